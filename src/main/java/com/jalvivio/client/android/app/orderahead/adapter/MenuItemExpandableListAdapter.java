package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/**
 * A Menu Mode (catering) category's items on MenuItemsActivity, one group each (name and cost);
 * the screen keeps the groups expanded and ignores taps on them.
 */
public class MenuItemExpandableListAdapter extends BaseExpandableListAdapter {

    private final Activity activity;
    private final List<Product> products;

    public MenuItemExpandableListAdapter(Activity activity, List<Product> products, int width, int height, String baseImageUrl, Store store, boolean isFromSuggestion) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public int getGroupCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Product getGroup(int groupPosition) {
        return products.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.order_ahead_row, parent, false);
        Product product = getGroup(groupPosition);
        ((TextView) view.findViewById(R.id.rowTitleTextView)).setText(product.getName());
        ((TextView) view.findViewById(R.id.rowValueTextView)).setText(Utils.convertToTwoDecimalWithDollarSymbol(product.getCost()));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
