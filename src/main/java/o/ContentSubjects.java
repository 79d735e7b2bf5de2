/*
 * Builds a content subject from a context, a list of steps, a value and a listener, after
 * null-checking all four.
 */
package o;

import java.util.List;

public final class ContentSubjects {

    public static final <TSubject, TContext> ContentSubject<TSubject, TContext> create(TContext context, List<? extends Step<? super ContentSubject<TSubject, TContext>, ? super TSubject, ? super Continuation<? super Event>, ? extends Object>> steps, TSubject value, Listener listener, boolean force_state_change) {
        Preconditions.checkNotNull(context, "");
        Preconditions.checkNotNull(steps, "");
        Preconditions.checkNotNull(value, "");
        Preconditions.checkNotNull(listener, "");

        ContentSubject subject;
        // A listener-backed subject is used when content capture is enabled or the caller forces
        // it; otherwise the listener is dropped and a list-backed subject is built instead.
        if (ContentCaptureSession.isEnabled() || force_state_change) {
            subject = new ListenerSubject(context, steps, value, listener);
        } else {
            subject = new ListSubject(value, context, steps);
        }

        return subject;
    }
}
