/*
 * Holds device details for an error report and writes them to a stream as named fields. The
 * constructor takes tags, the jailbreak flag, extra info, locale and memory from its caller. It
 * reads manufacturer, model and OS version from the context, fixes the OS name, and stores a
 * string-valued copy of the runtime versions. toStream surrounds writeFields with two stream
 * calls, and writeFields emits each field by name, building one field name at runtime through
 * decodeChars. Model reads and the runtime-version copy both go through dispatch, and the
 * accessors also step shared static counters that carry no device data.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BugsnagDevice implements geocode.valueOf {
    /**
     * Source table for decodeBytes, which reads its byte deltas starting at offset start*4+4.
     */
    private static final byte[] ENCODED_BYTES = {};
    private static final int KEY_LENGTH;
    /**
     * Each counter is only ever set to (counter + positive constant) % 128, starting from 0 or 1,
     * so it stays within 0..127.
     */
    private static int decodeCursorA;
    private static int decodeCursorB;
    /**
     * Same scheme as the decode counters; the getters, dispatch targets and toStream step these
     * two on each call.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Combined with a second constant in decodeChars to form the mask applied to every mixed
     * value.
     */
    private static long xorKey;
    private String[] tags;
    private Boolean jailbroken;
    private String extraInfo;
    private String locale;
    private Long totalMemory;
    private String manufacturer;
    private String model;
    private String osName;
    private String osVersion;
    private Map<String, Object> runtimeVersions;

    static {
        KEY_LENGTH = 108;
        decodeCursorA = 0;
        decodeCursorB = 1;
        cursorA = 0;
        cursorB = 1;
        xorKey = -2565883070788547420L;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeChars(char[] chars, int seed, Object[] out) {
        // Works in two passes over chars. The first pass maps each char through the cached mix
        // method and stores the masked long in mixed. The second pass narrows each long back to a
        // char. After every element, the cached advance method is invoked with the state. Neither
        // loop changes state.index itself, so each loop ends only when that call brings it to
        // chars.length.
        try {
            CipherState state = new CipherState();
            state.seed = seed;
            int length = chars.length;
            long[] mixed = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            // out is a one-slot holder, and the result is passed back through
                            // out[0] instead of a return value.
                            out[0] = new String(decoded);
                            return;
                        }
                        int step = decodeCursorB + 43;
                        decodeCursorA = step % 128;
                        if (step % 2 != 0) {
                            decoded[state.index] = (char) (int) mixed[state.index];
                            try {
                                Object[] advanceArgs = {state, state};
                                // Each reflective Method is looked up once and then kept in
                                // ReflectionCache.cache under a fixed integer key, so later calls
                                // skip the class resolution and lookup.
                                Object advance = ReflectionCache.cache.get(-309027543);
                                if (advance == null) {
                                    advance = ((Class) ReflectionCache.resolveClass((byte) KeyEvent.getModifierMetaStateMask() + 1966,
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 31))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-309027543, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable thrown) {
                                // A failed invocation leaves both loops, and the error handling
                                // after them takes over.
                                error = thrown;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        decoded[state.index] = (char) (int) mixed[state.index];
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advance = ReflectionCache.cache.get(-309027543);
                            if (advance == null) {
                                int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1965;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                advance = ((Class) ReflectionCache.resolveClass(classId,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 30))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-309027543, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeCursorA + 103;
                decodeCursorB = step % 128;
                int parity = step % 2;
                int index = state.index;
                char c = chars[state.index];
                long value;
                try {
                    // The arguments are the char widened to int, then the same state object twice,
                    // and the call returns a boxed Long.
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = state;
                    mixArgs[1] = state;
                    mixArgs[0] = (int) c;
                    Object mix = ReflectionCache.cache.get(-1504237777);
                    if (mix == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class mixClass = (Class) ReflectionCache.resolveClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 1508, (char) (android.os.Process.myTid() >> 22),
                                14 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        // The mix method's name is produced by decodeBytes before the lookup, and
                        // only on the first call, because afterwards the cached Method is reused.
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                        mix = mixClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-1504237777, mix);
                    }
                    value = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The mask is recomputed for every element but is the same each time, because both
                // operands are fixed during the loop.
                mixed[index] = value ^ (xorKey ^ 0xb5bbf1db1dbee253L);
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = ReflectionCache.cache.get(-309027543);
                    if (advance == null) {
                        advance = ((Class) ReflectionCache.resolveClass(1965 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                31 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-309027543, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target, so the wrapped cause is thrown
            // when there is one, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // Any throwable, checked or unchecked, leaves the method unchanged through rethrow.
            throw rethrow(failure);
        }
    }

    /**
     * Throws its argument after an unchecked cast to T, so checked exceptions escape without a
     * throws clause. The RuntimeException return type only lets callers write throw rethrow(...),
     * because the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds count*3+1 bytes. The first byte is 119 - 2*base, and each later byte adds the next
     * delta read from the table, starting at index start*4+4.
     */
    private static void decodeBytes(int count, short base, byte start, Object[] out) {
        int value = 119 - (base * 2);
        int last = count * 3;
        byte[] source = ENCODED_BYTES;
        int position = start * 4 + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value += last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The deprecated new String(bytes, hibyte) constructor with a high byte of 0 turns
                // each byte into exactly one char.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            value += delta;
            position++;
        }
    }

    /**
     * dispatch reaches this when its selector sum is not 1, and it returns the model of the
     * instance in args[0].
     */
    private static Object modelOf(Object[] args) {
        BugsnagDevice self = (BugsnagDevice) args[0];
        int step = cursorA + 105;
        cursorB = step % 128;
        int parity = step % 2;
        String result = self.model;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public final String[] getTags() {
        int base = cursorA;
        int step = base + 107;
        cursorB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String[] result = this.tags;
        base += 25;
        cursorB = base % 128;
        return result;
    }

    public final Boolean getJailbroken() {
        int step = cursorB + 81;
        int next = cursorA = step % 128;
        Boolean result = this.jailbroken;
        int after = next + 85;
        cursorB = after % 128;
        return result;
    }

    public final String getExtraInfo() {
        int step = cursorA + 81;
        int next = cursorB = step % 128;
        String result = this.extraInfo;
        int after = next + 99;
        cursorA = after % 128;
        if (after % 2 != 0) {
            int fault = 59 / 0;
        }
        return result;
    }

    public final String getLocale() {
        int step = cursorB + 3;
        int next = step % 128;
        cursorA = next;
        String result;
        if (step % 2 != 0) {
            result = this.locale;
            int fault = 90 / 0;
        } else {
            result = this.locale;
        }
        next += 15;
        cursorB = next % 128;
        return result;
    }

    public final Long getTotalMemory() {
        int step = cursorB + 111;
        int next = cursorA = step % 128;
        Long result = this.totalMemory;
        int after = next + 115;
        cursorB = after % 128;
        return result;
    }

    /**
     * cursorA is written twice from the same base, so only (base + 31) % 128 remains after the
     * call.
     */
    public final String getManufacturer() {
        int base = cursorB;
        int step = base + 53;
        cursorA = step % 128;
        String result = this.manufacturer;
        int after = base + 31;
        cursorA = after % 128;
        return result;
    }

    // The arithmetic reduces to selector + complement; a sum of 1 selects the map copy.
    public static Object dispatch(Object[] args, int selector, int complement, int hash) {
        // As a worked case, the constructor and copyRuntimeVersions pass -995780802 and 995780803,
        // which sum to 1 and select copyToStringMap. getModel passes 1742702944 and -1742702944,
        // which sum to 0 and select modelOf. Each caller passes its own identity hash as hash.
        int notSelector = ~selector;
        int notComplement = ~complement;
        return selector * 284 + complement * -282 + (~(notSelector | complement) | ~(notSelector | hash)) * -283
                + ~(selector | notComplement) * 283 + ~(notSelector | notComplement | hash) * 283 != 1
                ? modelOf(args) : copyToStringMap(args);
    }

    public BugsnagDevice(GeoApiContext context, String[] tags, Boolean jailbroken, String extraInfo, String locale, Long totalMemory, Map<String, Object> runtimeVersions) {
        KotlinIntrinsics.invokeSuspend(context, "");
        this.tags = tags;
        this.jailbroken = jailbroken;
        this.extraInfo = extraInfo;
        this.locale = locale;
        this.totalMemory = totalMemory;
        // Manufacturer, model and OS version are read from the context once, here, and no setter
        // later refreshes them.
        this.manufacturer = context.valueOf();
        this.model = context.invoke();
        // osName is the same constant for every instance, whatever the context holds.
        this.osName = "android";
        this.osVersion = context.create();
        // The caller's map is not kept. The field holds a new map with the same keys and
        // toString() values, or null when the argument is null.
        this.runtimeVersions = (Map) dispatch(new Object[]{this, runtimeVersions}, -995780802, 995780803, System.identityHashCode(this));
    }

    public final String getOsName() {
        int base = cursorA;
        int step = base + 83;
        cursorB = step % 128;
        String result = this.osName;
        int after = base + 99;
        cursorB = after % 128;
        return result;
    }

    public final String getOsVersion() {
        int step = cursorB + 49;
        int next = cursorA = step % 128;
        String result = this.osVersion;
        int after = next + 37;
        cursorB = after % 128;
        return result;
    }

    public final Map<String, Object> getRuntimeVersions() {
        int step = cursorA + 113;
        int next = cursorB = step % 128;
        Map<String, Object> result = this.runtimeVersions;
        int after = next + 75;
        cursorA = after % 128;
        return result;
    }

    @Override // o.geocode.valueOf
    public void toStream(geocode stream) {
        // stream.valueOf() runs before the fields and stream.values() runs after them, so
        // writeFields output always lies between the two calls. Any throwable, including an
        // IOException from writeFields, is rethrown unchecked.
        try {
            int step = cursorB + 23;
            cursorA = step % 128;
            KotlinIntrinsics.invokeSuspend(stream, "");
            stream.valueOf();
            writeFields(stream);
            stream.values();
            int after = cursorA + 39;
            cursorB = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * Writes every field under its own name in a fixed order. tags and runtimeVersions go through
     * the untyped invoke, the string fields through create, and totalMemory as a Number.
     */
    public void writeFields(geocode stream) throws IOException {
        int step = cursorA + 13;
        cursorB = step % 128;
        int parity = step % 2;
        KotlinIntrinsics.invokeSuspend(stream, "");
        stream.values("").invoke(this.tags);
        ((GeocodingApiResponse) stream.values("jailbroken")).invoke(this.jailbroken);
        char[] encodedKey = {'\u2e9e', '\u18f2'};
        // TextUtils.indexOf returns -1 when the char is not found, which is always the case in an
        // empty string, so the seed is -1 + 13922 = 13921.
        int keySeed = TextUtils.indexOf("", '0', 0) + 13922;
        Object[] decoded = new Object[1];
        // The extraInfo field name is rebuilt by decodeChars on every call and interned before it
        // is passed to the stream.
        decodeChars(encodedKey, keySeed, decoded);
        ((GeocodingApiResponse) stream.values(((String) decoded[0]).intern())).create(this.extraInfo);
        ((GeocodingApiResponse) stream.values("locale")).create(this.locale);
        ((GeocodingApiResponse) stream.values("manufacturer")).create(this.manufacturer);
        ((GeocodingApiResponse) stream.values("model")).create(this.model);
        ((GeocodingApiResponse) stream.values("osName")).create(this.osName);
        ((GeocodingApiResponse) stream.values("osVersion")).create(this.osVersion);
        stream.values("runtimeVersions").invoke(this.runtimeVersions);
        ((GeocodingApiResponse) stream.values("totalMemory")).values((Number) this.totalMemory);
        int after = cursorA + 71;
        cursorB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Copies args[1] into a LinkedHashMap, which keeps the source's iteration order. Keys are kept
     * as they are, and each value is stored as its toString(), so a null value in the source
     * throws NullPointerException. A null map yields null.
     */
    private static Object copyToStringMap(Object[] args) {
        BugsnagDevice self = (BugsnagDevice) args[0];
        Map map = (Map) args[1];
        Map copy;
        if (map != null) {
            copy = (Map) new LinkedHashMap<>();
            Iterator iterator = ((Iterable) map.entrySet()).iterator();
            int step = cursorB + 41;
            cursorA = step % 128;
            while (iterator.hasNext()) {
                int loopStep = cursorB + 95;
                cursorA = loopStep % 128;
                Map.Entry entry = (Map.Entry) iterator.next();
                copy.put(entry.getKey(), entry.getValue().toString());
            }
        } else {
            int step = cursorA + 75;
            cursorB = step % 128;
            copy = null;
        }
        return copy;
    }

    public final String getModel() {
        // The selector and complement sum to 0, so dispatch returns modelOf's result for this
        // instance.
        return (String) dispatch(new Object[]{this}, 1742702944, -1742702944, System.identityHashCode(this));
    }

    private final Map<String, Object> copyRuntimeVersions(Map<String, Object> map) {
        // Takes the same arguments as the constructor's call, so it returns the string-valued
        // copy, or null for a null map.
        return (Map) dispatch(new Object[]{this, map}, -995780802, 995780803, System.identityHashCode(this));
    }
}
