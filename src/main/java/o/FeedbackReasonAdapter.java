package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * The feedback pages' reasons, one to choose: a tapped row is the chosen one. Rows are set in from
 * the edges by the same fraction of the screen as the pages' other views.
 */
public class FeedbackReasonAdapter extends ArrayAdapter<String> {
    private final int paddingHorizontal;
    private final int paddingVertical;
    private int selected = -1;

    public FeedbackReasonAdapter(Context context, int screenWidth, int screenHeight, List<String> reasons) {
        super(context, android.R.layout.simple_list_item_single_choice, reasons);
        paddingHorizontal = (int) (screenWidth * 0.037);
        paddingVertical = (int) (screenHeight * 0.0149);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
        row.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        row.setChecked(position == selected);
        row.setOnClickListener(v -> {
            selected = position;
            notifyDataSetChanged();
        });
        return row;
    }

    /** The chosen reason, or null while none is chosen. */
    public String getSelectedItem() {
        return selected < 0 ? null : getItem(selected);
    }
}
