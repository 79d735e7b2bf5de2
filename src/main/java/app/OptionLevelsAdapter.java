/*
 * Builds the child rows of an expandable menu list of option groups, where each row is either a
 * pizza-topping row or a standard option row. A pizza-topping row has first-half, whole and
 * second-half placement icons and normal or double buttons. A standard option row has a checkbox
 * or a quantity stepper, plus a left/right level selector. getChildView reuses or inflates a row
 * and picks the branch from a boolean resource and the group's category type. It sizes views from
 * the adapter's dimension fields, fills in text, and wires click listeners that change the child
 * item and then either rebind the list or post follow-up work. Helper routines are reached through
 * Method objects held in ReflectionCache.methods under integer keys, and any throwable they raise
 * is rethrown unchecked. Checkbox state is remembered per group position in checkedStates and per
 * group-plus-name key in checkedByName, so rows rebuilt after recycling get their checks back.
 */
package app;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import java.util.Iterator;
import java.util.List;

/**
 * Every row this adapter builds shares the instance fields below, and each getChildView call
 * overwrites several of them (accessibleRow, levelNameView, optionLevels). A listener created for
 * one row can therefore see values left by the row built after it unless it copied them into a
 * local first.
 */
public class OptionLevelsAdapter extends BaseExpandableListAdapter {
    /**
     * Prefix put in front of every nonzero formatted price. A price whose helper result is "1.50"
     * is shown as "+1.50" followed by two spaces, and the trailing spaces are part of the text.
     */
    private static String plusSign = "+";
    private static final byte[] encodedBytes = {};
    private static final int encodedSeed;
    private static int cursorA;
    private static int cursorB;
    // Counters that only steer the obfuscated control flow.
    private static int flowStateA;
    private static int flowStateB;
    private static int flowStateC;
    private int itemState;
    /**
     * Reassigned on every standard-row bind, so after a scroll it points at the level label of the
     * most recently built row and not at any fixed row.
     */
    private TextView levelNameView;
    private OnChangeListener changeListener;
    /**
     * Set near the start of every getChildView call before any accessibility helper runs. The
     * helper calls read this field at call time, so they target the row being built. The
     * accessibility click listener copies it into a local so that later binds cannot redirect that
     * listener.
     */
    OptionRowLayout accessibleRow;
    int firstPosition;
    int secondPosition;
    /**
     * Pizza side value that marks the first half. It is compared case-insensitively with the
     * item's pizza customization side, and the first-half icon writes it into the item.
     */
    private String firstHalfSide;
    /**
     * Pizza side value that marks the second half when getChildView picks which icon to highlight.
     * The second-half click listener gets its comparison value from a dispatch call instead of
     * from this field.
     */
    private String secondHalfSide;
    /**
     * Set to an empty string by each of the three toggle listeners when the group's description
     * equals a string the listener builds at click time.
     */
    String selectionNote;
    /**
     * Source of resources, colours, integers and booleans, of the accessibility system service,
     * and of the context handed to the styling helper.
     */
    private Activity activity;
    /**
     * Quantity stepper button width in pixels. The level arrows are given half of it, so a width
     * of 80 gives 40-pixel arrows, and integer division turns 81 into 40 as well.
     */
    private int quantityButtonWidth;
    /**
     * Quantity button height in pixels. The level selector takes this height in full and each
     * arrow takes half of it.
     */
    private int quantityButtonHeight;
    /**
     * Top and bottom margin used around the decrease, value and increase views of the quantity
     * stepper.
     */
    private int quantityVerticalMargin;
    /**
     * Side margin used around the decrease button and on the right of the quantity value. The
     * increase button gets no side margin.
     */
    private int quantityHorizontalMargin;
    /**
     * Main side margin for rows, dividers and arrows. Pizza normal and double buttons use twice
     * this as side padding, so a value of 10 pads them by 20 on each side.
     */
    private int horizontalMargin;
    /**
     * Main vertical margin. Pizza buttons use half of it as top and bottom padding, so a value of
     * 8 gives 4, and a value of 1 gives 0 through integer division.
     */
    private int verticalMargin;
    /**
     * Width forced onto every standard row's checkbox through its LinearLayout.LayoutParams.
     */
    private int checkBoxWidth;
    private int checkBoxHeight;
    /**
     * Maps a group position to one boolean per child, indexed by child position. An array is
     * created at the first checkbox-mode bind of a group, sized by getChildrenCount at that
     * moment, and later binds read it back. A child index at or beyond that size throws
     * ArrayIndexOutOfBoundsException.
     */
    private HashMap<Integer, boolean[]> checkedStates;
    /**
     * When false, every calorie label is hidden whatever calorie data the item carries.
     */
    private boolean showCalories;
    /**
     * Gates the quantity updates, the checked-by-name bookkeeping and the refreshSelection calls
     * made from click handlers and posted runnables.
     */
    private boolean trackSelections;
    private boolean displayFlag;
    /**
     * Checked flags keyed by group description joined directly to item name, with no separator. A
     * group "Sauces" and item "Garlic" give the key "SaucesGarlic", so two different pairs can
     * produce the same key.
     */
    private HashMap<String, Boolean> checkedByName;
    /**
     * Shared list that is cleared and refilled from a group's levels on each bind that has levels.
     * The level arrows pass this same list object, so a tap sees the levels of whichever group was
     * bound last.
     */
    private List<OptionLevel> optionLevels;

    /**
     * Single no-argument callback type held in changeListener.
     */
    public interface OnChangeListener {
        void onChanged();
    }

