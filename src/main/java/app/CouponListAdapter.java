/*
 * Adapts a list of Coupon objects to an ExpandableListView. Each coupon is a group row with a
 * radio button, and a coupon with a usable expiration date gets one child row that shows that
 * date. Checked state is kept in two places: on the Coupon objects, and in one of two maps keyed
 * by coupon key or by numeric reference. The static keyedMode flag, read from resources in the
 * constructor, picks which map populateMaps, clearChecks, selectItem and getGroupView use. A click
 * clears all checks and then selectItem marks one coupon and redraws; getSelectedReferences,
 * getSelectedKey and getCheckedItems read the result back by matching items against the host
 * activity's online coupons.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CouponListAdapter extends BaseExpandableListAdapter {

    /**
     * Views of the group row bound most recently by getGroupView. Each call overwrites them, so
     * they point at the last row drawn, not at any fixed row.
     */
    TextView titleText;
    TextView labelText;
    LinearLayout rowContainer;
    LinearLayout firstRow;
    LinearLayout secondRow;
    LinearLayout thirdRow;
    TextView priceText;
    /**
     * Layout sizes set once by computeSizes as fractions of width or height.
     */
    int marginSmall;
    int gapSmall;
    int gap;
    int spacingSmall;
    int gapTiny;
    int marginStart;
    int spacing;
    int gapMedium;
    int paddingSmall;
    int padding;
    int spacingMedium;
    int marginStartOffset;
    PreferenceStore preferenceStore;
    /**
     * Screen dimensions given to the constructor; every size in computeSizes is derived from them.
     */
    int width = 0;
    int height = 0;
    /**
     * Used as the numeric prefix of the child expiration text (position + 1). It starts at 0 and
     * nothing in this class assigns it, so the prefix reads 1.
     */
    int position = 0;
    int paddingLarge = 0;
    int paddingMedium = 0;
    int marginEnd = 0;
    int marginBottom = 0;
    int marginHorizontal = 0;
    int marginVerticalSmall = 0;
    int marginVerticalTiny = 0;
    /**
     * Static, so it is shared by every instance, and each constructor overwrites it from
     * R.bool.keyedMode.
     */
    public static boolean keyedMode = false;
    private Activity activity;
    private ArrayList<Coupon> items;
    /**
     * Checked state per coupon key, used when keyedMode is true.
     */
    private HashMap<String, Boolean> checkedByKey;
    /**
     * Checked state per coupon reference, used when keyedMode is false, and always by
     * getSelectedReferences.
     */
    private HashMap<Long, Boolean> checkedByReference;
    /**
     * Index of the last bound group whose coupon was applied; it stays 0 until such a row is
     * drawn. In keyed mode selectItem un-applies the coupon at this index.
     */
    int selectedIndex;
    private LayoutInflater inflater = null;
    /**
     * Size of the radio button; computeSizes makes it square.
     */
    private int itemWidth = 0;
    private int itemHeight = 0;

    public CouponListAdapter(
            Activity activity,
            ArrayList<Coupon> items,
            int width,
            int height)
    {
        // Read first because populateMaps, called below, branches on it.
        keyedMode = (boolean) activity.getResources().getBoolean(R.bool.keyedMode);
        this.activity = activity;
        this.items = items;
        this.height = height;
        this.width = width;
        this.inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.preferenceStore = new PreferenceStore(this.activity.getApplicationContext());
        checkedByReference = new HashMap<>();
        checkedByKey = new HashMap<>();
        // Must run after both maps exist. computeSizes must run after width and height are stored,
        // or every size would be 0.
        populateMaps();
        computeSizes();
    }

    /**
     * Copies each coupon's applied flag into the active map. The map is never cleared here, so
     * entries for coupons no longer in items remain, and with duplicate keys or references the
     * later item wins.
     */
    private void populateMaps() {
        int count = 0;
        if (keyedMode) {
            count = items.size();
            for (int i = 0; i < count; i++) {
                Coupon current = items.get(i);
                checkedByKey.put(current.getKey(), current.isApplied());
            }
        } else {
            count = items.size();
            for (int i = 0; i < count; i++) {
                Coupon current = items.get(i);
                checkedByReference.put(current.getReference(), current.isApplied());
            }
        }
    }

    /**
     * Sets every item's checked flag and its map entry to false. Applied flags are left alone.
     */
    private void clearChecks() {
        if (keyedMode) {
            for (Coupon item : items) {
                checkedByKey.put(item.getKey(), false);
                item.setChecked(false);
            }
        } else {
            for (Coupon item : items) {
                checkedByReference.put(item.getReference(), false);
                item.setChecked(false);
            }
        }
    }

    private void selectItem(long reference, boolean checked, int groupPosition) {
        items.get(groupPosition).setChecked(checked);
        if (keyedMode) {
            items.get(selectedIndex).setChecked(false);
            items.get(selectedIndex).setApplied(false);
            items.get(groupPosition).setApplied(true);
            checkedByKey.put(items.get(groupPosition).getKey(), checked);
        } else {
            checkedByReference.put(reference, checked);
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 or 1. An empty date, or the literal text "null" in any case, means no child
        // row.
        String expirationDate = items.get(groupPosition).getExpirationDate();
        return (!TextUtils.isEmpty(expirationDate) && !expirationDate.equalsIgnoreCase("null"))
                ? 1
                : 0;
    }

    public Coupon getItem(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getItem(groupPosition);
    }

    public String getChildText(int groupPosition, int childPosition) {
        return items.get(groupPosition).getExpirationDate();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildText(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Binds one coupon row, reusing convertView when given. Every view reference is looked up
     * again on each call, since the recycled view may have shown a different coupon.
     */
    @Override
    public View getGroupView(
            final int groupPosition,
            boolean isExpanded,
            View convertView,
            ViewGroup parent)
    {
        try {
            View view;
            if (convertView == null) {
                LayoutInflater infalInflater = LayoutInflater.from(parent.getContext());
                view = infalInflater.inflate(R.layout.url_request_callback, parent, false);
            } else {
                view = convertView;
            }
            rowContainer = (LinearLayout) view.findViewById(R.id.row_container);
            firstRow = (LinearLayout) view.findViewById(R.id.first_row);
            ImageView badgeImg = (ImageView) view.findViewById(R.id.badge_image);
            labelText = (TextView) view.findViewById(R.id.label_text);
            titleText = (TextView) view.findViewById(R.id.title_text);
            priceText = (TextView) view.findViewById(R.id.price_text);
            secondRow = (LinearLayout) view.findViewById(R.id.second_row);
            thirdRow = (LinearLayout) view.findViewById(R.id.third_row);
            final RadioButton checkBox = (RadioButton) view.findViewById(R.id.select_button);
            View dark = (View) view.findViewById(R.id.divider);
            // Margins are reset on every bind so that a recycled row does not keep sizes from an
            // earlier layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) firstRow.getLayoutParams();
            int returnHorizontal = marginHorizontal / 2;
            layoutParams.setMargins(-20, returnHorizontal, -20, returnHorizontal);
            firstRow.setLayoutParams(layoutParams);
            layoutParams = (LinearLayout.LayoutParams) secondRow.getLayoutParams();
            layoutParams.setMargins(0, marginVerticalSmall * -1, marginEnd, marginVerticalSmall * -1);
            secondRow.setLayoutParams(layoutParams);
            layoutParams = (LinearLayout.LayoutParams) priceText.getLayoutParams();
            layoutParams.setMargins(marginHorizontal, marginVerticalTiny, 0, marginVerticalTiny);
            priceText.setLayoutParams(layoutParams);
            layoutParams = (LinearLayout.LayoutParams) thirdRow.getLayoutParams();
            layoutParams.setMargins(marginEnd * 2, 0, marginEnd, marginBottom);
            thirdRow.setLayoutParams(layoutParams);
            layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            checkBox.setLayoutParams(layoutParams);
            // True when the group has a child row. Then the badge's activated state follows
            // expansion and the divider shows only while collapsed. Without a child, the badge and
            // divider keep whatever the recycled view had.
            boolean _lastChild = (getChildrenCount(groupPosition) != 0);
            if (_lastChild) {
                badgeImg.setActivated(isExpanded);
                if (!isExpanded) {
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) dark.getLayoutParams();
                    layoutParams2.setMargins(0, 3, 0, 0);
                    dark.setLayoutParams(layoutParams2);
                    dark.setVisibility(View.VISIBLE);
                } else {
                    dark.setVisibility(View.GONE);
                }
            }
            Coupon item = getItem(groupPosition);
            // The available quantity goes through its string form into a Double, e.g. 5 becomes
            // "5" and then 5.0.
            Double amountOrQuantity = Double.parseDouble(String.valueOf(item.getQuantityAvailable()));
            // Keeps at most two decimals and drops trailing zeros: 2.5 shows as "2.5" and 3.0 as
            // "3".
            DecimalFormat df = new DecimalFormat("##.##");
            String maxAvailableText;
            // Resolved reflectively; the looked-up member is cached by key.
            try {
                Object method = ReflectionCache.cache.get(-703325059);
                if (method == null) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 2063,
                            (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 47905),
                            20 - View.combineMeasuredStates(0, 0)))
                            .getMethod("MediaSessionCompatResultReceiverWrapper", (Class<?>[]) null);
                    ReflectionCache.cache.put(-703325059, method);
                }
                maxAvailableText = (String) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Reflection wraps the invoked method's exception. Rethrowing the cause lets the
                // original exception propagate, and the outer catch hands it to sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Double maxAvailable = Double.parseDouble(maxAvailableText);
            // In keyed mode only the title is set, and only when a redeemed quantity exists;
            // otherwise the title and price keep the recycled row's text.
            if (keyedMode) {
                if (item.getQuantityRedeemed() != null) {
                    String mStatus2 = this.activity.getResources().getString(R.string.redeemed_prefix);
                    titleText.setText("(" + mStatus2 + " (" + item.getQuantityRedeemed() + ") " + item.getLabel() + ")");
                }
            } else {
                // In non-keyed mode, nothing about price or title is set unless the quantity is
                // positive.
                if (amountOrQuantity > 0) {
                    // A string comparison against "0": "5" and "0.5" sort after it, but a tiny
                    // amount such as 0.001 formats as "0", compares equal, and takes the else
                    // branch, showing " 0.001".
                    if (df.format(amountOrQuantity).compareTo(String.valueOf(BigDecimal.ZERO)) > 0) {
                        priceText.setText(df.format(amountOrQuantity));
                    } else {
                        priceText.setText(" " + String.valueOf(amountOrQuantity));
                    }
                    String descriptionString = item.getLabel();
                    if (descriptionString != null) {
                        // Labels containing "dollars" or "bucks", in any case, show a limit built
                        // from the smaller of the quantity and maxAvailable. For example, quantity
                        // 10 and maximum 25 show 10.0, while quantity 30 and maximum 25 show 25.0.
                        if (descriptionString.toLowerCase().contains("dollars")
                                || descriptionString.toLowerCase().contains("bucks"))
                        {
                            if (maxAvailable > amountOrQuantity) {
                                Object formatArg;
                                try {
                                    Object method = ReflectionCache.cache.get(1794755057);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionCache.loadClass(
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 2083,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                                                .getMethod("RemoteActionCompatParcelizer", (Class<?>[]) null);
                                        ReflectionCache.cache.put(1794755057, method);
                                    }
                                    // The format argument comes from a reflectively resolved,
                                    // no-argument static method cached under the same key as in
                                    // the other branch.
                                    formatArg = ((Method) method).invoke(null, (Object[]) null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                titleText.setText("(" + this.activity.getResources().getString(R.string.amount_limit_format, formatArg,
                                        String.valueOf(amountOrQuantity)) + ")");
                            } else {
                                Object formatArg;
                                try {
                                    Object method = ReflectionCache.cache.get(1794755057);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(
                                                ExpandableListView.getPackedPositionChild(0L) + 2084,
                                                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                                                .getMethod("RemoteActionCompatParcelizer", (Class<?>[]) null);
                                        ReflectionCache.cache.put(1794755057, method);
                                    }
                                    formatArg = ((Method) method).invoke(null, (Object[]) null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                titleText.setText("(" + this.activity.getResources().getString(R.string.amount_limit_format, formatArg,
                                        String.valueOf(maxAvailable)) + ")");
                            }
                        } else {
                            // Other labels get the label prefix wrapped in parentheses.
                            String mStatus2 = this.activity.getResources().getString(R.string.label_prefix);
                            titleText.setText("(" + mStatus2 + item.getLabel() + ")");
                        }
                    }
                }
            }
            labelText.setText(item.getLabel());
            // selectedIndex follows the last applied group drawn, so it depends on which rows have
            // been bound.
            if ((items.get(groupPosition).isApplied())) {
                selectedIndex = groupPosition;
            }
            rowContainer.setTag(groupPosition);
            if (keyedMode) {
                // In keyed mode the map is refreshed from the applied flag on every bind, so the
                // radio button always shows applied state.
                checkedByKey.put(item.getKey(), item.isApplied());
            }
            // This resets the item's checked flag to its applied flag on each bind. In non-keyed
            // mode, a click that did not change the applied flag therefore survives a redraw only
            // in checkedByReference.
            item.setChecked(item.isApplied());
            if (keyedMode) {
                checkBox.setChecked(checkedByKey.get(item.getKey()));
            } else {
                checkBox.setChecked(checkedByReference.get(item.getReference()));
            }

            // New listeners are made on every bind, capturing this row's position and coupon. The
            // radio click passes the button's state after the toggle.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearChecks();
                    getItem(groupPosition).setChecked(checkBox.isChecked());
                    selectItem(item.getReference(), checkBox.isChecked(), groupPosition);
                }
            });
            // A tap anywhere on the row always selects it, unlike the radio button, which passes
            // its current state.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clearChecks();
                    getItem(groupPosition).setChecked(true);
                    selectItem(item.getReference(), true, groupPosition);
                }
            });
            // A static field read reflectively. It is passed as the String argument of the cached
            // three-argument method below, together with the activity and the row's three text
            // views.
            Object fieldValue = ((Class) ReflectionCache.loadClass(2063 - View.getDefaultSize(0, 0),
                    (char) (47905 - TextUtils.indexOf("", '0', 0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 20))
                    .getField("setHasDecor").get(null);
            View[] views = {labelText, priceText, titleText};
            try {
                Object[] args = {activity, fieldValue, views};
                Object method = ReflectionCache.cache.get(1617979531);
                if (method == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 2064,
                            (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47906),
                            21 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ReflectionCache.cache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds the single expiration row of a group, reusing convertView when given.
     */
    @Override
    public View getChildView(
            int groupPosition,
            final int childPosition,
            boolean isLastChild,
            View convertView,
            ViewGroup parent)
    {
        try {
            View view;
            // Since a group has at most one child, this is true only for child 0.
            boolean _lastChild = (getChildrenCount(groupPosition) - 1) == childPosition;
            String fecha = getChildText(groupPosition, childPosition);
            if (convertView == null) {
                LayoutInflater infalInflater = LayoutInflater.from(parent.getContext());
                view = infalInflater.inflate(R.layout.encoding, parent, false);
            } else {
                view = convertView;
            }
            TextView duration = (TextView) view.findViewById(R.id.expiration_text);
            View dark = (View) view.findViewById(R.id.child_divider);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) duration.getLayoutParams();
            layoutParams.setMargins(marginStartOffset, 0, 0, 0);
            duration.setLayoutParams(layoutParams);
            if (_lastChild) {
                dark.setVisibility(View.VISIBLE);
            } else {
                dark.setVisibility(View.GONE);
            }
            if (isLastChild) {
                view.setPadding(0, 0, 0, 0);
            } else {
                view.setPadding(0, 0, 0, 0);
            }
            // The compact date format is tried first with leniency off, so an out-of-range day or
            // month fails here instead of rolling over.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", AppConfig.getInstance().getLocale());
            sdf.setLenient(false);
            SimpleDateFormat outDateFormat = new SimpleDateFormat("MM/dd/yyyy", AppConfig.getInstance().getLocale());
            Date date = null;
            String s = "";
            try {
                date = sdf.parse(fecha);
            } catch (ParseException e) {
                // falls back to the dashed format below
            }
            if (date != null) {
                s = outDateFormat.format(date);
                try {
                    // The formatted date, the activity and a pattern string go to a reflectively
                    // resolved static method, and its String result replaces s.
                    Object[] args = {activity, s, "mm/dd/yyyy"};
                    Object method = ReflectionCache.cache.get(1250251298);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16779299,
                                (char) Gravity.getAbsoluteGravity(0, 0),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
                                .getMethod("values", Context.class, String.class, String.class);
                        ReflectionCache.cache.put(1250251298, method);
                    }
                    s = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                duration.setText(((position + 1)) + "-" + this.activity.getResources().getString(R.string.expires_label) + " " + s);
            } else {
                // Fallback to a dashed date. This new instance is lenient, because setLenient is
                // not called on it.
                sdf = new SimpleDateFormat("yyyy-MM-dd", AppConfig.getInstance().getLocale());
                try {
                    date = sdf.parse(fecha);
                } catch (ParseException e) {
                    // no recognised date format; the text is left unchanged
                }
                // If neither format parses, the expiration text is not set and keeps the recycled
                // view's content.
                if (date != null) {
                    s = outDateFormat.format(date);
                    try {
                        Object[] args = {activity, s, "mm/dd/yyyy"};
                        Object method = ReflectionCache.cache.get(1250251298);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(
                                    2084 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (AndroidCharacter.getMirror('0') - 48),
                                    16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("values", Context.class, String.class, String.class);
                            ReflectionCache.cache.put(1250251298, method);
                        }
                        s = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    duration.setText(((position + 1)) + "-" + this.activity.getResources().getString(R.string.expires_label) + " " + s);
                }
            }
            // Same reflective field and cached method as in getGroupView, applied here to the
            // expiration text only.
            Object fieldValue = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 2063,
                    (char) (KeyEvent.keyCodeFromString("") + 47906),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20)).getField("setHasDecor").get(null);
            View[] views = {duration};
            try {
                Object[] args = {activity, fieldValue, views};
                Object method = ReflectionCache.cache.get(1617979531);
                if (method == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionCache.loadClass(2063 - View.MeasureSpec.getSize(0),
                            (char) (47906 - (KeyEvent.getMaxKeyCode() >> 16)),
                            20 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ReflectionCache.cache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * For each online coupon, finds the first item with the same reference and stops at it, so
     * later duplicates are ignored. It collects that reference as a string when the item is
     * checked, by flag or by map, the online copy is not yet applied, and the reference is not -1.
     * It always reads checkedByReference, whatever the mode.
     */
    public List<String> getSelectedReferences() {
        List<String> references = new ArrayList<>();
        List<Coupon> onlineCouponCodes = ((CouponHost) activity).getOnlineCoupons();
        for (Coupon c : onlineCouponCodes) {
            for (Coupon cr : items) {
                if (cr.getReference() == c.getReference()) {
                    if (cr.isChecked() || checkedByReference.get(cr.getReference())) {
                        if (!c.isApplied()) {
                            if (cr.getReference() != -1) {
                                references.add("" + cr.getReference());
                            }
                        }
                    }
                    break;
                }
            }
        }
        return references;
    }

    /**
     * Returns the key of the first checked item, or a single space when none is checked.
     */
    public String getSelectedKey() {
        for (Coupon item : items) {
            if (item.isChecked()) {
                return item.getKey();
            }
        }
        return " ";
    }

    /**
     * Only non-keyed mode adds anything; in keyed mode the list is always empty. It collects items
     * whose online copy is applied but which are not both flagged and mapped as checked. For
     * example, an applied coupon the user has since unchecked is listed.
     */
    public List<Coupon> getCheckedItems() {
        List<Coupon> coupons = new ArrayList<>();
        List<Coupon> onlineCouponCodes = ((CouponHost) activity).getOnlineCoupons();
        for (Coupon c : onlineCouponCodes) {
            if (!keyedMode) {
                for (Coupon cr : items) {
                    if (cr.getReference() == c.getReference()) {
                        if (!(cr.isChecked() && checkedByReference.get(cr.getReference()))) {
                            if (c.isApplied()) {
                                if (cr.getReference() != -1) {
                                    coupons.add(cr);
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }
        return coupons;
    }

    /**
     * The host refreshes first, then the list redraws, then populateMaps copies applied flags back
     * into the maps. That last step discards click state the maps held.
     */
    @Override
    public void notifyDataSetChanged() {
        ((CouponHost) activity).refreshCoupons();
        super.notifyDataSetChanged();
        populateMaps();
    }

    // Sizes are proportions of the width and height passed to the constructor.
    private void computeSizes() {
        // For a width of 1080, paddingLarge is 320 (320.004 truncated), marginEnd and marginBottom
        // are 39 (39.96 truncated), and itemWidth is 82 (82.512 truncated). Each cast truncates
        // toward zero.
        paddingLarge = (int) (width * 0.2963);
        paddingMedium = (int) (height * 0.1374);
        marginBottom = marginEnd = (int) (width * 0.0370);
        marginHorizontal = (int) (height * 0.0224);
        marginVerticalSmall = (int) (width * 0.0090);
        marginVerticalTiny = (int) (height * 0.0020);
        marginSmall = marginStart = (int) (width * 0.0617);
        spacingSmall = (int) (height * 0.0120);
        gapSmall = gap = (int) (width * 0.0500);
        gapTiny = (int) (height * 0.0120);
        paddingSmall = padding = (int) (width * 0.0864);
        spacing = (int) (width * 0.1000);
        gapMedium = (int) (height * 0.0160);
        spacingMedium = (int) (width * 0.0500);
        marginStartOffset = (int) (width * 0.0247);
        itemWidth = (int) (width * 0.0764);
        itemHeight = itemWidth;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged without being
        // wrapped. The RuntimeException return type lets callers write throw and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
