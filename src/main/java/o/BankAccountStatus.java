/*
 * Runs a checkout screen that collects vehicle make, model and color, pre-fills them from the
 * basket's custom fields, validates them on submit and posts each one in turn before moving to the
 * next payment or sign-in screen. onCreate binds and sizes the views, styles them through
 * dispatch, and loadData builds the horizontal color option list that ItemAdapter shows.
 * submitForm posts the make through postValue, and each matching onAction reply moves currentStep
 * from make to model to color; the last reply calls navigateNext. Most collaborator classes and
 * member names are found at run time through ReflectionCache and the decode helpers, and the
 * static counters are shared by every instance.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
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
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.radiusnetworks.flybuy.sdk.FlyBuyCore;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as its own click listener for submitButton and backButton, and is passed both as the
 * ScreenCallback to the presenter built in onCreate and as the listener to the ItemAdapter built
 * in loadData.
 */
public class BankAccountStatus extends BaseActivity implements View.OnClickListener, ScreenCallback,
        ItemAdapter.ActionListener {

    /**
     * Bound to the back_icon view; bindViews hides it and shows backButton in its place.
     */
    ImageView errorIcon;
    /**
     * Header title; bindViews sets it to the close string, and applyFieldStyles stretches it
     * horizontally by 1.2 when the scale_title_text resource is true.
     */
    TextView titleText;
    /**
     * Bound to back_button; onClick routes its taps to the back handler, and applyLayoutSizes
     * makes it a square sized from the screen width.
     */
    ImageView backButton;
    /**
     * Gets the same side margins as the back button, so the content edges line up with the header.
     */
    private RelativeLayout contentContainer;
    private ImageView logoImage;
    private TextView amountText;
    private TextView makeText;
    /**
     * Shows colorOptions as a horizontal row through ItemAdapter; taps on an option come back
     * through onItemSelected.
     */
    private androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Free-text color entry. loadData hides it whenever color options are configured, and
     * onItemSelected shows it again only when the last, others option is chosen; submitForm reads
     * its text as colorValue either way.
     */
    private EditText colorInput;
    private TextView footerText;
    /**
     * Make and model entries; both are watched by textWatcher, prefilled from makeValue and
     * modelValue, and read back trimmed by submitForm.
     */
    private EditText makeInput;
    private EditText modelInput;
    private TextView makeLabel;
    private TextView extraText;
    /**
     * Hidden together with tokenLabel in loadData, but still prefilled from tokenValue, sized in
     * applyLayoutSizes, styled in applyFieldStyles and read by submitForm.
     */
    private EditText tokenInput;
    /**
     * Bound to submit_button; its visible text is also passed as the label to trackClick on each
     * tap.
     */
    private TextView submitButton;
    private TextView tokenLabel;
    private TextView subtitleText;
    private TextView descriptionText;
    private TextView nameText;

    // Utilities
    AccessibilityManager accessibilityManager;
    /**
     * Computed once in loadData from a statically held SignInState; navigateNext uses it to choose
     * between the login screen and the later screens.
     */
    private boolean isSignedIn;
    /**
     * Created in onCreate before loadData and navigateNext read flags from it; readCardToken also
     * reads the card token from it.
     */
    SessionStore session;
    /**
     * Created in loadData over the colorOptions list object itself, so changes made to that list
     * show up once refresh is called.
     */
    ItemAdapter adapter;

    // State
    ArrayList<ColorOption> colorOptions = new ArrayList<>();
    /**
     * Custom fields taken from the basket in loadData; only those whose label contains make, model
     * or color are used.
     */
    ArrayList<CustomField> customFields = new ArrayList<>();
    /**
     * Current field values. They start empty, loadData overwrites them from matching custom
     * fields, and submitForm replaces them with the trimmed text of the inputs before validating.
     */
    String makeValue = "", modelValue = "", colorValue = "", tokenValue = "";
    /**
     * Custom field ids as decimal strings, sent with each value by postValue; each stays empty
     * when the basket has no matching field.
     */
    String makeId = "", modelId = "", colorId = "";
    /**
     * Set by onAction once the reply for the make or model post arrives. Once makeDone is true, a
     * later submit skips posting and goes straight to navigateNext.
     */
    boolean makeDone = false, modelDone = false;
    /**
     * The required flags come from each custom field's getRequired and are all forced true when
     * the site lookup in loadData reports a live site; submitForm checks them in the order color,
     * make, model.
     */
    boolean searchFlag = false, makeRequired = false, modelRequired = false, colorRequired = false;
    /**
     * currentStep names the field last posted and holds the empty string, make, model or color;
     * onAction uses it to choose the next post. sessionKey is forwarded to later screens, and
     * payableTotal comes from the launching intent.
     */
    String currentStep = "", sessionKey = "", payableTotal = "";

    /**
     * Read from the basket extra in loadData; supplies the custom fields and is forwarded to every
     * next screen.
     */
    Basket basket;
    /**
     * useBankFlow picks the web payment branch of navigateNext when the estimated_total_zero flag
     * is false; fromPlaceOrder, read from the session in onCreate, lets a signed-in user skip the
     * phone number form.
     */
    private boolean useBankFlow = false, unusedFlag = false, fromPlaceOrder = false;
    Store store;
    /**
     * Forwarded to the payment flows by navigateNext; totalAmount comes from the total extra.
     */
    String totalAmount = "", balanceAmount = "";
    /**
     * useProgressDialog mirrors the custom_loader_enabled resource and, together with useDialog,
     * selects the indicator showProgress and hideProgress use. showCoupon comes from the
     * showCouponLayout extra and is forwarded to the next screens.
     */
    boolean useProgressDialog, showCoupon = false;
    /**
     * Custom loading dialog built in bindViews; hideProgress dismisses it and sets this field to
     * null.
     */
    Dialog dialog;
    /**
     * Boolean result of a reflective check made in bindViews with this activity as its argument.
     */
    boolean useDialog;
    /**
     * Progress
     */
    private ProgressDialog progressDialog;
    /**
     * Screen size in pixels, captured in onCreate before applyLayoutSizes scales views from it and
     * before ItemAdapter receives it.
     */
    int heightPx, widthPx;
    /**
     * Built reflectively in onCreate from this context, this activity as callback and the class's
     * simple name; postValue sends each field through it.
     */
    Object presenter;
    /**
     * Header row; its parent must be a LinearLayout because applyLayoutSizes casts its layout
     * params to that type.
     */
    RelativeLayout headerLayout;

    /**
     * Starts this screen for an order and also returns the intent it used. payableTotal is the
     * basket subtotal when the coupon layout is shown and the total otherwise, while
     * balancePayable and total always carry the total; the total argument goes under a key
     * produced by decodeStrings. Because startActivity is already called here, starting the
     * returned intent again would open a second copy of the screen.
     */
    public static Intent createBankIntent(android.content.Context context, String total, boolean showCoupon,
            Basket basket, Store store) {
        Intent intent = new Intent(context, BankAccountStatus.class);
        char[] key = {};
        char[] data = {};
        char keyMask = (char) ExpandableListView.getPackedPositionType(0L);
        int tableShift = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
        char[] table = {};
        Object[] result = new Object[1];
        decodeStrings(key, data, keyMask, tableShift, table, result);
        // The caller's total string goes under the decoded key; the basket amounts below go under
        // literal keys.
        intent.putExtra(((String) result[0]).intern(), total);
        int step;
        // Example: with a basket total of 25.00 and a subtotal of 22.00, showCoupon true puts
        // 22.00 in payableTotal and showCoupon false puts 25.00.
        if (!showCoupon) {
            intent.putExtra("payableTotal", basket.getTotal());
            step = counterA + 65;
            counterB = step % 128;
        } else {
            intent.putExtra("payableTotal", basket.getSubTotal());
            step = counterB + 39;
            counterA = step % 128;
        }
        int parity = step % 2;
        // Set on both branches, so balancePayable and total always equal the basket total
        // regardless of showCoupon.
        intent.putExtra("balancePayable", basket.getTotal());
        intent.putExtra("couponDiscountt", basket.getCouponDiscount());
        intent.putExtra("total", basket.getTotal());
        intent.putExtra("showCouponLayout", showCoupon);
        // loadData reads Store and basket back with getSerializableExtra, so both must travel as
        // Serializable values.
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        return intent;
    }

    /**
     * Starts this screen with amounts already formatted by the caller and returns the intent.
     * Unlike createBankIntent it adds isMayWeSuggest and sets no total extra, so loadData leaves
     * totalAmount null on this path.
     */
    public static Intent createPaymentIntent(android.content.Context context, boolean showCoupon,
            boolean mayWeSuggest, String payableTotal, String couponDiscount, String balancePayable, Store store,
            Basket basket) {
        Intent intent = new Intent(context, BankAccountStatus.class);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        intent.putExtra("couponDiscountt", couponDiscount);
        intent.putExtra("balancePayable", balancePayable);
        intent.putExtra("showCouponLayout", showCoupon);
        intent.putExtra("isMayWeSuggest", mayWeSuggest);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
        int step = counterA + 77;
        counterB = step % 128;
        return intent;
    }

    /**
     * Shared by colorInput, makeInput and modelInput and attached in bindViews; the setText calls
     * in loadData and onItemSelected also trigger it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // The two fixed arguments sum to -853000978 + 853000978 = 0, so dispatch takes its
            // non-styling branch and returns null without touching the views; beforeTextChanged
            // and onTextChanged do nothing.
            BankAccountStatus.dispatch(new Object[]{BankAccountStatus.this}, -853000978, 853000978,
                    (int) System.currentTimeMillis());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Set once by initContextCode from the static initializer; decodeChars passes it with every
     * character to its reflective mixing method.
     */
    private static int contextCode;
    /**
     * Byte table walked by decodeSecond; its entries are added one by one to build a name.
     */
    private static final byte[] methodNameTable = {};
    private static final int methodNameSeed;
    /**
     * Stepped by decodeChars and decodeStrings on each call and loop pass, separately from
     * counterA and counterB.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Byte table walked by decodeBytes; attachBaseContext also reads entries 4, 18 and 22 from it
     * as seeds and offsets.
     */
    private static final byte[] fieldNameTable;
    private static final int fieldNameSeed;
    /**
     * Static step counters updated by most methods; being static they are shared by all instances
     * and threads, and each update keeps the stored value below 128 through the modulo.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Mixed into every character produced by decodeStrings; each is XORed with the same 64-bit
     * constant there before use.
     */
    private static long secretLong;
    private static int secretInt;
    private static char secretChar;

    static {
        methodNameSeed = 164;
        decodeCounterA = 0;
        decodeCounterB = 1;
        fieldNameTable = new byte[]{};
        fieldNameSeed = 225;
        counterA = 0;
        counterB = 1;
        // initContextCode runs inside the static initializer, so contextCode is set before any
        // decodeChars call can read it.
        initContextCode();
        secretLong = 849991411167757590L;
        secretInt = 1829193140;
        secretChar = '\u45b4';
        int step = counterA + 43;
        counterB = step % 128;
        int parity = step % 2;
    }

    /**
     * Routes a call by the sum of first and second: a sum of exactly 1 runs applyFieldStyles on
     * args[0]; any other sum returns null without touching the views. salt never changes the
     * outcome, so callers may pass a time or a hash there. runInit passes 391655938 and
     * -391655937, which sum to 1; textWatcher passes values that sum to 0.
     */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // By De Morgan, ~(~first | ~second) equals first & second.
        int both = ~(~first | ~second);
        int either = first | second;
        Object result;
        // The test reduces to first + second != 1. With e = first | second and b = first & second,
        // ~(e | salt) | b is a disjoint union and e | ~salt splits into ~salt plus e & salt, so
        // the two 756 terms total 756 * e - 756 * b. Adding 1512 * b gives 756 * (e + b) = 756 *
        // (first + second), and the -755 terms leave first + second; int overflow wraps the same
        // way on both sides.
        if (first * -755 + second * -755 + both * 1512 + (~(either | salt) | both) * -756
                + (either | ~salt) * 756 != 1) {
            // args[0] must be this activity type on either branch, or the cast throws a
            // ClassCastException.
            BankAccountStatus status = (BankAccountStatus) args[0];
            int step = counterA + 67;
            counterB = step % 128;
            result = null;
        } else {
            result = applyFieldStyles(args);
        }
        return result;
    }

    /**
     * Builds a String of length characters into result[0]. Each source character is shifted by
     * offset, then passed with contextCode to a reflectively found method whose Character result
     * replaces it; a second reflective method, given the state object twice, advances state.index.
     * Afterwards the text is rotated left by rotation places and, when reverse is true, reversed.
     * Any failure is unwrapped to its cause, if it has one, and rethrown unchecked through
     * rethrow.
     */
    private static void decodeChars(boolean reverse, int offset, int length, int rotation, char[] source,
            Object[] result) {
        try {
            // DecodeState carries index, current and shift between this loop and the reflective
            // helpers, which update it in place.
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            int step = decodeCounterA + 37;
            decodeCounterB = step % 128;
            int parity = step % 2;
            Throwable failure;
            decode:
            while (true) {
                // Reached once every position is filled; only then are rotation and reversal
                // applied to the whole array.
                if (state.index >= length) {
                    // Left rotation by shift places. Example with length 5, shift 2 and chars
                    // abcde: the copy's first two chars go to positions 3 and 4 and the other
                    // three to positions 0 to 2, giving cdeab. shift must not exceed length, or
                    // System.arraycopy throws.
                    if (rotation > 0) {
                        int step1 = decodeCounterB + 13;
                        decodeCounterA = step1 % 128;
                        int parity1 = step1 % 2;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
                    }
                    // Reversal runs after the rotation above. Example: cdeab becomes baedc.
                    if (reverse) {
                        int step1 = decodeCounterB + 53;
                        decodeCounterA = step1 % 128;
                        int parity1 = step1 % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // This inner loop has no increment of its own; it ends only because the
                        // reflective advance call moves state.index forward.
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] advanceArgs = {state, state};
                                // Cached under the same key 2110142399 as the advance call in the
                                // main loop, so the method is resolved at most once while the
                                // cache holds it.
                                Object advance = ReflectionCache.cache.get(2110142399);
                                if (advance == null) {
                                    int classId = 1522 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class cls = (Class) ReflectionCache.decode(classId,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41318),
                                            12 - android.os.Process.getGidForName(""));
                                    byte nameLength = (byte) 0;
                                    byte nameStart = (byte) nameLength;
                                    Object[] name = new Object[1];
                                    decodeSecond(nameLength, nameStart, (byte) (nameStart | 0x1e), name);
                                    advance = cls.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(2110142399, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                // The labelled break leaves both loops and reaches the shared
                                // unwrap-and-rethrow code after them.
                                failure = e;
                                break decode;
                            }
                        }
                        chars = reversed;
                    }
                    result[0] = new String(chars);
                    return;
                }
                int step2 = decodeCounterB + 23;
                decodeCounterA = step2 % 128;
                int parity2 = step2 % 2;
                // source must hold at least length characters, since it is indexed by the same
                // position.
                state.current = source[state.index];
                // offset is added in char arithmetic, so the stored sum wraps at 65536.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char current = chars[position];
                int code = BankAccountStatus.contextCode;
                char charValue;
                try {
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = code;
                    mixArgs[0] = (int) current;
                    // The mixing method is cached under 602942914; on a miss its class and name
                    // are resolved once and stored.
                    Object mix = ReflectionCache.cache.get(602942914);
                    if (mix == null) {
                        int classId = TextUtils.indexOf("", '0') + 1338;
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ReflectionCache.decode(classId,
                                (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
                                Color.alpha(0) + 13);
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) nameLength;
                        Object[] name = new Object[1];
                        decodeSecond(nameLength, nameStart, (byte) (nameStart | 0x20), name);
                        mix = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.cache.put(602942914, mix);
                    }
                    // The Character result is unboxed here; a null return throws inside the try
                    // and is handled like any other failure.
                    charValue = (Character) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[position] = charValue;
                try {
                    Object[] advanceArgs = {state, state};
                    Object advance = ReflectionCache.cache.get(2110142399);
                    if (advance == null) {
                        int classId = View.MeasureSpec.getSize(0) + 1522;
                        float maxVolume = AudioTrack.getMaxVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) ReflectionCache.decode(classId,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41318),
                                14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) nameLength;
                        Object[] name = new Object[1];
                        decodeSecond(nameLength, nameStart, (byte) (nameStart | 0x1e), name);
                        advance = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(2110142399, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // A successful advance goes straight to the next position; only a failed call
                    // falls through to the break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps the helper's own exception in an InvocationTargetException, so
            // its cause, when present, is thrown instead of the wrapper.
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
     * Decodes data into a String of the same length in result[0]. It works on copies of key and
     * table, leaving the caller's arrays unchanged, after XORing keyMask into key[0] and adding
     * tableShift to table[2]. For each data character two reflective reads of cursor give indices
     * first and second, a reflective mixer updates cursor, another yields a character stored into
     * table[second], and key[second] then takes cursor.current. The output character is
     * key[second] XOR the data character XOR the three static secret values.
     */
    private static void decodeStrings(char[] key, char[] data, char keyMask, int tableShift, char[] table,
            Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // key needs at least four chars and table at least three, because the loop indexes
            // keyCopy[index % 4] and the setup indexes tableCopy[2].
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            cursor.index = 0;
            // cursor.index advances only at the end of a fully successful pass; any failed
            // reflective call leaves through the labelled block and is rethrown.
            while (cursor.index < dataLength) {
                int step = decodeCounterB + 37;
                decodeCounterA = step % 128;
                int parity = step % 2;
                Throwable failure;
                decode: {
                    int first;
                    int second;
                    try {
                        Object[] firstArgs = {cursor};
                        Object firstMethod = ReflectionCache.cache.get(-266178177);
                        if (firstMethod == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            firstMethod = ((Class) ReflectionCache.decode((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 131,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16), 19 - TextUtils.indexOf("", "")))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-266178177, firstMethod);
                        }
                        first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {cursor};
                        Object secondMethod = ReflectionCache.cache.get(-1004295071);
                        if (secondMethod == null) {
                            int classId = TextUtils.lastIndexOf("", '0', 0) + 1188;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cls = (Class) ReflectionCache.decode(classId,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                    28 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
                            byte nameLength = (byte) 0;
                            byte nameStart = (byte) nameLength;
                            Object[] name = new Object[1];
                            decodeSecond(nameLength, nameStart, (byte) nameStart, name);
                            secondMethod = cls.getMethod((String) name[0], Object.class);
                            ReflectionCache.cache.put(-1004295071, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Uses the key char at index % 4, so key positions repeat every four
                    // characters: position 5 reads keyCopy[1].
                    int keyProduct = keyCopy[cursor.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] mixArgs = new Object[3];
                        mixArgs[2] = (int) tableChar;
                        mixArgs[1] = keyProduct;
                        mixArgs[0] = cursor;
                        Object mix = ReflectionCache.cache.get(1698453740);
                        if (mix == null) {
                            Class cls = (Class) ReflectionCache.decode(846 - MotionEvent.axisFromString(""),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10021),
                                    View.resolveSize(0, 0) + 27);
                            byte nameLength = (byte) 0;
                            byte nameStart = (byte) nameLength;
                            Object[] name = new Object[1];
                            decodeSecond(nameLength, nameStart, (byte) (nameStart | 0x37), name);
                            mix = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.cache.put(1698453740, mix);
                        }
                        ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Indexes keyCopy by second rather than by position, so second must be a valid
                    // key index; the same value later selects both the table slot and the key slot
                    // that are overwritten.
                    int tableProduct = keyCopy[second] * 32718;
                    char tableChar2 = tableCopy[first];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) tableChar2;
                        mixArgs[0] = tableProduct;
                        Object mix = ReflectionCache.cache.get(577561178);
                        if (mix == null) {
                            Class cls = (Class) ReflectionCache.decode(MotionEvent.axisFromString("") + 1292,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 46 - Color.green(0));
                            byte nameLength = (byte) 0;
                            byte nameStart = (byte) nameLength;
                            Object[] name = new Object[1];
                            decodeSecond(nameLength, nameStart, (byte) (nameStart + 1), name);
                            mix = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(577561178, mix);
                        }
                        charValue = (Character) ((Method) mix).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // These writes feed forward: the updated table and key entries affect every
                    // later position in this call.
                    tableCopy[second] = charValue;
                    keyCopy[second] = cursor.current;
                    int position = cursor.index;
                    char dataChar = data[cursor.index];
                    // The combined long value is narrowed to int and then to char, so only its low
                    // 16 bits become the output character.
                    decoded[position] = (char) (int) (keyCopy[second] ^ dataChar ^ (secretLong ^ 0xb0ccbd616d0745b4L)
                            ^ (int) (secretInt ^ 0xb0ccbd616d0745b4L)
                            ^ (char) (int) (secretChar ^ 0xb0ccbd616d0745b4L));
                    cursor.index++;
                    int step1 = decodeCounterB + 59;
                    decodeCounterA = step1 % 128;
                    int parity1 = step1 % 2;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only when every character decoded; on any failure result[0] is left
            // untouched.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets up the screen in a fixed order: content view, screen size, session, presenter, then
     * bindViews, applyLayoutSizes, setClickListeners, runInit and loadData. Later steps depend on
     * earlier ones: sizing and styling need the bound views, applyLayoutSizes needs widthPx and
     * heightPx, and loadData needs the session and the recycler view. Any exception is passed on
     * unchanged through rethrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(Res.layout.bank_account_status);
            widthPx = getScreenWidth();
            heightPx = getScreenHeight();
            session = new SessionStore(this);

            // When true, navigateNext does not send a signed-in user to the phone number form.
            fromPlaceOrder = session.readFlag("isFromPlaceOrdercreen");
            String key = getClass().getSimpleName();
            Object created;
            try {
                Object[] args = {this, this, key};
                // The presenter constructor is cached under -666700103 and takes a Context, a
                // ScreenCallback and a String; this activity fills both of the first two roles.
                Object constructor = ReflectionCache.cache.get(-666700103);
                if (constructor == null) {
                    constructor = ((Class) ReflectionCache.decode(1996 - TextUtils.indexOf("", "", 0),
                            (char) KeyEvent.keyCodeFromString(""), 40 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getDeclaredConstructor(android.content.Context.class, ScreenCallback.class,
                            String.class);
                    ReflectionCache.cache.put(-666700103, constructor);
                }
                created = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                // newInstance wraps a constructor's own failure, so its cause is thrown instead
                // when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            presenter = created;
            // getSystemService may return null here; loadData and onItemSelected check for null
            // before announcing.
            accessibilityManager = (AccessibilityManager) getSystemService("accessibility");
            bindViews();
            applyLayoutSizes();
            setClickListeners();
            runInit();
            loadData();
            int step = counterA + 85;
            counterB = step % 128;
            int parity = step % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Finds every view by id, wires textWatcher to the three editable fields and sets the header
     * state. Several views are also passed to a reflective static method named invokeSuspend with
     * a text and a role string, and the first failing call's cause is rethrown. It also sets
     * useDialog and useProgressDialog and creates the custom dialog. It must run before
     * applyLayoutSizes and applyFieldStyles, which dereference these fields.
     */
    private void bindViews() {
        try {
            int step = counterA + 79;
            counterB = step % 128;
            int parity = step % 2;
            this.headerLayout = (RelativeLayout) findViewById(Res.id.header);
            this.errorIcon = (ImageView) findViewById(Res.id.back_icon);
            this.titleText = (TextView) findViewById(Res.id.header_title);
            this.backButton = (ImageView) findViewById(Res.id.back_button);
            this.contentContainer = (RelativeLayout) findViewById(Res.id.content_container);
            this.logoImage = (ImageView) findViewById(Res.id.logo_image);
            this.amountText = (TextView) findViewById(Res.id.amount_text);
            this.makeText = (TextView) findViewById(Res.id.make_text);
            this.recyclerView = (androidx.recyclerview.widget.RecyclerView) findViewById(Res.id.recycler_view);
            this.colorInput = (EditText) findViewById(Res.id.color_input);
            this.footerText = (TextView) findViewById(Res.id.footer_text);
            this.makeInput = (EditText) findViewById(Res.id.make_input);
            this.subtitleText = (TextView) findViewById(Res.id.subtitle_text);
            this.modelInput = (EditText) findViewById(Res.id.model_input);
            this.nameText = (TextView) findViewById(Res.id.name_text);
            // The submit button is kept in a local so its current layout text can be read for the
            // reflective call.
            TextView button = (TextView) findViewById(Res.id.submit_button);
            this.submitButton = button;
            String buttonText = button.getText().toString();
            String buttonRole = getResources().getString(Res.string.button_role);
            Throwable failure;
            bind: {
                try {
                    Object[] args = new Object[4];
                    // The first two calls pass false with a role string; the later title and
                    // heading calls pass true with an empty third argument.
                    args[3] = false;
                    args[2] = buttonRole;
                    args[1] = buttonText;
                    args[0] = button;
                    Object method = ReflectionCache.cache.get(-249109174);
                    if (method == null) {
                        int classId = TextUtils.getTrimmedLength("") + 2083;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.decode(classId,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                AndroidCharacter.getMirror('0') - 33))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break bind;
                }
                this.descriptionText = (TextView) findViewById(Res.id.description_text);
                this.extraText = (TextView) findViewById(Res.id.extra_text);
                this.makeLabel = (TextView) findViewById(Res.id.make_label);
                // tokenInput is not watched, so only color, make and model edits reach dispatch.
                this.colorInput.addTextChangedListener(this.textWatcher);
                this.makeInput.addTextChangedListener(this.textWatcher);
                this.modelInput.addTextChangedListener(this.textWatcher);
                this.tokenInput = (EditText) findViewById(Res.id.token_input);
                this.tokenLabel = (TextView) findViewById(Res.id.token_label);
                // The close string serves as the title here, again in the reflective call below
                // and in the accessibility announcement in loadData.
                this.titleText.setText(getString(Res.string.close));
                this.errorIcon.setVisibility(View.GONE);
                this.backButton.setVisibility(View.VISIBLE);
                // Focus starts on the back button rather than on an input.
                this.backButton.requestFocus();
                ImageView back = this.backButton;
                String backDescription = getResources().getString(Res.string.back_button_description);
                String backRole = getResources().getString(Res.string.button_role);
                boolean dialogAvailable;
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = backRole;
                    args[1] = backDescription;
                    args[0] = back;
                    Object method = ReflectionCache.cache.get(-249109174);
                    if (method == null) {
                        method = ((Class) ReflectionCache.decode(2083 - KeyEvent.getDeadChar(0, 0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (KeyEvent.getMaxKeyCode() >> 16) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                    Object[] checkArgs = {this};
                    Object check = ReflectionCache.cache.get(502519731);
                    if (check == null) {
                        check = ((Class) ReflectionCache.decode((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                + 2083, (char) Color.alpha(0), 15 - Color.blue(0))).getMethod("access001",
                                Activity.class);
                        ReflectionCache.cache.put(502519731, check);
                    }
                    // The Boolean result is unboxed, so the reflective method must return a
                    // non-null value.
                    dialogAvailable = (Boolean) ((Method) check).invoke(null, checkArgs);
                } catch (Throwable e) {
                    failure = e;
                    break bind;
                }
                this.useDialog = dialogAvailable;
                // showProgress uses the custom dialog only when both this flag and useDialog are
                // true.
                this.useProgressDialog = getResources().getBoolean(Res.bool.custom_loader_enabled);
                Dialog created;
                try {
                    Object[] args = {this};
                    Object method = ReflectionCache.cache.get(1466409646);
                    if (method == null) {
                        method = ((Class) ReflectionCache.decode(2083 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1), MotionEvent.axisFromString("") + 16))
                                .getMethod("", android.content.Context.class);
                        ReflectionCache.cache.put(1466409646, method);
                    }
                    // A reflective factory builds the custom dialog from this context;
                    // showProgress and hideProgress then use the stored field.
                    created = (Dialog) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break bind;
                }
                this.dialog = created;
                TextView title = this.titleText;
                String titleString = getString(Res.string.close);
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = titleString;
                    args[0] = title;
                    Object method = ReflectionCache.cache.get(-249109174);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.decode(2083
                                - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break bind;
                }
                TextView heading = this.makeText;
                String headingString = getString(Res.string.screen_heading);
                try {
                    Object[] args = new Object[4];
                    args[3] = true;
                    args[2] = "";
                    args[1] = headingString;
                    args[0] = heading;
                    Object method = ReflectionCache.cache.get(-249109174);
                    if (method == null) {
                        int classId = KeyEvent.getDeadChar(0, 0) + 2083;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.decode(classId,
                                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionCache.cache.put(-249109174, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break bind;
                }
                int step1 = counterA + 25;
                counterB = step1 % 128;
                int parity1 = step1 % 2;
                return;
            }
            // Shared exit for every reflective failure in this method; the cause is preferred over
            // the InvocationTargetException wrapper.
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
     * Sizes views as fixed fractions of the screen, truncating each product to whole pixels.
     * Example on a 1080 by 1920 screen: header 0.0899 * 1920 = 172.6 gives 172, side margin 0.037
     * * 1080 = 39.96 gives 39, back button 93 square, submit button 163 high, logo 400 by 286 with
     * a 143 top margin, input margins 28 above and 14 below. Each cast to a LayoutParams subtype
     * must match the view's parent layout, or a ClassCastException is thrown.
     */
    private void applyLayoutSizes() {
        int step = counterA + 71;
        counterB = step % 128;
        double height = heightPx;
        int headerHeight = (int) (0.0899 * height);
        double width = widthPx;
        int sideMargin = (int) (0.037 * width);
        int backSize = (int) (0.0864 * width);
        int buttonHeight = (int) (0.085 * height);
        int logoTop = (int) (0.0746 * height);
        int logoWidth = (int) (width * 0.3704);
        int logoHeight = (int) (0.1493 * height);
        int makeTop = (int) (0.0373 * height);
        int listTop = (int) (0.0224 * height);
        int inputTop = (int) (0.0149 * height);
        int inputBottom = (int) (height * 0.0075);
        // Only the header height is set; its width stays as the layout defines it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
        layoutParams.height = headerHeight;
        this.headerLayout.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.backButton.getLayoutParams();
        // Same left and right margin as contentContainer below, so header and content edges align.
        layoutParams2.setMargins(sideMargin, 0, sideMargin, 0);
        layoutParams2.width = backSize;
        layoutParams2.height = backSize;
        this.backButton.setLayoutParams(layoutParams2);
        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) this.contentContainer.getLayoutParams();
        layoutParams3.setMargins(sideMargin, 0, sideMargin, 0);
        this.contentContainer.setLayoutParams(layoutParams3);
        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.logoImage.getLayoutParams();
        layoutParams4.setMargins(0, logoTop, 0, 0);
        layoutParams4.width = logoWidth;
        layoutParams4.height = logoHeight;
        this.logoImage.setLayoutParams(layoutParams4);
        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) this.makeText.getLayoutParams();
        layoutParams5.setMargins(0, makeTop, 0, 0);
        this.makeText.setLayoutParams(layoutParams5);
        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) this.recyclerView.getLayoutParams();
        layoutParams6.setMargins(0, listTop, 0, 0);
        this.recyclerView.setLayoutParams(layoutParams6);
        // The color input gets only a top margin, while the make, model and token inputs get both
        // inputTop and inputBottom.
        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) this.colorInput.getLayoutParams();
        layoutParams7.setMargins(0, inputTop, 0, 0);
        this.colorInput.setLayoutParams(layoutParams7);
        // footerText uses the small inputBottom value as its top margin.
        RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) this.footerText.getLayoutParams();
        layoutParams8.setMargins(0, inputBottom, 0, 0);
        this.footerText.setLayoutParams(layoutParams8);
        RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) this.makeInput.getLayoutParams();
        layoutParams9.setMargins(0, inputTop, 0, inputBottom);
        this.makeInput.setLayoutParams(layoutParams9);
        RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) this.modelInput.getLayoutParams();
        layoutParams10.setMargins(0, inputTop, 0, inputBottom);
        this.modelInput.setLayoutParams(layoutParams10);
        // Only the submit button's height is scaled; its width comes from the layout.
        RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) this.submitButton.getLayoutParams();
        layoutParams11.height = buttonHeight;
        this.submitButton.setLayoutParams(layoutParams11);
        RelativeLayout.LayoutParams layoutParams12 = (RelativeLayout.LayoutParams) this.tokenInput.getLayoutParams();
        layoutParams12.setMargins(0, inputTop, 0, inputBottom);
        this.tokenInput.setLayoutParams(layoutParams12);
        int step1 = counterB + 71;
        counterA = step1 % 128;
        if (step1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Registers this activity for both the submit and back buttons; onClick tells them apart by
     * view id.
     */
    private void setClickListeners() {
        int step = counterA + 29;
        counterB = step % 128;
        if (step % 2 == 0) {
            this.submitButton.setOnClickListener(this);
            this.backButton.setOnClickListener(this);
            int crash = 30 / 0;
        } else {
            this.submitButton.setOnClickListener(this);
            this.backButton.setOnClickListener(this);
        }
    }

    /**
     * Applies text styling once per screen, reached through dispatch when its arguments sum to 1.
     * It optionally stretches the title, then reads three static style values by reflection and
     * passes each, with this activity and an array of views, to a cached reflective method named
     * valueOf taking a Context, a String and a View array. The title and submit button get the
     * header style, the make text and four inputs the body style, and amountText its own. It
     * returns null on success and rethrows the unwrapped cause of any failure.
     */
    private static Object applyFieldStyles(Object[] args) {
        try {
            BankAccountStatus status = (BankAccountStatus) args[0];
            int step = counterB + 27;
            counterA = step % 128;
            int parity = step % 2;
            // This resource flag decides only whether the title is stretched.
            if (status.getResources().getBoolean(Res.bool.scale_title_text)) {
                int step1 = counterA + 79;
                counterB = step1 % 128;
                if (step1 % 2 == 0) {
                    status.titleText.setTextScaleX(1.2F);
                    int crash = 70 / 0;
                } else {
                    status.titleText.setTextScaleX(1.2F);
                }
            }
            int classId = 2062 - MotionEvent.axisFromString("");
            float complexValue = TypedValue.complexToFloat(0);
            // The static field value is passed where the method expects a String, so it must hold
            // a String or null, or the reflective call fails.
            Object headerStyle = ((Class) ReflectionCache.decode(classId,
                    (char) (47906 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                    20 - TextUtils.getCapsMode("", 0, 0))).getField("addMenuProvider").get(null);
            View[] headerViews = {status.titleText, status.submitButton};
            Throwable failure;
            style: {
                try {
                    Object[] styleArgs = {status, headerStyle, headerViews};
                    Object method = ReflectionCache.cache.get(1617979531);
                    if (method == null) {
                        method = ((Class) ReflectionCache.decode(2063 - View.MeasureSpec.getSize(0),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 47906), 20 - Color.red(0)))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionCache.cache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, styleArgs);
                } catch (Throwable e) {
                    failure = e;
                    break style;
                }
                Object bodyStyle = ((Class) ReflectionCache.decode(2063 - TextUtils.indexOf("", "", 0, 0),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 47906),
                        19 - android.os.Process.getGidForName(""))).getField("setHasDecor").get(null);
                // tokenInput is styled with the other inputs even though loadData hides it.
                View[] bodyViews = {status.makeText, status.colorInput, status.makeInput, status.modelInput,
                        status.tokenInput};
                try {
                    Object[] styleArgs = {status, bodyStyle, bodyViews};
                    Object method = ReflectionCache.cache.get(1617979531);
                    if (method == null) {
                        int bodyClassId = 2062 - ImageFormat.getBitsPerPixel(0);
                        char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47906);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.decode(bodyClassId, classKey,
                                (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 19))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionCache.cache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, styleArgs);
                } catch (Throwable e) {
                    failure = e;
                    break style;
                }
                float pointLength = PointF.length(0.0F, 0.0F);
                float complexValue1 = TypedValue.complexToFloat(0);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Object amountStyle = ((Class) ReflectionCache.decode((pointLength > 0.0F ? 1
                        : pointLength == 0.0F ? 0 : -1) + 2063,
                        (char) (47906 - (complexValue1 > 0.0F ? 1 : complexValue1 == 0.0F ? 0 : -1)),
                        19 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)))
                        .getField("setHasDecor").get(null);
                // A separate lookup supplies the style for the amount text alone.
                View[] amountViews = {status.amountText};
                try {
                    Object[] styleArgs = {status, amountStyle, amountViews};
                    Object method = ReflectionCache.cache.get(1617979531);
                    if (method == null) {
                        method = ((Class) ReflectionCache.decode(ExpandableListView.getPackedPositionGroup(0L) + 2063,
                                (char) (47906 - Color.blue(0)), 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                        ReflectionCache.cache.put(1617979531, method);
                    }
                    ((Method) method).invoke(null, styleArgs);
                } catch (Throwable e) {
                    failure = e;
                    break style;
                }
                int step2 = counterB + 85;
                counterA = step2 % 128;
                if (step2 % 2 != 0) {
                    int crash = 69 / 0;
                }
                return null;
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
     * Fills the screen from the launching intent and the basket. It sets isSignedIn, hides the
     * token row, reads the extras, copies make, model and color custom fields into the value, id
     * and required fields, optionally starts a live-site check, builds the color list and its
     * adapter, writes the values into the inputs and sends an accessibility announcement.
     * Reflective failures are unwrapped and rethrown; a color entry that cannot be read is
     * skipped.
     */
    private void loadData() {
        try {
            int index = 0;
            // Signed in only when the static field is non-null and its SignInState reports
            // isSignedIn; the field is looked up twice, once for the null test and once for the
            // call.
            this.isSignedIn = ((Class) ReflectionCache.decode(2083 - View.MeasureSpec.getSize(0),
                    (char) (TextUtils.indexOf("", '0') + 1), KeyEvent.getDeadChar(0, 0) + 15))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((SignInState) ((Class) ReflectionCache.decode(KeyEvent.normalizeMetaState(0) + 2083,
                    (char) (ViewConfiguration.getEdgeSlop() >> 16), 15 - TextUtils.getOffsetAfter("", 0)))
                    .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn();
            // The token row stays hidden for the life of the screen; nothing here shows it again.
            this.tokenInput.setVisibility(View.GONE);
            this.tokenLabel.setVisibility(View.GONE);
            // The model field is the last one typed on the form, so its keyboard action is Done.
            this.modelInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            Intent intent = getIntent();
            Throwable failure;
            load: {
                // Without an intent the extras are skipped and basket keeps its previous value,
                // which is null on a fresh instance.
                if (intent != null) {
                    int step = counterB + 67;
                    counterA = step % 128;
                    int parity = step % 2;
                    // payableTotal is both stored and handed to a reflective static method taking
                    // a String.
                    String total = this.payableTotal = intent.getStringExtra("payableTotal");
                    try {
                        Object[] args = {total};
                        Object method = ReflectionCache.cache.get(-440284075);
                        if (method == null) {
                            method = ((Class) ReflectionCache.decode(TextUtils.lastIndexOf("", '0', 0) + 2064,
                                    (char) (47906 - (ViewConfiguration.getTapTimeout() >> 16)),
                                    20 - KeyEvent.getDeadChar(0, 0))).getMethod("MediaMetadataCompat", String.class);
                            ReflectionCache.cache.put(-440284075, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break load;
                    }
                    this.totalAmount = intent.getStringExtra("total");
                    // Defaults to false when the extra is missing.
                    this.showCoupon = intent.getBooleanExtra("showCouponLayout", false);
                    // Store and basket must have been put as Serializable values to come back
                    // through getSerializableExtra.
                    this.store = (Store) intent.getSerializableExtra("Store");
                    char[] key = {};
                    char[] data = {};
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    char keyMask = (char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                    int tableShift = -1473141913 - Color.red(0);
                    char[] table = {};
                    Object[] result = new Object[1];
                    decodeStrings(key, data, keyMask, tableShift, table, result);
                    intent.getStringExtra(((String) result[0]).intern());
                    this.basket = (Basket) intent.getSerializableExtra("basket");
                }
                Basket currentBasket = this.basket;
                // Custom fields are read only when the basket exists and reports at least one.
                if (currentBasket != null && currentBasket.getCustomFields() != null
                        && this.basket.getCustomFields().size() > 0) {
                    // The cast needs getCustomFields to return an ArrayList; the list is shared
                    // with the basket, not copied.
                    ArrayList<CustomField> fields = (ArrayList) this.basket.getCustomFields();
                    this.customFields = fields;
                    if (fields != null && !fields.isEmpty()) {
                        int step = counterB + 57;
                        counterA = step % 128;
                        int parity = step % 2;
                        // Labels are lowercased and matched by substring, first against make, then
                        // model, then color, so a label containing both make and model counts as
                        // make. When several fields match the same word, the last one wins.
                        // Example: a field labelled Vehicle Make with id 42 sets makeId to 42 and
                        // copies its required flag and value.
                        for (int i = 0; i < this.customFields.size(); i++) {
                            CustomField customField = this.customFields.get(i);
                            long customFieldId = customField.getId();
                            String label = customField.getLabel().toLowerCase();
                            if (label.contains("make")) {
                                int step1 = counterA + 79;
                                counterB = step1 % 128;
                                int parity1 = step1 % 2;
                                this.makeId = String.valueOf(customFieldId);
                                this.makeRequired = customField.getRequired();
                                this.makeValue = customField.getValue();
                            } else if (label.contains("model")) {
                                int step1 = counterA + 73;
                                counterB = step1 % 128;
                                if (step1 % 2 == 0) {
                                    this.modelId = String.valueOf(customFieldId);
                                    this.modelRequired = customField.getRequired();
                                    this.modelValue = customField.getValue();
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                this.modelId = String.valueOf(customFieldId);
                                this.modelRequired = customField.getRequired();
                                this.modelValue = customField.getValue();
                            } else if (label.contains("color")) {
                                this.colorId = String.valueOf(customFieldId);
                                this.colorRequired = customField.getRequired();
                                this.colorValue = customField.getValue();
                            }
                        }
                    }
                }
                boolean siteLookupEnabled;
                try {
                    Object[] args = {this};
                    Object method = ReflectionCache.cache.get(536468961);
                    if (method == null) {
                        method = ((Class) ReflectionCache.decode(2083 - Color.argb(0, 0, 0, 0),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                15 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("MediaSessionCompatResultReceiverWrapper", android.content.Context.class);
                        ReflectionCache.cache.put(536468961, method);
                    }
                    // Decides whether to look up the site; the same reflective method, cached
                    // under 536468961, is called again by submitForm.
                    siteLookupEnabled = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break load;
                }
                if (siteLookupEnabled) {
                    // The lookup runs only when hidden fields exist; their external reference
                    // identifies the site.
                    HiddenFields hiddenFields = readHiddenFields();
                    if (hiddenFields != null) {
                        // fetchByPartnerIdentifier reports through the callback, so the required
                        // flags change only when it runs; a submit made before then uses the flags
                        // taken from the custom fields.
                        FlyBuyCore.sites.fetchByPartnerIdentifier(hiddenFields.getExtRef(), "live",
                                new SiteCallback() {
                            @Override
                            public Object invoke(Object site, Object error) {
                                return onSite((com.radiusnetworks.flybuy.sdk.data.room.domain.Site) site,
                                        (SdkError) error);
                            }

                            public SiteCallbackResult onSite(com.radiusnetworks.flybuy.sdk.data.room.domain.Site site,
                                    SdkError error) {
                                // All three fields become required only when there is no error, a
                                // site came back and its operational status equals live, ignoring
                                // case; otherwise the flags stay as they were. The callback always
                                // returns null.
                                if (error == null && site != null
                                        && site.getOperationalStatus().equalsIgnoreCase("live")) {
                                    BankAccountStatus.this.makeRequired = true;
                                    BankAccountStatus.this.modelRequired = true;
                                    BankAccountStatus.this.colorRequired = true;
                                }
                                return null;
                            }
                        });
                    }
                }
                // ItemAdapter receives the same colorOptions list object that is filled below,
                // plus the screen size and this activity as its listener.
                this.adapter = new ItemAdapter(this, this.colorOptions, this.widthPx, this.heightPx, this);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so colors scroll sideways; the
                // layout is not reversed.
                androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager =
                        new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false);
                this.recyclerView.setLayoutManager(linearLayoutManager);
                this.recyclerView.setAdapter(this.adapter);
                Integer numberOfVehicleColors = getResources().getInteger(Res.integer.vehicle_color_count);
                // Cleared before refilling so that a repeated call does not duplicate options.
                this.colorOptions.clear();
                int colorQuantityFound;
                if (numberOfVehicleColors != null && numberOfVehicleColors.intValue() > 0) {
                    Resources res = getResources();
                    colorQuantityFound = 0;
                    // Each color is read from an array resource named vehicle_color_ followed by
                    // its index, with the display name at position 0 and the value at position 1.
                    // Example: a count of 3 reads vehicle_color_0, vehicle_color_1 and
                    // vehicle_color_2; a missing or malformed one throws, is caught and skipped,
                    // and the loop continues.
                    for (int i = 0; i < numberOfVehicleColors.intValue(); i++) {
                        try {
                            TypedArray colorArray = res.obtainTypedArray(res.getIdentifier("vehicle_color_" + i,
                                    "array", getPackageName()));
                            String colorName = colorArray.getString(0);
                            String colorCode = colorArray.getString(1);
                            ColorOption option = new ColorOption();
                            option.setName(colorName);
                            option.setValue(colorCode);
                            // An option is preselected when its name equals the saved color
                            // ignoring case; colorQuantityFound counts such matches.
                            if (colorName.equalsIgnoreCase(this.colorValue)) {
                                option.setSelected(true);
                                colorQuantityFound++;
                            } else {
                                option.setSelected(false);
                            }
                            this.colorOptions.add(option);
                        } catch (Exception e) {
                        }
                    }
                    // An unselected others entry is always added last when the configured count is
                    // above zero; onItemSelected treats the last position as this entry.
                    ColorOption option2 = new ColorOption();
                    option2.setName("others");
                    option2.setValue("");
                    option2.setSelected(false);
                    this.colorOptions.add(option2);
                } else {
                    colorQuantityFound = 0;
                }
                // Whenever colorOptions has entries, matched or not, the text input ends hidden
                // and the adapter is refreshed; it stays visible only when the configured count is
                // zero or less. Example: 3 colors with none matching gives 4 options and a hidden
                // input.
                if (colorQuantityFound > 0) {
                    this.colorInput.setVisibility(View.GONE);
                    this.adapter.refresh();
                } else if (this.colorOptions.size() > 0) {
                    int step = counterA + 63;
                    counterB = step % 128;
                    int parity = step % 2;
                    if (colorQuantityFound == 0) {
                        this.colorInput.setVisibility(View.GONE);
                        this.adapter.refresh();
                    } else {
                        this.colorInput.setVisibility(View.VISIBLE);
                    }
                } else {
                    this.colorInput.setVisibility(View.VISIBLE);
                }
                // Writing the values into the inputs fires textWatcher for color, make and model.
                this.makeInput.setText(this.makeValue);
                this.modelInput.setText(this.modelValue);
                this.colorInput.setText(this.colorValue);
                this.tokenInput.setText(this.tokenValue);
                AccessibilityManager manager = this.accessibilityManager;
                // When accessibility is on, announces the title, the word Screen and the heading,
                // then each option name in list order, including others.
                if (manager != null && manager.isEnabled()) {
                    AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
                    accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                    accessibilityEvent.setClassName(getClass().getName());
                    accessibilityEvent.setPackageName(getPackageName());
                    accessibilityEvent.getText().add(getString(Res.string.close) + " Screen"
                            + getString(Res.string.screen_heading));
                    for (; index < this.colorOptions.size(); index++) {
                        accessibilityEvent.getText().add(this.colorOptions.get(index).getName());
                    }
                    this.accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
                }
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
     * Reports a click through a reflective static method taking this activity, the number 3, an
     * event type and a label. A null eventType becomes clicked and a null label becomes label; a
     * failing call's cause is rethrown.
     */
    public void trackClick(String eventType, String label) {
        try {
            int step = counterA + 63;
            int counter = step % 128;
            counterB = counter;
            int parity = step % 2;
            if (eventType == null) {
                counter += 115;
                counterA = counter % 128;
                int parity1 = counter % 2;
                eventType = "clicked";
            }
            try {
                String clickedLabel = label == null ? "label" : label;
                Object[] args = new Object[4];
                args[3] = clickedLabel;
                args[2] = eventType;
                args[1] = 3;
                args[0] = this;
                Object method = ReflectionCache.cache.get(999937015);
                if (method == null) {
                    int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2083;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float pointLength = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionCache.decode(classId,
                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15))
                            .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                    ReflectionCache.cache.put(999937015, method);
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches by view id: submit records a click with the button text and runs submitForm, back
     * hands this activity to a reflective static method named values, and any other id does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            int step = counterB + 79;
            counterA = step % 128;
            int parity = step % 2;
            int id = v.getId();
            if (id == Res.id.submit_button) {
                trackClick(getResources().getString(CommonRes.string.click_event),
                        this.submitButton.getText().toString());
                submitForm();
            } else if (id == Res.id.back_button) {
                int step1 = counterB + 99;
                counterA = step1 % 128;
                int parity1 = step1 % 2;
                try {
                    Object[] args = {this};
                    Object method = ReflectionCache.cache.get(474341354);
                    if (method == null) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.decode(2064
                                - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                (char) (47906 - TextUtils.getOffsetBefore("", 0)),
                                20 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("values", Activity.class);
                        ReflectionCache.cache.put(474341354, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            int step2 = counterB + 55;
            counterA = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Validates and starts sending the form. The trimmed inputs first replace the stored values. A
     * reflective check on this activity picks the path: when it returns false, another reflective
     * method receives the activity and the method returns without validating. Otherwise color,
     * make and model are checked in that order, and the first failure shows a message through a
     * reflective method named read, focuses its field and returns. On success the first post is
     * made, or navigateNext runs directly.
     */
    private void submitForm() {
        try {
            // Values are trimmed, so input made only of spaces counts as empty in the checks
            // below.
            this.colorValue = this.colorInput.getText().toString().trim();
            this.makeValue = this.makeInput.getText().toString().trim();
            this.modelValue = this.modelInput.getText().toString().trim();
            this.tokenValue = this.tokenInput.getText().toString().trim();
            Throwable failure;
            submit: {
                ready: {
                    try {
                        Object[] args = {this};
                        Object method = ReflectionCache.cache.get(86886841);
                        if (method == null) {
                            int classId = KeyEvent.getDeadChar(0, 0) + 2063;
                            char classKey = (char) (47905 - android.os.Process.getGidForName(""));
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.decode(classId, classKey,
                                    (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 20))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                    android.content.Context.class);
                            ReflectionCache.cache.put(86886841, method);
                        }
                        // A true result breaks out to the validation below; false falls through to
                        // the alternative call.
                        if ((Boolean) ((Method) method).invoke(null, args)) {
                            break ready;
                        }
                        Object[] fallbackArgs = {this};
                        Object fallback = ReflectionCache.cache.get(1183625133);
                        if (fallback == null) {
                            fallback = ((Class) ReflectionCache.decode(2063 - (android.os.Process.myTid() >> 22),
                                    (char) (View.resolveSize(0, 0) + 47906),
                                    20 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class);
                            ReflectionCache.cache.put(1183625133, fallback);
                        }
                        ((Method) fallback).invoke(null, fallbackArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break submit;
                    }
                    int step = counterA + 95;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        int unused = 4 / 5;
                    }
                    return;
                }
                int step = counterA + 59;
                counterB = step % 128;
                colorCheck: {
                    if (step % 2 == 0) {
                        boolean required = this.colorRequired;
                        int crash = 49 / 0;
                        if (!required) {
                            break colorCheck;
                        }
                    } else if (!this.colorRequired) {
                        break colorCheck;
                    }
                    // Color is checked only when required. The message depends on how the color is
                    // chosen: with the text input visible it asks for a typed color, otherwise for
                    // a choice from the list.
                    if (this.colorValue.isEmpty()) {
                        if (this.colorInput.getVisibility() == View.VISIBLE) {
                            String message = getResources().getString(Res.string.color_required_message);
                            try {
                                Object[] args = {this, message};
                                Object method = ReflectionCache.cache.get(579776222);
                                if (method == null) {
                                    int classId = TextUtils.indexOf("", '0') + 2064;
                                    char classKey = (char) (Color.rgb(0, 0, 0) + 16825122);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.decode(classId, classKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19))
                                            .getMethod("read", android.content.Context.class, String.class);
                                    ReflectionCache.cache.put(579776222, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break submit;
                            }
                        } else {
                            String message = getResources().getString(Res.string.color_select_required_message);
                            try {
                                Object[] args = {this, message};
                                Object method = ReflectionCache.cache.get(579776222);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.decode(Color.blue(0) + 2063,
                                            (char) (47906 - Gravity.getAbsoluteGravity(0, 0)),
                                            19 - android.os.Process.getGidForName("")))
                                            .getMethod("read", android.content.Context.class, String.class);
                                    ReflectionCache.cache.put(579776222, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break submit;
                            }
                        }
                        // Focus goes to the color input even when it is hidden and the list is in
                        // use.
                        this.colorInput.requestFocus();
                        return;
                    }
                }
                // Passes when make is optional or filled in; otherwise control jumps to the make
                // error after this block.
                if (!this.makeRequired || !this.makeValue.isEmpty()) {
                    // Model is checked only after color and make have passed.
                    if (this.modelRequired && this.modelValue.isEmpty()) {
                        this.modelInput.requestFocus();
                        String message = getResources().getString(Res.string.model_required_message);
                        try {
                            Object[] args = {this, message};
                            Object method = ReflectionCache.cache.get(579776222);
                            if (method == null) {
                                method = ((Class) ReflectionCache.decode(2063
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (47906 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        20 - TextUtils.indexOf("", "")))
                                        .getMethod("read", android.content.Context.class, String.class);
                                ReflectionCache.cache.put(579776222, method);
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
                    }
                    // On the first successful submit the make, the model and, when the site check
                    // allows it, the color are handed to reflective setters before posting. Once
                    // makeDone is true, a repeated submit skips all posting and calls
                    // navigateNext.
                    if (!this.makeDone) {
                        // Set before posting so that onAction knows the reply belongs to the make
                        // step.
                        this.currentStep = "make";
                        String make = this.makeValue;
                        try {
                            Object[] args = {make};
                            Object method = ReflectionCache.cache.get(1179830963);
                            if (method == null) {
                                int classId = 2063 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.decode(classId,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 47905),
                                        KeyEvent.getDeadChar(0, 0) + 20))
                                        .getMethod("MediaSessionCompatResultReceiverWrapper", String.class);
                                ReflectionCache.cache.put(1179830963, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break submit;
                        }
                        String model = this.modelValue;
                        boolean saveColor;
                        try {
                            Object[] args = {model};
                            Object method = ReflectionCache.cache.get(-999797905);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.decode(2064
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) (47906 - Color.blue(0)),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                                        .getMethod("RatingCompat", String.class);
                                ReflectionCache.cache.put(-999797905, method);
                            }
                            ((Method) method).invoke(null, args);
                            Object[] checkArgs = {this};
                            Object check = ReflectionCache.cache.get(536468961);
                            if (check == null) {
                                check = ((Class) ReflectionCache.decode(2083
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("MediaSessionCompatResultReceiverWrapper",
                                        android.content.Context.class);
                                ReflectionCache.cache.put(536468961, check);
                            }
                            // The same cached check used in loadData decides whether the color
                            // value is also handed over.
                            saveColor = (Boolean) ((Method) check).invoke(null, checkArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break submit;
                        }
                        if (saveColor) {
                            String color = this.colorValue;
                            try {
                                Object[] args = {color};
                                Object method = ReflectionCache.cache.get(-1009340036);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 2063;
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.decode(classId,
                                            (char) (47907 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20))
                                            .getMethod(
                                            "MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
                                            String.class);
                                    ReflectionCache.cache.put(-1009340036, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        String fieldId = this.makeId;
                        // && binds tighter than ||, so this reads (makeId non-null and non-empty)
                        // or makeRequired. Example: makeId 42 posts the make; an empty makeId with
                        // makeRequired false skips posting and navigates; an empty makeId with
                        // makeRequired true still posts, with an empty id.
                        if (fieldId != null && !fieldId.isEmpty() || this.makeRequired) {
                            // Only the make is posted here; onAction posts the model and then the
                            // color as each reply arrives.
                            postValue(this.makeId, this.makeValue);
                            return;
                        }
                        navigateNext();
                        int step1 = counterA + 45;
                        counterB = step1 % 128;
                        int parity1 = step1 % 2;
                        return;
                    }
                    navigateNext();
                    return;
                }
                // Reached when make is required but empty.
                this.makeInput.requestFocus();
                String message = getResources().getString(Res.string.make_required_message);
                try {
                    Object[] args = {this, message};
                    Object method = ReflectionCache.cache.get(579776222);
                    if (method == null) {
                        int classId = Color.alpha(0) + 2063;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.decode(classId,
                                (char) (47907 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("read", android.content.Context.class, String.class);
                        ReflectionCache.cache.put(579776222, method);
                    }
                    ((Method) method).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    failure = e;
                }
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
     * Sends one field through the presenter: reads the card token, shows the loading indicator,
     * builds a JSON object holding the field id under a decoded key and the value under value, and
     * passes token and object to the presenter's reflective method named MediaSessionCompatToken.
     * That method's Boolean result is not used. Any Exception raised while building the object or
     * calling the method is caught here, and the method returns normally with the indicator still
     * shown.
     */
    private void postValue(String fieldId, String val) {
        try {
            String cardToken = readCardToken();
            // The indicator stays up until onEvent or the color step of onAction calls
            // hideProgress.
            showProgress();
            try {
                JSONObject fieldData = new JSONObject();
                char[] key = {};
                char[] data = {'\uae08', '\u1988'};
                // keyMask is derived at run time from a code point of an app string resource plus
                // a constant, so changing that string changes the decoded key.
                char keyMask = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                        .substring(0, 15).codePointAt(2) + 35554);
                // tableShift is derived the same way from another string resource.
                int tableShift = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label)
                        .substring(0, 6).codePointAt(2) - 110;
                char[] table = {};
                Object[] result = new Object[1];
                decodeStrings(key, data, keyMask, tableShift, table, result);
                fieldData.put(((String) result[0]).intern(), fieldId);
                // val is stored as given; an empty value is still sent.
                fieldData.put("value", val);
                Object target = this.presenter;
                try {
                    Object[] args = {cardToken, fieldData};
                    Object method = ReflectionCache.cache.get(-110335288);
                    if (method == null) {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classId = 1996 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        float complexValue = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.decode(classId, classKey,
                                40 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                                .getMethod("MediaSessionCompatToken", String.class, JSONObject.class);
                        ReflectionCache.cache.put(-110335288, method);
                    }
                    ((Boolean) ((Method) method).invoke(target, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
            }
            int step = counterA + 65;
            counterB = step % 128;
            if (step % 2 == 0) {
                int crash = 60 / 0;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Advances the make, model and color posting chain. It acts only when data equals a decoded
     * string; other data is ignored, and null data throws at hashCode. With currentStep make it
     * marks makeDone and posts the model; with model it marks modelDone and posts the color; with
     * color it hides the indicator and calls navigateNext; any other step does nothing. Example:
     * after a submit, three matching replies in turn post the model, post the color and leave the
     * screen.
     */
    @Override
    public <T> void onAction(T actionType, String data) {
        try {
            int step = counterB + 101;
            counterA = step % 128;
            int parity = step % 2;
            data.hashCode();
            char[] key = {};
            char[] encoded = {};
            // keyMask depends on the length of a fifteen-character prefix of a string resource;
            // substring throws if that string is shorter.
            char keyMask = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                    .substring(0, 15).length() - 15);
            int tableShift = ExpandableListView.getPackedPositionType(0L);
            char[] table = {};
            Object[] result = new Object[1];
            decodeStrings(key, encoded, keyMask, tableShift, table, result);
            if (data.equals(((String) result[0]).intern())) {
                // Step names are compared ignoring case.
                if (!this.currentStep.equalsIgnoreCase("make")) {
                    if (this.currentStep.equalsIgnoreCase("model")) {
                        this.modelDone = true;
                        this.currentStep = "color";
                        postValue(this.colorId, this.colorValue);
                    } else if (this.currentStep.equalsIgnoreCase("color")) {
                        int step1 = counterA + 41;
                        counterB = step1 % 128;
                        if (step1 % 2 == 0) {
                            hideProgress();
                            navigateNext();
                            int crash = 59 / 0;
                        } else {
                            hideProgress();
                            navigateNext();
                        }
                    }
                } else {
                    // currentStep is updated before the post so the next reply is matched to the
                    // model step.
                    this.makeDone = true;
                    this.currentStep = "model";
                    postValue(this.modelId, this.modelValue);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hides the loading indicator when str equals a decoded string and otherwise returns without
     * effect; a null str throws at hashCode. The two branches differ only in how keyMask is
     * computed, and obj is not used.
     */
    @Override
    public void onEvent(Object obj, String str) {
        int step = counterA + 57;
        counterB = step % 128;
        int next;
        if (step % 2 == 0) {
            str.hashCode();
            char[] key = {};
            char[] data = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            char keyMask = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1);
            float maxVolume = AudioTrack.getMaxVolume();
            int tableShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
            char[] table = {};
            Object[] result = new Object[1];
            decodeStrings(key, data, keyMask, tableShift, table, result);
            if (!str.equals(((String) result[0]).intern())) {
                next = counterB + 27;
                counterA = next % 128;
                int parity = next % 2;
                return;
            }
        } else {
            str.hashCode();
            char[] key = {};
            char[] data = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            char keyMask = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            float maxVolume = AudioTrack.getMaxVolume();
            int tableShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
            char[] table = {};
            Object[] result = new Object[1];
            decodeStrings(key, data, keyMask, tableShift, table, result);
            if (!str.equals(((String) result[0]).intern())) {
                next = counterB + 27;
                counterA = next % 128;
                int parity = next % 2;
                return;
            }
        }
        hideProgress();
    }

    /**
     * Chooses the next screen. With the session flag estimated_total_zero set, a signed-in user
     * who needs a phone number and did not come from place order goes to FormSpecActivity, another
     * signed-in user goes to navigateToCash, and a user who is not signed in goes to
     * LoginActivity. Otherwise useBankFlow selects the web payment flow and, failing that, the
     * native one, each opened through FlowNavigator when FlowFactory.isWebEnabled is true and
     * through FlowFactory otherwise. This activity is not finished, so Back returns to it.
     */
    private void navigateNext() {
        boolean readFlag1 = this.session.readFlag("estimated_total_zero");
        HiddenFields hiddenFields = readHiddenFields();
        boolean requiresPhoneNumber;
        if (hiddenFields != null) {
            int step = BankAccountStatus.counterB + 85;
            counterA = step % 128;
            if (step % 2 != 0) {
                hiddenFields.getRequiresPhoneNumber().booleanValue();
                ((Object) null).hashCode();
                throw null;
            }
            // The Boolean is unboxed, so getRequiresPhoneNumber must not return null; without
            // hidden fields no phone number is required.
            requiresPhoneNumber = hiddenFields.getRequiresPhoneNumber();
        } else {
            requiresPhoneNumber = false;
        }
        if (readFlag1) {
            int counter = BankAccountStatus.counterB;
            int step = counter + 17;
            counterA = step % 128;
            int parity = step % 2;
            boolean signedIn = this.isSignedIn;
            if (signedIn) {
                counter += 97;
                counterA = counter % 128;
                if (counter % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                if (requiresPhoneNumber && !this.fromPlaceOrder) {
                    Intent intent = new Intent(this, FormSpecActivity.class);
                    char[] key = {};
                    char[] data = {};
                    char keyMask = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    int tableShift = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1;
                    char[] table = {};
                    Object[] result = new Object[1];
                    decodeStrings(key, data, keyMask, tableShift, table, result);
                    // sessionKey is sent under a key produced by decodeStrings, alongside the
                    // coupon flag, store and basket.
                    intent.putExtra(((String) result[0]).intern(), this.sessionKey);
                    intent.putExtra("showCouponLayout", this.showCoupon);
                    intent.putExtra("Store", this.store);
                    intent.putExtra("basket", this.basket);
                    // Both payment-type extras are false on this path, as for the login screen.
                    intent.putExtra("IsCreditCard", false);
                    intent.putExtra("IsOnlyGift", false);
                    startActivity(intent);
                    int step1 = counterA + 3;
                    BankAccountStatus.counterB = step1 % 128;
                    int parity1 = step1 % 2;
                    return;
                }
            }
            // Reached when signed in without a pending phone number step, or when not signed in.
            if (!signedIn) {
                Intent intent2 = new Intent(this, LoginActivity.class);
                intent2.putExtra("showCouponLayout", this.showCoupon);
                intent2.putExtra("Store", this.store);
                intent2.putExtra("basket", this.basket);
                intent2.putExtra("IsCreditCard", false);
                intent2.putExtra("IsOnlyGift", false);
                startActivity(intent2);
            } else {
                navigateToCash();
            }
        } else if (useBankFlow) {
            if (FlowFactory.isWebEnabled) {
                // The web flow receives true in its third position and the stored amounts, in the
                // order payable, balance, total.
                FlowNavigator.openWebFlow(this, this.showCoupon, true, this.payableTotal, this.balanceAmount,
                        this.totalAmount, this.store, this.basket);
            } else {
                FlowFactory.startWebFlow(this, this.showCoupon, true, this.payableTotal, this.balanceAmount,
                        this.totalAmount, this.store, this.basket);
            }
        } else if (FlowFactory.isWebEnabled) {
            int step = BankAccountStatus.counterB + 33;
            counterA = step % 128;
            int parity = step % 2;
            FlowNavigator.openNativeFlow(this, this.sessionKey, this.showCoupon, this.basket, this.store);
        } else {
            FlowFactory.startNativeFlow(this, this.sessionKey, this.showCoupon, this.basket, this.store);
        }
        int step = counterA + 3;
        BankAccountStatus.counterB = step % 128;
        int parity = step % 2;
    }

    /**
     * Opens the cash screen with the store and a ScreenType of Cash; the gift card and credit card
     * extras are sent empty.
     */
    private void navigateToCash() {
        getIntent();
        Intent intent = new Intent(this, CashActivity.class);
        intent.putExtra("Store", store);
        intent.putExtra("ScreenType", "Cash");
        intent.putExtra("giftCardSuffixValue", "");
        intent.putExtra("giftBalance", "");
        intent.putExtra("creditCardSuffixValue", "");
        startActivity(intent);
        int step = counterA + 59;
        counterB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the card token stored in the session under a key produced by decodeStrings. The
     * key's inputs come from a code point of a string resource and from the application's
     * targetSdkVersion, so both affect which entry is read.
     */
    public String readCardToken() {
        try {
            int step = counterB + 33;
            counterA = step % 128;
            int parity = step % 2;
            SessionStore sessionStore = this.session;
            char[] key = {};
            char[] data = {};
            char keyMask = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing).substring(0, 11)
                    .codePointAt(5) - 115);
            int tableShift = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                    .getApplicationInfo().targetSdkVersion - 34;
            char[] table = {};
            Object[] result = new Object[1];
            decodeStrings(key, data, keyMask, tableShift, table, result);
            String token = sessionStore.readString(((String) result[0]).intern());
            int step1 = counterA + 39;
            counterB = step1 % 128;
            if (step1 % 2 == 0) {
                int crash = 63 / 0;
            }
            return token;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the custom dialog when useProgressDialog and useDialog are both true and the dialog
     * exists; otherwise shows a ProgressDialog, creating it on first use through a reflective
     * factory given this context and the title and message string ids. The created dialog cannot
     * be cancelled by Back or by touching outside, so only hideProgress removes it. A
     * RuntimeException from creating or showing it is caught and ignored.
     */
    private void showProgress() {
        try {
            show: {
                if (this.useProgressDialog) {
                    int step = counterB + 105;
                    counterA = step % 128;
                    int parity = step % 2;
                    if (this.useDialog) {
                        Dialog current = this.dialog;
                        if (current != null) {
                            current.show();
                        }
                        break show;
                    }
                }
                try {
                    ProgressDialog progress = this.progressDialog;
                    if (progress == null) {
                        int title = Res.string.progress_title;
                        int message = Res.string.progress_message;
                        ProgressDialog created;
                        try {
                            Object[] args = new Object[3];
                            args[2] = message;
                            args[1] = title;
                            args[0] = this;
                            Object method = ReflectionCache.cache.get(-1178896225);
                            if (method == null) {
                                method = ((Class) ReflectionCache.decode(2063
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) (47906 - KeyEvent.keyCodeFromString("")),
                                        (android.os.Process.myTid() >> 22) + 20))
                                        .getMethod("", android.content.Context.class, int.class, int.class);
                                ReflectionCache.cache.put(-1178896225, method);
                            }
                            created = (ProgressDialog) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.progressDialog = created;
                        created.setCancelable(false);
                        this.progressDialog.setCanceledOnTouchOutside(false);
                        this.progressDialog.show();
                    } else {
                        // A ProgressDialog kept from an earlier call is shown again rather than
                        // rebuilt.
                        progress.show();
                    }
                } catch (RuntimeException ex) {
                }
            }
            int step = counterA + 51;
            counterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Dismisses the indicator in use and clears its field, so the next showProgress on the
     * ProgressDialog path builds a new one. It does nothing when that indicator is missing or not
     * showing.
     */
    private void hideProgress() {
        int counter = BankAccountStatus.counterA;
        int step = counter + 57;
        counterB = step % 128;
        hide: {
            if ((step % 2 == 0 ? !this.useProgressDialog : this.useProgressDialog) && this.useDialog) {
                Dialog current = this.dialog;
                if (current != null && current.isShowing()) {
                    int step1 = counterB + 89;
                    BankAccountStatus.counterA = step1 % 128;
                    this.dialog.dismiss();
                    this.dialog = null;
                }
            } else {
                failed: {
                    ProgressDialog progress;
                    RuntimeException error;
                    try {
                        progress = this.progressDialog;
                        if (progress == null) {
                            break hide;
                        }
                    } catch (RuntimeException e) {
                        error = e;
                        break failed;
                    }
                    counter += 41;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    try {
                        if (parity != 0) {
                            if (progress.isShowing()) {
                                this.progressDialog.dismiss();
                                this.progressDialog = null;
                            }
                            break hide;
                        }
                        progress.isShowing();
                    } catch (RuntimeException e) {
                        error = e;
                        break failed;
                    }
                    try {
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (RuntimeException e) {
                            error = e;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
        int step2 = BankAccountStatus.counterA + 53;
        counterB = step2 % 128;
    }

    /**
     * Handles a tap on a color option by rebuilding colorOptions in place with only the tapped
     * position selected. Tapping any entry but the last hides the free-text input, puts the chosen
     * name into it so submitForm reads it as colorValue, and announces the choice. Tapping the
     * last, others entry reopens, clears and focuses the text input when it was hidden. The
     * adapter is refreshed in every case. Example: with Red, Blue and others, position 1 selects
     * Blue and sets the input text to Blue.
     */
    @Override
    public void onItemSelected(int position, View view) {
        done: {
            failed: {
                Exception error;
                lastSelected: {
                    String selectedColorName;
                    AccessibilityManager manager;
                    try {
                        // A copy is taken first because the same list object is cleared and
                        // refilled, and the adapter holds that object.
                        ArrayList previous = new ArrayList<>(this.colorOptions);
                        this.colorOptions.clear();
                        if (previous.size() <= 0) {
                            break done;
                        }
                        for (int i = 0; i < previous.size(); i++) {
                            try {
                                ColorOption existing = (ColorOption) previous.get(i);
                                ColorOption option = new ColorOption();
                                option.setName(existing.getName());
                                option.setValue(existing.getValue());
                                if (i == position) {
                                    option.setSelected(true);
                                } else {
                                    option.setSelected(false);
                                }
                                this.colorOptions.add(option);
                            } catch (Exception e) {
                            }
                        }
                        // The last position is the others entry appended in loadData.
                        if (position == previous.size() - 1) {
                            break lastSelected;
                        }
                        ColorOption option2 = new ColorOption();
                        option2.setName("others");
                        option2.setValue("");
                        option2.setSelected(false);
                        selectedColorName = ((ColorOption) previous.get(position)).getName();
                        this.colorInput.setVisibility(View.GONE);
                        // Setting the text fires textWatcher; the hidden input still carries the
                        // value for submitForm.
                        this.colorInput.setText(selectedColorName);
                        manager = this.accessibilityManager;
                        if (manager == null) {
                            break done;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    int step = counterA + 35;
                    counterB = step % 128;
                    try {
                        if (manager.isEnabled()) {
                            AccessibilityEvent event = AccessibilityEvent.obtain();
                            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            event.setClassName(getClass().getName());
                            event.setPackageName(getPackageName());
                            event.getText().add("Vehicle color option selected, " + selectedColorName);
                            this.accessibilityManager.sendAccessibilityEvent(event);
                        }
                        break done;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                int step = counterA + 81;
                counterB = step % 128;
                try {
                    // Only a hidden input is reopened; when it is already visible the list is just
                    // refreshed.
                    if (this.colorInput.getVisibility() == View.GONE) {
                        ColorOption option3 = new ColorOption();
                        option3.setName("others");
                        option3.setValue("");
                        option3.setSelected(true);
                        this.colorOptions.add(option3);
                        this.colorInput.setVisibility(View.VISIBLE);
                        this.colorInput.getText().clear();
                        this.colorInput.requestFocus();
                    }
                } catch (Exception e) {
                    error = e;
                }
            }
        }
        // Runs after every path, including an empty list, so the adapter shows the rebuilt
        // selection.
        this.adapter.refresh();
    }

    /**
     * Runs start-up checks right after the base context is attached, before onCreate. In two
     * rounds it reads a stored long stamp from a static field; while the current clock value has
     * not passed the stamp plus an allowance, it reuses an Object array result kept in another
     * static field, and otherwise computes a new result from a code obtained for this activity and
     * stores both the result and the current time. Field and method names come from decodeBytes
     * and decodeChars. A match between entries 0 and 1 of the second result leads to a final
     * lookup and a normal return; other outcomes end in an exception.
     */
    @Override
    public void attachBaseContext(android.content.Context base) {
        try {
            // super.attachBaseContext must come first; the checks below pass this activity to
            // reflective methods.
            super.attachBaseContext(base);
            int step = counterB + 41;
            counterA = step % 128;
            int parity = step % 2;
            Throwable failure;
            checks: {
                Throwable recheckFailure;
                recheck: {
                    Object[] firstResult;
                    firstReady: {
                        firstCompute: {
                            firstFailed: {
                                long stamp;
                                Exception lookupError;
                                stampRead: {
                                    try {
                                        if (parity == 0) {
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            long cpuTime = android.os.Process.getElapsedCpuTime();
                                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            Class cls = (Class) ReflectionCache.decode(549 - (degrees > 0.0
                                                    ? 1 : degrees == 0.0 ? 0 : -1),
                                                    (char) (40170 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                                    11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                            byte seed = (byte) fieldNameTable[4];
                                            byte offset = (byte) (seed - 1);
                                            Object[] name = new Object[1];
                                            decodeBytes(seed, offset, (byte) offset, name);
                                            stamp = cls.getField((String) name[0]).getLong(null);
                                            // -1 marks a stamp that has never been written and
                                            // sends the first round to a fresh computation.
                                            if (stamp != -1L) {
                                                break stampRead;
                                            }
                                            break firstCompute;
                                        }
                                        Class cls = (Class) ReflectionCache.decode(549 - View.MeasureSpec.getSize(0),
                                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40169),
                                                11 - (ViewConfiguration.getScrollBarSize() >> 8));
                                        byte seed = (byte) fieldNameTable[4];
                                        byte offset = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(seed, offset, (byte) offset, name);
                                        stamp = cls.getField((String) name[0]).getLong(null);
                                    } catch (Exception e) {
                                        lookupError = e;
                                        break firstFailed;
                                    }
                                    try {
                                        try {
                                            int crash = 69 / 0;
                                        } catch (Exception e) {
                                            lookupError = e;
                                            break firstFailed;
                                        }
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (stamp == -1L) {
                                        break firstCompute;
                                    }
                                }
                                try {
                                    // The cached first-round result is reused only while this sum
                                    // is not below the current clock value; once the clock passes
                                    // it, a new result is computed.
                                    long threshold = stamp + 4611686018427387853L;
                                    int offset1 = (KeyEvent.getMaxKeyCode() >> 16) + 120;
                                    int length1 = 22 - TextUtils.indexOf("", "", 0, 0);
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    int rotation1 = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 12;
                                    char[] source1 = {};
                                    Object[] className = new Object[1];
                                    decodeChars(false, offset1, length1, rotation1, source1, className);
                                    Class<?> clockClass = Class.forName((String) className[0]);
                                    int offset2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 124;
                                    int length2 = 15 - Drawable.resolveOpacity(0, 0);
                                    int rotation2 = 7 - View.combineMeasuredStates(0, 0);
                                    char[] source2 = {};
                                    Object[] methodName = new Object[1];
                                    decodeChars(false, offset2, length2, rotation2, source2, methodName);
                                    // The clock class and method names come from decodeChars; the
                                    // method is called with no arguments and must return a Long.
                                    if (threshold < (Long) clockClass.getDeclaredMethod((String) methodName[0])
                                            .invoke(null)) {
                                        break firstCompute;
                                    }
                                } catch (Exception e) {
                                    lookupError = e;
                                    break firstFailed;
                                }
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class holder = (Class) ReflectionCache.decode(550
                                        - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                        (char) (40217 - AndroidCharacter.getMirror('0')),
                                        11 - View.MeasureSpec.getSize(0));
                                byte[] table = fieldNameTable;
                                byte seed = table[4];
                                byte offset = (byte) -table[22];
                                Object[] name = new Object[1];
                                decodeBytes((byte) seed, offset, (byte) seed, name);
                                // The cached result is read from a static field whose name comes
                                // from decodeBytes with table entries 4 and 22.
                                Object cached = holder.getField((String) name[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[3];
                                    keyArgs[2] = 11;
                                    keyArgs[1] = 0;
                                    keyArgs[0] = 1092887401;
                                    Object keyMethod = ReflectionCache.cache.get(-301436969);
                                    if (keyMethod == null) {
                                        Class cls = (Class) ReflectionCache.decode((ViewConfiguration.getDoubleTapTimeout()
                                                >> 16) + 549, (char) (TextUtils.indexOf("", "", 0, 0) + 40169),
                                                11 - TextUtils.indexOf("", "", 0, 0));
                                        byte nameSeed = table[4];
                                        byte nameOffset = (byte) table[18];
                                        Object[] methodName = new Object[1];
                                        decodeBytes((byte) (nameSeed - 1), nameOffset, (byte) (nameSeed - 1),
                                                methodName);
                                        keyMethod = cls.getMethod((String) methodName[0], int.class, int.class,
                                                int.class);
                                        ReflectionCache.cache.put(-301436969, keyMethod);
                                    }
                                    // A reflective method turns the fixed numbers 1092887401, 0
                                    // and 11 into the index passed with the cached array to the
                                    // lookup method.
                                    int lookupKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] lookupArgs = new Object[2];
                                    lookupArgs[1] = lookupKey;
                                    lookupArgs[0] = cached;
                                    Object lookupMethod = ReflectionCache.cache.get(2081388787);
                                    if (lookupMethod == null) {
                                        lookupMethod = ((Class) ReflectionCache.decode(
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 1786,
                                                (char) (TextUtils.indexOf("", "", 0) + 17475),
                                                24 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("invoke", Object[].class, int.class);
                                        ReflectionCache.cache.put(2081388787, lookupMethod);
                                    }
                                    // The lookup must return an Object array; its entries 0 and 1
                                    // are read as int arrays below.
                                    firstResult = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                    break firstReady;
                                } catch (Throwable e) {
                                    failure = e;
                                    break checks;
                                }
                            }
                            // A failed stamp read or clock read in the first round ends here as a
                            // new RuntimeException, which is rethrown at the end of the method.
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e) {
                                recheckFailure = e;
                                break recheck;
                            }
                        }
                        int offset1 = 119 - TextUtils.indexOf("", "");
                        int length1 = Color.red(0) + 16;
                        int rotation1 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12;
                        char[] source1 = {};
                        Object[] className = new Object[1];
                        decodeChars(false, offset1, length1, rotation1, source1, className);
                        Class<?> checkClass = Class.forName((String) className[0]);
                        int offset2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 123;
                        int length2 = 15 - android.os.Process.getGidForName("");
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int rotation2 = 12 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        char[] source2 = {};
                        Object[] methodName = new Object[1];
                        decodeChars(true, offset2, length2, rotation2, source2, methodName);
                        // A reflective method whose class and name come from decodeChars maps this
                        // activity to the int code used for the fresh computation.
                        int code = (Integer) checkClass.getMethod((String) methodName[0], Object.class)
                                .invoke(null, this);
                        Object holderInstance;
                        try {
                            Object[] ctorArgs = {1915163418};
                            Object constructor = ReflectionCache.cache.get(-33735188);
                            if (constructor == null) {
                                constructor = ((Class) ReflectionCache.decode(KeyEvent.keyCodeFromString("") + 512,
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        37 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getDeclaredConstructor(int.class);
                                ReflectionCache.cache.put(-33735188, constructor);
                            }
                            holderInstance = ((Constructor) constructor).newInstance(ctorArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break checks;
                        }
                        // StartupCheck.run computes the first-round result from the code, 512, the
                        // holder object and 1092887401.
                        firstResult = StartupCheck.run(code, 512, holderInstance, 1092887401);
                        Class holder = (Class) ReflectionCache.decode(549 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 40169),
                                View.MeasureSpec.getSize(0) + 11);
                        byte[] table = fieldNameTable;
                        byte seed = table[4];
                        byte offset = (byte) -table[22];
                        Object[] fieldName = new Object[1];
                        decodeBytes((byte) seed, offset, (byte) seed, fieldName);
                        // The fresh result goes into the same static field the cached path reads,
                        // so later calls in this process can reuse it.
                        holder.getField((String) fieldName[0]).set(null, firstResult);
                        long now;
                        try {
                            int offset3 = KeyEvent.getDeadChar(0, 0) + 120;
                            int length3 = 22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int rotation3 = (android.os.Process.myTid() >> 22) + 13;
                            char[] source3 = {};
                            Object[] clockName = new Object[1];
                            decodeChars(false, offset3, length3, rotation3, source3, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int offset4 = 125 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int length4 = 14 - android.os.Process.getGidForName("");
                            int rotation4 = 6 - android.os.Process.getGidForName("");
                            char[] source4 = {};
                            Object[] clockMethod = new Object[1];
                            decodeChars(false, offset4, length4, rotation4, source4, clockMethod);
                            now = (Long) clockClass.getDeclaredMethod((String) clockMethod[0]).invoke(null);
                        } catch (Exception e) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e1) {
                                recheckFailure = e1;
                                break recheck;
                            }
                        }
                        Long boxedNow = now;
                        Class stampHolder = (Class) ReflectionCache.decode((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 549, (char) (Color.argb(0, 0, 0, 0) + 40169),
                                TextUtils.getCapsMode("", 0, 0) + 11);
                        byte stampSeed = (byte) table[4];
                        byte stampOffset = (byte) (stampSeed - 1);
                        Object[] stampName = new Object[1];
                        decodeBytes(stampSeed, stampOffset, (byte) stampOffset, stampName);
                        // The time is stored after the result, so the stamp only advances once a
                        // result has been saved.
                        stampHolder.getField((String) stampName[0]).set(null, boxedNow);
                    }
                    // Both entries are read as int arrays; a result without int arrays at
                    // positions 0 and 1 throws here.
                    int secondEntry = ((int[]) firstResult[1])[0];
                    int firstEntry = ((int[]) firstResult[0])[0];
                    int step1 = counterB + 79;
                    counterA = step1 % 128;
                    int parity1 = step1 % 2;
                    secondFailed: {
                        byte[] table;
                        long stamp;
                        Exception lookupError;
                        try {
                            int classId = 425 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) ReflectionCache.decode(classId,
                                    (char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20);
                            table = fieldNameTable;
                            byte seed = (byte) table[4];
                            byte offset = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeBytes(seed, offset, (byte) offset, name);
                            // The second round reads its own stamp from a different holder class,
                            // with the same -1 meaning that no result is stored yet.
                            stamp = cls.getField((String) name[0]).getLong(null);
                        } catch (Exception e) {
                            lookupError = e;
                            break secondFailed;
                        }
                        Object[] secondResult;
                        secondReady: {
                            if (stamp != -1L) {
                                int step2 = counterA + 19;
                                counterB = step2 % 128;
                                int parity2 = step2 % 2;
                                // The second-round result is reused while the current clock value
                                // is at most the stamp plus 2045.
                                long threshold = stamp + 2045L;
                                long now;
                                try {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int offset1 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 119;
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int length1 = 23 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                                    int rotation1 = ExpandableListView.getPackedPositionType(0L) + 13;
                                    char[] source1 = {};
                                    Object[] className = new Object[1];
                                    decodeChars(false, offset1, length1, rotation1, source1, className);
                                    Class<?> clockClass = Class.forName((String) className[0]);
                                    int offset2 = 124 - TextUtils.indexOf("", "", 0, 0);
                                    int length2 = ExpandableListView.getPackedPositionChild(0L) + 16;
                                    int rotation2 = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    char[] source2 = {};
                                    Object[] methodName = new Object[1];
                                    decodeChars(false, offset2, length2, rotation2, source2, methodName);
                                    now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                                } catch (Exception e) {
                                    lookupError = e;
                                    break secondFailed;
                                }
                                // Within the window the stored array is fetched through a keyed
                                // lookup built from 1038329491 and 0; both branches below do the
                                // same work and differ only in how the reflective targets are
                                // found.
                                if (threshold >= now) {
                                    int step3 = counterB + 83;
                                    counterA = step3 % 128;
                                    Object cachedResult;
                                    if (step3 % 2 != 0) {
                                        Class holder = (Class) ReflectionCache.decode(424
                                                - TextUtils.lastIndexOf("", '0'),
                                                (char) TextUtils.getOffsetBefore("", 0),
                                                (ViewConfiguration.getTouchSlop() >> 8) + 21);
                                        byte seed = table[4];
                                        byte offset = (byte) -table[22];
                                        Object[] fieldName = new Object[1];
                                        decodeBytes((byte) seed, offset, (byte) seed, fieldName);
                                        Object cached = holder.getField((String) fieldName[0]).get(null);
                                        try {
                                            Object[] keyArgs = new Object[2];
                                            keyArgs[1] = 0;
                                            keyArgs[0] = 1038329491;
                                            Object keyMethod = ReflectionCache.cache.get(1069438919);
                                            if (keyMethod == null) {
                                                long elapsed = SystemClock.elapsedRealtime();
                                                float minVolume = AudioTrack.getMinVolume();
                                                Class cls = (Class) ReflectionCache.decode((elapsed < 0L ? -1
                                                        : elapsed == 0L ? 0 : 1) + 424,
                                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                        20 - TextUtils.lastIndexOf("", '0'));
                                                byte nameSeed = table[4];
                                                byte nameOffset = (byte) table[18];
                                                Object[] methodName = new Object[1];
                                                decodeBytes((byte) (nameSeed - 1), nameOffset, (byte) (nameSeed - 1),
                                                        methodName);
                                                keyMethod = cls.getMethod((String) methodName[0], int.class, int.class);
                                                ReflectionCache.cache.put(1069438919, keyMethod);
                                            }
                                            int lookupKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                            Object[] lookupArgs = new Object[2];
                                            lookupArgs[1] = lookupKey;
                                            lookupArgs[0] = cached;
                                            Object lookupMethod = ReflectionCache.cache.get(-394869006);
                                            if (lookupMethod == null) {
                                                lookupMethod = ((Class) ReflectionCache.decode(1759
                                                        - TextUtils.lastIndexOf("", '0', 0, 0),
                                                        (char) (53466 - Color.green(0)),
                                                        13 - View.MeasureSpec.getMode(0)))
                                                        .getMethod("valueOf", Object[].class, int.class);
                                                ReflectionCache.cache.put(-394869006, lookupMethod);
                                            }
                                            cachedResult = ((Method) lookupMethod).invoke(null, lookupArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break checks;
                                        }
                                    } else {
                                        int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 425;
                                        float complexValue = TypedValue.complexToFloat(0);
                                        Class holder = (Class) ReflectionCache.decode(classId,
                                                (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                                TextUtils.getTrimmedLength("") + 21);
                                        byte seed = table[4];
                                        byte offset = (byte) -table[22];
                                        Object[] fieldName = new Object[1];
                                        decodeBytes((byte) seed, offset, (byte) seed, fieldName);
                                        Object cached = holder.getField((String) fieldName[0]).get(null);
                                        try {
                                            Object[] keyArgs = new Object[2];
                                            keyArgs[1] = 0;
                                            keyArgs[0] = 1038329491;
                                            Object keyMethod = ReflectionCache.cache.get(1069438919);
                                            if (keyMethod == null) {
                                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                Class cls = (Class) ReflectionCache.decode((packedGroup < 0L ? -1
                                                        : packedGroup == 0L ? 0 : 1) + 425,
                                                        (char) (1 - (keyTimeout < 0L ? -1
                                                        : keyTimeout == 0L ? 0 : 1)),
                                                        20 - TextUtils.indexOf("", '0', 0));
                                                byte nameSeed = table[4];
                                                byte nameOffset = (byte) table[18];
                                                Object[] methodName = new Object[1];
                                                decodeBytes((byte) (nameSeed - 1), nameOffset, (byte) (nameSeed - 1),
                                                        methodName);
                                                keyMethod = cls.getMethod((String) methodName[0], int.class, int.class);
                                                ReflectionCache.cache.put(1069438919, keyMethod);
                                            }
                                            int lookupKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                            Object[] lookupArgs = new Object[2];
                                            lookupArgs[1] = lookupKey;
                                            lookupArgs[0] = cached;
                                            Object lookupMethod = ReflectionCache.cache.get(-394869006);
                                            if (lookupMethod == null) {
                                                lookupMethod = ((Class) ReflectionCache.decode(
                                                        View.combineMeasuredStates(0, 0) + 1760,
                                                        (char) (android.os.Process.getGidForName("") + 53467),
                                                        13 - View.resolveSize(0, 0)))
                                                        .getMethod("valueOf", Object[].class, int.class);
                                                ReflectionCache.cache.put(-394869006, lookupMethod);
                                            }
                                            cachedResult = ((Method) lookupMethod).invoke(null, lookupArgs);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break checks;
                                        }
                                    }
                                    try {
                                        // The reused value must be an Object array for the
                                        // comparison below.
                                        secondResult = (Object[]) cachedResult;
                                        break secondReady;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break checks;
                                    }
                                }
                            }
                            int offset1 = 118 - ExpandableListView.getPackedPositionChild(0L);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int length1 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15;
                            int rotation1 = 12 - View.getDefaultSize(0, 0);
                            char[] source1 = {};
                            Object[] className = new Object[1];
                            decodeChars(false, offset1, length1, rotation1, source1, className);
                            Class<?> checkClass = Class.forName((String) className[0]);
                            int offset2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 123;
                            int length2 = 16 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int rotation2 = 12 - Drawable.resolveOpacity(0, 0);
                            char[] source2 = {};
                            Object[] methodName = new Object[1];
                            decodeChars(true, offset2, length2, rotation2, source2, methodName);
                            // On a miss the code for this activity is computed again from
                            // decodeChars names, then passed with 0 and 1038329491 to a reflective
                            // check method that returns the second-round array.
                            int code = (Integer) checkClass.getMethod((String) methodName[0], Object.class)
                                    .invoke(null, this);
                            try {
                                Object[] checkArgs = new Object[3];
                                checkArgs[2] = 1038329491;
                                checkArgs[1] = 0;
                                checkArgs[0] = code;
                                Object checkMethod = ReflectionCache.cache.get(331232104);
                                if (checkMethod == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 425;
                                    char classKey = (char) (-1 - android.os.Process.getGidForName(""));
                                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectionCache.decode(classId, classKey,
                                            (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 22);
                                    byte nameSeed = (byte) table[4];
                                    byte nameOffset = (byte) (nameSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(nameSeed, nameOffset, (byte) nameOffset, name);
                                    checkMethod = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                    ReflectionCache.cache.put(331232104, checkMethod);
                                }
                                secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break checks;
                            }
                            Class holder = (Class) ReflectionCache.decode(425
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    TextUtils.lastIndexOf("", '0', 0) + 22);
                            byte seed = table[4];
                            byte offset = (byte) -table[22];
                            Object[] fieldName = new Object[1];
                            decodeBytes((byte) seed, offset, (byte) seed, fieldName);
                            // Result first, then the current time as the new stamp, in the same
                            // order as the first round.
                            holder.getField((String) fieldName[0]).set(null, secondResult);
                            long now;
                            try {
                                int offset3 = 120 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                int length3 = ExpandableListView.getPackedPositionGroup(0L) + 22;
                                int rotation3 = (KeyEvent.getMaxKeyCode() >> 16) + 13;
                                char[] source3 = {};
                                Object[] clockName = new Object[1];
                                decodeChars(false, offset3, length3, rotation3, source3, clockName);
                                Class<?> clockClass = Class.forName((String) clockName[0]);
                                int offset4 = 124 - View.resolveSize(0, 0);
                                int length4 = KeyEvent.keyCodeFromString("") + 15;
                                int rotation4 = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                char[] source4 = {};
                                Object[] clockMethod = new Object[1];
                                decodeChars(false, offset4, length4, rotation4, source4, clockMethod);
                                now = (Long) clockClass.getDeclaredMethod((String) clockMethod[0]).invoke(null);
                            } catch (Exception e) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e1) {
                                    recheckFailure = e1;
                                    break recheck;
                                }
                            }
                            Long boxedNow = now;
                            int classId = 425 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            char classKey = (char) Color.green(0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class stampHolder = (Class) ReflectionCache.decode(classId, classKey,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 21);
                            byte stampSeed = (byte) table[4];
                            byte stampOffset = (byte) (stampSeed - 1);
                            Object[] stampName = new Object[1];
                            decodeBytes(stampSeed, stampOffset, (byte) stampOffset, stampName);
                            stampHolder.getField((String) stampName[0]).set(null, boxedNow);
                            int step4 = counterA + 49;
                            counterB = step4 % 128;
                            int parity4 = step4 % 2;
                        }
                        // The check passes when the first ints of entries 0 and 1 are equal; entry
                        // 9 then supplies the key for one last lookup before a normal return.
                        int expected = ((int[]) secondResult[1])[0];
                        if (((int[]) secondResult[0])[0] == expected) {
                            int entry = ((int[]) secondResult[9])[0];
                            try {
                                Object[] keyArgs = new Object[2];
                                keyArgs[1] = 0;
                                keyArgs[0] = entry;
                                Object keyMethod = ReflectionCache.cache.get(1069438919);
                                if (keyMethod == null) {
                                    Class cls = (Class) ReflectionCache.decode((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 425, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                            TextUtils.indexOf("", '0', 0, 0) + 22);
                                    byte nameSeed = table[4];
                                    byte nameOffset = (byte) table[18];
                                    Object[] methodName = new Object[1];
                                    decodeBytes((byte) (nameSeed - 1), nameOffset, (byte) (nameSeed - 1), methodName);
                                    keyMethod = cls.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(1069438919, keyMethod);
                                }
                                int lookupKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = lookupKey;
                                lookupArgs[0] = secondResult;
                                Object lookupMethod = ReflectionCache.cache.get(-394869006);
                                if (lookupMethod == null) {
                                    lookupMethod = ((Class) ReflectionCache.decode(1808 - AndroidCharacter.getMirror('0'),
                                            (char) (Color.red(0) + 53466), 12 - MotionEvent.axisFromString("")))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionCache.cache.put(-394869006, lookupMethod);
                                }
                                ((Method) lookupMethod).invoke(null, lookupArgs);
                                return;
                            } catch (Throwable e) {
                                failure = e;
                                break checks;
                            }
                        }
                        // On a mismatch entries 2 to 8 must be Strings for these casts; the method
                        // then throws a NullPointerException, which ends the activity's start-up.
                        List list = new ArrayList<>();
                        list.add((String) secondResult[2]);
                        list.add((String) secondResult[3]);
                        list.add((String) secondResult[4]);
                        list.add((String) secondResult[5]);
                        list.add((String) secondResult[6]);
                        list.add((String) secondResult[7]);
                        list.add((String) secondResult[8]);
                        throw null;
                    }
                    try {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable e) {
                        recheckFailure = e;
                    }
                }
                // Reached through recheck; its cause, if any, is thrown in place of the
                // RuntimeException.
                Throwable cause = recheckFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw recheckFailure;
            }
            // Reflective failures from the lookups land here and are unwrapped the same way.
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
     * Called from the static initializer; must run before the first decodeChars call.
     */
    static void initContextCode() {
        contextCode = -1632270399;
    }

    /**
     * Steps the static counters and delegates to super.onPause.
     */
    @Override
    public void onPause() {
        int step = counterB + 85;
        counterA = step % 128;
        int parity = step % 2;
        super.onPause();
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Steps the static counters and delegates to super.onResume.
     */
    @Override
    public void onResume() {
        int step = counterA + 97;
        counterB = step % 128;
        int parity = step % 2;
        super.onResume();
        if (parity == 0) {
            int crash = 51 / 0;
        }
    }

    /**
     * Steps the static counters around the call to super.onStart.
     */
    @Override
    public void onStart() {
        int step = counterB + 5;
        counterA = step % 128;
        super.onStart();
        int step1 = counterA + 85;
        counterB = step1 % 128;
        if (step1 % 2 == 0) {
            int crash = 41 / 0;
        }
    }

    /**
     * 391655938 + -391655937 = 1, so dispatch runs applyFieldStyles on this activity;
     * System.identityHashCode only fills the salt, which does not affect the choice. It must run
     * after bindViews because the styling reads the bound views.
     */
    private void runInit() {
        dispatch(new Object[]{this}, 391655938, -391655937, System.identityHashCode(this));
    }

    /**
     * Builds a String of length * 7 + 6 chars into result[0]. The first byte is 118 - seed * 13,
     * and each later byte is the previous one minus the next fieldNameTable byte plus 6, reading
     * the table from offset + 4 on, so the table needs offset + 9 + length * 7 entries. Example
     * with seed 2 and table bytes 10 and -3: 92, then 92 - 10 + 6 = 88, then 88 + 3 + 6 = 97.
     * Bytes wrap to the signed range, and new String(bytes, 0) gives each char a high byte of 0,
     * so a negative byte becomes a char from 128 to 255.
     */
    private static void decodeBytes(short seed, int offset, int length, Object[] result) {
        int position = offset + 4;
        int size = length * 7;
        int value = 118 - seed * 13;
        byte[] table = fieldNameTable;
        byte[] bytes = new byte[size + 6];
        int last = size + 5;
        int index;
        if (table == null) {
            int previous = position;
            position++;
            value = previous + -value + 6;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte next = table[position];
            position++;
            value = value + -next + 6;
        }
    }

    /**
     * Builds a String of length * 2 + 1 chars into result[0]. The first byte is base + 67 and each
     * later byte adds the next methodNameTable byte, reading from position 4 - start * 4. Example
     * with base 10 and table bytes 3 and -2: 77, 80, 78. With length 0 only the first byte is
     * produced and the table is not read.
     */
    private static void decodeSecond(int length, short start, short base, Object[] result) {
        byte[] table = methodNameTable;
        int position = 4 - start * 4;
        int last = length * 2;
        int value = base + 67;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = last + position++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte next = table[position];
            position++;
            value += next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrow(e) so the compiler treats that path as ended. The method never returns normally.
        throw (T) thrown;
    }
}
