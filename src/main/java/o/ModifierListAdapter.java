/*
 * Adapts a list of modifier groups, each holding options, to an expandable list and tracks which
 * options are checked. Checked state comes from one of two places: a boolean array per group
 * position in poolMap, or, when choiceQuantities is on and the group supports choice quantities,
 * each option's own checked string. countChecked and hasChecked read whichever source applies to a
 * group, while applySelection and applyDefaults copy poolMap state back into the options' checked
 * strings. uncheckOthers clears one other checked entry in a group, passes that option's modifiers
 * to a reflectively looked-up static method and then refreshes the list. The binding helpers pack
 * their arguments into an array and hand them to dispatch.
 */
package o;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// Expandable list adapter over modifier groups and their checkable options.
public class ModifierListAdapter extends BaseExpandableListAdapter {
    /**
     * Byte source that decodeString reads as successive deltas.
     */
    private static final byte[] encodedBytes = {};
    // Opaque control-flow state shared by all methods.
    private static int flowCounter;
    private static int flowState;
    private Handler handler;
    private OnChangeListener listener;
    int available;
    int failures;
    /**
     * setContentMap clears and refills this map in place, so it must already be non-null when that
     * method runs.
     */
    private HashMap<String, List<String>> contentMap;
    String file;
    /**
     * addLabel appends here, so it must be non-null before that call.
     */
    private List<String> labels;
    /**
     * Activity whose resources supply the default all-checked flag read in applyDefaults.
     */
    private Activity pollable;
    private List<ModifierGroup> groups;
    /**
     * Keyed by group position; each array holds one flag per option, aligned with that group's
     * options list by index. A missing key means the group has no local checked state, and the
     * methods then fall back to other rules.
     */
    private HashMap<Integer, boolean[]> poolMap;
    /**
     * When true, groups that support choice quantities take their checked state from the options
     * themselves instead of poolMap.
     */
    private boolean choiceQuantities;

