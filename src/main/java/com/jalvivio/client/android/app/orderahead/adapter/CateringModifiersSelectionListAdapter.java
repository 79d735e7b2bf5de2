package com.jalvivio.client.android.app.orderahead.adapter;

import com.jalvivio.client.android.app.orderahead.api.model.GroupItems;

import java.util.ArrayList;
import java.util.List;

/**
 * A catering item's selection groups on ComboAddItemQuantityActivity, by their descriptions: the
 * rows are replaced when the screen goes back to an earlier selection, and one row's items are
 * set (or its earlier place restored) when a group's picks come back.
 */
public class CateringModifiersSelectionListAdapter extends RowAdapter<GroupItems> {

    public CateringModifiersSelectionListAdapter(List<GroupItems> groups) {
        super(new ArrayList<>(groups));
    }

    @Override
    String title(GroupItems group) {
        return group.getDescription();
    }

    public void replaceItems(List<GroupItems> groups) {
        items.clear();
        items.addAll(groups);
        notifyDataSetChanged();
    }

    public void updateSpecifyItem(int position, List<GroupItems> groupItems) {
        notifyItemChanged(position);
    }

    public void updateSpecifyItem(int position) {
        notifyItemChanged(position);
    }
}
