/*
 * Backs an expandable list of option groups, where each group holds option items, and handles taps
 * on those options. Checked choices are kept in checkedStates, keyed by group description plus
 * option name. refreshSelections turns that map into one boolean array per group in expandedStates
 * and a comma-joined selected-option string on each group. openOptionEditor toggles options that
 * have no modifiers, and sends the others to OptionsEditorActivity through an OrderActivity host.
 * The static counters guardSeed and guardIndex are shared by every instance and are advanced
 * modulo 128 by most methods.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Group and child positions in every method index into groups, so they must be valid for that list
 * or List.get throws.
 */
public class OptionGroupsAdapter extends BaseExpandableListAdapter {
    /**
     * Handle the selection UX for a single option.
     */
    private void openOptionEditor(View checkBoxBtn, CheckBox cb, int groupPosition, int childPosition, boolean isMultiSelectionEnable) {
        // Keeps guardIndex in 0..127; for example, a guardSeed of 110 gives 135 % 128 = 7.
        int counter = guardSeed + 25;
        guardIndex = counter % 128;
        // Records the selection event, using a string resource as the label and the checkbox text
        // as the value.
        trackEvent(this.hostActivity.getResources().getString(AppResources.Strings.optionSelected), cb.getText().toString());
        OptionItem modifiers = getOptionAt(groupPosition, childPosition);
        // An option whose modifier list is null or empty needs no editor, so it is toggled in
        // place using the Boolean held in the button's tag.
        if (modifiers.getModifiers() == null || modifiers.getModifiers().isEmpty()) {
            toggleOption(groupPosition, childPosition, ((Boolean) checkBoxBtn.getTag()).booleanValue(), isMultiSelectionEnable);
            return;
        }
        // The tag holds the option's current checked state. When it is true, the tap deselects the
        // option: the option is toggled and the host is told it was unchecked, and no editor
        // opens.
        if (((Boolean) checkBoxBtn.getTag()).booleanValue()) {
            toggleOption(groupPosition, childPosition, ((Boolean) checkBoxBtn.getTag()).booleanValue(), isMultiSelectionEnable);
            ((OrderActivity) this.hostActivity).onOptionUnchecked(groupPosition, childPosition);
            return;
        }
        // Reads the host's user id, screen name and screen instance id and writes them straight
        // back. The user id goes back as text through string concatenation, so 42 becomes "42".
        if (this.hostActivity instanceof OrderActivity) {
            OrderActivity orderActivity = (OrderActivity) this.hostActivity;
            int currentUserId = orderActivity.getCurrentUserId();
            String screenName = orderActivity.getScreenName();
            String screenInstanceId = orderActivity.getScreenInstanceId();
            orderActivity.setCurrentUserId("" + currentUserId);
            orderActivity.setScreenName(screenName);
            orderActivity.setScreenInstanceId(screenInstanceId);
        }
        // In a single-selection group, selectSingleOption runs before the editor opens.
        if (!isMultiSelectionEnable) {
            selectSingleOption(groupPosition, childPosition);
        }
        // The editor gets the tapped option's modifiers and the full group list as JSON, along
        // with both positions, the option name, the group and option ids, and the selection mode.
        Intent intent = new Intent(this.hostActivity, OptionsEditorActivity.class);
        intent.putExtra("OptionsGroup", JsonConverter.getInstance().toJson(getOptionAt(groupPosition, childPosition).getModifiers()));
        intent.putExtra("OptionsGroupPosition", groupPosition);
        intent.putExtra("OptionsGroupChildPosition", childPosition);
        intent.putExtra("OptionsGroupFullList", JsonConverter.getInstance().toJson(getFullOptionGroups(groupPosition, childPosition)));
        intent.putExtra("MenuName", getOptionAt(groupPosition, childPosition).getName());
        intent.putExtra("isMultiSelectionEnable", isMultiSelectionEnable);
        intent.putExtra("SelectedGroupID", getGroupAt(groupPosition).getId());
        intent.putExtra("SelectedChildID", getOptionAt(groupPosition, childPosition).getId());
        if (!OrderActivity.isEditMode) {
            int editCounter = guardSeed + 105;
            guardIndex = editCounter % 128;
            if (editCounter % 2 != 0) {
                throw null;
            }
        }
        // Marks the item as being edited when either of OrderActivity's static flags is set.
        intent.putExtra("is_edit_item", OrderActivity.isEditMode || OrderActivity.isEditItem);
        intent.putExtra("is_buy_now_enabled", true);
        // The editor starts only when the host is an OrderActivity. Request code 1 routes the
        // result back to that activity, and the store value travels with the intent.
        if (this.hostActivity instanceof OrderActivity) {
            OrderActivity orderActivity = (OrderActivity) this.hostActivity;
            String store = orderActivity.getStore();
            intent.putExtra("Store", store);
            orderActivity.startActivityForResult(intent, 1);
        }
        // The checkbox is left unchecked when the editor path is taken; nothing in this method
        // marks it checked.
        cb.setChecked(false);
    }

