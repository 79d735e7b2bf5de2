/*
 * Holds an immutable record of a continuation's result together with an optional cancellation
 * handler, an on-cancellation callback, the idempotentResume value and a cancel cause. Instances
 * are built through the full constructor or the mask-driven variant, and changed versions are made
 * with copy or copy$default rather than by mutation. When cancellation arrives, invokeHandlers
 * passes the stored handler and then the callback to the continuation, both with the same cause.
 * Equality and hashing cover all five fields.
 */
package o;

final class CompletedState {
    public final Object result;
    public final CancellationHandler cancelHandler;
    public final UnaryCallback<Throwable, UnitValue> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedState(Object result, CancellationHandler cancelHandler,
            UnaryCallback<? super Throwable, UnitValue> onCancellation, Object idempotentResume,
            Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // The wildcard type is narrowed by an unchecked cast so the field can be handed straight
        // to runOnCancellation along with a Throwable cause.
        this.onCancellation = (UnaryCallback<Throwable, UnitValue>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // Each set bit of mask replaces the matching argument after the first with null.
    public CompletedState(Object result, CancellationHandler cancelHandler,
            UnaryCallback onCancellation, Object idempotentResume, Throwable cancelCause, int mask,
            ConstructorMarker marker) {
        // Bit 1 is never tested, so result always passes through unchanged; for example, mask 6
        // nulls cancelHandler and onCancellation but keeps idempotentResume and cancelCause.
        this(result, (mask & 2) != 0 ? null : cancelHandler,
                (mask & 4) != 0 ? null : onCancellation, (mask & 8) != 0 ? null : idempotentResume,
                (mask & 16) != 0 ? null : cancelCause);
    }

    /**
     * True once a cause has been recorded; whether handlers are present is independent of this.
     */
    public final boolean hasCancelCause() {
        return this.cancelCause != null;
    }

    /**
     * Each of the two handlers runs only when it is non-null, with the handler always ahead of the
     * callback.
     */
    public final void invokeHandlers(ResumableTask<?> continuation, Throwable cause) {
        CancellationHandler cancelHandler = this.cancelHandler;
        if (cancelHandler != null) {
            continuation.runCancelHandler(cancelHandler, cause);
        }
        UnaryCallback<Throwable, UnitValue> onCancellation = this.onCancellation;
        if (onCancellation != null) {
            continuation.runOnCancellation(onCancellation, cause);
        }
    }

    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    public int hashCode() {
        Object result = this.result;
        int hashCode = result == null ? 0 : result.hashCode();
        CancellationHandler cancelHandler = this.cancelHandler;
        int hashCode2 = cancelHandler == null ? 0
                : cancelHandler.hashCode();
        UnaryCallback<Throwable, UnitValue> onCancellation = this.onCancellation;
        int hashCode3 = onCancellation == null ? 0 : onCancellation.hashCode();
        Object idempotentResume = this.idempotentResume;
        int hashCode4 = idempotentResume == null ? 0 : idempotentResume.hashCode();
        Throwable cancelCause = this.cancelCause;
        // Combines the five fields in declaration order with multiplier 31, counting a null field
        // as 0, so it hashes exactly the fields that equals compares.
        return (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + (cancelCause != null ? cancelCause.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CompletedState)) {
                return false;
            }
            CompletedState completedState = (CompletedState) other;
            // Fields are compared pairwise through RuntimeChecks.areEqual in declaration order,
            // and the first mismatch returns false.
            if (!RuntimeChecks.areEqual(this.result, completedState.result)
                    || !RuntimeChecks.areEqual(this.cancelHandler, completedState.cancelHandler)
                    || !RuntimeChecks.areEqual(this.onCancellation, completedState.onCancellation)
                    || !RuntimeChecks.areEqual(this.idempotentResume, completedState.idempotentResume)
                    || !RuntimeChecks.areEqual(this.cancelCause, completedState.cancelCause)) {
                return false;
            }
        }
        // Reached either on identity or when all five fields matched.
        return true;
    }

    public final CompletedState copy(Object result,
            CancellationHandler cancelHandler,
            UnaryCallback<? super Throwable, UnitValue> onCancellation, Object idempotentResume,
            Throwable cancelCause) {
        return new CompletedState(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    // Each set bit of mask keeps the current value of the matching property.
    public static CompletedState copy$default(CompletedState completedState, Object result,
            CancellationHandler cancelHandler,
            UnaryCallback onCancellation, Object idempotentResume,
            Throwable cancelCause, int mask, Object marker) {
        // Unlike the masked constructor, bit 1 is honored here: mask 1 keeps the current result
        // and takes the other four fields from the arguments, while mask 31 yields a copy equal to
        // the original.
        return completedState.copy((mask & 1) != 0 ? completedState.result : result,
                (mask & 2) != 0 ? completedState.cancelHandler : cancelHandler,
                (mask & 4) != 0 ? completedState.onCancellation : onCancellation,
                (mask & 8) != 0 ? completedState.idempotentResume : idempotentResume,
                (mask & 16) != 0 ? completedState.cancelCause : cancelCause);
    }
}
