/*
 * Turns activity-style callbacks into lifecycle events on a registry that it owns and exposes as
 * the lifecycle. Each event is wrapped in a runnable that fires at most once and is posted to the
 * front of the Handler's queue. Before a new event is posted, the previous runnable is run
 * synchronously if it has not fired yet. So events reach the registry in the order the callbacks
 * were made, even when the queue has not drained.
 */
package o;

import android.os.Handler;

public class LifecycleDispatcher {
    private EventRunnable pending;
    private final ComponentLifecycleRegistry registry;
    private final Handler handler;

    public LifecycleDispatcher(ComponentLifecycleOwner lifecycleOwner) {
        RuntimeChecks.checkNotNullParameter(lifecycleOwner, "");
        this.registry = new ComponentLifecycleRegistry(lifecycleOwner);
        // The no-argument Handler binds to the Looper of the constructing thread, so construction
        // must happen on a thread that has one.
        this.handler = new Handler();
    }

    // Runs the previous event first so events reach the registry in order.
    private final void dispatch(ComponentLifecycle.Event event) {
        if (this.pending != null) {
            this.pending.run();
        }

        EventRunnable pending = new EventRunnable(this.registry, event);
        this.pending = pending;
        Handler handler = this.handler;

        RuntimeChecks.checkNotNull(pending);
        // Posting at the front means this event runs before any other messages already queued.
        handler.postAtFrontOfQueue((Runnable)pending);
    }

    public void onCreate() {
        dispatch(ComponentLifecycle.Event.ON_CREATE);
    }

    public void onStart() {
        dispatch(ComponentLifecycle.Event.ON_START);
    }

    public void onRestart() {
        // A restart only re-enters the started state, so it reuses ON_START.
        dispatch(ComponentLifecycle.Event.ON_START);
    }

    public void onDestroy() {
        // Dispatching ON_DESTROY immediately runs the still-pending ON_STOP runnable, so the
        // registry sees stop before destroy.
        dispatch(ComponentLifecycle.Event.ON_STOP);
        dispatch(ComponentLifecycle.Event.ON_DESTROY);
    }

    public ComponentLifecycle getLifecycle() {
        return this.registry;
    }

    public static final class EventRunnable implements Runnable {
        private final ComponentLifecycleRegistry registry;
        private final ComponentLifecycle.Event event;
        /**
         * Set after the first run, so the same event is never delivered twice. This holds whether
         * it fires first from the Handler or from the next dispatch call.
         */
        private boolean dispatched;

        public EventRunnable(ComponentLifecycleRegistry registry, ComponentLifecycle.Event event) {
            RuntimeChecks.checkNotNullParameter(registry, "");
            RuntimeChecks.checkNotNullParameter(event, "");
            this.registry = registry;
            this.event = event;
        }

        @Override
        public void run() {
            if (!this.dispatched) {
                this.registry.handleLifecycleEvent(this.event);
                this.dispatched = true;
            }
        }
    }
}
