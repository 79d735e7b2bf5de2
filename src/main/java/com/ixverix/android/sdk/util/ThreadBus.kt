package com.ixverix.android.sdk.util

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus

/**
 * A subclass of Bus that ensures all calls to post() and register() are handled
 * on the main thread. Use this with a master or singleton bus as a configuration step:
 * <pre>
 * val bus = ThreadBus()
 * bus.post(event);
 * bus.register(object);
 * bus.unregister(object);
 * </pre>
 */
class ThreadBus
/**
 * Default constructor.
 */
    : Bus() {
    private val handler: Handler

    init {
        // Bound to the main looper whatever thread constructs the bus.
        handler = Handler(Looper.getMainLooper())
    }

    /**
     * Overrides {@link com.squareup.otto.Bus#post(java.lang.Object)} to ensure it's posted on the
     * main thread.
     *
     * @param event The event to post.
     */
    override fun post(event: Any) {
        // On the main thread delivery is immediate; from other threads it is queued and runs
        // later.
        if (Looper.myLooper() === Looper.getMainLooper()) {
            super.post(event)
        } else {
            handler.post { super@ThreadBus.post(event) }
        }
    }

    /**
     * Overrides {@link com.squareup.otto.Bus#register(java.lang.Object)} to ensure it's invoked on the
     * main thread.
     *
     * @param object The object to register.
     */
    override fun register(`object`: Any) {
        if (Looper.myLooper() === Looper.getMainLooper()) {
            super.register(`object`)
        } else {
            // From a background thread registration takes effect only once the main thread runs
            // it, so events posted before then may miss this subscriber.
            handler.post { super@ThreadBus.register(`object`) }
        }
    }

    /**
     * Overrides {@link com.squareup.otto.Bus#unregister(java.lang.Object)} to ensure it's invoked on
     * the main thread.
     *
     * @param object The object to unregister.
     */
    override fun unregister(`object`: Any) {
        if (Looper.myLooper() === Looper.getMainLooper()) {
            super.unregister(`object`)
        } else {
            handler.post { super@ThreadBus.unregister(`object`) }
        }
    }
}
