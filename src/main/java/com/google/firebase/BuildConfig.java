package com.google.firebase;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.KeyedCharDecoder;
import runtime.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static long encodedKey;
    private static final byte[] encodedBytes = {};

    private static final int decodeKey = 232;
    private static int tickA = 0;
    private static int tickB = 1;
    private static int seedA = 0;
    private static int seedB = 1;

    public static final String VERSION_NAME;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        initLong();
    }

    static {
        char[] versionChars = {};
        int versionKeyLen = View.getDefaultSize(0, 0);
        Object[] versionResult = new Object[1];
        decodeString(versionChars, versionKeyLen, versionResult);
        VERSION_NAME = ((String) versionResult[0]).intern();
        char[] packageChars = {};
        int packageKeyLen = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] packageResult = new Object[1];
        decodeString(packageChars, packageKeyLen, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    }

    static {
        char[] buildTypeChars = {};
        int buildTypeKeyLen = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] buildTypeResult = new Object[1];
        decodeString(buildTypeChars, buildTypeKeyLen, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int next = seedA + 115;
        seedB = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an obfuscated char array into dst[0]; the first four decoded chars are a key prefix.
    private static void decodeString(char[] obf, int keyLen, Object[] dst) {
        try {
            KeyedCharDecoder de = new KeyedCharDecoder();
            char[] decoded = KeyedCharDecoder.decode(encodedKey ^ 0x991ed151d4324387L, obf, keyLen);
            de.index = 4;
            int tick = tickA + 13;
            tickB = tick % 128;
            int tickParity = tick % 2;
            while (de.index < decoded.length) {
                int loopTick = tickA + 101;
                tickB = loopTick % 128;
                int loopParity = loopTick % 2;
                de.position = de.index - 4;
                int current = de.index;
                long l = decoded[de.index] ^ decoded[de.index % 4];
                long l2 = de.position;
                long key = encodedKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = l2;
                    args[0] = l;
                    Object method = ReflectionCache.methodCache.get(692804793);
                    if (method == null) {
                        int classId = AndroidCharacter.getMirror('0') + 1289;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class methodClass = (Class) ReflectionCache.loadClass(classId,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 14);
                        byte nameSeed = (byte) 0;
                        byte nameBase = (byte) nameSeed;
                        Object[] nameResult = new Object[1];
                        decodeLiteral(nameSeed, nameBase, (byte) nameBase, nameResult);
                        method = methodClass.getMethod((String) nameResult[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(692804793, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                decoded[current] = charValue;
                // Advances the decoder position
                try {
                    Object[] args = {de, de};
                    Object method = ReflectionCache.methodCache.get(1712411853);
                    if (method == null) {
                        Class methodClass = (Class) ReflectionCache.loadClass(
                                396 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) TextUtils.getOffsetAfter("", 0),
                                29 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte nameSeed = (byte) 0;
                        byte nameBase = (byte) (nameSeed + 1);
                        Object[] nameResult = new Object[1];
                        decodeLiteral(nameSeed, nameBase, (byte) (nameBase - 1), nameResult);
                        method = methodClass.getMethod((String) nameResult[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1712411853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            dst[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initLong() {
        long array = 5415354206333235811L;
        encodedKey = array;
    }

    // Builds a short string from encodedBytes into dst[0].
    private static void decodeLiteral(short idx1, byte idx2, int len, Object[] dst) {
        byte[] val = encodedBytes;
        int size = len * 2;
        int index = 3 - idx1 * 2;
        int value = 108 - idx2;
        byte[] cache = new byte[1 - size];
        int maxDecodeIndex = 0 - size;
        int decodeIndex;
        if (val == null) {
            decodeIndex = 0;
            value = index + -maxDecodeIndex;
        } else {
            decodeIndex = 0;
        }
        while (true) {
            cache[decodeIndex] = (byte) value;
            index++;
            if (decodeIndex == maxDecodeIndex) {
                dst[0] = new String(cache, 0);
                return;
            }
            decodeIndex++;
            value += -val[index];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
