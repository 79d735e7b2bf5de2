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

/**
 * Adapter for an expandable list with one group per PaymentMethod. Each group row shows a title, a
 * summary of the chosen options, an expand indicator and a container whose visibility follows the
 * size and option conditions.
 */
public class OptionGroupAdapter extends BaseExpandableListAdapter {

    /**
     * Both counters are static, so every adapter instance shares them. Each update stores a value
     * modulo 128, which keeps it in 0..127 while the sum is non-negative. For example, lastIndex
     * 40 + 87 = 127, so nextIndex becomes 127.
     */
    private static int nextIndex;
    private static int lastIndex;
    private android.content.Context context;


    private int horizontalMargin;
    private int verticalMargin;
    private boolean multiSelectEnabled;
    /**
     * Filled in getGroupView only for the group whose description matches the decoded string.
     * buildSelectionText then uses it to keep only sized options of this size, and the
     * size-condition check compares against it.
     */
    String selectedSizeValue;
    /**
     * buildSelectionText only appends to this list, and getGroupView clears it at the end of the
     * render block. A return before that point or a thrown exception leaves entries behind, and
     * the next summary will include them.
     */
    List<String> selectedValues = new ArrayList<>();


    /**
     * Entries are compared against "group:value" keys built from OptionCondition. For example,
     * group "crust" and value "thin" give "crust:thin".
     */
    private List<String> selectedOptionKeys;


    private List<PaymentMethod> paymentMethods;
    double ratio;


    public interface Listener {
        void onSelectionChanged();
    }

