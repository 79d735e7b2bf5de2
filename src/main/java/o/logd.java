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

/**
 * Screen class holding views, typefaces, a progress dialog and async task state. The static
 * helpers below let other code in package o read and write its private fields and call its private
 * methods.
 */
public class logd extends getLocationTrackingDeferred implements rebalance.valueOf {
    private static final String activityTag;
    private static final long menuItemSelectedId;
    private static final int keyOffset;
    private static int callIndex;
    private static int callIndexNext;
    static int stateIndex;
    static int stateIndexNext;
    private static long cipherKeyLong;
    private static int cipherKeyInt;
    private static char cipherKeyChar;
    private TextView ComponentActivity4;
    private TextView ComponentActivity5;
    ImageView IconCompatParcelizer;
    ImageView MediaBrowserCompatSearchResultReceiver;
    ImageView MediaDescriptionCompat;
    ImageView RatingCompat;
    private Typeface onCreate;
    private SitesManagerfetchByPartnerIdentifier1fetchAllCallback1 onPanelClosed;
    boolean onRequestPermissionsResult;
    private bufferSize<AsyncTask<Void, Void, Object>> onRetainCustomNonConfigurationInstance;
    private AsyncTask<Void, Void, Object> onRetainNonConfigurationInstance;
    private ProgressDialog onSaveInstanceState;
    private ExpandableListView onTrimMemory;
    float read;
    private Typeface setContentView;
    private TextView startActivityForResult;
    private int peekAvailableContext = 0;
    int reportFullyDrawn = -1;
    int removeOnContextAvailableListener = -1;
    private boolean removeOnNewIntentListener = false;
    private boolean onCreatePanelMenu = false;
    int PlaybackStateCompat = 1;

