/*
 * Handles the result of a config sync by setting a flag shared with the caller when an error
 * arrives and saving the current time, from the supplied clock, as the last config sync time in
 * preferences, whether the sync failed or not.
 */
package com.radiusnetworks.flybuy.sdk.sync;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.app.SdkConfig;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.util.PreferenceExtensionKt;

import java.time.Clock;
import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SyncConfigCallback extends Lambda implements Function2 {
    /**
     * A mutable box, so the caller can read the flag after this callback has run.
     */
    public final Ref.BooleanRef $hasError;
    public final SyncWorker this$0;
    public final Clock $clock;

    public SyncConfigCallback(Ref.BooleanRef booleanRef, SyncWorker syncWorker, Clock clock) {
        super(2);
        this.$hasError = booleanRef;
        this.this$0 = syncWorker;
        this.$clock = clock;
    }

    // Records whether the config sync failed and stores the time it ran
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SdkConfig sdkConfig = (SdkConfig) obj;
        SdkError sdkError = (SdkError) obj2;
        // The flag is overwritten, not combined, so a call with no error clears an earlier true.
        this.$hasError.element = sdkError != null;
        Context context = this.this$0.context;
        // Reading the time from the supplied clock makes the stored epoch milliseconds follow
        // whatever clock the worker passes in.
        PreferenceExtensionKt.setLastConfigSyncTime(context, Instant.now(this.$clock).toEpochMilli());
        return Unit.INSTANCE;
    }
}
