/*
 * Shows reward labels in a RecyclerView, one row per RewardItem in the given list. The constructor
 * stores the list and the height, then calculateSize turns the height into margin sizes. Each new
 * ViewHolder inflates a row and applies those margins and a font to its label. onBindViewHolder
 * then writes the item's label into the row. The margins must exist before any holder is built,
 * which the constructor ensures by calling calculateSize last.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

public class BasketRewardAdapter extends RecyclerView.Adapter<BasketRewardAdapter.ViewHolder> {
    int width = 0;
    int height = 0;
    private Activity activity;
    private List<RewardItem> data;
    TextView nameTextView;
    TextView contentTextView;

    int contentListTopBottomSpace;
    int contentListLeftRightSpace;

    public BasketRewardAdapter(Activity context, List<RewardItem> list, int wdt,int ht) {
        this.activity = context;
        this.width = wdt;
        this.height = ht;
        this.data = list;
        calculateSize();
    }

    private void calculateSize(){
        // Both spaces scale with height, and the (int) cast truncates: a height of 1000 gives 14
        // here and 30 on the next line.
        contentListTopBottomSpace = (int)(height*.014);
        contentListLeftRightSpace = (int)(height*.03);
    }

    public BasketRewardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_reward_adapter_list, parent, false);
        return new BasketRewardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BasketRewardAdapter.ViewHolder holder, int position) {
        // Assumes the list is not null and has an entry at every position below getItemCount.
        RewardItem item = data.get(position);
        // A null entry skips the text update, so the row keeps whatever text it had before.
        if (item != null) {
            String name = item.getLabel();
            holder.rewardNameTextView.setText(" " + name);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView rewardNameTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            nameTextView  = (TextView) itemView.findViewById(R.id.nameTextView);
            LinearLayout.LayoutParams nameTextViewParams = (LinearLayout.LayoutParams)nameTextView.getLayoutParams();
            // The left margin is three left/right spaces and the bottom margin is one top/bottom
            // space, so a height of 1000 gives left 90 and bottom 14.
            nameTextViewParams.setMargins(contentListLeftRightSpace*3,0,0,contentListTopBottomSpace);
            nameTextView.setLayoutParams(nameTextViewParams);
            Utils.convertTextViewFont(activity, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, nameTextView);
            // Each holder keeps its own label view so recycled rows show the right reward
            rewardNameTextView = nameTextView;

        }
    }
}
