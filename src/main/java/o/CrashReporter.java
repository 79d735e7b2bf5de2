/*
 * Uncaught-exception handler that sends at most one report per crash, when a stack frame's class
 * name starts with the SDK package prefix, and then passes the crash on to previousHandler. The
 * handlingCrash flag blocks re-entry, so once it is set further calls return without reporting or
 * forwarding. A report maps stack lines, description, message, time in seconds, app id, and app
 * and device details to keys from CrashKeys. That map is turned into JSON and sent as an exception
 * segment through ReporterHolder.reporter, but only when appId is set. Any throwable raised inside
 * is rethrown unchecked, which also skips forwarding.
 */
package o;

import android.app.Application;

import com.perimeterx.mobile_sdk.session.PXSessionsManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reports uncaught exceptions whose stack trace passes through the SDK, then hands them to the
 * previous handler.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public static final CrashReporter INSTANCE = new CrashReporter();
    /**
     * Set on the first call and checked before anything else, so a crash thrown while reporting
     * does not recurse into this handler.
     */
    public static boolean handlingCrash = false;


    /**
     * Needed for a report to be sent; without it the JSON is built and then discarded.
     */
    public static String appId;
    public static boolean reportingEnabled = false;
    public static boolean debugMode = false;

    /**
     * Receives the crash after the reporting step when it is non-null.
     */
    public static Thread.UncaughtExceptionHandler previousHandler;

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        try {
            NullChecks.checkParameter(thread, "");
            NullChecks.checkParameter(error, "");
            if (handlingCrash) {
                return;
            }
            handlingCrash = true;

            // Reflective calls rethrow the cause of a failed invocation.
            StackTraceElement[] stackTraceElements;
            try {
                stackTraceElements = (StackTraceElement[]) Throwable.class.getMethod("getStackTrace").invoke(error);
            } catch (Throwable exception) {
                Throwable cause = exception.getCause();
                throw cause != null ? cause : exception;
            }
            NullChecks.checkExpression(stackTraceElements, "");

            // Only the first frame with the SDK prefix triggers a report; the trailing break ends
            // the scan, and if no frame matches, nothing is sent.
            for (StackTraceElement ste : stackTraceElements) {
                String callerClass = ste.getClassName();
                NullChecks.checkExpression(callerClass, "");
                if (!TextMatch.startsWith(callerClass, "com.perimeterx.mobile_sdk", false, 2, null)) {
                    continue;
                }
                Map<String, Object> exceptionAsJson = new HashMap<>();
                PXSessionsManager sessionsManager = PXSessionsManager.invoke;
                Application applicationContext = PXSessionsManager.values;
                // Without the application held by the session manager the map stays empty, and
                // "{}" is still sent if appId is set.
                if (applicationContext != null) {
                    DeviceData deviceData = new DeviceDataCollector(null, new OsInfoProvider()).invoke(applicationContext);
                    AppInfo appInfo = new AppInfoCollector().invoke(applicationContext);
                    ArrayList<String> stacktraceList = new ArrayList<>();

                    StackTraceElement[] errorStackTrace;
                    try {
                        errorStackTrace = (StackTraceElement[]) Throwable.class.getMethod("getStackTrace").invoke(error);
                    } catch (Throwable exception) {
                        Throwable cause = exception.getCause();
                        throw cause != null ? cause : exception;
                    }
                    NullChecks.checkExpression(errorStackTrace, "");
                    for (StackTraceElement element : errorStackTrace) {
                        stacktraceList.add(element.toString());
                    }
                    exceptionAsJson.put(CrashKeys.key(4), stacktraceList);

                    String descriptionKey = CrashKeys.key(1);
                    Object description;
                    try {
                        description = Throwable.class.getMethod("toString").invoke(error);
                    } catch (Throwable exception) {
                        Throwable cause = exception.getCause();
                        throw cause != null ? cause : exception;
                    }
                    exceptionAsJson.put(descriptionKey, description);

                    String messageKey = CrashKeys.key(2);
                    Object message;
                    try {
                        message = Throwable.class.getMethod("getMessage").invoke(error);
                    } catch (Throwable exception) {
                        Throwable cause = exception.getCause();
                        throw cause != null ? cause : exception;
                    }
                    // A null message becomes the text "null" through String.valueOf.
                    exceptionAsJson.put(messageKey, String.valueOf(message));

                    // The value is in seconds, not milliseconds: 5,500 ms becomes 5 through
                    // integer division.
                    exceptionAsJson.put(CrashKeys.key(5), new Date().getTime() / 1000);
                    String appIdKey = CrashKeys.key(6);
                    String currentAppId = CrashReporter.appId;
                    // An unset appId is left out here; the report is then dropped below.
                    if (currentAppId != null) {
                        NullChecks.checkNotNull(currentAppId);
                        exceptionAsJson.put(appIdKey, currentAppId);
                    }
                    exceptionAsJson.put(CrashKeys.key(7), appInfo.name);
                    exceptionAsJson.put(CrashKeys.key(8), appInfo.version);
                    exceptionAsJson.put(CrashKeys.key(9), appInfo.buildNumber);
                    exceptionAsJson.put(CrashKeys.key(10), appInfo.packageName);
                    exceptionAsJson.put(CrashKeys.key(11), deviceData.deviceModel);
                    exceptionAsJson.put(CrashKeys.key(12), deviceData.osVersion);
                }

                NullChecks.checkParameter(exceptionAsJson, "");
                JSONObject json = new JSONObject();
                for (Map.Entry<String, Object> entry : exceptionAsJson.entrySet()) {
                    // putOpt skips null values, so absent app or device fields are left out rather
                    // than written as null.
                    json.putOpt(entry.getKey(), entry.getValue());
                }

                String bodyWithAppId = json.toString();
                NullChecks.checkExpression(bodyWithAppId, "");
                // appId is read again here; when it is null nothing is sent, but the crash still
                // reaches previousHandler.
                String reportAppId = CrashReporter.appId;
                if (reportAppId != null) {
                    SegmentType segmentType = SegmentType.EXCEPTION;
                    NullChecks.checkParameter(segmentType, "");
                    NullChecks.checkParameter(reportAppId, "");
                    EventsReporter reporter = ReporterHolder.reporter;
                    if (reporter == null) {
                        NullChecks.throwUninitialized("");
                    }
                    reporter.report(bodyWithAppId, segmentType, reportAppId);
                }
                break;
            }

            // Forwarding happens whether or not a report was sent, so the earlier handler still
            // sees the crash.
            Thread.UncaughtExceptionHandler handler = CrashReporter.previousHandler;
            if (handler != null) {
                handler.uncaughtException(thread, error);
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets a checked throwable escape a method that declares none;
            // previousHandler is not called on this path.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to the inferred unchecked type T is erased, so the original throwable is thrown
     * unchanged; the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
