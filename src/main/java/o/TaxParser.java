/*
 * Builds a getCapturedCardImage from a JSON object. Before reading any fields, invokeSuspend calls
 * two static no-argument methods found by reflection. The second call's result decides by identity
 * which set of JSON fields is copied. Reflected methods are cached in
 * ReflectiveLookupCache.PlaybackStateCompat under int keys, so each lookup is done once. The id
 * key is produced by decodeChars, which runs each pair of chars through sixteen rounds of a
 * reflectively resolved four-int function. Any throwable escapes unchecked through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class TaxParser {
    /**
     * This is the source array that decodeBytes reads. When b is 0, the requested length is 1, so
     * decodeBytes writes its single byte and returns before reading this array.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int KEY_SEED;
    private static int counterA;
    private static int counterB;
    /**
     * flagA and flagB are reassigned with % 128, which keeps them in 0..127.
     */
    private static int flagA;
    private static int flagB;
    /**
     * These four chars are fixed operands that decodeChars passes into each round.
     */
    private static char charA;
    private static char charB;
    private static char charC;
    private static char charD;

    static {
        KEY_SEED = 69;
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        charA = '\u438a';
        charB = '\ucbca';
        charC = '\ud3f6';
        charD = '\u1030';
    }

    public static getCapturedCardImage invokeSuspend(JSONObject json) {
        try {
            getCapturedCardImage image = new getCapturedCardImage();
            Object result;
            try {
                // This is a cache lookup by int key. On a miss, the class is resolved from
                // arguments built out of platform calls, the method is fetched, and the result is
                // stored, so later calls skip reflection.
                Object obj = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
                if (obj == null) {
                    obj = ((Class) ReflectiveLookupCache.values(1965 - TextUtils.indexOf("", "", 0, 0),
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 32)).getMethod("values", null);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, obj);
                }
                ((Method) obj).invoke(null, null);
                Object obj2 = ReflectiveLookupCache.PlaybackStateCompat.get(617146369);
                if (obj2 == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1964;
                    char c = (char) KeyEvent.normalizeMetaState(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    obj2 = ((Class) ReflectiveLookupCache.values(i1, c,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 30))
                            .getMethod("invokeSuspend", null);
                    ReflectiveLookupCache.PlaybackStateCompat.put(617146369, obj2);
                }
                result = ((Method) obj2).invoke(null, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The comparison uses reference identity (==), not equals.
            if (result == decryptMessage3ds2sdk_release.invokeSuspend.OPENDINING) {
                int i3 = flagB + 87;
                flagA = i3 % 128;
                int i4 = i3 % 2;
                char[] cArr = {'\u6dc2', '\u986e'};
                // View.getDefaultSize(0, 0) returns 0 under an unspecified measure spec, so length
                // is 2, which matches the two chars in cArr.
                int length = View.getDefaultSize(0, 0) + 2;
                Object[] objArr = new Object[1];
                decodeChars(cArr, length, objArr);
                // decodeChars leaves its result in objArr[0], and the interned result is used as
                // the JSON key for the id.
                image.setId(json.optString(((String) objArr[0]).intern()));
                image.setName(json.optString("name"));
                image.setTaxId(json.optString(""));
                image.setOrderType(json.optString("type"));
                image.setRate(json.optString("rate"));
                image.setAmount(json.optString("amount"));
                image.setTax(String.valueOf(json.optInt("")));
                int i5 = flagA + 49;
                flagB = i5 % 128;
                int i6 = i5 % 2;
            } else {
                // This branch copies only the label and the tax fields.
                image.setLabel(json.optString("label"));
                image.setTax(json.optString(""));
                int i7 = flagB + 57;
                flagA = i7 % 128;
                int i8 = i7 % 2;
            }
            return image;
        } catch (Throwable th) {
            // This passes the throwable on without wrapping it, including checked exceptions that
            // this method does not declare.
            throw sneakyThrow(th);
        }
    }

    // Decodes pairs of chars through reflectively resolved round functions into a string
    private static void decodeChars(char[] cArr, int length, Object[] out) {
        try {
            // cursor.invoke indexes the current pair. Nothing in this method advances it except
            // the reflective call at the end of each pair, so that call must move it forward or
            // the loop never ends.
            CharPairDecodeCursor cursor = new CharPairDecodeCursor();
            char[] decoded = new char[cArr.length];
            cursor.invoke = 0;
            char[] pair = new char[2];
            // Each pass reads cursor.invoke + 1, so cArr must have an even length. An odd length
            // makes the last read throw ArrayIndexOutOfBoundsException.
            while (cursor.invoke < cArr.length) {
                pair[0] = cArr[cursor.invoke];
                pair[1] = cArr[cursor.invoke + 1];
                int i2 = counterB + 77;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                // sum drops by 40503 after each round, so across sixteen rounds it falls by 16 ×
                // 40503 = 648048 in int arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int i6 = counterB + 25;
                    counterA = i6 % 128;
                    int i7 = i6 % 2;
                    char c = pair[1];
                    char c1 = pair[0];
                    // The two halves are updated in turn: pair[1] from pair[0], then pair[0] from
                    // the new pair[1]. Each update passes the old half, two values mixed from the
                    // other half and sum, and a fixed char into the same four-int method.
                    int i8 = c1 + sum ^ (c1 << 4) + (char) (int) (charC ^ 0x724bc21acd276b1bL);
                    int i9 = c1 >>> 5;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) charD;
                        args[2] = i9;
                        args[1] = i8;
                        args[0] = (int) c;
                        // Both half-updates use the same cache key, so whichever lookup runs first
                        // stores the method that both then use.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                        if (method == null) {
                            Class target = (Class) ReflectiveLookupCache.values(KeyEvent.getDeadChar(0, 0) + 253,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), Color.rgb(0, 0, 0) + 16777255);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                        }
                        // The reflected method must return a Character. Any other return type
                        // fails this cast with ClassCastException.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[1] = charValue;
                    char c2 = pair[0];
                    int i10 = charValue + sum ^ (charValue << 4) + (char) (int) (charA ^ 0x724bc21acd276b1bL);
                    int i11 = charValue >>> 5;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) charB;
                        args[2] = i11;
                        args[1] = i10;
                        args[0] = (int) c2;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class target = (Class) ReflectiveLookupCache.values(252
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    TextUtils.getOffsetBefore("", 0) + 39);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    pair[0] = charValue1;
                    sum -= 40503;
                }
                // The transformed pair is written back at the same two positions it was read from.
                decoded[cursor.invoke] = pair[0];
                decoded[cursor.invoke + 1] = pair[1];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1961571723);
                    if (method == null) {
                        int i6 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 76;
                        char c = (char) (26952 - AndroidCharacter.getMirror('0'));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectiveLookupCache.values(i6, c,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 27))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1961571723, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars form the result. length must not exceed cArr.length, or
            // the String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of 1 - b*4 bytes. The first byte comes from s, and each later byte is the
     * previous value minus the next element of EMPTY_BYTES, read from the index that b2 sets.
     */
    private static void decodeBytes(byte b, byte b2, short s, Object[] out) {
        byte[] bArr = EMPTY_BYTES;
        int value = s * 4 + 105;
        int index = 3 - b2 * 3;
        int length = 1 - b * 4;
        byte[] bArr2 = new byte[length];
        int i3;
        if (bArr == null) {
            i3 = 0;
            value = -index + length;
        } else {
            i3 = 0;
        }
        while (true) {
            index++;
            int i4 = i3 + 1;
            bArr2[i3] = (byte) value;
            if (i4 == length) {
                // The deprecated hibyte constructor with hibyte 0 turns each byte into the char
                // with the same low eight bits.
                out[0] = new String(bArr2, 0);
                return;
            }
            byte next = bArr[index];
            i3 = i4;
            value = -next + value;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th) so the
        // compiler accepts the path as ending.
        throw (T) thrown;
    }
}
