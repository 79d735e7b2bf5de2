/*
 * Runs a screen that lists a menu item's modifier groups in an expandable list and lets the user
 * pick options, then either returns the picks to the caller (save) or sends them as a cart request
 * (buy now). The group lists arrive as int ids that are looked up in IntentDataHolder, and the
 * adapter tracks what is selected. Before finishing or sending, findGroupUnderMin,
 * findGroupOverMax and validateSelections check the per-group limits. Many helper calls go through
 * methods found by reflection and cached in ClassResolver.cache under int keys. The static decode
 * routines build lookup keys and member names at run time. The two static counters flowCounter and
 * flowState are rewritten by almost every method.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives clicks for the header icon, action icon, save button and buy-now button through
 * onClick. It receives the cart request's outcome through onResponseSuccess and onResponseError,
 * because onCreate registers this instance as the request manager's listener.
 */
public class ModifierOptionsActivity extends BaseActivity implements View.OnClickListener, ResponseListener {
    /**
     * Selects the byte-array branch in decodeChars. Only initDecodeTables assigns it, and it sets
     * it to true, so decodeChars returns from that branch and never reaches the later ones.
     */
    private static boolean decodeFromBytes;
    /**
     * Lookup table that decodeChars indexes. Before use, each entry is mapped through a reflected
     * int-to-char method into a local copy, so the static array itself is never rewritten.
     */
    private static char[] charTable;
    /**
     * Selects the char-array branch in decodeChars, but that branch is only tested when
     * decodeFromBytes is false.
     */
    private static boolean decodeFromChars;
    /**
     * Passed through a reflected int-to-int method in decodeChars. The result is the offset that
     * is subtracted from, or added to, every table entry.
     */
    private static int charKey;
    /**
     * Static, so the last value read from an intent is shared by every instance. It is read from
     * the "is_edit_item" extra and passed to the adapter. When true, findViews shows the update
     * label and hides the buy-now button.
     */
    public static boolean isEditItem;
    /**
     * Source bytes that decodeSegments steps through when it builds a reflected method name.
     */
    private static final byte[] emptyBytes = {};
    private static final int seedE;
    /**
     * Counters rewritten by the decode routines. Each update adds a constant and keeps the result
     * modulo 128, so both stay in 0 to 127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Source bytes for decodeBytes. attachBaseContext also reads it at fixed positions to form the
     * arguments it passes to decodeBytes.
     */
    private static final byte[] encodedBytes;
    private static final int seedB;
    /**
     * flowCounter and flowState are updated in turn by nearly every method. Each update adds a
     * constant to one of them and stores the sum modulo 128 in the other, so both stay in 0 to
     * 127. The parity of the sum chooses between branches in many methods.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Second argument of the reflected char-mapping call that decodeString applies to every
     * character.
     */
    private static int stringKey;
    /**
     * Set in findViews from a reflected check on this activity. Both it and customLoaderEnabled
     * must be true for showProgress and hideProgress to use loaderDialog instead of
     * progressDialog.
     */
    boolean customLoaderAvailable;
    /**
     * Title shown by setUpList, taken from the "MenuName" extra. It can be null if the extra is
     * missing.
     */
    String menuName;
    /**
     * Preference store that the getters read for the quantity, special instructions, recipient,
     * product id, store id and request key.
     */
    LocalStore localStore;
    /**
     * Taken from the custom_loader_enabled boolean resource in findViews and paired with
     * customLoaderAvailable.
     */
    boolean customLoaderEnabled;
    private ExpandableListView optionsListView;
    private LinearLayout bottomLayout;
    /**
     * Built in onCreate through a reflected constructor that takes this activity as both Context
     * and ResponseListener. addToCart calls its reflected create(String, JSONObject) method to
     * send the cart request.
     */
    private Object requestManager;
    /**
     * Rebuilt before every buy-now request: it is cleared, or created if null, and then filled
     * from fullOptionGroups by a reflected values(List, List) helper. The anonymous dialog
     * listener reaches it through access$3100 and access$2500.
     */
    private List<SelectedChoice> selectedChoices;
    private List<String> labels;
    /**
     * Created lazily by showProgress the first time it is needed. hideProgress sets it back to
     * null after dismissing it, so the next showProgress builds a new dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Broader group list from the "OptionsGroupFullList" extra. The buy-now path validates it in
     * addition to optionGroups and turns it into selectedChoices.
     */
    private List<ModifierGroup> fullOptionGroups;
    /**
     * Screen size in pixels, read once in onCreate before findViews. It is passed to the adapter
     * and drives the proportional sizes in applyLayoutSizes.
     */
    int screenWidth;
    /**
     * Read from the "is_buy_now_enabled" extra and passed to the adapter when findViews builds it.
     */
    public boolean buyNowEnabled;
    private ImageView actionIcon;
    private TextView titleView;
    /**
     * Owns the selection state. The validators ask it whether a group is selected and how many
     * options a group has selected, and finishWithSelection returns its groups.
     */
    private ModifierGroupAdapter optionsAdapter;
    /**
     * Read from the "Store" extra. openQuantityScreen forwards it to the next screen under a key
     * built at run time.
     */
    private Store store;
    private RelativeLayout headerLayout;
    /**
     * Groups shown in the list and checked by the min and max finders. onOptionClicked indexes it
     * by group position.
     */
    private List<ModifierGroup> optionGroups;
    private ImageView headerIcon;
    public Button buyNowButton;
    /**
     * Built by a reflected factory in findViews and shown or dismissed instead of progressDialog
     * when both custom-loader flags are true.
     */
    Dialog loaderDialog;
    public Button saveButton;
    int screenHeight;
    /**
     * Positions passed in by the caller and echoed unchanged in the result intent, so the caller
     * knows which entry the choices belong to.
     */
    int groupPosition = 0;
    int childPosition = 0;
    /**
     * Read from the "SelectedGroupID" extra and passed as the long argument to both reflected
     * checks in areGroupsValid.
     */
    long selectedGroupId = 0L;
    long selectedChildId = 0L;
    /**
     * Read from the "isMultiSelectionEnable" extra and echoed back in finishWithSelection.
     */
    boolean multiSelectionEnabled = false;

    static {
        // Sets the counters and then fills the decode tables. initDecodeTables has to run before
        // any decode routine reads charTable or charKey.
        seedE = 225;
        counterA = 0;
        counterB = 1;
        encodedBytes = new byte[]{};
        seedB = 178;
        flowCounter = 0;
        flowState = 1;
        initDecodeTables();
        stringKey = -1632270435;
        // With flowCounter still 0, this gives 0 + 71 = 71, and 71 % 128 = 71 becomes flowState.
        int i = flowCounter + 71;
        flowState = i % 128;
        int i1 = i % 2;
    }

