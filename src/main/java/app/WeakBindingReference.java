package app;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

public class WeakBindingReference<T> extends WeakReference<ViewDataBinding> {

    private T value;
    private BindingListener<T> compatElevation;

    /**
     * Clears the held value.
     *
     * @return whether a value was held
     */
    public boolean takeValue() {
        boolean held = this.value != null;
        this.value = null;
        return held;
    }

    protected WeakBindingReference() {
        super(null);
    }
}
