/*
 * Drives an expandable option list: group headers are styled and summarised from a PaymentMethod
 * list, while child rows are built from an OptionGroup list as radio, checkbox or quantity
 * seek-bar rows. Selection state lives in several shared collections: per-group boolean arrays in
 * checkStates, "description:name" strings in selectedKeys, quantity strings on each OptionItem,
 * and a comma-joined summary assembled in selectedValues. The constructor must run first, because
 * it sizes every margin from the screen dimensions and loads the quantity multiplier that caps
 * each seek bar. Several styling and message helpers are looked up by reflection once and kept in
 * integer-keyed caches. Seek-bar changes are reported to the host activity when it implements
 * OptionQuantityHandler or OptionQuantityReceiver.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import android.app.Activity;
import android.telephony.cdma.CdmaCellLocation;
import android.widget.CheckBox;
import java.util.HashMap;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Adapter for an ExpandableListView; group rows come from getGroupView and child rows from
 * getChildView, and most state changes end in notifyDataSetChanged, which makes the list redraw
 * both kinds of row from the updated models.
 */
public class OptionGroupAdapter extends BaseExpandableListAdapter {

    /**
     * Static, so it is shared by every adapter instance; getGroupView and buildSelectionText
     * rewrite it, always reducing the value modulo 128 so it stays in 0..127.
     */
    private static int nextIndex;
    /**
     * Partner counter to nextIndex, likewise static and reduced modulo 128 each time it is
     * written; it starts at 1 so that the first sums taken from it are odd.
     */
    private static int lastIndex = 1;
    /**
     * Context whose resources supply the title colour, the heading and hint strings and the
     * options_enabled flag read in getGroupView.
     */
    private android.content.Context context;


    /**
     * Horizontal inset in pixels, set by calculateDimensions to 4.94% of the screen width (1080 px
     * wide gives 53); used for the group container and for every child row container.
     */
    private int horizontalMargin;
    /**
     * Vertical inset in pixels, 2.24% of the screen height (1920 px gives 43); getGroupView also
     * halves it for the summary text, so 43 becomes 21 through integer division.
     */
    private int verticalMargin;
    /**
     * When false, getGroupView calls refreshSelectedOptions before each collapsed-state summary
     * and applies only the isSelected test before the condition checks; when true it also requires
     * the group to have options.
     */
    private boolean multiSelectEnabled;
    /**
     * Size chosen in the size group, captured by getGroupView from that group's summary or
     * selected option; buildSelectionText keeps only options whose size is empty or equals it
     * ignoring case, and the size-condition check compares it against each group's size list.
     */
    String selectedSizeValue;
    /**
     * Scratch list of option names that buildSelectionText appends to without clearing;
     * getGroupView clears it only after it has joined the names, so the two calls must stay in
     * that order or names from earlier groups leak into later summaries.
     */
    List<String> selectedValues = new ArrayList<>();


    /**
     * Strings of the form "group:value"; a group's container is shown only when one of its
     * OptionCondition entries, joined the same way, is present here.
     */
    private List<String> selectedOptionKeys;


    /**
     * Group models read by getGroupView; the group position indexes this list directly, and
     * buildSelectionText receives it as its list argument.
     */
    private List<PaymentMethod> paymentMethods;
    double ratio;


    public interface Listener {
        void onSelectionChanged();
    }