    /**
     * Byte table read by decodeString; whenever it is non-null, it is used instead of
     * encodedShorts.
     */
    private static byte[] encodedBytes;
    private boolean multiSelect;
    private Activity hostActivity;
    private static int keyValue;
    private static int cursorB;
    /**
     * Maps a group position to one checked flag per option in that group. refreshSelections clears
     * and refills it.
     */
    private HashMap<Integer, boolean[]> expandedStates;
    int pendingValue;
    /**
     * The list that all position-based lookups and counts use.
     */
    private List<OptionGroup> groups;
    private static int seedValue;
    /**
     * Stored only by setFilteredGroups; the counts and lookups here read groups instead.
     */
    private List<OptionGroup> filteredGroups;
    /**
     * Key is the group description concatenated with the option name, for example "Size" + "Large"
     * = "SizeLarge". The value is whether that option is checked.
     */
    private HashMap<String, Boolean> checkedStates;
    private static short[] encodedShorts;
    /**
     * Static, so every adapter instance shares it together with guardIndex.
     */
    private static int guardSeed;
    private static int guardIndex;
    private static int cursorA;
    private int selectedGroupPosition;
    private static int keyOffset;
    String pendingLabel;

    // Decodes a string from the encoded tables and stores it in destination[0].
    private static void decodeString(int lengthSeed, int offset, short addKey, byte xorKey, int selector, Object[] destination) {
        // Exceptions from reflective calls are unwrapped to their cause when one exists and
        // rethrown unchecked through sneakyThrow, so callers see the underlying exception.
        try {
            try {
                DecoderState state = new DecoderState();
                StringBuilder builder = new StringBuilder();
                int key = keyValue;
                Object[] lengthArgs = new Object[2];
                lengthArgs[1] = key;
                lengthArgs[0] = lengthSeed;
                Object lengthMethod = ClassResolver.methodCache.get(1893880554);
                if (lengthMethod == null) {
                    Class type = (Class) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 664,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), -16777192 - Color.rgb(0, 0, 0));
                    byte flag = (byte) 0;
                    Object[] nameHolder = new Object[1];
                    decodeName(flag, flag, (byte) flag, nameHolder);
                    lengthMethod = type.getMethod((String) nameHolder[0], int.class, int.class);
                    ClassResolver.methodCache.put(1893880554, lengthMethod);
                }
                int length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                int extra = length == -1 ? 1 : 0;
                if (extra != 0) {
                    int counter = cursorA + 51;
                    int next = counter % 128;
                    cursorB = next;
                    byte[] bytes = encodedBytes;
                    if (counter % 2 == 0) {
                        int fault = 17 / 0;
                    }
                    // When the byte table exists, each byte is passed through a reflectively
                    // resolved single-argument method before use. The transformed copy is only
                    // consulted by the null check that follows.
                    if (bytes != null) {
                        next += 5;
                        cursorA = next % 128;
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int j = 0; j < size; j++) {
                            Object[] byteArgs = {(int) bytes[j]};
                            Object byteMethod = ClassResolver.methodCache.get(-1439763724);
                            if (byteMethod == null) {
                                Class type = (Class) ClassResolver.resolve(303 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (TextUtils.getTrimmedLength("") + 51628),
                                        18 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte flag = (byte) 0;
                                Object[] nameHolder = new Object[1];
                                decodeName(flag, flag, (byte) (flag + 1), nameHolder);
                                byteMethod = type.getMethod((String) nameHolder[0], int.class);
                                ClassResolver.methodCache.put(-1439763724, byteMethod);
                            }
                            decoded[j] = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                        }
                        bytes = decoded;
                    }
                    // A byte table present means the length comes from encodedBytes at an index
                    // computed reflectively from offset and keyOffset. Otherwise it comes from
                    // encodedShorts at offset plus a derived shift.
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int shift = keyOffset;
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = shift;
                        indexArgs[0] = offset;
                        Object indexMethod = ClassResolver.methodCache.get(1893880554);
                        if (indexMethod == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 664,
                                    (char) TextUtils.getOffsetBefore("", 0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24);
                            byte flag = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            decodeName(flag, flag, (byte) flag, nameHolder);
                            indexMethod = type.getMethod((String) nameHolder[0], int.class, int.class);
                            ClassResolver.methodCache.put(1893880554, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        length = (byte) ((byte) (int) (table[index] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyValue ^ 0xd87365a511cbe8d0L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (keyOffset ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyValue ^ 0xd87365a511cbe8d0L));
                    }
                }
                // A length of zero or less skips decoding, so destination[0] receives an empty
                // string.
                if (length > 0) {
                    // Reading starts at the highest index and walks downward, so the characters
                    // come from the table in reverse order.
                    state.index = offset + length - 2 + (int) (keyOffset ^ 0xd87365a511cbe8d0L) + extra;
                    int seed = seedValue;
                    Object[] appendArgs = new Object[4];
                    appendArgs[3] = builder;
                    appendArgs[2] = seed;
                    appendArgs[1] = selector;
                    appendArgs[0] = state;
                    Object appendMethod = ClassResolver.methodCache.get(259316430);
                    if (appendMethod == null) {
                        appendMethod = ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 103,
                                (char) TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 28))
                                .getMethod("f", Object.class, int.class, int.class, Object.class);
                        ClassResolver.methodCache.put(259316430, appendMethod);
                    }
                    // Method f takes the state, selector, seedValue and the builder and produces
                    // the first character in state.current. That character is appended here and
                    // becomes the base for the next one.
                    Object result = ((Method) appendMethod).invoke(null, appendArgs);
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int counter = cursorB + 9;
                        cursorA = counter % 128;
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        int j = 0;
                        while (j < size) {
                            int base = cursorA;
                            int step = base + 43;
                            cursorB = step % 128;
                            if (step % 2 == 0) {
                                decoded[j] = (byte) (int) (bytes[j] / -2849822379552806704L);
                            } else {
                                decoded[j] = (byte) (int) (bytes[j] ^ 0xd87365a511cbe8d0L);
                            }
                            j++;
                            base += 119;
                            cursorB = base % 128;
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    // useBytes records which table the character loop reads, so the choice is made
                    // once rather than per character.
                    if (bytes != null) {
                        int counter = cursorA + 59;
                        cursorB = counter % 128;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // count starts at 1 because the first character has already been appended. For
                    // a length of 4, the loop adds 3 more, giving 4 characters in total.
                    state.count = 1;
                    int counter = cursorB + 111;
                    cursorA = counter % 128;
                    while (state.count < length) {
                        int step = cursorB + 95;
                        cursorA = step % 128;
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xd87365a511cbe8d0L);
                            // Each new character is the previous character plus the table value
                            // after adding addKey and xor-ing with xorKey. Each character
                            // therefore depends on all the ones before it.
                            state.current = (char) (state.previous + ((byte) (value + addKey) ^ xorKey));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((short) (value + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result goes out through the single-element array instead of a return value.
                destination[0] = builder.toString();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds the per-group checked flags and selected option names from the stored states.
    public void refreshSelections() {
        // Flags are rebuilt from scratch, so groups that no longer exist leave no stale arrays.
        expandedStates.clear();
        // The first pass iterates a copy of the list rather than the live list.
        List list = new ArrayList<>(groups);
        for (int groupIndex = 0; groupIndex < list.size(); groupIndex++) {
            OptionGroup group = (OptionGroup) list.get(groupIndex);
            List options = group.getOptions();
            for (int optionIndex = 0; optionIndex < options.size(); optionIndex++) {
                OptionItem option = (OptionItem) options.get(optionIndex);
                String key = group.getDescription() + option.getName();
                // First pass: only entries stored as true are re-applied, and only when findGroups
                // returns a non-empty result for that option name and group description.
                if (checkedStates.containsKey(key) && checkedStates.get(key).booleanValue()) {
                    int counter = guardIndex + 125;
                    guardSeed = counter % 128;
                    if (!findGroups(option.getName(), group.getDescription()).isEmpty()) {
                        updateSelection(groupIndex, option.getName(), true, group.getDescription());
                    }
                }
            }
        }
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            OptionGroup group = groups.get(groupIndex);
            List options = group.getOptions();
            // A group whose options are null or empty gets no entry in expandedStates and keeps
            // its selected-option value.
            if (options != null && !options.isEmpty()) {
                boolean[] checked = new boolean[options.size()];
                Arrays.fill(checked, false);
                expandedStates.put(groupIndex, checked);
                List selectedNames = new ArrayList<>();
                for (int optionIndex = 0; optionIndex < options.size(); optionIndex++) {
                    OptionItem option = (OptionItem) options.get(optionIndex);
                    String key = group.getDescription() + option.getName();
                    // A stored state takes priority over the option's own checked string. Only
                    // stored true entries are added to selectedNames.
                    if (checkedStates.containsKey(key)) {
                        checked[optionIndex] = checkedStates.get(key).booleanValue();
                        if (checked[optionIndex]) {
                            selectedNames.add(option.getName());
                            updateSelection(groupIndex, option.getName(),
                                    Boolean.parseBoolean(option.getChecked()), group.getDescription());
                            int counter = guardIndex + 3;
                            guardSeed = counter % 128;
                        }
                    } else {
                        // With no stored state, the default comes from getChecked.
                        // Boolean.parseBoolean yields false for null or for any text other than
                        // "true" in any letter case. These defaults are applied but never joined
                        // into the selected names.
                        checked[optionIndex] = Boolean.parseBoolean(option.getChecked());
                        if (Boolean.parseBoolean(option.getChecked())) {
                            int counter = guardSeed + 19;
                            guardIndex = counter % 128;
                            if (counter % 2 != 0) {
                                updateSelection(groupIndex, option.getName(),
                                        Boolean.parseBoolean(option.getChecked()), group.getDescription());
                                throw null;
                            }
                            updateSelection(groupIndex, option.getName(),
                                    Boolean.parseBoolean(option.getChecked()), group.getDescription());
                        }
                    }
                }
                // Joins the names with commas, so "Small" and "Large" become "Small,Large". An
                // empty list gives "".
                group.setSelectedOption(TextUtils.join(",", selectedNames));
            }
        }
        // Tells the list view to redraw with the rebuilt flags.
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setFilteredGroups(List<OptionGroup> filteredGroups) {
        int seed = guardSeed;
        int counter = seed + 35;
        guardIndex = counter % 128;
        this.filteredGroups = filteredGroups;
        int check = seed + 45;
        guardIndex = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    /**
     * Counts from groups, not filteredGroups.
     */
    @Override
    public int getGroupCount() {
        int counter = guardSeed + 13;
        guardIndex = counter % 128;
        int size = groups.size();
        int check = guardIndex + 13;
        guardSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return size;
    }

    /**
     * Requires the group at groupPosition to return a non-null option list.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        int counter = guardIndex + 97;
        guardSeed = counter % 128;
        int size = groups.get(groupPosition).getOptions().size();
        int check = guardIndex + 51;
        guardSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return size;
    }

    /**
     * Returns the group object held in the list, not a copy.
     */
    public OptionGroup getGroupAt(int groupPosition) {
        int counter = guardSeed + 119;
        guardIndex = counter % 128;
        OptionGroup group = groups.get(groupPosition);
        int check = guardSeed + 87;
        guardIndex = check % 128;
        if (check % 2 != 0) {
            int fault = 25 / 0;
        }
        return group;
    }

    /**
     * The element is cast to OptionItem, so each entry in a group's option list must be one.
     */
    public OptionItem getOptionAt(int groupPosition, int childPosition) {
        int counter = guardSeed + 99;
        guardIndex = counter % 128;
        OptionItem option = (OptionItem) groups.get(groupPosition).getOptions().get(childPosition);
        int check = guardSeed + 93;
        guardIndex = check % 128;
        return option;
    }
}
