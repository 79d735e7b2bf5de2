/*
 * Binds a list of selectable records to checkbox rows in an Android list and tracks which ones are
 * selected. getView inflates or reuses a row, paints it from the record's selected flag, and wires
 * the checkbox so that a tap updates that flag, refreshes the list and tells the listener whether
 * any record is now selected. getSelectedItems reads the same flags back. Fonts named by string
 * resources are loaded from assets once, in the constructor, before any row is drawn.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ItemSelectionAdapter extends BaseAdapter {

    Context context;
    InputStream valueStream;
    InputStream selectedStream;
    InputStream defaultStream;
    private ItemsHolder items;
    private ItemSelectionHost.OnSelectionChangeListener listener;
    private RelativeLayout itemLayout = null;
    private Typeface selectedTypeface;
    private Typeface defaultTypeface;
    private Typeface valueTypeface;
    private CheckBox checkBox = null;
    private boolean loadOptionalFont = false;

    public ItemSelectionAdapter(Context context, ItemsHolder items,
            ItemSelectionHost.OnSelectionChangeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        // Runs before the adapter is handed out, so valueTypeface is already set, or left null, by
        // the time getView applies it.
        loadFonts();
    }

    @Override
    public int getCount() {
        return items.getItems().size();
    }

    @Override
    public Object getItem(int position) {
        return items.getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row's record is captured as final so the click listener below changes this record
        // even after the row view is recycled for another position.
        final CustomerDao dao = (CustomerDao) items.getItems().get(position);
        final ViewHolder ViewHolder;
        // A new row is inflated only when there is no recycled view; the three child lookups are
        // cached in the tag so reused rows skip findViewById.
        if (convertView == null) {
            ViewHolder = new ViewHolder();
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.item_selectable, null);
            ViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
            ViewHolder.label = (TextView) convertView.findViewById(R.id.text);
            ViewHolder.container = (RelativeLayout) convertView.findViewById(R.id.container);
            convertView.setTag(ViewHolder);
        } else {
            ViewHolder = (ViewHolder) convertView.getTag();
        }
        // Text, font, check state and background are all reset on every bind, because a recycled
        // view still shows whatever row it held last.
        ViewHolder.label.setText(dao.getValue());
        ViewHolder.label.setTypeface(valueTypeface);
        if (dao.isItemSelected()) {
            ViewHolder.checkBox.setChecked(true);
            ViewHolder.container.setBackgroundResource(R.drawable.item_selected);
        } else {
            ViewHolder.checkBox.setChecked(false);
            ViewHolder.container.setBackgroundResource(R.drawable.item_unselected);
        }
        ViewHolder.checkBox.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewHolder.checkBox.isChecked()) {
                    dao.setItemSelected(false);
                    notifyDataSetChanged();
                } else {
                    dao.setItemSelected(true);
                    notifyDataSetChanged();
                }
                ArrayList<String> selectedList = new ArrayList<>();
                // The record ends up holding the checkbox's current checked state, whatever the
                // branch above wrote.
                dao.setItemSelected(ViewHolder.checkBox.isChecked());
                if (listener != null) {
                    // Builds one "true" or "false" string per record; for example, three records
                    // with only the second selected give ["false", "true", "false"].
                    for (int i = 0; i < items.getItems().size(); i++) {
                        if (items.getItems().get(i).isItemSelected()) {
                            selectedList.add("" + items.getItems().get(i).isItemSelected());
                        } else {
                            selectedList.add("" + items.getItems().get(i).isItemSelected());
                        }
                    }
                }
                if (listener != null) {
                    // The listener gets true if at least one record is selected; in the example
                    // above that is true, and it is false once every box is cleared.
                    if (selectedList.contains("true")) {
                        listener.onSelectionChanged(true);
                    } else {
                        listener.onSelectionChanged(false);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Builds a new list on each call from the records' flags, in list order; it is empty when
     * nothing is selected.
     */
    public List<CustomerDao> getSelectedItems() {
        List<CustomerDao> selectedItems = new ArrayList<CustomerDao>();
        for (CustomerDao dao : items.getItems()) {
            if (dao.isItemSelected()) {
                selectedItems.add(dao);
            }
        }
        return selectedItems;
    }

    class ViewHolder {
        private CheckBox checkBox;
        private RelativeLayout container;
        private TextView label;

        private ViewHolder() {}
    }

    /**
     * Initializes the fonts
     */
    private void loadFonts() {
        String optionalFontPath = context.getResources().getString(R.string.font_selected);
        String defaultFontPath = context.getResources().getString(R.string.font_default);
        String valueFontPath = context.getResources().getString(R.string.font_value);
        AssetManager am = context.getResources().getAssets();
        // Each font is loaded only if its resource string is non-empty; opening the asset first
        // checks that it exists, and any exception leaves that typeface null.
        if (!TextUtils.isEmpty(defaultFontPath)) {
            try {
                defaultStream = am.open(defaultFontPath);
                if (null != defaultStream) {
                    defaultStream.close();
                    defaultTypeface = Typeface.createFromAsset(context.getAssets(), defaultFontPath);
                }
            } catch (Exception ex) {

            }
        }

        if (!TextUtils.isEmpty(valueFontPath)) {
            try {
                valueStream = am.open(valueFontPath);
                if (null != valueStream) {
                    valueStream.close();
                    valueTypeface = Typeface.createFromAsset(context.getAssets(), valueFontPath);
                }
            } catch (Exception ex) {

            }
        }

        // The selected font is loaded only when loadOptionalFont is true; the field starts as
        // false.
        if (loadOptionalFont && !TextUtils.isEmpty(optionalFontPath)) {
            try {
                selectedStream = am.open(optionalFontPath);
                if (null != selectedStream) {
                    selectedStream.close();
                    selectedTypeface = Typeface.createFromAsset(context.getAssets(), optionalFontPath);
                }
            } catch (Exception ex) {

            }
        }
    }
}
