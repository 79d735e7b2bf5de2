/*
 * Shows payment options as a grid of tiles, each with an icon and a name, and passes taps to a
 * listener the caller registers. The constructor computes every tile and icon size from the screen
 * width and height. The holder constructor reads those sizes, so they must exist before the first
 * holder is created. Each position reports its own view type and its position as its item id.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.PaymentOptionActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

public class PaymentOptionGridAdapter extends RecyclerView.Adapter<PaymentOptionGridAdapter.ViewHolder> {
    int contentLayoutWidth;
    int contentLayoutHeight;
    int paymentImageWidth;
    int paymentImageHeight;
    int paymentImageLeftRightPadding;
    int width = 0;
    int height = 0;

    private Activity activity;
    private List<PaymentOptionActivity.PaymentOptionInfo> paymentOptionInfos;
    /**
     * Must be set through setOnItemSelect before any tile is tapped, because the click handler
     * calls it without checking.
     */
    private OnItemSelect onItemSelect;

    public PaymentOptionGridAdapter(Activity activity, int width, int height, List<PaymentOptionActivity.PaymentOptionInfo> paymentOptionInfos) {
        this.activity = activity;
        this.height = height;
        this.width = width;
        this.paymentOptionInfos = paymentOptionInfos;
        // Runs before onCreateViewHolder can be called, so holders read computed sizes rather than
        // zeros.
        calculateSize();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_option_grid_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PaymentOptionActivity.PaymentOptionInfo paymentOptionInfo = paymentOptionInfos.get(position);
        String optionName = paymentOptionInfo.getOptionName();
        // Holds a drawable resource id, narrowed to int for the lookup.
        long imageIcon = paymentOptionInfo.getImageIcon();

        holder.paymentTextView.setText(optionName);

        holder.paymentOptionImageView.setImageDrawable(activity.getResources().getDrawable((int) imageIcon));

        holder.contentLayout.setTag(position);
        // This tag replaces the position tag set just before, so the tapped view carries the
        // option info object.
        holder.contentLayout.setTag(paymentOptionInfo);
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the tapped view and the position this tile was bound at.
                onItemSelect.onItem(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentOptionInfos.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own type means a holder is only reused for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        LinearLayout contentLayout;
        LinearLayout contentImageLayout;
        ImageView paymentOptionImageView;
        TextView paymentTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            contentLayout = view.findViewById(R.id.contentLayout);
            contentImageLayout = view.findViewById(R.id.contentImageLayout);
            paymentOptionImageView = view.findViewById(R.id.paymentOptionImageView);
            paymentTextView = view.findViewById(R.id.paymentTextView);


            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            // The bottom gap is three times the padding. A width of 1080 gives 78.
            layoutParams.setMargins(0,0,0,paymentImageLeftRightPadding*3);
            layoutParams.width = contentLayoutWidth;
            layoutParams.height = contentLayoutHeight;
            contentLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams imageLayoutParms = (LinearLayout.LayoutParams) paymentOptionImageView.getLayoutParams();
            // Half the padding on each side, which is 13 for a width of 1080.
            imageLayoutParms.setMargins(paymentImageLeftRightPadding/2,0,paymentImageLeftRightPadding/2,0);
            imageLayoutParms.width = paymentImageWidth;
            imageLayoutParms.height = paymentImageHeight;
            paymentOptionImageView.setLayoutParams(imageLayoutParms);
            Utils.convertTextViewFont(activity,Utils.HEADLINES_FONT_TYPE,paymentTextView);
        }
    }

    private void calculateSize() {
        // For a 1080 by 2000 screen this gives a tile of 306 by 268, a square icon of 159 and a
        // padding of 26.
        contentLayoutWidth = (int)(width * 0.284);
        contentLayoutHeight = (int)(height * 0.1343);
        paymentImageWidth = (int)(width * 0.1481);
        paymentImageHeight = paymentImageWidth;
        paymentImageLeftRightPadding = (int)(width * 0.0247);
    }

    public void setOnItemSelect(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    public interface OnItemSelect{
        void onItem(View view, int position);
    }
}
