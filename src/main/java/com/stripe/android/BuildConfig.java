package com.stripe.android;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    /**
     * Key used to decode the stored strings.
     */
    private static long key;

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
        seed = 141;
        cursorA = 0;
        cursorB = 1;
        flowCounter = 0;
        flowBase = 1;
        initKey();
        char[] packageChars = {};
        int packageShift = (android.os.Process.myPid() >> 22) + 1;
        Object[] packageResult = new Object[1];
        decode(packageChars, packageShift, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        char[] buildTypeChars = {};
        int buildTypeShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        Object[] buildTypeResult = new Object[1];
        decode(buildTypeChars, buildTypeShift, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int step = flowBase + 121;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Decodes the given chars into a string stored in result[0].
     * Decoder methods are resolved reflectively and cached by id.
     */
    private static void decode(char[] encoded, int shift, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.decode(BuildConfig.key ^ 0x991ed151d4324387L, encoded, shift);
            // The first four chars only seed the decoding.
            state.index = 4;
            int step = cursorA + 101;
            cursorB = step % 128;
            int parity = step % 2;
            while (state.index < chars.length) {
                int loopStep = cursorB + 103;
                cursorA = loopStep % 128;
                int loopParity = loopStep % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long currentKey = BuildConfig.key;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(692804793);
                        if (method == null) {
                            int classId = 1337 - (ViewConfiguration.getTapTimeout() >> 16);
                            char classKey = (char) TextUtils.indexOf("", "");
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                    13 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) (same - 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(692804793, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(1712411853);
                        if (method == null) {
                            int classId = 396 - KeyEvent.normalizeMetaState(0);
                            long elapsed = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 29);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, one, (byte) -one, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1712411853, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        key = -5940162599484736332L;
    }

    /**
     * Builds a method name from the encoded bytes into result[0].
     */
    private static void decodeName(short halfLength, short base, int start, Object[] result) {
        int length = halfLength * 2 + 1;
        int value = 108 - base;
        byte[] source = encodedBytes;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[position];
            index = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
