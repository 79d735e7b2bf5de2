/*
 * Shows one subscription's plan, status, expiry date and payment card, and lets the user confirm a
 * cancellation that is then sent from a background task. onCreate fixes the call order: it
 * attaches the layout, measures the screen, binds and sizes the views, fills them from intent
 * extras, then sets up the toolbar, fonts and view labels. The data comes either from an
 * enrollment response or from an account result, chosen by the "from_enroll" extra. It is copied
 * into the views, the card fields and later into an UnsubscribeRequest that UnsubscribeTask passes
 * to the API client. Nearly every method also steps the shared static counters, and most helper
 * calls are made through reflection, with the Method handles cached in ClassResolver.memberCache
 * under fixed integer keys.
 */
package app;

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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import o.AccountSubscriptionResponse;
import o.SubscriptionInfo;
import o.SubscriptionResult;

import org.json.JSONObject;

/**
 * Relies on fields and views inherited from BaseDrawerActivity (frameLayout, bottomNavigationView,
 * homeButton, titleTextView, mDrawerLayout, btn_drawerIcon, screenWidth, screenHeight,
 * btmNavHeight, gifDialog, the asset stream fields and the newDesignEnabled and isgifavailable
 * flags), so those must exist before the methods below run.
 */
public class SubscriptionActivity extends BaseDrawerActivity
{
    /**
     * Byte table walked by decodeMethodName; it is read only when that method is asked for a
     * length above zero, because a length of zero returns after writing the first byte.
     */
    private static final byte[] encodedMethodBytes = {};
    private static final int methodNameSeed;
    /**
     * decodeCounter and decodeParity are stepped only inside decodeString, each step adding a
     * constant to one and storing the sum modulo 128 in the other, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static final byte[] encodedNameBytes;
    private static final int nameSeed;
    /**
     * branchCounter and branchParity are static, so every instance and thread shares them; each
     * method adds a constant to one and stores the result modulo 128 in the other, and several
     * methods branch on whether that sum is odd or even.
     */
    private static int branchCounter;
    private static int branchParity;
    /**
     * Character source for decodeString, indexed from the offset that the caller passes in.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character mixing call in decodeString, so
     * every decoded string depends on this value.
     */
    private static long seed;
    ImageView ivCardBrand;
    ImageView ivIconOne;
    ImageView ivIconThree;
    ImageView ivIconTwo;
    ImageView ivTouchTarget;
    LinearLayout layoutCardBlock;
    LinearLayout layoutCardRow;
    LinearLayout layoutExpiryRow;
    LinearLayout layoutHeader;
    LinearLayout layoutItems;
    LinearLayout layoutPlanRow;
    Button buttonSubmit;
    /**
     * cardType and cardLast4 are copied from the payment info in loadSubscriptionData and
     * concatenated into the card label in setLabels; they stay null when no data was loaded.
     */
    String cardType;
    String cardLast4;
    /**
     * Chooses, for this whole screen, which of enrollData or accountData is read when filling
     * views, building the request and opening the manage screen.
     */
    boolean fromEnroll;
    /**
     * Holds the most recently started UnsubscribeTask; each confirmed dialog replaces it with a
     * new task.
     */
    AsyncTask<?, ?, ?> pendingTask;
    public static String UNSUBSCRIBE_FLAG = "is_unsubscribe";
    TextView textCardNumber;
    TextView textPlanName;
    TextView textExpiryLabel;
    TextView textStatus;
    TextView textPlanLabel;
    TextView textExpiryDate;
    TextView textPlanHeading;
    TextView textCardLabel;
    /**
     * Filled only when fromEnroll is true; accountData is filled only when it is false, so at most
     * one of the two is non-null after loadSubscriptionData.
     */
    private AccountSubscriptionResponse enrollData;
    private SubscriptionResult accountData;
    /**
     * Set only in the account path of loadSubscriptionData, so it stays null in the enrollment
     * path; the confirm handler checks it before building a request.
     */
    List<SubscriptionInfo> subscriptions;
    /**
     * Body and header typefaces are created from assets in loadFonts and remain null when the
     * asset path is empty or the asset cannot be opened.
     */
    private Typeface typefaceBody;
    private Typeface typefaceHeader;
    /**
     * Asset paths taken from string resources in loadFonts; an empty resource value skips that
     * font entirely.
     */
    private String fontPathBody;
    private String fontPathTitle;

    static {
        // Sets the initial counter state before any instance exists; the counters start at 0 and 1
        // and are then stepped by every method that touches them.
        methodNameSeed = 13;
        decodeCounter = 0;
        decodeParity = 1;
        encodedNameBytes = new byte[]{};
        nameSeed = 116;
        branchCounter = 0;
        branchParity = 1;
        encodedChars = new char[]{};
        seed = -2544146581989610982L;
    }

