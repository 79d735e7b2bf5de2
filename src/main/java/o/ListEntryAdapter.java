/*
 * Feeds a list of ListEntry items to an Android list view, inflating R.layout.list_item rows and
 * showing each entry's text in the row's android.R.id.text1 view.
 */
package o;

import com.jalvivio.client.android.app.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ListEntryAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ListEntry> entries;

    public ListEntryAdapter(Context context, ArrayList<ListEntry> listEntries) {
        this.context = context;
        this.entries = listEntries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int i) {
        return entries.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        // A recycled row passed in by the list is reused, and a new row is inflated only when none
        // is given.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_item, null);
        }
        TextView textView = (TextView) view.findViewById(android.R.id.text1);

        final ListEntry entry = entries.get(position);

        // A null text, as from the no-argument ListEntry constructor, leaves the row blank.
        textView.setText(entry.getText());
        return view;
    }
}
