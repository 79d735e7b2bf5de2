/*
 * Shows cart items in a RecyclerView with each item's name and cost, and lets the user change its
 * quantity with plus and minus buttons. The constructor records the screen size, seeds a per-item
 * quantity map at zero and derives all pixel sizes through computeDimensions, which each
 * ItemViewHolder then applies to its row's layout params. Binding fills in name and cost and
 * attaches click listeners. Each listener reads the current count from the quantity view's tag,
 * keeps it between the shared minQuantity and the item's maximum, and writes it back to the view,
 * the map returned by getQuantities and the item. Each holder also passes its text views to a
 * helper method resolved by reflection.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Raw adapter type; the cast in onBindViewHolder holds because createItemViewHolder is the only
 * place holders are made.
 */
public class CartItemsAdapter extends RecyclerView.Adapter {

    /**
     * Lower bound for the minus button, read from the min_quantity integer resource each time a
     * holder is built, so it stays 0 until the first holder exists.
     */
    int minQuantity;
    /**
     * Read once from the show_cost_in_parens boolean resource in the constructor.
     */
    private boolean showCostInParens;
    private List<CartItem> items = null;

    /**
     * Maps item id to chosen quantity; every id starts at 0, and items sharing an id share one
     * entry.
     */
    private HashMap<Long, Long> quantities;
    int imageWidth = 0;
    int imageHeight = 0;
    ImageCache imageCache;
    private LayoutInflater inflater = null;
    private Activity activity;

    int horizontalMargin = 0;
    int verticalMargin = 0;
    int negativeMargin = 0;
    int iconSpacing = 0;
    int itemSpacing = 0;

    int gapVertical = 0;

    int plusTopMargin = 0;
    int plusButtonMargin = 0;

    int minusLeftMargin = 0;
    int minusTopMargin = 0;

    int quantityHorizontalMargin = 0;

    int buttonWidth = 0;
    int buttonHeight = 0;

    /**
     * Screen size that every proportional dimension in computeDimensions is scaled from.
     */
    int screenHeight, screenWidth;

