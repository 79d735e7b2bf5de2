package com.facebook.login;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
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
        seed = 211;
        counterA = 0;
        counterB = 1;
        cursor = 0;
        step = 1;
        initSourceChars();
        int[] packageParams = {};
        byte[] packageMask = {};
        Object[] packageResult = new Object[1];
        decodeString(packageParams, true, packageMask, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        int[] typeParams = {};
        byte[] typeMask = {1, 1, 1, 1, 1, 0, 0};
        Object[] typeResult = new Object[1];
        decodeString(typeParams, true, typeMask, typeResult);
        BUILD_TYPE = ((String) typeResult[0]).intern();
        int next = step + 23;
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
                    int next = counterB + 39;
                    counterA = next % 128;
                    int parity = next % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int turn = counterA + 77;
                        counterB = turn % 128;
                        if (turn % 2 == 0) {
                            char source = table[index];
                            char value;
                            try {
                                Object[] args = {(int) source};
                                Object method = ClassResolver.methodCache.get(-1563397367);
                                if (method == null) {
                                    int classId = 75 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ClassResolver.resolve(classId,
                                            (char) (26905 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                            27 - ExpandableListView.getPackedPositionType(0L)))
                                            .getMethod("", int.class);
                                    ClassResolver.methodCache.put(-1563397367, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            mapped[index] = value;
                            continue;
                        }
                        char source = table[index];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            Object method = ClassResolver.methodCache.get(-1563397367);
                            if (method == null) {
                                int classId = 76 - (ViewConfiguration.getScrollBarSize() >> 8);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ClassResolver.resolve(classId,
                                        (char) (26905
                                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                        (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1) + 26))
                                        .getMethod("", int.class);
                                ClassResolver.methodCache.put(-1563397367, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[index] = value;
                        index++;
                    }
                    table = mapped;
                }
                char[] decoded = new char[length];
                System.arraycopy(table, offset, decoded, 0, length);
                // Combine each character with the previous result, choosing the method by the mask
                if (mask != null) {
                    int next = counterA + 71;
                    counterB = next % 128;
                    int parity = next % 2;
                    char[] combined = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (true) {
                        if (holder.index >= length) {
                            decoded = combined;
                            break;
                        }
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
                                    int classId = 1337 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class resolved = (Class) ClassResolver.resolve(classId, classKey,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 12);
                                    byte nameStart = (byte) 0;
                                    byte nameCount = (byte) nameStart;
                                    Object[] name = new Object[1];
                                    decodeBytes(nameStart, nameCount, (byte) (nameCount + 1), name);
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
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    float complexValue = TypedValue.complexToFloat(0);
                                    Class resolved = (Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 1571,
                                            (char) (21069
                                            - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                            28 - ExpandableListView.getPackedPositionType(0L));
                                    byte nameStart = (byte) 0;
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
                                Class resolved = (Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16)
                                        + 1617, (char) (android.os.Process.myPid() >> 22),
                                        28 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte nameStart = (byte) 0;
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
                    int next = counterB + 63;
                    counterA = next % 128;
                    int parity = next % 2;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        reversed[holder.index] = decoded[length - holder.index - 1];
                        holder.index++;
                    }
                    decoded = reversed;
                }
                if (shift > 0) {
                    int next = counterB + 43;
                    counterA = next % 128;
                    int parity = next % 2;
                    holder.index = 0;
                    while (holder.index < length) {
                        decoded[holder.index] = (char) (decoded[holder.index] - params[2]);
                        holder.index++;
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
    private static void decodeBytes(short start, short count, byte base, Object[] result) {
        int position = start * 2 + 4;
        int doubled = count * 2;
        byte[] source = encodedBytes;
        int current = base + 109;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            current = position + last;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            current = delta + current;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
