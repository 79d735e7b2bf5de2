package com.google.firebase.installations.interop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.KeyedDecodeState;
import runtime.ReflectionRegistry;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    /**
     * Key used for decoding the strings below.
     */
    private static long decodeKeyLong;
    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_KEY;
    private static int opaqueCounter;
    private static int opaqueSeed;
    private static int INVOKE_NEXT;
    private static int READ_NEXT;
    public static final String VERSION_NAME;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        ENCODED_KEY = 216;
        opaqueCounter = 0;
        opaqueSeed = 1;
        INVOKE_NEXT = 0;
        READ_NEXT = 1;
        initDecodeKey();
        char[] encodedVersion = {};
        int versionOffset = android.os.Process.myTid() >> 22;
        Object[] decodedVersion = new Object[1];
        decodeString(encodedVersion, versionOffset, decodedVersion);
        VERSION_NAME = ((String) decodedVersion[0]).intern();
        char[] encodedPackage = {};
        int packageOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
        Object[] decodedPackage = new Object[1];
        decodeString(encodedPackage, packageOffset, decodedPackage);
        LIBRARY_PACKAGE_NAME = ((String) decodedPackage[0]).intern();
        char[] encodedBuildType = {};
        int buildTypeOffset = TextUtils.indexOf("", "");
        Object[] decodedBuildType = new Object[1];
        decodeString(encodedBuildType, buildTypeOffset, decodedBuildType);
        BUILD_TYPE = ((String) decodedBuildType[0]).intern();
        int next = INVOKE_NEXT + 53;
        READ_NEXT = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes the given characters with the decode key and stores the result in out[0].
     */
    private static void decodeString(char[] encoded, int offset, Object[] out) {
        try {
            KeyedDecodeState state = new KeyedDecodeState();
            char[] chars = KeyedDecodeState.unpack(BuildConfig.decodeKeyLong ^ 0x991ed151d4324387L, encoded, offset);
            state.position = 4;
            while (state.position < chars.length) {
                int next = opaqueSeed + 73;
                opaqueCounter = next % 128;
                int parity = next % 2;
                state.index = state.position - 4;
                int position = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long indexValue = state.index;
                long key = BuildConfig.decodeKeyLong;
                Throwable failure;
                step: {
                    char decodedChar;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = key;
                        arguments[1] = indexValue;
                        arguments[0] = mixed;
                        Object method = ReflectionRegistry.methodCache.get(692804793);
                        if (method == null) {
                            Class owner = (Class) ReflectionRegistry.loadClass(1336 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) Color.argb(0, 0, 0, 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionRegistry.methodCache.put(692804793, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    chars[position] = decodedChar;
                    // The reflectively loaded method moves the state on.
                    try {
                        Object[] arguments = {state, state};
                        Object method = ReflectionRegistry.methodCache.get(1712411853);
                        if (method == null) {
                            Class owner = (Class) ReflectionRegistry.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                    + 396, (char) Color.argb(0, 0, 0, 0),
                                    29 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte one = (byte) 1;
                            byte minusOne = (byte) -one;
                            Object[] name = new Object[1];
                            decodeMethodName(one, minusOne, (byte) (minusOne + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(1712411853, method);
                        }
                        ((Method) method).invoke(null, arguments);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(chars, 4, chars.length - 4);
            int next = opaqueCounter + 67;
            opaqueSeed = next % 128;
            int parity = next % 2;
            out[0] = decoded;
        } catch (Throwable unexpected) {
            throw sneakyThrow(unexpected);
        }
    }

    static void initDecodeKey() {
        decodeKeyLong = 2721411308324666659L;
    }

    /**
     * Builds the name of a reflectively looked-up method from ENCODED_BYTES and stores it in out[0].
     */
    private static void decodeMethodName(int valueSeed, short positionSeed, short lengthFactor, Object[] out) {
        int position = positionSeed + 4;
        int current = 108 - valueSeed;
        byte[] table = ENCODED_BYTES;
        int lastIndex = lengthFactor * 3;
        byte[] result = new byte[lastIndex + 1];
        int index = -1;
        if (table == null) {
            current = -current + position;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            position++;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            current = -table[position] + current;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
