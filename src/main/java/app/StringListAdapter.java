/*
 * List adapter that shows strings in rows inflated from list_item_text, reuses recycled row views,
 * and treats a missing list as empty.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import com.jalvivio.client.android.app.R;

public class StringListAdapter
        extends BaseAdapter {

    Context context;
    List<String> items;
    LayoutInflater inflater;

    public StringListAdapter(Context context) {

        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null or empty input is ignored and the previous list is kept, so once a list is set it
     * cannot be cleared through this method.
     */
    public void setItems(List<String> items) {

        if (items == null || items.size() == 0) {
            return;
        }

        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row ID, and 0 is returned when no list is set.
        return items == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as it is; only when none is given is a new one inflated,
        // without attaching it to parent, since the list view adds the row itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_text, parent, false);
        }

        String item = (String) getItem(position);

        TextView titleView =
                convertView.findViewById(R.id.item_text);
        titleView.setText(item);

        return convertView;
    }

}
