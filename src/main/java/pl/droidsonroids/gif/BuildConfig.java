package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.ClassResolver;
import app.DecodeState;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = -1;
    private static long seed;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    private static int stateA;
    private static int stateB;
    private static int initStateA;
    private static int initStateB;
    public static final String VERSION_NAME;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    @Deprecated
    public static final String APPLICATION_ID;

    static {
        encodedLength = 140;
        stateA = 0;
        stateB = 1;
        initStateA = 0;
        initStateB = 1;
        initSeed();
        VERSION_NAME = "";
        char[] packageChars = {};
        int packageMode = Gravity.getAbsoluteGravity(0, 0) + 1;
        Object[] packageResult = new Object[1];
        decodeString(packageChars, packageMode, packageResult);
        LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
        FLAVOR = "";
        char[] buildTypeChars = {};
        int buildTypeMode = 1 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] buildTypeResult = new Object[1];
        decodeString(buildTypeChars, buildTypeMode, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        char[] applicationChars = {};
        int applicationMode = 1 - Drawable.resolveOpacity(0, 0);
        Object[] applicationResult = new Object[1];
        decodeString(applicationChars, applicationMode, applicationResult);
        APPLICATION_ID = ((String) applicationResult[0]).intern();
        int step = initStateB + 63;
        initStateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes an encrypted char array into result[0] using reflectively resolved helpers.
    private static void decodeString(char[] encoded, int mode, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.unpack(BuildConfig.seed ^ 0x991ed151d4324387L, encoded, mode);
            state.index = 4;
            while (state.index < chars.length) {
                int stepA = stateA + 81;
                stateB = stepA % 128;
                int parityA = stepA % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = BuildConfig.seed;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ClassResolver.methodCache.get(692804793);
                    if (method == null) {
                        int classId = 1337 - TextUtils.indexOf("", "");
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class resolved = (Class) ClassResolver.resolveClass(classId,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), name);
                        method = resolved.getMethod((String) name[0], long.class, long.class, long.class);
                        ClassResolver.methodCache.put(692804793, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = ClassResolver.methodCache.get(1712411853);
                    if (method == null) {
                        int classId = 396 - TextUtils.indexOf("", "");
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class resolved = (Class) ClassResolver.resolveClass(classId,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                28 - TextUtils.lastIndexOf("", '0', 0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = resolved.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(1712411853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stepB = stateB + 57;
                stateA = stepB % 128;
                int parityB = stepB % 2;
            }
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initSeed() {
        seed = -1197221294986544642L;
    }

    // Builds a reflective member name from encodedBytes into result[0].
    private static void decodeName(short start, int base, int offset, Object[] result) {
        int index = offset * 3 + 4;
        int value = base + 107;
        int count = start * 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (source == null) {
            value = index + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            index++;
            position = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