    /**
     * Builds or reuses a group header row, styles it, and when options_enabled is set fills in its
     * summary, accessibility text, expand icon and container visibility. Every reflective helper
     * call runs inside the labelled render block: a failure stores the throwable and jumps
     * straight to the unwrapping code at the end, so none of the later view changes happen for
     * that row. On success the method returns the row from inside the block. The order matters:
     * the summary is built before selectedValues is cleared, and the size test must run before the
     * condition test that consumes its result.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            PaymentMethod paymentMethod = getPaymentMethod(groupPosition);
            paymentMethod.getDescription();
            paymentMethod.getOptionConditionsItemList();

            // The list passes back a recycled header in convertView; only when there is none is a
            // new row inflated, with attachToRoot false so the ExpandableListView, not the
            // inflater, adds it to the parent.
            View v = convertView;
            if (v == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());

                v = inflater.inflate(R.layout.option_group_item, parent, false);
            }


            final View divider = v.findViewById(R.id.divider);
            final TextView paymentMethodDescription = (TextView) v.findViewById(R.id.selected_options);
            final TextView selectedTextView = (TextView) v.findViewById(R.id.group_title);
            final ImageView checkBox = (ImageView) v.findViewById(R.id.group_indicator);
            final RelativeLayout container = (RelativeLayout) v.findViewById(R.id.group_container);
            // The container margins are recomputed on each call rather than only at inflation, so
            // a recycled row always ends up with this adapter's screen-based insets.
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            containerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            container.setLayoutParams(containerParams);
            // The style value is a static field read from a class that ReflectionHelper.loadClass
            // resolves from the computed arguments; it and the title view go to the cached valueOf
            // helper as its String and View[] arguments.
            android.content.Context groupContext = context;
            int classOffset = TextUtils.indexOf("", '0', 0, 0) + 2064;
            char classKey = (char) (TextUtils.indexOf("", "") + 47906);
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object styleValue = ((Class) ReflectionHelper.loadClass(classOffset, classKey,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 19))
                    .getField("ComponentActivity3").get(null);
            View[] styledViews = {selectedTextView};
            Throwable failure;
            // Labelled block: a normal pass ends in the return inside it, so the statements after
            // the block run only when some reflective call broke out with a failure.
            render: {
                try {
                    Object[] args = {groupContext, styleValue, styledViews};
                    // Helper methods are looked up once and kept in the cache.
                    Object cachedMethod = ReflectionHelper.methodCache.get(1617979531);
                    if (cachedMethod == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        cachedMethod = ((Class) ReflectionHelper.loadClass(2064 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (47906 - TextUtils.indexOf("", "", 0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 20))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionHelper.methodCache.put(1617979531, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break render;
                }
                // Colour and text are set directly after the styling helper has run, so these
                // values take precedence over anything the helper applied to the title.
                selectedTextView.setTextColor(context.getResources().getColor(R.color.group_title));
                selectedTextView.setText(paymentMethod.getDescription());
                String description = paymentMethod.getDescription();
                // The title view, the description, the heading string and true go to the
                // four-argument invokeSuspend helper cached under key -249109174. Every later call
                // of that helper in this method uses the same key, so the first lookup fills the
                // cache and each later branch skips its own class lookup.
                String string1 = context.getResources().getString(R.string.heading);
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = string1;
                    args[1] = description;
                    args[0] = selectedTextView;
                    Object cachedMethod = ReflectionHelper.methodCache.get(-249109174);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ReflectionHelper.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 2083,
                                (char) TextUtils.getTrimmedLength(""),
                                15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionHelper.methodCache.put(-249109174, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break render;
                }
                // The title's margins are zeroed so that only the container insets separate it
                // from the row edges.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) selectedTextView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                selectedTextView.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) paymentMethodDescription.getLayoutParams();
                int halfVerticalMargin = verticalMargin / 2;
                layoutParams1.setMargins(0, halfVerticalMargin, 0, halfVerticalMargin);
                paymentMethodDescription.setLayoutParams(layoutParams1);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
                // The indicator image gets a fixed 8 px top margin and a fixed 60 by 60 px size;
                // these are raw pixels, not scaled by calculateDimensions like the other sizes
                // here.
                layoutParams2.setMargins(0, 8, 0, 0);
                layoutParams2.width = 60;
                layoutParams2.height = 60;
                checkBox.setLayoutParams(layoutParams2);
                // With the options_enabled resource false, the row keeps only the styling above
                // and the method returns it without touching the summary, icon or container.
                if (context.getResources().getBoolean(R.bool.options_enabled)) {
                    // An empty model list returns the row before buildSelectionText is called,
                    // which would otherwise index paymentMethods at groupPosition.
                    if (paymentMethods.isEmpty()) {
                        int emptyStep = lastIndex + 87;
                        nextIndex = emptyStep % 128;
                        if (emptyStep % 2 != 0) {
                            int crash = 94 / 0;
                        }
                        return v;
                    }
                    // Comma-separated names of the chosen options for this group, for example
                    // "Ham, Olives"; empty when nothing qualifies.
                    String groupText = buildSelectionText(paymentMethods, groupPosition);
                    if (groupText.length() == 0) {
                        paymentMethodDescription.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                    }
                    // In single-select mode the selected options are refreshed on every header
                    // bind, before the summary is shown.
                    if (!multiSelectEnabled) {
                        refreshSelectedOptions();
                    }
                    // A collapsed group shows its summary line and divider with the expand icon;
                    // an expanded group hides them, since its children are visible below.
                    if (!isExpanded) {
                        paymentMethodDescription.setVisibility(View.VISIBLE);
                        divider.setVisibility(View.VISIBLE);
                        checkBox.setImageResource(R.drawable.ic_expand);

                        // When no option names qualified, the summary falls back to the group's
                        // stored selected option, so a single-choice group still shows its pick.
                        if (TextUtils.isEmpty(groupText)) {
                            groupText = paymentMethod.getSelectedOption();
                        }
                        paymentMethodDescription.setText(groupText);

                        // The summary text is read back from the view so that the fallback above
                        // is included in the test. An empty summary makes the title read as
                        // prefix, description and a multi- or single-select hint joined by spaces;
                        // passing an empty heading and false gives the shorter form of the
                        // invokeSuspend helper.
                        if (TextUtils.isEmpty(paymentMethodDescription.getText().toString())) {
                            if (paymentMethod.isMultiSelect()) {
                                String accessibilityDescription = context.getResources().getString(R.string.options_prefix)
                                        + " " + paymentMethod.getDescription() + " "
                                        + context.getResources().getString(R.string.multi_select_hint);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = "";
                                    args[1] = accessibilityDescription;
                                    args[0] = selectedTextView;
                                    Object cachedMethod = ReflectionHelper.methodCache.get(-249109174);
                                    if (cachedMethod == null) {
                                        cachedMethod = ((Class) ReflectionHelper.loadClass(TextUtils.getOffsetAfter("", 0) + 2083,
                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                                TextUtils.indexOf("", '0', 0, 0) + 16))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                boolean.class);
                                        ReflectionHelper.methodCache.put(-249109174, cachedMethod);
                                    }
                                    ((Method) cachedMethod).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break render;
                                }
                            } else {
                                String accessibilityDescription1 = context.getResources().getString(R.string.options_prefix)
                                        + " " + paymentMethod.getDescription() + " "
                                        + context.getResources().getString(R.string.single_select_hint);
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = false;
                                    args[2] = "";
                                    args[1] = accessibilityDescription1;
                                    args[0] = selectedTextView;
                                    Object cachedMethod = ReflectionHelper.methodCache.get(-249109174);
                                    if (cachedMethod == null) {
                                        int capsOffset = TextUtils.getCapsMode("", 0, 0) + 2083;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        float complexValue = TypedValue.complexToFloat(0);
                                        cachedMethod = ((Class) ReflectionHelper.loadClass(capsOffset,
                                                (char) (1
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 15))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                boolean.class);
                                        ReflectionHelper.methodCache.put(-249109174, cachedMethod);
                                    }
                                    ((Method) cachedMethod).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break render;
                                }
                            }
                        } else if (paymentMethodDescription.getText().toString() != null
                                && paymentMethodDescription.getText().toString().length() > 0) {
                            String str4 = paymentMethod.getDescription() + " ,"
                                    + context.getResources().getString(R.string.selected_label) + " " + groupText;
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "";
                                args[1] = str4;
                                args[0] = selectedTextView;
                                Object cachedMethod = ReflectionHelper.methodCache.get(-249109174);
                                if (cachedMethod == null) {
                                    cachedMethod = ((Class) ReflectionHelper.loadClass(MotionEvent.axisFromString("") + 2084,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            (android.os.Process.myTid() >> 22) + 15))
                                            .getMethod("invokeSuspend", View.class, String.class, String.class,
                                            boolean.class);
                                    ReflectionHelper.methodCache.put(-249109174, cachedMethod);
                                }
                                ((Method) cachedMethod).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break render;
                            }
                        }
                    } else {
                        // An expanded group always gets the multi-select hint, whatever its type,
                        // and passes true, as the initial heading call does.
                        String read1 = context.getResources().getString(R.string.options_prefix)
                                + " " + paymentMethod.getDescription() + " "
                                + context.getResources().getString(R.string.multi_select_hint);
                        try {
                            Object[] args = new Object[4];
                            args[3] = true;
                            args[2] = "";
                            args[1] = read1;
                            args[0] = selectedTextView;
                            Object cachedMethod = ReflectionHelper.methodCache.get(-249109174);
                            if (cachedMethod == null) {
                                cachedMethod = ((Class) ReflectionHelper.loadClass(2083 - Color.blue(0),
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        Color.argb(0, 0, 0, 0) + 15))
                                        .getMethod("invokeSuspend", View.class, String.class, String.class,
                                        boolean.class);
                                ReflectionHelper.methodCache.put(-249109174, cachedMethod);
                            }
                            ((Method) cachedMethod).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break render;
                        }
                        // Hiding the summary, clearing the model's selected option and switching
                        // to the collapse icon all happen only after the helper call succeeds,
                        // because a failure leaves the block before these lines.
                        paymentMethodDescription.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                        paymentMethod.setSelectedOption(null);
                        checkBox.setImageResource(R.drawable.ic_collapse);

                    }

                    // The group description is compared with a string that decodeString builds
                    // from the encoded table. For the matching group, selectedSizeValue is taken
                    // from the summary if it is still empty, or from the stored selected option if
                    // the summary is empty; a size that is already set is never overwritten by a
                    // non-empty summary.
                    String description2 = paymentMethod.getDescription();
                    int keyStart = ViewConfiguration.getScrollBarSize() >> 8;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int keyLength = 5 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    float zero = TypedValue.complexToFloat(0);
                    char keyChar = (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decodeString(keyStart, keyLength, keyChar, decoded);
                    if (description2.equals(((String) decoded[0]).intern())) {
                        if (TextUtils.isEmpty(selectedSizeValue)) {
                            selectedSizeValue = groupText;
                        } else if (TextUtils.isEmpty(groupText)) {
                            selectedSizeValue = paymentMethod.getSelectedOption();
                        }
                    }
                    // Works out sizeMatches, which is false only when the group is collapsed, a
                    // size is chosen, the group has size conditions and none of them equals the
                    // size ignoring case. For size "Large" and conditions ["small", "medium"] it
                    // is false, while ["LARGE"] makes it true; an empty or null condition list
                    // counts as a match.
                    boolean sizeMatches;
                    sizeChecked: {
                        sizeMatched: {
                            if (!isExpanded && !TextUtils.isEmpty(selectedSizeValue)) {
                                int sizeStep = lastIndex + 17;
                                nextIndex = sizeStep % 128;
                                int sizeParity = sizeStep % 2;
                                if (paymentMethod.getSizeConditions() != null && paymentMethod.getSizeConditions().size() > 0) {
                                    sizeMatches = true;
                                    int i4 = 0;
                                    while (i4 < paymentMethod.getSizeConditions().size()) {
                                        int loopStep = nextIndex + 65;
                                        lastIndex = loopStep % 128;
                                        int loopParity = loopStep % 2;
                                        // A match leaves the inner block and reaches the
                                        // assignment of true; running out of conditions leaves the
                                        // outer block with sizeMatches still false.
                                        if (selectedSizeValue.equalsIgnoreCase((String) paymentMethod.getSizeConditions()
                                                .get(i4))) {
                                            container.setVisibility(View.VISIBLE);
                                            break sizeMatched;
                                        }
                                        container.setVisibility(View.GONE);
                                        i4++;
                                        sizeMatches = false;
                                    }
                                    break sizeChecked;
                                }
                                container.setVisibility(View.VISIBLE);
                            }
                        }
                        sizeMatches = true;
                    }
                    // Whatever the size loop set, the container is hidden at this point; only the
                    // conditions block below can show it again, and sizeMatches is the one result
                    // carried forward.
                    container.setVisibility(View.GONE);
                    conditions: {
                        // A group that is not selected stays hidden. In multi-select mode a group
                        // with null or no options also stays hidden before any condition is
                        // tested.
                        if (!multiSelectEnabled) {
                            if (!paymentMethod.isSelected()) {
                                container.setVisibility(View.GONE);
                                break conditions;
                            }
                        } else {
                            if (!paymentMethod.isSelected()) {
                                container.setVisibility(View.GONE);
                                break conditions;
                            }
                            int optionsStep = lastIndex + 59;
                            nextIndex = optionsStep % 128;
                            if (optionsStep % 2 != 0) {
                                paymentMethod.getOptions();
                                throw null;
                            }
                            if (paymentMethod.getOptions() == null || paymentMethod.getOptions().size() <= 0) {
                                container.setVisibility(View.GONE);
                                break conditions;
                            }
                            int hideStep = lastIndex + 107;
                            nextIndex = hideStep % 128;
                            if (hideStep % 2 != 0) {
                                container.setVisibility(View.GONE);
                                break conditions;
                            }
                        }
                        int checkStep = lastIndex + 21;
                        nextIndex = checkStep % 128;
                        if (checkStep % 2 != 0) {
                            throw null;
                        }
                        // With a size match and a non-empty list of condition lists, the container
                        // is shown as soon as any condition in any inner list has its
                        // "group:value" key in selectedOptionKeys; the break leaves only the inner
                        // loop, so later lists are still scanned.
                        if (sizeMatches) {
                            if (paymentMethod.getOptionConditionsItemList() != null
                                    && !paymentMethod.getOptionConditionsItemList().isEmpty()) {
                                Iterator<List<OptionCondition>> it2 = paymentMethod.getOptionConditionsItemList().iterator();
                                boolean flag = false;
                                while (it2.hasNext()) {
                                    int i6b = lastIndex + 107;
                                    nextIndex = i6b % 128;
                                    int i6bParity = i6b % 2;
                                    for (OptionCondition optionCondition : it2.next()) {
                                        if (selectedOptionKeys.contains(optionCondition.getOptionGroup() + ":"
                                                + optionCondition.getOptionValue())) {
                                            container.setVisibility(View.VISIBLE);
                                            flag = true;
                                            break;
                                        }
                                    }
                                }
                                // When no condition matched, the group model is marked unselected
                                // and the container stays hidden, so a later bind sends this group
                                // down the not-selected path.
                                if (!flag) {
                                    int i6c = lastIndex + 77;
                                    nextIndex = i6c % 128;
                                    int i6cParity = i6c % 2;
                                    paymentMethods.get(groupPosition).setSelected(false);
                                }
                            } else if (sizeMatches) {
                                int i7 = nextIndex + 65;
                                lastIndex = i7 % 128;
                                int i7Parity = i7 % 2;
                                container.setVisibility(View.VISIBLE);
                            } else {
                                container.setVisibility(View.GONE);
                            }
                        } else {
                            container.setVisibility(View.GONE);
                        }
                    }
                    // Clearing after the summary has been joined leaves the scratch list empty for
                    // the next header bind.
                    selectedValues.clear();
                }
                return v;
            }
            // The stored failure is usually an InvocationTargetException, so its cause, the
            // helper's own exception, is thrown instead; a failure with no cause is thrown as it
            // is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets any checked throwable leave this method even though getGroupView
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the summary for one group by appending qualifying option names to selectedValues and
     * joining them with ", ". Category "pizzaCustomisation" keeps options with a non-empty
     * customisation side; category "quantityEnabled" keeps named options whose current quantity is
     * above zero; any other category keeps options whose checked string is "true" and whose size
     * is empty or equals selectedSizeValue. An empty list returns "" before position is used.
     */
    private String buildSelectionText(List<PaymentMethod> paymentMethods, int position) {
        int i1 = lastIndex + 121;
        nextIndex = i1 % 128;
        int parity = i1 % 2;
        int i = 0;
        if (parity != 0) {
            int size = paymentMethods.size();
            int crash = 24 / 0;
            if (size <= 0) {
                return "";
            }
        } else if (paymentMethods.size() <= 0) {
            return "";
        }
        // Category names are compared ignoring case, so "PizzaCustomisation" also selects the
        // side-based rule.
        if (paymentMethods.get(position).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
            for (; i < paymentMethods.get(position).getOptions().size(); i++) {
                int i3 = nextIndex + 63;
                lastIndex = i3 % 128;
                if (!((Option) paymentMethods.get(position).getOptions().get(i)).getPizzaCustomizationSide()
                        .equalsIgnoreCase("")) {
                    selectedValues.add(((Option) paymentMethods.get(position).getOptions().get(i)).getName());
                }
            }
            return TextUtils.join(", ", selectedValues);
        }
        // This branch reads the paymentMethods field, not the list argument; getGroupView passes
        // the field itself, so both refer to the same models.
        if (!paymentMethods.get(position).getCategoryType().equalsIgnoreCase("quantityEnabled")) {
            for (; i < this.paymentMethods.get(position).getOptions().size(); i++) {
                if (((Option) this.paymentMethods.get(position).getOptions().get(i))
                        .getChecked().equalsIgnoreCase("true")) {
                    String sizeofGroupOption = ((Option) this.paymentMethods.get(position)
                            .getOptions().get(i)).getSize();
                    // With selectedSizeValue "Small", options sized "" and "small" are kept and
                    // one sized "Large" is dropped; an option without a size is always kept once
                    // it is checked.
                    if (TextUtils.isEmpty(sizeofGroupOption) || sizeofGroupOption.equalsIgnoreCase(selectedSizeValue)) {
                        selectedValues.add(((Option) this.paymentMethods.get(position)
                                .getOptions().get(i)).getName());
                    }
                }
            }
            return TextUtils.join(", ", selectedValues);
        }
        int i5 = nextIndex + 91;
        lastIndex = i5 % 128;
        while (i < paymentMethods.get(position).getOptions().size()) {
            int i7 = nextIndex + 109;
            lastIndex = i7 % 128;
            if (i7 % 2 == 0) {
                ((Option) paymentMethods.get(position).getOptions().get(i)).getName();
                ((Object) null).hashCode();
                throw null;
            }
            // A quantity-enabled option needs a non-null, non-empty name and a current quantity of
            // at least 1; a named option with quantity 0 adds nothing.
            if (((Option) paymentMethods.get(position).getOptions().get(i)).getName() != null
                    && !((Option) paymentMethods.get(position).getOptions().get(i)).getName().equalsIgnoreCase("")
                    && ((Option) paymentMethods.get(position).getOptions().get(i)).getCurrentQuantity() > 0) {
                selectedValues.add(((Option) paymentMethods.get(position).getOptions().get(i)).getName());
            }
            i++;
            int i6 = nextIndex + 83;
            lastIndex = i6 % 128;
        }
        // The join reflects everything in selectedValues, including any names appended before this
        // call, which is why getGroupView clears the list after using the result.
        return TextUtils.join(", ", selectedValues);
    }


