/*
 * String array adapter whose dropdown rows keep the default row views but have their text forced
 * to opaque black, with every position reported as enabled.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class ColoredDropdownAdapter extends ArrayAdapter<String> {
    public ColoredDropdownAdapter(android.content.Context context, int resource, List objects) {
        super(context, resource, objects);
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The cast on the next line needs the row layout resource to produce a TextView; -16777216
        // is 0xFF000000, opaque black as an ARGB int.
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setTextColor(-16777216);
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returns true for every position, whatever the data, so all rows stay selectable.
        return true;
    }
}
