/*
 * Builds a getTorchRect from a JSONObject, taking the item name from the "name" key and the item
 * id from a key whose name is produced at runtime by decodeString. decodeString walks the encoded
 * chars in pairs and updates each half through a static method looked up by reflection and cached
 * in ReflectiveLookupCache.methodCache. After each pair, a second cached reflective method is
 * called with the cursor. decodeMethodName builds the name passed to getMethod from
 * ENCODED_NAME_BYTES. The static counter fields are shared by all calls and rewritten on each one.
 */
package o;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class ItemIdAndNameParser {
    /**
     * decodeMethodName only reads this array after writing its first byte, so a length of 1 never
     * indexes it.
     */
    private static final byte[] ENCODED_NAME_BYTES = {};
    private static final int NAME_BYTE_SEED = 156;
    private static int decodeParity = 0;
    private static int decodeCounter = 1;
    private static int parseCounter = 0;
    private static int parseParity = 1;
    private static char secondMixKey = '\u7614';
    private static char secondCallKey = '\u7a30';
    private static char firstMixKey = '\u20f1';
    private static char firstCallKey = '\u755c';

    public static getTorchRect toTorchRect(JSONObject json) {
        getTorchRect card = new getTorchRect();
        char[] encodedKey = {'\ucd8e', '\ud740'};
        // The shift gives 0 whenever the delay is below 65536, leaving a length of 2 that matches
        // the two encoded chars.
        int keyLength = 2 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decodedKey = new Object[1];
        decodeString(encodedKey, keyLength, decodedKey);
        // optString returns its default instead of throwing when a key is missing, so absent
        // fields do not abort parsing.
        card.setItemId(json.optString(((String) decodedKey[0]).intern()));
        card.setItemName(json.optString("name"));
        int step = parseCounter + 95;
        parseParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return card;
    }

    // Decodes the chars in two-char blocks, each mixed over 16 reflective rounds.
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            CharPairDecodeCursor cursor = new CharPairDecodeCursor();
            // Sized to the whole input, though only the first length chars end up in the String.
            // Each pass reads index and index + 1, so an odd-length input would throw
            // ArrayIndexOutOfBoundsException.
            char[] decoded = new char[encoded.length];
            cursor.invoke = 0;
            char[] block = new char[2];
            int step = decodeCounter + 123;
            decodeParity = step % 128;
            if (step % 2 != 0) {
                int filler = 4 % 5;
            }
            // cursor.invoke is changed nowhere else in this method, so the reflective call after
            // each pair is what must move it forward for the loop to end.
            while (cursor.invoke < encoded.length) {
                block[0] = encoded[cursor.invoke];
                block[1] = encoded[cursor.invoke + 1];
                // Reset for every pair and lowered by 40503 after each round, so each of the 16
                // rounds mixes in a different sum. After 16 rounds it reaches 58224 - 16 * 40503 =
                // -589824, still within int range.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = decodeCounter + 41;
                    decodeParity = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char second = block[1];
                    char first = block[0];
                    // + binds tighter than ^, so this is (first + sum) ^ ((first << 4) + k). Here
                    // k is the low 16 bits of firstMixKey XOR the long constant, kept by the
                    // (char) cast.
                    int firstMixed = first + sum ^ (first << 4) + (char) (int) (firstMixKey ^ 0x724bc21acd276b1bL);
                    int firstShifted = first >>> 5;
                    char firstKey = firstCallKey;
                    char updatedSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = firstShifted;
                        args[1] = firstMixed;
                        args[0] = (int) second;
                        // Both half-updates share this cache key. Whichever lookup runs first
                        // stores the method, and later rounds and pairs reuse it without
                        // reflection.
                        Object method = ReflectiveLookupCache.methodCache.get(-1625392343);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // The nested ternary turns minVolume into its sign (1, 0 or -1), and
                            // that sign is subtracted from 253 to form the class index.
                            int classIndex = 253 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            Class<?> roundClass = (Class<?>) ReflectiveLookupCache.values(classIndex, classKey,
                                    39 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                            byte seed = (byte) 0;
                            byte valueSeed = (byte) seed;
                            Object[] name = new Object[1];
                            decodeMethodName(seed, valueSeed, (byte) valueSeed, name);
                            // The looked-up method takes four ints: the half being updated, the
                            // mixed value, the shifted value and the call key, in that order in
                            // args.
                            method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectiveLookupCache.methodCache.put(-1625392343, method);
                        }
                        updatedSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second half is replaced first, and its new value is what drives the
                    // update of the first half in the same round.
                    block[1] = updatedSecond;
                    char currentFirst = block[0];
                    int secondMixed = updatedSecond + sum ^ (updatedSecond << 4) + (char) (int) (secondMixKey ^ 0x724bc21acd276b1bL);
                    int secondShifted = updatedSecond >>> 5;
                    char secondKey = secondCallKey;
                    char updatedFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = secondShifted;
                        args[1] = secondMixed;
                        args[0] = (int) currentFirst;
                        Object method = ReflectiveLookupCache.methodCache.get(-1625392343);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // Uses the same sign-subtraction form as the first lookup, built from
                            // different platform calls.
                            Class<?> roundClass = (Class<?>) ReflectiveLookupCache.values(253
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) View.getDefaultSize(0, 0),
                                    39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte seed = (byte) 0;
                            byte valueSeed = (byte) seed;
                            Object[] name = new Object[1];
                            decodeMethodName(seed, valueSeed, (byte) valueSeed, name);
                            method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectiveLookupCache.methodCache.put(-1625392343, method);
                        }
                        updatedFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = updatedFirst;
                    sum -= 40503;
                }
                // After the 16 rounds, the finished pair goes back to the same two positions it
                // was read from.
                decoded[cursor.invoke] = block[0];
                decoded[cursor.invoke + 1] = block[1];
                try {
                    // The same cursor is passed as both arguments.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveLookupCache.methodCache.get(-1961571723);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) ReflectiveLookupCache.values(77 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (26903 - MotionEvent.axisFromString("")),
                                TextUtils.getOffsetBefore("", 0) + 27))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.methodCache.put(-1961571723, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int tail = decodeParity + 35;
                decodeCounter = tail % 128;
                if (tail % 2 == 0) {
                    int filler = 3 % 4;
                }
            }
            // A length smaller than the array truncates the result, and a larger one makes the
            // String constructor throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls leave through rethrow, so this method
            // needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * length is 1 - 4 * lengthSeed, the read index starts at 4 - 4 * indexSeed, and the first byte
     * is 105 + 4 * valueSeed. Each later byte is the previous value minus the next source byte.
     */
    private static void decodeMethodName(byte indexSeed, byte valueSeed, short lengthSeed, Object[] out) {
        int index = 4 - indexSeed * 4;
        int value = valueSeed * 4 + 105;
        int length = 1 - lengthSeed * 4;
        byte[] source = ENCODED_NAME_BYTES;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            int next = index;
            next++;
            position = 0;
            value = -index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // With length 1, this returns on the first pass, right after writing the starting
            // value.
            if (next == length) {
                // The deprecated String(byte[], int) constructor forms each char as (0 << 8) | (b
                // & 0xff), so every byte maps to one char in the 0 to 255 range.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            position = next;
            value = -delta + value;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