    /**
     * Maps a group description to candidate strings; resolveSideKeywords searches them for entries
     * containing "left" or "right".
     */
    private HashMap<String, List<String>> descriptionMatches;

    /**
     * Switches setOptionChecked to the model-backed rules: modifier handling, choice-quantity
     * limits and keeping each option's checked string in step.
     */
    private boolean quantityMode;

    /**
     * Activity whose resources hold the choice-limit message and the remember_group_selection
     * flag, and which is passed to the message helper.
     */
    private Activity hostActivity;

    /**
     * Group list that setOptionChecked, applyLevelSelection and updateLevelText walk; selection
     * keys are built from its descriptions and option names.
     */
    private List<OptionGroup> groups;

    /**
     * Name of the option last picked in the one group that remember_group_selection tracks;
     * written only by setOptionChecked.
     */
    String lastSelectedName;

    /**
     * Starts each resolveSideKeywords call as "right" and may be replaced by a matching
     * description entry.
     */
    private String rightKeyword;

    /**
     * Per-group checked flags keyed by group position; each array has one slot per child, and
     * setOptionChecked writes the array back after changing it.
     */
    private HashMap<Integer, boolean[]> checkStates;

    /**
     * Keys of the form "description:name" for selected options; additions skip duplicates, so a
     * key appears at most once.
     */
    private List<String> selectedKeys;

    /**
     * Static counter shared by the level and selection helpers, rewritten modulo 128 like
     * stateOffset.
     */
    private static int stateCounter;

    /**
     * When false, applyOptionSelection and setOptionChecked leave keys in place on deselection and
     * updateLayoutVisibility changes nothing; setOptionChecked's multi-select path also skips all
     * key updates.
     */
    private boolean selectionTracking;

    /**
     * Index of the default level found by the last successful findDefaultIndex call; left
     * unchanged when no item is marked default.
     */
    private int defaultLevelIndex;

    /**
     * Starts each resolveSideKeywords call as "left".
     */
    private String leftKeyword;

    /**
     * Level entries whose names updateLevelText shows as an option's level position moves left or
     * right.
     */
    private List<LevelItem> levelItems;

    private static int stateOffset = 1;

    int selectionCount;

    // Arguments: adapter, group position, child position, option, quantity, group.
    private static Object applyOptionSelection(Object[] args) {
        // Reflective entry point that records one option's quantity. A quantity of 0 removes the
        // option's "description:name" key, and only when tracking is on; any other quantity adds
        // the key if absent, whatever the tracking flag. The key is built from the groups entry at
        // childPosition, while updateOption receives the option argument's own name. Example:
        // quantity 2 for "Cheese" in group "Toppings" adds "Toppings:Cheese" and calls
        // updateOption with true. A negative quantity adds the key but passes false.
        boolean selected = false;
        OptionGroupAdapter adapter = (OptionGroupAdapter) args[0];
        int groupPosition = ((Number) args[1]).intValue();
        int childPosition = ((Number) args[2]).intValue();
        OptionItem option = (OptionItem) args[3];
        int quantity = ((Number) args[4]).intValue();
        OptionGroup group = (OptionGroup) args[5];
        int next = stateOffset + 33;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Zero means the option was cleared, so its key is dropped only if tracking is on and the
        // key is present.
        if (quantity == 0) {
            if (adapter.selectionTracking && adapter.selectedKeys.contains(adapter.groups.get(groupPosition)
                    .getDescription() + ":" + ((OptionItem) adapter.groups.get(groupPosition)
                    .getOptions().get(childPosition)).getName())) {
                adapter.selectedKeys.remove(adapter.groups.get(groupPosition).getDescription() + ":"
                        + ((OptionItem) adapter.groups.get(groupPosition).getOptions()
                        .get(childPosition)).getName());
            }
        } else if (!adapter.selectedKeys.contains(adapter.groups.get(groupPosition).getDescription() + ":"
                + ((OptionItem) adapter.groups.get(groupPosition).getOptions().get(childPosition))
                .getName())) {
            adapter.selectedKeys.add(adapter.groups.get(groupPosition).getDescription() + ":"
                    + ((OptionItem) adapter.groups.get(groupPosition).getOptions()
                    .get(childPosition)).getName());
        }
        String name = option.getName();
        // Only a positive quantity marks the option selected; the flag otherwise keeps its initial
        // false.
        if (quantity > 0) {
            int step = stateOffset + 21;
            stateCounter = step % 128;
            selected = true;
        }
        // Returns null; the result exists only to match the reflective Object-returning signature.
        adapter.updateOption(groupPosition, name, selected, group.getDescription());
        return null;
    }

