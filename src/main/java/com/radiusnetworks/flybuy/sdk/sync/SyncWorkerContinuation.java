/*
 * Resumes SyncWorker's suspending valueOf: it stores the value it was resumed with in result, sets
 * the sign bit of label to mark a resumption, and calls valueOf again with itself so the worker
 * can continue from its saved label.
 */
package com.radiusnetworks.flybuy.sdk.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncWorker this$0;

    public SyncWorkerContinuation(SyncWorker syncWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = syncWorker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.valueOf(this);
    }
}
