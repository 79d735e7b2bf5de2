/*
 * Backs an expandable list in which each group is a payment method (setPaymentMethod) and each
 * child is one of its options (setTextpayments_core_release). Groups come from
 * addOnMultiWindowModeChangedListener, and per-group checked flags live in
 * MediaBrowserCompatItemReceiver, keyed by group index. create() rebuilds those flags from stored
 * states in getLastCustomNonConfigurationInstance and then calls notifyDataSetChanged.
 * invokeSuspend(Object[]) searches a second list, set by invoke(List), for methods whose option
 * conditions reference a given option. Reflective targets are resolved once and cached in
 * ReflectiveLookupCache.PlaybackStateCompat under fixed integer keys.
 */
package o;

import android.app.Activity;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DefaultPaymentSheetLauncher1 extends BaseExpandableListAdapter {
    /**
     * decodeRound and decodeStep are advanced only inside decodeString; each assignment reduces
     * the value modulo 128, so it stays within 0..127.
     */
    private static int decodeRound;
    private static int decodeStep;
    /**
     * invalidateMenu and getSavedStateRegistry are static, so every adapter instance advances the
     * same pair; each assignment reduces the value modulo 128.
     */
    private static int invalidateMenu;
    private static int getSavedStateRegistry;
    /**
     * Character table read by decodeString from offset onward; offset + length must not exceed its
     * size.
     */
    private static char[] getOnBackPressedDispatcher;
    /**
     * Seed passed unchanged to the per-character step for every position.
     */
    private static long getLifecycle;
    /**
     * valueOf casts this to Activity, so it must hold an Activity; any other Context fails that
     * cast with ClassCastException.
     */
    private android.content.Context MediaDescriptionCompat;
    /**
     * Groups shown by the adapter; a list index is a group position and also a key in
     * MediaBrowserCompatItemReceiver.
     */
    private List<setPaymentMethod> addOnMultiWindowModeChangedListener;
    /**
     * Group index to one flag per option of that group, in option order; groups with null or empty
     * options get no entry.
     */
    private HashMap<Integer, boolean[]> MediaBrowserCompatItemReceiver;
    private boolean PlaybackStateCompat;
    /**
     * Key is description + option name; value is the remembered checked state, which takes
     * precedence over the option's own getChecked value.
     */
    private HashMap<String, Boolean> getLastCustomNonConfigurationInstance;
    /**
     * Searched by invokeSuspend(Object[]); it must be set through invoke(List) before create()
     * runs, because that search iterates it.
     */
    private List<setPaymentMethod> addContentView;
    double valueOf;
    double invoke;
    boolean create;

    public interface invokeSuspend {
        void values();
    }

    // Builds a string from the static char table into out[0]; the mixing steps are
    // looked up reflectively and cached in ReflectiveLookupCache.PlaybackStateCompat.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            CharTableLoopCursor cursor = new CharTableLoopCursor();
            // The first pass fills one long per position, and the second pass narrows those longs
            // to chars; the two-pass order matters because cursor.create is reset in between.
            long[] decoded = new long[length];
            cursor.create = 0;
            int counter = decodeRound + 89;
            decodeStep = counter % 128;
            int parity = counter % 2;
            // Nothing in this loop body changes cursor.create directly, so the loop ends only
            // because the reflective call at its end moves the cursor forward.
            while (cursor.create < length) {
                int loopCounter = decodeStep + 71;
                decodeRound = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int index = cursor.create;
                char encoded = getOnBackPressedDispatcher[offset + cursor.create];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // On a cache miss the class and method are resolved once and stored, so later
                    // characters and later calls skip the reflective lookup.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1491382320);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionType(0L) + 36,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 22316),
                                40 - (android.os.Process.myPid() >> 22))).getMethod("A", int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1491382320, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping the cause lets the callee's own exception propagate instead of
                    // the reflective InvocationTargetException that wraps it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.create;
                long seed = getLifecycle;
                long value;
                try {
                    Object[] args = new Object[4];
                    // Arguments are filled as mixed value, position, seed, key, which matches the
                    // long, long, long, int parameter order requested from getMethod.
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-72024193);
                    if (method == null) {
                        Class target = (Class) ReflectiveLookupCache.values(378 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (37192 - View.resolveSize(0, 0)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameHolder = new Object[1];
                        // The method name is not a literal here; decodeName writes it into the
                        // one-element holder, which is then read back as a String.
                        decodeName(first, second, (byte) second, nameHolder);
                        method = target.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-72024193, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index was captured before the cursor advances, so the value lands at the
                // position it was computed for.
                decoded[index] = value;
                // Advances the cursor to the next position.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (method == null) {
                        int classIndex = 183 - Color.blue(0);
                        char classKey = (char) (1695 - TextUtils.getOffsetBefore("", 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectiveLookupCache.values(classIndex, classKey,
                                14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("F", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            cursor.create = 0;
            while (cursor.create < length) {
                int loopCounter = decodeRound + 49;
                decodeStep = loopCounter % 128;
                int loopParity = loopCounter % 2;
                // The cast from long to char keeps only the low 16 bits of each value.
                chars[cursor.create] = (char) (int) decoded[cursor.create];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(182 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (1694 - (byte) KeyEvent.getModifierMetaStateMask()),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13))
                                .getMethod("F", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The method is void, so the result is returned through out[0]; callers pass an array
            // with at least one slot.
            out[0] = new String(chars);
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked throwables leave a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reports an action and label through a reflectively resolved invoke(Activity, int, String,
     * String). A null action becomes "clicked" and a null label becomes "label", with the constant
     * 3 passed as the int.
     */
    public void valueOf(String action, String label) {
        try {
            int counter = getSavedStateRegistry + 35;
            int next = counter % 128;
            invalidateMenu = next;
            if (counter % 2 != 0) {
                Activity activity = (Activity) MediaDescriptionCompat;
                ((Object) null).hashCode();
                throw null;
            }
            Activity activity = (Activity) MediaDescriptionCompat;
            if (action == null) {
                action = "clicked";
            }
            if (label == null) {
                next += 25;
                getSavedStateRegistry = next % 128;
                label = "label";
            }
            try {
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = action;
                // The order Activity, int, String, String matches the signature requested from
                // getMethod.
                args[1] = 3;
                args[0] = activity;
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(999937015);
                if (method == null) {
                    int classIndex = TextUtils.indexOf("", "", 0) + 2083;
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectiveLookupCache.values(classIndex, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(999937015, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rebuilds the per-group checked flags from the stored states and reports the selected options.
    public void create() {
        // Clearing first stops flags for groups that no longer exist from surviving the rebuild.
        MediaBrowserCompatItemReceiver.clear();
        // The first pass iterates a copy, so the four-argument invokeSuspend calls made inside it
        // cannot disturb this loop.
        List methods = new ArrayList<>(addOnMultiWindowModeChangedListener);
        for (int group = 0; group < methods.size(); group++) {
            int counter = getSavedStateRegistry + 65;
            invalidateMenu = counter % 128;
            setPaymentMethod method;
            List options;
            int child;
            if (counter % 2 != 0) {
                method = (setPaymentMethod) methods.get(group);
                options = method.getOptions();
                child = 1;
            } else {
                method = (setPaymentMethod) methods.get(group);
                options = method.getOptions();
                child = 0;
            }
            for (; child < options.size(); child++) {
                // Keys concatenate description and option name with no separator, so "Size" + "L"
                // and "Siz" + "eL" both give "SizeL". A stored entry applies here only when its
                // value is true and the invokeSuspend(...) lookup returns a non-empty list.
                if (getLastCustomNonConfigurationInstance.containsKey(method.getDescription()
                        + ((setTextpayments_core_release) options.get(child)).getName())
                        && getLastCustomNonConfigurationInstance.get(method.getDescription()
                        + ((setTextpayments_core_release) options.get(child)).getName()).booleanValue()
                        && !((List) invokeSuspend(new Object[]{this,
                        ((setTextpayments_core_release) options.get(child)).getName(), method.getDescription()}))
                        .isEmpty()) {
                    int innerCounter = invalidateMenu + 41;
                    getSavedStateRegistry = innerCounter % 128;
                    // This first pass replays stored true states through the four-argument
                    // invokeSuspend before any flag arrays are rebuilt. For example, a stored
                    // "SizeL" set to true is replayed only when some method in addContentView has
                    // a condition with group "Size" and value "L".
                    invokeSuspend(group, ((setTextpayments_core_release) options.get(child)).getName(), true,
                            method.getDescription());
                }
            }
        }
        // The second pass builds the flag arrays and the selected-option string for each group,
        // walking the live list rather than the copy.
        int group = 0;
        while (group < addOnMultiWindowModeChangedListener.size()) {
            setPaymentMethod method = addOnMultiWindowModeChangedListener.get(group);
            List options = method.getOptions();
            // Groups whose options are null or empty get no flag array, so
            // MediaBrowserCompatItemReceiver holds no key for them.
            if (options != null) {
                int counter = invalidateMenu + 33;
                getSavedStateRegistry = counter % 128;
                if (counter % 2 == 0) {
                    options.isEmpty();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (!options.isEmpty()) {
                    boolean[] checked = new boolean[options.size()];
                    Arrays.fill(checked, false);
                    MediaBrowserCompatItemReceiver.put(group, checked);
                    List selectedNames = new ArrayList<>();
                    for (int child = 0; child < options.size(); child++) {
                        if (getLastCustomNonConfigurationInstance.containsKey(method.getDescription()
                                + ((setTextpayments_core_release) options.get(child)).getName())) {
                            // The assignment stores the flag whether it is true or false, but the
                            // body runs only for true. A stored false therefore unchecks the
                            // option even when its own getChecked says "true".
                            if (checked[child] = getLastCustomNonConfigurationInstance.get(method.getDescription()
                                    + ((setTextpayments_core_release) options.get(child)).getName()).booleanValue()) {
                                int innerCounter = invalidateMenu + 85;
                                getSavedStateRegistry = innerCounter % 128;
                                selectedNames.add(((setTextpayments_core_release) options.get(child)).getName());
                                invokeSuspend(group, ((setTextpayments_core_release) options.get(child)).getName(),
                                        checked[child], method.getDescription());
                            }
                        } else {
                            // Boolean.parseBoolean yields true only for "true" in any letter case;
                            // null or any other text yields false.
                            checked[child] = Boolean.parseBoolean(((setTextpayments_core_release) options.get(child)).getChecked());
                            if (Boolean.parseBoolean(((setTextpayments_core_release) options.get(child)).getChecked())) {
                                // Options checked through getChecked are reported but not added to
                                // selectedNames. For example, with A stored true and B unstored
                                // with getChecked "true", the selected option becomes "A".
                                invokeSuspend(group, ((setTextpayments_core_release) options.get(child)).getName(),
                                        Boolean.parseBoolean(((setTextpayments_core_release) options.get(child))
                                        .getChecked()), method.getDescription());
                                int innerCounter = invalidateMenu + 83;
                                getSavedStateRegistry = innerCounter % 128;
                            }
                        }
                    }
                    // Joins the names without spaces, so ["L", "XL"] gives "L,XL" and an empty
                    // list gives an empty string.
                    method.setSelectedOption(TextUtils.join(",", selectedNames));
                }
            }
            group++;
            int next = getSavedStateRegistry + 39;
            invalidateMenu = next % 128;
            if (next % 2 != 0) {
                int filler = 5 % 3;
            }
        }
        // Listeners are notified only after every group has been rebuilt, so the view sees a
        // consistent set of flags.
        notifyDataSetChanged();
    }

    /**
     * Replaces the list that invokeSuspend(Object[]) searches; the groups shown in the adapter are
     * not changed.
     */
    public void invoke(List<setPaymentMethod> addContentView) {
        int state = DefaultPaymentSheetLauncher1.invalidateMenu;
        int counter = state + 69;
        getSavedStateRegistry = counter % 128;
        int parity = counter % 2;
        this.addContentView = addContentView;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        state += 121;
        getSavedStateRegistry = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    @Override
    public int getGroupCount() {
        int counter = getSavedStateRegistry + 57;
        invalidateMenu = counter % 128;
        int size;
        if (counter % 2 != 0) {
            size = addOnMultiWindowModeChangedListener.size();
            int trap = 84 / 0;
        } else {
            size = addOnMultiWindowModeChangedListener.size();
        }
        int next = invalidateMenu + 83;
        getSavedStateRegistry = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return size;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int counter = invalidateMenu + 95;
        getSavedStateRegistry = counter % 128;
        // The group position indexes addOnMultiWindowModeChangedListener directly, so it must lie
        // in 0..getGroupCount()-1.
        int size = addOnMultiWindowModeChangedListener.get(groupPosition).getOptions().size();
        int next = getSavedStateRegistry + 5;
        invalidateMenu = next % 128;
        return size;
    }

    /**
     * Returns the payment method at the given group position, with the same range rule as
     * getChildrenCount.
     */
    public setPaymentMethod invokeSuspend(int groupPosition) {
        int counter = getSavedStateRegistry + 23;
        invalidateMenu = counter % 128;
        setPaymentMethod method = addOnMultiWindowModeChangedListener.get(groupPosition);
        int next = invalidateMenu + 19;
        getSavedStateRegistry = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return method;
    }

    /**
     * Returns the option at childPosition in that group's getOptions list; both positions index
     * the lists directly.
     */
    public setTextpayments_core_release invoke(int groupPosition, int childPosition) {
        int counter = getSavedStateRegistry + 55;
        invalidateMenu = counter % 128;
        setTextpayments_core_release option = (setTextpayments_core_release) addOnMultiWindowModeChangedListener.get(groupPosition)
                .getOptions().get(childPosition);
        int next = invalidateMenu + 15;
        getSavedStateRegistry = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return option;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        int counter = invalidateMenu + 33;
        getSavedStateRegistry = counter % 128;
        int parity = counter % 2;
        super.registerDataSetObserver(observer);
        if (parity == 0) {
            int trap = 65 / 0;
        }
        int next = invalidateMenu + 15;
        getSavedStateRegistry = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Collects the methods having a condition on the given option value within the given option group.
    private static Object invokeSuspend(Object[] args) {
        // Argument layout is [0] adapter, [1] option value, [2] option group. create() passes the
        // option name and then the description, so the name is compared with getOptionValue and
        // the description with getOptionGroup.
        DefaultPaymentSheetLauncher1 launcher = (DefaultPaymentSheetLauncher1) args[0];
        String optionValue = (String) args[1];
        String optionGroup = (String) args[2];
        List matches = new ArrayList<>();
        for (setPaymentMethod method : launcher.addContentView) {
            // Each method carries a list of condition lists; one matching condition in any inner
            // list is enough to select the method.
            Iterator<List<getTitleResId>> iterator = method.getOptionConditionsItemList().iterator();
            int matched = 0;
            while (iterator.hasNext()) {
                for (getTitleResId condition : iterator.next()) {
                    if (condition.getOptionGroup().equals(optionGroup) && condition.getOptionValue().equals(optionValue)) {
                        int counter = getSavedStateRegistry + 93;
                        invalidateMenu = counter % 128;
                        matched = 1;
                        // The break leaves only the inner loop, so the remaining lists are still
                        // scanned, but matched stays 1 and the method is added once.
                        break;
                    }
                }
            }
            if (matched != 0) {
                matches.add(method);
                int counter = getSavedStateRegistry + 117;
                invalidateMenu = counter % 128;
            }
        }
        // Methods keep their order from addContentView, and a method appears at most once; the
        // result is empty when nothing matches.
        return matches;
    }

    // Moves the checked flags from the given position onwards one group further.
    private void IconCompatParcelizer(int position) {
        // Iterating a copy lets the puts below change the live map without disturbing this
        // iterator.
        Iterator iterator = new HashMap<>(MediaBrowserCompatItemReceiver).entrySet().iterator();
        int counter = getSavedStateRegistry + 103;
        invalidateMenu = counter % 128;
        // index counts entries in iteration order, and it is this count, not the entry's key, that
        // is compared with position.
        int index = 0;
        int shifting = 0;
        while (iterator.hasNext()) {
            int step = invalidateMenu + 125;
            getSavedStateRegistry = step % 128;
            shift: {
                Map.Entry entry;
                if (step % 2 == 0) {
                    entry = (Map.Entry) iterator.next();
                    int trap = 89 / 0;
                    if (index == position) {
                        MediaBrowserCompatItemReceiver.put(((Integer) entry.getKey()).intValue() + 1,
                                (boolean[]) entry.getValue());
                        shifting = 1;
                        break shift;
                    }
                } else {
                    entry = (Map.Entry) iterator.next();
                    if (index == position) {
                        // Both this entry and every later one are written to key + 1. With keys 0,
                        // 1, 2 and position 1, the array of 1 goes to 2 and the array of 2 goes to
                        // 3, while key 1 is not removed and still holds its old array.
                        MediaBrowserCompatItemReceiver.put(((Integer) entry.getKey()).intValue() + 1,
                                (boolean[]) entry.getValue());
                        shifting = 1;
                        break shift;
                    }
                }
                // Once shifting is set, every remaining entry is copied one key higher.
                if (shifting != 0) {
                    MediaBrowserCompatItemReceiver.put(((Integer) entry.getKey()).intValue() + 1,
                            (boolean[]) entry.getValue());
                    shifting = 1;
                }
            }
            index++;
            int next = invalidateMenu + 29;
            getSavedStateRegistry = next % 128;
        }
    }

    // Moves the checked flags from the given position onwards one group back.
    private void create(int position) {
        int index = 0;
        int shifting = 0;
        // Works from a copy for the same reason as IconCompatParcelizer, so writes go to the live
        // map while iteration stays stable.
        for (Iterator iterator = new HashMap<>(MediaBrowserCompatItemReceiver).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (index != position) {
                int counter = getSavedStateRegistry + 79;
                invalidateMenu = counter % 128;
                if (counter % 2 != 0) {
                    int trap = 85 / 0;
                    if (shifting != 0) {
                        MediaBrowserCompatItemReceiver.put(((Integer) entry.getKey()).intValue() - 1,
                                (boolean[]) entry.getValue());
                        shifting = 1;
                    }
                } else if (shifting != 0) {
                    MediaBrowserCompatItemReceiver.put(((Integer) entry.getKey()).intValue() - 1,
                            (boolean[]) entry.getValue());
                    shifting = 1;
                }
            } else {
                // The entry at the matching ordinal moves to key - 1 and overwrites that key's
                // flags. With keys 0, 1, 2 and position 1, the array of 1 goes to 0 and the array
                // of 2 goes to 1, while key 2 is not removed.
                MediaBrowserCompatItemReceiver.put(((Integer) entry.getKey()).intValue() - 1,
                        (boolean[]) entry.getValue());
                shifting = 1;
            }
            // index advances once per entry, so position is matched against the entry's ordinal in
            // iteration order.
            index++;
            int next = invalidateMenu + 11;
            getSavedStateRegistry = next % 128;
        }
    }
}
