/*
 * An activity whose onCreate loads its layout and preferences, reads a boolean resource into a
 * static flag, and builds a helper through a reflectively found constructor. That constructor gets
 * the activity both as a Context and as its setWhyInfodefault callback. onCreate then runs its
 * setup steps and a numeric dispatch. Runtime strings come from char and byte decoders that find
 * their helper methods by reflection and keep each found Method or Constructor in
 * ReflectiveLookupCache.PlaybackStateCompat under an integer id, so later calls reuse it.
 * onCreate, the char decoders and the lifecycle methods step shared static counter pairs modulo
 * 128, and reflective failures are unwrapped and rethrown unchecked through rethrow$.
 */
package o;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import java.lang.reflect.InvocationTargetException;

import app.RewardOffer;
import app.ReflectiveLookupCache;

import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

public class getPrimaryButtonStartIconResourceId extends BaseActivity implements View.OnClickListener, setWhyInfodefault {
    /**
     * Set in onCreate from a boolean resource; because it is static, every instance sees the value
     * written by the most recently created one.
     */
    public static boolean resourceFlag;
    private static int getActivityResultRegistry;
    private static int getDefaultViewModelProviderFactory;
    private static short[] getLifecycle;
    private static byte[] getSavedStateRegistry;
    private static int getViewModelStore;
    private static final byte[] emptyData = {};
    /**
     * Masked with small constants to form the first byte handed to decodeStringB; with 255 the
     * mask keeps the constant as is, e.g. 255 & 0x17 = 0x17 = 23.
     */
    private static final int xorKey;
    /**
     * counterA and counterB are written alternately by the decoders, each as (the other + a
     * constant) % 128, so both stay in 0..127 while the inputs are non-negative.
     */
    private static int counterA;
    private static int counterB;
    private static final byte[] encodedData;
    private static final int seedValue;
    private static int getOnBackPressedDispatcher;
    private static int invalidateMenu;
    /**
     * This field and the next two statics are each XORed with the same long constant in
     * decodeCharsWithKey, and the results are folded into every output char.
     */
    private static long addOnTrimMemoryListener;
    private static int getLastCustomNonConfigurationInstance;
    private static char getFullyDrawnReporter;
    private static int getDefaultViewModelCreationExtras;
    /**
     * Filled from getHeight() in onCreate, while addContentView receives getWidth().
     */
    int columnCount;
    boolean MediaBrowserCompatCustomActionResultReceiver;
    long MediaBrowserCompatItemReceiver;
    boolean MediaBrowserCompatMediaItem;
    ImageView resultImageView;
    ImageView MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    PreferencesManager MediaDescriptionCompat;
    TextView MediaMetadataCompat;
    TextView MediaSessionCompatResultReceiverWrapper;
    ArrayList<RewardOffer> MediaSessionCompatToken;
    ImageView ParcelableVolumeInfo;
    ImageView PlaybackStateCompat;
    ArrayList<setDeleteEmptyListener> PlaybackStateCompatCustomAction;
    AddressElementViewModelModule RatingCompat;
    RelativeLayout access001;
    int addContentView;
    private CreateBasket addMenuProvider;
    private LinearLayout addOnConfigurationChangedListener;
    private RelativeLayout addOnNewIntentListener;
    private ProgressDialog addOnPictureInPictureModeChangedListener;
    TextView createFullyDrawnExecutor;
    private int ensureViewModelStore;
    private int initViewTreeOwners;
    LinearLayout invoke;
    Dialog dialog;
    /**
     * Holds the helper built reflectively in onCreate and stays null until onCreate reaches that
     * step.
     */
    Object valueOf;
    Button values;
    ExpandableListView write;
    ArrayList<String> MediaSessionCompatQueueItem = new ArrayList<>();
    Boolean flagEnabled = false;
    Boolean RemoteActionCompatParcelizer = true;
    private List<setShouldShowErrorIconpayments_core_release> addOnMultiWindowModeChangedListener = new ArrayList<>();
    private String addOnContextAvailableListener = "";

