package com.jalvivio.client.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.ListItem;

import java.util.ArrayList;

/**
 * The stored referral recipients in Refer a Friend's (design one) "view recipients" sheet: one
 * row per e-mail address, in the order the list holds them.
 */
public class ViewRecepitionList extends BaseAdapter {
    private final Context context;
    private final ArrayList<ListItem> listItems;

    public ViewRecepitionList(Context context, ArrayList<ListItem> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public ListItem getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.recipient_email_item, parent, false);
        }
        ((TextView) row.findViewById(R.id.tv_recipient_email)).setText(listItems.get(position).getEmail());
        return row;
    }
}
