package app;

import android.app.Activity;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Expandable list adapter for option groups. Each group's children are its OptionItems. Per-child
 * checked flags are kept in checkStates, keyed by group position. Selections are recorded in
 * selectedKeys as "description:name" strings, with no duplicates.
 */
public class OptionGroupAdapter extends BaseExpandableListAdapter {
    private HashMap<String, List<String>> descriptionMatches;
    private boolean quantityMode;
    private Activity hostActivity;
    private List<OptionGroup> groups;
    String lastSelectedName;
    private String rightKeyword;
    private HashMap<Integer, boolean[]> checkStates;
    private List<String> selectedKeys;
    private static int stateCounter;
    private boolean selectionTracking;
    private int defaultLevelIndex;
    private String leftKeyword;
    private List<LevelItem> levelItems;
    private static int stateOffset;
    int selectionCount;

    // Arguments: adapter, group position, child position, option, quantity, group.
    private static Object applyOptionSelection(Object[] args) {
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
        // A quantity of 0 removes the key only when selection tracking is on. A non-zero quantity
        // adds the key whether or not tracking is on. contains() keeps entries unique.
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
        // Only a positive quantity reports the option as selected to updateOption.
        if (quantity > 0) {
            int step = stateOffset + 21;
            stateCounter = step % 128;
            selected = true;
        }
        // The name comes from the option argument, while the key above is built from the child at
        // childPosition.
        adapter.updateOption(groupPosition, name, selected, group.getDescription());
        return null;
    }

