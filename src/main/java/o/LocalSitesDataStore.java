/*
 * Runs a screen where the user types or scans a visit code and submits it with the account's card
 * number. onCreate picks the layout mode from resource flags, binds the views, wires the
 * listeners, loads optional asset fonts, sizes the layout from display metrics and subscribes to
 * two LiveData streams of VisitCodeViewModel: a JSON result and a loading flag. Typing fills
 * pendingCode, while a ZXing scan in onActivityResult sets pendingCode and hides the manual-entry
 * views; hasError records which of the two supplied the code. onClick passes pendingCode to
 * applyCode, and the result observer then opens ReferFriendSuccessScreen or shows an alert whose
 * OK button resets the form. Many calls go through methods loaded with ReflectionCache.loadClass
 * and stored in ReflectionCache.methods under an integer key, so later calls with the same key
 * reuse the stored Method.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.BaseDrawerActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.ReferFriendSuccessScreen;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.jalvivio.client.android.app.util.DialogClickListner;

import app.ModelPopupDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also the click listener for both the submit button and the scan banner, so one
 * onClick tells them apart by view id. It relies on fields and helpers of BaseDrawerActivity:
 * frameLayout, titleTextView, homeButton, btn_drawerIcon, mDrawerLayout, bottomNavigationView,
 * btmNavHeight, screenWidth, screenHeight, the typeface fields and the asset stream fields.
 */
public class LocalSitesDataStore extends BaseDrawerActivity implements View.OnClickListener {

    /**
     * Source characters for decodeText, read from a caller-supplied offset onward. initStatics
     * assigns it, and the static initializer calls initStatics, so it is set before any decodeText
     * call.
     */
    private static char[] charTable;
    /**
     * Passed unchanged into the reflective per-character step of decodeText for every position.
     * initStatics assigns it together with charTable.
     */
    private static long seedValue;
    /**
     * Byte source for buildLabel, which reads one entry for each output byte after the first.
     */
    private static final byte[] hashTableBytes = {};
    /**
     * Masked with 0xaf to give the key byte of one buildLabel call inside decodeCode.
     */
    private static final int keyOffset;
    /**
     * Updated as (oddCounter + constant) % 128 in decodeText and decodeCode, so it stays in 0..127
     * while the counters are non-negative. In decodeCode the parity of one such sum picks where
     * the shift loop starts.
     */
    private static int evenCounter;
    /**
     * Partner of evenCounter. Each is recomputed from the other plus a constant, modulo 128.
     */
    private static int oddCounter;
    /**
     * Byte source for buildName. attachBaseContext also reads its elements 4 and 20 as seed
     * arguments for buildName, so the array must have at least 21 entries whenever those calls
     * run.
     */
    private static final byte[] encodedBytes;
    private static final int keyLength;
    /**
     * Counter pair reassigned as (other + constant) % 128 in most methods of the class. A few
     * methods test the parity of the new sum to choose a branch.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Character source for decodeCode. When it is non-null, each of its chars is first mapped
     * through a reflective int-to-char helper before the substring is cut.
     */
    private static char[] encodedChars;
    /**
     * Activity-scoped view model from ViewModelProvider. onClick calls applyCode on it, and
     * onCreate observes its getResult() and loading LiveData.
     */
    VisitCodeViewModel customerStateHolder;
    /**
     * Hidden by the result observer when a success result arrives while it is visible.
     */
    TextView successView;
    /**
     * Receives the primary typeface and, in setupAccessibility, the subtitle description.
     */
    TextView subtitleView;
    /**
     * Copy of R.bool.use_custom_loader. showProgress and hideProgress use the custom dialog only
     * when this and useDialog are both true; otherwise they fall back to a ProgressDialog.
     */
    boolean useDialogFlag;
    /**
     * Sized by adjustLayout to a square 30% of the display width. setupAccessibility gives it
     * accessibility focus last, so a screen reader starts there.
     */
    ImageView logoView;
    /**
     * Pixel width from the window's default display, written by the metrics branch of
     * initDisplayMetrics. adjustLayout reads it, so the metrics branch must run first.
     */
    int displayWidth;
    /**
     * Boolean that a reflective helper returns for this activity. It is refreshed twice in
     * onCreate and, together with useDialogFlag, selects the loader style.
     */
    boolean useDialog;
    /**
     * Form container. adjustLayout gives it horizontal margins of twice the width unit and
     * vertical margins of three height units.
     */
    ConstraintLayout formView;
    /**
     * Its background switches between R.color.button_enabled and R.color.button_disabled to show
     * whether pendingCode holds a code. onClick still checks pendingCode itself rather than the
     * colour.
     */
    Button submitButton;
    /**
     * Gets the secondary typeface and then the secondary bold one, so the bold face wins when both
     * fonts load.
     */
    TextView hintView;
    TextView labelView;
    /**
     * Created lazily by showProgress when the custom dialog is not in use. hideProgress sets it
     * back to null after dismissing it, so the next showProgress builds a fresh dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Custom loader dialog from the reflective factory cached under 1466409646. onCreate assigns
     * it twice, and the second instance is the one kept.
     */
    Dialog dialog;
    /**
     * Hidden together with codeInput and linkView after a successful scan, and shown again by the
     * alert's OK button.
     */
    ConstraintLayout extraView1;
    /**
     * Manual code entry. Its TextWatcher keeps pendingCode, the button colour and the descriptions
     * in step with its text.
     */
    EditText codeInput;
    /**
     * Pixel height from the window's default display. adjustLayout turns it into the vertical
     * unit.
     */
    int displayHeight;
    /**
     * Scan banner: a tap here starts the camera permission check and then the scan. adjustLayout
     * sets its height to 8 vertical units.
     */
    ConstraintLayout bannerView;
    /**
     * Manual-entry container. Its description changes with the input text, and setupAccessibility
     * makes it focusable.
     */
    ConstraintLayout linkView;
    /**
     * Code waiting to be submitted: either the typed text or a scan's contents. It is null when
     * the input is empty or once a result has arrived, and onClick submits only a non-null,
     * non-empty value.
     */
    String pendingCode = null;
    /**
     * Set to true when a scan supplied the code and back to false by the alert's OK button. An
     * invalid-code failure uses it to choose between the scanned and entered messages.
     */
    boolean hasError = false;

