package com.github.jinatonic.confetti;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.IndexCursor;
import runtime.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final String FLAVOR;
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME;
    private static char[] encodedChars;
    private static final byte[] encodedBytes = {};

    private static final int decodeKey = 88;
    private static int tickA = 0;
    private static int tickB = 1;
    private static int seed = 0;
    private static int seedNext = 1;

    static {
        initChars();
    }

    static {
        VERSION_NAME = "";
        FLAVOR = "";
        int[] buildTypeKey = {};
        byte[] buildTypeMask = {0, 1, 1, 1, 0, 0, 0};
        Object[] buildTypeResult = new Object[1];
        decodeString(buildTypeKey, false, buildTypeMask, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int[] applicationIdKey = {};
        byte[] applicationIdMask = {};
        Object[] applicationIdResult = new Object[1];
        decodeString(applicationIdKey, false, applicationIdMask, applicationIdResult);
        APPLICATION_ID = ((String) applicationIdResult[0]).intern();
        int next = seed + 91;
        seedNext = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an obfuscated string described by encoded (offset, length, shift, rotation) into dst[0].
    private static void decodeString(int[] encoded, boolean inc, byte[] srcArr, Object[] dst) {
        try {
            IndexCursor co = new IndexCursor();
            int offset = encoded[0];
            int encodedLen = encoded[1];
            int cacheHash = encoded[2];
            int cacheRotate = encoded[3];
            char[] valchars = encodedChars;
            Throwable failure;
            decode: {
                if (valchars != null) {
                    int tick = tickB + 65;
                    tickA = tick % 128;
                    int tickParity = tick % 2;
                    int len2 = valchars.length;
                    char[] decoded = new char[len2];
                    for (int i2 = 0; i2 < len2; i2++) {
                        char encodedChar = valchars[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = ReflectionCache.methodCache.get(-1563397367);
                            if (method == null) {
                                int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 77;
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 26904),
                                        27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1563397367, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decoded[i2] = charValue;
                    }
                    valchars = decoded;
                }

                char[] cache = new char[encodedLen];
                System.arraycopy(valchars, offset, cache, 0, encodedLen);

                if (srcArr != null) { // Masked mode: each char is transformed with the previous result
                    char[] hash = new char[encodedLen];
                    co.index = 0;
                    char hashBuffer = '\0';
                    while (true) {
                        if (co.index >= encodedLen) {
                            cache = hash;
                            break;
                        }
                        int tick = tickA + 41;
                        tickB = tick % 128;
                        int tickParity = tick % 2;
                        if (srcArr[co.index] == 1) {
                            int branchTick = tickB + 97;
                            tickA = branchTick % 128;
                            int branchParity = branchTick % 2;
                            int position = co.index;
                            char current = cache[co.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) hashBuffer;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1775548813);
                                if (method == null) {
                                    Class methodClass = (Class) ReflectionCache.loadClass(
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1337,
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            View.MeasureSpec.getMode(0) + 13);
                                    byte nameSeed = (byte) 1;
                                    byte nameBase = (byte) -nameSeed;
                                    Object[] nameResult = new Object[1];
                                    decodeLiteral(nameSeed, nameBase, (byte) (nameBase + 1), nameResult);
                                    method = methodClass.getMethod((String) nameResult[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1775548813, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            hash[position] = charValue;
                        } else {
                            int position = co.index;
                            char current = cache[co.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) hashBuffer;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-601661733);
                                if (method == null) {
                                    int classId = Color.red(0) + 1572;
                                    char classKey = (char) (21069 - ExpandableListView.getPackedPositionType(0L));
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    Class methodClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                            28 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                                    byte nameSeed = (byte) 0;
                                    byte nameBase = (byte) (nameSeed - 1);
                                    Object[] nameResult = new Object[1];
                                    decodeLiteral(nameSeed, nameBase, (byte) (nameBase + 1), nameResult);
                                    method = methodClass.getMethod((String) nameResult[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-601661733, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            hash[position] = charValue;
                        }
                        hashBuffer = hash[co.index];
                        // Advances the cursor
                        try {
                            Object[] args = {co, co};
                            Object method = ReflectionCache.methodCache.get(-1694209110);
                            if (method == null) {
                                int classId = TextUtils.lastIndexOf("", '0') + 1618;
                                char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class methodClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                        29 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte nameSeed = (byte) 3;
                                byte nameBase = (byte) (nameSeed - 4);
                                Object[] nameResult = new Object[1];
                                decodeLiteral(nameSeed, nameBase, (byte) (nameBase + 1), nameResult);
                                method = methodClass.getMethod((String) nameResult[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }

                if (cacheRotate > 0) { // Rotation mode
                    char[] shuffled = new char[encodedLen];
                    System.arraycopy(cache, 0, shuffled, 0, encodedLen);
                    int targetIndex = encodedLen - cacheRotate;
                    System.arraycopy(shuffled, 0, cache, targetIndex, cacheRotate);
                    System.arraycopy(shuffled, cacheRotate, cache, 0, targetIndex);
                }

                if (inc) { // Reversed mode
                    int tick = tickA + 105;
                    tickB = tick % 128;
                    char[] reversed;
                    if (tick % 2 == 0) {
                        reversed = new char[encodedLen];
                        co.index = 1;
                    } else {
                        reversed = new char[encodedLen];
                        co.index = 0;
                    }
                    while (co.index < encodedLen) {
                        reversed[co.index] = cache[encodedLen - co.index - 1];
                        co.index++;
                    }
                    cache = reversed;
                }

                if (cacheHash > 0) { // Caesar mode
                    co.index = 0;
                    while (co.index < encodedLen) {
                        cache[co.index] = (char) (cache[co.index] - encoded[2]);
                        co.index++;
                    }
                }

                dst[0] = new String(cache);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initChars() {
        encodedChars = new char[]{};
    }

    // Builds a short string from encodedBytes into dst[0].
    private static void decodeLiteral(short idx1, int idx2, short len, Object[] dst) {
        int size = len * 4;
        int index = idx2 + 4;
        int value = idx1 + 109;
        byte[] val = encodedBytes;
        byte[] cache = new byte[size + 1];
        int decodeIndex = -1;
        if (val == null) {
            value += -size;
        }
        while (true) {
            decodeIndex++;
            cache[decodeIndex] = (byte) value;
            if (decodeIndex == size) {
                dst[0] = new String(cache, 0);
                return;
            }
            index++;
            value += -val[index];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
