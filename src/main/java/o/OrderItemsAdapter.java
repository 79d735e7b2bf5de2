/*
 * Shows a list of order groups as RecyclerView rows, followed by optional extra items, each row
 * with an image, a styled quantity-and-price line, receiver, delivery date, discount and
 * increase/decrease buttons. onCreateViewHolder inflates a row, and its holder registers the row's
 * text views with a helper class. onBindViewHolder fills the row from the first sale item of an
 * order, or from an extra item when the position lies past the orders. Image loading, view
 * descriptions, the currency prefix and click reporting all go through callHelper, which
 * reflectively calls static methods of a class obtained from DynamicLoader and caches each Method
 * under an integer key. Button clicks reach the registered OnItemActionListener with the order's
 * group number.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter responsible for displaying a list of order items.
 * Handles item layout adjustments, text styling, increment/decrement actions,
 * and interaction callbacks.
 */
public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.ItemViewHolder> {

    /**
     * Used by onBindViewHolder and also by each ItemViewHolder constructor, which reads it through
     * the enclosing adapter instance.
     */
    Activity activity;
    /**
     * Only used to size the card at two tenths of this width, with integer division first: 1085
     * gives 108 * 2 = 216.
     */
    int itemWidth;
    int columnCount;
    List<OrderGroup> orders;
    List<ExtraItem> extraItems;
    /**
     * Null or not positive means no extra rows; otherwise getItemCount adds exactly this many rows
     * after the orders, whatever the size of extraItems.
     */
    Integer extraCount;
    /**
     * Recomputed from the position at the start of every extra-row bind.
     */
    int extraIndex = 0;
    public Typeface boldTypeface;
    public Typeface regularTypeface;
    /**
     * Fixed for the adapter's lifetime and applied to every bound row.
     */
    boolean hideButtons;

    /**
     * Interface to listen for item action events (increase/decrease quantity).
     */
    public interface OnItemActionListener {
        /**
         * The index passed here is the order's group number, not the adapter position.
         */
        void onItemAction(boolean increase, Integer index);
    }

    /**
     * ViewHolder class for individual order items.
     * Contains references to all UI components in each row/item.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView quantityText, receiverText, deliveryText, discountText, priceText;
        private final ImageView increaseButton, decreaseButton;
        private final ItemCardLayout cardView;
        private final LinearLayout detailsLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Bind views from layout
            imageView = itemView.findViewById(R.id.item_image);
            quantityText = itemView.findViewById(R.id.item_quantity);
            receiverText = itemView.findViewById(R.id.item_receiver);
            deliveryText = itemView.findViewById(R.id.item_delivery_date);
            discountText = itemView.findViewById(R.id.item_discount);
            priceText = itemView.findViewById(R.id.item_price);
            increaseButton = itemView.findViewById(R.id.increase_button);
            decreaseButton = itemView.findViewById(R.id.decrease_button);
            cardView = itemView.findViewById(R.id.item_card);
            detailsLayout = itemView.findViewById(R.id.item_details);

            // Hand the quantity and price texts to the helper together with their key
            Object quantityGroupKey = helperField("getLifecycle");
            // Quantity and price form one group, and receiver, delivery and discount form the
            // other, each with its own key read from a public static field of the helper class.
            // Both calls share cache key 1831410521, which works only because they look up the
            // same method name and parameter types.
            callHelper(1831410521, "invoke", new Class<?>[]{Context.class, String.class, View[].class}, activity, quantityGroupKey, new View[]{quantityText, priceText});

            // Hand the other texts to the helper together with their key
            Object detailsGroupKey = helperField("onActivityResult");
            // The keys are read again for each new holder, because helperField does no caching.
            callHelper(1831410521, "invoke", new Class<?>[]{Context.class, String.class, View[].class}, activity, detailsGroupKey, new View[]{receiverText, deliveryText, discountText});
        }
    }

    /**
     * Constructor to initialize adapter data and styling.
     */
    public OrderItemsAdapter(Activity activity, int itemWidth, int columnCount, List<OrderGroup> orders, List<ExtraItem> extraItems, Integer extraCount, Typeface boldTypeface, Typeface regularTypeface, boolean hideButtons) {
        this.activity = activity;
        this.itemWidth = itemWidth;
        this.columnCount = columnCount;
        this.orders = orders;
        this.extraItems = extraItems;
        this.extraCount = extraCount;
        this.boldTypeface = boldTypeface;
        this.regularTypeface = regularTypeface;
        this.hideButtons = hideButtons;

        // The flag comes from a boolean resource, so it follows the current configuration's
        // resource qualifiers, and it reaches the helper once per adapter.
        boolean isLandscape = activity.getResources().getBoolean(R.bool.is_landscape);
        callHelper(1865317016, "values", new Class<?>[]{Context.class, boolean.class, String.class}, activity, isLandscape, "");
    }

    /**
     * Sets the listener for increase/decrease button interactions.
     */
    public void setOnItemActionListener(OnItemActionListener listener) {
        // Must be set before any button can be clicked, because the click handlers call listener
        // directly and a null listener raises NullPointerException.
        this.listener = listener;
    }

    OnItemActionListener listener;

    /**
     * Inflates the layout and creates a ViewHolder instance.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Binds data to each item view.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Adjust card width proportionally
        ((ItemRowLayout.RowParams) holder.cardView.getLayoutParams()).width = (itemWidth / 10) * 2;

        // Hide buttons if needed
        if (hideButtons) {
            // Buttons are only hidden and never made visible again in this method, which relies on
            // hideButtons never changing.
            holder.increaseButton.setVisibility(View.GONE);
            holder.decreaseButton.setVisibility(View.GONE);
        }

        // If all orders are already displayed, handle extra items
        if (position >= orders.size() && extraCount != null && extraCount > 0) {
            // With 3 orders, position 4 gives extraIndex 1, the second extra item.
            extraIndex = position - orders.size();
            // When extraCount exceeds the list, the surplus positions return without touching the
            // holder's views.
            if (extraIndex >= extraItems.size()) {
                return;
            }

            // Prepare extra item quantity and details
            String quantityText = Math.round((float) Float.parseFloat(extraItems.get(extraIndex).getQuantity())) + " X ";
            String itemName = extraItems.get(extraIndex).getName();
            String finalText = quantityText + itemName;
            // The quantity string is parsed as a float and rounded, so "2.6" becomes 3 and the
            // text "3 X " plus the name; a non-numeric quantity throws NumberFormatException.
            holder.quantityText.setText(finalText);
            holder.quantityText.setVisibility(View.VISIBLE);
            holder.discountText.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the space of the details and receiver in the row.
            holder.detailsLayout.setVisibility(View.INVISIBLE);
            holder.receiverText.setVisibility(View.INVISIBLE);

            loadImage(activity, extraItems.get(extraIndex).getImageUrl(), holder.imageView, R.drawable.item_placeholder);

            setDescription(holder.imageView, extraItems.get(extraIndex).getName() + " " + activity.getResources().getString(R.string.image_description_suffix));

            // The description drops the " X " separator, so "3 X " becomes "3", and the name
            // follows with no space.
            setDescription(holder.quantityText, quantityText.replace(" X ", "") + itemName);

            extraIndex += 1;
            return;
        }

        // Regular order item handling
        OrderGroup order = orders.get(position);
        holder.detailsLayout.setVisibility(View.VISIBLE);
        // Clearing first keeps a recycled holder from showing the previous row's price, receiver,
        // delivery or discount when this item lacks them.
        holder.priceText.setText("");
        holder.receiverText.setText("");
        holder.deliveryText.setText("");
        holder.discountText.setText("");
        if (order.getSaleItems() != null) {
            // Only the first sale item of the group is shown, and an empty list throws
            // IndexOutOfBoundsException.
            SaleItem item = (SaleItem) order.getSaleItems().get(0);
            if (item != null) {
                int quantity = Math.round((float) Float.parseFloat(item.getQuantity()));
                String qtyPrefix = quantity + " X ";
                String itemLabel = item.getLabel();
                // Locale.ROOT keeps a dot separator and two decimals whatever the device locale,
                // so 4.5 becomes "4.50".
                String allow = "(" + currencySymbol() + String.format(Locale.ROOT, "%.2f", Double.valueOf(item.getSingleItemPrice())) + ")";
                String qtyText = qtyPrefix + itemLabel;

                // Create spannable for quantity/price layout
                SpannableStringBuilder spannable = new SpannableStringBuilder(qtyText + " " + allow);
                // For "2 X Mug" (7 characters) and a 7-character price part, the text is 15
                // characters long. The bold and label-colour spans cover 0–7, and the regular,
                // price-colour and size spans cover 8–15, leaving the space at index 7 unstyled.
                spannable.setSpan(new CustomTypefaceSpan("", boldTypeface), 0, qtyText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannable.setSpan(new CustomTypefaceSpan("", regularTypeface), spannable.length() - allow.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.item_label_color)), 0, qtyText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.item_price_color)), spannable.length() - allow.length(), spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                // Without the dip flag, AbsoluteSizeSpan's size of 35 is in pixels, so the price's
                // physical size varies with screen density.
                spannable.setSpan(new AbsoluteSizeSpan(35), spannable.length() - allow.length(), spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                holder.quantityText.setText(spannable);
                holder.quantityText.setVisibility(View.VISIBLE);

                // Set price text
                if (item.getPrice() != null) {
                    String priceText = currencySymbol() + item.getPrice();
                    holder.priceText.setText(priceText);
                    holder.priceText.setVisibility(View.VISIBLE);

                    setDescription(holder.priceText, activity.getResources().getString(R.string.price_description_prefix) + itemLabel + activity.getResources().getString(R.string.description_separator) + priceText);
                }

                // Set receiver text
                if (item.getReceiverName() != null) {
                    holder.receiverText.setText(item.getReceiverName());
                    holder.receiverText.setVisibility(View.VISIBLE);
                    setDescription(holder.receiverText, activity.getResources().getString(R.string.receiver_description_prefix) + activity.getResources().getString(R.string.description_separator) + item.getReceiverName());
                }

                // Format delivery date
                if (item.getDeliveryDate() != null) {
                    String rawDeliveryDate = item.getDeliveryDate();
                    // Parsing and the later month-name output both use the locale from
                    // LocaleProvider.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", LocaleProvider.getInstance().getLocale());
                    Date deliveryDate = null;
                    try {
                        deliveryDate = sdf.parse(rawDeliveryDate);
                    } catch (ParseException e) {
                        // An unparseable date is shown as empty
                    }
                    // If parsing failed, deliveryDate stays null, so the label is still shown but
                    // followed by an empty date.
                    String finalDeliveryDate = "";
                    if (deliveryDate != null) {
                        Calendar calendar = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
                        calendar.setTime(deliveryDate);
                        SimpleDateFormat sdfOutput = new SimpleDateFormat("MMMM dd, yyyy", LocaleProvider.getInstance().getLocale());
                        // "MMMM" gives the full month name, so the output looks like the month
                        // name, a two-digit day, a comma and the year.
                        finalDeliveryDate = sdfOutput.format(calendar.getTime());
                    }

                    String deliveryText = activity.getResources().getString(R.string.delivery_date_label) + " " + finalDeliveryDate;
                    holder.deliveryText.setText(deliveryText);
                    holder.deliveryText.setVisibility(View.VISIBLE);
                    setDescription(holder.deliveryText, deliveryText);
                }

                // Set discount info
                if (item.getDiscount() != null) {
                    // The amount part ends with a space so the parenthesised description follows
                    // it. When both are null, the text is empty, yet the view is still made
                    // visible.
                    String discountAmount = item.getDiscount().getAmount() != null
                            ? currencySymbol() + item.getDiscount().getAmount() + " " + activity.getResources().getString(R.string.discount_amount_suffix) + " "
                            : "";
                    String discountDesc = item.getDiscount().getDescription() != null
                            ? "(" + item.getDiscount().getDescription() + ")"
                            : "";

                    String discountText = discountAmount + discountDesc;
                    holder.discountText.setText(discountText);
                    holder.discountText.setVisibility(View.VISIBLE);
                    setDescription(holder.discountText, discountText);
                }

                // Image of the product
                loadImage(activity, item.getThumbnailImageUrl(), holder.imageView, R.drawable.item_placeholder);
                setDescription(holder.imageView, item.getLabel() + " " + activity.getResources().getString(R.string.image_description_suffix));

                // Unlike the visible text, this description uses the raw single-item price without
                // two-decimal formatting.
                setDescription(holder.quantityText, quantity + " " + itemLabel + activity.getString(R.string.quantity_price_separator) + currencySymbol() + item.getSingleItemPrice());

                setDescription(holder.decreaseButton, activity.getString(R.string.decrease_description_prefix) + itemLabel + activity.getString(R.string.button_description_suffix));
                setDescription(holder.increaseButton, activity.getString(R.string.increase_description_prefix) + itemLabel + activity.getString(R.string.button_description_suffix));

                // Decrease button listener
                holder.decreaseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyClick(v);
                        listener.onItemAction(false, order.getGroupNumber());
                    }
                });

                // Increase button listener
                holder.increaseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyClick(v);
                        listener.onItemAction(true, order.getGroupNumber());
                    }
                });
            }
        }
    }

    /**
     * Returns the number of items in the adapter including any extra order items.
     */
    @Override
    public int getItemCount() {
        // Without extra rows, the count equals orders.size(), so the regular path in
        // onBindViewHolder never receives an out-of-range position.
        return extraCount != null && extraCount > 0 ? orders.size() + extraCount : orders.size();
    }

    // Hands an image URL, its target view and a placeholder to the helper
    private static void loadImage(Context context, String url, ImageView view, int placeholder) {
        callHelper(-828953769, "bBY_", new Class<?>[]{Context.class, String.class, ImageView.class, int.class}, context, url, view, placeholder);
    }

    // Hands a view and its describing text to the helper
    private static void setDescription(View view, String text) {
        // "values" is also called from the constructor, but with a different key and parameter
        // types; each overload needs its own key because the cache ignores names.
        callHelper(-775547626, "values", new Class<?>[]{View.class, String.class}, view, text);
    }

    // Prefix shown before every price
    private static String currencySymbol() {
        // The method lookup is cached, but the helper runs and its result is cast to String on
        // every call.
        return (String) callHelper(1794755057, "RemoteActionCompatParcelizer", new Class<?>[0]);
    }

    // Reports a button click to the helper
    private static void notifyClick(View view) {
        callHelper(38675618, "valueOf", new Class<?>[]{View.class}, view);
    }

    // The class holding the static helpers, resolved at runtime
    private static Class<?> helperClass() throws Throwable {
        // Called on each cache miss in callHelper and on every helperField read, with the result
        // cast to Class.
        return (Class<?>) DynamicLoader.loadClass(2083, (char) 0, 15);
    }

    // Reads a static field of the helper class
    private static Object helperField(String name) {
        try {
            // getField finds only public fields, and get(null) reads the field as static.
            return helperClass().getField(name).get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Calls a static method of the helper class, caching the lookup and rethrowing the cause of a failed call
    private static Object callHelper(int cacheKey, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            try {
                // The cache is keyed only by the integer: the first lookup under a key fixes the
                // Method, and later calls under that key ignore name and parameterTypes.
                Object method = DynamicLoader.methodCache.get(cacheKey);
                if (method == null) {
                    // getMethod finds only public methods matching these exact parameter types.
                    method = helperClass().getMethod(name, parameterTypes);
                    DynamicLoader.methodCache.put(cacheKey, method);
                }
                // The null receiver works only for static methods. An exception thrown by the
                // helper arrives wrapped in InvocationTargetException.
                return ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwrapping lets callers see the helper's own exception; lookup failures such as
                // NoSuchMethodException usually have no cause and are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            // Checked throwables pass through rethrow, so this method needs no throws clause.
            throw rethrow(e);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. The
        // method never returns, and its RuntimeException return type only lets callers write
        // "throw rethrow(e)" to satisfy the compiler.
        throw (T) thrown;
    }
}
