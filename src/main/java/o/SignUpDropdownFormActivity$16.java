/*
 * Clickable text span whose tap turns a string resource into a Uri and opens it with an Intent.
 * When nothing can take the Intent, it hands a resource message to a helper found by reflection.
 * The resource text passes through decodeText, while the class and method that build the Uri are
 * named by decryptChars. The per-character mixing helpers that decryptChars uses are looked up by
 * reflection and kept in the ReflectiveLookupCache.PlaybackStateCompat cache, and two of their
 * names come from buildString. updateDrawState makes the span bold without an underline.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

class SignUpDropdownFormActivity$16 extends ClickableSpan {
    /**
     * Set by valueOf during class initialization and xored, after a fixed 64-bit constant, into
     * each character decryptChars writes.
     */
    private static long cipherLong;
    private static char cipherChar;
    private static int cipherInt;
    private static final byte[] encodedBytes;
    private static final int stateSeed;
    private static int index;
    private static int counter;
    /**
     * Key for decodeText; it is assigned in the static block after valueOf, and every decoded byte
     * is xored with it.
     */
    private static byte xorKey;
    final SignUpDropdownFormActivity activity;

    static {
        encodedBytes = new byte[0];
        stateSeed = 119;
        SignUpDropdownFormActivity$16.index = 0;
        SignUpDropdownFormActivity$16.counter = 1;
        // Runs once during class initialization, before any constructor or onClick, so
        // decryptChars always sees the values valueOf assigns.
        valueOf();
        SignUpDropdownFormActivity$16.xorKey = -3;
    }

    // Base64-decodes the text, reverses it and xors every byte with the key
    private void decodeText(final String encoded, final Object[] out) {
        final byte[] raw = Base64.decode(encoded, 0);
        final byte[] decoded = new byte[raw.length];
        // Output byte n takes input byte length-1-n, so raw bytes a, b, c become c^k, b^k, a^k
        // with k the xorKey; the result is read as UTF-8.
        for (int n = 0; n < raw.length; n++) {
            decoded[n] = (byte) (raw[raw.length - n - 1] ^ SignUpDropdownFormActivity$16.xorKey);
        }
        out[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    // Decodes the input characters; the mixing steps are resolved reflectively
    private static void decryptChars(final char[] keyChars, final char[] seedChars, final char seedMask, final int offset, final char[] input, final Object[] out) {
        try {
            final CharIndexCursor state = new CharIndexCursor();
            final int seedLength = seedChars.length;
            final char[] seed = new char[seedLength];
            final int keyLength = keyChars.length;
            final char[] key = new char[keyLength];
            // Working copies are taken because the loop overwrites key and seed entries; the
            // caller's arrays are left as passed.
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            // Only seed[0] and key[2] are adjusted, by the mask and the offset. The arrays must
            // hold enough chars for every index used below, including seed[position % 4].
            seed[0] ^= seedMask;
            key[2] += (char) offset;
            final int length = input.length;
            final char[] output = new char[length];
            // invokeSuspend on the cursor is the output position, and the cursor object itself is
            // handed to each reflective helper, so all of them work from the same position.
            state.invokeSuspend = 0;
            while (state.invokeSuspend < length) {
                final int first;
                final int second;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-266178177);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(TextUtils.indexOf("", '0', 0, 0) + 132, (char) (ViewConfiguration.getPressedStateDuration() >> 16), 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-266178177, method);
                    }
                    // first and second come from two reflective helpers that read the cursor, and
                    // they serve as indexes into key and seed, so their values must fall inside
                    // those arrays.
                    first = (Integer) ((Method) method).invoke(null, new Object[] { state });
                    Object secondMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-1004295071);
                    if (secondMethod == null) {
                        final Class type = (Class) ReflectiveLookupCache.values((ViewConfiguration.getPressedStateDuration() >> 16) + 1187, (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1), 27 - (ViewConfiguration.getTouchSlop() >> 8));
                        final byte zero = (byte) 0;
                        final Object[] name = new Object[1];
                        buildString(zero, zero, zero, name);
                        secondMethod = type.getMethod((String) name[0], Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1004295071, secondMethod);
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, new Object[] { state });
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The seed slot cycles with the position: position 5 uses seed[1] and position 6
                // uses seed[2], and that char times 32718 is passed on.
                final int scrambled = seed[state.invokeSuspend % 4] * 32718;
                final char keyChar = key[first];
                try {
                    // This helper receives the cursor, scrambled and key[first]. Its return value
                    // is discarded, and state.invoke is read from the same cursor further down.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1698453740);
                    if (method == null) {
                        final float maxVolume = AudioTrack.getMaxVolume();
                        final Class type = (Class) ReflectiveLookupCache.values((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 846, (char) (10019 - ImageFormat.getBitsPerPixel(0)), 28 - Long.signum(SystemClock.uptimeMillis()));
                        final byte zero = (byte) 0;
                        final Object[] name = new Object[1];
                        buildString(zero, (byte) (zero | 0x37), zero, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1698453740, method);
                    }
                    ((Method) method).invoke(null, new Object[] { state, scrambled, (int) keyChar });
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // key[first] is read again after the helper call. The char the next helper returns
                // from it and scrambledSecond is written to key[second], so later positions use
                // the updated key.
                final int scrambledSecond = seed[second] * 32718;
                final char keyCharSecond = key[first];
                final char mixed;
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(577561178);
                    if (method == null) {
                        final Class type = (Class) ReflectiveLookupCache.values(KeyEvent.getDeadChar(0, 0) + 1291, (char) View.MeasureSpec.getMode(0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 46);
                        final byte zero = (byte) 0;
                        final byte one = (byte) (zero + 1);
                        final Object[] name = new Object[1];
                        buildString(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(577561178, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, new Object[] { scrambledSecond, (int) keyCharSecond });
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                key[second] = mixed;
                // seed[second] is replaced with state.invoke before the xor on the following
                // lines, so the output uses the new seed value.
                seed[second] = state.invoke;
                final int position = state.invokeSuspend;
                final char inputChar = input[state.invokeSuspend];
                // Each output char is the input xored with the new seed and the three cipher
                // fields, each of those fields first xored with the same constant; the casts keep
                // only the low 16 bits of the long result.
                output[position] = (char) (int) (seed[second] ^ inputChar ^ (SignUpDropdownFormActivity$16.cipherLong ^ 0xB0CCBD616D0745B4L) ^ (int) (SignUpDropdownFormActivity$16.cipherInt ^ 0xB0CCBD616D0745B4L) ^ (char) (int) (SignUpDropdownFormActivity$16.cipherChar ^ 0xB0CCBD616D0745B4L));
                state.invokeSuspend++;
            }
            out[0] = new String(output);
        } catch (Throwable t) {
            // Any failure, including one unwrapped from a helper, leaves through rethrow, and
            // out[0] is then never set.
            throw rethrow(t);
        }
    }

    SignUpDropdownFormActivity$16(final SignUpDropdownFormActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        try {
            try {
                String text = this.activity.getString(ResourceIdAliases.MediaMetadataCompat.getRootAlpha);
                // When the prefix check passes, the first four characters are dropped and
                // decodeText Base64-decodes the rest, so the resource must be at least four
                // characters long.
                if (text.startsWith("")) {
                    final String substring = text.substring(4);
                    final Object[] decoded = new Object[1];
                    this.decodeText(substring, decoded);
                    text = ((String) decoded[0]).intern();
                    final int next = SignUpDropdownFormActivity$16.counter + 87;
                    SignUpDropdownFormActivity$16.index = next % 128;
                    final int parity = next % 2;
                }
                final Uri uri;
                try {
                    final Object[] args = { text };
                    final char[] keyChars = {};
                    final char[] seedChars = {};
                    final char mask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 7080);
                    final int offset = -1448735892 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    final char[] input = {};
                    final Object[] className = new Object[1];
                    // The factory's class name and then its method name are each decrypted with
                    // their own mask and offset; Class.forName fails if the first result does not
                    // name a loadable class.
                    decryptChars(keyChars, seedChars, mask, offset, input, className);
                    final Class<?> type = Class.forName((String) className[0]);
                    final char[] methodKeyChars = {};
                    final char[] methodSeedChars = {};
                    final char methodMask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 54052);
                    final int methodOffset = (ViewConfiguration.getScrollBarSize() >> 8) - 814909980;
                    final char[] methodInput = {};
                    final Object[] methodName = new Object[1];
                    decryptChars(methodKeyChars, methodSeedChars, methodMask, methodOffset, methodInput, methodName);
                    uri = (Uri) type.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The Uri becomes the Intent's data; resolveActivity is checked first so
                // startActivity is only tried when the package manager reports a match.
                final Intent intent = new Intent("", uri);
                if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                    this.activity.startActivity(intent);
                } else {
                    // No activity can handle the link: show the error message instead
                    final SignUpDropdownFormActivity changed = this.activity;
                    final String message = changed.getResources().getString(ResourceIdAliases.MediaMetadataCompat.invokeu2uoSUM);
                    try {
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1820556453);
                        if (method == null) {
                            // The helper, cached under 1820556453 and shared with the catch below,
                            // receives the activity, the message and false.
                            method = ((Class) ReflectiveLookupCache.values(TextUtils.indexOf("", "") + 2083, (char) (-1 - ImageFormat.getBitsPerPixel(0)), 15 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("", Activity.class, String.class, boolean.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, new Object[] { changed, message, false });
                    } catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            } catch (final ActivityNotFoundException e) {
                // If startActivity throws ActivityNotFoundException anyway, the same helper
                // receives the same message as in the else branch.
                final SignUpDropdownFormActivity changed = this.activity;
                final String message = changed.getResources().getString(ResourceIdAliases.MediaMetadataCompat.invokeu2uoSUM);
                try {
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1820556453);
                    if (method == null) {
                        method = ((Class) ReflectiveLookupCache.values(2083 - View.MeasureSpec.getSize(0), (char) (-1 - ImageFormat.getBitsPerPixel(0)), Drawable.resolveOpacity(0, 0) + 15)).getMethod("", Activity.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1820556453, method);
                    }
                    ((Method) method).invoke(null, new Object[] { changed, message, false });
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            final int next = SignUpDropdownFormActivity$16.counter + 91;
            SignUpDropdownFormActivity$16.index = next % 128;
            final int parity = next % 2;
        } catch (Throwable t) {
            // Throwables other than ActivityNotFoundException, from decoding or reflection, leave
            // onClick unchanged through rethrow.
            throw rethrow(t);
        }
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        // super applies the default link styling first; the underline is then turned off and fake
        // bold turned on, so the span looks bold but not underlined.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(true);
    }

    static void valueOf() {
        // These values only take effect after being xored with the constant in decryptChars, so
        // changing one here changes every name it decrypts.
        SignUpDropdownFormActivity$16.cipherLong = -5706978401646590540L;
        SignUpDropdownFormActivity$16.cipherInt = 1829193140;
        SignUpDropdownFormActivity$16.cipherChar = '\u787c';
    }

    // Builds a string from the encoded bytes, starting at the given value
    private static void buildString(final short length, final byte start, final short offset, final Object[] out) {
        // Writes length*2 + 1 bytes: the first is start + 67, and each later one subtracts the
        // next source entry from the running value. With length 0 it yields one byte without
        // reading the source.
        final int last = length * 2;
        // position is advanced before each read, so with offset 0 it starts at 3 and the first
        // entry read is index 4.
        int position = 3 - offset * 3;
        final byte[] source = SignUpDropdownFormActivity$16.encodedBytes;
        int value = start + 67;
        final byte[] bytes = new byte[last + 1];
        int i = 0;
        if (source == null) {
            // With a null source the starting value becomes position minus last instead of start +
            // 67.
            value = position + -last;
        }
        while (true) {
            position++;
            bytes[i] = (byte) value;
            if (i == last) {
                // String(byte[], int) puts the given zero in each char's high byte and one input
                // byte in its low byte.
                out[0] = new String(bytes, 0);
                return;
            }
            i++;
            value += -source[position];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; no
        // RuntimeException is ever returned, and the return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
