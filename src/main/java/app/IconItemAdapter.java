/*
 * Shows a list of items in a RecyclerView, each row with an icon, a background and a title, where
 * each item's flag picks the selected or unselected icon, background and tint. A click on a row's
 * container notifies the host activity, if it implements OnItemSelectedListener, and then builds a
 * text message from string resources. That message and the clicked view go to a static method
 * found by reflection. Each ViewHolder also passes the activity, a reflectively read static field
 * and its title view to a second reflective static method. Both resolved Methods are stored in
 * ReflectionCache.cache under fixed integer keys, so each lookup runs once.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class IconItemAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<Item> items;
    private OnItemSelectedListener listener;
    /**
     * Picks which message format onClick builds; showMessage resets it to false after each
     * successful call, so a true value set from outside lasts only until the next message.
     */
    boolean isPlural = false;

    public IconItemAdapter(List<Item> items, Activity activity) {
        super();
        this.items = items;
        this.activity = activity;
        // When the activity does not implement the interface, listener stays null and onClick
        // skips the callback.
        if (activity instanceof OnItemSelectedListener) {
            listener = (OnItemSelectedListener) activity;
        }
        isPlural = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder)holder,position);
    }

    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = (View)inflater.inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Both branches set the icon, the background and the tint, so a recycled holder never keeps
     * the look of the row it showed before.
     */
    public void bindItem(ViewHolder holder, int position) {
        Drawable drawable;
        if (items.get(position).flag) {
            drawable = activity.getDrawable(R.drawable.bg_item_selected);
            holder.iconView.setImageDrawable(items.get(position).getSelectedIcon());
            holder.layoutB.setBackground(drawable);
            holder.iconView.setColorFilter(ColorResolver.getColor(activity, R.color.icon_selected));
        } else {
            drawable = (Drawable)activity.getDrawable(R.drawable.bg_item_unselected);
            holder.iconView.setImageDrawable(items.get(position).getUnselectedIcon());
            holder.layoutB.setBackground(drawable);
            holder.iconView.setColorFilter(ColorResolver.getColor(activity, R.color.icon_unselected));
        }
        holder.titleView.setText(items.get(position).text);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null or empty msg does nothing; otherwise the static method values(View, String) is looked
     * up once, cached, and called on later calls straight from the cache.
     */
    private void showMessage(View v, String msg) {
        try {
            if (msg != null && !msg.isEmpty()) {
                try {
                    Object[] args = {v, msg};
                    // The target method is resolved reflectively and cached by key
                    Object method = ReflectionCache.cache.get(-775547626);
                    if (method == null) {
                        int classKey = -16775133 - Color.rgb(0, 0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class<?>) ReflectionCache.loadClass(classKey,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                View.MeasureSpec.getMode(0) + 15)).getMethod("values", View.class, String.class);
                        ReflectionCache.cache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Report the exception thrown by the invoked method itself
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reached only when the call succeeds; if it throws, isPlural keeps its value.
                isPlural = false;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; callers write
        // throw sneakyThrow(t) only to satisfy the compiler.
        throw (T) thrown;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iconView;
        TextView titleView;
        LinearLayout layoutA;
        LinearLayout layoutB;

        /**
         * The title view must be found before the reflective call because it is passed in; if that
         * call throws, the layouts are never found and construction fails with the thrown
         * exception.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            try {
                iconView = (ImageView)itemView.findViewById(R.id.icon);
                titleView = (TextView)itemView.findViewById(R.id.title);
                Activity host = activity;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // get(null) reads the static field addMenuProvider from the reflectively loaded
                // class.
                Object fieldValue = ((Class<?>) ReflectionCache.loadClass(2063
                        - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) (47906 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        (ViewConfiguration.getTouchSlop() >> 8) + 20)).getField("addMenuProvider").get(null);
                View[] views = {titleView};
                try {
                    Object[] args = {host, fieldValue, views};
                    // The target method is resolved reflectively and cached by key
                    Object method = ReflectionCache.cache.get(1617979531);
                    if (method == null) {
                        int classKey = 2063 - (android.os.Process.myPid() >> 22);
                        char classChar = (char) (47905 - TextUtils.indexOf("", '0', 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) ReflectionCache.loadClass(classKey, classChar,
                                21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectionCache.cache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Report the exception thrown by the invoked method itself
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                layoutA = (LinearLayout) itemView.findViewById(R.id.item_container);
                layoutB = (LinearLayout) itemView.findViewById(R.id.icon_background);
                // Only the container gets this listener, which is why onClick checks the view id.
                layoutA.setOnClickListener(this);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.item_container) {
                if (listener != null) {
                    // The listener gets the item, its index from MediaMetadataCompat() and an
                    // empty string.
                    listener.onItemSelected(items.get(this.MediaMetadataCompat()), this.MediaMetadataCompat(), "");
                }

                Item s = (Item) items.get(this.MediaMetadataCompat());
                // An item with empty text shows no message; an item built with null text throws
                // here.
                if (s != null && !s.getText().isEmpty()) {
                    // The default format is prefix, text, suffix, for example "<selection_prefix>
                    // Apple <selection_suffix>"; the plural format gives the 1-based position and
                    // the list size, so index 2 of 5 items yields "Apple 3 <position_label> 5
                    // <count_label> 5 <total_label>".
                    if (!isPlural) {
                        showMessage(v, activity.getResources().getString(R.string.selection_prefix) + " " + s.getText() + " " + activity.getResources().getString(R.string.selection_suffix));
                    } else {
                        showMessage(v, s.getText() + " " + (this.MediaMetadataCompat() + 1) + " " + activity.getResources().getString(R.string.position_label) + " " + items.size() + " " + activity.getResources().getString(R.string.count_label) + " " + items.size() + " " + activity.getResources().getString(R.string.total_label));
                    }
               }
           }
       }
   }

   // A list entry with icons for the selected and unselected state
   public static class Item {

       private Drawable unselectedIcon;
       private Drawable selectedIcon;
       private String text;
       /**
        * Read by bindItem; changing it through setFlag does not redraw the row until the adapter
        * rebinds it.
        */
       boolean flag;

       public Item(Drawable unselectedIcon, Drawable selectedIcon, String text) {
           this.unselectedIcon = unselectedIcon;
           this.selectedIcon = selectedIcon;
           this.text = text;
       }

       public void setFlag(boolean flag) {
           this.flag = flag;
       }

       public Drawable getUnselectedIcon() {
           return unselectedIcon;
       }

       public Drawable getSelectedIcon() {
           return selectedIcon;
       }

       public String getText() {
           return text;
       }

       @Override
       public String toString() {
           // Returns Object's default string, not the item text.
           return super.toString();
       }
   }


}
