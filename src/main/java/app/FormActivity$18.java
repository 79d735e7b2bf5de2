/*
 * A clickable text span that opens a link from R.string.link_url. onClick takes the resource
 * string, passes it through decodeString, builds a Uri with a static String method on a class
 * named by decodeChars, and starts an Intent if some activity resolves it. If nothing resolves it,
 * or ActivityNotFoundException is thrown, a static method found by reflection gets the activity,
 * the no_browser_found message and false. updateDrawState draws the span bold and not underlined.
 * Static state (decodeKey, xorKey, flowState, flowCounter) is shared by every instance and set
 * first by the static initializer.
 */
package app;

import com.jalvivio.client.android.app.R;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

class FormActivity$18 extends ClickableSpan {
    /**
     * Assigned only by initKey; decodeChars passes it as the second int to the reflected
     * per-character method.
     */
    private static int decodeKey;
    /**
     * Step table read by decodeName; each entry read is added to the running byte value.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * flowState and flowCounter are written by onClick from each other, each time reduced modulo
     * 128.
     */
    private static int flowState;
    private static int flowCounter;
    /**
     * Key that decodeString XORs into every byte.
     */
    private static byte xorKey;
    final FormActivity activity;

    static {
        NAME_SEED = 46;
        flowState = 0;
        flowCounter = 1;
        // initKey runs here, so decodeKey is set before any instance or static decode call can
        // read it.
        initKey();
        xorKey = -3;
    }

    // Base64-decodes the text, reverses the bytes and XORs each with the key
    private void decodeString(String encoded, Object[] result) {
        // Flag 0 is Base64.DEFAULT. Byte i of the output is byte length-1-i of the input XOR the
        // key; for input {0x01, 0x02} and key -3 (0xFD), the output is {0xFF, 0xFC}.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] bytes = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            bytes[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        // The result goes out through result[0], so callers must pass an array of at least one
        // element.
        result[0] = new String(bytes, StandardCharsets.UTF_8);
    }

