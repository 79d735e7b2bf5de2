/*
 * Reacts to a check box toggle on the preferences screen for the setOverflowIcon box. When the
 * Boolean from PreferencesScreen.invoke is false, the raw text of setButtonDrawable is used;
 * otherwise the checked state picks one of two string resources formatted with that text. The text
 * goes, with a decoded tag and false, to a static invokeSuspend method found by reflection. The
 * tag comes from decodeString, which shifts each char by an offset, maps it through a helper with
 * the create key, then rotates the array left and reverses it. decodeBytes names the helpers,
 * resolved methods are cached by int key, and failures are unwrapped and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

class PreferencesScreen$50 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Byte table that decodeBytes reads as deltas after the first byte.
     */
    private static final byte[] encodedData = {};
    private static final int decodeSeed;
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int invoke;
    private static int valueOf;
    private static int create;
    final /* synthetic */ PreferencesScreen val$invokeSuspend;

    static {
        decodeSeed = 237;
        decodeCounter = 0;
        decodeCounterNext = 1;
        invoke = 0;
        valueOf = 1;
        // create is the int key passed with each char to the per-char helper. invoke receives
        // valueOf plus 65 or 91 modulo 128 in onCheckedChanged, and valueOf, only read here, stays
        // 1.
        create = -1632270573;
    }

    // Shifts each char, maps it through a reflectively resolved helper, then optionally rotates and reverses.
    private static void decodeString(int offset, char[] encoded, int length, int rotation, boolean reverse, Object[] out) {
        try {
            // state.values is the index, state.invoke the raw char and state.invokeSuspend the
            // rotation. The index moves only through the (state, state) helper, so both loops rely
            // on that call to end.
            RotateDecodeState state = new RotateDecodeState();
            char[] decoded = new char[length];
            state.values = 0;
            Throwable e;
            decode: while (true) {
                // Each pass first checks whether all length chars are done; rotation, reversal and
                // output come only after that.
                if (state.values >= length) {
                    // Left rotation: with length 8 and rotation 2, abcdefgh becomes cdefghab. A
                    // rotation above length makes arraycopy throw.
                    if (rotation > 0) {
                        int counter = decodeCounter + 95;
                        decodeCounterNext = counter % 128;
                        int parity = counter % 2;
                        state.invokeSuspend = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.invokeSuspend, state.invokeSuspend);
                        System.arraycopy(copy, state.invokeSuspend, decoded, 0, length - state.invokeSuspend);
                        int after = decodeCounter + 119;
                        decodeCounterNext = after % 128;
                        int afterParity = after % 2;
                    }
                    if (reverse) {
                        int counter = decodeCounterNext + 95;
                        decodeCounter = counter % 128;
                        int parity = counter % 2;
                        char[] reversed = new char[length];
                        state.values = 0;
                        // reversed[i] takes decoded[length - 1 - i], so cdefghab becomes bahgfedc.
                        while (state.values < length) {
                            reversed[state.values] = decoded[length - state.values - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2110142399);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectiveLookupCache.values(1522
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 41319),
                                            13 - Color.blue(0));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(2110142399, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                e = failure;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    String result = new String(decoded);
                    int counter = decodeCounter + 45;
                    decodeCounterNext = counter % 128;
                    if (counter % 2 == 0) {
                        int ignoredQuotient = 48 / 0;
                        out[0] = result;
                        return;
                    }
                    out[0] = result;
                    return;
                }
                int counter = decodeCounterNext + 105;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                // The raw char is shifted by offset and narrowed to char, wrapping modulo 65536,
                // before the helper maps it with the create key.
                state.invoke = encoded[state.values];
                decoded[state.values] = (char) (offset + state.invoke);
                int position = state.values;
                char current = decoded[position];
                int key = PreferencesScreen$50.create;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Helper methods are resolved once and cached by key.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(602942914);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectiveLookupCache.values((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 1337, (char) Color.alpha(0),
                                View.getDefaultSize(0, 0) + 13);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        // decodeBytes(0, 0, 0) returns a one-char name; the call below passes base
                        // 1 instead, so the two helper names differ.
                        decodeBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(602942914, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    e = failure;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2110142399);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectiveLookupCache.values(1523
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41319),
                                13 - ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(2110142399, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success continues with the next char; a failure falls to the break and then
                    // the unwrap code.
                    continue;
                } catch (Throwable failure) {
                    e = failure;
                }
                break;
            }
            // Only failures arrive here; the cause of an InvocationTargetException is thrown in
            // place of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    PreferencesScreen$50(PreferencesScreen screen) {
        this.val$invokeSuspend = screen;
    }

    /**
     * Every path passes the setOverflowIcon check box, a text, a decoded tag and false to the
     * reflectively found static invokeSuspend(View, String, String, boolean).
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            Throwable e;
            apply: {
                // Negated check: when the Boolean is false, the raw-label path runs first and
                // returns; otherwise the checked state picks a resource message.
                if (!(Boolean) PreferencesScreen.invoke(new Object[]{this.val$invokeSuspend}, -1564242211, 1564242221,
                        (int) System.currentTimeMillis())) {
                    CheckBox checkBox = this.val$invokeSuspend.setOverflowIcon;
                    String label = this.val$invokeSuspend.setButtonDrawable.getText().toString();
                    // getDoubleTapTimeout() >> 16 is 0, so the offset is 303;
                    // MeasureSpec.getMode(0) is 0, so the rotation is 2.
                    int offset = 303 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char[] encoded = {};
                    int length = 7 - (byte) KeyEvent.getModifierMetaStateMask();
                    int rotation = 2 - View.MeasureSpec.getMode(0);
                    Object[] decoded = new Object[1];
                    decodeString(offset, encoded, length, rotation, true, decoded);
                    String tag = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = tag;
                        args[1] = label;
                        args[0] = checkBox;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectiveLookupCache.values((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2083,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        e = failure;
                        break apply;
                    }
                    // valueOf stays 1, so this stores 92 into invoke after a successful call.
                    int counter = valueOf + 91;
                    invoke = counter % 128;
                    int parity = counter % 2;
                    return;
                }
                if (isChecked) {
                    int counter = valueOf + 65;
                    invoke = counter % 128;
                    int parity = counter % 2;
                    CheckBox checkBox = this.val$invokeSuspend.setOverflowIcon;
                    String message = this.val$invokeSuspend.getResources()
                            .getString(AppResourceAliases.string.registerForActivityResult,
                            this.val$invokeSuspend.setButtonDrawable.getText().toString());
                    // lastIndexOf on an empty string is -1, so the offset is 303. Thread
                    // priorities run from -20 to 19, so priority + 20 is below 64 and the shift
                    // gives 0, for length 8; the rotation is 2.
                    int offset = 302 - TextUtils.lastIndexOf("", '0', 0);
                    char[] encoded = {};
                    int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8;
                    int rotation = 2 - View.combineMeasuredStates(0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(offset, encoded, length, rotation, true, decoded);
                    String tag = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = tag;
                        args[1] = message;
                        args[0] = checkBox;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    15 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable failure) {
                        e = failure;
                    }
                } else {
                    CheckBox checkBox = this.val$invokeSuspend.setOverflowIcon;
                    String message = this.val$invokeSuspend.getResources()
                            .getString(AppResourceAliases.string.removeOnTrimMemoryListener,
                            this.val$invokeSuspend.setButtonDrawable.getText().toString());
                    // Offset 303, length 8 and rotation 2, the same values as the checked branch,
                    // since getDefaultSize(0, 0), AudioTrack.getMinVolume() and
                    // convertQuartSecToDecDegrees(0) are all 0.
                    int offset = 303 - View.getDefaultSize(0, 0);
                    char[] encoded = {};
                    float minVolume = AudioTrack.getMinVolume();
                    int length = 8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int rotation = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2;
                    Object[] decoded = new Object[1];
                    decodeString(offset, encoded, length, rotation, true, decoded);
                    String tag = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = tag;
                        args[1] = message;
                        args[0] = checkBox;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int classKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2082;
                            char flags = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectiveLookupCache.values(classKey, flags,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable failure) {
                        e = failure;
                    }
                }
            }
            // Reached only from a failed invokeSuspend call; the wrapped cause is thrown when
            // present.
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
    private static void decodeBytes(short start, short base, short count, Object[] out) {
        // The first byte is 99 - base * 2. Each later byte adds, rather than subtracts, the next
        // table entry, read from index 4 - start * 4 onward because cursor is incremented before
        // each read.
        int current = 99 - base * 2;
        byte[] data = encodedData;
        int cursor = 3 - start * 4;
        // The output has count * 3 + 1 bytes. Both call sites pass count 0, so one byte is stored
        // and the table is not read.
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int position;
        if (data == null) {
            position = 0;
            current = cursor + size;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            cursor++;
            bytes[position] = (byte) current;
            if (next == size) {
                // High byte 0 in String(byte[], int) turns each byte b into char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[cursor];
            position = next;
            current = delta + current;
        }
    }

    /**
     * Throws any Throwable unchanged, checked ones included, because the cast to T is erased;
     * callers write throw rethrow(...) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
