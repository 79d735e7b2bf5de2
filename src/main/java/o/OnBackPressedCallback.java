/*
 * Base for a back-press handler. It holds an enabled flag, a list of cancellables triggered
 * together, and an optional callback run whenever the flag is written. Subclasses supply the
 * handling in invoke().
 */
package o;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    /**
     * A copy-on-write list lets cancellables add or remove themselves while invokeSuspend()
     * iterates, without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<OnBackPressedCancellable> invoke;
    private getImageMatrix<setCertificate> values;
    private boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
        this.invoke = new CopyOnWriteArrayList<>();
    }

    public final boolean valueOf() {
        return this.enabled;
    }

    // Updates the flag and notifies the registered change callback, if any.
    public final void invokeSuspend(boolean enabled) {
        this.enabled = enabled;
        // Reading the field once means a concurrent create(null) between the null check and the
        // call cannot turn into a null dereference.
        getImageMatrix<setCertificate> callback = this.values;
        if (callback != null) {
            // Runs on every write, even when the new value equals the old one.
            callback.invoke();
        }
    }

    public final void create(getImageMatrix<setCertificate> callback) {
        this.values = callback;
    }

    public final void invokeSuspend() {
        for (OnBackPressedCancellable listener : this.invoke) {
            listener.valueOf();
        }
    }

    public final void invoke(OnBackPressedCancellable listener) {
        KotlinIntrinsics.values(listener, "");
        this.invoke.add(listener);
    }

    public final void invokeSuspend(OnBackPressedCancellable listener) {
        KotlinIntrinsics.values(listener, "");
        // Removing a listener that was never added leaves the list unchanged.
        this.invoke.remove(listener);
    }

    public abstract void invoke();
}
