/*
 * Serves as the common base for this app's activities: it creates a per-activity key/value store,
 * records the display size, hides the soft keyboard when a touch ends outside the focused text
 * field, applies a locale returned by a reflective call when the context is attached, and keeps
 * most implicit intents inside the app's own package. It also saves and loads a serialized release
 * object and a JSON string, using keys built by two character-table decoders, decodeString and
 * decodeStringAlt. Many calls go through methods that are looked up by reflection once and then
 * cached in ReflectiveLookupCache.PlaybackStateCompat under an integer key. Failures in those
 * calls are unwrapped to their cause and rethrown unchecked through rethrow. onCreate must run
 * before anything that touches storage, because it creates that store and then calls
 * saveScreenSize.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for activities
 */
public abstract class OrderAheadBaseActivity extends setPasswordVisibilityToggleDrawable {

    /**
     * Character table that decodeStringAlt reads from. Its entries may first be passed one by one
     * through a reflected conversion before any characters are copied out.
     */
    private static char[] invokeChars;
    /**
     * Delta table for decodeKey. Each generated byte after the first is the previous value minus
     * the next entry of this array.
     */
    private static final byte[] keyBytes = {};
    /**
     * Only used masked with 0xb to form the key argument for decodeKey in the mask-bit-1 lookup of
     * both decoders.
     */
    private static final int hashKey = 230;
    /**
     * Counters shared by every instance, because they are static. Many methods advance them, and
     * each new value is reduced modulo 128, so the stored value stays in 0..127.
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static int recordCounter = 0;
    private static int writeIndex = 1;

    /**
     * Assigns the table used by decodeStringAlt. The static initializer calls it, so the table is
     * set before any static decoder can run.
     */
    static void initInvokeChars() {
        invokeChars = new char[]{};
    }

    /**
     * Character table that decodeString reads from. It plays the same role for decodeString that
     * invokeChars plays for decodeStringAlt.
     */
    private static char[] createChars;

    static {
        // Both tables are assigned in the static initializer, so neither decoder sees a null table
        // once the class is loaded.
        initInvokeChars();
        createChars = new char[]{};
    }

    /**
     * Display size in pixels, set by saveScreenSize during onCreate. Both values are 0 until then.
     */
    int screenWidth, screenHeight;
    /**
     * View and layout handles. onResume looks them up again on every call, so they follow the
     * current content view.
     */
    private setScanInstructions scanInstructions;
    private LinearLayout layout;
    /**
     * Key/value store bound to this activity and created in onCreate. Every save and load method
     * here reads or writes through it.
     */
    fromCardNumber storage;
    /**
     * Boolean resource value read once in onCreate and returned by isFlag.
     */
    private boolean flag;

