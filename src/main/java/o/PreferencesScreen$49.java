/*
 * Reacts to a check box toggle on the preferences screen for the setMenuCallbacks box. A Boolean
 * from PreferencesScreen.invoke chooses between a message formatted from a string resource (picked
 * by the checked state) and the raw text of setTextSize. That text goes, with a decoded tag and
 * false, to a static invokeSuspend method found by reflection. The tag comes from decodeXorChars:
 * StringTableCipherState.create turns the encoded chars into an array whose first four chars serve
 * as a repeating XOR mask, and a reflectively resolved helper maps each later char using the
 * valueOf key. decodeBytes names the helpers, resolved methods are cached by int key, and failures
 * are unwrapped and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.lang.reflect.Method;

class PreferencesScreen$49 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Byte table that decodeBytes reads as deltas after the first byte.
     */
    private static final byte[] encodedData = {};
    private static final int decodeSeed;
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * create and invokeSuspend are counters advanced modulo 128 by onCheckedChanged and
     * decodeXorChars' sibling fields decodeCounter and decodeCounterNext.
     */
    private static int create;
    private static int invokeSuspend;
    /**
     * valueOf is the key passed to the per-char helper and, XORed with a fixed mask, the first
     * argument to StringTableCipherState.create.
     */
    private static long valueOf;
    /**
     * Enclosing screen whose check box, label field, resources and static invoke helper the
     * listener uses.
     */
    final /* synthetic */ PreferencesScreen val$invoke;

    static {
        decodeSeed = 177;
        decodeCounter = 0;
        decodeCounterNext = 1;
        create = 0;
        invokeSuspend = 1;
        valueOf = 2132106331579131825L;
    }

    // Unmasks the chars after a four-char header with a key, using reflectively resolved helpers.
    private static void decodeXorChars(char[] encoded, int seed, Object[] out) {
        try {
            // status.create is the array index, starting past a four-char header; status.values is
            // set to index - 4, the position in the output.
            StringTableCipherState status = new StringTableCipherState();
            // StringTableCipherState.create receives valueOf XOR a fixed mask, the encoded chars
            // and the seed, and returns the char array that is reworked in place below.
            char[] decoded = StringTableCipherState.create(PreferencesScreen$49.valueOf ^ 0x991ed151d4324387L, encoded, seed);
            // Chars 0 to 3 form a header. An array exactly 4 long skips the loop and yields an
            // empty result; a shorter one makes new String throw StringIndexOutOfBoundsException.
            status.create = 4;
            int counter = decodeCounter + 17;
            decodeCounterNext = counter % 128;
            int parity = counter % 2;
            // The index moves only through the (status, status) helper call at the end of each
            // pass.
            while (status.create < decoded.length) {
                int step = decodeCounterNext + 123;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                status.values = status.create - 4;
                int position = status.create;
                // Each char is XORed with header char index % 4, so index 4 uses header 0, index 5
                // header 1 and index 8 header 0 again. The helper then gets (mixed, output
                // position, valueOf) as longs and returns the final char.
                long mixed = decoded[status.create] ^ decoded[status.create % 4];
                long index = status.values;
                long key = PreferencesScreen$49.valueOf;
                Throwable e;
                advance: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        // Helper methods are resolved once and cached by key.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(692804793);
                        if (method == null) {
                            Class type = (Class) ReflectiveLookupCache.values(1337 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    13 - View.getDefaultSize(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            // decodeBytes sizes its output as count * 3 + 1, so count 0 gives a
                            // one-char name; this call differs from the one below only in its
                            // base.
                            decodeBytes(first, second, (byte) (second + 1), name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(692804793, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        e = failure;
                        break advance;
                    }
                    // Writes stay at index 4 and above, so the header chars read by later
                    // positions are never overwritten.
                    decoded[position] = charValue;
                    try {
                        Object[] args = {status, status};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1712411853);
                        if (method == null) {
                            int classKey = 396 - Color.red(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectiveLookupCache.values(classKey,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 29);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1712411853, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable failure) {
                        e = failure;
                    }
                }
                // Only failures arrive here; the cause of an InvocationTargetException is thrown
                // in place of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The output drops the header: a 7-char array yields the 3 chars at indexes 4 to 6.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    PreferencesScreen$49(PreferencesScreen screen) {
        this.val$invoke = screen;
    }

    /**
     * Every path passes the setMenuCallbacks check box, a text, a decoded tag and false to the
     * reflectively found static invokeSuspend(View, String, String, boolean).
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        try {
            // invokeSuspend starts at 1, so create becomes 28 on the first call; a checked box
            // then stores 1 + 119 = 120 into create.
            int counter = invokeSuspend + 27;
            create = counter % 128;
            int parity = counter % 2;
            apply: {
                Throwable e;
                if ((Boolean) PreferencesScreen.invoke(new Object[]{this.val$invoke}, -1564242211, 1564242221,
                        (int) System.currentTimeMillis())) {
                    if (isChecked) {
                        int step = invokeSuspend + 119;
                        create = step % 128;
                        int stepParity = step % 2;
                        CheckBox checkBox = this.val$invoke.setMenuCallbacks;
                        String message = this.val$invoke.getResources()
                                .getString(AppResourceAliases.string.registerForActivityResult,
                                this.val$invoke.setTextSize.getText().toString());
                        char[] encoded = {};
                        // MeasureSpec.makeMeasureSpec(0, 0) is 0, so the seed is 0.
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] decoded = new Object[1];
                        decodeXorChars(encoded, makeMeasureSpec, decoded);
                        String tag = ((String) decoded[0]).intern();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = tag;
                            args[1] = message;
                            args[0] = checkBox;
                            // Same cache key as the other check-box listeners, so one resolution
                            // of invokeSuspend serves them all.
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                            if (method == null) {
                                int classKey = 2083 - Drawable.resolveOpacity(0, 0);
                                char flags = (char) View.getDefaultSize(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectiveLookupCache.values(classKey, flags,
                                        16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("invokeSuspend", View.class, String.class, String.class,
                                        boolean.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Success leaves the labelled block and skips the unwrap code.
                            break apply;
                        } catch (Throwable failure) {
                            e = failure;
                        }
                    } else {
                        CheckBox checkBox = this.val$invoke.setMenuCallbacks;
                        String message = this.val$invoke.getResources()
                                .getString(AppResourceAliases.string.removeOnTrimMemoryListener,
                                this.val$invoke.setTextSize.getText().toString());
                        char[] encoded = {};
                        int seed = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        Object[] decoded = new Object[1];
                        decodeXorChars(encoded, seed, decoded);
                        String tag = ((String) decoded[0]).intern();
                        try {
                            Object[] args = new Object[4];
                            args[3] = false;
                            args[2] = tag;
                            args[1] = message;
                            args[0] = checkBox;
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                            if (method == null) {
                                method = ((Class) ReflectiveLookupCache.values(2131 - AndroidCharacter.getMirror('0'),
                                        (char) View.MeasureSpec.getSize(0), 15 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("invokeSuspend", View.class, String.class, String.class,
                                        boolean.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                            }
                            ((Method) method).invoke(null, args);
                            break apply;
                        } catch (Throwable failure) {
                            e = failure;
                        }
                    }
                } else {
                    CheckBox checkBox = this.val$invoke.setMenuCallbacks;
                    // Without the Boolean the label is the raw text, with no resource formatting.
                    String label = this.val$invoke.setTextSize.getText().toString();
                    char[] encoded = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // convertQuartSecToDecDegrees(0) is 0.0, so the sign, and with it the seed, is
                    // 0.
                    int seed = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                    Object[] decoded = new Object[1];
                    decodeXorChars(encoded, seed, decoded);
                    String tag = ((String) decoded[0]).intern();
                    try {
                        Object[] args = new Object[4];
                        args[3] = false;
                        args[2] = tag;
                        args[1] = label;
                        args[0] = checkBox;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectiveLookupCache.values(2083 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) TextUtils.getOffsetBefore("", 0), View.combineMeasuredStates(0, 0) + 15))
                                    .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, method);
                        }
                        ((Method) method).invoke(null, args);
                        break apply;
                    } catch (Throwable failure) {
                        e = failure;
                    }
                }
                // Reached only from a failed invokeSuspend call.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int next = create + 91;
            invokeSuspend = next % 128;
            if (next % 2 == 0) {
                int ignoredQuotient = 65 / 0;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a helper method name from the encoded byte table.
    private static void decodeBytes(int count, int offset, short base, Object[] out) {
        // The output has count * 3 + 1 bytes. The first is base + 107, and each later byte
        // subtracts the next table entry, read from index 4 - offset * 2 onward.
        int size = count * 3 + 1;
        byte[] data = encodedData;
        int current = base + 107;
        int cursor = 4 - offset * 2;
        byte[] bytes = new byte[size];
        fill: {
            int delta;
            int position;
            if (data == null) {
                delta = size;
                position = 0;
            } else {
                int slot = 0;
                position = slot + 1;
                bytes[slot] = (byte) current;
                // Count 0, as at both call sites, stops after the first byte without reading the
                // table.
                if (position == size) {
                    break fill;
                }
                delta = data[cursor];
            }
            while (true) {
                cursor++;
                current += -delta;
                int slot = position;
                position = slot + 1;
                bytes[slot] = (byte) current;
                if (position == size) {
                    break;
                }
                delta = data[cursor];
            }
        }
        // High byte 0 in String(byte[], int) turns each byte b into char b & 0xff.
        out[0] = new String(bytes, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
