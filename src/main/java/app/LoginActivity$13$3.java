/*
 * Handles the outcomes of a login that the click handler starts. On success, invoke(LoginOutcome)
 * keeps the access token and sends an asynchronous Channel request for id, name, email, gender,
 * birthday and picture, whose JSON reply goes to LoginActivity$13$3$3; it then re-enables the
 * login button. The no-argument invoke() and invoke(LoginError) clear a pending PostAction other
 * than NONE after showing an alert, then re-enable the button; for errors, this happens only for
 * an AuthorizationError. decode and decodeName build strings at run time through reflected methods
 * cached in ReflectionCache.methodCache.
 */
package app;

import android.app.AlertDialog;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

class LoginActivity$13$3 implements LoginCallback {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Counters kept modulo 128; several methods read their parity to pick a branch.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int flowState;
    private static int flowSeed;
    /**
     * Lookup table that decode maps through a reflected int-to-char method before use.
     */
    private static char[] charTable;
    /**
     * Turned by a reflected int method into the value subtracted from each decoded character.
     */
    private static int charKey;
    /**
     * These flags choose which of decode's inputs is read; the byte input is tried first.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * The click listener that created this callback; its outer field is the activity that all the
     * handlers update.
     */
    final LoginActivity$13 clickListener;

    static {
        NAME_SEED = 193;
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowSeed = 1;
        charTable = new char[]{};
        charKey = -767117842;
        useCharInput = true;
        useByteInput = true;
    }

