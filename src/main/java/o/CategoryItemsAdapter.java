/*
 * Fills a RecyclerView with one menu-style row per ShippingMethod in the given list. The
 * constructor turns the base width and height into pixel sizes. Each new ItemViewHolder applies
 * those sizes to its row's layout params. bindItem then writes the name, price, calories, image
 * and sold-out state into the row, choosing branches by boolean resources. Most helper work goes
 * through callStatic and readStaticField, which resolve a class through ClassDecoder and use one
 * of its public static members reflectively. A click on a row reads its position back from the
 * row's tag and reports it through sendEvent.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.IllegalFormatConversionException;
import java.util.List;

/**
 * Every position is its own view type. bindItem points the adapter-level view fields below at the
 * bound holder's views before it writes to them.
 */
public class CategoryItemsAdapter extends RecyclerView.Adapter {
        /**
         * Pixel sizes written by computeSizes in the constructor. They stay 0 until then, and each
         * ItemViewHolder reads them when its row is created.
         */
        int imageWidth = 0;
        int imageHeight = 0;
        int horizontalMargin = 0;
        int endMargin = 0;
        int dividerMargin = 0;
        int topMargin = 0;
        int iconWidth = 0;
        int iconHeight = 0;
        private LayoutInflater inflater = null;
        private Activity activity;
        private List<ShippingMethod> methods;
        RelativeLayout rootLayout;
        TextView nameView;
        TextView caloriesView;
        TextView priceView;
        TextView soldOutView;
        ImageView imageView;
        LinearLayout textContainer;
        LinearLayout leftContainer;
        LinearLayout itemContainer;
    int baseWidth;
    String imageBaseUrl;
    AppContext appContext;
    private boolean showCalories;
    int baseHeight;

