package com.radiusnetworks.flybuy.sdk.sync

import androidx.work.ListenableWorker.Result
import com.radiusnetworks.flybuy.sdk.util.needConfigSync
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.time.Clock
import kotlin.jvm.internal.Ref

// Fetches the config only when a sync is due; the flag set by the fetch callback decides the result.
internal suspend fun SyncWorker.syncConfig(): Result = coroutineScope {
    // One clock serves both the due check and the fetch callback.
    val clock = Clock.systemDefaultZone()
    if (!context.needConfigSync(clock)) {
        Result.success()
    } else {
        // Starts false, so the result is success unless the callback sets it.
        val result = Ref.BooleanRef()
        async { fetchConfig(result, this@syncConfig, clock) }.await()
        if (result.element) Result.failure() else Result.success()
    }
}
