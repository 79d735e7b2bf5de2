package com.jalvivio.client.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MyAccountModel;
import com.jalvivio.client.android.app.common.MyAccountModel.MyAccountChildModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The balances of My Account (design one): a group per balance (name and amount, with an arrow
 * pointing down while it is expanded) and a child per expiration line the screen wrote. A group
 * without expirations shows no arrow.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final ArrayList<MyAccountModel> groupData;

    public CustomExpandableListAdapter(Context context, ArrayList<MyAccountModel> groupData) {
        this.context = context;
        this.groupData = groupData;
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<MyAccountChildModel> children = groupData.get(groupPosition).getMyAccountChildModels();
        return children == null ? 0 : children.size();
    }

    @Override
    public MyAccountModel getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public MyAccountChildModel getChild(int groupPosition, int childPosition) {
        return groupData.get(groupPosition).getMyAccountChildModels().get(childPosition);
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
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.my_account_points_item_design1, parent, false);
        }
        MyAccountModel group = getGroup(groupPosition);
        ((TextView) row.findViewById(R.id.points_name)).setText(group.getName());
        ((TextView) row.findViewById(R.id.points_balance)).setText(group.getBalance());
        ImageView arrow = (ImageView) row.findViewById(R.id.img_downarrow);
        arrow.setVisibility(getChildrenCount(groupPosition) > 0 ? View.VISIBLE : View.INVISIBLE);
        arrow.setRotation(isExpanded ? 0 : -90);
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.my_account_expiration_item_design1, parent, false);
        }
        ((TextView) row.findViewById(R.id.expiration)).setText(getChild(groupPosition, childPosition).getExpiration());
        return row;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
