/*
 * Broadcast receiver that tells its listener when a broadcast's data URI names the Google Play
 * services package, then detaches itself. onReceive calls a method on the URI by reflection;
 * decodeString supplies the class and method names. decodeString passes a character table and a
 * width through a mapper found by reflection, decodes the input pair by pair using row and column
 * positions in that table, then XORs the result with a constant. Method objects it finds are
 * stored in ReflectionCache.methods under fixed keys and reused from there. Checked throwables
 * leave undeclared through rethrow.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class GmsPackageReceiver extends BroadcastReceiver {
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * Character table used by decodeString; each char is passed through the mapper first, and only
     * a local mapped copy is used, so this field stays unchanged.
     */
    private static char[] cipherTable;
    /**
     * Mapped the same way as the table to give the row width used for all row and column index
     * arithmetic.
     */
    private static char tableWidthSeed;
    /**
     * Set by register and cleared by unregister; a non-null value means unregister still has to
     * detach from this context.
     */
    android.content.Context context;
    private final GmsPackageListener callback;

    static {
        NAME_SEED = 222;
        cipherTable = new char[]{};
        tableWidthSeed = '\uc102';
    }

    /**
     * The listener is fixed at construction and is called from onReceive on every matching
     * broadcast that arrives before unregister.
     */
    public GmsPackageReceiver(GmsPackageListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(android.content.Context context, Intent intent) {
        // The outer try lets checked throwables from reflection leave onReceive, whose signature
        // declares none, through rethrow.
        try {
            Uri data = intent.getData();
            Object packageName = null;
            if (data != null) {
                try {
                    char[] classNameChars = {};
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classNameLength = 16 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                    byte classNameShift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 90);
                    Object[] classNameOut = new Object[1];
                    // decodeString writes its result into classNameOut[0]; the encoded chars,
                    // length and shift passed here decide which name comes out.
                    decodeString(classNameChars, classNameLength, classNameShift, classNameOut);
                    Class<?> uriClass = Class.forName((String) classNameOut[0]);
                    char[] methodNameChars = {};
                    int methodNameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 21;
                    byte methodNameShift = (byte) (16 - ExpandableListView.getPackedPositionGroup(0L));
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodNameChars, methodNameLength, methodNameShift, methodNameOut);
                    // Calls the resolved no-argument method on the intent's data; when the intent
                    // has no data, packageName stays null and the match below fails.
                    packageName = uriClass.getMethod((String) methodNameOut[0], null).invoke(data, null);
                } catch (Throwable e) {
                    // Failures from invoke arrive wrapped, so the underlying cause is thrown when
                    // there is one, and the original throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Calling equals on the literal handles a null packageName. On a match the listener is
            // notified first and the receiver then detaches, so it gets no further broadcasts.
            if ("com.google.android.gms".equals(packageName)) {
                this.callback.onGmsPackageChanged();
                unregister();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Only records the context so that unregister can later detach from it.
     */
    public final void register(android.content.Context context2) {
        this.context = context2;
    }

    public final void unregister() {
        // The lock makes check, unregister and clear one step, so two concurrent calls cannot both
        // unregister the receiver; Android throws if a receiver that is not registered is
        // unregistered.
        synchronized (this) {
            android.content.Context context2 = this.context;
            if (context2 != null) {
                context2.unregisterReceiver(this);
            }
            this.context = null;
        }
    }

    // Decodes a digraph-enciphered string into out[0]
    private static void decodeString(char[] encoded, int length, byte shift, Object[] out) {
        try {
            // Shared across the pair loop: holds the current position, the two chars, and the row
            // and column fields, and is also handed to the reflective helpers.
            CipherState state = new CipherState();
            char[] table = GmsPackageReceiver.cipherTable;
            // Cache key for the char-mapping method; the table pass and the width pass use the
            // same key, so whichever runs first fills the cache.
            Integer charMapperKey = -837624680;
            Throwable error;
            // Any failure inside this labelled block breaks out to the rethrow code after it;
            // normal completion returns from inside the block.
            decode: {
                // A null table skips mapping and is used as it is.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            Object cached = ReflectionCache.methods.get(charMapperKey);
                            if (cached == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float minVolume = AudioTrack.getMinVolume();
                                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // Each argument adds the sign (-1, 0 or 1) of a runtime reading to
                                // a constant before the class is loaded.
                                Class mapperClass = (Class) ReflectionCache.loadClass(1564
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)
                                        + 8);
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, seed, (byte) (seed + 3), nameOut);
                                // The mapper is a static method taking an int, which is why invoke
                                // below passes null as the receiver.
                                cached = mapperClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(charMapperKey, cached);
                            }
                            mappedChar = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    // The mapped copy replaces the table only after every char maps without error.
                    table = mapped;
                }
                char widthSeed = GmsPackageReceiver.tableWidthSeed;
                char width;
                try {
                    Object[] args = {(int) widthSeed};
                    Object cached = ReflectionCache.methods.get(charMapperKey);
                    if (cached == null) {
                        Class mapperClass = (Class) ReflectionCache.loadClass(1563 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (android.os.Process.getGidForName("") + 1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9);
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, seed, (byte) (seed + 3), nameOut);
                        cached = mapperClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(charMapperKey, cached);
                    }
                    width = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // Each input char fills one slot of this array: each pair fills two, and an odd
                // trailing char fills the last.
                char[] decoded = new char[length];
                int pairedLength;
                // An odd trailing character is only shifted
                if (length % 2 != 0) {
                    // Example: with length 7, pairs cover indices 0 to 5 and index 6 is only
                    // shifted.
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // With a pairedLength of 0 (empty input, or a single odd char), no pairs are
                // processed and only the XOR step follows.
                if (pairedLength > 1) {
                    state.position = 0;
                    while (state.position < pairedLength) {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        // A pair of equal chars is shifted back directly, with no table lookup.
                        if (state.first == state.second) {
                            decoded[state.position] = (char) (state.first - shift);
                            decoded[state.position + 1] = (char) (state.second - shift);
                        } else {
                            int firstColumn;
                            try {
                                // The thirteen arguments repeat state and width in the order the
                                // located method's parameter types require.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.methods.get(-1897188541);
                                if (cached == null) {
                                    Class locatorClass = (Class) ReflectionCache.loadClass(475 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) View.MeasureSpec.getSize(0), 72 - AndroidCharacter.getMirror('0'));
                                    byte zero = (byte) 0;
                                    byte seed = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, seed, (byte) seed, nameOut);
                                    cached = locatorClass.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1897188541, cached);
                                }
                                // Returns the first char's column. The branches below also read
                                // secondColumn, firstRow and secondRow from state, so they rely on
                                // this call having filled them.
                                firstColumn = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // Three cases follow: same column, same row, or different row and
                            // column.
                            if (firstColumn == state.secondColumn) {
                                // Same column
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object cached = ReflectionCache.methods.get(-426534006);
                                    if (cached == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int classSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 445;
                                        char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class columnClass = (Class) ReflectionCache.loadClass(classSeed, classKey,
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 29);
                                        byte zero = (byte) 0;
                                        byte seed = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, seed, (byte) (seed + 2), nameOut);
                                        cached = columnClass.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-426534006, cached);
                                    }
                                    // Gives the table index for the first char in the same-column
                                    // case; the second index is computed directly below.
                                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // Row-major index: row times width plus column.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: step columns back by one
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn
                                        + width - 1) % width;
                                // Adding width before subtracting one keeps the modulo result
                                // non-negative; with width 5, column 0 becomes (0+5-1)%5 = 4,
                                // which wraps to the end of the row.
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                // Rectangle: swap columns
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Moves past both chars of the pair, so the loop reads encoded[position +
                        // 1] only while position is below pairedLength.
                        state.position += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    // The XOR runs over every decoded char, including an odd trailing one.
                    decoded[index] ^= 0x359a;
                }
                // The result goes back through out[0] because the method returns nothing.
                out[0] = new String(decoded);
                return;
            }
            // Reached only through break decode; the wrapped cause from reflection is thrown when
            // there is one, and the error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a method name from NAME_BYTES into out[0]
    private static void decodeName(short offsetSeed, int lengthSeed, byte valueSeed, Object[] out) {
        // The result array has length 1 - 2*lengthSeed, so a lengthSeed of 0 gives a single byte
        // and the loop returns on its first pass.
        int sourceIndex = 3 - offsetSeed * 3;
        // Each next byte adds the next source byte to the running value, so the bytes form a
        // running sum that starts at valueSeed + 98.
        int current = valueSeed + 98;
        int doubledLength = lengthSeed * 2;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[1 - doubledLength];
        int lastIndex = 0 - doubledLength;
        int index;
        if (source == null) {
            index = 0;
            current = sourceIndex + lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            sourceIndex++;
            result[index] = (byte) current;
            if (index == lastIndex) {
                // The String(byte[], int) constructor turns each byte into a char with a zero high
                // byte.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            current += source[sourceIndex];
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
