/*
 * Polls the ActivityManager every 500 ms on a single background thread and saves an ANR error
 * report, with the main thread's stack trace, when this app's process is listed as not responding.
 * start schedules task, task looks up the ActivityManager and passes it to checkProcessErrors, and
 * lastReported carries the last saved trace from one poll to the next. Each entry point first
 * checks CrashGuard.isDisabled and hands throwables to CrashGuard.handle.
 */
package o

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Periodically checks ActivityManager.getProcessesInErrorState() to detect ANR hangs.
 */
object ProcessErrorMonitor {

    private val uid = Process.myUid()
    private var lastReported = ""
    /**
     * One thread, so a slow poll delays the next run instead of overlapping it.
     */
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmStatic
    fun start() {
        if (CrashGuard.isDisabled(ProcessErrorMonitor::class.java)) return
        try {
            executor.scheduleAtFixedRate(task, 0, 500, TimeUnit.MILLISECONDS)
        } catch (t: Throwable) {
            CrashGuard.handle(t, ProcessErrorMonitor::class.java)
        }
    }

    private val task: Runnable =
        Runnable {
            if (CrashGuard.isDisabled(ProcessErrorMonitor::class.java)) return@Runnable
            // Catching everything keeps the fixed-rate schedule alive, since a run that throws
            // cancels all later runs.
            try {
                val context = AppContextProvider.getApplicationContext()
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                checkProcessErrors(manager)
            } catch (ignored: Exception) {
                // ignored
            } catch (t: Throwable) {
                CrashGuard.handle(t, ProcessErrorMonitor::class.java)
            }
        }

    @JvmStatic
    fun checkProcessErrors(manager: ActivityManager?) {
        if (CrashGuard.isDisabled(ProcessErrorMonitor::class.java)) return

        try {
            if (manager != null) {
                val errors = manager.processesInErrorState
                if (errors != null) {
                    for (error in errors) {
                        // Other error conditions and other apps' processes are ignored.
                        if (error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && error.uid == uid) {
                            val mainThread = Looper.getMainLooper().thread
                            val trace = ThreadTraces.stackTraceOf(mainThread)
                            // The same main thread trace is reported only once.
                            if (trace == lastReported) {
                                continue
                            }

                            // A skipped trace leaves lastReported unchanged, so it is checked
                            // again on the next poll.
                            if (!ThreadTraces.isReportable(mainThread)) {
                                continue
                            }
                            // Recorded before saving, so if save throws the same trace is still
                            // not reported again.
                            lastReported = trace

                            ErrorReport.Factory.fromAnr(error.shortMsg, trace).save()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handle(t, ProcessErrorMonitor::class.java)
        }
    }
}
