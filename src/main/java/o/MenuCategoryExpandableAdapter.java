/*
 * Shows menu categories as groups in an expandable list, with each category's menu items as the
 * children. The constructor stores the category list, store and screen size, derives the pixel
 * sizes in initSizes, and makes one reflective helper call with the context and a tablet flag.
 * Each row-binding call reuses or inflates a row, sets its margins, and passes its text views to a
 * cached reflective helper. It then fills in the text: a price range, a calorie line and an image
 * or placeholder. Tapping an item opens MenuItemDetailActivity and saves the store as JSON in
 * SessionStore. Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MenuCategoryExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * The constructor keeps the reference it receives here. Group and child counts are read from
     * this list on every call.
     */
    private List<MenuCategory> categories;
    private Activity activity;
    /**
     * These are layout sizes in the same units as the screen dimensions. They stay zero until
     * initSizes runs from the constructor.
     */
    int screenWidth, screenHeight, imageWidth = 0, imageHeight = 0, horizontalMargin = 0, rightMargin = 0,
            verticalMargin = 0, smallMargin = 0, arrowWidth = 0, arrowHeight = 0;
    /**
     * Item image names are appended directly to this value. Both it and the name are skipped when
     * empty or equal to the text "null".
     */
    String imageBaseUrl;
    Store store;
    private SessionStore sessionStore;
    /**
     * This flag is not used for layout. It is only forwarded to the detail screen as the
     * "isFromMayWesuggest" extra.
     */
    private boolean isFromSuggestion;

    /**
     * The order matters: the screen fields must be set before initSizes, because initSizes reads
     * them. The activity must be set before it is used for SessionStore, resources and the
     * reflective call.
     */
    public MenuCategoryExpandableAdapter(Activity activity, List<MenuCategory> categorys,  int screenwidth, int screenHeight, String baseurl, Store store, boolean isfromsuggestion)  {
        try {
            this.activity = activity;
            this.categories = categorys;
            this.screenWidth = screenwidth;
            this.screenHeight = screenHeight;
            this.imageBaseUrl = baseurl;
            this.store = store;
            this.sessionStore = new SessionStore(activity);
            this.isFromSuggestion = isfromsuggestion;
            initSizes();
            Activity context = this.activity;
            // The tablet flag comes from a boolean resource. It is handed to the reflective helper
            // below together with the context and a string argument.
            boolean isTablet = context.getResources().getBoolean(R.bool.is_tablet);
            // helper methods are resolved reflectively and cached by key
            try {
                Object[] args = {context, isTablet, ""};
                // The helper Method is looked up once and cached under this integer key. Later
                // constructions skip the class resolution and reuse the cached Method.
                Object method = ClassResolver.methodCache.get(1865317016);
                if (method == null) {
                    int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 2083;
                    float minVolume = AudioTrack.getMinVolume();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // The class to search comes from ClassResolver.resolve. The method is fetched
                    // by name with parameters (Context, boolean, String) and invoked with a null
                    // receiver, so it must be static.
                    method = ((Class<?>) ClassResolver.resolve(classId, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("values", Context.class, boolean.class, String.class);
                    ClassResolver.methodCache.put(1865317016, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Unwrapping the cause lets the target's own exception
                // propagate. Lookup errors that have no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Routing through sneakyThrow lets checked exceptions leave the constructor without a
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * The first index picks the category and the second picks the item within its list. The
     * element is cast to MenuItem, so the list must hold MenuItem objects. An out-of-range index
     * throws from List.get.
     */
    public MenuItem getItem(int i, int key) {
        return (MenuItem) categories.get(i).getItemList().get(key);
    }

    public MenuCategory getCategory(int key) {
        return categories.get(key);
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int key) {
        // The children count is read again on every call. Changes to a category's item list show
        // up the next time the list asks.
        return categories.get(key).getItemList().size();
    }

    @Override
    public Object getGroup(int gPosition) {
        return getCategory(gPosition);
    }

    @Override
    public Object getChild(int gPosition, int cPosition) {
        return getItem(gPosition, cPosition);
    }

    /**
     * Group ids are simply the group positions.
     */
    @Override
    public long getGroupId(int gPosition) {
        return gPosition;
    }

    /**
     * Child ids are the child position within its group, so the first child of every group gets id
     * 0.
     */
    @Override
    public long getChildId(int gPosition, int cPosition) {
        return cPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * The list calls this for each visible category header, passing a recycled row in convertView
     * when it has one.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        try {
            View row = convertView;
            MenuCategory group = getCategory(groupPosition);
            // A new row is inflated only when none is recycled. Passing false keeps the inflater
            // from attaching it, because the list adds the returned view itself.
            if (row == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                row = inflater.inflate(R.layout.group_item, parent, false);
            }

            TextView lblListHeader = (TextView) row
                    .findViewById(R.id.group_title);
            RelativeLayout container = (RelativeLayout) row.findViewById(R.id.container);
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            // The bottom margin is half the vertical margin, using integer division. With a screen
            // height of 1920, verticalMargin is 43, so the margins are 43 on top and 21 on the
            // bottom.
            containerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin/2);
            container.setLayoutParams(containerParams);
            // A static field is read by name from a resolved class. Its value becomes the String
            // argument of the helper call below.
            Object viewArgument = ((Class<?>) ClassResolver.resolve(2063 - (ViewConfiguration.getScrollBarSize() >> 8),
                    (char) (47906 - View.combineMeasuredStates(0, 0)), 20 - (android.os.Process.myTid() >> 22)))
                    .getField("ComponentActivity3").get(null);
            View[] views = {lblListHeader};
            try {
                Object[] args = {activity, viewArgument, views};
                // Key 1617979531 is shared with all three helper calls in getChildView. Whichever
                // call runs first stores the Method, and every later call reuses it without
                // resolving a class of its own.
                Object method = ClassResolver.methodCache.get(1617979531);
                if (method == null) {
                    int classId = 2063 - TextUtils.getOffsetBefore("", 0);
                    char classKey = (char) (47906 - ExpandableListView.getPackedPositionGroup(0L));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class<?>) ClassResolver.resolve(classId, classKey,
                            21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ClassResolver.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The header shows the category name in upper case using the default locale. A null
            // name throws here, and sneakyThrow rethrows it.
            lblListHeader.setText(group.getName().toUpperCase());
            return row;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Binds one menu item row. Every size, visibility and listener is set on each call, so a
     * recycled row keeps nothing from the item it showed before.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            // This is final because the click listener below captures it. Each binding creates a
            // listener tied to the item at this position.
            final MenuItem item = getItem(groupPosition, childPosition);
            View row = convertView;

            if (row == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                row = inflater.inflate(R.layout.child_item, parent, false);
            }

            RelativeLayout menuContainer = (RelativeLayout) row.findViewById(R.id.child_root);
            LinearLayout math_content_group_items = (LinearLayout)row.findViewById(R.id.container);
            LinearLayout child_group_layout = (LinearLayout) row.findViewById(R.id.price_layout);
            TextView item_name_text = (TextView) row.findViewById(R.id.item_name);
            TextView item_calories_text = (TextView) row.findViewById(R.id.item_calories);
            TextView item_price_text = (TextView) row.findViewById(R.id.item_price);
            TextView item_description_text = (TextView) row.findViewById(R.id.item_description);
            ImageView iv_math_short_description = (ImageView) row.findViewById(R.id.item_image);
            LinearLayout image_container = (LinearLayout) row.findViewById(R.id.image_container);
            ImageView next_arrow = (ImageView) row.findViewById(R.id.item_arrow);
            View divider = row.findViewById(R.id.item_divider);
            //Layout params

            LinearLayout.LayoutParams buttonContainerParams = (LinearLayout.LayoutParams) child_group_layout.getLayoutParams();
            // Layout params are applied again on every bind rather than only on inflation. The
            // values are identical each time, because they come from the fields computed once in
            // initSizes.
            buttonContainerParams.setMargins(0, verticalMargin, 0, verticalMargin);
            child_group_layout.setLayoutParams(buttonContainerParams);

            // The image is given a fixed width and height from initSizes instead of its own size,
            // so every item image takes up the same box.
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) iv_math_short_description.getLayoutParams();
            imageParams.setMargins(horizontalMargin, 0, 0, 0);
            imageParams.width = imageWidth;
            imageParams.height = imageHeight;
            iv_math_short_description.setLayoutParams(imageParams);

            LinearLayout.LayoutParams imageContainerParams = (LinearLayout.LayoutParams) image_container.getLayoutParams();
            imageContainerParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            image_container.setLayoutParams(imageContainerParams);

            LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) item_price_text.getLayoutParams();
            priceParams.setMargins(0, smallMargin, rightMargin, 0);
            item_price_text.setLayoutParams(priceParams);

            LinearLayout.LayoutParams caloriesParams = (LinearLayout.LayoutParams) item_calories_text.getLayoutParams();
            caloriesParams.setMargins(0, smallMargin, 0, 0);
            item_calories_text.setLayoutParams(caloriesParams);

            LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) item_description_text.getLayoutParams();
            descriptionParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            item_description_text.setLayoutParams(descriptionParams);

            // The arrow is square, since arrowWidth and arrowHeight are assigned the same value.
            RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) next_arrow.getLayoutParams();
            arrowParams.setMargins(0, 0, horizontalMargin, 0);
            arrowParams.height = arrowHeight;
            arrowParams.width = arrowWidth;
            next_arrow.setLayoutParams(arrowParams);

            RelativeLayout.LayoutParams dividerParams =(RelativeLayout.LayoutParams)divider.getLayoutParams();
            dividerParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            divider.setLayoutParams(dividerParams);
            // The divider is made visible on every bind, which undoes any hidden state a recycled
            // row may carry.
            divider.setVisibility(View.VISIBLE);

            // This reads the same static field as the group header, and its value goes with the
            // single name view.
            Object nameViewArgument = ((Class<?>) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 2063,
                    (char) (Drawable.resolveOpacity(0, 0) + 47906), View.MeasureSpec.getMode(0) + 20))
                    .getField("ComponentActivity3").get(null);
            View[] nameViews = {item_name_text};
            try {
                Object[] args = {activity, nameViewArgument, nameViews};
                Object method = ClassResolver.methodCache.get(1617979531);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class<?>) ClassResolver.resolve(2064
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            (char) (47905 - ImageFormat.getBitsPerPixel(0)), Color.alpha(0) + 20))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ClassResolver.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A different static field is read here, and its value is applied to the price and
            // calorie views passed together in one array.
            Object detailViewArgument = ((Class<?>) ClassResolver.resolve(2063 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (char) (47906 - View.resolveSize(0, 0)), 20 - KeyEvent.normalizeMetaState(0)))
                    .getField("setHasDecor").get(null);
            View[] detailViews = {item_price_text, item_calories_text};
            try {
                Object[] args = {activity, detailViewArgument, detailViews};
                // The same shared cache key as the name helper call is used here. After the first
                // call, the class expressions above this lookup are skipped.
                Object method = ClassResolver.methodCache.get(1617979531);
                if (method == null) {
                    method = ((Class<?>) ClassResolver.resolve(2063 - Color.red(0), (char) (Color.argb(0, 0, 0, 0) + 47906),
                            19 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ClassResolver.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            //getting prices if possible
            double item_lowprice = 0.0;
            double item_highprice = 0.0;
            item.getSubItems();
            List<Object> menuSizeItems = new ArrayList<>();
            item.isAvailableOnline();
            // The branch depends on these two values. If both are positive, the text is a range.
            // If only the minimum is positive, the text is a single price. In every other case the
            // price view is hidden, including when only the maximum is positive.
            item_lowprice = item.getMinimumPrice();
            item_highprice = item.getMaximumPrice();
            // Example: with minimum 5.0 and maximum 8.5, the text becomes prefix, formatted 5.0, "
            // - ", prefix, formatted 8.5. The prefix and the formatting both come from reflective
            // helpers.
            if(item_lowprice > 0 && item_highprice > 0) {
                item_price_text.setVisibility(View.VISIBLE);
                StringBuilder priceText = new StringBuilder();
                String pricePrefix;
                try {
                    // Key 1794755057 caches the no-argument helper that returns the prefix string.
                    // It is shared by all three prefix lookups in this method.
                    Object method = ClassResolver.methodCache.get(1794755057);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolve(2083 - TextUtils.getCapsMode("", 0, 0),
                                (char) KeyEvent.normalizeMetaState(0), 63 - AndroidCharacter.getMirror('0')))
                                .getMethod("RemoteActionCompatParcelizer", (Class<?>[]) null);
                        ClassResolver.methodCache.put(1794755057, method);
                    }
                    pricePrefix = (String) ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                priceText.append(pricePrefix);
                double lowPrice = item.getMinimumPrice();
                String formattedLowPrice;
                try {
                    Object[] args = {lowPrice};
                    // Key -1326462456 caches the helper that turns a double price into a String.
                    // It is shared by all three price-formatting calls in this method.
                    Object method = ClassResolver.methodCache.get(-1326462456);
                    if (method == null) {
                        int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2063;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class<?>) ClassResolver.resolve(classId,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 47905), -16777196 - Color.rgb(0, 0, 0))).getMethod("invokeSuspend", double.class);
                        ClassResolver.methodCache.put(-1326462456, method);
                    }
                    formattedLowPrice = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                priceText.append(formattedLowPrice).append(" - ");
                String highPricePrefix;
                try {
                    Object method = ClassResolver.methodCache.get(1794755057);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolve(View.resolveSize(0, 0) + 2083,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                15 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", (Class<?>[]) null);
                        ClassResolver.methodCache.put(1794755057, method);
                    }
                    highPricePrefix = (String) ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                priceText.append(highPricePrefix);
                double highPrice = item.getMaximumPrice();
                String formattedHighPrice;
                try {
                    Object[] args = {highPrice};
                    Object method = ClassResolver.methodCache.get(-1326462456);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 2063,
                                (char) (47906 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                Color.blue(0) + 20)).getMethod("invokeSuspend", double.class);
                        ClassResolver.methodCache.put(-1326462456, method);
                    }
                    formattedHighPrice = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The builder already holds prefix, low price, " - " and prefix. Only the
                // formatted high price is appended here.
                item_price_text.setText(priceText.append(formattedHighPrice).toString());
            }else if(item_lowprice > 0) {
                item_price_text.setVisibility(View.VISIBLE);
                StringBuilder priceText = new StringBuilder();
                String pricePrefix;
                try {
                    Object method = ClassResolver.methodCache.get(1794755057);
                    if (method == null) {
                        int classId = 2083 - View.getDefaultSize(0, 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ClassResolver.resolve(classId,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                TextUtils.indexOf("", "", 0, 0) + 15))
                                .getMethod("RemoteActionCompatParcelizer", (Class<?>[]) null);
                        ClassResolver.methodCache.put(1794755057, method);
                    }
                    pricePrefix = (String) ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                priceText.append(pricePrefix);
                double lowPrice = item.getMinimumPrice();
                String formattedLowPrice;
                try {
                    Object[] args = {lowPrice};
                    Object method = ClassResolver.methodCache.get(-1326462456);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolve(2063 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 47906),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20))
                                .getMethod("invokeSuspend", double.class);
                        ClassResolver.methodCache.put(-1326462456, method);
                    }
                    formattedLowPrice = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Two spaces follow the single price. The range text ends directly after the high
                // price.
                item_price_text.setText(priceText.append(formattedLowPrice).append("  ").toString());
            }else{
                // The view is hidden explicitly so that a recycled row does not keep a price from
                // an earlier item.
                item_price_text.setVisibility(View.GONE);
            }

            item_name_text.setText(item.getName());
            // The calorie line is hidden only when both values are null or empty. Otherwise it
            // shows the label, a space, and whichever values are neither null nor the text "null".
            // Example: minimum "200" and maximum "400" give label, " 200 - 400", then the unit.
            // Minimum "200" with a null maximum gives label, " 200", then the unit.
            if(TextUtils.isEmpty(item.getCalorieMinimum()) && TextUtils.isEmpty(item.getCalorieMaximum())) {
                item_calories_text.setVisibility(View.GONE);
            }else{
                item_calories_text.setVisibility(View.VISIBLE);
                item_calories_text.setText(activity.getString(R.string.calories_label)+" "+ ((item.getCalorieMinimum() != null && !item.getCalorieMinimum().equalsIgnoreCase("null"))? "" + item.getCalorieMinimum() + ((item.getCalorieMaximum() != null && !item.getCalorieMaximum().equalsIgnoreCase("null")) ? " - " : activity.getResources().getString(R.string.calories_unit)) : "") +
                        ((item.getCalorieMaximum() != null && !item.getCalorieMaximum().equalsIgnoreCase("null"))? "" + item.getCalorieMaximum() + activity.getResources().getString(R.string.calories_unit) : ""));
            }

            // The image is loaded only when both the base and the name are non-empty and not the
            // text "null". The URL is plain concatenation with no separator, so base "a/" and name
            // "b.png" give "a/b.png".
            String image_name = item.getImage();
            //some items have not images
            if(!TextUtils.isEmpty(imageBaseUrl) && !TextUtils.isEmpty(image_name) && !imageBaseUrl.equalsIgnoreCase("null") && !image_name.equalsIgnoreCase("null")) {
                String uri = imageBaseUrl + image_name;
                try {
                    Object[] args = {activity, uri, iv_math_short_description};
                    // Key 156393103 caches the helper that takes the context, URL and ImageView
                    // for the item image.
                    Object method = ClassResolver.methodCache.get(156393103);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolve(2063 - View.resolveSize(0, 0),
                                (char) (47906 - KeyEvent.normalizeMetaState(0)),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 21))
                                .getMethod("bBh_", Context.class, String.class, ImageView.class);
                        ClassResolver.methodCache.put(156393103, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }else{
                // Without a usable URL, the placeholder drawable resource is set. This also
                // replaces any image left in a recycled row.
                iv_math_short_description.setImageDrawable(SwipeDismissBehavior.Bi_(activity, R.drawable.placeholder_image));
            }

            // The listener is replaced on every bind, so a recycled row opens the item it
            // currently shows, not the one it was built for.
            math_content_group_items.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String thumbnail_image = item.getImage();
                    String item_name = item.getName();
                    String menu_description = item.getDescription();
                    double low_price = item.getMinimumPrice();
                    double high_price = item.getMaximumPrice();
                    String calories = item.getCalorieDefault();

                    Intent intent = new Intent(activity, MenuItemDetailActivity.class);
                    // The full image URL and the base URL are both passed, and the detail screen
                    // receives them as separate extras.
                    intent.putExtra("BackgroundImageUrl", imageBaseUrl + thumbnail_image);
                    intent.putExtra("BackgroundImageBaseUrl",imageBaseUrl );
                    intent.putExtra("MenuName",item_name);
                    intent.putExtra("MenuDescription", menu_description);
                    // Store and item are placed in the Intent as extras, so both must be
                    // Serializable or Parcelable for putExtra to accept them.
                    intent.putExtra("Store",store);
                    // Prices are sent as strings made by concatenation, so 5.0 arrives as "5.0"
                    // and a missing price arrives as "0.0".
                    intent.putExtra("itemprice",low_price+"");
                    intent.putExtra("maximum_price",high_price + "");
                    intent.putExtra("front_end_description", item.getFrontEndDescription());
                    intent.putExtra("itemcalories",calories);
                    intent.putExtra("catering_item",item);
                    intent.putExtra("isFromMayWesuggest",isFromSuggestion);
                    Gson gson= new Gson();
                    // Besides the extra, the store is serialized with Gson and saved under the key
                    // "Store" before the activity starts.
                    sessionStore.create("Store", gson.toJson(store));

                    // The detail screen is always opened in non-edit mode from this list.
                    intent.putExtra("isEditItem",false);
                    activity.startActivity(intent);
                }
            });

            return row;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Every size is a fixed fraction of the screen, truncated to an int. Example: with width 1080
     * and height 1920, imageWidth is 320, imageHeight is 263, horizontalMargin is 39, rightMargin
     * is 21, verticalMargin is 43, smallMargin is 14 and the arrow side is 66.
     */
    private void initSizes() {
        imageWidth = (int)(screenWidth * 0.2963);
        imageHeight = (int)(screenHeight * 0.1374);
        horizontalMargin = (int)(screenWidth * 0.037);
        rightMargin = (int)(screenWidth * 0.02);
        verticalMargin = (int) (screenHeight * 0.0224);
        smallMargin = (int) (screenHeight * 0.0075);
        // Both arrow dimensions come from the screen width, which keeps the arrow square.
        arrowWidth = arrowHeight = (int) (screenWidth * 0.0617);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)" so the
        // compiler sees that the path ends, but the method never returns normally.
        throw (T) thrown;
    }

}
