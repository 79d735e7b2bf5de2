/*
 * RecyclerView adapter that shows count image items and gives the item at selectedPosition a
 * highlighted background. A call to select sets the position and the count together, then rebinds
 * every row so that exactly one item carries the selected background.
 */
package app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import o.SwipeDismissBehavior;

public class ImageSelectionAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {



    int selectedPosition;
    androidx.recyclerview.widget.RecyclerView recyclerView;
    Activity activity;
    /**
     * Stays zero until select is called, so the list is empty at first.
     */
    int count = 0;

    public ImageSelectionAdapter(Activity activity, androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    public void select(int pos, int count) {
        this.selectedPosition = pos;
        this.count = count;
        // A full refresh is used so that the previously highlighted row is also rebound and gets
        // the normal background back.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter creates comes from inflateHolder.
        bindHolder((ItemHolder) holder, position);
    }

    public ItemHolder inflateHolder(ViewGroup parent, int viewType) {
        // Passing the parent without attaching gives the item the parent's layout params, and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ItemHolder(view);
    }

    public void bindHolder(ItemHolder holder, int position) {
        if (position == selectedPosition)
            holder.imageView.setBackground(SwipeDismissBehavior.Bi_(activity, R.drawable.bg_item_selected));
        else
            holder.imageView.setBackground(SwipeDismissBehavior.Bi_(activity, R.drawable.bg_item_normal));

        // Each bind passes its position to this RecyclerView method.
        recyclerView.MediaBrowserCompatCustomActionResultReceiver(position);
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter; the ImageView is looked up
     * once here rather than on every bind.
     */
    public class ItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        ImageView imageView;


        public ItemHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
