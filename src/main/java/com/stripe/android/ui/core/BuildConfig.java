package com.stripe.android.ui.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

public final class BuildConfig {
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    private static int callIndex;
    private static int callIndexNext;
    private static char[] charTable;
    private static int counter;
    private static int counterNext;
    private static final byte[] encodedBytes = {};
    private static boolean reverseDecode;
    private static int keyOffset;
    private static final int keySeed;
    private static boolean useEncodedBytes;

    static {
        keySeed = 0x65;
        BuildConfig.callIndex = 0;
        BuildConfig.callIndexNext = 1;
        BuildConfig.counter = 0;
        BuildConfig.counterNext = 1;
        BuildConfig.initTables();
        byte[] encoded = new byte[]{};
        int offset = 0x7F - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] result = new Object[1];
        BuildConfig.decode(null, encoded, null, offset, result);
        LIBRARY_PACKAGE_NAME = ((String)result[0]).intern();
        byte[] encodedType = new byte[]{};
        offset = KeyEvent.normalizeMetaState(0) + 0x7F;
        result = new Object[1];
        BuildConfig.decode(null, encodedType, null, offset, result);
        BUILD_TYPE = ((String)result[0]).intern();
        int step = BuildConfig.counter + 91;
        BuildConfig.counterNext = step % 0x80;
        if(step % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string from one of the given arrays into result[0].
    private static void decode(int[] intChars, byte[] byteChars, char[] charChars, int offset, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = BuildConfig.charTable;
            Throwable failure;
            decoding: {
                if(table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while(index < length) {
                        int step = BuildConfig.callIndex + 85;
                        BuildConfig.callIndexNext = step % 0x80;
                        if(step % 2 == 0) {
                            char c = table[index];
                            char mappedChar;
                            try {
                                Object[] args = new Object[]{((int)c)};
                                Method method = (Method)ReflectionCache.methods.get(-1050885821);
                                if(method == null) {
                                    Class helperClass = (Class)ReflectionCache.loadClass(1384 - ExpandableListView.getPackedPositionChild(0L), ((char)(ImageFormat.getBitsPerPixel(0) + 21334)), 22 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte seed = (byte)(BuildConfig.keySeed & 3);
                                    byte lengthSeed = (byte)(seed - 1);
                                    Object[] name = new Object[1];
                                    BuildConfig.decodeString(seed, lengthSeed, ((byte)(lengthSeed - 1)), name);
                                    method = helperClass.getMethod(((String)name[0]), int.class);
                                    ReflectionCache.methods.put(-1050885821, method);
                                }
                                mappedChar = (Character)method.invoke(null, args);
                            }
                            catch(Throwable throwable) {
                                failure = throwable;
                                break decoding;
                            }
                            mapped[index] = mappedChar;
                            continue;
                        }
                        char c = table[index];
                        char mappedChar;
                        try {
                            Object[] args = new Object[]{((int)c)};
                            Method method = (Method)ReflectionCache.methods.get(-1050885821);
                            if(method == null) {
                                int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1385;
                                char classKey = (char)((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21333);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class helperClass = (Class)ReflectionCache.loadClass(classIndex, classKey, 23 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)));
                                byte seed = (byte)(BuildConfig.keySeed & 3);
                                byte lengthSeed = (byte)(seed - 1);
                                Object[] name = new Object[1];
                                BuildConfig.decodeString(seed, lengthSeed, ((byte)(lengthSeed - 1)), name);
                                method = helperClass.getMethod(((String)name[0]), int.class);
                                ReflectionCache.methods.put(-1050885821, method);
                            }
                            mappedChar = (Character)method.invoke(null, args);
                        }
                        catch(Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if(cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        mapped[index] = mappedChar;
                        ++index;
                    }
                    table = mapped;
                }
                int keyInput = BuildConfig.keyOffset;
                int key;
                try {
                    Object[] args = new Object[]{keyInput};
                    Method method = (Method)ReflectionCache.methods.get(-604909866);
                    if(method == null) {
                        int classIndex = 1522 - KeyEvent.keyCodeFromString("");
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class helperClass = (Class)ReflectionCache.loadClass(classIndex, ((char)((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 41318)), 13 - ExpandableListView.getPackedPositionType(0L));
                        byte seed = 0;
                        byte lengthSeed = (byte)seed;
                        Object[] name = new Object[1];
                        BuildConfig.decodeString(seed, lengthSeed, ((byte)(lengthSeed - 1)), name);
                        method = helperClass.getMethod(((String)name[0]), int.class);
                        ReflectionCache.methods.put(-604909866, method);
                    }
                    key = (Integer)method.invoke(null, args);
                }
                catch(Throwable throwable) {
                    failure = throwable;
                    break decoding;
                }
                if(BuildConfig.useEncodedBytes) {
                    int step = BuildConfig.callIndex + 21;
                    BuildConfig.callIndexNext = step % 0x80;
                    char[] decoded;
                    if(step % 2 == 0) {
                        cursor.length = byteChars.length;
                        decoded = new char[cursor.length];
                        cursor.index = 1;
                    }
                    else {
                        cursor.length = byteChars.length;
                        decoded = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while(cursor.index < cursor.length) {
                        decoded[cursor.index] = (char)(table[byteChars[cursor.length - 1 - cursor.index] + offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Method method = (Method)ReflectionCache.methods.get(-1778998400);
                            if(method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class helperClass = (Class)ReflectionCache.loadClass(77 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), ((char)(26904 - Gravity.getAbsoluteGravity(0, 0))), (27 - TextUtils.getOffsetAfter("", 0)));
                                method = helperClass.getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1778998400, method);
                            }
                            method.invoke(null, args);
                        }
                        catch(Throwable throwable) {
                            failure = throwable;
                            break decoding;
                        }
                        int next = BuildConfig.callIndexNext + 33;
                        BuildConfig.callIndex = next % 0x80;
                        int parity = next % 2;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if(BuildConfig.reverseDecode) {
                    cursor.length = charChars.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while(cursor.index < cursor.length) {
                        decoded[cursor.index] = (char)(table[charChars[cursor.length - 1 - cursor.index] - offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Method method = (Method)ReflectionCache.methods.get(-1778998400);
                            if(method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class helperClass = (Class)ReflectionCache.loadClass((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 75, ((char)(26904 - Color.argb(0, 0, 0, 0))), (27 - (android.os.Process.myPid() >> 22)));
                                method = helperClass.getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1778998400, method);
                            }
                            method.invoke(null, args);
                        }
                        catch(Throwable throwable) {
                            failure = throwable;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                cursor.length = intChars.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while(cursor.index < cursor.length) {
                    int step = BuildConfig.callIndexNext + 57;
                    BuildConfig.callIndex = step % 0x80;
                    int nextIndex;
                    if(step % 2 != 0) {
                        decoded[cursor.index] = (char)(table[intChars[cursor.length >> cursor.index] + offset] - key);
                        nextIndex = cursor.index;
                    }
                    else {
                        decoded[cursor.index] = (char)(table[intChars[cursor.length - 1 - cursor.index] - offset] - key);
                        nextIndex = cursor.index + 1;
                    }
                    cursor.index = nextIndex;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if(cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds a reflected method name from encodedBytes into result[0].
    private static void decodeString(byte seed, byte lengthSeed, int start, Object[] result) {
        int value = seed * 3 + 113;
        int position = start + 4;
        byte[] source = BuildConfig.encodedBytes;
        int doubled = lengthSeed * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if(source == null) {
            index = 0;
            value = last + value;
        }
        else {
            index = 0;
        }
        while(true) {
            out[index] = (byte)value;
            if(index == last) {
                break;
            }
            ++position;
            ++index;
            value += source[position];
        }
        result[0] = new String(out, 0);
    }

    static void initTables() {
        BuildConfig.charTable = new char[]{};
        BuildConfig.keyOffset = -767117971;
        BuildConfig.reverseDecode = true;
        BuildConfig.useEncodedBytes = true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
