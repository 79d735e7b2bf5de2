/*
 * Reacts to a check box toggle on the preferences screen for the setExpandedActionViewsExclusive
 * box. A Boolean from PreferencesScreen.invoke chooses between a message formatted from a string
 * resource (picked by the checked state) and the raw text of setCheckMarkDrawable. That text goes,
 * with a decoded tag and false, to a static invokeSuspend method found by reflection. The tag
 * comes from decodeString, which shifts each char by an offset, maps it through a helper with the
 * invoke key, then rotates the array left and reverses it. decodeBytes names the helpers,
 * ReflectiveLookupCache keeps each resolved method under an int key, and any failure is unwrapped
 * and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

class PreferencesScreen$46 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Byte table that decodeBytes reads as deltas after the first byte.
     */
    private static final byte[] encodedData = {};
    /**
     * decodeSeed & 7 becomes the first argument of decodeBytes when naming the per-char helper.
     */
    private static final int decodeSeed;
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * values receives create + 101 or create + 105 modulo 128 in onCheckedChanged. create is only
     * read in this class, so it stays 1.
     */
    private static int values;
    private static int create;
    /**
     * invoke is the int key passed with each char to the per-char helper in decodeString.
     */
    private static int invoke;
    /**
     * Enclosing screen whose check box, label field, resources and static invoke helper the
     * listener uses.
     */
    final /* synthetic */ PreferencesScreen val$valueOf;

    static {
        decodeSeed = 153;
        decodeCounter = 0;
        decodeCounterNext = 1;
        values = 0;
        create = 1;
        invoke = -1632270389;
    }

    // Shifts each char, maps it through a reflectively resolved helper, then optionally rotates and reverses.
    private static void decodeString(int offset, char[] encoded, int length, int rotation, boolean reverse, Object[] out) {
        try {
            // state.values is the index, state.invoke the raw char and state.invokeSuspend the
            // rotation. The index is moved only by the (state, state) helper, so each loop depends
            // on that call to end.
            RotateDecodeState state = new RotateDecodeState();
            // encoded must hold at least length chars, since each index up to length - 1 is read.
            char[] decoded = new char[length];
            state.values = 0;
            Throwable e;
            // Each pass first checks whether all length chars are done. Only then do rotation,
            // reversal and output happen, so the per-char work is the lower half of the loop.
            decode: while (true) {
                if (state.values >= length) {
                    // Left rotation by rotation places: with length 8 and rotation 1, abcdefgh
                    // becomes bcdefgha. A rotation above length makes arraycopy throw.
                    if (rotation > 0) {
                        state.invokeSuspend = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.invokeSuspend, state.invokeSuspend);
                        System.arraycopy(copy, state.invokeSuspend, decoded, 0, length - state.invokeSuspend);
                    }
                    if (reverse) {
                        // On the first call decodeCounter is 0, so the sum is 91, which is odd,
                        // and the reversal starts at index 0. Each reversal leaves decodeCounter 8
                        // higher modulo 128 and the forward pass does not change it, so it stays
                        // even and later calls also start at 0.
                        int counter = decodeCounter + 91;
                        decodeCounterNext = counter % 128;
                        char[] reversed;
                        if (counter % 2 == 0) {
                            reversed = new char[length];
                            state.values = 1;
                        } else {
                            reversed = new char[length];
                            state.values = 0;
                        }
                        while (state.values < length) {
                            // reversed[i] takes decoded[length - 1 - i], so bcdefgha becomes
                            // ahgfedcb.
                            reversed[state.values] = decoded[length - state.values - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2110142399);
                                if (method == null) {
                                    Class type = (Class) ReflectiveLookupCache.values((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 1522, (char) (View.MeasureSpec.getSize(0) + 41319),
                                            12 - TextUtils.indexOf("", '0', 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(2110142399, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                e = failure;
                                break decode;
                            }
                            int step = decodeCounterNext + 45;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                int ignoredQuotient = 5 / 3;
                            }
                        }
                        // Swapping the reference makes the reversed array the one turned into the
                        // result.
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int counter = decodeCounter + 9;
                decodeCounterNext = counter % 128;
                int parity = counter % 2;
                // The raw char is kept in state.invoke, shifted by offset and narrowed to char
                // (wrapping modulo 65536), then replaced by the helper's mapping of it with the
                // invoke key.
                state.invoke = encoded[state.values];
                decoded[state.values] = (char) (offset + state.invoke);
                int position = state.values;
                char current = decoded[position];
                int key = PreferencesScreen$46.invoke;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Helper methods are resolved once and cached by key.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(602942914);
                    // On a miss the class comes from ReflectiveLookupCache.values and the (int,
                    // int) method name from decodeBytes; the method is cached under the same key
                    // for later chars and calls.
                    if (method == null) {
                        int classKey = 1337 - View.getDefaultSize(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectiveLookupCache.values(classKey,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                12 - (byte) KeyEvent.getModifierMetaStateMask());
                        // 153 & 7 is 1, so decodeBytes gets base 1 with offset and count 0 and
                        // returns a single char.
                        byte first = (byte) (decodeSeed & 7);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(602942914, method);
                    }
                    // The helper is static and its boxed result is unboxed as a Character.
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
                        Class type = (Class) ReflectiveLookupCache.values(1522 - TextUtils.getOffsetAfter("", 0),
                                (char) (Color.blue(0) + 41319), ImageFormat.getBitsPerPixel(0) + 14);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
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

    PreferencesScreen$46(PreferencesScreen screen) {
        this.val$valueOf = screen;
    }

    /**
     * Every path passes the setExpandedActionViewsExclusive check box, a text, a decoded tag and
     * false to the reflectively found static invokeSuspend(View, String, String, boolean).
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            Throwable e;
            apply: {
                // PreferencesScreen.invoke gets the screen, two fixed ints and the current time as
                // an int; its Boolean decides between resource-formatted and raw text.
                if ((Boolean) PreferencesScreen.invoke(new Object[]{this.val$valueOf}, -1564242211, 1564242221,
                        (int) System.currentTimeMillis())) {
                    // The unchecked case is handled first and returns on its own; the checked case
                    // follows in the same branch.
                    if (!isChecked) {
                        CheckBox checkBox = this.val$valueOf.setExpandedActionViewsExclusive;
                        String message = this.val$valueOf.getResources()
                                .getString(AppResourceAliases.string.removeOnTrimMemoryListener,
                                this.val$valueOf.setCheckMarkDrawable.getText().toString());
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // complexToFraction(0, 0, 0) is 0, so the offset is 135. The length is 8,
                        // and the rotation is 1 because lastIndexOf on an empty string gives -1.
                        int offset = 135 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        char[] encoded = {};
                        int length = 8 - KeyEvent.normalizeMetaState(0);
                        int rotation = -TextUtils.lastIndexOf("", '0');
                        Object[] decoded = new Object[1];
                        decodeString(offset, encoded, length, rotation, true, decoded);
                        String tag = ((String) decoded[0]).intern();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = tag;
                            args[1] = message;
                            args[0] = checkBox;
                            // Same cache key as the other check-box listeners, so one resolution
                            // of invokeSuspend serves them all.
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                            if (method == null) {
                                method = ((Class) ReflectiveLookupCache.values((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                        + 2083, (char) Color.green(0),
                                        15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("invokeSuspend", View.class, String.class, String.class,
                                        boolean.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            e = failure;
                            break apply;
                        }
                        // create stays 1, so this stores 106 into values after a successful call.
                        int counter = create + 105;
                        values = counter % 128;
                        int parity = counter % 2;
                        return;
                    }
                    // 1 + 101 gives 102 for values before the checked-case call.
                    int counter = create + 101;
                    values = counter % 128;
                    int parity = counter % 2;
                    CheckBox checkBox = this.val$valueOf.setExpandedActionViewsExclusive;
                    String message = this.val$valueOf.getResources()
                            .getString(AppResourceAliases.string.registerForActivityResult,
                            this.val$valueOf.setCheckMarkDrawable.getText().toString());
                    // Offset 135, length 8 (the zoom-controls timeout is positive) and rotation 1,
                    // since a packed position of 0 is a group position with child -1.
                    int offset = 135 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char[] encoded = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7;
                    int rotation = -ExpandableListView.getPackedPositionChild(0L);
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
                            int classKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 2083;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectiveLookupCache.values(classKey,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    15 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable failure) {
                        e = failure;
                    }
                } else {
                    CheckBox checkBox = this.val$valueOf.setExpandedActionViewsExclusive;
                    // Without the Boolean the label is the raw text, with no resource formatting.
                    String label = this.val$valueOf.setCheckMarkDrawable.getText().toString();
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int offset = 135 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    char[] encoded = {};
                    long packedPositionForGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
                    int length = (packedPositionForGroupAgain < 0L ? -1 : packedPositionForGroupAgain == 0L ? 0 : 1) + 8;
                    // lastIndexOf on an empty string is -1, so the rotation is 1 here as well.
                    int rotation = -TextUtils.lastIndexOf("", '0', 0);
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
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectiveLookupCache.values((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2082,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    TextUtils.indexOf("", '0', 0) + 16))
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
    private static void decodeBytes(byte base, byte offset, int count, Object[] out) {
        // The output has 1 - count * 3 bytes and ends at slot -count * 3. Every call here passes
        // count 0, which gives one byte, base * 2 + 97, and no table reads.
        int scaled = count * 3;
        int current = base * 2 + 97;
        int cursor = offset * 2 + 4;
        byte[] data = encodedData;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (data == null) {
            current = -current + cursor;
            cursor++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each later byte subtracts the next table entry from the previous value, with reads
            // starting at offset * 2 + 4.
            bytes[position] = (byte) current;
            if (position == last) {
                // High byte 0 in String(byte[], int) turns each byte b into char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            current = -data[cursor] + current;
            cursor++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
