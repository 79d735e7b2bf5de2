/*
 * Starts a config fetch whose ConfigFetchCallback receives the shared result flag, the worker and
 * the clock.
 */
package com.radiusnetworks.flybuy.sdk.sync

import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import java.time.Clock
import kotlin.jvm.internal.Ref

internal suspend fun fetchConfig(result: Ref.BooleanRef, worker: SyncWorker, clock: Clock) {
    FlyBuyCore.config.fetch(
        callback = ConfigFetchCallback(result, worker, clock)
    )
}
