/*
 * Shows a grid of Category items in a RecyclerView, sizing each cell from the screen width and
 * opening another screen when a cell is clicked. The constructor computes every dimension once
 * through calculateSizes, and ItemViewHolder reads those fields while it is being built, so the
 * sizes must exist before any holder is created. onBindViewHolder fills the name and image and
 * stores the position as the cell's tag, which the click listener reads back to pick the item. The
 * helper calls applyText, loadImage, applyStyle, isActionAllowed and trackEvent all go through
 * invokeHidden, which calls static methods on a class obtained from ClassResolver and caches each
 * Method under an int key.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ItemViewHolder> {
    private Activity activity;
    private List<Category> items;
    int screenWidth;
    int columns;
    String baseImageUrl;

    private String storeId;

    /**
     * Pixel sizes derived from screenWidth by calculateSizes; ItemViewHolder applies itemWidth,
     * itemHeight, imageWidth, imageHeight and horizontalMargin to every new cell.
     */
    int itemWidth;
    int itemHeight;
    int imageWidth;
    int imageHeight;
    int horizontalMargin;
    int iconSize;
    int textSize;
    int iconMargin;
    int dividerSize;

    // Constructor with screen width and columns
    public CategoryListAdapter(Activity activity, List<Category> items, int screenWidth, int columns, String baseImageUrl, String storeId) {
        this.activity = activity;
        this.items = items;
        this.screenWidth = screenWidth;
        this.columns = columns;
        this.baseImageUrl = baseImageUrl;
        this.storeId = storeId;
        // Must run here, before RecyclerView asks for any holder, because the ItemViewHolder
        // constructor reads the computed sizes.
        calculateSizes();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the holder
        // constructor then resizes the inflated cell.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // A null entry skips the name and image, but the tag and click listener below are still
        // set for that position.
        Category item = items.get(position);

        if (item != null){
            String itemName = item.getName();

            String imageUrl = item.getImageUrl();


            holder.textView.setText(itemName);

            applyText(holder.textView,itemName);


            // The resource flag picks the URL mode: when true, imageUrl is loaded as given; when
            // false, it is a path appended to baseImageUrl.
            if (activity.getResources().getBoolean(R.bool.use_absolute_image_urls)){
                if (!TextUtils.isEmpty(imageUrl)) {
                    loadImage(activity, imageUrl, holder.imageView);
                } else {
                    holder.imageView.setImageDrawable(SwipeDismissBehavior.Bi_(activity, R.drawable.placeholder_image));
                }
            }else{
                // Falls back to the placeholder when either part is empty or is the literal text
                // "null" in any letter case.
                if (TextUtils.isEmpty(baseImageUrl) || TextUtils.isEmpty(imageUrl) || baseImageUrl.equalsIgnoreCase("null") || imageUrl.equalsIgnoreCase("null")) {
                    holder.imageView.setImageDrawable(SwipeDismissBehavior.Bi_(activity, R.drawable.placeholder_image));
                } else {
                    String _baseImageUrl = baseImageUrl;
                    String _imageUrl = imageUrl;
                    // Plain concatenation with no separator added, so a base of "img/" and a path
                    // of "a.png" give "img/a.png".
                    String url = (_baseImageUrl + _imageUrl);
                    loadImage(activity, url, holder.imageView);
                }
            }
        }

        // Store the position for the click handler
        holder.itemLayout.setTag(position);
        // Only in absolute-URL mode does the layout also receive the name plus the suffix string;
        // group and non-group items produce the same text.
        if (item != null && activity.getResources().getBoolean(R.bool.use_absolute_image_urls)) {
            if ( items.get(position).getOdGroupType() != null  && items.get(position).getOdGroupType().equals("group")) {
                applyText(holder.itemLayout, item.getName() + activity.getResources().getString(R.string.item_label_suffix));
            }else{
                applyText(holder.itemLayout, item.getName() +  activity.getResources().getString(R.string.item_label_suffix));
            }
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position stored in the tag at bind time instead of capturing the
                // parameter, so a rebound cell uses its latest position.
                int position = (int) v.getTag();
                // The label falls back to "Menu Item" when the entry or its name is null.
                trackEvent( activity.getResources().getString(SharedR.string.menu_item_click), (items.get(position) != null && items.get(position).getName() != null ? items.get(position).getName() : "Menu Item") );

                if (items.get(position) != null){
                    items.get(position).getId();
                    items.get(position).getName();
                    // Order of cases: a non-empty product list wins, then the "group" type,
                    // otherwise a toast; a group that also has products opens the product list.
                    if (isActionAllowed(activity)) {
                        // Get products from the selected category
                        if (items.get(position).getProducts() != null && !items.get(position).getProducts().isEmpty()){
                            Intent intent = new Intent(activity, ProductListActivity.class);
                            intent.putExtra("category", (Serializable) items.get(position));
                            intent.putExtra("baseImageUrl", baseImageUrl);
                            // The click path casts the hosting activity to StoreActivity, so this
                            // adapter must be used inside one.
                            intent.putExtra("Store", ((StoreActivity) activity).create());
                            activity.startActivity(intent);
                        }
                        // Handle subcategories if present
                        else if ("group".equals(items.get(position).getOdGroupType())) {
                            Intent intent = new Intent(activity, CategoryGroupActivity.class);
                            intent.putExtra("category", (Serializable) items.get(position));
                            intent.putExtra("baseImageUrl", baseImageUrl);
                            // The hierarchy is looked up by the same adapter position, so
                            // StoreActivity.hierarchies has to line up with items.
                            intent.putExtra("hierarchy", StoreActivity.hierarchies.get(position));
                            intent.putExtra("storeId", storeId);
                            intent.putExtra("activityCount", 1);
                            intent.putExtra("Store", ((StoreActivity) activity).create());
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.no_products_available), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.action_unavailable), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    private void calculateSizes() {
        // Calculate item width (about 39.5% of screen width)
        int newWidth = (int) (screenWidth * 0.3951);

        itemWidth = newWidth;

        // Calculate item height (same as width for square)

        itemHeight = newWidth;
        // Calculate image dimensions (full item width, about two thirds of it in height)
        imageWidth = (int) (itemWidth);
        // With screenWidth 1080: itemWidth is (int) 426.7 = 426, and imageHeight is 213 + 71 =
        // 284, using integer division at each step.
        imageHeight = (int) (itemWidth / 2 + (itemWidth / 2 / 3));

        // Calculate margin (1.2% of screen width)
        horizontalMargin = (int) (screenWidth * 0.0123);

        // Calculate the remaining dimensions
        iconSize = (int) (columns * 0.0149);
        textSize = (int) (screenWidth * 0.0247);
        iconMargin = (int) (iconSize);
        dividerSize = (int) (columns * 0.0075);
    }

    public void trackEvent(String category, String label) {
        // Null arguments are replaced with defaults so the reflective call always receives
        // non-null strings.
        if (category == null) category = "clicked";
        if (label == null) label = "label";
        // Calls the static method "invoke" with the activity, the number 3 and the two strings.
        invokeHidden(999937015, 2083, (char) 0, 15, "invoke",
                new Class<?>[]{Activity.class, int.class, String.class, String.class}, activity, 3, category, label);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static inner class, so the constructor reads the adapter's size fields directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        LinearLayout extraLayout;
        ImageView imageView;
        TextView textView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            extraLayout = itemView.findViewById(R.id.extra_layout);
            imageView = itemView.findViewById(R.id.item_image);
            textView = itemView.findViewById(R.id.item_name);

            // The casts require item_layout to sit in a FrameLayout and the image and text views
            // to sit in LinearLayouts; any other parent type throws ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) itemLayout.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            itemLayout.setLayoutParams(params);


            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            imageParams.width = imageWidth;
            imageParams.height = imageHeight;
            imageView.setLayoutParams(imageParams);

            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            textParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
            textView.setLayoutParams(textParams);

            Object style;
            try {
                // get(null) reads a static field from the resolved class; the value is handed to
                // applyStyle together with the text view, and any failure is rethrown unchecked.
                style = ((Class<?>) ClassResolver.resolve(2063, (char) 47906, 20)).getField("setHasDecor").get(null);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
            applyStyle(activity, style, textView);

        }
    }

    private static void applyText(View view, String text) {
        invokeHidden(-775547626, 2083, (char) 0, 15, "values",
                new Class<?>[]{View.class, String.class}, view, text);
    }

    private static void loadImage(Context context, String url, ImageView imageView) {
        invokeHidden(156393103, 2063, (char) 47906, 20, "bBh_",
                new Class<?>[]{Context.class, String.class, ImageView.class}, context, url, imageView);
    }

    private static boolean isActionAllowed(Context context) {
        return (Boolean) invokeHidden(86886841, 2063, (char) 47906, 20, "MediaBrowserCompatCustomActionResultReceiver",
                new Class<?>[]{Context.class}, context);
    }

    private static void applyStyle(Context context, Object style, View... views) {
        invokeHidden(1617979531, 2063, (char) 47906, 20, "valueOf",
                new Class<?>[]{Context.class, String.class, View[].class}, context, style, views);
    }

    // Looks up a static method on a class provided by ClassResolver, caches it under the given key and invokes it;
    // an exception thrown by the target is rethrown unwrapped
    private static Object invokeHidden(int cacheKey, int classIndex, char classKey, int classLength,
            String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            try {
                // Cache lookup by the caller's int key; on a miss the class is resolved and
                // getMethod looks the method up by name and parameter types, then the result is
                // stored so later calls skip the lookup.
                Object method = ClassResolver.methodCache.get(cacheKey);
                if (method == null) {
                    method = ((Class<?>) ClassResolver.resolve(classIndex, classKey, classLength))
                            .getMethod(methodName, parameterTypes);
                    ClassResolver.methodCache.put(cacheKey, method);
                }
                // A null receiver means only static methods can be called this way.
                return ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so the
                // cause is thrown instead; this also unwraps any other exception that carries a
                // cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so checked exceptions leave without being
     * declared or wrapped; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A distinct view type per position means RecyclerView never reuses a holder from one position
     * for another.
     */
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type
        return position;
    }

    /**
     * RecyclerView uses these ids only when stable ids are enabled on the adapter.
     */
    @Override
    public long getItemId(int position) {
        // The position serves as the item id
        return position;
    }
}
