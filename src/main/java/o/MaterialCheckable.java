/*
 * Checkable item with an id whose internal listener receives the typed item and its new checked
 * state.
 */
package o;

import android.widget.Checkable;

public interface MaterialCheckable<T extends MaterialCheckable<T>> extends Checkable {

    public interface values<C> {
        void valueOf(C t, boolean z);
    }

    int getId();

    void setInternalOnCheckedChangeListener(values<T> onCheckedChangeListener);
}
