package com.stripe.android.link;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.MethodCache;
import decoder.ShiftState;

public final class BuildConfig {
    public static final String BUILD_TYPE;

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int flagA;
    private static int flagB = 0;
    private static int flagC = 1;
    private static final byte[] tableBytes = {};
    private static final int tableSalt = (16 ^ 56);

    static {
        initKey();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i = 235 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        char[] cArr = {};
        int i1 = TextUtils.indexOf("", '0', 0, 0) + 24;
        int i2 = 14 - Color.argb(0, 0, 0, 0);
        Object[] objArr = new Object[1];
        decode(i, cArr, i1, i2, false, objArr);
        LIBRARY_PACKAGE_NAME = ((String) objArr[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 239;
        char[] cArr1 = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i4 = 7 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int i5 = 1 - View.resolveSizeAndState(0, 0, 0);
        Object[] objArr1 = new Object[1];
        decode(i3, cArr1, i4, i5, true, objArr1);
        BUILD_TYPE = ((String) objArr1[0]).intern();
        int i6 = flagC + 67;
        flagB = i6 % 128;
        int i7 = i6 % 2;
    }

    // Decodes a shifted, optionally rotated and reversed string into objArr[0].
    private static void decode(int i, char[] cArr, int i2, int i3, boolean z, Object[] objArr) {
        try {
            ShiftState state = new ShiftState();
            char[] cArr2 = new char[i2];
            state.position = 0;
            while (true) {
                if (state.position >= i2) {
                    if (i3 > 0) {
                        state.rotation = i3;
                        char[] cArr3 = new char[i2];
                        System.arraycopy(cArr2, 0, cArr3, 0, i2);
                        System.arraycopy(cArr3, 0, cArr2, i2 - state.rotation, state.rotation);
                        System.arraycopy(cArr3, state.rotation, cArr2, 0, i2 - state.rotation);
                        int i5 = counterB + 43;
                        counterA = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    if (z) {
                        int i7 = counterB + 109;
                        counterA = i7 % 128;
                        int i8 = i7 % 2;
                        char[] cArr4 = new char[i2];
                        state.position = 0;
                        while (state.position < i2) {
                            cArr4[state.position] = cArr2[(i2 - state.position) - 1];
                            try {
                                Object[] objArr2 = {state, state};
                                Object obj = MethodCache.cache.get(2110142399);
                                if (obj == null) {
                                    int i9 = -16775694 - Color.rgb(0, 0, 0);
                                    char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 41319);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class clazz = (Class) MethodCache.loadClass(i9, c,
                                            14 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    Object[] nameHolder = new Object[1];
                                    read(b, b1, (byte) (b1 - 1), nameHolder);
                                    obj = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    MethodCache.cache.put(2110142399, obj);
                                }
                                ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int i10 = counterB + 53;
                            counterA = i10 % 128;
                            int i11 = i10 % 2;
                        }
                        cArr2 = cArr4;
                    }
                    objArr[0] = new String(cArr2);
                    return;
                }
                state.current = cArr[state.position];
                cArr2[state.position] = (char) (i + state.current);
                int i12 = state.position;
                char c1 = cArr2[i12];
                int i13 = flagA;
                char charValue;
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = Integer.valueOf(i13);
                    objArr3[0] = Integer.valueOf(c1);
                    Object obj2 = MethodCache.cache.get(602942914);
                    if (obj2 == null) {
                        int i14 = 1337 - KeyEvent.keyCodeFromString("");
                        char c2 = (char) TextUtils.getOffsetAfter("", 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class clazz = (Class) MethodCache.loadClass(i14, c2,
                                14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        read(b, b1, (byte) (b1 - 1), nameHolder);
                        obj2 = clazz.getMethod((String) nameHolder[0], int.class, int.class);
                        MethodCache.cache.put(602942914, obj2);
                    }
                    charValue = ((Character) ((Method) obj2).invoke(null, objArr3)).charValue();
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                cArr2[i12] = charValue;
                try {
                    Object[] objArr4 = {state, state};
                    Object obj3 = MethodCache.cache.get(2110142399);
                    if (obj3 == null) {
                        int i15 = 1522 - Drawable.resolveOpacity(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class clazz = (Class) MethodCache.loadClass(i15,
                                (char) (41320 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                AndroidCharacter.getMirror('0') - 35);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] nameHolder = new Object[1];
                        read(b, b1, (byte) (b1 - 1), nameHolder);
                        obj3 = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                        MethodCache.cache.put(2110142399, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr4);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        flagA = -1632270509;
    }

    // Builds a reflected method name from tableBytes into objArr[0].
    private static void read(int i, int i2, int i3, Object[] objArr) {
        byte[] bArr = tableBytes;
        int i5 = 99 - i * 2;
        int i6 = i2 * 3 + 1;
        int i7 = i3 + 4;
        byte[] bArr2 = new byte[i6];
        int i8;
        if (bArr == null) {
            i8 = 0;
            i5 = i7 + i6;
        } else {
            i8 = 0;
        }
        while (true) {
            int i9 = i8 + 1;
            bArr2[i8] = (byte) i5;
            if (i9 == i6) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i7++;
            byte b = bArr[i7];
            i8 = i9;
            i5 += b;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
