/*
 * Turns integer Android resource ids into load data by building an android.resource URI from the
 * id's package, type and entry names and handing it to a wrapped loader that accepts Uri models.
 * ResourceIdLoader holds Resources and that delegate: its values and create methods unbox the
 * model to Integer, and resolveUri builds and parses the URI, returning null for an unknown id so
 * no load is attempted. Three nested factories wrap a delegate that submit builds for a class
 * named at run time, producing AssetFileDescriptor, ParcelFileDescriptor or InputStream;
 * UriFactory wraps UnitModelLoader.invokeSuspend() instead. Class and method names are decoded at
 * run time and looked up reflectively, with Method objects cached in
 * ReflectiveLookupCache.PlaybackStateCompat under fixed integer keys, and reflective failures are
 * unwrapped to their cause and rethrown unchecked.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.PointF;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.InputStream;
import java.lang.reflect.Method;

/**
 * The Data type only flows through to the delegate; this class converts the Integer model to a Uri
 * and returns whatever the delegate's values call produces, or null when the id has no resource.
 */
public class ResourceIdLoader<Data> implements isShutdown {
    /**
     * Byte table that decodeBytes walks to build method names; the static block assigns it before
     * any static method can run.
     */
    private static final byte[] EMPTY_BYTES;
    private static final int SEED;
    /**
     * Non-final key that decodeString uses twice: XORed with a fixed constant to seed
     * StringTableCipherState.create, and passed unchanged as the third long argument of the
     * per-char reflective call.
     */
    private static long KEY = 6762797728998248849L;
    /**
     * Read only by resolveUri, to look up the package, type and entry names of an id.
     */
    private final Resources resources;
    /**
     * Delegate that receives the built Uri together with the caller's width, height and options.
     */
    private final isShutdown<Uri, Data> loader;

    /**
     * Both references are stored as given, with no null checks.
     */
    public ResourceIdLoader(Resources resources1, final isShutdown<Uri, Data> loader) {
        this.resources = resources1;
        this.loader = loader;
    }

    /**
     * Entry point from the generic loader interface. It casts the model to Integer, so any other
     * model type throws ClassCastException here, and it forwards size and options unchanged to
     * create.
     */
    @Override
    public isShutdown.invokeSuspend values(Object model, int width, int height, center options) {
        return create((Integer) model, width, height, options);
    }

    /**
     * Handles check for the generic interface. The cast runs before invokeSuspend, so a
     * non-Integer model throws ClassCastException instead of returning false.
     */
    @Override
    public boolean values(Object model) {
        return invokeSuspend((Integer) model);
    }

    /**
     * Accepts every id, null included, without consulting Resources. Ids with no resource are
     * filtered out later, when create gets a null Uri and returns null.
     */
    public boolean invokeSuspend(Integer integer) {
        return true;
    }

    /**
     * Returns the delegate's load data for the id's android.resource URI; width, height and
     * options pass through untouched.
     */
    public isShutdown.invokeSuspend<Data> create(Integer integer, final int width, final int height, final center options) {
        Uri resolveUri = this.resolveUri(integer);
        // A null URI means resolveUri caught Resources.NotFoundException, so null is returned and
        // the delegate is never asked to load anything.
        if (resolveUri == null) {
            return null;
        }
        return this.loader.values(resolveUri, width, height, options);
    }

