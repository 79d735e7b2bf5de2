/*
 * Tells whether a Uri is a media content Uri, and whether that Uri is a video or non-video one, by
 * calling no-argument methods on it through reflection. Every class and method name comes from
 * decodeString at runtime, built from key fields and computed arguments. The decoding helpers are
 * themselves found by reflection and cached in ReflectiveLookupCache.PlaybackStateCompat under
 * integer ids. The public combinators check isMediaUri before isVideoUri, and reflective failures
 * are unwrapped and rethrown unchecked through rethrow.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

public final class MediaUris {
    /**
     * Short table that decodeString reads when the byte table is null; its entries are XORed with
     * the same 64-bit constant before use.
     */
    private static short[] invoke;
    /**
     * Source for buildString, where each byte after the first adds the next entry to the previous
     * value.
     */
    private static final byte[] sourceBytes = {};
    private static final int seed;
    /**
     * Keys passed to the reflective helpers: values offsets the start index, create feeds the
     * length lookup and valueOf goes to the first-character helper.
     */
    private static int values;
    private static int create;
    private static int valueOf;
    /**
     * Byte table read by decodeString; whether it is non-null decides between the byte path and
     * the short table.
     */
    private static byte[] invokeSuspend;

    static {
        seed = 174;
        values = 865081368;
        create = 298576071;
        valueOf = 1365821097;
        invokeSuspend = new byte[]{};
    }

    /**
     * A null Uri returns false without any reflection. Otherwise two calls must agree: the first
     * result must equal "content", and only then is the second call made and compared with
     * "media".
     */
    public static boolean isMediaUri(Uri uri) {
        try {
            boolean result = false;
            if (uri != null) {
                Throwable failure;
                failed: {
                    Object firstResult;
                    try {
                        // Each argument is a constant adjusted by a platform value, usually a sign
                        // test or a high-bit shift, so decodeString's inputs are formed at
                        // runtime; changing any one changes the decoded name.
                        int seed = -1084435992 - (ViewConfiguration.getTouchSlop() >> 8);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int lengthCode = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 9;
                        float maxVolume = AudioTrack.getMaxVolume();
                        short delta = (short) (89 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte xorMask = (byte) (-16777340 - Color.rgb(0, 0, 0));
                        int offset = ImageFormat.getBitsPerPixel(0) - 576450759;
                        Object[] className = new Object[1];
                        decodeString(seed, lengthCode, delta, xorMask, offset, className);
                        // The decoded class name is loaded, and a public no-argument method whose
                        // name is decoded next is called on uri.
                        Class<?> uriClass = Class.forName((String) className[0]);
                        int methodSeed = (ViewConfiguration.getEdgeSlop() >> 16) - 1084435986;
                        int methodLengthCode = (ViewConfiguration.getPressedStateDuration() >> 16) - 14;
                        short methodDelta = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10);
                        byte methodXorMask = (byte) (TextUtils.indexOf("", "", 0, 0) - 1);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int methodOffset = -576450745 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] methodName = new Object[1];
                        decodeString(methodSeed, methodLengthCode, methodDelta, methodXorMask, methodOffset, methodName);
                        // A null parameter-type array and a null argument array mean a lookup and
                        // call with no arguments.
                        firstResult = uriClass.getMethod((String) methodName[0], null).invoke(uri, null);
                    } catch (Throwable e) {
                        // Leaving the labelled block sends every reflective failure to the single
                        // unwrap path below.
                        failure = e;
                        break failed;
                    }
                    // Calling equals on the literal returns false for a null result, so a null
                    // result simply ends in false.
                    if ("content".equals(firstResult)) {
                        Object secondResult;
                        try {
                            int seed = -1084435993 - (byte) KeyEvent.getModifierMetaStateMask();
                            int lengthCode = -8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            short delta = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 87);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            byte xorMask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 125);
                            int offset = TextUtils.indexOf("", "") - 576450760;
                            Object[] className = new Object[1];
                            decodeString(seed, lengthCode, delta, xorMask, offset, className);
                            Class<?> uriClass = Class.forName((String) className[0]);
                            int methodSeed = -1084435986 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int methodLengthCode = -11 - TextUtils.indexOf("", "", 0);
                            short methodDelta = (short) ((KeyEvent.getMaxKeyCode() >> 16) + 41);
                            byte methodXorMask = (byte) (134 - AndroidCharacter.getMirror('0'));
                            int methodOffset = -576450738 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] methodName = new Object[1];
                            decodeString(methodSeed, methodLengthCode, methodDelta, methodXorMask, methodOffset, methodName);
                            secondResult = uriClass.getMethod((String) methodName[0], null).invoke(uri, null);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        if ("media".equals(secondResult)) {
                            return true;
                        }
                    }
                    // Reached when either comparison fails, so result is still false.
                    return result;
                }
                // Unwrap the reflective invocation failure
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables escape without a throws clause; the throw keyword
            // tells the compiler that the method ends here.
            throw rethrow(undeclared);
        }
    }

    /**
     * Calls a no-argument method on uri that returns a List and reports whether the list contains
     * the string "video". Callers reach it only after isMediaUri has returned true.
     */
    private static boolean isVideoUri(Uri uri) {
        try {
            List items;
            try {
                int seed = -1101213208 - Color.rgb(0, 0, 0);
                int lengthCode = -8 - (ViewConfiguration.getEdgeSlop() >> 16);
                short delta = (short) (87 - TextUtils.indexOf("", '0', 0, 0));
                byte xorMask = (byte) (Color.alpha(0) - 124);
                int offset = -576450760 - View.combineMeasuredStates(0, 0);
                Object[] className = new Object[1];
                decodeString(seed, lengthCode, delta, xorMask, offset, className);
                Class<?> uriClass = Class.forName((String) className[0]);
                float maxVolume = AudioTrack.getMaxVolume();
                int methodSeed = -1084435985 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int methodLengthCode = -8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                short methodDelta = (short) (-113 - ImageFormat.getBitsPerPixel(0));
                float length = PointF.length(0.0F, 0.0F);
                byte methodXorMask = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 107);
                int methodOffset = View.MeasureSpec.makeMeasureSpec(0, 0) - 576450727;
                Object[] methodName = new Object[1];
                decodeString(methodSeed, methodLengthCode, methodDelta, methodXorMask, methodOffset, methodName);
                items = (List) uriClass.getMethod((String) methodName[0], null).invoke(uri, null);
            } catch (Throwable e) {
                // Same unwrap as in isMediaUri: the target's exception is preferred over the
                // reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return items.contains("video");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean isMediaVideoUri(Uri uri) {
        // The && means a non-media Uri returns false without the second reflective lookup.
        return isMediaUri(uri) && isVideoUri(uri);
    }

    public static boolean isMediaNonVideoUri(Uri uri) {
        // For a non-media Uri this also returns false, so the two combinators are not complements
        // of each other.
        return isMediaUri(uri) && !isVideoUri(uri);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int seed, int lengthCode, short delta, byte xorMask, int offset, Object[] result) {
        // Works in three stages. First a reflective helper, fed lengthCode and the create key,
        // gives the character count. If that helper returns -1, the count is read from a table
        // instead. Then one helper yields the first character, and each later character comes from
        // a table entry relative to the one before it.
        try {
            // state carries data between this method and the first-character helper: the read
            // index (invokeSuspend), the current and previous characters (create and invoke) and
            // the character counter (values).
            StringTableReaderState state = new StringTableReaderState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = MediaUris.create;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthCode;
                    // Each helper Method is resolved once and cached by integer id. The later
                    // index lookup reuses this same id and two-int signature.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1893880554);
                    if (method == null) {
                        // The declaring class comes from ReflectiveLookupCache.values with three
                        // runtime-computed arguments, and the method name comes from buildString;
                        // the method takes two ints.
                        Class target = (Class) ReflectiveLookupCache.values(664 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                24 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        buildString(first, second, (byte) (second - 1), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1893880554, method);
                    }
                    // The call is static, so the receiver is null; the Integer result is the
                    // character count.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int adjust;
                // A count of -1 means the count must come from a table. adjust then becomes 1,
                // which also moves the start index one entry further.
                if (length == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    byte[] table = MediaUris.invokeSuspend;
                    if (table != null) {
                        int count = table.length;
                        byte[] decoded = new byte[count];
                        // Each table byte passes through a second cached one-int helper. The
                        // converted copy matters only through the null check that follows, which
                        // picks the table that supplies the count.
                        for (int index = 0; index < count; index++) {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1439763724);
                                if (method == null) {
                                    Class target = (Class) ReflectiveLookupCache.values(View.resolveSizeAndState(0, 0, 0) + 303,
                                            (char) (51628 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            MotionEvent.axisFromString("") + 19);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildString(first, second, (byte) second, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1439763724, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decoded[index] = converted;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = MediaUris.invokeSuspend;
                        int indexKey = MediaUris.values;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offset;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1893880554);
                            if (method == null) {
                                Class target = (Class) ReflectiveLookupCache.values(664 - Color.argb(0, 0, 0, 0),
                                        (char) Drawable.resolveOpacity(0, 0), 23 - TextUtils.indexOf("", '0', 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                buildString(first, second, (byte) (second - 1), name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1893880554, method);
                            }
                            // The helper maps offset and the values key to the table position that
                            // holds the count.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The count entry is XORed with the fixed 64-bit constant, the XORed
                        // create key is added, and the sum is narrowed to a byte, so counts lie in
                        // -128..127.
                        length = (byte) ((byte) (int) (source[position] ^ 0xd87365a511cbe8d0L)
                                + (int) (MediaUris.create ^ 0xd87365a511cbe8d0L));
                    } else {
                        length = (short) ((short) (int) (invoke[offset + (int) (MediaUris.values ^ 0xd87365a511cbe8d0L)]
                                ^ 0xd87365a511cbe8d0L) + (int) (MediaUris.create ^ 0xd87365a511cbe8d0L));
                    }
                }
                // A count of zero or less skips building, so result[0] becomes the empty string.
                if (length > 0) {
                    // The start index is offset + count - 2 + the XORed values key + adjust, and
                    // the loop reads downward from it. Example: offset 10, count 4, key 5, adjust
                    // 0 gives 17, so entries 17, 16 and 15 supply characters two to four.
                    state.invokeSuspend = offset + length - 2 + (int) (MediaUris.values ^ 0xd87365a511cbe8d0L) + adjust;
                    int builderKey = MediaUris.valueOf;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderKey;
                        args[1] = seed;
                        args[0] = state;
                        // The four-argument helper gets state, seed, the valueOf key and builder.
                        // Its return value is treated as a StringBuilder and receives state.create
                        // as the first character.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(259316430);
                        if (method == null) {
                            int classIndex = 103 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectiveLookupCache.values(classIndex,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    28 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(259316430, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.create);
                    // The first character becomes the previous-character base for the loop.
                    state.invoke = state.create;
                    byte[] table = MediaUris.invokeSuspend;
                    if (table != null) {
                        int count = table.length;
                        byte[] decoded = new byte[count];
                        // This XORed copy only sets useBytes; the loop XORs entries of the
                        // original table itself.
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xd87365a511cbe8d0L);
                        }
                        table = decoded;
                    }
                    int useBytes = table != null ? 1 : 0;
                    state.values = 1;
                    // The counter starts at 1 because the first character is already appended, so
                    // the loop adds count - 1 more.
                    while (state.values < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (MediaUris.invokeSuspend[state.invokeSuspend--] ^ 0xd87365a511cbe8d0L);
                            // Each character is the previous one plus ((entry + delta) ^ xorMask),
                            // narrowed to char. Example: previous 97, entry 3, delta 2, xorMask 1
                            // gives 97 + (5 ^ 1) = 101.
                            state.create = (char) (state.invoke + ((byte) (value + delta) ^ xorMask));
                        } else {
                            short value = (short) (int) (invoke[state.invokeSuspend--] ^ 0xd87365a511cbe8d0L);
                            state.create = (char) (state.invoke + ((short) (value + delta) ^ xorMask));
                        }
                        builder.append(state.create);
                        state.invoke = state.create;
                        state.values++;
                    }
                }
                // The result goes out through the one-element array because the method returns
                // nothing.
                result[0] = builder.toString();
                return;
            }
            // Every stage's failure ends here: the wrapped cause is thrown when present, and the
            // failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a short string from sourceBytes and stores it in result[0].
    private static void buildString(byte offsetSeed, byte valueSeed, byte lengthSeed, Object[] result) {
        // Makes lengthSeed*4 + 1 bytes. The first is 106 - 3*valueSeed, and each later byte adds
        // source[index] to the previous one. index starts at 3 - 2*offsetSeed and is advanced
        // before each read.
        int last = lengthSeed * 4;
        byte[] source = sourceBytes;
        int value = 106 - valueSeed * 3;
        int index = 3 - offsetSeed * 2;
        byte[] chars = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            index++;
            // With lengthSeed 0, as in both calls from decodeString, the loop stops after the
            // first byte and never reads source.
            if (position == last) {
                // The hibyte constructor puts 0 in each char's high byte, so every byte maps to
                // one char in 0..255.
                result[0] = new String(chars, 0);
                return;
            }
            byte next = source[index];
            position++;
            value = next + value;
        }
    }

    /**
     * Returns true only when neither argument is Integer.MIN_VALUE, first is at most 512 and
     * second at most 384. For example (512, 384) is true and (513, 10) is false; negative values
     * other than MIN_VALUE pass.
     */
    public static boolean invoke(int first, int second) {
        return first != Integer.MIN_VALUE && second != Integer.MIN_VALUE && first <= 512 && second <= 384;
    }

    /**
     * T is inferred as an unchecked type at each call and the cast is erased, so any Throwable is
     * thrown unchanged. The RuntimeException return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
