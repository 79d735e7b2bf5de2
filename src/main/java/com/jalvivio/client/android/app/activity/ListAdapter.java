package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.util.ArrayList;

/**
 * The stored referral recipients in Refer a Friend's list dialog: one row per e-mail address.
 */
public class ListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<ListItem> items;

    public ListAdapter(Context context, ArrayList<ListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ListItem getItem(int position) {
        return items.get(position);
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
        ((TextView) row.findViewById(R.id.tv_recipient_email)).setText(items.get(position).getEmail());
        return row;
    }
}
