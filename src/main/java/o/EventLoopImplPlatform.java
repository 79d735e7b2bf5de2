/*
 * Base for event loops tied to one thread, which subclasses supply through invoke().
 */
package o;

import java.util.concurrent.locks.LockSupport;

public abstract class EventLoopImplPlatform extends getDirectionality {
    protected abstract Thread invoke();

    protected final void MediaMetadataCompat() {
        Thread thread = invoke();
        // No unpark is done from the loop's own thread or while lookupAny.invoke() is non-null.
        if (Thread.currentThread() != thread && lookupAny.invoke() == null) {
            LockSupport.unpark(thread);
        }
    }

    protected void values(long now, reverseBytes.create task) {
        isUnicodeIdentifierPart.invoke.invokeSuspend(now, task);
    }
}
