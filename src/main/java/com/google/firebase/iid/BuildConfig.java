package com.google.firebase.iid;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.CharPairDecodeCursor;
import o.ReflectiveLookupCache;

public final class BuildConfig {
    private static final byte[] $$a = {};
    private static final int $$b = 3;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int write = 1;
    private static int valueOf = 0;
    public static final String VERSION_NAME;
    private static char create;
    private static char invoke;
    private static char invokeSuspend;
    private static char values;

    // VERSION_NAME is decoded when the class is loaded.
    static {
        values();
        char[] encoded = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5;
        Object[] result = new Object[1];
        a(encoded, length, result);
        VERSION_NAME = ((String) result[0]).intern();
        int state = write + 65;
        valueOf = state % 128;
        int parity = state % 2;
    }

    // Decodes a string: each char pair runs 16 rounds through reflectively loaded round functions.
    private static void a(char[] encoded, int length, Object[] result) {
        try {
            CharPairDecodeCursor cursor = new CharPairDecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.invoke = 0;
            char[] pair = new char[2];
            int entryState = $11 + 45;
            $10 = entryState % 128;
            while (cursor.invoke < encoded.length) {
                pair[0] = encoded[cursor.invoke];
                pair[1] = encoded[cursor.invoke + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            int roundState = $11 + 3;
                            $10 = roundState % 128;
                            char right = pair[1];
                            char left = pair[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) (invokeSuspend ^ 0x724bc21acd276b1bL);
                            int shifted = left >>> 5;
                            char firstExtra = values;
                            char firstResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstExtra;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 253;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class roundClass = (Class) ReflectiveLookupCache.values(classIndex,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 39);
                                    byte nameSeed = (byte) $$a[0];
                                    byte nameSeedCopy = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    b(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                                    method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                                }
                                firstResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[1] = firstResult;
                            char previousLeft = pair[0];
                            int mixedSecond = firstResult + sum ^ (firstResult << 4) + (char) (int) (create ^ 0x724bc21acd276b1bL);
                            int shiftedSecond = firstResult >>> 5;
                            char secondExtra = invoke;
                            char secondResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondExtra;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) previousLeft;
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1625392343);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class roundClass = (Class) ReflectiveLookupCache.values((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 252,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            Drawable.resolveOpacity(0, 0) + 39);
                                    byte nameSeed = (byte) $$a[0];
                                    byte nameSeedCopy = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    b(nameSeed, nameSeedCopy, (byte) nameSeedCopy, name);
                                    method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1625392343, method);
                                }
                                secondResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = secondResult;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        decoded[cursor.invoke] = pair[0];
                        decoded[cursor.invoke + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1961571723);
                            if (method == null) {
                                method = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 76,
                                        (char) (26904 - KeyEvent.keyCodeFromString("")), Color.rgb(0, 0, 0) + 16777243))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1961571723, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    static void values() {
        create = '\u2945';
        invoke = '\ub42a';
        invokeSuspend = '\uc383';
        values = '\u0286';
    }

    // Builds a reflection method name from the byte table.
    private static void b(short base, int offset, byte size, Object[] result) {
        int current = base * 3 + 105;
        byte[] table = $$a;
        int length = size * 4 + 1;
        int index = 5 - offset * 3;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            current += length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) current;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            current += table[index];
            index++;
            position = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
