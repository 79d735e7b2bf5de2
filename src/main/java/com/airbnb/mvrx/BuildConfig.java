package com.airbnb.mvrx;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import shared.CipherState;
import shared.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static long decryptKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int branchState;
    private static int branchSeed;
    private static int initState;
    private static int initSeed;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        nameSeed = 122;
        branchState = 0;
        branchSeed = 1;
        initState = 0;
        initSeed = 1;
        initKey();
        char[] packageChars = {};
        int packageSeed = 12097 - Drawable.resolveOpacity(0, 0);
        Object[] packageOut = new Object[1];
        decrypt(packageChars, packageSeed, packageOut);
        LIBRARY_PACKAGE_NAME = ((String) packageOut[0]).intern();
        char[] buildTypeChars = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int buildTypeSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34140;
        Object[] buildTypeOut = new Object[1];
        decrypt(buildTypeChars, buildTypeSeed, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        int next = initState + 105;
        initSeed = next % 128;
        if (next % 2 == 0) {
            int unreachable = 71 / 0;
        }
    }

    // Decodes the encrypted characters and stores the resulting string in out[0].
    private static void decrypt(char[] encoded, int seed, Object[] out) {
        try {
            CipherState state = new CipherState();
            state.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.position = 0;
            while (state.position < encoded.length) {
                int nextBranch = branchSeed + 1;
                branchState = nextBranch % 128;
                int parity = nextBranch % 2;
                int position = state.position;
                char current = encoded[state.position];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methods.get(-1504237777);
                    if (method == null) {
                        int classId = 1508 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.resolveClass(classId, classKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 15);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1504237777, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = longValue ^ (decryptKey ^ 0xb5bbf1db1dbee253L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-309027543);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(1965 - TextUtils.getTrimmedLength(""),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 31))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] result = new char[length];
            state.position = 0;
            while (state.position < encoded.length) {
                int nextBranch = branchState + 33;
                branchSeed = nextBranch % 128;
                if (nextBranch % 2 == 0) {
                    result[state.position] = (char) (int) decoded[state.position];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-309027543);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(1965 - View.MeasureSpec.getMode(0),
                                    (char) KeyEvent.normalizeMetaState(0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 31))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-309027543, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int unreachable = 91 / 0;
                    continue;
                }
                result[state.position] = (char) (int) decoded[state.position];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-309027543);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(1965 - TextUtils.indexOf("", ""),
                                (char) View.MeasureSpec.getSize(0), TextUtils.indexOf("", "", 0, 0) + 31))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-309027543, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        decryptKey = -954024345658575769L;
    }

    // Builds a reflective method name from nameBytes and stores it in out[0].
    private static void decodeName(byte offset, int start, short base, Object[] out) {
        int value = base * 3 + 119;
        byte[] source = nameBytes;
        int scaled = offset * 4;
        int index = 3 - start * 2;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + last;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value += source[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
