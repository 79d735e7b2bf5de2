package com.jalvivio.client.android.api;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.ArgState;
import support.MethodCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static char tableKey;
    private static char[] table;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decryptCounter;
    private static int decryptState;
    private static int initState;
    private static int initCounter;
    public static final String PART_2;
    public static final String PART_1;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        nameSeed = 29;
        decryptCounter = 0;
        decryptState = 1;
        initState = 0;
        initCounter = 1;
        BuildConfig.initTable();
        char[] partTwoChars = {};
        byte partTwoOffset = (byte) (ExpandableListView.getPackedPositionType(0L) + 123);
        int partTwoLength = AndroidCharacter.getMirror('0') - 4;
        Object[] partTwoResult = new Object[1];
        BuildConfig.decryptString(partTwoChars, partTwoOffset, partTwoLength, partTwoResult);
        PART_2 = ((String) partTwoResult[0]).intern();
        char[] partOneChars = {};
        byte partOneOffset = (byte) (46 - (android.os.Process.myTid() >> 22));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int partOneLength = 45 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] partOneResult = new Object[1];
        BuildConfig.decryptString(partOneChars, partOneOffset, partOneLength, partOneResult);
        PART_1 = ((String) partOneResult[0]).intern();
        char[] packageChars = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte packageOffset = (byte) (58 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        int packageLength = 31 - MotionEvent.axisFromString("");
        Object[] packageResult = new Object[1];
        BuildConfig.decryptString(packageChars, packageOffset, packageLength, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        char[] buildTypeChars = {};
        byte buildTypeOffset = (byte) (57 - (android.os.Process.myTid() >> 22));
        int buildTypeLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7;
        Object[] buildTypeResult = new Object[1];
        BuildConfig.decryptString(buildTypeChars, buildTypeOffset, buildTypeLength, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int step = initCounter + 7;
        initState = step % 128;
        int parity = step % 2;
    }

    // Decodes a pairwise table-substituted string and stores it in result[0].
    private static void decryptString(char[] encoded, byte offset, int length, Object[] result) {
        try {
            ArgState state = new ArgState();
            char[] table = BuildConfig.table;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char mapped;
                        try {
                            Object[] arguments = {(int) entry};
                            Object method = MethodCache.methods.get(-837624680);
                            if (method == null) {
                                int classSeed = 1563 - Gravity.getAbsoluteGravity(0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) MethodCache.findClass(classSeed,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 9);
                                byte nameIndex = (byte) 0;
                                byte nameValue = (byte) (nameIndex + 3);
                                Object[] name = new Object[1];
                                decodeName(nameIndex, nameValue, (byte) (nameValue - 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                MethodCache.methods.put(-837624680, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable failure) {
                            error = failure;
                            break decode;
                        }
                        decodedTable[index] = mapped;
                    }
                    table = decodedTable;
                }
                char key = BuildConfig.tableKey;
                char width;
                try {
                    Object[] arguments = {(int) key};
                    Object method = MethodCache.methods.get(-837624680);
                    if (method == null) {
                        int classSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1563;
                        char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) MethodCache.findClass(classSeed, classKey,
                                9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte nameIndex = (byte) 0;
                        byte nameValue = (byte) (nameIndex + 3);
                        Object[] name = new Object[1];
                        decodeName(nameIndex, nameValue, (byte) (nameValue - 3), name);
                        method = type.getMethod((String) name[0], int.class);
                        MethodCache.methods.put(-837624680, method);
                    }
                    width = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable failure) {
                    error = failure;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // An odd trailing character is only shifted by the offset
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.position = 0;
                    int check = decryptCounter + 89;
                    decryptState = check % 128;
                    if (check % 2 == 0) {
                        int quotient = 2 / 5;
                    }
                    while (state.position < pairedLength) {
                        int step = decryptCounter + 61;
                        decryptState = step % 128;
                        pair: {
                            if (step % 2 == 0) {
                                state.firstChar = encoded[state.position];
                                int position = state.position;
                                state.secondChar = encoded[0];
                                if (state.firstChar == state.secondChar) {
                                    decoded[state.position] = (char) (state.firstChar - offset);
                                    decoded[state.position + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            } else {
                                state.firstChar = encoded[state.position];
                                state.secondChar = encoded[state.position + 1];
                                if (state.firstChar == state.secondChar) {
                                    decoded[state.position] = (char) (state.firstChar - offset);
                                    decoded[state.position + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            }
                            int firstColumn;
                            try {
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) width;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) width;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) width;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = MethodCache.methods.get(-1897188541);
                                if (method == null) {
                                    int classSeed = 475 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) MethodCache.findClass(classSeed,
                                            (char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            Color.green(0) + 24);
                                    byte nameIndex = (byte) 0;
                                    byte nameValue = (byte) nameIndex;
                                    Object[] name = new Object[1];
                                    decodeName(nameIndex, nameValue, (byte) nameValue, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    MethodCache.methods.put(-1897188541, method);
                                }
                                firstColumn = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            if (firstColumn == state.secondColumn) {
                                // Both characters share a column
                                int tick = decryptCounter + 125;
                                decryptState = tick % 128;
                                int tickParity = tick % 2;
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) width;
                                    arguments[8] = state;
                                    arguments[7] = (int) width;
                                    arguments[6] = (int) width;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) width;
                                    arguments[2] = (int) width;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = MethodCache.methods.get(-426534006);
                                    if (method == null) {
                                        int classSeed = 445 - ImageFormat.getBitsPerPixel(0);
                                        char classKey = (char) TextUtils.getOffsetAfter("", 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class type = (Class) MethodCache.findClass(classSeed, classKey,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 29);
                                        byte nameIndex = (byte) 0;
                                        byte nameValue = (byte) (nameIndex + 2);
                                        Object[] name = new Object[1];
                                        decodeName(nameIndex, nameValue, (byte) (nameValue - 2), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        MethodCache.methods.put(-426534006, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Both characters share a row: shift each column back by one
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn
                                        + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                // Rectangle case: swap the columns
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    int step = decryptCounter + 33;
                    decryptState = step % 128;
                    int parity = step % 2;
                    decoded[index] ^= 0x359a;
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

    static void initTable() {
        table = new char[]{};
        tableKey = '\uc10f';
    }

    // Builds a reflective method name from the name byte table into result[0].
    private static void decodeName(int indexSeed, int valueSeed, int lengthSeed, Object[] result) {
        int index = 3 - indexSeed * 2;
        int value = valueSeed + 98;
        int length = lengthSeed * 4 + 1;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[index];
            position = next;
            value = delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
