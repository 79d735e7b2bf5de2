/*
 * Dialog button handler that, only for the positive button and only when showHome was set at
 * construction, restarts this app at its home activity. onClick builds the action name from the
 * package name plus a suffix chosen by the use_meb_home boolean resource, and limits the intent to
 * this package. It adds a boolean extra whose key comes from decodeString, then starts the
 * activity as a fresh task. decodeString builds strings from the static decodeChars table through
 * methods resolved by reflection and cached in ReflectionHelper.methodCache, and calls
 * decodeMethodName to rebuild the names it looks up. The static counters are shared by every
 * instance and are rewritten modulo 128 as each path runs.
 */
package o;

import com.jalvivio.client.android.app.util.DialogClickListner;

import com.jalvivio.client.android.app.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class LaunchHomeCallback implements DialogClickListner {
    /**
     * Supplies the package name, the resources and the startActivity call; it is only touched once
     * onClick passes its gate.
     */
    final Activity activity;
    /**
     * When false, onClick does nothing for any button, including positive.
     */
    final boolean showHome;

    /**
     * Only its low bits are used: 155 & 6 gives 2 and 155 & 7 gives 3, which become the base bytes
     * passed to decodeMethodName.
     */
    private static final int keyOffset = 155;

    private static final byte[] encodedBytes = new byte[]{};

    /**
     * counterA and counterB are written modulo 128, so they stay in 0..127; the parity of each sum
     * taken from them picks the branch in decodeString's loops.
     */
    private static int counterA = 0;

    private static int counterB = 1;

    private static int encodeChars = 0;

    private static int inputLen = 1;

    /**
     * Source table for decodeString; when it is non-null, each char is first mapped through a
     * reflective method before any slicing.
     */
    private static char[] decodeChars = new char[]{};

    @Override
    public void onClick(int which, Dialog dialog, String tag) {
        int branch = encodeChars + 19;
        inputLen = branch % 128;
        int parity = branch % 2;
        // Both conditions are needed; any other button, or a false showHome, returns without
        // dismissing the dialog.
        if (which == R.id.dialog_button_positive && showHome) {
            // The action is the package name plus a suffix, so a package a.b yields
            // a.b.HomeActivityMEB when use_meb_home is true and a.b.HomeActivity otherwise.
            StringBuilder builder = new StringBuilder().append(activity.getPackageName());
            String suffix;
            if (activity.getResources().getBoolean(R.bool.use_meb_home)) {
                int step = inputLen + 119;
                encodeChars = step % 128;
                int stepParity = step % 2;
                suffix = ".HomeActivityMEB";
            } else {
                suffix = ".HomeActivity";
            }
            Intent intent = new Intent(builder.append(suffix).toString());
            // Restricting the package makes the implicit action resolve only to this app's own
            // components, not to another app that declares the same action.
            intent.setPackage(activity.getPackageName());
            int[] keys = {};
            byte[] mask = {};
            Object[] extraName = new Object[1];
            // decodeString returns its text through extraName[0]; passing true turns on its
            // reversal step.
            decodeString(keys, true, mask, extraName);
            // intern gives the canonical instance of the key; the extra's value is always true.
            intent.putExtra(((String) extraName[0]).intern(), true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // CLEAR_TASK works only together with NEW_TASK and finishes the activities already in
            // the task, so the home activity becomes the task's root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Suppresses the transition animation for this start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
        }
    }

    // Builds a string from the shared char table: slice, optional mask, rotation, reversal and shift.
    private static void decodeString(int[] params, boolean dFl, byte[] encS, Object[] metW) {
        // Every Throwable raised below, including reflective failures, ends in the outer catch and
        // leaves through sneakyThrow, so callers see it unchecked.
        try {
            // position is passed as both arguments to the reflective call at the end of the mask
            // loop; nothing else in that loop changes position.index, so that call is what moves
            // it.
            IndexHolder position = new IndexHolder();
            // params layout: [0] start offset into the table, [1] output length, [2] amount
            // subtracted from each char, [3] left-rotation count; [5] is also read in the shift
            // loop, so at least four entries are needed.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = decodeChars;
            Throwable failure;
            // The labelled block separates the two exits: the normal path returns after storing
            // the result, and any break invokeFailed falls through to the unwrap-and-rethrow code
            // after the block.
            invokeFailed: {
                // The mapping method is resolved once and cached under key -1563397367; later
                // chars and later calls reuse the cached Method.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] decoded = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int branch = counterA + 57;
                        counterB = branch % 128;
                        if (branch % 2 == 0) {
                            char current = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionHelper.methodCache.get(-1563397367);
                                if (method == null) {
                                    // Evaluates to loadClass(76, 26904, 27), the same arguments
                                    // the other parity branch builds at 132.
                                    method = ((Class) ReflectionHelper.loadClass(Color.argb(0, 0, 0, 0) + 76,
                                            (char) (TextUtils.indexOf("", "") + 26904), TextUtils.indexOf("", '0') + 28))
                                            .getMethod("", int.class);
                                    ReflectionHelper.methodCache.put(-1563397367, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break invokeFailed;
                            }
                            decoded[index] = charValue;
                            index = 0;
                            continue;
                        }
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionHelper.methodCache.get(-1563397367);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.loadClass(76 - TextUtils.indexOf("", "", 0),
                                        (char) (26904 - TextUtils.indexOf("", "", 0)), 27 - Color.green(0)))
                                        .getMethod("", int.class);
                                ReflectionHelper.methodCache.put(-1563397367, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break invokeFailed;
                        }
                        decoded[index] = charValue;
                        index++;
                    }
                    source = decoded;
                }
                // Takes params[1] chars starting at params[0]; arraycopy throws
                // IndexOutOfBoundsException when start plus length passes the table's end.
                char[] result = new char[length];
                System.arraycopy(source, start, result, 0, length);
                // Each output char is produced from the current char and the previous output char;
                // the method is chosen by the mask byte: byte 1 uses the one cached under
                // 1775548813, anything else the one under -601661733.
                if (encS != null) {
                    char[] masked = new char[length];
                    position.index = 0;
                    // The chain starts from char 0, so the first output depends only on the first
                    // input char.
                    char previous = '\0';
                    while (position.index < length) {
                        if (encS[position.index] == 1) {
                            int branch = counterB + 117;
                            counterA = branch % 128;
                            if (branch % 2 != 0) {
                                int target = position.index;
                                char current = result[position.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionHelper.methodCache.get(1775548813);
                                    if (method == null) {
                                        // Evaluates to loadClass(1337, 0, 13): a thread priority
                                        // lies in -20..19, so adding 20 and shifting right by 6
                                        // gives 0.
                                        Class type = (Class) ReflectionHelper.loadClass(1337 - Color.red(0),
                                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                13 - Color.red(0));
                                        // keyOffset & 6 is 2, so decodeMethodName gets base 2,
                                        // offset -1 and count 0.
                                        byte nameStart = (byte) (keyOffset & 6);
                                        byte nameEnd = (byte) (nameStart - 3);
                                        Object[] name = new Object[1];
                                        decodeMethodName(nameStart, nameEnd, (byte) (nameEnd + 1), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionHelper.methodCache.put(1775548813, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break invokeFailed;
                                }
                                masked[target] = charValue;
                                throw null;
                            }
                            int target = position.index;
                            char current = result[position.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionHelper.methodCache.get(1775548813);
                                if (method == null) {
                                    // Evaluates to the same loadClass(1337, 0, 13) as the other
                                    // parity path, since indexOf returns -1, getDeadChar(0, 0)
                                    // returns 0 and axisFromString("") returns -1.
                                    Class type = (Class) ReflectionHelper.loadClass(1336 - TextUtils.indexOf("", '0', 0),
                                            (char) KeyEvent.getDeadChar(0, 0), 12 - MotionEvent.axisFromString(""));
                                    byte nameStart = (byte) (keyOffset & 6);
                                    byte nameEnd = (byte) (nameStart - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameStart, nameEnd, (byte) (nameEnd + 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionHelper.methodCache.put(1775548813, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break invokeFailed;
                            }
                            masked[target] = charValue;
                        } else {
                            int target = position.index;
                            char current = result[position.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionHelper.methodCache.get(-601661733);
                                if (method == null) {
                                    // With the two lines below this gives loadClass(1572, 21069,
                                    // 28), because complexToFraction(0, ...) yields 0.0.
                                    int classIndex = 1572 - TextUtils.getOffsetBefore("", 0);
                                    char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 21070);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectionHelper.loadClass(classIndex, classKey,
                                            28 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                    // keyOffset & 7 is 3, giving base 3, offset -1 and count 0.
                                    byte nameStart = (byte) (keyOffset & 7);
                                    byte nameEnd = (byte) (nameStart - 4);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameStart, nameEnd, (byte) (nameEnd + 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionHelper.methodCache.put(-601661733, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break invokeFailed;
                            }
                            masked[target] = charValue;
                        }
                        // The chain feeds on the produced char, not the input char, so changing
                        // one output alters how the next one is computed.
                        previous = masked[position.index];
                        try {
                            Object[] args = {position, position};
                            Object method = ReflectionHelper.methodCache.get(-1694209110);
                            if (method == null) {
                                // For the small values these getters return, the shifts give 0,
                                // and elapsedRealtimeNanos is positive since boot, so this is
                                // loadClass(1617, 0, 28).
                                int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 1617;
                                char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionHelper.loadClass(classIndex, classKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27);
                                // Base 0, offset -1 and count 0 for the cursor-moving method's
                                // name.
                                byte nameStart = (byte) 0;
                                byte nameEnd = (byte) (nameStart - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(nameStart, nameEnd, (byte) (nameEnd + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break invokeFailed;
                        }
                    }
                    result = masked;
                }
                // Rotates left by rotation and needs rotation <= length: with length 5 and
                // rotation 2, abcde becomes cdeab, as the first two chars move to the end.
                if (rotation > 0) {
                    int branch = counterA + 19;
                    counterB = branch % 128;
                    int parity = branch % 2;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // The even-parity path copies result[length - index - 1] and steps by one, so
                // cdeab becomes baedc.
                if (dFl) {
                    char[] reversed = new char[length];
                    position.index = 0;
                    while (position.index < length) {
                        int branch = counterB + 27;
                        counterA = branch % 128;
                        int next;
                        if (branch % 2 != 0) {
                            reversed[position.index] = result[(length >>> position.index) % 1];
                            next = position.index % 1;
                        } else {
                            reversed[position.index] = result[length - position.index - 1];
                            next = position.index + 1;
                        }
                        position.index = next;
                    }
                    result = reversed;
                }
                // The odd-parity path subtracts params[2] from each char and moves on; with a
                // shift of 3, d (100) becomes a (97).
                if (shift > 0) {
                    position.index = 0;
                    int branch = counterB + 31;
                    counterA = branch % 128;
                    int parity = branch % 2;
                    while (position.index < length) {
                        int step = counterA + 125;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            result[position.index] = (char) (result[position.index] % params[5]);
                            position.index = position.index;
                            continue;
                        }
                        result[position.index] = (char) (result[position.index] - params[2]);
                        position.index++;
                    }
                }
                // The method is void, so the string goes back through metW[0].
                metW[0] = new String(result);
                return;
            }
            // Method.invoke wraps what the target throws in InvocationTargetException; unwrapping
            // it rethrows the target's own exception, and failures with no cause are rethrown
            // unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only stores both values; a null activity surfaces only when onClick passes its gate.
     */
    public LaunchHomeCallback(final boolean showHome, final Activity activity) {
        this.showHome = showHome;
        this.activity = activity;
    }

    // Builds a method name from the encoded byte table.
    private static void decodeMethodName(short base, int offset, int count, Object[] out) {
        // The output buffer holds 1 - 4 * count bytes and the loop stops when index reaches -4 *
        // count; every caller here passes count 0, so exactly one byte is written and the table is
        // never read.
        int scaled = count * 4;
        int cursor = offset + 4;
        byte[] table = encodedBytes;
        // The first byte is 112 minus base; each later byte adds table[cursor] to the running
        // value, with cursor starting one past offset + 4.
        int value = 112 - base;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        // With a null table the start value is moved by last instead, which for count 0 changes
        // nothing.
        if (table == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            cursor++;
            if (index == last) {
                // String(byte[], int hibyte) builds each char as the hibyte in the top eight bits
                // over the unsigned byte, so hibyte 0 maps byte values 0..255 straight to chars.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[cursor];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and checked
        // exceptions pass through unchanged; the RuntimeException return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
