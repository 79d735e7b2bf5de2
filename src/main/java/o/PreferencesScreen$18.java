/*
 * Handles a click in a preferences dialog. Only the setShadowDrawableLeft button acts, and only
 * while the static flag PreferencesScreen.create is true: the dialog is dismissed and one of two
 * methods is called on the screen's write object through reflection. If the API object, read from
 * a static field of a reflectively located class, holds a non-empty card number, the method gets
 * the token's access token and a stored preference value. Otherwise it gets five strings taken
 * from the screen. String keys come from decodeString, which uses decodeBytes to name its helpers;
 * each reflective method is cached in ReflectiveLookupCache under an int key, and failures are
 * unwrapped to their cause and rethrown unchecked through rethrow.
 */
package o;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.io.Serializable;
import java.lang.reflect.Method;

class PreferencesScreen$18 implements DialogClickListner {
    /**
     * Byte table that decodeBytes walks as a list of deltas, one per output byte after the first.
     */
    private static final byte[] encodedData = {};
    private static final int decodeSeed;
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * create is only read in this class and valueOf is only written, so the sums in onClick always
     * start from create's initial 0.
     */
    private static int create;
    private static int valueOf;
    /**
     * Int key handed to the per-char helper in decodeString as its second argument; it is the same
     * for every char.
     */
    private static int values;
    /**
     * Enclosing screen captured at construction; onClick reads its fields and passes it to the
     * static access helpers of PreferencesScreen.
     */
    final /* synthetic */ PreferencesScreen val$invokeSuspend;

    static {
        decodeSeed = 119;
        decodeCounter = 0;
        decodeCounterNext = 1;
        create = 0;
        valueOf = 1;
        values = -1632270468;
    }

