/*
 * Turns a JSON payload into a localToUTC holding client_secret and a second string whose key is
 * built at run time. invokeSuspend delegates to createLocalToUtc, which calls decodeChars to
 * produce that key. decodeChars runs two passes over a char array. Each pass looks up a Method
 * once, keeps it in ReflectiveLookupCache.methodCache under a fixed integer key, and reuses it
 * afterwards. All methods share four static counters kept modulo 128; their parity picks branches.
 * mask must be set by the static initializer before any decoding, because every decoded value is
 * XORed with it.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class FinancialConnectionsSessionJsonParser implements getSegmentsokio {
    private static final byte[] encodedBytes = {};
    private static final int keyOffset = 29;
    /**
     * Part of the XOR key in decodeChars. It is zero until initMask runs, and the static
     * initializer runs initMask first.
     */
    private static long mask = 0L;
    /**
     * The counters A and B are written and read only by decodeChars. C and D are used by the
     * parsing methods and the static initializer, and each update reduces the value modulo 128.
     */
    private static int callIndexA = 0;
    private static int callIndexB = 1;
    private static int callIndexC = 0;
    private static int callIndexD = 1;
    private static final Sentinel sentinel;

    public FinancialConnectionsSessionJsonParser() {
        // default empty constructor
    }

    @Override
    public getDirectoryokio invokeSuspend(JSONObject payload) {
        // A worked trace of the first call after class load, where the static block leaves
        // callIndexD at 7. Here 7 + 109 = 116 gives callIndexC. createLocalToUtc then sets
        // callIndexD from 149 (odd). Back here, 116 + 79 = 195 is odd, so callIndexD becomes 67
        // and the result is returned.
        int idx = callIndexD + 109;
        callIndexC = idx % 128;
        getDirectoryokio directory = (getDirectoryokio) createLocalToUtc(payload);
        int next = callIndexC + 79;
        callIndexD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return directory;
    }

    /**
     * Reads client_secret first, then the string stored under the run-time key, and passes both to
     * localToUTC in that order.
     */
    public localToUTC createLocalToUtc(JSONObject payload) {
        KotlinIntrinsics.values(payload, "");
        String clientSecret = setIndicatorPopupEnabled.create(payload, "client_secret");
        char[] encoded = {'\ub6ab', '\u3859'};
        Object[] out = new Object[1];
        // The key passed to decodeChars is a fixed base minus a platform value shifted right by 16
        // bits. intern() returns the canonical String instance for the decoded name.
        decodeChars(encoded, 36607 - (ViewConfiguration.getKeyRepeatDelay() >> 16), out);
        String second = setIndicatorPopupEnabled.create(payload, ((String) out[0]).intern());
        localToUTC utc = new localToUTC(clientSecret, second);
        int idx = callIndexC + 33;
        callIndexD = idx % 128;
        if (idx % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return utc;
    }

    /**
     * Decodes an obfuscated string with the given key and stores it in out[0].
     */
    private static void decodeChars(char[] chars, int key, Object[] out) {
        try {
            // invoke holds the key for the whole call, and create is the shared index used by both
            // passes.
            KeyedDecodeCursor struct = new KeyedDecodeCursor();
            struct.invoke = key;
            int count = chars.length;
            // buf keeps one long per input char. The first pass fills it, and the second pass
            // narrows each entry to a char.
            long[] buf = new long[count];
            struct.create = 0;
            Throwable failure;
            while (true) {
                // The first pass ends when create reaches the input length. The index is then
                // reset to 0 so the second pass can walk the same positions.
                if (struct.create >= chars.length) {
                    char[] chBytes = new char[count];
                    struct.create = 0;
                    while (true) {
                        if (struct.create >= chars.length) {
                            out[0] = new String(chBytes);
                            return;
                        }
                        int offset = callIndexB + 45;
                        callIndexA = offset % 128;
                        if (offset % 2 != 0) {
                            chBytes[struct.create] = (char) (int) buf[struct.create];
                            try {
                                Object[] args = {struct, struct};
                                Object methodObject = ReflectiveLookupCache.methodCache.get(-309027543);
                                if (methodObject == null) {
                                    methodObject = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getTapTimeout() >> 16) + 1965,
                                            (char) (KeyEvent.getMaxKeyCode() >> 16), Drawable.resolveOpacity(0, 0) + 31))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectiveLookupCache.methodCache.put(-309027543, methodObject);
                                }
                                ((Method) methodObject).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            throw null;
                        }
                        // The cast keeps only the low 16 bits of the long that the first pass
                        // stored.
                        chBytes[struct.create] = (char) (int) buf[struct.create];
                        try {
                            Object[] args = {struct, struct};
                            // The loop never advances struct.create itself. It relies on this
                            // reflected call, which receives the struct twice, to move to the next
                            // position.
                            Object methodObject = ReflectiveLookupCache.methodCache.get(-309027543);
                            if (methodObject == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int first = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1965;
                                char second = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                methodObject = ((Class) ReflectiveLookupCache.values(first, second,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.methodCache.put(-309027543, methodObject);
                            }
                            ((Method) methodObject).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int next = callIndexB + 105;
                callIndexA = next % 128;
                int mod = next % 2;
                int idx = struct.create;
                char ch = chars[struct.create];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = struct;
                    args[1] = struct;
                    // The reflected method takes the char as an int plus the struct twice, and
                    // returns a long.
                    args[0] = (int) ch;
                    Object methodObject = ReflectiveLookupCache.methodCache.get(-1504237777);
                    if (methodObject == null) {
                        Class realClass = (Class) ReflectiveLookupCache.values(Color.argb(0, 0, 0, 0) + 1508,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), 14 - KeyEvent.keyCodeFromString(""));
                        byte first = (byte) (encodedBytes[1] - 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeAscii(first, second, (byte) second, name);
                        methodObject = realClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectiveLookupCache.methodCache.put(-1504237777, methodObject);
                    }
                    // Any failure in lookup or invocation is caught below, ends the loop and is
                    // rethrown after the loop.
                    decoded = (Long) ((Method) methodObject).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Each raw value is XORed with mask combined with a constant, so the output
                // depends on initMask having run.
                buf[idx] = decoded ^ (mask ^ 0xb5bbf1db1dbee253L);
                try {
                    Object[] args = {struct, struct};
                    Object methodObject = ReflectiveLookupCache.methodCache.get(-309027543);
                    if (methodObject == null) {
                        int first = 1965 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char second = (char) TextUtils.getCapsMode("", 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        methodObject = ((Class) ReflectiveLookupCache.values(first, second,
                                32 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.methodCache.put(-309027543, methodObject);
                    }
                    ((Method) methodObject).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // When the reflected call throws, the method's exception arrives wrapped as the cause
            // of another exception. The cause is thrown when present, otherwise the caught
            // throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initMask() {
        mask = 4436194543349224593L;
    }

    static {
        // The mask must be set before anything else in the class can decode.
        initMask();
        sentinel = new Sentinel(null);
        int next = callIndexC + 7;
        callIndexD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds a string from an initial byte value plus running deltas taken from encodedBytes. The
     * array length is 1 - 2 * intKey, the start value is 119 - 4 * offset, and deltas are read
     * from index 4 - 3 * key. With all three arguments 0, the length is 1, and the loop stores the
     * start value and returns without reading any table byte.
     */
    private static void decodeAscii(byte key, short intKey, short offset, Object[] out) {
        byte[] bytes = encodedBytes;
        int index = 4 - key * 3;
        int doubled = intKey * 2;
        int value = 119 - offset * 4;
        byte[] barr = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (bytes == null) {
            int next = index;
            next++;
            position = 0;
            value = index + last;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            barr[position] = (byte) value;
            // The loop stops after writing position last, which equals -2 * intKey. That makes
            // exactly 1 - 2 * intKey stored bytes.
            if (position == last) {
                // String(byte[], int hibyte) forms each char as hibyte in the high 8 bits and the
                // byte in the low 8. A hibyte of 0 maps each byte to the char with the same low 8
                // bits.
                out[0] = new String(barr, 0);
                return;
            }
            position++;
            byte delta = bytes[index];
            index++;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown as if it were unchecked. The
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Its public constructor ignores its argument and only calls the private one.
     */
    static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(setProgressTintList list) {
            this();
        }
    }
}
