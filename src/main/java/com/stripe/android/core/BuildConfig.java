package com.stripe.android.core;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.Counter;
import runtime.ReflectionCache;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    /**
     * Source chars for the stored strings.
     */
    private static char[] chars;

    /**
     * Encoded bytes for reflective method names.
     */
    private static final byte[] encodedBytes = {};

    private static final int seed;

    private static int cursorA;

    private static int cursorB;

    private static int flowCounter;

    private static int flowBase;

    /**
     * Current library package name.
     */
    public static final String LIBRARY_PACKAGE_NAME;

    /**
     * Current build type.
     */
    public static final String BUILD_TYPE;

    static {
        seed = 50;
        cursorA = 0;
        cursorB = 1;
        flowCounter = 0;
        flowBase = 1;
        initChars();
        int[] packageLayout = {};
        byte[] packageMask = {};
        Object[] packageResult = new Object[1];
        decode(packageLayout, true, packageMask, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        int[] buildTypeLayout = {};
        byte[] buildTypeMask = {1, 1, 1, 0, 0, 0, 1};
        Object[] buildTypeResult = new Object[1];
        decode(buildTypeLayout, false, buildTypeMask, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int step = flowCounter + 87;
        flowBase = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes a slice of the source chars into a string stored in result[0].
     * The layout holds start, length, char offset and rotation.
     */
    private static void decode(int[] layout, boolean reverse, byte[] mask, Object[] result) {
        try {
            Counter counter = new Counter();
            int start = layout[0];
            int length = layout[1];
            int offset = layout[2];
            int rotation = layout[3];
            char[] source = BuildConfig.chars;
            Throwable error;
            failed: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] decodedSource = new char[sourceLength];
                    int step = cursorB + 91;
                    cursorA = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < sourceLength; index++) {
                        int loopStep = cursorB + 73;
                        cursorA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char original = source[index];
                        char decoded;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methods.get(-1563397367);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(76 - Drawable.resolveOpacity(0, 0),
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26904),
                                        View.resolveSize(0, 0) + 27)).getMethod("", int.class);
                                ReflectionCache.methods.put(-1563397367, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        decodedSource[index] = decoded;
                    }
                    source = decodedSource;
                }
                char[] text = new char[length];
                System.arraycopy(source, start, text, 0, length);
                if (mask != null) {
                    int step = cursorA + 87;
                    cursorB = step % 128;
                    char[] masked;
                    if (step % 2 == 0) {
                        masked = new char[length];
                        counter.value = 1;
                    } else {
                        masked = new char[length];
                        counter.value = 0;
                    }
                    char previous = '\0';
                    while (counter.value < length) {
                        if (mask[counter.value] == 1) {
                            int position = counter.value;
                            char current = text[counter.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1775548813);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(1337
                                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            12 - android.os.Process.getGidForName(""));
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, one, (byte) (one - 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1775548813, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            masked[position] = decoded;
                        } else {
                            int position = counter.value;
                            char current = text[counter.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-601661733);
                                if (method == null) {
                                    int classId = 1572 - KeyEvent.normalizeMetaState(0);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(classId,
                                            (char) (21069 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28);
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, same, (byte) same, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-601661733, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            masked[position] = decoded;
                        }
                        previous = masked[counter.value];
                        // Advances the counter reflectively.
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.methods.get(-1694209110);
                            if (method == null) {
                                int classId = 1616 - TextUtils.indexOf("", '0');
                                char classKey = (char) Drawable.resolveOpacity(0, 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                        29
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                Object[] name = new Object[1];
                                decodeName(zero, three, (byte) (three - 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    text = masked;
                }
                if (rotation > 0) {
                    int step = cursorB + 7;
                    cursorA = step % 128;
                    if (step % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(text, 0, copy, 1, length);
                        System.arraycopy(copy, 0, text, length >> rotation, rotation);
                        System.arraycopy(copy, rotation, text, 1, length - rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(text, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, text, split, rotation);
                        System.arraycopy(copy, rotation, text, 0, split);
                    }
                }
                if (reverse) {
                    int step = cursorA + 103;
                    cursorB = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    counter.value = 0;
                    while (counter.value < length) {
                        reversed[counter.value] = text[length - counter.value - 1];
                        counter.value++;
                    }
                    text = reversed;
                }
                if (offset > 0) {
                    counter.value = 0;
                    while (counter.value < length) {
                        text[counter.value] = (char) (text[counter.value] - layout[2]);
                        counter.value++;
                    }
                }
                result[0] = new String(text);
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

    static void initChars() {
        chars = new char[]{};
    }

    /**
     * Builds a method name from the encoded bytes into result[0].
     */
    private static void decodeName(int start, int base, int count, Object[] result) {
        int position = 4 - start * 2;
        int last = count * 3;
        int value = base + 109;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value = position + -last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -source[position];
            position++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
