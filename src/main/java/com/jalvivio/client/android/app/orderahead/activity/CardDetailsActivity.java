/*
 * Runs the card payment step of checkout: a saved card is picked from a pager, or a new one is
 * entered or scanned and checked against the billing fields the restaurant enables, then a phone
 * number, contact info or place-order screen opens with the card in its extras. The isODEnabled
 * resource splits two flows: OD keeps cards in cardArr and posts new ones through callSpreedlyAPI,
 * while the other keeps billing accounts in accountsList. onResume calls functionality to reset
 * the form and fetch cards, and replies arrive by tag in onResponse and onError. Static fields
 * share state with the nested fragments and sheets.
 */
package com.jalvivio.client.android.app.orderahead.activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.PagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.api.CardsOpenDining;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.BillingSchemesJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.BillingSchemes;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.WrapContentHeightViewPager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.bottomsheet.ScreenSize;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import org.json.JSONException;
import android.text.InputFilter;
import android.util.Log;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.Toast;
import java.io.Serializable;
import com.google.gson.Gson;
import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import java.util.Calendar;
import android.view.ViewGroup;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.content.DialogInterface;
import android.widget.NumberPicker;
import androidx.fragment.app.DialogFragment;
import java.util.Objects;

public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener, CalendarInterface {

    private static final int DEFAULT_PADDING = 160;
    private static final String CREDIT_CARD = "creditcard";
    private static final String VISA_CARD = "Visa";
    private static final String MASTERCARD = "MASTERCARD";
    private static final String AMEX = "AMEX";
    private static final String DISCOVER = "DISCOVER";
    private static final String DINERS_CLUB = "DINERS_CLUB";
    private static final String JCB = "JCB";
    private static final int DEFAULT_PAGE_MARGIN = 80;

    private static final String TAG = "Jalvivio";

    private static final String BASKET_ID = "BasketID";
    /**
     * Holds the same text that functionality passes to getLongExtra for the billing scheme id;
     * that long is cast to int and stored in billingId, with 0 when the extra is missing.
     */
    public static final String BILLING_SCHEME_ID_ARG = "Billing Scheme Id";
    /**
     * Holds the same text as the key under which functionality reads the Store extra and under
     * which the next-screen intents put it again.
     */
    public static final String STORE_ARG = "Store";
    public static final String DOLLAR_SYMBOL = "$";
    public static final String WHITE_SPACE = " ";
    /**
     * Same text as the extra key used to read the gift card suffix in functionality and to forward
     * it on every intent this screen builds.
     */
    public static final String GIFT_CARD_SUFFIX_VALUE = "giftCardSuffixValue";
    /**
     * Same text as the extra key used to read the credit card suffix in functionality and to
     * forward it to the following screens.
     */
    public static final String CREDIT_CARD_SUFFIX_VALUE = "creditCardSuffixValue";
    /**
     * Same text as the extra key for the total; functionality reads it and also saves it in
     * preferences under the same name when there is no split payment.
     */
    public static final String PAYABLE_TOTAL = "payableTotal";
    public static final String INVALID_EXPIRY_DATE = "Invalid expiry date";
    public static final String REQUIRED_FIELD = "Required field";

    /**
     * Saved cards for the OD flow as returned by the account-info reply. ODScreenSlidePagerAdapter
     * sizes and fills its pages from this static array, and the pay button reads the tapped card
     * back from it by position, so it has to be replaced before showODCardList is called.
     */
    public static JSONArray cardArr = new JSONArray();

    /**
     * Views are static so the static nested page fragments and static helpers such as
     * showNewCardScreen can change them directly; initializeViews rebinds them on each onCreate,
     * so they point at the newest activity's layout.
     */
    public static TextView cardScanTextView;
    public static TextView amountPayableTextView;
    public static TextView addToQuickPayTextView;
    static Dialog gifDialog;
    /**
     * Link whose text switches between add_new_card_text and update_card_text; onClick reads its
     * current text to decide whether the new-card form or the saved-card update form is toggled.
     */
    public static TextView addNewCardTextView;
    /**
     * Set true by the OD pay button and false whenever a new card is started. It selects
     * pay-button validation over new-card validation in onClick, hides the scan row in
     * showNewCardScreen and showUpdateCardScreen, and lets showPlaceOrderScreenOD forward the
     * saved card rather than the new one.
     */
    public static boolean isPayButtonEnabled;
    /**
     * This and newDesignEnabled must both be true for the shared gif dialog to be shown instead of
     * a ProgressDialog; both are set in setDynamicValues, and the request paths in this file and
     * its fragments test the pair before showing or dismissing a loader.
     */
    static boolean isgifavailable = false;
    static boolean newDesignEnabled = false;

    /**
     * Card chosen for payment in the OD flow: set from cardArr by the pay button or from the card
     * request reply in callAddCard. showPlaceOrderScreenOD, the re-cache requests and
     * bottomSheetDialogAVSError read it, so one of those setters has to have run first or they hit
     * a null.
     */
    static CardsOpenDining cardsOpenDining;
    /**
     * Store from the launching intent, forwarded as the Store extra to whichever screen comes
     * next, including from the static page fragments.
     */
    private static Store store;
    public static boolean isExpiryDateChanged = false;
    /**
     * True from the moment the card scanner returns until the next onResume, so that one resume
     * skips functionality, which would otherwise clear the fields just filled by updateCardUI and
     * refetch the cards.
     */
    private static boolean isOnActivityResult = false;
    public static EditText cardNoEditText;
    public static EditText cvvEditText;
    public static EditText expiryEditText;

    /**
     * Expiry month and year edited in the OLO AVS sheet: first parsed from the stored card
     * details, then overwritten by the month-year picker through openCalendar, and finally written
     * as ints into the JSON handed on at confirm.
     */
    public static int editexpYear = 0;
    public static int editexpMonth = 0;
    private SwitchCompat saveActionSwitchCompat;
    /**
     * Expiry chosen for a new card, from the month-year picker or a scan, with the month counted 1
     * to 12. isValidAllFields compares them with the current date and getCardInfoObject copies
     * them into the CardInfo sent on.
     */
    private int expYear;
    private int expMonth;
    /**
     * Split-payment details from the launching intent. When present, the amount sent on is
     * balanceAmount instead of payableTotal, and the text is saved in preferences, where the OD
     * and OLO place-order builders read it back.
     */
    private String multiplePaymentDetails;
    private String newCardToken;
    /**
     * Expiry field inside the OLO AVS sheet; static so openCalendar, an instance method, can write
     * the picked date into a view created by the static sheet builder.
     */
    public static EditText monthYearEditText;
    /**
     * Four generic billing slots whose meaning comes from their hint: city, zip, state or country,
     * assigned in list order. The matching Strings cache the trimmed text read by the typing
     * methods; empty text is stored as "" so validation can tell an empty slot from one that was
     * never read, which stays null.
     */
    public static EditText oneEditText;
    public static String oneString;
    public static EditText secondEditText;
    public static String secondString;
    public static EditText thirdEditText;
    public static String thirdString;
    public static EditText fourEditText;
    public static String fourString;
    public static EditText addressEditText;
    public static EditText zipEditText;
    /**
     * Suffix texts from the launching intent, forwarded unchanged to the next screen; the
     * saved-account paths overwrite creditCardSuffixValue with the chosen account's suffix before
     * building their intents.
     */
    static String creditCardSuffixValue = "";
    static String giftCardSuffixValue = "";
    /**
     * Billing scheme id from the intent's long extra, cast to int; the place-order helpers write
     * it as billingschemeid into the billing JSON they send on.
     */
    private static int billingId;

    /**
     * Request code for the card scanner; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_AUTOTEST = 200;
    private ImageView cardCameraImageView;
    /**
     * Parsed reply to the card request, kept in a field so callAddCard and the add_card_tag step
     * of the grant reply can both read transaction.payment_method from it later.
     */
    private JSONObject spreedlyJSONObj;
    /**
     * True when the chosen saved card lists address as missing and the address field is shown for
     * it; the pay button checks it to decide whether anything is left to collect before the CVV
     * sheet or the next screen.
     */
    public static boolean isAddressEditVisible = false;
    /**
     * Pager position of the saved card the pay button was last pressed on.
     */
    public static int avsPosition = -1;
    /**
     * Read from a boolean resource in onCreate; it selects the pager adapter, the form reset in
     * functionality, which card request is made, which validation runs and how the next screen is
     * chosen.
     */
    public static boolean isODEnabled = false;
    /**
     * Billing account whose id equals billingaccountid in the stored AVS details, found while the
     * OLO AVS sheet is built and handed to navigatePlaceOrder on confirm.
     */
    static Accounts AVSaccountsDetail = new Accounts();

    /**
     * Billing accounts of the credit card scheme that back the OLO pager; created empty in
     * initializeViews and refilled in billingSchemesResponse, where it is cleared first so
     * repeated replies do not stack duplicates.
     */
    private static List<Accounts> accountsList;
    /**
     * Either ODScreenSlidePagerAdapter or ScreenSlidePagerAdapter, chosen by isODEnabled in
     * initializeViews and attached to the pager whenever cards arrive.
     */
    public static PagerAdapter adapter;
    static TextView addNewCardTextViewUpdateCardEnable;
    /**
     * Row shown in pay mode so the user can leave the saved card and start a new one; its clicks
     * go to the activity's onClick.
     */
    static LinearLayout addNewCardViewLayout;
    /**
     * Billing field flags. The OD flow reads them from the restaurant JSON in setRestaurantField;
     * they decide which fields appear, which are validated and which keys go into valueMap.
     */
    public static boolean addressEnabled;
    private static LinearLayout amountPayLinerLayout;
    private static LinearLayout cardDetailsLayout;
    private static LinearLayout cardScanLinerLayout;
    public static boolean cityEnabled;
    /**
     * Latest activity instance, set in onCreate and again in functionality; the static helpers use
     * it for resources, inflaters and dialogs.
     */
    static Context context;
    /**
     * Besides submitting, its shown state serves as the open or closed state of the form when the
     * add-new-card link is toggled.
     */
    private static Button continueButton;
    public static boolean countryEnabled;
    private static LinearLayout cvvEditTextLayout;
    /**
     * Restaurant's req_cvv value: when set, a saved OD card needs a CVV, which is posted with the
     * card token through a re-cache request before moving on.
     */
    public static boolean cvvEnabled;
    /**
     * Screen size in pixels from getHeight and getWidth; layout sizes across this file are
     * fractions of these, so they are set in onCreate before initializeViews and setDynamicValues
     * run.
     */
    public static int height;
    /**
     * True only when the restaurant explicitly requires a phone number; together with a signed-in
     * user it routes to PhoneNumberActivity.
     */
    private static boolean isRestaurantRequiresPhonenumber;
    /**
     * Decides whether the save-on-file toggle shows, whether its value is honoured, and which of
     * the phone, contact info or place-order screens opens next.
     */
    private static boolean isSignedIn;
    private static LinearLayout newCardContainerLinerLayout;
    private static LinearLayout newCardDetailsLinearLayout;
    private static LinearLayout newCardInfoLinerLayout;
    /**
     * Bridge that lets the static OLO AVS sheet reach this activity's CalendarInterface methods;
     * created at the end of onCreate.
     */
    static OpenCalendarbyInterface openCalendarbyInterface;
    static ImageView plusImage;
    private static LinearLayout quickPayLinearLayout;
    /**
     * Label above the card pager; functionality reads its visibility, left over from the previous
     * card load, to decide whether the form starts hidden.
     */
    private static TextView quickPayTextView;
    public static boolean stateEnabled;
    private static TabLayout tabLayout;
    /**
     * Row holding the save-on-file switch; the form helpers show it only for signed-in users.
     */
    private static LinearLayout toggleLayout;
    /**
     * Billing values keyed billing_address, billing_city, billing_zip, billing_state and
     * billing_country. It is rebuilt empty at several resets, filled by the typing methods and
     * sheets, and saved as JSON under enableBillingParameters before the next step.
     */
    static HashMap<String, String> valueMap;
    /**
     * Pager of saved cards; hidden when there are none, and padded in the card handlers so
     * neighbouring cards show at its edges.
     */
    private static WrapContentHeightViewPager viewPager;
    /**
     * Side padding and page gap of the card pager, 8.64% and 2.4% of the width: on a 1080 px wide
     * screen that is 93 and 25 px, which lets neighbouring cards peek in at the edges once
     * clip-to-padding is turned off.
     */
    private static int viewPagerLeftRightPadding;
    private static int viewPagerMargin;
    private static LinearLayout viewableLayout;
    /**
     * Hint texts of the enabled billing fields in the fixed order city, zip, state, country; its
     * size, 1 to 4, selects how many slots are shown and which hint each slot gets.
     */
    static ArrayList<String> visibleString;
    public static int width;
    public static boolean zipEnabled;

    private ODCards ODCardInfo;
    private ApiService apiService;
    /**
     * Remaining amount from the intent for split payments; sent as the amount instead of
     * payableTotal when multiplePaymentDetails is present.
     */
    private String balanceAmount;
    private ScrollView cardDetailsScrollView;
    /**
     * Step indicator filled in onCreate with the Payment label.
     */
    LinearLayout layoutOrderProgressBar;
    private ProgressDialog mProgressDialog;
    /**
     * Order total from the intent; saved to preferences and used as the amount when there is no
     * split payment.
     */
    private String payableTotal;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
    /**
     * Restaurant settings object; it supplies the phone-number requirement and the list of card
     * types callAddCard accepts.
     */
    private Restaurant restaurant;
    private ImageView slideMenuHomeImageView;
    private ImageView slideMenuImageView;
    private RelativeLayout slideMenuLayout;
    private int slideMenuLeftRightSpace;
    private TextView slideMenuTitleTextView;
    private int slideMenuTopBottomSpace;
    private TextView valueAmountPayableTextView;
    private final int NUM_PAGES = 5;
    /**
     * Names the request waiting on an authorization grant, get_od_account_info_tag or
     * add_card_tag, so the grant reply in onResponse knows which call to make next; it keeps its
     * value after use.
     */
    private String CURRENT_API_CALL = "";
    /**
     * Guards the grant retry: the first grant failure sets it and asks for a guest token; a second
     * failure before any success clears it and stops.
     */
    private boolean isGrantRetried;
    /**
     * Restaurant settings as JSON text, read in setRestaurantField to set the billing flags.
     */
    String restaurantObject = null;

    // Each watcher clears the error of its field once text is entered.
    private TextWatcher cardNoTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Only non-empty text clears the error, so an error shown on an empty field stays
            // until the user types something.
            if (editable.length() > 0) {
                CardDetailsActivity.cardNoEditText.setError(null);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    private TextWatcher cvvTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                CardDetailsActivity.cvvEditText.setError(null);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    private TextWatcher oneTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                CardDetailsActivity.oneEditText.setError(null);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    private TextWatcher secondTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                CardDetailsActivity.secondEditText.setError(null);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    private TextWatcher thirdTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                CardDetailsActivity.thirdEditText.setError(null);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    private TextWatcher fourTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                CardDetailsActivity.fourEditText.setError(null);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    private TextWatcher addressTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                CardDetailsActivity.addressEditText.setError(null);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    /**
     * Also fires when the month-year picker writes the date with setText, so choosing a date
     * clears an error shown on the expiry field.
     */
    private TextWatcher expiryDateWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() > 0) {
                CardDetailsActivity.expiryEditText.setError(null);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
    };

    /**
     * Wraps a CalendarInterface, here the activity itself, so static code without an activity
     * reference can open the month-year picker and hand a finished AVS array back.
     * openCalendarbyInterface must exist, that is onCreate must have finished, before those sheet
     * handlers fire.
     */
    public class OpenCalendarbyInterface {
        CalendarInterface calendarInterface;

        OpenCalendarbyInterface(CalendarInterface calendarInterface) {
            this.calendarInterface = calendarInterface;
        }

        /**
         * Opens the picker through openCalendar, which writes into monthYearEditText and the
         * editexp fields.
         */
        public void MyLogicToIntimateOthers() {
            calendarInterface.openCalendar();
        }

        /**
         * Passes the updated card array and the matched account to navigatePlaceOrder, which
         * builds the saved-account billing JSON and opens the next screen.
         */
        public void naviageToPlaceOrderScreen(JSONArray jsonArray, Accounts accounts) {
            calendarInterface.navigatePlaceOrder(jsonArray, accounts);
        }
    }

    /**
     * Handles the billing schemes reply: the first scheme whose type is creditcard, in any case,
     * replaces accountsList with its accounts, then the pager shows when the list has entries and
     * the new-card form otherwise. The two branches differ only in which visibility helpers they
     * call and in the OLO check for a return from the place-order screen. When no scheme matches,
     * accountsList keeps its earlier contents.
     */
    private static void billingSchemesResponse(JSONObject response) {
        if (isODEnabled) {
            for (BillingSchemes billingRates : BillingSchemesJSON.fromJSON(response)) {
                if (billingRates.getType().equalsIgnoreCase(CREDIT_CARD)) {
                    accountsList.clear();
                    if (billingRates.getAccountsList() != null) {
                        accountsList.addAll(billingRates.getAccountsList());
                    }
                    // Stops at the first credit card scheme, so accounts of a later scheme with
                    // the same type are not added.
                    break;
                }
            }

            if (!accountsList.isEmpty()) {
                updateCardListUiVisibility(true);
                // The adapter is set again and notified so the pager rebuilds its pages from the
                // new accountsList size.
                viewPager.setAdapter(CardDetailsActivity.adapter);
                if (CardDetailsActivity.adapter != null) {
                    CardDetailsActivity.adapter.notifyDataSetChanged();
                }
                // With clipping off, the side padding shows slices of the previous and next cards
                // beside the current one.
                viewPager.setClipToPadding(false);
                viewPager.setPadding(CardDetailsActivity.viewPagerLeftRightPadding, 0, CardDetailsActivity.viewPagerLeftRightPadding, 0);
                viewPager.setPageMargin(CardDetailsActivity.viewPagerMargin);
                // Links the dot tabs to the pager; the true argument makes the tabs refresh when
                // the adapter's contents change.
                CardDetailsActivity.tabLayout.setupWithViewPager(CardDetailsActivity.viewPager, true);
            } else {
                updateCardListUiVisibility(false);
            }
            // After a scan the new-card form is shown (false shows it) and the flag is cleared so
            // this happens once.
            if (isOnActivityResult) {
                showNewCardScreen(false);
                isOnActivityResult = false;
            }
        } else {
            for (BillingSchemes billingRates : BillingSchemesJSON.fromJSON(response)) {
                if (billingRates.getType().equalsIgnoreCase(CREDIT_CARD)) {
                    accountsList.clear();
                    if (billingRates.getAccountsList() != null) {
                        accountsList.addAll(billingRates.getAccountsList());
                    }
                    break;
                }
            }

            if (!accountsList.isEmpty()) {
                updateCardListUiVisibilityOLO(true);
                viewPager.setAdapter(CardDetailsActivity.adapter);
                if (CardDetailsActivity.adapter != null) {
                    CardDetailsActivity.adapter.notifyDataSetChanged();
                }
                viewPager.setClipToPadding(false);
                viewPager.setPadding(CardDetailsActivity.viewPagerLeftRightPadding, 0, CardDetailsActivity.viewPagerLeftRightPadding, 0);
                viewPager.setPageMargin(CardDetailsActivity.viewPagerMargin);
                CardDetailsActivity.tabLayout.setupWithViewPager(CardDetailsActivity.viewPager, true);
            } else {
                updateCardListUiVisibilityOLO(false);
            }
            if (isOnActivityResult) {
                showNewCardScreenOLO(false);
                isOnActivityResult = false;
            }
            // On return from the place-order screen the flag is cleared first so this branch runs
            // once; stored AVS details open the OLO AVS sheet to correct that card, otherwise the
            // empty new-card form is shown.
            if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                PlaceOrderActivity.isFromPlaceOrderScreen = false;
                if (!PlaceOrderActivity.OldCreditCardDetailsAVS.isEmpty()) {
                    bottomSheetDialogAVSErrorForOLO();
                } else {
                    showNewCardScreenOLO(false);
                }
            }
        }
    }

    /**
     * Static builder of the OLO AVS sheet: it shows the stored card's expiry and suffix, requires
     * CVV, expiry and zip, then puts them into a copy of the stored details and hands that to
     * navigatePlaceOrder through openCalendarbyInterface. Closing asks for confirmation and drops
     * the stored AVS state. It relies on the static context, width and height, so the activity
     * must already have been created.
     */
    public static void bottomSheetDialogAVSErrorForOLO() {

        // A one-element array lets the anonymous layout listener assign the behaviour, because
        // locals captured by an inner class must be effectively final.
        final BottomSheetBehavior[] bottomSheetBehavior = new BottomSheetBehavior[1];

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_card_details_additional_inforamtion_olo, null, false);
        final BottomSheetDialog cvvBottomSheetDialog = new BottomSheetDialog(context);
        cvvBottomSheetDialog.setContentView(view);
        cvvBottomSheetDialog.setCancelable(false);
        // The design_bottom_sheet frame exists only once the dialog is laid out, so sizing waits
        // for a global layout pass; the listener stays registered and repeats the sizing on later
        // passes.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Sheet height is 60% of the screen, 1200 px on a 2000 px tall screen, used both
                // as layout height and as peek height so the sheet opens fully.
                int newHeight = (int) (ScreenSize.getScreenSize(context).getHeight() * .6);

                FrameLayout bottomSheet = cvvBottomSheetDialog.findViewById(
                        com.google.android.material.R.id.design_bottom_sheet);
                bottomSheet.getLayoutParams().height = newHeight;
                bottomSheet.setBackgroundColor(android.R.color.transparent);

                bottomSheetBehavior[0] = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior[0].setPeekHeight(newHeight);

                bottomSheetBehavior[0].setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // A drag is turned straight back into the expanded state, so the sheet
                        // cannot be pulled down; with setCancelable(false) it only leaves through
                        // confirm or close.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            bottomSheetBehavior[0].setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    }
                });
            }
        });

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int dynamicMargin = displayMetrics.heightPixels / 3;


        LinearLayout cvvLayout = view.findViewById(R.id.cvvLayout);
        final EditText cvvEditText = view.findViewById(R.id.cvvEditTextBottomSheet);
        final EditText addressEditText = view.findViewById(R.id.addressEditText);
        // Assigned to the static field so openCalendar's picker listener can write into this
        // sheet's view.
        monthYearEditText = view.findViewById(R.id.monthYearEditText);
        final EditText zipEditText = view.findViewById(R.id.zipEditText);
        final EditText stateEditText = view.findViewById(R.id.stateEditText);
        final EditText countryEditText = view.findViewById(R.id.countryEditText);

        TextView headerName = view.findViewById(R.id.headerName);
        Button confirmButton = view.findViewById(R.id.confirmButton);
        ImageView closeView = view.findViewById(R.id.closeView);
        TextView ending_with = view.findViewById(R.id.headerNameOne);

        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, cvvEditText, ending_with);
        Utils.convertTextViewFont(context, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, headerName);
        Utils.convertTextViewFont(context, Utils.HEADLINES_FONT_TYPE, confirmButton);


        // Only these four views are made visible here; the state, country and address fields keep
        // whatever visibility the layout gives them.
        cvvLayout.setVisibility(View.VISIBLE);
        cvvEditText.setVisibility(View.VISIBLE);
        monthYearEditText.setVisibility(View.VISIBLE);
        zipEditText.setVisibility(View.VISIBLE);


        // Stored details are JSON array text; its first object supplies the expiry, parsed to int
        // and shown as two-digit month, slash, year, so month 3 appears as 03 before the slash.
        try {
            JSONArray arra = new JSONArray(PlaceOrderActivity.OldCreditCardDetailsAVS);
            JSONObject obj = arra.optJSONObject(0);
            editexpMonth = Integer.parseInt(obj.optString("expirymonth"));
            editexpYear = Integer.parseInt(obj.optString("expiryyear"));
            monthYearEditText.setText(String.format("%02d", editexpMonth) + "/" + editexpYear);

            String creditCardNumber = "";
            // Looks for the creditcard account whose id equals the stored billingaccountid; its
            // suffix fills the header and it becomes AVSaccountsDetail. With no match the suffix
            // stays empty and AVSaccountsDetail keeps its previous value.
            if (accountsList != null) {
                if (accountsList.size() > 0) {
                    for (int i = 0; i < accountsList.size(); i++) {
                        if (accountsList.get(i).getAccountType().equals("creditcard") && accountsList.get(i).getAccountId() == Integer.parseInt(obj.optString("billingaccountid"))) {
                            AVSaccountsDetail = accountsList.get(i);
                            creditCardNumber = accountsList.get(i).getCardSuffix();
                            break;
                        }
                    }
                }
            }
            // Header reads Ending with **** followed by the matched suffix, or nothing after the
            // stars when no account matched.
            ending_with.setText("Ending with ****" + creditCardNumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ACTION_UP opens the picker, and returning true consumes every touch, so the field does
        // not take focus or raise a keyboard from a tap and its text changes through the picker.
        monthYearEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    openCalendarbyInterface.MyLogicToIntimateOthers();
                }
                return true;
            }
        });

        // Spacing as fractions of screen height and width: on a 2000 by 1080 px screen that gives
        // 29 px margins, 14 px bottom padding, a 150 px tall confirm button and a 75 px wide close
        // icon.
        int space15dp = (int) (height * 0.0149);
        int space7dp = (int) (height * 0.0074);
        int buttonHght = (int) (height * 0.0750);
        int buttonWdth = (int) (width * 0.0700);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
        layoutParams.width = buttonWdth;
        // Close icon height is 7% of screen height, 140 px on a 2000 px screen.
        layoutParams.height = (int) (height * 0.0700);
        closeView.setLayoutParams(layoutParams);

        // Each field below gets the same top and bottom margin and the same bottom padding, so the
        // rows line up whichever are visible.
        LinearLayout.LayoutParams testParameter = (LinearLayout.LayoutParams) countryEditText.getLayoutParams();
        countryEditText.setPadding(0, 0, 0, space7dp);
        testParameter.setMargins(0, space15dp, 0, space15dp);

        countryEditText.setLayoutParams(testParameter);

        LinearLayout.LayoutParams testParameter2 = (LinearLayout.LayoutParams) stateEditText.getLayoutParams();
        stateEditText.setPadding(0, 0, 0, space7dp);
        testParameter2.setMargins(0, space15dp, 0, space15dp);
        stateEditText.setLayoutParams(testParameter2);

        LinearLayout.LayoutParams testParameter3 = (LinearLayout.LayoutParams) zipEditText.getLayoutParams();
        zipEditText.setPadding(0, 0, 0, space7dp);
        testParameter3.setMargins(0, space15dp, 0, space15dp);
        zipEditText.setLayoutParams(testParameter3);

        LinearLayout.LayoutParams testParameter4 = (LinearLayout.LayoutParams) monthYearEditText.getLayoutParams();
        monthYearEditText.setPadding(0, 0, 0, space7dp);
        testParameter4.setMargins(0, space15dp, 0, space15dp);
        monthYearEditText.setLayoutParams(testParameter4);

        LinearLayout.LayoutParams testParameter5 = (LinearLayout.LayoutParams) addressEditText.getLayoutParams();
        addressEditText.setPadding(0, 0, 0, space7dp);
        testParameter5.setMargins(0, space15dp, 0, space15dp);
        addressEditText.setLayoutParams(testParameter5);

        FrameLayout.LayoutParams testParameter6 = (FrameLayout.LayoutParams) cvvEditText.getLayoutParams();
        cvvEditText.setPadding(0, 0, 0, space7dp);
        testParameter6.setMargins(0, space15dp, 0, space15dp);
        cvvEditText.setLayoutParams(testParameter6);

        RelativeLayout.LayoutParams testParameter7 = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
        testParameter7.height = buttonHght;
        confirmButton.setLayoutParams(testParameter7);
        cvvBottomSheetDialog.show();

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order CVV, expiry, zip; the first empty field shows its toast
                // and nothing else happens, so the sheet stays open for another try.
                if (cvvEditText.getText().length() == 0) {

                    Utils.showToastMessage(context, "Cvv number is Required field");

                } else if (monthYearEditText.getText().length() == 0) {

                    Utils.showToastMessage(context, "Expiry date is Required field");

                } else if (zipEditText.getText().length() == 0) {

                    Utils.showToastMessage(context, "Zip code is Required field");

                } else {
                    cvvBottomSheetDialog.dismiss();

                    // The stored details are parsed again rather than reusing the object from
                    // above, so the values put here go into a fresh copy; zip and CVV go in as
                    // text, expiry as the ints last chosen.
                    try {
                        JSONArray arra = new JSONArray(PlaceOrderActivity.OldCreditCardDetailsAVS);
                        JSONObject obj = arra.optJSONObject(0);
                        obj.put("zip", zipEditText.getText().toString());
                        obj.put("cvv", cvvEditText.getText().toString());
                        obj.put("expiryyear", editexpYear);
                        obj.put("expirymonth", editexpMonth);

                        // A new array holding only the updated object is what the calendar bridge
                        // passes on.
                        JSONArray newJArray = new JSONArray();
                        newJArray.put(obj);

                        openCalendarbyInterface.naviageToPlaceOrderScreen(newJArray, AVSaccountsDetail);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation dialog: yes clears the AVS flags, drops the stored details when the
                // sheet came from the place-order screen, and closes both dialogs; no closes only
                // the confirmation.
                CustomDialogModal.newInstance((Activity) context, context.getResources().getString(R.string.bottom_sheet_alert_heading), context.getResources().getString(R.string.bottom_sheet_alert_Message), "YES", "NO", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                    @Override
                    public void onClick(int clickId, Dialog dialog, String msg) {
                        if (clickId == com.jalvivio.client.android.app.R.id.confirm_yes_btn) {
                            if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                                PlaceOrderActivity.OldCreditCardDetailsAVS = "";
                            }
                            PlaceOrderActivity.isAVSErrorChecking = false;
                            PlaceOrderActivity.isFromPlaceOrderScreen = false;

                            dialog.dismiss();
                            cvvBottomSheetDialog.dismiss();
                        } else if (clickId == com.jalvivio.client.android.app.R.id.confirm_no_btn) {

                            dialog.dismiss();

                        }
                    }
                });

            }
        });
    }

    /**
     * OD visibility switch: true means cards exist, so the form is hidden (showNewCardScreen(true)
     * hides it) and the pager and quick-pay label show; false shows the form and hides both.
     */
    private static void updateCardListUiVisibility(boolean state) {
        if (state) {
            showNewCardScreen(state);
            viewPager.setVisibility(View.VISIBLE);
            quickPayTextView.setVisibility(View.VISIBLE);
        } else {
            showNewCardScreen(state);
            viewPager.setVisibility(View.GONE);
            quickPayTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Same switch for the OLO flow, using the OLO form helper.
     */
    private static void updateCardListUiVisibilityOLO(boolean state) {
        if (state) {
            showNewCardScreenOLO(state);
            viewPager.setVisibility(View.VISIBLE);
            quickPayTextView.setVisibility(View.VISIBLE);
        } else {
            showNewCardScreenOLO(state);
            viewPager.setVisibility(View.GONE);
            quickPayTextView.setVisibility(View.GONE);
        }
    }

    /**
     * OLO form visibility: true hides the inputs, the toggle and the continue button; false shows
     * card number, expiry, CVV and slot one as a numeric zip field, with slot two INVISIBLE, which
     * keeps its space so slot one stays in place in its row.
     */
    private static void showNewCardScreenOLO(boolean state) {
        if (state) {
            cardScanLinerLayout.setVisibility(View.GONE);

            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.GONE);
            viewableLayout.setVisibility(View.GONE);
            newCardInfoLinerLayout.setVisibility(View.GONE);

            cardNoEditText.setVisibility(View.GONE);
            expiryEditText.setVisibility(View.GONE);
            cvvEditTextLayout.setVisibility(View.GONE);
            cvvEditText.setVisibility(View.GONE);
            addressEditText.setVisibility(View.GONE);
            oneEditText.setVisibility(View.GONE);//Zip Code
            secondEditText.setVisibility(View.GONE);
            thirdEditText.setVisibility(View.GONE);
            fourEditText.setVisibility(View.GONE);

            toggleLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        } else {
            cardScanLinerLayout.setVisibility(View.VISIBLE);
            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
            viewableLayout.setVisibility(View.VISIBLE);
            newCardInfoLinerLayout.setVisibility(View.VISIBLE);

            cardNoEditText.setVisibility(View.VISIBLE);
            expiryEditText.setVisibility(View.VISIBLE);
            cvvEditTextLayout.setVisibility(View.VISIBLE);
            cvvEditText.setVisibility(View.VISIBLE);

            oneEditText.setVisibility(View.VISIBLE);//Zip Code
            // Slot one is turned into the zip field each time the form opens: zip hint, a length
            // limit from postal_number_text and number input.
            oneEditText.setHint(context.getResources().getString(R.string.zip_hint_text));

            secondEditText.setVisibility(View.INVISIBLE);

            CardDetailsActivity.filterArrayNumber(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The save toggle shows only for signed-in users.
            if (isSignedIn)
                toggleLayout.setVisibility(View.VISIBLE);
            else
                toggleLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.VISIBLE);

        }
    }

    /**
     * OD form visibility: true hides it; false shows the card fields, hides the scan row while
     * paying with a saved card, and rebuilds visibleString and valueMap from the billing flags so
     * the slots match the restaurant settings. For example with zip and state enabled, slot one
     * becomes a numeric zip field and slot two a text state field. With no flag set the slots are
     * left as they were.
     */
    private static void showNewCardScreen(boolean state) {
        if (state) {
            cardScanLinerLayout.setVisibility(View.GONE);
            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.GONE);
            viewableLayout.setVisibility(View.GONE);
            newCardInfoLinerLayout.setVisibility(View.GONE);

            cardNoEditText.setVisibility(View.GONE);
            expiryEditText.setVisibility(View.GONE);
            cvvEditTextLayout.setVisibility(View.GONE);
            cvvEditText.setVisibility(View.GONE);
            toggleLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        } else {
            if (isPayButtonEnabled)
                cardScanLinerLayout.setVisibility(View.GONE);
            else
                cardScanLinerLayout.setVisibility(View.VISIBLE);

            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
            viewableLayout.setVisibility(View.VISIBLE);
            newCardInfoLinerLayout.setVisibility(View.VISIBLE);

            cardNoEditText.setVisibility(View.VISIBLE);
            expiryEditText.setVisibility(View.VISIBLE);
            cvvEditTextLayout.setVisibility(View.VISIBLE);
            cvvEditText.setVisibility(View.VISIBLE);
            // A fresh list and map each time, so hints and values from an earlier card do not
            // carry over.
            visibleString = new ArrayList<>();
            valueMap = new HashMap<>();

            if (addressEnabled)
                addressEditText.setVisibility(View.VISIBLE);
            else
                addressEditText.setVisibility(View.GONE);

            if (cityEnabled)
                visibleString.add(context.getResources().getString(R.string.city_hint_text));
            if (zipEnabled)
                visibleString.add(context.getResources().getString(R.string.zip_hint_text));
            if (stateEnabled)
                visibleString.add(context.getResources().getString(R.string.state_hint_text));
            if (countryEnabled)
                visibleString.add(context.getResources().getString(R.string.country_hint_text));

            // Enabled address fields fill the edit texts in order
            if (visibleString.size() == 1) {
                oneEditText.setVisibility(View.VISIBLE);
                oneEditText.setHint(visibleString.get(0));
                secondEditText.setVisibility(View.INVISIBLE);
                // Called after setHint because it picks the input type and length limit by reading
                // the hint.
                oneEditTextValues();
            } else if (visibleString.size() == 2) {
                oneEditText.setVisibility(View.VISIBLE);
                oneEditText.setHint(visibleString.get(0));
                oneEditTextValues();
                secondEditText.setVisibility(View.VISIBLE);
                secondEditText.setHint(visibleString.get(1));
                secondEditTextValues();
            } else if (visibleString.size() == 3) {
                oneEditText.setVisibility(View.VISIBLE);
                oneEditText.setHint(visibleString.get(0));
                oneEditTextValues();
                secondEditText.setVisibility(View.VISIBLE);
                secondEditText.setHint(visibleString.get(1));
                secondEditTextValues();
                thirdEditText.setVisibility(View.VISIBLE);
                thirdEditText.setHint(visibleString.get(2));
                // With three fields the fourth slot is INVISIBLE rather than GONE, so the third
                // slot keeps its place in the row.
                fourEditText.setVisibility(View.INVISIBLE);
                thirdEditTextValues();
            } else if (visibleString.size() == 4) {
                oneEditText.setVisibility(View.VISIBLE);
                oneEditText.setHint(visibleString.get(0));
                oneEditTextValues();
                secondEditText.setVisibility(View.VISIBLE);
                secondEditText.setHint(visibleString.get(1));
                secondEditTextValues();
                thirdEditText.setVisibility(View.VISIBLE);
                thirdEditText.setHint(visibleString.get(2));
                thirdEditTextValues();
                fourEditText.setVisibility(View.VISIBLE);
                fourEditText.setHint(visibleString.get(3));
                fourEditTextValues();
            }

            if (isSignedIn)
                toggleLayout.setVisibility(View.VISIBLE);
            else
                toggleLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Saved-card update form: true hides it; false hides the card number, expiry and scan info row
     * but shows the billing area, the add-new-card row and, when cvvEnabled, the CVV field.
     */
    private void showUpdateCardScreen(boolean state) {
        if (state) {
            cardScanLinerLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.GONE);
            viewableLayout.setVisibility(View.GONE);
            newCardInfoLinerLayout.setVisibility(View.GONE);
            addNewCardViewLayout.setVisibility(View.VISIBLE);
            cardNoEditText.setVisibility(View.GONE);
            expiryEditText.setVisibility(View.GONE);
            cvvEditTextLayout.setVisibility(View.GONE);
            cvvEditText.setVisibility(View.GONE);
            toggleLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        } else {
            if (isPayButtonEnabled)
                cardScanLinerLayout.setVisibility(View.GONE);
            else
                cardScanLinerLayout.setVisibility(View.VISIBLE);

            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
            viewableLayout.setVisibility(View.VISIBLE);
            newCardInfoLinerLayout.setVisibility(View.GONE);
            addNewCardViewLayout.setVisibility(View.VISIBLE);
            cardNoEditText.setVisibility(View.GONE);
            expiryEditText.setVisibility(View.GONE);
            if (cvvEnabled) {
                cvvEditTextLayout.setVisibility(View.VISIBLE);
                cvvEditText.setVisibility(View.VISIBLE);
            } else {
                cvvEditTextLayout.setVisibility(View.GONE);
                cvvEditText.setVisibility(View.GONE);
            }
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Setup order matters: context, width, height and isODEnabled are set before initializeViews,
     * which picks the adapter from isODEnabled and sizes menu spacing from width and height, and
     * before setDynamicValues. Data loading is not done here but in onResume through
     * functionality.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppCompatTheme);
        setContentView(R.layout.activity_card_details);
        context = this;
        apiService = new ApiService(this, this, getClass().getSimpleName());
        // Signed in only when the global API object exists and reports a signed-in user.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        width = getWidth();
        height = getHeight();
        isODEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        initializeViews();
        changeFontType();
        setDynamicValues();
        setOnClickListner();
        Utils.showOrderProgressBar(this, layoutOrderProgressBar, "Payment");
        // Created last; the AVS sheets use it to reach openCalendar and navigatePlaceOrder.
        openCalendarbyInterface = new OpenCalendarbyInterface(this);
    }


    /**
     * Configures the billing slots: in the OD flow it reads the restaurant JSON flags, shows the
     * address field when enabled and maps the enabled city, zip, state and country fields onto the
     * slots in that order; otherwise it makes slot one a numeric zip field.
     */
    private void setRestaurantField() {
        if (isODEnabled) {
            // Clears the saved billing map so values saved for an earlier card are not reused.
            preferencesManager.setStringValue("enableBillingParameters", null);
            restaurantObject = Utils.getRestaurantObject();
            Log.e("DETAILS", restaurantObject);

            if (restaurantObject != null) {
                try {
                    visibleString = new ArrayList<String>();
                    valueMap = new HashMap<>();
                    // Slot views are looked up again from the current layout before they are
                    // configured.
                    addressEditText = null;
                    oneEditText = null;
                    secondEditText = null;
                    thirdEditText = null;
                    fourEditText = null;

                    addressEditText = (EditText) findViewById(R.id.addressEditText);
                    oneEditText = (EditText) findViewById(R.id.oneEditText);
                    secondEditText = (EditText) findViewById(R.id.secondEditText);
                    thirdEditText = (EditText) findViewById(R.id.thirdEditText);
                    fourEditText = (EditText) findViewById(R.id.fourEditText);

                    JSONObject jsonObject = new JSONObject(restaurantObject);
                    // getBoolean throws JSONException when a key is missing; the catch below then
                    // leaves the flags read after it with their previous values.
                    addressEnabled = jsonObject.getBoolean("billing_address");
                    // The address field is only made visible here; it is not hidden when the flag
                    // is false.
                    if (addressEnabled == true) {
                        addressEditText.setVisibility(View.VISIBLE);
                    }

                    cvvEnabled = jsonObject.getBoolean("req_cvv");

                    cityEnabled = jsonObject.getBoolean("billing_city");
                    zipEnabled = jsonObject.getBoolean("billing_zip");
                    stateEnabled = jsonObject.getBoolean("billing_state");
                    countryEnabled = jsonObject.getBoolean("billing_country");


                    if (cityEnabled != false) {
                        visibleString.add(getResources().getString(R.string.city_hint_text));
                    }

                    if (zipEnabled != false) {
                        visibleString.add(getResources().getString(R.string.zip_hint_text));
                    }

                    if (stateEnabled != false) {
                        visibleString.add(getResources().getString(R.string.state_hint_text));
                    }

                    if (countryEnabled != false) {
                        visibleString.add(getResources().getString(R.string.country_hint_text));
                    }
                    // Same size-to-slot mapping as showNewCardScreen: size 2 fills slots one and
                    // two, size 3 also fills slot three and makes slot four INVISIBLE, size 4
                    // fills all four.
                    int value = visibleString.size();
                    if (value == 1) {
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();

                        secondEditText.setVisibility(View.INVISIBLE);

                    } else if (value == 2) {
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();

                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();
                    } else if (value == 3) {
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();

                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();

                        thirdEditText.setVisibility(View.VISIBLE);
                        thirdEditText.setHint(visibleString.get(2));
                        thirdEditTextValues();

                        fourEditText.setVisibility(View.INVISIBLE);
                    } else if (value == 4) {
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();

                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();

                        thirdEditText.setVisibility(View.VISIBLE);
                        thirdEditText.setHint(visibleString.get(2));
                        thirdEditTextValues();

                        fourEditText.setVisibility(View.VISIBLE);
                        fourEditText.setHint(visibleString.get(3));
                        fourEditTextValues();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            // The OLO flow asks only for a zip, placed in slot one with number input and the
            // postal length limit.
            valueMap = new HashMap<>();
            oneEditText = null;
            oneEditText = (EditText) findViewById(R.id.oneEditText);
            oneEditText.setVisibility(View.VISIBLE);
            oneEditText.setHint(context.getResources().getString(R.string.zip_hint_text));
            secondEditText.setVisibility(View.INVISIBLE);
            filterArrayNumber(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Sets slot one's input type and length from its hint: zip gets number input limited by
     * postal_number_text, city, state and country get text input limited by text_length. Hints
     * compare ignoring case; a hint matching none of them leaves the slot unchanged.
     */
    static void oneEditTextValues() {
        if (oneEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.city_hint_text))) {
            filterArrayText(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (oneEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.zip_hint_text))) {
            filterArrayNumber(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (oneEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.state_hint_text))) {
            filterArrayText(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (oneEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.country_hint_text))) {
            filterArrayText(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Same hint-driven setup for slot two.
     */
    static void secondEditTextValues() {
        if (secondEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.city_hint_text))) {
            filterArrayText(secondEditText);
            secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (secondEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.zip_hint_text))) {
            filterArrayNumber(secondEditText);
            secondEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (secondEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.state_hint_text))) {
            filterArrayText(secondEditText);
            secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (secondEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.country_hint_text))) {
            filterArrayText(secondEditText);
            secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Same hint-driven setup for slot three.
     */
    static void thirdEditTextValues() {
        if (thirdEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.city_hint_text))) {
            filterArrayText(thirdEditText);
            thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (thirdEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.zip_hint_text))) {
            filterArrayNumber(thirdEditText);
            thirdEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (thirdEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.state_hint_text))) {
            filterArrayText(thirdEditText);
            thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);

        } else if (thirdEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.country_hint_text))) {
            filterArrayText(thirdEditText);
            thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Same hint-driven setup for slot four.
     */
    static void fourEditTextValues() {
        if (fourEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.city_hint_text))) {
            filterArrayText(fourEditText);
            fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (fourEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.zip_hint_text))) {
            filterArrayNumber(fourEditText);
            fourEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (fourEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.state_hint_text))) {
            filterArrayText(fourEditText);
            fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);

        } else if (fourEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.country_hint_text))) {
            filterArrayText(fourEditText);
            fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Replaces whatever filters the field had with one length filter sized by the
     * postal_number_text integer resource.
     */
    static void filterArrayNumber(EditText edt) {
        int i = context.getResources().getInteger(R.integer.postal_number_text);
        edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
    }

    /**
     * Same as filterArrayNumber, sized by the text_length resource.
     */
    static void filterArrayText(EditText edt) {
        int i = context.getResources().getInteger(R.integer.text_length);
        edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
    }

    /**
     * Reloads on each resume, so coming back from a later screen resets the form and refetches
     * cards; the one resume right after the scanner returns is skipped so the scanned values
     * survive, and the flag is cleared for the next time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isOnActivityResult) {
            functionality();
        } else {
            isOnActivityResult = false;
        }
    }

    private void initializeViews() {

        // Menu spacing is 3.7% of width and 2.23% of height, 39 and 44 px on a 1080 by 2000 px
        // screen; setDynamicValues and functionality reuse these for other margins.
        slideMenuLeftRightSpace = (int) (width * .037);
        slideMenuTopBottomSpace = (int) (height * .0223);

        // A new empty list per creation; the OLO adapter reads this static list, which
        // billingSchemesResponse fills later.
        accountsList = new ArrayList<>();
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        viewPager = (WrapContentHeightViewPager) findViewById(R.id.cardViewpager);
        tabLayout = (TabLayout) findViewById(R.id.cardTabLayout);

        cardNoEditText = (EditText) findViewById(R.id.cardNoEditText);
        cvvEditText = (EditText) findViewById(R.id.cvvEditText);
        oneEditText = (EditText) findViewById(R.id.oneEditText);
        secondEditText = (EditText) findViewById(R.id.secondEditText);
        thirdEditText = (EditText) findViewById(R.id.thirdEditText);
        fourEditText = (EditText) findViewById(R.id.fourEditText);
        addressEditText = (EditText) findViewById(R.id.addressEditText);
        expiryEditText = (EditText) findViewById(R.id.expiryEditText);

        newCardInfoLinerLayout = (LinearLayout) findViewById(R.id.newCardInfoLinerLayout);

        cvvEditTextLayout = (LinearLayout) findViewById(R.id.cvvEditTextLayout);
        amountPayableTextView = (TextView) findViewById(R.id.amountPayableTextView);


        quickPayTextView = (TextView) findViewById(R.id.quickPayTextView);
        addNewCardTextView = (TextView) findViewById(R.id.addNewCardTextView);
        addNewCardTextViewUpdateCardEnable = findViewById(R.id.addNewCardTextViewUpdateCardEnable);
        plusImage = (ImageView) findViewById(R.id.plusImage);
        cardScanTextView = (TextView) findViewById(R.id.cardScanTextView);
        addToQuickPayTextView = (TextView) findViewById(R.id.addToQuickPayTextView);
        cardCameraImageView = (ImageView) findViewById(R.id.cardCameraImageView);

        amountPayLinerLayout = (LinearLayout) findViewById(R.id.amountPayLinerLayout);
        quickPayLinearLayout = (LinearLayout) findViewById(R.id.quickPayLinearLayout);
        newCardContainerLinerLayout = (LinearLayout) findViewById(R.id.newCardContainerLinerLayout);
        cardDetailsLayout = (LinearLayout) findViewById(R.id.cardDetailsLayout);
        continueButton = (Button) findViewById(R.id.continueButton);
        toggleLayout = (LinearLayout) findViewById(R.id.toggleLayout);
        newCardDetailsLinearLayout = findViewById(R.id.newCardDetailsLinearLayout);
        viewableLayout = (LinearLayout) findViewById(R.id.viewableLayout);
        cardScanLinerLayout = (LinearLayout) findViewById(R.id.cardScanLinerLayout);
        addNewCardViewLayout = (LinearLayout) findViewById(R.id.addNewCardViewLayout);
        valueAmountPayableTextView = (TextView) findViewById(R.id.valueAmountPayableTextView);
        saveActionSwitchCompat = (SwitchCompat) findViewById(R.id.saveActionSwitchCompat);
        cardDetailsScrollView = (ScrollView) findViewById(R.id.cardDetailsScrollView);

        layoutOrderProgressBar = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);


        slideMenuTitleTextView.setText(getString(R.string.card_details_label));
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);

        // The adapter is picked once here, so isODEnabled has to be read before this method runs.
        if (isODEnabled) {
            adapter = new ODScreenSlidePagerAdapter(getSupportFragmentManager());
        } else {
            adapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        }

        restaurant = getRestaurantObject();
        if (restaurant != null) {
            // A null setting counts as not required.
            isRestaurantRequiresPhonenumber = restaurant.getRequiresPhoneNumber() != null && restaurant.getRequiresPhoneNumber();
        }

    }

    //------------ADAPTER CLASS------------//
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * OLO pager adapter: one ScreenSlidePageFragment per account in accountsList, created on
         * demand by FragmentStatePagerAdapter; positions run from 0 to the list size minus one
         * because getCount returns that size.
         */
        int pageCount = 1;

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            pageCount++;
            return ScreenSlidePageFragment.newInstance(accountsList.get(position));

        }

        @Override
        public int getCount() {
            return accountsList.size();
        }

    }

    //-------------- OD ADAPTER-----------------//
    private class ODScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        /**
         * OD pager adapter over the static cardArr; each page gets its card JSON and its position,
         * which the pay button uses to read the card back from cardArr.
         */
        int pageCount = 1;

        ODScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            pageCount++;
            JSONObject object = new JSONObject();
            try {
                // If the card cannot be read the page gets an empty object; its updateUI then
                // finds no digits and leaves the labels unset.
                object = cardArr.getJSONObject(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return ODScreenSlidePageFragment.newInstance(object, position);

        }

        @Override
        public int getCount() {
            return cardArr.length();
        }
    }

    /**
     * Sizes views as fractions of screen width and height. On a 1080 by 2000 px screen: header 179
     * px tall, menu icon 66 px, home icon and camera button 93 px, field margins 29 px, field
     * bottom padding 14 px, quick-pay margins 74 px and continue button 170 px. It also reads the
     * gif and design flags and creates the shared gif dialog.
     */
    private void setDynamicValues() {

        int layoutHeightCode = (int) (height * 0.0899);
        int cameraWidthHeightCode = (int) (width * 0.0617);
        int cameraWidthHeightCodeOne = (int) (width * 0.0864);
        int editTextMarginCode = (int) (height * 0.0149);
        int editTextPaddingCode = (int) (height * 0.0074);
        int buttonWidthCode = (int) (width * 0.0864);
        int quickPayTextViewCode = (int) (height * 0.0373);
        int continueButtonHeightCode = (int) (height * 0.085);

        // Kept in statics because billingSchemesResponse and showODCardList, both static, apply
        // them to the pager.
        viewPagerLeftRightPadding = (int) (width * 0.0864);
        viewPagerMargin = (int) (width * 0.024);

        LinearLayout.LayoutParams llParams1 = (LinearLayout.LayoutParams) plusImage.getLayoutParams();
        llParams1.width = ((int) (width * 0.035));
        llParams1.height = ((int) (height * 0.035));
        plusImage.setLayoutParams(llParams1);

        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        llParams.height = layoutHeightCode;
        slideMenuLayout.setLayoutParams(llParams);

        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
        rlParams.setMargins(slideMenuLeftRightSpace, 0, slideMenuLeftRightSpace, 0);
        rlParams.width = cameraWidthHeightCode;
        rlParams.height = cameraWidthHeightCode;
        slideMenuImageView.setLayoutParams(rlParams);

        LinearLayout.LayoutParams lrParams1 = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        lrParams1.setMargins(slideMenuLeftRightSpace, 0, slideMenuLeftRightSpace, 0);
        lrParams1.width = cameraWidthHeightCodeOne;
        lrParams1.height = cameraWidthHeightCodeOne;
        slideMenuHomeImageView.setLayoutParams(lrParams1);

        LinearLayout.LayoutParams ccParams = (LinearLayout.LayoutParams) cardNoEditText.getLayoutParams();
        ccParams.setMargins(0, editTextMarginCode, 0, editTextMarginCode);
        cardNoEditText.setLayoutParams(ccParams);
        cardNoEditText.setPadding(0, 0, 0, editTextPaddingCode);

        FrameLayout.LayoutParams llParams2 = (FrameLayout.LayoutParams) cvvEditText.getLayoutParams();
        llParams2.setMargins(0, editTextMarginCode, 0, editTextMarginCode);
        cvvEditText.setLayoutParams(llParams2);
        cvvEditText.setPadding(0, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams lrParams = (LinearLayout.LayoutParams) oneEditText.getLayoutParams();
        // Paired slots get 10 px on their inner sides, a 20 px gap between slots one and two and
        // between three and four; the right-hand slots also get 6 px of left padding.
        lrParams.setMargins(0, editTextMarginCode, 10, editTextMarginCode);
        oneEditText.setLayoutParams(lrParams);
        oneEditText.setPadding(0, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams lrParams7 = (LinearLayout.LayoutParams) secondEditText.getLayoutParams();
        lrParams7.setMargins(10, editTextMarginCode, 0, editTextMarginCode);
        secondEditText.setLayoutParams(lrParams7);
        secondEditText.setPadding(6, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams lrParams8 = (LinearLayout.LayoutParams) thirdEditText.getLayoutParams();
        lrParams8.setMargins(0, editTextMarginCode, 10, editTextMarginCode);
        thirdEditText.setLayoutParams(lrParams8);
        thirdEditText.setPadding(0, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams lrParams9 = (LinearLayout.LayoutParams) fourEditText.getLayoutParams();
        lrParams9.setMargins(10, editTextMarginCode, 0, editTextMarginCode);
        fourEditText.setLayoutParams(lrParams9);
        fourEditText.setPadding(6, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams lrParams10 = (LinearLayout.LayoutParams) addressEditText.getLayoutParams();
        lrParams10.setMargins(0, editTextMarginCode, 0, editTextMarginCode);
        addressEditText.setLayoutParams(lrParams10);
        addressEditText.setPadding(0, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams llParams3 = (LinearLayout.LayoutParams) expiryEditText.getLayoutParams();
        llParams3.setMargins(0, editTextMarginCode, 0, editTextMarginCode);
        expiryEditText.setLayoutParams(llParams3);
        expiryEditText.setPadding(0, 0, 0, editTextPaddingCode);

        LinearLayout.LayoutParams llParams6 = (LinearLayout.LayoutParams) newCardInfoLinerLayout.getLayoutParams();
        // Right margin of four menu spacings, 156 px at 1080 px width.
        llParams6.setMargins(0, 0, slideMenuLeftRightSpace * 4, 0);
        newCardInfoLinerLayout.setLayoutParams(llParams6);

        LinearLayout.LayoutParams paramsCamera = (LinearLayout.LayoutParams) cardCameraImageView.getLayoutParams();
        paramsCamera.width = buttonWidthCode;
        paramsCamera.height = buttonWidthCode;
        cardCameraImageView.setLayoutParams(paramsCamera);

        LinearLayout.LayoutParams llParamAp = (LinearLayout.LayoutParams) amountPayLinerLayout.getLayoutParams();
        llParamAp.setMargins(slideMenuLeftRightSpace, 0, slideMenuLeftRightSpace, 0);
        amountPayLinerLayout.setLayoutParams(llParamAp);

        LinearLayout.LayoutParams llQuickPay = (LinearLayout.LayoutParams) quickPayLinearLayout.getLayoutParams();
        llQuickPay.setMargins(0, quickPayTextViewCode, 0, quickPayTextViewCode);
        quickPayLinearLayout.setLayoutParams(llQuickPay);

        LinearLayout.LayoutParams ApNc = (LinearLayout.LayoutParams) newCardContainerLinerLayout.getLayoutParams();
        ApNc.setMargins(slideMenuLeftRightSpace, 0, slideMenuLeftRightSpace, 0);
        newCardContainerLinerLayout.setLayoutParams(ApNc);

        RelativeLayout.LayoutParams lrParamsS = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        lrParamsS.height = continueButtonHeightCode;
        continueButton.setLayoutParams(lrParamsS);

        LinearLayout.LayoutParams expLlParamsS = (LinearLayout.LayoutParams) cardScanTextView.getLayoutParams();
        expLlParamsS.setMargins(slideMenuLeftRightSpace / 2, 0, 0, 0);
        cardScanTextView.setLayoutParams(expLlParamsS);

        LinearLayout.LayoutParams ApNcD = (LinearLayout.LayoutParams) toggleLayout.getLayoutParams();
        ApNcD.setMargins(0, slideMenuTopBottomSpace, 0, slideMenuTopBottomSpace);
        toggleLayout.setLayoutParams(ApNcD);
        // The gif dialog is made once here and held in a static, so the page fragments show and
        // dismiss the same dialog as the activity.
        isgifavailable = AppUtil.isGifAvaialble(CardDetailsActivity.this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(CardDetailsActivity.this);
    }

    /**
     * Loads the screen on resume: reads the intent, stores amounts in preferences, shows the
     * balance, wires the expiry picker, resets the form for the current flow and starts the card
     * request. The OD flow with a card number asks for an authorization grant that leads to
     * account info; the OD flow without one shows only the form; the OLO flow requests billing
     * schemes for the basket. Without network it shows a toast and fetches nothing.
     */
    private void functionality() {

        context = CardDetailsActivity.this;

        Intent intent = getIntent();
        if (intent != null) {
            payableTotal = intent.getStringExtra("payableTotal");
            store = (Store) intent.getSerializableExtra("Store");
            billingId = (int) intent.getLongExtra("Billing Scheme Id", 0);
            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
            // With split-payment details present, the balance and details are saved for later
            // screens; otherwise the payable total is saved.
            if (multiplePaymentDetails != null) {
                balanceAmount = intent.getStringExtra("balanceAmount");
                preferencesManager.setStringValue("multiplePaymentDetails", multiplePaymentDetails);
                preferencesManager.setStringValue("balanceAmount", balanceAmount);
            } else {
                preferencesManager.setStringValue("payableTotal", payableTotal);
            }

            giftCardSuffixValue = intent.getStringExtra("giftCardSuffixValue");
            creditCardSuffixValue = intent.getStringExtra("creditCardSuffixValue");

        }
        // The balance shows as 0 when missing, empty or the text null; otherwise it is parsed and
        // passed to the dollar, two-decimal formatter.
        double d1 = 0;
        if (Utils.getBalancePayable() != null && !TextUtils.isEmpty(Utils.getBalancePayable()) && !Utils.getBalancePayable().equalsIgnoreCase("null")) {
            d1 = Double.parseDouble(Utils.getBalancePayable());
        }
        valueAmountPayableTextView.setText(" " + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(d1)));
        // Handed to Utils.savePayableValue; the place-order builders later call
        // Utils.getPayableValue for the amount.
        Utils.savePayableValue(payableTotal);
        expiryEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // MonthYearPickerDialog calls back with the year in i and the month 1 to 12 in
                    // i1, so month 5 is shown as 05, a slash and the year.
                    MonthYearPickerDialog pd = new MonthYearPickerDialog();
                    pd.setListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int i, int i1, int i2) {
                            Log.d("Jalvivio", " The i1: " + i1 + " ,i: " + i);
                            expMonth = i1;
                            expYear = i;

                            expiryEditText.setText(String.format("%02d", i1) + "/" + i);

                        }
                    });
                    pd.show(getSupportFragmentManager(), "MonthYearPickerDialog");
                }
                return true;
            }
        });

        // OD reset: leaves pay mode, clears inputs, rebuilds the billing slots and shows the full
        // form; the block below hides it again when the quick-pay label is still visible from
        // earlier cards, because the new card request has not answered yet.
        if (isODEnabled) {
            clearAddNewCardInputFields();
            isPayButtonEnabled = false;
            isAddressEditVisible = false;
            setRestaurantField();
            addNewCardTextView.setText(getResources().getString(R.string.add_new_card_text));
            addNewCardTextView.setVisibility(View.VISIBLE);
            cardScanLinerLayout.setVisibility(View.VISIBLE);
            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
            viewableLayout.setVisibility(View.VISIBLE);
            newCardInfoLinerLayout.setVisibility(View.VISIBLE);
            cardNoEditText.setVisibility(View.VISIBLE);
            expiryEditText.setVisibility(View.VISIBLE);
            cvvEditTextLayout.setVisibility(View.VISIBLE);
            cvvEditText.setVisibility(View.VISIBLE);
            toggleLayout.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
            // The label's visibility stands for whether cards were listed on the previous load.
            if (quickPayTextView.getVisibility() == View.VISIBLE) {
                cardScanLinerLayout.setVisibility(View.GONE);
                newCardDetailsLinearLayout.setVisibility(View.GONE);
                viewableLayout.setVisibility(View.GONE);
                newCardInfoLinerLayout.setVisibility(View.GONE);
                cardNoEditText.setVisibility(View.GONE);
                expiryEditText.setVisibility(View.GONE);
                cvvEditTextLayout.setVisibility(View.GONE);
                cvvEditText.setVisibility(View.GONE);
                toggleLayout.setVisibility(View.GONE);
                continueButton.setVisibility(View.GONE);
            } else {
                cardScanLinerLayout.setVisibility(View.VISIBLE);
                newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
                viewableLayout.setVisibility(View.VISIBLE);
                newCardInfoLinerLayout.setVisibility(View.VISIBLE);
                cardNoEditText.setVisibility(View.VISIBLE);
                expiryEditText.setVisibility(View.VISIBLE);
                cvvEditTextLayout.setVisibility(View.VISIBLE);
                cvvEditText.setVisibility(View.VISIBLE);
                toggleLayout.setVisibility(View.VISIBLE);
                continueButton.setVisibility(View.VISIBLE);
            }
        } else {
            // When returning from place order the OLO inputs are kept, so the entered card is
            // still there for correction.
            if (!PlaceOrderActivity.isFromPlaceOrderScreen) {
                clearAddNewCardInputFieldsOLO();
            }
            setRestaurantField();
            addNewCardTextView.setText(getResources().getString(R.string.add_new_card_text));
            addNewCardTextView.setVisibility(View.VISIBLE);
            cardScanLinerLayout.setVisibility(View.VISIBLE);
            addNewCardViewLayout.setVisibility(View.GONE);
            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
            viewableLayout.setVisibility(View.VISIBLE);
            newCardInfoLinerLayout.setVisibility(View.VISIBLE);
            cardNoEditText.setVisibility(View.VISIBLE);
            expiryEditText.setVisibility(View.VISIBLE);
            cvvEditTextLayout.setVisibility(View.VISIBLE);
            cvvEditText.setVisibility(View.VISIBLE);
            toggleLayout.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
            if (quickPayTextView.getVisibility() == View.VISIBLE) {
                cardScanLinerLayout.setVisibility(View.GONE);
                newCardDetailsLinearLayout.setVisibility(View.GONE);
                viewableLayout.setVisibility(View.GONE);
                newCardInfoLinerLayout.setVisibility(View.GONE);
                cardNoEditText.setVisibility(View.GONE);
                expiryEditText.setVisibility(View.GONE);
                cvvEditTextLayout.setVisibility(View.GONE);
                cvvEditText.setVisibility(View.GONE);
                oneEditText.setVisibility(View.GONE);
                toggleLayout.setVisibility(View.GONE);
                continueButton.setVisibility(View.GONE);
            } else {
                cardScanLinerLayout.setVisibility(View.VISIBLE);
                newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
                viewableLayout.setVisibility(View.VISIBLE);
                newCardInfoLinerLayout.setVisibility(View.VISIBLE);
                cardNoEditText.setVisibility(View.VISIBLE);
                expiryEditText.setVisibility(View.VISIBLE);
                cvvEditTextLayout.setVisibility(View.VISIBLE);
                cvvEditText.setVisibility(View.VISIBLE);
                oneEditText.setVisibility(View.VISIBLE);
                secondEditText.setVisibility(View.INVISIBLE);
                toggleLayout.setVisibility(View.VISIBLE);
                continueButton.setVisibility(View.VISIBLE);
            }
        }

        if (Utils.isNetworkAvailable(this)) {
            if (isODEnabled) {
                // No card number means no account to list: the pager and label are hidden, the
                // amount row gets vertical margins, the add-new-card link stops responding and
                // only the form stays.
                if (AppUtil.sPxAPI.getCardNumber() == null
                        || TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    quickPayTextView.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParamsAmountPayLLayout = (LinearLayout.LayoutParams) amountPayLinerLayout.getLayoutParams();
                    layoutParamsAmountPayLLayout.setMargins(slideMenuLeftRightSpace, slideMenuTopBottomSpace, slideMenuLeftRightSpace, slideMenuTopBottomSpace);
                    amountPayLinerLayout.setLayoutParams(layoutParamsAmountPayLLayout);
                    // Removing the listener means the form can no longer be toggled closed in this
                    // state.
                    addNewCardTextView.setOnClickListener(null);
                    cardScanLinerLayout.setVisibility(View.VISIBLE);
                    addNewCardViewLayout.setVisibility(View.GONE);
                    toggleLayout.setVisibility(View.GONE);
                } else {
                    if (newDesignEnabled && isgifavailable) {
                        gifDialog.show();
                    } else {
                        createProgressDialog();
                    }
                    quickPayTextView.setVisibility(View.VISIBLE);
                    // Set before the grant request so its reply goes on to fetch account info.
                    CURRENT_API_CALL = "get_od_account_info_tag";
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                }
            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    createProgressDialog();
                }
                // The basket id saved in preferences selects whose billing schemes come back.
                apiService.makeBillingSchemesRequest(getBasketId());
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
        // Returning from place order in the OD flow opens the CVV and billing sheet for the chosen
        // card.
        if (PlaceOrderActivity.isFromPlaceOrderScreen && isODEnabled)
            bottomSheetDialogAVSError();
    }


    /**
     * Shows a bottom sheet asking for the CVV and the billing details that are enabled for the card.
     */
    public void bottomSheetDialogAVSError() {

        BottomSheetBehavior bottomSheetBehavior[] = new BottomSheetBehavior[1];
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_card_details_addtional_information, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(CardDetailsActivity.this);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        // Names of the enabled fields in display order; only the count is used, to size the sheet.
        ArrayList<String> finalCountBottomSheetHeight = new ArrayList<>();
        if (cvvEnabled) {
            finalCountBottomSheetHeight.add("CVV");
        }
        if (addressEnabled) {
            finalCountBottomSheetHeight.add("Address");
        }
        if (cityEnabled) {
            finalCountBottomSheetHeight.add("City");
        }
        if (zipEnabled) {
            finalCountBottomSheetHeight.add("Zip");
        }
        if (stateEnabled) {
            finalCountBottomSheetHeight.add("State");
        }
        if (countryEnabled) {
            finalCountBottomSheetHeight.add("Country");
        }

        // Sheet height grows with the number of visible fields
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            // Height steps from 30% of the screen for one field by 6% per extra field up to 60%
            // for six; on a 2000 px screen two fields give 720 px. With no field enabled the
            // height stays 0.
            int maxScreenHeight = ScreenSize.getScreenSize(this).getHeight();
            int heightBottomSheet = 0;
            if (finalCountBottomSheetHeight.size() == 1) {
                heightBottomSheet = (int) (maxScreenHeight * 0.3);
            } else if (finalCountBottomSheetHeight.size() == 2) {
                heightBottomSheet = (int) (maxScreenHeight * 0.36);
            } else if (finalCountBottomSheetHeight.size() == 3) {
                heightBottomSheet = (int) (maxScreenHeight * 0.42);
            } else if (finalCountBottomSheetHeight.size() == 4) {
                heightBottomSheet = (int) (maxScreenHeight * 0.48);
            } else if (finalCountBottomSheetHeight.size() == 5) {
                heightBottomSheet = (int) (maxScreenHeight * 0.54);
            } else if (finalCountBottomSheetHeight.size() == 6) {
                heightBottomSheet = (int) (maxScreenHeight * 0.60);
            }

            // The frame exists only after layout, which is why this runs in a global layout
            // listener.
            final FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = heightBottomSheet;
            bottomSheet.setBackgroundColor(android.R.color.transparent);

            bottomSheetBehavior[0] = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior[0].setPeekHeight(heightBottomSheet);
            bottomSheetBehavior[0].setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        // Drags snap back to expanded, so the sheet cannot be swiped away.
                        bottomSheetBehavior[0].setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }

            });


        };

       view.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int heightFreshPursuitBottomSheet = (displayMetrics.heightPixels / 3);

        LinearLayout cvvLayout = view.findViewById(R.id.cvvLayout);
        EditText cvvEditTextBottomSheet = view.findViewById(R.id.cvvEditTextBottomSheet);
        EditText addressEditText = view.findViewById(R.id.addressEditText);
        EditText cityEditText = view.findViewById(R.id.cityEditText);
        EditText zipEditText = view.findViewById(R.id.zipEditText);
        EditText stateEditText = view.findViewById(R.id.stateEditText);
        EditText countryEditText = view.findViewById(R.id.countryEditText);

        TextView headerName = view.findViewById(R.id.headerName);
        TextView headerNameOne = view.findViewById(R.id.headerNameOne);
        Button confirmButton = view.findViewById(R.id.confirmButton);
        ImageView closeView = view.findViewById(R.id.closeView);

        // Set font type
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, cvvEditTextBottomSheet, headerNameOne);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, headerName);
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, confirmButton);

        // Reads the suffix from cardsOpenDining, so the chosen card has to be set before this
        // sheet opens.
        headerNameOne.setText("Ending with ****" +cardsOpenDining.getDigits());


        // Only enabled fields are made visible; the others keep their layout visibility.
        if (cvvEnabled) {
            cvvLayout.setVisibility(View.VISIBLE);
            cvvEditTextBottomSheet.setVisibility(View.VISIBLE);
        }

        if (addressEnabled) {
            addressEditText.setVisibility(View.VISIBLE);
        }

        if (cityEnabled) {
            cityEditText.setVisibility(View.VISIBLE);
        }

        if (zipEnabled) {
            zipEditText.setVisibility(View.VISIBLE);
        }

        if (stateEnabled) {
            stateEditText.setVisibility(View.VISIBLE);
        }

        if (countryEnabled) {
            countryEditText.setVisibility(View.VISIBLE);
        }


        // Pre-fill the zip from the card
        if (zipEnabled) {
            zipEditText.setText(cardsOpenDining.getZip());
        }

        cvvEditTextBottomSheet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    cvvEditTextBottomSheet.setError(null);
            }
        });

        addressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    addressEditText.setError(null);
            }
        });

        cityEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    cityEditText.setError(null);
            }
        });

        zipEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    zipEditText.setError(null);
            }
        });

        stateEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    stateEditText.setError(null);
            }
        });

        countryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    countryEditText.setError(null);
            }
        });

        // Sizes from screen fractions: on 2000 px height and 1080 px width that gives 29 px
        // margins, 14 px padding, a 150 px button and a 75 by 140 px close icon.
        int paddingSheet = (int) (height * 0.0149);
        int paddingIllusion = (int) (height * 0.0074);
        int heightSheet = (int) (height * 0.075);
        int viewTouch = (int) (width * 0.07);
        double marginViewTouch = height * 0.07;

        final BottomSheetDialog dialog1 = dialog;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
        layoutParams.width = viewTouch;
        layoutParams.height = (int) marginViewTouch;
        closeView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams lLayoutParamsCountry = (LinearLayout.LayoutParams) countryEditText.getLayoutParams();
        lLayoutParamsCountry.setMargins(0, paddingSheet, 0, paddingSheet);
        countryEditText.setLayoutParams(lLayoutParamsCountry);
        countryEditText.setPadding(0, 0, 0, paddingIllusion);

        LinearLayout.LayoutParams lLayoutParamsState = (LinearLayout.LayoutParams) stateEditText.getLayoutParams();
        lLayoutParamsState.setMargins(0, paddingSheet, 0, paddingSheet);
        stateEditText.setLayoutParams(lLayoutParamsState);
        stateEditText.setPadding(0, 0, 0, paddingIllusion);


        LinearLayout.LayoutParams lLayoutParamsZip = (LinearLayout.LayoutParams) zipEditText.getLayoutParams();
        lLayoutParamsZip.setMargins(0, paddingSheet, 0, paddingSheet);
        zipEditText.setLayoutParams(lLayoutParamsZip);
        zipEditText.setPadding(0, 0, 0, paddingIllusion);

        LinearLayout.LayoutParams lLayoutParamsCity = (LinearLayout.LayoutParams) cityEditText.getLayoutParams();
        lLayoutParamsCity.setMargins(0, paddingSheet, 0, paddingSheet);
        cityEditText.setLayoutParams(lLayoutParamsCity);
        cityEditText.setPadding(0, 0, 0, paddingIllusion);

        LinearLayout.LayoutParams lLayoutParamsAddress = (LinearLayout.LayoutParams) addressEditText.getLayoutParams();
        lLayoutParamsAddress.setMargins(0, paddingSheet, 0, paddingSheet);
        addressEditText.setLayoutParams(lLayoutParamsAddress);
        addressEditText.setPadding(0, 0, 0, paddingIllusion);


        FrameLayout.LayoutParams lLayoutParamsCvv = (FrameLayout.LayoutParams) cvvEditTextBottomSheet.getLayoutParams();
        lLayoutParamsCvv.setMargins(0, paddingSheet, 0, paddingSheet);
        cvvEditTextBottomSheet.setLayoutParams(lLayoutParamsCvv);
        cvvEditTextBottomSheet.setPadding(0, 0, 0, paddingIllusion);

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
        layoutParams4.height = heightSheet;
        confirmButton.setLayoutParams(layoutParams4);

        dialog1.show();




        // Confirm clears the from-place-order flag first. With cvvEnabled and valid fields it
        // shows a loader, posts the CVV for the card's token with callReCacheSpreedlyAPI and saves
        // the billing map; the re_cache_tag reply then opens the next screen. Without cvvEnabled
        // it validates, saves the map and opens the next screen straight away.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                    PlaceOrderActivity.isFromPlaceOrderScreen = false;
                }
                // When cvvEnabled is false this condition is false without validating, and the
                // else-if below does the validation instead.
                if (cvvEnabled ? isValidFields(cvvEditTextBottomSheet, addressEditText, cityEditText, zipEditText, stateEditText, countryEditText) : false) {
                    dialog1.dismiss();
                        if (newDesignEnabled) {
                            if (isgifavailable) {
                                gifDialog.show();
                            } else {
                                createProgressDialog();
                            }
                        } else {
                            createProgressDialog();
                        }

                    // Request body is
                    // {"payment_method":{"credit_card":{"verification_value":cvv}}}, posted with
                    // the chosen card's token.
                    JSONObject jsonObject = new JSONObject();
                    JSONObject jsonCreditCard = new JSONObject();
                    JSONObject jsonObjectCC = new JSONObject();
                    try {
                        jsonObjectCC.put("verification_value", cvvEditTextBottomSheet.getText().toString().trim());
                        jsonCreditCard.put("credit_card", jsonObjectCC);
                        jsonObject.put("payment_method",jsonCreditCard);

                        apiService.callReCacheSpreedlyAPI(cardsOpenDining.getToken(), jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Only enabled fields go into the map, so disabled keys are absent rather than
                    // empty; the map is saved before the reply arrives.
                    valueMap = new HashMap<>();

                    if (addressEnabled) {
                        valueMap.put("billing_address", addressEditText.getText().toString().trim());
                    }

                    if (cityEnabled) {
                        valueMap.put("billing_city", cityEditText.getText().toString().trim());
                    }

                    if (zipEnabled) {
                        valueMap.put("billing_zip", zipEditText.getText().toString().trim());
                    }

                    if (stateEnabled) {
                        valueMap.put("billing_state", stateEditText.getText().toString().trim());
                    }

                    if (countryEnabled) {
                        valueMap.put("billing_country", countryEditText.getText().toString().trim());
                    }

                    saveHashMap("enableBillingParameters", valueMap);
                } else if (isValidFields(cvvEditTextBottomSheet, addressEditText, cityEditText, zipEditText, stateEditText, countryEditText)) {
                    dialog1.dismiss();
                    valueMap = new HashMap<>();

                    if (addressEnabled) {
                        valueMap.put("billing_address", addressEditText.getText().toString().trim());
                    }

                    if (cityEnabled) {
                        valueMap.put("billing_city", cityEditText.getText().toString().trim());
                    }

                    if (zipEnabled) {
                        valueMap.put("billing_zip", zipEditText.getText().toString().trim());
                    }

                    if (stateEnabled) {
                        valueMap.put("billing_state", stateEditText.getText().toString().trim());
                    }

                    if (countryEnabled) {
                        valueMap.put("billing_country", countryEditText.getText().toString().trim());
                    }

                    saveHashMap("enableBillingParameters", valueMap);

                    // true is passed on as the IsNewCard extra where the OD screen forwards it.
                    showPlaceOrderScreenOD(true);

                    if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                        PlaceOrderActivity.isFromPlaceOrderScreen = false;
                    }
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes clears the flag and closes both dialogs; no closes only the confirmation.
                CustomDialogModal.newInstance(CardDetailsActivity.this,
                        getResources().getString(R.string.bottom_sheet_alert_heading),
                        getResources().getString(R.string.bottom_sheet_alert_Message),
                        "YES",
                        "NO",
                        CustomDialogModal.DialogType.ALERTDELETE,
                        new DialogClickListner() {
                            @Override
                            public void onClick(int id, Dialog dialog, String selectedValue) {
                                if (id == com.jalvivio.client.android.app.R.id.confirm_yes_btn) {
                                    if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                                        PlaceOrderActivity.isFromPlaceOrderScreen = false;
                                    }
                                    dialog.dismiss();
                                    dialog1.dismiss();
                                } else if (id == com.jalvivio.client.android.app.R.id.confirm_no_btn) {
                                    dialog.dismiss();
                                }
                            }
                        });
            }
        });
    }




    /**
     * Checks the sheet's fields in the order CVV, address, city, zip, state, country, each only
     * when its flag is set, and returns false with a toast at the first failure. CVV must be
     * non-empty after trimming and at least 3 characters counted before trimming; for example 12
     * fails with the valid_cvv message.
     */
    public boolean isValidFields(EditText cvvEditTextBottomSheet, EditText addressEditText, EditText cityEditText, EditText zipEditText, EditText stateEditText, EditText countryEditText) {

        if (cvvEnabled ? TextUtils.isEmpty(cvvEditTextBottomSheet.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "Cvv is Required field");
            return false;
        } else if (cvvEnabled ? cvvEditTextBottomSheet.getText().length() < 3 : false) {
            Utils.showToastMessage(CardDetailsActivity.this, this.getResources().getString(R.string.valid_cvv));
            return false;
        }

        if (addressEnabled ? TextUtils.isEmpty(addressEditText.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "Address is Required field");
            return false;
        }

        if (cityEnabled ? TextUtils.isEmpty(cityEditText.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "City is Required field");
            return false;
        }

        if (zipEnabled ? TextUtils.isEmpty(zipEditText.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "Zip is Required field");
            return false;
        }

        if (stateEnabled ? TextUtils.isEmpty(stateEditText.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "State is Required field");
            return false;
        }

        if (countryEnabled ? TextUtils.isEmpty(countryEditText.getText().toString().trim()) : false) {
            Utils.showToastMessage(CardDetailsActivity.this, "Country is Required field");
            return false;
        }



        return true;
    }





    /**
     * Shows the card list, or hides it when there are no cards.
     *
     * @param cards Array of cards.
     */
    public static void showODCardList(JSONArray cards){
        // Only the length of cards is used; the OD adapter reads the static cardArr, so callers
        // assign cardArr before calling.
        if(cards.length()  > 0){
            Boolean toUpdate =true;

            updateCardListUiVisibility(toUpdate);
            // Setting the adapter again rebuilds the pages from the current cardArr.
            viewPager.setAdapter(adapter);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }


            viewPager.setClipToPadding(false);
            viewPager.setPadding(viewPagerLeftRightPadding, 0, viewPagerLeftRightPadding, 0);
            viewPager.setPageMargin(viewPagerMargin);
            tabLayout.setupWithViewPager(viewPager,true);
        }else{

            Boolean toUpdate = false;
            updateCardListUiVisibility(toUpdate);
        }
    }


    /**
     * Here we are changing font type of all textView on this activity.
     */
    private void changeFontType() {
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, cardScanTextView, amountPayableTextView, addToQuickPayTextView, cardNoEditText, cvvEditText, expiryEditText, oneEditText, secondEditText, thirdEditText, fourEditText, addressEditText);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, addNewCardTextView, addNewCardTextViewUpdateCardEnable,quickPayTextView, valueAmountPayableTextView);
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, continueButton);
    }

    /**
     * Here we are setting clickListnear to views and fields.
     */
    private void setOnClickListner() {
        // These clicks all go to this activity's onClick, which branches on view id.
        cardScanLinerLayout.setOnClickListener(this);
        addNewCardViewLayout.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        addNewCardTextView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);

        cardNoEditText.addTextChangedListener(cardNoTextWatcher);
        cvvEditText.addTextChangedListener(cvvTextWatcher);
        expiryEditText.addTextChangedListener(expiryDateWatcher);
        oneEditText.addTextChangedListener(oneTextWatcher);
        secondEditText.addTextChangedListener(secondTextWatcher);
        thirdEditText.addTextChangedListener(thirdTextWatcher);
        fourEditText.addTextChangedListener(fourTextWatcher);
        addressEditText.addTextChangedListener(addressTextWatcher);
    }

    /**
     * Fills the form from a scanned card: number and CVV only when non-empty, the cursor moved to
     * the end of the number, the zip into whichever slot has the zip hint (only slot one in the
     * OLO flow), and the expiry only when month and year are both above 0; then it opens the form
     * for the current flow.
     */
    private void updateCardUI(CardInfo cardInfo) {

        if (!isODEnabled) {

            if (!TextUtils.isEmpty(cardInfo.getCardNumber()))
                cardNoEditText.setText(cardInfo.getCardNumber());
            cardNoEditText.setSelection(cardNoEditText.getText().length());
            if (!TextUtils.isEmpty(cardInfo.getCvv()))
                cvvEditText.setText(cardInfo.getCvv());

            if (!TextUtils.isEmpty(cardInfo.getZip())) {

                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    oneEditText.setText(cardInfo.getZip());
                }

            }

            // Keeps expMonth and expYear in step with the text so validation sees the scanned
            // expiry.
            if (cardInfo.getExpiryMonth() > 0 && cardInfo.getExpiryYear() > 0) {
                expYear = cardInfo.getExpiryYear();
                expMonth = cardInfo.getExpiryMonth();
                String mString = String.format("%02d", cardInfo.getExpiryMonth()) + "/" + (cardInfo.getExpiryYear());
                expiryEditText.setText(mString);
            }
            showNewCardScreenOLO(false);

        } else {

            if (!TextUtils.isEmpty(cardInfo.getCardNumber()))
                cardNoEditText.setText(cardInfo.getCardNumber());
            cardNoEditText.setSelection(cardNoEditText.getText().length());
            if (!TextUtils.isEmpty(cardInfo.getCvv()))
                cvvEditText.setText(cardInfo.getCvv());

            if (!TextUtils.isEmpty(cardInfo.getZip())) {

                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    oneEditText.setText(cardInfo.getZip());
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    secondEditText.setText(cardInfo.getZip());
                } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    thirdEditText.setText(cardInfo.getZip());
                } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    fourEditText.setText(cardInfo.getZip());
                }

            }
            if (cardInfo.getExpiryMonth() > 0 && cardInfo.getExpiryYear() > 0) {
                expYear = cardInfo.getExpiryYear();
                expMonth = cardInfo.getExpiryMonth();
                String mString = String.format("%02d", cardInfo.getExpiryMonth()) + "/" + (cardInfo.getExpiryYear());
                expiryEditText.setText(mString);
            }
            showNewCardScreen(false);

        }

    }


    /**
     * Serializable so it can travel as the CardInfo intent extra; it carries a new card's number,
     * expiry, CVV, zip and save-on-file choice.
     */
    public static class CardInfo implements Serializable {
        String cardNumber;
        int expiryYear;
        int expiryMonth;
        String cvv;
        String zip;
        boolean isSaveOnFile;


        public CardInfo() {
        }

        /**
         * Year comes before month in the parameter list; callers pass scan or picker values in
         * that order.
         */
        public CardInfo(String mCardNumber, int mExpiryYear, int mExpiryMonth, String mCvv, String mZip, boolean mSaveOnFile) {
            cardNumber = mCardNumber;
            expiryYear = mExpiryYear;
            expiryMonth = mExpiryMonth;
            cvv = mCvv;
            zip = mZip;
            isSaveOnFile = mSaveOnFile;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public int getExpiryYear() {
            return expiryYear;
        }

        public int getExpiryMonth() {
            return expiryMonth;
        }

        public String getCvv() {
            return cvv;
        }

        public String getZip() {
            return zip;
        }

        public boolean isSaveOnFile() {
            return isSaveOnFile;
        }

    }

    /**
     * Loader used when the gif dialog is not; back and outside touches cannot cancel it, so it
     * stays until a reply dismisses it.
     */
    public void createProgressDialog() {
        mProgressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    /**
     * Does nothing when no loader is showing; the reference is dropped after dismissal so the next
     * request makes a new one.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Basket id saved in preferences under BasketID, sent with the billing schemes request.
     */
    public String getBasketId() {
        return preferencesManager.getStringValue("BasketID");
    }

    /**
     * Dispatches replies by tag after dismissing whichever loader is up; chained steps show a
     * loader again before their next request. Billing schemes refresh the pager, the card request
     * reply goes to callAddCard, a refresh token is stored and the grant requested again, a grant
     * is saved and followed by the call named in CURRENT_API_CALL, account info refreshes cardArr,
     * and add card and re-cache move on.
     */
    @Override
    public <T> void onResponse(T response, String tag) {
        if (newDesignEnabled && isgifavailable) {
            gifDialog.dismiss();
        } else  {
            dismissProgressDialog();
        }
        switch (tag) {

            case "billings_schemes_tag":

                try {
                    billingSchemesResponse(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case "update_delivery_address":

                try {
                    // Kept in a field because callAddCard and the later add_card_tag grant step
                    // both read it.
                    spreedlyJSONObj = new JSONObject(response.toString());
                    callAddCard();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case "get_refresh_token_tag":
                try {
                    // Stores the refreshed tokens on the global API object, then retries the grant
                    // with the new access token.
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    createProgressDialog();
                }

                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                break;
            case "get_auth_grant_tag":
                // A successful grant ends any retry cycle.
                isGrantRetried = false;

                try {
                    // The grant text is saved as saveODAccessToken and passed with the
                    // account-info request.
                    preferencesManager.setStringValue("saveODAccessToken", new JSONObject(response.toString()).getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // With neither name set, only the billing step below runs.
                if (CURRENT_API_CALL.equalsIgnoreCase("get_od_account_info_tag")) {

                    if (newDesignEnabled && isgifavailable) {
                        gifDialog.show();
                    } else {
                        createProgressDialog();
                    }
                    apiService.makeGetAccountInfoOpenDining(preferencesManager.getStringValue("odemailaddress"), preferencesManager.getStringValue("saveODAccessToken"));

                } else if (CURRENT_API_CALL.equalsIgnoreCase("add_card_tag")) {

                    try {
                        if (newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        } else {
                            createProgressDialog();
                        }

                        // Sends the card's type, last four digits, month, year, token and zip from
                        // transaction.payment_method; a missing key throws and is only printed.
                        apiService.addCardOpenDining(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("card_type"),
                                spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("last_four_digits"),
                                spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("month"),
                                spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("year"),
                                spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("token"),
                                spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("zip"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // the auth grant response is also passed on to the billing schemes handling
                try {
                    billingSchemesResponse(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "get_od_account_info_tag":
                try {

                    JSONObject object = new JSONObject(String.valueOf(response));

                    // A reply without a cards array throws JSONException, caught below, leaving
                    // cardArr and the pager as they were; an empty array clears them.
                    if (object.getJSONArray("cards") != null && object.getJSONArray("cards").length() > 0) {

                        cardArr = object.getJSONArray("cards");
                        showODCardList(cardArr);

                    } else {

                        cardArr = new JSONArray();
                        showODCardList(cardArr);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "add_card_tag":
                try {

                    showPlaceOrderScreenOD(true);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case "re_cache_tag":

                // The CVV was accepted for the card token, so the order continues with the chosen
                // card.
                showPlaceOrderScreenOD(true);

                if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                    PlaceOrderActivity.isFromPlaceOrderScreen = false;
                }

                break;
        }
    }

    /**
     * Dismisses the loader, then by tag: billing scheme failures show the error and fall back to
     * the new-card form, and a grant failure is retried once through a guest token. Trace: grant
     * fails, flag set, guest token requested; its reply refreshes tokens and requests the grant
     * again; a second failure clears the flag and stops.
     */
    @Override
    public void onError(Object error, String tag) {

        if (newDesignEnabled && isgifavailable) {
            gifDialog.dismiss();
        } else {
            dismissProgressDialog();
        }
        switch (tag) {

            case "billings_schemes_tag":
                Utils.showServiceErrorMessage(this, error);

                if (isODEnabled) {

                    updateCardListUiVisibility(false);

                } else {

                    updateCardListUiVisibilityOLO(false);
                }


                break;

            case "update_delivery_address":
                Utils.showServiceErrorMessage(this, error);
                break;

            case "get_refresh_token_tag":
                // A failed refresh ends the retry cycle, so the next grant failure may retry
                // again.
                isGrantRetried = false;
                break;

            case "get_auth_grant_tag":
                // Second consecutive grant failure: reset and give up.
                if (isGrantRetried) {
                    isGrantRetried = false;
                    break;
                }
                isGrantRetried = true;
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    createProgressDialog();
                }
                apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                break;

            case "get_od_account_info_tag":
                Utils.showServiceErrorMessage(this, error);
                break;
            case "add_card_tag":
                Utils.showServiceErrorMessage(this, error);
                break;
            case "re_cache_tag":
                Log.e("RECACHE API", "1");
                Utils.showServiceErrorMessage(this, error);
                break;

        }
    }

    /**
     * Empties all card and billing inputs and the cached slot texts; static so the page fragments
     * can call it when a saved card is chosen.
     */
    private static void clearAddNewCardInputFields() {
        cardNoEditText.setText(null);
        cvvEditText.setText(null);
        expiryEditText.setText(null);
        oneEditText.setText(null);
        secondEditText.setText(null);
        thirdEditText.setText(null);
        fourEditText.setText(null);
        addressEditText.setText(null);
        oneString = null;
        secondString = null;
        thirdString = null;
        fourString = null;
    }

    /**
     * OLO variant: clears only the fields that flow uses, namely card number, CVV, expiry and the
     * zip slot.
     */
    private static void clearAddNewCardInputFieldsOLO() {
        cardNoEditText.setText(null);
        cvvEditText.setText(null);
        expiryEditText.setText(null);
        oneEditText.setText(null);
        oneString = null;
    }

    /**
     * Opens the step after a card is ready in the OD flow or from the CVV sheet. It builds the
     * card from cardsOpenDining and forwards it as new when not in pay mode or when back from
     * place order, otherwise as the saved card. With OD and a card number it opens
     * PhoneNumberActivity; with OD and none it starts PlaceOrderActivity with the gift balance;
     * other cases route on the phone requirement and sign-in.
     */
    private void showPlaceOrderScreenOD(boolean isNewCard) {

        ODCards savedODCards = null;
        // Built only in pay mode; outside pay mode savedODCards stays null and the branches below
        // do not forward it.
        if (isPayButtonEnabled) {
            savedODCards = new ODCards(cardsOpenDining.getType(), cardsOpenDining.getDigits(), Integer.valueOf(cardsOpenDining.getYear()),
                    Integer.valueOf(cardsOpenDining.getMonth()), cardsOpenDining.getZip(), cardsOpenDining.getToken());
        }

        ODCards newODCards = new ODCards(cardsOpenDining.getType(), cardsOpenDining.getDigits(), Integer.valueOf(cardsOpenDining.getYear()),
                Integer.valueOf(cardsOpenDining.getMonth()), cardsOpenDining.getZip(), cardsOpenDining.getToken());

        if (isODEnabled) {

            // Inputs are cleared before leaving so the form is empty on return.
            clearAddNewCardInputFields();

            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {

                Intent intent = new Intent(this, PhoneNumberActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);

                if (!isPayButtonEnabled) {
                    intent.putExtra("CardInfo", newODCards);
                } else if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                    intent.putExtra("CardInfo", newODCards);
                } else {
                    intent.putExtra("CardInfo", savedODCards);
                }

                intent.putExtra("payableTotal", payableTotal);
                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                startActivity(intent);

            } else {

                // Gift balance counts as 0 when empty.
                double balanceAvail = 0;
                if (!TextUtils.isEmpty(Utils.getGiftBalance())) {
                    balanceAvail = Double.parseDouble(Utils.getGiftBalance());
                }

                if (!isPayButtonEnabled) {

                    PlaceOrderActivity.startFromCreditCardScreenOD(CardDetailsActivity.this, store, newODCards, isNewCard, giftCardSuffixValue, Double.valueOf(payableTotal), multiplePaymentDetails, balanceAvail);

                } else if (PlaceOrderActivity.isFromPlaceOrderScreen) {

                    PlaceOrderActivity.startFromCreditCardScreenOD(CardDetailsActivity.this, store, newODCards, isNewCard, giftCardSuffixValue, Double.valueOf(payableTotal), multiplePaymentDetails, balanceAvail);

                } else {

                    PlaceOrderActivity.startFromCreditCardScreenOD(CardDetailsActivity.this, store, savedODCards, isNewCard, giftCardSuffixValue, Double.valueOf(payableTotal), multiplePaymentDetails, balanceAvail);

                }

            }

        } else if (isRestaurantRequiresPhonenumber && isSignedIn) {

            Intent intent = new Intent(this, PhoneNumberActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", isNewCard);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);

            if (!isPayButtonEnabled) {
                intent.putExtra("CardInfo", newODCards);
            } else if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                intent.putExtra("CardInfo", newODCards);
            } else {
                intent.putExtra("CardInfo", savedODCards);
            }
            intent.putExtra("payableTotal", payableTotal);
            startActivity(intent);

        } else if (!isSignedIn) {

            Intent intent = new Intent(CardDetailsActivity.this, ContactInfoActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", isNewCard);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);

            if (!isPayButtonEnabled) {
                intent.putExtra("CardInfo", newODCards);
            } else if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                intent.putExtra("CardInfo", newODCards);
            } else {
                intent.putExtra("CardInfo", savedODCards);
            }
            startActivity(intent);


        } else {

            Intent intent = new Intent(getApplicationContext(), PhoneNumberActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", isNewCard);

            if (!isPayButtonEnabled) {
                intent.putExtra("CardInfo", newODCards);
            } else if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                intent.putExtra("CardInfo", newODCards);
            } else {
                intent.putExtra("CardInfo", savedODCards);
            }

            intent.putExtra("IsCreditCard", true);
            if (multiplePaymentDetails != null && !multiplePaymentDetails.isEmpty()) {
                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            }
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(intent);

        }

    }

    /**
     * Acts on the stored card reply when its status reads 201: the card type must match, ignoring
     * case, one of the restaurant's accepted types. On a match it builds ODCardInfo and
     * cardsOpenDining from the reply, with the zip the user entered, then either saves the card to
     * the account (switch on and a card number present) or goes straight on. No match shows
     * card_type_not_match; another status shows invalid_card_details_error_message.
     */
    private void callAddCard() {
        try {
            if (spreedlyJSONObj != null) {

                // optString returns numbers as text, so a numeric 201 status matches as well as a
                // string one.
                if (spreedlyJSONObj.optString("status").equals("201")) {
                    if (restaurant.getCardsType() != null && restaurant.getCardsType().size() > 0) {
                        for (int i = 0; i < restaurant.getCardsType().size(); i++) {
                            if (restaurant.getCardsType().get(i).equalsIgnoreCase(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("card_type"))) {
                                ODCardInfo = new ODCards(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("card_type"),
                                        spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("last_four_digits"),
                                        Integer.valueOf(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("month")),
                                        Integer.valueOf(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("year")),
                                        valueMap.get("billing_zip"),
                                        spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("token"));
                                cardsOpenDining = new CardsOpenDining();
                                cardsOpenDining.setType(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("card_type"));
                                cardsOpenDining.setDigits(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("last_four_digits"));
                                cardsOpenDining.setMonth(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("month"));
                                cardsOpenDining.setYear(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("year"));
                                // Zip comes from the entered billing map, not the reply; it is
                                // null when zip is not enabled.
                                cardsOpenDining.setZip(valueMap.get("billing_zip"));
                                cardsOpenDining.setToken(spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("token"));
                                newCardToken = spreedlyJSONObj.getJSONObject("transaction").getJSONObject("payment_method").getString("token");

                                if (saveActionSwitchCompat.isChecked()) {
                                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {

                                        if (newDesignEnabled && isgifavailable) {
                                            gifDialog.show();
                                        } else {
                                            createProgressDialog();
                                        }
                                        // The grant reply sees add_card_tag and calls
                                        // addCardOpenDining; that reply then opens the next
                                        // screen.
                                        CURRENT_API_CALL = "add_card_tag";
                                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                                    } else {
                                        showPlaceOrderScreenOD(true);
                                    }
                                } else {
                                    showPlaceOrderScreenOD(true);
                                }

                                // Returns after the first matching type so the mismatch toast
                                // below is skipped.
                                return;
                            }
                        }

                        Utils.showToastMessage(this, getResources().getString(R.string.card_type_not_match));
                    }
                } else {
                    Utils.showToastMessage(this, getResources().getString(R.string.invalid_card_details_error_message));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the new card for the OLO flow; the save-on-file switch counts only for signed-in
     * users, and others send false.
     */
    private CardInfo getCardInfoObject() {
        if (isSignedIn) {
            return new CardInfo(getCardNo(), expYear, expMonth, getCvvNumber(), valueMap.get("billing_zip"), saveActionSwitchCompat.isChecked());
        } else {
            return new CardInfo(getCardNo(), expYear, expMonth, getCvvNumber(), valueMap.get("billing_zip"), false);
        }
    }

    /**
     * A missing action or label falls back to clicked and label.
     */
    public void setEventTracking(String action, String label) {
        AppUtil.setGoogleAnalyticsEventTracking(this, 3, action == null ? "clicked" : action, label == null ? "label" : label);
    }

    /**
     * Routes clicks by view id: home, scanner, add-new-card row, add-new-card link and continue.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(CardDetailsActivity.this);
        } else if (viewId == R.id.cardScanLinerLayout) {
            onAutotest(view);
        } else if (viewId == R.id.addNewCardViewLayout) {
            // Leaves pay mode and rebuilds the OD new-card form the same way showNewCardScreen
            // does, using a switch on the number of enabled billing fields.
            if (isODEnabled) {
                clearAddNewCardInputFields();
                isPayButtonEnabled = false;
                isAddressEditVisible = false;
                addNewCardViewLayout.setVisibility(View.GONE);
                addNewCardTextView.setText(getResources().getString(R.string.add_new_card_text));
                addNewCardTextView.setVisibility(View.VISIBLE);
                cardScanLinerLayout.setVisibility(View.VISIBLE);
                newCardDetailsLinearLayout.setVisibility(View.VISIBLE);
                viewableLayout.setVisibility(View.VISIBLE);
                newCardInfoLinerLayout.setVisibility(View.VISIBLE);
                cardNoEditText.setVisibility(View.VISIBLE);
                expiryEditText.setVisibility(View.VISIBLE);
                cvvEditTextLayout.setVisibility(View.VISIBLE);
                cvvEditText.setVisibility(View.VISIBLE);
                visibleString = new ArrayList<>();
                valueMap = new HashMap<>();
                if (addressEnabled) {
                    addressEditText.setVisibility(View.VISIBLE);
                } else {
                    addressEditText.setVisibility(View.GONE);
                }
                if (cityEnabled) {
                    visibleString.add(context.getResources().getString(R.string.city_hint_text));
                }
                if (zipEnabled) {
                    visibleString.add(context.getResources().getString(R.string.zip_hint_text));
                }
                if (stateEnabled) {
                    visibleString
                            .add(context.getResources().getString(R.string.state_hint_text));
                }
                if (countryEnabled) {
                    visibleString
                            .add(context.getResources().getString(R.string.country_hint_text));
                }
                switch (visibleString.size()) {
                    case 1:
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        secondEditText.setVisibility(View.INVISIBLE);
                        oneEditTextValues();
                        break;
                    case 2:
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();
                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();
                        break;
                    case 3:
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();
                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();
                        thirdEditText.setVisibility(View.VISIBLE);
                        thirdEditText.setHint(visibleString.get(2));
                        fourEditText.setVisibility(View.INVISIBLE);
                        thirdEditTextValues();
                        break;
                    case 4:
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();
                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();
                        thirdEditText.setVisibility(View.VISIBLE);
                        thirdEditText.setHint(visibleString.get(2));
                        thirdEditTextValues();
                        fourEditText.setVisibility(View.VISIBLE);
                        fourEditText.setHint(visibleString.get(3));
                        fourEditTextValues();
                        break;
                }
                if (isSignedIn) {
                    toggleLayout.setVisibility(LinearLayout.VISIBLE);
                } else {
                    toggleLayout.setVisibility(LinearLayout.GONE);
                }
                continueButton.setVisibility(View.VISIBLE);
            }
        } else if (viewId == R.id.addNewCardTextView) {
            setEventTracking(getResources().getString(
                            com.jalvivio.client.android.app.R.string.add_new_card_action),
                    addNewCardTextView.getText().toString());
            // The link toggles the form: when the continue button is not shown the form opens
            // (false), otherwise it closes (true). With the update-card text it toggles the
            // saved-card update form instead.
            if (isODEnabled) {
                if (addNewCardTextView.getText().toString()
                        .equalsIgnoreCase(getResources().getString(R.string.update_card_text))) {
                    if (!continueButton.isShown()) {
                        showUpdateCardScreen(false);
                    } else {
                        showUpdateCardScreen(true);
                    }
                } else {
                    if (!continueButton.isShown()) {
                        showNewCardScreen(false);
                    } else {
                        showNewCardScreen(true);
                    }
                }
            } else {
                if (!continueButton.isShown()) {
                    showNewCardScreenOLO(false);
                } else {
                    showNewCardScreenOLO(true);
                }
            }
        } else if (viewId == R.id.continueButton) {
            setEventTracking(addNewCardTextView.getText().toString() + " click",
                    continueButton.getText().toString());
            if (isODEnabled) {
                // Pay mode: reads only the slots listed as missing, validates the visible fields,
                // saves the map, then posts the CVV for the card token when cvvEnabled or opens
                // the next screen directly.
                if (isPayButtonEnabled) {
                    getTypingValuesPayButton();
                    if (isValidAllFieldsPayButtonEnabled()) {
                        Log.e("Details", valueMap.toString());
                        saveHashMap("enableBillingParameters", valueMap);
                        try {
                            if (isODEnabled) {
                                if (cvvEnabled) {
                                    if (newDesignEnabled && isgifavailable) {
                                        gifDialog.show();
                                    } else {
                                        createProgressDialog();
                                    }
                                    Log.e("UPDATE CARD", "3");
                                    JSONObject rootObj = new JSONObject();
                                    JSONObject paymentObj = new JSONObject();
                                    JSONObject valueObj = new JSONObject();
                                    valueObj.put("verification_value",
                                            cvvEditText.getText().toString().trim());
                                    paymentObj.put("credit_card", valueObj);
                                    rootObj.put("payment_method", paymentObj);
                                    apiService.callReCacheSpreedlyAPI(cardsOpenDining.getToken(), rootObj);
                                } else {
                                    showPlaceOrderScreen(true);
                                }
                            } else {
                                showPlaceOrderScreen(true);
                            }
                        } catch (final JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // New OD card: slots are read into valueMap before validation because
                    // isValidAllFields checks the cached slot texts, then the card is posted
                    // through callSpreedlyAPI.
                    getTypingValues();
                    if (isValidAllFields()) {
                        Log.e("Detatils", valueMap.toString());
                        saveHashMap("enableBillingParameters", valueMap);
                        try {
                            if (isODEnabled) {
                                callSpreedlyAPI();
                            } else {
                                showPlaceOrderScreen(true, getCardInfoObject());
                            }
                        } catch (final JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // OLO: the zip is read from slot one, the fields checked, the map saved and the
                // raw card data forwarded.
                getTypingValuesOLO();
                if (isValidAllFieldsOLO()) {
                    Log.e("Detatils", valueMap.toString());
                    saveHashMap("enableBillingParameters", valueMap);
                    try {
                        showPlaceOrderScreen(true, getCardInfoObject());
                    } catch (final JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Stores obj as Gson JSON text in preferences; a map holding billing_zip 12345 becomes
     * {"billing_zip":"12345"}.
     */
    public void saveHashMap(String key, Object obj) {
        Gson gson = new Gson();
        String hashMapString = gson.toJson(obj);
        preferencesManager.setStringValue(key, hashMapString);
    }

    /**
     * Posts a new OD card: number, CVV, names and email from preferences, billing values from
     * valueMap with empty text for absent keys, and the expiry split from the field. A loader
     * shows first; with no network only a toast appears.
     */
    private void callSpreedlyAPI() {
        final String spreedlyPaymentMethod = "credit_card";

        final String spreedlyCreditCardNumber = cardNoEditText.getText().toString();

        final String spreedlyCVV = cvvEditText.getText().toString();

        String spreedlyFirstName = preferencesManager.getStringValue("firstname");
        String spreedlyLastName = preferencesManager.getStringValue("lastname");
        String spreedlyEmailId = preferencesManager.getStringValue("emailaddress");

        if (Utils.isNetworkAvailable(CardDetailsActivity.this)) {
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                createProgressDialog();
            }

            String spreedlyBillingAddress = "", spreedlyBillingCity = "", spreedlyBillingZipCode = "";
            String spreedlyBillingState = "", spreedlyCountry = "";
            if (valueMap != null) {
                if (valueMap.containsKey("billing_address")) {
                    spreedlyBillingAddress = valueMap.get("billing_address");
                }
                if (valueMap.containsKey("billing_city")) {
                    spreedlyBillingCity = valueMap.get("billing_city");
                }
                if (valueMap.containsKey("billing_zip")) {
                    spreedlyBillingZipCode = valueMap.get("billing_zip");
                }
                if (valueMap.containsKey("billing_state")) {
                    spreedlyBillingState = valueMap.get("billing_state");
                }
                if (valueMap.containsKey("billing_country")) {
                    spreedlyCountry = valueMap.get("billing_country");
                }
            }

            // expiry is entered as month/year
            String[] expiryParts = expiryEditText.getText().toString().split("/");
            // The picker writes two-digit month, slash, year, so index 0 holds the month text such
            // as 05 and index 1 the year.
            String spreedlyExpMonth = expiryParts[0];
            String spreedlyExpYear = expiryParts[1];

            apiService.callSpreedlyAPI(spreedlyPaymentMethod, spreedlyCreditCardNumber,
                    spreedlyCVV, spreedlyExpMonth, spreedlyExpYear, spreedlyFirstName,
                    spreedlyLastName, spreedlyEmailId, spreedlyBillingAddress, spreedlyBillingCity,
                    spreedlyBillingZipCode, spreedlyBillingState, spreedlyCountry);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the card.io scanner asking for expiry, CVV and postal code but not the cardholder
     * name, with automatic acceptance off; its result returns to onActivityResult under
     * REQUEST_AUTOTEST.
     */
    public void onAutotest(View v) {

        final Intent scanIntent = new Intent(this, CardIOActivity.class)
                .putExtra("io.card.payment.requireExpiry", true)
                .putExtra("io.card.payment.requireCVV", true)
                .putExtra("io.card.payment.requirePostalCode", true)
                .putExtra("io.card.payment.requireCardholderName", false)
                .putExtra("debug_autoAcceptResult", false);
        startActivityForResult(scanIntent, REQUEST_AUTOTEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_AUTOTEST) {
            // Set for any result with this code, cancelled ones included, so the next onResume
            // skips functionality.
            isOnActivityResult = true;
            String resultDisplayStr;
            // A scan fills a CardInfo with spaces removed from the number and save-on-file false,
            // and updateCardUI writes it into the form.
            if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                final CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
                resultDisplayStr = "Card Number: " + trimSpace(scanResult.getFormattedCardNumber())
                        + "\n";
                Log.d("Jalvivio", "Card Number scanned");

                if (scanResult.isExpiryValid()) {
                    resultDisplayStr += "Expiration Date: " + scanResult.expiryMonth + "/"
                            + scanResult.expiryYear + "\n";
                }

                if (scanResult.cvv != null) {
                    resultDisplayStr += "CVV has " + scanResult.cvv.length() + " digits.\n";
                }

                if (scanResult.postalCode != null) {
                    resultDisplayStr += "Postal Code: " + scanResult.postalCode + "\n";
                }

                CardInfo cardInfo = new CardInfo(trimSpace(scanResult.getFormattedCardNumber()),
                        scanResult.expiryYear, scanResult.expiryMonth, scanResult.cvv,
                        scanResult.postalCode, false);
                updateCardUI(cardInfo);

            }
        }
    }

    /**
     * method getting called after scan card information to remove white spaces from number
     */
    private String trimSpace(String cardNumber) {
        // Drops only space characters: 1234 5678 becomes 12345678.
        String trimmedString = "";
        for (int i = 0; i < cardNumber.length(); i++) {
            if (cardNumber.charAt(i) != ' ')
                trimmedString = trimmedString + cardNumber.charAt(i);
        }
        return trimmedString;
    }

    /**
     * Builds the new card's billing details and opens the next checkout screen.
     */
    private void showPlaceOrderScreen(boolean newCard, CardInfo cardInfo) throws JSONException {
        // The isFromPlaceOrdercreen preference, spelled that way, marks a return from place order;
        // when set, the phone screen is skipped.
        com.jalvivio.client.android.app.orderahead.helper.PreferencesManager manager =
                new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        boolean checked = manager.getBooleanValue("isFromPlaceOrdercreen");
        JSONObject jJsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Single billing object: method creditcard, scheme id, raw card number, CVV, zip, expiry,
        // save flag and amount.
        jJsonObject.put("billingmethod", "creditcard");
        jJsonObject.put("billingschemeid", billingId);
        jJsonObject.put("cardnumber", cardInfo.getCardNumber());
        jJsonObject.put("cvv", cardInfo.getCvv());
        jJsonObject.put("zip", cardInfo.getZip());
        jJsonObject.put("expiryyear", cardInfo.getExpiryYear());
        jJsonObject.put("expirymonth", cardInfo.getExpiryMonth());
        jJsonObject.put("saveonfile", cardInfo.isSaveOnFile());
        // multiple payment details
        if (multiplePaymentDetails != null) {
            // Split payment sends the remaining balance, otherwise the full payable total, both
            // through the two-decimal converter.
            jJsonObject.put("amount", Utils.convertToTwoDecimal(Double.parseDouble(balanceAmount)));
        } else {
            jJsonObject.put("amount",
                    Utils.convertToTwoDecimal(Double.parseDouble(payableTotal)));
        }
        jsonArray.put(jJsonObject);

        // Phone screen when the restaurant requires a phone, the user is signed in and this is not
        // a return; contact info when signed out; otherwise PlaceOrderActivity starts directly
        // with the JSON text.
        if (isRestaurantRequiresPhonenumber && (isSignedIn && !checked)) {
            Intent placeorderIntent = new Intent(CardDetailsActivity.this,
                    PhoneNumberActivity.class);
            placeorderIntent.putExtra("Store", store);
            placeorderIntent.putExtra("IsNewCard", newCard);
            placeorderIntent.putExtra("CardInfo", cardInfo);
            placeorderIntent.putExtra("IsCreditCard", true);
            placeorderIntent.putExtra("NewCreditCardDetails", jsonArray.toString());
            // multiple payment details
            if (multiplePaymentDetails != null) {
                placeorderIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            }
            placeorderIntent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            placeorderIntent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(placeorderIntent);
        } else if (!isSignedIn) {
            Intent placeorderIntent = new Intent(CardDetailsActivity.this,
                    ContactInfoActivity.class);
            placeorderIntent.putExtra("Store", store);
            placeorderIntent.putExtra("IsNewCard", newCard);
            placeorderIntent.putExtra("CardInfo", cardInfo);
            placeorderIntent.putExtra("IsCreditCard", true);
            placeorderIntent.putExtra("NewCreditCardDetails", jsonArray.toString());
            // multiple payment details
            if (multiplePaymentDetails != null) {
                placeorderIntent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            }
            placeorderIntent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            placeorderIntent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(placeorderIntent);
        } else {
            PlaceOrderActivity.startFromCreditCardScreen(this, store, cardInfo, newCard,
                    giftCardSuffixValue, creditCardSuffixValue, jsonArray.toString(),
                    multiplePaymentDetails, null, null);
        }
    }

    /**
     * Builds the saved account's billing details and opens the next checkout screen.
     */
    private void showPlaceOrderScreenFromAvsOLO(boolean newCard, JSONArray oldcreditArray,
                                                Accounts accounts) throws JSONException {
        // AVS globals are reset first, so functionality and billingSchemesResponse do not open the
        // AVS sheets again afterwards.
        PlaceOrderActivity.OldCreditCardDetailsAVS = "";
        PlaceOrderActivity.isAVSErrorChecking = false;
        PlaceOrderActivity.isFromPlaceOrderScreen = false;

        com.jalvivio.client.android.app.orderahead.helper.PreferencesManager manager =
                new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(context);
        boolean checked = manager.getBooleanValue("isFromPlaceOrdercreen");
        JSONObject jJsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Split-payment details and both amounts are read back from preferences rather than
        // fields.
        String multiplePaymentsDetails = preferencesManager
                .getStringValue("multiplePaymentDetails");
        // multiple payment details
        String payableTotal = Utils.getPayableValue();
        String balanceAmount = Utils.getBalancePayable();
        jJsonObject.put("billingmethod",
                getResources().getString(R.string.native_olo_credit_card_billing_method));
        jJsonObject.put("billingschemeid", billingId);
        // billingaccountid identifies the saved account instead of raw card data.
        jJsonObject.put("billingaccountid", accounts.getAccountId());

        if (balanceAmount != null && balanceAmount != "") {
            jJsonObject.put("amount",
                    Utils.convertToTwoDecimal(Double.parseDouble(balanceAmount)));

        } else {
            jJsonObject.put("amount",
                    Utils.convertToTwoDecimal(Double.parseDouble(payableTotal)));
        }

        if (!TextUtils.isEmpty(accounts.getExpiration())) {
            // expiration is stored as year-month
            String[] expirationParts = accounts.getExpiration().split("-");
            String spreedlyExpYear = expirationParts[0];
            String spreedlyExpMonth = expirationParts[1];
            creditCardSuffixValue = accounts.getCardSuffix();
            jJsonObject.put("expiryyear", spreedlyExpYear);
            jJsonObject.put("expirymonth", spreedlyExpMonth);
        }
        if (!PlaceOrderActivity.OldCreditCardDetailsAVS.equals("")) {
            JSONObject jsonArrObject = oldcreditArray.getJSONObject(0);
            jJsonObject.put("expiryyear", jsonArrObject.getString("expiryyear"));
            jJsonObject.put("expirymonth", jsonArrObject.getString("expirymonth"));
            jJsonObject.put("zip", jsonArrObject.getString("zip"));
            jJsonObject.put("cvv", jsonArrObject.getString("cvv"));
        }
        jsonArray.put(jJsonObject);

        // Routing matches showPlaceOrderScreen: phone screen, contact info, or PlaceOrderActivity
        // with the account and JSON text.
        if (isRestaurantRequiresPhonenumber && isSignedIn && !checked) {
            Intent intent = new Intent(context, PhoneNumberActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", newCard);
            intent.putExtra("Account", accounts);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("OldCreditCardDetails", jsonArray.toString());
            // multiple payment details
            if (multiplePaymentsDetails != null && multiplePaymentsDetails != "") {
                intent.putExtra("multiplePaymentDetails", multiplePaymentsDetails);
            }
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            intent.putExtra("payableTotal", payableTotal);
            intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(intent);

        } else if (!isSignedIn) {
            Intent intent = new Intent(context, ContactInfoActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", newCard);
            intent.putExtra("Account", accounts);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("OldCreditCardDetails", jsonArray.toString());
            // multiple payment details
            if (multiplePaymentsDetails != null && multiplePaymentsDetails != "") {
                intent.putExtra("multiplePaymentDetails", multiplePaymentsDetails);
            }
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            intent.putExtra("payableTotal", payableTotal);
            intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(intent);
        } else {

            PlaceOrderActivity.startFromCreditCardScreen(MayWeSuggestActivity.getContext(), store,
                    null, newCard, giftCardSuffixValue, creditCardSuffixValue, null,
                    multiplePaymentsDetails, accounts, jsonArray.toString());
        }
    }

    /**
     * Next step for a saved OD card after the CVV re-cache or when no CVV is needed. It sends the
     * card as Account JSON text to the phone or contact screen, and as ODCards with IsNewCard
     * false in the remaining case, together with a billing object holding scheme id, amount and
     * expiry.
     */
    private void showPlaceOrderScreen(final boolean isNew) throws JSONException {

        boolean isFromPlaceOrder = new PreferencesManager(this).getBooleanValue("isFromPlaceOrdercreen");

        JSONObject supplementalInfoObj = new JSONObject();
        JSONArray oldCreditCardDetailsArray = new JSONArray();

        // Create the account JSONObject of card data
        JSONObject account = new JSONObject();
        account.put("type", cardsOpenDining.getType());
        account.put("digits", cardsOpenDining.getDigits());
        account.put("year", cardsOpenDining.getYear());
        account.put("month", cardsOpenDining.getMonth());
        account.put("zip", cardsOpenDining.getZip());
        account.put("token", cardsOpenDining.getToken());

        final String String_multiplePaymentDetails = preferencesManager.getStringValue("multiplePaymentDetails");
        String paymentAmount = Utils.getPayableValue();
        String restOfAmount = Utils.getBalancePayable();
        try {

            // payment JSONObject
            supplementalInfoObj.put("billingmethod", getResources().getString(R.string.native_olo_credit_card_billing_method));
            supplementalInfoObj.put("billingschemeid", billingId);
            // Amount is the remaining balance when present, else the payable total.
            if (null != restOfAmount && !restOfAmount.isEmpty())
                supplementalInfoObj.put("amount", Utils.convertToTwoDecimal(Double.parseDouble(restOfAmount)));
            else
                supplementalInfoObj.put("amount", Utils.convertToTwoDecimal(Double.parseDouble(paymentAmount)));


            if (!PlaceOrderActivity.OldCreditCardDetailsAVS.equals("")) {
                supplementalInfoObj.put("expiryyear", account.getString("year"));
                supplementalInfoObj.put("expirymonth", account.getString("month"));
            } else {
                supplementalInfoObj.put("expiryyear", account.getString("year"));
                supplementalInfoObj.put("expirymonth", account.getString("month"));
            }
            oldCreditCardDetailsArray.put(supplementalInfoObj);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // Card info passed on when an already saved card is used
        ODCards cardInfo = new ODCards(cardsOpenDining.getType(), cardsOpenDining.getDigits(), Integer.valueOf(cardsOpenDining.getYear()), Integer.valueOf(cardsOpenDining.getMonth()), cardsOpenDining.getZip(), cardsOpenDining.getToken());

        // restaurant requires a phone number and user is signed in: go to the phone number screen
        if (isRestaurantRequiresPhonenumber && isSignedIn && !isFromPlaceOrder) {

            Intent phoneNumber = new Intent(CardDetailsActivity.this, PhoneNumberActivity.class);
            phoneNumber.putExtra("Store", store);
            phoneNumber.putExtra("IsNewCard", isNew);
            phoneNumber.putExtra("Account", account.toString());
            phoneNumber.putExtra("IsCreditCard", true);
            phoneNumber.putExtra("OldCreditCardDetails", oldCreditCardDetailsArray.toString());
            if (String_multiplePaymentDetails != null && String_multiplePaymentDetails != "")
                phoneNumber.putExtra("multiplePaymentDetails", String_multiplePaymentDetails);
            phoneNumber.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            phoneNumber.putExtra("payableTotal", paymentAmount);
            phoneNumber.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(phoneNumber);
        }
        // if user not signedIn state then enter contact info screen
        else if (!isSignedIn) {
            Intent contact_info_screen = new Intent(CardDetailsActivity.this, ContactInfoActivity.class);
            contact_info_screen.putExtra("Store", store);
            contact_info_screen.putExtra("IsNewCard", isNew);
            contact_info_screen.putExtra("Account", account.toString());
            contact_info_screen.putExtra("IsCreditCard", true);
            contact_info_screen.putExtra("OldCreditCardDetails", oldCreditCardDetailsArray.toString());
            if (String_multiplePaymentDetails != null && String_multiplePaymentDetails != "")
                contact_info_screen.putExtra("multiplePaymentDetails", String_multiplePaymentDetails);
            contact_info_screen.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            contact_info_screen.putExtra("payableTotal", paymentAmount);
            contact_info_screen.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            startActivity(contact_info_screen);

        } else {
            Intent intent = new Intent(CardDetailsActivity.this, PhoneNumberActivity.class);
            intent.putExtra("Store", store);
            intent.putExtra("IsNewCard", false);
            intent.putExtra("CardInfo", cardInfo);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("OldCreditCardDetails", oldCreditCardDetailsArray.toString());
            if (String_multiplePaymentDetails != null && String_multiplePaymentDetails != "")
                intent.putExtra("multiplePaymentDetails", String_multiplePaymentDetails);
            intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
            intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
            intent.putExtra("payableTotal", paymentAmount);
            startActivity(intent);
        }
    }

    /**
     * New OD card validation, in order: card number, CVV, expiry, address when enabled
     * (getAddressValue also writes it into valueMap), then each visible billing slot, then the
     * expiry against today. A slot fails when its cached text is "" as written by the typing
     * methods. The toast names the field from the slot's hint; with zip and state shown and zip
     * empty it says Zip code is Required field.
     */
    private boolean isValidAllFields() {
        if (TextUtils.isEmpty(getCardNo())) {
            Utils.showToastMessage(this, "Card number is Required field");
            return false;
        } else if (TextUtils.isEmpty(getCvvNumber())) {
            Utils.showToastMessage(this, "Cvv number is Required field");
            return false;
        } else if (TextUtils.isEmpty(getExpiryDate())) {
            Utils.showToastMessage(this, "Expiry date is Required field");
            return false;
        } else if (addressEnabled && TextUtils.isEmpty(getAddressValue())) {
            Utils.showToastMessage(this, "Address is Required field");
            return false;
        } else { //check all billing address values

            // Empty slot one with one field shown; the message is chosen from its hint.
            if (visibleString.size() == 1 && oneString != null && oneString.isEmpty()) {
                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                    Utils.showToastMessage(this, "City is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 2 && oneString != null && oneString.isEmpty()) {
                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                    Utils.showToastMessage(this, "City is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 2 && secondString != null && secondString.isEmpty()) {
                if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 3 && oneString != null && oneString.isEmpty()) {

                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                    Utils.showToastMessage(this, "City is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 3 && secondString != null && secondString.isEmpty()) {

                if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 3 && thirdString != null && thirdString.isEmpty()) {

                if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 4 && oneString != null && oneString.isEmpty()) {

                if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                    Utils.showToastMessage(this, "City is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 4 && secondString != null && secondString.isEmpty()) {

                if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                    Utils.showToastMessage(this, "Zip code is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 4 && thirdString != null && thirdString.isEmpty()) {

                if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                    Utils.showToastMessage(this, "State is Required field");
                } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }
            if (visibleString.size() == 4 && fourString != null && fourString.isEmpty()) {

                if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                    Utils.showToastMessage(this, "Country is Required field");
                }
                return false;
            }

        }
        // check the expiry date against the current month and year

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0 while expMonth counts from 1, so in the fourth month of the
        // year month is 3: expMonth 4 passes and 3 fails. Only a month already past in the current
        // year is rejected by the check below.
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);

        Log.d("Jalvivio", " Current month: " + month + " ,Current year: " + year);

        // current year and choosen month (below condition)
        if (expYear == year && expMonth <= month) {
            Utils.showToastMessage(this, "Invalid expiry date");
            return false;

        } else {
            return true;
        }
    }

    /**
     * OLO validation: card number, CVV, expiry and the zip in slot one, then the same expiry rule
     * as isValidAllFields.
     */
    private boolean isValidAllFieldsOLO() {
        if (TextUtils.isEmpty(getCardNo())) {

            Utils.showToastMessage(this, "Card number is Required field");
            return false;
        } else if (TextUtils.isEmpty(getCvvNumber())) {

            Utils.showToastMessage(this, "Cvv number is Required field");
            return false;
        } else if (TextUtils.isEmpty(getExpiryDate())) {

            Utils.showToastMessage(this, "Expiry date is Required field");
            return false;
        } else if (TextUtils.isEmpty(getZipValue())) {

            Utils.showToastMessage(this, "Zip/Postal Code is Required field");
            return false;
        } else {
            // check for the date and month validation
            Calendar calendar = Calendar.getInstance();
            // Same zero-based month comparison as in isValidAllFields.
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);

            Log.d("Jalvivio", " Current month: " + month + " ,Current year: " + year);

            // current year and choosen month (below condition)
            if (expYear == year && expMonth <= month) {
                Utils.showToastMessage(this, "Invalid expiry date");
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * Pay-mode validation: CVV and address are checked only when their fields are visible, since
     * pay mode shows just what the card lacks, then the slots counted by missingAccurateFields.
     */
    private boolean isValidAllFieldsPayButtonEnabled() {

        if (cvvEditText.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getCvvNumber())) {
                Utils.showToastMessage(CardDetailsActivity.this, "Cvv number is Required field");
                return false;
            }
        }

        if (addressEditText.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(getAddressValuePayButton())) {
                Utils.showToastMessage(CardDetailsActivity.this, "Address is Required field");
                return false;
            }
        }
        {
            // The number of missing fields tells how many slots are in use.
            if (ODScreenSlidePageFragment.missingAccurateFields.size() == 1) {
                if (oneString != null && oneString.isEmpty()) {
                    if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
            } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 2) {
                if (oneString != null && oneString.isEmpty()) {
                    if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (secondString != null && secondString.isEmpty()) {
                    if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
            } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 3) {
                if (oneString != null && oneString.isEmpty()) {
                    if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (secondString != null && secondString.isEmpty()) {
                    if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (thirdString != null && thirdString.isEmpty()) {
                    if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
            } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 4) {
                if (oneString != null && oneString.isEmpty()) {
                    if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (secondString != null && secondString.isEmpty()) {
                    if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (thirdString != null && thirdString.isEmpty()) {
                    if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
                if (fourString != null && fourString.isEmpty()) {
                    if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                        Utils.showToastMessage(this, "City is Required field");
                    } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                        Utils.showToastMessage(this, "Zip code is Required field");
                    } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                        Utils.showToastMessage(this, "State is Required field");
                    } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                        Utils.showToastMessage(this, "Country is Required field");
                    }
                    return false;
                }
            }
        }
        return true;
    }

    private String getCardNo() {
        return cardNoEditText.getText().toString().trim();
    }

    private String getExpiryDate() {
        return expiryEditText.getText().toString().trim();
    }

    private String getCvvNumber() {
        return cvvEditText.getText().toString().trim();
    }

    /**
     * Also stores the trimmed address as billing_address in valueMap as a side effect.
     */
    private String getAddressValue() {
        valueMap.put("billing_address", addressEditText.getText().toString().trim());
        return addressEditText.getText().toString().trim();
    }

    /**
     * OLO zip text from slot one.
     */
    private String getZipValue() {
        return oneEditText.getText().toString().trim();
    }

    private String getAddressValuePayButton() {
        valueMap.put("billing_address", addressEditText.getText().toString().trim());
        return addressEditText.getText().toString().trim();
    }

    /**
     * Reads slot one only when its hint is zip; empty text gives an empty oneString, which fails
     * validation.
     */
    private void getTypingValuesOLO() {

        if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
            valueMap.put("billing_zip", oneEditText.getText().toString().trim());
            oneString = oneEditText.getText().toString().trim();
        }
    }

    /**
     * Reads as many slots as visibleString has entries, so only shown slots update valueMap and
     * the cached strings; it has to run before isValidAllFields.
     */
    private void getTypingValues() {

        if (visibleString.size() == 1) {
            oneStringTypingText();
        } else if (visibleString.size() == 2) {

            oneStringTypingText();
            secondStringTypingText();

        } else if (visibleString.size() == 3) {

            oneStringTypingText();
            secondStringTypingText();
            thirdStringTypingText();

        } else if (visibleString.size() == 4) {

            oneStringTypingText();
            secondStringTypingText();
            thirdStringTypingText();
            fourStringTypingText();
        }
    }

    /**
     * Pay-mode counterpart, counting slots from missingAccurateFields.
     */
    private void getTypingValuesPayButton() {

        if (ODScreenSlidePageFragment.missingAccurateFields.size() == 1) {
            oneStringTypingText();
        } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 2) {

            oneStringTypingText();
            secondStringTypingText();

        } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 3) {

            oneStringTypingText();
            secondStringTypingText();
            thirdStringTypingText();

        } else if (ODScreenSlidePageFragment.missingAccurateFields.size() == 4) {

            oneStringTypingText();
            secondStringTypingText();
            thirdStringTypingText();
            fourStringTypingText();
        }
    }

    /**
     * Stores slot one's trimmed text in valueMap under the key its hint names and caches it in
     * oneString; empty text sets oneString to "" and writes no map entry, which is how validation
     * spots the empty slot.
     */
    void oneStringTypingText() {
        if (oneEditText.getText().length() > 0) {
            if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                valueMap.put("billing_city", oneEditText.getText().toString().trim());
                // CHECK  FOR FIELD VALUES IF DATA ENTERED OR NOT
                oneString = oneEditText.getText().toString().trim();
            } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                valueMap.put("billing_zip", oneEditText.getText().toString().trim());
                oneString = oneEditText.getText().toString().trim();
            } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                valueMap.put("billing_state", oneEditText.getText().toString().trim());
                oneString = oneEditText.getText().toString().trim();
            } else if (oneEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                valueMap.put("billing_country", oneEditText.getText().toString().trim());
                oneString = oneEditText.getText().toString().trim();
            }
        } else {
            oneString = "";
        }
    }

    /**
     * Same as oneStringTypingText for slot two.
     */
    void secondStringTypingText() {
        if (secondEditText.getText().length() > 0) {
            if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                valueMap.put("billing_city", secondEditText.getText().toString().trim());
                secondString = secondEditText.getText().toString().trim();
            } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                valueMap.put("billing_zip", secondEditText.getText().toString().trim());
                secondString = secondEditText.getText().toString().trim();
            } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                valueMap.put("billing_state", secondEditText.getText().toString().trim());
                secondString = secondEditText.getText().toString().trim();
            } else if (secondEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                valueMap.put("billing_country", secondEditText.getText().toString().trim());
                secondString = secondEditText.getText().toString().trim();
            }
        } else {
            secondString = "";
        }
    }

    /**
     * Same as oneStringTypingText for slot three.
     */
    void thirdStringTypingText() {
        if (thirdEditText.getText().length() > 0) {
            if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                valueMap.put("billing_city", thirdEditText.getText().toString().trim());
                thirdString = thirdEditText.getText().toString().trim();
            } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                valueMap.put("billing_zip", thirdEditText.getText().toString().trim());
                thirdString = thirdEditText.getText().toString().trim();
            } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                valueMap.put("billing_state", thirdEditText.getText().toString().trim());
                thirdString = thirdEditText.getText().toString().trim();
            } else if (thirdEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                valueMap.put("billing_country", thirdEditText.getText().toString().trim());
                thirdString = thirdEditText.getText().toString().trim();
            }
        } else {
            thirdString = "";
        }
    }

    /**
     * Same as oneStringTypingText for slot four.
     */
    void fourStringTypingText() {
        if (fourEditText.getText().length() > 0) {
            if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.city_hint_text))) {
                valueMap.put("billing_city", fourEditText.getText().toString().trim());
                fourString = fourEditText.getText().toString().trim();
            } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.zip_hint_text))) {
                valueMap.put("billing_zip", fourEditText.getText().toString().trim());
                fourString = fourEditText.getText().toString().trim();
            } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.state_hint_text))) {
                valueMap.put("billing_state", fourEditText.getText().toString().trim());
                fourString = fourEditText.getText().toString().trim();
            } else if (fourEditText.getHint().toString().equalsIgnoreCase(getResources().getString(R.string.country_hint_text))) {
                valueMap.put("billing_country", fourEditText.getText().toString().trim());
                fourString = fourEditText.getText().toString().trim();
            }
        } else {
            fourString = "";
        }
    }

    /**
     * Clears the from-place-order flag on leaving so a later functionality or billing reply does
     * not open an AVS sheet.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (PlaceOrderActivity.isFromPlaceOrderScreen) {
            PlaceOrderActivity.isFromPlaceOrderScreen = false;
        }
    }

    /**
     * CalendarInterface callback from the OLO AVS sheet; the card is marked as not new.
     */
    @Override
    public void navigatePlaceOrder(JSONArray latestFinancialStep, Accounts singlePDAccount) {
        try {
            //GOTO PLACE ORDER
            showPlaceOrderScreenFromAvsOLO(false, latestFinancialStep, singlePDAccount);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the month-year picker for the OLO AVS sheet; the listener receives the year first and
     * the month 1 to 12 second, stores them in the editexp fields and writes two-digit month,
     * slash, year into monthYearEditText.
     */
    @Override
    public void openCalendar() {
        MonthYearPickerDialog pd = new MonthYearPickerDialog();
        pd.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int formattedyear, int formattedmonth, int i2) {
                Log.d("Jalvivio", " The i1: " + formattedmonth + " ,i: " + formattedyear);
                CardDetailsActivity.editexpMonth = formattedmonth;
                CardDetailsActivity.editexpYear = formattedyear;
                String monthString = String.format("%02d", formattedmonth);
                monthYearEditText.setText(monthString + '/' + formattedyear);
            }
        });
        pd.show(getSupportFragmentManager(), "MonthYearPickerDialog");
    }

    /**
     * OD pager page for one saved card. It shows the suffix and type icon, deletes the card after
     * confirmation, and on pay loads the card into cardsOpenDining, works out which missing
     * billing fields the restaurant enables, and then shows the update form for them, opens a CVV
     * sheet or goes to the next screen. It changes the activity's static views and flags directly.
     */
    public static class ODScreenSlidePageFragment extends Fragment implements NetworkListener, View.OnClickListener {
        private static final String SELECTED_ACCOUNT_ARG = "SelectedAccount";
        /**
         * Raw names from the card's missing array.
         */
        public static ArrayList<String> missingFields;
        /**
         * Missing fields that the restaurant also enables, address removed; static so the
         * activity's pay-mode reading and validation size their work from it.
         */
        public static ArrayList<String> missingAccurateFields;
        private ImageView cardTypeImageView, cardDeleteImageButton;
        private TextView bankNameTextView;
        private TextView endingWithTextView;
        private TextView emptyTextView, offerTextView;
        private TextView payButton;
        private LinearLayout mainCardDetailsLinearLayout, cardDetailsLinearLayout;
        /**
         * This page's index into cardArr, from the arguments.
         */
        private int position;
        /**
         * Card JSON parsed from the arguments, used for the labels and the delete token.
         */
        public JSONObject cardObj;
        private JSONObject mainJsonObject;
        private ProgressDialog mProgressDialog;
        private ApiService apiODService;
        /**
         * Pending call after a grant: delete_coupon_tag or get_od_account_info_tag.
         */
        private String CURRENT_API_CALL = "";
        private boolean isGrantRetried;
        private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;

        /**
         * Card JSON travels as text in the arguments with its pager position.
         */
        public static ODScreenSlidePageFragment newInstance(JSONObject selectedAccount, int position) {
            ODScreenSlidePageFragment screenPageFragment = new ODScreenSlidePageFragment();
            Bundle args = new Bundle();
            args.putString(SELECTED_ACCOUNT_ARG, selectedAccount.toString());
            args.putInt("position", position);
            screenPageFragment.setArguments(args);
            return screenPageFragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflates the card layout also used by ScreenSlidePageFragment.
            View rootView = inflater.inflate(R.layout.card_details_screen, container, false);
            return rootView;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            apiODService = new ApiService(getActivity(), this, getClass().getSimpleName());

            // A parse failure leaves cardObj null, and updateUI is then skipped.
            if (getArguments() != null) {
                try {
                    cardObj = new JSONObject(getArguments().getString(SELECTED_ACCOUNT_ARG));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Position is read before initializeViews, which tags the delete button with it.
                position = getArguments().getInt("position", 0);

            }

            /***
             * INITIALISE THE XMLELEMENTS THROUGH VIEW
             */
            initializeViews(view);

            /***
             * CHANGE OF FONT
             */
            changeFontType();

            /***
             * SETCLICK LISTENERS TO ALL THE XML ELEMENTS
             */
            setClickListener();

            /***
             * SETDYNAMICVIEWS
             */
            setDynamicValues();

            /***
             * VIEW CLICKING EVENTS AND
             * RELATED MODULES CALLING
             */
            functionality();

            /**
             * UPDATE THE UI ACCORDING TO THE SELECTED CARD
             */
            if (cardObj != null)
                updateUI();

        }


        /**
         * Handles this page's replies, grant, refresh token, account info, delete and re-cache,
         * after dismissing the loader.
         */
        @Override
        public <T> void onResponse(T response, String tag_json_obj) {
            if(newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            }else {
                dismissProgressDialog();
            }
            switch (tag_json_obj) {
                case "get_auth_grant_tag": {
                    isGrantRetried = false;
                    try {
                        preferencesManager.setStringValue("saveODAccessToken", new JSONObject(response.toString()).getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // delete_coupon_tag as the pending call means the grant was requested to
                    // delete this card by its token.
                    if(CURRENT_API_CALL.equalsIgnoreCase("delete_coupon_tag")){
                        try {
                            if(newDesignEnabled && isgifavailable) {
                                gifDialog.show();
                            }else {
                                createProgressDialog();
                            }
                            apiODService.makeDeleteCardRequest(cardObj.getString("token"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(CURRENT_API_CALL.equalsIgnoreCase("get_od_account_info_tag")){
                        if(newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        }else {
                            createProgressDialog();
                        }
                        apiODService.makeGetAccountInfoOpenDining(preferencesManager.getStringValue("odemailaddress"), preferencesManager.getStringValue("saveODAccessToken"));
                    }

                }
                break;

                case "get_refresh_token_tag": {
                    try {
                        AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if(newDesignEnabled && isgifavailable) {
                        gifDialog.show();
                    }else {
                        createProgressDialog();
                    }
                    apiODService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));

                }
                break;

                case "get_od_account_info_tag": {
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response));

                        // A non-empty list is cached in preferences as od_card_list_data, copied
                        // to cardArr and shown; an empty one clears cardArr and hides the pager.
                        if (jsonObject.getJSONArray("cards") != null && jsonObject.getJSONArray("cards").length() > 0) {
                            CardDetailsActivity.cardArr = new JSONArray();
                            preferencesManager.setStringValue("od_card_list_data", jsonObject.getJSONArray("cards").toString());
                            CardDetailsActivity.cardArr = jsonObject.getJSONArray("cards");
                            showODCardList(cardArr);
                        } else {
                            CardDetailsActivity.cardArr = new JSONArray();
                            showODCardList(cardArr);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;

                // After deletion the cards are fetched again, through a grant first when the user
                // has a card number.
                case "delete_coupon_tag": {
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        if(newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        }else {
                            createProgressDialog();
                        }
                        CURRENT_API_CALL = "get_od_account_info_tag";
                        apiODService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                    } else {
                        if(newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        }else {
                            createProgressDialog();
                        }
                        apiODService.makeGetAccountInfoOpenDining(preferencesManager.getStringValue("odemailaddress"), preferencesManager.getStringValue("saveODAccessToken"));
                    }
                }
                break;

                case "re_cache_tag": {
                    try {
                        // The CVV was accepted; false is sent as IsNewCard.
                        showPlaceOrderScreen(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }

        /**
         * Same single grant retry as the activity's onError.
         */
        @Override
        public void onError(Object error, String tag_json_obj) {
            if(newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            }else {
                dismissProgressDialog();
            }
            switch (tag_json_obj) {
                case "get_auth_grant_tag": {
                    Log.e("UPDATE CARD", "10");
                    if (isGrantRetried) {
                        isGrantRetried = false;
                        break;
                    }
                    isGrantRetried = true;
                    if (newDesignEnabled && isgifavailable) {
                        gifDialog.show();
                    } else {
                        createProgressDialog();
                    }
                    apiODService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                }
                break;
                case "get_refresh_token_tag":
                    isGrantRetried = false;
                    break;
                case "delete_coupon_tag":{
                    Utils.showServiceErrorMessage(getActivity(), error);
                }
                break;
                case "get_od_account_info_tag":{
                    Utils.showServiceErrorMessage(getActivity(), error);
                }
                break;

                case "re_cache_tag": {
                    Log.e("RECACHE API", "1");
                    Utils.showServiceErrorMessage(getActivity(), error);
                }
                break;
            }
        }

        public String getBasketId() {
            return preferencesManager.getStringValue("BasketID");
        }

        /**
         * Builds the saved card JSON and billing object from cardsOpenDining like the activity's
         * showPlaceOrderScreen(boolean), but the phone-screen route here does not check the
         * return-from-place-order preference.
         */
        private void showPlaceOrderScreen(boolean isCallFromOnResponce) throws JSONException {
            JSONObject calendarObject = new JSONObject();
            JSONArray calendarArray = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("type", cardsOpenDining.getType());
            obj.put("digits", cardsOpenDining.getDigits());
            obj.put("year", cardsOpenDining.getYear());
            obj.put("month", cardsOpenDining.getMonth());
            obj.put("zip", cardsOpenDining.getZip());
            obj.put("token", cardsOpenDining.getToken());
            String multiplePaymentDetailsJSONObject = preferencesManager.getStringValue("multiplePaymentDetails");
            String payableValue = Utils.getPayableValue();
            String balancePayableValue = Utils.getBalancePayable();
            try {
                calendarObject.put("billingmethod", getResources().getString(R.string.native_olo_credit_card_billing_method));
                calendarObject.put("billingschemeid", billingId);
                if (balancePayableValue != null && balancePayableValue != "") {
                    calendarObject.put("amount", Utils.convertToTwoDecimal(Double.parseDouble(balancePayableValue)));
                } else {
                    calendarObject.put("amount", Utils.convertToTwoDecimal(Double.parseDouble(payableValue)));
                }
                calendarObject.put("expiryyear", obj.getString("year"));
                calendarObject.put("expirymonth", obj.getString("month"));
                calendarArray.put(calendarObject);

            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            ODCards cards = new ODCards(cardsOpenDining.getType(), cardsOpenDining.getDigits(), Integer.valueOf(cardsOpenDining.getYear()), Integer.valueOf(cardsOpenDining.getMonth()), cardsOpenDining.getZip(), cardsOpenDining.getToken());

            // Phone screen for signed-in users when the restaurant requires a phone, contact info
            // for signed-out users, phone screen with the ODCards otherwise.
            if (isRestaurantRequiresPhonenumber && isSignedIn) {
                Intent intent = new Intent(getActivity(), PhoneNumberActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", isCallFromOnResponce);
                intent.putExtra("Account", obj.toString());
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", calendarArray.toString());
                if (multiplePaymentDetailsJSONObject != null && multiplePaymentDetailsJSONObject != "") {
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetailsJSONObject);
                }
                intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                intent.putExtra("payableTotal", payableValue);
                intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                startActivity(intent);
            } else if (!isSignedIn) {
                Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", isCallFromOnResponce);
                intent.putExtra("Account", obj.toString());
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", calendarArray.toString());

                if (multiplePaymentDetailsJSONObject != null && multiplePaymentDetailsJSONObject != "") {
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetailsJSONObject);
                }
                intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                intent.putExtra("payableTotal", payableValue);
                intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), PhoneNumberActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", false);
                intent.putExtra("CardInfo", cards);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", calendarArray.toString());
                if (multiplePaymentDetailsJSONObject != null && multiplePaymentDetailsJSONObject != "") {
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetailsJSONObject);
                }
                intent.putExtra("giftCardSuffixValue", giftCardSuffixValue);
                intent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
                intent.putExtra("payableTotal", payableValue);
                startActivity(intent);
            }
        }

        /**
         * Binds this page's views; the preferences helper is created here before any request needs
         * it.
         */
        private void initializeViews(View view) {
            preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(getActivity());
            payButton = (TextView) view.findViewById(R.id.payButton);
            bankNameTextView = (TextView) view.findViewById(R.id.bankNameTextView);
            endingWithTextView = (TextView) view.findViewById(R.id.endingWithTextView);
            offerTextView = (TextView) view.findViewById(R.id.offerTextView);
            cardDeleteImageButton = (ImageView) view.findViewById(R.id.cardDeleteImageButton);
            cardTypeImageView = (ImageView) view.findViewById(R.id.cardTypeImageView);
            cardDetailsLinearLayout = (LinearLayout) view.findViewById(R.id.cardDetailsLinearLayout);
            mainCardDetailsLinearLayout = (LinearLayout) view.findViewById(R.id.mainCardDetailsLinearLayout);
            emptyTextView = (TextView) view.findViewById(R.id.emptyTextView);
            // Tag carries the page position already read in onViewCreated.
            cardDeleteImageButton.setTag(position);
        }

        private void setClickListener() {
            payButton.setOnClickListener(this);
            cardDeleteImageButton.setOnClickListener(this);
        }

        /**
         * On a 1080 by 2000 px screen: pay button side padding 59 px and vertical padding 5 px,
         * delete icon 79 px square, divider 49 px tall and card image 599 px wide.
         */
        private void setDynamicValues() {

            int topPadding = (int) (height * 0.0080);
            int leftRightPadding = (int) (width * 0.0547);
            int cardImageHeightWidth = (int) (width * 0.074);
            int cardImageWidth = (int) (width * 0.5555);
            int screenWidth = width;
            int emptyTextHeight = (int) (height * 0.0246);

            payButton.setPadding(leftRightPadding, topPadding / 3, leftRightPadding, topPadding / 3);

            RelativeLayout.LayoutParams cardImageParams = (RelativeLayout.LayoutParams) cardDeleteImageButton.getLayoutParams();
            cardImageParams.width = cardImageHeightWidth;
            cardImageParams.height = cardImageHeightWidth;
            cardDeleteImageButton.setLayoutParams(cardImageParams);


            LinearLayout.LayoutParams cardDetailsLinearLayoutParams = (LinearLayout.LayoutParams) cardDetailsLinearLayout.getLayoutParams();
            cardDetailsLinearLayout.setLayoutParams(cardDetailsLinearLayoutParams);

            LinearLayout.LayoutParams mainCardDetailsLinearLayoutParams = (LinearLayout.LayoutParams) mainCardDetailsLinearLayout.getLayoutParams();
            mainCardDetailsLinearLayout.setLayoutParams(mainCardDetailsLinearLayoutParams);

            LinearLayout.LayoutParams emptyTextViewParams = (LinearLayout.LayoutParams) emptyTextView.getLayoutParams();
            emptyTextViewParams.height = emptyTextHeight;
            emptyTextView.setLayoutParams(emptyTextViewParams);

            LinearLayout.LayoutParams cardTypeImageViewParams = (LinearLayout.LayoutParams) cardTypeImageView.getLayoutParams();
            cardTypeImageViewParams.width = cardImageWidth;
            cardTypeImageView.setLayoutParams(cardTypeImageViewParams);

        }

        private void changeFontType() {
            Utils.convertTextViewFont(getActivity(), Utils.HEADLINES_FONT_TYPE, payButton);
            Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, bankNameTextView, endingWithTextView, offerTextView);
        }

        /**
         * Shows the card_ending_text resource followed by the digits and picks an icon by type,
         * ignoring case; master selects cio_ic_mastercard here. Another type leaves the icon
         * unchanged, and a card without digits or type throws and is only printed.
         */
        private void updateUI() {
            try {
                String cardDigits = cardObj.getString("digits");
                String bankName = getResources().getString(R.string.card_ending_text) + cardDigits;
                bankNameTextView.setText(bankName);

              String type = cardObj.getString("type");
                if (!TextUtils.isEmpty(type)) {
                    cardTypeImageView.setVisibility(View.VISIBLE);
                    if (type.equalsIgnoreCase("Visa")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                    } else if (type.equalsIgnoreCase("AMEX")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                    } else if (type.equalsIgnoreCase("master")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                    } else if (type.equalsIgnoreCase("DISCOVER")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                    } else if (type.equalsIgnoreCase("JCB")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                    }
                    else if (type.equalsIgnoreCase("DINERS_CLUB")) {
                        cardTypeImageView.setImageResource(R.drawable.diners_club_icon);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Confirmation dialog sized from screen fractions; yes deletes the card, first asking for
         * a grant when the user has a card number so the grant reply can make the delete request.
         */
        private void showDeleteDialog() {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);
            LayoutInflater inflater = getActivity().getLayoutInflater();
            final View alertLayout = inflater.inflate(R.layout.card_delete_alert_dialog_screen, null);
            builder.setView(alertLayout);

            int textPadding = (int) (width * 0.0149);
            int topbottompadding = (int) (height * 0.0298);
            int textpadding1 = (int) (height * 0.0109);
            int textSize = (int) (width * 0.1481);
            FrameLayout alertFrameLayout = alertLayout.findViewById(R.id.cardDetailsAlertFrameLayout);
            RelativeLayout alertRelativeLayout = alertLayout.findViewById(R.id.alertRelativeLayout);
            TextView alertCancelMessageTextView = alertLayout.findViewById(R.id.alertCancelMessageTextView);
            TextView alertYesTextView = alertLayout.findViewById(R.id.alertYesTextView);
            TextView alertNoTextView = alertLayout.findViewById(R.id.alertNoTextView);
            Utils.convertTextViewFont(getActivity(), Utils.HEADLINES_FONT_TYPE, alertYesTextView, alertNoTextView);
            Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, alertCancelMessageTextView);

            FrameLayout.LayoutParams relativeLayoutParam = (FrameLayout.LayoutParams) alertRelativeLayout.getLayoutParams();
            relativeLayoutParam.setMargins(textPadding * 2, 0, textPadding * 2, 0);
            alertRelativeLayout.setLayoutParams(relativeLayoutParam);

            RelativeLayout.LayoutParams alertCancelMessageTextViewParam = (RelativeLayout.LayoutParams) alertCancelMessageTextView.getLayoutParams();
            alertCancelMessageTextViewParam.setMargins(0, topbottompadding, textPadding, 0);
            alertCancelMessageTextView.setLayoutParams(alertCancelMessageTextViewParam);

            LinearLayout.LayoutParams frameLayoutParam = (LinearLayout.LayoutParams) alertFrameLayout.getLayoutParams();
            frameLayoutParam.weight = width - 150f;
            alertFrameLayout.setLayoutParams(frameLayoutParam);

            LinearLayout.LayoutParams alertNoTextViewParam = (LinearLayout.LayoutParams) alertNoTextView.getLayoutParams();
            alertNoTextViewParam.setMargins(textPadding * 2, topbottompadding, textPadding * 3, topbottompadding);
            alertNoTextViewParam.width = textSize;
            alertNoTextView.setLayoutParams(alertNoTextViewParam);
            alertNoTextView.setPadding(0, textpadding1 / 2, 0, textpadding1 / 2);

            LinearLayout.LayoutParams alertYesTextViewParam = (LinearLayout.LayoutParams) alertYesTextView.getLayoutParams();
            alertYesTextViewParam.setMargins(textPadding * 3, topbottompadding, textPadding * 2, topbottompadding);
            alertYesTextViewParam.width = textSize;
            alertYesTextView.setLayoutParams(alertYesTextViewParam);
            alertYesTextView.setPadding(0, textpadding1 / 2, 0, textpadding1 / 2);

            final AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().setGravity(Gravity.CENTER);
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setCancelable(false);
            alertDialog.show();

            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            alertYesTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();

                    // A signed-in user first needs an authorization grant before the card can be deleted
                    if (Utils.isNetworkAvailable(getContext())) {
                        try {
                            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                                if(newDesignEnabled && isgifavailable) {
                                    gifDialog.show();
                                }else {
                                    createProgressDialog();
                                }
                                CURRENT_API_CALL = "delete_coupon_tag";
                                apiODService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                            } else {
                                if(newDesignEnabled && isgifavailable) {
                                    gifDialog.show();
                                }else {
                                    createProgressDialog();
                                }
                                apiODService.makeDeleteCardRequest(cardObj.getString("token"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            alertNoTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        }

        /**
         * Pay button: loads the selected saved card, then either asks for the missing
         * billing fields, opens the CVV bottom sheet or goes on to the place-order screen.
         */
        @Override
        public void onClick(View view) {
            final int viewId = view.getId();

            if (viewId == R.id.payButton) {

                // Pay mode starts from a clean form and an empty billing map.
                clearAddNewCardInputFields();
                isPayButtonEnabled = true;
                valueMap = new HashMap<>();
                try {

                    mainJsonObject = new JSONObject();
                    mainJsonObject = new JSONObject();
                    // The card is read from cardArr at this page's position, then copied into the
                    // shared cardsOpenDining.
                    JSONObject tempJsonObject = cardArr.getJSONObject(position);

                    // Records which card was paid with.
                    avsPosition = position;
                    cardsOpenDining = new CardsOpenDining();
                    cardsOpenDining.setType(tempJsonObject.getString("type"));
                    cardsOpenDining.setDigits(tempJsonObject.getString("digits"));
                    cardsOpenDining.setMonth(tempJsonObject.getString("month"));
                    cardsOpenDining.setYear(tempJsonObject.getString("year"));
                    cardsOpenDining.setToken(tempJsonObject.getString("token"));
                    cardsOpenDining.setZip(tempJsonObject.getString("zip"));

                    JSONArray jsonArray = new JSONArray();
                    missingFields = new ArrayList<>();
                    jsonArray = tempJsonObject.getJSONArray("missing");
                    // With missing entries, each of the first five is kept when its field is
                    // enabled, in order.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            missingFields.add(jsonArray.getString(i));
                        }
                        // Example: missing lists zip and state and the restaurant enables only
                        // zip, so only zip is kept and the update form shows one numeric slot.
                        missingAccurateFields = new ArrayList<>();

                        if(missingFields.size() == 1) {

                            oneMissingFields(missingFields);

                        } else if(missingFields.size() == 2) {

                            oneMissingFields(missingFields);

                            twoMissingFields(missingFields);

                        } else if(missingFields.size() == 3) {

                            oneMissingFields(missingFields);

                            twoMissingFields(missingFields);

                            threeMissingFields(missingFields);

                        } else if(missingFields.size() == 4) {

                            oneMissingFields(missingFields);

                            twoMissingFields(missingFields);

                            threeMissingFields(missingFields);

                            fourMissingFields(missingFields);

                        } else if(missingFields.size() == 5) {

                            oneMissingFields(missingFields);

                            twoMissingFields(missingFields);

                            threeMissingFields(missingFields);

                            fourMissingFields(missingFields);

                            fiveMissingFields(missingFields);

                        }

                        // Address has its own field: it is shown and then removed from the list,
                        // so the remaining entries map onto the four slots.
                        if (missingAccurateFields.contains(getResources().getString(R.string.address))) {

                            isAddressEditVisible = true;

                            // Address as the only entry: update form with just the address and,
                            // when cvvEnabled, the CVV.
                            if (missingAccurateFields.size() == 1) {

                                addNewCardTextView.setVisibility(View.VISIBLE);
                                addNewCardTextView.setText(getResources().getString(R.string.update_card_text));
                                cardScanLinerLayout.setVisibility(View.GONE);

                                addNewCardViewLayout.setVisibility(View.VISIBLE);
                                newCardDetailsLinearLayout.setVisibility(View.VISIBLE);

                                viewableLayout.setVisibility(View.VISIBLE);
                                newCardInfoLinerLayout.setVisibility(View.GONE);
                                cardNoEditText.setVisibility(View.GONE);

                                expiryEditText.setVisibility(View.GONE);

                                if (cvvEnabled) {
                                    cvvEditTextLayout.setVisibility(View.VISIBLE);
                                    cvvEditText.setVisibility(View.VISIBLE);
                                } else {
                                    cvvEditTextLayout.setVisibility(View.GONE);
                                    cvvEditText.setVisibility(View.GONE);
                                }

                                addressEditText.setVisibility(View.VISIBLE);
                                oneEditText.setVisibility(View.GONE);
                                secondEditText.setVisibility(View.GONE);
                                thirdEditText.setVisibility(View.GONE);
                                fourEditText.setVisibility(View.GONE);

                                toggleLayout.setVisibility(View.GONE);
                                continueButton.setVisibility(View.VISIBLE);

                            }

                            // Removes the first address entry only.
                            for (int i = 0; i < missingAccurateFields.size(); i++) {
                                if (getResources().getString(R.string.address).equalsIgnoreCase(missingAccurateFields.get(i))) {
                                    missingAccurateFields.remove(i);
                                    break;
                                }
                            }
                        } else {

                            isAddressEditVisible = false;
                            addressEditText.setVisibility(View.GONE);
                        }

                        // Remaining fields show the update form, with slots filled in list order,
                        // each given the hint, input type and length limit of its field.
                        if(missingAccurateFields != null && missingAccurateFields.size() > 0) {

                            addNewCardTextView.setVisibility(View.VISIBLE);
                            addNewCardTextView.setText(getResources().getString(R.string.update_card_text));
                            cardScanLinerLayout.setVisibility(View.GONE);

                            addNewCardViewLayout.setVisibility(View.VISIBLE);
                            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);

                            viewableLayout.setVisibility(View.VISIBLE);
                            newCardInfoLinerLayout.setVisibility(View.GONE);
                            cardNoEditText.setVisibility(View.GONE);

                            expiryEditText.setVisibility(View.GONE);

                            if (cvvEnabled) {
                                cvvEditTextLayout.setVisibility(View.VISIBLE);
                                cvvEditText.setVisibility(View.VISIBLE);
                            } else {
                                cvvEditTextLayout.setVisibility(View.GONE);
                                cvvEditText.setVisibility(View.GONE);
                            }

                            if (isAddressEditVisible) {
                                addressEditText.setVisibility(View.VISIBLE);
                            } else {
                                addressEditText.setVisibility(View.GONE);
                            }

                            oneEditText.setVisibility(View.GONE);
                            secondEditText.setVisibility(View.GONE);
                            thirdEditText.setVisibility(View.GONE);
                            fourEditText.setVisibility(View.GONE);

                            toggleLayout.setVisibility(View.GONE);
                            continueButton.setVisibility(View.VISIBLE);

                            // One field uses slot one; slot two is made INVISIBLE so slot one
                            // keeps its place in the row.
                            if(missingAccurateFields.size() == 1) {

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayNumber(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    oneEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }
                                secondEditText.setVisibility(View.INVISIBLE);
                            } else if(missingAccurateFields.size() == 2) {

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayNumber(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    oneEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayNumber(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    secondEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }
                            } else if(missingAccurateFields.size() == 3) {

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayNumber(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    oneEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayNumber(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    secondEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayNumber(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    thirdEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }
                                // Three fields leave slot four INVISIBLE for the same reason.
                                fourEditText.setVisibility(View.INVISIBLE);
                            } else if(missingAccurateFields.size() == 4) {

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayNumber(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    oneEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayNumber(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    secondEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayNumber(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    thirdEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(3))) {

                                    filterArrayText(fourEditText);
                                    fourEditText.setVisibility(View.VISIBLE);
                                    fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    fourEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(3))) {

                                    filterArrayNumber(fourEditText);
                                    fourEditText.setVisibility(View.VISIBLE);
                                    fourEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    fourEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(3))) {

                                    filterArrayText(fourEditText);
                                    fourEditText.setVisibility(View.VISIBLE);
                                    fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    fourEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(3))) {

                                    filterArrayText(fourEditText);
                                    fourEditText.setVisibility(View.VISIBLE);
                                    fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    fourEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }
                            }
                        } else {

                            // Nothing left to collect: with cvvEnabled the form is cleared, pay
                            // mode ends and the CVV sheet opens; otherwise the next screen opens
                            // at once. When only address was missing, the update form shown above
                            // stays.
                            if(!isAddressEditVisible) {

                                if(cvvEnabled) {

                                    clearAddNewCardInputFields();
                                    isAddressEditVisible = false;
                                    isPayButtonEnabled = false;

                                    addNewCardTextView.setVisibility(View.VISIBLE);
                                    addNewCardTextView.setText(getResources().getString(R.string.add_new_card_text));
                                    cardScanLinerLayout.setVisibility(View.GONE);

                                    addNewCardViewLayout.setVisibility(View.GONE);
                                    newCardDetailsLinearLayout.setVisibility(View.GONE);

                                    viewableLayout.setVisibility(View.GONE);
                                    newCardInfoLinerLayout.setVisibility(View.GONE);
                                    cardNoEditText.setVisibility(View.GONE);

                                    expiryEditText.setVisibility(View.GONE);

                                    cvvEditTextLayout.setVisibility(View.GONE);
                                    cvvEditText.setVisibility(View.GONE);

                                    addressEditText.setVisibility(View.GONE);
                                    oneEditText.setVisibility(View.GONE);
                                    secondEditText.setVisibility(View.GONE);
                                    thirdEditText.setVisibility(View.GONE);
                                    fourEditText.setVisibility(View.GONE);

                                    toggleLayout.setVisibility(View.GONE);
                                    continueButton.setVisibility(View.GONE);

                                    bottomSheetDialog();
                                } else {
                                    try {
                                        showPlaceOrderScreen(false);
                                    }catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                    } else {

                        // No missing fields at all: the same choice between the CVV sheet and
                        // going straight on.
                        if(cvvEnabled) {

                            clearAddNewCardInputFields();
                            isAddressEditVisible = false;
                            isPayButtonEnabled = false;

                            addNewCardTextView.setVisibility(View.VISIBLE);
                            addNewCardTextView.setText(getResources().getString(R.string.add_new_card_text));
                            cardScanLinerLayout.setVisibility(View.GONE);

                            addNewCardViewLayout.setVisibility(View.GONE);
                            newCardDetailsLinearLayout.setVisibility(View.GONE);

                            viewableLayout.setVisibility(View.GONE);
                            newCardInfoLinerLayout.setVisibility(View.GONE);
                            cardNoEditText.setVisibility(View.GONE);

                            expiryEditText.setVisibility(View.GONE);

                            cvvEditTextLayout.setVisibility(View.GONE);
                            cvvEditText.setVisibility(View.GONE);

                            addressEditText.setVisibility(View.GONE);
                            oneEditText.setVisibility(View.GONE);
                            secondEditText.setVisibility(View.GONE);
                            thirdEditText.setVisibility(View.GONE);
                            fourEditText.setVisibility(View.GONE);

                            toggleLayout.setVisibility(View.GONE);
                            continueButton.setVisibility(View.GONE);

                            bottomSheetDialog();
                        } else {
                            try {
                                showPlaceOrderScreen(false);
                            }catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (viewId == R.id.cardDeleteImageButton) {

                showDeleteDialog();
            }
        }


        /**
         * Keeps entry 0 of the list when its field is enabled; entries compare with the resource
         * names ignoring case. The four methods below do the same for entries 1 to 4.
         */
        void oneMissingFields (ArrayList<String> arrayList){

            if (arrayList.get(0).equalsIgnoreCase(getResources().getString(R.string.address))){
                if (addressEnabled){
                    missingAccurateFields.add(arrayList.get(0));
                }
            } else if (arrayList.get(0).equalsIgnoreCase(getResources().getString(R.string.city))){
                if (cityEnabled){
                    missingAccurateFields.add(arrayList.get(0));
                }
            }else if (arrayList.get(0).equalsIgnoreCase(getResources().getString(R.string.zip))){
                if (zipEnabled){
                    missingAccurateFields.add(arrayList.get(0));
                }
            }else if (arrayList.get(0).equalsIgnoreCase(getResources().getString(R.string.state))){
                if (stateEnabled){
                    missingAccurateFields.add(arrayList.get(0));
                }
            }else if (arrayList.get(0).equalsIgnoreCase(getResources().getString(R.string.country))){
                if (countryEnabled){
                    missingAccurateFields.add(arrayList.get(0));
                }
            }

        }

        /**
         * Same check for entry 1.
         */
        void twoMissingFields (ArrayList<String> arrayList){

            if (arrayList.get(1).equalsIgnoreCase(getResources().getString(R.string.address))){
                if (addressEnabled){
                    missingAccurateFields.add(arrayList.get(1));
                }
            } else if (arrayList.get(1).equalsIgnoreCase(getResources().getString(R.string.city))){
                if (cityEnabled){
                    missingAccurateFields.add(arrayList.get(1));
                }
            }else if (arrayList.get(1).equalsIgnoreCase(getResources().getString(R.string.zip))){
                if (zipEnabled){
                    missingAccurateFields.add(arrayList.get(1));
                }
            }else if (arrayList.get(1).equalsIgnoreCase(getResources().getString(R.string.state))){
                if (stateEnabled){
                    missingAccurateFields.add(arrayList.get(1));
                }
            }else if (arrayList.get(1).equalsIgnoreCase(getResources().getString(R.string.country))){
                if (countryEnabled){
                    missingAccurateFields.add(arrayList.get(1));
                }
            }
        }

        /**
         * Same check for entry 2.
         */
        void threeMissingFields (ArrayList<String> arrayList){

            if (arrayList.get(2).equalsIgnoreCase(getResources().getString(R.string.address))){
                if (addressEnabled){
                    missingAccurateFields.add(arrayList.get(2));
                }
            } else if (arrayList.get(2).equalsIgnoreCase(getResources().getString(R.string.city))){
                if (cityEnabled){
                    missingAccurateFields.add(arrayList.get(2));
                }
            }else if (arrayList.get(2).equalsIgnoreCase(getResources().getString(R.string.zip))){
                if (zipEnabled){
                    missingAccurateFields.add(arrayList.get(2));
                }
            }else if (arrayList.get(2).equalsIgnoreCase(getResources().getString(R.string.state))){
                if (stateEnabled){
                    missingAccurateFields.add(arrayList.get(2));
                }
            }else if (arrayList.get(2).equalsIgnoreCase(getResources().getString(R.string.country))){
                if (countryEnabled){
                    missingAccurateFields.add(arrayList.get(2));
                }
            }
        }

        /**
         * Same check for entry 3.
         */
        void fourMissingFields (ArrayList<String> arrayList){

            if (arrayList.get(3).equalsIgnoreCase(getResources().getString(R.string.address))){
                if (addressEnabled){
                    missingAccurateFields.add(arrayList.get(3));
                }
            } else if (arrayList.get(3).equalsIgnoreCase(getResources().getString(R.string.city))){
                if (cityEnabled){
                    missingAccurateFields.add(arrayList.get(3));
                }
            }else if (arrayList.get(3).equalsIgnoreCase(getResources().getString(R.string.zip))){
                if (zipEnabled){
                    missingAccurateFields.add(arrayList.get(3));
                }
            }else if (arrayList.get(3).equalsIgnoreCase(getResources().getString(R.string.state))){
                if (stateEnabled){
                    missingAccurateFields.add(arrayList.get(3));
                }
            }else if (arrayList.get(3).equalsIgnoreCase(getResources().getString(R.string.country))){
                if (countryEnabled){
                    missingAccurateFields.add(arrayList.get(3));
                }
            }
        }

        /**
         * Same check for entry 4.
         */
        void fiveMissingFields (ArrayList<String> arrayList){

            if (arrayList.get(4).equalsIgnoreCase(getResources().getString(R.string.address))){
                if (addressEnabled){
                    missingAccurateFields.add(arrayList.get(4));
                }
            } else if (arrayList.get(4).equalsIgnoreCase(getResources().getString(R.string.city))){
                if (cityEnabled){
                    missingAccurateFields.add(arrayList.get(4));
                }
            }else if (arrayList.get(4).equalsIgnoreCase(getResources().getString(R.string.zip))){
                if (zipEnabled){
                    missingAccurateFields.add(arrayList.get(4));
                }
            }else if (arrayList.get(4).equalsIgnoreCase(getResources().getString(R.string.state))){
                if (stateEnabled){
                    missingAccurateFields.add(arrayList.get(4));
                }
            }else if (arrayList.get(4).equalsIgnoreCase(getResources().getString(R.string.country))){
                if (countryEnabled){
                    missingAccurateFields.add(arrayList.get(4));
                }
            }
        }

        /**
         * Fragment copy of the activity's length filters, reading resources through the fragment.
         */
        void filterArrayNumber (EditText editText){

            int maxLength = getResources().getInteger(R.integer.postal_number_text);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        void filterArrayText (EditText editText){

            int maxLength = getResources().getInteger(R.integer.text_length);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        /**
         * CVV sheet for a saved card at 32% of screen height, 640 px on a 2000 px screen; confirm
         * needs at least 3 characters, then posts the CVV for the card token, and the re_cache_tag
         * reply opens the next screen. Close only dismisses it.
         */
        void bottomSheetDialog(){
            BottomSheetBehavior bottomSheetBehavior[] = new BottomSheetBehavior[1];
            LayoutInflater layoutInflater = (LayoutInflater) Objects.requireNonNull(getContext()).getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            View popupView = layoutInflater.inflate(R.layout.activity_card_details_cvv, null, false);

            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
            bottomSheetDialog.setContentView(popupView);
            bottomSheetDialog.setCancelable(false);

            popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // This local height shadows the shared screen height only inside the listener.
                    int height;
                    height = (int) ( ScreenSize.getScreenSize(getContext()).getHeight() * 0.32);
                    FrameLayout bottomSheet = (FrameLayout)bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    bottomSheet.getLayoutParams().height = height;
                    bottomSheet.setBackgroundColor(android.R.color.transparent);
                    bottomSheetBehavior[0] = BottomSheetBehavior.from((View)bottomSheet);
                    bottomSheetBehavior[0].setPeekHeight(height);

                    bottomSheetBehavior[0].setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            if(newState == BottomSheetBehavior.STATE_DRAGGING){
                                bottomSheetBehavior[0].setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                        }
                    });
                }
            });

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(displayMetrics);

            int size = displayMetrics.heightPixels / 3; // dialog  height


            EditText cvvEditTextBottomSheet = popupView.findViewById(R.id.cvvEditTextBottomSheet);
            TextView headerName = popupView.findViewById(R.id.headerName);
            Button confirmButton = popupView.findViewById(R.id.confirmButton);
            ImageView closeView = popupView.findViewById(R.id.closeView);

            Utils.convertTextViewFont(getContext(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, cvvEditTextBottomSheet);
            Utils.convertTextViewFont(getContext(), Utils.SUB_HEADLINES_BOLD_FONT_TYPE, headerName);
            Utils.convertTextViewFont(getContext(), Utils.HEADLINES_FONT_TYPE, confirmButton);

            cvvEditTextBottomSheet.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {}

                @Override
                public void afterTextChanged(Editable editable) {
                    if(editable.length() > 0){
                        cvvEditTextBottomSheet.setError(null);
                    }
                }
            });

            // Global variables of device screen width and height
            int labelMarginHeight = (int) (height * .0149);
            int labelPaddingHeight = (int) (height * .0074);
            int confirmButtonHeight = (int) (height * .075);
            int closeImageWidth = (int) (width * .07);
            int closeImageHeight = (int) (height * .07);

            //Close ImageView Position setting
            RelativeLayout.LayoutParams closeViewImageLayoutParams = (RelativeLayout.LayoutParams) closeView.getLayoutParams();
            closeViewImageLayoutParams.width = closeImageWidth;
            closeViewImageLayoutParams.height = closeImageHeight;
            closeView.setLayoutParams(closeViewImageLayoutParams);

            FrameLayout.LayoutParams cvvEditTextLayoutParams = (FrameLayout.LayoutParams) cvvEditTextBottomSheet.getLayoutParams();
            cvvEditTextLayoutParams.setMargins(0, labelMarginHeight, 0, labelMarginHeight);
            cvvEditTextBottomSheet.setLayoutParams(cvvEditTextLayoutParams);
            cvvEditTextBottomSheet.setPadding(0,0,0, labelPaddingHeight);

            RelativeLayout.LayoutParams confirmButtonParams = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
            confirmButtonParams.height = confirmButtonHeight;
            confirmButton.setLayoutParams(confirmButtonParams);

            bottomSheetDialog.show();

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fewer than 3 characters keeps the sheet open and shows the valid_cvv toast.
                    if (cvvEditTextBottomSheet.getText().length()>=3){

                        bottomSheetDialog.dismiss();

                        if(newDesignEnabled && isgifavailable){
                            gifDialog.show();
                        }else{
                            createProgressDialog();
                        }

                        try {
                            JSONObject credit_card = new JSONObject();
                            credit_card.put("verification_value", cvvEditTextBottomSheet.getText().toString().trim());

                            JSONObject paymentMethod = new JSONObject();
                            paymentMethod.put("credit_card", credit_card);

                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("payment_method", paymentMethod);

                            // Same request body shape as the activity's re-cache: payment_method,
                            // credit_card, verification_value.
                            apiODService.callReCacheSpreedlyAPI(cardsOpenDining.getToken(), jsonObject);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        Toast.makeText(getActivity(), getString(R.string.valid_cvv), Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Pay mode was already reset before the sheet opened, so closing leaves the plain
            // screen.
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

        }

        /**
         * Same non-cancelable loader as the activity's.
         */
        public void createProgressDialog() {

            mProgressDialog = Utils.showProgressDialog(getActivity(), R.string.loading_title_label,
                    R.string.loading_text_label);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }

        public void dismissProgressDialog() {

            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }

        private void functionality(){
        }

    }

    /**
     * Month-year picker dialog: months 1 to 12 starting at the current month, years from the
     * current one up to 20 ahead. OK reports through a DatePickerDialog.OnDateSetListener with the
     * year in the second argument and the month 1 to 12 in the third, not the zero-based month
     * that interface normally carries.
     */
    public static class MonthYearPickerDialog extends DialogFragment{
        /**
         * Twenty years past the current one, 21 choices in all.
         */
        private static final int MAX_YEAR_COUNT = 20;
        private DatePickerDialog.OnDateSetListener listener;
        AlertDialog.Builder builder;

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
        }

        public void setListener(DatePickerDialog.OnDateSetListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            builder = new AlertDialog.Builder(getActivity());
            LayoutInflater inflater = getActivity().getLayoutInflater();

            Calendar calendar = Calendar.getInstance();

            View dialog = inflater.inflate(R.layout.date_picker_dialog_screen, null);
            final NumberPicker monthPicker = (NumberPicker) dialog.findViewById(R.id.pickerMonth);
            final NumberPicker yearPicker = (NumberPicker) dialog.findViewById(R.id.pickerYear);

            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            // Calendar.MONTH is zero-based, so 1 is added to preselect the current month.
            monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);

            int year = calendar.get(Calendar.YEAR);
            // Past years cannot be chosen.
            yearPicker.setMinValue(year);
            yearPicker.setMaxValue(year + MAX_YEAR_COUNT);
            yearPicker.setValue(year);

            builder.setView(dialog)
                    // Add action buttons
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // setListener must be called before the dialog is shown; the first
                            // argument is null.
                            listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            MonthYearPickerDialog.this.getDialog().cancel();
                        }
                    });
            return builder.create();
        }
    }

    // Page showing one saved card, with pay and delete actions.
    public static class ScreenSlidePageFragment extends
            Fragment implements NetworkListener,
            View.OnClickListener {
        /**
         * Argument key for the serialized Accounts.
         */
        private static final String SELECTED_ACCOUNT_ARG = "SelectedAccount";
        private ImageView cardDeleteImageButton, cardTypeImageView;
        private TextView bankNameTextView, endingWithTextView,
                offerTextView, payButton, emptyTextView;
        private LinearLayout cardDetailsLinearLayout;
        /**
         * Billing account shown by this page, read from the arguments.
         */
        private Accounts accounts;
        private PreferencesManager preferencesManager;
        private ApiService apiService;
        private LinearLayout mainCardDetailsLinearLayout;
        private ProgressDialog mProgressDialog;

        /**
         * Passes the account as a Serializable argument.
         */
        public static ScreenSlidePageFragment newInstance(Accounts accounts) {
            ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
            Bundle args = new Bundle();
            args.putSerializable(SELECTED_ACCOUNT_ARG, accounts);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Same card layout as the OD page.
            return inflater.inflate(R.layout.card_details_screen, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            apiService = new ApiService(getActivity(), this, getClass()
                    .getSimpleName());
            // Arguments come from newInstance; with no account in them updateUI is not run.
            Bundle bundle = getArguments();
            accounts = (Accounts) bundle
                    .getSerializable(SELECTED_ACCOUNT_ARG);
            initializeViews(view);
            changeFontType();
            setClickListener();
            functionality();
            setDynamicValues();
            if (accounts != null) {
                updateUI();
            }
        }

        private void initializeViews(View view) {
            preferencesManager = new PreferencesManager(getActivity());
            payButton = view.findViewById(R.id.payButton);
            bankNameTextView = view.findViewById(R.id.bankNameTextView);
            endingWithTextView = view.findViewById(R.id.endingWithTextView);
            offerTextView = view.findViewById(R.id.offerTextView);
            cardDeleteImageButton = view.findViewById(R.id.cardDeleteImageButton);
            cardTypeImageView = view.findViewById(R.id.cardTypeImageView);
            cardDetailsLinearLayout = view.findViewById(R.id.cardDetailsLinearLayout);
            mainCardDetailsLinearLayout = view.findViewById(R.id.mainCardDetailsLinearLayout);
            emptyTextView = view.findViewById(R.id.emptyTextView);

        }

        private void setClickListener() {
            payButton.setOnClickListener(this);
            cardDeleteImageButton.setOnClickListener(this);
        }

        private void functionality() {

        }

        /**
         * Same screen fractions as the OD page: delete icon 7.4% of width, card image 55.55%, side
         * padding 5.47%, divider 2.46% of height.
         */
        private void setDynamicValues() {
            int deviderlineHeight = (int) (CardDetailsActivity.height * .0246);
            int imageWidth = (int) (CardDetailsActivity.width * 0.074);
            int cardTypeImageWidth = (int) (CardDetailsActivity.width * .5555);

            int paddingLeft, paddingRight;

            paddingLeft = (int) (CardDetailsActivity.width * .0547);
            paddingRight = (int) (CardDetailsActivity.width * .0547);

            int payButtonHeight = (int) (CardDetailsActivity.height * 0.008);
            payButton.setPadding(paddingLeft, payButtonHeight / 3, paddingRight, payButtonHeight / 3);

            RelativeLayout.LayoutParams params15 = (RelativeLayout.LayoutParams) cardDeleteImageButton.getLayoutParams();
            params15.width = imageWidth;
            params15.height = imageWidth;
            cardDeleteImageButton.setLayoutParams(params15);

            LinearLayout.LayoutParams params18 = (LinearLayout.LayoutParams) cardDetailsLinearLayout.getLayoutParams();

            cardDetailsLinearLayout.setLayoutParams(params18);

            LinearLayout.LayoutParams params21 = (LinearLayout.LayoutParams) mainCardDetailsLinearLayout.getLayoutParams();
            mainCardDetailsLinearLayout.setLayoutParams(params21);


            LinearLayout.LayoutParams params17 = (LinearLayout.LayoutParams) emptyTextView.getLayoutParams();
            params17.height = deviderlineHeight;
            emptyTextView.setLayoutParams(params17);

            LinearLayout.LayoutParams params22 = (LinearLayout.LayoutParams) cardTypeImageView.getLayoutParams();
            params22.width = cardTypeImageWidth;
            cardTypeImageView.setLayoutParams(params22);

        }

        private void changeFontType() {
            Utils.convertTextViewFont(getActivity(),
                    Utils.HEADLINES_FONT_TYPE, payButton);
            Utils.convertTextViewFont(getActivity(),
                    Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, bankNameTextView,
                    endingWithTextView, offerTextView);
        }

        private void updateUI() {
            String accountNo = accounts.getCardSuffix();

            if (!TextUtils.isEmpty(accountNo)) {
                if (accountNo.length() > 4) {
                    accountNo = accountNo.substring(0, 3);
                }
            } else {
                accountNo = "";
            }

            // Without a suffix the label is Ending with **** alone.
            String endingWith = "Ending with ****" + accountNo;
            bankNameTextView.setText(endingWith);
            String cardType = accounts.getCardType();

            if (!TextUtils.isEmpty(cardType)) {

                cardTypeImageView.setVisibility(View.VISIBLE);

                // Type names compare ignoring case; MASTERCARD is matched here where the OD page
                // matches master.
                if (cardType.equalsIgnoreCase("Visa")) {

                    cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_visa);

                } else if (cardType.equalsIgnoreCase("AMEX")) {
                    cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                } else if (cardType.equalsIgnoreCase("MASTERCARD")) {
                    cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                } else if (cardType.equalsIgnoreCase("DISCOVER")) {
                    cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                } else if (cardType.equalsIgnoreCase("JCB")) {

                    cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                } else if (cardType.equalsIgnoreCase("DINERS_CLUB")) {
                    cardTypeImageView.setImageResource(R.drawable.diners_club_icon);
                }
            }
        }

        /**
         * Delete confirmation sized from screen fractions; yes sends deleteBillingAccountRequest
         * with the auth token and the account id as text.
         */
        private void showDeleteDialog() {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.getActivity(), R.style.AlertDialog);
            LayoutInflater inflater = getActivity().getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.card_delete_alert_dialog_screen, null);
            dialogBuilder.setView(dialogView);
            int horizontalPadding = (int) (CardDetailsActivity.width * .0149);
            int topPadding = (int) (CardDetailsActivity.height * 0.0298);
            int orderAgainHeight = (int) (CardDetailsActivity.height * 0.0298);
            int statementTextHeight = (int) (CardDetailsActivity.height * 0.0109);
            int buttonWeight = (int) (CardDetailsActivity.width * 0.1481);
            FrameLayout cardDetailsAlertFrameLayout = dialogView.findViewById(R.id.cardDetailsAlertFrameLayout);
            RelativeLayout alertRelativeLayout = dialogView.findViewById(R.id.alertRelativeLayout);
            TextView alertMessageTextView = dialogView.findViewById(R.id.alertCancelMessageTextView);
            TextView alertYesTextView = dialogView.findViewById(R.id.alertYesTextView);
            TextView alertNoTextView = dialogView.findViewById(R.id.alertNoTextView);
            Utils.convertTextViewFont(getActivity(), Utils.HEADLINES_FONT_TYPE, alertYesTextView, alertNoTextView);
            Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, alertMessageTextView);
            FrameLayout.LayoutParams relativeLayoutParams = (FrameLayout.LayoutParams) alertRelativeLayout.getLayoutParams();
            relativeLayoutParams.setMargins(horizontalPadding * 2, 0, horizontalPadding * 2, 0);
            alertRelativeLayout.setLayoutParams(relativeLayoutParams);
            RelativeLayout.LayoutParams descriptionTextViewParams = (RelativeLayout.LayoutParams) alertMessageTextView.getLayoutParams();
            descriptionTextViewParams.setMargins(0, topPadding, horizontalPadding, 0);
            alertMessageTextView.setLayoutParams(descriptionTextViewParams);

            LinearLayout.LayoutParams spaceViewParams = (LinearLayout.LayoutParams) cardDetailsAlertFrameLayout.getLayoutParams();
            spaceViewParams.weight = CardDetailsActivity.width - (50 * 3);
            cardDetailsAlertFrameLayout.setLayoutParams(spaceViewParams);
            LinearLayout.LayoutParams orderAgainTextViewParams = (LinearLayout.LayoutParams) alertNoTextView.getLayoutParams();
            orderAgainTextViewParams.setMargins(horizontalPadding * 2, orderAgainHeight, horizontalPadding * 3, orderAgainHeight);
            orderAgainTextViewParams.width = buttonWeight;
            alertNoTextView.setLayoutParams(orderAgainTextViewParams);
            alertNoTextView.setPadding(0, statementTextHeight / 2, 0, statementTextHeight / 2);

            LinearLayout.LayoutParams buttonTextViewParams = (LinearLayout.LayoutParams) alertYesTextView
                    .getLayoutParams();
            buttonTextViewParams.setMargins(horizontalPadding * 3, orderAgainHeight, horizontalPadding * 2, orderAgainHeight);
            buttonTextViewParams.width = buttonWeight;


            alertYesTextView.setLayoutParams(buttonTextViewParams);
            alertYesTextView.setPadding(0, statementTextHeight / 2, 0, statementTextHeight / 2);
            final AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.getWindow().setGravity(Gravity.CENTER);
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setCancelable(false);
            alertDialog.show();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            alertYesTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    alertDialog.dismiss();
                    if (Utils.isNetworkAvailable(getContext())) {
                        if (newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        } else {
                            createProgressDialog();
                        }
                        // The account id is turned into text by concatenation.
                        apiService.deleteBillingAccountRequest(Utils
                                        .getAuthToken(getActivity()),
                                accounts.getAccountId() + "");

                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_internet_text),
                                Toast.LENGTH_SHORT).show();


                    }
                }
            });

            alertNoTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    alertDialog.dismiss();
                }
            });


        }

        /**
         * Billing schemes replies go to the activity's static handler to refresh the pager; a
         * delete reply triggers a new billing schemes request for the basket.
         */
        @Override
        public <T> void onResponse(T responseObject, String tag) {
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                dismissProgressDialog();
            }
            switch (tag) {
                case "billings_schemes_tag":
                    try {
                        final JSONObject object = new JSONObject(responseObject.toString());
                        billingSchemesResponse(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "delete_billing_account_tag":
                    // After a card is deleted, reload the billing schemes
                    if (Utils.isNetworkAvailable(getContext())) {
                        if (newDesignEnabled && isgifavailable) {
                            gifDialog.show();
                        } else {
                            createProgressDialog();
                        }
                        apiService.makeBillingSchemesRequest(getBasketId());

                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_internet_text),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

        /**
         * Failures of delete and billing schemes show the service error.
         */
        @Override
        public void onError(Object object, String tag) {
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                dismissProgressDialog();
            }
            switch (tag) {
                case "delete_billing_account_tag":
                    Utils.showServiceErrorMessage(getActivity(), object);
                    break;
                case "billings_schemes_tag":
                    Utils.showServiceErrorMessage(getActivity(), object);
                    break;
            }
        }

        public String getBasketId() {
            return preferencesManager.getStringValue("BasketID");
        }

        /**
         * Pay goes straight to the next step with the saved account, with no CVV sheet; delete
         * asks for confirmation first.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.payButton) {
                try {
                    showPlaceOrderScreen(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (id == R.id.cardDeleteImageButton) {
                showDeleteDialog();
            }
        }

        /**
         * Builds the saved-account billing object: method resource text, scheme id, account id,
         * amount from the balance when present else the payable total, and the expiry split from
         * the account's year-dash-month text. Routing matches the activity: phone screen, contact
         * info, or PlaceOrderActivity directly.
         */
        private void showPlaceOrderScreen(boolean isNewCard) throws JSONException {
            boolean isFromPlaceOrderScreen = new PreferencesManager(getActivity()).getBooleanValue("isFromPlaceOrdercreen");
            JSONObject accountObject = new JSONObject();
            JSONArray oldCreditCardDetailsArray = new JSONArray();
            String oldMultiplePaymentsDetails = preferencesManager.getStringValue("multiplePaymentDetails");
            String payableTotal = Utils.getPayableValue();
            String balancePayable = Utils.getBalancePayable();

            accountObject.put("billingmethod",
                    getResources().getString(R.string.native_olo_credit_card_billing_method));
            accountObject.put("billingschemeid",
                    CardDetailsActivity.billingId);
            accountObject.put("billingaccountid",
                    accounts.getAccountId());
            if (!TextUtils.isEmpty(balancePayable)) {
                accountObject.put("amount",
                        Utils.convertToTwoDecimal(Double.parseDouble(balancePayable)));
            } else {
                accountObject.put("amount",
                        Utils.convertToTwoDecimal(Double.parseDouble(payableTotal)));
            }
            if (!TextUtils.isEmpty(accounts.getExpiration())) {
                String[] expiration = accounts.getExpiration().split("-");
                // The shared suffix is overwritten so the next screens show this account's suffix.
                CardDetailsActivity.creditCardSuffixValue = accounts.getCardSuffix();
                accountObject.put("expiryyear",
                        expiration[0]);
                accountObject.put("expirymonth",
                        expiration[1]);
            }
            oldCreditCardDetailsArray.put(accountObject);

            // Phone screen only when the restaurant requires it, the user is signed in and this is
            // not a return from place order.
            if (CardDetailsActivity.isRestaurantRequiresPhonenumber && isSignedIn &&
                    !isFromPlaceOrderScreen) {
                Intent intent = new Intent(getActivity(), PhoneNumberActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("Account", accounts);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", oldCreditCardDetailsArray.toString());
                if (oldMultiplePaymentsDetails != null && oldMultiplePaymentsDetails != "") {
                    intent.putExtra("multiplePaymentDetails", oldMultiplePaymentsDetails);
                }
                intent.putExtra("giftCardSuffixValue", CardDetailsActivity.giftCardSuffixValue);
                intent.putExtra("payableTotal", payableTotal);
                intent.putExtra("creditCardSuffixValue", CardDetailsActivity.creditCardSuffixValue);
                startActivity(intent);
            } else if (!isSignedIn) {
                Intent intent = new Intent(getActivity(), ContactInfoActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("Account", accounts);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", oldCreditCardDetailsArray.toString());
                if (oldMultiplePaymentsDetails != null && oldMultiplePaymentsDetails != "") {
                    intent.putExtra("multiplePaymentDetails", oldMultiplePaymentsDetails);
                }
                intent.putExtra("giftCardSuffixValue", CardDetailsActivity.giftCardSuffixValue);
                intent.putExtra("payableTotal", payableTotal);
                intent.putExtra("creditCardSuffixValue", CardDetailsActivity.creditCardSuffixValue);
                startActivity(intent);
            } else {
                PlaceOrderActivity.startFromCreditCardScreen(getContext(), store, null, isNewCard,
                        CardDetailsActivity.giftCardSuffixValue, CardDetailsActivity.creditCardSuffixValue, null,
                        oldMultiplePaymentsDetails, accounts, oldCreditCardDetailsArray.toString());
            }
        }

        /**
         * Loader matching the activity's.
         */
        public void createProgressDialog() {
            mProgressDialog = Utils.showProgressDialog(getActivity(),
                    R.string.loading_title_label, R.string.loading_text_label);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }

        public void dismissProgressDialog() {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }

    }

}
