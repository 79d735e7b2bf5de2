/*
 * Shows a list of group entries in a RecyclerView, with every row's sizes and margins scaled from
 * a reference width and height given to the constructor. The constructor turns those two numbers
 * into pixel sizes through setHeightOfView. Each new ItemViewHolder reads those sizes from the
 * adapter to lay out its inflated row, then passes its text views to a helper method found by
 * reflection. Binding fills in the icon and title and detail texts, with image loading and text
 * setting also done through reflected methods. Methods found this way are cached by integer key in
 * ReflectiveLookupCache.PlaybackStateCompat, so only the first lookup for each key calls
 * getMethod.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public class MenuItemsAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    private boolean createFullyDrawnExecutor = false;
    private List<setExpirationDateErrorListener> items;
    getNewPair imageLoader;
    private Activity activity;
    String name;
    private LayoutInflater inflater = null;
    /**
     * Base dimensions that setHeightOfView scales; width drives the horizontal sizes and height
     * the vertical ones.
     */
    int referenceHeight;
    int referenceWidth;
    /**
     * Icon width in pixels, set by setHeightOfView to 29.63% of referenceWidth.
     */
    int label = 0;
    /**
     * Icon height in pixels, set by setHeightOfView to 13.74% of referenceHeight.
     */
    int height = 0;
    //pixel based varibles
    int imageHeight = 0;
    int imageWidth = 0;
    int sideMargin = 0;
    int bottomMargin = 0;
    int verticalMargin = 0;
    int smallMargin = 0;

    /**
     * ItemViewHolder does not declare topLayout, extraTextView, subtitleView or bottomLayout, so
     * its constructor writes these adapter fields, and each new holder replaces them with its own
     * row's views.
     */
    LinearLayout rootLayout ;
    LinearLayout topLayout ;
    ImageView iconView ;
    TextView titleView ;
    TextView extraTextView ;
    TextView subtitleView ;
    LinearLayout bottomLayout ;
    TextView detailView ;

    /**
     * Its constructor reads the sizing fields of the enclosing adapter, so setHeightOfView must
     * have run first; the adapter constructor calls it before any holder can exist.
     */
    public class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        /**
         * Sized as a square of imageWidth by imageHeight; the cast at the sizing step needs its
         * parent to be a RelativeLayout.
         */
        ImageView badgeView;
        LinearLayout rootLayout;
        ImageView iconView;
        TextView titleView;
        TextView detailView;


        public ItemViewHolder(View view) {

            super(view);
            try {
                // The casts and getLayoutParams calls below need each id to resolve to a view
                // whose parent is of the matching layout type; a missing view gives a
                // NullPointerException, which the outer catch rethrows.
                rootLayout = (LinearLayout) view.findViewById(AppResourceAliases.id.rootLayout);

                topLayout = (LinearLayout) view.findViewById(AppResourceAliases.id.setExitSharedElementCallback);
                titleView = (TextView) view
                        .findViewById(AppResourceAliases.id.startActivityFromFragment);
                extraTextView = (TextView) view
                        .findViewById(AppResourceAliases.id.setExpandedActionViewsExclusive);

                subtitleView = (TextView) view
                        .findViewById(AppResourceAliases.id.supportInvalidateOptionsMenu);

                iconView = (ImageView) view.findViewById(AppResourceAliases.id.onPostResume);

                bottomLayout = (LinearLayout) view
                        .findViewById(AppResourceAliases.id.onAttachFragment);
                badgeView = (ImageView) view.findViewById(AppResourceAliases.id.getBodyContentType);
                detailView = (TextView) view
                        .findViewById(AppResourceAliases.id.findFragmentById);

                LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams)topLayout.getLayoutParams();
                // setMargins takes left, top, right, bottom, so the top section gets
                // verticalMargin above and below it and none at the sides.
                topParams.setMargins(0,verticalMargin,0,verticalMargin);
                topLayout.setLayoutParams(topParams);

                LinearLayout.LayoutParams iconViewParams = (LinearLayout.LayoutParams)iconView.getLayoutParams();
                iconViewParams.width = label;
                iconViewParams.height = height;
                iconView.setLayoutParams(iconViewParams);

                LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
                bottomLayoutParams.setMargins(sideMargin,0,sideMargin,0);
                bottomLayout.setLayoutParams(bottomLayoutParams);

                LinearLayout.LayoutParams subtitleViewParams = (LinearLayout.LayoutParams)subtitleView.getLayoutParams();
                // The fourth argument is the bottom margin, so bottomMargin lands on the
                // subtitle's right side while smallMargin spaces it from the view above.
                subtitleViewParams.setMargins(0,smallMargin,bottomMargin,0);
                subtitleView.setLayoutParams(subtitleViewParams);

                LinearLayout.LayoutParams extraTextViewParams = (LinearLayout.LayoutParams)extraTextView.getLayoutParams();
                extraTextViewParams.setMargins(0,smallMargin,0,0);
                extraTextView.setLayoutParams(extraTextViewParams);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) badgeView.getLayoutParams();
                layoutParams.height =  imageHeight;
                layoutParams.width = imageWidth;
                badgeView.setLayoutParams(layoutParams);

                // the helper class is loaded reflectively; its methods are cached by key
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Resolves a Class through ReflectiveLookupCache.values from three computed
                // arguments and reads a static field of it with get(null); that value is passed to
                // the helper below together with the views.
                Object appName = ((Class) ReflectiveLookupCache.values((android.os.Process.myTid() >> 22) + 2063,
                        (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47906),
                        20 - KeyEvent.getDeadChar(0, 0))).getField("ComponentActivity3").get(null);
                // The title and detail views go to the helper as one array, together with the
                // activity and the field value read above.
                View[] TextViewArray = {titleView, detailView};
                try {
                    // On the first holder the key is missing, so getMethod runs and the result is
                    // stored; later holders use the cached Method and skip the class lookup.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (method == null) {
                        double methodDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getTapTimeout() >> 16) + 2063,
                                (char) (47906 - TextUtils.getOffsetAfter("", 0)),
                                20 - (methodDegrees > 0.0 ? 1 : methodDegrees == 0.0 ? 0 : -1)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, activity, appName, TextViewArray);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                    // exception; a Throwable without a cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // Same kind of static field lookup as above, reading a different field to pair
                // with the subtitle and extra text views.
                Object subtitleName = ((Class) ReflectiveLookupCache.values(
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2064,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47905),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 20)).getField("setHasDecor").get(null);
                View[] subtitleViews = {subtitleView, extraTextView};
                try {
                    // Same key and method signature as the first call, so the Method stored a few
                    // lines earlier is normally found here and the lookup branch is skipped.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionGroup(0L) + 2063,
                                (char) (Color.argb(0, 0, 0, 0) + 47906),
                                (android.os.Process.myPid() >> 22) + 20))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, activity, subtitleName, subtitleViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // Lets a checked Throwable leave the constructor without a throws clause; the call
                // never returns, and the throw keyword only satisfies the compiler.
                throw rethrowUnchecked(throwable);
            }

        }

        /**
         * The type parameter is erased, so the cast does nothing at run time and the original
         * Throwable is thrown as it is.
         */
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * The list is held by reference, so getItemCount and binding read that same list object; it
     * must not be null.
     */
    public MenuItemsAdapter2(Activity activity, List<setExpirationDateErrorListener> list, boolean createFullyDrawnExecutor, int referenceWidth, int referenceHeight, String name) {
        this.activity = activity;
        this.items = list;
        this.referenceHeight = referenceHeight;
        this.referenceWidth = referenceWidth;
        this.name = name;
        // Fetches the inflater service by its string name, which needs activity to be assigned
        // first.
        this.inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        this.imageLoader = new getNewPair(this.activity.getApplicationContext());
        this.createFullyDrawnExecutor = createFullyDrawnExecutor;
        // Must come after the reference sizes are assigned, since it reads them.
        setHeightOfView();
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // The cast needs every holder to come from createItemViewHolder, which is the only holder
        // type this adapter creates.
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(AppResourceAliases.layout.setSubtitle, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public void onBindViewHolder(ItemViewHolder itemViewHolder, final int position) {
        try {
            // A position outside the list makes get throw, which the outer catch rethrows; a null
            // entry skips all text and image work, but the row is still tagged and given a click
            // listener.
            setExpirationDateErrorListener item = this.items.get(position);
            if (item != null) {
                String groupName = item.getGroupName();
                String image = item.getImage();
                itemViewHolder.titleView.setText(groupName);

                // the text and image helpers are loaded reflectively and cached by key
                if (!TextUtils.isEmpty(image)) {
                    Activity activity = this.activity;
                    ImageView imageView = itemViewHolder.iconView;
                    try {
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(156393103);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values(2063 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (KeyEvent.normalizeMetaState(0) + 47906),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 21))
                                    .getMethod("bBh_", Context.class, String.class, ImageView.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(156393103, method);
                        }
                        ((Method) method).invoke(null, activity, image, imageView);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    itemViewHolder.iconView.setImageDrawable(SwipeDismissBehavior.Bi_(this.activity,
                            AppResourceAliases.drawable.getSavedStateRegistry));
                }
                // getType must not be null here. Entries of type category and all other entries
                // wrap the group name in different pairs of string resources, and both are set
                // through the same cached helper.
                if (!item.getType().equals("category")) {
                    TextView textView = itemViewHolder.titleView;
                    // The title becomes prefix plus group name plus suffix; for a group named
                    // Drinks that is the first resource, then Drinks, then the second resource.
                    String text = this.activity.getResources()
                            .getString(AppResourceAliases.string.getSystemWindowInsets)
                            + groupName + this.activity.getResources()
                            .getString(AppResourceAliases.string.getSystemGestureInsets);
                    try {
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectiveLookupCache.values(View.MeasureSpec.getSize(0) + 2083,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    TextUtils.getOffsetAfter("", 0) + 15))
                                    .getMethod("values", View.class, String.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                        }
                        ((Method) method).invoke(null, textView, text);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    TextView textView = itemViewHolder.titleView;
                    String text = this.activity.getResources()
                            .getString(AppResourceAliases.string.putExtraData)
                            + groupName + this.activity.getResources()
                            .getString(AppResourceAliases.string.getStableInsets);
                    try {
                        // Same key as the other branch and the detail call below, so whichever of
                        // these three calls runs first caches the Method for all of them.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectiveLookupCache.values(2083 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                                    .getMethod("values", View.class, String.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                        }
                        ((Method) method).invoke(null, textView, text);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                TextView detailTextView = itemViewHolder.detailView;
                // The detail line is the group name followed by one string resource, with no
                // prefix.
                String detailText = groupName + this.activity.getResources()
                        .getString(AppResourceAliases.string.setVerticalGap);
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(2082 - MotionEvent.axisFromString(""),
                                (char) Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15))
                                .getMethod("values", View.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, detailTextView, detailText);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Autoboxing stores the position as an Integer, which is what the cast in onClick
            // expects.
            itemViewHolder.rootLayout.setTag(position);
            itemViewHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer tag = (Integer) view.getTag();
                }
            });
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size from the list passed to the constructor, so changes to that list only
        // show after the RecyclerView is notified.
        return this.items.size();
    }

    /**
     * Each size is the reference dimension times a fixed ratio, cut toward zero by the int cast.
     * With a width of 1080 and a height of 1920: label 320, height 263, sideMargin 39,
     * bottomMargin 21, verticalMargin 43, smallMargin 14 and imageWidth 66.
     */
    private void setHeightOfView() {
        double width = this.referenceWidth;
        this.label = (int) (0.2963d * width);
        double height = this.referenceHeight;
        this.height = (int) (0.1374d * height);
        this.sideMargin = (int) (0.037d * width);
        this.bottomMargin = (int) (0.02d * width);
        this.verticalMargin = (int) (0.0224d * height);
        this.smallMargin = (int) (height * 0.0075d);
        this.imageWidth = (int) (width * 0.0617d);
        // Keeps the badge square by reusing the width-based size.
        this.imageHeight = this.imageWidth;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Static form of the holder's helper, used by onBindViewHolder to rethrow checked Throwables
     * from the reflective calls as they are.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
