package com.facebook.bolts;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import obfuscation.DecodeState;
import obfuscation.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static char[] encoded;
    private static char key;
    private static final byte[] emptyBytes = {};
    private static final int byteSeed;
    private static int opCounterNext;
    private static int opCounter;
    private static int cursor;
    private static int step;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        byteSeed = 89;
        opCounterNext = 0;
        opCounter = 1;
        cursor = 0;
        step = 1;
        initStatics();
        char[] packageChars = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte packageShift = (byte) (117 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int packageLength = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] packageResult = new Object[1];
        decodeString(packageChars, packageShift, packageLength, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        char[] buildTypeChars = {};
        byte buildTypeShift = (byte) (126 - TextUtils.getOffsetAfter("", 0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int buildTypeLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
        Object[] buildTypeResult = new Object[1];
        decodeString(buildTypeChars, buildTypeShift, buildTypeLength, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int next = step + 83;
        cursor = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string using the reflectively resolved helper methods and the key table.
    private static void decodeString(char[] input, byte shift, int length, Object[] result) {
        try {
            DecodeState decodeState = new DecodeState();
            char[] table = BuildConfig.encoded;
            Throwable failure;
            decode: {
                if (table != null) {
                    int counter = opCounter + 119;
                    opCounterNext = counter % 128;
                    int tableLength;
                    char[] decodedTable;
                    if (counter % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    for (int index = 0; index < tableLength; index++) {
                        char encodedChar = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            Object method = ReflectionCache.methodCache.get(-837624680);
                            if (method == null) {
                                int classId = (ViewConfiguration.getTapTimeout() >> 16) + 1563;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class decoderClass = (Class) ReflectionCache.findClass(classId,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        9 - View.MeasureSpec.getSize(0));
                                byte nameSeed = (byte) 3;
                                byte nameOffset = (byte) (nameSeed - 3);
                                Object[] nameResult = new Object[1];
                                decodeByteString(nameSeed, nameOffset, (byte) nameOffset, nameResult);
                                method = decoderClass.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.methodCache.put(-837624680, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                char keySource = BuildConfig.key;
                char keyChar;
                try {
                    Object[] args = {(int) keySource};
                    Object method = ReflectionCache.methodCache.get(-837624680);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.findClass(1563 - Color.blue(0), (char) Color.blue(0),
                                9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte nameSeed = (byte) 3;
                        byte nameOffset = (byte) (nameSeed - 3);
                        Object[] nameResult = new Object[1];
                        decodeByteString(nameSeed, nameOffset, (byte) nameOffset, nameResult);
                        method = decoderClass.getMethod((String) nameResult[0], int.class);
                        ReflectionCache.methodCache.put(-837624680, method);
                    }
                    keyChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char[] output = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int counter = opCounterNext + 39;
                    opCounter = counter % 128;
                    int parity = counter % 2;
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    decodeState.cursor = 0;
                    while (decodeState.cursor < pairLength) {
                        int loopCounter = opCounterNext + 41;
                        opCounter = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        decodeState.charA = input[decodeState.cursor];
                        decodeState.charB = input[decodeState.cursor + 1];
                        if (decodeState.charA == decodeState.charB) {
                            output[decodeState.cursor] = (char) (decodeState.charA - shift);
                            output[decodeState.cursor + 1] = (char) (decodeState.charB - shift);
                        } else {
                            int rowResult;
                            try {
                                Object[] args = new Object[13];
                                args[12] = decodeState;
                                args[11] = (int) keyChar;
                                args[10] = decodeState;
                                args[9] = decodeState;
                                args[8] = (int) keyChar;
                                args[7] = decodeState;
                                args[6] = decodeState;
                                args[5] = (int) keyChar;
                                args[4] = decodeState;
                                args[3] = decodeState;
                                args[2] = (int) keyChar;
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Object method = ReflectionCache.methodCache.get(-1897188541);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.findClass((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 475, (char) KeyEvent.keyCodeFromString(""),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 24);
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    Object[] nameResult = new Object[1];
                                    decodeByteString(nameSeed, nameOffset, (byte) nameOffset, nameResult);
                                    method = decoderClass.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1897188541, method);
                                }
                                rowResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            if (rowResult == decodeState.rowPos) {
                                int branchCounter = opCounterNext + 27;
                                opCounter = branchCounter % 128;
                                int branchParity = branchCounter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = decodeState;
                                    args[9] = (int) keyChar;
                                    args[8] = decodeState;
                                    args[7] = (int) keyChar;
                                    args[6] = (int) keyChar;
                                    args[5] = decodeState;
                                    args[4] = decodeState;
                                    args[3] = (int) keyChar;
                                    args[2] = (int) keyChar;
                                    args[1] = decodeState;
                                    args[0] = decodeState;
                                    Object method = ReflectionCache.methodCache.get(-426534006);
                                    if (method == null) {
                                        int classId = KeyEvent.getDeadChar(0, 0) + 446;
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class decoderClass = (Class) ReflectionCache.findClass(classId,
                                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                30
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                        byte nameSeed = (byte) 2;
                                        byte nameOffset = (byte) (nameSeed - 2);
                                        Object[] nameResult = new Object[1];
                                        decodeByteString(nameSeed, nameOffset, (byte) nameOffset, nameResult);
                                        method = decoderClass.getMethod((String) nameResult[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-426534006, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = decodeState.cols * keyChar + decodeState.rowPos;
                                output[decodeState.cursor] = table[firstIndex];
                                output[decodeState.cursor + 1] = table[secondIndex];
                                int endCounter = opCounter + 99;
                                opCounterNext = endCounter % 128;
                                int endParity = endCounter % 2;
                            } else if (decodeState.rows == decodeState.cols) {
                                decodeState.colPos = (decodeState.colPos + keyChar - 1) % keyChar;
                                decodeState.rowPos = (decodeState.rowPos
                                        + keyChar - 1) % keyChar;
                                int firstIndex = decodeState.rows * keyChar + decodeState.colPos;
                                int secondIndex = decodeState.cols * keyChar + decodeState.rowPos;
                                output[decodeState.cursor] = table[firstIndex];
                                output[decodeState.cursor + 1] = table[secondIndex];
                            } else {
                                int firstIndex = decodeState.rows * keyChar + decodeState.rowPos;
                                int secondIndex = decodeState.cols * keyChar + decodeState.colPos;
                                output[decodeState.cursor] = table[firstIndex];
                                output[decodeState.cursor + 1] = table[secondIndex];
                            }
                        }
                        decodeState.cursor += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initStatics() {
        encoded = new char[]{};
        key = '\uc103';
    }

    // Builds a method name from the byte deltas table.
    private static void decodeByteString(byte seed, int offset, short start, Object[] result) {
        int doubled = offset * 2;
        byte[] deltas = emptyBytes;
        int position = start * 3 + 4;
        int value = seed + 98;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (deltas == null) {
            index = 0;
            value = last + value;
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
            value += deltas[position];
            position++;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