    /**
     * index is the group position and items is the child position. The pizza branch returns its
     * row from inside the failure block, the quantity branch returns after wiring its stepper, and
     * the checkbox branch returns after tagging the row. The final return is reached only when the
     * use_option_layout resource is false, which leaves the row with nothing filled in beyond the
     * container reset.
     */
    @Override
    public View getChildView(int index, int items, boolean isLastChild, View view, ViewGroup parent) {
        // Every throwable, including the checked ones Method.invoke and getField declare, is
        // caught at the bottom and thrown again as whatever sneakyRethrow returns. This lets the
        // method keep the adapter signature, which declares no checked exceptions.
        try {
            OptionGroup group = groupAt(index);
            OptionItem item = childAt(index, items);
            View row;
            // A null view means there is nothing to recycle, so option_child_item is inflated with
            // attachToRoot false and the list view attaches it. Otherwise the old row is reused
            // and every view in it must be reset below.
            if (view == null) {
                int step = flowStateA + 21;
                flowStateB = step % 128;
                int parity = step % 2;
                row = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.option_child_item, parent, false);
            } else {
                row = view;
            }
            OptionRowLayout optionRow = (OptionRowLayout) row.findViewById(R.id.option_row);
            OptionRowLayout optionContainer = (OptionRowLayout) row.findViewById(R.id.option_container);
            LinearLayout clickableArea = (LinearLayout) row.findViewById(R.id.option_clickable_area);
            // A recycled row may have been hidden with height 0 by the size filter near the end of
            // this method. Restoring VISIBLE and wrap-content height (-2 is
            // ViewGroup.LayoutParams.WRAP_CONTENT) first lets the filter decide again for this
            // item.
            optionContainer.setVisibility(View.VISIBLE);
            OptionRowLayout.LayoutParams containerParams = (OptionRowLayout.LayoutParams) optionContainer.getLayoutParams();
            containerParams.height = -2;
            optionContainer.setLayoutParams(containerParams);
            // Captured before either branch so that every accessibility description call below
            // targets this row.
            this.accessibleRow = (OptionRowLayout) row.findViewById(R.id.option_accessible_row);
            RelativeLayout pizzaRow = (RelativeLayout) row.findViewById(R.id.pizza_row);
            View optionDivider = row.findViewById(R.id.option_divider);
            View pizzaDivider = row.findViewById(R.id.pizza_divider);
            LinearLayout quantityContainer = (LinearLayout) row.findViewById(R.id.quantity_container);
            // When this resource is false none of the branches run and the row is returned with
            // nothing bound beyond the container reset.
            if (activity.getResources()
                    .getBoolean(R.bool.use_option_layout)) {
                // Case-insensitive match on the category string. getCategoryType must not return
                // null here or equalsIgnoreCase throws NullPointerException.
                boolean isPizza = group.getCategoryType().equalsIgnoreCase("pizzaCustomisation");
                // Stays empty only if no calorie branch below assigns it. The enclosing visibility
                // test requires at least one non-empty value, so one branch normally sets it.
                String caloriesText = "";
                Throwable error;
                // Any reflective step that throws stores the throwable in error and breaks out of
                // this block. Normal paths return from inside the block, so the code after it runs
                // only on failure and rethrows the cause if there is one.
                failure: {
                    if (isPizza) {
                        // Pizza rows hide the standard option layout and divider and show the
                        // pizza ones, because both layouts live in the same inflated row.
                        optionRow.setVisibility(View.GONE);
                        pizzaRow.setVisibility(View.VISIBLE);
                        optionDivider.setVisibility(View.GONE);
                        pizzaDivider.setVisibility(View.VISIBLE);
                        TextView nameView = (TextView) row.findViewById(R.id.pizza_name);
                        TextView priceView = (TextView) row.findViewById(R.id.pizza_price);
                        TextView caloriesView = (TextView) row.findViewById(R.id.pizza_calories);
                        TextView unavailableView = (TextView) row.findViewById(R.id.pizza_unavailable);
                        TextView normalButton = (TextView) row.findViewById(R.id.pizza_normal);
                        TextView doubleButton = (TextView) row.findViewById(R.id.pizza_double);
                        ImageView firstHalfIcon = (ImageView) row.findViewById(R.id.pizza_first_half);
                        ImageView wholeIcon = (ImageView) row.findViewById(R.id.pizza_whole);
                        ImageView secondHalfIcon = (ImageView) row.findViewById(R.id.pizza_second_half);
                        LinearLayout doublingOptions = (LinearLayout) row.findViewById(R.id.pizza_doubling_options);
                        OptionRowLayout.LayoutParams pizzaParams = (OptionRowLayout.LayoutParams) pizzaRow.getLayoutParams();
                        int marginX = horizontalMargin;
                        int marginY = verticalMargin;
                        // The pizza row gets equal side and vertical margins taken from the
                        // adapter's dimension fields.
                        pizzaParams.setMargins(marginX, marginY, marginX, marginY);
                        pizzaRow.setLayoutParams(pizzaParams);
                        LinearLayout.LayoutParams normalParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
                        // Only the normal button gets a right margin, which spaces it from the
                        // double button beside it.
                        normalParams.setMargins(0, 0, horizontalMargin, 0);
                        normalButton.setLayoutParams(normalParams);
                        int normalX = horizontalMargin;
                        int normalY = verticalMargin;
                        // Side padding is twice the margin and vertical padding is half of it.
                        // With margins of 10 and 8 the padding becomes 20 on each side and 4 at
                        // top and bottom.
                        int normalPadX = normalX * 2;
                        int normalPadY = normalY / 2;
                        normalButton.setPadding(normalPadX, normalPadY, normalPadX, normalPadY);
                        int doubleX = horizontalMargin;
                        int doubleY = verticalMargin;
                        int doublePadX = doubleX * 2;
                        int doublePadY = doubleY / 2;
                        doubleButton.setPadding(doublePadX, doublePadY, doublePadX, doublePadY);
                        LinearLayout.LayoutParams wholeParams = (LinearLayout.LayoutParams) wholeIcon.getLayoutParams();
                        int iconMargin = horizontalMargin;
                        // The whole icon sits between the two half icons and gets side margins on
                        // both sides, which spaces all three icons.
                        wholeParams.setMargins(iconMargin, 0, iconMargin, 0);
                        wholeIcon.setLayoutParams(wholeParams);
                        RelativeLayout.LayoutParams doublingParams = (RelativeLayout.LayoutParams) doublingOptions.getLayoutParams();
                        // Only a top margin is set, which pushes the doubling buttons below the
                        // placement icons.
                        doublingParams.setMargins(0, verticalMargin, 0, 0);
                        doublingOptions.setLayoutParams(doublingParams);
                        OptionRowLayout.LayoutParams dividerParams = (OptionRowLayout.LayoutParams) pizzaDivider.getLayoutParams();
                        int dividerMargin = horizontalMargin;
                        dividerParams.setMargins(dividerMargin, 0, dividerMargin, 0);
                        pizzaDivider.setLayoutParams(dividerParams);
                        Activity host = activity;
                        // The three loadClass arguments are built from platform calls folded
                        // through sign comparisons. The class is resolved at run time, and the
                        // setHasDecor field is read statically through get(null).
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Object styleValue = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                + 2062, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 47905),
                                20 - Color.red(0))).getField("setHasDecor").get(null);
                        // Order matters to the helper call: host activity, the style value read
                        // above, then name, price, unavailable and calorie views. The standard
                        // branch passes the same helper a fifth view, the level name.
                        View[] views = {nameView, priceView, unavailableView, caloriesView};
                        try {
                            Object[] args = {host, styleValue, views};
                            // Helper methods are looked up once and then kept in the cache by key.
                            Object cached = ReflectionCache.methods.get(1617979531);
                            if (cached == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2062;
                                char classKey = (char) (47906 - TextUtils.indexOf("", ""));
                                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (quartSecDegrees > 0.0 ? 1
                                        : quartSecDegrees == 0.0 ? 0 : -1) + 20))
                                        .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                                ReflectionCache.methods.put(1617979531, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            // The throwable from Method.invoke is usually an
                            // InvocationTargetException. The code after the failure block unwraps
                            // its cause.
                            error = thrown;
                            break failure;
                        }
                        nameView.setText(item.getName());
                        // Exact comparison with 0.0: only a price of exactly zero hides the price
                        // label, so a tiny nonzero price is still shown.
                        if (item.getPrice() != 0.0) {
                            priceView.setVisibility(View.VISIBLE);
                            StringBuilder builder = new StringBuilder().append(plusSign);
                            double price = item.getPrice();
                            String formattedPrice;
                            try {
                                // The price is boxed into a Double and passed to a static helper
                                // taking a double. Its String result is cached under its own key,
                                // separate from the styling helper.
                                Object[] args = {price};
                                Object cached = ReflectionCache.methods.get(-1326462456);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass(2063 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) (TextUtils.getTrimmedLength("") + 47906),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 20))
                                            .getMethod("invokeSuspend", double.class);
                                    ReflectionCache.methods.put(-1326462456, cached);
                                }
                                formattedPrice = (String) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failure;
                            }
                            // The result is the plus sign, then the formatted price, then two
                            // trailing spaces.
                            priceView.setText(builder.append(formattedPrice).append("  ").toString());
                        } else {
                            priceView.setVisibility(View.GONE);
                        }
                        // The label is shown only if calories are enabled and at least one of base
                        // or max is non-empty. TextUtils.isEmpty treats null as empty.
                        if (showCalories
                                && (!TextUtils.isEmpty(item.getBaseCalories())
                                || !TextUtils.isEmpty(item.getMaxCalories()))) {
                            caloriesView.setVisibility(View.VISIBLE);
                            String baseCalories = item.getBaseCalories();
                            String maxCalories = item.getMaxCalories();
                            // The range is joined as base, separator, max. "200", "-" and "450"
                            // give "200-450". A null part would become "null" in the text, but the
                            // range is used only when both parts are non-empty.
                            String calorieRange = baseCalories + item.getCaloriesSeparator() + maxCalories;
                            // Each calorie branch formats calories_format with its value. If the
                            // format does not accept the argument type and throws
                            // IllegalFormatConversionException, the resource string is used raw
                            // with no arguments.
                            if (baseCalories != null && baseCalories.length() > 0 && maxCalories != null
                                    && maxCalories.length() > 0) {
                                try {
                                    caloriesText = activity.getResources()
                                            .getString(R.string.calories_format, calorieRange);
                                } catch (IllegalFormatConversionException formatError) {
                                    caloriesText = activity.getResources()
                                            .getString(R.string.calories_format);
                                }
                            } else if (baseCalories != null && baseCalories.length() > 0) {
                                int step = flowStateA + 25;
                                flowStateB = step % 128;
                                int parity = step % 2;
                                try {
                                    if (parity == 0) {
                                        Resources resources = activity.getResources();
                                        int formatId = R.string.calories_format;
                                        Object[] formatArgs = new Object[1];
                                        formatArgs[1] = baseCalories;
                                        caloriesText = resources.getString(formatId, formatArgs);
                                    } else {
                                        caloriesText = activity.getResources()
                                                .getString(R.string.calories_format, baseCalories);
                                    }
                                } catch (IllegalFormatConversionException formatError) {
                                    caloriesText = activity.getResources()
                                            .getString(R.string.calories_format);
                                }
                            } else if (maxCalories != null && maxCalories.length() > 0) {
                                int step = flowStateB + 37;
                                flowStateA = step % 128;
                                int parity = step % 2;
                                try {
                                    caloriesText = activity.getResources()
                                            .getString(R.string.calories_format, maxCalories);
                                } catch (IllegalFormatConversionException formatError) {
                                    caloriesText = activity.getResources()
                                            .getString(R.string.calories_format);
                                }
                            }
                            caloriesView.setText(caloriesText);
                        } else {
                            caloriesView.setVisibility(View.GONE);
                        }
                        // The unavailable notice is shown when availability is not "always" and
                        // hidden otherwise. getAvailability must not return null.
                        unavailableView.setVisibility(!!item.getAvailability().isAlways() ? View.GONE : View.VISIBLE);
                        // Called with the adapter and the current group. The return value is
                        // ignored.
                        Object[] dispatchArgs = new Object[2];
                        dispatchArgs[0] = this;
                        dispatchArgs[1] = group;
                        dispatch(dispatchArgs, 758953857, -758953853, System.identityHashCode(this));
                        // Highlights the icon matching the item's current side, looked up again
                        // through childAt rather than through the local item. A side matching none
                        // of the three values leaves all icons plain and hides the doubling
                        // buttons. The matched cases show the doubling buttons only when the group
                        // allows doubling.
                        if (childAt(index, items).getPizzaCustomizationSide()
                                .equalsIgnoreCase(firstHalfSide)) {
                            firstHalfIcon.setBackgroundResource(R.drawable.pizza_first_half_selected);
                            wholeIcon.setBackgroundResource(R.drawable.pizza_whole);
                            secondHalfIcon.setBackgroundResource(R.drawable.pizza_second_half);
                            if (group.isPizzaAllowDoubling()) {
                                doublingOptions.setVisibility(View.VISIBLE);
                            }
                        } else if (childAt(index, items).getPizzaCustomizationSide().equalsIgnoreCase("whole")) {
                            firstHalfIcon.setBackgroundResource(R.drawable.pizza_first_half);
                            wholeIcon.setBackgroundResource(R.drawable.pizza_whole_selected);
                            secondHalfIcon.setBackgroundResource(R.drawable.pizza_second_half);
                            if (group.isPizzaAllowDoubling()) {
                                doublingOptions.setVisibility(View.VISIBLE);
                            }
                        } else if (childAt(index, items).getPizzaCustomizationSide()
                                .equalsIgnoreCase(secondHalfSide)) {
                            firstHalfIcon.setBackgroundResource(R.drawable.pizza_first_half);
                            wholeIcon.setBackgroundResource(R.drawable.pizza_whole);
                            secondHalfIcon.setBackgroundResource(R.drawable.pizza_second_half_selected);
                            if (group.isPizzaAllowDoubling()) {
                                doublingOptions.setVisibility(View.VISIBLE);
                            }
                        } else {
                            firstHalfIcon.setBackgroundResource(R.drawable.pizza_first_half);
                            wholeIcon.setBackgroundResource(R.drawable.pizza_whole);
                            secondHalfIcon.setBackgroundResource(R.drawable.pizza_second_half);
                            doublingOptions.setVisibility(View.GONE);
                        }
                        // Any doubling value other than "double", compared case-insensitively,
                        // including "normal", highlights the normal button. Exactly one button
                        // always has the selected colours after this step.
                        if (childAt(index, items).getDoublingOption().equalsIgnoreCase("double")) {
                            doubleButton.setTextColor(activity.getResources()
                                    .getColor(R.color.button_selected_text));
                            doubleButton.setBackgroundResource(R.drawable.button_selected_background);
                            normalButton.setTextColor(activity.getResources()
                                    .getColor(R.color.button_text));
                            normalButton.setBackgroundResource(R.drawable.button_background);
                        } else {
                            normalButton.setTextColor(activity.getResources()
                                    .getColor(R.color.button_selected_text));
                            normalButton.setBackgroundResource(R.drawable.button_selected_background);
                            doubleButton.setTextColor(activity.getResources()
                                    .getColor(R.color.button_text));
                            doubleButton.setBackgroundResource(R.drawable.button_background);
                        }
                        // Tapping the side already chosen clears the side to an empty string and
                        // resets doubling to "normal". Tapping any other side selects it.
                        // notifyDataSetChanged then rebinds the visible rows so the highlight and
                        // the doubling visibility are recomputed, because this listener does not
                        // restyle the icons itself. index and items are captured, so the listener
                        // always edits the child it was built for.
                        firstHalfIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                if (OptionLevelsAdapter.this.childAt(index, items).getPizzaCustomizationSide()
                                        .equalsIgnoreCase(OptionLevelsAdapter.this.firstHalfSide)) {
                                    OptionLevelsAdapter.this.childAt(index, items)
                                            .setPizzaCustomizationSide("");
                                    OptionLevelsAdapter.this.childAt(index, items).setDoublingOption("normal");
                                } else {
                                    OptionLevelsAdapter.this.childAt(index, items)
                                            .setPizzaCustomizationSide(OptionLevelsAdapter.this.firstHalfSide);
                                }
                                OptionLevelsAdapter.this.notifyDataSetChanged();
                            }
                        });
                        // Same toggle as the first-half icon, with the fixed side value "whole".
                        wholeIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                if (OptionLevelsAdapter.this.childAt(index, items).getPizzaCustomizationSide()
                                        .equalsIgnoreCase("whole")) {
                                    OptionLevelsAdapter.this.childAt(index, items)
                                            .setPizzaCustomizationSide("");
                                    OptionLevelsAdapter.this.childAt(index, items).setDoublingOption("normal");
                                } else {
                                    OptionLevelsAdapter.this.childAt(index, items)
                                            .setPizzaCustomizationSide("whole");
                                }
                                OptionLevelsAdapter.this.notifyDataSetChanged();
                            }
                        });
                        // Same toggle for the second half. The side value to compare with and to
                        // store is fetched again from dispatch at every tap rather than read from
                        // secondHalfSide.
                        secondHalfIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                if (OptionLevelsAdapter.this.childAt(index, items).getPizzaCustomizationSide()
                                        .equalsIgnoreCase((String) OptionLevelsAdapter.dispatch(new Object[]{OptionLevelsAdapter.this},
                                        1689248050, -1689248050, (int) System.currentTimeMillis()))) {
                                    OptionLevelsAdapter.this.childAt(index, items)
                                            .setPizzaCustomizationSide("");
                                    OptionLevelsAdapter.this.childAt(index, items).setDoublingOption("normal");
                                } else {
                                    OptionLevelsAdapter.this.childAt(index, items)
                                            .setPizzaCustomizationSide((String) OptionLevelsAdapter.dispatch(new Object[]{OptionLevelsAdapter.this},
                                            1689248050, -1689248050, (int) System.currentTimeMillis()));
                                }
                                OptionLevelsAdapter.this.notifyDataSetChanged();
                            }
                        });
                        // Stores "normal" and restyles both buttons in place without rebinding the
                        // list. The side icons are left as they are.
                        normalButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                OptionLevelsAdapter.this.childAt(index, items).setDoublingOption("normal");
                                normalButton.setTextColor(OptionLevelsAdapter.this.activity
                                        .getResources().getColor(R.color.button_selected_text));
                                normalButton.setBackgroundResource(R.drawable.button_selected_background);
                                doubleButton.setTextColor(OptionLevelsAdapter.this.activity
                                        .getResources().getColor(R.color.button_text));
                                doubleButton.setBackgroundResource(R.drawable.button_background);
                            }
                        });
                        // Mirror of the normal button: stores "double" and swaps the selected
                        // colours onto this button.
                        doubleButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                OptionLevelsAdapter.this.childAt(index, items).setDoublingOption("double");
                                doubleButton.setTextColor(OptionLevelsAdapter.this.activity
                                        .getResources().getColor(R.color.button_selected_text));
                                doubleButton.setBackgroundResource(R.drawable.button_selected_background);
                                normalButton.setTextColor(OptionLevelsAdapter.this.activity
                                        .getResources().getColor(R.color.button_text));
                                normalButton.setBackgroundResource(R.drawable.button_background);
                            }
                        });
                        // Pizza rows return here and skip all checkbox, quantity and level
                        // handling below.
                        return row;
                    }
                    // Standard rows swap the visibility of the two layouts and dividers, which
                    // undoes a pizza bind on a recycled row.
                    optionRow.setVisibility(View.VISIBLE);
                    pizzaRow.setVisibility(View.GONE);
                    pizzaDivider.setVisibility(View.GONE);
                    optionDivider.setVisibility(View.VISIBLE);
                    TextView nameView = (TextView) row.findViewById(R.id.option_name);
                    TextView priceView = (TextView) row.findViewById(R.id.option_price);
                    TextView caloriesView = (TextView) row.findViewById(R.id.option_calories);
                    TextView unavailableView = (TextView) row.findViewById(R.id.option_unavailable);
                    CheckBox checkBox = (CheckBox) row.findViewById(R.id.option_checkbox);
                    // Reads the checkbox as the recycled or newly inflated view left it, before
                    // this item's saved state is applied further down. The accessibility text set
                    // here is replaced later in checkbox mode.
                    if (checkBox.isChecked()) {
                        OptionRowLayout target = this.accessibleRow;
                        // The spoken description is the name, a space, the price prefix, a space,
                        // the raw double price (4.5 gives "4.5"), the currency string, a space,
                        // and the selected or not-selected string.
                        String description = item.getName() + " "
                                + activity.getResources()
                                .getString(R.string.accessibility_price_prefix)
                                + " " + item.getPrice()
                                + activity.getResources()
                                .getString(R.string.accessibility_currency)
                                + " " + activity.getResources()
                                .getString(R.string.accessibility_selected);
                        try {
                            // Argument order for the accessibility helper: the target row, the
                            // description, a single-space string and false. The cached method is
                            // looked up with exactly these parameter types, so reordering breaks
                            // the lookup.
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = " ";
                            args[1] = description;
                            args[0] = target;
                            Object cached = ReflectionCache.methods.get(-249109174);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 2083,
                                        (char) View.resolveSizeAndState(0, 0, 0), 15 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("invokeSuspend", View.class, String.class, String.class,
                                        boolean.class);
                                ReflectionCache.methods.put(-249109174, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                    } else {
                        OptionRowLayout target = this.accessibleRow;
                        String description = item.getName() + " "
                                + activity.getResources()
                                .getString(R.string.accessibility_price_prefix)
                                + " " + item.getPrice()
                                + activity.getResources()
                                .getString(R.string.accessibility_currency)
                                + " " + activity.getResources()
                                .getString(R.string.accessibility_not_selected);
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = " ";
                            args[1] = description;
                            args[0] = target;
                            Object cached = ReflectionCache.methods.get(-249109174);
                            if (cached == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classId = 2084 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16))
                                        .getMethod("invokeSuspend", View.class, String.class, String.class,
                                        boolean.class);
                                ReflectionCache.methods.put(-249109174, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                    }
                    // The level selector views exist in every standard row. They are hidden later
                    // in quantity mode.
                    RelativeLayout levelSelector = (RelativeLayout) row.findViewById(R.id.level_selector);
                    ImageView previousLevel = (ImageView) row.findViewById(R.id.level_previous);
                    ImageView nextLevel = (ImageView) row.findViewById(R.id.level_next);
                    levelNameView = (TextView) row.findViewById(R.id.level_name);
                    // The checkbox is given a fixed width and height from the adapter fields
                    // whatever the layout XML says.
                    LinearLayout.LayoutParams checkParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    checkParams.width = this.checkBoxWidth;
                    checkParams.height = checkBoxHeight;
                    checkBox.setLayoutParams(checkParams);
                    OptionRowLayout.LayoutParams rowParams = (OptionRowLayout.LayoutParams) optionRow.getLayoutParams();
                    int marginX = horizontalMargin;
                    int marginY = verticalMargin;
                    rowParams.setMargins(marginX, marginY, marginX, marginY);
                    optionRow.setLayoutParams(rowParams);
                    OptionRowLayout.LayoutParams dividerParams = (OptionRowLayout.LayoutParams) optionDivider.getLayoutParams();
                    int dividerMargin = horizontalMargin;
                    dividerParams.setMargins(dividerMargin, 0, dividerMargin, 0);
                    optionDivider.setLayoutParams(dividerParams);
                    Activity host = activity;
                    Object styleValue = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 2063,
                            (char) (47905 - (byte) KeyEvent.getModifierMetaStateMask()),
                            TextUtils.getCapsMode("", 0, 0) + 20)).getField("setHasDecor").get(null);
                    // Five views this time: the level label is styled as well, so levelNameView
                    // must already be assigned above.
                    View[] views = {nameView, priceView, unavailableView, caloriesView, levelNameView};
                    try {
                        Object[] args = {host, styleValue, views};
                        Object cached = ReflectionCache.methods.get(1617979531);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 2063,
                                    (char) (View.MeasureSpec.getMode(0) + 47906),
                                    19 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                            ReflectionCache.methods.put(1617979531, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    nameView.setText(item.getName());
                    ImageView decreaseButton = (ImageView) row.findViewById(R.id.quantity_decrease);
                    TextView quantityView = (TextView) row.findViewById(R.id.quantity_value);
                    ImageView increaseButton = (ImageView) row.findViewById(R.id.quantity_increase);
                    // The decrease button gets margins on all sides plus the fixed button size.
                    // The quantity value gets only top, right and bottom margins, and the increase
                    // button only top and bottom, which keeps the three views close together.
                    LinearLayout.LayoutParams decreaseParams = (LinearLayout.LayoutParams) decreaseButton.getLayoutParams();
                    int quantityMarginX = quantityHorizontalMargin;
                    int quantityMarginY = quantityVerticalMargin;
                    decreaseParams.setMargins(quantityMarginX, quantityMarginY, quantityMarginX, quantityMarginY);
                    decreaseParams.width = quantityButtonWidth;
                    decreaseParams.height = quantityButtonHeight;
                    decreaseButton.setLayoutParams(decreaseParams);
                    LinearLayout.LayoutParams quantityParams = (LinearLayout.LayoutParams) quantityView.getLayoutParams();
                    int quantityTop = quantityVerticalMargin;
                    int quantityRight = quantityHorizontalMargin;
                    View rowView = row;
                    quantityParams.setMargins(0, quantityTop, quantityRight, quantityTop);
                    quantityView.setLayoutParams(quantityParams);
                    LinearLayout.LayoutParams increaseParams = (LinearLayout.LayoutParams) increaseButton.getLayoutParams();
                    int increaseMargin = quantityVerticalMargin;
                    increaseParams.setMargins(0, increaseMargin, 0, increaseMargin);
                    increaseParams.width = quantityButtonWidth;
                    increaseParams.height = quantityButtonHeight;
                    increaseButton.setLayoutParams(increaseParams);
                    // The selector is as tall as a quantity button, so the standard row's height
                    // matches in stepper and level modes.
                    OptionRowLayout.LayoutParams selectorParams = (OptionRowLayout.LayoutParams) levelSelector.getLayoutParams();
                    selectorParams.height = quantityButtonHeight;
                    int selectorMargin = verticalMargin;
                    selectorParams.setMargins(0, selectorMargin, 0, selectorMargin);
                    levelSelector.setLayoutParams(selectorParams);
                    RelativeLayout.LayoutParams previousParams = (RelativeLayout.LayoutParams) previousLevel.getLayoutParams();
                    // Arrows are half the button size in both directions: an 80 by 60 button gives
                    // 40 by 30 arrows.
                    previousParams.width = quantityButtonWidth / 2;
                    previousParams.height = quantityButtonHeight / 2;
                    int previousMarginX = horizontalMargin;
                    int previousMarginY = verticalMargin;
                    previousParams.setMargins(previousMarginX, previousMarginY, previousMarginX, previousMarginY);
                    previousLevel.setLayoutParams(previousParams);
                    RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams) nextLevel.getLayoutParams();
                    nextParams.width = quantityButtonWidth / 2;
                    nextParams.height = quantityButtonHeight / 2;
                    int nextMarginX = horizontalMargin;
                    int nextMarginY = verticalMargin;
                    nextParams.setMargins(nextMarginX, nextMarginY, nextMarginX, nextMarginY);
                    nextLevel.setLayoutParams(nextParams);
                    // Levels are shown only when the group has an option level with a non-null
                    // list. optionLevels itself must not be null, because it is cleared and filled
                    // in place rather than replaced.
                    if (group.getOptionLevel() != null && group.getOptionLevel().getLevels() != null) {
                        optionLevels.clear();
                        optionLevels.addAll(group.getOptionLevel().getLevels());
                        List<OptionLevel> levels = optionLevels;
                        if (levels != null && !levels.isEmpty()) {
                            int defaultPosition;
                            // A stored default position of 0 or more is used as it is. Otherwise
                            // findLevelPosition searches the list and its result is stored, with
                            // anything at or below -1 stored as 0. A search result of -1 therefore
                            // saves 0 and shows the first level. A stored position past the end of
                            // the list would throw IndexOutOfBoundsException.
                            if (item.getOptionLevelDefaultPos() > -1) {
                                int step = flowStateB + 71;
                                flowStateA = step % 128;
                                int parity = step % 2;
                                defaultPosition = item.getOptionLevelDefaultPos();
                            } else {
                                defaultPosition = findLevelPosition(optionLevels);
                                item.setOptionLevelDefaultPos(defaultPosition > -1
                                        ? defaultPosition : 0);
                            }
                            levelNameView.setText(optionLevels.get(defaultPosition
                                    <= -1 ? 0 : defaultPosition).getName());
                        }
                    }
                    // Calls prepareLevelChange for this child, then dispatch with the adapter, the
                    // shared level list, the direction "Left" and the item bound at build time,
                    // and finally rebinds the list so the label shows the new level.
                    previousLevel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            OptionLevelsAdapter.this.prepareLevelChange(index, items);
                            Object[] levelArgs = new Object[4];
                            OptionLevelsAdapter adapter = OptionLevelsAdapter.this;
                            levelArgs[0] = adapter;
                            levelArgs[1] = adapter.optionLevels;
                            levelArgs[2] = "Left";
                            levelArgs[3] = item;
                            OptionLevelsAdapter.dispatch(levelArgs, 727882068, -727882066,
                                    (int) System.currentTimeMillis());
                            OptionLevelsAdapter.this.notifyDataSetChanged();
                        }
                    });
                    // Same sequence as the previous arrow but with the direction "Right".
                    nextLevel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            OptionLevelsAdapter.this.prepareLevelChange(index, items);
                            Object[] levelArgs = new Object[4];
                            OptionLevelsAdapter adapter = OptionLevelsAdapter.this;
                            levelArgs[0] = adapter;
                            levelArgs[1] = adapter.optionLevels;
                            levelArgs[2] = "Right";
                            levelArgs[3] = item;
                            OptionLevelsAdapter.dispatch(levelArgs, 727882068, -727882066,
                                    (int) System.currentTimeMillis());
                            OptionLevelsAdapter.this.notifyDataSetChanged();
                        }
                    });
                    // Same price rule as in the pizza rows: exactly 0.0 hides the label, and
                    // anything else shows the plus sign, the helper-formatted price and two
                    // spaces.
                    if (item.getPrice() != 0.0) {
                        priceView.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder().append(plusSign);
                        double price = item.getPrice();
                        String formattedPrice;
                        try {
                            Object[] args = {price};
                            Object cached = ReflectionCache.methods.get(-1326462456);
                            if (cached == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                cached = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                        + 2062, (char) (47906 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 21))
                                        .getMethod("invokeSuspend", double.class);
                                ReflectionCache.methods.put(-1326462456, cached);
                            }
                            formattedPrice = (String) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        priceView.setText(builder.append(formattedPrice).append("  ").toString());
                    } else {
                        priceView.setVisibility(View.GONE);
                    }
                    // Breaking out of this block skips the text update, which leaves the view
                    // hidden when base and max are both empty.
                    caloriesBlock: {
                        if (showCalories) {
                            if (TextUtils.isEmpty(item.getBaseCalories())) {
                                int step = flowStateB + 115;
                                flowStateA = step % 128;
                                int parity = step % 2;
                                if (TextUtils.isEmpty(item.getMaxCalories())) {
                                    caloriesView.setVisibility(View.GONE);
                                    break caloriesBlock;
                                }
                            }
                            caloriesView.setVisibility(View.VISIBLE);
                            String baseCalories = item.getBaseCalories();
                            String maxCalories = item.getMaxCalories();
                            // Built before the branches but used only when both values are
                            // present. "150", " to " and "300" give "150 to 300".
                            String calorieRange = baseCalories + item.getCaloriesSeparator() + maxCalories;
                            String caloriesLabel;
                            // Every path inside this block assigns caloriesLabel before leaving,
                            // and the result is then written to the view below.
                            formatted: {
                                if (baseCalories != null && baseCalories.length() > 0 && maxCalories != null
                                        && maxCalories.length() > 0) {
                                    try {
                                        caloriesLabel = activity.getResources()
                                                .getString(R.string.calories_format, calorieRange);
                                    } catch (IllegalFormatConversionException formatError) {
                                        caloriesLabel = activity.getResources()
                                                .getString(R.string.calories_format);
                                    }
                                } else {
                                    // Breaking out of this block means base calories are null or
                                    // empty, so control falls through to the max-only check.
                                    noBaseCalories: {
                                        if (baseCalories != null) {
                                            int step = flowStateB + 91;
                                            flowStateA = step % 128;
                                            if (step % 2 != 0) {
                                                int length = baseCalories.length();
                                                int trap = 5 / 0;
                                                if (length <= 0) {
                                                    break noBaseCalories;
                                                }
                                            } else if (baseCalories.length() <= 0) {
                                                break noBaseCalories;
                                            }
                                            int nextStep = flowStateA + 91;
                                            flowStateB = nextStep % 128;
                                            int nextParity = nextStep % 2;
                                            try {
                                                if (nextParity == 0) {
                                                    Resources resources = activity.getResources();
                                                    int formatId = R.string.calories_format;
                                                    Object[] formatArgs = new Object[0];
                                                    formatArgs[1] = baseCalories;
                                                    caloriesLabel = resources.getString(formatId, formatArgs);
                                                    break formatted;
                                                }
                                                caloriesLabel = activity.getResources()
                                                        .getString(R.string.calories_format, baseCalories);
                                                break formatted;
                                            } catch (IllegalFormatConversionException formatError) {
                                                caloriesLabel = activity.getResources()
                                                        .getString(R.string.calories_format);
                                                break formatted;
                                            }
                                        }
                                    }
                                    // Max alone is formatted, with the same raw-resource fallback
                                    // when the format rejects the argument.
                                    if (maxCalories != null && maxCalories.length() > 0) {
                                        try {
                                            caloriesLabel = activity.getResources()
                                                    .getString(R.string.calories_format, maxCalories);
                                        } catch (IllegalFormatConversionException formatError) {
                                            caloriesLabel = activity.getResources()
                                                    .getString(R.string.calories_format);
                                        }
                                    } else {
                                        caloriesLabel = "";
                                    }
                                }
                            }
                            caloriesView.setText(caloriesLabel);
                        } else {
                            caloriesView.setVisibility(View.GONE);
                        }
                    }
                    // In quantity mode the stepper replaces the checkbox and the level selector,
                    // and the row's clickable area stops taking taps, so only the plus and minus
                    // buttons change the item.
                    if (group.isQuantities()) {
                        quantityContainer.setVisibility(View.VISIBLE);
                        levelSelector.setVisibility(View.GONE);
                        clickableArea.setClickable(false);
                        checkBox.setVisibility(View.GONE);
                        // Zero and negative quantities are both shown as "0".
                        if (childAt(index, items).getCurrentQuantity() > 0) {
                            quantityView.setText(String.valueOf(childAt(index, items).getCurrentQuantity()));
                        } else {
                            quantityView.setText("0");
                        }
                        OptionGroup quantityGroup = group;
                        // Works from the item captured at bind time: current quantity minus one,
                        // ignored if that would go below zero. Going from 1 to 0 deselects the
                        // item, and any value above zero keeps it selected. updateQuantity runs
                        // only when trackSelections is set.
                        decreaseButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                int quantity = item.getCurrentQuantity() - 1;
                                if (quantity >= 0) {
                                    quantityView.setText(String.valueOf(quantity));
                                    OptionLevelsAdapter.this.childAt(index, items).setCurrentQuantity(quantity);
                                    if (quantity <= 0) {
                                        OptionLevelsAdapter.this.childAt(index, items).setSelected(false);
                                    } else {
                                        OptionLevelsAdapter.this.childAt(index, items).setSelected(true);
                                    }
                                    if (OptionLevelsAdapter.this.trackSelections) {
                                        OptionLevelsAdapter.this.updateQuantity(index, items, item, quantity, quantityGroup);
                                    }
                                }
                            }
                        });
                        // The cap is the group's max selects parsed as an int, or the max_quantity
                        // integer resource when the group has none. Integer.parseInt throws
                        // NumberFormatException on non-numeric text. With a cap of "3" and a
                        // current quantity of 2 the new value 3 is stored and shown. The selected
                        // flag and updateQuantity then receive the incremented value.
                        increaseButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                int quantity = item.getCurrentQuantity() + 1;
                                if (quantityGroup.getMaxSelects() != null) {
                                    if (quantity > 0 && item.getCurrentQuantity()
                                            < Integer.parseInt(quantityGroup.getMaxSelects())) {
                                        quantityView.setText(String.valueOf(quantity));
                                        OptionLevelsAdapter.this.childAt(index, items).setCurrentQuantity(quantity);
                                    }
                                } else if (quantity > 0 && item.getCurrentQuantity()
                                        < OptionLevelsAdapter.this.activity
                                        .getResources()
                                        .getInteger(R.integer.max_quantity)) {
                                    quantityView.setText(String.valueOf(quantity));
                                    OptionLevelsAdapter.this.childAt(index, items).setCurrentQuantity(quantity);
                                }
                                if (quantity <= 0) {
                                    OptionLevelsAdapter.this.childAt(index, items).setSelected(false);
                                } else {
                                    OptionLevelsAdapter.this.childAt(index, items).setSelected(true);
                                }
                                if (OptionLevelsAdapter.this.trackSelections) {
                                    OptionLevelsAdapter.this.updateQuantity(index, items, item, quantity, quantityGroup);
                                }
                            }
                        });
                        // isSelected returns null until something has set it, so a default item
                        // starts at quantity 1 and selected only on its first bind. Once a stepper
                        // tap sets the flag, the default no longer applies.
                        if (childAt(index, items).isSelected() == null
                                && childAt(index, items).getCurrentQuantity() == 0
                                && item.isDefault()) {
                            int currentQuantity = item.getCurrentQuantity();
                            childAt(index, items).setCurrentQuantity(currentQuantity + 1);
                            childAt(index, items).setSelected(true);
                            quantityView.setText(String.valueOf(item.getCurrentQuantity()));
                        } else {
                            quantityView.setText(String.valueOf(item.getCurrentQuantity()));
                        }
                        // Quantity rows return here. They skip checkbox state, accessibility
                        // toggling and the row tag.
                        return rowView;
                    }
                    CheckBox checkBoxView = checkBox;
                    quantityContainer.setVisibility(View.GONE);
                    checkBoxView.setVisibility(View.VISIBLE);
                    boolean always = item.getAvailability().isAlways();
                    // Exactly one of the unavailable notice and the checkbox is visible, depending
                    // on whether the item is always available.
                    unavailableView.setVisibility(always ? View.GONE : View.VISIBLE);
                    checkBoxView.setVisibility(always ? View.VISIBLE : View.GONE);
                    CheckBox boundCheckBox;
                    if (always) {
                        // A stored array means this group has been bound before in checkbox mode,
                        // so its per-child flags are reused. The array is indexed by child
                        // position and must be long enough for items.
                        if (checkedStates.containsKey(index)) {
                            boolean[] states = checkedStates.get(index);
                            childAt(index, items).isDefault();
                            checkBoxView.getTag();
                            if (checkBoxView.getTag() != null) {
                                checkBoxView.getTag();
                            }
                            // Defaults are forced on only while the preselect_defaults resource is
                            // true, the item is a default, and nobody has clicked a child of this
                            // group yet. Every toggle listener sets childClicked, so after the
                            // first click the saved flags below are used and a user's uncheck
                            // sticks.
                            if (activity.getResources()
                                    .getBoolean(R.bool.preselect_defaults)
                                    && childAt(index, items).isDefault() && !group.isChildClicked()) {
                                // The forced check is recorded in three places: the group's flag
                                // array, the checkbox and its tag, and the item's checked string
                                // "true".
                                states[items] = true;
                                checkBoxView.setChecked(true);
                                checkBoxView.setTag(Boolean.valueOf(true));
                                item.setChecked(String.valueOf(true));
                                // The checkbox was just checked, so this test takes the selected
                                // branch and the spoken text says selected.
                                if (checkBoxView.isChecked()) {
                                    OptionRowLayout target = this.accessibleRow;
                                    String description = item.getName() + " "
                                            + activity.getResources()
                                            .getString(R.string.accessibility_price_prefix)
                                            + " " + item.getPrice()
                                            + activity.getResources()
                                            .getString(R.string.accessibility_currency)
                                            + " " + activity.getResources()
                                            .getString(R.string.accessibility_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = false;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = target;
                                        Object cached = ReflectionCache.methods.get(-249109174);
                                        if (cached == null) {
                                            cached = ((Class) ReflectionCache.loadClass(2083
                                                    - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    (char) KeyEvent.getDeadChar(0, 0), View.resolveSize(0, 0) + 15))
                                                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                    boolean.class);
                                            ReflectionCache.methods.put(-249109174, cached);
                                        }
                                        ((Method) cached).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                } else {
                                    OptionRowLayout target = this.accessibleRow;
                                    String description = item.getName() + " "
                                            + activity.getResources()
                                            .getString(R.string.accessibility_price_prefix)
                                            + " " + item.getPrice()
                                            + activity.getResources()
                                            .getString(R.string.accessibility_currency)
                                            + " " + activity.getResources()
                                            .getString(R.string.accessibility_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = false;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = target;
                                        Object cached = ReflectionCache.methods.get(-249109174);
                                        if (cached == null) {
                                            int classId = 2083 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                    + 15))
                                                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                    boolean.class);
                                            ReflectionCache.methods.put(-249109174, cached);
                                        }
                                        ((Method) cached).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                }
                            } else {
                                // Restores the saved flag to the checkbox and copies it into the
                                // item as the string "true" or "false".
                                checkBoxView.setChecked(states[items]);
                                item.setChecked(String.valueOf(states[items]));
                                // The key is the group description followed by the item name. It
                                // is refreshed only when an entry already exists; new entries are
                                // added by the click runnables.
                                String key = group.getDescription() + item.getName();
                                if (checkedByName.containsKey(key)) {
                                    int step = flowStateB + 89;
                                    flowStateA = step % 128;
                                    if (step % 2 != 0) {
                                        checkedByName.put(key, states[items]);
                                        int trap = 12 / 0;
                                    } else {
                                        checkedByName.put(key, states[items]);
                                    }
                                }
                                if (checkBoxView.isChecked()) {
                                    OptionRowLayout target = this.accessibleRow;
                                    String description = item.getName() + " "
                                            + activity.getResources()
                                            .getString(R.string.accessibility_price_prefix)
                                            + " " + item.getPrice()
                                            + activity.getResources()
                                            .getString(R.string.accessibility_currency)
                                            + " " + activity.getResources()
                                            .getString(R.string.accessibility_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = false;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = target;
                                        Object cached = ReflectionCache.methods.get(-249109174);
                                        if (cached == null) {
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            float minVolume = AudioTrack.getMinVolume();
                                            cached = ((Class) ReflectionCache.loadClass(2082 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1),
                                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                    15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                    boolean.class);
                                            ReflectionCache.methods.put(-249109174, cached);
                                        }
                                        ((Method) cached).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                } else {
                                    OptionRowLayout target = this.accessibleRow;
                                    String description = item.getName() + " "
                                            + activity.getResources()
                                            .getString(R.string.accessibility_price_prefix)
                                            + " " + item.getPrice()
                                            + activity.getResources()
                                            .getString(R.string.accessibility_currency)
                                            + " " + activity.getResources()
                                            .getString(R.string.accessibility_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = false;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = target;
                                        Object cached = ReflectionCache.methods.get(-249109174);
                                        if (cached == null) {
                                            int classId = 2082 - TextUtils.lastIndexOf("", '0', 0);
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            cached = ((Class) ReflectionCache.loadClass(classId,
                                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                    - 1), TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                    boolean.class);
                                            ReflectionCache.methods.put(-249109174, cached);
                                        }
                                        ((Method) cached).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                }
                            }
                        } else {
                            // First bind of this group: an all-false array sized to the group's
                            // current child count is stored. Later binds of its children take the
                            // restore path above.
                            boolean[] states = new boolean[getChildrenCount(index)];
                            checkedStates.put(index, states);
                            if (!!activity.getResources()
                                    .getBoolean(R.bool.preselect_defaults)
                                    && !!childAt(index, items).isDefault() && !group.isChildClicked()) {
                                states[items] = true;
                                checkBoxView.setChecked(true);
                                checkBoxView.setTag(Boolean.valueOf(true));
                                item.setChecked(String.valueOf(true));
                                if (checkBoxView.isChecked()) {
                                    OptionRowLayout target = this.accessibleRow;
                                    String description = item.getName() + " "
                                            + activity.getResources()
                                            .getString(R.string.accessibility_price_prefix)
                                            + " " + item.getPrice()
                                            + activity.getResources()
                                            .getString(R.string.accessibility_currency)
                                            + " " + activity.getResources()
                                            .getString(R.string.accessibility_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = false;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = target;
                                        Object cached = ReflectionCache.methods.get(-249109174);
                                        if (cached == null) {
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            cached = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 2084,
                                                    (char) View.getDefaultSize(0, 0), TextUtils.indexOf("", "", 0) + 15))
                                                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                    boolean.class);
                                            ReflectionCache.methods.put(-249109174, cached);
                                        }
                                        ((Method) cached).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                } else {
                                    OptionRowLayout target = this.accessibleRow;
                                    String description = item.getName() + " "
                                            + activity.getResources()
                                            .getString(R.string.accessibility_price_prefix)
                                            + " " + item.getPrice()
                                            + activity.getResources()
                                            .getString(R.string.accessibility_currency)
                                            + " " + activity.getResources()
                                            .getString(R.string.accessibility_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = false;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = target;
                                        Object cached = ReflectionCache.methods.get(-249109174);
                                        if (cached == null) {
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            cached = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                                    : elapsedCpuTime == 0L ? 0 : 1) + 2082,
                                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    15 - Color.argb(0, 0, 0, 0)))
                                                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                    boolean.class);
                                            ReflectionCache.methods.put(-249109174, cached);
                                        }
                                        ((Method) cached).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                }
                            } else {
                                checkBoxView.setChecked(states[items]);
                                item.setChecked(String.valueOf(states[items]));
                                if (checkBoxView.isChecked()) {
                                    OptionRowLayout target = this.accessibleRow;
                                    String description = item.getName() + " "
                                            + activity.getResources()
                                            .getString(R.string.accessibility_price_prefix)
                                            + " " + item.getPrice()
                                            + activity.getResources()
                                            .getString(R.string.accessibility_currency)
                                            + " " + activity.getResources()
                                            .getString(R.string.accessibility_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = false;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = target;
                                        Object cached = ReflectionCache.methods.get(-249109174);
                                        if (cached == null) {
                                            cached = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 2083,
                                                    (char) ExpandableListView.getPackedPositionType(0L),
                                                    -16777201 - Color.rgb(0, 0, 0)))
                                                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                    boolean.class);
                                            ReflectionCache.methods.put(-249109174, cached);
                                        }
                                        ((Method) cached).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                } else {
                                    OptionRowLayout target = this.accessibleRow;
                                    String description = item.getName() + " "
                                            + activity.getResources()
                                            .getString(R.string.accessibility_price_prefix)
                                            + " " + item.getPrice()
                                            + activity.getResources()
                                            .getString(R.string.accessibility_currency)
                                            + " " + activity.getResources()
                                            .getString(R.string.accessibility_not_selected);
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = false;
                                        args[2] = " ";
                                        args[1] = description;
                                        args[0] = target;
                                        Object cached = ReflectionCache.methods.get(-249109174);
                                        if (cached == null) {
                                            cached = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 2083,
                                                    (char) TextUtils.getCapsMode("", 0, 0),
                                                    15 - TextUtils.getOffsetAfter("", 0)))
                                                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                    boolean.class);
                                            ReflectionCache.methods.put(-249109174, cached);
                                        }
                                        ((Method) cached).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failure;
                                    }
                                }
                            }
                        }
                        // Called with the group position, the checkbox and the level selector once
                        // the checkbox state for this bind is settled.
                        refreshSelection(index, checkBoxView, levelSelector);
                        // Read before the mandatory test. It can be null, empty, or the literal
                        // text "null", which are all treated as missing.
                        String maxSelects = groupAt(index).getMaxSelects();
                        groupAt(index).getDescription();
                        groupAt(index).isMandatory();
                        boolean multiSelect;
                        // A mandatory group is single-choice. Otherwise a usable max selects value
                        // is converted by a cached helper that returns an Integer: 1 means
                        // single-choice, and any other count, such as 4, means multi-choice. A
                        // missing value means multi-choice. A helper failure breaks to the failure
                        // block.
                        if (!groupAt(index).isMandatory()) {
                            if (!TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null")) {
                                int maxCount;
                                try {
                                    Object[] args = {maxSelects};
                                    Object cached = ReflectionCache.methods.get(1502865266);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.loadClass(2063
                                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                (char) (47906 - KeyEvent.normalizeMetaState(0)),
                                                20 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                .getMethod("values", String.class);
                                        ReflectionCache.methods.put(1502865266, cached);
                                    }
                                    maxCount = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failure;
                                }
                                if (maxCount == 1) {
                                    multiSelect = false;
                                } else {
                                    multiSelect = true;
                                }
                            } else {
                                multiSelect = true;
                            }
                        } else {
                            multiSelect = false;
                        }
                        // "accessibility" is the Context.ACCESSIBILITY_SERVICE name. When the
                        // service is on, the whole accessible row also toggles the option,
                        // alongside the checkbox listener set further down.
                        if (((AccessibilityManager) activity.getSystemService("accessibility"))
                                .isEnabled()) {
                            OptionRowLayout accessibilityTarget = this.accessibleRow;
                            boundCheckBox = checkBoxView;
                            OptionGroup accessibilityGroup = group;
                            boolean accessibilityMultiSelect = multiSelect;
                            // This listener keeps its own static counters and decoding state,
                            // separate from the adapter's and from the other listeners' copies.
                            accessibilityTarget.setOnClickListener(new View.OnClickListener() {
                                private static final byte[] encodedBytes = {};
                                private static final int encodedSeed;
                                private static int cursorA;
                                private static int cursorB;
                                private static int clickStateA;
                                private static int clickStateB;
                                private static long cipherKey;

                                static {
                                    encodedSeed = 89;
                                    cursorA = 0;
                                    cursorB = 1;
                                    clickStateA = 0;
                                    clickStateB = 1;
                                    cipherKey = 6090605084853537583L;
                                }

                                // CharCipherState.init derives a char array from the key, input
                                // and offset. The first four chars act as a repeating key: each
                                // later char is XORed with chars[index % 4] and passed with its
                                // offset and the key to a cached helper, which returns the
                                // replacement char. The loop body never increments state.index, so
                                // it depends on the second helper, which receives the state
                                // object, to move it forward.
                                private static void decode(char[] input, int offset, Object[] out) {
                                    CharCipherState state = new CharCipherState();
                                    char[] chars = CharCipherState.init(cipherKey
                                            ^ 0x991ed151d4324387L, input, offset);
                                    // Decoding starts after the four key chars, and state.offset
                                    // is the position counted from there: index 4 is offset 0.
                                    state.index = 4;
                                    while (state.index < chars.length) {
                                        int step = cursorB + 45;
                                        cursorA = step % 128;
                                        int parity = step % 2;
                                        state.offset = state.index - 4;
                                        int position = state.index;
                                        long mixed = chars[state.index] ^ chars[state.index % 4];
                                        long offsetValue = state.offset;
                                        long key = cipherKey;
                                        Throwable error;
                                        failure: {
                                            char decoded;
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = key;
                                                args[1] = offsetValue;
                                                args[0] = mixed;
                                                // The helper is resolved once. The class comes from
                                                // loadClass and the method name from buildName, and
                                                // the Method is cached under its key so later clicks
                                                // skip the lookup.
                                                Object cached = ReflectionCache.methods.get(692804793);
                                                if (cached == null) {
                                                    Class decoderClass = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("")
                                                            + 1337, (char) (-1 - MotionEvent.axisFromString("")),
                                                            View.getDefaultSize(0, 0) + 13);
                                                    byte first = (byte) (encodedBytes[2] + 1);
                                                    byte second = (byte) (first + 1);
                                                    Object[] name = new Object[1];
                                                    buildName(first, second, (byte) second, name);
                                                    cached = decoderClass.getMethod((String) name[0], long.class, long.class,
                                                            long.class);
                                                    ReflectionCache.methods.put(692804793, cached);
                                                }
                                                decoded = (Character) ((Method) cached).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break failure;
                                            }
                                            // The decoded char overwrites the encoded one in
                                            // place, so later mixing reads only the four untouched
                                            // key chars.
                                            chars[position] = decoded;
                                            try {
                                                Object[] args = {state, state};
                                                Object cached = ReflectionCache.methods.get(1712411853);
                                                if (cached == null) {
                                                    Class decoderClass = (Class) ReflectionCache.loadClass(396
                                                            - KeyEvent.normalizeMetaState(0),
                                                            (char) Color.argb(0, 0, 0, 0),
                                                            29 - (android.os.Process.myTid() >> 22));
                                                    byte first = (byte) (encodedBytes[2] + 1);
                                                    byte second = (byte) (first + 1);
                                                    Object[] name = new Object[1];
                                                    buildName(first, second, (byte) (second + 1), name);
                                                    cached = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                                    ReflectionCache.methods.put(1712411853, cached);
                                                }
                                                ((Method) cached).invoke(null, args);
                                                continue;
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                            }
                                        }
                                        // Method.invoke wraps the helper's own exception, so the
                                        // cause is rethrown when present and the raw throwable
                                        // otherwise.
                                        Throwable cause = error.getCause();
                                        if (cause != null) {
                                            throw OptionLevelsAdapter.sneakyRethrow(cause);
                                        }
                                        throw OptionLevelsAdapter.sneakyRethrow(error);
                                    }
                                    // The four key chars are dropped, so the string holds only the
                                    // decoded part.
                                    String result = new String(chars, 4, chars.length - 4);
                                    int step = cursorA + 29;
                                    cursorB = step % 128;
                                    int parity = step % 2;
                                    out[0] = result;
                                }

                                // When the group's description equals the string decoded at click
                                // time, selectionNote is cleared. Then the group is marked as
                                // clicked, which stops default preselection, and dispatch receives
                                // the adapter, row, checkbox, group and child positions and the
                                // single/multi flag. The group position is also passed as
                                // dispatch's last argument.
                                @Override
                                public void onClick(View clicked) {
                                    int step = clickStateB + 67;
                                    clickStateA = step % 128;
                                    check: {
                                        if (step % 2 != 0) {
                                            String groupDescription = accessibilityGroup.getDescription();
                                            char[] encoded = {};
                                            int deadChar = KeyEvent.getDeadChar(1, 0);
                                            Object[] decoded = new Object[1];
                                            decode(encoded, deadChar, decoded);
                                            if (!groupDescription.equals(((String) decoded[0]).intern())) {
                                                break check;
                                            }
                                        } else {
                                            String groupDescription = accessibilityGroup.getDescription();
                                            char[] encoded = {};
                                            int deadChar = KeyEvent.getDeadChar(0, 0);
                                            Object[] decoded = new Object[1];
                                            decode(encoded, deadChar, decoded);
                                            if (!groupDescription.equals(((String) decoded[0]).intern())) {
                                                break check;
                                            }
                                        }
                                        int resetStep = clickStateA + 47;
                                        clickStateB = resetStep % 128;
                                        if (resetStep % 2 == 0) {
                                            OptionLevelsAdapter.this.selectionNote = "";
                                            int trap = 49 / 0;
                                        } else {
                                            OptionLevelsAdapter.this.selectionNote = "";
                                        }
                                    }
                                    accessibilityGroup.setChildClicked(true);
                                    Object[] toggleArgs = new Object[6];
                                    toggleArgs[0] = OptionLevelsAdapter.this;
                                    toggleArgs[1] = rowView;
                                    toggleArgs[2] = checkBoxView;
                                    int groupIndex = index;
                                    int childIndex = items;
                                    boolean multiple = accessibilityMultiSelect;
                                    toggleArgs[3] = groupIndex;
                                    toggleArgs[4] = childIndex;
                                    toggleArgs[5] = multiple;
                                    OptionLevelsAdapter.dispatch(toggleArgs, -1617435033, 1617435034, groupIndex);
                                    // Posted to the checkbox so it runs after the current click
                                    // has finished, and reads the checkbox state as dispatch left
                                    // it.
                                    checkBoxView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Single-choice groups re-apply the group's options
                                            // after each toggle, so the other children can be
                                            // updated to match.
                                            if (!accessibilityMultiSelect) {
                                                OptionLevelsAdapter.this.applyOptions(index,
                                                        accessibilityGroup.getOptions(), accessibilityGroup);
                                            }
                                            // Reports the group position, item name, new checked
                                            // state and group description.
                                            OptionLevelsAdapter.this.onOptionToggled(index,
                                                    item.getName(), checkBoxView.isChecked(),
                                                    accessibilityGroup.getDescription());
                                            // With tracking on, the item's checked string follows
                                            // the checkbox. Only items without a size value are
                                            // written to checkedByName.
                                            if (OptionLevelsAdapter.this.trackSelections) {
                                                item.setChecked(String.valueOf(checkBoxView.isChecked()));
                                                if (TextUtils.isEmpty(item.getSize())) {
                                                    OptionLevelsAdapter.this.checkedByName
                                                            .put(accessibilityGroup.getDescription()
                                                            + item.getName(), checkBoxView.isChecked());
                                                    (new boolean[OptionLevelsAdapter.this.getChildrenCount(index)])[items] = true;
                                                }
                                            }
                                            // Runs last, after the item and map updates, so
                                            // refreshSelection sees the new state.
                                            if (OptionLevelsAdapter.this.trackSelections) {
                                                OptionLevelsAdapter.this.refreshSelection(index, checkBoxView, levelSelector);
                                            }
                                        }
                                    });
                                }

                                // Builds a method name by writing a running value into a byte
                                // array and adding successive bytes from encodedBytes until the
                                // position reaches last. The bytes are turned into chars by the
                                // String(byte[], int) constructor with a high byte of 0.
                                private static void buildName(int start, byte count, short seed, Object[] out) {
                                    int index = start + 4;
                                    int length = count * 2;
                                    int value = 108 - seed;
                                    byte[] source = encodedBytes;
                                    byte[] result = new byte[1 - length];
                                    int last = 0 - length;
                                    int position = -1;
                                    if (source == null) {
                                        value = last + value;
                                    }
                                    while (true) {
                                        position++;
                                        result[position] = (byte) value;
                                        if (position == last) {
                                            out[0] = new String(result, 0);
                                            return;
                                        }
                                        index++;
                                        value += source[index];
                                    }
                                }
                            });
                        } else {
                            // Without accessibility only the checkbox and the clickable area get
                            // toggle listeners. The accessible row keeps whatever listener it had.
                            boundCheckBox = checkBoxView;
                        }
                        // Locals copied for the anonymous classes below, so they keep this bind's
                        // group, mode, checkbox and selector.
                        OptionGroup toggleGroup = group;
                        boolean toggleMultiSelect = multiSelect;
                        CheckBox toggledBox = boundCheckBox;
                        final RelativeLayout toggleSelector = levelSelector;
                        // Same flow as the accessibility listener: check the decoded name, mark
                        // the group clicked, dispatch the toggle, then post the follow-up work to
                        // the checkbox.
                        boundCheckBox.setOnClickListener(new View.OnClickListener() {
                            private static final byte[] encodedBytes = {};
                            private static final int encodedSeed;
                            private static int cursorA;
                            private static int cursorB;
                            private static int clickStateA;
                            private static int clickStateB;
                            private static char[] alphabet;
                            private static int shiftSeed;
                            private static boolean useCharInput;
                            private static boolean useByteInput;

                            static {
                                encodedSeed = 247;
                                cursorA = 0;
                                cursorB = 1;
                                clickStateA = 0;
                                clickStateB = 1;
                                alphabet = new char[]{};
                                shiftSeed = -767117854;
                                useCharInput = true;
                                useByteInput = true;
                            }

                            // A string is decoded from one of three inputs. If alphabet is
                            // non-null, each of its chars is first mapped through a cached helper
                            // into a new table. A second helper turns shiftSeed into a shift. Each
                            // output char is then a table lookup on the input read from its last
                            // element backward, with offset and shift applied. Both flags are set
                            // true in the static block and nothing here reassigns them, so the
                            // byte input path is the one taken.
                            private static void decode(int[] ints, byte[] bytes, char[] chars, int offset, Object[] out) {
                                DecodeCursor cursor = new DecodeCursor();
                                char[] table = alphabet;
                                Throwable error;
                                failure: {
                                    if (table != null) {
                                        int length = table.length;
                                        char[] mapped = new char[length];
                                        for (int i = 0; i < length; i++) {
                                            char c = table[i];
                                            char mappedChar;
                                            try {
                                                Object[] args = {(int) c};
                                                Object cached = ReflectionCache.methods.get(-1050885821);
                                                if (cached == null) {
                                                    Class mapperClass = (Class) ReflectionCache.loadClass(1385
                                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                            (char) (21333
                                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                                            Gravity.getAbsoluteGravity(0, 0) + 22);
                                                    byte first = (byte) 0;
                                                    byte second = (byte) first;
                                                    Object[] name = new Object[1];
                                                    buildName(first, second, (byte) (second + 1), name);
                                                    cached = mapperClass.getMethod((String) name[0], int.class);
                                                    ReflectionCache.methods.put(-1050885821, cached);
                                                }
                                                mappedChar = (Character) ((Method) cached).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break failure;
                                            }
                                            mapped[i] = mappedChar;
                                        }
                                        table = mapped;
                                    }
                                    // The shift depends only on shiftSeed, and is computed again
                                    // on every call because it is not cached.
                                    int seed = shiftSeed;
                                    int shift;
                                    try {
                                        Object[] args = {seed};
                                        Object cached = ReflectionCache.methods.get(-604909866);
                                        if (cached == null) {
                                            Class shiftClass = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 1522,
                                                    (char) (MotionEvent.axisFromString("") + 41320),
                                                    13 - KeyEvent.getDeadChar(0, 0));
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            buildName(first, second, (byte) second, name);
                                            cached = shiftClass.getMethod((String) name[0], int.class);
                                            ReflectionCache.methods.put(-604909866, cached);
                                        }
                                        shift = (Integer) ((Method) cached).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw OptionLevelsAdapter.sneakyRethrow(cause);
                                        }
                                        throw OptionLevelsAdapter.sneakyRethrow(thrown);
                                    }
                                    if (useByteInput) {
                                        int step = cursorB + 95;
                                        cursorA = step % 128;
                                        int parity = step % 2;
                                        cursor.length = bytes.length;
                                        char[] result = new char[cursor.length];
                                        cursor.position = 0;
                                        int nextStep = cursorA + 91;
                                        cursorB = nextStep % 128;
                                        int nextParity = nextStep % 2;
                                        // The loop relies on the cached helper, which receives the
                                        // cursor, to advance cursor.position. This loop never
                                        // increments it itself.
                                        while (cursor.position < cursor.length) {
                                            int loopStep = cursorA + 93;
                                            cursorB = loopStep % 128;
                                            if (loopStep % 2 == 0) {
                                                result[cursor.position] = (char) (table[bytes[cursor.length + 1 + cursor.position] - offset]
                                                        + shift);
                                                try {
                                                    Object[] args = {cursor, cursor};
                                                    Object cached = ReflectionCache.methods.get(-1778998400);
                                                    if (cached == null) {
                                                        float complexToFloat = TypedValue.complexToFloat(0);
                                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F,
                                                                0.0F);
                                                        cached = ((Class) ReflectionCache.loadClass(76 - (complexToFloat > 0.0F ? 1
                                                                : complexToFloat == 0.0F ? 0 : -1),
                                                                (char) ((complexToFraction > 0.0F ? 1
                                                                : complexToFraction == 0.0F ? 0 : -1) + 26904),
                                                                26 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                                                .getMethod("", Object.class, Object.class);
                                                        ReflectionCache.methods.put(-1778998400, cached);
                                                    }
                                                    ((Method) cached).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failure;
                                                }
                                            } else {
                                                result[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + offset]
                                                        - shift);
                                                try {
                                                    Object[] args = {cursor, cursor};
                                                    Object cached = ReflectionCache.methods.get(-1778998400);
                                                    if (cached == null) {
                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                        cached = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                                                : maxVolume == 0.0F ? 0 : -1) + 75,
                                                                (char) ((android.os.Process.myTid() >> 22) + 26904),
                                                                26 - TextUtils.indexOf("", '0')))
                                                                .getMethod("", Object.class, Object.class);
                                                        ReflectionCache.methods.put(-1778998400, cached);
                                                    }
                                                    ((Method) cached).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    error = thrown;
                                                    break failure;
                                                }
                                            }
                                        }
                                        // Output chars stay in order of output position, but each
                                        // is read from the reversed input.
                                        out[0] = new String(result);
                                        return;
                                    }
                                    if (useCharInput) {
                                        cursor.length = chars.length;
                                        char[] result = new char[cursor.length];
                                        cursor.position = 0;
                                        while (cursor.position < cursor.length) {
                                            int step = cursorA + 121;
                                            cursorB = step % 128;
                                            int parity = step % 2;
                                            result[cursor.position] = (char) (table[chars[cursor.length - 1 - cursor.position] - offset]
                                                    - shift);
                                            try {
                                                Object[] args = {cursor, cursor};
                                                Object cached = ReflectionCache.methods.get(-1778998400);
                                                if (cached == null) {
                                                    int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 77;
                                                    char classKey = (char) (TextUtils.indexOf("", '0') + 26905);
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                                                            27 - (packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1)))
                                                            .getMethod("", Object.class, Object.class);
                                                    ReflectionCache.methods.put(-1778998400, cached);
                                                }
                                                ((Method) cached).invoke(null, args);
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break failure;
                                            }
                                        }
                                        out[0] = new String(result);
                                        return;
                                    }
                                    // Integer input is reversed the same way but advances the
                                    // cursor itself, with no helper call.
                                    cursor.length = ints.length;
                                    char[] result = new char[cursor.length];
                                    cursor.position = 0;
                                    while (cursor.position < cursor.length) {
                                        result[cursor.position] = (char) (table[ints[cursor.length - 1 - cursor.position] - offset]
                                                - shift);
                                        cursor.position++;
                                    }
                                    String decodedText = new String(result);
                                    int step = cursorB + 45;
                                    cursorA = step % 128;
                                    if (step % 2 != 0) {
                                        int trap = 34 / 0;
                                        out[0] = decodedText;
                                        return;
                                    }
                                    out[0] = decodedText;
                                    return;
                                }
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw OptionLevelsAdapter.sneakyRethrow(cause);
                                }
                                throw OptionLevelsAdapter.sneakyRethrow(error);
                            }

                            // The offset is 127 minus a shifted platform duration. decode receives
                            // only the byte input, with null for the int and char arrays.
                            @Override
                            public void onClick(View clicked) {
                                int step = clickStateA + 1;
                                clickStateB = step % 128;
                                int parity = step % 2;
                                String groupDescription = toggleGroup.getDescription();
                                byte[] encoded = {};
                                int offset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                Object[] decoded = new Object[1];
                                decode(null, encoded, null, offset, decoded);
                                if (groupDescription.equals(((String) decoded[0]).intern())) {
                                    int resetStep = clickStateB + 15;
                                    clickStateA = resetStep % 128;
                                    if (resetStep % 2 != 0) {
                                        OptionLevelsAdapter.this.selectionNote = "";
                                        throw null;
                                    }
                                    OptionLevelsAdapter.this.selectionNote = "";
                                    int afterStep = clickStateB + 119;
                                    clickStateA = afterStep % 128;
                                    if (afterStep % 2 != 0) {
                                        int unusedValue = 4 % 3;
                                    }
                                }
                                // Marking the group as clicked stops preselect_defaults from
                                // forcing default items back on in later binds.
                                toggleGroup.setChildClicked(true);
                                Object[] toggleArgs = new Object[6];
                                toggleArgs[0] = OptionLevelsAdapter.this;
                                toggleArgs[1] = rowView;
                                toggleArgs[2] = toggledBox;
                                int groupIndex = index;
                                int childIndex = items;
                                boolean multiple = toggleMultiSelect;
                                toggleArgs[3] = groupIndex;
                                toggleArgs[4] = childIndex;
                                toggleArgs[5] = multiple;
                                OptionLevelsAdapter.dispatch(toggleArgs, -1617435033, 1617435034, groupIndex);
                                // Posted so applyOptions, onOptionToggled and the bookkeeping run
                                // after the click has been handled, using the checkbox state that
                                // dispatch produced.
                                toggledBox.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!toggleMultiSelect) {
                                            OptionLevelsAdapter.this.applyOptions(index,
                                                    toggleGroup.getOptions(), toggleGroup);
                                        }
                                        OptionLevelsAdapter.this.onOptionToggled(index,
                                                item.getName(), toggledBox.isChecked(),
                                                toggleGroup.getDescription());
                                        if (OptionLevelsAdapter.this.trackSelections) {
                                            item.setChecked(String.valueOf(toggledBox.isChecked()));
                                            if (TextUtils.isEmpty(item.getSize())) {
                                                OptionLevelsAdapter.this.checkedByName
                                                        .put(toggleGroup.getDescription()
                                                        + item.getName(), toggledBox.isChecked());
                                                (new boolean[OptionLevelsAdapter.this.getChildrenCount(index)])[items] = true;
                                            }
                                        }
                                        if (OptionLevelsAdapter.this.trackSelections) {
                                            OptionLevelsAdapter.this.refreshSelection(index, toggledBox, toggleSelector);
                                        }
                                    }
                                });
                            }

                            // Same running-value scheme as the first listener's name builder, with
                            // its own seed and step: the value starts at seed times 3 plus 113 and
                            // grows by bytes from encodedBytes read from position start times 2
                            // plus 4.
                            private static void buildName(int count, int start, int seed, Object[] out) {
                                byte[] source = encodedBytes;
                                int index = start * 2 + 4;
                                int value = seed * 3 + 113;
                                int last = count * 4;
                                byte[] result = new byte[last + 1];
                                int position;
                                if (source == null) {
                                    int previous = index;
                                    index++;
                                    value = previous + last;
                                    position = 0;
                                } else {
                                    position = 0;
                                }
                                while (true) {
                                    result[position] = (byte) value;
                                    int next = position + 1;
                                    if (position == last) {
                                        out[0] = new String(result, 0);
                                        return;
                                    }
                                    byte delta = source[index];
                                    index++;
                                    value += delta;
                                    position = next;
                                }
                            }
                        });
                        OptionRowLayout disabledContainer = optionContainer;
                        // A tap on the level selector disables the whole option container of this
                        // row. Nothing shown here enables it again, and a rebind does not reset
                        // it.
                        levelSelector.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                disabledContainer.setEnabled(false);
                            }
                        });
                        CheckBox areaCheckBox = boundCheckBox;
                        // A tap anywhere in the row's clickable area toggles through the same
                        // dispatch and follow-up as the checkbox, using the bound checkbox
                        // captured for this row.
                        clickableArea.setOnClickListener(new View.OnClickListener() {
                            private static final byte[] encodedBytes = {};
                            private static final int encodedSeed;
                            private static int cursorA;
                            private static int cursorB;
                            private static int clickStateA;
                            private static int clickStateB;
                            private static long cipherKey;

                            static {
                                encodedSeed = 204;
                                cursorA = 0;
                                cursorB = 1;
                                clickStateA = 0;
                                clickStateB = 1;
                                cipherKey = -1289750825601885448L;
                            }

                            // Same key-mixing decoder as the accessibility listener, with its own
                            // cipher key and its own counters. The loop depends on the second
                            // helper to advance state.index.
                            private static void decode(char[] input, int offset, Object[] out) {
                                CharCipherState state = new CharCipherState();
                                char[] chars = CharCipherState.init(cipherKey
                                        ^ 0x991ed151d4324387L, input, offset);
                                state.index = 4;
                                int step = cursorA + 51;
                                cursorB = step % 128;
                                while (true) {
                                    int parity = step % 2;
                                    if (state.index >= chars.length) {
                                        break;
                                    }
                                    int loopStep = cursorB + 101;
                                    cursorA = loopStep % 128;
                                    int loopParity = loopStep % 2;
                                    state.offset = state.index - 4;
                                    int position = state.index;
                                    long mixed = chars[state.index] ^ chars[state.index % 4];
                                    long offsetValue = state.offset;
                                    long key = cipherKey;
                                    Throwable error;
                                    failure: {
                                        char decoded;
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = key;
                                            args[1] = offsetValue;
                                            args[0] = mixed;
                                            Object cached = ReflectionCache.methods.get(692804793);
                                            if (cached == null) {
                                                Class decoderClass = (Class) ReflectionCache.loadClass(1336
                                                        - ImageFormat.getBitsPerPixel(0),
                                                        (char) View.resolveSizeAndState(0, 0, 0),
                                                        13 - TextUtils.indexOf("", ""));
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                buildName(first, second, (byte) second, name);
                                                cached = decoderClass.getMethod((String) name[0], long.class, long.class, long.class);
                                                ReflectionCache.methods.put(692804793, cached);
                                            }
                                            decoded = (Character) ((Method) cached).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failure;
                                        }
                                        chars[position] = decoded;
                                        try {
                                            Object[] args = {state, state};
                                            Object cached = ReflectionCache.methods.get(1712411853);
                                            if (cached == null) {
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                Class decoderClass = (Class) ReflectionCache.loadClass(397
                                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                                        28 - android.os.Process.getGidForName(""));
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                buildName(first, second, (byte) (second + 1), name);
                                                cached = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.methods.put(1712411853, cached);
                                            }
                                            ((Method) cached).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failure;
                                        }
                                        // Counter update taken only after both helpers succeed. A
                                        // failure leaves through the rethrow below instead.
                                        step = cursorB + 41;
                                        cursorA = step % 128;
                                        continue;
                                    }
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw OptionLevelsAdapter.sneakyRethrow(cause);
                                    }
                                    throw OptionLevelsAdapter.sneakyRethrow(error);
                                }
                                out[0] = new String(chars, 4, chars.length - 4);
                            }

                            // Unlike the checkbox listener, this one clears selectionNote directly
                            // on a match before marking the group clicked and dispatching.
                            @Override
                            public void onClick(View clicked) {
                                int step = clickStateA + 45;
                                clickStateB = step % 128;
                                int parity = step % 2;
                                String groupDescription = toggleGroup.getDescription();
                                char[] encoded = {};
                                int offset = -TextUtils.indexOf("", '0', 0, 0);
                                Object[] decoded = new Object[1];
                                decode(encoded, offset, decoded);
                                if (groupDescription.equals(((String) decoded[0]).intern())) {
                                    OptionLevelsAdapter.this.selectionNote = "";
                                    int resetStep = clickStateB + 31;
                                    clickStateA = resetStep % 128;
                                    int resetParity = resetStep % 2;
                                }
                                toggleGroup.setChildClicked(true);
                                Object[] toggleArgs = new Object[6];
                                toggleArgs[0] = OptionLevelsAdapter.this;
                                toggleArgs[1] = rowView;
                                toggleArgs[2] = areaCheckBox;
                                int groupIndex = index;
                                int childIndex = items;
                                boolean multiple = toggleMultiSelect;
                                toggleArgs[3] = groupIndex;
                                toggleArgs[4] = childIndex;
                                toggleArgs[5] = multiple;
                                OptionLevelsAdapter.dispatch(toggleArgs, -1617435033, 1617435034, groupIndex);
                                // Posted to the bound checkbox. The follow-up matches the other
                                // listeners, but refreshSelection receives this bind's
                                // levelSelector local.
                                areaCheckBox.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!toggleMultiSelect) {
                                            OptionLevelsAdapter.this.applyOptions(index,
                                                    toggleGroup.getOptions(), toggleGroup);
                                        }
                                        OptionLevelsAdapter.this.onOptionToggled(index,
                                                item.getName(), areaCheckBox.isChecked(),
                                                toggleGroup.getDescription());
                                        if (OptionLevelsAdapter.this.trackSelections) {
                                            item.setChecked(String.valueOf(areaCheckBox.isChecked()));
                                            if (TextUtils.isEmpty(item.getSize())) {
                                                OptionLevelsAdapter.this.checkedByName
                                                        .put(toggleGroup.getDescription()
                                                        + item.getName(), areaCheckBox.isChecked());
                                                (new boolean[OptionLevelsAdapter.this.getChildrenCount(index)])[items] = true;
                                            }
                                        }
                                        if (OptionLevelsAdapter.this.trackSelections) {
                                            OptionLevelsAdapter.this.refreshSelection(index, areaCheckBox, levelSelector);
                                        }
                                    }
                                });
                            }

                            // Name builder variant that subtracts each byte from encodedBytes from
                            // the running value instead of adding it. It stops once position
                            // reaches count times 4.
                            private static void buildName(byte count, short start, short seed, Object[] out) {
                                int index = start * 2 + 4;
                                int last = count * 4;
                                byte[] source = encodedBytes;
                                int value = 108 - seed;
                                byte[] result = new byte[last + 1];
                                int position = -1;
                                if (source == null) {
                                    int next = index;
                                    next++;
                                    position = -1;
                                    value = -index + value;
                                    index = next;
                                }
                                while (true) {
                                    position++;
                                    result[position] = (byte) value;
                                    if (position == last) {
                                        out[0] = new String(result, 0);
                                        return;
                                    }
                                    byte delta = source[index];
                                    index++;
                                    value = -delta + value;
                                }
                            }
                        });
                        // Items with a size value are shown only under the matching size. Each
                        // option of the first group whose checked string contains "true" is
                        // compared with this item's size: a match shows the container, and a
                        // mismatch hides it with height 0. If several options are checked, the
                        // last one decides. For example, an item sized "Large" with "Medium"
                        // checked is hidden.
                        if (!TextUtils.isEmpty(item.getSize())) {
                            OptionGroup firstGroup = groupAt(0);
                            if (firstGroup != null) {
                                int step = flowStateB + 97;
                                flowStateA = step % 128;
                                if (step % 2 != 0) {
                                    firstGroup.getOptions().iterator();
                                    throw null;
                                }
                                Iterator<OptionItem> iterator = firstGroup.getOptions().iterator();
                                while (iterator.hasNext()) {
                                    int loopStep = flowStateB + 33;
                                    flowStateA = loopStep % 128;
                                    int loopParity = loopStep % 2;
                                    OptionItem sizeOption = iterator.next();
                                    if (sizeOption.getChecked() != null
                                            && sizeOption.getChecked().contains("true")) {
                                        if (sizeOption.getName()
                                                .equals(item.getSize())) {
                                            optionContainer.setVisibility(View.VISIBLE);
                                        } else {
                                            optionContainer.setVisibility(View.GONE);
                                            containerParams.height = 0;
                                            optionContainer.setLayoutParams(containerParams);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Unavailable items reset the group's flags: a new all-false array sized
                        // to the child count replaces whatever was stored for this group position.
                        boundCheckBox = checkBoxView;
                        boolean[] states = new boolean[getChildrenCount(index)];
                        checkedStates.put(index, states);
                    }
                    // The row's tag holds the bound checkbox's checked state as a Boolean, which
                    // matches the checkbox tag written only when a default is forced on.
                    Boolean checkedTag = boundCheckBox.isChecked();
                    row = rowView;
                    row.setTag(checkedTag);
                    return row;
                }
                // Method.invoke and getField failures usually arrive wrapped, so the underlying
                // cause is thrown when present. The outer catch then rethrows it unchecked.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only when use_option_layout is false. The row is returned with only its
            // container visibility and height reset.
            return row;
        } catch (Throwable undeclared) {
            // Whatever reached the outer catch leaves as the unchecked throw that sneakyRethrow
            // returns, because getChildView declares no checked exceptions.
            throw sneakyRethrow(undeclared);
        }
    }
}