    // Builds an android.resource:// URI for the resource id; returns null if the id is unknown.
    private Uri resolveUri(final Integer n) {
        // The outer handler catches everything that escapes, including checked exceptions
        // unwrapped from the reflective parse, and rethrows it unchecked through rethrow.
        try {
            try {
                String path = "android.resource://" + resources.getResourcePackageName(n) + "/"
                        + resources.getResourceTypeName(n) + "/" + resources.getResourceEntryName(n);
                try {
                    // The path is the only argument of the reflectively found static method, which
                    // takes one String and whose result is cast to Uri.
                    Object[] args = {path};
                    char[] className = {};
                    // The class seed is the sign of the packed position for group zero, collapsed
                    // to -1, 0 or 1 by the nested conditional.
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int classSeed = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                    Object[] decodedClass = new Object[1];
                    // decodeString writes the class name into decodedClass[0]; Class.forName uses
                    // it at once, so a name matching no class surfaces as ClassNotFoundException
                    // through the handler below.
                    decodeString(className, classSeed, decodedClass);
                    Class<?> parser = Class.forName((String) decodedClass[0]);
                    char[] methodName = {};
                    // The method seed is the platform's highest key code shifted right by 16 bits.
                    int methodSeed = KeyEvent.getMaxKeyCode() >> 16;
                    Object[] decodedMethod = new Object[1];
                    decodeString(methodName, methodSeed, decodedMethod);
                    // Invoked with a null receiver, so the method must be static; an exception it
                    // throws arrives wrapped in InvocationTargetException.
                    return (Uri) parser.getMethod((String) decodedMethod[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Resources.NotFoundException e) {
                return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw before it only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(final char[] array, final int n, final Object[] array2) {
        // Works in two stages: StringTableCipherState.create produces a working char array, then
        // each char from index 4 on is rewritten through a reflectively found static method, and
        // the first four chars are left out of the result.
        try {
            StringTableCipherState state = new StringTableCipherState();
            char[] decoded = StringTableCipherState.create(KEY ^ 0x991ed151d4324387L, array, n);
            // Index 4 is the first char rewritten; chars 0 to 3 stay as they are and serve as a
            // repeating four-char key for the rest.
            state.create = 4;
            while (state.create < decoded.length) {
                // state.values holds the output position, the working index minus 4, so working
                // index 4 maps to output position 0.
                state.values = state.create - 4;
                int index = state.create;
                // Each char is XORed with the key char at its index modulo 4 before the call; for
                // example index 9 is mixed with decoded[1] and index 10 with decoded[2].
                long mixed = decoded[state.create] ^ decoded[state.create % 4];
                long position = state.values;
                long key = KEY;
                Throwable error;
                failure: {
                    char decodedChar;
                    try {
                        // The argument order mixed, position, key matches the three long
                        // parameters the method is looked up with below.
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // On a cache hit the class lookup and name decoding below are skipped; on
                        // a miss they run once and the Method is stored under this fixed key for
                        // later calls.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(692804793);
                        if (method == null) {
                            // The three arguments for ReflectiveLookupCache.values come from
                            // platform calls on zero inputs plus fixed offsets; the result is cast
                            // to Class and used as the method's owner.
                            int classIndex = 1337 - View.combineMeasuredStates(0, 0);
                            char classKey = (char) KeyEvent.normalizeMetaState(0);
                            float length = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectiveLookupCache.values(classIndex, classKey,
                                    13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            // decodeBytes builds the method name into name[0]; with all three
                            // seeds zero its loop writes a single byte and returns before reading
                            // its table.
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(692804793, method);
                        }
                        // The target must return a boxed Character; any other result type fails
                        // this cast inside the try and goes to the unwrap code below.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        // Leaves the labelled block, skipping the store, and goes straight to the
                        // cause-unwrapping code after it.
                        break failure;
                    }
                    decoded[index] = decodedChar;
                    try {
                        // Nothing else in this loop writes state.create, so this call on the
                        // shared state is what moves the loop on to its next index.
                        Object[] args = {state, state};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1712411853);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 396;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectiveLookupCache.values(classIndex,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    View.MeasureSpec.getSize(0) + 29);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1712411853, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue is the only way back to the loop test; falling out of this try
                        // means an exception was caught.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reached only after a failed reflective call; as in resolveUri, an exception with
                // a cause is replaced by that cause.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four key chars are skipped, so the result has decoded.length - 4 chars.
            array2[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from a running value: each step writes value's low byte, then subtracts the
     * next table entry. The array has 1 - lengthSeed * 4 slots and the loop stops once position
     * equals last, so exactly last + 1 bytes are written; with lengthSeed 0 that is one byte and
     * the table is never read. new String(bytes, 0) uses zero as each char's high byte, so each
     * char equals its byte read as unsigned.
     */
    private static void decodeBytes(byte indexSeed, byte valueSeed, short lengthSeed, Object[] out) {
        int length = lengthSeed * 4;
        int index = indexSeed * 2 + 4;
        int value = 108 - valueSeed;
        byte[] table = EMPTY_BYTES;
        byte[] bytes = new byte[1 - length];
        int last = 0 - length;
        int position;
        if (table == null) {
            int next = index;
            next++;
            position = 0;
            value = -index + last;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = nextPosition;
            value = -delta + value;
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: T is inferred as
     * RuntimeException at the call site and the cast is unchecked after erasure, so the same
     * exception object propagates.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs at class initialization, so EMPTY_BYTES is set before decodeBytes can read it.
        EMPTY_BYTES = new byte[0];
        SEED = 213;
    }

    /**
     * Builds ResourceIdLoader instances whose delegate turns a Uri into an AssetFileDescriptor.
     */
    public static final class AssetFileDescriptorFactory implements invokeAll<Integer, AssetFileDescriptor>
    {
        private static final byte[] EMPTY_BYTES;
        private static final int SEED;
        /**
         * Per-class key; decodeString XORs every value it computes with KEY combined with a fixed
         * constant.
         */
        private static long KEY = -3691066519374303513L;
        private final Resources resources;

        public AssetFileDescriptorFactory(final Resources resources) {
            this.resources = resources;
        }

        /**
         * Each call decodes a class name, asks submit for a loader from that class to
         * AssetFileDescriptor, and wraps it in a new ResourceIdLoader sharing this factory's
         * Resources; a failed Class.forName propagates unchecked through rethrow.
         */
        @Override
        public isShutdown<Integer, AssetFileDescriptor> create(final submit submit) {
            try {
                final Resources resources = this.resources;
                final char[] array = {};
                // The seed is the jump-tap timeout shifted right 16 bits plus a fixed offset;
                // decodeString stores it in state.invoke before any char is processed.
                final int n = (ViewConfiguration.getJumpTapTimeout() >> 16) + 25601;
                final Object[] decoded = new Object[1];
                decodeString(array, n, decoded);
                isShutdown loader = submit.invokeSuspend(Class.forName((String) decoded[0]), AssetFileDescriptor.class);
                return new ResourceIdLoader<>(resources, loader);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Decodes an obfuscated string into out[0].
        private static void decodeString(final char[] array, final int n, final Object[] array2) {
            // Makes two passes: the first turns each input char into a long through a reflective
            // call and XORs it with the key, the second narrows each long to a char. Both passes
            // index with state.create and rely on the reflective advance call to move it, since
            // nothing else in the loops writes it.
            try {
                KeyedDecodeCursor state = new KeyedDecodeCursor();
                state.invoke = n;
                int length = array.length;
                // One long per input char, so the output string has exactly as many chars as the
                // input array.
                long[] values = new long[length];
                state.create = 0;
                Throwable error;
                while (true) {
                    if (state.create >= array.length) {
                        // The second pass starts only once the first has covered every input char,
                        // and state.create is reset to 0 for it.
                        char[] result = new char[length];
                        state.create = 0;
                        while (true) {
                            if (state.create >= array.length) {
                                array2[0] = new String(result);
                                return;
                            }
                            // The double cast keeps only the low 16 bits; for example a value of
                            // 0x10041 becomes the char 0x0041.
                            result[state.create] = (char) (int) values[state.create];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                                if (method == null) {
                                    // The advance call of both passes shares this cache key, so
                                    // whichever pass misses first stores the Method the other then
                                    // reuses.
                                    method = ((Class) ReflectiveLookupCache.values(TextUtils.getCapsMode("", 0, 0) + 1965,
                                            (char) ExpandableListView.getPackedPositionType(0L),
                                            TextUtils.indexOf("", "", 0, 0) + 31))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        // Reached only when the second pass broke out with an error; it leaves the
                        // outer loop for the unwrap code.
                        break;
                    }
                    int index = state.create;
                    char current = array[state.create];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The char is widened to int to match the int parameter; the state fills
                        // both Object parameters.
                        args[0] = (int) current;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1504237777);
                        if (method == null) {
                            Class owner = (Class) ReflectiveLookupCache.values(1508 - TextUtils.getTrimmedLength(""),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1504237777, method);
                        }
                        // The target's boxed Long is unboxed here, so a null or differently typed
                        // result throws inside the try and is handled as a failure.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The stored value is the call's result XORed with KEY and a fixed constant;
                    // the narrowing pass later keeps its low 16 bits.
                    values[index] = mixed ^ (KEY ^ 0xb5bbf1db1dbee253L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectiveLookupCache.values(1966
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 31))
                                    .getMethod("", Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue is the only way back to the loop test; reaching the break below
                        // means the advance call failed.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                // Reached only after a failed reflective call; an exception with a cause is
                // replaced by that cause before rethrowing.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Like the outer decodeBytes, but the array holds lengthSeed * 4 + 1 bytes, the value
         * starts at valueSeed * 3 + 119, and the index, starting from 3 - indexSeed * 4, is
         * advanced before each table read. With lengthSeed 0 it writes one byte and returns before
         * touching the table.
         */
        private static void decodeBytes(byte lengthSeed, short indexSeed, byte valueSeed, Object[] out) {
            byte[] table = EMPTY_BYTES;
            int value = valueSeed * 3 + 119;
            int index = 3 - indexSeed * 4;
            int length = lengthSeed * 4;
            byte[] bytes = new byte[length + 1];
            int position;
            if (table == null) {
                position = 0;
                value = index + -length;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                index++;
                if (position == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                byte delta = table[index];
                position++;
                value += -delta;
            }
        }

        /**
         * Same unchecked rethrow as the outer class: T erases, so any Throwable escapes
         * undeclared.
         */
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Assigns the table before any static decode helper of this class can run.
            EMPTY_BYTES = new byte[0];
            SEED = 91;
        }
    }

    /**
     * Same construction as AssetFileDescriptorFactory, but the delegate produces
     * ParcelFileDescriptor and the decode helpers use this class's own key and seeds.
     */
    public static class FileDescriptorFactory implements invokeAll<Integer, ParcelFileDescriptor>
    {
        private static final byte[] EMPTY_BYTES;
        private static final int SEED;
        /**
         * Per-class key XORed, together with a fixed constant, into every value decodeString
         * computes.
         */
        private static long KEY = 6660018363701619371L;
        private final Resources resources;

        public FileDescriptorFactory(final Resources resources) {
            this.resources = resources;
        }

        /**
         * Each call decodes a class name, asks submit for a loader from that class to
         * ParcelFileDescriptor, and wraps it in a new ResourceIdLoader with this factory's
         * Resources.
         */
        @Override
        public isShutdown<Integer, ParcelFileDescriptor> create(final submit submit) {
            try {
                final Resources resources = this.resources;
                final char[] array = {};
                // The seed is a fixed constant minus TextUtils.indexOf on empty text; decodeString
                // stores it in state.invoke.
                final int n = 34807 - TextUtils.indexOf("", "", 0);
                final Object[] decoded = new Object[1];
                decodeString(array, n, decoded);
                isShutdown loader = submit.invokeSuspend(Class.forName((String) decoded[0]), ParcelFileDescriptor.class);
                return new ResourceIdLoader<>(resources, loader);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Decodes an obfuscated string into out[0].
        private static void decodeString(final char[] array, final int n, final Object[] array2) {
            // Follows the same two-pass scheme as AssetFileDescriptorFactory.decodeString and uses
            // the same cache keys, so a Method cached by either class is reused by the other.
            try {
                KeyedDecodeCursor state = new KeyedDecodeCursor();
                state.invoke = n;
                int length = array.length;
                long[] values = new long[length];
                state.create = 0;
                Throwable error;
                while (true) {
                    if (state.create >= array.length) {
                        char[] result = new char[length];
                        state.create = 0;
                        while (true) {
                            if (state.create >= array.length) {
                                array2[0] = new String(result);
                                return;
                            }
                            result[state.create] = (char) (int) values[state.create];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                                if (method == null) {
                                    method = ((Class) ReflectiveLookupCache.values(1965 - View.MeasureSpec.getSize(0),
                                            (char) TextUtils.getOffsetAfter("", 0),
                                            TextUtils.indexOf("", '0', 0, 0) + 32))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        break;
                    }
                    int index = state.create;
                    char current = array[state.create];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1504237777);
                        if (method == null) {
                            Class owner = (Class) ReflectiveLookupCache.values(TextUtils.getOffsetBefore("", 0) + 1508,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    View.MeasureSpec.getMode(0) + 14);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            // The third argument is second - 1, and this class's decodeBytes takes
                            // that position as indexSeed, not as a value seed.
                            decodeBytes(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1504237777, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    values[index] = mixed ^ (KEY ^ 0xb5bbf1db1dbee253L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-309027543);
                        if (method == null) {
                            int classIndex = 1965 - (ViewConfiguration.getTouchSlop() >> 8);
                            char classKey = (char) View.combineMeasuredStates(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectiveLookupCache.values(classIndex, classKey,
                                    31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-309027543, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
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

        /**
         * The array holds 1 - lengthSeed * 2 bytes and the loop stops at last, so last + 1 bytes
         * are written; the index, starting at indexSeed + 4, is advanced before each table read.
         * With lengthSeed 0 a single byte, valueSeed * 4 + 119, is written.
         */
        private static void decodeBytes(byte valueSeed, byte lengthSeed, int indexSeed, Object[] out) {
            int value = valueSeed * 4 + 119;
            int length = lengthSeed * 2;
            byte[] table = EMPTY_BYTES;
            int index = indexSeed + 4;
            byte[] bytes = new byte[1 - length];
            int last = 0 - length;
            int position;
            if (table == null) {
                value = last + -index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                int nextPosition = position + 1;
                if (position == last) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                value += -table[index];
                position = nextPosition;
            }
        }

        /**
         * Same unchecked rethrow as the outer class: T erases, so any Throwable escapes
         * undeclared.
         */
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Assigns the table before any static decode helper of this class can run.
            EMPTY_BYTES = new byte[0];
            SEED = 56;
        }
    }

    /**
     * Builds ResourceIdLoader instances whose delegate turns a Uri into an InputStream; its class
     * name comes from a block decoder keyed by KEYS.
     */
    public static class StreamFactory implements invokeAll<Integer, InputStream>
    {
        private static final byte[] EMPTY_BYTES;
        private static final int SEED;
        /**
         * Round-key source for decodeString; each entry passes through a reflective int-to-int
         * method before use, and decodeString never writes to this array.
         */
        private static int[] KEYS;
        private final Resources resources;

        public StreamFactory(final Resources resources) {
            this.resources = resources;
        }

        @Override
        public isShutdown<Integer, InputStream> create(final submit submit) {
            try {
                final Resources resources = this.resources;
                final int[] array = {};
                // The seed is the decoded string's length: decodeString keeps only the first n
                // chars of its output.
                final int n = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
                final Object[] decoded = new Object[1];
                decodeString(array, n, decoded);
                isShutdown loader = submit.invokeSuspend(Class.forName((String) decoded[0]), InputStream.class);
                return new ResourceIdLoader<>(resources, loader);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Decodes an obfuscated string of the given length into out[0].
        private static void decodeString(final int[] array, final int n, final Object[] array2) {
            // Decodes int pairs as 64-bit blocks with a 16-round Feistel network. Each pair
            // becomes left and right halves; each round XORs the left half with a round key,
            // derives a new half from it through ConfigOptions.values and a reflective call, and
            // shifts the halves. A final swap and XOR with round keys 16 and 17 finish the block,
            // whose four 16-bit halves are written to the output.
            try {
                ConfigOptions state = new ConfigOptions();
                char[] block = new char[4];
                // Each int yields two chars, so the output buffer holds twice as many chars as the
                // input has ints.
                char[] result = new char[array.length * 2];
                int[] keys = KEYS;
                // Both key-unpacking loops below use this cache key, so whichever misses first
                // stores the Method the other then reuses.
                Integer cacheKey = -566196624;
                Throwable error;
                failure: {
                    // Each KEYS entry is passed through the reflective int-to-int method into a
                    // new array; keys then points to that array while KEYS itself is not changed.
                    if (keys != null) {
                        int count = keys.length;
                        int[] unpacked = new int[count];
                        for (int i = 0; i < count; i++) {
                            int key = keys[i];
                            int unpackedKey;
                            try {
                                Object[] args = {key};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(cacheKey);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLookupCache.values(664 - KeyEvent.normalizeMetaState(0),
                                            (char) View.combineMeasuredStates(0, 0),
                                            23 - TextUtils.lastIndexOf("", '0'));
                                    byte first = (byte) 0;
                                    byte tableLength = (byte) EMPTY_BYTES.length;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, (byte) first, tableLength, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(cacheKey, method);
                                }
                                unpackedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            unpacked[i] = unpackedKey;
                        }
                        keys = unpacked;
                    }
                    // count comes from the unpacked copy, which has the same length as KEYS, so
                    // the copy below fills roundKeys exactly.
                    int count = keys.length;
                    int[] roundKeys = new int[count];
                    // KEYS is unpacked a second time into its own array, and that second array,
                    // not the first, supplies the round keys.
                    int[] source = KEYS;
                    if (source != null) {
                        int sourceCount = source.length;
                        int[] unpacked = new int[sourceCount];
                        for (int i = 0; i < sourceCount; i++) {
                            int key = source[i];
                            int unpackedKey;
                            try {
                                Object[] args = {key};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(cacheKey);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLookupCache.values((ViewConfiguration.getJumpTapTimeout() >> 16)
                                            + 664, (char) View.combineMeasuredStates(0, 0),
                                            TextUtils.indexOf("", '0') + 25);
                                    byte first = (byte) 0;
                                    byte tableLength = (byte) EMPTY_BYTES.length;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, (byte) first, tableLength, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(cacheKey, method);
                                }
                                unpackedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            unpacked[i] = unpackedKey;
                        }
                        source = unpacked;
                    }
                    // roundKeys is a fresh array, separate from KEYS and from both unpacked
                    // arrays.
                    System.arraycopy(source, 0, roundKeys, 0, count);
                    state.valueOf = 0;
                    // state.valueOf indexes the input ints and is moved only by the reflective
                    // call after each block is written; each block reads array[valueOf] and
                    // array[valueOf + 1].
                    blocks: while (true) {
                        if (state.valueOf < array.length) {
                            // Each int is split into its high and low 16-bit halves; for example
                            // 0x00410042 gives the chars 0x0041 and 0x0042.
                            block[0] = (char) (array[state.valueOf] >> 16);
                            block[1] = (char) array[state.valueOf];
                            block[2] = (char) (array[state.valueOf + 1] >> 16);
                            block[3] = (char) array[state.valueOf + 1];
                            // Recombining the halves restores the two input ints as the left and
                            // right block halves.
                            state.create = (block[0] << 16) + block[1];
                            state.invokeSuspend = (block[2] << 16) + block[3];
                            ConfigOptions.values(roundKeys);
                            // The rounds read roundKeys[0] to roundKeys[15] and the final step
                            // reads indexes 16 and 17, so decoding needs at least 18 round keys.
                            for (int round = 0; round < 16; round++) {
                                state.create ^= roundKeys[round];
                                // The keyed left half goes through ConfigOptions.values, and the
                                // result is passed with the state to the reflective call whose
                                // Integer result becomes the new right half.
                                int mixed = ConfigOptions.values(state.create);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1536727898);
                                    if (method == null) {
                                        int classIndex = TextUtils.getTrimmedLength("") + 1350;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class owner = (Class) ReflectiveLookupCache.values(classIndex,
                                                (char) (1
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                TextUtils.getOffsetAfter("", 0) + 18);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeBytes(first, second, (byte) second, name);
                                        method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(1536727898, method);
                                    }
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break blocks;
                                }
                                // Halves shift as in a Feistel round: the old right half becomes
                                // the left, and the call's result becomes the right.
                                state.create = state.invokeSuspend;
                                state.invokeSuspend = next;
                            }
                            // Swapping once more undoes the shift of the last round before the two
                            // closing XORs with round keys 16 and 17.
                            int swap = state.create;
                            state.create = state.invokeSuspend;
                            state.invokeSuspend = swap;
                            state.invokeSuspend ^= roundKeys[16];
                            state.create ^= roundKeys[17];
                            int left = state.create;
                            int right = state.invokeSuspend;
                            // Each half is split back into two 16-bit chars, high half first.
                            block[0] = (char) (state.create >>> 16);
                            block[1] = (char) state.create;
                            block[2] = (char) (state.invokeSuspend >>> 16);
                            block[3] = (char) state.invokeSuspend;
                            ConfigOptions.values(roundKeys);
                            // The four chars land at valueOf * 2 through valueOf * 2 + 3, matching
                            // the two input ints at valueOf and valueOf + 1.
                            result[state.valueOf * 2] = block[0];
                            result[state.valueOf * 2 + 1] = block[1];
                            result[state.valueOf * 2 + 2] = block[2];
                            result[state.valueOf * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2117338156);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) ReflectiveLookupCache.values(447
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (-1 - MotionEvent.axisFromString("")),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 29);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(2117338156, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        // Only the first n chars are kept, so any decoded chars past the caller's
                        // length are dropped.
                        array2[0] = new String(result, 0, n);
                        return;
                    }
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

        /**
         * Unlike the other helpers this one adds table entries to the running value. It writes
         * lengthSeed * 4 + 1 bytes starting from 118 - valueSeed and reads the table from
         * indexSeed * 2 + 4 on; with lengthSeed 0 it writes one byte and never reads the table.
         */
        private static void decodeBytes(byte indexSeed, byte lengthSeed, short valueSeed, Object[] out) {
            int length = lengthSeed * 4;
            int index = indexSeed * 2 + 4;
            int value = 118 - valueSeed;
            byte[] table = EMPTY_BYTES;
            byte[] bytes = new byte[length + 1];
            int position;
            if (table == null) {
                position = 0;
                value = index + length;
                index++;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (position == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                position++;
                value += table[index];
                index++;
            }
        }

        /**
         * Same unchecked rethrow as the outer class: T erases, so any Throwable escapes
         * undeclared.
         */
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            // Assigns the table and KEYS before any static decode helper of this class can run.
            EMPTY_BYTES = new byte[0];
            SEED = 241;
            KEYS = new int[0];
        }
    }

    /**
     * Needs no decoding: the delegate is whatever UnitModelLoader.invokeSuspend() returns.
     */
    public static class UriFactory implements invokeAll<Integer, Uri>
    {
        private final Resources resources;

        public UriFactory(final Resources resources) {
            this.resources = resources;
        }

        @Override
        public isShutdown<Integer, Uri> create(final submit submit) {
            // The submit argument is not used; each call wraps the same Resources in a new
            // ResourceIdLoader.
            return new ResourceIdLoader<>(this.resources, UnitModelLoader.invokeSuspend());
        }
    }
}
