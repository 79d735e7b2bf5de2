/*
 * Declares what a list-style adapter provides: an item count, a view for each position, a separate
 * view for the empty case, and methods to register and unregister DataSetObserver instances.
 */
package o;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface ViewAdapter {
    int getCount();

    View getEmptyView(View view, ViewGroup viewGroup);

    View getItemView(int i, View view, ViewGroup viewGroup);

    void registerObserver(DataSetObserver dataSetObserver);

    void unregisterObserver(DataSetObserver dataSetObserver);
}