    // Shifts and transforms the given chars, then optionally rotates and reverses them
    private static void decodeChars(boolean reverse, int offset, int length, int rotation, char[] source, Object[] result) {
        try {
            // state carries index, current and rotation between this loop and the reflected calls,
            // which each receive it as both arguments.
            CharDecoderState state = new CharDecoderState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                // state.index is not incremented anywhere in this method, so the loop ends only
                // when it reaches length after the reflected call made with state.
                if (state.index >= length) {
                    // Rotates left by rotation; for length 5 and rotation 2, "abcde" becomes
                    // "cdeab". Rotation must not exceed length or arraycopy throws; zero or a
                    // negative value skips this step.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                    }
                    // Reverses the rotated chars, so "cdeab" would become "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = Reflector.cache.get(2110142399);
                                if (method == null) {
                                    int classId = 1522 - View.resolveSize(0, 0);
                                    char classKey = (char) (41319 - TextUtils.indexOf("", "", 0));
                                    float distance = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) Reflector.resolveClass(classId, classKey,
                                            (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 13);
                                    byte one = (byte) 1;
                                    byte zero = (byte) (one - 1);
                                    Object[] name = new Object[1];
                                    decodeName(one, zero, (byte) zero, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    Reflector.cache.put(2110142399, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                // Leaving the labeled loop jumps to the unwrapping code after it,
                                // with the throwable in error.
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                state.current = source[state.index];
                // Each source char is first shifted by offset, then replaced by what the cached
                // static (int, int) method returns for that value and decodeKey.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = chars[position];
                int key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = Reflector.cache.get(602942914);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) Reflector.resolveClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1337,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                View.combineMeasuredStates(0, 0) + 13);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        Reflector.cache.put(602942914, method);
                    }
                    // The boxed Character that the reflected method returns is unboxed into
                    // decodedChar.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                chars[position] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = Reflector.cache.get(2110142399);
                    if (method == null) {
                        Class type = (Class) Reflector.resolveClass(1522 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (41318 - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 13);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeName(one, zero, (byte) zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        Reflector.cache.put(2110142399, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop goes on only when the advance call succeeded; a failure reaches the
                    // break below with error set.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reached only through a break; this unwraps the reflection cause before rethrowing.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    FormActivity$18(final FormActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(final View view) {
        try {
            // break failed jumps to the fallback message after this block, and break plain skips
            // the decode step.
            failed: {
                String url;
                ActivityNotFoundException error;
                plain: {
                    try {
                        url = this.activity.getString(R.string.link_url);
                        // An empty prefix matches every string, so the decode always runs;
                        // substring(4) then needs a value at least four chars long or it throws
                        // StringIndexOutOfBoundsException.
                        if (!url.startsWith("")) {
                            break plain;
                        }
                        String encoded = url.substring(4);
                        Object[] decoded = new Object[1];
                        decodeString(encoded, decoded);
                        url = ((String) decoded[0]).intern();
                    } catch (ActivityNotFoundException e) {
                        error = e;
                        break failed;
                    }
                    // For example, with flowCounter at 1, next is 40 and flowState becomes 40.
                    int next = flowCounter + 39;
                    flowState = next % 128;
                    if (next % 2 != 0) {
                        int ignored = 3 % 2;
                    }
                }
                // flowState is overwritten here after the plain block; with flowCounter at 1 it
                // becomes 92.
                int next = flowCounter + 91;
                flowState = next % 128;
                if (next % 2 != 0) {
                    int ignored = 2 % 3;
                }
                Uri uri;
                try {
                    Object[] args = {url};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int classOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 291;
                    int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                    int classRotation = 7 - TextUtils.lastIndexOf("", '0');
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(false, classOffset, classLength, classRotation, classChars, className);
                    // The class is loaded by the name that decodeChars produces without reversal;
                    // its public static method that takes one String and returns the Uri is looked
                    // up the same way.
                    Class<?> type = Class.forName((String) className[0]);
                    int methodOffset = (android.os.Process.myTid() >> 22) + 302;
                    int methodLength = 5 - Color.green(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodRotation = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(false, methodOffset, methodLength, methodRotation, methodChars, methodName);
                    uri = (Uri) type.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Only an ActivityNotFoundException cause goes to the fallback message; any
                    // other throwable leaves this block and is rethrown by the outer catch.
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (ActivityNotFoundException notFound) {
                        error = notFound;
                        break failed;
                    }
                }
                try {
                    Intent intent = new Intent("", uri);
                    // Checking resolveActivity first avoids an exception when no installed app
                    // handles the Uri; after a successful start, return skips the counter update.
                    if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                        this.activity.startActivity(intent);
                        return;
                    }
                    FormActivity settingsActivity = this.activity;
                    String message = settingsActivity.getResources().getString(R.string.no_browser_found);
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = message;
                        args[0] = settingsActivity;
                        // This cache key is the same as the one on the fallback path, so whichever
                        // path runs first stores the Method for both.
                        Object method = Reflector.cache.get(1820556453);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) Reflector.resolveClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2082,
                                    (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    15 - TextUtils.getTrimmedLength("")))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            Reflector.cache.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (ActivityNotFoundException e) {
                    error = e;
                    break failed;
                }
                // For example, with flowState at 92, after is 177 and flowCounter becomes 49.
                int after = flowState + 85;
                flowCounter = after % 128;
                int ignored = after % 2;
                return;
            }
            // No activity could open the link: show the error message instead
            FormActivity settingsActivity = this.activity;
            String message = settingsActivity.getResources().getString(R.string.no_browser_found);
            try {
                Object[] args = new Object[3];
                args[2] = false;
                args[1] = message;
                args[0] = settingsActivity;
                Object method = Reflector.cache.get(1820556453);
                if (method == null) {
                    method = ((Class) Reflector.resolveClass(2083 - ExpandableListView.getPackedPositionType(0L),
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                            .getMethod("", Activity.class, String.class, boolean.class);
                    Reflector.cache.put(1820556453, method);
                }
                ((Method) method).invoke(null, args);
                // The fallback ends here, so it never reaches the counter update.
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void updateDrawState(final TextPaint textPaint) {
        // super applies the default link drawing first; the two setters then override its
        // underline and add fake bold.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setFakeBoldText(true);
    }

    static void initKey() {
        // Called from the static initializer; calling it again resets decodeKey to the same
        // constant.
        decodeKey = -1632270569;
    }

    // Builds a method name from the byte table
    private static void decodeName(int first, byte second, short third, Object[] result) {
        // count is second times two, the first byte is 99 minus first times two, and reading
        // starts at position 4 minus third times four.
        byte[] data = NAME_DATA;
        int count = second * 2;
        int value = 99 - first * 2;
        int position = 4 - third * 4;
        byte[] bytes = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (data == null) {
            index = 0;
            position++;
            value = last + value;
        } else {
            index = 0;
        }
        // Each pass stores the current value, stops once index equals last, then adds the next
        // table entry; with second 0, last is 0, so one byte is written and the table is never
        // read.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor makes each char from one byte with high byte
                // 0.
                result[0] = new String(bytes, 0);
                return;
            }
            byte step = data[position];
            index++;
            position++;
            value += step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
