/*
 * Tracks checked options for an expandable list of modifier groups, keeping one boolean array per
 * group position in checkedStates. setChildChecked flips a single child and, when the group allows
 * only one choice, clears the rest of the group first. That one-choice rule comes from the group's
 * mandatory flag or from its max-selection text. countChecked and hasAnyChecked read either those
 * arrays or the options' own checked text, depending on quantityMode and the group.
 * normalizeGroups and syncCheckedState write the arrays back onto the options as "true"/"false"
 * text, and some steps call static methods that are looked up by reflection once and kept in
 * ReflectCache.
 */
package app;

import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.BaseExpandableListAdapter;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ModifierGroupAdapter extends BaseExpandableListAdapter {
    /**
     * Read only by normalizeGroups, to fetch the preselect_defaults boolean resource.
     */
    private android.content.Context context;
    /**
     * Positions in this list are the keys of checkedStates, and its options receive the checked
     * text written by normalizeGroups and syncCheckedState.
     */
    private List<ModifierGroup> groups;
    /**
     * setChildMap refills this same map object instead of replacing it.
     */
    private HashMap<String, List<String>> childMap;
    /**
     * addGroupName appends here and getGroupNames returns this same list, so callers share it with
     * the adapter.
     */
    private List<String> groupNames;
    /**
     * Maps a group position to one flag per child option; the arrays are changed in place. A
     * position with no array counts as nothing checked in countChecked and hasAnyChecked, and
     * makes normalizeGroups fall back to defaults.
     */
    private HashMap<Integer, boolean[]> checkedStates;
    private boolean pendingFlag;
    private Handler handler;
    private Listener listener;
    /**
     * When true, groups whose isSupportsChoiceQuantities is set are judged by their options'
     * checked text rather than by checkedStates, and normalizeGroups leaves them alone.
     */
    private boolean quantityMode;
    /**
     * Every write to counter and tick stores a non-negative sum modulo 128, so both stay between 0
     * and 127.
     */
    private static int counter;
    private static int tick;
    double sizeX;
    double sizeY;

    /**
     * Clears the first checked flag in the group other than skipChildIdx, passes that option's
     * modifiers to a reflectively found static create(List), then refreshes the list. Example:
     * flags [false, true, true] with skipChildIdx 2 clears index 1 and leaves [false, false,
     * true].
     */
    private void clearFirstCheckedExcept(final int groupPosition, final int skipChildIdx) {
        try {
            int $3 = counter + 15;
            tick = $3 % 128;
            if ($3 % 2 != 0) {
                boolean[] flags = checkedStates.get(groupPosition);
                throw null;
            }

            boolean[] flags = checkedStates.get(groupPosition);
            // Stays null when the group has no array or nothing besides skipChildIdx is checked,
            // and then the reflective call is skipped.
            ModifierOption firstSel = null;
            if (flags != null) {
                for (int i = 0; i < flags.length; i++) {
                    int current = tick;
                    int $2 = current + 31;
                    counter = $2 % 128;
                    if ($2 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }

                    if (i != skipChildIdx) {
                        int $1 = current + 29;
                        counter = $1 % 128;
                        if ($1 % 2 == 0) {
                            boolean z = flags[i];
                            ((Object) null).hashCode();
                            throw null;
                        }

                        if (flags[i]) {
                            firstSel = optionAt(groupPosition, i);
                            flags[i] = false;
                            // Stopping here means at most one flag is cleared per call.
                            break;
                        }
                    }
                }

                checkedStates.put(groupPosition, flags);
                int $ = counter + 5;
                tick = $ % 128;
            }

            if (firstSel != null) {
                int $ = counter + 69;
                tick = $ % 128;

                List<ModifierGroup> modifiers = firstSel.getModifiers();
                // the target method is resolved reflectively once and then taken from the cache
                try {
                    Object[] args = {modifiers};
                    Object method = ReflectCache.methods.get(-39278267);
                    if (method == null) {
                        int classKey = 2062 - MotionEvent.axisFromString("");
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectCache.resolveClass(classKey,
                                (char) (47907 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                TextUtils.lastIndexOf("", '0') + 21)).getMethod("create", List.class);
                        ReflectCache.methods.put(-39278267, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception from the target in
                    // InvocationTargetException, so the cause is rethrown to surface the target's
                    // own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs whether or not a flag was cleared, so the list is redrawn either way.
            notifyDataSetChanged();
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective path leave through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // a checked child gets unchecked; an unchecked one gets checked, clearing the group first
    // when only one choice is allowed
    public void setChildChecked(final int groupPosition, final int childPosition, final boolean checked) {
        try {
            int $ = counter + 71;
            tick = $ % 128;
            try {
                // maxSelects is raw text from the group and may be empty or the literal "null".
                String maxSelects = groupAt(groupPosition).getMaxSelects();
                // A mandatory group counts as single-choice without its maxSelects text being
                // read.
                boolean singleSelect = groupAt(groupPosition).isMandatory();
                if (!singleSelect && !TextUtils.isEmpty(maxSelects)) {
                    int $1 = tick + 99;
                    counter = $1 % 128;
                    boolean nullText;
                    if ($1 % 2 != 0) {
                        nullText = maxSelects.equalsIgnoreCase("null");
                    } else {
                        nullText = maxSelects.equalsIgnoreCase("null");
                        int zeroDiv = 99 / 0;
                    }
                    // The word "null" in any letter case is treated like missing text and leaves
                    // singleSelect false.
                    if (!nullText) {
                        int maxCount;
                        try {
                            Object[] args = {maxSelects};
                            Object method = ReflectCache.methods.get(1502865266);
                            if (method == null) {
                                method = ((Class) ReflectCache.resolveClass(2062 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (47906 - Color.red(0)), TextUtils.getTrimmedLength("") + 20))
                                        .getMethod("values", String.class);
                                ReflectCache.methods.put(1502865266, method);
                            }
                            // The reflected static values(String) is given the text, and its
                            // result is unboxed to an int.
                            maxCount = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Only a result of exactly 1 makes the group single-choice; for example, 3
                        // leaves it multi-choice.
                        singleSelect = maxCount == 1;
                    }
                }
                if (!singleSelect) {
                    int $2 = counter + 39;
                    tick = $2 % 128;
                }

                if (checked) {
                    // Unchecking touches only this child's flag and never clears the other flags
                    // in the group.
                    boolean[] arr = checkedStates.get(groupPosition);
                    if (arr != null) {
                        int $1 = tick + 15;
                        counter = $1 % 128;
                        arr[childPosition] = false;
                    }
                    // If the group had no array, null is stored under its key, so the group still
                    // counts as having nothing checked.
                    checkedStates.put(groupPosition, arr);
                } else {
                    if (singleSelect) {
                        // Clearing the group before setting this child leaves a single-choice
                        // group with exactly one flag set.
                        clearGroup(groupPosition);
                    }
                    boolean[] arr = checkedStates.get(groupPosition);
                    if (arr != null) {
                        int $1 = tick + 115;
                        counter = $1 % 128;
                        if ($1 % 2 == 0) {
                            arr[childPosition] = false;
                        } else {
                            arr[childPosition] = true;
                        }
                    }
                    checkedStates.put(groupPosition, arr);
                }
                // Any Exception in the block above, such as an index past the end of the array, is
                // dropped, and this refresh does not run.
                notifyDataSetChanged();
            } catch (Exception exception) {
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets every flag in the group to false in place without calling notifyDataSetChanged, so the
     * caller must refresh; setChildChecked does so right after. A group with no array is left as
     * it is.
     */
    public void clearGroup(final int groupPosition) {
        int $ = counter + 17;
        tick = $ % 128;
        if ($ % 2 != 0) {
            boolean[] flags = checkedStates.get(groupPosition);
            throw null;
        }
        boolean[] flags = checkedStates.get(groupPosition);
        if (flags != null) {
            for (int i = 0; i < flags.length; i++) {
                flags[i] = false;
            }
        }
        $ = counter + 53;
        tick = $ % 128;
    }

    /**
     * Returns how many children of the group are checked. An index outside groups makes groups.get
     * throw, and a null group or a missing array gives 0.
     */
    public int countChecked(final int groupPosition) {
        ModifierGroup group = groups.get(groupPosition);
        int count = 0;
        if (group != null) {
            int $ = tick + 103;
            counter = $ % 128;
            if ($ % 2 == 0) {
                throw null;
            }
            if (quantityMode && group.isSupportsChoiceQuantities()) {
                for (ModifierOption choice : group.getOptions()) {
                    if (choice != null) {
                        String checked = choice.getChecked();
                        // contains rather than equals, so any text holding "true" counts as
                        // checked.
                        if (checked != null && checked.contains("true")) {
                            int $1 = tick + 61;
                            int current = counter = $1 % 128;
                            count++;
                            int $2 = current + 73;
                            tick = $2 % 128;
                        }
                    }
                }
            } else {
                boolean[] flags = checkedStates.get(groupPosition);
                if (flags != null) {
                    int checkedCount = 0;
                    for (int i = 0; i < flags.length; i++) {
                        if (flags[i]) {
                            checkedCount++;
                        }
                    }
                    $ = counter + 77;
                    tick = $ % 128;
                    // Example: flags [true, false, true] give 2.
                    count = checkedCount;
                }
            }
        }
        return count;
    }

    /**
     * Uses the same two sources as countChecked, but returns as soon as one checked child is found
     * instead of counting them all.
     */
    public boolean hasAnyChecked(final int groupPosition) {
        ModifierGroup group = groups.get(groupPosition);
        if (group != null) {
            int $ = counter + 47;
            tick = $ % 128;
            if ($ % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }

            if (quantityMode && group.isSupportsChoiceQuantities()) {
                Iterator<ModifierOption> iterator2 = group.getOptions().iterator();
                while (iterator2.hasNext()) {
                    ModifierOption choice = iterator2.next();
                    if (choice != null) {
                        String checked = choice.getChecked();
                        if (checked != null) {
                            int $1 = tick + 73;
                            counter = $1 % 128;
                            // Like countChecked, any checked text containing "true" counts.
                            if (checked.contains("true")) {
                                int $2 = tick + 101;
                                counter = $2 % 128;
                                return true;
                            }
                        }
                    }
                }
            } else {
                boolean[] flags = checkedStates.get(groupPosition);
                if (flags != null) {
                    $ = counter + 17;
                    tick = $ % 128;

                    for (boolean f : flags) {
                        if (f) return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * A null map leaves the current entries in place; otherwise the existing map is emptied and
     * then filled from the given one.
     */
    public void setChildMap(final HashMap<String, List<String>> map) {
        int current = tick;
        int $ = current + 37;
        counter = $ % 128;
        if ($ % 2 == 0) {
            throw null;
        }
        if (map != null) {
            current += 91;
            counter = current % 128;
            if (current % 2 == 0) {
                childMap.clear();
                childMap.putAll(map);
                ((Object) null).hashCode();
                throw null;
            }
            childMap.clear();
            childMap.putAll(map);
        }
        $ = tick + 109;
        counter = $ % 128;
        if ($ % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // args: the adapter, the group and the child that is to end up checked
    private static Object syncCheckedState(Object[] args) {
        // Copies each group's flags onto its options as "true"/"false" text, with one exception:
        // the pending child is set to "true" whatever its flag says. Groups with no array keep
        // their text. Each array must be at least as long as its group's option list. Example:
        // flags [true, false] with the pending child at index 1 give "true", "true".
        ModifierGroupAdapter adapter = (ModifierGroupAdapter) args[0];
        int pendingGroup = ((Number) args[1]).intValue();
        int pendingChild = ((Number) args[2]).intValue();
        for (int g = 0; g < adapter.groups.size(); g++) {
            ModifierGroup group = adapter.groups.get(g);
            boolean[] arr = adapter.checkedStates.get(g);
            int $ = tick + 13;
            counter = $ % 128;
            for (int c = 0; c < group.getOptions().size(); c++) {
                $ = tick + 65;
                counter = $ % 128;
                if ($ % 2 == 0) {
                    ModifierOption choice = group.getOptions().get(c);
                    ((Object) null).hashCode();
                    throw null;
                }

                ModifierOption choice = group.getOptions().get(c);
                if (arr != null) {
                    choice.getName();
                    if (pendingGroup == g && c == pendingChild) {
                        $ = counter + 1;
                        tick = $ % 128;
                        if ($ % 2 != 0) {
                            choice.setChecked("true");
                            throw null;
                        }
                        choice.setChecked("true");
                    } else {
                        // Concatenating with "" turns the flag into the text "true" or "false".
                        choice.setChecked("" + arr[c]);
                    }
                }
            }
        }
        // Returns the adapter's own groups list, whose options now carry the copied text.
        return adapter.groups;
    }

    /**
     * Brings each group's option text into line with the adapter's state and returns the groups
     * list itself.
     */
    public List<ModifierGroup> normalizeGroups() {
        int $ = counter + 85;
        tick = $ % 128;
        int i;
        if ($ % 2 != 0) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < groups.size(); i++) {
            ModifierGroup group = groups.get(i);
            // Groups handled by quantity mode are skipped, so their existing option text is kept.
            if (group != null && (!group.isSupportsChoiceQuantities() || !quantityMode)) {
                boolean[] arr = checkedStates.get(i);
                if (arr != null) {
                    $ = counter + 77;
                    tick = $ % 128;
                    int c1;
                    if ($ % 2 != 0) {
                        c1 = 1;
                    } else {
                        c1 = 0;
                    }
                    while (c1 < group.getOptions().size()) {
                        // Indexes the flag array by option position, so the array must hold at
                        // least one flag per option.
                        group.getOptions().get(c1).setChecked("" + arr[c1]);
                        c1++;
                        int $1 = tick + 91;
                        counter = $1 % 128;
                    }
                } else if (!context.getResources().getBoolean(R.bool.preselect_defaults)) {
                    $ = tick + 89;
                    counter = $ % 128;
                    int $2 = $ % 2;
                    List<ModifierOption> choices = group.getOptions();
                    if (choices != null) {
                        $2 = counter + 7;
                        tick = $2 % 128;
                        if ($2 % 2 != 0) {
                            choices.iterator();
                            throw null;
                        }
                        for (ModifierOption choice : choices) {
                            if (choice != null) {
                                // With preselect_defaults off, every non-null option is unchecked,
                                // even options marked as default.
                                choice.setChecked("false");
                            }
                        }
                    }
                } else {
                    List<ModifierOption> choices = group.getOptions();
                    if (choices != null) {
                        int $3 = counter + 89;
                        tick = $3 % 128;
                        if ($3 % 2 != 0) {
                            choices.iterator();
                            throw null;
                        }
                        for (ModifierOption choice : choices) {
                            if (choice != null) {
                                $3 = counter + 25;
                                tick = $3 % 128;
                                if ($3 % 2 != 0) {
                                    boolean z = choice.isDefault();
                                    int zeroDiv = 70 / 0;
                                    if (!z) {
                                        continue;
                                    }
                                } else if (!choice.isDefault()) {
                                    continue;
                                }
                                // Only default options are set to "true"; the others keep whatever
                                // text they had before.
                                choice.setChecked("true");
                            }
                        }
                    }
                }
            }
        }

        return groups;
    }

    public void setHandler(final Handler h) {
        int current = tick;
        int $ = current + 39;
        counter = $ % 128;
        int i3 = $ % 2;
        // Stores the handler.
        handler = h;
        if (i3 == 0) {
            int zeroDiv = 60 / 0;
        }
        current += 25;
        counter = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
    }

    public void setListener(Listener l) {
        int current = counter;
        int $ = current + 51;
        tick = $ % 128;
        // Stores the listener.
        listener = l;
        $ = current + 79;
        tick = $ % 128;
        if ($ % 2 != 0) {
            throw null;
        }
    }

    public HashMap<Integer, boolean[]> getCheckedMap() {
        int $ = tick + 13;
        int current = $ % 128;
        counter = current;
        if ($ % 2 == 0) {
            throw null;
        }

        // Returns the live map, not a copy, so a caller that changes it or its arrays changes the
        // adapter's state.
        HashMap<Integer, boolean[]> map = checkedStates;

        current += 31;
        tick = current % 128;
        return map;
    }

    public void addGroupName(final String name) {
        int $ = counter + 93;
        tick = $ % 128;
        if ($ % 2 != 0) {
            groupNames.add(name);
            int zeroDiv = 63 / 0;
        } else {
            // Names are appended in call order, and duplicates are kept.
            groupNames.add(name);
        }
        $ = counter + 121;
        tick = $ % 128;
    }

    public List<String> getGroupNames() {
        int current = tick;
        int $1 = current + 73;
        counter = $1 % 128;
        if ($1 % 2 == 0) {
            throw null;
        }
        // Returns the same list that addGroupName appends to.
        List<String> vector = groupNames;
        current += 71;
        counter = current % 128;
        if (current % 2 == 0) {
            int zeroDiv = 15 / 0;
        }
        return vector;
    }

    public interface Listener {
        void onChanged();
    }

}
