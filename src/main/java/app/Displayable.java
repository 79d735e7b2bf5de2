/*
 * Parcelable contract for an item that builds its own view from an inflater, parent, saved state,
 * picker dialog listener and picker list. It also exposes a key, a name, an enabled state, a
 * context-dependent label, description and color, and collections of long values and long pairs.
 */
package app;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public interface Displayable<S> extends Parcelable {
    View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle, PickerDialogListener pickerDialogListener, PickerList<S> sPickerList);

    S getKey();

    String getLabel(android.content.Context context);


    Collection<ValuePair<Long, Long>> getEntries();

    String getDescription(android.content.Context context);

    boolean isEnabled();

    int getColor(android.content.Context context);

    String getName();

    Collection<Long> getValues();
}
