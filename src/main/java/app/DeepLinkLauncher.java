/*
 * Opens a string as a link: it turns the text into a Uri and starts an activity with a VIEW intent
 * on the wrapped Context. The parser class and factory method are not written as literals.
 * decodeString rebuilds them from int blocks with a 16-round, Blowfish-style cipher, and its key
 * transform and round steps are reached by reflection and cached in ReflectionCache.methods.
 * decodeBytes builds those helper method names from running sums over nameDeltas. Any failure is
 * unwrapped to its cause and rethrown unchecked through rethrow.
 */
package app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class DeepLinkLauncher implements LinkOpener {
    private static final int nameBase;
    /**
     * Per-character deltas that decodeBytes adds in turn to a starting byte; its length also feeds
     * the offset and step used when decoding the key-transform method name.
     */
    private static final byte[] nameDeltas;
    /**
     * Source round keys for decodeString, each passed through the reflected key method before use;
     * the cipher reads indices 0 through 17, so at least 18 entries are required.
     */
    private static int[] cipherKeys;
    /**
     * Context used to start the activity; the constructor rejects null, so invoke never rechecks
     * it.
     */
    private final android.content.Context context;

    public DeepLinkLauncher(android.content.Context context) {
        ParamChecks.checkNotNull(context, "");
        this.context = context;
    }

    @Override
    public void invoke(String str) {
        // The outer try sends every throwable, checked or not, through rethrow, so invoke keeps
        // the interface signature without declaring exceptions.
        try {
            ParamChecks.checkNotNull(str, "");
            android.content.Context context = this.context;
            Uri uri;
            try {
                // The URI parser class and its factory method are resolved by reflection
                Object[] parseArgs = {str};
                // The decoded length is 16 minus the sign of AudioTrack.getMaxVolume(), so it
                // follows that platform value.
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] className = new Object[1];
                // decodeString writes the class name into className[0]; the int array is the
                // enciphered text and the second argument is how many chars to keep.
                decodeString(new int[]{}, 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), className);
                Class<?> parserClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                // Same decoding for the factory method name, with the kept length 4 minus
                // MotionEvent.axisFromString of an empty string.
                decodeString(new int[]{}, 4 - MotionEvent.axisFromString(""), methodName);
                // The factory is static, so it is invoked with a null receiver; it must take one
                // String and return a Uri, or the cast throws.
                uri = (Uri) parserClass.getMethod((String) methodName[0], String.class).invoke(null, parseArgs);
            } catch (Throwable e) {
                // Method.invoke wraps the factory's own exceptions in InvocationTargetException,
                // and unwrapping rethrows the real error instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // VIEW with the parsed Uri lets the system choose the handling activity; if none
            // matches, startActivity throws and the error goes through rethrow.
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    static {
        nameDeltas = new byte[]{};
        nameBase = 115;
        cipherKeys = new int[]{};
    }

    /**
     * Builds a string one byte per character: the first byte is 118 minus offset, and each later
     * byte adds the next nameDeltas entry, starting at index 4 - step*4. The array length is 1 -
     * start*4, so with start 0 one byte is stored and the loop returns at once; for example offset
     * 1 gives the single byte 117.
     */
    private static void decodeBytes(short start, int offset, byte step, Object[] out) {
        int scaledStart = start * 4;
        int position = 4 - step * 4;
        int current = 118 - offset;
        byte[] deltas = nameDeltas;
        byte[] bytes = new byte[1 - scaledStart];
        int last = 0 - scaledStart;
        int index;
        // A null delta table shifts the first byte by position; with start 0 no delta is ever
        // read, so the table is not touched.
        if (deltas == null) {
            current = position + current;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            int next = index + 1;
            // The loop stops after writing index last, so the string holds last + 1 bytes.
            if (index == last) {
                // The hibyte constructor makes each char the byte zero-extended with a high byte
                // of 0.
                out[0] = new String(bytes, 0);
                return;
            }
            current += deltas[position];
            position++;
            index = next;
        }
    }

    // Decodes an obfuscated string with a block cipher whose helpers are resolved by reflection
    private static void decodeString(int[] data, int resultLength, Object[] out) {
        try {
            // ConfigOptions holds the mutable state for one decode (block index and left and right
            // halves) and is shared with the reflected helpers that receive it.
            ConfigOptions state = new ConfigOptions();
            char[] block = new char[4];
            // Each int packs two chars, so the buffer has twice as many chars as data has ints;
            // resultLength later trims the padding.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            // Key under which the reflected key-transform method is cached, so later calls skip
            // the class lookup and name decoding.
            Integer keyMethodId = -566196624;
            Throwable failure;
            decode: {
                // First pass runs each key through the reflected int-to-int method; only the
                // resulting array's length is used afterwards, as keyCount.
                if (keys != null) {
                    int count = keys.length;
                    int[] decodedKeys = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(keyMethodId);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(663 - MotionEvent.axisFromString(""),
                                        (char) (-1 - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 24);
                                // The key method's name is decoded with offset equal to the
                                // nameDeltas length, cast to byte, and step that length minus 4.
                                byte size = (byte) nameDeltas.length;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, size, (byte) (size - 4), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(keyMethodId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any exception from lookup or invocation leaves the labelled block
                            // with failure set and skips decoding.
                            failure = e;
                            break decode;
                        }
                        decodedKeys[k] = value;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass repeats the transform on cipherKeys; these values, not the first
                // pass's, become the round keys.
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    int[] decodedKeys = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(keyMethodId);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 663,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        Drawable.resolveOpacity(0, 0) + 24);
                                byte size = (byte) nameDeltas.length;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, size, (byte) (size - 4), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(keyMethodId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedKeys[k] = value;
                    }
                    sourceKeys = decodedKeys;
                }
                // Both passes read the same static array, so the copy of keyCount entries always
                // fits.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // state.index is moved only by the reflected helper called after each block;
                // decoding ends once it reaches data.length.
                state.index = 0;
                rounds: while (true) {
                    if (state.index < data.length) {
                        // Each block reads data[index] and data[index + 1] as four 16-bit chars,
                        // so data must have an even length.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Keys are reversed before the rounds and reversed back after them, so the
                        // rounds run in reverse key order and roundKeys is restored for the next
                        // block.
                        ConfigOptions.reverseKeys(roundKeys);
                        // Each round XORs left with its key, mixes it with roundFunction, and the
                        // reflected helper combines that value with state to produce the new right
                        // half.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = ConfigOptions.roundFunction(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1536727898);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1351,
                                            (char) (-16777216 - Color.rgb(0, 0, 0)),
                                            18 - Gravity.getAbsoluteGravity(0, 0));
                                    byte zero = (byte) 0;
                                    byte sameZero = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeBytes(zero, sameZero, (byte) sameZero, name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1536727898, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            // Halves swap every round: the old right becomes left and the helper's
                            // result becomes right.
                            state.left = state.right;
                            state.right = result;
                        }
                        // Undoes the final round's swap, then XORs with keys 16 and 17 as the last
                        // step of the Blowfish layout.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // The unsigned shift keeps the top 16 bits as a plain char value when
                        // splitting the halves back out.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        ConfigOptions.reverseKeys(roundKeys);
                        // Output chars go at index*2 because each int of input yields two chars.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(2117338156);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(446 - View.resolveSizeAndState(0, 0, 0),
                                        (char) TextUtils.getCapsMode("", 0, 0), MotionEvent.axisFromString("") + 30);
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, one, (byte) (one - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(2117338156, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the block loop after the helper has advanced state.index.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first resultLength chars become the string; a count above the
                    // buffer length throws.
                    out[0] = new String(chars, 0, resultLength);
                    return;
                }
            }
            // Reached only after a failure; the cause is unwrapped the same way as in invoke.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves with its real type while the compiler
        // sees no checked exception; the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