    /**
     * A recycled convertView keeps the margins, visibility and text of its previous bind. That is
     * why every branch below sets them again explicitly.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            int unused = 2 % 2;
            PaymentMethod paymentMethod = getPaymentMethod(groupPosition);
            paymentMethod.getDescription();
            paymentMethod.getOptionConditionsItemList();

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
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            // Applied on every bind, because the layout params of a recycled row may have been
            // changed for another group.
            containerParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            container.setLayoutParams(containerParams);
            android.content.Context groupContext = context;
            int classOffset = TextUtils.indexOf("", '0', 0, 0) + 2064;
            char classKey = (char) (TextUtils.indexOf("", "") + 47906);
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object styleValue = ((Class) ReflectionHelper.loadClass(classOffset, classKey,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 19))
                    .getField("ComponentActivity3").get(null);
            View[] styledViews = {selectedTextView};
            Throwable failure;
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
                    // Leaving the labeled block skips all remaining layout steps and goes straight
                    // to the rethrow after it.
                    failure = error;
                    break render;
                }
                // The colour and title are set before the helper call that takes the description
                // and heading, so that call sees the final text.
                selectedTextView.setTextColor(context.getResources().getColor(R.color.group_title));
                selectedTextView.setText(paymentMethod.getDescription());
                String description = paymentMethod.getDescription();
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
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) selectedTextView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                selectedTextView.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) paymentMethodDescription.getLayoutParams();
                // Integer division: a verticalMargin of 15 gives 7 pixels above and below the
                // summary.
                int halfVerticalMargin = verticalMargin / 2;
                layoutParams1.setMargins(0, halfVerticalMargin, 0, halfVerticalMargin);
                paymentMethodDescription.setLayoutParams(layoutParams1);
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
                layoutParams2.setMargins(0, 8, 0, 0);
                // LayoutParams sizes are raw pixels, so the indicator is 60x60 pixels with an
                // 8-pixel top margin whatever the screen density.
                layoutParams2.width = 60;
                layoutParams2.height = 60;
                checkBox.setLayoutParams(layoutParams2);
                // When this resource flag is false, only the title and margins are refreshed. The
                // summary, divider, indicator and container keep whatever state the recycled view
                // had.
                if (context.getResources().getBoolean(R.bool.options_enabled)) {
                    if (paymentMethods.isEmpty()) {
                        int emptyStep = lastIndex + 87;
                        nextIndex = emptyStep % 128;
                        if (emptyStep % 2 != 0) {
                            int crash = 94 / 0;
                        }
                        return v;
                    }
                    // Appends to selectedValues, which is cleared only at the end of this block.
                    String groupText = buildSelectionText(paymentMethods, groupPosition);
                    if (groupText.length() == 0) {
                        paymentMethodDescription.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                    }
                    if (!multiSelectEnabled) {
                        refreshSelectedOptions();
                    }
                    // A collapsed group shows its summary. If nothing was built from the options,
                    // it falls back to the method's stored selected option.
                    if (!isExpanded) {
                        paymentMethodDescription.setVisibility(View.VISIBLE);
                        divider.setVisibility(View.VISIBLE);
                        checkBox.setImageResource(R.drawable.ic_expand);

                        if (TextUtils.isEmpty(groupText)) {
                            groupText = paymentMethod.getSelectedOption();
                        }
                        paymentMethodDescription.setText(groupText);

                        // Reads the text back from the TextView rather than groupText. It is empty
                        // when both the built text and getSelectedOption are empty or null.
                        if (TextUtils.isEmpty(paymentMethodDescription.getText().toString())) {
                            if (paymentMethod.isMultiSelect()) {
                                // Reads as "<options_prefix> <description> <multi_select_hint>"
                                // and is passed with an empty second string and false.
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
                            // groupText here may already be the fallback from getSelectedOption.
                            // The result reads "<description> ,<selected_label> <groupText>".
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
                        // An expanded group always uses the multi-select hint and passes true as
                        // the last argument, whatever isMultiSelect returns.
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
                        paymentMethodDescription.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                        // Clearing the stored option means that on the next collapse an empty
                        // built text no longer falls back to it.
                        paymentMethod.setSelectedOption(null);
                        checkBox.setImageResource(R.drawable.ic_collapse);

                    }

                    String description2 = paymentMethod.getDescription();
                    int keyStart = ViewConfiguration.getScrollBarSize() >> 8;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int keyLength = 5 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    float zero = TypedValue.complexToFloat(0);
                    char keyChar = (char) (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1);
                    Object[] decoded = new Object[1];
                    decodeString(keyStart, keyLength, keyChar, decoded);
                    // Once selectedSizeValue is non-empty, a later non-empty groupText never
                    // replaces it. Only an empty groupText causes it to be reset from
                    // getSelectedOption.
                    if (description2.equals(((String) decoded[0]).intern())) {
                        if (TextUtils.isEmpty(selectedSizeValue)) {
                            selectedSizeValue = groupText;
                        } else if (TextUtils.isEmpty(groupText)) {
                            selectedSizeValue = paymentMethod.getSelectedOption();
                        }
                    }
                    // sizeMatches ends up false only when all of these hold: the group is
                    // collapsed, a size is recorded, the method has size conditions, and none of
                    // them equals the size ignoring case. Every other path sets it to true. For
                    // example, size "Large" with conditions ["small", "large"] matches at index 1.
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
                    // The container starts hidden here and is shown only when the option-condition
                    // or no-condition checks below pass.
                    container.setVisibility(View.GONE);
                    conditions: {
                        // An unselected method always hides its container. In multi-select mode
                        // the method also needs at least one option.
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
                        if (sizeMatches) {
                            // The container is shown if any condition in any list has its
                            // "group:value" key in selectedOptionKeys. The inner break exits only
                            // the current list, and flag stays true for the rest.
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
                                if (!flag) {
                                    int i6c = lastIndex + 77;
                                    nextIndex = i6c % 128;
                                    int i6cParity = i6c % 2;
                                    // Changes the model while rendering. On the next bind this
                                    // group fails the isSelected check and stays hidden.
                                    paymentMethods.get(groupPosition).setSelected(false);
                                }
                            } else if (sizeMatches) {
                                // With no condition lists, a matching size alone is enough to show
                                // the container.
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
                    // Keeps the next group's summary from including this group's option names.
                    selectedValues.clear();
                }
                return v;
            }
            // Method.invoke wraps the helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present. Failures with no cause, such as a missing method
            // from getMethod, are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The throws just above are inside this try as well, so they and any runtime exception
            // from the layout code all pass through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the summary for one group, based on its category type. For "pizzaCustomisation" it
     * takes options with a non-empty customisation side. For "quantityEnabled" it takes options
     * with a non-empty name and a quantity above zero. For any other type it takes options checked
     * "true" whose size is empty or equals selectedSizeValue. Names are appended to selectedValues
     * and joined with ", ", so ["Cheese", "Olives"] gives "Cheese, Olives". An empty list returns
     * "" before position is used. getCategoryType, getPizzaCustomizationSide and getChecked must
     * not return null, since equalsIgnoreCase is called on their results.
     */
    private String buildSelectionText(List<PaymentMethod> paymentMethods, int position) {
        int unused = 2 % 2;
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
        if (paymentMethods.get(position).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
            for (; i < paymentMethods.get(position).getOptions().size(); i++) {
                int i3 = nextIndex + 63;
                lastIndex = i3 % 128;
                int i3Parity = i3 % 2;
                if (!((Option) paymentMethods.get(position).getOptions().get(i)).getPizzaCustomizationSide()
                        .equalsIgnoreCase("")) {
                    selectedValues.add(((Option) paymentMethods.get(position).getOptions().get(i)).getName());
                }
            }
            return TextUtils.join(", ", selectedValues);
        }
        if (!paymentMethods.get(position).getCategoryType().equalsIgnoreCase("quantityEnabled")) {
            // Reads the field rather than the parameter. When called from getGroupView they are
            // the same list.
            for (; i < this.paymentMethods.get(position).getOptions().size(); i++) {
                if (((Option) this.paymentMethods.get(position).getOptions().get(i))
                        .getChecked().equalsIgnoreCase("true")) {
                    String sizeofGroupOption = ((Option) this.paymentMethods.get(position)
                            .getOptions().get(i)).getSize();
                    // TextUtils.isEmpty accepts null. equalsIgnoreCase(null) returns false, so
                    // with no recorded size only options without a size are listed.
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
        int i5Parity = i5 % 2;
        while (i < paymentMethods.get(position).getOptions().size()) {
            int i7 = nextIndex + 109;
            lastIndex = i7 % 128;
            if (i7 % 2 == 0) {
                ((Option) paymentMethods.get(position).getOptions().get(i)).getName();
                ((Object) null).hashCode();
                throw null;
            }
            // Options with a null or empty name are skipped even when their quantity is positive.
            if (((Option) paymentMethods.get(position).getOptions().get(i)).getName() != null
                    && !((Option) paymentMethods.get(position).getOptions().get(i)).getName().equalsIgnoreCase("")
                    && ((Option) paymentMethods.get(position).getOptions().get(i)).getCurrentQuantity() > 0) {
                selectedValues.add(((Option) paymentMethods.get(position).getOptions().get(i)).getName());
            }
            i++;
            int i6 = nextIndex + 83;
            lastIndex = i6 % 128;
            int i6Parity = i6 % 2;
        }
        return TextUtils.join(", ", selectedValues);
    }
}
