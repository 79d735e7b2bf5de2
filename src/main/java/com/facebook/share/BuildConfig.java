package com.facebook.share;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.ClassResolver;
import runtime.IndexHolder;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static char[] sourceChars;
    private static final byte[] encodedBytes = {};
    private static final int seed;
    private static int counterA;
    private static int counterB;
    private static int cursor;
    private static int step;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        seed = 76;
        counterA = 0;
        counterB = 1;
        cursor = 0;
        step = 1;
        initSourceChars();
        int[] packageParams = {};
        Object[] packageResult = new Object[1];
        decodeString(packageParams, true, null, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        int[] typeParams = {};
        byte[] typeMask = {1, 1, 1, 0, 0, 0, 1};
        Object[] typeResult = new Object[1];
        decodeString(typeParams, false, typeMask, typeResult);
        BUILD_TYPE = ((String) typeResult[0]).intern();
        int next = step + 95;
        cursor = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes a string from the source table; params holds offset, length, shift and rotation.
     * The result is stored in result[0].
     */
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] result) {
        try {
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = BuildConfig.sourceChars;
            Throwable error;
            decode: {
                // Map every character of the source table through a reflectively loaded method
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char source = table[index];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            Object method = ClassResolver.methodCache.get(-1563397367);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 77,
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26904),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 27)).getMethod("", int.class);
                                ClassResolver.methodCache.put(-1563397367, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    table = mapped;
                }
                char[] decoded = new char[length];
                System.arraycopy(table, offset, decoded, 0, length);
                // Combine each character with the previous result, choosing the method by the mask
                if (mask != null) {
                    char[] combined = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        if (holder.index >= length) {
                            int next = counterA + 17;
                            counterB = next % 128;
                            if (next % 2 == 0) {
                                int filler = 4 / 3;
                            }
                            decoded = combined;
                            break;
                        }
                        int turn = counterB + 121;
                        counterA = turn % 128;
                        int parity = turn % 2;
                        if (mask[holder.index] == 1) {
                            int target = holder.index;
                            char input = decoded[holder.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) input;
                                Object method = ClassResolver.methodCache.get(1775548813);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class resolved = (Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 1336,
                                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13);
                                    byte first = encodedBytes[0];
                                    byte nameStart = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(nameStart, (byte) nameStart, (byte) first, name);
                                    method = resolved.getMethod((String) name[0], int.class, int.class);
                                    ClassResolver.methodCache.put(1775548813, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            combined[target] = value;
                        } else {
                            int target = holder.index;
                            char input = decoded[holder.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) input;
                                Object method = ClassResolver.methodCache.get(-601661733);
                                if (method == null) {
                                    Class resolved = (Class) ClassResolver.resolve(1572 - (ViewConfiguration.getTouchSlop() >> 8),
                                            (char) (TextUtils.indexOf("", '0') + 21070),
                                            28 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte nameStart = (byte) (encodedBytes[0] - 1);
                                    byte nameCount = (byte) nameStart;
                                    Object[] name = new Object[1];
                                    decodeBytes(nameStart, nameCount, (byte) nameCount, name);
                                    method = resolved.getMethod((String) name[0], int.class, int.class);
                                    ClassResolver.methodCache.put(-601661733, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            combined[target] = value;
                        }
                        previous = combined[holder.index];
                        // Advances the holder's index
                        try {
                            Object[] args = {holder, holder};
                            Object method = ClassResolver.methodCache.get(-1694209110);
                            if (method == null) {
                                Class resolved = (Class) ClassResolver.resolve(1617
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) TextUtils.indexOf("", "", 0, 0),
                                        28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte nameStart = (byte) (encodedBytes[0] - 1);
                                byte nameCount = (byte) nameStart;
                                Object[] name = new Object[1];
                                decodeBytes(nameStart, nameCount, (byte) (nameCount + 3), name);
                                method = resolved.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                }
                // Rotate left by the given amount
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                if (reverse) {
                    int next = counterB + 63;
                    counterA = next % 128;
                    char[] reversed;
                    if (next % 2 != 0) {
                        reversed = new char[length];
                        holder.index = 1;
                    } else {
                        reversed = new char[length];
                        holder.index = 0;
                    }
                    while (holder.index < length) {
                        int turn = counterA + 13;
                        counterB = turn % 128;
                        int nextIndex;
                        if (turn % 2 == 0) {
                            reversed[holder.index] = decoded[holder.index + length];
                            nextIndex = holder.index % 1;
                        } else {
                            reversed[holder.index] = decoded[length - holder.index - 1];
                            nextIndex = holder.index + 1;
                        }
                        holder.index = nextIndex;
                        int after = counterB + 125;
                        counterA = after % 128;
                        int afterParity = after % 2;
                    }
                    decoded = reversed;
                }
                if (shift > 0) {
                    holder.index = 0;
                    while (holder.index < length) {
                        int turn = counterB + 31;
                        counterA = turn % 128;
                        int nextIndex;
                        if (turn % 2 != 0) {
                            decoded[holder.index] = (char) (decoded[holder.index] >>> params[5]);
                            nextIndex = holder.index >>> 1;
                        } else {
                            decoded[holder.index] = (char) (decoded[holder.index] - params[2]);
                            nextIndex = holder.index + 1;
                        }
                        holder.index = nextIndex;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initSourceChars() {
        sourceChars = new char[]{};
    }

    /**
     * Builds a string from the running sum of the encoded bytes and stores it in result[0].
     */
    private static void decodeBytes(byte lengthSeed, short start, int base, Object[] result) {
        byte[] source = encodedBytes;
        int length = lengthSeed * 4 + 1;
        int position = start * 4 + 4;
        int current = base + 109;
        byte[] out = new byte[length];
        int index;
        if (source == null) {
            index = 0;
            current = position + current;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (++index == length) {
                result[0] = new String(out, 0);
                return;
            }
            current += source[position];
            position++;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
