package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.List;

/**
 * A category's items on MenuItemsActivity: name, description, price (Open Dining's price text,
 * which may hold the sizes' coloured prices, else the cost) and, when the restaurant shows them,
 * calories. MenuItemsActivity handles the taps.
 */
public class MenuItemsAdapter extends RecyclerView.Adapter<MenuItemsAdapter.ItemHolder> {

    private final Activity activity;
    private final List<Product> products;
    private final boolean isShowCalories;

    public MenuItemsAdapter(Activity activity, List<Product> products, boolean isShowCalories, int width, int height, String baseImageUrl) {
        this.activity = activity;
        this.products = products;
        this.isShowCalories = isShowCalories;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        Product product = products.get(position);
        holder.name.setText(product.getName());
        holder.description.setText(product.getDescription());
        boolean openDining = activity.getResources().getBoolean(R.bool.is_open_dining_enabled);
        if (openDining && !TextUtils.isEmpty(product.getPrice())) {
            holder.price.setText(Html.fromHtml(product.getPrice()));
        } else {
            holder.price.setText(Utils.convertToTwoDecimalWithDollarSymbol(product.getCost()));
        }
        if (isShowCalories && !TextUtils.isEmpty(product.getBaseCalories())) {
            holder.calories.setText(product.getBaseCalories() + " cal");
            holder.calories.setVisibility(View.VISIBLE);
        } else {
            holder.calories.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView description;
        final TextView price;
        final TextView calories;

        ItemHolder(View view) {
            super(view);
            name = view.findViewById(R.id.menuItemNameTextView);
            description = view.findViewById(R.id.menuItemDescriptionTextView);
            price = view.findViewById(R.id.menuItemPriceTextView);
            calories = view.findViewById(R.id.menuItemCaloriesTextView);
        }
    }
}
