/*
 * Shows a full-screen dialog that authenticates the user with the fingerprint sensor or, as a
 * fallback, with the device's confirm-credential screen, and reports the outcome through a
 * Callback. The host calls configure (mode, key name, callback) and setCryptoObject before the
 * dialog is shown. onAttach then captures the context and preferences, onCreateView builds the
 * views and a FingerprintUiHelper, and onResume and onPause start and stop the sensor. Sensor
 * results arrive in onAuthenticated and onError, credential-screen results arrive in
 * onActivityResult, and each success path calls the callback and then dismisses. Static counters
 * shared by all instances are stepped on most calls, and helper routines decode stored strings and
 * resolve methods by reflection through ReflectionCache.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * Dialog that lets the user authenticate either with a fingerprint or with the device credential.
 *
 * <p>State transitions in this class follow the {@link AuthMode} values.
 */
public class FingerprintDialog extends DialogFragment
        implements TextView.OnEditorActionListener, FingerprintUiHelper.AuthListener {

    /**
     * Source characters for decryptChars. initKeyChars fills them from the static initializer, and
     * decryptChars maps them character by character before it takes a slice.
     */
    private static char[] keyChars;
    /**
     * Byte table that buildName walks, subtracting one entry for each output byte after the first.
     */
    private static final byte[] bytes = {};
    /**
     * Set to 2 in the static initializer; decryptChars derives the three buildName arguments from
     * it.
     */
    private static final int nameSeed;
    /**
     * charCounter and charToken are stepped only inside decryptChars. Each update stores a sum
     * modulo 128, so both stay in 0..127.
     */
    private static int charCounter;
    private static int charToken;
    /**
     * controlCounter and controlToken are stepped by the instance methods and by completeAuth in
     * the same modulo-128 way. Because they are static, every dialog instance shares and advances
     * them.
     */
    private static int controlCounter;
    private static int controlToken;
    /**
     * XOR key for decodeString. As a byte, -3 is 0xFD, so XOR with it inverts every bit except bit
     * 1.
     */
    private static byte xorKey;

    /** Input method manager of the hosting activity. */
    private InputMethodManager inputMethodManager;

    /** CryptoObject passed to the fingerprint helper and to the callback. */
    private FingerprintManager.CryptoObject cryptoObject;

    /**
     * Content panel whose width onStart sets from the screen width.
     */
    private LinearLayout contentLayout;

    /**
     * Full-screen root whose background onCreateView tints with the dialog_background colour.
     */
    private RelativeLayout rootLayout;

    /** Check box that lets the user choose whether to use fingerprint authentication */
    private CheckBox rememberCheckBox;

    /** Shared preference to store whether user has turned on "Use fingerprint to login" option */
    private SharedPreferences preferences;

    /** Button that completes the authentication; its label is set in fingerprint mode. */
    private Button confirmButton;

    /**
     * Key name given to configure and passed unchanged to every Callback method.
     */
    String keyName;

    /** Set once the confirm button has completed authentication; suppresses the credential prompt on errors. */
    boolean cancelled;

    /** Hint shown in fingerprint mode. */
    private View hintView;

    /** Callback for this class */
    Callback callback;

    /**
     * Context received in onAttach. The confirm button listener passes it to a reflected call and
     * later casts it to Activity, so the host must be an Activity.
     */
    android.content.Context context;

    /** Helper that drives the fingerprint sensor and its status views. */
    private FingerprintUiHelper fingerprintHelper;

    /** The mode (fingerprint or password) that Dialog is currently in. */
    private AuthMode mode = AuthMode.FINGERPRINT;

    static {
        // Seeds the shared counters before any instance exists. initKeyChars has to run here so
        // that keyChars is set before decryptChars reads it.
        nameSeed = 2;
        charCounter = 0;
        charToken = 1;
        controlCounter = 0;
        controlToken = 1;
        initKeyChars();
        xorKey = -3;
        // With controlCounter still 0, controlToken becomes (0 + 11) % 128 = 11.
        int step = controlCounter + 11;
        controlToken = step % 128;
        int parity = step % 2;
    }

    /**
     * Completes authentication for the dialog passed in args[0]. In NEW_FINGERPRINT_ENROLLED mode
     * it first records the check box state under the pref_use_fingerprint key. If the box is
     * checked, it decodes a key with decryptChars, passes the activity, that key and true to a
     * reflected method, and sets the mode back to FINGERPRINT. In every mode that gets this far,
     * it then reports success with the key name and dismisses.
     */
    public static Object completeAuth(Object[] args, int code, int negatedCode, int identityHash) {
        try {
            // The dialog travels as the first element of an Object array; any other value in that
            // slot fails the cast.
            FingerprintDialog dialog = (FingerprintDialog) args[0];
            int step = controlToken + 51;
            controlCounter = step % 128;
            int parity = step % 2;
            if (dialog.mode == AuthMode.NEW_FINGERPRINT_ENROLLED) {
                int enrolledStep = controlToken + 55;
                controlCounter = enrolledStep % 128;
                int enrolledParity = enrolledStep % 2;
                SharedPreferences.Editor edit = dialog.preferences.edit();
                edit.putBoolean(dialog.getString(R.string.pref_use_fingerprint),
                        dialog.rememberCheckBox.isChecked());
                // apply writes asynchronously, so the new value is visible in memory at once but
                // may reach disk later.
                edit.apply();
                if (dialog.rememberCheckBox.isChecked()) {
                    int checkedStep = controlCounter + 17;
                    controlToken = checkedStep % 128;
                    int checkedParity = checkedStep % 2;
                    Activity activity = dialog.getActivity();
                    int[] params = {};
                    byte[] mask = {};
                    Object[] decoded = new Object[1];
                    decryptChars(params, true, mask, decoded);
                    // Interning returns the canonical String instance for the decoded key.
                    String key = ((String) decoded[0]).intern();
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = true;
                        callArgs[1] = key;
                        callArgs[0] = activity;
                        // The Method is looked up once and stored in ReflectionCache.methodCache
                        // under this integer key, so later calls skip the class load.
                        Object method = ReflectionCache.methodCache.get(-1229263802);
                        if (method == null) {
                            // The loadClass arguments are built from platform calls on zero
                            // inputs. For example, getSize(0) is 0, which leaves the class id at
                            // 2083.
                            int classId = 2083 - View.MeasureSpec.getSize(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class<?>) ReflectionCache.loadClass(classId,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    15 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("valueOf", android.content.Context.class, String.class, boolean.class);
                            ReflectionCache.methodCache.put(-1229263802, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                        // cause lets the original exception reach the caller, while other
                        // failures, such as a missing method, are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Once back in FINGERPRINT mode, a later call skips the enrollment branch.
                    dialog.mode = AuthMode.FINGERPRINT;
                }
            }
            // Success is reported before dismiss, and with a null CryptoObject rather than the
            // stored field.
            dialog.callback.onAuthSucceeded(null, dialog.keyName);
            dialog.dismiss();
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked Throwables unchanged without a throws clause on this
            // method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Base64-decodes str, then writes the bytes in reverse order, XORing each with xorKey, and
     * reads the result as UTF-8 into out[0]. For decoded bytes {b0, b1, b2}, the result is
     * {b2^0xFD, b1^0xFD, b0^0xFD}; with b2 = 0x41, the first result byte is 0xBC.
     */
    private void decodeString(String str, Object[] out) {
        int step = controlCounter + 93;
        controlToken = step % 128;
        int parity = step % 2;
        // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 throws
        // IllegalArgumentException.
        byte[] decode = Base64.decode(str, 0);
        byte[] result = new byte[decode.length];
        for (int index = 0; index < decode.length; index++) {
            result[index] = (byte) (decode[decode.length - index - 1] ^ xorKey);
        }
        // Decoding as UTF-8 replaces malformed byte sequences with U+FFFD instead of failing.
        String text = new String(result, StandardCharsets.UTF_8);
        int exitStep = controlToken + 13;
        controlCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int fail = 99 / 0;
            out[0] = text;
            return;
        }
        out[0] = text;
    }

    /**
     * Static accessor that lets the confirm button's anonymous listener read the dialog's
     * CryptoObject, which stays null until setCryptoObject runs.
     */
    static FingerprintManager.CryptoObject cryptoObjectOf(FingerprintDialog dialog) {
        int token = controlToken;
        int step = token + 7;
        controlCounter = step % 128;
        int parity = step % 2;
        FingerprintManager.CryptoObject object = dialog.cryptoObject;
        if (parity != 0) {
            int fail = 37 / 0;
        }
        token += 57;
        controlCounter = token % 128;
        if (token % 2 != 0) {
            int fail = 5 / 0;
        }
        return object;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The parity of this step picks whether setRetainInstance gets false or true. With true,
        // the fragment instance survives configuration changes instead of being recreated.
        int step = controlCounter + 87;
        controlToken = step % 128;
        if (step % 2 == 0) {
            super.onCreate(savedInstanceState);
            setRetainInstance(false);
        } else {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }
        // ensure styling is set correctly.
        setStyle(STYLE_NORMAL, R.style.fingerprint_dialog_theme);
    }

    /**
     * Builds the dialog from R.layout.fingerprint_dialog, tints the root, wires the confirm
     * button, and creates the FingerprintUiHelper with the icon and status views. updateButton
     * then sets up the mode chosen by configure. If the helper reports no fingerprint support,
     * switchToPassword moves to the device credential instead.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before any content is attached to the dialog
        // window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fingerprint_dialog, container, false);
        confirmButton = (Button) view.findViewById(R.id.confirm_button);

        rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
        contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);

        // The alpha argument is 255 * 40 / 100 = 102 in integer arithmetic, about 40 percent
        // opacity.
        rootLayout.setBackgroundColor(ColorHelper
                .withAlpha(getActivity().getColor(R.color.dialog_background), 255 * 40 / 100));

        // A transparent window background leaves the tinted root layout as the only backdrop.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Pressing confirm runs a reflected call with the context, the name isEnableFingerPrint
        // and false. It then marks the dialog cancelled, hands the CryptoObject and key name to
        // onFingerprintCompleted, dismisses, and runs a second reflected call with the activity.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    android.content.Context dialogContext = FingerprintDialog.this.context;
                    Boolean defaultValue = false;
                    try {
                        Object[] args = {dialogContext, "isEnableFingerPrint", defaultValue};
                        // Looked up once and cached under this key, so later clicks reuse the same
                        // Method.
                        Object method = ReflectionCache.methodCache.get(1396161449);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class<?>) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1) + 2083,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                                    .getMethod("invokeSuspend", android.content.Context.class, String.class,
                                    Boolean.class);
                            ReflectionCache.methodCache.put(1396161449, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Setting cancelled before dismissing stops onError from opening the
                    // credential prompt for errors that arrive after this click.
                    cancelled = true;
                    callback.onFingerprintCompleted(cryptoObjectOf(FingerprintDialog.this), keyName);
                    dismiss();
                    // This cast needs the attached context to be an Activity; otherwise the
                    // ClassCastException reaches sneakyThrow.
                    Activity activity = (Activity) FingerprintDialog.this.context;
                    try {
                        Object[] args = {activity};
                        Object method = ReflectionCache.methodCache.get(-269600228);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            int classId = 2083 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            char classKey = (char) Color.red(0);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                    16 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)))
                                    .getMethod("values", Activity.class);
                            ReflectionCache.methodCache.put(-269600228, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Returning here after the second call ends the click; the catch below
                        // runs only when a reflected call fails.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });

        // hintView has to be assigned before updateButton, which shows it in fingerprint mode.
        hintView = view.findViewById(R.id.hint_view);

        // Create helper instances
        FingerprintManager fingerprintManager =
                getActivity().getSystemService(FingerprintManager.class);
        ImageView fingerprintIcon =
                (ImageView) view.findViewById(R.id.fingerprint_icon);
        TextView fingerprintStatus =
                (TextView) view.findViewById(R.id.fingerprint_status);
        // The dialog itself is the helper's AuthListener, so sensor results come back to
        // onAuthenticated and onError.
        fingerprintHelper =
                new FingerprintUiHelper(fingerprintManager, fingerprintIcon, fingerprintStatus, this);
        // Runs for the configured mode; in PASSWORD mode this already opens the credential screen.
        updateButton();
        // Without fingerprint support, the dialog falls back even if configure asked for
        // FINGERPRINT, and switchToPassword calls updateButton a second time.
        if (!fingerprintHelper.isFingerprintAuthAvailable()) {
            int step = controlToken + 121;
            controlCounter = step % 128;
            switchToPassword();
        }
        int exitStep = controlCounter + 25;
        controlToken = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sensor is started only in FINGERPRINT mode; in the other modes it stays off.
        if (mode == AuthMode.FINGERPRINT) {
            int step = controlCounter + 85;
            controlToken = step % 128;
            // Passes the CryptoObject set by setCryptoObject, or null if that was never called.
            fingerprintHelper.startListening(cryptoObject);
            int exitStep = controlToken + 15;
            controlCounter = exitStep % 128;
        }
    }

    /**
     * Configure callback with the password dialog. This class only handles the layout, not handling
     * the actual authentication.
     */
    public void configure(final AuthMode mode, String keyName, final Callback callback) {
        // configure must run before onCreateView, which reads mode, and before any result arrives,
        // since every result path calls callback. Both parity branches store all three fields.
        int step = controlToken + 11;
        int counter = step % 128;
        controlCounter = counter;
        if (step % 2 != 0) {
            this.mode = mode;
            this.keyName = keyName;
            this.callback = callback;
            throw null;
        }
        this.mode = mode;
        this.keyName = keyName;
        this.callback = callback;
        counter += 83;
        controlToken = counter % 128;
    }

    @Override
    public void onPause() {
        int step = controlCounter + 117;
        controlToken = step % 128;
        super.onPause();
        // The sensor is stopped on every pause, whatever the mode, so it is not held while the
        // dialog is hidden; onResume restarts it in FINGERPRINT mode.
        fingerprintHelper.stopListening();
        int exitStep = controlToken + 59;
        controlCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a string from keyChars in these steps: it maps each source char through a reflected
     * int-to-char method and copies params[1] chars starting at params[0]. It then transforms them
     * under mask if one is given, rotates them left by params[3], reverses them when reverse is
     * set, and subtracts params[2] from each. The String is stored in out[0].
     */
    private static void decryptChars(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            // IndexHolder carries the current position, so the reflected call in the mask loop can
            // read and change it.
            IndexHolder holder = new IndexHolder();
            // params needs at least four entries: offset, length, shift and rotation, in that
            // order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            Throwable failure;
            // Breaking out of this labelled block with failure set is the single error exit for
            // every reflected call below; the handler after the block rethrows the underlying
            // cause.
            decode: {
                if (source != null) {
                    int count = source.length;
                    char[] mapped = new char[count];
                    int index = 0;
                    while (index < count) {
                        int loopStep = charCounter + 25;
                        charToken = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            char current = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) current};
                                // Both parity branches use the same cache key, so whichever branch
                                // runs first resolves the mapping method for the other.
                                Object method = ReflectionCache.methodCache.get(-1563397367);
                                if (method == null) {
                                    int classId = 76 - TextUtils.getOffsetAfter("", 0);
                                    char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26904);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                            (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 27))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-1563397367, method);
                                }
                                // The returned Character is unboxed, so a null result would throw
                                // NullPointerException.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = charValue;
                            continue;
                        }
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methodCache.get(-1563397367);
                            if (method == null) {
                                int classId = TextUtils.getOffsetBefore("", 0) + 76;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class<?>) ReflectionCache.loadClass(classId,
                                        (char) (26904 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 27)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1563397367, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // offset plus length must lie within the mapped array, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, length);
                // mask needs at least length entries. A 1 selects one reflected two-argument
                // method and any other value selects the second. Each receives the current char
                // and the previous output char, which chains every output to the one before it.
                if (mask != null) {
                    char[] masked = new char[length];
                    holder.index = 0;
                    // The first char is paired with a previous value of zero.
                    char previous = '\0';
                    while (holder.index < length) {
                        if (mask[holder.index] == 1) {
                            int maskStep = charCounter + 81;
                            charToken = maskStep % 128;
                            int maskParity = maskStep % 2;
                            int position = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1775548813);
                                if (method == null) {
                                    // The Method is resolved once, and its name comes from
                                    // buildName rather than from a literal.
                                    int classId = 1337 - KeyEvent.keyCodeFromString("");
                                    char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12);
                                    int seed = nameSeed;
                                    byte seedByte = (byte) seed;
                                    Object[] name = new Object[1];
                                    buildName((byte) (seed - 2), seedByte, (byte) (seedByte - 2), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(1775548813, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-601661733);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20
                                            >> 6) + 1572, (char) (21069 - View.resolveSizeAndState(0, 0, 0)),
                                            28 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte first = (byte) (nameSeed - 2);
                                    byte second = (byte) (first + 3);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) (second - 3), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-601661733, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // The char just produced becomes the previous input for the next position.
                        previous = masked[holder.index];
                        // holder.index is not changed elsewhere in this loop, so moving to the
                        // next position depends on this reflected call, which receives the holder
                        // as both arguments.
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.methodCache.get(-1694209110);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(1617
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        (char) View.MeasureSpec.getSize(0), TextUtils.lastIndexOf("", '0', 0, 0) + 29);
                                byte first = (byte) (nameSeed - 2);
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1694209110, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = masked;
                }
                // This is a left rotation. With length 5 and rotation 2, abcde becomes cdeab:
                // copy[0..1] go to the end and copy[2..4] move to the front. rotation must not
                // exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal follows the rotation, so cdeab becomes baedc. Both parity branches
                // build the same empty array.
                if (reverse) {
                    int reverseStep = charCounter + 125;
                    charToken = reverseStep % 128;
                    char[] reversed;
                    int next;
                    if (reverseStep % 2 == 0) {
                        reversed = new char[length];
                        next = 0;
                    } else {
                        next = 0;
                        reversed = new char[length];
                    }
                    while (true) {
                        holder.index = next;
                        if (holder.index >= length) {
                            break;
                        }
                        reversed[holder.index] = chars[length - holder.index - 1];
                        next = holder.index + 1;
                    }
                    chars = reversed;
                }
                // Each char is lowered by the shift with char wrap-around. Shift 3 turns d into a,
                // and a value below the shift wraps to the top of the char range.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        holder.index = next;
                        if (holder.index >= length) {
                            break;
                        }
                        chars[holder.index] = (char) (chars[holder.index] - params[2]);
                        next = holder.index + 1;
                    }
                }
                String str = new String(chars);
                int exitStep = charToken + 97;
                charCounter = exitStep % 128;
                if (exitStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                out[0] = str;
                return;
            }
            // Unwraps the exception thrown inside an invoked method so the caller sees it
            // directly.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(android.content.Context context2) {
        // Captures the context, the activity's InputMethodManager and the default
        // SharedPreferences. This runs before onCreateView, so preferences is set before
        // completeAuth can read it.
        int step = controlCounter + 53;
        controlToken = step % 128;
        if (step % 2 != 0) {
            super.onAttach(context2);
            this.context = context2;
            inputMethodManager = getActivity().getSystemService(InputMethodManager.class);
            preferences = PreferenceManager.getDefaultSharedPreferences(context2);
            int exitStep = controlToken + 33;
            controlCounter = exitStep % 128;
            return;
        }
        super.onAttach(context2);
        this.context = context2;
        inputMethodManager = getActivity().getSystemService(InputMethodManager.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(context2);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores the CryptoObject that onResume hands to the sensor and that the sensor and credential
     * success paths return. Call it before the dialog resumes.
     */
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        int step = controlToken + 23;
        int counter = step % 128;
        controlCounter = counter;
        int parity = step % 2;
        this.cryptoObject = cryptoObject;
        if (parity != 0) {
            int fail = 11 / 0;
        }
        counter += 45;
        controlToken = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Switches to backup (password) screen. Called when {@link FingerprintUiHelper#isFingerprintAuthAvailable()}
     * reports that fingerprint authentication is not available.
     */
    private void switchToPassword() {
        // The mode is set to PASSWORD before updateButton runs, so its default branch sees
        // PASSWORD and opens the credential screen.
        int step = controlCounter + 15;
        controlToken = step % 128;
        this.mode = AuthMode.PASSWORD;
        updateButton();
        int exitStep = controlCounter + 21;
        controlToken = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets up the button and hint for fingerprint mode, or prompts for the device credential in
     * password mode.
     */
    private void updateButton() {
        int step = controlToken + 1;
        controlCounter = step % 128;
        int parity = step % 2;
        // FINGERPRINT sets the button label and shows the hint. The other modes fall through to
        // the default branch, which opens the credential screen only for PASSWORD, so
        // NEW_FINGERPRINT_ENROLLED leaves the views unchanged.
        switch (mode) {
            case FINGERPRINT: {
                // confirmButton must already be assigned, which onCreateView does before calling
                // this.
                Button button = confirmButton;
                int textId = R.string.use_password;
                android.content.Context buttonContext = button.getContext();
                String string = buttonContext.getString(textId);
                CharSequence text = string;
                // Resource strings with this prefix are stored encoded.
                if (string.startsWith("&(&&")) {
                    int decodeStep = controlToken + 93;
                    controlCounter = decodeStep % 128;
                    int decodeParity = decodeStep % 2;
                    // The four-character prefix is dropped before decoding.
                    String str = string.substring(4);
                    Object[] decoded = new Object[1];
                    decodeString(str, decoded);
                    string = ((String) decoded[0]).intern();
                    text = string;
                    // getText keeps the resource's styling spans, which getString drops. Any spans
                    // are copied onto the decoded text from position 0 over the decoded string's
                    // length.
                    CharSequence styled = buttonContext.getText(textId);
                    if (styled instanceof Spanned) {
                        SpannableString spannableString = new SpannableString(text);
                        SpannedString spannedString = (SpannedString) styled;
                        TextUtils.copySpansFrom(spannedString, 0, string.length(), Object.class, spannableString, 0);
                        text = spannableString;
                    }
                }
                button.setText(text);
                hintView.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                int branchStep = controlCounter + 119;
                controlToken = branchStep % 128;
                if (branchStep % 2 == 0) {
                    return;
                }
                if (mode != AuthMode.PASSWORD) {
                    return;
                }
                launchCredentialPrompt();
                break;
            }
        }
    }

    /** Prompts confirm credential screen and request start activity on it. */
    private void launchCredentialPrompt() {
        int step = controlToken + 99;
        controlCounter = step % 128;
        // The intent opens the system confirm-device-credential screen with this fragment's title
        // and description strings.
        KeyguardManager keyguardManager =
                (KeyguardManager) getActivity().getSystemService(android.content.Context.KEYGUARD_SERVICE);
        Intent intent =
                keyguardManager.createConfirmDeviceCredentialIntent(
                        getResources().getString(R.string.confirm_credential_title),
                        getResources().getString(R.string.confirm_credential_description));
        try {
            // Request code 221 sends the outcome to the success branch of onActivityResult.
            startActivityForResult(intent, 221);
        } catch (Exception e) {
            // If starting the prompt throws, for instance because no lock-screen credential exists
            // and the intent is null, the user is sent to security settings with request code 233
            // so a credential can be set up.
            Intent settingsIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
            try {
                startActivityForResult(settingsIntent, 233);
            } catch (Exception ignored) {
                // No screen is available to set up a device credential.
            }
        }
        int exitStep = controlCounter + 15;
        controlToken = exitStep % 128;
    }

    /**
     * Handles the results of the confirm credential screen and of the security settings screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = controlCounter + 73;
        controlToken = step % 128;
        super.onActivityResult(requestCode, resultCode, data);
        // Code 221 is the credential prompt: RESULT_OK reports success with the stored
        // CryptoObject, and any other result just dismisses. Code 233 is the settings screen: if
        // the device now has a secure lock screen the prompt opens again, otherwise the dialog is
        // dismissed. Other request codes are ignored.
        if (requestCode != 221) {
            if (requestCode == 233) {
                if (isDeviceSecure()) {
                    launchCredentialPrompt();
                    int exitStep = controlToken + 51;
                    controlCounter = exitStep % 128;
                    return;
                }
                dismiss();
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                callback.onAuthSucceeded(cryptoObject, keyName);
                dismiss();
                return;
            }
            dismiss();
        }
    }

    private boolean isDeviceSecure() {
        int step = controlCounter + 61;
        controlToken = step % 128;
        // Asks KeyguardManager whether a secure lock is set; the answer decides whether the
        // credential prompt can be offered again after settings.
        boolean isKeyguardSecure =
                ((KeyguardManager) getActivity().getSystemService(android.content.Context.KEYGUARD_SERVICE))
                        .isKeyguardSecure();
        int exitStep = controlToken + 1;
        controlCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return isKeyguardSecure;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int counter = controlCounter;
        int step = counter + 55;
        controlToken = step % 128;
        // One editor action id, chosen by the parity of the step, is treated as confirm. It
        // completes authentication through completeAuth and returns true to consume the event; any
        // other action returns false so the editor handles it.
        if (step % 2 == 0 ? actionId == 4 : actionId == 2) {
            completeAuth(new Object[]{this}, -568349329, 568349329, System.identityHashCode(this));
            return true;
        }
        counter += 109;
        controlToken = counter % 128;
        if (counter % 2 == 0) {
            int fail = 66 / 0;
        }
        return false;
    }

    @Override
    public void onAuthenticated() {
        int step = controlToken + 33;
        controlCounter = step % 128;
        int parity = step % 2;
        try {
            // Both branches report success with the stored CryptoObject and key name. An
            // IllegalStateException, which dismiss can throw once the host has saved its state, is
            // caught below so a late dismiss does not crash the host.
            if (parity == 0) {
                callback.onAuthSucceeded(cryptoObject, keyName);
                dismiss();
            } else {
                callback.onAuthSucceeded(cryptoObject, keyName);
                dismiss();
                int fail = 28 / 0;
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the callback or from dismissing is ignored.
        }
        int exitStep = controlToken + 61;
        controlCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onError(int code) {
        // Codes 1010 and 10 both act as if the user pressed confirm. Any other code opens the
        // credential prompt unless confirm has already completed and set cancelled.
        if (code != 1010) {
            int token = controlToken;
            int step = token + 13;
            controlCounter = step % 128;
            if (code != 10) {
                if (!cancelled) {
                    launchCredentialPrompt();
                    int promptStep = controlCounter + 79;
                    controlToken = promptStep % 128;
                }
                return;
            }
            token += 103;
            controlCounter = token % 128;
        }
        // performClick runs the listener set in onCreateView, so onFingerprintCompleted is
        // reported and the dialog is dismissed.
        confirmButton.performClick();
    }

    @Override
    public void onStart() {
        int step = controlCounter + 83;
        controlToken = step % 128;
        if (step % 2 == 0) {
            super.onStart();
            getDialog();
            ((Object) null).hashCode();
            throw null;
        }
        // Each time the dialog starts, its window is made transparent and full-screen, and the
        // content panel gets a width proportional to the screen width.
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and then no sizing
        // happens.
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            DisplayMetrics dm = new DisplayMetrics();
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);
            // The content width is 56 steps of 1.53% of the screen width.
            int unit = (int) (dm.widthPixels * 0.0153);
            // On a 1080-pixel-wide screen, unit is (int) 16.524 = 16, giving a width of 896
            // pixels. Truncating before multiplying gives slightly less than 1080 * 0.0153 * 56 =
            // 925.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            params.width = unit * 56;
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            contentLayout.setLayoutParams(params);
            int exitStep = controlToken + 21;
            controlCounter = exitStep % 128;
        }
    }

    /**
     * Sets the static source array read by decryptChars; it runs from the static initializer
     * before any decoding.
     */
    static void initKeyChars() {
        keyChars = new char[] {};
    }

    /**
     * Runs completeAuth on this dialog with the same arguments the editor action path uses.
     */
    private void reauthenticate() {
        completeAuth(new Object[]{this}, -568349329, 568349329, System.identityHashCode(this));
    }

    /**
     * Produces count * 4 + 1 bytes. The first is 112 - second, and each later byte subtracts the
     * next entry of bytes, starting at index first * 2 + 4. For count 1 it writes five bytes and
     * reads four table entries. new String(bytes, 0) is the high-byte constructor, so each char is
     * the byte's value masked to 8 bits.
     */
    private static void buildName(byte first, byte second, int count, Object[] out) {
        byte[] source = bytes;
        int last = count * 4;
        int position = first * 2 + 4;
        int value = 112 - second;
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            index = 0;
            value = -position + value;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            // The check comes after the store, so index last is written before returning.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            index = nextIndex;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(e) to
     * satisfy flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The mode the dialog is in: the fingerprint sensor, a newly enrolled fingerprint, or the device
     * credential.
     */
    public enum AuthMode {
        /**
         * NEW_FINGERPRINT_ENROLLED is the only mode in which completeAuth writes the fingerprint
         * preference.
         */
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }

    /**
     * onFingerprintCompleted is called only from the confirm button, while onAuthSucceeded comes
     * from the sensor, the credential screen and completeAuth.
     */
    public interface Callback {

        /** Called when the user confirms with the fingerprint button. */
        void onFingerprintCompleted(FingerprintManager.CryptoObject cryptoObject, String keyName);

        /** Called when authentication has succeeded. */
        void onAuthSucceeded(FingerprintManager.CryptoObject cryptoObject, String keyName);
    }
}
