/*
 * A string ArrayAdapter whose drop-down rows always show black text, whatever the row layout sets.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class DetectionInfo$78 extends ArrayAdapter<String> {
    public DetectionInfo$78(final Context context, final int n, final List list) {
        super(context, n, list);
    }

    @Override
    public View getDropDownView(final int n, final View view, final ViewGroup viewGroup) {
        final View dropDownView = super.getDropDownView(n, view, viewGroup);
        // The cast requires the row layout resource passed as n to be a TextView; any other layout
        // throws ClassCastException.
        final TextView textView = (TextView) dropDownView;
        // -16777216 is 0xFF000000, the same value as Color.BLACK.
        textView.setTextColor(-16777216);
        return dropDownView;
    }
}
