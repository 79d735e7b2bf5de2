/*
 * Shows a survey introduction screen inside the drawer activity shell and lets the user start the
 * survey, skip it or go back. onCreate runs initView, setListeners and loadFonts in that order:
 * initView inflates and sizes the layout and reads the SurveyDetails, Message and screen extras,
 * setListeners wires the home, submit and skip views, and loadFonts applies asset typefaces to the
 * views initView assigned. The home, submit and skip clicks and the back key each record the
 * message code through one shared cached reflective call, and submit also forwards the three
 * extras to SurveyHome. Before onCreate, attachBaseContext runs checks whose results and long
 * stamps live in static fields of other classes, and it completes only when two codes it reads are
 * equal. Reflective lookups go through ReflectionRegistry.cache keyed by int, and many names are
 * built at run time by decryptChars, decryptString, decodeMemberName and decodeMethodName.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.SurveyHome;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.jalvivio.client.android.app.util.EllipsisTextView;

/**
 * Uses inherited members of BaseDrawerActivity directly (frameLayout, mDrawerLayout,
 * titleTextView, homeButton, bottomNavigationView, width, height, isOloEnabled), so changes to
 * those members in the base class affect the layout and the font choice here.
 */
public class SurveyIntroActivity extends BaseDrawerActivity {
    /**
     * Byte table read by decryptString. When it is null, decryptString reads shortTable instead,
     * so for any one string exactly one of the two tables supplies the length and the characters.
     */
    private static byte[] keyBytes;
    /**
     * keySeed, keyShift and keyMask are set once in initStatics, which the static initializer
     * calls. decryptString reads them as a position offset, a length adjustment and a mask for
     * every string it builds.
     */
    private static int keySeed;
    private static int keyShift;
    private static short[] shortTable;
    private static int keyMask;
    /**
     * Read only by decodeMethodName, which walks it from index offsetSeed * 2 + 4 onward.
     */
    private static final byte[] encodedBytesD = {};
    /**
     * Its low five bits (105 & 0x1f = 9) are the start seed decryptString passes to
     * decodeMethodName when it looks up its length and index method.
     */
    private static final int keyBase;
    /**
     * stateA and stateB are counters that decryptChars and decryptString advance at each stage.
     * Every update stores a sum modulo 128, and they are kept apart from the counters the instance
     * methods use.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Read by decodeMemberName and by attachBaseContext, which takes its entries 4, 18 and 22 as
     * seeds for the member names it looks up.
     */
    private static final byte[] encodedBytesA;
    private static final int keyLength;
    /**
     * sequenceState and sequenceStep are static, so all instances share them. Each update adds a
     * positive constant to one and stores the sum modulo 128 in the other, which keeps both in the
     * range 0 to 127.
     */
    private static int sequenceState;
    private static int sequenceStep;
    /**
     * Source table for decryptChars. The static initializer assigns it after initStatics has run,
     * and when it is non-null decryptChars maps every entry before it takes a slice.
     */
    private static char[] charTable;
    /**
     * Starts as a fresh SurveyDetails in initView and is then replaced by the "surveyDetails"
     * intent extra, which is null when that key is absent. setListeners and the submit listener
     * read it.
     */
    private SurveyDetails surveyDetails;
    /**
     * Set from the "surveyMessage" extra. Its code is what the home, submit and skip clicks and
     * onBackPressed record, and onBackPressed dereferences this field directly.
     */
    private Message surveyMessage;
    /**
     * Holds the skip text view. It receives the secondary typeface and the listener that records
     * the code and finishes the activity.
     */
    private TextView labelView;
    private TextView descriptionView;
    private TextView titleView;
    /**
     * Created in loadFonts only when the secondary font path is non-empty and the asset opens. It
     * is then applied to titleView, descriptionView and labelView.
     */
    private Typeface secondaryTypeface;
    /**
     * Each font stream field holds the last stream loadFonts opened for its check. The stream is
     * closed right after opening, so it only serves to test that the asset exists.
     */
    InputStream primaryFontStream;
    /**
     * Copied from the "screen" intent extra in initView and passed to SurveyHome unchanged. It may
     * be null.
     */
    String screen;
    InputStream secondaryFontStream;
    /**
     * Used by applyTypefaces for the title and the submit button. It keeps its previous value,
     * null on first use, when the primary path is empty or the asset fails to open.
     */
    private Typeface primaryTypeface;
    /**
     * Assigned in initView. setListeners and applyTypefaces both dereference it, so both must run
     * after initView.
     */
    Button submitButton;
    InputStream oloFontStream;
    /**
     * Loaded only when isOloEnabled is set and the olo font path is non-empty and opens.
     */
    private Typeface oloTypeface;

