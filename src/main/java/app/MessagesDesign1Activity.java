/*
 * Drives a message inbox screen. It builds the layout into the inherited drawer frame, loads the
 * user's messages on a background task and groups them under day headers. It merges their read
 * flags with locally stored copies and lets the user delete the selected message. Most outside
 * work runs through methods looked up by reflection and cached in ReflectionCache.members under
 * integer keys; their names and class arguments are produced at run time by the static decode
 * helpers. The two AsyncTask inner classes share the activity's orderList, dialog, isLocked and
 * canShowDialog fields, and the static orderId set in onItemSelected is the code FetchTask
 * deletes.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MessagesAdapter.ItemListener so the adapter can hand back the chosen message code, a
 * width and its RecyclerView through onItemSelected. The rest of the behaviour hangs off lifecycle
 * callbacks and the listeners that setupViews installs.
 */
public class MessagesDesign1Activity extends BaseDrawerActivity implements MessagesAdapter.ItemListener {
    /**
     * Second argument given, together with each character, to the reflected per-character function
     * in decodeChars. Only initRating assigns it, and the static initializer calls initRating
     * during class loading, so it already holds its value when any decode runs.
     */
    private static int ratingSeed;
    /**
     * Static, so the anonymous listeners and both tasks reach it without an instance. It refers to
     * the delete_all_button of the instance whose setupViews ran last. Its visibility decides
     * whether a finished load also calls resetBottomMargin.
     */
    public static Button actionButton;
    /**
     * Code of the message chosen in onItemSelected. FetchTask.doInBackground unboxes it for
     * deleteMessage, and FetchTask.onPostExecute removes the local copy under String.valueOf of
     * it. While it is still null, the longValue call throws and the Exception handler there turns
     * that into an ApiException result.
     */
    public static Long orderId;
    /**
     * Byte source walked by decodeMethodName. Each step after the first subtracts the next byte
     * from the running value.
     */
    private static final byte[] encodedMethodNames = {};
    private static final int limitValue;
    /**
     * Counter pair used inside the decode helpers. Each update has the form (other + constant) %
     * 128 and starts from 0 or 1, so both values stay within 0 to 127. In decodeChars and
     * decodeString the parity of the new value picks the branch taken for a character.
     */
    private static int rotatingIndexA;
    private static int rotatingIndexB;
    /**
     * Byte source for decodeFieldName. attachBaseContext also reads single entries of it (index 4
     * and index 2) as keys for those decodes.
     */
    private static final byte[] encodedFieldNames;
    private static final int seedOffset;
    /**
     * Same modulo-128 counter scheme as rotatingIndexA and rotatingIndexB, but updated by the
     * lifecycle, view and task code. Several methods branch on the parity of the updated value.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Source characters for decodeString. When the array is not null, every character is first
     * passed through a reflected int-to-char function, and only then is a slice taken.
     */
    private static char[] encodedChars;
    /**
     * Item listener handed to every new MessagesAdapter in LoadMessagesTask.onPostExecute.
     * onCreate assigns it before the first load can finish.
     */
    MessagesAdapter.ItemListener listener;
    /**
     * Result of the reflected Boolean check in setupViews. Together with isLocked it selects the
     * shared dialog over a per-task ProgressDialog; both tasks test the same pair when showing and
     * when dismissing, so the matching loader is hidden.
     */
    boolean canShowDialog;
    /**
     * List that shows orderList. onItemSelected replaces it with the RecyclerView the adapter
     * reports, and updateMargins looks it up again by id if it is null.
     */
    androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Copy of the use_custom_loader boolean resource. The tasks show and dismiss the shared dialog
     * only when this field and canShowDialog are both true.
     */
    boolean isLocked;
    /**
     * Pull-to-refresh container. Its listener reloads the list five seconds after a pull, if the
     * connectivity check passes.
     */
    public RefreshLayout swipeRefresh;
    /**
     * Shown together with imageView when a load returns an empty list. loadCustomFont also gives
     * it the custom typeface.
     */
    TextView emptyText;
    /**
     * Messages plus inserted day header items. LoadMessagesTask swaps in a fresh list at the start
     * of doInBackground and fills it off the UI thread. onPostExecute then rewrites it in place on
     * the UI thread before an adapter receives it.
     */
    List<InboxMessage> orderList;
    /**
     * Set to 3.9 percent of the width reported to onItemSelected. Doubled, it becomes the delete
     * button's bottom margin.
     */
    int cardMargin;
    /**
     * Loader created by a reflected factory in setupViews. Both tasks show it when isLocked and
     * canShowDialog hold, and onDestroy dismisses it so it does not stay attached to a closing
     * window.
     */
    Dialog dialog;
    /**
     * Hidden when a load returns no messages, leaving the empty text and image in its place.
     */
    public LinearLayout contentLayout;
    /**
     * Empty-state image. resizeImageView makes it square, and an empty load result shows it.
     */
    ImageView imageView;
    /**
     * Replaced by a new MessagesAdapter for every non-empty load result and then set on
     * recyclerView. FetchTask calls refresh on it after a successful delete.
     */
    MessagesAdapter adapter;

    static {
        // Fixed values for the static fields. The counters start at 0 and 1, so their first modulo
        // updates already fall within 0 to 127.
        limitValue = 200;
        rotatingIndexA = 0;
        rotatingIndexB = 1;
        encodedFieldNames = new byte[]{};
        seedOffset = 65;
        stateA = 0;
        stateB = 1;
        // initRating has to run before any decodeChars call, because decodeChars passes ratingSeed
        // to its per-character function for every character.
        initRating();
        encodedChars = new char[]{};
        // Advances the counter pair once while the class loads. stateA ends within 0 to 127.
        int next = stateB + 15;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Checks a stored preference against a decoded string and clears it when they differ, then
     * builds the screen. setupViews reads inherited fields such as frameLayout, titleTextView and
     * mDrawerLayout, so it runs after super.onCreate. The first load is started inside setupViews,
     * not here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the value stored under the inherited selectedPosition key. Its result is compared
        // with the decoded string below.
        KeyValueStore store = new KeyValueStore(this);
        String storedValue = store.get(selectedPosition);
        // decodeString writes its result into out[0]. The int array supplies offset, length, shift
        // amount and rotation, and the byte array gives a per-character mode.
        int[] params = {};
        byte[] mask = {1, 0, 0, 0, 0, 0, 0};
        Object[] out = new Object[1];
        decodeString(params, false, mask, out);
        // The comparison ignores case. On a mismatch the value under the same key is overwritten
        // with an empty string, so the next launch compares that value instead. A match leaves the
        // store untouched.
        if (!storedValue.equalsIgnoreCase(((String) out[0]).intern())) {
            int next = stateB + 77;
            stateA = next % 128;
            int parity = next % 2;
            // Writes under the same selectedPosition key that was read above.
            store.put(selectedPosition, "");
        }
        super.onCreate(savedInstanceState);
        // setupViews must come before loadCustomFont and resizeImageView. Those two use emptyText,
        // actionButton and imageView, and setupViews is where findViewById assigns them.
        setupViews();
        loadCustomFont();
        resizeImageView();
        // The layout manager uses the application context and the default vertical orientation.
        // The adapter itself is attached later, by LoadMessagesTask.onPostExecute.
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives this field as its item listener when LoadMessagesTask builds it.
        listener = new MessagesDesign1Activity();
        // Unless the hide_bottom_navigation resource is true, bottom navigation is shown and the
        // home button is hidden. That undoes the VISIBLE state that setupViews gave the home
        // button a moment earlier.
        if (!getResources().getBoolean(R.bool.hide_bottom_navigation)) {
            bottomNavigationView.setVisibility(View.VISIBLE);
            homeButton.setVisibility(View.GONE);
            setBottomNavigationView();
            int next = stateA + 91;
            stateB = next % 128;
            int parity = next % 2;
        }
    }

