/*
 * Builds an issuer object from a JSONObject, filling its id, name, vendor id, vendor name and the
 * disabled and online flags. The JSON key for the id is produced at runtime by decodeString.
 * decodeString assembles a string from static tables and keys by calling helper methods found
 * through reflection. Those methods are cached in ReflectiveLookupCache under integer keys, and
 * decodeName builds the method names. Along the way, several static counters are updated modulo
 * 128; they do not feed into the returned data.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class getOobContinue {
    /**
     * This and the other index and counter fields are only updated modulo 128 by the methods
     * below. Their values never reach the produced issuer or string.
     */
    private static int indexB = 1;
    private static final byte[] byteTable = new byte[]{};
    private static int counterA = 0;
    private static byte[] byteData = new byte[]{(byte) 120, (byte) -48};
    private static int counterB = 1;
    /**
     * keyA, keyB and keyC are always XORed with the same 64-bit constant, or passed to a
     * reflective helper, before use.
     */
    private static int keyB = 298576096;
    private static short[] shortTable;
    private static int indexA = 0;
    private static final int tableSize = 98;
    private static int keyC = 1205734985;
    private static int keyA = -561918012;

    public static setLayoutWidthCalculatorpayments_core_release create(JSONObject jSONObject) {
        setLayoutWidthCalculatorpayments_core_release issuer = new setLayoutWidthCalculatorpayments_core_release();
        Object[] objArr = new Object[1];
        // Every argument is a fixed number once its zero-input call is evaluated. Color.alpha(0)
        // is 0, giving -46. Color.argb(0, 0, 0, 0) is 0, giving 126. complexToFloat(0) equals 0.0,
        // giving -35. Thread priorities lie between -20 and 19, so (priority + 20) >> 6 is 0,
        // leaving -1444275760.
        decodeString(-46 - Color.alpha(0), 817223916 - TextUtils.getOffsetBefore("", 0), (short) (126 - Color.argb(0, 0, 0, 0)), (byte) (-35 - (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1))), -1444275760 + (android.os.Process.getThreadPriority(0) + 20 >> 6), objArr);
        // Interning makes repeated calls share one key instance. The id and vendor id use one
        // reader, the names another, and the two flags a third.
        issuer.setId(SafeJsonFieldReader.values(jSONObject, ((String) objArr[0]).intern()));
        issuer.setName(SafeJsonFieldReader.valueOf(jSONObject, "name"));
        issuer.setVendorId(SafeJsonFieldReader.values(jSONObject, "vendorid"));
        issuer.setVendorName(SafeJsonFieldReader.valueOf(jSONObject, "vendorname"));
        issuer.setDisabled(SafeJsonFieldReader.invoke(jSONObject, "disabled"));
        issuer.setOnline(SafeJsonFieldReader.invoke(jSONObject, "online"));
        int i2 = indexB + 17;
        indexA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 63 / 0;
        }
        return issuer;
    }

    // Builds a string from the encoded tables through reflectively resolved helpers; the result goes to objArr[0].
    private static void decodeString(int i, int i2, short s, byte b, int i3, Object[] objArr) {
        try {
            // Carries the working cursor, previous char, current char and loop count. The
            // reflective helper at 407 reads and writes these fields too.
            StringTableReaderState state = new StringTableReaderState();
            StringBuilder stringBuilder = new StringBuilder();
            int i5 = keyB;
            int intValue;
            try {
                // On a cache miss, the helper's class and method name are resolved and the Method
                // is stored under this key. The lookup at 371 uses the same key, so both reuse one
                // Method.
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1893880554);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // elapsedRealtime() is positive, giving 664. convertQuartSecToDecDegrees(0) is
                    // 0.0, giving char 0. A long-press timeout below 65536 ms shifts to 0, giving
                    // 24. These are the same values the call at 373 passes.
                    Class values = (Class) ReflectiveLookupCache.values((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 663, (char) (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)), 24 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    byte b2 = byteTable[0];
                    byte b3 = (byte) b2;
                    Object[] objArr2 = new Object[1];
                    decodeName((byte) (b2 - 1), b3, (byte) (b3 - 1), objArr2);
                    method = values.getMethod((String) objArr2[0], new Class[]{Integer.TYPE, Integer.TYPE});
                    ReflectiveLookupCache.PlaybackStateCompat.put(1893880554, method);
                }
                // The returned int is the output length. For example, 3 yields one char appended
                // before the loop and two inside it.
                intValue = ((Integer) ((Method) method).invoke(null, new Object[]{Integer.valueOf(i), Integer.valueOf(i5)})).intValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A result of -1 selects the table-based path that recomputes the length. i6 then adds
            // 1 to the start cursor at 398.
            int i6 = intValue == -1 ? 1 : 0;
            if (i6 != 0) {
                // Each byte is passed through a second reflective helper. bArr is non-null
                // whenever byteData is, so the shortTable branch runs only when byteData is null.
                byte[] bArr = byteData;
                if (bArr != null) {
                    int length = bArr.length;
                    byte[] bArr2 = new byte[length];
                    for (int i7 = 0; i7 < length; i7++) {
                        byte b5 = bArr[i7];
                        byte decoded;
                        try {
                            Object method4 = ReflectiveLookupCache.PlaybackStateCompat.get(-1439763724);
                            if (method4 == null) {
                                Class values = (Class) ReflectiveLookupCache.values(303 - View.getDefaultSize(0, 0), (char) (51628 + TextUtils.getOffsetAfter("", 0)), 18 + (ViewConfiguration.getTouchSlop() >> 8));
                                byte b6 = (byte) (byteTable[0] - 1);
                                byte b7 = (byte) b6;
                                Object[] objArr2 = new Object[1];
                                decodeName(b6, b7, (byte) b7, objArr2);
                                method4 = values.getMethod((String) objArr2[0], new Class[]{Integer.TYPE});
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1439763724, method4);
                            }
                            decoded = ((Byte) ((Method) method4).invoke(null, new Object[]{Integer.valueOf(b5)})).byteValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        bArr2[i7] = decoded;
                    }
                    bArr = bArr2;
                }
                if (bArr != null) {
                    byte[] source = byteData;
                    int i8 = keyA;
                    int index;
                    try {
                        Object method6 = ReflectiveLookupCache.PlaybackStateCompat.get(1893880554);
                        if (method6 == null) {
                            Class values = (Class) ReflectiveLookupCache.values(KeyEvent.getDeadChar(0, 0) + 664, (char) (ViewConfiguration.getLongPressTimeout() >> 16), Color.blue(0) + 24);
                            byte b2 = byteTable[0];
                            byte b3 = (byte) b2;
                            Object[] objArr2 = new Object[1];
                            decodeName((byte) (b2 - 1), b3, (byte) (b3 - 1), objArr2);
                            method6 = values.getMethod((String) objArr2[0], new Class[]{Integer.TYPE, Integer.TYPE});
                            ReflectiveLookupCache.PlaybackStateCompat.put(1893880554, method6);
                        }
                        index = ((Integer) ((Method) method6).invoke(null, new Object[]{Integer.valueOf(i2), Integer.valueOf(i8)})).intValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The byte cast keeps only the low 8 bits of each XOR with the 64-bit
                    // constant. The sum is cast to byte again, so a result above 127 becomes
                    // negative and fails the length check at 394.
                    intValue = (byte) ((byte) (int) (source[index] ^ 0xd87365a511cbe8d0L) + (int) (keyB ^ 0xd87365a511cbe8d0L));
                } else {
                    intValue = (short) ((short) (int) (shortTable[i2 + (int) (keyA ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L) + (int) (keyB ^ 0xd87365a511cbe8d0L));
                }
            }
            // A length of zero or less skips all decoding, and objArr[0] receives an empty string.
            if (intValue > 0) {
                int i8 = counterA + 23;
                counterB = i8 % 128;
                int i9 = i8 % 2;
                // The start cursor combines i2, the length, keyA and i6. The loop then reads the
                // table backwards from this position.
                state.invokeSuspend = i2 + intValue - 2 + (int) (keyA ^ 0xd87365a511cbe8d0L) + i6;
                int i11 = keyC;
                Object result;
                try {
                    Object method5 = ReflectiveLookupCache.PlaybackStateCompat.get(259316430);
                    if (method5 == null) {
                        // Unlike the other two lookups, this method name comes from a literal
                        // rather than from decodeName.
                        method5 = ((Class) ReflectiveLookupCache.values(103 + View.resolveSize(0, 0), (char) (-1 - TextUtils.indexOf("", '0')), 29 + TextUtils.indexOf("", '0'))).getMethod("", new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Object.class});
                        ReflectiveLookupCache.PlaybackStateCompat.put(259316430, method5);
                    }
                    // The helper gets the shared state, i3, keyC and the builder, and the returned
                    // object is treated as the builder. The first char appended is state.create as
                    // the call leaves it.
                    result = ((Method) method5).invoke(null, new Object[]{state, Integer.valueOf(i3), Integer.valueOf(i11), stringBuilder});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) result).append(state.create);
                // Each char is derived from the previous one, so a change to one table entry
                // shifts every later char.
                state.invoke = state.create;
                byte[] bArr3 = byteData;
                if (bArr3 != null) {
                    int length2 = bArr3.length;
                    byte[] bArr4 = new byte[length2];
                    for (int i12 = 0; i12 < length2; i12++) {
                        // The XORed copy only decides i15. The loop itself reads byteData
                        // directly.
                        bArr4[i12] = (byte) (int) (bArr3[i12] ^ 0xd87365a511cbe8d0L);
                    }
                    int i13 = counterA + 81;
                    counterB = i13 % 128;
                    int i14 = i13 % 2;
                    bArr3 = bArr4;
                }
                int i15 = bArr3 != null ? 1 : 0;
                state.values = 1;
                while (state.values < intValue) {
                    int i16 = counterB + 87;
                    counterA = i16 % 128;
                    int i17 = i16 % 2;
                    // This is true when i15 is 1, that is, when byteData exists. Otherwise
                    // shortTable is read.
                    if ((i15 ^ 1) != 1) {
                        byte b6 = (byte) (int) (byteData[state.invokeSuspend--] ^ 0xd87365a511cbe8d0L);
                        // Each next char is the previous char plus ((entry + s) ^ b). For example,
                        // if the previous char is 'a' (97) and that term is 1, the next char is
                        // 'b'.
                        state.create = (char) (state.invoke + ((byte) (b6 + s) ^ b));
                    } else {
                        short s2 = (short) (int) (shortTable[state.invokeSuspend--] ^ 0xd87365a511cbe8d0L);
                        state.create = (char) (state.invoke + ((short) (s2 + s) ^ b));
                    }
                    stringBuilder.append(state.create);
                    state.invoke = state.create;
                    state.values++;
                    int i18 = counterB + 115;
                    counterA = i18 % 128;
                    int i19 = i18 % 2;
                }
            }
            objArr[0] = stringBuilder.toString();
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Builds a method name from byteTable; the result goes to objArr[0].
    private static void decodeName(byte b, int i, byte b2, Object[] objArr) {
        // The output holds 1 + 4*b2 bytes. The first byte is 106 - 3*i, and each later byte
        // subtracts the next table entry, starting at index 4 - 2*b. For example, b2 = 0 gives the
        // single byte 106 - 3*i and never reads the table.
        int i2 = 0;
        byte[] bArr = byteTable;
        int i3 = 4 - (b * 2);
        byte[] bArr2 = new byte[(1 + (b2 * 4))];
        int length = bArr2.length;
        int i4 = 106 - (i * 3);
        // For a null table, the start index moves up by one and the first byte is lowered by the
        // output length.
        if (bArr == null) {
            i3++;
            i4 += -length;
        }
        while (true) {
            bArr2[i2] = (byte) i4;
            i2++;
            if (i2 == length) {
                break;
            }
            i4 += -bArr[i3];
            i3++;
        }
        // The hibyte constructor makes each char (0 << 8) | (byte & 0xff), so every byte maps to
        // one char in the range 0 to 255.
        objArr[0] = new String(bArr2, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so a checked throwable leaves without being
        // declared. Returning RuntimeException lets callers write throw sneakyThrow(...) so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