    // Decodes the input characters with the given key and table and stores the resulting string in out[0].
    private static void decodeString(char[] key, char[] input, char keyXor, int tableShift, char[] table, Object[] out) {
        try {
            int unused = 2 % 2;
            setAppUpgradeUrl state = new setAppUpgradeUrl();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // These two tweaks are applied once, before the loop, so every position sees the
            // adjusted first key char and the shifted third table char.
            keyCopy[0] ^= keyXor;
            tableCopy[2] += (char) tableShift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // The loop position lives in the shared state object rather than a local, because the
            // helpers called below receive that object and read or change it.
            state.invokeSuspend = 0;
            while (state.invokeSuspend < inputLength) {
                int counter = callIndex + 65;
                callIndexNext = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                attempt: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each reflective target is looked up in setBaseUrl.PlaybackStateCompat
                        // under a fixed int and stored there after the first resolution. Later
                        // characters and later calls skip getMethod. The int keys must stay
                        // distinct for each target.
                        Object method = setBaseUrl.PlaybackStateCompat.get(-266178177);
                        if (method == null) {
                            method = ((Class) setBaseUrl.values(131 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) Color.red(0), 18 - TextUtils.indexOf("", '0'))).getMethod("y", Object.class);
                            setBaseUrl.PlaybackStateCompat.put(-266178177, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {state};
                        Object keyMethod = setBaseUrl.PlaybackStateCompat.get(-1004295071);
                        if (keyMethod == null) {
                            Class holder = (Class) setBaseUrl.values(1186 - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 27);
                            byte first = (byte) (keyOffset | 0x10);
                            byte second = (byte) 0;
                            Object[] name = new Object[1];
                            // The method name isn't a literal. decodeName writes it into name[0]
                            // just before getMethod needs it.
                            decodeName(first, second, (byte) second, name);
                            keyMethod = holder.getMethod((String) name[0], Object.class);
                            setBaseUrl.PlaybackStateCompat.put(-1004295071, keyMethod);
                        }
                        // keyIndex selects the key and table slots rewritten at the end of this
                        // step, so it must be within both arrays.
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    int keyProduct = keyCopy[state.invokeSuspend % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = setBaseUrl.PlaybackStateCompat.get(1698453740);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class holder = (Class) setBaseUrl.values(847
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (Drawable.resolveOpacity(0, 0) + 10020), Color.argb(0, 0, 0, 0) + 27);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                            setBaseUrl.PlaybackStateCompat.put(1698453740, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    int keyIndexProduct = keyCopy[keyIndex] * 32718;
                    char indexedChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) indexedChar;
                        args[0] = keyIndexProduct;
                        Object method = setBaseUrl.PlaybackStateCompat.get(577561178);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class holder = (Class) setBaseUrl.values(1292
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 47);
                            byte second = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 54, second, (byte) second, name);
                            method = holder.getMethod((String) name[0], int.class, int.class);
                            setBaseUrl.PlaybackStateCompat.put(577561178, method);
                        }
                        // The helper must return a Character. Any other type fails the cast, which
                        // is caught below like a failed invoke.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break attempt;
                    }
                    // Both the table slot and the key slot at keyIndex are overwritten on every
                    // step, so each character depends on all earlier ones. Positions must be
                    // processed strictly in order from zero, and the step can't be skipped or
                    // reordered.
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = state.invoke;
                    int position = state.invokeSuspend;
                    char inputChar = input[state.invokeSuspend];
                    // Each output char is the input char XORed with the freshly updated key char
                    // and with the three static key fields. Each field is first XORed with the
                    // same 64-bit constant. The int and char casts keep only the low 32 and 16
                    // bits of their terms, and the final char cast truncates the whole result to
                    // 16 bits.
                    output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar
                            ^ (cipherKeyLong ^ 0xb0ccbd616d0745b4L)
                            ^ (int) (cipherKeyInt ^ 0xb0ccbd616d0745b4L)
                            ^ (char) (int) (cipherKeyChar ^ 0xb0ccbd616d0745b4L));
                    state.invokeSuspend++;
                    int nextCounter = callIndex + 45;
                    callIndexNext = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                // Any failure in the three reflective calls ends the loop. When the throwable has
                // a cause, as Method.invoke wraps target exceptions in InvocationTargetException,
                // the cause is thrown so callers see the underlying exception. Otherwise the
                // throwable itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // out[0] is written only after every position succeeds. On failure it keeps whatever
            // the caller put there.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void runPlaybackStateCompat(logd activity) {
        int unused = 2 % 2;
        int counter = stateIndexNext + 21;
        stateIndex = counter % 128;
        int parity = counter % 2;
        activity.PlaybackStateCompat();
        if (parity != 0) {
            throw null;
        }
        int next = stateIndex + 103;
        stateIndexNext = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Expects args[0] to be a logd and returns its list view as an Object, without copying it.
     */
    private static Object MediaBrowserCompatCustomActionResultReceiver(Object[] args) {
        logd activity = (logd) args[0];
        int unused = 2 % 2;
        int counter = stateIndex + 83;
        int current = stateIndexNext = counter % 128;
        int parity = counter % 2;
        ExpandableListView listView = activity.onTrimMemory;
        int next = current + 21;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return listView;
    }

    static SitesManagerfetchByPartnerIdentifier1fetchAllCallback1 getOnPanelClosed(logd activity) {
        int unused = 2 % 2;
        int current = logd.stateIndexNext;
        int counter = current + 1;
        stateIndex = counter % 128;
        int parity = counter % 2;
        SitesManagerfetchByPartnerIdentifier1fetchAllCallback1 panelClosed = activity.onPanelClosed;
        int next = current + 77;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return panelClosed;
    }

    static boolean getOnRequestPermissionsResult(logd activity) {
        int unused = 2 % 2;
        int counter = stateIndexNext + 109;
        int current = stateIndex = counter % 128;
        int parity = counter % 2;
        boolean permissionsResult = activity.onRequestPermissionsResult;
        int next = current + 99;
        stateIndexNext = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return permissionsResult;
    }

    static int getRemoveOnContextAvailableListener(logd activity) {
        int unused = 2 % 2;
        int counter = stateIndex + 15;
        int current = stateIndexNext = counter % 128;
        int parity = counter % 2;
        int value = activity.removeOnContextAvailableListener;
        int next = current + 31;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return value;
    }

    static bufferSize getOnRetainCustomNonConfigurationInstance(logd activity) {
        int unused = 2 % 2;
        int current = logd.stateIndex;
        int counter = current + 7;
        stateIndexNext = counter % 128;
        int parity = counter % 2;
        bufferSize<AsyncTask<Void, Void, Object>> tasks = activity.onRetainCustomNonConfigurationInstance;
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

    static boolean getOnCreatePanelMenu(logd activity) {
        int unused = 2 % 2;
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

    static ProgressDialog getOnSaveInstanceState(logd activity) {
        int unused = 2 % 2;
        int counter = stateIndexNext + 89;
        stateIndex = counter % 128;
        int parity = counter % 2;
        ProgressDialog dialog = activity.onSaveInstanceState;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dialog;
    }

    /**
     * Returns the dialog it stored so the call can be used as an expression, for example when
     * assigning and showing in one step.
     */
    static ProgressDialog setOnSaveInstanceState(logd activity, ProgressDialog onSaveInstanceState) {
        int unused = 2 % 2;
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
        int nextParity = current % 2;
        return onSaveInstanceState;
    }

    /**
     * Stores the task on the activity and returns that same task to the caller.
     */
    static AsyncTask setOnRetainNonConfigurationInstance(logd activity, AsyncTask onRetainNonConfigurationInstance) {
        int unused = 2 % 2;
        int counter = stateIndex + 97;
        int current = stateIndexNext = counter % 128;
        int parity = counter % 2;
        activity.onRetainNonConfigurationInstance = onRetainNonConfigurationInstance;
        int next = current + 89;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return onRetainNonConfigurationInstance;
    }

    static TextView getComponentActivity4(logd activity) {
        int unused = 2 % 2;
        int counter = stateIndexNext + 31;
        stateIndex = counter % 128;
        int parity = counter % 2;
        TextView view = activity.ComponentActivity4;
        if (parity != 0) {
            throw null;
        }
        return view;
    }

    static Typeface getSetContentView(logd activity) {
        int unused = 2 % 2;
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

    static TextView getComponentActivity5(logd activity) {
        int unused = 2 % 2;
        int counter = stateIndex + 9;
        stateIndexNext = counter % 128;
        int parity = counter % 2;
        TextView view = activity.ComponentActivity5;
        if (parity == 0) {
            int trap = 3 / 0;
        }
        return view;
    }

    static TextView getStartActivityForResult(logd activity) {
        int unused = 2 % 2;
        int counter = stateIndex + 33;
        stateIndexNext = counter % 128;
        int parity = counter % 2;
        TextView view = activity.startActivityForResult;
        if (parity == 0) {
            int trap = 67 / 0;
        }
        return view;
    }

    static int incrementPeekAvailableContext(logd activity) {
        int unused = 2 % 2;
        int counter = stateIndexNext + 51;
        int current = stateIndex = counter % 128;
        int parity = counter % 2;
        // Returns the count before the increment, like a postfix ++. For example, a count of 3
        // returns 3 and leaves 4.
        int previous = activity.peekAvailableContext++;
        int next = current + 21;
        stateIndexNext = next % 128;
        int nextParity = next % 2;
        return previous;
    }

    /**
     * Expects args[0] to be a logd and returns its removeOnNewIntentListener flag boxed as an
     * Object.
     */
    private static Object create(Object[] args) {
        logd activity = (logd) args[0];
        int unused = 2 % 2;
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
     * Returns the value just stored, not the previous one.
     */
    static int setReportFullyDrawn(logd activity, int reportFullyDrawn) {
        int unused = 2 % 2;
        int counter = stateIndex + 91;
        int current = stateIndexNext = counter % 128;
        int parity = counter % 2;
        activity.reportFullyDrawn = reportFullyDrawn;
        int next = current + 125;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return reportFullyDrawn;
    }

    static long getMenuItemSelectedId() {
        int unused = 2 % 2;
        int current = logd.stateIndexNext;
        int counter = current + 105;
        stateIndex = counter % 128;
        int parity = counter % 2;
        long value = logd.menuItemSelectedId;
        int next = current + 99;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    static void runMediaDescriptionCompat(logd activity) {
        int unused = 2 % 2;
        int counter = stateIndexNext + 37;
        stateIndex = counter % 128;
        int parity = counter % 2;
        activity.MediaDescriptionCompat();
        int next = stateIndexNext + 69;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static int getPeekAvailableContext(logd activity) {
        int unused = 2 % 2;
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
     * Delegates to the instance's invokeSuspend with the given int and passes its result straight
     * back.
     */
    static String callInvokeSuspend(logd activity, int value) {
        int unused = 2 % 2;
        int counter = stateIndex + 49;
        stateIndexNext = counter % 128;
        int parity = counter % 2;
        String result = activity.invokeSuspend(value);
        int next = stateIndexNext + 69;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Expects args[0] to be a logd and args[1] any Number. Number.intValue drops any fraction, so
     * 2.9 stores 2. The stored value is returned boxed.
     */
    private static Object read(Object[] args) {
        logd activity = (logd) args[0];
        int intValue = ((Number) args[1]).intValue();
        int unused = 2 % 2;
        int counter = stateIndexNext + 111;
        stateIndex = counter % 128;
        int parity = counter % 2;
        activity.peekAvailableContext = intValue;
        if (parity != 0) {
            throw null;
        }
        return intValue;
    }

    static int getReportFullyDrawn(logd activity) {
        int unused = 2 % 2;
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
        int unused = 2 % 2;
        int current = logd.stateIndexNext;
        int counter = current + 55;
        stateIndex = counter % 128;
        int parity = counter % 2;
        String tag = logd.activityTag;
        int next = current + 9;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 60 / 0;
        }
        return tag;
    }

    /**
     * Forwards te to the instance's create method. Nothing is returned.
     */
    static void runCreate(logd activity, toEnum te) {
        int unused = 2 % 2;
        int counter = stateIndex + 101;
        stateIndexNext = counter % 128;
        int parity = counter % 2;
        activity.create(te);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            int unused = 2 % 2;
            super.onCreate(bundle);
            invoke(new Object[]{this}, -2138852646, 2138852646, System.identityHashCode(this));
            MediaBrowserCompatSearchResultReceiver();
            IconCompatParcelizer();
            RatingCompat();
            MediaMetadataCompat();
            // The restore step runs only when a bundle is present and contains the
            // ImageUtilsKt.valueOf entry. A missing bundle or a missing key leaves the static
            // field untouched.
            if (bundle != null) {
                int counter = stateIndex + 67;
                stateIndexNext = counter % 128;
                int parity = counter % 2;
                if (bundle.containsKey(ImageUtilsKt.valueOf)) {
                    int next = stateIndexNext + 37;
                    stateIndex = next % 128;
                    if (next % 2 != 0) {
                        accessgetMIGRATION_14_15cp serializable = (accessgetMIGRATION_14_15cp) bundle.getSerializable(ImageUtilsKt.valueOf);
                        int classId = 2082 - TextUtils.indexOf("", '0', 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) setBaseUrl.values(classId,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                Gravity.getAbsoluteGravity(0, 0) + 15)).getField("setHideOnContentScrollEnabled")
                                .set(null, serializable);
                        int trap = 30 / 0;
                    } else {
                        // The restored value goes into a static field on a class resolved through
                        // setBaseUrl.values. It is therefore shared by every instance rather than
                        // kept on this one.
                        accessgetMIGRATION_14_15cp serializable = (accessgetMIGRATION_14_15cp) bundle.getSerializable(ImageUtilsKt.valueOf);
                        float length = PointF.length(0.0F, 0.0F);
                        int classId = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2083;
                        char classKey = (char) (-1 - android.os.Process.getGidForName(""));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) setBaseUrl.values(classId, classKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 15)).getField("setHideOnContentScrollEnabled").set(null, serializable);
                    }
                }
            }
            // When the resource boolean is false, the bottom navigation is made visible (0 is
            // View.VISIBLE) and the home button is removed from layout (8 is View.GONE) before
            // setBottomNavigationView runs.
            if (!getResources().getBoolean(getProjectAccentTextColorannotations.create.invoke)) {
                int counter = stateIndex + 87;
                stateIndexNext = counter % 128;
                int parity = counter % 2;
                bottomNavigationView.setVisibility(0);
                homeButton.setVisibility(8);
                setBottomNavigationView();
            }
        } catch (Throwable undeclared) {
            // Every throwable from onCreate, checked or not, is passed through rethrow$ and
            // thrown.
            throw rethrow$(undeclared);
        }
    }
}
