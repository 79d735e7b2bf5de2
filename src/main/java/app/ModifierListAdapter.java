/*
 * Backs an expandable list in which each group is a ModifierGroup from the list passed to the
 * constructor, and each child row is one of its ModifierOption entries with a checkbox and, for
 * groups that support choice quantities, a seek bar. Selection lives in checkedStates: one boolean
 * array per group position, sized to the group's option count and created lazily in getChildView.
 * Row and checkbox listeners go through dispatchOptionClick to handleOptionClick, which either
 * toggles state via add or opens ModifierActivity for options with nested modifiers.
 * syncCheckedStates and buildOptionList copy the arrays onto each option's checked string. Several
 * helpers are static methods found by reflection through DexLoader and cached in DexLoader.cache
 * under fixed integer keys.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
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
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ModifierListAdapter extends BaseExpandableListAdapter {
    // Branch counters, updated on most calls
    private static int stateCounter;
    /**
     * Text placed between "(" and the formatted cost in a price label. The constructor replaces it
     * with "+ " plus the string returned by a reflected method. Because the field is static, each
     * new adapter overwrites it for every existing adapter too.
     */
    private static String labelPrefix = "+ ";
    private static int stepCounter = 1;
    private static char[] cipherChars = {'\ub571', '\ub54e', '\ub526', '\ub55d', '\ub55f', '\ub550',
            '\ub553', '\ub556', '\ub559'};
    private static int cipherKey = -767117919;
    private static boolean cipherEnabled = true;
    private static boolean cipherReady = true;
    /**
     * Seek bar progress captured when a touch starts, through storeEventInvocation.
     * onStopTrackingTouch reads it back through retrieveExistingEventInvocation to roll the bar
     * back when a move would exceed the group's maximum quantity.
     */
    private int startProgress;
    /**
     * Starts true and is set to false by add, clearOtherSelections and selectOption. While it is
     * true, getChildView re-applies preselected defaults to rows whose group already has a state
     * array, instead of only reading the array.
     */
    private boolean useDefaults = true;
    /**
     * Last fromUser flag seen by the seek bar's onProgressChanged. onStopTrackingTouch only
     * updates the quantity totals in availability mode when this is true.
     */
    private boolean progressFromUser = false;
    /**
     * Used for resources and the reflected helpers. handleOptionClick and buildOptionList cast it
     * to ModifierActivity, and reportEvent casts it to Activity, so other context types fail at
     * those casts.
     */
    private android.content.Context context;
    /**
     * Used for string resources and for the ModifierActivity footer text and buy-now button that
     * getChildView updates on every row bind.
     */
    private Activity activity;
    private List<ModifierGroup> pendingModifiers;
    /**
     * The caller's list is stored by reference, not copied, so changes to its options' checked
     * strings and quantities are visible to the caller. syncCheckedStates returns this same
     * reference.
     */
    private List<ModifierGroup> groups;
    private int screenWidth;
    private int screenHeight;
    /**
     * When empty is false, a true value shows the activity's buy-now button on each row bind.
     * Checkbox listeners in quantity groups also pass it into the buy-now flag, together with the
     * option having no children.
     */
    boolean footer;
    /**
     * Takes precedence over footer: on each row bind the activity's footer text is set to the
     * footer message and the buy-now button is hidden.
     */
    boolean empty;
    /**
     * Horizontal margin for the child and group containers and the divider, 3.7% of screen width.
     * Set once in the constructor.
     */
    private int horizontalMargin;
    private int verticalMargin;
    /**
     * Checkbox width in pixels, 8.64% of screen width. checkBoxHeight is set to the same value so
     * the box is square.
     */
    private int checkBoxWidth;
    private int checkBoxHeight;
    /**
     * Group position to one flag per child position. Arrays are sized by getChildrenCount when
     * first created, so childPosition indexes them directly. Methods that read an array skip the
     * group when it has no entry.
     */
    public HashMap<Integer, boolean[]> checkedStates;
    public HashMap<Integer, boolean[]> extraStates;
    /**
     * When false, every row hides the calories view, whatever calorie data the option has.
     */
    private boolean showCalories;
    /**
     * Read from a boolean resource. When true, row visibility follows Availability.UiType (only
     * CAN_ORDER rows can be ordered), deselected options' nested modifiers are passed to a
     * reflected helper, and the seek bar keeps per-group running totals. When false, visibility
     * follows isAlways.
     */
    private boolean useAvailabilityType;

    // Routes to storeEventInvocation or retrieveExistingEventInvocation depending on the keys
    public static Object whichMethodIsThis(Object[] args, int selector, int mask, int seed) {
        // The expression reduces to selector + mask, and seed has no effect. For each bit, the two
        // OR terms add up to 1 - m + s, which sums to -1 - mask + selector over the word, and the
        // weights then cancel. With 1380956387 and -1380956387 the sum is 0, which is not 1, so
        // args are stored. With -223284295 and 223284296 the sum is 1, so the stored progress is
        // read back.
        int inverted = ~selector;
        return selector * -381 + mask * 192 + inverted * -191 + (selector | ~(mask | seed)) * 191
                + (~(inverted | mask) | ~(mask | ~seed)) * 191 != 1
                ? storeEventInvocation(args) : retrieveExistingEventInvocation(args);
    }

    /**
     * Entry point used by every row and checkbox listener. It forwards its arguments unchanged to
     * the private handleOptionClick. The checked flag is passed through but handleOptionClick does
     * not read it.
     */
    static void dispatchOptionClick(ModifierListAdapter adapter, View view, CheckBox box, int groupPosition,
            int childPosition, boolean multiSelect, boolean checked, boolean buyNow) {
        int tick = stateCounter + 123;
        stepCounter = tick % 128;
        int parity = tick % 2;
        adapter.handleOptionClick(view, box, groupPosition, childPosition, multiSelect, checked, buyNow);
        if (parity == 0) {
            int trap = 1 / 0;
        }
    }

    /**
     * Static accessor for the private activity field. The anonymous listeners use it to look up
     * string resources.
     */
    static Activity activityOf(ModifierListAdapter adapter) {
        int state = stateCounter;
        int tick = state + 67;
        stepCounter = tick % 128;
        Activity activity = adapter.activity;
        int tick2 = state + 69;
        stepCounter = tick2 % 128;
        return activity;
    }

    /**
     * Returns the flag last written by setProgressFromUser, that is, whether the latest progress
     * change came from the user.
     */
    static boolean isProgressFromUser(ModifierListAdapter adapter) {
        int step = ModifierListAdapter.stepCounter;
        int tick = step + 89;
        stateCounter = tick % 128;
        int parity = tick % 2;
        boolean fromUser = adapter.progressFromUser;
        if (parity != 0) {
            int trap = 62 / 0;
        }
        step += 57;
        stateCounter = step % 128;
        return fromUser;
    }

    /**
     * Expects args[0] to be the adapter and args[1] a Number. It stores the int value as
     * startProgress and returns it boxed, so the caller's intValue() gives back the progress it
     * passed in.
     */
    private static Object storeEventInvocation(Object[] args) {
        ModifierListAdapter adapter = (ModifierListAdapter) args[0];
        int progress = ((Number) args[1]).intValue();
        int tick = stateCounter + 25;
        int step = stepCounter = tick % 128;
        adapter.startProgress = progress;
        int tick2 = step + 59;
        stateCounter = tick2 % 128;
        if (tick2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return progress;
    }

    /**
     * Only reads args[0], so a one-element array is enough. Returns the startProgress saved by the
     * most recent store call, or 0 if none has happened for this adapter.
     */
    private static Object retrieveExistingEventInvocation(Object[] args) {
        ModifierListAdapter adapter = (ModifierListAdapter) args[0];
        int tick = stateCounter + 17;
        stepCounter = tick % 128;
        int parity = tick % 2;
        int progress = adapter.startProgress;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return progress;
    }

    /**
     * Static accessor for useAvailabilityType, used by the seek bar listener to choose between the
     * running-total path and the plain path.
     */
    static boolean usesAvailabilityType(ModifierListAdapter adapter) {
        int step = ModifierListAdapter.stepCounter;
        int tick = step + 45;
        stateCounter = tick % 128;
        boolean uses = adapter.useAvailabilityType;
        int tick2 = step + 117;
        stateCounter = tick2 % 128;
        return uses;
    }

    /**
     * Static accessor for the private context field. The listeners use it for analytics strings
     * and as the host of the single-choice message.
     */
    static android.content.Context contextOf(ModifierListAdapter adapter) {
        int tick = stepCounter + 51;
        int state = stateCounter = tick % 128;
        android.content.Context context = adapter.context;
        int tick2 = state + 59;
        stepCounter = tick2 % 128;
        if (tick2 % 2 == 0) {
            int trap = 60 / 0;
        }
        return context;
    }

    /**
     * Records the seek bar's fromUser flag and returns it unchanged.
     */
    static boolean setProgressFromUser(ModifierListAdapter adapter, boolean fromUser) {
        int state = stateCounter;
        int tick = state + 9;
        stepCounter = tick % 128;
        adapter.progressFromUser = fromUser;
        int tick2 = state + 29;
        stepCounter = tick2 % 128;
        return fromUser;
    }

    /**
     * Returns the same object as optionAt for the given positions, typed as Object for the adapter
     * contract.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        int tick = stateCounter + 15;
        stepCounter = tick % 128;
        ModifierOption option = optionAt(groupPosition, childPosition);
        int tick2 = stateCounter + 7;
        stepCounter = tick2 % 128;
        return option;
    }

    /**
     * Returns the ModifierGroup at the given position through getGroupItem. A bad position throws
     * from the backing list.
     */
    @Override
    public Object getGroup(int groupPosition) {
        int tick = stateCounter + 117;
        stepCounter = tick % 128;
        if (tick % 2 == 0) {
            getGroupItem(groupPosition);
            throw null;
        }
        ModifierGroup group = getGroupItem(groupPosition);
        int tick2 = stepCounter + 7;
        stateCounter = tick2 % 128;
        if (tick2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return group;
    }

    /**
     * The margin and checkbox sizes are fixed here from the screen size given by the caller. Any
     * Throwable from the two reflected calls is unwrapped to its cause and rethrown unchecked, so
     * construction fails instead of continuing with the default prefix.
     */
    public ModifierListAdapter(android.content.Context context, Activity activity, List<ModifierGroup> options,
            boolean showCalories, int screenWidth, int screenHeight, boolean footer, boolean empty) {
        try {
            this.context = context;
            this.activity = activity;
            pendingModifiers = new ArrayList<>();
            groups = options;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;
            this.footer = footer;
            this.empty = empty;
            // Worked example for a 1080 by 1920 screen: horizontalMargin is (int) 39.96 = 39,
            // verticalMargin is (int) 28.608 = 28, and checkBoxWidth and checkBoxHeight are (int)
            // 93.312 = 93.
            double width = screenWidth;
            horizontalMargin = (int) (0.037 * width);
            verticalMargin = (int) (screenHeight * 0.0149);
            checkBoxWidth = (int) (width * 0.0864);
            checkBoxHeight = checkBoxWidth;
            checkedStates = new HashMap<>();
            extraStates = new HashMap<>();
            useDefaults = true;
            this.showCalories = showCalories;
            // Both values come from boolean resources. is_tablet is only forwarded to the first
            // reflected call, together with the context and an empty string.
            useAvailabilityType = context.getResources().getBoolean(R.bool.use_availability_type);
            boolean isTablet = context.getResources().getBoolean(R.bool.is_tablet);
            Throwable error;
            // Normal flow returns from inside this labelled block. Only a failure in one of the
            // reflected lookups or invocations breaks out of it with error set.
            failed: {
                try {
                    Object[] args = new Object[3];
                    args[2] = "";
                    args[1] = isTablet;
                    args[0] = context;
                    // The Method is resolved once and put into the shared DexLoader.cache under
                    // this key, so later adapters reuse it without another DexLoader.load call.
                    Object method = DexLoader.cache.get(1865317016);
                    if (method == null) {
                        int classId = Gravity.getAbsoluteGravity(0, 0) + 2083;
                        char key = (char) (android.os.Process.myTid() >> 22);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) DexLoader.load(classId, key,
                                16 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)))
                                .getMethod("values", android.content.Context.class, boolean.class, String.class);
                        DexLoader.cache.put(1865317016, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // The builder starts with "+ " and the string returned by the reflected
                // no-argument method is appended. For a returned string S, labelPrefix becomes "+
                // " followed by S.
                StringBuilder builder = new StringBuilder("+ ");
                String symbol;
                try {
                    Object method = DexLoader.cache.get(1794755057);
                    if (method == null) {
                        method = ((Class) DexLoader.load(Color.argb(0, 0, 0, 0) + 2083,
                                (char) TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15))
                                .getMethod("RemoteActionCompatParcelizer", null);
                        DexLoader.cache.put(1794755057, method);
                    }
                    symbol = (String) ((Method) method).invoke(null, null);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                labelPrefix = builder.append(symbol).toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in an exception whose cause is
            // the real error, so the cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Sends any Throwable, checked or not, out of the constructor without a throws clause,
            // through the generic rethrow helper.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the parsed int, or -1 when parsing throws. For example "2" gives 2, while "abc" and
     * null give -1. Callers compare the result with 1, so an unparsable maxSelects counts as
     * allowing more than one selection.
     */
    private int parseNumber(String text) {
        int tick = stepCounter + 61;
        stateCounter = tick % 128;
        int parsed;
        try {
            parsed = Integer.parseInt(text);
        } catch (Exception e) {
            int tick2 = stateCounter + 27;
            stepCounter = tick2 % 128;
            return -1;
        }
        int tick3 = stepCounter + 61;
        stateCounter = tick3 % 128;
        if (tick3 % 2 != 0) {
            int trap = 51 / 0;
        }
        return parsed;
    }

    /**
     * The view's Boolean tag holds the checkbox state from the last bind, and add treats it as the
     * state before the click. Options without nested modifiers are simply toggled. Options with
     * nested modifiers either get toggled and reported back to the activity, or start
     * ModifierActivity for the nested groups.
     */
    private void handleOptionClick(View view, CheckBox box, int groupPosition, int childPosition, boolean multiSelect,
            boolean checked, boolean buyNowEnabled) {
        int tick = stateCounter + 53;
        stepCounter = tick % 128;
        // The option is looked up again for each check, and a null or empty modifier list falls
        // through to the plain toggle at the end.
        if (optionAt(groupPosition, childPosition).getModifiers() != null
                && !optionAt(groupPosition, childPosition).getModifiers().isEmpty()) {
            // The double negation does not change the value. A row tagged as checked is unchecked
            // through add, and ModifierActivity.onOptionSelected is told which option changed. A
            // null tag would fail on unboxing.
            if (!!(Boolean) view.getTag()) {
                add(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), multiSelect);
                ((ModifierActivity) context).onOptionSelected(groupPosition, childPosition);
            } else {
                int tick2 = stateCounter + 125;
                stepCounter = tick2 % 128;
                Color.green(0);
                optionAt(groupPosition, childPosition).getModifiers().size();
                // In single-select groups any other checked option is cleared before the nested
                // screen opens, and that option's nested modifiers go to the reflected create
                // helper.
                if (!multiSelect) {
                    clearOtherSelections(groupPosition, childPosition);
                }
                // The extras carry the nested modifiers encoded by ListEncoder, the group and
                // child positions, the selection mode, both ids, the activity's static edit mode
                // and the buy-now flag. The nested screen needs all of these to show and return a
                // selection.
                Intent intent = new Intent(context, ModifierActivity.class);
                intent.putExtra("OptionsGroup",
                        ListEncoder.getInstance().encode(optionAt(groupPosition, childPosition).getModifiers()));
                intent.putExtra("OptionsGroupPosition", groupPosition);
                intent.putExtra("OptionsGroupChildPosition", childPosition);
                // buildOptionList runs here, so every group with a state array has its options'
                // checked strings rewritten, with the clicked option forced to "true", before the
                // list is encoded.
                intent.putExtra("OptionsGroupFullList",
                        ListEncoder.getInstance().encode(buildOptionList(groupPosition, childPosition)));
                intent.putExtra("isMultiSelectionEnable", multiSelect);
                intent.putExtra("SelectedGroupID", getGroupItem(groupPosition).getId());
                intent.putExtra("SelectedChildID", optionAt(groupPosition, childPosition).getId());
                intent.putExtra("is_edit_item", ModifierActivity.editMode);
                intent.putExtra("is_buy_now_enabled", buyNowEnabled);
                android.content.Context host = context;
                // The activity is only started when the context is a ModifierActivity. Both
                // branches add the same store and menu-name extras and differ only in the request
                // code passed to startActivityForResult.
                if (host instanceof ModifierActivity) {
                    int tick3 = stateCounter + 31;
                    stepCounter = tick3 % 128;
                    if (tick3 % 2 == 0) {
                        intent.putExtra("Store", ((ModifierActivity) host).getStore());
                        intent.putExtra("MenuName", optionAt(groupPosition, childPosition).getName());
                        ((ModifierActivity) context).startActivityForResult(intent, 0);
                    } else {
                        intent.putExtra("Store", ((ModifierActivity) host).getStore());
                        intent.putExtra("MenuName", optionAt(groupPosition, childPosition).getName());
                        ((ModifierActivity) context).startActivityForResult(intent, 1);
                    }
                }
                // The box is shown unchecked after the nested screen is launched, and the result
                // of that screen decides the final state.
                box.setChecked(false);
            }
        } else {
            // Options without nested modifiers toggle directly using the bind-time tag, then
            // notifyDataSetChanged inside add rebinds the rows.
            add(groupPosition, childPosition, ((Boolean) view.getTag()).booleanValue(), multiSelect);
        }
        int tick4 = stateCounter + 65;
        stepCounter = tick4 % 128;
    }

    /**
     * Reads options straight from the backing list. An out-of-range group or child position throws
     * IndexOutOfBoundsException from the list.
     */
    public ModifierOption optionAt(int groupPosition, int childPosition) {
        int tick = stateCounter + 49;
        stepCounter = tick % 128;
        ModifierOption option = (ModifierOption) groups.get(groupPosition).getOptions().get(childPosition);
        int tick2 = stateCounter + 75;
        stepCounter = tick2 % 128;
        if (tick2 % 2 == 0) {
            throw null;
        }
        return option;
    }

    /**
     * Builds every child row from scratch and wires its listeners. Which branch runs depends on
     * whether the option can be ordered and whether its group supports choice quantities. The tag
     * set at the end records the checkbox state that handleOptionClick reads later.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        try {
            Color.rgb(0, 0, 0);
            ModifierOption option = optionAt(groupPosition, childPosition);
            ModifierGroup group = getGroupItem(groupPosition);
            // A new row is inflated on every call and convertView is not used, so each bind
            // creates new listeners that capture this row's views and positions.
            View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
            TextView titleView = (TextView) inflated.findViewById(R.id.title);
            TextView priceView = (TextView) inflated.findViewById(R.id.price);
            TextView caloriesView = (TextView) inflated.findViewById(R.id.calories);
            TextView subtitleView = (TextView) inflated.findViewById(R.id.subtitle);
            CheckBox checkBox = (CheckBox) inflated.findViewById(R.id.checkbox);
            RelativeLayout container = (RelativeLayout) inflated.findViewById(R.id.container);
            View divider = inflated.findViewById(R.id.divider);
            // The checkbox and container layout params are overwritten with the sizes computed in
            // the constructor, so the XML values for these are replaced.
            RelativeLayout.LayoutParams checkBoxParams = (RelativeLayout.LayoutParams) checkBox.getLayoutParams();
            checkBoxParams.width = checkBoxWidth;
            checkBoxParams.height = checkBoxHeight;
            checkBox.setLayoutParams(checkBoxParams);
            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            int horizontal = this.horizontalMargin;
            int vertical = verticalMargin;
            containerParams.setMargins(horizontal, vertical, horizontal, vertical);
            container.setLayoutParams(containerParams);
            RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            int dividerMargin = this.horizontalMargin;
            dividerParams.setMargins(dividerMargin, 0, dividerMargin, 0);
            divider.setLayoutParams(dividerParams);
            QuantityLayout quantityLayout = (QuantityLayout) inflated.findViewById(R.id.quantity_layout);
            QuantityTextView minView = (QuantityTextView) inflated.findViewById(R.id.quantity_min);
            QuantityTextView maxView = (QuantityTextView) inflated.findViewById(R.id.quantity_max);
            QuantityTextView quantityView = (QuantityTextView) inflated.findViewById(R.id.quantity_value);
            QuantitySeekBar seekBar = (QuantitySeekBar) inflated.findViewById(R.id.quantity_seek_bar);
            android.content.Context host = context;
            int classId = 2063 - (android.os.Process.myTid() >> 22);
            int delayShift = ViewConfiguration.getLongPressTimeout() >> 16;
            View row = inflated;
            // Reads a static String field from a class returned by DexLoader.load. That value, the
            // context and the four text views are passed to the reflected valueOf(Context, String,
            // View[]).
            Object textFont = ((Class) DexLoader.load(classId, (char) (delayShift + 47906),
                    20 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getField("setHasDecor").get(null);
            View[] textViews = {titleView, subtitleView, priceView, caloriesView};
            Throwable error;
            failed: {
                try {
                    Object[] args = {host, textFont, textViews};
                    // The same key is used by both calls in this method and by getGroupView.
                    // Whichever lookup runs first fills the cache, and every later site invokes
                    // that cached Method.
                    Object method = DexLoader.cache.get(1617979531);
                    if (method == null) {
                        int loaderId = 2063 - KeyEvent.normalizeMetaState(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) DexLoader.load(loaderId,
                                (char) (47906 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 20))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        DexLoader.cache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // A second static String field, read from another loaded class, is applied the
                // same way to the three quantity text views.
                android.content.Context quantityHost = context;
                Object quantityFont = ((Class) DexLoader.load(2063 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (47906 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        19 - TextUtils.lastIndexOf("", '0', 0, 0))).getField("onTrimMemory").get(null);
                View[] quantityViews = {minView, maxView, quantityView};
                try {
                    Object[] args = {quantityHost, quantityFont, quantityViews};
                    Object method = DexLoader.cache.get(1617979531);
                    if (method == null) {
                        method = ((Class) DexLoader.load(2063 - KeyEvent.getDeadChar(0, 0),
                                (char) (47906 - (android.os.Process.myPid() >> 22)),
                                19 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        DexLoader.cache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                titleView.setTextColor(context.getResources().getColor(R.color.option_title));
                caloriesView.setTextColor(context.getResources().getColor(R.color.option_text));
                priceView.setTextColor(context.getResources().getColor(R.color.option_text));
                // The hosting activity's footer is updated on each child bind. empty wins over
                // footer, and neither flag hides the button.
                if (empty) {
                    ((ModifierActivity) this.activity).footerText
                            .setText(this.activity.getResources().getString(R.string.footer_message));
                    ((ModifierActivity) this.activity).buyNowButton.setVisibility(View.GONE);
                } else if (footer) {
                    int tick = stateCounter + 55;
                    stepCounter = tick % 128;
                    ((ModifierActivity) this.activity).buyNowButton.setVisibility(View.VISIBLE);
                } else {
                    ((ModifierActivity) this.activity).buyNowButton.setVisibility(View.GONE);
                }
                // always and uiType are read once and used both for the visibility here and for
                // the orderable test further down.
                boolean always = option.getAvailability().isAlways();
                Availability.UiType uiType = option.getAvailability().getAvailablityUIType();
                subtitleView.setVisibility(View.GONE);
                if (useAvailabilityType) {
                    if (uiType == Availability.UiType.CAN_ORDER) {
                        checkBox.setVisibility(View.VISIBLE);
                        quantityLayout.setVisibility(View.VISIBLE);
                        quantityView.setVisibility(View.VISIBLE);
                    } else {
                        checkBox.setVisibility(View.GONE);
                        quantityLayout.setVisibility(View.GONE);
                        quantityView.setVisibility(View.GONE);
                    }
                } else {
                    // Availability mode is off here, so visibility follows isAlways. 0 and 8 are
                    // the values of View.VISIBLE and View.GONE.
                    checkBox.setVisibility(always ? View.VISIBLE : View.GONE);
                    quantityLayout.setVisibility(always ? View.VISIBLE : View.GONE);
                    int visibility;
                    if (always) {
                        int tick = stateCounter + 93;
                        stepCounter = tick % 128;
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    quantityView.setVisibility(visibility);
                }
                // Only a positive cost shows the price. Its text is "(", labelPrefix, the string
                // returned by the reflected invokeSuspend(double), and then ")" with two spaces.
                // For a cost of 1.5 formatted as F, the text reads "(+ " then the prefix symbol, F
                // and ")  ".
                if (option.getCost() > 0.0) {
                    priceView.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder("(").append(ModifierListAdapter.labelPrefix);
                    double cost = option.getCost();
                    String formatted;
                    try {
                        Object[] args = {cost};
                        Object method = DexLoader.cache.get(-1326462456);
                        if (method == null) {
                            method = ((Class) DexLoader.load(2062 - MotionEvent.axisFromString(""),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 47907),
                                    MotionEvent.axisFromString("") + 21)).getMethod("invokeSuspend", double.class);
                            DexLoader.cache.put(-1326462456, method);
                        }
                        formatted = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    priceView.setText(builder.append(formatted).append(")  ").toString());
                } else {
                    priceView.setVisibility(View.GONE);
                }
                // With calories on, the view hides only when both base and max calories are empty.
                // Otherwise the text is the calories label, a space, an optional base part and an
                // optional max part.
                caloriesDone: {
                    if (showCalories) {
                        if (TextUtils.isEmpty(option.getBaseCalories())) {
                            int tick = stateCounter + 43;
                            stepCounter = tick % 128;
                            if (tick % 2 == 0) {
                                TextUtils.isEmpty(option.getMaxCalories());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (TextUtils.isEmpty(option.getMaxCalories())) {
                                caloriesView.setVisibility(View.GONE);
                                break caloriesDone;
                            }
                        }
                        caloriesView.setVisibility(View.VISIBLE);
                        StringBuilder builder = new StringBuilder()
                                .append(this.activity.getResources().getString(R.string.calories_label))
                                .append(" ");
                        String base;
                        // A base value that is null or the literal "null", in any case, is left
                        // out. Otherwise it contributes base, a space, the separator and a space,
                        // so base "100", separator "-" and max "200" give the label, " 100 - 200",
                        // and the unit.
                        if (option.getBaseCalories() != null) {
                            int tick = stateCounter + 69;
                            stepCounter = tick % 128;
                            if (!option.getBaseCalories().equalsIgnoreCase("null")) {
                                base = option.getBaseCalories() + " " + option.getCaloriesSeparator() + " ";
                            } else {
                                base = "";
                            }
                        } else {
                            base = "";
                        }
                        caloriesView.setText(builder.append(base)
                                .append(option.getMaxCalories() != null
                                && !option.getMaxCalories().equalsIgnoreCase("null")
                                ? option.getMaxCalories() + this.activity.getResources().getString(R.string.calories_unit)
                                : "").toString());
                    } else {
                        caloriesView.setVisibility(View.GONE);
                    }
                }
                View result;
                // In availability mode a row can be ordered when its type is CAN_ORDER. Otherwise
                // it can be ordered when it is always available. Rows that cannot be ordered go to
                // the not-available branch at the end.
                if (useAvailabilityType ? uiType == Availability.UiType.CAN_ORDER : always) {
                    checkBox.setVisibility(View.VISIBLE);
                    titleView.setText(option.getName());
                    // In quantity groups the quantity controls start hidden, and
                    // setupQuantitySeekBar sets the bar's range, progress and listener before the
                    // checkbox state is decided.
                    if (group.isSupportsChoiceQuantities()) {
                        checkBox.setVisibility(View.VISIBLE);
                        quantityLayout.setVisibility(View.GONE);
                        quantityView.setVisibility(View.GONE);
                        minView.setText("0");
                        setupQuantitySeekBar(seekBar, group, option, maxView, quantityView, childPosition);
                        stateDone: {
                            // The group already has a state array from an earlier bind, so the
                            // state is restored from it, or from the defaults while useDefaults is
                            // still true.
                            if (this.checkedStates.containsKey(groupPosition)) {
                                boolean[] states = this.checkedStates.get(groupPosition);
                                // While defaults still apply, a default option is checked and
                                // written into the array when the preselect resource is on.
                                // Otherwise the option's own checked string decides in quantity
                                // groups. In availability mode a preselected row also shows its
                                // quantity controls.
                                if (useDefaults) {
                                    quantityLayout.setVisibility(View.GONE);
                                    if (context.getResources().getBoolean(R.bool.preselect_defaults)
                                            && optionAt(groupPosition, childPosition).isDefault()) {
                                        states[childPosition] = true;
                                        checkBox.setChecked(true);
                                        if (useAvailabilityType) {
                                            checkBox.setVisibility(View.VISIBLE);
                                            quantityLayout.setVisibility(View.VISIBLE);
                                            quantityView.setVisibility(View.VISIBLE);
                                        }
                                    } else if (group.isSupportsChoiceQuantities()) {
                                        if (option.getChecked().equalsIgnoreCase("true")) {
                                            checkBox.setChecked(true);
                                        } else {
                                            checkBox.setChecked(false);
                                        }
                                    } else {
                                        checkBox.setChecked(states[childPosition]);
                                    }
                                } else {
                                    checkBox.setChecked(states[childPosition]);
                                    if (checkBox.isChecked()) {
                                        quantityLayout.setVisibility(View.VISIBLE);
                                        quantityView.setVisibility(View.VISIBLE);
                                        // A checked row whose bar is still at 0 is given one
                                        // increment. For example, with increment "2" and a group
                                        // total of 3, the bar, the option quantity and the text
                                        // become 2 and the group total becomes 5. A non-numeric
                                        // increment throws NumberFormatException here.
                                        if (group.getChoicequantityincrement() != null && seekBar.getProgress() == 0) {
                                            int tick = stateCounter + 77;
                                            stepCounter = tick % 128;
                                            seekBar.setProgress(Integer.parseInt(group.getChoicequantityincrement()));
                                            option.setChoiceQuantity(Integer.parseInt(group.getChoicequantityincrement()));
                                            quantityView.setText(group.getChoicequantityincrement());
                                            option.setChecked("true");
                                            group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity()
                                                    + Integer.parseInt(group.getChoicequantityincrement()));
                                            option.setCurrentSeekBarOptionQuantity(Integer.parseInt(group.getChoicequantityincrement()));
                                        }
                                    } else {
                                        // An unchecked row gives its current quantity back to the
                                        // group. For example, with an option quantity of 2 and a
                                        // group total of 5, the total becomes 3 and the option is
                                        // reset to 0 and "false".
                                        seekBar.setProgress(0);
                                        option.setChoiceQuantity(0);
                                        option.setChecked("false");
                                        int currentSeekBarOptionQuantity = option.getCurrentSeekBarOptionQuantity();
                                        option.setCurrentSeekBarOptionQuantity(0);
                                        group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity()
                                                - currentSeekBarOptionQuantity);
                                    }
                                }
                            } else {
                                // First bind of this group: an all-false array sized by the
                                // group's option count is stored. Rows bound later in the same
                                // group then take the restore path above.
                                boolean[] states = new boolean[getChildrenCount(groupPosition)];
                                this.checkedStates.put(groupPosition, states);
                                if (context.getResources().getBoolean(R.bool.preselect_defaults)) {
                                    int tick = stateCounter + 113;
                                    stepCounter = tick % 128;
                                    if (optionAt(groupPosition, childPosition).isDefault()) {
                                        states[childPosition] = true;
                                        checkBox.setChecked(true);
                                        break stateDone;
                                    }
                                }
                                if (group.isSupportsChoiceQuantities()) {
                                    int tick = stepCounter + 83;
                                    stateCounter = tick % 128;
                                    if (option.getChecked().equalsIgnoreCase("true")) {
                                        checkBox.setChecked(true);
                                    } else {
                                        checkBox.setChecked(false);
                                    }
                                } else {
                                    checkBox.setChecked(states[childPosition]);
                                }
                            }
                        }
                        // Multiple selection is allowed only for non-mandatory groups whose
                        // maxSelects is empty, "null" or does not parse to 1. For example "3" or
                        // "x" give true, and "1" gives false. Mandatory groups are always
                        // single-select.
                        String maxSelects = getGroupItem(groupPosition).getMaxSelects();
                        boolean multiple;
                        multipleDone: {
                            if (!getGroupItem(groupPosition).isMandatory()) {
                                if (TextUtils.isEmpty(maxSelects)) {
                                    multiple = true;
                                    break multipleDone;
                                }
                                int tick = stepCounter + 69;
                                stateCounter = tick % 128;
                                if (tick % 2 != 0) {
                                    maxSelects.equalsIgnoreCase("null");
                                    throw null;
                                }
                                if (maxSelects.equalsIgnoreCase("null") || parseNumber(maxSelects) != 1) {
                                    multiple = true;
                                    break multipleDone;
                                }
                            }
                            int tick = stateCounter + 119;
                            stepCounter = tick % 128;
                            multiple = false;
                        }
                        boolean allowMultiple = multiple;
                        QuantityLayout quantityLayoutRef = quantityLayout;
                        // A checkbox tap reports an analytics event with the option's name, then
                        // dispatches with the new checkbox state. buyNow is true only for options
                        // without children while the footer flag is set. Unchecking also hides the
                        // quantity controls and zeroes the option's choice quantity first.
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                ModifierOption clickedOption = ModifierListAdapter.this.optionAt(groupPosition,
                                        childPosition);
                                if (clickedOption != null) {
                                    ModifierListAdapter adapter = ModifierListAdapter.this;
                                    adapter.reportEvent(ModifierListAdapter.contextOf(adapter).getResources()
                                            .getString(AnalyticsR.string.option_clicked),
                                            clickedOption.getName());
                                }
                                if (checkBox.isChecked()) {
                                    ModifierListAdapter.dispatchOptionClick(ModifierListAdapter.this, row,
                                            checkBox, groupPosition, childPosition, allowMultiple,
                                            true,
                                            !clickedOption.isChildren()
                                            && ModifierListAdapter.this.footer);
                                } else {
                                    quantityLayoutRef.setVisibility(View.GONE);
                                    quantityView.setVisibility(View.GONE);
                                    clickedOption.setChoiceQuantity(0);
                                    ModifierListAdapter.dispatchOptionClick(ModifierListAdapter.this, row,
                                            checkBox, groupPosition, childPosition, allowMultiple,
                                            false,
                                            !clickedOption.isChildren()
                                            && ModifierListAdapter.this.footer);
                                }
                            }
                        });
                        // Passes the row, the option name, the checked-state string and false to
                        // the reflected invokeSuspend(View, String, String, boolean), cached under
                        // a key shared with every other call of that method in this class.
                        if (checkBox.isChecked()) {
                            int tick = stepCounter + 97;
                            stateCounter = tick % 128;
                            String name = option.getName();
                            String state = this.activity.getResources().getString(R.string.state_checked);
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = state;
                                args[1] = name;
                                args[0] = row;
                                Object method = DexLoader.cache.get(-249109174);
                                if (method == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ((Class) DexLoader.load((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2083,
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            14 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("invokeSuspend", View.class, String.class, String.class,
                                            boolean.class);
                                    DexLoader.cache.put(-249109174, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        } else {
                            String name = option.getName();
                            String state = this.activity.getResources().getString(R.string.state_unchecked);
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = state;
                                args[1] = name;
                                args[0] = row;
                                Object method = DexLoader.cache.get(-249109174);
                                if (method == null) {
                                    method = ((Class) DexLoader.load(2082 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) TextUtils.getOffsetAfter("", 0),
                                            Gravity.getAbsoluteGravity(0, 0) + 15))
                                            .getMethod("invokeSuspend", View.class, String.class, String.class,
                                            boolean.class);
                                    DexLoader.cache.put(-249109174, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // An unchecked row in a quantity group is reset after the call: bar
                            // and choice quantity go to 0, checked becomes "false", and the
                            // option's running quantity is taken off the group total.
                            seekBar.setProgress(0);
                            option.setChoiceQuantity(0);
                            option.setChecked("false");
                            int currentSeekBarOptionQuantity = option.getCurrentSeekBarOptionQuantity();
                            option.setCurrentSeekBarOptionQuantity(0);
                            group.setCurrentSeekBarOptionGroupQuantity(group.getCurrentSeekBarOptionGroupQuantity()
                                    - currentSeekBarOptionQuantity);
                        }
                        // Repeats the reflected call with the state string for the new checked
                        // value each time the box changes. Returning straight after a successful
                        // invoke means the error handling below is reached only on failure.
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                                try {
                                    Integer cacheId = -249109174;
                                    Boolean announce = false;
                                    Throwable error;
                                    if (isChecked) {
                                        View target = row;
                                        String name = option.getName();
                                        String state = ModifierListAdapter.activityOf(ModifierListAdapter.this)
                                                .getResources()
                                                .getString(R.string.state_checked);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = announce;
                                            args[2] = state;
                                            args[1] = name;
                                            args[0] = target;
                                            Object method = DexLoader.cache.get(cacheId);
                                            if (method == null) {
                                                method = ((Class) DexLoader.load(2083 - KeyEvent.getDeadChar(0, 0),
                                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                        (KeyEvent.getMaxKeyCode() >> 16) + 15))
                                                        .getMethod("invokeSuspend", View.class, String.class,
                                                        String.class, boolean.class);
                                                DexLoader.cache.put(cacheId, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            return;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                        }
                                    } else {
                                        View target = row;
                                        String name = option.getName();
                                        String state = ModifierListAdapter.activityOf(ModifierListAdapter.this)
                                                .getResources()
                                                .getString(R.string.state_unchecked);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = announce;
                                            args[2] = state;
                                            args[1] = name;
                                            args[0] = target;
                                            Object method = DexLoader.cache.get(cacheId);
                                            if (method == null) {
                                                int loaderId = android.os.Process.getGidForName("") + 2084;
                                                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                                method = ((Class) DexLoader.load(loaderId, key,
                                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 14))
                                                        .getMethod("invokeSuspend", View.class, String.class,
                                                        String.class, boolean.class);
                                                DexLoader.cache.put(cacheId, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            return;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                        }
                                    }
                                    // Only a failed lookup or invoke gets here. The wrapped cause
                                    // is preferred, so the original exception reaches the caller.
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                } catch (Throwable undeclared) {
                                    throw rethrow(undeclared);
                                }
                            }

                            // Type erasure turns the cast into a no-op, so a checked Throwable
                            // escapes without being declared. The RuntimeException return type
                            // only lets callers write throw rethrow(...).
                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                        // A tap on the row itself. Options with children report the click and
                        // dispatch with the opposite of the current checkbox state and buyNow
                        // true. Other options zero their choice quantity and dispatch with the
                        // current state.
                        row.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                ModifierOption clickedOption = ModifierListAdapter.this.optionAt(groupPosition,
                                        childPosition);
                                // isChildren is called before the null check below, so a null
                                // option would already fail here.
                                boolean children = clickedOption.isChildren();
                                boolean fallback = false;
                                if (children) {
                                    if (clickedOption != null) {
                                        ModifierListAdapter adapter = ModifierListAdapter.this;
                                        adapter.reportEvent(ModifierListAdapter.contextOf(adapter).getResources()
                                                .getString(AnalyticsR.string.option_clicked),
                                                clickedOption.getName());
                                    }
                                    if (checkBox.isChecked()) {
                                        checkBox.isChecked();
                                        ModifierListAdapter.dispatchOptionClick(ModifierListAdapter.this, row,
                                                checkBox, groupPosition, childPosition,
                                                allowMultiple, false, true);
                                    } else {
                                        ModifierListAdapter.dispatchOptionClick(ModifierListAdapter.this, row,
                                                checkBox, groupPosition, childPosition,
                                                allowMultiple, true,
                                                !clickedOption.isChildren()
                                                && ModifierListAdapter.this.footer ? true : fallback);
                                        checkBox.isChecked();
                                    }
                                } else {
                                    // For options without children the checkbox value is passed
                                    // through as is, together with a forced buyNow of true.
                                    boolean checked = checkBox.isChecked();
                                    clickedOption.setChoiceQuantity(0);
                                    ModifierListAdapter.dispatchOptionClick(ModifierListAdapter.this, row,
                                            checkBox, groupPosition, childPosition, allowMultiple,
                                            checked, true);
                                }
                            }
                        });
                        result = row;
                    } else {
                        result = row;
                        checkBox.setVisibility(View.VISIBLE);
                        quantityLayout.setVisibility(View.GONE);
                        quantityView.setVisibility(View.GONE);
                        // Same default and restore rules as the quantity branch, but only the
                        // boolean array is read and no option quantity is changed.
                        if (this.checkedStates.containsKey(groupPosition)) {
                            boolean[] states = this.checkedStates.get(groupPosition);
                            if (useDefaults) {
                                if (context.getResources().getBoolean(R.bool.preselect_defaults)
                                        && optionAt(groupPosition, childPosition).isDefault()) {
                                    states[childPosition] = true;
                                    checkBox.setChecked(true);
                                } else {
                                    checkBox.setChecked(states[childPosition]);
                                }
                            } else {
                                checkBox.setChecked(states[childPosition]);
                            }
                        } else {
                            // First bind of this group: a fresh all-false array is stored. The row
                            // is checked only when preselection is on and the option is a default.
                            boolean[] states = new boolean[getChildrenCount(groupPosition)];
                            this.checkedStates.put(groupPosition, states);
                            if (context.getResources().getBoolean(R.bool.preselect_defaults)
                                    && optionAt(groupPosition, childPosition).isDefault()) {
                                states[childPosition] = true;
                                checkBox.setChecked(true);
                            } else {
                                checkBox.setChecked(false);
                            }
                        }
                        String maxSelects = getGroupItem(groupPosition).getMaxSelects();
                        // Same rule as in the quantity branch, written as one expression. For a
                        // non-mandatory group with maxSelects "1" it gives false, and with an
                        // empty value it gives true.
                        boolean multiple = !getGroupItem(groupPosition).isMandatory()
                                && (TextUtils.isEmpty(maxSelects) || maxSelects.equalsIgnoreCase("null")
                                || parseNumber(maxSelects) != 1);
                        Color.argb(0, 0, 0, 0);
                        View rowRef = result;
                        boolean multiSelect = multiple;
                        // Every checkbox tap reports the click, then dispatches with the new state
                        // and buyNow true, regardless of the footer flag.
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                ModifierOption clickedOption = ModifierListAdapter.this.optionAt(groupPosition,
                                        childPosition);
                                if (clickedOption != null) {
                                    ModifierListAdapter adapter = ModifierListAdapter.this;
                                    adapter.reportEvent(ModifierListAdapter.contextOf(adapter).getResources()
                                            .getString(AnalyticsR.string.option_clicked),
                                            clickedOption.getName());
                                }
                                if (checkBox.isChecked()) {
                                    ModifierListAdapter.dispatchOptionClick(ModifierListAdapter.this,
                                            rowRef, checkBox, groupPosition, childPosition, multiSelect, true, true);
                                } else {
                                    ModifierListAdapter.dispatchOptionClick(ModifierListAdapter.this,
                                            rowRef, checkBox, groupPosition, childPosition, multiSelect, false, true);
                                }
                            }
                        });
                        // Same reflected call as in the quantity branch, with this row and its
                        // checked or unchecked state string. No quantity reset follows, because
                        // this branch has no seek bar.
                        if (checkBox.isChecked()) {
                            String name = option.getName();
                            String state = this.activity.getResources().getString(R.string.state_checked);
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = state;
                                args[1] = name;
                                args[0] = result;
                                Object method = DexLoader.cache.get(-249109174);
                                if (method == null) {
                                    int loaderId = 2083 - View.MeasureSpec.getMode(0);
                                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) DexLoader.load(loaderId,
                                            (char) (1
                                            - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                                            .getMethod("invokeSuspend", View.class, String.class, String.class,
                                            boolean.class);
                                    DexLoader.cache.put(-249109174, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        } else {
                            String name = option.getName();
                            String state = this.activity.getResources().getString(R.string.state_unchecked);
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = state;
                                args[1] = name;
                                args[0] = result;
                                Object method = DexLoader.cache.get(-249109174);
                                if (method == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) DexLoader.load(2084
                                            - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            15 - KeyEvent.keyCodeFromString("")))
                                            .getMethod("invokeSuspend", View.class, String.class, String.class,
                                            boolean.class);
                                    DexLoader.cache.put(-249109174, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                                try {
                                    Integer cacheId = -249109174;
                                    Boolean announce = false;
                                    Throwable error;
                                    if (isChecked) {
                                        View target = rowRef;
                                        String name = option.getName();
                                        String state = ModifierListAdapter.activityOf(ModifierListAdapter.this)
                                                .getResources()
                                                .getString(R.string.state_checked);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = announce;
                                            args[2] = state;
                                            args[1] = name;
                                            args[0] = target;
                                            Object method = DexLoader.cache.get(cacheId);
                                            if (method == null) {
                                                int loaderId = 2083 - ExpandableListView.getPackedPositionGroup(0L);
                                                char key = (char) (android.os.Process.myPid() >> 22);
                                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                                method = ((Class) DexLoader.load(loaderId, key,
                                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 14))
                                                        .getMethod("invokeSuspend", View.class, String.class,
                                                        String.class, boolean.class);
                                                DexLoader.cache.put(cacheId, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            return;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                        }
                                    } else {
                                        View target = rowRef;
                                        String name = option.getName();
                                        String state = ModifierListAdapter.activityOf(ModifierListAdapter.this)
                                                .getResources()
                                                .getString(R.string.state_unchecked);
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = announce;
                                            args[2] = state;
                                            args[1] = name;
                                            args[0] = target;
                                            Object method = DexLoader.cache.get(cacheId);
                                            if (method == null) {
                                                method = ((Class) DexLoader.load(TextUtils.indexOf("", '0') + 2084,
                                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                        15 - Color.alpha(0)))
                                                        .getMethod("invokeSuspend", View.class, String.class,
                                                        String.class, boolean.class);
                                                DexLoader.cache.put(cacheId, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            return;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                        }
                                    }
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                } catch (Throwable undeclared) {
                                    throw rethrow(undeclared);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                        QuantityLayout layoutRef = quantityLayout;
                        // Row tap for plain options. Options with children dispatch with the
                        // inverted checkbox state. Others hide the quantity controls and dispatch
                        // with the current state.
                        result.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                ModifierOption clickedOption = ModifierListAdapter.this.optionAt(groupPosition,
                                        childPosition);
                                if (clickedOption.isChildren()) {
                                    if (clickedOption != null) {
                                        ModifierListAdapter adapter = ModifierListAdapter.this;
                                        adapter.reportEvent(ModifierListAdapter.contextOf(adapter).getResources()
                                                .getString(AnalyticsR.string.option_clicked),
                                                clickedOption.getName());
                                    }
                                    if (checkBox.isChecked()) {
                                        checkBox.isChecked();
                                        ModifierListAdapter.dispatchOptionClick(ModifierListAdapter.this,
                                                rowRef, checkBox, groupPosition, childPosition, multiSelect, false, true);
                                    } else {
                                        ModifierListAdapter.dispatchOptionClick(ModifierListAdapter.this,
                                                rowRef, checkBox, groupPosition, childPosition, multiSelect, true, true);
                                        checkBox.isChecked();
                                    }
                                } else {
                                    // checked mirrors the checkbox. The hide calls in the else
                                    // branch repeat what was already done just above.
                                    CheckBox box = checkBox;
                                    boolean checked = false;
                                    box.setVisibility(View.VISIBLE);
                                    layoutRef.setVisibility(View.GONE);
                                    quantityView.setVisibility(View.GONE);
                                    if (checkBox.isChecked()) {
                                        checked = true;
                                    } else {
                                        layoutRef.setVisibility(View.GONE);
                                        quantityView.setVisibility(View.GONE);
                                    }
                                    ModifierListAdapter.dispatchOptionClick(ModifierListAdapter.this,
                                            rowRef, checkBox, groupPosition, childPosition, multiSelect, checked, true);
                                }
                            }
                        });
                    }
                } else {
                    // The title gets the not-available suffix. In availability mode the row is
                    // unchecked, its quantities are cleared, and the CURRENTLY_NOT_AVAILABLE type
                    // shows the plain name instead.
                    result = row;
                    titleView.setText(option.getName()
                            + context.getResources().getString(R.string.not_available_suffix));
                    // The state array is still created here, so selectedCount, hasSelection and
                    // syncCheckedStates see an entry for groups whose rows cannot be ordered.
                    if (useAvailabilityType) {
                        checkBox.setChecked(false);
                        option.setChoiceQuantity(0);
                        option.setCurrentSeekBarOptionQuantity(0);
                        if (uiType == Availability.UiType.CURRENTLY_NOT_AVAILABLE) {
                            titleView.setText(option.getName());
                        }
                        HashMap<Integer, boolean[]> states = this.checkedStates;
                        if (states != null && !states.containsKey(groupPosition)) {
                            boolean[] fresh = new boolean[getChildrenCount(groupPosition)];
                            this.checkedStates.put(groupPosition, fresh);
                        }
                    } else if (!this.checkedStates.containsKey(groupPosition)) {
                        // Outside availability mode an all-false array is put for the group only
                        // if it has none yet.
                        boolean[] fresh = new boolean[getChildrenCount(groupPosition)];
                        this.checkedStates.put(groupPosition, fresh);
                    }
                }
                // The tag stores the checkbox state as it is after this bind. handleOptionClick
                // reads it later as the state from before the click.
                result.setTag(Boolean.valueOf(checkBox.isChecked()));
                return result;
            }
            // Reached only when a reflected lookup or invoke above failed. The cause is rethrown
            // when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Null arguments are replaced with "clicked" and "label". The event goes to the reflected
     * invoke(Activity, int, String, String) with the fixed int 3. The context must be an Activity
     * or the cast fails first.
     */
    public void reportEvent(String category, String label) {
        try {
            int step = ModifierListAdapter.stepCounter;
            int tick = step + 123;
            stateCounter = tick % 128;
            Activity host = (Activity) context;
            if (category == null) {
                category = "clicked";
            }
            if (label != null) {
                step += 109;
                stateCounter = step % 128;
            } else {
                label = "label";
            }
            try {
                // The arguments are filled from the last slot to the first. The order in the array
                // still matches the looked-up signature: activity, int, category, label.
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = category;
                args[1] = 3;
                args[0] = host;
                Object method = DexLoader.cache.get(999937015);
                if (method == null) {
                    int loaderId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2083;
                    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) DexLoader.load(loaderId, key, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                            .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                    DexLoader.cache.put(999937015, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Turns the group's string limits into numbers, configures the bar and its text views, and
     * sets the starting quantity, including default preselection. It then installs a listener that
     * keeps per-option and per-group quantities in step with the bar.
     */
    private void setupQuantitySeekBar(QuantitySeekBar seekBar, ModifierGroup group, ModifierOption option,
            QuantityTextView maxView, QuantityTextView quantityView, int position) {
        try {
            int tick = stateCounter + 61;
            stepCounter = tick % 128;
            if (tick % 2 == 0) {
                group.getMaxChoiceQuantity();
                group.getMinChoiceQuantity();
                group.getChoicequantityincrement();
                throw null;
            }
            // A null or non-numeric maximum quantity becomes 0, so setMax(0) leaves the bar with
            // no range to move in.
            String maxChoiceQuantity = group.getMaxChoiceQuantity();
            String minChoiceQuantity = group.getMinChoiceQuantity();
            String choicequantityincrement = group.getChoicequantityincrement();
            int maxQuantity;
            if (maxChoiceQuantity != null) {
                int tick2 = stateCounter + 3;
                stepCounter = tick2 % 128;
                try {
                    maxQuantity = Integer.parseInt(group.getMaxChoiceQuantity());
                } catch (Exception e) {
                    KeyEvent.getMaxKeyCode();
                    maxQuantity = 0;
                }
            } else {
                maxQuantity = 0;
            }
            // The minimum quantity is parsed only as a check. Its value is not used in this
            // method.
            if (minChoiceQuantity != null) {
                try {
                    Integer.parseInt(group.getMinChoiceQuantity());
                } catch (Exception e) {
                    Gravity.getAbsoluteGravity(0, 0);
                }
            }
            // A null or non-numeric increment falls back to 1. For example "2" gives 2 and "two"
            // gives 1.
            int increment;
            if (choicequantityincrement != null) {
                try {
                    increment = Integer.parseInt(group.getChoicequantityincrement());
                } catch (Exception e) {
                    Color.red(0);
                    increment = 1;
                }
            } else {
                increment = 1;
            }
            boolean mandatory = group.isMandatory();
            String maxSelects = group.getMaxSelects();
            String minSelects = group.getMinSelects();
            int maxCount;
            // maxCount is maxSelects parsed, or 0 when it is null or not a number. The labelled
            // blocks only route the two fallback cases to the same assignment.
            parsed: {
                noMax: {
                    if (maxSelects != null) {
                        try {
                            maxCount = Integer.parseInt(maxSelects);
                        } catch (NumberFormatException e) {
                            break noMax;
                        }
                        int tick3 = stateCounter + 11;
                        stepCounter = tick3 % 128;
                        if (tick3 % 2 == 0) {
                            int filler = 4 % 2;
                        }
                        break parsed;
                    }
                }
                int tick4 = stepCounter + 31;
                stateCounter = tick4 % 128;
                if (tick4 % 2 != 0) {
                    int filler = 3 % 4;
                }
                maxCount = 0;
            }
            // minCount is minSelects parsed, or 0 when it is null or not a number.
            int minCount;
            if (minSelects != null) {
                try {
                    minCount = Integer.parseInt(minSelects);
                } catch (NumberFormatException e) {
                    minCount = 0;
                }
            } else {
                minCount = 0;
            }
            // Single choice when the group is mandatory with a maxCount of 1 or 0, or, in any
            // group, when maxCount and minCount are both 1. For example, mandatory with "2" gives
            // false, and non-mandatory with max 1 and min 0 gives false.
            boolean singleChoice;
            decided: {
                if (mandatory) {
                    if (maxCount == 1) {
                        singleChoice = true;
                        break decided;
                    }
                    int tick5 = stateCounter + 89;
                    stepCounter = tick5 % 128;
                    if (maxCount == 0) {
                        singleChoice = true;
                        break decided;
                    }
                }
                if (maxCount == 1) {
                    int tick6 = stateCounter + 119;
                    stepCounter = tick6 % 128;
                    if (tick6 % 2 == 0 ? minCount == 1 : minCount == 1) {
                        singleChoice = true;
                    } else {
                        singleChoice = false;
                    }
                } else {
                    singleChoice = false;
                }
            }
            // The max label and the bar's maximum use the same parsed maximum quantity, so the
            // text matches the bar's range.
            maxView.setText(String.valueOf(maxQuantity));
            seekBar.setMax(maxQuantity);
            // ProgressBar.incrementProgressBy moves the current progress by the increment. Every
            // path below then replaces the progress with setProgress.
            seekBar.incrementProgressBy(increment);
            // Defaults are applied only before any option in the group has been moved and only for
            // default options with preselection on. For example, with increment 2 the bar and
            // quantity start at 2 and checked is set to "true".
            if (!group.isChildClicked() && option.isDefault()
                    && context.getResources().getBoolean(R.bool.preselect_defaults)) {
                if (useAvailabilityType) {
                    int tick7 = stepCounter + 3;
                    stateCounter = tick7 % 128;
                    if (tick7 % 2 != 0) {
                        boolean editing = ModifierActivity.editMode;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // When editing an item that is already checked in availability mode, the saved
                    // choice quantity is kept instead of being reset to the increment.
                    if (ModifierActivity.editMode && option.getChecked().equalsIgnoreCase("true")) {
                        seekBar.setProgress(option.getChoiceQuantity());
                    } else {
                        seekBar.setProgress(increment);
                        option.setChoiceQuantity(increment);
                    }
                } else {
                    seekBar.setProgress(increment);
                    option.setChoiceQuantity(increment);
                }
                option.setChecked("true");
                int tick8 = stateCounter + 7;
                stepCounter = tick8 % 128;
            } else {
                // Non-default or already-touched groups show the option's saved choice quantity.
                seekBar.setProgress(option.getChoiceQuantity());
            }
            quantityView.setText(String.valueOf(option.getChoiceQuantity()));
            // For example, minSelects "1" and maxSelects "3" give the min prefix string, "1", the
            // max prefix string, "3" and the suffix string. The result is passed with the bar and
            // the role string to the shared reflected invokeSuspend.
            String description = context.getString(R.string.choose_min_prefix)
                    + minCount
                    + context.getString(R.string.choose_max_prefix)
                    + maxCount
                    + context.getString(R.string.choose_suffix);
            String role = activity.getResources().getString(R.string.seek_bar_role);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = role;
                args[1] = description;
                args[0] = seekBar;
                Object method = DexLoader.cache.get(-249109174);
                if (method == null) {
                    method = ((Class) DexLoader.load(KeyEvent.keyCodeFromString("") + 2083,
                            (char) (ViewConfiguration.getScrollBarSize() >> 8), KeyEvent.normalizeMetaState(0) + 15))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    DexLoader.cache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            boolean single = singleChoice;
            // The listener captures the group, the option, the text view and the single-choice
            // flag for this row. Each rebind installs a new one on a new bar.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                private static int listenerState;
                private static int listenerStep = 1;
                private static char[] listenerCipherChars = {'\ub58d', '\ub59a', '\ub572', '\ub569', '\ub56b',
                        '\ub56c', '\ub56f', '\ub562', '\ub575'};
                private static int listenerCipherKey = -767117827;
                private static boolean listenerCipherEnabled = true;
                private static boolean listenerCipherReady = true;

                // Only records whether the change came from the user. Totals are updated when the
                // touch stops, not while it is dragging.
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    int tick = listenerState + 51;
                    listenerStep = tick % 128;
                    android.os.Process.getThreadPriority(0);
                    ModifierListAdapter.setProgressFromUser(ModifierListAdapter.this, fromUser);
                    int tick2 = listenerState + 23;
                    listenerStep = tick2 % 128;
                }

                // Saves the progress at touch start through the store keys of whichMethodIsThis,
                // so an over-limit move can be rolled back to this value.
                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    int tick = listenerState + 1;
                    listenerStep = tick % 128;
                    if (tick % 2 != 0) {
                        ViewConfiguration.getFadingEdgeLength();
                        bar.getProgress();
                        Object[] args = new Object[2];
                        args[0] = ModifierListAdapter.this;
                        int progress = bar.getProgress();
                        args[1] = progress;
                        ((Integer) ModifierListAdapter.whichMethodIsThis(args, 1380956387, -1380956387, progress)).intValue();
                        return;
                    }
                    ViewConfiguration.getFadingEdgeLength();
                    bar.getProgress();
                    Object[] args = new Object[2];
                    args[0] = ModifierListAdapter.this;
                    int progress = bar.getProgress();
                    args[1] = progress;
                    ((Integer) ModifierListAdapter.whichMethodIsThis(args, 1380956387, -1380956387, progress)).intValue();
                    throw null;
                }

                // Runs when a drag ends. Availability mode keeps the group's running total and
                // enforces the maximum quantity; the other mode only sets the option's quantity
                // and checked flag. In both modes a single-choice group refuses a second non-zero
                // option.
                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    try {
                        TextUtils.lastIndexOf("", '0', 0, 0);
                        bar.getProgress();
                        int progress = bar.getProgress();
                        Throwable error;
                        failed: {
                            // In availability mode the bar must be on screen and the last change
                            // must come from the user. Otherwise the method returns without
                            // changing anything.
                            if (ModifierListAdapter.usesAvailabilityType(ModifierListAdapter.this)) {
                                int tick = listenerState + 73;
                                listenerStep = tick % 128;
                                if (bar.isShown()) {
                                    int tick2 = listenerStep + 105;
                                    listenerState = tick2 % 128;
                                    if (ModifierListAdapter.isProgressFromUser(ModifierListAdapter.this)) {
                                        int tick3 = listenerState + 35;
                                        listenerStep = tick3 % 128;
                                        // The option's and the group's quantities are saved before
                                        // they change, so the over-maximum branch can restore them
                                        // exactly.
                                        int currentSeekBarOptionQuantity = option.getCurrentSeekBarOptionQuantity();
                                        int currentSeekBarOptionGroupQuantity = group.getCurrentSeekBarOptionGroupQuantity();
                                        // Both branches change the group total by the new progress
                                        // minus the option's old quantity. For example, old 2,
                                        // group 5, new 4 gives a group total of 7, and an option
                                        // starting at 0 just adds the new progress.
                                        if (option.getCurrentSeekBarOptionQuantity() > 0) {
                                            if (progress > option.getCurrentSeekBarOptionQuantity()) {
                                                ModifierGroup target = group;
                                                target.setCurrentSeekBarOptionGroupQuantity(target.getCurrentSeekBarOptionGroupQuantity()
                                                        - option.getCurrentSeekBarOptionQuantity());
                                                option.setCurrentSeekBarOptionQuantity(bar.getProgress());
                                                ModifierGroup updated = group;
                                                updated.setCurrentSeekBarOptionGroupQuantity(updated.getCurrentSeekBarOptionGroupQuantity()
                                                        + option.getCurrentSeekBarOptionQuantity());
                                            } else {
                                                int oldQuantity = option.getCurrentSeekBarOptionQuantity();
                                                option.setCurrentSeekBarOptionQuantity(bar.getProgress());
                                                ModifierGroup target = group;
                                                target.setCurrentSeekBarOptionGroupQuantity(target.getCurrentSeekBarOptionGroupQuantity()
                                                        - oldQuantity);
                                                ModifierGroup updated = group;
                                                updated.setCurrentSeekBarOptionGroupQuantity(updated.getCurrentSeekBarOptionGroupQuantity()
                                                        + option.getCurrentSeekBarOptionQuantity());
                                            }
                                        } else {
                                            option.setCurrentSeekBarOptionQuantity(bar.getProgress());
                                            ModifierGroup target = group;
                                            target.setCurrentSeekBarOptionGroupQuantity(target.getCurrentSeekBarOptionGroupQuantity()
                                                    + option.getCurrentSeekBarOptionQuantity());
                                        }
                                        KeyEvent.normalizeMetaState(0);
                                        bar.getProgress();
                                        group.getCurrentSeekBarOptionGroupQuantity();
                                        // Without a maximum quantity the new total is kept without
                                        // checks. With one, the total is compared to it, and a
                                        // non-numeric maximum throws NumberFormatException here.
                                        if (group.getMaxChoiceQuantity() != null) {
                                            if (group.getCurrentSeekBarOptionGroupQuantity()
                                                    <= Integer.parseInt(group.getMaxChoiceQuantity())) {
                                                quantityView.setText(String.valueOf(progress));
                                                int blocked;
                                                scanDone: {
                                                    noConflict: {
                                                        // A single-choice group blocks this bar if any other
                                                        // option has a choice quantity above 0. The bar and
                                                        // the local progress are then set to 0, and the
                                                        // zero-progress path below takes this option's
                                                        // quantity back off the group total.
                                                        if (single) {
                                                            List<ModifierOption> options = group.getOptions();
                                                            if (options != null) {
                                                                Iterator<ModifierOption> iterator = options.iterator();
                                                                ModifierOption other;
                                                                do {
                                                                    if (!iterator.hasNext()) {
                                                                        break noConflict;
                                                                    }
                                                                    other = iterator.next();
                                                                } while (other == option
                                                                        || other.getChoiceQuantity()
                                                                        <= 0);
                                                                int tick4 = listenerStep + 125;
                                                                listenerState = tick4 % 128;
                                                                bar.setProgress(0);
                                                                progress = 0;
                                                                blocked = 1;
                                                                break scanDone;
                                                            }
                                                        }
                                                    }
                                                    blocked = 0;
                                                }
                                                // A positive result marks the option "true". A zero
                                                // result marks it "false" and, in quantity groups,
                                                // subtracts its running quantity from the group
                                                // total before clearing it.
                                                option.setChoiceQuantity(progress);
                                                if (progress > 0) {
                                                    int tick5 = listenerStep + 111;
                                                    listenerState = tick5 % 128;
                                                    if (tick5 % 2 != 0) {
                                                        option.setChecked("true");
                                                        int trap = 37 / 0;
                                                    } else {
                                                        option.setChecked("true");
                                                    }
                                                } else {
                                                    // Progress 0 unchecks the option. In quantity groups
                                                    // it also takes the option's remaining quantity off
                                                    // the group total.
                                                    option.setChecked("false");
                                                    if (group.isSupportsChoiceQuantities()) {
                                                        option.setChoiceQuantity(0);
                                                        int groupQuantity = group.getCurrentSeekBarOptionGroupQuantity();
                                                        ModifierGroup target = group;
                                                        target.setCurrentSeekBarOptionGroupQuantity(groupQuantity
                                                                - option.getCurrentSeekBarOptionQuantity());
                                                        option.setCurrentSeekBarOptionQuantity(0);
                                                    }
                                                }
                                                // Marks the group as touched, so
                                                // setupQuantitySeekBar stops applying default
                                                // preselection to it.
                                                group.setChildClicked(true);
                                                // A blocked move passes the context and the
                                                // single-choice message followed by the group's
                                                // description to the reflected
                                                // RemoteActionCompatParcelizer(Context, String).
                                                if (blocked != 0) {
                                                    String message = ModifierListAdapter.activityOf(ModifierListAdapter.this)
                                                            .getString(R.string.single_choice_message)
                                                            + group.getDescription();
                                                    android.content.Context host = ModifierListAdapter.contextOf(ModifierListAdapter.this);
                                                    try {
                                                        Object[] args = {host, message};
                                                        Object method = DexLoader.cache.get(468868079);
                                                        if (method == null) {
                                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                            method = ((Class) DexLoader.load((degrees
                                                                    > 0.0 ? 1
                                                                    : degrees == 0.0 ? 0 : -1)
                                                                    + 2063, (char) (View.getDefaultSize(0, 0) + 47906),
                                                                    20 - View.MeasureSpec.getMode(0)))
                                                                    .getMethod("RemoteActionCompatParcelizer",
                                                                    android.content.Context.class, String.class);
                                                            DexLoader.cache.put(468868079, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        error = thrown;
                                                        break failed;
                                                    }
                                                }
                                            } else {
                                                // Over the maximum: both saved totals are restored
                                                // and the bar and the text go back to the progress
                                                // saved at touch start. For example, max 6, group 5,
                                                // option moved from 0 to 3 gives 8, so the total
                                                // stays 5 and the bar returns to 0.
                                                group.setCurrentSeekBarOptionGroupQuantity(currentSeekBarOptionGroupQuantity);
                                                option.setCurrentSeekBarOptionQuantity(currentSeekBarOptionQuantity);
                                                bar.setProgress(((Integer) ModifierListAdapter.whichMethodIsThis(new Object[]{ModifierListAdapter.this},
                                                        -223284295, 223284296, (int) System.currentTimeMillis()))
                                                        .intValue());
                                                quantityView.setText(String.valueOf(((Integer) ModifierListAdapter.whichMethodIsThis(new Object[]{ModifierListAdapter.this},
                                                        -223284295, 223284296, (int) System.currentTimeMillis()))
                                                        .intValue()));
                                            }
                                        }
                                        // In a quantity group, a final progress of 0 unchecks the
                                        // option and refreshes the list so the row rebinds. The
                                        // local progress is still the user's value after a
                                        // rollback, so this reacts to where the user let go.
                                        if (group.isSupportsChoiceQuantities() && progress == 0) {
                                            option.setChecked("false");
                                            ModifierListAdapter.this.notifyDataSetChanged();
                                        }
                                        return;
                                    }
                                }
                                return;
                            }
                            // Non-availability path: the same single-choice scan, then the
                            // option's quantity, checked flag and text follow the progress. No
                            // group total is kept on this path.
                            int blocked;
                            scanDone: {
                                noConflict: {
                                    if (single) {
                                        List<ModifierOption> options = group.getOptions();
                                        if (options != null) {
                                            Iterator<ModifierOption> iterator = options.iterator();
                                            ModifierOption other;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break noConflict;
                                                }
                                                other = iterator.next();
                                            } while (other == option
                                                    || other.getChoiceQuantity() <= 0);
                                            int tick6 = listenerStep + 103;
                                            listenerState = tick6 % 128;
                                            bar.setProgress(0);
                                            progress = 0;
                                            blocked = 1;
                                            break scanDone;
                                        }
                                    }
                                }
                                blocked = 0;
                            }
                            // A blocked move has already set progress to 0, so the option ends
                            // with quantity 0 and checked "false".
                            option.setChoiceQuantity(progress);
                            if (progress > 0) {
                                int tick7 = listenerStep + 25;
                                listenerState = tick7 % 128;
                                option.setChecked("true");
                            } else {
                                option.setChecked("false");
                            }
                            group.setChildClicked(true);
                            quantityView.setText(String.valueOf(progress));
                            // Only a blocked move goes on to show the single-choice message.
                            // Otherwise the method returns here.
                            if (blocked == 0) {
                                return;
                            }
                            String message = ModifierListAdapter.activityOf(ModifierListAdapter.this)
                                    .getString(R.string.single_choice_message)
                                    + group.getDescription();
                            android.content.Context host = ModifierListAdapter.contextOf(ModifierListAdapter.this);
                            try {
                                Object[] args = {host, message};
                                Object method = DexLoader.cache.get(468868079);
                                if (method == null) {
                                    method = ((Class) DexLoader.load(2063 - View.resolveSize(0, 0),
                                            (char) (47906 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                            KeyEvent.getDeadChar(0, 0) + 20))
                                            .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                            String.class);
                                    DexLoader.cache.put(468868079, method);
                                }
                                ((Method) method).invoke(null, args);
                                return;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        // Reached only when the reflected message call failed. The wrapped cause
                        // is rethrown when present.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                // Same generic rethrow as the other listeners, so a checked Throwable leaves the
                // callback without being declared.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The number of options in the group. The same count sizes every state array, so both stay
     * aligned while the option list does not change.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        int tick = stepCounter + 83;
        stateCounter = tick % 128;
        int size = groups.get(groupPosition).getOptions().size();
        int tick2 = stateCounter + 103;
        stepCounter = tick2 % 128;
        if (tick2 % 2 == 0) {
            throw null;
        }
        return size;
    }

    /**
     * Returns the group at that position from the backing list, cast to ModifierGroup.
     */
    public ModifierGroup getGroupItem(int groupPosition) {
        int tick = stateCounter + 57;
        stepCounter = tick % 128;
        int parity = tick % 2;
        Object item = groups.get(groupPosition);
        if (parity == 0) {
            ModifierGroup group = (ModifierGroup) item;
            ((Object) null).hashCode();
            throw null;
        }
        return (ModifierGroup) item;
    }

    /**
     * The number of groups in the list passed to the constructor.
     */
    @Override
    public int getGroupCount() {
        int tick = stateCounter + 31;
        stepCounter = tick % 128;
        int size = groups.size();
        int tick2 = stepCounter + 121;
        stateCounter = tick2 % 128;
        if (tick2 % 2 != 0) {
            int trap = 41 / 0;
        }
        return size;
    }

    /**
     * Unlike getChildView, this reuses convertView and inflates the group layout only when it is
     * null. Margins come from the constructor and the title shows the group's description.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            int tick = stepCounter + 19;
            stateCounter = tick % 128;
            ModifierGroup group;
            ready: {
                if (tick % 2 != 0) {
                    group = getGroupItem(groupPosition);
                    int trap = 92 / 0;
                    if (convertView != null) {
                        break ready;
                    }
                } else {
                    group = getGroupItem(groupPosition);
                    if (convertView != null) {
                        break ready;
                    }
                }
                int tick2 = stateCounter + 53;
                stepCounter = tick2 % 128;
                if (tick2 % 2 == 0) {
                    convertView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_option_group, parent, false);
                } else {
                    convertView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_option_group, parent, false);
                }
            }
            TextView titleView = (TextView) convertView.findViewById(R.id.title);
            RelativeLayout container = (RelativeLayout) convertView.findViewById(R.id.container);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            int horizontal = horizontalMargin;
            int vertical = verticalMargin;
            layoutParams.setMargins(horizontal, vertical, horizontal, vertical);
            container.setLayoutParams(layoutParams);
            android.content.Context host = context;
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int loaderId = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 2062;
            char key = (char) (47905 - TextUtils.lastIndexOf("", '0', 0, 0));
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A static String field read from a loaded class goes, with the title view, to the
            // same reflected valueOf that getChildView uses.
            Object groupFont = ((Class) DexLoader.load(loaderId, key,
                    (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 19))
                    .getField("ComponentActivity3").get(null);
            View[] views = {titleView};
            try {
                Object[] args = {host, groupFont, views};
                // Shares the cache key with getChildView, so whichever site runs first resolves
                // the Method for all three.
                Object method = DexLoader.cache.get(1617979531);
                if (method == null) {
                    method = ((Class) DexLoader.load((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2063,
                            (char) (47906 - (KeyEvent.getMaxKeyCode() >> 16)),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20))
                            .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    DexLoader.cache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            titleView.setTextColor(context.getResources().getColor(R.color.option_text));
            // The description is set after the reflected call, so the call above cannot replace
            // the title text.
            titleView.setText(group.getDescription());
            return convertView;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Applies one tap to checkedStates. wasChecked is the bind-time tag, and notifyDataSetChanged
     * always rebinds the rows afterwards. Any exception from the reflected helpers or from parsing
     * is rethrown unchecked.
     */
    private void add(int groupPosition, int childPosition, boolean wasChecked, boolean multiSelect) {
        try {
            useDefaults = false;
            // Single-select: the tapped child becomes !wasChecked and all others false. For
            // example, [T,F,F] with child 2 tapped and wasChecked false becomes [F,F,T]. In
            // availability mode the last other option that was checked is remembered as
            // deselected.
            if (!multiSelect) {
                boolean[] states = checkedStates.get(groupPosition);
                if (states != null) {
                    ModifierOption deselected = null;
                    for (int index = 0; index < states.length; index++) {
                        if (index == childPosition) {
                            states[index] = !wasChecked;
                        } else {
                            if (states[index] && useAvailabilityType) {
                                int tick = stateCounter + 117;
                                stepCounter = tick % 128;
                                deselected = optionAt(groupPosition, index);
                            }
                            states[index] = false;
                        }
                    }
                    if (deselected != null) {
                        int tick = stepCounter + 63;
                        stateCounter = tick % 128;
                        if (tick % 2 != 0) {
                            throw null;
                        }
                        // The deselected option's nested modifier groups are passed to the
                        // reflected create(List), the same helper that clearOtherSelections uses.
                        if (useAvailabilityType) {
                            List<ModifierGroup> modifiers = deselected.getModifiers();
                            try {
                                Object[] args = {modifiers};
                                Object method = DexLoader.cache.get(-39278267);
                                if (method == null) {
                                    method = ((Class) DexLoader.load(2063 - View.resolveSize(0, 0),
                                            (char) (47905 - TextUtils.indexOf("", '0', 0, 0)),
                                            View.getDefaultSize(0, 0) + 20)).getMethod("create", List.class);
                                    DexLoader.cache.put(-39278267, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                    }
                    checkedStates.put(groupPosition, states);
                }
            } else {
                boolean[] states = checkedStates.get(groupPosition);
                if (states != null) {
                    // Multi-select in a quantity group uses the option's checked string rather
                    // than the array. An unchecked option can only be checked while the group's
                    // running total is below its maximum quantity.
                    if (getGroupItem(groupPosition).isSupportsChoiceQuantities()) {
                        if (optionAt(groupPosition, childPosition).getChecked().equalsIgnoreCase("false")) {
                            // For example, max "3" and a running total of 2 allow the check, and a
                            // total of 3 does not. A null or non-numeric maximum throws
                            // NumberFormatException.
                            if (Integer.parseInt(getGroupItem(groupPosition).getMaxChoiceQuantity())
                                    > getGroupItem(groupPosition).getCurrentSeekBarOptionGroupQuantity()) {
                                int tick = stateCounter + 73;
                                stepCounter = tick % 128;
                                states[childPosition] = true;
                                optionAt(groupPosition, childPosition).setChecked("true");
                            } else {
                                // The refusal text is the max-quantity message, a space, the
                                // maximum, the suffix string and the group's description. It goes
                                // to the reflected read(Context, String).
                                android.content.Context host = context;
                                String message = context.getResources().getString(R.string.max_quantity_message)
                                        + " " + getGroupItem(groupPosition).getMaxChoiceQuantity()
                                        + activity.getResources().getString(R.string.max_quantity_suffix)
                                        + getGroupItem(groupPosition).getDescription();
                                try {
                                    Object[] args = {host, message};
                                    Object method = DexLoader.cache.get(579776222);
                                    if (method == null) {
                                        int loaderId = Color.rgb(0, 0, 0) + 16779279;
                                        long cpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) DexLoader.load(loaderId,
                                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)
                                                + 47905), Color.rgb(0, 0, 0) + 16777236))
                                                .getMethod("read", android.content.Context.class, String.class);
                                        DexLoader.cache.put(579776222, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                        } else {
                            // A checked quantity option is unchecked in both the array and its
                            // checked string.
                            states[childPosition] = false;
                            optionAt(groupPosition, childPosition).setChecked("false");
                        }
                    } else {
                        // Other multi-select groups flip the flag, ignoring wasChecked, and mirror
                        // it into the checked string as "true" or "false".
                        states[childPosition] ^= true;
                        optionAt(groupPosition, childPosition).setChecked("" + states[childPosition]);
                    }
                }
                checkedStates.put(groupPosition, states);
                int tick = stepCounter + 19;
                stateCounter = tick % 128;
            }
            // Rebinds every row so checkboxes, quantity controls and tags match the new state.
            notifyDataSetChanged();
            int tick = stateCounter + 93;
            stepCounter = tick % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Used before opening the nested screen in single-select groups. It clears the first other
     * checked child, gives its nested modifiers to the reflected create(List), turns defaults off
     * and refreshes the list.
     */
    private void clearOtherSelections(int groupPosition, int childPosition) {
        try {
            int tick = stateCounter + 111;
            stepCounter = tick % 128;
            boolean[] states = checkedStates.get(groupPosition);
            ModifierOption previous;
            if (states != null) {
                int tick2 = stateCounter + 101;
                stepCounter = tick2 % 128;
                int index = 0;
                // The scan stops at the first checked index other than childPosition. With one
                // selection per single-select group that is the only one, so the previous option
                // is either that one or null.
                while (true) {
                    if (index < states.length) {
                        if (index == childPosition || !states[index]) {
                            index++;
                            continue;
                        }
                        int tick3 = stepCounter + 21;
                        stateCounter = tick3 % 128;
                        previous = optionAt(groupPosition, index);
                        states[index] = false;
                    } else {
                        previous = null;
                    }
                    checkedStates.put(groupPosition, states);
                    break;
                }
            } else {
                previous = null;
            }
            // Nothing is passed to the reflected helper when no other child was checked or the
            // group has no state array yet.
            if (previous != null) {
                List<ModifierGroup> modifiers = previous.getModifiers();
                try {
                    Object[] args = {modifiers};
                    Object method = DexLoader.cache.get(-39278267);
                    if (method == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int loaderId = 2064 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                        char key = (char) (47906 - KeyEvent.normalizeMetaState(0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) DexLoader.load(loaderId, key,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19))
                                .getMethod("create", List.class);
                        DexLoader.cache.put(-39278267, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Defaults are turned off even when nothing was cleared, so later binds read the array
            // only.
            useDefaults = false;
            notifyDataSetChanged();
            int tick4 = stepCounter + 71;
            stateCounter = tick4 % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets or clears one child from outside the adapter using the same single-select rule as
     * getChildView. Only the boolean arrays change; option checked strings are left alone. A group
     * without a state array is left untouched apart from the refresh.
     */
    public void selectOption(int groupPosition, int childPosition, boolean deselect) {
        useDefaults = false;
        String maxSelects = getGroupItem(groupPosition).getMaxSelects();
        int multiple;
        // multiple is 0 for mandatory groups and for maxSelects that parse to 1. Otherwise it is
        // 1. For example, a non-mandatory group with "null" or "4" gives 1.
        decided: {
            if (!getGroupItem(groupPosition).isMandatory()) {
                int tick = stateCounter + 39;
                stepCounter = tick % 128;
                if (tick % 2 == 0) {
                    TextUtils.isEmpty(maxSelects);
                    ((Object) null).hashCode();
                    throw null;
                }
                if (!TextUtils.isEmpty(maxSelects) && !maxSelects.equalsIgnoreCase("null")) {
                    int tick2 = stateCounter + 63;
                    stepCounter = tick2 % 128;
                    if (parseNumber(maxSelects) == 1) {
                        multiple = 0;
                        break decided;
                    }
                }
                int tick3 = stepCounter + 99;
                stateCounter = tick3 % 128;
                multiple = 1;
            } else {
                multiple = 0;
            }
        }
        // Deselect clears only the given child and does not touch its neighbours, whatever the
        // group's mode.
        if (deselect) {
            boolean[] states = checkedStates.get(groupPosition);
            if (states != null) {
                int tick = stepCounter + 1;
                stateCounter = tick % 128;
                states[childPosition] = false;
                checkedStates.put(groupPosition, states);
            }
        } else {
            // Selecting in a single-select group first clears every flag through clearSelections,
            // so the given child ends as the only one set.
            if (multiple == 0) {
                int tick = stateCounter + 49;
                stepCounter = tick % 128;
                if (tick % 2 == 0) {
                    clearSelections(groupPosition);
                    int trap = 55 / 0;
                } else {
                    clearSelections(groupPosition);
                }
            }
            // The array is read again after clearing. The put stores the same array object back
            // under the group.
            boolean[] states = checkedStates.get(groupPosition);
            if (states != null) {
                states[childPosition] = true;
                checkedStates.put(groupPosition, states);
            }
        }
        notifyDataSetChanged();
        int tick = stateCounter + 123;
        stepCounter = tick % 128;
        if (tick % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    /**
     * Sets every flag in the group's array to false. It does not refresh the list, so callers such
     * as selectOption call notifyDataSetChanged themselves.
     */
    public void clearSelections(int groupPosition) {
        int tick = stepCounter + 115;
        stateCounter = tick % 128;
        if (tick % 2 != 0) {
            boolean[] states = checkedStates.get(groupPosition);
            throw null;
        }
        boolean[] states = checkedStates.get(groupPosition);
        if (states != null) {
            int index = 0;
            while (index < states.length) {
                int tick2 = stepCounter + 49;
                stateCounter = tick2 % 128;
                if (tick2 % 2 != 0) {
                    states[index] = false;
                    index += 35;
                    continue;
                }
                states[index] = false;
                index++;
            }
        }
    }

    /**
     * Quantity groups count options whose checked string contains "true". Other groups count true
     * flags in the array, for example [T,F,T] gives 2. With no array the result is 0. result is
     * first the loop index and then is replaced by the count.
     */
    public int selectedCount(int groupPosition) {
        ModifierGroup group = groups.get(groupPosition);
        int result = 0;
        if (group != null) {
            if (group.isSupportsChoiceQuantities()) {
                Iterator<ModifierOption> iterator = group.getOptions().iterator();
                while (iterator.hasNext()) {
                    int tick = stateCounter + 79;
                    stepCounter = tick % 128;
                    ModifierOption option = iterator.next();
                    if (option != null) {
                        int tick2 = stepCounter + 115;
                        stateCounter = tick2 % 128;
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            result++;
                        }
                    }
                }
            } else {
                boolean[] states = checkedStates.get(groupPosition);
                if (states != null) {
                    int selected = 0;
                    for (; result < states.length; result++) {
                        if (states[result]) {
                            int tick = stepCounter + 13;
                            stateCounter = tick % 128;
                            selected++;
                        }
                    }
                    result = selected;
                }
            }
        }
        return result;
    }

    /**
     * Same source of truth as selectedCount, but returns as soon as one selected option is found,
     * and false when none is.
     */
    public boolean hasSelection(int groupPosition) {
        int tick = stateCounter + 41;
        stepCounter = tick % 128;
        ModifierGroup group = groups.get(groupPosition);
        if (group != null) {
            if (group.isSupportsChoiceQuantities()) {
                for (ModifierOption option : group.getOptions()) {
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null) {
                            int tick2 = stepCounter + 111;
                            stateCounter = tick2 % 128;
                            if (checked.contains("true")) {
                                return true;
                            }
                        }
                    }
                }
            } else {
                boolean[] states = checkedStates.get(groupPosition);
                if (states != null) {
                    for (int index = 0; index < states.length; index++) {
                        if (states[index]) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copies each group's array into its options' checked strings, forcing the given option to
     * "true". Groups without an array keep their strings. It returns the hosting
     * ModifierActivity's getGroups(), not this adapter's list.
     */
    private List<ModifierGroup> buildOptionList(int groupPosition, int childPosition) {
        int tick = stepCounter + 103;
        stateCounter = tick % 128;
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            ModifierGroup group = groups.get(groupIndex);
            boolean[] states = checkedStates.get(groupIndex);
            int tick2 = stateCounter + 1;
            stepCounter = tick2 % 128;
            for (int optionIndex = 0; optionIndex < group.getOptions().size(); optionIndex++) {
                int tick3 = stateCounter + 63;
                stepCounter = tick3 % 128;
                if (tick3 % 2 == 0) {
                    ModifierOption option = (ModifierOption) group.getOptions()
                            .get(optionIndex);
                    throw null;
                }
                ModifierOption option = (ModifierOption) group.getOptions()
                        .get(optionIndex);
                if (states != null) {
                    // Only the option being opened is forced to "true". Every other option in a
                    // group with an array takes its own flag as "true" or "false".
                    if (groupPosition == groupIndex && optionIndex == childPosition) {
                        int tick4 = stepCounter + 87;
                        stateCounter = tick4 % 128;
                        if (tick4 % 2 != 0) {
                            ViewConfiguration.getKeyRepeatTimeout();
                            option.getName();
                            option.getId();
                            option.setChecked("true");
                            int trap = 37 / 0;
                        } else {
                            ViewConfiguration.getKeyRepeatTimeout();
                            option.getName();
                            option.getId();
                            option.setChecked("true");
                        }
                    } else {
                        option.setChecked("" + states[optionIndex]);
                    }
                }
            }
        }
        // The returned list comes from the activity, and the updates above go to this adapter's
        // groups. ModifierActivity decides whether those are the same objects.
        List<ModifierGroup> list = ((ModifierActivity) context).getGroups();
        int tick5 = stepCounter + 123;
        stateCounter = tick5 % 128;
        return list;
    }

    /**
     * For groups without choice quantities, the arrays are written onto the options' checked
     * strings. Groups with no array are set to all "false" only when preselection is off, and left
     * alone otherwise. Quantity groups keep their strings. It returns the backing list itself.
     */
    public List<ModifierGroup> syncCheckedStates() {
        int tick = stateCounter + 65;
        stepCounter = tick % 128;
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            ModifierGroup group = groups.get(groupIndex);
            if (group != null) {
                int tick2 = stateCounter + 109;
                stepCounter = tick2 % 128;
                if (!group.isSupportsChoiceQuantities()) {
                    int tick3 = stepCounter + 105;
                    stateCounter = tick3 % 128;
                    if (tick3 % 2 != 0) {
                        boolean[] states = checkedStates.get(groupIndex);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    boolean[] states = checkedStates.get(groupIndex);
                    if (states != null) {
                        for (int optionIndex = 0; optionIndex < group.getOptions().size(); optionIndex++) {
                            ((ModifierOption) group.getOptions().get(optionIndex)).setChecked("" + states[optionIndex]);
                        }
                    } else if (!context.getResources().getBoolean(R.bool.preselect_defaults)) {
                        int tick4 = stateCounter + 7;
                        stepCounter = tick4 % 128;
                        if (tick4 % 2 == 0) {
                            group.getOptions();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        List<ModifierOption> options = group.getOptions();
                        if (options != null) {
                            Iterator<ModifierOption> iterator = options.iterator();
                            while (iterator.hasNext()) {
                                int tick5 = stepCounter + 47;
                                stateCounter = tick5 % 128;
                                ModifierOption option;
                                if (tick5 % 2 != 0) {
                                    option = iterator.next();
                                    int trap = 15 / 0;
                                    if (option == null) {
                                        continue;
                                    }
                                } else {
                                    option = iterator.next();
                                    if (option == null) {
                                        continue;
                                    }
                                }
                                option.setChecked("false");
                            }
                        }
                    }
                }
            }
        }
        // The caller's list is returned, with checked strings updated in place.
        return groups;
    }

    /**
     * True if any quantity-group option is checked "true" but has a choice quantity of 0. Only the
     * exact string "true" counts here, unlike the contains check in selectedCount.
     */
    public boolean hasUnsetQuantity() {
        int tick = stepCounter + 19;
        stateCounter = tick % 128;
        boolean unset = false;
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            for (int optionIndex = 0; optionIndex < groups.get(groupIndex).getOptions().size(); optionIndex++) {
                int tick2 = stepCounter + 29;
                stateCounter = tick2 % 128;
                if (groups.get(groupIndex).isSupportsChoiceQuantities()) {
                    int tick3 = stepCounter + 15;
                    stateCounter = tick3 % 128;
                    if (tick3 % 2 != 0) {
                        boolean equals = ((ModifierOption) groups.get(groupIndex).getOptions().get(optionIndex))
                                .getChecked().equals("true");
                        int trap = 64 / 0;
                        if (!equals) {
                            continue;
                        }
                    } else if (!((ModifierOption) groups.get(groupIndex).getOptions().get(optionIndex)).getChecked()
                            .equals("true")) {
                        continue;
                    }
                    int tick4 = stepCounter + 23;
                    stateCounter = tick4 % 128;
                    // One such option is enough, but the loops still run over every group and
                    // option before the result is returned.
                    if (((ModifierOption) groups.get(groupIndex).getOptions().get(optionIndex)).getChoiceQuantity()
                            == 0) {
                        unset = true;
                    }
                }
            }
        }
        return unset;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        int step = ModifierListAdapter.stepCounter;
        int tick = step + 61;
        stateCounter = tick % 128;
        boolean selectable = tick % 2 == 0;
        step += 93;
        stateCounter = step % 128;
        return selectable;
    }

    @Override
    public boolean hasStableIds() {
        int tick = stateCounter + 21;
        int step = tick % 128;
        stepCounter = step;
        boolean stable = tick % 2 != 0;
        step += 61;
        stateCounter = step % 128;
        return stable;
    }

    /**
     * The group id is its position, so ids follow positions rather than identifying a
     * ModifierGroup.
     */
    @Override
    public long getGroupId(int groupPosition) {
        int tick = stateCounter + 113;
        int step = stepCounter = tick % 128;
        long id = groupPosition;
        int tick2 = step + 117;
        stateCounter = tick2 % 128;
        if (tick2 % 2 != 0) {
            throw null;
        }
        return id;
    }

    /**
     * The child id is its position within the group, so children of different groups share ids.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        int tick = stepCounter + 77;
        stateCounter = tick % 128;
        int parity = tick % 2;
        long id = childPosition;
        if (parity != 0) {
            int trap = 42 / 0;
        }
        return id;
    }

    /**
     * Stores progress as startProgress through the keys whose sum is 0, and returns the same
     * value.
     */
    static int storeStartProgress(ModifierListAdapter adapter, int progress) {
        return ((Integer) whichMethodIsThis(new Object[]{adapter, Integer.valueOf(progress)}, 1380956387, -1380956387, progress)).intValue();
    }

    /**
     * Reads startProgress back through the keys whose sum is 1. The time value is only the unused
     * third key.
     */
    static int readStartProgress(ModifierListAdapter adapter) {
        return ((Integer) whichMethodIsThis(new Object[]{adapter}, -223284295, 223284296, (int) System.currentTimeMillis()))
                .intValue();
    }

    /**
     * Shared generic rethrow: the unchecked cast lets any Throwable leave a method that declares
     * none, and the RuntimeException return type only satisfies throw statements.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
