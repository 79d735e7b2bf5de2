/*
 * Shows a list of Order objects as selectable rows, each with a label, the site address, a local
 * pickup time and a radio button, and keeps at most one row checked through the selectedPosition
 * index. Margins are derived once in the constructor from the given height and width, and every
 * row holder reads them when it is built, so computeMargins must run before the first holder is
 * created. Binding a row sets its texts and check state, passes an accessibility description to a
 * static helper resolved by reflection, and reports the last measured item height to the
 * PositionListener. A click on a radio button updates the shared selection, enables the confirm
 * button on OrderSelection, rebinds every row and passes the chosen order to the
 * OrderClickListener.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Implementation of a custom RecyclerView adapter.
 *
 * This class contains the logic that will adapt the states of the selected {@link Order}.
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    List<Order> orders;
    Activity activity;
    /**
     * Index of the checked row in orders; -1 means no row is checked, so after construction every
     * radio button binds unchecked until one is clicked.
     */
    private int selectedPosition = -1;
    int verticalMargin;
    int horizontalMargin;
    /**
     * height and width are the dimensions given to the constructor and feed only computeMargins,
     * while measuredHeight and measuredWidth are overwritten by each onCreateViewHolder call with
     * the natural size of the newest inflated row.
     */
    public int height;
    public int width;
    public int measuredHeight;
    public int measuredWidth;
    /**
     * Both listeners are called without null checks, so the constructor must be given non-null
     * instances.
     */
    PositionListener positionListener;
    OrderClickListener orderClickListener;

    /**
     * The costructor of the class that initializes the object.
     * @param activity - The Activity of the view.
     * @param orders - The List of the new Orders.
     * @param height - The height of the adapter.
     * @param width - The width of the adapter.
     * @param orderClickListener - The interface used for the click
     *                           on an {@link Order} item.
     * @param positionListener - The interface that receives the measured item height.
     */
    public OrderAdapter(Activity activity,
                      List<Order> orders, int height, int width,
                      OrderClickListener orderClickListener,
                      PositionListener positionListener) {
        this.activity = activity;
        this.orders = orders;
        this.height = height;
        this.width = width;
        this.orderClickListener = orderClickListener;
        this.positionListener = positionListener;
        // Runs after height and width are stored because it reads them; holders created later read
        // the margins it sets.
        computeMargins();
    }

    /**
     * Interface used to handle the click of an {@link Order} item.
     */
    public interface OrderClickListener {
        void onOrderClick(Order order);
    }

    /**
     * The interface that receives the measured height of an item after it is bound.
     */
    public interface PositionListener {
        void onPositionSelected(int pos);
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order, parent, false);
        // Passing MeasureSpec.UNSPECIFIED as both specs asks for the view's natural size with no
        // parent constraint, before the row is laid out in the list.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        measuredWidth = view.getMeasuredWidth();
        // Only the most recent holder's size survives here; rows built from the same layout give
        // the same values.
        measuredHeight = view.getMeasuredHeight();
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        //this method binds the data provided by the orders variable
        if(orders != null) {
            // The label is the localized order_label string, a space, and the order's partner
            // identifier.
            holder.nameView.setText(activity.getResources()
                    .getString(R.string.order_label) + " " + orders.get(position).getPartnerIdentifier());
            holder.addressView.setText(orders.get(position).getSite().getFullAddress());
            // Orders with no pickup window get an empty time, which also clears a time left on a
            // recycled holder by an earlier row.
            if (orders.get(position).getPickupWindow() != null) {
                holder.timeView.setText(formatDate(orders.get(position).getPickupWindow().getStart().toString()));
            } else {
                holder.timeView.setText("");
            }

            // Recycled holders are rebound, so the check state is rebuilt from selectedPosition on
            // every bind rather than kept on the view; with selectedPosition 2, only the row at
            // position 2 binds checked.
            holder.radioButton.setChecked(position == selectedPosition);
            // The listener captures this bind's position; because notifyDataSetChanged rebinds
            // every row, each row then gets a fresh listener with its current position.
            holder.radioButton.setOnClickListener(view -> {
                Order selected = null;
                for (int i=0; i<orders.size(); i++) {
                    selectedPosition = position;
                    // OrderSelection.confirmButton is a static field, so it must already refer to
                    // a button when any row is clicked.
                    OrderSelection.confirmButton.setEnabled(true);
                    OrderSelection.confirmButton.setBackgroundColor(ColorUtil.getColor(activity, R.color.button_enabled));
                    holder.radioButton.setChecked(true);
                    selected = orders.get(selectedPosition);
                    // Rebinding all rows unchecks the previously selected row, since its position
                    // no longer equals selectedPosition.
                    notifyDataSetChanged();
                }
                // The listener receives the order at the clicked position.
                orderClickListener.onOrderClick(selected);
            });
            // The three texts are joined without separators and inserted into a selected or
            // not-selected string resource, so the description follows the check state set above.
            String accessibilityText = holder.nameView.getText().toString() +
                    holder.addressView.getText().toString() +
                    holder.timeView.getText().toString();
            // The description is handed to a helper whose method is resolved through reflection and cached
            if (holder.radioButton.isChecked()) {
                String description = activity.getResources()
                        .getString(R.string.order_selected_description, accessibilityText);
                try {
                    // Both branches read and write the same cache key, so whichever runs first
                    // resolves the static invokeSuspend method and every later bind reuses it; the
                    // null receiver in invoke means the method is static.
                    Object describe = Reflection.cache.get(-249109174);
                    if (describe == null) {
                        describe = ((Class<?>) Reflection.loadClass(2084 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (KeyEvent.getMaxKeyCode() >> 16) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        Reflection.cache.put(-249109174, describe);
                    }
                    ((Method) describe).invoke(null, holder.radioButton, description, "", false);
                } catch (Throwable e) {
                    // Exceptions thrown inside the invoked method arrive wrapped with the real
                    // exception as cause; unwrapping makes callers see the helper's own exception,
                    // while lookup failures with no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    // rethrow never returns; the leading throw only tells the compiler that
                    // control ends here.
                    throw rethrow(cause != null ? cause : e);
                }
            } else {
                // Same steps as the checked branch, differing only in the string resource used for
                // the description.
                String description = activity.getResources()
                        .getString(R.string.order_not_selected_description, accessibilityText);
                try {
                    Object describe = Reflection.cache.get(-249109174);
                    if (describe == null) {
                        describe = ((Class<?>) Reflection.loadClass(2083 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) Color.argb(0, 0, 0, 0),
                                16 - Long.signum(SystemClock.uptimeMillis())))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        Reflection.cache.put(-249109174, describe);
                    }
                    ((Method) describe).invoke(null, holder.radioButton, description, "", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }

            // Called on every bind, so the listener hears the height of the most recently created
            // row each time any row is bound, not once per change of selection.
            positionListener.onPositionSelected(
                    measuredHeight
            );
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * The method is used to compute the margins of the layout.
     */
    private void computeMargins(){
        // The casts truncate: a height of 2000 gives a vertical margin of 110, and a width of 1080
        // gives 1080 * 0.012 = 12.96, stored as 12.
        verticalMargin = (int) (this.height * 0.055);
        horizontalMargin = (int) (this.width * 0.012);
    }


    /**
     * The class that sets up the custom ViewHolder objects.
     * These objects will be the rows in the RecyclerView.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The six views are looked up once per holder and reused on every bind of that holder.
         */
        private LinearLayout itemLayout;
        private LinearLayout contentLayout;
        private TextView nameView;
        private TextView addressView;
        private TextView timeView;
        private RadioButton radioButton;

        /**
         * The holder is an inner class, so it reads verticalMargin and horizontalMargin from its
         * adapter; those margins are fixed into each holder when it is created.
         */
        private OrderViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.order_number);
            addressView = itemView.findViewById(R.id.order_address);
            timeView = itemView.findViewById(R.id.order_pickup_time);
            radioButton = itemView.findViewById(R.id.order_radio_button);
            contentLayout = itemView.findViewById(R.id.order_content);
            itemLayout = itemView.findViewById(R.id.order_item);

            // The cast holds only while order_item is the root of item_order, since inflating with
            // the RecyclerView as parent gives the root RecyclerView.LayoutParams; the bottom
            // margin spaces consecutive rows.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
            layoutParams.setMargins(0,0,0,verticalMargin);
            itemLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams paramsRadioButton = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            // With margins of 110 and 12, the content gets 24 on both sides and 110 / 1.5 = 73 at
            // top and bottom after truncation.
            paramsRadioButton.setMargins(2*horizontalMargin,(int)(verticalMargin / 1.5), 2*horizontalMargin,(int)(verticalMargin / 1.5));
            contentLayout.setLayoutParams(paramsRadioButton);

            // The cast requires the radio button to sit directly in a RelativeLayout; its left
            // margin is 2 * horizontalMargin, 24 in the example above.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) radioButton.getLayoutParams();
            params.setMargins(2*horizontalMargin, 0, 0, 0);
            radioButton.setLayoutParams(params);

            // The styling helpers and their arguments are resolved through reflection; methods are cached
            try {
                // Each text view gets a style value read from a static field of a class loaded by
                // reflection, then passed with the activity and a one-element view array to the
                // static valueOf method cached under key 1617979531.
                Object nameStyle = ((Class<?>) Reflection.loadClass(TextUtils.getOffsetAfter("", 0) + 2063,
                        (char) (47906 - Color.blue(0)), Color.red(0) + 20))
                        .getField("onTrimMemory").get(null);
                try {
                    // The three style blocks share this cache key, so only the first lookup ever
                    // made loads the class; later holders and blocks take the cached Method.
                    Object applyStyle = Reflection.cache.get(1617979531);
                    if (applyStyle == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        applyStyle = ((Class<?>) Reflection.loadClass(2063 - KeyEvent.keyCodeFromString(""),
                                (char) (47906 - ExpandableListView.getPackedPositionType(0L)),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        Reflection.cache.put(1617979531, applyStyle);
                    }
                    ((Method) applyStyle).invoke(null, activity, nameStyle, new View[]{nameView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }

                Object addressStyle = ((Class<?>) Reflection.loadClass(2063 - TextUtils.indexOf("", ""),
                        (char) (TextUtils.indexOf("", "", 0) + 47906),
                        (ViewConfiguration.getTouchSlop() >> 8) + 20))
                        .getField("setHasDecor").get(null);
                try {
                    Object applyStyle = Reflection.cache.get(1617979531);
                    if (applyStyle == null) {
                        applyStyle = ((Class<?>) Reflection.loadClass(2063 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 47906),
                                -16777196 - Color.rgb(0, 0, 0)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        Reflection.cache.put(1617979531, applyStyle);
                    }
                    ((Method) applyStyle).invoke(null, activity, addressStyle, new View[]{addressView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }

                Object timeStyle = ((Class<?>) Reflection.loadClass(android.os.Process.getGidForName("") + 2064,
                        (char) (47906 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        20 - Color.argb(0, 0, 0, 0)))
                        .getField("ComponentActivity3").get(null);
                try {
                    Object applyStyle = Reflection.cache.get(1617979531);
                    if (applyStyle == null) {
                        applyStyle = ((Class<?>) Reflection.loadClass(View.resolveSize(0, 0) + 2063,
                                (char) (MotionEvent.axisFromString("") + 47907),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 20))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        Reflection.cache.put(1617979531, applyStyle);
                    }
                    ((Method) applyStyle).invoke(null, activity, timeStyle, new View[]{timeView});

                    // Text sizes are then applied by passing each view and a number to a static
                    // method cached under its own key: 24 for the name, 64 for the address and 18
                    // for the time.
                    Object textSize = Reflection.cache.get(-819386955);
                    if (textSize == null) {
                        textSize = ((Class<?>) Reflection.loadClass((android.os.Process.myTid() >> 22) + 2083,
                                (char) TextUtils.indexOf("", ""),
                                16 - Long.signum(SystemClock.uptimeMillis())))
                                .getMethod("bBK_", TextView.class, int.class);
                        Reflection.cache.put(-819386955, textSize);
                    }
                    ((Method) textSize).invoke(null, nameView, 24);

                    textSize = Reflection.cache.get(-819386955);
                    if (textSize == null) {
                        textSize = ((Class<?>) Reflection.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2083,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                KeyEvent.normalizeMetaState(0) + 15))
                                .getMethod("bBK_", TextView.class, int.class);
                        Reflection.cache.put(-819386955, textSize);
                    }
                    ((Method) textSize).invoke(null, addressView, 64);

                    textSize = Reflection.cache.get(-819386955);
                    if (textSize == null) {
                        textSize = ((Class<?>) Reflection.loadClass(TextUtils.lastIndexOf("", '0') + 2084,
                                (char) (TextUtils.indexOf("", '0', 0) + 1),
                                Long.signum(SystemClock.uptimeMillis()) + 14))
                                .getMethod("bBK_", TextView.class, int.class);
                        Reflection.cache.put(-819386955, textSize);
                    }
                    ((Method) textSize).invoke(null, timeView, 18);
                } catch (Throwable e) {
                    // Same unwrapping of the invoked method's exception as in binding.
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            } catch (Throwable thrown) {
                // The outer catch also receives what the inner catches rethrow and passes every
                // throwable on unchanged, so holder creation fails with the original exception.
                throw rethrow(thrown);
            }
        }
    }

    /**
     * This method formats the ISO8601 data format to the preferred one.
     * @param isoDate - The ISO8601 data format
     * @return - The formatted data
     */
    private String formatDate(String isoDate) {
        // Any input that does not match the pattern, or any other exception, yields an empty
        // string, which then shows as a blank time.
        try {
            // Both formats use the locale from LocaleProvider, so month names and AM/PM markers
            // follow that locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", LocaleProvider.getInstance().getLocale());
            // The quoted 'Z' is matched as a plain character, not read as a zone, so the UTC zone
            // must be set for the parsed instant to be correct.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = dateFormat.parse(isoDate);

            // Output uses the device's default zone and a 12-hour clock, so a start of 18:30:00Z
            // on a device at UTC+2 prints its time as 08:30 PM after the abbreviated month and
            // day.
            SimpleDateFormat fmtOut = new SimpleDateFormat("MMM dd, hh:mm aa", LocaleProvider.getInstance().getLocale());
            fmtOut.setTimeZone(TimeZone.getDefault());
            String formattedDate = fmtOut.format(date);

            return formattedDate;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable propagates;
        // call sites infer T as RuntimeException, so checked exceptions pass without a throws
        // clause.
        throw (T) thrown;
    }
}
