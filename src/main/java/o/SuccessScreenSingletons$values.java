/*
 * Builds a second fixed set of sample inputs for toMutableDateTimeISO.valueOf, with a two-item
 * list in the business slot and null for the message object, unless the flags and
 * release.MediaSessionCompatQueueItem() allow an early exit. invoke(Object, Object) unboxes its
 * arguments and forwards them to invoke(release, int), which gets one name from
 * decodeTextWithShift. That helper reads a params array as offset, length, delta and rotation. It
 * converts the key chars, copies a slice and unmasks it char by char through reflected static
 * methods cached in ReflectiveLookupCache.PlaybackStateCompat. It then rotates the slice, can
 * reverse it, and shifts each char. The static counters and the keys array are shared by all
 * calls.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

final class SuccessScreenSingletons$values extends setProgressDrawableTiled implements setOverscrollHeader {
    public static final SuccessScreenSingletons$values INSTANCE;

    SuccessScreenSingletons$values() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int next = stateB + 23;
        stateA = next % 128;
        int parity = next % 2;
        // obj must be a release and obj2 a Number. A wrong type throws ClassCastException and a
        // null obj2 throws NullPointerException, after stateA has already moved.
        invoke((release) obj, ((Number) obj2).intValue());
        setCertificate values = setCertificate.values;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int after = stateB + 99;
        stateA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return values;
    }

    public final void invoke(release release, int i) {
        // (i & 11) == 2 holds when bit 2 is set and bits 1 and 8 are clear, for example i = 2 or 6
        // but not 3 or 10. Only then can a true MediaSessionCompatQueueItem() end the call early.
        if ((i & 11) == 2) {
            if (release.MediaSessionCompatQueueItem()) {
                release.PlaybackStateCompatCustomAction();
                int next = stateB + 9;
                stateA = next % 128;
                int parity = next % 2;
                return;
            }
            // A false result moves stateB on from stateA modulo 128 and falls through to the full
            // build.
            int next = stateA + 61;
            stateB = next % 128;
            int parity = next % 2;
        }
        // The counter update and setLockMode.invokeSuspend run only when this check is true. The
        // closing setLockMode.MediaDescriptionCompat() call runs on every path that builds.
        if (setLockMode.MediaDescriptionCompat()) {
            int next = stateA + 75;
            stateB = next % 128;
            int parity = next % 2;
            setLockMode.invokeSuspend(1235454527, i, -1, "com.stripe.android.financialconnections.features.success.ComposableSingletons$SuccessScreenKt.lambda-2.<anonymous> (SuccessScreen.kt:278)");
        }
        forOffsetHoursMinutes financialConnectionsSessionManifest = new forOffsetHoursMinutes("My business", setSmoothScrollbarEnabled.invoke(new getWeekOfWeekyear.create[]{getWeekOfWeekyear.create.PAYMENT_METHOD, getWeekOfWeekyear.create.BALANCES, getWeekOfWeekyear.create.OWNERSHIP, getWeekOfWeekyear.create.TRANSACTIONS}), true, false, "");
        List accounts = toMutableDateTimeISO.values(release, 0);
        Object companion = getMonthOfYear.Companion;
        // params is read by position as offset, length, delta and rotation. Mask {0, 1} sends the
        // first char down the mask-0 path and the second down the mask-1 path, and true turns on
        // the reversal step.
        int[] params = {};
        byte[] mask = {0, 1};
        Object[] decoded = new Object[1];
        decodeTextWithShift(params, true, mask, decoded);
        // The decoded text is interned and becomes the second constructor argument, between true
        // and false, followed by "name", three nulls and "url".
        getMonthOfYear getmonthofyear = new getMonthOfYear(true, ((String) decoded[0]).intern(), false, "name", null, null, null, "url");
        int i2 = getTreeDigest.create.write;
        // The two strings, i2 and the literal 2 form the setWeekOfWeekyear.invokeSuspend object
        // that is passed fifth below.
        List invoke = setSmoothScrollbarEnabled.invoke(new String[]{"ConnectedAccount", "BusinessName"});
        // Arguments are positional. The list object sits in the business slot, null is passed
        // eighth, and the singletons go in the order $2, $3, $1, $4 before release and two fixed
        // ints.
        toMutableDateTimeISO.valueOf(financialConnectionsSessionManifest, "", accounts, getmonthofyear, new setWeekOfWeekyear.invokeSuspend(i2, 2, invoke), false, false, null, SuccessScreenSingletons$values$2.INSTANCE, SuccessScreenSingletons$values$3.INSTANCE, SuccessScreenSingletons$values$1.INSTANCE, SuccessScreenSingletons$values$4.INSTANCE, release, 920355384, 54);
        setLockMode.MediaDescriptionCompat();
    }

    // Builds a reflective method name from the lookup table.
    private static void buildLookupNameAlt(byte lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
        // value, last and index are fixed formulas of the three seeds. A lengthSeed of 0 gives
        // last 0, which means a one-byte name.
        int value = 112 - valueSeed;
        byte[] table = LOOKUP_BYTES;
        int last = lengthSeed * 3;
        int index = 5 - indexSeed * 2;
        byte[] bytes = new byte[last + 1];
        int pos;
        // LOOKUP_BYTES is empty but not null, so this branch is not taken and index keeps its
        // start value.
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = index + value;
            index = nextIndex;
        } else {
            pos = 0;
        }
        // pos is compared with last before it advances, so last + 1 bytes are written. Each byte
        // is the running sum of the start value and the table bytes read so far, and with last 0
        // the table is never read.
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], 0) maps each byte to the char with the same low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            byte nextByte = table[index];
            index++;
            value = nextByte + value;
        }
    }

    /**
     * T is erased, so the Throwable is rethrown as it is, checked or not. Callers write throw
     * sneakyThrow(...) so the compiler sees that nothing falls through.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string: converts the key chars, slices them, unmasks, rotates, optionally reverses and shifts.
    private static void decodeTextWithShift(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            // cursor.invoke is the char index. The mask loop advances it only through a reflective
            // call, while the reverse and shift loops advance it directly.
            CharLoopIndex cursor = new CharLoopIndex();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            // When keys is set, each key char goes through a reflected one-int method and the
            // results replace source locally. The keys field itself is not reassigned.
            char[] source = keys;
            if (source != null) {
                int count = source.length;
                char[] converted = new char[count];
                for (int index = 0; index < count; index++) {
                    // counterB is not written in this loop, so every pass sets counterA to the
                    // same value, counterB + 43 modulo 128.
                    int step = counterB + 43;
                    counterA = step % 128;
                    int parity = step % 2;
                    char current = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // The Method is resolved and cached under a fixed key only on a miss. Its
                        // Character result is unboxed into converted.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1563397367);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                    + 76, (char) (26904 - Color.green(0)),
                                    27 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1563397367, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = charValue;
                }
                source = converted;
            }
            char[] chars = new char[length];
            // Copies length chars starting at offset. An offset + length past the end of the
            // source makes arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            // A null mask skips unmasking and leaves the copied slice as it is.
            if (mask != null) {
                char[] unmasked = new char[length];
                cursor.invoke = 0;
                // previous holds the last unmasked char, starting at '\0'. Each call receives it,
                // so the chars must be processed strictly in order.
                char previous = '\0';
                while (cursor.invoke < length) {
                    int position = cursor.invoke;
                    char current = chars[cursor.invoke];
                    char charValue;
                    // mask must be at least length long. A 1 selects the method cached under
                    // 1775548813 and any other value the one under -601661733, and each is called
                    // with the current char and previous.
                    if (mask[cursor.invoke] == 1) {
                        int step = counterB + 93;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1775548813);
                                if (method == null) {
                                    // Resolves the owning class from three computed values, builds
                                    // the name with buildLookupNameAlt and needs a public method
                                    // with two int parameters. Because it is invoked with a null
                                    // receiver, that method must be static.
                                    Class target = (Class) ReflectiveLookupCache.values((byte) KeyEvent.getModifierMetaStateMask()
                                            + 1338, (char) Drawable.resolveOpacity(0, 0),
                                            13 - View.getDefaultSize(0, 0));
                                    byte seed = LOOKUP_BYTES[0];
                                    byte seedCopy = seed;
                                    Object[] name = new Object[1];
                                    // The third seed here is the first seed plus 2, while the
                                    // mask-0 lookup uses plus 3. The two lookups therefore start
                                    // their names from different values.
                                    buildLookupNameAlt(seed, seedCopy, (byte) (seedCopy + 2), name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1775548813, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            unmasked[position] = charValue;
                            int crash = 58 / 0;
                        } else {
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1775548813);
                                if (method == null) {
                                    Class target = (Class) ReflectiveLookupCache.values(1336 - ImageFormat.getBitsPerPixel(0),
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            13 - KeyEvent.normalizeMetaState(0));
                                    byte seed = LOOKUP_BYTES[0];
                                    byte seedCopy = seed;
                                    Object[] name = new Object[1];
                                    buildLookupNameAlt(seed, seedCopy, (byte) (seedCopy + 2), name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1775548813, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            unmasked[position] = charValue;
                        }
                    } else {
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-601661733);
                            if (method == null) {
                                Class target = (Class) ReflectiveLookupCache.values(1572 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (View.getDefaultSize(0, 0) + 21069),
                                        28 - (android.os.Process.myPid() >> 22));
                                byte seed = LOOKUP_BYTES[0];
                                byte seedCopy = seed;
                                Object[] name = new Object[1];
                                buildLookupNameAlt(seed, seedCopy, (byte) (seedCopy + 3), name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-601661733, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[position] = charValue;
                    }
                    // previous is taken from this position's result before the cursor moves, so
                    // the next char is unmasked against it.
                    previous = unmasked[cursor.invoke];
                    // Advances the cursor to the next char.
                    try {
                        // Both arguments are the cursor. Nothing else in this loop changes
                        // cursor.invoke, so the loop ends only if this reflected call moves it
                        // forward.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1694209110);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class target = (Class) ReflectiveLookupCache.values(1617 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    28 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte seed = LOOKUP_BYTES[0];
                            byte seedCopy = seed;
                            Object[] name = new Object[1];
                            buildLookupNameAlt(seed, seedCopy, seedCopy, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1694209110, method);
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
                chars = unmasked;
            }
            // Rotates left by rotation. For length 5 and rotation 2, split is 3: copy[0..1] lands
            // at chars[3..4] and copy[2..4] at chars[0..2], so abcde becomes cdeab. A rotation
            // above length gives a negative split, and arraycopy then throws.
            if (rotation > 0) {
                int step = counterA + 41;
                counterB = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Writes the chars back to front, so cdeab becomes baedc. An empty slice leaves
            // nothing to do.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.invoke = 0;
                while (cursor.invoke < length) {
                    reversed[cursor.invoke] = chars[length - cursor.invoke - 1];
                    cursor.invoke++;
                }
                chars = reversed;
            }
            // On the path that advances the cursor, each char is lowered by params[2], the delta.
            // With delta 3, d (100) becomes a (97).
            if (delta > 0) {
                int step = counterA + 63;
                counterB = step % 128;
                int parity = step % 2;
                cursor.invoke = 0;
                while (cursor.invoke < length) {
                    int innerStep = counterA + 105;
                    counterB = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        chars[cursor.invoke] = (char) (chars[cursor.invoke] + params[5]);
                        cursor.invoke = cursor.invoke;
                        continue;
                    }
                    chars[cursor.invoke] = (char) (chars[cursor.invoke] - params[2]);
                    cursor.invoke++;
                }
            }
            // The result keeps all length chars of the processed slice.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets two key chars. The static initializer runs this before INSTANCE, so decodeTextWithShift
     * finds keys non-null and converts both chars.
     */
    static void initKeys() {
        keys = new char[]{'\ufef7', '\ufea3'};
    }

    private static final byte[] LOOKUP_BYTES = {};
    private static final int LOOKUP_SEED = 51;
    private static char[] keys;
    /**
     * counterA and counterB are used only by decodeTextWithShift and stateA and stateB only by the
     * invoke paths and the static initializer. Each is updated modulo 128.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        INSTANCE = new SuccessScreenSingletons$values();
        // With stateB 1, next is 4, so stateA starts the first call at 4.
        int next = stateB + 3;
        stateA = next % 128;
        int parity = next % 2;
    }
}
