package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

/**
 * Runnable that hands work back to its TaskOwner. It also holds static tables and state used by
 * the two string-decoding helpers.
 */
public class ArrayUtilsKt implements Runnable {
    
    /**
     * Set once by the constructor and passed to TaskOwner.dispatch on every run.
     */
    final TaskOwner outer;
    
    static private byte[] scratchBytes = new byte[]{};
    static private final byte[] emptyBytes = {};
    static private final byte[] emptyByteBuffer = new byte[]{};
    static private char[] charBuffer = new char[]{};
    static private short[] shortTable;
    
    static private final int seedA = 107;
    static private final int seedB = 168;
    static private int stateA = 0;
    static private int stateB = 1;
    static private int keyMaskA = -1188109459;
    static private int keyMaskB = 298576078;
    static private int keyMaskC = 352154132;

    static private int offsetA = 0;
    static private int offsetB = 1;
    static private long hashSeed = 2718909778036254991L;

    private static int runSeed;
    private static int runSlot;
    private static char[] charTable;
    private static long seed;
    private static int offset;
    private static int base;
    private static int mode;
    private static byte[] byteTable;
    // Decodes length chars of the char table, starting at start, through reflectively loaded helpers.
    private static void decodeChars(int start, char key, int length, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            // This loop never increments holder.index itself. It ends only because the reflected
            // "F" call, which receives holder, moves the index forward. Any change there must keep
            // advancing it, or the loop never exits.
            while (holder.index < length) {
                int step = stateA + 5;
                // Taking % 128 keeps stateB between -127 and 127, and it stays non-negative
                // whenever stateA is.
                stateB = step % 128;
                advanced: {
                    Throwable error;
                    failed: {
                        if (step % 2 == 0) {
                            int slot = holder.index;
                            char source = charTable[start >>> holder.index];
                            long mixed;
                            try {
                                Object[] args = {(int) source};
                                // Helper methods are cached under fixed integer keys. The class is
                                // loaded and the method looked up only on the first miss, and
                                // later calls skip that work. Both parity branches use the same
                                // key, so whichever runs first fills the entry for the other.
                                Object method = MethodCache.cache.get(-1491382320);
                                if (method == null) {
                                    int classId = 36 - View.resolveSize(0, 0);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) MethodCache.loadClass(classId,
                                            (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 22315),
                                            39 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("A", int.class);
                                    MethodCache.cache.put(-1491382320, method);
                                }
                                // The first helper maps one table char to a long. The second mixes
                                // that long with the position, the seed field and key, and the
                                // result is stored at the slot captured before the index moves.
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            long position = holder.index;
                            long seedValue = ArrayUtilsKt.seed;
                            long result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seedValue;
                                args[1] = position;
                                args[0] = mixed;
                                Object method = MethodCache.cache.get(-72024193);
                                if (method == null) {
                                    int classId = Color.green(0) + 378;
                                    char classKey = (char) (android.os.Process.getGidForName("") + 37193);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) MethodCache.loadClass(classId, classKey,
                                            18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte first = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(first, (byte) (first | 0x28), first, name);
                                    method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                    MethodCache.cache.put(-72024193, method);
                                }
                                result = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The slot was saved before "F" runs, so the value lands at the
                            // current index even though holder.index changes right after.
                            decoded[slot] = result;
                            try {
                                Object[] args = {holder, holder};
                                Object method = MethodCache.cache.get(-1518503679);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(183
                                            - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) (1695 - Color.alpha(0)),
                                            13 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("F", Object.class, Object.class);
                                    MethodCache.cache.put(-1518503679, method);
                                }
                                ((Method) method).invoke(null, args);
                                break advanced;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        } else {
                            int slot = holder.index;
                            char source = charTable[start + holder.index];
                            long mixed;
                            try {
                                Object[] args = {(int) source};
                                Object method = MethodCache.cache.get(-1491382320);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long otherPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) MethodCache.loadClass(35
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) ((otherPackedPosition < 0L ? -1
                                            : otherPackedPosition == 0L ? 0 : 1) + 22317),
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39))
                                            .getMethod("A", int.class);
                                    MethodCache.cache.put(-1491382320, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            long position = holder.index;
                            long seedValue = ArrayUtilsKt.seed;
                            long result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seedValue;
                                args[1] = position;
                                args[0] = mixed;
                                Object method = MethodCache.cache.get(-72024193);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0', 0) + 379;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) MethodCache.loadClass(classId,
                                            (char) (37191
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", "") + 18);
                                    byte first = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(first, (byte) (first | 0x28), first, name);
                                    method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                    MethodCache.cache.put(-72024193, method);
                                }
                                result = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decoded[slot] = result;
                            try {
                                Object[] args = {holder, holder};
                                Object method = MethodCache.cache.get(-1518503679);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(183
                                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 1695),
                                            61 - AndroidCharacter.getMirror('0')))
                                            .getMethod("F", Object.class, Object.class);
                                    MethodCache.cache.put(-1518503679, method);
                                }
                                ((Method) method).invoke(null, args);
                                break advanced;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                    }
                    // Method.invoke wraps an exception thrown inside the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // target's own exception, and the wrapper is thrown only when it has no cause.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int next = stateA + 11;
                stateB = next % 128;
                int nextParity = next % 2;
            }
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                int step = stateB + 61;
                stateA = step % 128;
                int parity = step % 2;
                // Narrowing the long to char keeps only its low 16 bits. For example, 0x10041
                // becomes 0x41, 'A'. With length 0 neither loop runs and the result is an empty
                // string.
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object[] args = {holder, holder};
                    Object method = MethodCache.cache.get(-1518503679);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass(183 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (1694 - ImageFormat.getBitsPerPixel(0)), (android.os.Process.myTid() >> 22) + 13))
                                .getMethod("F", Object.class, Object.class);
                        MethodCache.cache.put(-1518503679, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int next = stateB + 15;
                stateA = next % 128;
                int nextParity = next % 2;
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // The throw statement makes the compiler treat this path as ending, whatever
            // rethrowUnchecked returns. That lets the method catch Throwable without declaring it.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes a string from the byte table, or from the short table when no byte table is set.
    private static void decodeString(int k, int length, short seed2, byte add, int sourceOffset, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int baseValue = ArrayUtilsKt.base;
            Throwable error;
            failed: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = baseValue;
                    args[0] = length;
                    Object method = MethodCache.cache.get(1893880554);
                    if (method == null) {
                        int classId = 664 - Color.green(0);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) MethodCache.loadClass(classId,
                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 25);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 3);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 3), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        MethodCache.cache.put(1893880554, method);
                    }
                    // A helper combines length and base into the char count. A result of -1 means
                    // the count is not given directly and must be read from a table. Any other
                    // value is used as the count as it stands.
                    charCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int fromTable;
                if (charCount == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = ArrayUtilsKt.byteTable;
                    if (table != null) {
                        int step = stateB + 5;
                        stateA = step % 128;
                        int parity = step % 2;
                        int tableLength = table.length;
                        byte[] copy = new byte[tableLength];
                        // Each byte goes through a reflected mapping helper into a fresh array, so
                        // the static byteTable itself is never modified here.
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte mapped;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodCache.cache.get(-1439763724);
                                if (method == null) {
                                    Class type = (Class) MethodCache.loadClass(351 - AndroidCharacter.getMirror('0'),
                                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 51628),
                                            17 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    MethodCache.cache.put(-1439763724, method);
                                }
                                mapped = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            copy[index] = mapped;
                        }
                        table = copy;
                    }
                    if (table != null) {
                        byte[] original = ArrayUtilsKt.byteTable;
                        int offsetValue = ArrayUtilsKt.offset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetValue;
                            args[0] = sourceOffset;
                            Object method = MethodCache.cache.get(1893880554);
                            if (method == null) {
                                Class type = (Class) MethodCache.loadClass(664 - Color.argb(0, 0, 0, 0),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 3);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                MethodCache.cache.put(1893880554, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // The count is read from byteTable as stored, at the position the helper
                        // returned, not from the mapped copy. After the narrowing cast, only the
                        // low 8 bits of the XOR mask affect the byte.
                        charCount = (byte) ((byte) (int) (original[position] ^ 0xd87365a511cbe8d0L)
                                + (int) (ArrayUtilsKt.base ^ 0xd87365a511cbe8d0L));
                    } else {
                        // Without a byte table the count comes from shortTable. After the short
                        // cast, only the low 16 bits of the mask matter.
                        charCount = (short) ((short) (int) (shortTable[sourceOffset
                                + (int) (ArrayUtilsKt.offset ^ 0xd87365a511cbe8d0L)]
                                ^ 0xd87365a511cbe8d0L)
                                + (int) (ArrayUtilsKt.base ^ 0xd87365a511cbe8d0L));
                    }
                }
                // A count of zero or below skips decoding and returns an empty string.
                if (charCount > 0) {
                    // Reading starts near the end of the run and moves backwards, because every
                    // later read decrements state.position. When the count came from a table, one
                    // is added to the start position.
                    int position = sourceOffset + charCount - 2 + (int) (ArrayUtilsKt.offset ^ 0xd87365a511cbe8d0L);
                    int extra;
                    if (fromTable != 0) {
                        int step = stateB + 21;
                        stateA = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = position + extra;
                    int modeValue = ArrayUtilsKt.mode;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = modeValue;
                        args[1] = k;
                        args[0] = state;
                        Object method = MethodCache.cache.get(259316430);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(103 - (android.os.Process.myPid() >> 22),
                                    (char) (android.os.Process.myPid() >> 22),
                                    28 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("f", Object.class, int.class, int.class, Object.class);
                            MethodCache.cache.put(259316430, method);
                        }
                        // The helper produces the first char into state.current. It is appended to
                        // the builder the helper returns, while later chars go to builder and
                        // out[0] is built from builder. The two must therefore be the same object,
                        // or the first char is lost.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    ((StringBuilder) result).append(state.current);
                    // From here on, each char is stored as a difference from the one before it, so
                    // previous must always hold the char just emitted.
                    state.previous = state.current;
                    byte[] table = ArrayUtilsKt.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] copy = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            copy[index] = (byte) (int) (table[index] ^ 0xd87365a511cbe8d0L);
                            index++;
                            int step = stateA + 105;
                            stateB = step % 128;
                            int parity = step % 2;
                        }
                        table = copy;
                    }
                    // This selects the source for the rest of the run: shortTable when no byte
                    // table exists, otherwise the static byteTable. The copy built above only
                    // decides that choice.
                    int hasBytes = table != null ? 1 : 0;
                    state.count = 1;
                    // The loop runs charCount - 1 times because the first char came from the
                    // helper. A count of 1 yields exactly one char.
                    while (state.count < charCount) {
                        int step = stateA + 21;
                        stateB = step % 128;
                        int parity = step % 2;
                        if ((hasBytes ^ 1) != 0) {
                            short value = (short) (int) (shortTable[state.position--]
                                    ^ 0xd87365a511cbe8d0L);
                            // For example, with previous 'a' (97), value + seed2 = 3 and add = 0,
                            // the next char is 100, 'd'. The char cast wraps any sum past 0xFFFF.
                            state.current = (char) (state.previous + ((short) (value + seed2) ^ add));
                        } else {
                            byte value = (byte) (int) (ArrayUtilsKt.byteTable[state.position--]
                                    ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((byte) (value + seed2) ^ add));
                        }
                        // The char is appended before previous is updated, so the next step adds
                        // its delta to this char.
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    ArrayUtilsKt(TaskOwner outerClass) {
        this.outer = outerClass;
    }

    @Override
    public void run() {
        // runSlot is refreshed from runSeed on each run. The parity of the sum picks the branch
        // below.
        int step = runSeed + 53;
        runSlot = step % 128;
        if (step % 2 == 0) {
            // The dispatch arguments are outer and the current time in milliseconds. Casting to
            // int keeps only the low 32 bits, so the value can wrap to a negative number.
            TaskOwner.dispatch(new Object[]{outer}, -530010737, 530010740,
                    (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        // In this branch the only work done is one dispatch call with outer.
        TaskOwner.dispatch(new Object[]{outer}, -530010737, 530010740,
                (int) System.currentTimeMillis());
    }
}
