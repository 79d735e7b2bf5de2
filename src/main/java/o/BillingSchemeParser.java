/*
 * Builds a list of BillingScheme objects from the "billingschemes" array of a JSON object, one per
 * array entry in array order, filling each one from booleans, strings, a long and optional nested
 * account data. Two of the JSON keys are not written as literals. They are produced at run time by
 * invoke, which runs each pair of chars through sixteen rounds of a method found by reflection and
 * keeps a prefix of the result as a String. The reflected Method objects are kept in
 * ReflectiveLookupCache.PlaybackStateCompat under fixed int keys, so the lookup, named through
 * decodeMethodName, happens only on a cache miss.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillingSchemeParser {
    private static int stateA = 0;
    /**
     * keyCharA and keyCharC are XORed with a long constant and cut to a char to form part of each
     * round's mixed value. keyCharB and keyCharD are passed as the fourth argument of the round
     * method.
     */
    private static char keyCharA = 18994;
    private static int stateB = 1;
    private static int stateC = 0;
    private static char keyCharB = 51603;
    private static int stateD = 1;
    private static char keyCharC = 436;
    private static char keyCharD = 38704;
    /**
     * decodeMethodName adds keyBytes[index] to its running value at each step after the first.
     */
    private static final byte[] keyBytes = new byte[]{};
    private static final int keyOffset = 253;

    /**
     * Returns an empty list when there is no "billingschemes" array. Absent booleans come out
     * false, absent strings empty and an absent id 0, following JSONObject's opt defaults.
     */
    public static List<BillingScheme> create(JSONObject json) {
        List<BillingScheme> schemes = new ArrayList();
        JSONArray jsonSchemes = json.optJSONArray("billingschemes");
        if (jsonSchemes != null) {
            stateD = (stateC + 123) % 128;
            int i = 0;
            while (i < jsonSchemes.length()) {
                JSONObject scheme = jsonSchemes.optJSONObject(i);
                BillingScheme result = new BillingScheme();
                // Both account setters run only when "accounts" is present and not JSON null;
                // otherwise neither is called.
                if (!scheme.isNull("accounts")) {
                    result.setAccountsList(component33ds2sdk_release.valueOf(scheme));
                }
                result.setCanCheckBalance(scheme.optBoolean("cancheckbalance"));
                Object[] firstKey = new Object[1];
                invoke(new char[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 7, firstKey);
                if (!scheme.isNull(((String) firstKey[0]).intern())) {
                    result.setFields(getShouldResendChallenge.values(scheme));
                }
                Object[] secondKey = new Object[1];
                // Here len is 1 - (-1) = 2, because no '0' is found in an empty string, so both
                // decoded chars form the id key.
                invoke(new char[]{'\ue9a7', '\u9561'}, 1 - TextUtils.lastIndexOf("", '0'), secondKey);
                result.setId(scheme.optLong(((String) secondKey[0]).intern()));
                result.setName(scheme.optString("name"));
                result.setSupportsFullAddressCollection(scheme.optString("supportsfulladdresscollection"));
                result.setType(scheme.optString("type"));
                result.setSupportsolopay(scheme.optBoolean("supportsolopay"));
                if (!scheme.isNull("accounts")) {
                    result.setAccountItems(getCreqData3ds2sdk_release.create(scheme));
                    stateC = (stateD + 119) % 128;
                }
                schemes.add(result);
                i++;
            }
        }
        stateC = (stateD + 23) % 128;
        return schemes;
    }

    /**
     * Decodes the character pairs of data through reflectively resolved round methods
     * and stores the first len decoded characters in res[0].
     */
    private static void invoke(char[] data, int len, Object[] res) {
        try {
            CharPairDecodeCursor position = new CharPairDecodeCursor();
            char[] output = new char[data.length];
            position.invoke = 0;
            char[] pair = new char[2];
            int counter = stateB + 123;
            outer:
            while (true) {
                stateA = counter % 128;
                if (position.invoke >= data.length) {
                    break;
                }
                pair[0] = data[position.invoke];
                pair[1] = data[position.invoke + 1];
                // sum starts at 58224 and drops by 40503 after each round, giving 17721 for round
                // two and -22782 for round three, so every round mixes in a different value.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        stateB = (stateA + 11) % 128;
                        char second = pair[1];
                        char first = pair[0];
                        // By operator precedence this is (first + sum) ^ ((first << 4) + k), where
                        // k is keyCharC XOR the long constant, cut to 16 bits.
                        int mixed = first + sum ^ (first << 4) + (char) (int) (keyCharC ^ 0x724bc21acd276b1bL);
                        int shifted = first >>> 5;
                        char key = keyCharD;
                        char decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) second;
                            // On a cache miss the class comes from ReflectiveLookupCache.values
                            // and the name from decodeMethodName. Both half-rounds use the same
                            // key, so whichever resolves it first serves the other.
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                            if (method == null) {
                                Class type = (Class) ReflectiveLookupCache.values(252 - TextUtils.lastIndexOf("", '0'),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 39 - Color.blue(0));
                                byte zero = (byte) 0;
                                byte count = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, count, (byte) count, name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                            }
                            // The method is static, since it is invoked with a null receiver, and
                            // its boxed Character result becomes the new pair[1].
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[1] = decoded;
                        // The second half-round mirrors the first with the roles swapped: it mixes
                        // the new pair[1] with keyCharA, passes the old pair[0] and keyCharB, and
                        // its result replaces pair[0].
                        char updated = pair[0];
                        int mixedNext = decoded + sum ^ (decoded << 4) + (char) (int) (keyCharA ^ 0x724bc21acd276b1bL);
                        int shiftedNext = decoded >>> 5;
                        char keyNext = keyCharB;
                        char decodedNext;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyNext;
                            args[2] = shiftedNext;
                            args[1] = mixedNext;
                            args[0] = (int) updated;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectiveLookupCache.values((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                        + 252, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        39 - Color.green(0));
                                byte zero = (byte) 0;
                                byte count = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, count, (byte) count, name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                            }
                            decodedNext = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[0] = decodedNext;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    output[position.invoke] = pair[0];
                    output[position.invoke + 1] = pair[1];
                    try {
                        // Nothing else in this loop changes position.invoke, so the outer loop
                        // ends only if this call moves it to or past data.length.
                        Object[] args = {position, position};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1961571723);
                        if (method == null) {
                            int classId = 76 - Color.blue(0);
                            float length = PointF.length(0.0F, 0.0F);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectiveLookupCache.values(classId,
                                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 26904),
                                    28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1961571723, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    counter = stateB + 47;
                    continue outer;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is thrown when present. The outer catch
                // then passes it on unchanged through rethrow.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only chars 0 to len-1 of output are kept, so len must not exceed data.length.
            res[0] = new String(output, 0, len);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the name of the reflectively called round method from keyBytes into result[0].
     */
    private static void decodeMethodName(byte offset, int count, int base, Object[] result) {
        // value starts at 105 - 2*base and index at 2*offset + 4. For example, count -1 gives a
        // four-byte array and last = 3, so four bytes are written. With the zero arguments used by
        // invoke, only the starting value is written before the loop stops.
        int value = 105 - base * 2;
        int index = offset * 2 + 4;
        byte[] source = keyBytes;
        int scaled = count * 3;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value += last;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to the char holding that byte in
                // its low 8 bits, without any charset decoding.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[index];
            index++;
        }
    }

    /**
     * The erased cast lets any Throwable, checked or not, escape without wrapping. The
     * RuntimeException return type only lets callers write throw rethrow(...) so that the compiler
     * treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
