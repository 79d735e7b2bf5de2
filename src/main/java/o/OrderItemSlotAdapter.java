package o;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.jalvivio.client.android.app.orderahead.api.model.ComboItem;
import com.jalvivio.client.android.app.orderahead.api.model.ItemSlot;
import com.jalvivio.client.android.app.orderahead.api.model.Product;

/**
 * The rows of OrderItemsSheetActivity's order sheet (no file held it; written from the sheet's call): one row a
 * slot of the product's combo, its name and the products of its combo items.
 */
public class OrderItemSlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ItemSlot> slots;
    private final Activity activity;
    private final int padding;

    public OrderItemSlotAdapter(List<ItemSlot> slots, Activity activity, int screenHeight, int screenWidth, Product product) {
        this.slots = slots;
        this.activity = activity;
        this.padding = (int) (screenWidth * 0.035);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(activity);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemSlot slot = slots.get(position);
        StringBuilder text = new StringBuilder(slot.getName() == null ? "" : slot.getName());
        if (slot.getComboItem() != null) {
            for (ComboItem item : slot.getComboItem()) {
                if (item.getComboProduct() != null) {
                    text.append('\n').append(item.getComboProduct().getName());
                }
            }
        }
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }
}
