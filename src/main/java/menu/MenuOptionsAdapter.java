/*
 * Binds the child rows of an expandable option list and turns taps on them into model changes and
 * credit updates. getChildView picks one of three layouts from the group: pizza side pickers with
 * a normal/double toggle, quantity steppers, or check boxes and radio buttons with level arrows. A
 * tap changes the child item, may pass creditTotal and an amount to a static helper found by
 * reflection, then broadcasts the result as a "custom-message" intent and calls
 * notifyDataSetChanged, which rebinds the rows through getChildView. The fields singleSelect,
 * allowCredit, showDetails, checkedStates and creditTotal are shared by every row and listener, so
 * each bind reads the state the last tap left.
 */
package menu;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;

/**
 * Expandable list adapter that renders the options of a group as child rows:
 * pizza side customisation, quantity pickers and check boxes.
 */
public class MenuOptionsAdapter extends BaseExpandableListAdapter {
    /**
     * Placed before every non-zero price. A row then reads "+ ", the formatted amount and two
     * trailing spaces. The formatting comes from the helper cached under -1326462456.
     */
    private static String pricePrefix = "+ ";
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    private int detailItemTextSize;
    /**
     * Set again to the current row's level label on every bind of a standard row. After a pass
     * over the list it points at the label of the last standard row bound, not at a particular
     * child.
     */
    private TextView titleView;
    /**
     * Side keys compared, ignoring case, with the item's pizza side. The whole-pizza side is
     * matched against the literal "whole" instead. A side value that matches none of the three
     * shows every icon unselected and clears the credit flag during bind.
     */
    private String leftSide;
    private String rightSide;
    /**
     * When true, a quantity row whose item is a default, whose isSelected() returns null and whose
     * quantity is 0 is raised to quantity 1 and marked selected as it is bound.
     */
    private boolean autoSelect;
    /**
     * Size key for sized rows. A child with a non-empty size is shown only when its size equals
     * this value, ignoring case. The three check-row tap handlers set it to an empty string when
     * the group description matches their decoded string.
     */
    String pendingKey;
    /**
     * Source of resources, drawables and the accessibility service during binding. The tap
     * handlers read resources through the Context returned by dispatch(...) instead.
     */
    private android.content.Context context;
    private int detailLineSpacingExtra;
    /**
     * Pixel size of the quantity arrows. The level arrows use half of each value, so an 80 by 80
     * item gives 40 by 40 arrows.
     */
    private int itemWidth;
    private int itemHeight;
    /**
     * Margins of the quantity arrows and the count text. The minus arrow gets marginStart on both
     * sides, and all three get marginTop above and below.
     */
    private int marginTop;
    private int marginStart;
    /**
     * Shared margins for the row containers, the pizza holder, the middle icon and the level
     * arrows. The toggle text padding is twice the horizontal value and half the vertical one.
     */
    private int marginHorizontal;
    private int marginVertical;
    /**
     * Size of the check box. Groups that are not multi-select shrink it by 15 pixels on each axis
     * before the radio background is set, so 60 by 60 becomes 45 by 45.
     */
    private int boxWidth;
    /**
     * Top margin of the divider under a row, used both for the pizza divider and for the standard
     * one.
     */
    private int topMargin;
    private int boxHeight;
    /**
     * Checked flags for each group, keyed by group position, with one boolean per child indexed by
     * child position. An entry is created the first time an always-available child of that group
     * is bound, sized to getChildrenCount at that moment, and is read back on later binds.
     */
    private HashMap<Integer, boolean[]> checkedStates;
    /**
     * When false, calorie text stays hidden even if the item has base or max calories.
     */
    private boolean showCalories;
    /**
     * Gates the bookkeeping after a tap: updateQuantity for steppers, and for check rows writing
     * the checked string on the item, storing it in childCheckedMap and calling updateLevelHolder.
     */
    private boolean showDetails;
    /**
     * Checked flags keyed by group description followed by item name, so "Toppings" and "Olives"
     * give "ToppingsOlives". Binding overwrites only keys that already exist; the deferred tap
     * runnables add new ones.
     */
    private HashMap<String, Boolean> childCheckedMap;
    /**
     * Working copy of the levels of the most recently bound group that has levels. It is cleared
     * and refilled in place on each such bind. The arrow listeners read this field when tapped, so
     * they step through whatever list it holds at that time.
     */
    private List<LevelItem> optionLevels;
    /**
     * Sent as "optionCreditValue" with every broadcast from an allowCredit path. No code in this
     * file assigns it.
     */
    double optionCredit;
    /**
     * Running total. Each credit change passes it, with an amount, to a static helper and replaces
     * it with the Double that comes back. The new value is broadcast under "value".
     */
    double creditTotal;
    /**
     * Checked before allowCredit in every tap handler. When true, credit changes use the
     * single-select helpers and broadcast "allOptionCreditBoolean" without optionCreditValue, and
     * the allowCredit branch is skipped.
     */
    boolean singleSelect;
    /**
     * Consulted only when singleSelect is false. When true, credit changes broadcast
     * "allCreditBoolean" together with optionCredit. With both flags false, taps still change the
     * model but send no broadcast and leave creditTotal as it is.
     */
    boolean allowCredit;

    public interface Listener {
        void onEvent();
    }

