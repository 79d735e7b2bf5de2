package com.jalvivio.client.android.app.orderahead.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;

import java.util.List;

/**
 * What the order-ahead lists of a name and a value share (order_ahead_row): each row is
 * bound by title(item) and value(item); a tap reaches onRowClick with the row's position.
 */
abstract class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.RowHolder> {

    protected final List<T> items;

    RowAdapter(List<T> items) {
        this.items = items;
    }

    abstract String title(T item);

    String value(T item) {
        return "";
    }

    void onRowClick(int position) {
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_ahead_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        T item = items.get(position);
        holder.title.setText(title(item));
        holder.value.setText(value(item));
        holder.itemView.setOnClickListener(v -> onRowClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.rowTitleTextView);
            value = view.findViewById(R.id.rowValueTextView);
        }
    }
}
