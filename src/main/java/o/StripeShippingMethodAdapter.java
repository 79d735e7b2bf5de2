/*
 * Drives a RecyclerView from a list of getWrappedField items and one selected index. Each row is
 * bound to a getUnicodeLocaleKeys view, which is marked when it holds the selected item. The
 * selection changes on a click, on valueOf(getWrappedField) through an item lookup, or when the
 * list is replaced. Each real change sends the newly selected item to the registered listener.
 * MediaBrowserCompatCustomActionResultReceiver returns the current item through
 * setSmoothScrollbarEnabled.create.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter that lists shipping methods and keeps track of the selected one.
 */
public final class StripeShippingMethodAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Starts as NoOpFieldConsumer, so a selection change before a listener is set needs no null
     * check.
     */
    private animateTransform<? super getWrappedField, setCertificate> onSelectionChanged;
    private List<getWrappedField> items;
    /**
     * Starts at 0, the same index that valueOf(List) resets to.
     */
    private int selectedIndex;

    public final void invoke(animateTransform<? super getWrappedField, setCertificate> listener) {
        KotlinIntrinsics.values(listener, "");
        this.onSelectionChanged = listener;
    }

    public final void valueOf(List<getWrappedField> methods) {
        KotlinIntrinsics.values(methods, "");
        // The selection moves to 0 while the old list is still stored, so any listener call made
        // here reads from the old list.
        invoke(0);
        this.items = methods;
        notifyDataSetChanged();
    }

    /**
     * Does nothing when position is already selected. Otherwise it calls values on the old and new
     * positions, stores position, then hands items.get(position) to the listener. Example: with
     * selectedIndex 2 and position 0, it touches rows 2 and 0 and reports item 0.
     */
    public final void invoke(int position) {
        int previous = this.selectedIndex;
        if (previous != position) {
            values(previous);
            values(position);
            this.selectedIndex = position;
            this.onSelectionChanged.invoke(this.items.get(position));
        }
    }

    public final getWrappedField MediaBrowserCompatCustomActionResultReceiver() {
        return setSmoothScrollbarEnabled.create(this.items, this.selectedIndex);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids come from hashCode and stable ids are enabled, so two equal items share an id.
        return this.items.get(i).hashCode();
    }

    public ItemViewHolder createItemHolder(ViewGroup group, int i) {
        KotlinIntrinsics.values(group, "");
        Context context = group.getContext();
        KotlinIntrinsics.create(context, "");
        return new ItemViewHolder(new getUnicodeLocaleKeys(context, null, 0, 6, null));
    }

    public void bindItemHolder(ItemViewHolder holder, int position) {
        KotlinIntrinsics.values(holder, "");
        holder.invoke(this.items.get(position));
        // The selected state is set on every bind, so a recycled view never keeps an old
        // highlight.
        holder.valueOf(position == this.selectedIndex);
        // The click passes holder.write() to invoke(int) instead of the position captured at bind
        // time.
        holder.addOnNewIntentListener().setOnClickListener((view) -> {
            invoke(this, holder, view);
        });
    }

    private static final void invoke(StripeShippingMethodAdapter adapter, ItemViewHolder holder, View v) {
        KotlinIntrinsics.values(adapter, "");
        KotlinIntrinsics.values(holder, "");
        adapter.invoke(holder.write());
    }

    public final void valueOf(getWrappedField shippingMethod) {
        KotlinIntrinsics.values(shippingMethod, "");
        // An item missing from the list gives index -1, which reaches items.get(-1) unless -1 is
        // already the selected index.
        invoke(this.items.indexOf(shippingMethod));
    }

    public static final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private final getUnicodeLocaleKeys methodView;

        public ItemViewHolder(getUnicodeLocaleKeys view) {
            KotlinIntrinsics.values(view, "");
            super(view);
            this.methodView = view;
        }

        public final getUnicodeLocaleKeys addOnNewIntentListener() {
            return this.methodView;
        }

        public final void invoke(getWrappedField shippingMethod) {
            KotlinIntrinsics.values(shippingMethod, "");
            this.methodView.setShippingMethod(shippingMethod);
        }

        public final void valueOf(boolean selected) {
            this.methodView.setSelected(selected);
        }
    }

    public StripeShippingMethodAdapter() {
        this.onSelectionChanged = NoOpFieldConsumer.INSTANCE;
        this.items = setSmoothScrollbarEnabled.values();
        // Stable ids depend on getItemId above.
        setHasStableIds(true);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        bindItemHolder((ItemViewHolder) holder, i);
    }
}