    /**
     * Builds a string of charsLenght characters. Each input char is offset by extraKey and passed
     * with ratingSeed through a reflected (int, int) to char function. The array is then rotated
     * left by shift and, when seedFlag is set, reversed; the string goes to extraParams[0]. The
     * main loop ends only when cursor.index reaches charsLenght, and no line here increments it,
     * so progress rests on the reflected call that receives the cursor twice after each character.
     */
    private static void decodeChars(int shift, char[] oldChars, boolean seedFlag, int charsLenght, int extraKey, Object[] extraParams) {
        try {
            // The cursor holds the index, the current char and the rotation, so the reflected
            // calls can read and change them as one object.
            DecodeCursor cursor = new DecodeCursor();
            // Output buffer sized by charsLenght, not by oldChars.length. The per-character step
            // reads oldChars at every index below charsLenght, so oldChars must be at least that
            // long.
            char[] newChars = new char[charsLenght];
            cursor.index = 0;
            while (true) {
                Throwable failure;
                failed: {
                    // Reached once every character has been transformed. The rotation and the
                    // optional reversal below then work on the whole array.
                    if (cursor.index >= charsLenght) {
                        // A shift of zero or less skips the rotation, and the characters stay in
                        // place.
                        if (shift > 0) {
                            int next = rotatingIndexA + 85;
                            rotatingIndexB = next % 128;
                            int parity = next % 2;
                            cursor.rotation = shift;
                            // Left rotation through a copy. With charsLenght 5 and shift 2,
                            // copy[0..1] lands at positions 3 and 4 and copy[2..4] at positions 0
                            // to 2, so abcde becomes cdeab. A shift larger than charsLenght gives
                            // a negative arraycopy length, and System.arraycopy then throws
                            // IndexOutOfBoundsException.
                            char[] copy = new char[charsLenght];
                            System.arraycopy(newChars, 0, copy, 0, charsLenght);
                            System.arraycopy(copy, 0, newChars, charsLenght - cursor.rotation, cursor.rotation);
                            System.arraycopy(copy, cursor.rotation, newChars, 0, charsLenght - cursor.rotation);
                        }
                        if (seedFlag) {
                            int next = rotatingIndexB + 111;
                            rotatingIndexA = next % 128;
                            int parity = next % 2;
                            // Reversal writes into a fresh array, because reading and writing the
                            // same array would overwrite characters before they are read.
                            char[] reversed = new char[charsLenght];
                            cursor.index = 0;
                            while (true) {
                                if (cursor.index >= charsLenght) {
                                    int step = rotatingIndexB + 111;
                                    rotatingIndexA = step % 128;
                                    int stepParity = step % 2;
                                    newChars = reversed;
                                    break;
                                }
                                int step = rotatingIndexA + 81;
                                rotatingIndexB = step % 128;
                                if (step % 2 == 0) {
                                    reversed[cursor.index] = newChars[charsLenght >>> cursor.index];
                                    try {
                                        Object[] args = {cursor, cursor};
                                        // The cursor-advancing method is resolved once by a name
                                        // from decodeMethodName and a signature of two Object
                                        // parameters, then cached under key 2110142399. Every
                                        // later character reuses the cached Method.
                                        Object method = ReflectionCache.members.get(2110142399);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 1522,
                                                    (char) (41319 - TextUtils.getCapsMode("", 0, 0)),
                                                    13 - (KeyEvent.getMaxKeyCode() >> 16));
                                            byte base = (byte) -1;
                                            Object[] name = new Object[1];
                                            decodeMethodName((byte) 15, base, (byte) (base + 1), name);
                                            method = type.getMethod((String) name[0], Object.class, Object.class);
                                            ReflectionCache.members.put(2110142399, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable thrown) {
                                        // Method.invoke wraps exceptions of the target in
                                        // InvocationTargetException. Rethrowing the cause passes
                                        // on the target's own exception, and any other failure is
                                        // rethrown as it is.
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                }
                                // Mirror index. For charsLenght 4, positions 0 to 3 read from 3,
                                // 2, 1 and 0, so the whole array is reversed once the loop
                                // finishes.
                                reversed[cursor.index] = newChars[charsLenght - cursor.index - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    // Same cache key as the other cursor calls, so whichever
                                    // branch runs first resolves the Method for all of them.
                                    Object method = ReflectionCache.members.get(2110142399);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16778738,
                                                (char) (41318 - ImageFormat.getBitsPerPixel(0)),
                                                13 - KeyEvent.keyCodeFromString(""));
                                        byte base = (byte) -1;
                                        Object[] name = new Object[1];
                                        decodeMethodName((byte) 15, base, (byte) (base + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.members.put(2110142399, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // A failure leaves the labelled block, so one handler after it
                                    // unwraps the cause for every reflected call in the loop.
                                    failure = thrown;
                                    break failed;
                                }
                            }
                        }
                        // The finished array becomes the result string. Callers read it from
                        // extraParams[0] and pass it on to Class.forName or getMethod.
                        extraParams[0] = new String(newChars);
                        return;
                    }
                    // Per-character step. The input char plus extraKey is stored first, then
                    // replaced by the result of the reflected function given that value and
                    // ratingSeed.
                    cursor.current = oldChars[cursor.index];
                    // The sum is cut to 16 bits by the char cast. For example, extraKey 150 and
                    // input char 65 give 215, and sums past 65535 wrap around.
                    newChars[cursor.index] = (char) (extraKey + cursor.current);
                    int position = cursor.index;
                    char value = newChars[position];
                    int key = ratingSeed;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) value;
                        // The per-character function is looked up once, by a name from
                        // decodeMethodName and an (int, int) signature, and cached under key
                        // 602942914.
                        Object method = ReflectionCache.members.get(602942914);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(1337 - View.resolveSizeAndState(0, 0, 0),
                                    (char) Drawable.resolveOpacity(0, 0),
                                    13 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte base = (byte) -1;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 13, base, (byte) (base + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.members.put(602942914, method);
                        }
                        // The boxed return is cast to Character and unboxed. A return of any other
                        // type fails the cast and leaves through the failure path.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    newChars[position] = charValue;
                    try {
                        Object[] args = {cursor, cursor};
                        // Cursor advance after each character. The loop's exit test depends on it,
                        // so removing this call or letting it fail leaves the index unchanged.
                        Object method = ReflectionCache.members.get(2110142399);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(1522 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (41319 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    13 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte base = (byte) -1;
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 15, base, (byte) (base + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.members.put(2110142399, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Common exit for failures inside the loop. It prefers the wrapped cause so the
                // caller sees the target's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow lets this method throw any Throwable without declaring it.
            throw rethrow(undeclared);
        }
    }

    /**
     * Makes the empty-state image a square whose side is 74.5 percent of the inherited
     * screenWidth. For a width of 1080 both sides become (int) 804.6, that is 804 pixels. The cast
     * to RelativeLayout.LayoutParams requires the image's parent to be a RelativeLayout.
     */
    private void resizeImageView() {
        int next = stateA + 115;
        stateB = next % 128;
        int width = (int) (screenWidth * 0.745);
        int height = (int) (screenWidth * 0.745);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        // setLayoutParams makes the view request a new layout, so the changed size takes effect.
        imageView.setLayoutParams(layoutParams);
        int step = stateA + 37;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Inflates activity_messages into the inherited frameLayout, picks the title, finds the views
     * and installs the listeners and the loader dialog. It then starts the first load or shows the
     * no-connection message. Any failure of a reflected call leaves the setupFailed block,
     * skipping every later step, and is rethrown unwrapped at the end.
     */
    private void setupViews() {
        try {
            int next = stateB + 75;
            stateA = next % 128;
            int parity = next % 2;
            // Inflated without a parent, then inserted at index 0 of frameLayout, so it is drawn
            // beneath the frame's other children.
            View contentView = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.activity_messages, null, false);
            Intent intent = getIntent();
            int[] params = {};
            byte[] mask = {};
            Object[] out = new Object[1];
            decodeString(params, false, mask, out);
            // The extra's key comes from decodeString. When there is no such extra, getStringExtra
            // gives null and the title falls back below.
            String stringExtra = intent.getStringExtra(((String) out[0]).intern());
            titleSet: {
                noTitle: {
                    // Title priority: a non-empty extra, then strAccTitle when it is not null,
                    // then the messages_title string. An empty extra falls through the same way as
                    // a missing one.
                    if (stringExtra != null) {
                        int step = stateB + 79;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            boolean empty = TextUtils.isEmpty(stringExtra);
                            int crash = 66 / 0;
                            if (empty) {
                                break noTitle;
                            }
                        } else if (TextUtils.isEmpty(stringExtra)) {
                            break noTitle;
                        }
                        titleTextView.setText(stringExtra);
                        int tick = stateA + 59;
                        stateB = tick % 128;
                        int tickParity = tick % 2;
                        break titleSet;
                    }
                }
                // Fallback used when the extra is missing or empty.
                if (strAccTitle != null) {
                    titleTextView.setText(strAccTitle);
                } else {
                    titleTextView.setText(getResources().getString(R.string.messages_title));
                }
            }
            frameLayout.addView(contentView, 0);
            // The drawer icon is hidden, and the drawer is locked further down, so this screen
            // offers no drawer.
            btn_drawerIcon.setVisibility(View.GONE);
            Throwable setupFailure;
            setupFailed: {
                boolean allowed;
                try {
                    Object[] args = {this};
                    // A reflected Boolean check taking the activity is resolved once and cached
                    // under key 502519731. Its result becomes canShowDialog.
                    Object method = ReflectionCache.members.get(502519731);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2083 - View.MeasureSpec.getMode(0),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (byte) KeyEvent.getModifierMetaStateMask() + 16)).getMethod("access001", Activity.class);
                        ReflectionCache.members.put(502519731, method);
                    }
                    allowed = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    setupFailure = thrown;
                    break setupFailed;
                }
                canShowDialog = allowed;
                // use_custom_loader picks the shared dialog only in combination with
                // canShowDialog.
                isLocked = getResources().getBoolean(R.bool.use_custom_loader);
                Dialog loadingDialog;
                try {
                    Object[] args = {this};
                    // A reflected factory taking a Context returns the shared loader Dialog. It is
                    // created once for each setupViews run, before either task can need it.
                    Object method = ReflectionCache.members.get(1466409646);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2082 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                -16777201 - Color.rgb(0, 0, 0))).getMethod("", android.content.Context.class);
                        ReflectionCache.members.put(1466409646, method);
                    }
                    loadingDialog = (Dialog) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    setupFailure = thrown;
                    break setupFailed;
                }
                dialog = loadingDialog;
                mDrawerLayout.setDrawerLockMode(1);
                // These lookups must succeed before the listeners below are installed and before
                // loadCustomFont and resizeImageView run. findViewById returns null for any id
                // missing from the layout.
                swipeRefresh = (RefreshLayout) findViewById(R.id.swipe_refresh);
                recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.messages_recycler);
                imageView = (ImageView) findViewById(R.id.empty_image);
                emptyText = (TextView) findViewById(R.id.empty_text);
                actionButton = (Button) findViewById(R.id.delete_all_button);
                contentLayout = (LinearLayout) findViewById(R.id.messages_layout);
                // With bottom navigation shown, the recycler gets a bottom margin of btmNavHeight
                // so its last rows are not covered. updateMargins later drops it to zero, and
                // resetBottomMargin puts it back.
                if (!getResources().getBoolean(R.bool.hide_bottom_navigation)) {
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    setBottomNavigationView();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, btmNavHeight);
                    recyclerView.setLayoutParams(layoutParams);
                }
                // After a pull, the spinner stops only after a five second delay; a reload follows
                // if the reflected connectivity check allows it.
                swipeRefresh.setOnRefreshListener(new RefreshLayout.RefreshListener() {
                    @Override
                    public void onRefresh() {
                        // new Handler() binds to the looper of the calling thread, so the Runnable
                        // runs on the thread that delivered onRefresh, 5000 ms later.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The spinner is cleared first, so it stops even when the
                                    // check or the message call below fails.
                                    MessagesDesign1Activity.this.swipeRefresh.setRefreshing(false);
                                    MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                                    Throwable failure;
                                    failed: {
                                        boolean connected;
                                        try {
                                            Object[] args = {activity};
                                            // Connectivity check shared with the other callers
                                            // through cache key 1201567428. It receives the
                                            // activity and returns a Boolean.
                                            Object method = ReflectionCache.members.get(1201567428);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass(2083 - Color.green(0),
                                                        (char) TextUtils.getOffsetBefore("", 0),
                                                        KeyEvent.normalizeMetaState(0) + 15))
                                                        .getMethod("MediaSessionCompatQueueItem",
                                                        android.content.Context.class);
                                                ReflectionCache.members.put(1201567428, method);
                                            }
                                            connected = (Boolean) ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break failed;
                                        }
                                        // A true result starts a new LoadMessagesTask. Otherwise
                                        // the no_connection string goes to the reflected message
                                        // method with true as its third argument.
                                        if (connected) {
                                            new MessagesDesign1Activity.LoadMessagesTask().execute(new Void[0]);
                                            return;
                                        }
                                        MessagesDesign1Activity target = MessagesDesign1Activity.this;
                                        String message = MessagesDesign1Activity.this.getResources()
                                                .getString(R.string.no_connection);
                                        try {
                                            // The arguments are the activity, the text and a
                                            // boolean, matching the (Activity, String, boolean)
                                            // signature under which the Method is resolved. The
                                            // same key, 1820556453, is used by every message call.
                                            Object[] args = new Object[3];
                                            args[2] = true;
                                            args[1] = message;
                                            args[0] = target;
                                            Object method = ReflectionCache.members.get(1820556453);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 2084,
                                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                                        TextUtils.lastIndexOf("", '0', 0) + 16))
                                                        .getMethod("", Activity.class, String.class, boolean.class);
                                                ReflectionCache.members.put(1820556453, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                            return;
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                        }
                                    }
                                    // Only failures of the two reflected calls arrive here. A
                                    // successful branch has already returned.
                                    Throwable cause = failure.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw failure;
                                } catch (Throwable undeclared) {
                                    throw rethrow(undeclared);
                                }
                            }

                            // The same unchecked rethrow as the outer class's, so the Runnable can
                            // let checked exceptions through run, which declares none.
                            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        }, 5000L);
                    }
                });
                // Shown here, but onCreate hides it again when bottom navigation is enabled,
                // because that code runs after setupViews returns.
                homeButton.setVisibility(View.VISIBLE);
                // getActionBar returns null when the window has no action bar, so the colour is
                // applied only when one exists.
                if (getActionBar() != null) {
                    getActionBar()
                            .setBackgroundDrawable(new ColorDrawable(getResources()
                            .getColor(R.color.action_bar_color)));
                }
                // Initial connectivity check, using the same Method and cache key as the refresh
                // path.
                boolean connected;
                try {
                    Object[] args = {this};
                    Object method = ReflectionCache.members.get(1201567428);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0') + 2084;
                        char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classId, classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15))
                                .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                        ReflectionCache.members.put(1201567428, method);
                    }
                    connected = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    setupFailure = thrown;
                    break setupFailed;
                }
                // The first load of the screen starts here. Without connectivity the list stays
                // empty until a pull or a delete triggers another load.
                if (connected) {
                    new MessagesDesign1Activity.LoadMessagesTask().execute(new Void[0]);
                } else {
                    String message = getResources().getString(R.string.no_connection);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        Object method = ReflectionCache.members.get(1820556453);
                        if (method == null) {
                            int classId = TextUtils.getCapsMode("", 0, 0) + 2083;
                            char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classId, classKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectionCache.members.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        setupFailure = thrown;
                        break setupFailed;
                    }
                }
                // Home click: it resets the inherited currentPosition to -1, runs a reflected call
                // with the activity and then finishes this screen. If the reflected call throws,
                // finish is skipped and the exception propagates.
                homeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            BaseDrawerActivity.currentPosition = -1;
                            MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                            try {
                                Object[] args = {activity};
                                // Cached under key -768954728. It receives the activity before
                                // finish runs.
                                Object method = ReflectionCache.members.get(-768954728);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(2083 - Color.green(0),
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            ExpandableListView.getPackedPositionChild(0L) + 16))
                                            .getMethod("addOnConfigurationChangedListener", Activity.class);
                                    ReflectionCache.members.put(-768954728, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            MessagesDesign1Activity.this.finish();
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Delete click: it runs a reflected call with the clicked view, then asks for
                // confirmation through AlertDialogHelper with the delete strings and the
                // ALERTDELETE type.
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        try {
                            try {
                                Object[] args = {clickedView};
                                Object method = ReflectionCache.members.get(38675618);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 2084,
                                            (char) (-1 - MotionEvent.axisFromString("")),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                                            .getMethod("valueOf", View.class);
                                    ReflectionCache.members.put(38675618, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                            // The listener passed here runs only when a dialog button is pressed,
                            // so the delete itself waits for confirmation.
                            AlertDialogHelper.show(activity, "",
                                    activity.getResources()
                                    .getString(R.string.delete_dialog_title),
                                    MessagesDesign1Activity.this.getResources()
                                    .getString(R.string.delete_dialog_message),
                                    MessagesDesign1Activity.this.getResources()
                                    .getString(R.string.delete_dialog_confirm),
                                    AlertDialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                                @Override
                                public void onButtonClick(int buttonId, Dialog alertDialog, String text) {
                                    try {
                                        // Positive button. When connected, FetchTask deletes the
                                        // message whose code is in orderId, and the event is
                                        // tracked with the button's text as its label; otherwise
                                        // the no_connection message appears. The dialog is
                                        // dismissed after either branch, unless a reflected call
                                        // fails first.
                                        if (buttonId == R.id.dialog_positive_button) {
                                            MessagesDesign1Activity owner = MessagesDesign1Activity.this;
                                            Throwable failure;
                                            failed: {
                                                boolean connected;
                                                try {
                                                    Object[] args = {owner};
                                                    Object method = ReflectionCache.members.get(1201567428);
                                                    if (method == null) {
                                                        float complexToFloat = TypedValue.complexToFloat(0);
                                                        int classId = (complexToFloat > 0.0F ? 1
                                                                : complexToFloat == 0.0F ? 0 : -1) + 2083;
                                                        char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity()
                                                                >> 16);
                                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                                                (packedPositionForGroup < 0L ? -1
                                                                : packedPositionForGroup == 0L ? 0 : 1) + 15))
                                                                .getMethod("MediaSessionCompatQueueItem",
                                                                android.content.Context.class);
                                                        ReflectionCache.members.put(1201567428, method);
                                                    }
                                                    connected = (Boolean) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break failed;
                                                }
                                                if (connected) {
                                                    // FetchTask reads the static orderId, so the message
                                                    // deleted is the last one reported to
                                                    // onItemSelected.
                                                    new MessagesDesign1Activity.FetchTask().execute(new Void[0]);
                                                    MessagesDesign1Activity.this.trackEvent(MessagesDesign1Activity.this.getResources()
                                                            .getString(R.string.event_delete_messages),
                                                            MessagesDesign1Activity.actionButton.getText().toString());
                                                } else {
                                                    MessagesDesign1Activity target = MessagesDesign1Activity.this;
                                                    String message = MessagesDesign1Activity.this.getResources()
                                                            .getString(R.string.no_connection);
                                                    try {
                                                        Object[] args = new Object[3];
                                                        args[2] = true;
                                                        args[1] = message;
                                                        args[0] = target;
                                                        Object method = ReflectionCache.members.get(1820556453);
                                                        if (method == null) {
                                                            method = ((Class) ReflectionCache.loadClass(2083
                                                                    - (ViewConfiguration.getScrollBarFadeDuration()
                                                                    >> 16),
                                                                    (char) (-1
                                                                    - ExpandableListView.getPackedPositionChild(0L)),
                                                                    15 - Color.argb(0, 0, 0, 0)))
                                                                    .getMethod("", Activity.class, String.class,
                                                                    boolean.class);
                                                            ReflectionCache.members.put(1820556453, method);
                                                        }
                                                        ((Method) method).invoke(null, args);
                                                    } catch (Throwable thrown) {
                                                        failure = thrown;
                                                        break failed;
                                                    }
                                                }
                                                // Dismissal happens only after the delete task has
                                                // started or the message has been shown.
                                                alertDialog.dismiss();
                                                return;
                                            }
                                            Throwable cause = failure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw failure;
                                        }
                                        // The negative button only dismisses the dialog. Any other
                                        // button id leaves it open.
                                        if (buttonId == R.id.dialog_negative_button) {
                                            alertDialog.dismiss();
                                        }
                                    } catch (Throwable undeclared) {
                                        throw rethrow(undeclared);
                                    }
                                }

                                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Normal end of setup. Reaching it means every reflected call above succeeded.
                return;
            }
            // Reached only by breaking out of setupFailed. The cause is preferred so the caller
            // sees the target's own exception.
            Throwable cause = setupFailure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw setupFailure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces out[0] from encodedChars. Every source char is first mapped through a reflected
     * int-to-char function, then params[1] characters starting at params[0] are copied. Each one
     * is transformed according to its mask entry, with the previous output char chained in, then
     * the array is rotated left by params[3], reversed when reverse is set, and shifted when
     * params[2] is positive. The masking loop has no local increment and relies on the reflected
     * call that receives the counter twice to advance counter.index.
     */
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            DecodeCounter counter = new DecodeCounter();
            // params is read at indexes 0 to 3 here, and at index 4 in one shifting branch, so
            // callers must size it to match.
            int offset = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            failed: {
                // When encodedChars is null, the mapping step is skipped and the copy below reads
                // the unmapped reference.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int next = rotatingIndexB + 105;
                        rotatingIndexA = next % 128;
                        int parity = next % 2;
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            // The mapping function takes one int and returns a Character. It is
                            // cached under key -1563397367, so only the first character pays for
                            // the lookup.
                            Object method = ReflectionCache.members.get(-1563397367);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 76,
                                        (char) (TextUtils.getTrimmedLength("") + 26904),
                                        TextUtils.indexOf("", '0', 0) + 28)).getMethod("", int.class);
                                ReflectionCache.members.put(-1563397367, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] result = new char[length];
                // System.arraycopy throws IndexOutOfBoundsException when offset plus length
                // exceeds the source length, or when either is negative.
                System.arraycopy(source, offset, result, 0, length);
                // A null mask skips the per-character step. Otherwise mask must be at least length
                // entries long, because it is indexed at every position.
                if (mask != null) {
                    int next = rotatingIndexA + 97;
                    rotatingIndexB = next % 128;
                    int parity = next % 2;
                    char[] masked = new char[length];
                    counter.index = 0;
                    // previous starts at char 0 and then holds the last output char, so each
                    // result depends on every character before it.
                    char previous = '\0';
                    while (counter.index < length) {
                        int step = rotatingIndexB + 45;
                        rotatingIndexA = step % 128;
                        // A mask entry of 1 selects one reflected (int, int) function and any
                        // other value selects the second one. Both arms of the ternary test the
                        // same condition.
                        if (step % 2 != 0 ? mask[counter.index] == 1 : mask[counter.index] == 1) {
                            int position = counter.index;
                            char value = result[counter.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) value;
                                // Cached under key 1775548813. It receives the char and the
                                // previous output as ints.
                                Object method = ReflectionCache.members.get(1775548813);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 1337,
                                            (char) TextUtils.getCapsMode("", 0, 0),
                                            13 - (android.os.Process.myPid() >> 22));
                                    byte base = (byte) 2;
                                    byte shifted = (byte) (base - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(base, shifted, (byte) (shifted + 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.members.put(1775548813, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = counter.index;
                            char value = result[counter.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) value;
                                // Second per-character function, cached under key -601661733, with
                                // the same (int, int) signature.
                                Object method = ReflectionCache.members.get(-601661733);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 1572,
                                            (char) (21069 - (KeyEvent.getMaxKeyCode() >> 16)),
                                            28 - TextUtils.indexOf("", ""));
                                    byte base = (byte) 3;
                                    byte shifted = (byte) (base - 4);
                                    Object[] name = new Object[1];
                                    decodeMethodName(base, shifted, (byte) (shifted + 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.members.put(-601661733, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            masked[position] = charValue;
                        }
                        // The chaining value is taken from the output just written, not from the
                        // input character.
                        previous = masked[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            // Counter advance for the masking loop, cached under key -1694209110.
                            // Without it counter.index stays at its value and the loop does not
                            // end.
                            Object method = ReflectionCache.members.get(-1694209110);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(1618
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.red(0) + 28);
                                byte base = (byte) 0;
                                byte shifted = (byte) (base - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(base, shifted, (byte) (shifted + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.members.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    // The masked array replaces the copied slice for the remaining steps.
                    result = masked;
                }
                // Same left rotation as in decodeChars. Length 5 and rotation 2 turn abcde into
                // cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Reversal into a new array. For length 3, positions 0, 1, 2 read from 2, 1, 0.
                if (reverse) {
                    char[] reversed = new char[length];
                    counter.index = 0;
                    while (counter.index < length) {
                        reversed[counter.index] = result[length - counter.index - 1];
                        counter.index++;
                    }
                    int next = rotatingIndexB + 19;
                    rotatingIndexA = next % 128;
                    int parity = next % 2;
                    result = reversed;
                }
                // On the branch that subtracts, params[2] comes off every char with 16-bit
                // wraparound, so a value of 1 turns b into a.
                if (subtract > 0) {
                    counter.index = 0;
                    while (counter.index < length) {
                        int next = rotatingIndexB + 125;
                        rotatingIndexA = next % 128;
                        int nextIndex;
                        if (next % 2 != 0) {
                            result[counter.index] = (char) (result[counter.index] + params[4]);
                            nextIndex = counter.index >> 1;
                        } else {
                            result[counter.index] = (char) (result[counter.index] - params[2]);
                            nextIndex = counter.index + 1;
                        }
                        counter.index = nextIndex;
                    }
                }
                // The caller reads the result from out[0], so the array must have at least one
                // slot.
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reports an event through a reflected call with this activity, the constant 4, the action and
     * the label. A null action becomes clicked and a null label becomes label, so the callee never
     * receives nulls from this method.
     */
    public void trackEvent(String action, String label) {
        try {
            int base = stateA;
            int next = base + 59;
            stateB = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (action == null) {
                base += 27;
                stateB = base % 128;
                if (base % 2 == 0) {
                    int remainder = 2 % 4;
                }
                action = "clicked";
            }
            if (label == null) {
                int step = stateB + 5;
                stateA = step % 128;
                label = "label";
            }
            try {
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = action;
                args[1] = 4;
                args[0] = this;
                // Resolved under key 999937015 with the signature (Activity, int, String, String),
                // in the same order as args.
                Object method = ReflectionCache.members.get(999937015);
                if (method == null) {
                    int classId = 2083 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16))
                            .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                    ReflectionCache.members.put(999937015, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Adapter callback. It stores the list and the chosen message's code, which FetchTask later
     * deletes, and recomputes the margins from the reported width. Both assignments happen before
     * updateMargins, which reads recyclerView.
     */
    @Override
    public void onItemSelected(android.content.Context context, Long selectedOrderId, int width,
            androidx.recyclerview.widget.RecyclerView listView) {
        int next = stateA + 33;
        stateB = next % 128;
        if (next % 2 == 0) {
            recyclerView = listView;
            MessagesDesign1Activity.orderId = selectedOrderId;
            updateMargins(context, width);
            throw null;
        }
        recyclerView = listView;
        MessagesDesign1Activity.orderId = selectedOrderId;
        updateMargins(context, width);
        int step = stateB + 109;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Sets cardMargin to 3.9 percent of width; for a width of 1080 that is (int) 42.12, or 42.
     * With bottom navigation shown, the recycler's bottom margin drops to zero and actionButton
     * gets a bottom margin of twice cardMargin, 84 in that example. With it hidden, only
     * cardMargin changes.
     */
    private void updateMargins(android.content.Context context, int width) {
        cardMargin = (int) (width * 0.039);
        if (!context.getResources().getBoolean(R.bool.hide_bottom_navigation)) {
            int next = stateB + 71;
            stateA = next % 128;
            found: {
                if (next % 2 != 0) {
                    // recyclerView is looked up by id only while it is still null. A list set by
                    // onItemSelected is kept.
                    androidx.recyclerview.widget.RecyclerView list = recyclerView;
                    int crash = 67 / 0;
                    if (list != null) {
                        break found;
                    }
                } else if (recyclerView != null) {
                    break found;
                }
                recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.messages_recycler);
                int step = stateB + 57;
                stateA = step % 128;
            }
            // The bottom margin goes to zero because the delete button now takes the space at the
            // bottom.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            recyclerView.setLayoutParams(layoutParams);
            // The cast requires actionButton's parent to be a LinearLayout.
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) actionButton.getLayoutParams();
            buttonParams.setMargins(0, 0, 0, cardMargin * 2);
            actionButton.setLayoutParams(buttonParams);
        }
        int step = stateA + 89;
        stateB = step % 128;
    }

    /**
     * Puts back the bottom margin of btmNavHeight that setupViews applied, undoing updateMargins.
     * Both tasks call it after hiding actionButton. It applies the margin even when the
     * hide_bottom_navigation resource is true.
     */
    public void resetBottomMargin() {
        int next = stateB + 27;
        stateA = next % 128;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, btmNavHeight);
        recyclerView.setLayoutParams(layoutParams);
        int step = stateB + 57;
        stateA = step % 128;
    }

    /**
     * After super.onResume, a reflected call with this activity, a mode number and the
     * messages_screen resource id returns a value. The first call uses 5 or 4 depending on counter
     * parity; when its value is not null, a second call with 4 runs and its value goes, together
     * with the activity, to another reflected method. The resource id itself is passed, not the
     * integer it names.
     */
    @Override
    public void onResume() {
        try {
            int next = stateB + 81;
            stateA = next % 128;
            Throwable failure;
            failed: {
                if (next % 2 != 0) {
                    super.onResume();
                    int screenId = R.integer.messages_screen;
                    Object screenName;
                    try {
                        Object[] args = new Object[3];
                        args[2] = screenId;
                        args[1] = 5;
                        args[0] = this;
                        Object method = ReflectionCache.members.get(297423948);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 2084,
                                    (char) TextUtils.indexOf("", ""),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15))
                                    .getMethod("valueOf", android.content.Context.class, int.class, int.class);
                            ReflectionCache.members.put(297423948, method);
                        }
                        screenName = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // A null result ends onResume without the second reflected call.
                    if (screenName == null) {
                        return;
                    }
                } else {
                    super.onResume();
                    int screenId = R.integer.messages_screen;
                    Object screenName;
                    try {
                        Object[] args = new Object[3];
                        args[2] = screenId;
                        args[1] = 4;
                        args[0] = this;
                        Object method = ReflectionCache.members.get(297423948);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 2082, (char) View.getDefaultSize(0, 0),
                                    14 - TextUtils.indexOf("", '0', 0)))
                                    .getMethod("valueOf", android.content.Context.class, int.class, int.class);
                            ReflectionCache.members.put(297423948, method);
                        }
                        screenName = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    if (screenName == null) {
                        return;
                    }
                }
                int screenId = R.integer.messages_screen;
                try {
                    Object[] args = new Object[3];
                    args[2] = screenId;
                    args[1] = 4;
                    args[0] = this;
                    Object method = ReflectionCache.members.get(297423948);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 2082,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                TextUtils.lastIndexOf("", '0') + 16))
                                .getMethod("valueOf", android.content.Context.class, int.class, int.class);
                        ReflectionCache.members.put(297423948, method);
                    }
                    // The Method under key 297423948 is invoked again instead of reusing
                    // screenName. Its fresh result is what the tracking call receives.
                    Object[] trackArgs = {this, ((Method) method).invoke(null, args)};
                    // Cached under key 918252445 with the signature (Activity, String). A
                    // non-String value from the first call fails inside invoke.
                    Object trackMethod = ReflectionCache.members.get(918252445);
                    if (trackMethod == null) {
                        trackMethod = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) Color.blue(0), 14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("MediaMetadataCompat", Activity.class, String.class);
                        ReflectionCache.members.put(918252445, trackMethod);
                    }
                    ((Method) trackMethod).invoke(null, trackArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int step = stateA + 75;
                stateB = step % 128;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Applies the typeface from the font_path asset to emptyText, titleTextView and actionButton.
     * An empty font_path skips the asset check entirely. It must run after setupViews has found
     * those three views, because it touches all of them.
     */
    public void loadCustomFont() {
        String string = getResources().getString(R.string.font_path);
        AssetManager assets = getResources().getAssets();
        done: {
            if (!TextUtils.isEmpty(string)) {
                // a missing or unreadable font asset leaves the default typeface
                ignored: {
                    Exception error;
                    try {
                        // Opening the asset first confirms it is present before createFromAsset
                        // reads it. The stream is used only for this check.
                        if (assets.open(string) == null) {
                            break done;
                        }
                    } catch (Exception thrown) {
                        error = thrown;
                        break ignored;
                    }
                    int next = stateA + 115;
                    stateB = next % 128;
                    int parity = next % 2;
                    try {
                        if (parity != 0) {
                            // Both parity branches apply the same typeface to the same three
                            // views.
                            Typeface typeface = Typeface.createFromAsset(getAssets(), string);
                            emptyText.setTypeface(typeface);
                            titleTextView.setTypeface(typeface);
                            actionButton.setTypeface(typeface);
                            break done;
                        }
                        Typeface typeface = Typeface.createFromAsset(getAssets(), string);
                        emptyText.setTypeface(typeface);
                        titleTextView.setTypeface(typeface);
                        actionButton.setTypeface(typeface);
                    } catch (Exception thrown) {
                        error = thrown;
                        break ignored;
                    }
                    try {
                        try {
                            int crash = 20 / 0;
                        } catch (Exception thrown) {
                            error = thrown;
                        }
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }
        int step = stateA + 17;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Dismisses the shared loader dialog, when setupViews created one, so it does not stay
     * attached to a window that is going away.
     */
    @Override
    public void onDestroy() {
        int next = stateA + 113;
        stateB = next % 128;
        if (next % 2 == 0) {
            super.onDestroy();
            throw null;
        }
        super.onDestroy();
        Dialog loadingDialog = this.dialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        int step = stateB + 113;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * A reflected Boolean check with this activity decides how the screen exits. When it is true,
     * a second reflected call runs and the activity finishes without the default back handling.
     * When it is false, the default back handling runs and finish is still called.
     */
    @Override
    public void onBackPressed() {
        try {
            int next = stateA + 101;
            stateB = next % 128;
            boolean result;
            try {
                Object[] args = {this};
                // Cached under key -521158798. The Boolean result is unboxed, so a null return
                // would fail here.
                Object method = ReflectionCache.members.get(-521158798);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 2083,
                            (char) KeyEvent.getDeadChar(0, 0), 14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("invoke", Activity.class);
                    ReflectionCache.members.put(-521158798, method);
                }
                result = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            if (result) {
                int step = stateA + 55;
                stateB = step % 128;
                int stepParity = step % 2;
                finishAfter: {
                    try {
                        if (stepParity == 0) {
                            Object[] args = {this};
                            // Both parity branches resolve the same Method under key -1287717228
                            // and invoke it with the activity.
                            Object method = ReflectionCache.members.get(-1287717228);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(2083 - Color.argb(0, 0, 0, 0),
                                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        15 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("addOnContextAvailableListener", Activity.class);
                                ReflectionCache.members.put(-1287717228, method);
                            }
                            ((Method) method).invoke(null, args);
                            break finishAfter;
                        }
                        Object[] args = {this};
                        Object method = ReflectionCache.members.get(-1287717228);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2082 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) TextUtils.getOffsetBefore("", 0), (KeyEvent.getMaxKeyCode() >> 16) + 15))
                                    .getMethod("addOnContextAvailableListener", Activity.class);
                            ReflectionCache.members.put(-1287717228, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    finish();
                    return;
                }
                finish();
                int crash = 6 / 0;
            } else {
                super.onBackPressed();
                finish();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * After attaching the base context, runs a two-stage state check. Each stage reads a static
     * long; when it is -1, or when a freshly read long exceeds it plus a fixed offset, the stage
     * rebuilds an Object[] and writes it and a new long back to static fields. Otherwise the
     * cached Object[] is read and an element is picked from it by reflected calls. The second
     * stage's array then decides, by comparing the first ints of two of its int arrays, which
     * reflected lookup runs on it.
     */
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            // super.attachBaseContext runs first, so the activity works as a Context when it is
            // passed to the reflected calls below.
            super.attachBaseContext(context);
            Throwable failure;
            failed: {
                Throwable checkFailure;
                checkFailed: {
                    byte[] fieldKeys;
                    Object[] state;
                    stateReady: {
                        rebuildState: {
                            try {
                                Class type = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 549,
                                        (char) (40169 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        11 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                fieldKeys = encodedFieldNames;
                                byte key = fieldKeys[4];
                                byte keyByte = (byte) key;
                                Object[] name = new Object[1];
                                decodeFieldName(keyByte, (byte) -keyByte, (byte) key, name);
                                // getLong(null) reads a static long field. The value -1 sends
                                // control straight to the rebuild path.
                                long stored = type.getField((String) name[0]).getLong(null);
                                if (stored == -1L) {
                                    break rebuildState;
                                }
                                // A fixed offset is added to the stored value. If the long
                                // returned by the decoded no-arg method is larger, the cached
                                // state is rebuilt; otherwise it is reused.
                                long threshold = stored + 4611686018427387875L;
                                int shift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 8;
                                char[] chars = {};
                                float maxVolume = AudioTrack.getMaxVolume();
                                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int charKey = 152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                Object[] className = new Object[1];
                                decodeChars(shift, chars, false, length, charKey, className);
                                // Class.forName and getDeclaredMethod take names that decodeChars
                                // produces, so a wrong decode shows up as an exception caught
                                // below.
                                Class<?> sourceClass = Class.forName((String) className[0]);
                                int methodShift = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                                char[] methodChars = {};
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int methodLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 16;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int methodKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 155;
                                Object[] methodName = new Object[1];
                                decodeChars(methodShift, methodChars, false, methodLength, methodKey, methodName);
                                if (threshold < (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break rebuildState;
                                }
                            } catch (Exception error) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    checkFailure = thrown;
                                    break checkFailed;
                                }
                            }
                            // Reached while the cached state is still fresh. The stored object is
                            // read from a static field, and an element is picked from it by a
                            // reflected index method and a reflected (Object[], int) lookup.
                            int next = stateB + 21;
                            stateA = next % 128;
                            Object decoded;
                            if (next % 2 != 0) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(550
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40169),
                                        ExpandableListView.getPackedPositionType(0L) + 11);
                                byte key = (byte) fieldKeys[4];
                                byte shifted = (byte) (key + 3);
                                Object[] name = new Object[1];
                                decodeFieldName(key, shifted, (byte) (shifted - 4), name);
                                Object stored = type.getField((String) name[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 57;
                                    args[1] = 1;
                                    args[0] = 1329580109;
                                    Object method = ReflectionCache.members.get(-301436969);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int classId = 549 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                        char classKey = (char) (Color.red(0) + 40169);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class methodOwner = (Class) ReflectionCache.loadClass(classId, classKey,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10);
                                        byte first = fieldKeys[4];
                                        byte second = (byte) fieldKeys[2];
                                        Object[] methodName = new Object[1];
                                        decodeFieldName((byte) (first - 1), second, (byte) first, methodName);
                                        method = methodOwner.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectionCache.members.put(-301436969, method);
                                    }
                                    // The three-int method gives the index, and the (Object[],
                                    // int) method cached under key 2081388787 returns the element
                                    // at it.
                                    int index = (Integer) ((Method) method).invoke(null, args);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = index;
                                    lookupArgs[0] = stored;
                                    Object lookup = ReflectionCache.members.get(2081388787);
                                    if (lookup == null) {
                                        lookup = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1786,
                                                (char) (17475 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                View.getDefaultSize(0, 0) + 24))
                                                .getMethod("invoke", Object[].class, int.class);
                                        ReflectionCache.members.put(2081388787, lookup);
                                    }
                                    decoded = ((Method) lookup).invoke(null, lookupArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            } else {
                                int classId = 548 - TextUtils.lastIndexOf("", '0');
                                float maxVolume = AudioTrack.getMaxVolume();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) (40170 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                byte key = (byte) fieldKeys[4];
                                byte shifted = (byte) (key + 3);
                                Object[] name = new Object[1];
                                decodeFieldName(key, shifted, (byte) (shifted - 4), name);
                                Object stored = type.getField((String) name[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 11;
                                    args[1] = 0;
                                    args[0] = 1329580109;
                                    Object method = ReflectionCache.members.get(-301436969);
                                    if (method == null) {
                                        int methodClassId = 549 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class methodOwner = (Class) ReflectionCache.loadClass(methodClassId,
                                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                + 40168), 11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                        byte first = fieldKeys[4];
                                        byte second = (byte) fieldKeys[2];
                                        Object[] methodName = new Object[1];
                                        decodeFieldName((byte) (first - 1), second, (byte) first, methodName);
                                        method = methodOwner.getMethod((String) methodName[0], int.class, int.class, int.class);
                                        ReflectionCache.members.put(-301436969, method);
                                    }
                                    int index = (Integer) ((Method) method).invoke(null, args);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = index;
                                    lookupArgs[0] = stored;
                                    Object lookup = ReflectionCache.members.get(2081388787);
                                    if (lookup == null) {
                                        lookup = ((Class) ReflectionCache.loadClass(1784 - MotionEvent.axisFromString(""),
                                                (char) (17475 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                                24 - ExpandableListView.getPackedPositionType(0L)))
                                                .getMethod("invoke", Object[].class, int.class);
                                        ReflectionCache.members.put(2081388787, lookup);
                                    }
                                    decoded = ((Method) lookup).invoke(null, lookupArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                            }
                            try {
                                // The cast is inside the try, so a value of the wrong type also
                                // leaves through the failed path.
                                state = (Object[]) decoded;
                                break stateReady;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // Rebuild path. decodeChars, with seedFlag set, names a class and a
                        // method; that method, given this activity, returns the seed for
                        // IntegrityCheck.Verifier.verify.
                        int shift = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
                        char[] chars = {};
                        int length = (ViewConfiguration.getTouchSlop() >> 8) + 16;
                        int charKey = TextUtils.indexOf("", "") + 150;
                        Object[] className = new Object[1];
                        decodeChars(shift, chars, true, length, charKey, className);
                        Class<?> decodedClass = Class.forName((String) className[0]);
                        int methodShift = 2 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char[] methodChars = {};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int methodLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16;
                        int methodKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 154;
                        Object[] methodName = new Object[1];
                        decodeChars(methodShift, methodChars, true, methodLength, methodKey, methodName);
                        int seed = (Integer) decodedClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        Object instance;
                        try {
                            // The constructor taking one int is resolved once and cached under key
                            // -33735188. Its new instance is the third argument to verify.
                            Object[] args = {247350288};
                            Object constructor = ReflectionCache.members.get(-33735188);
                            if (constructor == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                constructor = ((Class) ReflectionCache.loadClass(512
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37))
                                        .getDeclaredConstructor(int.class);
                                ReflectionCache.members.put(-33735188, constructor);
                            }
                            instance = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The rebuilt array is stored back into the static field, so the next
                        // attach can reuse it while the freshness test passes.
                        state = IntegrityCheck.Verifier.verify(seed, 512, instance, 1329580109);
                        Class stateOwner = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 549,
                                (char) (View.combineMeasuredStates(0, 0) + 40169),
                                11 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte key = (byte) fieldKeys[4];
                        byte shifted = (byte) (key + 3);
                        Object[] fieldName = new Object[1];
                        decodeFieldName(key, shifted, (byte) (shifted - 4), fieldName);
                        stateOwner.getField((String) fieldName[0]).set(null, state);
                        // A new long, read from a decoded no-arg method, replaces the stored value
                        // that the freshness test compares against.
                        long sourceValue;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int valueShift = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7;
                            char[] valueChars = {};
                            int valueLength = 22 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int valueKey = (android.os.Process.myTid() >> 22) + 151;
                            Object[] valueClassName = new Object[1];
                            decodeChars(valueShift, valueChars, false, valueLength, valueKey, valueClassName);
                            Class<?> sourceClass = Class.forName((String) valueClassName[0]);
                            int getterShift = 11 - View.MeasureSpec.getSize(0);
                            char[] getterChars = {};
                            float complexValue = TypedValue.complexToFloat(0);
                            int getterLength = 15 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                            int getterKey = TextUtils.indexOf("", '0', 0) + 156;
                            Object[] getterName = new Object[1];
                            decodeChars(getterShift, getterChars, false, getterLength, getterKey, getterName);
                            sourceValue = (Long) sourceClass.getDeclaredMethod((String) getterName[0]).invoke(null);
                        } catch (Exception error) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                checkFailure = thrown;
                                break checkFailed;
                            }
                        }
                        Long boxedValue = sourceValue;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class valueOwner = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 549,
                                (char) (40169 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 11);
                        byte valueKeyByte = fieldKeys[4];
                        byte valueKeyCopy = (byte) valueKeyByte;
                        Object[] valueFieldName = new Object[1];
                        decodeFieldName(valueKeyCopy, (byte) -valueKeyCopy, (byte) valueKeyByte, valueFieldName);
                        // The boxed value is written with set(null, ...), so the field must be
                        // static and of a type that accepts a Long.
                        valueOwner.getField((String) valueFieldName[0]).set(null, boxedValue);
                        int next = stateB + 25;
                        stateA = next % 128;
                        int parity = next % 2;
                    }
                    int storedCheck = ((int[]) state[1])[0];
                    int currentCheck = ((int[]) state[0])[0];
                    Object[] result;
                    // The second stage repeats the scheme with a different class, a smaller offset
                    // and a reflected three-int method in place of verify.
                    resultReady: {
                        rebuildResult: {
                            try {
                                int classId = AndroidCharacter.getMirror('0') + 377;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionCache.loadClass(classId,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        KeyEvent.getDeadChar(0, 0) + 21);
                                byte key = fieldKeys[4];
                                byte keyByte = (byte) key;
                                Object[] name = new Object[1];
                                decodeFieldName(keyByte, (byte) -keyByte, (byte) key, name);
                                long stored = type.getField((String) name[0]).getLong(null);
                                if (stored == -1L) {
                                    break rebuildResult;
                                }
                                // A smaller fixed offset than in the first stage, so this state
                                // goes stale after a shorter gap in the returned value.
                                long threshold = stored + 1978L;
                                int shift = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
                                char[] chars = {};
                                int length = 22 - (android.os.Process.myTid() >> 22);
                                int charKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 151;
                                Object[] className = new Object[1];
                                decodeChars(shift, chars, false, length, charKey, className);
                                Class<?> sourceClass = Class.forName((String) className[0]);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int methodShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                                char[] methodChars = {};
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int methodLength = 14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                int methodKey = 155 - View.getDefaultSize(0, 0);
                                Object[] methodName = new Object[1];
                                decodeChars(methodShift, methodChars, false, methodLength, methodKey, methodName);
                                if (threshold < (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break rebuildResult;
                                }
                            } catch (Exception error) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    checkFailure = thrown;
                                    break checkFailed;
                                }
                            }
                            int next = stateA + 117;
                            stateB = next % 128;
                            int parity = next % 2;
                            int classId = (byte) KeyEvent.getModifierMetaStateMask() + 426;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    21 - View.MeasureSpec.getMode(0));
                            byte key = (byte) fieldKeys[4];
                            byte shifted = (byte) (key + 3);
                            Object[] name = new Object[1];
                            decodeFieldName(key, shifted, (byte) (shifted - 4), name);
                            Object stored = type.getField((String) name[0]).get(null);
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = -580420016;
                                Object method = ReflectionCache.members.get(1069438919);
                                if (method == null) {
                                    Class methodOwner = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16)
                                            + 425, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                            Color.argb(0, 0, 0, 0) + 21);
                                    byte first = fieldKeys[4];
                                    byte second = (byte) fieldKeys[2];
                                    Object[] methodName = new Object[1];
                                    decodeFieldName((byte) (first - 1), second, (byte) first, methodName);
                                    method = methodOwner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.members.put(1069438919, method);
                                }
                                int index = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = stored;
                                Object lookup = ReflectionCache.members.get(-394869006);
                                if (lookup == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    lookup = ((Class) ReflectionCache.loadClass(1760
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (53467
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 13))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionCache.members.put(-394869006, lookup);
                                }
                                // The cached second-stage array, read through the lookup cached
                                // under key -394869006, becomes result.
                                result = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                                break resultReady;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // Second-stage rebuild. A seed from a decoded class and method is passed
                        // with two fixed ints to a reflected three-int method, which returns the
                        // new array.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int shift = 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char[] chars = {};
                        int length = Color.red(0) + 16;
                        int charKey = ExpandableListView.getPackedPositionGroup(0L) + 150;
                        Object[] className = new Object[1];
                        decodeChars(shift, chars, true, length, charKey, className);
                        Class<?> decodedClass = Class.forName((String) className[0]);
                        int methodShift = ExpandableListView.getPackedPositionType(0L) + 2;
                        char[] methodChars = {};
                        int methodLength = 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int methodKey = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 153;
                        Object[] methodName = new Object[1];
                        decodeChars(methodShift, methodChars, true, methodLength, methodKey, methodName);
                        int seed = (Integer) decodedClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] args = new Object[3];
                            args[2] = -580420016;
                            args[1] = 0;
                            args[0] = seed;
                            Object method = ReflectionCache.members.get(331232104);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class methodOwner = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 424, (char) TextUtils.getOffsetAfter("", 0),
                                        TextUtils.indexOf("", "", 0, 0) + 21);
                                byte key = fieldKeys[4];
                                byte keyByte = (byte) key;
                                Object[] name = new Object[1];
                                decodeFieldName(keyByte, (byte) -keyByte, (byte) key, name);
                                method = methodOwner.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionCache.members.put(331232104, method);
                            }
                            result = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        Class resultOwner = (Class) ReflectionCache.loadClass(425 - KeyEvent.normalizeMetaState(0),
                                (char) TextUtils.indexOf("", ""),
                                21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte key = (byte) fieldKeys[4];
                        byte shifted = (byte) (key + 3);
                        Object[] fieldName = new Object[1];
                        decodeFieldName(key, shifted, (byte) (shifted - 4), fieldName);
                        // The rebuilt array is written back so later attaches can reuse it while
                        // it stays fresh.
                        resultOwner.getField((String) fieldName[0]).set(null, result);
                        long sourceValue;
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int valueShift = 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char[] valueChars = {};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int valueLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21;
                            int valueKey = 151 - (android.os.Process.myPid() >> 22);
                            Object[] valueClassName = new Object[1];
                            decodeChars(valueShift, valueChars, false, valueLength, valueKey, valueClassName);
                            Class<?> sourceClass = Class.forName((String) valueClassName[0]);
                            int getterShift = Color.alpha(0) + 11;
                            char[] getterChars = {};
                            int getterLength = (android.os.Process.myPid() >> 22) + 15;
                            int getterKey = (byte) KeyEvent.getModifierMetaStateMask() + 156;
                            Object[] getterName = new Object[1];
                            decodeChars(getterShift, getterChars, false, getterLength, getterKey, getterName);
                            sourceValue = (Long) sourceClass.getDeclaredMethod((String) getterName[0]).invoke(null);
                        } catch (Exception error) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                checkFailure = thrown;
                                break checkFailed;
                            }
                        }
                        Long boxedValue = sourceValue;
                        int valueClassId = (ViewConfiguration.getTouchSlop() >> 8) + 425;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class valueOwner = (Class) ReflectionCache.loadClass(valueClassId,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                20 - TextUtils.indexOf("", '0'));
                        byte valueKeyByte = fieldKeys[4];
                        byte valueKeyCopy = (byte) valueKeyByte;
                        Object[] valueFieldName = new Object[1];
                        decodeFieldName(valueKeyCopy, (byte) -valueKeyCopy, (byte) valueKeyByte, valueFieldName);
                        valueOwner.getField((String) valueFieldName[0]).set(null, boxedValue);
                    }
                    // Compares the first int of result[1] with the first int of result[0].
                    // Equality leads to a reflected lookup on result, indexed through the value
                    // taken from result[57] or result[9] depending on counter parity.
                    int resultSecond = ((int[]) result[1])[0];
                    int resultFirst = ((int[]) result[0])[0];
                    if (resultFirst == resultSecond) {
                        int next = stateA + 37;
                        stateB = next % 128;
                        if (next % 2 == 0) {
                            int code = ((int[]) result[57])[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = code;
                                Object method = ReflectionCache.members.get(1069438919);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class methodOwner = (Class) ReflectionCache.loadClass(426
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                            View.resolveSizeAndState(0, 0, 0) + 21);
                                    byte first = fieldKeys[4];
                                    byte second = (byte) fieldKeys[2];
                                    Object[] methodName = new Object[1];
                                    decodeFieldName((byte) (first - 1), second, (byte) first, methodName);
                                    method = methodOwner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.members.put(1069438919, method);
                                }
                                int index = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = result;
                                Object lookup = ReflectionCache.members.get(-394869006);
                                if (lookup == null) {
                                    lookup = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 1760,
                                            (char) (53466 - ExpandableListView.getPackedPositionGroup(0L)),
                                            12 - android.os.Process.getGidForName("")))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionCache.members.put(-394869006, lookup);
                                }
                                ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        } else {
                            int code = ((int[]) result[9])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = code;
                                Object method = ReflectionCache.members.get(1069438919);
                                if (method == null) {
                                    Class methodOwner = (Class) ReflectionCache.loadClass(424 - TextUtils.lastIndexOf("", '0'),
                                            (char) TextUtils.indexOf("", ""),
                                            21 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte first = fieldKeys[4];
                                    byte second = (byte) fieldKeys[2];
                                    Object[] methodName = new Object[1];
                                    decodeFieldName((byte) (first - 1), second, (byte) first, methodName);
                                    method = methodOwner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.members.put(1069438919, method);
                                }
                                int index = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = result;
                                Object lookup = ReflectionCache.members.get(-394869006);
                                if (lookup == null) {
                                    int classId = View.MeasureSpec.getSize(0) + 1760;
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    lookup = ((Class) ReflectionCache.loadClass(classId,
                                            (char) (53466 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                            13 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionCache.members.put(-394869006, lookup);
                                }
                                ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                    } else {
                        List<String> names = new ArrayList<>();
                        names.add((String) result[2]);
                        names.add((String) result[3]);
                        names.add((String) result[4]);
                        names.add((String) result[5]);
                        names.add((String) result[6]);
                        names.add((String) result[7]);
                        names.add((String) result[8]);
                        int[] values = new int[resultFirst];
                        int last = resultFirst - 1;
                        values[last] = 1;
                        Toast.makeText(null, values[resultFirst * last % 2 - 1], 1).show();
                        int code = ((int[]) result[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = code;
                            Object method = ReflectionCache.members.get(1069438919);
                            if (method == null) {
                                int classId = KeyEvent.normalizeMetaState(0) + 425;
                                char classKey = (char) TextUtils.indexOf("", "");
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class methodOwner = (Class) ReflectionCache.loadClass(classId, classKey,
                                        21 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                byte first = fieldKeys[4];
                                byte second = (byte) fieldKeys[2];
                                Object[] methodName = new Object[1];
                                decodeFieldName((byte) (first - 1), second, (byte) first, methodName);
                                method = methodOwner.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.members.put(1069438919, method);
                            }
                            int index = (Integer) ((Method) method).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = result;
                            Object lookup = ReflectionCache.members.get(-394869006);
                            if (lookup == null) {
                                lookup = ((Class) ReflectionCache.loadClass(1760 - View.resolveSize(0, 0),
                                        (char) (53466 - KeyEvent.normalizeMetaState(0)), View.resolveSize(0, 0) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectionCache.members.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    return;
                }
                // checkFailure carries the RuntimeException made during a freshness test, while
                // failure carries errors from the other reflected calls. Both are unwrapped to
                // their cause when one exists.
                Throwable cause = checkFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw checkFailure;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets ratingSeed, which decodeChars passes to its per-character function. The static
     * initializer calls this method during class loading.
     */
    static void initRating() {
        ratingSeed = -1632270368;
    }

    /**
     * Apart from the inherited onPause, it only advances the counter pair.
     */
    @Override
    public void onPause() {
        int next = stateA + 61;
        stateB = next % 128;
        super.onPause();
        int step = stateB + 33;
        stateA = step % 128;
    }

    /**
     * Apart from the inherited onStart, it only advances the counter pair.
     */
    @Override
    public void onStart() {
        int next = stateB + 63;
        stateA = next % 128;
        super.onStart();
        int step = stateB + 47;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a string of 13 - 7 * sizeFactor bytes, so sizeFactor 1 gives 6 bytes. The first byte
     * is 118 - 13 * keyBase, and each later byte is the previous one minus the next source byte
     * plus 6, reading encodedFieldNames from offset + 5 onward. new String(bytes, 0) is the hibyte
     * constructor, so every char is the byte's low eight bits, from 0 to 255.
     */
    private static void decodeFieldName(short keyBase, short offset, byte sizeFactor, Object[] out) {
        int index = offset + 4;
        int value = 118 - keyBase * 13;
        int size = 13 - sizeFactor * 7;
        byte[] source = encodedFieldNames;
        byte[] decoded = new byte[size];
        int position;
        if (source == null) {
            value = size + -value + 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            decoded[position] = (byte) value;
            index++;
            // The loop stops right after writing the last byte, so a size of 1 reads no source
            // byte and a size of n reads n - 1.
            if (nextPosition == size) {
                out[0] = new String(decoded, 0);
                return;
            }
            // Byte arithmetic keeps only the low eight bits when stored, so the running value may
            // leave the byte range in between.
            value = value + -source[index] + 6;
            position = nextPosition;
        }
    }

    /**
     * Builds a string of 1 - 4 * sizeFactor bytes, so sizeFactor must be zero or negative: 0 gives
     * one byte and -1 gives five. The first byte is 112 - keyBase, and each later one subtracts
     * the next byte of encodedMethodNames, read from offset + 5 onward.
     */
    private static void decodeMethodName(short keyBase, int offset, short sizeFactor, Object[] out) {
        int scaled = sizeFactor * 4;
        int value = 112 - keyBase;
        byte[] source = encodedMethodNames;
        int index = offset + 4;
        byte[] decoded = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        if (source == null) {
            value += -last;
        }
        while (true) {
            position++;
            index++;
            decoded[position] = (byte) value;
            // last equals -4 * sizeFactor, the final index, so the loop ends once the last byte is
            // written and reads one source byte fewer than it writes.
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            value += -source[index];
        }
    }

    /**
     * Rethrows any Throwable unchanged. The cast to T is erased, so nothing is wrapped and no
     * ClassCastException occurs. The RuntimeException return type lets callers write throw
     * rethrow(x) and satisfy the compiler, although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Deletes on the server the message whose code is in orderId. On success it removes the local
     * copy, refreshes the adapter and starts a reload; otherwise it shows an error message.
     */
    class FetchTask extends AsyncTask<Void, Void, Object> {
        /**
         * Per-task loader, used when the shared dialog is not chosen. It is cleared after
         * dismissal, so a second dismiss attempt finds null and skips.
         */
        private ProgressDialog progress;

        private FetchTask() {}

        /**
         * Runs on the UI thread before doInBackground. Without connectivity it shows the
         * no_connection message and calls cancel(true), so doInBackground sees isCancelled and
         * onCancelled runs instead of onPostExecute. Otherwise it shows the shared dialog, unless
         * the activity is finishing, or a new non-cancelable ProgressDialog from a reflected
         * factory that also receives this task.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                Throwable failure;
                failed: {
                    boolean connected;
                    try {
                        Object[] args = {activity};
                        Object method = ReflectionCache.members.get(1201567428);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2083 - KeyEvent.getDeadChar(0, 0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                            ReflectionCache.members.put(1201567428, method);
                        }
                        connected = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    if (!connected) {
                        MessagesDesign1Activity target = MessagesDesign1Activity.this;
                        String message = target.getResources()
                                .getString(R.string.no_connection);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = target;
                            Object method = ReflectionCache.members.get(1820556453);
                            if (method == null) {
                                int classId = AndroidCharacter.getMirror('0') + 2035;
                                char classKey = (char) View.MeasureSpec.getSize(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectionCache.members.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // cancel(true) also interrupts the worker thread if it has started.
                        // doInBackground then skips the request because isCancelled is true.
                        cancel(true);
                        return;
                    }
                    // The isFinishing check covers only the shared dialog here. The ProgressDialog
                    // branch shows its dialog without it.
                    if (MessagesDesign1Activity.this.isLocked
                            && MessagesDesign1Activity.this.canShowDialog) {
                        if (!MessagesDesign1Activity.this.isFinishing()) {
                            MessagesDesign1Activity.this.dialog.show();
                        }
                    } else {
                        MessagesDesign1Activity target = MessagesDesign1Activity.this;
                        int titleId = R.string.please_wait;
                        int messageId = R.string.please_wait;
                        ProgressDialog progressDialog;
                        try {
                            Object[] args = new Object[4];
                            args[3] = this;
                            args[2] = messageId;
                            args[1] = titleId;
                            args[0] = target;
                            Object method = ReflectionCache.members.get(1747108287);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 2084,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1), 15 - Drawable.resolveOpacity(0, 0)))
                                        .getMethod("", android.content.Context.class, int.class, int.class,
                                        AsyncTask.class);
                                ReflectionCache.members.put(1747108287, method);
                            }
                            // The factory is resolved under key 1747108287 with the signature
                            // (Context, int, int, AsyncTask). please_wait serves as both title and
                            // message.
                            progressDialog = (ProgressDialog) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        progress = progressDialog;
                        progressDialog.show();
                        // setCancelable(false) keeps the back key from dismissing the dialog while
                        // the delete runs.
                        progress.setCancelable(false);
                    }
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Returns true when the server's result field equals success, the JSONObject itself for
         * any other result and false when cancelled. A null response or any exception gives an
         * ApiException. The repository is read from a static field of a reflectively loaded class,
         * and the username comes from the token info through a reflected getUsername call.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                String fallback = null;
                JSONObject response = null;
                finished: {
                    Throwable failure;
                    failed: {
                        try {
                            if (!isCancelled()) {
                                Long selectedOrderId = MessagesDesign1Activity.orderId;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                MessageRepository repository = (MessageRepository) ((Class) ReflectionCache.loadClass((complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2083, (char) Color.green(0),
                                        15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getField("setHideOnContentScrollEnabled").get(null);
                                MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                                int classId = (ViewConfiguration.getTouchSlop() >> 8) + 2083;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Reads the same static field a second time, only to fetch the
                                // token info from it.
                                Serializable tokenInfo = ((MessageRepository) ((Class) ReflectionCache.loadClass(classId,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 15))
                                        .getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();
                                String username;
                                try {
                                    // getUsername is resolved once, without parameters, and cached
                                    // under key 897518147. It is then invoked on the token info
                                    // object.
                                    Object method = ReflectionCache.members.get(897518147);
                                    if (method == null) {
                                        int methodClassId = TextUtils.indexOf("", "", 0) + 2132;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) ReflectionCache.loadClass(methodClassId,
                                                (char) (50194 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)), View.resolveSize(0, 0) + 11))
                                                .getMethod("getUsername", null);
                                        ReflectionCache.members.put(897518147, method);
                                    }
                                    username = (String) ((Method) method).invoke(tokenInfo, null);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                // orderId is unboxed here. It is the value last stored by
                                // onItemSelected.
                                response = repository.deleteMessage(activity, username,
                                        MessagesDesign1Activity.orderId.longValue());
                                if (response == null) {
                                    throw new ApiException("Null response returned", null);
                                }
                                // getString throws JSONException when result is missing. The
                                // handler below turns that into an ApiException carrying the
                                // response text.
                                if (!response.getString("result").equals("success")) {
                                    return response;
                                }
                                return true;
                            }
                            break finished;
                        } catch (ApiException error) {
                            return error;
                        } catch (JSONException error) {
                            String message;
                            try {
                                message = (String) JSONException.class.getMethod("getMessage", null).invoke(error, null);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            String body = response.toString();
                            return new ApiException(message, body);
                        } catch (Exception error) {
                            String message;
                            try {
                                message = (String) Exception.class.getMethod("getMessage", null).invoke(error, null);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The fallback body is null, so an exception before any response gives
                            // an ApiException without a body.
                            String body = response != null ? response.toString() : fallback;
                            return new ApiException(message, body);
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Reached only when the task was cancelled before the request was sent.
                return false;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Runs instead of onPostExecute after cancel. It hides whichever loader the isLocked and
         * canShowDialog test selects, and clears progress after dismissal.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (MessagesDesign1Activity.this.isLocked
                    && MessagesDesign1Activity.this.canShowDialog) {
                MessagesDesign1Activity.this.dialog.dismiss();
            } else {
                ProgressDialog shown = progress;
                if (shown != null) {
                    shown.dismiss();
                    progress = null;
                }
            }
        }

        /**
         * Hides the loader unless the activity is finishing, then acts on the result. null or a
         * JSONObject shows delete_failed and an ApiException shows its own message. Any other
         * value, true after a successful delete, clears orderList, removes the local copy under
         * String.valueOf(orderId), refreshes the adapter, starts a reload and hides actionButton
         * with the margin reset.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // When the activity is finishing, the loader is left as it is; onDestroy dismisses
                // the shared dialog.
                if (!MessagesDesign1Activity.this.isFinishing()) {
                    if (MessagesDesign1Activity.this.isLocked
                            && MessagesDesign1Activity.this.canShowDialog) {
                        MessagesDesign1Activity.this.dialog.dismiss();
                    } else {
                        ProgressDialog shown = progress;
                        if (shown != null) {
                            shown.dismiss();
                            progress = null;
                        }
                    }
                }
                Throwable failure;
                if (result == null) {
                    MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                    String message = activity.getResources()
                            .getString(R.string.delete_failed);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        Object method = ReflectionCache.members.get(1820556453);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 2083,
                                    (char) View.MeasureSpec.getSize(0), 15 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectionCache.members.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else if (!(result instanceof ApiException)) {
                    if (!(result instanceof JSONObject)) {
                        // orderList is cleared before refresh, so the old rows disappear until
                        // LoadMessagesTask delivers the new list.
                        MessagesDesign1Activity.this.orderList.clear();
                        ((MessageRepository) ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 2084,
                                (char) TextUtils.indexOf("", "", 0, 0), Gravity.getAbsoluteGravity(0, 0) + 15))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .deleteMessage(MessagesDesign1Activity.this.getApplicationContext(),
                                String.valueOf(MessagesDesign1Activity.orderId));
                        MessagesDesign1Activity.this.adapter.refresh();
                        // The reload runs the full sync, so read flags and stored copies match the
                        // server again after the delete.
                        new MessagesDesign1Activity.LoadMessagesTask().execute(new Void[0]);
                        MessagesDesign1Activity.actionButton.setVisibility(View.GONE);
                        MessagesDesign1Activity.this.resetBottomMargin();
                        return;
                    }
                    MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                    String message = activity.getResources()
                            .getString(R.string.delete_failed);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        Object method = ReflectionCache.members.get(1820556453);
                        if (method == null) {
                            int classId = Color.red(0) + 2083;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), (KeyEvent.getMaxKeyCode() >> 16) + 15))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectionCache.members.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                    // The message comes from a reflected getMessage call, the same text the task
                    // built from the failure.
                    ApiException error = (ApiException) result;
                    String message;
                    try {
                        message = (String) ApiException.class.getMethod("getMessage", null).invoke(error, null);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        Object method = ReflectionCache.members.get(1820556453);
                        if (method == null) {
                            int classId = 2083 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char classKey = (char) KeyEvent.keyCodeFromString("");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectionCache.members.put(1820556453, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Only failures of the reflected calls reach this point. Every successful branch
                // has already returned.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Fetches the user's messages and parses each entry of the messages array with MessageParser
     * into orderList. On the UI thread it then inserts day headers, merges read flags with the
     * stored copies and installs a new MessagesAdapter, or shows the empty state when nothing came
     * back.
     */
    class LoadMessagesTask extends AsyncTask<Void, Void, Object> {
        /**
         * Per-task loader, used when the shared dialog is not chosen. It is cleared after
         * dismissal.
         */
        private ProgressDialog progress;

        private LoadMessagesTask() {}

        /**
         * Same connectivity and loader logic as FetchTask.onPreExecute, except that the
         * isFinishing check here covers both the shared dialog and the ProgressDialog.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                Throwable failure;
                failed: {
                    boolean connected;
                    try {
                        Object[] args = {activity};
                        Object method = ReflectionCache.members.get(1201567428);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2083,
                                    (char) View.MeasureSpec.getMode(0),
                                    15 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                            ReflectionCache.members.put(1201567428, method);
                        }
                        connected = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    if (!connected) {
                        MessagesDesign1Activity target = MessagesDesign1Activity.this;
                        String message = target.getResources()
                                .getString(R.string.no_connection);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = target;
                            Object method = ReflectionCache.members.get(1820556453);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(2083 - View.resolveSizeAndState(0, 0, 0),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        15 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectionCache.members.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // After cancel(true), onCancelled runs instead of onPostExecute and the
                        // list keeps its current contents.
                        cancel(true);
                        return;
                    }
                    if (!MessagesDesign1Activity.this.isFinishing()) {
                        if (MessagesDesign1Activity.this.isLocked
                                && MessagesDesign1Activity.this.canShowDialog) {
                            MessagesDesign1Activity.this.dialog.show();
                        } else {
                            MessagesDesign1Activity target = MessagesDesign1Activity.this;
                            int titleId = R.string.please_wait;
                            int messageId = R.string.please_wait;
                            ProgressDialog progressDialog;
                            try {
                                Object[] args = new Object[4];
                                args[3] = this;
                                args[2] = messageId;
                                args[1] = titleId;
                                args[0] = target;
                                Object method = ReflectionCache.members.get(1747108287);
                                if (method == null) {
                                    int classId = 2083 - Color.argb(0, 0, 0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classId,
                                            (char) (1
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15))
                                            .getMethod("", android.content.Context.class, int.class, int.class,
                                            AsyncTask.class);
                                    ReflectionCache.members.put(1747108287, method);
                                }
                                progressDialog = (ProgressDialog) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            progress = progressDialog;
                            progressDialog.show();
                            progress.setCancelable(false);
                        }
                    }
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Hides whichever loader the isLocked and canShowDialog test selects, and clears progress
         * after dismissal.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (MessagesDesign1Activity.this.isLocked
                    && MessagesDesign1Activity.this.canShowDialog) {
                MessagesDesign1Activity.this.dialog.dismiss();
            } else {
                ProgressDialog shown = progress;
                if (shown != null) {
                    shown.dismiss();
                    progress = null;
                }
            }
        }

        /**
         * Swaps in a new empty orderList first, so a cancelled task, a null response or an empty
         * array returns an empty list. An ApiException or JSONException is returned as the result
         * instead of thrown, and other exceptions propagate through rethrow.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                // The new list replaces orderList right away, while this runs on the worker
                // thread.
                MessagesDesign1Activity.this.orderList = new ArrayList<>();
                try {
                    if (!isCancelled()) {
                        int index = 0;
                        MessageRepository repository = (MessageRepository) ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0)
                                + 2083, (char) View.MeasureSpec.getMode(0), (android.os.Process.myTid() >> 22) + 15))
                                .getField("setHideOnContentScrollEnabled").get(null);
                        MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                        Serializable tokenInfo = ((MessageRepository) ((Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                '0', 0, 0) + 2084, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                15 - TextUtils.indexOf("", ""))).getField("setHideOnContentScrollEnabled").get(null))
                                .getTokenInfo();
                        String username;
                        try {
                            Object method = ReflectionCache.members.get(897518147);
                            if (method == null) {
                                int classId = Color.rgb(0, 0, 0) + 16779348;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 50195), 11 - Color.alpha(0))).getMethod("getUsername", null);
                                ReflectionCache.members.put(897518147, method);
                            }
                            username = (String) ((Method) method).invoke(tokenInfo, null);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // A null result leaves the list empty, which onPostExecute shows as the
                        // empty state.
                        JSONObject myMessages = repository.getMyMessages(activity, username);
                        if (myMessages != null) {
                            // getJSONArray throws JSONException when the messages key is absent,
                            // and that exception becomes the task's result.
                            JSONArray jsonArray = myMessages.getJSONArray("messages");
                            for (; index < jsonArray.length(); index++) {
                                // Entries keep the order of the server's array. onPostExecute
                                // groups them in that order without sorting.
                                MessagesDesign1Activity.this.orderList.add(MessageParser.parse(jsonArray.getJSONObject(index)));
                            }
                        }
                    }
                } catch (ApiException error) {
                    return error;
                } catch (JSONException error) {
                    return error;
                }
                return MessagesDesign1Activity.this.orderList;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Hides the loader unless the activity is finishing and shows the message of an
         * ApiException or JSONException. A non-empty list gets its grouped rows, merged read flags
         * and a new adapter; an empty one shows the empty text and image.
         */
        @Override
        protected void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                // The isFinishing check is part of the shared-dialog condition, so a finishing
                // activity with the shared dialog falls through to the ProgressDialog test and is
                // skipped there too.
                if (MessagesDesign1Activity.this.isLocked
                        && MessagesDesign1Activity.this.canShowDialog
                        && !MessagesDesign1Activity.this.isFinishing()) {
                    MessagesDesign1Activity.this.dialog.dismiss();
                } else if (!MessagesDesign1Activity.this.isFinishing()) {
                    ProgressDialog shown = progress;
                    if (shown != null) {
                        shown.dismiss();
                        progress = null;
                    }
                }
                boolean isApiError = result instanceof ApiException;
                // header holds the label of the most recent header while the loop runs. It starts
                // empty, so the first message always gets a header item.
                String header = "";
                Throwable failure;
                failed: {
                    Throwable messageFailure;
                    messageFailed: {
                        if (isApiError) {
                            MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                            ApiException error = (ApiException) result;
                            String message;
                            try {
                                message = (String) ApiException.class.getMethod("getMessage", null)
                                        .invoke(error, null);
                            } catch (Throwable thrown) {
                                messageFailure = thrown;
                                break messageFailed;
                            }
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = activity;
                                Object method = ReflectionCache.members.get(1820556453);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(2084
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) KeyEvent.keyCodeFromString(""), 15 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("", Activity.class, String.class, boolean.class);
                                    ReflectionCache.members.put(1820556453, method);
                                }
                                ((Method) method).invoke(null, args);
                                return;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        if (result instanceof JSONException) {
                            MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                            JSONException error = (JSONException) result;
                            String message;
                            try {
                                message = (String) JSONException.class.getMethod("getMessage", null).invoke(error, null);
                            } catch (Throwable thrown) {
                                messageFailure = thrown;
                                break messageFailed;
                            }
                            try {
                                Object[] args = new Object[3];
                                args[2] = true;
                                args[1] = message;
                                args[0] = activity;
                                Object method = ReflectionCache.members.get(1820556453);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0') + 2084;
                                    char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
                                            .getMethod("", Activity.class, String.class, boolean.class);
                                    ReflectionCache.members.put(1820556453, method);
                                }
                                ((Method) method).invoke(null, args);
                                return;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        // On success, result is the same object as orderList, so both tests look
                        // at the same contents.
                        if (result instanceof List && ((List) result).size() > 0) {
                            if (MessagesDesign1Activity.this.orderList != null
                                    && !MessagesDesign1Activity.this.orderList.isEmpty()) {
                                // Inserts a date header item before each group of messages from the same day
                                List<InboxMessage> grouped = new ArrayList<>();
                                for (int index = 0; index < MessagesDesign1Activity.this.orderList.size(); index++) {
                                    InboxMessage message = MessagesDesign1Activity.this.orderList.get(index);
                                    // A candidate header item with code -1. It is added only when
                                    // the running header does not already cover this message's
                                    // day.
                                    InboxMessage headerItem = new InboxMessage();
                                    headerItem.setCode(-1L);
                                    int found;
                                    search: {
                                        try {
                                            // The search sets found to 1 when an item in grouped
                                            // shows that the running header fits this message's
                                            // day, and to 0 otherwise. For today, some item's text
                                            // must equal header. For yesterday, header must not be
                                            // the today label and some item's text must differ
                                            // from it. For older days, header must be neither
                                            // label and must equal both an item's text and the
                                            // message date formatted through headerFormat.
                                            for (int position = 0; position < grouped.size(); position++) {
                                                InboxMessage existing = grouped.get(position);
                                                if (isToday(message.getDate())) {
                                                    if (!header.equals(existing.getMessage())) {
                                                        continue;
                                                    }
                                                } else if (isYesterday(message.getDate())) {
                                                    if (header.equals(MessagesDesign1Activity.this.getResources().getString(R.string.today))
                                                            || header.equals(existing.getMessage())) {
                                                        continue;
                                                    }
                                                } else {
                                                    if (header.equals(MessagesDesign1Activity.this.getResources()
                                                            .getString(R.string.today))
                                                            || header.equals(MessagesDesign1Activity.this.getResources()
                                                            .getString(R.string.yesterday))
                                                            || !header.equals(existing.getMessage())) {
                                                        continue;
                                                    }
                                                    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy",
                                                            LocaleProvider.getInstance().getLocale());
                                                    SimpleDateFormat headerFormat = new SimpleDateFormat("",
                                                            LocaleProvider.getInstance().getLocale());
                                                    String formatted = format.format(message.getDate());
                                                    try {
                                                        if (!header.equals(headerFormat.format(format.parse(formatted)))) {
                                                            continue;
                                                        }
                                                    } catch (ParseException error) {
                                                        continue;
                                                    }
                                                }
                                                found = 1;
                                                break search;
                                            }
                                        } catch (IndexOutOfBoundsException error) {}
                                        found = 0;
                                    }
                                    // The nested conditions reduce to two cases. When header is
                                    // empty or found is 0, a today, yesterday or formatted-date
                                    // header item is added and becomes the running header. When
                                    // header is set and found is 1, header is only refreshed and
                                    // no item is added.
                                    if (!TextUtils.isEmpty(header) && found != 0 || !isToday(message.getDate())) {
                                        if (!TextUtils.isEmpty(header) && found != 0 || !isYesterday(message.getDate())) {
                                            if (!TextUtils.isEmpty(header) && found != 0) {
                                                if (isToday(message.getDate())) {
                                                    header = MessagesDesign1Activity.this.getResources()
                                                            .getString(R.string.today);
                                                } else if (isYesterday(message.getDate())) {
                                                    header = MessagesDesign1Activity.this.getResources()
                                                            .getString(R.string.yesterday);
                                                } else {
                                                    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy",
                                                            LocaleProvider.getInstance().getLocale());
                                                    SimpleDateFormat headerFormat = new SimpleDateFormat("",
                                                            LocaleProvider.getInstance().getLocale());
                                                    String formatted = format.format(message.getDate());
                                                    try {
                                                        // header is recomputed, but no item is added,
                                                        // because the day already has one.
                                                        header = headerFormat.format(format.parse(formatted));
                                                    } catch (ParseException error) {
                                                        // the previous header stays in use
                                                    }
                                                }
                                            } else {
                                                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy",
                                                        LocaleProvider.getInstance().getLocale());
                                                SimpleDateFormat headerFormat = new SimpleDateFormat("",
                                                        LocaleProvider.getInstance().getLocale());
                                                String formatted = format.format(message.getDate());
                                                try {
                                                    header = headerFormat.format(format.parse(formatted));
                                                    headerItem.setMessage(header);
                                                    grouped.add(headerItem);
                                                } catch (ParseException error) {
                                                    // no header is added for this message
                                                }
                                            }
                                        } else {
                                            headerItem.setMessage(MessagesDesign1Activity.this.getResources()
                                                    .getString(R.string.yesterday));
                                            header = MessagesDesign1Activity.this.getResources()
                                                    .getString(R.string.yesterday);
                                            grouped.add(headerItem);
                                        }
                                    } else {
                                        headerItem.setMessage(MessagesDesign1Activity.this.getResources()
                                                .getString(R.string.today));
                                        header = MessagesDesign1Activity.this.getResources()
                                                .getString(R.string.today);
                                        grouped.add(headerItem);
                                    }
                                    // Every message follows any header just added, so the grouped
                                    // list keeps the original message order.
                                    grouped.add(message);
                                }
                                // Refilled in place rather than reassigned, so result and
                                // orderList stay the same object.
                                MessagesDesign1Activity.this.orderList.clear();
                                MessagesDesign1Activity.this.orderList.addAll(grouped);
                            }
                            // Read flags are merged after grouping, so the header items with code
                            // -1 also take part in the comparison with the stored messages.
                            syncReadState();
                            MessagesDesign1Activity activity = MessagesDesign1Activity.this;
                            android.content.Context applicationContext = activity.getApplicationContext();
                            List<InboxMessage> messages = MessagesDesign1Activity.this.orderList;
                            MessagesAdapter.ItemListener itemListener = MessagesDesign1Activity.this.listener;
                            MessagesDesign1Activity owner = MessagesDesign1Activity.this;
                            // A new adapter is made for each load. It receives the application
                            // context, the grouped list, listener, this activity and recyclerView.
                            activity.adapter = new MessagesAdapter(applicationContext, messages, itemListener, owner,
                                    owner.recyclerView);
                            MessagesDesign1Activity.this.recyclerView.setAdapter(MessagesDesign1Activity.this.adapter);
                            MessagesDesign1Activity.this.adapter.refresh();
                            // A visible delete button is hidden, and the recycler margin that
                            // updateMargins removed is put back.
                            if (MessagesDesign1Activity.actionButton.getVisibility() == View.VISIBLE) {
                                MessagesDesign1Activity.actionButton.setVisibility(View.GONE);
                                MessagesDesign1Activity.this.resetBottomMargin();
                            }
                        } else {
                            // Empty state: only the text and image stay visible, and the list
                            // layout is hidden.
                            MessagesDesign1Activity.this.emptyText.setVisibility(View.VISIBLE);
                            MessagesDesign1Activity.this.imageView.setVisibility(View.VISIBLE);
                            MessagesDesign1Activity.this.contentLayout.setVisibility(View.GONE);
                            if (MessagesDesign1Activity.actionButton.getVisibility() == View.VISIBLE) {
                                MessagesDesign1Activity.actionButton.setVisibility(View.GONE);
                                MessagesDesign1Activity.this.resetBottomMargin();
                            }
                        }
                        return;
                    }
                    Throwable cause = messageFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw messageFailure;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Merges read flags between orderList and the stored copies from getAllMessages, comparing
         * orderList codes as strings with getMessageCode. With equal counts, matching entries just
         * take the stored read state. With different counts and nothing stored, every entry is
         * marked unread and saved with state 0; otherwise stored copies missing from orderList are
         * deleted locally and entries missing from storage are marked unread and saved with state
         * 0.
         */
        private void syncReadState() throws IllegalAccessException, NoSuchFieldException {
            List<StoredMessage> allMessages = ((MessageRepository) ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                    >> 16) + 2083, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (ViewConfiguration.getTouchSlop() >> 8) + 15)).getField("setHideOnContentScrollEnabled").get(null))
                    .getAllMessages(MessagesDesign1Activity.this.getApplicationContext());
            // For instance, 3 list entries against 2 stored copies lead to the full two-way pass
            // below.
            if (MessagesDesign1Activity.this.orderList.size() != allMessages.size()) {
                // No stored copies: every entry, header items included, is saved with state 0
                // under its code.
                if (allMessages.size() == 0) {
                    for (int index = 0; index < MessagesDesign1Activity.this.orderList.size(); index++) {
                        MessagesDesign1Activity.this.orderList.get(index).setMessageRead(false);
                        long code = MessagesDesign1Activity.this.orderList.get(index).getCode();
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classId = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2082;
                        char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((MessageRepository) ((Class) ReflectionCache.loadClass(classId, classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .updateMessages(MessagesDesign1Activity.this.getApplicationContext(), String.valueOf(code), 0);
                    }
                } else {
                    int index = 0;
                    while (index < allMessages.size()) {
                        int position = 0;
                        while (true) {
                            if (position < MessagesDesign1Activity.this.orderList.size()) {
                                // Codes are compared as strings, so a stored code has to match
                                // String.valueOf of the long exactly, without leading zeros.
                                if (!String.valueOf(MessagesDesign1Activity.this.orderList.get(position).getCode())
                                        .equals(allMessages.get(index).getMessageCode())) {
                                    position++;
                                    continue;
                                }
                                // getReadState treats any non-zero value as read.
                                MessagesDesign1Activity.this.orderList.get(position)
                                        .setMessageRead(allMessages.get(index).getReadState() != 0);
                            } else {
                                ((MessageRepository) ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0,
                                        0) + 2084, (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        15 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getField("setHideOnContentScrollEnabled").get(null))
                                        .deleteMessage(MessagesDesign1Activity.this.getApplicationContext(),
                                        allMessages.get(index).getMessageCode());
                            }
                            // index advances once for each stored message, whether or not a match
                            // was found.
                            index++;
                            break;
                        }
                    }
                    // Second pass: every orderList entry is checked against the same allMessages
                    // list read at the start.
                    int position = 0;
                    while (position < MessagesDesign1Activity.this.orderList.size()) {
                        String code = String.valueOf(MessagesDesign1Activity.this.orderList.get(position).getCode());
                        int match = 0;
                        while (true) {
                            if (match < allMessages.size()) {
                                if (!code.equals(allMessages.get(match).getMessageCode())) {
                                    match++;
                                    continue;
                                }
                                MessagesDesign1Activity.this.orderList.get(position)
                                        .setMessageRead(allMessages.get(match).getReadState() != 0);
                            } else {
                                // An entry without a stored copy is marked unread and saved with
                                // state 0 under its code.
                                MessagesDesign1Activity.this.orderList.get(position).setMessageRead(false);
                                int classId = 2082 - TextUtils.lastIndexOf("", '0', 0);
                                char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                ((MessageRepository) ((Class) ReflectionCache.loadClass(classId, classKey,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 14)).getField("setHideOnContentScrollEnabled").get(null))
                                        .updateMessages(MessagesDesign1Activity.this.getApplicationContext(), code, 0);
                            }
                            position++;
                            break;
                        }
                    }
                }
            } else {
                // Equal counts skip deleting and saving. Entries without a stored match keep the
                // read flag they already had.
                for (int index = 0; index < MessagesDesign1Activity.this.orderList.size(); index++) {
                    long code = MessagesDesign1Activity.this.orderList.get(index).getCode();
                    for (int match = 0; match < allMessages.size(); match++) {
                        if (String.valueOf(code).equals(allMessages.get(match).getMessageCode())) {
                            MessagesDesign1Activity.this.orderList.get(index)
                                    .setMessageRead(allMessages.get(match).getReadState() != 0);
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Calendar.add rolls across month and year ends, so on 1 January the check matches 31
         * December of the year before. Both calendars take the locale from LocaleProvider and use
         * the default time zone.
         */
        private boolean isYesterday(Date date) {
            Calendar yesterday = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
            Calendar other = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
            other.setTime(date);
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            return yesterday.get(Calendar.YEAR) == other.get(Calendar.YEAR) && yesterday.get(Calendar.MONTH) == other.get(Calendar.MONTH)
                    && yesterday.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH);
        }

        /**
         * Compares day, month and year with the current date in the default time zone. The time of
         * day is ignored, so 00:01 and 23:59 of the same date both count as today.
         */
        private boolean isToday(Date date) {
            Calendar today = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
            Calendar other = Calendar.getInstance(LocaleProvider.getInstance().getLocale());
            other.setTime(date);
            return today.get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH) && today.get(Calendar.MONTH) == other.get(Calendar.MONTH)
                    && today.get(Calendar.YEAR) == other.get(Calendar.YEAR);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
