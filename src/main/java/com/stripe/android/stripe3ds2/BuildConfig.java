package com.stripe.android.stripe3ds2;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import internal.PositionHolder;
import internal.ReflectionCache;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static char[] charTable;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int loopCounter;
    private static int loopState;
    private static int initState;
    private static int initCounter;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;

    static {
        nameSeed = 75;
        loopCounter = 0;
        loopState = 1;
        initState = 0;
        initCounter = 1;
        initKeys();
        Object[] objArr = new Object[1];
        decryptString(new int[0], true, null, objArr);
        LIBRARY_PACKAGE_NAME = ((String) objArr[0]).intern();
        Object[] objArr2 = new Object[1];
        decryptString(new int[0], false, new byte[]{0, 1, 1, 1, 0, 0, 0}, objArr2);
        BUILD_TYPE = ((String) objArr2[0]).intern();
        int step = initCounter + 33;
        initState = step % 128;
        if (step % 2 != 0) {
            int quotient = 40 / 0;
        }
    }

    // Decodes an obfuscated string constant and stores it in out[0].
    private static void decryptString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            PositionHolder positionHolder = new PositionHolder();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = BuildConfig.charTable;
            Throwable error;
            failure: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int step = loopCounter + 5;
                        loopState = step % 128;
                        if (step % 2 == 0) {
                            char current = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionCache.cache.get(-1563397367);
                                if (method == null) {
                                    int classId = 75 - TextUtils.indexOf("", '0');
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classId,
                                            (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 26904),
                                            27 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                                    ReflectionCache.cache.put(-1563397367, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            mapped[index] = mappedChar;
                            continue;
                        }
                        char current = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.cache.get(-1563397367);
                            if (method == null) {
                                int classId = View.resolveSizeAndState(0, 0, 0) + 76;
                                char classKey = (char) (TextUtils.getCapsMode("", 0, 0) + 26904);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-1563397367, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        mapped[index] = mappedChar;
                        index++;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (mask != null) {
                    int step = loopState + 57;
                    loopCounter = step % 128;
                    char[] result;
                    char previous;
                    if (step % 2 != 0) {
                        result = new char[length];
                        positionHolder.position = 1;
                        previous = '\u0001';
                    } else {
                        result = new char[length];
                        positionHolder.position = 0;
                        previous = '\0';
                    }
                    while (true) {
                        if (positionHolder.position >= length) {
                            int endStep = loopState + 87;
                            loopCounter = endStep % 128;
                            if (endStep % 2 != 0) {
                                int quotient = 3 / 5;
                            }
                            chars = result;
                            break;
                        }
                        if (mask[positionHolder.position] == 1) {
                            int maskStep = loopCounter + 19;
                            loopState = maskStep % 128;
                            if (maskStep % 2 == 0) {
                                int position = positionHolder.position;
                                char current = chars[positionHolder.position];
                                char mappedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(1775548813);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 1337;
                                        char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class targetClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12);
                                        byte seed = (byte) (nameSeed & 5);
                                        byte count = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        buildName(seed, count, (byte) (count - 1), name);
                                        method = targetClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.cache.put(1775548813, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                                result[position] = mappedChar;
                                throw null;
                            }
                            int position = positionHolder.position;
                            char current = chars[positionHolder.position];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1775548813);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 1337,
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            View.resolveSize(0, 0) + 13);
                                    byte seed = (byte) (nameSeed & 5);
                                    byte count = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    buildName(seed, count, (byte) (count - 1), name);
                                    method = targetClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(1775548813, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            result[position] = mappedChar;
                        } else {
                            int position = positionHolder.position;
                            char current = chars[positionHolder.position];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-601661733);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.loadClass(1572 - Color.blue(0),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21069),
                                            27 - TextUtils.indexOf("", '0', 0, 0));
                                    byte seed = (byte) 0;
                                    byte count = (byte) seed;
                                    Object[] name = new Object[1];
                                    buildName(seed, count, (byte) (count - 1), name);
                                    method = targetClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(-601661733, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            result[position] = mappedChar;
                        }
                        previous = result[positionHolder.position];
                        try {
                            Object[] args = {positionHolder, positionHolder};
                            Object method = ReflectionCache.cache.get(-1694209110);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 1617,
                                        (char) TextUtils.indexOf("", ""),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 28);
                                byte seed = (byte) (nameSeed & 7);
                                byte count = (byte) (seed - 3);
                                Object[] name = new Object[1];
                                buildName(seed, count, (byte) (count - 1), name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    positionHolder.position = 0;
                    int step = loopState + 69;
                    loopCounter = step % 128;
                    int parity = step % 2;
                    while (positionHolder.position < length) {
                        reversed[positionHolder.position] = chars[length - positionHolder.position - 1];
                        positionHolder.position++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int step = loopCounter + 83;
                    loopState = step % 128;
                    int parity = step % 2;
                    positionHolder.position = 0;
                    while (positionHolder.position < length) {
                        chars[positionHolder.position] = (char) (chars[positionHolder.position] - params[2]);
                        positionHolder.position++;
                    }
                }
                out[0] = new String(chars);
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
        charTable = new char[]{};
    }

    // Builds a reflection member name from the encoded byte table.
    private static void buildName(short seed, byte count, int offset, Object[] out) {
        int position = offset + 4;
        byte[] data = nameBytes;
        int value = seed + 109;
        int length = 1 - count * 2;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            value = -value + position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            position++;
            result[written] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = -data[position] + value;
            written = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
