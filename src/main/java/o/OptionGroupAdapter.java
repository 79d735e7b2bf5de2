/*
 * Backs an expandable list of option groups whose children are selectable options, keeping a
 * checked array per group, a list of "description:name" keys for chosen options, and a running
 * credit total. selectOption is the entry point: it updates a group's checked flags, each option's
 * selection and price strings and the key list. For groups whose description differs from a
 * decoded target string, it passes the total and a price to static methods found by reflection and
 * cached in MethodCache.methods. Each new total is broadcast as a "custom-message" Intent, and the
 * list is refreshed with notifyDataSetChanged.
 */
package o;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Group and child positions passed to selectOption index both the groups list and the boolean
 * array stored for that group in checkedByGroup. The toggle path reads checked[childPosition]
 * directly, so each group's array must cover every child position the list can report, or the
 * lookup throws and the method rethrows it.
 */
public class OptionGroupAdapter extends BaseExpandableListAdapter {
    /**
     * Static, so every adapter instance shares it. Each update adds a constant offset and reduces
     * modulo 128, so starting from the default zero it stays in 0..127. It and savedSequence feed
     * each other: each is set from the other plus an offset.
     */
    private static int sequence;
    /**
     * Receives sequence plus an offset, modulo 128, in the toggle branch, several selection
     * branches and the final name check, and is read back when sequence is next updated.
     */
    private static int savedSequence;
    /**
     * When true, the toggle path and the clearing of sibling options keep selectedKeys in step
     * with the checked flags they change.
     */
    private boolean trackSelectedKeys;
    /**
     * Indexed by group position; each group's getOptions list is indexed by child position. A
     * group's description prefixes its selection keys and, compared against the decoded target
     * string, decides whether credit arithmetic runs for it.
     */
    private List<OptionGroup> groups;
    /**
     * Maps a group position to one flag per option in that group, true when checked. The same
     * array object is changed in place and put back under the same key after each update. A group
     * with no entry makes the non-toggle path skip all selection work.
     */
    private HashMap<Integer, boolean[]> checkedByGroup;
    /**
     * Set to the tapped option's name at the end of selectOption, and only when the
     * storeSelectedName resource flag is true and the group's description matches the current
     * target string.
     */
    String lastSelectedName;
    /**
     * Holds keys built from the group description, a colon and the option name, such as
     * "Size:Large". Every add is preceded by a contains test, so these paths never add a key
     * twice.
     */
    private List<String> selectedKeys;
    /**
     * Changes how the tapped option is set on the non-toggle path and whether a previously checked
     * sibling's modifiers are passed on. It does not stop siblings from being cleared, which
     * happens in both modes.
     */
    private boolean singleChoice;
    /**
     * Used to read the storeSelectedName boolean resource and to get the MessageBroadcaster that
     * carries each total update.
     */
    private android.content.Context context;
    /**
     * Sent unchanged as the optionCreditValue extra on every allCredit broadcast; selectOption
     * never assigns it.
     */
    double optionCreditValue;
    /**
     * Replaced by the Double returned from each reflective call, which receives the current value
     * first and a price second. A failed call leaves it unchanged, because the assignment comes
     * after invoke has returned.
     */
    double runningTotal;
    /**
     * Tested before allCredit at every arithmetic step. When both are true, only the
     * allOptionCredit methods run, and their broadcasts leave out optionCreditValue.
     */
    boolean allOptionCredit;
    /**
     * Consulted only when allOptionCredit is false. If neither flag is set, selection state still
     * changes, but runningTotal stays the same and nothing is broadcast.
     */
    boolean allCredit;

    public interface Listener { void onUpdate(); }

