/*
 * Reacts to a check box toggle on the preferences screen by passing the setOverflowReserved check
 * box, a text, a decoded tag and false to a static invokeSuspend method found by reflection. A
 * Boolean from PreferencesScreen.invoke decides the text: when true, the checked state picks one
 * of two string resources formatted with the setSupportButtonTintMode text; when false, that text
 * is used as is. The tag comes from decodeString, which runs each char through a reflectively
 * resolved helper, combines the result with a mask built from the values field and narrows it back
 * to a char; decodeBytes builds the helper's name. Resolved methods are cached by int key, and
 * failures are unwrapped and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

class PreferencesScreen$42 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Byte table that decodeBytes reads as deltas, one per output byte after the first.
     */
    private static final byte[] encodedData = {};
    /**
     * Passed as the count and offset of decodeBytes in decodeString; with 0 the helper name is a
     * single char.
     */
    private static final int decodeSeed;
    /**
     * decodeCounter and decodeCounterNext are parity counters advanced modulo 128 in decodeString;
     * the parity of decodeCounterNext + 29 picks the combining arm for each char.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * invokeSuspend and create are the counters advanced in onCheckedChanged; the trace there
     * shows their values.
     */
    private static int invokeSuspend;
    private static int create;
    /**
     * Combined with a fixed 64-bit mask to form the value each helper result is mixed with in
     * decodeString.
     */
    private static long values;
    /**
     * Enclosing screen whose check box, label field, resources and static invoke helper the
     * listener uses.
     */
    final /* synthetic */ PreferencesScreen val$invoke;

    static {
        decodeSeed = 0;
        decodeCounter = 0;
        decodeCounterNext = 1;
        invokeSuspend = 0;
        create = 1;
        values = 898022074212964894L;
    }

    // Mixes each char with a key through reflectively resolved helpers, then narrows the results back to chars.
    private static void decodeString(char[] encoded, int key, Object[] out) {
        // Any Throwable from the body leaves through rethrow, so no throws clause is needed.
        try {
            // state.invoke carries the key and state.create the index. The index is moved only by
            // the (state, state) helper, not by this method.
            KeyedDecodeCursor state = new KeyedDecodeCursor();
            state.invoke = key;
            int length = encoded.length;
            // One long per input char: the first pass fills the array and the second narrows each
            // entry to a char.
            long[] mixed = new long[length];
            state.create = 0;
            Throwable e;
            while (true) {
                // The first pass covers every input char. Each arm calls the helper with (char,
                // state, state) and then combines the returned Long with a value built from the
                // values field.
                if (state.create < encoded.length) {
                    // decodeCounterNext starts at 1, so the first sum is 30, which is even, and
                    // the else arm with XOR runs. After each char decodeCounterNext becomes
                    // (decodeCounter + 115) % 128: 30 + 115 = 145 gives 17, and 17 + 29 = 46 is
                    // even again.
                    int counter = decodeCounterNext + 29;
                    decodeCounter = counter % 128;
                    if (counter % 2 != 0) {
                        int position = state.create;
                        char current = encoded[state.create];
                        long longValue;
                        try {
                            // The arguments (char as int, state, state) fit the (int, Object,
                            // Object) signature looked up below, and the result is unboxed as a
                            // Long.
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            // Helper methods are resolved once and cached by key.
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1504237777);
                            // On a miss the class comes from ReflectiveLookupCache.values and the
                            // name from decodeBytes; the method is cached under the same key, so
                            // later chars skip the lookup.
                            if (method == null) {
                                int classKey = 1508 - KeyEvent.getDeadChar(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectiveLookupCache.values(classKey,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14);
                                byte first = (byte) decodeSeed;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1504237777, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            // A failure breaks out of the outer loop to the unwrap code at the
                            // end; e is only assigned in these catch blocks.
                            e = failure;
                            break;
                        }
                        mixed[position] = longValue * (values | 0xb5bbf1db1dbee253L);
                        try {
                            // The (state, state) helper is the only step that can move
                            // state.create forward, so the loop relies on it to end.
                            Object[] args = {state, state};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectiveLookupCache.values(1966
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        31 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                    } else {
                        int position = state.create;
                        char current = encoded[state.create];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1504237777);
                            if (method == null) {
                                int classKey = View.MeasureSpec.getMode(0) + 1508;
                                char flags = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectiveLookupCache.values(classKey, flags,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13);
                                byte first = (byte) decodeSeed;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1504237777, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                        // XOR arm: the helper result is XORed with values XOR a fixed 64-bit mask,
                        // the same value for every char.
                        mixed[position] = longValue ^ (values ^ 0xb5bbf1db1dbee253L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                            if (method == null) {
                                method = ((Class) ReflectiveLookupCache.values(1964 - TextUtils.indexOf("", '0', 0, 0),
                                        (char) View.combineMeasuredStates(0, 0),
                                        31 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                    }
                    // Advancing decodeCounterNext from decodeCounter moves it by 16 modulo 128 per
                    // char and keeps it odd, so each next sum with 29 stays even.
                    int step = decodeCounter + 115;
                    decodeCounterNext = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // The second pass keeps the low 16 bits of each long, because (char)(int) drops
                // the upper 48 bits: 0x10041 becomes 0x0041.
                char[] decoded = new char[length];
                state.create = 0;
                while (true) {
                    // Returns once state.create passes the last index. An empty input skips both
                    // passes and yields an empty string.
                    if (state.create >= encoded.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int counter = decodeCounter + 33;
                    decodeCounterNext = counter % 128;
                    int parity = counter % 2;
                    decoded[state.create] = (char) (int) mixed[state.create];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values(1965 - View.combineMeasuredStates(0, 0),
                                    (char) TextUtils.getTrimmedLength(""), TextUtils.indexOf("", "", 0, 0) + 31))
                                    .getMethod("", Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        e = failure;
                        break;
                    }
                }
                // Reached only when a helper call in the second pass failed.
                break;
            }
            // Unwraps an InvocationTargetException to the helper's own exception before
            // rethrowing.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    PreferencesScreen$42(PreferencesScreen screen) {
        this.val$invoke = screen;
    }

    /**
     * Each branch builds a text for the screen's setOverflowReserved check box and passes it, with
     * a decoded tag and false, to the static invokeSuspend(View, String, String, boolean) found by
     * reflection.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            Throwable e;
            // PreferencesScreen.invoke gets the screen, two fixed ints and the current time as an
            // int, and its result is unboxed as a Boolean. True selects a message formatted from a
            // string resource; false selects the raw text of setSupportButtonTintMode.
            if ((Boolean) PreferencesScreen.invoke(new Object[]{this.val$invoke}, -1564242211, 1564242221,
                    (int) System.currentTimeMillis())) {
                // create starts at 1, so the first call stores 44 into invokeSuspend; a checked
                // box then adds 93 for 137 and stores 9 into create.
                int counter = create + 43;
                int next = counter % 128;
                invokeSuspend = next;
                int parity = counter % 2;
                if (isChecked) {
                    next += 93;
                    create = next % 128;
                    int nextParity = next % 2;
                    CheckBox checkBox = this.val$invoke.setOverflowReserved;
                    // The checked case formats the registerForActivityResult resource with the
                    // current text of setSupportButtonTintMode; the unchecked case formats
                    // removeOnTrimMemoryListener the same way.
                    String message = this.val$invoke.getResources()
                            .getString(AppResourceAliases.string.registerForActivityResult,
                            this.val$invoke.setSupportButtonTintMode.getText().toString());
                    char[] encoded = {};
                    // A packed position of 0 is a group position of type 0, so the key is 2897;
                    // the other two branches also arrive at 2897.
                    int key = 2897 - ExpandableListView.getPackedPositionType(0L);
                    Object[] decoded = new Object[1];
                    decodeString(encoded, key, decoded);
                    String tag = ((String) decoded[0]).intern();
                    try {
                        // Argument order follows the (View, String, String, boolean) signature:
                        // check box, message, tag, false.
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = tag;
                        args[1] = message;
                        args[0] = checkBox;
                        // The cache is a static member of ReflectiveLookupCache, and the other
                        // check-box listeners here use the same key -249109174, so whichever
                        // resolves invokeSuspend first fills the entry for all of them.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                        if (method == null) {
                            int classKey = 2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            char flags = (char) Color.green(0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectiveLookupCache.values(classKey, flags,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 15))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                        // A successful call returns; only failures reach the shared unwrap code
                        // after the branches.
                        return;
                    } catch (Throwable failure) {
                        e = failure;
                    }
                } else {
                    CheckBox checkBox = this.val$invoke.setOverflowReserved;
                    String message = this.val$invoke.getResources()
                            .getString(AppResourceAliases.string.removeOnTrimMemoryListener,
                            this.val$invoke.setSupportButtonTintMode.getText().toString());
                    char[] encoded = {};
                    // TextUtils.getCapsMode on an empty string with no requested modes returns 0,
                    // so this key is also 2897.
                    int key = 2897 - TextUtils.getCapsMode("", 0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(encoded, key, decoded);
                    String tag = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = tag;
                        args[1] = message;
                        args[0] = checkBox;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                        if (method == null) {
                            int classKey = 2082 - TextUtils.lastIndexOf("", '0', 0);
                            char flags = (char) Color.alpha(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectiveLookupCache.values(classKey, flags,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable failure) {
                        e = failure;
                    }
                }
            } else {
                CheckBox checkBox = this.val$invoke.setOverflowReserved;
                // Without the Boolean the label is the raw text, with no resource formatting.
                String label = this.val$invoke.setSupportButtonTintMode.getText().toString();
                char[] encoded = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Time since boot is positive, so the sign term is 1 and the key is 2897, as in
                // the branches above.
                int key = 2898 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeString(encoded, key, decoded);
                String tag = ((String) decoded[0]).intern();
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = tag;
                    args[1] = label;
                    args[0] = checkBox;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                    if (method == null) {
                        int classKey = Drawable.resolveOpacity(0, 0) + 2083;
                        char flags = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectiveLookupCache.values(classKey, flags,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable failure) {
                    e = failure;
                }
            }
            // Reached only from a failed invokeSuspend call.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a helper method name from the encoded byte table.
    private static void decodeBytes(short count, byte offset, int base, Object[] out) {
        // initial (119 - base * 2) is the first byte. The table is read from index offset * 3 + 4,
        // and the output holds count * 3 + 1 bytes, ending when the slot index reaches count * 3.
        byte[] data = encodedData;
        int initial = 119 - base * 2;
        int current = offset * 3 + 4;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        fill: {
            int delta;
            int position;
            int cursor;
            if (data == null) {
                delta = initial;
                position = 0;
                cursor = current;
            } else {
                int slot = 0;
                bytes[slot] = (byte) initial;
                position = slot + 1;
                // With count 0, as at both call sites in this class, the method stops after the
                // first byte and never reads the table.
                if (slot == last) {
                    break fill;
                }
                delta = data[current];
                cursor = current;
                current = initial;
            }
            // Each later byte is the previous value minus the delta just read. The read index
            // moves one step per byte, and the stored byte wraps into -128..127.
            while (true) {
                cursor++;
                int slot = position;
                current += -delta;
                bytes[slot] = (byte) current;
                position = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = data[cursor];
            }
        }
        // High byte 0 in the String(byte[], int) constructor turns each byte b into char b & 0xff.
        out[0] = new String(bytes, 0);
    }

    /**
     * Throws any Throwable unchanged, checked ones included, because the cast to T is erased;
     * callers write throw rethrow(...) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
