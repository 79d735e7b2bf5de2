/*
 * Shows a basket's items, or groups of items stored in preferences, so the user can pick
 * quantities, then starts another screen. onCreate inflates the layout, builds a presenter with
 * this activity as its ResponseListener, binds and sizes the views, and loadState picks either a
 * grouped ExpandableListView or a flat RecyclerView. The primary button turns the chosen
 * quantities into a JSON body that handleResponse sends through the presenter; onResponse and
 * onError take the replies, parseBasket updates basket and total, and navigateNext picks the next
 * activity from delivery mode, sign-in state and stored flags. Most helpers are reached by
 * reflection: ClassResolver.loadClass finds a class, and the resolved Method or Constructor is
 * kept in ClassResolver.cache under an int key, while member names, preference keys and tags are
 * assembled at run time by the four decode helpers. Most methods also advance the static
 * stateA/stateB or counterA/counterB values, which all instances share.
 */
package app;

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
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.togos.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so bindListeners can register this instance on the back icon and
 * both buttons. It implements ResponseListener so the presenter, which is built with this activity
 * as its listener, can reach onResponse and onError.
 */
public class ItemSelectionActivity extends BaseActivity implements View.OnClickListener, ResponseListener {
    /**
     * Set to the newest instance in onCreate and returned by getCurrentActivity, which activity()
     * reaches through dispatch. Because it is static it outlives the instance, and it stays null
     * until the first onCreate runs.
     */
    private static Activity currentActivity;
    /**
     * Assigned by initSeed from the static initializer, before any decodeString call can run.
     * decodeString passes it to the reflective mapping method along with every character.
     */
    private static int seed;
    /**
     * isLargeScreen comes from a boolean resource, and useDialog from a reflective call in
     * bindViews. Only when both are true do showProgress, dismissProgress and onResponse use the
     * prebuilt dialog instead of a ProgressDialog.
     */
    boolean isLargeScreen;
    boolean useDialog;
    /**
     * Built once in bindViews by a reflective factory that takes a Context. It can be null, and
     * showProgress, dismissProgress and onResponse check for that before use.
     */
    Dialog dialog;
    /**
     * Created reflectively in onCreate through a (Context, ResponseListener, String) constructor.
     * handleResponse calls a (String, JSONObject, String) method on it, so it must exist before
     * any click can send a request.
     */
    Object presenter;
    TextView titleView;
    RelativeLayout container;
    ImageView errorIcon , backIcon , headerImage;
    /**
     * Created only in the flat-list branch of loadState and stays null in grouped mode. The
     * primary button that reads it is hidden in grouped mode.
     */
    ItemsAdapter adapter;
    Button primaryButton,  secondaryButton;
    /**
     * totalAmount starts from the basket extra, and parseBasket replaces it with the "total" field
     * of a reply. couponDiscount comes only from the basket extra. sourceTag holds what
     * resolveName returned and is forwarded as an extra to the phone-number screen.
     */
    String totalAmount , couponDiscount , sourceTag="";
    /**
     * Screen size in pixels, captured in onCreate. buildLayout derives margins and heights from
     * these values and both adapters receive them, so they must be set before dispatch runs.
     */
    int widthPx, heightPx;
    /**
     * Starts as an empty list, so the adapter gets a non-null list unless the "ListItemArg" extra
     * replaces it with null.
     */
    private List<BasketItem> items = new ArrayList<>();
    boolean showCoupon;
    /**
     * Read from the "Store" extra in loadState and forwarded as the "Store" extra to every
     * activity this one starts.
     */
    private Store store;
    private boolean showCouponLayout;
    /**
     * Non-null only from a successful showProgress in non-dialog mode until the next dismissal.
     * Both dismissal paths reset it to null, so a second dismissal does nothing.
     */
    private ProgressDialog progressDialog;
    /**
     * Preference wrapper created early in onCreate, before anything reads it. valueOf returns
     * stored boolean flags and read returns stored strings, such as the grouped items JSON and the
     * resolveName result.
     */
    PreferenceStore bridge;
    ExpandableListView groupList;
    RecyclerView recyclerView;
    /**
     * True only when a static session object exists and its isSignedIn() returns true.
     * navigateNext uses it to choose between the guest-details path and the signed-in paths.
     */
    private boolean isSignedIn;
    /**
     * Comes from the "basket" extra, or from BasketParser when a reply carries a non-null "total".
     * navigateNext calls it without a null check, so it must be set before navigation.
     */
    private Basket basket;
    /**
     * Copied from basket.getTotal() in loadState and passed unchanged to both checkout starters in
     * navigateNext; nothing here updates it after that.
     */
    private String totalLabel;
    /**
     * Read once in onCreate from a stored boolean. When true, navigateNext skips the phone-number
     * screen even for a signed-in user whose login requires a phone number.
     */
    private boolean isFromPlaceOrder = false;
    /**
     * Read only by decodeText. keyLength & 7 is 3, since 139 is 10001011 in binary, and 3 - 3 is
     * 0; these are the bytes passed to decodeMethodName.
     */
    private static final int keyLength = 139;
    /**
     * Updated inside the decode helpers. A constant is added to one counter and the sum modulo 128
     * is stored in the other, so starting from 0 and 1 both always stay between 0 and 127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * keyBytesD is the step table read by decodeMethodName. keyBytes2 is the table read by
     * decodeFieldName, and resolveName and attachBaseContext also take the bytes they pass to
     * decodeFieldName from fixed positions in it.
     */
    private static final byte[] keyBytesD =  {};
    private static final byte[] keyBytes2 = new byte[] {};
    private static final int keyOffset = 133;

    /**
     * Work like counterA/counterB but are advanced by lifecycle, UI and navigation methods.
     * Several branches choose their path from the parity of the new sum.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Character table for decodeText. Each call maps a local copy entry by entry through a
     * reflective method, and the input codes index that mapped copy, not this field.
     */
    private static char[] keyChars = new char[] {};
    /**
     * Passed to a reflective int-to-int method inside decodeText. The returned keyShift is added
     * to or subtracted from every output character.
     */
    private static int charOffset = -767117861;
    /**
     * These two flags decide which input array decodeText reads. Both start true and nothing in
     * this code reassigns them, so the byte-array branch is the one that runs; every caller passes
     * null for the int and char arrays.
     */
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;

    static {
        initSeed();
        int tmp = stateB + 83;
        stateA = tmp%128; int tmp1 = tmp%2;
    }