    static {
        // Order matters here: keyBase and the counters are set before initStatics runs, and
        // initStatics fills keySeed, keyShift, keyMask and keyBytes before any static method can
        // reach decryptString.
        keyBase = 105;
        stateA = 0;
        stateB = 1;
        encodedBytesA = new byte[]{};
        keyLength = 227;
        sequenceState = 0;
        sequenceStep = 1;
        initStatics();
        charTable = new char[]{};
        // Worked number: at class load sequenceStep is 1, so step is 100 and sequenceState becomes
        // 100 % 128 = 100.
        int step = sequenceStep + 99;
        sequenceState = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds the screen for the activity passed as args[0]. It inflates the layout into
     * frameLayout, sets the toolbar title, reads the extras, sizes the image, title, description
     * and button from screen dimensions, and shows the bottom navigation unless a resource hides
     * it. Returns null on success. A failed reflective step leaves through the labeled block,
     * where its cause is unwrapped and rethrown unchecked. onCreate and refreshView call it.
     */
    public static Object initView(Object[] args, int first, int second, int identity) {
        try {
            SurveyIntroActivity activity = (SurveyIntroActivity) args[0];
            int step = sequenceStep + 113;
            sequenceState = step % 128;
            int parity = step % 2;
            // Inflating with a null root and attachToRoot false returns the layout's own root
            // view. addView at index 0 places it beneath frameLayout's existing children, and
            // every call adds one more copy.
            View view = ((LayoutInflater) activity.getSystemService("layout_inflater"))
                    .inflate(R.layout.activity_survey_intro, null, false);
            activity.frameLayout.addView(view, 0);
            // Passes 1, which the DrawerLayout API defines as LOCK_MODE_LOCKED_CLOSED, so the
            // drawer stays shut and cannot be swiped open on this screen.
            activity.mDrawerLayout.setDrawerLockMode(1);
            Intent intent = activity.getIntent();
            int[] extraParams = {};
            byte[] extraFlags = {};
            Object[] extraKey = new Object[1];
            // The extra's key is built by decryptChars into extraKey[0]. intern() returns the
            // canonical String instance, and the title is set from that extra only when it is
            // present.
            decryptChars(extraParams, true, extraFlags, extraKey);
            if (intent.getStringExtra(((String) extraKey[0]).intern()) != null) {
                EllipsisTextView titleTextView = activity.titleTextView;
                int[] repeatParams = {};
                byte[] repeatFlags = {};
                Object[] repeatKey = new Object[1];
                // Rebuilds the key with the same inputs instead of reusing extraKey. The check and
                // the read hit the same extra only while decryptChars gives the same result for
                // these arguments.
                decryptChars(repeatParams, true, repeatFlags, repeatKey);
                titleTextView.setText(intent.getStringExtra(((String) repeatKey[0]).intern()));
                int titleStep = sequenceStep + 85;
                sequenceState = titleStep % 128;
                int titleParity = titleStep % 2;
            } else {
                // Fallback when the intent lacks the title extra: the toolbar title comes from the
                // survey_default_title resource.
                activity.titleTextView.setText(activity.getResources()
                        .getString(R.string.survey_default_title));
            }
            // The home button is made visible here. The bottom-navigation branch further down may
            // change its visibility again.
            activity.homeButton.setVisibility(View.VISIBLE);
            // getActionBar returns null when the window has no action bar, so the background
            // colour is applied only when one exists.
            if (activity.getActionBar() != null) {
                activity.getActionBar()
                        .setBackgroundDrawable(new ColorDrawable(activity.getResources()
                        .getColor(R.color.action_bar_background)));
            }
            // btn_drawerIcon is hidden with GONE, so it also takes no space in its parent layout.
            btn_drawerIcon.setVisibility(View.GONE);
            // horizontalUnit and verticalUnit are about 1.5% of the inherited width and 0.9% of
            // the inherited height, truncated to ints. For example, width 1080 gives 16.524, so
            // 16, and height 1920 gives 17.088, so 17. Every margin and the button height below
            // are multiples of these units.
            int horizontalUnit = (int) (activity.width * 0.0153);
            int verticalUnit = (int) (activity.height * 0.0089);
            // Placeholders only: both fields are overwritten from the intent extras further down,
            // once the styling call has succeeded.
            activity.surveyDetails = new SurveyDetails();
            activity.surveyMessage = new Message();
            activity.submitButton = (Button) view.findViewById(R.id.survey_submit_button);
            activity.titleView = (TextView) view.findViewById(R.id.survey_title);
            activity.descriptionView = (TextView) view.findViewById(R.id.survey_description);
            // The skip view is kept both locally and in labelView. Its current text and the
            // survey_skip_highlight string are the inputs to the styling call below.
            TextView skipView = (TextView) view.findViewById(R.id.survey_skip);
            activity.labelView = skipView;
            String skipText = skipView.getText().toString();
            String highlight = activity.getResources()
                    .getString(R.string.survey_skip_highlight);
            Throwable failure;
            // Labeled block: each reflective failure is stored in failure and breaks out of the
            // block. Success returns null from inside, so the code after the block runs only on
            // failure.
            failed: {
                try {
                    Object[] styleArgs = new Object[4];
                    styleArgs[3] = false;
                    styleArgs[2] = highlight;
                    styleArgs[1] = skipText;
                    styleArgs[0] = skipView;
                    // Resolved once and cached under -249109174: a static method
                    // "invokeSuspend(View, String, String, boolean)" on the class that
                    // ReflectionRegistry.findClass returns. Later calls reuse the cached Method
                    // and skip findClass.
                    Object method = ReflectionRegistry.cache.get(-249109174);
                    if (method == null) {
                        int classIndex = 2083 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionRegistry.findClass(classIndex,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                View.combineMeasuredStates(0, 0) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionRegistry.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, styleArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                ImageView imageView = (ImageView) view.findViewById(R.id.survey_image);
                // requireNonNull throws NullPointerException when the intent carries no extras at
                // all. A single missing key just yields null.
                activity.surveyDetails = (SurveyDetails) Objects.requireNonNull(activity.getIntent()
                        .getExtras()).get("surveyDetails");
                activity.surveyMessage = (Message) Objects.requireNonNull(activity.getIntent()
                        .getExtras()).get("surveyMessage");
                // getStringExtra returns null when the key is absent, and that null is forwarded
                // to SurveyHome as is.
                activity.screen = activity.getIntent().getStringExtra("screen");
                int screenWidth;
                int screenHeight;
                try {
                    // The screen width comes from a cached static "valueOf(Context, String)"
                    // called with "width". Its result is cast to Integer, so that method must
                    // return an Integer or a ClassCastException reaches the failure path.
                    Object[] widthArgs = {activity, "width"};
                    Object method = ReflectionRegistry.cache.get(-1437992402);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.findClass(2083 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 15))
                                .getMethod("valueOf", android.content.Context.class, String.class);
                        ReflectionRegistry.cache.put(-1437992402, method);
                    }
                    screenWidth = (Integer) ((Method) method).invoke(null, widthArgs);
                    Object[] heightArgs = {activity, "height"};
                    // The height reuses cache key -1437992402. Once the width lookup has filled
                    // it, this block is skipped and the same method is called with "height".
                    Object heightMethod = ReflectionRegistry.cache.get(-1437992402);
                    if (heightMethod == null) {
                        int classIndex = 2083 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        heightMethod = ((Class) ReflectionRegistry.findClass(classIndex, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("valueOf", android.content.Context.class, String.class);
                        ReflectionRegistry.cache.put(-1437992402, heightMethod);
                    }
                    screenHeight = (Integer) ((Method) heightMethod).invoke(null, heightArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // Two vertical units, for example 34 when the unit is 17. This value is reused as
                // the bottom margin of the title.
                int bottomMargin = verticalUnit * 2;
                // The image's top margin is 14 vertical units, for example 17 * 14 = 238 pixels.
                imageParams.setMargins(0, verticalUnit * 14, 0, bottomMargin);
                // Worked example: screenWidth 1080 gives 1080 * 0.04 = 43.2, truncated to 43, then
                // times 10 = 430. screenHeight 1920 gives 38.4, truncated to 38, then 380.
                // Truncating before multiplying keeps both sizes multiples of 10.
                imageParams.width = (int) (screenWidth * 0.04) * 10;
                imageParams.height = (int) (screenHeight * 0.02) * 10;
                imageView.setLayoutParams(imageParams);
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) activity.titleView.getLayoutParams();
                // Five horizontal units, for example 80 when the unit is 16. It is used as the
                // left and right margin of the title, the description and the button, so all three
                // share the same inset.
                int sideMargin = horizontalUnit * 5;
                // Title top margin is 12 vertical units, for example 204. The bottom margin is the
                // 2-unit value computed above.
                titleParams.setMargins(sideMargin, verticalUnit * 12, sideMargin, bottomMargin);
                activity.titleView.setLayoutParams(titleParams);
                LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) activity.descriptionView.getLayoutParams();
                // The description sits 3 vertical units below the title, for example 51, and has
                // no bottom margin.
                descriptionParams.setMargins(sideMargin, verticalUnit * 3, sideMargin, 0);
                activity.descriptionView.setLayoutParams(descriptionParams);
                LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) activity.submitButton.getLayoutParams();
                buttonParams.setMargins(sideMargin, 0, sideMargin, 0);
                // The button height derives from the horizontal unit, for example 16 * 8 = 128, so
                // it scales with screen width rather than height.
                buttonParams.height = horizontalUnit * 8;
                activity.submitButton.setLayoutParams(buttonParams);
                // The hide_bottom_navigation boolean resource lets a build skip this whole block,
                // which leaves the bottom navigation and the home button as they were.
                if (!activity.getResources().getBoolean(R.bool.hide_bottom_navigation)) {
                    int navigationStep = sequenceState + 87;
                    sequenceStep = navigationStep % 128;
                    Button homeButton;
                    int visibility;
                    // Both branches show bottomNavigationView. The odd-step branch passes 8, which
                    // is View.GONE, to the home button. setBottomNavigationView runs after the
                    // visibility is set.
                    if (navigationStep % 2 == 0) {
                        activity.bottomNavigationView.setVisibility(View.VISIBLE);
                        homeButton = activity.homeButton;
                        visibility = 30;
                    } else {
                        activity.bottomNavigationView.setVisibility(View.VISIBLE);
                        homeButton = activity.homeButton;
                        visibility = 8;
                    }
                    homeButton.setVisibility(visibility);
                    activity.setBottomNavigationView();
                }
                // The only successful exit. After it, all view fields and the three extras are set
                // for setListeners and loadFonts.
                return null;
            }
            // Method.invoke wraps the callee's exception in InvocationTargetException, so getCause
            // recovers the original. Lookup failures have no cause and are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws through a generic type parameter, which lets checked throwables leave
            // a method that declares no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Static accessor that lets the anonymous listeners read surveyMessage. It also advances the
     * shared counters.
     */
    static Message accessSurveyMessage(SurveyIntroActivity activity) {
        int step = sequenceState + 27;
        sequenceStep = step % 128;
        int parity = step % 2;
        Message message = activity.surveyMessage;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return message;
    }

    /**
     * Static accessor for the submit listener to read surveyDetails. It advances sequenceState
     * twice from the same starting sequenceStep.
     */
    static SurveyDetails accessSurveyDetails(SurveyIntroActivity activity) {
        int current = sequenceStep;
        int step = current + 43;
        sequenceState = step % 128;
        SurveyDetails details = activity.surveyDetails;
        int nextStep = current + 45;
        sequenceState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return details;
    }

    /**
     * Call order: super first, then initView, which assigns the views and extras, then
     * setListeners, which dereferences homeButton, submitButton, labelView, titleView and
     * descriptionView, then loadFonts, which sets typefaces on those same views. Swapping these
     * steps would dereference unassigned fields.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int step = sequenceState + 39;
        sequenceStep = step % 128;
        super.onCreate(bundle);
        // Wraps this in an array because initView reads the activity from args[0]. refreshView
        // makes the identical call.
        initView(new Object[]{this}, -509604459, 509604459, System.identityHashCode(this));
        setListeners();
        loadFonts();
        int nextStep = sequenceStep + 41;
        sequenceState = nextStep % 128;
    }

    /**
     * Reads three font paths from string resources. For each path that is non-empty and whose
     * asset opens, it creates the Typeface and applies it. An empty path or a failing open skips
     * that font without raising an error. The primary and secondary fonts come first, and the olo
     * font only when isOloEnabled is set.
     */
    private void loadFonts() {
        int step = sequenceStep + 51;
        sequenceState = step % 128;
        String oloFont = getResources().getString(R.string.olo_font_path);
        String primaryFont = getResources()
                .getString(R.string.primary_font_path);
        String secondaryFont = getResources()
                .getString(R.string.secondary_font_path);
        AssetManager assets = getResources().getAssets();
        // Labeled block: breaking out of primary ends the primary font handling, whether on
        // success or on a null stream.
        primary: {
            if (!TextUtils.isEmpty(primaryFont)) {
                primaryFailed: {
                    Exception error;
                    try {
                        // AssetManager.open throws IOException for a missing asset, so failures
                        // reach the catch below. The stream is closed at once because the open
                        // only checks that the asset exists.
                        if ((primaryFontStream = assets.open(primaryFont)) == null) {
                            break primary;
                        }
                        primaryFontStream.close();
                    } catch (Exception caught) {
                        error = caught;
                        break primaryFailed;
                    }
                    int fontStep = sequenceState + 103;
                    sequenceStep = fontStep % 128;
                    int fontParity = fontStep % 2;
                    try {
                        // Both parity branches create the primary Typeface and apply it.
                        // createFromAsset can throw for an unreadable font, and that exception is
                        // caught below.
                        if (fontParity != 0) {
                            primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                            applyTypefaces();
                            break primary;
                        }
                        primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                        applyTypefaces();
                    } catch (Exception caught) {
                        error = caught;
                        break primaryFailed;
                    }
                    try {
                        try {
                            throw null;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
            }
        }
        // The secondary font follows the same pattern as the primary one. On success it calls
        // applyFontsToViews instead of applyTypefaces.
        secondary: {
            if (!TextUtils.isEmpty(secondaryFont)) {
                secondaryFailed: {
                    Exception error;
                    try {
                        // Same existence check as for the primary font: open, then close straight
                        // away, with any exception diverted to secondaryFailed.
                        if ((secondaryFontStream = assets.open(secondaryFont)) == null) {
                            break secondary;
                        }
                        secondaryFontStream.close();
                    } catch (Exception caught) {
                        error = caught;
                        break secondaryFailed;
                    }
                    int fontStep = sequenceState + 125;
                    sequenceStep = fontStep % 128;
                    try {
                        // If createFromAsset throws, the exception is caught and dropped, which
                        // leaves secondaryTypeface unchanged and the three views on their previous
                        // typeface.
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                        applyFontsToViews();
                    } catch (Exception caught) {
                        error = caught;
                    }
                }
            }
        }
        // The olo font loads after applyTypefaces has already run for the primary font, so a
        // typeface stored here is not applied to any view by this method.
        if (this.isOloEnabled) {
            int oloStep = sequenceState + 15;
            sequenceStep = oloStep % 128;
            if (oloStep % 2 == 0) {
                boolean empty = TextUtils.isEmpty(oloFont);
                int quotient = 24 / 0;
                if (empty) {
                    return;
                }
            } else if (TextUtils.isEmpty(oloFont)) {
                return;
            }
            int openStep = sequenceStep + 79;
            sequenceState = openStep % 128;
            int openParity = openStep % 2;
            try {
                // On an even open step the asset is opened, closed and turned into oloTypeface,
                // then the method returns.
                if (openParity == 0) {
                    if ((oloFontStream = assets.open(oloFont)) != null) {
                        oloFontStream.close();
                        oloTypeface = Typeface.createFromAsset(getAssets(), oloFont);
                    }
                    return;
                }
                oloFontStream = assets.open(oloFont);
                oloFontStream.close();
            } catch (Exception e) {
                return;
            }
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a string from the character table using the offset, length, shift and rotation in params.
    private static void decryptChars(int[] params, boolean reverse, byte[] flags, Object[] out) {
        // params must hold at least four ints: [0] the slice offset, [1] its length, [2] the
        // shift, [3] the rotation. offset + length must fit inside the table or arraycopy throws.
        // Stages run in a fixed order: map the whole table, slice, map with flags, rotate,
        // reverse, subtract the shift. The string goes to out[0].
        try {
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            failed: {
                // When charTable is non-null, every char is passed through a cached one-int static
                // method (key -1563397367), and the mapped copy replaces table before the slice is
                // taken.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int step = stateA + 25;
                        stateB = step % 128;
                        int parity = step % 2;
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] charArgs = {(int) c};
                            Object method = ReflectionRegistry.cache.get(-1563397367);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.findClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 76,
                                        (char) (26904 - Color.argb(0, 0, 0, 0)), AndroidCharacter.getMirror('0') - 21))
                                        .getMethod("", int.class);
                                ReflectionRegistry.cache.put(-1563397367, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, charArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        decoded[i] = charValue;
                    }
                    table = decoded;
                }
                char[] chars = new char[length];
                // Worked example: offset 2 and length 3 copy table entries 2, 3 and 4 into
                // chars[0..2].
                System.arraycopy(table, offset, chars, 0, length);
                // With flags present each position is mapped by one of two cached methods:
                // flags[i] == 1 picks the one under 1775548813, anything else picks the one under
                // -601661733. Both receive the current char and the previously mapped char, so
                // each output depends on the one before it. flags must be at least length long.
                if (flags != null) {
                    int flagStep = stateB + 17;
                    stateA = flagStep % 128;
                    char[] mapped;
                    // An odd flagStep starts the walk at index 1 and an even one at index 0. When
                    // the walk starts at 1, mapped[0] keeps the default '\0'.
                    if (flagStep % 2 != 0) {
                        mapped = new char[length];
                        holder.index = 1;
                    } else {
                        mapped = new char[length];
                        holder.index = 0;
                    }
                    char previous = '\0';
                    while (holder.index < length) {
                        if (flags[holder.index] == 1) {
                            int index = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] mapArgs = new Object[2];
                                mapArgs[1] = (int) previous;
                                mapArgs[0] = (int) current;
                                Object method = ReflectionRegistry.cache.get(1775548813);
                                if (method == null) {
                                    Class target = (Class) ReflectionRegistry.findClass(1336 - MotionEvent.axisFromString(""),
                                            (char) View.resolveSizeAndState(0, 0, 0),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 13);
                                    // A zero count makes decodeMethodName return a one-character
                                    // name without reading encodedBytesD. The name, together with
                                    // the (int, int) signature, selects the method.
                                    byte nameStart = (byte) 2;
                                    byte nameCount = (byte) (nameStart - 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameStart, nameCount, (byte) nameCount, name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionRegistry.cache.put(1775548813, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, mapArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            mapped[index] = charValue;
                            int mapStep = stateA + 77;
                            stateB = mapStep % 128;
                            if (mapStep % 2 == 0) {
                                int quotient = 4 / 5;
                            }
                        } else {
                            int index = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] mapArgs = new Object[2];
                                mapArgs[1] = (int) previous;
                                mapArgs[0] = (int) current;
                                Object method = ReflectionRegistry.cache.get(-601661733);
                                if (method == null) {
                                    int classIndex = 1572 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class target = (Class) ReflectionRegistry.findClass(classIndex,
                                            (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 21070),
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 28);
                                    // Same pattern with start seed 3: a one-character name for the
                                    // two-int method used when the flag is not 1.
                                    byte nameStart = (byte) 3;
                                    byte nameCount = (byte) (nameStart - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameStart, nameCount, (byte) nameCount, name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionRegistry.cache.put(-601661733, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, mapArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            mapped[index] = charValue;
                        }
                        // previous is read from mapped before holder.index moves, so the next
                        // position's mapping receives this output.
                        previous = mapped[holder.index];
                        // The cached method under -1694209110 gets the holder as both arguments.
                        // No other statement in the loop changes holder.index, so the loop ends
                        // only if this call advances it. Its exceptions are unwrapped and rethrown
                        // at once, bypassing the failure label.
                        try {
                            Object[] incrementArgs = {holder, holder};
                            Object method = ReflectionRegistry.cache.get(-1694209110);
                            if (method == null) {
                                int classIndex = 1616 - TextUtils.indexOf("", '0');
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class target = (Class) ReflectionRegistry.findClass(classIndex,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 27);
                                byte nameStart = (byte) 0;
                                byte nameCount = (byte) nameStart;
                                Object[] name = new Object[1];
                                decodeMethodName(nameStart, nameCount, (byte) nameCount, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionRegistry.cache.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, incrementArgs);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        int loopStep = stateA + 103;
                        stateB = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    chars = mapped;
                }
                // Rotates left by rotation. Worked example: "abcde" with rotation 2 gives split 3;
                // the first copy places "ab" at indexes 3 and 4, the second places "cde" at 0 to
                // 2, giving "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int rotateStep = stateA + 69;
                    stateB = rotateStep % 128;
                    int rotateParity = rotateStep % 2;
                }
                // Reverses in a new array, for example "cdeab" becomes "baedc". The loop uses
                // holder.index as its counter, which is why it is reset to 0 first.
                if (reverse) {
                    int reverseStep = stateB + 125;
                    stateA = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    char[] reversed = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        reversed[holder.index] = chars[length - holder.index - 1];
                        holder.index++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from every char, for example a shift of 3 turns 'd' (100)
                // into 'a' (97). The cast to char keeps the low 16 bits, so results below zero
                // wrap around near 65535.
                if (shift > 0) {
                    int shiftStep = stateA + 3;
                    stateB = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    holder.index = 0;
                    while (holder.index < length) {
                        chars[holder.index] = (char) (chars[holder.index] - params[2]);
                        holder.index++;
                    }
                }
                // The only successful exit. Callers read the string from out[0].
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the key tables, starting at the given position and walking backwards.
    private static void decryptString(byte mask, int start, int appendKey, short delta, int lengthSeed, Object[] out) {
        // The string goes to out[0] and is empty when the computed length is zero or negative. The
        // length first comes from a cached two-int static method (key 1893880554) given lengthSeed
        // and keyShift. A result of -1 switches to the table path, where the length is read from
        // keyBytes or shortTable instead.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int shift = keyShift;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = shift;
                    lengthArgs[0] = lengthSeed;
                    Object method = ReflectionRegistry.cache.get(1893880554);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class target = (Class) ReflectionRegistry.findClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                + 663, (char) View.resolveSize(0, 0), KeyEvent.normalizeMetaState(0) + 24);
                        // Start seed 105 & 0x1f = 9 with a zero count, so decodeMethodName yields
                        // a one-character name without reading encodedBytesD.
                        byte nameStart = (byte) (keyBase & 0x1f);
                        byte nameCount = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(nameStart, nameCount, (byte) nameCount, name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionRegistry.cache.put(1893880554, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break failed;
                }
                int useTable;
                // useTable is 1 only when the first length lookup returned -1. Besides choosing
                // the table path, it adds 1 to the starting read position below.
                if (length == -1) {
                    int flagStep = stateB + 121;
                    stateA = flagStep % 128;
                    int flagParity = flagStep % 2;
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    int tableStep = stateA + 65;
                    stateB = tableStep % 128;
                    if (tableStep % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // keyBytes is mapped entry by entry through a one-int method (key -1439763724)
                    // into a new array. Below, that copy is only checked for null, while the
                    // length is read from the original keyBytes.
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int bytesLength = bytes.length;
                        byte[] decoded = new byte[bytesLength];
                        for (int i = 0; i < bytesLength; i++) {
                            byte value = bytes[i];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object method = ReflectionRegistry.cache.get(-1439763724);
                                if (method == null) {
                                    Class target = (Class) ReflectionRegistry.findClass(TextUtils.getCapsMode("", 0, 0) + 303,
                                            (char) (51628 - KeyEvent.getDeadChar(0, 0)),
                                            18 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte nameCount = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName((byte) 6, nameCount, (byte) nameCount, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    ReflectionRegistry.cache.put(-1439763724, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            decoded[i] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = keyBytes;
                        int seed = keySeed;
                        int index;
                        // Reuses cache key 1893880554, the same method that gave the length, this
                        // time called with start and keySeed to get the table index.
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = seed;
                            indexArgs[0] = start;
                            Object method = ReflectionRegistry.cache.get(1893880554);
                            if (method == null) {
                                Class target = (Class) ReflectionRegistry.findClass(Color.green(0) + 664,
                                        (char) ExpandableListView.getPackedPositionType(0L), Color.blue(0) + 24);
                                byte nameStart = (byte) (keyBase & 0x1f);
                                byte nameCount = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(nameStart, nameCount, (byte) nameCount, name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectionRegistry.cache.put(1893880554, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // The XOR with the long constant followed by an int cast keeps the low 32
                        // bits, and the byte casts keep the low 8. The table-path length therefore
                        // lies between -128 and 127, and a non-positive result yields an empty
                        // string.
                        length = (byte) ((byte) (int) (source[index] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyShift ^ 0xd87365a511cbe8d0L));
                    } else {
                        // Fallback when keyBytes is null: the same formula reads shortTable at
                        // start plus the low 32 bits of keySeed XOR the constant, and the result
                        // is truncated to a short.
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (keySeed ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (keyShift ^ 0xd87365a511cbe8d0L));
                    }
                }
                // A length of zero or less skips character building, so out[0] receives the empty
                // builder's text.
                if (length > 0) {
                    int startStep = stateA + 27;
                    stateB = startStep % 128;
                    int startParity = startStep % 2;
                    // Characters are read backwards from this position: start + length - 2, plus
                    // the low 32 bits of keySeed XOR the constant, plus useTable.
                    state.position = start + length - 2 + (int) (keySeed ^ 0xd87365a511cbe8d0L) + useTable;
                    int maskValue = keyMask;
                    Object appended;
                    try {
                        // The first character comes from a cached four-argument method (key
                        // 259316430) given the state, appendKey, keyMask and the builder. Its
                        // return value is cast to StringBuilder, and whatever state.current holds
                        // after the call is appended.
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = maskValue;
                        appendArgs[1] = appendKey;
                        appendArgs[0] = state;
                        Object method = ReflectionRegistry.cache.get(259316430);
                        if (method == null) {
                            int classIndex = 103 - Gravity.getAbsoluteGravity(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionRegistry.findClass(classIndex,
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    ImageFormat.getBitsPerPixel(0) + 29))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionRegistry.cache.put(259316430, method);
                        }
                        appended = ((Method) method).invoke(null, appendArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Every later character is built by adding to the previous one, so previous
                    // must be seeded with the first character before the loop.
                    state.previous = state.current;
                    // Builds a copy of keyBytes. Only its null check matters below, because the
                    // character loop reads keyBytes directly.
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int copyStep = stateA + 13;
                        stateB = copyStep % 128;
                        int copyParity = copyStep % 2;
                        int bytesLength = bytes.length;
                        byte[] decoded = new byte[bytesLength];
                        int i = 0;
                        while (i < bytesLength) {
                            int loopStep = stateB + 99;
                            stateA = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                decoded[i] = (byte) (int) (bytes[i] & 0xd87365a511cbe8d0L);
                                continue;
                            }
                            decoded[i] = (byte) (int) (bytes[i] ^ 0xd87365a511cbe8d0L);
                            i++;
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more and the result has exactly length characters.
                    state.count = 1;
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            int charStep = stateB + 117;
                            stateA = charStep % 128;
                            char c;
                            if (charStep % 2 != 0) {
                                byte[] source = keyBytes;
                                int position = state.position;
                                state.position = position >>> 1;
                                byte value = (byte) (int) (source[position] ^ 0xd87365a511cbe8d0L);
                                c = (char) (state.previous << ((byte) (value >> delta) ^ mask));
                            } else {
                                // Reads keyBytes at the position and then moves one step back. The
                                // low byte is taken, delta added, the sum XORed with mask, and the
                                // result added to the previous char. For example, previous 100,
                                // value 5, delta 2 and mask 0 give 100 + 7 = 107.
                                byte value = (byte) (int) (keyBytes[state.position--]
                                        ^ 0xd87365a511cbe8d0L);
                                c = (char) (state.previous + ((byte) (value + delta) ^ mask));
                            }
                            state.current = c;
                        } else {
                            // shortTable path: the same formula on 16-bit values, still walking
                            // the position backwards.
                            short value = (short) (int) (shortTable[state.position--]
                                    ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                            int tableStep = stateB + 75;
                            stateA = tableStep % 128;
                            int tableParity = tableStep % 2;
                        }
                        // Appends the new char and makes it previous, so each character is an
                        // offset from the one before it.
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int endStep = stateA + 15;
                        stateB = endStep % 128;
                        int endParity = endStep % 2;
                    }
                }
                // Success exit. Failures in the reflective lookups leave through failure, are
                // unwrapped and rethrown unchecked.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the toolbar title and the submit button typefaces. loadFonts calls it once
     * primaryTypeface has been created.
     */
    private void applyTypefaces() {
        int step = sequenceState + 117;
        sequenceStep = step % 128;
        if (step % 2 == 0) {
            boolean isOloEnabled = this.isOloEnabled;
            throw null;
        }
        // With isOloEnabled the title first gets oloTypeface, otherwise primaryTypeface.
        if (this.isOloEnabled) {
            int oloStep = sequenceState + 79;
            sequenceStep = oloStep % 128;
            if (oloStep % 2 == 0) {
                titleTextView.setTypeface(oloTypeface);
                ((Object) null).hashCode();
                throw null;
            }
            titleTextView.setTypeface(oloTypeface);
        } else {
            titleTextView.setTypeface(primaryTypeface);
        }
        // After either branch both the title and the submit button are set to primaryTypeface, so
        // that is the typeface they end with.
        titleTextView.setTypeface(primaryTypeface);
        submitButton.setTypeface(primaryTypeface);
    }

    /**
     * Applies secondaryTypeface to the survey title, the description and the skip label. loadFonts
     * calls it only after secondaryTypeface has been created from the asset.
     */
    private void applyFontsToViews() {
        int step = sequenceStep + 21;
        sequenceState = step % 128;
        if (step % 2 != 0) {
            titleView.setTypeface(secondaryTypeface);
            descriptionView.setTypeface(secondaryTypeface);
            labelView.setTypeface(secondaryTypeface);
            throw null;
        }
        titleView.setTypeface(secondaryTypeface);
        descriptionView.setTypeface(secondaryTypeface);
        labelView.setTypeface(secondaryTypeface);
    }

    /**
     * Sends an event through a cached static "invoke(Activity, int, String, String)" with this
     * activity, the number 4, the action and the label. A null action becomes "clicked" and a null
     * label becomes "label".
     */
    public void logEvent(String action, String label) {
        try {
            int current = sequenceState;
            int step = current + 65;
            sequenceStep = step % 128;
            withAction: {
                if (step % 2 == 0) {
                    int quotient = 76 / 0;
                    // Breaking out of withAction keeps the caller's non-null action and skips the
                    // default assignment.
                    if (action != null) {
                        break withAction;
                    }
                } else if (action != null) {
                    break withAction;
                }
                current += 87;
                sequenceStep = current % 128;
                // The default action, used only when the caller passed null.
                action = "clicked";
            }
            try {
                String eventLabel = label == null ? "label" : label;
                Object[] eventArgs = new Object[4];
                eventArgs[3] = eventLabel;
                eventArgs[2] = action;
                // Method.invoke unboxes this Integer for the int parameter.
                eventArgs[1] = 4;
                eventArgs[0] = this;
                Object method = ReflectionRegistry.cache.get(999937015);
                if (method == null) {
                    method = ((Class) ReflectionRegistry.findClass(TextUtils.getTrimmedLength("") + 2083,
                            (char) TextUtils.getOffsetBefore("", 0), Color.green(0) + 15))
                            .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                    ReflectionRegistry.cache.put(999937015, method);
                }
                ((Method) method).invoke(null, eventArgs);
                // Normal exit. A failure in lookup or invocation is unwrapped to its cause and
                // rethrown unchecked.
                return;
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Attaches click handlers to the home button, the submit button and the skip label, then
     * copies the survey title and description into the views. It must run after initView has
     * assigned those views and surveyDetails.
     */
    private void setListeners() {
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Resets the base class's currentPosition to -1 before the reflective calls,
                    // so the reset happens even if they fail.
                    BaseDrawerActivity.currentPosition = -1;
                    SurveyIntroActivity activity = SurveyIntroActivity.this;
                    Throwable failure;
                    failed: {
                        try {
                            // Calls a cached static "addOnConfigurationChangedListener(Activity)"
                            // (key -768954728) with this activity before the code is recorded.
                            Object[] activityArgs = {activity};
                            Object method = ReflectionRegistry.cache.get(-768954728);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionRegistry.findClass(2084
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("addOnConfigurationChangedListener", Activity.class);
                                ReflectionRegistry.cache.put(-768954728, method);
                            }
                            ((Method) method).invoke(null, activityArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        android.content.Context applicationContext = SurveyIntroActivity.this.getApplicationContext();
                        // The message code is read through the static accessor and turned into
                        // text with String.valueOf. A null surveyMessage makes getCode throw.
                        String code = String.valueOf(SurveyIntroActivity.accessSurveyMessage(SurveyIntroActivity.this)
                                .getCode());
                        try {
                            // Records the code under "surveyMessageCode" through a cached static
                            // "create(Context, String, String)" (key 430135304). The submit and
                            // skip listeners and onBackPressed share this key, so whichever runs
                            // first fills the cache and the others reuse that Method whatever
                            // findClass arguments they compute.
                            Object[] codeArgs = {applicationContext, "surveyMessageCode", code};
                            Object method = ReflectionRegistry.cache.get(430135304);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.findClass(2082 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        View.MeasureSpec.getMode(0) + 15))
                                        .getMethod("create", android.content.Context.class, String.class, String.class);
                                ReflectionRegistry.cache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, codeArgs);
                            // The home click ends here, after recording. It neither finishes this
                            // activity nor starts another one in this method.
                            return;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Reached only after a failure: the throwable's cause is rethrown if it has
                    // one, otherwise the throwable itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Each listener carries its own copy of the generic rethrow, which lets checked
            // throwables escape onClick, whose signature declares none.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SurveyIntroActivity activity = SurveyIntroActivity.this;
                    // Logs the submit event first, using the survey_submit_event string and the
                    // button's current text as the label, then records the code and navigates.
                    activity.logEvent(activity.getResources()
                            .getString(R.string.survey_submit_event),
                            SurveyIntroActivity.this.submitButton.getText().toString());
                    android.content.Context applicationContext = SurveyIntroActivity.this.getApplicationContext();
                    String code = String.valueOf(SurveyIntroActivity.accessSurveyMessage(SurveyIntroActivity.this)
                            .getCode());
                    try {
                        Object[] codeArgs = {applicationContext, "surveyMessageCode", code};
                        Object method = ReflectionRegistry.cache.get(430135304);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.findClass(2083 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    15 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("create", android.content.Context.class, String.class, String.class);
                            ReflectionRegistry.cache.put(430135304, method);
                        }
                        ((Method) method).invoke(null, codeArgs);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // SurveyHome receives the same three extras this activity read. This activity
                    // is not finished, so returning from SurveyHome comes back here.
                    Intent intent = new Intent(SurveyIntroActivity.this, SurveyHome.class);
                    intent.putExtra("surveyDetails",
                            SurveyIntroActivity.accessSurveyDetails(SurveyIntroActivity.this));
                    intent.putExtra("surveyMessage",
                            SurveyIntroActivity.accessSurveyMessage(SurveyIntroActivity.this));
                    intent.putExtra("screen", SurveyIntroActivity.this.screen);
                    SurveyIntroActivity.this.startActivity(intent);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The skip click records the message code through the shared cached "create"
                    // method.
                    android.content.Context applicationContext = SurveyIntroActivity.this.getApplicationContext();
                    String code = String.valueOf(SurveyIntroActivity.accessSurveyMessage(SurveyIntroActivity.this)
                            .getCode());
                    try {
                        Object[] codeArgs = {applicationContext, "surveyMessageCode", code};
                        Object method = ReflectionRegistry.cache.get(430135304);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionType(0L) + 2083;
                            char classKey = (char) Drawable.resolveOpacity(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionRegistry.findClass(classIndex, classKey,
                                    16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("create", android.content.Context.class, String.class, String.class);
                            ReflectionRegistry.cache.put(430135304, method);
                        }
                        ((Method) method).invoke(null, codeArgs);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // The skip click records the code before finishing, so the record is made even
                    // though this screen closes.
                    SurveyIntroActivity.this.finish();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // details is null when the intent lacked "surveyDetails". The title and description views
        // then keep the text the layout gave them.
        SurveyDetails details = surveyDetails;
        if (details != null) {
            int detailsStep = sequenceStep + 23;
            sequenceState = detailsStep % 128;
            titleView.setText(details.getTitle());
            // Reads the surveyDetails field again, which holds the same object already checked as
            // details.
            descriptionView.setText(surveyDetails.getDescription());
        }
        int endStep = sequenceStep + 111;
        sequenceState = endStep % 128;
    }

    @Override
    public void onBackPressed() {
        try {
            int step = sequenceStep + 107;
            sequenceState = step % 128;
            // super.onBackPressed runs first. Finishing an activity does not stop the rest of this
            // method, so the code is still recorded afterwards.
            super.onBackPressed();
            android.content.Context applicationContext = getApplicationContext();
            // Reads surveyMessage directly instead of through the accessor, converting its code
            // with String.valueOf.
            String code = String.valueOf(surveyMessage.getCode());
            try {
                Object[] codeArgs = {applicationContext, "surveyMessageCode", code};
                Object method = ReflectionRegistry.cache.get(430135304);
                if (method == null) {
                    int classIndex = AndroidCharacter.getMirror('0') + 2035;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionRegistry.findClass(classIndex,
                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("create", android.content.Context.class, String.class, String.class);
                    ReflectionRegistry.cache.put(430135304, method);
                }
                ((Method) method).invoke(null, codeArgs);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            int endStep = sequenceState + 1;
            sequenceStep = endStep % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Runs the environment checks before the activity is attached; any mismatch ends in a RuntimeException.
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            // super first, so this activity has its base context before the lookups below pass
            // this to reflected methods.
            super.attachBaseContext(context);
            Throwable failure;
            // Two labels collect failures: failed holds RuntimeExceptions built for a missing or
            // stale lookup or for a code mismatch, and invokeFailed holds reflective call
            // failures, which are unwrapped. The only normal exit is the return inside the code
            // comparison further down.
            failed: {
                Throwable invokeFailure;
                invokeFailed: {
                    byte[] memberData;
                    Object[] firstResult;
                    // Leaving haveFirstResult means firstResult is set, either read from the
                    // cached field or freshly built. Leaving recompute means the first stamp is
                    // missing or too old.
                    haveFirstResult: {
                        recompute: {
                            try {
                                Class holderClass = (Class) ReflectionRegistry.findClass(549 - View.resolveSizeAndState(0, 0, 0),
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 40169),
                                        View.resolveSizeAndState(0, 0, 0) + 11);
                                memberData = encodedBytesA;
                                byte nameStart = (byte) memberData[4];
                                byte nameOffset = (byte) (nameStart - 1);
                                Object[] name = new Object[1];
                                decodeMemberName(nameStart, nameOffset, (byte) nameOffset, name);
                                // Reads a static long stamp from a class returned by findClass.
                                // The field name comes from decodeMemberName seeded with
                                // encodedBytesA[4].
                                long stored = holderClass.getField((String) name[0]).getLong(null);
                                // -1 marks that no stamp has been stored yet, so the entries are
                                // rebuilt.
                                if (stored == -1L) {
                                    break recompute;
                                }
                                // limit is the stored stamp plus 4611686018427387904, which is 2
                                // to the 62nd. A fresh value above the limit forces a rebuild.
                                long limit = stored + 4611686018427387904L;
                                byte classMask = (byte) (-63 - Color.alpha(0));
                                int classStart = (ViewConfiguration.getTapTimeout() >> 16) - 1057675093;
                                int classKey = 1000731889 - android.os.Process.getGidForName("");
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                short classDelta = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 64);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int classSeed = -30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                Object[] className = new Object[1];
                                // The class name and the method name are built by decryptString
                                // from arguments computed by platform calls. The named method must
                                // be static, take no arguments and return a Long.
                                decryptString(classMask, classStart, classKey, classDelta, classSeed, className);
                                Class<?> lookupClass = Class.forName((String) className[0]);
                                byte methodMask = (byte) (71 - ExpandableListView.getPackedPositionChild(0L));
                                int methodStart = KeyEvent.keyCodeFromString("") - 1057675071;
                                int methodKey = 1000731894 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                short methodDelta = (short) (-21 - Color.argb(0, 0, 0, 0));
                                float complexToFloatAgain = TypedValue.complexToFloat(0);
                                int methodSeed = (complexToFloatAgain > 0.0F ? 1 : complexToFloatAgain == 0.0F ? 0 : -1) - 30;
                                Object[] methodName = new Object[1];
                                decryptString(methodMask, methodStart, methodKey, methodDelta, methodSeed, methodName);
                                // Rebuild only when the fresh long exceeds the limit; otherwise
                                // the cached entries are read below.
                                if (limit < (Long) lookupClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break recompute;
                                }
                            } catch (Exception ignored) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            // Cached path: reads a static object field whose name is seeded with
                            // encodedBytesA[4] and the negated encodedBytesA[22].
                            int holderIndex = 549 - TextUtils.indexOf("", "", 0, 0);
                            char holderKey = (char) (40169 - (ViewConfiguration.getEdgeSlop() >> 16));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class holderClass = (Class) ReflectionRegistry.findClass(holderIndex, holderKey,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10);
                            byte nameStart = memberData[4];
                            byte nameOffset = (byte) -memberData[22];
                            Object[] name = new Object[1];
                            decodeMemberName((byte) nameStart, nameOffset, (byte) nameStart, name);
                            Object cached = holderClass.getField((String) name[0]).get(null);
                            try {
                                Object[] indexArgs = new Object[3];
                                indexArgs[2] = 11;
                                indexArgs[1] = 0;
                                // An index comes from a cached three-int static method (key
                                // -301436969) called with 729128508, 0 and 11. A cached
                                // "invoke(Object[], int)" (key 2081388787) then reads firstResult
                                // out of the cached object at that index, so the field must hold
                                // an Object[].
                                indexArgs[0] = 729128508;
                                Object method = ReflectionRegistry.cache.get(-301436969);
                                if (method == null) {
                                    Class target = (Class) ReflectionRegistry.findClass(548 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) (40168 - (byte) KeyEvent.getModifierMetaStateMask()),
                                            View.resolveSize(0, 0) + 11);
                                    byte methodStart = memberData[4];
                                    byte methodOffset = (byte) memberData[18];
                                    Object[] methodName = new Object[1];
                                    decodeMemberName((byte) (methodStart - 1), methodOffset, (byte) (methodStart - 1), methodName);
                                    method = target.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    ReflectionRegistry.cache.put(-301436969, method);
                                }
                                int index = (Integer) ((Method) method).invoke(null, indexArgs);
                                Object[] readArgs = new Object[2];
                                readArgs[1] = index;
                                readArgs[0] = cached;
                                Object readMethod = ReflectionRegistry.cache.get(2081388787);
                                if (readMethod == null) {
                                    int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1785;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    readMethod = ((Class) ReflectionRegistry.findClass(classIndex,
                                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 17474), 24 - (android.os.Process.myTid() >> 22)))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ReflectionRegistry.cache.put(2081388787, readMethod);
                                }
                                firstResult = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                                // Skips the rebuild and goes straight to reading firstResult.
                                break haveFirstResult;
                            } catch (Throwable caught) {
                                invokeFailure = caught;
                                break invokeFailed;
                            }
                        }
                        // Rebuild path: a class and a method name come from decryptString, and the
                        // static one-Object method is called with this to get an int.
                        byte classMask = (byte) (-73 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1057675056;
                        int classKey = 1000731899 - ExpandableListView.getPackedPositionGroup(0L);
                        short classDelta = (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22);
                        int classSeed = View.combineMeasuredStates(0, 0) - 30;
                        Object[] className = new Object[1];
                        decryptString(classMask, classStart, classKey, classDelta, classSeed, className);
                        Class<?> lookupClass = Class.forName((String) className[0]);
                        byte methodMask = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 46);
                        int methodStart = -1057675040 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int methodKey = (ViewConfiguration.getEdgeSlop() >> 16) + 1000731898;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        short methodDelta = (short) (-27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int methodSeed = -30 - TextUtils.getOffsetAfter("", 0);
                        Object[] methodName = new Object[1];
                        decryptString(methodMask, methodStart, methodKey, methodDelta, methodSeed, methodName);
                        int contextValue = (Integer) lookupClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        Object token;
                        try {
                            // The token is built with a cached int constructor (key -33735188)
                            // given 1428577317.
                            Object[] constructorArgs = {1428577317};
                            Object constructor = ReflectionRegistry.cache.get(-33735188);
                            if (constructor == null) {
                                int classIndex = 512 - (ViewConfiguration.getTouchSlop() >> 8);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                constructor = ((Class) ReflectionRegistry.findClass(classIndex,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        38 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getDeclaredConstructor(int.class);
                                ReflectionRegistry.cache.put(-33735188, constructor);
                            }
                            token = ((Constructor) constructor).newInstance(constructorArgs);
                        } catch (Throwable caught) {
                            invokeFailure = caught;
                            break invokeFailed;
                        }
                        // buildEntries produces the fresh entries from the int, 512, the token and
                        // 729128508. They are stored in the static field below so that a later
                        // call can reuse them within the time window.
                        firstResult = HomeActivityMEB$29.buildEntries(contextValue, 512, token, 729128508);
                        Class holderClass = (Class) ReflectionRegistry.findClass(TextUtils.getTrimmedLength("") + 549,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40169),
                                11 - Gravity.getAbsoluteGravity(0, 0));
                        byte nameStart = memberData[4];
                        byte nameOffset = (byte) -memberData[22];
                        Object[] name = new Object[1];
                        decodeMemberName((byte) nameStart, nameOffset, (byte) nameStart, name);
                        holderClass.getField((String) name[0]).set(null, firstResult);
                        // Builds a long from a second no-argument method, with names again from
                        // decryptString, and stores it as the new stamp. A failure becomes a bare
                        // RuntimeException.
                        long current;
                        try {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            byte timeClassMask = (byte) (-62
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            int timeClassStart = ExpandableListView.getPackedPositionChild(0L) - 1057675092;
                            int timeClassKey = View.combineMeasuredStates(0, 0) + 1000731890;
                            short timeClassDelta = (short) (TextUtils.indexOf("", "") + 65);
                            int timeClassSeed = -30 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] timeClassName = new Object[1];
                            decryptString(timeClassMask, timeClassStart, timeClassKey, timeClassDelta, timeClassSeed, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            byte timeMethodMask = (byte) (ExpandableListView.getPackedPositionChild(0L) + 73);
                            int timeMethodStart = -1057675072 - android.os.Process.getGidForName("");
                            int timeMethodKey = 1000731894 - View.resolveSize(0, 0);
                            short timeMethodDelta = (short) (-21 - View.resolveSizeAndState(0, 0, 0));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int timeMethodSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 30;
                            Object[] timeMethodName = new Object[1];
                            decryptString(timeMethodMask, timeMethodStart, timeMethodKey, timeMethodDelta, timeMethodSeed, timeMethodName);
                            current = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                        } catch (Exception ignored) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        Long boxedCurrent = current;
                        Class stampClass = (Class) ReflectionRegistry.findClass(549 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (40168 - TextUtils.lastIndexOf("", '0')), 11 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte stampStart = (byte) memberData[4];
                        byte stampOffset = (byte) (stampStart - 1);
                        Object[] stampName = new Object[1];
                        decodeMemberName(stampStart, stampOffset, (byte) stampOffset, stampName);
                        stampClass.getField((String) stampName[0]).set(null, boxedCurrent);
                    }
                    // firstResult must hold int arrays at indexes 0 and 1, or these casts throw.
                    // Only their first elements are read.
                    int firstStatus = ((int[]) firstResult[1])[0];
                    int firstValue = ((int[]) firstResult[0])[0];
                    int checkStep = sequenceStep + 27;
                    sequenceState = checkStep % 128;
                    int checkParity = checkStep % 2;
                    checkFailed: {
                        long stored;
                        Exception checkError;
                        // Second stage: reads another stamp from a class at a different findClass
                        // index. A failure here jumps to checkFailed, which ends in a bare
                        // RuntimeException.
                        try {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holderClass = (Class) ReflectionRegistry.findClass(425 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (Color.rgb(0, 0, 0) + 16777216), 21 - View.getDefaultSize(0, 0));
                            byte nameStart = (byte) memberData[4];
                            byte nameOffset = (byte) (nameStart - 1);
                            Object[] name = new Object[1];
                            decodeMemberName(nameStart, nameOffset, (byte) nameOffset, name);
                            stored = holderClass.getField((String) name[0]).getLong(null);
                        } catch (Exception caught) {
                            checkError = caught;
                            break checkFailed;
                        }
                        Object[] secondResult;
                        haveSecondResult: {
                            if (stored != -1L) {
                                int storedStep = sequenceState + 13;
                                sequenceStep = storedStep % 128;
                                int storedParity = storedStep % 2;
                                // The second window is 1929 units. Worked example: stored 1000
                                // gives limit 2929; a fresh value of 2500 reuses the cached
                                // entries, while 3000 forces a rebuild.
                                long limit = stored + 1929L;
                                long current;
                                try {
                                    byte classMask = (byte) (-63 - View.MeasureSpec.getSize(0));
                                    int classStart = -1057675093 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int classKey = 1000731891 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    short classDelta = (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 65);
                                    int classSeed = -31 - android.os.Process.getGidForName("");
                                    Object[] className = new Object[1];
                                    decryptString(classMask, classStart, classKey, classDelta, classSeed, className);
                                    Class<?> lookupClass = Class.forName((String) className[0]);
                                    float length = PointF.length(0.0F, 0.0F);
                                    byte methodMask = (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 72);
                                    int methodStart = -1057675071 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int methodKey = 1000731893
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    short methodDelta = (short) (ExpandableListView.getPackedPositionType(0L) - 21);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int methodSeed = -29 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    Object[] methodName = new Object[1];
                                    decryptString(methodMask, methodStart, methodKey, methodDelta, methodSeed, methodName);
                                    current = (Long) lookupClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                                } catch (Exception caught) {
                                    checkError = caught;
                                    break checkFailed;
                                }
                                // Reuses the cached entries while the fresh value is at most the
                                // limit.
                                if (limit >= current) {
                                    int cachedStep = sequenceState + 3;
                                    sequenceStep = cachedStep % 128;
                                    int cachedParity = cachedStep % 2;
                                    Class holderClass = (Class) ReflectionRegistry.findClass(View.resolveSizeAndState(0, 0, 0) + 425,
                                            (char) (-1 - ImageFormat.getBitsPerPixel(0)), 21 - Color.argb(0, 0, 0, 0));
                                    byte nameStart = memberData[4];
                                    byte nameOffset = (byte) -memberData[22];
                                    Object[] name = new Object[1];
                                    decodeMemberName((byte) nameStart, nameOffset, (byte) nameStart, name);
                                    Object cached = holderClass.getField((String) name[0]).get(null);
                                    try {
                                        Object[] indexArgs = new Object[2];
                                        indexArgs[1] = 0;
                                        // Same read pattern with different methods: a cached
                                        // two-int index method (key 1069438919) given -1008304400
                                        // and 0, then a cached "valueOf(Object[], int)" (key
                                        // -394869006) reads secondResult.
                                        indexArgs[0] = -1008304400;
                                        Object method = ReflectionRegistry.cache.get(1069438919);
                                        if (method == null) {
                                            int classIndex = TextUtils.indexOf("", '0') + 426;
                                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            Class target = (Class) ReflectionRegistry.findClass(classIndex, classKey,
                                                    20 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1));
                                            byte methodStart = memberData[4];
                                            byte methodOffset = (byte) memberData[18];
                                            Object[] methodName = new Object[1];
                                            decodeMemberName((byte) (methodStart - 1), methodOffset, (byte) (methodStart - 1), methodName);
                                            method = target.getMethod((String) methodName[0], int.class, int.class);
                                            ReflectionRegistry.cache.put(1069438919, method);
                                        }
                                        int index = (Integer) ((Method) method).invoke(null, indexArgs);
                                        Object[] readArgs = new Object[2];
                                        readArgs[1] = index;
                                        readArgs[0] = cached;
                                        Object readMethod = ReflectionRegistry.cache.get(-394869006);
                                        if (readMethod == null) {
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            readMethod = ((Class) ReflectionRegistry.findClass((currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 1759,
                                                    (char) (53466 - Color.red(0)),
                                                    (byte) KeyEvent.getModifierMetaStateMask() + 14))
                                                    .getMethod("valueOf", Object[].class, int.class);
                                            ReflectionRegistry.cache.put(-394869006, readMethod);
                                        }
                                        secondResult = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                                        break haveSecondResult;
                                    } catch (Throwable caught) {
                                        invokeFailure = caught;
                                        break invokeFailed;
                                    }
                                }
                            }
                            // Rebuild path for stage two, taken when there is no stamp or the
                            // stamp is past its limit.
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            byte classMask = (byte) (-74
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int classStart = -1057675056 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int classKey = 1000731899 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            short classDelta = (short) (22 - TextUtils.indexOf("", "", 0));
                            int classSeed = -30 - Color.green(0);
                            Object[] className = new Object[1];
                            decryptString(classMask, classStart, classKey, classDelta, classSeed, className);
                            Class<?> lookupClass = Class.forName((String) className[0]);
                            byte methodMask = (byte) (-46 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            float length = PointF.length(0.0F, 0.0F);
                            int methodStart = -1057675040 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int methodKey = 1000731899 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            short methodDelta = (short) (Color.argb(0, 0, 0, 0) - 28);
                            int methodSeed = TextUtils.getOffsetAfter("", 0) - 30;
                            Object[] methodName = new Object[1];
                            decryptString(methodMask, methodStart, methodKey, methodDelta, methodSeed, methodName);
                            int contextValue = (Integer) lookupClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                            try {
                                Object[] runArgs = new Object[3];
                                runArgs[2] = -1008304400;
                                runArgs[1] = 0;
                                // The rebuild calls a cached three-int method (key 331232104) with
                                // the context int, 0 and -1008304400, in that parameter order.
                                runArgs[0] = contextValue;
                                Object method = ReflectionRegistry.cache.get(331232104);
                                if (method == null) {
                                    Class target = (Class) ReflectionRegistry.findClass(View.MeasureSpec.getMode(0) + 425,
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            21 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    byte nameStart = (byte) memberData[4];
                                    byte nameOffset = (byte) (nameStart - 1);
                                    Object[] name = new Object[1];
                                    decodeMemberName(nameStart, nameOffset, (byte) nameOffset, name);
                                    method = target.getMethod((String) name[0], int.class, int.class, int.class);
                                    ReflectionRegistry.cache.put(331232104, method);
                                }
                                secondResult = (Object[]) ((Method) method).invoke(null, runArgs);
                            } catch (Throwable caught) {
                                invokeFailure = caught;
                                break invokeFailed;
                            }
                            Class holderClass = (Class) ReflectionRegistry.findClass(TextUtils.indexOf("", "", 0, 0) + 425,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)), ImageFormat.getBitsPerPixel(0) + 22);
                            byte nameStart = memberData[4];
                            byte nameOffset = (byte) -memberData[22];
                            Object[] name = new Object[1];
                            decodeMemberName((byte) nameStart, nameOffset, (byte) nameStart, name);
                            // Stores the rebuilt entries; a fresh stamp is written right after.
                            holderClass.getField((String) name[0]).set(null, secondResult);
                            long current;
                            try {
                                byte timeClassMask = (byte) (-63 - KeyEvent.getDeadChar(0, 0));
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int timeClassStart = -1057675092 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                int timeClassKey = TextUtils.lastIndexOf("", '0', 0, 0) + 1000731891;
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                short timeClassDelta = (short) ((packedChild < 0L ? -1
                                        : packedChild == 0L ? 0 : 1) + 66);
                                int timeClassSeed = -30 - (ViewConfiguration.getTapTimeout() >> 16);
                                Object[] timeClassName = new Object[1];
                                decryptString(timeClassMask, timeClassStart, timeClassKey, timeClassDelta, timeClassSeed, timeClassName);
                                Class<?> timeClass = Class.forName((String) timeClassName[0]);
                                byte timeMethodMask = (byte) (Color.red(0) + 72);
                                int timeMethodStart = -1057675071 - (android.os.Process.myPid() >> 22);
                                int timeMethodKey = 1000731894 - KeyEvent.getDeadChar(0, 0);
                                short timeMethodDelta = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 21);
                                int timeMethodSeed = TextUtils.getOffsetBefore("", 0) - 30;
                                Object[] timeMethodName = new Object[1];
                                decryptString(timeMethodMask, timeMethodStart, timeMethodKey, timeMethodDelta, timeMethodSeed, timeMethodName);
                                current = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                            } catch (Exception ignored) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                            }
                            Long boxedCurrent = current;
                            Class stampClass = (Class) ReflectionRegistry.findClass((KeyEvent.getMaxKeyCode() >> 16) + 425,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    20 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte stampStart = (byte) memberData[4];
                            byte stampOffset = (byte) (stampStart - 1);
                            Object[] stampName = new Object[1];
                            decodeMemberName(stampStart, stampOffset, (byte) stampOffset, stampName);
                            stampClass.getField((String) stampName[0]).set(null, boxedCurrent);
                        }
                        // Compares the first elements of the int arrays at indexes 1 and 0. Only
                        // equal values let the method complete normally.
                        int expectedCode = ((int[]) secondResult[1])[0];
                        int actualCode = ((int[]) secondResult[0])[0];
                        if (actualCode == expectedCode) {
                            // The entry at index 9 goes through the same two cached methods as the
                            // stage-two read path (keys 1069438919 and -394869006), so lookups
                            // done there are reused here.
                            int entry = ((int[]) secondResult[9])[0];
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = 0;
                                indexArgs[0] = entry;
                                Object method = ReflectionRegistry.cache.get(1069438919);
                                if (method == null) {
                                    Class target = (Class) ReflectionRegistry.findClass(424 - MotionEvent.axisFromString(""),
                                            (char) (-1 - TextUtils.indexOf("", '0')), 21 - TextUtils.indexOf("", ""));
                                    byte nameStart = memberData[4];
                                    byte nameOffset = (byte) memberData[18];
                                    Object[] name = new Object[1];
                                    decodeMemberName((byte) (nameStart - 1), nameOffset, (byte) (nameStart - 1), name);
                                    method = target.getMethod((String) name[0], int.class, int.class);
                                    ReflectionRegistry.cache.put(1069438919, method);
                                }
                                int index = (Integer) ((Method) method).invoke(null, indexArgs);
                                Object[] readArgs = new Object[2];
                                readArgs[1] = index;
                                readArgs[0] = secondResult;
                                Object readMethod = ReflectionRegistry.cache.get(-394869006);
                                if (readMethod == null) {
                                    readMethod = ((Class) ReflectionRegistry.findClass(1760 - ExpandableListView.getPackedPositionType(0L),
                                            (char) (53466 - (ViewConfiguration.getTouchSlop() >> 8)),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 13))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionRegistry.cache.put(-394869006, readMethod);
                                }
                                ((Method) readMethod).invoke(null, readArgs);
                                // The only normal exit from attachBaseContext.
                                return;
                            } catch (Throwable caught) {
                                invokeFailure = caught;
                                break invokeFailed;
                            }
                        }
                        List list = new ArrayList<>();
                        list.add((String) secondResult[2]);
                        list.add((String) secondResult[3]);
                        list.add((String) secondResult[4]);
                        list.add((String) secondResult[5]);
                        list.add((String) secondResult[6]);
                        list.add((String) secondResult[7]);
                        list.add((String) secondResult[8]);
                        // The mismatch exception's message is the decimal form of the value read
                        // from secondResult[0].
                        String code = String.valueOf(actualCode);
                        int throwStep = sequenceState + 11;
                        sequenceStep = throwStep % 128;
                        int throwParity = throwStep % 2;
                        try {
                            Object[] messageArgs = {code};
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class)
                                    .newInstance(messageArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    // Reached only through checkFailed, when the second stamp or the fresh long
                    // cannot be read. It throws a RuntimeException with no message.
                    try {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                }
                // invokeFailed path: reflective call failures are unwrapped to their cause when
                // one exists, then rethrown unchecked.
                Throwable cause = invokeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeFailure;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer before charTable is assigned. It sets the three key ints
     * and keyBytes that decryptString reads.
     */
    static void initStatics() {
        keySeed = 784416645;
        keyShift = 298576077;
        keyMask = -711859265;
        keyBytes = new byte[]{};
    }

    /**
     * Updates the shared counters, then defers to the base onPause.
     */
    @Override
    public void onPause() {
        int step = sequenceState + 89;
        sequenceStep = step % 128;
        int parity = step % 2;
        super.onPause();
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Updates the shared counters, then defers to the base onResume.
     */
    @Override
    public void onResume() {
        int step = sequenceState + 41;
        sequenceStep = step % 128;
        int parity = step % 2;
        super.onResume();
        if (parity == 0) {
            int quotient = 63 / 0;
        }
    }

    /**
     * Updates the shared counters, then defers to the base onStart.
     */
    @Override
    public void onStart() {
        int step = sequenceStep + 125;
        sequenceState = step % 128;
        int parity = step % 2;
        super.onStart();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Re-runs initView, which inflates and adds another layout copy at index 0 and reassigns the
     * view fields to the new views. setListeners and loadFonts are not re-run here, so the new
     * views get no click handlers or typefaces from this call.
     */
    private void refreshView() {
        initView(new Object[]{this}, -509604459, 509604459, System.identityHashCode(this));
    }

    // Decodes a member name from encodedBytesA.
    private static void decodeMemberName(short startSeed, int offset, short lengthSeed, Object[] out) {
        // Produces lengthSeed * 7 + 6 bytes. The first is 118 - startSeed * 13, and each later
        // byte is the previous one minus data[index] plus 6, with index starting at offset + 4.
        // For example, startSeed 1 and lengthSeed 0 give 6 bytes, the first being 105.
        byte[] data = encodedBytesA;
        int index = offset + 4;
        int value = 118 - startSeed * 13;
        int scaledLength = lengthSeed * 7;
        byte[] result = new byte[scaledLength + 6];
        int last = scaledLength + 5;
        done: {
            int delta;
            int position;
            if (data == null) {
                delta = index;
                position = 0;
            } else {
                position = 0;
                result[position] = (byte) value;
                if (position == last) {
                    break done;
                }
                position++;
                delta = data[index];
            }
            while (true) {
                index++;
                value = value + -delta + 6;
                result[position] = (byte) value;
                if (position == last) {
                    break;
                }
                position++;
                delta = data[index];
            }
        }
        // The String(byte[], int) constructor with hibyte 0 turns each byte into a char with a
        // zero high byte, so every char lies in 0 to 255.
        out[0] = new String(result, 0);
    }

    // Decodes a method name from encodedBytesD.
    private static void decodeMethodName(short startSeed, short offsetSeed, int lengthSeed, Object[] out) {
        // Produces lengthSeed * 3 + 1 chars. The first is 112 - startSeed, and each later one
        // subtracts data[index], starting at offsetSeed * 2 + 4. With lengthSeed 0 the loop
        // returns after the first char without reading data.
        int index = offsetSeed * 2 + 4;
        int value = 112 - startSeed;
        int length = lengthSeed * 3 + 1;
        byte[] data = encodedBytesD;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = length + -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value += -data[index];
            index++;
            position = next;
        }
    }

    /**
     * Throws through an unchecked cast to the type parameter, so the compiler accepts checked
     * throwables without a throws clause. The declared RuntimeException return lets callers write
     * "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