    static {
        // The static initializer assigns every static used by the decoding helpers before any
        // instance method can run.
        keyOffset = 123;
        evenCounter = 0;
        oddCounter = 1;
        encodedBytes = new byte[]{};
        keyLength = 37;
        stateA = 0;
        stateB = 1;
        // initStatics runs before the encodedChars assignment, and it must come before any
        // decodeText call because it fills charTable and seedValue.
        initStatics();
        encodedChars = new char[]{};
        int i = stateA + 77;
        stateB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // The predicate reduces to i + i1: a sum of 1 adjusts the layout, any other sum reads the display metrics.
    public static Object initDisplayMetrics(Object[] args, int i, int i1, int i2) {
        // Worked cases: onCreate's first call passes -1258734165 and 1258734165, which sum to 0,
        // so it reads the metrics. The second passes 1900764409 and -1900764408, which sum to 1,
        // so it runs adjustLayout. The identity hash in i2 never changes the outcome. Because of
        // that order, displayWidth and displayHeight are filled before adjustLayout reads them.
        int i3 = ~i1;
        int i4 = ~i2;
        int i5 = ~(i3 | i) | ~(i3 | i4) | ~(i4 | i);
        int i6 = ~i;
        Object result;
        if (i * -589 + i1 * 591 + (~(i2 | (i6 | i1)) | i5) * 590 + i5 * -1180 + (~(i6 | i4) | ~(i1 | i4)) * 590 != 1) {
            // args[0] must be the activity; any other object fails the cast.
            LocalSitesDataStore store = (LocalSitesDataStore) args[0];
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) store.getApplicationContext().getSystemService("window")).getDefaultDisplay()
                    .getMetrics(metrics);
            store.displayWidth = metrics.widthPixels;
            store.displayHeight = metrics.heightPixels;
            int i8 = stateB + 87;
            stateA = i8 % 128;
            result = null;
        } else {
            result = adjustLayout(args);
        }
        return result;
    }

    /**
     * Static bridge through which the loading observer reaches the private showProgress with this
     * activity.
     */
    static void showProgressFor(LocalSitesDataStore store) {
        int i1 = stateA + 33;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        store.showProgress();
        if (i2 == 0) {
            int i3 = 2 / 0;
        }
        int i3 = stateA + 5;
        stateB = i3 % 128;
    }

    /**
     * Static bridge used by the result observer to show a one-button alert with the given title
     * and message.
     */
    static void showAlertFor(LocalSitesDataStore store, String title, String message) {
        int i1 = stateB + 1;
        stateA = i1 % 128;
        store.showAlert(title, message);
        int i3 = stateA + 23;
        stateB = i3 % 128;
    }

    /**
     * Static bridge through which the loading observer reaches the private hideProgress when
     * loading turns false.
     */
    static void hideProgressFor(LocalSitesDataStore store) {
        int i1 = stateA + 33;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        store.hideProgress();
        if (i2 == 0) {
            int i3 = 71 / 0;
        }
        int i3 = stateB + 125;
        stateA = i3 % 128;
    }

    // Decodes a string from charTable through reflectively loaded helpers.
    private static void decodeText(int count, char key, int offset, Object[] out) {
        try {
            DecodeCursor decodeHelper = new DecodeCursor();
            // One long per output position. The first loop fills it and the second narrows each
            // value to a char.
            long[] encodedValues = new long[count];
            decodeHelper.position = 0;
            int i3 = evenCounter + 53;
            oddCounter = i3 % 128;
            int i4 = i3 % 2;
            // First pass: for each position p, the char at charTable[offset + p] goes through a
            // reflective int-to-long step. That value is then combined with p, seedValue and key
            // by a second reflective step. offset + count must stay within charTable or the read
            // throws.
            while (decodeHelper.position < count) {
                int i5 = evenCounter + 47;
                oddCounter = i5 % 128;
                int i6 = i5 % 2;
                int index = decodeHelper.position;
                char currentChar = charTable[offset + decodeHelper.position];
                Throwable e;
                l2: {
                    long encodedValue;
                    try {
                        Object[] invokeArgs = {(int) currentChar};
                        // Each reflective Method is fetched from ReflectionCache.methods by an
                        // integer key. Only on a miss is it loaded through
                        // ReflectionCache.loadClass and getMethod and then stored, so later
                        // characters reuse it.
                        Object method = ReflectionCache.methods.get(-1491382320);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 36,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22316),
                                    40 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("", int.class);
                            ReflectionCache.methods.put(-1491382320, method);
                        }
                        encodedValue = (Long) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    long indexValue = decodeHelper.position;
                    long seedVal = LocalSitesDataStore.seedValue;
                    long decodedValue;
                    try {
                        Object[] decodeArgs = new Object[4];
                        // The argument order is encoded value, position, seedValue, key, matching
                        // the getMethod signature (long, long, long, int) looked up below.
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = seedVal;
                        decodeArgs[1] = indexValue;
                        decodeArgs[0] = encodedValue;
                        Object decodeMethod = ReflectionCache.methods.get(-72024193);
                        if (decodeMethod == null) {
                            int i7 = 378 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class helperClass = (Class) ReflectionCache.loadClass(i7,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 37191),
                                    TextUtils.getOffsetAfter("", 0) + 18);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] labelArgs = new Object[1];
                            buildLabel(b, b1, (byte) b1, labelArgs);
                            decodeMethod = helperClass.getMethod((String) labelArgs[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-72024193, decodeMethod);
                        }
                        decodedValue = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // The result is stored at the index captured before the step, not at the
                    // cursor's current position.
                    encodedValues[index] = decodedValue;
                    try {
                        // The loop only moves forward when this reflective call updates the cursor
                        // it receives twice. The loop relies on that to visit each position once
                        // and to end.
                        Object[] incrementArgs = {decodeHelper, decodeHelper};
                        Object incrementMethod = ReflectionCache.methods.get(-1518503679);
                        if (incrementMethod == null) {
                            incrementMethod = ((Class) ReflectionCache.loadClass(183 - Color.alpha(0), (char) (Color.blue(0) + 1695),
                                    TextUtils.indexOf("", "", 0, 0) + 13)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1518503679, incrementMethod);
                        }
                        ((Method) incrementMethod).invoke(null, incrementArgs);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Reflection wraps a failure of the invoked method in InvocationTargetException.
                // Throwing getCause() surfaces the original exception, and the wrapper itself is
                // thrown only when it has no cause. The same unwrapping follows every reflective
                // call in this class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Second pass: the cursor is reset to 0 and each long becomes a char by keeping its
            // low 16 bits, through the (char)(int) cast.
            char[] charArray = new char[count];
            decodeHelper.position = 0;
            while (decodeHelper.position < count) {
                charArray[decodeHelper.position] = (char) (int) encodedValues[decodeHelper.position];
                try {
                    Object[] incrementArgs = {decodeHelper, decodeHelper};
                    Object incrementMethod = ReflectionCache.methods.get(-1518503679);
                    if (incrementMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        incrementMethod = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 182,
                                (char) (1695 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Color.red(0) + 13))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1518503679, incrementMethod);
                    }
                    ((Method) incrementMethod).invoke(null, incrementArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Counter bookkeeping only; it does not affect the characters produced.
                int i5 = oddCounter + 25;
                evenCounter = i5 % 128;
                int i6 = i5 % 2;
            }
            // The string is returned through out[0], the way every helper here hands back results.
            out[0] = new String(charArray);
        } catch (Throwable undeclared) {
            // rethrow throws a checked Throwable through a method with no throws clause, so
            // exceptions unwrapped above propagate unchanged.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            int i = 2 % 2;
            // setTheme has to run before super.onCreate and before any content view exists, or the
            // custom theme would not reach the inflated views.
            if (getResources().getBoolean(R.bool.use_custom_theme)) {
                setTheme(R.style.CustomTheme);
            }
            super.onCreate(bundle);
            // In the drawer mode the screen is inflated without a parent and inserted at index 0
            // of the base class's frameLayout, beneath its other children. In the standalone mode
            // it becomes the whole content view.
            if (!getResources().getBoolean(R.bool.standalone_layout)) {
                LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
                View overlay = inflater.inflate(R.layout.activity_visit_code, null, false);
                frameLayout.addView(overlay, 0);
            } else {
                setContentView(R.layout.activity_visit_code);
            }
            Throwable e;
            l1: {
                boolean supported;
                try {
                    // Reflective Boolean query about this activity (cached under 502519731). Its
                    // answer becomes useDialog, which gates the custom loader.
                    Object[] pictureInPictureArgs = {this};
                    Object pipMethod = ReflectionCache.methods.get(502519731);
                    if (pipMethod == null) {
                        pipMethod = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 2083,
                                (char) (48 - AndroidCharacter.getMirror('0')), Gravity.getAbsoluteGravity(0, 0) + 15))
                                .getMethod("access001", Activity.class);
                        ReflectionCache.methods.put(502519731, pipMethod);
                    }
                    supported = (Boolean) ((Method) pipMethod).invoke(null, pictureInPictureArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                useDialog = supported;
                // The loader choice needs both this resource flag and useDialog.
                useDialogFlag = getResources().getBoolean(R.bool.use_custom_loader);
                Dialog createdDialog;
                try {
                    // Reflective factory (cached under 1466409646) that builds the custom loader
                    // Dialog from this context.
                    Object[] dialogArgs = {this};
                    Object dialogMethod = ReflectionCache.methods.get(1466409646);
                    if (dialogMethod == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        dialogMethod = ((Class) ReflectionCache.loadClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2083,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                                .getMethod("", android.content.Context.class);
                        ReflectionCache.methods.put(1466409646, dialogMethod);
                    }
                    createdDialog = (Dialog) ((Method) dialogMethod).invoke(null, dialogArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                dialog = createdDialog;
                // bindViews must come before setClickListeners, loadTypefaces, adjustLayout and
                // setupAccessibility, because each of them dereferences the view fields it fills.
                bindViews();
                setClickListeners();
                // The drawer icon is hidden and lock mode 1 (LOCK_MODE_LOCKED_CLOSED) keeps the
                // drawer from being swiped open. The home button takes its place.
                btn_drawerIcon.setVisibility(View.GONE);
                mDrawerLayout.setDrawerLockMode(1);
                homeButton.setVisibility(View.VISIBLE);
                // Tapping home resets BaseDrawerActivity.currentPosition to -1 and then hands the
                // activity to a reflective handler cached under -768954728.
                homeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            BaseDrawerActivity.currentPosition = -1;
                            LocalSitesDataStore store = LocalSitesDataStore.this;
                            try {
                                Object[] args = {store};
                                Object method = ReflectionCache.methods.get(-768954728);
                                if (method == null) {
                                    int i = 2083 - (ViewConfiguration.getTapTimeout() >> 16);
                                    char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(i, c,
                                            14
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                            .getMethod("addOnConfigurationChangedListener", Activity.class);
                                    ReflectionCache.methods.put(-768954728, method);
                                }
                                ((Method) method).invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    // Local copy of the generic rethrow trick, so the listener can throw unwrapped
                    // checked exceptions from onClick.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // getActionBar() can be null under themes without an action bar, so the colour is
                // applied only when one exists.
                if (getActionBar() != null) {
                    getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
                }
                Intent intent = getIntent();
                // The name of the title extra comes from decodeCode and is interned before the
                // lookup.
                int[] extraKey = {};
                byte[] extraMask = {};
                Object[] extraArgs = new Object[1];
                decodeCode(extraKey, true, extraMask, extraArgs);
                String detachedStore = intent.getStringExtra(((String) extraArgs[0]).intern());
                // A non-empty extra becomes the title. A missing or empty extra falls back to
                // R.string.visit_code_title, so the title is always set before setupAccessibility
                // reads it.
                if (detachedStore != null) {
                    int i1 = stateA + 41;
                    stateB = i1 % 128;
                    if (i1 % 2 == 0) {
                        TextUtils.isEmpty(detachedStore);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!TextUtils.isEmpty(detachedStore)) {
                        titleTextView.setText(detachedStore);
                    } else {
                        titleTextView.setText(getResources().getString(R.string.visit_code_title));
                    }
                } else {
                    titleTextView.setText(getResources().getString(R.string.visit_code_title));
                }
                // The same query and dialog factory run a second time. The new Dialog replaces the
                // first in the dialog field, so only the second one is shown and dismissed later.
                boolean supportedAgain;
                try {
                    Object[] access00Args = {this};
                    Object access00Method = ReflectionCache.methods.get(502519731);
                    if (access00Method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        access00Method = ((Class) ReflectionCache.loadClass(2084
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                14 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("access001", Activity.class);
                        ReflectionCache.methods.put(502519731, access00Method);
                    }
                    supportedAgain = (Boolean) ((Method) access00Method).invoke(null, access00Args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                useDialog = supportedAgain;
                useDialogFlag = getResources().getBoolean(R.bool.use_custom_loader);
                Dialog recreatedDialog;
                try {
                    Object[] showArgs = {this};
                    Object showMethod = ReflectionCache.methods.get(1466409646);
                    if (showMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        showMethod = ((Class) ReflectionCache.loadClass(2083
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                15 - Color.alpha(0))).getMethod("", android.content.Context.class);
                        ReflectionCache.methods.put(1466409646, showMethod);
                    }
                    recreatedDialog = (Dialog) ((Method) showMethod).invoke(null, showArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                dialog = recreatedDialog;
                // Fonts are applied after titleTextView and the bound views exist, since
                // loadTypefaces sets typefaces on them directly.
                loadTypefaces();
                // These calls must stay in this order: the metrics branch fills displayWidth and
                // displayHeight, and adjustLayout then sizes the banner, form and logo from them.
                initDisplayMetrics(new Object[]{this}, -1258734165, 1258734165, System.identityHashCode(this));
                initDisplayMetrics(new Object[]{this}, 1900764409, -1900764408, System.identityHashCode(this));
                // setupAccessibility reads the title and the view texts, so it runs after the
                // title and fonts are set.
                setupAccessibility();
                // ViewModelProvider(this) scopes the model to this activity, so the same instance
                // comes back after a configuration change. start() is still called on every
                // onCreate.
                customerStateHolder = new ViewModelProvider(this).get(VisitCodeViewModel.class);
                customerStateHolder.start();
                // The result stream delivers JSON strings. Observing with this activity as owner
                // means updates arrive only while it is at least started, and the observer is
                // removed on destroy.
                customerStateHolder.getResult().observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object obj) {
                        handleResult((String) obj);
                    }

                    public void handleResult(String str) {
                        // A null result is ignored. Otherwise pendingCode and the input are
                        // cleared before parsing, so a new submission needs fresh input. Clearing
                        // the text also fires the TextWatcher with an empty value, which resets
                        // the button colour.
                        if (str != null) {
                            LocalSitesDataStore.this.pendingCode = null;
                            LocalSitesDataStore.this.codeInput.setText(null);
                            try {
                                // "success" opens the success screen, and "failure" shows an
                                // alert. Any other result value does nothing, and text that is not
                                // valid JSON is swallowed by the JSONException catch.
                                JSONObject jsonObj = new JSONObject(str);
                                if (jsonObj.optString("result").equals("success")) {
                                    if (LocalSitesDataStore.this.successView.getVisibility() == View.VISIBLE) {
                                        LocalSitesDataStore.this.successView.setVisibility(View.GONE);
                                    }
                                    // The vertical unit comes from the base class's screenHeight,
                                    // not displayHeight. For example, 1920 × 0.0089 = 17.088,
                                    // which truncates to 17 for "topbottomspace".
                                    int height = (int) (LocalSitesDataStore.this.screenHeight * 0.0089);
                                    Intent intent = new Intent(LocalSitesDataStore.this, ReferFriendSuccessScreen.class);
                                    intent.putExtra("screenwidth", LocalSitesDataStore.this.screenWidth);
                                    intent.putExtra("topbottomspace", height);
                                    intent.putExtra("screen", "forgotcardcode");
                                    intent.putExtra("screen", "forgotcardcode");
                                    LocalSitesDataStore.this.startActivity(intent);
                                } else if (jsonObj.optString("result").equals("failure")) {
                                    // An invalid code gets a message that depends on hasError: the
                                    // scanned-code text after a scan, the entered-code text after
                                    // typing.
                                    if (jsonObj.optString("errorCode").equals("apply_visit_code.invalid_code")) {
                                        if (LocalSitesDataStore.this.hasError) {
                                            LocalSitesDataStore store = LocalSitesDataStore.this;
                                            LocalSitesDataStore.showAlertFor(store,
                                                    store.getResources().getString(R.string.alert_title),
                                                    LocalSitesDataStore.this.getResources().getString(R.string.invalid_scanned_code));
                                        } else {
                                            LocalSitesDataStore store = LocalSitesDataStore.this;
                                            LocalSitesDataStore.showAlertFor(store,
                                                    store.getResources().getString(R.string.alert_title),
                                                    LocalSitesDataStore.this.getResources().getString(R.string.invalid_entered_code));
                                        }
                                    } else {
                                        // For other failures the server's errorMessage is shown.
                                        // optString returns an empty string when the key is
                                        // missing, so the alert can have an empty message.
                                        LocalSitesDataStore store = LocalSitesDataStore.this;
                                        LocalSitesDataStore.showAlertFor(store,
                                                store.getResources().getString(R.string.alert_title),
                                                jsonObj.optString("errorMessage"));
                                    }
                                }
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                });
                // The loading stream toggles the loader: true shows it, false hides it. Each call
                // goes through the static bridges so showProgress and hideProgress stay private.
                customerStateHolder.loading.observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object obj) {
                        handleFlag((Boolean) obj);
                    }

                    public void handleFlag(Boolean bool) {
                        if (bool) {
                            LocalSitesDataStore.showProgressFor(LocalSitesDataStore.this);
                        } else {
                            LocalSitesDataStore.hideProgressFor(LocalSitesDataStore.this);
                        }
                    }
                });
                // Only afterTextChanged does any work, so every edit, including setText(null)
                // elsewhere, runs the logic once the text is final.
                codeInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        try {
                            int length = editable.length();
                            Integer methodKey = -775547626;
                            Throwable e;
                            l1: {
                                // A non-empty text becomes pendingCode and turns the button to the
                                // enabled colour. For example, typing AB12 gives linkView the
                                // description entered_code_description + " AB12".
                                if (length > 0) {
                                    LocalSitesDataStore.this.pendingCode = editable.toString();
                                    LocalSitesDataStore.this.submitButton.setBackgroundColor(LocalSitesDataStore.this.getResources()
                                            .getColor(R.color.button_enabled));
                                    ConstraintLayout link = LocalSitesDataStore.this.linkView;
                                    String description = LocalSitesDataStore.this.getResources()
                                            .getString(R.string.entered_code_description)
                                            + " " + LocalSitesDataStore.this.codeInput.getText().toString();
                                    try {
                                        Object[] validateArgs = {link, description};
                                        // Reflective (View, String) helper cached under
                                        // -775547626. Every description update in this class
                                        // passes a view and its new description string to it.
                                        Object validateMethod = ReflectionCache.methods.get(methodKey);
                                        if (validateMethod == null) {
                                            int i = 2082 - ExpandableListView.getPackedPositionChild(0L);
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            validateMethod = ((Class) ReflectionCache.loadClass(i,
                                                    (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1)),
                                                    (ViewConfiguration.getTouchSlop() >> 8) + 15))
                                                    .getMethod("values", View.class, String.class);
                                            ReflectionCache.methods.put(methodKey, validateMethod);
                                        }
                                        ((Method) validateMethod).invoke(null, validateArgs);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    // The submit button's description switches to its enabled text
                                    // together with its colour.
                                    Button button = LocalSitesDataStore.this.submitButton;
                                    String string = LocalSitesDataStore.this.getResources()
                                            .getString(R.string.submit_enabled_description);
                                    try {
                                        Object[] contentArgs = {button, string};
                                        Object contentMethod = ReflectionCache.methods.get(methodKey);
                                        if (contentMethod == null) {
                                            contentMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                                    >> 16) + 2083,
                                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                                    TextUtils.indexOf("", "", 0, 0) + 15))
                                                    .getMethod("values", View.class, String.class);
                                            ReflectionCache.methods.put(methodKey, contentMethod);
                                        }
                                        ((Method) contentMethod).invoke(null, contentArgs);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                } else {
                                    // An empty field clears pendingCode, which blocks onClick from
                                    // submitting. The button gets the disabled colour and text,
                                    // and linkView returns to the plain input description.
                                    LocalSitesDataStore.this.pendingCode = null;
                                    LocalSitesDataStore.this.submitButton.setBackgroundColor(LocalSitesDataStore.this.getResources()
                                            .getColor(R.color.button_disabled));
                                    Button button = LocalSitesDataStore.this.submitButton;
                                    String string = LocalSitesDataStore.this.getResources()
                                            .getString(R.string.submit_disabled_description);
                                    try {
                                        Object[] disableArgs = {button, string};
                                        Object disableMethod = ReflectionCache.methods.get(methodKey);
                                        if (disableMethod == null) {
                                            disableMethod = ((Class) ReflectionCache.loadClass(2083 - View.resolveSize(0, 0),
                                                    (char) View.resolveSizeAndState(0, 0, 0),
                                                    15 - TextUtils.indexOf("", "")))
                                                    .getMethod("values", View.class, String.class);
                                            ReflectionCache.methods.put(methodKey, disableMethod);
                                        }
                                        ((Method) disableMethod).invoke(null, disableArgs);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    ConstraintLayout link = LocalSitesDataStore.this.linkView;
                                    String inputDescription = LocalSitesDataStore.this.getResources()
                                            .getString(R.string.code_input_description);
                                    try {
                                        Object[] dimArgs = {link, inputDescription};
                                        Object dimMethod = ReflectionCache.methods.get(methodKey);
                                        if (dimMethod == null) {
                                            dimMethod = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 2083,
                                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15))
                                                    .getMethod("values", View.class, String.class);
                                            ReflectionCache.methods.put(methodKey, dimMethod);
                                        }
                                        ((Method) dimMethod).invoke(null, dimArgs);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                }
                                // Reaching here means every reflective call succeeded. Any failure
                                // left the labelled block with e set and is unwrapped below.
                                try {
                                    return;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                // In drawer mode the bottom navigation replaces the home button. bindViews has
                // already lifted the submit button by btmNavHeight so the two do not overlap.
                if (!getResources().getBoolean(R.bool.standalone_layout)) {
                    int i1 = stateB + 47;
                    stateA = i1 % 128;
                    int i2 = i1 % 2;
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    homeButton.setVisibility(View.GONE);
                    setBottomNavigationView();
                }
                int i1 = stateA + 55;
                stateB = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from encodedChars: map, optional per-char transform, rotate, reverse and shift.
    private static void decodeCode(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            CharCursor data = new CharCursor();
            // params holds [0] the start index of the substring, [1] its length, [2] the amount
            // subtracted from each char, and [3] the rotation. start + length must fit the mapped
            // source, or arraycopy throws.
            int start = params[0];
            int length = params[1];
            int second = params[2];
            int k = params[3];
            char[] chars = LocalSitesDataStore.encodedChars;
            Throwable e;
            l1: {
                // When encodedChars is present, each char is mapped through the reflective
                // int-to-char helper cached under -1563397367 before the substring is copied out.
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int i5 = 0; i5 < count; i5++) {
                        char c = chars[i5];
                        char charValue;
                        try {
                            Object[] mapArgs = {(int) c};
                            Object mapMethod = ReflectionCache.methods.get(-1563397367);
                            if (mapMethod == null) {
                                int i6 = 76 - View.getDefaultSize(0, 0);
                                char c1 = (char) (TextUtils.lastIndexOf("", '0') + 26905);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                mapMethod = ((Class) ReflectionCache.loadClass(i6, c1,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 27)).getMethod("", int.class);
                                ReflectionCache.methods.put(-1563397367, mapMethod);
                            }
                            charValue = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        mapped[i5] = charValue;
                    }
                    chars = mapped;
                }
                char[] sub = new char[length];
                System.arraycopy(chars, start, sub, 0, length);
                // With a mask, each position uses one of two reflective transforms: mask value 1
                // picks the one cached under 1775548813, any other value the one under -601661733.
                // Both take the current char and the previous output char, which starts at '\0'.
                // Each output therefore depends on the one before it, so positions must be
                // processed in order.
                if (mask != null) {
                    char[] mapped = new char[length];
                    data.position = 0;
                    char previous = '\0';
                    while (true) {
                        if (data.position >= length) {
                            sub = mapped;
                            break;
                        }
                        int i5 = evenCounter + 87;
                        oddCounter = i5 % 128;
                        int i6 = i5 % 2;
                        if (mask[data.position] == 1) {
                            int index = data.position;
                            char current = sub[data.position];
                            char charValue;
                            try {
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = (int) previous;
                                transformArgs[0] = (int) current;
                                Object transformMethod = ReflectionCache.methods.get(1775548813);
                                if (transformMethod == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass(1337 - KeyEvent.getDeadChar(0, 0),
                                            (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                            13 - View.combineMeasuredStates(0, 0));
                                    byte b = (byte) 0;
                                    Object[] labelArgs = new Object[1];
                                    buildLabel((byte) 44, b, (byte) b, labelArgs);
                                    transformMethod = helperClass.getMethod((String) labelArgs[0], int.class, int.class);
                                    ReflectionCache.methods.put(1775548813, transformMethod);
                                }
                                charValue = (Character) ((Method) transformMethod).invoke(null, transformArgs);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            mapped[index] = charValue;
                        } else {
                            int index = data.position;
                            char current = sub[data.position];
                            char charValue;
                            try {
                                Object[] transformArgs = new Object[2];
                                transformArgs[1] = (int) previous;
                                transformArgs[0] = (int) current;
                                Object transformMethod = ReflectionCache.methods.get(-601661733);
                                if (transformMethod == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass(1572 - (android.os.Process.myPid() >> 22),
                                            (char) (KeyEvent.normalizeMetaState(0) + 21069),
                                            27 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte b = (byte) (keyOffset & 0xaf);
                                    byte b1 = (byte) 0;
                                    Object[] labelArgs = new Object[1];
                                    buildLabel(b, b1, (byte) b1, labelArgs);
                                    transformMethod = helperClass.getMethod((String) labelArgs[0], int.class, int.class);
                                    ReflectionCache.methods.put(-601661733, transformMethod);
                                }
                                charValue = (Character) ((Method) transformMethod).invoke(null, transformArgs);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            mapped[index] = charValue;
                        }
                        // The output just written becomes the "previous" input for the next
                        // position, which links the chain.
                        previous = mapped[data.position];
                        try {
                            // The cursor moves on only through this reflective call (cached under
                            // -1694209110), which receives the cursor twice. The loop ends only
                            // when that call moves data.position forward.
                            Object[] incrementArgs = {data, data};
                            Object incrementMethod = ReflectionCache.methods.get(-1694209110);
                            if (incrementMethod == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class helperClass = (Class) ReflectionCache.loadClass(1618
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        27 - TextUtils.lastIndexOf("", '0', 0));
                                byte b = (byte) 0;
                                Object[] labelArgs = new Object[1];
                                buildLabel((byte) 46, b, (byte) b, labelArgs);
                                incrementMethod = helperClass.getMethod((String) labelArgs[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1694209110, incrementMethod);
                            }
                            ((Method) incrementMethod).invoke(null, incrementArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                }
                // Left rotation by k. For example, with length 5 and k 2, "abcde" becomes "cdeab":
                // temp[0..2) moves to the tail and temp[2..5) to the head. k must be at most
                // length.
                if (k > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(sub, 0, temp, 0, length);
                    int offset = length - k;
                    System.arraycopy(temp, 0, sub, offset, k);
                    System.arraycopy(temp, k, sub, 0, offset);
                }
                // A reversal reads from the end. For example, "cdeab" becomes "baedc".
                if (reverse) {
                    char[] temp = new char[length];
                    data.position = 0;
                    while (data.position < length) {
                        temp[data.position] = sub[length - data.position - 1];
                        data.position++;
                    }
                    sub = temp;
                }
                // Subtracts params[2] from each char. For example, 'd' shifted by 3 becomes 'a'.
                // When the counter sum is odd the loop starts at index 1, so sub[0] keeps its
                // value.
                if (second > 0) {
                    int i5 = oddCounter + 73;
                    evenCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        data.position = 1;
                    } else {
                        data.position = 0;
                    }
                    while (data.position < length) {
                        sub[data.position] = (char) (sub[data.position] - params[2]);
                        data.position++;
                    }
                }
                String decodedString = new String(sub);
                int i5 = oddCounter + 39;
                evenCounter = i5 % 128;
                int i6 = i5 % 2;
                out[0] = decodedString;
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run after the layout is in place, because findViewById returns null for ids missing
     * from the current hierarchy and every later setup step dereferences these fields.
     */
    private void bindViews() {
        int i1 = stateB + 109;
        stateA = i1 % 128;
        submitButton = (Button) findViewById(R.id.submit_button);
        bannerView = (ConstraintLayout) findViewById(R.id.scan_banner);
        codeInput = (EditText) findViewById(R.id.code_input);
        labelView = (TextView) findViewById(R.id.label_text);
        successView = (TextView) findViewById(R.id.success_text);
        subtitleView = (TextView) findViewById(R.id.subtitle_text);
        formView = (ConstraintLayout) findViewById(R.id.form_layout);
        logoView = (ImageView) findViewById(R.id.logo_image);
        extraView1 = (ConstraintLayout) findViewById(R.id.extra_layout);
        hintView = (TextView) findViewById(R.id.hint_text);
        linkView = (ConstraintLayout) findViewById(R.id.link_layout);
        // In drawer mode the submit button gets a bottom margin equal to btmNavHeight so it sits
        // above the bottom navigation.
        if (!getResources().getBoolean(R.bool.standalone_layout)) {
            ConstraintLayout.LayoutParams submitParams = (ConstraintLayout.LayoutParams) submitButton.getLayoutParams();
            submitParams.setMargins(0, 0, 0, btmNavHeight);
            submitButton.setLayoutParams(submitParams);
        }
        int i3 = stateA + 109;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Both targets share this activity's onClick, which branches on the view id.
     */
    private void setClickListeners() {
        int i1 = stateB + 35;
        stateA = i1 % 128;
        submitButton.setOnClickListener(this);
        bannerView.setOnClickListener(this);
        int i3 = stateB + 23;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * margin = displayWidth × 0.0153 and the vertical unit = displayHeight × 0.0089, both
     * truncated. For a 1080 × 1920 display these are 16 and 17, which give a banner 136 high, form
     * margins of 32 horizontally and 51 vertically, and a 324 × 324 logo.
     */
    private static Object adjustLayout(Object[] args) {
        LocalSitesDataStore store = (LocalSitesDataStore) args[0];
        int i1 = stateA + 121;
        stateB = i1 % 128;
        int margin = (int) (store.displayWidth * 0.0153);
        int height = (int) (store.displayHeight * 0.0089);
        ConstraintLayout.LayoutParams bannerParams = (ConstraintLayout.LayoutParams) store.bannerView.getLayoutParams();
        bannerParams.height = height * 8;
        store.bannerView.setLayoutParams(bannerParams);
        ConstraintLayout.LayoutParams formParams = (ConstraintLayout.LayoutParams) store.formView.getLayoutParams();
        formParams.setMargins(margin * 2, height * 3, margin * 2, height * 3);
        store.formView.setLayoutParams(formParams);
        ConstraintLayout.LayoutParams logoParams = (ConstraintLayout.LayoutParams) store.logoView.getLayoutParams();
        // Dividing by 10 before multiplying drops the remainder first. For example, a width of
        // 1085 gives 108 × 3 = 324 instead of 325.
        logoParams.width = store.displayWidth / 10 * 3;
        logoParams.height = store.displayWidth / 10 * 3;
        store.logoView.setLayoutParams(logoParams);
        int i3 = stateA + 23;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 39 / 0;
        }
        return null;
    }

    /**
     * Each of the three fonts is handled only when its resource name is non-empty.
     * assetManager.open throws IOException for a missing asset, and the catch then skips that font
     * before createFromAsset runs. Skipping the primary goes on to the secondary, skipping the
     * secondary goes on to the bold, and skipping the bold returns.
     */
    private void loadTypefaces() {
        try {
            String primaryFont = getResources().getString(R.string.primary_font);
            String secondaryFont = getResources().getString(R.string.secondary_font);
            String secondaryBoldFont = getResources().getString(R.string.secondary_bold_font);
            AssetManager assetManager = getResources().getAssets();
            l1: {
                if (!TextUtils.isEmpty(primaryFont)) {
                    l2: {
                        IOException e;
                        try {
                            // The opened stream is kept in a base-class field only so it can be
                            // closed afterwards. createFromAsset reads the asset again by its
                            // path.
                            this.isStreamPrimary = assetManager.open(primaryFont);
                            primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                            titleTextView.setTypeface(primaryTypeface);
                            labelView.setTypeface(primaryTypeface);
                            submitButton.setTypeface(primaryTypeface);
                            subtitleView.setTypeface(primaryTypeface);
                        } catch (Exception e1) {
                            try {
                                InputStream stream = this.isStreamPrimary;
                                try {
                                    if (stream != null) {
                                        // The stream is closed reflectively through
                                        // InputStream.close. An IOException from close is caught
                                        // and dropped, so a failed close never stops the remaining
                                        // fonts.
                                        InputStream.class.getMethod("close", null).invoke(stream, null);
                                    }
                                    break l1;
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                            } catch (IOException e2) {
                                e = e2;
                                break l2;
                            }
                        } catch (Throwable e1) {
                            InputStream stream;
                            IOException e2;
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                stream = this.isStreamPrimary;
                            } catch (IOException e3) {
                                e2 = e3;
                                throw e1;
                            }
                            int i1 = stateA + 91;
                            stateB = i1 % 128;
                            int i2 = i1 % 2;
                            try {
                                if (i2 == 0) {
                                    InputStream.class.getMethod("close", null).invoke(stream, null);
                                    int i3 = 31 / 0;
                                } else {
                                    InputStream.class.getMethod("close", null).invoke(stream, null);
                                }
                            } catch (Throwable e3) {
                                try {
                                    Throwable cause = e3.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e3;
                                } catch (IOException e4) {
                                    e2 = e4;
                                }
                            }
                            throw e1;
                        }
                        try {
                            // On success the stream is closed before moving on to the secondary
                            // font.
                            InputStream stream = this.isStreamPrimary;
                            try {
                                InputStream.class.getMethod("close", null).invoke(stream, null);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        } catch (IOException e1) {
                            e = e1;
                        }
                    }
                }
            }
            l3: {
                if (!TextUtils.isEmpty(secondaryFont)) {
                    l4: {
                        IOException e;
                        try {
                            // The secondary typeface goes to the input field and the hint. If the
                            // bold font loads later, it replaces the hint's face.
                            this.isStreamSecondary = assetManager.open(secondaryFont);
                            secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                            codeInput.setTypeface(secondaryTypeface);
                            hintView.setTypeface(secondaryTypeface);
                        } catch (Exception e1) {
                            try {
                                InputStream stream = this.isStreamSecondary;
                                try {
                                    if (stream != null) {
                                        InputStream.class.getMethod("close", null).invoke(stream, null);
                                    }
                                    break l3;
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                            } catch (IOException e2) {
                                e = e2;
                                break l4;
                            }
                        } catch (Throwable e1) {
                            try {
                                InputStream stream = this.isStreamSecondary;
                                try {
                                    InputStream.class.getMethod("close", null).invoke(stream, null);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                            } catch (IOException e2) {
                            }
                            throw e1;
                        }
                        try {
                            InputStream stream = this.isStreamSecondary;
                            try {
                                InputStream.class.getMethod("close", null).invoke(stream, null);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        } catch (IOException e1) {
                            e = e1;
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(secondaryBoldFont)) {
                l5: {
                    IOException e;
                    try {
                        // The bold face is applied to hintView only, and it overrides the
                        // secondary face set just before.
                        this.isStreamSecondaryBold = assetManager.open(secondaryBoldFont);
                        secondaryTypefaceBold = Typeface.createFromAsset(getAssets(), secondaryBoldFont);
                        hintView.setTypeface(secondaryTypefaceBold);
                    } catch (Exception e1) {
                        try {
                            InputStream stream = this.isStreamSecondaryBold;
                            try {
                                if (stream != null) {
                                    InputStream.class.getMethod("close", null).invoke(stream, null);
                                }
                                return;
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                        } catch (IOException e2) {
                            e = e2;
                            break l5;
                        }
                    } catch (Throwable e1) {
                        InputStream stream;
                        IOException e2;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            stream = this.isStreamSecondaryBold;
                        } catch (IOException e3) {
                            e2 = e3;
                            throw e1;
                        }
                        int i1 = stateB + 123;
                        stateA = i1 % 128;
                        int i2 = i1 % 2;
                        try {
                            if (i2 != 0) {
                                InputStream.class.getMethod("close", null).invoke(stream, null);
                                throw null;
                            }
                            InputStream.class.getMethod("close", null).invoke(stream, null);
                        } catch (Throwable e3) {
                            try {
                                Throwable cause = e3.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e3;
                            } catch (IOException e4) {
                                e2 = e4;
                            }
                        }
                        throw e1;
                    }
                    InputStream stream;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream = this.isStreamSecondaryBold;
                    } catch (IOException e1) {
                        e = e1;
                        break l5;
                    }
                    int i1 = stateA + 31;
                    stateB = i1 % 128;
                    try {
                        InputStream.class.getMethod("close", null).invoke(stream, null);
                    } catch (Throwable e1) {
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (IOException e2) {
                            e = e2;
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void showProgress() {
        try {
            int i1 = stateA + 21;
            int i2 = i1 % 128;
            stateB = i2;
            // The custom dialog is used only when both flags are true. Otherwise a ProgressDialog
            // is built once, through the reflective factory cached under 1747108287, from this
            // context, the loading_message id twice and a null AsyncTask. If progressDialog is
            // already non-null, nothing new is shown.
            if (useDialogFlag && useDialog) {
                dialog.show();
            } else if (progressDialog == null) {
                i2 += 95;
                stateA = i2 % 128;
                int intaid = R.string.loading_message;
                int titleid = R.string.loading_message;
                ProgressDialog created;
                try {
                    Object[] pencArgs = new Object[4];
                    pencArgs[3] = null;
                    pencArgs[2] = titleid;
                    pencArgs[1] = intaid;
                    pencArgs[0] = this;
                    Object pm = ReflectionCache.methods.get(1747108287);
                    if (pm == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        int i5 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2083;
                        char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        pm = ((Class) ReflectionCache.loadClass(i5, c,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14))
                                .getMethod("", android.content.Context.class, int.class, int.class, AsyncTask.class);
                        ReflectionCache.methods.put(1747108287, pm);
                    }
                    created = (ProgressDialog) ((Method) pm).invoke(null, pencArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                progressDialog = created;
                // The dialog cannot be cancelled by touching outside it or by pressing back, so it
                // stays until the loading stream reports false.
                created.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void hideProgress() {
        // Mirrors showProgress: when both flags are true the custom dialog is dismissed and the
        // method returns. Otherwise a showing ProgressDialog is dismissed and cleared, so the next
        // showProgress creates a new one.
        if (useDialogFlag) {
            int i1 = stateA + 81;
            stateB = i1 % 128;
            if (useDialog) {
                dialog.dismiss();
                int i3 = stateB + 41;
                stateA = i3 % 128;
                return;
            }
        }
        ProgressDialog current = progressDialog;
        if (current != null && current.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        int i1 = stateB + 41;
        stateA = i1 % 128;
    }

    private boolean checkCameraPermission() {
        List<String> requiredPerms = new ArrayList<>();
        // checkSelfPermission returns -1 (PERMISSION_DENIED) when the camera permission is
        // missing, and only then is it added to the request list.
        int result = checkSelfPermission("android.permission.CAMERA");
        if (result == -1) {
            int i1 = stateA;
            int i2 = i1 + 45;
            stateB = i2 % 128;
            if (result != 0) {
                i1 += 99;
                stateB = i1 % 128;
                if (i1 % 2 == 0) {
                    requiredPerms.add("android.permission.CAMERA");
                    throw null;
                }
                requiredPerms.add("android.permission.CAMERA");
            }
        }
        // With nothing missing the caller can scan at once. Otherwise the request goes out with
        // code 111 and false is returned, so the scan waits for onRequestPermissionsResult.
        if (requiredPerms.isEmpty()) {
            return true;
        }
        requestPermissions(requiredPerms.toArray(new String[requiredPerms.size()]), 111);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            int i2 = stateA + 25;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                try {
                    Object[] busArr = {this};
                    Object bm = ReflectionCache.methods.get(-1124099071);
                    if (bm == null) {
                        bm = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2083,
                                (char) Color.blue(0), TextUtils.indexOf("", "") + 15))
                                .getMethod("getLastCustomNonConfigurationInstance", Activity.class);
                        ReflectionCache.methods.put(-1124099071, bm);
                    }
                    ((Method) bm).invoke(null, busArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int length = grantResults.length;
                throw null;
            }
            // Before looking at the grant, the activity is passed to the reflective handler cached
            // under -1124099071.
            try {
                Object[] busArr = {this};
                Object bm = ReflectionCache.methods.get(-1124099071);
                if (bm == null) {
                    bm = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2083,
                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                            15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("getLastCustomNonConfigurationInstance", Activity.class);
                    ReflectionCache.methods.put(-1124099071, bm);
                }
                ((Method) bm).invoke(null, busArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The scan starts only when the first result is a grant. An empty grantResults array,
            // as happens when the request is interrupted, starts nothing. The request code is not
            // checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // ZXing's IntentIntegrator starts SiteCompanion as the capture activity with
                // rotation allowed. The scanned text comes back through onActivityResult.
                new IntentIntegrator(this).setOrientationLocked(false).setCaptureActivity(SiteCompanion.class).initiateScan();
            }
            int i3 = stateB + 125;
            stateA = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Submission needs a non-empty pendingCode. A reflective availability check on the
            // application context (cached under 1201567428) must pass first. If it fails,
            // connection_error is shown through the reflective (Activity, String, boolean) helper
            // cached under 1820556453, and nothing is submitted.
            if (view.getId() == R.id.submit_button) {
                String code = this.pendingCode;
                if (code != null && code.length() > 0) {
                    int i1 = stateB + 61;
                    stateA = i1 % 128;
                    l1: {
                        l2: {
                            Throwable e;
                            l3: {
                                if (i1 % 2 != 0) {
                                    android.content.Context applicationContext = getApplicationContext();
                                    boolean available;
                                    try {
                                        Object[] args = {applicationContext};
                                        Object method = ReflectionCache.methods.get(1201567428);
                                        if (method == null) {
                                            int i2 = 2083 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                            char c = (char) Color.red(0);
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            method = ((Class) ReflectionCache.loadClass(i2, c,
                                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                    + 14))
                                                    .getMethod("MediaSessionCompatQueueItem",
                                                    android.content.Context.class);
                                            ReflectionCache.methods.put(1201567428, method);
                                        }
                                        available = (Boolean) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l3;
                                    }
                                    int i2 = 33 / 0;
                                    if (!available) {
                                        break l2;
                                    }
                                    break l1;
                                }
                                android.content.Context applicationContext = getApplicationContext();
                                boolean available;
                                try {
                                    Object[] args = {applicationContext};
                                    Object method = ReflectionCache.methods.get(1201567428);
                                    if (method == null) {
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = ((Class) ReflectionCache.loadClass(2083 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                                (android.os.Process.myPid() >> 22) + 15))
                                                .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                                        ReflectionCache.methods.put(1201567428, method);
                                    }
                                    available = (Boolean) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l3;
                                }
                                if (!available) {
                                    break l2;
                                }
                                break l1;
                            }
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String message = getResources().getString(R.string.connection_error);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = this;
                            Object function = ReflectionCache.methods.get(1820556453);
                            if (function == null) {
                                int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2083;
                                char c = (char) (android.os.Process.myTid() >> 22);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                function = ((Class) ReflectionCache.loadClass(i2, c,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectionCache.methods.put(1820556453, function);
                            }
                            ((Method) function).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    VisitCodeViewModel viewModel = this.customerStateHolder;
                    // The account object comes from a static field of a reflectively loaded class.
                    // Its card number and pendingCode go to applyCode, whose outcome reaches the
                    // result and loading observers.
                    JalvivioAPI account = (JalvivioAPI) ((Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                            '0', 0, 0) + 2084, (char) TextUtils.indexOf("", "", 0, 0),
                            ImageFormat.getBitsPerPixel(0) + 16)).getField("setHideOnContentScrollEnabled").get(null);
                    viewModel.applyCode(account.getCardNumber(), this.pendingCode);
                    int i2 = stateB + 89;
                    stateA = i2 % 128;
                }
            } else if (view.getId() == R.id.scan_banner) {
                int i1 = stateA + 73;
                stateB = i1 % 128;
                if (checkCameraPermission()) {
                    new IntentIntegrator(this).setOrientationLocked(false).setCaptureActivity(SiteCompanion.class).initiateScan();
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            int i1 = stateB + 23;
            stateA = i1 % 128;
            super.onActivityResult(requestCode, resultCode, intent);
            // The input is cleared before the scan result is read. setText(null) fires the
            // TextWatcher, which sets pendingCode to null, so the scanned value has to be assigned
            // afterwards or it would be wiped.
            codeInput.setText(null);
            // parseActivityResult returns null for request codes that are not the integrator's,
            // and a cancelled scan has null contents. In either case pendingCode stays null.
            IntentResult barcodeResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
            if (barcodeResult != null && barcodeResult.getContents() != null) {
                pendingCode = barcodeResult.getContents();
                // A scanned code replaces manual entry: the input views are hidden, the button is
                // enabled, and hasError marks that the code came from the scanner for any later
                // invalid-code message.
                codeInput.setVisibility(View.GONE);
                linkView.setVisibility(View.GONE);
                extraView1.setVisibility(View.GONE);
                submitButton.setBackgroundColor(getResources().getColor(R.color.button_enabled));
                Button button = submitButton;
                String string = getResources().getString(R.string.submit_enabled_description);
                try {
                    Object[] validateArgs = {button, string};
                    Object validateMethod = ReflectionCache.methods.get(-775547626);
                    if (validateMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        validateMethod = ((Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 2083,
                                (char) (-1 - MotionEvent.axisFromString("")),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, validateMethod);
                    }
                    ((Method) validateMethod).invoke(null, validateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                hasError = true;
                int i3 = stateB + 87;
                stateA = i3 % 128;
            }
            int i3 = stateB + 77;
            stateA = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void showAlert(String title, String message) {
        ModelPopupDialog.showCustomButtonHeadDialog(this, title, message,
                getResources().getString(R.string.ok),
                ModelPopupDialog.DialogType.ALERTTITLE, new DialogClickListner() {
            @Override
            public void onClick(int buttonId, Dialog dialog, String label) {
                try {
                    // Only the left button id is handled. It dismisses the dialog, clears
                    // ModelPopupDialog.isShowing, disables the button and restores the
                    // manual-entry views. Clearing the input and hasError returns the screen to
                    // its initial typed-entry state.
                    if (buttonId == R.id.model_popup_left_button) {
                        dialog.dismiss();
                        ModelPopupDialog.isShowing = false;
                        LocalSitesDataStore.this.submitButton.setBackgroundColor(LocalSitesDataStore.this.getResources()
                                .getColor(R.color.button_disabled));
                        Button button = LocalSitesDataStore.this.submitButton;
                        String string = LocalSitesDataStore.this.getResources()
                                .getString(R.string.submit_disabled_description);
                        try {
                            Object[] disableArgs = {button, string};
                            Object disableMethod = ReflectionCache.methods.get(-775547626);
                            if (disableMethod == null) {
                                disableMethod = ((Class) ReflectionCache.loadClass(-16775133 - Color.rgb(0, 0, 0),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        View.getDefaultSize(0, 0) + 15)).getMethod("values", View.class, String.class);
                                ReflectionCache.methods.put(-775547626, disableMethod);
                            }
                            ((Method) disableMethod).invoke(null, disableArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        LocalSitesDataStore.this.codeInput.setVisibility(View.VISIBLE);
                        LocalSitesDataStore.this.linkView.setVisibility(View.VISIBLE);
                        LocalSitesDataStore.this.extraView1.setVisibility(View.VISIBLE);
                        LocalSitesDataStore.this.codeInput.setText(null);
                        LocalSitesDataStore.this.hasError = false;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, getResources().getString(R.string.ok_description));
        int i1 = stateA + 119;
        stateB = i1 % 128;
    }

    private void setupAccessibility() {
        try {
            // Event type 8 is TYPE_VIEW_FOCUSED in AccessibilityEvent, announced for the entry
            // area before the descriptions are set.
            this.linkView.setFocusable(true);
            this.linkView.sendAccessibilityEvent(8);
            View[] views = {this.linkView};
            Throwable e;
            l1: {
                try {
                    // The views array holding linkView goes to a reflective "create" helper cached
                    // under -317656757.
                    Object[] args = {views};
                    Object method = ReflectionCache.methods.get(-317656757);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(2084 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                15 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("create", View[].class);
                        ReflectionCache.methods.put(-317656757, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Each view in turn gets a description through the shared (View, String) helper.
                // The logo's description joins the title text and logo_description, so the title
                // must already be set. The hint and label reuse their own visible text.
                Button home = this.homeButton;
                String homeDescription = getResources().getString(R.string.home_button_description);
                try {
                    Object[] args = {home, homeDescription};
                    Object method = ReflectionCache.methods.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2083 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) View.getDefaultSize(0, 0), TextUtils.lastIndexOf("", '0') + 16))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                ImageView logo = logoView;
                String logoDescription = titleTextView.getText().toString() + " "
                        + getResources().getString(R.string.logo_description);
                try {
                    Object[] args = {logo, logoDescription};
                    Object method = ReflectionCache.methods.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 2084,
                                (char) (-1 - TextUtils.lastIndexOf("", '0')), 14 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                TextView hint = hintView;
                String hintText = hint.getText().toString();
                try {
                    Object[] args = {hint, hintText};
                    Object method = ReflectionCache.methods.get(-775547626);
                    if (method == null) {
                        int i1 = TextUtils.indexOf("", '0', 0, 0) + 2084;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(i1,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                TextView label = labelView;
                String labelText = label.getText().toString();
                try {
                    Object[] args = {label, labelText};
                    Object method = ReflectionCache.methods.get(-775547626);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 2082, (char) TextUtils.indexOf("", "", 0, 0),
                                (android.os.Process.myPid() >> 22) + 15)).getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                TextView subtitle = subtitleView;
                String subtitleDescription = getResources().getString(R.string.subtitle_description);
                try {
                    Object[] args = {subtitle, subtitleDescription};
                    Object method = ReflectionCache.methods.get(-775547626);
                    if (method == null) {
                        int i1 = 2083 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(i1,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (android.os.Process.myTid() >> 22) + 15)).getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                ConstraintLayout link = this.linkView;
                String inputDescription = getResources().getString(R.string.code_input_description);
                try {
                    Object[] args = {link, inputDescription};
                    Object method = ReflectionCache.methods.get(-775547626);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(2084
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                Color.argb(0, 0, 0, 0) + 15)).getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                Button submit = submitButton;
                // The submit button starts with the disabled description, matching its state while
                // pendingCode is null.
                String submitDescription = getResources().getString(R.string.submit_disabled_description);
                try {
                    Object[] args = {submit, submitDescription};
                    Object method = ReflectionCache.methods.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) Drawable.resolveOpacity(0, 0), -16777201 - Color.rgb(0, 0, 0)))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.methods.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Action 64 is ACTION_ACCESSIBILITY_FOCUS. Giving it to the logo last makes the
                // screen reader start at the top of the screen.
                logoView.requestFocus();
                logoView.setFocusable(true);
                logoView.setFocusableInTouchMode(true);
                logoView.sendAccessibilityEvent(8);
                logoView.performAccessibilityAction(64, null);
                logoView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                int i1 = stateB + 75;
                stateA = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Throwable e;
            l1: {
                boolean handled;
                try {
                    Object[] onBackArgs = {this};
                    // A reflective Boolean query on this activity (cached under -521158798)
                    // decides back handling. When it is false, the default back action runs and
                    // the activity finishes.
                    Object backMethod = ReflectionCache.methods.get(-521158798);
                    if (backMethod == null) {
                        backMethod = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 2083,
                                (char) (Color.rgb(0, 0, 0) + 16777216), View.MeasureSpec.makeMeasureSpec(0, 0) + 15))
                                .getMethod("invoke", Activity.class);
                        ReflectionCache.methods.put(-521158798, backMethod);
                    }
                    handled = (Boolean) ((Method) backMethod).invoke(null, onBackArgs);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // When the query returns true, the activity goes to the reflective handler cached
                // under -1287717228 instead of the default back handling.
                if (handled) {
                    int i1 = stateB + 9;
                    stateA = i1 % 128;
                    int i2 = i1 % 2;
                    try {
                        if (i2 == 0) {
                            Object[] dbArgs = {this};
                            Object dbMethod = ReflectionCache.methods.get(-1287717228);
                            if (dbMethod == null) {
                                dbMethod = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2083,
                                        (char) (-1 - android.os.Process.getGidForName("")),
                                        TextUtils.lastIndexOf("", '0', 0) + 16))
                                        .getMethod("addOnContextAvailableListener", Activity.class);
                                ReflectionCache.methods.put(-1287717228, dbMethod);
                            }
                            ((Method) dbMethod).invoke(null, dbArgs);
                            return;
                        }
                        Object[] dbArgs = {this};
                        Object dbMethod = ReflectionCache.methods.get(-1287717228);
                        if (dbMethod == null) {
                            dbMethod = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("addOnContextAvailableListener", Activity.class);
                            ReflectionCache.methods.put(-1287717228, dbMethod);
                        }
                        ((Method) dbMethod).invoke(null, dbArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    throw null;
                }
                super.onBackPressed();
                finish();
                int i1 = stateB + 1;
                stateA = i1 % 128;
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            int i1 = stateA + 43;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            // The base context is attached first, because the checks below pass this activity to
            // reflective getters that may need its context.
            super.attachBaseContext(context);
            int i3 = stateB + 33;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            Throwable e;
            l1: {
                Throwable e1;
                l2: {
                    byte[] nameBytes;
                    Object[] state;
                    l3: {
                        l4: {
                            try {
                                int i5 = TextUtils.indexOf("", '0', 0) + 550;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class holderClass = (Class) ReflectionCache.loadClass(i5,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40168),
                                        android.os.Process.getGidForName("") + 12);
                                nameBytes = encodedBytes;
                                byte b = nameBytes[4];
                                byte b1 = (byte) b;
                                Object[] fieldName = new Object[1];
                                buildName((byte) -b, b1, (byte) (b1 + 1), fieldName);
                                // A static long read by reflection decides the path. -1, or a
                                // value whose sum with 4611686018427387938 is below the current
                                // long from a reflectively named getter, leads to the rebuild
                                // path. Otherwise the cached Object[] field is reused through two
                                // reflective helpers.
                                long l = holderClass.getField((String) fieldName[0]).getLong(null);
                                if (l == -1L) {
                                    break l4;
                                }
                                int i6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
                                char c1 = (char) ExpandableListView.getPackedPositionType(0L);
                                int argb = Color.argb(0, 0, 0, 0);
                                Object[] typeName = new Object[1];
                                decodeText(i6, c1, argb, typeName);
                                Class<?> decodedClass = Class.forName((String) typeName[0]);
                                int i7 = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                                char c3 = (char) (MotionEvent.axisFromString("") + 1);
                                int i8 = 22 - (android.os.Process.myPid() >> 22);
                                Object[] getterName = new Object[1];
                                decodeText(i7, c3, i8, getterName);
                                if (l + 4611686018427387938L < (Long) decodedClass.getDeclaredMethod((String) getterName[0]).invoke(null)) {
                                    break l4;
                                }
                            } catch (Exception e2) {
                                // Any exception while reading these values is replaced by a new
                                // RuntimeException, so the original failure is not passed on.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e3) {
                                    e1 = e3;
                                    break l2;
                                }
                            }
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class holderClass = (Class) ReflectionCache.loadClass(550
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (40169 - View.MeasureSpec.getMode(0)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 12);
                            byte b = nameBytes[4];
                            byte b1 = (byte) -b;
                            Object[] fieldName = new Object[1];
                            buildName(b1, (byte) (b1 + 3), (byte) -b, fieldName);
                            Object cached = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] tcArgsA = new Object[3];
                                tcArgsA[2] = 11;
                                tcArgsA[1] = 0;
                                tcArgsA[0] = -554063959;
                                Object tLengthMethod = ReflectionCache.methods.get(-301436969);
                                if (tLengthMethod == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 550,
                                            (char) (TextUtils.indexOf("", '0', 0) + 40170),
                                            11 - TextUtils.getCapsMode("", 0, 0));
                                    byte b2 = nameBytes[4];
                                    byte b3 = (byte) -nameBytes[20];
                                    Object[] helperName = new Object[1];
                                    buildName((byte) (b2 + 1), b3, (byte) (b2 + 1), helperName);
                                    tLengthMethod = helperClass.getMethod((String) helperName[0], int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-301436969, tLengthMethod);
                                }
                                int intValue = (Integer) ((Method) tLengthMethod).invoke(null, tcArgsA);
                                Object[] tArgsB = new Object[2];
                                tArgsB[1] = intValue;
                                tArgsB[0] = cached;
                                Object tArrayMethod = ReflectionCache.methods.get(2081388787);
                                if (tArrayMethod == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    tArrayMethod = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 1784,
                                            (char) (Color.argb(0, 0, 0, 0) + 17475),
                                            23 - ExpandableListView.getPackedPositionChild(0L)))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ReflectionCache.methods.put(2081388787, tArrayMethod);
                                }
                                state = (Object[]) ((Method) tArrayMethod).invoke(null, tArgsB);
                                break l3;
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        // Rebuild path: an int from a reflective getter applied to this activity
                        // and an instance built with 196814668 go into
                        // HomeActivityMEB$29.buildEntries. The resulting array is stored back into
                        // the static field.
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i5 = 17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char c = (char) (TextUtils.indexOf("", '0', 0) + 43741);
                        int i6 = 37 - TextUtils.getCapsMode("", 0, 0);
                        Object[] typeName = new Object[1];
                        decodeText(i5, c, i6, typeName);
                        Class<?> decodedClass = Class.forName((String) typeName[0]);
                        int i7 = MotionEvent.axisFromString("") + 17;
                        char c2 = (char) KeyEvent.getDeadChar(0, 0);
                        int i8 = Color.rgb(0, 0, 0) + 16777269;
                        Object[] getterName = new Object[1];
                        decodeText(i7, c2, i8, getterName);
                        int intValue = (Integer) decodedClass.getMethod((String) getterName[0], Object.class).invoke(null, this);
                        Object instance;
                        try {
                            Object[] constructorArgs = {196814668};
                            Object constructor = ReflectionCache.methods.get(-33735188);
                            if (constructor == null) {
                                int i9 = View.MeasureSpec.getSize(0) + 512;
                                char c3 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                constructor = ((Class) ReflectionCache.loadClass(i9, c3,
                                        38 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getDeclaredConstructor(int.class);
                                ReflectionCache.methods.put(-33735188, constructor);
                            }
                            instance = ((Constructor) constructor).newInstance(constructorArgs);
                        } catch (Throwable e2) {
                            e = e2;
                            break l1;
                        }
                        state = HomeActivityMEB$29.buildEntries(intValue, 512, instance, -554063959);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class stateHolderClass = (Class) ReflectionCache.loadClass(550
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 40169),
                                TextUtils.getTrimmedLength("") + 11);
                        byte b = nameBytes[4];
                        byte b1 = (byte) -b;
                        Object[] stateName = new Object[1];
                        buildName(b1, (byte) (b1 + 3), (byte) -b, stateName);
                        stateHolderClass.getField((String) stateName[0]).set(null, state);
                        long longValue;
                        try {
                            int i9 = 22 - View.resolveSize(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char c4 = (char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            int i10 = ViewConfiguration.getTouchSlop() >> 8;
                            Object[] sourceName = new Object[1];
                            decodeText(i9, c4, i10, sourceName);
                            Class<?> sourceClass = Class.forName((String) sourceName[0]);
                            int i11 = 14 - TextUtils.indexOf("", '0', 0, 0);
                            char c6 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int i12 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
                            Object[] sourceGetter = new Object[1];
                            decodeText(i11, c6, i12, sourceGetter);
                            longValue = (Long) sourceClass.getDeclaredMethod((String) sourceGetter[0]).invoke(null);
                        } catch (Exception e2) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l2;
                            }
                        }
                        // A fresh long from another reflective getter is stored as the new stamp
                        // beside the rebuilt array, so later comparisons against the stamp can
                        // reuse the array.
                        Long stamp = longValue;
                        Class stampHolderClass = (Class) ReflectionCache.loadClass(549 - TextUtils.indexOf("", "", 0),
                                (char) (40169 - View.MeasureSpec.getMode(0)), Color.argb(0, 0, 0, 0) + 11);
                        byte b2 = nameBytes[4];
                        byte b3 = (byte) b2;
                        Object[] stampName = new Object[1];
                        buildName((byte) -b2, b3, (byte) (b3 + 1), stampName);
                        stampHolderClass.getField((String) stampName[0]).set(null, stamp);
                    }
                    int i5 = ((int[]) state[1])[0];
                    int i6 = ((int[]) state[0])[0];
                    l5: {
                        long l;
                        Exception e2;
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class holderClass = (Class) ReflectionCache.loadClass(425
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) Gravity.getAbsoluteGravity(0, 0),
                                    21 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte b = nameBytes[4];
                            byte b1 = (byte) b;
                            Object[] fieldName = new Object[1];
                            buildName((byte) -b, b1, (byte) (b1 + 1), fieldName);
                            l = holderClass.getField((String) fieldName[0]).getLong(null);
                        } catch (Exception e3) {
                            e2 = e3;
                            break l5;
                        }
                        Object[] result;
                        l6: {
                            // Second stage with another holder: a stamp other than -1 that is at
                            // least the current value minus 1869 reuses the cached array.
                            // Otherwise a reflective helper builds a new result, which is stored
                            // with a fresh stamp.
                            if (l != -1L) {
                                int i7 = stateB + 19;
                                stateA = i7 % 128;
                                int i8 = i7 % 2;
                                long limit = l + 1869L;
                                long longValue;
                                try {
                                    int i9 = 22 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int i10 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                                    Object[] typeName = new Object[1];
                                    decodeText(i9, c, i10, typeName);
                                    Class<?> decodedClass = Class.forName((String) typeName[0]);
                                    int i11 = 14 - ExpandableListView.getPackedPositionChild(0L);
                                    char c2 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int i12 = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 21;
                                    Object[] getterName = new Object[1];
                                    decodeText(i11, c2, i12, getterName);
                                    longValue = (Long) decodedClass.getDeclaredMethod((String) getterName[0]).invoke(null);
                                } catch (Exception e3) {
                                    e2 = e3;
                                    break l5;
                                }
                                if (limit >= longValue) {
                                    int i9 = stateB + 31;
                                    stateA = i9 % 128;
                                    int i10 = i9 % 2;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class holderClass = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 425,
                                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            21 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte b = nameBytes[4];
                                    byte b1 = (byte) -b;
                                    Object[] fieldName = new Object[1];
                                    buildName(b1, (byte) (b1 + 3), (byte) -b, fieldName);
                                    Object cached = holderClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] lengthArgs = new Object[2];
                                        lengthArgs[1] = 0;
                                        lengthArgs[0] = -1197721241;
                                        Object lengthMethod = ReflectionCache.methods.get(1069438919);
                                        if (lengthMethod == null) {
                                            Class helperClass = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 425,
                                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                    21 - View.MeasureSpec.getSize(0));
                                            byte b2 = nameBytes[4];
                                            byte b3 = (byte) -nameBytes[20];
                                            Object[] helperName = new Object[1];
                                            buildName((byte) (b2 + 1), b3, (byte) (b2 + 1), helperName);
                                            lengthMethod = helperClass.getMethod((String) helperName[0], int.class, int.class);
                                            ReflectionCache.methods.put(1069438919, lengthMethod);
                                        }
                                        int intValue = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                                        Object[] arrayArgs = new Object[2];
                                        arrayArgs[1] = intValue;
                                        arrayArgs[0] = cached;
                                        Object arrayMethod = ReflectionCache.methods.get(-394869006);
                                        if (arrayMethod == null) {
                                            arrayMethod = ((Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 1760,
                                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 53466),
                                                    13 - TextUtils.getCapsMode("", 0, 0)))
                                                    .getMethod("valueOf", Object[].class, int.class);
                                            ReflectionCache.methods.put(-394869006, arrayMethod);
                                        }
                                        result = (Object[]) ((Method) arrayMethod).invoke(null, arrayArgs);
                                        break l6;
                                    } catch (Throwable e3) {
                                        e = e3;
                                        break l1;
                                    }
                                }
                            }
                            int i7 = (byte) KeyEvent.getModifierMetaStateMask() + 17;
                            char c = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 43740);
                            int i8 = KeyEvent.keyCodeFromString("") + 37;
                            Object[] typeName = new Object[1];
                            decodeText(i7, c, i8, typeName);
                            Class<?> decodedClass = Class.forName((String) typeName[0]);
                            int i9 = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            char c2 = (char) KeyEvent.keyCodeFromString("");
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i10 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 52;
                            Object[] getterName = new Object[1];
                            decodeText(i9, c2, i10, getterName);
                            int intValue = (Integer) decodedClass.getMethod((String) getterName[0], Object.class).invoke(null, this);
                            try {
                                Object[] verifyArgs = new Object[3];
                                verifyArgs[2] = -1197721241;
                                verifyArgs[1] = 0;
                                verifyArgs[0] = intValue;
                                Object verifyMethod = ReflectionCache.methods.get(331232104);
                                if (verifyMethod == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class helperClass = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                            : elapsedCpuTime == 0L ? 0 : 1) + 424,
                                            (char) (-1 - android.os.Process.getGidForName("")),
                                            TextUtils.lastIndexOf("", '0') + 22);
                                    byte b = nameBytes[4];
                                    byte b1 = (byte) b;
                                    Object[] helperName = new Object[1];
                                    buildName((byte) -b, b1, (byte) (b1 + 1), helperName);
                                    verifyMethod = helperClass.getMethod((String) helperName[0], int.class, int.class, int.class);
                                    ReflectionCache.methods.put(331232104, verifyMethod);
                                }
                                result = (Object[]) ((Method) verifyMethod).invoke(null, verifyArgs);
                            } catch (Throwable e3) {
                                e = e3;
                                break l1;
                            }
                            Class stateHolderClass = (Class) ReflectionCache.loadClass(425 - View.getDefaultSize(0, 0),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    (android.os.Process.myPid() >> 22) + 21);
                            byte b = nameBytes[4];
                            byte b1 = (byte) -b;
                            Object[] stateName = new Object[1];
                            buildName(b1, (byte) (b1 + 3), (byte) -b, stateName);
                            stateHolderClass.getField((String) stateName[0]).set(null, result);
                            long longValue;
                            try {
                                int i11 = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                char c4 = (char) View.combineMeasuredStates(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int i12 = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                Object[] sourceName = new Object[1];
                                decodeText(i11, c4, i12, sourceName);
                                Class<?> sourceClass = Class.forName((String) sourceName[0]);
                                int i13 = (android.os.Process.myPid() >> 22) + 15;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char c6 = (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                                int i14 = 22 - TextUtils.getTrimmedLength("");
                                Object[] sourceGetter = new Object[1];
                                decodeText(i13, c6, i14, sourceGetter);
                                longValue = (Long) sourceClass.getDeclaredMethod((String) sourceGetter[0]).invoke(null);
                            } catch (Exception e3) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e4) {
                                    e1 = e4;
                                    break l2;
                                }
                            }
                            Long stamp = longValue;
                            Class stampHolderClass = (Class) ReflectionCache.loadClass(473 - AndroidCharacter.getMirror('0'),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    View.resolveSizeAndState(0, 0, 0) + 21);
                            byte b2 = nameBytes[4];
                            byte b3 = (byte) b2;
                            Object[] stampName = new Object[1];
                            buildName((byte) -b2, b3, (byte) (b3 + 1), stampName);
                            stampHolderClass.getField((String) stampName[0]).set(null, stamp);
                        }
                        int i7 = ((int[]) result[1])[0];
                        // When the first int of result[0] equals that of result[1], result[9]'s
                        // first int goes through the two reflective helpers and the method returns
                        // normally.
                        if (((int[]) result[0])[0] == i7) {
                            int i8 = ((int[]) result[9])[0];
                            try {
                                Object[] lengthArgs = new Object[2];
                                lengthArgs[1] = 0;
                                lengthArgs[0] = i8;
                                Object lengthMethod = ReflectionCache.methods.get(1069438919);
                                if (lengthMethod == null) {
                                    int i9 = KeyEvent.keyCodeFromString("") + 425;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class helperClass = (Class) ReflectionCache.loadClass(i9,
                                            (char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            21 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    byte b = nameBytes[4];
                                    byte b1 = (byte) -nameBytes[20];
                                    Object[] helperName = new Object[1];
                                    buildName((byte) (b + 1), b1, (byte) (b + 1), helperName);
                                    lengthMethod = helperClass.getMethod((String) helperName[0], int.class, int.class);
                                    ReflectionCache.methods.put(1069438919, lengthMethod);
                                }
                                int intValue = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                                Object[] arrayArgs = new Object[2];
                                arrayArgs[1] = intValue;
                                arrayArgs[0] = result;
                                Object arrayMethod = ReflectionCache.methods.get(-394869006);
                                if (arrayMethod == null) {
                                    int i9 = 1760 - Color.green(0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    arrayMethod = ((Class) ReflectionCache.loadClass(i9,
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 53465),
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionCache.methods.put(-394869006, arrayMethod);
                                }
                                ((Method) arrayMethod).invoke(null, arrayArgs);
                                return;
                            } catch (Throwable e3) {
                                e = e3;
                                break l1;
                            }
                        }
                        // Otherwise the strings at result[2] through result[8] are gathered in
                        // order into a list.
                        List list = new ArrayList<>();
                        list.add((String) result[2]);
                        list.add((String) result[3]);
                        list.add((String) result[4]);
                        list.add((String) result[5]);
                        list.add((String) result[6]);
                        list.add((String) result[7]);
                        list.add((String) result[8]);
                        throw null;
                    }
                    try {
                        // This path throws a new RuntimeException, which is unwrapped and rethrown
                        // below.
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable e2) {
                        e1 = e2;
                    }
                }
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initStatics() {
        // Assigns the two statics that decodeText reads. It must run before the first decodeText
        // call.
        charTable = new char[]{};
        seedValue = 7723951434260137903L;
    }

    @Override
    public void onPause() {
        int i1 = stateA + 97;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        // Only forwards to the base class, apart from counter updates.
        super.onPause();
        if (i2 == 0) {
            throw null;
        }
        int i3 = stateA + 77;
        stateB = i3 % 128;
    }

    @Override
    public void onResume() {
        int i1 = stateB + 91;
        stateA = i1 % 128;
        // Only forwards to the base class, apart from counter updates.
        super.onResume();
        int i3 = stateB + 113;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onStart() {
        int i1 = stateA + 73;
        stateB = i1 % 128;
        // Only forwards to the base class, apart from counter updates.
        super.onStart();
        int i3 = stateB + 49;
        stateA = i3 % 128;
    }

    private void refreshLayout() {
        // The argument pair sums to 1, so initDisplayMetrics takes the adjustLayout branch, which
        // expects displayWidth and displayHeight to be filled already.
        initDisplayMetrics(new Object[]{this}, 1900764409, -1900764408, System.identityHashCode(this));
    }

    private void refreshDisplayMetrics() {
        // The argument pair sums to 0, so initDisplayMetrics takes the branch that rereads the
        // display's pixel width and height.
        initDisplayMetrics(new Object[]{this}, -1258734165, 1258734165, System.identityHashCode(this));
    }

    // Builds a member name from encodedBytes.
    private static void buildName(byte seed, byte start, short size, Object[] output) {
        byte[] source = encodedBytes;
        // The output length is size × 7 + 6 and the first byte is 118 − seed × 13. Each later byte
        // is the previous byte plus source[index] + 6. Because index is incremented before each
        // read, the first byte read is source[start + 5]. For example, size 0 gives 6 bytes from 5
        // reads.
        int currentByte = 118 - seed * 13;
        int index = start + 4;
        int count = size * 7 + 6;
        byte[] targetArray = new byte[count];
        int decodedCount;
        if (source == null) {
            currentByte = count + index + 6;
            decodedCount = 0;
        } else {
            decodedCount = 0;
        }
        while (true) {
            index++;
            int nextCount = decodedCount + 1;
            targetArray[decodedCount] = (byte) currentByte;
            if (nextCount == count) {
                // new String(bytes, 0) is the hibyte constructor: each char is 0 in the high byte
                // with the byte's unsigned value in the low byte.
                output[0] = new String(targetArray, 0);
                return;
            }
            currentByte = currentByte + source[index] + 6;
            decodedCount = nextCount;
        }
    }

    // Builds a member name from hashTableBytes.
    private static void buildLabel(byte key, short originalIndex, int count, Object[] output) {
        // The output has count × 3 + 1 bytes, starting from key + 66. Each later byte adds
        // hashTableBytes[initialIndex], where initialIndex starts at 4 − originalIndex × 4 and
        // rises by one per read. Count 0 therefore gives a single byte with no table read, and
        // count 1 gives 4 bytes from 3 reads.
        int initialIndex = 4 - originalIndex * 4;
        int padIndex = count * 3 + 1;
        int keyByte = key + 66;
        byte[] sourceBytes = hashTableBytes;
        byte[] pad = new byte[padIndex];
        int counter;
        if (sourceBytes == null) {
            int temp = initialIndex;
            initialIndex++;
            keyByte += temp;
            counter = 0;
        } else {
            counter = 0;
        }
        while (true) {
            int nextCounter = counter + 1;
            pad[counter] = (byte) keyByte;
            if (nextCounter == padIndex) {
                output[0] = new String(pad, 0);
                return;
            }
            byte sourceValue = sourceBytes[initialIndex];
            initialIndex++;
            keyByte = sourceValue + keyByte;
            counter = nextCounter;
        }
    }

    /**
     * Rethrows any Throwable without wrapping it. The unchecked cast to T lets checked exceptions
     * leave methods that do not declare them, and the RuntimeException return type lets callers
     * write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
