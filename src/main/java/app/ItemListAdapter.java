/*
 * Binds a list of ContentItem objects to a RecyclerView, repeating the list so the adapter reports
 * more positions than there are items and maps each position back with a modulo. Each bound row
 * gets spacing-based margins and padding and a progress view shown or hidden by the item's
 * selection state. Its poster image is loaded and its label set through static methods looked up
 * by reflection. Reflected methods are kept in ReflectionBridge.methodCache under fixed integer
 * keys, so each one is resolved once and reused across binds.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Derived from width whenever a view holder is created, then used for label margins and row
     * padding during bind.
     */
    int spacing;
    int verticalSpacing;
    int width = 0;
    int height = 0;
    Activity activity;
    List<ContentItem> items = new ArrayList<>();
    RecyclerView recyclerView;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * Creating a holder also recomputes the adapter's shared spacing values from the current width
     * and height.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        PosterImageView posterImageView;
        LabelView labelView;
        ItemLayout itemLayout;
        ImageView progressView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // For example a width of 1080 gives 16.524, truncated to 16 pixels.
            spacing = (int) (width * 0.0153);
            verticalSpacing = (int) (height * 0.0089);
            posterImageView = itemView.findViewById(R.id.item_poster_img_view);
            labelView = itemView.findViewById(R.id.item_label_text_view);
            itemLayout = itemView.findViewById(R.id.item_item);
            progressView = itemView.findViewById(R.id.item_progress);

        }
    }
    public ItemListAdapter(Activity activity, int width, int height,RecyclerView recyclerView) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.recyclerView = recyclerView;
    }

    /**
     * Replaces the list reference as given and redraws every row.
     */
    public void setItems(List<ContentItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.scroller_item_cp, parent, false);
        return new ItemViewHolder(itemView);
    }

    public void bindItem(ItemViewHolder holder, int position) {
        try {
            // Positions past the end of the list wrap around, so with 2 items position 5 shows
            // item 1. getItemCount returns 0 for an empty list, so this modulo is not reached
            // then.
            final ContentItem item = items.get(position % items.size());
            // The cast needs the label view's parent to be an ItemLayout.
            ItemLayout.LayoutParams layoutParams = (ItemLayout.LayoutParams) holder.labelView.getLayoutParams();
            layoutParams.setMargins(spacing, 0, spacing, 0);
            // The integer division happens first, so a width of 1080 gives 108 * 6 = 648 pixels.
            layoutParams.width = (int) ((this.width/10)*6);
            String imageUrl = item.getImageUrl();
            // Image loading is resolved at runtime and invoked reflectively
            try {
                Object[] args = {activity, imageUrl, holder.posterImageView, R.drawable.poster_placeholder};
                // On first use the method is resolved through ReflectionBridge.loadClass, with
                // arguments computed from platform calls, and then cached. Invoking it with a null
                // receiver requires it to be static.
                Object method = ReflectionBridge.methodCache.get(-828953769);
                if (method == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionBridge.loadClass(2083 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            KeyEvent.normalizeMetaState(0) + 15))
                            .getMethod("bBY_", Context.class, String.class, ImageView.class, int.class);
                    ReflectionBridge.methodCache.put(-828953769, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in an
                // InvocationTargetException, so the cause is rethrown to surface the real failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            holder.itemLayout.setPadding(
                    spacing,
                    spacing,
                    spacing,
                    spacing
            );
            // Passed as a one-element View array because the reflected create method takes View[].
            View[] views = {holder.posterImageView};
            try {
                Object[] args = {views};
                Object method = ReflectionBridge.methodCache.get(-317656757);
                if (method == null) {
                    int classId = 2083 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionBridge.loadClass(classId, classKey,
                            15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("create", View[].class);
                    ReflectionBridge.methodCache.put(-317656757, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }



            // Selected items show the first_episode_string label built from the item's own label
            // and hide the progress view.
            if (item.isSelected()) {
                String label = activity.getResources().getString(R.string.first_episode_string, item.getLabel());
                try {
                    Object[] args = {holder.posterImageView, label};
                    // Key -775547626 is also used by the other branch and by TypefaceArrayAdapter.
                    // Each of these sites requests values(View, String), and whichever fills the
                    // cache first supplies the Method they all invoke.
                    Object method = ReflectionBridge.methodCache.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectionBridge.loadClass(View.getDefaultSize(0, 0) + 2083,
                                (char) (TextUtils.indexOf("", '0') + 1), 15 - View.MeasureSpec.getSize(0)))
                                .getMethod("values", View.class, String.class);
                        ReflectionBridge.methodCache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                holder.progressView.setVisibility(View.GONE);
            } else {
                // Otherwise the label is a 1-based position out of the list size, and the progress
                // view is shown. For example, position 5 with 2 items gives 2 and 2.
                String formatted = activity.getResources().getString(R.string.last_episode_string,
                        (position % items.size()) + 1, items.size());
                try {
                    Object[] args = {holder.posterImageView, formatted};
                    Object method = ReflectionBridge.methodCache.get(-775547626);
                    if (method == null) {
                        int classId = 2083 - KeyEvent.keyCodeFromString("");
                        char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionBridge.loadClass(classId, classKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16))
                                .getMethod("values", View.class, String.class);
                        ReflectionBridge.methodCache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                holder.progressView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
            // The generic cast lets checked exceptions from reflection escape this method without
            // a throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // Lists of 0 or 1 items are shown as they are. A list of 2 items triples to 6 positions,
        // and 3 or more items double, so 4 items give 8.
        return items.size() > 1 ? (items.size() > 2 ? (items.size() * 2) : (items.size() * 3)) : items.size();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
