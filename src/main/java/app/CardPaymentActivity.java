/*
 * Builds the card payment screen: one setup routine binds every view, hands groups of views and
 * labelled views to helper methods, and then sets visibility and texts from the user's session.
 * The helpers live on classes fetched through HiddenClasses.loadClass and are called with
 * Method.invoke. Each Method found is kept in HiddenClasses.methodCache under an int key, so later
 * calls with that key skip the lookup. Signed-in state comes from a static field of a loaded class
 * cast to UserSession, and it decides the title, the submit label, the saved-card widgets and
 * whether saved cards load. The nested adapter serves one pager page per entry of savedCards, so
 * that list must exist before the pager asks for pages.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import o.numberLength;
import o.setAnimateOnTouchUp;
import o.setMinEms;
import o.setStartIconOnLongClickListener;

/**
 * Payment screen for entering a new card or picking a saved one; it receives payment results
 * through PaymentCallback and clicks through View.OnClickListener.
 */
public class CardPaymentActivity extends BaseActivity implements PaymentCallback, View.OnClickListener {
    /**
     * Static ints shared by every instance and rewritten modulo 128 on several branches of
     * setUpViews, so each update leaves them between 0 and 127; the string-decoding branches test
     * their parity.
     */
    static int branchCounter;
    static int branchState;
    /**
     * Pager of saved cards; setUpViews makes it visible, and for a guest it clears its adapter to
     * null.
     */
    private numberLength cardPager;
    private TextView noteText;
    private LinearLayout buttonsLayout;
    private EditText cardNumberInput;
    private LinearLayout summaryLayout;
    private Button submitButton;
    private TextView saveOptionText;
    private ImageView logoImage;
    /**
     * Created empty in setUpViews and read by CardPagerAdapter for both the page count and each
     * page, so the adapter must not be used before setup has run.
     */
    private List<SavedCard> savedCards;
    CheckBox saveOptionCheckBox;
    private ImageView guestIcon;
    private RelativeLayout newCardLayout;
    private LinearLayout saveOptionLayout;
    /**
     * Written only when getHiddenFields returns non-null; otherwise it keeps its previous value,
     * which is false on a fresh instance.
     */
    private boolean requiresPhoneNumber;
    private List<CardEntry> cardEntries;
    private RelativeLayout manageCardsLayout;
    private TextView defaultOptionText;
    private LinearLayout defaultOptionLayout;
    private EditText expiryInput;
    EditText cvvInput;
    TextView amountText;
    TextView statusText;
    private RelativeLayout saveCardLayout;
    private TextView cardInfoText;
    CheckBox defaultOptionCheckBox;
    Dialog progressDialog;
    /**
     * Boolean result of the access001 helper, called with this activity during setup.
     */
    boolean activityCheckPassed;
    private long lastClickTime;
    private long lastCheckTime;
    private LinearLayout cardFormLayout;
    private LinearLayout footerLayout;
    private EditText holderNameInput;
    private LinearLayout inputsLayout;
    private RelativeLayout optionTileFourth;
    private RelativeLayout optionTileFirst;
    private CardNumberHelper cardNumberHelper;
    private RelativeLayout optionTileThird;
    private HiddenFields hiddenFields;
    private RelativeLayout optionsLayout;
    RelativeLayout infoButtonLayout;
    private RelativeLayout optionTileSecond;
    private RelativeLayout statusLayout;
    /**
     * Read from the extra_options_enabled resource boolean during setup.
     */
    boolean extraOptionsEnabled;
    private TextView cardsTitleText;
    private ImageView cardImage;
    private ImageView placeholderImage;
    private RelativeLayout rootLayout;
    private RelativeLayout contentLayout;
    private TextView errorText;
    private TextView titleText;
    private PagerIndicator pagerIndicator;
    private TextView footerText;
    private TextView savedCardsLabel;
    boolean isSubmitting;
    /**
     * True only when the session field of the loaded class is non-null and its UserSession reports
     * isSignedIn; it drives most visibility choices in setUpViews.
     */
    private boolean isSignedIn;
    /**
     * Filled only for a signed-in user whose session field is non-null; AppConfig.isEnroll chooses
     * between the last registered card number and the session's card number.
     */
    private String cardNumber;
    /**
     * Appended to the card info text; a null value adds nothing.
     */
    private String cardSuffix;
    /**
     * Set to false for a guest, and to true only when the user is signed in and the
     * show_saved_cards resource is true; otherwise it keeps its prior value.
     */
    boolean savedCardsEnabled;
    private TextWatcher inputWatcher;

