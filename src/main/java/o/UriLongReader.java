/*
 * Reads a Long from a Uri by calling, through reflection, a method on the uri that takes one
 * String argument. The class and method names are built at runtime by decodeString. decodeString
 * maps charTable through a reflectively found static method, gets an int from a second one applied
 * to seed, and turns a reversed input array into characters through the mapped table. The Method
 * objects it needs are kept in ReflectionCache.methodCache under fixed int keys, so each is looked
 * up once. Failures are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package o;

import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class UriLongReader {
    /**
     * dataBytes feeds decodeLiteral. charTable is the lookup table that decodeString copies and
     * maps; it is not written here.
     */
    private static final byte[] dataBytes = {}; private static final int dataOffset = 133; private static char[] charTable = {};
    /**
     * Passed to the reflective int method in decodeString, which gives the value subtracted from
     * every decoded character.
     */
    private static int seed = -767117907;
    /**
     * These two flags choose decodeString's input: the byte array when useBytes is set, otherwise
     * the char array when useChars is set, otherwise the int array.
     */
    private static boolean useChars = true; private static boolean useBytes = true;

    // Looks the key up on the uri reflectively and parses the result as a Long; null if there is none.
    public static Long readUriLong(Uri uri, String key) {
        try {
            String value;
            try {
                Object[] args = {key};
                byte[] classNameBytes = {};
                Object[] className = new Object[1];
                // The offset argument is 127 plus the result of a View call. The decoded class
                // name comes back through className[0].
                decodeString(null, classNameBytes, null, View.getDefaultSize(0, 0) + 127, className);
                Class<?> cls = Class.forName((String) className[0]);
                byte[] methodNameBytes = {};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                Object[] methodName = new Object[1];
                // The offset here is 127 plus the sign (-1, 0 or 1) of a float result.
                decodeString(null, methodNameBytes, null, (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 127, methodName);
                value = (String) cls.getMethod((String) methodName[0], String.class).invoke(uri, args);
            } catch (Throwable th) {
                // Method.invoke wraps anything the invoked method throws, so the cause is rethrown
                // to surface the original exception rather than the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A null value means no result, so the method returns null. A non-numeric value makes
            // parseLong throw NumberFormatException, which the outer catch passes on unchanged.
            if (value != null) {
                return Long.parseLong(value);
            }
            return null;
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(th);
        }
    }

    private static void decodeString(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // A null table skips the mapping step, and the original reference is used as it
                // is.
                if (table != null) {
                    int length = table.length;
                    // Each call maps the table into a fresh array, so charTable keeps its original
                    // contents between calls.
                    char[] mappedTable = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            // The first call loads and stores the Method, and later characters and
                            // calls reuse it from the cache.
                            Object method = ReflectionCache.methodCache.get(-1050885821);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass(1385 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 21334),
                                        22 - TextUtils.getOffsetBefore("", 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeLiteral(zero, zeroCopy, (byte) zeroCopy, methodName);
                                method = cls.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(-1050885821, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            // Leaves the labelled block and jumps to the shared unwrap-and-rethrow
                            // code after it.
                            break decode;
                        }
                        mappedTable[i] = mappedChar;
                    }
                    table = mappedTable;
                }
                int intValue;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(-604909866);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1522,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41319),
                                13 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                        method = cls.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-604909866, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break decode;
                }
                // Only one branch runs, and each one stores its string in result[0] and returns.
                // Code past the labelled block runs only after a break.
                if (useBytes) {
                    cursor.length = bytes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // The input is read from its end, so output index i takes element
                        // length-1-i: with three bytes, index 0 reads bytes[2]. The byte branch
                        // adds offset to the table index, while the char and int branches subtract
                        // it.
                        decoded[cursor.index] = (char) (table[bytes[(cursor.length - 1) - cursor.index] + offset] - intValue);
                        try {
                            // The loop body never changes cursor.index, so the loop advances only
                            // because this call, which receives the cursor twice, updates it.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1778998400);
                            if (method == null) {
                                int first = TextUtils.getTrimmedLength("") + 76;
                                char second = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 26904);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class<?>) ReflectionCache.loadClass(first, second,
                                        28 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (useChars) {
                    cursor.length = chars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[chars[(cursor.length - 1) - cursor.index] - offset] - intValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1778998400);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(76 - View.MeasureSpec.getMode(0),
                                        (char) (26904 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        27 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // This int branch is the only one that advances cursor.index itself, in the for
                // header.
                cursor.length = ints.length;
                char[] decoded = new char[cursor.length];
                for (cursor.index = 0; cursor.index < cursor.length; cursor.index++) {
                    decoded[cursor.index] = (char) (table[ints[(cursor.length - 1) - cursor.index] - offset] - intValue);
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only through a break decode. An invoke wrapper is replaced by its cause, the
            // same way readUriLong does it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static void decodeLiteral(int lengthKey, int positionKey, int valueKey, Object[] result) {
        int count;
        byte[] data = dataBytes;
        // Each key scales a base value: position by 3, value by 3, and output length and end index
        // by 4.
        int position = 4 - (positionKey * 3);
        int value = 116 - (valueKey * 3);
        byte[] out = new byte[1 - (lengthKey * 4)];
        int end = 0 - (lengthKey * 4);
        // With no data table, value is shifted by the current position and position moves one step
        // ahead before the loop.
        if (data == null) {
            int next = position + 1;
            value += position;
            position = next;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            // The byte is stored before the end check, so out always gets at least one byte. With
            // lengthKey 0, out has length 1 and end is 0, so the loop returns after one store
            // without reading data.
            out[count] = (byte) value;
            if (count != end) {
                value = data[position] + value;
                position++;
                count++;
            } else {
                // This String constructor uses each byte as the low 8 bits of a char, with 0 as
                // the high byte.
                result[0] = new String(out, 0);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged while callers declare nothing.
        throw (T) thrown;
    }
}
