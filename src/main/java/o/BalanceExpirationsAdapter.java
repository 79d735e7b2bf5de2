/*
 * Feeds an expandable list where each group row shows a BalanceGroup's name and balance and each
 * child row shows one expiration entry's amount and date. The list widget calls the count and
 * getter methods to size the list, then getGroupView and getChildView to fill recycled or newly
 * inflated rows. Both row builders set margins from the shared leftMargin, verticalMargin and
 * horizontalUnit fields. Both also pass their text views and the context to a static helper found
 * through Reflection and kept in Reflection.methodCache. Any throwable from a row builder leaves
 * unchecked through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class BalanceExpirationsAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference as passed in; every position argument indexes straight into it, so
     * positions must lie between 0 and size minus one.
     */
    private List<BalanceGroup> groups;
    private android.content.Context context;
    int textPadding = 0, indentWidth = 0;
    int flags = 0;

    public BalanceExpirationsAdapter(android.content.Context context, List<BalanceGroup> groups, int textPadding, int indentWidth) {
        this.context = context;
        this.textPadding = textPadding;
        this.indentWidth = indentWidth;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose getExpirations() returns null counts as having zero children instead of
        // failing, which also hides its arrow in getGroupView.
        int size=0;
        if(this.groups.get(groupPosition).getExpirations()!=null) {
            size = this.groups.get(groupPosition).getExpirations().size();
        }
        return size;
    }


    @Override
    public BalanceGroup getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }


    @Override
    public BalanceExpiration getChild(int groupPosition, int childPosition) {
        // Has no null guard of its own, so callers must stay below getChildrenCount, which is zero
        // for a null list; the element is cast to BalanceExpiration.
        return (BalanceExpiration) this.groups.get(groupPosition).getExpirations().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups because only childPosition is returned; for example, the
        // first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Offsets read by both row builders: group rows use horizontalUnit as a multiplier (2x for
     * container and text, 5x for the arrow's right margin), while child rows use only leftMargin
     * and twice verticalMargin.
     */
    int leftMargin;
    int verticalMargin;
    int horizontalUnit;

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            View rowView = convertView;
            // Reuses the recycled row when one is supplied and inflates only when it is null;
            // inflating against parent without attaching leaves the list to add the row itself.
            if (rowView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                rowView = inflater.inflate(R.layout.expiration_group_item, parent, false);
            }

            BalanceGroup order = getGroup(groupPosition);

            LinearLayout rowRoot = rowView.findViewById(R.id.group_container);
            TextView rowLevel = rowView.findViewById(R.id.group_name);
            TextView rowDate = rowView.findViewById(R.id.group_balance);
            ImageView arrow = rowView.findViewById(R.id.group_arrow);
            View divider = rowView.findViewById(R.id.group_divider);

            // Margins are set on every bind, so a recycled row never keeps stale params; with
            // horizontalUnit 4 and verticalMargin 6, the container gets right margin 8 and top and
            // bottom margins 6.
            LinearLayout.LayoutParams expiredPosParams = (LinearLayout.LayoutParams) rowRoot.getLayoutParams();
            expiredPosParams.setMargins(leftMargin, verticalMargin, 2 * horizontalUnit, verticalMargin);
            rowRoot.setLayoutParams(expiredPosParams);

            LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
            arrowParams.setMargins(leftMargin, verticalMargin, 5 * horizontalUnit, verticalMargin);
            arrow.setLayoutParams(arrowParams);

            LinearLayout.LayoutParams dateParams = (LinearLayout.LayoutParams) rowDate.getLayoutParams();
            // The two text views get a bottom margin of 0, unlike the container and arrow, which
            // use verticalMargin on both sides.
            dateParams.setMargins(leftMargin, verticalMargin, 2 * horizontalUnit, 0);
            rowDate.setLayoutParams(dateParams);

            LinearLayout.LayoutParams levelParams = (LinearLayout.LayoutParams) rowLevel.getLayoutParams();
            levelParams.setMargins(leftMargin, verticalMargin, 2 * horizontalUnit, 0);
            rowLevel.setLayoutParams(levelParams);

            // The balance is converted through String.valueOf and Double.parseDouble, then
            // formatted with at most two decimals, so 12.5 gives 12.5 and 3.456 gives 3.46.
            Double text4 = Double.parseDouble(String.valueOf(order.getBalance()));
            DecimalFormat df = new DecimalFormat("#0.##");
            String amount = BigDecimal.ZERO.toString();

            // The test is a string comparison against 0, not a numeric one: 12.5 sorts after 0 and
            // is shown, while a zero balance gives 0 and a negative one such as -3 sorts before 0,
            // because the minus sign precedes digits, so both show a single space.
            rowDate.setText(df.format(text4).compareTo(amount) > 0 ? df.format(text4).toString() : " ");
            // Appending an empty string turns a null name into the text null instead of throwing.
            rowLevel.setText(order.getName() + "");

            // INVISIBLE keeps the arrow's layout space, unlike GONE, so rows without children keep
            // the same text positions.
            if (getChildrenCount(groupPosition) > 0) {
                arrow.setVisibility(View.VISIBLE);
            } else {
                arrow.setVisibility(View.INVISIBLE);
            }

            // the styling helper is resolved reflectively and cached by key
            Object fieldValue = ((Class) Reflection.loadClass(2062 - TextUtils.indexOf("", '0'),
                    (char) (android.os.Process.getGidForName("") + 47907),
                    (byte) KeyEvent.getModifierMetaStateMask() + 21)).getField("setHasDecor").get(null);
            // Both text views are handed to the helper together with the field value read above
            // and the adapter's context.
            View[] styledViews = {rowLevel, rowDate};
            try {
                Object[] args = {context, fieldValue, styledViews};
                // The key is shared with getChildView, so whichever builder runs first looks the
                // method up and the other reuses it; invoke gets a null receiver because the
                // method is static.
                Object method = Reflection.methodCache.get(1617979531);
                if (method == null) {
                    method = ((Class) Reflection.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 2063,
                            (char) ((android.os.Process.myTid() >> 22) + 47906), MotionEvent.axisFromString("") + 21))
                            .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    Reflection.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a target's exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own exception; a throwable without a
                // cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only groups with children reflect expansion: the arrow is activated and the divider
            // hidden while expanded, whereas a childless group always shows a divider and an
            // inactive arrow.
            if (getChildrenCount(groupPosition) != 0) {
                arrow.setActivated(isExpanded);
                divider.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            } else {
                arrow.setActivated(false);
                divider.setVisibility(View.VISIBLE);
            }
            return rowView;
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls leave through sneakyThrow, so
            // getGroupView need not declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            View rowView = convertView;
            if (rowView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                rowView = inflater.inflate(R.layout.expiration_child_item, parent, false);
            }

            // Read once up front so the last-child test for the divider can use it.
            int listChildCount = getChildrenCount(groupPosition);
            BalanceExpiration orderItem = getChild(groupPosition, childPosition);
            TextView itemDetails = rowView.findViewById(R.id.child_details);
            View divider = rowView.findViewById(R.id.child_divider);

            // Without an expiration date the row is left blank, and the amount is not shown
            // either.
            if (orderItem.getExpirationDate() != null) {
                // The date is formatted with the MM/dd/yyyy pattern in the locale from
                // LocaleHolder before it goes to the helper.
                String oldDate = new SimpleDateFormat("MM/dd/yyyy", LocaleHolder.getInstance().getLocale()).format(orderItem.getExpirationDate());

                String newDate;
                try {
                    // The helper receives the context, the formatted date and a pattern string,
                    // and its String result is the date shown in the row; it is cached under its
                    // own key, separate from the styling helper.
                    Object[] args = {context, oldDate, "mm/dd/yyyy"};
                    Object method = Reflection.methodCache.get(1250251298);
                    if (method == null) {
                        method = ((Class) Reflection.loadClass(2082 - TextUtils.indexOf("", '0', 0),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15))
                                .getMethod("values", android.content.Context.class, String.class, String.class);
                        Reflection.methodCache.put(1250251298, method);
                    }
                    newDate = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Formatted with at most two decimals, so 10 becomes 10 and 10.456 becomes 10.46;
                // the text is the amount, a hyphen, the expiration label, a space and the returned
                // date.
                Double text1 = Double.parseDouble(String.valueOf(orderItem.getAmount()));
                DecimalFormat df1 = new DecimalFormat("#0.##");
                String dosage = df1.format(text1);

                itemDetails.setText(dosage + "-" + context.getResources().getString(R.string.expiration_label) + " " + newDate);
            } else {
                itemDetails.setText("");
            }

            LinearLayout.LayoutParams detailsParams = (LinearLayout.LayoutParams) itemDetails.getLayoutParams();
            // Child rows indent only by leftMargin and put twice verticalMargin below the text.
            detailsParams.setMargins(leftMargin, 0, 0, 2 * verticalMargin);
            itemDetails.setLayoutParams(detailsParams);

            // Only the last child of a group shows its divider: with 3 children, position 2 is
            // VISIBLE and positions 0 and 1 are GONE.
            divider.setVisibility(((listChildCount - 1) == childPosition) ? View.VISIBLE : View.GONE);

            // Padding is cleared on every bind, including on recycled rows.
            rowView.setPadding(0, 0, 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            // Reads a static field named setHasDecor from a class loaded through Reflection, then
            // passes it with the details view to the cached helper.
            Object fieldValue = ((Class) Reflection.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 2063,
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 47905),
                    TextUtils.getOffsetBefore("", 0) + 20)).getField("setHasDecor").get(null);
            View[] styledViews = {itemDetails};
            try {
                Object[] args = {context, fieldValue, styledViews};
                // Same key as in getGroupView, so the lookup below runs only when neither builder
                // has cached the method yet.
                Object method = Reflection.methodCache.get(1617979531);
                if (method == null) {
                    method = ((Class) Reflection.loadClass(TextUtils.lastIndexOf("", '0') + 2064,
                            (char) (47906 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 20 - Color.blue(0)))
                            .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    Reflection.methodCache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return rowView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The cast to the type parameter is unchecked, so the throwable is rethrown unchanged even
     * when checked; callers write throw sneakyThrow(...) to end the path, and no RuntimeException
     * is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
