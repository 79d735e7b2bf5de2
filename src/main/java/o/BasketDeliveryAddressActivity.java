/*
 * Drives the screen where a basket's delivery address is typed in or picked from saved addresses.
 * onCreate binds the views and builds a controller object reflectively, passing this activity as
 * its callback. It then sizes the views from the stored screen dimensions, styles them, reads the
 * basket id from the intent and, when the sign-in check passes, starts loading addresses. The
 * controller answers through values(T, String) for success and create(Object, String) for failure,
 * and each routes on a string tag to a helper that dismisses the wait dialog and then updates the
 * saved-address card, saves the address, closes the screen or shows a toast. Submitting checks
 * street, city and zip, then sends the address either as JSON keyed by basket id or as an address
 * object, depending on a boolean resource.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for the close icon, the submit button and the saved-address card.
 * It also implements setWhyInfodefault, whose two generic callbacks receive the controller's
 * replies. onCreate passes this instance twice to the controller constructor, once as the Context
 * and once as that callback interface, so replies come back to values(T, String) and
 * create(Object, String) below.
 */
public class BasketDeliveryAddressActivity extends OrderAheadBaseActivity implements View.OnClickListener, setWhyInfodefault {

    /**
     * Source bytes for decodeName, read as running deltas from index start + 5 onward.
     * attachBaseContext also reads entries 4 and 20 of this array to derive the arguments it hands
     * to decodeName, so those two positions must stay where they are.
     */
    private static final byte[] cipherBytes;
    private static final int cipherLength;
    private static final byte[] emptyBytes = {};
    /**
     * Subkey table for decodeKeys. Each entry is passed through a reflective converter before use.
     * Block decoding reads keys 0 through 17, so the table needs at least eighteen entries for a
     * block to be processed.
     */
    private static int[] keyTable;
    /**
     * Feeds decodeChars and decodeKeys when they build decodeLiteral arguments. With the value 13,
     * decodeChars passes keySeed - 3 = 10 and keySeed - 2 = 11, and decodeKeys passes 3 & keySeed
     * = 1.
     */
    private static final int keySeed;
    /**
     * decodeChars XORs this with a fixed mask before seeding StringTableCipherState.create, and
     * also passes the unmasked value to the per-character reflective call.
     */
    private static long seedValue;
    /**
     * Shared static counters. Many methods, including lifecycle callbacks, advance one of them by
     * a constant and reduce it modulo 128, so each stays in 0..127. Several methods branch on the
     * parity of the advanced value. No lock guards them, so they are meant for main-thread use.
     */
    private static int stateA;
    private static int stateB;
    /**
     * A second pair of modulo-128 counters with the same pattern as stateA and stateB. Only the
     * static decode helpers advance them, so decoding never disturbs the parity that instance
     * methods read from stateA and stateB.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Set once by invokeSuspend() during class initialization. decodeText passes it as the second
     * argument of its per-character reflective call, so it must be assigned before any decodeText
     * call.
     */
    private static int menuSelection;

    /**
     * The ProgressDialog that IconCompatParcelizer creates when the custom dialog is not used.
     * MediaBrowserCompatCustomActionResultReceiver sets it back to null after dismissing it, so
     * each wait creates a new instance.
     */
    private ProgressDialog onConfigurationChanged;
    /**
     * Second line of the saved-address card. create(accessonFailure) writes "city, zip" into it
     * and valueOf(setIncludeSeparatorGaps) writes only the zip. onClick reads it back as the zip
     * when the card is tapped.
     */
    TextView MediaSessionCompatResultReceiverWrapper;
    /**
     * Taken from a boolean resource. Together with access001 it picks the wait dialog: when both
     * are true, IconCompatParcelizer shows the dialog built in RemoteActionCompatParcelizer and
     * the dismiss routine hides that same dialog; otherwise both use a ProgressDialog.
     */
    boolean PlaybackStateCompat;
    LinearLayout PlaybackStateCompatCustomAction;
    View RemoteActionCompatParcelizer;
    /**
     * Result of the static access001(Activity) call made in RemoteActionCompatParcelizer. It is
     * only read together with PlaybackStateCompat.
     */
    boolean access001;
    View initViewTreeOwners;
    /**
     * Zip code captured from the form by read() or from the card by onClick. invoke() stores it as
     * the zip of the saved entry.
     */
    String onBackPressed;
    /**
     * The controller built reflectively in onCreate with (this, this, simple class name). All
     * address requests go to it as the receiver of reflective instance calls:
     * ParcelableVolumeInfo, MediaSessionCompatQueueItem, values, invoke, valueOf and write.
     */
    Object write_3;
    /**
     * Outcome of the sign-in check in onCreate. write() loads nothing and shows no toast when it
     * is false.
     */
    private boolean lambdanew2androidxactivityComponentActivity = false;
    /**
     * Boolean resource that splits the screen into two modes. When true, submit goes through
     * read(), loading uses valueOf() and tapping the card re-saves the shown address. When false,
     * submit goes through values() to the JSON path and a card tap sends the newest saved address.
     */
    private boolean lambdanew0androidxactivityComponentActivity;
    /**
     * Saved addresses parsed by valueOf(String, false), sorted by descending id, so element 0 is
     * the one shown on the card and the one a card tap sends.
     */
    ArrayList<accessonFailure> MediaSessionCompatQueueItem;
    /**
     * Basket id taken from the "basketId" intent extra. It starts as "" so that write() treats a
     * missing intent like a missing id. It is sent as the key with every JSON submission.
     */
    String MediaBrowserCompatCustomActionResultReceiver = "";
    RelativeLayout addOnNewIntentListener;
    /**
     * Key-value store built with this activity. It is read for the screen sizes, for decoded keys
     * in valueOf(), read() and create(), and for the "DeliveryAddress" list that invoke()
     * replaces.
     */
    fromCardNumber ParcelableVolumeInfo;
    /**
     * Stored screen width and height in pixels, read in onCreate. The layout branch of
     * create(Object[], int, int, int) derives every margin and size from them, so they must be
     * read before MediaMetadataCompat runs.
     */
    int getViewModelStore;
    int createFullyDrawnExecutor;
    ImageView addOnPictureInPictureModeChangedListener;
    TextView getDefaultViewModelProviderFactory;
    ImageView addContentView;
    TextView addOnMultiWindowModeChangedListener;
    ImageView ensureViewModelStore;
    ImageView addOnTrimMemoryListener;
    LinearLayout RatingCompat;
    TextView getActivityResultRegistry;
    TextView addOnConfigurationChangedListener;
    View MediaSessionCompatToken;
    TextView getSavedStateRegistry;
    /**
     * Street editor, which is required. The five editors are street (this field), building
     * (IconCompatParcelizer_2), city (MediaBrowserCompatSearchResultReceiver_2), zip
     * (invalidateMenu) and instructions (addOnContextAvailableListener). read() and
     * values(Object[]) check street, city and zip in that order and stop at the first empty one.
     */
    EditText getFullyDrawnReporter;
    View getLastCustomNonConfigurationInstance;
    EditText IconCompatParcelizer_2;
    LinearLayout MediaDescriptionCompat;
    LinearLayout MediaBrowserCompatItemReceiver;
    EditText MediaBrowserCompatSearchResultReceiver_2;
    View MediaMetadataCompat_2;
    TextView MediaBrowserCompatMediaItem;
    TextView create;
    LinearLayout lambdanew1androidxactivityComponentActivity;
    EditText invalidateMenu;
    View onActivityResult;
    EditText addOnContextAvailableListener;
    /**
     * Address list parsed from a customer response by invokeSuspend(String). The field is replaced
     * even when the parsed list is empty.
     */
    List<setIncludeSeparatorGaps> values;
    /**
     * Scratch list that invoke() clears and refills with exactly one address before saving it
     * under "DeliveryAddress".
     */
    List<setIncludeSeparatorGaps> invoke;
    /**
     * Street, second line, zip (onBackPressed) and instructions
     * (getDefaultViewModelCreationExtras) are filled by read() or by a card tap, and invoke()
     * turns them into the saved entry. In read(), valueOf is building and city joined with no
     * separator.
     */
    String invokeSuspend_5;
    String valueOf;
    String getDefaultViewModelCreationExtras;
    /**
     * Custom wait dialog returned by a reflective factory in RemoteActionCompatParcelizer. It can
     * be null, and IconCompatParcelizer skips showing it in that case. It is reused across
     * requests rather than rebuilt.
     */
    Dialog MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    /**
     * Attached to all five editors. afterTextChanged only calls access$2300, which only advances
     * the shared counters, so typing causes no validation or save.
     */
    private TextWatcher onMultiWindowModeChanged = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            BasketDeliveryAddressActivity.access$2300(BasketDeliveryAddressActivity.this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };
    TextView getOnBackPressedDispatcher;
    TextView read_2;
    TextView getLifecycle;
    TextView addMenuProvider;

    static {
        // Assigns the decoder inputs and calls invokeSuspend() so that menuSelection is set before
        // any decode helper can run. Static initialization completes before the first instance or
        // static call, so decodeText never sees an unset key.
        keySeed = 13;
        cursorA = 0;
        cursorB = 1;
        cipherBytes = new byte[]{};
        cipherLength = 167;
        stateA = 0;
        stateB = 1;
        invokeSuspend();
        seedValue = -7887163373480180682L;
        keyTable = new int[]{};
        int next = stateB + 27;
        stateA = next % 128;
        int parity = next % 2;
    }

