/*
 * Backs an expandable list of option groups, binding each group row and tracking which options are
 * picked. getGroupView reuses or inflates a row and styles it. On tablets it also joins the picked
 * option names into the row title, filters rows by the current size and by the keys in
 * conditionKeys, and passes announcement strings to reflectively loaded helpers. When an option is
 * picked or cleared, invokeSuspend finds the methods whose conditions name that option, selects or
 * resets them, and keeps selectedKeys and IconCompatParcelizer_2 in step before notifying the
 * list. Static wrappers and dispatch reach private fields and methods, and reflective Method
 * lookups are cached by integer key so repeat calls skip the lookup.
 */
package o;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.database.DataSetObserver;
import java.util.Iterator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Extends BaseExpandableListAdapter, so the list widget calls getGroup, getChild and getGroupView
 * with positions taken from the counts the adapter reports.
 */
public class AddItemQuantityAdapter2 extends BaseExpandableListAdapter {

    /**
     * Callback type of the interface_handler field; it takes no arguments.
     */
    public interface Listener {
        void onChanged();
    }

    private static short[] shortTable;
    /**
     * Static, so the value each constructor run builds is shared by every instance: it starts as
     * the bare plus sign and becomes plus followed by the result of a reflective call.
     */
    private static String prefixedValue = "+";
    private static final byte[] keyBytes = {};
    private static final int keyOffset;
    /**
     * The flow counters are stored modulo 128, so after their first update they stay within 0 to
     * 127; their parity picks between branches in several methods.
     */
    private static int outerFlowCounter;
    private static int outerFlowParity;
    private static int flowCounter;
    private static int flowParity;
    private static int seedValue;
    private static int seedStep;
    private static int seedMask;
    private static byte[] extraBytes;
    private int selectedGroup;
    private TextView selectedLabel;
    private Handler handler;
    private Listener interface_handler;
    ListState listState;
    /**
     * Scratch list that joinSelectedOptions appends to and getGroupView empties at the end of each
     * tablet bind, so its contents mean something only between those two points.
     */
    List<String> selectedValues = new ArrayList<>();
    int pxCal;
    int pxCalInitial;
    private HashMap<String, List<String>> tempArrayList;
    private String leftSide;
    private String rightSide;
    /**
     * Read by isRtl; the constructor first sets it to false and then takes the rv_layout_rtl
     * resource.
     */
    private boolean RTL;
    String prevGroupName;
    private boolean searchInListIndex;
    private List<String> get_value;
    private Activity mActivity;
    private List<GroupItem> list;
    private int width;
    private int height;
    private int WidgetWid;
    private int iconWid;
    private int verticalGap;
    private int markerWid;
    private int markerHei;
    private int textGap;
    private int widget_X;
    private int widget_Y;
    private HashMap<Integer, boolean[]> cardHolded;
    private boolean showHeaderView;
    private boolean showFooterView;
    private boolean showLogo;
    private boolean keyboardRtl;
    /**
     * Map from a string key to a checked flag; checkedStatesOf hands out this same instance rather
     * than a copy.
     */
    private HashMap<String, Boolean> mRefWaitlistDetails;
    private List<GroupItem> mPaymentProcessResponseStringList;
    private List<SectionItem> mTabDetailStringList;

    static {
        keyOffset = 54;
        outerFlowCounter = 0;
        outerFlowParity = 1;
        flowCounter = 0;
        flowParity = 1;
        seedValue = 1576071498;
        seedStep = 298576042;
        seedMask = 644269644;
        extraBytes = new byte[]{};
    }

