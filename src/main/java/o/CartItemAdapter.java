/*
 * Feeds a RecyclerView with cart rows, each showing an item's image, name and price. The
 * constructor reads the screen width and height once and derives every size and margin from them.
 * Creating a holder inflates a row and sizes its image, padding and margins; binding finds the
 * row's views again, takes text and image from the product or, for combos, from the first combo
 * entry, then sets the container width, margins by position and a click handler. The row views sit
 * in shared adapter fields that each create or bind overwrites. Checked throwables from the
 * reflective helpers pass out unchanged through sneakyRethrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class CartItemAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * These view fields hold the views of whichever row was most recently created or bound, so
     * they are shared by all rows.
     */
    TextView nameView;
    private ArrayList<CartItem> items;

    TextView priceView;

    ImageView imageView;

    logEventAndBundle imageWrapper;

    setLeadTime container;

    int screenWidth = 0;
    int screenHeight = 0;
    private LayoutInflater inflater = null;
    fromCardNumber screenInfo;

    /**
     * Pixel sizes computed once in calculateDimensions and reused for every row.
     */
    int itemWidth;
    int imageHeight;
    int paddingEnd;
    int smallMargin;
    int topMargin;
    int edgeMargin;
    int innerMargin;
    int verticalMargin;
    int bottomMargin;


    /**
     * The screen size must be read before calculateDimensions, which turns these two values into
     * all the layout sizes; a 1080-pixel width, for example, gives itemWidth 285 and innerMargin
     * 14.
     */
    public CartItemAdapter(Activity activity, ArrayList<CartItem> items) {
        this.activity = activity;
        this.items = items;
        this.screenInfo = new fromCardNumber(activity);
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.screenWidth = (int) (screenInfo.invokeSuspend("ScreenWidth"));
        this.screenHeight = (int) (screenInfo.invokeSuspend("ScreenHeight"));
        calculateDimensions();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType passed on equals the position, because getItemViewType returns the
        // position; createItemHolder does not use it.
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // The cast holds because createItemHolder is the only source of holders for this adapter.
        bindItem((ItemViewHolder) baseViewHolder, position);
    }

    /**
     * Looks up the row views and stores them in the adapter's own fields. bindItem looks them up
     * again from the holder it binds.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Runs once for each inflated row; the sizes it applies come from calculateDimensions,
         * which the adapter constructor has already run.
         */
        public ItemViewHolder(View convertView) {
            super(convertView);
            try {
                container = convertView.findViewById(AppResourceAliases.id.equalsRange);
                imageWrapper = convertView.findViewById(AppResourceAliases.id.MediaBrowserCompatCustomActionResultReceiver);
                imageView = convertView.findViewById(AppResourceAliases.id.getGenericSuperList);
                nameView = convertView.findViewById(AppResourceAliases.id.isValidForList);
                priceView = convertView.findViewById(AppResourceAliases.id.getOffsetIntoBytes);

                // With a 1080x1920 screen the image wrapper gets margins of 20 on the left (twice
                // smallMargin), 9 on the top, 10 on the right and 9 on the bottom.
                logEventAndBundle.invoke layoutParams0 = (logEventAndBundle.invoke) imageWrapper.getLayoutParams();
                layoutParams0.setMargins(smallMargin * 2, topMargin, smallMargin, topMargin);
                imageWrapper.setLayoutParams(layoutParams0);

                logEventAndBundle.invoke layoutParams1 = (logEventAndBundle.invoke) nameView.getLayoutParams();
                // Relative padding puts the gap on the end side, which is the left in
                // right-to-left layouts.
                nameView.setPaddingRelative(0, 0, paddingEnd, 0);
                nameView.setLayoutParams(layoutParams1);

                // Fixes the image height at 13.3% of the screen height, which is 255 on a
                // 1920-pixel-high screen.
                logEventAndBundle.invoke layoutParams2 = (logEventAndBundle.invoke) imageView.getLayoutParams();
                layoutParams2.height = imageHeight;
                imageView.setLayoutParams(layoutParams2);

                // Passes both text views to a helper that is resolved at runtime and cached
                Object fieldValue = ((Class) ReflectiveLookupCache.values(TextUtils.lastIndexOf("", '0', 0) + 2064,
                        (char) (Color.green(0) + 47906),
                        20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getField("setHasDecor").get(null);
                View[] textViews = {priceView, nameView};
                try {
                    // The Method is cached under a fixed key, so the class and method lookup
                    // happens only for the first holder.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(KeyEvent.getDeadChar(0, 0) + 2063,
                                (char) (47905 - ExpandableListView.getPackedPositionChild(0L)),
                                20 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, new Object[]{activity, fieldValue, textViews});
                } catch (Throwable e) {
                    // Unwraps the reflective wrapper so that the helper's own exception
                    // propagates; a throwable with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // Lets checked throwables from the reflective calls leave a constructor that
                // cannot declare them.
                throw sneakyRethrow(undeclared);
            }
        }
    }

    public ItemViewHolder createItemHolder(ViewGroup parent, int position) {
        // attachToRoot is false, so the RecyclerView adds the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(AppResourceAliases.layout.setStackedBackground,
                parent,
                false);

        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return items.size();
    }

    public void bindItem(final ItemViewHolder holder, final int position) {
        try {
            // Views are found again from this holder's own row, because the adapter fields may
            // point at a row created later.
            container = holder.itemView.findViewById(AppResourceAliases.id.equalsRange);
            imageWrapper = holder.itemView.findViewById(AppResourceAliases.id.MediaBrowserCompatCustomActionResultReceiver);
            imageView = holder.itemView.findViewById(AppResourceAliases.id.getGenericSuperList);
            nameView = holder.itemView.findViewById(AppResourceAliases.id.isValidForList);
            priceView = holder.itemView.findViewById(AppResourceAliases.id.getOffsetIntoBytes);
            // A null entry leaves the row's views and click handler as they were.
            final CartItem item = this.items.get(position);
            if (item != null) {
                // Each value falls back to an empty string when the product or that field is
                // missing, and the image is the first entry of the image list.
                String name = item.getProductsItem() != null && item.getProductsItem().getName() != null
                        ? item.getProductsItem().getName()
                        : "";
                String price = item.getProductsItem() != null && item.getProductsItem().getTotalCost() != null
                        ? item.getProductsItem().getTotalCost()
                        : "";
                String image = item.getProductsItem() != null && item.getProductsItem().getImageList() != null && item.getProductsItem().getImageList().size() > 0
                        ? (String) item.getProductsItem().getImageList().get(0)
                        : "";

                // A combo item takes its name and image from the first combo entry and its price
                // from the item's subtotal.
                if (item.getComboDetail() != null && item.getComboDetail().size() > 0) {
                    name = ((setLoading) item.getComboDetail().get(0)).getName();
                    price = item.getSubTotal();
                    image = ((setLoading) item.getComboDetail().get(0)).getImageUrl();

                    // The price is hidden when there are two or more combo entries, or exactly one
                    // combo plus non-combo content as reported by hasAnyNonCombo; a single combo
                    // on its own shows the price.
                    if (item.getComboDetail().size() > 1 || (item.getComboDetail().size() == 1 && item.hasAnyNonCombo())) {
                        priceView.setVisibility(View.INVISIBLE);
                    } else {
                        priceView.setVisibility(View.VISIBLE);
                    }
                }

                // An empty image URL shows the placeholder drawable and skips the loader.
                if (!TextUtils.isEmpty(image)) {
                    // Image loader resolved at runtime and cached
                    try {
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1505262571);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values(2063 - Color.green(0),
                                    (char) (47906 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("bBi_", Context.class, String.class, ImageView.class, int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1505262571, method);
                        }
                        ((Method) method).invoke(null, new Object[]{activity, image, imageView,
                                AppResourceAliases.drawable.removeOnPictureInPictureModeChangedListener});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    imageView.setImageResource(AppResourceAliases.drawable.removeOnPictureInPictureModeChangedListener);
                }

                // An empty name leaves the view's earlier text in place.
                if (!TextUtils.isEmpty(name)) {
                    nameView.setText(name);
                }
                if (!TextUtils.isEmpty(price)) {
                    // The price must be a decimal string; a value that is not numeric throws
                    // NumberFormatException out of bindItem.
                    Double amount = Double.parseDouble(price);
                    CharSequence formattedPrice;
                    // Price formatter resolved at runtime and cached
                    try {
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(827592882);
                        if (method == null) {
                            int classKey = View.MeasureSpec.getSize(0) + 2063;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectiveLookupCache.values(classKey,
                                    (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47906),
                                    21 - Long.signum(keyTimeout)))
                                    .getMethod("invokeSuspend", Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(827592882, method);
                        }
                        // The cached method receives the boxed amount, for example 12.5 for the
                        // string "12.5", and returns the text that is shown.
                        formattedPrice = (CharSequence) ((Method) method).invoke(null, new Object[]{amount});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    priceView.setText(formattedPrice);
                }


                // Glide loads the same URL into the image view, and the placeholder drawable is
                // passed to both chained calls.
                if (!TextUtils.isEmpty(image) && image != null) {
                    ((placeAutocomplete) ((placeAutocomplete) Glide.with(activity).load(image)
                            .create(AppResourceAliases.drawable.removeOnPictureInPictureModeChangedListener))
                            .invoke(AppResourceAliases.drawable.removeOnPictureInPictureModeChangedListener))
                            .into(imageView);
                } else {
                    imageView.setImageResource(AppResourceAliases.drawable.removeOnPictureInPictureModeChangedListener);

                }

                // Every row gets the same width, 26.4% of the screen, or 285 of 1080 pixels; three
                // rows fill 855 pixels.
                logEventAndBundle.invoke layoutParams = (logEventAndBundle.invoke) container.getLayoutParams();
                layoutParams.width = itemWidth;

                // Only positions 0 to 2 get margins. On a 1080-pixel screen position 0 gets 2 on
                // the left and 14 on the right, position 1 gets 14 on both sides, and position 2
                // mirrors position 0. Positions past 2 have no margins set here.
                if (position == 0) {

                    int wi = layoutParams.width;
                    layoutParams.setMargins(edgeMargin, verticalMargin, (innerMargin), bottomMargin);
                    container.setLayoutParams(layoutParams);


                }
                if (position == 1) {

                    layoutParams.setMargins((innerMargin), verticalMargin, (innerMargin), bottomMargin);
                    container.setLayoutParams(layoutParams);

                }

                if (position == 2) {

                    layoutParams.setMargins((innerMargin), verticalMargin, (edgeMargin), bottomMargin);
                    container.setLayoutParams(layoutParams);

                }

                // The click passes the tapped view, a value from the holder and the whole item
                // list to the hosting activity; the cast throws ClassCastException if the adapter
                // runs inside any other activity type.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB) activity).valueOf(v, holder.IconCompatParcelizer(), items);
                    }
                });

            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Sizes are fractions of the screen size, truncated toward zero. For a 1080x1920 screen:
     * itemWidth 285, imageHeight 255, paddingEnd 32, smallMargin 10, topMargin 9, edgeMargin 2,
     * innerMargin 14, verticalMargin 30, bottomMargin 17.
     */
    private void calculateDimensions() {

        itemWidth = (int) (screenWidth * 0.264);
        imageHeight = (int) (screenHeight * 0.133);
        paddingEnd = (int) (screenWidth * 0.03);
        smallMargin = (int) (screenWidth * 0.01);
        topMargin = (int) (screenHeight * 0.005);

        edgeMargin = (int) (screenWidth * 0.0024);
        innerMargin = (int) (screenWidth * 0.0135);
        verticalMargin = (int) (screenHeight * 0.016);
        bottomMargin = (int) (screenHeight * 0.009);


    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position,
        // and every new position inflates a new row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the compiler allows a checked throwable out
        // without a throws clause; the RuntimeException return type only lets callers write
        // "throw".
        throw (T) thrown;
    }
}