    /**
     * The layout's visibility is set only when selection tracking is on. Otherwise it keeps its
     * current visibility.
     */
    private void updateLayoutVisibility(int groupPosition, CheckBox checkBox, RelativeLayout layout) {
        OptionGroup objGroup = getOptionGroup(groupPosition);
        hide: {
            if (selectionTracking) {
                // The layout is visible only if the group has at least one level and the checkbox
                // is checked. A group without levels always hides it.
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
     * If multiSelect is false, the group behaves as single choice: the tapped child is set or
     * toggled and every other child is cleared. If multiSelect is true, only the tapped child
     * changes. When the group has no stored flags, no state changes, but the remembered-name check
     * and notifyDataSetChanged still run. updateStatus is not read here.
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
                            for (int i = 0; i < option.length; i++) {
                                if (i == childPosition) {
                                    if (quantityMode) {
                                        int next = stateCounter + 91;
                                        stateOffset = next % 128;
                                        noModifiers: {
                                            // In quantity mode, a tapped child that has a
                                            // non-empty modifier list is set unchecked and
                                            // skipped. No key is added for it here.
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
                                        // A group is optional only when it is not mandatory and
                                        // minSelects is null, "null" or "0". Only an optional
                                        // group lets a tap clear the already selected child. A
                                        // required group keeps it checked.
                                        if (!getOptionGroup(groupPosition).isMandatory()
                                                && (getOptionGroup(groupPosition).getMinSelects() == null
                                                || getOptionGroup(groupPosition).getMinSelects().equalsIgnoreCase("null")
                                                || getOptionGroup(groupPosition).getMinSelects().equals("0"))) {
                                            option[i] ^= true;
                                        } else {
                                            option[i] = true;
                                        }
                                    } else {
                                        if (getOptionGroup(groupPosition).isMandatory()
                                                || getOptionGroup(groupPosition).getMinSelects() != null
                                                && !getOptionGroup(groupPosition).getMinSelects().equalsIgnoreCase("null")
                                                && !getOptionGroup(groupPosition).getMinSelects().equals("0")) {
                                            option[i] = true;
                                        } else {
                                            option[i] ^= true;
                                        }
                                        // Outside quantity mode, the tapped child's key is added
                                        // even when selection tracking is off. Sibling keys below
                                        // are removed only when tracking is on.
                                        if (!selectedKeys.contains(groups.get(groupPosition).getDescription() + ":"
                                                + ((OptionItem) groups.get(groupPosition).getOptions().get(i)).getName())) {
                                            selectedKeys.add(groups.get(groupPosition).getDescription() + ":"
                                                    + ((OptionItem) groups.get(groupPosition).getOptions().get(i))
                                                    .getName());
                                        }
                                    }
                                } else {
                                    if (option[i]) {
                                        int next = stateCounter + 33;
                                        stateOffset = next % 128;
                                        if (next % 2 == 0) {
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        // The last previously checked sibling wins. Its modifiers
                                        // are handed to the reflective "create" call after the
                                        // loop.
                                        if (quantityMode) {
                                            currentOption = getOption(groupPosition, i);
                                        }
                                    }
                                    option[i] = false;
                                    // Clearing a sibling also drops its key, so selectedKeys
                                    // matches the single-choice state.
                                    if (selectionTracking && selectedKeys.contains(groups.get(groupPosition)
                                            .getDescription() + ":"
                                            + ((OptionItem) groups.get(groupPosition).getOptions().get(i)).getName())) {
                                        selectedKeys.remove(groups.get(groupPosition).getDescription() + ":"
                                                + ((OptionItem) groups.get(groupPosition).getOptions().get(i))
                                                .getName());
                                    }
                                }
                            }
                            // This runs only after every child has been visited, so the modifier
                            // call sees the final single-choice state.
                            if (currentOption != null && quantityMode) {
                                List<OptionGroup> modifiers = currentOption.getModifiers();
                                try {
                                    Object[] callArgs = {modifiers};
                                    // The resolved Method is cached under a fixed integer key, so
                                    // the class and method lookup runs once. Later calls reuse the
                                    // cached object.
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
                            checkStates.put(groupPosition, option);
                        }
                        break done;
                    }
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
                            // With choice quantities, a child whose checked string is anything
                            // other than "false" is unchecked. Otherwise it is checked only while
                            // the group's current quantity is below its maximum.
                            if (getOptionGroup(groupPosition).isSupportsChoiceQuantities()) {
                                if (!getOption(groupPosition, childPosition).getChecked().equalsIgnoreCase("false")) {
                                    options[childPosition] = false;
                                    getOption(groupPosition, childPosition).setChecked("false");
                                    int step = stateOffset + 83;
                                    stateCounter = step % 128;
                                } else {
                                    int step = stateOffset + 101;
                                    stateCounter = step % 128;
                                    // Integer.parseInt throws NumberFormatException for a
                                    // non-numeric or null maximum. That exception reaches the
                                    // outer catch.
                                    if (Integer.parseInt(getOptionGroup(groupPosition).getMaxChoiceQuantity())
                                            > getOptionGroup(groupPosition).getCurrentSeekBarOptionGroupQuantity()) {
                                        options[childPosition] = true;
                                        getOption(groupPosition, childPosition).setChecked("true");
                                        int after = stateCounter + 53;
                                        stateOffset = after % 128;
                                    } else {
                                        // At the maximum, the flag is left unchanged and a message
                                        // naming the limit and the group description is passed to
                                        // the reflective "read" call.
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
                                options[childPosition] ^= true;
                                getOption(groupPosition, childPosition).setChecked("" + !options[childPosition]);
                            }
                        } else {
                            options[childPosition] ^= true;
                        }
                    }
                    checkStates.put(groupPosition, options);
                    // Without selection tracking, selectedKeys is left unchanged in multi-select
                    // mode.
                    boolean tracking = selectionTracking;
                    if (!tracking) {
                        break done;
                    }
                    // Keys follow the tapped child's new flag: added once when set, removed when
                    // cleared.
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
                // Method.invoke wraps exceptions thrown by the target. The cause is rethrown so
                // callers see the target's own exception, and the wrapper only when there is no
                // cause.
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // lastSelectedName is updated only when this resource flag is set and the group
            // description equals the string that decodeString writes into decoded[0], ignoring
            // case.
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
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from the reflective calls, leaves through
            // rethrowUnchecked, so the method declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the index of the first default item and stores it in defaultLevelIndex. For an empty
     * list or no default, it returns -1 and defaultLevelIndex keeps its previous value.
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
     * Only groups that have at least one option level are changed. Exactly the child at
     * childPosition gets isLevelChanged "true" and every other child gets "false". An out-of-range
     * childPosition leaves every child "false". The return value is the adapter's own groups list,
     * not a new list.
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
        OptionGroupAdapter adapter = (OptionGroupAdapter) args[0];
        OptionGroup group = (OptionGroup) args[1];
        adapter.leftKeyword = "left";
        adapter.rightKeyword = "right";
        String description = group.getDescription();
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
                        // After the first match, later strings are compared with the matched text
                        // itself, and each string is lowercased first. A string taken as left is
                        // never tested for right. For example, ["Left Side", "Right Side"] gives
                        // leftKeyword "Left Side", and then "right side" does not contain "Left
                        // Side" but contains "right", so rightKeyword becomes "Right Side".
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
        return null;
    }

    /**
     * Every option in every group whose isLevelChanged is "true" moves objUsStateItem one level.
     * With two flagged options, the position moves two steps. The position stays within 0 to
     * levelItems.size() - 1. For example, with 4 level items at position 2, "Right" moves to 3,
     * and a second "Right" leaves it at 3 because 4 is not below 4.
     */
    private void updateLevelText(TextView txtView, String value, OptionItem objUsStateItem) {
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getOptions().size(); j++) {
                if (((OptionItem) groups.get(i).getOptions().get(j)).getIsLevelChanged().equals("true")) {
                    // This match is exact and case-sensitive. Any value other than "Right",
                    // including "right", steps left.
                    boolean isRight = value.equals("Right");
                    // If levelItems is null, pos stays -1, so a right step can never happen.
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
}
