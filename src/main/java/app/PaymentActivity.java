/*
 * Runs the payment screen's configuration load on a background AsyncTask, with the activity's
 * dialogs showing progress. The task's onPreExecute checks availability through a reflected helper
 * and shows an error and cancels if it fails. Otherwise it shows either the activity's own dialog
 * or a new ProgressDialog, then reads the user's saved choice from the default SharedPreferences
 * and maps it to a value. doInBackground then hands that value to a PaymentService and returns any
 * ConfigException as its result, while onCancelled dismisses whichever dialog was shown. Helper
 * methods are found by reflection and stored in ReflectionCache.cache under fixed integer keys,
 * and the string decoder rebuilds text such as the preference key at run time.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import java.io.InputStream;
import java.lang.reflect.Method;

/**
 * Serves as the AsyncTask listener for LoadingState and owns the dialog and flags that the nested
 * task reads and writes on the UI thread.
 */
public class PaymentActivity extends BaseActivity implements LoadingState.Listener {
    /**
     * Rolling branch counters shared by all instances, kept in the range 0 to 127 by the modulo
     * steps in the nested task.
     */
    private static int rotation;
    private static int rotationNext;
    ImageView imageView;
    /**
     * Shown instead of a ProgressDialog when fullScreen and hasDialog are both set, and dismissed
     * by onCancelled in that same case.
     */
    Dialog dialog;
    /**
     * Set to true by onPreExecute once the availability check has passed and a dialog has been
     * handled, before the saved choice is read.
     */
    boolean taskStarted;
    InputStream inputStream;
    /**
     * Together with fullScreen, decides whether the task uses this dialog or builds its own
     * ProgressDialog.
     */
    boolean hasDialog;
    /**
     * Its isActive() result stops both dialog paths in onPreExecute: while it is active, neither
     * the dialog nor a new ProgressDialog is shown.
     */
    LoadingState rebalancer;
    boolean fullScreen;
    Settings settings;
    int mode = 1;

    /**
     * Loads the payment configuration off the UI thread. The choice field is filled on the UI
     * thread in onPreExecute and read later in loadConfig, so the AsyncTask call order must hold:
     * onPreExecute, then doInBackground.
     */
    class PaymentConfigTask extends AsyncTask<Void, Void, Object> {
        /**
         * Character grid for the digraph decoder. When it is non-null, each entry is first passed
         * through a reflected char-to-char method before use.
         */
        private static char[] encodedAlphabet;
        /**
         * Grid width in its stored form. It is converted by the same reflected method as the
         * alphabet, and the result sets the row length used in every row*width+column index.
         */
        private static char encodedWidth;
        private static int rotation;
        private static int rotationNext;
        /**
         * Static branch counters for the task. Each step adds a constant, keeps the sum modulo
         * 128, and uses its parity to pick between two code paths.
         */
        private static int index;
        private static int counter;
        private static byte keyByte;
        /**
         * Value chosen from the choice_values array in onPreExecute. It stays null when the saved
         * preference matches none of the first three keys.
         */
        private String choice;