    /**
     * Shows or hides a row's layout from its checkbox, but only while selection tracking is on. A
     * group with option levels shows the layout when the box is checked and hides it otherwise; a
     * group without levels always hides it. With tracking off the layout keeps whatever visibility
     * it had.
     */
    private void updateLayoutVisibility(int groupPosition, CheckBox checkBox, RelativeLayout layout) {
        OptionGroup objGroup = getOptionGroup(groupPosition);
        hide: {
            if (selectionTracking) {
                if (objGroup.getOptionLevel() != null && objGroup.getOptionLevel().getLevels().size() > 0) {
                    int next = stateOffset + 63;
                    stateCounter = next % 128;
                    if (next % 2 != 0) {
                        boolean checked = checkBox.isChecked();
                        int trap = 54 / 0;
                        if (!checked) {
                            layout.setVisibility(View.GONE);
                            break hide;
                        }
                    } else if (!checkBox.isChecked()) {
                        layout.setVisibility(View.GONE);
                        break hide;
                    }
                    int step = stateOffset + 109;
                    stateCounter = step % 128;
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.GONE);
                }
            }
        }
        int tail = stateOffset + 43;
        stateCounter = tail % 128;
        if (tail % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Applies a tap on one child to checkStates, the option models and selectedKeys, then may
     * remember the pick and always redraws on success. Single-select mode (multiSelect false)
     * walks every slot of the group's array: the tapped slot is set or toggled, every other slot
     * is cleared and its key removed. Multi-select mode changes only the tapped slot and adds or
     * removes its key. A group without an entry in checkStates changes nothing but still triggers
     * a redraw. Reflective failures break to the unwrapping code instead of reaching the redraw.
     */
    public void setOptionChecked(int groupPosition, int childPosition, boolean updateStatus, boolean multiSelect) {
        try {
            done: {
                Throwable failure;
                failed: {
                    if (!multiSelect) {
                        boolean[] option = checkStates.get(groupPosition);
                        if (option != null) {
                            OptionItem currentOption = null;
                            // Walks the whole array so that clearing the other children and
                            // handling the tapped one happen in a single pass.
                            for (int i = 0; i < option.length; i++) {
                                if (i == childPosition) {
                                    if (quantityMode) {
                                        int next = stateCounter + 91;
                                        stateOffset = next % 128;
                                        noModifiers: {
                                            // In quantity mode a tapped option that carries a
                                            // non-empty modifier list is left unchecked and the
                                            // loop continues, so such options are never set here;
                                            // a null or empty list falls through to the normal
                                            // rule.
                                            if (getOption(groupPosition, childPosition).getModifiers() != null) {
                                                int step = stateCounter + 21;
                                                stateOffset = step % 128;
                                                if (step % 2 == 0) {
                                                    boolean empty = getOption(groupPosition, childPosition)
                                                            .getModifiers().isEmpty();
                                                    int trap = 24 / 0;
                                                    if (empty) {
                                                        break noModifiers;
                                                    }
                                                } else if (getOption(groupPosition, childPosition).getModifiers()
                                                        .isEmpty()) {
                                                    break noModifiers;
                                                }
                                                option[i] = false;
                                                int after = stateCounter + 105;
                                                stateOffset = after % 128;
                                                continue;
                                            }
                                        }
                                        // An optional group (not mandatory, and minSelects null,
                                        // "null" or "0") toggles the slot so a second tap
                                        // deselects; a required group always sets it, so a tap can
                                        // never empty it.
                                        if (!getOptionGroup(groupPosition).isMandatory()
                                                && (getOptionGroup(groupPosition).getMinSelects() == null
                                                || getOptionGroup(groupPosition).getMinSelects().equalsIgnoreCase("null")
                                                || getOptionGroup(groupPosition).getMinSelects().equals("0"))) {
                                            option[i] ^= true;
                                        } else {
                                            option[i] = true;
                                        }
                                    } else {
                                        // Same required-versus-optional rule as quantity mode; the
                                        // tapped option's key is then added even when tracking is
                                        // off, while keys of cleared options are removed only when
                                        // tracking is on.
                                        if (getOptionGroup(groupPosition).isMandatory()
                                                || getOptionGroup(groupPosition).getMinSelects() != null
                                                && !getOptionGroup(groupPosition).getMinSelects().equalsIgnoreCase("null")
                                                && !getOptionGroup(groupPosition).getMinSelects().equals("0")) {
                                            option[i] = true;
                                        } else {
                                            option[i] ^= true;
                                        }
                                        if (!selectedKeys.contains(groups.get(groupPosition).getDescription() + ":"
                                                + ((OptionItem) groups.get(groupPosition).getOptions().get(i)).getName())) {
                                            selectedKeys.add(groups.get(groupPosition).getDescription() + ":"
                                                    + ((OptionItem) groups.get(groupPosition).getOptions().get(i))
                                                    .getName());
                                        }
                                    }
                                } else {
                                    // In quantity mode a sibling that was checked before this tap
                                    // is remembered; if several were, the last one in array order
                                    // wins, and its modifiers are handed on after the loop.
                                    if (option[i]) {
                                        int next = stateCounter + 33;
                                        stateOffset = next % 128;
                                        if (next % 2 == 0) {
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        if (quantityMode) {
                                            currentOption = getOption(groupPosition, i);
                                        }
                                    }
                                    option[i] = false;
                                    if (selectionTracking && selectedKeys.contains(groups.get(groupPosition)
                                            .getDescription() + ":"
                                            + ((OptionItem) groups.get(groupPosition).getOptions().get(i)).getName())) {
                                        selectedKeys.remove(groups.get(groupPosition).getDescription() + ":"
                                                + ((OptionItem) groups.get(groupPosition).getOptions().get(i))
                                                .getName());
                                    }
                                }
                            }
                            // The previously checked option's modifier groups go to the cached
                            // one-argument create helper, which runs only after every slot has
                            // been updated.
                            if (currentOption != null && quantityMode) {
                                List<OptionGroup> modifiers = currentOption.getModifiers();
                                try {
                                    Object[] callArgs = {modifiers};
                                    Object cached = ReflectionCache.methodCache.get(-39278267);
                                    if (cached == null) {
                                        int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 2063;
                                        char classKey = (char) (47906 - TextUtils.getTrimmedLength(""));
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        cached = ((Class) ReflectionCache.resolveClass(classIndex, classKey,
                                                20 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                                .getMethod("create", List.class);
                                        ReflectionCache.methodCache.put(-39278267, cached);
                                    }
                                    ((Method) cached).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // Stored back under the same key so the updated flags are kept even if
                            // the array lookup returned a copy.
                            checkStates.put(groupPosition, option);
                        }
                        break done;
                    }
                    // Multi-select path; a group with no array leaves straight away, and the put
                    // and key updates below are skipped.
                    boolean[] options = checkStates.get(groupPosition);
                    if (options != null) {
                        if (quantityMode) {
                            int next = stateCounter + 51;
                            stateOffset = next % 128;
                            if (next % 2 == 0) {
                                getOptionGroup(groupPosition).isSupportsChoiceQuantities();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // For groups that support choice quantities, a checked option is
                            // unchecked in both the array and its checked string, while an
                            // unchecked one is checked only while the group's current quantity is
                            // below maxChoiceQuantity. At the limit a message is shown instead:
                            // for maximum "3" and group "Sauces" it reads the limit text followed
                            // by " 3 for Sauces". parseInt throws NumberFormatException if
                            // maxChoiceQuantity is not an integer.
                            if (getOptionGroup(groupPosition).isSupportsChoiceQuantities()) {
                                if (!getOption(groupPosition, childPosition).getChecked().equalsIgnoreCase("false")) {
                                    options[childPosition] = false;
                                    getOption(groupPosition, childPosition).setChecked("false");
                                    int step = stateOffset + 83;
                                    stateCounter = step % 128;
                                } else {
                                    int step = stateOffset + 101;
                                    stateCounter = step % 128;
                                    if (Integer.parseInt(getOptionGroup(groupPosition).getMaxChoiceQuantity())
                                            > getOptionGroup(groupPosition).getCurrentSeekBarOptionGroupQuantity()) {
                                        options[childPosition] = true;
                                        getOption(groupPosition, childPosition).setChecked("true");
                                        int after = stateCounter + 53;
                                        stateOffset = after % 128;
                                    } else {
                                        Activity activity = hostActivity;
                                        String message = hostActivity.getResources()
                                                .getString(R.string.max_choice_quantity_message)
                                                + " " + getOptionGroup(groupPosition).getMaxChoiceQuantity() + " for "
                                                + getOptionGroup(groupPosition).getDescription();
                                        try {
                                            Object[] callArgs = {activity, message};
                                            Object cached = ReflectionCache.methodCache.get(579776222);
                                            if (cached == null) {
                                                cached = ((Class) ReflectionCache.resolveClass(
                                                        ExpandableListView.getPackedPositionType(0L) + 2063,
                                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 47907),
                                                        TextUtils.lastIndexOf("", '0', 0) + 21))
                                                        .getMethod("read", android.content.Context.class, String.class);
                                                ReflectionCache.methodCache.put(579776222, cached);
                                            }
                                            ((Method) cached).invoke(null, callArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                }
                            } else {
                                // Without choice quantities the slot toggles and the model's
                                // checked string is set to "true" or "false" from the new flag, so
                                // the array and the model agree.
                                options[childPosition] ^= true;
                                getOption(groupPosition, childPosition).setChecked("" + options[childPosition]);
                            }
                        } else {
                            options[childPosition] ^= true;
                        }
                    } else {
                        break done;
                    }
                    checkStates.put(groupPosition, options);
                    // Keys follow the slot's new value only when tracking is on: a set slot adds
                    // its key if missing, a cleared slot removes it if present.
                    boolean tracking = selectionTracking;
                    if (!tracking) {
                        break done;
                    }
                    if (options[childPosition]) {
                        if (!selectedKeys.contains(groups.get(groupPosition).getDescription() + ":"
                                + ((OptionItem) groups.get(groupPosition).getOptions().get(childPosition)).getName())) {
                            selectedKeys.add(groups.get(groupPosition).getDescription() + ":"
                                    + ((OptionItem) groups.get(groupPosition).getOptions().get(childPosition))
                                    .getName());
                        }
                        break done;
                    }
                    if (tracking && selectedKeys.contains(groups.get(groupPosition).getDescription() + ":"
                            + ((OptionItem) groups.get(groupPosition).getOptions().get(childPosition)).getName())) {
                        selectedKeys.remove(groups.get(groupPosition).getDescription() + ":"
                                + ((OptionItem) groups.get(groupPosition).getOptions().get(childPosition))
                                .getName());
                    }
                    break done;
                }
                // Unwrap the reflective call's failure
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Runs after every successful pass, whether a change was made or not. When
            // remember_group_selection is on and the tapped group's description equals the decoded
            // string, the tapped option's name is kept in lastSelectedName.
            if (hostActivity.getResources().getBoolean(R.bool.remember_group_selection)) {
                String description = groups.get(groupPosition).getDescription();
                int decodeSeed = KeyEvent.keyCodeFromString("") - 118;
                int decodeKey = -1278941594 - TextUtils.getOffsetAfter("", 0);
                short decodeLength = (short) (28 - TextUtils.lastIndexOf("", '0'));
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                byte decodeFlag = (byte) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1));
                long elapsedNanosAgain = SystemClock.elapsedRealtimeNanos();
                int decodeOffset = (elapsedNanosAgain < 0L ? -1 : elapsedNanosAgain == 0L ? 0 : 1) - 934096458;
                Object[] decoded = new Object[1];
                decodeString(decodeSeed, decodeKey, decodeLength, decodeFlag, decodeOffset, decoded);
                if (description.equalsIgnoreCase(((String) decoded[0]).intern())) {
                    lastSelectedName = ((OptionItem) groups.get(groupPosition).getOptions().get(childPosition))
                            .getName();
                }
            }
            // Redraws the list so the headers' summaries and the child rows pick up the changed
            // flags and keys.
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the position of the first item marked default and records it in defaultLevelIndex,
     * or returns -1 and leaves the field alone. For items [a, b (default), c (default)] it returns
     * 1, because the scan stops at the first hit.
     */
    private int findDefaultIndex(List<LevelItem> newList) {
        int next = stateCounter + 5;
        stateOffset = next % 128;
        int index = 0;
        for (LevelItem obj : newList) {
            if (obj.isDefault()) {
                int step = stateCounter + 121;
                stateOffset = step % 128;
                defaultLevelIndex = index;
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * When the group has option levels, marks the tapped child's level flag "true" and every
     * sibling's "false", so updateLevelText later acts on exactly that child. A group without
     * levels is left untouched. Either way it returns the groups list itself, not a copy.
     */
    private List<OptionGroup> applyLevelSelection(int groupPosition, int childPosition) {
        int next = stateCounter + 21;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            getOptionGroup(groupPosition).getOptionLevel();
            throw null;
        }
        OptionGroup group = getOptionGroup(groupPosition);
        if (group.getOptionLevel() != null && group.getOptionLevel().getLevels().size() > 0) {
            int step = stateCounter + 37;
            stateOffset = step % 128;
            for (int i = 0; i < groups.get(groupPosition).getOptions().size(); i++) {
                if (i == childPosition) {
                    int mark = stateOffset + 63;
                    stateCounter = mark % 128;
                    if (mark % 2 != 0) {
                        ((OptionItem) groups.get(groupPosition).getOptions().get(i)).setIsLevelChanged("true");
                        throw null;
                    }
                    ((OptionItem) groups.get(groupPosition).getOptions().get(i)).setIsLevelChanged("true");
                } else {
                    ((OptionItem) groups.get(groupPosition).getOptions().get(i)).setIsLevelChanged("false");
                }
            }
        }
        return groups;
    }

    // Arguments: adapter, group.
    private static Object resolveSideKeywords(Object[] args) {
        // Resets the keywords to "left" and "right", then scans the strings stored for the group's
        // description and replaces each keyword with the first entry whose lower-cased text
        // contains it. After a replacement the keyword is the matched entry itself, so later
        // entries are tested against that text. For ["Left Half", "Right Half"] the result is
        // "Left Half" and "Right Half". An entry containing both words only updates the left
        // keyword.
        OptionGroupAdapter adapter = (OptionGroupAdapter) args[0];
        OptionGroup group = (OptionGroup) args[1];
        adapter.leftKeyword = "left";
        adapter.rightKeyword = "right";
        String description = group.getDescription();
        // An empty or null description, or one with no stored list, leaves the plain "left" and
        // "right" defaults.
        if (!TextUtils.isEmpty(description)) {
            int next = stateCounter + 65;
            stateOffset = next % 128;
            if (adapter.descriptionMatches.containsKey(description)) {
                List<String> list = adapter.descriptionMatches.get(group.getDescription());
                if (list != null) {
                    next = stateOffset + 115;
                    stateCounter = next % 128;
                    Iterator<String> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        next = stateOffset + 5;
                        stateCounter = next % 128;
                        String match = iterator.next();
                        if (match.toLowerCase().contains(adapter.leftKeyword)) {
                            int step = stateCounter + 113;
                            stateOffset = step % 128;
                            if (step % 2 == 0) {
                                adapter.leftKeyword = match;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            adapter.leftKeyword = match;
                            continue;
                        }
                        if (match.toLowerCase().contains(adapter.rightKeyword)) {
                            adapter.rightKeyword = match;
                            int step = stateCounter + 29;
                            stateOffset = step % 128;
                        }
                    }
                }
            }
        }
        // Returns null; the results are left in the adapter's keyword fields.
        return null;
    }

    /**
     * Moves the item's level position one step and shows the new level's name, once for every
     * option in every group whose level flag is "true". "Right" (case-sensitive) steps forward
     * while the new position stays below the number of level items; any other value steps back
     * while it stays at 0 or above. Example: position 1 with three levels and "Right" becomes 2; a
     * further "Right" would need 3 < 3 and leaves it at 2. A null levelItems keeps the limit at
     * -1, so forward steps never happen.
     */
    private void updateLevelText(TextView txtView, String value, OptionItem objUsStateItem) {
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {
                if (((OptionItem) groups.get(i).getOptions().get(j)).getIsLevelChanged().equals("true")) {
                    boolean isRight = value.equals("Right");
                    int pos = -1;
                    if (isRight) {
                        int next = stateOffset + 1;
                        stateCounter = next % 128;
                        List<LevelItem> list;
                        if (next % 2 != 0) {
                            list = levelItems;
                            int trap = 28 / 0;
                            if (list != null) {
                                pos = list.size();
                            }
                        } else {
                            list = levelItems;
                            if (list != null) {
                                pos = list.size();
                            }
                        }
                        int nextPos = objUsStateItem.getOptionLevelDefaultPos() + 1;
                        if (nextPos < pos) {
                            int step = stateCounter + 99;
                            stateOffset = step % 128;
                            if (step % 2 == 0) {
                                objUsStateItem.setOptionLevelDefaultPos(nextPos);
                                txtView.setText(levelItems.get(nextPos).getName());
                                throw null;
                            }
                            objUsStateItem.setOptionLevelDefaultPos(nextPos);
                            txtView.setText(levelItems.get(nextPos).getName());
                        }
                    } else {
                        int previousPos = objUsStateItem.getOptionLevelDefaultPos() - 1;
                        if (previousPos > -1) {
                            objUsStateItem.setOptionLevelDefaultPos(previousPos);
                            txtView.setText(levelItems.get(previousPos).getName());
                        }
                    }
                }
            }
        }
    }


    /**
     * Byte table that decodeName reads to build method names; only decodeName indexes it.
     */
    private static final byte[] NAME_BYTES = {};

    private static final int NAME_KEY;

    /**
     * decodeCounter and decodeSeed are rewritten modulo 128 on every pass of decodeString's loops.
     */
    private static int decodeCounter;

    private static int decodeSeed;

    private static int branchCounter;

    private static int branchSeed;

    /**
     * Character table that decodeString reads, starting at the offset its caller passes.
     */
    private static char[] encodedChars;

    /**
     * Long passed with each character and its position to the second transform helper in
     * decodeString.
     */
    private static long decodeKey;

    /**
     * Seek-bar progress captured when a drag starts; onStopTrackingTouch compares the final
     * progress with it to choose between "add" and "minus" and to compute the change.
     */
    private int trackingStartProgress;

    /**
     * Multiplier from the "quantity" preference; each seek bar's maximum and the displayed maximum
     * are the group's maximum quantity times this value. It keeps the int default of 0 until
     * loadQuantity parses a stored value.
     */
    private int itemQuantity;

    /**
     * Quantity-bubble and button sizes in pixels, all set by calculateDimensions as fractions of
     * the screen width, except bubbleTopMargin, which comes from the screen height.
     */
    private int bubbleWidth;

    private int bubbleMargin;

    private int bubbleTopMargin;

    private int bubbleHeight;

    private int buttonWidth;

    private int buttonHeight;

    /**
     * Inset used on both sides of each child row's divider.
     */
    int sideMargin = 0;

    int smallVerticalMargin = 0;

    private boolean pending = false;

    /**
     * Set by onProgressChanged to whether the change came from the user, and cleared once a drag
     * has been handled, so programmatic progress changes are not reported as quantity changes.
     */
    private boolean changedByUser = false;

    /**
     * Activity given to the constructor; it supplies the inflater and preferences, is passed to
     * the styling helper, and receives quantity callbacks when it implements one of the handler
     * interfaces.
     */
    private Activity activity;

    /**
     * Group list behind getGroupCount, getGroup, getChild and getChildView; child rows are its
     * groups' sub-items.
     */
    private List<OptionGroup> options;

    private int screenHeight;

    private int screenWidth;

    private LayoutInflater inflater;

    /**
     * Index of the last group, size minus one, set once in the constructor; an empty list gives
     * -1.
     */
    int lastGroupPosition;

    private OptionsCallback callback;

    /**
     * Persistent key-value store that supplies the "quantity" multiplier.
     */
    PreferenceStore preferences;

    static {
        NAME_KEY = 13;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        encodedChars = new char[]{};
        decodeKey = -7609982058084074466L;
    }

    /**
     * Ignores its three int arguments and returns the drag start progress of the adapter in os[0],
     * boxed as an Integer.
     */
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        return readTrackingStartProgress(os);
    }

    /**
     * Gives the listener classes access to the option group list.
     */
    static List access$2300(OptionGroupAdapter adapter) {
        int i1 = branchSeed + 93;
        int i2 = i1 % 128;
        branchCounter = i2;
        int i3 = i1 % 2;
        List<OptionGroup> options = adapter.options;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i2 += 9;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return options;
    }

    /**
     * Reports whether the last progress change came from the user, read by onStopTrackingTouch.
     */
    static boolean access$2500(OptionGroupAdapter adapter) {
        int branchSeed = OptionGroupAdapter.branchSeed;
        int i1 = branchSeed + 37;
        branchCounter = i1 % 128;
        boolean z = adapter.changedByUser;
        int i3 = branchSeed + 101;
        branchCounter = i3 % 128;
        return z;
    }

    /**
     * Stores the from-user flag and returns the value passed in.
     */
    static boolean access$3000(OptionGroupAdapter adapter, boolean z) {
        int branchSeed = OptionGroupAdapter.branchSeed;
        int i1 = branchSeed + 3;
        branchCounter = i1 % 128;
        adapter.changedByUser = z;
        int i3 = branchSeed + 101;
        branchCounter = i3 % 128;
        return z;
    }

    /**
     * Exposes the quantity multiplier to the seek-bar listener for its callbacks and limit check.
     */
    static int access$3100(OptionGroupAdapter adapter) {
        int i1 = branchCounter + 109;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = adapter.itemQuantity;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return i3;
    }

    /**
     * Stores the drag start progress and returns it.
     */
    static int access$3200(OptionGroupAdapter adapter, int i) {
        int branchCounter = OptionGroupAdapter.branchCounter;
        int i2 = branchCounter + 49;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        adapter.trackingStartProgress = i;
        if (i3 == 0) {
            throw null;
        }
        branchCounter += 11;
        branchSeed = branchCounter % 128;
        return i;
    }

    /**
     * Exposes the host activity so the listener can test which callback interface it implements.
     */
    static Activity access$3300(OptionGroupAdapter adapter) {
        int i1 = branchSeed + 105;
        int i2 = branchCounter = i1 % 128;
        Activity activity = adapter.activity;
        int i4 = i2 + 107;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 39 / 0;
        }
        return activity;
    }

    /**
     * Reads trackingStartProgress from the adapter in os[0] and returns it boxed.
     */
    private static Object readTrackingStartProgress(Object[] os) {
        OptionGroupAdapter adapter = (OptionGroupAdapter) os[0];
        int i1 = branchSeed + 123;
        int i2 = branchCounter = i1 % 128;
        int i4 = adapter.trackingStartProgress;
        int i5 = i2 + 25;
        branchSeed = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 37 / 0;
            return i4;
        }
        return i4;
    }

    /**
     * Returns the OptionItem at childPosition in the group's sub-items, the same item getChildView
     * binds.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        int i3 = branchCounter + 95;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            getChildItem(groupPosition, childPosition);
            throw null;
        }
        OptionItem item = getChildItem(groupPosition, childPosition);
        int i4 = branchSeed + 61;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 79 / 0;
        }
        return item;
    }

    /**
     * Returns the OptionGroup model at groupPosition from the options list.
     */
    @Override
    public Object getGroup(int groupPosition) {
        int i2 = branchCounter + 95;
        branchSeed = i2 % 128;
        OptionGroup group = getOptionGroup(groupPosition);
        int i4 = branchCounter + 53;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return group;
    }

    /**
     * Setup order matters: screen sizes are stored before calculateDimensions reads them, and
     * preferences are created before loadQuantity reads the multiplier. The callback is only
     * stored here.
     */
    public OptionGroupAdapter(Activity activity, List<OptionGroup> ccmOptionList, int width2, int height,
            OptionsCallback getCCMOptionsWithQuantity) {
        this.activity = activity;
        this.options = ccmOptionList;
        this.screenHeight = height;
        this.screenWidth = width2;
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        this.lastGroupPosition = this.options.size() - 1;
        this.callback = getCCMOptionsWithQuantity;
        calculateDimensions();
        this.preferences = new PreferenceStore(this.activity.getApplicationContext());
        loadQuantity();
    }

    /**
     * Decodes a run of the encoded character table into os[0], resolving the
     * transform methods through reflection.
     */
    private static void decodeString(int i, int i1, char c, Object[] os) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] ls = new long[i1];
            holder.index = 0;
            while (holder.index < i1) {
                int i3 = decodeCounter + 99;
                decodeSeed = i3 % 128;
                int i4 = i3 % 2;
                int index = holder.index;
                char c1 = encodedChars[i + holder.index];
                Throwable e;
                decode: {
                    long longValue;
                    try {
                        Object[] os1 = {(int) c1};
                        Object o1 = ReflectionCache.cache.get(-1491382320);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 36,
                                    (char) (22316 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    TextUtils.getOffsetAfter("", 0) + 40)).getMethod("", int.class);
                            ReflectionCache.cache.put(-1491382320, o1);
                        }
                        // The first helper's boxed Long result is unboxed, so a helper that
                        // returned another type would fail here with a ClassCastException.
                        longValue = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break decode;
                    }
                    long l = holder.index;
                    long l1 = decodeKey;
                    long longValue1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c;
                        os1[2] = l1;
                        os1[1] = l;
                        os1[0] = longValue;
                        Object o1 = ReflectionCache.cache.get(-72024193);
                        if (o1 == null) {
                            int i5 = (ViewConfiguration.getEdgeSlop() >> 16) + 378;
                            char c2 = (char) (View.combineMeasuredStates(0, 0) + 37192);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class c3 = (Class) ReflectionCache.loadClass(i5, c2,
                                    18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] os2 = new Object[1];
                            // The method name for the second transform is built by decodeName
                            // instead of being written out.
                            decodeName(b, b1, (byte) b1, os2);
                            o1 = c3.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(-72024193, o1);
                        }
                        longValue1 = (Long) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break decode;
                    }
                    ls[index] = longValue1;
                    try {
                        Object[] os1 = {holder, holder};
                        Object o1 = ReflectionCache.cache.get(-1518503679);
                        if (o1 == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            o1 = ((Class) ReflectionCache.loadClass(184
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (1695 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    -16777203 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1518503679, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break decode;
                    }
                    int i5 = decodeSeed + 15;
                    decodeCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = 5 % 4;
                    }
                    continue;
                }
                // A reflective failure surfaces as InvocationTargetException; its cause is
                // rethrown so callers see the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Second pass: each long is cast to char, keeping its low 16 bits, in the same order
            // as the first pass.
            char[] cs = new char[i1];
            holder.index = 0;
            while (holder.index < i1) {
                int i3 = decodeSeed + 117;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
                cs[holder.index] = (char) (int) ls[holder.index];
                try {
                    Object[] os1 = {holder, holder};
                    Object o1 = ReflectionCache.cache.get(-1518503679);
                    if (o1 == null) {
                        o1 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 183,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1696),
                                View.MeasureSpec.getMode(0) + 13)).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1518503679, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            os[0] = new String(cs);
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    /**
     * Looks up a child from the options list's sub-items; an out-of-range position throws
     * IndexOutOfBoundsException from the list.
     */
    public OptionItem getChildItem(int groupPosition, int childPosition) {
        int i3 = branchCounter + 99;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        Object o1 = options.get(groupPosition);
        OptionItem item;
        if (i4 == 0) {
            item = (OptionItem) ((OptionGroup) o1).getSubItems().get(childPosition);
            int i5 = 63 / 0;
        } else {
            item = (OptionItem) ((OptionGroup) o1).getSubItems().get(childPosition);
        }
        return item;
    }

    /**
     * Child count is the size of the group's sub-item list, the same list getChildItem indexes.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        int i2 = branchCounter + 43;
        branchSeed = i2 % 128;
        int size = options.get(groupPosition).getSubItems().size();
        int i4 = branchSeed + 111;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return size;
    }

    /**
     * Returns the model at groupPosition from options; setOptionChecked uses it for mandatory,
     * minimum-select and choice-quantity rules.
     */
    public OptionGroup getOptionGroup(int groupPosition) {
        int i2 = branchCounter + 57;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        Object o1 = options.get(groupPosition);
        if (i3 == 0) {
            OptionGroup ccmOptions = (OptionGroup) o1;
            throw null;
        }
        return (OptionGroup) o1;
    }

    /**
     * One header row per entry in options.
     */
    @Override
    public int getGroupCount() {
        int i1 = branchCounter + 97;
        branchSeed = i1 % 128;
        int size = options.size();
        int i3 = branchCounter + 25;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return size;
    }

    /**
     * Parses HTML text with Html.fromHtml, passing flag 1 or 0 depending on the counter's parity.
     */
    private Spanned toHtml(String htmlText) {
        int i1 = branchCounter + 27;
        branchSeed = i1 % 128;
        Spanned fromHtml = Html.fromHtml(htmlText, i1 % 2 == 0 ? 1 : 0);
        int i2 = branchCounter + 81;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return fromHtml;
    }

    /**
     * Builds a child row from scratch on every call; convertView is not reused. It applies the
     * screen-based sizes, chooses the radio, seek-bar or checkbox layout by matching the group's
     * input type against decoded names, and attaches listeners that write quantities back into the
     * models. Every interaction ends in notifyDataSetChanged or a callback to the activity, and
     * the next bind rebuilds the row from the model state.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        try {
            OptionItem item = getChildItem(groupPosition, childPosition);
            String inputType = options.get(groupPosition).getInputType();
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.option_child_item, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.radioContainer = (RelativeLayout) inflate.findViewById(R.id.radio_container);
            holder.radioName = (TextView) inflate.findViewById(R.id.radio_name);
            holder.radioButton = (RadioButton) inflate.findViewById(R.id.radio_button);
            holder.checkBoxContainer = (RelativeLayout) inflate.findViewById(R.id.checkbox_container);
            holder.checkBoxName = (TextView) inflate.findViewById(R.id.checkbox_name);
            holder.checkBox = (CheckBox) inflate.findViewById(R.id.checkbox);
            holder.seekBarContainer = (RelativeLayout) inflate.findViewById(R.id.seekbar_container);
            holder.seekBarInnerContainer = (RelativeLayout) inflate.findViewById(R.id.seekbar_inner_container);
            holder.seekBarName = (TextView) inflate.findViewById(R.id.seekbar_name);
            holder.quantityBubble = (LinearLayout) inflate.findViewById(R.id.quantity_bubble);
            holder.quantityValue = (TextView) inflate.findViewById(R.id.quantity_value);
            holder.seekBar = (QuantitySeekBar) inflate.findViewById(R.id.quantity_seekbar);
            holder.seekBarRangeContainer = (RelativeLayout) inflate.findViewById(R.id.seekbar_range_container);
            holder.minQuantity = (TextView) inflate.findViewById(R.id.min_quantity);
            holder.maxQuantity = (TextView) inflate.findViewById(R.id.max_quantity);
            holder.divider = inflate.findViewById(R.id.divider);
            Activity activity = this.activity;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The styling value is read from a static field of a reflectively loaded class and
            // handed with the quantity text view to the same valueOf helper, cache key 1617979531,
            // that getGroupView uses for its title.
            Object o1 = ((Class) ReflectionCache.loadClass(2064 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) ((android.os.Process.myTid() >> 22) + 47906), KeyEvent.getDeadChar(0, 0) + 20))
                    .getField("setHasDecor").get(null);
            View[] views = {holder.quantityValue};
            try {
                Object[] os = {activity, o1, views};
                Object o2 = ReflectionCache.cache.get(1617979531);
                if (o2 == null) {
                    o2 = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 2063,
                            (char) (47906 - View.getDefaultSize(0, 0)), TextUtils.indexOf("", '0', 0) + 21))
                            .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    ReflectionCache.cache.put(1617979531, o2);
                }
                ((Method) o2).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The holder is tagged on the row, though getChildView itself always inflates a fresh
            // row rather than reading the tag back.
            inflate.setTag(holder);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.radioContainer.getLayoutParams();
            int i3 = horizontalMargin;
            layoutParams.setMargins(i3, 0, i3, 0);
            holder.radioContainer.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) holder.radioButton.getLayoutParams();
            layoutParams2.width = buttonWidth;
            layoutParams2.height = buttonHeight;
            holder.radioButton.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) holder.checkBoxContainer.getLayoutParams();
            int i4 = horizontalMargin;
            layoutParams3.setMargins(i4, 0, i4, 0);
            holder.checkBoxContainer.setLayoutParams(layoutParams3);
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) holder.checkBox.getLayoutParams();
            layoutParams4.width = buttonWidth;
            layoutParams4.height = buttonHeight;
            holder.checkBox.setLayoutParams(layoutParams4);
            RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) holder.seekBar.getLayoutParams();
            int i5 = horizontalMargin;
            layoutParams5.setMargins(i5, 0, i5, 0);
            holder.seekBar.setLayoutParams(layoutParams5);
            RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) holder.seekBarRangeContainer.getLayoutParams();
            int i6 = horizontalMargin;
            layoutParams6.setMargins(i6, 0, i6, 0);
            holder.seekBarRangeContainer.setLayoutParams(layoutParams6);
            RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) holder.seekBarInnerContainer.getLayoutParams();
            int i7 = horizontalMargin;
            layoutParams7.setMargins(i7, 0, i7, 0);
            holder.seekBarInnerContainer.setLayoutParams(layoutParams7);
            LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) holder.divider.getLayoutParams();
            int sideMargin = this.sideMargin;
            int verticalMargin = this.verticalMargin;
            layoutParams8.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
            holder.divider.setLayoutParams(layoutParams8);
            RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) holder.quantityBubble.getLayoutParams();
            layoutParams9.width = bubbleWidth;
            layoutParams9.height = bubbleHeight;
            holder.quantityBubble.setLayoutParams(layoutParams9);
            LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) holder.quantityValue.getLayoutParams();
            int i8 = bubbleMargin;
            layoutParams10.setMargins(i8, bubbleTopMargin, i8, 0);
            holder.quantityValue.setLayoutParams(layoutParams10);
            // The displayed maximum rounds the group's maximum and multiplies it by itemQuantity:
            // maximum "2.5" with multiplier 2 shows 6. Float.parseFloat throws
            // NumberFormatException on non-numeric text and NullPointerException on null.
            int round = Math.round(Float.parseFloat(options.get(groupPosition).getMaxQuanity()));
            Float.parseFloat(options.get(groupPosition).getMinQuanity());
            int round2 = Math.round(Float.parseFloat(item.getQuantity()));
            // The bubble shows the item's quantity rounded to a whole number, so "1.6" shows as 2.
            holder.quantityValue.setText(String.valueOf(round2));
            holder.minQuantity.setText("0");
            holder.maxQuantity.setText(String.valueOf(round * itemQuantity));
            int indexOf = TextUtils.indexOf("", "");
            int i9 = 7 - (byte) KeyEvent.getModifierMetaStateMask();
            char c = (char) (61627 - Gravity.getAbsoluteGravity(0, 0));
            Object[] os = new Object[1];
            decodeString(indexOf, i9, c, os);
            // The input type is compared ignoring case with each decoded name in turn: the first
            // match shows the radio row, the second the seek-bar row and the third the checkbox
            // row; an unmatched type falls back to the radio row with nothing filled in.
            if (inputType.equalsIgnoreCase(((String) os[0]).intern())) {
                holder.radioContainer.setVisibility(View.VISIBLE);
                holder.seekBarContainer.setVisibility(View.GONE);
                holder.checkBoxContainer.setVisibility(View.GONE);
                holder.radioName.setText(item.getName());
                // Radio state is set only for groups whose maxSelections is "1" and whose current
                // quantity is exactly 1; it is checked when this item's quantity is "1". Other
                // groups leave the radio at its inflated state.
                if (options.get(groupPosition).getMaxSelections().equals("1")) {
                    int i10 = branchCounter + 67;
                    branchSeed = i10 % 128;
                    int i11 = i10 % 2;
                    if (options.get(groupPosition).getCurrentQuantity() == 1) {
                        int i12 = branchCounter + 29;
                        branchSeed = i12 % 128;
                        if (i12 % 2 == 0) {
                            ((OptionItem) options.get(groupPosition).getSubItems().get(childPosition)).getQuantity().equals("1");
                            throw null;
                        }
                        if (((OptionItem) options.get(groupPosition).getSubItems().get(childPosition)).getQuantity().equals("1")) {
                            holder.radioButton.setChecked(true);
                        } else {
                            holder.radioButton.setChecked(false);
                        }
                    }
                }
            } else {
                int i10 = 8 - KeyEvent.normalizeMetaState(0);
                int i11 = TextUtils.indexOf("", "", 0, 0) + 14;
                char c1 = (char) Color.argb(0, 0, 0, 0);
                Object[] os1 = new Object[1];
                decodeString(i10, i11, c1, os1);
                if (inputType.equalsIgnoreCase(((String) os1[0]).intern())) {
                    holder.radioContainer.setVisibility(View.GONE);
                    holder.seekBarContainer.setVisibility(View.VISIBLE);
                    holder.checkBoxContainer.setVisibility(View.GONE);
                    holder.seekBarName.setText(item.getName());
                    // The tag carries the child position for code that reads it back from the seek
                    // bar.
                    holder.seekBar.setTag(Integer.valueOf(childPosition));
                    // The seek-bar maximum truncates the group's maximum before multiplying, so
                    // "2.9" with multiplier 2 gives 4, while the starting progress rounds the
                    // item's quantity.
                    int i12 = (int) Float.parseFloat(options.get(groupPosition).getMaxQuanity());
                    int i13 = itemQuantity;
                    holder.seekBar.setMax(i12 * i13);
                    holder.seekBar.setProgress(Math.round(Float.parseFloat(item.getQuantity())));
                    Float.parseFloat(item.getQuantity());
                    int i14 = branchSeed + 69;
                    branchCounter = i14 % 128;
                    int i15 = i14 % 2;
                } else {
                    int i12 = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                    int i13 = 8 - View.MeasureSpec.getMode(0);
                    char c2 = (char) View.resolveSize(0, 0);
                    Object[] os2 = new Object[1];
                    decodeString(i12, i13, c2, os2);
                    if (inputType.equalsIgnoreCase(((String) os2[0]).intern())) {
                        holder.radioContainer.setVisibility(View.GONE);
                        holder.seekBarContainer.setVisibility(View.GONE);
                        holder.checkBoxContainer.setVisibility(View.VISIBLE);
                        holder.checkBoxName.setText(item.getName());
                        // A single-choice group with one chosen item checks or unchecks every box
                        // from the item's quantity; other groups only check boxes whose quantity
                        // is "1" and leave the rest as inflated.
                        if (options.get(groupPosition).getMaxSelections().equals("1")
                                && options.get(groupPosition).getCurrentQuantity() == 1) {
                            int i14 = branchSeed + 97;
                            branchCounter = i14 % 128;
                            int i15 = i14 % 2;
                            if (((OptionItem) options.get(groupPosition).getSubItems().get(childPosition)).getQuantity().equals("1")) {
                                holder.checkBox.setChecked(true);
                            } else {
                                holder.checkBox.setChecked(false);
                                int i16 = branchSeed + 105;
                                branchCounter = i16 % 128;
                                int i17 = i16 % 2;
                            }
                        } else if (((OptionItem) options.get(groupPosition).getSubItems().get(childPosition)).getQuantity().equals("1")) {
                            int i14 = branchCounter + 29;
                            branchSeed = i14 % 128;
                            int i15 = i14 % 2;
                            holder.checkBox.setChecked(true);
                        }
                        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Single-choice groups clear every sub-item whose quantity is "1",
                                // give the tapped item "1" and set the group count to 1, then
                                // uncheck the box and redraw, so the rebuilt row shows the model
                                // state rather than the tap.
                                if (((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                        .getMaxSelections().equals("1")) {
                                    for (int i = 0; i
                                            < ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                            .get(groupPosition)).getSubItems().size(); i++) {
                                        if (((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition)).getSubItems().get(i)).getQuantity().equals("1")) {
                                            ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                    .get(groupPosition)).getSubItems().get(i)).setQuantity("0");
                                        }
                                    }
                                    ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                            .setCurrentQuantity(1);
                                    ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                            .get(groupPosition)).getSubItems().get(childPosition)).setQuantity("1");
                                    holder.checkBox.setChecked(false);
                                    OptionGroupAdapter.this.notifyDataSetChanged();
                                } else {
                                    // Multi-choice boxes move the group's current quantity up or
                                    // down by one and set the item's quantity to "1" or "0" to
                                    // match the new checked state.
                                    if (isChecked) {
                                        ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition))
                                                .setCurrentQuantity(((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition)).getCurrentQuantity() + 1);
                                        ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition)).getSubItems().get(childPosition)).setQuantity("1");
                                        holder.checkBox.setChecked(true);
                                    } else {
                                        ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition))
                                                .setCurrentQuantity(((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition)).getCurrentQuantity() - 1);
                                        ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                                .get(groupPosition)).getSubItems().get(childPosition)).setQuantity("0");
                                        holder.checkBox.setChecked(false);
                                    }
                                    OptionGroupAdapter.this.notifyDataSetChanged();
                                }
                            }
                        });
                    } else {
                        holder.radioContainer.setVisibility(View.VISIBLE);
                        holder.seekBarContainer.setVisibility(View.GONE);
                        holder.checkBoxContainer.setVisibility(View.GONE);
                    }
                }
            }
            // Installed on every row, including rows whose seek bar is hidden.
            holder.seekBar.setOnProgressChangeListener(new QuantitySeekBar.OnProgressChangeListener() {
                @Override
                public void onProgressChanged(QuantitySeekBar seekBar, int progress, boolean fromUser) {
                    // Records whether the change came from the user; programmatic setProgress
                    // calls pass false, so they do not count as drags.
                    OptionGroupAdapter.access$3000(OptionGroupAdapter.this, fromUser);
                }

                @Override
                public void onStartTrackingTouch(QuantitySeekBar seekBar) {
                    // Saves the progress at touch start; the stop handler measures the change from
                    // this value.
                    OptionGroupAdapter.access$3200(OptionGroupAdapter.this, seekBar.getCurrentProgress());
                }

                @Override
                public void onStopTrackingTouch(QuantitySeekBar seekBar) {
                    // Handles a finished drag only when the bar is on screen and the last change
                    // came from the user. Progress at or above the start is an "add" of progress
                    // minus start, so start 2 and stop 5 reports 3, and stopping at the start
                    // reports 0. Lower progress is a "minus" of start minus progress: start 2,
                    // stop 1 reports 1. The activity is notified as an OptionQuantityHandler if it
                    // is one, otherwise as an OptionQuantityReceiver; if it is neither, nothing is
                    // reported.
                    int progress = seekBar.getCurrentProgress();
                    if (seekBar.isShown() && OptionGroupAdapter.access$2500(OptionGroupAdapter.this)) {
                        if (seekBar.getCurrentProgress() >= ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                1726552151, -1726552151, (int) System.currentTimeMillis())).intValue()) {
                            // When maxSelections is not "0" and the group already has a quantity,
                            // only an item that itself has a quantity above zero may grow;
                            // otherwise the bar snaps back to its start. A group with no quantity
                            // yet reports the add directly.
                            if (!((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                    .getMaxSelections().equalsIgnoreCase("0")) {
                                if (((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                        .getCurrentQuantity() > 0) {
                                    if (Math.round(Float.parseFloat(((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                            .get(groupPosition)).getSubItems().get(childPosition)).getQuantity())) > 0) {
                                        if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityHandler) {
                                            ((OptionQuantityHandler) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                                    .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                                    OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                                    progress
                                                    - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                                    1726552151, -1726552151, (int) System.currentTimeMillis()))
                                                    .intValue());
                                        } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityReceiver) {
                                            ((OptionQuantityReceiver) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                                    .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                                    OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                                    progress
                                                    - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                                    1726552151, -1726552151, (int) System.currentTimeMillis()))
                                                    .intValue());
                                        }
                                    } else {
                                        holder.seekBar.setProgress(((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                                1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                    }
                                } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityHandler) {
                                    ((OptionQuantityHandler) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                            .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                            OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                            progress - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                            1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityReceiver) {
                                    ((OptionQuantityReceiver) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                            .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                            OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                            progress - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                            1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                }
                            } else {
                                // When maxSelections is "0" the cap is the rounded group maximum
                                // times itemQuantity: maximum "3" with multiplier 2 gives 6, so a
                                // group already at 6 or more snaps the bar back instead of
                                // reporting.
                                Float.parseFloat(((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                        .get(groupPosition)).getMaxQuanity());
                                ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                        .getCurrentQuantity();
                                int round3 = Math.round(Float.parseFloat(((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                        .get(groupPosition)).getMaxQuanity()));
                                int quantity = OptionGroupAdapter.access$3100(OptionGroupAdapter.this);
                                if (((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                        .getCurrentQuantity() >= round3 * quantity) {
                                    holder.seekBar.setProgress(((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                            1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityHandler) {
                                    ((OptionQuantityHandler) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                            .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                            OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                            progress - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                            1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityReceiver) {
                                    ((OptionQuantityReceiver) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                            .onOptionQuantityChanged(groupPosition, childPosition, progress, "add",
                                            OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                            progress - ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this},
                                            1726552151, -1726552151, (int) System.currentTimeMillis())).intValue());
                                }
                            }
                        } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityHandler) {
                            ((OptionQuantityHandler) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                    .onOptionQuantityChanged(groupPosition, childPosition, progress, "minus",
                                    OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                    ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this}, 1726552151,
                                    -1726552151, (int) System.currentTimeMillis())).intValue() - progress);
                        } else if (OptionGroupAdapter.access$3300(OptionGroupAdapter.this) instanceof OptionQuantityReceiver) {
                            ((OptionQuantityReceiver) OptionGroupAdapter.access$3300(OptionGroupAdapter.this))
                                    .onOptionQuantityChanged(groupPosition, childPosition, progress, "minus",
                                    OptionGroupAdapter.access$3100(OptionGroupAdapter.this),
                                    ((Integer) OptionGroupAdapter.dispatch(new Object[]{OptionGroupAdapter.this}, 1726552151,
                                    -1726552151, (int) System.currentTimeMillis())).intValue() - progress);
                        }
                        // Clearing the flag means a later programmatic progress change cannot be
                        // mistaken for a user drag.
                        OptionGroupAdapter.access$3000(OptionGroupAdapter.this, false);
                    }
                }
            });
            holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only groups whose maxSelections parses to 1 react: every item with quantity
                    // "1" is reset to "0", the tapped item gets "1" and the group count becomes 1,
                    // then the button is unchecked and the list redrawn from the models. A
                    // non-numeric maxSelections makes parseInt throw NumberFormatException.
                    if (Integer.parseInt(((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                            .get(groupPosition)).getMaxSelections()) == 1) {
                        for (int i = 0; i < ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                .get(groupPosition)).getSubItems().size(); i++) {
                            if (((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                    .get(groupPosition)).getSubItems().get(i)).getQuantity().equals("1")) {
                                ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this)
                                        .get(groupPosition)).getSubItems().get(i)).setQuantity("0");
                            }
                        }
                        ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                .setCurrentQuantity(1);
                        ((OptionItem) ((OptionGroup) OptionGroupAdapter.access$2300(OptionGroupAdapter.this).get(groupPosition))
                                .getSubItems().get(childPosition)).setQuantity("1");
                        holder.radioButton.setChecked(false);
                        OptionGroupAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            return inflate;
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    /** Derives the margins and sizes of the rows from the screen dimensions. */
    private void calculateDimensions() {
        int i1 = branchCounter + 73;
        int i2 = branchSeed = i1 % 128;
        double d = screenWidth;
        sideMargin = (int) (0.037 * d);
        double d1 = screenHeight;
        verticalMargin = (int) (0.0224 * d1);
        smallVerticalMargin = (int) (0.0075 * d1);
        buttonHeight = buttonWidth = (int) (0.0864 * d);
        horizontalMargin = (int) (0.0494 * d);
        bubbleWidth = (int) (0.109 * d);
        bubbleHeight = (int) (0.075 * d);
        bubbleMargin = (int) (d * 0.01);
        bubbleTopMargin = (int) (d1 * 0.003);
        int i4 = i2 + 59;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Parses the stored "quantity" value into the multiplier; a missing or empty value leaves the
     * current multiplier, which is 0 on a fresh adapter. A non-numeric stored value makes parseInt
     * throw NumberFormatException.
     */
    public void loadQuantity() {
        int i1 = branchCounter + 79;
        branchSeed = i1 % 128;
        if (preferences.read("quantity") != null && !preferences.read("quantity").equals("")) {
            itemQuantity = Integer.parseInt(preferences.read("quantity"));
        }
        int i3 = branchSeed + 5;
        branchCounter = i3 % 128;
    }

    /**
     * Every child reports itself selectable, so the list delivers child clicks for all rows.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        int i3 = branchSeed + 17;
        branchCounter = i3 % 128;
        return true;
    }

    /**
     * Reports stable ids; the id methods below derive them from positions.
     */
    @Override
    public boolean hasStableIds() {
        int i1 = branchCounter + 17;
        int i2 = branchSeed = i1 % 128;
        int i4 = i2 + 113;
        branchCounter = i4 % 128;
        return true;
    }

    /**
     * A group's id is its position, widened to long.
     */
    @Override
    public long getGroupId(int groupPosition) {
        int i2 = branchSeed + 31;
        int i3 = branchCounter = i2 % 128;
        int i5 = i3 + 37;
        branchSeed = i5 % 128;
        return groupPosition;
    }

    /**
     * A child's id is its position within the group, so children of different groups share ids.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        int branchSeed = OptionGroupAdapter.branchSeed;
        int i3 = branchSeed + 17;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        branchSeed += 39;
        branchCounter = branchSeed % 128;
        return childPosition;
    }

    /**
     * Returns the saved drag start progress through dispatch, unboxing the Integer it returns.
     */
    static int access$3400(OptionGroupAdapter adapter) {
        return ((Integer) dispatch(new Object[]{adapter}, 1726552151, -1726552151, (int) System.currentTimeMillis()))
                .intValue();
    }

    /** Builds a method name from the name byte table into os[0]. */
    private static void decodeName(byte b, int i, byte b1, Object[] os) {
        byte[] bs = NAME_BYTES;
        int i1 = b + 4;
        int i2 = i * 3;
        int i3 = 66 - b1 * 4;
        byte[] bs1 = new byte[1 - i2];
        int i4 = 0 - i2;
        int i5;
        if (bs == null) {
            i3 += i4;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            i1++;
            bs1[i5] = (byte) i3;
            int i6 = i5 + 1;
            if (i5 == i4) {
                os[0] = new String(bs1, 0);
                return;
            }
            i3 += bs[i1];
            i5 = i6;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the views of one child row so getChildView can size them, pick the visible input
     * layout and attach listeners; the three containers hold the radio, checkbox and seek-bar
     * layouts, and only one is made visible per row.
     */
    static class ViewHolder {
        RelativeLayout seekBarContainer;
        TextView seekBarName;
        TextView minQuantity;
        RelativeLayout seekBarInnerContainer;
        RelativeLayout radioContainer;
        TextView radioName;
        TextView maxQuantity;
        QuantitySeekBar seekBar;
        TextView quantityValue;
        RadioButton radioButton;
        TextView checkBoxName;
        RelativeLayout checkBoxContainer;
        LinearLayout quantityBubble;
        CheckBox checkBox;
        View divider;
        RelativeLayout seekBarRangeContainer;
    }
}
