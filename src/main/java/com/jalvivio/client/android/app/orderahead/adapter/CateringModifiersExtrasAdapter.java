package com.jalvivio.client.android.app.orderahead.adapter;

import com.jalvivio.client.android.app.orderahead.api.model.GroupItems;

import java.util.List;

/**
 * A catering item's extras (the sub-items of a "group quantity" selection group) on
 * ComboAddItemQuantityActivity, each with the quantity asked for; getItemQuantity is their sum.
 */
public class CateringModifiersExtrasAdapter extends RowAdapter<GroupItems.SubItem> {

    public CateringModifiersExtrasAdapter(List<GroupItems.SubItem> extras) {
        super(extras);
    }

    @Override
    String title(GroupItems.SubItem group) {
        return "";
    }

    @Override
    String value(GroupItems.SubItem group) {
        return group.getQuantity();
    }

    public int getItemQuantity() {
        int quantity = 0;
        for (GroupItems.SubItem group : items) {
            try {
                quantity += Integer.parseInt(group.getQuantity());
            } catch (NumberFormatException e) {
                // a group with no quantity adds none
            }
        }
        return quantity;
    }
}
