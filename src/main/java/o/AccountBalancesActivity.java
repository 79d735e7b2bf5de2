/*
 * Shows an account's balances as an expandable list inside the drawer's frame, and reloads them
 * through a queue of AsyncTask loads that run one at a time. onCreate inflates the layout, creates
 * the queue with one create task and starts it, registers pull-to-refresh and binds the adapter,
 * then may restore a serialized API object from the saved bundle into a static field on a class
 * resolved through ReflectiveLookupCache. Each create task fetches account information in the
 * background. Its onPostExecute reports errors or account status, rebuilds groupData and
 * childData, sets the tier label and starts the next queued task. Many static helpers read or
 * write one instance field while stepping the shared stateIndex and stateIndexNext counters modulo
 * 128, and attachBaseContext reads or rebuilds a reflective state array and compares its two
 * leading values.
 */
package o;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import java.lang.reflect.Method;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;
import android.widget.SimpleExpandableListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.BaseDrawerActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.WorkQueue;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.AppRater;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so that a pull on the swipe container lands in
 * onRefresh. onRefresh queues another account load in the same work queue that onCreate fills.
 * Loads never overlap: the running task is held in onRetainNonConfigurationInstance, and create()
 * starts a queued one only when that field is null.
 */
public class AccountBalancesActivity extends BaseDrawerActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once in the static initializer to the class's simple name. valueOf() returns it
     * unchanged.
     */
    private static final String activityTag;
    /**
     * Fixed at 0L by the static initializer. getMenuItemSelectedId() returns this constant.
     */
    private static final long menuItemSelectedId;
    /**
     * Set to 0 in the static initializer. decodeString ORs it with 0x10 to build the first byte
     * passed to decodeName, so with 0 that byte is 16.
     */
    private static final int keyOffset;
    /**
     * decodeString reads callIndex for each character and writes (callIndex + 65) % 128 or
     * (callIndex + 45) % 128 into callIndexNext. The shown code never assigns callIndex itself, so
     * it keeps its default of 0 and each step stores 65 or 45.
     */
    private static int callIndex;
    private static int callIndexNext;
    /**
     * Shared by every static accessor below. Each accessor adds a fixed step to one counter and
     * stores the sum modulo 128 in the other, so both stay in 0..127. For example, stateIndex 100
     * plus 83 gives 183, and 183 % 128 stores 55.
     */
    static int stateIndex;
    static int stateIndexNext;
    /**
     * These three fields are XORed into every output character of decodeString, each after its own
     * XOR with the same 64-bit constant. Only the low 16 bits of the combined value survive the
     * final char cast.
     */
    private static long cipherKeyLong;
    private static int cipherKeyInt;
    private static char cipherKeyChar;
    /**
     * Returned by getComponentActivity4. The shown code does not assign it, so it remains null
     * unless some other code sets it.
     */
    private TextView ComponentActivity4;
    private TextView ComponentActivity5;
    ImageView IconCompatParcelizer;
    ImageView MediaBrowserCompatSearchResultReceiver;
    ImageView MediaDescriptionCompat;
    ImageView RatingCompat;
    private Typeface onCreate;
    /**
     * Created in MediaMetadataCompat over groupData and childData. onPostExecute calls
     * notifyDataSetChanged on it after create(AccountInformation) has rebuilt those lists, and
     * checks it for null first.
     */
    private SimpleExpandableListAdapter onPanelClosed;
    boolean onRequestPermissionsResult;
    /**
     * Pending account loads, handled first in, first out. onCreate and onRefresh add a new create
     * task and then call create(), which polls and runs the head only when no task is running.
     */
    private WorkQueue<AsyncTask<Void, Void, Object>> onRetainCustomNonConfigurationInstance;
    /**
     * The load that is currently running, or null when the queue is idle. Every exit path of
     * onPostExecute sets this back to null before calling create(), and that is what lets the next
     * queued task start.
     */
    private AsyncTask<Void, Void, Object> onRetainNonConfigurationInstance;
    /**
     * A progress dialog that onPostExecute dismisses when it is set and the activity is not
     * destroyed. A finally block clears it on every path, even when dismiss throws.
     */
    private ProgressDialog onSaveInstanceState;
    /**
     * The list view found under android.R.id.list in the inflated balance layout.
     * MediaMetadataCompat sets the adapter on it, so it must be assigned before that call.
     */
    private ExpandableListView onTrimMemory;
    float read;
    private Typeface setContentView;
    private TextView startActivityForResult;
    /**
     * A plain int counter. incrementPeekAvailableContext returns the old value and adds one, and
     * read(Object[]) overwrites it with an int taken from a Number.
     */
    private int peekAvailableContext = 0;
    /**
     * Starts at -1 and stays there until setReportFullyDrawn stores a new value.
     * getReportFullyDrawn reads it back.
     */
    int reportFullyDrawn = -1;
    int removeOnContextAvailableListener = -1;
    private boolean removeOnNewIntentListener = false;
    private boolean onCreatePanelMenu = false;
    int PlaybackStateCompat = 1;

    // Decodes the input characters with the given key and table and stores the resulting string in out[0].
    private static void decodeString(char[] key, char[] input, char keyXor, int tableShift, char[] table, Object[] out) {
        // Copies key and table so the caller's arrays are never changed. It then takes one input
        // character at a time. Two cached reflective calls read the cursor and yield a table index
        // and a key index. A third call receives the cursor, a key product and a table character.
        // A fourth call turns a second product and the table character into a new table character.
        // The output character is the updated key character XORed with the input and the cipher
        // fields. out[0] receives the string only after every character succeeds.
        try {
            // The cursor is passed to every reflective call. Its invokeSuspend field is the
            // current input position that the loop advances, and its invoke field is read back as
            // the new key character after the calls.
            CharIndexCursor state = new CharIndexCursor();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The copies are changed below, both before the loop and on every character. Copying
            // first keeps the caller's key and table unchanged across calls, so the same arrays
            // can be passed again.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Precondition: key needs at least one element and table at least three, or these
            // writes throw ArrayIndexOutOfBoundsException. For example, a first key char of 65 XOR
            // keyXor 1 gives 64, and a table[2] of 10 with tableShift 3 gives 13.
            keyCopy[0] ^= keyXor;
            tableCopy[2] += (char) tableShift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // Starts at position 0. An empty input skips the loop and produces an empty string in
            // out[0].
            state.invokeSuspend = 0;
            while (state.invokeSuspend < inputLength) {
                int counter = callIndex + 65;
                callIndexNext = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                // Any throwable from one of the reflective calls leaves this labeled block and
                // reaches the unwrapping code after it. A successful pass ends with continue,
                // which skips that code.
                attempt: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each reflective target is looked up in ReflectiveLookupCache.PlaybackStateCompat
                        // under a fixed int and stored there after the first resolution. Later
                        // characters and later calls skip getMethod. The int keys must stay
                        // distinct for each target.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-266178177);
                        if (method == null) {
                            method = ((Class) ReflectiveLookupCache.values(131 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) Color.red(0), 18 - TextUtils.indexOf("", '0'))).getMethod("y", Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-266178177, method);
                        }
                        // The table index comes from a static one-argument method that receives
                        // the cursor. It must fall within tableCopy, or the read below throws.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {state};
                        Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-1004295071);
                        if (keyMethod == null) {
                            Class holder = (Class) ReflectiveLookupCache.values(1186 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 27);
                            // keyOffset is 0, so first is 0x10, which is 16, while second and the
                            // third argument are 0. These three bytes select the method name
                            // through decodeName.
                            byte first = (byte) (keyOffset | 0x10);
                            byte second = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            keyMethod = holder.getMethod((String) name[0], Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1004295071, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    // Uses the key character at position % 4, so only the first four key
                    // characters feed this product. Inputs longer than four characters wrap
                    // around, and key needs at least four elements. For example, key char 2 gives
                    // 2 * 32718 = 65436.
                    int keyProduct = keyCopy[state.invokeSuspend % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        // A three-argument call with the cursor, the key product and the table
                        // character. Its return value is discarded.
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1698453740);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class holder = (Class) ReflectiveLookupCache.values(847
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (Drawable.resolveOpacity(0, 0) + 10020), Color.argb(0, 0, 0, 0) + 27);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1698453740, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    // The second product uses the key character at the key index returned by the
                    // reflective call. The key index must fall within both keyCopy and tableCopy,
                    // since both are indexed with it below.
                    int keyIndexProduct = keyCopy[keyIndex] * 32718;
                    char indexedChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) indexedChar;
                        args[0] = keyIndexProduct;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(577561178);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holder = (Class) ReflectiveLookupCache.values(1292
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 47);
                            byte second = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 54, second, (byte) second, name);
                            method = holder.getMethod((String) name[0], int.class, int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(577561178, method);
                        }
                        // The call returns a boxed Character. The unboxing cast throws if it
                        // returns something else, and that throwable then reaches the unwrapping
                        // path.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    // Both copies change at keyIndex before the output character is computed. The
                    // next input position therefore sees the updated table and key.
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = state.invoke;
                    int position = state.invokeSuspend;
                    char inputChar = input[state.invokeSuspend];
                    // The long, int and char terms are each XORed with the same constant before
                    // they are combined. The char cast keeps only the low 16 bits of the whole
                    // expression.
                    output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar
                            ^ (cipherKeyLong ^ 0xb0ccbd616d0745b4L)
                            ^ (int) (cipherKeyInt ^ 0xb0ccbd616d0745b4L)
                            ^ (char) (int) (cipherKeyChar ^ 0xb0ccbd616d0745b4L));
                    // Advances the cursor that the reflective calls read on the next pass. Without
                    // this step the loop would never reach inputLength.
                    state.invokeSuspend++;
                    int nextCounter = callIndex + 45;
                    callIndexNext = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                // Reflective invoke wraps a target's exception in InvocationTargetException. When
                // a cause exists, that cause is rethrown instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // This line is reached only when every character succeeded, so a failure leaves out[0]
            // unset.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables leave a method whose signature declares none,
            // without wrapping them.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Delegates to the instance step PlaybackStateCompat(), whose body is empty, then advances
     * stateIndexNext. For example, with stateIndexNext 0, stateIndex becomes 21, and
     * stateIndexNext then becomes (21 + 103) % 128 = 124.
     */
    static void runPlaybackStateCompat(AccountBalancesActivity activity) {
        int counter = stateIndexNext + 21;
        stateIndex = counter % 128;
        int parity = counter % 2;
        activity.PlaybackStateCompat();
        if (parity != 0) {
            throw null;
        }
        int next = stateIndex + 103;
        stateIndexNext = next % 128;
    }

    /**
     * Expects args[0] to be an AccountBalancesActivity and returns its list view as an Object, without copying it.
     */
    private static Object MediaBrowserCompatCustomActionResultReceiver(Object[] args) {
        AccountBalancesActivity activity = (AccountBalancesActivity) args[0];
        // Worked steps: stateIndex 0 gives 83, which is stored in stateIndexNext. Then 83 + 21 =
        // 104 is stored in stateIndex. The list view is returned as is.
        int counter = stateIndex + 83;
        int current = stateIndexNext = counter % 128;
        ExpandableListView listView = activity.onTrimMemory;
        int next = current + 21;
        stateIndex = next % 128;
        return listView;
    }

    static SimpleExpandableListAdapter getOnPanelClosed(AccountBalancesActivity activity) {
        // Both counter writes target stateIndex and start from the same snapshot, so the second
        // write replaces the first. With stateIndexNext 10, stateIndex ends at 87.
        int current = AccountBalancesActivity.stateIndexNext;
        int counter = current + 1;
        stateIndex = counter % 128;
        SimpleExpandableListAdapter panelClosed = activity.onPanelClosed;
        int next = current + 77;
        stateIndex = next % 128;
        return panelClosed;
    }

    static boolean getOnRequestPermissionsResult(AccountBalancesActivity activity) {
        // Adds 109 to stateIndexNext for stateIndex, then adds 99 for stateIndexNext. For example,
        // starting from 0, stateIndex becomes 109 and stateIndexNext becomes 208 % 128 = 80.
        int counter = stateIndexNext + 109;
        int current = stateIndex = counter % 128;
        boolean permissionsResult = activity.onRequestPermissionsResult;
        int next = current + 99;
        stateIndexNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return permissionsResult;
    }

    static int getRemoveOnContextAvailableListener(AccountBalancesActivity activity) {
        // Starting from stateIndex 0, this stores 15 in stateIndexNext and then 46 in stateIndex,
        // and returns the field unchanged. Before setReportFullyDrawn-style writes, the field's
        // initial value of -1 is what comes back.
        int counter = stateIndex + 15;
        int current = stateIndexNext = counter % 128;
        int value = activity.removeOnContextAvailableListener;
        int next = current + 31;
        stateIndex = next % 128;
        return value;
    }

    static WorkQueue getOnRetainCustomNonConfigurationInstance(AccountBalancesActivity activity) {
        int current = AccountBalancesActivity.stateIndex;
        int counter = current + 7;
        stateIndexNext = counter % 128;
        int parity = counter % 2;
        // Returns the queue object itself. Anything a caller adds to it is polled by the same
        // create() that onCreate and onRefresh drive.
        WorkQueue<AsyncTask<Void, Void, Object>> tasks = activity.onRetainCustomNonConfigurationInstance;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        current += 71;
        stateIndexNext = current % 128;
        if (current % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return tasks;
    }

    static boolean getOnCreatePanelMenu(AccountBalancesActivity activity) {
        int counter = stateIndexNext + 11;
        stateIndex = counter % 128;
        int parity = counter % 2;
        boolean panelMenu = activity.onCreatePanelMenu;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return panelMenu;
    }

    static ProgressDialog getOnSaveInstanceState(AccountBalancesActivity activity) {
        int counter = stateIndexNext + 89;
        stateIndex = counter % 128;
        int parity = counter % 2;
        // Returns the dialog field as it stands. onPostExecute clears it in its finally block, so
        // after a load finishes this returns null until setOnSaveInstanceState stores a new
        // dialog.
        ProgressDialog dialog = activity.onSaveInstanceState;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dialog;
    }

    /**
     * Stores the dialog and returns the same reference, so a caller can assign and use it in one
     * expression. The next onPostExecute dismisses it if the activity is still alive.
     */
    static ProgressDialog setOnSaveInstanceState(AccountBalancesActivity activity, ProgressDialog onSaveInstanceState) {
        int counter = stateIndex + 63;
        int current = counter % 128;
        stateIndexNext = current;
        int parity = counter % 2;
        activity.onSaveInstanceState = onSaveInstanceState;
        if (parity == 0) {
            throw null;
        }
        current += 29;
        stateIndex = current % 128;
        return onSaveInstanceState;
    }

    /**
     * Stores a task as the running one. create() starts nothing while this field is non-null, so
     * this value blocks the queue until an onPostExecute clears it.
     */
    static AsyncTask setOnRetainNonConfigurationInstance(AccountBalancesActivity activity, AsyncTask onRetainNonConfigurationInstance) {
        int counter = stateIndex + 97;
        int current = stateIndexNext = counter % 128;
        activity.onRetainNonConfigurationInstance = onRetainNonConfigurationInstance;
        int next = current + 89;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return onRetainNonConfigurationInstance;
    }

    static TextView getComponentActivity4(AccountBalancesActivity activity) {
        int counter = stateIndexNext + 31;
        stateIndex = counter % 128;
        int parity = counter % 2;
        TextView view = activity.ComponentActivity4;
        if (parity != 0) {
            throw null;
        }
        return view;
    }

    static Typeface getSetContentView(AccountBalancesActivity activity) {
        int counter = stateIndex + 1;
        stateIndexNext = counter % 128;
        int parity = counter % 2;
        Typeface typeface = activity.setContentView;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return typeface;
    }

    static TextView getComponentActivity5(AccountBalancesActivity activity) {
        int counter = stateIndex + 9;
        stateIndexNext = counter % 128;
        int parity = counter % 2;
        TextView view = activity.ComponentActivity5;
        if (parity == 0) {
            int trap = 3 / 0;
        }
        return view;
    }

    static TextView getStartActivityForResult(AccountBalancesActivity activity) {
        int counter = stateIndex + 33;
        stateIndexNext = counter % 128;
        int parity = counter % 2;
        TextView view = activity.startActivityForResult;
        if (parity == 0) {
            int trap = 67 / 0;
        }
        return view;
    }

    /**
     * Post-increment: with peekAvailableContext 4, this returns 4 and leaves 5. The counters go
     * stateIndexNext + 51 into stateIndex, then that result + 21 into stateIndexNext.
     */
    static int incrementPeekAvailableContext(AccountBalancesActivity activity) {
        int counter = stateIndexNext + 51;
        int current = stateIndex = counter % 128;
        int previous = activity.peekAvailableContext++;
        int next = current + 21;
        stateIndexNext = next % 128;
        return previous;
    }

    /**
     * Expects args[0] to be an AccountBalancesActivity and returns its removeOnNewIntentListener flag boxed as an
     * Object.
     */
    private static Object create(Object[] args) {
        AccountBalancesActivity activity = (AccountBalancesActivity) args[0];
        // Starting from stateIndex 0, this stores 121 in stateIndexNext and then (121 + 11) % 128
        // = 4 in stateIndex. The boolean is returned autoboxed.
        int counter = stateIndex + 121;
        int current = counter % 128;
        stateIndexNext = current;
        int parity = counter % 2;
        boolean newIntentListener = activity.removeOnNewIntentListener;
        if (parity == 0) {
            int trap = 98 / 0;
        }
        current += 11;
        stateIndex = current % 128;
        if (current % 2 != 0) {
            int trap = 35 / 0;
            return newIntentListener;
        }
        return newIntentListener;
    }

    /**
     * Returns the argument it just stored, so callers can chain it. getReportFullyDrawn reads the
     * same field back.
     */
    static int setReportFullyDrawn(AccountBalancesActivity activity, int reportFullyDrawn) {
        int counter = stateIndex + 91;
        int current = stateIndexNext = counter % 128;
        activity.reportFullyDrawn = reportFullyDrawn;
        int next = current + 125;
        stateIndex = next % 128;
        return reportFullyDrawn;
    }

    /**
     * menuItemSelectedId is a static final 0L, so the value read here is always 0L. Both counter
     * writes land in stateIndex.
     */
    static long getMenuItemSelectedId() {
        int current = AccountBalancesActivity.stateIndexNext;
        int counter = current + 105;
        stateIndex = counter % 128;
        long value = AccountBalancesActivity.menuItemSelectedId;
        int next = current + 99;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Calls the empty MediaDescriptionCompat step. The counters advance before and after that
     * call.
     */
    static void runMediaDescriptionCompat(AccountBalancesActivity activity) {
        int counter = stateIndexNext + 37;
        stateIndex = counter % 128;
        activity.MediaDescriptionCompat();
        int next = stateIndexNext + 69;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static int getPeekAvailableContext(AccountBalancesActivity activity) {
        int counter = stateIndexNext + 5;
        stateIndex = counter % 128;
        int parity = counter % 2;
        int value = activity.peekAvailableContext;
        if (parity != 0) {
            int trap = 8 / 0;
        }
        return value;
    }

    /**
     * Returns whatever invokeSuspend yields for the index. The second counter step runs only after
     * that call returns, so an exception from it leaves stateIndex at its first update.
     */
    static String callInvokeSuspend(AccountBalancesActivity activity, int value) {
        int counter = stateIndex + 49;
        stateIndexNext = counter % 128;
        String result = activity.invokeSuspend(value);
        int next = stateIndexNext + 69;
        stateIndex = next % 128;
        return result;
    }

    /**
     * Expects args[0] to be an AccountBalancesActivity and args[1] any Number. Number.intValue drops any fraction, so
     * 2.9 stores 2. The stored value is returned boxed.
     */
    private static Object read(Object[] args) {
        AccountBalancesActivity activity = (AccountBalancesActivity) args[0];
        int intValue = ((Number) args[1]).intValue();
        // The activity cast and the Number conversion happen before any counter changes. A wrong
        // argument type therefore throws ClassCastException with both counters untouched.
        int counter = stateIndexNext + 111;
        stateIndex = counter % 128;
        int parity = counter % 2;
        activity.peekAvailableContext = intValue;
        if (parity != 0) {
            throw null;
        }
        return intValue;
    }

    static int getReportFullyDrawn(AccountBalancesActivity activity) {
        // The first step stores stateIndexNext + 43 in stateIndex. The second adds 33 and stores
        // the result in stateIndexNext. For example, from 0 this gives 43 and then 76.
        int counter = stateIndexNext + 43;
        int current = counter % 128;
        stateIndex = current;
        int parity = counter % 2;
        int value = activity.reportFullyDrawn;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        current += 33;
        stateIndexNext = current % 128;
        if (current % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    static String valueOf() {
        // Both writes go to stateIndex from one snapshot of stateIndexNext, so only current + 9
        // remains. The tag returned is the simple class name from the static initializer.
        int current = AccountBalancesActivity.stateIndexNext;
        int counter = current + 55;
        stateIndex = counter % 128;
        String tag = AccountBalancesActivity.activityTag;
        int next = current + 9;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 60 / 0;
        }
        return tag;
    }

    /**
     * Rebuilds the list rows from the given account through create(AccountInformation). A null
     * account clears groupData and childData and adds nothing.
     */
    static void runCreate(AccountBalancesActivity activity, AccountInformation te) {
        int counter = stateIndex + 101;
        stateIndexNext = counter % 128;
        int parity = counter % 2;
        activity.create(te);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Order matters here. super.onCreate comes first so the drawer's frameLayout and views exist.
     * The inflate step assigns onTrimMemory, which MediaMetadataCompat later needs for setAdapter.
     * The queue is created before the refresh listener, and onRefresh uses it. The saved-bundle
     * restore runs last.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            // Passes this activity in a one-element array, together with two fixed ints and its
            // identity hash code.
            invoke(new Object[]{this}, -2138852646, 2138852646, System.identityHashCode(this));
            // Must come before MediaMetadataCompat, which calls setAdapter on onTrimMemory.
            // Swapping the two would throw NullPointerException.
            MediaBrowserCompatSearchResultReceiver();
            // Starts the first load at once. Its onPostExecute runs later on the main thread and
            // checks onPanelClosed for null before notifying the adapter.
            IconCompatParcelizer();
            RatingCompat();
            MediaMetadataCompat();
            // The restore step runs only when a bundle is present and contains the
            // IntentExtraKeys.PXCONTEXT_EXTRA entry. A missing bundle or a missing key leaves the static
            // field untouched.
            if (bundle != null) {
                int counter = stateIndex + 67;
                stateIndexNext = counter % 128;
                // The restore runs only when the bundle has the PXCONTEXT_EXTRA key. A missing key
                // leaves the static field as it was.
                if (bundle.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                    int next = stateIndexNext + 37;
                    stateIndex = next % 128;
                    // Both branches read the same extra and write the same named static field.
                    // Their class arguments evaluate alike: 2082 - indexOf("", '0', 0) = 2082 -
                    // (-1) = 2083, and 0 + 2083 = 2083, while the last argument is 15 in both.
                    if (next % 2 != 0) {
                        JalvivioAPI serializable = (JalvivioAPI) bundle.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
                        int classId = 2082 - TextUtils.indexOf("", '0', 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ReflectiveLookupCache.values(classId,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                Gravity.getAbsoluteGravity(0, 0) + 15)).getField("setHideOnContentScrollEnabled")
                                .set(null, serializable);
                        int trap = 30 / 0;
                    } else {
                        // The restored value goes into a static field on a class resolved through
                        // ReflectiveLookupCache.values. It is therefore shared by every instance rather than
                        // kept on this one.
                        JalvivioAPI serializable = (JalvivioAPI) bundle.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
                        // PointF.length(0, 0) is 0, so the comparison gives 0 and the class id
                        // becomes 2083. The create task resolves its static field with the same
                        // 2083 and a final argument of 15, so it reads what is written here.
                        float length = PointF.length(0.0F, 0.0F);
                        int classId = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2083;
                        char classKey = (char) (-1 - android.os.Process.getGidForName(""));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) ReflectiveLookupCache.values(classId, classKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 15)).getField("setHideOnContentScrollEnabled").set(null, serializable);
                    }
                }
            }
            // When the resource boolean is false, the bottom navigation is shown, the home button
            // is removed from layout with GONE, and setBottomNavigationView is called.
            if (!getResources().getBoolean(ResourceIdAliases.create.invoke)) {
                int counter = stateIndex + 87;
                stateIndexNext = counter % 128;
                bottomNavigationView.setVisibility(View.VISIBLE);
                homeButton.setVisibility(View.GONE);
                setBottomNavigationView();
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable from onCreate unchanged, checked ones included.
            throw rethrow$(undeclared);
        }
    }


    // Encoded bytes from which decodeBytes builds reflective names.
    private static final byte[] encodedStrings;

    /**
     * phaseCounter and slotIndex are stepped only by attachBaseContext, each as (other + step) %
     * 128. For example, slotIndex 0 plus 61 stores 61 in phaseCounter.
     */
    static int phaseCounter;

    static int slotIndex;

    // Reads or rebuilds a cached state array through reflection and throws when its two
    // leading values disagree.
    @Override
    public void attachBaseContext(android.content.Context context) {
        // super.attachBaseContext runs first so the context is attached before the reflective
        // work. The method reads a long stamp. If the stamp is not -1 and stamp + 1954 is at least
        // the value from a reflectively named no-argument method, the stored state is reused
        // through a key lookup. Otherwise a new state is built from an int computed from this
        // activity and saved together with a fresh stamp. It then compares state[0][0] with
        // state[1][0].
        try {
            super.attachBaseContext(context);
            Throwable failure;
            // Error paths: a failed stamp or time read ends at readFailed and throws a new
            // RuntimeException with no message. A failed reflective call ends at invokeFailed and
            // rethrows its cause. The other paths store a RuntimeException in failure and throw it
            // after unwrapping.
            failed: {
                readFailed: {
                    byte[] data;
                    long stamp;
                    Exception readError;
                    try {
                        Class stampClass = (Class) ReflectiveLookupCache.values((ViewConfiguration.getTapTimeout() >> 16) + 425,
                                (char) (-1 - MotionEvent.axisFromString("")), TextUtils.getTrimmedLength("") + 21);
                        data = encodedStrings;
                        // The stamp field's name comes from decodeBytes over encodedStrings at
                        // indexes 18 and 4. encodedStrings needs at least 19 elements for these
                        // reads. The same index pattern names the stamp field in every later
                        // lookup.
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
                            // A stamp of -1 skips reuse and goes straight to building a new state
                            // below.
                            if (stamp != -1L) {
                                int counter = slotIndex + 61;
                                phaseCounter = counter % 128;
                                int parity = counter % 2;
                                // For example, stamp 5000 gives deadline 6954. A current value of
                                // 6000 reuses the stored state, and 7000 rebuilds it.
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
                                    // The current value comes from a static no-argument method
                                    // resolved by decoded class and method names, and its result
                                    // must unbox as a Long.
                                    current = (Long) timeClass.getDeclaredMethod((String) timeMethodNameOut[0])
                                            .invoke(null);
                                } catch (Exception ex) {
                                    readError = ex;
                                    break readFailed;
                                }
                                if (deadline >= current) {
                                    Class stateClass = (Class) ReflectiveLookupCache.values(424 - TextUtils.indexOf("", '0'),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 22);
                                    byte first = (byte) -data[8];
                                    byte second = (byte) -data[4];
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(first, second, (byte) second, nameOut);
                                    // Reads the stored state object from a static field whose name
                                    // is decoded with data[8] and data[4]. The same decode names
                                    // the field that the rebuild path writes.
                                    Object previous = stateClass.getField((String) nameOut[0]).get(null);
                                    try {
                                        Object[] keyArgs = new Object[2];
                                        keyArgs[1] = 0;
                                        keyArgs[0] = -289697566;
                                        Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                        if (keyMethod == null) {
                                            Class keyClass = (Class) ReflectiveLookupCache.values(MotionEvent.axisFromString("") + 426,
                                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 21);
                                            byte keyFirst = (byte) (data[4] + 1);
                                            byte keySecond = (byte) keyFirst;
                                            Object[] keyNameOut = new Object[1];
                                            decodeBytes(keyFirst, keySecond, (byte) keySecond, keyNameOut);
                                            keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, keyMethod);
                                        }
                                        // The key comes from a static (int, int) method called
                                        // with -289697566 and 0. It is cached under 1069438919,
                                        // and the later equal-values path uses the same id.
                                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                        Object[] valueArgs = new Object[2];
                                        valueArgs[1] = key;
                                        valueArgs[0] = previous;
                                        Object valueMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                        if (valueMethod == null) {
                                            valueMethod = ((Class) ReflectiveLookupCache.values(1760 - View.combineMeasuredStates(0, 0),
                                                    (char) (53466 - View.MeasureSpec.getSize(0)),
                                                    (byte) KeyEvent.getModifierMetaStateMask() + 14))
                                                    .getMethod("valueOf", Object[].class, int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, valueMethod);
                                        }
                                        // Derives the working state array from the stored object
                                        // and the key through a static valueOf(Object[], int),
                                        // cached under -394869006. break stateReady then skips the
                                        // rebuild.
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
                            // An int computed reflectively from this activity becomes the first
                            // argument of the state builder, so the rebuilt state depends on this
                            // instance.
                            int hash = (Integer) hashClass.getMethod((String) methodNameOut[0], Object.class)
                                    .invoke(null, this);
                            try {
                                Object[] stateArgs = new Object[3];
                                stateArgs[2] = -289697566;
                                stateArgs[1] = 0;
                                stateArgs[0] = hash;
                                Object stateMethod = ReflectiveLookupCache.PlaybackStateCompat.get(331232104);
                                if (stateMethod == null) {
                                    Class keyClass = (Class) ReflectiveLookupCache.values(android.os.Process.getGidForName("") + 426,
                                            (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 21);
                                    byte keyFirst = (byte) -data[18];
                                    byte keySecond = data[4];
                                    Object[] keyNameOut = new Object[1];
                                    decodeBytes(keyFirst, (byte) (keySecond + 1), (byte) -keySecond, keyNameOut);
                                    stateMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(331232104, stateMethod);
                                }
                                // Builds a fresh state from (hash, 0, -289697566). That last
                                // constant equals the first key argument on the reuse path, so
                                // both paths use the same value.
                                state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }
                            Class stateClass = (Class) ReflectiveLookupCache.values(425 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21);
                            byte first = (byte) -data[8];
                            byte second = (byte) -data[4];
                            Object[] stateNameOut = new Object[1];
                            decodeBytes(first, second, (byte) second, stateNameOut);
                            // The new state is written before the new stamp. If the time read
                            // below fails, the state is already stored but the old stamp remains,
                            // and a no-message RuntimeException is thrown.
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
                            Class stampClass = (Class) ReflectiveLookupCache.values(classId, classKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 20);
                            byte stampFirst = (byte) -data[18];
                            byte stampSecond = data[4];
                            Object[] stampNameOut = new Object[1];
                            decodeBytes(stampFirst, (byte) (stampSecond + 1), (byte) -stampSecond, stampNameOut);
                            // Stores the boxed current value as the new stamp. The next call
                            // measures its deadline from this value.
                            stampClass.getField((String) stampNameOut[0]).set(null, stored);
                        }
                        // The state array layout relied on: slots 0 and 1 hold int arrays whose
                        // first elements are compared, slots 2 through 8 hold strings, and slot 9
                        // holds an int array with the seed. The equal path needs all ten slots,
                        // and the mismatch path needs slots 0 through 8.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        if (actual == expected) {
                            // On equal values, slot 9's first int seeds the same (int, int) key
                            // method. The valueOf result is discarded here.
                            int seed = ((int[]) state[9])[0];
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = seed;
                                Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) ReflectiveLookupCache.values((ViewConfiguration.getKeyRepeatDelay() >> 16)
                                            + 425, (char) (android.os.Process.myPid() >> 22),
                                            21 - (android.os.Process.myPid() >> 22));
                                    byte keyFirst = (byte) (data[4] + 1);
                                    byte keySecond = (byte) keyFirst;
                                    Object[] keyNameOut = new Object[1];
                                    decodeBytes(keyFirst, keySecond, (byte) keySecond, keyNameOut);
                                    keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] valueArgs = new Object[2];
                                valueArgs[1] = key;
                                valueArgs[0] = state;
                                Object valueMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                if (valueMethod == null) {
                                    valueMethod = ((Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionGroup(0L) + 1760,
                                            (char) (View.combineMeasuredStates(0, 0) + 53466),
                                            13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, valueMethod);
                                }
                                ((Method) valueMethod).invoke(null, valueArgs);
                            } catch (Throwable ex) {
                                invokeError = ex;
                                break invokeFailed;
                            }
                            // From slotIndex 0, this stores 125 in phaseCounter. The second phase
                            // below then stores (125 + 125) % 128 = 122 in slotIndex.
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
                                    Class stampClass = (Class) ReflectiveLookupCache.values(classId,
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
                                    // The second phase has the same shape as the first. It reads a
                                    // stamp, and it reuses state while stamp + 4611686018427387896
                                    // is at least the current value; otherwise it rebuilds. For
                                    // example, stamp 1000 gives deadline 4611686018427388896.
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
                                            Class stateClass = (Class) ReflectiveLookupCache.values(classId, classKey,
                                                    (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 10);
                                            byte first = (byte) -data[8];
                                            byte second = (byte) -data[4];
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(first, second, (byte) second, nameOut);
                                            Object previous = stateClass.getField((String) nameOut[0]).get(null);
                                            try {
                                                Object[] keyArgs = new Object[3];
                                                // The key method here takes three ints, (203154632,
                                                // 0, 11), and is cached under -301436969. The
                                                // rebuild below passes the same 203154632 to
                                                // buildEntries.
                                                keyArgs[2] = 11;
                                                keyArgs[1] = 0;
                                                keyArgs[0] = 203154632;
                                                Object keyMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-301436969);
                                                if (keyMethod == null) {
                                                    int keyClassId = 549 - TextUtils.getTrimmedLength("");
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    Class keyClass = (Class) ReflectiveLookupCache.values(keyClassId,
                                                            (char) ((elapsedRealtime < 0L ? -1
                                                            : elapsedRealtime == 0L ? 0 : 1) + 40168),
                                                            11 - Gravity.getAbsoluteGravity(0, 0));
                                                    byte keyFirst = (byte) (data[4] + 1);
                                                    byte keySecond = (byte) keyFirst;
                                                    Object[] keyNameOut = new Object[1];
                                                    decodeBytes(keyFirst, keySecond, (byte) keySecond, keyNameOut);
                                                    keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class,
                                                            int.class, int.class);
                                                    ReflectiveLookupCache.PlaybackStateCompat.put(-301436969, keyMethod);
                                                }
                                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                                Object[] valueArgs = new Object[2];
                                                valueArgs[1] = key;
                                                valueArgs[0] = previous;
                                                Object valueMethod = ReflectiveLookupCache.PlaybackStateCompat.get(2081388787);
                                                if (valueMethod == null) {
                                                    valueMethod = ((Class) ReflectiveLookupCache.values(1785
                                                            - TextUtils.getTrimmedLength(""),
                                                            (char) (TextUtils.indexOf("", "") + 17475),
                                                            Color.red(0) + 24))
                                                            .getMethod("invoke", Object[].class, int.class);
                                                    ReflectiveLookupCache.PlaybackStateCompat.put(2081388787, valueMethod);
                                                }
                                                // Derives secondState from the stored object and the
                                                // key through a static invoke(Object[], int), cached
                                                // under 2081388787.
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
                                        // Builds an object through a cached int constructor with
                                        // the argument -729670068. It becomes the third argument
                                        // of buildEntries.
                                        Object[] constructorArgs = {-729670068};
                                        Object constructor = ReflectiveLookupCache.PlaybackStateCompat.get(-33735188);
                                        if (constructor == null) {
                                            constructor = ((Class) ReflectiveLookupCache.values(512
                                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    (char) Gravity.getAbsoluteGravity(0, 0),
                                                    36 - android.os.Process.getGidForName("")))
                                                    .getDeclaredConstructor(int.class);
                                            ReflectiveLookupCache.PlaybackStateCompat.put(-33735188, constructor);
                                        }
                                        keyObject = ((Constructor) constructor).newInstance(constructorArgs);
                                    } catch (Throwable ex) {
                                        invokeError = ex;
                                        break invokeFailed;
                                    }
                                    // Rebuilds the second state from this activity's int, 512, the
                                    // constructed object and 203154632. It is stored before the
                                    // second stamp, in the same order as the first phase.
                                    secondState = HomeActivityMEB$29.buildEntries(hash, 512, keyObject, 203154632);
                                    Class stateClass = (Class) ReflectiveLookupCache.values(549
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
                                    Class stampClass = (Class) ReflectiveLookupCache.values(classId, classKey,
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
                                // This is the only normal exit from attachBaseContext. Every other
                                // path ends in a throw.
                                return;
                            }
                            // Reached only when the second stamp or time read fails. The original
                            // exception is dropped and a new RuntimeException without a message is
                            // thrown.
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
                        // On mismatch, the exception message is the decimal text of state[0][0].
                        // For example, 42 becomes "42".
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
                    // Reflective failures arrive wrapped in InvocationTargetException, so the
                    // cause is thrown when present.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                // The read failure itself is not passed on. A no-message RuntimeException is
                // thrown instead.
                try {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable thrown) {
                    failure = thrown;
                }
            }
            // A RuntimeException built reflectively has no cause, so it is thrown as is. A failure
            // inside newInstance is unwrapped to its cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    private static int flowCounter;

    private static int flowStep;

    private static final int keyOffsetB;

    ImageView iconView;

    int configState;

    String statusText;

    private TextView statusView;

    BottomSheetDialog settingsHelper;

    /**
     * onPostExecute runs the rate-prompt path only when stage equals 1 and dismissed is false. The
     * shown code starts stage at 0.
     */
    int stage = 0;

    int mode = 1;

    boolean dismissed = false;

    // What no file holds of this screen, written from its calls and from activity/Balance's account
    // load (RetrieveAccountInformation, runQueue, fillData), which the task create follows.

    private static final String NAME = "NAME";
    /**
     * NAME and BALANCE are map keys. The adapter binds them in order to points_name and
     * points_balance, so from[i] must line up with to[i].
     */
    private static final String BALANCE = "BALANCE";

    /**
     * groupData holds one row map per balance, and childData holds a matching empty list per row.
     * Both are rebuilt together, so their indexes stay aligned.
     */
    private final List<Map<String, String>> groupData = new ArrayList<>();
    private final List<List<Map<String, String>>> childData = new ArrayList<>();

    /**
     * When false, onPostExecute calls refreshViews a second time after dismissing the dialog.
     */
    boolean statusRefreshed;

    static {
        // Runs once when the class loads. It fixes the tag, the zero constants and the empty
        // encodedStrings array before any instance exists.
        activityTag = AccountBalancesActivity.class.getSimpleName();
        menuItemSelectedId = 0L;
        keyOffset = 0;
        keyOffsetB = 0;
        encodedStrings = new byte[]{};
    }

    /** The account view (Balance's layout) in the drawer's frame: its list and the tier label. */
    private void MediaBrowserCompatSearchResultReceiver() {
        // Inflates without attaching to the frame, then adds the view at index 0. It becomes the
        // frame's first child, drawn before any later children.
        View balanceView = getLayoutInflater().inflate(R.layout.balance, frameLayout, false);
        // The layout's own top bar is hidden and the drawer's titleTextView shows the title
        // instead.
        balanceView.findViewById(R.id.balance_topbar).setVisibility(View.GONE);
        frameLayout.addView(balanceView, 0);
        titleTextView.setText(R.string.balance_title);
        // Both views are found inside the inflated layout, not the activity's root. The list
        // reference is needed before MediaMetadataCompat runs.
        onTrimMemory = (ExpandableListView) balanceView.findViewById(android.R.id.list);
        statusView = (TextView) balanceView.findViewById(R.id.tier);
    }

    /** The task queue, with the account load in it, started (Balance's onCreate and onResume). */
    private void IconCompatParcelizer() {
        // A fresh queue is created for each onCreate, so loads queued by an earlier instance are
        // not carried over.
        onRetainCustomNonConfigurationInstance = new WorkQueue<>();
        onRetainCustomNonConfigurationInstance.add(new create());
        create();
    }

    /** Pull to refresh reloads the account. */
    private void RatingCompat() {
        ((SwipeRefreshLayout) findViewById(R.id.swipe_container)).setOnRefreshListener(this);
    }

    /** The balances' list: a row each, name and amount. */
    private void MediaMetadataCompat() {
        // Binds groupData with points_item and the NAME and BALANCE keys. Child rows use
        // expiration_item with empty key and view arrays, and every child list is empty, so no
        // child data is bound.
        onPanelClosed = new SimpleExpandableListAdapter(this, groupData, R.layout.points_item,
                new String[]{NAME, BALANCE}, new int[]{R.id.points_name, R.id.points_balance},
                childData, R.layout.expiration_item, new String[]{}, new int[]{});
        onTrimMemory.setAdapter(onPanelClosed);
    }

    // Steps no file tells the content of (called from the screen's static helpers and after the
    // load): they do nothing.
    private void PlaybackStateCompat() {
    }

    private void MediaDescriptionCompat() {
    }

    private void refreshViews() {
    }

    private void values() {
    }

    /** The prompt to rate the app (Balance's rate alert). */
    private void showAlert() {
        AppRater.showRateDialog(this);
    }

    /**
     * Stops the spinner at once rather than when the load ends. If a load is already running,
     * create() does nothing, and the new task waits until that load's onPostExecute calls
     * create().
     */
    @Override
    public void onRefresh() {
        ((SwipeRefreshLayout) findViewById(R.id.swipe_container)).setRefreshing(false);
        onRetainCustomNonConfigurationInstance.add(new create());
        create();
    }

    /** Starts the next queued task when none runs; each task clears its field and calls this again. */
    private void create() {
        // Examples: a running task keeps this a no-op, and so does an empty queue. poll removes
        // the head. Each queued item is a new create instance because an AsyncTask can execute
        // only once.
        if (onRetainNonConfigurationInstance == null && !onRetainCustomNonConfigurationInstance.isEmpty()) {
            onRetainNonConfigurationInstance = onRetainCustomNonConfigurationInstance.poll();
            onRetainNonConfigurationInstance.execute();
        }
    }

    /** The list's rows from the account: stored value, charge, rewards, points; none without one. */
    private void create(AccountInformation accountInformation) {
        // Clearing first means a null account leaves an empty list instead of stale rows.
        groupData.clear();
        childData.clear();
        if (accountInformation == null) {
            return;
        }
        List<com.jalvivio.client.android.api.Balance> balances = new ArrayList<>();
        // The stored value and charge balances are added even when null, and the loop below skips
        // null entries. Reward and point lists are added only when non-null.
        balances.add(accountInformation.getStoredValueBalance());
        balances.add(accountInformation.getChargeBalance());
        if (accountInformation.getRewardBalances() != null) {
            balances.addAll(accountInformation.getRewardBalances());
        }
        if (accountInformation.getPointBalances() != null) {
            balances.addAll(accountInformation.getPointBalances());
        }
        for (com.jalvivio.client.android.api.Balance balance : balances) {
            if (balance != null) {
                Map<String, String> row = new HashMap<>();
                // Uses the long name unless it is null or empty, then falls back to getName. For
                // example, a long name of "" shows the short name.
                row.put(NAME, TextUtils.isEmpty(balance.getLongName()) ? balance.getName() : balance.getLongName());
                row.put(BALANCE, String.valueOf(balance.getBalance()));
                groupData.add(row);
                // One empty child list per added row keeps childData the same length as groupData.
                childData.add(new ArrayList<>());
            }
        }
    }

    /**
     * Only rebuilds the rows. onPostExecute sets the tier label itself right after this call.
     */
    private void applyTier(AccountInformation accountInformation) {
        create(accountInformation);
    }

    /** The screen's texts by number, from encoded tables no file holds: fails as the lookups do. */
    private String invokeSuspend(int index) {
        throw new TypeNotPresentException("#" + index, null);
    }

    /** The obfuscator's dispatch by number: which member a number names can't be told, so it fails. */
    private static Object invoke(Object[] args, int key, int check, int hash) {
        throw new TypeNotPresentException("#" + (key + check), null);
    }

    // The name decoders over this class's encoded tables, which no file holds: they decode nothing
    // and fail as the lookups by number do.
    private static void decodeChars(int seed, char[] first, char[] second, char key, char[] third, Object[] out) {
        throw new TypeNotPresentException("#" + seed + "/" + (int) key, null);
    }

    private static void decodeBytes(byte first, byte second, byte third, Object[] out) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }

    private static void decodeName(byte first, byte second, byte third, Object[] out) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }

    // Rethrow any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each instance is one account load. The background result is an AccountInformation, null, or
     * one of three exceptions returned as values. onPostExecute branches on that type on the main
     * thread.
     */
    class create extends AsyncTask<Void, Void, Object> {

        // Helper methods and fields are resolved reflectively and cached by id in ReflectiveLookupCache.PlaybackStateCompat.
        @Override
        protected Object doInBackground(Void... voids) {
            // First asks a cached static method taking a Context, under id 1201567428, whether to
            // load. The account fetch runs only when that returns true.
            try {
                try {
                    boolean linked;
                    try {
                        Object[] args = {AccountBalancesActivity.this};
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1201567428);
                        if (cached == null) {
                            cached = ((Class) ReflectiveLookupCache.values(View.getDefaultSize(0, 0) + 2083,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                                    .getMethod("MediaSessionCompatQueueItem", Context.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1201567428, cached);
                        }
                        linked = (Boolean) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When the flag is false or the task has been cancelled, this returns null,
                    // which onPostExecute treats as no account. Otherwise it reads the static API
                    // object on the class resolved with 2083 and 15, which is where onCreate
                    // restores it, and fetches the account with this activity.
                    return linked && !isCancelled()
                            ? ((JalvivioAPI) ((Class) ReflectiveLookupCache.values(2083
                            - TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getAccountInformation(AccountBalancesActivity.this) : null;
                } catch (IOException e) {
                    // Exceptions are returned rather than thrown so they reach onPostExecute on
                    // the main thread. Other throwables propagate from the background thread.
                    return e;
                } catch (PxException e) {
                    return e;
                } catch (PxInvalidTokenException e) {
                    return e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                try {
                    // The dialog is dismissed only while the activity is alive. Any exception here
                    // is swallowed, and the finally block still clears the field.
                    if (AccountBalancesActivity.this.onSaveInstanceState != null && !AccountBalancesActivity.this.isDestroyed()) {
                        AccountBalancesActivity.this.onSaveInstanceState.dismiss();
                        AccountBalancesActivity.this.onSaveInstanceState = null;
                        AccountBalancesActivity.this.refreshViews();
                        if (!AccountBalancesActivity.this.statusRefreshed) {
                            AccountBalancesActivity.this.refreshViews();
                            AccountBalancesActivity.this.isDestroyed();
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    AccountBalancesActivity.this.onSaveInstanceState = null;
                }

                // The rate-prompt path runs only when this resource boolean is true. It then reads
                // a string flag through a cached static (Context, String) method under 1517153021.
                if (AccountBalancesActivity.this.getResources()
                        .getBoolean(ResourceIdAliases.create.addOnConfigurationChangedListener)) {
                    Context applicationContext = AccountBalancesActivity.this.getApplicationContext();
                    String shouldShowAlert;
                    try {
                        Object[] args = {applicationContext, "shouldShowAlert"};
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1517153021);
                        if (cached == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classId = 2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char classKey = (char) View.MeasureSpec.getSize(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            cached = ((Class) ReflectiveLookupCache.values(classId, classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1517153021, cached);
                        }
                        shouldShowAlert = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The flag must equal "true" exactly, since equals is case-sensitive and
                    // "TRUE" does not match. stage must be 1, dismissed false, and the activity
                    // alive.
                    if (shouldShowAlert.equals("true") && AccountBalancesActivity.this.stage == 1 && !AccountBalancesActivity.this.dismissed
                            && !AccountBalancesActivity.this.isDestroyed()) {
                        invoke();
                    }
                }

                int accountClassId = TextUtils.getCapsMode("", 0, 0) + 2083;
                char accountClassKey = (char) (android.os.Process.myTid() >> 22);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Reads the account status text from the same static API object used by
                // doInBackground.
                String accountInformation = ((JalvivioAPI) ((Class) ReflectiveLookupCache.values(accountClassId,
                        accountClassKey, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14))
                        .getField("setHideOnContentScrollEnabled").get(null)).returnAccountStatus();
                String accountStatus = "";
                try {
                    // optString returns "" when the key is missing, and malformed JSON is caught
                    // and leaves "". For example, {"accountStatus":"suspended"} gives "suspended",
                    // which becomes SUSPENDED below.
                    accountStatus = new JSONObject(accountInformation).optString("accountStatus");
                } catch (JSONException ignored) {
                }

                // I/O failure: the exception's message is shown through the cached (Activity,
                // String, boolean) method with true. Then the next queued load starts.
                if (result instanceof IOException) {
                    IOException ioException = (IOException) result;
                    String message;
                    try {
                        message = (String) IOException.class.getMethod("getMessage", (Class<?>[]) null)
                                .invoke(ioException, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = AccountBalancesActivity.this;
                        // Every message display in this method shares cache id 1820556453.
                        // Whichever branch resolves it first fills the cache for all the others.
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1820556453);
                        if (cached == null) {
                            int classId = 2083 - View.resolveSizeAndState(0, 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            cached = ((Class) ReflectiveLookupCache.values(classId,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    - 1), (ViewConfiguration.getTouchSlop() >> 8) + 15))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1820556453, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Clearing the running task before create() is required. Without it the queue
                    // would stay blocked after a failed load.
                    AccountBalancesActivity.this.onRetainNonConfigurationInstance = null;
                    AccountBalancesActivity.this.create();
                    return;
                }

                // With a PxException, TERMINATED and SUSPENDED each show their own resource text
                // with false. Any other non-empty status shows the exception message with true,
                // and an empty status shows nothing.
                if (result instanceof PxException) {
                    if (!accountStatus.equals("")) {
                        String upperStatus = accountStatus.toUpperCase();
                        switch (upperStatus) {
                            case "TERMINATED": {
                                String text = AccountBalancesActivity.this.getResources()
                                        .getString(ResourceIdAliases.MediaMetadataCompat.putExtraData);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = false;
                                    args[1] = text;
                                    args[0] = AccountBalancesActivity.this;
                                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1820556453);
                                    if (cached == null) {
                                        int classId = 2082 - TextUtils.indexOf("", '0');
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        cached = ((Class) ReflectiveLookupCache.values(classId,
                                                (char) (1
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                15 - Color.blue(0)))
                                                .getMethod("", Activity.class, String.class, boolean.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(1820556453, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                break;
                            }
                            case "SUSPENDED": {
                                String text = AccountBalancesActivity.this.getResources()
                                        .getString(ResourceIdAliases.MediaMetadataCompat.setStatusBarBackgroundResource);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = false;
                                    args[1] = text;
                                    args[0] = AccountBalancesActivity.this;
                                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1820556453);
                                    if (cached == null) {
                                        int classId = 2082 - ExpandableListView.getPackedPositionChild(0L);
                                        char classKey = (char) (android.os.Process.myTid() >> 22);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        cached = ((Class) ReflectiveLookupCache.values(classId, classKey,
                                                16 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1)))
                                                .getMethod("", Activity.class, String.class, boolean.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(1820556453, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                break;
                            }
                            default: {
                                PxException accountException = (PxException) result;
                                String message;
                                try {
                                    message = (String) PxException.class.getMethod("getMessage", (Class<?>[]) null)
                                            .invoke(accountException, (Object[]) null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = true;
                                    args[1] = message;
                                    args[0] = AccountBalancesActivity.this;
                                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1820556453);
                                    if (cached == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        int classId = 2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        cached = ((Class) ReflectiveLookupCache.values(classId, classKey,
                                                (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1) + 15))
                                                .getMethod("", Activity.class, String.class, boolean.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(1820556453, cached);
                                    }
                                    ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                break;
                            }
                        }
                    }
                    AccountBalancesActivity.this.onRetainNonConfigurationInstance = null;
                    AccountBalancesActivity.this.create();
                    return;
                }
                // An invalid-token result shows no message. It only frees the queue and starts the
                // next load.
                if (result instanceof PxInvalidTokenException) {
                    AccountBalancesActivity.this.onRetainNonConfigurationInstance = null;
                    AccountBalancesActivity.this.create();
                    return;
                }
                // A successful load also shows the terminated or suspended text, but unlike the
                // error branches it goes on to fill the rows.
                if (!accountStatus.equals("")) {
                    if (accountStatus.toUpperCase().equals("TERMINATED")) {
                        String text = AccountBalancesActivity.this.getResources()
                                .getString(ResourceIdAliases.MediaMetadataCompat.putExtraData);
                        try {
                            Object[] args = new Object[3];
                            args[2] = false;
                            args[1] = text;
                            args[0] = AccountBalancesActivity.this;
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1820556453);
                            if (cached == null) {
                                cached = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getTapTimeout() >> 16) + 2083,
                                        (char) (android.os.Process.myPid() >> 22), 15 - View.resolveSize(0, 0)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1820556453, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (accountStatus.toUpperCase().equals("SUSPENDED")) {
                        String text = AccountBalancesActivity.this.getResources()
                                .getString(ResourceIdAliases.MediaMetadataCompat.setStatusBarBackgroundResource);
                        try {
                            Object[] args = new Object[3];
                            args[2] = false;
                            args[1] = text;
                            args[0] = AccountBalancesActivity.this;
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1820556453);
                            if (cached == null) {
                                cached = ((Class) ReflectiveLookupCache.values(Color.red(0) + 2083, (char) Color.alpha(0),
                                        Color.red(0) + 15))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1820556453, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // Only AccountInformation or null reach this point, because every exception result
                // returned earlier.
                AccountInformation tierEnumValue = (AccountInformation) result;
                AccountBalancesActivity.this.applyTier(tierEnumValue);
                // The label shows only with a non-null account and the resource flag set. Its text
                // is the resource string, a space and getTierLabel(). Otherwise the label is
                // INVISIBLE, which keeps its layout space.
                if (tierEnumValue != null && Boolean.valueOf(AccountBalancesActivity.this.getResources()
                        .getBoolean(ResourceIdAliases.create.removeOnPictureInPictureModeChangedListener))) {
                    AccountBalancesActivity.this.statusView.setVisibility(View.VISIBLE);
                    AccountBalancesActivity.this.statusText = AccountBalancesActivity.this.getResources()
                            .getString(ResourceIdAliases.MediaMetadataCompat.FlowExtensionsKtassertOneActiveSubscriptionobserver1)
                            + " " + tierEnumValue.getTierLabel();
                    AccountBalancesActivity.this.statusView.setText(AccountBalancesActivity.this.statusText);
                } else {
                    AccountBalancesActivity.this.statusView.setVisibility(View.INVISIBLE);
                }
                if (AccountBalancesActivity.this.onPanelClosed != null) {
                    AccountBalancesActivity.this.onPanelClosed.notifyDataSetChanged();
                }
                AccountBalancesActivity.this.values();
                // The next load starts only after the rows and label are updated.
                AccountBalancesActivity.this.onRetainNonConfigurationInstance = null;
                AccountBalancesActivity.this.create();

                // A cached static (Context, String) method under -1464641718 returns the stopPopup
                // flag. When it is false, a static write(Activity) method is called and its
                // Boolean result is discarded.
                Context applicationContext = AccountBalancesActivity.this.getApplicationContext();
                boolean stopPopup;
                try {
                    Object[] args = {applicationContext, "stopPopup"};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1464641718);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                + 2083, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                TextUtils.getOffsetAfter("", 0) + 15))
                                .getMethod("invoke", Context.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1464641718, cached);
                    }
                    stopPopup = (Boolean) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!stopPopup) {
                    try {
                        Object[] args = {AccountBalancesActivity.this};
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1802140229);
                        if (cached == null) {
                            int classId = 2082 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char classKey = (char) KeyEvent.getDeadChar(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectiveLookupCache.values(classId, classKey,
                                    14
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("write", Activity.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1802140229, cached);
                        }
                        ((Boolean) ((Method) cached).invoke(null, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Reads the alert flag again and shows the rate dialog unless the flag equals "false". For
         * example, null shows it, "true" shows it, and "false" does not.
         */
        private void invoke() {
            try {
                Context applicationContext = AccountBalancesActivity.this.getApplicationContext();
                String shouldShowAlert;
                try {
                    Object[] args = {applicationContext, "shouldShowAlert"};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1517153021);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLookupCache.values(android.os.Process.getGidForName("") + 2084,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), Drawable.resolveOpacity(0, 0) + 15))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1517153021, cached);
                    }
                    shouldShowAlert = (String) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if ((shouldShowAlert == null || !shouldShowAlert.equals("false")) && !AccountBalancesActivity.this.isDestroyed()) {
                    AccountBalancesActivity.this.showAlert();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * An AsyncTask whose background step returns null. Its static fields hold the state for
     * decodeString: xorKey plus counters stepped modulo 128.
     */
    class values extends AsyncTask<Void, Void, Object> {
        private static char[] charTable;
        private static char charKey;
        private static final byte[] encodedData = {};
        private static final int dataKeyOffset;
        private static int cycleCounter;
        private static int cycleStep;
        private static int cycleIndex;
        private static int cycleState;
        private static byte xorKey;
        private String decodedText;

        // Which load of the screen this task is can't be told (it holds only its string decoder):
        // it loads nothing.
        @Override
        protected Object doInBackground(Void... voids) {
            return null;
        }

        // Its char table, which no file holds: empty.
        static void invoke() {
            // Called from the static initializer before xorKey is assigned, so the char table and
            // key are reset first.
            charTable = new char[]{};
            charKey = 0;
        }

        static {
            // The order here is: counters set, invoke() resets the table, xorKey becomes -3, and
            // then cycleState becomes (cycleIndex + 117) % 128, which is 117 when cycleIndex is 0.
            dataKeyOffset = 54;
            cycleCounter = 0;
            cycleStep = 1;
            cycleIndex = 0;
            cycleState = 1;
            invoke();
            xorKey = -3;
            int next = cycleIndex + 117;
            cycleState = next % 128;
            if (next % 2 == 0) {
                int unused = 60 / 0;
            }
        }

        // Decodes a Base64 string, reversing its bytes and XOR-ing each with the key.
        private void decodeString(String encoded, Object[] out) {
            int next = cycleState + 85;
            cycleIndex = next % 128;
            int parity = next % 2;
            // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 makes decode throw
            // IllegalArgumentException before any counter past the first changes.
            byte[] decoded = Base64.decode(encoded, 0);
            byte[] plain = new byte[decoded.length];
            int step = cycleIndex + 23;
            cycleState = step % 128;
            int stepParity = step % 2;
            int index = 0;
            while (index < decoded.length) {
                int round = cycleIndex + 99;
                cycleState = round % 128;
                if (round % 2 == 0) {
                    plain[index] = (byte) (decoded[decoded.length * index >> 1] ^ xorKey);
                    index += 40;
                    continue;
                }
                // Reads bytes from the end, so the output is reversed. With length 3, index 0
                // reads decoded[2]. Each byte is XORed with -3, which is 0xFD, so 0x41 becomes
                // 0xBC.
                plain[index] = (byte) (decoded[decoded.length - index - 1] ^ xorKey);
                index++;
            }
            // The bytes are read as UTF-8. Invalid sequences become replacement characters instead
            // of throwing, and the string is returned through out[0].
            out[0] = new String(plain, StandardCharsets.UTF_8);
        }
    }
}
