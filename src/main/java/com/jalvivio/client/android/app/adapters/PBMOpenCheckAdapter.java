package com.jalvivio.client.android.app.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import java.util.List;

import o.OrderItem;

/**
 * The items of the open check (pay by mobile) the member is about to pay: a row per item with
 * its quantity, name and price (pbm_currency_sign before it, two decimals).
 */
public class PBMOpenCheckAdapter extends RecyclerView.Adapter<PBMOpenCheckAdapter.ViewHolder> {
    private final Activity activity;
    private final List<OrderItem> items;
    private final Typeface primaryTypeface;
    private final Typeface secondaryTypeface;
    private final int width, height;

    public PBMOpenCheckAdapter(Activity activity, List<OrderItem> items, Typeface primaryTypeface, Typeface secondaryTypeface, int width, int height) {
        this.activity = activity;
        this.items = items;
        this.primaryTypeface = primaryTypeface;
        this.secondaryTypeface = secondaryTypeface;
        this.width = width;
        this.height = height;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuantity, tvName, tvPrice;

        ViewHolder(View view) {
            super(view);
            tvQuantity = view.findViewById(R.id.tv_check_item_quantity);
            tvName = view.findViewById(R.id.tv_check_item_name);
            tvPrice = view.findViewById(R.id.tv_check_item_price);
            // Row spacing from the screen size, as the screen's own views: 1080x1920 gives 16 and 17.
            view.setPadding((int) (width * .0153), (int) (height * .0089), (int) (width * .0153), (int) (height * .0089));
            if (primaryTypeface != null) {
                tvName.setTypeface(primaryTypeface);
            }
            if (secondaryTypeface != null) {
                tvQuantity.setTypeface(secondaryTypeface);
                tvPrice.setTypeface(secondaryTypeface);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pbm_check_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderItem item = items.get(position);
        holder.tvQuantity.setText(TextUtils.isEmpty(item.getQuantity()) ? "" : item.getQuantity());
        holder.tvName.setText(item.getName());
        String price = "";
        if (!TextUtils.isEmpty(item.getPrice())) {
            try {
                price = String.format("%.02f", Double.parseDouble(item.getPrice()));
            } catch (NumberFormatException e) {
                price = item.getPrice();
            }
        }
        holder.tvPrice.setText(activity.getString(R.string.pbm_currency_sign) + price);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