    /**
     * Builds a string from length*2+1 bytes and puts it into holder[0]. The first byte is 112
     * minus key1. Each later byte is the previous value minus keyBytes[keyIndex], and keyIndex
     * starts at start*3+4 and moves forward by one per byte. The deprecated String(byte[], int)
     * constructor with a high byte of 0 turns each byte into a char whose upper 8 bits are zero.
     */
    private static void decodeKey(short key1, byte start, short length, Object[] holder) {
        byte[] keyArray = keyBytes;
        int keyIndex = start * 3 + 4;
        int resultLength = length * 2;
        int value = 112 - key1;
        byte[] result = new byte[resultLength + 1];
        int index = -1;

        if (keyArray == null) {
            value = -value + keyIndex++;
            index = -1;
        }

        // Writes the current value first, then checks for the end. This ordering is why exactly
        // resultLength+1 bytes are produced and the last value is never followed by a table read.
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == resultLength) {
                holder[0] = new String(result, 0);
                return;
            }
            byte delta = keyArray[keyIndex];
            keyIndex++;
            value = -delta + value;
        }
    }

    /**
     * Decodes a string from createChars and puts it into result[0]. params holds, in order, the
     * offset into the table, the length, the shift amount and the rotation count. mask selects one
     * of two per-character conversions, and scramble reverses the result. The steps run in a fixed
     * order: table conversion, copy, masked conversion, rotation, reversal, shift. Changing that
     * order changes the output. Any failure is rethrown unchecked.
     */
    private static void decodeString(int[] params, byte[] mask, boolean scramble, Object[] result) {
        try {
            CharLoopIndex iterator = new CharLoopIndex();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int index = params[3];

            char[] source = createChars;

            // Runs the whole table through a one-argument reflected conversion first, building a
            // new array so the static table itself is left unchanged. The Method is cached under
            // the same key that decodeStringAlt uses, so whichever decoder resolves it first fills
            // the shared cache entry.
            if (source != null) {
                int sourceLength = source.length;
                char[] updated = new char[sourceLength];
                int next = stateCounter + 59;
                stateIndex = next % 128;
                int parity = next % 2;
                for (int i = 0; i < sourceLength; i++) {
                    char original = source[i];
                    char converted;
                    try {
                        Object[] args = {(int) original};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1563397367);
                        if (method == null) {
                            method = ((Class<?>) ReflectiveLookupCache.values(View.MeasureSpec.getMode(0) + 76,
                                    (char) (26904 - TextUtils.getOffsetBefore("", 0)),
                                    AndroidCharacter.getMirror('0') - 21)).getMethod("", int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1563397367, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    updated[i] = converted;
                }
                source = updated;
            }

            // Takes length characters starting at offset. If offset+length is past the table's
            // end, System.arraycopy throws IndexOutOfBoundsException, and the outer catch rethrows
            // it.
            char[] decoded = new char[length];
            System.arraycopy(source, offset, decoded, 0, length);

            // Each output character is made from the input character and the previous output
            // character (lastChar, starting at '\0'), so every step depends on the one before it.
            // A mask entry of 1 picks one reflected two-int conversion, and any other value picks
            // the other.
            if (mask != null) {
                char[] buffer = new char[length];
                iterator.invoke = 0;
                int next = stateCounter + 15;
                stateIndex = next % 128;
                int parity = next % 2;
                char lastChar = '\0';
                // Nothing in this loop increments iterator.invoke. The loop only ends because the
                // reflected call further down, which is given the iterator, moves that index
                // forward.
                while (true) {
                    if (iterator.invoke >= length) {
                        decoded = buffer;
                        break;
                    }
                    int step = stateIndex + 77;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                    if (mask[iterator.invoke] == 1) {
                        int position = iterator.invoke;
                        char current = decoded[iterator.invoke];
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) lastChar;
                            args[0] = (int) current;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1775548813);
                            if (method == null) {
                                int classId = TextUtils.getOffsetAfter("", 0) + 1337;
                                char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                float minVolume = AudioTrack.getMinVolume();
                                Class<?> owner = (Class<?>) ReflectiveLookupCache.values(classId, classKey,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13);
                                byte nameKey = (byte) (hashKey & 0xb);
                                byte nameStart = (byte) (nameKey - 2);
                                Object[] name = new Object[1];
                                decodeKey(nameKey, nameStart, (byte) nameStart, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1775548813, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        buffer[position] = converted;
                    } else {
                        int position = iterator.invoke;
                        char current = decoded[iterator.invoke];
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) lastChar;
                            args[0] = (int) current;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-601661733);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1572;
                                char classKey = (char) (21068 - MotionEvent.axisFromString(""));
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> owner = (Class<?>) ReflectiveLookupCache.values(classId, classKey,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 28);
                                byte nameKey = (byte) 3;
                                byte nameStart = (byte) (nameKey - 3);
                                Object[] name = new Object[1];
                                decodeKey(nameKey, nameStart, (byte) nameStart, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-601661733, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        buffer[position] = converted;
                    }
                    // Saves the character just produced, so the next conversion can be chained on
                    // it.
                    lastChar = buffer[iterator.invoke];
                    try {
                        // Passes the same iterator object as both arguments. This call is what
                        // moves iterator.invoke to the next position.
                        Object[] args = {iterator, iterator};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1694209110);
                        if (method == null) {
                            int classId = android.os.Process.getGidForName("") + 1618;
                            char classKey = (char) View.MeasureSpec.getSize(0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> owner = (Class<?>) ReflectiveLookupCache.values(classId, classKey,
                                    28 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte nameKey = (byte) 0;
                            byte nameStart = (byte) nameKey;
                            Object[] name = new Object[1];
                            decodeKey(nameKey, nameStart, (byte) nameStart, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1694209110, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
            }

            // Rotates left by index. For example, "abcde" with index 2 gives partition 3: "ab"
            // moves to positions 3 and 4, "cde" moves to positions 0 to 2, and the result is
            // "cdeab".
            if (index > 0) {
                char[] temp = new char[length];
                System.arraycopy(decoded, 0, temp, 0, length);
                int partition = length - index;
                System.arraycopy(temp, 0, decoded, partition, index);
                System.arraycopy(temp, index, decoded, 0, partition);
            }

            // Reverses the characters, so "abc" becomes "cba". The output goes into a new array,
            // because reversing in place through a single index would overwrite characters before
            // they are read.
            if (scramble) {
                char[] swapped = new char[length];
                iterator.invoke = 0;
                while (iterator.invoke < length) {
                    swapped[iterator.invoke] = decoded[length - iterator.invoke - 1];
                    iterator.invoke++;
                }
                decoded = swapped;
            }

            // Subtracts params[2] from each character from the start index to the end. With a
            // shift of 3, for example, 'd' becomes 'a'.
            if (shift > 0) {
                int next = stateIndex + 107;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    iterator.invoke = 1;
                } else {
                    iterator.invoke = 0;
                }
                while (iterator.invoke < length) {
                    decoded[iterator.invoke] = (char) (decoded[iterator.invoke] - params[2]);
                    iterator.invoke++;
                    int step = stateCounter + 97;
                    stateIndex = step % 128;
                    int stepParity = step % 2;
                }
            }

            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow, so callers need no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Works like decodeString, with three differences. It reads invokeChars, its boolean argument
     * comes before the mask, and it updates no counters. params[2] is used both to decide whether
     * a shift happens and as the amount subtracted. params[3] is the left rotation count.
     */
    private static void decodeStringAlt(int[] params, boolean scramble, byte[] mask, Object[] result) {
        try {
            CharLoopIndex iterator = new CharLoopIndex();
            int offset = params[0];
            int length = params[1];
            int startIndex = params[2];
            int decode = params[3];

            char[] source = invokeChars;

            // Converts a copy of the whole table through the same cached one-argument method that
            // decodeString uses. The static table itself is not changed.
            if (source != null) {
                int sourceLength = source.length;
                char[] updated = new char[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    char original = source[i];
                    char converted;
                    try {
                        Object[] args = {(int) original};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1563397367);
                        if (method == null) {
                            method = ((Class<?>) ReflectiveLookupCache.values(76 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 26904),
                                    27 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1563397367, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    updated[i] = converted;
                }
                source = updated;
            }

            // Copies params[1] characters starting at params[0]. A range past the table's end
            // throws, and that exception is rethrown unchecked.
            char[] decoded = new char[length];
            System.arraycopy(source, offset, decoded, 0, length);

            // Chained conversion: each output character depends on the current input character and
            // the previous output character. The mask bit picks which of the two reflected
            // converters is used.
            if (mask != null) {
                char[] buffer = new char[length];
                iterator.invoke = 0;
                char lastChar = '\0';
                // This loop condition only advances because the reflected call below, which
                // receives the iterator, moves iterator.invoke forward.
                while (iterator.invoke < length) {
                    if (mask[iterator.invoke] == 1) {
                        int position = iterator.invoke;
                        char current = decoded[iterator.invoke];
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) lastChar;
                            args[0] = (int) current;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1775548813);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> owner = (Class<?>) ReflectiveLookupCache.values(1337
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 14);
                                byte nameKey = (byte) (hashKey & 0xb);
                                byte nameStart = (byte) (nameKey - 2);
                                Object[] name = new Object[1];
                                decodeKey(nameKey, nameStart, (byte) nameStart, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1775548813, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        buffer[position] = converted;
                    } else {
                        int position = iterator.invoke;
                        char current = decoded[iterator.invoke];
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) lastChar;
                            args[0] = (int) current;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-601661733);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> owner = (Class<?>) ReflectiveLookupCache.values(1572
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) (Color.blue(0) + 21069), TextUtils.indexOf("", '0', 0, 0) + 29);
                                byte nameKey = (byte) 3;
                                byte nameStart = (byte) (nameKey - 3);
                                Object[] name = new Object[1];
                                decodeKey(nameKey, nameStart, (byte) nameStart, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-601661733, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        buffer[position] = converted;
                    }
                    // Carries the character just produced into the next conversion.
                    lastChar = buffer[iterator.invoke];
                    try {
                        Object[] args = {iterator, iterator};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1694209110);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectiveLookupCache.values(-16775599 - Color.rgb(0, 0, 0),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (android.os.Process.myPid() >> 22) + 28);
                            byte nameKey = (byte) 0;
                            byte nameStart = (byte) nameKey;
                            Object[] name = new Object[1];
                            decodeKey(nameKey, nameStart, (byte) nameStart, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1694209110, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // The buffer replaces the copied characters only after every position has been
                // converted.
                decoded = buffer;
            }

            // Left rotation by decode positions, the same as in decodeString. For example, length
            // 4 and decode 1 turn "wxyz" into "xyzw".
            if (decode > 0) {
                char[] temp = new char[length];
                System.arraycopy(decoded, 0, temp, 0, length);
                int partition = length - decode;
                System.arraycopy(temp, 0, decoded, partition, decode);
                System.arraycopy(temp, decode, decoded, 0, partition);
            }

            // Reverses the characters into a fresh array.
            if (scramble) {
                char[] swapped = new char[length];
                iterator.invoke = 0;
                while (iterator.invoke < length) {
                    swapped[iterator.invoke] = decoded[length - iterator.invoke - 1];
                    iterator.invoke++;
                }
                decoded = swapped;
            }

            // Subtracts params[2] from every character, starting at index 0.
            if (startIndex > 0) {
                iterator.invoke = 0;
                while (iterator.invoke < length) {
                    decoded[iterator.invoke] = (char) (decoded[iterator.invoke] - params[2]);
                    iterator.invoke++;
                }
            }

            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Order matters here. storage must exist before saveScreenSize writes to it, and
     * requestWindowFeature must come before any content is set, as Android requires for window
     * features. A reflected static factory is then called with this activity, and the object it
     * returns is assigned to a static field of a reflectively resolved class.
     */
    @Override
    public void onCreate(Bundle savedState) {
        try {
            super.onCreate(savedState);

            // Binds the store to this activity, so each activity instance has its own storage
            // object.
            storage = new fromCardNumber(this);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            flag = getResources().getBoolean(AppResourceAliases.bool.onTrimMemory);
            saveScreenSize();

            Object instance;
            try {
                Object[] args = {this};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-429489451);
                if (method == null) {
                    int classId = ExpandableListView.getPackedPositionType(0L) + 2083;
                    long uptime = SystemClock.uptimeMillis();
                    long uptimeAgain = SystemClock.uptimeMillis();
                    method = ((Class<?>) ReflectiveLookupCache.values(classId,
                            (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                            16 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1)))
                            .getMethod("PlaybackStateCompatCustomAction", android.content.Context.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-429489451, method);
                }
                // The factory result is the value that is put into the static field below. An
                // exception inside the factory is unwrapped to its cause and rethrown.
                instance = ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            ((Class<?>) ReflectiveLookupCache.values(View.resolveSizeAndState(0, 0, 0) + 2083,
                    (char) TextUtils.getOffsetBefore("", 0), View.MeasureSpec.getSize(0) + 15))
                    .getField("setHideOnContentScrollEnabled")
                    .set(null, instance);
            int next = recordCounter + 9;
            writeIndex = next % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up the scan-instructions view and the linear layout in the current content view. The
     * content view must contain a view with the onRedirectReceived id, because values is called on
     * it straight away.
     */
    @Override
    public void onResume() {
        super.onResume();
        scanInstructions = (setScanInstructions) findViewById(AppResourceAliases.id.onRedirectReceived);
        layout = (LinearLayout) findViewById(AppResourceAliases.id.setHttpMethod);

        // Registers a listener whose callback does nothing, so events from this view are accepted
        // and then ignored.
        scanInstructions.values(new setScanInstructions.values() {
            @Override
            public void values(setInputValues values) {
            }
        });
        int next = recordCounter + 51;
        writeIndex = next % 128;
        if (next % 2 == 0) {
            int crash = 43 / 0;
        }
    }

    /**
     * Measures the default display and records its size both in the fields and in storage, under
     * the keys ScreenWidth and ScreenHeight. storage must already be created, which onCreate
     * guarantees by creating it first.
     */
    private void saveScreenSize() {
        int next = writeIndex + 11;
        recordCounter = next % 128;
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = getDisplaySize(display);

        screenWidth = screenSize.x;
        screenHeight = screenSize.y;
        storage.values("ScreenWidth", screenWidth);
        storage.values("ScreenHeight", screenHeight);
        int after = writeIndex + 61;
        recordCounter = after % 128;
        if (after % 2 != 0) {
            int crash = 9 / 0;
        }
    }

    /**
     * Fills a Point with the display size. If Display.getSize does not exist on the device, the
     * NoSuchMethodError is caught and the older getWidth and getHeight values are used instead.
     */
    private Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
            return point;
        }
        int next = recordCounter + 21;
        writeIndex = next % 128;
        return point;
    }

    /**
     * Every event is passed to super first, and its result is always returned. The focused view is
     * read before dispatch, so the check uses the view that was focused when the touch arrived.
     * Only a focused EditText leads to the keyboard handling below.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int next = writeIndex + 3;
        recordCounter = next % 128;
        View view;
        boolean ret;
        if (next % 2 != 0) {
            view = getCurrentFocus();
            ret = super.dispatchTouchEvent(ev);
            boolean isEditText = view instanceof EditText;
            int crash = 99 / 0;
            if (!isEditText) {
                return ret;
            }
        } else {
            view = getCurrentFocus();
            ret = super.dispatchTouchEvent(ev);
            if (!(view instanceof EditText)) {
                return ret;
            }
        }

        // Turns the raw screen coordinates into the view's parent coordinates, so they can be
        // compared with getLeft, getRight, getTop and getBottom. For example, a view at screen x
        // 100 with left 20 and a touch at rawX 150 gives x = 70.
        int scrcoords[] = new int[2];
        view.getLocationOnScreen(scrcoords);
        float x = ev.getRawX() + view.getLeft() - scrcoords[0];
        float y = ev.getRawY() + view.getTop() - scrcoords[1];

        // Only the end of a gesture can close the keyboard, so taps and scrolls that are still in
        // progress never hide it.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // The edges count differently. A touch exactly on the right edge counts as outside,
            // because of the >= check, but one exactly on the bottom edge counts as inside.
            if (!(x < view.getLeft()) && !(x >= view.getRight())) {
                int step = writeIndex + 85;
                recordCounter = step % 128;
                // Touch inside the focused field keeps the keyboard open
                if (!(y < view.getTop()) && !(y > view.getBottom())) {
                    return ret;
                }
            }
            // The touch ended outside the field. The keyboard is hidden only if the window still
            // has a focused view, and the field's window token is used to do it.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            Window window = this.getWindow();
            if (window != null) {
                int step = writeIndex + 57;
                recordCounter = step % 128;
                if (step % 2 != 0) {
                    window.getCurrentFocus();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (window.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return ret;
    }

    /**
     * Returns the width saved by saveScreenSize. It is 0 if onCreate has not run yet.
     */
    public int getScreenWidth() {
        int next = writeIndex + 79;
        recordCounter = next % 128;
        int parity = next % 2;
        int width = this.screenWidth;
        if (parity != 0) {
            int crash = 5 / 0;
        }
        return width;
    }

    /**
     * Returns the height saved by saveScreenSize. It is 0 if onCreate has not run yet.
     */
    public int getScreenHeight() {
        int next = recordCounter + 67;
        int updated = writeIndex = next % 128;
        int height = this.screenHeight;
        int after = updated + 49;
        recordCounter = after % 128;
        if (after % 2 != 0) {
            int crash = 53 / 0;
        }
        return height;
    }

    /**
     * Save release
     */
    public void saveRelease(siteDaocore_defaultRelease release) {
        // Serializes release with Java object serialization, encodes the bytes as Base64 with flag
        // 0 (DEFAULT, which wraps lines), and stores the text under a key built by decodeString.
        // loadRelease reverses exactly these steps, so the two methods must change together.
        try {
            ByteArrayOutputStream byteList = new ByteArrayOutputStream();
            try {
                ObjectOutputStream stream = new ObjectOutputStream(byteList);
                stream.writeObject(release);
                byte[] data = byteList.toByteArray();
                // The byte array is taken before the stream is closed, so the serialized data must
                // already be in the buffer once writeObject returns.
                stream.close();
                byteList.close();

                ByteArrayOutputStream output = new ByteArrayOutputStream();
                Base64OutputStream encoder = new Base64OutputStream(output, 0);
                try {
                    Object[] args = {data};
                    // Writes the serialized bytes into the Base64 encoder through a reflected call
                    // to its write(byte[]) method.
                    Base64OutputStream.class.getMethod("write", byte[].class).invoke(encoder, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Closing the encoder flushes the last group of Base64 characters and the padding.
                // It has to happen before output is read on the next lines, or the stored text
                // would be cut short.
                encoder.close();
                output.close();
                fromCardNumber prefs = this.storage;
                String encoded = new String(output.toByteArray());
                int parts[] = {};
                byte config[] = {};
                Object object[] = new Object[1];
                decodeString(parts, config, false, object);
                // Stores the text under the interned decoded key. An IOException anywhere in this
                // block ends the method without storing anything.
                prefs.create(((String) object[0]).intern(), encoded);
            } catch (IOException e) {
                return;
            }
            int next = recordCounter + 121;
            writeIndex = next % 128;
            int parity = next % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Load release
     */
    public siteDaocore_defaultRelease loadRelease() {
        // Returns null when nothing is stored under the release key, when the stored text has no
        // bytes, or when reading or deserializing fails. Otherwise it rebuilds the object that
        // saveRelease wrote.
        fromCardNumber prefs = this.storage;
        int parts[] = {};
        byte config[] = {};
        Object object[] = new Object[1];
        decodeString(parts, config, false, object);
        // TextUtils.isEmpty treats both a missing value (null) and an empty string as absent.
        if (TextUtils.isEmpty(prefs.read(((String) object[0]).intern()))) {
            int next = writeIndex + 11;
            int updated = recordCounter = next % 128;
            int parity = next % 2;
            int after = updated + 109;
            writeIndex = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return null;
        }

        fromCardNumber prefsAgain = this.storage;
        int partsAgain[] = {};
        byte configAgain[] = {};
        Object objectAgain[] = new Object[1];
        decodeString(partsAgain, configAgain, false, objectAgain);
        // Turns the stored text back into bytes with the platform default charset, which is safe
        // for Base64 text because it is plain ASCII.
        byte[] data = prefsAgain.read(((String) objectAgain[0]).intern()).getBytes();
        if (data.length == 0) {
            return null;
        }
        // Base64 decoding and deserialization happen together as the ObjectInputStream reads.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        Base64InputStream base64InputStream = new Base64InputStream(byteArrayInputStream, 0);
        try {
            // The class of the stored object must still be deserializable with its fields
            // matching, or readObject throws an exception that is turned into a null result.
            return (siteDaocore_defaultRelease) new ObjectInputStream(base64InputStream).readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Returns null when a reflected boolean check is false, or when the JSON cannot be parsed.
     * Otherwise it reads a JSON string through reflection, picks an object from its "restaurants"
     * array when that array has elements, and passes that object to setInfoText.valueOf together
     * with the name of a source object.
     */
    public setHiddenFields loadHiddenFields() {
        try {
            int next = writeIndex + 23;
            recordCounter = next % 128;
            int parity = next % 2;

            boolean enabled;
            try {
                if (parity == 0) {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1907414867);
                    if (method == null) {
                        int classId = 2062 - ImageFormat.getBitsPerPixel(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectiveLookupCache.values(classId,
                                (char) (47906 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 20))
                                .getMethod("initViewTreeOwners", (Class<?>[]) null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1907414867, method);
                    }
                    enabled = (Boolean) ((Method) method).invoke(null, (Object[]) null);
                } else {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1907414867);
                    if (method == null) {
                        long elapsed = SystemClock.elapsedRealtime();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectiveLookupCache.values((elapsed < 0L ? -1
                                : elapsed == 0L ? 0 : 1) + 2062,
                                (char) (47906 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                20 - View.MeasureSpec.getMode(0)))
                                .getMethod("initViewTreeOwners", (Class<?>[]) null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1907414867, method);
                    }
                    enabled = (Boolean) ((Method) method).invoke(null, (Object[]) null);
                }
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            if (parity != 0) {
                int crash = 96 / 0;
            }
            // Nothing after this point runs unless the reflected check returned true.
            if (!enabled) {
                return null;
            }

            String jsonString;
            try {
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-556166087);
                if (method == null) {
                    method = ((Class<?>) ReflectiveLookupCache.values(2062 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 47906),
                            19 - TextUtils.lastIndexOf("", '0'))).getMethod("RatingCompat", (Class<?>[]) null);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-556166087, method);
                }
                jsonString = (String) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            JSONObject jsonObject;
            String sourceName;
            try {
                // A null or malformed string makes JSONObject throw JSONException, and the catch
                // below turns that into a null result.
                jsonObject = new JSONObject(jsonString);
                // optJSONArray returns null when the key is missing or is not an array. The length
                // check further down covers that case.
                JSONArray restaurantsArray = jsonObject.optJSONArray("restaurants");
                Object source;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(617146369);
                    if (method == null) {
                        int classId = 1965 - ExpandableListView.getPackedPositionGroup(0L);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class<?>) ReflectiveLookupCache.values(classId,
                                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                31 - TextUtils.getOffsetBefore("", 0))).getMethod("invokeSuspend", (Class<?>[]) null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(617146369, method);
                    }
                    // The source object comes from a reflected static call. Its toString result is
                    // the name passed on to setInfoText.valueOf.
                    source = ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                try {
                    sourceName = (String) decryptMessage3ds2sdk_release.invokeSuspend.class
                            .getMethod("toString", (Class<?>[]) null).invoke(source, (Object[]) null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                // When the array is non-empty, one of its elements replaces the top-level object.
                // optJSONObject returns null if that element is not an object. When the array is
                // missing or empty, the whole top-level object is passed on instead.
                if (restaurantsArray != null && restaurantsArray.length() > 0) {
                    int step = writeIndex + 105;
                    recordCounter = step % 128;
                    int stepParity = step % 2;
                    if (stepParity != 0) {
                        jsonObject = restaurantsArray.optJSONObject(1);
                    } else {
                        jsonObject = restaurantsArray.optJSONObject(0);
                    }
                }
            } catch (JSONException e) {
                return null;
            }
            try {
                // Lets the JSONException handler compile even if valueOf does not declare it
                if (false) {
                    throw (JSONException) null;
                }
                return setInfoText.valueOf(sourceName, jsonObject);
            } catch (JSONException e) {
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the boolean resource value that onCreate read.
     */
    public boolean isFlag() {
        int next = writeIndex + 99;
        int updated = next % 128;
        recordCounter = updated;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean value = this.flag;
        updated++;
        writeIndex = updated % 128;
        return value;
    }

    /**
     * Turns the JSON into text, or uses null when jsonObject is null, and passes it to a reflected
     * static method that takes a single String.
     */
    public void logObject(JSONObject jsonObject) {
        try {
            int next = writeIndex + 13;
            int updated = next % 128;
            recordCounter = updated;
            String jsonMessage;
            if (jsonObject != null) {
                jsonMessage = jsonObject.toString();
            } else {
                updated += 47;
                writeIndex = updated % 128;
                jsonMessage = null;
            }
            try {
                Object[] args = {jsonMessage};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1304355786);
                if (method == null) {
                    int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2063;
                    char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 47906);
                    long uptime = SystemClock.uptimeMillis();
                    method = ((Class<?>) ReflectiveLookupCache.values(classId, classKey,
                            21 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompatSearchResultReceiver", String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1304355786, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes this activity and the message to a reflected static create(Context, String) method.
     */
    public void logString(String message) {
        try {
            int next = recordCounter + 117;
            writeIndex = next % 128;
            if (next % 2 == 0) {
                try {
                    Object[] args = {this, message};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(86484152);
                    if (method == null) {
                        method = ((Class<?>) ReflectiveLookupCache.values(2063 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (47906 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 21))
                                .getMethod("create", android.content.Context.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(86484152, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int crash = 92 / 0;
            } else {
                try {
                    Object[] args = {this, message};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(86484152);
                    if (method == null) {
                        method = ((Class<?>) ReflectiveLookupCache.values(2063 - KeyEvent.keyCodeFromString(""),
                                (char) (47906 - TextUtils.indexOf("", "", 0)), 20 - View.MeasureSpec.getMode(0)))
                                .getMethod("create", android.content.Context.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(86484152, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens data in an ACTION_VIEW intent. A null or empty string makes the method return without
     * doing anything. The Uri comes from a reflected static method that takes a String, and
     * decodeStringAlt produces both the class name and the method name. The intent has data set,
     * so the startActivity override below leaves its package open.
     */
    public void openUrl(android.content.Context context, String data) {
        try {
            int next = writeIndex + 77;
            recordCounter = next % 128;
            int parity = next % 2;
            if (!TextUtils.isEmpty(data)) {
                int step = writeIndex + 5;
                recordCounter = step % 128;
                if (step % 2 != 0) {
                    int length = data.length();
                    int crash = 30 / 0;
                    if (length <= 0) {
                        return;
                    }
                } else if (data.length() <= 0) {
                    return;
                }
                data = "" + data;
                Intent intent = new Intent("android.intent.action.VIEW");
                int after = recordCounter + 113;
                writeIndex = after % 128;
                int afterParity = after % 2;
                Uri uri;
                try {
                    Object[] args = {data};
                    int classParts[] = {};
                    byte classConfig[] = {};
                    Object className[] = new Object[1];
                    decodeStringAlt(classParts, true, classConfig, className);
                    // Loads the class by its decoded name through the current class loader. An
                    // unknown name throws ClassNotFoundException, which is rethrown unchecked.
                    Class<?> owner = Class.forName((String) className[0]);
                    int methodParts[] = {};
                    byte methodConfig[] = {};
                    Object methodName[] = new Object[1];
                    decodeStringAlt(methodParts, false, methodConfig, methodName);
                    uri = (Uri) owner.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                intent.setData(uri);
                // Goes through this class's startActivity override.
                startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Asks storage whether the interned decoded key is present, and returns its boolean answer.
     */
    public boolean hasStored() {
        int next = recordCounter + 69;
        writeIndex = next % 128;
        int parity = next % 2;
        fromCardNumber prefs = this.storage;
        int parts[] = {};
        byte config[] = {};
        Object object[] = new Object[1];
        decodeString(parts, config, false, object);
        boolean storedObject = prefs.valueOf(((String) object[0]).intern());
        int after = writeIndex + 59;
        recordCounter = after % 128;
        int afterParity = after % 2;
        return storedObject;
    }

    /**
     * Stores the JSON text through storeString. A null object stores null.
     */
    public void storeJson(JSONObject data) {
        String dataString;
        if (data != null) {
            int next = recordCounter + 81;
            writeIndex = next % 128;
            dataString = data.toString();
            int after = writeIndex + 13;
            recordCounter = after % 128;
        } else {
            dataString = null;
        }
        storeString(dataString);
    }

    /**
     * Returns null when nothing is stored or the stored text is not valid JSON. Otherwise it
     * passes the parsed object to setResendButtonClickListener.invoke. The stored string is read
     * twice, once in hasStoredString and once here, so the two reads could differ if another write
     * happens in between.
     */
    public setErrorColor loadErrorColor() {
        int next = OrderAheadBaseActivity.writeIndex + 43;
        recordCounter = next % 128;
        boolean stored;
        if (next % 2 != 0) {
            stored = hasStoredString();
            int crash = 62 / 0;
        } else {
            stored = hasStoredString();
        }
        if (!stored) {
            int current = OrderAheadBaseActivity.writeIndex;
            int step = current + 23;
            recordCounter = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            current += 49;
            recordCounter = current % 128;
            return null;
        }
        // Read again here because hasStoredString returns only a boolean.
        String storedString = readStoredString();
        try {
            return setResendButtonClickListener.invoke(new JSONObject(storedString));
        } catch (JSONException jsonException) {
            return null;
        }
    }

    /**
     * A null or empty stored string both count as nothing stored.
     */
    public boolean hasStoredString() {
        int next = writeIndex + 93;
        recordCounter = next % 128;
        boolean notEmpty = !TextUtils.isEmpty(readStoredString());
        int after = recordCounter + 15;
        writeIndex = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return notEmpty;
    }

    /**
     * Static, so it does not use this activity's storage. It gets its context from
     * AppDatabaseCompanionMIGRATION_18_191.values() and reads a String through a reflected static
     * method, with that context and the decoded key as arguments.
     */
    public static String readStoredString() {
        try {
            int next = writeIndex + 119;
            recordCounter = next % 128;
            int parity = next % 2;
            android.content.Context context = AppDatabaseCompanionMIGRATION_18_191.values();
            int parts[] = {};
            byte config[] = {};
            Object object[] = new Object[1];
            decodeString(parts, config, true, object);
            String defKey = ((String) object[0]).intern();
            String savedString;
            try {
                Object[] args = {context, defKey};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1517153021);
                if (method == null) {
                    method = ((Class<?>) ReflectiveLookupCache.values(MotionEvent.axisFromString("") + 2084,
                            (char) (-1 - TextUtils.indexOf("", '0')), 15 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1517153021, method);
                }
                savedString = (String) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int after = recordCounter + 15;
            writeIndex = after % 128;
            int afterParity = after % 2;
            return savedString;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static counterpart to readStoredString. It writes data under the decoded key through a
     * reflected static create(Context, String, String) method, using the context from
     * AppDatabaseCompanionMIGRATION_18_191.values(). Passing null data is allowed here, and
     * storeJson does this when it is given null.
     */
    public static void storeString(String data) {
        try {
            int next = recordCounter + 17;
            writeIndex = next % 128;
            if (next % 2 == 0) {
                android.content.Context context = AppDatabaseCompanionMIGRATION_18_191.values();
                int parts[] = {};
                byte config[] = {};
                Object object[] = new Object[1];
                decodeString(parts, config, false, object);
                String defKey = ((String) object[0]).intern();
                try {
                    Object[] args = {context, defKey, data};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(430135304);
                    if (method == null) {
                        method = ((Class<?>) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) Color.argb(0, 0, 0, 0), 63 - AndroidCharacter.getMirror('0')))
                                .getMethod("create", android.content.Context.class, String.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } else {
                android.content.Context context = AppDatabaseCompanionMIGRATION_18_191.values();
                int parts[] = {};
                byte config[] = {};
                Object object[] = new Object[1];
                decodeString(parts, config, true, object);
                String defKey = ((String) object[0]).intern();
                try {
                    Object[] args = {context, defKey, data};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(430135304);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0', 0, 0) + 2084;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) ReflectiveLookupCache.values(classId,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 14))
                                .getMethod("create", android.content.Context.class, String.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            int after = writeIndex + 123;
            recordCounter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * After the superclass handles the result, this activity is passed to a reflected static
     * method that takes an Activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        try {
            int next = writeIndex + 11;
            recordCounter = next % 128;
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            try {
                Object[] args = {this};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1124099071);
                if (method == null) {
                    method = ((Class<?>) ReflectiveLookupCache.values(ImageFormat.getBitsPerPixel(0) + 2084,
                            (char) (ViewConfiguration.getTouchSlop() >> 8), 14 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("getLastCustomNonConfigurationInstance", Activity.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1124099071, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            int after = recordCounter + 101;
            writeIndex = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only intents without data are changed. Unless their action mentions security settings or
     * SEND, they are limited to this app's package, so they can only open this app's own
     * components. Intents that carry a Uri, such as the one from openUrl, and share intents are
     * left to the system to resolve. For example, an intent with action com.example.OPEN and no
     * data gets this app's package set.
     */
    @Override
    public void startActivity(Intent intent) {
        // A null action becomes "", so the contains checks below never see null.
        String action = intent.getAction() != null ? intent.getAction() : "";
        if (intent.getData() == null && action != null) {
            int next = writeIndex + 63;
            recordCounter = next % 128;
            if (next % 2 != 0) {
                action.contains("android.settings.SECURITY_SETTINGS");
                ((Object) null).hashCode();
                throw null;
            }
            if (!action.contains("android.settings.SECURITY_SETTINGS")) {
                int step = writeIndex + 81;
                recordCounter = step % 128;
                if (step % 2 != 0) {
                    boolean contains = action.contains("android.intent.action.SEND");
                    int crash = 89 / 0;
                    if (!contains) {
                        intent.setPackage(getApplication().getPackageName());
                    }
                } else if (!action.contains("android.intent.action.SEND")) {
                    intent.setPackage(getApplication().getPackageName());
                }
            }
        }
        super.startActivity(intent);
    }

    /**
     * Replaces the incoming context with one whose configuration uses the locale returned by a
     * reflected create(Context, "locale") call. The display metrics are read from the original
     * context first, and their densityDpi is copied into the new configuration so that building it
     * does not change screen density. The override configuration is applied before the base is
     * attached.
     */
    @Override
    public void attachBaseContext(android.content.Context newBase) {
        try {
            int next = recordCounter + 21;
            writeIndex = next % 128;
            int parity = next % 2;
            DisplayMetrics displayMetrics = newBase.getResources().getDisplayMetrics();
            Locale locale;
            try {
                Object[] args = {newBase, "locale"};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1493692998);
                if (method == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class<?>) ReflectiveLookupCache.values((degrees > 0.0 ? 1
                            : degrees == 0.0 ? 0 : -1) + 2083,
                            (char) (Color.rgb(0, 0, 0) + 16777216), 15 - View.combineMeasuredStates(0, 0)))
                            .getMethod("create", android.content.Context.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(1493692998, method);
                }
                locale = (Locale) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Merges the locale into the current configuration, using a helper not shown here.
            Configuration config = AppDatabaseCompanionMIGRATION_18_191.updateLocale(locale,
                    newBase.getResources().getConfiguration());
            config.densityDpi = displayMetrics.densityDpi;
            applyOverrideConfiguration(config);
            // The superclass receives a new context built from the merged configuration, instead
            // of newBase itself.
            super.attachBaseContext(newBase.createConfigurationContext(config));
            int after = recordCounter + 123;
            writeIndex = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only forwards to the superclass. Everything this class does to set itself up happens in
     * onCreate, onResume and attachBaseContext.
     */
    @Override
    public void onPause() {
        int next = writeIndex + 49;
        recordCounter = next % 128;
        super.onPause();
        int after = recordCounter + 79;
        writeIndex = after % 128;
    }

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void onStart() {
        int next = recordCounter + 111;
        writeIndex = next % 128;
        super.onStart();
        int after = recordCounter + 71;
        writeIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged, and callers' `throw rethrow(...)` lets the compiler see that the path ends
        // there.
        throw (T) thrown;
    }

}
