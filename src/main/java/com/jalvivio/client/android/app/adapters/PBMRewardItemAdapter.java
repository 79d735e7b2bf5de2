package com.jalvivio.client.android.app.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.AvailableRewards;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.PBMRewardsActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The rewards that can be applied to an open check (pay by mobile), one selectable row each, the
 * screen's "None" entry first. One row is selected at a time (the reward's selected flag, which
 * the screen's apply button reads); picking a reward clears the amount typed on the screen.
 */
public class PBMRewardItemAdapter extends RecyclerView.Adapter<PBMRewardItemAdapter.ViewHolder> {
    private final Activity activity;
    private final List<AvailableRewards> rewardItems;
    private final Typeface primaryTypeface;
    private final Typeface secondaryTypeface;
    private final int width, height;

    public PBMRewardItemAdapter(Activity activity, List<AvailableRewards> rewardItems, Typeface primaryTypeface, Typeface secondaryTypeface, int width, int height) {
        this.activity = activity;
        this.rewardItems = rewardItems;
        this.primaryTypeface = primaryTypeface;
        this.secondaryTypeface = secondaryTypeface;
        this.width = width;
        this.height = height;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton rbReward;
        TextView tvRewardName, tvRewardBalance;

        ViewHolder(View view) {
            super(view);
            rbReward = view.findViewById(R.id.rb_reward);
            tvRewardName = view.findViewById(R.id.tv_reward_name);
            tvRewardBalance = view.findViewById(R.id.tv_reward_balance);
            // Row spacing from the screen size, as the screen's own views: 1080x1920 gives 16 and 17.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvRewardName.getLayoutParams();
            params.setMargins((int) (width * .0153), (int) (height * .0089), (int) (width * .0153), (int) (height * .0089));
            tvRewardName.setLayoutParams(params);
            if (primaryTypeface != null) {
                tvRewardName.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                tvRewardBalance.setTypeface(secondaryTypeface);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pbm_reward_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AvailableRewards reward = rewardItems.get(position);
        holder.tvRewardName.setText(reward.getName());
        // The "None" entry (wallet code 0) has no balance to show.
        holder.tvRewardBalance.setText(reward.getWalletCode() == 0 ? "" : new DecimalFormat("0.00").format(reward.getBalance()));
        holder.rbReward.setChecked(reward.isSelected());
        View.OnClickListener select = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                resetCheckPosition(adapterPosition, true);
                if (adapterPosition != 0 && activity instanceof PBMRewardsActivity) {
                    ((PBMRewardsActivity) activity).clearField();
                }
            }
        };
        holder.itemView.setOnClickListener(select);
        holder.rbReward.setOnClickListener(select);
    }

    /**
     * Selects the row at position (or clears it, with selected false) and clears every other row.
     */
    public void resetCheckPosition(int position, boolean selected) {
        for (int i = 0; i < rewardItems.size(); i++) {
            rewardItems.get(i).setSelected(i == position && selected);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rewardItems.size();
    }
}
