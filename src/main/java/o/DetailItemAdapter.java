package o;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Adapter for a list of detail items.
 * Extends the RecyclerView Adapter Class
 */
public class DetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter showing name/value pairs, one per row.
     */
    android.content.Context context;
    private List<Detail> details = null;

    /**
     * Construct and initialize any other fields.
     * @param context
     * @param details
     */
    public DetailItemAdapter(android.content.Context context, List<Detail> details) {
        this.context = context;
        this.details = details;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
            .inflate(
                R.layout.detail_item,
                parent, false
            );

        return new DetailViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
    {
        // - get element from your dataset at this position
        //   - replace the contents of the view with that element
        final Detail details = this.details.get(pos);

        // A null entry leaves the recycled holder showing whatever text it held before.
        if (details != null) {
            // Null or empty strings are both shown as "".
            String name = (TextUtils.isEmpty(details.getName())) ? "" : details.getName();
            String value = (TextUtils.isEmpty(details.getValue())) ? "" : details.getValue();
            DetailViewHolder itemHolder = (DetailViewHolder) holder;

            itemHolder.nameView.setText(name);
            itemHolder.valueView.setText(value);
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return details.size();
    }

    /**
     * Holder class for array item
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView valueView;

        public DetailViewHolder(View itemView) {
            super(itemView);

            // As in the cart adapter, any failure here is rethrown unchecked through sneakyThrow.
            try {
                // initialize views
                nameView = (TextView)itemView.findViewById(R.id.detail_name);
                valueView = (TextView)itemView.findViewById(R.id.detail_value);

                // resolve the helper class reflectively and hand it the text views
                Object key = ((Class) ClassRegistry.loadClass(2062 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (47905 - ExpandableListView.getPackedPositionChild(0L)),
                        ExpandableListView.getPackedPositionChild(0L) + 21)).getField("setHasDecor").get(null);
                // Only the name and value views are passed to the reflective call.
                View[] views = {nameView, valueView};
                try {
                    Object[] args = {context, key, views};
                    // This uses the same cache key as the cart holder, so whichever holder
                    // resolves the Method first fills the cache for both.
                    Object method = ClassRegistry.methodCache.get(1617979531);
                    if (method == null) {
                        method = ((Class) ClassRegistry.loadClass(2063 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (47906 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                20 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ClassRegistry.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The target's own exception is rethrown in place of the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast is unchecked, so the Throwable leaves the constructor without being
            // declared.
            throw (T) thrown;
        }
    }
}
