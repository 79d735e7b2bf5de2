/*
 * Builds a bottom-sheet dialog that lists strings in a RecyclerView, with a close button and rows
 * sized from reflectively obtained width and height values. show inflates the sheet and styles the
 * close button through a reflectively found static helper. It then derives margins and item sizes,
 * stores them in fields, and attaches the adapter. The inner adapter and its holders read those
 * fields, along with style and items, when rows are created and bound. Each row is handed to the
 * Listener for binding and click handling, and found Methods are cached in
 * ReflectiveLookupCache.PlaybackStateCompat under fixed int keys so later calls skip the lookup.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class ItemDialog {

    private Activity activity;
    private Listener listener;
    private ArrayList<String> items;
    /**
     * Set by show and read in each ItemHolder constructor, so holders must not be built before
     * show runs; a null style makes the equals checks throw.
     */
    private String style;
    /**
     * Shared by every ItemHolder for its font asset stream; each constructor reassigns it and
     * closes it in its finally block.
     */
    private InputStream inputStream;
    /**
     * margin, itemHeight and itemWidth are written in show and read by ItemHolder, so they stay
     * zero until show has run.
     */
    private int margin;
    private int itemHeight;
    private int itemWidth;

    /**
     * The list is kept by reference, and the adapter reads it on every bind and count, so changes
     * to it appear on the next bind.
     */
    public ItemDialog(Activity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Must be set before rows are bound, because bindHolder and the row click handler call it
     * without a null check.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * _style must be non-null: "long" selects the taller sheet and hides row icons, and any other
     * value gives the shorter sheet with icons. Checked throwables from the reflective calls
     * escape through sneakyThrow without being declared.
     */
    public setCalorieMaximum show(String _style) {
        try {
            final setCalorieMaximum dialog = new setCalorieMaximum(activity);
            style = _style;
            View bottom_sheet = View.inflate(activity,
                    ResourceIdAliases.write.MediaSessionCompatResultReceiverWrapper, null);
            final RecyclerView recyclerView = bottom_sheet.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setShadowResource);
            ImageView close = bottom_sheet.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setSmoothScrollingEnabled);

            // Both color strings go to the reflective styling helper, together with the close view
            // and false.
            String colorPrimary = activity.getResources().getString(ResourceIdAliases.MediaMetadataCompat.accessinternalEndTransaction);
            String colorPrimaryDark = activity.getResources().getString(ResourceIdAliases.MediaMetadataCompat.invokegVRvYmI);

            // The helper methods are looked up reflectively and cached in ReflectiveLookupCache.PlaybackStateCompat
            try {
                Object[] args = {close, colorPrimary, colorPrimaryDark, false};
                // On a cache miss, the class comes from ReflectiveLookupCache.values and the
                // static invokeSuspend(View, String, String, boolean) is stored. bindHolder later
                // reuses the stored Method under the same key.
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                if (method == null) {
                    int classKey = 2083 - TextUtils.indexOf("", "");
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class<?>) ReflectiveLookupCache.values(classKey,
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            15 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's own exceptions in InvocationTargetException, so
                // the cause is unwrapped and rethrown; other failures, such as a missing method,
                // have no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int width;
            try {
                Object[] args = {activity, "width"};
                // The width and height lookups share this cache key and the valueOf(Context,
                // String) signature, so the height block finds the Method stored here and skips
                // its own lookup.
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1437992402);
                if (method == null) {
                    method = ((Class<?>) ReflectiveLookupCache.values(2082 - ImageFormat.getBitsPerPixel(0), (char) Color.alpha(0),
                            15 - View.resolveSize(0, 0)))
                            .getMethod("valueOf", Context.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1437992402, method);
                }
                // The returned Object is cast to Integer and unboxed, so a null or non-Integer
                // result throws here.
                width = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int height;
            try {
                Object[] args = {activity, "height"};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1437992402);
                if (method == null) {
                    int classKey = 2083 - KeyEvent.keyCodeFromString("");
                    char flag = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class<?>) ReflectiveLookupCache.values(classKey, flag,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16))
                            .getMethod("valueOf", Context.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1437992402, method);
                }
                height = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Sizes scale with width and height, each truncated by the int cast: for width 1080
            // and height 1920, margin is 16, margin_bottom 17, itemHeight 86 and itemWidth 43.
            margin = (int) (width * 0.0153);
            int margin_bottom = (int) (height * 0.0089);
            itemHeight = (int) (width * 0.08);
            itemWidth = (int) (width * 0.04);
            // The close button becomes a square of itemHeight per side, with margin on its right
            // and twice margin_bottom below it; the cast requires a RelativeLayout parent.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) close.getLayoutParams();
            layoutParams1.width = itemHeight;
            layoutParams1.height = itemHeight;
            layoutParams1.setMargins(0, 0, margin, margin_bottom * 2);
            close.setLayoutParams(layoutParams1);

            // The cast requires the RecyclerView's parent to be a LinearLayout; three times
            // margin_bottom is left beneath the list.
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams2.setMargins(0, 0, 0, margin_bottom * 3);
            recyclerView.setLayoutParams(layoutParams2);

            // The adapter is attached only after style and the size fields are set, because its
            // holders read them when they are constructed.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(new ItemAdapter());

            dialog.setContentView(bottom_sheet);
            // The sheet's parent exists only after setContentView, so this must follow that call.
            // With margin_bottom 17, the value passed is 2380 for "long" and 1360 otherwise.
            if (style.equals("long")) {
                BottomSheetBehavior.from((View) bottom_sheet.getParent()).invoke(margin_bottom * 140);
            } else {
                BottomSheetBehavior.from((View) bottom_sheet.getParent()).invoke(margin_bottom * 80);
            }
            // Both cancel paths are turned off, so within this code the close button's dismiss is
            // what closes the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        } catch (Throwable t) {
            // Rethrows whatever the try block threw, unchanged, so show needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail and the throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Callback pair the adapter uses for each row: bindItem runs on every bind after the title is
     * styled, and onItemClick runs on a row tap.
     */
    public interface Listener {

        /**
         * spannableString holds the item text but is not set on title here, so applying it is left
         * to the implementation.
         */
        void bindItem(TextView title, int position, SpannableString spannableString);

        /**
         * item is read from the list at tap time, using the position captured when the row was
         * bound.
         */
        void onItemClick(View view, String item, int position);
    }

    /**
     * Raw adapter whose holders are always ItemHolder, which keeps the cast in onBindViewHolder
     * valid; as an inner class it reads the dialog's items, style, sizes and listener.
     */
    public class ItemAdapter extends RecyclerView.Adapter {

        ItemAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ItemHolder) holder, position);
        }

        public ItemHolder createHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every row inflates the same layout; passing false leaves
            // attaching the row to RecyclerView.
            View row = LayoutInflater.from(parent.getContext()).inflate(ResourceIdAliases.write.setTextAppearance, parent, false);
            return new ItemHolder(row);
        }

        public void bindHolder(final ItemHolder holder, final int position) {
            try {
                // The text is read from the list twice: once for the span passed to the listener
                // and once for the reflective styling call.
                SpannableString spannableString = new SpannableString(items.get(position));
                TextView title = holder.title;
                String item = items.get(position);
                String colorPrimaryDark = activity.getResources().getString(ResourceIdAliases.MediaMetadataCompat.invokegVRvYmI);
                try {
                    Object[] args = {title, item, colorPrimaryDark, false};
                    // Same cache key and signature as the close-button styling in show, so once
                    // show has run this finds the cached Method.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                    if (method == null) {
                        int classKey = Color.blue(0) + 2083;
                        float length = PointF.length(0.0F, 0.0F);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectiveLookupCache.values(classKey, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                15 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Runs after the reflective styling, so the listener's changes to the title win
                // over the helper's.
                listener.bindItem(holder.title, position, spannableString);

                // Each rebind of a recycled holder replaces its click listener with one bound to
                // the new position.
                holder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(v, items.get(position), position);
                    }
                });
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the current list size on each call.
            return items.size();
        }

        /**
         * Sizes and styles each row once, when the holder is created, from fields set in show, so
         * rebinding does not repeat this work.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {

            logEventAndBundle container;
            TextView title;
            ImageView icon;
            RelativeLayout row;
            View root;

            public ItemHolder(View view) {
                super(view);
                root = view;

                title = view.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.newCodedInput);
                icon = view.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setStrokeColor);
                container = view.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.setThumbTextPadding);
                row = view.findViewById(ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.onWindowLayoutChanged);

                // The icon is itemWidth wide and itemHeight tall, for example 43 by 86 at width
                // 1080, with three margins to its right; the cast requires a RelativeLayout
                // parent.
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                layoutParams2.width = itemWidth;
                layoutParams2.height = itemHeight;
                layoutParams2.setMargins(0, 0, margin * 3, 0);
                icon.setLayoutParams(layoutParams2);

                // The cast to logEventAndBundle.invoke ties the row to that parent type; the row
                // is inset by three margins on both sides.
                logEventAndBundle.invoke layoutParams3 = (logEventAndBundle.invoke) row.getLayoutParams();
                layoutParams3.setMargins(margin * 3, 0, margin * 3, 0);
                row.setLayoutParams(layoutParams3);

                // Long sheets show text-only rows.
                if (style.equals("long")) {
                    icon.setVisibility(View.GONE);
                }

                // An empty font path skips the custom typeface. If opening or loading the asset
                // fails, the exception is ignored and the title keeps its default typeface.
                String fontPath = activity.getResources().getString(ResourceIdAliases.MediaMetadataCompat.NavControllerExternalSyntheticLambda0);
                AssetManager am = activity.getResources().getAssets();
                if (!TextUtils.isEmpty(fontPath)) {
                    try {
                        inputStream = am.open(fontPath);
                        Typeface tf = Typeface.createFromAsset(activity.getAssets(), fontPath);
                        title.setTypeface(tf);
                    } catch (Exception ignored) {

                    } finally {
                        // The stream is closed whether or not loading succeeded, and a failure
                        // while closing it is ignored.
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException ignored) {
                        }

                    }
                }
            }
        }
    }
}
