package com.facebook.applinks;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.StringTableCipherState;
import internal.ReflectiveLookupCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static long cipherKey;
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    private static int initState;
    private static int initCounter;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        nameSeed = 14;
        decodeCounter = 0;
        decodeState = 1;
        initState = 0;
        initCounter = 1;
        initKey();
        char[] packageNameChars = {};
        int packageNameVariant = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        Object[] packageNameOut = new Object[1];
        decodeString(packageNameChars, packageNameVariant, packageNameOut);
        LIBRARY_PACKAGE_NAME = ((String) packageNameOut[0]).intern();
        char[] buildTypeChars = {};
        int buildTypeVariant = TextUtils.getTrimmedLength("") + 1;
        Object[] buildTypeOut = new Object[1];
        decodeString(buildTypeChars, buildTypeVariant, buildTypeOut);
        BUILD_TYPE = ((String) buildTypeOut[0]).intern();
        int next = initCounter + 109;
        initState = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes an encrypted string; each character is transformed through helper methods
     * that are resolved by reflection and cached.
     */
    private static void decodeString(char[] encoded, int variant, Object[] out) {
        try {
            StringTableCipherState state = new StringTableCipherState();
            char[] chars = StringTableCipherState.create(BuildConfig.cipherKey ^ 0x991ed151d4324387L, encoded, variant);
            state.create = 4;
            while (state.create < chars.length) {
                int next = decodeCounter + 13;
                decodeState = next % 128;
                int parity = next % 2;
                state.values = state.create - 4;
                int position = state.create;
                long mixed = chars[state.create] ^ chars[state.create % 4];
                long offset = state.values;
                long key = BuildConfig.cipherKey;
                Throwable error;
                invokeFailed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(692804793);
                        if (method == null) {
                            int classId = 1336 - TextUtils.lastIndexOf("", '0', 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holder = (Class) ReflectiveLookupCache.values(classId,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    Color.argb(0, 0, 0, 0) + 13);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) -second, nameOut);
                            method = holder.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(692804793, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break invokeFailed;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1712411853);
                        if (method == null) {
                            int classId = TextUtils.getOffsetAfter("", 0) + 396;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            Class holder = (Class) ReflectiveLookupCache.values(classId,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 29);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second - 1), nameOut);
                            method = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1712411853, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break invokeFailed;
                    }
                    int after = decodeCounter + 11;
                    decodeState = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The first four characters are key material, not part of the result.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        cipherKey = -4337196512453756036L;
    }

    /** Builds a method name from the name table. */
    private static void decodeName(short count, byte base, short start, Object[] out) {
        int last = count * 4;
        int index = start + 4;
        byte[] table = nameTable;
        int value = base + 107;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value += last;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += table[index];
        }
    }

    /** Throws a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
