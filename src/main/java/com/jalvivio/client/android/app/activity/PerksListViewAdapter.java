package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.util.List;

/**
 * Rows of the perks list (a multiple-choice ListView) on the sign-up ("new") and edit-account
 * ("edit") forms. Each row shows its perk's label in the perkLabel view of the given row layout;
 * the forms recolour a label when its row is tapped, and a row bound again keeps the colour of its
 * checked state. The mode the forms pass ("new" or "edit") changes nothing in the rows.
 */
public class PerksListViewAdapter extends ArrayAdapter<PerksItem> {
    private final int resource;

    public PerksListViewAdapter(Context context, int resource, List<PerksItem> items, String mode) {
        super(context, resource, items);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        TextView perkLabel = (TextView) row.findViewById(R.id.perkLabel);
        perkLabel.setText(getItem(position).getLabel());
        boolean checked = parent instanceof ListView && ((ListView) parent).isItemChecked(position);
        perkLabel.setTextColor(getContext().getResources().getColor(checked
                ? R.color.perks_selected_item_text_color : R.color.perks_default_item_text_color));
        return row;
    }
}
