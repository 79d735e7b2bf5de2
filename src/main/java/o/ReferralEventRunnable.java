/*
 * Turns the Uri carried by an Intent into a REFERRER TrackedEvent, stamped with wall-clock time
 * and enqueued on EventQueue, unless the "referralEvent" feature flag is disabled. The Uri's
 * string comes from calling a no-argument method whose class name and method name are rebuilt at
 * run time by decode. Any failure is caught once and reported through EventQueue.logError. decode
 * builds each name char by char through four helper methods that it fetches by reflection and
 * caches in ReflectionCache.methods. decodeName builds those helpers' method names from keyBytes.
 */
package o;

import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class ReferralEventRunnable implements Runnable {
    private static final byte[] keyBytes = {};
    private static final int KEY_BASE;
    private static long longKey;
    private static int intKey;
    private static char charKey;
    public final Intent intent;

    static {
        KEY_BASE = 236;
        longKey = -5706978401646590540L;
        intKey = -1273570848;
        charKey = '\u45b4';
    }

    public ReferralEventRunnable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void run() {
        // With no intent there is nothing to report, so the run ends before any flag lookup.
        if (this.intent == null) {
            return;
        }

        Throwable failure;
        try {
            // A missing flag counts as enabled; only a flag that is present and reports disabled
            // stops the event.
            FeatureFlag flag = FeatureFlags.get("referralEvent");
            if (flag != null && flag.isDisabled()) {
                return;
            }

            Uri data = this.intent.getData();
            // An intent with no data Uri produces neither an event nor an error log.
            if (data == null) {
                return;
            }

            EventType type = EventType.REFERRER;
            String value;
            // Invokes a reflectively resolved no-argument method on the data.
            try {
                char[] table = {};
                char[] key = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The mask here and the shift on the next line are computed from platform calls,
                // so the decoded name depends on those runtime values as well as on the fixed
                // arrays.
                char keyMask = (char) (14672 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                int tableShift = -2116977020 - MotionEvent.axisFromString("");
                char[] input = {};
                Object[] className = new Object[1];
                decode(table, key, keyMask, tableShift, input, className);
                // The first decode result is used as a fully qualified class name; the second is
                // used as the name of a public no-argument method on that class.
                Class<?> targetClass = Class.forName((String) className[0]);
                char[] methodTable = {};
                char[] methodKey = {};
                char methodKeyMask = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int methodTableShift = KeyEvent.getMaxKeyCode() >> 16;
                char[] methodInput = {};
                Object[] methodName = new Object[1];
                decode(methodTable, methodKey, methodKeyMask, methodTableShift, methodInput, methodName);
                // The null argument lists make this a lookup and invocation with no parameters,
                // with the Uri as the receiver; the result is cast to String.
                value = (String) targetClass.getMethod((String) methodName[0], null).invoke(data, null);
            } catch (Throwable e) {
                // Reflective failures arrive wrapped, for example as InvocationTargetException, so
                // the underlying cause is rethrown when present and reaches the outer handler
                // unwrapped.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The timestamp is wall-clock milliseconds, not the elapsed-realtime clock read during
            // decoding.
            long timestamp = System.currentTimeMillis();
            TrackedEvent event = new TrackedEvent(timestamp, type, value);
            EventQueue.INSTANCE.enqueue(event);
            return;
        } catch (Throwable e) {
            // Every failure in the flag lookup, decoding, reflection or enqueueing ends up here
            // instead of escaping run().
            failure = e;
        }

        // Logging is guarded too, so run() itself never throws once the intent check has passed.
        try {
            EventQueue.INSTANCE.logError("generateAndQueueReferralEvent failed: " + failure);
        } catch (Throwable ignored) {
        }
    }

    // Decodes an obfuscated string with the help of reflectively resolved helper methods.
    private static void decode(char[] table, char[] key, char keyMask, int tableShift, char[] input, Object[] out) {
        // The key and table arrays are copied before they are modified, so the caller's arrays
        // keep their contents; the result goes into out[0] because the method returns nothing.
        try {
            DecodeState state = new DecodeState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // These two steps index fixed slots, so key needs at least one element and table at
            // least three, or the resulting ArrayIndexOutOfBoundsException is rethrown to the
            // caller.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int length = input.length;
            char[] output = new char[length];
            // state is the shared cursor: the reflective helpers receive it, the loop advances
            // state.index, and output gets exactly one char per input char.
            state.index = 0;
            while (state.index < length) {
                try {
                    Object[] tableIndexArgs = {state};
                    // Each helper Method is resolved only on its first use and cached under a
                    // fixed integer key, so later iterations and later decode calls skip the class
                    // load and lookup.
                    Object tableIndexMethod = ReflectionCache.methods.get(-266178177);
                    if (tableIndexMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        tableIndexMethod = ((Class<?>) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 131,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                View.combineMeasuredStates(0, 0) + 19)).getMethod("", Object.class);
                        ReflectionCache.methods.put(-266178177, tableIndexMethod);
                    }
                    // The first helper returns the table position used by this iteration; the
                    // second helper, below, returns the position that gets updated.
                    int tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, tableIndexArgs);

                    Object[] keyIndexArgs = {state};
                    Object keyIndexMethod = ReflectionCache.methods.get(-1004295071);
                    if (keyIndexMethod == null) {
                        Class<?> keyIndexClass = (Class<?>) ReflectionCache.loadClass(1186 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (android.os.Process.myTid() >> 22),
                                27 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x37), zero, name);
                        keyIndexMethod = keyIndexClass.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1004295071, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);

                    // Key chars are read cyclically from slots 0 to 3, so keyCopy needs at least
                    // four elements once the loop runs.
                    int mixedKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) tableChar;
                    updateArgs[1] = mixedKey;
                    updateArgs[0] = state;
                    Object updateMethod = ReflectionCache.methods.get(1698453740);
                    if (updateMethod == null) {
                        int classId = TextUtils.getCapsMode("", 0, 0) + 847;
                        char classKey = (char) (10019 - ExpandableListView.getPackedPositionChild(0L));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> updateClass = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                27 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        updateMethod = updateClass.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1698453740, updateMethod);
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);

                    int nextKey = keyCopy[keyIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) nextTableChar;
                    mixArgs[0] = nextKey;
                    Object mixMethod = ReflectionCache.methods.get(577561178);
                    if (mixMethod == null) {
                        Class<?> mixClass = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 1291,
                                (char) (TextUtils.indexOf("", '0') + 1),
                                (ViewConfiguration.getTouchSlop() >> 8) + 46);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x36), zero, name);
                        mixMethod = mixClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(577561178, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);

                    // Both copies are changed in place at keyIndex, so later iterations read the
                    // values produced here, not the originals.
                    tableCopy[keyIndex] = mixed;
                    keyCopy[keyIndex] = state.value;
                    int index = state.index;
                    char inputChar = input[state.index];
                    // Each output char is the input char XORed with the freshly updated key char
                    // and with values derived from longKey, intKey and charKey. The long result is
                    // narrowed to int and then to char, keeping its low 16 bits.
                    output[index] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (longKey ^ 0xb0ccbd616d0745b4L)
                            ^ (int) (intKey ^ 0xb0ccbd616d0745b4L)
                            ^ (char) (int) (charKey ^ 0xb0ccbd616d0745b4L));
                    state.index++;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(output);
        } catch (Throwable undeclared$) {
            // rethrow$ lets checked reflection exceptions leave decode without a throws clause
            // while callers still see the original throwable.
            throw rethrow$(undeclared$);
        }
    }

    // Builds a method name from the key bytes.
    private static void decodeName(int count, short base, short offset, Object[] out) {
        // The result has count*2+1 bytes: the first byte is 122 minus base, and each later byte
        // adds the next keyBytes entry, reading from index 4 - offset*2 onward. With count 0 it
        // stores one byte and returns without reading keyBytes.
        int index = 3 - offset * 2;
        int value = 122 - base;
        byte[] source = keyBytes;
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            position = 0;
            value += last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The two-argument byte constructor maps each byte to a char, with 0 as the high
                // byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value += source[index];
        }
    }

    /**
     * The unchecked generic cast lets any throwable be thrown as if unchecked. The method never
     * returns; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
