package com.facebook;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    private static final byte[] keyBytes = {};
    private static final int keyLength = 144;
    private static byte[] dataBytes;
    private static short[] dataShorts;
    private static int seedA;
    private static int seedB;
    private static int seedC;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int mediaSlot = 0;
    private static int remoteSlot = 1;

    static {
        initFields();
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] packageName = new Object[1];
        decodeString(-67 - View.resolveSize(0, 0), -623967144 + (android.os.Process.myPid() >> 22), (short) (Color.rgb(0, 0, 0) + 16777092), (byte) Color.alpha(0), 190819940 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)), packageName);
        LIBRARY_PACKAGE_NAME = ((String) packageName[0]).intern();
        Object[] buildType = new Object[1];
        decodeString(Color.blue(0) - 67, -623967133 + ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), (short) (84 - (ViewConfiguration.getEdgeSlop() >> 16)), (byte) ((CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1))), 190819953 + ((ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1))), buildType);
        BUILD_TYPE = ((String) buildType[0]).intern();
        int counter = remoteSlot + 71;
        mediaSlot = counter % 128;
        int parity = counter % 2;
    }

    // Decodes an obfuscated string with reflectively resolved helpers and stores it in out[0].
    private static void decodeString(int key, int offset, short shift, byte mask, int extra, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = BuildConfig.seedC;
            Throwable error;
            decode:
            {
                int size;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = key;
                    Object method = ReflectionCache.methodCache.get(1893880554);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(664 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) Color.argb(0, 0, 0, 0), KeyEvent.getDeadChar(0, 0) + 24);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(start, count, (byte) (count + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1893880554, method);
                    }
                    size = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int useTable;
                if (size == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] data = BuildConfig.dataBytes;
                    if (data != null) {
                        int length = data.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while (index < length) {
                            byte value = data[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-1439763724);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0) + 304,
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 51629),
                                            18 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, count, (byte) count, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1439763724, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = converted;
                            index++;
                            int counter = cursorA + 55;
                            cursorB = counter % 128;
                            int parity = counter % 2;
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        byte[] table = BuildConfig.dataBytes;
                        int tableSeed = BuildConfig.seedA;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableSeed;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(1893880554);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0) + 664,
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        24 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(start, count, (byte) (count + 1), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1893880554, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        size = (byte) ((byte) (int) (table[position] ^ 0xd87365a511cbe8d0L)
                                + (int) (BuildConfig.seedC ^ 0xd87365a511cbe8d0L));
                    } else {
                        size = (short) ((short) (int) (dataShorts[offset
                                + (int) (BuildConfig.seedA ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (BuildConfig.seedC ^ 0xd87365a511cbe8d0L));
                    }
                }
                if (size > 0) {
                    int branch = cursorB + 85;
                    cursorA = branch % 128;
                    int startIndex;
                    int adjust;
                    if (branch % 2 != 0) {
                        startIndex = (offset << size) % 2 << (int) (BuildConfig.seedA - -2849822379552806704L);
                        if (useTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        startIndex = offset + size - 2 + (int) (BuildConfig.seedA ^ 0xd87365a511cbe8d0L);
                        if (useTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    state.index = startIndex + adjust;
                    int builderSeed = BuildConfig.seedB;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = builderSeed;
                        args[1] = extra;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(259316430);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(103 - View.MeasureSpec.getMode(0),
                                    (char) Gravity.getAbsoluteGravity(0, 0), 28 - TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(259316430, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] data = BuildConfig.dataBytes;
                    if (data != null) {
                        int length = data.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int step = cursorA + 85;
                            cursorB = step % 128;
                            int parity = step % 2;
                            decoded[index] = (byte) (int) (data[index] ^ 0xd87365a511cbe8d0L);
                        }
                        data = decoded;
                    }
                    int useData;
                    if (data != null) {
                        int step = cursorA + 95;
                        cursorB = step % 128;
                        int parity = step % 2;
                        useData = 1;
                    } else {
                        useData = 0;
                    }
                    state.count = 1;
                    while (state.count < size) {
                        int step = cursorA + 1;
                        cursorB = step % 128;
                        int parity = step % 2;
                        if (useData != 0) {
                            byte value = (byte) (int) (BuildConfig.dataBytes[state.index--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (dataShorts[state.index--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initFields() {
        seedA = 888869752;
        seedC = 298576018;
        seedB = -445924656;
        dataBytes = new byte[]{};
    }

    // Builds a method name from keyBytes deltas and stores it in out[0].
    private static void decodeMethodName(byte start, byte length, short seed, Object[] out) {
        int index = start + 4;
        byte[] deltas = keyBytes;
        int last = length * 3;
        int value = 106 - seed * 3;
        byte[] chars = new byte[last + 1];
        int position;
        if (deltas == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            position++;
            value += deltas[index];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