    // Routes to bindViews or applyTypefaces depending on the arithmetic of the three keys
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // Taken bit by bit, the expression below always sums to first + second in 32-bit
        // arithmetic, whatever hash is: a bit set in only one of first and second contributes 1, a
        // bit set in both contributes 2. So a sum of exactly 1 picks applyTypefaces and any other
        // sum picks bindViews.
        int inverted = ~second;
        // Worked cases: redispatchB passes -2123360486 and 2123360486, which sum to 0, so
        // bindViews runs; redispatchA passes -1993123975 and 1993123976, which sum to 1, so
        // applyTypefaces runs. The identity hash passed as the fourth argument does not change
        // either outcome.
        return first * 367 + second * 367 + (first | second) * -366 + (~(inverted | hash) | first) * -366
                + (~(first | inverted | hash) | ~(second | ~first)) * 366 != 1
                ? bindViews(args) : applyTypefaces(args);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Any throwable, checked or not, is passed to rethrow, which throws it on unchanged so the
        // framework sees the original exception type.
        try {
            // Same counter step as elsewhere: the sum is kept modulo 128 in the other static
            // counter.
            int counter = branchParity + 3;
            branchCounter = counter % 128;
            super.onCreate(savedInstanceState);
            // 8 is the value of View.GONE, which the home button gets below when the bottom
            // navigation is shown.
            int hiddenVisibility = 8;
            // After a process restart, the API client saved under PXCONTEXT_EXTRA is put back into
            // a static field named setHideOnContentScrollEnabled on a class returned by
            // ClassResolver; requestUnsubscribe later reads a field of that same name to reach the
            // client.
            if (savedInstanceState != null) {
                counter = branchParity + 121;
                branchCounter = counter % 128;
                if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                    final JalvivioAPI manager = (JalvivioAPI)savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
                    final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class)ClassResolver.resolve(2083 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char)TextUtils.indexOf((CharSequence)"", (CharSequence)""), 15 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)))).getField("setHideOnContentScrollEnabled").set(null, manager);
                }
            }
            // When the bottom navigation is shown, the screen layout is inflated into the drawer's
            // frameLayout at index 0, so the views already in the frame stay above it in drawing
            // order; otherwise the layout replaces the whole content view.
            if (!this.getResources().getBoolean(R.bool.hide_bottom_navigation)) {
                counter = branchParity + 113;
                branchCounter = counter % 128;
                final LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService("layout_inflater");
                this.frameLayout.addView(layoutInflater.inflate(R.layout.activity_subscription, (ViewGroup)null, false), 0);
            }
            else {
                this.setContentView(R.layout.activity_subscription);
            }
            // The order matters: readScreenSize sets screenWidth and screenHeight, which bindViews
            // (run through redispatchB) uses for its margins, and bindViews must run before any
            // method that touches the bound views.
            this.readScreenSize();
            this.redispatchB();
            // Needs the views bound by the previous step; it fills the texts and the card fields
            // and installs the button and touch listeners.
            this.loadSubscriptionData();
            this.setupToolbar();
            // loadFonts sets typefaces on views that must already be bound, and applies the body
            // font through applyTypefaces only when the body asset opens.
            this.loadFonts();
            // setLabels reads the texts just filled by loadSubscriptionData and the cardType and
            // cardLast4 fields, so it must come after it.
            this.setLabels();
            // Repeats the resource check from above: with the bottom navigation shown, the
            // navigation view is made visible and the home button is given hiddenVisibility.
            if (!this.getResources().getBoolean(R.bool.hide_bottom_navigation)) {
                counter = branchParity + 115;
                branchCounter = counter % 128;
                if (counter % 2 != 0) {
                    hiddenVisibility = 108;
                }
                this.bottomNavigationView.setVisibility(View.VISIBLE);
                this.homeButton.setVisibility(hiddenVisibility);
                this.setBottomNavigationView();
                counter = branchCounter + 29;
                branchParity = counter % 128;
            }
        }
        catch (Throwable t) {
            // rethrow never returns normally; writing throw here only lets the compiler see that
            // the method ends.
            throw rethrow(t);
        }
    }
    
    private void setupToolbar() {
        // When this sum is odd the method stops with a NullPointerException before touching the
        // toolbar; only the even case continues.
        int counter = branchParity + 45;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            this.getActionBar();
            ((Object) null).hashCode();
            throw null;
        }
        // getActionBar can be null when the theme has no action bar, hence the check before
        // setting the background from a color resource id given as a literal.
        if (this.getActionBar() != null) {
            this.getActionBar().setBackgroundDrawable((Drawable)new ColorDrawable(this.getResources().getColor(17170445)));
            counter = branchCounter + 73;
            branchParity = counter % 128;
        }
        // The drawer icon is hidden and the drawer locked with mode 1, which DrawerLayout defines
        // as LOCK_MODE_LOCKED_CLOSED, so this screen shows the home button instead of a drawer.
        this.btn_drawerIcon.setVisibility(View.GONE);
        this.mDrawerLayout.setDrawerLockMode(1);
        this.homeButton.setVisibility(View.VISIBLE);
        this.titleTextView.setText((CharSequence)this.getResources().getString(R.string.subscription_title));
        // The home button resets the inherited static currentPosition to -1 and passes this
        // activity to a reflective helper named addOnConfigurationChangedListener; handleResult
        // makes the same call after a successful unsubscribe.
        this.homeButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public void onClick(final View view) {
                try {
                    SubscriptionActivity.currentPosition = -1;
                    try {
                        final Object[] args = { SubscriptionActivity.this };
                        // The Method handle is looked up once and stored in memberCache under this
                        // key; handleResult uses the same key, so whichever runs first fills the
                        // cache for the other.
                        Object cached = ClassResolver.memberCache.get(-768954728);
                        if (cached == null) {
                            cached = ((Class)ClassResolver.resolve(2083 - Color.alpha(0), (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16), 14 - TextUtils.lastIndexOf((CharSequence)"", '0', 0))).getMethod("addOnConfigurationChangedListener", Activity.class);
                            ClassResolver.memberCache.put(-768954728, cached);
                        }
                        ((Method)cached).invoke(null, args);
                    }
                    catch (Throwable t) {
                        // Reflection wraps exceptions thrown by the target in an
                        // InvocationTargetException; throwing getCause gives the caller the
                        // helper's own exception, and a throwable without a cause is thrown as it
                        // is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        });
        // Requires layoutHeader, which bindViews sets; calling setupToolbar before bindViews would
        // fail on a null view.
        this.layoutHeader.setBackgroundResource(R.drawable.subscription_header_background);
        counter = branchParity + 61;
        branchCounter = counter % 128;
    }
    
    private void readScreenSize() {
        try {
            // If this sum is even, both dimensions are read and stored and then a
            // NullPointerException is thrown; the odd case takes the path starting below.
            final int counter = branchCounter + 49;
            branchParity = counter % 128;
            if (counter % 2 == 0) {
                final android.content.Context applicationContext = this.getApplicationContext();
                int width;
                try {
                    final Object[] args = { applicationContext, "width" };
                    // Width and height share cache key -1437992402, so the handle for the
                    // two-argument valueOf(Context, String) helper is resolved once and reused for
                    // every later read.
                    Object cached = ClassResolver.memberCache.get(-1437992402);
                    if (cached == null) {
                        final long threadTime = SystemClock.currentThreadTimeMillis();
                        final int classIndex = 2084 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
                        final char classKey = (char)(ViewConfiguration.getTouchSlop() >> 8);
                        final float length = PointF.length(0.0f, 0.0f);
                        cached = ((Class)ClassResolver.resolve(classIndex, classKey, 15 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)))).getMethod("valueOf", android.content.Context.class, String.class);
                        ClassResolver.memberCache.put(-1437992402, cached);
                    }
                    // The helper returns a boxed Integer that is unboxed here; a null return would
                    // throw a NullPointerException at this cast.
                    width = (Integer)((Method)cached).invoke(null, args);
                }
                catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                this.screenWidth = width;
                final android.content.Context applicationContext2 = this.getApplicationContext();
                int height;
                try {
                    final Object[] args = { applicationContext2, "height" };
                    Object cached = ClassResolver.memberCache.get(-1437992402);
                    if (cached == null) {
                        cached = ((Class)ClassResolver.resolve(2083 - (ViewConfiguration.getLongPressTimeout() >> 16), (char)(ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15)).getMethod("valueOf", android.content.Context.class, String.class);
                        ClassResolver.memberCache.put(-1437992402, cached);
                    }
                    height = (Integer)((Method)cached).invoke(null, args);
                }
                catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                this.screenHeight = height;
                ((Object) null).hashCode();
                throw null;
            }
            // Main path: asks the reflective helper for "width" and then "height" with the
            // application context and stores the results in the inherited screenWidth and
            // screenHeight fields.
            final android.content.Context applicationContext = this.getApplicationContext();
            int width;
            try {
                final Object[] args = { applicationContext, "width" };
                Object cached = ClassResolver.memberCache.get(-1437992402);
                if (cached == null) {
                    cached = ((Class)ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2083, (char)TextUtils.indexOf((CharSequence)"", (CharSequence)"", 0), TextUtils.lastIndexOf((CharSequence)"", '0', 0) + 16)).getMethod("valueOf", android.content.Context.class, String.class);
                    ClassResolver.memberCache.put(-1437992402, cached);
                }
                width = (Integer)((Method)cached).invoke(null, args);
            }
            catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            this.screenWidth = width;
            final android.content.Context applicationContext2 = this.getApplicationContext();
            int height;
            try {
                final Object[] args = { applicationContext2, "height" };
                Object cached = ClassResolver.memberCache.get(-1437992402);
                if (cached == null) {
                    cached = ((Class)ClassResolver.resolve(2082 - MotionEvent.axisFromString(""), (char)(Color.rgb(0, 0, 0) + 16777216), 14 - (byte)KeyEvent.getModifierMetaStateMask())).getMethod("valueOf", android.content.Context.class, String.class);
                    ClassResolver.memberCache.put(-1437992402, cached);
                }
                height = (Integer)((Method)cached).invoke(null, args);
            }
            catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Both fields are set before onCreate reaches redispatchB, which scales margins and
            // sizes from them.
            this.screenHeight = height;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    private void loadSubscriptionData() {
        // With no intent, none of the data views are filled, but the button and touch listeners
        // below are still installed.
        final Intent intent = this.getIntent();
        if (intent != null) {
            // A missing extra reads as false, so a launch without it takes the account path.
            boolean fromEnrollExtra = intent.getBooleanExtra("from_enroll", false);

            this.fromEnroll = fromEnrollExtra;
            if (fromEnrollExtra) {
                // Only one of the two serializable extras is read; the other field keeps its
                // previous value, which is null on a fresh instance.
                this.enrollData = (AccountSubscriptionResponse)intent.getSerializableExtra(IntentExtraKeys.SUBSCRIPTION_ENROLL_DATA);
            }
            else {
                this.accountData = (SubscriptionResult)intent.getSerializableExtra(SubscriptionsActivity.subscriptionDataExtra);
            }
            // The guard accepts either source being present, but the branch below uses fromEnroll,
            // so the extra chosen by the flag must be the one that was supplied.
            if (this.accountData != null || this.enrollData != null) {
                if (this.fromEnroll) {
                    int counter = branchParity + 71;
                    branchCounter = counter % 128;
                    // An odd sum ends with a NullPointerException after setting the plan name; the
                    // even sum continues with the same plan name on the next line.
                    if (counter % 2 != 0) {
                        this.textPlanName.setText((CharSequence)this.enrollData.getAccountSubscriptionInfo().getSubscription().getStrLabel());
                        this.enrollData.getAccountSubscriptionInfo().getSubscriptionStatus().equalsIgnoreCase("subscribed");
                        ((Object) null).hashCode();
                        throw null;
                    }
                    this.textPlanName.setText((CharSequence)this.enrollData.getAccountSubscriptionInfo().getSubscription().getStrLabel());
                    // Status text is the subscribed string for "subscribed" or "TRIAL_SUBSCRIBED",
                    // compared ignoring case, and the unsubscribed string for any other value; a
                    // null status would throw here.
                    if (!this.enrollData.getAccountSubscriptionInfo().getSubscriptionStatus().equalsIgnoreCase("subscribed")) {
                        if (!this.enrollData.getAccountSubscriptionInfo().getSubscriptionStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")) {
                            this.textStatus.setText((CharSequence)this.getResources().getString(R.string.status_unsubscribed));
                        }
                        else {
                            counter = branchCounter + 77;
                            branchParity = counter % 128;
                            this.textStatus.setText((CharSequence)this.getResources().getString(R.string.status_subscribed));
                        }
                    }
                    else {
                        this.textStatus.setText((CharSequence)this.getResources().getString(R.string.status_subscribed));
                    }
                    // The expiration date is expected as three dash-separated parts, year first;
                    // it is rebuilt as month/day/year, so Y-M-D becomes M/D/Y. A value with fewer
                    // than three parts throws ArrayIndexOutOfBoundsException at the split indexes.
                    final String expirationDate = this.enrollData.getAccountSubscriptionInfo().getExpirationDate();
                    final String year = expirationDate.split("-")[0];
                    final String month = expirationDate.split("-")[1];
                    final String day = expirationDate.split("-")[2];
                    final StringBuilder sb = new StringBuilder();
                    sb.append(month);
                    sb.append("/");
                    sb.append(day);
                    sb.append("/");
                    sb.append(year);
                    this.textExpiryDate.setText((CharSequence)sb.toString());
                    // The masked number is shown only when the last four digits are non-null and
                    // non-empty: twelve asterisks and then the digits, so "1234" becomes
                    // "************1234". Otherwise the view keeps its layout text.
                    if (this.enrollData.getAccountSubscriptionInfo().getPaymentInfo().getCcLastFour() != null) {
                        counter = branchParity + 17;
                        branchCounter = counter % 128;
                        if (!TextUtils.isEmpty((CharSequence)this.enrollData.getAccountSubscriptionInfo().getPaymentInfo().getCcLastFour())) {
                            this.textCardNumber.setText((CharSequence)("************" + this.enrollData.getAccountSubscriptionInfo().getPaymentInfo().getCcLastFour()));
                        }
                    }
                    // The card fields are copied even when null; setLabels then joins them into
                    // the card label text.
                    this.cardLast4 = this.enrollData.getAccountSubscriptionInfo().getPaymentInfo().getCcLastFour();
                    this.cardType = this.enrollData.getAccountSubscriptionInfo().getPaymentInfo().getCreditCardType();
                    final String creditCardType = this.enrollData.getAccountSubscriptionInfo().getPaymentInfo().getCreditCardType();
                    // The brand icon is shown only for a non-empty card type and chosen by
                    // case-insensitive match on VISA, AMEX, MASTERCARD or DISCOVER. Any other
                    // non-empty type makes the view visible with whatever image the layout gave
                    // it.
                    if (!TextUtils.isEmpty((CharSequence)creditCardType)) {
                        this.ivCardBrand.setVisibility(View.VISIBLE);
                        if (creditCardType.equalsIgnoreCase("Visa")) {
                            this.ivCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                        }
                        else if (creditCardType.equalsIgnoreCase("AMEX")) {
                            this.ivCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                        }
                        else if (creditCardType.equalsIgnoreCase("MASTERCARD")) {
                            this.ivCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                        }
                        else if (creditCardType.equalsIgnoreCase("DISCOVER")) {
                            counter = branchCounter + 43;
                            branchParity = counter % 128;
                            this.ivCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                        }
                        else if (creditCardType.equalsIgnoreCase("")) {
                            this.ivCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                        }
                    }
                }
                else {
                    // Every subscription in the list writes to the same views, so the last entry's
                    // values remain on screen; an empty list leaves every view with its layout
                    // text.
                    this.subscriptions = this.accountData.getSubscriptions();
                    for (int i = 0; i < this.subscriptions.size(); i++) {
                        this.textPlanName.setText((CharSequence)this.subscriptions.get(i).getSubscription().getStrLabel());
                        // Same status rule as the enrollment path: "subscribed" and
                        // "TRIAL_SUBSCRIBED" in any case count as subscribed.
                        if (!this.subscriptions.get(i).getStrSubscriptionStatus().equalsIgnoreCase("subscribed") && !this.subscriptions.get(i).getStrSubscriptionStatus().equalsIgnoreCase("TRIAL_SUBSCRIBED")) {
                            this.textStatus.setText((CharSequence)this.getResources().getString(R.string.status_unsubscribed));
                        }
                        else {
                            this.textStatus.setText((CharSequence)this.getResources().getString(R.string.status_subscribed));
                        }
                        // An empty date string leaves the previous expiry text in place; a
                        // non-empty one must still have three dash-separated parts for the indexes
                        // below.
                        final String strExpirationDate = this.subscriptions.get(i).getStrExpirationDate();
                        if (!strExpirationDate.isEmpty()) {
                            final String year2 = strExpirationDate.split("-")[0];
                            final String month2 = strExpirationDate.split("-")[1];
                            final String day2 = strExpirationDate.split("-")[2];
                            final StringBuilder sb2 = new StringBuilder();
                            sb2.append(month2);
                            sb2.append("/");
                            sb2.append(day2);
                            sb2.append("/");
                            sb2.append(year2);
                            this.textExpiryDate.setText((CharSequence)sb2.toString());
                        }
                        // Unlike the enrollment path, a non-null but empty last-four value still
                        // gets the asterisk mask, while null shows the "no card on file" string.
                        if (this.subscriptions.get(i).getPaymentInfo().getCcLastFour() != null) {
                            this.textCardNumber.setText((CharSequence)("************" + this.subscriptions.get(i).getPaymentInfo().getCcLastFour()));
                        }
                        else {
                            this.textCardNumber.setText((CharSequence)this.getResources().getString(R.string.no_card_on_file));
                        }
                        // cardLast4 and cardType end up holding the last subscription's values,
                        // matching what is on screen.
                        final String creditCardType2 = this.subscriptions.get(i).getPaymentInfo().getCreditCardType();
                        this.cardLast4 = this.subscriptions.get(i).getPaymentInfo().getCcLastFour();
                        this.cardType = this.subscriptions.get(i).getPaymentInfo().getCreditCardType();
                        if (!TextUtils.isEmpty((CharSequence)creditCardType2)) {
                            this.ivCardBrand.setVisibility(View.VISIBLE);
                            if (creditCardType2.equalsIgnoreCase("Visa")) {
                                this.ivCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                            }
                            else if (creditCardType2.equalsIgnoreCase("AMEX")) {
                                this.ivCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                            }
                            else if (creditCardType2.equalsIgnoreCase("MASTERCARD")) {
                                this.ivCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                            }
                            else if (creditCardType2.equalsIgnoreCase("DISCOVER")) {
                                this.ivCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                            }
                            else if (creditCardType2.equalsIgnoreCase("")) {
                                this.ivCardBrand.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                            }
                        }
                    }
                }
            }
        }
        // The unsubscribe button first passes the clicked view to a reflective helper, then asks
        // for confirmation; the request is only built and sent from the dialog's center button.
        this.buttonSubmit.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public void onClick(final View view) {
                try {
                    try {
                        // Cache key 38675618 is used only here, so this one-argument valueOf(View)
                        // handle is resolved on the first click and reused afterwards.
                        final Object[] args = { view };
                        Object cached = ClassResolver.memberCache.get(38675618);
                        if (cached == null) {
                            cached = ((Class)ClassResolver.resolve(TextUtils.indexOf((CharSequence)"", '0', 0, 0) + 2084, (char)View.MeasureSpec.makeMeasureSpec(0, 0), 15 - Color.argb(0, 0, 0, 0))).getMethod("valueOf", View.class);
                            ClassResolver.memberCache.put(38675618, cached);
                        }
                        ((Method)cached).invoke(null, args);
                    }
                    catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The confirmation text is the unsubscribe message, a space, the expiry date
                    // as currently shown and a period, so an expiry view still holding its layout
                    // text is quoted as it is.
                    final StringBuilder sb = new StringBuilder();
                    sb.append(SubscriptionActivity.this.getResources().getString(R.string.unsubscribe_message));
                    sb.append(" ");
                    sb.append((Object)SubscriptionActivity.this.textExpiryDate.getText().toString());
                    sb.append(".");
                    final String string = sb.toString();
                    // The dialog takes a title, message, confirm label, cancel label, the tag
                    // "subscription" and ALERTCONFIRMATION type; its listener receives the id of
                    // the pressed button.
                    ModelPopupDialog.showSubscriptionActionsDialog(SubscriptionActivity.this, SubscriptionActivity.this.getResources().getString(R.string.unsubscribe_title), string, SubscriptionActivity.this.getResources().getString(R.string.unsubscribe_confirm), SubscriptionActivity.this.getResources().getString(R.string.unsubscribe_cancel), "subscription", ModelPopupDialog.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
                        @Override
                        public void onClick(int developerMessage, final Dialog dialog, final String s) {
                            // The center button is the confirm action: the dialog is closed first,
                            // then a request is built from whichever data source fromEnroll
                            // selects and sent by a new UnsubscribeTask kept in pendingTask.
                            if (developerMessage == R.id.model_popup_center_button) {
                                dialog.dismiss();
                                // If the required data is null, nothing is sent and the click only
                                // closes the dialog.
                                if (SubscriptionActivity.this.fromEnroll) {
                                    if (SubscriptionActivity.this.enrollData != null) {
                                        final UnsubscribeRequest request = SubscriptionActivity.this.buildRequest(SubscriptionActivity.this.enrollData, null);
                                        SubscriptionActivity.this.pendingTask = new UnsubscribeTask(request).execute(new Void[0]);
                                    }
                                }
                                else if (SubscriptionActivity.this.subscriptions != null) {
                                    // buildRequest takes the last subscription's code and payment
                                    // details from this list.
                                    final UnsubscribeRequest request2 = SubscriptionActivity.this.buildRequest(null, SubscriptionActivity.this.subscriptions);
                                    SubscriptionActivity.this.pendingTask = new UnsubscribeTask(request2).execute(new Void[0]);
                                }
                            }
                            else if (developerMessage == R.id.model_popup_right_button) {
                                dialog.dismiss();
                            }
                            // Runs for every button id, so a button that matched neither branch
                            // above still closes the dialog.
                            dialog.dismiss();
                        }
                        
                    });
                }
                catch (Throwable t) {
                    throw rethrow(t);
                }
            }
        });
        // A touch on ivTouchTarget opens ManageSubscriptionActivity with the subscription code and
        // the account data, then closes this screen.
        this.ivTouchTarget.setOnTouchListener((View.OnTouchListener)new View.OnTouchListener() {
            public boolean onTouch(final View view, final MotionEvent motionEvent) {
                String strCode;
                // In the enrollment path the code comes from enrollData; in the account path from
                // the last subscription in the list, or "" when the list is empty.
                if (SubscriptionActivity.this.fromEnroll) {
                    strCode = SubscriptionActivity.this.enrollData.getAccountSubscriptionInfo().getSubscription().getStrCode();
                }
                else {
                    strCode = "";
                    for (int i = 0; i < SubscriptionActivity.this.accountData.getSubscriptions().size(); ++i) {
                        if (SubscriptionActivity.this.accountData.getSubscriptions() != null) {
                            strCode = SubscriptionActivity.this.accountData.getSubscriptions().get(i).getSubscription().getStrCode();
                        }
                    }
                }
                // accountData is passed even in the enrollment path, where it is null, so the
                // receiving screen must accept a missing extra.
                final Intent intent = new Intent(SubscriptionActivity.this.getApplicationContext(), ManageSubscriptionActivity.class);
                intent.putExtra(SubscriptionsActivity.subscriptionDataExtra, SubscriptionActivity.this.accountData);
                intent.putExtra("strcode", strCode);
                SubscriptionActivity.this.startActivity(intent);
                // This screen is finished so that back from the manage screen does not return
                // here.
                SubscriptionActivity.this.finish();
                // Returning false leaves the event unconsumed, so the view's own handling still
                // sees it.
                return false;
            }
        });
        final int counter = branchCounter + 55;
        branchParity = counter % 128;
    }
    
    private void loadFonts() {
        // Both paths come from string resources; an empty string turns off that font, leaving the
        // views with their default typefaces.
        this.fontPathTitle = this.getResources().getString(R.string.font_primary);
        this.fontPathBody = this.getResources().getString(R.string.font_secondary);
        final AssetManager assets = this.getResources().getAssets();
        if (!TextUtils.isEmpty((CharSequence)this.fontPathTitle)) {
            final int counter = branchCounter + 57;
            branchParity = counter % 128;
            try {
                // The asset is opened and closed straight away only to check that it exists; a
                // missing asset throws IOException, which the empty catch swallows, so the header
                // font is skipped without error.
                this.isStreamPrimary = assets.open(this.fontPathTitle);
                this.isStreamPrimary.close();
                if (counter % 2 == 0) {
                    throw null;
                }
                if (this.isStreamPrimary != null) {
                    // Typeface.createFromAsset reads the asset again; applyHeaderTypeface then
                    // sets it on the title and the submit button.
                    this.typefaceHeader = Typeface.createFromAsset(this.getAssets(), this.fontPathTitle);
                    this.applyHeaderTypeface();
                }
            }
            catch (Exception ex) {}
        }
        // The body font follows the same check as the header font, but any failure returns from
        // loadFonts at once.
        if (!TextUtils.isEmpty((CharSequence)this.fontPathBody)) {
            int counter = branchParity + 15;
            branchCounter = counter % 128;
            try {
                // Stored in the inherited isStreamSecondary field and closed straight away; only a
                // successful open reaches createFromAsset.
                this.isStreamSecondary = assets.open(this.fontPathBody);
                this.isStreamSecondary.close();
                if (counter % 2 != 0) {
                    throw null;
                }
                if (this.isStreamSecondary == null) {
                    return;
                }
                this.typefaceBody = Typeface.createFromAsset(this.getAssets(), this.fontPathBody);
                // Goes through dispatch with keys that sum to 1, which selects applyTypefaces for
                // the eight text views.
                this.redispatchA();
            }
            catch (Exception ex2) {
                return;
            }
            counter = branchCounter + 39;
            branchParity = counter % 128;
        }
    }
    
    private void applyHeaderTypeface() {
        int counter = branchParity + 83;
        branchCounter = counter % 128;
        // The header font is used on the title and the submit button; other text views get the
        // body font from applyTypefaces.
        this.titleTextView.setTypeface(this.typefaceHeader);
        this.buttonSubmit.setTypeface(this.typefaceHeader);
        counter = branchParity + 39;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    
    private void redispatchB() {
        // Goes through dispatch with keys that sum to 0, which selects bindViews.
        dispatch(new Object[] { this }, -2123360486, 2123360486, System.identityHashCode(this));
    }
    
    private UnsubscribeRequest buildRequest(final AccountSubscriptionResponse enrollResponse, final List<SubscriptionInfo> list) {
        // The request is filled from fromEnroll's source; the parameter for the other source is
        // ignored, and callers pass null for it.
        final UnsubscribeRequest unsubscribeRequest = new UnsubscribeRequest();
        // The field fromEnroll decides the branch, not which argument is non-null, so a caller
        // must pass the source that matches the flag or get a NullPointerException.
        if (this.fromEnroll) {
            final int counter = branchCounter + 57;
            branchParity = counter % 128;
            // Code, payment method type, token type and nickname come from the one enrollment
            // record.
            unsubscribeRequest.setStrSubscriptionCode(enrollResponse.getAccountSubscriptionInfo().getSubscription().getStrCode());
            unsubscribeRequest.setStrPaymentMethod(enrollResponse.getAccountSubscriptionInfo().getPaymentInfo().getPaymentMethodType());
            unsubscribeRequest.setStrTokenType(enrollResponse.getAccountSubscriptionInfo().getPaymentInfo().getPaymentTokenType());
            unsubscribeRequest.setStrNickName(enrollResponse.getAccountSubscriptionInfo().getPaymentInfo().getNickname());
        }
        else {
            // Each pass overwrites the same setter, so the last entry's code is kept; an empty
            // list leaves every field of the request unset.
            for (int i = 0; i < list.size(); ++i) {
                unsubscribeRequest.setStrSubscriptionCode(list.get(i).getSubscription().getStrCode());
            }
            // The payment fields are likewise overwritten per entry, so they come from the same
            // last entry as the code.
            for (int j = 0; j < list.size(); ++j) {
                final int counter = branchCounter + 97;
                branchParity = counter % 128;
                unsubscribeRequest.setStrPaymentMethod(list.get(j).getPaymentInfo().getPaymentMethodType());
                unsubscribeRequest.setStrTokenType(list.get(j).getPaymentInfo().getPaymentTokenType());
                unsubscribeRequest.setStrNickName(list.get(j).getPaymentInfo().getNickname());
            }
        }
        return unsubscribeRequest;
    }
    
    private void redispatchA() {
        // The second key is one above the negated first, so dispatch sees a sum of 1.
        dispatch(new Object[] { this }, -1993123975, 1993123976, System.identityHashCode(this));
    }
    
    private void setLabels() {
        try {
            // Every label call goes to the reflective invokeSuspend(View, String, String, boolean)
            // with a view, a description, a hint and a flag; only the title call passes true.
            final String titleDescription = this.getResources().getString(R.string.title_description);
            try {
                final Object[] args = { this.titleTextView, titleDescription, "", true };
                // All six calls share cache key -249109174, so the handle is resolved by the first
                // call and reused by the other five.
                Object cached = ClassResolver.memberCache.get(-249109174);
                if (cached == null) {
                    cached = ((Class)ClassResolver.resolve(MotionEvent.axisFromString("") + 2084, (char)TextUtils.indexOf((CharSequence)"", (CharSequence)"", 0), 15 - Color.red(0))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.memberCache.put(-249109174, cached);
                }
                ((Method)cached).invoke(null, args);
            }
            catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // The submit button is the only view given a non-empty hint string.
            final String buttonDescription = this.getResources().getString(R.string.unsubscribe_button_description);
            final String buttonHint = this.getResources().getString(R.string.unsubscribe_button_hint);
            try {
                final Object[] args = { this.buttonSubmit, buttonDescription, buttonHint, false };
                Object cached = ClassResolver.memberCache.get(-249109174);
                if (cached == null) {
                    final int classIndex = 2083 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    final char classKey = (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    final float complexToFloat = TypedValue.complexToFloat(0);
                    cached = ((Class)ClassResolver.resolve(classIndex, classKey, (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 15)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.memberCache.put(-249109174, cached);
                }
                ((Method)cached).invoke(null, args);
            }
            catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Combines the heading and the plan name already set by loadSubscriptionData,
            // separated by one space, and applies the result to layoutItems.
            final String planText = this.textPlanHeading.getText().toString() + " " + this.textPlanName.getText().toString();
            try {
                final Object[] args = { this.layoutItems, planText, "", false };
                Object cached = ClassResolver.memberCache.get(-249109174);
                if (cached == null) {
                    final float scrollFriction = ViewConfiguration.getScrollFriction();
                    cached = ((Class)ClassResolver.resolve(2084 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), (char)(android.os.Process.myTid() >> 22), ImageFormat.getBitsPerPixel(0) + 16)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.memberCache.put(-249109174, cached);
                }
                ((Method)cached).invoke(null, args);
            }
            catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Built from textExpiryLabel, a separator string and the status text, and applied to
            // layoutExpiryRow; if no status was loaded the status part is the layout text.
            final String statusText = this.textExpiryLabel.getText().toString() + " " + this.getResources().getString(R.string.status_label_separator) + this.textStatus.getText().toString();
            try {
                final Object[] args = { this.layoutExpiryRow, statusText, "", false };
                Object cached = ClassResolver.memberCache.get(-249109174);
                if (cached == null) {
                    cached = ((Class)ClassResolver.resolve(TextUtils.lastIndexOf((CharSequence)"", '0', 0) + 2084, (char)View.resolveSize(0, 0), 15 - TextUtils.getOffsetBefore((CharSequence)"", 0))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.memberCache.put(-249109174, cached);
                }
                ((Method)cached).invoke(null, args);
            }
            catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Built from textPlanLabel, a separator string and the expiry date text, and applied
            // to layoutPlanRow.
            final String expiryText = this.textPlanLabel.getText().toString() + " " + this.getResources().getString(R.string.expiry_label_separator) + this.textExpiryDate.getText().toString();
            try {
                final Object[] args = { this.layoutPlanRow, expiryText, "", false };
                Object cached = ClassResolver.memberCache.get(-249109174);
                if (cached == null) {
                    cached = ((Class)ClassResolver.resolve(2083 - Color.alpha(0), (char)TextUtils.indexOf((CharSequence)"", (CharSequence)"", 0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 15)).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.memberCache.put(-249109174, cached);
                }
                ((Method)cached).invoke(null, args);
            }
            catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Joins the card label, type label, cardType, ending label and cardLast4; Java string
            // concatenation writes a null field as the four letters "null".
            final String cardText = this.textCardLabel.getText().toString() + " " + this.getResources().getString(R.string.card_type_label) + this.cardType + this.getResources().getString(R.string.card_ending_label) + this.cardLast4;
            try {
                final Object[] args = { this.layoutCardRow, cardText, "", false };
                Object cached = ClassResolver.memberCache.get(-249109174);
                if (cached == null) {
                    cached = ((Class)ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 2083, (char)(ViewConfiguration.getTouchSlop() >> 8), 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassResolver.memberCache.put(-249109174, cached);
                }
                ((Method)cached).invoke(null, args);
            }
            catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (this.accountData != null) {
                int counter = branchParity + 39;
                branchCounter = counter % 128;
                if (counter % 2 != 0) {
                    this.accountData.getSubscriptions().size();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (this.accountData.getSubscriptions().size() > 0) {
                    int i = 0;
                    while (i < this.accountData.getSubscriptions().size()) {
                        counter = branchCounter + 123;
                        branchParity = counter % 128;
                        if (counter % 2 == 0) {
                            i += 65;
                            continue;
                        }
                        i++;
                    }
                }
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    private static Object applyTypefaces(final Object[] array) {
        // Called only through dispatch with the activity as array[0]; it needs the views bound by
        // bindViews and typefaceBody set by loadFonts, and always returns null.
        final SubscriptionActivity subscriptionActivity = (SubscriptionActivity)array[0];
        int counter = branchCounter + 79;
        branchParity = counter % 128;
        // The body font goes on the eight text views; the title and submit button are left with
        // the header font.
        subscriptionActivity.textPlanName.setTypeface(subscriptionActivity.typefaceBody);
        subscriptionActivity.textStatus.setTypeface(subscriptionActivity.typefaceBody);
        subscriptionActivity.textExpiryDate.setTypeface(subscriptionActivity.typefaceBody);
        subscriptionActivity.textCardLabel.setTypeface(subscriptionActivity.typefaceBody);
        subscriptionActivity.textCardNumber.setTypeface(subscriptionActivity.typefaceBody);
        subscriptionActivity.textPlanHeading.setTypeface(subscriptionActivity.typefaceBody);
        subscriptionActivity.textExpiryLabel.setTypeface(subscriptionActivity.typefaceBody);
        subscriptionActivity.textPlanLabel.setTypeface(subscriptionActivity.typefaceBody);
        counter = branchParity + 71;
        branchCounter = counter % 128;
        return null;
    }
    
    @Override
    public void onBackPressed() {
        // If this sum is even, the default back handling runs and then a NullPointerException is
        // thrown; the odd case continues below.
        int counter = branchCounter + 1;
        branchParity = counter % 128;
        if (counter % 2 == 0) {
            super.onBackPressed();
            ((Object) null).hashCode();
            throw null;
        }
        // The default back handling runs first; in the account path the list screen is then opened
        // again with the same data so it can show it without a fresh load.
        super.onBackPressed();
        // The new intent is kept in the inherited intent field before starting the activity.
        if (this.accountData != null) {
            (this.intent = new Intent(this, SubscriptionsActivity.class)).putExtra(SubscriptionsActivity.subscriptionDataExtra, this.accountData);
            this.startActivity(this.intent);
            this.finish();
        }
        else {
            // In the enrollment path, or with no data at all, the screen only closes.
            this.finish();
        }
        counter = branchParity + 121;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }
    
    private static Object bindViews(final Object[] array) {
        // Called only through dispatch with the activity as array[0]; it binds every view field
        // and sizes margins from the screen size, so readScreenSize must run first.
        final SubscriptionActivity subscriptionActivity = (SubscriptionActivity)array[0];
        int counter = branchCounter + 25;
        branchParity = counter % 128;
        // The sizes are fractions of the screen, cut to int: n and n2 are 5% of width and height,
        // n3 is 3.5% of width, n4 and n5 are 2.5% of width, n6 is 2.5% of height. For 1080 by 1920
        // that gives 54, 96, 37, 27, 27 and 48.
        final double screenWidth = subscriptionActivity.screenWidth;
        final int n = (int)(0.05 * screenWidth);
        final double screenHeight = subscriptionActivity.screenHeight;
        final int n2 = (int)(0.05 * screenHeight);
        final double screenWidth2 = subscriptionActivity.screenWidth;
        final int n3 = (int)(0.035 * screenWidth2);
        final double screenWidth3 = subscriptionActivity.screenWidth;
        final int n4 = (int)(0.025 * screenWidth3);
        final double screenWidth4 = subscriptionActivity.screenWidth;
        final int n5 = (int)(0.025 * screenWidth4);
        final double screenHeight2 = subscriptionActivity.screenHeight;
        final int n6 = (int)(0.025 * screenHeight2);
        // Every view is looked up on the activity; an id missing from the layout leaves that field
        // null and makes the layout-params calls below throw.
        subscriptionActivity.textPlanHeading = (TextView)subscriptionActivity.findViewById(R.id.tv_plan_heading);
        subscriptionActivity.textPlanName = (TextView)subscriptionActivity.findViewById(R.id.tv_plan_name);
        subscriptionActivity.textExpiryLabel = (TextView)subscriptionActivity.findViewById(R.id.tv_expiry_label);
        subscriptionActivity.textStatus = (TextView)subscriptionActivity.findViewById(R.id.tv_status);
        subscriptionActivity.textPlanLabel = (TextView)subscriptionActivity.findViewById(R.id.tv_plan_label);
        subscriptionActivity.textExpiryDate = (TextView)subscriptionActivity.findViewById(R.id.tv_expiry_date);
        subscriptionActivity.textCardLabel = (TextView)subscriptionActivity.findViewById(R.id.tv_card_label);
        subscriptionActivity.textCardNumber = (TextView)subscriptionActivity.findViewById(R.id.tv_card_number);
        subscriptionActivity.buttonSubmit = (Button)subscriptionActivity.findViewById(R.id.btn_unsubscribe);
        subscriptionActivity.ivCardBrand = (ImageView)subscriptionActivity.findViewById(R.id.iv_card_brand);
        subscriptionActivity.ivTouchTarget = (ImageView)subscriptionActivity.findViewById(R.id.iv_touch_target);
        subscriptionActivity.ivIconOne = (ImageView)subscriptionActivity.findViewById(R.id.iv_icon_one);
        subscriptionActivity.ivIconTwo = (ImageView)subscriptionActivity.findViewById(R.id.iv_icon_two);
        subscriptionActivity.ivIconThree = (ImageView)subscriptionActivity.findViewById(R.id.iv_icon_three);
        subscriptionActivity.layoutCardBlock = (LinearLayout)subscriptionActivity.findViewById(R.id.layout_card_block);
        subscriptionActivity.layoutHeader = (LinearLayout)subscriptionActivity.findViewById(R.id.layout_header);
        subscriptionActivity.layoutItems = (LinearLayout)subscriptionActivity.findViewById(R.id.layout_items);
        subscriptionActivity.layoutExpiryRow = (LinearLayout)subscriptionActivity.findViewById(R.id.layout_expiry_row);
        subscriptionActivity.layoutPlanRow = (LinearLayout)subscriptionActivity.findViewById(R.id.layout_plan_row);
        subscriptionActivity.layoutCardRow = (LinearLayout)subscriptionActivity.findViewById(R.id.layout_card_row);
        // The casts require layoutHeader and buttonSubmit to sit in a RelativeLayout and the other
        // sized views in a LinearLayout; any other parent type throws ClassCastException.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)subscriptionActivity.layoutHeader.getLayoutParams();
        // Header margins are 2*n3 left and right and 5*n3 on top; with n3 = 37 that is 74, 74 and
        // 185 pixels, with no bottom margin.
        layoutParams.setMargins(n3 * 2, n3 * 5, n3 * 2, 0);
        subscriptionActivity.layoutHeader.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)subscriptionActivity.layoutCardBlock.getLayoutParams();
        layoutParams2.setMargins(0, n4, 0, 0);
        subscriptionActivity.layoutCardBlock.setLayoutParams((ViewGroup.LayoutParams)layoutParams2);
        final LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)subscriptionActivity.textPlanName.getLayoutParams();
        layoutParams3.setMargins(0, n4, 0, 0);
        subscriptionActivity.textPlanName.setLayoutParams((ViewGroup.LayoutParams)layoutParams3);
        final LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams)subscriptionActivity.textStatus.getLayoutParams();
        layoutParams4.setMargins(0, n4, 0, 0);
        subscriptionActivity.textStatus.setLayoutParams((ViewGroup.LayoutParams)layoutParams4);
        final LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams)subscriptionActivity.textExpiryDate.getLayoutParams();
        layoutParams5.setMargins(0, n4, 0, 0);
        subscriptionActivity.textExpiryDate.setLayoutParams((ViewGroup.LayoutParams)layoutParams5);
        final LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams)subscriptionActivity.textCardNumber.getLayoutParams();
        // Only the card number gets a left margin, n5, to separate it from the brand icon; the
        // text views above get n4 on top.
        layoutParams6.setMargins(n5, 0, 0, 0);
        subscriptionActivity.textCardNumber.setLayoutParams((ViewGroup.LayoutParams)layoutParams6);
        final LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams)subscriptionActivity.ivIconOne.getLayoutParams();
        // The three icons get the n3 top margin, slightly larger than the n4 used for the text
        // views.
        layoutParams7.setMargins(0, n3, 0, 0);
        subscriptionActivity.ivIconOne.setLayoutParams((ViewGroup.LayoutParams)layoutParams7);
        final LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams)subscriptionActivity.ivIconTwo.getLayoutParams();
        layoutParams8.setMargins(0, n3, 0, 0);
        subscriptionActivity.ivIconTwo.setLayoutParams((ViewGroup.LayoutParams)layoutParams8);
        final LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams)subscriptionActivity.ivIconThree.getLayoutParams();
        layoutParams9.setMargins(0, n3, 0, 0);
        subscriptionActivity.ivIconThree.setLayoutParams((ViewGroup.LayoutParams)layoutParams9);
        // With the bottom navigation shown, the submit button's bottom margin is the inherited
        // btmNavHeight so it sits above the navigation bar; otherwise it is 2*n3, 74 pixels at a
        // width of 1080.
        if (!subscriptionActivity.getResources().getBoolean(R.bool.hide_bottom_navigation)) {
            counter = branchParity + 13;
            branchCounter = counter % 128;
            final RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams)subscriptionActivity.buttonSubmit.getLayoutParams();
            layoutParams10.setMargins(n3 * 2, 0, n3 * 2, subscriptionActivity.btmNavHeight);
            subscriptionActivity.buttonSubmit.setLayoutParams((ViewGroup.LayoutParams)layoutParams10);
        }
        else {
            final RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams)subscriptionActivity.buttonSubmit.getLayoutParams();
            layoutParams11.setMargins(n3 * 2, 0, n3 * 2, n3 * 2);
            subscriptionActivity.buttonSubmit.setLayoutParams((ViewGroup.LayoutParams)layoutParams11);
        }
        // The brand icon is n by n2, 5% of each screen dimension, and the touch target is n5 by
        // n6, 2.5% of each; at 1080 by 1920 that is 54 by 96 and 27 by 48 pixels.
        final LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams)subscriptionActivity.ivCardBrand.getLayoutParams();
        layoutParams12.width = n;
        layoutParams12.height = n2;
        subscriptionActivity.ivCardBrand.setLayoutParams((ViewGroup.LayoutParams)layoutParams12);
        final LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams)subscriptionActivity.ivTouchTarget.getLayoutParams();
        layoutParams13.width = n5;
        layoutParams13.height = n6;
        subscriptionActivity.ivTouchTarget.setLayoutParams((ViewGroup.LayoutParams)layoutParams13);
        counter = branchParity + 111;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return null;
    }
    
    // Decodes a string from encodedChars into out[0]
    private static void decodeString(final int offset, final char key, final int length, final Object[] out) {
        try {
            // The cursor object carries the loop position and is passed to a reflective advance
            // call on each pass, so the loops end only because that call moves position forward.
            final DecodeCursor cursor = new DecodeCursor();
            // One long per output character is kept first and narrowed to char only in the second
            // pass.
            final long[] decoded = new long[length];
            cursor.position = 0;
            int counter = decodeParity + 39;
            decodeCounter = counter % 128;
            try {
                // Reads encodedChars at offset + position, or at offset shifted left by position
                // when the running sum is odd.
                while (cursor.position < length) {
                    counter = decodeParity + 109;
                    decodeCounter = counter % 128;
                    final int index = cursor.position;
                    final char encoded = counter % 2 != 0 ? encodedChars[offset << cursor.position] : encodedChars[offset + cursor.position];
                    // Each character goes through a one-argument reflective call that returns a
                    // long; its handle is cached under key -1491382320.
                    final Object[] charArgs = { (int) encoded };
                    Object cached = ClassResolver.memberCache.get(-1491382320);
                    if (cached == null) {
                        cached = ((Class)ClassResolver.resolve(36 - (ViewConfiguration.getPressedStateDuration() >> 16), (char)(22316 - View.MeasureSpec.getSize(0)), 40 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("", int.class);
                        ClassResolver.memberCache.put(-1491382320, cached);
                    }
                    final long charValue = (Long)((Method)cached).invoke(null, charArgs);
                    final long position = cursor.position;
                    // The mixing call receives the transformed character, its position, the static
                    // seed and the key widened to int, so the same character gives different
                    // results at different positions.
                    final long mixSeed = seed;
                    final Object[] mixArgs = { charValue, position, mixSeed, (int) key };
                    cached = ClassResolver.memberCache.get(-72024193);
                    if (cached == null) {
                        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        final Class mixClass = (Class)ClassResolver.resolve(378 - Color.green(0), (char)(37192 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1))), 17 - TextUtils.lastIndexOf((CharSequence)"", '0', 0));
                        final byte zero = (byte) 0;
                        final Object[] methodName = new Object[1];
                        decodeMethodName(zero, zero, zero, methodName);
                        cached = mixClass.getMethod((String)methodName[0], long.class, long.class, long.class, int.class);
                        ClassResolver.memberCache.put(-72024193, cached);
                    }
                    // The mixing method's name is itself built by decodeMethodName with all-zero
                    // arguments before the lookup, and the handle is cached under key -72024193.
                    decoded[index] = (Long)((Method)cached).invoke(null, mixArgs);
                    // The cursor is passed as both arguments of the advance call, cached under key
                    // -1518503679; the second loop uses the same handle.
                    final Object[] advanceArgs = { cursor, cursor };
                    cached = ClassResolver.memberCache.get(-1518503679);
                    if (cached == null) {
                        cached = ((Class)ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 183, (char)(1695 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), TextUtils.lastIndexOf((CharSequence)"", '0', 0, 0) + 14)).getMethod("", Object.class, Object.class);
                        ClassResolver.memberCache.put(-1518503679, cached);
                    }
                    ((Method)cached).invoke(null, advanceArgs);
                }
                // The position is reset so the second pass walks the same length from the start.
                final char[] chars = new char[length];
                cursor.position = 0;
                counter = decodeCounter + 53;
                decodeParity = counter % 128;
                while (cursor.position < length) {
                    counter = decodeCounter + 57;
                    decodeParity = counter % 128;
                    // Each long is cut to its low 16 bits to make the output character.
                    chars[cursor.position] = (char) (int) decoded[cursor.position];
                    final Object[] advanceArgs = { cursor, cursor };
                    Object cached = ClassResolver.memberCache.get(-1518503679);
                    if (cached == null) {
                        cached = ((Class)ClassResolver.resolve(183 - ExpandableListView.getPackedPositionGroup(0L), (char)(TextUtils.indexOf((CharSequence)"", '0', 0) + 1696), KeyEvent.normalizeMetaState(0) + 13)).getMethod("", Object.class, Object.class);
                        ClassResolver.memberCache.put(-1518503679, cached);
                    }
                    ((Method)cached).invoke(null, advanceArgs);
                }
                // The result goes into out[0] because the method returns nothing; callers read it
                // from a one-element array.
                out[0] = new String(chars);
            }
            catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Runs the stored integrity checks; a mismatch ends in a NullPointerException
    @Override
    public void attachBaseContext(final android.content.Context context) {
        try {
            // The framework calls attachBaseContext before onCreate, so everything below runs
            // before any view exists.
            int counter = branchCounter + 33;
            branchParity = counter % 128;
            // The base context is attached first; the reflective lookups and Class.forName calls
            // below run after it.
            super.attachBaseContext(context);
            counter = branchCounter + 113;
            branchParity = counter % 128;
            // Argument bytes for each decodeName call are taken from fixed indexes of this table,
            // so those indexes must exist in it.
            final byte[] table = encodedNameBytes;
            boolean reuseState;
            try {
                final long threadTime = SystemClock.currentThreadTimeMillis();
                // A static long field on a resolved class holds the time the stored state was last
                // built; -1 means it has not been built.
                final Class holder = (Class)ClassResolver.resolve(549 - (ViewConfiguration.getScrollBarSize() >> 8), (char)(Drawable.resolveOpacity(0, 0) + 40169), 12 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)));
                final Object[] stampName = new Object[1];
                decodeName(table[18], table[4], (byte)(table[4] - 1), stampName);
                final long stamp = holder.getField((String)stampName[0]).getLong(null);
                reuseState = false;
                // With a stored time present, the current value of a clock method found by name is
                // compared with it below.
                if (stamp != -1L) {
                    final Object[] clockName = new Object[1];
                    decodeString((byte)KeyEvent.getModifierMetaStateMask() + 1, (char)(13089 - View.combineMeasuredStates(0, 0)), 22 - KeyEvent.normalizeMetaState(0), clockName);
                    final Class<?> clock = Class.forName((String)clockName[0]);
                    final long nanos = SystemClock.elapsedRealtimeNanos();
                    final Object[] timeName = new Object[1];
                    decodeString(23 - (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1)), (char)(21628 - TextUtils.lastIndexOf((CharSequence)"", '0', 0, 0)), 15 - View.MeasureSpec.getSize(0), timeName);
                    // The stored array is reused while the clock reading is at most the stored
                    // time plus 4611686018427387799; a larger reading, or a stored -1, makes it be
                    // built again.
                    reuseState = !(stamp + 4611686018427387799L < (Long)clock.getDeclaredMethod((String)timeName[0]).invoke(null));
                }
            }
            catch (Exception ex) {
                // Any Exception in this block is replaced by a new RuntimeException with no
                // message or cause, so the original error is not passed on.
                Throwable failure;
                try {
                    throw (Throwable)RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                }
                catch (Throwable t) {
                    failure = t;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            Object[] firstState;
            // Reuse path: reads the stored array from a static field and picks one element through
            // two reflective calls.
            if (reuseState) {
                counter = branchCounter + 27;
                branchParity = counter % 128;
                final Class holder = (Class)ClassResolver.resolve(549 - (android.os.Process.myPid() >> 22), (char)(40169 - ExpandableListView.getPackedPositionType(0L)), 10 - TextUtils.lastIndexOf((CharSequence)"", '0'));
                final Object[] stateName = new Object[1];
                decodeName(table[8], table[4], (byte)table[4], stateName);
                final Object stored = holder.getField((String)stateName[0]).get(null);
                try {
                    final Object[] args = { 1840665666, 0, 11 };
                    Object cached = ClassResolver.memberCache.get(-301436969);
                    if (cached == null) {
                        final int classIndex = TextUtils.lastIndexOf((CharSequence)"", '0', 0) + 550;
                        final long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        final float friction = ViewConfiguration.getScrollFriction();
                        final Class source = (Class)ClassResolver.resolve(classIndex, (char)((keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1)) + 40168), 12 - (friction > 0.0f ? 1 : (friction == 0.0f ? 0 : -1)));
                        final byte start = (byte)(table[4] - 1);
                        final Object[] methodName = new Object[1];
                        decodeName(start, start, start, methodName);
                        cached = source.getMethod((String)methodName[0], int.class, int.class, int.class);
                        ClassResolver.memberCache.put(-301436969, cached);
                    }
                    // A three-int reflective call, with its name from decodeName, maps the fixed
                    // arguments to an index that the next call uses to read from the stored array.
                    final int slot = (Integer)((Method)cached).invoke(null, args);
                    final Object[] readArgs = { stored, slot };
                    Object reader = ClassResolver.memberCache.get(2081388787);
                    if (reader == null) {
                        reader = ((Class)ClassResolver.resolve(1784 - TextUtils.indexOf((CharSequence)"", '0', 0), (char)(TextUtils.lastIndexOf((CharSequence)"", '0') + 17476), 24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("invoke", Object[].class, int.class);
                        ClassResolver.memberCache.put(2081388787, reader);
                    }
                    // The reader returns the element as an Object[], so the stored entry must
                    // itself be an array.
                    firstState = (Object[])((Method)reader).invoke(null, readArgs);
                }
                catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            else {
                // Rebuild path: a helper class and method are found by name, and the method is
                // called with this activity to get an int.
                final Object[] helperName = new Object[1];
                decodeString(Color.alpha(0) + 37, (char)(ImageFormat.getBitsPerPixel(0) + 43580), 15 - ImageFormat.getBitsPerPixel(0), helperName);
                final Class<?> helper = Class.forName((String)helperName[0]);
                final long cpuTime = android.os.Process.getElapsedCpuTime();
                final Object[] hashName = new Object[1];
                decodeString(ExpandableListView.getPackedPositionGroup(0L) + 53, (char)((cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 35527), 16 - View.getDefaultSize(0, 0), hashName);
                final int hash = (Integer)helper.getMethod((String)hashName[0], Object.class).invoke(null, this);
                Object generator;
                try {
                    final Object[] args = { -1608362142 };
                    Object cached = ClassResolver.memberCache.get(-33735188);
                    if (cached == null) {
                        cached = ((Class)ClassResolver.resolve(Color.blue(0) + 512, (char)View.MeasureSpec.getMode(0), TextUtils.indexOf((CharSequence)"", '0', 0, 0) + 38)).getDeclaredConstructor(int.class);
                        ClassResolver.memberCache.put(-33735188, cached);
                    }
                    // The constructor handle takes one int and is cached under key -33735188, so
                    // later rebuilds skip the lookup.
                    generator = ((Constructor)cached).newInstance(args);
                }
                catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // buildEntries produces the new state array from the int, the size 512, the
                // constructed object and the fixed key; it is stored so the next call within the
                // window can reuse it.
                firstState = HomeActivityMEB$29.buildEntries(hash, 512, generator, 1840665666);
                final Class holder = (Class)ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 549, (char)(40168 - TextUtils.lastIndexOf((CharSequence)"", '0', 0)), TextUtils.getOffsetBefore((CharSequence)"", 0) + 11);
                final Object[] stateName = new Object[1];
                decodeName(table[8], table[4], (byte)table[4], stateName);
                holder.getField((String)stateName[0]).set(null, firstState);
                long now;
                try {
                    final long threadTime = SystemClock.currentThreadTimeMillis();
                    final Object[] clockName = new Object[1];
                    decodeString((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) - 1, (char)(TextUtils.getCapsMode((CharSequence)"", 0, 0) + 13089), 22 - View.combineMeasuredStates(0, 0), clockName);
                    final Class<?> clock = Class.forName((String)clockName[0]);
                    final long uptime = SystemClock.uptimeMillis();
                    final Object[] timeName = new Object[1];
                    decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22, (char)((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21629), (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 14, timeName);
                    // The clock reading is taken after the array is built and stored as the new
                    // time, which starts a new reuse window.
                    now = (Long)clock.getDeclaredMethod((String)timeName[0]).invoke(null);
                }
                catch (Exception ex) {
                    Throwable failure;
                    try {
                        throw (Throwable)RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                    }
                    catch (Throwable t) {
                        failure = t;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                final Class stampHolder = (Class)ClassResolver.resolve(549 - TextUtils.indexOf((CharSequence)"", (CharSequence)""), (char)(AndroidCharacter.getMirror('0') + 40121), View.MeasureSpec.getMode(0) + 11);
                final Object[] stampName = new Object[1];
                decodeName(table[18], table[4], (byte)(table[4] - 1), stampName);
                // The time field is written after the state field; with the reverse order a reader
                // could see a fresh time next to an old array.
                stampHolder.getField((String)stampName[0]).set(null, Long.valueOf(now));
            }
            // Both values are read as the first int of elements 1 and 0, so both elements must be
            // non-empty int arrays.
            final int firstSecond = ((int[])firstState[1])[0];
            final int firstFirst = ((int[])firstState[0])[0];
            counter = branchCounter + 99;
            branchParity = counter % 128;
            boolean reuseCheck;
            // A second state, read from a different resolved class, follows the same
            // reuse-or-rebuild steps, with its own time field and its own window.
            try {
                final float minVolume = AudioTrack.getMinVolume();
                final Class holder = (Class)ClassResolver.resolve(425 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), (char)(TextUtils.lastIndexOf((CharSequence)"", '0', 0, 0) + 1), 21 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                final Object[] stampName = new Object[1];
                decodeName(table[18], table[4], (byte)(table[4] - 1), stampName);
                final long stamp = holder.getField((String)stampName[0]).getLong(null);
                reuseCheck = false;
                if (stamp != -1L) {
                    final Object[] clockName = new Object[1];
                    decodeString(KeyEvent.getMaxKeyCode() >> 16, (char)(13089 - Color.blue(0)), 22 - View.MeasureSpec.makeMeasureSpec(0, 0), clockName);
                    final Class<?> clock = Class.forName((String)clockName[0]);
                    final Object[] timeName = new Object[1];
                    decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 22, (char)(21628 - TextUtils.lastIndexOf((CharSequence)"", '0', 0)), 15 - TextUtils.getTrimmedLength((CharSequence)""), timeName);
                    // Here the array is reused only while the clock reading is at most the stored
                    // time plus 1878; after that it is rebuilt.
                    reuseCheck = !(stamp + 1878L < (Long)clock.getDeclaredMethod((String)timeName[0]).invoke(null));
                }
            }
            catch (Exception ex) {
                Throwable failure;
                try {
                    throw (Throwable)RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                }
                catch (Throwable t) {
                    failure = t;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            Object[] checkState;
            // Reuse path for the second state: a two-int reflective call picks an index, and
            // valueOf(Object[], int) reads that element.
            if (reuseCheck) {
                final Class holder = (Class)ClassResolver.resolve(425 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char)(ExpandableListView.getPackedPositionChild(0L) + 1), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21);
                final Object[] stateName = new Object[1];
                decodeName(table[8], table[4], (byte)table[4], stateName);
                final Object stored = holder.getField((String)stateName[0]).get(null);
                try {
                    final Object[] args = { 451126524, 0 };
                    Object cached = ClassResolver.memberCache.get(1069438919);
                    if (cached == null) {
                        final long uptime = SystemClock.uptimeMillis();
                        final Class source = (Class)ClassResolver.resolve((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 424, (char)Color.alpha(0), 21 - (ViewConfiguration.getTouchSlop() >> 8));
                        final byte start = (byte)(table[4] - 1);
                        final Object[] methodName = new Object[1];
                        decodeName(start, start, start, methodName);
                        cached = source.getMethod((String)methodName[0], int.class, int.class);
                        ClassResolver.memberCache.put(1069438919, cached);
                    }
                    // The index handle is cached under key 1069438919, which the final step below
                    // uses again.
                    final int slot = (Integer)((Method)cached).invoke(null, args);
                    final Object[] readArgs = { stored, slot };
                    Object reader = ClassResolver.memberCache.get(-394869006);
                    if (reader == null) {
                        final long uptime = SystemClock.uptimeMillis();
                        final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        final long threadTime = SystemClock.currentThreadTimeMillis();
                        reader = ((Class)ClassResolver.resolve(1761 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)), (char)((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 53466), 14 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)))).getMethod("valueOf", Object[].class, int.class);
                        ClassResolver.memberCache.put(-394869006, reader);
                    }
                    checkState = (Object[])((Method)reader).invoke(null, readArgs);
                }
                catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            else {
                // Rebuild path for the second state: a hash of this activity is passed with 0 and
                // 451126524 to a three-int reflective method that returns the new array.
                final Object[] helperName = new Object[1];
                decodeString(37 - View.combineMeasuredStates(0, 0), (char)((ViewConfiguration.getJumpTapTimeout() >> 16) + 43579), 15 - (byte)KeyEvent.getModifierMetaStateMask(), helperName);
                final Class<?> helper = Class.forName((String)helperName[0]);
                final Object[] hashName = new Object[1];
                decodeString((byte)KeyEvent.getModifierMetaStateMask() + 54, (char)((ViewConfiguration.getFadingEdgeLength() >> 16) + 35528), 15 - TextUtils.indexOf((CharSequence)"", '0'), hashName);
                final int hash = (Integer)helper.getMethod((String)hashName[0], Object.class).invoke(null, this);
                try {
                    final Object[] args = { hash, 0, 451126524 };
                    Object cached = ClassResolver.memberCache.get(331232104);
                    if (cached == null) {
                        final int classIndex = View.getDefaultSize(0, 0) + 425;
                        final char classKey = (char)Color.alpha(0);
                        final float length = PointF.length(0.0f, 0.0f);
                        final Class source = (Class)ClassResolver.resolve(classIndex, classKey, (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 21);
                        final Object[] methodName = new Object[1];
                        decodeName(table[18], table[4], (byte)(table[4] - 1), methodName);
                        cached = source.getMethod((String)methodName[0], int.class, int.class, int.class);
                        ClassResolver.memberCache.put(331232104, cached);
                    }
                    // The result must be an Object[] whose elements 0, 1 and 9 are int arrays and
                    // whose elements 2 to 8 are strings, as read further down.
                    checkState = (Object[])((Method)cached).invoke(null, args);
                }
                catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final long cpuTime = android.os.Process.getElapsedCpuTime();
                final Class holder = (Class)ClassResolver.resolve((cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 424, (char)(TextUtils.lastIndexOf((CharSequence)"", '0', 0) + 1), Drawable.resolveOpacity(0, 0) + 21);
                final Object[] stateName = new Object[1];
                decodeName(table[8], table[4], (byte)table[4], stateName);
                // The new array is stored before its time, the same order as in the first block.
                holder.getField((String)stateName[0]).set(null, checkState);
                long now;
                try {
                    final long realtime = SystemClock.elapsedRealtime();
                    final int clockOffset = 1 - (realtime < 0L ? -1 : (realtime == 0L ? 0 : 1));
                    final float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    final Object[] clockName = new Object[1];
                    decodeString(clockOffset, (char)(13089 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1))), TextUtils.getTrimmedLength((CharSequence)"") + 22, clockName);
                    final Class<?> clock = Class.forName((String)clockName[0]);
                    final Object[] timeName = new Object[1];
                    decodeString(21 - TextUtils.lastIndexOf((CharSequence)"", '0', 0), (char)((ViewConfiguration.getTouchSlop() >> 8) + 21629), TextUtils.getOffsetAfter((CharSequence)"", 0) + 15, timeName);
                    now = (Long)clock.getDeclaredMethod((String)timeName[0]).invoke(null);
                }
                catch (Exception ex) {
                    Throwable failure;
                    try {
                        throw (Throwable)RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                    }
                    catch (Throwable t) {
                        failure = t;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                final long uptime = SystemClock.uptimeMillis();
                final Class stampHolder = (Class)ClassResolver.resolve(426 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)), (char)(-1 - TextUtils.indexOf((CharSequence)"", '0', 0, 0)), TextUtils.indexOf((CharSequence)"", '0', 0) + 22);
                final Object[] stampName = new Object[1];
                decodeName(table[18], table[4], (byte)(table[4] - 1), stampName);
                stampHolder.getField((String)stampName[0]).set(null, Long.valueOf(now));
            }
            // Normal completion needs the first ints of elements 0 and 1 to be equal; only then
            // does the method return.
            final int expected = ((int[])checkState[1])[0];
            if (((int[])checkState[0])[0] == expected) {
                counter = branchCounter + 61;
                branchParity = counter % 128;
                // The first int of element 9 is turned into an index by the same reflective call
                // and handle used above, and the element at that index is read through the cached
                // reader.
                final int result = ((int[])checkState[9])[0];
                try {
                    final Object[] args = { result, 0 };
                    Object cached = ClassResolver.memberCache.get(1069438919);
                    if (cached == null) {
                        final int classIndex = View.MeasureSpec.getSize(0) + 425;
                        final char classKey = (char)TextUtils.getOffsetBefore((CharSequence)"", 0);
                        final float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        final Class source = (Class)ClassResolver.resolve(classIndex, classKey, 21 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)));
                        final byte start = (byte)(table[4] - 1);
                        final Object[] methodName = new Object[1];
                        decodeName(start, start, start, methodName);
                        cached = source.getMethod((String)methodName[0], int.class, int.class);
                        ClassResolver.memberCache.put(1069438919, cached);
                    }
                    final int slot = (Integer)((Method)cached).invoke(null, args);
                    final Object[] readArgs = { checkState, slot };
                    Object reader = ClassResolver.memberCache.get(-394869006);
                    if (reader == null) {
                        reader = ((Class)ClassResolver.resolve(1760 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char)(53466 - View.resolveSize(0, 0)), 13 - (android.os.Process.myTid() >> 22))).getMethod("valueOf", Object[].class, int.class);
                        ClassResolver.memberCache.put(-394869006, reader);
                    }
                    ((Method)reader).invoke(null, readArgs);
                    // Returns straight after the read; the value the reader returns is not kept.
                    return;
                }
                catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The seven strings at elements 2 to 8 are collected just before the throw below, so
            // each of those elements must be a String or the cast throws ClassCastException first.
            final List<String> details = new ArrayList<>();
            details.add((String)checkState[2]);
            details.add((String)checkState[3]);
            details.add((String)checkState[4]);
            details.add((String)checkState[5]);
            details.add((String)checkState[6]);
            details.add((String)checkState[7]);
            details.add((String)checkState[8]);
            throw null;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onPause() {
        // Steps the counters around the default pause handling; a resulting odd sum throws a
        // NullPointerException after super.onPause has already run.
        int counter = branchCounter + 79;
        branchParity = counter % 128;
        super.onPause();
        counter = branchParity + 125;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onResume() {
        // Only steps the counters around the default resume handling.
        int counter = branchCounter + 21;
        branchParity = counter % 128;
        super.onResume();
        counter = branchParity + 21;
        branchCounter = counter % 128;
    }

    @Override
    public void onStart() {
        // The counter is stepped before super.onStart; if the sum is even, a NullPointerException
        // follows the default start handling.
        final int counter = branchCounter + 5;
        branchParity = counter % 128;
        super.onStart();
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes a name from encodedNameBytes into out[0]
    private static void decodeName(final int offset, final int start, final short length, final Object[] out) {
        // The first byte is 118 - 13 * start; each following byte is the previous one minus the
        // next table byte plus 6, read from index 21 - offset onward.
        int value = 118 - start * 13;
        // The output is length * 7 + 6 bytes; for length 2 that is 20 bytes, so the loop writes
        // indexes 0 to 19 and reads 19 table entries.
        final int size = length * 7;
        final byte[] table = encodedNameBytes;
        int position = 21 - offset;
        final byte[] result = new byte[size + 6];
        final int last = size + 5;
        int index;
        // With a null table the start value and position are shifted first; with a table present
        // the loop starts at index 0 with the values set above.
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = value + -position + 6;
            position = next;
        }
        else {
            index = 0;
        }
        // The loop stops after writing the byte at index last, so the table is read exactly last
        // times.
        while (true) {
            result[index] = (byte)value;
            if (index == last) {
                // String(byte[], int) takes the int as the high byte of every char; with 0 each
                // byte becomes a char from 0 to 255 with no charset involved.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            final byte step = table[position];
            position++;
            value = value + -step + 6;
        }
    }

    // Decodes a method name from encodedMethodBytes into out[0]
    private static void decodeMethodName(final byte offset, final int length, final short start, final Object[] out) {
        // The output is length * 3 + 1 bytes; the first is 66 - 3 * offset and each later one adds
        // the next table byte.
        final int size = length * 3;
        final byte[] table = encodedMethodBytes;
        int value = 66 - offset * 3;
        int position = 3 - start * 2;
        final byte[] result = new byte[size + 1];
        int index = -1;
        // With a null table the start value becomes position + size instead of the offset-based
        // value.
        if (table == null) {
            value = position + size;
        }
        // The position is incremented before each write, so reads begin at 4 - 2 * start; for
        // length 2 there are six reads and seven bytes.
        while (true) {
            position++;
            index++;
            result[index] = (byte)value;
            if (index == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += table[position];
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so checked throwables pass through
        // unwrapped and callers need no throws clause; the RuntimeException return type lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
    
    /**
     * Inner class, so it keeps a reference to the activity and reads its dialog flags and views;
     * execute must run on the main thread, which the dialog listener does.
     */
    public class UnsubscribeTask extends AsyncTask<Void, Void, JSONObject>
    {
        /**
         * Built by buildRequest before the task starts and read once, off the main thread, in
         * requestUnsubscribe.
         */
        UnsubscribeRequest request;
        /**
         * Created only when the gif dialog is not used, and cleared in handleResult after it is
         * dismissed.
         */
        ProgressDialog progressDialog;
        
        
        public UnsubscribeTask(final UnsubscribeRequest request) {
            this.request = request;
        }
        
        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the request: checks availability through a reflective
            // helper and then shows the loading dialog.
            try {
                boolean available;
                try {
                    final Object[] args = { SubscriptionActivity.this };
                    Object cached = ClassResolver.memberCache.get(1201567428);
                    if (cached == null) {
                        final float maxVolume = AudioTrack.getMaxVolume();
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        final float complexToFloat = TypedValue.complexToFloat(0);
                        cached = ((Class)ClassResolver.resolve((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 2082, (char)(1 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))), 15 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)))).getMethod("MediaSessionCompatQueueItem", android.content.Context.class);
                        ClassResolver.memberCache.put(1201567428, cached);
                    }
                    // The helper takes the activity and returns a Boolean; a null result would
                    // throw a NullPointerException on unboxing.
                    available = (Boolean)((Method)cached).invoke(null, args);
                }
                catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // When unavailable, a message is shown through another reflective helper and the
                // method returns before any loading dialog appears, so handleResult later finds no
                // ProgressDialog to dismiss.
                if (!available) {
                    final String message = SubscriptionActivity.this.getResources().getString(R.string.no_connection_message);
                    try {
                        final Object[] args = { SubscriptionActivity.this, message, true };
                        Object cached = ClassResolver.memberCache.get(1820556453);
                        if (cached == null) {
                            cached = ((Class)ClassResolver.resolve(2083 - View.combineMeasuredStates(0, 0), (char)ExpandableListView.getPackedPositionType(0L), 15 - View.getDefaultSize(0, 0))).getMethod("", Activity.class, String.class, boolean.class);
                            ClassResolver.memberCache.put(1820556453, cached);
                        }
                        ((Method)cached).invoke(null, args);
                        return;
                    }
                    catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Which dialog is shown depends on both inherited flags; handleResult checks the
                // same pair to decide which one to close, so they must not change while the task
                // runs.
                if (SubscriptionActivity.this.newDesignEnabled && SubscriptionActivity.this.isgifavailable) {
                    SubscriptionActivity.this.gifDialog.show();
                }
                else {
                    ProgressDialog dialog;
                    try {
                        // The loading string id is passed twice and the task itself is passed too,
                        // so the helper can build the dialog around this task.
                        final Object[] args = { SubscriptionActivity.this, R.string.loading_message, R.string.loading_message, this };
                        Object cached = ClassResolver.memberCache.get(1747108287);
                        if (cached == null) {
                            cached = ((Class)ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 2083, (char)View.MeasureSpec.getSize(0), Color.blue(0) + 15)).getMethod("", android.content.Context.class, int.class, int.class, AsyncTask.class);
                            ClassResolver.memberCache.put(1747108287, cached);
                        }
                        dialog = (ProgressDialog)((Method)cached).invoke(null, args);
                    }
                    catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    this.progressDialog = dialog;
                    // The dialog ignores outside taps and the back key, so it stays up until
                    // handleResult dismisses it.
                    dialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.show();
                }
                // The superclass call is made last, after the dialog is visible.
                super.onPreExecute();
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        /**
         * Runs on the background thread: takes the API client from the static field that onCreate
         * can restore, and sends the stored request with doUnsubscribe.
         */
        protected JSONObject requestUnsubscribe(final Void... array) {
            try {
                JSONObject response = null;
                try {
                    // If the static field is null, the call throws NullPointerException, which is
                    // not among the caught types and so goes through rethrow.
                    response = ((JalvivioAPI)((Class)ClassResolver.resolve(2083 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char)Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf((CharSequence)"", (CharSequence)"") + 15)).getField("setHideOnContentScrollEnabled").get(null)).doUnsubscribe(SubscriptionActivity.this, this.request);
                }
                catch (IOException | PxException | PxInvalidTokenException ex) {}
                // IOException, PxException and PxInvalidTokenException are caught with no action,
                // so any of them makes this method return null.
                return response;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        @Override
        protected JSONObject doInBackground(final Void... array) {
            // The AsyncTask entry point only forwards to requestUnsubscribe so its body can be
            // wrapped in the rethrow handling.
            return this.requestUnsubscribe(array);
        }
        
        protected void handleResult(final JSONObject message) {
            try {
                // The superclass post-execute is called first; the dialog is closed next, before
                // the result is looked at, so it closes on every outcome.
                super.onPostExecute(message);
                // Closes the same kind of dialog that onPreExecute opened, chosen by the same two
                // flags.
                if (SubscriptionActivity.this.newDesignEnabled && SubscriptionActivity.this.isgifavailable) {
                    SubscriptionActivity.this.gifDialog.dismiss();
                }
                else {
                    final ProgressDialog progressDialog = this.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        this.progressDialog = null;
                    }
                }
                // A null response, from a caught request error, only closes the dialog: no toast
                // and no navigation.
                if (message != null) {
                    // Success means the "result" field equals "success" exactly; optString returns
                    // an empty string when the field is missing, which counts as failure.
                    if (message.optString("result").equals((Object)"success")) {
                        // On success the same steps as the home button run: currentPosition
                        // becomes -1 and the reflective helper cached under key -768954728 gets
                        // this activity.
                        SubscriptionActivity.currentPosition = -1;
                        try {
                            final Object[] args = { SubscriptionActivity.this };
                            Object cached = ClassResolver.memberCache.get(-768954728);
                            if (cached == null) {
                                final float minVolume = AudioTrack.getMinVolume();
                                cached = ((Class)ClassResolver.resolve((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 2083, (char)(ViewConfiguration.getScrollBarSize() >> 8), View.MeasureSpec.getMode(0) + 15)).getMethod("addOnConfigurationChangedListener", Activity.class);
                                ClassResolver.memberCache.put(-768954728, cached);
                            }
                            ((Method)cached).invoke(null, args);
                        }
                        catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    else {
                        // Failures show the response's "errorMessage" as a short toast; a missing
                        // field gives an empty toast, because optString returns "".
                        Toast.makeText(SubscriptionActivity.this, (CharSequence)message.optString("errorMessage"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }
        
        @Override
        protected void onPostExecute(final JSONObject jsonObject) {
            // Runs on the main thread and hands the response, possibly null, to handleResult.
            this.handleResult(jsonObject);
        }
    }
}
