/*
 * Shows the details of one subscription (label, whether the plan is active or expired, and the
 * expiration date) and offers one action button. Depending on the button's text, the button either
 * confirms and sends an unsubscribe request or opens the enroll screen. Data comes from intent
 * extras in one of two shapes: a single AccountSubscriptionResponse when "from_enroll" is set, or
 * a SubscriptionResult list otherwise; the boolean fromEnroll picks the shape in every later step.
 * onCreate builds the layout, fills the screen size and sets margins and fonts. Each onResume runs
 * readIntentExtras, updateSubscriptionViews and applyTexts in that order, because each step reads
 * view text written by the one before. Many platform calls go through reflected static methods
 * that are looked up once and kept in ReflectionRegistry.METHOD_CACHE under integer keys; their
 * class, method and field names come from the static decode helpers, which must not run before the
 * static initializer has filled their tables.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.EllipsisTextView;

import app.BaseDrawerActivity;
import app.ModelPopupDialog;
import app.SubscriptionDetails;
import app.SubscriptionsActivity;
import app.UnsubscribeRequest;

/**
 * Relies on inherited BaseDrawerActivity members such as frameLayout, bottomNavigationView,
 * homeButton, titleTextView, mDrawerLayout, screenWidth, screenHeight, btmNavHeight, the gif
 * dialog flags and the static currentPosition, which every navigation path here resets to -1.
 */
public class SubscriptionDetailActivity extends BaseDrawerActivity {
    // decoder tables and switches, set in initDecodeTables()
    private static boolean byteInputMode;
    /**
     * Checked in decodeTable only after byteInputMode, so it is reached only when byteInputMode is
     * false.
     */
    private static boolean charInputMode;
    /**
     * Passed through a reflected int-to-int method in decodeTable; the result is subtracted from
     * every looked-up table char.
     */
    private static int charShift;
    /**
     * Replaced in decodeTable by a copy whose chars have each gone through a reflected int-to-char
     * method; a null table skips that step.
     */
    private static char[] charTable;
    /**
     * Read by decodeMethodName as a running sum of deltas; with i1 equal to 0 the output is a
     * single byte and this array is never read.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    /**
     * Only its low bits are used: masking with 0x38 gives 8, with 0x39 gives 9 and with 3 gives 3,
     * which become the first byte argument of decodeMethodName.
     */
    private static final int METHOD_NAME_KEY;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Read by decodeFieldName as deltas; attachBaseContext also takes the byte arguments for
     * decodeFieldName from its entries 4, 18 and 22.
     */
    private static final byte[] FIELD_NAME_DATA;
    private static final int FIELD_NAME_KEY;
    // opaque counters that steer the inserted branches
    private static int flowState;
    private static int flowCounter;
    /**
     * XORed with a second constant to seed CipherState.expand, and passed unchanged as the third
     * argument of the per-char reflected call in decodeCipher.
     */
    private static long cipherKey;
    /**
     * Set only on the path without from_enroll; it is the source for the labels, dates and
     * unsubscribe request on that path and stays null on the enroll path.
     */
    List<SubscriptionInfo> list_subscription;
    /**
     * Its text doubles as state: the click listener compares it with the unsubscribe_button_text
     * string to choose between unsubscribing and enrolling.
     */
    Button btnaction;
    /**
     * Receives either the expiration_not_available text or a date reformatted to month/day/year;
     * the unsubscribe confirmation message quotes whatever it shows.
     */
    TextView txt_expirationWithDate;
    TextView txt_name;
    TextView txt_label;
    TextView txt_status;
    TextView txt_expiration_date;
    TextView txtplan;
    ImageView imgtick;
    ImageView imgcross;
    ImageView imgwarning;
    LinearLayout ll_alert_top;
    LinearLayout ll_alert_second;
    LinearLayout ll_alert_third;
    LinearLayout footerLayout;
    /**
     * Created in setupViews with this activity; it is not read anywhere else in the methods shown
     * here.
     */
    ActivityHelper activityHelper;
    /**
     * Holds the last expiration string handed to compareDates, assigned inline in the argument
     * list of that call.
     */
    private String stringSubscriptionExpirationDate;
    /**
     * fromEnroll comes from the "from_enroll" extra and decides whether data is read from
     * mSubscriptionDetailInfo or from list_subscription; fromSubscriptionRegistration only takes
     * part in hiding the action button.
     */
    boolean fromEnroll, fromSubscriptionRegistration;
    /**
     * When true, updateSubscriptionViews hides the action button; the value comes from the extra
     * named by EXTRA_ENROLL_BUTTON_HIDE and defaults to false.
     */
    boolean isEnrollbtnHide;
    public static String EXTRA_ENROLL_BUTTON_HIDE = "enrollbuttonhide";
    private Typeface boldtf, regulartf;
    /**
     * The SubscriptionResult read on the non-enroll path; it is forwarded unchanged to the enroll
     * screen when the button starts enrolling.
     */
    private SubscriptionResult mSubscriptionDetailSubscription;
    /**
     * Read from the SUBSCRIPTION_ENROLL_DATA extra on the enroll path; listeners reach it through
     * accountInfoOf and skip the request when it is null.
     */
    private AccountSubscriptionResponse mSubscriptionDetailInfo;
    /**
     * Cached result of getAccountSubscriptionInfo, refreshed on every pass of
     * updateSubscriptionViews along the enroll path.
     */
    private SubscriptionDetails mSubscriptionAccountSubscriptioninfo;
    /**
     * Asset path of the regular font, taken from the font_regular string; an empty value skips
     * loading the font.
     */
    private String regularfont;
    private String boldfont;
    /**
     * Holds the last UnsubscribeTask started from a confirmation dialog; it is assigned only in
     * those listeners.
     */
    AsyncTask<?, ?, ?> asynctask;
    /**
     * Starts true, so on the enroll path every run of updateSubscriptionViews pops the
     * subscription alert naming the plan label.
     */
    boolean writerightEnabled = true;

    static {
        METHOD_NAME_KEY = 79;
        decodeCounter = 0;
        decodeState = 1;
        FIELD_NAME_DATA = new byte[]{};
        FIELD_NAME_KEY = 59;
        flowState = 0;
        flowCounter = 1;
        // Must run before any call to decodeTable, because it fills charTable, charShift and both
        // input switches that decodeTable reads.
        initDecodeTables();
        // Assigned after the decode tables are set up; decodeCipher reads this key, so no cipher
        // decode can run correctly before this point.
        cipherKey = -2137453862001329516L;
        // With flowCounter at 1, i is 126, so flowState becomes 126 and the even value skips the
        // branch below.
        int i = flowCounter + 125;
        flowState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Routes to the subscription alert or to the screen size lookup, chosen by the key arithmetic
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i2;
        Object o1;
        // The mixed bitwise and arithmetic expression reduces to i + i1 for any i2, as a check of
        // all eight bit combinations shows: one bit set in i or i1 gives 1, both give 2. For
        // onCreate, -1268953249 + 1268953250 = 1, so control goes to fetchScreenSize. For the
        // label alert, -1576526248 + 1576526248 = 0, which is not 1, so the alert is shown.
        if (i * -563 + i1 * 565 + (~(~i1 | i4) | i3 | ~(i1 | i2)) * -564 + ~(i2 | (i3 | i1)) * 1128
                + (~(i | i1) | ~(i3 | i4)) * 564 != 1) {
            // In the alert case os must hold the activity at index 0 and the subscription label at
            // index 1; the message becomes the alert text, a space, the label and a full stop.
            SubscriptionDetailActivity activity = (SubscriptionDetailActivity) os[0];
            String s = (String) os[1];
            ModelPopupDialog.showSubscriptionDialog(activity,
                    activity.getResources().getString(R.string.subscription_alert_title),
                    activity.getResources().getString(R.string.subscription_alert_message) + " " + s + ".",
                    activity.getResources().getString(R.string.subscription_alert_button), "subscription",
                    ModelPopupDialog.DialogType.ALERTTITLE, new DialogClickListner() {
                        // The only button just closes the dialog; the alert changes no state.
                        @Override
                        public void onClick(int id, Dialog dialog, String tag) {
                            dialog.dismiss();
                        }
                    },
                    activity.getResources().getString(R.string.subscription_alert_tag));
            int i6 = flowState + 11;
            flowCounter = i6 % 128;
            // The alert path returns null, like fetchScreenSize, so callers get nothing back from
            // either path.
            o1 = null;
        } else {
            o1 = fetchScreenSize(os);
        }
        return o1;
    }

