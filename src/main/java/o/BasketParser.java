/*
 * Builds a BasketItem from a JSONObject by copying named string fields, including a nested
 * customfields array that becomes a list of BasketCustomField. The key used for the item id is not
 * a literal: decodeString produces it at run time from charTable. That step loads helper methods
 * by reflection and caches each Method in ReflectionCache. Four static counters advance by a
 * constant modulo 128 on each pass, and the parity of a counter picks between branches. Because
 * these counters persist across calls, that choice depends on earlier calls rather than on the
 * JSON alone.
 */
package o;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BasketParser {
    /**
     * decodeName reads this byte table, adding one byte at a time to a running value.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_TABLE_KEY;
    /**
     * decodeStep and decodeRound are advanced only inside decodeString, and parseStep and
     * parseRound only by the two parsing methods.
     */
    private static int decodeStep;
    private static int decodeRound;
    private static int parseStep;
    private static int parseRound;
    /**
     * Source characters for decodeString; each one is passed through a reflective helper before
     * being sliced.
     */
    private static char[] charTable;

    static {
        NAME_TABLE_KEY = 193;
        decodeStep = 0;
        decodeRound = 1;
        parseStep = 0;
        parseRound = 1;
        charTable = new char[]{'\ufe8c', '\ufe51'};
    }

    /**
     * org.json's optString returns an empty string for a missing key, so absent fields become ""
     * rather than null.
     */
    public static BasketItem create(JSONObject json) {
        BasketItem item = new BasketItem();
        int start = 0;
        int[] params = {};
        byte[] mask = {0, 1};
        Object[] decoded = new Object[1];
        // The empty params array and the two-entry mask form the whole input to decodeString; the
        // interned result is the JSON key for the id.
        decodeString(params, true, mask, decoded);
        item.setId(json.optString(((String) decoded[0]).intern()));
        item.setName(json.optString("name"));
        List<BasketCustomField> customFields = new ArrayList<>();
        // optJSONArray returns null when the key is missing or holds a non-array, and the list
        // then stays empty.
        JSONArray array = json.optJSONArray("customfields");
        if (array != null) {
            // Each counter step adds a constant and keeps the remainder modulo 128. Starting from
            // parseRound 1, step is 116, so parseStep becomes 116 and the parity test sees an even
            // number.
            int step = parseRound + 115;
            parseStep = step % 128;
            if (step % 2 != 0) {
                array.length();
                ((Object) null).hashCode();
                throw null;
            }
            if (array.length() > 0) {
                int next = parseStep + 3;
                parseRound = next % 128;
                if (next % 2 == 0) {
                    start = 1;
                }
                // Entries are parsed in array order, so the resulting list keeps the JSON order.
                while (start < array.length()) {
                    customFields.add(parseCustomField(array.optJSONObject(start)));
                    start++;
                    int round = parseStep + 71;
                    parseRound = round % 128;
                    int parity = round % 2;
                }
            }
        }
        // The list is set even when it is empty, so the item never ends up with an unset field
        // list from this method.
        item.setBasketCustomFields(customFields);
        item.setCost(json.optString("cost"));
        item.setIndent(json.optString("indent"));
        item.setMetric(json.optString("metric"));
        item.setOptionId(json.optString("optionid"));
        item.setQuantity(json.optString("quantity"));
        int step = parseStep + 91;
        parseRound = step % 128;
        int parity = step % 2;
        return item;
    }

    /**
     * Reads fieldid and value as strings; either one is "" when it is missing.
     */
    public static BasketCustomField parseCustomField(JSONObject json) {
        BasketCustomField field = new BasketCustomField();
        field.setFieldId(json.optString("fieldid"));
        field.setValue(json.optString("value"));
        int step = parseRound + 23;
        parseStep = step % 128;
        return field;
    }

    // Decodes an obfuscated string from the character table into out[0], using reflectively loaded helpers.
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        // params supplies offset, length, shift and rotation, in that order. The steps run in
        // sequence: translate charTable, copy a slice, rewrite it character by character through
        // helpers chosen by mask, rotate, optionally reverse, then subtract a shift. If any
        // reflective step fails, control leaves the labelled block and the error is rethrown
        // below.
        try {
            // The index lives in a shared holder object because the reflective advance call below
            // receives it and moves it.
            IndexHolder position = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = BasketParser.charTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] translated = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflective lookup is cached under a fixed int key, so the class
                            // load and getMethod run only on first use.
                            Object method = ReflectionCache.cache.get(-1563397367);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(76 - TextUtils.getOffsetBefore("", 0),
                                        (char) (26904 - View.MeasureSpec.getSize(0)),
                                        TextUtils.lastIndexOf("", '0') + 28)).getMethod("", int.class);
                                ReflectionCache.cache.put(-1563397367, method);
                            }
                            // A null receiver means a static method is called; its boxed result is
                            // unboxed as a Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // break decode skips the remaining steps and the output assignment;
                            // the error is handled after the block.
                            error = e;
                            break decode;
                        }
                        translated[i] = charValue;
                    }
                    table = translated;
                }
                char[] chars = new char[length];
                // This copy throws if offset plus length runs past the translated table.
                System.arraycopy(table, offset, chars, 0, length);
                if (mask != null) {
                    char[] masked = new char[length];
                    position.index = 0;
                    char previous = '\0';
                    // The loop has no increment of its own: it progresses only through the
                    // reflective call that receives position.
                    while (position.index < length) {
                        // A mask byte of 1 selects one helper and any other value selects the
                        // second. Both helpers receive the current character and the previously
                        // produced one, so mask needs at least length entries.
                        if (mask[position.index] == 1) {
                            int index = position.index;
                            char current = chars[position.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1775548813);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(1336 - TextUtils.indexOf("", '0', 0),
                                            (char) TextUtils.indexOf("", "", 0, 0),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 13);
                                    byte zero = (byte) 0;
                                    byte begin = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, begin, (byte) (begin + 2), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(1775548813, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            masked[index] = charValue;
                        } else {
                            int index = position.index;
                            char current = chars[position.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-601661733);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.loadClass(1571
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) ((android.os.Process.myTid() >> 22) + 21069),
                                            28 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte zero = (byte) 0;
                                    byte begin = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, begin, (byte) (begin + 3), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(-601661733, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            masked[index] = charValue;
                        }
                        // Chaining uses the output character rather than the input, so each result
                        // depends on the one before it; the first character sees '\0'.
                        previous = masked[position.index];
                        // Advances position.index through a reflectively loaded helper.
                        try {
                            Object[] args = {position, position};
                            Object method = ReflectionCache.cache.get(-1694209110);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1616;
                                char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float distance = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                        (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 28);
                                byte zero = (byte) 0;
                                byte begin = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, begin, (byte) begin, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    chars = masked;
                }
                // Rotates left by rotation. With "abcde" and rotation 2, split is 3: "ab" moves to
                // positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab". A rotation
                // larger than length makes split negative and the copy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int step = decodeStep + 121;
                    decodeRound = step % 128;
                    int parity = step % 2;
                }
                if (reverse) {
                    int step = decodeRound + 39;
                    decodeStep = step % 128;
                    char[] reversed;
                    if (step % 2 != 0) {
                        reversed = new char[length];
                        position.index = 1;
                    } else {
                        reversed = new char[length];
                        position.index = 0;
                    }
                    // Fills from the end of the array, so "abc" becomes "cba".
                    while (position.index < length) {
                        reversed[position.index] = chars[length - position.index - 1];
                        position.index++;
                    }
                    chars = reversed;
                }
                // The counter's parity picks the adjustment for each character. On the branch that
                // advances the index by one, params[2] is subtracted: 'd' (100) with a shift of 3
                // becomes 'a' (97).
                if (shift > 0) {
                    position.index = 0;
                    while (position.index < length) {
                        int step = decodeRound + 77;
                        decodeStep = step % 128;
                        int next;
                        if (step % 2 != 0) {
                            chars[position.index] = (char) (chars[position.index] / params[3]);
                            next = position.index >>> 1;
                        } else {
                            chars[position.index] = (char) (chars[position.index] - params[2]);
                            next = position.index + 1;
                        }
                        position.index = next;
                        int round = decodeRound + 41;
                        decodeStep = round % 128;
                        int parity = round % 2;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps a helper's own exception in an InvocationTargetException, so the
            // cause is unwrapped to surface the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrowing through rethrow lets checked throwables pass without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the byte table into out[0].
    private static void decodeName(short offset, short start, int base, Object[] out) {
        byte[] table = NAME_TABLE;
        int size = offset * 2 + 1;
        int index = 3 - start * 2;
        int value = 112 - base;
        byte[] bytes = new byte[size];
        int count;
        if (table == null) {
            value = index + size;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            index++;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            // index starts at 3-start*2 and is incremented before each read, so the first table
            // byte added is at index 4-start*2.
            value += table[index];
            count = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
