/*
 * Parses a JSON payload into a logResponse with id, name, vendor id and name, and the disabled and
 * online flags. The key for id is produced at run time by decodeChars. decodeChars first maps each
 * char of encodedChars through a reflected method. It then turns lookupKey into an integer result
 * through another reflected method. Finally it builds the output from one source array: byteSource
 * when useByteSource is set, charSource when useCharSource is set, otherwise intSource. Reflected
 * Methods are cached in ReflectiveLookupCache.methodCache under fixed integer keys.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class getFormattedCardNumber {
    private static final byte[] encodedBytes = {};
    /**
     * decodeChars reaches this field only by its qualified name, because a parameter named
     * keyOffset shadows it there.
     */
    private static final int keyOffset = 107;
    /**
     * The counters are reduced modulo 128 on every update, and their parity chooses branches. A
     * and B belong to decodeChars, and C and D to parseResponse.
     */
    private static int callIndexA = 0;
    private static int callIndexB = 1;
    private static int callIndexC = 0;
    private static int callIndexD = 1;
    /**
     * The table that the source arrays index into. decodeChars maps it char by char into a fresh
     * array before use.
     */
    private static char[] encodedChars = {'\ub494', '\ub48b'};
    /**
     * Passed to a reflected method whose int result is subtracted from each selected char.
     */
    private static int lookupKey = -767118097;
    /**
     * The byte source is checked first, so with both flags true the char source is never reached.
     */
    private static boolean useCharSource = true;
    private static boolean useByteSource = true;

    public static logResponse parseResponse(JSONObject payload) {
        logResponse response;
        response = new logResponse();
        byte[] bytes = {-126, -127};
        Object[] out = new Object[1];
        // Color.red(0) is 0, so the offset passed is 127. Only the byte array is supplied, which
        // matches the path chosen by useByteSource.
        decodeChars(null, bytes, null, 127 - Color.red(0), out);
        response.setId(JsonFields.valueOf(payload, ((String) out[0]).intern()));
        response.setName(JsonFields.values(payload, "name"));
        response.setVendorId(JsonFields.valueOf(payload, "vendorid"));
        response.setVendorName(JsonFields.values(payload, "vendorname"));
        // disabled and online are read with the same JsonFields helper.
        response.setDisabled(JsonFields.invokeSuspend(payload, "disabled"));
        response.setOnline(JsonFields.invokeSuspend(payload, "online"));
        int call = callIndexD + 1;
        callIndexC = call % 128;
        int internal = call % 2;
        return response;
    }

    /**
     * Decodes an obfuscated string from one of the given sources and stores it in out[0].
     */
    private static void decodeChars(int[] intSource, byte[] byteSource, char[] charSource, int keyOffset, Object[] out) {
        try {
            // valueOf holds the source length, and values holds the current position.
            TableDecodeCursor table = new TableDecodeCursor();
            char[] chars = encodedChars;
            Throwable failure;
            decode: {
                // The per-char mapping is written into a new array, so encodedChars itself is left
                // unchanged.
                if (chars != null) {
                    int offset = callIndexA + 23;
                    callIndexB = offset % 128;
                    int parity = offset % 2;
                    int count = chars.length;
                    char[] array = new char[count];
                    for (int i = 0; i < count; i++) {
                        char encoded = chars[i];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object methodObject = ReflectiveLookupCache.methodCache.get(-1050885821);
                            if (methodObject == null) {
                                Class realClass = (Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionType(0L) + 1385,
                                        (char) (TextUtils.getCapsMode("", 0, 0) + 21333),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 22);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeAscii(first, second, (byte) second, name);
                                methodObject = realClass.getMethod((String) name[0], int.class);
                                ReflectiveLookupCache.methodCache.put(-1050885821, methodObject);
                            }
                            decoded = (Character) ((Method) methodObject).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        array[i] = decoded;
                    }
                    chars = array;
                }
                // result is computed once per call and applied to every output char.
                int key = lookupKey;
                int result;
                try {
                    Object[] args = {key};
                    Object methodObject = ReflectiveLookupCache.methodCache.get(-604909866);
                    if (methodObject == null) {
                        Class realClass = (Class) ReflectiveLookupCache.values((ViewConfiguration.getWindowTouchSlop() >> 8) + 1522,
                                (char) (41319 - TextUtils.getOffsetAfter("", 0)),
                                12 - android.os.Process.getGidForName(""));
                        // keyOffset & 5 is 107 & 5, which is 1, so second is 0. decodeAscii then
                        // builds a one-char name without reading encodedBytes.
                        byte first = (byte) (getFormattedCardNumber.keyOffset & 5);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeAscii(first, second, (byte) second, name);
                        methodObject = realClass.getMethod((String) name[0], int.class);
                        ReflectiveLookupCache.methodCache.put(-604909866, methodObject);
                    }
                    result = (Integer) ((Method) methodObject).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useByteSource) {
                    table.valueOf = byteSource.length;
                    char[] array = new char[table.valueOf];
                    table.values = 0;
                    // The loop does not advance table.values itself; it relies on the reflected
                    // call with the table passed twice. callIndexB is not assigned inside the
                    // loop, so every element takes the same branch.
                    while (table.values < table.valueOf) {
                        int offset = callIndexB + 83;
                        callIndexA = offset % 128;
                        if (offset % 2 != 0) {
                            array[table.values] = (char) (chars[byteSource[(table.valueOf << 1) / table.values] * keyOffset] % result);
                            try {
                                Object[] args = {table, table};
                                Object methodObject = ReflectiveLookupCache.methodCache.get(-1778998400);
                                if (methodObject == null) {
                                    methodObject = ((Class) ReflectiveLookupCache.values(TextUtils.indexOf("", "") + 76,
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 26905),
                                            TextUtils.indexOf("", '0') + 28)).getMethod("", Object.class, Object.class);
                                    ReflectiveLookupCache.methodCache.put(-1778998400, methodObject);
                                }
                                ((Method) methodObject).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            // Reads the source back to front. For a two-element source, position 0
                            // uses the last element and position 1 the first. Each element is
                            // shifted by keyOffset into an index into chars, and then result is
                            // subtracted.
                            array[table.values] = (char) (chars[byteSource[table.valueOf - 1 - table.values] + keyOffset] - result);
                            try {
                                Object[] args = {table, table};
                                Object methodObject = ReflectiveLookupCache.methodCache.get(-1778998400);
                                if (methodObject == null) {
                                    int first = 76 - TextUtils.getCapsMode("", 0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    methodObject = ((Class) ReflectiveLookupCache.values(first,
                                            (char) (26905 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 26)).getMethod("", Object.class, Object.class);
                                    ReflectiveLookupCache.methodCache.put(-1778998400, methodObject);
                                }
                                ((Method) methodObject).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    String decodedText = new String(array);
                    // On the first call in a process callIndexA starts at 0, so the chars step
                    // sets callIndexB to 23. Each loop offset is 106, which is even and takes the
                    // branch above. This index is then 211, which is odd, so out[0] is set.
                    int index = callIndexA + 105;
                    callIndexB = index % 128;
                    if (index % 2 == 0) {
                        throw null;
                    }
                    out[0] = decodedText;
                    return;
                }
                if (useCharSource) {
                    table.valueOf = charSource.length;
                    char[] array = new char[table.valueOf];
                    table.values = 0;
                    while (table.values < table.valueOf) {
                        // Same back-to-front indexing as the byte path, with the char value minus
                        // keyOffset as the index.
                        array[table.values] = (char) (chars[charSource[table.valueOf - 1 - table.values] - keyOffset] - result);
                        try {
                            Object[] args = {table, table};
                            Object methodObject = ReflectiveLookupCache.methodCache.get(-1778998400);
                            if (methodObject == null) {
                                methodObject = ((Class) ReflectiveLookupCache.values(76 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26904),
                                        ExpandableListView.getPackedPositionType(0L) + 27))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.methodCache.put(-1778998400, methodObject);
                            }
                            ((Method) methodObject).invoke(null, args);
                        } catch (Throwable e) {
                            // Unlike the other paths, this one unwraps and throws the cause right
                            // here. The outer catch still passes it through rethrow.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    String decodedText = new String(array);
                    int index = callIndexA + 83;
                    callIndexB = index % 128;
                    int parity = index % 2;
                    out[0] = decodedText;
                    return;
                }
                // The int path advances the position itself and makes no reflected call per
                // element.
                int i = 0;
                table.valueOf = intSource.length;
                char[] array = new char[table.valueOf];
                while (true) {
                    table.values = i;
                    if (table.values >= table.valueOf) {
                        break;
                    }
                    array[table.values] = (char) (chars[intSource[table.valueOf - 1 - table.values] - keyOffset] - result);
                    i = table.values + 1;
                }
                out[0] = new String(array);
                return;
            }
            // An exception wrapped by the reflected call is replaced by its cause; otherwise the
            // caught throwable is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string from a start value plus running deltas from encodedBytes. The length is 1 -
     * 3 * offset, the start value is 116 - 3 * intKey, and deltas are read from index 4 - 3 * key.
     * With offset 0 the length is 1, and the loop returns after storing the start value.
     */
    private static void decodeAscii(short intKey, byte key, int offset, Object[] out) {
        int length = 1 - offset * 3;
        byte[] bytes = encodedBytes;
        int value = 116 - intKey * 3;
        int index = 4 - key * 3;
        byte[] barr = new byte[length];
        int position;
        if (bytes == null) {
            int next = index;
            position = 0;
            next++;
            value = index + length;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            barr[position] = (byte) value;
            if (++position == length) {
                // With hibyte 0, each byte becomes the char with the same low 8 bits.
                out[0] = new String(barr, 0);
                return;
            }
            byte delta = bytes[index];
            index++;
            value += delta;
        }
    }

    /**
     * The unchecked generic cast lets checked throwables escape without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