    // Routes a packed call to its static handler; the selector works out to i + i1.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // Per bit, the mixed terms cancel so that only i and i1 count: for example, i bit 1 and i1
        // bit 1 give 70 - 68 = 2, with the two 69 terms adding and subtracting 1 each. The sum
        // wraps in int arithmetic, so bindChildRowOf's -2050603506 and 2050603509 give 3, and i2
        // never changes the choice.
        int notI = ~i;
        int notI1 = ~i1;
        int selector = i * 70 + i1 * -68 + (~(notI | notI1 | i2) | ~(i | i1 | i2)) * 69
                + (~(i1 | i2) | (~(notI | i2) | ~(notI | i1))) * -69 + ~(i | notI1) * 69;
        // Selector 1 goes to bindCheckRowStatic, 2 to bindChildTextStatic, 3 to
        // bindChildRowStatic, 4 to applyPacked, and any other value to readRightSide, so an
        // unknown key pair yields the module's rightSide string.
        return selector != 1 ? selector != 2 ? selector != 3 ? selector != 4 ? readRightSide(args) : applyPacked(args)
                : bindChildRowStatic(args) : bindChildTextStatic(args)
                : bindCheckRowStatic(args);
    }

    /**
     * Static reader of the module's RTL flag; the counter arithmetic around the read does not
     * alter the value returned.
     */
    static boolean isRtl(AddItemQuantityAdapter2 module) {
        int i1 = flowCounter + 7;
        int i2 = flowParity = i1 % 128;
        boolean rtl = module.RTL;
        int i4 = i2 + 117;
        flowCounter = i4 % 128;
        return rtl;
    }

    /**
     * Forwards its arguments unchanged to the instance's toggleCheck.
     */
    static void toggleCheckOf(AddItemQuantityAdapter2 module, int position, CheckBox box, RelativeLayout layout) {
        int i2 = flowParity + 113;
        flowCounter = i2 % 128;
        module.toggleCheck(position, box, layout);
        int i4 = flowCounter + 97;
        flowParity = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 36 / 0;
        }
    }

    /**
     * Returns the module's selectedLabel as stored; the field starts as null until something
     * assigns it.
     */
    static TextView selectedLabelOf(AddItemQuantityAdapter2 module) {
        int i1 = flowCounter + 93;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        TextView selectedLabel = module.selectedLabel;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return selectedLabel;
    }

    /**
     * Returns the module's leftSide, which the constructor sets to the string left.
     */
    static String leftSideOf(AddItemQuantityAdapter2 module) {
        int flowParity = AddItemQuantityAdapter2.flowParity;
        int i1 = flowParity + 95;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String leftSide = module.leftSide;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        flowParity += 73;
        flowCounter = flowParity % 128;
        return leftSide;
    }

    /**
     * Packs module, positions, child, flags and group into one array and routes it through
     * dispatch with a key pair that sums to 3. groupPosition also fills dispatch's third argument,
     * which plays no part in the routing.
     */
    static void bindChildRowOf(AddItemQuantityAdapter2 module, int groupPosition, int childPosition,
            ChildItem child, int flags, GroupItem group) {
        int i4 = flowParity + 35;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        Object[] args = {module, groupPosition, childPosition, child, flags, group};
        if (i5 != 0) {
            dispatch(args, -2050603506, 2050603509, groupPosition);
            throw null;
        }
        dispatch(args, -2050603506, 2050603509, groupPosition);
    }

    /**
     * Forwards position, key, checked flag and value unchanged to the instance's recordChoice.
     */
    static void recordChoiceOf(AddItemQuantityAdapter2 module, int position, String key, boolean checked,
            String value) {
        int i2 = flowCounter + 71;
        flowParity = i2 % 128;
        module.recordChoice(position, key, checked, value);
        int i4 = flowCounter + 77;
        flowParity = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 86 / 0;
        }
    }

    /**
     * Returns the Activity passed to the constructor.
     */
    static Activity activityOf(AddItemQuantityAdapter2 module) {
        int flowParity = AddItemQuantityAdapter2.flowParity;
        int i1 = flowParity + 33;
        flowCounter = i1 % 128;
        Activity activity = module.mActivity;
        int i3 = flowParity + 109;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 68 / 0;
        }
        return activity;
    }

    /**
     * Unpacks the selector-1 array as module, view, checkbox, group position, child position and
     * checked flag. Positions go through Number, so any boxed numeric type works. args[5] must be
     * a non-null Boolean because it is unboxed. The handler returns null.
     */
    private static Object bindCheckRowStatic(Object[] args) {
        AddItemQuantityAdapter2 module = (AddItemQuantityAdapter2) args[0];
        View view = (View) args[1];
        CheckBox box = (CheckBox) args[2];
        int groupPosition = ((Number) args[3]).intValue();
        int childPosition = ((Number) args[4]).intValue();
        boolean checked = (Boolean) args[5];
        int i1 = flowCounter + 5;
        flowParity = i1 % 128;
        module.bindCheckRow(view, box, groupPosition, childPosition, checked);
        int i3 = flowCounter + 117;
        flowParity = i3 % 128;
        return null;
    }

    /**
     * Forwards position, children and group unchanged to the instance's updateChildren.
     */
    static void updateChildrenOf(AddItemQuantityAdapter2 module, int position, List children, GroupItem group) {
        int i2 = flowParity + 45;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        module.updateChildren(position, children, group);
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = flowParity + 11;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Fallback target of dispatch: it reads only args[0] and returns that module's rightSide,
     * which the constructor sets to right.
     */
    private static Object readRightSide(Object[] args) {
        AddItemQuantityAdapter2 module = (AddItemQuantityAdapter2) args[0];
        int i1 = flowCounter + 41;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        String rightSide = module.rightSide;
        if (i2 == 0) {
            int i3 = 31 / 0;
        }
        return rightSide;
    }

    /**
     * Forwards to groupsInRange and returns its list as is.
     */
    static List groupsInRangeOf(AddItemQuantityAdapter2 module, int start, int end) {
        int i3 = flowParity + 105;
        flowCounter = i3 % 128;
        List<GroupItem> groups = module.groupsInRange(start, end);
        int i5 = flowParity + 107;
        flowCounter = i5 % 128;
        return groups;
    }

    /**
     * Unpacks module, TextView, text and ChildItem in that order, passes them to bindChildText,
     * and returns null.
     */
    private static Object bindChildTextStatic(Object[] args) {
        AddItemQuantityAdapter2 module = (AddItemQuantityAdapter2) args[0];
        TextView view = (TextView) args[1];
        String text = (String) args[2];
        ChildItem child = (ChildItem) args[3];
        int i1 = flowCounter + 117;
        flowParity = i1 % 128;
        module.bindChildText(view, text, child);
        int i3 = flowParity + 13;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 40 / 0;
        }
        return null;
    }

    /**
     * Returns the live mRefWaitlistDetails map, so any change a caller makes is seen by the
     * adapter.
     */
    static HashMap checkedStatesOf(AddItemQuantityAdapter2 module) {
        int i1 = flowCounter + 51;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        HashMap<String, Boolean> mRefWaitlistDetails = module.mRefWaitlistDetails;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mRefWaitlistDetails;
    }

    /**
     * Returns the ChildItem from getChildItem for group i and child i1, typed as Object as the
     * base adapter requires.
     */
    @Override
    public Object getChild(int i, int i1) {
        int i3 = flowCounter + 1;
        flowParity = i3 % 128;
        ChildItem child = getChildItem(i, i1);
        int i5 = flowCounter + 57;
        flowParity = i5 % 128;
        return child;
    }

    /**
     * Returns the GroupItem from getGroupItem for position i, typed as Object.
     */
    @Override
    public Object getGroup(int i) {
        int i2 = flowParity + 27;
        flowCounter = i2 % 128;
        GroupItem group = getGroupItem(i);
        int i4 = flowCounter + 105;
        flowParity = i4 % 128;
        return group;
    }

    /**
     * Derives layout sizes from the given width and height, reads three resource booleans, and
     * then makes two reflective static calls whose Methods are cached. A failure anywhere,
     * including an exception thrown inside an invoked method, leaves through rethrow.
     */
    public AddItemQuantityAdapter2(Activity context, ArrayList<GroupItem> list, boolean showheader,
            boolean showfooter, boolean showlogo, int width, int height) {
        try {
            // this.width is still 0 here, so both start at 0
            pxCalInitial = pxCal = (int) (this.width * 0.0864);
            tempArrayList = null;
            leftSide = "left";
            rightSide = "right";
            RTL = false;
            prevGroupName = "";
            searchInListIndex = false;
            get_value = new ArrayList<>();
            mActivity = context;
            this.list = list;
            this.width = width;
            this.height = height;
            double widthValue = width;
            // For a width of 1080, WidgetWid = (int) 93.312 = 93, which iconWid, widget_X and
            // widget_Y copy. markerWid = 54 and markerHei = (int) 39.96 = 39.
            WidgetWid = (int) (0.0864 * widthValue);
            iconWid = WidgetWid;
            double heightValue = height;
            // For a height of 1920, verticalGap = (int) 23.04 = 23 and textGap = (int) 28.608 =
            // 28; the casts truncate toward zero.
            verticalGap = (int) (0.012 * heightValue);
            markerWid = (int) (0.05 * widthValue);
            markerHei = (int) (widthValue * 0.037);
            textGap = (int) (heightValue * 0.0149);
            widget_X = iconWid;
            widget_Y = widget_X;
            cardHolded = new HashMap<>();
            tempArrayList = new HashMap<>();
            showHeaderView = showheader;
            showFooterView = showfooter;
            showLogo = showlogo;
            keyboardRtl = context.getResources().getBoolean(R.bool.keyboard_layout_rtl);
            // Overrides the false assigned earlier, so RTL ends up following the rv_layout_rtl
            // resource.
            RTL = context.getResources().getBoolean(R.bool.rv_layout_rtl);
            mRefWaitlistDetails = new HashMap<>();
            mPaymentProcessResponseStringList = new ArrayList<>();
            mTabDetailStringList = new ArrayList<>();
            get_value = new ArrayList<>();
            boolean searchFlag = context.getResources().getBoolean(R.bool.searchInListIndex);
            // Reflective call into a loaded class, looked up once and cached
            try {
                // The array is filled to match the looked-up signature (Context, boolean, String).
                // Invoking with a null receiver requires the target to be static.
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = searchFlag;
                args[0] = context;
                // A cache hit skips both class loading and method lookup. On a miss, the class is
                // loaded from arguments computed with platform calls, and the Method is stored
                // under the same key for later instances.
                Object cached = ReflectionCache.cache.get(1865317016);
                if (cached == null) {
                    int classId = TextUtils.getTrimmedLength("") + 2083;
                    char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    float maxVolume = AudioTrack.getMaxVolume();
                    cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                            16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("values", android.content.Context.class, boolean.class, String.class);
                    ReflectionCache.cache.put(1865317016, cached);
                }
                ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the target's own
                // exception. Lookup failures carry no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            StringBuilder builder = new StringBuilder("+");
            String suffix;
            try {
                Object cached = ReflectionCache.cache.get(1794755057);
                if (cached == null) {
                    cached = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 2083,
                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15))
                            .getMethod("RemoteActionCompatParcelizer", null);
                    ReflectionCache.cache.put(1794755057, cached);
                }
                // The no-argument reflective call supplies the text after the plus sign. If it
                // returns null, StringBuilder.append adds the four characters null.
                suffix = (String) ((Method) cached).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Written to the static field, replacing the value every earlier instance saw.
            prefixedValue = builder.append(suffix).toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sends an event through a cached reflective static call with the activity, the constant 3,
     * the action and the label. A null action becomes clicked and a null label becomes label. The
     * method returns as soon as the call succeeds.
     */
    public void trackClick(String action, String label) {
        try {
            int flowParity = AddItemQuantityAdapter2.flowParity;
            int i1 = flowParity + 1;
            flowCounter = i1 % 128;
            Activity activity = mActivity;
            if (action != null) {
                flowParity += 75;
                flowCounter = flowParity % 128;
            } else {
                action = "clicked";
            }
            try {
                String labelValue = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = labelValue;
                args[2] = action;
                args[1] = 3;
                args[0] = activity;
                // Uses the same cache pattern as the constructor, so the class and method lookup
                // happens once per key and later clicks go straight to invoke.
                Object cached = ReflectionCache.cache.get(999937015);
                if (cached == null) {
                    int classId = 2083 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                            16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                    ReflectionCache.cache.put(999937015, cached);
                }
                ((Method) cached).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    private static int getOnBackPressedDispatcher;

    private static int getLifecycle;

    /**
     * Gates the cascade in invokeSuspend(int, String, boolean, String). When false, matches are
     * still searched for, but the only effect is the final notify.
     */
    private boolean ParcelableVolumeInfo;

    String create;

    // Keys of the form "group:option" for the options currently picked.
    private List<String> selectedKeys;

    /**
     * Methods the cascade walks by index. That index is the key invokeSuspend uses in
     * IconCompatParcelizer_2, and create removes matched entries from this list, which shifts the
     * indexes of later entries.
     */
    private List<setPaymentMethod> initViewTreeOwners;

    /**
     * Maps a group key to one boolean per option of the matched method. Entries are filled from
     * each option's isDefault when the method is picked and removed when it is cleared.
     */
    private HashMap<Integer, boolean[]> IconCompatParcelizer_2;

    /**
     * Full set of methods that invokeSuspend(String, String) scans for conditions; the code here
     * reads it but never changes it.
     */
    private List<setPaymentMethod> addMenuProvider;

    /**
     * @param observer the observer to register
     * @see DataSetObserver
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Counter updates around the call; their results are never used.
        int counter = getOnBackPressedDispatcher + 87;
        getLifecycle = counter % 128;
        super.registerDataSetObserver(observer);
        int counterAfter = getOnBackPressedDispatcher + 97;
        getLifecycle = counterAfter % 128;
    }

    // Returns the methods that have a condition on the given group with the given value.
    private List<setPaymentMethod> invokeSuspend(String optionValue, String optionGroup) {
        // The result keeps addMenuProvider's order and holds each method at most once, because
        // found is reset for every method and tested once after all of its conditions.
        List<setPaymentMethod> list = new ArrayList<>();
        Iterator<setPaymentMethod> iterator = addMenuProvider.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            int found = 0;
            if (!hasNext) {
                break;
            }
            int counter = getLifecycle + 19;
            getOnBackPressedDispatcher = counter % 128;
            setPaymentMethod method;
            if (counter % 2 != 0) {
                method = iterator.next();
            } else {
                method = iterator.next();
            }
            Iterator<List<getTitleResId>> groupIterator = method.getOptionConditionsItemList().iterator();
            int counter2 = getOnBackPressedDispatcher + 79;
            getLifecycle = counter2 % 128;
            // Conditions come in nested lists, but any single condition in any list is enough. A
            // match on group and value sets found, and the break leaves only the innermost loop.
            while (groupIterator.hasNext()) {
                Iterator<getTitleResId> conditionIterator = groupIterator.next().iterator();
                while (conditionIterator.hasNext()) {
                    int counter3 = getOnBackPressedDispatcher + 29;
                    getLifecycle = counter3 % 128;
                    getTitleResId condition = conditionIterator.next();
                    // The group is compared first, and the value only for conditions in the
                    // requested group. Both comparisons use equals, so case matters, and a
                    // condition whose group is null makes the call throw NullPointerException.
                    if (condition.getOptionGroup().equals(optionGroup)) {
                        int counter4 = getLifecycle + 91;
                        getOnBackPressedDispatcher = counter4 % 128;
                        if (counter4 % 2 != 0) {
                            condition.getOptionValue().equals(optionValue);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (condition.getOptionValue().equals(optionValue)) {
                            found = 1;
                            break;
                        }
                    }
                }
            }
            if (found != 0) {
                list.add(method);
            }
        }
        int counter5 = getLifecycle + 21;
        getOnBackPressedDispatcher = counter5 % 128;
        if (counter5 % 2 != 0) {
            int trap = 57 / 0;
        }
        return list;
    }

    /**
     * Walks the options with a running position that starts at the given one. For each option it
     * collects the methods conditioned on this method's description as group and the option's name
     * as value. Matches present in initViewTreeOwners are removed, together with their
     * IconCompatParcelizer_2 entry. The list is notified once, after all options.
     */
    private void create(int position, List<setTextpayments_core_release> options, setPaymentMethod method) {
        for (setTextpayments_core_release option : options) {
            int nextPosition = position + 1;
            List<setPaymentMethod> matches = invokeSuspend(option.getName(), method.getDescription());
            if (!matches.isEmpty()) {
                int first = 1;
                int index = 0;
                while (index < matches.size()) {
                    setPaymentMethod match = matches.get(index);
                    // The key is position + 1 for an option's first match and position + 2 for the
                    // rest, where position is the value before this option's step. Starting at 3,
                    // the first option's first match clears key 4 and its later matches clear key
                    // 5.
                    int key;
                    if (first != 0) {
                        int counter = getOnBackPressedDispatcher + 37;
                        getLifecycle = counter % 128;
                        if (counter % 2 == 0) {
                            throw null;
                        }
                        key = nextPosition;
                    } else {
                        key = position + 2;
                    }
                    // contains and remove rely on setPaymentMethod.equals. A match that is absent
                    // from the list leaves the map untouched.
                    if (initViewTreeOwners.contains(match)) {
                        IconCompatParcelizer_2.remove(Integer.valueOf(key));
                        initViewTreeOwners.remove(match);
                    }
                    index++;
                    int counter2 = getOnBackPressedDispatcher + 69;
                    getLifecycle = counter2 % 128;
                    first = 0;
                }
            }
            // Advances by one per option, whether or not that option had matches, so the second
            // option's first key is the starting position + 2.
            position = nextPosition;
        }
        notifyDataSetChanged();
    }

    /**
     * Applies a pick or a clear of optionValue in optionGroup to the dependent methods found by
     * invokeSuspend(String, String). With no dependents it returns without notifying. Otherwise,
     * if ParcelableVolumeInfo is set, it updates every initViewTreeOwners entry that shares a
     * description with a match, and it notifies the list in either case.
     */
    private void invokeSuspend(int position, String optionValue, boolean selected, String optionGroup) {
        int counter = getOnBackPressedDispatcher + 5;
        getLifecycle = counter % 128;
        List<setPaymentMethod> matches = invokeSuspend(optionValue, optionGroup);
        if (matches.isEmpty()) {
            return;
        }
        if (ParcelableVolumeInfo) {
            // groupIndex is both the position in initViewTreeOwners and the key in
            // IconCompatParcelizer_2, so map entries refer to list positions as they stand when
            // this runs.
            for (int groupIndex = 0; groupIndex < initViewTreeOwners.size(); groupIndex++) {
                setPaymentMethod method = initViewTreeOwners.get(groupIndex);
                int counter2 = getLifecycle + 63;
                getOnBackPressedDispatcher = counter2 % 128;
                for (int matchIndex = 0; matchIndex < matches.size(); matchIndex++) {
                    int counter3 = getLifecycle + 77;
                    getOnBackPressedDispatcher = counter3 % 128;
                    // Labelled block: break sameDescription jumps to the condition recheck below
                    // for a match with another description, while the plain breaks inside leave
                    // the match loop once this group has been updated.
                    sameDescription: {
                        setPaymentMethod match;
                        if (counter3 % 2 != 0) {
                            match = matches.get(matchIndex);
                            boolean equals = method.getDescription().equals(match.getDescription());
                            int trap = 36 / 0;
                            if (!equals) {
                                break sameDescription;
                            }
                        } else {
                            match = matches.get(matchIndex);
                            if (!method.getDescription().equals(match.getDescription())) {
                                break sameDescription;
                            }
                        }
                        // On a pick, the group is marked selected and a fresh array with one slot
                        // per option of the match is stored. For three options whose isDefault
                        // values are true, false and false, the entry becomes true, false, false.
                        if (selected) {
                            initViewTreeOwners.get(groupIndex).setSelected(true);
                            boolean[] defaults = new boolean[match.getOptions().size()];
                            int optionIndex = 0;
                            while (optionIndex < match.getOptions().size()) {
                                int counter4 = getLifecycle + 41;
                                getOnBackPressedDispatcher = counter4 % 128;
                                if (counter4 % 2 != 0) {
                                    ((setTextpayments_core_release) match.getOptions().get(optionIndex)).getChecked();
                                    defaults[optionIndex] = ((setTextpayments_core_release) match.getOptions().get(optionIndex)).isDefault();
                                    optionIndex += 41;
                                    continue;
                                }
                                ((setTextpayments_core_release) match.getOptions().get(optionIndex)).getChecked();
                                defaults[optionIndex] = ((setTextpayments_core_release) match.getOptions().get(optionIndex)).isDefault();
                                optionIndex++;
                            }
                            IconCompatParcelizer_2.put(groupIndex, defaults);
                            break;
                        }
                        // On a clear, the group is deselected and each of its options is reset to
                        // the string true or false, taken from isDefault of the match's option at
                        // the same index. The group therefore needs at least as many options as
                        // the match.
                        initViewTreeOwners.get(groupIndex).setSelected(false);
                        for (int optionIndex = 0; optionIndex < match.getOptions().size(); optionIndex++) {
                            ((setTextpayments_core_release) initViewTreeOwners.get(groupIndex).getOptions().get(optionIndex))
                                    .setChecked(""
                                    + ((setTextpayments_core_release) match.getOptions().get(optionIndex)).isDefault());
                            // Keys take the form description:name, the same form the recheck below
                            // builds from a condition's group and value, so a cleared option no
                            // longer satisfies conditions that name it.
                            if (selectedKeys.contains(match.getDescription() + ":"
                                    + ((setTextpayments_core_release) match.getOptions().get(optionIndex)).getName())) {
                                selectedKeys.remove(match.getDescription() + ":"
                                        + ((setTextpayments_core_release) match.getOptions().get(optionIndex)).getName());
                                int counter4 = getOnBackPressedDispatcher + 43;
                                getLifecycle = counter4 % 128;
                                if (counter4 % 2 == 0) {
                                    int half = 4 / 2;
                                }
                            }
                        }
                        IconCompatParcelizer_2.remove(Integer.valueOf(groupIndex));
                        break;
                    }
                    // A group not in
                    // ItemProductSheetHost.MediaBrowserCompatSearchResultReceiver_2 is rechecked
                    // against selectedKeys for every match whose description differs.
                    if (!ItemProductSheetHost.MediaBrowserCompatSearchResultReceiver_2.contains(method.getDescription())) {
                        int counter5 = getOnBackPressedDispatcher + 103;
                        getLifecycle = counter5 % 128;
                        if (counter5 % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The recheck needs a non-null condition list. found becomes 1 as soon as
                        // any condition's group:value key is still in selectedKeys, and the
                        // remaining lists cannot reset it.
                        if (method != null && method.getOptionConditionsItemList() != null) {
                            Iterator<List<getTitleResId>> groupIterator = method.getOptionConditionsItemList().iterator();
                            int found = 0;
                            while (groupIterator.hasNext()) {
                                int counter6 = getLifecycle + 41;
                                getOnBackPressedDispatcher = counter6 % 128;
                                for (getTitleResId condition : groupIterator.next()) {
                                    if (selectedKeys.contains(condition.getOptionGroup() + ":" + condition.getOptionValue())) {
                                        found = 1;
                                        break;
                                    }
                                }
                            }
                            // No condition of this method is picked any more: deselect it.
                            if (found != 1) {
                                initViewTreeOwners.get(groupIndex).setSelected(false);
                                IconCompatParcelizer_2.remove(Integer.valueOf(groupIndex));
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }


  // Control-flow state shared by all instances
  private static int flowSeed = 0;

  private int marginTop;

  private int marginStart;

  /**
   * Run at the end of each tablet group bind, after the row's visibility has been settled; it is
   * skipped when null.
   */
  private ExecutorListener groupViewListener;

  /**
   * Source for getGroupView's tablet logic. Position i must be a valid index here, because the row
   * reads it and deselects it when no condition matches.
   */
  private List<ProductCategory> categories;

  private Activity activity;

  /**
   * Decides whether buildCategoryList runs on every bind (it runs when this is false) and whether
   * a selected category also needs a non-empty options list before it is shown.
   */
  private boolean multiSelect;

  /**
   * Size filter shared across rows. It is set from the size category's text and compared, ignoring
   * case, with each option's size and each category's size conditions, so it depends on the order
   * in which rows are bound.
   */
  String selectedSize;

  /**
   * Keys of the form group:value, checked against each category's option conditions in
   * getGroupView.
   */
  private List<String> conditionKeys;

  int pendingIndex;

  int pendingCount;

  @Override
  public View getGroupView(int i, boolean expanded, View convertView, ViewGroup parent) {
    try {
      final ProductCategory currentCategory = getCategory(i);
      currentCategory.getDescription();
      currentCategory.getOptionConditionsItemList();
      // Inflates only when there is no view to recycle; passing false for attachToRoot leaves
      // attaching the row to the list.
      if (convertView == null) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        convertView = inflater.inflate(R.layout.item_option, parent, false);
      }

      final View toggleClickzone = convertView.findViewById(R.id.option_toggle);
      final TextView title = convertView.findViewById(R.id.option_title);
      final TextView subtitle = convertView.findViewById(R.id.option_price);
      final ImageView icon = convertView.findViewById(R.id.option_icon);
      final RelativeLayout option_container = convertView.findViewById(R.id.option_container);
      final RelativeLayout.LayoutParams lpc = (RelativeLayout.LayoutParams) option_container
          .getLayoutParams();
      // Uses the same margin at start and end and the same at top and bottom, so the container is
      // spaced evenly on both sides.
      lpc.setMargins(marginStart, marginTop, marginStart, marginTop);
      option_container.setLayoutParams(lpc);

      // Accessibility helpers are resolved reflectively and cached by key
      final Object subtitleRole = ((Class<?>) ClassResolver.resolve(2063, (char) 47906, 20))
          .getField("ComponentActivity3").get(null);

      //Subtitle
      try {
        final Object[] args = {activity, subtitleRole, new View[]{subtitle}};
        // Each helper is looked up once per cache key and then reused for every row.
        // InvocationTargetException is unwrapped in the same way as in the constructor.
        Object helper = ClassResolver.methodCache.get(1617979531);
        if (helper == null) {
          helper = ((Class<?>) ClassResolver.resolve(2063, (char) 47906, 20))
              .getMethod("valueOf", Context.class, String.class, View[].class);
          ClassResolver.methodCache.put(1617979531, helper);
        }
        ((Method) helper).invoke(null, args);
      } catch (Throwable e) {
        final Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      subtitle.setTextColor(
          activity.getResources().getColor(R.color.text_secondary));
      subtitle.setText(currentCategory.getDescription());
      try {
        final Object[] args = {new View[]{subtitle, title}};
        Object helper = ClassResolver.methodCache.get(988550243);
        if (helper == null) {
          helper = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15))
              .getMethod("valueOf", View[].class);
          ClassResolver.methodCache.put(988550243, helper);
        }
        ((Method) helper).invoke(null, args);
      } catch (Throwable e) {
        final Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      try {
        final Object[] args = {new View[]{option_container}};
        Object helper = ClassResolver.methodCache.get(-317656757);
        if (helper == null) {
          helper = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15))
              .getMethod("create", View[].class);
          ClassResolver.methodCache.put(-317656757, helper);
        }
        ((Method) helper).invoke(null, args);
      } catch (Throwable e) {
        final Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }

      //Set margins
      final RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) subtitle
          .getLayoutParams();
      layoutParams3.setMargins(0, 0, 0, 0);
      subtitle.setLayoutParams(layoutParams3);
      final RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) title
          .getLayoutParams();
      // The title gets half of marginTop above and below, so with marginTop at 20 it sits 10 px
      // from each edge.
      layoutParams4.setMargins(0, marginTop / 2, 0, marginTop / 2);
      title.setLayoutParams(layoutParams4);
      final RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) icon
          .getLayoutParams();
      // The icon's size and top offset are fixed pixel values that do not scale with screen
      // density.
      layoutParams5.setMargins(0, 8, 0, 0);
      layoutParams5.width = 60;
      layoutParams5.height = 60;
      icon.setLayoutParams(layoutParams5);
      // Everything below runs only when the is_tablet resource is true; on other devices the row
      // gets its styling and nothing else.
      if (activity.getResources().getBoolean(R.bool.is_tablet)) {

        // With an empty categories list, the row is returned before any title or visibility
        // changes, so a recycled row keeps its earlier state.
        if (categories.isEmpty()) {
          return convertView;
        }

        // Joined names of the picked options, for example Cheese, Olives. An empty result hides
        // the title and the toggle.
        String selectedOptions = joinSelectedOptions(categories, i);

        if (selectedOptions.length() == 0) {
          title.setVisibility(View.GONE);
          toggleClickzone.setVisibility(View.GONE);
          final int next = flowSeed + 47;
          flowCounter = next % 128;
        }

        if (!multiSelect) {
          final int next = flowSeed + 37;
          flowCounter = next % 128;
          if (next % 2 != 0) {
            buildCategoryList();
            throw null;
          }
          buildCategoryList();
        }

        // A collapsed row shows the summary. An expanded row announces the clear, hides the
        // summary and forgets the category's selected option.
        if (!expanded) {
          title.setVisibility(View.VISIBLE);
          toggleClickzone.setVisibility(View.VISIBLE);

          icon.setImageResource(R.drawable.ic_chevron_down);
          // Falls back to the category's stored selected option when no picked option names were
          // found.
          if (TextUtils.isEmpty(selectedOptions)) {
            selectedOptions = currentCategory.getSelectedOption();
          }
          title.setText(selectedOptions);

          // The announcement wording depends on whether the title ended up empty. The else-if
          // holds whenever this test fails, since a text that is not empty is also not null.
          if (TextUtils.isEmpty(title.getText().toString())) {
            final String announcement = currentCategory.getDescription()
                + " " + activity.getString(R.string.option_selected_suffix)
                + " ";
            try {
              final Object[] args = {option_container, announcement, "", true};
              Object helper = ClassResolver.methodCache.get(-249109174);
              if (helper == null) {
                helper = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15))
                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                        boolean.class);
                ClassResolver.methodCache.put(-249109174, helper);
              }
              ((Method) helper).invoke(null, args);
            } catch (Throwable e) {
              final Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }

          } else if (title.getText().toString() != null && title.getText().toString().length() > 0) {
            final String announcement = currentCategory.getDescription()
                + " " + title.getText().toString() + " "
                + activity.getString(R.string.option_selected_multiple)
                + " ";
            try {
              final Object[] args = {option_container, announcement, "", true};
              Object helper = ClassResolver.methodCache.get(-249109174);
              if (helper == null) {
                helper = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15))
                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                        boolean.class);
                ClassResolver.methodCache.put(-249109174, helper);
              }
              ((Method) helper).invoke(null, args);
            } catch (Throwable e) {
              final Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }

        } else {
          final String announcement = currentCategory.getDescription() + " "
              + activity.getString(R.string.option_cleared) + " ";
          try {
            final Object[] args = {option_container, announcement, "", true};
            Object helper = ClassResolver.methodCache.get(-249109174);
            if (helper == null) {
              helper = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15))
                  .getMethod("invokeSuspend", View.class, String.class, String.class,
                      boolean.class);
              ClassResolver.methodCache.put(-249109174, helper);
            }
            ((Method) helper).invoke(null, args);
          } catch (Throwable e) {
            final Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          title.setVisibility(View.GONE);
          toggleClickzone.setVisibility(View.GONE);

          // With the stored option cleared here, a later collapsed bind that finds no picked names
          // shows an empty title.
          currentCategory.setSelectedOption(null);

          icon.setImageResource(R.drawable.ic_chevron_up);
          final int next = flowCounter + 91;
          flowSeed = next % 128;
        }

        // decodeString fills decoded[0] with a string that is interned and compared to this
        // category's description; on a match, this row updates selectedSize.
        final Object[] decoded = new Object[1];
        decodeString(-118, -1278941594, (short) 29, (byte) 0, -934096457, decoded);
        if (currentCategory.getDescription().equals(((String) decoded[0]).intern())) {
          // An empty selectedSize takes the joined names. A set size is replaced, by the stored
          // selected option, only when nothing is picked; when both are set, the earlier size
          // stays.
          if (TextUtils.isEmpty(selectedSize)) {
            selectedSize = selectedOptions;
          } else if (TextUtils.isEmpty(selectedOptions)) {
            final int next = flowCounter + 7;
            flowSeed = next % 128;
            selectedSize = currentCategory.getSelectedOption();
          }
        }

        boolean isSuitableForSize = true;

        // The size filter applies only to collapsed rows, and only once a size is known.
        if (!expanded) {
          final int next = flowCounter + 31;
          flowSeed = next % 128;
          if (!TextUtils.isEmpty(selectedSize)) {
            if (currentCategory.getSizeConditions() != null) {
              final int check = flowSeed + 87;
              flowCounter = check % 128;
              if (check % 2 != 0) {
                currentCategory.getSizeConditions().size();
                throw null;
              }
            }
            if (currentCategory.getSizeConditions() != null &&
                currentCategory.getSizeConditions().size() > 0) {
              // Stops at the first size condition that matches, ignoring case. A miss marks the
              // row unsuitable but keeps looking: with conditions Small and Large and selectedSize
              // large, the first pass sets false and the second sets it back to true.
              for (int s = 0; s < currentCategory.getSizeConditions().size();
                   s++) {
                if (selectedSize.equalsIgnoreCase((String) currentCategory.getSizeConditions().get(s))) {
                  isSuitableForSize = true;
                  option_container.setVisibility(View.VISIBLE);
                  break;
                } else {
                  isSuitableForSize = false;
                  option_container.setVisibility(View.GONE);
                  continue;
                }
              }
            } else {
              // A category with no size conditions fits any size.
              isSuitableForSize = true;
              option_container.setVisibility(View.VISIBLE);
            }
          }
        }
        // Whatever the size check set, the container is hidden again here, and the selection test
        // below decides whether it ends up visible.
        option_container.setVisibility(View.GONE);

        // Shown only when the category is selected and fits the size; in multi-select mode it must
        // also have at least one option.
        if ((multiSelect ? currentCategory.isSelected() && currentCategory.getOptions() != null &&
            currentCategory.getOptions().size() > 0 : currentCategory.isSelected()) &&
            isSuitableForSize) {
          final int next = flowCounter + 45;
          flowSeed = next % 128;
          if (next % 2 == 0) {
            currentCategory.getOptionConditionsItemList();
            throw null;
          }
          if (currentCategory.getOptionConditionsItemList() != null &&
              !currentCategory.getOptionConditionsItemList().isEmpty()) {
            boolean hasMatchingCondition = false;

            // Any single group:value key found in conditionKeys makes the row visible. The break
            // leaves only the inner list, and later lists cannot hide the row again.
            for (List<OptionCondition> conditionList : currentCategory.getOptionConditionsItemList()) {
              for (OptionCondition item : conditionList) {
                if (conditionKeys.contains(item.getOptionGroup() + ":" + item.getOptionValue())) {
                  hasMatchingCondition = true;
                  option_container.setVisibility(View.VISIBLE);
                  break;
                }
              }
            }

            // With no matching condition, the row stays hidden and its category is deselected in
            // categories, which changes the data that later binds read.
            if (!hasMatchingCondition) {
              categories.get(i).setSelected(false);
            }
          } else if (!isSuitableForSize) {
            option_container.setVisibility(View.GONE);
          } else {
            option_container.setVisibility(View.VISIBLE);
          }
        } else {
          option_container.setVisibility(View.GONE);
        }

        // joinSelectedOptions appends to this shared list without clearing it, so it is emptied
        // after each tablet bind; otherwise the next row's title would start with this row's
        // names.
        selectedValues.clear();

        final ExecutorListener listener = this.groupViewListener;
        if (listener != null) {
          final int next = flowCounter + 47;
          flowSeed = next % 128;
          listener.run();
          if (next % 2 == 0) {
            throw null;
          }
        }
      }

      return convertView;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds the comma-separated names of the picked options in categories[i] by appending to
   * selectedValues and joining that whole list. The result is empty when categories is empty. The
   * caller must keep i within range and clear selectedValues between rows.
   */
  private String joinSelectedOptions(List<ProductCategory> categories, int i) {
    String selectedOptions = "";

    if (categories.size() > 0) {
      final int entry = flowCounter + 65;
      flowSeed = entry % 128;

      // A pizza customisation option counts as picked when it has any non-empty side, and no size
      // filter is applied.
      if (categories.get(i).getCategoryType().equalsIgnoreCase("pizzaCustomisation")) {
        for (int j = 0; j < categories.get(i).getOptions().size(); j++) {

          if (!((CategoryOption) categories.get(i).getOptions().get(j))
              .getPizzaCustomizationSide().equalsIgnoreCase("")) {
            selectedValues.add(((CategoryOption) categories.get(i).getOptions().get(j)).getName());
          }
        }
        selectedOptions = TextUtils.join(", ", selectedValues);
        final int next = flowSeed + 3;
        flowCounter = next % 128;
      } else {
        for (int j = 0; j < this.categories.get(i).getOptions().size(); j++) {
          final int next = flowSeed + 37;
          flowCounter = next % 128;
          final CategoryOption option = (CategoryOption) this.categories.get(i).getOptions().get(j);

          // For quantityEnabled categories, a null isSelected falls back to isDefault, so
          // untouched defaults count as picked; otherwise isSelected decides.
          if (this.categories.get(i).getCategoryType().equalsIgnoreCase("quantityEnabled")) {
            if ((option.isSelected() == null &&
                option.isDefault()) ||
                (option.isSelected() != null &&
                    option.isSelected())) {

              String optionSize = option.getSize();

              // An option with a size is listed only when that size equals selectedSize, ignoring
              // case; an option without a size is always listed.
              if (!TextUtils.isEmpty(optionSize)) {
                if (optionSize.equalsIgnoreCase(selectedSize)) {
                  selectedValues.add(option.getName());
                }
              } else {
                selectedValues.add(option.getName());
              }
            }
          } else {
            // Other categories use the checked string, which matches true in any letter case.
            if (option.getChecked().equalsIgnoreCase("true")) {

              String optionSize = option.getSize();

              if (!TextUtils.isEmpty(optionSize)) {
                final int check = flowSeed + 5;
                flowCounter = check % 128;
                if (optionSize.equalsIgnoreCase(selectedSize)) {
                  selectedValues.add(option.getName());
                }
              } else {
                selectedValues.add(option.getName());
              }
            }
          }
        }
        selectedOptions = TextUtils.join(", ", selectedValues);
      }
    }

    return selectedOptions;
  }

  /**
   * Callback with no arguments that getGroupView runs after a tablet row is bound.
   */
  public interface ExecutorListener {

    void run();
  }
}
