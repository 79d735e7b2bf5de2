/*
 * Adapts a list of option groups to an expandable list view and adds, removes, selects or clears
 * the groups that are linked to an option when that option is toggled. The groups list and the
 * checkedStates map are shared state: checkedStates is keyed by group position and holds one
 * checked flag per option, so every change to groups is paired with a put or remove on that map.
 * onOptionToggled has two paths: in flatMode the groups stay in the list and only their selection
 * and option states change, while otherwise linked groups are inserted or removed just below the
 * toggled position. Both this path and removeLinkedGroups end with notifyDataSetChanged so the
 * view redraws once per call.
 */
package payment;
import android.widget.BaseExpandableListAdapter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class OptionGroupAdapter extends BaseExpandableListAdapter {
    private static int sequenceIndex;
    private static int sequenceCounter;

    double value;
    /**
     * Groups shown by the adapter; positions in this list are the keys used in checkedStates, so
     * inserting or removing a group shifts which group a later key refers to.
     */
    private List<OptionGroup> groups;
    /**
     * Holds keys of the form groupDescription:optionName, which are built by string concatenation
     * below.
     */
    private List<String> selectedOptionKeys;
    private boolean flatMode;
    /**
     * Maps a group position to an array with one flag per option of that group.
     */
    private HashMap<Integer, boolean[]> checkedStates;
    boolean active;

    // Removes the groups linked to each of the given options, starting below the given position.
    private static Object removeLinkedGroups(Object[] args) {
        // Arguments are packed in order as the adapter, a start position as a Number, the toggled
        // options and their parent group.
        OptionGroupAdapter adapter = (OptionGroupAdapter) args[0];
        int intValue = ((Number) args[1]).intValue();
        List<Option> optionParentSelect = (List) args[2];
        OptionGroup paymentGroups = (OptionGroup) args[3];
        for (Option name : optionParentSelect) {
            // The position is advanced before each option, so with a start of 3 the first option's
            // first linked group is keyed 4 and any further group of that option is keyed 5.
            intValue++;
            String optionName = name.getName();
            String description = paymentGroups.getDescription();
            // Linked groups come from dispatch, given the option name and the parent group's
            // description; an empty result skips the option.
            List<OptionGroup> selectedItems = (List) dispatch(new Object[]{adapter, optionName, description}, 26785959, -26785958, System.identityHashCode(adapter));
            if (!selectedItems.isEmpty()) {
                sequenceCounter = (sequenceIndex + 53) % 128;
                boolean firstChild = true;
                int i2 = 0;
                while (i2 < selectedItems.size()) {
                    OptionGroup paymentGroups2 = selectedItems.get(i2);
                    int i3 = firstChild ? intValue : intValue + 1;
                    // Groups are removed by identity rather than by position, so only groups still
                    // in the list are affected, whatever key i3 holds.
                    if (adapter.groups.contains(paymentGroups2)) {
                        int step = sequenceCounter + 83;
                        sequenceIndex = step % 128;
                        adapter.checkedStates.remove(Integer.valueOf(i3));
                        adapter.groups.remove(paymentGroups2);
                        if (step % 2 != 0) {
                            int fault = 12 / 0;
                        }
                    }
                    i2++;
                    firstChild = false;
                }
            }
        }
        adapter.notifyDataSetChanged();
        return null;
    }

    /**
     * Finds the groups linked to the toggled option and applies checked or unchecked to them,
     * according to flatMode.
     */
    private void onOptionToggled(int i, String optionName, boolean checked, String groupDescription) {
        sequenceCounter = (sequenceIndex + 101) % 128;
        // An empty result returns early, without a redraw.
        List<OptionGroup> linkedGroups = (List) dispatch(new Object[]{this, optionName, groupDescription}, 26785959, -26785958, System.identityHashCode(this));
        if (linkedGroups.isEmpty()) {
            return;
        }
        if (this.flatMode) {
            for (int i2 = 0; i2 < this.groups.size(); i2++) {
                OptionGroup paymentGroups2 = this.groups.get(i2);
                int i3 = 0;
                while (i3 < linkedGroups.size()) {
                    int step = sequenceIndex + 39;
                    sequenceCounter = step % 128;
                    OptionGroup paymentGroups = linkedGroups.get(i3);
                    if (step % 2 == 0) {
                        paymentGroups2.getDescription().equals(paymentGroups.getDescription());
                        throw null;
                    }
                    // A group whose description differs from the linked group is cleared only if
                    // it is not retained and no condition in any of its condition lists is already
                    // selected.
                    if (!paymentGroups2.getDescription().equals(paymentGroups.getDescription())) {
                        // Groups not kept in the shared state stay selected only while one of their conditions is met.
                        if (OptionsState.retainedDescriptions != null && !OptionsState.retainedDescriptions.contains(paymentGroups2.getDescription())) {
                            boolean matched = false;
                            if (paymentGroups2.getOptionConditionsItemList() != null) {
                                sequenceCounter = (sequenceIndex + 91) % 128;
                                Iterator<List<OptionCondition>> iterator = paymentGroups2.getOptionConditionsItemList().iterator();
                                while (iterator.hasNext()) {
                                    int innerStep = sequenceIndex + 43;
                                    sequenceCounter = innerStep % 128;
                                    Iterator<OptionCondition> conditions = iterator.next().iterator();
                                    if (innerStep % 2 == 0) {
                                        int fault = 76 / 0;
                                    }
                                    while (conditions.hasNext()) {
                                        OptionCondition condition = conditions.next();
                                        // A condition counts as met when its group:value key is
                                        // among the selected keys.
                                        if (this.selectedOptionKeys.contains(condition.getOptionGroup() + ":" + condition.getOptionValue())) {
                                            sequenceCounter = (sequenceIndex + 85) % 128;
                                            matched = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!matched) {
                                this.groups.get(i2).setSelected(false);
                                this.checkedStates.remove(Integer.valueOf(i2));
                            }
                        }
                        i3++;
                        continue;
                    }
                    // Once the description matches, the group is updated and the break ends the
                    // search over linked groups for this position.
                    if (checked) {
                        this.groups.get(i2).setSelected(true);
                        // New states start from each option's default flag, not from its current
                        // checked value.
                        boolean[] states = new boolean[paymentGroups.getOptions().size()];
                        for (int i4 = 0; i4 < paymentGroups.getOptions().size(); i4++) {
                            ((Option) paymentGroups.getOptions().get(i4)).getChecked();
                            states[i4] = ((Option) paymentGroups.getOptions().get(i4)).isDefault();
                        }
                        this.checkedStates.put(Integer.valueOf(i2), states);
                    } else {
                        this.groups.get(i2).setSelected(false);
                        for (int i5 = 0; i5 < paymentGroups.getOptions().size(); i5++) {
                            ((Option) this.groups.get(i2).getOptions().get(i5)).setChecked(((Option) paymentGroups.getOptions().get(i5)).isDefault() + "");
                            if (this.selectedOptionKeys.contains(paymentGroups.getDescription() + ":" + ((Option) paymentGroups.getOptions().get(i5)).getName())) {
                                this.selectedOptionKeys.remove(paymentGroups.getDescription() + ":" + ((Option) paymentGroups.getOptions().get(i5)).getName());
                            }
                        }
                        this.checkedStates.remove(Integer.valueOf(i2));
                    }
                    break;
                }
            }
        } else {
            // The first linked group goes to i+1 and later ones to i+2; with i=3 and linked groups
            // A, B, C they land at 4, 5, 5, giving the order A, C, B.
            int i6 = i + 1;
            for (int i7 = 0; i7 < linkedGroups.size(); i7++) {
                OptionGroup paymentGroups3 = linkedGroups.get(i7);
                int i8 = i7 == 0 ? i6 : i + 2;
                if (checked) {
                    // The insert index may equal size, which appends; anything larger is also
                    // appended.
                    if (this.groups.size() >= i8) {
                        this.groups.add(i8, paymentGroups3);
                        sequenceCounter = (sequenceIndex + 73) % 128;
                    } else {
                        this.groups.add(paymentGroups3);
                    }
                    int size = 0;
                    if (paymentGroups3.getOptions() != null) {
                        int step = sequenceCounter + 101;
                        sequenceIndex = step % 128;
                        if (step % 2 != 0) {
                            paymentGroups3.getOptions().isEmpty();
                            throw null;
                        }
                        if (!paymentGroups3.getOptions().isEmpty()) {
                            size = paymentGroups3.getOptions().size();
                        }
                    }
                    // The array is empty when the group has no options, and otherwise starts all
                    // false.
                    boolean[] states = new boolean[size];
                    Arrays.fill(states, false);
                    onGroupInserted(i8);
                    this.checkedStates.put(Integer.valueOf(i8), states);
                } else {
                    // Unchecking removes the state at the same computed position first, then the
                    // group object itself.
                    this.checkedStates.remove(Integer.valueOf(i8));
                    onGroupRemoved(i8);
                    this.groups.remove(paymentGroups3);
                }
            }
        }
        // A single notification covers all of the inserts and removals above.
        notifyDataSetChanged();
    }

    public interface OnChangeListener {
        void onChanged();
    }
}
