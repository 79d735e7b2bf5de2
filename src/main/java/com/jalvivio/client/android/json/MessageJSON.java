/*
 * Turns a JSON object into a Message by copying a code, a run of string fields and a date. The key
 * for the message text is not written out but produced at run time by decodeString. decodeString
 * walks a run of charTable and passes each char through three static helpers, each found by
 * reflection and cached in ReflectiveLookupCache.PlaybackStateCompat: one widens the char to long,
 * one mixes it with its position, keyMask and a key char, and one advances a shared
 * CharTableLoopCursor. decodeBytes builds the method name of the mixing helper.
 */
package com.jalvivio.client.android.json;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.ReflectiveLookupCache;
import o.CharTableLoopCursor;

import com.jalvivio.client.android.api.Message;

import app.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageJSON {
    private static final int seedKey = 222;

    /**
     * Passed as the mask argument to the per-character transform, so the decoded text depends on
     * this value at call time.
     */
    private static long keyMask = 4441682336776516916L;
    /**
     * decodeBytes reads encodedBytes and decodeString reads charTable; both arrays are assigned
     * once in the static initializer.
     */
    private static final byte[] encodedBytes;
    private static char[] charTable;
    /**
     * Each counter is overwritten with (its Step field + a constant) % 128. The Step fields are
     * never reassigned in this class, so the results are fixed; for example, 1 + 27 = 28 for
     * decodeCounter in the copy loop.
     */
    private static int decodeCounter = 0;
    private static int decodeStep = 1;
    private static int parseCounter = 0;
    private static int parseStep = 1;

    public static Message fromJSON(JSONObject object) throws JSONException {
        Message orderDao_Impl6 = new Message();
        // optLong yields 0 when "code" is missing or cannot be read as a number.
        orderDao_Impl6.setCode(object.optLong("code"));
        // The arguments for decodeString come from platform calls. Color.rgb(0, 0, 0) is
        // 0xFF000000, which as an int plus 16777216 is 0. getScrollDefaultDelay() >> 16 is 0 for
        // any delay under 65536, giving a length of 7. Color.red(0) is 0.
        int tableOffset = Color.rgb(0, 0, 0) + 16777216;
        int length = 7 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char key = (char) Color.red(0);
        Object[] decoded = new Object[1];
        decodeString(tableOffset, length, key, decoded);
        // The decoded key is interned before the lookup. optString returns an empty string rather
        // than null for a missing key, here and for every string field below.
        orderDao_Impl6.setMessage(object.optString(((String) decoded[0]).intern()));
        orderDao_Impl6.setMessageType(object.optString("messageType"));
        orderDao_Impl6.setSourceType(object.optString("sourceType"));
        orderDao_Impl6.setSenderName(object.optString("senderName"));
        orderDao_Impl6.setSenderAvatarCode(object.optString("senderAvatarCode"));
        orderDao_Impl6.setContextType(object.optString("contextType"));
        orderDao_Impl6.setContextCode(object.optString("contextCode"));
        orderDao_Impl6.setContextLabel(object.optString("contextLabel"));
        orderDao_Impl6.setContextDescription(object.optString("contextDescription"));
        orderDao_Impl6.setContextImageCode(object.optString("contextImageCode"));
        orderDao_Impl6.setContextLink(object.optString("contextLink"));
        orderDao_Impl6.setContextLinkLabel(object.optString("contextLinkLabel"));
        // The date's parsing and its handling of a missing value are left to JsonUtils.getDate.
        orderDao_Impl6.setDate(JsonUtils.getDate(object, "date"));
        orderDao_Impl6.setPullImageLink(object.optString("pullImageLink"));
        // parseStep is 1 and never reassigned, so step is 22 and parseCounter becomes 22. Since 22
        // % 2 is 0, the branch body does not run and the Message is returned.
        int step = parseStep + 21;
        parseCounter = step % 128;
        if (step % 2 != 0) {
            int failure = 22 / 0;
        }
        return orderDao_Impl6;
    }

    static {
        encodedBytes = new byte[]{};
        charTable = new char[]{};
    }

    // Decodes a run of the character table into out[0] through reflectively resolved helpers.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Any failure ends in the outer catch and is rethrown unchecked, so the caller sees the
        // original throwable rather than a wrapper.
        try {
            CharTableLoopCursor cursor = new CharTableLoopCursor();
            // One long slot per output character: the first loop fills the slots and the second
            // narrows them to chars.
            long[] decoded = new long[length];
            cursor.create = 0;
            // Nothing in this loop increments cursor.create. It advances only through the third
            // reflective call at the end of each pass, which receives the cursor twice.
            while (cursor.create < length) {
                // The index is captured before the cursor is advanced, so the result lands in this
                // character's slot.
                int index = cursor.create;
                // offset + length must stay within charTable. Reading past its end throws
                // ArrayIndexOutOfBoundsException, which reaches the outer catch.
                char encoded = charTable[offset + cursor.create];
                long widened;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper is resolved once, from a class returned by
                    // ReflectiveLookupCache.values and a method name, then stored under a fixed
                    // int id. Later characters and later calls skip the lookup.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1491382320);
                    if (method == null) {
                        // getScrollDefaultDelay() >> 16 is 0 for delays under 65536, making
                        // classIndex 36. The char argument adds the sign of the zoom-controls
                        // timeout to 22315.
                        int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 36;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectiveLookupCache.values(classIndex,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22315),
                                40 - View.getDefaultSize(0, 0))).getMethod("", int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1491382320, method);
                    }
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.create;
                long mask = keyMask;
                long transformed;
                try {
                    // The transform takes (widened char, position, keyMask, key) as (long, long,
                    // long, int), matching the getMethod signature below. The slots are filled
                    // from the last, but they are passed in order 0 to 3.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = position;
                    args[0] = widened;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-72024193);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 378;
                        char classKey = (char) (View.MeasureSpec.getSize(0) + 37192);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class target = (Class) ReflectiveLookupCache.values(classIndex, classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17);
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] methodName = new Object[1];
                        // The helper's method name is itself built by decodeBytes. With start and
                        // count both 0, it yields a one-character name.
                        decodeBytes(start, count, (byte) count, methodName);
                        method = target.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-72024193, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = transformed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0') + 184;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectiveLookupCache.values(classIndex,
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1695),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] cArr = new char[length];
            // Reset because the first loop leaves cursor.create at length. The same advancing
            // helper drives this loop.
            cursor.create = 0;
            while (cursor.create < length) {
                int step = decodeStep + 27;
                decodeCounter = step % 128;
                int parity = step % 2;
                // The (int) then (char) casts keep only the low 16 bits of each transformed value.
                cArr[cursor.create] = (char) (int) decoded[cursor.create];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1518503679);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(183 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (1695 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), Color.alpha(0) + 13))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String str = new String(cArr);
            // With decodeStep fixed at 1, step is 66 and even, so the branch is skipped and the
            // string is stored in out[0].
            int step = decodeStep + 65;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = str;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds count * 4 + 1 bytes. The first is 66 - 3 * base, and each later one adds the next
     * byte of encodedBytes, read from index start * 4 + 4 onward, to the previous value. With
     * count 0, the first byte is stored and the method returns before reading encodedBytes.
     */
    private static void decodeBytes(int start, int count, short base, Object[] out) {
        int last = count * 4;
        byte[] source = encodedBytes;
        int value = 66 - base * 3;
        int position = start * 4 + 4;
        byte[] bArr = new byte[last + 1];
        int index;
        // When encodedBytes is null, the start value is raised by the read position and reading
        // begins one byte later.
        if (source == null) {
            int next = position;
            next++;
            index = 0;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            bArr[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) is the hibyte constructor: each byte fills the low 8 bits
                // of a char whose high byte is zero.
                out[0] = new String(bArr, 0);
                return;
            }
            byte delta = source[position];
            index++;
            position++;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked throwables pass without a throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