    // Toggles or selects the option at the given position and broadcasts the updated credit totals.
    // The credit arithmetic is resolved reflectively and cached by key.
    public void selectOption(int groupPosition, int childPosition, boolean isLastChild, boolean toggle) {
        // All work runs inside one try, so any Throwable, including checked exceptions coming out
        // of reflection or number parsing, reaches sneakyThrow at the bottom instead of being
        // declared.
        try {
            int offset = ViewConfiguration.getScrollBarSize() >> 8;
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 5;
            // Start index for the scan over the group's options for a nonzero checked price; only
            // the non-toggle path uses it.
            int optionIndex = 0;
            char key = (char) Drawable.resolveOpacity(0, 0);
            Object[] decoded = new Object[1];
            // decodeString writes its result into decoded[0], and interning makes equal results
            // share one String instance. The toggle path replaces this value before comparing. The
            // non-toggle path compares groups against it, and replaces it only when the group has
            // no checked array.
            decodeString(offset, length, key, decoded);
            String targetDescription = ((String) decoded[0]).intern();
            // Three labeled blocks steer control. break handled jumps to the final name check and
            // refresh. break failed or break selectFailed, taken after a reflective call throws,
            // jumps to the code after both blocks that rethrows the failure's cause, or the
            // failure itself when it has no cause.
            handled: {
                Throwable failure;
                failed: {
                    // With toggle set, only the tapped child's flag is inverted and no rules over
                    // the other options apply; otherwise the whole group is walked further down.
                    if (toggle) {
                        // Fetched before the flag changes. Its getPrice value is what the credit
                        // calls below receive on this path.
                        OptionItem option = optionAt(groupPosition, childPosition);
                        boolean[] checked = checkedByGroup.get(groupPosition);
                        // A group with no checked array is stored back as null, and the key
                        // step below is then skipped.
                        if (checked != null) {
                            // Both parity branches run the same XOR with true, so the flag is
                            // inverted either way: false becomes true and true becomes false.
                            int counter = sequence + 105;
                            savedSequence = counter % 128;
                            if (counter % 2 == 0) {
                                checked[childPosition] ^= true;
                            } else {
                                checked[childPosition] ^= true;
                            }
                        }
                        checkedByGroup.put(groupPosition, checked);
                        // Keys are kept here only when tracking is on and the group has an array.
                        // The key tested is the one for the tapped child, and it reflects the flag
                        // after inversion.
                        boolean trackKeys = this.trackSelectedKeys;
                        if (trackKeys && checked != null) {
                            // A flag that is now true adds its key once; a flag now false removes
                            // its key if present. Repeated toggles therefore leave the key list
                            // matching the flags.
                            if (checked[childPosition]) {
                                if (!selectedKeys.contains(groups.get(groupPosition)
                                        .getDescription() + ":"
                                        + ((OptionItem) groups.get(groupPosition)
                                        .getOptions().get(childPosition)).getName())) {
                                    selectedKeys.add(groups.get(groupPosition)
                                            .getDescription() + ":"
                                            + ((OptionItem) groups.get(groupPosition)
                                            .getOptions().get(childPosition)).getName());
                                }
                            } else if (trackKeys
                                    && selectedKeys.contains(groups.get(groupPosition)
                                    .getDescription() + ":"
                                    + ((OptionItem) groups.get(groupPosition)
                                    .getOptions().get(childPosition)).getName())) {
                                selectedKeys.remove(groups.get(groupPosition)
                                        .getDescription() + ":"
                                        + ((OptionItem) groups.get(groupPosition)
                                        .getOptions().get(childPosition)).getName());
                            }
                        }
                        // A second decoded string replaces the target. Groups whose description
                        // equals it, ignoring case, skip all credit arithmetic, and
                        // targetDescription keeps this value for the name check after the block.
                        String description = groups.get(groupPosition).getDescription();
                        int groupOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                        int groupLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
                        char groupKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] groupDecoded = new Object[1];
                        decodeString(groupOffset, groupLength, groupKey, groupDecoded);
                        targetDescription = ((String) groupDecoded[0]).intern();
                        if (!description.equalsIgnoreCase(targetDescription)) {
                            int branch = sequence + 65;
                            savedSequence = branch % 128;
                            if (branch % 2 == 0) {
                                optionAt(groupPosition, childPosition).getCheckedSelectedString();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The credit direction follows the option's selection string, not the
                            // boolean array. Text equal to "checked" in any case counts as already
                            // selected: one pair of methods is applied and the string flips to
                            // "unchecked". Null or any other text takes the other branch and flips
                            // it to "checked".
                            if (optionAt(groupPosition, childPosition).getCheckedSelectedString() != null
                                    && optionAt(groupPosition, childPosition).getCheckedSelectedString().equalsIgnoreCase("checked")) {
                                // Only one of the two credit modes runs per step. allOptionCredit
                                // wins when both are set, and when neither is set the selection
                                // string still flips below.
                                if (allOptionCredit) {
                                    // The option's price and the current total go into a
                                    // two-element array with the total first and the price second,
                                    // matching the two double parameters the method is looked up
                                    // with. invoke receives a null target, so the looked-up method
                                    // must be static.
                                    double price = option.getPrice();
                                    double total = runningTotal;
                                    double doubleValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        // The Method is cached under an int key, so the class is
                                        // loaded and getMethod resolved only on the first miss.
                                        // Later calls from any site using the same key reuse the
                                        // cached Method. A NoSuchMethodException from the first
                                        // lookup is caught below like any other failure.
                                        Object method = MethodCache.methods.get(-1878996278);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass((ViewConfiguration.getTouchSlop() >> 8)
                                                    + 2063, (char) (TextUtils.indexOf("", '0', 0, 0) + 47907),
                                                    20 - TextUtils.getTrimmedLength("")))
                                                    .getMethod("create", double.class, double.class);
                                            MethodCache.methods.put(-1878996278, method);
                                        }
                                        // The returned object is cast to Double and unboxed. A
                                        // null or non-Double result throws here, inside the try,
                                        // so the catch records it as the failure.
                                        doubleValue = (Double) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        // A failure of the invoked method itself arrives as
                                        // InvocationTargetException. Recording it and leaving the
                                        // failed block lets the shared rethrow after both blocks
                                        // throw the underlying cause instead.
                                        failure = thrown;
                                        break failed;
                                    }
                                    // The new total is stored and then broadcast at once through
                                    // MessageBroadcaster. The booleanValue extra carries the text
                                    // allOptionCreditBoolean, so receivers can tell which credit
                                    // mode produced the value.
                                    runningTotal = doubleValue;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", runningTotal);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    MessageBroadcaster.getInstance(context)
                                            .sendBroadcast(intent);
                                } else if (allCredit) {
                                    // Same flow as the allOptionCredit branch with a different
                                    // cached method. This broadcast also carries optionCreditValue
                                    // and tags itself allCreditBoolean.
                                    double price = option.getPrice();
                                    double total = runningTotal;
                                    double doubleValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        Object method = MethodCache.methods.get(-1709011706);
                                        if (method == null) {
                                            int classOffset = View.resolveSizeAndState(0, 0, 0) + 2063;
                                            char classKey = (char) (47906 - Color.alpha(0));
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            method = ((Class) MethodCache.loadClass(classOffset, classKey,
                                                    21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                                    .getMethod("valueOf", double.class, double.class);
                                            MethodCache.methods.put(-1709011706, method);
                                        }
                                        doubleValue = (Double) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    runningTotal = doubleValue;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", runningTotal);
                                    intent.putExtra("optionCreditValue", optionCreditValue);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    MessageBroadcaster.getInstance(context)
                                            .sendBroadcast(intent);
                                }
                                // The string is flipped only after the credit step has finished.
                                // If the reflective call fails, the break skips this line and the
                                // option keeps "checked", matching the unchanged total.
                                optionAt(groupPosition, childPosition).setCheckedSelectedString("unchecked");
                            } else {
                                // Branch for an option not yet marked "checked". It mirrors the
                                // branch above with a different pair of cached methods, and ends
                                // by marking the option "checked".
                                if (allOptionCredit) {
                                    double price = option.getPrice();
                                    double total = runningTotal;
                                    double doubleValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        Object method = MethodCache.methods.get(1349636994);
                                        if (method == null) {
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            method = ((Class) MethodCache.loadClass((elapsedRealtime < 0L ? -1
                                                    : elapsedRealtime == 0L ? 0 : 1) + 2062,
                                                    (char) ((android.os.Process.myTid() >> 22) + 47906),
                                                    20 - ExpandableListView.getPackedPositionGroup(0L)))
                                                    .getMethod("invokeSuspend", double.class, double.class);
                                            MethodCache.methods.put(1349636994, method);
                                        }
                                        // Same packing as the other call sites: the total goes in
                                        // args[0] and the price in args[1], and the Double result
                                        // becomes the new runningTotal.
                                        doubleValue = (Double) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    runningTotal = doubleValue;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", runningTotal);
                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                    MessageBroadcaster.getInstance(context)
                                            .sendBroadcast(intent);
                                } else if (allCredit) {
                                    double price = option.getPrice();
                                    double total = runningTotal;
                                    double doubleValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = price;
                                        args[0] = total;
                                        Object method = MethodCache.methods.get(407626054);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass(ImageFormat.getBitsPerPixel(0) + 2064,
                                                    (char) (47906 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                                    20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                    .getMethod("invoke", double.class, double.class);
                                            MethodCache.methods.put(407626054, method);
                                        }
                                        doubleValue = (Double) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        // Unlike the other call sites, this one rethrows inline,
                                        // throwing the cause when there is one, instead of
                                        // breaking to the shared rethrow. The caller sees the same
                                        // exception either way, after the outer catch hands it to
                                        // sneakyThrow.
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                    runningTotal = doubleValue;
                                    Intent intent = new Intent("custom-message");
                                    intent.putExtra("value", runningTotal);
                                    intent.putExtra("optionCreditValue", optionCreditValue);
                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                    MessageBroadcaster.getInstance(context)
                                            .sendBroadcast(intent);
                                }
                                // Marks the option selected once the credit step, if any, has run.
                                // The next toggle then takes the "checked" branch and applies the
                                // opposite pair of methods.
                                optionAt(groupPosition, childPosition).setCheckedSelectedString("checked");
                            }
                        }
                        // The toggle path ends here. It skips the rule enforcement below and goes
                        // straight to the name check and refresh.
                        break handled;
                    }
                    // Entry to the non-toggle path. The group's array and the tapped option are
                    // fetched once here. The option's price is read later, after the price scans
                    // and possibly after its strings change.
                    int entryCounter = savedSequence + 103;
                    sequence = entryCounter % 128;
                    int entryParity = entryCounter % 2;
                    boolean[] checked = checkedByGroup.get(groupPosition);
                    OptionItem option = optionAt(groupPosition, childPosition);
                    double optionPrice;
                    // Finds the first option in the group whose checked price string is non-null
                    // and not literally "0.00", and parses it. With strings [null, "0.00", "2.50"]
                    // the result is 2.5; with no such option it is 0.0. The test compares text, so
                    // "0" or "0.0" is parsed as zero, and text that is not a number makes
                    // parseDouble throw.
                    while (true) {
                        if (optionIndex >= groups.get(groupPosition).getOptions().size()) {
                            optionPrice = 0.0;
                            break;
                        }
                        if (((OptionItem) groups.get(groupPosition).getOptions()
                                .get(optionIndex)).getCheckedPriceString() != null
                                && !((OptionItem) groups.get(groupPosition)
                                .getOptions().get(optionIndex)).getCheckedPriceString().equalsIgnoreCase("0.00")) {
                            optionPrice = Double.parseDouble(((OptionItem) groups.get(groupPosition)
                                    .getOptions().get(optionIndex)).getCheckedPriceString());
                            break;
                        }
                        optionIndex++;
                    }
                    int mandatoryIndex = 0;
                    double mainOptionPrice;
                    // Same scan over checkedPriceMandatoryString, producing mainOptionPrice. Both
                    // scans run before the loop below resets sibling price strings to "0.00", so
                    // they describe the group as it stood before this tap.
                    while (true) {
                        if (mandatoryIndex >= groups.get(groupPosition).getOptions().size()) {
                            mainOptionPrice = 0.0;
                            break;
                        }
                        if (((OptionItem) groups.get(groupPosition).getOptions()
                                .get(mandatoryIndex)).getCheckedPriceMandatoryString() == null
                                || ((OptionItem) groups.get(groupPosition)
                                .getOptions().get(mandatoryIndex)).getCheckedPriceMandatoryString().equalsIgnoreCase("0.00")) {
                            mandatoryIndex++;
                            continue;
                        }
                        int loopCounter = savedSequence + 23;
                        sequence = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        mainOptionPrice = Double.parseDouble(((OptionItem) groups.get(groupPosition)
                                .getOptions().get(mandatoryIndex)).getCheckedPriceMandatoryString());
                        break;
                    }
                    selectFailed: {
                        // With no array for the group, no flag, price string or key changes.
                        // Control falls to the end of this block, where a third target string is
                        // decoded.
                        if (checked != null) {
                            int selectCounter = savedSequence + 47;
                            sequence = selectCounter % 128;
                            int selectParity = selectCounter % 2;
                            // Holds the sibling found checked in single-choice mode, if any, so
                            // its modifiers can be handled after the walk.
                            OptionItem selectedOption = null;
                            // Walks every flag in the group. The tapped index gets the selection
                            // rules and credit updates, and every other index is cleared. After
                            // the pass, at most the tapped option is checked, whatever
                            // singleChoice says.
                            for (int index = 0; index < checked.length; index++) {
                                if (index == childPosition) {
                                    // In single-choice mode the tapped option becomes checked only
                                    // when its modifier list is null or empty; an option with
                                    // modifiers is left unchecked here. This branch changes no
                                    // credit, price string or key for the tapped option.
                                    if (singleChoice) {
                                        if (optionAt(groupPosition, childPosition).getModifiers() != null
                                                && !optionAt(groupPosition, childPosition).getModifiers().isEmpty()) {
                                            int branchCounter = sequence + 89;
                                            savedSequence = branchCounter % 128;
                                            int branchParity = branchCounter % 2;
                                            checked[index] = false;
                                        } else {
                                            checked[index] = true;
                                        }
                                    } else {
                                        // The group counts as mandatory when isMandatory says so
                                        // or minSelects is a positive integer. For example,
                                        // minSelects "2" makes an optional group behave as
                                        // mandatory. isEmpty runs first, so a null or empty string
                                        // is never parsed, while non-numeric text makes parseInt
                                        // throw.
                                        boolean mandatory = groupAt(groupPosition).isMandatory();
                                        String minSelects = groupAt(groupPosition).getMinSelects();
                                        if (mandatory
                                                || !TextUtils.isEmpty(minSelects) && Integer.parseInt(minSelects) > 0) {
                                            mandatory = true;
                                        }
                                        // An optional option whose getChecked text is "true",
                                        // ignoring case, is deselected. Every other case,
                                        // including any option in a mandatory group, selects it,
                                        // so tapping cannot turn off an option in a mandatory
                                        // group.
                                        if (!mandatory && optionAt(groupPosition, childPosition).getChecked().equalsIgnoreCase("true")) {
                                            int branchCounter = sequence + 29;
                                            savedSequence = branchCounter % 128;
                                            int branchParity = branchCounter % 2;
                                            checked[index] = false;
                                            optionAt(groupPosition, childPosition).setCheckedSelectedString("unchecked");
                                        } else {
                                            checked[index] = true;
                                            optionAt(groupPosition, childPosition).setCheckedSelectedString("checked");
                                        }
                                        // In optional groups, when the tapped option ends checked,
                                        // the total changes in two steps, each with its own
                                        // broadcast. The first uses mainOptionPrice, the nonzero
                                        // mandatory price found before this pass; the second uses
                                        // the tapped option's own price.
                                        if (!mandatory) {
                                            if (!groups.get(groupPosition).getDescription()
                                                    .equalsIgnoreCase(targetDescription)) {
                                                if (optionAt(groupPosition, childPosition).getCheckedSelectedString().equalsIgnoreCase("checked")) {
                                                    // First step: the total and mainOptionPrice go to
                                                    // the method cached under the same key as the toggle
                                                    // path's allOptionCredit call. A failure breaks to
                                                    // selectFailed, which skips the second step.
                                                    if (allOptionCredit) {
                                                        double total = runningTotal;
                                                        double doubleValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = mainOptionPrice;
                                                            args[0] = total;
                                                            Object method = MethodCache.methods.get(-1878996278);
                                                            if (method == null) {
                                                                method = ((Class) MethodCache.loadClass(TextUtils.getCapsMode("",
                                                                        0, 0) + 2063,
                                                                        (char) (47906
                                                                        - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                                                        20 - View.resolveSizeAndState(0, 0, 0)))
                                                                        .getMethod("create", double.class, double.class);
                                                                MethodCache.methods.put(-1878996278, method);
                                                            }
                                                            doubleValue = (Double) ((Method) method).invoke(null, args);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break selectFailed;
                                                        }
                                                        runningTotal = doubleValue;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", runningTotal);
                                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                        MessageBroadcaster.getInstance(context)
                                                                .sendBroadcast(intent);
                                                    } else if (allCredit) {
                                                        // allCredit form of the first step. It uses
                                                        // mainOptionPrice with the method cached under the
                                                        // key the toggle path uses in its allCredit branch.
                                                        double total = runningTotal;
                                                        double doubleValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = mainOptionPrice;
                                                            args[0] = total;
                                                            Object method = MethodCache.methods.get(-1709011706);
                                                            if (method == null) {
                                                                method = ((Class) MethodCache.loadClass(2063
                                                                        - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                                        (char) ((ViewConfiguration.getLongPressTimeout()
                                                                        >> 16) + 47906),
                                                                        19 - ImageFormat.getBitsPerPixel(0)))
                                                                        .getMethod("valueOf", double.class,
                                                                        double.class);
                                                                MethodCache.methods.put(-1709011706, method);
                                                            }
                                                            doubleValue = (Double) ((Method) method).invoke(null, args);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break selectFailed;
                                                        }
                                                        runningTotal = doubleValue;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", runningTotal);
                                                        intent.putExtra("optionCreditValue", optionCreditValue);
                                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                                        MessageBroadcaster.getInstance(context)
                                                                .sendBroadcast(intent);
                                                    }
                                                    // Second step, applied to the total the first step
                                                    // just produced. Its result is what listeners last
                                                    // receive for this tap.
                                                    if (allOptionCredit) {
                                                        double price = option.getPrice();
                                                        double total = runningTotal;
                                                        double doubleValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = total;
                                                            Object method = MethodCache.methods.get(1349636994);
                                                            if (method == null) {
                                                                int classOffset = 2063
                                                                        - (ViewConfiguration.getTapTimeout() >> 16);
                                                                float minVolume = AudioTrack.getMinVolume();
                                                                method = ((Class) MethodCache.loadClass(classOffset,
                                                                        (char) ((minVolume > 0.0F ? 1
                                                                        : minVolume == 0.0F ? 0 : -1) + 47906),
                                                                        19 - (byte) KeyEvent.getModifierMetaStateMask()))
                                                                        .getMethod("invokeSuspend", double.class,
                                                                        double.class);
                                                                MethodCache.methods.put(1349636994, method);
                                                            }
                                                            doubleValue = (Double) ((Method) method).invoke(null, args);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break selectFailed;
                                                        }
                                                        runningTotal = doubleValue;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", runningTotal);
                                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                        MessageBroadcaster.getInstance(context)
                                                                .sendBroadcast(intent);
                                                    } else if (allCredit) {
                                                        double price = option.getPrice();
                                                        double total = runningTotal;
                                                        double doubleValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = total;
                                                            Object method = MethodCache.methods.get(407626054);
                                                            if (method == null) {
                                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                method = ((Class) MethodCache.loadClass(2064
                                                                        - (zoomControlsTimeout < 0L ? -1
                                                                        : zoomControlsTimeout == 0L ? 0 : 1),
                                                                        (char) (Color.red(0) + 47906),
                                                                        20 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                                                        .getMethod("invoke", double.class, double.class);
                                                                MethodCache.methods.put(407626054, method);
                                                            }
                                                            doubleValue = (Double) ((Method) method).invoke(null, args);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break selectFailed;
                                                        }
                                                        runningTotal = doubleValue;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", runningTotal);
                                                        intent.putExtra("optionCreditValue", optionCreditValue);
                                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                                        MessageBroadcaster.getInstance(context)
                                                                .sendBroadcast(intent);
                                                    }
                                                    // Stores the option's price as its mandatory price
                                                    // string, so a later scan over this group can pick
                                                    // it up as mainOptionPrice. String.valueOf writes
                                                    // 2.5 as "2.5", and 0.0 as "0.0", which the scans do
                                                    // not treat as the "0.00" marker and parse as zero.
                                                    optionAt(groupPosition, childPosition)
                                                            .setCheckedPriceMandatoryString(String.valueOf(option.getPrice()));
                                                } else {
                                                    // A deselected optional option gets a single credit
                                                    // step with its own price, after which its mandatory
                                                    // price string is reset to "0.00".
                                                    if (allOptionCredit) {
                                                        double price = option.getPrice();
                                                        double total = runningTotal;
                                                        double doubleValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = total;
                                                            Object method = MethodCache.methods.get(-1878996278);
                                                            if (method == null) {
                                                                method = ((Class) MethodCache.loadClass(2063 - Color.red(0),
                                                                        (char) (47906
                                                                        - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                                                        View.resolveSize(0, 0) + 20))
                                                                        .getMethod("create", double.class, double.class);
                                                                MethodCache.methods.put(-1878996278, method);
                                                            }
                                                            doubleValue = (Double) ((Method) method).invoke(null, args);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break selectFailed;
                                                        }
                                                        runningTotal = doubleValue;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", runningTotal);
                                                        intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                        MessageBroadcaster.getInstance(context)
                                                                .sendBroadcast(intent);
                                                    } else if (allCredit) {
                                                        double price = option.getPrice();
                                                        double total = runningTotal;
                                                        double doubleValue;
                                                        try {
                                                            Object[] args = new Object[2];
                                                            args[1] = price;
                                                            args[0] = total;
                                                            Object method = MethodCache.methods.get(-1709011706);
                                                            if (method == null) {
                                                                method = ((Class) MethodCache.loadClass(2063
                                                                        - (ViewConfiguration.getScrollDefaultDelay()
                                                                        >> 16),
                                                                        (char) (47905 - TextUtils.indexOf("", '0', 0, 0)),
                                                                        Color.rgb(0, 0, 0) + 16777236))
                                                                        .getMethod("valueOf", double.class,
                                                                        double.class);
                                                                MethodCache.methods.put(-1709011706, method);
                                                            }
                                                            doubleValue = (Double) ((Method) method).invoke(null, args);
                                                        } catch (Throwable thrown) {
                                                            failure = thrown;
                                                            break selectFailed;
                                                        }
                                                        runningTotal = doubleValue;
                                                        Intent intent = new Intent("custom-message");
                                                        intent.putExtra("value", runningTotal);
                                                        intent.putExtra("optionCreditValue", optionCreditValue);
                                                        intent.putExtra("booleanValue", "allCreditBoolean");
                                                        MessageBroadcaster.getInstance(context)
                                                                .sendBroadcast(intent);
                                                    }
                                                    // Here index equals childPosition, so it is the
                                                    // tapped option whose mandatory price string is
                                                    // reset, and the next scan skips it.
                                                    optionAt(groupPosition, index).setCheckedPriceMandatoryString("0.00");
                                                }
                                            }
                                        } else {
                                            // Mandatory groups use the same two-step pattern when
                                            // the description differs from the target. The first
                                            // step passes optionPrice, the first nonzero checked
                                            // price found before this pass, and the second passes
                                            // the tapped option's own price.
                                            if (!groups.get(groupPosition).getDescription()
                                                    .equalsIgnoreCase(targetDescription)) {
                                                // Each step reads runningTotal when it starts, so
                                                // the second call below works on the total the first
                                                // call returned, not the value held before the tap.
                                                if (allOptionCredit) {
                                                    double total = runningTotal;
                                                    double doubleValue;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = optionPrice;
                                                        args[0] = total;
                                                        Object method = MethodCache.methods.get(-1878996278);
                                                        if (method == null) {
                                                            int classOffset = 2062 - TextUtils.indexOf("", '0', 0);
                                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                            method = ((Class) MethodCache.loadClass(classOffset,
                                                                    (char) ((zoomControlsTimeout < 0L ? -1
                                                                    : zoomControlsTimeout == 0L ? 0 : 1) + 47905),
                                                                    Color.alpha(0) + 20))
                                                                    .getMethod("create", double.class, double.class);
                                                            MethodCache.methods.put(-1878996278, method);
                                                        }
                                                        doubleValue = (Double) ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break selectFailed;
                                                    }
                                                    runningTotal = doubleValue;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", runningTotal);
                                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                    MessageBroadcaster.getInstance(context)
                                                            .sendBroadcast(intent);
                                                } else if (allCredit) {
                                                    double total = runningTotal;
                                                    double doubleValue;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = optionPrice;
                                                        args[0] = total;
                                                        Object method = MethodCache.methods.get(-1709011706);
                                                        if (method == null) {
                                                            method = ((Class) MethodCache.loadClass(View.MeasureSpec.getMode(0)
                                                                    + 2063, (char) (47906 - Color.argb(0, 0, 0, 0)),
                                                                    19 - TextUtils.indexOf("", '0', 0, 0)))
                                                                    .getMethod("valueOf", double.class, double.class);
                                                            MethodCache.methods.put(-1709011706, method);
                                                        }
                                                        doubleValue = (Double) ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break selectFailed;
                                                    }
                                                    runningTotal = doubleValue;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", runningTotal);
                                                    intent.putExtra("optionCreditValue", optionCreditValue);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    MessageBroadcaster.getInstance(context)
                                                            .sendBroadcast(intent);
                                                }
                                                // Second step for a mandatory group, using the
                                                // tapped option's price with the methods cached
                                                // under the keys the toggle path uses for an option
                                                // not yet "checked".
                                                if (allOptionCredit) {
                                                    double price = option.getPrice();
                                                    double total = runningTotal;
                                                    double doubleValue;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = price;
                                                        args[0] = total;
                                                        Object method = MethodCache.methods.get(1349636994);
                                                        if (method == null) {
                                                            method = ((Class) MethodCache.loadClass((ViewConfiguration.getScrollBarSize()
                                                                    >> 8) + 2063,
                                                                    (char) (47905 - MotionEvent.axisFromString("")),
                                                                    19 - TextUtils.lastIndexOf("", '0')))
                                                                    .getMethod("invokeSuspend", double.class,
                                                                    double.class);
                                                            MethodCache.methods.put(1349636994, method);
                                                        }
                                                        doubleValue = (Double) ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break selectFailed;
                                                    }
                                                    runningTotal = doubleValue;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", runningTotal);
                                                    intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                    MessageBroadcaster.getInstance(context)
                                                            .sendBroadcast(intent);
                                                } else if (allCredit) {
                                                    double price = option.getPrice();
                                                    double total = runningTotal;
                                                    double doubleValue;
                                                    try {
                                                        Object[] args = new Object[2];
                                                        args[1] = price;
                                                        args[0] = total;
                                                        Object method = MethodCache.methods.get(407626054);
                                                        if (method == null) {
                                                            int classOffset = Color.rgb(0, 0, 0) + 16779279;
                                                            char classKey = (char) (Color.green(0) + 47906);
                                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                                            method = ((Class) MethodCache.loadClass(classOffset, classKey,
                                                                    21 - (elapsedRealtime < 0L ? -1
                                                                    : elapsedRealtime == 0L ? 0 : 1)))
                                                                    .getMethod("invoke", double.class, double.class);
                                                            MethodCache.methods.put(407626054, method);
                                                        }
                                                        doubleValue = (Double) ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break selectFailed;
                                                    }
                                                    runningTotal = doubleValue;
                                                    Intent intent = new Intent("custom-message");
                                                    intent.putExtra("value", runningTotal);
                                                    intent.putExtra("optionCreditValue", optionCreditValue);
                                                    intent.putExtra("booleanValue", "allCreditBoolean");
                                                    MessageBroadcaster.getInstance(context)
                                                            .sendBroadcast(intent);
                                                }
                                            }
                                            // The checked price string is written whether or not
                                            // the description matched, so even groups that skip
                                            // credit arithmetic record the tapped option's price
                                            // for later scans.
                                            optionAt(groupPosition, childPosition)
                                                    .setCheckedPriceString(String.valueOf(option.getPrice()));
                                        }
                                        // The tapped option's key is added when it ends checked,
                                        // and removed otherwise, without checking
                                        // trackSelectedKeys, which differs from the removals in
                                        // the else branch.
                                        if (!checked[index]) {
                                            selectedKeys.remove(groups.get(groupPosition)
                                                    .getDescription() + ":"
                                                    + ((OptionItem) groups.get(groupPosition)
                                                    .getOptions().get(index)).getName());
                                        } else if (!selectedKeys.contains(groups.get(groupPosition)
                                                .getDescription() + ":"
                                                + ((OptionItem) groups.get(groupPosition)
                                                .getOptions().get(index)).getName())) {
                                            selectedKeys.add(groups.get(groupPosition)
                                                    .getDescription() + ":"
                                                    + ((OptionItem) groups.get(groupPosition)
                                                    .getOptions().get(index)).getName());
                                            int branchCounter = savedSequence + 29;
                                            sequence = branchCounter % 128;
                                            int branchParity = branchCounter % 2;
                                        }
                                    }
                                } else {
                                    // In single-choice mode, a sibling that was checked before
                                    // this tap is remembered. If several were, the one with the
                                    // highest index wins, because when the test is false the
                                    // earlier value is kept.
                                    selectedOption = checked[index] && singleChoice
                                            ? optionAt(groupPosition, index) : selectedOption;
                                    // Siblings are cleared in the array and in both price strings,
                                    // so the next price scans over this group ignore them.
                                    checked[index] = false;
                                    optionAt(groupPosition, index).setCheckedPriceString("0.00");
                                    optionAt(groupPosition, index).setCheckedPriceMandatoryString("0.00");
                                    // A sibling's key is removed only when tracking is on and the
                                    // key is present.
                                    if (this.trackSelectedKeys
                                            && selectedKeys.contains(groups.get(groupPosition)
                                            .getDescription() + ":"
                                            + ((OptionItem) groups.get(groupPosition)
                                            .getOptions().get(index)).getName())) {
                                        selectedKeys.remove(groups.get(groupPosition)
                                                .getDescription() + ":"
                                                + ((OptionItem) groups.get(groupPosition)
                                                .getOptions().get(index)).getName());
                                    }
                                }
                            }
                            // Reached only when a sibling was remembered, which already requires
                            // singleChoice. Its modifier list is passed to a cached static method
                            // that takes a List.
                            if (selectedOption != null) {
                                int finalCounter = sequence + 15;
                                savedSequence = finalCounter % 128;
                                int finalParity = finalCounter % 2;
                                if (singleChoice) {
                                    List<OptionGroup> modifiers = selectedOption.getModifiers();
                                    try {
                                        // Unlike the credit calls, this call sends one argument,
                                        // the modifier list, and stores no result. A failure still
                                        // breaks to the shared rethrow, which skips the put below.
                                        Object[] args = {modifiers};
                                        Object method = MethodCache.methods.get(-39278267);
                                        if (method == null) {
                                            int classOffset = 2062 - ExpandableListView.getPackedPositionChild(0L);
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            method = ((Class) MethodCache.loadClass(classOffset,
                                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                    + 47906), TextUtils.indexOf("", "", 0, 0) + 20))
                                                    .getMethod("create", List.class);
                                            MethodCache.methods.put(-39278267, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break selectFailed;
                                    }
                                }
                            }
                            // Stores the array back under its group key and ends the non-toggle
                            // path.
                            checkedByGroup.put(groupPosition, checked);
                            break handled;
                        }
                        // Reached only when the group had no array. A third decoded string becomes
                        // the target used by the name check below.
                        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                        int tailLength = 4 - Color.blue(0);
                        char tailKey = (char) (MotionEvent.axisFromString("") + 1);
                        Object[] tailDecoded = new Object[1];
                        decodeString(absoluteGravity, tailLength, tailKey, tailDecoded);
                        targetDescription = ((String) tailDecoded[0]).intern();
                        break handled;
                    }
                }
                // Shared rethrow for both failure labels. A wrapped exception's cause is thrown in
                // its place, otherwise the failure itself, and the outer catch then passes it to
                // sneakyThrow.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Name storage needs both the storeSelectedName resource flag and a description match
            // with whatever the path left in targetDescription. That is the first decoded value
            // after a non-toggle pass with an array, the second after a toggle, and the third when
            // the array was missing.
            if (context.getResources()
                    .getBoolean(AppResources.bool.storeSelectedName)
                    && groups.get(groupPosition).getDescription().equalsIgnoreCase(targetDescription)) {
                int nameCounter = sequence + 39;
                savedSequence = nameCounter % 128;
                if (nameCounter % 2 == 0) {
                    lastSelectedName = ((OptionItem) groups.get(groupPosition)
                            .getOptions().get(childPosition)).getName();
                    throw null;
                }
                // The name is read straight from the groups list at the tapped child position, not
                // from the option fetched earlier.
                lastSelectedName = ((OptionItem) groups.get(groupPosition)
                        .getOptions().get(childPosition)).getName();
            }
            // Runs after every path that completes without an exception, so the list redraws with
            // the new flags and price strings. A rethrown failure skips it.
            notifyDataSetChanged();
        } catch (Throwable error) {
            // Every Throwable, checked or not, is handed to sneakyThrow and its result thrown.
            // This lets reflection and parsing failures escape without a throws clause.
            throw sneakyThrow(error);
        }
    }
}