    // Decodes an enciphered string into os[0]
    private static void decodeCipher(char[] cs, int i, Object[] os) {
        // Works on an expanded char array whose first four chars act as a key block. Each later
        // char is XORed with key char index % 4, then replaced by a reflected (long, long, long)
        // method that also receives the position counted from 4 and cipherKey. Only the chars
        // after the key block make up the result.
        try {
            CipherState state = new CipherState();
            // The expanded array depends on cipherKey XOR the constant, on the input chars and on
            // i, so the same input with a different i decodes differently.
            char[] cs1 = CipherState.expand(SubscriptionDetailActivity.cipherKey ^ 0x991ed151d4324387L, cs, i);
            state.index = 4;
            int i2 = decodeCounter + 83;
            decodeState = i2 % 128;
            int i3 = i2 % 2;
            while (state.index < cs1.length) {
                int i4 = decodeCounter + 9;
                decodeState = i4 % 128;
                int i5 = i4 % 2;
                // offset is the position within the decoded text, so the char at index 4 is sent
                // as offset 0 and the char at index 9 as offset 5.
                state.offset = state.index - 4;
                int index = state.index;
                // For index 6 the XOR partner is cs1[2], since 6 % 4 is 2; the key block itself is
                // never rewritten.
                long l = cs1[state.index] ^ cs1[state.index % 4];
                long l1 = state.offset;
                long key = SubscriptionDetailActivity.cipherKey;
                Throwable e;
                l2: {
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = key;
                        os1[1] = l1;
                        os1[0] = l;
                        // The Method is looked up once and cached under this key, so loadClass and
                        // decodeMethodName run only on the first char of the first decode.
                        Object o1 = ReflectionRegistry.METHOD_CACHE.get(692804793);
                        if (o1 == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class c = (Class) ReflectionRegistry.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 1336, (char) View.resolveSize(0, 0),
                                    13 - TextUtils.indexOf("", "", 0));
                            // The mask gives 8 and b1 is 0, so decodeMethodName produces a
                            // one-byte name without reading METHOD_NAME_DATA.
                            byte b = (byte) (METHOD_NAME_KEY & 0x38);
                            byte b1 = (byte) 0;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, os2);
                            o1 = c.getMethod((String) os2[0], long.class, long.class, long.class);
                            ReflectionRegistry.METHOD_CACHE.put(692804793, o1);
                        }
                        // The reflected method is static, so invoke gets null as the receiver; the
                        // boxed Character it returns is unboxed into the array slot.
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    cs1[index] = charValue;
                    try {
                        // Passes the same CipherState twice; nothing else in the loop changes
                        // state.index, so the loop ends only if this call moves it forward.
                        Object[] os1 = {state, state};
                        Object o1 = ReflectionRegistry.METHOD_CACHE.get(1712411853);
                        if (o1 == null) {
                            Class c = (Class) ReflectionRegistry.loadClass(Color.argb(0, 0, 0, 0) + 396,
                                    (char) Gravity.getAbsoluteGravity(0, 0),
                                    29 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte b = (byte) (METHOD_NAME_KEY & 0x39);
                            byte b1 = (byte) 0;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, os2);
                            o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectionRegistry.METHOD_CACHE.put(1712411853, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Reflection wraps failures from the target method; rethrowing the cause surfaces
                // the original exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Skips the four key-block chars, so an expanded array of length 10 yields a 6-char
            // string.
            os[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static bridge used by the button listeners to read mSubscriptionDetailInfo; it returns null
     * on the non-enroll path, where that field is never set.
     */
    static AccountSubscriptionResponse accountInfoOf(SubscriptionDetailActivity activity) {
        int i1 = flowCounter + 29;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        AccountSubscriptionResponse detailInfo = activity.mSubscriptionDetailInfo;
        if (i2 != 0) {
            throw null;
        }
        return detailInfo;
    }

    /**
     * Static bridge to buildPaymentInfo; the listeners pass either the account response with a
     * null list (enroll path) or a null response with list_subscription, matching the branch
     * buildPaymentInfo takes on fromEnroll.
     */
    static UnsubscribeRequest buildPaymentInfoOf(SubscriptionDetailActivity activity,
            AccountSubscriptionResponse detailInfo, List<SubscriptionInfo> list) {
        int i1 = flowState + 113;
        flowCounter = i1 % 128;
        UnsubscribeRequest request = activity.buildPaymentInfo(detailInfo, list);
        int i3 = flowCounter + 115;
        flowState = i3 % 128;
        return request;
    }

    /**
     * Static bridge returning the SubscriptionResult that the non-enroll button path sends to
     * SubscriptionEnrollActivity.
     */
    static SubscriptionResult subscriptionInfoOf(SubscriptionDetailActivity activity) {
        int i1 = flowCounter + 77;
        int i2 = flowState = i1 % 128;
        SubscriptionResult detail = activity.mSubscriptionDetailSubscription;
        int i4 = i2 + 111;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 9 / 0;
        }
        return detail;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i1 = flowCounter + 107;
        flowState = i1 % 128;
        View view;
        if (i1 % 2 != 0) {
            // The standalone_layout flag picks between making the layout the whole content view
            // and inflating it into the inherited frameLayout at index 0, below any children the
            // base class already added.
            super.onCreate(bundle);
            boolean standalone = getResources().getBoolean(R.bool.standalone_layout);
            int i2 = 49 / 0;
            if (standalone) {
                setContentView(R.layout.activity_subscription_details);
            } else {
                view = ((LayoutInflater) getSystemService("layout_inflater"))
                        .inflate(R.layout.activity_subscription_details, null, false);
                frameLayout.addView(view, 0);
            }
        } else {
            super.onCreate(bundle);
            if (getResources().getBoolean(R.bool.standalone_layout)) {
                setContentView(R.layout.activity_subscription_details);
            } else {
                view = ((LayoutInflater) getSystemService("layout_inflater"))
                        .inflate(R.layout.activity_subscription_details, null, false);
                frameLayout.addView(view, 0);
            }
        }
        // Order matters: the action bar is set first, then dispatch fills screenWidth and
        // screenHeight, and only then does setupViews scale margins from screenWidth.
        setupActionBar();
        // i + i1 is 1 here, so dispatch goes to fetchScreenSize rather than the alert.
        dispatch(new Object[]{this}, -1268953249, 1268953250, System.identityHashCode(this));
        setupViews();
        // Runs after setupViews because the typeface helpers write into the TextViews and button
        // found there.
        applyTypefaceFromAssets();
        // In the embedded layout the bottom navigation is shown and the home button hidden,
        // undoing the VISIBLE state that setupActionBar gave homeButton.
        if (!getResources().getBoolean(R.bool.standalone_layout)) {
            bottomNavigationView.setVisibility(View.VISIBLE);
            homeButton.setVisibility(View.GONE);
            setBottomNavigationView();
            int i2 = flowCounter + 69;
            flowState = i2 % 128;
        }
        int i2 = flowState + 81;
        flowCounter = i2 % 128;
    }

    /**
     * Called from onResume after setupViews, since it writes into btnaction and
     * txt_expirationWithDate; the enroll and non-enroll branches each read their own extra.
     */
    private void readIntentExtras() {
        int i = 2 % 2;
        if (getIntent() != null) {
            // Missing extras read as false, so an intent carrying only subscription data follows
            // the non-enroll path with the button visible.
            this.isEnrollbtnHide = getIntent().getBooleanExtra(EXTRA_ENROLL_BUTTON_HIDE, false);
            this.fromEnroll = getIntent().getBooleanExtra("from_enroll", false);
            this.fromSubscriptionRegistration = getIntent().getBooleanExtra(SubscriptionEnrollActivity.EXTRA_FROM_SUBSCRIPTION_REGISTRATION, false);
            if (this.fromEnroll) {
                int i2 = flowState + 105;
                flowCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    this.mSubscriptionDetailInfo = (AccountSubscriptionResponse) getIntent().getSerializableExtra(IntentExtraKeys.SUBSCRIPTION_ENROLL_DATA);
                    Objects.equals(this.mSubscriptionDetailInfo.getAccountSubscriptionInfo().getSubscriptionStatus(), "TRIAL_SUBSCRIBED");
                    throw null;
                }
                // The SUBSCRIPTION_ENROLL_DATA extra must be present with a non-null account
                // subscription info, since the getter chain below is followed without checks.
                this.mSubscriptionDetailInfo = (AccountSubscriptionResponse) getIntent().getSerializableExtra(IntentExtraKeys.SUBSCRIPTION_ENROLL_DATA);
                // Objects.equals matches the status exactly, including case, whereas the list path
                // below ignores case.
                if (Objects.equals(this.mSubscriptionDetailInfo.getAccountSubscriptionInfo().getSubscriptionStatus(), "TRIAL_SUBSCRIBED")) {
                    // Setting the unsubscribe label here is what later sends a button tap into the
                    // unsubscribe confirmation instead of the enroll screen.
                    this.btnaction.setText(getResources().getString(R.string.unsubscribe_button_text));
                    this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                }
                // An unsubscribed or failed-renewal status changes only the expiration text and
                // leaves the button label as it is.
                if (Objects.equals(this.mSubscriptionDetailInfo.getAccountSubscriptionInfo().getSubscriptionStatus(), "UNSUBSCRIBED")) {
                    this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                }
                if (Objects.equals(this.mSubscriptionDetailInfo.getAccountSubscriptionInfo().getSubscriptionStatus(), "SUBSCRIPTION_RENEW_FAILED")) {
                    this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                }
            } else {
                // The extra named by SubscriptionsActivity.subscriptionDataExtra must hold a
                // SubscriptionResult whose list is non-null, since iteration starts on it at once.
                this.mSubscriptionDetailSubscription = (SubscriptionResult) getIntent().getSerializableExtra(SubscriptionsActivity.subscriptionDataExtra);
                this.list_subscription = this.mSubscriptionDetailSubscription.getSubscriptions();
                Iterator<SubscriptionInfo> it = this.list_subscription.iterator();
                int i3 = flowCounter + 115;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                // Every entry is visited and each can only set the unsubscribe label or the
                // not-available text, so one trial entry anywhere in the list is enough to switch
                // the button to unsubscribe.
                while (it.hasNext()) {
                    SubscriptionInfo next = it.next();
                    // equalsIgnoreCase is called on the entry's status, so each entry needs a
                    // non-null status string.
                    if (next.getStrSubscriptionStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")) {
                        this.btnaction.setText(getResources().getString(R.string.unsubscribe_button_text));
                    }
                    if (next.getStrSubscriptionStatus().equalsIgnoreCase("UNSUBSCRIBED")) {
                        int i5 = flowCounter + 7;
                        flowState = i5 % 128;
                        if (i5 % 2 != 0) {
                            this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                            ((Object) null).hashCode();
                            throw null;
                        }
                        this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                    }
                    if (next.getStrSubscriptionStatus().equalsIgnoreCase("SUBSCRIPTION_RENEW_FAILED")) {
                        int i6 = flowCounter + 33;
                        flowState = i6 % 128;
                        if (i6 % 2 != 0) {
                            this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                            ((Object) null).hashCode();
                            throw null;
                        }
                        this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                    }
                }
            }
        }
    }

    // Decodes a string from the character table into os[0]
    private static void decodeTable(int[] is, char[] cs, byte[] bs, int i, Object[] os) {
        try {
            CipherCursor cursor = new CipherCursor();
            char[] table = SubscriptionDetailActivity.charTable;
            Throwable e;
            l1: {
                // The table copy is built only when charTable is non-null; each char is sent
                // through a reflected int-to-char method whose Method is cached under -1050885821.
                if (table != null) {
                    int length = table.length;
                    char[] cs1 = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            Object o1 = ReflectionRegistry.METHOD_CACHE.get(-1050885821);
                            if (o1 == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class c1 = (Class) ReflectionRegistry.loadClass(1385
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (21334 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        TextUtils.indexOf("", "") + 22);
                                // b and b1 are 0, so decodeMethodName returns a one-byte name
                                // starting from 116 and does not read METHOD_NAME_DATA.
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeMethodName(b, b1, (byte) b1, os2);
                                o1 = c1.getMethod((String) os2[0], int.class);
                                ReflectionRegistry.METHOD_CACHE.put(-1050885821, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i2] = charValue;
                    }
                    table = cs1;
                }
                // charShift goes through a reflected int-to-int method once per call, and the
                // result is subtracted from every output char below.
                int shift = SubscriptionDetailActivity.charShift;
                int intValue;
                try {
                    Object[] os1 = {shift};
                    Object o1 = ReflectionRegistry.METHOD_CACHE.get(-604909866);
                    if (o1 == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class c = (Class) ReflectionRegistry.loadClass(1523
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41318),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13);
                        // The mask gives 3 and b1 becomes 0, so this name is one byte long as
                        // well.
                        byte b = (byte) (METHOD_NAME_KEY & 3);
                        byte b1 = (byte) (b - 3);
                        Object[] os2 = new Object[1];
                        decodeMethodName(b, b1, (byte) b1, os2);
                        o1 = c.getMethod((String) os2[0], int.class);
                        ReflectionRegistry.METHOD_CACHE.put(-604909866, o1);
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                // The three input modes are tried in a fixed order: bytes, then chars, then ints.
                // The callers in attachBaseContext pass null for the char and int arrays, so they
                // rely on byteInputMode being set.
                if (byteInputMode) {
                    int i2 = decodeCounter + 117;
                    decodeState = i2 % 128;
                    char[] cs1;
                    if (i2 % 2 == 0) {
                        cursor.length = bs.length;
                        cs1 = new char[cursor.length];
                    } else {
                        cursor.length = bs.length;
                        cs1 = new char[cursor.length];
                    }
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Output is built back to front: with three input bytes, position 0 reads
                        // bs[2] and position 2 reads bs[0]. Each byte plus i is a table index, and
                        // intValue is subtracted from the char found there.
                        cs1[cursor.position] = (char) (table[bs[cursor.length - 1 - cursor.position] + i]
                                - intValue);
                        try {
                            // Nothing else in this loop changes cursor.position, so the loop ends
                            // only if the reflected call advances the cursor.
                            Object[] os1 = {cursor, cursor};
                            Object o1 = ReflectionRegistry.METHOD_CACHE.get(-1778998400);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionRegistry.loadClass(TextUtils.indexOf("", '0') + 77,
                                        (char) (26903 - TextUtils.indexOf("", '0', 0)),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 27))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.METHOD_CACHE.put(-1778998400, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i3 = decodeCounter + 47;
                        decodeState = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    os[0] = new String(cs1);
                    return;
                }
                if (charInputMode) {
                    cursor.length = cs.length;
                    char[] cs1 = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Unlike the byte path, the char path subtracts i from the input value
                        // before indexing the table.
                        cs1[cursor.position] = (char) (table[cs[cursor.length - 1 - cursor.position] - i]
                                - intValue);
                        try {
                            Object[] os1 = {cursor, cursor};
                            Object o1 = ReflectionRegistry.METHOD_CACHE.get(-1778998400);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionRegistry.loadClass(KeyEvent.keyCodeFromString("") + 76,
                                        (char) (26903 - ExpandableListView.getPackedPositionChild(0L)),
                                        27 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                ReflectionRegistry.METHOD_CACHE.put(-1778998400, o1);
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
                // The int path advances the cursor itself instead of through the reflected call,
                // and also subtracts i before indexing.
                cursor.length = is.length;
                char[] cs1 = new char[cursor.length];
                cursor.position = 0;
                int i2 = decodeCounter + 81;
                decodeState = i2 % 128;
                int i3 = i2 % 2;
                while (cursor.position < cursor.length) {
                    cs1[cursor.position] = (char) (table[is[cursor.length - 1 - cursor.position] - i] - intValue);
                    cursor.position++;
                }
                os[0] = new String(cs1);
                return;
            }
            // Every failed reflected call jumps here, and the cause of the reflection wrapper is
            // rethrown in its place.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void setupActionBar() {
        int i1 = flowCounter + 67;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            getActionBar();
            ((Object) null).hashCode();
            throw null;
        }
        // The action bar, when present, is made transparent; in either case the rest of the header
        // is set on inherited views.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            int i2 = flowState + 75;
            flowCounter = i2 % 128;
        }
        // The drawer icon is hidden and the drawer locked with mode 1, which in DrawerLayout means
        // locked closed, so this screen offers no drawer.
        btn_drawerIcon.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(1);
        homeButton.setVisibility(View.VISIBLE);
        titleTextView.setText(getResources().getString(R.string.subscription_details_title));
        // Home resets the shared currentPosition and hands the activity to the reflected static
        // method cached under -768954728; onBackPressed and a successful unsubscribe use the same
        // cached entry.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    BaseDrawerActivity.currentPosition = -1;
                    SubscriptionDetailActivity activity = SubscriptionDetailActivity.this;
                    try {
                        Object[] os = {activity};
                        Object o1 = ReflectionRegistry.METHOD_CACHE.get(-768954728);
                        if (o1 == null) {
                            int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 2083;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            o1 = ((Class) ReflectionRegistry.loadClass(i2,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    15 - View.resolveSize(0, 0)))
                                    .getMethod("addOnConfigurationChangedListener", Activity.class);
                            ReflectionRegistry.METHOD_CACHE.put(-768954728, o1);
                        }
                        ((Method) o1).invoke(null, os);
                        // The return keeps the normal path out of the unwrap code below it.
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

            // Same unchecked rethrow as the outer class, repeated in the anonymous class so
            // onClick can rethrow without a throws clause.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Fills the inherited screenWidth and screenHeight from a reflected (Context, String) method
     * called with "width" and then "height", and returns null; both calls share the cache entry
     * -1437992402.
     */
    private static Object fetchScreenSize(Object[] os) {
        try {
            SubscriptionDetailActivity activity = (SubscriptionDetailActivity) os[0];
            int i1 = flowState + 31;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {
                android.content.Context applicationContext = activity.getApplicationContext();
                Throwable e;
                l1: {
                    int intValue;
                    try {
                        Object[] os1 = {applicationContext, "width"};
                        Object o1 = ReflectionRegistry.METHOD_CACHE.get(-1437992402);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionRegistry.loadClass(2083 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    MotionEvent.axisFromString("") + 16))
                                    .getMethod("valueOf", android.content.Context.class, String.class);
                            ReflectionRegistry.METHOD_CACHE.put(-1437992402, o1);
                        }
                        intValue = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    activity.screenWidth = intValue;
                    android.content.Context applicationContext1 = activity.getApplicationContext();
                    int intValue1;
                    try {
                        Object[] os1 = {applicationContext1, "height"};
                        Object o1 = ReflectionRegistry.METHOD_CACHE.get(-1437992402);
                        if (o1 == null) {
                            int i2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 2083;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            o1 = ((Class) ReflectionRegistry.loadClass(i2,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    MotionEvent.axisFromString("") + 16))
                                    .getMethod("valueOf", android.content.Context.class, String.class);
                            ReflectionRegistry.METHOD_CACHE.put(-1437992402, o1);
                        }
                        intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    activity.screenHeight = intValue1;
                    throw null;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The width call must finish before the height call because both use the same cache
            // key; whichever lookup runs first stores the Method for the other.
            android.content.Context applicationContext = activity.getApplicationContext();
            int intValue;
            try {
                Object[] os1 = {applicationContext, "width"};
                Object o1 = ReflectionRegistry.METHOD_CACHE.get(-1437992402);
                if (o1 == null) {
                    o1 = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 2083,
                            (char) KeyEvent.getDeadChar(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 15))
                            .getMethod("valueOf", android.content.Context.class, String.class);
                    ReflectionRegistry.METHOD_CACHE.put(-1437992402, o1);
                }
                intValue = (Integer) ((Method) o1).invoke(null, os1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // setupViews reads this value to scale margins, which is why dispatch runs before
            // setupViews in onCreate.
            activity.screenWidth = intValue;
            android.content.Context applicationContext1 = activity.getApplicationContext();
            int intValue1;
            try {
                Object[] os1 = {applicationContext1, "height"};
                Object o1 = ReflectionRegistry.METHOD_CACHE.get(-1437992402);
                if (o1 == null) {
                    o1 = ((Class) ReflectionRegistry.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 2083,
                            (char) (MotionEvent.axisFromString("") + 1),
                            15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("valueOf", android.content.Context.class, String.class);
                    ReflectionRegistry.METHOD_CACHE.put(-1437992402, o1);
                }
                intValue1 = (Integer) ((Method) o1).invoke(null, os1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            activity.screenHeight = intValue1;
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void applyTypefaceFromAssets() {
        int i2 = flowCounter + 69;
        flowState = i2 % 128;
        // Both font paths come from string resources, and an empty string skips that font, so a
        // build can turn either font off without code changes.
        this.regularfont = getResources().getString(R.string.font_regular);
        this.boldfont = getResources().getString(R.string.font_bold);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(this.regularfont)) {
            try {
                // Opening the asset tests that it exists before createFromAsset; the stream is
                // closed right away, and any failure leaves the default typeface in place.
                isStreamPrimary = assets.open(this.regularfont);
                if (isStreamPrimary != null) {
                    isStreamPrimary.close();
                    int i5 = flowState + 53;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    // The regular font goes to the title and action button only; the bold font
                    // covers the detail text views.
                    this.regulartf = Typeface.createFromAsset(getAssets(), this.regularfont);
                    applyButtonTypeface();
                    if (i6 == 0) {
                        throw null;
                    }
                }
            } catch (Exception unused) {
                // the screen keeps its default typeface
            }
        }
        // The bold font is tried even if the regular one failed, since the two blocks are
        // independent.
        if (!TextUtils.isEmpty(this.boldfont)) {
            int i6 = flowState + 73;
            flowCounter = i6 % 128;
            try {
                // Unlike the regular block, a failed or null stream here returns from the method,
                // which ends it early because this is the last step.
                isStreamSecondary = assets.open(this.boldfont);
                if (isStreamSecondary == null) {
                    return;
                }
                isStreamSecondary.close();
                // Loaded through getAssets() again rather than the AssetManager used for the
                // probe; applyTypefaces needs boldtf set first.
                this.boldtf = Typeface.createFromAsset(getAssets(), this.boldfont);
                applyTypefaces();
            } catch (Exception unused2) {
                return;
            }
            int i8 = flowState + 31;
            flowCounter = i8 % 128;
        }
    }

    /**
     * Applies boldtf to the six detail TextViews; they must already be found by setupViews, or
     * setTypeface fails on a null view.
     */
    private void applyTypefaces() {
        int i2 = flowState + 113;
        flowCounter = i2 % 128;
        this.txt_label.setTypeface(this.boldtf);
        this.txtplan.setTypeface(this.boldtf);
        this.txt_expirationWithDate.setTypeface(this.boldtf);
        this.txt_status.setTypeface(this.boldtf);
        this.txt_expiration_date.setTypeface(this.boldtf);
        this.txt_name.setTypeface(this.boldtf);
        int i4 = flowState + 29;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 19 / 0;
        }
    }

    /**
     * Applies regulartf to the inherited title and the action button; it runs only after regulartf
     * has loaded.
     */
    private void applyButtonTypeface() {
        int i2 = flowCounter + 85;
        flowState = i2 % 128;
        titleTextView.setTypeface(this.regulartf);
        this.btnaction.setTypeface(this.regulartf);
        int i4 = flowState + 63;
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void setupViews() {
        this.activityHelper = new ActivityHelper(this);
        // Margins scale with screen width: at 1080 px, i2 is 37 (37.8 truncated) and i3 is 27. If
        // screenWidth is still 0, every margin is 0 and the icon margin i5 becomes -10.
        int i2 = (int) (this.screenWidth * 0.035d);
        int i3 = (int) (this.screenWidth * 0.025d);
        this.txt_name = (TextView) findViewById(R.id.txt_name);
        this.txt_label = (TextView) findViewById(R.id.txt_label);
        this.txt_status = (TextView) findViewById(R.id.txt_status);
        this.txt_expiration_date = (TextView) findViewById(R.id.txt_expiration_date);
        this.txtplan = (TextView) findViewById(R.id.txtplan);
        this.txt_expirationWithDate = (TextView) findViewById(R.id.txt_expirationWithDate);
        this.imgwarning = (ImageView) findViewById(R.id.imgwarning);
        this.imgcross = (ImageView) findViewById(R.id.imgcross);
        this.imgtick = (ImageView) findViewById(R.id.imgtick);
        this.ll_alert_top = (LinearLayout) findViewById(R.id.ll_alert_top);
        this.btnaction = (Button) findViewById(R.id.btnaction);
        this.ll_alert_second = (LinearLayout) findViewById(R.id.ll_alert_second);
        this.ll_alert_third = (LinearLayout) findViewById(R.id.ll_alert_third);
        this.footerLayout = (LinearLayout) findViewById(R.id.ll_alert_footer);
        // The layout must place ll_alert_top inside a RelativeLayout and the text rows inside
        // LinearLayouts, or these casts throw ClassCastException.
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) this.ll_alert_top.getLayoutParams();
        int i4 = i2 * 2;
        // At 1080 px this gives 74 px left and right and 185 px on top for the first alert block.
        topParams.setMargins(i4, i2 * 5, i4, 0);
        this.ll_alert_top.setLayoutParams(topParams);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.txt_label.getLayoutParams();
        layoutParams.setMargins(0, i3, 0, 0);
        this.txt_label.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.txtplan.getLayoutParams();
        layoutParams2.setMargins(0, i3, 0, 0);
        this.txtplan.setLayoutParams(layoutParams2);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.txt_expirationWithDate.getLayoutParams();
        layoutParams3.setMargins(0, i3, 0, 0);
        this.txt_expirationWithDate.setLayoutParams(layoutParams3);
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.imgwarning.getLayoutParams();
        // The warning and cross icons sit 10 px higher than the tick icon, which keeps the full i2
        // top margin.
        int i5 = i2 - 10;
        layoutParams4.setMargins(0, i5, 0, 0);
        this.imgwarning.setLayoutParams(layoutParams4);
        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.imgcross.getLayoutParams();
        layoutParams5.setMargins(0, i5, 0, 0);
        this.imgcross.setLayoutParams(layoutParams5);
        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) this.imgtick.getLayoutParams();
        layoutParams6.setMargins(0, i2, 0, 0);
        this.imgtick.setLayoutParams(layoutParams6);
        // In the embedded layout the button's bottom margin is btmNavHeight instead of i4, so it
        // stays clear of the bottom navigation made visible in onCreate.
        if (!getResources().getBoolean(R.bool.standalone_layout)) {
            int i6 = flowState + 67;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
            RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) this.btnaction.getLayoutParams();
            buttonParams.setMargins(i4, 0, i4, btmNavHeight);
            this.btnaction.setLayoutParams(buttonParams);
        } else {
            RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) this.btnaction.getLayoutParams();
            buttonParams.setMargins(i4, 0, i4, i4);
            this.btnaction.setLayoutParams(buttonParams);
        }
        // A tap first passes the view to a reflected static method cached under 38675618, then
        // branches on fromEnroll and on whether the button currently reads as unsubscribe.
        this.btnaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    try {
                        Object[] os = {view};
                        Object o1 = ReflectionRegistry.METHOD_CACHE.get(38675618);
                        if (o1 == null) {
                            int i7 = 2083 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            o1 = ((Class) ReflectionRegistry.loadClass(i7,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("valueOf", View.class);
                            ReflectionRegistry.METHOD_CACHE.put(38675618, o1);
                        }
                        ((Method) o1).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The text comparison ignores case, and the unsubscribe label is set only by
                    // the status checks in readIntentExtras.
                    if (SubscriptionDetailActivity.this.fromEnroll) {
                        if (SubscriptionDetailActivity.this.btnaction.getText().toString().equalsIgnoreCase(SubscriptionDetailActivity.this.getResources().getString(R.string.unsubscribe_button_text))) {
                            // The confirmation text is the confirm message, a space, whatever
                            // txt_expirationWithDate shows (a date or the not-available text) and
                            // a full stop.
                            String str = SubscriptionDetailActivity.this.getResources().getString(R.string.unsubscribe_confirm_message) + " " + SubscriptionDetailActivity.this.txt_expirationWithDate.getText().toString() + ".";
                            SubscriptionDetailActivity activity = SubscriptionDetailActivity.this;
                            ModelPopupDialog.showSubscriptionActionsDialog(activity, activity.getResources().getString(R.string.unsubscribe_confirm_title), str, SubscriptionDetailActivity.this.getResources().getString(R.string.unsubscribe_confirm_positive), SubscriptionDetailActivity.this.getResources().getString(R.string.unsubscribe_confirm_negative), "subscription", ModelPopupDialog.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
                                @Override
                                public void onClick(int i8, Dialog dialog, String tag) {
                                    // The center button confirms the unsubscribe. The right button
                                    // and every other id only dismiss, and the final dismiss runs
                                    // for every button.
                                    if (i8 == R.id.model_popup_center_button) {
                                        dialog.dismiss();
                                        // Inside a listener built on the enroll branch this check
                                        // is true again, so the request comes from the account
                                        // response; a null response sends nothing.
                                        if (SubscriptionDetailActivity.this.fromEnroll) {
                                            if (SubscriptionDetailActivity.accountInfoOf(SubscriptionDetailActivity.this) != null) {
                                                UnsubscribeRequest request = SubscriptionDetailActivity.buildPaymentInfoOf(SubscriptionDetailActivity.this, SubscriptionDetailActivity.accountInfoOf(SubscriptionDetailActivity.this), null);
                                                // The task is kept in asynctask; its dialogs and API
                                                // call follow the order defined in UnsubscribeTask.
                                                SubscriptionDetailActivity.this.asynctask = new UnsubscribeTask(request).execute(new Void[0]);
                                            }
                                        } else if (SubscriptionDetailActivity.this.list_subscription != null) {
                                            UnsubscribeRequest request = SubscriptionDetailActivity.buildPaymentInfoOf(SubscriptionDetailActivity.this, null, SubscriptionDetailActivity.this.list_subscription);
                                            SubscriptionDetailActivity.this.asynctask = new UnsubscribeTask(request).execute(new Void[0]);
                                        }
                                    } else if (i8 == R.id.model_popup_right_button) {
                                        dialog.dismiss();
                                    }
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            // Without the unsubscribe label the button opens enrollment, reusing
                            // an existing instance through REORDER_TO_FRONT and passing the
                            // account response with from_enroll set.
                            Intent intent = new Intent(SubscriptionDetailActivity.this, SubscriptionEnrollActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("from_enroll", true);
                            intent.putExtra(IntentExtraKeys.SUBSCRIPTION_ENROLL_DATA, SubscriptionDetailActivity.accountInfoOf(SubscriptionDetailActivity.this));
                            BaseDrawerActivity.currentPosition = -1;
                            SubscriptionDetailActivity.this.startActivity(intent);
                        }
                    } else if (SubscriptionDetailActivity.this.btnaction.getText().toString().equalsIgnoreCase(SubscriptionDetailActivity.this.getResources().getString(R.string.unsubscribe_button_text))) {
                        String str2 = SubscriptionDetailActivity.this.getResources().getString(R.string.unsubscribe_confirm_message) + " " + SubscriptionDetailActivity.this.txt_expirationWithDate.getText().toString() + ".";
                        SubscriptionDetailActivity activity2 = SubscriptionDetailActivity.this;
                        ModelPopupDialog.showSubscriptionActionsDialog(activity2, activity2.getResources().getString(R.string.unsubscribe_confirm_title), str2, SubscriptionDetailActivity.this.getResources().getString(R.string.unsubscribe_confirm_positive), SubscriptionDetailActivity.this.getResources().getString(R.string.unsubscribe_confirm_negative), "subscription", ModelPopupDialog.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
                            @Override
                            public void onClick(int i8, Dialog dialog, String tag) {
                                if (i8 == R.id.model_popup_center_button) {
                                    dialog.dismiss();
                                    if (SubscriptionDetailActivity.this.fromEnroll) {
                                        if (SubscriptionDetailActivity.accountInfoOf(SubscriptionDetailActivity.this) != null) {
                                            UnsubscribeRequest request = SubscriptionDetailActivity.buildPaymentInfoOf(SubscriptionDetailActivity.this, SubscriptionDetailActivity.accountInfoOf(SubscriptionDetailActivity.this), null);
                                            SubscriptionDetailActivity.this.asynctask = new UnsubscribeTask(request).execute(new Void[0]);
                                        }
                                    } else if (SubscriptionDetailActivity.this.list_subscription != null) {
                                        UnsubscribeRequest request = SubscriptionDetailActivity.buildPaymentInfoOf(SubscriptionDetailActivity.this, null, SubscriptionDetailActivity.this.list_subscription);
                                        SubscriptionDetailActivity.this.asynctask = new UnsubscribeTask(request).execute(new Void[0]);
                                    }
                                } else if (i8 == R.id.model_popup_right_button) {
                                    dialog.dismiss();
                                }
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // Opens enrollment with the SubscriptionResult under the extra name the
                        // list screen uses; no from_enroll flag is set here.
                        Intent intent2 = new Intent(SubscriptionDetailActivity.this, SubscriptionEnrollActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent2.putExtra(SubscriptionsActivity.subscriptionDataExtra, SubscriptionDetailActivity.subscriptionInfoOf(SubscriptionDetailActivity.this));
                        BaseDrawerActivity.currentPosition = -1;
                        SubscriptionDetailActivity.this.startActivity(intent2);
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i8 = flowState + 21;
        flowCounter = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Called on every resume after readIntentExtras, so the data fields are already set. It fills
     * the label, plan status and expiration views from one of the two sources, and finally decides
     * whether the action button is visible.
     */
    private void updateSubscriptionViews() {
        try {
            int i = 2 % 2;
            if (getIntent() != null) {
                int i1 = flowCounter + 87;
                int i2 = i1 % 128;
                flowState = i2;
                int i3 = i1 % 2;
                l1: {
                    Throwable e;
                    l2: {
                        // Every failed reflected call in either branch jumps to the shared unwrap
                        // code after l2; the normal paths jump past it to the button-visibility
                        // step.
                        if (this.fromEnroll) {
                            i2 += 45;
                            flowCounter = i2 % 128;
                            if (i2 % 2 == 0) {
                                this.mSubscriptionAccountSubscriptioninfo = this.mSubscriptionDetailInfo.getAccountSubscriptionInfo();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            SubscriptionDetails accountSubscriptionInfo = this.mSubscriptionDetailInfo.getAccountSubscriptionInfo();
                            this.mSubscriptionAccountSubscriptioninfo = accountSubscriptionInfo;
                            // A null account info skips all text updates, leaving the layout
                            // defaults, but the button visibility is still applied.
                            if (accountSubscriptionInfo != null) {
                                if (this.writerightEnabled) {
                                    int i4 = flowState + 101;
                                    flowCounter = i4 % 128;
                                    int i5 = i4 % 2;
                                    // Dispatch keys here sum to 0, so this shows the alert dialog
                                    // naming the subscription label, once per resume while
                                    // writerightEnabled is true.
                                    dispatch(new Object[]{this, accountSubscriptionInfo.getSubscription().getStrLabel()},
                                            -1576526248, 1576526248, System.identityHashCode(this));
                                }
                                this.txt_label.setText(this.mSubscriptionAccountSubscriptioninfo.getSubscription().getStrLabel());
                                Date time = Calendar.getInstance(LocaleHolder.getInstance().getLocale()).getTime();
                                // Today is formatted as yyyy-MM-dd in the held locale so that
                                // compareDates parses both values with the same pattern. The
                                // expiration string is also stored into
                                // stringSubscriptionExpirationDate in the same expression.
                                int compareDates = compareDates(new SimpleDateFormat("yyyy-MM-dd",
                                        LocaleHolder.getInstance().getLocale()).format(time),
                                        this.stringSubscriptionExpirationDate = this.mSubscriptionAccountSubscriptioninfo.getExpirationDate());
                                // compareDates returns 1 when today is before the expiration date
                                // and 3 when it is the same day, so both count as active. A passed
                                // date (2) or an unparseable one (0) shows as expired.
                                if (compareDates != 1 && compareDates != 3) {
                                    this.txtplan.setText(getResources().getString(R.string.plan_status_expired));
                                } else {
                                    this.txtplan.setText(getResources().getString(R.string.plan_status_active));
                                }
                                // Three statuses show the not-available text. Any other status on
                                // the enroll path gets the formatted date, so a null status string
                                // here throws.
                                if (this.mSubscriptionAccountSubscriptioninfo.getSubscriptionStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")) {
                                    int i4 = flowState + 11;
                                    flowCounter = i4 % 128;
                                    if (i4 % 2 == 0) {
                                        this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                                        throw null;
                                    }
                                    this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                                } else if (this.mSubscriptionAccountSubscriptioninfo.getSubscriptionStatus().equalsIgnoreCase("UNSUBSCRIBED")) {
                                    int i4 = flowState + 87;
                                    flowCounter = i4 % 128;
                                    int i5 = i4 % 2;
                                    this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                                } else if (this.mSubscriptionAccountSubscriptioninfo.getSubscriptionStatus().equalsIgnoreCase("SUBSCRIPTION_RENEW_FAILED")) {
                                    this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                                } else {
                                    // Only a non-empty expiration string is reformatted; an empty
                                    // one leaves the view as it was.
                                    String expirationDate = this.mSubscriptionAccountSubscriptioninfo.getExpirationDate();
                                    if (!expirationDate.isEmpty()) {
                                        // The string must split on "-" into at least three parts.
                                        // A value shaped year-month-day is shown as
                                        // month/day/year, and fewer parts throw
                                        // ArrayIndexOutOfBoundsException.
                                        String[] split = expirationDate.split("-");
                                        String str = split[0];
                                        String str2 = split[1];
                                        String str3 = split[2];
                                        this.txt_expirationWithDate.setText(str2 + "/" + str3 + "/" + str);
                                        TextView expirationView = this.txt_expirationWithDate;
                                        String shownDate = expirationView.getText().toString();
                                        CharSequence sequence;
                                        try {
                                            // The displayed date and the pattern string go to a
                                            // reflected (Context, String, String) method whose
                                            // CharSequence result replaces the view text.
                                            Object[] os = {this, shownDate, "mm/dd/yyyy"};
                                            Object o1 = ReflectionRegistry.METHOD_CACHE.get(1250251298);
                                            if (o1 == null) {
                                                int i4 = 2083 - KeyEvent.getDeadChar(0, 0);
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                o1 = ((Class) ReflectionRegistry.loadClass(i4,
                                                        (char) (1 - (globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                        15 - View.getDefaultSize(0, 0)))
                                                        .getMethod("values", android.content.Context.class,
                                                        String.class, String.class);
                                                ReflectionRegistry.METHOD_CACHE.put(1250251298, o1);
                                            }
                                            sequence = (CharSequence) ((Method) o1).invoke(null, os);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l2;
                                        }
                                        expirationView.setText(sequence);
                                    }
                                }
                            }
                            break l1;
                        }
                        // Each entry overwrites the same views, so with several entries the last
                        // one's label, plan status and expiration win.
                        for (int i6 = 0; i6 < this.list_subscription.size(); i6++) {
                            this.txt_label.setText(this.list_subscription.get(i6).getSubscription().getStrLabel());
                            Date time = Calendar.getInstance(LocaleHolder.getInstance().getLocale()).getTime();
                            int compareDates2 = compareDates(new SimpleDateFormat("yyyy-MM-dd",
                                    LocaleHolder.getInstance().getLocale()).format(time),
                                    this.stringSubscriptionExpirationDate = this.list_subscription.get(i6).getStrExpirationDate());
                            if (compareDates2 != 1 && compareDates2 != 3) {
                                this.txtplan.setText(getResources().getString(R.string.plan_status_expired));
                                int i7 = flowState + 111;
                                flowCounter = i7 % 128;
                                int i8 = i7 % 2;
                            } else {
                                this.txtplan.setText(getResources().getString(R.string.plan_status_active));
                            }
                            // An unsubscribed entry shows the not-available text and gives the
                            // footer a description made of the expiration label, a space and the
                            // none suffix, through the same four-argument helper that applyTexts
                            // uses.
                            if (this.list_subscription.get(i6).getStrSubscriptionStatus().equalsIgnoreCase("UNSUBSCRIBED")) {
                                this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                                LinearLayout linearLayout = this.footerLayout;
                                String description = this.txt_expiration_date.getText().toString() + " " + getResources().getString(R.string.expiration_none_suffix);
                                try {
                                    Object[] os = new Object[4];
                                    os[3] = false;
                                    os[2] = "";
                                    os[1] = description;
                                    os[0] = linearLayout;
                                    Object o1 = ReflectionRegistry.METHOD_CACHE.get(-249109174);
                                    if (o1 == null) {
                                        o1 = ((Class) ReflectionRegistry.loadClass(2083 - TextUtils.indexOf("", "", 0, 0),
                                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                15 - TextUtils.indexOf("", "")))
                                                .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                boolean.class);
                                        ReflectionRegistry.METHOD_CACHE.put(-249109174, o1);
                                    }
                                    ((Method) o1).invoke(null, os);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                            }
                            // Trial and failed-renewal entries only set the not-available text;
                            // unlike the unsubscribed case, they leave the footer description as
                            // it was.
                            if (this.list_subscription.get(i6).getStrSubscriptionStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")) {
                                this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                            }
                            if (this.list_subscription.get(i6).getStrSubscriptionStatus().equalsIgnoreCase("SUBSCRIPTION_RENEW_FAILED")) {
                                int i8 = flowCounter + 27;
                                flowState = i8 % 128;
                                if (i8 % 2 != 0) {
                                    this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                this.txt_expirationWithDate.setText(getResources().getString(R.string.expiration_not_available));
                            }
                            // On this path only an exact SUBSCRIBED status (ignoring case) gets a
                            // formatted date, whereas the enroll path formats the date for any
                            // status other than the three listed ones.
                            if (this.list_subscription.get(i6).getStrSubscriptionStatus().equalsIgnoreCase("SUBSCRIBED")) {
                                String strExpirationDate = this.list_subscription.get(i6).getStrExpirationDate();
                                if (!strExpirationDate.isEmpty()) {
                                    String[] split2 = strExpirationDate.split("-");
                                    String str4 = split2[0];
                                    String str5 = split2[1];
                                    String str6 = split2[2];
                                    this.txt_expirationWithDate.setText(str5 + "/" + str6 + "/" + str4);
                                    TextView expirationView = this.txt_expirationWithDate;
                                    String shownDate = expirationView.getText().toString();
                                    CharSequence sequence;
                                    try {
                                        Object[] os = {this, shownDate, "mm/dd/yyyy"};
                                        Object o1 = ReflectionRegistry.METHOD_CACHE.get(1250251298);
                                        if (o1 == null) {
                                            o1 = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                                    >> 16) + 2083, (char) TextUtils.getTrimmedLength(""),
                                                    (ViewConfiguration.getTouchSlop() >> 8) + 15))
                                                    .getMethod("values", android.content.Context.class, String.class,
                                                    String.class);
                                            ReflectionRegistry.METHOD_CACHE.put(1250251298, o1);
                                        }
                                        sequence = (CharSequence) ((Method) o1).invoke(null, os);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                    expirationView.setText(sequence);
                                    LinearLayout linearLayout2 = this.footerLayout;
                                    // The footer description reuses the date text after the
                                    // reflected formatter has rewritten it, so it matches what the
                                    // view shows.
                                    String description = this.txt_expiration_date.getText().toString() + " " + getResources().getString(R.string.expiration_date_prefix)
                                            + this.txt_expirationWithDate.getText().toString();
                                    try {
                                        Object[] os = new Object[4];
                                        os[3] = false;
                                        os[2] = "";
                                        os[1] = description;
                                        os[0] = linearLayout2;
                                        Object o1 = ReflectionRegistry.METHOD_CACHE.get(-249109174);
                                        if (o1 == null) {
                                            o1 = ((Class) ReflectionRegistry.loadClass(2083
                                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                                    15 - TextUtils.getTrimmedLength("")))
                                                    .getMethod("invokeSuspend", View.class, String.class, String.class,
                                                    boolean.class);
                                            ReflectionRegistry.METHOD_CACHE.put(-249109174, o1);
                                        }
                                        ((Method) o1).invoke(null, os);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                }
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
                // The button shows only when neither hide flag is set; a visit from subscription
                // registration always hides it.
                if (!this.isEnrollbtnHide && !this.fromSubscriptionRegistration) {
                    this.btnaction.setVisibility(View.VISIBLE);
                } else {
                    this.btnaction.setVisibility(View.GONE);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes four views, each with a text built from current screen content, to the reflected
     * (View, String, String, boolean) helper cached under -249109174. It runs after
     * updateSubscriptionViews so the label, status and plan texts it copies are already final.
     */
    private void applyTexts() {
        try {
            EllipsisTextView title = this.titleTextView;
            String string = getResources().getString(R.string.title_description);
            Throwable e;
            l1: {
                try {
                    Object[] os = new Object[4];
                    // The title is the only call made with the boolean set to true; the others
                    // pass false.
                    os[3] = true;
                    os[2] = "";
                    os[1] = string;
                    os[0] = title;
                    Object o1 = ReflectionRegistry.METHOD_CACHE.get(-249109174);
                    if (o1 == null) {
                        o1 = ((Class) ReflectionRegistry.loadClass((android.os.Process.myPid() >> 22) + 2083,
                                (char) Drawable.resolveOpacity(0, 0), 14 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionRegistry.METHOD_CACHE.put(-249109174, o1);
                    }
                    ((Method) o1).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Only the action button gets a non-empty third argument, the action_button_hint
                // string, next to its description.
                Button button = this.btnaction;
                String string1 = getResources().getString(R.string.action_button_description);
                String string2 = getResources().getString(R.string.action_button_hint);
                try {
                    Object[] os = new Object[4];
                    os[3] = false;
                    os[2] = string2;
                    os[1] = string1;
                    os[0] = button;
                    Object o1 = ReflectionRegistry.METHOD_CACHE.get(-249109174);
                    if (o1 == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        o1 = ((Class) ReflectionRegistry.loadClass(2084 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                TextUtils.getCapsMode("", 0, 0) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionRegistry.METHOD_CACHE.put(-249109174, o1);
                    }
                    ((Method) o1).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                LinearLayout layout = this.ll_alert_second;
                // The second row's text joins name and label with a space, so a name "Plan" and a
                // label "Gold" give "Plan Gold".
                String s = this.txt_name.getText().toString() + " " + this.txt_label.getText().toString();
                try {
                    Object[] os = new Object[4];
                    os[3] = false;
                    os[2] = "";
                    os[1] = s;
                    os[0] = layout;
                    Object o1 = ReflectionRegistry.METHOD_CACHE.get(-249109174);
                    if (o1 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        o1 = ((Class) ReflectionRegistry.loadClass(2084
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) Color.green(0),
                                ExpandableListView.getPackedPositionType(0L) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionRegistry.METHOD_CACHE.put(-249109174, o1);
                    }
                    ((Method) o1).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                LinearLayout layout1 = this.ll_alert_third;
                // The third row joins status, a space, the status prefix and the plan text (active
                // or expired) as computed in updateSubscriptionViews.
                String s1 = this.txt_status.getText().toString() + " " + getResources().getString(R.string.plan_status_prefix)
                        + this.txtplan.getText().toString();
                try {
                    Object[] os = new Object[4];
                    os[3] = false;
                    os[2] = "";
                    os[1] = s1;
                    os[0] = layout1;
                    Object o1 = ReflectionRegistry.METHOD_CACHE.get(-249109174);
                    if (o1 == null) {
                        o1 = ((Class) ReflectionRegistry.loadClass(2083 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) TextUtils.getOffsetBefore("", 0),
                                15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        ReflectionRegistry.METHOD_CACHE.put(-249109174, o1);
                    }
                    ((Method) o1).invoke(null, os);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i1 = flowState + 61;
                flowCounter = i1 % 128;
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

    @Override
    public void onResume() {
        int i2 = flowState + 79;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            super.onResume();
            getIntent();
            ((Object) null).hashCode();
            throw null;
        }
        // The three steps must keep this order: extras set the data fields, the views are filled
        // from those fields, then the combined texts are read back from the views.
        super.onResume();
        // With no intent, the screen keeps whatever its views showed before.
        if (getIntent() != null) {
            int i5 = flowState + 65;
            flowCounter = i5 % 128;
            if (i5 % 2 == 0) {
                readIntentExtras();
                updateSubscriptionViews();
                applyTexts();
                ((Object) null).hashCode();
                throw null;
            }
            readIntentExtras();
            updateSubscriptionViews();
            applyTexts();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The superclass back handling runs first, and this screen's navigation is added after
            // it.
            super.onBackPressed();
            currentPosition = -1;
            Throwable e;
            l1: {
                l2: {
                    l3: {
                        try {
                            // A reflected (Context, String) method tested with the
                            // "isFromSubscriptionRegistration" key decides the route: true goes to
                            // the home screen, false tries the next check.
                            Object[] os = {this, "isFromSubscriptionRegistration"};
                            Object o1 = ReflectionRegistry.METHOD_CACHE.get(-1464641718);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionRegistry.loadClass(View.getDefaultSize(0, 0) + 2083,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        TextUtils.indexOf("", '0', 0, 0) + 16))
                                        .getMethod("invoke", android.content.Context.class, String.class);
                                ReflectionRegistry.METHOD_CACHE.put(-1464641718, o1);
                            }
                            if ((Boolean) ((Method) o1).invoke(null, os)) {
                                break l3;
                            }
                            Object[] os1 = {this};
                            Object o2 = ReflectionRegistry.METHOD_CACHE.get(-521158798);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionRegistry.loadClass(2083
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) TextUtils.indexOf("", ""),
                                        15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("invoke", Activity.class);
                                ReflectionRegistry.METHOD_CACHE.put(-521158798, o2);
                            }
                            // When the second reflected check on the activity is false, back
                            // behaves like the home button, through the same cached method under
                            // -768954728.
                            if (!(Boolean) ((Method) o2).invoke(null, os1)) {
                                Object[] os2 = {this};
                                Object o3 = ReflectionRegistry.METHOD_CACHE.get(-768954728);
                                if (o3 == null) {
                                    o3 = ((Class) ReflectionRegistry.loadClass(2083 - Color.red(0),
                                            (char) (-1 - MotionEvent.axisFromString("")),
                                            15 - TextUtils.indexOf("", "", 0)))
                                            .getMethod("addOnConfigurationChangedListener", Activity.class);
                                    ReflectionRegistry.METHOD_CACHE.put(-768954728, o3);
                                }
                                ((Method) o3).invoke(null, os2);
                                break l2;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i1 = flowState + 75;
                        flowCounter = i1 % 128;
                        int i2 = i1 % 2;
                        try {
                            if (i2 != 0) {
                                // When the second check is true, the activity is passed to another
                                // reflected method cached under -1287717228 instead.
                                Object[] os = {this};
                                Object o1 = ReflectionRegistry.METHOD_CACHE.get(-1287717228);
                                if (o1 == null) {
                                    int i3 = (android.os.Process.myPid() >> 22) + 2083;
                                    char c = (char) View.MeasureSpec.getMode(0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    o1 = ((Class) ReflectionRegistry.loadClass(i3, c,
                                            15
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                            .getMethod("addOnContextAvailableListener", Activity.class);
                                    ReflectionRegistry.METHOD_CACHE.put(-1287717228, o1);
                                }
                                ((Method) o1).invoke(null, os);
                                break l2;
                            }
                            Object[] os = {this};
                            Object o1 = ReflectionRegistry.METHOD_CACHE.get(-1287717228);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionRegistry.loadClass(2083
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        View.resolveSize(0, 0) + 15))
                                        .getMethod("addOnContextAvailableListener", Activity.class);
                                ReflectionRegistry.METHOD_CACHE.put(-1287717228, o1);
                            }
                            ((Method) o1).invoke(null, os);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        throw null;
                    }
                    // Builds an implicit intent action from the package name plus a home activity
                    // suffix; the use_meb_home resource picks the variant.
                    StringBuilder builder = new StringBuilder().append(getPackageName());
                    String s;
                    if (getResources().getBoolean(R.bool.use_meb_home)) {
                        int i1 = flowState + 115;
                        flowCounter = i1 % 128;
                        if (i1 % 2 == 0) {
                            throw null;
                        }
                        s = ".HomeActivityMEB";
                    } else {
                        s = ".HomeActivity";
                    }
                    Intent intent = new Intent(builder.append(s).toString());
                    // CLEAR_TOP removes the activities above an existing home instance rather than
                    // stacking a new one on top of them.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    char[] cs = {};
                    // The offset for decodeCipher is the code point at index 1 of the first 12
                    // chars of a string resource, minus 114, so that resource must be at least 12
                    // chars long.
                    int i1 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                            .substring(0, 12).codePointAt(1) - 114;
                    Object[] os = new Object[1];
                    decodeCipher(cs, i1, os);
                    // The decoded text is interned and used as the name of a boolean extra set to
                    // true.
                    intent.putExtra(((String) os[0]).intern(), true);
                    startActivity(intent);
                    Boolean flag = false;
                    try {
                        // After navigating, the same key is written back as false through a
                        // reflected (Context, String, Boolean) method, so the home route is taken
                        // once per registration flag.
                        Object[] os1 = {this, "isFromSubscriptionRegistration", flag};
                        Object o1 = ReflectionRegistry.METHOD_CACHE.get(1396161449);
                        if (o1 == null) {
                            int i2 = 2082 - TextUtils.lastIndexOf("", '0');
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                            o1 = ((Class) ReflectionRegistry.loadClass(i2,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                    (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 14))
                                    .getMethod("invokeSuspend", android.content.Context.class, String.class,
                                    Boolean.class);
                            ReflectionRegistry.METHOD_CACHE.put(1396161449, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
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
     * Both arguments must use the yyyy-MM-dd pattern. A ParseException returns 0; otherwise
     * Date.compareTo's -1, 0 and 1 are mapped to 1, 3 and 2.
     */
    public int compareDates(String str, String str2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", LocaleHolder.getInstance().getLocale());
        int compareTo;
        try {
            compareTo = simpleDateFormat.parse(str).compareTo(simpleDateFormat.parse(str2));
        } catch (ParseException unused) {
            return 0;
        }
        // Example: today earlier than the expiration gives -1 and returns 1; the same day gives 0
        // and returns 3; a later day gives 1 and returns 2.
        if (compareTo != -1) {
            int i1 = flowCounter + 95;
            int i2 = i1 % 128;
            flowState = i2;
            if (compareTo != 0) {
                if (compareTo != 1) {
                    return 0;
                }
                return 2;
            }
            i2 += 43;
            flowCounter = i2 % 128;
            return 3;
        }
        return 1;
    }

    /**
     * Builds the unsubscribe request either from the list of subscriptions or from the single
     * account response, chosen by fromEnroll; the unused argument may be null.
     */
    private UnsubscribeRequest buildPaymentInfo(AccountSubscriptionResponse detailInfo, List<SubscriptionInfo> list) {
        UnsubscribeRequest request = new UnsubscribeRequest();
        int i2 = 0;
        if (!this.fromEnroll) {
            int i3 = 0;
            // Each entry overwrites the subscription code, so the request ends up with the last
            // entry's code; an empty list leaves the request as its constructor made it.
            while (i3 < list.size()) {
                request.setStrSubscriptionCode(list.get(i3).getSubscription().getStrCode());
                i3++;
                int i4 = flowCounter + 17;
                flowState = i4 % 128;
            }
            // The second loop also overwrites, so payment method, token type and nickname come
            // from the last entry, which needs non-null payment info.
            while (i2 < list.size()) {
                int i6 = flowCounter + 3;
                flowState = i6 % 128;
                request.setStrPaymentMethod(list.get(i2).getPaymentInfo().getPaymentMethodType());
                request.setStrTokenType(list.get(i2).getPaymentInfo().getPaymentTokenType());
                request.setStrNickName(list.get(i2).getPaymentInfo().getNickname());
                i2++;
            }
        } else {
            int i8 = flowState + 71;
            flowCounter = i8 % 128;
            // On the enroll path detailInfo must carry account subscription info with both a
            // subscription and payment info, since the getters are chained without checks.
            request.setStrSubscriptionCode(detailInfo.getAccountSubscriptionInfo().getSubscription().getStrCode());
            request.setStrPaymentMethod(detailInfo.getAccountSubscriptionInfo().getPaymentInfo().getPaymentMethodType());
            request.setStrTokenType(detailInfo.getAccountSubscriptionInfo().getPaymentInfo().getPaymentTokenType());
            request.setStrNickName(detailInfo.getAccountSubscriptionInfo().getPaymentInfo().getNickname());
        }
        return request;
    }

    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            int i1 = flowState + 25;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            // The base context must be attached first, because the checks below call methods that
            // take this activity as an argument.
            super.attachBaseContext(context);
            Throwable e;
            l1: {
                Throwable e1;
                l2: {
                    byte[] bs;
                    Object[] os;
                    l3: {
                        l4: {
                            try {
                                // Stage one reads a long from a static field of a reflectively
                                // loaded class. -1 means no cached value, so the values are
                                // rebuilt below.
                                Class c = (Class) ReflectionRegistry.loadClass(425 - TextUtils.getTrimmedLength(""),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                        View.MeasureSpec.getMode(0) + 21);
                                bs = FIELD_NAME_DATA;
                                byte b = bs[4];
                                byte b1 = (byte) b;
                                Object[] os1 = new Object[1];
                                decodeFieldName((byte) (b - 1), b1, (byte) (b1 - 1), os1);
                                long l = c.getField((String) os1[0]).getLong(null);
                                if (l == -1L) {
                                    break l4;
                                }
                                byte[] bs1 = {};
                                int i3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                                Object[] os2 = new Object[1];
                                decodeTable(null, null, bs1, i3, os2);
                                Class<?> c1 = Class.forName((String) os2[0]);
                                byte[] bs2 = {};
                                int i4 = View.combineMeasuredStates(0, 0) + 127;
                                Object[] os3 = new Object[1];
                                decodeTable(null, null, bs2, i4, os3);
                                // A cached value is reused only while the stored long plus 2015 is
                                // at least the result of the decoded static method. For example, a
                                // stored 1000 against a result of 4000 gives 3015 < 4000, so the
                                // values are rebuilt.
                                if (l + 2015L < (Long) c1.getDeclaredMethod((String) os3[0]).invoke(null)) {
                                    break l4;
                                }
                            } catch (Exception e2) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e3) {
                                    e = e3;
                                    break l1;
                                }
                            }
                            // The reuse path reads the stored object from a decoded static field
                            // and turns it into the Object[] os through two reflected calls.
                            Class c = (Class) ReflectionRegistry.loadClass(425 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 21);
                            byte b = (byte) -bs[22];
                            byte b1 = (byte) bs[4];
                            Object[] os1 = new Object[1];
                            decodeFieldName(b, b1, (byte) b1, os1);
                            Object o1 = c.getField((String) os1[0]).get(null);
                            try {
                                Object[] os2 = new Object[2];
                                os2[1] = 0;
                                os2[0] = 1865671765;
                                Object o2 = ReflectionRegistry.METHOD_CACHE.get(1069438919);
                                if (o2 == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class c1 = (Class) ReflectionRegistry.loadClass(425
                                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte b2 = (byte) bs[18];
                                    byte b3 = (byte) (bs[4] - 1);
                                    Object[] os3 = new Object[1];
                                    decodeFieldName(b2, b3, (byte) b3, os3);
                                    o2 = c1.getMethod((String) os3[0], int.class, int.class);
                                    ReflectionRegistry.METHOD_CACHE.put(1069438919, o2);
                                }
                                int intValue = (Integer) ((Method) o2).invoke(null, os2);
                                Object[] os3 = new Object[2];
                                os3[1] = intValue;
                                os3[0] = o1;
                                Object o3 = ReflectionRegistry.METHOD_CACHE.get(-394869006);
                                if (o3 == null) {
                                    o3 = ((Class) ReflectionRegistry.loadClass(1760 - Color.argb(0, 0, 0, 0),
                                            (char) (AndroidCharacter.getMirror('0') + 53418),
                                            13 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionRegistry.METHOD_CACHE.put(-394869006, o3);
                                }
                                os = (Object[]) ((Method) o3).invoke(null, os3);
                                break l3;
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                        }
                        // The rebuild path computes an int from this activity through a decoded
                        // method, expands it with two fixed ints into a new Object[], and stores
                        // the array in the static field the reuse path reads.
                        byte[] bs1 = {};
                        int i3 = (ViewConfiguration.getTapTimeout() >> 16) + 127;
                        Object[] os1 = new Object[1];
                        decodeTable(null, null, bs1, i3, os1);
                        Class<?> c = Class.forName((String) os1[0]);
                        byte[] bs2 = {};
                        int i4 = Color.rgb(0, 0, 0) + 16777343;
                        Object[] os2 = new Object[1];
                        decodeTable(null, null, bs2, i4, os2);
                        int intValue = (Integer) c.getMethod((String) os2[0], Object.class).invoke(null, this);
                        try {
                            Object[] os3 = new Object[3];
                            os3[2] = 1865671765;
                            os3[1] = 0;
                            os3[0] = intValue;
                            Object o1 = ReflectionRegistry.METHOD_CACHE.get(331232104);
                            if (o1 == null) {
                                Class c1 = (Class) ReflectionRegistry.loadClass(425 - TextUtils.indexOf("", "", 0),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        20 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte b = bs[4];
                                byte b1 = (byte) b;
                                Object[] os4 = new Object[1];
                                decodeFieldName((byte) (b - 1), b1, (byte) (b1 - 1), os4);
                                o1 = c1.getMethod((String) os4[0], int.class, int.class, int.class);
                                ReflectionRegistry.METHOD_CACHE.put(331232104, o1);
                            }
                            os = (Object[]) ((Method) o1).invoke(null, os3);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l2;
                        }
                        Class c1 = (Class) ReflectionRegistry.loadClass(425 - View.resolveSize(0, 0),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte b = (byte) -bs[22];
                        byte b1 = (byte) bs[4];
                        Object[] os3 = new Object[1];
                        decodeFieldName(b, b1, (byte) b1, os3);
                        c1.getField((String) os3[0]).set(null, os);
                        long longValue;
                        try {
                            byte[] bs3 = {};
                            int i5 = 126 - TextUtils.indexOf("", '0');
                            Object[] os4 = new Object[1];
                            decodeTable(null, null, bs3, i5, os4);
                            Class<?> c2 = Class.forName((String) os4[0]);
                            byte[] bs4 = {};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i6 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                            Object[] os5 = new Object[1];
                            decodeTable(null, null, bs4, i6, os5);
                            longValue = (Long) c2.getDeclaredMethod((String) os5[0]).invoke(null);
                        } catch (Exception e2) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable e3) {
                                e = e3;
                                break l1;
                            }
                        }
                        // The new long for the staleness test is taken from the same decoded
                        // method the comparison uses and stored in the other static field.
                        Long l = longValue;
                        Class c2 = (Class) ReflectionRegistry.loadClass(425 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (Color.rgb(0, 0, 0) + 16777216), 20 - TextUtils.indexOf("", '0'));
                        byte b2 = bs[4];
                        byte b3 = (byte) b2;
                        Object[] os4 = new Object[1];
                        decodeFieldName((byte) (b2 - 1), b3, (byte) (b3 - 1), os4);
                        c2.getField((String) os4[0]).set(null, l);
                    }
                    // Both indices 0 and 1 of os must hold int arrays; only their first elements
                    // are compared.
                    int i3 = ((int[]) os[1])[0];
                    int i4 = ((int[]) os[0])[0];
                    // Equal first elements pass stage one and continue into stage two; unequal
                    // ones throw a RuntimeException whose message is the first value.
                    if (i4 == i3) {
                        int i5 = flowCounter + 89;
                        flowState = i5 % 128;
                        if (i5 % 2 != 0) {
                            int i6 = ((int[]) os[66])[0];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = 1;
                                os1[0] = i6;
                                Object o1 = ReflectionRegistry.METHOD_CACHE.get(1069438919);
                                if (o1 == null) {
                                    int i7 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 425;
                                    char c = (char) Color.green(0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class c1 = (Class) ReflectionRegistry.loadClass(i7, c,
                                            21 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                    byte b = (byte) bs[18];
                                    byte b1 = (byte) (bs[4] - 1);
                                    Object[] os2 = new Object[1];
                                    decodeFieldName(b, b1, (byte) b1, os2);
                                    o1 = c1.getMethod((String) os2[0], int.class, int.class);
                                    ReflectionRegistry.METHOD_CACHE.put(1069438919, o1);
                                }
                                int intValue = (Integer) ((Method) o1).invoke(null, os1);
                                Object[] os2 = new Object[2];
                                os2[1] = intValue;
                                os2[0] = os;
                                Object o2 = ReflectionRegistry.METHOD_CACHE.get(-394869006);
                                if (o2 == null) {
                                    int i7 = 1808 - AndroidCharacter.getMirror('0');
                                    char c = (char) (TextUtils.getCapsMode("", 0, 0) + 53466);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    o2 = ((Class) ReflectionRegistry.loadClass(i7, c,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionRegistry.METHOD_CACHE.put(-394869006, o2);
                                }
                                ((Method) o2).invoke(null, os2);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                        } else {
                            int i6 = ((int[]) os[9])[0];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = 0;
                                os1[0] = i6;
                                Object o1 = ReflectionRegistry.METHOD_CACHE.get(1069438919);
                                if (o1 == null) {
                                    Class c = (Class) ReflectionRegistry.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                            >> 16) + 425, (char) (-1 - TextUtils.indexOf("", '0')),
                                            20 - TextUtils.lastIndexOf("", '0'));
                                    byte b = (byte) bs[18];
                                    byte b1 = (byte) (bs[4] - 1);
                                    Object[] os2 = new Object[1];
                                    decodeFieldName(b, b1, (byte) b1, os2);
                                    o1 = c.getMethod((String) os2[0], int.class, int.class);
                                    ReflectionRegistry.METHOD_CACHE.put(1069438919, o1);
                                }
                                int intValue = (Integer) ((Method) o1).invoke(null, os1);
                                Object[] os2 = new Object[2];
                                os2[1] = intValue;
                                os2[0] = os;
                                Object o2 = ReflectionRegistry.METHOD_CACHE.get(-394869006);
                                if (o2 == null) {
                                    o2 = ((Class) ReflectionRegistry.loadClass(Color.red(0) + 1760,
                                            (char) (53466 - KeyEvent.keyCodeFromString("")),
                                            13 - TextUtils.indexOf("", "", 0, 0)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionRegistry.METHOD_CACHE.put(-394869006, o2);
                                }
                                ((Method) o2).invoke(null, os2);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                        }
                        int i6 = flowCounter + 89;
                        flowState = i6 % 128;
                        int i7 = i6 % 2;
                        Object[] os1;
                        // Stage two repeats the reuse-or-rebuild pattern on a different class,
                        // with a larger staleness margin added to the stored long.
                        l5: {
                            l6: {
                                try {
                                    Class c = (Class) ReflectionRegistry.loadClass(549 - View.MeasureSpec.getSize(0),
                                            (char) (TextUtils.getOffsetAfter("", 0) + 40169),
                                            11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte b = bs[4];
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeFieldName((byte) (b - 1), b1, (byte) (b1 - 1), os2);
                                    long l = c.getField((String) os2[0]).getLong(null);
                                    if (l == -1L) {
                                        break l6;
                                    }
                                    byte[] bs1 = {};
                                    int i8 = 127 - Color.alpha(0);
                                    Object[] os3 = new Object[1];
                                    decodeTable(null, null, bs1, i8, os3);
                                    Class<?> c1 = Class.forName((String) os3[0]);
                                    byte[] bs2 = {};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i9 = 128
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    Object[] os4 = new Object[1];
                                    decodeTable(null, null, bs2, i9, os4);
                                    if (l + 4611686018427387887L
                                            < (Long) c1.getDeclaredMethod((String) os4[0]).invoke(null)) {
                                        break l6;
                                    }
                                } catch (Exception e2) {
                                    try {
                                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                                .newInstance(null);
                                    } catch (Throwable e3) {
                                        e = e3;
                                        break l1;
                                    }
                                }
                                int i8 = 549 - ExpandableListView.getPackedPositionGroup(0L);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class c = (Class) ReflectionRegistry.loadClass(i8,
                                        (char) (40170 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        11 - Color.alpha(0));
                                byte b = (byte) -bs[22];
                                byte b1 = (byte) bs[4];
                                Object[] os2 = new Object[1];
                                decodeFieldName(b, b1, (byte) b1, os2);
                                Object o1 = c.getField((String) os2[0]).get(null);
                                try {
                                    Object[] os3 = new Object[3];
                                    os3[2] = 11;
                                    os3[1] = 0;
                                    os3[0] = 1423916698;
                                    Object o2 = ReflectionRegistry.METHOD_CACHE.get(-301436969);
                                    if (o2 == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class c1 = (Class) ReflectionRegistry.loadClass((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 550,
                                                (char) (40169 - KeyEvent.getDeadChar(0, 0)),
                                                10 - TextUtils.lastIndexOf("", '0', 0));
                                        byte b2 = (byte) bs[18];
                                        byte b3 = (byte) (bs[4] - 1);
                                        Object[] os4 = new Object[1];
                                        decodeFieldName(b2, b3, (byte) b3, os4);
                                        o2 = c1.getMethod((String) os4[0], int.class, int.class, int.class);
                                        ReflectionRegistry.METHOD_CACHE.put(-301436969, o2);
                                    }
                                    int intValue = (Integer) ((Method) o2).invoke(null, os3);
                                    Object[] os4 = new Object[2];
                                    os4[1] = intValue;
                                    os4[0] = o1;
                                    Object o3 = ReflectionRegistry.METHOD_CACHE.get(2081388787);
                                    if (o3 == null) {
                                        o3 = ((Class) ReflectionRegistry.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1786,
                                                (char) (17474 - (byte) KeyEvent.getModifierMetaStateMask()),
                                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 24))
                                                .getMethod("invoke", Object[].class, int.class);
                                        ReflectionRegistry.METHOD_CACHE.put(2081388787, o3);
                                    }
                                    os1 = (Object[]) ((Method) o3).invoke(null, os4);
                                    break l5;
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break l2;
                                }
                            }
                            byte[] bs1 = {};
                            int i8 = TextUtils.indexOf("", "", 0, 0) + 127;
                            Object[] os2 = new Object[1];
                            decodeTable(null, null, bs1, i8, os2);
                            Class<?> c = Class.forName((String) os2[0]);
                            byte[] bs2 = {};
                            int i9 = ExpandableListView.getPackedPositionType(0L) + 127;
                            Object[] os3 = new Object[1];
                            decodeTable(null, null, bs2, i9, os3);
                            int intValue = (Integer) c.getMethod((String) os3[0], Object.class).invoke(null, this);
                            Object o1;
                            try {
                                // On rebuild, an object built by a reflected int constructor goes
                                // into HomeActivityMEB$29.buildEntries together with the
                                // activity's int, 512 and a fixed int to form the stage-two array.
                                Object[] os4 = {-36083056};
                                Object o2 = ReflectionRegistry.METHOD_CACHE.get(-33735188);
                                if (o2 == null) {
                                    int i10 = 512 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    o2 = ((Class) ReflectionRegistry.loadClass(i10,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37))
                                            .getDeclaredConstructor(int.class);
                                    ReflectionRegistry.METHOD_CACHE.put(-33735188, o2);
                                }
                                o1 = ((Constructor) o2).newInstance(os4);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l2;
                            }
                            os1 = HomeActivityMEB$29.buildEntries(intValue, 512, o1, 1423916698);
                            Class c1 = (Class) ReflectionRegistry.loadClass(ImageFormat.getBitsPerPixel(0) + 550,
                                    (char) (40169 - TextUtils.getOffsetBefore("", 0)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 11);
                            byte b = (byte) -bs[22];
                            byte b1 = (byte) bs[4];
                            Object[] os4 = new Object[1];
                            decodeFieldName(b, b1, (byte) b1, os4);
                            // The new array and fresh long are stored in static fields so a later
                            // attach can take the reuse path.
                            c1.getField((String) os4[0]).set(null, os1);
                            long longValue;
                            try {
                                byte[] bs3 = {};
                                int i10 = 127 - TextUtils.indexOf("", "", 0, 0);
                                Object[] os5 = new Object[1];
                                decodeTable(null, null, bs3, i10, os5);
                                Class<?> c2 = Class.forName((String) os5[0]);
                                byte[] bs4 = {};
                                int i11 = Drawable.resolveOpacity(0, 0) + 127;
                                Object[] os6 = new Object[1];
                                decodeTable(null, null, bs4, i11, os6);
                                longValue = (Long) c2.getDeclaredMethod((String) os6[0]).invoke(null);
                            } catch (Exception e2) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable e3) {
                                    e = e3;
                                    break l1;
                                }
                            }
                            Long l = longValue;
                            int i10 = Drawable.resolveOpacity(0, 0) + 549;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class c2 = (Class) ReflectionRegistry.loadClass(i10,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40168),
                                    10 - TextUtils.indexOf("", '0', 0));
                            byte b2 = bs[4];
                            byte b3 = (byte) b2;
                            Object[] os5 = new Object[1];
                            decodeFieldName((byte) (b2 - 1), b3, (byte) (b3 - 1), os5);
                            c2.getField((String) os5[0]).set(null, l);
                        }
                        int i8 = ((int[]) os1[1])[0];
                        int i9 = ((int[]) os1[0])[0];
                        return;
                    }
                    List<String> list = new ArrayList<>();
                    list.add((String) os[2]);
                    list.add((String) os[3]);
                    list.add((String) os[4]);
                    list.add((String) os[5]);
                    list.add((String) os[6]);
                    list.add((String) os[7]);
                    list.add((String) os[8]);
                    // The exception message is the decimal text of the first int from os[0].
                    String s = String.valueOf(i4);
                    int i5 = flowCounter + 27;
                    flowState = i5 % 128;
                    int i6 = i5 % 2;
                    try {
                        if (i6 != 0) {
                            Object[] os1 = {s};
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class)
                                    .newInstance(os1);
                        }
                        Object[] os1 = {s};
                        throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class).newInstance(os1);
                    } catch (Throwable e2) {
                        e = e2;
                        break l1;
                    }
                }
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
     * Sets the char table, its shift and both input switches. With both switches true, decodeTable
     * always takes its byte path, even when a char array is supplied.
     */
    static void initDecodeTables() {
        charTable = new char[]{};
        charShift = -767118075;
        charInputMode = true;
        byteInputMode = true;
    }

    @Override
    public void onPause() {
        int i1 = flowCounter + 123;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        super.onPause();
        // The superclass call always happens before the branch.
        if (i2 != 0) {
            int i3 = 21 / 0;
        }
    }

    @Override
    public void onStart() {
        int i1 = flowCounter + 117;
        flowState = i1 % 128;
        super.onStart();
        int i3 = flowCounter + 49;
        flowState = i3 % 128;
    }

    private void createWithName(String str) {
        // The dispatch keys sum to 0, so this shows the subscription alert naming str, the same
        // call updateSubscriptionViews makes.
        dispatch(new Object[]{this, str}, -1576526248, 1576526248, System.identityHashCode(this));
    }

    private void createDefault() {
        // The dispatch keys sum to 1, so this fills screenWidth and screenHeight, matching the
        // call in onCreate.
        dispatch(new Object[]{this}, -1268953249, 1268953250, System.identityHashCode(this));
    }

    // Decodes a reflected field name into os[0]
    private static void decodeFieldName(short s, int i, byte b, Object[] os) {
        // Output length is 7·b + 6 bytes, so b = 0 yields 6 bytes. Reading starts at
        // FIELD_NAME_DATA[s + 4]; the first byte is 118 − 13·i, and each later byte is the
        // previous value minus the next data entry plus 6, cut to a byte.
        byte[] bs = FIELD_NAME_DATA;
        int i1 = b * 7 + 6;
        int i2 = s + 4;
        int i3 = 118 - i * 13;
        byte[] bs1 = new byte[i1];
        l1: {
            int i4;
            int i5;
            if (bs == null) {
                i4 = i1;
                i5 = 0;
            } else {
                int i6 = 0;
                i5 = i6 + 1;
                bs1[i6] = (byte) i3;
                if (i5 == i1) {
                    break l1;
                }
                i4 = bs[i2];
            }
            while (true) {
                // i3 stays an int across steps and only its stored byte is truncated, so the
                // running value is not clipped between steps.
                i3 = i3 + -i4 + 6;
                i2++;
                int i6 = i5;
                i5 = i6 + 1;
                bs1[i6] = (byte) i3;
                if (i5 == i1) {
                    break;
                }
                i4 = bs[i2];
            }
        }
        // The hibyte constructor with 0 turns each byte into a char from 0 to 255, so bytes such
        // as -1 become char 255 instead of being decoded as UTF-8.
        os[0] = new String(bs1, 0);
    }

    // Decodes a reflected method name into os[0]
    private static void decodeMethodName(byte b, int i, int i1, Object[] os) {
        // Output length is 1 − 3·i1, so i1 = 0 yields one byte and i1 = −1 yields four. The first
        // byte is 116 − b; each later byte adds METHOD_NAME_DATA at an index starting at 4 − 4·i
        // and rising by one.
        int i2 = 3 - i * 4;
        int i3 = i1 * 3;
        int i4 = 116 - b;
        byte[] bs = METHOD_NAME_DATA;
        byte[] bs1 = new byte[1 - i3];
        int i5 = 0 - i3;
        int i6 = -1;
        if (bs == null) {
            i4 = i5 + i2;
            i6 = -1;
        }
        while (true) {
            i6++;
            bs1[i6] = (byte) i4;
            // Stops once the last slot is written, so an output of length n reads n − 1 data
            // entries.
            if (i6 == i5) {
                os[0] = new String(bs1, 0);
                return;
            }
            i2++;
            i4 += bs[i2];
        }
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked or not, is rethrown
     * unchanged. Callers write "throw sneakyThrow(t)" so the compiler treats the statement as
     * ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs one unsubscribe request: onPreExecute shows a dialog on the UI thread, doInBackground
     * calls the API off it, and onPostExecute closes the dialog and acts on the JSON reply.
     */
    public class UnsubscribeTask extends AsyncTask<Void, Void, JSONObject> {
        ProgressDialog progressDialog;
        UnsubscribeRequest request;

        public UnsubscribeTask(UnsubscribeRequest request) {
            this.request = request;
        }

        @Override
        protected void onPreExecute() {
            try {
                SubscriptionDetailActivity activity = SubscriptionDetailActivity.this;
                Throwable e;
                l1: {
                    l2: {
                        try {
                            Object[] os = {activity};
                            // A reflected (Context) check returning false shows the
                            // network_unavailable_message through another reflected helper and
                            // returns. doInBackground still runs afterwards, and progressDialog
                            // stays null.
                            Object o1 = ReflectionRegistry.METHOD_CACHE.get(1201567428);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionRegistry.loadClass(Drawable.resolveOpacity(0, 0) + 2083,
                                        (char) Color.blue(0), View.resolveSize(0, 0) + 15))
                                        .getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                                ReflectionRegistry.METHOD_CACHE.put(1201567428, o1);
                            }
                            if ((Boolean) ((Method) o1).invoke(null, os)) {
                                break l2;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        SubscriptionDetailActivity activity1 = SubscriptionDetailActivity.this;
                        String string = activity1.getResources().getString(R.string.network_unavailable_message);
                        try {
                            Object[] os = new Object[3];
                            os[2] = true;
                            os[1] = string;
                            os[0] = activity1;
                            Object o1 = ReflectionRegistry.METHOD_CACHE.get(1820556453);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionRegistry.loadClass(2082 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) TextUtils.indexOf("", "", 0, 0), 15 - View.resolveSize(0, 0)))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ReflectionRegistry.METHOD_CACHE.put(1820556453, o1);
                            }
                            ((Method) o1).invoke(null, os);
                            return;
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    // The animated dialog is used only when both inherited flags are set;
                    // onPostExecute checks the same two flags to choose which dialog to close.
                    if (SubscriptionDetailActivity.this.newDesignEnabled && SubscriptionDetailActivity.this.isgifavailable) {
                        SubscriptionDetailActivity.this.gifDialog.show();
                    } else {
                        SubscriptionDetailActivity activity1 = SubscriptionDetailActivity.this;
                        int titleRes = R.string.progress_message;
                        int messageRes = R.string.progress_message;
                        ProgressDialog dialog;
                        try {
                            // The progress dialog comes from a reflected factory given the
                            // activity, the progress_message resource twice (as title and message)
                            // and this task.
                            Object[] os = new Object[4];
                            os[3] = this;
                            os[2] = messageRes;
                            os[1] = titleRes;
                            os[0] = activity1;
                            Object o1 = ReflectionRegistry.METHOD_CACHE.get(1747108287);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionRegistry.loadClass(2083 - TextUtils.getTrimmedLength(""),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15))
                                        .getMethod("", android.content.Context.class, int.class, int.class,
                                        AsyncTask.class);
                                ReflectionRegistry.METHOD_CACHE.put(1747108287, o1);
                            }
                            dialog = (ProgressDialog) ((Method) o1).invoke(null, os);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        this.progressDialog = dialog;
                        // The dialog can't be cancelled by touch or back, so the user waits until
                        // onPostExecute dismisses it.
                        dialog.setCanceledOnTouchOutside(false);
                        this.progressDialog.setCancelable(false);
                        this.progressDialog.show();
                    }
                    super.onPreExecute();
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

        @Override
        protected JSONObject doInBackground(Void... voids) {
            try {
                JSONObject jSONObject = null;
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2082;
                    char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The API object is read from a public static field of a reflectively loaded
                    // class; doUnsubscribe gets the activity and the request built before the task
                    // started.
                    jSONObject = ((JalvivioAPI) ((Class) ReflectionRegistry.loadClass(i, c,
                            (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 14))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .doUnsubscribe(SubscriptionDetailActivity.this, this.request);
                } catch (IOException | PxException | PxInvalidTokenException unused) {
                    // a failed call leaves the result null
                }
                return jSONObject;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        protected void onPostExecute(JSONObject jSONObject) {
            try {
                // Runs on the UI thread, where closing dialogs and showing a toast are allowed.
                super.onPostExecute(jSONObject);
                if (SubscriptionDetailActivity.this.newDesignEnabled && SubscriptionDetailActivity.this.isgifavailable) {
                    SubscriptionDetailActivity.this.gifDialog.dismiss();
                } else {
                    // The null check covers the network-unavailable path, where no progress dialog
                    // was created; clearing the field keeps a later call from dismissing it twice.
                    ProgressDialog dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                // A null reply, which covers failed calls, closes the dialog and shows nothing
                // else.
                if (jSONObject != null) {
                    // Only a "result" of exactly "success" counts. The screen then resets
                    // currentPosition and calls the same cached method as the home button.
                    if (jSONObject.optString("result").equals("success")) {
                        BaseDrawerActivity.currentPosition = -1;
                        SubscriptionDetailActivity activity = SubscriptionDetailActivity.this;
                        try {
                            Object[] os = {activity};
                            Object o1 = ReflectionRegistry.METHOD_CACHE.get(-768954728);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 2083,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        15 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("addOnConfigurationChangedListener", Activity.class);
                                ReflectionRegistry.METHOD_CACHE.put(-768954728, o1);
                            }
                            ((Method) o1).invoke(null, os);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Any other result shows the "errorMessage" value as a short toast;
                        // optString gives an empty string when the key is missing.
                        Toast.makeText(SubscriptionDetailActivity.this, jSONObject.optString("errorMessage"), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The inner class needs its own copy so its overrides can rethrow checked throwables
         * without declaring them.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
