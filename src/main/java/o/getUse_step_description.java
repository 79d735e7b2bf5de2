package o;

import android.widget.Checkable;

/**
 * The self-bounded T lets the listener receive the concrete checkable type.
 */
public interface getUse_step_description<T extends getUse_step_description<T>> extends Checkable {

    public interface values<C> {
        void valueOf(C t, boolean z);
    }

    int getId();

    void setInternalOnCheckedChangeListener(values<T> onCheckedChangeListener);
}