    /**
     * Pager adapter over the activity's savedCards list, so its page count follows that list's
     * current size.
     */
    class CardPagerAdapter extends setAnimateOnTouchUp {
        /**
         * Starts at 1 and grows by one on each page request; nothing else in the adapter reads it.
         */
        int itemRequests = 1;

        /**
         * The manager passed in goes straight to the superclass, which holds it.
         */
        public CardPagerAdapter(setStartIconOnLongClickListener fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Builds the page for position i from savedCards.get(i); i must be between 0 and size
         * minus 1, otherwise the list throws IndexOutOfBoundsException. With two saved cards,
         * positions 0 and 1 are valid and position 2 fails.
         */
        @Override
        public setMinEms invoke(int i) {
            itemRequests++;
            return CardPaymentActivity.CardPageFragment.newInstance(CardPaymentActivity.this.savedCards.get(i));
        }

        /**
         * Page count equals the current size of savedCards, so an empty list yields zero pages.
         */
        @Override
        public int create() {
            return CardPaymentActivity.this.savedCards.size();
        }
    }

    /**
     * Setup routine for the activity passed in os[0]; it returns null on success. Helper failures
     * leave the labelled block early, and any other Throwable reaches the outer catch, including a
     * ClassCastException from a findViewById cast.
     */
    private static Object setUpViews(Object[] os) {
        try {
            Boolean b = false;
            CardPaymentActivity activity = (CardPaymentActivity) os[0];
            // Both lists are replaced with new empty ones, so any entries from an earlier setup
            // are dropped.
            activity.savedCards = new ArrayList<>();
            activity.cardEntries = new ArrayList<>();
            activity.rootLayout = (RelativeLayout) activity.findViewById(R.id.root_layout);
            activity.placeholderImage = (ImageView) activity.findViewById(R.id.placeholder_image);
            activity.titleText = (TextView) activity.findViewById(R.id.title_text);
            activity.cardImage = (ImageView) activity.findViewById(R.id.card_image);
            activity.cardPager = (numberLength) activity.findViewById(R.id.card_pager);
            activity.pagerIndicator = (PagerIndicator) activity.findViewById(R.id.pager_indicator);
            activity.cardNumberInput = (EditText) activity.findViewById(R.id.card_number_input);
            activity.cardFormLayout = (LinearLayout) activity.findViewById(R.id.card_form_layout);
            activity.cardsTitleText = (TextView) activity.findViewById(R.id.cards_title_text);
            activity.savedCardsLabel = (TextView) activity.findViewById(R.id.saved_cards_label);
            activity.contentLayout = (RelativeLayout) activity.findViewById(R.id.content_layout);
            activity.inputsLayout = (LinearLayout) activity.findViewById(R.id.inputs_layout);
            activity.buttonsLayout = (LinearLayout) activity.findViewById(R.id.buttons_layout);
            activity.submitButton = (Button) activity.findViewById(R.id.submit_button);
            activity.footerLayout = (LinearLayout) activity.findViewById(R.id.footer_layout);
            activity.footerText = (TextView) activity.findViewById(R.id.footer_text);
            activity.holderNameInput = (EditText) activity.findViewById(R.id.holder_name_input);
            activity.guestIcon = (ImageView) activity.findViewById(R.id.guest_icon);
            activity.errorText = (TextView) activity.findViewById(R.id.error_text);
            activity.noteText = (TextView) activity.findViewById(R.id.note_text);
            activity.defaultOptionCheckBox = (CheckBox) activity.findViewById(R.id.default_option_check_box);
            activity.saveOptionCheckBox = (CheckBox) activity.findViewById(R.id.save_option_check_box);
            activity.optionsLayout = (RelativeLayout) activity.findViewById(R.id.options_layout);
            activity.newCardLayout = (RelativeLayout) activity.findViewById(R.id.new_card_layout);
            activity.saveCardLayout = (RelativeLayout) activity.findViewById(R.id.save_card_layout);
            activity.statusLayout = (RelativeLayout) activity.findViewById(R.id.status_layout);
            activity.cardInfoText = (TextView) activity.findViewById(R.id.card_info_text);
            activity.statusText = (TextView) activity.findViewById(R.id.status_text);
            activity.expiryInput = (EditText) activity.findViewById(R.id.expiry_input);
            activity.cvvInput = (EditText) activity.findViewById(R.id.cvv_input);
            activity.amountText = (TextView) activity.findViewById(R.id.amount_text);
            activity.logoImage = (ImageView) activity.findViewById(R.id.logo_image);
            activity.manageCardsLayout = (RelativeLayout) activity.findViewById(R.id.manage_cards_layout);
            activity.summaryLayout = (LinearLayout) activity.findViewById(R.id.summary_layout);
            activity.infoButtonLayout = (RelativeLayout) activity.findViewById(R.id.info_button_layout);
            activity.saveOptionLayout = (LinearLayout) activity.findViewById(R.id.save_option_layout);
            activity.saveOptionText = (TextView) activity.findViewById(R.id.save_option_text);
            activity.defaultOptionLayout = (LinearLayout) activity.findViewById(R.id.default_option_layout);
            activity.defaultOptionText = (TextView) activity.findViewById(R.id.default_option_text);
            activity.optionTileFirst = (RelativeLayout) activity.findViewById(R.id.option_tile_first);
            activity.optionTileSecond = (RelativeLayout) activity.findViewById(R.id.option_tile_second);
            activity.optionTileThird = (RelativeLayout) activity.findViewById(R.id.option_tile_third);
            activity.optionTileFourth = (RelativeLayout) activity.findViewById(R.id.option_tile_fourth);
            // Fifteen views are passed together to the valueOf helper: the two option rows with
            // their check boxes and texts, the four card inputs, the save-card row, and then the
            // four inputs again in a different order (card number, holder name, expiry, cvv).
            View[] views = new View[15];
            views[0] = activity.saveOptionLayout;
            views[1] = activity.saveOptionCheckBox;
            views[2] = activity.saveOptionText;
            views[3] = activity.defaultOptionLayout;
            views[4] = activity.defaultOptionCheckBox;
            views[5] = activity.defaultOptionText;
            EditText expiry = (EditText) (views[6] = activity.expiryInput);
            EditText cvv = (EditText) (views[7] = activity.cvvInput);
            EditText cardNumberField = activity.cardNumberInput;
            // 8 is View.GONE; the value stays GONE unless the signed-in branch under
            // show_saved_cards changes it to 0, View.VISIBLE.
            int manageVisibility = 8;
            views[8] = cardNumberField;
            EditText holderName = (EditText) (views[9] = activity.holderNameInput);
            views[10] = activity.saveCardLayout;
            views[11] = cardNumberField;
            views[12] = holderName;
            views[13] = expiry;
            views[14] = cvv;
            Throwable e;
            // Every helper call below stores any Throwable in e and breaks out of this block, so
            // later steps are skipped and the listeners at its end are never attached. Reaching
            // the end returns null instead.
            l1: {
                // Each hidden helper method is resolved once and then cached under its key.
                try {
                    Object[] os1 = {views};
                    Object o1 = HiddenClasses.methodCache.get(988550243);
                    if (o1 == null) {
                        // The three arguments to loadClass are computed from platform calls, and
                        // the method is then found by name and parameter types; this only runs
                        // when the cache has no entry under the key.
                        o1 = ((Class) HiddenClasses.loadClass(2083 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.lastIndexOf("", '0', 0) + 16))
                                .getMethod("valueOf", View[].class);
                        HiddenClasses.methodCache.put(988550243, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The four option tiles go to the create helper as a separate group.
                View[] tiles = {activity.optionTileFirst, activity.optionTileSecond, activity.optionTileThird, activity.optionTileFourth};
                try {
                    Object[] os1 = {tiles};
                    Object o1 = HiddenClasses.methodCache.get(-317656757);
                    if (o1 == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int i2 = 2084 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char c = (char) Color.argb(0, 0, 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        o1 = ((Class) HiddenClasses.loadClass(i2, c,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15))
                                .getMethod("create", View[].class);
                        HiddenClasses.methodCache.put(-317656757, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The placeholder image is hidden, and the card image, cards title, pager and
                // indicator are shown before signed-in state is known; a guest later loses the
                // pager's adapter.
                activity.placeholderImage.setVisibility(View.GONE);
                activity.cardImage.setVisibility(View.VISIBLE);
                activity.cardsTitleText.setVisibility(View.VISIBLE);
                activity.cardPager.setVisibility(View.VISIBLE);
                activity.pagerIndicator.setVisibility(View.VISIBLE);
                // Cached on the activity so the requiresPhoneNumber check can read it again.
                HiddenFields fields = activity.getHiddenFields();
                activity.hiddenFields = fields;
                if (fields != null) {
                    boolean requires;
                    // A null Boolean counts as false, so unboxing is only done after this null
                    // check.
                    if (fields.getRequiresPhoneNumber() != null) {
                        int i2 = branchState + 97;
                        branchCounter = i2 % 128;
                        int i3 = i2 % 2;
                        if (activity.hiddenFields.getRequiresPhoneNumber()) {
                            requires = true;
                        } else {
                            requires = false;
                        }
                    } else {
                        requires = false;
                    }
                    activity.requiresPhoneNumber = requires;
                }
                boolean booleanValue;
                try {
                    Object[] os1 = {activity};
                    Object o1 = HiddenClasses.methodCache.get(502519731);
                    if (o1 == null) {
                        o1 = ((Class) HiddenClasses.loadClass(2082 - ImageFormat.getBitsPerPixel(0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                14 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("access001", Activity.class);
                        HiddenClasses.methodCache.put(502519731, o1);
                    }
                    // The helper's result is cast and unboxed; a null return would throw here, and
                    // the outer catch would receive it.
                    booleanValue = (Boolean) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                activity.activityCheckPassed = booleanValue;
                // Read from resources rather than from the session, so it is the same for guests
                // and signed-in users.
                activity.extraOptionsEnabled = activity.getResources().getBoolean(R.bool.extra_options_enabled);
                Dialog dialog;
                try {
                    Object[] os1 = {activity};
                    Object o1 = HiddenClasses.methodCache.get(1466409646);
                    if (o1 == null) {
                        o1 = ((Class) HiddenClasses.loadClass(TextUtils.lastIndexOf("", '0') + 2084, (char) Color.red(0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 15))
                                .getMethod("bCn_", android.content.Context.class);
                        HiddenClasses.methodCache.put(1466409646, o1);
                    }
                    // The dialog comes from the bCn_ helper given the activity as a Context, and
                    // it is kept for later use.
                    dialog = (Dialog) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                activity.progressDialog = dialog;
                boolean signedIn;
                // Both checks read the static field setHideOnContentScrollEnabled; the second
                // reads it only when the first finds it non-null, so a guest state never
                // dereferences null.
                if (((Class) HiddenClasses.loadClass(2083 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getField("setHideOnContentScrollEnabled").get(null) != null
                        && ((UserSession) ((Class) HiddenClasses.loadClass(TextUtils.getOffsetBefore("", 0)
                        + 2083, (char) View.MeasureSpec.getSize(0), ImageFormat.getBitsPerPixel(0) + 16))
                        .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()) {
                    signedIn = true;
                } else {
                    signedIn = false;
                }
                activity.isSignedIn = signedIn;
                // First of two title updates: this one sets the text directly, and the second,
                // below, passes the same resource string to the labelling helper.
                TextView titleText = activity.titleText;
                int titleRes;
                if (signedIn) {
                    int i2 = branchCounter + 17;
                    branchState = i2 % 128;
                    int i3 = i2 % 2;
                    titleRes = R.string.title_signed_in;
                } else {
                    titleRes = R.string.title_guest;
                }
                String string = activity.getString(titleRes);
                // Strings with this prefix are stored encoded and decoded at run time.
                if (string.startsWith("&(&&")) {
                    int i2 = branchCounter + 55;
                    branchState = i2 % 128;
                    if (i2 % 2 == 0) {
                        String s = string.substring(4);
                        Object[] os1 = new Object[1];
                        activity.decodeString(s, os1);
                        ((String) os1[0]).intern();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Drops the four-character marker, then decodeString writes the plain text
                    // into os1[0], which is interned and replaces the raw string.
                    String s = string.substring(4);
                    Object[] os1 = new Object[1];
                    activity.decodeString(s, os1);
                    string = ((String) os1[0]).intern();
                }
                titleText.setText(string);
                ImageView guestIcon = activity.guestIcon;
                int guestIconVisibility;
                // A signed-in user gets 8 (GONE) for the guest icon; a guest gets 0 (VISIBLE).
                if (activity.isSignedIn) {
                    int i3 = branchCounter + 17;
                    branchState = i3 % 128;
                    int i4 = i3 % 2;
                    guestIconVisibility = 8;
                } else {
                    guestIconVisibility = 0;
                }
                guestIcon.setVisibility(guestIconVisibility);
                // The saved cards label is the reverse of the guest icon: it is shown only when
                // signed in.
                activity.savedCardsLabel.setVisibility(activity.isSignedIn ? View.VISIBLE : View.GONE);
                // With no user, the pager gets no adapter, so no saved-card pages are built.
                if (!activity.isSignedIn) {
                    activity.cardPager.setAdapter(null);
                    activity.savedCardsEnabled = false;
                }
                // The title resource is chosen again with the same rule as before, so titleText1
                // gets the same text as titleText.
                TextView titleText1 = activity.titleText;
                int titleRes1;
                if (activity.isSignedIn) {
                    int i3 = branchState + 81;
                    branchCounter = i3 % 128;
                    int i4 = i3 % 2;
                    titleRes1 = R.string.title_signed_in;
                } else {
                    titleRes1 = R.string.title_guest;
                }
                String string1 = activity.getString(titleRes1);
                if (string1.startsWith("&(&&")) {
                    int i3 = branchState + 119;
                    branchCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        String s = string1.substring(4);
                        Object[] os1 = new Object[1];
                        activity.decodeString(s, os1);
                        ((String) os1[0]).intern();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    String s = string1.substring(4);
                    Object[] os1 = new Object[1];
                    activity.decodeString(s, os1);
                    string1 = ((String) os1[0]).intern();
                    try {} catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                // Seven calls share this four-argument helper: a view, a text, an empty string and
                // a flag. The title, the saved cards label and the cards title pass true; the card
                // info, info button, manage cards and guest icon pass false.
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = true;
                    os1[2] = "";
                    os1[1] = string1;
                    os1[0] = titleText1;
                    // All seven sites use the key -249109174, so whichever runs first caches the
                    // Method and later sites never run their own argument computations.
                    Object o1 = HiddenClasses.methodCache.get(-249109174);
                    if (o1 == null) {
                        int i3 = 2083 - TextUtils.getOffsetBefore("", 0);
                        char c = (char) (android.os.Process.getGidForName("") + 1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        o1 = ((Class) HiddenClasses.loadClass(i3, c,
                                16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        HiddenClasses.methodCache.put(-249109174, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                TextView savedCardsLabel = activity.savedCardsLabel;
                String string2 = activity.getString(R.string.saved_cards_label);
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = true;
                    os1[2] = "";
                    os1[1] = string2;
                    os1[0] = savedCardsLabel;
                    Object o1 = HiddenClasses.methodCache.get(-249109174);
                    if (o1 == null) {
                        int i3 = 2083 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        float maxVolume = AudioTrack.getMaxVolume();
                        o1 = ((Class) HiddenClasses.loadClass(i3, c, 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        HiddenClasses.methodCache.put(-249109174, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                TextView cardInfoText = activity.cardInfoText;
                // The card info text's current content, with spaces trimmed, is passed back to the
                // helper along with that same view.
                String cardInfo = cardInfoText.getText().toString().trim();
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = b;
                    os1[2] = "";
                    os1[1] = cardInfo;
                    os1[0] = cardInfoText;
                    Object o1 = HiddenClasses.methodCache.get(-249109174);
                    if (o1 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2082;
                        char c = (char) (android.os.Process.getGidForName("") + 1);
                        float maxVolume = AudioTrack.getMaxVolume();
                        o1 = ((Class) HiddenClasses.loadClass(i3, c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        HiddenClasses.methodCache.put(-249109174, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Text for the info button is its description followed by the button role suffix;
                // the manage-cards text below uses a link role suffix instead.
                RelativeLayout infoButtonLayout = activity.infoButtonLayout;
                String s1 = activity.getString(R.string.info_button_description)
                        + activity.getString(R.string.button_role_suffix);
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = b;
                    os1[2] = "";
                    os1[1] = s1;
                    os1[0] = infoButtonLayout;
                    Object o1 = HiddenClasses.methodCache.get(-249109174);
                    if (o1 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        o1 = ((Class) HiddenClasses.loadClass(2083
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        HiddenClasses.methodCache.put(-249109174, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                RelativeLayout manageCardsLayout = activity.manageCardsLayout;
                String s2 = activity.getResources()
                        .getString(R.string.manage_cards_description)
                        + activity.getString(R.string.link_role_suffix);
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = b;
                    os1[2] = "";
                    os1[1] = s2;
                    os1[0] = manageCardsLayout;
                    Object o1 = HiddenClasses.methodCache.get(-249109174);
                    if (o1 == null) {
                        o1 = ((Class) HiddenClasses.loadClass(TextUtils.getTrimmedLength("") + 2083,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        HiddenClasses.methodCache.put(-249109174, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                TextView cardsTitleText = activity.cardsTitleText;
                String string3 = activity.getString(R.string.cards_title);
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = true;
                    os1[2] = "";
                    os1[1] = string3;
                    os1[0] = cardsTitleText;
                    Object o1 = HiddenClasses.methodCache.get(-249109174);
                    if (o1 == null) {
                        o1 = ((Class) HiddenClasses.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 2083,
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                ExpandableListView.getPackedPositionGroup(0L) + 15))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        HiddenClasses.methodCache.put(-249109174, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                ImageView guestIcon1 = activity.guestIcon;
                String string4 = activity.getString(R.string.guest_icon_description);
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = b;
                    os1[2] = "";
                    os1[1] = string4;
                    os1[0] = guestIcon1;
                    Object o1 = HiddenClasses.methodCache.get(-249109174);
                    if (o1 == null) {
                        o1 = ((Class) HiddenClasses.loadClass(View.MeasureSpec.getSize(0) + 2083,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                15 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                        HiddenClasses.methodCache.put(-249109174, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // The card info line is the prefix resource, then the string from
                // RemoteActionCompatParcelizer, then cardSuffix. With prefix "Card ", helper
                // result "A" and suffix "12", the text becomes "Card A12".
                TextView cardInfoText1 = activity.cardInfoText;
                StringBuilder builder = new StringBuilder()
                        .append(activity.getResources()
                        .getString(R.string.card_info_prefix));
                String s3;
                try {
                    // This lookup takes no parameters and is invoked with null arguments, which
                    // matches a static no-argument method that returns a String.
                    Object o1 = HiddenClasses.methodCache.get(1794755057);
                    if (o1 == null) {
                        o1 = ((Class) HiddenClasses.loadClass(2083 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                Gravity.getAbsoluteGravity(0, 0) + 15)).getMethod("RemoteActionCompatParcelizer", null);
                        HiddenClasses.methodCache.put(1794755057, o1);
                    }
                    s3 = (String) ((Method) o1).invoke(null, null);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // If cardSuffix is still null here, nothing is appended after the helper result.
                cardInfoText1.setText(builder.append(s3).append(activity.cardSuffix != null ? activity.cardSuffix : "").toString());
                // The session field is checked for null again before it is cast to UserSession,
                // because being signed in was recorded earlier and the field is read anew here.
                if (activity.isSignedIn
                        && ((Class) HiddenClasses.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 2083,
                        (char) TextUtils.indexOf("", "", 0, 0), 15 - KeyEvent.normalizeMetaState(0)))
                        .getField("setHideOnContentScrollEnabled").get(null) != null) {
                    if (AppConfig.isEnroll) {
                        activity.cardNumber = ((UserSession) ((Class) HiddenClasses.loadClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 2083, (char) Color.alpha(0), 15 - Color.red(0)))
                                .getField("setHideOnContentScrollEnabled").get(null)).getLastRegCardnumber();
                    } else {
                        activity.cardNumber = ((UserSession) ((Class) HiddenClasses.loadClass(2082
                                - MotionEvent.axisFromString(""),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                15 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getField("setHideOnContentScrollEnabled").get(null)).getCardNumber();
                    }
                }
                // Every saved-card widget change depends on show_saved_cards; with that resource
                // false, the save row, check box and manage link keep their layout visibility, and
                // no cards are loaded.
                if (activity.getResources().getBoolean(R.bool.show_saved_cards)) {
                    activity.saveCardLayout.setVisibility(activity.isSignedIn ? View.VISIBLE : View.GONE);
                    activity.saveOptionCheckBox.setVisibility(activity.isSignedIn ? View.VISIBLE : View.GONE);
                    RelativeLayout manageCardsLayout1 = activity.manageCardsLayout;
                    if (activity.isSignedIn) {
                        int i3 = branchCounter + 19;
                        branchState = i3 % 128;
                        int i4 = i3 % 2;
                        manageVisibility = 0;
                    }
                    // With show_saved_cards true, the manage link shows only when signed in (0)
                    // and otherwise stays GONE (8).
                    manageCardsLayout1.setVisibility(manageVisibility);
                    // Loading starts only after savedCardsEnabled is set to true, so any code run
                    // by loadSavedCards sees the flag already on.
                    if (activity.isSignedIn) {
                        int i3 = branchState + 103;
                        branchCounter = i3 % 128;
                        int i4 = i3 % 2;
                        activity.savedCardsEnabled = true;
                        activity.loadSavedCards();
                    }
                }
                // Signed-in users get a prefix before the submit label, while guests get the label
                // alone; both go to the values helper with the button.
                if (activity.isSignedIn) {
                    Button button = activity.submitButton;
                    String s4 = activity.getResources()
                            .getString(R.string.submit_prefix_signed_in)
                            + activity.getString(R.string.submit_label);
                    try {
                        Object[] os1 = {button, s4};
                        Object o1 = HiddenClasses.methodCache.get(-775547626);
                        if (o1 == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            o1 = ((Class) HiddenClasses.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2083,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 15))
                                    .getMethod("values", View.class, String.class);
                            HiddenClasses.methodCache.put(-775547626, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                } else {
                    Button button = activity.submitButton;
                    String string5 = activity.getString(R.string.submit_label);
                    try {
                        Object[] os1 = {button, string5};
                        Object o1 = HiddenClasses.methodCache.get(-775547626);
                        if (o1 == null) {
                            o1 = ((Class) HiddenClasses.loadClass(2083 - KeyEvent.keyCodeFromString(""),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)), View.MeasureSpec.getSize(0) + 15))
                                    .getMethod("values", View.class, String.class);
                            HiddenClasses.methodCache.put(-775547626, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                // Click and text listeners are attached last, only after every earlier helper call
                // has succeeded, so a failed setup leaves the info button, manage link, expiry and
                // cvv without handlers.
                activity.infoButtonLayout.setOnClickListener(new CardPaymentActivity$1(activity));
                activity.manageCardsLayout.setOnClickListener(new CardPaymentActivity$8(activity));
                activity.expiryInput.addTextChangedListener(new CardPaymentActivity$6(activity));
                activity.cvvInput.addTextChangedListener(new CardPaymentActivity$10(activity));
                return null;
            }
            // Method.invoke wraps an exception thrown inside a helper in an
            // InvocationTargetException, so its cause is rethrown when present, and the Throwable
            // itself when not.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // Both rethrows above are caught here too, so every failure leaves the method through
            // sneakyThrow, whatever its type.
            throw sneakyThrow(undeclared$);
        }
    }
}
