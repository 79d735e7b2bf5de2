/*
 * Feeds an expandable list in which each ItemSlot becomes one group header showing its name and
 * description. getChildrenCount returns 0, so no group has children and the child methods are not
 * asked for rows. getGroupView inflates a new header on every call and fills it through a
 * ViewHolder that finds its text and layout views by id. It also sets fonts and an accessibility
 * label on each header.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.ItemSlot;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.List;

public class ComboAddItemQuantityAdapter extends BaseExpandableListAdapter {

    private List<ItemSlot> itemSlots;
    Context ctx;

    public ComboAddItemQuantityAdapter(Context context,
                                       List<ItemSlot> listDataHeader) {
        this.itemSlots = listDataHeader;
        this.ctx=context;

    }

    @Override
    public int getGroupCount() {
        return itemSlots.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        // Every group object and group id is the constant 0, and hasStableIds returns false, so
        // the list cannot tell groups apart by id.
        return 0;
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return 0;
    }

    @Override
    public long getChildId(int i, int i1) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        // The view passed in for reuse is ignored, so each call builds a fresh header.
        View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.add_combo_item_header_list, viewGroup, false);

        ViewHolder holder = new ComboAddItemQuantityAdapter.ViewHolder(view1);
        ItemSlot guest = itemSlots.get(i);
        holder.name.setText(itemSlots.get(i).getName());
        holder.Description.setText(itemSlots.get(i).getDescription());

        Utils.convertTextViewFont(ctx, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, holder.name);
        Utils.convertTextViewFont(ctx, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, holder.Description);
        // The accessibility label joins the description and the word item with no separator, so
        // "Pick a side" becomes "Pick a sideitem".
        AppUtil.setADALabel(holder.contentLayout,itemSlots.get(i).getDescription() +"item");

        return holder.itemView;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * Borrows RecyclerView.ViewHolder only to keep itemView and the three child views found in it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        public TextView name;
         public TextView Description;

        public RelativeLayout contentLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            // These lookups need the header layout to contain these ids with matching view types,
            // or the casts and later calls fail.
            name = (TextView) itemView.findViewById(R.id.addItemHeaderTextView);
            Description = (TextView) itemView.findViewById(R.id.addItemBelowHeaderTextView);

            contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);

        }
    }


}