    /**
     * Chooses one of two private helpers from its int arguments. The arithmetic reduces to first +
     * second with int wraparound: maskA is second & ~first, maskB is ~first & ~third, and the
     * weighted terms cancel to that sum, so third never affects the result. onCreate and
     * refreshSeed pass -1285413173 and 1285413174, which sum to 1 and select buildLayout.
     * activity() passes -877357592 and 877357592, which sum to 0 and select getCurrentActivity.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int maskA = ~(~second | first);
        int maskB = ~(first | third);
        return first * 659 + second * -657 + (~(~first | second) | maskA | maskB) * -658 + maskA * 658
                + (maskB | maskA) * 658 != 1 ? getCurrentActivity(args) : buildLayout(args);
    }

    /**
     * Writes a string of lengthB characters to out[0] in three stages. First, each character
     * starts as seedA plus the matching src entry and is replaced by what a reflective (int, int)
     * method returns for that value and seed. Next, when shift is positive the buffer is rotated
     * left by shift. Finally, when reverse is true it is copied out in reverse order. Callers
     * derive seedA, lengthB and shift from platform and application values. Every result in this
     * class is used as a class or method name for reflection.
     */
    private static void decodeString(boolean reverse, int seedA, int lengthB, int shift, char[] src, Object[] out) {
        try {
            // Holds the loop position and the current character. The loop never increments
            // state.index itself; the index only moves through the second reflective call, which
            // receives this object, so that call must advance it for the loop to end.
            DecodeState state = new DecodeState();
            char[] buf = new char[lengthB];
            state.index = 0;
            while (state.index < lengthB) {
                int tmp2 = counterA + 65; counterB = tmp2%128; int tmp3 = tmp2%2;
                // The src entry at the current position is offset by seedA, wrapping as a char.
                // For example, seedA 200 and an entry of 10 give 210 before mapping.
                state.current = src[state.index];
                buf[state.index] = (char) (seedA + state.current);
                int index = state.index;
                char ch = buf[index];
                int seedValue = seed;
                char mapped;
                try {
                    Object[] args = {(int) ch, seedValue};
                    // Looks up the mapping method in ClassResolver.cache by its int key. Only a
                    // miss pays for loadClass, name decoding and getMethod, and the stored Method
                    // is then reused for every later character and call.
                    Object method = ClassResolver.cache.get(602942914);
                    if (method == null) {
                        Class cls = (Class) ClassResolver.loadClass(1336 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 13);
                        Object[] name = new Object[1];
                        // With a count of 0, decodeMethodName returns a one-character name fixed
                        // by its first argument alone.
                        decodeMethodName((byte) 17, (byte) 0, (byte) 0, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ClassResolver.cache.put(602942914, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps whatever the target throws. The original cause is rethrown
                    // when there is one, so callers see the target's own exception rather than the
                    // reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Replaces the offset character with its mapped value, so buf holds final
                // characters for every position already visited.
                buf[index] = mapped;
                try {
                    // The same DecodeState is passed as both arguments. No other argument carries
                    // the loop position, so this call is where the position advances.
                    Object[] args = {state, state};
                    Object method = ClassResolver.cache.get(2110142399);
                    if (method == null) {
                        int base = ExpandableListView.getPackedPositionChild(0L) + 1523;
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        Class cls = (Class) ClassResolver.loadClass(base, (char) (41319 - Long.compare(packed, 0L)),
                                13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 19, (byte) 0, (byte) 0, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.cache.put(2110142399, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int tmp4 = counterA + 79; counterB = tmp4%128; int tmp5 = tmp4%2;
            }
            // Rotates left by shift, moving the first shift characters to the end; for lengthB 5
            // and shift 2, "abcde" becomes "cdeab". A shift of 0 or less skips this step, and a
            // shift above lengthB makes System.arraycopy throw IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift;
                char[] tmpBuf = new char[lengthB];
                System.arraycopy(buf, 0, tmpBuf, 0, lengthB);
                System.arraycopy(tmpBuf, 0, buf, lengthB - state.shift, state.shift);
                System.arraycopy(tmpBuf, state.shift, buf, 0, lengthB - state.shift);
            }
            if (reverse) {
                char[] tmpBuf = new char[lengthB];
                state.index = 0;
                while (state.index < lengthB) {
                    int tmp6 = counterA + 5; counterB = tmp6%128;
                    if (tmp6 % 2 == 0) {
                        tmpBuf[state.index] = buf[(lengthB << state.index) % 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ClassResolver.cache.get(2110142399);
                            if (method == null) {
                                int base = TextUtils.indexOf("", "", 0) + 1522;
                                char key = (char) (41319 - TextUtils.getOffsetBefore("", 0));
                                long uptime = SystemClock.uptimeMillis();
                                Class cls = (Class) ClassResolver.loadClass(base, key, Long.compare(uptime, 0L) + 12);
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 19, (byte) 0, (byte) 0, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.cache.put(2110142399, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Reverses the buffer: output position i takes buf[lengthB - i - 1], so
                        // "cdeab" becomes "baedc". As in the first loop, the position advances
                        // only through the reflective call that follows.
                        tmpBuf[state.index] = buf[lengthB - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ClassResolver.cache.get(2110142399);
                            if (method == null) {
                                Class cls = (Class) ClassResolver.loadClass(View.getDefaultSize(0, 0) + 1522,
                                        (char) (View.MeasureSpec.getSize(0) + 41319),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 13);
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 19, (byte) 0, (byte) 0, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.cache.put(2110142399, method);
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
                }
                // The reversed copy replaces buf only after the loop has filled it completely.
                buf = tmpBuf;
            }
            out[0] = new String(buf);
        } catch (Throwable thrown) {
            // Rethrows anything that escaped, checked or not, without wrapping, which lets the
            // method omit a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the Intent that opens this screen in flat-list mode. loadState reads back "Store",
     * "basket", "showCouponLayout" and "ListItemArg" with getSerializableExtra, so Store, Basket
     * and the list travel as Serializable extras. "basketId" is not read anywhere in this class.
     */
    public static Intent createBasketIntent(Context context, String basketId, boolean showCouponLayout, Store store, Basket basket, ArrayList<BasketItem> items) {
        Intent intent = new Intent(context, ItemSelectionActivity.class);
        intent.putExtra("basketId", basketId);
        intent.putExtra("Store", store);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("ListItemArg", items);
        intent.putExtra("basket", basket);
        int tmp1 = stateB + 57; stateA = tmp1%128; int tmp2 = tmp1%2;
        return intent;
    }

    /**
     * Carries only the "Store" extra. The "basket", "showCouponLayout" and "ListItemArg" extras
     * that loadState's flat-list branch reads are absent from it.
     */
    public static Intent createStoreIntent(Context context, Store store) {
        Intent intent = new Intent(context, ItemSelectionActivity.class);
        intent.putExtra("Store", store);
        int tmp1 = stateA + 65; stateB = tmp1%128; int tmp2 = tmp1%2;
        return intent;
    }

    /**
     * Writes a string to out[0] by table lookup. It maps a local copy of keyChars through a
     * reflective (int) method, then gets keyShift for charOffset from another reflective method.
     * In the branches that read from the end, it walks the input array backwards, uses each code
     * plus or minus offset as an index into the mapped table, and adjusts the looked-up character
     * by keyShift. The results serve as preference keys, a JSON key, an extra name, and strings
     * compared with reply tags and with the delivery mode.
     */
    private static void decodeText(int[] ints, byte[] bytes, char[] chars, int offset, Object[] out) {
        try {
            DecodePage page = new DecodePage();
            // This local shadows the static field, so replacing it with the mapped table changes
            // only the local reference; the static keyChars stays as it was.
            char[] keyChars = ItemSelectionActivity.keyChars;
            // When the table is null, mapping is skipped, but the lookups further down still index
            // this array.
            if (keyChars != null) {
                int counter = counterA;
                int tmp1 = counter + 35;
                counterB = tmp1 % 128;
                int length;
                char[] mappedChars;
                int position;
                if (tmp1 % 2 == 0) {
                    length = keyChars.length;
                    mappedChars = new char[length];
                    position = 1;
                } else {
                    length = keyChars.length;
                    mappedChars = new char[length];
                    position = 0;
                }
                counter += 5;
                counterB = counter % 128;
                int tmp2 = counter % 2;
                // Each entry is mapped on its own and the length is kept, so indexes into the
                // mapped table line up with indexes into the original.
                for (; position < length; position++) {
                    char ch = keyChars[position];
                    char mapped;
                    try {
                        Object[] args = {(int) ch};
                        Object method = ClassResolver.cache.get(-1050885821);
                        if (method == null) {
                            Class cls = (Class) ClassResolver.loadClass(1384 - TextUtils.indexOf("", '0'),
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21333),
                                    21 - TextUtils.lastIndexOf("", '0', 0));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ClassResolver.cache.put(-1050885821, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedChars[position] = mapped;
                }
                keyChars = mappedChars;
            }
            // keyShift is computed once per call and applied to every output character of that
            // call.
            int offsetSeed = charOffset;
            int keyShift;
            try {
                Object[] args = {offsetSeed};
                Object method = ClassResolver.cache.get(-604909866);
                if (method == null) {
                    Class cls = (Class) ClassResolver.loadClass(1522 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (41319 - TextUtils.getOffsetBefore("", 0)), TextUtils.lastIndexOf("", '0') + 14);
                    // 139 & 7 is 3, and 3 - 3 is 0, so decodeMethodName receives (3, 0, 0). Its
                    // count of 0 yields a one-character method name.
                    byte first = (byte) (keyLength & 7);
                    byte second = (byte) (first - 3);
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) second, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ClassResolver.cache.put(-604909866, method);
                }
                keyShift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // While decodeBytes keeps its initial true value this whole block is skipped, and the
            // byte path after it runs.
            if (!decodeBytes) {
                if (decodeChars) {
                    page.length = chars.length;
                    char[] result = new char[page.length];
                    page.index = 0;
                    while (page.index < page.length) {
                        int tmp3 = counterA + 101; counterB = tmp3%128;
                        if (tmp3 % 2 == 0) {
                            result[page.index] = (char) (keyChars[chars[(page.length >>> 1) / page.index] % offset] << keyShift);
                            try {
                                Object[] args = {page, page};
                                Object method = ClassResolver.cache.get(-1778998400);
                                if (method == null) {
                                    method = ((Class) ClassResolver.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 76,
                                            (char) (26904 - TextUtils.indexOf("", "", 0, 0)),
                                            Color.argb(0, 0, 0, 0) + 27)).getMethod("", Object.class, Object.class);
                                    ClassResolver.cache.put(-1778998400, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            result[page.index] = (char) (keyChars[chars[page.length - 1 - page.index] - offset] - keyShift);
                            try {
                                Object[] args = {page, page};
                                Object method = ClassResolver.cache.get(-1778998400);
                                if (method == null) {
                                    int base = Color.argb(0, 0, 0, 0) + 76;
                                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ClassResolver.loadClass(base, (char) (26903 - Long.compare(packed, 0L)),
                                            26 - ExpandableListView.getPackedPositionChild(0L)))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.cache.put(-1778998400, method);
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
                    }
                    out[0] = new String(result);
                    return;
                }
                // Int-array path. Unlike the other loops, this one advances page.index itself, so
                // it needs no reflective call to move forward.
                int position = 0;
                page.length = ints.length;
                char[] result = new char[page.length];
                while (true) {
                    page.index = position;
                    if (page.index >= page.length) {
                        break;
                    }
                    // Reads ints from the last element to the first. With offset 5, a last element
                    // of 12 and keyShift 1, the first output character is table[7] - 1.
                    result[page.index] = (char) (keyChars[ints[page.length - 1 - page.index] - offset] - keyShift);
                    position = page.index + 1;
                }
                String str = new String(result);
                int tmp4 = counterA + 45; counterB = tmp4%128; int tmp5 = tmp4%2;
                out[0] = str;
                return;
            }
            // Byte path, the one every caller here takes, writing one output character per input
            // byte.
            page.length = bytes.length;
            char[] result = new char[page.length];
            page.index = 0;
            int tmp6 = counterB + 79; counterA = tmp6%128; int tmp7 = tmp6%2;
            while (true) {
                if (page.index >= page.length) {
                    out[0] = new String(result);
                    return;
                }
                int tmp8 = counterB + 1; counterA = tmp8%128;
                if (tmp8 % 2 != 0) {
                    result[page.index] = (char) (keyChars[bytes[(page.length << 1) * page.index] - offset] + keyShift);
                    try {
                        Object[] args = {page, page};
                        Object method = ClassResolver.cache.get(-1778998400);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ClassResolver.loadClass(77 - Long.compare(threadTime, -1L),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 26904),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.cache.put(-1778998400, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Output i uses bytes[length - 1 - i] + offset as the table index, so for
                    // bytes b0, b1 the output is table[b1 + offset] - keyShift followed by
                    // table[b0 + offset] - keyShift. Bytes are signed, so a byte of -2 with offset
                    // 130 reads entry 128.
                    result[page.index] = (char) (keyChars[bytes[page.length - 1 - page.index] + offset] - keyShift);
                    try {
                        Object[] args = {page, page};
                        Object method = ClassResolver.cache.get(-1778998400);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ClassResolver.loadClass(77 - Long.compare(zoomTimeout, 0L),
                                    (char) (26905 - Long.compare(cpuTime, 0L)),
                                    View.MeasureSpec.getMode(0) + 27)).getMethod("", Object.class, Object.class);
                            ClassResolver.cache.put(-1778998400, method);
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
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the static currentActivity: the last instance that ran onCreate, or null if none
     * has. It is reached only through dispatch when first + second is not 1.
     */
    private static Object getCurrentActivity(Object[] args) {
        int tmp1 = stateA + 79;
        int next = stateB = tmp1%128;
        Activity activity = currentActivity;
        int tmp3 = next + 61; stateA = tmp3%128;
        if (tmp3%2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return activity;
    }

    /**
     * The setup order matters. The layout must be inflated before bindViews looks up views, and
     * bridge must exist before its flag is read. widthPx, heightPx and the bound views must all
     * exist before dispatch reaches buildLayout. The presenter is created before listeners are
     * attached, so a click can always reach it. Any throwable leaves through sneakyThrow
     * unchanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(Res.layout.activity_item_selection);
            // Published before the rest of setup, so activity() can return this instance while its
            // views are still being bound.
            currentActivity = this;
            bridge = new PreferenceStore(this);
            isFromPlaceOrder = bridge.valueOf("isFromPlaceOrdercreen");
            // Fixes the pixel size used for all proportional sizing. buildLayout uses these stored
            // values, including when refreshSeed runs it again.
            widthPx = getScreenWidth();
            heightPx = getScreenHeight();
            // Passed as the String parameter of the presenter's constructor.
            String screenName = getClass().getSimpleName();
            Object created;
            try {
                Object[] args = {this, this, screenName};
                Object constructor = ClassResolver.cache.get(-666700103);
                if (constructor == null) {
                    constructor = ((Class) ClassResolver.loadClass(1996 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), -16777176 - Color.rgb(0, 0, 0)))
                            .getDeclaredConstructor(Context.class, ResponseListener.class, String.class);
                    ClassResolver.cache.put(-666700103, constructor);
                }
                // The constructor is resolved once under cache key -666700103 and reused.
                // newInstance receives this twice: once as the Context and once as the
                // ResponseListener.
                created = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.presenter = created;
            bindViews();
            // first + second is 1 here, so dispatch runs buildLayout with this activity as
            // args[0].
            dispatch(new Object[]{this}, -1285413173, 1285413174, System.identityHashCode(this));
            bindListeners();
            applyTextStyle();
            // Runs last because it toggles visibility and sets adapters on the views bound above,
            // and reads the intent extras.
            loadState();
            int tmp1 = stateB + 7; stateA = tmp1%128;
            if (tmp1%2 != 0) {
                int le = 22/0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds every view this class uses and applies the initial title, divider and visibility
     * settings. It then fills useDialog and dialog through reflective helpers and passes the title
     * to a four-argument view helper. The casts assume the layout's view types; a mismatch throws
     * ClassCastException, which leaves through sneakyThrow.
     */
    private void bindViews() {
        try {
            int tmp1 = stateA + 85; stateB = tmp1%128; int tmp2 = tmp1%2;
            this.container = (RelativeLayout) findViewById(Res.id.header_layout);
            this.errorIcon = (ImageView) findViewById(Res.id.error_icon);
            this.titleView = (TextView) findViewById(Res.id.title_text);
            this.recyclerView = (RecyclerView) findViewById(Res.id.items_list);
            this.groupList = (ExpandableListView) findViewById(Res.id.groups_list);
            // Puts 10 pixels between groups and the list_divider drawable between child rows.
            this.groupList.setDividerHeight(10);
            this.groupList.setChildDivider(getResources().getDrawable(Res.drawable.list_divider));
            this.headerImage = (ImageView) findViewById(Res.id.header_image);
            this.backIcon = (ImageView) findViewById(Res.id.back_icon);
            this.primaryButton = (Button) findViewById(Res.id.primary_button);
            this.secondaryButton = (Button) findViewById(Res.id.secondary_button);
            this.titleView.setText(getString(Res.string.screen_title));
            // The error icon starts hidden and the back icon visible. No other code in this class
            // changes their visibility.
            this.errorIcon.setVisibility(View.GONE);
            this.backIcon.setVisibility(View.VISIBLE);
            boolean dialogMode;
            try {
                Object[] args = {this};
                Object method = ClassResolver.cache.get(502519731);
                if (method == null) {
                    method = ((Class) ClassResolver.loadClass(2083 - KeyEvent.getDeadChar(0, 0),
                            (char) TextUtils.indexOf("", "", 0), 15 - View.getDefaultSize(0, 0)))
                            .getMethod("access001", Activity.class);
                    ClassResolver.cache.put(502519731, method);
                }
                // The helper receives this Activity, and its boolean result becomes useDialog.
                dialogMode = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.useDialog = dialogMode;
            this.isLargeScreen = getResources().getBoolean(Res.bool.is_large_screen);
            Dialog createdDialog;
            try {
                Object[] args = {this};
                Object method = ClassResolver.cache.get(1466409646);
                if (method == null) {
                    int base = 2083 - TextUtils.indexOf("", "");
                    long uptime = SystemClock.uptimeMillis();
                    method = ((Class) ClassResolver.loadClass(base, (char) (1 - Long.compare(uptime, 0L)),
                            -16777201 - Color.rgb(0, 0, 0))).getMethod("", Context.class);
                    ClassResolver.cache.put(1466409646, method);
                }
                // Factory call with this Context. Its Dialog is kept even when useDialog is false,
                // but it is only shown or dismissed when both isLargeScreen and useDialog are
                // true.
                createdDialog = (Dialog) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialog = createdDialog;
            TextView textView = this.titleView;
            String string = getString(Res.string.screen_title);
            try {
                // The same four-argument helper that buildLayout uses for the back icon. Here it
                // gets the title view, the title string, an empty second string and true, while
                // the back icon gets false.
                Object[] objArr = {textView, string, "", true};
                Object method = ClassResolver.cache.get(-249109174);
                if (method == null) {
                    method = ((Class) ClassResolver.loadClass(2083 - Gravity.getAbsoluteGravity(0, 0),
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", "") + 15))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.cache.put(-249109174, method);
                }
                ((Method) method).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tmp3 = stateA + 53; stateB = tmp3%128;
            if (tmp3 % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes the header, both lists, the back icon and the buttons as fractions of the screen.
     * args[0] must be an ItemSelectionActivity whose views are bound and whose widthPx and
     * heightPx are set. Horizontal values scale with width, vertical ones with height, and the int
     * cast truncates each. At 1080 by 2160 pixels the icon margin is 39, the icon size 80, the
     * list margin 48 (96 at the sides), the button height 183 and the header height 194. Returns
     * null, which its callers ignore.
     */
    private static Object buildLayout(Object[] args) {
        try {
            ItemSelectionActivity activity = (ItemSelectionActivity) args[0];
            double d = (double) activity.heightPx;
            double d2 = (double) activity.widthPx;
            int iconMargin = (int) (0.037d * d2);
            int iconSize = (int) (d2 * 0.0741d);
            int listMargin = (int) (0.0224d * d);
            int buttonHeight = (int) (d * 0.085d);
            // The cast requires the header to sit inside a LinearLayout. The two lists below need
            // a RelativeLayout parent, and the back icon and buttons need a LinearLayout parent.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.container.getLayoutParams();
            layoutParams.height = (int) (0.0899d * d);
            activity.container.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) activity.recyclerView.getLayoutParams();
            // The sides get twice the vertical margin, and both lists get identical margins, so
            // switching lists in loadState does not move the content.
            int sideMargin = listMargin * 2;
            layoutParams2.setMargins(sideMargin, listMargin, sideMargin, listMargin);
            activity.recyclerView.setLayoutParams(layoutParams2);
            // Passes a DividerDecoration built from list_divider, the same drawable the group list
            // uses between child rows, to the recycler view's invokeSuspend.
            activity.recyclerView.invokeSuspend(new DividerDecoration(activity, Res.drawable.list_divider));
            RelativeLayout.LayoutParams groupParams = (RelativeLayout.LayoutParams) activity.groupList.getLayoutParams();
            groupParams.setMargins(sideMargin, listMargin, sideMargin, listMargin);
            activity.groupList.setLayoutParams(groupParams);
            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) activity.backIcon.getLayoutParams();
            iconParams.setMargins(iconMargin, 0, iconMargin, 0);
            iconParams.width = iconSize;
            iconParams.height = iconSize;
            activity.backIcon.setLayoutParams(iconParams);
            // Gives the back icon focus, so key navigation starts there.
            activity.backIcon.requestFocus();
            ImageView view = activity.backIcon;
            String string = activity.getResources().getString(Res.string.back_button_label);
            String string2 = activity.getResources().getString(Res.string.back_button_hint);
            try {
                // The back icon gets its label and hint strings with false as the flag, unlike the
                // title in bindViews, which gets true.
                Object[] objArr = {view, string, string2, false};
                Object method = ClassResolver.cache.get(-249109174);
                if (method == null) {
                    int base = KeyEvent.normalizeMetaState(0) + 2083;
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    method = ((Class) ClassResolver.loadClass(base, (char) (1 - Long.compare(elapsed, 0L)),
                            -16777201 - Color.rgb(0, 0, 0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.cache.put(-249109174, method);
                }
                ((Method) method).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both buttons get the same buttonHeight, derived from the screen height.
            LinearLayout.LayoutParams primaryParams = (LinearLayout.LayoutParams) activity.primaryButton.getLayoutParams();
            primaryParams.height = buttonHeight;
            activity.primaryButton.setLayoutParams(primaryParams);
            LinearLayout.LayoutParams secondaryParams = (LinearLayout.LayoutParams) activity.secondaryButton.getLayoutParams();
            secondaryParams.height = buttonHeight;
            activity.secondaryButton.setLayoutParams(secondaryParams);
            int tmp1 = stateA + 69;
            stateB = tmp1%128;
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registers this activity as the click listener for the back icon and both buttons; onClick
     * tells them apart by view id.
     */
    private void bindListeners() {
        int tmp1 = stateA + 3; stateB = tmp1%128;
        if (tmp1%2 == 0) {
            this.backIcon.setOnClickListener(this);
            this.primaryButton.setOnClickListener(this);
            this.secondaryButton.setOnClickListener(this);
            throw null;
        } else {
            this.backIcon.setOnClickListener(this);
            this.primaryButton.setOnClickListener(this);
            this.secondaryButton.setOnClickListener(this);
        }
    }

    /**
     * Fills the per-screen state and chooses the list mode. It stores sourceTag and the sign-in
     * flag, reads the store from the intent, then calls a reflective flag to decide whether to
     * show groups. Grouped mode reads a JSON array from preferences, parses and sorts the groups,
     * and shows them all expanded. Flat mode reads basket, totals, coupon flag and items from the
     * intent and shows them in the RecyclerView. It must run after bindViews.
     */
    private void loadState() {
        try {
            // resolveName throws a RuntimeException when its check values differ, which aborts
            // onCreate at this point.
            this.sourceTag = resolveName();
            boolean signedIn;
            // The static session field is read twice: once to test for null, then to call
            // isSignedIn(). When it is null the user counts as not signed in and nothing is
            // called.
            if (((Class) ClassResolver.loadClass(2083 - Color.blue(0), (char) Color.green(0),
                    (ViewConfiguration.getTapTimeout() >> 16) + 15)).getField("setHideOnContentScrollEnabled").get(null)
                    != null) {
                int tmp1 = stateA + 97; stateB = tmp1%128; int tmp2 = tmp1%2;
                if (((UserSession) ((Class) ClassResolver.loadClass(2083 - KeyEvent.normalizeMetaState(0),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.argb(0, 0, 0, 0) + 15))
                        .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()) {
                    int tmp3 = stateA + 1; stateB = tmp3%128; int tmp4 = tmp3%2;
                    signedIn = true;
                } else {
                    signedIn = false;
                }
            } else {
                signedIn = false;
            }
            this.isSignedIn = signedIn;
            // The null checks keep store and, in flat mode, basket and the item list at their
            // defaults if there is no intent.
            Intent intent = getIntent();
            if (intent != null) {
                int tmp1 = stateB + 35; stateA = tmp1%128;
                if (tmp1%2 != 0) {
                    this.store = (Store) intent.getSerializableExtra("Store");
                    int le = 58/0;
                } else {
                    this.store = (Store) intent.getSerializableExtra("Store");
                }
            }
            // Two static no-argument methods are called in order, and the second one's Boolean
            // result decides grouped versus flat mode. onClick's secondary-button path uses the
            // same pair under the same cache keys.
            boolean useGroups;
            try {
                Object method = ClassResolver.cache.get(-408730775);
                if (method == null) {
                    long elapsed = SystemClock.elapsedRealtimeNanos();
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ClassResolver.loadClass(1966 - Long.compare(elapsed, 0L),
                            (char) (1 - Long.compare(zoomTimeout, 0L)),
                            31 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("values");
                    ClassResolver.cache.put(-408730775, method);
                }
                ((Method) method).invoke(null);
                Object flagMethod = ClassResolver.cache.get(1638100287);
                if (flagMethod == null) {
                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                    flagMethod = ((Class) ClassResolver.loadClass(1965 - Long.compare(packed, 0L),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                            31 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("invoke");
                    ClassResolver.cache.put(1638100287, flagMethod);
                }
                useGroups = (Boolean) ((Method) flagMethod).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Grouped mode hides the primary button, so onClick's primary path, which needs the
            // flat-mode adapter, cannot be triggered from this layout.
            if (useGroups) {
                List arrayList = new ArrayList<>();
                this.primaryButton.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.GONE);
                this.groupList.setVisibility(View.VISIBLE);
                try {
                    PreferenceStore preferences = this.bridge;
                    byte[] keyBytes = new byte[]{};
                    // The decodeString arguments come from the running application's resource
                    // strings, package name and targetSdkVersion, fetched by reflection on
                    // android.app.ActivityThread. The decoded names locate a class with a static
                    // method that returns a Context.
                    int nameSeed = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext()
                            .getResources().getString(R.string.stripe_3ds2_bzv_payment_system_image_description)
                            .substring(0, 20).codePointAt(15) + 141;
                    int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext()
                            .getResources().getString(R.string.stripe_3ds2_czv_whitelist_yes_label)
                            .substring(0, 3).codePointAt(2) - 89;
                    int nameShift = TextUtils.lastIndexOf("", '0', 0) + 20;
                    Object[] className = new Object[1];
                    decodeString(true, nameSeed, nameLength, nameShift, new char[]{}, className);
                    Class cls = Class.forName((String) className[0]);
                    int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion + 187;
                    int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext()
                            .getPackageName().length() - 20;
                    int methodShift = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 25;
                    Object[] methodName = new Object[1];
                    decodeString(true, methodSeed, methodLength, methodShift, new char[]{}, methodName);
                    String label = ((Context) cls.getMethod((String) methodName[0]).invoke(null))
                            .getApplicationContext().getResources()
                            .getString(R.string.stripe_3ds2_czv_whitelist_yes_label).substring(0, 3);
                    int keyOffsetValue = label.codePointAt(1) + 26;
                    Object[] keyName = new Object[1];
                    decodeText(null, keyBytes, null, keyOffsetValue, keyName);
                    // The stored text must be a JSON array. Anything else makes this line throw,
                    // and the empty catch below then leaves the group list empty.
                    JSONArray jSONArray = new JSONArray(preferences.read(((String) keyName[0]).intern()));
                    // One group is added per array element. The key passed to
                    // GroupItemParser.create is decoded again on every pass.
                    for (int i = 0; i < jSONArray.length(); i++) {
                        int tmp1 = stateA + 9; stateB = tmp1%128; int tmp2 = tmp1%2;
                        JSONObject optJSONObject = jSONArray.optJSONObject(i);
                        byte[] itemKeyBytes = new byte[]{};
                        int itemNameSeed = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion + 180;
                        int itemNameLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 8;
                        long elapsed = SystemClock.elapsedRealtimeNanos();
                        int itemNameShift = 20 - Long.compare(elapsed, 0L);
                        Object[] itemClassName = new Object[1];
                        decodeString(true, itemNameSeed, itemNameLength, itemNameShift, new char[]{}, itemClassName);
                        Class<?> itemClass = Class.forName((String) itemClassName[0]);
                        int itemMethodSeed = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion + 187;
                        int itemMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext()
                                .getResources().getString(R.string.stripe_3ds2_bzv_issuer_image_description)
                                .substring(0, 12).codePointAt(2) - 97;
                        int itemMethodShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext()
                                .getApplicationInfo().targetSdkVersion - 25;
                        Object[] itemMethodName = new Object[1];
                        decodeString(true, itemMethodSeed, itemMethodLength, itemMethodShift, new char[]{}, itemMethodName);
                        int itemKeyOffset = ((Context) itemClass.getMethod((String) itemMethodName[0]).invoke(null))
                                .getApplicationContext().getResources()
                                .getString(R.string.stripe_3ds2_bzv_issuer_image_description)
                                .substring(0, 12).length() + 115;
                        Object[] itemKey = new Object[1];
                        decodeText(null, itemKeyBytes, null, itemKeyOffset, itemKey);
                        // Groups are added in array order. If a later element fails, the groups
                        // already added stay in the list, because the catch below does nothing.
                        arrayList.add(GroupItemParser.create(optJSONObject, ((String) itemKey[0]).intern(), ""));
                    }
                    // Sorts ascending by getSequence, so the display order does not depend on the
                    // stored order; sequences 3, 1, 2 are shown as 1, 2, 3.
                    Collections.sort(arrayList, new SequenceComparator());
                } catch (Exception e) {
                }
                int width = this.widthPx;
                int height = this.heightPx;
                // Reads a String from a static field of a resolved class and passes it to
                // GroupListAdapter, along with the screen size, the store and true.
                String keyListener = (String) ((Class) ClassResolver.loadClass(1926 - TextUtils.indexOf("", ""),
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 25558),
                        39 - ExpandableListView.getPackedPositionGroup(0L))).getField("setKeyListener").get(null);
                GroupListAdapter c3dsAdapter = new GroupListAdapter(this, arrayList, width, height, keyListener, this.store, true);
                this.groupList.setAdapter(c3dsAdapter);
                // Returning true marks every group click as handled, so tapping a group never
                // collapses or expands it and the groups stay expanded as set below.
                this.groupList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                        return true;
                    }
                });
                int groupCount = c3dsAdapter.getGroupCount();
                int tmp2 = stateB + 93; stateA = tmp2%128; int tmp3 = tmp2%2;
                // Expands every group: with 3 groups, i2 runs 1, 2, 3 and expands positions 0, 1
                // and 2.
                for (int i2 = 1; i2 <= groupCount; i2++) {
                    this.groupList.expandGroup(i2 - 1);
                }
            } else {
                this.primaryButton.setVisibility(View.VISIBLE);
                this.recyclerView.setVisibility(View.VISIBLE);
                this.groupList.setVisibility(View.GONE);
                // Flat mode needs the "basket" extra, because getTotal and getCouponDiscount are
                // called on it right away.
                if (intent != null) {
                    this.basket = (Basket) intent.getSerializableExtra("basket");
                    this.totalAmount = this.basket.getTotal();
                    this.couponDiscount = this.basket.getCouponDiscount();
                    // totalLabel and totalAmount both start from basket.getTotal(), but only
                    // totalAmount changes later, in parseBasket.
                    this.totalLabel = this.basket.getTotal();
                    this.showCoupon = intent.getBooleanExtra("showCouponLayout", false);
                    // Replaces the empty default list. If the extra is missing, items becomes null
                    // and the adapter receives null.
                    this.items = (ArrayList) intent.getSerializableExtra("ListItemArg");
                }
                this.adapter = new ItemsAdapter(this, this.items, this.widthPx, this.heightPx);
                Context applicationContext = getApplicationContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(applicationContext);
                this.recyclerView.setLayoutManager(linearLayoutManager);
                this.recyclerView.setAdapter(this.adapter);
                // Attaches a RecyclerItemClickListener whose anonymous callback overrides nothing,
                // so item taps trigger nothing in this class.
                this.recyclerView.invokeSuspend(new RecyclerItemClickListener(this, this.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                }));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the body that onClick built through the presenter. A reflective (Context) check runs
     * first; when it returns false, another (Context) method is called and nothing is sent.
     * Otherwise progress UI is shown, a tag is read from a static field, resolveName supplies the
     * third argument, and the presenter's (String, JSONObject, String) method is called. Its
     * boolean result is discarded.
     */
    public void handleResponse(JSONObject jSONObject) {
        try {
            int tmp1 = stateB + 105; stateA = tmp1%128; int tmp2 = tmp1%2;
            try {
                if (tmp2 != 0) {
                    Object[] args = {this};
                    Object method = ClassResolver.cache.get(86886841);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass(2063 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (47905 - TextUtils.indexOf("", '0', 0)), View.MeasureSpec.getMode(0) + 20))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class);
                        ClassResolver.cache.put(86886841, method);
                    }
                    ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                    throw null;
                }
                Object[] args = {this};
                Object method = ClassResolver.cache.get(86886841);
                if (method == null) {
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ClassResolver.loadClass(Long.compare(keyTimeout, 0L) + 2062,
                            (char) (TextUtils.getOffsetBefore("", 0) + 47906),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 20))
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class);
                    ClassResolver.cache.put(86886841, method);
                }
                if (!(Boolean) ((Method) method).invoke(null, args)) {
                    Object[] offlineArgs = {this};
                    Object offlineMethod = ClassResolver.cache.get(1183625133);
                    if (offlineMethod == null) {
                        int base = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2063;
                        char key = (char) (47906 - (ViewConfiguration.getEdgeSlop() >> 16));
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        offlineMethod = ((Class) ClassResolver.loadClass(base, key, 21 - Long.compare(threadTime, -1L)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class);
                        ClassResolver.cache.put(1183625133, offlineMethod);
                    }
                    ((Method) offlineMethod).invoke(null, offlineArgs);
                    return;
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tmp3 = stateB + 89; stateA = tmp3%128; int tmp4 = tmp3%2;
            // Progress is shown before the request goes out, so the reply handlers have something
            // to dismiss.
            showProgress();
            Object presenter = this.presenter;
            Object requestTag = ((Class) ClassResolver.loadClass(1926 - View.resolveSize(0, 0),
                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 25558),
                    39 - (ViewConfiguration.getEdgeSlop() >> 16))).getField("ParcelableVolumeInfo").get(null);
            // resolveName runs again here rather than reusing sourceTag, so its check and
            // preference read repeat on every send.
            String source = resolveName();
            try {
                Object[] args = {requestTag, jSONObject, source};
                Object method = ClassResolver.cache.get(-1207710713);
                if (method == null) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ClassResolver.loadClass(Long.compare(threadTime, -1L) + 1995,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                            .getMethod("valueOf", String.class, JSONObject.class, String.class);
                    ClassResolver.cache.put(-1207710713, method);
                }
                ((Boolean) ((Method) method).invoke(presenter, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tmp5 = stateB + 79; stateA = tmp5%128; int tmp6 = tmp5%2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Styles the title and both buttons. When scale_title_text is true the title is stretched
     * horizontally by a factor of 1.2. A static value read by reflection is then passed, with this
     * Context and the three views, to a helper.
     */
    private void applyTextStyle() {
        try {
            if (getResources().getBoolean(Res.bool.scale_title_text)) {
                int tmp1 = stateA + 17; stateB = tmp1%128;
                if (tmp1 % 2 == 0) {
                    this.titleView.setTextScaleX(1.2f);
                    int i = 0/0;
                } else {
                    this.titleView.setTextScaleX(1.2f);
                }
            }
            int base = View.getDefaultSize(0, 0) + 2063;
            float maxVolume = AudioTrack.getMaxVolume();
            Object schemeFont = ((Class) ClassResolver.loadClass(base,
                    (char) (47907 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    20 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("addMenuProvider").get(null);
            View[] views = {this.titleView, this.primaryButton, this.secondaryButton};
            try {
                Object[] args = {this, schemeFont, views};
                Object method = ClassResolver.cache.get(1617979531);
                if (method == null) {
                    method = ((Class) ClassResolver.loadClass(2063 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (47906 - TextUtils.getCapsMode("", 0, 0)),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    ClassResolver.cache.put(1617979531, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tmp1 = stateB + 5; stateA = tmp1%128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports a UI event through a reflective (Activity, int, String, String) method, always with
     * 3 as the int. A null event falls back to "clicked" and a null label to "label".
     */
    public void trackEvent(String str, String str2) {
        try {
            int tmp1 = stateA + 1;
            int i = tmp1%128; stateB = i;
            if (str == null) {
                str = "clicked";
                tmp1 = i + 73; stateA = tmp1%128; int le1 = tmp1%2;
            }
            try {
                String label = str2 == null ? "label" : str2;
                Object[] args = {this, 3, str, label};
                Object method = ClassResolver.cache.get(999937015);
                if (method == null) {
                    method = ((Class) ClassResolver.loadClass(2083 - View.combineMeasuredStates(0, 0),
                            (char) TextUtils.getOffsetAfter("", 0), TextUtils.lastIndexOf("", '0', 0) + 16))
                            .getMethod("invoke", Activity.class, int.class, String.class, String.class);
                    ClassResolver.cache.put(999937015, method);
                }
                ((Method) method).invoke(null, args);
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

    /**
     * Routes clicks by view id; other ids do nothing. The back icon passes this activity to a
     * reflective helper. The primary button builds {"items":[{<id key>: id, "quantity": n}, ...]}
     * from the adapter's selected quantities and sends it. The secondary button opens the payment
     * screen in grouped mode, or calls navigateNext with the current total in flat mode.
     */
    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            // Back icon: only the reflective values(Activity) helper is called with this activity.
            if (id == Res.id.back_icon) {
                int tmp1 = stateA + 25; stateB = tmp1%128; int tmp2 = tmp1%2;
                try {
                    if (tmp2 != 0) {
                        Object[] args = {this};
                        Object method = ClassResolver.cache.get(474341354);
                        if (method == null) {
                            int base = 2063 - KeyEvent.normalizeMetaState(0);
                            char key = (char) (47906 - Gravity.getAbsoluteGravity(0, 0));
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ClassResolver.loadClass(base, key,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 20))
                                    .getMethod("values", Activity.class);
                            ClassResolver.cache.put(474341354, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    }
                    Object[] args = {this};
                    Object method = ClassResolver.cache.get(474341354);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass(2063 - TextUtils.getOffsetAfter("", 0),
                                (char) (47905 - (byte) KeyEvent.getModifierMetaStateMask()),
                                20 - TextUtils.getOffsetAfter("", 0))).getMethod("values", Activity.class);
                        ClassResolver.cache.put(474341354, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tmp2 = 65/0;
                return;
            } else if (id == Res.id.primary_button) {
                // Tracked with the add-items click string, using the button's current text as the
                // label.
                trackEvent(this.getResources().getString(TrackingRes.string.add_items_click), this.primaryButton.getText().toString());
                JSONObject obj2 = new JSONObject();
                JSONArray obj3 = new JSONArray();
                int nameSeed = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                        .getString(R.string.stripe_3ds2_hzv_header_label).substring(0, 15).length() + 199;
                int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                        .getString(R.string.stripe_3ds2_processing).substring(0, 11).codePointAt(5) - 89;
                int nameShift = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null)).getApplicationContext()
                        .getPackageName().codePointAt(23) - 81;
                Object[] className = new Object[1];
                decodeString(true, nameSeed, nameLength, nameShift, new char[]{}, className);
                Class<?> appClass = Class.forName((String) className[0]);
                int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion + 187;
                int methodLength = 18 - TextUtils.indexOf("", "", 0);
                int methodShift = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion - 25;
                Object[] methodName = new Object[1];
                decodeString(true, methodSeed, methodLength, methodShift, new char[]{}, methodName);
                ((Context) appClass.getMethod((String) methodName[0]).invoke(null)).getApplicationContext()
                        .getResources().getString(R.string.stripe_3ds2_bzv_payment_system_image_description);
                this.adapter.getSelectedQuantities();
                int added = 0;
                // Keys are item ids and values are quantities, both Long. For example, {12=2,
                // 15=0} produces one array entry, id 12 with quantity 2, because entries with
                // quantity 0 or less are left out.
                for (Map.Entry entry : this.adapter.getSelectedQuantities().entrySet()) {
                    long longValue = ((Long) entry.getKey()).longValue();
                    long longValue2 = ((Long) entry.getValue()).longValue();
                    int entryNameSeed = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion + 180;
                    int entryNameLength = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                            .getString(R.string.stripe_3ds2_czv_whitelist_no_label).substring(0, 2).codePointAt(0) - 52;
                    int entryNameShift = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion - 15;
                    Object[] entryClassName = new Object[1];
                    decodeString(true, entryNameSeed, entryNameLength, entryNameShift, new char[]{}, entryClassName);
                    Class<?> entryClass = Class.forName((String) entryClassName[0]);
                    int entryMethodSeed = Color.alpha(0) + 221;
                    int entryMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                            .getString(R.string.stripe_3ds2_czv_whitelist_yes_label).substring(0, 3).length() + 15;
                    int entryMethodShift = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                            .getString(R.string.stripe_3ds2_bzv_payment_system_image_description)
                            .substring(0, 20).codePointAt(4) - 92;
                    Object[] entryMethodName = new Object[1];
                    decodeString(true, entryMethodSeed, entryMethodLength, entryMethodShift, new char[]{}, entryMethodName);
                    ((Context) entryClass.getMethod((String) entryMethodName[0]).invoke(null)).getApplicationContext();
                    // Only positive quantities become array entries, though the reflective lookups
                    // above run for every entry.
                    if (longValue2 > 0) {
                        JSONObject jSONObject = new JSONObject();
                        try {
                            byte[] keyBytes = {-105, -114};
                            int keyNameSeed = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                                    .getString(R.string.stripe_3ds2_bzv_payment_system_image_description)
                                    .substring(0, 20).codePointAt(1) + 117;
                            int keyNameLength = View.resolveSizeAndState(0, 0, 0) + 26;
                            int keyNameShift = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null)).getApplicationContext()
                                    .getPackageName().length() - 19;
                            Object[] keyClassName = new Object[1];
                            decodeString(true, keyNameSeed, keyNameLength, keyNameShift, new char[]{}, keyClassName);
                            Class<?> keyClass = Class.forName((String) keyClassName[0]);
                            int keyMethodSeed = View.resolveSize(0, 0) + 221;
                            int keyMethodLength = 18 - View.resolveSize(0, 0);
                            int keyMethodShift = ((Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null)).getApplicationContext()
                                    .getApplicationInfo().targetSdkVersion - 25;
                            Object[] keyMethodName = new Object[1];
                            decodeString(true, keyMethodSeed, keyMethodLength, keyMethodShift, new char[]{}, keyMethodName);
                            int keyOffsetValue = ((Context) keyClass.getMethod((String) keyMethodName[0]).invoke(null))
                                    .getApplicationContext().getResources()
                                    .getString(R.string.stripe_3ds2_czv_whitelist_no_label).substring(0, 2).length() + 125;
                            Object[] idKey = new Object[1];
                            // The id's JSON key is decoded from two fixed bytes and an offset
                            // derived from the length of a resource string.
                            decodeText(null, keyBytes, null, keyOffsetValue, idKey);
                            jSONObject.put(((String) idKey[0]).intern(), longValue);
                            jSONObject.put("quantity", longValue2);
                            obj3.put(jSONObject);
                            // Marks that at least one positive quantity was seen; the
                            // JSONException handler below sets the same flag.
                            added = 1;
                        } catch (JSONException e) {
                            added = 1;
                        }
                    }
                }
                try {
                    obj2.put("items", obj3);
                } catch (JSONException e2) {
                }
                // With no positive quantity, a short toast with no_items_selected appears and
                // nothing is sent.
                if (added != 1) {
                    Toast.makeText(this, getString(Res.string.no_items_selected), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the body built above. handleResponse shows progress before calling the
                // presenter.
                handleResponse(obj2);
                int tmp3 = stateB + 61; stateA = tmp3%128; int tmp4 = tmp3%2;
                return;
            } else if (id == Res.id.secondary_button) {
                trackEvent(getResources().getString(TrackingRes.string.skip_click), this.secondaryButton.getText().toString());
                boolean useGroups;
                try {
                    Object method = ClassResolver.cache.get(-408730775);
                    if (method == null) {
                        method = ((Class) ClassResolver.loadClass(1965 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                31 - View.resolveSize(0, 0))).getMethod("values");
                        ClassResolver.cache.put(-408730775, method);
                    }
                    ((Method) method).invoke(null);
                    Object flagMethod = ClassResolver.cache.get(1638100287);
                    if (flagMethod == null) {
                        flagMethod = ((Class) ClassResolver.loadClass(View.MeasureSpec.getSize(0) + 1965,
                                (char) (android.os.Process.myPid() >> 22), 31 - TextUtils.getTrimmedLength("")))
                                .getMethod("invoke");
                        ClassResolver.cache.put(1638100287, flagMethod);
                    }
                    useGroups = (Boolean) ((Method) flagMethod).invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Grouped mode goes straight to PaymentActivity with only the store and finishes
                // this screen, so back does not return here.
                if (useGroups) {
                    Intent intent = new Intent(this, PaymentActivity.class);
                    intent.putExtra("Store", this.store);
                    startActivity(intent);
                    finish();
                    return;
                }
                // Flat mode continues with the current totalAmount, which is the basket total
                // unless a reply has replaced it.
                navigateNext(this.totalAmount);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles a successful reply. Only a tag equal to the decoded name is treated as the basket
     * reply: progress is dismissed and the payload parsed, which can start another screen. Then,
     * with a large screen and dialog mode, the dialog is dismissed if present and the method
     * returns; otherwise any ProgressDialog is dismissed and cleared. A null tag throws
     * NullPointerException at hashCode.
     */
    @Override
    public <T> void onResponse(T str, String str2) {
        int tmp = 2%2;
        str2.hashCode();
        byte[] keyBytes = {};
        int keyOffsetValue = View.resolveSize(0, 0) + 127;
        Object[] tagName = new Object[1];
        decodeText(null, keyBytes, null, keyOffsetValue, tagName);
        // Any other tag changes only the counters; the progress cleanup below still runs.
        if (!str2.equals(((String) tagName[0]).intern())) {
            int tmp1 = stateB + 63; stateA = tmp1%128; int tmp2 = tmp1%2;
        } else {
            dismissProgress();
            ViewConfiguration.getGlobalActionKeyTimeout();
            // false selects parseBasket's parsing path; true would make it skip parsing.
            parseBasket(str, false);
        }
        // The dialog-mode path returns even when dialog is null, leaving progressDialog untouched.
        // showProgress never creates progressDialog in this mode.
        if (isLargeScreen) {
            int tmp1 = stateB + 71;
            int next = tmp1%128;
            stateA = next;
            int le = tmp1%2;
            if (useDialog) {
                Dialog dialog = this.dialog;
                if (dialog != null) {
                    next += 9;
                    stateB = next%128;
                    if (next%2 == 0) {
                        dialog.dismiss();
                        tmp = 48/0;
                        return;
                    }
                    dialog.dismiss();
                }
                return;
            }
        }
        // Covers tags that skipped dismissProgress above. Resetting to null means a later
        // dismissal does not touch a closed dialog.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Handles a failed reply. The tag is compared with a decoded name whose offset depends on the
     * package name. On a match, progress is dismissed, a reflective (Context, Object) helper
     * receives the payload, and the payload still goes through parseBasket, which moves on if it
     * carries a "total". A second decoded tag only dismisses progress, and any other tag is
     * ignored.
     */
    @Override
    public void onError(Object obj, String str) {
        try {
            str.hashCode();
            byte[] keyBytes = {};
            int nameSeed = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null)).getApplicationContext().getPackageName()
                    .length() + 176;
            int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null)).getApplicationContext()
                    .getApplicationInfo().targetSdkVersion - 8;
            float maxVolume = AudioTrack.getMaxVolume();
            int nameShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18;
            Object[] className = new Object[1];
            decodeString(true, nameSeed, nameLength, nameShift, new char[]{}, className);
            Class<?> appClass = Class.forName((String) className[0]);
            int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null)).getApplicationContext()
                    .getApplicationInfo().targetSdkVersion + 187;
            int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null)).getApplicationContext().getPackageName()
                    .length() - 20;
            int methodShift = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                    .getString(R.string.stripe_3ds2_processing).substring(0, 11).codePointAt(1) - 105;
            Object[] methodName = new Object[1];
            decodeString(true, methodSeed, methodLength, methodShift, new char[]{}, methodName);
            int keyOffsetValue = ((Context) appClass.getMethod((String) methodName[0]).invoke(null)).getApplicationContext()
                    .getPackageName().codePointAt(23) + 27;
            Object[] tagName = new Object[1];
            decodeText(null, keyBytes, null, keyOffsetValue, tagName);
            if (str.equals(((String) tagName[0]).intern())) {
                dismissProgress();
                try {
                    Object[] args = {this, obj};
                    Object method = ClassResolver.cache.get(-281396886);
                    if (method == null) {
                        long elapsed = SystemClock.elapsedRealtime();
                        float maxVolume1 = AudioTrack.getMaxVolume();
                        method = ((Class) ClassResolver.loadClass(2064 - Long.compare(elapsed, 0L),
                                (char) (47907 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)),
                                AndroidCharacter.getMirror('0') - 28))
                                .getMethod("invoke", Context.class, Object.class);
                        ClassResolver.cache.put(-281396886, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                parseBasket(obj, false);
                int tmp3 = stateB + 13; stateA = tmp3%128;
                if (tmp3%2 != 0) {
                    int le = 4/5;
                }
            } else {
                byte[] otherKeyBytes = {};
                int otherOffset = TextUtils.indexOf("", '0', 0, 0) + 128;
                Object[] otherTagName = new Object[1];
                decodeText(null, otherKeyBytes, null, otherOffset, otherTagName);
                if (!str.equals(((String) otherTagName[0]).intern())) {
                    int tmp3 = stateB + 69; stateA = tmp3%128; int le2 = tmp3%2;
                } else {
                    dismissProgress();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses a reply payload through its toString(), but only when z is false and the text is not
     * empty. A JSON object with a non-null "total" updates basket, totalAmount and navigation. Any
     * other object goes to the same (Context, Object) helper that onError uses. Text that is not a
     * JSON object is ignored, because the Exception handler only leaves the labelled block.
     */
    private <T> void parseBasket(Object obj, boolean z) {
        try {
            if (!z) {
                int tmp1 = stateB + 17; stateA = tmp1%128; int tmp2 = tmp1%2;
                if (!TextUtils.isEmpty(obj.toString())) {
                    parsed: {
                        try {
                            JSONObject jSONObject = new JSONObject(obj.toString());
                            // A "total" that is present and not JSON null marks a full basket
                            // reply. For {"total":"12.50"}, totalAmount becomes "12.50" and
                            // navigateNext runs.
                            if (!jSONObject.isNull("total")) {
                                Basket e = BasketParser.invoke(jSONObject);
                                // A null parse result keeps the previous basket, which
                                // navigateNext still needs.
                                if (e != null) {
                                    this.basket = e;
                                }
                                this.totalAmount = jSONObject.optString("total");
                                dismissProgress();
                                KeyEvent.getMaxKeyCode();
                                // navigateNext finishes this activity on every path that
                                // completes.
                                navigateNext(totalAmount);
                                break parsed;
                            }
                            // An object without a usable total is passed, with this Context, to
                            // the reflective helper.
                            try {
                                Object[] args = {this, obj};
                                Object method = ClassResolver.cache.get(-281396886);
                                if (method == null) {
                                    int base = (ViewConfiguration.getScrollBarSize() >> 8) + 2063;
                                    char key = (char) (47906 - Color.green(0));
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ClassResolver.loadClass(base, key,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20))
                                            .getMethod("invoke", Context.class, Object.class);
                                    ClassResolver.cache.put(-281396886, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Exception e2) {
                            break parsed;
                        }
                        int tmp3 = stateB + 11; stateA = tmp3%128; int le = tmp3%2;
                    }
                }
            }
            int tmp4 = stateA + 19; stateB = tmp4%128;
            if (tmp4%2 == 0) {
                int le = 57/0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the waiting UI that dismissProgress later removes. With a large screen and dialog
     * mode, the prebuilt dialog is shown if it exists. Otherwise a reflective factory builds a
     * ProgressDialog from the progress title and message resources; it is made non-cancellable,
     * stored in progressDialog and shown. A RuntimeException while creating or showing it is
     * swallowed, so the caller still goes on to send the request.
     */
    private void showProgress() {
        try {
            int tmp = stateB + 37;
            int next = tmp%128;
            stateA = next;
            shown: {
                if (isLargeScreen && useDialog) {
                    int tmp3 = next + 91; stateB = tmp3%128;
                    Dialog dialog;
                    if (tmp3%2 == 0) {
                        dialog = this.dialog;
                        int tmp22 = 20/0;
                        if (dialog == null) {
                            break shown;
                        }
                    } else {
                        dialog = this.dialog;
                        if (dialog == null) {
                            break shown;
                        }
                    }
                    next += 79;
                    stateB = next%128;
                    dialog.show();
                } else {
                    try {
                        int setInterpolatedProgress = Res.string.progress_title;
                        int setDebugMode = Res.string.progress_message;
                        ProgressDialog created;
                        try {
                            Object[] args = {this, setInterpolatedProgress, setDebugMode};
                            Object method = ClassResolver.cache.get(-1178896225);
                            if (method == null) {
                                method = ((Class) ClassResolver.loadClass(2063 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 47906),
                                        (android.os.Process.myTid() >> 22) + 20))
                                        .getMethod("", Context.class, int.class, int.class);
                                ClassResolver.cache.put(-1178896225, method);
                            }
                            created = (ProgressDialog) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        progressDialog = created;
                        // Neither back nor a touch outside closes it, so only dismissProgress or
                        // onResponse removes it.
                        created.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } catch (RuntimeException e) {
                    }
                }
            }
            int tmp5 = stateB + 15; stateA = tmp5%128;
            if (tmp5%2 != 0) {
                int le = 99/0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors showProgress. In dialog mode the dialog is dismissed only when it exists and is
     * showing. Otherwise the ProgressDialog is dismissed and cleared only when it is showing, so a
     * second call does nothing. A RuntimeException from dismiss is swallowed.
     */
    private void dismissProgress() {
        if (isLargeScreen && useDialog) {
            int tmp1 = stateB + 45; stateA = tmp1%128;
            if (tmp1%2 != 0) {
                throw null;
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    int tmp2 = stateA + 85; stateB = tmp2%128; int tmp3 = tmp2%2;
                    progressDialog.dismiss();
                    progressDialog = null;

                    int tmp4 = stateB + 25; stateA = tmp4%128; int tmp5 = tmp4%2;
                }
            } catch (RuntimeException unused) {

            }
        }
    }

    /**
     * Starts the screen that follows item selection and finishes this one on every completed path.
     * A delivery mode equal, ignoring case, to a decoded name goes to CheckoutRouter.startForMode.
     * Otherwise the stored estimated_total_zero flag decides. When it is false,
     * CheckoutStarter.start runs. When it is true, a signed-in user who needs a phone number and
     * did not come from place order goes to PhoneNumberActivity, any other signed-in user to the
     * cash screen, and a guest to GuestDetailsActivity.
     */
    private void navigateNext(String totalAmount) {
        try {
            int tmp1 = stateA + 25; stateB = tmp1%128; int tmp2 = tmp1%2;
            // basket must be non-null here; it comes from the intent or from a parsed reply.
            String deliveryMode = basket.getDeliveryMode();
            byte[] keyBytes = {};
            int nameSeed = ExpandableListView.getPackedPositionType(0L) + 214;
            int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null)).getApplicationContext()
                    .getApplicationInfo().targetSdkVersion - 8;
            int nameShift = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null)).getApplicationContext().getPackageName()
                    .codePointAt(18) - 91;
            Object[] className = new Object[1];
            decodeString(true, nameSeed, nameLength, nameShift, new char[]{}, className);
            Class<?> appClass = Class.forName((String) className[0]);
            int methodSeed = -16776995 - Color.rgb(0, 0, 0);
            int methodLength = TextUtils.getOffsetAfter("", 0) + 18;
            int methodShift = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null)).getApplicationContext()
                    .getApplicationInfo().targetSdkVersion - 25;
            Object[] methodName = new Object[1];
            decodeString(true, methodSeed, methodLength, methodShift, new char[]{}, methodName);
            int keyOffsetValue = ((Context) appClass.getMethod((String) methodName[0]).invoke(null)).getApplicationContext()
                    .getResources().getString(R.string.stripe_3ds2_czv_whitelist_no_label).substring(0, 2).length() + 125;
            Object[] modeName = new Object[1];
            decodeText(null, keyBytes, null, keyOffsetValue, modeName);
            if (deliveryMode.equalsIgnoreCase(((String) modeName[0]).intern())) {
                CheckoutRouter.startForMode(this, showCouponLayout, true, totalAmount, couponDiscount, totalLabel, store, basket);
            } else {
                boolean estimatedTotalZero = bridge.valueOf("estimated_total_zero");
                LoginMetadata loginMetadata = getLoginMetadata();
                if (estimatedTotalZero) {
                    // Example: signed in, phone number required and isFromPlaceOrder true. This
                    // block does nothing, isSignedIn is true below, and openCashScreen runs.
                    if (isSignedIn && loginMetadata.getRequiresPhoneNumber()) {
                        int tmp3 = stateB + 35; stateA = tmp3%128; int le = tmp3%2;
                        if (!isFromPlaceOrder) {
                            Intent intent = new Intent(this, PhoneNumberActivity.class);
                            byte[] extraKeyBytes = {};
                            int extraOffset = 126 - ImageFormat.getBitsPerPixel(0);
                            Object[] extraKey = new Object[1];
                            decodeText(null, extraKeyBytes, null, extraOffset, extraKey);
                            // The extra's name is decoded; its value is the sourceTag stored by
                            // loadState.
                            intent.putExtra(((String) extraKey[0]).intern(), sourceTag);
                            intent.putExtra("showCouponLayout", showCouponLayout);
                            intent.putExtra("Store", store);
                            intent.putExtra("basket", basket);
                            intent.putExtra("IsCreditCard", false);
                            intent.putExtra("IsOnlyGift", false);

                            // Returns here; otherwise the isSignedIn check below would start a
                            // second screen.
                            startActivity(intent);
                            finish();
                            return;
                        }
                    }
                    // Guest path: GuestDetailsActivity gets the same coupon, store, basket and
                    // payment-type extras as the phone path, minus the source tag.
                    if (!isSignedIn) {
                        Intent intent = new Intent(this, GuestDetailsActivity.class);
                        intent.putExtra("showCouponLayout", showCouponLayout);
                        intent.putExtra("Store", store);
                        intent.putExtra("basket", basket);
                        intent.putExtra("IsCreditCard", false);
                        intent.putExtra("IsOnlyGift", false);
                        startActivity(intent);
                    } else {
                        openCashScreen();
                    }
                } else {
                    CheckoutStarter.start(this, showCouponLayout, true, totalAmount, couponDiscount, totalLabel, store, basket);
                }
            }
            // Shared exit for every branch that did not return early.
            finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens PaymentActivity with ScreenType "Cash", the store, and empty gift-card and card
     * values. It does not finish this activity; navigateNext does that right after it returns.
     */
    private void openCashScreen() {
        getIntent();
        Intent intent1 = new Intent(this, PaymentActivity.class);
        intent1.putExtra("Store", this.store);
        intent1.putExtra("ScreenType", "Cash");
        intent1.putExtra("giftCardSuffixValue", "");
        intent1.putExtra("giftBalance", "");
        intent1.putExtra("creditCardSuffixValue", "");
        startActivity(intent1);
        int tmp1 = stateB + 1;
        stateA = tmp1%128;
    }

    /**
     * Returns a stored preference string, guarded by a state array cached in a static field with a
     * time stamp. If the stamp is set and the clock method's value has not passed stamp + 1937,
     * the stored array is reused through two reflective helpers. Otherwise a fresh array is built
     * from a context, a hash of this activity and a constant, and stored with a new stamp when a
     * context was found. The array's first two int slots must match; a decoded key is then cut at
     * an index derived from the array and read from bridge.
     */
    public String resolveName() {
        try {
            int tmp1 = stateA + 121; stateB = tmp1%128;
            if (tmp1%2 == 0) {
                int le = 52/0;
            }
            // Every field and method name in this method comes from decodeFieldName, using bytes
            // taken from this table at fixed positions.
            byte[] bArr = keyBytes2;
            Object[] objArr;
            cached: {
                check: {
                    try {
                        Class holder = (Class) ClassResolver.loadClass(TextUtils.getTrimmedLength("") + 378,
                                (char) ((android.os.Process.myPid() >> 22) + 37192),
                                18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte first = bArr[9];
                        byte second = bArr[5];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, (byte) (first - 1), second, fieldName);
                        // A stamp of -1 skips reuse and goes straight to the rebuild below.
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break check;
                        }
                        // The clock method's name is decoded; once its current value exceeds stamp
                        // + 1937, the cached array is rebuilt. For example, a stamp of 10000
                        // allows reuse while the clock reads up to 11937.
                        long limit = stamp + 1937L;
                        int nameSeed = 214 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext()
                                .getPackageName().length() - 16;
                        int nameShift = 8 - Color.blue(0);
                        Object[] className = new Object[1];
                        decodeString(true, nameSeed, nameLength, nameShift, new char[]{}, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 219;
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                                .getString(R.string.stripe_3ds2_processing).substring(0, 11).length() + 4;
                        int methodShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                                .getString(R.string.stripe_3ds2_hzv_header_label).substring(0, 15).length() - 10;
                        Object[] methodName = new Object[1];
                        decodeString(true, methodSeed, methodLength, methodShift, new char[]{}, methodName);
                        if (limit < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                            break check;
                        }
                    } catch (Exception e) {
                        // Any failure during this check is replaced by a new RuntimeException with
                        // no message and no cause.
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor().newInstance();
                    }
                    int tmp2 = stateB + 53; stateA = tmp2%128;
                    Object cachedValue;
                    // Both branches read the same stored array. They differ only in the second int
                    // passed to the index helper, 1 in one branch and 0 in the other.
                    if (tmp2 % 2 != 0) {
                        Class holder = (Class) ClassResolver.loadClass(378 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (37192 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                18 - View.MeasureSpec.getSize(0));
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) (bArr[9] - 1), (byte) -bArr[27], bArr[11], fieldName);
                        Object stored = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] indexArgs = {1653595441, 1};
                            Object indexMethod = ClassResolver.cache.get(-583554072);
                            if (indexMethod == null) {
                                Class cls = (Class) ClassResolver.loadClass(378 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 37192),
                                        18 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                Object[] name = new Object[1];
                                decodeFieldName(bArr[9], bArr[18], bArr[11], name);
                                indexMethod = cls.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.cache.put(-583554072, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] valueArgs = {stored, index};
                            Object valueMethod = ClassResolver.cache.get(915980921);
                            if (valueMethod == null) {
                                valueMethod = ((Class) ClassResolver.loadClass(TextUtils.indexOf("", '0') + 1774,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        12 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassResolver.cache.put(915980921, valueMethod);
                            }
                            // The value helper receives the stored array and the index the first
                            // helper computed from 1653595441, and returns the Object[] used
                            // below.
                            cachedValue = ((Method) valueMethod).invoke(null, valueArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        long uptime = SystemClock.uptimeMillis();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holder = (Class) ClassResolver.loadClass(379 - Long.compare(uptime, 0L),
                                (char) (37192 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                18 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) (bArr[9] - 1), (byte) -bArr[27], bArr[11], fieldName);
                        Object stored = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] indexArgs = {1653595441, 0};
                            Object indexMethod = ClassResolver.cache.get(-583554072);
                            if (indexMethod == null) {
                                long elapsed = SystemClock.elapsedRealtimeNanos();
                                Class cls = (Class) ClassResolver.loadClass(Long.compare(elapsed, 0L) + 377,
                                        (char) (37192 - (ViewConfiguration.getTouchSlop() >> 8)),
                                        18 - Color.red(0));
                                Object[] name = new Object[1];
                                decodeFieldName(bArr[9], bArr[18], bArr[11], name);
                                indexMethod = cls.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.cache.put(-583554072, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] valueArgs = {stored, index};
                            Object valueMethod = ClassResolver.cache.get(915980921);
                            if (valueMethod == null) {
                                valueMethod = ((Class) ClassResolver.loadClass(1773 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                        12 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassResolver.cache.put(915980921, valueMethod);
                            }
                            cachedValue = ((Method) valueMethod).invoke(null, valueArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Cache hit: objArr becomes the stored array and the rebuild is skipped.
                    objArr = (Object[]) cachedValue;
                    break cached;
                }
                // Rebuild path. The base context is used when present; only when it is null is a
                // Context fetched through a decoded static method.
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    int tmp3 = stateA + 115; stateB = tmp3%128; int tmp4 = tmp3%2;
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    int nameSeed = Long.compare(packed, 0L) + 215;
                    float minVolume = AudioTrack.getMinVolume();
                    int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26;
                    int nameShift = Color.green(0) + 19;
                    Object[] className = new Object[1];
                    decodeString(true, nameSeed, nameLength, nameShift, new char[]{}, className);
                    Class<?> appClass = Class.forName((String) className[0]);
                    int methodSeed = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext()
                            .getPackageName().length() + 183;
                    int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                            .getString(R.string.stripe_3ds2_bzv_issuer_image_description).substring(0, 12).codePointAt(9) - 79;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int methodShift = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 9;
                    Object[] methodName = new Object[1];
                    decodeString(true, methodSeed, methodLength, methodShift, new char[]{}, methodName);
                    baseContext = (Context) appClass.getMethod((String) methodName[0]).invoke(null);
                }
                // Narrowed to the application context before it goes to the builder and the null
                // check below.
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                int hashNameSeed = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null)).getApplicationContext()
                        .getPackageName().length() + 175;
                long uptime = SystemClock.uptimeMillis();
                int hashNameLength = Long.compare(uptime, 0L) + 15;
                int hashNameShift = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion - 29;
                Object[] hashClassName = new Object[1];
                decodeString(false, hashNameSeed, hashNameLength, hashNameShift, new char[]{}, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int hashMethodSeed = 217 - (ViewConfiguration.getScrollBarSize() >> 8);
                int hashMethodLength = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                        .getString(R.string.stripe_3ds2_hzv_header_label).substring(0, 15).codePointAt(7) - 51;
                int hashMethodShift = ((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                        .getString(R.string.stripe_3ds2_hzv_header_label).substring(0, 15).length() - 3;
                Object[] hashMethodName = new Object[1];
                decodeString(false, hashMethodSeed, hashMethodLength, hashMethodShift, new char[]{}, hashMethodName);
                // A decoded static (Object) method turns this activity into an int. That int goes
                // to the builder below together with the constant 1653595441.
                int hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                try {
                    Object[] args = {baseContext, hash, 1653595441};
                    Object method = ClassResolver.cache.get(1940874030);
                    if (method == null) {
                        Class cls = (Class) ClassResolver.loadClass(378 - TextUtils.getOffsetAfter("", 0),
                                (char) (37192 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18);
                        byte first = bArr[9];
                        Object[] name = new Object[1];
                        decodeFieldName(first, bArr[29], (byte) (first - 1), name);
                        method = cls.getMethod((String) name[0], Context.class, int.class, int.class);
                        ClassResolver.cache.put(1940874030, method);
                    }
                    objArr = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new array and stamp are stored only when a context was available; without
                // one, the result is used for this call only.
                if (baseContext != null) {
                    int tmp3 = stateB + 99; stateA = tmp3%128; int le3 = tmp3%2;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class holder = (Class) ClassResolver.loadClass(378 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (char) (Long.compare(zoomTimeout, 0L) + 37191),
                            18 - View.resolveSizeAndState(0, 0, 0));
                    Object[] fieldName = new Object[1];
                    decodeFieldName((byte) (bArr[9] - 1), (byte) -bArr[27], bArr[11], fieldName);
                    // The array is written before its stamp.
                    holder.getField((String) fieldName[0]).set(null, objArr);
                    long now;
                    try {
                        int nameSeed = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                                .getString(R.string.stripe_3ds2_hzv_cancel_label).substring(0, 6).codePointAt(2) + 104;
                        int nameLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                                .getString(R.string.stripe_3ds2_hzv_header_label).substring(0, 15).length() + 7;
                        int nameShift = Color.green(0) + 8;
                        Object[] className = new Object[1];
                        decodeString(true, nameSeed, nameLength, nameShift, new char[]{}, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodSeed = 218 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int methodLength = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                                .getString(R.string.stripe_3ds2_bzv_issuer_image_description).substring(0, 12).codePointAt(7) - 58;
                        int methodShift = ((Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null)).getApplicationContext().getResources()
                                .getString(R.string.stripe_3ds2_processing).substring(0, 11).codePointAt(1) - 109;
                        Object[] methodName = new Object[1];
                        decodeString(true, methodSeed, methodLength, methodShift, new char[]{}, methodName);
                        now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor().newInstance();
                    }
                    Long l = now;
                    int base = Drawable.resolveOpacity(0, 0) + 378;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    Class stampHolder = (Class) ClassResolver.loadClass(base, (char) (37193 - Long.compare(cpuTime, 0L)),
                            18 - (ViewConfiguration.getTouchSlop() >> 8));
                    byte first = bArr[9];
                    Object[] stampName = new Object[1];
                    decodeFieldName(first, (byte) (first - 1), bArr[5], stampName);
                    stampHolder.getField((String) stampName[0]).set(null, l);
                }
            }
            // The two checked slots are single-element int arrays at indexes 0 and 1. If their
            // values differ, the method ends with the exception at the bottom, whose message is
            // the slot-0 value.
            int expected = ((int[]) objArr[1])[0];
            int actual = ((int[]) objArr[0])[0];
            if (actual == expected) {
                int slot = ((int[]) objArr[3])[0];
                Object[] resolved;
                try {
                    Object[] indexArgs = {slot, 0};
                    Object indexMethod = ClassResolver.cache.get(-583554072);
                    if (indexMethod == null) {
                        Class cls = (Class) ClassResolver.loadClass(378 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (37191 - (byte) KeyEvent.getModifierMetaStateMask()),
                                KeyEvent.normalizeMetaState(0) + 18);
                        Object[] name = new Object[1];
                        decodeFieldName(bArr[9], bArr[18], bArr[11], name);
                        indexMethod = cls.getMethod((String) name[0], int.class, int.class);
                        ClassResolver.cache.put(-583554072, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    Object[] valueArgs = {objArr, index};
                    Object valueMethod = ClassResolver.cache.get(915980921);
                    if (valueMethod == null) {
                        int base = View.MeasureSpec.makeMeasureSpec(0, 0) + 1773;
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        float minVolume = AudioTrack.getMinVolume();
                        valueMethod = ((Class) ClassResolver.loadClass(base, (char) Long.compare(packed, 0L),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12))
                                .getMethod("valueOf", Object[].class, int.class);
                        ClassResolver.cache.put(915980921, valueMethod);
                    }
                    resolved = (Object[]) ((Method) valueMethod).invoke(null, valueArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int tmp5 = stateA + 83; stateB = tmp5%128; int tmp6 = tmp5%2;
                PreferenceStore preferences = bridge;
                byte[] keyBytes = {};
                int keyOffsetValue = 127 - Color.red(0);
                Object[] keyName = new Object[1];
                decodeText(null, keyBytes, null, keyOffsetValue, keyName);
                // The decoded key is read from bridge through substring, starting at an index
                // produced by the integer mixing below on resolved[3][0].
                String key = "".concat(((String) keyName[0]).intern());
                int seedValue = ((int[]) resolved[3])[0];
                int squared = seedValue * seedValue;
                int scaledA = -(616113892 * seedValue);
                int sumA = (squared & scaledA) + (squared | scaledA);
                int scaledB = -(seedValue * 533572290);
                int sumB = (sumA ^ scaledB) + ((scaledB & sumA) << 1);
                int mixedHash = ((sumB | 0x155e1de9) << 1) - (0x155e1de9 ^ sumB);
                int high = mixedHash >> 19;
                int highBucket = (((high | 0xffffc001) << 1) - (high ^ 0xffffc001)) / 8192;
                int highBucketPlusOne = (highBucket & 1) + (highBucket | 1);
                int topBucket = ((mixedHash >> 20) - 8191) / 4096;
                int mixed = -((mixedHash & highBucketPlusOne) + (highBucketPlusOne | mixedHash) ^ (topBucket & 1) + (topBucket | 1));
                int mixedPlusOne = (mixed ^ 1) + ((mixed & 1) << 1);
                int upperBucket = ((mixedPlusOne >> 26) - 127) / 64;
                int upperBucketPlusOne = ((upperBucket | 1) << 1) - (upperBucket ^ 1);
                // The computed start index must lie within the key's length; the suffix from that
                // index is the preference name read from bridge.
                return preferences.read(key.substring(24453 / ((-((upperBucketPlusOne ^ 1) + ((upperBucketPlusOne & 1) << 1)) & mixedPlusOne) * 1881)));
            }
            String message = String.valueOf(actual);
            throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class).newInstance(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs before onCreate and checks two state arrays, each cached in a static field with a time
     * stamp. The first is reused while its stamp is set and the clock is within a very large
     * window, and is otherwise rebuilt by IntegrityCheck.computeState from a hash of this activity
     * and a reflectively built checker. The second is reused within stamp + 1869, and otherwise
     * rebuilt from a hash by a reflective (int, int, int) method. Each rebuild is stored and
     * stamped. When the second array's first two int slots match, two helpers are called with its
     * slot 9.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            int tmp1 = stateA + 109; stateB = tmp1%128; int tmp2 = tmp1%2;
            // super must run first so the base context exists before this activity is used as a
            // Context.
            super.attachBaseContext(context);
            int tmp3 = stateB + 75; stateA = tmp3%128; int tmp4 = tmp3%2;
            byte[] bArr = keyBytes2;
            Object[] objArr;
            cached: {
                check: {
                    try {
                        int base = 549 - TextUtils.getTrimmedLength("");
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holder = (Class) ClassResolver.loadClass(base,
                                (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 40169),
                                -16777205 - Color.rgb(0, 0, 0));
                        Object[] fieldName = new Object[1];
                        decodeFieldName(bArr[9], bArr[18], bArr[11], fieldName);
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break check;
                        }
                        // This window is far larger than the 1869 used for the second array below.
                        long limit = stamp + 4611686018427387756L;
                        int nameSeed = 262 - AndroidCharacter.getMirror('0');
                        int nameLength = TextUtils.indexOf("", "", 0) + 22;
                        int nameShift = View.resolveSize(0, 0) + 8;
                        Object[] className = new Object[1];
                        decodeString(true, nameSeed, nameLength, nameShift, new char[]{}, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 218;
                        float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodLength = 15 - (fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1);
                        int methodShift = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] methodName = new Object[1];
                        decodeString(true, methodSeed, methodLength, methodShift, new char[]{}, methodName);
                        if (limit < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                            break check;
                        }
                    } catch (Exception e) {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor().newInstance();
                    }
                    // Cache hit for the first array. The parity of the new counter picks one of
                    // two index-helper calls: one passes 960586647 with 1 and 25, the other
                    // 960586647 with 0 and 11.
                    int tmp5 = stateA + 63; stateB = tmp5%128;
                    Object cachedValue;
                    if (tmp5 % 2 == 0) {
                        Class holder = (Class) ClassResolver.loadClass(AndroidCharacter.getMirror('0') + 501,
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 40169),
                                TextUtils.indexOf("", '0') + 12);
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) (bArr[9] - 1), (byte) -bArr[27], bArr[11], fieldName);
                        Object stored = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] indexArgs = {960586647, 1, 25};
                            Object indexMethod = ClassResolver.cache.get(-301436969);
                            if (indexMethod == null) {
                                Class cls = (Class) ClassResolver.loadClass(597 - AndroidCharacter.getMirror('0'),
                                        (char) (android.os.Process.getGidForName("") + 40170), Color.blue(0) + 11);
                                byte first = bArr[9];
                                Object[] name = new Object[1];
                                decodeFieldName(first, bArr[29], (byte) (first - 1), name);
                                indexMethod = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                ClassResolver.cache.put(-301436969, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] valueArgs = {stored, index};
                            Object valueMethod = ClassResolver.cache.get(2081388787);
                            if (valueMethod == null) {
                                valueMethod = ((Class) ClassResolver.loadClass(1785 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) (android.os.Process.getGidForName("") + 17476),
                                        MotionEvent.axisFromString("") + 25))
                                        .getMethod("invoke", Object[].class, int.class);
                                ClassResolver.cache.put(2081388787, valueMethod);
                            }
                            cachedValue = ((Method) valueMethod).invoke(null, valueArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        long uptime = SystemClock.uptimeMillis();
                        Class holder = (Class) ClassResolver.loadClass(Long.compare(uptime, 0L) + 548,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 40170),
                                TextUtils.indexOf("", '0', 0) + 12);
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) (bArr[9] - 1), (byte) -bArr[27], bArr[11], fieldName);
                        Object stored = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] indexArgs = {960586647, 0, 11};
                            Object indexMethod = ClassResolver.cache.get(-301436969);
                            if (indexMethod == null) {
                                Class cls = (Class) ClassResolver.loadClass(549 - View.resolveSizeAndState(0, 0, 0),
                                        (char) (40169 - TextUtils.indexOf("", "")),
                                        11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte first = bArr[9];
                                Object[] name = new Object[1];
                                decodeFieldName(first, bArr[29], (byte) (first - 1), name);
                                indexMethod = cls.getMethod((String) name[0], int.class, int.class, int.class);
                                ClassResolver.cache.put(-301436969, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] valueArgs = {stored, index};
                            Object valueMethod = ClassResolver.cache.get(2081388787);
                            if (valueMethod == null) {
                                valueMethod = ((Class) ClassResolver.loadClass(AndroidCharacter.getMirror('0') + 1737,
                                        (char) (17475 - Drawable.resolveOpacity(0, 0)),
                                        24 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("invoke", Object[].class, int.class);
                                ClassResolver.cache.put(2081388787, valueMethod);
                            }
                            cachedValue = ((Method) valueMethod).invoke(null, valueArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    objArr = (Object[]) cachedValue;
                    break cached;
                }
                int hashNameSeed = 213 - (ViewConfiguration.getTouchSlop() >> 8);
                int hashNameLength = (ViewConfiguration.getTouchSlop() >> 8) + 16;
                int hashNameShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                Object[] hashClassName = new Object[1];
                decodeString(false, hashNameSeed, hashNameLength, hashNameShift, new char[]{}, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int hashMethodSeed = TextUtils.getOffsetBefore("", 0) + 217;
                int hashMethodLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
                int hashMethodShift = -16777204 - Color.rgb(0, 0, 0);
                Object[] hashMethodName = new Object[1];
                decodeString(false, hashMethodSeed, hashMethodLength, hashMethodShift, new char[]{}, hashMethodName);
                // A decoded static (Object) method hashes this activity, and the hash feeds
                // computeState.
                int hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                Object checker;
                try {
                    Object[] args = {-1157599619};
                    Object constructor = ClassResolver.cache.get(-33735188);
                    if (constructor == null) {
                        int base = Gravity.getAbsoluteGravity(0, 0) + 512;
                        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        constructor = ((Class) ClassResolver.loadClass(base, key,
                                38 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(-33735188, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Rebuild: the hash, 512, the checker instance and 960586647 go to
                // IntegrityCheck.computeState, whose array is then stored and stamped.
                objArr = IntegrityCheck.computeState(hash, 512, checker, 960586647);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class holder = (Class) ClassResolver.loadClass((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 549,
                        (char) (TextUtils.getTrimmedLength("") + 40169), 11 - Color.blue(0));
                Object[] fieldName = new Object[1];
                decodeFieldName((byte) (bArr[9] - 1), (byte) -bArr[27], bArr[11], fieldName);
                holder.getField((String) fieldName[0]).set(null, objArr);
                long now;
                try {
                    int nameSeed = KeyEvent.getDeadChar(0, 0) + 214;
                    float complexFloat = TypedValue.complexToFloat(0);
                    int nameLength = 22 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
                    float minVolume = AudioTrack.getMinVolume();
                    int nameShift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
                    Object[] className = new Object[1];
                    decodeString(true, nameSeed, nameLength, nameShift, new char[]{}, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                    int methodSeed = Long.compare(packed, 0L) + 218;
                    int methodLength = TextUtils.indexOf("", '0', 0, 0) + 16;
                    int methodShift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                    Object[] methodName = new Object[1];
                    decodeString(true, methodSeed, methodLength, methodShift, new char[]{}, methodName);
                    now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                } catch (Exception e) {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor().newInstance();
                }
                Long l = now;
                Class stampHolder = (Class) ClassResolver.loadClass(549 - Drawable.resolveOpacity(0, 0),
                        (char) (40169 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        -16777205 - Color.rgb(0, 0, 0));
                Object[] stampName = new Object[1];
                decodeFieldName(bArr[9], bArr[18], bArr[11], stampName);
                stampHolder.getField((String) stampName[0]).set(null, l);
            }
            int expected = ((int[]) objArr[1])[0];
            int actual = ((int[]) objArr[0])[0];
            long stamp;
            try {
                Class holder = (Class) ClassResolver.loadClass(TextUtils.getTrimmedLength("") + 425,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        21 - TextUtils.indexOf("", "", 0, 0));
                Object[] fieldName = new Object[1];
                decodeFieldName(bArr[9], bArr[18], bArr[11], fieldName);
                // The second array uses its own holder class and stamp field. A failure while
                // reading the stamp becomes a new RuntimeException.
                stamp = holder.getField((String) fieldName[0]).getLong(null);
            } catch (Exception e) {
                throw (Throwable) RuntimeException.class.getDeclaredConstructor().newInstance();
            }
            Object[] state;
            fresh: {
                // Reuse needs a stamp other than -1 and a clock value no later than stamp + 1869;
                // failing either sends control to the rebuild.
                if (stamp != -1L) {
                    int tmp5 = stateA + 47; stateB = tmp5%128; int tmp6 = tmp5%2;
                    long limit = stamp + 1869L;
                    long now;
                    try {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int nameSeed = 215 - Long.compare(cpuTime, 0L);
                        int nameLength = ExpandableListView.getPackedPositionChild(0L) + 23;
                        int nameShift = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8;
                        Object[] className = new Object[1];
                        decodeString(true, nameSeed, nameLength, nameShift, new char[]{}, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodSeed = (ViewConfiguration.getTapTimeout() >> 16) + 218;
                        int methodLength = 15 - KeyEvent.normalizeMetaState(0);
                        int methodShift = 5 - TextUtils.getOffsetAfter("", 0);
                        Object[] methodName = new Object[1];
                        decodeString(true, methodSeed, methodLength, methodShift, new char[]{}, methodName);
                        now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor().newInstance();
                    }
                    if (limit >= now) {
                        Class holder = (Class) ClassResolver.loadClass(Color.green(0) + 425,
                                (char) Drawable.resolveOpacity(0, 0), Color.rgb(0, 0, 0) + 16777237);
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) (bArr[9] - 1), (byte) -bArr[27], bArr[11], fieldName);
                        Object stored = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] indexArgs = {1118025343, 0};
                            Object indexMethod = ClassResolver.cache.get(1069438919);
                            if (indexMethod == null) {
                                int base = TextUtils.indexOf("", "", 0, 0) + 425;
                                char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class cls = (Class) ClassResolver.loadClass(base, key,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 20);
                                byte first = bArr[9];
                                Object[] name = new Object[1];
                                decodeFieldName(first, bArr[29], (byte) (first - 1), name);
                                indexMethod = cls.getMethod((String) name[0], int.class, int.class);
                                ClassResolver.cache.put(1069438919, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] valueArgs = {stored, index};
                            Object valueMethod = ClassResolver.cache.get(-394869006);
                            if (valueMethod == null) {
                                int base = TextUtils.lastIndexOf("", '0', 0) + 1761;
                                char key = (char) (TextUtils.indexOf("", '0') + 53467);
                                float length = PointF.length(0.0F, 0.0F);
                                valueMethod = ((Class) ClassResolver.loadClass(base, key,
                                        13 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("valueOf", Object[].class, int.class);
                                ClassResolver.cache.put(-394869006, valueMethod);
                            }
                            state = (Object[]) ((Method) valueMethod).invoke(null, valueArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        break fresh;
                    }
                }
                // Rebuild: a decoded static (Object) method hashes this activity, and the (int,
                // int, int) builder receives that hash, 0 and 1118025343.
                long threadTime = SystemClock.currentThreadTimeMillis();
                int hashNameSeed = Long.compare(threadTime, -1L) + 212;
                int hashNameLength = 16 - (ViewConfiguration.getTapTimeout() >> 16);
                int hashNameShift = 5 - TextUtils.getOffsetAfter("", 0);
                Object[] hashClassName = new Object[1];
                decodeString(false, hashNameSeed, hashNameLength, hashNameShift, new char[]{}, hashClassName);
                Class<?> hashClass = Class.forName((String) hashClassName[0]);
                int hashMethodSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 217;
                int hashMethodLength = Color.red(0) + 16;
                int hashMethodShift = 12 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] hashMethodName = new Object[1];
                decodeString(false, hashMethodSeed, hashMethodLength, hashMethodShift, new char[]{}, hashMethodName);
                int hash = (Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this);
                try {
                    Object[] args = {hash, 0, 1118025343};
                    Object method = ClassResolver.cache.get(331232104);
                    if (method == null) {
                        Class cls = (Class) ClassResolver.loadClass(TextUtils.getOffsetAfter("", 0) + 425,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                MotionEvent.axisFromString("") + 22);
                        Object[] name = new Object[1];
                        decodeFieldName(bArr[9], bArr[18], bArr[11], name);
                        method = cls.getMethod((String) name[0], int.class, int.class, int.class);
                        ClassResolver.cache.put(331232104, method);
                    }
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ClassResolver.loadClass(TextUtils.getTrimmedLength("") + 425,
                        (char) (Color.rgb(0, 0, 0) + 16777216), TextUtils.indexOf("", "", 0) + 21);
                Object[] fieldName = new Object[1];
                decodeFieldName((byte) (bArr[9] - 1), (byte) -bArr[27], bArr[11], fieldName);
                // The array is stored before its stamp, as with the first array.
                holder.getField((String) fieldName[0]).set(null, state);
                long now;
                try {
                    int nameSeed = Color.red(0) + 214;
                    float length = PointF.length(0.0F, 0.0F);
                    int nameLength = 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int nameShift = Gravity.getAbsoluteGravity(0, 0) + 8;
                    Object[] className = new Object[1];
                    decodeString(true, nameSeed, nameLength, nameShift, new char[]{}, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodSeed = (byte) KeyEvent.getModifierMetaStateMask() + 219;
                    int methodLength = 15 - KeyEvent.getDeadChar(0, 0);
                    int methodShift = -16777211 - Color.rgb(0, 0, 0);
                    Object[] methodName = new Object[1];
                    decodeString(true, methodSeed, methodLength, methodShift, new char[]{}, methodName);
                    now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                } catch (Exception e) {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor().newInstance();
                }
                Long l1 = now;
                Class stampHolder = (Class) ClassResolver.loadClass(TextUtils.indexOf("", "", 0) + 425,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                        21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                Object[] stampName = new Object[1];
                decodeFieldName(bArr[9], bArr[18], bArr[11], stampName);
                stampHolder.getField((String) stampName[0]).set(null, l1);
            }
            int expectedState = ((int[]) state[1])[0];
            int actualState = ((int[]) state[0])[0];
            if (actualState == expectedState) {
                // Slot 9 holds a single-element int array. Its value goes to the index helper with
                // 0, and that helper's result picks what the value helper receives.
                int slot = ((int[]) state[9])[0];
                try {
                    Object[] indexArgs = {slot, 0};
                    Object indexMethod = ClassResolver.cache.get(1069438919);
                    if (indexMethod == null) {
                        Class cls = (Class) ClassResolver.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 425,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21);
                        byte first = bArr[9];
                        Object[] name = new Object[1];
                        decodeFieldName(first, bArr[29], (byte) (first - 1), name);
                        indexMethod = cls.getMethod((String) name[0], int.class, int.class);
                        ClassResolver.cache.put(1069438919, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    Object[] valueArgs = {state, index};
                    Object valueMethod = ClassResolver.cache.get(-394869006);
                    if (valueMethod == null) {
                        valueMethod = ((Class) ClassResolver.loadClass(1760 - View.getDefaultSize(0, 0),
                                (char) (53466 - View.resolveSize(0, 0)),
                                13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("valueOf", Object[].class, int.class);
                        ClassResolver.cache.put(-394869006, valueMethod);
                    }
                    ((Method) valueMethod).invoke(null, valueArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                List details = new ArrayList<>();
                details.add((String) state[2]);
                details.add((String) state[3]);
                details.add((String) state[4]);
                details.add((String) state[5]);
                details.add((String) state[6]);
                details.add((String) state[7]);
                details.add((String) state[8]);
                int[] flags = new int[actualState];
                int lastIndex = actualState - 1;
                flags[lastIndex] = 1;
                Toast.makeText(null, flags[actualState * lastIndex % 2 - 1], 1).show();
                int slot = ((int[]) state[9])[0];
                try {
                    Object[] indexArgs = {slot, 0};
                    Object indexMethod = ClassResolver.cache.get(1069438919);
                    if (indexMethod == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class cls = (Class) ClassResolver.loadClass(425 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), Color.red(0) + 21);
                        byte first = bArr[9];
                        Object[] name = new Object[1];
                        decodeFieldName(first, bArr[29], (byte) (first - 1), name);
                        indexMethod = cls.getMethod((String) name[0], int.class, int.class);
                        ClassResolver.cache.put(1069438919, indexMethod);
                    }
                    int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    Object[] valueArgs = {state, index};
                    Object valueMethod = ClassResolver.cache.get(-394869006);
                    if (valueMethod == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        valueMethod = ((Class) ClassResolver.loadClass(1761 - Long.compare(zoomTimeout, 0L),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 53466),
                                13 - KeyEvent.keyCodeFromString("")))
                                .getMethod("valueOf", Object[].class, int.class);
                        ClassResolver.cache.put(-394869006, valueMethod);
                    }
                    ((Method) valueMethod).invoke(null, valueArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives seed its fixed value; called from the static initializer.
     */
    static void initSeed() {
        seed = -1632270425;
    }

    @Override
    public void onPause() {
        int tmp1 = stateB + 3; stateA = tmp1%128; int tmp2 = tmp1%2;
        super.onPause();
        int tmp3 = stateA + 77; stateB = tmp3%128; int tmp4 = tmp3%2;
    }

    @Override
    public void onResume() {
        int tmp1 = stateA + 27; stateB = tmp1%128; int tmp2 = tmp1%2;
        super.onResume();
        int tmp3 = stateB + 79; stateA = tmp3%128;
        if (tmp3%2 != 0) {
            throw null;
        }
    }

    @Override
    public void onStart() {
        int tmp1 = stateB + 63; stateA = tmp1%128; int tmp2 = tmp1%2;
        super.onStart();
        if (tmp2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Makes the same dispatch call as onCreate. The arguments sum to 1, so buildLayout runs again
     * with the stored widthPx and heightPx.
     */
    private void refreshSeed() {
        dispatch(new Object[]{this}, -1285413173, 1285413174, System.identityHashCode(this));
    }

    /**
     * The arguments sum to 0, so dispatch returns the static currentActivity: the last instance
     * that ran onCreate, or null before any has. The time argument has no effect.
     */
    public static Activity activity() {
        return (Activity) dispatch(new Object[]{}, -877357592, 877357592, (int) System.currentTimeMillis());
    }

    // Builds a reflective field name from keyBytes2.
    private static void decodeFieldName(int count, short start, byte base, Object[] out) {
        // The output length is 13 - 7 * count bytes, so count 0 gives 13 and count 1 gives 6. The
        // first byte is 118 - base, and each later byte is the previous one minus the next table
        // entry plus 6, with entries read from index start + 4 onward.
        byte[] table = keyBytes2;
        int lengthFactor = count * 7;
        int value = 118 - base;
        int current = start + 4;
        // A count of 2 or more makes this length negative, which throws
        // NegativeArraySizeException.
        byte[] result = new byte[13 - lengthFactor];
        int last = 12 - lengthFactor;
        int index = -1;
        done: {
            int delta;
            int next;
            if (table == null) {
                delta = value;
                next = current;
            } else {
                index++;
                result[index] = (byte) value;
                if (index == last) {
                    break done;
                }
                // Example: with base 10 the first byte is 108, and a first table entry of 3 makes
                // the second byte 108 - 3 + 6 = 111.
                delta = table[current];
                next = current;
                current = value;
            }
            while (true) {
                next++;
                current = current + -delta + 6;
                index++;
                result[index] = (byte) current;
                if (index == last) {
                    break;
                }
                delta = table[next];
            }
        }
        // new String(bytes, 0) uses 0 as the high byte, so each byte b becomes the character b &
        // 0xFF.
        out[0] = new String(result, 0);
    }

    // Builds a reflective method name from keyBytesD.
    private static void decodeMethodName(byte base, byte start, int count, Object[] out) {
        // The output length is 1 - 4 * count. Every call here passes count 0, so one byte, 116 -
        // base, is written and the loop returns before reading the table. A count of 1 or more
        // gives a negative length and throws NegativeArraySizeException.
        int lengthFactor = count * 4;
        int position = 4 - start * 2;
        int value = 116 - base;
        byte[] table = keyBytesD;
        byte[] result = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int index;
        if (table == null) {
            index = 0;
            value = last + value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // For longer results, each later byte adds the next table entry to the previous one,
            // starting at index 4 - 2 * start.
            value += table[position];
            position++;
        }
    }

    /**
     * Casts to the type variable, which erases to Throwable, so the original exception is rethrown
     * unchanged without the method declaring a checked exception. The RuntimeException return type
     * only lets callers write throw sneakyThrow(...) so their paths end there; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Orders groups for loadState's sort by getSequence, ascending. It is a raw Comparator, so an
     * element that is not a GroupItem throws ClassCastException. As an inner class, each instance
     * holds a reference to the enclosing activity.
     */
    class SequenceComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareSequence((GroupItem) o1, (GroupItem) o2);
        }

        public int compareSequence(GroupItem o1, GroupItem o2) {
            // A negative result puts o1 first; sequences 2 and 5 give -3, so 2 sorts before 5.
            return o1.getSequence() - o2.getSequence();
        }

    }

}
