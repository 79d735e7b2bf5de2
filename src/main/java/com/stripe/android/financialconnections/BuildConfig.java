package com.stripe.android.financialconnections;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.MethodCache;

public final class BuildConfig {
    public static final String BUILD_TYPE;

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    private static long key;
    private static final byte[] tableBytes = {};
    private static final int tableSalt = 69;

    static {
        initKey();
        char[] cArr = {};
        int i = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] objArr = new Object[1];
        decode(cArr, i, objArr);
        LIBRARY_PACKAGE_NAME = ((String) objArr[0]).intern();
        char[] cArr1 = {};
        int i1 = -(byte) KeyEvent.getModifierMetaStateMask();
        Object[] objArr1 = new Object[1];
        decode(cArr1, i1, objArr1);
        BUILD_TYPE = ((String) objArr1[0]).intern();
        int i2 = flagA + 81;
        flagB = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes an encrypted string into objArr[0] using reflectively loaded helpers.
    private static void decode(char[] cArr, int i, Object[] objArr) {
        try {
            DecodeState state = new DecodeState();
            char[] cArrCreate = DecodeState.prepare(key ^ 0x991ed151d4324387L, cArr, i);
            state.position = 4;
            int i3 = counterA + 25;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            while (state.position < cArrCreate.length) {
                int i5 = counterA + 41;
                counterB = i5 % 128;
                int i6 = i5 % 2;
                state.offset = state.position - 4;
                int iCreate = state.position;
                long j = ((long) cArrCreate[state.position]) ^ ((long) cArrCreate[state.position % 4]);
                long j2 = state.offset;
                long j3 = key;
                char charValue;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = Long.valueOf(j3);
                    objArr2[1] = Long.valueOf(j2);
                    objArr2[0] = Long.valueOf(j);
                    Object method = MethodCache.cache.get(692804793);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class clazz = (Class) MethodCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 1336,
                                (char) TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getSize(0) + 13);
                        byte b = (byte) (tableSalt & 3);
                        byte b1 = (byte) (b - 1);
                        Object[] nameHolder = new Object[1];
                        read(b, b1, (byte) b1, nameHolder);
                        method = clazz.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        MethodCache.cache.put(692804793, method);
                    }
                    charValue = ((Character) ((Method) method).invoke(null, objArr2)).charValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArrCreate[iCreate] = charValue;
                try {
                    Object[] objArr3 = {state, state};
                    Object method = MethodCache.cache.get(1712411853);
                    if (method == null) {
                        int i7 = Color.alpha(0) + 396;
                        char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        Class clazz = (Class) MethodCache.loadClass(i7, c,
                                29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        read(b, b1, (byte) b1, nameHolder);
                        method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                        MethodCache.cache.put(1712411853, method);
                    }
                    ((Method) method).invoke(null, objArr3);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            objArr[0] = new String(cArrCreate, 4, cArrCreate.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        key = -1638453346132035764L;
    }

    // Builds a reflected method name from tableBytes into objArr[0].
    private static void read(byte b, byte b1, short s, Object[] objArr) {
        byte[] bArr = tableBytes;
        int i = b1 * 4;
        int i2 = s * 2 + 4;
        int i4 = b + 107;
        byte[] bArr2 = new byte[i + 1];
        int i5 = -1;
        if (bArr == null) {
            i4 = i2 + -i;
            i2++;
        }
        while (true) {
            i5++;
            bArr2[i5] = (byte) i4;
            if (i5 == i) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4 += -bArr[i2];
            i2++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
