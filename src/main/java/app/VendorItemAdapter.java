/*
 * Binds a list of VendorItem rows into a RecyclerView, sizing margins, icons and dialog parts as
 * fixed fractions of a screen width and height passed to the constructor. Each row shows its
 * vendor and name. A tap on the row or its icon first runs a static check method looked up through
 * ClassLookup and cached in ClassLookup.methodCache, and if the check fails a second cached method
 * is called with the activity instead. A passed row tap goes to the activity's
 * ItemActionListener.onItemClicked, while a passed icon tap opens a non-cancelable two-button
 * dialog whose resume button calls onItemConfirmed. The static clickLocked flag lets only one of
 * these taps be handled at a time, across all rows and adapters.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class VendorItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    private Activity activity;
    /**
     * Held by reference from the constructor, so getItemCount and every bind read the caller's
     * current list, and positions passed to bindItem index straight into it.
     */
    private ArrayList<VendorItem> items;

    /**
     * Static, so one lock is shared by every adapter instance and every row. It blocks a second
     * click while one is being handled. The check-denied path, the end of a row click, the dialog
     * buttons and the dialog's dismiss listener clear it. Constructing a new adapter also resets it.
     */
    public static boolean clickLocked;

    /**
     * Pixel sizes filled by computeSizes from width and height; they stay 0 until the constructor
     * calls it, and both ItemViewHolder and the icon dialog read them.
     */
    int marginStart, marginTinyVertical, marginMedium, iconWidth, iconHeight,
            iconMarginTop, buttonMarginSide, buttonMarginVertical, dialogMarginSide,
            dialogPaddingH, dialogPaddingV, titleMarginTop, buttonPaddingVertical,
            itemWidth, paddingVerticalBase;

    /**
     * Screen size in pixels from the caller; computeSizes derives every margin and padding from
     * these two values alone.
     */
    int height, width;

    private LayoutInflater inflater = null;

    ContextWrappers.Wrapper wrapper;

    public VendorItemAdapter(Activity activity, final ArrayList<VendorItem> items, final int width, final int height) {

        clickLocked = false;

        this.activity = activity;
        this.items = items;

        this.height = height;
        this.width = width;

        this.wrapper = new ContextWrappers.Wrapper(new ThemedContext(this.activity, R.style.WrapperTheme));

        inflater = (LayoutInflater) this.activity.getSystemService(this.activity.LAYOUT_INFLATER_SERVICE);

        // Must run before any ItemViewHolder is built, since the holder constructor copies
        // marginStart, iconWidth and the other sizes into layout params.
        computeSizes();
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is passed along but not used; every position inflates the same row layout.
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ItemViewHolder) viewHolder, i);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, final int viewType) {

        // Inflates with the parent's context and attachToRoot false, so RecyclerView adds the row
        // itself while the parent still supplies its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vendor_list_item, parent, false);

        return new ItemViewHolder(view);
    }

    public void bindItem(ItemViewHolder holder, final int position) {

        // Throws IndexOutOfBoundsException when position is outside the list; a null entry skips
        // all text and listener setup for the row.
        final VendorItem item = items.get(position);

        if (item != null) {

            final String name = item.getName();
            final String vendor = item.getVendorName();

            holder.vendorView.setText(vendor);
            holder.nameView.setText(name);

            // The tag stores the bound position; the listener below reads it back, but fetches the
            // item through the captured position.
            holder.rowLayout.setTag(position);
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any throwable escaping the click handling is thrown on through rethrow,
                    // unchanged and without being wrapped.
                    try {
                        Integer viewPosition = (Integer) v.getTag();
                        // A tap while the lock is set does nothing at all; setting it before the
                        // check keeps a fast second tap out while the reflective calls run.
                        if (!clickLocked) {
                            clickLocked = true;
                            boolean allowed;
                            // methods are resolved reflectively and cached by id
                            try {
                                // The check method is looked up only on the first tap anywhere;
                                // later taps, in this listener or in the icon listener, which uses
                                // the same id, reuse the cached Method.
                                Object checkMethod = ClassLookup.methodCache.get(86886841);
                                if (checkMethod == null) {
                                    int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2063;
                                    float length = PointF.length(0.0F, 0.0F);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    // The three resolveClass arguments are computed at run time
                                    // from platform calls and constants; getMethod then finds a
                                    // public method taking a single Context.
                                    checkMethod = ((Class) ClassLookup.resolveClass(i,
                                            (char) (47906 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                            21 - (zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1)))
                                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class);
                                    ClassLookup.methodCache.put(86886841, checkMethod);
                                }
                                // Invoked statically with the activity; the result is cast and
                                // unboxed, so a null or non-Boolean return throws and goes through
                                // rethrowCause.
                                allowed = (Boolean) ((Method) checkMethod).invoke(null, activity);
                            } catch (Throwable e) {
                                // Method.invoke wraps the target's own exception in
                                // InvocationTargetException; rethrowCause throws that inner cause
                                // instead.
                                throw rethrowCause(e);
                            }
                            if (!allowed) {
                                // The lock is released before the fallback call, so a later tap
                                // can run the check again.
                                clickLocked = false;
                                try {
                                    // The fallback method is cached under its own id, shared with
                                    // the icon listener, and is invoked with only the activity.
                                    Object deniedMethod = ClassLookup.methodCache.get(1183625133);
                                    if (deniedMethod == null) {
                                        int i = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2063;
                                        char c = (char) (47905 - ExpandableListView.getPackedPositionChild(0L));
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        deniedMethod = ((Class) ClassLookup.resolveClass(i, c,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                + 20))
                                                .getMethod("RemoteActionCompatParcelizer", Context.class);
                                        ClassLookup.methodCache.put(1183625133, deniedMethod);
                                    }
                                    ((Method) deniedMethod).invoke(null, activity);
                                } catch (Throwable e) {
                                    throw rethrowCause(e);
                                }
                                // Returning here skips onItemClicked entirely.
                                return;
                            }
                            try {
                                // Only an activity implementing ItemActionListener is told of the
                                // click; with any other activity a passed tap just sets and clears
                                // the lock.
                                if (activity instanceof ItemActionListener) {
                                    ((ItemActionListener) activity).onItemClicked(items.get(position));
                                }
                            } catch (Exception ignored) {
                            } finally {
                                // Released in finally, so an exception from onItemClicked, which
                                // the empty catch swallows, still frees the lock for the next tap.
                                clickLocked = false;
                            }
                        }
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });

            holder.iconView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    try {
                        // Same lock and check sequence as the row tap, but a passed check opens
                        // the action dialog instead of calling onItemClicked.
                        if (!clickLocked) {
                            clickLocked = true;
                            boolean allowed;
                            try {
                                Object checkMethod = ClassLookup.methodCache.get(86886841);
                                if (checkMethod == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    // Built from different platform calls than the row listener's
                                    // lookup but stored under the same id, so whichever listener
                                    // runs first fills the cache for both.
                                    checkMethod = ((Class) ClassLookup.resolveClass((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) + 2062,
                                            (char) (47906 - View.resolveSizeAndState(0, 0, 0)),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 20))
                                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class);
                                    ClassLookup.methodCache.put(86886841, checkMethod);
                                }
                                allowed = (Boolean) ((Method) checkMethod).invoke(null, activity);
                            } catch (Throwable e) {
                                throw rethrowCause(e);
                            }
                            if (!allowed) {
                                clickLocked = false;
                                try {
                                    Object deniedMethod = ClassLookup.methodCache.get(1183625133);
                                    if (deniedMethod == null) {
                                        float length = PointF.length(0.0F, 0.0F);
                                        deniedMethod = ((Class) ClassLookup.resolveClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1)
                                                + 2063, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 47907),
                                                20 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                .getMethod("RemoteActionCompatParcelizer", Context.class);
                                        ClassLookup.methodCache.put(1183625133, deniedMethod);
                                    }
                                    ((Method) deniedMethod).invoke(null, activity);
                                } catch (Throwable e) {
                                    throw rethrowCause(e);
                                }
                                return;
                            }

                                // The lock stays set while the dialog is open; only the dialog's
                                // buttons and its dismiss listener clear it.
                                final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
                                dialog.setContentView(R.layout.vendor_action_dialog);

                                final RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.dialog_root);
                                TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
                                final TextView resumeBtn = (TextView) dialog.findViewById(R.id.dialog_resume);
                                final TextView stopBtn = (TextView) dialog.findViewById(R.id.dialog_stop);

                                // These casts require dialog_root to sit in a LinearLayout and the
                                // title and buttons in a RelativeLayout in vendor_action_dialog;
                                // otherwise they throw ClassCastException.
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
                                layoutParams.setMargins(dialogMarginSide, 0, dialogMarginSide, 0);
                                layout.setLayoutParams(layoutParams);
                                // Padding is twice the computed base; for width 1080,
                                // dialogPaddingH is (int)(1080 * 0.0150) = 16, giving 32 px on
                                // each side.
                                layout.setPadding(dialogPaddingH * 2, dialogPaddingV * 2, dialogPaddingH * 2, dialogPaddingV * 2);

                                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) title.getLayoutParams();
                                layoutParams2.setMargins(dialogMarginSide, titleMarginTop, dialogMarginSide, 0);
                                title.setLayoutParams(layoutParams2);

                                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) resumeBtn.getLayoutParams();
                                layoutParams3.setMargins(buttonMarginSide, buttonMarginVertical, 0, buttonMarginVertical);
                                // Both buttons get itemWidth, a fifth of the screen width, e.g.
                                // 216 px at width 1080, with resume inset from the left and stop
                                // from the right.
                                layoutParams3.width = itemWidth;
                                resumeBtn.setLayoutParams(layoutParams3);
                                resumeBtn.setPadding(0, buttonPaddingVertical, 0, buttonPaddingVertical);

                                RelativeLayout.LayoutParams layoutParams3un = (RelativeLayout.LayoutParams) stopBtn.getLayoutParams();
                                layoutParams3un.setMargins(0, buttonMarginVertical, buttonMarginSide, buttonMarginVertical);
                                layoutParams3un.width = itemWidth;
                                stopBtn.setLayoutParams(layoutParams3un);
                                stopBtn.setPadding(0, buttonPaddingVertical, 0, buttonPaddingVertical);

                                stopBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clears the lock before dismissing; the dismiss listener
                                        // then clears it again.
                                        clickLocked = false;
                                        dialog.dismiss();
                                    }
                                });

                                resumeBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cleared first so an exception from onItemConfirmed,
                                        // which is swallowed, cannot keep the lock set; such an
                                        // exception also skips dismiss, so the dialog stays open.
                                        clickLocked = false;
                                        try {
                                            if (activity instanceof ItemActionListener) {
                                                ((ItemActionListener) activity).onItemConfirmed(items.get(position));
                                            }
                                            dialog.dismiss();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                });

                                // Back presses and outside touches don't close the dialog, so its
                                // two buttons are the way out.
                                dialog.setCancelable(false);
                                dialog.show();

                                // Attached after show, which still works because it only fires on
                                // a later dismiss; it runs on every dismiss, including those made
                                // by the buttons.
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        clickLocked = false;
                                    }
                                });
                                // A transparent window background leaves only the inflated layout
                                // visible, so the margins and padding set above shape the dialog.
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                // Reads a static field by name from a resolved class; its value is
                                // passed as the String argument of the cached valueOf method
                                // below.
                                Object titleKey = ((Class) ClassLookup.resolveClass(TextUtils.getTrimmedLength("") + 2063,
                                        (char) (android.os.Process.getGidForName("") + 47907),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 20)).getField("setHasDecor")
                                        .get(null);
                                try {
                                    // This cache id is shared with ItemViewHolder, which applies
                                    // the same method to its vendor and name views; valueOf takes
                                    // a Context, a String and the views to act on.
                                    Object applyMethod = ClassLookup.methodCache.get(1617979531);
                                    if (applyMethod == null) {
                                        int i = MotionEvent.axisFromString("") + 2064;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        applyMethod = ((Class) ClassLookup.resolveClass(i,
                                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                + 47906), 20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("valueOf", Context.class, String.class, View[].class);
                                        ClassLookup.methodCache.put(1617979531, applyMethod);
                                    }
                                    ((Method) applyMethod).invoke(null, activity, titleKey, new View[]{title});
                                } catch (Throwable e) {
                                    throw rethrowCause(e);
                                }

                                // A second static field supplies the String for the two buttons;
                                // unlike the methods, field values are read again on every icon
                                // tap.
                                Object buttonKey = ((Class) ClassLookup.resolveClass(TextUtils.lastIndexOf("", '0', 0) + 2064,
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47906),
                                        20 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("addMenuProvider")
                                        .get(null);
                                try {
                                    Object applyMethod = ClassLookup.methodCache.get(1617979531);
                                    if (applyMethod == null) {
                                        applyMethod = ((Class) ClassLookup.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2063,
                                                (char) (47905 - TextUtils.indexOf("", '0')), 20 - Color.red(0)))
                                                .getMethod("valueOf", Context.class, String.class, View[].class);
                                        ClassLookup.methodCache.put(1617979531, applyMethod);
                                    }
                                    ((Method) applyMethod).invoke(null, activity, buttonKey, new View[]{resumeBtn, stopBtn});
                                } catch (Throwable e) {
                                    throw rethrowCause(e);
                                }
                        }
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Counts every entry, including null ones, which still occupy a row.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    /**
     * Each size is a fixed fraction of width or height, truncated toward zero by the int cast; for
     * a 1080 x 1920 screen, iconWidth = (int)81.432 = 81, marginStart = (int)39.96 = 39 and
     * buttonMarginVertical = (int)43.008 = 43.
     */
    private void computeSizes() {

        // all fixed sizes relative to screen height and width...

        paddingVerticalBase = (int) (height * 0.0120);
        marginTinyVertical = (int) (height * 0.0025);

        marginMedium = (int) (width * 0.030);
        iconWidth = (int) (width * 0.0754);
        // Icons are square, sized from the width only.
        iconHeight = iconWidth;
        marginStart = (int) (width * 0.037);
        iconMarginTop = (int) (height * 0.0150);

        buttonMarginSide = (int) (width * 0.0597);
        buttonMarginVertical = (int) (height * 0.0224);

        buttonPaddingVertical = (int) (height * 0.0109);
        itemWidth = (int) (width * 0.20);

        // Reuses values computed above, so this line and the dialogPaddingV line must stay after
        // the ones that set buttonMarginVertical and paddingVerticalBase.
        titleMarginTop = buttonMarginVertical;
        dialogMarginSide = (int) (width * 0.0788);
        dialogPaddingH = (int) (width * 0.0150);
        dialogPaddingV = paddingVerticalBase;
    }

    // Rethrows the cause of a failed reflective call, or the failure itself, unwrapped.
    private static RuntimeException rethrowCause(Throwable e) {
        // When there is no cause, e itself is thrown.
        Throwable cause = e.getCause();
        return rethrow(cause != null ? cause : e);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so checked exceptions pass through without a throws
        // clause; the method never returns, and its RuntimeException return type lets callers
        // write throw rethrow(e) to end the statement.
        throw (T) thrown;
    }

    /**
     * Inner class, so each holder reads the adapter's computed sizes and activity; margins are
     * fixed once at creation, since bindItem only sets text and listeners.
     */
    public class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        TextView nameView, vendorView, extraView;
        ImageView iconView;
        LinearLayout rowLayout;

        public ItemViewHolder(final View row) {
            super(row);

            rowLayout = (LinearLayout) row.findViewById(R.id.item_row);
            nameView = (TextView) row.findViewById(R.id.item_name);
            vendorView = (TextView) row.findViewById(R.id.item_vendor);
            extraView = (TextView) row.findViewById(R.id.item_extra);

            iconView = (ImageView) row.findViewById(R.id.item_icon);

            // nameView, vendorView and extraView must have LinearLayout parents and iconView a
            // RelativeLayout parent in vendor_list_item, or these casts throw.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) nameView.getLayoutParams();
            lp.setMargins(marginStart, 0, 0, 0);
            nameView.setLayoutParams(lp);

            lp = (LinearLayout.LayoutParams) vendorView.getLayoutParams();
            lp.setMargins(marginStart, 0, 0, 0);
            vendorView.setLayoutParams(lp);

            lp = (LinearLayout.LayoutParams) extraView.getLayoutParams();
            // Only extraView gets vertical and end margins; bindItem never sets its text.
            lp.setMargins(marginStart, marginTinyVertical, marginStart, marginTinyVertical);
            extraView.setLayoutParams(lp);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            layoutParams2.setMargins(marginStart, iconMarginTop, marginStart, iconMarginTop);
            // Icon size is set explicitly to the square iconWidth, e.g. 81 x 81 px at width 1080.
            layoutParams2.width = iconWidth;
            layoutParams2.height = iconHeight;
            iconView.setLayoutParams(layoutParams2);

            // Any failure in the reflective calls below leaves the constructor unchecked, so
            // creating the holder for that row fails.
            try {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i = 2064 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 47906);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Read by field name from a resolved class on every holder creation, then passed
                // with vendorView to the cached valueOf method.
                Object vendorKey = ((Class) ClassLookup.resolveClass(i, c,
                        21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).getField("setHasDecor")
                        .get(null);
                try {
                    // Filled once for all holders and the dialog, since all of them use this cache
                    // id.
                    Object applyMethod = ClassLookup.methodCache.get(1617979531);
                    if (applyMethod == null) {
                        int i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 2064;
                        char c1 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47906);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        applyMethod = ((Class) ClassLookup.resolveClass(i1, c1,
                                20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ClassLookup.methodCache.put(1617979531, applyMethod);
                    }
                    ((Method) applyMethod).invoke(null, activity, vendorKey, new View[]{vendorView});
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }

                // nameView gets its own key from a different static field, applied through the
                // same cached method.
                Object nameKey = ((Class) ClassLookup.resolveClass(android.os.Process.getGidForName("") + 2064,
                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47906),
                        19 - (byte) KeyEvent.getModifierMetaStateMask())).getField("ComponentActivity3").get(null);
                try {
                    Object applyMethod = ClassLookup.methodCache.get(1617979531);
                    if (applyMethod == null) {
                        int i1 = 2063 - (android.os.Process.myTid() >> 22);
                        char c1 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47906);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        applyMethod = ((Class) ClassLookup.resolveClass(i1, c1,
                                21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ClassLookup.methodCache.put(1617979531, applyMethod);
                    }
                    ((Method) applyMethod).invoke(null, activity, nameKey, new View[]{nameView});
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }
}
