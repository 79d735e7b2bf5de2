package o;
import android.database.DataSetObserver;
import android.widget.BaseExpandableListAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Expandable list adapter whose groups are payment methods. Some methods depend on an option being
 * picked, and the adapter selects, deselects or drops them as picks change.
 */
public class Stripe3ds2TransactionModule extends BaseExpandableListAdapter {
    private static int getOnBackPressedDispatcher;
    private static int getLifecycle;
    private boolean ParcelableVolumeInfo;
    String create;
    // Keys of the form "group:option" for the options currently picked.
    private List<String> selectedKeys;
    /**
     * These are the groups currently in the list. A group's index here is the key used in
     * IconCompatParcelizer_2.
     */
    private List<setPaymentMethod> initViewTreeOwners;
    /**
     * Maps a group index to the isDefault flags of that group's options, in option order.
     */
    private HashMap<Integer, boolean[]> IconCompatParcelizer_2;
    /**
     * Every method searched for option conditions, whether or not it is in the list.
     */
    private List<setPaymentMethod> addMenuProvider;

    /**
     * @param observer the observer to register
     * @see DataSetObserver
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Counter updates around the call; their results are never used.
        int unused = 2 % 2;
        int counter = getOnBackPressedDispatcher + 87;
        getLifecycle = counter % 128;
        int parity = counter % 2;
        super.registerDataSetObserver(observer);
        int counterAfter = getOnBackPressedDispatcher + 97;
        getLifecycle = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    // Returns the methods that have a condition on the given group with the given value.
    private List<setPaymentMethod> invokeSuspend(String optionValue, String optionGroup) {
        int unused = 2 % 2;
        // The result keeps the order of addMenuProvider and holds each method at most once. It is
        // empty when nothing matches.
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
            int parity2 = counter2 % 2;
            while (groupIterator.hasNext()) {
                Iterator<getTitleResId> conditionIterator = groupIterator.next().iterator();
                while (conditionIterator.hasNext()) {
                    int counter3 = getOnBackPressedDispatcher + 29;
                    getLifecycle = counter3 % 128;
                    int parity3 = counter3 % 2;
                    getTitleResId condition = conditionIterator.next();
                    if (condition.getOptionGroup().equals(optionGroup)) {
                        int counter4 = getLifecycle + 91;
                        getOnBackPressedDispatcher = counter4 % 128;
                        if (counter4 % 2 != 0) {
                            condition.getOptionValue().equals(optionValue);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // A method matches if any condition in any of its lists has both the group
                        // and the value. The break leaves only the current list, but found stays
                        // set.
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
     * For each option, removes the listed methods conditioned on this method's description and the
     * option's name, together with their flag arrays.
     */
    private void create(int position, List<setTextpayments_core_release> options, setPaymentMethod method) {
        int unused = 2 % 2;
        for (setTextpayments_core_release option : options) {
            int nextPosition = position + 1;
            // The argument order is value, then group: the option name is the value and the
            // method's description is the group.
            List<setPaymentMethod> matches = invokeSuspend(option.getName(), method.getDescription());
            if (!matches.isEmpty()) {
                // The first match of an option clears key position + 1 and later matches clear
                // position + 2. With position 3, the first match clears key 4, the rest clear key
                // 5, and position becomes 4 for the next option.
                int first = 1;
                int index = 0;
                while (index < matches.size()) {
                    setPaymentMethod match = matches.get(index);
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
                    // Matches not in the list are skipped, and their key stays in the flag map.
                    if (initViewTreeOwners.contains(match)) {
                        IconCompatParcelizer_2.remove(Integer.valueOf(key));
                        initViewTreeOwners.remove(match);
                    }
                    index++;
                    int counter2 = getOnBackPressedDispatcher + 69;
                    getLifecycle = counter2 % 128;
                    int parity2 = counter2 % 2;
                    first = 0;
                }
            }
            position = nextPosition;
        }
        // Observers are notified even when nothing was removed.
        notifyDataSetChanged();
    }

    /**
     * Applies a pick or unpick of optionValue in optionGroup to the listed methods that depend on
     * it. position is not read.
     */
    private void invokeSuspend(int position, String optionValue, boolean selected, String optionGroup) {
        int unused = 2 % 2;
        int counter = getOnBackPressedDispatcher + 5;
        getLifecycle = counter % 128;
        int parity = counter % 2;
        List<setPaymentMethod> matches = invokeSuspend(optionValue, optionGroup);
        // When no method depends on this option, it returns without notifying observers.
        if (matches.isEmpty()) {
            return;
        }
        // With this flag off, nothing changes, but observers are still notified.
        if (ParcelableVolumeInfo) {
            for (int groupIndex = 0; groupIndex < initViewTreeOwners.size(); groupIndex++) {
                setPaymentMethod method = initViewTreeOwners.get(groupIndex);
                int counter2 = getLifecycle + 63;
                getOnBackPressedDispatcher = counter2 % 128;
                int parity2 = counter2 % 2;
                for (int matchIndex = 0; matchIndex < matches.size(); matchIndex++) {
                    int counter3 = getLifecycle + 77;
                    getOnBackPressedDispatcher = counter3 % 128;
                    // Only a match whose description equals the group's acts on that group. The
                    // break at the end of each branch stops scanning further matches for this
                    // group.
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
                        // On a pick, the group is marked selected and its default flags are stored
                        // under the group index, sized to the match's option count.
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
                        // On an unpick, each option is reset to its default as the string "true"
                        // or "false". This requires the group to have at least as many options as
                        // the match.
                        initViewTreeOwners.get(groupIndex).setSelected(false);
                        for (int optionIndex = 0; optionIndex < match.getOptions().size(); optionIndex++) {
                            ((setTextpayments_core_release) initViewTreeOwners.get(groupIndex).getOptions().get(optionIndex))
                                    .setChecked(""
                                    + ((setTextpayments_core_release) match.getOptions().get(optionIndex)).isDefault());
                            // The "description:name" key of each of the match's options is also
                            // dropped, so methods depending on those options no longer count them
                            // as picked.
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
                    // generateAppInstanceId.MediaBrowserCompatSearchResultReceiver_2 is rechecked
                    // against selectedKeys for every match whose description differs.
                    if (!generateAppInstanceId.MediaBrowserCompatSearchResultReceiver_2.contains(method.getDescription())) {
                        int counter5 = getOnBackPressedDispatcher + 103;
                        getLifecycle = counter5 % 128;
                        if (counter5 % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (method != null && method.getOptionConditionsItemList() != null) {
                            Iterator<List<getTitleResId>> groupIterator = method.getOptionConditionsItemList().iterator();
                            int found = 0;
                            while (groupIterator.hasNext()) {
                                int counter6 = getLifecycle + 41;
                                getOnBackPressedDispatcher = counter6 % 128;
                                int parity6 = counter6 % 2;
                                for (getTitleResId condition : groupIterator.next()) {
                                    // Keys use the same "group:value" form as selectedKeys. found
                                    // stays 1 once any list has a hit.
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
        // This is reached whenever matches exist, whether or not any group changed.
        notifyDataSetChanged();
    }
}