    // Obfuscated dispatch: 1 applies fonts, 2 shows the action icon, anything else hides the progress.
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        // The four bitwise terms reduce, bit by bit, to i + i1 with int wraparound, and i2 cancels
        // out. The per-bit coefficients give 0 for (0,0), 1 for (0,1) and (1,0), and 2 for (1,1),
        // whatever the i2 bit is.
        int i3 = ~i2;
        int i4 = ~(i3 | i);
        int i5 = ~(~i | i1);
        int i6 = i * 765 + i1 * -1527 + (i1 | i4) * 764 + (~(i3 | i1) | i5) * -1528 + (~(i | ~i1) | i5 | i4) * 764;
        // Because i6 equals i + i1, the callers' pairs pick the target. For example, -269658060 +
        // 269658061 = 1 runs applyFonts, -1976991205 + 1976991207 = 2 runs showActionIcon, and
        // 290293439 - 290293439 = 0 falls through to hideProgress. Any other sum also reaches
        // hideProgress.
        return i6 != 1 ? i6 != 2 ? hideProgress(os) : showActionIcon(os) : applyFonts(os);
    }

    /**
     * Accessor used by the anonymous dialog listener in onClick to read fullOptionGroups from
     * outside the class body.
     */
    static List access$2300(ModifierOptionsActivity activity) {
        int counter = ModifierOptionsActivity.flowState;
        int i1 = counter + 23;
        flowCounter = i1 % 128;
        List<ModifierGroup> list = activity.fullOptionGroups;
        int i3 = counter + 3;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Stores a new list in selectedChoices for the dialog listener and returns the same list.
     */
    static List access$2500(ModifierOptionsActivity activity, List list) {
        int counter = ModifierOptionsActivity.flowCounter;
        int i1 = counter + 51;
        flowState = i1 % 128;
        activity.selectedChoices = list;
        int i3 = counter + 15;
        flowState = i3 % 128;
        return list;
    }

    /**
     * Lets the save-path dialog listener call the private finishWithSelection.
     */
    static void access$3000(ModifierOptionsActivity activity) {
        int i1 = flowCounter + 115;
        flowState = i1 % 128;
        activity.finishWithSelection();
        int i3 = flowCounter + 83;
        flowState = i3 % 128;
    }

    /**
     * Gives the buy-now dialog listener the current selectedChoices, which may be null before the
     * first request.
     */
    static List access$3100(ModifierOptionsActivity activity) {
        int counter = ModifierOptionsActivity.flowCounter;
        int i1 = counter + 81;
        flowState = i1 % 128;
        List<SelectedChoice> list = activity.selectedChoices;
        int i3 = counter + 23;
        flowState = i3 % 128;
        return list;
    }

    /**
     * Lets the buy-now dialog listener call the private addToCart with the product id and the
     * rebuilt choices.
     */
    static void access$3200(ModifierOptionsActivity activity, String s, List list) {
        int i1 = flowCounter + 7;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        activity.addToCart(s, list);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string into os[0].
    private static void decodeString(int i, char[] cs, int i1, int rotation, boolean z, Object[] os) {
        // Builds the result in three passes over an array of length i1: shift and map each
        // character, then optionally rotate, then optionally reverse. cs must hold at least i1
        // characters, because cs[state.index] is read for every index below i1.
        try {
            // The state object carries the loop index. It is handed to a reflected helper, which
            // is the only thing that moves the index forward.
            StringDecodeState state = new StringDecodeState();
            char[] cs1 = new char[i1];
            state.index = 0;
            while (state.index < i1) {
                state.current = cs[state.index];
                // Adds the offset i to each source char, and the cast to char keeps the low 16
                // bits.
                cs1[state.index] = (char) (i + state.current);
                int index = state.index;
                char c = cs1[index];
                int key = ModifierOptionsActivity.stringKey;
                Throwable e;
                l2: {
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = key;
                        os1[0] = (int) c;
                        // Caching pattern used throughout the class: look the member up by an int
                        // key, and on a miss resolve the class from three ints, find the method by
                        // a decoded name and store it. Later calls skip the resolution step.
                        Object o1 = ClassResolver.cache.get(602942914);
                        if (o1 == null) {
                            Class c1 = (Class) ClassResolver.resolve(1337 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    -16777203 - Color.rgb(0, 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeSegments(b, b1, (byte) (b1 | 0x11), os2);
                            o1 = c1.getMethod((String) os2[0], int.class, int.class);
                            ClassResolver.cache.put(602942914, o1);
                        }
                        // The shifted char and stringKey go through a reflected (int, int) method,
                        // and the returned Character replaces the shifted value.
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    cs1[index] = charValue;
                    try {
                        // The while loop has no increment of its own. It only ends because this
                        // reflected call advances state.index; no statement in this method changes
                        // it inside the loop.
                        Object[] os1 = {state, state};
                        Object o1 = ClassResolver.cache.get(2110142399);
                        if (o1 == null) {
                            Class c1 = (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 1522,
                                    (char) (41319 - TextUtils.getCapsMode("", 0, 0)),
                                    13 - (android.os.Process.myTid() >> 22));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeSegments(b, b1, (byte) (b1 | 0x13), os2);
                            o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                            ClassResolver.cache.put(2110142399, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Method.invoke wraps a failure of the called method in InvocationTargetException.
                // Rethrowing getCause() passes on the original exception. Failures with no cause,
                // such as a failed lookup, are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 copies "ab" to
            // the last two slots and "cde" to the front, giving "cdeab". rotation must not exceed
            // i1, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] cs2 = new char[i1];
                System.arraycopy(cs1, 0, cs2, 0, i1);
                System.arraycopy(cs2, 0, cs1, i1 - state.rotation, state.rotation);
                System.arraycopy(cs2, state.rotation, cs1, 0, i1 - state.rotation);
            }
            // Reverses the characters into a new array; for example, "abc" becomes "cba". Here too
            // the loop depends on the reflected call to advance state.index.
            if (z) {
                int i3 = counterA + 101;
                counterB = i3 % 128;
                int i4 = i3 % 2;
                char[] cs2 = new char[i1];
                state.index = 0;
                while (state.index < i1) {
                    int i5 = counterA + 121;
                    counterB = i5 % 128;
                    int i6 = i5 % 2;
                    cs2[state.index] = cs1[i1 - state.index - 1];
                    try {
                        Object[] os1 = {state, state};
                        Object o1 = ClassResolver.cache.get(2110142399);
                        if (o1 == null) {
                            Class c = (Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 1522,
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41319),
                                    MotionEvent.axisFromString("") + 14);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeSegments(b, b1, (byte) (b1 | 0x13), os2);
                            o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                            ClassResolver.cache.put(2110142399, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                cs1 = cs2;
            }
            // The result goes out through os[0] because the method returns void.
            os[0] = new String(cs1);
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflective calls leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // The layout has to be set before findViews, because every findViewById call there
            // relies on it.
            super.onCreate(bundle);
            setContentView(AppResources.layout.activity_modifier_options);
            String simpleName = getClass().getSimpleName();
            Object o1;
            try {
                // Arguments for the request manager's constructor: this activity as Context, this
                // activity again as ResponseListener, and the class's simple name as the String.
                Object[] os = {this, this, simpleName};
                Object o2 = ClassResolver.cache.get(-666700103);
                if (o2 == null) {
                    o2 = ((Class) ClassResolver.resolve(1996 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) ExpandableListView.getPackedPositionGroup(0L), 40 - Color.red(0)))
                            .getDeclaredConstructor(android.content.Context.class, ResponseListener.class,
                            String.class);
                    ClassResolver.cache.put(-666700103, o2);
                }
                // Builds the request manager through the cached reflected constructor.
                o1 = ((Constructor) o2).newInstance(os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            requestManager = o1;
            labels = new ArrayList<>();
            // Created before any getter runs, because addToCart and the id getters read through
            // it.
            localStore = new LocalStore(this);
            // Read before findViews, because the adapter constructor and applyLayoutSizes both
            // need the screen size.
            screenHeight = getScreenHeight();
            screenWidth = getScreenWidth();
            if (getIntent() != null) {
                int i1 = flowState + 17;
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                // Group and child positions default to 0, and the selected ids default to 0L, when
                // the caller leaves them out.
                groupPosition = getIntent().getIntExtra("OptionsGroupPosition", 0);
                this.childPosition = getIntent().getIntExtra("OptionsGroupChildPosition", 0);
                selectedGroupId = getIntent().getLongExtra("SelectedGroupID", 0L);
                selectedChildId = getIntent().getLongExtra("SelectedChildID", 0L);
                menuName = getIntent().getStringExtra("MenuName");
                // The list comes from IntentDataHolder under the int id passed as an extra. The
                // size() call dereferences it, so a missing entry fails here with
                // NullPointerException rather than later.
                int intExtra = getIntent().getIntExtra("OptionsGroup", -1);
                (optionGroups = (List) IntentDataHolder.getInstance().get(intExtra)).size();
                IntentDataHolder.getInstance().release();
                ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description);
                ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label);
                ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label);
                // Flags and the Store object read from the intent. They must be read before
                // findViews, because the adapter is built from them.
                multiSelectionEnabled = getIntent().getBooleanExtra("isMultiSelectionEnable", false);
                // The full group list comes from IntentDataHolder under a second id. With the
                // default of -1 the lookup may return null.
                int intExtra1 = getIntent().getIntExtra("OptionsGroupFullList", -1);
                fullOptionGroups = (List) IntentDataHolder.getInstance().get(intExtra1);
                store = (Store) getIntent().getSerializableExtra("Store");
                isEditItem = getIntent().getBooleanExtra("is_edit_item", false);
                buyNowEnabled = getIntent().getBooleanExtra("is_buy_now_enabled", false);
            } else {
                // Without an intent the lists are empty, so the adapter shows nothing and the
                // validators pass trivially.
                optionGroups = new ArrayList<>();
                fullOptionGroups = new ArrayList<>();
            }
            // Order matters: findViews binds the views and builds the adapter, and
            // applyLayoutSizes, both dispatches and setClickListeners use those fields. setUpList
            // then sets the adapter on the list.
            findViews();
            applyLayoutSizes();
            // The arguments sum to 1, so dispatch runs applyFonts. The identity hash code only
            // fills the ignored fourth argument.
            dispatch(new Object[]{this}, -269658060, 269658061, System.identityHashCode(this));
            // The arguments sum to 2, so dispatch shows the action icon. The targetSdkVersion
            // expression only fills the ignored fourth argument.
            dispatch(new Object[]{this}, -1976991205, 1976991207,
                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    + 2076561189);
            setClickListeners();
            // Sets the title, attaches the adapter and expands every group. It must come after
            // findViews, which builds optionsAdapter.
            setUpList();
            int i1 = flowCounter + 79;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 85 / 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from a byte, char or int index array into os[0].
    private static void decodeChars(char[] cs, byte[] bs, int[] is, int i, Object[] os) {
        try {
            // Holds the length and the running index shared with the reflected index-advancing
            // helper in the byte and char branches.
            CharDecodeState cursor = new CharDecodeState();
            char[] table = ModifierOptionsActivity.charTable;
            Throwable e;
            l1: {
                // With no table set, the raw static table is used as it is. Otherwise each entry
                // is mapped through a reflected int-to-char method into a local copy.
                if (table != null) {
                    int i2 = counterA + 83;
                    int i3 = counterB = i2 % 128;
                    int i4 = i2 % 2;
                    int length = table.length;
                    char[] cs1 = new char[length];
                    int i5 = i3 + 31;
                    counterA = i5 % 128;
                    int i6 = i5 % 2;
                    for (int i7 = 0; i7 < length; i7++) {
                        char c = table[i7];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = ClassResolver.cache.get(-1050885821);
                            if (o1 == null) {
                                int i8 = 1385 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                char c1 = (char) (Color.green(0) + 21333);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class c2 = (Class) ClassResolver.resolve(i8, c1,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeSegments(b, b1, (byte) b1, os2);
                                o1 = c2.getMethod((String) os2[0], int.class);
                                ClassResolver.cache.put(-1050885821, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i7] = charValue;
                    }
                    // Only the local variable is replaced, so charTable keeps its original entries
                    // for the next call.
                    table = cs1;
                }
                // charKey goes through a reflected int-to-int method, and the result is the offset
                // applied to every looked-up entry.
                int key = ModifierOptionsActivity.charKey;
                int intValue;
                try {
                    Object[] os1 = {key};
                    Object o1 = ClassResolver.cache.get(-604909866);
                    if (o1 == null) {
                        int i2 = 1521 - TextUtils.lastIndexOf("", '0', 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class c = (Class) ClassResolver.resolve(i2,
                                (char) (41320
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                View.combineMeasuredStates(0, 0) + 13);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeSegments(b, b1, (byte) (b1 + 3), os2);
                        o1 = c.getMethod((String) os2[0], int.class);
                        ClassResolver.cache.put(-604909866, o1);
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Byte branch: reads bs from the end toward the start, offsets each byte by i to
                // index the table, and subtracts the key offset. For a 3-byte input, index 0 reads
                // bs[2].
                if (decodeFromBytes) {
                    cursor.length = bs.length;
                    char[] cs1 = new char[cursor.length];
                    cursor.index = 0;
                    // As in decodeString, the reflected call in each pass moves cursor.index, and
                    // the loop relies on it to finish.
                    while (cursor.index < cursor.length) {
                        int i2 = counterB + 73;
                        counterA = i2 % 128;
                        if (i2 % 2 != 0) {
                            cs1[cursor.index] = (char) (table[bs[cursor.length << cursor.index] + i]
                                    / intValue);
                            try {
                                Object[] os1 = {cursor, cursor};
                                Object o1 = ClassResolver.cache.get(-1778998400);
                                if (o1 == null) {
                                    o1 = ((Class) ClassResolver.resolve(76 - View.MeasureSpec.getMode(0),
                                            (char) (26904 - TextUtils.getOffsetAfter("", 0)),
                                            View.resolveSize(0, 0) + 27)).getMethod("", Object.class, Object.class);
                                    ClassResolver.cache.put(-1778998400, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        } else {
                            // The usual path: entry bs[length - 1 - index] + i is looked up and
                            // intValue is subtracted, which reverses the input order.
                            cs1[cursor.index] = (char) (table[bs[cursor.length - 1 - cursor.index] + i]
                                    - intValue);
                            try {
                                Object[] os1 = {cursor, cursor};
                                Object o1 = ClassResolver.cache.get(-1778998400);
                                if (o1 == null) {
                                    int i3 = 76 - TextUtils.getOffsetBefore("", 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    o1 = ((Class) ClassResolver.resolve(i3,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26903),
                                            27 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.cache.put(-1778998400, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                    }
                    os[0] = new String(cs1);
                    return;
                }
                // Char branch, tried only when the byte branch is off. It works the same way, but
                // subtracts i from each source char before the table lookup.
                if (decodeFromChars) {
                    int i2 = counterA + 85;
                    counterB = i2 % 128;
                    char[] cs1;
                    if (i2 % 2 == 0) {
                        cursor.length = cs.length;
                        cs1 = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = cs.length;
                        cs1 = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        // Reads cs from its last element backward, so the output comes out
                        // reversed against the input.
                        cs1[cursor.index] = (char) (table[cs[cursor.length - 1 - cursor.index] - i]
                                - intValue);
                        try {
                            Object[] os1 = {cursor, cursor};
                            Object o1 = ClassResolver.cache.get(-1778998400);
                            if (o1 == null) {
                                o1 = ((Class) ClassResolver.resolve(76 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) (View.combineMeasuredStates(0, 0) + 26904),
                                        27 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                ClassResolver.cache.put(-1778998400, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    os[0] = new String(cs1);
                    return;
                }
                // Int-array fallback, reached only when both flags are false. It steps
                // cursor.index itself instead of calling the reflected helper.
                cursor.length = is.length;
                char[] cs1 = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    int i2 = counterB + 49;
                    counterA = i2 % 128;
                    int i3;
                    if (i2 % 2 != 0) {
                        cs1[cursor.index] = (char) (table[is[cursor.length * cursor.index] - i] + intValue);
                        i3 = cursor.index % 1;
                    } else {
                        // Reversed lookup with i subtracted from each int and the key offset
                        // subtracted from each entry, followed by a plain step of the index.
                        cs1[cursor.index] = (char) (table[is[cursor.length - 1 - cursor.index] - i]
                                - intValue);
                        i3 = cursor.index + 1;
                    }
                    cursor.index = i3;
                }
                os[0] = new String(cs1);
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reached through dispatch when the arguments sum to 1. os[0] must be a
     * ModifierOptionsActivity whose title and buttons are already bound.
     */
    private static Object applyFonts(Object[] os) {
        try {
            ModifierOptionsActivity activity = (ModifierOptionsActivity) os[0];
            int i1 = flowCounter + 105;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                activity.getResources()
                        .getBoolean(AppResources.bool.scale_text);
                ((Object) null).hashCode();
                throw null;
            }
            // When the scale_text resource is true, the title and both buttons are stretched
            // horizontally by 20 percent.
            if (activity.getResources()
                    .getBoolean(AppResources.bool.scale_text)) {
                activity.titleView.setTextScaleX(1.2F);
                activity.saveButton.setTextScaleX(1.2F);
                activity.buyNowButton.setTextScaleX(1.2F);
                int i2 = flowCounter + 103;
                flowState = i2 % 128;
            }
            // Reads a static field from a resolved class. Its value is passed on as the String
            // argument of the font helper below.
            Object o1 = ((Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16779279,
                    (char) (KeyEvent.normalizeMetaState(0) + 47906), 20 - KeyEvent.normalizeMetaState(0)))
                    .getField("addMenuProvider").get(null);
            // The title and the two buttons are handed over together, so one reflected call styles
            // all three views.
            View[] views = {activity.titleView, activity.saveButton,
                    activity.buyNowButton};
            try {
                // Arguments of the reflected valueOf(Context, String, View[]), in order: the
                // activity, the field value read above, and the views.
                Object[] os1 = {activity, o1, views};
                Object o2 = ClassResolver.cache.get(1617979531);
                if (o2 == null) {
                    int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2063;
                    char c = (char) (View.resolveSize(0, 0) + 47906);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    o2 = ((Class) ClassResolver.resolve(i2, c,
                            21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("valueOf", android.content.Context.class, String.class, View[].class);
                    ClassResolver.cache.put(1617979531, o2);
                }
                ((Method) o2).invoke(null, os1);
                return null;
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
     * Reached through dispatch when the arguments sum to 2. It swaps the header icon for the
     * action icon.
     */
    private static Object showActionIcon(Object[] os) {
        ModifierOptionsActivity activity = (ModifierOptionsActivity) os[0];
        int i1 = flowCounter + 89;
        flowState = i1 % 128;
        // GONE also removes the header icon from layout, so it takes no space while the action
        // icon is shown.
        activity.headerIcon.setVisibility(View.GONE);
        activity.actionIcon.setVisibility(View.VISIBLE);
        int i3 = flowState + 43;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Binds the view fields, builds the adapter, reads the custom-loader flags and dialog, and
     * sets the button labels for add or edit mode. It must run after onCreate has read the intent,
     * because the adapter and labels depend on those values.
     */
    private void findViews() {
        try {
            // The casts assume the layout's view types. A view of another class throws
            // ClassCastException here.
            headerLayout = (RelativeLayout) findViewById(AppResources.id.header_layout);
            headerIcon = (ImageView) findViewById(AppResources.id.header_icon);
            titleView = (TextView) findViewById(AppResources.id.title_text);
            actionIcon = (ImageView) findViewById(AppResources.id.action_icon);
            optionsListView = (ExpandableListView) findViewById(AppResources.id.options_list);
            saveButton = (Button) findViewById(AppResources.id.save_button);
            buyNowButton = (Button) findViewById(AppResources.id.buy_now_button);
            bottomLayout = (LinearLayout) findViewById(AppResources.id.bottom_layout);
            // Calories are considered only when settings exist and getShowCalories returns a
            // non-null true. A null Boolean is tested first, so unboxing cannot fail.
            DisplaySettings settings = getDisplaySettings();
            boolean z;
            if (settings != null && settings.getShowCalories() != null && settings.getShowCalories()) {
                int i1 = flowCounter + 27;
                flowState = i1 % 128;
                z = i1 % 2 != 0;
            } else {
                z = false;
            }
            // The adapter gets this activity both as context and as its second argument, along
            // with the group list, calorie flag, screen size, buy-now flag and edit flag.
            optionsAdapter = new ModifierGroupAdapter(this, this, optionGroups, z, screenWidth, screenHeight,
                    buyNowEnabled, isEditItem);
            Throwable e;
            l1: {
                boolean booleanValue;
                try {
                    // A reflected access001(Activity) check whose Boolean result decides whether
                    // the custom loader can be used for this activity.
                    Object[] os = {this};
                    Object o1 = ClassResolver.cache.get(502519731);
                    if (o1 == null) {
                        int i1 = 2083 - TextUtils.getTrimmedLength("");
                        char c = (char) (android.os.Process.myPid() >> 22);
                        float minVolume = AudioTrack.getMinVolume();
                        o1 = ((Class) ClassResolver.resolve(i1, c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15))
                                .getMethod("access001", Activity.class);
                        ClassResolver.cache.put(502519731, o1);
                    }
                    booleanValue = (Boolean) ((Method) o1).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                customLoaderAvailable = booleanValue;
                // The resource flag; showProgress and hideProgress need both it and the check
                // above to be true.
                customLoaderEnabled = getResources()
                        .getBoolean(AppResources.bool.custom_loader_enabled);
                Dialog dialog;
                try {
                    // A reflected factory taking a Context supplies the custom loader dialog,
                    // which is kept in loaderDialog until hideProgress clears it.
                    Object[] os = {this};
                    Object o1 = ClassResolver.cache.get(1466409646);
                    if (o1 == null) {
                        int i1 = 2083 - Color.red(0);
                        char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        o1 = ((Class) ClassResolver.resolve(i1, c,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14))
                                .getMethod("", android.content.Context.class);
                        ClassResolver.cache.put(1466409646, o1);
                    }
                    dialog = (Dialog) ((Method) o1).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The double negation below leaves isEditItem as it is. Edit mode relabels save as
                // update and hides buy-now, because editing an existing item only saves.
                loaderDialog = dialog;
                if (!!isEditItem) {
                    int i1 = flowState + 103;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    saveButton.setText(getResources()
                            .getString(AppResources.string.update_label));
                    buyNowButton.setVisibility(View.GONE);
                } else {
                    saveButton.setText(getResources()
                            .getString(AppResources.string.add_label));
                    buyNowButton.setVisibility(View.VISIBLE);
                    int i1 = flowState + 101;
                    flowCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        int i2 = 3 % 4;
                    }
                }
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sizes the header, icons and bottom bar in proportion to the screen. It casts each view's
     * LayoutParams to its parent's type, so the parents in the layout must match these casts.
     */
    private void applyLayoutSizes() {
        try {
            int i1 = flowState + 59;
            flowCounter = i1 % 128;
            // Header and bottom bar height is 8.21 percent of screen height. The int cast drops
            // the fraction, so 1920 px gives 157.632 and becomes 157.
            int i3 = (int) (screenHeight * 0.0821);
            double d = screenWidth;
            // Margins are 3.7 percent, the header icon 6.17 percent and the action icon 8.64
            // percent of the width. For a width of 1080 that gives 39, 66 and 93 px, each
            // truncated.
            int i4 = (int) (0.037 * d);
            int i5 = (int) (0.0617 * d);
            int i6 = (int) (d * 0.0864);
            // The header sits in a LinearLayout, the header icon in a RelativeLayout, the action
            // icon in a LinearLayout and the bottom bar in a RelativeLayout. Changing the layout's
            // parents breaks these casts.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.height = i3;
            headerLayout.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) headerIcon.getLayoutParams();
            layoutParams1.setMargins(i4, 0, i4, 0);
            layoutParams1.width = i5;
            layoutParams1.height = i5;
            headerIcon.setLayoutParams(layoutParams1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.actionIcon.getLayoutParams();
            layoutParams2.setMargins(i4, 0, i4, 0);
            layoutParams2.width = i6;
            layoutParams2.height = i6;
            this.actionIcon.setLayoutParams(layoutParams2);
            // The action icon asks for focus so it is the first focused element on the screen.
            this.actionIcon.requestFocus();
            ImageView icon = this.actionIcon;
            String string = getResources()
                    .getString(AppResources.string.action_icon_description);
            String string1 = getResources()
                    .getString(AppResources.string.action_icon_hint);
            // Arguments of the reflected (View, String, String, boolean) helper: the icon, its
            // description, its hint and false. setUpList calls the same helper for the title, with
            // true.
            try {
                Object[] os = new Object[4];
                os[3] = false;
                os[2] = string1;
                os[1] = string;
                os[0] = icon;
                Object o1 = ClassResolver.cache.get(-249109174);
                if (o1 == null) {
                    int i7 = TextUtils.indexOf("", "", 0) + 2083;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    o1 = ((Class) ClassResolver.resolve(i7,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.cache.put(-249109174, o1);
                }
                ((Method) o1).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The bottom bar gets the same height as the header.
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
            layoutParams3.height = i3;
            bottomLayout.setLayoutParams(layoutParams3);
            int i7 = flowCounter + 11;
            flowState = i7 % 128;
            if (i7 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the menu name, attaches the adapter, blocks group collapsing and opens every group. It
     * needs optionsAdapter from findViews.
     */
    private void setUpList() {
        try {
            int i = 2 % 2;
            this.titleView.setText(menuName);
            TextView title = this.titleView;
            String s = menuName;
            // Same reflected helper as in applyLayoutSizes. Here it gets the title, the menu name,
            // an empty hint and true.
            try {
                Object[] os = new Object[4];
                os[3] = true;
                os[2] = "";
                os[1] = s;
                os[0] = title;
                Object o1 = ClassResolver.cache.get(-249109174);
                if (o1 == null) {
                    o1 = ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 2083,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16), 15 - Color.red(0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.cache.put(-249109174, o1);
                }
                ((Method) o1).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            optionsListView.setAdapter(optionsAdapter);
            // Returning true consumes group clicks, so tapping a header never collapses or expands
            // it and the groups stay as expandAllGroups left them.
            optionsListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView view, View view1, int i, long l) {
                    return true;
                }
            });
            // Must run after setAdapter, because expandGroup works on the list's current adapter.
            expandAllGroups();
            int i1 = flowState + 53;
            flowCounter = i1 % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expands each group so every option is visible at once.
     */
    private void expandAllGroups() {
        int i1 = flowState + 65;
        flowCounter = i1 % 128;
        int groupCount;
        int i2;
        if (i1 % 2 != 0) {
            groupCount = optionsAdapter.getGroupCount();
            i2 = 0;
        } else {
            groupCount = optionsAdapter.getGroupCount();
            i2 = 1;
        }
        // The loop index is one ahead of the group position. Starting at 1 with three groups, it
        // expands groups 0, 1 and 2 and stops when i2 passes groupCount.
        for (; i2 <= groupCount; i2++) {
            int i3 = flowState + 81;
            flowCounter = i3 % 128;
            optionsListView.expandGroup(i2 - 1);
        }
    }

    /**
     * Every clickable control reports to onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        int i1 = flowState + 63;
        flowCounter = i1 % 128;
        headerIcon.setOnClickListener(this);
        actionIcon.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        buyNowButton.setOnClickListener(this);
        int i3 = flowState + 61;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the adapter's groups and the caller's positions with result code 1, then closes the
     * screen. Only the save path calls it, after validation.
     */
    private void finishWithSelection() {
        Intent intent = new Intent();
        // The adapter's group list is cast to Serializable for putExtra. A list type that does not
        // implement it fails here with ClassCastException.
        intent.putExtra("OptionsGroup", (Serializable) optionsAdapter.getGroups());
        intent.putExtra("OptionsGroupPosition", groupPosition);
        intent.putExtra("OptionsGroupChildPosition", childPosition);
        intent.putExtra("AnyItemSelected", true);
        intent.putExtra("isMultiSelectionEnable", multiSelectionEnabled);
        // Result code 1 is the value the caller receives in its result callback. AnyItemSelected
        // is always true on this path.
        setResult(1, intent);
        // Closes this screen so the caller receives the result.
        finish();
        int i1 = flowCounter + 51;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 38 / 0;
        }
    }

    /**
     * With z true (the save path), only optionGroups is checked. With z false (the buy-now path),
     * both optionGroups and fullOptionGroups must pass.
     */
    public boolean validateSelections(boolean z) {
        optionsAdapter.getGroups();
        boolean valid;
        // The save path returns the shown groups' result directly.
        if (z) {
            valid = areGroupsValid(this, optionGroups);
        } else {
            // Buy-now returns true only if the shown groups pass and then the full list passes;
            // any other outcome reaches valid = false.
            if (areGroupsValid(this, optionGroups)) {
                int i1 = flowState + 85;
                flowCounter = i1 % 128;
                int i2;
                if (i1 % 2 != 0) {
                    boolean fullValid = areGroupsValid(this, fullOptionGroups);
                    int i3 = 69 / 0;
                    if (fullValid) {
                        i2 = flowCounter + 101;
                        flowState = i2 % 128;
                        return true;
                    }
                } else if (areGroupsValid(this, fullOptionGroups)) {
                    i2 = flowCounter + 101;
                    flowState = i2 % 128;
                    return true;
                }
            }
            valid = false;
        }
        return valid;
    }

    /**
     * Returns the first group whose selected count is above its positive maximum, or null when
     * none is. Groups with no limit, or with a limit of 0 or less, are skipped.
     */
    private ModifierGroup findGroupOverMax() {
        try {
            int i1 = flowState + 75;
            flowCounter = i1 % 128;
            int i2;
            if (i1 % 2 != 0) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            for (; i2 < optionGroups.size(); i2++) {
                ModifierGroup group = optionGroups.get(i2);
                // An optional group is checked only when the user has selected something in it.
                // Mandatory groups are always checked.
                if (!group.isMandatory()) {
                    int i3 = flowCounter + 45;
                    flowState = i3 % 128;
                    if (i3 % 2 == 0) {
                        boolean selected = optionsAdapter.isGroupSelected(i2);
                        int i4 = 45 / 0;
                        if (!selected) {
                            continue;
                        }
                    } else if (!optionsAdapter.isGroupSelected(i2)) {
                        continue;
                    }
                }
                // An empty maximum, or the literal text "null" in any letter case, means no limit.
                if (!TextUtils.isEmpty(group.getMaxSelects()) && !group.getMaxSelects().equalsIgnoreCase("null")) {
                    String maxSelects = group.getMaxSelects();
                    int intValue;
                    try {
                        // A reflected values(String) helper turns the text limit into an Integer.
                        Object[] os = {maxSelects};
                        Object o1 = ClassResolver.cache.get(1502865266);
                        if (o1 == null) {
                            o1 = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 2064,
                                    (char) (47906 - Drawable.resolveOpacity(0, 0)), Color.green(0) + 20))
                                    .getMethod("values", String.class);
                            ClassResolver.cache.put(1502865266, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A maximum of 0 or less counts as unlimited. For example, with a limit of "2"
                    // and 3 options picked, 2 < 3 and the group is returned.
                    if (intValue > 0) {
                        int i3 = flowCounter + 9;
                        flowState = i3 % 128;
                        if (intValue < optionsAdapter.getSelectedCount(i2)) {
                            int i5 = flowState + 69;
                            flowCounter = i5 % 128;
                            return group;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the first group that has too few selections, or null. With z true, the first
     * unselected group is returned right away. Callers in this class pass false.
     */
    private ModifierGroup findGroupUnderMin(boolean z) {
        try {
            int i1 = 0;
            while (i1 < optionGroups.size()) {
                ModifierGroup group = optionGroups.get(i1);
                // Strict mode: any group with nothing selected fails, whatever its minimum.
                if (z && !optionsAdapter.isGroupSelected(i1)) {
                    int i2 = flowState + 119;
                    flowCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return group;
                }
                l1: {
                    // An optional, unselected group with an empty or "null" minimum is skipped. If
                    // it has a minimum, it is still checked.
                    if (!group.isMandatory() && !optionsAdapter.isGroupSelected(i1)) {
                        int i2 = flowCounter + 47;
                        flowState = i2 % 128;
                        int i3 = i2 % 2;
                        // The same empty or "null" test as in findGroupOverMax, applied to the
                        // minimum.
                        if (TextUtils.isEmpty(group.getMinSelects()) || group.getMinSelects().equalsIgnoreCase("null")) {
                            break l1;
                        }
                    }
                    // The minimum is parsed with the same reflected values(String) helper used for
                    // the maximum.
                    String minSelects = group.getMinSelects();
                    Throwable e;
                    l2: {
                        int intValue;
                        try {
                            Object[] os = {minSelects};
                            Object o1 = ClassResolver.cache.get(1502865266);
                            if (o1 == null) {
                                o1 = ((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 2063,
                                        (char) (47906 - (ViewConfiguration.getTouchSlop() >> 8)),
                                        20 - View.resolveSize(0, 0))).getMethod("values", String.class);
                                ClassResolver.cache.put(1502865266, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        // A minimum of 0 or more triggers the check. For that check, a reflected
                        // valueOf(Context, List) helper computes a count from the group's options.
                        if (intValue > -1) {
                            List<ModifierOption> options = group.getOptions();
                            int intValue1;
                            try {
                                Object[] os = {this, options};
                                Object o1 = ClassResolver.cache.get(-553193227);
                                if (o1 == null) {
                                    o1 = ((Class) ClassResolver.resolve(2063 - ExpandableListView.getPackedPositionType(0L),
                                            (char) (TextUtils.indexOf("", "", 0, 0) + 47906), 20 - Color.blue(0)))
                                            .getMethod("valueOf", android.content.Context.class, List.class);
                                    ClassResolver.cache.put(-553193227, o1);
                                }
                                intValue1 = (Integer) ((Method) o1).invoke(null, os);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            // The group is judged only when the helper's count is below the
                            // minimum. For example, a minimum of 2, a helper count of 1 and a
                            // selected count of 1 returns the group. A helper count of 3 skips the
                            // check.
                            if (intValue1 < intValue) {
                                int i2 = flowState + 87;
                                flowCounter = i2 % 128;
                                if (i2 % 2 != 0) {
                                    int count = optionsAdapter.getSelectedCount(i1);
                                    int i3 = 34 / 0;
                                    if (count >= intValue) {
                                        break l1;
                                    }
                                } else if (optionsAdapter.getSelectedCount(i1) >= intValue) {
                                    break l1;
                                }
                                int i3 = flowCounter + 33;
                                int i4 = i3 % 128;
                                flowState = i4;
                                if (i3 % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                i4 += 15;
                                flowCounter = i4 % 128;
                                if (i4 % 2 != 0) {
                                    throw null;
                                }
                                // Reached when both the helper's count and the selected count fall
                                // short of the minimum.
                                return group;
                            }
                        }
                        break l1;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                i1++;
                int i2 = flowCounter + 83;
                flowState = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 5 / 2;
                }
            }
            // No group fell short.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the quantity screen with the store id and Store object, then finishes, so this screen
     * is not left on the back stack. onResponseSuccess calls it after a cart request returns no
     * errors.
     */
    private void openQuantityScreen() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent(this, ItemQuantityActivity.class);
        // The store id is read from localStore under a key that getStoreId builds at run time.
        intent.putExtra("storeId", getStoreId());
        int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 185;
        char[] cs = {};
        int i2 = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getResources()
                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                .substring(0, 2).length() + 3;
        int i3 = TextUtils.getOffsetBefore("", 0) + 5;
        Object[] os;
        Object[] os1 = os = new Object[1];
        // Builds the extra's key for the Store. The key is interned, as is every key built by
        // decodeString in this class.
        decodeString(i1, cs, i2, i3, true, os);
        intent.putExtra(((String) os1[0]).intern(), store);
        // Tells the next screen it was opened as the quantity step.
        intent.putExtra("IsItemQuantityScreen", true);
        startActivity(intent);
        finish();
        int i4 = flowState + 105;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * l is the group position and l1 the option position. Positions out of range leave group or
     * option null and do nothing.
     */
    public void onOptionClicked(long l, long l1) {
        try {
            ModifierGroup group = null;
            try {
                // The long is cast to int, and a failed get, such as an out-of-range index, is
                // swallowed, which leaves group null.
                group = optionGroups.get((int) l);
            } catch (Exception e) {}
            if (group != null) {
                List<ModifierOption> options = group.getOptions();
                if (options != null) {
                    int i1 = flowCounter + 117;
                    flowState = i1 % 128;
                    int i3 = (int) l1;
                    ModifierOption option = null;
                    try {
                        // The same tolerant lookup for the option inside the group.
                        option = options.get(i3);
                    } catch (Exception e) {}
                    if (option != null) {
                        List<ModifierGroup> modifiers = option.getModifiers();
                        try {
                            // The option's nested modifier groups are passed to a reflected
                            // create(List) helper. onBackPressed uses the same helper for
                            // optionGroups.
                            Object[] os = {modifiers};
                            Object o1 = ClassResolver.cache.get(-39278267);
                            if (o1 == null) {
                                int i4 = (android.os.Process.myPid() >> 22) + 2063;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                o1 = ((Class) ClassResolver.resolve(i4,
                                        (char) (47906
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        20 - TextUtils.getCapsMode("", 0, 0))).getMethod("create", List.class);
                                ClassResolver.cache.put(-39278267, o1);
                            }
                            ((Method) o1).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
            int i1 = flowState + 31;
            flowCounter = i1 % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends one product with its choices as a cart request. s is the product id and list holds the
     * choices. Nothing happens when no request key is stored.
     */
    private void addToCart(String s, List<SelectedChoice> list) {
        try {
            int i1 = flowCounter + 27;
            flowState = i1 % 128;
            // An empty or missing request key skips the whole request, with no progress and no
            // call.
            if (hasRequestKey()) {
                JSONObject object = new JSONObject();
                JSONObject object1 = new JSONObject();
                JSONArray array = new JSONArray();
                l1: {
                    l2: {
                        JSONArray array1;
                        Iterator<SelectedChoice> iterator;
                        JSONException e;
                        try {
                            // The product entry takes the id and the stored quantity, instructions
                            // and recipient. org.json's put drops a key whose value is null, so a
                            // missing preference leaves that field out.
                            object1.put("productid", s);
                            object1.put("quantity", getQuantity());
                            object1.put("specialinstructions", getSpecialInstructions());
                            object1.put("recipient", getRecipient());
                            array1 = new JSONArray();
                            // list must be non-null; iterator() dereferences it.
                            iterator = list.iterator();
                        } catch (JSONException e1) {
                            e = e1;
                            break l2;
                        }
                        int i3 = flowState + 113;
                        flowCounter = i3 % 128;
                        while (true) {
                            try {
                                if (!iterator.hasNext()) {
                                    // When the choices run out, the array is closed and the body
                                    // becomes {"products":[{...,"choices":[...]}]}.
                                    object1.put("choices", array1);
                                    array.put(object1);
                                    object.put("products", array);
                                    break l1;
                                }
                            } catch (JSONException e1) {
                                e = e1;
                                break;
                            }
                            int i5 = flowCounter + 85;
                            flowState = i5 % 128;
                            int i6 = i5 % 2;
                            try {
                                if (i6 != 0) {
                                    SelectedChoice choice = iterator.next();
                                    // Null entries are skipped, so they add no element to the
                                    // choices array.
                                    if (choice != null) {
                                        JSONObject object2 = new JSONObject();
                                        object2.put("choiceid", choice.getId());
                                        object2.put("quantity", choice.getQuantity());
                                        // Each choice carries an empty customfields array, because
                                        // no custom fields are collected on this screen.
                                        object2.put("customfields", new JSONArray());
                                        array1.put(object2);
                                    }
                                    continue;
                                }
                                SelectedChoice choice = iterator.next();
                            } catch (JSONException e1) {
                                e = e1;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                    }
                    int targetSdkVersion = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion;
                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label);
                    int targetSdkVersion1 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getApplicationInfo().targetSdkVersion;
                }
                ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext();
                ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null, null)).getApplicationContext();
                View.combineMeasuredStates(0, 0);
                // The progress UI goes up before the request is sent. onResponseSuccess and
                // onResponseError take it down through dispatch.
                showProgress();
                Object o1 = requestManager;
                String s1 = getRequestKey();
                try {
                    // The request key and body go to the request manager's reflected
                    // create(String, JSONObject). Its Boolean result is read and discarded, and
                    // the outcome arrives through the ResponseListener callbacks.
                    Object[] os = {s1, object};
                    Object o2 = ClassResolver.cache.get(-1045626981);
                    if (o2 == null) {
                        int i3 = TextUtils.indexOf("", '0', 0) + 1997;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        o2 = ((Class) ClassResolver.resolve(i3,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1), TextUtils.indexOf("", '0', 0) + 41))
                                .getMethod("create", String.class, JSONObject.class);
                        ClassResolver.cache.put(-1045626981, o2);
                    }
                    ((Boolean) ((Method) o2).invoke(o1, os)).booleanValue();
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
     * Shows the custom loader when both flags allow it. Otherwise it shows progressDialog,
     * creating it on first use.
     */
    private void showProgress() {
        try {
            l1: {
                // Custom loader path. A null loaderDialog shows nothing.
                if (customLoaderEnabled && customLoaderAvailable) {
                    Dialog loader = this.loaderDialog;
                    if (loader != null) {
                        loader.show();
                    }
                } else {
                    l2: {
                        RuntimeException e;
                        try {
                            // An existing dialog is reused rather than built again.
                            ProgressDialog dialog = progressDialog;
                            if (dialog != null) {
                                dialog.show();
                                break l1;
                            }
                        } catch (RuntimeException e1) {
                            e = e1;
                            break l2;
                        }
                        int i1 = flowCounter + 121;
                        flowState = i1 % 128;
                        try {
                            int titleRes = AppResources.string.progress_title;
                            int messageRes = AppResources.string.progress_message;
                            ProgressDialog dialog;
                            try {
                                // Arguments of the reflected (Context, int, int) factory: this
                                // activity and the title and message string resources.
                                Object[] os = new Object[3];
                                os[2] = messageRes;
                                os[1] = titleRes;
                                os[0] = this;
                                Object o1 = ClassResolver.cache.get(-1178896225);
                                if (o1 == null) {
                                    o1 = ((Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16)
                                            + 2063, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47906),
                                            20 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("", android.content.Context.class, int.class, int.class);
                                    ClassResolver.cache.put(-1178896225, o1);
                                }
                                dialog = (ProgressDialog) ((Method) o1).invoke(null, os);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            progressDialog = dialog;
                            // Neither back nor a touch outside can dismiss the dialog, so it stays
                            // up until hideProgress.
                            dialog.setCancelable(false);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.show();
                        } catch (RuntimeException e1) {
                            e = e1;
                            break l2;
                        }
                        int i3 = flowCounter + 93;
                        flowState = i3 % 128;
                        if (i3 % 2 == 0) {
                            int i4 = 5 % 2;
                        }
                    }
                }
            }
            int i1 = flowState + 111;
            flowCounter = i1 % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reached through dispatch when the arguments sum to 0, as in both response callbacks. It
     * chooses the dialog with the same flag test that showProgress uses.
     */
    private static Object hideProgress(Object[] os) {
        ModifierOptionsActivity activity = (ModifierOptionsActivity) os[0];
        int counter = ModifierOptionsActivity.flowCounter;
        int i1 = counter + 111;
        int i2 = i1 % 128;
        flowState = i2;
        // Must match the test in showProgress, or it would dismiss a different dialog from the one
        // shown.
        if (activity.customLoaderEnabled
                && activity.customLoaderAvailable) {
            Dialog loader = activity.loaderDialog;
            if (loader != null) {
                i2 += 109;
                ModifierOptionsActivity.flowCounter = i2 % 128;
                // Only a dialog that is showing is dismissed and cleared. One that is not showing
                // stays assigned.
                if (loader.isShowing()) {
                    activity.loaderDialog.dismiss();
                    // Clearing the field means a later custom-loader show finds null and shows
                    // nothing.
                    activity.loaderDialog = null;
                }
            }
        } else {
            l1: {
                ProgressDialog dialog;
                RuntimeException e;
                try {
                    // No progress dialog was ever created, so there is nothing to dismiss.
                    dialog = activity.progressDialog;
                    if (dialog == null) {
                        return null;
                    }
                } catch (RuntimeException e1) {
                    e = e1;
                    break l1;
                }
                counter += 87;
                flowState = counter % 128;
                try {
                    if (dialog.isShowing()) {
                        activity.progressDialog.dismiss();
                        // Cleared so the next showProgress builds a fresh dialog.
                        activity.progressDialog = null;
                    }
                } catch (RuntimeException e1) {
                    e = e1;
                }
            }
        }
        return null;
    }

    /**
     * Runs two reflected checks on every group, each taking the context, the group and
     * selectedGroupId. Every group must pass the first check before any is given the second. An
     * empty list returns true.
     */
    public boolean areGroupsValid(android.content.Context context, List<ModifierGroup> list) {
        try {
            int i1 = flowCounter + 25;
            flowState = i1 % 128;
            // First pass: the first group that fails returns false, and later groups are not
            // checked.
            for (int i3 = 0; i3 < list.size(); i3++) {
                ModifierGroup group = list.get(i3);
                long l = selectedGroupId;
                boolean booleanValue;
                try {
                    Object[] os = new Object[3];
                    os[2] = l;
                    os[1] = group;
                    os[0] = context;
                    Object o1 = ClassResolver.cache.get(-1702100316);
                    if (o1 == null) {
                        int i4 = 2063 - TextUtils.indexOf("", "", 0);
                        char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47906);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        o1 = ((Class) ClassResolver.resolve(i4, c,
                                21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("invokeSuspend", android.content.Context.class, ModifierGroup.class,
                                long.class);
                        ClassResolver.cache.put(-1702100316, o1);
                    }
                    booleanValue = (Boolean) ((Method) o1).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!booleanValue) {
                    int i4 = flowState + 19;
                    flowCounter = i4 % 128;
                    return false;
                }
            }
            // Second pass, reached only when all groups passed the first. It uses a different
            // reflected method with the same three arguments.
            for (int i3 = 0; i3 < list.size(); i3++) {
                ModifierGroup group = list.get(i3);
                long l = selectedGroupId;
                boolean booleanValue;
                try {
                    Object[] os = new Object[3];
                    os[2] = l;
                    os[1] = group;
                    os[0] = context;
                    Object o1 = ClassResolver.cache.get(-631465624);
                    if (o1 == null) {
                        o1 = ((Class) ClassResolver.resolve(2063 - KeyEvent.keyCodeFromString(""),
                                (char) (47906 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                19 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("invoke", android.content.Context.class, ModifierGroup.class, long.class);
                        ClassResolver.cache.put(-631465624, o1);
                    }
                    booleanValue = (Boolean) ((Method) o1).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!booleanValue) {
                    return false;
                }
            }
            // Every group passed both checks.
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles save, buy-now and the action icon by view id. Save and buy-now first report any
     * group below its minimum, then any group above its maximum. Only when neither exists do they
     * go on to the optional confirmation dialog and the final step.
     */
    @Override
    public void onClick(View view) {
        try {
            int i = 2 % 2;
            int i1 = flowState + 99;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_cancel_label);
            ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing);
            ViewConfiguration.getJumpTapTimeout();
            // Clicks on other views, such as the header icon, match no branch and do nothing.
            int id = view.getId();
            int saveButtonId = AppResources.id.save_button;
            // Fallback count text for the limit messages, used when a group gives no usable
            // minimum.
            String s = "1";
            Throwable e;
            l1: {
                // Save path: validate the picks and return them to the caller.
                if (id == saveButtonId) {
                    int i3 = flowCounter + 31;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    ModifierGroup underMinGroup;
                    l2: {
                        ModifierGroup overMaxGroup;
                        l3: {
                            l4: {
                                try {
                                    if (i4 == 0) {
                                        // Both parity branches pass the clicked view to the same
                                        // reflected valueOf(View) helper before the checks.
                                        Object[] os = {view};
                                        Object o1 = ClassResolver.cache.get(38675618);
                                        if (o1 == null) {
                                            int i5 = 2083 - (android.os.Process.myPid() >> 22);
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            o1 = ((Class) ClassResolver.resolve(i5,
                                                    (char) (1
                                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                    15 - TextUtils.indexOf("", "", 0))).getMethod("valueOf", View.class);
                                            ClassResolver.cache.put(38675618, o1);
                                        }
                                        ((Method) o1).invoke(null, os);
                                        break l4;
                                    }
                                    Object[] os = {view};
                                    Object o1 = ClassResolver.cache.get(38675618);
                                    if (o1 == null) {
                                        o1 = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()
                                                >> 16) + 2083, (char) TextUtils.getTrimmedLength(""),
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 15))
                                                .getMethod("valueOf", View.class);
                                        ClassResolver.cache.put(38675618, o1);
                                    }
                                    ((Method) o1).invoke(null, os);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                // Both finders always run, and the minimum failure is reported
                                // first when both find a group.
                                underMinGroup = findGroupUnderMin(false);
                                overMaxGroup = findGroupOverMax();
                                if (underMinGroup == null) {
                                    break l3;
                                }
                                break l2;
                            }
                            underMinGroup = findGroupUnderMin(false);
                            overMaxGroup = findGroupOverMax();
                            if (underMinGroup != null) {
                                break l2;
                            }
                        }
                        int i5 = flowState + 17;
                        flowCounter = i5 % 128;
                        l5: {
                            if (i5 % 2 != 0) {
                                int i6 = 83 / 0;
                                if (overMaxGroup != null) {
                                    break l5;
                                }
                            } else if (overMaxGroup != null) {
                                break l5;
                            }
                            // A confirmation dialog is shown only when something is selected and
                            // the confirm_selection resource is true. Otherwise the picks are
                            // validated and returned right away.
                            if (optionsAdapter.hasSelection()
                                    && getResources().getBoolean(AppResources.bool.confirm_selection)) {
                                // The dialog's positive button validates in save mode and
                                // finishes; both buttons dismiss it.
                                AlertHelper.show(this, "",
                                        getResources()
                                        .getString(AppResources.string.confirm_selection_message),
                                        getString(AppResources.string.positive_label),
                                        getString(AppResources.string.negative_label),
                                        AlertHelper.AlertType.ALERTDELETE, new AlertListener() {
                                    @Override
                                    public void onButtonClicked(int i, Dialog dialog, String s) {
                                        // Validation is repeated when the user confirms, and only
                                        // a pass calls finishWithSelection through its accessor.
                                        if (i == AlertResources.id.positive_button) {
                                            if (ModifierOptionsActivity.this.validateSelections(true)) {
                                                ModifierOptionsActivity.access$3000(ModifierOptionsActivity.this);
                                            }
                                            dialog.dismiss();
                                        } else if (i
                                                == AlertResources.id.negative_button) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                return;
                            }
                            // Without a confirmation step the same check and finish happen
                            // directly.
                            if (validateSelections(true)) {
                                finishWithSelection();
                            }
                            return;
                        }
                        overMaxGroup.getMinSelects();
                        overMaxGroup.getMaxSelects();
                        // Over-maximum message: prefix, minimum or "1", separator, maximum,
                        // suffix, description. For example, an empty minimum, a maximum of 3 and
                        // "Toppings" give prefix + "1" + separator + "3" + suffix + "Toppings".
                        String s1 = new StringBuilder()
                                .append(getString(AppResources.string.max_selection_prefix))
                                .append(!TextUtils.isEmpty(overMaxGroup.getMinSelects()) ? overMaxGroup.getMinSelects() : s)
                                .append(getResources()
                                .getString(AppResources.string.max_selection_separator))
                                .append(overMaxGroup.getMaxSelects())
                                .append(getString(AppResources.string.selection_suffix))
                                .append(overMaxGroup.getDescription()).toString();
                        try {
                            // A reflected (Context, String) helper shows the message.
                            Object[] os = {this, s1};
                            Object o1 = ClassResolver.cache.get(468868079);
                            if (o1 == null) {
                                o1 = ((Class) ClassResolver.resolve(2063
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (View.combineMeasuredStates(0, 0) + 47906),
                                        19 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                        String.class);
                                ClassResolver.cache.put(468868079, o1);
                            }
                            ((Method) o1).invoke(null, os);
                            return;
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    underMinGroup.getMinSelects();
                    underMinGroup.getMaxSelects();
                    StringBuilder builder = new StringBuilder()
                            .append(getString(AppResources.string.min_selection_prefix));
                    // Under-minimum message. An empty, "null" or "0" minimum keeps the fallback
                    // "1". Any other value, such as "2", is shown as it is.
                    if (!TextUtils.isEmpty(underMinGroup.getMinSelects()) && !underMinGroup.getMinSelects().equalsIgnoreCase("null")) {
                        if (underMinGroup.getMinSelects().equalsIgnoreCase("0")) {
                            int i5 = flowState + 17;
                            flowCounter = i5 % 128;
                        } else {
                            s = underMinGroup.getMinSelects();
                        }
                    }
                    String s1 = builder.append(s)
                            .append(getString(AppResources.string.selection_suffix))
                            .append(underMinGroup.getDescription()).toString();
                    try {
                        // Shown with the same reflected message helper.
                        Object[] os = {this, s1};
                        Object o1 = ClassResolver.cache.get(468868079);
                        if (o1 == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            o1 = ((Class) ClassResolver.resolve(2064
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (TextUtils.getOffsetAfter("", 0) + 47906),
                                    20 - TextUtils.getTrimmedLength("")))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                    String.class);
                            ClassResolver.cache.put(468868079, o1);
                        }
                        ((Method) o1).invoke(null, os);
                        return;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    // Any id other than the buy-now button ends here, after the action-icon case
                    // is handled.
                    if (id != AppResources.id.buy_now_button) {
                        // Action icon: this activity goes to a reflected values(Activity) helper.
                        if (id == AppResources.id.action_icon) {
                            int i3 = flowCounter + 39;
                            flowState = i3 % 128;
                            int i4 = i3 % 2;
                            try {
                                if (i4 != 0) {
                                    Object[] os = {this};
                                    Object o1 = ClassResolver.cache.get(474341354);
                                    if (o1 == null) {
                                        int i5 = Drawable.resolveOpacity(0, 0) + 2063;
                                        char c = (char) (47906 - ExpandableListView.getPackedPositionType(0L));
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        o1 = ((Class) ClassResolver.resolve(i5, c,
                                                20 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1)))
                                                .getMethod("values", Activity.class);
                                        ClassResolver.cache.put(474341354, o1);
                                    }
                                    ((Method) o1).invoke(null, os);
                                    return;
                                }
                                Object[] os = {this};
                                Object o1 = ClassResolver.cache.get(474341354);
                                if (o1 == null) {
                                    int i5 = 2062 - TextUtils.lastIndexOf("", '0');
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    o1 = ((Class) ClassResolver.resolve(i5,
                                            (char) (47905
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 20)).getMethod("values", Activity.class);
                                    ClassResolver.cache.put(474341354, o1);
                                }
                                ((Method) o1).invoke(null, os);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return;
                    }
                    // Buy-now path: the view goes to the same valueOf(View) helper as in save, and
                    // then a reflected Boolean check runs on this activity.
                    try {
                        Object[] os = {view};
                        Object o1 = ClassResolver.cache.get(38675618);
                        if (o1 == null) {
                            int i3 = 2083 - TextUtils.getOffsetBefore("", 0);
                            char c = (char) Color.argb(0, 0, 0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            o1 = ((Class) ClassResolver.resolve(i3, c,
                                    16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("valueOf", View.class);
                            ClassResolver.cache.put(38675618, o1);
                        }
                        ((Method) o1).invoke(null, os);
                        Object[] os1 = {this};
                        Object o3 = ClassResolver.cache.get(86886841);
                        if (o3 == null) {
                            int i3 = (android.os.Process.myTid() >> 22) + 2063;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            o3 = ((Class) ClassResolver.resolve(i3,
                                    (char) (47907 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19))
                                    .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                    android.content.Context.class);
                            ClassResolver.cache.put(86886841, o3);
                        }
                        // When that check returns false, a reflected (Context) helper runs instead
                        // and the purchase stops here.
                        if (!(Boolean) ((Method) o3).invoke(null, os1)) {
                            Object[] os2 = {this};
                            Object o4 = ClassResolver.cache.get(1183625133);
                            if (o4 == null) {
                                o4 = ((Class) ClassResolver.resolve(2063 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (47906 - Drawable.resolveOpacity(0, 0)), KeyEvent.getDeadChar(0, 0) + 20))
                                        .getMethod("RemoteActionCompatParcelizer", android.content.Context.class);
                                ClassResolver.cache.put(1183625133, o4);
                            }
                            ((Method) o4).invoke(null, os2);
                            return;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // Same priority as save: a group below its minimum is reported before one
                    // above its maximum.
                    ModifierGroup underMinGroup = findGroupUnderMin(false);
                    ModifierGroup overMaxGroup = findGroupOverMax();
                    if (underMinGroup == null) {
                        int i3 = flowCounter + 77;
                        flowState = i3 % 128;
                        l6: {
                            if (i3 % 2 == 0) {
                                int i4 = 53 / 0;
                                if (overMaxGroup != null) {
                                    break l6;
                                }
                            } else if (overMaxGroup != null) {
                                break l6;
                            }
                            // Only when something is selected is confirm_selection consulted. With
                            // no selection the flow skips straight to validation.
                            if (optionsAdapter.hasSelection()) {
                                int i4 = flowCounter + 93;
                                flowState = i4 % 128;
                                if (i4 % 2 == 0) {
                                    getResources().getBoolean(AppResources.bool.confirm_selection);
                                    throw null;
                                }
                                if (getResources().getBoolean(AppResources.bool.confirm_selection)) {
                                    // The positive button validates in buy-now mode, rebuilds the
                                    // choices and sends the cart request. Both buttons dismiss the
                                    // dialog.
                                    AlertHelper.show(this, "",
                                            getResources()
                                            .getString(AppResources.string.confirm_selection_message),
                                            getString(AppResources.string.positive_label),
                                            getString(AppResources.string.negative_label),
                                            AlertHelper.AlertType.ALERTDELETE, new AlertListener() {
                                        // The listener keeps its own counters, separate from the
                                        // activity's.
                                        private static int flowA;
                                        private static int flowB = 1;
                                        private static char[] chars = {};

                                        @Override
                                        public void onButtonClicked(int i, Dialog dialog, String s) {
                                            try {
                                                if (i == AlertResources.id.positive_button) {
                                                    int i2 = flowA + 47;
                                                    flowB = i2 % 128;
                                                    // Both parity branches call
                                                    // validateSelections(false), so the shown and full
                                                    // group lists must pass.
                                                    if (i2 % 2 == 0 ? ModifierOptionsActivity.this.validateSelections(false)
                                                            : ModifierOptionsActivity.this.validateSelections(false)) {
                                                        int i3 = flowB + 33;
                                                        flowA = i3 % 128;
                                                        if (i3 % 2 != 0) {
                                                            ModifierOptionsActivity.this.getProductId();
                                                            ModifierOptionsActivity.access$3100(ModifierOptionsActivity.this);
                                                            ((Object) null).hashCode();
                                                            throw null;
                                                        }
                                                        String s1 = ModifierOptionsActivity.this.getProductId();
                                                        // selectedChoices is replaced when it is null and
                                                        // cleared otherwise, so choices from an earlier
                                                        // attempt are never sent again.
                                                        if (ModifierOptionsActivity.access$3100(ModifierOptionsActivity.this)
                                                                == null) {
                                                            ModifierOptionsActivity.access$2500(ModifierOptionsActivity.this,
                                                                    new ArrayList<>());
                                                        } else {
                                                            ModifierOptionsActivity.access$3100(ModifierOptionsActivity.this)
                                                                    .clear();
                                                        }
                                                        List list = ModifierOptionsActivity.access$2300(ModifierOptionsActivity.this);
                                                        List list1 = ModifierOptionsActivity.access$3100(ModifierOptionsActivity.this);
                                                        try {
                                                            // A reflected values(List, List) helper fills the
                                                            // choices list from fullOptionGroups.
                                                            Object[] os = {list, list1};
                                                            Object o1 = ClassResolver.cache.get(-1776501658);
                                                            if (o1 == null) {
                                                                int i4 = View.MeasureSpec.getSize(0) + 2063;
                                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                                float complexToFraction = TypedValue.complexToFraction(0,
                                                                        0.0F, 0.0F);
                                                                o1 = ((Class) ClassResolver.resolve(i4,
                                                                        (char) (47907 - (globalActionKeyTimeout < 0L
                                                                        ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                                        20 - (complexToFraction > 0.0F ? 1
                                                                        : complexToFraction == 0.0F ? 0 : -1)))
                                                                        .getMethod("values", List.class, List.class);
                                                                ClassResolver.cache.put(-1776501658, o1);
                                                            }
                                                            ((Method) o1).invoke(null, os);
                                                        } catch (Throwable e) {
                                                            Throwable cause = e.getCause();
                                                            if (cause != null) {
                                                                throw cause;
                                                            }
                                                            throw e;
                                                        }
                                                        ModifierOptionsActivity activity = ModifierOptionsActivity.this;
                                                        // The product id read before the rebuild is sent
                                                        // with the new choices.
                                                        ModifierOptionsActivity.access$3200(activity,
                                                                s1,
                                                                ModifierOptionsActivity.access$3100(activity));
                                                    }
                                                    dialog.dismiss();
                                                } else if (i
                                                        == AlertResources.id.negative_button) {
                                                    int i2 = flowA + 77;
                                                    flowB = i2 % 128;
                                                    dialog.dismiss();
                                                }
                                                int i2 = flowA + 71;
                                                flowB = i2 % 128;
                                            } catch (Throwable thrown) {
                                                throw sneakyThrow(thrown);
                                            }
                                        }

                                        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
                                                throws T {
                                            throw (T) thrown;
                                        }
                                    });
                                    return;
                                }
                            }
                            // The same steps as the dialog's positive button, run directly:
                            // validate, rebuild selectedChoices from fullOptionGroups, then send
                            // the request.
                            if (validateSelections(false)) {
                                String s1 = getProductId();
                                List<SelectedChoice> list = selectedChoices;
                                // The list is reset so that the helper appends to an empty list.
                                if (list == null) {
                                    selectedChoices = new ArrayList<>();
                                } else {
                                    list.clear();
                                }
                                List<ModifierGroup> list1 = fullOptionGroups;
                                List<SelectedChoice> list2 = selectedChoices;
                                try {
                                    // The full group list is the source, so choices from groups
                                    // not shown on this screen are included.
                                    Object[] os = {list1, list2};
                                    Object o1 = ClassResolver.cache.get(-1776501658);
                                    if (o1 == null) {
                                        int i4 = 2063 - TextUtils.getCapsMode("", 0, 0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        o1 = ((Class) ClassResolver.resolve(i4,
                                                (char) (47907
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                                AndroidCharacter.getMirror('0') - 28))
                                                .getMethod("values", List.class, List.class);
                                        ClassResolver.cache.put(-1776501658, o1);
                                    }
                                    ((Method) o1).invoke(null, os);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                // Starts the progress UI and the request. The response is handled
                                // in onResponseSuccess or onResponseError.
                                addToCart(s1, selectedChoices);
                            }
                            return;
                        }
                        overMaxGroup.getMinSelects();
                        overMaxGroup.getMaxSelects();
                        String s1 = new StringBuilder()
                                .append(getString(AppResources.string.max_selection_prefix))
                                .append(!TextUtils.isEmpty(overMaxGroup.getMinSelects()) ? overMaxGroup.getMinSelects() : s)
                                .append(getResources()
                                .getString(AppResources.string.max_selection_separator))
                                .append(overMaxGroup.getMaxSelects())
                                .append(getString(AppResources.string.selection_suffix))
                                .append(overMaxGroup.getDescription()).toString();
                        try {
                            Object[] os = {this, s1};
                            Object o1 = ClassResolver.cache.get(468868079);
                            if (o1 == null) {
                                o1 = ((Class) ClassResolver.resolve(2063 - View.combineMeasuredStates(0, 0),
                                        (char) (47906 - TextUtils.getCapsMode("", 0, 0)),
                                        TextUtils.indexOf("", "") + 20))
                                        .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                        String.class);
                                ClassResolver.cache.put(468868079, o1);
                            }
                            ((Method) o1).invoke(null, os);
                            return;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    } else {
                        underMinGroup.getMinSelects();
                        underMinGroup.getMaxSelects();
                        StringBuilder builder = new StringBuilder()
                                .append(getString(AppResources.string.min_selection_prefix));
                        // Unlike save, only an empty or "null" minimum falls back to "1". A "0"
                        // minimum is shown as "0".
                        if (!TextUtils.isEmpty(underMinGroup.getMinSelects())) {
                            if (underMinGroup.getMinSelects().equalsIgnoreCase("null")) {
                                int i3 = flowState + 119;
                                flowCounter = i3 % 128;
                            } else {
                                s = underMinGroup.getMinSelects();
                            }
                        }
                        String s1 = builder.append(s)
                                .append(getString(AppResources.string.selection_suffix))
                                .append(underMinGroup.getDescription()).toString();
                        try {
                            Object[] os = {this, s1};
                            Object o1 = ClassResolver.cache.get(468868079);
                            if (o1 == null) {
                                int i3 = 2063 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                o1 = ((Class) ClassResolver.resolve(i3,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47905),
                                        20 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                        String.class);
                                ClassResolver.cache.put(468868079, o1);
                            }
                            ((Method) o1).invoke(null, os);
                            return;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                }
            }
            // Reached when a reflective call in a branch fails; the original cause is rethrown
            // when there is one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles results from request code 1 and marks the returned option as selected in the
     * adapter. Intents for other codes, and null intents, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 is handled here.
        if (requestCode == 1) {
            int i3 = flowCounter + 91;
            flowState = i3 % 128;
            if (intent != null) {
                int intExtra = intent.getIntExtra("OptionsGroupPosition", 0);
                int intExtra1 = intent.getIntExtra("OptionsGroupChildPosition", 0);
                // AnyItemSelected defaults to false, so a result without it changes nothing.
                boolean booleanExtra = intent.getBooleanExtra("AnyItemSelected", false);
                intent.getParcelableArrayListExtra("OptionsGroup");
                intent.getBooleanExtra("isMultiSelectionEnable", false);
                if (booleanExtra) {
                    int i5 = flowCounter + 107;
                    flowState = i5 % 128;
                    // Marks the option at the returned group and child positions as selected,
                    // passing false as the third argument.
                    optionsAdapter.setOptionSelected(intExtra, intExtra1, false);
                }
            }
        }
    }

    /**
     * Passes optionGroups to the reflected create(List) helper used in onOptionClicked, then lets
     * the base class handle back.
     */
    @Override
    public void onBackPressed() {
        try {
            int i1 = flowCounter + 91;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                List<ModifierGroup> groups = this.optionGroups;
                try {
                    Object[] os = {groups};
                    Object o1 = ClassResolver.cache.get(-39278267);
                    if (o1 == null) {
                        o1 = ((Class) ClassResolver.resolve(Color.red(0) + 2063,
                                (char) (ExpandableListView.getPackedPositionType(0L) + 47906), Color.green(0) + 20))
                                .getMethod("create", List.class);
                        ClassResolver.cache.put(-39278267, o1);
                    }
                    ((Method) o1).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                super.onBackPressed();
                ((Object) null).hashCode();
                throw null;
            }
            List<ModifierGroup> groups = this.optionGroups;
            try {
                // The helper runs before super.onBackPressed, while the activity is still alive.
                Object[] os = {groups};
                Object o1 = ClassResolver.cache.get(-39278267);
                if (o1 == null) {
                    int i2 = (android.os.Process.myPid() >> 22) + 2063;
                    char c = (char) (47906 - (KeyEvent.getMaxKeyCode() >> 16));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    o1 = ((Class) ClassResolver.resolve(i2, c,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 21))
                            .getMethod("create", List.class);
                    ClassResolver.cache.put(-39278267, o1);
                }
                ((Method) o1).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Lets the base class finish this screen. No result is set on this path.
            super.onBackPressed();
            int i2 = flowCounter + 29;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the live list from the intent, not a copy.
     */
    public List<ModifierGroup> getFullOptionGroups() {
        int i1 = flowCounter + 83;
        int i2 = flowState = i1 % 128;
        List<ModifierGroup> list = fullOptionGroups;
        int i4 = i2 + 109;
        flowCounter = i4 % 128;
        return list;
    }

    /**
     * Read from localStore under "quantity". It may be null, and addToCart then leaves the field
     * out.
     */
    public String getQuantity() {
        int i1 = flowCounter + 115;
        flowState = i1 % 128;
        String s;
        if (i1 % 2 == 0) {
            s = localStore.read("quantity");
            int i2 = 84 / 0;
        } else {
            s = localStore.read("quantity");
        }
        return s;
    }

    /**
     * The "SpecialInstruction" preference, sent as specialinstructions.
     */
    public String getSpecialInstructions() {
        int i1 = flowState + 125;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            localStore.read("SpecialInstruction");
            throw null;
        }
        return localStore.read("SpecialInstruction");
    }

    /**
     * The "recipient" preference, sent as the recipient field of the product entry.
     */
    public String getRecipient() {
        int i1 = flowState + 117;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            localStore.read("recipient");
            ((Object) null).hashCode();
            throw null;
        }
        return localStore.read("recipient");
    }

    /**
     * True only for a non-empty key; TextUtils.isEmpty treats null as empty. addToCart is a no-op
     * without it.
     */
    public boolean hasRequestKey() {
        int i1 = flowCounter + 37;
        flowState = i1 % 128;
        boolean z = !TextUtils.isEmpty(getRequestKey());
        int i3 = flowState + 65;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return z;
    }

    /**
     * Reads the request key from localStore under a preference key that decodeString builds from
     * the package name and a system timeout.
     */
    public String getRequestKey() {
        try {
            int i1 = flowState + 13;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            LocalStore prefs = localStore;
            // The offsets come from fixed positions in the package name, so the package name must
            // have at least 33 chars, or codePointAt throws.
            int i3 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .codePointAt(32) + 119;
            char[] cs = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int i4 = 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int i5 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .codePointAt(22) - 108;
            Object[] os;
            Object[] os1 = os = new Object[1];
            // Passes false for the reverse flag, so only the shift and the rotation apply.
            decodeString(i3, cs, i4, i5, false, os);
            // Looks the key up after interning, so equal keys share one instance.
            String s = prefs.read(((String) os1[0]).intern());
            int i6 = flowCounter + 37;
            flowState = i6 % 128;
            int i7 = i6 % 2;
            return s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the "productid" preference, the product sent in the cart request.
     */
    public String getProductId() {
        int i1 = flowState + 27;
        flowCounter = i1 % 128;
        String s = localStore.read("productid");
        int i3 = flowCounter + 107;
        flowState = i3 % 128;
        return s;
    }

    /**
     * Reads the store id under a preference key built by decodeString from lengths and code points
     * of resource strings.
     */
    public String getStoreId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int i1 = flowCounter + 59;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        LocalStore prefs = localStore;
        int i3 = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getResources()
                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
                .substring(0, 3).length() + 169;
        char[] cs = {};
        int i4 = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getResources()
                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing).substring(0, 11)
                .codePointAt(1) - 107;
        int i5 = TextUtils.indexOf("", "", 0, 0) + 3;
        Object[] os;
        Object[] os1 = os = new Object[1];
        // No reversal. The rotation count comes from the expression just above.
        decodeString(i3, cs, i4, i5, false, os);
        String s = prefs.read(((String) os1[0]).intern());
        int i6 = flowCounter + 11;
        flowState = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 40 / 0;
        }
        return s;
    }

    /**
     * Takes the progress UI down, and for the matching request tag either reports the first server
     * error or opens the quantity screen. Tags that do not match are ignored.
     */
    @Override
    public <T> void onResponseSuccess(T response, String tag) {
        try {
            int i1 = flowCounter + 51;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            // The arguments sum to 0, so dispatch hides the progress UI whatever tag arrives.
            dispatch(new Object[]{this}, 290293439, -290293439, System.identityHashCode(this));
            // tag must be non-null; this call dereferences it before any comparison.
            tag.hashCode();
            int i3 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .length() + 139;
            char[] cs = {};
            int i4 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                    .substring(0, 15).codePointAt(11) - 82;
            int i5 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description)
                    .substring(0, 20).length() - 3;
            Object[] os;
            Object[] os1 = os = new Object[1];
            // Builds the tag that identifies the cart request for comparison.
            decodeString(i3, cs, i4, i5, false, os);
            // Only responses to that request are handled here.
            if (tag.equals(((String) os1[0]).intern())) {
                l1: {
                    l2: {
                        JSONArray array;
                        JSONException e;
                        try {
                            // The response's toString() text is parsed as JSON. A JSONException is
                            // caught and control lands after the inner block, so
                            // openQuantityScreen still runs.
                            array = new JSONObject(response.toString()).optJSONArray("errors");
                            // A missing or empty errors array counts as success and goes to
                            // openQuantityScreen.
                            if (array == null) {
                                break l1;
                            }
                            if (array.length() <= 0) {
                                break l1;
                            }
                        } catch (JSONException e1) {
                            e = e1;
                            break l2;
                        }
                        int i6 = flowCounter + 3;
                        flowState = i6 % 128;
                        int i7 = i6 % 2;
                        try {
                            if (i7 != 0) {
                                if (array.length() > 0) {
                                    // Only the first error object is reported.
                                    JSONObject object = array.optJSONObject(0);
                                    try {
                                        // A reflected invoke(Context, Object) helper reports the
                                        // error, and the method returns without opening the next
                                        // screen.
                                        Object[] os2 = {this, object};
                                        Object o3 = ClassResolver.cache.get(-281396886);
                                        if (o3 == null) {
                                            o3 = ((Class) ClassResolver.resolve(2063 - TextUtils.indexOf("", ""),
                                                    (char) (47906 - (android.os.Process.myTid() >> 22)),
                                                    (ViewConfiguration.getTouchSlop() >> 8) + 20))
                                                    .getMethod("invoke", android.content.Context.class, Object.class);
                                            ClassResolver.cache.put(-281396886, o3);
                                        }
                                        ((Method) o3).invoke(null, os2);
                                        return;
                                    } catch (Throwable e1) {
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                }
                                break l1;
                            }
                            array.length();
                        } catch (JSONException e1) {
                            e = e1;
                            break l2;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            } catch (JSONException e1) {
                                e = e1;
                            }
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                }
                // Success path: opens the quantity screen and finishes this one.
                openQuantityScreen();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the progress UI down and, for the cart-request tag, passes the response to the same
     * error helper as in onResponseSuccess.
     */
    @Override
    public void onResponseError(Object response, String tag) {
        try {
            int i1 = flowState + 67;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            // The arguments sum to 0, so the progress UI is hidden for every tag.
            dispatch(new Object[]{this}, 290293439, -290293439, System.identityHashCode(this));
            tag.hashCode();
            int i3 = Color.green(0) + 177;
            char[] cs = {};
            int i4 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                    .substring(0, 2).codePointAt(1) - 86;
            int i5 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    - 17;
            Object[] os;
            Object[] os1 = os = new Object[1];
            decodeString(i3, cs, i4, i5, false, os);
            // Other tags only advance the counters.
            if (!tag.equals(((String) os1[0]).intern())) {
                int i6 = flowCounter + 19;
                flowState = i6 % 128;
                int i7 = i6 % 2;
            } else {
                try {
                    // The raw error response goes to the reflected invoke(Context, Object) helper.
                    Object[] os2 = {this, response};
                    Object o3 = ClassResolver.cache.get(-281396886);
                    if (o3 == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        o3 = ((Class) ClassResolver.resolve(2064
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (47906 - TextUtils.getCapsMode("", 0, 0)),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20))
                                .getMethod("invoke", android.content.Context.class, Object.class);
                        ClassResolver.cache.put(-281396886, o3);
                    }
                    ((Method) o3).invoke(null, os2);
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
     * Returns the Store from the intent, or null when there was none.
     */
    public Store getStore() {
        int counter = ModifierOptionsActivity.flowState;
        int i1 = counter + 95;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        Store result = this.store;
        counter += 51;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * After attaching the base context, it runs two reflected checks. Each reads a cached array
     * and a long from static fields, rebuilds the array when the long is -1 or out of date, and
     * compares two of the array's ints. A failing comparison or reflective step throws
     * RuntimeException.
     */
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            int i1 = flowState + 115;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            // Must run first, because the reflective steps below that take this activity need the
            // attached context.
            super.attachBaseContext(context);
            int i3 = flowCounter + 123;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            Throwable e;
            l1: {
                Throwable e1;
                l2: {
                    Object[] os;
                    l3: {
                        l4: {
                            l5: {
                                long l;
                                Exception e2;
                                l6: {
                                    try {
                                        if (i4 != 0) {
                                            int i5 = 549 - Color.argb(0, 0, 0, 0);
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            Class c = (Class) ClassResolver.resolve(i5,
                                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                    + 40168),
                                                    11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                            byte b = (byte) (encodedBytes[4] - 1);
                                            byte b1 = (byte) b;
                                            Object[] os1 = new Object[1];
                                            decodeBytes(b, b1, (byte) b1, os1);
                                            // The first stage reads a long from a static field of
                                            // a resolved class.
                                            l = c.getField((String) os1[0]).getLong(null);
                                            // A stored -1 leads straight to rebuilding the array.
                                            // Any other value goes to the comparison below.
                                            if (l != -1L) {
                                                break l6;
                                            }
                                            break l4;
                                        }
                                        Class c = (Class) ClassResolver.resolve(548 - TextUtils.indexOf("", '0', 0, 0),
                                                (char) (40169 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                                Color.rgb(0, 0, 0) + 16777227);
                                        byte b = (byte) (encodedBytes[4] - 1);
                                        byte b1 = (byte) b;
                                        Object[] os1 = new Object[1];
                                        decodeBytes(b, b1, (byte) b1, os1);
                                        l = c.getField((String) os1[0]).getLong(null);
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break l5;
                                    }
                                    try {
                                        try {
                                            int i5 = 39 / 0;
                                        } catch (Exception e3) {
                                            e2 = e3;
                                            break l5;
                                        }
                                    } catch (Throwable e3) {
                                        throw e3;
                                    }
                                    if (l == -1L) {
                                        break l4;
                                    }
                                }
                                try {
                                    byte[] bs = {};
                                    int i5 = Drawable.resolveOpacity(0, 0) + 127;
                                    Object[] os1 = new Object[1];
                                    decodeChars(null, bs, null, i5, os1);
                                    Class<?> c = Class.forName((String) os1[0]);
                                    byte[] bs1 = {};
                                    int i6 = 126 - TextUtils.indexOf("", '0', 0, 0);
                                    Object[] os2 = new Object[1];
                                    decodeChars(null, bs1, null, i6, os2);
                                    // The stored long plus a fixed offset is compared with the
                                    // long from a reflected no-argument static method. When it is
                                    // smaller, the array is rebuilt.
                                    if (l + 4611686018427387889L
                                            < (Long) c.getDeclaredMethod((String) os2[0]).invoke(null)) {
                                        break l4;
                                    }
                                } catch (Exception e3) {
                                    e2 = e3;
                                    break l5;
                                }
                                int i5 = 549 - Color.red(0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c = (Class) ClassResolver.resolve(i5,
                                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 40169),
                                        AndroidCharacter.getMirror('0') - 37);
                                byte[] bs = encodedBytes;
                                byte b = (byte) -bs[22];
                                byte b1 = (byte) bs[4];
                                Object[] os1 = new Object[1];
                                decodeBytes(b, (byte) (b - 5), b1, os1);
                                // Reuse path: reads the cached array object from another static
                                // field of the same class.
                                Object o1 = c.getField((String) os1[0]).get(null);
                                try {
                                    Object[] os2 = new Object[3];
                                    os2[2] = 11;
                                    os2[1] = 0;
                                    os2[0] = -51937784;
                                    Object o2 = ClassResolver.cache.get(-301436969);
                                    if (o2 == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class c1 = (Class) ClassResolver.resolve((packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 549,
                                                (char) (40168 - ImageFormat.getBitsPerPixel(0)),
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 11);
                                        byte b2 = (byte) bs[18];
                                        byte b3 = (byte) bs[4];
                                        Object[] os3 = new Object[1];
                                        decodeBytes(b2, b3, (byte) (b3 - 1), os3);
                                        o2 = c1.getMethod((String) os3[0], int.class, int.class, int.class);
                                        ClassResolver.cache.put(-301436969, o2);
                                    }
                                    int intValue = (Integer) ((Method) o2).invoke(null, os2);
                                    Object[] os3 = new Object[2];
                                    os3[1] = intValue;
                                    os3[0] = o1;
                                    Object o3 = ClassResolver.cache.get(2081388787);
                                    if (o3 == null) {
                                        int i6 = 1785 - Color.green(0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        o3 = ((Class) ClassResolver.resolve(i6,
                                                (char) (17476
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                View.MeasureSpec.getMode(0) + 24))
                                                .getMethod("invoke", Object[].class, int.class);
                                        ClassResolver.cache.put(2081388787, o3);
                                    }
                                    // The cached object and an int from a reflected (int, int,
                                    // int) call go to a reflected invoke(Object[], int), and the
                                    // resulting array becomes os.
                                    os = (Object[]) ((Method) o3).invoke(null, os3);
                                    break l3;
                                } catch (Throwable e3) {
                                    e1 = e3;
                                    break l2;
                                }
                            }
                            // Failures in the first stage are replaced by a new RuntimeException
                            // with no message, so the original exception is not passed on.
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        // Rebuild path: a class is loaded by a decoded name, and one of its
                        // methods is called with this activity to get an int.
                        byte[] bs = {};
                        int i5 = Color.rgb(0, 0, 0) + 16777343;
                        Object[] os1 = new Object[1];
                        decodeChars(null, bs, null, i5, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        byte[] bs1 = {};
                        int i6 = Color.argb(0, 0, 0, 0) + 127;
                        Object[] os2 = new Object[1];
                        decodeChars(null, bs1, null, i6, os2);
                        int intValue = (Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this);
                        Object o1;
                        try {
                            Object[] os3 = {21774388};
                            Object o2 = ClassResolver.cache.get(-33735188);
                            if (o2 == null) {
                                int i7 = (ViewConfiguration.getScrollBarSize() >> 8) + 512;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                o2 = ((Class) ClassResolver.resolve(i7,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        Color.green(0) + 37)).getDeclaredConstructor(int.class);
                                ClassResolver.cache.put(-33735188, o2);
                            }
                            // An object built by a reflected int constructor is handed to
                            // IntegrityCheck.compute with that int, 512 and a fixed int.
                            o1 = ((Constructor) o2).newInstance(os3);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        os = IntegrityCheck.compute(intValue, 512, o1, -51937784);
                        Class c1 = (Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 549,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40169),
                                TextUtils.getOffsetAfter("", 0) + 11);
                        byte[] bs2 = encodedBytes;
                        byte b = (byte) -bs2[22];
                        byte b1 = (byte) bs2[4];
                        Object[] os3 = new Object[1];
                        decodeBytes(b, (byte) (b - 5), b1, os3);
                        // The rebuilt array is stored back into the static field that the reuse
                        // path reads.
                        c1.getField((String) os3[0]).set(null, os);
                        long longValue;
                        try {
                            byte[] bs3 = {};
                            int i7 = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] os4 = new Object[1];
                            decodeChars(null, bs3, null, i7, os4);
                            Class<?> c2 = Class.forName((String) os4[0]);
                            byte[] bs4 = {};
                            int i8 = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] os5 = new Object[1];
                            decodeChars(null, bs4, null, i8, os5);
                            // The current long from the decoded static method. The next statement
                            // stores it, so later runs compare against this value.
                            longValue = (Long) c2.getDeclaredMethod((String) os5[0]).invoke(null);
                        } catch (Exception e2) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e3) {
                                e = e3;
                                break l1;
                            }
                        }
                        Long l = longValue;
                        int i7 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 549;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class c2 = (Class) ClassResolver.resolve(i7,
                                (char) (40169 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10);
                        byte b2 = (byte) (bs2[4] - 1);
                        byte b3 = (byte) b2;
                        Object[] os4 = new Object[1];
                        decodeBytes(b2, b3, (byte) b3, os4);
                        c2.getField((String) os4[0]).set(null, l);
                    }
                    int i5 = ((int[]) os[1])[0];
                    int i6 = ((int[]) os[0])[0];
                    int i7 = flowState + 57;
                    flowCounter = i7 % 128;
                    int i8 = i7 % 2;
                    l7: {
                        byte[] bs;
                        long l;
                        Exception e2;
                        // The second stage follows the same pattern with another resolved class
                        // and its own static fields.
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class c = (Class) ClassResolver.resolve(426
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    21 - TextUtils.getTrimmedLength(""));
                            bs = encodedBytes;
                            byte b = (byte) (bs[4] - 1);
                            byte b1 = (byte) b;
                            Object[] os1 = new Object[1];
                            decodeBytes(b, b1, (byte) b1, os1);
                            l = c.getField((String) os1[0]).getLong(null);
                        } catch (Exception e3) {
                            e2 = e3;
                            break l7;
                        }
                        Object[] os1;
                        l8: {
                            // When the stored long is not -1 and, plus 2000, is at least the
                            // current value, the cached array is reused. For example, a stored
                            // 5000 is still current while the method returns up to 7000.
                            if (l != -1L) {
                                int i9 = flowCounter + 45;
                                flowState = i9 % 128;
                                int i10 = i9 % 2;
                                long l1 = l + 2000L;
                                long longValue;
                                try {
                                    byte[] bs1 = {};
                                    int i11 = 126 - TextUtils.lastIndexOf("", '0');
                                    Object[] os2 = new Object[1];
                                    decodeChars(null, bs1, null, i11, os2);
                                    Class<?> c = Class.forName((String) os2[0]);
                                    byte[] bs2 = {};
                                    int i12 = android.os.Process.getGidForName("") + 128;
                                    Object[] os3 = new Object[1];
                                    decodeChars(null, bs2, null, i12, os3);
                                    longValue = (Long) c.getDeclaredMethod((String) os3[0]).invoke(null);
                                } catch (Exception e3) {
                                    e2 = e3;
                                    break l7;
                                }
                                // Reuse path: reads the cached array and transforms it with a
                                // reflected (int, int) call and valueOf(Object[], int).
                                if (l1 >= longValue) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class c = (Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                                            : maxVolume == 0.0F ? 0 : -1) + 424,
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            MotionEvent.axisFromString("") + 22);
                                    byte b = (byte) -bs[22];
                                    byte b1 = (byte) bs[4];
                                    Object[] os2 = new Object[1];
                                    decodeBytes(b, (byte) (b - 5), b1, os2);
                                    Object o1 = c.getField((String) os2[0]).get(null);
                                    try {
                                        Object[] os3 = new Object[2];
                                        os3[1] = 0;
                                        os3[0] = -440480158;
                                        Object o2 = ClassResolver.cache.get(1069438919);
                                        if (o2 == null) {
                                            Class c1 = (Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                                                    >> 16) + 425, (char) (android.os.Process.myPid() >> 22),
                                                    20 - (byte) KeyEvent.getModifierMetaStateMask());
                                            byte b2 = (byte) bs[18];
                                            byte b3 = (byte) bs[4];
                                            Object[] os4 = new Object[1];
                                            decodeBytes(b2, b3, (byte) (b3 - 1), os4);
                                            o2 = c1.getMethod((String) os4[0], int.class, int.class);
                                            ClassResolver.cache.put(1069438919, o2);
                                        }
                                        int intValue = (Integer) ((Method) o2).invoke(null, os3);
                                        Object[] os4 = new Object[2];
                                        os4[1] = intValue;
                                        os4[0] = o1;
                                        Object o3 = ClassResolver.cache.get(-394869006);
                                        if (o3 == null) {
                                            o3 = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8)
                                                    + 1760, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 53466),
                                                    Color.alpha(0) + 13))
                                                    .getMethod("valueOf", Object[].class, int.class);
                                            ClassResolver.cache.put(-394869006, o3);
                                        }
                                        os1 = (Object[]) ((Method) o3).invoke(null, os4);
                                        break l8;
                                    } catch (Throwable e3) {
                                        e1 = e3;
                                        break l2;
                                    }
                                }
                            }
                            // Rebuild path: an int from a reflected method applied to this
                            // activity goes into a reflected (int, int, int) call that returns the
                            // new array.
                            byte[] bs1 = {};
                            int i9 = TextUtils.lastIndexOf("", '0', 0) + 128;
                            Object[] os2 = new Object[1];
                            decodeChars(null, bs1, null, i9, os2);
                            Class<?> c = Class.forName((String) os2[0]);
                            byte[] bs2 = {};
                            float length = PointF.length(0.0F, 0.0F);
                            int i10 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
                            Object[] os3 = new Object[1];
                            decodeChars(null, bs2, null, i10, os3);
                            int intValue = (Integer) c.getMethod((String) os3[0], Object.class).invoke(null, this);
                            try {
                                Object[] os4 = new Object[3];
                                os4[2] = -440480158;
                                os4[1] = 0;
                                os4[0] = intValue;
                                Object o1 = ClassResolver.cache.get(331232104);
                                if (o1 == null) {
                                    Class c1 = (Class) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 425, (char) View.MeasureSpec.getSize(0),
                                            20 - ImageFormat.getBitsPerPixel(0));
                                    byte b = (byte) (bs[4] - 1);
                                    byte b1 = (byte) b;
                                    Object[] os5 = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, os5);
                                    o1 = c1.getMethod((String) os5[0], int.class, int.class, int.class);
                                    ClassResolver.cache.put(331232104, o1);
                                }
                                os1 = (Object[]) ((Method) o1).invoke(null, os4);
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l2;
                            }
                            Class c1 = (Class) ClassResolver.resolve(android.os.Process.getGidForName("") + 426,
                                    (char) Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "") + 21);
                            byte b = (byte) -bs[22];
                            byte b1 = (byte) bs[4];
                            Object[] os4 = new Object[1];
                            decodeBytes(b, (byte) (b - 5), b1, os4);
                            // Stores the new array, and the line that follows stores the new long,
                            // for the next comparison.
                            c1.getField((String) os4[0]).set(null, os1);
                            long longValue;
                            try {
                                byte[] bs3 = {};
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i11 = 128
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                Object[] os5 = new Object[1];
                                decodeChars(null, bs3, null, i11, os5);
                                Class<?> c2 = Class.forName((String) os5[0]);
                                byte[] bs4 = {};
                                int i12 = Color.green(0) + 127;
                                Object[] os6 = new Object[1];
                                decodeChars(null, bs4, null, i12, os6);
                                longValue = (Long) c2.getDeclaredMethod((String) os6[0]).invoke(null);
                            } catch (Exception e3) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e4) {
                                    e = e4;
                                    break l1;
                                }
                            }
                            Long l1 = longValue;
                            Class c2 = (Class) ClassResolver.resolve(AndroidCharacter.getMirror('0') + 377,
                                    (char) View.resolveSize(0, 0), TextUtils.indexOf("", '0') + 22);
                            byte b2 = (byte) (bs[4] - 1);
                            byte b3 = (byte) b2;
                            Object[] os5 = new Object[1];
                            decodeBytes(b2, b3, (byte) b3, os5);
                            c2.getField((String) os5[0]).set(null, l1);
                            int i11 = flowState + 73;
                            flowCounter = i11 % 128;
                            if (i11 % 2 != 0) {
                                int i12 = 4 / 2;
                            }
                        }
                        // Entries 0 and 1 are int arrays, and only their first elements are
                        // compared.
                        int i9 = ((int[]) os1[1])[0];
                        int i10 = ((int[]) os1[0])[0];
                        // Equal first elements finish the method after one more reflected call on
                        // entry 9. For example, 7 and 7 return normally, while 7 and 9 throw
                        // RuntimeException("7").
                        if (i10 == i9) {
                            int i11 = ((int[]) os1[9])[0];
                            try {
                                Object[] os2 = new Object[2];
                                os2[1] = 0;
                                os2[0] = i11;
                                Object o1 = ClassResolver.cache.get(1069438919);
                                if (o1 == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class c = (Class) ClassResolver.resolve(426
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            21 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte b = (byte) bs[18];
                                    byte b1 = (byte) bs[4];
                                    Object[] os3 = new Object[1];
                                    decodeBytes(b, b1, (byte) (b1 - 1), os3);
                                    o1 = c.getMethod((String) os3[0], int.class, int.class);
                                    ClassResolver.cache.put(1069438919, o1);
                                }
                                int intValue = (Integer) ((Method) o1).invoke(null, os2);
                                Object[] os3 = new Object[2];
                                os3[1] = intValue;
                                os3[0] = os1;
                                Object o2 = ClassResolver.cache.get(-394869006);
                                if (o2 == null) {
                                    o2 = ((Class) ClassResolver.resolve(1760 - KeyEvent.getDeadChar(0, 0),
                                            (char) (53466 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            12 - ExpandableListView.getPackedPositionChild(0L)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ClassResolver.cache.put(-394869006, o2);
                                }
                                ((Method) o2).invoke(null, os3);
                                return;
                            } catch (Throwable e3) {
                                e1 = e3;
                                break l2;
                            }
                        }
                        // The string entries 2 to 8 of the array are collected into a list just
                        // before the mismatch exception is thrown.
                        List list = new ArrayList<>();
                        list.add((String) os1[2]);
                        list.add((String) os1[3]);
                        list.add((String) os1[4]);
                        list.add((String) os1[5]);
                        list.add((String) os1[6]);
                        list.add((String) os1[7]);
                        list.add((String) os1[8]);
                        String s = String.valueOf(i10);
                        int i11 = flowCounter + 63;
                        flowState = i11 % 128;
                        int i12 = i11 % 2;
                        try {
                            Object[] os2 = {s};
                            // The mismatch is reported as a RuntimeException whose message is
                            // entry 0's first int in decimal.
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class)
                                    .newInstance(os2);
                        } catch (Throwable e3) {
                            e = e3;
                            break l1;
                        }
                    }
                    try {
                        // Failures of the second stage's reads become a RuntimeException with no
                        // message.
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                }
                // Reflective failures are unwrapped to their cause when there is one, as elsewhere
                // in the class.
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer. Both flags are true here, so decodeChars returns from
     * its byte branch.
     */
    static void initDecodeTables() {
        charTable = new char[]{};
        charKey = -767117931;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    /**
     * Only delegates to the base class, apart from the counter updates.
     */
    @Override
    public void onPause() {
        int i1 = flowState + 65;
        flowCounter = i1 % 128;
        super.onPause();
        int i3 = flowState + 31;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only delegates to the base class, apart from the counter updates.
     */
    @Override
    public void onResume() {
        int i1 = flowCounter + 75;
        flowState = i1 % 128;
        super.onResume();
        int i3 = flowCounter + 83;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only delegates to the base class, apart from the counter updates.
     */
    @Override
    public void onStart() {
        int i1 = flowCounter + 43;
        flowState = i1 % 128;
        super.onStart();
        int i3 = flowState + 87;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The arguments sum to 2, so dispatch runs showActionIcon, as onCreate does inline.
     */
    private void dispatchShowActionIcon() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        dispatch(new Object[]{this}, -1976991205, 1976991207,
                ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion + 2076561189);
    }

    /**
     * The arguments sum to 0, the value both response callbacks use to hide the progress UI.
     */
    private void dispatchHideProgress() {
        dispatch(new Object[]{this}, 290293439, -290293439, System.identityHashCode(this));
    }

    /**
     * The arguments sum to 1, the pair that runs applyFonts.
     */
    private void dispatchApplyFonts() {
        dispatch(new Object[]{this}, -269658060, 269658061, System.identityHashCode(this));
    }

    // Decodes a reflected member name from encodedBytes into os[0].
    private static void decodeBytes(byte b, int i, byte b1, Object[] os) {
        // The first output byte is i * 13 + 105; for example, i = 1 gives 118. b1 sets the length
        // and b the start position in encodedBytes.
        int i1 = i * 13 + 105;
        int i2 = b1 * 7;
        byte[] bs = encodedBytes;
        int i3 = b + 4;
        // The output holds b1 * 7 + 6 bytes. For example, b1 = 1 gives 13 bytes, and the loop
        // stops after writing index 12.
        byte[] bs1 = new byte[i2 + 6];
        int i4 = i2 + 5;
        int i5 = -1;
        l1: {
            int i6;
            int i7;
            // A null source skips the first write and goes straight to the loop with the start
            // values.
            if (bs == null) {
                i6 = i3;
                i7 = i4;
            } else {
                i5++;
                bs1[i5] = (byte) i1;
                if (i5 == i4) {
                    break l1;
                }
                i7 = bs[i3];
                i6 = i3;
                i3 = i1;
            }
            while (true) {
                i6++;
                // Each next byte is the previous one minus the next source byte plus 6. For
                // example, 118 followed by a source byte of 4 gives 120.
                i3 = i3 + -i7 + 6;
                i5++;
                bs1[i5] = (byte) i3;
                if (i5 == i4) {
                    break;
                }
                i7 = bs[i6];
            }
        }
        // The hibyte constructor puts 0 in each char's high byte, so every byte becomes a char
        // from 0 to 255.
        os[0] = new String(bs1, 0);
    }

    // Decodes a reflected method name from emptyBytes into os[0].
    private static void decodeSegments(byte b, int i, short s, Object[] os) {
        // Writes i * 2 + 1 bytes. Reading starts in emptyBytes at position 4 - b * 4, so b = 0
        // starts at 4.
        int i1 = i * 2;
        int i2 = 4 - b * 4;
        byte[] bs = emptyBytes;
        // The first byte is 116 - s.
        int i3 = 116 - s;
        byte[] bs1 = new byte[i1 + 1];
        int i4;
        if (bs == null) {
            int i5 = i2;
            i5++;
            i4 = 0;
            i3 = i2 + i1;
            i2 = i5;
        } else {
            i4 = 0;
        }
        while (true) {
            // The byte for slot i4 is written before the end test. With i = 0 this gives a
            // one-byte result and the source is never read.
            bs1[i4] = (byte) i3;
            if (i4 == i1) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i2];
            i4++;
            i2++;
            // Each later byte is the previous value plus the next source byte, kept to 8 bits when
            // stored.
            i3 = b1 + i3;
        }
    }

    /**
     * T is inferred as an unchecked type, so any Throwable, checked ones included, can be rethrown
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), which tells the compiler that control ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
