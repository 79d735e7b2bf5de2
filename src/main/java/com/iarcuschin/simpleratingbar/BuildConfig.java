package com.iarcuschin.simpleratingbar;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 16;
    private static short[] encodedShorts;
    private static byte[] encodedBytes;
    private static int indexKey;
    private static int lengthKey;
    private static int shiftKey;
    private static final byte[] NAME_TABLE = {};
    private static final int SEED;
    private static int decodeCounter;
    private static int decodeParity;
    private static int initCounter;
    private static int initParity;
    public static final String VERSION_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;

    static {
        SEED = 101;
        decodeCounter = 0;
        decodeParity = 1;
        initCounter = 0;
        initParity = 1;
        initKeys();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int versionNameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 35;
        int versionNameOffset = -485458907 - TextUtils.indexOf("", "");
        short versionNameAdd = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte versionNameXor = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        int versionNameStart = ExpandableListView.getPackedPositionGroup(0L) + 494803273;
        Object[] versionNameResult = new Object[1];
        decode(versionNameLength, versionNameOffset, versionNameAdd, versionNameXor, versionNameStart, versionNameResult);
        VERSION_NAME = ((String) versionNameResult[0]).intern();
        FLAVOR = "";
        float minVolume = AudioTrack.getMinVolume();
        int buildTypeLength = -32 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int buildTypeOffset = -485458902 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        short buildTypeAdd = (short) (TextUtils.indexOf("", '0') + 1);
        byte buildTypeXor = (byte) (android.os.Process.myTid() >> 22);
        int buildTypeStart = 494803339 - View.combineMeasuredStates(0, 0);
        Object[] buildTypeResult = new Object[1];
        decode(buildTypeLength, buildTypeOffset, buildTypeAdd, buildTypeXor, buildTypeStart, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int applicationIdLength = (ViewConfiguration.getEdgeSlop() >> 16) - 9;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int applicationIdOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 485458897;
        long uptimeMillis = SystemClock.uptimeMillis();
        short applicationIdAdd = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        byte applicationIdXor = (byte) ExpandableListView.getPackedPositionGroup(0L);
        int applicationIdStart = 494803324 - Color.blue(0);
        Object[] applicationIdResult = new Object[1];
        decode(applicationIdLength, applicationIdOffset, applicationIdAdd, applicationIdXor, applicationIdStart, applicationIdResult);
        APPLICATION_ID = ((String) applicationIdResult[0]).intern();
        int counter = initCounter + 47;
        initParity = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decodes an encoded string and stores it in result[0].
     */
    private static void decode(int encodedLength, int offset, short addKey, byte xorKey, int startKey, Object[] result) {
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = BuildConfig.lengthKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = encodedLength;
                Object method = ReflectionCache.methods.get(1893880554);
                if (method == null) {
                    int classId = Color.red(0) + 664;
                    char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                            24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    byte nameLength = (byte) 0;
                    byte nameBase = (byte) (nameLength + 1);
                    Object[] name = new Object[1];
                    decodeName(nameLength, nameBase, (byte) (nameBase - 1), name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(1893880554, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            if (length == -1) {
                int counter = decodeCounter + 95;
                decodeParity = counter % 128;
                if (counter % 2 != 0) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
            } else {
                useTable = 0;
            }
            Throwable error;
            decoding: {
                if (useTable != 0) {
                    int counter = decodeCounter + 55;
                    decodeParity = counter % 128;
                    int parity = counter % 2;
                    byte[] bytes = BuildConfig.encodedBytes;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] decoded = new byte[bytesLength];
                        for (int position = 0; position < bytesLength; position++) {
                            byte current = bytes[position];
                            byte byteValue;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionCache.methods.get(-1439763724);
                                if (method == null) {
                                    int classId = TextUtils.indexOf("", "", 0, 0) + 303;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(classId,
                                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 51628),
                                            18 - (android.os.Process.myTid() >> 22));
                                    byte nameLength = (byte) 0;
                                    byte nameBase = (byte) nameLength;
                                    Object[] name = new Object[1];
                                    decodeName(nameLength, nameBase, (byte) nameBase, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-1439763724, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            decoded[position] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] table = BuildConfig.encodedBytes;
                        int indexKey = BuildConfig.indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(1893880554);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int classId = 665 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                        25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte nameLength = (byte) 0;
                                byte nameBase = (byte) (nameLength + 1);
                                Object[] name = new Object[1];
                                decodeName(nameLength, nameBase, (byte) (nameBase - 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1893880554, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xd87365a511cbe8d0L)
                                + (int) (BuildConfig.lengthKey ^ 0xd87365a511cbe8d0L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (BuildConfig.indexKey ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (BuildConfig.lengthKey ^ 0xd87365a511cbe8d0L));
                    }
                }
                if (length > 0) {
                    int index = offset + length - 2 + (int) (BuildConfig.indexKey ^ 0xd87365a511cbe8d0L);
                    int extra;
                    if (useTable != 0) {
                        int counter = decodeCounter + 33;
                        decodeParity = counter % 128;
                        int parity = counter % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = index + extra;
                    int shiftKey = BuildConfig.shiftKey;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = shiftKey;
                        args[1] = startKey;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(259316430);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 103,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    27 - android.os.Process.getGidForName("")))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(259316430, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    ((StringBuilder) target).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = BuildConfig.encodedBytes;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] decoded = new byte[bytesLength];
                        int position = 0;
                        while (position < bytesLength) {
                            int counter = decodeParity + 89;
                            decodeCounter = counter % 128;
                            if (counter % 2 != 0) {
                                decoded[position] = (byte) (int) (bytes[position] & 0xd87365a511cbe8d0L);
                                position %= 1;
                                continue;
                            }
                            decoded[position] = (byte) (int) (bytes[position] ^ 0xd87365a511cbe8d0L);
                            position++;
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            byte encoded = (byte) (int) (BuildConfig.encodedBytes[state.index--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((byte) (encoded + addKey) ^ xorKey));
                        } else {
                            short encoded = (short) (int) (encodedShorts[state.index--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((short) (encoded + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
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
        indexKey = 220490507;
        lengthKey = 298576119;
        shiftKey = -213250505;
        encodedBytes = new byte[]{};
    }

    /**
     * Builds a member name from NAME_TABLE and stores it in result[0].
     */
    private static void decodeName(byte halfLength, short base, int start, Object[] result) {
        int tableIndex = 3 - start * 4;
        int last = halfLength * 2;
        int value = 106 - base * 3;
        byte[] table = NAME_TABLE;
        byte[] chars = new byte[last + 1];
        int position;
        if (table == null) {
            value += -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                result[0] = new String(chars, 0);
                return;
            }
            tableIndex++;
            value += -table[tableIndex];
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
