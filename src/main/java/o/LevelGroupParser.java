/*
 * Builds a LevelGroup from a JSONObject: its name, an id read under a key that decodeString
 * produces at run time, and a list of Level objects made by LevelParser from the "levels" array.
 * Before reading anything, parse makes two reflective static calls and fills the group only when
 * the second returns true, otherwise returning an empty group. Each reflective method is looked up
 * once and kept in ReflectionCache.methods under an integer key. Throwables from reflection are
 * unwrapped to their cause when one exists and rethrown through sneakyThrow, so checked exceptions
 * escape without a throws clause.
 */
package o;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LevelGroupParser
{
    /**
     * Table of byte deltas that decodeChunk adds to a running value.
     */
    private static final byte[] encodedBytes;
    private static final int decodeKey;
    private static int cursor;
    private static int nextCursor;
    private static int slot;
    private static int step;
    /**
     * Combined with fixed constants in decodeString to turn each reflective result into a
     * character code.
     */
    private static long multiplier;

    /**
     * Throws whatever the reflective calls or LevelParser throw, unchecked.
     */
    public static LevelGroup parse(final JSONObject jsonObject) {
        try {
            final LevelGroup levelGroup = new LevelGroup();
            int index;
            boolean enabled;
            try {
                // On a cache miss the class comes from ReflectionCache.loadClass with arguments
                // computed from platform calls, and the found method is stored so later parses
                // skip the lookup.
                Object method = ReflectionCache.methods.get(-408730775);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 1965,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            31 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("values", null);
                    ReflectionCache.methods.put(-408730775, method);
                }
                ((Method) method).invoke(null, null);
                Object method2 = ReflectionCache.methods.get(213185989);
                index = 0;
                if (method2 == null) {
                    final float maxVolume = AudioTrack.getMaxVolume();
                    final float scrollFriction = ViewConfiguration.getScrollFriction();
                    method2 = ((Class) ReflectionCache.loadClass(1966 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            KeyEvent.normalizeMetaState(0) + 31)).getMethod("valueOf", null);
                    ReflectionCache.methods.put(213185989, method2);
                }
                // The returned Boolean decides whether any field of the JSON is read.
                enabled = (Boolean) ((Method) method2).invoke(null, null);
            }
            catch (Throwable t) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown to surface the underlying exception.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (enabled) {
                levelGroup.setName(JsonValues.getString(jsonObject, "name"));
                // The JSON key for the id is produced at run time from these characters and the
                // key below.
                final char[] encodedField = { '\u2a19', '\u5a1b' };
                final int key = 28735 - AndroidCharacter.getMirror('0');
                final Object[] decoded = new Object[1];
                decodeString(encodedField, key, decoded);
                // intern returns the canonical instance of the decoded key.
                levelGroup.setId(JsonValues.getString(jsonObject, ((String) decoded[0]).intern()));
                // optJSONArray gives null when "levels" is missing or not an array, and then
                // setLevels is never called.
                final JSONArray optJSONArray = jsonObject.optJSONArray("levels");
                final List<Level> list = new ArrayList<>();
                if (optJSONArray != null) {
                    for (; index < optJSONArray.length(); index++) {
                        final int probe = step + 113;
                        slot = probe % 128;
                        final int probeParity = probe % 2;
                        // optJSONObject yields null for an element that is not an object, and that
                        // null is passed on to LevelParser.parse.
                        list.add(LevelParser.parse(optJSONArray.optJSONObject(index)));
                    }
                    levelGroup.setLevels(list);
                    final int probe = step + 53;
                    slot = probe % 128;
                    final int probeParity = probe % 2;
                }
            }
            return levelGroup;
        }
        catch (Throwable undeclared) {
            // Rethrows the caught throwable unchanged, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes the given characters with the reflectively loaded cipher steps and stores the text in result[0].
    private static void decodeString(final char[] array, final int key, final Object[] result) {
        try {
            final CipherState state = new CipherState();
            state.key = key;
            final int length = array.length;
            // Holds one mixed value per input character between the two passes.
            final long[] values = new long[length];
            state.index = 0;
            final int probe = cursor + 3;
            nextCursor = probe % 128;
            final int probeParity = probe % 2;
            Throwable failure;
            while (true) {
                if (state.index >= array.length) {
                    final char[] chars = new char[length];
                    state.index = 0;
                    final int probe2 = cursor + 45;
                    nextCursor = probe2 % 128;
                    if (probe2 % 2 == 0) {
                        final int filler = 4 % 3;
                    }
                    while (true) {
                        if (state.index >= array.length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of the mixed value.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            final Object[] args = { state, state };
                            // Same cached step method as in the first pass, found under the same
                            // key.
                            Object method = ReflectionCache.methods.get(-309027543);
                            if (method == null) {
                                final float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1965,
                                        (char) View.MeasureSpec.getSize(0), TextUtils.getOffsetAfter("", 0) + 31))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-309027543, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                final int probe3 = cursor + 41;
                nextCursor = probe3 % 128;
                // The parity of the counter picks which of the two ways of combining the value is
                // used for this character.
                if (probe3 % 2 == 0) {
                    final int position = state.index;
                    final char symbol = array[state.index];
                    long value;
                    try {
                        final Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) symbol;
                        Object method = ReflectionCache.methods.get(-1504237777);
                        if (method == null) {
                            final int classId = 1508 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            final Class cipherClass = (Class) ReflectionCache.loadClass(classId,
                                    (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    14 - TextUtils.getOffsetAfter("", 0));
                            final byte seed = (byte) 0;
                            final byte seed2 = (byte) seed;
                            final Object[] nameHolder = new Object[1];
                            // With all seeds zero, decodeChunk makes a one-character method name.
                            decodeChunk(seed, seed2, (byte) seed2, nameHolder);
                            method = cipherClass.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1504237777, method);
                        }
                        // The invoked method returns a boxed Long, unboxed here.
                        value = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Division by the product of multiplier and a fixed constant; the product is
                    // computed in 64-bit arithmetic and may wrap.
                    values[position] = value / (multiplier * -5351417808800521645L);
                    try {
                        final Object[] args = { state, state };
                        Object method = ReflectionCache.methods.get(-309027543);
                        if (method == null) {
                            final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1) + 1965, (char) TextUtils.indexOf("", ""),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 31)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-309027543, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    }
                    catch (Throwable t) {
                        failure = t;
                    }
                }
                else {
                    final int position = state.index;
                    final char symbol = array[state.index];
                    long value;
                    try {
                        final Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) symbol;
                        Object method = ReflectionCache.methods.get(-1504237777);
                        if (method == null) {
                            final Class cipherClass = (Class) ReflectionCache.loadClass(1556 - AndroidCharacter.getMirror('0'),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    13 - android.os.Process.getGidForName(""));
                            final byte seed = (byte) 0;
                            final byte seed2 = (byte) seed;
                            final Object[] nameHolder = new Object[1];
                            decodeChunk(seed, seed2, (byte) seed2, nameHolder);
                            method = cipherClass.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1504237777, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The other branch mixes the value with XOR against multiplier XOR a fixed
                    // constant.
                    values[position] = value ^ (multiplier ^ 0xb5bbf1db1dbee253L);
                    try {
                        final Object[] args = { state, state };
                        Object method = ReflectionCache.methods.get(-309027543);
                        if (method == null) {
                            final int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 1966;
                            final char marker = (char) Gravity.getAbsoluteGravity(0, 0);
                            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(classId, marker,
                                    31 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-309027543, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    }
                    catch (Throwable t) {
                        failure = t;
                    }
                }
                break;
            }
            // Any failing reflective call breaks out of the loops to here, where its cause, if
            // present, is thrown instead of the wrapper.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from a start byte and the running sum of the deltas in encodedBytes.
    private static void decodeChunk(final int lengthSeed, final short indexSeed, final short valueSeed, final Object[] result) {
        int index = 4 - indexSeed * 2;
        int value = 119 - valueSeed * 2;
        final int length = 1 - lengthSeed * 4;
        final byte[] source = encodedBytes;
        final byte[] bytes = new byte[length];
        int position;
        // A null table shifts the start index by one and adds the length to the start value.
        if (source == null) {
            index++;
            value = length + value;
            position = 0;
        }
        else {
            position = 0;
        }
        while (true) {
            final int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The two-argument byte constructor sets each char's high byte to 0, so each byte
                // becomes the char of its unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            final byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable is thrown as is without being
     * declared; the RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    static {
        // Fixed table and starting values for the mixing constant and counters, set once when the
        // class loads.
        encodedBytes = new byte[0];
        decodeKey = 192 - 20;
        LevelGroupParser.cursor = 0;
        LevelGroupParser.nextCursor = 1;
        LevelGroupParser.slot = 0;
        LevelGroupParser.step = 1;
        LevelGroupParser.multiplier = -2935193015705614301L;
    }
}
