package com.jalvivio.client.android.app.orderahead.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.util.List;
import java.util.Locale;

/**
 * The stores NewOrderActivity found: name, address and, while the device's location is known
 * (setisGpsEnabled), the distance. A tap orders at that store (NewOrderActivity.fetchRestaurantStoreNumber).
 */
public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreHolder> {

    private final NewOrderActivity activity;
    private final List<Store> stores;
    private boolean isGpsEnabled;

    public StoreListAdapter(NewOrderActivity activity, List<Store> stores, int width, int height, boolean isGpsEnabled) {
        this.activity = activity;
        this.stores = stores;
        this.isGpsEnabled = isGpsEnabled;
    }

    public void setisGpsEnabled(boolean isGpsEnabled) {
        this.isGpsEnabled = isGpsEnabled;
    }

    @Override
    public StoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StoreHolder holder, int position) {
        Store store = stores.get(position);
        holder.name.setText(store.getName());
        Address address = store.getAddress();
        holder.address.setText(address == null ? "" : address.getAddress1() + ", " + address.getCity());
        if (isGpsEnabled && store.getDistance() != null) {
            holder.distance.setText(String.format(Locale.US, "%.1f mi", store.getDistance()));
            holder.distance.setVisibility(View.VISIBLE);
        } else {
            holder.distance.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> activity.fetchRestaurantStoreNumber(store));
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    static class StoreHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;
        final TextView distance;

        StoreHolder(View view) {
            super(view);
            name = view.findViewById(R.id.storeNameTextView);
            address = view.findViewById(R.id.storeAddressTextView);
            distance = view.findViewById(R.id.storeDistanceTextView);
        }
    }
}
