/*
 * Displays the plans carried by the launching intent's SubscriptionResult in a horizontal
 * RecyclerView, and opens SubscriptionDetailActivity with that same result from the main button.
 * onCreate sets the layout, then calls setupHeader, loadSubscriptions, setupViews, loadScreenSize,
 * loadFonts and runReflective in that order, with device-type choices driven by the
 * is_normal_screen_device and is_tab_device resources. Many steps call static methods that
 * ClassResolver.resolve locates and ClassResolver.cache memoizes under integer keys; when such a
 * call fails, the wrapped cause is thrown so the target's own exception propagates. Most methods
 * also update the shared static counters flagA/flagB or stateCounterA/stateCounterB.
 * attachBaseContext runs before onCreate and reads or rebuilds result arrays and long timestamps
 * held in static fields of resolved classes, while decodeString, decryptChars, buildStringA and
 * buildStringB produce the class, method, field and extra names those calls use.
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
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.jalvivio.client.android.app.util.EllipsisTextView;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.SubscriptionDetailActivity;
import o.SubscriptionInfo;
import o.SubscriptionPlanAdapter;
import o.SubscriptionResult;

/**
 * Shows the subscriptions passed in the launching intent and opens {@link SitesManager} from the main button.
 */
public class SubscriptionsActivity extends BaseDrawerActivity implements View.OnClickListener {
    /**
     * Assigned once by initStatics. decodeString XORs this value with a fixed long, casts the
     * result to char and folds it into every output character, alongside the matching terms from
     * xorLongKey and xorIntKey.
     */
    private static char xorCharKey;
    /**
     * Assigned once by initStatics. decodeString XORs it with the same fixed long, and that whole
     * long term takes part in every output character's XOR before the final char cast keeps the
     * low 16 bits.
     */
    private static long xorLongKey;
    /**
     * Assigned once by initStatics. decodeString XORs it with the fixed long and casts the result
     * to int, giving the third constant term in each output character.
     */
    private static int xorIntKey;
    /**
     * Intent extra key used in both directions: loadSubscriptions reads the SubscriptionResult
     * from the launching intent under it, and onClick writes the same object into the detail
     * intent under it. Because the field is public and not final, reassigning it changes the key
     * for both reading and writing in this class.
     */
    public static String subscriptionDataExtra = "subscription_data";
    /**
     * Byte table walked by buildStringB. Every produced character after the first subtracts the
     * next entry of this table, so its contents fix each one-character method name built through
     * that method.
     */
    private static final byte[] emptyBytesA = {};
    private static final int keyStartValue;
    /**
     * Step counters for decodeString and decryptChars. Each update stores the other counter plus a
     * positive constant, modulo 128, so both stay between 0 and 127. They are separate from flagA
     * and flagB, which the instance methods use.
     */
    private static int stateCounterA;
    private static int stateCounterB;
    /**
     * Byte table for buildStringA, and the source of the table[4], table[8] and table[18] reads in
     * attachBaseContext that feed buildStringA. It is assigned in the static initializer before
     * initStatics runs.
     */
    private static final byte[] emptyBytesB;
    private static final int keyEndValue;
    /**
     * Shared counters. Most methods add a constant to one of these and store the result modulo 128
     * in the other, keeping both between 0 and 127. Several methods branch on the parity of that
     * sum, so which path runs depends on the sequence of earlier calls.
     */
    private static int flagA;
    private static int flagB;
    /**
     * Source characters for decryptChars. When the array is non-null, each char is first mapped
     * through a resolved helper into a fresh array, and only then is the requested slice cut from
     * it.
     */
    private static char[] charBuffer;
    /**
     * Plans bound to the recycler. onCreate creates an empty list, and loadSubscriptions replaces
     * it with the intent's list before setupViews builds the adapter, so the adapter receives
     * whichever list instance is assigned at that point.
     */
    private List<SubscriptionInfo> subscriptions;
    /**
     * Root container found in setupViews. Its margins are set there from the screen width.
     */
    private RelativeLayout layoutRoot;
    /**
     * Main action button. setupViews assigns it and registers this activity as its click listener,
     * and loadFonts and runReflective restyle it afterwards, so both of those need setupViews to
     * have run first.
     */
    private TextView mainButton;
    String fontAssetNameB;
    /**
     * Adapter built once in setupViews from the activity, the plan list and the two computed
     * margin values.
     */
    private SubscriptionPlanAdapter adapter;
    /**
     * Primary font asset name read from resources in loadFonts. It is applied to the title and the
     * main button only when the asset opens.
     */
    String fontAssetName;
    /**
     * Full result deserialized from the launching intent. It is kept so that onClick can forward
     * it unchanged to SubscriptionDetailActivity under the same extra key.
     */
    private SubscriptionResult subscriptionInfo;
    /**
     * Plan list view, given a horizontal LinearLayoutManager and the adapter in setupViews.
     */
    private androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        keyStartValue = 14;
        stateCounterA = 0;
        stateCounterB = 1;
        emptyBytesB = new byte[]{};
        keyEndValue = 252;
        // flagA starts at 0 and flagB at 1. These starting values seed the chain of modulo-128
        // updates made by every later counter step.
        flagA = 0;
        flagB = 1;
        // Must run before anything calls decodeString, because that method reads the three XOR
        // keys this call assigns. Running it inside the static initializer guarantees they are set
        // before any instance exists.
        initStatics();
        charBuffer = new char[]{};
        // With flagB at 1, step is 38, so flagA becomes 38. Because 38 is even, the branch body
        // below does not run during class loading.
        int step = flagB + 37;
        flagA = step % 128;
        if (step % 2 != 0) {
            int unused = 31 / 0;
        }
    }

    /**
     * Passes the title and main button texts to a reflectively resolved helper.
     */
    public static Object runReflective(Object[] args, int salt, int negatedSalt, int identity) {
        // Treats args[0] as the activity. Any other element type throws ClassCastException, which
        // the outer catch passes on unchecked.
        try {
            SubscriptionsActivity activity = (SubscriptionsActivity) args[0];
            int step = flagA + 103;
            flagB = step % 128;
            // Reads the base class's title view. setupHeader has already filled it with the
            // subscriptions title by the time onCreate calls this method.
            EllipsisTextView titleTextView = activity.titleTextView;
            String titleLabel = activity.getResources()
                    .getString(R.string.title_label);
            Throwable error;
            failure: {
                try {
                    // Argument order is view, label, extra string, flag. The title call passes an
                    // empty extra string and true, while the button call further down passes a
                    // hint string and false.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = true;
                    callArgs[2] = "";
                    callArgs[1] = titleLabel;
                    callArgs[0] = titleTextView;
                    // Both calls in this method use the same cache key. The first miss resolves
                    // the class, finds the public static four-argument method by name and stores
                    // it, and every later call from either block reuses that Method.
                    Object method = ClassResolver.cache.get(-249109174);
                    if (method == null) {
                        // The three resolve arguments are computed from platform calls. getMethod
                        // then requires a public method with exactly the View, String, String,
                        // boolean parameter list, or it throws NoSuchMethodException, which is
                        // caught below.
                        method = ((Class) ClassResolver.resolve(2083 - (android.os.Process.myTid() >> 22),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                15 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassResolver.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Any failure, including an InvocationTargetException that wraps the target's
                    // own exception, leaves the labelled block and reaches the shared unwrapping
                    // code.
                    error = e;
                    break failure;
                }
                // The button's label and hint are read only after the title call has succeeded. A
                // failure in the first call therefore skips the button setup entirely.
                TextView button = activity.mainButton;
                String buttonLabel = activity.getResources()
                        .getString(R.string.button_label);
                String buttonHint = activity.getResources()
                        .getString(R.string.button_hint);
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = false;
                    callArgs[2] = buttonHint;
                    callArgs[1] = buttonLabel;
                    callArgs[0] = button;
                    Object method = ClassResolver.cache.get(-249109174);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ClassResolver.resolve(2084 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ClassResolver.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
                // Counter step taken on success before returning null. Callers ignore the returned
                // value.
                int step2 = flagA + 103;
                flagB = step2 % 128;
                return null;
            }
            // Prefers the wrapped cause, so callers see the target method's exception rather than
            // the reflection wrapper. A throwable without a cause is thrown as is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes any throwable on without wrapping it, including checked ones, through the
            // generic rethrow helper at the end of the class.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        int step = flagB + 23;
        flagA = step % 128;
        // super.onCreate runs first. The inherited views used below, such as frameLayout,
        // titleTextView, homeButton and bottomNavigationView, belong to BaseDrawerActivity rather
        // than this class.
        super.onCreate(bundle);
        // When is_normal_screen_device is false, the layout is inflated without a parent and
        // inserted at index 0 of the inherited frameLayout, so the base layout stays as the
        // content view. Otherwise this layout replaces the content view entirely.
        if (!getResources().getBoolean(R.bool.is_normal_screen_device)) {
            View view = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.stable_subscriptions, null, false);
            frameLayout.addView(view, 0);
        } else {
            setContentView(R.layout.stable_subscriptions);
            int step2 = flagB + 75;
            flagA = step2 % 128;
        }
        // Order matters. setupHeader touches the inherited header views, loadSubscriptions fills
        // the list before setupViews builds the adapter from it, and loadFonts and runReflective
        // restyle mainButton, which exists only after setupViews assigns it.
        setupHeader();
        subscriptions = new ArrayList<>();
        loadSubscriptions();
        setupViews();
        // loadScreenSize runs after setupViews. The margins and button height computed in
        // setupViews therefore use whatever screenWidth and screenHeight hold at that moment, not
        // the values stored here.
        loadScreenSize();
        loadFonts();
        // Only the array's first element is read by runReflective. The three trailing ints are
        // passed through as given.
        runReflective(new Object[]{this}, 654300213, -654300213, System.identityHashCode(this));
        // Same resource test as above. On non-normal screens the bottom navigation bar is shown
        // and set up, and the home button that setupHeader just made visible is hidden again.
        if (!getResources().getBoolean(R.bool.is_normal_screen_device)) {
            int step2 = flagA + 109;
            flagB = step2 % 128;
            bottomNavigationView.setVisibility(View.VISIBLE);
            homeButton.setVisibility(View.GONE);
            setBottomNavigationView();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called on any path, so the default back behaviour is
        // replaced. Every path either starts a home intent or hands the activity to a resolved
        // helper.
        try {
            // Tablets and other devices take separate branches that differ in the home action used
            // and in the helpers called.
            boolean isTablet = getResources()
                    .getBoolean(R.bool.is_tab_device);
            // Passed as the new value for the isFromSubscriptionRegistration key after a redirect
            // to the home screen.
            Boolean registrationFlag = false;
            done: {
                Throwable error;
                failure: {
                    // Tablet branch. Its redirect uses the HomeActivityMEB action, while the
                    // branch after this block uses the HomeActivity action.
                    if (isTablet) {
                        int step = flagB + 43;
                        flagA = step % 128;
                        int parity = step % 2;
                        unreachable: {
                            openHome: {
                                try {
                                    if (parity != 0) {
                                        Object[] callArgs = {this, "isFromSubscriptionRegistration"};
                                        Object method = ClassResolver.cache.get(-1464641718);
                                        if (method == null) {
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            int classIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2082;
                                            char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                            long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                                            method = ((Class) ClassResolver.resolve(classIndex, classKey,
                                                    (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 14))
                                                    .getMethod("invoke", android.content.Context.class, String.class);
                                            ClassResolver.cache.put(-1464641718, method);
                                        }
                                        ((Boolean) ((Method) method).invoke(null, callArgs)).booleanValue();
                                        break unreachable;
                                    }
                                    // Reads the isFromSubscriptionRegistration flag through a
                                    // helper that takes a Context and a key and returns Boolean. A
                                    // true result jumps to the redirect code that follows the
                                    // labelled block.
                                    Object[] callArgs = {this, "isFromSubscriptionRegistration"};
                                    Object method = ClassResolver.cache.get(-1464641718);
                                    if (method == null) {
                                        int classIndex = Gravity.getAbsoluteGravity(0, 0) + 2083;
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ClassResolver.resolve(classIndex,
                                                (char) (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1), View.MeasureSpec.getMode(0) + 15))
                                                .getMethod("invoke", android.content.Context.class, String.class);
                                        ClassResolver.cache.put(-1464641718, method);
                                    }
                                    if ((Boolean) ((Method) method).invoke(null, callArgs)) {
                                        break openHome;
                                    }
                                    // When the flag is false, the activity is handed to a
                                    // one-argument helper, and then the bottom navigation click
                                    // state is reset.
                                    Object[] activityArgs = {this};
                                    Object listenerMethod = ClassResolver.cache.get(-1287717228);
                                    if (listenerMethod == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        listenerMethod = ((Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
                                                : uptimeMillis == 0L ? 0 : 1) + 2082,
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                                .getMethod("addOnContextAvailableListener", Activity.class);
                                        ClassResolver.cache.put(-1287717228, listenerMethod);
                                    }
                                    ((Method) listenerMethod).invoke(null, activityArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                                // Resets the inherited click flag to false and passes it with the
                                // BOTTOM_NAVIGATION_CLICKED key and the activity to the
                                // three-argument helper cached under 1396161449.
                                isBottomNavigationClickEnabled = false;
                                String key = BOTTOM_NAVIGATION_CLICKED;
                                Boolean clicked = isBottomNavigationClickEnabled;
                                try {
                                    Object[] callArgs = {this, key, clicked};
                                    Object method = ClassResolver.cache.get(1396161449);
                                    if (method == null) {
                                        int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2083;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ClassResolver.resolve(classIndex,
                                                (char) (1
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                ExpandableListView.getPackedPositionChild(0L) + 16))
                                                .getMethod("invokeSuspend", android.content.Context.class, String.class,
                                                Boolean.class);
                                        ClassResolver.cache.put(1396161449, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                    break done;
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                            }
                            // Implicit intent built from the package name plus an action suffix,
                            // so a matching activity must declare that action.
                            // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance forward and
                            // removes the activities above it, instead of stacking a new copy.
                            Intent intent = new Intent(getPackageName() + ".HomeActivityMEB");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            int[] keyParams = {};
                            Object[] extraName = new Object[1];
                            // The extra's name is produced by decryptChars and then interned. The
                            // extra's value is always true.
                            decryptChars(keyParams, true, null, extraName);
                            intent.putExtra(((String) extraName[0]).intern(), true);
                            startActivity(intent);
                            try {
                                // Passes false for the key that was just read, through the same
                                // three-argument helper used for the navigation flag. The bottom
                                // navigation state is then reset as well.
                                Object[] callArgs = {this, "isFromSubscriptionRegistration", registrationFlag};
                                Object method = ClassResolver.cache.get(1396161449);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve(2083 - Color.argb(0, 0, 0, 0),
                                            (char) (android.os.Process.myTid() >> 22),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15))
                                            .getMethod("invokeSuspend", android.content.Context.class, String.class,
                                            Boolean.class);
                                    ClassResolver.cache.put(1396161449, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            // Same reset as the path where the flag was false, so both tablet
                            // paths finish with isBottomNavigationClickEnabled set to false.
                            isBottomNavigationClickEnabled = false;
                            String key = BOTTOM_NAVIGATION_CLICKED;
                            Boolean clicked = isBottomNavigationClickEnabled;
                            try {
                                Object[] callArgs = {this, key, clicked};
                                Object method = ClassResolver.cache.get(1396161449);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 2083,
                                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                                            .getMethod("invokeSuspend", android.content.Context.class, String.class,
                                            Boolean.class);
                                    ClassResolver.cache.put(1396161449, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                                break done;
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                        }
                        throw null;
                    }
                    // Non-tablet branch. It performs the same flag read, but when the flag is
                    // false it passes the activity to a different one-argument helper than the
                    // tablet branch uses, and it leaves the bottom navigation flag untouched.
                    openHomeDefault: {
                        try {
                            Object[] callArgs = {this, "isFromSubscriptionRegistration"};
                            Object method = ClassResolver.cache.get(-1464641718);
                            if (method == null) {
                                int classIndex = 2082 - TextUtils.indexOf("", '0');
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ClassResolver.resolve(classIndex,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("invoke", android.content.Context.class, String.class);
                                ClassResolver.cache.put(-1464641718, method);
                            }
                            if ((Boolean) ((Method) method).invoke(null, callArgs)) {
                                break openHomeDefault;
                            }
                            Object[] activityArgs = {this};
                            Object listenerMethod = ClassResolver.cache.get(-768954728);
                            if (listenerMethod == null) {
                                int classIndex = 2083 - (KeyEvent.getMaxKeyCode() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                listenerMethod = ((Class) ClassResolver.resolve(classIndex,
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15))
                                        .getMethod("addOnConfigurationChangedListener", Activity.class);
                                ClassResolver.cache.put(-768954728, listenerMethod);
                            }
                            ((Method) listenerMethod).invoke(null, activityArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        int step = flagA + 125;
                        flagB = step % 128;
                        if (step % 2 == 0) {
                            int unused = 4 / 5;
                        }
                        break done;
                    }
                    // Same redirect as on tablets, but by the HomeActivity action. Afterwards the
                    // registration key is given false and the method ends without resetting the
                    // bottom navigation flag.
                    Intent intent = new Intent(getPackageName() + ".HomeActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    int[] keyParams = {};
                    Object[] extraName = new Object[1];
                    decryptChars(keyParams, true, null, extraName);
                    intent.putExtra(((String) extraName[0]).intern(), true);
                    startActivity(intent);
                    try {
                        Object[] callArgs = {this, "isFromSubscriptionRegistration", registrationFlag};
                        Object method = ClassResolver.cache.get(1396161449);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 2084,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
                                    .getMethod("invokeSuspend", android.content.Context.class, String.class,
                                    Boolean.class);
                            ClassResolver.cache.put(1396161449, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        break done;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Unwraps the reflection wrapper so the target's own exception surfaces, falling
                // back to the captured throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            int step = flagA + 5;
            flagB = step % 128;
            int parity = step % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an encrypted char array with a reflectively driven key schedule.
    private static void decodeString(int offset, char[] input, char[] keyStream, char seed, char[] keyBlock, Object[] result) {
        // Works on copies of keyBlock and keyStream, so the caller's arrays are never changed and
        // every call starts from the same key material.
        try {
            // Holds the cursor and the current value. The resolved helpers read and update it, and
            // the loop uses it for indexing.
            CipherState state = new CipherState();
            int blockLength = keyBlock.length;
            char[] block = new char[blockLength];
            int streamLength = keyStream.length;
            char[] stream = new char[streamLength];
            System.arraycopy(keyBlock, 0, block, 0, blockLength);
            System.arraycopy(keyStream, 0, stream, 0, streamLength);
            // Seeds the copies: the first block char is XORed with seed, and the third stream char
            // is shifted by offset. This means keyBlock needs at least one entry and keyStream at
            // least three.
            block[0] ^= seed;
            stream[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            state.index = 0;
            // Produces one output char per input char. state.index is the shared cursor, and the
            // resolved helpers that supply the two indices also read it.
            while (state.index < length) {
                int step = stateCounterB + 73;
                stateCounterA = step % 128;
                int parity = step % 2;
                Throwable error;
                failure: {
                    int streamIndex;
                    int blockIndex;
                    try {
                        Object[] stateArgs = {state};
                        // The first helper derives the stream index from the state. Its Method is
                        // stored under its own cache key after the first resolution.
                        Object method = ClassResolver.cache.get(-266178177);
                        if (method == null) {
                            int classIndex = Color.blue(0) + 131;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ClassResolver.resolve(classIndex,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    18 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", Object.class);
                            ClassResolver.cache.put(-266178177, method);
                        }
                        streamIndex = (Integer) ((Method) method).invoke(null, stateArgs);
                        Object[] stateArgs2 = {state};
                        Object blockMethod = ClassResolver.cache.get(-1004295071);
                        // The second helper derives the block index. Its name comes from
                        // buildStringB, and with baseStep 0 the length is 2 times 0 plus 1, giving
                        // one character.
                        if (blockMethod == null) {
                            Class methodClass = (Class) ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() >> 16)
                                    + 1187, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    26 - android.os.Process.getGidForName(""));
                            byte b = (byte) -1;
                            byte next = (byte) (b + 1);
                            Object[] name = new Object[1];
                            buildStringB(b, next, (byte) next, name);
                            blockMethod = methodClass.getMethod((String) name[0], Object.class);
                            ClassResolver.cache.put(-1004295071, blockMethod);
                        }
                        blockIndex = (Integer) ((Method) blockMethod).invoke(null, stateArgs2);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // Because the index is state.index modulo 4, only the first four block entries
                    // feed this product, so keyBlock must hold at least four chars. The product is
                    // passed as an int, together with the state and the stream char, to a mixing
                    // helper that updates the state.
                    int scaled = block[state.index % 4] * 32718;
                    char streamChar = stream[streamIndex];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) streamChar;
                        mixArgs[1] = scaled;
                        mixArgs[0] = state;
                        Object method = ClassResolver.cache.get(1698453740);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class methodClass = (Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 847,
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 10020),
                                    27 - KeyEvent.normalizeMetaState(0));
                            byte b = (byte) -1;
                            Object[] name = new Object[1];
                            buildStringB(b, (byte) (b & 0x37), (byte) 0, name);
                            method = methodClass.getMethod((String) name[0], Object.class, int.class, int.class);
                            ClassResolver.cache.put(1698453740, method);
                        }
                        ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // A second product is taken from the block entry chosen by the helper. It is
                    // combined with the same stream char by a two-int helper that returns the
                    // replacement stream char.
                    int scaled2 = block[blockIndex] * 32718;
                    char streamChar2 = stream[streamIndex];
                    char mixed;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) streamChar2;
                        mixArgs[0] = scaled2;
                        Object method = ClassResolver.cache.get(577561178);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1291;
                            char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class methodClass = (Class) ClassResolver.resolve(classIndex, classKey,
                                    47 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte b = (byte) -1;
                            byte negated = (byte) -b;
                            Object[] name = new Object[1];
                            buildStringB(b, negated, (byte) (negated - 1), name);
                            method = methodClass.getMethod((String) name[0], int.class, int.class);
                            ClassResolver.cache.put(577561178, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // Feedback step: the chosen stream slot receives the mixed char and the chosen
                    // block slot receives state.current. Each later character therefore depends on
                    // all earlier ones, so the input must be processed in order.
                    stream[blockIndex] = mixed;
                    block[blockIndex] = state.current;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // Each output char is the updated block entry XOR the input char XOR three
                    // terms derived from the static keys. Only the low 16 bits survive the final
                    // char cast.
                    output[position] = (char) (int) (block[blockIndex] ^ inputChar
                            ^ (xorLongKey ^ 0xb0ccbd616d0745b4L)
                            ^ (int) (xorIntKey ^ 0xb0ccbd616d0745b4L)
                            ^ (char) (int) (xorCharKey ^ 0xb0ccbd616d0745b4L));
                    // Advancing the shared cursor here is the only increment in this loop, and the
                    // helpers see the new value on the next pass.
                    state.index++;
                    int step2 = stateCounterA + 47;
                    stateCounterB = step2 % 128;
                    int parity2 = step2 % 2;
                    continue;
                }
                // Same unwrapping as elsewhere: the wrapped cause is thrown when present,
                // otherwise the throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result is returned through the one-element array rather than as a return value,
            // and it is built from all of the output chars.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void loadScreenSize() {
        try {
            int step = flagA + 59;
            flagB = step % 128;
            if (step % 2 == 0) {
                android.content.Context applicationContext = getApplicationContext();
                Throwable error;
                failure: {
                    int width;
                    try {
                        Object[] sizeArgs = {applicationContext, "width"};
                        Object method = ClassResolver.cache.get(-1437992402);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(2083 - TextUtils.indexOf("", "", 0, 0),
                                    (char) Gravity.getAbsoluteGravity(0, 0), (android.os.Process.myPid() >> 22) + 15))
                                    .getMethod("valueOf", android.content.Context.class, String.class);
                            ClassResolver.cache.put(-1437992402, method);
                        }
                        width = (Integer) ((Method) method).invoke(null, sizeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    screenWidth = width;
                    android.content.Context context = getApplicationContext();
                    int height;
                    try {
                        Object[] sizeArgs = {context, "height"};
                        Object method = ClassResolver.cache.get(-1437992402);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionType(0L) + 2083;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ClassResolver.resolve(classIndex,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    15 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("valueOf", android.content.Context.class, String.class);
                            ClassResolver.cache.put(-1437992402, method);
                        }
                        height = (Integer) ((Method) method).invoke(null, sizeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    screenHeight = height;
                    throw null;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Width and height come from one cached two-argument helper, called with the
            // application context and the key strings width and height. Its Integer results
            // overwrite the inherited screenWidth and screenHeight.
            android.content.Context applicationContext = getApplicationContext();
            int width;
            try {
                Object[] sizeArgs = {applicationContext, "width"};
                Object method = ClassResolver.cache.get(-1437992402);
                if (method == null) {
                    int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 2084;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ClassResolver.resolve(classIndex,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            15 - Color.alpha(0))).getMethod("valueOf", android.content.Context.class, String.class);
                    ClassResolver.cache.put(-1437992402, method);
                }
                // The Integer result is unboxed, so a null from the helper throws
                // NullPointerException here, and the outer catch passes it on.
                width = (Integer) ((Method) method).invoke(null, sizeArgs);
            } catch (Throwable e) {
                // A failure of the width call leaves screenWidth and screenHeight unchanged, and
                // the wrapped cause is thrown in place of the reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            screenWidth = width;
            android.content.Context context = getApplicationContext();
            int height;
            try {
                Object[] sizeArgs = {context, "height"};
                Object method = ClassResolver.cache.get(-1437992402);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ClassResolver.resolve(2084
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) View.resolveSizeAndState(0, 0, 0), 14 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("valueOf", android.content.Context.class, String.class);
                    ClassResolver.cache.put(-1437992402, method);
                }
                height = (Integer) ((Method) method).invoke(null, sizeArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The height is stored only after both calls succeed. A failing height call leaves the
            // new width stored and the old height in place.
            screenHeight = height;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setupHeader() {
        int step = flagA + 107;
        flagB = step % 128;
        // getActionBar returns null when the window has no action bar, so the transparent
        // background is set only when one exists.
        if (getActionBar() != null) {
            getActionBar()
                    .setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
        // Sets the header title that runReflective later passes, unchanged, to its helper together
        // with a label resource.
        titleTextView.setText(getResources()
                .getString(R.string.subscriptions_title));
        // Hides the drawer icon and locks the drawer. In DrawerLayout, mode 1 is
        // LOCK_MODE_LOCKED_CLOSED, so the drawer stays closed and cannot be swiped open.
        btn_drawerIcon.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(1);
        // The home button is made visible here, and onCreate hides it again on non-normal screens,
        // where bottom navigation replaces it.
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Clears the base class's selected drawer position to -1 before handing the
                    // activity to the helper that the non-tablet back path also uses.
                    BaseDrawerActivity.currentPosition = -1;
                    SubscriptionsActivity activity = SubscriptionsActivity.this;
                    try {
                        Object[] activityArgs = {activity};
                        Object method = ClassResolver.cache.get(-768954728);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 2083;
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ClassResolver.resolve(classIndex, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    15 - Color.alpha(0))).getMethod("addOnConfigurationChangedListener", Activity.class);
                            ClassResolver.cache.put(-768954728, method);
                        }
                        ((Method) method).invoke(null, activityArgs);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Same unchecked rethrow as the class's static helper, declared locally for the
            // listener so its catch can pass on checked throwables.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step2 = flagA + 59;
        flagB = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void loadFonts() {
        int step = flagB + 71;
        flagA = step % 128;
        // Two asset names are read from string resources. Only the primary one is used below.
        fontAssetName = getResources()
                .getString(R.string.primary_font);
        fontAssetNameB = getResources()
                .getString(R.string.secondary_font);
        AssetManager assets = getResources().getAssets();
        // An empty or null primary name skips font loading altogether, leaving the default
        // typefaces in place.
        if (!TextUtils.isEmpty(fontAssetName)) {
            int step2 = flagB + 101;
            flagA = step2 % 128;
            int parity2 = step2 % 2;
            failed: {
                Exception error;
                try {
                    if (parity2 == 0) {
                        // Opening the asset first confirms that it exists. A missing file throws
                        // IOException, which is caught below and then dropped, so no typeface is
                        // applied and the caller sees no error.
                        this.isStreamPrimary = assets.open(fontAssetName);
                        if (this.isStreamPrimary != null) {
                            // The probe stream is closed immediately, because
                            // Typeface.createFromAsset opens the asset again by name.
                            this.isStreamPrimary.close();
                            Typeface typeface = Typeface.createFromAsset(getAssets(), fontAssetName);
                            // The title and the main button share the primary typeface. mainButton
                            // must already be assigned by setupViews.
                            titleTextView.setTypeface(typeface);
                            mainButton.setTypeface(typeface);
                        }
                        return;
                    }
                    this.isStreamPrimary = assets.open(fontAssetName);
                    InputStream stream = this.isStreamPrimary;
                    stream.close();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                try {
                    try {
                        throw null;
                    } catch (Exception e) {
                        error = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    // Decodes a slice of charBuffer, optionally masked, rotated, reversed and shifted.
    private static void decryptChars(int[] param, boolean decrypt, byte[] mask, Object[] result) {
        // param holds four ints: the start offset in charBuffer, the slice length, a value
        // subtracted from each char, and a rotation count. It must have at least four entries.
        try {
            DecodeState helper = new DecodeState();
            int keyA = param[0];
            int keyB = param[1];
            int keyC_OrShift = param[2];
            int keyD_OrShift = param[3];
            char[] source = SubscriptionsActivity.charBuffer;
            Throwable error;
            failure: {
                // Every char of charBuffer is first mapped through a one-argument helper into a
                // fresh array, so the static buffer itself is left unchanged.
                if (source != null) {
                    int step = stateCounterA + 123;
                    stateCounterB = step % 128;
                    int length;
                    char[] converted;
                    if (step % 2 == 0) {
                        length = source.length;
                        converted = new char[length];
                    } else {
                        length = source.length;
                        converted = new char[length];
                    }
                    for (int index = 0; index < length; index++) {
                        int step2 = stateCounterA + 65;
                        stateCounterB = step2 % 128;
                        int parity = step2 % 2;
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] charArgs = {(int) c};
                            Object method = ClassResolver.cache.get(-1563397367);
                            if (method == null) {
                                int classIndex = 76 - KeyEvent.normalizeMetaState(0);
                                char classKey = (char) (26903 - ImageFormat.getBitsPerPixel(0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ClassResolver.resolve(classIndex, classKey,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 27))
                                        .getMethod("", int.class);
                                ClassResolver.cache.put(-1563397367, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, charArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        converted[index] = charValue;
                    }
                    source = converted;
                }
                // Copies param[1] chars starting at param[0]. The slice must lie inside the
                // source, or arraycopy throws IndexOutOfBoundsException.
                char[] decoded = new char[keyB];
                System.arraycopy(source, keyA, decoded, 0, keyB);
                // With a mask, each position picks one of two resolved two-argument helpers, one
                // for mask byte 1 and the other for any other value. Each is given the current
                // char and the previous output char, so the result chains left to right. The mask
                // must be at least as long as the slice.
                if (mask != null) {
                    int step = stateCounterA + 69;
                    stateCounterB = step % 128;
                    int parity = step % 2;
                    char[] decrypted = new char[keyB];
                    helper.index = 0;
                    char previous = '\0';
                    while (helper.index < keyB) {
                        if (mask[helper.index] == 1) {
                            int position = helper.index;
                            char current = decoded[helper.index];
                            char charValue;
                            try {
                                Object[] charArgs = new Object[2];
                                charArgs[1] = (int) previous;
                                charArgs[0] = (int) current;
                                Object method = ClassResolver.cache.get(1775548813);
                                if (method == null) {
                                    Class methodClass = (Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 1337,
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            TextUtils.getTrimmedLength("") + 13);
                                    byte b = (byte) -1;
                                    Object[] name = new Object[1];
                                    buildStringB(b, (byte) (b & 0x2b), (byte) 0, name);
                                    method = methodClass.getMethod((String) name[0], int.class, int.class);
                                    ClassResolver.cache.put(1775548813, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, charArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            decrypted[position] = charValue;
                        } else {
                            int position = helper.index;
                            char current = decoded[helper.index];
                            char charValue;
                            try {
                                Object[] charArgs = new Object[2];
                                charArgs[1] = (int) previous;
                                charArgs[0] = (int) current;
                                Object method = ClassResolver.cache.get(-601661733);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 1572;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class methodClass = (Class) ClassResolver.resolve(classIndex,
                                            (char) (21070
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 28);
                                    byte b = (byte) -1;
                                    Object[] name = new Object[1];
                                    buildStringB(b, (byte) (b & 0x2a), (byte) 0, name);
                                    method = methodClass.getMethod((String) name[0], int.class, int.class);
                                    ClassResolver.cache.put(-601661733, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, charArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            decrypted[position] = charValue;
                            int step2 = stateCounterB + 27;
                            stateCounterA = step2 % 128;
                            int parity2 = step2 % 2;
                        }
                        // previous is taken from the output just written, so each step depends on
                        // the last decoded char rather than the last input char.
                        previous = decrypted[helper.index];
                        try {
                            // Nothing else in this loop changes helper.index, so this helper call,
                            // which receives the state object twice, is what advances the cursor.
                            // Without it the loop would not end.
                            Object[] helperArgs = {helper, helper};
                            Object method = ClassResolver.cache.get(-1694209110);
                            if (method == null) {
                                Class methodClass = (Class) ClassResolver.resolve(1617
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) TextUtils.getOffsetBefore("", 0), MotionEvent.axisFromString("") + 29);
                                byte b = (byte) emptyBytesA[1];
                                Object[] name = new Object[1];
                                buildStringB((byte) -1, b, (byte) 0, name);
                                method = methodClass.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.cache.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, helperArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                    }
                    decoded = decrypted;
                }
                // Rotates the slice left by param[3]. For length 5 and rotation 2, abcde becomes
                // cdeab, because the first two chars move to the end. The rotation must not exceed
                // the slice length.
                if (keyD_OrShift > 0) {
                    char[] shifted = new char[keyB];
                    System.arraycopy(decoded, 0, shifted, 0, keyB);
                    int remaining = keyB - keyD_OrShift;
                    System.arraycopy(shifted, 0, decoded, remaining, keyD_OrShift);
                    System.arraycopy(shifted, keyD_OrShift, decoded, 0, remaining);
                }
                // When decrypt is true, the branch taken on an even step reverses the slice, so
                // cdeab becomes baedc.
                if (decrypt) {
                    char[] reversed = new char[keyB];
                    helper.index = 0;
                    while (helper.index < keyB) {
                        int step = stateCounterB + 69;
                        stateCounterA = step % 128;
                        int next;
                        if (step % 2 != 0) {
                            reversed[helper.index] = decoded[helper.index + keyB - 1];
                            next = helper.index % 0;
                        } else {
                            reversed[helper.index] = decoded[keyB - helper.index - 1];
                            next = helper.index + 1;
                        }
                        helper.index = next;
                    }
                    decoded = reversed;
                }
                // Subtracts param[2] from every char, so with 3 a d becomes an a. A char below the
                // subtracted value wraps around within the 16-bit char range.
                if (keyC_OrShift > 0) {
                    helper.index = 0;
                    while (helper.index < keyB) {
                        decoded[helper.index] = (char) (decoded[helper.index] - param[2]);
                        helper.index++;
                    }
                }
                // The final string reflects the optional mapping, the mask chain, the rotation,
                // the reversal and the shift, applied in that order.
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void loadSubscriptions() {
        // The launching intent must carry a SubscriptionResult under subscriptionDataExtra.
        // getSerializableExtra yields null when it is absent, and the chained getSubscriptions
        // call would then throw NullPointerException.
        if (getIntent() != null) {
            int step = flagA + 81;
            flagB = step % 128;
            // Stores both the whole result, which onClick forwards later, and its list, which
            // replaces the empty list that onCreate created.
            subscriptions = (subscriptionInfo = (SubscriptionResult) getIntent().getSerializableExtra(subscriptionDataExtra))
                    .getSubscriptions();
        }
        int step = flagA + 107;
        flagB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private void setupViews() {
        // All sizes are fractions of the current screen size, truncated to int. For a 1080 by 1920
        // screen, minDimen is 37, minDimen2 is 27 and buttonHeight is 119.
        int minDimen = (int) (screenWidth * 0.035);
        int minDimen2 = (int) (screenWidth * 0.025);
        int buttonHeight = (int) (screenHeight * 0.062);
        // These IDs must exist in stable_subscriptions, or findViewById returns null and the calls
        // that follow throw.
        layoutRoot = (RelativeLayout) findViewById(R.id.layout_root);
        mainButton = (TextView) findViewById(R.id.main_button);
        (recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(R.id.recycler_view))
                .setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
        // The recycler above uses a horizontal, non-reversed LinearLayoutManager. The adapter
        // receives the activity, the current list and both margin values.
        SubscriptionPlanAdapter subscriptionAdapter = adapter = new SubscriptionPlanAdapter(this,
                subscriptions, minDimen, minDimen2);
        recyclerView.setAdapter(subscriptionAdapter);
        mainButton.setOnClickListener(this);
        // The cast assumes the root's parent gives it MarginLayoutParams. The top and side margins
        // become minDimen, and the bottom margin stays 0.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutRoot.getLayoutParams();
        layoutParams.setMargins(minDimen, minDimen, minDimen, 0);
        layoutRoot.setLayoutParams(layoutParams);
        // On non-normal screens the button's bottom margin is btmNavHeight, so it sits clear of
        // the bottom navigation shown in onCreate. On normal screens the bottom margin is twice
        // minDimen, which is 74 px for a 1080-wide screen.
        if (!getResources().getBoolean(R.bool.is_normal_screen_device)) {
            int step = flagB + 9;
            flagA = step % 128;
            ViewGroup.MarginLayoutParams buttonParams = (ViewGroup.MarginLayoutParams) mainButton.getLayoutParams();
            int sideMargin = minDimen * 2;
            buttonParams.setMargins(sideMargin, 0, sideMargin, btmNavHeight);
            // Both branches give the button the same side margins and height and differ only in
            // the bottom margin.
            buttonParams.height = buttonHeight;
            mainButton.setLayoutParams(buttonParams);
            int step2 = flagB + 59;
            flagA = step2 % 128;
        } else {
            ViewGroup.MarginLayoutParams buttonParams = (ViewGroup.MarginLayoutParams) mainButton.getLayoutParams();
            int sideMargin = minDimen * 2;
            buttonParams.setMargins(sideMargin, 0, sideMargin, sideMargin);
            buttonParams.height = buttonHeight;
            mainButton.setLayoutParams(buttonParams);
        }
    }

    @Override
    public void onClick(View view) {
        int step = flagB + 87;
        flagA = step % 128;
        if (step % 2 != 0) {
            view.getId();
            int buttonId = R.id.main_button;
            ((Object) null).hashCode();
            throw null;
        }
        // Only the main button reacts, and any other view sharing this listener is ignored. The
        // detail screen receives the same SubscriptionResult under the same extra key it arrived
        // with.
        if (view.getId()
                == R.id.main_button) {
            Intent intent = new Intent(this, SubscriptionDetailActivity.class);
            intent.putExtra(subscriptionDataExtra, subscriptionInfo);
            startActivity(intent);
        }
        int step2 = flagA + 73;
        flagB = step2 % 128;
    }

    // Validates a cached, time-limited check result and recomputes it when it is missing or expired.
    @Override
    public void attachBaseContext(android.content.Context context) {
        // super.attachBaseContext runs first, so the context is attached before any reflective
        // work. All of the logic below runs before onCreate.
        try {
            super.attachBaseContext(context);
            Throwable fatalError;
            fatal: {
                Throwable error;
                failure: {
                    byte[] table;
                    Object[] checkResult;
                    verified: {
                        cached: {
                            // First stage: reads a long field from a resolved class. A value of -1
                            // is treated as unset and jumps straight to rebuilding the result.
                            try {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class holderClass = (Class) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 425, (char) Color.red(0),
                                        21 - (ViewConfiguration.getScrollBarSize() >> 8));
                                table = emptyBytesB;
                                byte base = table[4];
                                byte shift = (byte) -table[18];
                                Object[] fieldName = new Object[1];
                                // Field names come from buildStringA, with arguments taken from
                                // emptyBytesB entries. The same argument pattern names the
                                // timestamp field wherever this method reads or writes it.
                                buildStringA((byte) -base, shift, (byte) -base, fieldName);
                                long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                if (timestamp == -1L) {
                                    break cached;
                                }
                                // The stale check compares the stored value plus 1873 with a
                                // current value. For example, a stored value of 10000 gives a
                                // deadline of 11873, and a current value of 12000 is later than
                                // that, so the result is rebuilt.
                                long deadline = timestamp + 1873L;
                                int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
                                char[] input = {};
                                char[] keyStream = {};
                                char seed = (char) TextUtils.getOffsetAfter("", 0);
                                char[] keyBlock = {};
                                Object[] className = new Object[1];
                                // decodeString supplies the class name and then the name of a
                                // no-argument static method on it. That method returns the long
                                // value compared against the deadline.
                                decodeString(offset, input, keyStream, seed, keyBlock, className);
                                Class<?> timeClass = Class.forName((String) className[0]);
                                int offset2 = Color.green(0) + 1274139071;
                                char[] input2 = {};
                                char[] keyStream2 = {};
                                char seed2 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 65006);
                                char[] keyBlock2 = {};
                                Object[] methodName = new Object[1];
                                decodeString(offset2, input2, keyStream2, seed2, keyBlock2, methodName);
                                // If the deadline is earlier than the returned value, the cached
                                // entry is too old and is rebuilt. Otherwise the stored result is
                                // reused.
                                if (deadline < (Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break cached;
                                }
                            } catch (Exception e) {
                                // Any exception in this stage is replaced by a new
                                // RuntimeException with no message or cause, created through
                                // reflection. It is thrown at the end of the method, so the
                                // original exception is not reported.
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable thrown) {
                                    fatalError = thrown;
                                    break fatal;
                                }
                            }
                            // Reuse path: the stored result object is read from a field of a
                            // resolved class.
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class holderClass = (Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                    + 424, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    21 - Gravity.getAbsoluteGravity(0, 0));
                            byte base = table[4];
                            byte shift = (byte) -table[8];
                            Object[] fieldName = new Object[1];
                            buildStringA((byte) -base, shift, (byte) (base + 1), fieldName);
                            Object stored = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                // Derives a key: a two-int helper turns 1289485435 and 0 into an
                                // int key. That key and the stored object then go to the checking
                                // helper, which returns an Object array.
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = 1289485435;
                                Object keyMethod = ClassResolver.cache.get(1069438919);
                                if (keyMethod == null) {
                                    Class keyClass = (Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 425,
                                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 21 - Color.alpha(0));
                                    byte keyBase = table[4];
                                    byte keyShift = (byte) (keyBase + 1);
                                    Object[] keyName = new Object[1];
                                    buildStringA(keyShift, (byte) keyShift, (byte) -keyBase, keyName);
                                    keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                    ClassResolver.cache.put(1069438919, keyMethod);
                                }
                                int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] checkArgs = new Object[2];
                                checkArgs[1] = key;
                                checkArgs[0] = stored;
                                Object checkMethod = ClassResolver.cache.get(-394869006);
                                if (checkMethod == null) {
                                    int classIndex = 1760 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    char classKey = (char) (android.os.Process.getGidForName("") + 53467);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    checkMethod = ((Class) ClassResolver.resolve(classIndex, classKey,
                                            14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ClassResolver.cache.put(-394869006, checkMethod);
                                }
                                checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                                // The checked array skips the rebuild block and goes straight to
                                // the comparison below.
                                break verified;
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                        }
                        // Rebuild stage: a decoded class name and method name give an int computed
                        // from this activity. That int is the seed for the create helper.
                        int indexOffset = TextUtils.indexOf("", "", 0);
                        char[] input = {};
                        char[] keyStream = {};
                        char seed = (char) (35922 - Drawable.resolveOpacity(0, 0));
                        char[] keyBlock = {};
                        Object[] className = new Object[1];
                        decodeString(indexOffset, input, keyStream, seed, keyBlock, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int offset = ViewConfiguration.getEdgeSlop() >> 16;
                        char[] input2 = {};
                        char[] keyStream2 = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        char seed2 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 47437);
                        char[] keyBlock2 = {};
                        Object[] methodName = new Object[1];
                        decodeString(offset, input2, keyStream2, seed2, keyBlock2, methodName);
                        int seedValue = (Integer) sourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        try {
                            // Argument order is seed, 0, 1289485435, matching the three-int
                            // signature the create helper is looked up with.
                            Object[] createArgs = new Object[3];
                            createArgs[2] = 1289485435;
                            createArgs[1] = 0;
                            createArgs[0] = seedValue;
                            Object createMethod = ClassResolver.cache.get(331232104);
                            if (createMethod == null) {
                                Class createClass = (Class) ClassResolver.resolve(425 - Color.alpha(0),
                                        (char) TextUtils.indexOf("", "", 0, 0), 69 - AndroidCharacter.getMirror('0'));
                                byte base = table[4];
                                byte shift = (byte) -table[18];
                                Object[] createName = new Object[1];
                                buildStringA((byte) -base, shift, (byte) -base, createName);
                                createMethod = createClass.getMethod((String) createName[0], int.class, int.class, int.class);
                                ClassResolver.cache.put(331232104, createMethod);
                            }
                            checkResult = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        // Stores the new array in the same result field the reuse path reads, so a
                        // later call can take it from there.
                        Class resultHolder = (Class) ClassResolver.resolve(473 - AndroidCharacter.getMirror('0'),
                                (char) (-1 - android.os.Process.getGidForName("")),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21);
                        byte base = table[4];
                        byte shift = (byte) -table[8];
                        Object[] resultField = new Object[1];
                        buildStringA((byte) -base, shift, (byte) (base + 1), resultField);
                        resultHolder.getField((String) resultField[0]).set(null, checkResult);
                        long longValue;
                        // Reads a current long value through another decoded class and method
                        // name. Any failure here ends in the same causeless RuntimeException as
                        // above.
                        try {
                            int mirrorOffset = AndroidCharacter.getMirror('0') - 48;
                            char[] input3 = {};
                            char[] keyStream3 = {};
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char seed3 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            char[] keyBlock3 = {};
                            Object[] timeClassName = new Object[1];
                            decodeString(mirrorOffset, input3, keyStream3, seed3, keyBlock3, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            float maxVolumeNow = AudioTrack.getMaxVolume();
                            int timeOffset = 1274139072 - (maxVolumeNow > 0.0F ? 1 : maxVolumeNow == 0.0F ? 0 : -1);
                            char[] input4 = {};
                            char[] keyStream4 = {};
                            char seed4 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 65006);
                            char[] keyBlock4 = {};
                            Object[] timeMethodName = new Object[1];
                            decodeString(timeOffset, input4, keyStream4, seed4, keyBlock4, timeMethodName);
                            longValue = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                fatalError = thrown;
                                break fatal;
                            }
                        }
                        // Stores that value in the timestamp field, so the next stale check adds
                        // 1873 to this stored value.
                        Long now = longValue;
                        Class timeHolder = (Class) ClassResolver.resolve(425 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                ExpandableListView.getPackedPositionGroup(0L) + 21);
                        byte timeBase = table[4];
                        byte timeShift = (byte) -table[18];
                        Object[] timeField = new Object[1];
                        buildStringA((byte) -timeBase, timeShift, (byte) -timeBase, timeField);
                        timeHolder.getField((String) timeField[0]).set(null, now);
                        int step = flagA + 65;
                        flagB = step % 128;
                        if (step % 2 == 0) {
                            int unused = 2 % 4;
                        }
                    }
                    // Result layout as used here: entries 0 and 1 are int arrays whose first
                    // elements are compared, entries 2 to 8 are strings, and entry 9 is an int
                    // array holding a token.
                    int expected = ((int[]) checkResult[1])[0];
                    int actual = ((int[]) checkResult[0])[0];
                    if (actual == expected) {
                        // On a match, the token is turned into a key with the same two-int helper.
                        // The key and the whole result then go back to the checking helper, and
                        // its return value is discarded.
                        int token = ((int[]) checkResult[9])[0];
                        try {
                            Object[] tokenArgs = new Object[2];
                            tokenArgs[1] = 0;
                            tokenArgs[0] = token;
                            Object keyMethod = ClassResolver.cache.get(1069438919);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassResolver.resolve(425
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        TextUtils.indexOf("", '0') + 22);
                                byte base = table[4];
                                byte shift = (byte) (base + 1);
                                Object[] keyName = new Object[1];
                                buildStringA(shift, (byte) shift, (byte) -base, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ClassResolver.cache.put(1069438919, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, tokenArgs);
                            Object[] checkArgs = new Object[2];
                            checkArgs[1] = key;
                            checkArgs[0] = checkResult;
                            Object checkMethod = ClassResolver.cache.get(-394869006);
                            if (checkMethod == null) {
                                checkMethod = ((Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                        + 1760, (char) (View.resolveSizeAndState(0, 0, 0) + 53466),
                                        12 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassResolver.cache.put(-394869006, checkMethod);
                            }
                            ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        int step = flagB + 67;
                        flagA = step % 128;
                        int parity = step % 2;
                    } else {
                        // On a mismatch, entries 2 to 8 are gathered into a local list, and the
                        // same token call follows.
                        List list = new ArrayList<>();
                        list.add((String) checkResult[2]);
                        list.add((String) checkResult[3]);
                        list.add((String) checkResult[4]);
                        list.add((String) checkResult[5]);
                        list.add((String) checkResult[6]);
                        list.add((String) checkResult[7]);
                        list.add((String) checkResult[8]);
                        Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                        int token = ((int[]) checkResult[9])[0];
                        try {
                            Object[] tokenArgs = new Object[2];
                            tokenArgs[1] = 0;
                            tokenArgs[0] = token;
                            Object keyMethod = ClassResolver.cache.get(1069438919);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 425,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        21 - Drawable.resolveOpacity(0, 0));
                                byte base = table[4];
                                byte shift = (byte) (base + 1);
                                Object[] keyName = new Object[1];
                                buildStringA(shift, (byte) shift, (byte) -base, keyName);
                                keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
                                ClassResolver.cache.put(1069438919, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, tokenArgs);
                            Object[] checkArgs = new Object[2];
                            checkArgs[1] = key;
                            checkArgs[0] = checkResult;
                            Object checkMethod = ClassResolver.cache.get(-394869006);
                            if (checkMethod == null) {
                                checkMethod = ((Class) ClassResolver.resolve(1759 - TextUtils.lastIndexOf("", '0'),
                                        (char) (View.getDefaultSize(0, 0) + 53466),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 13))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassResolver.cache.put(-394869006, checkMethod);
                            }
                            ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                    }
                    // The second stage repeats the pattern with other resolved classes: a
                    // timestamp field where -1 means unset, a stored result, and a key from a
                    // three-int helper.
                    int step = flagB + 113;
                    flagA = step % 128;
                    int parity = step % 2;
                    Object[] secondResult;
                    secondVerified: {
                        secondCached: {
                            secondChecks: {
                                long timestamp;
                                Exception failureCause;
                                compareTime: {
                                    try {
                                        if (parity == 0) {
                                            int classIndex = Gravity.getAbsoluteGravity(0, 0) + 549;
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class holderClass = (Class) ClassResolver.resolve(classIndex,
                                                    (char) (40170
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                    11 - View.MeasureSpec.getSize(0));
                                            byte base = table[4];
                                            byte shift = (byte) -table[18];
                                            Object[] fieldName = new Object[1];
                                            buildStringA((byte) -base, shift, (byte) -base, fieldName);
                                            timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                            if (timestamp != -1L) {
                                                break compareTime;
                                            }
                                            break secondCached;
                                        }
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class holderClass = (Class) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 548,
                                                (char) (40169 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                                11 - Gravity.getAbsoluteGravity(0, 0));
                                        byte base = table[4];
                                        byte shift = (byte) -table[18];
                                        Object[] fieldName = new Object[1];
                                        buildStringA((byte) -base, shift, (byte) -base, fieldName);
                                        timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                    } catch (Exception e) {
                                        failureCause = e;
                                        break secondChecks;
                                    }
                                    try {
                                        try {
                                            int unused = 58 / 0;
                                        } catch (Exception e) {
                                            failureCause = e;
                                            break secondChecks;
                                        }
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (timestamp == -1L) {
                                        break secondCached;
                                    }
                                }
                                try {
                                    // The deadline addition wraps around when the timestamp
                                    // exceeds Long.MAX_VALUE minus this constant. The resulting
                                    // negative deadline is earlier than any non-negative current
                                    // value, so the result is rebuilt.
                                    long deadline = timestamp + 4611686018427387859L;
                                    int alpha = Color.alpha(0);
                                    char[] input = {};
                                    char[] keyStream = {};
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char seed = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    char[] keyBlock = {};
                                    Object[] className = new Object[1];
                                    decodeString(alpha, input, keyStream, seed, keyBlock, className);
                                    Class<?> timeClass = Class.forName((String) className[0]);
                                    int offset = ExpandableListView.getPackedPositionChild(0L) + 1274139072;
                                    char[] input2 = {};
                                    char[] keyStream2 = {};
                                    char seed2 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 65006);
                                    char[] keyBlock2 = {};
                                    Object[] methodName = new Object[1];
                                    decodeString(offset, input2, keyStream2, seed2, keyBlock2, methodName);
                                    // As in the first stage, a deadline earlier than the current
                                    // value leads to a rebuild, and otherwise the stored result is
                                    // reused.
                                    if (deadline < (Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                        break secondCached;
                                    }
                                } catch (Exception e) {
                                    failureCause = e;
                                    break secondChecks;
                                }
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class holderClass = (Class) ClassResolver.resolve(550
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (View.MeasureSpec.getSize(0) + 40169),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 11);
                                byte base = table[4];
                                byte shift = (byte) -table[8];
                                Object[] fieldName = new Object[1];
                                buildStringA((byte) -base, shift, (byte) (base + 1), fieldName);
                                // Reuse path of the second stage: the stored object is read from
                                // the result field of a resolved class.
                                Object stored = holderClass.getField((String) fieldName[0]).get(null);
                                try {
                                    // The key arguments are 593768533, 0 and 11. The checking
                                    // helper for this stage is looked up by the name invoke, with
                                    // an Object array and an int as parameters.
                                    Object[] keyArgs = new Object[3];
                                    keyArgs[2] = 11;
                                    keyArgs[1] = 0;
                                    keyArgs[0] = 593768533;
                                    Object keyMethod = ClassResolver.cache.get(-301436969);
                                    if (keyMethod == null) {
                                        Class keyClass = (Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 549,
                                                (char) (40169 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                                11 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                        byte keyBase = table[4];
                                        byte keyShift = (byte) (keyBase + 1);
                                        Object[] keyName = new Object[1];
                                        buildStringA(keyShift, (byte) keyShift, (byte) -keyBase, keyName);
                                        keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class, int.class);
                                        ClassResolver.cache.put(-301436969, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] checkArgs = new Object[2];
                                    checkArgs[1] = key;
                                    checkArgs[0] = stored;
                                    Object checkMethod = ClassResolver.cache.get(2081388787);
                                    if (checkMethod == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        checkMethod = ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                                                : maxVolume == 0.0F ? 0 : -1) + 1784,
                                                (char) (17475 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                                24 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                                .getMethod("invoke", Object[].class, int.class);
                                        ClassResolver.cache.put(2081388787, checkMethod);
                                    }
                                    secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                                    break secondVerified;
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                            }
                            // Reached when reading this stage's fields or current value throws.
                            // The exception becomes the same causeless RuntimeException as in the
                            // first stage.
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                fatalError = thrown;
                                break fatal;
                            }
                        }
                        // Rebuild for the second stage: a seed comes from a decoded method applied
                        // to this activity, and a verifier object comes from a resolved int
                        // constructor called with -1360835068.
                        int tapOffset = ViewConfiguration.getTapTimeout() >> 16;
                        char[] input = {};
                        char[] keyStream = {};
                        char seed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 35922);
                        char[] keyBlock = {};
                        Object[] className = new Object[1];
                        decodeString(tapOffset, input, keyStream, seed, keyBlock, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int indexOffset = TextUtils.indexOf("", "", 0);
                        char[] input2 = {};
                        char[] keyStream2 = {};
                        char seed2 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 47438);
                        char[] keyBlock2 = {};
                        Object[] methodName = new Object[1];
                        decodeString(indexOffset, input2, keyStream2, seed2, keyBlock2, methodName);
                        int seedValue = (Integer) sourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        Object verifierKey;
                        try {
                            Object[] constructorArgs = {-1360835068};
                            Object constructor = ClassResolver.cache.get(-33735188);
                            if (constructor == null) {
                                int classIndex = 512 - ExpandableListView.getPackedPositionGroup(0L);
                                char classKey = (char) TextUtils.getOffsetBefore("", 0);
                                float minVolume = AudioTrack.getMinVolume();
                                constructor = ((Class) ClassResolver.resolve(classIndex, classKey,
                                        37 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getDeclaredConstructor(int.class);
                                ClassResolver.cache.put(-33735188, constructor);
                            }
                            verifierKey = ((Constructor) constructor).newInstance(constructorArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        // HomeActivityMEB$29.buildEntries builds the replacement array from the
                        // seed, 512, the verifier object and 593768533.
                        secondResult = HomeActivityMEB$29.buildEntries(seedValue, 512, verifierKey, 593768533);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 548;
                        char classKey = (char) (KeyEvent.keyCodeFromString("") + 40169);
                        long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                        Class resultHolder = (Class) ClassResolver.resolve(classIndex, classKey,
                                (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) + 10);
                        byte base = table[4];
                        byte shift = (byte) -table[8];
                        Object[] resultField = new Object[1];
                        buildStringA((byte) -base, shift, (byte) (base + 1), resultField);
                        // Stores the new array in the result field that the reuse path of this
                        // stage reads.
                        resultHolder.getField((String) resultField[0]).set(null, secondResult);
                        long longValue;
                        try {
                            int touchOffset = ViewConfiguration.getTouchSlop() >> 8;
                            char[] input3 = {};
                            char[] keyStream3 = {};
                            char seed3 = (char) Color.alpha(0);
                            char[] keyBlock3 = {};
                            Object[] timeClassName = new Object[1];
                            decodeString(touchOffset, input3, keyStream3, seed3, keyBlock3, timeClassName);
                            Class<?> timeClass = Class.forName((String) timeClassName[0]);
                            int timeOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1274139071;
                            char[] input4 = {};
                            char[] keyStream4 = {};
                            char seed4 = (char) (65006 - View.getDefaultSize(0, 0));
                            char[] keyBlock4 = {};
                            Object[] timeMethodName = new Object[1];
                            decodeString(timeOffset, input4, keyStream4, seed4, keyBlock4, timeMethodName);
                            longValue = (Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable thrown) {
                                fatalError = thrown;
                                break fatal;
                            }
                        }
                        Long now = longValue;
                        Class timeHolder = (Class) ClassResolver.resolve(549 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (KeyEvent.normalizeMetaState(0) + 40169),
                                11 - (android.os.Process.myPid() >> 22));
                        byte timeBase = table[4];
                        byte timeShift = (byte) -table[18];
                        Object[] timeField = new Object[1];
                        buildStringA((byte) -timeBase, timeShift, (byte) -timeBase, timeField);
                        // Records the current value in this stage's timestamp field, which later
                        // deadline checks measure from.
                        timeHolder.getField((String) timeField[0]).set(null, now);
                    }
                    int secondExpected = ((int[]) secondResult[1])[0];
                    int secondActual = ((int[]) secondResult[0])[0];
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Fatal path: the RuntimeException built above has no cause, so it is thrown itself
            // and then passed on unchecked.
            Throwable cause = fatalError.getCause();
            if (cause != null) {
                throw cause;
            }
            throw fatalError;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initStatics() {
        // Sets the three keys that decodeString XORs into every char. The static initializer calls
        // this, so the keys are in place before any instance method runs.
        xorLongKey = -5706978401646590540L;
        xorIntKey = 1829193140;
        xorCharKey = '\uabca';
    }

    @Override
    public void onPause() {
        int step = flagB + 41;
        flagA = step % 128;
        int parity = step % 2;
        // super.onPause runs before the counter check, so the base class's pause handling is done
        // in every case.
        super.onPause();
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public void onResume() {
        int step = flagA + 67;
        flagB = step % 128;
        int parity = step % 2;
        // super.onResume runs before the parity test, so the base class's resume handling happens
        // regardless of the branch.
        super.onResume();
        if (parity == 0) {
            throw null;
        }
        int step2 = flagA + 13;
        flagB = step2 % 128;
    }

    @Override
    public void onStart() {
        int step = flagB + 105;
        flagA = step % 128;
        // super.onStart runs between the two counter steps, so the base class's start handling
        // always happens first.
        super.onStart();
        int step2 = flagB + 119;
        flagA = step2 % 128;
        if (step2 % 2 != 0) {
            int unused = 46 / 0;
        }
    }

    private void invokeReflective() {
        // Repeats the label setup from onCreate. mainButton must already be assigned by
        // setupViews, or runReflective passes null as the view.
        runReflective(new Object[]{this}, 654300213, -654300213, System.identityHashCode(this));
    }

    private static void buildStringA(short param, short offset, int mask, Object[] result) {
        // The start index into emptyBytesB is 21 minus offset, the first byte is 118 minus 13
        // times param, and the length is 13 minus 7 times mask, so mask 0 gives 13 bytes and mask
        // 1 gives 6.
        int index = 21 - offset;
        int value = 118 - param * 13;
        byte[] table = emptyBytesB;
        int length = 13 - mask * 7;
        byte[] output = new byte[length];
        int produced;
        if (table == null) {
            int previous = index;
            produced = 0;
            index++;
            value = value + previous + 6;
        } else {
            produced = 0;
        }
        // Each later byte adds the next table entry plus 6 to the previous value. The byte cast
        // keeps only the low eight bits of each sum.
        while (true) {
            output[produced] = (byte) value;
            if (++produced == length) {
                // String(byte[], int) with a high byte of 0 maps each byte to a char between 0 and
                // 255, so the name is built byte for byte without a charset.
                result[0] = new String(output, 0);
                return;
            }
            byte next = table[index];
            index++;
            value = value + next + 6;
        }
    }

    private static void buildStringB(short sec, byte stepMul, byte baseStep, Object[] result) {
        // The output length is 2 times baseStep plus 1. Every caller here passes baseStep 0, which
        // gives a one-character name.
        int last = baseStep * 2;
        byte[] table = emptyBytesA;
        int index = sec + 4;
        // The first byte is stepMul plus 67. Each further byte subtracts table[index] from the
        // previous value, with the first read at index sec plus 5, because the index is advanced
        // before every read.
        int value = stepMul + 67;
        byte[] output = new byte[last + 1];
        int produced = -1;
        if (table == null) {
            value = -value + last;
            produced = -1;
        }
        while (true) {
            produced++;
            output[produced] = (byte) value;
            index++;
            if (produced == last) {
                result[0] = new String(output, 0);
                return;
            }
            value = -table[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, passes through
        // unchanged. The RuntimeException return type lets callers write throw rethrow(x), which
        // tells the compiler the path ends there.
        throw (T) thrown;
    }
}
