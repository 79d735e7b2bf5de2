package app;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class HttpsHandlerCheck {
    /**
     * payload is the byte table that decodeChunk walks; key is passed as the second argument to
     * the per-character mapping in decodeString.
     */
    private static final byte[] payload = {};
    private static final int payloadOffset = 152;
    private static int key = -1632270400;
    private final Application application;

    @InjectConstructor
    public HttpsHandlerCheck(Application application2) {
        Checks.checkNotNull(application2, "");
        this.application = application2;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw ((T) th);
    }

    /**
     * The output has 1 - 4 * count bytes. It starts from 99 - 2 * seed and adds successive payload
     * bytes beginning at start + 5. With count 0 the array holds one byte, and the loop returns
     * after writing it without reading payload.
     */
    private static void decodeChunk(int seed, int start, byte count, Object[] out) {
        int current = 99 - (seed * 2);
        int scaled = count * 4;
        int position = start + 4;
        byte[] source = payload;
        byte[] decoded = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (source == null) {
            current += last;
        }
        while (true) {
            index++;
            decoded[index] = (byte) current;
            position++;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with that low byte.
                out[0] = new String(decoded, 0);
                return;
            }
            current += source[position];
        }
    }

    public final boolean isHttpsHandled() {
        try {
            Uri uri;
            try {
                Object[] objArr = {"https://"};
                // Class and method names are decoded at runtime.
                int classOffset = 117 - TextUtils.indexOf("", "", 0);
                int classLength = 15 - Color.blue(0);
                int classShift = TextUtils.indexOf("", "", 0) + 11;
                Object[] className = new Object[1];
                decodeString(false, classOffset, classLength, classShift, new char[]{}, className);
                Class<?> cls = Class.forName((String) className[0]);
                int methodOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
                int methodLength = 4 - android.os.Process.getGidForName("");
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // The signum of the packed group position is folded into the method-name rotation.
                int methodShift = 2 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] methodName = new Object[1];
                decodeString(false, methodOffset, methodLength, methodShift, new char[]{}, methodName);
                uri = (Uri) cls.getMethod((String) methodName[0], String.class).invoke(null, objArr);
            } catch (Throwable th) {
                // Reflective invocation wraps the target's exception, so the cause is rethrown
                // when present to surface the original failure.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // resolveActivity returns null when no activity matches, so true means at least one
            // installed app can view the https Uri.
            if (new Intent("android.intent.action.VIEW", uri).resolveActivity(this.application.getPackageManager()) != null) {
                return true;
            }
            return false;
        } catch (Throwable cause2) {
            throw rethrowUnchecked(cause2);
        }
    }

    /**
     * Builds a string of length chars. Each char starts as offset + source[i], is replaced by the
     * result of a reflective static (int, int) call with the key, and then the shared DecodeState
     * is stepped by a second reflective call. After the loop the array is rotated left by rotation
     * and, if reverse is set, reversed.
     */
    private static void decodeString(boolean reverse, int offset, int length, int rotation, char[] source, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable error;
            outer:
            while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Example: a rotation of 2 on "abcde" moves copy[2..5) to the front and
                        // copy[0..2) to the end, giving "cdeab". A rotation larger than length
                        // makes arraycopy throw.
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                // Steps the decoder state via a cached reflective call.
                                Object[] args = {state, state};
                                // Each Method is cached under a fixed integer key, so the class
                                // load and name decoding happen only on first use; this key is
                                // shared with the stepping call in the main loop.
                                Object method = ReflectionCache.methods.get(2110142399);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class cls = (Class) ReflectionCache.loadClass(1523
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (41319 - TextUtils.indexOf("", "", 0)),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 14);
                                    byte first = (byte) 1;
                                    byte second = (byte) -first;
                                    Object[] name = new Object[1];
                                    decodeChunk(first, second, (byte) (second + 1), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(2110142399, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break outer;
                            }
                        }
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                // state.current holds the source char, and its code plus offset is stored as a
                // provisional value until the mapping call replaces it.
                state.current = source[state.index];
                chars[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = chars[index];
                int currentKey = key;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKey;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(602942914);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1338,
                                (char) Gravity.getAbsoluteGravity(0, 0), 13 - Color.blue(0));
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeChunk(first, second, (byte) (second + 1), name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(602942914, method);
                    }
                    // The reflective result is cast to Character and unboxed, so a null or
                    // non-Character result throws and is caught below.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                // This overwrites the provisional char at the saved index, which was captured
                // before the stepping call could change state.index.
                chars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(2110142399);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(Color.red(0) + 1522, (char) (Color.alpha(0) + 41319),
                                -16777203 - Color.rgb(0, 0, 0));
                        byte first = (byte) 1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeChunk(first, second, (byte) (second + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(2110142399, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Nothing else in the loop changes state.index, so the loop only reaches its
                    // length exit if this stepping call advances it.
                    continue;
                } catch (Throwable th) {
                    error = th;
                }
                break;
            }
            // Every reflective failure breaks out of the loop to here, and the wrapped cause is
            // rethrown in preference to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