    // Decodes an encoded string from one of the three inputs into result[0].
    private static void decode(int[] intInput, byte[] byteInput, char[] charInput, int offset, Object[] result) {
        try {
            // The cursor holds index and length; the byte loop never changes index itself, so only
            // the reflected call that receives the cursor moves it on.
            CharCursor cursor = new CharCursor();
            char[] table = LoginActivity$13$3.charTable;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int length = table.length;
                    // Entries are mapped into a new array, so the static charTable stays encoded
                    // between calls.
                    char[] decodedTable = new char[length];
                    int position = 0;
                    while (position < length) {
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Resolved once through ReflectionCache.values and decodeName, then
                            // cached under this key in the static map; whichever lookup with this
                            // key runs first fixes the Method for later ones.
                            Object method = ReflectionCache.methodCache.get(-1050885821);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.values(View.resolveSize(0, 0) + 1385,
                                        (char) (21332 - ExpandableListView.getPackedPositionChild(0L)),
                                        Color.red(0) + 22);
                                // decodeName receives positionSeed 0, valueSeed 1 and lengthSeed
                                // 0, so it returns a one-byte name without reading NAME_DATA.
                                byte nameSeed = (byte) 0;
                                byte nameShift = (byte) (nameSeed + 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) (nameShift - 1), name);
                                method = target.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1050885821, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure leaves the labelled block; afterwards the cause wrapped by
                            // Method.invoke is thrown if present, and otherwise the failure
                            // itself.
                            failure = e;
                            break decoding;
                        }
                        decodedTable[position] = charValue;
                        position++;
                        int step = decodeState + 51;
                        decodeStep = step % 128;
                        int parity = step % 2;
                    }
                    table = decodedTable;
                }
                int key = LoginActivity$13$3.charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(-604909866);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.values(ExpandableListView.getPackedPositionType(0L) + 1522,
                                (char) (Color.argb(0, 0, 0, 0) + 41319),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13);
                        byte nameSeed = (byte) 0;
                        byte nameShift = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameShift, (byte) nameShift, name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-604909866, method);
                    }
                    // keyValue is computed once per call and subtracted from each output
                    // character.
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                if (!!useByteInput) {
                    cursor.length = byteInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // Reads the input back to front: with two bytes, decoded[0] uses
                        // byteInput[1]. Each byte plus offset is a table index and must be in
                        // range.
                        decoded[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1778998400);
                            if (method == null) {
                                method = ((Class) ReflectionCache.values(75 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 26905),
                                        27 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    // The string goes back in result[0], a one-slot array supplied by the caller.
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharInput) {
                    int step = decodeState + 107;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    cursor.length = charInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int branch = decodeStep + 117;
                        decodeState = branch % 128;
                        if (branch % 2 != 0) {
                            decoded[cursor.index] = (char) (table[charInput[cursor.length % 1 - cursor.index] >>> offset] * keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1778998400);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.values(ExpandableListView.getPackedPositionType(0L) + 76,
                                            (char) (TextUtils.indexOf("", "") + 26904),
                                            TextUtils.indexOf("", '0', 0, 0) + 28))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1778998400, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        } else {
                            // Same reversed mapping as the byte path, except that offset is
                            // subtracted from each char before it indexes the table.
                            decoded[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1778998400);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.values(76
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 26904),
                                            MotionEvent.axisFromString("") + 28))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1778998400, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                cursor.length = intInput.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int step = decodeStep + 75;
                    decodeState = step % 128;
                    int nextIndex;
                    if (step % 2 != 0) {
                        decoded[cursor.index] = (char) (table[intInput[cursor.length % 0 + cursor.index] << offset] << keyValue);
                        nextIndex = cursor.index >> 1;
                    } else {
                        // The int path subtracts offset and keyValue like the char path, and it
                        // steps the index itself instead of relying on a reflected call.
                        decoded[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - keyValue);
                        nextIndex = cursor.index + 1;
                    }
                    cursor.index = nextIndex;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    LoginActivity$13$3(LoginActivity$13 listener) {
        this.clickListener = listener;
    }

    /**
     * Casts the argument to LoginOutcome and passes it to invoke; an argument of any other type
     * raises ClassCastException.
     */
    @Override
    public void values(Object obj) {
        int step = flowSeed + 7;
        flowState = step % 128;
        int parity = step % 2;
        invoke((LoginOutcome) obj);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Handles a returned LoginOutcome by storing its token, queuing the profile request and
     * restoring the login button.
     */
    public void invoke(LoginOutcome outcome) {
        int step = flowState + 75;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // The token is copied only when the outcome, its valueOf() result and the token are all
        // non-null; otherwise accessToken keeps its previous value.
        if (outcome != null && outcome.valueOf() != null) {
            int branch = flowState + 45;
            flowSeed = branch % 128;
            if (branch % 2 == 0) {
                outcome.valueOf().getToken();
                throw null;
            }
            if (outcome.valueOf().getToken() != null) {
                this.clickListener.outer.accessToken = outcome.valueOf().getToken();
            }
        }
        // The reply to this request is delivered to a new LoginActivity$13$3$3, which saves the
        // profile fields on the activity.
        Channel request = Channel.valueOf(outcome.valueOf(), new LoginActivity$13$3$3(this));
        Bundle bundle = new Bundle();
        byte[] keyBytes = {};
        int keyOffset = 127 - (android.os.Process.myTid() >> 22);
        Object[] decoded = new Object[1];
        // The bundle key for the field list is produced by decode, and intern returns the
        // canonical instance.
        decode(null, keyBytes, null, keyOffset, decoded);
        bundle.putString(((String) decoded[0]).intern(), "id,name,email,gender,birthday,picture");
        // Parameters must be set before executeAsync so that the request carries the field list.
        request.setParameters(bundle);
        request.executeAsync();
        // These activity calls and the re-enabling of the button run as soon as executeAsync
        // returns.
        LoginActivity.access$3000(this.clickListener.outer);
        LoginActivity.access$4000(this.clickListener.outer);
        this.clickListener.outer.loginButton.setEnabled(true);
    }

    /**
     * With a pending PostAction, this shows the alert and resets the action to NONE; in either
     * case it then calls access$4000 and re-enables the button.
     */
    @Override
    public void invoke() {
        int step = flowSeed + 117;
        flowState = step % 128;
        // access$3700 reads the pending action and access$3400 sets it; together they clear the
        // action after the alert.
        if (LoginActivity.access$3700(this.clickListener.outer)
                != LoginActivity.PostAction.NONE) {
            int branch = flowState + 95;
            flowSeed = branch % 128;
            showAlert();
            LoginActivity.access$3400(this.clickListener.outer,
                    LoginActivity.PostAction.NONE);
            int after = flowSeed + 103;
            flowState = after % 128;
        }
        LoginActivity.access$4000(this.clickListener.outer);
        this.clickListener.outer.loginButton.setEnabled(true);
    }

    /**
     * Only an AuthorizationError with a pending action shows the alert and clears the action;
     * other errors leave the pending action as it is.
     */
    @Override
    public void invoke(LoginError error) {
        int step = flowState + 43;
        flowSeed = step % 128;
        if (LoginActivity.access$3700(this.clickListener.outer)
                != LoginActivity.PostAction.NONE) {
            int branch = flowSeed + 117;
            int state = branch % 128;
            flowState = state;
            if (branch % 2 != 0) {
                boolean authorizationError = error instanceof AuthorizationError;
                throw null;
            }
            if (error instanceof AuthorizationError) {
                state += 35;
                flowSeed = state % 128;
                if (state % 2 == 0) {
                    showAlert();
                    LoginActivity.access$3400(this.clickListener.outer,
                            LoginActivity.PostAction.NONE);
                    int unreachable = 74 / 0;
                } else {
                    showAlert();
                    LoginActivity.access$3400(this.clickListener.outer,
                            LoginActivity.PostAction.NONE);
                }
            }
        }
        // Re-enables the login button that the click handler in LoginActivity$13 disabled before
        // starting the login.
        LoginActivity.access$4000(this.clickListener.outer);
        this.clickListener.outer.loginButton.setEnabled(true);
        int after = flowState + 95;
        flowSeed = after % 128;
    }

    /**
     * Shows a one-button dialog on the activity; the OK button has no listener, so tapping it only
     * dismisses the dialog.
     */
    private void showAlert() {
        new AlertDialog.Builder(this.clickListener.outer)
                .setTitle(R.string.alert_title)
                .setMessage(R.string.alert_message)
                .setPositiveButton(R.string.alert_ok,
                null).show();
        int step = flowSeed + 7;
        flowState = step % 128;
    }

    // Builds a reflective method name from NAME_DATA.
    private static void decodeName(byte positionSeed, short valueSeed, int lengthSeed, Object[] result) {
        // The first byte is valueSeed * 3 + 113, and each further byte subtracts the next
        // NAME_DATA entry. The length is 1 - 4 * lengthSeed, so the lengthSeed 0 passed by both
        // callers gives a single byte.
        int value = valueSeed * 3 + 113;
        int length = 1 - lengthSeed * 4;
        byte[] data = NAME_DATA;
        int position = 4 - positionSeed * 2;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                // The hibyte constructor makes each char the byte's unsigned value with a zero
                // high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