    static {
        // Field initializers and static blocks run in textual order, so emptyData is already set
        // when this block starts.
        xorKey = 255;
        counterA = 0;
        counterB = 1;
        encodedData = new byte[]{};
        seedValue = 23;
        getOnBackPressedDispatcher = 0;
        invalidateMenu = 1;
        // Runs after the first counters are set and before addOnTrimMemoryListener and its
        // siblings get their values.
        invokeSuspend();
        addOnTrimMemoryListener = -5706978401646590540L;
        getLastCustomNonConfigurationInstance = 1829193140;
        getFullyDrawnReporter = '\ue2a3';
        getDefaultViewModelCreationExtras = -1632270415;
        // Here getOnBackPressedDispatcher is still 0, so step is 31 and invalidateMenu becomes 31
        // % 128 = 31.
        int step = getOnBackPressedDispatcher + 31;
        invalidateMenu = step % 128;
        int parity = step % 2;
    }

    // Picks one of three handlers from a mixed bitwise/arithmetic function of the selectors.
    public static Object valueOf(Object[] args, int x, int y, int z) {
        // ~y and ~z are computed once and reused across the terms; every product and sum uses int
        // arithmetic and wraps on overflow, so the selector is a 32-bit value even for the large
        // arguments callers pass.
        int notY = ~y;
        int notZ = ~z;
        int notZOrX = notZ | x;
        int selector = x * 1773 + y * -885 + (~(~x | notY) | ~(notY | z) | ~(notZOrX | y)) * 886 + (x | ~(y | notZ)) * -1772 + ~notZOrX * 886;
        // A selector of 1 goes to valueOf(args), 2 goes to values(args), and any other value goes
        // to create(args); args is passed through unchanged.
        return selector != 1 ? selector != 2 ? create(args) : values(args) : valueOf(args);
    }

