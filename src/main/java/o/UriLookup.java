/*
 * Resolves a string from a two-level map. The outer key is the result of a method called
 * reflectively on a Uri, or a fallback string when there is no Uri; the inner key is str3,
 * optionally prefixed by str2. The class and method names are rebuilt at runtime by decodeChars.
 * Its 16 rounds call a round method found through ReflectionRegistry and cached by numeric id, and
 * that method's name comes from decodeBytes. Every throwable is passed on unchecked through
 * rethrow.
 */
package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import javax.annotation.Nullable;

public final class UriLookup {
    private final Map<String, Map<String, String>> mappings;

    UriLookup(Map<String, Map<String, String>> map) {
        this.mappings = map;
    }

    @Nullable
    public final String resolve(@Nullable Uri uri, @Nullable String str, @Nullable String str2, String str3) {
        try {
            // The outer key defaults to the fallback str and is replaced by the reflective result
            // only when a Uri is given.
            Object str4 = str;
            if (uri != null) {
                try {
                    char[] encodedClassName = {};
                    int classNameLength = Drawable.resolveOpacity(0, 0) + 15;
                    Object[] classNameOut = new Object[1];
                    decodeChars(encodedClassName, classNameLength, classNameOut);
                    Class<?> uriClass = Class.forName((String) classNameOut[0]);
                    char[] encodedMethodName = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The length is 9 minus the sign of the uptime: 8 for a positive
                    // elapsedRealtime, 9 for zero.
                    int methodNameLength = 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] methodNameOut = new Object[1];
                    decodeChars(encodedMethodName, methodNameLength, methodNameOut);
                    str4 = uriClass.getMethod((String) methodNameOut[0], (Class<?>[]) null).invoke(uri, (Object[]) null);
                } catch (Throwable th) {
                    // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                    // cause lets callers see the original error; then the outer catch passes it on
                    // unchecked.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else if (str == null) {
                // With neither a Uri nor a fallback there is no outer key, so null is returned
                // before the map is touched.
                return null;
            }
            Map map = this.mappings.get(str4);
            if (map == null) {
                return null;
            }
            if (str2 != null) {
                String valueOf = String.valueOf(str2);
                String valueOf2 = String.valueOf(str3);
                // The two parts are concatenated. For example, str2 "a" and str3 "b" give the key
                // "ab". String.valueOf turns a null str3 into the text "null", giving "anull".
                // When str2 is null, str3 is used unchanged.
                str3 = valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
            }
            return (String) map.get(str3);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Deciphers cArr pair by pair in 16 rounds and stores the first i chars as a string in objArr[0].
    private static void decodeChars(char[] cArr, int i, Object[] objArr) {
        try {
            // Elements are read in pairs at position and position + 1, so an odd-length input
            // reads past the end. The loop ends only because the reflective step below advances
            // decodeState.position.
            DecodeState decodeState = new DecodeState();
            char[] cArr3 = new char[cArr.length];
            decodeState.position = 0;
            char[] cArr4 = new char[2];
            while (decodeState.position < cArr.length) {
                cArr4[0] = cArr[decodeState.position];
                cArr4[1] = cArr[decodeState.position + 1];
                // The round sum starts at 58224 and gains -40503 after every round, in int
                // arithmetic.
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    char c4 = cArr4[1];
                    char c5 = cArr4[0];
                    // First half-round: the second char is replaced using values derived from the
                    // first char, with KEY_C mixed into the shift term and KEY_D passed whole.
                    int i4 = c5 + i2 ^ (c5 << 4) + (char) (int) (KEY_C ^ 0x724bc21acd276b1bL);
                    int i5 = c5 >>> 5;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) KEY_D;
                        args[2] = i5;
                        args[1] = i4;
                        args[0] = (int) c4;
                        // The round method is looked up once under a fixed id and cached. Both
                        // half-rounds use the same id, so they share one method.
                        Object method = ReflectionRegistry.cache.get(-1625392343);
                        if (method == null) {
                            Class roundClass = (Class) ReflectionRegistry.resolveClass(TextUtils.indexOf("", "", 0) + 253,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 39);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameOut);
                            method = roundClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionRegistry.cache.put(-1625392343, method);
                        }
                        // The invoked method must return a char; its boxed result is cast to
                        // Character.
                        cArr4[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Second half-round: the first char is updated from the freshly changed second
                    // char. Each half depends on the other's new value, so the order of the two
                    // halves cannot be swapped.
                    char c6 = cArr4[0];
                    char c7 = cArr4[1];
                    int i6 = c7 + i2 ^ (c7 << 4) + (char) (int) (KEY_A ^ 0x724bc21acd276b1bL);
                    int i7 = c7 >>> 5;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) KEY_B;
                        args[2] = i7;
                        args[1] = i6;
                        args[0] = (int) c6;
                        Object method = ReflectionRegistry.cache.get(-1625392343);
                        if (method == null) {
                            int i8 = 253 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class roundClass = (Class) ReflectionRegistry.resolveClass(i8,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            decodeBytes(b, b1, (byte) b1, nameOut);
                            method = roundClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionRegistry.cache.put(-1625392343, method);
                        }
                        cArr4[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    i2 = -40503 + i2;
                }
                // The deciphered pair is written back at the same positions it was read from.
                cArr3[decodeState.position] = cArr4[0];
                cArr3[decodeState.position + 1] = cArr4[1];
                try {
                    // reflective step that updates decodeState
                    Object[] args = {decodeState, decodeState};
                    // A separate cache id holds the two-argument method that advances decodeState.
                    // Both arguments are the same state object.
                    Object method = ReflectionRegistry.cache.get(-1961571723);
                    if (method == null) {
                        int i9 = 76 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionRegistry.resolveClass(i9,
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                + 26904), TextUtils.indexOf("", "", 0, 0) + 27))
                                .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.cache.put(-1961571723, method);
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
            // Only the first i chars become the result. An i larger than cArr.length makes the
            // String constructor throw IndexOutOfBoundsException.
            objArr[0] = new String(cArr3, 0, i);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static void decodeBytes(short s, short s2, int i, Object[] objArr) {
        byte[] bArr = ENCODED_DATA;
        // Builds a string of 1 - 2 * s2 bytes. It starts from the value i * 2 + 105 and subtracts
        // table entries read from index s * 3 + 4 onward. With s2 = 0 the array holds one byte and
        // i5 is 0, so the starting value is stored and the method returns without reading the
        // table.
        int i2 = (i * 2) + 105;
        int i3 = (s * 3) + 4;
        int i4 = s2 * 2;
        byte[] bArr2 = new byte[(1 - i4)];
        int i5 = 0 - i4;
        int i6 = -1;
        if (bArr == null) {
            int i7 = i3;
            i7++;
            i6 = -1;
            i2 = -i3 + i5;
            i3 = i7;
        }
        while (true) {
            i6++;
            bArr2[i6] = (byte) i2;
            if (i6 == i5) {
                // The high-byte String constructor maps each byte to a char 0–255 when given 0.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b = bArr[i3];
            i3++;
            i2 = -b + i2;
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. Callers write "throw
        // rethrow(th)" so the compiler sees that control stops there.
        throw (T) throwable;
    }

    private static final int KEY_SEED = 137;
    /**
     * Round keys: KEY_A and KEY_C are XORed with a fixed long before use, while KEY_B and KEY_D go
     * to the round method as they are.
     */
    private static char KEY_A = 46293;
    private static char KEY_B = 10601;
    private static char KEY_C = 58760;
    private static char KEY_D = 25355;
    /**
     * Table of byte differences that decodeBytes subtracts one by one.
     */
    private static final byte[] ENCODED_DATA = {};

}