    /**
     * Holder constructors overwrite these adapter-wide fields, so they point at the views of the
     * most recently created holder.
     */
    LinearLayout rowLayout;
    LinearLayout titleLayout;
    LinearLayout quantityLayout;
    TextView nameView;
    TextView costView;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }


    public CartItemsAdapter(Activity activity, List<CartItem> items, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.items = items;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageCache = new ImageCache(this.activity.getApplicationContext());

        this.quantities = new HashMap<>();
        for(int i = 0; i < items.size(); i++) {
            quantities.put(items.get(i).getId(), 0L);
        }

        // Must run before any holder is created, because ItemViewHolder reads the margins and
        // button sizes it sets.
        computeDimensions();

        showCostInParens = activity.getResources().getBoolean(R.bool.show_cost_in_parens);

    }

    public HashMap<Long, Long> getQuantities() {
        return quantities;
    }


    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item, parent, false);
        return new ItemViewHolder(view);
    }

    public void bindItem(ItemViewHolder holder, int position){

        CartItem item = this.items.get(position);

        if (item != null) {

            final String name = item.getName();
            String cost = item.getCost();
            item.getMinQuantity();
            final long maxQuantity = item.getMaxQuantity();

            // show data
            TextView nameView = (TextView)holder.itemView.findViewById(R.id.name);
            // Looked up in this holder's own item view rather than through the shared nameView and
            // costView fields.
            TextView costView = (TextView)holder.itemView.findViewById(R.id.cost);
            nameView.setText(name);

            // Apply the configuration to show the cost
            // in parenthesis
            if(showCostInParens) {
                // A cost of "5.00" is shown as "(5.00)".
                String currency = "(" + cost + ")";
                costView.setText(currency);
            } else {
                costView.setText(cost);
            }



            /**
             * Create a listener for the plus button so that on every click
             * the quantity for this item will be incremeneted
             */
            holder.plusButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {

                    // get quantity
                    String tag = null;
                    long quantity = 0;
                    // The tag, not the displayed text, carries the current count; a null tag means
                    // the row has not been changed yet and counts as 0.
                    if(holder.quantityView.getTag() != null) {
                        tag = holder.quantityView.getTag().toString();
                        quantity = Integer.valueOf(tag).intValue();
                    }

                    // increment the quantity
                    if(quantity < maxQuantity) {
                        quantity+=1;

                        holder.quantityView.setText("" + quantity);
                        // Stored as a Long; the next click reads it back through toString.
                        holder.quantityView.setTag(quantity);

                        quantities.put(item.getId(), quantity);
                        item.setTotalQuantity(quantity);
                    }
                }
            });


            /**
             * Create a listener for the minus button so that on every click
             * the quantity for this product will be decremented
             */
            holder.minusButton.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {

                    // get quantity
                    String tag = null;
                    long quantity = 0;
                    if(holder.quantityView.getTag() != null) {
                        tag = holder.quantityView.getTag().toString();
                        quantity = Integer.valueOf(tag).intValue();
                    }

                    // decrement the quantity, down to the configured minimum
                    if(quantity > minQuantity) {
                        quantity-=1;

                        holder.quantityView.setText("" + quantity);
                        holder.quantityView.setTag(quantity);

                        quantities.put(item.getId(), quantity);
                        item.setTotalQuantity(quantity);
                    }

                }
            });
        }

        // rowLayout is the adapter-wide field set by the latest holder constructor, so the tag
        // goes on that row.
        rowLayout.setTag(position);

    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not item ids from CartItem.
        return (long)position;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Compute all of the dimension we
     * will use to style and position the
     * ui of the list responsively
     */
    private void computeDimensions() {

        // image width/height
        imageWidth = (int)(0.2963*this.screenWidth);
        // For a 1920-high screen: (int)(0.1374*1920) = 263.
        imageHeight = (int)(0.1374*this.screenHeight);

        // margin for the left/right and top/bottom of the main layout
        horizontalMargin = (int)(0.0370*this.screenWidth);
        // At 1920 high this gives 43, and negativeMargin gives (int)14.4 = 14.
        verticalMargin = (int)(0.0224*this.screenHeight);
        negativeMargin = (int)(0.0075*this.screenHeight);

        // spacing between icon and left/right margin
        iconSpacing = (int)(0.0617*this.screenWidth);
        // Item spacing reuses the icon spacing, 66 at 1080 wide.
        itemSpacing = iconSpacing;

        // margin and positioning of the plus button
        plusTopMargin = (int)(0.012*this.screenHeight);
        // 54 at 1080 wide; also reused for the minus button's left margin and the quantity view's
        // side margins.
        plusButtonMargin = (int)(0.05*this.screenWidth);

        // margin and positioning of the minus button
        minusLeftMargin = plusButtonMargin;
        minusTopMargin = plusTopMargin;

        // dimensions of the plus/minus button
        buttonWidth = (int)(0.0864*this.screenWidth);
        // Buttons are square: 93 by 93 at 1080 wide.
        buttonHeight = buttonWidth;

        // vertical gap between the buttons and quantity field
        gapVertical = (int)(0.0160*this.screenHeight);

        // style the quantity view
        quantityHorizontalMargin = plusButtonMargin;

    }

    /**
     * Holder class for array item
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView minusButton;
        ImageView plusButton;
        TextView quantityView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Everything that can fail here, including the reflective calls, is caught below and
            // rethrown unchecked.
            try {
                // initialize views
                rowLayout = (LinearLayout)itemView.findViewById(R.id.row_layout);
                titleLayout = (LinearLayout)itemView.findViewById(R.id.title_layout);
                nameView = (TextView)itemView.findViewById(R.id.name);
                costView = (TextView)itemView.findViewById(R.id.cost);
                quantityLayout = (LinearLayout)itemView.findViewById(R.id.quantity_layout);
                minusButton = (ImageView)itemView.findViewById(R.id.minus_button);
                quantityView = (TextView)itemView.findViewById(R.id.quantity);
                plusButton = (ImageView)itemView.findViewById(R.id.plus_button);

                // Assigns the adapter-wide field, so the latest holder's read is what both minus
                // listeners compare against.
                minQuantity = activity.getResources().getInteger(R.integer.min_quantity);

                LinearLayout.LayoutParams titleLayoutP = (LinearLayout.LayoutParams)titleLayout.getLayoutParams();
                // Splits the vertical margin between top and bottom: 43 gives 21 above and 21
                // below.
                titleLayoutP.setMargins(0, verticalMargin/2, 0, verticalMargin/2);
                titleLayout.setLayoutParams(titleLayoutP);

                LinearLayout.LayoutParams quantityLayoutP = (LinearLayout.LayoutParams)quantityLayout.getLayoutParams();
                quantityLayoutP.setMargins(0, 0, horizontalMargin, 0);
                quantityLayout.setLayoutParams(quantityLayoutP);

                LinearLayout.LayoutParams currencyP = (LinearLayout.LayoutParams)costView.getLayoutParams();
                // The negative top margin pulls the cost up toward the name by the same amount it
                // adds below.
                currencyP.setMargins(0, -1*negativeMargin, 0, negativeMargin);
                costView.setLayoutParams(currencyP);

                // minus button formatting
                LinearLayout.LayoutParams minusButtonP = (LinearLayout.LayoutParams)minusButton.getLayoutParams();
                minusButtonP.setMargins(minusLeftMargin, minusTopMargin, 0, minusTopMargin);
                minusButtonP.width = buttonWidth;
                minusButtonP.height = buttonHeight;
                minusButton.setLayoutParams(minusButtonP);

                // quantity view formatting
                LinearLayout.LayoutParams quantityViewP = (LinearLayout.LayoutParams)quantityView.getLayoutParams();
                // Half the margin on each side, so the quantity view is spaced
                // quantityHorizontalMargin in total horizontally: 27 plus 27 at 1080 wide.
                quantityViewP.setMargins(quantityHorizontalMargin/2, gapVertical, quantityHorizontalMargin/2, gapVertical);
                quantityView.setLayoutParams(quantityViewP);

                // plus button formatting
                LinearLayout.LayoutParams plusButtonP = (LinearLayout.LayoutParams)plusButton.getLayoutParams();
                plusButtonP.setMargins(0, plusTopMargin, plusButtonMargin, plusTopMargin);
                plusButtonP.width = buttonWidth;
                plusButtonP.height = buttonHeight;
                plusButton.setLayoutParams(plusButtonP);


                // resolve the helper class reflectively and hand it the text views
                Object key = ((Class) ClassRegistry.loadClass(2063 - (android.os.Process.myPid() >> 22),
                        (char) (47905 - ImageFormat.getBitsPerPixel(0)),
                        20 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setHasDecor").get(null);
                // Passed to the helper together with the activity and the key read from the static
                // field setHasDecor of the loaded class.
                View[] views = {nameView, costView, quantityView};
                try {
                    Object[] args = {activity, key, views};
                    // The resolved Method is cached in the shared ClassRegistry.methodCache under
                    // a fixed key, so only the first lookup uses reflection; DetailItemAdapter
                    // reads and fills the same entry.
                    Object method = ClassRegistry.methodCache.get(1617979531);
                    if (method == null) {
                        method = ((Class) ClassRegistry.loadClass(2063 - (android.os.Process.myPid() >> 22),
                                (char) (47905 - TextUtils.lastIndexOf("", '0', 0)),
                                20 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ClassRegistry.methodCache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps an exception thrown by the target, so the cause,
                    // when present, is rethrown in place of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Rethrows the original throwable unchecked, so the constructor needs no throws
                // clause.
                throw sneakyThrow(thrown);
            }

        }

        // rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the throwable propagates unchanged; T is
            // inferred as RuntimeException at the call site, and the return type only lets callers
            // write throw.
            throw (T) thrown;
        }
    }
}
