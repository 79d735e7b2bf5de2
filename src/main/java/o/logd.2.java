package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class logd extends getLocationTrackingDeferred implements rebalance.valueOf {

    // Encoded bytes from which decodeBytes builds reflective names.
    private static final byte[] encodedStrings;

    static int phaseCounter;
    static int slotIndex;

    // Reads or rebuilds a cached state array through reflection and throws when its two
    // leading values disagree.
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            int i = 2 % 2;
            super.attachBaseContext(context);
            Throwable failure;
            failed: {
                readFailed: {
                    byte[] data;
                    long stamp;
                    Exception readError;
                    try {
                        Class stampClass = (Class) setBaseUrl.values((ViewConfiguration.getTapTimeout() >> 16) + 425,
                                (char) (-1 - MotionEvent.axisFromString("")), TextUtils.getTrimmedLength("") + 21);
                        data = encodedStrings;
                        byte first = (byte) -data[18];
                        byte second = data[4];
                        Object[] nameOut = new Object[1];
                        decodeBytes(first, (byte) (second + 1), (byte) -second, nameOut);
                        stamp = stampClass.getField((String) nameOut[0]).getLong(null);
                    } catch (Exception ex) {
                        readError = ex;
                        break readFailed;
                    }
                    Throwable invokeError;
                    invokeFailed: {
                        Object[] state;
                        stateReady: {
                            if (stamp != -1L) {
                                int counter = slotIndex + 61;
                                phaseCounter = counter % 128;
                                int parity = counter % 2;
                                long deadline = stamp + 1954L;
                                long current;
                                try {
                                    int timeSeed = Color.blue(0);
                                    char[] timePartA = {};
                                    char[] timePartB = {};
                                    char timeChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    char[] timePartC = {};
                                    Object[] timeNameOut = new Object[1];
                                    decodeChars(timeSeed, timePartA, timePartB, timeChar, timePartC, timeNameOut);
                                    Class<?> timeClass = Class.forName((String) timeNameOut[0]);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int timeMethodSeed = 1773489629
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    char[] timeMethodPartA = {};
                                    char[] timeMethodPartB = {};
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char timeMethodChar = (char) (49369 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    char[] timeMethodPartC = {};
                                    Object[] timeMethodNameOut = new Object[1];
                                    decodeChars(timeMethodSeed, timeMethodPartA, timeMethodPartB, timeMethodChar,
                                            timeMethodPartC, timeMethodNameOut);
                                    current = (Long) timeClass.getDeclaredMethod((String) timeMethodNameOut[0])
                                            .invoke(null);
                                } catch (Exception ex) {
                                    readError = ex;
                                    break readFailed;
                                }
                                if (deadline >= current) {
                                    Class stateClass = (Class) setBaseUrl.values(424 - TextUtils.indexOf("", '0'),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 22);
                                    byte first = (byte) -data[8];
                                    byte second = (byte) -data[4];
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(first, second, (byte) second, nameOut);
                                    Object previous = stateClass.getField((String) nameOut[0]).get(null);
                                    try {
                                        Object[] keyArgs = new Object[2];
                                        keyArgs[1] = 0;
                                        keyArgs[0] = -289697566;
                                        Object keyMethod = setBaseUrl.PlaybackStateCompat.get(1069438919);
                                        if (keyMethod == null) {
                                            Class keyClass = (Class) setBaseUrl.values(MotionEvent.axisFromString("") + 426,
                                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 21);
                                            byte keyFirst = (byte) (data[4] + 1);
                                            byte keySecond = (byte) keyFirst;
                                            Object[] keyNameOut = new Object[1];
                                            decodeBytes(keyFirst, keySecond, (byte) keySecond, keyNameOut);
                                            keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                            setBaseUrl.PlaybackStateCompat.put(1069438919, keyMethod);
                                        }
                                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                        Object[] valueArgs = new Object[2];
                                        valueArgs[1] = key;
                                        valueArgs[0] = previous;
                                        Object valueMethod = setBaseUrl.PlaybackStateCompat.get(-394869006);
                                        if (valueMethod == null) {
                                            valueMethod = ((Class) setBaseUrl.values(1760 - View.combineMeasuredStates(0, 0),
                                                    (char) (53466 - View.MeasureSpec.getSize(0)),
                                                    (byte) KeyEvent.getModifierMetaStateMask() + 14))
                                                    .getMethod("valueOf", Object[].class, int.class);
                                            setBaseUrl.PlaybackStateCompat.put(-394869006, valueMethod);
                                        }
                                        state = (Object[]) ((Method) valueMethod).invoke(null, valueArgs);
                                        break stateReady;
                                    } catch (Throwable ex) {
                                        invokeError = ex;
                                        break invokeFailed;
                                    }
                                }
                            }
                            // No usable cached state: build a new one and store it with a fresh stamp.
                            int classSeed = Gravity.getAbsoluteGravity(0, 0);
                            char[] classPartA = {};
                            char[] classPartB = {};
                            char classChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 11304);
                            char[] classPartC = {};
                            Object[] classNameOut = new Object[1];
                            decodeChars(classSeed, classPartA, classPartB, classChar, classPartC, classNameOut);
                            Class<?> hashClass = Class.forName((String) classNameOut[0]);
                            int methodSeed = ViewConfiguration.getTapTimeout() >> 16;
                            char[] methodPartA = {};
                            char[] methodPartB = {};
                            char methodChar = (char) (TextUtils.getOffsetBefore("", 0) + 46908);
                            char[] methodPartC = {};
                            Object[] methodNameOut = new Object[1];
                            decodeChars(methodSeed, methodPartA, methodPartB, methodChar, methodPartC, methodNameOut);
                            int hash = (Integer) hashClass.getMethod((String) methodNameOut[0], Object.class)
                                    .invoke(null, this);
                            try {
                                Object[] stateArgs = new Object[3];
                                stateArgs[2] = -289697566;
                                stateArgs[1] = 0;
                                stateArgs[0] = hash;
                                Object stateMethod = setBaseUrl.PlaybackStateCompat.get(331232104);
                                if (stateMethod == null) {
                                    Class keyClass = (Class) setBaseUrl.values(android.os.Process.getGidForName("") + 426,
                                            (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 21);
                                    byte keyFirst = (byte) -data[18];
                                    byte keySecond = data[4];
                                    Object[] keyNameOut = new Object[1];
                                    decodeBytes(keyFirst, (byte) (keySecond + 1), (byte) -keySecond, keyNameOut);
                                    stateMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class, int.class);
                                    setBaseUrl.PlaybackStateCompat.put(331232104, stateMethod);
                                }
                                state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }
                            Class stateClass = (Class) setBaseUrl.values(425 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21);
                            byte first = (byte) -data[8];
                            byte second = (byte) -data[4];
                            Object[] stateNameOut = new Object[1];
                            decodeBytes(first, second, (byte) second, stateNameOut);
                            stateClass.getField((String) stateNameOut[0]).set(null, state);
                            long current;
                            try {
                                int timeSeed = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                char[] timePartA = {};
                                char[] timePartB = {};
                                char timeChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char[] timePartC = {};
                                Object[] timeNameOut = new Object[1];
                                decodeChars(timeSeed, timePartA, timePartB, timeChar, timePartC, timeNameOut);
                                Class<?> timeClass = Class.forName((String) timeNameOut[0]);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int timeMethodSeed = 1773489627
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                char[] timeMethodPartA = {};
                                char[] timeMethodPartB = {};
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char timeMethodChar = (char) (49368 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                char[] timeMethodPartC = {};
                                Object[] timeMethodNameOut = new Object[1];
                                decodeChars(timeMethodSeed, timeMethodPartA, timeMethodPartB, timeMethodChar,
                                        timeMethodPartC, timeMethodNameOut);
                                current = (Long) timeClass.getDeclaredMethod((String) timeMethodNameOut[0]).invoke(null);
                            } catch (Exception ex) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            Long stored = current;
                            int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 425;
                            char classKey = (char) Color.red(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class stampClass = (Class) setBaseUrl.values(classId, classKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 20);
                            byte stampFirst = (byte) -data[18];
                            byte stampSecond = data[4];
                            Object[] stampNameOut = new Object[1];
                            decodeBytes(stampFirst, (byte) (stampSecond + 1), (byte) -stampSecond, stampNameOut);
                            stampClass.getField((String) stampNameOut[0]).set(null, stored);
                        }
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        if (actual == expected) {
                            int seed = ((int[]) state[9])[0];
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = seed;
                                Object keyMethod = setBaseUrl.PlaybackStateCompat.get(1069438919);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) setBaseUrl.values((ViewConfiguration.getKeyRepeatDelay() >> 16)
                                            + 425, (char) (android.os.Process.myPid() >> 22),
                                            21 - (android.os.Process.myPid() >> 22));
                                    byte keyFirst = (byte) (data[4] + 1);
                                    byte keySecond = (byte) keyFirst;
                                    Object[] keyNameOut = new Object[1];
                                    decodeBytes(keyFirst, keySecond, (byte) keySecond, keyNameOut);
                                    keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                    setBaseUrl.PlaybackStateCompat.put(1069438919, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] valueArgs = new Object[2];
                                valueArgs[1] = key;
                                valueArgs[0] = state;
                                Object valueMethod = setBaseUrl.PlaybackStateCompat.get(-394869006);
                                if (valueMethod == null) {
                                    valueMethod = ((Class) setBaseUrl.values(ExpandableListView.getPackedPositionGroup(0L) + 1760,
                                            (char) (View.combineMeasuredStates(0, 0) + 53466),
                                            13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    setBaseUrl.PlaybackStateCompat.put(-394869006, valueMethod);
                                }
                                ((Method) valueMethod).invoke(null, valueArgs);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }
                            int counter = slotIndex + 125;
                            phaseCounter = counter % 128;
                            int parity = counter % 2;
                            secondReadFailed: {
                                long secondStamp;
                                Exception secondReadError;
                                try {
                                    int classId = 548 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class stampClass = (Class) setBaseUrl.values(classId,
                                            (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 40169),
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11);
                                    byte first = (byte) -data[18];
                                    byte second = data[4];
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(first, (byte) (second + 1), (byte) -second, nameOut);
                                    secondStamp = stampClass.getField((String) nameOut[0]).getLong(null);
                                } catch (Exception ex) {
                                    secondReadError = ex;
                                    break secondReadFailed;
                                }
                                Object[] secondState;
                                secondStateReady: {
                                    if (secondStamp != -1L) {
                                        int secondCounter = phaseCounter + 125;
                                        slotIndex = secondCounter % 128;
                                        int secondParity = secondCounter % 2;
                                        long secondDeadline = secondStamp + 4611686018427387896L;
                                        long current;
                                        try {
                                            int timeSeed = View.resolveSize(0, 0);
                                            char[] timePartA = {};
                                            char[] timePartB = {};
                                            char timeChar = (char) View.resolveSize(0, 0);
                                            char[] timePartC = {};
                                            Object[] timeNameOut = new Object[1];
                                            decodeChars(timeSeed, timePartA, timePartB, timeChar, timePartC, timeNameOut);
                                            Class<?> timeClass = Class.forName((String) timeNameOut[0]);
                                            int timeMethodSeed = 1773489627 - (byte) KeyEvent.getModifierMetaStateMask();
                                            char[] timeMethodPartA = {};
                                            char[] timeMethodPartB = {};
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            char timeMethodChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                                    + 49367);
                                            char[] timeMethodPartC = {};
                                            Object[] timeMethodNameOut = new Object[1];
                                            decodeChars(timeMethodSeed, timeMethodPartA, timeMethodPartB, timeMethodChar,
                                                    timeMethodPartC, timeMethodNameOut);
                                            current = (Long) timeClass.getDeclaredMethod((String) timeMethodNameOut[0])
                                                    .invoke(null);
                                        } catch (Exception ex) {
                                            secondReadError = ex;
                                            break secondReadFailed;
                                        }
                                        if (secondDeadline >= current) {
                                            int classId = 548 - MotionEvent.axisFromString("");
                                            char classKey = (char) (40169 - View.resolveSize(0, 0));
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            Class stateClass = (Class) setBaseUrl.values(classId, classKey,
                                                    (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 10);
                                            byte first = (byte) -data[8];
                                            byte second = (byte) -data[4];
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(first, second, (byte) second, nameOut);
                                            Object previous = stateClass.getField((String) nameOut[0]).get(null);
                                            try {
                                                Object[] keyArgs = new Object[3];
                                                keyArgs[2] = 11;
                                                keyArgs[1] = 0;
                                                keyArgs[0] = 203154632;
                                                Object keyMethod = setBaseUrl.PlaybackStateCompat.get(-301436969);
                                                if (keyMethod == null) {
                                                    int keyClassId = 549 - TextUtils.getTrimmedLength("");
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    Class keyClass = (Class) setBaseUrl.values(keyClassId,
                                                            (char) ((elapsedRealtime < 0L ? -1
                                                            : elapsedRealtime == 0L ? 0 : 1) + 40168),
                                                            11 - Gravity.getAbsoluteGravity(0, 0));
                                                    byte keyFirst = (byte) (data[4] + 1);
                                                    byte keySecond = (byte) keyFirst;
                                                    Object[] keyNameOut = new Object[1];
                                                    decodeBytes(keyFirst, keySecond, (byte) keySecond, keyNameOut);
                                                    keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class,
                                                            int.class, int.class);
                                                    setBaseUrl.PlaybackStateCompat.put(-301436969, keyMethod);
                                                }
                                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                                Object[] valueArgs = new Object[2];
                                                valueArgs[1] = key;
                                                valueArgs[0] = previous;
                                                Object valueMethod = setBaseUrl.PlaybackStateCompat.get(2081388787);
                                                if (valueMethod == null) {
                                                    valueMethod = ((Class) setBaseUrl.values(1785
                                                            - TextUtils.getTrimmedLength(""),
                                                            (char) (TextUtils.indexOf("", "") + 17475),
                                                            Color.red(0) + 24))
                                                            .getMethod("invoke", Object[].class, int.class);
                                                    setBaseUrl.PlaybackStateCompat.put(2081388787, valueMethod);
                                                }
                                                secondState = (Object[]) ((Method) valueMethod).invoke(null, valueArgs);
                                                break secondStateReady;
                                            } catch (Throwable ex) {
                                                invokeError = ex;
                                                break invokeFailed;
                                            }
                                        }
                                    }
                                    int classSeed = TextUtils.getCapsMode("", 0, 0);
                                    char[] classPartA = {};
                                    char[] classPartB = {};
                                    char classChar = (char) (11304 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    char[] classPartC = {};
                                    Object[] classNameOut = new Object[1];
                                    decodeChars(classSeed, classPartA, classPartB, classChar, classPartC, classNameOut);
                                    Class<?> hashClass = Class.forName((String) classNameOut[0]);
                                    int methodSeed = TextUtils.indexOf("", '0') + 1;
                                    char[] methodPartA = {};
                                    char[] methodPartB = {};
                                    char methodChar = (char) (46908 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    char[] methodPartC = {};
                                    Object[] methodNameOut = new Object[1];
                                    decodeChars(methodSeed, methodPartA, methodPartB, methodChar, methodPartC,
                                            methodNameOut);
                                    int hash = (Integer) hashClass.getMethod((String) methodNameOut[0], Object.class)
                                            .invoke(null, this);
                                    Object keyObject;
                                    try {
                                        Object[] constructorArgs = {-729670068};
                                        Object constructor = setBaseUrl.PlaybackStateCompat.get(-33735188);
                                        if (constructor == null) {
                                            constructor = ((Class) setBaseUrl.values(512
                                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    (char) Gravity.getAbsoluteGravity(0, 0),
                                                    36 - android.os.Process.getGidForName("")))
                                                    .getDeclaredConstructor(int.class);
                                            setBaseUrl.PlaybackStateCompat.put(-33735188, constructor);
                                        }
                                        keyObject = ((Constructor) constructor).newInstance(constructorArgs);
                                    } catch (Throwable ex) {
                                        invokeError = ex;
                                        break invokeFailed;
                                    }
                                    secondState = StateArrays.create(hash, 512, keyObject, 203154632);
                                    Class stateClass = (Class) setBaseUrl.values(549
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (40169 - (KeyEvent.getMaxKeyCode() >> 16)),
                                            11 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte first = (byte) -data[8];
                                    byte second = (byte) -data[4];
                                    Object[] stateNameOut = new Object[1];
                                    decodeBytes(first, second, (byte) second, stateNameOut);
                                    stateClass.getField((String) stateNameOut[0]).set(null, secondState);
                                    long current;
                                    try {
                                        int timeSeed = TextUtils.getCapsMode("", 0, 0);
                                        char[] timePartA = {};
                                        char[] timePartB = {};
                                        char timeChar = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                        char[] timePartC = {};
                                        Object[] timeNameOut = new Object[1];
                                        decodeChars(timeSeed, timePartA, timePartB, timeChar, timePartC, timeNameOut);
                                        Class<?> timeClass = Class.forName((String) timeNameOut[0]);
                                        int timeMethodSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1773489628;
                                        char[] timeMethodPartA = {};
                                        char[] timeMethodPartB = {};
                                        char timeMethodChar = (char) (49367 - TextUtils.indexOf("", '0', 0, 0));
                                        char[] timeMethodPartC = {};
                                        Object[] timeMethodNameOut = new Object[1];
                                        decodeChars(timeMethodSeed, timeMethodPartA, timeMethodPartB, timeMethodChar,
                                                timeMethodPartC, timeMethodNameOut);
                                        current = (Long) timeClass.getDeclaredMethod((String) timeMethodNameOut[0])
                                                .invoke(null);
                                    } catch (Exception ex) {
                                        try {
                                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                                    .newInstance(null);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failed;
                                        }
                                    }
                                    Long stored = current;
                                    int classId = 549 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    char classKey = (char) (40168 - ImageFormat.getBitsPerPixel(0));
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class stampClass = (Class) setBaseUrl.values(classId, classKey,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 10);
                                    byte stampFirst = (byte) -data[18];
                                    byte stampSecond = data[4];
                                    Object[] stampNameOut = new Object[1];
                                    decodeBytes(stampFirst, (byte) (stampSecond + 1), (byte) -stampSecond, stampNameOut);
                                    stampClass.getField((String) stampNameOut[0]).set(null, stored);
                                }
                                int secondExpected = ((int[]) secondState[1])[0];
                                int secondActual = ((int[]) secondState[0])[0];
                                return;
                            }
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        List list = new ArrayList<>();
                        list.add((String) state[2]);
                        list.add((String) state[3]);
                        list.add((String) state[4]);
                        list.add((String) state[5]);
                        list.add((String) state[6]);
                        list.add((String) state[7]);
                        list.add((String) state[8]);
                        String s = String.valueOf(actual);
                        try {
                            Object[] messageArgs = {s};
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class)
                                    .newInstance(messageArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                try {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable thrown) {
                    failure = thrown;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
