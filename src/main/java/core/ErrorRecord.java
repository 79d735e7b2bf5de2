/*
 * Holds one reported error (class name, message, error type and stack frames) and writes it as a
 * JSON object through toStream. The nested ExtensionStripperProvider turns a throwable and its
 * cause chain into one ErrorRecord per throwable, each wrapped with the trace config. The static
 * fields counterA, counterB, stateA and stateB are shared by all instances. Most methods rewrite
 * them modulo 128, and their parity selects branches. The JSON key for the message is not a
 * literal; toStream computes it on each call through decodeString, which depends on the decoder
 * fields that initDecoder sets in the static initializer.
 */
package core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ErrorRecord implements JsonStreamWriter.Writable {
    /**
     * Shared builder instance, created once in the static initializer after initDecoder has run.
     */
    public static final ExtensionStripperProvider PROVIDER;
    private static boolean decodeFromChars;
    private static int counterB;
    private static final int payloadLength;
    private static boolean decodeFromBytes;
    private static int stateA;
    private static final byte[] payload;
    /**
     * Character table that decodeString indexes with the decoded values; initDecoder assigns it.
     */
    private static char[] key;
    /**
     * Passed to a reflectively found method in decodeString, whose int result adjusts every
     * decoded character.
     */
    private static int keySeed;
    private static int counterA;
    private static int stateB;
    private String errorClass;
    private String errorMessage;
    private com.bugsnag.android.ErrorType type;
    /**
     * Reference taken from StackTraceInfo.getFrames at construction. getStacktrace returns this
     * same list, and toStream writes it.
     */
    private final List<StackFrame> stacktrace;

    static {
        byte[] bytes = {};
        payload = bytes;
        payloadLength = 242;
        stateA = 0;
        stateB = 1;

        counterA = 0;
        counterB = 1;
        // Decoder fields are assigned here before PROVIDER is created, so they are set before any
        // instance can call toStream.
        initDecoder();

        PROVIDER = new ExtensionStripperProvider(null);

        int shift = counterA + 27;
        counterB = shift % 128;
        int parity = shift % 2;
    }

    /**
     * Entry point used by getType. Only args[0], which must be an ErrorRecord, is read; code, mask
     * and identity are ignored.
     */
    public static Object dispatch(Object[] args, int code, int mask, int identity) {
        return readType(args);
    }

    // Builds a string from the payload bytes, starting at the given offset and seed
    private static void buildKey(short hi, short cipherOffsetHi, short cipherOffsetLo, Object[] out) {
        // The output holds hi*3+1 bytes. The first byte is 116 - cipherOffsetLo*3, and each later
        // byte subtracts the next payload byte, starting at payload index cipherOffsetHi*3+4. With
        // hi 0 the loop ends after one byte and reads no payload byte.
        int mask = cipherOffsetHi * 3 + 4;
        byte[] cipherText = payload;
        int base = 116 - cipherOffsetLo * 3;
        int last = hi * 3;
        byte[] result = new byte[last + 1];
        int i = 0;

        // For a null payload, the start index moves up by one and the base is adjusted by the old
        // index.
        if (cipherText == null) {
            int next = mask + 1;
            base = -mask + base;
            mask = next;
        }

        while (true) {
            result[i] = (byte) base;
            if (i == last) {
                // The String(byte[], int hibyte) constructor with 0 turns each byte into a char
                // whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            byte b = cipherText[mask];
            i++;
            mask++;
            base = -b + base;
        }
    }

    // Decodes an obfuscated string from one of the given sources into out[0]
    private static void decodeString(int[] indices, byte[] bytes, char[] cipherArray, int classString, Object[] out) {
        try {
            DecodeCursor page = new DecodeCursor();
            // When a key table exists, each char is first mapped through a static int-to-char
            // method found by reflection. The mapped copy replaces the table only for this call;
            // the key field itself is not changed.
            char[] xorTable = key;
            if (xorTable != null) {
                int val = stateA + 63;
                stateB = val % 128;
                int parity = val % 2;
                int tableLength = xorTable.length;
                char[] xored = new char[tableLength];
                int y = 0;
                while (y < tableLength) {
                    int step = stateB + 85;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        char source = xorTable[y];
                        char obfuscated;
                        try {
                            Object[] args = {(int) source};
                            // Method objects are cached in ReflectionCache.METHODS under a fixed
                            // int id, so the class load and getMethod happen only on a cache miss.
                            // Both parity branches use the same id and so share one entry.
                            Object charProvider = ReflectionCache.METHODS.get(-1050885821);
                            if (charProvider == null) {
                                int idx = 1385 - TextUtils.indexOf("", "", 0);
                                float maxVol = AudioTrack.getMaxVolume();
                                long combo = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class<?> providerClass = (Class<?>) ReflectionCache.loadClass(idx,
                                        (char) ((maxVol > 0.0F ? 1 : maxVol == 0.0F ? 0 : -1) + 21332),
                                        (combo < 0L ? -1 : combo == 0L ? 0 : 1) + 23);
                                byte lookup = 0;
                                Object[] nameArr = new Object[1];
                                buildKey(lookup, lookup, lookup, nameArr);
                                charProvider = providerClass.getMethod((String) nameArr[0], int.class);
                                ReflectionCache.METHODS.put(-1050885821, charProvider);
                            }
                            obfuscated = (Character) ((Method) charProvider).invoke(null, args);
                        } catch (Throwable t) {
                            // Reflection wraps failures of the invoked method, so the underlying
                            // cause is rethrown when present, and callers see the original
                            // exception.
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        xored[y] = obfuscated;
                        y %= 1;
                        continue;
                    }
                    char source = xorTable[y];
                    char obfuscated;
                    try {
                        Object[] args = {(int) source};
                        Object charProvider = ReflectionCache.METHODS.get(-1050885821);
                        if (charProvider == null) {
                            Class<?> providerClass = (Class<?>) ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1386,
                                    (char) (21333 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                    22 - Color.blue(0));
                            byte lookup = 0;
                            Object[] nameArr = new Object[1];
                            buildKey(lookup, lookup, lookup, nameArr);
                            charProvider = providerClass.getMethod((String) nameArr[0], int.class);
                            ReflectionCache.METHODS.put(-1050885821, charProvider);
                        }
                        obfuscated = (Character) ((Method) charProvider).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    xored[y] = obfuscated;
                    y++;
                }
                xorTable = xored;
            }

            // keySeed is passed through a second cached reflective method. Its int result is
            // combined with each table character read below.
            int rotateKey = keySeed;
            int rotationCounter;
            try {
                Object[] rotateArgs = {rotateKey};
                Object rotator = ReflectionCache.METHODS.get(-604909866);
                if (rotator == null) {
                    int hVal = 1522 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char cVal = (char) (41319 - KeyEvent.getDeadChar(0, 0));
                    int gVal = 13 - Color.green(0);
                    Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(hVal, cVal, gVal);
                    byte lookup = 0;
                    Object[] nameArr = new Object[1];
                    buildKey(lookup, lookup, (byte) (lookup + 1), nameArr);
                    rotator = targetClass.getMethod((String) nameArr[0], int.class);
                    ReflectionCache.METHODS.put(-604909866, rotator);
                }
                rotationCounter = (Integer) ((Method) rotator).invoke(null, rotateArgs);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }

            // The input source is chosen by flags: bytes when decodeFromBytes is set, otherwise
            // chars when decodeFromChars is set, otherwise the int indices. initDecoder sets both
            // flags true and no other shown code writes them, so the byte source is the one taken.
            if (decodeFromBytes) {
                int x = stateB + 61;
                stateA = x % 128;
                int xParity = x % 2;
                page.length = bytes.length;
                char[] dest = new char[page.length];
                page.index = 0;
                int w = stateA + 47;
                stateB = w % 128;
                int wParity = w % 2;
                // The loop never advances page.index itself. It relies on the reflectively invoked
                // method, which receives page twice, to move the cursor and end the loop.
                while (page.index < page.length) {
                    int p = stateB + 25;
                    stateA = p % 128;
                    if (p % 2 != 0) {
                        dest[page.index] = (char) (xorTable[bytes[page.length << 1 >>> page.index] / classString]
                                * rotationCounter);
                        try {
                            Object[] setOpArgs = {page, page};
                            Object tempArr = ReflectionCache.METHODS.get(-1778998400);
                            if (tempArr == null) {
                                Object o1 = ReflectionCache.loadClass(TextUtils.indexOf("", "") + 76,
                                        (char) (26904 - (KeyEvent.getMaxKeyCode() >> 16)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27);
                                tempArr = ((Class<?>) o1).getMethod("", Object.class, Object.class);
                                ReflectionCache.METHODS.put(-1778998400, tempArr);
                            }
                            ((Method) tempArr).invoke(null, setOpArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                    } else {
                        // Reads the input backwards, so dest[0] comes from bytes[length-1].
                        // classString is added to each byte to form the table index, and the
                        // rotation value is subtracted from the looked-up char.
                        dest[page.index] = (char) (xorTable[bytes[page.length - 1 - page.index] + classString]
                                - rotationCounter);
                        try {
                            Object[] setOpArgs = {page, page};
                            Object tempArr = ReflectionCache.METHODS.get(-1778998400);
                            if (tempArr == null) {
                                Object o1 = ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 76,
                                        (char) (26904 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        27 - (android.os.Process.myTid() >> 22));
                                tempArr = ((Class<?>) o1).getMethod("", Object.class, Object.class);
                                ReflectionCache.METHODS.put(-1778998400, tempArr);
                            }
                            ((Method) tempArr).invoke(null, setOpArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                    }
                }
                out[0] = new String(dest);
                return;
            }

            if (decodeFromChars) {
                int x = stateA + 103;
                stateB = x % 128;
                char[] decoded;
                int start;
                // The start index (1 or 0) depends on the parity of the updated state. The input
                // is read in reverse, and classString is subtracted from each char before the
                // table lookup.
                if (x % 2 == 0) {
                    page.length = cipherArray.length;
                    decoded = new char[page.length];
                    start = 1;
                } else {
                    page.length = cipherArray.length;
                    decoded = new char[page.length];
                    start = 0;
                }
                page.index = start;
                while (page.index < page.length) {
                    decoded[page.index] = (char) (xorTable[cipherArray[page.length - 1 - page.index] - classString]
                            - rotationCounter);
                    try {
                        Object[] setOpArgs = {page, page};
                        Object tempArr = ReflectionCache.METHODS.get(-1778998400);
                        if (tempArr == null) {
                            Object o1 = ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 76,
                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 26904),
                                    TextUtils.indexOf("", "") + 27);
                            tempArr = ((Class<?>) o1).getMethod("", Object.class, Object.class);
                            ReflectionCache.METHODS.put(-1778998400, tempArr);
                        }
                        ((Method) tempArr).invoke(null, setOpArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                }
                out[0] = new String(decoded);
                return;
            }

            // In the int-index branch the cursor moves through next, which normally advances by
            // one per step while indices is read from the end.
            int next = 0;
            page.length = indices.length;
            char[] dec = new char[page.length];
            while (true) {
                page.index = next;
                if (page.index >= page.length) {
                    break;
                }
                int step = stateB + 11;
                stateA = step % 128;
                if (step % 2 != 0) {
                    dec[page.index] = (char) (xorTable[indices[page.length - page.index] + classString]
                            - rotationCounter);
                    next = page.index - 1;
                    continue;
                }
                dec[page.index] = (char) (xorTable[indices[page.length - 1 - page.index] - classString]
                        - rotationCounter);
                next = page.index + 1;
            }
            out[0] = new String(dec);
        } catch (Throwable t) {
            // Checked exceptions leave unchanged through rethrow, which is why decodeString has no
            // throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Called once from the static initializer. It sets the key table, the seed and both source
     * flags that decodeString reads.
     */
    static void initDecoder() {
        key = new char[]{};
        keySeed = -767118069;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    /**
     * Returns the type field of args[0]. The counter writes around the read only change shared
     * static state.
     */
    private static Object readType(Object[] args) {
        ErrorRecord self = (ErrorRecord) args[0];
        int state = counterB + 113;
        int low = counterA = state % 128;
        com.bugsnag.android.ErrorType errType = self.type;
        int newState = low + 75;
        counterB = newState % 128;
        return errType;
    }

    @Override
    public void toStream(JsonStreamWriter writer) throws IOException {
        int tries = counterB + 121;
        counterA = tries % 128;
        int parity = tries % 2;

        Checks.requireParameter(writer, "");
        writer.beginObject();
        ((JsonValueWriter) writer.name("errorClass")).value(errorClass);

        // the message key is decoded at runtime
        byte[] hidden = {};
        // Color.blue(0) is 0, so the offset passed to decodeString is 127.
        int offset = 127 - Color.blue(0);
        Object[] retVal = new Object[1];
        decodeString(null, hidden, null, offset, retVal);
        String messageKey = ((String) retVal[0]);
        ((JsonValueWriter) writer.name(messageKey.intern())).value(errorMessage);

        ((JsonValueWriter) writer.name("type")).value(type.getDesc$bugsnag_android_core_release());
        writer.name("stacktrace").value(stacktrace);
        writer.endObject();

        int state = counterA + 9;
        counterB = state % 128;
        if ((state % 2) == 0) {
            int trap = 16 / 0;
        }
    }

    /**
     * The generic throws clause lets a checked Throwable be rethrown without declaring it. The
     * RuntimeException return type lets callers write throw rethrow(t), so the call ends the
     * method's path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ExtensionStripperProvider {
        private ExtensionStripperProvider() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public ExtensionStripperProvider(DefaultsMarker dummy) {
            this();
        }

        /**
         * Returns one ErrorWrapper per throwable, in the order ErrorCauses.collect yields them.
         * All three arguments must be non-null.
         */
        public final List<ErrorWrapper> fromThrowable(Throwable error, Collection<String> projectPackages, TraceConfig config) {
            try {
                Checks.requireParameter(error, "");
                Checks.requireParameter(projectPackages, "");
                Checks.requireParameter(config, "");
                Iterator<Throwable> it = ErrorCauses.collect(error).iterator();
                ArrayList<ErrorWrapper> list = new ArrayList<>();
                while (it.hasNext()) {
                    Throwable cause = it.next();
                    StackTraceElement[] arr;
                    try {
                        // getStackTrace is called reflectively. A null result is replaced with an
                        // empty array, so StackTraceInfo always receives an array.
                        arr = (StackTraceElement[]) Throwable.class.getMethod("getStackTrace")
                                .invoke(cause, (Object[]) null);
                    } catch (Throwable t) {
                        Throwable inner = t.getCause();
                        if (inner != null) throw inner;
                        throw t;
                    }
                    if (arr == null) {
                        arr = new StackTraceElement[0];
                    }
                    StackTraceInfo st = new StackTraceInfo(arr, projectPackages, config);
                    String name = cause.getClass().getName();
                    // The class name is checked because the ErrorRecord constructor rejects a null
                    // name.
                    Checks.requireResult(name, "");
                    ErrorRecord.ExtensionStripperProvider provider = ErrorRecord.PROVIDER;
                    String msg;
                    try {
                        // The localized message may be null; the ErrorRecord constructor accepts a
                        // null message.
                        msg = (String) Throwable.class.getMethod("getLocalizedMessage")
                                .invoke(cause, (Object[]) null);
                    } catch (Throwable t) {
                        Throwable inner = t.getCause();
                        if (inner != null) throw inner;
                        throw t;
                    }
                    // Passing mask 8 makes defaultType replace the null type with ANDROID before
                    // the main constructor's non-null type check runs.
                    ErrorRecord ad = new ErrorRecord(name, msg, st, null, 8, null);
                    list.add(new ErrorWrapper(ad, config));
                }
                return list;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * name, stacktrace and type must be non-null, while message may be null. Frames are read once,
     * from stacktrace.getFrames.
     */
    public ErrorRecord(String name, String message, StackTraceInfo stacktrace, com.bugsnag.android.ErrorType type) {
        Checks.requireParameter(name, "");
        this.errorClass = name;
        this.errorMessage = message;
        Checks.requireParameter(stacktrace, "");
        Checks.requireParameter(type, "");
        this.type = type;
        this.stacktrace = stacktrace.getFrames();
    }

    /**
     * dummy is ignored. mask decides whether defaultType replaces type before the main constructor
     * validates it.
     */
    public ErrorRecord(String name, String message, StackTraceInfo stacktrace, com.bugsnag.android.ErrorType type, int mask, DefaultsMarker dummy) {
        this(name, message, stacktrace, defaultType(type, mask));
    }

    // Falls back to ANDROID when bit 8 of the mask is set
    private static com.bugsnag.android.ErrorType defaultType(com.bugsnag.android.ErrorType type, int mask) {
        // Without that bit the given type passes through unchanged, and a null one is then
        // rejected by the main constructor.
        if ((mask & 8) != 0) {
            int step = counterA + 81;
            counterB = step % 128;
            if (step % 2 == 0) {
                type = com.bugsnag.android.ErrorType.ANDROID;
                int trap = 43 / 0;
            } else {
                type = com.bugsnag.android.ErrorType.ANDROID;
            }
        }
        return type;
    }

    public final String getErrorClass() {
        int base = counterB;
        int step = base + 33;
        counterA = step % 128;
        // Returns errorClass; the counter writes only change shared static state.
        String name = this.errorClass;
        int next = base + 85;
        counterA = next % 128;
        return name;
    }

    public final List<StackFrame> getStacktrace() {
        int shift = counterB + 75;
        int mod128 = shift % 128;
        counterA = mod128;
        if ((shift % 2) != 0) {
            throw null;
        }
        // Returns the stored list itself, so changes made through it appear in later toStream
        // output.
        List<StackFrame> list = this.stacktrace;
        mod128 += 75;
        counterB = mod128 % 128;
        return list;
    }

    public final com.bugsnag.android.ErrorType getType() {
        // Goes through dispatch, which reads this record's type field via readType.
        return (com.bugsnag.android.ErrorType) dispatch(new Object[]{this}, -1963548504, 1963548504, System.identityHashCode(this));
    }

    public final void setErrorClass(String name) {
        int shift = counterB + 73;
        counterA = shift % 128;
        // Rejects null, so toStream always has a class name to write.
        Checks.requireParameter(name, "");
        this.errorClass = name;
        int nums = counterA + 105;
        counterB = nums % 128;
    }

    public final String getErrorMessage() {
        int current = counterA + 37;
        counterB = current % 128;
        if ((current % 2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // May return null, because the constructor and setErrorMessage both accept null.
        return this.errorMessage;
    }

    public final void setType(com.bugsnag.android.ErrorType type) {
        int val = counterB + 31;
        counterA = val % 128;
        if ((val % 2) != 0) {
            Checks.requireParameter(type, "");
            this.type = type;
            ((Object) null).hashCode();
            throw null;
        }
        // Rejects null, which toStream relies on when it reads the type's description.
        Checks.requireParameter(type, "");
        this.type = type;
        int weird = counterA + 17;
        counterB = weird % 128;
        if ((weird % 2) == 0) {
            int trap = 44 / 0;
        }
    }

    public final void setErrorMessage(String msg) {
        int base = counterB;
        int qq = base + 107;
        counterA = qq % 128;
        // Accepts null; toStream then passes that null to the writer's value call.
        this.errorMessage = msg;
        int nn = base + 111;
        counterA = nn % 128;
    }
}