    /**
     * Returns the view for one child, reusing convertView when there is one. Cases are tried in
     * order: a sized row whose size does not match pendingKey is hidden, a "pizzaCustomisation"
     * group gets the pizza layout, a quantities group gets the stepper, and any other gets a check
     * box row. Each branch resets the visibility of views that the other branches use, because a
     * recycled view keeps all state from its last bind. Failures from reflective helpers are
     * stored in e and rethrown after the main block.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // The whole bind sits in one try so that any Throwable, checked ones from reflection
        // included, leaves through sneakyThrow with its original type instead of being wrapped.
        try {
            // Group and child models for this position. The listeners below capture item, yet also
            // call childAt again when tapped and write through that result.
            PaymentMethod selfView = groupAt(groupPosition);
            PaymentItem item = childAt(groupPosition, childPosition);
            View itemView;
            // Inflate only when no view is offered for reuse. A reused row keeps every visibility,
            // listener, tag and layout param from the child it showed before, which is why each
            // path below sets them all again.
            if (convertView == null) {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.option_child_item, parent, false);
            } else {
                itemView = convertView;
            }
            // The three ToggleView containers. minusView is the standard option row, plusView is
            // the content area that receives accessibility text and, with accessibility enabled,
            // taps, and hiddenPlusViewImages_vegetables is only ever disabled, by a tap on the
            // level holder.
            ToggleView minusView = (ToggleView) itemView.findViewById(R.id.option_row);
            ToggleView plusView = (ToggleView) itemView.findViewById(R.id.option_content);
            ToggleView hiddenPlusViewImages_vegetables = (ToggleView) itemView.findViewById(R.id.option_overlay);
            RelativeLayout extra = (RelativeLayout) itemView.findViewById(R.id.pizza_holder);
            LinearLayout pavillion_control = (LinearLayout) itemView.findViewById(R.id.option_click_area);
            View icon = itemView.findViewById(R.id.option_divider);
            View iconHidden = itemView.findViewById(R.id.pizza_divider);
            LinearLayout quantities_holder = (LinearLayout) itemView.findViewById(R.id.quantities_holder);
            // Rows without a size are always shown, and rows with a size appear only for the size
            // held in pendingKey. With pendingKey "Large", a child sized "large" is bound in full,
            // while one sized "Small" is hidden and returned at once with no listeners attached.
            if (TextUtils.isEmpty(item.getSize())) {
                minusView.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
            } else {
                if (TextUtils.isEmpty(item.getSize()) || !item.getSize().equalsIgnoreCase(pendingKey)) {
                    minusView.setVisibility(View.GONE);
                    icon.setVisibility(View.GONE);
                    // The early return hides only the row and its divider; the rest of the reused
                    // view is left untouched but cannot be seen.
                    return itemView;
                }
                minusView.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
            }
            // Case-insensitive match on the group's category type. getCategoryType must not return
            // null, because equalsIgnoreCase is called on it.
            boolean pizzaCustomisation = selfView.getCategoryType().equalsIgnoreCase("pizzaCustomisation");
            Throwable e;
            // Labelled block for failures. A reflective call that throws assigns e and breaks out,
            // landing on the rethrow after the block. Every normal path returns from inside it.
            l1: {
                if (pizzaCustomisation) {
                    int step = counterA + 11;
                    counterB = step % 128;
                    int parity = step % 2;
                    // Pizza rows swap the standard row and its divider for the pizza holder and
                    // its own divider. The standard branch swaps them back.
                    minusView.setVisibility(View.GONE);
                    extra.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                    iconHidden.setVisibility(View.VISIBLE);
                    TextView Left_text = (TextView) itemView.findViewById(R.id.pizza_name);
                    TextView Mid_text = (TextView) itemView.findViewById(R.id.pizza_price);
                    TextView Right_text = (TextView) itemView.findViewById(R.id.pizza_calories);
                    TextView TitleText = (TextView) itemView.findViewById(R.id.pizza_unavailable);
                    TextView normalText = (TextView) itemView.findViewById(R.id.normal_text);
                    TextView doubleText = (TextView) itemView.findViewById(R.id.double_text);
                    ImageView Left_icon = (ImageView) itemView.findViewById(R.id.left_icon);
                    ImageView Mid_icon = (ImageView) itemView.findViewById(R.id.whole_icon);
                    ImageView Right_icon = (ImageView) itemView.findViewById(R.id.right_icon);
                    LinearLayout pizzaCustomisation_doubling = (LinearLayout) itemView.findViewById(R.id.doubling_layout);
                    // Each set of layout params is cast to its parent's type, changed and written
                    // back with setLayoutParams so the new margins take effect on the next layout
                    // pass.
                    ToggleView.LayoutParams params5 = (ToggleView.LayoutParams) extra.getLayoutParams();
                    params5.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
                    extra.setLayoutParams(params5);
                    LinearLayout.LayoutParams param76z = (LinearLayout.LayoutParams) normalText.getLayoutParams();
                    param76z.setMargins(0, 0, marginHorizontal, 0);
                    normalText.setLayoutParams(param76z);
                    // Padding of the two doubling toggles. With marginHorizontal 8 and
                    // marginVertical 10, each toggle gets 16 on the left and right and 5 at the
                    // top and bottom.
                    normalText.setPadding(marginHorizontal * 2, marginVertical / 2, marginHorizontal * 2, marginVertical / 2);
                    doubleText.setPadding(marginHorizontal * 2, marginVertical / 2, marginHorizontal * 2, marginVertical / 2);
                    LinearLayout.LayoutParams param7ae = (LinearLayout.LayoutParams) Mid_icon.getLayoutParams();
                    param7ae.setMargins(marginHorizontal, 0, marginHorizontal, 0);
                    Mid_icon.setLayoutParams(param7ae);
                    RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) pizzaCustomisation_doubling.getLayoutParams();
                    params3.setMargins(0, marginVertical, 0, 0);
                    pizzaCustomisation_doubling.setLayoutParams(params3);
                    ToggleView.LayoutParams params6gre = (ToggleView.LayoutParams) iconHidden.getLayoutParams();
                    params6gre.setMargins(marginHorizontal, topMargin, marginHorizontal, 0);
                    iconHidden.setLayoutParams(params6gre);
                    android.content.Context viewContext = context;
                    // Reads the static field named "setHasDecor" from a class returned by
                    // ReflectCache.classAt. The value is passed below, with the context and the
                    // four pizza text views, to a static helper.
                    int classId = ExpandableListView.getPackedPositionGroup(0L) + 2063;
                    char classKey = (char) (View.resolveSize(0, 0) + 47906);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object fontName = ((Class) ReflectCache.classAt(classId, classKey,
                            21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getField("setHasDecor")
                            .get(null);
                    // The four pizza text views given to the helper: name, price, unavailable
                    // label and calories.
                    View[] views = {Left_text, Mid_text, TitleText, Right_text};
                    // Helpers are resolved by reflection and cached on first use.
                    try {
                        // Arguments in the order of the signature looked up below: Context,
                        // String, View[]. The field value is passed as the String argument, so a
                        // value of any other type makes invoke throw IllegalArgumentException,
                        // which ends up in e.
                        Object[] args = {viewContext, fontName, views};
                        // Cache key 1617979531 is shared with the standard-row branch. Whichever
                        // bind runs first stores the Method in ReflectCache.methods, and every
                        // later bind skips the class and method lookup.
                        Object cached = ReflectCache.methods.get(1617979531);
                        if (cached == null) {
                            cached = ((Class) ReflectCache.classAt((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2063,
                                    (char) (KeyEvent.getDeadChar(0, 0) + 47906), View.resolveSizeAndState(0, 0, 0) + 20))
                                    .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                            ReflectCache.methods.put(1617979531, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective failures, usually an InvocationTargetException that wraps the
                        // helper's own exception, are kept in e. The rethrow after the block
                        // unwraps its cause.
                        e = t;
                        break l1;
                    }
                    Left_text.setText(item.getName());
                    // A zero price hides the price label. Any other value, negatives included, is
                    // shown: a price of 1.5 gives "+ ", then the helper's text for 1.5, then two
                    // spaces.
                    if (item.getPrice() != 0.0) {
                        Mid_text.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder().append(pricePrefix);
                        double priceValue = item.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {priceValue};
                            // Price-formatting helper cached under -1326462456, shared with the
                            // price label of standard rows. It takes one double and its result is
                            // cast to String.
                            Object cached = ReflectCache.methods.get(-1326462456);
                            if (cached == null) {
                                cached = ((Class) ReflectCache.classAt(2111 - AndroidCharacter.getMirror('0'),
                                        (char) ((android.os.Process.myPid() >> 22) + 47906),
                                        View.MeasureSpec.getSize(0) + 20)).getMethod("invokeSuspend", double.class);
                                ReflectCache.methods.put(-1326462456, cached);
                            }
                            formattedPrice = (String) ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break l1;
                        }
                        Mid_text.setText(builder.append(formattedPrice).append("  ").toString());
                    } else {
                        Mid_text.setVisibility(View.GONE);
                    }
                    // Calories show only with showCalories on and at least one of base or max
                    // non-empty. Otherwise the label is hidden, so a reused row never keeps old
                    // calorie text.
                    if (showCalories
                            && (!TextUtils.isEmpty(item.getBaseCalories()) || !TextUtils.isEmpty(item.getMaxCalories()))) {
                        Right_text.setVisibility(View.VISIBLE);
                        String baseCalories = item.getBaseCalories();
                        String maxCalories = item.getMaxCalories();
                        // Range text used when both ends are present. Base "200", separator "-"
                        // and max "300" give "200-300". A null part would be joined as "null", so
                        // the branches below check both parts before using this text.
                        String calories = baseCalories + item.getCaloriesSeparator() + maxCalories;
                        String label;
                        // Label choice: both ends present uses the range, base alone uses base,
                        // max alone uses max, and neither gives an empty label.
                        l2: {
                            if (baseCalories != null) {
                                int step1 = counterA + 1;
                                counterB = step1 % 128;
                                if (step1 % 2 == 0) {
                                    baseCalories.length();
                                    throw null;
                                }
                                if (baseCalories.length() > 0 && maxCalories != null && maxCalories.length() > 0) {
                                    // If calories_format holds a conversion that cannot take a
                                    // String, getString throws IllegalFormatConversionException,
                                    // and the raw format string, loaded without arguments, is
                                    // shown instead.
                                    try {
                                        label = context.getResources()
                                                .getString(R.string.calories_format, calories);
                                        break l2;
                                    } catch (IllegalFormatConversionException ex) {
                                        label = context.getResources().getString(R.string.calories_format);
                                        break l2;
                                    }
                                }
                            }
                            if (baseCalories != null && baseCalories.length() > 0) {
                                int step1 = counterA + 111;
                                counterB = step1 % 128;
                                int parity1 = step1 % 2;
                                try {
                                    if (parity1 == 0) {
                                        Resources resources = context.getResources();
                                        int format = R.string.calories_format;
                                        Object[] formatArgs = new Object[0];
                                        formatArgs[0] = baseCalories;
                                        label = resources.getString(format, formatArgs);
                                    } else {
                                        label = context.getResources()
                                                .getString(R.string.calories_format, baseCalories);
                                    }
                                } catch (IllegalFormatConversionException ex) {
                                    label = context.getResources().getString(R.string.calories_format);
                                }
                            } else if (maxCalories != null && maxCalories.length() > 0) {
                                try {
                                    label = context.getResources()
                                            .getString(R.string.calories_format, maxCalories);
                                } catch (IllegalFormatConversionException ex) {
                                    label = context.getResources().getString(R.string.calories_format);
                                }
                            } else {
                                label = "";
                            }
                        }
                        Right_text.setText(label);
                    } else {
                        Right_text.setVisibility(View.GONE);
                    }
                    // The unavailable label shows whenever the item's availability is not
                    // "always".
                    TitleText.setVisibility(item.getAvailability().isAlways() ? View.GONE : View.VISIBLE);
                    updateGroup(selfView);
                    // Exactly one side icon is highlighted. A matched side sets the credit flag;
                    // the side listeners read that flag so that moving from one side to another
                    // does not apply credit a second time. With no side chosen the flag is cleared
                    // and the doubling state reset.
                    if (childAt(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase(leftSide)) {
                        Left_icon.setBackgroundResource(R.drawable.left_selected);
                        Mid_icon.setBackgroundResource(R.drawable.whole_unselected);
                        Right_icon.setBackgroundResource(R.drawable.right_unselected);
                        childAt(groupPosition, childPosition).setCreditChecked(true);
                        // The doubling toggles appear only when a side is chosen and the group
                        // allows doubling.
                        if (selfView.isPizzaAllowDoubling()) {
                            pizzaCustomisation_doubling.setVisibility(View.VISIBLE);
                        }
                    } else if (childAt(groupPosition, childPosition).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                        Left_icon.setBackgroundResource(R.drawable.left_unselected);
                        Mid_icon.setBackgroundResource(R.drawable.whole_selected);
                        Right_icon.setBackgroundResource(R.drawable.right_unselected);
                        childAt(groupPosition, childPosition).setCreditChecked(true);
                        if (selfView.isPizzaAllowDoubling()) {
                            pizzaCustomisation_doubling.setVisibility(View.VISIBLE);
                        }
                    } else if (childAt(groupPosition, childPosition).getPizzaCustomizationSide()
                            .equalsIgnoreCase(rightSide)) {
                        Left_icon.setBackgroundResource(R.drawable.left_unselected);
                        Mid_icon.setBackgroundResource(R.drawable.whole_unselected);
                        Right_icon.setBackgroundResource(R.drawable.right_selected);
                        childAt(groupPosition, childPosition).setCreditChecked(true);
                        if (selfView.isPizzaAllowDoubling()) {
                            pizzaCustomisation_doubling.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // No side chosen: every icon is unselected, the credit flag is cleared and
                        // the double state is set to "doubleUnChecked", so the next side choice
                        // starts at normal.
                        Left_icon.setBackgroundResource(R.drawable.left_unselected);
                        Mid_icon.setBackgroundResource(R.drawable.whole_unselected);
                        Right_icon.setBackgroundResource(R.drawable.right_unselected);
                        childAt(groupPosition, childPosition).setCreditChecked(false);
                        childAt(groupPosition, childPosition).setCheckedDoubleString("doubleUnChecked");
                        pizzaCustomisation_doubling.setVisibility(View.GONE);
                    }
                    // Doubling display follows getDoublingOption. The selected toggle is disabled,
                    // so tapping it again does not rerun its listener and its credit change, while
                    // the other toggle stays tappable. checkedDoubleString is set to match, for
                    // the side listeners to read.
                    if (childAt(groupPosition, childPosition).getDoublingOption().equalsIgnoreCase("double")) {
                        doubleText.setTextColor(context.getResources().getColor(R.color.toggle_selected_text));
                        doubleText.setBackgroundResource(R.drawable.toggle_selected_bg);
                        normalText.setTextColor(context.getResources().getColor(R.color.toggle_unselected_text));
                        normalText.setBackgroundResource(R.drawable.toggle_unselected_bg);
                        normalText.setEnabled(true);
                        doubleText.setEnabled(false);
                        childAt(groupPosition, childPosition).setCheckedDoubleString("doubleChecked");
                    } else {
                        normalText.setTextColor(context.getResources().getColor(R.color.toggle_selected_text));
                        normalText.setBackgroundResource(R.drawable.toggle_selected_bg);
                        doubleText.setTextColor(context.getResources().getColor(R.color.toggle_unselected_text));
                        doubleText.setBackgroundResource(R.drawable.toggle_unselected_bg);
                        normalText.setEnabled(false);
                        doubleText.setEnabled(true);
                        childAt(groupPosition, childPosition).setCheckedDoubleString("doubleUnChecked");
                    }
                    // Left-side tap: turns the left side on, or off when it was already on. Every
                    // path ends with notifyDataSetChanged, which rebinds this row from the changed
                    // model.
                    Left_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Throwable e2;
                                l1: {
                                    // Tapping the side already chosen clears it: the side becomes
                                    // empty, doubling goes back to "normal" and the checked string
                                    // to "false", before credit is adjusted.
                                    if (childAt(groupPosition, childPosition).getPizzaCustomizationSide()
                                            .equalsIgnoreCase(leftSide)) {
                                        childAt(groupPosition, childPosition).setPizzaCustomizationSide("");
                                        childAt(groupPosition, childPosition).setDoublingOption("normal");
                                        childAt(groupPosition, childPosition).setChecked("false");
                                        if (singleSelect) {
                                            // Single-select clearing passes twice the price if the
                                            // item was doubled, so a price of 1.25 gives 2.5.
                                            // checkedDoubleString holds the state set at the last
                                            // bind or by the last toggle tap.
                                            if (childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                                    && childAt(groupPosition, childPosition).getCheckedDoubleString()
                                                    .equalsIgnoreCase("doubleChecked")) {
                                                double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                                double total = creditTotal;
                                                double doubled = priceDouble + priceDouble;
                                                double doubleValue;
                                                try {
                                                    // Arguments in the order of the signature looked up
                                                    // below: the current total first, the amount second.
                                                    // The Double result replaces creditTotal.
                                                    Object[] args = new Object[2];
                                                    args[1] = doubled;
                                                    args[0] = total;
                                                    // Helper cached under -1878996278. Only
                                                    // single-select paths use this key: clearing a side,
                                                    // switching a doubled item back to normal, and
                                                    // lowering a quantity.
                                                    Object cached = ReflectCache.methods.get(-1878996278);
                                                    if (cached == null) {
                                                        cached = ((Class) ReflectCache.classAt(TextUtils.indexOf("", '0', 0, 0)
                                                                + 2064, (char) (View.MeasureSpec.getSize(0) + 47906),
                                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 20))
                                                                .getMethod("create", double.class, double.class);
                                                        ReflectCache.methods.put(-1878996278, cached);
                                                    }
                                                    doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    e2 = t;
                                                    break l1;
                                                }
                                                // The new total is sent as a local broadcast with
                                                // action "custom-message". "booleanValue" names the
                                                // kind of change, here the single-select one.
                                                creditTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", creditTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                        1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                        .sendBroadcast(intent);
                                                // Rebind and stop. The return keeps this path from
                                                // reaching the allowCredit branch below.
                                                notifyDataSetChanged();
                                                return;
                                            }
                                            // Not doubled: the plain price goes to the same
                                            // helper, so clearing a 1.25 item passes 1.25.
                                            double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                            double total = creditTotal;
                                            double doubleValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = priceDouble;
                                                args[0] = total;
                                                Object cached = ReflectCache.methods.get(-1878996278);
                                                if (cached == null) {
                                                    cached = ((Class) ReflectCache.classAt(2062
                                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                                            (char) (TextUtils.indexOf("", "") + 47906),
                                                            ExpandableListView.getPackedPositionGroup(0L) + 20))
                                                            .getMethod("create", double.class, double.class);
                                                    ReflectCache.methods.put(-1878996278, cached);
                                                }
                                                doubleValue = (Double) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                e2 = t;
                                                break l1;
                                            }
                                            creditTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", creditTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .sendBroadcast(intent);
                                            notifyDataSetChanged();
                                            return;
                                        }
                                        // allowCredit clearing uses helper key -1709011706 and
                                        // adds optionCredit to the broadcast. With allowCredit
                                        // false, the side is cleared with no credit change and no
                                        // broadcast.
                                        if (allowCredit) {
                                            if (childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                                    && childAt(groupPosition, childPosition).getCheckedDoubleString()
                                                    .equalsIgnoreCase("doubleChecked")) {
                                                double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                                double total = creditTotal;
                                                // Same doubling rule as single-select: a doubled
                                                // item passes price + price.
                                                double doubled = priceDouble + priceDouble;
                                                double doubleValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = doubled;
                                                    args[0] = total;
                                                    // Helper cached under -1709011706. Only allowCredit
                                                    // paths use this key: clearing a side, switching to
                                                    // normal and lowering a quantity.
                                                    Object cached = ReflectCache.methods.get(-1709011706);
                                                    if (cached == null) {
                                                        cached = ((Class) ReflectCache.classAt(TextUtils.indexOf("", '0')
                                                                + 2064, (char) (47906 - KeyEvent.keyCodeFromString("")),
                                                                20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                                .getMethod("valueOf", double.class, double.class);
                                                        ReflectCache.methods.put(-1709011706, cached);
                                                    }
                                                    doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    e2 = t;
                                                    break l1;
                                                }
                                                creditTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", creditTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                        1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                        .sendBroadcast(intent);
                                            } else {
                                                // Not doubled: the amount is the plain price.
                                                double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                                double total = creditTotal;
                                                double doubleValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = priceDouble;
                                                    args[0] = total;
                                                    Object cached = ReflectCache.methods.get(-1709011706);
                                                    if (cached == null) {
                                                        float complexToFloat1 = TypedValue.complexToFloat(0);
                                                        int classId1 = (complexToFloat1 > 0.0F ? 1
                                                                : complexToFloat1 == 0.0F ? 0 : -1) + 2063;
                                                        char classKey1 = (char) (47906 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                                        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                                                        cached = ((Class) ReflectCache.classAt(classId1, classKey1,
                                                                20 - (packedPositionForGroup1 < 0L ? -1
                                                                : packedPositionForGroup1 == 0L ? 0 : 1)))
                                                                .getMethod("valueOf", double.class, double.class);
                                                        ReflectCache.methods.put(-1709011706, cached);
                                                    }
                                                    doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    e2 = t;
                                                    break l1;
                                                }
                                                creditTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", creditTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                        1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                        .sendBroadcast(intent);
                                            }
                                        }
                                        // Reached after either allowCredit branch, or when
                                        // allowCredit is false. It rebinds the row to show the
                                        // cleared side.
                                        notifyDataSetChanged();
                                        return;
                                    }
                                    // Choosing left when another side, or none, was chosen before.
                                    // The side is stored before credit is checked.
                                    childAt(groupPosition, childPosition).setPizzaCustomizationSide(leftSide);
                                    if (singleSelect) {
                                        // Credit applies only if the flag set at the last bind is
                                        // false. If the row showed "whole", the bind set the flag,
                                        // so tapping left just moves the side. From no side the
                                        // flag is false, and the helper under 1349636994 runs with
                                        // the price.
                                        if (!childAt(groupPosition, childPosition).isCreditChecked()) {
                                            double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                            double total = creditTotal;
                                            double doubleValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = priceDouble;
                                                args[0] = total;
                                                // Helper cached under 1349636994. Only single-select
                                                // paths use this key: choosing a side with no credit
                                                // yet, choosing double, and raising a quantity.
                                                Object cached = ReflectCache.methods.get(1349636994);
                                                if (cached == null) {
                                                    cached = ((Class) ReflectCache.classAt(2063
                                                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                            (char) (47906 - TextUtils.getCapsMode("", 0, 0)),
                                                            Drawable.resolveOpacity(0, 0) + 20))
                                                            .getMethod("invokeSuspend", double.class, double.class);
                                                    ReflectCache.methods.put(1349636994, cached);
                                                }
                                                doubleValue = (Double) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                e2 = t;
                                                break l1;
                                            }
                                            creditTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", creditTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .sendBroadcast(intent);
                                        }
                                        notifyDataSetChanged();
                                        return;
                                    }
                                    // Same rule for allowCredit, using the helper under 407626054
                                    // and the "allCreditBoolean" broadcast that carries
                                    // optionCredit.
                                    if (allowCredit && !childAt(groupPosition, childPosition).isCreditChecked()) {
                                        double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                        double total = creditTotal;
                                        double doubleValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = priceDouble;
                                            args[0] = total;
                                            // Helper cached under 407626054. Only allowCredit
                                            // paths use this key: choosing a side, choosing double
                                            // and raising a quantity.
                                            Object cached = ReflectCache.methods.get(407626054);
                                            if (cached == null) {
                                                cached = ((Class) ReflectCache.classAt(2063 - KeyEvent.getDeadChar(0, 0),
                                                        (char) (47906 - TextUtils.getCapsMode("", 0, 0)),
                                                        Color.rgb(0, 0, 0) + 16777236))
                                                        .getMethod("invoke", double.class, double.class);
                                                ReflectCache.methods.put(407626054, cached);
                                            }
                                            doubleValue = (Double) ((Method) cached).invoke(null, args);
                                        } catch (Throwable t) {
                                            e2 = t;
                                            break l1;
                                        }
                                        creditTotal = doubleValue;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", creditTotal);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                1021039178, -1021039175, (int) System.currentTimeMillis())).sendBroadcast(intent);
                                    }
                                    // Rebinds the row for any allowCredit or plain selection,
                                    // whether or not credit changed.
                                    notifyDataSetChanged();
                                    return;
                                }
                                // Reached only after a helper call failed. It throws the wrapped
                                // cause, the helper's own exception, when there is one, and
                                // otherwise the caught failure itself.
                                Throwable cause1 = e2.getCause();
                                if (cause1 != null) {
                                    throw cause1;
                                }
                                throw e2;
                            } catch (Throwable undeclared) {
                                // onClick cannot declare checked exceptions, so sneakyThrow
                                // rethrows any Throwable unchanged.
                                throw sneakyThrow(undeclared);
                            }
                        }

                        // The cast to the type variable T has no effect when the code runs, so a
                        // checked Throwable passes through without being declared. The
                        // RuntimeException return type only lets callers write "throw
                        // sneakyThrow(...)".
                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    // Whole-pizza tap: the same flow as the left icon, with the literal "whole" in
                    // place of leftSide.
                    Mid_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Throwable e2;
                                l1: {
                                    // "whole" already chosen: cleared in the same way as the left
                                    // side, using the same helpers and broadcasts.
                                    if (childAt(groupPosition, childPosition).getPizzaCustomizationSide()
                                            .equalsIgnoreCase("whole")) {
                                        childAt(groupPosition, childPosition).setPizzaCustomizationSide("");
                                        childAt(groupPosition, childPosition).setDoublingOption("normal");
                                        childAt(groupPosition, childPosition).setChecked("false");
                                        if (singleSelect) {
                                            if (childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                                    && childAt(groupPosition, childPosition).getCheckedDoubleString()
                                                    .equalsIgnoreCase("doubleChecked")) {
                                                double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                                double total = creditTotal;
                                                double doubled = priceDouble + priceDouble;
                                                double doubleValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = doubled;
                                                    args[0] = total;
                                                    Object cached = ReflectCache.methods.get(-1878996278);
                                                    if (cached == null) {
                                                        // This lookup runs only while the cache has no entry
                                                        // for the key. Once any path has stored the Method,
                                                        // every handler with the same key reuses it.
                                                        int classId1 = 2063 - (ViewConfiguration.getEdgeSlop() >> 16);
                                                        char classKey1 = (char) (TextUtils.getOffsetBefore("", 0) + 47906);
                                                        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        cached = ((Class) ReflectCache.classAt(classId1, classKey1,
                                                                20 - (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                                                : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)))
                                                                .getMethod("create", double.class, double.class);
                                                        ReflectCache.methods.put(-1878996278, cached);
                                                    }
                                                    doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    e2 = t;
                                                    break l1;
                                                }
                                                creditTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", creditTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                        1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                        .sendBroadcast(intent);
                                                notifyDataSetChanged();
                                                return;
                                            }
                                            // Not doubled: the single price goes to the clearing
                                            // helper.
                                            double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                            double total = creditTotal;
                                            double doubleValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = priceDouble;
                                                args[0] = total;
                                                Object cached = ReflectCache.methods.get(-1878996278);
                                                if (cached == null) {
                                                    int classId1 = 2063 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                                    long elapsedRealtime1 = SystemClock.elapsedRealtime();
                                                    cached = ((Class) ReflectCache.classAt(classId1,
                                                            (char) ((elapsedRealtime1 < 0L ? -1
                                                            : elapsedRealtime1 == 0L ? 0 : 1) + 47905),
                                                            ExpandableListView.getPackedPositionChild(0L) + 21))
                                                            .getMethod("create", double.class, double.class);
                                                    ReflectCache.methods.put(-1878996278, cached);
                                                }
                                                doubleValue = (Double) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                e2 = t;
                                                break l1;
                                            }
                                            creditTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", creditTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .sendBroadcast(intent);
                                            notifyDataSetChanged();
                                            return;
                                        }
                                        // allowCredit clearing for the whole side: double price
                                        // when doubled, single price otherwise, with optionCredit
                                        // in the broadcast.
                                        if (allowCredit) {
                                            if (childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                                    && childAt(groupPosition, childPosition).getCheckedDoubleString()
                                                    .equalsIgnoreCase("doubleChecked")) {
                                                double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                                double total = creditTotal;
                                                double doubled = priceDouble + priceDouble;
                                                double doubleValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = doubled;
                                                    args[0] = total;
                                                    Object cached = ReflectCache.methods.get(-1709011706);
                                                    if (cached == null) {
                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        cached = ((Class) ReflectCache.classAt(2064 - (globalActionKeyTimeout
                                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                                                (char) (47954 - AndroidCharacter.getMirror('0')),
                                                                19 - TextUtils.indexOf("", '0', 0)))
                                                                .getMethod("valueOf", double.class, double.class);
                                                        ReflectCache.methods.put(-1709011706, cached);
                                                    }
                                                    doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    e2 = t;
                                                    break l1;
                                                }
                                                creditTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", creditTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                        1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                        .sendBroadcast(intent);
                                            } else {
                                                double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                                double total = creditTotal;
                                                double doubleValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = priceDouble;
                                                    args[0] = total;
                                                    Object cached = ReflectCache.methods.get(-1709011706);
                                                    if (cached == null) {
                                                        cached = ((Class) ReflectCache.classAt(2063
                                                                - View.MeasureSpec.getMode(0),
                                                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16)
                                                                + 47906),
                                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20))
                                                                .getMethod("valueOf", double.class, double.class);
                                                        ReflectCache.methods.put(-1709011706, cached);
                                                    }
                                                    doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    e2 = t;
                                                    break l1;
                                                }
                                                creditTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", creditTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                        1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                        .sendBroadcast(intent);
                                            }
                                        }
                                        notifyDataSetChanged();
                                        return;
                                    }
                                    // Choosing "whole" from left, right or nothing. Credit follows
                                    // the flag from the last bind, as with the left icon.
                                    childAt(groupPosition, childPosition).setPizzaCustomizationSide("whole");
                                    if (singleSelect) {
                                        if (!childAt(groupPosition, childPosition).isCreditChecked()) {
                                            double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                            double total = creditTotal;
                                            double doubleValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = priceDouble;
                                                args[0] = total;
                                                Object cached = ReflectCache.methods.get(1349636994);
                                                if (cached == null) {
                                                    cached = ((Class) ReflectCache.classAt((ViewConfiguration.getEdgeSlop()
                                                            >> 16) + 2063,
                                                            (char) (ExpandableListView.getPackedPositionType(0L) + 47906),
                                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20))
                                                            .getMethod("invokeSuspend", double.class, double.class);
                                                    ReflectCache.methods.put(1349636994, cached);
                                                }
                                                doubleValue = (Double) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                e2 = t;
                                                break l1;
                                            }
                                            creditTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", creditTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .sendBroadcast(intent);
                                        }
                                        notifyDataSetChanged();
                                        return;
                                    }
                                    // allowCredit selection applies credit only for an item that
                                    // had no side at its last bind.
                                    if (allowCredit && !childAt(groupPosition, childPosition).isCreditChecked()) {
                                        double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                        double total = creditTotal;
                                        double doubleValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = priceDouble;
                                            args[0] = total;
                                            Object cached = ReflectCache.methods.get(407626054);
                                            if (cached == null) {
                                                cached = ((Class) ReflectCache.classAt(2063 - Color.green(0),
                                                        (char) (47906 - Drawable.resolveOpacity(0, 0)),
                                                        19 - android.os.Process.getGidForName("")))
                                                        .getMethod("invoke", double.class, double.class);
                                                ReflectCache.methods.put(407626054, cached);
                                            }
                                            doubleValue = (Double) ((Method) cached).invoke(null, args);
                                        } catch (Throwable t) {
                                            e2 = t;
                                            break l1;
                                        }
                                        creditTotal = doubleValue;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", creditTotal);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                1021039178, -1021039175, (int) System.currentTimeMillis())).sendBroadcast(intent);
                                    }
                                    notifyDataSetChanged();
                                    return;
                                }
                                Throwable cause1 = e2.getCause();
                                if (cause1 != null) {
                                    throw cause1;
                                }
                                throw e2;
                            } catch (Throwable undeclared) {
                                throw sneakyThrow(undeclared);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    // Right-side tap: the same flow as the left icon, with rightSide as the side
                    // value.
                    Right_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Throwable e2;
                                l1: {
                                    // rightSide already chosen: cleared with the same reset of
                                    // side, doubling and checked string.
                                    if (childAt(groupPosition, childPosition).getPizzaCustomizationSide()
                                            .equalsIgnoreCase(rightSide)) {
                                        childAt(groupPosition, childPosition).setPizzaCustomizationSide("");
                                        childAt(groupPosition, childPosition).setDoublingOption("normal");
                                        childAt(groupPosition, childPosition).setChecked("false");
                                        if (singleSelect) {
                                            if (childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                                    && childAt(groupPosition, childPosition).getCheckedDoubleString()
                                                    .equalsIgnoreCase("doubleChecked")) {
                                                double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                                double total = creditTotal;
                                                double doubled = priceDouble + priceDouble;
                                                double doubleValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = doubled;
                                                    args[0] = total;
                                                    Object cached = ReflectCache.methods.get(-1878996278);
                                                    if (cached == null) {
                                                        int classId1 = 2063
                                                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        cached = ((Class) ReflectCache.classAt(classId1,
                                                                (char) ((maxVolume > 0.0F ? 1
                                                                : maxVolume == 0.0F ? 0 : -1) + 47905),
                                                                TextUtils.indexOf("", "", 0) + 20))
                                                                .getMethod("create", double.class, double.class);
                                                        ReflectCache.methods.put(-1878996278, cached);
                                                    }
                                                    doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    e2 = t;
                                                    break l1;
                                                }
                                                creditTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", creditTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                        1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                        .sendBroadcast(intent);
                                                notifyDataSetChanged();
                                                return;
                                            }
                                            // Single-select clearing of an item that is not
                                            // doubled passes the plain price.
                                            double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                            double total = creditTotal;
                                            double doubleValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = priceDouble;
                                                args[0] = total;
                                                Object cached = ReflectCache.methods.get(-1878996278);
                                                if (cached == null) {
                                                    int classId1 = 2063 - ExpandableListView.getPackedPositionGroup(0L);
                                                    long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                                    cached = ((Class) ReflectCache.classAt(classId1,
                                                            (char) (47907 - (elapsedRealtimeNanos1 < 0L ? -1
                                                            : elapsedRealtimeNanos1 == 0L ? 0 : 1)),
                                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20))
                                                            .getMethod("create", double.class, double.class);
                                                    ReflectCache.methods.put(-1878996278, cached);
                                                }
                                                doubleValue = (Double) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                e2 = t;
                                                break l1;
                                            }
                                            creditTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", creditTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .sendBroadcast(intent);
                                            notifyDataSetChanged();
                                            return;
                                        }
                                        // allowCredit clearing of the right side, with the same
                                        // doubled and single amounts.
                                        if (allowCredit) {
                                            if (childAt(groupPosition, childPosition).getCheckedDoubleString() != null
                                                    && childAt(groupPosition, childPosition).getCheckedDoubleString()
                                                    .equalsIgnoreCase("doubleChecked")) {
                                                double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                                double total = creditTotal;
                                                double doubled = priceDouble + priceDouble;
                                                double doubleValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = doubled;
                                                    args[0] = total;
                                                    Object cached = ReflectCache.methods.get(-1709011706);
                                                    if (cached == null) {
                                                        cached = ((Class) ReflectCache.classAt((ViewConfiguration.getScrollDefaultDelay()
                                                                >> 16) + 2063,
                                                                (char) (TextUtils.indexOf("", "", 0) + 47906),
                                                                20 - View.MeasureSpec.getSize(0)))
                                                                .getMethod("valueOf", double.class, double.class);
                                                        ReflectCache.methods.put(-1709011706, cached);
                                                    }
                                                    doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    e2 = t;
                                                    break l1;
                                                }
                                                creditTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", creditTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                        1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                        .sendBroadcast(intent);
                                            } else {
                                                double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                                double total = creditTotal;
                                                double doubleValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = priceDouble;
                                                    args[0] = total;
                                                    Object cached = ReflectCache.methods.get(-1709011706);
                                                    if (cached == null) {
                                                        cached = ((Class) ReflectCache.classAt(Color.green(0) + 2063,
                                                                (char) (Drawable.resolveOpacity(0, 0) + 47906),
                                                                68 - AndroidCharacter.getMirror('0')))
                                                                .getMethod("valueOf", double.class, double.class);
                                                        ReflectCache.methods.put(-1709011706, cached);
                                                    }
                                                    doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    e2 = t;
                                                    break l1;
                                                }
                                                creditTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", creditTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                        1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                        .sendBroadcast(intent);
                                            }
                                        }
                                        notifyDataSetChanged();
                                        return;
                                    }
                                    // Choosing the right side stores rightSide before the credit
                                    // check.
                                    childAt(groupPosition, childPosition).setPizzaCustomizationSide(rightSide);
                                    if (singleSelect) {
                                        if (!childAt(groupPosition, childPosition).isCreditChecked()) {
                                            double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                            double total = creditTotal;
                                            double doubleValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = priceDouble;
                                                args[0] = total;
                                                Object cached = ReflectCache.methods.get(1349636994);
                                                if (cached == null) {
                                                    cached = ((Class) ReflectCache.classAt((ViewConfiguration.getEdgeSlop()
                                                            >> 16) + 2063,
                                                            (char) (TextUtils.lastIndexOf("", '0') + 47907),
                                                            TextUtils.indexOf("", "", 0) + 20))
                                                            .getMethod("invokeSuspend", double.class, double.class);
                                                    ReflectCache.methods.put(1349636994, cached);
                                                }
                                                doubleValue = (Double) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                e2 = t;
                                                break l1;
                                            }
                                            creditTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", creditTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .sendBroadcast(intent);
                                        }
                                        notifyDataSetChanged();
                                        return;
                                    }
                                    // allowCredit selection of the right side, skipped when the
                                    // item already had credit at the last bind.
                                    if (allowCredit && !childAt(groupPosition, childPosition).isCreditChecked()) {
                                        double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                        double total = creditTotal;
                                        double doubleValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = priceDouble;
                                            args[0] = total;
                                            Object cached = ReflectCache.methods.get(407626054);
                                            if (cached == null) {
                                                cached = ((Class) ReflectCache.classAt(View.resolveSize(0, 0) + 2063,
                                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 47907),
                                                        TextUtils.indexOf("", "", 0) + 20))
                                                        .getMethod("invoke", double.class, double.class);
                                                ReflectCache.methods.put(407626054, cached);
                                            }
                                            doubleValue = (Double) ((Method) cached).invoke(null, args);
                                        } catch (Throwable t) {
                                            e2 = t;
                                            break l1;
                                        }
                                        creditTotal = doubleValue;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", creditTotal);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                1021039178, -1021039175, (int) System.currentTimeMillis())).sendBroadcast(intent);
                                    }
                                    notifyDataSetChanged();
                                    return;
                                }
                                Throwable cause1 = e2.getCause();
                                if (cause1 != null) {
                                    throw cause1;
                                }
                                throw e2;
                            } catch (Throwable undeclared) {
                                throw sneakyThrow(undeclared);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    // Normal toggle: sets the doubling option to "normal" and swaps the toggle
                    // colours in place, without calling notifyDataSetChanged.
                    normalText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                childAt(groupPosition, childPosition).setDoublingOption("normal");
                                // Colours are read through the Context returned by dispatch(...),
                                // not through the context field used while binding.
                                normalText.setTextColor(((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                        1021039178, -1021039175, (int) System.currentTimeMillis())).getResources()
                                        .getColor(R.color.toggle_selected_text));
                                normalText.setBackgroundResource(R.drawable.toggle_selected_bg);
                                doubleText.setTextColor(((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                        1021039178, -1021039175, (int) System.currentTimeMillis())).getResources()
                                        .getColor(R.color.toggle_unselected_text));
                                doubleText.setBackgroundResource(R.drawable.toggle_unselected_bg);
                                // checkedDoubleString is updated here too, so a later side tap
                                // that clears the side passes the single price, not the doubled
                                // one.
                                childAt(groupPosition, childPosition).setCheckedDoubleString("doubleUnChecked");
                                Throwable e2;
                                l1: {
                                    // Credit moves only while a side is chosen, which the bind
                                    // records as the credit flag. Single-select passes one price
                                    // to the -1878996278 helper, so going from double to normal on
                                    // a 2.0 item passes 2.0. With no side chosen, only the toggle
                                    // changes.
                                    if (singleSelect) {
                                        if (childAt(groupPosition, childPosition).isCreditChecked()) {
                                            double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                            double total = creditTotal;
                                            double doubleValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = priceDouble;
                                                args[0] = total;
                                                Object cached = ReflectCache.methods.get(-1878996278);
                                                if (cached == null) {
                                                    cached = ((Class) ReflectCache.classAt(2063
                                                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16)
                                                            + 47906), 20 - Gravity.getAbsoluteGravity(0, 0)))
                                                            .getMethod("create", double.class, double.class);
                                                    ReflectCache.methods.put(-1878996278, cached);
                                                }
                                                doubleValue = (Double) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                e2 = t;
                                                break l1;
                                            }
                                            creditTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", creditTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .sendBroadcast(intent);
                                        }
                                        // Normal is disabled and double enabled, as a bind would
                                        // show them for a normal item, because this handler does
                                        // not rebind the row.
                                        normalText.setEnabled(false);
                                        doubleText.setEnabled(true);
                                        return;
                                    }
                                    // allowCredit: one price through the -1709011706 helper,
                                    // broadcast with optionCredit.
                                    if (allowCredit && childAt(groupPosition, childPosition).isCreditChecked()) {
                                        double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                        double total = creditTotal;
                                        double doubleValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = priceDouble;
                                            args[0] = total;
                                            Object cached = ReflectCache.methods.get(-1709011706);
                                            if (cached == null) {
                                                cached = ((Class) ReflectCache.classAt(2063
                                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                                        + 47906), TextUtils.indexOf("", "", 0) + 20))
                                                        .getMethod("valueOf", double.class, double.class);
                                                ReflectCache.methods.put(-1709011706, cached);
                                            }
                                            doubleValue = (Double) ((Method) cached).invoke(null, args);
                                        } catch (Throwable t) {
                                            e2 = t;
                                            break l1;
                                        }
                                        creditTotal = doubleValue;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", creditTotal);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                1021039178, -1021039175, (int) System.currentTimeMillis())).sendBroadcast(intent);
                                    }
                                    // Same enabled states as the single-select return above.
                                    normalText.setEnabled(false);
                                    doubleText.setEnabled(true);
                                    return;
                                }
                                // Reached only after a helper call failed; unwraps the cause
                                // before rethrowing.
                                Throwable cause1 = e2.getCause();
                                if (cause1 != null) {
                                    throw cause1;
                                }
                                throw e2;
                            } catch (Throwable undeclared) {
                                throw sneakyThrow(undeclared);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    // Double toggle, the mirror of the normal toggle: marks the item "double" and
                    // "doubleChecked", and applies one more price through the selection helpers
                    // when a side is chosen.
                    doubleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                childAt(groupPosition, childPosition).setDoublingOption("double");
                                doubleText.setTextColor(((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                        1021039178, -1021039175, (int) System.currentTimeMillis())).getResources()
                                        .getColor(R.color.toggle_selected_text));
                                doubleText.setBackgroundResource(R.drawable.toggle_selected_bg);
                                normalText.setTextColor(((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                        1021039178, -1021039175, (int) System.currentTimeMillis())).getResources()
                                        .getColor(R.color.toggle_unselected_text));
                                normalText.setBackgroundResource(R.drawable.toggle_unselected_bg);
                                childAt(groupPosition, childPosition).setCheckedDoubleString("doubleChecked");
                                Throwable e2;
                                l1: {
                                    if (singleSelect) {
                                        // Single-select with a side chosen: one price through the
                                        // helper under 1349636994, the one also used for choosing
                                        // a side.
                                        if (childAt(groupPosition, childPosition).isCreditChecked()) {
                                            double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                            double total = creditTotal;
                                            double doubleValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = priceDouble;
                                                args[0] = total;
                                                Object cached = ReflectCache.methods.get(1349636994);
                                                if (cached == null) {
                                                    cached = ((Class) ReflectCache.classAt((ViewConfiguration.getJumpTapTimeout()
                                                            >> 16) + 2063,
                                                            (char) (47906
                                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                                            20 - (android.os.Process.myTid() >> 22)))
                                                            .getMethod("invokeSuspend", double.class, double.class);
                                                    ReflectCache.methods.put(1349636994, cached);
                                                }
                                                doubleValue = (Double) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                e2 = t;
                                                break l1;
                                            }
                                            creditTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", creditTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .sendBroadcast(intent);
                                        }
                                        // Normal is enabled and double disabled, so a second tap
                                        // on double does not apply credit again before the next
                                        // bind.
                                        normalText.setEnabled(true);
                                        doubleText.setEnabled(false);
                                        return;
                                    }
                                    // allowCredit with a side chosen: one price through the helper
                                    // under 407626054.
                                    if (allowCredit && childAt(groupPosition, childPosition).isCreditChecked()) {
                                        double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                        double total = creditTotal;
                                        double doubleValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = priceDouble;
                                            args[0] = total;
                                            Object cached = ReflectCache.methods.get(407626054);
                                            if (cached == null) {
                                                cached = ((Class) ReflectCache.classAt(2063 - View.MeasureSpec.getMode(0),
                                                        (char) (47906 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                                        (KeyEvent.getMaxKeyCode() >> 16) + 20))
                                                        .getMethod("invoke", double.class, double.class);
                                                ReflectCache.methods.put(407626054, cached);
                                            }
                                            doubleValue = (Double) ((Method) cached).invoke(null, args);
                                        } catch (Throwable t) {
                                            e2 = t;
                                            break l1;
                                        }
                                        creditTotal = doubleValue;
                                        Intent intent = new Intent("custom-message");
                                        intent.putExtra("value", creditTotal);
                                        intent.putExtra("optionCreditValue", optionCredit);
                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                        LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                1021039178, -1021039175, (int) System.currentTimeMillis())).sendBroadcast(intent);
                                    }
                                    normalText.setEnabled(true);
                                    doubleText.setEnabled(false);
                                    return;
                                }
                                // Reached only after a failed reflective call; rethrows the
                                // underlying cause when there is one.
                                Throwable cause1 = e2.getCause();
                                if (cause1 != null) {
                                    throw cause1;
                                }
                                throw e2;
                            } catch (Throwable undeclared) {
                                throw sneakyThrow(undeclared);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    return itemView;
                }
                // Standard row: restores the row and divider that the pizza branch hides and hides
                // the pizza views, since this view may have shown a pizza option before.
                minusView.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
                extra.setVisibility(View.GONE);
                iconHidden.setVisibility(View.GONE);
                TextView title2 = (TextView) itemView.findViewById(R.id.option_name);
                TextView price = (TextView) itemView.findViewById(R.id.option_price);
                TextView calories = (TextView) itemView.findViewById(R.id.option_calories);
                TextView extraChargeView = (TextView) itemView.findViewById(R.id.option_unavailable);
                CheckBox box = (CheckBox) itemView.findViewById(R.id.option_check_box);
                RelativeLayout extra_holder1 = (RelativeLayout) itemView.findViewById(R.id.level_holder);
                ImageView minus_arrow_extra = (ImageView) itemView.findViewById(R.id.level_left_arrow);
                ImageView plus_arrow_extra = (ImageView) itemView.findViewById(R.id.level_right_arrow);
                titleView = (TextView) itemView.findViewById(R.id.level_name);
                // The box gets the full boxWidth and boxHeight first. Single-select groups shrink
                // it further down this method.
                LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) box.getLayoutParams();
                PaymentMethod selectedGroup = selfView;
                params4.width = boxWidth;
                params4.height = boxHeight;
                box.setLayoutParams(params4);
                ToggleView.LayoutParams params7hid = (ToggleView.LayoutParams) minusView.getLayoutParams();
                params7hid.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
                minusView.setLayoutParams(params7hid);
                ToggleView.LayoutParams params6gre = (ToggleView.LayoutParams) icon.getLayoutParams();
                params6gre.setMargins(marginHorizontal, topMargin, marginHorizontal, 0);
                icon.setLayoutParams(params6gre);
                // The same field read and helper as the pizza row, here given five views, the
                // shared level label included.
                android.content.Context viewContext = context;
                int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 2063;
                char classKey = (char) (View.getDefaultSize(0, 0) + 47906);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object fontName = ((Class) ReflectCache.classAt(classId, classKey,
                        21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getField("setHasDecor").get(null);
                View[] views = {title2, price, extraChargeView, calories, titleView};
                try {
                    Object[] args = {viewContext, fontName, views};
                    Object cached = ReflectCache.methods.get(1617979531);
                    if (cached == null) {
                        cached = ((Class) ReflectCache.classAt(2063 - Drawable.resolveOpacity(0, 0),
                                (char) (Color.green(0) + 47906), 20 - Color.red(0)))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectCache.methods.put(1617979531, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    e = t;
                    break l1;
                }
                title2.setText(item.getName());
                // Title text built from the name and the raw price, so "Olives" at 0.5 gives
                // "Olives 0.5". It is passed with an empty string and false to the helper under
                // -249109174, which takes a View, two Strings and a boolean.
                String titleDescription = item.getName() + " " + item.getPrice();
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "";
                    args[1] = titleDescription;
                    args[0] = title2;
                    // Cache key -249109174 is shared by every call that passes row text to this
                    // helper, both while binding and in the content-area tap handler.
                    Object cached = ReflectCache.methods.get(-249109174);
                    if (cached == null) {
                        int classId1 = 2083 - View.combineMeasuredStates(0, 0);
                        char classKey1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cached = ((Class) ReflectCache.classAt(classId1, classKey1,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 15)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectCache.methods.put(-249109174, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable t) {
                    e = t;
                    break l1;
                }
                ImageView minus_arrow = (ImageView) itemView.findViewById(R.id.quantity_minus);
                TextView dq_normal = (TextView) itemView.findViewById(R.id.quantity_text);
                ImageView plus_arrow = (ImageView) itemView.findViewById(R.id.quantity_plus);
                LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) minus_arrow.getLayoutParams();
                View rowView = itemView;
                // With marginStart 6 and marginTop 4, the minus arrow gets 6 on each side and 4
                // above and below, and is sized itemWidth by itemHeight. The count text has no
                // left margin, so it sits right after the arrow.
                params7.setMargins(marginStart, marginTop, marginStart, marginTop);
                params7.width = itemWidth;
                params7.height = itemHeight;
                minus_arrow.setLayoutParams(params7);
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) dq_normal.getLayoutParams();
                params3.setMargins(0, marginTop, marginStart, marginTop);
                dq_normal.setLayoutParams(params3);
                LinearLayout.LayoutParams param76hid = (LinearLayout.LayoutParams) plus_arrow.getLayoutParams();
                param76hid.setMargins(0, marginTop, 0, marginTop);
                param76hid.width = itemWidth;
                param76hid.height = itemHeight;
                plus_arrow.setLayoutParams(param76hid);
                // The level holder is one item tall with vertical margins; its arrows are half the
                // item size.
                ToggleView.LayoutParams params7gre = (ToggleView.LayoutParams) extra_holder1.getLayoutParams();
                params7gre.height = itemHeight;
                params7gre.setMargins(0, marginVertical, 0, marginVertical);
                extra_holder1.setLayoutParams(params7gre);
                RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) minus_arrow_extra.getLayoutParams();
                leftParams.width = itemWidth / 2;
                leftParams.height = itemHeight / 2;
                leftParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
                minus_arrow_extra.setLayoutParams(leftParams);
                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) plus_arrow_extra.getLayoutParams();
                rightParams.width = itemWidth / 2;
                rightParams.height = itemHeight / 2;
                rightParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
                plus_arrow_extra.setLayoutParams(rightParams);
                // Levels are copied only when the group has an option level with a non-null list.
                // Otherwise the label keeps whatever text the reused view had.
                if (selectedGroup.getOptionLevel() != null && selectedGroup.getOptionLevel().getLevels() != null) {
                    int step = counterB + 27;
                    counterA = step % 128;
                    int parity = step % 2;
                    this.optionLevels.clear();
                    this.optionLevels.addAll(selectedGroup.getOptionLevel().getLevels());
                    List<LevelItem> levels = this.optionLevels;
                    if (levels != null && !levels.isEmpty()) {
                        int step1 = counterB + 49;
                        counterA = step1 % 128;
                        int parity1 = step1 % 2;
                        int levelPos;
                        // A stored default position wins. Otherwise defaultLevelPosition picks
                        // one, and it is saved on the item, with 0 in place of a negative result.
                        // If it returns -1, the item stores 0 and the label shows the first level.
                        if (item.getOptionLevelDefaultPos() > -1) {
                            levelPos = item.getOptionLevelDefaultPos();
                        } else {
                            levelPos = defaultLevelPosition(this.optionLevels);
                            item.setOptionLevelDefaultPos(levelPos > -1 ? levelPos : 0);
                        }
                        // A negative position falls back to index 0. A stored position has to be
                        // below the level count, because get is not bounded here.
                        titleView.setText(this.optionLevels.get(levelPos <= -1 ? 0 : levelPos).getName());
                    }
                }
                // Left level arrow: records the child with markChildPosition, asks changeLevel to
                // move left on the shared level list for this item, then rebinds.
                minus_arrow_extra.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        markChildPosition(groupPosition, childPosition);
                        changeLevel(optionLevels, "Left", item);
                        notifyDataSetChanged();
                    }
                });
                // Right level arrow: the same steps with "Right".
                plus_arrow_extra.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        markChildPosition(groupPosition, childPosition);
                        changeLevel(optionLevels, "Right", item);
                        notifyDataSetChanged();
                    }
                });
                // Same price rule as the pizza row: zero hides the label, any other value shows "+
                // ", the formatted price and two spaces.
                if (item.getPrice() != 0.0) {
                    price.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder().append(pricePrefix);
                    double priceValue = item.getPrice();
                    String formattedPrice;
                    try {
                        Object[] args = {priceValue};
                        Object cached = ReflectCache.methods.get(-1326462456);
                        if (cached == null) {
                            int classId1 = 2062 - (byte) KeyEvent.getModifierMetaStateMask();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            cached = ((Class) ReflectCache.classAt(classId1,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 47907),
                                    20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("invokeSuspend", double.class);
                            ReflectCache.methods.put(-1326462456, cached);
                        }
                        formattedPrice = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable t) {
                        e = t;
                        break l1;
                    }
                    price.setText(builder.append(formattedPrice).append("  ").toString());
                } else {
                    price.setVisibility(View.GONE);
                }
                // Same calorie rules as the pizza row, with the range used only when both ends are
                // non-empty.
                if (showCalories
                        && (!TextUtils.isEmpty(item.getBaseCalories()) || !TextUtils.isEmpty(item.getMaxCalories()))) {
                    calories.setVisibility(View.VISIBLE);
                    String baseCalories = item.getBaseCalories();
                    String maxCalories = item.getMaxCalories();
                    String calories1 = baseCalories + item.getCaloriesSeparator() + maxCalories;
                    String label;
                    l3: {
                        if (baseCalories != null && baseCalories.length() > 0) {
                            int step = counterB + 95;
                            counterA = step % 128;
                            int parity = step % 2;
                            // Both ends present: the range fills the format, falling back to the
                            // raw string on a conversion error.
                            if (maxCalories != null && maxCalories.length() > 0) {
                                try {
                                    label = context.getResources().getString(R.string.calories_format, calories1);
                                    break l3;
                                } catch (IllegalFormatConversionException ex) {
                                    label = context.getResources().getString(R.string.calories_format);
                                    break l3;
                                }
                            }
                        }
                        if (baseCalories != null) {
                            int step = counterA + 81;
                            counterB = step % 128;
                            if (step % 2 == 0) {
                                baseCalories.length();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (baseCalories.length() > 0) {
                                try {
                                    label = context.getResources().getString(R.string.calories_format, baseCalories);
                                    break l3;
                                } catch (IllegalFormatConversionException ex) {
                                    label = context.getResources().getString(R.string.calories_format);
                                    break l3;
                                }
                            }
                        }
                        // Only max present, or neither: max fills the format, or the label is
                        // empty.
                        if (maxCalories != null && maxCalories.length() > 0) {
                            try {
                                label = context.getResources().getString(R.string.calories_format, maxCalories);
                            } catch (IllegalFormatConversionException ex) {
                                label = context.getResources().getString(R.string.calories_format);
                            }
                        } else {
                            label = "";
                        }
                    }
                    calories.setText(label);
                } else {
                    calories.setVisibility(View.GONE);
                }
                // Quantity groups show the stepper and hide the box and level holder, and the
                // click area is made unclickable, so only the arrows change the row.
                if (selectedGroup.isQuantities()) {
                    quantities_holder.setVisibility(View.VISIBLE);
                    extra_holder1.setVisibility(View.GONE);
                    pavillion_control.setClickable(false);
                    box.setVisibility(View.GONE);
                    // Zero or negative stored quantities are shown as "0".
                    if (childAt(groupPosition, childPosition).getCurrentQuantity() > 0) {
                        dq_normal.setText(String.valueOf(childAt(groupPosition, childPosition).getCurrentQuantity()));
                    } else {
                        dq_normal.setText("0");
                    }
                    // Minus arrow: lowers the quantity by one and never below zero, so a tap at 0
                    // does nothing, credit included.
                    minus_arrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Reads through item, the object captured at bind time, while the
                                // write below goes through childAt.
                                int nQuantity = item.getCurrentQuantity() - 1;
                                if (nQuantity >= 0) {
                                    dq_normal.setText(String.valueOf(nQuantity));
                                    childAt(groupPosition, childPosition).setCurrentQuantity(nQuantity);
                                    if (item.getCurrentQuantity() >= 0) {
                                        l1: {
                                            Throwable e2;
                                            l2: {
                                                // Each decrement sends one unit's price to the
                                                // single-select helper (-1878996278) or, failing
                                                // that, to the allowCredit helper (-1709011706).
                                                // Going from 3 to 2 at 1.5 each passes 1.5 once.
                                                if (singleSelect) {
                                                    double cred = childAt(groupPosition, childPosition).getPrice();
                                                    double total = creditTotal;
                                                    double doubleValue;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = cred;
                                                        args[0] = total;
                                                        Object cached = ReflectCache.methods.get(-1878996278);
                                                        if (cached == null) {
                                                            cached = ((Class) ReflectCache.classAt((ViewConfiguration.getLongPressTimeout()
                                                                    >> 16) + 2063,
                                                                    (char) (TextUtils.indexOf("", "") + 47906),
                                                                    TextUtils.lastIndexOf("", '0') + 21))
                                                                    .getMethod("create", double.class, double.class);
                                                            ReflectCache.methods.put(-1878996278, cached);
                                                        }
                                                        doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        e2 = t;
                                                        break l2;
                                                    }
                                                    creditTotal = doubleValue;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", creditTotal);
                                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                    LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                            1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                            .sendBroadcast(intent);
                                                    // break l1 skips the rethrow and goes on to the
                                                    // showDetails step.
                                                    break l1;
                                                }
                                                if (allowCredit) {
                                                    double cred = childAt(groupPosition, childPosition).getPrice();
                                                    double total = creditTotal;
                                                    double doubleValue;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = cred;
                                                        args[0] = total;
                                                        Object cached = ReflectCache.methods.get(-1709011706);
                                                        if (cached == null) {
                                                            cached = ((Class) ReflectCache.classAt((ViewConfiguration.getFadingEdgeLength()
                                                                    >> 16) + 2063, (char) (47906 - Color.alpha(0)),
                                                                    ImageFormat.getBitsPerPixel(0) + 21))
                                                                    .getMethod("valueOf", double.class, double.class);
                                                            ReflectCache.methods.put(-1709011706, cached);
                                                        }
                                                        doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                    } catch (Throwable t) {
                                                        e2 = t;
                                                        break l2;
                                                    }
                                                    creditTotal = doubleValue;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", creditTotal);
                                                    intent.putExtra("optionCreditValue", optionCredit);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                            1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                            .sendBroadcast(intent);
                                                }
                                                // With neither flag set, no credit is sent and the
                                                // tap goes on to the showDetails step.
                                                break l1;
                                            }
                                            // Reached only through break l2 after a failed helper
                                            // call.
                                            Throwable cause1 = e2.getCause();
                                            if (cause1 != null) {
                                                throw cause1;
                                            }
                                            throw e2;
                                        }
                                        // With showDetails on, updateQuantity receives the new
                                        // quantity, the item and the group.
                                        if (showDetails) {
                                            updateQuantity(groupPosition, childPosition, item, nQuantity, selectedGroup);
                                        }
                                    }
                                }
                            } catch (Throwable undeclared) {
                                throw sneakyThrow(undeclared);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    // Plus arrow: raises the quantity by one up to a limit, which is the group's
                    // maxSelects parsed as an int when present and the max_quantity integer
                    // resource otherwise.
                    plus_arrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                int nQuantity = item.getCurrentQuantity() + 1;
                                String maxSelects1 = selectedGroup.getMaxSelects();
                                // Cache keys kept as locals for the two selection helpers used
                                // below.
                                Integer invokeKey = 407626054;
                                Integer invokeSuspendKey = 1349636994;
                                Throwable e2;
                                l1: {
                                    // With maxSelects "3", quantity 2 goes to 3 because 2 < 3, and
                                    // at 3 the tap is ignored. parseInt needs a plain decimal
                                    // string; anything else throws NumberFormatException, which
                                    // leaves through sneakyThrow.
                                    if (maxSelects1 != null) {
                                        if (nQuantity > 0
                                                && item.getCurrentQuantity() < Integer.parseInt(selectedGroup.getMaxSelects())) {
                                            dq_normal.setText(String.valueOf(nQuantity));
                                            childAt(groupPosition, childPosition).setCurrentQuantity(nQuantity);
                                            // Each increment sends one unit's price to the
                                            // single-select helper, or to the allowCredit helper
                                            // when only that flag is set.
                                            if (singleSelect) {
                                                double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                                double total = creditTotal;
                                                double doubleValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = priceDouble;
                                                    args[0] = total;
                                                    Object cached = ReflectCache.methods.get(invokeSuspendKey);
                                                    if (cached == null) {
                                                        cached = ((Class) ReflectCache.classAt(Gravity.getAbsoluteGravity(0, 0)
                                                                + 2063, (char) (47905 - TextUtils.indexOf("", '0', 0)),
                                                                20 - KeyEvent.keyCodeFromString("")))
                                                                .getMethod("invokeSuspend", double.class, double.class);
                                                        ReflectCache.methods.put(invokeSuspendKey, cached);
                                                    }
                                                    doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    e2 = t;
                                                    break l1;
                                                }
                                                creditTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", creditTotal);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                        1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                        .sendBroadcast(intent);
                                            } else if (allowCredit) {
                                                double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                                double total = creditTotal;
                                                double doubleValue;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = priceDouble;
                                                    args[0] = total;
                                                    Object cached = ReflectCache.methods.get(invokeKey);
                                                    if (cached == null) {
                                                        cached = ((Class) ReflectCache.classAt(View.combineMeasuredStates(0, 0)
                                                                + 2063,
                                                                (char) (ExpandableListView.getPackedPositionChild(0L)
                                                                + 47907),
                                                                20
                                                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                                .getMethod("invoke", double.class, double.class);
                                                        ReflectCache.methods.put(invokeKey, cached);
                                                    }
                                                    doubleValue = (Double) ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    e2 = t;
                                                    break l1;
                                                }
                                                creditTotal = doubleValue;
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", creditTotal);
                                                intent.putExtra("optionCreditValue", optionCredit);
                                                intent.putExtra("booleanValue", "allCreditBoolean");
                                                LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                        1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                        .sendBroadcast(intent);
                                            }
                                            // With showDetails on, updateQuantity is called and
                                            // the handler returns. Otherwise the return below ends
                                            // the tap.
                                            if (showDetails) {
                                                updateQuantity(groupPosition, childPosition, item, nQuantity, selectedGroup);
                                                return;
                                            }
                                        }
                                        return;
                                    }
                                    // No maxSelects: the limit is the max_quantity resource, read
                                    // through dispatch's Context. With a limit of 10, quantity 9
                                    // moves to 10 and 10 stays.
                                    if (nQuantity > 0 && item.getCurrentQuantity()
                                            < ((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                            1021039178, -1021039175, (int) System.currentTimeMillis())).getResources()
                                            .getInteger(R.integer.max_quantity)) {
                                        dq_normal.setText(String.valueOf(nQuantity));
                                        childAt(groupPosition, childPosition).setCurrentQuantity(nQuantity);
                                        if (singleSelect) {
                                            double priceDouble = childAt(groupPosition, childPosition).getPrice();
                                            double total = creditTotal;
                                            double doubleValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = priceDouble;
                                                args[0] = total;
                                                Object cached = ReflectCache.methods.get(invokeSuspendKey);
                                                if (cached == null) {
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    int classId1 = 2064 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                                    char classKey1 = (char) (Color.alpha(0) + 47906);
                                                    long uptimeMillis1 = SystemClock.uptimeMillis();
                                                    cached = ((Class) ReflectCache.classAt(classId1, classKey1,
                                                            21 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1)))
                                                            .getMethod("invokeSuspend", double.class, double.class);
                                                    ReflectCache.methods.put(invokeSuspendKey, cached);
                                                }
                                                doubleValue = (Double) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                e2 = t;
                                                break l1;
                                            }
                                            creditTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", creditTotal);
                                            intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                            LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .sendBroadcast(intent);
                                        } else if (allowCredit) {
                                            double cred = childAt(groupPosition, childPosition).getPrice();
                                            double total = creditTotal;
                                            double doubleValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = cred;
                                                args[0] = total;
                                                Object cached = ReflectCache.methods.get(invokeKey);
                                                if (cached == null) {
                                                    int classId1 = 2063 - TextUtils.indexOf("", "");
                                                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                                    cached = ((Class) ReflectCache.classAt(classId1,
                                                            (char) (47907 - (zoomControlsTimeout1 < 0L ? -1
                                                            : zoomControlsTimeout1 == 0L ? 0 : 1)),
                                                            (ViewConfiguration.getEdgeSlop() >> 16) + 20))
                                                            .getMethod("invoke", double.class, double.class);
                                                    ReflectCache.methods.put(invokeKey, cached);
                                                }
                                                doubleValue = (Double) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                e2 = t;
                                                break l1;
                                            }
                                            creditTotal = doubleValue;
                                            Intent intent = new Intent("custom-message");
                                            intent.putExtra("value", creditTotal);
                                            intent.putExtra("optionCreditValue", optionCredit);
                                            intent.putExtra("booleanValue", "allCreditBoolean");
                                            LocalBroadcast.getInstance((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .sendBroadcast(intent);
                                        }
                                        if (showDetails) {
                                            updateQuantity(groupPosition, childPosition, item, nQuantity, selectedGroup);
                                            return;
                                        }
                                    }
                                    return;
                                }
                                // Reached only after a failed helper call in either limit branch.
                                Throwable cause1 = e2.getCause();
                                if (cause1 != null) {
                                    throw cause1;
                                }
                                throw e2;
                            } catch (Throwable undeclared) {
                                throw sneakyThrow(undeclared);
                            }
                        }

                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    });
                    // A default item is selected once: only while isSelected() returns null and
                    // the quantity is 0, the quantity becomes 1 and the count text is updated. No
                    // credit is sent for this.
                    if (autoSelect && childAt(groupPosition, childPosition).isSelected() == null
                            && childAt(groupPosition, childPosition).getCurrentQuantity() == 0 && item.isDefault()) {
                        int nQuantity = item.getCurrentQuantity();
                        childAt(groupPosition, childPosition).setCurrentQuantity(nQuantity + 1);
                        childAt(groupPosition, childPosition).setSelected(true);
                        dq_normal.setText(String.valueOf(item.getCurrentQuantity()));
                    }
                    // Quantity rows return before any check box listener is attached.
                    return rowView;
                }
                // Check box row: the stepper is hidden and the box shown, before availability may
                // hide it again.
                quantities_holder.setVisibility(View.GONE);
                box.setVisibility(View.VISIBLE);
                // Items not always available show the extra label and hide the box, and they get
                // none of the tap handlers below.
                boolean alwaysAvailable = item.getAvailability().isAlways();
                extraChargeView.setVisibility(alwaysAvailable ? View.GONE : View.VISIBLE);
                box.setVisibility(alwaysAvailable ? View.VISIBLE : View.GONE);
                // Disabled items hide the row and its divider entirely.
                minusView.setVisibility(item.isDisabled() ? View.GONE : View.VISIBLE);
                icon.setVisibility(item.isDisabled() ? View.GONE : View.VISIBLE);
                // Groups that are not multi-select use the radio background and a box 15 pixels
                // smaller in each dimension. Multi-select groups keep the full size with the check
                // box background.
                if (!selectedGroup.isMultiSelect()) {
                    int step = counterB + 115;
                    counterA = step % 128;
                    int parity = step % 2;
                    LinearLayout.LayoutParams boxParams = (LinearLayout.LayoutParams) box.getLayoutParams();
                    boxParams.width = boxWidth - 15;
                    boxParams.height = boxHeight - 15;
                    box.setLayoutParams(boxParams);
                    box.setBackground(context.getDrawable(R.drawable.radio_background));
                } else {
                    box.setBackground(context.getDrawable(R.drawable.checkbox_background));
                }
                if (alwaysAvailable) {
                    int step = counterB + 109;
                    counterA = step % 128;
                    int parity = step % 2;
                    // The group already has a flags array: restore from it, unless preselection
                    // applies.
                    if (checkedStates.containsKey(groupPosition)) {
                        boolean[] checkState = checkedStates.get(groupPosition);
                        childAt(groupPosition, childPosition).isDefault();
                        box.getTag();
                        if (box.getTag() != null) {
                            box.getTag();
                        }
                        // Preselection applies when the preselect_defaults resource is true, the
                        // item is a default and no child of the group has been clicked. It sets
                        // the flag, the box, a Boolean tag and the item's checked string. After a
                        // click sets the group's child-clicked state, the saved flags drive the
                        // box instead.
                        if (context.getResources().getBoolean(R.bool.preselect_defaults)
                                && !!childAt(groupPosition, childPosition).isDefault() && !selectedGroup.isChildClicked()) {
                            checkState[childPosition] = true;
                            box.setChecked(true);
                            box.setTag(Boolean.valueOf(true));
                            item.setChecked(String.valueOf(true));
                        } else {
                            // The saved flag drives the box and the item's checked string, written
                            // as "true" or "false".
                            box.setChecked(checkState[childPosition]);
                            item.setChecked(String.valueOf(checkState[childPosition]));
                            // childCheckedMap is updated here only for keys it already has.
                            String key = selectedGroup.getDescription() + item.getName();
                            if (childCheckedMap.containsKey(key)) {
                                childCheckedMap.put(key, checkState[childPosition]);
                            }
                            // Text for the content area, for example name, price label, 1.5 and
                            // the currency label, then the checked label, joined with spaces
                            // except between price and currency. The unchecked case below uses the
                            // unchecked label.
                            if (box.isChecked()) {
                                String itemDetails = item.getName() + " " + context.getResources()
                                        .getString(R.string.accessibility_price)
                                        + " " + item.getPrice() + context.getResources()
                                        .getString(R.string.accessibility_currency)
                                        + " " + context.getResources()
                                        .getString(R.string.accessibility_checked);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = " ";
                                    args[1] = itemDetails;
                                    args[0] = plusView;
                                    Object cached = ReflectCache.methods.get(-249109174);
                                    if (cached == null) {
                                        cached = ((Class) ReflectCache.classAt(android.os.Process.getGidForName("") + 2084,
                                                (char) TextUtils.indexOf("", "", 0),
                                                android.os.Process.getGidForName("") + 16))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                boolean.class);
                                        ReflectCache.methods.put(-249109174, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable t) {
                                    // A failure here goes to the same rethrow as the other binding
                                    // failures.
                                    e = t;
                                    break l1;
                                }
                            } else {
                                String itemDetails = item.getName() + " " + context.getResources()
                                        .getString(R.string.accessibility_price)
                                        + " " + item.getPrice() + context.getResources()
                                        .getString(R.string.accessibility_currency)
                                        + " " + context.getResources()
                                        .getString(R.string.accessibility_unchecked);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = " ";
                                    args[1] = itemDetails;
                                    args[0] = plusView;
                                    Object cached = ReflectCache.methods.get(-249109174);
                                    if (cached == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        cached = ((Class) ReflectCache.classAt((uptimeMillis < 0L ? -1
                                                : uptimeMillis == 0L ? 0 : 1) + 2082,
                                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                16
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                boolean.class);
                                        ReflectCache.methods.put(-249109174, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable t) {
                                    e = t;
                                    break l1;
                                }
                                int step1 = counterB + 111;
                                counterA = step1 % 128;
                                int parity1 = step1 % 2;
                            }
                        }
                    } else {
                        // First bind of this group: creates its flags array, sized to the current
                        // child count, and then either preselects or restores as above.
                        boolean[] checkState = new boolean[getChildrenCount(groupPosition)];
                        checkedStates.put(groupPosition, checkState);
                        if (context.getResources().getBoolean(R.bool.preselect_defaults)
                                && childAt(groupPosition, childPosition).isDefault() && !selectedGroup.isChildClicked()) {
                            checkState[childPosition] = true;
                            box.setChecked(true);
                            box.setTag(Boolean.valueOf(true));
                            item.setChecked(String.valueOf(true));
                        } else {
                            box.setChecked(checkState[childPosition]);
                            item.setChecked(String.valueOf(checkState[childPosition]));
                        }
                    }
                    // updateLevelHolder receives the box and level holder once the checked state
                    // is settled.
                    updateLevelHolder(groupPosition, box, extra_holder1);
                    String maxSelects = groupAt(groupPosition).getMaxSelects();
                    groupAt(groupPosition).getDescription();
                    groupAt(groupPosition).isMandatory();
                    boolean canBeUncheck;
                    // canBeUncheck says whether tapping a checked option may clear it. Mandatory
                    // groups: never. Optional groups: not when the helper turns maxSelects into 1,
                    // otherwise yes. An empty maxSelects or the literal "null" allows unchecking.
                    if (!groupAt(groupPosition).isMandatory()) {
                        if (!TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null")) {
                            int maxSelectsValue;
                            try {
                                Object[] args = {maxSelects};
                                Object cached = ReflectCache.methods.get(1502865266);
                                if (cached == null) {
                                    cached = ((Class) ReflectCache.classAt(2062 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) (47906 - KeyEvent.keyCodeFromString("")),
                                            20 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("values", String.class);
                                    ReflectCache.methods.put(1502865266, cached);
                                }
                                // The helper's result is unboxed from Integer, so it must not be
                                // null.
                                maxSelectsValue = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break l1;
                            }
                            // maxSelects "1" gives false, so later taps also call uncheckOthers;
                            // "3" gives true.
                            if (maxSelectsValue == 1) {
                                canBeUncheck = false;
                            } else {
                                canBeUncheck = true;
                            }
                        } else {
                            canBeUncheck = true;
                        }
                    } else {
                        canBeUncheck = false;
                    }
                    // Content-area text for the current box state. The accessibility tap handler
                    // builds the same text again from the box state before toggling.
                    if (box.isChecked()) {
                        String itemDetails = item.getName() + " " + context.getResources()
                                .getString(R.string.accessibility_price)
                                + " " + item.getPrice() + context.getResources()
                                .getString(R.string.accessibility_currency)
                                + " " + context.getResources()
                                .getString(R.string.accessibility_checked);
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = " ";
                            args[1] = itemDetails;
                            args[0] = plusView;
                            Object cached = ReflectCache.methods.get(-249109174);
                            if (cached == null) {
                                int classId1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2083;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                cached = ((Class) ReflectCache.classAt(classId1,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                        .getMethod("invokeSuspend", View.class, String.class, String.class,
                                        boolean.class);
                                ReflectCache.methods.put(-249109174, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break l1;
                        }
                    } else {
                        String itemDetails = item.getName() + " " + context.getResources()
                                .getString(R.string.accessibility_price)
                                + " " + item.getPrice() + context.getResources()
                                .getString(R.string.accessibility_currency)
                                + " " + context.getResources()
                                .getString(R.string.accessibility_unchecked);
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = " ";
                            args[1] = itemDetails;
                            args[0] = plusView;
                            Object cached = ReflectCache.methods.get(-249109174);
                            if (cached == null) {
                                cached = ((Class) ReflectCache.classAt(2083 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                        14 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("invokeSuspend", View.class, String.class, String.class,
                                        boolean.class);
                                ReflectCache.methods.put(-249109174, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break l1;
                        }
                    }
                    // Final copies so the anonymous listeners and runnables can capture them.
                    final boolean canBeUncheck2 = canBeUncheck;
                    final RelativeLayout extra_holder2 = extra_holder1;
                    // The content area gets a tap handler only while the accessibility service
                    // reports itself enabled. The box and the click area get handlers in either
                    // case.
                    if (((AccessibilityManager) context.getSystemService("accessibility")).isEnabled()) {
                        // Accessibility tap on the content area: the same toggle flow as the box
                        // and click area, plus the row text, built from the box state before
                        // toggleChild runs.
                        plusView.setOnClickListener(new View.OnClickListener() {
                            private static final byte[] nameBytes = {};
                            private static final int nameSeed;
                            private static int decodeCounterA;
                            private static int decodeCounterB;
                            private static int counterA;
                            private static int counterB;
                            // Second argument, with each character's code, for the per-character
                            // helper in decode.
                            private static int charKey;

                            static {
                                nameSeed = 170;
                                decodeCounterA = 0;
                                decodeCounterB = 1;
                                counterA = 0;
                                counterB = 1;
                                charKey = -1632270425;
                            }

                            // Builds a string from source. Each char is raised by offset and
                            // passed, with charKey, to a cached int,int helper whose char result
                            // replaces it. A cached Object,Object helper then receives the state,
                            // and the loop depends on that call to move state.index forward. Once
                            // all length chars are done, the string may be rotated and reversed
                            // before it goes in out[0].
                            private static void decode(int offset, char[] source, int length, int rotation,
                                                       boolean reverse, Object[] out) throws Throwable {
                                CharShiftState state = new CharShiftState();
                                char[] chars = new char[length];
                                state.index = 0;
                                Throwable error;
                                outer: while (true) {
                                    if (state.index >= length) {
                                        if (rotation > 0) {
                                            state.rotation = rotation;
                                            char[] copy = new char[length];
                                            System.arraycopy(chars, 0, copy, 0, length);
                                            // Rotation moves the first rotation chars to the end:
                                            // with length 5 and rotation 2, the chars at 0 and 1
                                            // land at 3 and 4, and the rest shift to the front.
                                            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                                            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                                        }
                                        if (reverse) {
                                            int step = decodeCounterA + 89;
                                            decodeCounterB = step % 128;
                                            int parity = step % 2;
                                            char[] reversed = new char[length];
                                            state.index = 0;
                                            // Reversal writes chars from the end; this loop also
                                            // depends on the helper call to advance state.index.
                                            while (state.index < length) {
                                                reversed[state.index] = chars[length - state.index - 1];
                                                try {
                                                    Object[] args = {state, state};
                                                    Object cached = ReflectCache.methods.get(2110142399);
                                                    if (cached == null) {
                                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                        Class type = (Class) ReflectCache.classAt(1523
                                                                - (globalActionKeyTimeout < 0L ? -1
                                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                                (char) (Color.argb(0, 0, 0, 0) + 41319),
                                                                13 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                                        byte b = (byte) -1;
                                                        byte b1 = (byte) (b + 1);
                                                        Object[] name = new Object[1];
                                                        decodeName(b, b1, (byte) b1, name);
                                                        cached = type.getMethod((String) name[0], Object.class, Object.class);
                                                        ReflectCache.methods.put(2110142399, cached);
                                                    }
                                                    ((Method) cached).invoke(null, args);
                                                } catch (Throwable t) {
                                                    error = t;
                                                    break outer;
                                                }
                                            }
                                            chars = reversed;
                                        }
                                        out[0] = new String(chars);
                                        return;
                                    }
                                    int step = decodeCounterB + 107;
                                    decodeCounterA = step % 128;
                                    int parity = step % 2;
                                    state.current = source[state.index];
                                    chars[state.index] = (char) (offset + state.current);
                                    int index = state.index;
                                    char c = chars[index];
                                    int key = charKey;
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = key;
                                        args[0] = (int) c;
                                        Object cached = ReflectCache.methods.get(602942914);
                                        if (cached == null) {
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Class type = (Class) ReflectCache.classAt((maxVolume > 0.0F ? 1
                                                    : maxVolume == 0.0F ? 0 : -1) + 1336, (char) Color.green(0),
                                                    TextUtils.indexOf("", '0', 0, 0) + 14);
                                            byte b = (byte) -1;
                                            byte b1 = (byte) (b + 1);
                                            Object[] name = new Object[1];
                                            decodeName(b, b1, (byte) (b1 + 1), name);
                                            cached = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectCache.methods.put(602942914, cached);
                                        }
                                        charValue = (Character) ((Method) cached).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break;
                                    }
                                    chars[index] = charValue;
                                    try {
                                        Object[] args = {state, state};
                                        Object cached = ReflectCache.methods.get(2110142399);
                                        if (cached == null) {
                                            int classId1 = TextUtils.lastIndexOf("", '0', 0, 0) + 1523;
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Class type = (Class) ReflectCache.classAt(classId1,
                                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41318),
                                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13);
                                            byte b = (byte) -1;
                                            byte b1 = (byte) (b + 1);
                                            Object[] name = new Object[1];
                                            decodeName(b, b1, (byte) b1, name);
                                            cached = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectCache.methods.put(2110142399, cached);
                                        }
                                        ((Method) cached).invoke(null, args);
                                        continue;
                                    } catch (Throwable t) {
                                        error = t;
                                    }
                                    break;
                                }
                                // Any failure inside decode is rethrown here, unwrapped to its
                                // cause when it has one.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }

                            @Override
                            public void onClick(View v) {
                                try {
                                    // The group description is compared with the string that
                                    // decode builds. On a match, pendingKey is set to an empty
                                    // string, which changes which sized rows the next bind shows.
                                    String description1 = selectedGroup.getDescription();
                                    long elapsedRealtime1 = SystemClock.elapsedRealtime();
                                    int offset = 218 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1);
                                    char[] source = {};
                                    int length = View.resolveSizeAndState(0, 0, 0) + 4;
                                    int rotation = 3 - View.MeasureSpec.getSize(0);
                                    Object[] decoded = new Object[1];
                                    decode(offset, source, length, rotation, false, decoded);
                                    if (description1.equals(((String) decoded[0]).intern())) {
                                        int step = counterA + 67;
                                        counterB = step % 128;
                                        if (step % 2 == 0) {
                                            MenuOptionsAdapter.this.pendingKey = "";
                                            throw null;
                                        }
                                        MenuOptionsAdapter.this.pendingKey = "";
                                        int step1 = counterA + 117;
                                        counterB = step1 % 128;
                                        int parity = step1 % 2;
                                    }
                                    // Marks the group as clicked, so default preselection stops
                                    // applying when its rows are bound again.
                                    selectedGroup.setChildClicked(true);
                                    l1: {
                                        Throwable e2;
                                        // The text reflects the box state before the toggle, with
                                        // the same parts as during binding.
                                        if (box.isChecked()) {
                                            String itemDetails = item.getName() + " "
                                                    + ((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .getResources().getString(R.string.accessibility_price)
                                                    + " " + item.getPrice()
                                                    + ((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .getResources().getString(R.string.accessibility_currency)
                                                    + " "
                                                    + ((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .getResources().getString(R.string.accessibility_checked);
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = false;
                                                args[2] = " ";
                                                args[1] = itemDetails;
                                                args[0] = plusView;
                                                Object cached = ReflectCache.methods.get(-249109174);
                                                if (cached == null) {
                                                    cached = ((Class) ReflectCache.classAt(2082 - TextUtils.indexOf("", '0'),
                                                            (char) View.MeasureSpec.getSize(0),
                                                            TextUtils.getCapsMode("", 0, 0) + 15))
                                                            .getMethod("invokeSuspend", View.class, String.class,
                                                            String.class, boolean.class);
                                                    ReflectCache.methods.put(-249109174, cached);
                                                }
                                                ((Method) cached).invoke(null, args);
                                                break l1;
                                            } catch (Throwable t) {
                                                e2 = t;
                                            }
                                        } else {
                                            String itemDetails = item.getName() + " "
                                                    + ((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .getResources().getString(R.string.accessibility_price)
                                                    + " " + item.getPrice()
                                                    + ((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .getResources().getString(R.string.accessibility_currency)
                                                    + " "
                                                    + ((android.content.Context) dispatch(new Object[]{MenuOptionsAdapter.this},
                                                    1021039178, -1021039175, (int) System.currentTimeMillis()))
                                                    .getResources().getString(R.string.accessibility_unchecked);
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = false;
                                                args[2] = " ";
                                                args[1] = itemDetails;
                                                args[0] = plusView;
                                                Object cached = ReflectCache.methods.get(-249109174);
                                                if (cached == null) {
                                                    int classId1 = 2083 - (android.os.Process.myTid() >> 22);
                                                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                                                    cached = ((Class) ReflectCache.classAt(classId1,
                                                            (char) (1 - (elapsedRealtime2 < 0L ? -1
                                                            : elapsedRealtime2 == 0L ? 0 : 1)),
                                                            15 - TextUtils.indexOf("", "")))
                                                            .getMethod("invokeSuspend", View.class, String.class,
                                                            String.class, boolean.class);
                                                    ReflectCache.methods.put(-249109174, cached);
                                                }
                                                ((Method) cached).invoke(null, args);
                                                break l1;
                                            } catch (Throwable t) {
                                                e2 = t;
                                            }
                                        }
                                        // Reached only when the text helper failed; rethrows the
                                        // cause if present.
                                        Throwable cause1 = e2.getCause();
                                        if (cause1 != null) {
                                            throw cause1;
                                        }
                                        throw e2;
                                    }
                                    // toggleChild changes the selection for this row, given the
                                    // row, its box and the canBeUncheck rule.
                                    toggleChild(rowView, box, groupPosition, childPosition, canBeUncheck2);
                                    // Deferred with post, so it runs on the UI thread after the
                                    // click has been handled and reads box.isChecked() after
                                    // toggleChild's change.
                                    box.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Groups whose options cannot be unchecked also call
                                            // uncheckOthers with the group's options.
                                            if (!canBeUncheck2) {
                                                uncheckOthers(groupPosition, selectedGroup.getOptions(), selectedGroup);
                                            }
                                            // recordSelection receives the item name, the new
                                            // checked state and the group description.
                                            recordSelection(groupPosition, item.getName(), box.isChecked(),
                                                    selectedGroup.getDescription());
                                            if (showDetails) {
                                                item.setChecked(String.valueOf(box.isChecked()));
                                                if (TextUtils.isEmpty(item.getSize())) {
                                                    // Stored under description plus name, the same key
                                                    // the bind refreshes.
                                                    childCheckedMap.put(selectedGroup.getDescription() + item.getName(),
                                                            box.isChecked());
                                                    (new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
                                                }
                                            }
                                            if (showDetails) {
                                                // With showDetails on, the level holder is refreshed
                                                // from the new box state.
                                                updateLevelHolder(groupPosition, box, extra_holder2);
                                            }
                                        }
                                    });
                                } catch (Throwable undeclared) {
                                    throw sneakyThrow(undeclared);
                                }
                            }

                            // Builds a string from nameBytes as running differences: the first
                            // byte is the start value, and each later byte is the previous one
                            // minus the byte read at the next pos. The result has 1 - 2b bytes, so
                            // b = 0 gives one byte.
                            private static void decodeName(int i, byte b, short s, Object[] out) {
                                int pos = i + 4;
                                int half = b * 2;
                                int value = s * 2 + 97;
                                byte[] bytes = nameBytes;
                                byte[] result = new byte[1 - half];
                                int last = 0 - half;
                                int index;
                                if (bytes == null) {
                                    index = 0;
                                    value = -pos + last;
                                } else {
                                    index = 0;
                                }
                                while (true) {
                                    result[index] = (byte) value;
                                    if (index == last) {
                                        // new String(bytes, 0) treats each byte as a char whose
                                        // high byte is zero.
                                        out[0] = new String(result, 0);
                                        return;
                                    }
                                    index++;
                                    pos++;
                                    value = -bytes[pos] + value;
                                }
                            }

                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                    }
                    // Check box tap: the same toggle and deferred bookkeeping as the content area,
                    // without the accessibility text.
                    box.setOnClickListener(new View.OnClickListener() {
                        private static final byte[] nameBytes = {};
                        private static final int nameSeed;
                        private static int decodeCounterA;
                        private static int decodeCounterB;
                        private static int counterA;
                        private static int counterB;
                        private static char[] charTable;

                        static {
                            nameSeed = 60;
                            decodeCounterA = 0;
                            decodeCounterB = 1;
                            counterA = 0;
                            counterB = 1;
                            charTable = new char[]{};
                        }

                        // keys[0..3] supply start, length, shift and rotation. When charTable is
                        // set, each of its chars is first mapped through a cached int helper. Then
                        // length chars from start are copied, optionally combined with the
                        // previous output char by one of two helpers chosen by mask, rotated,
                        // reversed, and finally lowered by the shift.
                        private static void decode(int[] keys, boolean reverse, byte[] mask, Object[] out) throws Throwable {
                            CharIndex cursor = new CharIndex();
                            int start = keys[0];
                            int length = keys[1];
                            int shift = keys[2];
                            int rotation = keys[3];
                            char[] table = charTable;
                            Throwable error;
                            outer: {
                                if (table != null) {
                                    int step = decodeCounterA + 33;
                                    decodeCounterB = step % 128;
                                    int count;
                                    char[] mapped;
                                    int pos;
                                    if (step % 2 == 0) {
                                        count = table.length;
                                        mapped = new char[count];
                                        pos = 1;
                                    } else {
                                        count = table.length;
                                        mapped = new char[count];
                                        pos = 0;
                                    }
                                    while (pos < count) {
                                        int step1 = decodeCounterA + 97;
                                        decodeCounterB = step1 % 128;
                                        if (step1 % 2 == 0) {
                                            char c = table[pos];
                                            char charValue;
                                            try {
                                                Object[] args = {(int) c};
                                                Object cached = ReflectCache.methods.get(-1563397367);
                                                if (cached == null) {
                                                    cached = ((Class) ReflectCache.classAt(TextUtils.getCapsMode("", 0, 0) + 76,
                                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 26905),
                                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27))
                                                            .getMethod("", int.class);
                                                    ReflectCache.methods.put(-1563397367, cached);
                                                }
                                                charValue = (Character) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                error = t;
                                                break outer;
                                            }
                                            mapped[pos] = charValue;
                                            pos >>= 1;
                                            continue;
                                        }
                                        char c = table[pos];
                                        char charValue;
                                        try {
                                            Object[] args = {(int) c};
                                            Object cached = ReflectCache.methods.get(-1563397367);
                                            if (cached == null) {
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                cached = ((Class) ReflectCache.classAt(77
                                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                        (char) (ImageFormat.getBitsPerPixel(0) + 26905),
                                                        27 - Color.red(0))).getMethod("", int.class);
                                                ReflectCache.methods.put(-1563397367, cached);
                                            }
                                            charValue = (Character) ((Method) cached).invoke(null, args);
                                        } catch (Throwable t) {
                                            error = t;
                                            break outer;
                                        }
                                        mapped[pos] = charValue;
                                        pos++;
                                    }
                                    table = mapped;
                                }
                                char[] chars = new char[length];
                                // The copy needs start + length within the mapped table, or
                                // arraycopy throws.
                                System.arraycopy(table, start, chars, 0, length);
                                if (mask != null) {
                                    char[] masked = new char[length];
                                    cursor.position = 0;
                                    char previous = '\0';
                                    while (cursor.position < length) {
                                        // A mask entry of 1 picks the helper under 1775548813; any
                                        // other value picks -601661733. Both take the current char
                                        // and the previous output char.
                                        if (mask[cursor.position] == 1) {
                                            int at = cursor.position;
                                            char c1 = chars[cursor.position];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) c1;
                                                Object cached = ReflectCache.methods.get(1775548813);
                                                if (cached == null) {
                                                    float complexToFloat = TypedValue.complexToFloat(0);
                                                    Class type = (Class) ReflectCache.classAt(1337 - (complexToFloat > 0.0F
                                                            ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                            (char) Gravity.getAbsoluteGravity(0, 0), 13 - Color.blue(0));
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) (b + 1);
                                                    Object[] name = new Object[1];
                                                    decodeName(b, b1, (byte) (b1 - 1), name);
                                                    cached = type.getMethod((String) name[0], int.class, int.class);
                                                    ReflectCache.methods.put(1775548813, cached);
                                                }
                                                charValue = (Character) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                error = t;
                                                break outer;
                                            }
                                            masked[at] = charValue;
                                        } else {
                                            int at = cursor.position;
                                            char c1 = chars[cursor.position];
                                            char charValue;
                                            try {
                                                Object[] args = new Object[2];
                                                args[1] = (int) previous;
                                                args[0] = (int) c1;
                                                Object cached = ReflectCache.methods.get(-601661733);
                                                if (cached == null) {
                                                    float pointLength = PointF.length(0.0F, 0.0F);
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F,
                                                            0.0F);
                                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                    Class type = (Class) ReflectCache.classAt((pointLength > 0.0F ? 1
                                                            : pointLength == 0.0F ? 0 : -1) + 1572,
                                                            (char) ((complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1) + 21069),
                                                            29 - (currentThreadTimeMillis < -1L ? -1
                                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) b;
                                                    Object[] name = new Object[1];
                                                    decodeName(b, b1, (byte) b1, name);
                                                    cached = type.getMethod((String) name[0], int.class, int.class);
                                                    ReflectCache.methods.put(-601661733, cached);
                                                }
                                                charValue = (Character) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                error = t;
                                                break outer;
                                            }
                                            masked[at] = charValue;
                                        }
                                        // The output char becomes the previous char for the next
                                        // position. The cursor helper is expected to advance
                                        // cursor.position.
                                        previous = masked[cursor.position];
                                        try {
                                            Object[] args = {cursor, cursor};
                                            Object cached = ReflectCache.methods.get(-1694209110);
                                            if (cached == null) {
                                                Class type = (Class) ReflectCache.classAt(1616
                                                        - (byte) KeyEvent.getModifierMetaStateMask(),
                                                        (char) (AndroidCharacter.getMirror('0') - 48),
                                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) (b + 3);
                                                Object[] name = new Object[1];
                                                decodeName(b, b1, (byte) (b1 - 3), name);
                                                cached = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectCache.methods.put(-1694209110, cached);
                                            }
                                            ((Method) cached).invoke(null, args);
                                        } catch (Throwable t) {
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                    }
                                    chars = masked;
                                }
                                // Same left rotation as the other decode: the first rotation chars
                                // move to the end.
                                if (rotation > 0) {
                                    int step = decodeCounterA + 3;
                                    decodeCounterB = step % 128;
                                    int parity = step % 2;
                                    char[] copy = new char[length];
                                    System.arraycopy(chars, 0, copy, 0, length);
                                    int tail = length - rotation;
                                    System.arraycopy(copy, 0, chars, tail, rotation);
                                    System.arraycopy(copy, rotation, chars, 0, tail);
                                }
                                if (reverse) {
                                    char[] reversed = new char[length];
                                    cursor.position = 0;
                                    while (cursor.position < length) {
                                        reversed[cursor.position] = chars[length - cursor.position - 1];
                                        cursor.position++;
                                    }
                                    chars = reversed;
                                }
                                // Every char is lowered by keys[2], so a shift of 3 turns code 70
                                // into 67.
                                if (shift > 0) {
                                    int step = decodeCounterA + 21;
                                    decodeCounterB = step % 128;
                                    int parity = step % 2;
                                    cursor.position = 0;
                                    while (cursor.position < length) {
                                        chars[cursor.position] = (char) (chars[cursor.position] - keys[2]);
                                        cursor.position++;
                                    }
                                }
                                out[0] = new String(chars);
                                return;
                            }
                            // Failures from the table or mask helpers are rethrown, unwrapped to
                            // their cause when there is one.
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }

                        @Override
                        public void onClick(View v) {
                            try {
                                int step = counterB + 53;
                                counterA = step % 128;
                                l1: {
                                    if (step % 2 != 0) {
                                        String description1 = selectedGroup.getDescription();
                                        int[] keys = {};
                                        byte[] mask = {};
                                        Object[] decoded = new Object[1];
                                        decode(keys, true, mask, decoded);
                                        // A description match clears pendingKey, as in the other
                                        // two handlers.
                                        if (!description1.equals(((String) decoded[0]).intern())) {
                                            break l1;
                                        }
                                    } else {
                                        String description1 = selectedGroup.getDescription();
                                        int[] keys = {};
                                        byte[] mask = {};
                                        Object[] decoded = new Object[1];
                                        decode(keys, true, mask, decoded);
                                        if (!description1.equals(((String) decoded[0]).intern())) {
                                            break l1;
                                        }
                                    }
                                    int step1 = counterA + 47;
                                    counterB = step1 % 128;
                                    int parity = step1 % 2;
                                    MenuOptionsAdapter.this.pendingKey = "";
                                }
                                // Marks the group as clicked and toggles this child, then defers
                                // the bookkeeping.
                                selectedGroup.setChildClicked(true);
                                toggleChild(rowView, box, groupPosition, childPosition, canBeUncheck2);
                                box.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!canBeUncheck2) {
                                            uncheckOthers(groupPosition, selectedGroup.getOptions(), selectedGroup);
                                        }
                                        recordSelection(groupPosition, item.getName(), box.isChecked(),
                                                selectedGroup.getDescription());
                                        if (showDetails) {
                                            item.setChecked(String.valueOf(box.isChecked()));
                                            if (TextUtils.isEmpty(item.getSize())) {
                                                childCheckedMap.put(selectedGroup.getDescription() + item.getName(),
                                                        box.isChecked());
                                                (new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
                                            }
                                        }
                                        if (showDetails) {
                                            updateLevelHolder(groupPosition, box, extra_holder2);
                                        }
                                    }
                                });
                            } catch (Throwable undeclared) {
                                throw sneakyThrow(undeclared);
                            }
                        }

                        // Same running-difference scheme as the other decodeName, starting from b
                        // + 109 with 1 - 2i bytes.
                        private static void decodeName(int i, byte b, short s, Object[] out) {
                            int value = b + 109;
                            int half = i * 2;
                            byte[] bytes = nameBytes;
                            int pos = 4 - s * 2;
                            byte[] result = new byte[1 - half];
                            int last = 0 - half;
                            int index = -1;
                            if (bytes == null) {
                                value = last + -pos;
                                pos++;
                                index = -1;
                            }
                            while (true) {
                                index++;
                                result[index] = (byte) value;
                                if (index == last) {
                                    out[0] = new String(result, 0);
                                    return;
                                }
                                value += -bytes[pos];
                                pos++;
                            }
                        }
                    });
                    // Tapping the level holder only disables the overlay toggle view.
                    extra_holder2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hiddenPlusViewImages_vegetables.setEnabled(false);
                        }
                    });
                    // Tap on the option click area: the same toggle and deferred bookkeeping as
                    // the box.
                    pavillion_control.setOnClickListener(new View.OnClickListener() {
                        private static final byte[] nameBytes = {};
                        private static final int nameSeed;
                        private static int decodeCounterA;
                        private static int decodeCounterB;
                        private static int counterA;
                        private static int counterB;
                        private static int[] keyTable;

                        static {
                            nameSeed = 230;
                            decodeCounterA = 0;
                            decodeCounterB = 1;
                            counterA = 0;
                            counterB = 1;
                            keyTable = new int[]{};
                        }

                        // Each pair of ints in data is one block of four chars: the high and low
                        // 16 bits of data[i], then of data[i+1]. The block runs 16 Feistel rounds;
                        // in each, left is XORed with a schedule entry, passed through mix and a
                        // cached helper, and the halves swap. After that the halves swap back and
                        // take schedule[16] and schedule[17], and four chars are written. out[0]
                        // keeps the first length chars.
                        private static void decode(int[] data, int length, Object[] out) throws Throwable {
                            ConfigOptions block = new ConfigOptions();
                            char[] quad = new char[4];
                            // Two chars per input int, so two ints give four chars.
                            char[] chars = new char[data.length * 2];
                            int[] keys1 = keyTable;
                            Throwable error;
                            outer: {
                                if (keys1 != null) {
                                    int step = decodeCounterB + 113;
                                    decodeCounterA = step % 128;
                                    int parity = step % 2;
                                    int count = keys1.length;
                                    int[] mapped = new int[count];
                                    for (int k = 0; k < count; k++) {
                                        int key = keys1[k];
                                        int intValue;
                                        try {
                                            Object[] args = {key};
                                            Object cached = ReflectCache.methods.get(-566196624);
                                            if (cached == null) {
                                                int classId1 = (ViewConfiguration.getPressedStateDuration() >> 16) + 664;
                                                char classKey1 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                Class type = (Class) ReflectCache.classAt(classId1, classKey1,
                                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                        + 23);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                Object[] name = new Object[1];
                                                decodeName(b, b1, (byte) b1, name);
                                                cached = type.getMethod((String) name[0], int.class);
                                                ReflectCache.methods.put(-566196624, cached);
                                            }
                                            intValue = (Integer) ((Method) cached).invoke(null, args);
                                        } catch (Throwable t) {
                                            error = t;
                                            break outer;
                                        }
                                        mapped[k] = intValue;
                                    }
                                    keys1 = mapped;
                                }
                                // The schedule needs at least 18 entries, because the rounds read
                                // indexes 0 to 15 and the finish reads 16 and 17.
                                int count = keys1.length;
                                int[] schedule = new int[count];
                                int[] keys2 = keyTable;
                                if (keys2 != null) {
                                    int count2 = keys2.length;
                                    int[] mapped = new int[count2];
                                    for (int k = 0; k < count2; k++) {
                                        int step = decodeCounterB + 11;
                                        decodeCounterA = step % 128;
                                        int parity = step % 2;
                                        int key = keys2[k];
                                        int intValue;
                                        try {
                                            Object[] args = {key};
                                            Object cached = ReflectCache.methods.get(-566196624);
                                            if (cached == null) {
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                Class type = (Class) ReflectCache.classAt((maxVolume > 0.0F ? 1
                                                        : maxVolume == 0.0F ? 0 : -1) + 663,
                                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                        TextUtils.lastIndexOf("", '0') + 25);
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                Object[] name = new Object[1];
                                                decodeName(b, b1, (byte) b1, name);
                                                cached = type.getMethod((String) name[0], int.class);
                                                ReflectCache.methods.put(-566196624, cached);
                                            }
                                            intValue = (Integer) ((Method) cached).invoke(null, args);
                                        } catch (Throwable t) {
                                            error = t;
                                            break outer;
                                        }
                                        mapped[k] = intValue;
                                    }
                                    keys2 = mapped;
                                }
                                // Copies count mapped keys into schedule; keys2 must hold at least
                                // count entries.
                                System.arraycopy(keys2, 0, schedule, 0, count);
                                block.index = 0;
                                rounds: while (true) {
                                    if (block.index < data.length) {
                                        int step = decodeCounterB + 73;
                                        decodeCounterA = step % 128;
                                        int parity = step % 2;
                                        // Reads data[block.index + 1], so data must have an even
                                        // length.
                                        quad[0] = (char) (data[block.index] >> 16);
                                        quad[1] = (char) data[block.index];
                                        quad[2] = (char) (data[block.index + 1] >> 16);
                                        quad[3] = (char) data[block.index + 1];
                                        block.left = (quad[0] << 16) + quad[1];
                                        block.right = (quad[2] << 16) + quad[3];
                                        // reverseKeys runs before and after each block, so the
                                        // block uses the schedule in reversed order and the next
                                        // block starts from the original order.
                                        ConfigOptions.reverseKeys(schedule);
                                        for (int round = 0; round < 16; round++) {
                                            block.left ^= schedule[round];
                                            int mixed = ConfigOptions.mix(block.left);
                                            int intValue;
                                            try {
                                                Object[] args = new Object[4];
                                                args[3] = block;
                                                args[2] = block;
                                                args[1] = mixed;
                                                args[0] = block;
                                                Object cached = ReflectCache.methods.get(1536727898);
                                                if (cached == null) {
                                                    int classId1 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1350;
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                    Class type = (Class) ReflectCache.classAt(classId1,
                                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                            18 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                                    byte b = (byte) 0;
                                                    byte b1 = (byte) nameBytes.length;
                                                    Object[] name = new Object[1];
                                                    decodeName(b, (byte) b, b1, name);
                                                    cached = type.getMethod((String) name[0], Object.class, int.class,
                                                            Object.class, Object.class);
                                                    ReflectCache.methods.put(1536727898, cached);
                                                }
                                                intValue = (Integer) ((Method) cached).invoke(null, args);
                                            } catch (Throwable t) {
                                                error = t;
                                                break rounds;
                                            }
                                            block.left = block.right;
                                            block.right = intValue;
                                        }
                                        // Undoes the last round's swap, then XORs the halves with
                                        // the two final schedule entries.
                                        int left = block.left;
                                        block.left = block.right;
                                        block.right = left;
                                        block.right ^= schedule[16];
                                        block.left ^= schedule[17];
                                        int left1 = block.left;
                                        int right1 = block.right;
                                        quad[0] = (char) (block.left >>> 16);
                                        quad[1] = (char) block.left;
                                        quad[2] = (char) (block.right >>> 16);
                                        quad[3] = (char) block.right;
                                        ConfigOptions.reverseKeys(schedule);
                                        // Writes the four chars at block.index * 2. The helper
                                        // call after it advances block.index to the next pair.
                                        chars[block.index * 2] = quad[0];
                                        chars[block.index * 2 + 1] = quad[1];
                                        chars[block.index * 2 + 2] = quad[2];
                                        chars[block.index * 2 + 3] = quad[3];
                                        try {
                                            Object[] args = {block, block};
                                            Object cached = ReflectCache.methods.get(2117338156);
                                            if (cached == null) {
                                                Class type = (Class) ReflectCache.classAt(446 - KeyEvent.normalizeMetaState(0),
                                                        (char) KeyEvent.getDeadChar(0, 0),
                                                        29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                                byte b = (byte) 0;
                                                byte b1 = (byte) b;
                                                Object[] name = new Object[1];
                                                decodeName(b, b1, (byte) (b1 + 3), name);
                                                cached = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectCache.methods.put(2117338156, cached);
                                            }
                                            ((Method) cached).invoke(null, args);
                                            continue;
                                        } catch (Throwable t) {
                                            error = t;
                                            break;
                                        }
                                    }
                                    out[0] = new String(chars, 0, length);
                                    return;
                                }
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }

                        @Override
                        public void onClick(View v) {
                            try {
                                int step = counterB + 49;
                                counterA = step % 128;
                                int parity = step % 2;
                                String description1 = selectedGroup.getDescription();
                                // Two ints form one block of four chars, and a length of 4 keeps
                                // all of them.
                                int[] data = {704436553, 1896282803};
                                int length = Color.green(0) + 4;
                                Object[] decoded = new Object[1];
                                decode(data, length, decoded);
                                if (description1.equals(((String) decoded[0]).intern())) {
                                    int step1 = counterA + 97;
                                    counterB = step1 % 128;
                                    if (step1 % 2 == 0) {
                                        MenuOptionsAdapter.this.pendingKey = "";
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    MenuOptionsAdapter.this.pendingKey = "";
                                }
                                // Same toggle flow as the box handler.
                                selectedGroup.setChildClicked(true);
                                toggleChild(rowView, box, groupPosition, childPosition, canBeUncheck2);
                                box.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!canBeUncheck2) {
                                            uncheckOthers(groupPosition, selectedGroup.getOptions(), selectedGroup);
                                        }
                                        recordSelection(groupPosition, item.getName(), box.isChecked(),
                                                selectedGroup.getDescription());
                                        if (showDetails) {
                                            item.setChecked(String.valueOf(box.isChecked()));
                                            if (TextUtils.isEmpty(item.getSize())) {
                                                childCheckedMap.put(selectedGroup.getDescription() + item.getName(),
                                                        box.isChecked());
                                                (new boolean[getChildrenCount(groupPosition)])[childPosition] = true;
                                            }
                                        }
                                        if (showDetails) {
                                            updateLevelHolder(groupPosition, box, extra_holder2);
                                        }
                                    }
                                });
                            } catch (Throwable undeclared) {
                                throw sneakyThrow(undeclared);
                            }
                        }

                        // Same running-difference scheme with 1 - 3s bytes, starting from s1 + 114
                        // and reading from 4 - 3i.
                        private static void decodeName(int i, short s, short s1, Object[] out) {
                            int pos = 4 - i * 3;
                            int value = s1 + 114;
                            int triple = s * 3;
                            byte[] bytes = nameBytes;
                            byte[] result = new byte[1 - triple];
                            int last = 0 - triple;
                            l1: {
                                int delta;
                                int next;
                                if (bytes == null) {
                                    delta = last;
                                    next = 0;
                                } else {
                                    int index = 0;
                                    result[index] = (byte) value;
                                    next = index + 1;
                                    if (index == last) {
                                        break l1;
                                    }
                                    delta = bytes[pos];
                                }
                                while (true) {
                                    value += -delta;
                                    pos++;
                                    int index = next;
                                    result[index] = (byte) value;
                                    next = index + 1;
                                    if (index == last) {
                                        break;
                                    }
                                    delta = bytes[pos];
                                }
                            }
                            // Bytes become chars with a zero high byte, as in the other decodeName
                            // methods.
                            out[0] = new String(result, 0);
                        }
                    });
                } else {
                    // For an item that is not always available, a new all-false flags array
                    // replaces the group's entry, and no tap handlers are attached.
                    boolean[] checkState = new boolean[getChildrenCount(groupPosition)];
                    checkedStates.put(groupPosition, checkState);
                }
                // The row's tag carries the final checked state as a Boolean.
                rowView.setTag(Boolean.valueOf(box.isChecked()));
                return rowView;
            }
            // Reached only through break l1 after a reflective failure while binding. It throws
            // the wrapped cause when there is one, otherwise the failure itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Any Throwable from the bind is rethrown unchanged through sneakyThrow, because
            // getChildView declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }
}
