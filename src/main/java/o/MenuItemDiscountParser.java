/*
 * Parses a JSON object into a setExpirationDatePlaceholderRes. The id is read under a key produced
 * at run time; menuitem, quantity and discount are read under literal keys. That key comes from
 * decodeString, which runs a 16-round Feistel-style block decode over an int array. Its key
 * mapping and round functions are Methods resolved by reflection, with names built by decodeBytes,
 * and cached in ReflectiveLookupCache.PlaybackStateCompat by integer id. Static counters are
 * updated along the way but never feed the output.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class MenuItemDiscountParser {
    /**
     * Byte table that decodeBytes walks; its length also supplies the base for one lookup name.
     */
    private static final byte[] emptyBytes = new byte[]{};
    private static final int seed = 139;
    private static int callIndex = 0;
    private static int nextIndex = 1;
    private static int state = 0;
    private static int counter = 1;
    /**
     * Key table mapped element by element through a reflectively resolved int-to-int method before
     * serving as round keys; the field itself is never reassigned, so the mapping is redone on
     * every call.
     */
    private static int[] keys = new int[]{};

    public static setExpirationDatePlaceholderRes valueOf(JSONObject object) {
        setExpirationDatePlaceholderRes res = new setExpirationDatePlaceholderRes();

        // One decode block is two ints, yielding four chars of which only the first keyLength are
        // kept.
        int[] encodedKey = {6110917, 1426498335};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Signum of the boot-relative clock plus one; elapsedRealtimeNanos is positive while the
        // device runs, so this gives 2 and two decoded chars form the key.
        int keyLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1;
        Object[] decoded = new Object[1];
        decodeString(encodedKey, keyLength, decoded);
        // optString returns an empty string when the key is absent; intern makes the decoded key
        // share the canonical String instance.
        res.setId(object.optString(((String) decoded[0]).intern()));

        // menuitem
        res.setMenuItem(object.optString("menuitem"));
        // Missing or non-numeric entries fall back to the org.json defaults: 0 for optInt and NaN
        // for optDouble.
        res.setQuantity(object.optInt("quantity"));
        res.setDiscount(object.optDouble("discount"));
        int next = counter + 1;
        state = next % 128;
        if (next % 2 != 0) {
            int never = 26 / 0;
        }
        return res;
    }

    // Decodes an encoded int array into a string; the key table and block steps are resolved by reflection.
    private static void decodeString(int[] encoded, int resultLength, Object[] result) {
        // Everything is wrapped so that any Throwable, checked or not, leaves through rethrow
        // without being declared.
        try {
            ConfigOptions cipher = new ConfigOptions();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keyTable = keys;
            Throwable failure;
            // The labelled block lets a failure from the key-table mapping or from the per-block
            // call jump straight to the cause-unwrapping code after it.
            decode: {
                if (keyTable != null) {
                    int step = callIndex + 29;
                    nextIndex = step % 128;
                    int tableLength;
                    int[] mapped;
                    // Both branches build the same array; the parity only changes which counter
                    // value was written above.
                    if (step % 2 == 0) {
                        tableLength = keyTable.length;
                        mapped = new int[tableLength];
                    } else {
                        tableLength = keyTable.length;
                        mapped = new int[tableLength];
                    }
                    for (int index = 0; index < tableLength; index++) {
                        int key = keyTable[index];
                        int value;
                        try {
                            Object[] args = {key};
                            // The int-to-int Method is cached under id -566196624; on a miss it is
                            // found through a class lookup whose arguments are platform calls on
                            // zero or empty input.
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-566196624);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classId = 664 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectiveLookupCache.values(classId, classKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25);
                                byte offset = (byte) -1;
                                byte count = (byte) (offset + 1);
                                Object[] name = new Object[1];
                                // count is 0, so decodeBytes builds a one-byte name and returns
                                // before reading its table.
                                decodeBytes(offset, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], int.class);
                                // Stores the resolved Method under the same id, so the lookup
                                // repeats only while get still returns null.
                                ReflectiveLookupCache.PlaybackStateCompat.put(-566196624, method);
                            }
                            // Static invocation: the receiver is null and the Integer result is
                            // unboxed.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    // From here keyTable holds the mapped values, but only its length is used
                    // below.
                    keyTable = mapped;
                }
                // roundKeys takes its size from the first mapping and its contents from a second
                // mapping of the same keys array.
                int length = keyTable.length;
                int[] roundKeys = new int[length];
                int[] sourceKeys = keys;
                if (sourceKeys != null) {
                    int step = callIndex + 5;
                    nextIndex = step % 128;
                    int parity = step % 2;
                    int sourceLength = sourceKeys.length;
                    int[] mappedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-566196624);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classId = 665 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char classKey = (char) TextUtils.getOffsetBefore("", 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) ReflectiveLookupCache.values(classId, classKey,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24);
                                byte offset = (byte) -1;
                                byte count = (byte) (offset + 1);
                                Object[] name = new Object[1];
                                decodeBytes(offset, count, (byte) count, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-566196624, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original error.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mappedSource[index] = value;
                    }
                    sourceKeys = mappedSource;
                }
                // Both mappings come from the same keys array, so length matches sourceKeys and
                // exactly that many entries are copied.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
                // cipher.valueOf is the read index into encoded; each block consumes encoded[i]
                // and encoded[i+1].
                cipher.valueOf = 0;
                while (true) {
                    if (cipher.valueOf < encoded.length) {
                        // Splitting into 16-bit chars and rejoining reproduces the ints exactly,
                        // e.g. 0x00010002 becomes 0x0001 and 0x0002, then 0x00010002 again; so
                        // create holds encoded[i] and invokeSuspend holds encoded[i+1].
                        block[0] = (char) (encoded[cipher.valueOf] >> 16);
                        block[1] = (char) encoded[cipher.valueOf];
                        block[2] = (char) (encoded[cipher.valueOf + 1] >> 16);
                        block[3] = (char) encoded[cipher.valueOf + 1];
                        cipher.create = (block[0] << 16) + block[1];
                        cipher.invokeSuspend = (block[2] << 16) + block[3];
                        ConfigOptions.values(roundKeys);
                        // In each of the sixteen rounds, the left half is XORed with that round's
                        // key and mixed through the reflective round function; the halves then
                        // rotate so the old right half becomes the new left.
                        for (int round = 0; round < 16; round++) {
                            cipher.create ^= roundKeys[round];
                            int mixed = ConfigOptions.values(cipher.create);
                            int value;
                            try {
                                // The state object fills slots 0, 2 and 3 and the mixed int fills
                                // slot 1, matching the Object, int, Object, Object signature
                                // looked up below.
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1536727898);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLookupCache.values((byte) KeyEvent.getModifierMetaStateMask()
                                            + 1351, (char) View.resolveSizeAndState(0, 0, 0),
                                            17 - TextUtils.indexOf("", '0', 0, 0));
                                    byte offset = (byte) -1;
                                    byte base = (byte) emptyBytes.length;
                                    Object[] name = new Object[1];
                                    decodeBytes(offset, (byte) (offset + 1), base, name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1536727898, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            cipher.create = cipher.invokeSuspend;
                            cipher.invokeSuspend = value;
                        }
                        // Undoes the last rotation, then XORs the halves with roundKeys[16] and
                        // roundKeys[17]; indexes 0 to 17 are read, so roundKeys must hold at least
                        // 18 entries.
                        int swap = cipher.create;
                        cipher.create = cipher.invokeSuspend;
                        cipher.invokeSuspend = swap;
                        cipher.invokeSuspend ^= roundKeys[16];
                        cipher.create ^= roundKeys[17];
                        int left = cipher.create;
                        int right = cipher.invokeSuspend;
                        block[0] = (char) (cipher.create >>> 16);
                        block[1] = (char) cipher.create;
                        block[2] = (char) (cipher.invokeSuspend >>> 16);
                        block[3] = (char) cipher.invokeSuspend;
                        ConfigOptions.values(roundKeys);
                        // Block i fills output[2i] through output[2i+3]; with a two-int input and
                        // i = 0 that is the whole four-char buffer.
                        output[cipher.valueOf * 2] = block[0];
                        output[cipher.valueOf * 2 + 1] = block[1];
                        output[cipher.valueOf * 2 + 2] = block[2];
                        output[cipher.valueOf * 2 + 3] = block[3];
                        try {
                            // This method never changes cipher.valueOf in its own statements, so
                            // the loop ends only when a call that receives cipher advances the
                            // index.
                            Object[] args = {cipher, cipher};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2117338156);
                            if (method == null) {
                                Class owner = (Class) ReflectiveLookupCache.values(446
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        29 - KeyEvent.normalizeMetaState(0));
                                byte offset = (byte) -1;
                                byte count = (byte) (offset + 1);
                                Object[] name = new Object[1];
                                decodeBytes(offset, count, (byte) (count + 3), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(2117338156, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first resultLength chars are kept, dropping the rest of the last
                    // block.
                    result[0] = new String(output, 0, resultLength);
                    return;
                }
            }
            // Reached only through a break from the key mapping or the per-block call; the wrapped
            // cause is preferred when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the byte table, starting at the given offset.
    private static void decodeBytes(int offset, short count, byte base, Object[] result) {
        // Builds count*4+1 bytes: the first is base+114, and each later byte subtracts the next
        // table entry, read from index offset+5 onward.
        int length = count * 4 + 1;
        int current = base + 114;
        byte[] table = emptyBytes;
        int position = offset + 4;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            index = 0;
            current = position + -current;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            position++;
            if (next == length) {
                // String(byte[], int) places the given high byte above each byte; with 0, every
                // byte becomes the char with the same unsigned value, 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            current += -delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates even when checked;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
