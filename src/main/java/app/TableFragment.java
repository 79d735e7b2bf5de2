/*
 * Fragment that shows a table as a ListView built from data and state sources taken from the
 * AppServices singleton. onCreateView inflates the layout, calls setUpList to bind a
 * TableRowAdapter over a RowList's rows, and sets a bottom bitmap. Item clicks go to
 * onTableItemClick. It ignores header and disabled rows, toggles the row through the adapter, and
 * scrolls to it when its position is in the static selectedIDs set.
 */
package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashSet;

public final class TableFragment extends BaseFragment
{
    public static final Marker marker;
    /**
     * Static and shared by every fragment instance, so its contents survive fragment recreation.
     * It is looked up by list position in onTableItemClick.
     */
    public static HashSet<Integer> selectedIDs;
    
    static {
        marker = new Marker();
        TableFragment.selectedIDs = new HashSet<Integer>();
    }
    
    public static final void onTableItemClick(final RowList rowList, final ListView listView, final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        NullChecks.checkParameterIsNotNull(rowList, "");
        NullChecks.checkParameterIsNotNull(adapterView, "");
        NullChecks.checkParameterIsNotNull(view, "");
        // Uses the click position as an index into the same rows list the adapter shows, so
        // positions and rows must stay aligned.
        final Object value = rowList.rows.get(n);
        NullChecks.checkExpressionValueIsNotNull(value, "");
        final TableRow row = (TableRow)value;
        if (row.isHeader() || row.isDisabled()) {
            return;
        }
        // The fourth toggleRow argument is true only for type 2 rows that have at least one detail
        // item.
        final boolean b = row.details.getItems().size() > 0;
        final boolean b2 = row.getType() == 2;
        final ListAdapter adapter = listView.getAdapter();
        NullChecks.checkNotNullWithMessage(adapter, "");
        ((TableRowAdapter)adapter).toggleRow(view, n, true, b && b2, true);
        // selectedIDs is checked after toggleRow, and only positions in it trigger a smooth
        // scroll.
        if (TableFragment.selectedIDs.contains(n)) {
            listView.smoothScrollToPosition(n);
        }
    }
    
    /**
     * AppServices.instance and AdapterContext.current must be set before this runs. stateSource is
     * null-checked, but dataSource is passed to RowList unchecked.
     */
    public final void setUpList(final View view) {
        final ListView listView = (ListView)view.findViewById(R.id.table_list);
        final AppServices services = AppServices.instance;
        NullChecks.checkNotNull(services);
        final TableDataSource dataSource = services.dataSource;
        final AppServices services2 = AppServices.instance;
        NullChecks.checkNotNull(services2);
        final TableStateSource stateSource = services2.stateSource;
        NullChecks.checkNotNull(stateSource);
        final RowList rowList = new RowList(dataSource, stateSource);
        final AdapterContext.Companion companion = AdapterContext.Companion;
        NullChecks.checkNotNull(AdapterContext.current);
        final ArrayList<TableRow> rows = rowList.rows;
        NullChecks.checkExpressionValueIsNotNull(listView, "");
        listView.setAdapter(new TableRowAdapter(AdapterContext.current, rows, listView));
        // The listener captures this rowList and listView, so clicks resolve against the rows the
        // adapter was given.
        listView.setOnItemClickListener((parent, itemView, position, id) -> onTableItemClick(rowList, listView, parent, itemView, position, id));
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        NullChecks.checkParameterIsNotNull(layoutInflater, "");
        final View inflate = layoutInflater.inflate(R.layout.fragment_table, viewGroup, false);
        NullChecks.checkExpressionValueIsNotNull(inflate, "");
        // The list is bound on the inflated view before it is returned.
        this.setUpList(inflate);
        final ImageView imageView = (ImageView)inflate.findViewById(R.id.table_bottom_image);
        final AppServices services = AppServices.instance;
        NullChecks.checkNotNull(services);
        // The bitmap is looked up by the key "table_background_bottom" in the shared image store.
        imageView.setImageBitmap(services.images.getBitmap("table_background_bottom"));
        return inflate;
    }
    
    public static final class Marker
    {
    }
}
