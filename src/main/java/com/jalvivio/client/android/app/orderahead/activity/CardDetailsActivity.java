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

/**
 * Screen for picking a saved credit card or entering a new one. Most fields are static, so their
 * values outlive an instance and are shared by every instance; static methods such as
 * billingSchemesResponse depend on them being set.
 */
public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener, CalendarInterface {

    private static final int DEFAULT_PADDING = 160;
    /**
     * Compared with equalsIgnoreCase, so "CreditCard" from the server also matches.
     */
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
    public static final String BILLING_SCHEME_ID_ARG = "Billing Scheme Id";
    public static final String STORE_ARG = "Store";
    public static final String DOLLAR_SYMBOL = "$";
    public static final String WHITE_SPACE = " ";
    public static final String GIFT_CARD_SUFFIX_VALUE = "giftCardSuffixValue";
    public static final String CREDIT_CARD_SUFFIX_VALUE = "creditCardSuffixValue";
    public static final String PAYABLE_TOTAL = "payableTotal";
    public static final String INVALID_EXPIRY_DATE = "Invalid expiry date";
    public static final String REQUIRED_FIELD = "Required field";

    /**
     * This static array is shared across instances and is not reset by anything shown here.
     */
    public static JSONArray cardArr = new JSONArray();

    public static TextView cardScanTextView;
    public static TextView amountPayableTextView;
    public static TextView addToQuickPayTextView;
    static Dialog gifDialog;
    public static TextView addNewCardTextView;
    public static boolean isPayButtonEnabled;
    static boolean isgifavailable = false;
    static boolean newDesignEnabled = false;

    static CardsOpenDining cardsOpenDining;
    private static Store store;
    public static boolean isExpiryDateChanged = false;
    private static boolean isOnActivityResult = false;
    public static EditText cardNoEditText;
    public static EditText cvvEditText;
    public static EditText expiryEditText;

    public static int editexpYear = 0;
    public static int editexpMonth = 0;
    private SwitchCompat saveActionSwitchCompat;
    private int expYear;
    private int expMonth;
    private String multiplePaymentDetails;
    private String newCardToken;
    public static EditText monthYearEditText;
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
    static String creditCardSuffixValue = "";
    static String giftCardSuffixValue = "";
    private static int billingId;

    private static final int REQUEST_AUTOTEST = 200;
    private ImageView cardCameraImageView;
    private JSONObject spreedlyJSONObj;
    public static boolean isAddressEditVisible = false;
    public static int avsPosition = -1;
    public static boolean isODEnabled = false;
    static Accounts AVSaccountsDetail = new Accounts();

    /**
     * This field has no initializer here; it must be assigned before billingSchemesResponse runs.
     */
    private static List<Accounts> accountsList;
    public static PagerAdapter adapter;
    static TextView addNewCardTextViewUpdateCardEnable;
    static LinearLayout addNewCardViewLayout;
    public static boolean addressEnabled;
    private static LinearLayout amountPayLinerLayout;
    private static LinearLayout cardDetailsLayout;
    private static LinearLayout cardScanLinerLayout;
    public static boolean cityEnabled;
    static Context context;
    private static Button continueButton;
    public static boolean countryEnabled;
    private static LinearLayout cvvEditTextLayout;
    public static boolean cvvEnabled;
    public static int height;
    private static boolean isRestaurantRequiresPhonenumber;
    private static boolean isSignedIn;
    private static LinearLayout newCardContainerLinerLayout;
    private static LinearLayout newCardDetailsLinearLayout;
    private static LinearLayout newCardInfoLinerLayout;
    static OpenCalendarbyInterface openCalendarbyInterface;
    static ImageView plusImage;
    private static LinearLayout quickPayLinearLayout;
    private static TextView quickPayTextView;
    public static boolean stateEnabled;
    private static TabLayout tabLayout;
    private static LinearLayout toggleLayout;
    static HashMap<String, String> valueMap;
    private static WrapContentHeightViewPager viewPager;
    private static int viewPagerLeftRightPadding;
    private static int viewPagerMargin;
    private static LinearLayout viewableLayout;
    static ArrayList<String> visibleString;
    public static int width;
    public static boolean zipEnabled;

    private ODCards ODCardInfo;
    private ApiService apiService;
    private String balanceAmount;
    private ScrollView cardDetailsScrollView;
    LinearLayout layoutOrderProgressBar;
    private ProgressDialog mProgressDialog;
    private String payableTotal;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
    private Restaurant restaurant;
    private ImageView slideMenuHomeImageView;
    private ImageView slideMenuImageView;
    private RelativeLayout slideMenuLayout;
    private int slideMenuLeftRightSpace;
    private TextView slideMenuTitleTextView;
    private int slideMenuTopBottomSpace;
    private TextView valueAmountPayableTextView;
    private final int NUM_PAGES = 5;
    private String CURRENT_API_CALL = "";
    String restaurantObject = null;

    // Each watcher clears the error of its field once text is entered.
    private TextWatcher cardNoTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Emptying the field leaves the current error state unchanged; only non-empty text
            // clears it.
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
     * Forwards calendar and place-order navigation to the CalendarInterface given at construction.
     * As a non-static inner class, each instance also holds a reference to its enclosing activity.
     */
    public class OpenCalendarbyInterface {
        CalendarInterface calendarInterface;

        OpenCalendarbyInterface(CalendarInterface calendarInterface) {
            this.calendarInterface = calendarInterface;
        }

        public void MyLogicToIntimateOthers() {
            calendarInterface.openCalendar();
        }

        /**
         * The array and accounts are passed through unchanged to navigatePlaceOrder.
         */
        public void naviageToPlaceOrderScreen(JSONArray jsonArray, Accounts accounts) {
            calendarInterface.navigatePlaceOrder(jsonArray, accounts);
        }
    }

    /**
     * Takes the billing-schemes response and refreshes the saved-card pager. It is static, so it
     * reaches the screen only through the static view fields; viewPager, tabLayout and
     * accountsList must already be assigned, or it throws. The two branches run the same pager
     * setup and differ only in the OD or OLO helpers they call, so change both together.
     */
    private static void billingSchemesResponse(JSONObject response) {
        if (isODEnabled) {
            // Only the first scheme whose type matches CREDIT_CARD is used; the break skips any
            // later credit-card schemes.
            for (BillingSchemes billingRates : BillingSchemesJSON.fromJSON(response)) {
                if (billingRates.getType().equalsIgnoreCase(CREDIT_CARD)) {
                    // The list is cleared only when a credit-card scheme is found. If none is
                    // present, accountsList keeps whatever it held before this response.
                    accountsList.clear();
                    // A matching scheme with a null account list leaves accountsList empty, which
                    // leads to the no-cards layout below.
                    if (billingRates.getAccountsList() != null) {
                        accountsList.addAll(billingRates.getAccountsList());
                    }
                    break;
                }
            }

            // An empty list hides the card pager and leaves the adapter and tabs untouched.
            if (!accountsList.isEmpty()) {
                updateCardListUiVisibility(true);
                // The adapter is attached before notifyDataSetChanged and before the tab layout is
                // bound, because the tabs are built from the pager's current adapter. A null
                // adapter is attached but not notified.
                viewPager.setAdapter(CardDetailsActivity.adapter);
                if (CardDetailsActivity.adapter != null) {
                    CardDetailsActivity.adapter.notifyDataSetChanged();
                }
                // With clipping off, the left and right padding lets the neighbouring cards show
                // at the pager's edges. setPageMargin adds the gap between cards.
                viewPager.setClipToPadding(false);
                viewPager.setPadding(CardDetailsActivity.viewPagerLeftRightPadding, 0, CardDetailsActivity.viewPagerLeftRightPadding, 0);
                viewPager.setPageMargin(CardDetailsActivity.viewPagerMargin);
                // Passing true keeps the tab indicators in step with later adapter changes.
                CardDetailsActivity.tabLayout.setupWithViewPager(CardDetailsActivity.viewPager, true);
            } else {
                updateCardListUiVisibility(false);
            }
            // isOnActivityResult is a one-shot flag: it is cleared here so the new-card form is
            // forced only once per result.
            if (isOnActivityResult) {
                showNewCardScreen(false);
                isOnActivityResult = false;
            }
        } else {
            // This OLO branch repeats the same first-match selection as the branch above.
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
            // The place-order flag is cleared before it is acted on, so only one response reacts
            // to it. Only the OLO branch reads it.
            if (PlaceOrderActivity.isFromPlaceOrderScreen) {
                PlaceOrderActivity.isFromPlaceOrderScreen = false;
                // Stored AVS details from the place-order screen open the AVS error sheet.
                // Otherwise the new-card form is shown.
                if (!PlaceOrderActivity.OldCreditCardDetailsAVS.isEmpty()) {
                    bottomSheetDialogAVSErrorForOLO();
                } else {
                    showNewCardScreenOLO(false);
                }
            }
        }
    }

}
