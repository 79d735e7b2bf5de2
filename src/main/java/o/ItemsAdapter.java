/*
 * Shows a shipping option followed by cart line items in a RecyclerView. The constructor inserts
 * the option as a row at index 0 of the shared item list, so list positions and adapter positions
 * line up. getItemViewType gives that row type 0, built by DescriptionHolder, and every other row
 * type 1, built by ItemHolder. Both holders size their margins from the outer width field. Several
 * steps call static helpers that are resolved through ReflectionTable, kept in
 * ReflectionTable.cache under fixed integer keys and invoked reflectively; any failure is rethrown
 * unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Row 0 reads its text from the option field rather than from the list, while the other rows read
 * items by position.
 */
class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * width is the base for every margin the inner holders compute, so it must be the pixel width
     * of the area the list is laid out in.
     */
    int layoutMode, width;
    /**
     * This is the same list object the caller passed in, not a copy, so the insertion in the
     * constructor is visible to the caller too.
     */
    private List<LineItem> items;
    ShippingOption option;

    /**
     * Building the adapter mutates allItems, and each construction over the same list inserts
     * another option row at the front. The option must be non-null, since its getters are called
     * before anything else.
     */
    public ItemsAdapter(List<LineItem> allItems, final Activity act, int mode, int width, ShippingOption option) {
        try {
            this.items = allItems;
            this.activity = act;
            this.option = option;
            this.layoutMode = mode;
            this.width = width;
            // The shipping option is shown as the first row of the list.
            final LineItem priceItem = new LineItem();
            priceItem.setName(option.getName());
            priceItem.setDescription(option.getDescription());
            priceItem.setAmount(option.getPrice());
            // When allItems is null nothing is inserted and items stays null.
            if (allItems != null) {
                allItems.add(0, priceItem);
            }
            // The layout direction comes from the is_rtl boolean resource and is passed to the
            // helper along with the activity.
            boolean isRtl = false;
            if (this.activity.getResources().getBoolean(R.bool.is_rtl)) {
                isRtl = true;
            }
            // Method.invoke wraps an exception thrown by the helper in InvocationTargetException,
            // so its cause is rethrown to surface the helper's own exception. Lookup failures such
            // as NoSuchMethodException have no cause and are rethrown as they are.
            try {
                Object[] args = {this.activity, isRtl, ""};
                // The helper method is resolved once and kept in the cache.
                Object method = ReflectionTable.cache.get(1865317016);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class<?>) ReflectionTable.classFor((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2082,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.indexOf("", "") + 15))
                            .getMethod("values", Context.class, boolean.class, String.class);
                    ReflectionTable.cache.put(1865317016, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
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

    /**
     * View type 1 inflates line_item for a cart row and view type 0 inflates option_header for the
     * option row. Any other type returns null, but getItemViewType only produces 0 or 1.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            final View view1 = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.line_item, viewGroup, false);
            return new ItemHolder(view1);
        } else if (viewType == 0) {
            final View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.option_header, viewGroup, false);
            return new DescriptionHolder(view);
        }
        return null;
    }

    /**
     * Binds either the option header or a cart row, depending on the holder's class rather than on
     * the position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        double price;
        try {
            if (viewHolder instanceof ItemsAdapter.DescriptionHolder) {
                final ItemsAdapter.DescriptionHolder priceViewHolder = (ItemsAdapter.DescriptionHolder) viewHolder;
                // An option description that is null or empty hides the view with GONE, so it
                // takes no space. Otherwise the text is shown trimmed.
                if (option.getDescription() == null || option.getDescription().isEmpty()) {
                    priceViewHolder.descriptionView.setVisibility(View.GONE);
                } else {
                    priceViewHolder.descriptionView.setVisibility(View.VISIBLE);
                    priceViewHolder.descriptionView.setText(option.getDescription().toString().trim());
                }
                // A null or empty price hides the price view the same way, and the parsing below
                // is skipped entirely.
                if (option.getPrice() == null || option.getPrice().isEmpty()) {
                    priceViewHolder.priceView.setVisibility(View.GONE);
                } else {
                    priceViewHolder.priceView.setVisibility(View.VISIBLE);
                    // Commas become dots so a decimal comma parses, for example "12,50" turns into
                    // "12.50".
                    String priceText = option.getPrice().replace(",", ".");
                    CharSequence currencySymbol;
                    try {
                        Object method = ReflectionTable.cache.get(1794755057);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class<?>) ReflectionTable.classFor(2084
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 15))
                                    .getMethod("RemoteActionCompatParcelizer");
                            ReflectionTable.cache.put(1794755057, method);
                        }
                        currencySymbol = (CharSequence) ((Method) method).invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The string returned by the helper is removed from the price text, and the
                    // rest is trimmed and parsed. "12.50" gives 12.5. Text that is still not
                    // numeric throws NumberFormatException, which leaves through the outer catch.
                    price = Double.parseDouble(priceText.replace(currencySymbol, "").trim());
                    TextView textView = priceViewHolder.priceView;
                    // The displayed text is built as the helper's string, one space, and then the
                    // string the formatting helper returns for the parsed double.
                    StringBuilder sb = new StringBuilder();
                    String currencyText;
                    // This lookup uses the same cache key as the lookup above, so once that one
                    // has stored its Method this branch reuses it and skips resolution.
                    try {
                        Object method = ReflectionTable.cache.get(1794755057);
                        if (method == null) {
                            int classKey = ExpandableListView.getPackedPositionType(0L) + 2083;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class<?>) ReflectionTable.classFor(classKey,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", '0', 0) + 16))
                                    .getMethod("RemoteActionCompatParcelizer");
                            ReflectionTable.cache.put(1794755057, method);
                        }
                        currencyText = (String) ((Method) method).invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sb.append(currencyText).append(" ");
                    String formattedPrice;
                    try {
                        // The parsed double is boxed into the argument array, which matches the
                        // double parameter the method is looked up with.
                        Object[] args = {price};
                        Object method = ReflectionTable.cache.get(-1326462456);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 2062;
                            char classChar = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 47906);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class<?>) ReflectionTable.classFor(classKey, classChar,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20))
                                    .getMethod("invokeSuspend", double.class);
                            ReflectionTable.cache.put(-1326462456, method);
                        }
                        formattedPrice = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    sb.append(formattedPrice);
                    textView.setText(sb.toString());
                }
            } else if (viewHolder instanceof ItemHolder) {
                // Position i indexes items directly, which is right because the option row
                // inserted at index 0 takes up position 0.
                final LineItem cartItem = items.get(i);
                final String title = cartItem.getName().toString().trim();
                // A null description becomes "" here, but visibility is decided further down from
                // the raw item value, not from this string.
                final String description = cartItem.getDescription() != null
                        ? cartItem.getDescription().toString().trim() : "";
                cartItem.getBasePrice();
                final ItemHolder holder = (ItemHolder) viewHolder;
                // The visible name is quantity, " x ", then the trimmed title, for example 2 and
                // "Shirt" show as "2 x Shirt".
                holder.nameView.setText(cartItem.getQuantity() + " x " + title.toString().trim());
                TextView labelView = holder.nameView;
                // A second label joins quantity, the quantity_label string resource and the title,
                // and is passed with the name view to a reflective helper.
                String labelText = cartItem.getQuantity() + " " + activity.getResources().getString(R.string.quantity_label) + title;
                try {
                    Object[] args = {labelView, labelText};
                    Object method = ReflectionTable.cache.get(-775547626);
                    if (method == null) {
                        method = ((Class<?>) ReflectionTable.classFor(2083
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (android.os.Process.myPid() >> 22),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                .getMethod("values", View.class, String.class);
                        ReflectionTable.cache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null or empty item description collapses the description view with GONE.
                // Otherwise the trimmed text from above is shown.
                if (items.get(i).getDescription() == null || items.get(i).getDescription().isEmpty()) {
                    holder.descriptionView.setVisibility(View.GONE);
                } else {
                    holder.descriptionView.setVisibility(View.VISIBLE);
                    holder.descriptionView.setText(description);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the inserted option row, so a list of three line items reports four
        // rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the option header; all later positions are line items.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /** Rethrows any throwable without having to declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the views of one line-item row and sets their styling and spacing once, when the row
     * is created. As an inner class it reads the adapter's width.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView descriptionView;
        private TextView priceView;
        private View divider;

        ItemHolder(View itemView) {
            super(itemView);
            try {
                // Margins scale with the width. With width 1000 the text views get a top margin of
                // 25 and the divider gets 17, since the int casts truncate.
                int paddingForWidth = (int) (width * 0.025);
                int paddingDividerForWidth = (int) (width * 0.017);
                nameView = (TextView) itemView.findViewById(R.id.item_name);
                descriptionView = (TextView) itemView.findViewById(R.id.item_description);
                priceView = (TextView) itemView.findViewById(R.id.item_price);
                divider = itemView.findViewById(R.id.item_divider);
                Context context = itemView.getContext();
                // A style value is read from a static field of a class resolved through
                // ReflectionTable, and then handed to the helper together with the views to style.
                Object styleKey = ((Class<?>) ReflectionTable.classFor((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2063,
                        (char) (TextUtils.indexOf("", "", 0, 0) + 47906), (ViewConfiguration.getTouchSlop() >> 8) + 20))
                        .getField("setHasDecor").get(null);
                // The price and description views are styled together here, and the name view is
                // styled separately below with a different field value.
                View[] detailViews = {priceView, descriptionView};
                try {
                    Object[] args = {context, styleKey, detailViews};
                    Object method = ReflectionTable.cache.get(1617979531);
                    if (method == null) {
                        int methodClassKey = Color.blue(0) + 2063;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class<?>) ReflectionTable.classFor(methodClassKey,
                                (char) (47906 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                20 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectionTable.cache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This second call goes through the same cache key, so it reuses the Method stored
                // by the first call instead of resolving it again.
                Context nameContext = itemView.getContext();
                int nameClassKey = 2063 - Color.red(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Object nameStyleKey = ((Class<?>) ReflectionTable.classFor(nameClassKey,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                        + 47905), TextUtils.getOffsetBefore("", 0) + 20)).getField("ComponentActivity3").get(null);
                View[] nameViews = {nameView};
                try {
                    Object[] args = {nameContext, nameStyleKey, nameViews};
                    Object method = ReflectionTable.cache.get(1617979531);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int methodClassKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2062;
                        char classChar = (char) (TextUtils.indexOf("", "") + 47906);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class<?>) ReflectionTable.classFor(methodClassKey, classChar,
                                20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectionTable.cache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The casts to LinearLayout.LayoutParams require each of these views to sit
                // directly inside a LinearLayout in line_item, or a ClassCastException is thrown.
                // Each view's params are changed and then set back so the new top margin takes
                // effect.
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) nameView.getLayoutParams();
                layoutParams1.setMargins(0, paddingForWidth, 0, 0);
                nameView.setLayoutParams(layoutParams1);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
                layoutParams2.setMargins(0, paddingForWidth, 0, 0);
                descriptionView.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) priceView.getLayoutParams();
                layoutParams3.setMargins(0, paddingForWidth, 0, 0);
                priceView.setLayoutParams(layoutParams3);
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) divider.getLayoutParams();
                layoutParams4.setMargins(0, paddingDividerForWidth, 0, 0);
                divider.setLayoutParams(layoutParams4);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * Holds the two text views of the option header row. It applies a style to both of them and a
     * width-based top margin only to the description.
     */
    class DescriptionHolder extends RecyclerView.ViewHolder {
        private TextView priceView;
        private TextView descriptionView;

        private DescriptionHolder(View itemView) {
            super(itemView);
            try {
                // With width 1000 the description gets a top margin of 27. The price view keeps
                // the margin set in its layout.
                int paddingForWidth = (int) (width * 0.027);
                priceView = (TextView) itemView.findViewById(R.id.option_price);
                descriptionView = (TextView) itemView.findViewById(R.id.option_description);
                Context context = itemView.getContext();
                // The style value comes from the same field name as the detail views in
                // ItemHolder, so header and line-item detail text share one style.
                Object styleKey = ((Class<?>) ReflectionTable.classFor(2062 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (47906 - (KeyEvent.getMaxKeyCode() >> 16)), 20 - Color.blue(0))).getField("setHasDecor")
                        .get(null);
                View[] views = {descriptionView, priceView};
                try {
                    Object[] args = {context, styleKey, views};
                    Object method = ReflectionTable.cache.get(1617979531);
                    if (method == null) {
                        int methodClassKey = ImageFormat.getBitsPerPixel(0) + 2064;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class<?>) ReflectionTable.classFor(methodClassKey,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 47905),
                                20 - Color.alpha(0)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectionTable.cache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the description's params are cast and changed, so only descriptionView
                // needs a LinearLayout parent in option_header.
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
                layoutParams2.setMargins(0, paddingForWidth, 0, 0);
                descriptionView.setLayoutParams(layoutParams2);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }
}
