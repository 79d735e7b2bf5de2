/*
 * Runnable that captures the query arguments when it is built and, on run, passes them unchanged
 * to the query handler of the owner's runtime.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

final class DispatchTask implements Runnable {
    private final QueryOwner owner;
    private final AtomicReference reference;
    private final String key;
    private final String category;
    private final String action;
    private final boolean flag;

    DispatchTask(QueryOwner owner, AtomicReference reference, String key, String category, String action,
                 boolean flag) {
        this.owner = owner;
        this.reference = reference;
        this.key = key;
        this.category = category;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The handler is fetched when the task runs, not when it is built, so it reflects the
        // runtime's state at that moment.
        owner.runtime.getQueryHandler().query(
                reference, key, category, action, flag
        );
    }
}
