/*
 * An account screen activity that keeps view, typeface, task and paging state and sends its setup
 * work through a static dispatcher. invoke(Object[], int, int, int) turns three integers into a
 * case number and then calls a static helper, returns the instance's firstLoad flag, or runs the
 * screen setup. That setup locks the drawer, sets the title from an intent extra or a default
 * string, reads a bottom-bar flag, colours the action bar, and fetches a boolean and a Dialog
 * through reflected methods. Reflected Method objects are cached in ReflectionCache.methods under
 * fixed integer keys, so later calls reuse them. decodeCipher builds a string from character
 * arrays, using values returned by reflected calls on a shared CipherState.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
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
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;

public class MyAccountActivity extends DrawerActivity implements ItemAdapter.Listener {
    public static Calendar calendar;
    private static final String TAG;
    /**
     * 600000 ms is 10 × 60 × 1000, that is, ten minutes.
     */
    private static final long TEN_MINUTES_MS;
    /**
     * cipherChar, cipherInt and cipherLong are read in decodeCipher. Each is XORed with the same
     * 64-bit constant before being mixed into every output character.
     */
    private static char cipherChar;
    private static int cipherInt;
    private static long cipherLong;
    private static final byte[] nameBytes;
    /**
     * decodeCipher uses nameKey as nameKey | 0x10, which is 39 | 16 = 55.
     */
    private static final int nameKey;
    /**
     * decodeState and decodeStep are updated as a pair: one is set to (other + k) % 128. They stay
     * in 0..127 while the sum is non-negative, and the parity computed beside them is discarded.
     */
    private static int decodeState;
    private static int decodeStep;
    private static final byte[] textBytes;
    private static final int textKey;
    /**
     * flowState and flowStep follow the same % 128 pattern as the decode pair. Writes go to
     * flowStep and reads come from flowState.
     */
    static int flowState;
    static int flowStep;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private TextView headerLabel;
    private TextView subHeaderLabel;
    private TextView captionLabel;
    ImageView iconImage;
    private TextView hintLabel;
    Dialog dialog;
    ImageView avatarImage;
    ImageView bannerImage;
    ImageView logoImage;
    ImageView arrowImage;
    ImageView badgeImage;
    ImageView backgroundImage;
    ImageView headerImage;
    ImageView footerImage;
    ImageView statusImage;
    boolean loaded;
    InputStream inputStream;
    ImageView previewImage;
    InputStream secondaryStream;
    InputStream assetStream;
    boolean featureEnabled;
    TextView messageText;
    int itemCount;
    LinearLayout contentLayout;
    AccountData accountData;
    RelativeLayout rootLayout;
    int pageIndex;
    TextView infoText;
    ItemAdapter adapter;
    int totalCount;
    int selectedPosition;
    String selectedValue;
    TextView summaryText;
    TextView descriptionText;
    TextView labelText;
    TextView primaryText;
    boolean layoutFlag;
    TextView secondaryText;
    Button actionButton;
    TextView extraText;
    TextView emptyText;
    TextView linkText;
    TextView actionText;
    private Typeface regularTypeface;
    private int screenWidth;
    private SitesFetchCallback sitesCallback;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    boolean fromBottomBar;
    private TaskList<AsyncTask<Void, Void, Object>> tasks;
    private AsyncTask<Void, Void, Object> currentTask;
    private ProgressDialog progressDialog;
    private ExpandableListView listView;
    float density;
    private RelativeLayout topLayout;
    private Typeface boldTypeface;
    private TextView statusLabel;
    private TextView footerLabel;
    private Typeface lightTypeface;
    private int screenHeight;
    private TextView noteLabel;
    private TextView detailLabel;
    double amount;
    ProfileData profileData;
    ImageView thumbImage;
    /**
     * loadCount and requestCount start at zero for each new activity instance.
     */
    private int loadCount = 0;
    private final ArrayList<LocationExtensionsKt> entries = new ArrayList<>();
    /**
     * lastGroup and lastChild start at -1, a value no expandable-list group or child position
     * takes.
     */
    int lastGroup = -1;
    int lastChild = -1;
    private int requestCount = 0;
    private boolean expanded = false;
    private boolean firstLoad = true;
    private boolean menuShown = false;
    int retryCount = 0;
    /**
     * labels is filled once per instance, when the activity object is constructed.
     */
    String[] labels = HexUtilKt.invoke();
    boolean refreshing = false;
    private final ThreadLocal<RequestContext> requestContext = null;
    /**
     * pageNumber counts from 1, not 0.
     */
    int pageNumber = 1;
    boolean pending = false;
    private boolean launched = false;

    static {
        TAG = "MyAccountActivityDesign1";
        TEN_MINUTES_MS = 600000L;
        nameBytes = new byte[]{};
        nameKey = 39;
        decodeState = 0;
        decodeStep = 1;
        textBytes = new byte[]{};
        textKey = 135;
        flowState = 0;
        flowStep = 1;
        // initKeys runs before keyLong, keyInt and keyChar are assigned. Those three therefore end
        // with the literal values below, whatever initKeys writes to them.
        initKeys();
        keyLong = -5706978401646590540L;
        keyInt = -312655967;
        keyChar = '\u45b4';
        // If initKeys leaves flowState at 0, flowStep becomes (0 + 19) % 128 = 19.
        int next = flowState + 19;
        flowStep = next % 128;
        int parity = next % 2;
    }

    // Runs the member picked by the three selector values.
    public static Object invoke(Object[] args, int selector, int mask, int salt) {
        // Every path is wrapped so that any Throwable, including checked reflection exceptions,
        // leaves through sneakyThrow without being declared.
        try {
            int notSelector = ~selector;
            int notEither = ~(selector | mask);
            Object result;
            // Worked example: selector 0, mask 0, salt 0 gives 0 − 376 + 376 + 0 = 0, which takes
            // the default setup path. Selector 1, mask 0, salt 0 gives −375 − 752 + 752 + 376 = 1,
            // which calls valueOf.
            switch (selector * -375 + mask * -375 + (~(~mask | notSelector) | salt | notEither) * 376
                    + (~(selector | ~salt) | notEither) * -376
                    + (~(notSelector | salt) | mask) * 376) {
                case 1:
                    result = valueOf(args);
                    break;
                case 2:
                    {
                        // args[0] must be a MyAccountActivity, or the cast throws
                        // ClassCastException.
                        MyAccountActivity activity = (MyAccountActivity) args[0];
                        int state = MyAccountActivity.flowState;
                        // Both flowStep updates in this case start from the same flowState value
                        // read once above.
                        int next = state + 35;
                        flowStep = next % 128;
                        int parity = next % 2;
                        boolean firstLoad = activity.firstLoad;
                        int after = state + 109;
                        flowStep = after % 128;
                        int afterParity = after % 2;
                        // The boolean is returned boxed as a Boolean.
                        result = firstLoad;
                        break;
                    }
                case 3:
                    result = runTask(args);
                    break;
                case 4:
                    result = create(args);
                    break;
                case 5:
                    result = values(args);
                    break;
                case 6:
                    result = invoke(args);
                    break;
                case 7:
                    result = runCallback(args);
                    break;
                case 8:
                    result = read(args);
                    break;
                default:
                    {
                        // The default path is the screen setup. args[0] must be the activity being
                        // set up.
                        MyAccountActivity activity = (MyAccountActivity) args[0];
                        int next = MyAccountActivity.flowState + 109;
                        flowStep = next % 128;
                        int parity = next % 2;
                        // Lock mode 1 is DrawerLayout's locked-closed mode, so the user cannot
                        // swipe the drawer open on this screen.
                        activity.mDrawerLayout.setDrawerLockMode(1);
                        Intent intent = activity.getIntent();
                        char[] extraChars = {};
                        char[] extraKeyChars = {};
                        // substring(0, 2).length() is 2 whenever the resource string has at least
                        // two characters, which gives a seed of 39544. A shorter string throws
                        // StringIndexOutOfBoundsException.
                        char extraSeed = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources()
                                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                                .substring(0, 2).length() + 39542);
                        // substring(0, 15).length() is 15 for strings of 15 or more characters,
                        // which gives an offset of 1311208124.
                        int extraOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getResources()
                                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                                .substring(0, 15).length() + 1311208109;
                        char[] extraMask = {};
                        Object[] extraDecoded;
                        Object[] extraHolder = extraDecoded = new Object[1];
                        decodeText(extraChars, extraKeyChars, extraSeed, extraOffset, extraMask, extraDecoded);
                        // The decoded extra name is interned before lookup. If the extra is
                        // absent, the default title string is used instead.
                        if (intent.getStringExtra(((String) extraHolder[0]).intern()) != null) {
                            int step = MyAccountActivity.flowState + 75;
                            flowStep = step % 128;
                            int stepParity = step % 2;
                            TitleTextView title = activity.titleTextView;
                            char[] titleChars = {};
                            char[] titleKeyChars = {};
                            // getScrollBarSize() >> 8 is 0 for any scroll bar size under 256,
                            // which gives the same seed, 39544, as the extra-name seed.
                            char titleSeed = (char) (39544 - (ViewConfiguration.getScrollBarSize() >> 8));
                            // This offset depends on the app's targetSdkVersion, so it changes if
                            // that value changes.
                            int titleOffset = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion + 1311208090;
                            char[] titleMask = {};
                            Object[] titleDecoded;
                            Object[] titleHolder = titleDecoded = new Object[1];
                            decodeText(titleChars, titleKeyChars, titleSeed, titleOffset, titleMask, titleDecoded);
                            title.setText(intent.getStringExtra(((String) titleHolder[0]).intern()));
                        } else {
                            activity.titleTextView.setText(activity.getResources()
                                    .getString(AppRes.string.default_title));
                        }
                        // A missing extra reads as false. The key must match the spelling the
                        // sender uses.
                        activity.fromBottomBar = intent.getBooleanExtra("isFormBottomBar", false);
                        // Hides the drawer icon and shows the home button, in line with the drawer
                        // being locked above.
                        btn_drawerIcon.setVisibility(View.GONE);
                        activity.homeButton.setVisibility(View.VISIBLE);
                        // The action bar is null under themes that have none, so it is only
                        // coloured when present.
                        if (activity.getActionBar() != null) {
                            activity.getActionBar()
                                    .setBackgroundDrawable(new ColorDrawable(activity.getResources()
                                    .getColor(AppRes.color.action_bar_background)));
                        }
                        Throwable error;
                        // Any failure in the reflected calls breaks out of this block to the
                        // unwrap-and-rethrow code that follows it. The fields below are set only
                        // if every call before them succeeded.
                        invokeFailed: {
                            boolean enabled;
                            try {
                                Object[] callArgs = {activity};
                                // The Method is looked up once per key and then stored in the
                                // cache. If two threads miss the cache at the same time, both may
                                // look it up before one put wins.
                                Object method = ReflectionCache.methods.get(502519731);
                                if (method == null) {
                                    // Color.green(0) is 0, View.resolveSize(0, 0) is 0 and
                                    // TextUtils.indexOf("", '0') is -1, so the class is requested
                                    // with 2083, char 0 and 15.
                                    method = ((Class) ReflectionCache.values(Color.green(0) + 2083,
                                            (char) View.resolveSize(0, 0), TextUtils.indexOf("", '0') + 16))
                                            .getMethod("access001", Activity.class);
                                    ReflectionCache.methods.put(502519731, method);
                                }
                                // A null result fails on unboxing inside the try. That
                                // NullPointerException then takes the error path, where it has no
                                // cause and is rethrown as is.
                                enabled = (Boolean) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            activity.featureEnabled = enabled;
                            // layoutFlag comes from a boolean resource, so it can differ by
                            // resource qualifier, such as screen size.
                            activity.layoutFlag = activity.getResources()
                                    .getBoolean(AppRes.bool.layout_flag);
                            Dialog dialog;
                            try {
                                Object[] callArgs = {activity};
                                Object method = ReflectionCache.methods.get(1466409646);
                                if (method == null) {
                                    // These calls yield -1, 0 and 0, so the class arguments are
                                    // again 2083, char 0 and 15, the same triple as the first
                                    // lookup.
                                    method = ((Class) ReflectionCache.values(TextUtils.indexOf("", '0', 0, 0) + 2084,
                                            (char) Color.green(0), 15 - View.resolveSizeAndState(0, 0, 0)))
                                            .getMethod("", android.content.Context.class);
                                    ReflectionCache.methods.put(1466409646, method);
                                }
                                dialog = (Dialog) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            // dialog is assigned only after featureEnabled and layoutFlag are set,
                            // because each reflected call must succeed before the next runs.
                            activity.dialog = dialog;
                            result = null;
                            // This plain break leaves the switch, so the setup path returns null.
                            break;
                        }
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, and errors without a cause are rethrown unchanged.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
            }
            return result;
        } catch (Throwable undeclared) {
            // The result of sneakyThrow is thrown, so the compiler sees that the method ends here.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes the input characters into a string stored in out[0].
    private static void decodeCipher(int shift, char[] input, char[] key, char seed, char[] mask, Object[] out) {
        try {
            // CipherState carries the loop index and a current value that the reflected calls
            // share across iterations.
            CipherState state = new CipherState();
            int maskLength = mask.length;
            // mask and key are copied into new arrays, so the caller's arrays are never modified.
            char[] maskCopy = new char[maskLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(mask, 0, maskCopy, 0, maskLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // mask needs at least one element and key at least three, or these writes throw
            // ArrayIndexOutOfBoundsException. Adding shift wraps modulo 65536 because the element
            // is a char.
            maskCopy[0] ^= seed;
            keyCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            int next = decodeStep + 99;
            decodeState = next % 128;
            int parity = next % 2;
            // One output character is produced for each input character, in order.
            while (state.index < inputLength) {
                int step = decodeStep + 33;
                decodeState = step % 128;
                int stepParity = step % 2;
                Throwable error;
                invokeFailed: {
                    int first;
                    int second;
                    try {
                        Object[] callArgs = {state};
                        Object method = ReflectionCache.methods.get(-266178177);
                        if (method == null) {
                            // getPackedPositionType(0L) is 0 and getPackedPositionChild(0L) is -1,
                            // so the class arguments are 131 and char 0. AudioTrack.getMinVolume()
                            // returns 0.0, so the sign term adds 0 to 19.
                            int classId = 131 - ExpandableListView.getPackedPositionType(0L);
                            char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.values(classId, classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-266178177, method);
                        }
                        // first is later used as an index into the key copy, so the reflected
                        // result must fall within its length.
                        first = (Integer) ((Method) method).invoke(null, callArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methods.get(-1004295071);
                        if (secondMethod == null) {
                            Class owner = (Class) ReflectionCache.values(MotionEvent.axisFromString("") + 1188,
                                    (char) KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", "", 0, 0) + 27);
                            byte high = (byte) (nameKey | 0x10);
                            byte low = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(high, low, (byte) low, name);
                            secondMethod = owner.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-1004295071, secondMethod);
                        }
                        // second indexes both the mask copy and the key copy, so it must fit both
                        // lengths.
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break invokeFailed;
                    }
                    // Index 5 reads maskCopy[1], because 5 % 4 = 1. The largest product, 65535 ×
                    // 32718 = 2144174130, still fits in an int.
                    int product = maskCopy[state.index % 4] * 32718;
                    char keyValue = keyCopy[first];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = (int) keyValue;
                        callArgs[1] = product;
                        callArgs[0] = state;
                        Object method = ReflectionCache.methods.get(1698453740);
                        if (method == null) {
                            int classId = View.resolveSizeAndState(0, 0, 0) + 847;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long globalActionKeyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.values(classId,
                                    (char) (10021
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (globalActionKeyTimeoutAgain < 0L ? -1 : globalActionKeyTimeoutAgain == 0L ? 0 : 1) + 26);
                            byte high = (byte) 0;
                            byte low = (byte) high;
                            Object[] name = new Object[1];
                            decodeName(high, low, (byte) low, name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1698453740, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break invokeFailed;
                    }
                    // This product uses the mask slot picked by second, while the key value still
                    // comes from slot first.
                    int secondProduct = maskCopy[second] * 32718;
                    char secondKeyValue = keyCopy[first];
                    char charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) secondKeyValue;
                        callArgs[0] = secondProduct;
                        Object method = ReflectionCache.methods.get(577561178);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.values((byte) KeyEvent.getModifierMetaStateMask() + 1292,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 46);
                            byte low = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 54, low, (byte) low, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(577561178, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break invokeFailed;
                    }
                    // Writing back into slot second makes each later character depend on the ones
                    // already decoded. Reordering the loop would change the output.
                    keyCopy[second] = charValue;
                    maskCopy[second] = state.current;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // The (char) cast keeps only the low 16 bits of the combined XOR of the mask
                    // entry, the input character and the three key-derived values.
                    output[position] = (char) (int) (maskCopy[second] ^ inputChar ^ (cipherLong ^ 0xb0ccbd616d0745b4L)
                            ^ (int) (cipherInt ^ 0xb0ccbd616d0745b4L)
                            ^ (char) (int) (cipherChar ^ 0xb0ccbd616d0745b4L));
                    // The index is advanced only after the character is written, so a failure
                    // leaves that position unfilled and the error path throws.
                    state.index++;
                    int after = decodeState + 67;
                    decodeStep = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The resulting string has exactly as many characters as the input array.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
