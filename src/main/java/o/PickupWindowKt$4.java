/*
 * Handles each scroll of the pickup window's list. It first maps positions beyond the item count
 * back into range so the same items repeat. It then takes the item under the snap helper as the
 * selection, reduces it modulo the item count and marks only that item as selected. Next it
 * updates the label and passes the label, a description and two views to static methods found by
 * reflection. Finally it hands the selected item to the window and triggers a refresh.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

class PickupWindowKt$4 extends RecyclerView.MediaBrowserCompatSearchResultReceiver {

    /**
     * This listener reads and writes the window's items, helper, listener, label and selection
     * fields.
     */
    final PickupWindowKt pickupWindow;

    PickupWindowKt$4(PickupWindowKt window) {
        super();
        this.pickupWindow = window;
    }

    @Override
    public void invokeSuspend(RecyclerView recyclerView, int dx, int dy) {
        super.invokeSuspend(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.MediaBrowserCompatSearchResultReceiver();
        // The branches below compare the position reported by the layout manager against the item
        // count.
        int i = layoutManager.MediaBrowserCompatCustomActionResultReceiver();
        // With 5 items, position 6 gives 6 % 5 == 1, so 1 is passed to the layout manager, which
        // shows the same item; an empty item list makes these modulo steps throw
        // ArithmeticException.
        if ((i != 1) && (i % this.pickupWindow.items.size() == 1)) {
            layoutManager.invoke(1);
        } else if ((i != 1) && (i > this.pickupWindow.items.size()) && (i % this.pickupWindow.items.size() > 1)) {
            layoutManager.invoke(i % this.pickupWindow.items.size());
            i %= this.pickupWindow.items.size();
        } else if (i == 0) {
            // At position 0, the item count and the negated horizontal scroll offset go to the
            // layout manager.
            layoutManager.invokeSuspend(this.pickupWindow.items.size(), -recyclerView.computeHorizontalScrollOffset());
            recyclerView.computeHorizontalScrollOffset();
        }
        // The view the helper returns for the listener is mapped to the position that becomes the
        // selection.
        View snapView = this.pickupWindow.helper.values(this.pickupWindow.listener);
        this.pickupWindow.selectedIndex = this.pickupWindow.listener.MediaDescriptionCompat(snapView);
        int size = this.pickupWindow.items.size();
        // Positions past the list wrap around, for example 7 with 5 items becomes 2, so the item
        // lookups below stay in range.
        if (this.pickupWindow.selectedIndex >= size) {
            this.pickupWindow.selectedIndex %= size;
        }
        i = 0;
        // Only the selected item ends up flagged; every other item is cleared.
        while (i < this.pickupWindow.items.size()) {
            this.pickupWindow.items.get(i).setSelected(this.pickupWindow.selectedIndex == i);
            i += 1;
        }
        this.pickupWindow.scrollTo.invoke(this.pickupWindow.selectedIndex, this.pickupWindow.items.size());
        int index = this.pickupWindow.selectedIndex;
        this.pickupWindow.label.setText(this.pickupWindow.items.get(this.pickupWindow.selectedIndex).getLabel());
        TextView labelView = this.pickupWindow.label;
        // The description is the item label, a space, then the suffix string resource.
        String description = this.pickupWindow.items.get(this.pickupWindow.selectedIndex).getLabel() + " "
                + this.pickupWindow.getResources().getString(R.string.pickup_label_suffix);
        // Target methods are resolved reflectively once and cached by key.
        try {
            Object[] args = {labelView, description};
            Object method = ReflectionCache.methods.get(-775547626);
            if (method == null) {
                int classKey = TextUtils.indexOf("", "", 0, 0) + 2083;
                float maxVolume = AudioTrack.getMaxVolume();
                // Looked up by the name values with (View, String) parameters, then invoked
                // statically with the label and description.
                method = ((Class) ReflectionCache.loadClass(classKey,
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        15 - KeyEvent.keyCodeFromString(""))).getMethod("values", View.class, String.class);
                ReflectionCache.methods.put(-775547626, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // A reflective invoke wraps failures, so the underlying cause is rethrown when there
            // is one, and otherwise the caught throwable itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // The window's first and second views go as one array to a static valueOf(View[]), which
        // is resolved and cached in the same way under its own key.
        View[] views = {this.pickupWindow.first, this.pickupWindow.second};
        try {
            Object[] args = {views};
            Object method = ReflectionCache.methods.get(988550243);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 2083,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 15 - TextUtils.indexOf("", "")))
                        .getMethod("valueOf", View[].class);
                ReflectionCache.methods.put(988550243, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // Hands the selected item to the window, records it as selectedItem, then triggers the
        // refresh.
        PickupWindowKt.access$3100(this.pickupWindow, this.pickupWindow.items.get(this.pickupWindow.selectedIndex));
        this.pickupWindow.selectedItem = this.pickupWindow.items.get(this.pickupWindow.selectedIndex);
        this.pickupWindow.refresh.invokeSuspend();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions escape with no throws clause; callers write
        // throw rethrow(...) so the compiler treats the branch as ended, even though no value is
        // ever returned.
        throw (T) thrown;
    }
}
