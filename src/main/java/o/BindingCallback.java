/*
 * Abstract base for callbacks on a data-binding object; shouldUpdate approves every update unless
 * a subclass overrides it.
 */
package o;

import androidx.databinding.ViewDataBinding;

public abstract class BindingCallback<T extends ViewDataBinding> {
    public boolean shouldUpdate(T bindObject) {
        return true;
    }
}