    // Unchecks the first other checked option of the group and hands its modifiers on.
    private void uncheckOthers(int groupPosition, int childPosition) {
        try {
            int step = flowCounter + 51;
            flowState = step % 128;
            // The loop finds the first checked index other than childPosition and clears only that
            // one; for example, {true, false, true} with childPosition 2 clears index 0 and leaves
            // index 2 set.
            boolean[] checked = poolMap.get(groupPosition);
            ModifierOption option;
            if (checked != null) {
                int step2 = flowState + 95;
                flowCounter = step2 % 128;
                int index = 0;
                while (true) {
                    if (index < checked.length) {
                        if (index == childPosition || !checked[index]) {
                            index++;
                            continue;
                        }
                        option = getOrder(groupPosition, index);
                        checked[index] = false;
                    } else {
                        // Reached when no other entry is checked, so nothing is handed on below.
                        option = null;
                    }
                    // The same array was changed in place; putting it back keeps the map entry
                    // pointing at it.
                    poolMap.put(groupPosition, checked);
                    break;
                }
            } else {
                option = null;
            }
            done: {
                // Only a cleared option's modifiers are passed on: the static create(List) method
                // is resolved once and kept in ReflectionCache.methods under a single key, so
                // later calls skip the lookup.
                if (option != null) {
                    int step3 = flowCounter + 115;
                    flowState = step3 % 128;
                    Throwable error;
                    failed: {
                        if (step3 % 2 == 0) {
                            List<ModifierGroup> modifiers = option.getModifiers();
                            try {
                                Object[] args = {modifiers};
                                Object cached = ReflectionCache.methods.get(-39278267);
                                if (cached == null) {
                                    int classKey = 2063 - (KeyEvent.getMaxKeyCode() >> 16);
                                    char classSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 47906);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    cached = ((Class) ReflectionCache.loadClass(classKey, classSeed,
                                            19
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                            .getMethod("create", List.class);
                                    ReflectionCache.methods.put(-39278267, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        List<ModifierGroup> modifiers = option.getModifiers();
                        try {
                            Object[] args = {modifiers};
                            // Both lookup paths read and fill the same cache key, so whichever
                            // runs first serves the other.
                            Object cached = ReflectionCache.methods.get(-39278267);
                            if (cached == null) {
                                int classKey = MotionEvent.axisFromString("") + 2064;
                                char classSeed = (char) (View.MeasureSpec.getSize(0) + 47906);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                cached = ((Class) ReflectionCache.loadClass(classKey, classSeed,
                                        21 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                        .getMethod("create", List.class);
                                ReflectionCache.methods.put(-39278267, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            break done;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Invocation failures arrive wrapped, so the cause is rethrown when present to
                    // surface the exception thrown by create itself; otherwise the caught
                    // throwable is rethrown as is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Runs whenever no exception escaped, including the case where no entry was cleared.
            notifyDataSetChanged();
        } catch (Throwable undeclared) {
            // Rethrows checked throwables from reflection unchanged without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns how many options of the group count as checked. With choice quantities, an option
     * counts when its checked string contains "true" as a substring; otherwise it counts the true
     * flags in the group's poolMap array. A null group or a missing array gives 0, and an
     * out-of-range position throws from groups.get.
     */
    public int countChecked(int groupPosition) {
        ModifierGroup group = groups.get(groupPosition);
        int count = 0;
        if (group != null) {
            if (choiceQuantities && group.isSupportsChoiceQuantities()) {
                int step = flowState + 67;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    group.getOptions().iterator();
                    throw null;
                }
                Iterator<ModifierOption> iterator = group.getOptions().iterator();
                while (iterator.hasNext()) {
                    int step2 = flowState + 19;
                    flowCounter = step2 % 128;
                    ModifierOption option = iterator.next();
                    if (option != null) {
                        String checked = option.getChecked();
                        if (checked != null && checked.contains("true")) {
                            int step3 = flowCounter + 37;
                            flowState = step3 % 128;
                            count++;
                        }
                    }
                }
            } else {
                // Used when choice quantities are off or the group does not support them.
                boolean[] checked = poolMap.get(groupPosition);
                if (checked != null) {
                    int total = 0;
                    for (int index = 0; index < checked.length; index++) {
                        if (checked[index]) {
                            total++;
                        }
                    }
                    count = total;
                }
            }
        }
        return count;
    }

    /**
     * Same two sources as countChecked, but stops at the first checked option. If choiceQuantities
     * is on but the group does not support it, control falls through to the poolMap array below.
     */
    public boolean hasChecked(int groupPosition) {
        int step = flowCounter + 11;
        flowState = step % 128;
        if (step % 2 == 0) {
            ModifierGroup group = groups.get(groupPosition);
            throw null;
        }
        ModifierGroup group = groups.get(groupPosition);
        if (group != null) {
            if (choiceQuantities) {
                int step2 = flowCounter + 25;
                flowState = step2 % 128;
                if (group.isSupportsChoiceQuantities()) {
                    Iterator<ModifierOption> iterator = group.getOptions().iterator();
                    int step3 = flowState + 29;
                    flowCounter = step3 % 128;
                    while (iterator.hasNext()) {
                        int step4 = flowState + 31;
                        flowCounter = step4 % 128;
                        ModifierOption option = iterator.next();
                        if (option != null) {
                            String checked = option.getChecked();
                            if (checked != null && checked.contains("true")) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
            // A missing array means nothing is checked, so the method returns false.
            boolean[] checked = poolMap.get(groupPosition);
            if (checked != null) {
                for (int index = 0; index < checked.length; index++) {
                    int step5 = flowCounter + 81;
                    flowState = step5 % 128;
                    if (step5 % 2 == 0) {
                        boolean value = checked[index];
                        int trap = 80 / 0;
                        if (!value) {
                            continue;
                        }
                    } else if (!checked[index]) {
                        continue;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null map leaves the current contents untouched; otherwise the entries are replaced by
     * those of the given map. putAll copies the references, so the value lists are shared with the
     * caller.
     */
    public void setContentMap(HashMap<String, List<String>> map) {
        int state = ModifierListAdapter.flowState;
        int step = state + 65;
        flowCounter = step % 128;
        if (map != null) {
            state += 71;
            flowCounter = state % 128;
            contentMap.clear();
            contentMap.putAll(map);
        }
        int step2 = ModifierListAdapter.flowState + 67;
        flowCounter = step2 % 128;
    }

    /**
     * Writes each group's poolMap flags into its options as "true" or "false", but forces the
     * option at (groupPosition, childPosition) to "true" whatever its flag says. Groups without an
     * array are left as they are. Each array must be at least as long as its group's options list,
     * or indexing throws.
     */
    private List<ModifierGroup> applySelection(int groupPosition, int childPosition) {
        for (int g = 0; g < this.groups.size(); g++) {
            int step = flowCounter + 21;
            flowState = step % 128;
            ModifierGroup group = this.groups.get(g);
            boolean[] checked = poolMap.get(g);
            for (int index = 0; index < group.getOptions().size(); index++) {
                int step2 = flowCounter + 19;
                flowState = step2 % 128;
                ModifierOption option = group.getOptions().get(index);
                if (checked != null) {
                    option.getName();
                    if (groupPosition == g) {
                        int step3 = flowCounter + 37;
                        flowState = step3 % 128;
                        if (index == childPosition) {
                            option.setChecked("true");
                            continue;
                        }
                    }
                    // String concatenation of a boolean yields exactly "true" or "false".
                    option.setChecked("" + checked[index]);
                }
            }
        }
        // Returns the adapter's own list, so the caller sees and can change the same group
        // objects.
        List<ModifierGroup> result = this.groups;
        int step4 = flowState + 27;
        flowCounter = step4 % 128;
        return result;
    }

    /**
     * Resolves each non-null group's checked strings in priority order: groups that support choice
     * quantities are skipped while choiceQuantities is on; next, an existing poolMap array is
     * copied in; otherwise the resource flag decides. When the flag is false, every option is set
     * to "false"; when it is true, only options marked default are set to "true" and the rest keep
     * their strings.
     */
    public List<ModifierGroup> applyDefaults() {
        for (int g = 0; g < groups.size(); g++) {
            ModifierGroup group = groups.get(g);
            if (group != null) {
                if (group.isSupportsChoiceQuantities()) {
                    int step = flowState + 115;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (choiceQuantities) {
                        continue;
                    }
                }
                boolean[] checked = poolMap.get(g);
                if (checked != null) {
                    int step2 = flowCounter + 11;
                    flowState = step2 % 128;
                    for (int index = 0; index < group.getOptions().size(); index++) {
                        // The array is indexed by option position, so it must cover every option
                        // in the group.
                        group.getOptions().get(index).setChecked("" + checked[index]);
                    }
                } else if (!pollable.getResources().getBoolean(R.bool.default_pps_all_checked_value)) {
                    int step3 = flowState + 99;
                    flowCounter = step3 % 128;
                    List<ModifierOption> options = group.getOptions();
                    if (options != null) {
                        Iterator<ModifierOption> iterator = options.iterator();
                        while (iterator.hasNext()) {
                            int step4 = flowCounter + 85;
                            flowState = step4 % 128;
                            ModifierOption option = iterator.next();
                            if (option != null) {
                                option.setChecked("false");
                            }
                        }
                    }
                } else {
                    // Options that are not marked default are not reset here, so any earlier
                    // "true" survives.
                    List<ModifierOption> options = group.getOptions();
                    if (options != null) {
                        int step5 = flowCounter + 3;
                        flowState = step5 % 128;
                        for (ModifierOption option : options) {
                            if (option != null) {
                                int step6 = flowCounter + 31;
                                flowState = step6 % 128;
                                if (step6 % 2 == 0) {
                                    option.isDefault();
                                    throw null;
                                }
                                if (option.isDefault()) {
                                    option.setChecked("true");
                                }
                            }
                        }
                    }
                }
            }
        }
        return groups;
    }

    public void setHandler(Handler handler) {
        int step = flowState + 87;
        flowCounter = step % 128;
        int parity = step % 2;
        this.handler = handler;
        if (parity != 0) {
            int trap = 91 / 0;
        }
    }

    public void setListener(OnChangeListener listener) {
        int counter = ModifierListAdapter.flowCounter;
        int step = counter + 23;
        flowState = step % 128;
        this.listener = listener;
        int step2 = counter + 65;
        flowState = step2 % 128;
        if (step2 % 2 == 0) {
            int trap = 25 / 0;
        }
    }

    /**
     * Duplicates are kept, since the label is appended with no check.
     */
    public void addLabel(String label) {
        int step = flowState + 77;
        flowCounter = step % 128;
        labels.add(label);
        int step2 = flowCounter + 17;
        flowState = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        int step = flowState + 17;
        int counter = step % 128;
        flowCounter = counter;
        boolean selectable = step % 2 == 0;
        counter += 125;
        flowState = counter % 128;
        return selectable;
    }

    /**
     * Ids below are plain positions, so they stay stable only while the group and option order
     * does not change.
     */
    @Override
    public boolean hasStableIds() {
        int step = flowCounter + 57;
        int state = flowState = step % 128;
        int step2 = state + 65;
        flowCounter = step2 % 128;
        return true;
    }

    @Override
    public long getGroupId(int groupPosition) {
        int step = flowCounter + 101;
        int state = flowState = step % 128;
        int step2 = state + 63;
        flowCounter = step2 % 128;
        // The group position itself serves as the id.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        int counter = ModifierListAdapter.flowCounter;
        int step = counter + 77;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Only the child position is used, so children at the same index in different groups share
        // an id.
        long id = childPosition;
        counter += 61;
        flowState = counter % 128;
        if (counter % 2 == 0) {
            int trap = 13 / 0;
        }
        return id;
    }

    private void applyOption(int groupPosition, int childPosition, ModifierOption option, int position,
            ModifierGroup group) {
        // Passes the receiver and every argument, boxed, in one array to dispatch, along with the
        // two constants and the group position; the result is discarded.
        dispatch(new Object[]{this, Integer.valueOf(groupPosition), Integer.valueOf(childPosition), option,
                Integer.valueOf(position), group}, -2050603506, 2050603509, groupPosition);
    }

    private void ensureGroup(ModifierGroup group) {
        // The identity hash of this adapter is passed as dispatch's last argument.
        dispatch(new Object[]{this, group}, 758953857, -758953853, System.identityHashCode(this));
    }

    static void bindOptionRow(ModifierListAdapter adapter, View view, CheckBox box, int groupPosition,
            int childPosition, boolean checked) {
        // The checked flag is boxed into the argument array with the view, box and positions.
        dispatch(new Object[]{adapter, view, box, Integer.valueOf(groupPosition), Integer.valueOf(childPosition),
                Boolean.valueOf(checked)}, -1617435033, 1617435034, groupPosition);
    }

    static void bindOptionLabel(ModifierListAdapter adapter, TextView view, String text, ModifierOption option) {
        // The current time, truncated to an int, is passed as dispatch's last argument.
        dispatch(new Object[]{adapter, view, text, option}, 727882068, -727882066,
                (int) System.currentTimeMillis());
    }

    static String titleOf(ModifierListAdapter adapter) {
        // Whatever dispatch returns is cast to String, so a result of another type throws
        // ClassCastException.
        return (String) dispatch(new Object[]{adapter}, 1689248050, -1689248050, (int) System.currentTimeMillis());
    }

    /**
     * Builds length * 4 + 1 bytes: the first is base * 3 + 103, and each next one adds the
     * following byte of encodedBytes to the previous value, starting at index 4 - offset * 2. For
     * length 1 and offset 0, five bytes are produced, and the deltas are read from indices 4 to 7.
     * The result goes into out[0].
     */
    private static void decodeString(byte length, short offset, int base, Object[] out) {
        int index = 3 - offset * 2;
        int value = base * 3 + 103;
        int last = length * 4;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[last + 1];
        int pos;
        if (source == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            index++;
            int nextPos = pos + 1;
            if (pos == last) {
                // This constructor puts each byte into the low half of a char with a zero high
                // byte.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[index];
            pos = nextPos;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass as T; the RuntimeException return type
        // is never produced and only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * A change callback with no arguments, held by the adapter after setListener.
     */
    public interface OnChangeListener {
        void onChange();
    }
}
