/*
 * Shows a list of order records in a RecyclerView. The constructor first derives pixel margins and
 * an icon size from the given width and height and loads two optional typefaces. Each new
 * ItemHolder applies those sizes to its row and styles its text views through a method found by
 * reflection and cached under one shared key. Binding reformats the record's date and amount,
 * applies the typefaces and routes row clicks to the hosting OrdersActivity. Each ItemHolder also
 * writes its views into adapter-level fields, so those fields always hold the newest holder's
 * views.
 */
package o;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ItemHolder> {
    private Activity activity;
    /**
     * A null entry is skipped by onBindViewHolder, so its row keeps whatever text and listener it
     * already had.
     */
    private ArrayList<BeaconRegionDao_Impl5> items;
    private int dateMarginLeft;
    private int labelMarginLeft;
    private int height;
    private int width;
    /**
     * Stay 0 until getDimensions sets them from the width.
     */
    private int iconWidth = 0;
    private int iconHeight = 0;
    private int topMargin;
    /**
     * Stay null when the configured path is empty or loading the asset fails.
     */
    private Typeface dateTypeface;
    private Typeface textTypeface;

    public OrdersAdapter(Activity activity, ArrayList<BeaconRegionDao_Impl5> items, int width, int height) {
        this.activity = activity;
        this.items = items;
        this.height = height;
        this.width = width;
        // Must run before any ItemHolder is built, because the holder constructor reads these
        // margins and the icon size.
        getDimensions();
        getFonts();
    }

    @Override

    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to parent here, because RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_layout, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Copied into a final local so the click listener can capture it; it keeps the position
        // from this bind and is not updated if items later move.
        final int index = position;
        LinearLayout rowLayout = (LinearLayout) holder.itemView.findViewById(R.id.row_layout);
        TextView dateView = (TextView) holder.itemView.findViewById(R.id.date);
        TextView labelView = (TextView) holder.itemView.findViewById(R.id.label);
        TextView amountView = (TextView) holder.itemView.findViewById(R.id.amount);
        BeaconRegionDao_Impl5 o = items.get(position);
        if (o != null) {
            // Expects hyphen-separated year, month and day; a date with fewer than three parts
            // throws ArrayIndexOutOfBoundsException during binding.
            String[] time = o.getDate().split("-");
            // yyyy-MM-dd is shown as MM/dd/yyyy
            String date = time[1] + "/" + time[2] + "/" + time[0];
            dateView.setText(date);
            // Locale.ENGLISH keeps '.' as the decimal separator on any device; an amount of "12.5"
            // shows as the label followed by "12.50", and a non-numeric amount throws
            // NumberFormatException.
            amountView.setText(activity.getResources().getString(R.string.amount_label) + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(o.getAmount()) ));
            dateView.setTypeface(dateTypeface);
            labelView.setTypeface(textTypeface);
            amountView.setTypeface(textTypeface);

            rowLayout.setTag(position);
            // A new listener is set on every bind, so a recycled row always reports the item it
            // currently shows.
            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an OrdersActivity host gets the callback, and any exception it throws
                    // is swallowed, so a failed click does nothing.
                    try {
                        if (activity instanceof OrdersActivity) {
                            ((OrdersActivity) activity).invoke(items.get(index));
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    /**
     * Written by every ItemHolder constructor; onBindViewHolder looks up its own views instead of
     * reading these.
     */
    private LinearLayout rowLayout;
    private TextView dateView;
    private TextView labelView;
    private TextView amountView;

    /**
     * Inner rather than static so it can read the adapter's computed sizes and assign the
     * adapter's view fields.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            dateView = (TextView) itemView.findViewById(R.id.date);
            RelativeLayout labelLayout = (RelativeLayout) itemView.findViewById(R.id.label_layout);
            labelView = (TextView) itemView.findViewById(R.id.label);
            amountView = (TextView) itemView.findViewById(R.id.amount);
            ImageView nextIcon = (ImageView) itemView.findViewById(R.id.next);

            LinearLayout.LayoutParams dateParams = (LinearLayout.LayoutParams) dateView.getLayoutParams();
            dateParams.setMargins(dateMarginLeft, topMargin, 0, 0);
            dateView.setLayoutParams(dateParams);

            LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) labelLayout.getLayoutParams();
            // The label container gets the same left inset as the date and a bottom margin equal
            // to the date's top margin, so the row's top and bottom spacing match.
            labelParams.setMargins(labelMarginLeft, 0, 0, topMargin);
            labelLayout.setLayoutParams(labelParams);

            RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams) nextIcon.getLayoutParams();
            nextParams.height = iconHeight;
            nextParams.width = iconWidth;
            // The icon's right margin reuses the date's left inset, mirroring the row's padding,
            // with a fixed 10 px bottom margin.
            nextParams.setMargins(0, 0, dateMarginLeft, 10);
            nextIcon.setLayoutParams(nextParams);

            // The text views are styled through a reflectively resolved helper; failures are rethrown unwrapped.
            try {
                // All three lookups use the same cache key, so only the first holder created does
                // the reflective resolution; later lookups return the stored Method and skip the
                // branch.
                Object styler = ReflectiveLookupCache.PlaybackStateCompat.get(-1081569992);
                if (styler == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    styler = ((Class<?>) ReflectiveLookupCache.values(2084
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) ExpandableListView.getPackedPositionType(0L),
                            15 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("bBO_", TextView.class, setScanInstructions.class, Button.class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1081569992, styler);
                }
                ((Method) styler).invoke(null, new Object[]{dateView, null, null, 17});

                styler = ReflectiveLookupCache.PlaybackStateCompat.get(-1081569992);
                if (styler == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    styler = ((Class<?>) ReflectiveLookupCache.values((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 2082,
                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            14 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("bBO_", TextView.class, setScanInstructions.class, Button.class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1081569992, styler);
                }
                ((Method) styler).invoke(null, new Object[]{labelView, null, null, 16});

                styler = ReflectiveLookupCache.PlaybackStateCompat.get(-1081569992);
                if (styler == null) {
                    styler = ((Class<?>) ReflectiveLookupCache.values(2083 - Gravity.getAbsoluteGravity(0, 0),
                            (char) KeyEvent.getDeadChar(0, 0), MotionEvent.axisFromString("") + 16))
                            .getMethod("bBO_", TextView.class, setScanInstructions.class, Button.class, int.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1081569992, styler);
                }
                ((Method) styler).invoke(null, new Object[]{amountView, null, null, 10});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only reused for the same position
        // and a new one is built for each new position.
        return position;
    }

    private void getDimensions() {
        // With a height of 1920, topMargin is (int)(42.24) = 42.
        topMargin = (int) (height * 0.022);
        double widthValue = width;
        // With a width of 1080, both insets are (int)(32.4) = 32 and the icon side is (int)(39.96)
        // = 39.
        labelMarginLeft = dateMarginLeft = (int) (0.03 * widthValue);
        iconHeight = iconWidth = (int) (widthValue * 0.037);
    }

    private void getFonts() {
        // An empty path skips loading, and a failing load is ignored, so either typeface may stay
        // null.
        String dateTypefacePath = activity.getResources().getString(R.string.date_typeface_path);
        String textTypefacePath = activity.getResources().getString(R.string.text_typeface_path);
        if (!TextUtils.isEmpty(dateTypefacePath)) {
            try {
                dateTypeface = Typeface.createFromAsset(activity.getAssets(), dateTypefacePath);
            } catch (Exception ignored) {
            }
        }
        if (!TextUtils.isEmpty(textTypefacePath)) {
            try {
                textTypeface = Typeface.createFromAsset(activity.getAssets(), textTypefacePath);
            } catch (Exception ignored) {
            }
        }
    }
}
