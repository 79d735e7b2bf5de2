/*
 * A RecyclerView adapter that shows ColorItem entries as rounded swatches with a name, and sizes
 * every swatch from the screen width given to the constructor. The constructor stores the list,
 * screen size and listener, then computeSizes fills the size fields that each ColorViewHolder
 * reads when it is built. bindHolder paints the swatch and the ring for each item, and the last
 * position takes its look from drawable resources. On a click, the item goes to the listener and a
 * spoken message goes to a helper method looked up by reflection. The detailedAnnouncement flag
 * picks the short or the positional message, and it is cleared after a non-empty message has been
 * handed over.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class ColorAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private Activity activity;
    private ArrayList<ColorItem> colors;
    private int screenWidth;
    private OnColorClickListener listener;
    /**
     * These size fields stay 0 until computeSizes runs in the constructor. ColorViewHolder copies
     * them into layout params.
     */
    private int swatchMarginEnd = 0;
    private int swatchWidth = 0;
    private int swatchHeight = 0;
    private int swatchInset = 0;
    private int screenHeight;
    /**
     * When true, the next click announces the position and the total count instead of the short
     * label.
     */
    boolean detailedAnnouncement = false;

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only creates ColorViewHolder instances.
        bindHolder((ColorViewHolder) holder, i);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    public ColorAdapter(Activity activity, ArrayList<ColorItem> colors, int screenWidth, int screenHeight, OnColorClickListener listener) {
        this.activity = activity;
        this.colors = colors;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.listener = listener;
        // This must run before any holder is created, because ColorViewHolder reads the size
        // fields in its constructor.
        computeSizes();
        this.detailedAnnouncement = false;
    }

    public ColorViewHolder inflateHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so that RecyclerView can add the row itself.
        return new ColorViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(AppearanceR.layout.item_color, viewGroup, false));
    }

    public void bindHolder(ColorViewHolder holder, final int i) {
        final ColorItem item = this.colors.get(i);
        String name = item.getName();
        String colorCode = item.getColorCode();
        holder.nameText.setText(name);
        boolean selected = item.isSelected();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius is 100 px. For a 133 px swatch (a 1080 px screen), the corners meet
        // and the shape is round.
        gradientDrawable.setCornerRadius(100);
        // Only a name equal to "white", ignoring case, gets a 2 px border around its fill.
        if (name.equalsIgnoreCase("white")) {
            gradientDrawable.setStroke(2, this.activity.getResources().getColor(AppearanceR.color.swatch_border));
        }
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable2.setCornerRadius(100);
        try {

            // The last position ignores colorCode and uses drawable resources for its swatch.
            if (i == this.colors.size() - 1) {
                if (selected) {
                    // A selected item's ring is drawn with a 4 px stroke. An unselected last
                    // item's ring has neither a stroke nor a fill.
                    gradientDrawable2.setStroke(4, this.activity.getResources().getColor(AppearanceR.color.selected_ring));
                    holder.swatch.setBackground(this.activity.getResources().getDrawable(AppearanceR.drawable.custom_color_selected));
                } else {
                    holder.swatch.setBackground(this.activity.getResources().getDrawable(AppearanceR.drawable.custom_color));
                }
                holder.ring.setBackground(gradientDrawable2);
            } else {
                if (!selected) {
                    // Color.parseColor throws on a malformed code. The empty catch below swallows
                    // that, so the recycled swatch and ring keep whatever backgrounds they had
                    // before.
                    gradientDrawable.setColor(Color.parseColor(colorCode));
                    // An unselected ring has no stroke and a transparent fill, so only the swatch
                    // shows.
                    gradientDrawable2.setColor(Color.TRANSPARENT);
                    holder.swatch.setBackground(gradientDrawable);
                    holder.ring.setBackground(gradientDrawable2);
                } else {
                    gradientDrawable2.setStroke(4, this.activity.getResources().getColor(AppearanceR.color.selected_ring));
                    gradientDrawable.setColor(Color.parseColor(colorCode));
                    holder.swatch.setBackground(gradientDrawable);
                    holder.ring.setBackground(gradientDrawable2);
                }
            }
        } catch (Exception e) {
        }
        // A new listener is set on every bind, and it captures this item and position i.
        holder.container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The listener is optional. The announcement below runs even when it is null.
                if (ColorAdapter.this.listener != null) {
                    ColorAdapter.this.listener.onColorClick(item, i);
                }

                // Only an item with a non-empty name produces a message.
                if (item != null && !item.getName().isEmpty()) {
                    if (!ColorAdapter.this.detailedAnnouncement) {
                        // The short form is prefix, name, then suffix, joined by spaces.
                        ColorAdapter.this.announce(view, ColorAdapter.this.activity.getResources().getString(AppearanceR.string.color_label_prefix) + " " + item.getName() + " " + ColorAdapter.this.activity.getResources().getString(AppearanceR.string.color_label_suffix));
                    } else {
                        // The detailed form uses a 1-based position and prints the list size
                        // twice. For the third of 12 items named "Red", it gives "Red 3 <position
                        // label> 12 <total label> 12 <total suffix>".
                        ColorAdapter.this.announce(view, item.getName() + " " + (i + 1) + " " + ColorAdapter.this.activity.getResources().getString(AppearanceR.string.color_position_label) + " " + ColorAdapter.this.colors.size() + " " + ColorAdapter.this.activity.getResources().getString(AppearanceR.string.color_total_label) + " " + ColorAdapter.this.colors.size() + " " + ColorAdapter.this.activity.getResources().getString(AppearanceR.string.color_total_suffix));
                    }
                }
            }
        });
    }

    /**
     * The flag covers only the next non-empty message, because announce sets it back to false
     * afterwards.
     */
    public void setDetailedAnnouncement(boolean z) {
        this.detailedAnnouncement = z;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    /**
     * The holder is an inner class, so its constructor reads the outer adapter's activity and size
     * fields.
     */
    class ColorViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        RelativeLayout ring;
        View swatch;
        TextView nameText;
        RelativeLayout container;

        ColorViewHolder(View view) {
            super(view);
            try {
                // The layout must use RelativeLayout for the ring and the container, or these
                // casts throw ClassCastException.
                this.ring = (RelativeLayout) view.findViewById(AppearanceR.id.color_ring);
                this.swatch = view.findViewById(AppearanceR.id.color_swatch);
                this.nameText = (TextView) view.findViewById(AppearanceR.id.color_name);
                this.container = (RelativeLayout) view.findViewById(AppearanceR.id.color_container);
                Activity activity = ColorAdapter.this.activity;
                // Static field of a class resolved at runtime, handed to the helper below
                Object fieldValue = ((Class) ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 2063,
                        (char) (Color.red(0) + 47906), 20 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getField("addMenuProvider").get(null);
                // The name view is passed in an array, together with the activity and the field
                // value, to the helper resolved below.
                View[] views = {this.nameText};
                try {
                    Object[] args = {activity, fieldValue, views};
                    // Entries in the shared ReflectionCache map are keyed by a fixed int. This key
                    // holds the three-argument helper.
                    Object method = ReflectionCache.cache.get(1617979531);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.resolveClass(2064
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (47905 - TextUtils.lastIndexOf("", '0')),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 20))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionCache.cache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exceptions in
                    // InvocationTargetException. Rethrowing the cause passes on the original
                    // exception instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On a 1080 px screen, the ring gets an end margin of 26 px and a size of 133 ×
                // 133 px.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.ring.getLayoutParams();
                layoutParams.setMargins(0, 0, ColorAdapter.this.swatchMarginEnd, 0);
                layoutParams.width = ColorAdapter.this.swatchWidth;
                layoutParams.height = ColorAdapter.this.swatchHeight;
                this.ring.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.swatch.getLayoutParams();
                // The swatch is inset by the same amount on all four sides inside the ring, 13 px
                // on a 1080 px screen.
                layoutParams2.setMargins(ColorAdapter.this.swatchInset, ColorAdapter.this.swatchInset, ColorAdapter.this.swatchInset, ColorAdapter.this.swatchInset);
                this.swatch.setLayoutParams(layoutParams2);
            } catch (Throwable thrown) {
                // Any failure in building the holder, checked or not, is rethrown unchanged out of
                // the constructor.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The cast to T is erased, so the original throwable escapes without being wrapped. The
         * return type only lets callers write "throw".
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Swatch sizes are fractions of the screen width
    private void computeSizes() {
        // With screenWidth 1080: margin 1080×0.0247 = 26.676 → 26, width 133.38 → 133, and inset
        // 13.284 → 13, truncated by the int casts.
        this.swatchMarginEnd = (int) (this.screenWidth * 0.0247);
        this.swatchWidth = (int) (this.screenWidth * 0.1235);
        // The height copies the width so that the swatch stays square.
        this.swatchHeight = this.swatchWidth;
        this.swatchInset = (int) (((double) this.screenWidth) * 0.0123);
    }

    // Hands the message to a helper method resolved by reflection; the method is cached after the first lookup
    private void announce(View view, String message) {
        try {
            // A null or empty message skips the helper, and detailedAnnouncement keeps its value.
            if (message != null && !message.isEmpty()) {
                try {
                    Object[] args = {view, message};
                    // This is the cache key for the two-argument (View, String) helper.
                    Object method = ReflectionCache.cache.get(-775547626);
                    if (method == null) {
                        int index = View.getDefaultSize(0, 0) + 2083;
                        char key = (char) (android.os.Process.myPid() >> 22);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.resolveClass(index, key,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 15))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.cache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The reset happens only after the helper returns. If the helper throws, the flag
                // stays set.
                this.detailedAnnouncement = false;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so callers can throw checked exceptions from
        // methods that do not declare them.
        throw (T) thrown;
    }
}
