/*
 * Plain data holder for a database URL, sender and project ids, and a list of AppConfig entries;
 * all properties start null.
 */
package com.ixverix.android.sdk.settings.objects

class RealtimeMessagingDatabaseConfig {
    var appConfigurations: List<AppConfig>? = null
    var databaseUrl: String? = null
    var gcmSenderId: String? = null
    var projectId: String? = null

    class AppConfig {
        var platformType: String? = null
        var googleAppId: String? = null
        var apiKey: String? = null
    }
}