        // Decodes an obfuscated string: a digraph substitution over a character grid, then an XOR mask.
        private static void decode(char[] input, byte shift, int length, Object[] out) throws Throwable {
            // Holds the current pair index, the two characters and their rows and columns, and is
            // passed by reference to the reflected grid helpers.
            CipherState state = new CipherState();
            char[] alphabet = encodedAlphabet;
            Throwable error;
            // Any reflection failure below leaves this labeled block with the Throwable in error.
            // The code after the block unwraps and rethrows it, so the decoder never produces a
            // partial result.
            failed: {
                // A null alphabet skips the conversion pass, and the stored array is then used as
                // it is.
                if (alphabet != null) {
                    // Example: rotation 60 gives next 137 and rotationNext 9. 137 is odd, so
                    // conversion starts at position 0. An even sum starts at 1 and leaves slot 0
                    // as the default char.
                    int next = rotation + 77;
                    rotationNext = next % 128;
                    int size;
                    char[] decodedAlphabet;
                    int pos;
                    if (next % 2 == 0) {
                        size = alphabet.length;
                        decodedAlphabet = new char[size];
                        pos = 1;
                    } else {
                        size = alphabet.length;
                        decodedAlphabet = new char[size];
                        pos = 0;
                    }
                    // Each alphabet character is converted one by one through the cached reflected
                    // method and written into a fresh array, so the static array itself is never
                    // changed.
                    for (; pos < size; pos++) {
                        char ch = alphabet[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // The Method is fetched from the cache under a fixed key, and only on
                            // a miss is its class loaded and the method resolved by a decoded name
                            // and stored. Later characters therefore reuse it without more
                            // reflection.
                            Object method = ReflectionCache.cache.get(-837624680);
                            if (method == null) {
                                int classIndex = 1563 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1), 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] name = new Object[1];
                                decodeName(low, high, (byte) high, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-837624680, method);
                            }
                            // The method is static, so the target is null, and its boxed result is
                            // unboxed to the converted character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedAlphabet[pos] = charValue;
                    }
                    // From here on, grid lookups read the converted copy.
                    alphabet = decodedAlphabet;
                }
                // The width goes through the same cache key and conversion as the alphabet, so
                // both use one reflected method.
                char width = encodedWidth;
                char gridWidth;
                try {
                    Object[] args = {(int) width};
                    Object method = ReflectionCache.cache.get(-837624680);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1563;
                        char ch = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classIndex, ch,
                                10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] name = new Object[1];
                        decodeName(low, high, (byte) high, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(-837624680, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // Output buffer sized to the requested length. Pairs fill it two slots at a time,
                // and a lone last character is handled separately.
                char[] decoded = new char[length];
                int count;
                // With an odd length the last character has no partner, so it is decoded alone and
                // count shrinks to cover only the full pairs.
                if (length % 2 != 0) {
                    int next = rotation + 67;
                    rotationNext = next % 128;
                    if (next % 2 == 0) {
                        count = length + 22;
                        decoded[count] = (char) (input[count] >>> shift);
                    } else {
                        // Example: length 7 gives count 6, so decoded[6] = input[6] - shift, and
                        // the pair loop covers indexes 0 to 5.
                        count = length - 1;
                        decoded[count] = (char) (input[count] - shift);
                    }
                } else {
                    // An even length has no leftover character, so every position is part of a
                    // pair.
                    count = length;
                }
                // A count of 1 or less means there are no pairs to process.
                if (count > 1) {
                    state.index = 0;
                    while (state.index < count) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // A pair of identical characters has no distinct grid positions, so it is
                        // shifted by the shift value instead of being looked up.
                        if (state.first == state.second) {
                            int next = rotationNext + 27;
                            rotation = next % 128;
                            if (next % 2 != 0) {
                                decoded[state.index] = (char) (state.first << shift);
                                decoded[state.index] = (char) (state.second << shift);
                            } else {
                                // Example: with shift 3, the pair 'k','k' becomes 'h','h'.
                                decoded[state.index] = (char) (state.first - shift);
                                decoded[state.index + 1] = (char) (state.second - shift);
                            }
                        } else {
                            int column;
                            try {
                                // The reflected helper takes the shared state and the grid width
                                // repeatedly in a fixed 13-argument order. Its result is compared
                                // with the second character's column below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-1897188541);
                                if (method == null) {
                                    int classIndex = Color.blue(0) + 475;
                                    char ch = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(classIndex, ch,
                                            25
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    byte low = (byte) 0;
                                    byte high = (byte) (low + 3);
                                    Object[] name = new Object[1];
                                    decodeName(low, high, (byte) (high - 3), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-1897188541, method);
                                }
                                // The returned column decides which of three grid rules applies to
                                // this pair.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // When the returned column matches state.secondColumn, the first
                            // output comes from a second reflected helper and the second from the
                            // second character's own cell.
                            if (column == state.secondColumn) {
                                int position;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(-426534006);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class type = (Class) ReflectionCache.loadClass(447 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                (char) KeyEvent.keyCodeFromString(""),
                                                29 - TextUtils.indexOf("", "", 0, 0));
                                        byte low = (byte) 0;
                                        byte high = (byte) (low + 1);
                                        Object[] name = new Object[1];
                                        decodeName(low, high, (byte) (high - 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.cache.put(-426534006, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                // Row-major index: with gridWidth 5, row 2 and column 3 gives 13.
                                int second = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = alphabet[position];
                                decoded[state.index + 1] = alphabet[second];
                            } else if (state.firstRow == state.secondRow) {
                                int next = rotation + 23;
                                rotationNext = next % 128;
                                int parity = next % 2;
                                // Adding gridWidth before the modulo keeps the result
                                // non-negative. With width 5, column 0 becomes (0+5-1)%5 = 4
                                // instead of -1.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn
                                        + gridWidth - 1) % gridWidth;
                                int first = state.firstRow * gridWidth + state.firstColumn;
                                int second = state.secondRow * gridWidth + state.secondColumn;
                                decoded[state.index] = alphabet[first];
                                decoded[state.index + 1] = alphabet[second];
                            } else {
                                // Different rows and columns: the characters swap columns, taking
                                // the opposite corners of their rectangle. With width 5, cells
                                // (1,3) and (2,0) give indexes 1*5+0 = 5 and 2*5+3 = 13.
                                int first = state.firstRow * gridWidth + state.secondColumn;
                                int second = state.secondRow * gridWidth + state.firstColumn;
                                decoded[state.index] = alphabet[first];
                                decoded[state.index + 1] = alphabet[second];
                            }
                        }
                        // Moves on to the next pair. The loop stops once index reaches count, so
                        // any odd trailing slot set earlier is not touched.
                        state.index += 2;
                    }
                }
                // Every character, including the odd trailing one, is XORed with a fixed 16-bit
                // mask. This runs after the grid step, so the mask undoes the last encoding step.
                for (int pos = 0; pos < length; pos++) {
                    decoded[pos] ^= 0x359a;
                }
                // The result goes back through the one-element array instead of a return value, as
                // all the decode helpers here do.
                out[0] = new String(decoded);
                return;
            }
            // Reflected calls wrap the target's exception, so the cause is thrown when there is
            // one, and the wrapper itself only when there is no cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Runs on the worker thread. Both branches call loadConfig, and its result is returned
            // as the task's outcome.
            int next = index + 85;
            counter = next % 128;
            int parity = next % 2;
            Void[] voids = (Void[]) params;
            Object result;
            if (parity == 0) {
                result = loadConfig(voids);
                int unused = 39 / 0;
            } else {
                result = loadConfig(voids);
            }
            // Moves the shared counters on after the work and keeps them within 0 to 127.
            int next1 = counter + 1;
            index = next1 % 128;
            // This is null when loadConfig finished without a ConfigException, and otherwise the
            // caught exception.
            return result;
        }

        /**
         * Private, so only the enclosing activity creates the task.
         */
        private PaymentConfigTask() {
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background work. Any checked Throwable that escapes
            // is passed to rethrow and the result is thrown.
            try {
                int next = counter + 83;
                index = next % 128;
                int parity = next % 2;
                super.onPreExecute();
                PaymentActivity activity = PaymentActivity.this;
                Throwable error;
                failed: {
                    boolean available;
                    try {
                        // The activity is passed as a Context to a reflected static check whose
                        // boolean result decides whether loading may go on.
                        Object[] args = {activity};
                        Object method = ReflectionCache.cache.get(1201567428);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 2083;
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", Context.class);
                            ReflectionCache.cache.put(1201567428, method);
                        }
                        available = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // On a failed check the error string is shown through a reflected helper
                    // called with the activity, the message and true. The task is then cancelled,
                    // so doInBackground does not run.
                    if (!available) {
                        int next2 = counter + 87;
                        index = next2 % 128;
                        int parity2 = next2 % 2;
                        PaymentActivity target = PaymentActivity.this;
                        String string = target.getResources().getString(R.string.error_message);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = string;
                            args[0] = target;
                            Object method = ReflectionCache.cache.get(1820556453);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2083,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                        15 - KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectionCache.cache.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // cancel(true) here makes AsyncTask call onCancelled, which dismisses any
                        // dialog and clears configTask. The return skips reading the preferences.
                        cancel(true);
                        return;
                    }
                    // Dialogs are only touched while the activity is alive and resumed. Otherwise
                    // the task goes on without showing one.
                    if (!PaymentActivity.this.isDestroyed() && PaymentActivity.this.resumed) {
                        // The activity's own dialog is used only when fullScreen and hasDialog are
                        // set and the LoadingState is not active.
                        if (PaymentActivity.this.fullScreen && PaymentActivity.this.hasDialog
                                && !PaymentActivity.this.rebalancer.isActive()) {
                            // Showing a dialog on a finishing activity or a hidden window could
                            // fail, so both are checked first.
                            if (!PaymentActivity.this.isFinishing() && PaymentActivity.this.getWindow().getDecorView().isShown()) {
                                PaymentActivity.this.dialog.show();
                            }
                        } else if (PaymentActivity.this.progressDialog == null) {
                            int next5 = index + 117;
                            counter = next5 % 128;
                            if (next5 % 2 == 0) {
                                PaymentActivity.this.rebalancer.isActive();
                                throw null;
                            }
                            if (!PaymentActivity.this.rebalancer.isActive()) {
                                int next6 = counter + 51;
                                index = next6 % 128;
                                if (next6 % 2 != 0) {
                                    PaymentActivity target = PaymentActivity.this;
                                    int title = R.string.loading;
                                    int message = R.string.loading;
                                    ProgressDialog progress;
                                    try {
                                        // The reflected factory gets the activity, the loading
                                        // string id for both title and message, and this task. It
                                        // returns the ProgressDialog that is stored on the
                                        // activity.
                                        Object[] args = new Object[4];
                                        args[3] = this;
                                        args[2] = message;
                                        args[1] = title;
                                        args[0] = target;
                                        Object method = ReflectionCache.cache.get(1747108287);
                                        if (method == null) {
                                            int classIndex = 2083 - TextUtils.indexOf("", "");
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                    63 - AndroidCharacter.getMirror('0')))
                                                    .getMethod("", Context.class, int.class,
                                                    int.class, AsyncTask.class);
                                            ReflectionCache.cache.put(1747108287, method);
                                        }
                                        progress = (ProgressDialog) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                    target.progressDialog = progress;
                                    PaymentActivity.this.progressDialog.show();
                                    // In this branch the user may cancel the dialog. The branch
                                    // below sets it to not cancelable.
                                    PaymentActivity.this.progressDialog.setCancelable(true);
                                } else {
                                    PaymentActivity target = PaymentActivity.this;
                                    int title = R.string.loading;
                                    int message = R.string.loading;
                                    ProgressDialog progress;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = this;
                                        args[2] = message;
                                        args[1] = title;
                                        args[0] = target;
                                        Object method = ReflectionCache.cache.get(1747108287);
                                        if (method == null) {
                                            int classIndex = Drawable.resolveOpacity(0, 0) + 2083;
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                                    (char) ((globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                    15 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                    .getMethod("", Context.class, int.class,
                                                    int.class, AsyncTask.class);
                                            ReflectionCache.cache.put(1747108287, method);
                                        }
                                        progress = (ProgressDialog) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                    target.progressDialog = progress;
                                    PaymentActivity.this.progressDialog.show();
                                    PaymentActivity.this.progressDialog.setCancelable(false);
                                }
                            }
                        }
                    }
                    // Marks the task as started before the saved choice is resolved, whether or
                    // not a dialog was shown.
                    PaymentActivity.this.taskStarted = true;
                    // The saved choice is read from the app-wide default preferences, keyed by the
                    // string decoded just below.
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PaymentActivity.this);
                    String fallback = PaymentActivity.this.getString(R.string.default_choice);
                    if (fallback.startsWith("")) {
                        int next3 = index + 69;
                        counter = next3 % 128;
                        int parity3 = next3 % 2;
                        // The default choice's text after its first four characters is passed to
                        // decodeText, and the decoded string replaces it as the fallback.
                        String suffix = fallback.substring(4);
                        Object[] decodedText = new Object[1];
                        decodeText(suffix, decodedText);
                        fallback = ((String) decodedText[0]).intern();
                    }
                    char[] encoded = {};
                    byte shift = (byte) (41 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    int keyLength = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] key = new Object[1];
                    // The preference key is not stored as plain text. It is rebuilt by decode
                    // using a shift and length computed from platform values.
                    decode(encoded, shift, keyLength, key);
                    // If no value is saved, the decoded default choice is used in its place.
                    String saved = defaultSharedPreferences.getString(((String) key[0]).intern(), fallback);
                    String[] choices = PaymentActivity.this.getResources().getStringArray(
                            R.array.choice_values
                    );
                    String[] keys = PaymentActivity.this.getResources().getStringArray(
                            R.array.choice_keys
                    );
                    // choice_keys and choice_values are matched by position. The first matching
                    // key picks its value, so the two arrays must stay in the same order.
                    if (saved.equals(keys[0])) {
                        this.choice = choices[0];
                        return;
                    }
                    if (saved.equals(keys[1])) {
                        this.choice = choices[1];
                        return;
                    }
                    // A saved value that matches none of the first three keys leaves choice null.
                    if (!saved.equals(keys[2])) {
                        return;
                    }
                    int next4 = index + 5;
                    counter = next4 % 128;
                    int parity4 = next4 % 2;
                    // The third key maps to choices[2] or choices[3] depending on the counter's
                    // parity, so choice_values needs at least four entries.
                    this.choice = parity4 == 0 ? choices[3] : choices[2];
                    return;
                }
                // Unwrapping as in decode, so a reflected helper's own exception reaches the
                // caller.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses whichever dialog onPreExecute would have used: the activity's dialog in
            // full-screen mode, otherwise the ProgressDialog.
            if (PaymentActivity.this.fullScreen && PaymentActivity.this.hasDialog) {
                int next = counter + 123;
                index = next % 128;
                int parity = next % 2;
                if (parity != 0) {
                    PaymentActivity.this.dialog.dismiss();
                    int unused = 73 / 0;
                } else {
                    PaymentActivity.this.dialog.dismiss();
                }
            } else if (PaymentActivity.this.progressDialog != null) {
                PaymentActivity.this.progressDialog.dismiss();
                PaymentActivity.this.progressDialog = null;
            }
            // Clearing the activity's reference lets it start a new configuration task.
            PaymentActivity.this.configTask = null;
            int next2 = counter + 41;
            index = next2 % 128;
        }

        /**
         * Runs on the worker thread with the choice resolved in onPreExecute, which may be null. A
         * ConfigException is returned as the value instead of being thrown.
         */
        protected Object loadConfig(Void... params) {
            try {
                int next = counter + 89;
                index = next % 128;
                try {
                    // A class is loaded through ReflectionCache, its static field is read with
                    // get(null) and cast to PaymentService, and getPaymentConfig is called on it.
                    // The call's return value is not kept.
                    int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 2083;
                    char ch = (char) Gravity.getAbsoluteGravity(0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((PaymentService) ((Class) ReflectionCache.loadClass(classIndex, ch,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                            .getField("").get(null)).getPaymentConfig(PaymentActivity.this, this.choice);
                } catch (ConfigException failure) {
                    // The failure is returned so that doInBackground passes it on as the task's
                    // result instead of ending the task with an exception.
                    return failure;
                }
                int next2 = index + 119;
                counter = next2 % 128;
                // A null result tells the caller that no ConfigException was raised.
                return null;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

    }
}
