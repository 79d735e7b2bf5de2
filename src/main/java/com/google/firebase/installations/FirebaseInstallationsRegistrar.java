/*
 * Registers the installations components and builds a library version string. getComponents
 * declares one component whose factory takes a FirebaseApp, a getOrdersannotations dependency and
 * two qualified executors from the container and wraps them in a component1. It adds the component
 * from getCustomer.valueOf() and a LibraryVersionComponent whose version string decodeString
 * produces on each call. decodeString maps codes through STRING_DECODE_TABLE and a shift, both got
 * from methods looked up by reflection and cached in ReflectionRegistry.methodCache under fixed
 * integer keys. decodeMethodName builds some of the names used in those lookups.
 */
package com.google.firebase.installations;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import o.LibraryVersionComponent;
import o.component1;
import o.getCheckinTime;
import o.getCustomer;
import o.getImageComponentModelArrayList;
import o.getOrdersannotations;
import o.getPostCheckInAltText;
import o.getProximityToSite;
import o.setAccess_token;
import o.setImageComponentModel;
import o.setLogLevelapi_defaultRelease;
import o.setRewardValueType;
import runtime.DecodeCursor;
import runtime.ReflectionRegistry;

/**
 * Supplies its components through getComponents; the static members below serve the string
 * decoding that registration performs.
 */
public class FirebaseInstallationsRegistrar implements ComponentRegistrar {
    private static final String LIBRARY_NAME = "fire-installations";
    /**
     * Byte deltas that decodeMethodName adds one by one to a start value; reading begins at an
     * index set by its positionSeed argument.
     */
    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_KEY;
    /**
     * These four counters are only ever set to a sum modulo 128, so they stay between 0 and 127.
     */
    private static int opaqueCounter;
    private static int opaqueSeed;
    private static int INVOKE_NEXT;
    private static int READ_NEXT;
    /**
     * decodeString never indexes this table directly: it first copies it through a reflectively
     * loaded per-character mapping and then indexes the copy.
     */
    private static char[] STRING_DECODE_TABLE;

    /**
     * Seed that a reflectively loaded method turns into the shift subtracted while decoding.
     */
    private static int seed;
    /**
     * decodeString tests useByteArray first and useCharArray second, and reads the int array only
     * when both are false.
     */
    private static boolean useCharArray;
    private static boolean useByteArray;

    static {
        ENCODED_KEY = 150;
        opaqueCounter = 0;
        opaqueSeed = 1;
        INVOKE_NEXT = 0;
        READ_NEXT = 1;
        STRING_DECODE_TABLE = new char[]{};
        seed = -767118061;
        useCharArray = true;
        useByteArray = true;
    }

    @Override
    public List<setAccess_token<?>> getComponents() {
        // The builder declares four dependencies, and the factory below asks the container for the
        // same four keys, so a change to one side must be matched on the other.
        setAccess_token installationsComponent = setAccess_token.invokeSuspend(getProximityToSite.class)
                .valueOf("fire-installations").valueOf(getPostCheckInAltText.invoke(FirebaseApp.class))
                .valueOf(getPostCheckInAltText.valueOf(getOrdersannotations.class))
                .valueOf(getPostCheckInAltText.create(getImageComponentModelArrayList.valueOf(getCheckinTime.class,
                ExecutorService.class)))
                .valueOf(getPostCheckInAltText.create(getImageComponentModelArrayList.valueOf(setRewardValueType.class,
                Executor.class))).create(container -> {
            FirebaseApp app = container.invokeSuspend(FirebaseApp.class);
            setLogLevelapi_defaultRelease dependencyProvider = container.invoke(getOrdersannotations.class);
            // The key pairs getCheckinTime.class with ExecutorService.class and has to equal the
            // key declared on the builder.
            ExecutorService executorService = container.create(getImageComponentModelArrayList.valueOf(getCheckinTime.class,
                    ExecutorService.class));
            Executor executor = container.create(getImageComponentModelArrayList.valueOf(setRewardValueType.class,
                    Executor.class));
            // Only the plain Executor goes through setImageComponentModel.create; the
            // ExecutorService is passed in as the container returned it.
            component1 installations = new component1(app, dependencyProvider, executorService,
                    setImageComponentModel.create(executor));
            int factoryNext = INVOKE_NEXT + 119;
            READ_NEXT = factoryNext % 128;
            int factoryParity = factoryNext % 2;
            return installations;
        }).create();
        // Second component, built entirely by getCustomer.valueOf().
        setAccess_token additionalComponent = getCustomer.valueOf();
        byte[] encoded = {};
        // Color.red(0) extracts the red byte of 0, which is 0, so the offset is 127.
        int decodeOffset = Color.red(0) + 127;
        Object[] decoded = new Object[1];
        // Only byteCodes is supplied; the byte path runs because useByteArray is true, and the
        // result comes back in decoded[0].
        decodeString(null, encoded, null, decodeOffset, decoded);
        // The list keeps a fixed order: the installations component, the getCustomer component,
        // then the version component for the library name.
        List components = Arrays.asList(new setAccess_token[]{installationsComponent, additionalComponent,
                LibraryVersionComponent.create("fire-installations", ((String) decoded[0]).intern())});
        int next = READ_NEXT + 93;
        INVOKE_NEXT = next % 128;
        int parity = next % 2;
        return components;
    }