    // Shifts each char, maps it through a reflectively resolved helper, then optionally rotates and reverses.
    private static void decodeString(int offset, char[] encoded, int length, int rotation, boolean reverse, Object[] out) {
        // Any Throwable from the body, checked or not, leaves through rethrow, so the method needs
        // no throws clause.
        try {
            // The state object carries the loop index (values), the current raw char (invoke) and
            // the rotation amount (invokeSuspend). Nothing in this method increments values, so
            // each loop depends on the (state, state) helper call to move forward and to end.
            RotateDecodeState state = new RotateDecodeState();
            // The output holds exactly length chars, and encoded is read at indexes 0 to length -
            // 1, so encoded must be at least that long or the read throws
            // ArrayIndexOutOfBoundsException; length 0 yields an empty string.
            char[] decoded = new char[length];
            state.values = 0;
            while (state.values < length) {
                state.invoke = encoded[state.values];
                // The first step adds offset to the raw char and narrows the sum to char, which
                // wraps modulo 65536: offset 275 and raw 10 give char 285, and a sum of 65537
                // gives char 1.
                decoded[state.values] = (char) (offset + state.invoke);
                int position = state.values;
                char current = decoded[position];
                int key = PreferencesScreen$18.values;
                char charValue;
                try {
                    // Argument order is (char as int, key), matching the (int, int) signature
                    // looked up below; the helper's return is unboxed as a Character.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Helper methods are resolved once and cached by key.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(602942914);
                    // On a cache miss the class comes from ReflectiveLookupCache.values, with its
                    // three ints built from platform calls that return fixed values here, and the
                    // method name comes from decodeBytes. The method is stored under the same int
                    // key, so later chars and later calls skip the lookup.
                    if (method == null) {
                        Class type = (Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionChild(0L) + 1338,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                TextUtils.getTrimmedLength("") + 13);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // decodeBytes sizes its output as count * 3 + 1 bytes, so the count of 0
                        // passed here gives a one-char method name.
                        decodeBytes(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(602942914, method);
                    }
                    // The helper is static, hence the null receiver; Method.invoke wraps anything
                    // the helper throws in an InvocationTargetException.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping the cause makes the helper's own exception propagate instead of
                    // the reflective wrapper. A lookup failure such as NoSuchMethodException has
                    // no cause and is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The helper's char replaces the shifted char at the same position.
                decoded[position] = charValue;
                try {
                    // The second helper takes the state object in both slots; it is the only call
                    // in the loop that can advance state.values.
                    Object[] args = {state, state};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2110142399);
                    if (method == null) {
                        Class type = (Class) ReflectiveLookupCache.values(1522 - Gravity.getAbsoluteGravity(0, 0),
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41319),
                                View.resolveSizeAndState(0, 0, 0) + 13);
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(2110142399, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int counter = decodeCounter + 41;
                decodeCounterNext = counter % 128;
                int parity = counter % 2;
            }
            // Left rotation by rotation places: chars from index rotation onward move to the front
            // and the first rotation chars go to the end, so abcde with rotation 2 becomes cdeab.
            // Zero or a negative value skips this; a value above length makes the copy offsets
            // negative and System.arraycopy throws.
            if (rotation > 0) {
                state.invokeSuspend = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.invokeSuspend, state.invokeSuspend);
                System.arraycopy(copy, state.invokeSuspend, decoded, 0, length - state.invokeSuspend);
            }
            // Reversal fills reversed[i] from decoded[length - 1 - i], so cdeab becomes baedc. As
            // in the first loop, the index moves only through the (state, state) helper.
            if (reverse) {
                int counter = decodeCounterNext + 59;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                char[] reversed = new char[length];
                state.values = 0;
                while (state.values < length) {
                    reversed[state.values] = decoded[length - state.values - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2110142399);
                        if (method == null) {
                            Class type = (Class) ReflectiveLookupCache.values(KeyEvent.keyCodeFromString("") + 1522,
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 41319),
                                    KeyEvent.normalizeMetaState(0) + 13);
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(2110142399, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int next = decodeCounterNext + 59;
                decodeCounter = next % 128;
                int nextParity = next % 2;
                // Swapping the reference rather than copying back leaves decoded as the array that
                // becomes the result.
                decoded = reversed;
            }
            // The result goes out through out[0]; each caller in this class interns it.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    PreferencesScreen$18(PreferencesScreen screen) {
        this.val$invokeSuspend = screen;
    }

    /**
     * Acts only when which equals the setShadowDrawableLeft id and PreferencesScreen.create is
     * true; any other click leaves the dialog open and returns without effect.
     */
    @Override
    public void onClick(int which, Dialog dialog, String text) {
        try {
            // create stays 0 in this class, so this sum is 125 and valueOf becomes 125; 125 is
            // odd, so execution goes on to the id check.
            int counter = PreferencesScreen$18.create + 125;
            valueOf = counter % 128;
            if (counter % 2 == 0) {
                int buttonId = AppResourceAliases.id.setShadowDrawableLeft;
                throw null;
            }
            if (which == AppResourceAliases.id.setShadowDrawableLeft) {
                // Same pattern: 0 + 89 is 89, which is odd, so the flag check below runs.
                int next = PreferencesScreen$18.create + 89;
                valueOf = next % 128;
                if (next % 2 == 0) {
                    boolean enabled = PreferencesScreen.create;
                    throw null;
                }
                if (PreferencesScreen.create) {
                    // The dialog is dismissed before any write, so it closes even when a later
                    // reflective call fails.
                    dialog.dismiss();
                    Throwable e;
                    // Every reflective failure in this block stores its Throwable in e and breaks
                    // out to the shared unwrap-and-rethrow code after the block; each successful
                    // path returns instead.
                    dispatch: {
                        // The API object is the static field setHideOnContentScrollEnabled of a
                        // reflectively found class; a null card number skips straight to the
                        // five-string write below.
                        if (((JalvivioAPI) ((Class) ReflectiveLookupCache.values(2083 - Color.red(0),
                                (char) TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15))
                                .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber() != null) {
                            int step = PreferencesScreen$18.create + 49;
                            valueOf = step % 128;
                            int parity = step % 2;
                            int classId = 2083 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // Second lookup of the same field. TextUtils.isEmpty also treats an
                            // empty card number as absent, so only a non-empty number takes this
                            // branch.
                            if (!TextUtils.isEmpty(((JalvivioAPI) ((Class) ReflectiveLookupCache.values(classId,
                                    (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    14 - TextUtils.lastIndexOf("", '0', 0))).getField("setHideOnContentScrollEnabled")
                                    .get(null)).getCardNumber())) {
                                PreferencesScreen screen = this.val$invokeSuspend;
                                int offset = ImageFormat.getBitsPerPixel(0) + 275;
                                char[] encoded = {};
                                int length = (android.os.Process.myTid() >> 22) + 23;
                                int rotation = 6 - Gravity.getAbsoluteGravity(0, 0);
                                Object[] decoded = new Object[1];
                                // Requests a 23-char string, rotated by 6 and then reversed.
                                // myTid() >> 22 is 0 for thread ids below 2^22, and
                                // Gravity.getAbsoluteGravity(0, 0) is 0.
                                decodeString(offset, encoded, length, rotation, true, decoded);
                                // The interned string goes to access$4800 on the screen and then
                                // access$4000 runs; both happen before the write.
                                PreferencesScreen.access$4800(screen, ((String) decoded[0]).intern());
                                PreferencesScreen.access$4000(this.val$invokeSuspend);
                                Object writer = this.val$invokeSuspend.write;
                                // Token info comes from the same API object via getTokenInfo; its
                                // access token is fetched reflectively below.
                                Serializable serializable = ((JalvivioAPI) ((Class) ReflectiveLookupCache.values(2083
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        14 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                                Object accessToken;
                                try {
                                    // getAccessToken is resolved with no parameter types on a
                                    // looked-up class and invoked on the token object, so the
                                    // token must be an instance of that class or invoke throws
                                    // IllegalArgumentException.
                                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-694750804);
                                    if (method == null) {
                                        int classKey = 2132 - (ViewConfiguration.getTouchSlop() >> 8);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectiveLookupCache.values(classKey,
                                                (char) (50196
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                11 - View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("getAccessToken", null);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(-694750804, method);
                                    }
                                    accessToken = ((Method) method).invoke(serializable, null);
                                } catch (Throwable failure) {
                                    // A failure here skips the card write entirely and goes to the
                                    // unwrap code.
                                    e = failure;
                                    break dispatch;
                                }
                                PreferencesManager cardNumberSource = this.val$invokeSuspend.setActionBarHideOffset;
                                int keyOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 273;
                                char[] keyEncoded = {};
                                // TextUtils.lastIndexOf on an empty string returns -1, so the key
                                // name is 12 chars long. With rotation 12, the rotation moves all
                                // 12 chars and leaves the order unchanged before the reversal.
                                int keyLength = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
                                int keyRotation = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
                                Object[] keyDecoded = new Object[1];
                                decodeString(keyOffset, keyEncoded, keyLength, keyRotation, true, keyDecoded);
                                // The decoded name is the preference key, and getStringValue's
                                // result is passed on unchanged.
                                String value = cardNumberSource.getStringValue(((String) keyDecoded[0]).intern());
                                try {
                                    // The arguments match the (String, String) signature of
                                    // ParcelableVolumeInfo, invoked on the screen's write object,
                                    // so accessToken must be a String at run time.
                                    Object[] args = {accessToken, value};
                                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1219895776);
                                    if (method == null) {
                                        int classKey = (ViewConfiguration.getTouchSlop() >> 8) + 1996;
                                        char flags = (char) Color.blue(0);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectiveLookupCache.values(classKey, flags,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                                .getMethod("ParcelableVolumeInfo", String.class, String.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(1219895776, method);
                                    }
                                    ((Method) method).invoke(writer, args);
                                    // Success returns here, so the five-string write never runs
                                    // after a card write.
                                    return;
                                } catch (Throwable failure) {
                                    e = failure;
                                    break dispatch;
                                }
                            }
                        }
                        // Reached when the card number is null or empty. The screen supplies four
                        // strings, with an empty string in the second slot, for the write method
                        // that takes five String parameters.
                        Object writer = this.val$invokeSuspend.write;
                        String parcelized = this.val$invokeSuspend.RemoteActionCompatParcelizer();
                        // PreferencesScreen.invoke gets the screen, two fixed ints and the current
                        // time truncated to int, and its result is cast to String.
                        String token = (String) PreferencesScreen.invoke(new Object[]{this.val$invokeSuspend},
                                -1224072043, 1224072059, (int) System.currentTimeMillis());
                        String firstExtra = PreferencesScreen.access$2500(this.val$invokeSuspend);
                        String secondExtra = PreferencesScreen.access$4700(this.val$invokeSuspend);
                        try {
                            Object[] args = {parcelized, "", token, firstExtra, secondExtra};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1014743516);
                            if (method == null) {
                                method = ((Class) ReflectiveLookupCache.values(1996 - KeyEvent.normalizeMetaState(0),
                                        (char) KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                        .getMethod("write", String.class, String.class, String.class, String.class,
                                        String.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1014743516, method);
                            }
                            ((Method) method).invoke(writer, args);
                            return;
                        } catch (Throwable failure) {
                            e = failure;
                        }
                    }
                    // Only failures arrive here, since both success paths return; the cause of an
                    // InvocationTargetException is thrown in its place.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a helper method name from the encoded byte table.
    private static void decodeBytes(short start, byte base, int count, Object[] out) {
        // index is incremented before each table read, so reads begin one past start + 4.
        int index = start + 4;
        // The first byte is 99 - base * 2. Each later byte is the previous value minus the next
        // table entry, stored as a byte, so it wraps into -128..127.
        int value = 99 - base * 2;
        byte[] data = encodedData;
        // The output has count * 3 + 1 bytes. Every call in this class passes count 0, so the loop
        // stores one byte and returns before touching the table.
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int position;
        if (data == null) {
            position = 0;
            value = -index + size;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor uses the int as the high byte of each char,
                // so with 0 each byte b becomes char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = data[index];
            position = next;
            value = -delta + value;
        }
    }

    /**
     * Generic rethrow: the cast to T is unchecked and erased, so any Throwable, checked ones
     * included, is thrown unchanged without a throws clause. The RuntimeException return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
