/*
 * Receives the profile JSON of a signed-in user and records it on the LoginActivity reached
 * through this$2.clickListener.outer. valueOf saves the email and a user id through a static
 * create(Context, String, String) method found by reflection and cached in
 * ReflectionCache.methodCache. It then copies birthday, hometown and address onto the activity,
 * hides the login controls and starts a UserSyncTask. The JSON key for the user id is built at run
 * time by decode, which resolves and caches reflected helpers whose names come from decodeName.
 * Reflective failures are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package app;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

class LoginActivity$13$3$3 implements Channel.JsonCallback {
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * decodeState, decodeStep, flowSeed and flowState are counters kept modulo 128; decode reads
     * the parity of some of them to choose a branch.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int flowSeed;
    private static int flowState;
    /**
     * Encoded lookup table; decode maps every entry through a reflected int-to-char method before
     * indexing into it.
     */
    private static char[] charTable;
    /**
     * Passed through another reflected int method; the result is subtracted from each decoded
     * character.
     */
    private static int charKey;
    /**
     * useCharInput and useByteInput select which of decode's three inputs is read; the byte input
     * is taken whenever its flag is set, before the char input is considered.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Enclosing login callback; its clickListener.outer is the activity that every write in
     * valueOf goes to.
     */
    final LoginActivity$13$3 this$2;

    static {
        NAME_SEED = 113;
        decodeState = 0;
        decodeStep = 1;
        flowSeed = 0;
        flowState = 1;
        charTable = new char[]{'\ub59d', '\ub590'};
        charKey = -767117836;
        useCharInput = true;
        useByteInput = true;
    }

    // Decodes an encoded string from one of the three inputs into result[0].
    private static void decode(int[] intInput, byte[] byteInput, char[] charInput, int offset, Object[] result) {
        try {
            // The cursor carries index and length; in the byte and char loops the body never
            // changes index, so only the reflected call, which receives the cursor twice, can move
            // it toward length.
            CharCursor cursor = new CharCursor();
            char[] table = LoginActivity$13$3$3.charTable;
            Throwable failure;
            decoding: {
                // Table entries are mapped into a new array rather than changed in place, so the
                // static charTable keeps its encoded contents for later calls.
                if (table != null) {
                    int step = decodeStep + 11;
                    decodeState = step % 128;
                    int length;
                    char[] decodedTable;
                    int position;
                    if (step % 2 != 0) {
                        length = table.length;
                        decodedTable = new char[length];
                        position = 1;
                    } else {
                        length = table.length;
                        decodedTable = new char[length];
                        position = 0;
                    }
                    for (; position < length; position++) {
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The first use resolves the class through ReflectionCache.values and
                            // the method name through decodeName, then caches the Method under
                            // this fixed key; later calls reuse it without resolving again.
                            Object method = ReflectionCache.methodCache.get(-1050885821);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.values(TextUtils.lastIndexOf("", '0') + 1386,
                                        (char) (21333 - View.MeasureSpec.getSize(0)),
                                        (android.os.Process.myTid() >> 22) + 22);
                                // NAME_SEED is 113, and 113 & 7 is 1, so nameSeed is 1 and
                                // nameShift is 0; lengthSeed is therefore 0, and decodeName
                                // returns a one-byte name.
                                byte nameSeed = (byte) (NAME_SEED & 7);
                                byte nameShift = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                method = target.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-1050885821, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure leaves the labelled block; the code after it throws the
                            // cause that Method.invoke wrapped when there is one, and otherwise
                            // the failure itself.
                            failure = e;
                            break decoding;
                        }
                        decodedTable[position] = charValue;
                    }
                    table = decodedTable;
                }
                // keyValue is computed once per decode call and then subtracted from every output
                // character.
                int key = LoginActivity$13$3$3.charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(-604909866);
                    if (method == null) {
                        int classIndex = 1522 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class target = (Class) ReflectionCache.values(classIndex,
                                (char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 41319),
                                13 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte nameSeed = (byte) 0;
                        byte nameShift = (byte) nameSeed;
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameShift, (byte) nameShift, name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-604909866, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // The byte input is preferred; the char input and then the int input are read only
                // when the flags checked before them are false.
                if (useByteInput) {
                    cursor.length = byteInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    int step = decodeStep + 87;
                    decodeState = step % 128;
                    while (true) {
                        int parity = step % 2;
                        if (cursor.index >= cursor.length) {
                            break;
                        }
                        // Input is read back to front: for a three-element input, decoded[0] comes
                        // from byteInput[2] and decoded[2] from byteInput[0]. Each byte plus
                        // offset must fall inside table, or an ArrayIndexOutOfBoundsException is
                        // raised.
                        decoded[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1778998400);
                            if (method == null) {
                                int classIndex = TextUtils.getOffsetAfter("", 0) + 76;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.values(classIndex,
                                        (char) (26904
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 27))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        step = decodeState + 113;
                        decodeStep = step % 128;
                    }
                    // The string goes back through result[0]; callers allocate a one-slot array to
                    // receive it.
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharInput) {
                    cursor.length = charInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1778998400);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.values((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 75,
                                        (char) (26904 - TextUtils.getCapsMode("", 0, 0)),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1778998400, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unlike the other reflective steps, this one rethrows at once instead
                            // of going through failure, with the same unwrapping of the cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The int path makes no reflective call and advances the index itself.
                int next = 0;
                cursor.length = intInput.length;
                char[] decoded = new char[cursor.length];
                while (true) {
                    cursor.index = next;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    decoded[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - keyValue);
                    next = cursor.index + 1;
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

    /**
     * Keeps the enclosing callback so that valueOf can reach the activity through
     * clickListener.outer.
     */
    LoginActivity$13$3$3(LoginActivity$13$3 callback) {
        this.this$2 = callback;
    }

    @Override
    public void valueOf(JSONObject object, ApiResponse response) {
        try {
            // org.json's optString returns an empty string rather than null when a key is absent,
            // so every field read here is non-null.
            String email = object.optString("email");
            // The email is saved with the application context, while the user id below is saved
            // with the activity itself as the context.
            android.content.Context applicationContext = this.this$2.clickListener.outer.getApplicationContext();
            Throwable failure;
            saving: {
                try {
                    Object[] args = {applicationContext, "user_Email", email};
                    Object method = ReflectionCache.methodCache.get(430135304);
                    if (method == null) {
                        // Both saves use cache key 430135304, so whichever runs first resolves
                        // create and the second reuses that Method.
                        method = ((Class) ReflectionCache.values((ViewConfiguration.getJumpTapTimeout() >> 16) + 2083,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15))
                                .getMethod("create", android.content.Context.class, String.class, String.class);
                        ReflectionCache.methodCache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A failed save skips everything after it, including hiding the controls and
                    // starting the sync, and ends in the rethrow after the block.
                    failure = e;
                    break saving;
                }
                LoginActivity activity = this.this$2.clickListener.outer;
                byte[] keyBytes = {-126, -127};
                int keyOffset = 127 - KeyEvent.getDeadChar(0, 0);
                Object[] decoded = new Object[1];
                // The JSON key for the user id comes from decode over keyBytes; intern returns the
                // canonical String instance.
                decode(null, keyBytes, null, keyOffset, decoded);
                // userId must be assigned before the next save, which reads it back from the
                // activity.
                activity.userId = object.optString(((String) decoded[0]).intern());
                LoginActivity savingActivity = this.this$2.clickListener.outer;
                String userId = this.this$2.clickListener.outer.userId;
                try {
                    Object[] args = {savingActivity, "user_ID", userId};
                    Object method = ReflectionCache.methodCache.get(430135304);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.values(2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (android.os.Process.getGidForName("") + 1), 15 - View.resolveSize(0, 0)))
                                .getMethod("create", android.content.Context.class, String.class, String.class);
                        ReflectionCache.methodCache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break saving;
                }
                this.this$2.clickListener.outer.birthday = object.optString("birthday");
                this.this$2.clickListener.outer.hometown = object.optString("hometown");
                this.this$2.clickListener.outer.address = object.optString("address");
                // The login button and its container are hidden only after both saves have
                // succeeded.
                this.this$2.clickListener.outer.loginButton.setVisibility(View.GONE);
                this.this$2.clickListener.outer.loginContainer.setVisibility(View.GONE);
                OrderRepository repository = LoginActivity.access$3900(this.this$2.clickListener.outer);
                // The value returned by execute is handed to access$3300 on the activity.
                LoginActivity.access$3300(this.this$2.clickListener.outer,
                        this.this$2.clickListener.outer.new UserSyncTask(repository).execute(new Void[0]));
                int step = flowSeed + 79;
                flowState = step % 128;
                int parity = step % 2;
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

    // Builds a reflective method name from NAME_DATA.
    private static void decodeName(byte valueSeed, byte positionSeed, short lengthSeed, Object[] result) {
        byte[] data = NAME_DATA;
        // The first byte is valueSeed * 3 + 113, and each further byte adds the next NAME_DATA
        // entry; the output length is 1 - 2 * lengthSeed. Both callers pass lengthSeed 0, so one
        // byte is written and the loop returns before it reads any data.
        int value = valueSeed * 3 + 113;
        int position = 4 - positionSeed * 3;
        int doubled = lengthSeed * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (data == null) {
            int previous = position;
            position++;
            value = previous + last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor sets each char's high byte to 0 and
                // its low byte to the byte, so every char lies between 0 and 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
