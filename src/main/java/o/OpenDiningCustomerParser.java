/*
 * Builds a setCountryChangeCallbackpayments_core_release from a JSONObject, with its id, contact
 * fields and a list of setIncludeSeparatorGaps addresses. It first invokes two static methods that
 * are resolved by reflection and cached in ReflectiveLookupCache.PlaybackStateCompat under fixed
 * int keys. Fields are copied only when the second call returns
 * decryptMessage3ds2sdk_release.invokeSuspend.OPENDINING. Two JSON keys are produced at runtime by
 * decodeStringLoop from CHARS and KEY. Every throwable is rethrown unchecked through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OpenDiningCustomerParser {
    /**
     * Byte table that decodeBytes reads as a sequence of increments; its first read index is
     * keyShift plus 5.
     */
    private static final byte[] CIPHER_BYTES = {};
    private static final int CIPHER_LENGTH = 194;
    /**
     * counterA and counterB are used by decodeStringLoop and stateA and stateB by invoke; each
     * value written to them is reduced modulo 128, so it stays in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source characters, indexed in decodeStringLoop by keyOffset plus the current position.
     */
    private static char[] CHARS = new char[]{'\uae46', '\uac9f'};
    /**
     * Passed unchanged as the third argument of the per-character transform in decodeStringLoop.
     */
    private static long KEY = 6284721645498772731L;

    /**
     * Returns the freshly built object on both paths, filled or not; checked exceptions from
     * reflection also escape, unchecked.
     */
    public static setCountryChangeCallbackpayments_core_release invoke(JSONObject jsonObject) {
        try {
            setCountryChangeCallbackpayments_core_release country = new setCountryChangeCallbackpayments_core_release();
            try {
                // On a cache miss the Method is resolved once and stored, so later calls skip
                // getMethod; the return value is discarded, so only side effects or a thrown
                // exception matter here.
                Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
                if (cached == null) {
                    cached = ((Class) ReflectiveLookupCache.values(1965 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            32 + TextUtils.indexOf("", '0')))
                            .getMethod("values");
                    ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, cached);
                }
                ((Method) cached).invoke(null);
            } catch (Throwable throwable) {
                // Method.invoke wraps a target's exception in InvocationTargetException;
                // rethrowing getCause surfaces the original, and the throwable itself is rethrown
                // when it has no cause.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            Object result;
            try {
                Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(617146369);
                if (cached == null) {
                    float flt = TypedValue.complexToFloat(0);
                    cached = ((Class) ReflectiveLookupCache.values(
                            1965 - (flt > 0.0F ? 1 : (flt == 0.0F ? 0 : -1)),
                            (char) (-1 - TextUtils.indexOf("", '0')),
                            Color.blue(0) + 31))
                            .getMethod("invokeSuspend");
                    ReflectiveLookupCache.PlaybackStateCompat.put(617146369, cached);
                }
                // Invoked statically with a null receiver; the result decides below whether any
                // JSON is copied.
                result = ((Method) cached).invoke(null);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // The comparison is by identity: for any other result the object is returned exactly
            // as constructed, with no fields or address list set.
            if (result == decryptMessage3ds2sdk_release.invokeSuspend.OPENDINING) {
                // The id key is decoded at runtime; intern returns the canonical instance and does
                // not change the lookup.
                String idKey = decodeStringLoop(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                        TextUtils.indexOf("", '0') + 3, (char) TextUtils.getCapsMode("", 0, 0));
                // optString yields an empty string instead of null for missing keys, so no setter
                // here receives null.
                country.setId(jsonObject.optString(idKey.intern()));
                country.setEmail(jsonObject.optString("email"));
                country.setName(jsonObject.optString("name"));
                country.setFirstName(jsonObject.optString("first_name"));
                country.setLastName(jsonObject.optString("last_name"));

                List<setIncludeSeparatorGaps> addresses = new ArrayList<>();
                JSONArray addrArray = jsonObject.optJSONArray("addresses");

                // A missing or non-array "addresses" entry leaves the list empty; elements that
                // are not objects are skipped, so the list can be shorter than the array.
                for (int i = 0; addrArray != null && i < addrArray.length(); i++) {
                    setIncludeSeparatorGaps addr = new setIncludeSeparatorGaps();
                    JSONObject obj = addrArray.optJSONObject(i);
                    if (obj == null) {
                        continue;
                    }

                    // The address id key is decoded again for every element, with arguments
                    // recomputed from platform queries each time.
                    int idKeyOff = -1 - TextUtils.lastIndexOf("", '0', 0);
                    int idKeyLen = 2 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char idKeyCharCode = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    String addrIdKey = decodeStringLoop(idKeyOff, idKeyLen, idKeyCharCode);
                    addr.setId(obj.optString(addrIdKey.intern()));
                    addr.setAddress(obj.optString("address"));
                    addr.setAddress_line_2(obj.optString("address_line_2"));
                    addr.setSpecial_instructions(obj.optString("special_instructions"));
                    addr.setZip(obj.optString("zip"));
                    addr.setCompany(obj.optString("company"));
                    addr.setLabel(obj.optString("label"));

                    addresses.add(addr);

                    // Advances stateA from stateB modulo 128; with stateB at its initial 1 this
                    // gives 124.
                    int newIdx = stateB + 123;
                    stateA = newIdx % 128;
                    int parity2 = newIdx % 2;
                }

                // The list is set even when empty, so a matching result always gets a non-null
                // address list.
                country.setAddressList(addresses);
                // Advances stateB from stateA modulo 128; with stateA at 0 this gives 73.
                int newIdx = stateA + 73;
                stateB = newIdx % 128;
                int parity3 = newIdx % 2;
            }

            return country;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes a string from CHARS using helper methods resolved by reflection.
    private static String decodeStringLoop(int keyOffset, int length, char keyChar) {
        try {
            // create serves as both the loop index and the object handed to the third reflected
            // method; nothing in this method increments it, so the loop only moves on through that
            // call or stops on an error.
            CharTableLoopCursor loopCounter = new CharTableLoopCursor();
            // length must be non-negative and keyOffset plus length must not exceed CHARS.length,
            // which is 2; otherwise the array operations throw.
            long[] decoded = new long[length];
            loopCounter.create = 0;
            // Updates the shared counterA from counterB modulo 128; the loop does the same on
            // every pass.
            int startIdx = counterB + 35;
            counterA = startIdx % 128;
            int startParity = startIdx % 2;

            // Holds the first throwable from any reflected step; the loop breaks on it, and the
            // throwable is unwrapped and rethrown at the end.
            Throwable error = null;
            while (loopCounter.create < length) {
                int newIdx = counterB + 81;
                counterA = newIdx % 128;
                int newParity = newIdx % 2;

                char chr = CHARS[keyOffset + loopCounter.create];
                long charValue;
                try {
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1491382320);
                    if (cached == null) {
                        int xorTarget = KeyEvent.getDeadChar(0, 0);
                        int xorVal = 22315 - ExpandableListView.getPackedPositionChild(0L);
                        long radix = ExpandableListView.getPackedPositionForChild(0, 0);
                        cached = ((Class) ReflectiveLookupCache.values(
                                xorTarget + 36,
                                (char) xorVal,
                                41 + (radix < 0L ? -1 : (radix == 0L ? 0 : 1))))
                                .getMethod("", int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1491382320, cached);
                    }
                    // The first transform turns the char into a long, which feeds the second
                    // transform together with the index, KEY and keyChar.
                    charValue = (Long) ((Method) cached).invoke(null, (int) chr);
                } catch (Throwable throwable) {
                    error = throwable;
                    break;
                }

                long idx = loopCounter.create;
                long key = OpenDiningCustomerParser.KEY;
                try {
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-72024193);
                    if (cached == null) {
                        float flt = ViewConfiguration.getScrollFriction();
                        float flt2 = ViewConfiguration.getScrollFriction();
                        int offset1 = 379 - (flt > 0.0F ? 1 : (flt == 0.0F ? 0 : -1));
                        char offset2 = (char) (37191 + (flt2 > 0.0F ? 1 : (flt2 == 0.0F ? 0 : -1)));
                        int len = android.os.Process.getGidForName("") + 19;
                        byte keyByte = 0;
                        byte keyShift = (byte) (keyByte - 1);
                        Object[] tmp = new Object[1];
                        // The method name for this lookup is built by decodeBytes and returned
                        // through the one-slot tmp array.
                        decodeBytes(keyByte, keyShift, (byte) (keyShift + 1), tmp);
                        cached = ((Class) ReflectiveLookupCache.values(offset1, offset2, len))
                                .getMethod((String) tmp[0], Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-72024193, cached);
                    }
                    // The result is stored at the current index; only its low 16 bits survive the
                    // later narrowing to char.
                    long res = (Long) ((Method) cached).invoke(null, charValue, idx, key, (int) keyChar);
                    decoded[loopCounter.create] = res;
                } catch (Throwable throwable) {
                    error = throwable;
                    break;
                }

                try {
                    // This key is shared with the second loop, so whichever loop runs first
                    // resolves and caches the method for both.
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (cached == null) {
                        int flt = 183 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long radix = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ReflectiveLookupCache.values(
                                flt,
                                (char) (1695 + (radix < 0L ? -1 : (radix == 0L ? 0 : 1))),
                                13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, cached);
                    }
                    ((Method) cached).invoke(null, loopCounter, loopCounter);
                } catch (Throwable throwable) {
                    error = throwable;
                    break;
                }
            }

            // The second pass resets the cursor and narrows each long to a char, again stepping
            // create through the same cached method.
            if (error == null) {
                char[] chars = new char[length];
                loopCounter.create = 0;

                try {
                    while (loopCounter.create < length) {
                        chars[loopCounter.create] = (char) (int) decoded[loopCounter.create];
                        Object[] pair = new Object[]{loopCounter, loopCounter};
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                        // This branch computes its arguments differently but stores under the same
                        // key, so it only runs when the first loop never cached the method.
                        if (cached == null) {
                            float flt = TypedValue.complexToFloat(0);
                            int base = 183 - (flt > 0.0F ? 1 : (flt == 0.0F ? 0 : -1));
                            long offset = SystemClock.uptimeMillis();
                            cached = ((Class) ReflectiveLookupCache.values(
                                    base,
                                    (char) (1696 - (offset < 0L ? -1 : (offset == 0L ? 0 : 1))),
                                    14 + TextUtils.indexOf("", '0', 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, cached);
                        }
                        ((Method) cached).invoke(null, pair[0], pair[1]);
                    }
                    // The only successful exit: every stored value has been narrowed into chars.
                    return new String(chars);
                } catch (Throwable throwable) {
                    error = throwable;
                }
            }

            // Reached only with a recorded error, because success returns above; the original
            // cause is preferred over a reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds len*2+1 bytes as a running sum: the first byte is 66 minus three times index, and
     * each later byte adds the next CIPHER_BYTES entry, so len 2 writes five bytes. The result
     * goes to out[0] through String(byte[], int) with high byte 0, so each char equals its byte's
     * low eight bits.
     */
    private static void decodeBytes(short len, int keyShift, int index, Object[] out) {
        int byteVal = keyShift + 4;
        int shiftVal = 66 - index * 3;
        int length = len * 2;
        byte[] cipher = CIPHER_BYTES;
        byte[] tempData = new byte[length + 1];
        int outIdx;

        if (cipher == null) {
            outIdx = 0;
            // With no table, the starting value also includes keyShift plus 4.
            shiftVal = byteVal + shiftVal;
        } else {
            outIdx = 0;
        }

        while (true) {
            tempData[outIdx] = (byte) shiftVal;
            int nextIdx = outIdx + 1;
            // Stops once the byte at position length has been written, so the table is read
            // exactly length times.
            if (outIdx == length) {
                out[0] = new String(tempData, 0);
                return;
            }
            byteVal++;
            byte key = cipher[byteVal];
            outIdx = nextIdx;
            shiftVal = key + shiftVal;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged, checked or not; callers
        // write throw sneakyThrow(...) so the compiler treats the branch as ending, and the return
        // is never reached.
        throw (T) thrown;
    }
}
