/*
 * Adapts a Uri model to an InputStream loader: the text read from the uri is wrapped in a
 * PriceLevelAdapter and handed to an inner loader, which the Factory obtains from its submit
 * argument for the PriceLevelAdapter-to-InputStream pair. Both buildForUri and acceptsUri reach a
 * Uri accessor by reflection. decodeChars rebuilds a class name and a method name from char
 * arrays, and the method is then invoked on the model with no arguments. acceptsUri tests the
 * accessor's result against the http/https set. decodeChars runs a per-character loop through
 * helper methods resolved by ReflectiveLookupCache and cached in its PlaybackStateCompat map, and
 * decodeName builds those helper names from encodedBytes. Every exception, checked or not, is
 * rethrown unchanged through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UrlUriLoader implements isShutdown {
    /**
     * Set.contains compares with equals, so only these two exact lowercase Strings match; "HTTP"
     * or a non-String result does not.
     */
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "http", "https")));
    /**
     * Performs the actual load; assigned once in the constructor.
     */
    private final isShutdown<PriceLevelAdapter, InputStream> loader;
    /**
     * xorChar, xorLong and xorInt are mixed into every decoded character. They are assigned only
     * in initXorKeys, which the static block runs when the class loads, before any decoding can
     * happen.
     */
    private static char xorChar;
    private static long xorLong;
    private static int xorInt;
    /**
     * Source of the per-step byte increments that decodeName adds to the running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int decodeShift = 47;

    static {
        initXorKeys();
    }

    /**
     * Builds a UrlUriLoader around the loader that multiFactory.invokeSuspend returns for
     * PriceLevelAdapter to InputStream.
     */
    public static class Factory implements invokeAll<Uri, InputStream> {
        @Override
        public isShutdown<Uri, InputStream> create(submit multiFactory) {
            return new UrlUriLoader(multiFactory.invokeSuspend(PriceLevelAdapter.class, InputStream.class));
        }
    }

    public UrlUriLoader(isShutdown<PriceLevelAdapter, InputStream> loader) {
        this.loader = loader;
    }

    /**
     * Generic entry point. The model is cast to Uri, so any other type throws ClassCastException.
     */
    @Override
    public isShutdown.invokeSuspend values(Object model, int width, int height, center options) {
        return buildForUri((Uri) model, width, height, options);
    }

    /**
     * Same cast as the loading entry point, delegating to acceptsUri.
     */
    @Override
    public boolean values(Object model) {
        return acceptsUri((Uri) model);
    }

    /**
     * Resolves the Uri's class and a no-argument accessor by name and invokes it on the model to
     * get the url text. It then delegates the load of a PriceLevelAdapter built from that text,
     * passing through the same width, height and options.
     */
    public isShutdown.invokeSuspend<InputStream> buildForUri(Uri model, int width, int height,
                                                             center options) {
        try {
            isShutdown<PriceLevelAdapter, InputStream> loader = this.loader;
            String url;
            try {
                // The accessor on the URI is looked up reflectively through decoded names.
                char[] tableSeed = {};
                char[] keySeed = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The sign of elapsedRealtimeNanos (-1, 0 or 1) is added to a fixed base, so the
                // key mask depends on the clock reading. The table offset is derived the same way
                // from the packed position of child 0 in group 0.
                char keyMask = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 45040);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int tableOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 316822761;
                char[] encoded = {};
                Object[] className = new Object[1];
                decodeChars(tableSeed, keySeed, keyMask, tableOffset, encoded, className);
                Class<?> uriClass = Class.forName((String) className[0]);
                char[] methodTableSeed = {};
                char[] methodKeySeed = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char methodKeyMask = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                int methodTableOffset = KeyEvent.getMaxKeyCode() >> 16;
                char[] methodEncoded = {};
                Object[] methodName = new Object[1];
                decodeChars(methodTableSeed, methodKeySeed, methodKeyMask, methodTableOffset, methodEncoded, methodName);
                url = (String) uriClass.getMethod((String) methodName[0], null).invoke(model, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return loader.values(new PriceLevelAdapter(url), width, height, options);
        } catch ( Throwable throwable ) {
            // Rethrows the original Throwable, checked or not, without wrapping it in a
            // RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses the same reflective lookup as buildForUri, with a key mask and table offset derived
     * from other platform calls. The accessor's result is then tested for membership in SCHEMES,
     * so a null result gives false.
     */
    public boolean acceptsUri(Uri model) {
        try {
            Set<String> schemes = SCHEMES;
            Object obj;
            try {
                char[] tableSeed = {};
                char[] keySeed = {};
                char keyMask = (char) (45040 - TextUtils.lastIndexOf("", '0', 0));
                int tableOffset = -316822762 - Color.blue(0);
                char[] encoded = {};
                Object[] className = new Object[1];
                decodeChars(tableSeed, keySeed, keyMask, tableOffset, encoded, className);
                Class<?> uriClass = Class.forName((String) className[0]);
                char[] methodTableSeed = {};
                char[] methodKeySeed = {};
                char methodKeyMask = (char) View.getDefaultSize(0, 0);
                int methodTableOffset = View.combineMeasuredStates(0, 0) - 886796299;
                char[] methodEncoded = {};
                Object[] methodName = new Object[1];
                decodeChars(methodTableSeed, methodKeySeed, methodKeyMask, methodTableOffset, methodEncoded, methodName);
                obj = uriClass.getMethod((String) methodName[0], null).invoke(model, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return schemes.contains(obj);
        } catch ( Throwable throwable ) {
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an obfuscated string into output[0] with the help of reflectively resolved methods.
    private static void decodeChars(char[] tableSeed, char[] keySeed, char keyMask, int tableOffset,
                                    char[] encoded, Object[] output) {
        try {
            // The cursor holds the loop position in invokeSuspend and a working char in invoke. It
            // is passed to the reflective helpers so they can read and update it.
            CharIndexCursor state = new CharIndexCursor();
            int keyLength = keySeed.length;
            char[] key = new char[keyLength];
            int tableLength = tableSeed.length;
            char[] table = new char[tableLength];
            System.arraycopy(keySeed, 0, key, 0, keyLength);
            System.arraycopy(tableSeed, 0, table, 0, tableLength);
            // Only the copies are changed, so the caller's seed arrays keep their contents. key[0]
            // is XORed with the mask and table[2] is shifted by the offset before the loop.
            key[0] ^= keyMask;
            table[2] += (char) tableOffset;
            int resultLength = encoded.length;
            char[] res = new char[resultLength];
            state.invokeSuspend = 0;
            // Produces one output char per encoded char. Each pass gets a table index and a key
            // index from two helpers, calls a third helper with the cursor, and takes the next
            // char from a fourth.
            while (state.invokeSuspend < resultLength) {
                int tableIndex;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // Helper Methods are cached in ReflectiveLookupCache.PlaybackStateCompat under
                    // fixed integer ids, so the class lookup and name building run only on the
                    // first miss for each id.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-266178177);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(131 - View.MeasureSpec.getMode(0),
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getTouchSlop() >> 8) + 19)).getMethod("", Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-266178177, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] keyArgs = {state};
                    Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-1004295071);
                    if (keyMethod == null) {
                        int classId = TextUtils.getTrimmedLength("") + 1187;
                        char classMask = (char) (AndroidCharacter.getMirror('0') - 48);
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helperClass = (Class) ReflectiveLookupCache.values(classId, classMask,
                                27 - (quartSecDegrees > 0.0 ? 1
                                : quartSecDegrees == 0.0 ? 0 : -1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x37), zero, name);
                        keyMethod = helperClass.getMethod((String) name[0], Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1004295071, keyMethod);
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position modulo 4 selects the key slot, so the key must hold at least four
                // chars.
                int mixedKey = key[state.invokeSuspend % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixedKey;
                    args[0] = state;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1698453740);
                    if (method == null) {
                        Class helperClass = (Class) ReflectiveLookupCache.values(View.resolveSize(0, 0) + 847,
                                (char) (10020 - Gravity.getAbsoluteGravity(0, 0)),
                                27 - KeyEvent.keyCodeFromString(""));
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, seed, (byte) seed, name);
                        method = helperClass.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1698453740, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedTable = key[keyIndex] * 32718;
                char nextTableChar = table[tableIndex];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = mixedTable;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(577561178);
                    if (method == null) {
                        Class helperClass = (Class) ReflectiveLookupCache.values(1291 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (TextUtils.indexOf("", '0') + 1),
                                46 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x36), zero, name);
                        method = helperClass.getMethod((String) name[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(577561178, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The helper's char replaces table[keyIndex], and key[keyIndex] takes the cursor's
                // invoke value. Both feed later passes, so each output char depends on what
                // earlier passes left behind.
                table[keyIndex] = nextChar;
                key[keyIndex] = state.invoke;
                int position = state.invokeSuspend;
                char encodedChar = encoded[state.invokeSuspend];
                // Each output char is key[keyIndex] XORed with the encoded char and with the three
                // static keys, each first XORed with the same 64-bit constant, then cut to 16
                // bits.
                res[position] = (char) (int) (key[keyIndex] ^ encodedChar ^ (xorLong ^ 0xb0ccbd616d0745b4L)
                        ^ (int) (xorInt ^ 0xb0ccbd616d0745b4L) ^ (char) (int) (xorChar ^ 0xb0ccbd616d0745b4L));
                state.invokeSuspend++;
            }
            // The one-element array lets this void method hand the built String back to its
            // caller.
            output[0] = new String(res);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Must run before any decoding because decodeChars reads these fields; the static block calls
     * it at class load.
     */
    static void initXorKeys() {
        xorLong = -5706978401646590540L;
        xorInt = 1829193140;
        xorChar = '\u2f9a';
    }

    // Rebuilds a method name from encodedBytes into output[0].
    private static void decodeName(short indexSeed, short valueSeed, byte lengthSeed, Object[] output) {
        // The first char is 122 minus valueSeed. Each later char adds the next byte of
        // encodedBytes, read from index indexSeed*2+4 onward. The name has lengthSeed*4+1 chars,
        // so lengthSeed 1 gives five.
        int value = 122 - valueSeed;
        int lastIndex = lengthSeed * 4;
        byte[] source = encodedBytes;
        int index = indexSeed * 2 + 4;
        byte[] chars = new byte[lastIndex + 1];
        int position;
        if (source == null) {
            int next = index;
            next++;
            position = 0;
            value = index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == lastIndex) {
                // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into the
                // char with the same low 8 bits, a value from 0 to 255.
                output[0] = new String(chars, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            value = delta + value;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as it is even when checked. The
     * declared RuntimeException return only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
