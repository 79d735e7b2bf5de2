/*
 * Shows the success screen after a mobile payment, lets the user ask for an emailed receipt, and
 * sends that request off the main thread. onCreate makes sure a client object sits in a static
 * field of a class obtained from ReflectionRegistry. setupViews then inflates and sizes the screen
 * and wires the floating button to showEmailDialog, which validates the address and starts
 * EmailSendTask; the task reads that same static field, shows popupDialog while it works and
 * reports the outcome with a toast. Most reflective calls resolve a Method once and keep it in
 * ReflectionRegistry.methodCache under a fixed int key. The static counters stateA and stateB are
 * advanced in most methods, and their parity picks branches that throw. onBackPressed starts a
 * home activity with a boolean extra whose name comes from decryptString, and attachBaseContext
 * refreshes stored entries and a stored long in loaded classes.
 */
package core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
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
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.jalvivio.client.android.app.util.EllipsisTextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on members this class does not declare and so inherits, such as btn_drawerIcon,
 * frameLayout, titleTextView, homeButton, mDrawerLayout, width, height and the two typefaces.
 * setupViews reads them right after super.onCreate has run, so they must be ready by then.
 */
public class EmailReceiptActivity
        extends DrawerActivity {

    /**
     * Set only by initKeyMask, which the static initializer calls. decodeString passes it as the
     * second int to its per-character mapping call.
     */
    private static int keyMask;
    /**
     * Fallback table for decryptString. Whenever byteTable is null it is read, XORed with the long
     * constant and truncated to short, both for the length and for each character.
     */
    private static short[] shortTable;
    /**
     * Source bytes for buildSimpleString. A byte is read from it only when the requested length is
     * more than one.
     */
    private static final byte[] encodedText = {};
    private static final int seedA;
    /**
     * counterA and counterB form a second pair of parity counters, updated only by decodeString
     * and decryptString and kept apart from stateA and stateB. Each update stores (other counter +
     * constant) % 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Source bytes for buildStringFromBytes. attachBaseContext also reads entries 4 and 20 as
     * keys, so those paths need at least 21 entries.
     */
    private static final byte[] encodedConfig;
    private static final int seedB;
    // Counters updated throughout; their parity guards branches that end in a trap.
    private static int stateA;
    /**
     * Partner of stateA. Each update reads one counter, adds a constant and stores the sum modulo
     * 128 in the other counter, so both stay in 0..127. Whether that sum is odd or even decides
     * the guarded branches.
     */
    private static int stateB;
    /**
     * After XOR with the long constant, keyA offsets table positions in decryptString. It is also
     * passed unchanged to the call that returns a byte-table index.
     */
    private static int keyA;
    /**
     * Passed with lookupKey to the call that yields the string length. After XOR with the long
     * constant it is also added to any length read from a table.
     */
    private static int keyB;
    /**
     * Goes only to the reflective call that produces the first character in decryptString.
     */
    private static int keyC;
    /**
     * When non-null, decryptString maps it byte by byte into a local copy and reads the length and
     * the characters from it. When null, shortTable is used instead.
     */
    private static byte[] byteTable;
    /**
     * Value of the is_design1_enabled boolean resource, read in setupViews.
     */
    private boolean tabletLayout;
    /**
     * The thanksContentLayout container, looked up after the success layout has been added.
     */
    private LinearLayout rootLayout;
    /**
     * Vertical spacing step: 0.89 % of the inherited height, truncated to int. A height of 1920
     * gives 17, and margins and paddings here are small multiples of it.
     */
    private int verticalUnit;
    private TextView labelView;
    private ImageView iconView;
    /**
     * Horizontal spacing step: 1.53 % of the inherited width, truncated. A width of 1080 gives 16,
     * so the email dialog, which is 56 steps wide, is 896 pixels.
     */
    private int horizontalUnit;
    private TextView footerView;
    private TextView subtitleView;
    private FloatingActionButton menuButton;
    /**
     * Boolean returned by the reflective access001 call in setupViews.
     */
    private boolean hasPermission;
    private TextView detailView;
    /**
     * Dialog built reflectively in setupViews. EmailSendTask reaches it through getPopupDialog,
     * showing it in onPreExecute and dismissing it when the task finishes or is cancelled.
     */
    private Dialog popupDialog;
    /**
     * Payment code sent with the receipt request. It starts empty and is replaced by the
     * mobilePaymentCode extra whenever the intent carries extras. Bundle.getString returns null
     * when that key is absent, so the request can then receive null.
     */
    String paymentCode = "";

    static {
        // Runs once, when the class is initialized and before any instance method. initKeyMask is
        // called here so that keyMask is set before decodeString can read it.
        seedA = 115;
        counterA = 0;
        counterB = 1;
        encodedConfig = new byte[]{};
        seedB = 201;
        stateA = 0;
        stateB = 1;
        initKeyMask();
        keyA = 1378330797;
        keyB = 298576106;
        keyC = 421513810;
        byteTable = new byte[]{};
        // Starting from stateA = 0 the step is 79, so stateB becomes 79 and the odd value skips
        // the division by zero. An even step would throw ArithmeticException here and fail class
        // initialization.
        int step = stateA + 79;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 3 / 0;
        }
    }

    /**
     * Static accessor that EmailSendTask uses for popupDialog. It adds 29 to stateB and stores the
     * sum modulo 128 in stateA. An odd sum throws before returning. For example, stateB = 79 gives
     * 108, which is even, so the dialog is returned and stateB becomes (108 + 107) % 128 = 87.
     */
    static Dialog getPopupDialog(EmailReceiptActivity activity) {
        // The dialog is read before the parity test, but it is returned only on the even path.
        int step = stateB + 29;
        int next = step % 128;
        stateA = next;
        int parity = step % 2;
        Dialog dialog = activity.popupDialog;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        next += 107;
        stateB = next % 128;
        return dialog;
    }

    /**
     * Settles the API client before the screen is built, because both setupViews and the later
     * EmailSendTask read it from the static field setHideOnContentScrollEnabled of the class that
     * ReflectionRegistry returns.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // An even sum takes the branch that calls super.onCreate and then divides by zero, so
            // only an odd sum carries on normally.
            int step = stateA + 77;
            stateB = step % 128;
            // The labeled block lets a null bundle skip the restore step, while both parity
            // branches share the key check below.
            restore: {
                if (step % 2 == 0) {
                    super.onCreate(bundle);
                    int trap = 95 / 0;
                    if (bundle == null) {
                        break restore;
                    }
                } else {
                    super.onCreate(bundle);
                    if (bundle == null) {
                        break restore;
                    }
                }
                // If the saved bundle holds the client under PXCONTEXT_EXTRA, it is cast to
                // JalvivioAPI and written into the static field. The field is then non-null at the
                // check below, so no new client is made.
                if (bundle.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                    int nextStep = stateB + 67;
                    stateA = nextStep % 128;
                    // getSerializable returns the deserialized object. The cast throws
                    // ClassCastException if the stored value is of another type.
                    JalvivioAPI client = (JalvivioAPI) bundle.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
                    ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 2083,
                            (char) TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15))
                            .getField("setHideOnContentScrollEnabled").set(null, client);
                    int lastStep = stateA + 75;
                    stateB = lastStep % 128;
                }
            }
            // If the static field is still null, a client is built by the static method
            // PlaybackStateCompatCustomAction, called reflectively with this activity as Context,
            // and the result is written back to the same field.
            if (((Class) ReflectionRegistry.loadClass(TextUtils.getTrimmedLength("") + 2083, (char) KeyEvent.getDeadChar(0, 0),
                    15 - Color.alpha(0))).getField("setHideOnContentScrollEnabled").get(null) == null) {
                Object client;
                try {
                    Object[] args = {this};
                    // Cache pattern used throughout: look up the Method by its int key, call
                    // getMethod only on a miss, then store it. Later calls therefore skip the
                    // class load and the name lookup. Call sites that resolve the same method
                    // share one key.
                    Object method = ReflectionRegistry.methodCache.get(-429489451);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionRegistry.loadClass(2083 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (-16777216 - Color.rgb(0, 0, 0)), 15 - Color.blue(0)))
                                .getMethod("PlaybackStateCompatCustomAction", android.content.Context.class);
                        ReflectionRegistry.methodCache.put(-429489451, method);
                    }
                    client = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2083,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        15 - ExpandableListView.getPackedPositionGroup(0L))).getField("setHideOnContentScrollEnabled")
                        .set(null, client);
            }
            // Runs after the client field has been restored, checked or filled.
            setupViews();
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from the reflective calls leave onCreate, which
            // declares none, unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the success screen: inflates the layout, reads the payment code, locks the drawer,
     * makes several reflective calls, sizes the views and wires the two buttons. A failed
     * reflective call inside the setup block is kept in error and rethrown after its cause is
     * unwrapped.
     */
    private void setupViews() {
        try {
            // The drawer icon is hidden because the drawer is locked closed below.
            btn_drawerIcon.setVisibility(View.GONE);
            // The layout is inflated with a null root and attachToRoot false, so its root layout
            // params from XML are not applied and addView supplies default ones. Index 0 makes it
            // the first child of frameLayout, drawn beneath any later children.
            View view = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.pbm_success_screen, null, false);
            frameLayout.addView(view, 0);
            // getActionBar returns null when the window has no action bar, so the transparent
            // background is set only when one exists.
            if (getActionBar() != null) {
                getActionBar()
                        .setBackgroundDrawable(new ColorDrawable(getResources()
                        .getColor(R.color.transparent_color)));
            }
            // A null extras bundle leaves paymentCode as the empty string.
            if (getIntent().getExtras() != null) {
                paymentCode = getIntent().getExtras().getString("mobilePaymentCode");
            }
            titleTextView.setText(getResources()
                    .getString(R.string.pbm_success_page_title));
            // In DrawerLayout, mode 1 is LOCK_MODE_LOCKED_CLOSED: the drawer stays shut and cannot
            // be swiped open on this screen.
            mDrawerLayout.setDrawerLockMode(1);
            Throwable error;
            // Each reflective step in this block stores its failure in error and breaks out. The
            // code after the block unwraps and rethrows it, so once a step fails the later steps
            // do not run.
            setup: {
                boolean permitted;
                try {
                    Object[] args = {this};
                    Object method = ReflectionRegistry.methodCache.get(502519731);
                    if (method == null) {
                        int classIndex = 2083 - KeyEvent.keyCodeFromString("");
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionRegistry.loadClass(classIndex, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                -16777201 - Color.rgb(0, 0, 0))).getMethod("access001", Activity.class);
                        ReflectionRegistry.methodCache.put(502519731, method);
                    }
                    // Unboxing the returned Boolean throws NullPointerException if the call
                    // returns null.
                    permitted = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break setup;
                }
                hasPermission = permitted;
                homeButton.setVisibility(View.VISIBLE);
                // Read here but not used further in this class.
                tabletLayout = getResources()
                        .getBoolean(R.bool.is_design1_enabled);
                Dialog dialog;
                try {
                    Object[] args = {this};
                    Object method = ReflectionRegistry.methodCache.get(1466409646);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionRegistry.loadClass(2084
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) Drawable.resolveOpacity(0, 0), Color.rgb(0, 0, 0) + 16777231))
                                .getMethod("", android.content.Context.class);
                        ReflectionRegistry.methodCache.put(1466409646, method);
                    }
                    // The returned object is cast to Dialog and kept as popupDialog for
                    // EmailSendTask. The method is looked up by the name given here, as it stands.
                    dialog = (Dialog) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break setup;
                }
                popupDialog = dialog;
                // Worked example: with width 1080 and height 1920, horizontalUnit = 16 (16.52
                // truncated), verticalUnit = 17 (17.09 truncated) and iconSize = 167 (167.4
                // truncated).
                horizontalUnit = (int) (width * 0.0153);
                verticalUnit = (int) (height * 0.0089);
                int iconSize = (int) (width * 0.155);
                // These lookups succeed only because the success layout was added to frameLayout
                // above. Called before addView, findViewById would return null.
                rootLayout = (LinearLayout) findViewById(R.id.thanksContentLayout);
                iconView = (ImageView) findViewById(R.id.tickImg);
                labelView = (TextView) findViewById(R.id.thankyouTextView);
                this.detailView = (TextView) findViewById(R.id.descriptionTextView);
                subtitleView = (TextView) findViewById(R.id.getEmailInfoTextView);
                this.footerView = (TextView) findViewById(R.id.emailReceiptTextView);
                menuButton = (FloatingActionButton) findViewById(R.id.fab);
                // The icon becomes an iconSize square with a bottom margin of three vertical units
                // (51 pixels in the example). The casts to LinearLayout.LayoutParams need these
                // views to sit directly in LinearLayouts.
                LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
                iconParams.setMargins(0, 0, 0, verticalUnit * 3);
                iconParams.width = iconSize;
                iconParams.height = iconSize;
                iconView.setLayoutParams(iconParams);
                // Detail text gets one unit above it, the subtitle two units below and the footer
                // three units below. Each changed params object is set back so the view relayouts.
                LinearLayout.LayoutParams detailParams = (LinearLayout.LayoutParams) this.detailView.getLayoutParams();
                detailParams.setMargins(0, verticalUnit, 0, 0);
                this.detailView.setLayoutParams(detailParams);
                LinearLayout.LayoutParams subtitleParams = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
                subtitleParams.setMargins(0, 0, 0, verticalUnit * 2);
                subtitleView.setLayoutParams(subtitleParams);
                LinearLayout.LayoutParams footerParams = (LinearLayout.LayoutParams) this.footerView.getLayoutParams();
                footerParams.setMargins(0, 0, 0, verticalUnit * 3);
                this.footerView.setLayoutParams(footerParams);
                TextView label = labelView;
                try {
                    // The styling method takes (TextView, EllipsisTextView, Button, int). Here
                    // only the TextView slot is filled, with int 26. The calls for the detail (34)
                    // and footer (27) views share cache key -1081569992, so their class-lookup
                    // code runs only if the key is still missing.
                    Object[] args = new Object[4];
                    args[3] = 26;
                    args[2] = null;
                    args[1] = null;
                    args[0] = label;
                    Object method = ReflectionRegistry.methodCache.get(-1081569992);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2083;
                        char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float complexToFloatAgain = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionRegistry.loadClass(classIndex, classKey,
                                15 - (complexToFloatAgain > 0.0F ? 1 : complexToFloatAgain == 0.0F ? 0 : -1)))
                                .getMethod("", TextView.class, EllipsisTextView.class, Button.class, int.class);
                        ReflectionRegistry.methodCache.put(-1081569992, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break setup;
                }
                // Same styling call for the description view, with int 34.
                TextView detail = this.detailView;
                try {
                    Object[] args = new Object[4];
                    args[3] = 34;
                    args[2] = null;
                    args[1] = null;
                    args[0] = detail;
                    Object method = ReflectionRegistry.methodCache.get(-1081569992);
                    if (method == null) {
                        int classIndex = 2083 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionRegistry.loadClass(classIndex, classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14))
                                .getMethod("", TextView.class, EllipsisTextView.class, Button.class, int.class);
                        ReflectionRegistry.methodCache.put(-1081569992, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break setup;
                }
                // Same styling call for the email-receipt footer, with int 27.
                TextView footer = this.footerView;
                try {
                    Object[] args = new Object[4];
                    args[3] = 27;
                    args[2] = null;
                    args[1] = null;
                    args[0] = footer;
                    Object method = ReflectionRegistry.methodCache.get(-1081569992);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2083,
                                (char) (android.os.Process.getGidForName("") + 1), 15 - Color.alpha(0)))
                                .getMethod("", TextView.class, EllipsisTextView.class, Button.class, int.class);
                        ReflectionRegistry.methodCache.put(-1081569992, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break setup;
                }
                // The inherited primaryTypeface goes to label, detail, footer and title. When it
                // is null the fonts from the layout stay.
                if (primaryTypeface != null) {
                    int step = stateB + 119;
                    stateA = step % 128;
                    labelView.setTypeface(primaryTypeface);
                    this.detailView.setTypeface(primaryTypeface);
                    this.footerView.setTypeface(primaryTypeface);
                    titleTextView.setTypeface(primaryTypeface);
                }
                // secondaryTypeface is applied only to the subtitle.
                if (secondaryTypeface != null) {
                    subtitleView.setTypeface(secondaryTypeface);
                }
                // Each click calls showEmailDialog, which builds a new Dialog every time.
                menuButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EmailReceiptActivity.this.showEmailDialog();
                    }
                });
                // The home button resets DrawerActivity.currentPosition to -1 before the
                // reflective addOnConfigurationChangedListener call with this activity.
                homeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            DrawerActivity.currentPosition = -1;
                            EmailReceiptActivity activity = EmailReceiptActivity.this;
                            try {
                                Object[] args = {activity};
                                Object method = ReflectionRegistry.methodCache.get(-768954728);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int classIndex = 2084 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    char classKey = (char) View.combineMeasuredStates(0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionRegistry.loadClass(classIndex, classKey,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                            .getMethod("addOnConfigurationChangedListener", Activity.class);
                                    ReflectionRegistry.methodCache.put(-768954728, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Returning right after a successful invoke means the catch below
                                // handles failures only.
                                return;
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Generic rethrow: the unchecked cast to T lets onClick, which declares no
                    // checked exceptions, rethrow any Throwable unchanged. The RuntimeException
                    // return type lets callers write throw rethrow(...).
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Final guard: if stateB + 11 is odd, throw null raises NullPointerException after
                // both listeners are already set.
                int step = stateB + 11;
                stateA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return;
            }
            // Reached only through a break from the setup block. The original exception is
            // rethrown when the stored throwable wraps one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from shifted characters mapped through loaded helpers, then optionally rotates and reverses it.
    private static void decodeString(int shift, char[] chars, boolean reverse, int length, int offset, Object[] out) {
        // Sets decoded[i] = offset + chars[i] for each of the length positions and replaces each
        // value with the result of the mapping call on (value, keyMask). It then rotates by shift
        // and optionally reverses. chars needs at least length entries, and length must not be
        // negative.
        try {
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[length];
            cursor.index = 0;
            int step = counterA + 41;
            counterB = step % 128;
            if (step % 2 == 0) {
                int unused = 3 / 4;
            }
            // The loop never increments cursor.index itself. It depends on the reflective (Object,
            // Object) call at the end of each pass, which receives the cursor twice, to move it
            // on.
            while (cursor.index < length) {
                int loopStep = counterA + 87;
                counterB = loopStep % 128;
                int parity = loopStep % 2;
                cursor.current = chars[cursor.index];
                // char arithmetic wraps modulo 65536. For example, offset 100 and chars[i] = 5
                // give 105 before mapping.
                decoded[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char value = decoded[position];
                int key = keyMask;
                Throwable error;
                failed: {
                    char mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) value;
                        // The mapping method takes two ints and returns a Character. Its name is
                        // built by buildSimpleString and resolved once under key 602942914.
                        Object method = ReflectionRegistry.methodCache.get(602942914);
                        if (method == null) {
                            Class target = (Class) ReflectionRegistry.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1337,
                                    (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13);
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            Object[] name = new Object[1];
                            buildSimpleString(zeroByte, sameByte, (byte) (sameByte + 2), name);
                            method = target.getMethod((String) name[0], int.class, int.class);
                            ReflectionRegistry.methodCache.put(602942914, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // The mapped value overwrites the raw sum in place, so the later rotation and
                    // reversal work on mapped characters.
                    decoded[position] = mapped;
                    try {
                        // Both arguments are the same cursor object, so the call reads and updates
                        // the same index the loop tests.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionRegistry.methodCache.get(2110142399);
                        if (method == null) {
                            Class target = (Class) ReflectionRegistry.loadClass(1522 - TextUtils.getOffsetAfter("", 0),
                                    (char) (KeyEvent.getDeadChar(0, 0) + 41319), KeyEvent.keyCodeFromString("") + 13);
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            Object[] name = new Object[1];
                            buildSimpleString(zeroByte, sameByte, (byte) sameByte, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(2110142399, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the error handling below; only a failed call falls
                        // through to it.
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // A failed mapping or advance call ends the method with the original exception
                // when one is wrapped.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Rotates left by shift: the first shift characters move to the end. For example,
            // length 5 "abcde" with shift 2 becomes "cdeab". A shift larger than length makes
            // arraycopy throw IndexOutOfBoundsException, and a shift of 0 or less skips the
            // rotation.
            if (shift > 0) {
                cursor.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift);
            }
            // Reversal comes after rotation, and the order matters. "abcde" with shift 2 becomes
            // "cdeab" and then "baedc", while reversing first would give "cbaed".
            if (reverse) {
                int reverseStep = counterB + 19;
                counterA = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                char[] reversed = new char[length];
                cursor.index = 0;
                // As in the first loop, cursor.index advances only through the reflective call
                // inside the body.
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[length - cursor.index - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionRegistry.methodCache.get(2110142399);
                        if (method == null) {
                            Class target = (Class) ReflectionRegistry.loadClass(1521 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (41319 - View.combineMeasuredStates(0, 0)),
                                    android.os.Process.getGidForName("") + 14);
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            Object[] name = new Object[1];
                            buildSimpleString(zeroByte, sameByte, (byte) sameByte, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(2110142399, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int loopStep = counterB + 37;
                    counterA = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
                decoded = reversed;
            }
            // The method returns void, so the string goes into out[0] and callers read element 0.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the default back behaviour by starting a home activity. super.onBackPressed is not
     * called, so this activity is not finished here.
     */
    @Override
    public void onBackPressed() {
        try {
            int step = stateA + 3;
            stateB = step % 128;
            // An even sum reads the resource and then throws NullPointerException before any
            // intent is built.
            if (step % 2 == 0) {
                getResources().getBoolean(R.bool.use_meb_home);
                ((Object) null).hashCode();
                throw null;
            }
            StringBuilder builder;
            String suffix;
            // use_meb_home picks the suffix. For package p the action is p + ".HomeActivityMEB" or
            // p + ".HomeActivity".
            if (getResources().getBoolean(R.bool.use_meb_home)) {
                builder = new StringBuilder();
                builder.append(getPackageName());
                suffix = ".HomeActivityMEB";
            } else {
                builder = new StringBuilder();
                builder.append(getPackageName());
                int nextStep = stateB + 59;
                stateA = nextStep % 128;
                int parity = nextStep % 2;
                suffix = ".HomeActivity";
            }
            // Intent(String) sets the action. An activity with a matching intent filter must
            // exist, or startActivity throws ActivityNotFoundException.
            Intent intent = new Intent(builder.append(suffix).toString());
            // The five decryptString arguments come from the current application, obtained through
            // ActivityThread.currentApplication by reflection: three from targetSdkVersion, one
            // short from the package name's code point at index 28, and one byte from index 6 of
            // the first 12 characters of a resource string. A package name shorter than 29
            // characters, or a resource string shorter than 12, throws
            // StringIndexOutOfBoundsException.
            int lookupKey = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    - 66;
            int tableOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    - 1139556511;
            short delta = (short) (((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .codePointAt(28) - 46);
            byte xorMask = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                    .substring(0, 12).codePointAt(6) - 32);
            int seed = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    - 148120155;
            // extraName and result are the same array, so the string decryptString writes into
            // element 0 is read back through extraName.
            Object[] result;
            Object[] extraName = result = new Object[1];
            decryptString(lookupKey, tableOffset, delta, xorMask, seed, result);
            // intern returns the canonical String instance. The extra is the boolean true under
            // that name.
            intent.putExtra(((String) extraName[0]).intern(), true);
            startActivity(intent);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds an encoded string from the byte or short table.
    private static void decryptString(int lookupKey, int tableOffset, short delta, byte xorMask, int seed, Object[] out) {
        // Gets a length from a reflective (int, int) call; -1 means the length has to be read from
        // a table. A length of zero or less yields the empty string. Otherwise the first character
        // comes from a four-argument call, and each of the remaining length - 1 characters is
        // derived from the one before it.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = keyB;
            Throwable error;
            failed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lookupKey;
                    Object method = ReflectionRegistry.methodCache.get(1893880554);
                    if (method == null) {
                        int classIndex = 664 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class target = (Class) ReflectionRegistry.loadClass(classIndex, classKey,
                                25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        Object[] name = new Object[1];
                        buildSimpleString(zeroByte, sameByte, (byte) (sameByte | 6), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionRegistry.methodCache.put(1893880554, method);
                    }
                    // Unboxing the returned Integer throws NullPointerException if the call
                    // returns null.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                int fromTable;
                // fromTable is also added to the start position at the decode step, so strings
                // whose length came from a table start one place further along.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Each byte of byteTable is mapped through a reflective int-to-Byte call into
                    // a fresh array. byteTable itself is left unchanged; only the local copy holds
                    // mapped values.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] mapped = new byte[size];
                        int step = counterB + 117;
                        counterA = step % 128;
                        int parity = step % 2;
                        int index = 0;
                        while (index < size) {
                            int loopStep = counterA + 89;
                            counterB = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                byte raw = bytes[index];
                                byte converted;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectionRegistry.methodCache.get(-1439763724);
                                    if (method == null) {
                                        int classIndex = (android.os.Process.myPid() >> 22) + 303;
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class target = (Class) ReflectionRegistry.loadClass(classIndex,
                                                (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 51628),
                                                19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                        byte zeroByte = (byte) 0;
                                        byte sameByte = (byte) zeroByte;
                                        Object[] name = new Object[1];
                                        buildSimpleString(zeroByte, sameByte, (byte) (sameByte | 9), name);
                                        method = target.getMethod((String) name[0], int.class);
                                        ReflectionRegistry.methodCache.put(-1439763724, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                mapped[index] = converted;
                                continue;
                            }
                            byte raw = bytes[index];
                            byte converted;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionRegistry.methodCache.get(-1439763724);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class target = (Class) ReflectionRegistry.loadClass(304
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (51627 - ImageFormat.getBitsPerPixel(0)),
                                            18 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    Object[] name = new Object[1];
                                    buildSimpleString(zeroByte, sameByte, (byte) (sameByte | 9), name);
                                    method = target.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.methodCache.put(-1439763724, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            mapped[index] = converted;
                            index++;
                        }
                        bytes = mapped;
                    }
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int keyValue = keyA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyValue;
                            args[0] = tableOffset;
                            Object method = ReflectionRegistry.methodCache.get(1893880554);
                            if (method == null) {
                                int classIndex = View.getDefaultSize(0, 0) + 664;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class target = (Class) ReflectionRegistry.loadClass(classIndex,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1), 23 - TextUtils.indexOf("", '0', 0));
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                Object[] name = new Object[1];
                                buildSimpleString(zeroByte, sameByte, (byte) (sameByte | 6), name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.methodCache.put(1893880554, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        // The byte path truncates to byte, so a length read here lies in
                        // -128..127. The index comes from the reflective (tableOffset, keyA) call.
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyB ^ 0xd87365a511cbe8d0L));
                    } else {
                        // With no byte table, the length comes from shortTable at tableOffset +
                        // (keyA XOR constant), truncated to short.
                        count = (short) ((short) (int) (shortTable[tableOffset
                                + (int) (keyA ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyB ^ 0xd87365a511cbe8d0L));
                    }
                }
                // A length of zero or less skips decoding entirely, and out[0] receives the empty
                // builder's string "".
                if (count > 0) {
                    int step = counterA + 19;
                    counterB = step % 128;
                    int parity = step % 2;
                    // Start position = tableOffset + length - 2 + (keyA XOR constant) + fromTable,
                    // and reading then moves backwards. For example, tableOffset 10, length 4, a
                    // key term of 5 and fromTable 1 start at 18.
                    state.position = tableOffset + count - 2 + (int) (keyA ^ 0xd87365a511cbe8d0L)
                            + fromTable;
                    int keyValue = keyC;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyValue;
                        args[1] = seed;
                        args[0] = state;
                        // The call receives the state, seed, keyC and the builder. Its return
                        // value is cast to StringBuilder and state.current is appended to it as
                        // the first character.
                        Object method = ReflectionRegistry.methodCache.get(259316430);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass(TextUtils.indexOf("", "", 0, 0) + 103,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8), MotionEvent.axisFromString("") + 29))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionRegistry.methodCache.put(259316430, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous holds the last appended character, because each following character
                    // is built from it.
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] mapped = new byte[size];
                        int index = 0;
                        while (index < size) {
                            int loopStep = counterB + 111;
                            counterA = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                mapped[index] = (byte) (int) (bytes[index] & 0xd87365a511cbe8d0L);
                                index--;
                                continue;
                            }
                            mapped[index] = (byte) (int) (bytes[index] ^ 0xd87365a511cbe8d0L);
                            index++;
                        }
                        bytes = mapped;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int flagStep = counterB + 23;
                        counterA = flagStep % 128;
                        int flagParity = flagStep % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Counting starts at 1 because the first character is already appended. The
                    // loop adds length - 1 more, for length characters in all.
                    state.index = 1;
                    while (state.index < count) {
                        if (useBytes != 1) {
                            short value = (short) (int) (shortTable[state.position--]
                                    ^ 0xd87365a511cbe8d0L);
                            // Each character = previous + ((value + delta) truncated to short, XOR
                            // xorMask). For example, previous 70, value 3, delta 2 and xorMask 1
                            // give 70 + (5 ^ 1) = 74.
                            state.current = (char) (state.previous + ((short) (value + delta) ^ xorMask));
                        } else {
                            int loopStep = counterB + 109;
                            counterA = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                byte value = (byte) (int) (byteTable[state.position = state.position]
                                        & 0xd87365a511cbe8d0L);
                                state.current = (char) (state.previous << ((byte) (value - delta) ^ xorMask));
                            } else {
                                byte value = (byte) (int) (byteTable[state.position--]
                                        ^ 0xd87365a511cbe8d0L);
                                // Same rule on the byte path, with the sum truncated to byte:
                                // value 127 plus delta 1 wraps to -128 before the XOR.
                                state.current = (char) (state.previous + ((byte) (value + delta) ^ xorMask));
                            }
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // The decoded string goes into out[0]; the method returns nothing.
                out[0] = builder.toString();
                return;
            }
            // Reached only when a reflective call in the block failed. The underlying cause is
            // rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * super.onPause runs before the parity test, so the framework's pause handling is done before
     * an odd sum divides by zero.
     */
    @Override
    public void onPause() {
        int step = stateB + 87;
        stateA = step % 128;
        int parity = step % 2;
        super.onPause();
        if (parity != 0) {
            int trap = 30 / 0;
        }
    }

    /**
     * super.onResume runs first; here it is an even sum that reaches the division by zero.
     */
    @Override
    public void onResume() {
        int step = stateA + 121;
        stateB = step % 128;
        int parity = step % 2;
        super.onResume();
        if (parity == 0) {
            int trap = 88 / 0;
        }
    }

    /**
     * Builds and shows the email-receipt dialog: styles its views, pre-fills a saved address and
     * wires validation. A valid address starts EmailSendTask and closes the dialog.
     */
    public void showEmailDialog() {
        try {
            // A new Dialog is created on each call and not kept in a field. The listeners below
            // capture this local instance.
            Dialog dialog = new Dialog(this);
            // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView, or the
            // window throws AndroidRuntimeException.
            dialog.requestWindowFeature(1);
            // Not cancelable: the back key does not close the dialog, so only the cancel button or
            // a valid send dismisses it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.pbm_email_input_dialog);
            // The width is 56 horizontal units (896 pixels in the worked example), and -2 is
            // WRAP_CONTENT for the height. ColorDrawable(0) is fully transparent, so only the
            // layout's own background shows.
            dialog.getWindow().setLayout(horizontalUnit * 56, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            TextView titleView = (TextView) dialog.findViewById(R.id.head);
            EditText emailInput = (EditText) dialog.findViewById(R.id.emailEditText);
            LinearLayout buttonLayout = (LinearLayout) dialog.findViewById(R.id.confirm_layout);
            Button sendButton = (Button) dialog.findViewById(R.id.confirm_yes_btn);
            Button cancelButton = (Button) dialog.findViewById(R.id.confirm_no_btn);
            TextView errorView = (TextView) dialog.findViewById(R.id.emailErrorTextView);
            Throwable error;
            // Failures from the styling and invokeSuspend calls break here and are rethrown after
            // the block. The saved-email lookup rethrows on its own.
            failed: {
                try {
                    // The title gets int 50 in the TextView slot. Both buttons go in the Button
                    // slot with int 11. Once setupViews has run, key -1081569992 is already cached
                    // and no lookup happens.
                    Object[] titleArgs = new Object[4];
                    titleArgs[3] = 50;
                    titleArgs[2] = null;
                    titleArgs[1] = null;
                    titleArgs[0] = titleView;
                    Object titleMethod = ReflectionRegistry.methodCache.get(-1081569992);
                    if (titleMethod == null) {
                        titleMethod = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 2083,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                                .getMethod("", TextView.class, EllipsisTextView.class, Button.class, int.class);
                        ReflectionRegistry.methodCache.put(-1081569992, titleMethod);
                    }
                    ((Method) titleMethod).invoke(null, titleArgs);
                    Object[] sendArgs = new Object[4];
                    sendArgs[3] = 11;
                    sendArgs[2] = sendButton;
                    sendArgs[1] = null;
                    sendArgs[0] = null;
                    Object sendMethod = ReflectionRegistry.methodCache.get(-1081569992);
                    if (sendMethod == null) {
                        sendMethod = ((Class) ReflectionRegistry.loadClass(2083 - TextUtils.getOffsetAfter("", 0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), 15 - Color.alpha(0)))
                                .getMethod("", TextView.class, EllipsisTextView.class, Button.class, int.class);
                        ReflectionRegistry.methodCache.put(-1081569992, sendMethod);
                    }
                    ((Method) sendMethod).invoke(null, sendArgs);
                    Object[] cancelArgs = new Object[4];
                    cancelArgs[3] = 11;
                    cancelArgs[2] = cancelButton;
                    cancelArgs[1] = null;
                    cancelArgs[0] = null;
                    Object cancelMethod = ReflectionRegistry.methodCache.get(-1081569992);
                    if (cancelMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        cancelMethod = ((Class) ReflectionRegistry.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2083,
                                (char) KeyEvent.keyCodeFromString(""), Drawable.resolveOpacity(0, 0) + 15))
                                .getMethod("", TextView.class, EllipsisTextView.class, Button.class, int.class);
                        ReflectionRegistry.methodCache.put(-1081569992, cancelMethod);
                    }
                    ((Method) cancelMethod).invoke(null, cancelArgs);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                // primaryTypeface is applied to title and buttons only when set.
                if (primaryTypeface != null) {
                    titleView.setTypeface(primaryTypeface);
                    sendButton.setTypeface(primaryTypeface);
                    cancelButton.setTypeface(primaryTypeface);
                }
                // secondaryTypeface is applied to the input and the error text. An odd sum throws
                // right after applying it, before the dialog is shown.
                if (secondaryTypeface != null) {
                    int step = stateB + 23;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        emailInput.setTypeface(secondaryTypeface);
                        errorView.setTypeface(secondaryTypeface);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    emailInput.setTypeface(secondaryTypeface);
                    errorView.setTypeface(secondaryTypeface);
                }
                // Title margins: one horizontal unit on each side, two vertical units above and
                // one below (16, 34, 16, 17 in the worked example).
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                int titleSide = horizontalUnit;
                int titleGap = verticalUnit;
                titleParams.setMargins(titleSide, titleGap * 2, titleSide, titleGap);
                titleView.setLayoutParams(titleParams);
                // The input has one horizontal unit on each side and two vertical units above and
                // below.
                LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) emailInput.getLayoutParams();
                int inputSide = horizontalUnit;
                int inputGap = verticalUnit * 2;
                inputParams.setMargins(inputSide, inputGap, inputSide, inputGap);
                emailInput.setLayoutParams(inputParams);
                LinearLayout.LayoutParams errorParams = (LinearLayout.LayoutParams) errorView.getLayoutParams();
                int errorSide = horizontalUnit;
                errorParams.setMargins(errorSide, 0, errorSide, 0);
                errorView.setLayoutParams(errorParams);
                // The send button has three units on its left and two on its right, and cancel
                // mirrors that. Together they leave four units (64 pixels in the example) between
                // the buttons and keep the pair centred.
                LinearLayout.LayoutParams sendParams = (LinearLayout.LayoutParams) sendButton.getLayoutParams();
                int sendSide = horizontalUnit;
                int sendGap = verticalUnit;
                sendParams.setMargins(sendSide * 3, sendGap, sendSide * 2, sendGap);
                sendButton.setLayoutParams(sendParams);
                int sendPadding = verticalUnit;
                sendButton.setPadding(0, sendPadding, 0, sendPadding);
                // Both buttons get one vertical unit of top and bottom padding.
                LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
                int cancelSide = horizontalUnit;
                int cancelGap = verticalUnit;
                cancelParams.setMargins(cancelSide * 2, cancelGap, cancelSide * 3, cancelGap);
                cancelButton.setLayoutParams(cancelParams);
                int cancelPadding = verticalUnit;
                cancelButton.setPadding(0, cancelPadding, 0, cancelPadding);
                String savedEmail;
                // Reads the saved value through RemoteActionCompatParcelizer(Context, "EmailId").
                // Failures here are rethrown directly instead of through the failed block.
                try {
                    Object[] args = {this, "EmailId"};
                    Object method = ReflectionRegistry.methodCache.get(1517153021);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass(2083 - TextUtils.getOffsetBefore("", 0),
                                (char) View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0') + 16))
                                .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                        ReflectionRegistry.methodCache.put(1517153021, method);
                    }
                    savedEmail = (String) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The input is pre-filled only with a non-null, non-empty value that contains "@".
                // An odd sum divides by zero after the emptiness test.
                prefill: {
                    if (savedEmail != null) {
                        int step = stateB + 89;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            boolean empty = TextUtils.isEmpty(savedEmail);
                            int trap = 60 / 0;
                            if (empty) {
                                break prefill;
                            }
                        } else if (TextUtils.isEmpty(savedEmail)) {
                            break prefill;
                        }
                        if (savedEmail.contains("@")) {
                            emailInput.setText(savedEmail);
                        }
                    }
                }
                // invokeSuspend receives the title view, two empty strings and true.
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = "";
                    args[0] = titleView;
                    Object method = ReflectionRegistry.methodCache.get(-249109174);
                    if (method == null) {
                        int classIndex = 2082 - TextUtils.lastIndexOf("", '0', 0);
                        char classKey = (char) View.MeasureSpec.getSize(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionRegistry.loadClass(classIndex, classKey,
                                15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionRegistry.methodCache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                // Cancel only dismisses the dialog; nothing is saved or sent.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        dialog.dismiss();
                    }
                });
                // On send, an empty field shows email_empty_alert and keeps the dialog open.
                sendButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        try {
                            String email = emailInput.getText().toString();
                            if (TextUtils.isEmpty(email)) {
                                errorView.setVisibility(View.VISIBLE);
                                errorView.setText(EmailReceiptActivity.this.getResources()
                                        .getString(R.string.email_empty_alert));
                            } else {
                                boolean valid;
                                try {
                                    Object[] args = {email};
                                    // The validator write(String) returns a Boolean. Only true
                                    // starts the request.
                                    Object method = ReflectionRegistry.methodCache.get(1908533069);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 2083,
                                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                                AndroidCharacter.getMirror('0') - 33)).getMethod("write", String.class);
                                        ReflectionRegistry.methodCache.put(1908533069, method);
                                    }
                                    valid = (Boolean) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                // A valid address starts the task and closes the dialog. An
                                // invalid one shows email_format_alert and leaves the dialog open
                                // for another try.
                                if (valid) {
                                    // An AsyncTask can be executed only once, so each send creates
                                    // a new task.
                                    new EmailReceiptActivity.EmailSendTask(email).execute(new Void[0]);
                                    dialog.dismiss();
                                } else {
                                    errorView.setVisibility(View.VISIBLE);
                                    errorView.setText(EmailReceiptActivity.this.getResources()
                                            .getString(R.string.email_format_alert));
                                }
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // Touching the input hides any error text. Returning false lets the EditText still
                // handle the touch for focus and cursor.
                emailInput.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View touched, MotionEvent event) {
                        errorView.setVisibility(View.GONE);
                        return false;
                    }
                });
                // The dialog is shown before the last parity test, so an odd sum throws only after
                // it is visible.
                dialog.show();
                int step = stateB + 33;
                stateA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return;
            }
            // Reached only through a break from the failed block; the original cause is rethrown
            // when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Refreshes the state stored in dynamically loaded classes once the base context is attached.
    @Override
    public void attachBaseContext(android.content.Context context) {
        // super.attachBaseContext runs first on both branches. An odd sum then divides by zero.
        try {
            int step = stateB + 57;
            stateA = step % 128;
            if (step % 2 != 0) {
                super.attachBaseContext(context);
                int trap = 6 / 0;
            } else {
                super.attachBaseContext(context);
            }
            // The labels route failures. A read failure in the first phase reaches lookupFailed
            // and ends in a new RuntimeException, a failed reflective call reaches callFailed and
            // is unwrapped, and fail collects a throwable to rethrow at the end. A normal run
            // leaves through the return at the end of the second phase.
            Throwable error;
            fail: {
                lookupFailed: {
                    byte[] config;
                    long stamp;
                    Exception lookupError;
                    try {
                        // Phase one reads a long from a static field of a loaded class. The field
                        // name comes from buildStringFromBytes, keyed on encodedConfig[4].
                        Class target = (Class) ReflectionRegistry.loadClass(425 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) TextUtils.indexOf("", "", 0, 0), Color.alpha(0) + 21);
                        config = encodedConfig;
                        byte first = config[4];
                        byte same = (byte) first;
                        Object[] name = new Object[1];
                        buildStringFromBytes((byte) -first, same, (byte) same, name);
                        stamp = target.getField((String) name[0]).getLong(null);
                    } catch (Exception e) {
                        lookupError = e;
                        break lookupFailed;
                    }
                    Throwable callError;
                    callFailed: {
                        Object[] entries;
                        firstReady: {
                            // -1 means no stored value, so control goes straight to rebuilding.
                            // Otherwise limit = stored value + 1934, compared with the long
                            // returned by a static no-argument method whose class and method names
                            // come from decodeString.
                            if (stamp != -1L) {
                                int next = stateA + 9;
                                stateB = next % 128;
                                int parity = next % 2;
                                long limit = stamp + 1934L;
                                long now;
                                try {
                                    int classShift = TextUtils.indexOf("", "", 0) + 7;
                                    char[] classChars = {};
                                    int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
                                    int classOffset = AndroidCharacter.getMirror('0') + 113;
                                    Object[] className = new Object[1];
                                    decodeString(classShift, classChars, false, classLength, classOffset, className);
                                    Class<?> sourceClass = Class.forName((String) className[0]);
                                    int methodShift = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    char[] methodChars = {};
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int methodLength = 15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    int methodOffset = 165 - Color.green(0);
                                    Object[] methodName = new Object[1];
                                    decodeString(methodShift, methodChars, false, methodLength, methodOffset, methodName);
                                    now = (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                                } catch (Exception e) {
                                    lookupError = e;
                                    break lookupFailed;
                                }
                                // While limit >= that value, the stored object is reused. It is
                                // read from a holder field, an index comes from a reflective (int,
                                // int) call, and valueOf(Object[], int) returns the entries. Both
                                // parity branches do the same work with different class-lookup
                                // arguments.
                                if (limit >= now) {
                                    int branch = stateB + 115;
                                    stateA = branch % 128;
                                    Object cached;
                                    if (branch % 2 != 0) {
                                        Class holder = (Class) ReflectionRegistry.loadClass(425
                                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                21 - KeyEvent.normalizeMetaState(0));
                                        byte first = (byte) config[4];
                                        Object[] fieldName = new Object[1];
                                        buildStringFromBytes((byte) 4, first, (byte) (first - 1), fieldName);
                                        Object stored = holder.getField((String) fieldName[0]).get(null);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = 0;
                                            args[0] = -1469015727;
                                            Object method = ReflectionRegistry.methodCache.get(1069438919);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionRegistry.loadClass(425
                                                        - (ViewConfiguration.getTapTimeout() >> 16),
                                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                        21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                                byte keyByte = (byte) config[20];
                                                byte baseByte = config[4];
                                                Object[] methodName = new Object[1];
                                                buildStringFromBytes(keyByte, (byte) (baseByte - 1), (byte) baseByte, methodName);
                                                method = owner.getMethod((String) methodName[0], int.class, int.class);
                                                ReflectionRegistry.methodCache.put(1069438919, method);
                                            }
                                            int index = (Integer) ((Method) method).invoke(null, args);
                                            Object[] lookupArgs = new Object[2];
                                            lookupArgs[1] = index;
                                            lookupArgs[0] = stored;
                                            Object lookup = ReflectionRegistry.methodCache.get(-394869006);
                                            if (lookup == null) {
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                int classIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                        + 1759;
                                                char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 53466);
                                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                                lookup = ((Class) ReflectionRegistry.loadClass(classIndex, classKey,
                                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                        + 12)).getMethod("valueOf", Object[].class, int.class);
                                                ReflectionRegistry.methodCache.put(-394869006, lookup);
                                            }
                                            cached = ((Method) lookup).invoke(null, lookupArgs);
                                        } catch (Throwable t) {
                                            callError = t;
                                            break callFailed;
                                        }
                                    } else {
                                        Class holder = (Class) ReflectionRegistry.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                                >> 16) + 425, (char) (MotionEvent.axisFromString("") + 1),
                                                21 - View.MeasureSpec.getMode(0));
                                        byte first = (byte) config[4];
                                        Object[] fieldName = new Object[1];
                                        buildStringFromBytes((byte) 4, first, (byte) (first - 1), fieldName);
                                        Object stored = holder.getField((String) fieldName[0]).get(null);
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = 0;
                                            args[0] = -1469015727;
                                            Object method = ReflectionRegistry.methodCache.get(1069438919);
                                            if (method == null) {
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                Class owner = (Class) ReflectionRegistry.loadClass(426 - (currentThreadTimeMillis
                                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                        TextUtils.indexOf("", "") + 21);
                                                byte keyByte = (byte) config[20];
                                                byte baseByte = config[4];
                                                Object[] methodName = new Object[1];
                                                buildStringFromBytes(keyByte, (byte) (baseByte - 1), (byte) baseByte, methodName);
                                                method = owner.getMethod((String) methodName[0], int.class, int.class);
                                                ReflectionRegistry.methodCache.put(1069438919, method);
                                            }
                                            int index = (Integer) ((Method) method).invoke(null, args);
                                            Object[] lookupArgs = new Object[2];
                                            lookupArgs[1] = index;
                                            lookupArgs[0] = stored;
                                            Object lookup = ReflectionRegistry.methodCache.get(-394869006);
                                            if (lookup == null) {
                                                lookup = ((Class) ReflectionRegistry.loadClass(View.getDefaultSize(0, 0) + 1760,
                                                        (char) (TextUtils.getTrimmedLength("") + 53466),
                                                        (ViewConfiguration.getScrollBarSize() >> 8) + 13))
                                                        .getMethod("valueOf", Object[].class, int.class);
                                                ReflectionRegistry.methodCache.put(-394869006, lookup);
                                            }
                                            cached = ((Method) lookup).invoke(null, lookupArgs);
                                        } catch (Throwable t) {
                                            callError = t;
                                            break callFailed;
                                        }
                                    }
                                    // A result that is not an Object[] throws ClassCastException
                                    // here, which goes to callFailed.
                                    try {
                                        entries = (Object[]) cached;
                                        break firstReady;
                                    } catch (Throwable t) {
                                        callError = t;
                                        break callFailed;
                                    }
                                }
                            }
                            // Rebuild path. It starts when no value is stored or the stored one is
                            // too old.
                            int shift = 10 - Color.red(0);
                            char[] chars = {};
                            int length = KeyEvent.normalizeMetaState(0) + 16;
                            int offset = Color.red(0) + 160;
                            Object[] className = new Object[1];
                            decodeString(shift, chars, false, length, offset, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            int methodShift = 7 - KeyEvent.normalizeMetaState(0);
                            char[] methodChars = {};
                            int methodLength = TextUtils.indexOf("", "", 0) + 16;
                            int methodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 165;
                            Object[] methodName = new Object[1];
                            decodeString(methodShift, methodChars, false, methodLength, methodOffset, methodName);
                            // The seed comes from a static method, named by decodeString, called
                            // reflectively with this activity.
                            int seedValue = (Integer) sourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                            try {
                                Object[] args = new Object[3];
                                args[2] = -1469015727;
                                args[1] = 0;
                                args[0] = seedValue;
                                Object method = ReflectionRegistry.methodCache.get(331232104);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass(425 - KeyEvent.getDeadChar(0, 0),
                                            (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "", 0) + 21);
                                    byte first = config[4];
                                    byte same = (byte) first;
                                    Object[] name = new Object[1];
                                    buildStringFromBytes((byte) -first, same, (byte) same, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(331232104, method);
                                }
                                // The seed with 0 and -1469015727 goes to a three-int method whose
                                // result becomes the entries array.
                                entries = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                callError = t;
                                break callFailed;
                            }
                            int holderIndex = 424 - TextUtils.lastIndexOf("", '0');
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holder = (Class) ReflectionRegistry.loadClass(holderIndex,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    20 - ExpandableListView.getPackedPositionChild(0L));
                            byte holderByte = (byte) config[4];
                            Object[] fieldName = new Object[1];
                            buildStringFromBytes((byte) 4, holderByte, (byte) (holderByte - 1), fieldName);
                            // The new entries are stored in the holder field so that the next call
                            // within the limit can reuse them.
                            holder.getField((String) fieldName[0]).set(null, entries);
                            long now;
                            try {
                                int stampShift = 7 - View.combineMeasuredStates(0, 0);
                                char[] stampChars = {};
                                int stampLength = 21 - TextUtils.lastIndexOf("", '0');
                                int stampOffset = 161 - View.combineMeasuredStates(0, 0);
                                Object[] stampClassName = new Object[1];
                                decodeString(stampShift, stampChars, false, stampLength, stampOffset, stampClassName);
                                Class<?> stampClass = Class.forName((String) stampClassName[0]);
                                int stampMethodShift = 6 - KeyEvent.normalizeMetaState(0);
                                char[] stampMethodChars = {};
                                int stampMethodLength = Color.argb(0, 0, 0, 0) + 15;
                                int stampMethodOffset = TextUtils.getCapsMode("", 0, 0) + 165;
                                Object[] stampMethodName = new Object[1];
                                decodeString(stampMethodShift, stampMethodChars, false, stampMethodLength, stampMethodOffset, stampMethodName);
                                now = (Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null);
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable t) {
                                    error = t;
                                    break fail;
                                }
                            }
                            Long stampValue = now;
                            Class stampHolder = (Class) ReflectionRegistry.loadClass(425
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    TextUtils.indexOf("", '0') + 22);
                            byte stampByte = config[4];
                            byte sameStampByte = (byte) stampByte;
                            Object[] stampField = new Object[1];
                            buildStringFromBytes((byte) -stampByte, sameStampByte, (byte) sameStampByte, stampField);
                            // The fresh long is boxed and written to the stamp field. Its next
                            // read is compared against this value plus 1934.
                            stampHolder.getField((String) stampField[0]).set(null, stampValue);
                        }
                        // entries needs at least 10 elements: int arrays at 0, 1 and 9, and
                        // Strings at 2 to 8.
                        int expected = ((int[]) entries[1])[0];
                        int actual = ((int[]) entries[0])[0];
                        // On both outcomes of the comparison, entries[9][0] is turned into an
                        // index and passed with the entries to valueOf. The mismatch branch first
                        // collects the seven strings.
                        if (actual == expected) {
                            int slot = ((int[]) entries[9])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = slot;
                                Object method = ReflectionRegistry.methodCache.get(1069438919);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.loadClass(425 - TextUtils.indexOf("", ""),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            21 - ExpandableListView.getPackedPositionType(0L));
                                    byte keyByte = (byte) config[20];
                                    byte baseByte = config[4];
                                    Object[] methodName = new Object[1];
                                    buildStringFromBytes(keyByte, (byte) (baseByte - 1), (byte) baseByte, methodName);
                                    method = owner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionRegistry.methodCache.put(1069438919, method);
                                }
                                int index = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = entries;
                                Object lookup = ReflectionRegistry.methodCache.get(-394869006);
                                if (lookup == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    lookup = ((Class) ReflectionRegistry.loadClass((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 1759,
                                            (char) (53466 - View.resolveSizeAndState(0, 0, 0)),
                                            12 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionRegistry.methodCache.put(-394869006, lookup);
                                }
                                ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable t) {
                                callError = t;
                                break callFailed;
                            }
                        } else {
                            List list = new ArrayList<>();
                            list.add((String) entries[2]);
                            list.add((String) entries[3]);
                            list.add((String) entries[4]);
                            list.add((String) entries[5]);
                            list.add((String) entries[6]);
                            list.add((String) entries[7]);
                            list.add((String) entries[8]);
                            Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                            int slot = ((int[]) entries[9])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = slot;
                                Object method = ReflectionRegistry.methodCache.get(1069438919);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 425;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectionRegistry.loadClass(classIndex,
                                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            android.os.Process.getGidForName("") + 22);
                                    byte keyByte = (byte) config[20];
                                    byte baseByte = config[4];
                                    Object[] methodName = new Object[1];
                                    buildStringFromBytes(keyByte, (byte) (baseByte - 1), (byte) baseByte, methodName);
                                    method = owner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionRegistry.methodCache.put(1069438919, method);
                                }
                                int index = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = entries;
                                Object lookup = ReflectionRegistry.methodCache.get(-394869006);
                                if (lookup == null) {
                                    int classIndex = View.resolveSize(0, 0) + 1760;
                                    char classKey = (char) (53466 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    lookup = ((Class) ReflectionRegistry.loadClass(classIndex, classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionRegistry.methodCache.put(-394869006, lookup);
                                }
                                ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable t) {
                                callError = t;
                                break callFailed;
                            }
                            int next = stateB + 9;
                            stateA = next % 128;
                            int parity = next % 2;
                        }
                        // Phase two repeats the pattern with another holder class and a much
                        // larger limit constant. It uses invoke(Object[], int) as the lookup and a
                        // three-int call for the index.
                        int after = stateB + 31;
                        stateA = after % 128;
                        int afterParity = after % 2;
                        // A read failure in this phase leaves the block and reaches the
                        // RuntimeException after it.
                        secondLookupFailed: {
                            long secondStamp;
                            Exception secondError;
                            try {
                                Class target = (Class) ReflectionRegistry.loadClass(TextUtils.indexOf("", '0') + 550,
                                        (char) (android.os.Process.getGidForName("") + 40170),
                                        Gravity.getAbsoluteGravity(0, 0) + 11);
                                byte first = config[4];
                                byte same = (byte) first;
                                Object[] name = new Object[1];
                                buildStringFromBytes((byte) -first, same, (byte) same, name);
                                secondStamp = target.getField((String) name[0]).getLong(null);
                            } catch (Exception e) {
                                secondError = e;
                                break secondLookupFailed;
                            }
                            Object[] secondEntries;
                            secondReady: {
                                // As in phase one, -1 skips reuse and goes straight to rebuilding.
                                if (secondStamp != -1L) {
                                    int next = stateA + 87;
                                    stateB = next % 128;
                                    int parity = next % 2;
                                    // Reuse is allowed while the stored value plus this constant
                                    // is at least the value returned by the decoded method.
                                    long secondLimit = secondStamp + 4611686018427387921L;
                                    long secondNow;
                                    try {
                                        int classShift = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
                                        char[] classChars = {};
                                        int classLength = TextUtils.indexOf("", "", 0, 0) + 22;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int classOffset = 162 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        Object[] className = new Object[1];
                                        decodeString(classShift, classChars, false, classLength, classOffset, className);
                                        Class<?> sourceClass = Class.forName((String) className[0]);
                                        int methodShift = android.os.Process.getGidForName("") + 7;
                                        char[] methodChars = {};
                                        int methodLength = 15 - Color.blue(0);
                                        int methodOffset = 164 - TextUtils.indexOf("", '0', 0);
                                        Object[] methodName = new Object[1];
                                        decodeString(methodShift, methodChars, false, methodLength, methodOffset, methodName);
                                        secondNow = (Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                                    } catch (Exception e) {
                                        secondError = e;
                                        break secondLookupFailed;
                                    }
                                    // Reuse path of phase two. The parity picks between two class
                                    // lookups that lead to the same calls.
                                    if (secondLimit >= secondNow) {
                                        int branch = stateA + 113;
                                        stateB = branch % 128;
                                        Object cached;
                                        if (branch % 2 == 0) {
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            Class holder = (Class) ReflectionRegistry.loadClass((uptimeMillis < 0L ? -1
                                                    : uptimeMillis == 0L ? 0 : 1) + 548,
                                                    (char) (40169 - View.getDefaultSize(0, 0)),
                                                    ExpandableListView.getPackedPositionGroup(0L) + 11);
                                            byte first = (byte) config[4];
                                            Object[] fieldName = new Object[1];
                                            buildStringFromBytes((byte) 4, first, (byte) (first - 1), fieldName);
                                            Object stored = holder.getField((String) fieldName[0]).get(null);
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = 0;
                                                args[1] = 0;
                                                args[0] = 128746285;
                                                Object method = ReflectionRegistry.methodCache.get(-301436969);
                                                if (method == null) {
                                                    Class owner = (Class) ReflectionRegistry.loadClass(549
                                                            - (android.os.Process.myPid() >> 22),
                                                            (char) (TextUtils.getCapsMode("", 0, 0) + 40169),
                                                            11 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                                    byte keyByte = (byte) config[20];
                                                    byte baseByte = config[4];
                                                    Object[] methodName = new Object[1];
                                                    buildStringFromBytes(keyByte, (byte) (baseByte - 1), (byte) baseByte, methodName);
                                                    method = owner.getMethod((String) methodName[0], int.class, int.class, int.class);
                                                    ReflectionRegistry.methodCache.put(-301436969, method);
                                                }
                                                int index = (Integer) ((Method) method).invoke(null, args);
                                                Object[] lookupArgs = new Object[2];
                                                lookupArgs[1] = index;
                                                lookupArgs[0] = stored;
                                                Object lookup = ReflectionRegistry.methodCache.get(2081388787);
                                                if (lookup == null) {
                                                    int classIndex = 1784 - TextUtils.lastIndexOf("", '0', 0);
                                                    char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 17475);
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    lookup = ((Class) ReflectionRegistry.loadClass(classIndex, classKey,
                                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                            + 23)).getMethod("invoke", Object[].class, int.class);
                                                    ReflectionRegistry.methodCache.put(2081388787, lookup);
                                                }
                                                cached = ((Method) lookup).invoke(null, lookupArgs);
                                            } catch (Throwable t) {
                                                callError = t;
                                                break callFailed;
                                            }
                                        } else {
                                            Class holder = (Class) ReflectionRegistry.loadClass(549 - (android.os.Process.myTid() >> 22),
                                                    (char) (40169 - (ViewConfiguration.getTouchSlop() >> 8)),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 11);
                                            byte first = (byte) config[4];
                                            Object[] fieldName = new Object[1];
                                            buildStringFromBytes((byte) 4, first, (byte) (first - 1), fieldName);
                                            Object stored = holder.getField((String) fieldName[0]).get(null);
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = 11;
                                                args[1] = 0;
                                                args[0] = 128746285;
                                                Object method = ReflectionRegistry.methodCache.get(-301436969);
                                                if (method == null) {
                                                    int classIndex = 548 - android.os.Process.getGidForName("");
                                                    float maxVolume = AudioTrack.getMaxVolume();
                                                    Class owner = (Class) ReflectionRegistry.loadClass(classIndex,
                                                            (char) (40170
                                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                            View.combineMeasuredStates(0, 0) + 11);
                                                    byte keyByte = (byte) config[20];
                                                    byte baseByte = config[4];
                                                    Object[] methodName = new Object[1];
                                                    buildStringFromBytes(keyByte, (byte) (baseByte - 1), (byte) baseByte, methodName);
                                                    method = owner.getMethod((String) methodName[0], int.class, int.class, int.class);
                                                    ReflectionRegistry.methodCache.put(-301436969, method);
                                                }
                                                int index = (Integer) ((Method) method).invoke(null, args);
                                                Object[] lookupArgs = new Object[2];
                                                lookupArgs[1] = index;
                                                lookupArgs[0] = stored;
                                                Object lookup = ReflectionRegistry.methodCache.get(2081388787);
                                                if (lookup == null) {
                                                    int classIndex = View.MeasureSpec.getSize(0) + 1785;
                                                    char classKey = (char) (17523 - AndroidCharacter.getMirror('0'));
                                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                    lookup = ((Class) ReflectionRegistry.loadClass(classIndex, classKey,
                                                            25 - (zoomControlsTimeout < 0L ? -1
                                                            : zoomControlsTimeout == 0L ? 0 : 1)))
                                                            .getMethod("invoke", Object[].class, int.class);
                                                    ReflectionRegistry.methodCache.put(2081388787, lookup);
                                                }
                                                cached = ((Method) lookup).invoke(null, lookupArgs);
                                            } catch (Throwable t) {
                                                callError = t;
                                                break callFailed;
                                            }
                                        }
                                        try {
                                            secondEntries = (Object[]) cached;
                                            break secondReady;
                                        } catch (Throwable t) {
                                            callError = t;
                                            break callFailed;
                                        }
                                    }
                                }
                                // Rebuild path of phase two. The seed again comes from a decoded
                                // static method called with this activity.
                                int secondShift = 9 - android.os.Process.getGidForName("");
                                char[] secondChars = {};
                                int secondLength = View.MeasureSpec.getSize(0) + 16;
                                int secondOffset = View.getDefaultSize(0, 0) + 160;
                                Object[] secondClassName = new Object[1];
                                decodeString(secondShift, secondChars, false, secondLength, secondOffset, secondClassName);
                                Class<?> secondSource = Class.forName((String) secondClassName[0]);
                                int secondMethodShift = 7 - TextUtils.indexOf("", "", 0, 0);
                                char[] secondMethodChars = {};
                                int secondMethodLength = 16 - Color.green(0);
                                int secondMethodOffset = 164 - ExpandableListView.getPackedPositionGroup(0L);
                                Object[] secondMethodName = new Object[1];
                                decodeString(secondMethodShift, secondMethodChars, false, secondMethodLength, secondMethodOffset, secondMethodName);
                                int secondSeed = (Integer) secondSource.getMethod((String) secondMethodName[0], Object.class).invoke(null, this);
                                Object instance;
                                try {
                                    // The instance comes from a declared (int) constructor, cached
                                    // as a Constructor under key -33735188.
                                    Object[] args = {1853587452};
                                    Object constructor = ReflectionRegistry.methodCache.get(-33735188);
                                    if (constructor == null) {
                                        constructor = ((Class) ReflectionRegistry.loadClass(KeyEvent.keyCodeFromString("") + 512,
                                                (char) (-1 - TextUtils.indexOf("", '0')),
                                                36 - TextUtils.lastIndexOf("", '0', 0)))
                                                .getDeclaredConstructor(int.class);
                                        ReflectionRegistry.methodCache.put(-33735188, constructor);
                                    }
                                    instance = ((Constructor) constructor).newInstance(args);
                                } catch (Throwable t) {
                                    callError = t;
                                    break callFailed;
                                }
                                // The entries come from HomeActivityMEB$29.buildEntries with the
                                // seed, 512, the new instance and 128746285.
                                secondEntries = HomeActivityMEB$29.buildEntries(secondSeed, 512, instance, 128746285);
                                int holderIndex = 549 - Color.blue(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class holder = (Class) ReflectionRegistry.loadClass(holderIndex,
                                        (char) (40169
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        11 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte holderByte = (byte) config[4];
                                Object[] fieldName = new Object[1];
                                buildStringFromBytes((byte) 4, holderByte, (byte) (holderByte - 1), fieldName);
                                // The rebuilt entries are stored in the phase-two holder field for
                                // reuse.
                                holder.getField((String) fieldName[0]).set(null, secondEntries);
                                long secondNow;
                                try {
                                    int stampShift = ExpandableListView.getPackedPositionType(0L) + 7;
                                    char[] stampChars = {};
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int stampLength = 21
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    int stampOffset = 161 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    Object[] stampClassName = new Object[1];
                                    decodeString(stampShift, stampChars, false, stampLength, stampOffset, stampClassName);
                                    Class<?> stampClass = Class.forName((String) stampClassName[0]);
                                    int stampMethodShift = 5 - TextUtils.indexOf("", '0', 0, 0);
                                    char[] stampMethodChars = {};
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int stampMethodLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15;
                                    int stampMethodOffset = View.MeasureSpec.getSize(0) + 165;
                                    Object[] stampMethodName = new Object[1];
                                    decodeString(stampMethodShift, stampMethodChars, false, stampMethodLength, stampMethodOffset, stampMethodName);
                                    secondNow = (Long) stampClass.getDeclaredMethod((String) stampMethodName[0]).invoke(null);
                                } catch (Exception e) {
                                    try {
                                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                                .newInstance(null);
                                    } catch (Throwable t) {
                                        error = t;
                                        break fail;
                                    }
                                }
                                Long stampValue = secondNow;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int stampHolderIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 548;
                                char stampHolderKey = (char) (40169 - TextUtils.indexOf("", ""));
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class stampHolder = (Class) ReflectionRegistry.loadClass(stampHolderIndex, stampHolderKey,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 11);
                                byte stampByte = config[4];
                                byte sameStampByte = (byte) stampByte;
                                Object[] stampField = new Object[1];
                                buildStringFromBytes((byte) -stampByte, sameStampByte, (byte) sameStampByte, stampField);
                                // The fresh long goes into the phase-two stamp field, which sets
                                // the start of the reuse window.
                                stampHolder.getField((String) stampField[0]).set(null, stampValue);
                            }
                            // Reads the first int of entries 1 and 0, then returns. This is the
                            // normal exit of the method.
                            int secondExpected = ((int[]) secondEntries[1])[0];
                            int secondActual = ((int[]) secondEntries[0])[0];
                            return;
                        }
                        // Reached only when a phase-two read fails. A RuntimeException is created
                        // reflectively and sent to fail.
                        try {
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                        } catch (Throwable t) {
                            error = t;
                            break fail;
                        }
                    }
                    // A failed reflective call from either phase ends here. Its underlying cause
                    // is rethrown when present.
                    Throwable cause = callError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw callError;
                }
                // A phase-one read failure also ends in a fresh RuntimeException.
                try {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable t) {
                    error = t;
                }
            }
            // A RuntimeException made with the no-argument constructor has no cause, so it is
            // thrown as it is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer. It is package-private, so a call from elsewhere in the
     * package would reset keyMask to the same value.
     */
    static void initKeyMask() {
        keyMask = -1632270358;
    }

    /**
     * super.onStart runs before the parity test. An even sum then divides by zero.
     */
    @Override
    public void onStart() {
        int step = stateA + 79;
        stateB = step % 128;
        int parity = step % 2;
        super.onStart();
        if (parity == 0) {
            int trap = 47 / 0;
        }
    }

    // Builds a name string from the encoded configuration bytes.
    private static void buildStringFromBytes(short offset, short base, int lengthKey, Object[] out) {
        // Length = 13 - 7 × lengthKey: 0 gives 13, 1 gives 6, and 2 or more gives a negative size
        // that throws NegativeArraySizeException.
        int length = 13 - lengthKey * 7;
        // The first byte is 118 - 13 × base. Each later byte is the previous one minus the next
        // data byte, plus 6, read from offset + 5 onward. For example, if base were 0 and
        // data[offset + 5] were 10, the bytes would start 118, 114.
        int value = 118 - base * 13;
        byte[] data = encodedConfig;
        int position = offset + 4;
        byte[] result = new byte[length];
        int index;
        // With null data the first byte is shifted by 6 - length before the loop.
        if (data == null) {
            value = value + -length + 6;
            index = 0;
        } else {
            index = 0;
        }
        // position moves forward before each store, so the byte read after storing result[k] is
        // data[offset + 5 + k].
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xFF). With
                // 0 the bytes map straight to U+0000..U+00FF without charset decoding, so negative
                // bytes become chars 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[position] + 6;
            index = next;
        }
    }

    // Builds a name string from the encoded text bytes.
    private static void buildSimpleString(int lengthKey, byte offsetKey, byte start, Object[] out) {
        // Length = 1 - 2 × lengthKey. With lengthKey 0 the result is the single byte start + 97
        // and encodedText is never read. lengthKey -1 gives three bytes and reads two data bytes
        // from offsetKey × 4 + 4. Any positive lengthKey throws NegativeArraySizeException.
        int value = start + 97;
        int doubled = lengthKey * 2;
        byte[] data = encodedText;
        int position = offsetKey * 4 + 4;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // With null data the first value is negated and offset by last, and the read position
        // starts one place later.
        if (data == null) {
            value = -value + last;
            position++;
            index = -1;
        }
        // index is pre-incremented from -1, so the loop stores result[0] first and stops once it
        // has stored result[last].
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The same hibyte-0 String constructor as in buildStringFromBytes turns each byte
                // into one char.
                out[0] = new String(result, 0);
                return;
            }
            value = -data[position] + value;
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sends the receipt request on a worker thread. As an inner class it keeps a reference to the
     * activity. onPreExecute checks availability on the UI thread, doInBackground calls the API,
     * and onPostExecute reports the outcome.
     */
    class EmailSendTask
            extends AsyncTask<Void, Void, Object> {

        /**
         * Written by doInBackground on the worker thread and read in onPostExecute on the main
         * thread. AsyncTask orders these two callbacks, so the write is visible.
         */
        JSONObject result = null;
        /**
         * Address already checked by the dialog as non-empty and valid.
         */
        String email;

        EmailSendTask(String email) {
            this.email = email;
        }

        /**
         * If the static method MediaSessionCompatQueueItem(Context) returns false,
         * ParcelableVolumeInfo(Context) is called and the task cancels itself. Otherwise
         * popupDialog is shown while the request runs.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                android.content.Context applicationContext = EmailReceiptActivity.this.getApplicationContext();
                Throwable error;
                failed: {
                    boolean available;
                    try {
                        Object[] args = {applicationContext};
                        Object method = ReflectionRegistry.methodCache.get(1201567428);
                        if (method == null) {
                            int classIndex = 2083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionRegistry.loadClass(classIndex, classKey,
                                    16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                            ReflectionRegistry.methodCache.put(1201567428, method);
                        }
                        available = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    // Unboxing the returned Boolean throws NullPointerException if the call
                    // returns null.
                    if (!available) {
                        android.content.Context context = EmailReceiptActivity.this.getApplicationContext();
                        try {
                            Object[] args = {context};
                            Object method = ReflectionRegistry.methodCache.get(920470613);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass(2083 - (android.os.Process.myTid() >> 22),
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("ParcelableVolumeInfo", android.content.Context.class);
                                ReflectionRegistry.methodCache.put(920470613, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        // cancel(true) marks the task cancelled, so AsyncTask calls onCancelled
                        // instead of onPostExecute and the popup is dismissed there.
                        cancel(true);
                        return;
                    }
                    // getPopupDialog advances the shared counters and can throw on an odd sum, as
                    // described there.
                    EmailReceiptActivity.getPopupDialog(EmailReceiptActivity.this).show();
                    return;
                }
                // Reached only through a break from the failed block.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Runs on the main thread after cancellation. Dialog.dismiss does nothing if the popup is
         * not showing.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            EmailReceiptActivity.getPopupDialog(EmailReceiptActivity.this).dismiss();
        }

        /**
         * Reads the client from the static field that onCreate settled. Any Exception is
         * swallowed, leaving result null, which onPostExecute reports as an API error.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                int classIndex = 2083 - ExpandableListView.getPackedPositionGroup(0L);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                JalvivioAPI client = (JalvivioAPI) ((Class) ReflectionRegistry.loadClass(classIndex,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                        15 - KeyEvent.keyCodeFromString(""))).getField("setHideOnContentScrollEnabled").get(null);
                EmailReceiptActivity activity = EmailReceiptActivity.this;
                // The request carries the activity, its paymentCode, the entered address and the
                // fixed type "EMAIL".
                result = client.requestEmailReceipt(activity, activity.paymentCode, email, "EMAIL");
            } catch (Exception e) {
                // A failed request leaves the result empty.
            }
            // The returned value is the same object as the result field, so onPostExecute can use
            // either.
            return result;
        }

        @Override
        protected void onPostExecute(Object response) {
            try {
                super.onPostExecute(response);
                // The popup is dismissed first, so it closes on every outcome.
                EmailReceiptActivity.getPopupDialog(EmailReceiptActivity.this).dismiss();
                // A null response means the request failed or returned nothing, and the API error
                // toast is shown.
                if (response != null) {
                    try {
                        // getString throws JSONException when the "result" key is missing, which
                        // leads to no message. Only an exact "success" shows email_send_message.
                        if (result.getString("result").toString().equals("success")) {
                            EmailReceiptActivity activity = EmailReceiptActivity.this;
                            Toast.makeText(activity,
                                    activity.getResources()
                                    .getString(R.string.email_send_message),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // For any other result the availability check runs again. True calls
                            // ParcelableVolumeInfo; false shows the API error toast.
                            android.content.Context applicationContext = EmailReceiptActivity.this.getApplicationContext();
                            boolean available;
                            try {
                                Object[] args = {applicationContext};
                                Object method = ReflectionRegistry.methodCache.get(1201567428);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass(2083
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (char) View.MeasureSpec.getMode(0),
                                            15 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                                    ReflectionRegistry.methodCache.put(1201567428, method);
                                }
                                available = (Boolean) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            if (available) {
                                android.content.Context context = EmailReceiptActivity.this.getApplicationContext();
                                try {
                                    Object[] args = {context};
                                    Object method = ReflectionRegistry.methodCache.get(920470613);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionRegistry.loadClass(2083
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                KeyEvent.keyCodeFromString("") + 15))
                                                .getMethod("ParcelableVolumeInfo", android.content.Context.class);
                                        ReflectionRegistry.methodCache.put(920470613, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            } else {
                                EmailReceiptActivity activity = EmailReceiptActivity.this;
                                Toast.makeText(activity,
                                        activity.getResources()
                                        .getString(R.string.email_api_error_message),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        // An unreadable response shows no message.
                    }
                } else {
                    // Same message as a non-success result when the availability call returns
                    // false.
                    EmailReceiptActivity activity = EmailReceiptActivity.this;
                    Toast.makeText(activity,
                            activity.getResources()
                            .getString(R.string.email_api_error_message),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Generic rethrow, so the task's callbacks can pass on checked throwables from reflective
         * calls unchanged.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
