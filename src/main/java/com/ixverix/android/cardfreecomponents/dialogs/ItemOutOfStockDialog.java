/*
 * Lists the menu items that are out of stock and offers one button to continue. The items feed a
 * BaseAdapter that backs the list. The positive button and the close control both go through
 * onPositiveClick, which notifies the ItemsOutOfStockDialogListener's onViewCartClick and then
 * dismisses. Button text may be set before or after the view is built.
 */
package com.ixverix.android.cardfreecomponents.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ItemOutOfStockDialogBinding;
import com.ixverix.android.cardfreecomponents.interfaces.ItemsOutOfStockDialogListener;
import com.ixverix.android.sdk.cart.menu.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class ItemOutOfStockDialog extends DialogFragment {

    private final List<MenuItem> items;
    private ItemOutOfStockDialogBinding binding;
    private ItemsOutOfStockDialogListener listener;
    private String buttonText = null;

    public ItemOutOfStockDialog() {
        this(null);
    }

    /**
     * A null list becomes an empty one, so the adapter shows no rows instead of failing.
     */
    public ItemOutOfStockDialog(List<MenuItem> items) {
        if(items != null)
            this.items = items;
        else
            this.items = new ArrayList<>();
    }

    /**
     * The text is kept for onCreateDialog and is also applied at once if the view already exists.
     * A null text leaves the layout's default label.
     */
    public void setButtonText(String text) {
        this.buttonText = text;
        if (binding != null && buttonText != null)
            binding.positiveButton.setText(buttonText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance would have only the empty list from the no-argument constructor, so
        // it dismisses itself.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = ItemOutOfStockDialogBinding.inflate(LayoutInflater.from(getActivity()));
        Dialog dialog = new Dialog(getActivity(), R.style.Theme_Translucent_NoTitleBar_adjustResize);
        dialog.setContentView(binding.getRoot());

        ItemsOutOfStockAdapter adapter = new ItemsOutOfStockAdapter(items);
        binding.unavailableItemsList.setAdapter(adapter);

        binding.positiveButton.setOnClickListener(this::onPositiveClick);

        // The close control shares the positive handler, so closing also triggers onViewCartClick.
        binding.dialogClose.setOnClickListener(this::onPositiveClick);

        binding.popupContainer.setOnClickListener(v -> {
            onPopupClick();
        });

        if (buttonText != null)
            binding.positiveButton.setText(buttonText);

        return dialog;
    }

    public void onPopupClick() {
       // Empty by default; subclasses may override
    }

    private class ItemsOutOfStockAdapter extends BaseAdapter {

        private final List<MenuItem> items;

        public ItemsOutOfStockAdapter(List<MenuItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }

        @Override
        public MenuItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions; the list has no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated when there is no recycled view or when the recycled view is a
            // plain TextView. The ViewHolder constructor stores itself as the view's tag, which
            // the next line reads back.
            if (convertView == null || convertView instanceof TextView) {
                convertView = getLayoutInflater().inflate(R.layout.out_of_stock_items_item, parent, false);
                new ViewHolder(convertView);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // The itemOutOfStockItem format takes one string, the item's description.
            holder.name.setText(String.format(getString(R.string.itemOutOfStockItem), getItem(position).getDescription()));
            return convertView;
        }

        private class ViewHolder {
            TextView name;
            public ViewHolder(View view) {
                name = view.findViewById(R.id.name);
                view.setTag(this);
            }
        }
    }

    public void onPositiveClick(View v) {
        // The listener is optional; without one, the click only dismisses.
        if (listener != null)
            listener.onViewCartClick();
        dismiss();
    }

    public void setListener(ItemsOutOfStockDialogListener listener) {
        this.listener = listener;
    }
}
