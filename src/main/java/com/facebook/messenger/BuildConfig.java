package com.facebook.messenger;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.StringTableReaderState;
import internal.ReflectiveLookupCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static int offsetKey;
    private static int lengthKey;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int charKey;
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int initCounter;
    private static int initState;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        nameSeed = 50;
        decodeCounter = 0;
        decodeState = 1;
        initCounter = 0;
        initState = 1;
        initKeys();
        int packageNameLengthSeed = (byte) KeyEvent.getModifierMetaStateMask() - 51;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int packageNameStart = -1079897126 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        short packageNameShift = (short) View.getDefaultSize(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        byte packageNameMask = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int packageNameCharSeed = -489492788 + (KeyEvent.getMaxKeyCode() >> 16);
        Object[] packageNameOut = new Object[1];
        decodeString(packageNameLengthSeed, packageNameStart, packageNameShift, packageNameMask, packageNameCharSeed,
                packageNameOut);
        LIBRARY_PACKAGE_NAME = ((String) packageNameOut[0]).intern();
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int buildTypeLengthSeed = -51 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1);
        int buildTypeStart = -1079897106 - TextUtils.lastIndexOf("", '0');
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short buildTypeShift = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        byte buildTypeMask = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
        int buildTypeCharSeed = KeyEvent.normalizeMetaState(0) - 489492773;
        Object[] buildTypeOut = new Object[1];
        decodeString(buildTypeLengthSeed, buildTypeStart, buildTypeShift, buildTypeMask, buildTypeCharSeed,
                buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        int next = initCounter + 65;
        initState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Decodes an encrypted string from the byte or short table; the length, start index and
     * first character come from helper methods resolved by reflection and cached.
     */
    private static void decodeString(int lengthSeed, int start, short shift, byte mask, int charSeed, Object[] out) {
        try {
            StringTableReaderState state = new StringTableReaderState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = BuildConfig.lengthKey;
            Throwable error;
            invokeFailed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1893880554);
                    if (method == null) {
                        int classId = 664 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holder = (Class) ReflectiveLookupCache.values(classId,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                KeyEvent.getDeadChar(0, 0) + 24);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = holder.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1893880554, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break invokeFailed;
                }
                int fromTable;
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = BuildConfig.byteTable;
                    if (table != null) {
                        int next = decodeState + 17;
                        decodeCounter = next % 128;
                        int size;
                        byte[] copy;
                        int index;
                        if (next % 2 != 0) {
                            size = table.length;
                            copy = new byte[size];
                            index = 1;
                        } else {
                            size = table.length;
                            copy = new byte[size];
                            index = 0;
                        }
                        for (; index < size; index++) {
                            byte raw = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1439763724);
                                if (method == null) {
                                    int classId = 302 - TextUtils.indexOf("", '0', 0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class holder = (Class) ReflectiveLookupCache.values(classId,
                                            (char) (51629
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            18 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), nameOut);
                                    method = holder.getMethod((String) nameOut[0], int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1439763724, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break invokeFailed;
                            }
                            copy[index] = converted;
                        }
                        table = copy;
                    }
                    if (table != null) {
                        int next = decodeCounter + 23;
                        decodeState = next % 128;
                        int parity = next % 2;
                        byte[] keyTable = BuildConfig.byteTable;
                        int offsetKey = BuildConfig.offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = start;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1893880554);
                            if (method == null) {
                                Class holder = (Class) ReflectiveLookupCache.values(664 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (android.os.Process.myPid() >> 22), 23 - MotionEvent.axisFromString(""));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = holder.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1893880554, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break invokeFailed;
                        }
                        count = (byte) ((byte) (int) (keyTable[tableIndex] ^ 0xd87365a511cbe8d0L)
                                + (int) (BuildConfig.lengthKey ^ 0xd87365a511cbe8d0L));
                    } else {
                        count = (short) ((short) (int) (shortTable[start + (int) (BuildConfig.offsetKey ^ 0xd87365a511cbe8d0L)]
                                ^ 0xd87365a511cbe8d0L) + (int) (BuildConfig.lengthKey ^ 0xd87365a511cbe8d0L));
                    }
                }
                if (count > 0) {
                    state.invokeSuspend = start + count - 2 + (int) (BuildConfig.offsetKey ^ 0xd87365a511cbe8d0L) + fromTable;
                    int charKey = BuildConfig.charKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKey;
                        args[1] = charSeed;
                        args[0] = state;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(259316430);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionGroup(0L) + 103,
                                    (char) View.resolveSize(0, 0), 27 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(259316430, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break invokeFailed;
                    }
                    ((StringBuilder) appended).append(state.create);
                    state.invoke = state.create;
                    byte[] table = BuildConfig.byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] copy = new byte[size];
                        for (int index = 0; index < size; index++) {
                            copy[index] = (byte) (int) (table[index] ^ 0xd87365a511cbe8d0L);
                        }
                        table = copy;
                    }
                    int useBytes;
                    if (table != null) {
                        int next = decodeCounter + 95;
                        decodeState = next % 128;
                        if (next % 2 != 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    state.values = 1;
                    int next = decodeState + 107;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    // Each character is the previous one plus a masked table entry, read backwards.
                    while (state.values < count) {
                        if (useBytes != 0) {
                            byte entry = (byte) (int) (BuildConfig.byteTable[state.invokeSuspend--]
                                    ^ 0xd87365a511cbe8d0L);
                            state.create = (char) (state.invoke + ((byte) (entry + shift) ^ mask));
                        } else {
                            short entry = (short) (int) (shortTable[state.invokeSuspend--] ^ 0xd87365a511cbe8d0L);
                            state.create = (char) (state.invoke + ((short) (entry + shift) ^ mask));
                        }
                        builder.append(state.create);
                        state.invoke = state.create;
                        state.values++;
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        offsetKey = 1368786167;
        lengthKey = 298576099;
        charKey = 216463687;
        byteTable = new byte[]{};
    }

    /** Builds a method name from the name table. */
    private static void decodeName(int indexSeed, short lengthSeed, int valueSeed, Object[] out) {
        byte[] table = nameTable;
        int index = 3 - indexSeed * 3;
        int value = valueSeed * 3 + 103;
        int scaled = lengthSeed * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            value = last + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            int nextPosition = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
            position = nextPosition;
        }
    }

    /** Throws a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