    /**
     * Only iconView is kept per holder. bindItem never looks it up again, so the size set here is
     * the only one it gets.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;

        public ItemViewHolder(View view) {
            super(view);
            // These views are stored in adapter fields, not holder fields. Each new holder
            // replaces them, and bindItem sets them again from the row it binds.
            rootLayout = view.findViewById(AppResources.Ids.root);
            rootLayout.setFocusable(true);
            rootLayout.setFocusableInTouchMode(true);
            itemContainer = view.findViewById(AppResources.Ids.item);
            textContainer = view.findViewById(AppResources.Ids.textContainer);
            nameView = view.findViewById(AppResources.Ids.name);
            caloriesView = view.findViewById(AppResources.Ids.calories);
            priceView = view.findViewById(AppResources.Ids.price);
            imageView = view.findViewById(AppResources.Ids.image);
            leftContainer = view.findViewById(AppResources.Ids.leftContainer);
            iconView = view.findViewById(AppResources.Ids.iconImage);
            soldOutView = view.findViewById(AppResources.Ids.soldOut);

            // These sizes are correct only because computeSizes ran in the adapter constructor
            // before any holder existed. Each params object is cast to the type of the view's
            // parent in the row layout, so changing that parent type makes these casts throw
            // ClassCastException.
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textContainer.getLayoutParams();
            textParams.setMargins(0, dividerMargin, 0, dividerMargin);
            textContainer.setLayoutParams(textParams);

            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            imageParams.width = imageWidth;
            imageParams.height = imageHeight;
            imageView.setLayoutParams(imageParams);

            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftContainer.getLayoutParams();
            leftParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            leftContainer.setLayoutParams(leftParams);

            LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) priceView.getLayoutParams();
            priceParams.setMargins(0, topMargin, endMargin, 0);
            priceView.setLayoutParams(priceParams);

            LinearLayout.LayoutParams calParams = (LinearLayout.LayoutParams) caloriesView.getLayoutParams();
            calParams.setMargins(0, topMargin, 0, 0);
            caloriesView.setLayoutParams(calParams);

            RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            iconParams.height = iconHeight;
            iconParams.width = iconWidth;
            iconView.setLayoutParams(iconParams);

            // Both calls pass the activity, a value read from a static field and an array of views
            // to the static method valueOf. The first pairs the ComponentActivity3 field with the
            // name and sold-out views, the second pairs the setHasDecor field with the price and
            // calories views.
            Object boldFont = readStaticField(2063, (char) 47906, 20, "ComponentActivity3");
            callStatic(1617979531, 2063, (char) 47906, 20, "valueOf",
                    new Class<?>[]{Context.class, String.class, View[].class},
                    activity, boldFont, new View[]{nameView, soldOutView});
            Object regularFont = readStaticField(2063, (char) 47906, 20, "setHasDecor");
            callStatic(1617979531, 2063, (char) 47906, 20, "valueOf",
                    new Class<?>[]{Context.class, String.class, View[].class},
                    activity, regularFont, new View[]{priceView, caloriesView});
        }
    }

    /**
     * computeSizes has to run here, before RecyclerView asks for any holder, because the holder
     * constructor sizes its views from the results. At the end, the showDivider resource is passed
     * with an empty string to a static helper.
     */
    public CategoryItemsAdapter(Activity activity, List<ShippingMethod> products, boolean showCalories, int baseWidth, int baseHeight, String imageBaseUrl) {
        this.activity = activity;
        this.methods = products;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;
        this.imageBaseUrl = imageBaseUrl;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        appContext = new AppContext(activity.getApplicationContext());
        this.showCalories = showCalories;
        computeSizes();
        boolean showDivider = activity.getResources().getBoolean(AppResources.Bools.showDivider);
        callStatic(1865317016, 2083, (char) 0, 15, "values",
                new Class<?>[]{Context.class, boolean.class, String.class},
                activity, showDivider, "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        return buildViewHolder(viewGroup, index);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        bindItem((ItemViewHolder) holder, index);
    }

    public ItemViewHolder buildViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent gives the row layout params of the parent's type, while
        // false leaves attaching the row to RecyclerView.
        final View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.Layouts.subMenuItem, parent, false);
         return new ItemViewHolder(view);
    }

    public void bindItem(ItemViewHolder holder, int position) {

        View row = holder.itemView;
        rootLayout = row.findViewById(AppResources.Ids.root);
        itemContainer = row.findViewById(AppResources.Ids.item);
        textContainer = row.findViewById(AppResources.Ids.textContainer);
        nameView = row.findViewById(AppResources.Ids.name);
        caloriesView = row.findViewById(AppResources.Ids.calories);
        priceView = row.findViewById(AppResources.Ids.price);
        imageView = row.findViewById(AppResources.Ids.image);
        leftContainer = row.findViewById(AppResources.Ids.leftContainer);
        soldOutView = row.findViewById(AppResources.Ids.soldOut);

        // When the item is null the whole block below is skipped, but the tag and click listener
        // at the end are still set.
        ShippingMethod item = methods.get(position);

        if (item != null) {
            final String name = item.getName();
            final double cost = item.getCost();
            final String price = item.getPrice();
            final String displayPrice = item.getDisplayPrice();
            final String imageUrl = item.getImageUrlSuffix();
            final List<String> images = item.getImages();
            // Calories text is built from parts that are null or contain "null" are dropped.
            // Example: base "120", separator "-", max "250" gives "120 - 250 ". With only a max of
            // "250" the result is "250 " and has no separator.
            String caloriesStr = "";
            String baseCalories = "";
            String maxCalories = "";
            if (item.getBaseCalories() != null && !item.getBaseCalories().contains("null")) {
                baseCalories = item.getBaseCalories() + " ";
            }
            if (item.getMaxCalories() != null && !item.getMaxCalories().contains("null")) {
                maxCalories = item.getMaxCalories() + " ";
            }
            caloriesStr += baseCalories;
            if (!TextUtils.isEmpty(baseCalories) && !TextUtils.isEmpty(maxCalories)) {
                if (item.getCaloriesSeparator() != null && !item.getCaloriesSeparator().contains("null")) {
                    caloriesStr += item.getCaloriesSeparator() + " ";
                }
            }
            caloriesStr += maxCalories;

            nameView.setText(name);

            if (activity.getResources().getBoolean(AppResources.Bools.describeItems)) {
                // The text is costPrefix, the name and costSuffix joined by spaces, passed with an
                // empty string and false to a static helper for the item container.
                String accText = activity.getResources().getString(AppResources.Strings.costPrefix) + " " + name + " " + activity.getResources().getString(AppResources.Strings.costSuffix);
                callStatic(-249109174, 2083, (char) 0, 15, "invokeSuspend",
                        new Class<?>[]{View.class, String.class, String.class, boolean.class},
                        itemContainer, accText, "", false);
            }

            // A positive cost gives text of the form "(X Y)": X comes from a no-argument helper
            // and Y from a helper given the cost. The branches below may overwrite this text. A
            // cost of 0 or less leaves the price view's visibility as the layout set it.
            if (cost > 0) {
                priceView.setVisibility(View.VISIBLE);
                String text = "(";
                text += (String) callStatic(1794755057, 2083, (char) 0, 15, "RemoteActionCompatParcelizer",
                        new Class<?>[0]);
                text += " ";
                text += (String) callStatic(-1326462456, 2063, (char) 47906, 20, "invokeSuspend",
                        new Class<?>[]{double.class}, cost);
                text += ")";

                priceView.setText(text);
            }

            // The displayPrice branch needs both useHtml and showPriceRange. In every other case
            // the plain price string is used.
            if (activity.getResources().getBoolean(AppResources.Bools.useHtml) && activity.getResources().getBoolean(AppResources.Bools.showPriceRange)) {
                if (displayPrice != null && !TextUtils.isEmpty(displayPrice)) {
                    priceView.setVisibility(View.VISIBLE);
                    if (displayPrice.length() > 0) {
                        String currency = (String) callStatic(1794755057, 2083, (char) 0, 15,
                                "RemoteActionCompatParcelizer", new Class<?>[0]);
                        // The no-argument helper is called again below instead of reusing
                        // currency. When it returns text, that text and a space precede
                        // displayPrice; otherwise displayPrice is rendered alone.
                        if (currency.length() > 0) {
                            String htmlText = (String) callStatic(1794755057, 2083, (char) 0, 15,
                                    "RemoteActionCompatParcelizer", new Class<?>[0]) + " " + displayPrice;
                            priceView.setText(Html.fromHtml(htmlText));
                        } else {
                            priceView.setText(Html.fromHtml(displayPrice));
                        }
                    } else {
                        priceView.setText(Html.fromHtml(displayPrice));
                    }
                }
            } else {
                if (price != null && !TextUtils.isEmpty(price)) {
                    priceView.setVisibility(View.VISIBLE);
                    if (activity.getResources().getBoolean(AppResources.Bools.useHtml)) {
                        // This branch runs with useHtml true only when showPriceRange is false.
                        // Each comma becomes a line break, so "Small,Large" renders on two lines.
                        String priceStr = price.replace(",", "<br>");
                        priceView.setText(Html.fromHtml(priceStr));
                    } else {
                        priceView.setText(Html.fromHtml(price));
                    }
                }
            }

            // The calories view is shown or hidden only when useHtml is false; otherwise it keeps
            // its layout visibility.
            if (!activity.getResources().getBoolean(AppResources.Bools.useHtml)) {

                if (showCalories && !caloriesStr.isEmpty()) {
                    caloriesView.setVisibility(View.VISIBLE);
                    try {
                        // If the caloriesFormat placeholder cannot take a string, formatting
                        // throws IllegalFormatConversionException, and the catch shows the
                        // unformatted resource text instead.
                        caloriesView.setText(activity.getResources().getString(AppResources.Strings.caloriesFormat, caloriesStr));
                    } catch (IllegalFormatConversionException e) {
                        caloriesView.setText(activity.getResources().getString(AppResources.Strings.caloriesFormat));
                    }
                } else {
                    caloriesView.setVisibility(View.GONE);
                }
            }

            // The "null" checks ignore case, so a value spelled "NULL" also counts as missing.
            // Example: base "img/" and suffix "a.png" give the URL "img/a.png".
            if (!TextUtils.isEmpty(imageBaseUrl) && !TextUtils.isEmpty(imageUrl) && !imageBaseUrl.equalsIgnoreCase("null") && !imageUrl.equalsIgnoreCase("null")) {
                String url = imageBaseUrl + imageUrl;
                callStatic(156393103, 2063, (char) 47906, 20, "bBh_",
                        new Class<?>[]{Context.class, String.class, ImageView.class},
                        activity, url, imageView);
            } else {
                if (activity.getResources().getBoolean(AppResources.Bools.useHtml) && images != null) {
                    // Each image goes to the same imageView in list order. An empty list makes no
                    // call and leaves the no-image drawable unset.
                    for (String image : images) {
                        callStatic(156393103, 2063, (char) 47906, 20, "bBh_",
                                new Class<?>[]{Context.class, String.class, ImageView.class},
                                activity, image, imageView);
                    }
                } else {
                    // No Image
                    imageView.setImageDrawable(SwipeDismissBehavior.Bi_(activity, AppResources.Drawables.noImage));
                }
            }

            if (activity.getResources().getBoolean(AppResources.Bools.showSoldOut)) {
                // Only the sold-out case is handled; a row that is not sold out keeps the sold-out
                // view's layout visibility. Since each position is its own view type, a holder is
                // only rebound to the position it was made for.
                if (item.isSoldOut) {
                    soldOutView.setVisibility(View.VISIBLE);
                    String soldOutText = name + activity.getResources().getString(AppResources.Strings.soldOutPrefix) + item.getPrice() + activity.getString(AppResources.Strings.soldOutSuffix);
                    callStatic(-775547626, 2083, (char) 0, 15, "values",
                            new Class<?>[]{View.class, String.class},
                            itemContainer, soldOutText);
                }
            }

            // This label goes to the root layout for every non-null item, whether or not
            // describeItems is set.
            String label = activity.getResources().getString(AppResources.Strings.costPrefix) + " " + name + " " + activity.getResources().getString(AppResources.Strings.bottomLabel);
            callStatic(-249109174, 2083, (char) 0, 15, "invokeSuspend",
                    new Class<?>[]{View.class, String.class, String.class, boolean.class},
                    rootLayout, label, "", false);

            if (item.getPrice() != null && !TextUtils.isEmpty(item.getPrice())) {
                // Concatenating the Spanned returned by Html.fromHtml calls its toString, so the
                // price's markup is dropped and only its text is kept.
                String priceText = name + activity.getResources().getString(AppResources.Strings.pricePrefix) + Html.fromHtml(item.getPrice());
                callStatic(-775547626, 2083, (char) 0, 15, "values",
                        new Class<?>[]{View.class, String.class},
                        rootLayout, priceText);
            }
        }

        LinearLayout currentLayout  = (LinearLayout) itemContainer;
        // The tag keeps the position as it was at bind time; the listener reads it back when
        // clicked rather than capturing the method parameter.
        currentLayout.setTag(position);
        itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int position = (int)view.getTag();
                // The label falls back to "Sub menu Item" when the item or its name is null.
                sendEvent(activity.getResources().getString(Messages.Strings.clickEvent), methods.get(position) != null && methods.get(position).getName() !=null ? methods.get(position).getName() : "Sub menu Item");

                if (methods.get(position) != null) {
                    methods.get(position).getId();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return methods.size();
    }

// utils

    public void sendEvent(String eventName, String label) {
        // Null event names and labels are replaced with "clicked" and "label" before the helper is
        // called with the activity and the constant 3.
        if (eventName == null) {
            eventName = "clicked";
        }
        if (label == null) {
            label = "label";
        }
        callStatic(999937015, 2083, (char) 0, 15, "invoke",
                new Class<?>[]{Activity.class, int.class, String.class, String.class},
                activity, 3, eventName, label);
    }

    private void computeSizes() {
        // Each cast truncates toward zero. Example: baseWidth 1080 gives imageWidth 320,
        // horizontalMargin 39, endMargin 21 and iconWidth 66. baseHeight 1920 gives imageHeight
        // 263, dividerMargin 43 and topMargin 14. The icon is square because iconHeight copies
        // iconWidth.
        imageWidth = (int) (baseWidth * 0.2963);
        imageHeight = (int) (baseHeight * 0.1374);
        horizontalMargin = (int) (baseWidth * 0.037);
        endMargin = (int) (baseWidth * 0.02);
        dividerMargin = (int) (baseHeight * 0.0224);
        topMargin = (int) (baseHeight * 0.0075);
        iconWidth = (int) (baseWidth * 0.0617);
        iconHeight = iconWidth;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes RecyclerView create a separate row for each position it
        // shows, instead of sharing rows between positions.
        return position;
    }

    // Calls a static method of a class resolved through ClassDecoder; the method is cached under cacheKey.
    // A failure is rethrown as its cause when it has one.
    private static Object callStatic(int cacheKey, int classOffset, char classKey, int classLength,
            String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            // The cache is looked up by cacheKey alone; the method name and parameter types are
            // not checked. Each key must therefore always be used with the same class and method,
            // as every call in this class does.
            Object method = ClassDecoder.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) ClassDecoder.decode(classOffset, classKey, classLength))
                        .getMethod(methodName, parameterTypes);
                ClassDecoder.methodCache.put(cacheKey, method);
            }
            // The receiver is null, so only static methods can be called this way.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the called method's own exception in InvocationTargetException, so
            // rethrowing the cause surfaces that exception. Any other throwable that has a cause
            // is unwrapped the same way.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    // Reads a public static field of a class resolved through ClassDecoder.
    private static Object readStaticField(int classOffset, char classKey, int classLength, String fieldName) {
        try {
            // Unlike callStatic nothing is cached here, so the class is resolved on every read.
            // getField finds only public fields.
            return ((Class<?>) ClassDecoder.decode(classOffset, classKey, classLength)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, checked or not.
        // The RuntimeException return type lets callers write throw sneakyThrow(e), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
