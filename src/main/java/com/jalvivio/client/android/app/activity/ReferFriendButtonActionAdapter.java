package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.List;

/**
 * The share tiles of Refer a Friend (design one), in a horizontal row: each configured action's
 * icon (the drawable its refer_friend_action array names) and name. The screen handles the taps.
 */
public class ReferFriendButtonActionAdapter extends RecyclerView.Adapter<ReferFriendButtonActionAdapter.ViewHolder> {
    private final Activity activity;
    private final List<ReferFriendActivityDesign1.StoreInfoActionInfo> actionInfos;
    private final int screenWidth, screenHeight;

    public ReferFriendButtonActionAdapter(Activity activity, List<ReferFriendActivityDesign1.StoreInfoActionInfo> actionInfos, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.actionInfos = actionInfos;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAction;
        TextView tvAction;

        ViewHolder(View view) {
            super(view);
            imgAction = view.findViewById(R.id.img_refer_action);
            tvAction = view.findViewById(R.id.tv_refer_action);
            // A tile is a fifth of the screen wide with a square icon of half that.
            int tileWidth = screenWidth / 5;
            view.setLayoutParams(new RecyclerView.LayoutParams(tileWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) imgAction.getLayoutParams();
            iconParams.width = tileWidth / 2;
            iconParams.height = tileWidth / 2;
            iconParams.setMargins(0, (int) (screenHeight * .0089), 0, (int) (screenHeight * .0089));
            imgAction.setLayoutParams(iconParams);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.refer_friend_action_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReferFriendActivityDesign1.StoreInfoActionInfo actionInfo = actionInfos.get(position);
        holder.tvAction.setText(actionInfo.getActionName());
        int icon = actionInfo.getIconName() == null ? 0
                : activity.getResources().getIdentifier(actionInfo.getIconName(), "drawable", activity.getPackageName());
        if (icon != 0) {
            holder.imgAction.setImageResource(icon);
        } else {
            holder.imgAction.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return actionInfos.size();
    }
}