    // Shifts each char, maps it through a reflectively resolved method, then rotates and optionally reverses the result.
    private static void decodeChars(int shift, char[] buffer, int length, int offset, boolean reverse, Object[] result) {
        try {
            // state.values is the loop index, but the loop never increments it itself, so each
            // pass relies on the reflective advance call below to move it forward.
            RotateDecodeState state = new RotateDecodeState();
            char[] decoded = new char[length];
            state.values = 0;
            while (state.values < length) {
                int step = counterB + 21;
                counterA = step % 128;
                int parity = step % 2;
                state.invoke = buffer[state.values];
                // Each char is first shifted, e.g. shift 3 turns 'a' into 'd'; the char cast keeps
                // the sum within 16 bits.
                decoded[state.values] = (char) (shift + state.invoke);
                int index = state.values;
                char current = decoded[index];
                int key = getDefaultViewModelCreationExtras;
                char charValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = key;
                    callArgs[0] = (int) current;
                    // A cache miss resolves the class through ReflectiveLookupCache.values, takes
                    // the method name from decodeStringB and stores the Method under this id, so
                    // later passes skip the lookup.
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(602942914);
                    if (method == null) {
                        Class cls = (Class) ReflectiveLookupCache.values(1336 - MotionEvent.axisFromString(""),
                                (char) View.combineMeasuredStates(0, 0),
                                13 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte first = (byte) (xorKey & 0x17);
                        byte second = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeStringB(first, second, (byte) second, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(602942914, method);
                    }
                    // The static method receives the shifted char as an int plus
                    // getDefaultViewModelCreationExtras, and its Character result replaces the
                    // shifted char.
                    charValue = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing getCause() passes the target's own
                    // exception up, and any other failure goes up unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[index] = charValue;
                try {
                    // The same state object is passed twice to the cached advance method and its
                    // return value is ignored, so this step works only by changing state.
                    Object[] advanceArgs = {state, state};
                    Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2110142399);
                    if (method == null) {
                        Class cls = (Class) ReflectiveLookupCache.values(1522 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (41367 - AndroidCharacter.getMirror('0')), View.getDefaultSize(0, 0) + 13);
                        byte first = (byte) (xorKey & 0x19);
                        byte second = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeStringB(first, second, (byte) second, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(2110142399, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by offset: for length 5 and offset 2, "abcde" becomes "cdeab", because
            // copy[0..1] lands in the last two slots and copy[2..4] at the front; offset must not
            // exceed length or arraycopy throws.
            if (offset > 0) {
                int step = counterA + 79;
                counterB = step % 128;
                int parity = step % 2;
                state.invokeSuspend = offset;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.invokeSuspend, state.invokeSuspend);
                System.arraycopy(copy, state.invokeSuspend, decoded, 0, length - state.invokeSuspend);
            }
            // Reverses the rotated chars, e.g. "cdeab" becomes "baedc"; the index again advances
            // only through the reflective call.
            if (reverse) {
                int step = counterB + 7;
                counterA = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.values = 0;
                while (state.values < length) {
                    reversed[state.values] = decoded[length - state.values - 1];
                    try {
                        Object[] advanceArgs = {state, state};
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2110142399);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) ReflectiveLookupCache.values((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 1522,
                                    (char) (41319 - View.resolveSize(0, 0)),
                                    13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte first = (byte) (xorKey & 0x19);
                            byte second = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            decodeStringB(first, second, (byte) second, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(2110142399, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                decoded = reversed;
            }
            // The string is written to result[0] only after this counter step, and callers read it
            // from that slot.
            String str = new String(decoded);
            int step = counterA + 67;
            counterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            result[0] = str;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrow$ without being wrapped.
            throw rethrow$(thrown);
        }
    }

    // Mixes a key and a state table through reflectively resolved methods and XORs the result into the data.
    private static void decodeCharsWithKey(char[] keyArray, char[] dataArray, char keyMask, int keyOffset, char[] prevArray, Object[] result) {
        try {
            // The cursor is handed to each reflective index and mixing call; its invokeSuspend
            // field is the data position and its invoke field supplies the new key char.
            CharIndexCursor setappupgradeurl = new CharIndexCursor();
            int length = keyArray.length;
            char[] keyCopy = new char[length];
            int stateLength = prevArray.length;
            char[] stateCopy = new char[stateLength];
            // Working on copies leaves the caller's arrays unchanged; keyArray needs at least four
            // entries for the % 4 indexing, and prevArray needs at least three for the tweak to
            // slot 2.
            System.arraycopy(keyArray, 0, keyCopy, 0, length);
            System.arraycopy(prevArray, 0, stateCopy, 0, stateLength);
            // The key's first char is XORed with keyMask and state slot 2 is raised by keyOffset
            // before any data is processed, so the same key with another mask or offset yields a
            // different stream.
            keyCopy[0] ^= keyMask;
            stateCopy[2] += (char) keyOffset;
            int dataLength = dataArray.length;
            char[] decoded = new char[dataLength];
            setappupgradeurl.invokeSuspend = 0;
            while (setappupgradeurl.invokeSuspend < dataLength) {
                Throwable failure;
                // The labeled block separates the two exits: a normal pass ends with continue,
                // while a reflective failure breaks out with failure set and reaches the
                // unwrapping code after the block.
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {setappupgradeurl};
                        Object firstMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-266178177);
                        if (firstMethod == null) {
                            firstMethod = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 131,
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19))
                                    .getMethod("", Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-266178177, firstMethod);
                        }
                        // Both indexes come from the cursor through cached reflective calls; they
                        // index stateCopy and keyCopy, so they must fall within those arrays.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {setappupgradeurl};
                        Object secondMethod = ReflectiveLookupCache.PlaybackStateCompat.get(-1004295071);
                        if (secondMethod == null) {
                            Class cls = (Class) ReflectiveLookupCache.values(1187 - View.resolveSize(0, 0),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 27);
                            byte first = (byte) (xorKey & 0x37);
                            byte second = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            decodeStringB(first, second, (byte) second, nameHolder);
                            secondMethod = cls.getMethod((String) nameHolder[0], Object.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(-1004295071, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // The key char cycles with period four, e.g. positions 0, 4 and 8 all use
                    // keyCopy[0]; the multiplication by 32718 is done in int.
                    int scaledKey = keyCopy[setappupgradeurl.invokeSuspend % 4] * 32718;
                    char stateChar = stateCopy[firstIndex];
                    try {
                        // The mixing call receives the cursor, the scaled key char and the state
                        // char at firstIndex, and nothing it returns is used here.
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) stateChar;
                        mixArgs[1] = scaledKey;
                        mixArgs[0] = setappupgradeurl;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1698453740);
                        if (method == null) {
                            Class cls = (Class) ReflectiveLookupCache.values(846 - MotionEvent.axisFromString(""),
                                    (char) (10020 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 27);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameHolder = new Object[1];
                            decodeStringB(first, second, (byte) second, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], Object.class, int.class, int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(1698453740, method);
                        }
                        ((Method) method).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    int scaledSecond = keyCopy[secondIndex] * 32718;
                    char nextStateChar = stateCopy[firstIndex];
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) nextStateChar;
                        charArgs[0] = scaledSecond;
                        Object method = ReflectiveLookupCache.PlaybackStateCompat.get(577561178);
                        if (method == null) {
                            Class cls = (Class) ReflectiveLookupCache.values(TextUtils.lastIndexOf("", '0', 0, 0) + 1292,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1), KeyEvent.getDeadChar(0, 0) + 46);
                            byte first = (byte) (xorKey & 0x36);
                            byte second = (byte) 0;
                            Object[] nameHolder = new Object[1];
                            decodeStringB(first, second, (byte) second, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class, int.class);
                            ReflectiveLookupCache.PlaybackStateCompat.put(577561178, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // The new char updates the state at secondIndex, and that key slot takes the
                    // cursor's invoke value, so later positions see the changed key and state.
                    stateCopy[secondIndex] = charValue;
                    keyCopy[secondIndex] = setappupgradeurl.invoke;
                    int position = setappupgradeurl.invokeSuspend;
                    char dataChar = dataArray[setappupgradeurl.invokeSuspend];
                    // Each static is XORed with the same long constant, which makes the whole
                    // expression a long; the (int) and then (char) casts keep only its low 16 bits
                    // as the output char.
                    decoded[position] = (char) (int) (keyCopy[secondIndex] ^ dataChar
                            ^ (addOnTrimMemoryListener ^ 0xb0ccbd616d0745b4L)
                            ^ (int) (getLastCustomNonConfigurationInstance ^ 0xb0ccbd616d0745b4L)
                            ^ (char) (int) (getFullyDrawnReporter ^ 0xb0ccbd616d0745b4L));
                    // Advancing the position is what ends the loop after dataArray.length passes.
                    setappupgradeurl.invokeSuspend++;
                    int step = counterA + 45;
                    counterB = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Reached only through break failed, and it unwraps the failure the same way
                // decodeChars does.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String str = new String(decoded);
            int step = counterA + 79;
            counterB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = str;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // super.onCreate runs first so the activity is set up before its layout and resources
            // are used.
            super.onCreate(bundle);
            setContentView(AppResourceAliases.layout.setCustomSelectionActionModeCallback);
            this.MediaDescriptionCompat = new PreferencesManager(this);
            this.addContentView = getWidth();
            this.columnCount = getHeight();
            // Both lists start empty on every create.
            this.PlaybackStateCompatCustomAction = new ArrayList<>();
            this.MediaSessionCompatToken = new ArrayList<>();
            resourceFlag = getResources().getBoolean(AppResourceAliases.bool.getDefaultViewModelProviderFactory);
            String simpleName = getClass().getSimpleName();
            Object instance;
            try {
                // The activity is passed twice, matching the constructor's Context and
                // setWhyInfodefault parameters, with its simple class name as the third argument.
                Object[] ctorArgs = {this, this, simpleName};
                Object ctor = ReflectiveLookupCache.PlaybackStateCompat.get(-666700103);
                if (ctor == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ctor = ((Class) ReflectiveLookupCache.values(1997 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            (char) KeyEvent.getDeadChar(0, 0), 40 - (android.os.Process.myPid() >> 22)))
                            .getDeclaredConstructor(android.content.Context.class, setWhyInfodefault.class,
                            String.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-666700103, ctor);
                }
                instance = ((Constructor) ctor).newInstance(ctorArgs);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The helper is stored before the setup steps run, so those steps can reach it through
            // this field.
            this.valueOf = instance;
            MediaBrowserCompatMediaItem();
            MediaDescriptionCompat();
            MediaBrowserCompatSearchResultReceiver();
            // z is the targetSdkVersion minus a constant, read from the Application returned by
            // reflection on android.app.ActivityThread.currentApplication() rather than from this
            // activity.
            valueOf(new Object[]{this}, 2089137422, -2089137420, (((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion) - 1643799636);
            write();
            int step = invalidateMenu + 29;
            getOnBackPressedDispatcher = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective calls leave onCreate unchecked through
            // rethrow$.
            throw rethrow$(thrown);
        }
    }


    /**
     * Declared after the static block, so this table and primaryTable are still null while that
     * block runs.
     */
    private static final byte[] secondaryTable = {};

    private static final byte[] primaryTable = {};

    /**
     * Called from the static initializer before addOnTrimMemoryListener and its siblings are set;
     * it seeds another group of statics.
     */
    static void invokeSuspend() {
        getDefaultViewModelProviderFactory = -36761285;
        getActivityResultRegistry = 298576111;
        getViewModelStore = 1231614309;
        getSavedStateRegistry = new byte[]{};
    }

    // The lifecycle callbacks step two shared counters around each super call.
    @Override
    public void onPause() {
        // getOnBackPressedDispatcher and invalidateMenu are updated in turn, each from the other,
        // once before and once after the super call.
        int next = getOnBackPressedDispatcher + 3;
        invalidateMenu = next % 128;
        super.onPause();
        int after = invalidateMenu + 61;
        getOnBackPressedDispatcher = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onResume() {
        int next = invalidateMenu + 81;
        getOnBackPressedDispatcher = next % 128;
        int parity = next % 2;
        super.onResume();
        if (parity != 0) {
            int trap = 0 / 0;
        }
        int after = getOnBackPressedDispatcher + 35;
        invalidateMenu = after % 128;
    }

    @Override
    public void onStart() {
        int next = getOnBackPressedDispatcher + 3;
        invalidateMenu = next % 128;
        super.onStart();
        // Unlike onPause, the step after the super call reads getOnBackPressedDispatcher again and
        // writes invalidateMenu a second time.
        int after = getOnBackPressedDispatcher + 113;
        invalidateMenu = after % 128;
        if (after % 2 == 0) {
            int trap = 91 / 0;
        }
    }

    private void MediaBrowserCompatItemReceiver() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Repeats the dispatch that onCreate makes, with the same x and y and the same
        // targetSdkVersion-based z.
        valueOf(new Object[]{this}, 2089137422, -2089137420, ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion - 1643799636);
    }

    private void IconCompatParcelizer() {
        // Passes this instance's identity hash as z.
        valueOf(new Object[]{this}, -1625530723, 1625530723, System.identityHashCode(this));
    }

    private void invoke(Object value, boolean flag) {
        // The boolean is boxed so it can travel in the Object[] args after this and value.
        valueOf(new Object[]{this, value, Boolean.valueOf(flag)}, 1790105911, -1790105910, System.identityHashCode(this));
    }

    // Builds a string from primaryTable and stores it in out[0].
    private static void decodePrimary(int lengthSeed, byte valueSeed, short indexSeed, Object[] out) {
        // The output has 13 - 7*lengthSeed bytes, e.g. 13 for lengthSeed 0 and 6 for lengthSeed 1.
        // The first byte is valueSeed*13 + 105, and each later byte is the previous one minus
        // table[index] plus 6, reading the table from 21 - indexSeed onward.
        int index = 21 - indexSeed;
        int value = valueSeed * 13 + 105;
        byte[] table = primaryTable;
        int scaled = lengthSeed * 7;
        byte[] result = new byte[13 - scaled];
        int last = 12 - scaled;
        int pos = -1;
        if (table == null) {
            // When the table is null, as before its initializer has run, the start value becomes
            // index - last + 6 and index moves one step ahead.
            value = index++ + -last + 6;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                // new String(bytes, 0) puts each byte in the low 8 bits of a char, so 0x41 becomes
                // 'A' and a negative byte maps into 128..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value = value + -delta + 6;
        }
    }

    // Builds a string from secondaryTable and stores it in out[0].
    private static void decodeSecondary(short valueSeed, byte indexSeed, short lengthSeed, Object[] out) {
        // The output has 1 - 3*lengthSeed bytes, so lengthSeed 0 gives the single byte 122 -
        // valueSeed with no table read; each extra byte subtracts the next table entry, starting
        // one past 3 - 2*indexSeed.
        int value = 122 - valueSeed;
        int index = 3 - indexSeed * 2;
        byte[] table = secondaryTable;
        int scaled = lengthSeed * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos = -1;
        if (table == null) {
            value = last + -index;
            pos = -1;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            index++;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += -table[index];
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as is without being declared; the
     * RuntimeException return type lets callers write throw rethrow$(t) and satisfy the compiler's
     * flow checks.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The screen's view setup, its requests and its clicks, which no file holds: empty.
    private void MediaBrowserCompatMediaItem() {
    }

    private void MediaDescriptionCompat() {
    }

    private void MediaBrowserCompatSearchResultReceiver() {
    }

    private void write() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public <T> void values(T value, String key) {
    }

    @Override
    public void create(Object value, String key) {
    }

    // The members the dispatch by number picks, which no file holds: empty.
    private static Object create(Object[] args) {
        return null;
    }

    private static Object values(Object[] args) {
        return null;
    }

    private static Object valueOf(Object[] args) {
        return null;
    }

    // The name decoder over this class's encoded tables, which no file holds: it decodes nothing
    // and fails as the lookups by number do.
    private static void decodeStringB(byte first, byte second, byte third, Object[] out) {
        // The message joins the three bytes, e.g. 23, 0 and 0 give "#23/0/0".
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }
}
