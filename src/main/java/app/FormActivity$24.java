/*
 * Click handler for the form screen that stops any pending task the screen holds, then opens a web
 * address taken from the string resources in whatever app can view it. A resource value that
 * begins with the four-character marker "&(&&" is decoded by decodeString before use. The address
 * becomes a Uri through a class and static method whose names are produced by decryptChars. When
 * no app can take the intent, a message is shown through a method resolved by reflection and kept
 * in ReflectionCache.methodCache. decryptChars reads static tables that initTables fills from the
 * static initializer, so they are ready before the first click.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

class FormActivity$24 implements View.OnClickListener {
    /**
     * Passed to a reflected int-to-int method in decryptChars, whose result is the shift
     * subtracted from every looked-up character.
     */
    private static int seed;
    /**
     * Lookup table for decryptChars; when non-null each entry is first passed through a reflected
     * char mapping into a local copy, so this array stays as initTables set it.
     */
    private static char[] chars;
    /**
     * When true, decryptChars reads its byte array and ignores its char and int inputs.
     */
    private static boolean flagRead;
    /**
     * Consulted only when flagRead is false: true selects the char array and false the int array.
     */
    private static boolean flagValues;
    /**
     * Source of the running differences read by decryptBytes.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int ZERO;
    /**
     * Stepped in onClick to (writeIndex + 85) % 128 when a task is cancelled, so it stays within 0
     * to 127.
     */
    private static int counterA;
    /**
     * Set in onClick to (counterA + 65) % 128; with counterA at 0 this gives 65.
     */
    private static int writeIndex;
    /**
     * Mask XORed with every byte in decodeString; as a byte, -3 has the bit pattern 0xFD.
     */
    private static byte xorKey;
    /**
     * Activity whose private state this listener reaches through FormActivity's static access$
     * methods.
     */
    final FormActivity owner;

    static {
        ZERO = 0;
        counterA = 0;
        writeIndex = 1;
        // Runs inside the class initializer, so chars, seed and both flags are set before any
        // method of this class can run.
        initTables();
        xorKey = -3;
    }

    // Base64-decodes the text, reverses the bytes and XORs each one with xorKey.
    private void decodeString(String encoded, Object[] decoded) {
        byte[] raw = Base64.decode(encoded, Base64.DEFAULT);
        byte[] buf = new byte[raw.length];
        for (int i = 0; i < raw.length; i++) {
            // Output byte i comes from input byte length-1-i, so with three input bytes output[0]
            // is built from raw[2] and output[2] from raw[0].
            buf[i] = (byte) (raw[raw.length - i - 1] ^ xorKey);
        }
        // The bytes are read as UTF-8 and handed back through the one-element array.
        decoded[0] = new String(buf, StandardCharsets.UTF_8);
    }

    // Builds a string by looking up the given input array, read back to front, in the character table.
    private static void decryptChars(char[] charInput, byte[] byteInput, int[] intInput, int offset, Object[] result) {
        try {
            // Holds the read position and length; the byte and char loops pass it to a reflected
            // method and move forward only through that call.
            IndexCounter counter = new IndexCounter();
            char[] table = chars;
            Throwable failure;
            // A failure inside any reflected call records the throwable and breaks out of this
            // block to the rethrow code after it, so no result is assigned.
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int position = 0; position < length; position++) {
                        char value = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            // Methods are cached under a fixed integer key, so each one is
                            // resolved through reflection once and reused afterwards.
                            Object method = ReflectionCache.methodCache.get(-1050885821);
                            if (method == null) {
                                int classIndex = 1385 - ExpandableListView.getPackedPositionType(0L);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class stubClass = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) (21334 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        22 - Gravity.getAbsoluteGravity(0, 0));
                                byte key = (byte) ZERO;
                                byte keyCopy = (byte) key;
                                Object[] name = new Object[1];
                                decryptBytes(key, keyCopy, (byte) keyCopy, name);
                                method = stubClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1050885821, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        mapped[position] = charValue;
                    }
                    // Only the local reference is replaced, so the mapping is redone on every
                    // call.
                    table = mapped;
                }
                int seedValue = seed;
                int shift;
                try {
                    Object[] args = {seedValue};
                    Object method = ReflectionCache.methodCache.get(-604909866);
                    if (method == null) {
                        Class stubClass = (Class) ReflectionCache.loadClass(1522 - (android.os.Process.myTid() >> 22),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 41319),
                                13 - TextUtils.indexOf("", ""));
                        int keyValue = ZERO;
                        byte key = (byte) keyValue;
                        Object[] name = new Object[1];
                        decryptBytes((byte) (keyValue + 1), key, (byte) key, name);
                        method = stubClass.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-604909866, method);
                    }
                    // One shift value applies to every character produced by this call.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                if (flagRead) {
                    counter.length = byteInput.length;
                    char[] decoded = new char[counter.length];
                    counter.index = 0;
                    while (counter.index < counter.length) {
                        // The input is read from its last element forward: with length 2,
                        // decoded[0] uses byteInput[1]; if that byte is 5, offset is 128 and shift
                        // is 3, the character is table[133] - 3.
                        decoded[counter.index] = (char) (table[byteInput[counter.length - 1 - counter.index] + offset] - shift);
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.methodCache.get(-1778998400);
                            if (method == null) {
                                int classIndex = 76 - Color.argb(0, 0, 0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) (26904
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        28 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Char input is used only when the byte branch is off, and its values are reduced
                // by offset instead of increased.
                if (flagValues) {
                    counter.length = charInput.length;
                    char[] decoded = new char[counter.length];
                    counter.index = 0;
                    while (counter.index < counter.length) {
                        decoded[counter.index] = (char) (table[charInput[counter.length - 1 - counter.index] - offset] - shift);
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.methodCache.get(-1778998400);
                            if (method == null) {
                                int classIndex = Color.blue(0) + 76;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26903),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 27))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The int path advances the index itself through next rather than through a
                // reflected call.
                int next = 0;
                counter.length = intInput.length;
                char[] decoded = new char[counter.length];
                while (true) {
                    counter.index = next;
                    if (counter.index >= counter.length) {
                        break;
                    }
                    decoded[counter.index] = (char) (table[intInput[counter.length - 1 - counter.index] - offset] - shift);
                    next = counter.index + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reflected calls wrap what the target throws; when a cause exists it is thrown in
            // place of the wrapper, so callers see the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Stores the activity so onClick can reach its fields and methods.
     */
    FormActivity$24(FormActivity activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            int next = counterA + 65;
            writeIndex = next % 128;
            int parity = next % 2;
            // The previous task is stopped, with true passed to cancel, before access$12600 is
            // given null on the next statement.
            if (FormActivity.access$4800(owner) != null) {
                FormActivity.access$4800(owner).cancel(true);
                int nextCount = writeIndex + 85;
                counterA = nextCount % 128;
                int nextParity = nextCount % 2;
            }
            FormActivity.access$12600(owner, null);

            String url = owner.getString(R.string.browser_url);
            // Values with the "&(&&" prefix are stored encoded: the four marker characters are
            // dropped before decodeString runs, and other values are used as they are.
            if (url.startsWith("&(&&")) {
                Object[] decoded = new Object[1];
                decodeString(url.substring(4), decoded);
                // intern() returns the canonical instance of the decoded text.
                url = ((String) decoded[0]).intern();
            }

            Uri uri;
            try {
                Object[] args = {url};
                byte[] classData = {};
                float maxVolume = AudioTrack.getMaxVolume();
                // The offset is 128 minus the sign of AudioTrack.getMaxVolume(): 127 for a
                // positive maximum volume, 128 for zero.
                int classOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] className = new Object[1];
                decryptChars(null, classData, null, classOffset, className);
                Class<?> parserClass = Class.forName((String) className[0]);
                byte[] methodData = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The offset is 126 plus the sign of elapsedRealtimeNanos, giving 127 once the
                // clock is running.
                int methodOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
                Object[] methodName = new Object[1];
                decryptChars(null, methodData, null, methodOffset, methodName);
                // The resolved method is called statically with the address string, and its result
                // is cast to Uri.
                uri = (Uri) parserClass.getMethod((String) methodName[0], String.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // resolveActivity returns null when no installed activity accepts the intent, so
            // startActivity runs only when it has a target instead of failing with
            // ActivityNotFoundException.
            if (intent.resolveActivity(owner.getPackageManager()) != null) {
                owner.startActivity(intent);
            } else {
                FormActivity activity = owner;
                String message = activity.getResources().getString(R.string.no_browser_found);
                try {
                    // The slots are filled from the end but match the looked-up parameter order:
                    // Activity, String, boolean.
                    Object[] values = new Object[3];
                    values[2] = false;
                    values[1] = message;
                    values[0] = activity;
                    Object method = ReflectionCache.methodCache.get(1820556453);
                    if (method == null) {
                        int classIndex = 2083 - TextUtils.indexOf("", "", 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                View.combineMeasuredStates(0, 0) + 15))
                                .getMethod("", Activity.class, String.class, boolean.class);
                        ReflectionCache.methodCache.put(1820556453, method);
                    }
                    ((Method) method).invoke(null, values);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Both flags are set true, so with these values decryptChars takes the byte-array path and
     * ignores its char and int inputs.
     */
    static void initTables() {
        chars = new char[]{};
        seed = -767117936;
        flagValues = true;
        flagRead = true;
    }

    // Builds a string from the running differences stored in EMPTY_BYTES.
    private static void decryptBytes(short start, int lengthKey, int offsetKey, Object[] result) {
        byte[] data = EMPTY_BYTES;
        // The output holds 1 - 2*lengthKey bytes, and the loop stops when index reaches
        // -2*lengthKey: lengthKey 0 yields one byte, lengthKey -2 yields five.
        int doubled = lengthKey * 2;
        // The first byte is 116 - 3*start; for example, start 2 gives 110.
        int current = 116 - start * 3;
        // position begins at 3 - 2*offsetKey and is incremented before each read, so the first
        // difference read is data[4 - 2*offsetKey].
        int position = 3 - offsetKey * 2;
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (data == null) {
            current = -current + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            output[index] = (byte) current;
            if (index == last) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (byte & 0xFF), so
                // with 0 each byte becomes the char with the same unsigned value.
                result[0] = new String(output, 0);
                return;
            }
            byte step = data[position];
            index++;
            // Each following byte is the previous one minus the stored difference.
            current = -step + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged whether checked or
        // not; callers write throw rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
