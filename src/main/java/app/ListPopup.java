/*
 * Declares what callers can do with a popup built around a ListView.
 */
package app;

import android.widget.ListView;

public interface ListPopup {
    public void clear();
    public void reset();
    public ListView getListView();
    public boolean isEnabled();
}