    // Dispatches to the layout, form submission or styling routine depending on the selector values.
    public static Object create(Object[] args, int selectorA, int selectorB, int selectorC) {
        int inverted = ~selectorB;
        // Every term is bitwise, so the expression can be checked one bit at a time. Across all
        // eight bit combinations it reduces to selectorA + selectorB (mod 2^32), and selectorC
        // never affects it. For example, with a=1, b=1 the 336 term is 1 and the others are 0:
        // -167 - 167 + 336 = 2. The callers give -1270433657 + 1270433658 = 1, -915533531 +
        // 915533533 = 2, and 1975110037 - 1975110037 = 0.
        int action = selectorA * -167 + selectorB * -167 + (~(~selectorA | inverted) | ~(inverted | selectorC)) * 336
                + (~(selectorB | selectorA) | ~(selectorA | selectorC)) * -168 + (~(selectorA | ~selectorC) | inverted) * 168;
        Object result;
        // A sum of 1 runs the form submission in values(Object[]) and a sum of 2 runs the layout
        // code below. Any other sum, including the 0 from MediaBrowserCompatItemReceiver, applies
        // the styling in create(Object[]).
        if (action != 1) {
            if (action != 2) {
                result = create(args);
            } else {
                BasketDeliveryAddressActivity activity = (BasketDeliveryAddressActivity) args[0];
                int next = stateA + 53;
                stateB = next % 128;
                // Every margin is a fixed fraction of the screen, truncated to int. For a 1080 x
                // 1920 screen: sideMargin 39, iconSize 93, buttonWidth 159, topMargin 57,
                // bottomMargin 14, fieldMargin 28 and header height 172. The casts assume each
                // view's parent is a LinearLayout; a different parent type throws
                // ClassCastException.
                double height = activity.createFullyDrawnExecutor;
                double width = activity.getViewModelStore;
                int sideMargin = (int) (0.037 * width);
                int iconSize = (int) (0.0864 * width);
                int topMargin = (int) (0.0298 * height);
                int bottomMargin = (int) (0.0075 * height);
                int buttonWidth = (int) (width * 0.1481);
                int fieldMargin = (int) (height * 0.0149);
                LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) activity.addOnNewIntentListener.getLayoutParams();
                headerParams.height = (int) (0.0899 * height);
                activity.addOnNewIntentListener.setLayoutParams(headerParams);
                LinearLayout.LayoutParams actionParams = (LinearLayout.LayoutParams) activity.PlaybackStateCompatCustomAction.getLayoutParams();
                // The action container gets twice the side margin on both ends, which is 78 px per
                // side on a 1080 px wide screen.
                int doubleMargin = sideMargin * 2;
                actionParams.setMargins(doubleMargin, 0, doubleMargin, 0);
                activity.PlaybackStateCompatCustomAction.setLayoutParams(actionParams);
                LinearLayout.LayoutParams closeParams = (LinearLayout.LayoutParams) activity.addOnTrimMemoryListener.getLayoutParams();
                closeParams.setMargins(sideMargin, 0, sideMargin, 0);
                closeParams.width = iconSize;
                closeParams.height = iconSize;
                activity.addOnTrimMemoryListener.setLayoutParams(closeParams);
                LinearLayout.LayoutParams savedParams = (LinearLayout.LayoutParams) activity.RatingCompat.getLayoutParams();
                savedParams.setMargins(0, topMargin, 0, bottomMargin);
                activity.RatingCompat.setLayoutParams(savedParams);
                LinearLayout.LayoutParams labelParams = (LinearLayout.LayoutParams) activity.getSavedStateRegistry.getLayoutParams();
                labelParams.setMargins(0, topMargin, 0, topMargin);
                activity.getSavedStateRegistry.setLayoutParams(labelParams);
                LinearLayout.LayoutParams streetParams = (LinearLayout.LayoutParams) activity.getFullyDrawnReporter.getLayoutParams();
                streetParams.setMargins(0, fieldMargin, 0, bottomMargin);
                activity.getFullyDrawnReporter.setLayoutParams(streetParams);
                LinearLayout.LayoutParams buildingParams = (LinearLayout.LayoutParams) activity.IconCompatParcelizer_2.getLayoutParams();
                buildingParams.setMargins(0, topMargin, 0, bottomMargin);
                activity.IconCompatParcelizer_2.setLayoutParams(buildingParams);
                LinearLayout.LayoutParams cityParams = (LinearLayout.LayoutParams) activity.MediaBrowserCompatSearchResultReceiver_2.getLayoutParams();
                cityParams.setMargins(0, topMargin, sideMargin, 0);
                activity.MediaBrowserCompatSearchResultReceiver_2.setLayoutParams(cityParams);
                LinearLayout.LayoutParams cityLineParams = (LinearLayout.LayoutParams) activity.MediaMetadataCompat_2.getLayoutParams();
                cityLineParams.setMargins(0, bottomMargin, sideMargin, 0);
                activity.MediaMetadataCompat_2.setLayoutParams(cityLineParams);
                LinearLayout.LayoutParams zipParams = (LinearLayout.LayoutParams) activity.invalidateMenu.getLayoutParams();
                zipParams.setMargins(sideMargin, topMargin, 0, 0);
                activity.invalidateMenu.setLayoutParams(zipParams);
                LinearLayout.LayoutParams zipLineParams = (LinearLayout.LayoutParams) activity.onActivityResult.getLayoutParams();
                zipLineParams.setMargins(sideMargin, bottomMargin, 0, 0);
                activity.onActivityResult.setLayoutParams(zipLineParams);
                LinearLayout.LayoutParams instructionsParams = (LinearLayout.LayoutParams) activity.addOnContextAvailableListener.getLayoutParams();
                instructionsParams.setMargins(0, topMargin, 0, bottomMargin);
                activity.addOnContextAvailableListener.setLayoutParams(instructionsParams);
                LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) activity.create.getLayoutParams();
                buttonParams.setMargins(0, topMargin, 0, 0);
                buttonParams.width = buttonWidth;
                activity.create.setLayoutParams(buttonParams);
                TextView button = activity.create;
                // The submit button's vertical padding is half the field margin, so a 28 px field
                // margin gives 14 px above and below its text.
                int halfMargin = fieldMargin / 2;
                button.setPadding(0, halfMargin, 0, halfMargin);
                int step = stateA + 33;
                stateB = step % 128;
                result = null;
            }
        } else {
            result = values(args);
        }
        return result;
    }

    /**
     * Called by the text watcher on every edit. It only advances stateA and has no effect on the
     * views.
     */
    static void access$2300(BasketDeliveryAddressActivity activity) {
        int next = stateB + 61;
        stateA = next % 128;
    }

    /**
     * The steps depend on their order. The content view must be set before
     * RemoteActionCompatParcelizer binds views. The screen sizes must be read before
     * MediaMetadataCompat sizes those views. The controller and the sign-in flag must exist before
     * write() loads addresses. Checked throwables from the reflective calls are passed through
     * rethrowUnchecked, so they escape without a throws clause.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(AppResourceAliases.layout.MediaBrowserCompatCustomActionResultReceiver);
            ParcelableVolumeInfo = new fromCardNumber(this);
            getViewModelStore = ParcelableVolumeInfo.invokeSuspend("ScreenWidth");
            createFullyDrawnExecutor = ParcelableVolumeInfo.invokeSuspend("ScreenHeight");
            invoke = new ArrayList<>();
            values = new ArrayList<>();
            String simpleName = getClass().getSimpleName();
            boolean signedIn;
            Object controller;
            try {
                Object[] args = {this, this, simpleName};
                // Constructors and methods found by reflection are cached in
                // ReflectiveLookupCache.PlaybackStateCompat under a fixed integer key. On a miss,
                // the class is obtained from ReflectiveLookupCache.values and the member is looked
                // up and stored, so later calls with the same key skip the lookup. Every call site
                // in this class follows this pattern.
                Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-666700103);
                signedIn = true;
                if (cached == null) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    cached = ((Class) ReflectiveLookupCache.values(1997 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            (char) TextUtils.getOffsetBefore("", 0), View.MeasureSpec.getMode(0) + 40))
                            .getDeclaredConstructor(Context.class, setWhyInfodefault.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-666700103, cached);
                }
                controller = ((Constructor) cached).newInstance(args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            write_3 = controller;

            // signedIn is true only when a static field named setHideOnContentScrollEnabled on a
            // looked-up class is non-null and its isSignedIn() returns true; otherwise the flag
            // ends false. A parity test on the shared counter can also clear the flag.
            if (((Class) ReflectiveLookupCache.values(2083 - View.resolveSizeAndState(0, 0, 0), (char) (TextUtils.indexOf("", '0') + 1),
                    15 - View.MeasureSpec.getSize(0))).getField("setHideOnContentScrollEnabled").get(null) != null) {
                int next = stateB + 1;
                stateA = next % 128;
                long uptime = SystemClock.uptimeMillis();
                int classId = 2084 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                long uptime2 = SystemClock.uptimeMillis();
                if (((accessgetMIGRATION_14_15cp) ((Class) ReflectiveLookupCache.values(classId, classKey,
                        16 - (uptime2 < 0L ? -1 : uptime2 == 0L ? 0 : 1)))
                        .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()) {
                    int step = stateA + 75;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        signedIn = false;
                    }
                } else {
                    signedIn = false;
                }
            } else {
                signedIn = false;
            }
            lambdanew2androidxactivityComponentActivity = signedIn;

            // Read here, before any click can arrive, because onClick, write() and the reply
            // callbacks all branch on this mode flag.
            lambdanew0androidxactivityComponentActivity = getResources().getBoolean(AppResourceAliases.bool.getDefaultViewModelProviderFactory);
            MediaSessionCompatQueueItem = new ArrayList<>();
            // The calls run in this order: bind views and create the helpers, size the views,
            // attach click listeners, apply styles, then read the intent and possibly start a
            // request. write() must come last because it may show the wait dialog, which needs the
            // flags set in RemoteActionCompatParcelizer.
            RemoteActionCompatParcelizer();
            MediaMetadataCompat();
            MediaBrowserCompatMediaItem();
            MediaBrowserCompatItemReceiver();
            write();
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Binds every view field by id, then makes the static reflective calls that prepare the
     * screen. One labelled block collects the first failing reflective call, and its cause is
     * rethrown at the end, so a failure skips all the steps after it, including the text watchers.
     */
    private void RemoteActionCompatParcelizer() {
        try {
            int next = stateB + 97;
            stateA = next % 128;
            addOnNewIntentListener = (RelativeLayout) findViewById(AppResourceAliases.id.onResponseStarted);
            addOnPictureInPictureModeChangedListener = (ImageView) findViewById(AppResourceAliases.id.onFailed);
            getDefaultViewModelProviderFactory = (TextView) findViewById(AppResourceAliases.id.onRedirectReceived);
            addContentView = (ImageView) findViewById(AppResourceAliases.id.isBinaryContentForLogging);
            addOnMultiWindowModeChangedListener = (TextView) findViewById(AppResourceAliases.id.onReadCompleted);
            ensureViewModelStore = (ImageView) findViewById(AppResourceAliases.id.setRequestHeaders);
            addOnTrimMemoryListener = (ImageView) findViewById(AppResourceAliases.id.CronetHttpStack1);
            PlaybackStateCompatCustomAction = (LinearLayout) findViewById(AppResourceAliases.id.suppressLayout);
            RatingCompat = (LinearLayout) findViewById(AppResourceAliases.id.invokeDeg8D_g);
            getActivityResultRegistry = (TextView) findViewById(AppResourceAliases.id.trim);
            MediaSessionCompatResultReceiverWrapper = (TextView) findViewById(AppResourceAliases.id.invokeozmzZPI);
            addOnConfigurationChangedListener = (TextView) findViewById(AppResourceAliases.id.WorkProgress);
            MediaSessionCompatToken = findViewById(AppResourceAliases.id.OnPreviewKeyEvent);
            getSavedStateRegistry = (TextView) findViewById(AppResourceAliases.id.attemptRetryOnException);
            getFullyDrawnReporter = (EditText) findViewById(AppResourceAliases.id.ByteArrayPool1);
            getLastCustomNonConfigurationInstance = findViewById(AppResourceAliases.id.getFilenameForKey);
            IconCompatParcelizer_2 = (EditText) findViewById(AppResourceAliases.id.setOverlayMode);
            RemoteActionCompatParcelizer = findViewById(AppResourceAliases.id.setLogo);
            MediaDescriptionCompat = (LinearLayout) findViewById(AppResourceAliases.id.setSwitchMinWidth);
            MediaBrowserCompatItemReceiver = (LinearLayout) findViewById(AppResourceAliases.id.setThreshold);
            MediaBrowserCompatSearchResultReceiver_2 = (EditText) findViewById(AppResourceAliases.id.setQueryRefinementEnabled);
            MediaMetadataCompat_2 = findViewById(AppResourceAliases.id.setSwitchTextAppearance);
            lambdanew1androidxactivityComponentActivity = (LinearLayout) findViewById(AppResourceAliases.id.updateOrientation);
            invalidateMenu = (EditText) findViewById(AppResourceAliases.id.setStaticJsonData);
            onActivityResult = findViewById(AppResourceAliases.id.updateInForeground);
            addOnContextAvailableListener = (EditText) findViewById(AppResourceAliases.id.WorkTag);
            initViewTreeOwners = findViewById(AppResourceAliases.id.Preference);
            create = (TextView) findViewById(AppResourceAliases.id.getDefaultViewModelProviderFactory);
            getOnBackPressedDispatcher = (TextView) findViewById(AppResourceAliases.id.ClearCacheRequest);
            read_2 = (TextView) findViewById(AppResourceAliases.id.setUiOptions);
            MediaBrowserCompatMediaItem = (TextView) findViewById(AppResourceAliases.id.setSearchableInfo);
            getLifecycle = (TextView) findViewById(AppResourceAliases.id.startedSession);
            addMenuProvider = (TextView) findViewById(AppResourceAliases.id.execute);

            // The submit button, its current text, the string "button" and false go to a static
            // invokeSuspend(View, String, String, boolean). Later calls send the close icon with a
            // resource string, then the title and subtitle with an empty role and true, through
            // the same cached method.
            TextView button = create;
            String buttonText = button.getText().toString();
            Throwable error;
            failed: {
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = buttonText;
                    args[0] = button;
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLookupCache.values(2083 - Color.red(0), (char) View.combineMeasuredStates(0, 0),
                                14 - TextUtils.lastIndexOf("", '0', 0)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }

                // The same watcher instance is shared by all five editors. That is safe only
                // because it keeps no per-field state.
                getFullyDrawnReporter.addTextChangedListener(onMultiWindowModeChanged);
                IconCompatParcelizer_2.addTextChangedListener(onMultiWindowModeChanged);
                MediaBrowserCompatSearchResultReceiver_2.addTextChangedListener(onMultiWindowModeChanged);
                invalidateMenu.addTextChangedListener(onMultiWindowModeChanged);
                addOnContextAvailableListener.addTextChangedListener(onMultiWindowModeChanged);
                getDefaultViewModelProviderFactory.setText(getString(AppResourceAliases.string.setOnCloseListener));

                // The view bound from onFailed is hidden. The close icon is shown and focused
                // first, and the title is focused after the dialog is built.
                addOnPictureInPictureModeChangedListener.setVisibility(View.GONE);
                addOnTrimMemoryListener.setVisibility(View.VISIBLE);
                addOnTrimMemoryListener.requestFocus();
                ImageView closeButton = addOnTrimMemoryListener;
                String closeLabel = getResources().getString(AppResourceAliases.string.setSubtitle);
                boolean enabled;
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = closeLabel;
                    args[0] = closeButton;
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLookupCache.values(2082 - ImageFormat.getBitsPerPixel(0),
                                (char) KeyEvent.keyCodeFromString(""), Color.blue(0) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    Object[] activityArgs = {this};
                    // access001 comes from a separate cached static method that takes the
                    // Activity. Its Boolean result is unboxed directly, so a null return would
                    // throw NullPointerException and be rethrown.
                    Object check = ReflectiveLookupCache.PlaybackStateCompat.get(502519731);
                    if (check == null) {
                        int classId = 2083 - TextUtils.getOffsetAfter("", 0);
                        char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        check = ((Class) ReflectiveLookupCache.values(classId, classKey,
                                16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("access001", Activity.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(502519731, check);
                    }
                    enabled = (Boolean) ((Method) check).invoke(null, activityArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                access001 = enabled;
                PlaybackStateCompat = getResources().getBoolean(AppResourceAliases.bool.access001);
                // Builds the custom wait dialog through a static factory that takes a Context. The
                // result is stored even when it is null, and IconCompatParcelizer checks for null
                // before showing it.
                Dialog dialog;
                try {
                    Object[] args = {this};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1466409646);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getTapTimeout() >> 16) + 2083,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                14 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", Context.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1466409646, cached);
                    }
                    dialog = (Dialog) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = dialog;
                getDefaultViewModelProviderFactory.requestFocus();

                TextView title = getDefaultViewModelProviderFactory;
                String titleText = getString(AppResourceAliases.string.setOnCloseListener);
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = titleText;
                    args[0] = title;
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLookupCache.values(2083 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), KeyEvent.normalizeMetaState(0) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                TextView subtitle = getSavedStateRegistry;
                String subtitleText = getString(AppResourceAliases.string.setMaxWidth);
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = subtitleText;
                    args[0] = subtitle;
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-249109174);
                    if (cached == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        cached = ((Class) ReflectiveLookupCache.values(2083 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-249109174, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int step = stateA + 101;
                stateB = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // Shared exit for every reflective failure in the labelled block: the wrapped cause,
            // if present, is rethrown in place of the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Registers this activity as the click listener for the three tappable views. onClick tells
     * them apart by id: CronetHttpStack1 is the close icon, getDefaultViewModelProviderFactory is
     * the submit button and invokeDeg8D_g is the saved-address card.
     */
    private void MediaBrowserCompatMediaItem() {
        int next = stateB + 53;
        stateA = next % 128;
        addOnTrimMemoryListener.setOnClickListener(this);
        create.setOnClickListener(this);
        RatingCompat.setOnClickListener(this);
        int step = stateB + 119;
        stateA = step % 128;
    }

    /**
     * The styling routine reached through the dispatcher with a selector sum of 0. It optionally
     * widens the title, then calls a static valueOf(Context, String, View[]) four times, each with
     * a style read from a static field and the views to receive it. The groups are the title; the
     * eight body views, which are both address lines, the instruction text and all five editors;
     * the subtitle label; and the submit button.
     */
    private static Object create(Object[] objects) {
        try {
            BasketDeliveryAddressActivity activity = (BasketDeliveryAddressActivity) objects[0];
            int next = stateA + 55;
            stateB = next % 128;
            scaled: {
                if (next % 2 == 0) {
                    // When the boolean resource addMenuProvider is true, the title's characters
                    // are stretched horizontally by 1.2. Otherwise the title keeps its default
                    // scale.
                    boolean large = activity.getResources().getBoolean(AppResourceAliases.bool.addMenuProvider);
                    int trap = 51 / 0;
                    if (!large) {
                        break scaled;
                    }
                } else if (!activity.getResources().getBoolean(AppResourceAliases.bool.addMenuProvider)) {
                    break scaled;
                }
                int step = stateA + 57;
                stateB = step % 128;
                if (step % 2 == 0) {
                    activity.getDefaultViewModelProviderFactory.setTextScaleX(1.2f);
                    int trap = 78 / 0;
                } else {
                    activity.getDefaultViewModelProviderFactory.setTextScaleX(1.2f);
                }
            }

            // The style value is read from a static field of a looked-up class with
            // Field.get(null) and passed as the String argument. A non-String value in that field
            // would make the reflective call fail with IllegalArgumentException.
            Object titleStyle = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2063,
                    (char) (47906 - ExpandableListView.getPackedPositionType(0L)), 20 - TextUtils.getTrimmedLength("")))
                    .getField("addMenuProvider").get(null);
            View[] titleViews = {activity.getDefaultViewModelProviderFactory};
            Throwable error;
            failed: {
                try {
                    Object[] args = {activity, titleStyle, titleViews};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLookupCache.values(2063 - TextUtils.indexOf("", ""),
                                (char) (47906 - (ViewConfiguration.getTouchSlop() >> 8)), 20 - Color.alpha(0)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }

                int classId = 2063 - ExpandableListView.getPackedPositionType(0L);
                char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 47906);
                long elapsed = SystemClock.elapsedRealtime();
                Object bodyStyle = ((Class) ReflectiveLookupCache.values(classId, classKey,
                        (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 19)).getField("setHasDecor").get(null);
                // The styling order is title, body, label and button. The body group covers both
                // address lines and the instruction text on the card, plus the five editors, so
                // card and form text share one style.
                View[] bodyViews = {activity.getActivityResultRegistry, activity.MediaSessionCompatResultReceiverWrapper,
                        activity.getFullyDrawnReporter, activity.addOnConfigurationChangedListener, activity.IconCompatParcelizer_2,
                        activity.MediaBrowserCompatSearchResultReceiver_2, activity.invalidateMenu,
                        activity.addOnContextAvailableListener};
                try {
                    Object[] args = {activity, bodyStyle, bodyViews};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLookupCache.values(2063 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (47905 - MotionEvent.axisFromString("")),
                                20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }

                Object labelStyle = ((Class) ReflectiveLookupCache.values(View.MeasureSpec.makeMeasureSpec(0, 0) + 2063,
                        (char) (Drawable.resolveOpacity(0, 0) + 47906), 19 - MotionEvent.axisFromString("")))
                        .getField("ComponentActivity3").get(null);
                View[] labelViews = {activity.getSavedStateRegistry};
                try {
                    Object[] args = {activity, labelStyle, labelViews};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (cached == null) {
                        long uptime = SystemClock.uptimeMillis();
                        int labelClassId = 2064 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        char labelClassKey = (char) (47906 - View.resolveSizeAndState(0, 0, 0));
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        cached = ((Class) ReflectiveLookupCache.values(labelClassId, labelClassKey,
                                (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 19))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }

                Object buttonStyle = ((Class) ReflectiveLookupCache.values(View.MeasureSpec.getSize(0) + 2063,
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 47906), TextUtils.indexOf("", '0', 0) + 21))
                        .getField("addMenuProvider").get(null);
                View[] buttonViews = {activity.create};
                try {
                    Object[] args = {activity, buttonStyle, buttonViews};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1617979531);
                    if (cached == null) {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ReflectiveLookupCache.values((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 2063,
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 47906),
                                (android.os.Process.myPid() >> 22) + 20))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1617979531, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int last = stateB + 125;
                stateA = last % 128;
                return null;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Loading path used when lambdanew0 is true. It makes two static calls, the second with the
     * OPENDINING enum constant, and then asks the controller through
     * MediaSessionCompatQueueItem(String, String). Both arguments are values read from
     * fromCardNumber under keys that decodeChars produces.
     */
    public void valueOf() {
        try {
            int next = stateA + 3;
            stateB = next % 128;
            int parity = next % 2;
            Throwable error;
            failed: {
                try {
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLookupCache.values(TextUtils.indexOf("", "", 0) + 1965,
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31)).getMethod("values", null);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, cached);
                    }
                    ((Method) cached).invoke(null, null);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                decryptMessage3ds2sdk_release.invokeSuspend suspend = decryptMessage3ds2sdk_release.invokeSuspend.OPENDINING;
                try {
                    Object[] args = {suspend};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-915203038);
                    if (cached == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float minVolume = AudioTrack.getMinVolume();
                        cached = ((Class) ReflectiveLookupCache.values((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1964,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                31 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("values", decryptMessage3ds2sdk_release.invokeSuspend.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-915203038, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // Each store key is decoded from a char table, using an offset taken from a
                // character of the running app's package name or of a string resource. Renaming
                // the package or editing that resource therefore changes the key.
                Object controller = write_3;
                fromCardNumber number = ParcelableVolumeInfo;
                char[] chars = {};
                int offset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(10) - 109;
                Object[] out = new Object[1];
                decodeChars(chars, offset, out);
                String first = number.read(((String) out[0]).intern());
                fromCardNumber number1 = ParcelableVolumeInfo;
                char[] chars1 = {};
                int offset1 = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description)
                        .substring(0, 20).codePointAt(8) - 82;
                Object[] out1 = new Object[1];
                decodeChars(chars1, offset1, out1);
                String second = number1.read(((String) out1[0]).intern());
                try {
                    Object[] args = {first, second};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1337383153);
                    if (cached == null) {
                        cached = ((Class) ReflectiveLookupCache.values(View.getDefaultSize(0, 0) + 1996,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), MotionEvent.axisFromString("") + 41))
                                .getMethod("MediaSessionCompatQueueItem", String.class, String.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1337383153, cached);
                    }
                    ((Method) cached).invoke(controller, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int step = stateA + 123;
                stateB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Starts the initial load. The basket id comes from the intent. The sign-in flag gates
     * everything. A non-empty basket id, then a passing static check, lead to the wait dialog and
     * a request whose kind depends on lambdanew0. A signed-in user with a null or empty basket id
     * gets a short toast instead.
     */
    private void write() {
        try {
            Intent intent = getIntent();
            // getStringExtra can return null when the extra is missing, and the null check further
            // down handles that. With no intent at all, the field keeps its initial "", which
            // fails the length test.
            if (getIntent() != null) {
                int next = stateB + 65;
                stateA = next % 128;
                MediaBrowserCompatCustomActionResultReceiver = intent.getStringExtra("basketId");
            }
            if (lambdanew2androidxactivityComponentActivity) {
                int next = stateA + 7;
                int step = next % 128;
                stateB = step;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                String basketId = MediaBrowserCompatCustomActionResultReceiver;
                if (basketId != null) {
                    step += 89;
                    stateA = step % 128;
                    if (basketId.length() > 0) {
                        int check = stateA + 15;
                        stateB = check % 128;
                        Throwable error;
                        failed: {
                            boolean connected;
                            try {
                                Object[] args = {this};
                                Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(86886841);
                                if (cached == null) {
                                    cached = ((Class) ReflectiveLookupCache.values(Color.argb(0, 0, 0, 0) + 2063,
                                            (char) (47906 - (ViewConfiguration.getTouchSlop() >> 8)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 20))
                                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(86886841, cached);
                                }
                                connected = (Boolean) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // A static check that takes the Context decides whether to continue.
                            // When it returns false, a toast appears, no wait dialog is shown and
                            // no request is sent.
                            if (!connected) {
                                Toast.makeText(getApplicationContext(), getString(AppResourceAliases.string.MenuHostHelperExternalSyntheticLambda1), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Shows the wait dialog before sending. The controller's reply
                            // callbacks dismiss it through
                            // MediaBrowserCompatCustomActionResultReceiver.
                            IconCompatParcelizer();
                            if (!!lambdanew0androidxactivityComponentActivity) {
                                valueOf();
                                return;
                            }
                            int load = stateB + 117;
                            stateA = load % 128;
                            // When lambdanew0 is false, a static values(Context) supplies the
                            // argument for the controller's ParcelableVolumeInfo(String). Its
                            // Boolean result is unboxed and discarded, so a null result would
                            // throw.
                            Object controller = write_3;
                            try {
                                Object[] args = {this};
                                Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1018630928);
                                if (cached == null) {
                                    cached = ((Class) ReflectiveLookupCache.values(2063 - (android.os.Process.myPid() >> 22),
                                            (char) (47906 - (KeyEvent.getMaxKeyCode() >> 16)),
                                            19 - MotionEvent.axisFromString("")))
                                            .getMethod("values", Context.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1018630928, cached);
                                }
                                Object[] loadArgs = {((Method) cached).invoke(null, args)};
                                Object loader = ReflectiveLookupCache.PlaybackStateCompat.get(1603278878);
                                if (loader == null) {
                                    loader = ((Class) ReflectiveLookupCache.values(1996 - Gravity.getAbsoluteGravity(0, 0),
                                            (char) ExpandableListView.getPackedPositionType(0L), TextUtils.indexOf("", "") + 40))
                                            .getMethod("ParcelableVolumeInfo", String.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1603278878, loader);
                                }
                                ((Boolean) ((Method) loader).invoke(controller, loadArgs)).booleanValue();
                                return;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                Toast.makeText(getApplicationContext(), getString(AppResourceAliases.string.invokelambda2), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Submit handler when lambdanew0 is true. It checks street, city and zip in that order,
     * focuses the first empty one and shows a hard-coded toast. Once all three are present and the
     * static check passes, it captures the fields for invoke(), makes the two static calls, and
     * sends an address object with a decoded store value to the controller's
     * values(setIncludeSeparatorGaps, String).
     */
    private void read() {
        try {
            int next = stateA + 87;
            stateB = next % 128;
            int parity = next % 2;
            String trim = getFullyDrawnReporter.getText().toString().trim();
            IconCompatParcelizer_2.getText();
            String trim3 = MediaBrowserCompatSearchResultReceiver_2.getText().toString().trim();
            String trim4 = invalidateMenu.getText().toString().trim();
            addOnContextAvailableListener.getText();
            // Values are trimmed before the length test, so a field of only spaces counts as
            // empty. Building and instructions are never required.
            if (trim.length() == 0) {
                getFullyDrawnReporter.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your street address", Toast.LENGTH_SHORT).show();
            } else if (trim3.length() == 0) {
                int step = stateB + 9;
                stateA = step % 128;
                int stepParity = step % 2;
                MediaBrowserCompatSearchResultReceiver_2.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your city address", Toast.LENGTH_SHORT).show();
            } else {
                if (trim4.length() != 0) {
                    Throwable error;
                    failed: {
                        boolean connected;
                        try {
                            Object[] args = {this};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(86886841);
                            if (cached == null) {
                                int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2063;
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                cached = ((Class) ReflectiveLookupCache.values(classId,
                                        (char) (47906 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                                        20 - Color.blue(0)))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(86886841, cached);
                            }
                            connected = (Boolean) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        if (!connected) {
                            Toast.makeText(getApplicationContext(), getString(AppResourceAliases.string.MenuHostHelperExternalSyntheticLambda1), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        IconCompatParcelizer();
                        invokeSuspend_5 = getFullyDrawnReporter.getText().toString().trim();
                        valueOf = IconCompatParcelizer_2.getText().toString().trim() + MediaBrowserCompatSearchResultReceiver_2.getText().toString().trim();
                        onBackPressed = invalidateMenu.getText().toString().trim();
                        getDefaultViewModelCreationExtras = addOnContextAvailableListener.getText().toString().trim();
                        try {
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-408730775);
                            if (cached == null) {
                                int classId = 1965 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                cached = ((Class) ReflectiveLookupCache.values(classId, classKey,
                                        (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1) + 31))
                                        .getMethod("values", null);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-408730775, cached);
                            }
                            ((Method) cached).invoke(null, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decryptMessage3ds2sdk_release.invokeSuspend suspend = decryptMessage3ds2sdk_release.invokeSuspend.OPENDINING;
                        try {
                            Object[] args = {suspend};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-915203038);
                            if (cached == null) {
                                int classId = 1965 - KeyEvent.getDeadChar(0, 0);
                                char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long uptime = SystemClock.uptimeMillis();
                                cached = ((Class) ReflectiveLookupCache.values(classId, classKey,
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 30))
                                        .getMethod("values", decryptMessage3ds2sdk_release.invokeSuspend.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-915203038, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        setIncludeSeparatorGaps setincludeseparatorgaps = new setIncludeSeparatorGaps();
                        setincludeseparatorgaps.setAddress(getFullyDrawnReporter.getText().toString().trim());
                        setincludeseparatorgaps.setAddress_line_2(IconCompatParcelizer_2.getText().toString().trim() + MediaBrowserCompatSearchResultReceiver_2.getText().toString().trim());
                        setincludeseparatorgaps.setZip(invalidateMenu.getText().toString().trim());
                        setincludeseparatorgaps.setSpecial_instructions(addOnContextAvailableListener.getText().toString().trim());
                        Object controller = write_3;
                        fromCardNumber number = ParcelableVolumeInfo;
                        char[] chars = {};
                        int offset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getResources()
                                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description)
                                .substring(0, 20).codePointAt(17) - 96;
                        Object[] out = new Object[1];
                        decodeChars(chars, offset, out);
                        String key = number.read(((String) out[0]).intern());
                        try {
                            Object[] args = {setincludeseparatorgaps, key};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1148827282);
                            if (cached == null) {
                                cached = ((Class) ReflectiveLookupCache.values(1996 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
                                        .getMethod("values", setIncludeSeparatorGaps.class, String.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1148827282, cached);
                            }
                            ((Method) cached).invoke(controller, args);
                            return;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                invalidateMenu.requestFocus();
                Toast.makeText(getApplicationContext(), "Please enter your zip code", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Submit handler reached through the dispatcher with a selector sum of 1. It applies the same
     * street, city and zip checks as read() but uses resource strings for the toasts. It then
     * builds a JSON body and sends it with the basket id through the controller method that the
     * delivery flags select.
     */
    private static Object values(Object[] objects) {
        try {
            BasketDeliveryAddressActivity activity = (BasketDeliveryAddressActivity) objects[0];
            String trim = activity.getFullyDrawnReporter.getText().toString().trim();
            String trim2 = activity.IconCompatParcelizer_2.getText().toString().trim();
            String trim3 = activity.MediaBrowserCompatSearchResultReceiver_2.getText().toString().trim();
            String trim4 = activity.invalidateMenu.getText().toString().trim();
            String trim5 = activity.addOnContextAvailableListener.getText().toString().trim();
            if (trim.length() == 0) {
                activity.getFullyDrawnReporter.requestFocus();
                Toast.makeText(activity.getApplicationContext(), activity.getString(AppResourceAliases.string.getSize), Toast.LENGTH_SHORT).show();
            } else if (trim3.length() == 0) {
                activity.MediaBrowserCompatSearchResultReceiver_2.requestFocus();
                Toast.makeText(activity.getApplicationContext(), activity.getString(AppResourceAliases.string.setShowLayoutBounds), Toast.LENGTH_SHORT).show();
            } else {
                if (trim4.length() != 0) {
                    Throwable error;
                    failed: {
                        boolean connected;
                        try {
                            Object[] args = {activity};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(86886841);
                            if (cached == null) {
                                cached = ((Class) ReflectiveLookupCache.values(2063 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (Color.rgb(0, 0, 0) + 16825122), ImageFormat.getBitsPerPixel(0) + 21))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(86886841, cached);
                            }
                            connected = (Boolean) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        if (!connected) {
                            Toast.makeText(activity.getApplicationContext(), activity.getString(AppResourceAliases.string.MenuHostHelperExternalSyntheticLambda1), Toast.LENGTH_SHORT).show();
                            return null;
                        }
                        activity.IconCompatParcelizer();
                        // The keys are streetaddress, building, city, zipcode, phonenumber and
                        // specialinstructions. Phone number is always "". A JSONException is
                        // swallowed, so a failure partway through leaves a partly filled object
                        // that is still sent.
                        JSONObject jSONObject = new JSONObject();
                        try {
                            jSONObject.put("streetaddress", trim);
                            jSONObject.put("building", trim2);
                            jSONObject.put("city", trim3);
                            jSONObject.put("zipcode", trim4);
                            jSONObject.put("phonenumber", "");
                            jSONObject.put("specialinstructions", trim5);
                            int next = stateB + 11;
                            stateA = next % 128;
                        } catch (Exception unused) {
                        }

                        // A null result from onRequestPermissionsResult ends the submission
                        // silently. The wait dialog is already showing and nothing here dismisses
                        // it.
                        setHiddenFields onrequestpermissionsresult = activity.onRequestPermissionsResult();
                        if (onrequestpermissionsresult == null) {
                            return null;
                        }
                        int step = stateA + 9;
                        stateB = step % 128;
                        // getCanDeliver takes precedence and sends through the controller's
                        // invoke(String, JSONObject). getSupportsDispatch is consulted only when
                        // delivery is off and sends through valueOf(String, JSONObject). When both
                        // are false, nothing is sent.
                        if (onrequestpermissionsresult.getCanDeliver()) {
                            int deliver = stateB + 11;
                            stateA = deliver % 128;
                            Object controller = activity.write_3;
                            String basketId = activity.MediaBrowserCompatCustomActionResultReceiver;
                            try {
                                Object[] args = {basketId, jSONObject};
                                Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1505461919);
                                if (cached == null) {
                                    cached = ((Class) ReflectiveLookupCache.values(TextUtils.lastIndexOf("", '0') + 1997,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            40 - ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("invoke", String.class, JSONObject.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1505461919, cached);
                                }
                                ((Boolean) ((Method) cached).invoke(controller, args)).booleanValue();
                                return null;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        } else {
                            if (!onrequestpermissionsresult.getSupportsDispatch()) {
                                return null;
                            }
                            int dispatch = stateA + 103;
                            stateB = dispatch % 128;
                            Object controller = activity.write_3;
                            String basketId = activity.MediaBrowserCompatCustomActionResultReceiver;
                            try {
                                Object[] args = {basketId, jSONObject};
                                Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-793437243);
                                if (cached == null) {
                                    cached = ((Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionChild(0L) + 1997,
                                            (char) TextUtils.getOffsetBefore("", 0), (android.os.Process.myTid() >> 22) + 40))
                                            .getMethod("valueOf", String.class, JSONObject.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-793437243, cached);
                                }
                                ((Boolean) ((Method) cached).invoke(controller, args)).booleanValue();
                                return null;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                activity.invalidateMenu.requestFocus();
                Toast.makeText(activity.getApplicationContext(), activity.getString(AppResourceAliases.string.setViewCompositionStrategy), Toast.LENGTH_SHORT).show();
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sends a saved address from the server list, used on a card tap when lambdanew0 is false. It
     * builds JSON from the address's own fields, including its id under a decoded key, and follows
     * the same deliver-then-dispatch choice as values(Object[]).
     */
    private void valueOf(accessonFailure finddeliveryaddress) {
        try {
            int next = stateB + 37;
            stateA = next % 128;
            int parity = next % 2;
            aborted: {
                Throwable error;
                failed: {
                    boolean connected;
                    try {
                        if (parity != 0) {
                            Object[] args = {this};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(86886841);
                            if (cached == null) {
                                cached = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2063,
                                        (char) (47906 - TextUtils.getOffsetBefore("", 0)), 68 - AndroidCharacter.getMirror('0')))
                                        .getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(86886841, cached);
                            }
                            ((Boolean) ((Method) cached).invoke(null, args)).booleanValue();
                            break aborted;
                        }
                        Object[] args = {this};
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(86886841);
                        if (cached == null) {
                            long uptime = SystemClock.uptimeMillis();
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            cached = ((Class) ReflectiveLookupCache.values((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2062,
                                    (char) (47907 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                    20 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(86886841, cached);
                        }
                        connected = (Boolean) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    if (!connected) {
                        Toast.makeText(getApplicationContext(), getString(AppResourceAliases.string.MenuHostHelperExternalSyntheticLambda1), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    IconCompatParcelizer();
                    // Unlike the form submission, this body carries the saved address's id and
                    // phone number. A JSONException from a decoded key or a value is swallowed,
                    // and the partial object is still sent.
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("specialinstructions", finddeliveryaddress.getSpecialinstructions());
                        char[] chars = {};
                        int offset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(27) - 99;
                        Object[] out = new Object[1];
                        decodeChars(chars, offset, out);
                        jSONObject.put(((String) out[0]).intern(), finddeliveryaddress.getId());
                        jSONObject.put("streetaddress", finddeliveryaddress.getStreetaddress());
                        jSONObject.put("building", finddeliveryaddress.getBuilding());
                        jSONObject.put("city", finddeliveryaddress.getCity());
                        jSONObject.put("zipcode", finddeliveryaddress.getZipcode());
                        jSONObject.put("phonenumber", finddeliveryaddress.getPhonenumber());
                    } catch (JSONException e) {
                    }

                    setHiddenFields fields = onRequestPermissionsResult();
                    if (fields == null) {
                        return;
                    }
                    int step = stateB + 27;
                    stateA = step % 128;
                    dispatch: {
                        if (step % 2 != 0) {
                            boolean canDeliver = fields.getCanDeliver();
                            int trap = 64 / 0;
                            if (!canDeliver) {
                                break dispatch;
                            }
                        } else if (!fields.getCanDeliver()) {
                            break dispatch;
                        }
                        Object controller = write_3;
                        String basketId = MediaBrowserCompatCustomActionResultReceiver;
                        try {
                            Object[] args = {basketId, jSONObject};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1505461919);
                            if (cached == null) {
                                cached = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1996,
                                        (char) KeyEvent.normalizeMetaState(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 40))
                                        .getMethod("invoke", String.class, JSONObject.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1505461919, cached);
                            }
                            ((Boolean) ((Method) cached).invoke(controller, args)).booleanValue();
                            return;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    // Reached only when delivery is off, so a basket that supports both is always
                    // sent through the delivery method.
                    if (!fields.getSupportsDispatch()) {
                        return;
                    }
                    Object controller = write_3;
                    String basketId = MediaBrowserCompatCustomActionResultReceiver;
                    try {
                        Object[] args = {basketId, jSONObject};
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-793437243);
                        if (cached == null) {
                            cached = ((Class) ReflectiveLookupCache.values(1996 - KeyEvent.normalizeMetaState(0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    39 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("valueOf", String.class, JSONObject.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-793437243, cached);
                        }
                        ((Boolean) ((Method) cached).invoke(controller, args)).booleanValue();
                        return;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            throw null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Reports a UI event through a static invoke(Activity, int, String, String) with the fixed
     * number 3. Null arguments are replaced before the call: a null action becomes "clicked" and a
     * null label becomes "label". onClick calls this with resource strings.
     */
    public void valueOf(String str, String str2) {
        try {
            int next = stateB + 101;
            stateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            try {
                String action = str == null ? "clicked" : str;
                String label = str2 == null ? "label" : str2;
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = action;
                args[1] = 3;
                args[0] = this;
                Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(999937015);
                if (cached == null) {
                    cached = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getTapTimeout() >> 16) + 2083,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), View.combineMeasuredStates(0, 0) + 15))
                            .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(999937015, cached);
                }
                ((Method) cached).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int step = stateB + 49;
            stateA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * One handler for the three tappable views. The close icon runs a static values(Activity).
     * Submit reports the tap and then validates through read() or values() depending on
     * lambdanew0. The saved-address card either re-saves the address shown on the card or sends
     * the newest saved address from the server list.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            Throwable error;
            failed: {
                if (id != AppResourceAliases.id.CronetHttpStack1) {
                    if (id == AppResourceAliases.id.getDefaultViewModelProviderFactory) {
                        // The submit button's own text is the event label, so changing the button
                        // text changes what is reported.
                        valueOf(getResources().getString(ResourceIdAliases.MediaMetadataCompat.setTextClassifier), create.getText().toString());
                        if (lambdanew0androidxactivityComponentActivity) {
                            read();
                            return;
                        }
                        values();
                        return;
                    }
                    if (id == AppResourceAliases.id.invokeDeg8D_g) {
                        int current = stateA;
                        int next = current + 85;
                        stateB = next % 128;
                        int parity = next % 2;
                        if (lambdanew0androidxactivityComponentActivity) {
                            current += 29;
                            stateB = current % 128;
                            int currentParity = current % 2;
                            valueOf(getResources().getString(ResourceIdAliases.MediaMetadataCompat.setLastBaselineToBottomHeight), getResources().getString(ResourceIdAliases.MediaMetadataCompat.setTitleMarginTop));

                            // Splits the card's first line on commas. When that text came from
                            // valueOf(setIncludeSeparatorGaps), "12 High St, Flat 2" yields "12
                            // High St" and " Flat 2", and the second part keeps its leading space.
                            // The zip and instructions are read back from the other two card
                            // views.
                            String[] split = getActivityResultRegistry.getText().toString().split(",");
                            invokeSuspend_5 = split[0];
                            valueOf = split[1];
                            onBackPressed = MediaSessionCompatResultReceiverWrapper.getText().toString();
                            getDefaultViewModelCreationExtras = addOnConfigurationChangedListener.getText().toString();
                            if (lambdanew0androidxactivityComponentActivity) {
                                Object controller = write_3;
                                // Tells the controller through write(String, String, String,
                                // String, String), using a stored value from create(), a decoded
                                // label and three empty strings. The shown address is then saved
                                // as the only "DeliveryAddress" entry.
                                String key = create();
                                char[] chars = {};
                                int offset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                        .invoke(null, null)).getApplicationContext().getResources()
                                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                                        .substring(0, 12).length() - 11;
                                Object[] out = new Object[1];
                                decodeChars(chars, offset, out);
                                String label = ((String) out[0]).intern();
                                try {
                                    Object[] args = {key, label, "", "", ""};
                                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1014743516);
                                    if (cached == null) {
                                        cached = ((Class) ReflectiveLookupCache.values(Color.blue(0) + 1996, (char) KeyEvent.keyCodeFromString(""),
                                                40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                .getMethod("write", String.class, String.class, String.class, String.class, String.class);
                                        ReflectiveLookupCache.PlaybackStateCompat.put(-1014743516, cached);
                                    }
                                    ((Method) cached).invoke(controller, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            invoke();
                            return;
                        }
                        // Sends the first queue entry, which is the highest id after sorting.
                        // valueOf(String, false) hides this card when the parsed list is empty,
                        // which keeps the tap from reaching get(0) on an empty list.
                        valueOf(MediaSessionCompatQueueItem.get(0));
                        int step = stateA + 9;
                        stateB = step % 128;
                        int stepParity = step % 2;
                    }
                    return;
                }
                try {
                    Object[] args = {this};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(474341354);
                    if (cached == null) {
                        int classId = 2063 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cached = ((Class) ReflectiveLookupCache.values(classId,
                                (char) ((quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1) + 47906),
                                View.getDefaultSize(0, 0) + 20))
                                .getMethod("values", Activity.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(474341354, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    return;
                } catch (Throwable thrown) {
                    error = thrown;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the value stored in fromCardNumber under a key decoded from four ints. The four ints
     * give decodeKeys room for eight characters, and count keeps up to that many.
     */
    public String create() {
        int next = stateB + 105;
        stateA = next % 128;
        int parity = next % 2;
        fromCardNumber number = ParcelableVolumeInfo;
        int[] data = {-1568805565, -306839286, 1278992877, 2083478525};
        int count = KeyEvent.normalizeMetaState(0) + 8;
        Object[] out = new Object[1];
        decodeKeys(data, count, out);
        String read = number.read(((String) out[0]).intern());
        int step = stateA + 11;
        stateB = step % 128;
        if (step % 2 == 0) {
            int trap = 81 / 0;
        }
        return read;
    }

    /**
     * Success callback from the controller. The reply tag is matched by hash code first and then
     * by equals against a decoded string, so two tags with the same hash are still told apart.
     * t.toString() is the reply body for most tags.
     */
    @Override
    public <T> void values(T t, String str) {
        try {
            str.hashCode();
            int branch;
            switch (str.hashCode()) {
                case -2024059752: {
                    int[] data = {};
                    int count = 28 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeKeys(data, count, out);
                    if (!str.equals(((String) out[0]).intern())) {
                        branch = -1;
                        break;
                    }
                    branch = 0;
                    break;
                }
                case -1217313508: {
                    int[] data = {};
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int count = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 23;
                    Object[] out = new Object[1];
                    decodeKeys(data, count, out);
                    if (!str.equals(((String) out[0]).intern())) {
                        int step = stateB + 23;
                        stateA = step % 128;
                        int stepParity = step % 2;
                        branch = -1;
                        break;
                    }
                    branch = 1;
                    break;
                }
                case 199081234: {
                    int[] data = {};
                    int count = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                            .substring(0, 15).length() + 13;
                    Object[] out = new Object[1];
                    decodeKeys(data, count, out);
                    if (!str.equals(((String) out[0]).intern())) {
                        branch = -1;
                        break;
                    }
                    int step = stateA + 101;
                    stateB = step % 128;
                    int stepParity = step % 2;
                    branch = 2;
                    break;
                }
                case 372982979: {
                    int[] data = {};
                    int count = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                            .substring(0, 12).length() + 6;
                    Object[] out = new Object[1];
                    decodeKeys(data, count, out);
                    if (!str.equals(((String) out[0]).intern())) {
                        branch = -1;
                        break;
                    }
                    branch = 3;
                    break;
                }
                case 593414386: {
                    int[] data = {};
                    int count = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 13;
                    Object[] out = new Object[1];
                    decodeKeys(data, count, out);
                    if (!str.equals(((String) out[0]).intern())) {
                        branch = -1;
                        break;
                    }
                    branch = 4;
                    break;
                }
                case 1742612989: {
                    int[] data = {};
                    int count = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 3;
                    Object[] out = new Object[1];
                    decodeKeys(data, count, out);
                    if (!str.equals(((String) out[0]).intern())) {
                        branch = -1;
                        break;
                    }
                    branch = 5;
                    break;
                }
                default:
                    branch = -1;
                    break;
            }

            // The tags pick these handlers: 0 goes to values(body, false); 1 dismisses the wait
            // dialog and shows the last customer address; 2 goes to invoke(body, false); 3
            // dismisses it and, when lambdanew0 is true, calls the controller's write; 4 dismisses
            // it, saves the captured address and closes the screen; 5 goes to valueOf(body,
            // false). An unknown tag is ignored.
            switch (branch) {
                case 0:
                    values(t.toString(), false);
                    return;
                case 1: {
                    MediaBrowserCompatCustomActionResultReceiver();
                    invokeSuspend(t.toString());
                    int step = stateB + 111;
                    stateA = step % 128;
                    int stepParity = step % 2;
                    return;
                }
                case 2:
                    invoke(t.toString(), false);
                    return;
                case 3: {
                    MediaBrowserCompatCustomActionResultReceiver();
                    if (lambdanew0androidxactivityComponentActivity) {
                        Object controller = write_3;
                        String key = create();
                        char[] chars = {};
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1;
                        Object[] out = new Object[1];
                        decodeChars(chars, offset, out);
                        String label = ((String) out[0]).intern();
                        try {
                            Object[] args = {key, label, "", "", ""};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1014743516);
                            if (cached == null) {
                                cached = ((Class) ReflectiveLookupCache.values(1996 - Drawable.resolveOpacity(0, 0),
                                        (char) TextUtils.getOffsetBefore("", 0), 40 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("write", String.class, String.class, String.class, String.class, String.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-1014743516, cached);
                            }
                            ((Method) cached).invoke(controller, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    return;
                }
                // Any exception from saving or closing is swallowed, so a failure leaves the
                // screen open with no message. A null t skips both steps.
                case 4:
                    MediaBrowserCompatCustomActionResultReceiver();
                    if (t != null) {
                        try {
                            invoke();
                            onBackPressed();
                        } catch (Exception unused) {
                        }
                    }
                    return;
                case 5:
                    valueOf(t.toString(), false);
                    return;
                default:
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Replaces what fromCardNumber holds under "DeliveryAddress" with one entry built from the
     * captured fields and an empty company. write is called on that key first only when a
     * non-empty list already exists; otherwise the list is stored directly.
     */
    public void invoke() {
        invoke.clear();
        setIncludeSeparatorGaps setincludeseparatorgaps = new setIncludeSeparatorGaps();
        setincludeseparatorgaps.setCompany("");
        setincludeseparatorgaps.setZip(onBackPressed);
        setincludeseparatorgaps.setAddress_line_2(valueOf);
        setincludeseparatorgaps.setAddress(invokeSuspend_5);
        setincludeseparatorgaps.setSpecial_instructions(getDefaultViewModelCreationExtras);
        invoke.add(setincludeseparatorgaps);

        List<setIncludeSeparatorGaps> arrayList = ParcelableVolumeInfo.values("DeliveryAddress");
        if (arrayList != null && arrayList.size() > 0) {
            int next = stateA + 101;
            stateB = next % 128;
            if (next % 2 == 0) {
                ParcelableVolumeInfo.write("DeliveryAddress");
                ParcelableVolumeInfo.valueOf("DeliveryAddress", invoke);
                int trap = 7 / 0;
            } else {
                ParcelableVolumeInfo.write("DeliveryAddress");
                ParcelableVolumeInfo.valueOf("DeliveryAddress", invoke);
            }
        } else {
            ParcelableVolumeInfo.valueOf("DeliveryAddress", invoke);
        }

        int step = stateB + 97;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Failure callback from the controller. It matches tags the same way as values(T, String) and
     * hands the body to the same helpers with the flag set to true, so each shows an error toast
     * instead of processing the body. A matched first tag leaves branch at 0 and reaches
     * values(..., true); branch 2 reaches valueOf(..., true); an unmatched tag returns without a
     * toast.
     */
    @Override
    public void create(Object obj, String str) {
        try {
            int next = stateB + 7;
            stateA = next % 128;
            int parity = next % 2;
            str.hashCode();
            int hash = str.hashCode();
            int branch = 0;
            if (hash != -2024059752) {
                if (hash != 199081234) {
                    if (hash == 1742612989) {
                        int[] data = {};
                        int count = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().length() - 7;
                        Object[] out = new Object[1];
                        decodeKeys(data, count, out);
                        if (str.equals(((String) out[0]).intern())) {
                            branch = 2;
                        } else {
                            int step = stateB + 15;
                            stateA = step % 128;
                            int stepParity = step % 2;
                            branch = -1;
                        }
                    } else {
                        branch = -1;
                    }
                } else {
                    int[] data = {};
                    int count = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                            .substring(0, 15).codePointAt(4) - 86;
                    Object[] out = new Object[1];
                    decodeKeys(data, count, out);
                    if (str.equals(((String) out[0]).intern())) {
                        branch = 1;
                    } else {
                        branch = -1;
                    }
                }
            } else {
                int[] data = {};
                int count = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 6;
                Object[] out = new Object[1];
                decodeKeys(data, count, out);
                if (!str.equals(((String) out[0]).intern())) {
                    branch = -1;
                }
            }
            if (branch != 0) {
                if (branch != 1) {
                    if (branch != 2) {
                        return;
                    }
                    valueOf(obj.toString(), true);
                    return;
                }
                invoke(obj.toString(), true);
            }
            values(obj.toString(), true);
            int last = stateB + 61;
            stateA = last % 128;
            int lastParity = last % 2;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Handles a customer reply. A null or empty body, or one that fails to parse, changes nothing
     * on screen. Otherwise the parsed address list replaces the values field, and a non-empty
     * list's last entry is shown on the card. Exceptions while showing are swallowed.
     */
    private void invokeSuspend(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                if ((this.values = OpenDiningCustomerParser.invoke(new JSONObject(str)).getAddressList()).size() <= 0) {
                    return;
                }
            } catch (Exception unused) {
                return;
            }
            int next = stateA + 119;
            stateB = next % 128;
            try {
                List<setIncludeSeparatorGaps> addresses = this.values;
                valueOf(addresses.get(addresses.size() - 1));
            } catch (Exception unused) {
                return;
            }
            int step = stateA + 37;
            stateB = step % 128;
            if (step % 2 == 0) {
                int quotient = 4 / 5;
            }
        }
    }

    /**
     * With z false, this parses a saved-address list and shows the newest entry, or hides the card
     * when the list is empty. With z true, it shows an error toast: a fixed message when the body
     * is null or empty, otherwise a message read from the JSON under a decoded key. The wait
     * dialog is dismissed first in both cases.
     */
    private void valueOf(String str, boolean z) {
        MediaBrowserCompatCustomActionResultReceiver();
        done: {
            if (!z) {
                int next = stateB + 113;
                stateA = next % 128;
                if (next % 2 != 0) {
                    int trap = 66 / 0;
                    if (str == null) {
                        break done;
                    }
                } else if (str == null) {
                    break done;
                }
                try {
                    List<accessonFailure> values = getLastFourDigitsOfCardNumber.values(new JSONObject(str));
                    // A null parse result keeps the previous queue. If that queue was non-empty,
                    // it is re-sorted and shown again.
                    if (values != null) {
                        this.MediaSessionCompatQueueItem.clear();
                        this.MediaSessionCompatQueueItem.addAll(values);
                    }
                    if (!this.MediaSessionCompatQueueItem.isEmpty()) {
                        // The comparator orders by descending id, so ids 3, 7 and 5 become 7, 5
                        // and 3, and entry 0 is the newest. Equal ids compare as 0 and keep no
                        // particular order.
                        Collections.sort(MediaSessionCompatQueueItem, new Comparator() {
                            @Override
                            public int compare(Object p1, Object p2) {
                                return values((accessonFailure) p1, (accessonFailure) p2);
                            }

                            // Newest address (highest id) first.
                            public int values(accessonFailure finddeliveryaddress, accessonFailure finddeliveryaddress2) {
                                return finddeliveryaddress.getId() > finddeliveryaddress2.getId() ? -1 : finddeliveryaddress.getId() < finddeliveryaddress2.getId() ? 1 : 0;
                            }
                        });
                        create(MediaSessionCompatQueueItem.get(0));
                        break done;
                    }
                    // With no saved addresses, the card and the view bound from OnPreviewKeyEvent
                    // are hidden. create(accessonFailure) and valueOf(setIncludeSeparatorGaps)
                    // make both visible again.
                    this.RatingCompat.setVisibility(View.GONE);
                    this.MediaSessionCompatToken.setVisibility(View.GONE);
                } catch (Exception unused) {
                    break done;
                }
                int step = stateA + 89;
                stateB = step % 128;
                int stepParity = step % 2;
            } else if (str == null || str.length() <= 0) {
                Toast.makeText(getApplicationContext(), getString(AppResourceAliases.string.invokelambda2), Toast.LENGTH_SHORT).show();
                int step = stateB + 23;
                stateA = step % 128;
                int stepParity = step % 2;
            } else {
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    char[] chars = {};
                    int offset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 33;
                    Object[] out = new Object[1];
                    decodeChars(chars, offset, out);
                    String message = jSONObject.optString(((String) out[0]).intern());
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception unused) {
                }
            }
        }
        int last = stateB + 125;
        stateA = last % 128;
        int lastParity = last % 2;
    }

    /**
     * Fills the card from a server address. Street "12 High St" with building "Flat 2" gives "12
     * High St, Flat 2,", and with an empty building just "12 High St,". City "Leeds" and zip "LS1"
     * give "Leeds, LS1". The instruction line is shown only when there are instructions.
     */
    private void create(accessonFailure finddeliveryaddress) {
        int next = stateA + 77;
        stateB = next % 128;
        RatingCompat.setVisibility(View.VISIBLE);
        MediaSessionCompatToken.setVisibility(View.VISIBLE);
        String str;
        if (TextUtils.isEmpty(finddeliveryaddress.getBuilding())) {
            str = finddeliveryaddress.getStreetaddress() + ",";
            int step = stateA + 83;
            stateB = step % 128;
        } else {
            str = finddeliveryaddress.getStreetaddress() + ", " + finddeliveryaddress.getBuilding() + ",";
        }
        getActivityResultRegistry.setText(str);
        String str2 = finddeliveryaddress.getCity() + ", " + finddeliveryaddress.getZipcode();
        MediaSessionCompatResultReceiverWrapper.setText(str2);
        if (TextUtils.isEmpty(finddeliveryaddress.getSpecialinstructions())) {
            int step = stateB + 25;
            stateA = step % 128;
            TextView instructions;
            int visibility;
            if (step % 2 != 0) {
                instructions = this.addOnConfigurationChangedListener;
                visibility = 74;
            } else {
                instructions = this.addOnConfigurationChangedListener;
                visibility = View.GONE;
            }
            instructions.setVisibility(visibility);
        } else {
            addOnConfigurationChangedListener.setVisibility(View.VISIBLE);
            addOnConfigurationChangedListener.setText(finddeliveryaddress.getSpecialinstructions());
        }
    }

    private void valueOf(setIncludeSeparatorGaps setincludeseparatorgaps) {
        RatingCompat.setVisibility(View.VISIBLE);
        MediaSessionCompatToken.setVisibility(View.VISIBLE);
        String str3 = setincludeseparatorgaps.getAddress() + ", " + setincludeseparatorgaps.getAddress_line_2();
        getActivityResultRegistry.setText(str3);
        String zip = setincludeseparatorgaps.getZip();
        MediaSessionCompatResultReceiverWrapper.setText(zip);
        if (!TextUtils.isEmpty(setincludeseparatorgaps.getSpecial_instructions())) {
            addOnConfigurationChangedListener.setVisibility(View.VISIBLE);
            addOnConfigurationChangedListener.setText(setincludeseparatorgaps.getSpecial_instructions());
        } else {
            int next = stateA + 23;
            stateB = next % 128;
            addOnConfigurationChangedListener.setVisibility(View.GONE);
        }
        int step = stateB + 63;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * With z false, this closes the screen only when the body parses as JSON; a null or invalid
     * body leaves it open with no message. With z true, it shows an error toast the same way
     * valueOf(String, true) does. The wait dialog is dismissed first either way.
     */
    private void invoke(String str, boolean z) {
        int next = stateB + 1;
        stateA = next % 128;
        int parity = next % 2;
        MediaBrowserCompatCustomActionResultReceiver();
        if (!z) {
            if (str != null) {
                try {
                    new JSONObject(str);
                    onBackPressed();
                } catch (Exception unused) {
                }
            }
        } else {
            empty: {
                if (str != null) {
                    int step = stateA + 39;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        int length = str.length();
                        int trap = 12 / 0;
                        if (length <= 0) {
                            break empty;
                        }
                    } else if (str.length() <= 0) {
                        break empty;
                    }
                    try {
                        JSONObject jSONObject2 = new JSONObject(str);
                        char[] chars = {};
                        int offset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().length() - 37;
                        Object[] out = new Object[1];
                        decodeChars(chars, offset, out);
                        String message = jSONObject2.optString(((String) out[0]).intern());
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                }
            }
            Toast.makeText(getApplicationContext(), getString(AppResourceAliases.string.invokelambda2), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With z false and a parseable body, this makes a static valueOf(false) call and then closes
     * the screen. A parse failure, or an exception from the close, is swallowed. With z true, it
     * shows the same error toasts as the other reply helpers.
     */
    private void values(String str, boolean z) {
        try {
            MediaBrowserCompatCustomActionResultReceiver();
            if (!z) {
                int next = stateB + 11;
                stateA = next % 128;
                if (next % 2 != 0) {
                    int trap = 2 / 0;
                    if (str == null) {
                        return;
                    }
                } else if (str == null) {
                    return;
                }
                try {
                    new JSONObject(str);
                    try {
                        Object[] args = {false};
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(4268462);
                        if (cached == null) {
                            cached = ((Class) ReflectiveLookupCache.values(2063 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (47906 - (ViewConfiguration.getTouchSlop() >> 8)), 20 - View.MeasureSpec.getMode(0)))
                                    .getMethod("valueOf", boolean.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(4268462, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    onBackPressed();
                } catch (Exception unused) {
                }
            } else {
                if (str != null) {
                    int next = stateA + 25;
                    stateB = next % 128;
                    int parity = next % 2;
                    if (str.length() > 0) {
                        try {
                            JSONObject jSONObject = new JSONObject(str);
                            char[] chars = {};
                            int offset = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                    .invoke(null, null)).getApplicationContext().getResources()
                                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                                    .substring(0, 15).codePointAt(11) - 106;
                            Object[] out = new Object[1];
                            decodeChars(chars, offset, out);
                            String message = jSONObject.optString(((String) out[0]).intern());
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    }
                }
                Toast.makeText(getApplicationContext(), getString(AppResourceAliases.string.invokelambda2), Toast.LENGTH_SHORT).show();
                int step = stateA + 5;
                stateB = step % 128;
                int stepParity = step % 2;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Shows the wait dialog before a request. The custom dialog is used only when both
     * PlaybackStateCompat and access001 are true and the dialog is non-null. Otherwise a new
     * ProgressDialog is built from two string resources, made non-cancelable and shown. A
     * RuntimeException while building or showing it is swallowed, so the request goes ahead
     * without a dialog.
     */
    private void IconCompatParcelizer() {
        try {
            int next = stateA + 17;
            int step = next % 128;
            stateB = step;
            if (PlaybackStateCompat) {
                int check = step + 97;
                stateA = check % 128;
                if (check % 2 != 0 ? access001 : access001) {
                    step += 75;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Dialog dialog = MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
                    if (dialog != null) {
                        dialog.show();
                    }
                    int shown = stateB + 5;
                    stateA = shown % 128;
                    return;
                }
            }

            try {
                int setInterpolatedProgress = AppResourceAliases.string.setInterpolatedProgress;
                int setDebugMode = AppResourceAliases.string.setDebugMode;
                ProgressDialog dialog;
                try {
                    Object[] args = new Object[3];
                    args[2] = setDebugMode;
                    args[1] = setInterpolatedProgress;
                    args[0] = this;
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1178896225);
                    if (cached == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        cached = ((Class) ReflectiveLookupCache.values((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2063,
                                (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 47905),
                                20 - Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("", Context.class, int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1178896225, cached);
                    }
                    dialog = (ProgressDialog) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                this.onConfigurationChanged = dialog;
                // The dialog cannot be cancelled by Back or by tapping outside it, so it stays up
                // until a reply callback dismisses it.
                dialog.setCancelable(false);
                this.onConfigurationChanged.setCanceledOnTouchOutside(false);
                this.onConfigurationChanged.show();
            } catch (RuntimeException unused) {
                int failed = stateB + 5;
                stateA = failed % 128;
                return;
            }
            int shown = stateB + 3;
            stateA = shown % 128;
            int last = stateB + 5;
            stateA = last % 128;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Dismisses whichever wait dialog IconCompatParcelizer chose, using the same two flags so that
     * show and dismiss always act on the same dialog. It does nothing when no dialog is showing.
     * The ProgressDialog reference is cleared after dismissal, and RuntimeExceptions from the
     * dialog are swallowed.
     */
    private void MediaBrowserCompatCustomActionResultReceiver() {
        int current = stateA;
        int next = current + 41;
        stateB = next % 128;
        if (this.PlaybackStateCompat && this.access001) {
            Dialog dialog = this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
            if (dialog != null && dialog.isShowing()) {
                int step = stateA + 125;
                stateB = step % 128;
                if (step % 2 == 0) {
                    this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.dismiss();
                    ((Object) null).hashCode();
                    throw null;
                }
                this.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.dismiss();
            }
        } else {
            ProgressDialog progressDialog;
            try {
                progressDialog = this.onConfigurationChanged;
                if (progressDialog == null) {
                    return;
                }
            } catch (RuntimeException ignored) {
                return;
            }
            current += 73;
            stateB = current % 128;
            try {
                if (progressDialog.isShowing()) {
                    this.onConfigurationChanged.dismiss();
                    this.onConfigurationChanged = null;
                }
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * Runs before onCreate. After the base context is attached, it obtains a cached state array
     * from static fields on looked-up classes, refreshing it when its stored stamp is too old, and
     * then runs a second, similar stage. Field, class and method names all come from decodeName
     * and decodeText.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            int next = stateA + 117;
            stateB = next % 128;
            int parity = next % 2;
            // The base context must be attached before anything else, because the later steps pass
            // this activity to reflective calls as an Object.
            super.attachBaseContext(context);
            int step = stateA + 85;
            stateB = step % 128;
            int branch = step % 2;
            Throwable failure;
            checks: {
                Throwable callFailure;
                calls: {
                    byte[] names;
                    Object[] state;
                    ready: {
                        refresh: {
                            reuse: {
                                missing: {
                                    Exception ignored;
                                    try {
                                        if (branch != 0) {
                                            Class holder = (Class) ReflectiveLookupCache.values(TextUtils.getOffsetAfter("", 0) + 425,
                                                    (char) KeyEvent.normalizeMetaState(0), 20 - ExpandableListView.getPackedPositionChild(0L));
                                            names = cipherBytes;
                                            byte marker = names[4];
                                            byte start = (byte) marker;
                                            Object[] nameOut = new Object[1];
                                            decodeName((byte) -marker, start, (byte) (start + 1), nameOut);
                                            long stamp = holder.getField((String) nameOut[0]).getLong(null);
                                            // A stamp of -1 means nothing is cached. Otherwise the
                                            // stamp plus a fixed margin is compared with the value
                                            // returned by a decoded static clock method. A result
                                            // at least as large as the clock reuses the cached
                                            // state; a stale or missing stamp rebuilds it.
                                            if (stamp != -1L) {
                                                long limit = stamp + 1873L;
                                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                int rotation = 13 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                                                char[] chars = {};
                                                int length = Color.argb(0, 0, 0, 0) + 22;
                                                long keyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                                                int offset = 126 - (keyTimeout2 < 0L ? -1 : keyTimeout2 == 0L ? 0 : 1);
                                                Object[] classOut = new Object[1];
                                                decodeText(rotation, chars, false, length, offset, classOut);
                                                Class<?> clockClass = Class.forName((String) classOut[0]);
                                                int rotation2 = TextUtils.indexOf("", '0') + 15;
                                                char[] chars2 = {};
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                int length2 = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                                int offset2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 129;
                                                Object[] methodOut = new Object[1];
                                                decodeText(rotation2, chars2, false, length2, offset2, methodOut);
                                                if (limit >= (Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)) {
                                                    break reuse;
                                                }
                                            }
                                            break refresh;
                                        }
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int classId = 426 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        char classKey = (char) Drawable.resolveOpacity(0, 0);
                                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class holder = (Class) ReflectiveLookupCache.values(classId, classKey,
                                                (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 21);
                                        byte marker = cipherBytes[4];
                                        byte start = (byte) marker;
                                        Object[] nameOut = new Object[1];
                                        decodeName((byte) -marker, start, (byte) (start + 1), nameOut);
                                        holder.getField((String) nameOut[0]).getLong(null);
                                    } catch (Exception caught) {
                                        ignored = caught;
                                        break missing;
                                    }
                                    try {
                                        try {
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (Exception caught) {
                                            ignored = caught;
                                        }
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break checks;
                                }
                            }
                            // Reuse path: the stored array is read from a static field, and a
                            // static lookup picks an entry at an index computed by a cached
                            // two-int helper.
                            double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class reuseHolder = (Class) ReflectiveLookupCache.values((quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1) + 425,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), 20 - ExpandableListView.getPackedPositionChild(0L));
                            byte reuseFirst = (byte) (names[4] + 1);
                            byte reuseStart = (byte) (reuseFirst + 4);
                            Object[] reuseNameOut = new Object[1];
                            decodeName(reuseFirst, reuseStart, (byte) (reuseStart - 4), reuseNameOut);
                            Object stored = reuseHolder.getField((String) reuseNameOut[0]).get(null);
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = 1886378061;
                                Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                                if (cached == null) {
                                    Class helper = (Class) ReflectiveLookupCache.values(425 - KeyEvent.keyCodeFromString(""),
                                            (char) (android.os.Process.myPid() >> 22), TextUtils.getOffsetAfter("", 0) + 21);
                                    byte marker = names[4];
                                    byte end = (byte) -names[20];
                                    Object[] methodOut = new Object[1];
                                    decodeName((byte) -marker, end, (byte) -marker, methodOut);
                                    cached = helper.getMethod((String) methodOut[0], int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, cached);
                                }
                                int index = (Integer) ((Method) cached).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = stored;
                                Object lookup = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                                if (lookup == null) {
                                    int classId = 1760 - TextUtils.indexOf("", "", 0, 0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    lookup = ((Class) ReflectiveLookupCache.values(classId,
                                            (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 53466),
                                            13 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookup);
                                }
                                state = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                callFailure = thrown;
                                break calls;
                            }
                            int reused = stateA + 85;
                            stateB = reused % 128;
                            int reusedParity = reused % 2;
                            break ready;
                        }
                        // Rebuild path: a decoded static method turns this activity into an int
                        // seed, and a three-int helper builds the new state array from it. The
                        // array and a fresh clock value are then written to the static fields, so
                        // the next attach can reuse them.
                        int rotation = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
                        char[] chars = {};
                        int length = 16 - TextUtils.getOffsetAfter("", 0);
                        int offset = View.getDefaultSize(0, 0) + 124;
                        Object[] classOut = new Object[1];
                        decodeText(rotation, chars, false, length, offset, classOut);
                        Class<?> sourceClass = Class.forName((String) classOut[0]);
                        int rotation2 = 10 - Drawable.resolveOpacity(0, 0);
                        char[] chars2 = {};
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int length2 = 17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        int offset2 = 128 - View.combineMeasuredStates(0, 0);
                        Object[] methodOut = new Object[1];
                        decodeText(rotation2, chars2, true, length2, offset2, methodOut);
                        int seed = (Integer) sourceClass.getMethod((String) methodOut[0], Object.class).invoke(null, this);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1886378061;
                            args[1] = 0;
                            args[0] = seed;
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(331232104);
                            if (cached == null) {
                                Class helper = (Class) ReflectiveLookupCache.values(425 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.indexOf("", '0') + 22);
                                byte marker = names[4];
                                byte start = (byte) marker;
                                Object[] helperOut = new Object[1];
                                decodeName((byte) -marker, start, (byte) (start + 1), helperOut);
                                cached = helper.getMethod((String) helperOut[0], int.class, int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(331232104, cached);
                            }
                            state = (Object[]) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            callFailure = thrown;
                            break calls;
                        }
                        Class stateHolder = (Class) ReflectiveLookupCache.values(425 - KeyEvent.getDeadChar(0, 0),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)), 21 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte stateFirst = (byte) (names[4] + 1);
                        byte stateStart = (byte) (stateFirst + 4);
                        Object[] stateNameOut = new Object[1];
                        decodeName(stateFirst, stateStart, (byte) (stateStart - 4), stateNameOut);
                        stateHolder.getField((String) stateNameOut[0]).set(null, state);
                        long now;
                        try {
                            int rotation3 = 12 - View.resolveSize(0, 0);
                            char[] chars3 = {};
                            int length3 = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int offset3 = Drawable.resolveOpacity(0, 0) + 125;
                            Object[] clockOut = new Object[1];
                            decodeText(rotation3, chars3, false, length3, offset3, clockOut);
                            Class<?> clockClass = Class.forName((String) clockOut[0]);
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int rotation4 = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 15;
                            char[] chars4 = {};
                            int length4 = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                            int offset4 = Color.red(0) + 129;
                            Object[] nowOut = new Object[1];
                            decodeText(rotation4, chars4, false, length4, offset4, nowOut);
                            now = (Long) clockClass.getDeclaredMethod((String) nowOut[0]).invoke(null);
                        } catch (Exception caught) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break checks;
                            }
                        }
                        Long stamp = now;
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long threadTime2 = SystemClock.currentThreadTimeMillis();
                        Class stampHolder = (Class) ReflectiveLookupCache.values(424 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                (char) ((threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1) - 1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21);
                        byte stampMarker = names[4];
                        byte stampStart = (byte) stampMarker;
                        Object[] stampOut = new Object[1];
                        decodeName((byte) -stampMarker, stampStart, (byte) (stampStart + 1), stampOut);
                        stampHolder.getField((String) stampOut[0]).set(null, stamp);
                    }
                    // The stage continues only when the first int of state[0] equals the first int
                    // of state[1].
                    int expected = ((int[]) state[1])[0];
                    if (((int[]) state[0])[0] == expected) {
                        int seedIndex = ((int[]) state[9])[0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = seedIndex;
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1069438919);
                            if (cached == null) {
                                Class helper = (Class) ReflectiveLookupCache.values(425 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) TextUtils.indexOf("", ""), 21 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte marker = names[4];
                                byte end = (byte) -names[20];
                                Object[] methodOut = new Object[1];
                                decodeName((byte) -marker, end, (byte) -marker, methodOut);
                                cached = helper.getMethod((String) methodOut[0], int.class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(1069438919, cached);
                            }
                            int index = (Integer) ((Method) cached).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = state;
                            Object lookup = ReflectiveLookupCache.PlaybackStateCompat.get(-394869006);
                            if (lookup == null) {
                                float distance = PointF.length(0.0F, 0.0F);
                                int classId = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 1760;
                                char classKey = (char) (Color.blue(0) + 53466);
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                lookup = ((Class) ReflectiveLookupCache.values(classId, classKey,
                                        (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-394869006, lookup);
                            }
                            ((Method) lookup).invoke(null, lookupArgs);
                        } catch (Throwable thrown) {
                            callFailure = thrown;
                            break calls;
                        }
                        Object[] result;
                        fallback: {
                            try {
                                Class holder = (Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionType(0L) + 549,
                                        (char) (TextUtils.indexOf("", "", 0) + 40169), TextUtils.getCapsMode("", 0, 0) + 11);
                                byte marker = names[4];
                                byte start = (byte) marker;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) -marker, start, (byte) (start + 1), nameOut);
                                // Second stage, with the same stamp logic on another holder class
                                // and a much larger margin. A missing or stale stamp rebuilds the
                                // result with a generator object built from a fixed int, and that
                                // rebuild then stores the result and a new stamp.
                                long stamp = holder.getField((String) nameOut[0]).getLong(null);
                                if (stamp == -1L) {
                                    break fallback;
                                }
                                long limit = stamp + 4611686018427387836L;
                                int rotation = View.getDefaultSize(0, 0) + 12;
                                char[] chars = {};
                                int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22;
                                int offset = (KeyEvent.getMaxKeyCode() >> 16) + 125;
                                Object[] classOut = new Object[1];
                                decodeText(rotation, chars, false, length, offset, classOut);
                                Class<?> clockClass = Class.forName((String) classOut[0]);
                                int rotation2 = (KeyEvent.getMaxKeyCode() >> 16) + 14;
                                char[] chars2 = {};
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int length2 = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 14;
                                int offset2 = android.os.Process.getGidForName("") + 130;
                                Object[] methodOut = new Object[1];
                                decodeText(rotation2, chars2, false, length2, offset2, methodOut);
                                if (limit < (Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)) {
                                    break fallback;
                                }
                            } catch (Exception caught) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break checks;
                                }
                            }
                            Class storedHolder = (Class) ReflectiveLookupCache.values(549 - KeyEvent.getDeadChar(0, 0),
                                    (char) (KeyEvent.getDeadChar(0, 0) + 40169), 11 - TextUtils.getCapsMode("", 0, 0));
                            byte storedFirst = (byte) (names[4] + 1);
                            byte storedStart = (byte) (storedFirst + 4);
                            Object[] storedOut = new Object[1];
                            decodeName(storedFirst, storedStart, (byte) (storedStart - 4), storedOut);
                            Object stored = storedHolder.getField((String) storedOut[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 11;
                                args[1] = 0;
                                args[0] = 396830253;
                                Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-301436969);
                                if (cached == null) {
                                    int classId = MotionEvent.axisFromString("") + 550;
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class helper = (Class) ReflectiveLookupCache.values(classId,
                                            (char) (40170 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)), Color.alpha(0) + 11);
                                    byte marker = names[4];
                                    byte end = (byte) -names[20];
                                    Object[] methodOut = new Object[1];
                                    decodeName((byte) -marker, end, (byte) -marker, methodOut);
                                    cached = helper.getMethod((String) methodOut[0], int.class, int.class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-301436969, cached);
                                }
                                int index = (Integer) ((Method) cached).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = index;
                                lookupArgs[0] = stored;
                                Object lookup = ReflectiveLookupCache.PlaybackStateCompat.get(2081388787);
                                if (lookup == null) {
                                    lookup = ((Class) ReflectiveLookupCache.values(1785 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) (17475 - Color.blue(0)), 23 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(2081388787, lookup);
                                }
                                result = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable thrown) {
                                callFailure = thrown;
                                break calls;
                            }
                            int done = stateA + 117;
                            stateB = done % 128;
                            int doneParity = done % 2;
                            int second = ((int[]) result[1])[0];
                            int first = ((int[]) result[0])[0];
                            return;
                        }
                        int rotation = TextUtils.indexOf("", '0', 0) + 12;
                        char[] chars = {};
                        int length = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int offset = (android.os.Process.myPid() >> 22) + 124;
                        Object[] classOut = new Object[1];
                        decodeText(rotation, chars, false, length, offset, classOut);
                        Class<?> sourceClass = Class.forName((String) classOut[0]);
                        int rotation2 = MotionEvent.axisFromString("") + 11;
                        char[] chars2 = {};
                        int length2 = (android.os.Process.myTid() >> 22) + 16;
                        int offset2 = 128 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] methodOut = new Object[1];
                        decodeText(rotation2, chars2, true, length2, offset2, methodOut);
                        int seed = (Integer) sourceClass.getMethod((String) methodOut[0], Object.class).invoke(null, this);
                        Object generator;
                        try {
                            Object[] args = {552835011};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-33735188);
                            if (cached == null) {
                                int classId = 511 - ExpandableListView.getPackedPositionChild(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                cached = ((Class) ReflectiveLookupCache.values(classId,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        37 - Color.red(0))).getDeclaredConstructor(int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-33735188, cached);
                            }
                            generator = ((Constructor) cached).newInstance(args);
                        } catch (Throwable thrown) {
                            callFailure = thrown;
                            break calls;
                        }
                        // Builds the second-stage array from the seed, the number 512, the
                        // generator and a fixed int, then stores it and a new stamp the same way
                        // the first stage does.
                        result = calculateFirstDayOfYearMillis$write.valueOfArray(seed, 512, generator, 396830253);
                        Class resultHolder = (Class) ReflectiveLookupCache.values(549 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (40169 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 11 - TextUtils.getCapsMode("", 0, 0));
                        byte resultFirst = (byte) (names[4] + 1);
                        byte resultStart = (byte) (resultFirst + 4);
                        Object[] resultOut = new Object[1];
                        decodeName(resultFirst, resultStart, (byte) (resultStart - 4), resultOut);
                        resultHolder.getField((String) resultOut[0]).set(null, result);
                        long now;
                        try {
                            int rotation3 = ExpandableListView.getPackedPositionType(0L) + 12;
                            char[] chars3 = {};
                            int length3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int offset3 = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 124;
                            Object[] clockOut = new Object[1];
                            decodeText(rotation3, chars3, false, length3, offset3, clockOut);
                            Class<?> clockClass = Class.forName((String) clockOut[0]);
                            int rotation4 = Drawable.resolveOpacity(0, 0) + 14;
                            char[] chars4 = {};
                            int length4 = ImageFormat.getBitsPerPixel(0) + 16;
                            int offset4 = TextUtils.getOffsetAfter("", 0) + 129;
                            Object[] nowOut = new Object[1];
                            decodeText(rotation4, chars4, false, length4, offset4, nowOut);
                            now = (Long) clockClass.getDeclaredMethod((String) nowOut[0]).invoke(null);
                        } catch (Exception caught) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break checks;
                            }
                        }
                        Long stamp = now;
                        int stampClassId = (KeyEvent.getMaxKeyCode() >> 16) + 549;
                        char stampClassKey = (char) (40169 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class stampHolder = (Class) ReflectiveLookupCache.values(stampClassId, stampClassKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10);
                        byte stampMarker = names[4];
                        byte stampStart = (byte) stampMarker;
                        Object[] stampOut = new Object[1];
                        decodeName((byte) -stampMarker, stampStart, (byte) (stampStart + 1), stampOut);
                        stampHolder.getField((String) stampOut[0]).set(null, stamp);
                        int second = ((int[]) result[1])[0];
                        int first = ((int[]) result[0])[0];
                        return;
                    }
                    List<String> parts = new ArrayList<>();
                    parts.add((String) state[2]);
                    parts.add((String) state[3]);
                    parts.add((String) state[4]);
                    parts.add((String) state[5]);
                    parts.add((String) state[6]);
                    parts.add((String) state[7]);
                    parts.add((String) state[8]);
                    throw null;
                }
                Throwable cause = callFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw callFailure;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Sets the key that decodeText passes to its per-character call. It is invoked only from the
     * static initializer.
     */
    static void invokeSuspend() {
        menuSelection = -1632270386;
    }

    /**
     * Lifecycle callbacks below only call through to the superclass and advance the shared
     * counters.
     */
    @Override
    public void onPause() {
        int next = stateA + 27;
        stateB = next % 128;
        int parity = next % 2;
        super.onPause();
        if (parity == 0) {
            int trap = 16 / 0;
        }
        int step = stateA + 47;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onResume() {
        int next = stateB + 53;
        stateA = next % 128;
        super.onResume();
        int step = stateA + 119;
        stateB = step % 128;
    }

    @Override
    public void onStart() {
        int next = stateA + 35;
        stateB = next % 128;
        super.onStart();
        int step = stateB + 83;
        stateA = step % 128;
    }

    /**
     * Reaches the styling routine: the selectors add up to 0, so the dispatcher runs
     * create(Object[]). The identity hash passed as the third selector has no effect on the
     * choice.
     */
    private void MediaBrowserCompatItemReceiver() {
        create(new Object[]{this}, 1975110037, -1975110037, System.identityHashCode(this));
    }

    /**
     * Reaches the layout routine: -915533531 + 915533533 = 2. The target-SDK-based third selector
     * does not affect the sum.
     */
    private void MediaMetadataCompat() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        create(new Object[]{this}, -915533531, 915533533,
                ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 348149927);
    }

    /**
     * Reaches the JSON form submission: -1270433657 + 1270433658 = 1, so the dispatcher runs
     * values(Object[]).
     */
    private void values() {
        create(new Object[]{this}, -1270433657, 1270433658, System.identityHashCode(this));
    }

    /**
     * Builds a byte string as a running sum. The first byte is seed * 13 + 105, and each later
     * byte adds the next source byte plus 6, reading from cipherBytes starting at start + 5. Every
     * byte is truncated to 8 bits.
     */
    private static void decodeName(int shift, byte start, int seed, Object[] out) {
        int value = seed * 13 + 105;
        int index = start + 4;
        int scaled = shift * 7;
        byte[] source = cipherBytes;
        // Length is 13 - 7 * shift, so a shift of 0 gives 13 bytes and a shift of 1 gives 6. A
        // shift of 2 or more gives a negative size and throws NegativeArraySizeException.
        byte[] result = new byte[13 - scaled];
        int last = 12 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = last + value + 6;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor builds each character as the hibyte 0
                // followed by the byte taken as unsigned, so a byte of -1 becomes U+00FF rather
                // than a replacement character.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position++;
            value = value + delta + 6;
        }
    }

    /**
     * Running-sum decoder like decodeName, reading from emptyBytes. It starts at 118 - base and
     * produces count * 3 + 1 bytes, so a count of 0 gives one byte and a count of 1 gives four.
     */
    private static void decodeLiteral(short base, short start, int count, Object[] out) {
        int value = 118 - base;
        int index = start + 4;
        int length = count * 3 + 1;
        byte[] source = emptyBytes;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value = length + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int following = position + 1;
            result[position] = (byte) value;
            if (following == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
            position = following;
        }
    }

    /**
     * The StringTableCipherState.create call yields a char array whose first four chars act as a
     * header. From index 4 on, each char is XORed with header char index % 4 and passed with its
     * output position and seedValue to a cached reflective call. The returned char replaces it,
     * and the result skips the header.
     */
    private static void decodeChars(char[] chars, int offset, Object[] out) {
        try {
            StringTableCipherState status = new StringTableCipherState();
            char[] decoded = StringTableCipherState.create(seedValue ^ 0x991ed151d4324387L, chars, offset);
            status.create = 4;
            while (status.create < decoded.length) {
                int next = cursorA + 39;
                cursorB = next % 128;
                int parity = next % 2;
                status.values = status.create - 4;
                int index = status.create;
                // Output position is index - 4, so the char at index 6 is sent as position 2. The
                // header lookup repeats every four chars, so indices 5 and 9 both mix with header
                // char 1.
                long mixed = decoded[status.create] ^ decoded[status.create % 4];
                long position = status.values;
                long seed = seedValue;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(692804793);
                    if (cached == null) {
                        int classId = TextUtils.getOffsetAfter("", 0) + 1337;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class decoderClass = (Class) ReflectiveLookupCache.values(classId,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                ExpandableListView.getPackedPositionChild(0L) + 14);
                        byte marker = (byte) (keySeed - 3);
                        byte start = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeLiteral(marker, start, (byte) (start + 1), nameOut);
                        cached = decoderClass.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(692804793, cached);
                    }
                    decodedChar = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[index] = decodedChar;
                // Nothing else in this loop changes status.create, so this reflective call on the
                // state object is what moves the loop forward; the loop ends only once that index
                // reaches the array length.
                try {
                    Object[] args = {status, status};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1712411853);
                    if (cached == null) {
                        int classId = 396 - Color.blue(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class advanceClass = (Class) ReflectiveLookupCache.values(classId,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                29 - TextUtils.getOffsetAfter("", 0));
                        byte marker = (byte) (keySeed - 2);
                        byte start = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeLiteral(marker, start, (byte) (start + 1), nameOut);
                        cached = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(1712411853, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            String text = new String(decoded, 4, decoded.length - 4);
            int next = cursorB + 125;
            cursorA = next % 128;
            int parity = next % 2;
            out[0] = text;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Each output char starts as offset plus the input char and then passes through a cached
     * reflective call keyed by menuSelection. The whole array is then rotated left by rotation
     * and, when reverse is true, reversed. A chars array shorter than length throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void decodeText(int rotation, char[] chars, boolean reverse, int length, int offset, Object[] out) {
        try {
            RotateDecodeState cursor = new RotateDecodeState();
            char[] decoded = new char[length];
            cursor.values = 0;
            int next = cursorB + 33;
            cursorA = next % 128;
            int parity = next % 2;
            while (cursor.values < length) {
                cursor.invoke = chars[cursor.values];
                decoded[cursor.values] = (char) (offset + cursor.invoke);
                int index = cursor.values;
                char current = decoded[index];
                int key = menuSelection;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(602942914);
                    if (cached == null) {
                        int classId = 1336 - android.os.Process.getGidForName("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class decoderClass = (Class) ReflectiveLookupCache.values(classId,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13);
                        byte marker = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeLiteral((byte) 19, marker, (byte) (marker + 1), nameOut);
                        cached = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(602942914, cached);
                    }
                    decodedChar = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[index] = decodedChar;
                try {
                    Object[] args = {cursor, cursor};
                    Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(2110142399);
                    if (cached == null) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class advanceClass = (Class) ReflectiveLookupCache.values((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 1521,
                                (char) (41319 - View.MeasureSpec.getMode(0)), 13 - View.resolveSize(0, 0));
                        byte marker = (byte) -1;
                        Object[] nameOut = new Object[1];
                        decodeLiteral((byte) 21, marker, (byte) (marker + 1), nameOut);
                        cached = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(2110142399, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation larger than length makes the arraycopy throw. A rotation of 0 or
            // less skips this step.
            if (rotation > 0) {
                cursor.invokeSuspend = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - cursor.invokeSuspend, cursor.invokeSuspend);
                System.arraycopy(copy, cursor.invokeSuspend, decoded, 0, length - cursor.invokeSuspend);
            }
            // Reversal is applied after the rotation, so "cdeab" ends up as "baedc". The
            // reflective cursor call is again what moves the loop index forward.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.values = 0;
                while (cursor.values < length) {
                    reversed[cursor.values] = decoded[length - cursor.values - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(2110142399);
                        if (cached == null) {
                            Class advanceClass = (Class) ReflectiveLookupCache.values(1521 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41319),
                                    13 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte marker = (byte) -1;
                            Object[] nameOut = new Object[1];
                            decodeLiteral((byte) 21, marker, (byte) (marker + 1), nameOut);
                            cached = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(2110142399, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int step = cursorA + 115;
                    cursorB = step % 128;
                    int stepParity = step % 2;
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Decodes pairs of ints with a 16-round Feistel layout that uses 18 subkeys from keyTable.
     * Each subkey first passes through a reflective converter, and each round function result
     * comes from a cached reflective call. Every pair becomes four output chars, and count chars
     * are kept.
     */
    private static void decodeKeys(int[] data, int count, Object[] out) {
        try {
            ConfigOptions options = new ConfigOptions();
            char[] block = new char[4];
            char[] decoded = new char[data.length * 2];
            int[] table = keyTable;
            Throwable failure;
            failed: {
                // keyTable is converted twice. The first converted copy fixes the key count, and
                // the second converted copy supplies the keys, so the converter must return the
                // same values on both passes.
                if (table != null) {
                    int tableLength = table.length;
                    int[] converted = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int next = cursorA + 101;
                        cursorB = next % 128;
                        int parity = next % 2;
                        int entry = table[index];
                        int convertedValue;
                        try {
                            Object[] args = {entry};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-566196624);
                            if (cached == null) {
                                int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 664;
                                char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class converterClass = (Class) ReflectiveLookupCache.values(classId, classKey,
                                        25 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte marker = (byte) emptyBytes.length;
                                byte start = (byte) (marker - 5);
                                Object[] nameOut = new Object[1];
                                decodeLiteral(marker, start, (byte) (start + 1), nameOut);
                                cached = converterClass.getMethod((String) nameOut[0], int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-566196624, cached);
                            }
                            convertedValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        converted[index] = convertedValue;
                    }
                    table = converted;
                }
                int keyCount = table.length;
                int[] keys = new int[keyCount];
                int[] source = keyTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int entry = source[index];
                        int convertedValue;
                        try {
                            Object[] args = {entry};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-566196624);
                            if (cached == null) {
                                Class converterClass = (Class) ReflectiveLookupCache.values(Color.red(0) + 664,
                                        (char) TextUtils.getOffsetBefore("", 0), ExpandableListView.getPackedPositionType(0L) + 24);
                                byte marker = (byte) emptyBytes.length;
                                byte start = (byte) (marker - 5);
                                Object[] nameOut = new Object[1];
                                decodeLiteral(marker, start, (byte) (start + 1), nameOut);
                                cached = converterClass.getMethod((String) nameOut[0], int.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-566196624, cached);
                            }
                            convertedValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        converted[index] = convertedValue;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, keys, 0, keyCount);
                options.valueOf = 0;
                blocks: while (true) {
                    if (options.valueOf < data.length) {
                        int next = cursorA + 61;
                        cursorB = next % 128;
                        int parity = next % 2;
                        // Each int is split into its high and low 16 bits and then rebuilt, so
                        // 0x12345678 becomes chars 0x1234 and 0x5678 and combines back to
                        // 0x12345678. The block reads data[valueOf + 1], so data must have an even
                        // length.
                        block[0] = (char) (data[options.valueOf] >> 16);
                        block[1] = (char) data[options.valueOf];
                        block[2] = (char) (data[options.valueOf + 1] >> 16);
                        block[3] = (char) data[options.valueOf + 1];
                        options.create = (block[0] << 16) + block[1];
                        options.invokeSuspend = (block[2] << 16) + block[3];
                        ConfigOptions.values(keys);
                        // Each round XORs the left half with subkey round, applies
                        // ConfigOptions.values and the reflective round call, and then swaps the
                        // halves.
                        for (int round = 0; round < 16; round++) {
                            options.create ^= keys[round];
                            int mixed = ConfigOptions.values(options.create);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = options;
                                args[2] = options;
                                args[1] = mixed;
                                args[0] = options;
                                Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1536727898);
                                if (cached == null) {
                                    Class roundClass = (Class) ReflectiveLookupCache.values(1349 - android.os.Process.getGidForName(""),
                                            (char) TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18);
                                    byte marker = (byte) 0;
                                    byte start = (byte) (marker - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeLiteral(marker, start, (byte) (start + 1), nameOut);
                                    cached = roundClass.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(1536727898, cached);
                                }
                                roundResult = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            options.create = options.invokeSuspend;
                            options.invokeSuspend = roundResult;
                        }
                        // After the rounds, the final swap is undone and the halves are XORed with
                        // subkeys 16 and 17.
                        int swap = options.create;
                        options.create = options.invokeSuspend;
                        options.invokeSuspend = swap;
                        options.invokeSuspend ^= keys[16];
                        options.create ^= keys[17];
                        int left = options.create;
                        int right = options.invokeSuspend;
                        block[0] = (char) (options.create >>> 16);
                        block[1] = (char) options.create;
                        block[2] = (char) (options.invokeSuspend >>> 16);
                        block[3] = (char) options.invokeSuspend;
                        ConfigOptions.values(keys);
                        // A block writes at valueOf * 2 through valueOf * 2 + 3. Since each block
                        // consumes data[valueOf] and data[valueOf + 1], a step of two ints per
                        // block fills the output with no gaps.
                        decoded[options.valueOf * 2] = block[0];
                        decoded[options.valueOf * 2 + 1] = block[1];
                        decoded[options.valueOf * 2 + 2] = block[2];
                        decoded[options.valueOf * 2 + 3] = block[3];
                        try {
                            Object[] args = {options, options};
                            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(2117338156);
                            if (cached == null) {
                                Class advanceClass = (Class) ReflectiveLookupCache.values(ExpandableListView.getPackedPositionGroup(0L) + 446,
                                        (char) (android.os.Process.myTid() >> 22), (ViewConfiguration.getTouchSlop() >> 8) + 29);
                                byte marker = (byte) (3 & keySeed);
                                byte start = (byte) -marker;
                                Object[] nameOut = new Object[1];
                                decodeLiteral(marker, start, (byte) (start + 1), nameOut);
                                cached = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(2117338156, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first count chars are kept, so a count below data.length * 2 trims
                    // the end. A count above that size throws StringIndexOutOfBoundsException.
                    String text = new String(decoded, 0, count);
                    int next = cursorA + 17;
                    cursorB = next % 128;
                    int parity = next % 2;
                    out[0] = text;
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Throws any Throwable without declaring it. The unchecked cast to the type parameter T is
     * erased at run time, so checked exceptions pass through unchanged. The return type only lets
     * callers write throw rethrowUnchecked(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
