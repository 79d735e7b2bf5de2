package com.stripe.android.paymentsheet;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.CounterHolder;
import internal.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int loopCounter;
    private static int loopState;
    private static int initCounter;
    private static int initState;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        nameSeed = 80;
        loopCounter = 0;
        loopState = 1;
        initCounter = 0;
        initState = 1;
        initKeys();
        Object[] objArr = new Object[1];
        decryptString(new char[0], new char[0], (char) (54087 - (ViewConfiguration.getPressedStateDuration() >> 16)), ExpandableListView.getPackedPositionGroup(0L) + 1548348515, new char[0], objArr);
        LIBRARY_PACKAGE_NAME = ((String) objArr[0]).intern();
        Object[] objArr2 = new Object[1];
        decryptString(new char[0], new char[0], (char) (ViewConfiguration.getFadingEdgeLength() >> 16), -30161060 - (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[0], objArr2);
        BUILD_TYPE = ((String) objArr2[0]).intern();
        int step = initCounter + 1;
        initState = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string constant and stores it in out[0].
    private static void decryptString(char[] keyChars, char[] source, char mask, int shift, char[] tableChars, Object[] out) {
        try {
            CounterHolder counterHolder = new CounterHolder();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            keyCopy[0] ^= mask;
            table[2] += (char) shift;
            int sourceLength = source.length;
            char[] decoded = new char[sourceLength];
            counterHolder.value = 0;
            while (counterHolder.value < sourceLength) {
                int step = loopCounter + 79;
                loopState = step % 128;
                int parity = step % 2;
                Throwable error;
                failure: {
                    int first;
                    int second;
                    try {
                        Object[] args = {counterHolder};
                        Object method = ReflectionCache.cache.get(-266178177);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(131 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) Color.alpha(0), 19 - Color.blue(0))).getMethod("", Object.class);
                            ReflectionCache.cache.put(-266178177, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {counterHolder};
                        Object secondMethod = ReflectionCache.cache.get(-1004295071);
                        if (secondMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1187;
                            char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class targetClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 26);
                            byte seed = (byte) 0;
                            byte count = (byte) seed;
                            Object[] name = new Object[1];
                            buildName(seed, count, (byte) (count - 1), name);
                            secondMethod = targetClass.getMethod((String) name[0], Object.class);
                            ReflectionCache.cache.put(-1004295071, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int scrambled = keyCopy[counterHolder.value % 4] * 32718;
                    char tableChar = table[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scrambled;
                        args[0] = counterHolder;
                        Object method = ReflectionCache.cache.get(1698453740);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 848,
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10020),
                                    27 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte seed = (byte) 0;
                            Object[] name = new Object[1];
                            buildName((byte) 55, seed, (byte) (seed - 1), name);
                            method = targetClass.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.cache.put(1698453740, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int product = keyCopy[second] * 32718;
                    char nextTableChar = table[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextTableChar;
                        args[0] = product;
                        Object method = ReflectionCache.cache.get(577561178);
                        if (method == null) {
                            int classId = TextUtils.indexOf("", "", 0, 0) + 1291;
                            char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class targetClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 47);
                            byte seed = (byte) 1;
                            byte count = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            buildName(seed, count, (byte) (count - 1), name);
                            method = targetClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(577561178, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    table[second] = mixed;
                    keyCopy[second] = counterHolder.current;
                    int index = counterHolder.value;
                    char sourceChar = source[counterHolder.value];
                    decoded[index] = (char) (int) (keyCopy[second] ^ sourceChar
                            ^ (keyLong ^ 0xb0ccbd616d0745b4L) ^ (int) (keyInt ^ 0xb0ccbd616d0745b4L)
                            ^ (char) (int) (keyChar ^ 0xb0ccbd616d0745b4L));
                    counterHolder.value++;
                    int endStep = loopState + 113;
                    loopCounter = endStep % 128;
                    int endParity = endStep % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        keyLong = -4052032102049114595L;
        keyInt = 1829193140;
        keyChar = '\u45b4';
    }

    // Builds a reflection member name from the encoded byte table.
    private static void buildName(byte seed, int count, short offset, Object[] out) {
        int position = offset + 4;
        int value = seed + 67;
        int length = count * 3 + 1;
        byte[] data = nameBytes;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            value += -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -data[position];
            written = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
