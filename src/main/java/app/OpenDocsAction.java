/*
 * A no-argument action that opens a documentation page. invoke builds a Uri from a fixed address
 * by calling a static factory whose class and method names are decrypted at runtime, then starts
 * an ACTION_VIEW activity from the host's Context and returns VoidResult.INSTANCE. Decryption runs
 * in decryptString, which maps key material and passes 64-bit blocks through sixteen rounds whose
 * steps are methods resolved by reflection. Those method names come from decodeBytes, and each
 * resolved Method is cached in ReflectCache.methods under an integer id. Every failure is
 * unwrapped to its cause and rethrown unchecked through sneakyThrow.
 */
package app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Passes arity 0 to ArityBase, matching NoArgFunction's parameterless invoke().
 */
public final class OpenDocsAction extends ArityBase implements NoArgFunction {
    /**
     * Source of the running sums read by decodeBytes; its length also seeds the name used for the
     * round method.
     */
    private static final byte[] encryptedBytes = {};
    private static final int keyOffset = 1;
    /**
     * Key material for decryptString. Each entry is passed through a reflectively resolved
     * int-to-int method before use.
     */
    private static int[] scrambled = new int[]{};
    /**
     * Supplies the Context used to start the viewing activity.
     */
    public final ContextHost host;

    @Override
    public final Object invoke() {
        try {
            Uri uri;
            try {
                Object[] objArr = new Object[1];
                // Each call fills slot 0 of its array: the first with a class name, the second
                // with the name of a static method on that class taking one String.
                decryptString(new int[]{}, 16 + TextUtils.lastIndexOf("", '0', 0), objArr);
                Object[] methodName = new Object[1];
                decryptString(new int[]{}, 4 - TextUtils.lastIndexOf("", '0', 0), methodName);
                // Reflection wraps the target's exception in InvocationTargetException; the catch
                // below rethrows its cause instead.
                uri = (Uri) Class.forName((String) objArr[0]).getMethod((String) methodName[0], String.class).invoke(null, "https://docs.perimeterx.com/pxconsole/docs/sdk-android");
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Starts an ACTION_VIEW intent for the Uri, leaving the system to pick the app that
            // handles it.
            host.getContext().startActivity(new Intent("android.intent.action.VIEW", uri));
            return VoidResult.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Decodes a packed int array into a string, running each block through reflectively resolved rounds.
    private static void decryptString(int[] input, int length, Object[] out) {
        try {
            // ConfigOptions serves here as mutable state: index points at the current input int,
            // while left and right hold the two block halves.
            ConfigOptions state = new ConfigOptions();
            char[] block = new char[4];
            // Each input int yields two chars, so the output has room for input.length * 2. The
            // length argument then picks how many of them form the result.
            char[] output = new char[input.length * 2];
            int[] keys = scrambled;
            // Cache key for the key-mapping method. Both mapping loops use the same id, so once
            // one stores the Method the other reuses it.
            Integer keyMethodId = -566196624;
            Throwable failure;
            // In this labeled block, a failed reflective call breaks out with failure set. That
            // skips the normal return and lands at the rethrow after the block.
            failed: {
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectCache.methods.get(keyMethodId);
                            if (method == null) {
                                // These platform calls on zero arguments return fixed values, so
                                // the class id, seed and length passed to loadClass are constants.
                                int classId = 664 - Color.red(0);
                                char classSeed = (char) View.getDefaultSize(0, 0);
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectCache.loadClass(classId, classSeed,
                                        24 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                                // keyOffset is 1, so nameBase and nameCount are both 0 and
                                // decodeBytes produces a one-byte name (0 * 3 + 1).
                                byte nameBase = (byte) (keyOffset - 1);
                                byte nameCount = (byte) nameBase;
                                Object[] nameOut = new Object[1];
                                decodeBytes(nameBase, nameCount, (byte) nameCount, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectCache.methods.put(keyMethodId, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        mapped[k] = mappedKey;
                    }
                    // keys takes the mapped values only after every entry maps; a failure leaves
                    // it untouched and exits.
                    keys = mapped;
                }
                // roundKeys is filled from a fresh mapping of scrambled, so permuting it in place
                // leaves scrambled unchanged.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = scrambled;
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    int[] mapped = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = sourceKeys[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectCache.methods.get(keyMethodId);
                            if (method == null) {
                                // Same constant-argument pattern as above; this branch runs only
                                // while the cache still lacks the Method.
                                Class cls = (Class) ReflectCache.loadClass(Color.rgb(0, 0, 0) + 16777880,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24);
                                byte nameBase = (byte) (keyOffset - 1);
                                byte nameCount = (byte) nameBase;
                                Object[] nameOut = new Object[1];
                                decodeBytes(nameBase, nameCount, (byte) nameCount, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectCache.methods.put(keyMethodId, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                        mapped[k] = mappedKey;
                    }
                    sourceKeys = mapped;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // Each pass handles one 64-bit block made of two input ints; the loop ends when
                // state.index reaches input.length.
                rounds: while (true) {
                    if (state.index < input.length) {
                        // Splits the two ints into four 16-bit chars and rebuilds left and right
                        // from them. Chars are unsigned, so (block[0] << 16) + block[1] restores
                        // the first int exactly.
                        block[0] = (char) (input[state.index] >> 16);
                        block[1] = (char) input[state.index];
                        block[2] = (char) (input[state.index + 1] >> 16);
                        block[3] = (char) input[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Keys are permuted in place before and after each block, so roundKeys
                        // carries state from block to block.
                        ConfigOptions.permuteKeys(roundKeys);
                        // Runs sixteen Feistel-style rounds. In each, left is XORed with that
                        // round's key, reduced by ConfigOptions.roundValue and combined by the
                        // reflective method; the halves then rotate, with the method's result as
                        // the new right half.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = ConfigOptions.roundValue(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                // Argument order matches the looked-up signature (Object, int,
                                // Object, Object): state, mixed value, state, state.
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectCache.methods.get(1536727898);
                                if (method == null) {
                                    int classId = 1350 - TextUtils.indexOf("", "");
                                    char classSeed = (char) TextUtils.indexOf("", "", 0, 0);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class cls = (Class) ReflectCache.loadClass(classId, classSeed,
                                            18 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                    // The name for this step's method is decoded starting from the
                                    // length of encryptedBytes.
                                    byte nameBase = (byte) encryptedBytes.length;
                                    byte nameCount = (byte) (nameBase - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(nameBase, nameCount, (byte) nameCount, nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectCache.methods.put(1536727898, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = result;
                        }
                        // Undoes the final round's swap, then XORs the halves with keys 16 and 17,
                        // so roundKeys must hold at least eighteen entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int lastLeft = state.left;
                        int lastRight = state.right;
                        // Uses >>> so the sign bit does not spread into the high char; each half
                        // is split back into two 16-bit chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        ConfigOptions.permuteKeys(roundKeys);
                        // Writes four chars starting at index * 2. With index 2 they land in
                        // output[4..7], directly after the first block's four.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            // This call receives the state, and nothing else in the loop changes
                            // state.index, so moving to the next block depends on it. On success
                            // the loop continues with the next block.
                            Object[] args = {state, state};
                            Object method = ReflectCache.methods.get(2117338156);
                            if (method == null) {
                                int classId = View.resolveSize(0, 0) + 446;
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ReflectCache.loadClass(classId,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        28 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte nameBase = (byte) (keyOffset + 2);
                                byte nameCount = (byte) (nameBase - 3);
                                Object[] nameOut = new Object[1];
                                decodeBytes(nameBase, nameCount, (byte) nameCount, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectCache.methods.put(2117338156, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    // Reached once state.index is no longer below input.length. Only the first
                    // length chars become the string; any beyond are dropped.
                    out[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflection failures arrive as InvocationTargetException, so rethrowing the cause
            // surfaces the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public OpenDocsAction(ContextHost host) {
        // Arity 0 is passed to ArityBase, matching the no-argument invoke.
        super(0);
        this.host = host;
    }

    // Builds a string from running byte sums over encryptedBytes.
    private static void decodeBytes(int base, byte count, int offset, Object[] out) {
        // Reads encryptedBytes from index 4 - offset * 3 onward and produces count * 3 + 1 bytes.
        // For example, count 2 gives 7 bytes: the first is base + 114 and each later one is the
        // previous plus the next source byte.
        int index = 4 - (offset * 3);
        byte[] source = encryptedBytes;
        int length = count * 3 + 1;
        int value = base + 114;
        byte[] decoded = new byte[length];
        int position;
        // With no source array, the starting value is shifted by the index; otherwise decoding
        // begins at position 0 directly.
        if (source == null) {
            value += index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            // Stops once length bytes are written, so only length - 1 source bytes are read.
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char with the same low 8 bits, 0 to 255, without charset decoding.
                out[0] = new String(decoded, 0);
                return;
            }
            value += source[index];
            index++;
            position = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