    /**
     * Decodes one of the given code arrays through the decode table and stores the result in out[0].
     */
    private static void decodeString(int[] codes, byte[] byteCodes, char[] charCodes, int offset, Object[] out) {
        // Any throwable from the body, including an unwrapped cause, leaves through sneakyThrow,
        // so the method declares no checked exceptions.
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = FirebaseInstallationsRegistrar.STRING_DECODE_TABLE;
            Throwable failure;
            // Reflective failures inside the loops break out of this block with failure set; the
            // code after the block then rethrows the cause if there is one, otherwise the failure
            // itself.
            decode: {
                // Each table entry is passed as an int to the method cached under -1050885821, and
                // its Character result goes into a new array, so the static table itself is not
                // modified.
                if (table != null) {
                    int next = opaqueSeed + 39;
                    opaqueCounter = next % 128;
                    int parity = next % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] arguments = {(int) original};
                            // The method is resolved once: on a cache miss the owner class is
                            // loaded, the name is built by decodeMethodName, and the Method is
                            // stored for every later call.
                            Object method = ReflectionRegistry.methodCache.get(-1050885821);
                            if (method == null) {
                                int classId = MotionEvent.axisFromString("") + 1386;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) ReflectionRegistry.loadClass(classId,
                                        (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                        + 21333), 22 - TextUtils.getTrimmedLength(""));
                                byte zero = (byte) 0;
                                byte sameZero = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, sameZero, (byte) sameZero, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(-1050885821, method);
                            }
                            // The invocation is static (null receiver); a failed Character cast is
                            // caught here like any other reflective failure.
                            mappedChar = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // The shift comes from a second cached method (key -604909866) applied to seed;
                // unlike a failure inside the loops, a failure here is rethrown at once, as its
                // cause if it has one.
                int seedValue = FirebaseInstallationsRegistrar.seed;
                int shift;
                try {
                    Object[] arguments = {seedValue};
                    Object method = ReflectionRegistry.methodCache.get(-604909866);
                    if (method == null) {
                        Class owner = (Class) ReflectionRegistry.loadClass(1521 - TextUtils.lastIndexOf("", '0'),
                                (char) (TextUtils.indexOf("", "", 0, 0) + 41319),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13);
                        byte zero = (byte) 0;
                        byte sameZero = (byte) zero;
                        Object[] name = new Object[1];
                        // The last argument is one higher than in the first lookup, which changes
                        // the starting byte value in decodeMethodName and so yields a different
                        // name.
                        decodeMethodName(zero, sameZero, (byte) (sameZero + 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionRegistry.methodCache.put(-604909866, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                if (useByteArray) {
                    int next = opaqueSeed + 95;
                    opaqueCounter = next % 128;
                    char[] result;
                    if (next % 2 != 0) {
                        cursor.length = byteCodes.length;
                        result = new char[cursor.length];
                    } else {
                        cursor.length = byteCodes.length;
                        result = new char[cursor.length];
                    }
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Codes are read from the end, so result[i] uses byteCodes[length - 1 -
                        // i], plus offset, as the table index and then subtracts shift; with
                        // offset 127, a code of -127 reads table[0].
                        result[cursor.index] = (char) (table[byteCodes[cursor.length - 1 - cursor.index] + offset] - shift);
                        // The reflectively loaded method moves the cursor on.
                        try {
                            Object[] arguments = {cursor, cursor};
                            // All three advance calls share key -1778998400, so whichever path
                            // loads the method first fills the cache for the others. The while
                            // loop has no increment of its own and ends only if this call advances
                            // cursor.index.
                            Object method = ReflectionRegistry.methodCache.get(-1778998400);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass(76 - View.MeasureSpec.getSize(0),
                                        (char) (KeyEvent.getDeadChar(0, 0) + 26904),
                                        27 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int step = opaqueSeed + 95;
                        opaqueCounter = step % 128;
                        int stepParity = step % 2;
                    }
                    // The early return means the char and int paths are never reached while
                    // useByteArray is true.
                    out[0] = new String(result);
                    return;
                }
                // The char path runs only when useByteArray is false and, like the byte path,
                // relies on the cached advance method to move cursor.index.
                if (useCharArray) {
                    cursor.length = charCodes.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int next = opaqueSeed + 63;
                        opaqueCounter = next % 128;
                        if (next % 2 != 0) {
                            result[cursor.index] = (char) (table[charCodes[cursor.length * cursor.index] << offset] % shift);
                            try {
                                Object[] arguments = {cursor, cursor};
                                Object method = ReflectionRegistry.methodCache.get(-1778998400);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass(75 - ExpandableListView.getPackedPositionChild(0L),
                                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 26904),
                                            26 - MotionEvent.axisFromString("")))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1778998400, method);
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        } else {
                            // This branch reads charCodes from the end and subtracts offset from
                            // each code before the table lookup.
                            result[cursor.index] = (char) (table[charCodes[cursor.length - 1 - cursor.index] - offset] - shift);
                            try {
                                Object[] arguments = {cursor, cursor};
                                Object method = ReflectionRegistry.methodCache.get(-1778998400);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 76,
                                            (char) (TextUtils.getTrimmedLength("") + 26904),
                                            View.MeasureSpec.getMode(0) + 27))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1778998400, method);
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // The int path advances the cursor itself, with no reflective call. For example,
                // with three codes and offset 2, result[0] is table[codes[2] - 2] - shift.
                int position = 0;
                cursor.length = codes.length;
                char[] result = new char[cursor.length];
                while (true) {
                    cursor.index = position;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    result[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - shift);
                    position = cursor.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            // Only a break out of the decode block reaches this point. For an
            // InvocationTargetException, the cause is the exception thrown by the invoked method.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable unexpected) {
            throw sneakyThrow(unexpected);
        }
    }

    /**
     * Builds the name of a reflectively looked-up method from ENCODED_BYTES and stores it in out[0].
     */
    private static void decodeMethodName(byte lengthFactor, short positionSeed, int valueSeed, Object[] out) {
        // The name has lastIndex + 1 = 3 * lengthFactor + 1 bytes. Byte 0 is the start value, and
        // each later byte adds the next table delta to the one before it. When lengthFactor is 0,
        // the name is a single byte and the table is never read.
        int position = 4 - positionSeed * 2;
        int lastIndex = lengthFactor * 3;
        int current = 116 - valueSeed * 3;
        byte[] table = ENCODED_BYTES;
        byte[] result = new byte[lastIndex + 1];
        int index = -1;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            index = -1;
            current = position + current;
            position = nextPosition;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == lastIndex) {
                // The String(byte[], int) constructor takes each byte's low 8 bits and sets the
                // high byte to 0, so a negative byte becomes a char between 128 and 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            current = delta + current;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast checks nothing and the original throwable propagates
        // unchanged, checked or not. The declared return value is never produced.
        throw (T) thrown;
    }
}
