/*
 * Builds a fixed set of sample inputs and passes them to toMutableDateTimeISO.valueOf, unless the
 * flags and release.MediaSessionCompatQueueItem() allow the work to be skipped. invoke(Object,
 * Object) unboxes its arguments and forwards them to invoke(release, int), which gets one name
 * from decodeText. decodeText runs each char pair through a static method that it finds by
 * reflection, names through buildLookupName and caches in
 * ReflectiveLookupCache.PlaybackStateCompat. The static counters and the four key chars are shared
 * by all calls, and the static initializer sets the keys before INSTANCE is created.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

final class SuccessScreenSingletons$create extends setProgressDrawableTiled implements setOverscrollHeader {
    public static final SuccessScreenSingletons$create INSTANCE;

    SuccessScreenSingletons$create() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Moves stateA on from stateB modulo 128. For example, a stateB of 123 gives next 206, so
        // stateA becomes 78 and parity is 0.
        int next = stateB + 83;
        stateA = next % 128;
        int parity = next % 2;
        invoke((release) obj, ((Number) obj2).intValue());
        setCertificate values = setCertificate.values;
        if (parity != 0) {
            int crash = 7 / 0;
        }
        return values;
    }

    public final void invoke(release release, int i) {
        // Mask 11 keeps bits 1, 2 and 8. The test passes only when bit 2 is set and bits 1 and 8
        // are clear, so i = 2 or 6 passes and i = 3 or 10 does not.
        if ((i & 11) == 2) {
            int next = stateB + 113;
            stateA = next % 128;
            int parity = next % 2;
            // Only then can a true result skip the build:
            // release.PlaybackStateCompatCustomAction() is called and the method returns.
            // Otherwise control falls through to the full build.
            if (release.MediaSessionCompatQueueItem()) {
                release.PlaybackStateCompatCustomAction();
                int after = stateA + 103;
                stateB = after % 128;
                int afterParity = after % 2;
                return;
            }
        }
        // setLockMode.invokeSuspend runs only when this check is true, but the
        // setLockMode.MediaDescriptionCompat() call at the end runs on every path that builds.
        if (setLockMode.MediaDescriptionCompat()) {
            setLockMode.invokeSuspend(1620661549, i, -1, "com.stripe.android.financialconnections.features.success.ComposableSingletons$SuccessScreenKt.lambda-3.<anonymous> (SuccessScreen.kt:323)");
        }
        forOffsetHoursMinutes financialConnectionsSessionManifest = new forOffsetHoursMinutes("My business", setSmoothScrollbarEnabled.invoke(new getWeekOfWeekyear.create[]{getWeekOfWeekyear.create.PAYMENT_METHOD, getWeekOfWeekyear.create.BALANCES, getWeekOfWeekyear.create.OWNERSHIP, getWeekOfWeekyear.create.TRANSACTIONS}), true, false, "");
        List accounts = toMutableDateTimeISO.values(release, 0);
        Object companion = getMonthOfYear.Companion;
        char[] encoded = {'\ub81e', '\u75c3'};
        // decodeText keeps this many chars of its result. With two encoded chars, any value above
        // 2 makes its final String constructor throw. The shift keeps only the top byte of the
        // maximum drawing cache size.
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
        Object[] decoded = new Object[1];
        decodeText(encoded, length, decoded);
        getMonthOfYear getmonthofyear = new getMonthOfYear(true, ((String) decoded[0]).intern(), false, "name", null, null, null, "url");
        setWeekOfWeekyear business = new setWeekOfWeekyear.create("Hola");
        int i2 = getTreeDigest.create.values;
        List values = setSmoothScrollbarEnabled.values("Random Business");
        // Arguments are positional: manifest, empty string, accounts, getMonthOfYear, business,
        // two false flags, the invokeSuspend object, the singletons $2, $3, $4 and $1, then
        // release and two fixed ints.
        toMutableDateTimeISO.valueOf(financialConnectionsSessionManifest, "", accounts, getmonthofyear, business, false, false, new setWeekOfWeekyear.invokeSuspend(i2, 1, values), SuccessScreenSingletons$create$2.INSTANCE, SuccessScreenSingletons$create$3.INSTANCE, SuccessScreenSingletons$create$4.INSTANCE, SuccessScreenSingletons$create$1.INSTANCE, release, 924549688, 54);
        setLockMode.MediaDescriptionCompat();
    }

    // Builds a reflective method name from the lookup table.
    private static void buildLookupName(short valueSeed, int indexSeed, byte lengthSeed, Object[] out) {
        int last = lengthSeed * 2;
        byte[] table = LOOKUP_BYTES;
        int value = valueSeed * 2 + 105;
        int index = 4 - indexSeed * 4;
        byte[] bytes = new byte[last + 1];
        int pos;
        if (table == null) {
            value += last;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass stores the low byte of value and stops once pos reaches last; otherwise it
        // adds the next table byte. LOOKUP_BYTES is empty but not null, and with last 0 the loop
        // returns after one byte without reading it.
        while (true) {
            bytes[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
            pos = nextPos;
        }
    }

    /**
     * T is erased, so the cast checks nothing and the Throwable leaves unwrapped even when it is
     * checked. Callers write throw sneakyThrow(...) so the compiler sees that nothing falls
     * through.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string two chars at a time, running 16 cipher rounds per pair.
    private static void decodeText(char[] encoded, int length, Object[] out) {
        try {
            // cursor.invoke indexes the current pair. The loop moves it only through the
            // reflective call after each pair, so the loop ends only if that call advances it.
            CharPairDecodeCursor cursor = new CharPairDecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.invoke = 0;
            char[] pair = new char[2];
            // Pairs take encoded[i] and encoded[i + 1], so the input needs an even length.
            while (cursor.invoke < encoded.length) {
                int step = counterA + 3;
                counterB = step % 128;
                if (step % 2 == 0) {
                    pair[1] = encoded[cursor.invoke];
                    pair[0] = encoded[cursor.invoke % 1];
                } else {
                    pair[0] = encoded[cursor.invoke];
                    pair[1] = encoded[cursor.invoke + 1];
                }
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. It is 17721
                // after the first round and -22782 after the second, so each round mixes in a
                // different value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // counterB is fixed within a pair, so every round sets counterA to counterB +
                    // 31 modulo 128. The next pair's step is then counterB + 34.
                    int roundStep = counterB + 31;
                    counterA = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = pair[1];
                    char left = pair[0];
                    // + binds tighter than ^, so this is (left + sum) XOR ((left << 4) + k), where
                    // k is the low 16 bits of keyC XOR the constant.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x724bc21acd276b1bL);
                    int shifted = left >>> 5;
                    char first;
                    try {
                        Object[] args = {(int) right, mixed, shifted, (int) keyA};
                        // Both half-rounds share this cache key. The class lookup, name building
                        // and getMethod run only on a cache miss, and later calls reuse the stored
                        // Method.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                        if (method == null) {
                            // Color.green(0) is 0 and PointF.length(0, 0) is 0.0, so the class is
                            // requested with 253 and 39 around a char made from the thread id
                            // shifted right by 22.
                            int classIndex = 253 - Color.green(0);
                            char classKey = (char) (android.os.Process.myTid() >> 22);
                            float distance = PointF.length(0.0F, 0.0F);
                            Class target = (Class) ReflectiveLookupCache.values(classIndex, classKey,
                                    (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 39);
                            byte seed = (byte) 0;
                            byte seedCopy = seed;
                            Object[] name = new Object[1];
                            buildLookupName(seed, seedCopy, seedCopy, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                        }
                        first = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Exceptions from the target arrive wrapped in InvocationTargetException,
                        // so the cause is rethrown. Lookup errors that have no cause are rethrown
                        // as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new right half feeds the second half-round, which mixes it with keyB and
                    // keyD and replaces the left half. Each round therefore updates both chars in
                    // turn.
                    pair[1] = first;
                    char left2 = pair[0];
                    int mixed2 = first + sum ^ (first << 4) + (char) (int) (keyB ^ 0x724bc21acd276b1bL);
                    int shifted2 = first >>> 5;
                    char second;
                    try {
                        Object[] args = {(int) left2, mixed2, shifted2, (int) keyD};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                        if (method == null) {
                            Class target = (Class) ReflectiveLookupCache.values(253 - Color.alpha(0),
                                    (char) TextUtils.indexOf("", "", 0, 0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 39);
                            byte seed = (byte) 0;
                            byte seedCopy = seed;
                            Object[] name = new Object[1];
                            buildLookupName(seed, seedCopy, seedCopy, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                        }
                        second = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = second;
                    sum -= 40503;
                }
                decoded[cursor.invoke] = pair[0];
                decoded[cursor.invoke + 1] = pair[1];
                // Advances the cursor to the next pair.
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1961571723);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(View.resolveSizeAndState(0, 0, 0) + 76,
                                (char) (26903 - TextUtils.indexOf("", '0', 0, 0)), Color.alpha(0) + 27))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1961571723, method);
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
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before decodeText reads the keys, since both half-rounds depend on them. The static
     * initializer calls it ahead of INSTANCE.
     */
    static void initKeys() {
        keyB = '\ue835';
        keyD = '\u934d';
        keyC = '\u3569';
        keyA = '\u6426';
    }

    private static final byte[] LOOKUP_BYTES = {};
    private static final int LOOKUP_SEED = 121;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int stateA;
    private static int stateB;
    private static int counterA;
    private static int counterB;

    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        INSTANCE = new SuccessScreenSingletons$create();
        // With stateA 0, next is 123. stateB becomes 123, and because the value is odd the branch
        // is skipped.
        int next = stateA + 123;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
