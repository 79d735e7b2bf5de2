/*
 * Handles a tap in a dropdown list. It dismisses a PopupWindow held in a static field reached by
 * reflection, shows the chosen display name in the TextView in the selected_text color, and writes
 * the tapped position into another static int field. The dismiss comes first, so the popup closes
 * even if a later step throws. Any exception is rethrown unchecked.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    final List displayNames;
    final List codes;
    final TextView textView;
    final android.content.Context context;
    public DropdownItemClickListener(List displayNames, List codes, TextView textView, android.content.Context context) {
        this.displayNames = displayNames;
        this.codes = codes;
        this.textView = textView;
        this.context = context;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Field.get(null) and setInt(null, ...) work only on static fields; for an instance field
        // they throw NullPointerException.
        try {
            // Dismiss the popup window held in a reflectively resolved static field
            ((PopupWindow) ((Class) ReflectionBridge.values(2083 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) View.resolveSizeAndState(0, 0, 0), KeyEvent.keyCodeFromString("") + 15)).getField("setActionBarVisibilityCallback").get(null)).dismiss();
            // position indexes displayNames, so that list must match the adapter's rows; an
            // out-of-range position throws IndexOutOfBoundsException before the text changes.
            String selected = (String) displayNames.get(position);
            codes.indexOf(selected);
            textView.setText(selected);
            // Resources.getColor(int) reads the raw color resource with no theme applied.
            textView.setTextColor(context.getResources().getColor(R.color.selected_text));
            // Store the selected position in a reflectively resolved static field
            ((Class) ReflectionBridge.values((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2083, (char) (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1), 63 - AndroidCharacter.getMirror('0'))).getField("getDefaultViewModelProviderFactory").setInt(null, position);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
