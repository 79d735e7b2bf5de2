package analytics

import org.json.JSONObject

public suspend fun reportFailure(action: String, data: JSONObject, store: EventStore, config: ReportConfig) {
    // Any exception from building or sending the report is caught here and never reaches the
    // caller.
    try {
        val analytics = EventReporter()
        val eventString = data.toString()
        analytics.report(action, eventString, false, store, config)
    }
    catch (e: Exception) {
        // The description of the failure is built but not passed on.
        val message = "failed to report failure. exception = $e"
        val level = LogLevel.ERROR
    }
}
