package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.adapter.BasketAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.PaymentOptionGridAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.PlaceOrderCardDetailAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.SubmitOrder;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.RemainderInterface;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.FlyBuyWorkerHelper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Order placement screen, opened only through the static start methods. Each start method fills a
 * different subset of extras, so any extra may be missing depending on the entry point.
 */
public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener, NetworkListener, RemainderInterface, AlcoholAlertCall {

    public static final String SCREEN_TYPE = "ScreenType";
    public static final String MULTIPLE_PAYMENT_DETAILS = "multiplePaymentDetails";
    public static final String OD_CARD_TOKEN = "odCardToken";
    public static final String PAYABLE_TOTAL = "payableTotal";
    public static final String GIFT_BALANCE_ARG = "giftBalance";
    public static final String STORE_ARG = "Store";
    public static final String ACCOUNT_ARG = "Account";
    public static final String IS_NEW_CARD_ARG = "IsNewCard";
    public static final String IS_CREDIT_CARD = "IsCreditCard";
    public static final String CARD_INFO_ARG = "CardInfo";
    public static final String BASKET_ARG = "basket";
    public static final String IS_NEW_GIFT_CARD = "IsNewGiftCard";
    public static final String GIFT_CARD_INFO_ARG = "GiftCardInfo";
    public static final String GIFT_CARD_NUMBER = "GiftCardNumber";
    public static final String GIFT_CARD_PIN_NUMBER = "GiftCardPinNumber";
    public static final String GIFT_CARD_SUFFIX_VALUE = "giftCardSuffixValue";
    public static final String CREDIT_CARD_SUFFIX_VALUE = "creditCardSuffixValue";
    public static final String REQUIRED_FIELD = "Required field";
    public static final String FIRST_NAME = "firstname";
    public static final String LAST_NAME = "lastname";
    public static final String CONTACT_NUMBER = "contactnumber";
    public static final String EMAIL_ADDRESS = "emailaddress";
    public static final String CARD_NUMBER = "cardnumber";
    public static final String EXPIRY_MONTH = "expirymonth";
    public static final String EXPIRY_YEAR = "expiryyear";
    public static final String CVV = "cvv";
    public static final String USER_OD_EMAIL_ADDRESS = "odemailaddress";
    public static final String BILLING_ACCOUNT_ID = "billingaccountid";
    public static final String AMOUNT = "amount";
    public static final String ZIP = "zip";
    public static final String COUNTRY = "country";
    public static final String BILLING_METHOD = "billingmethod";
    public static final String SAVE_ON_FILE = "saveonfile";
    public static final String AUTH_TOKEN = "authtoken";
    public static final String BASKET_PRODUCT = "basketproduct";
    public static final String USER_TYPE = "usertype";
    /**
     * These static fields are shared by every instance and outlive any one activity. A value left
     * by an earlier screen is still seen by the next one until it is overwritten.
     */
    public static boolean isFromPlaceOrderScreen = false;
    /**
     * Assigned from a resource in onCreate. Static reads made before the first onCreate see false.
     */
    public static boolean isODEnabled = false;
    public static FrameLayout savedCardAlertMainLayout;
    public static String OldCreditCardDetailsAVS = "";
    public static boolean isAVSErrorChecking;
    public static final String SUBMIT_ORDER_ARG = "SubmitOrderArg";
    public static final String CASH = "Cash";
    private static final String TAG = "CSUserSession";
    private static final String NEW_CREDIT_CARD_DETAILS_ARG = "NewCreditCardDetails";
    private static final String BASKET_ID = "BasketID";
    private static final String STORE_ID = "StoreId";
    private static final String EMAIL_ID = "EmailId";
    private static final String MOBILE_NUMBER = "MobileNumber";
    ApiService apiService;
    LinearLayout billingAddressLayout;
    boolean newDesignEnabled;
    boolean isMMEnabled = false;
    RelativeLayout orderTypeLayout, deliveryEstimateLayout, orderTimeLayout, discountLayout,
            subTotalLayout, tipLayout, taxLayout, estimateTotalLayout, cashTotalValueContainerRelativeLayout;
    View orderTimeDividerView, deliveryEstimateDividerView, subTotalDividerView, discountDividerView,
            tipDividerView, taxDividerView, estimateTotalDividerView;
    private View cashTotalDividerView;
    TextView billingAddressTextView, streetBuildingTextView, countryZipTextView, orderTypeTitleTextView,
            orderTypeValueTextView, deliveryEstimateTitleTextView, deliveryEstimateValueTextView, orderTimeTitleTextView,
            orderTimeValueTextView, discountTitleTextView, discountValueTextView, subTotalTitleTextView, subTotalValueTextView,
            taxTitleTextView, taxValueTextView, tipTitleTextView, tipValueTextView, estimateTotalTextView,
            estimateTotalValueTextView, cashTotalTextView, cashTotalValueTextView, oloInstructionTextview;
    String first_name = "";
    String last_name = "";
    String phone = "";
    String email = "";
    String payment_type = "pip";
    String deliveryAddress, deliveryAddressLine, deliveryZipCode;
    Dialog gifDialog;
    String itemSoldOutErrorMessage;
    boolean isSoldoutEnabledForOpendining, isTipEnabled, isgifavailable;
    String avsDescriptionErrormessage;
    private TextView alocoholContentAlertTextView;
    private Accounts account;
    private CardDetailsActivity.CardInfo cardInfo;
    private GiftCardActivity.GiftCardInfo giftCradInfo;
    private ImageView addNewCardImageView, googlePayImageView;
    private TextView addNewCardTextView, googlePayTextView;
    private LinearLayout addNewCardLayout;
    private PaymentOptionGridAdapter paymentOptionGridAdapter;
    private String OldCreditCardDetails;
    private double giftbalance, creditCardBalance, totalBalance;
    private String giftCardNumber;

    private String multiplePaymentDetails;
    private String multiplePaymentDetails2;
    private String GiftCardDetails;
    private boolean isNewCard;
    private boolean isNewGiftCard;
    private boolean IsOnlyGift;
    private String SinglePaymentDetails;
    private boolean isCreditCard;

    private boolean isOnlyCash;

    /**
     * Starts false for each new activity instance.
     */
    private boolean isBasketSubmitServiceCalled = false;

    private String giftCardSuffixValue = "";


    private String creditCardSuffixValue = "";
    private String NewCreditCardDetails;
    String tipValue = "";

    String subTotal = "";
    String paymentType = "";

    /**
     * Kept as text rather than a number. It starts at "0.0", not empty.
     */
    String tipRemoveValue = "0.0";

    private Store store;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
    private View noOfGuestDividerView, googlePayDividerView;
    private LinearLayout cateringDetailsLayout, googlePayLayout;
    private RelativeLayout noOfGuestLayout;
    private TextView noOfGuestTextView, noOfGuestValueTextView, orderNoteTextView;
    TextView orderContentsTextView, orderSummaryTextView, otherInstructionTextView, addTipTextView;
    private EditText orderNoteEditText;
    private RecyclerView recyclerViewActiveTax;
    private SubmitOrder submitOrder;
    RecyclerView placeOrderRecyclerView, placeOrderListView;
    private RecyclerView paymentOptionRecyclerView;

    private BasketAdapter basketAdapter;
    private ProgressDialog mProgressDialog;
    private String screenType;
    private CreateBasket basket;
    private List<BasketProduct> basketProductList;
    private List<OptionGroup> optionList;
    private List<String> headerList;
    private LinkedHashMap<String, List<String>> childList;
    private boolean isAlcoholContentIteminOD = false;
    ArrayList<String> savedCardList = new ArrayList<>();

    PlaceOrderCardDetailAdapter placeOrderCardDetailAdapter;

    boolean isBackPressed = false;
    ArrayList<JSONObject> cardDetailsList = new ArrayList<>();
    boolean isHomePressed = false;
    private TextView savedCardAlertMessageTextView, savedCardYesTextView, savedCardNoTextView;
    RelativeLayout locationAlertLayout;
    TextView locationAlertTextView;
    TextView locationAlertMessageTextView;
    FrameLayout locationAlertMainLayout;

    LinearLayout layoutOrderProgressBar;
    private FlyBuyWorkerHelper flyBuyWorkerHelper;
    /**
     * Stays null until a delivery mode is assigned, so readers must handle null.
     */
    private String deliveryMode = null;
    private Restaurant restaurant;
    private Subscription completeTripSubscription;
    private Subscription userArrivedAtSiteSubscription = null;
    private Subscription userApproachingSiteSubscription = null;

    private boolean isSignedIn = false;

    private String CURRENT_API_CALL = "";

    LinearLayout orderDetailsContainerLinerLayout;
    String localCurbStoreCode = "";
    String tokenValue = "";


    TextView delivery_exp_display_order_placed;
    TextView slideMenuTitleTextView;

    ImageView slideMenuImageView, slideMenuHomeImageView;
    RelativeLayout slideMenuLayout;
    TextView storeNameTextView;
    private String ccCountryCode = "";
    String zipCode = null;
    String avsErrormessage = "";
    int width, height;
    private RelativeLayout savedCardAlertLayout;
    LinearLayout cashTotalLinearLayout;
    TextView placeOrderTextView, settingTextView, cancelTextView;
    BottomSheetDialog addNewCardBottomSheet;
    private TextView selectPaymentTypeTextView;
    NestedScrollView nestedScrollView;
    View placeOrderDividerView;
    /**
     * Filled only on the OD card path, where CARD_INFO_ARG carries an ODCards.
     */
    private ODCards ODCardInfo;

    public static void startFromCreditCardScreen(Context context, Store store, CardDetailsActivity.CardInfo cardInfo,
                                                 boolean isNewCard, String giftCardSuffixValue, String creditCardSuffixValue, String NewCreditCardDetails,
                                                 String multiplePaymentDetails, Accounts Carddetails, String OldCreditCardDetails) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(IS_NEW_CARD_ARG, isNewCard);
        // IS_CREDIT_CARD is true for both card starters and false for both gift starters. The cash
        // starters never set it, so a reader's default value applies to them.
        intent.putExtra(IS_CREDIT_CARD, true);
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
        intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffixValue);
        // A new card sends CARD_INFO_ARG and NEW_CREDIT_CARD_DETAILS_ARG. A saved card sends
        // ACCOUNT_ARG and "OldCreditCardDetails". The pair not sent reads back as null.
        if (isNewCard) {
            intent.putExtra(CARD_INFO_ARG, cardInfo);
            intent.putExtra(NEW_CREDIT_CARD_DETAILS_ARG, NewCreditCardDetails);
            if (multiplePaymentDetails != null) {
                // This literal key equals MULTIPLE_PAYMENT_DETAILS, so reads through the constant
                // find it.
                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            }
        } else {
            intent.putExtra(ACCOUNT_ARG, Carddetails);
            intent.putExtra("OldCreditCardDetails", OldCreditCardDetails);
            if (multiplePaymentDetails != null) {
                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            }
        }


        context.startActivity(intent);
    }

    public static void startFromCreditCardScreenOD(Context context, Store store, ODCards cardInfo,
                                                   boolean isNewCard, String giftCardSuffixValue, double payableTotal, String multiplePaymentDetails, double gift_balance) {

        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(IS_NEW_CARD_ARG, isNewCard);
        intent.putExtra(IS_CREDIT_CARD, true);
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
        // CARD_INFO_ARG holds an ODCards here but a CardDetailsActivity.CardInfo in
        // startFromCreditCardScreen. Readers must know which starter was used before casting.
        // Unlike that starter, this one puts the card info whether or not isNewCard is set.
        intent.putExtra(CARD_INFO_ARG, cardInfo);
        intent.putExtra(PAYABLE_TOTAL, payableTotal);
        intent.putExtra(GIFT_BALANCE_ARG, gift_balance);
        // Null and empty details are both left out here. startFromCreditCardScreen skips only
        // null, so an empty string still reaches the activity from there.
        if (!TextUtils.isEmpty(multiplePaymentDetails)) {
            intent.putExtra(MULTIPLE_PAYMENT_DETAILS, multiplePaymentDetails);
        }

        context.startActivity(intent);
    }

    public static void startFromGiftCardScreen(Context context, Store store, GiftCardActivity.GiftCardInfo giftCardInfo,
                                               String giftCardNumber, String giftCardSuffixValue, String creditCardSuffixValue, String GiftCardDetails,
                                               double payableTotal, double giftbalance, boolean isNewGiftCard, String giftcardpinnumber) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(PAYABLE_TOTAL, payableTotal);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(IS_NEW_GIFT_CARD, isNewGiftCard);
        intent.putExtra(GIFT_CARD_INFO_ARG, giftCardInfo);
        intent.putExtra(IS_CREDIT_CARD, false);
        intent.putExtra(GIFT_BALANCE_ARG, giftbalance);
        intent.putExtra(GIFT_CARD_NUMBER, giftCardNumber);
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
        intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffixValue);
        // Both gift card starters set "IsOnlyGift" to true. No starter sets it to false.
        intent.putExtra("IsOnlyGift", true);
        intent.putExtra("GiftCardDetails", GiftCardDetails);
        intent.putExtra(GIFT_CARD_PIN_NUMBER, giftcardpinnumber);

        context.startActivity(intent);
    }

    public static void startFromPaymentOptionScreen(Context context, Store store, String payableTotal,
                                                    String GiftCardDetails, String giftCardSuffixValue) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        // PAYABLE_TOTAL is put as a String here, while the gift card and OD starters put a double
        // under the same key. An extra can be read back only with the getter that matches its
        // stored type, so readers must allow for both.
        intent.putExtra(PAYABLE_TOTAL, payableTotal);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(IS_CREDIT_CARD, false);
        intent.putExtra("IsOnlyGift", true);
        intent.putExtra("GiftCardDetails", GiftCardDetails);
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
        context.startActivity(intent);
    }

    public static void startFromSinglePaymentOptionScreen(Context context, Store store,
                                                          String singlePaymentDetails, String giftCardSuffixValue) {

        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(STORE_ARG, store);
        // SCREEN_TYPE is set only by the two cash starters. Every other entry point leaves it
        // absent.
        intent.putExtra(SCREEN_TYPE, CASH);
        intent.putExtra("SinglePaymentDetails", singlePaymentDetails);
        // Only the single payment starter sets "isOnlyCash". The multiple payment starter leaves
        // it unset, even though it also marks SCREEN_TYPE as CASH.
        intent.putExtra("isOnlyCash", true);
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
        context.startActivity(intent);
    }

    public static void startFromMultiplePaymentOptionScreen(Context context, Store store,
                                                            String multiplePaymentDetails, String multiplePaymentDetails2, String giftCardSuffixValue) {

        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(SCREEN_TYPE, CASH);
        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
        intent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvivio.client.android.app.orderahead.R.layout.activity_place_order);
        setTheme(com.jalvivio.client.android.app.orderahead.R.style.AppCompatTheme);

        myPref = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(PlaceOrderActivity.this);
        // Clears this preference on every creation, so the flag never carries over from a previous
        // visit. The key is spelled as it stands and must match exactly wherever it is read.
        myPref.setBooleanValue("isFromPlaceOrdercreen", false);
        // Screen size is captured once at creation and is not updated afterwards.
        width = getWidth();
        height = getHeight();
        apiService = new ApiService(this, this, getClass().getSimpleName());
        // Counts as signed out when AppUtil.sPxAPI is null. The value is taken once per creation
        // and is not refreshed later.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

        // The returned instance is discarded. The call is kept ahead of the static isMMProvider
        // query.
        ApiProvider.getInstance();
        isMMEnabled = ApiProvider.isMMProvider();
        isSoldoutEnabledForOpendining = getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_sold_out_enabled_for_open_dining);
        isODEnabled = getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_open_dining_enabled);
        // The restaurant and the feature flags are set before view setup and functionality(), so
        // those steps can read them.
        restaurant = getRestaurantObject();
        // Views are bound first because the next steps fill, wire, restyle and show or hide them.
        setInitializeViews();
        setDynamicValues();
        setOnClickListeners();
        changeFontType();
        updatedMenuVisibility();
        functionality();
    }


}
