/*
 * Runs the checkout screen: it loads the current basket, shows its order type, address, time,
 * totals, fees, discounts, tip and chosen payment entries, and submits the order. onCreate builds
 * the views, then functionality reads the extras that one of the static start methods set and
 * turns the payment detail strings into cardDetailsList entries, while onResume fetches the basket
 * and setUIValues redraws everything from it. isMMEnabled, isODEnabled and the remaining default
 * path each have their own tip, submit and refresh calls through ApiService, whose results return
 * to onResponse or onError keyed by a tag string. OD submission may first need an authorization
 * grant, so CURRENT_API_CALL records which call the grant handler must resume, and curbside orders
 * may start Curbside SDK or FlyBuy tracking before OrderPlacedActivity opens. isBackPressed and
 * isHomePressed hold back and home navigation until a tip removal request returns.
 */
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
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalvivio.client.android.app.orderahead.R;
import android.location.LocationManager;
import android.provider.Settings;
import com.jalvivio.client.android.app.orderahead.api.model.Label;
import com.jalvivio.client.android.app.orderahead.helper.AddNewCardBottomSheet;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import android.app.AlertDialog;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Toast;
import com.jalvivio.client.android.app.orderahead.adapter.CateringSavedCardsAdapter;
import org.json.JSONArray;
import org.json.JSONException;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.client.android.app.orderahead.api.json.SubmitOrderJSON;
import com.jalvivio.client.android.app.orderahead.api.model.AddressComponentsItem;
import com.jalvivio.client.android.app.orderahead.api.model.Form;
import com.jalvivio.client.android.app.orderahead.api.model.GeocodeResponse;
import com.jalvivio.client.android.app.orderahead.api.model.ResultsItem;
import com.jalvivio.client.android.app.orderahead.custommanagers.VehicleManagerOD;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import com.curbside.sdk.CSErrorCode;
import com.curbside.sdk.CSSite;
import com.curbside.sdk.CSUserSession;
import com.curbside.sdk.event.Event;
import com.curbside.sdk.event.Path;
import com.curbside.sdk.event.Status;
import com.curbside.sdk.event.Type;
import com.curbside.sdk.model.CSUserInfo;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.util.FlyBuyHelper;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;
import rx.functions.Action1;
import com.jalvivio.client.android.app.orderahead.adapter.ODActiveTaxAdapter;
import com.jalvivio.client.android.app.orderahead.api.model.Coupon;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.content.DialogInterface;
import android.widget.NumberPicker;
import androidx.fragment.app.DialogFragment;
import com.jalvivio.client.android.app.orderahead.api.model.ComboDetail;
import java.util.Calendar;

/**
 * Implements NetworkListener so ApiService reports each result through onResponse or onError with
 * a tag, and RemainderInterface and AlcoholAlertCall supply the callbacks that open the month and
 * year picker and show the alcohol alert. Most state lives in fields that several handlers read
 * and write in turn, so the order in which requests are sent and answered matters. For example,
 * basket and tipValue change on every basket response, and the payment detail strings read in
 * functionality decide which request body basketSubmitMultipleRequest builds.
 */
public class PlaceOrderActivity extends BaseActivity implements View.OnClickListener, NetworkListener, RemainderInterface, AlcoholAlertCall {

    /**
     * Intent extra keys for the start methods. Several of the same strings are also written as
     * literals in the start methods and in functionality, such as "multiplePaymentDetails" and
     * "ScreenType", and some extras have no constant at all, so renaming a constant alone does not
     * change what is read back.
     */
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
    /**
     * Field names that serve as keys in preferences and in the JSON bodies of the submit requests;
     * the request builders below write the same names as literals, so a change here must be
     * mirrored there.
     */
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
     * Static flags shared with other screens. isFromPlaceOrderScreen is set when this screen sends
     * the user back after an AVS error, and isODEnabled is overwritten from resources in every
     * onCreate, so it always holds the value read by the latest instance.
     */
    public static boolean isFromPlaceOrderScreen = false;
    public static boolean isODEnabled = false;
    /**
     * Static reference to this screen's saved card alert; onDestroy clears it only while it still
     * points at this instance's view, so a newer instance's layout is left in place.
     */
    public static FrameLayout savedCardAlertMainLayout;
    /**
     * Static copy of OldCreditCardDetails taken in functionality on the default saved card path;
     * being static, it outlives this activity.
     */
    public static String OldCreditCardDetailsAVS = "";
    /**
     * Static and shared between instances. It is set when an OD submit error or the AVS alert
     * reports an AVS failure, and makeRemoveTipRequest, getAddTipResponse and the OD submit error
     * path each reset it to false before acting on it.
     */
    public static boolean isAVSErrorChecking;
    public static final String SUBMIT_ORDER_ARG = "SubmitOrderArg";
    public static final String CASH = "Cash";
    private static final String TAG = "CSUserSession";
    private static final String NEW_CREDIT_CARD_DETAILS_ARG = "NewCreditCardDetails";
    private static final String BASKET_ID = "BasketID";
    private static final String STORE_ID = "StoreId";
    private static final String EMAIL_ID = "EmailId";
    private static final String MOBILE_NUMBER = "MobileNumber";
    /**
     * Sends every network request of this screen; it is built in onCreate with this activity as
     * listener, so results arrive in onResponse and onError tagged with the request's name.
     */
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
    /**
     * Contact details filled by callSubmitAPI from preferences just before the OD submit request;
     * phone falls back to the contact number when the mobile number is empty.
     */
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
    /**
     * Amounts read from the gift card start extras on the default path, where creditCardBalance is
     * totalBalance minus giftbalance: for example 30.00 payable with 12.50 on the gift card leaves
     * 17.50. On the OD credit card path totalBalance is the payable total written into the single
     * card entry.
     */
    private double giftbalance, creditCardBalance, totalBalance;
    private String giftCardNumber;

    /**
     * JSON array strings of payment entries received through the intent.
     * basketSubmitMultipleRequest checks them in a fixed order (both multiple details, single,
     * gift card, new credit card, saved credit card) and builds the billingaccounts array from the
     * first that is set; clearPaymentMethod nulls them when the total becomes zero.
     */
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
     * Set by basketSubmitRequest just before it posts.
     */
    private boolean isBasketSubmitServiceCalled = false;

    private String giftCardSuffixValue = "";


    private String creditCardSuffixValue = "";
    private String NewCreditCardDetails;
    /**
     * Current tip as a decimal string. makeRemoveTipRequest and addTipFunctionality treat "0" and
     * "0.0" as no tip. setUIValues replaces it from the basket on the default and MM paths, while
     * on the OD path only the tip screen result and tip removal change it.
     */
    String tipValue = "";

    String subTotal = "";
    String paymentType = "";

    /**
     * OD only: the tip that was just removed locally, kept so the next setUIValues subtracts it
     * from the basket total once and then resets it to "0.0"; for example a total of 25.00 with a
     * removed tip of 3.00 shows 22.00.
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
    /**
     * Latest basket, from the server or from the saved MM response; each basket response replaces
     * it, and it is passed to OrderPlacedActivity on success.
     */
    private CreateBasket basket;
    /**
     * Backing list of basketAdapter; it is cleared and refilled in place so the adapter sees the
     * new items after notifyDataSetChanged.
     */
    private List<BasketProduct> basketProductList;
    private List<OptionGroup> optionList;
    private List<String> headerList;
    private LinkedHashMap<String, List<String>> childList;
    /**
     * Set when any OD basket product has alcohol content; nothing sets it back to false, so once
     * raised the alert stays enabled for this activity.
     */
    private boolean isAlcoholContentIteminOD = false;
    /**
     * Card suffixes handed to AddTipActivity; it holds one entry on the credit card paths and is
     * empty otherwise.
     */
    ArrayList<String> savedCardList = new ArrayList<>();

    PlaceOrderCardDetailAdapter placeOrderCardDetailAdapter;

    /**
     * Back was pressed and leaving waits for the tip removal response; onError, getAddTipResponse
     * and addProductResponse check it first and finish the back step instead of their normal
     * handling.
     */
    boolean isBackPressed = false;
    /**
     * Entries shown by placeOrderCardDetailAdapter, each a JSONObject with cardType, cardNumber
     * and amount. The adapter is built over this same list, so in-place changes appear after
     * notifyDataSetChanged.
     */
    ArrayList<JSONObject> cardDetailsList = new ArrayList<>();
    /**
     * Like isBackPressed, but the pending action is opening the home screen.
     */
    boolean isHomePressed = false;
    private TextView savedCardAlertMessageTextView, savedCardYesTextView, savedCardNoTextView;
    RelativeLayout locationAlertLayout;
    TextView locationAlertTextView;
    TextView locationAlertMessageTextView;
    FrameLayout locationAlertMainLayout;

    LinearLayout layoutOrderProgressBar;
    private FlyBuyWorkerHelper flyBuyWorkerHelper;
    /**
     * Order type as shown, such as "Curbside", "Pickup" or "Delivery"; setUIValues fills it from
     * the basket and capitalizes its first letter. onClick and the submit response compare it with
     * "curbside", ignoring case, to decide on location checks and tracking.
     */
    private String deliveryMode = null;
    private Restaurant restaurant;
    /**
     * Event bus subscriptions held so they can be unsubscribed or tested: the complete trip
     * listener unsubscribes itself, and the arrival and approach subscriptions are only replaced
     * when absent or already unsubscribed.
     */
    private Subscription completeTripSubscription;
    private Subscription userArrivedAtSiteSubscription = null;
    private Subscription userApproachingSiteSubscription = null;

    private boolean isSignedIn = false;

    /**
     * Names the OD call that must run once an authorization grant arrives; the get_auth_grant_tag
     * handler reads it to continue with submit, order details or the basket list.
     */
    private String CURRENT_API_CALL = "";
    /**
     * Allows one retry through the guest token request after a failed grant; it is reset on grant
     * success and on refresh token failure.
     */
    private boolean isGrantRetried;

    LinearLayout orderDetailsContainerLinerLayout;
    String localCurbStoreCode = "";
    /**
     * Token from the OD submit response, passed on to the order details request.
     */
    String tokenValue = "";


    TextView delivery_exp_display_order_placed;
    TextView slideMenuTitleTextView;

    ImageView slideMenuImageView, slideMenuHomeImageView;
    RelativeLayout slideMenuLayout;
    TextView storeNameTextView;
    /**
     * Country short name from the geocode response; basketSubmitMultipleRequest adds it as
     * "country" to new credit card entries. It stays empty when geocoding is skipped or fails.
     */
    private String ccCountryCode = "";
    /**
     * Zip of the last payment entry parsed by updatePaymentTypeList or updatePaymentODTypeList;
     * when it is non-empty on the default path, placing an order geocodes it first.
     */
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
     * Card passed in by startFromCreditCardScreenOD; its digits fill the card entry, and its token
     * goes into the OD submit when the stored payment type is "cc".
     */
    private ODCards ODCardInfo;

    /**
     * Opens checkout after a credit card was chosen on the default path. A new card sends CardInfo
     * and NewCreditCardDetails, a saved card sends the Account and OldCreditCardDetails;
     * functionality turns these into payment entries and basketSubmitMultipleRequest later sends
     * them. IsCreditCard is always true from here.
     */
    public static void startFromCreditCardScreen(Context context, Store store, CardDetailsActivity.CardInfo cardInfo,
                                                 boolean isNewCard, String giftCardSuffixValue, String creditCardSuffixValue, String NewCreditCardDetails,
                                                 String multiplePaymentDetails, Accounts Carddetails, String OldCreditCardDetails) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(IS_NEW_CARD_ARG, isNewCard);
        intent.putExtra(IS_CREDIT_CARD, true);
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
        intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffixValue);
        if (isNewCard) {
            intent.putExtra(CARD_INFO_ARG, cardInfo);
            intent.putExtra(NEW_CREDIT_CARD_DETAILS_ARG, NewCreditCardDetails);
            if (multiplePaymentDetails != null) {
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

    /**
     * OD variant: it always sends the ODCards object, the payable total and the gift balance, and
     * skips the multiple payment details when empty. functionality builds one Credit Card entry
     * whose amount is that payable total.
     */
    public static void startFromCreditCardScreenOD(Context context, Store store, ODCards cardInfo,
                                                   boolean isNewCard, String giftCardSuffixValue, double payableTotal, String multiplePaymentDetails, double gift_balance) {

        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(IS_NEW_CARD_ARG, isNewCard);
        intent.putExtra(IS_CREDIT_CARD, true);
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
        intent.putExtra(CARD_INFO_ARG, cardInfo);
        intent.putExtra(PAYABLE_TOTAL, payableTotal);
        intent.putExtra(GIFT_BALANCE_ARG, gift_balance);
        if (!TextUtils.isEmpty(multiplePaymentDetails)) {
            intent.putExtra(MULTIPLE_PAYMENT_DETAILS, multiplePaymentDetails);
        }

        context.startActivity(intent);
    }

    /**
     * Opens checkout paying with a gift card only. IsOnlyGift makes functionality parse
     * GiftCardDetails into the shown entries and label the payment type with the card's last four
     * digits, and basketSubmitMultipleRequest then sends it as one billing account for the whole
     * total.
     */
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
        intent.putExtra("IsOnlyGift", true);
        intent.putExtra("GiftCardDetails", GiftCardDetails);
        intent.putExtra(GIFT_CARD_PIN_NUMBER, giftcardpinnumber);

        context.startActivity(intent);
    }

    /**
     * Gift card only variant: only the gift card details, its suffix and the payable total are
     * passed, with no gift balance or card number extras.
     */
    public static void startFromPaymentOptionScreen(Context context, Store store, String payableTotal,
                                                    String GiftCardDetails, String giftCardSuffixValue) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(PAYABLE_TOTAL, payableTotal);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(IS_CREDIT_CARD, false);
        intent.putExtra("IsOnlyGift", true);
        intent.putExtra("GiftCardDetails", GiftCardDetails);
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
        context.startActivity(intent);
    }

    /**
     * Single payment: ScreenType is Cash and isOnlyCash is true, so functionality parses
     * SinglePaymentDetails and the submit sends that one entry with the basket total and tip.
     */
    public static void startFromSinglePaymentOptionScreen(Context context, Store store,
                                                          String singlePaymentDetails, String giftCardSuffixValue) {

        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(SCREEN_TYPE, CASH);
        intent.putExtra("SinglePaymentDetails", singlePaymentDetails);
        intent.putExtra("isOnlyCash", true);
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
        context.startActivity(intent);
    }

    /**
     * Split payment: both detail strings are parsed for display, and basketSubmitMultipleRequest
     * appends the second array's entries to the first as billingaccounts.
     */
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
        setTheme(com.jalvivio.client.android.app.orderahead.R.style.AppCompatTheme);
        setContentView(com.jalvivio.client.android.app.orderahead.R.layout.activity_place_order);

        myPref = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(PlaceOrderActivity.this);
        // Reset here; basketSubmitMultipleRequest sets it to true again when it opens the payment
        // option screen instead of submitting.
        myPref.setBooleanValue("isFromPlaceOrdercreen", false);
        width = getWidth();
        height = getHeight();
        apiService = new ApiService(this, this, getClass().getSimpleName());
        // Signed-in state is read once; getEmailID, getMobileNumber and the request builders use
        // it to choose between account and guest values.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

        ApiProvider.getInstance();
        isMMEnabled = ApiProvider.isMMProvider();
        isSoldoutEnabledForOpendining = getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_sold_out_enabled_for_open_dining);
        isODEnabled = getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_open_dining_enabled);
        // Restaurant used for curbside labels, tip settings and the external reference used for
        // tracking; it may be null, and each use checks for that.
        restaurant = getRestaurantObject();
        setInitializeViews();
        setDynamicValues();
        setOnClickListeners();
        changeFontType();
        updatedMenuVisibility();
        functionality();
    }

    /**
     * Binds all views and creates the two list adapters. The card adapter is built over
     * cardDetailsList and the basket adapter over basketProductList, so later code fills these
     * lists rather than replacing them.
     */
    private void setInitializeViews() {
        optionList = new ArrayList<>(); //list to store options
        headerList = new ArrayList<>();
        childList = new LinkedHashMap<>();
        basketProductList = new ArrayList<>();//list to store products
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        /*
         * slide menu image view
         */
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);

        /*
         * slide menu title text view
         */
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);

        /*
         * slide menu home image view
         */
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);


        /*
         * scroll view
         */
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);

        /*
         * order summary text view
         */
        orderSummaryTextView = (TextView) findViewById(R.id.orderSummaryTextView);

        /*
         * order type layout
         */
        orderTypeLayout = (RelativeLayout) findViewById(R.id.orderTypeLayout);

        /*
         * order type title text view
         */
        orderTypeTitleTextView = (TextView) findViewById(R.id.orderTypeTitleTextView);

        /*
         * order type value text view
         */
        orderTypeValueTextView = (TextView) findViewById(R.id.orderTypeValueTextView);

        /*
         * billing address layout
         */
        billingAddressLayout = (LinearLayout) findViewById(R.id.billingAddressLayout);

        /*
         * billing address text view
         */
        billingAddressTextView = (TextView) findViewById(R.id.billingAddressTextView);

        /*
         * street building text view
         */
        streetBuildingTextView = (TextView) findViewById(R.id.streetBuildingTextView);

        /*
         * country zip text view
         */
        countryZipTextView = (TextView) findViewById(R.id.countryZipTextView);

        /*
         * other instructions text view
         */
        otherInstructionTextView = (TextView) findViewById(R.id.otherInstructionTextView);

        /*
         * place order divider view
         */
        placeOrderDividerView = findViewById(R.id.placeOrderDividerView);

        /*
         * order time layout
         */
        orderTimeLayout = (RelativeLayout) findViewById(R.id.orderTimeLayout);

        /*
         * order time title text view
         */
        orderTimeTitleTextView = (TextView) findViewById(R.id.orderTimeTitleTextView);

        /*
         * order time value text view
         */
        orderTimeValueTextView = (TextView) findViewById(R.id.orderTimeValueTextView);

        /*
         * order time divider view
         */
        orderTimeDividerView = findViewById(R.id.orderTimeDividerView);

        /*
         * sub total layout
         */
        subTotalLayout = (RelativeLayout) findViewById(R.id.subTotalLayout);

        /*
         * sub total title text view
         */
        subTotalTitleTextView = (TextView) findViewById(R.id.subTotalTitleTextView);

        /*
         * sub total value text view
         */
        subTotalValueTextView = (TextView) findViewById(R.id.subTotalValueTextView);

        /*
         * sub total divider view
         */
        subTotalDividerView = findViewById(R.id.subTotalDividerView);

        /*
         * discount layout
         */
        discountLayout = (RelativeLayout) findViewById(R.id.discountLayout);

        /*
         * discount title text view
         */
        discountTitleTextView = (TextView) findViewById(R.id.discountTitleTextView);

        /*
         * discount value text view
         */
        discountValueTextView = (TextView) findViewById(R.id.discountValueTextView);

        /*
         * discount divider view
         */
        discountDividerView = findViewById(R.id.discountDividerView);

        /*
         * delivery estimate layout
         */
        deliveryEstimateLayout = (RelativeLayout) findViewById(R.id.deliveryEstimateLayout);

        /*
         * delivery title text view
         */
        deliveryEstimateTitleTextView = (TextView) findViewById(R.id.deliveryEstimateTitleTextView);

        /*
         * delivery value text view
         */
        deliveryEstimateValueTextView = (TextView) findViewById(R.id.deliveryEstimateValueTextView);

        /*
         * delivery estimate divider view
         */
        deliveryEstimateDividerView = findViewById(R.id.deliveryEstimateDividerView);

        /*
         * tax layout
         */
        taxLayout = (RelativeLayout) findViewById(R.id.taxLayout);

        /*
         * tax title text view
         */
        taxTitleTextView = (TextView) findViewById(R.id.taxTitleTextView);

        /*
         * tax value text view
         */
        taxValueTextView = (TextView) findViewById(R.id.taxValueTextView);

        /*
         * tax divider view
         */
        taxDividerView = findViewById(R.id.taxDividerView);

        /*
         * tip layout
         */
        tipLayout = (RelativeLayout) findViewById(R.id.tipLayout);

        /*
         * tip title text view
         */
        tipTitleTextView = (TextView) findViewById(R.id.tipTitleTextView);

        /*
         * tip value text view
         */
        tipValueTextView = (TextView) findViewById(R.id.tipValueTextView);

        /*
         * add tip text view
         */
        addTipTextView = (TextView) findViewById(R.id.addTipTextView);

        /*
         * tip divider view
         */
        tipDividerView = findViewById(R.id.tipDividerView);

        /*
         * estimate total layout
         */
        estimateTotalLayout = (RelativeLayout) findViewById(R.id.estimateTotalLayout);

        /*
         * estimate total text view
         */
        estimateTotalTextView = (TextView) findViewById(R.id.estimateTotalTextView);

        /*
         * estimate total value text view
         */
        estimateTotalValueTextView = (TextView) findViewById(R.id.estimateTotalValueTextView);

        /*
         * estimate total divider view
         */
        estimateTotalDividerView = findViewById(R.id.estimateTotalDividerView);

        /*
         * place order card list view
         */
        placeOrderListView = (RecyclerView) findViewById(R.id.placeOrderListView);

        /*
         * order contents text view
         */
        orderContentsTextView = (TextView) findViewById(R.id.orderContentsTextView);

        /*
         * place order recycler view
         */
        placeOrderRecyclerView = (RecyclerView) findViewById(R.id.placeOrderRecyclerView);

        /*
         * place order text view
         */
        placeOrderTextView = (TextView) findViewById(R.id.placeOrderTextView);

        /*
         * store name text view
         */
        storeNameTextView = (TextView) findViewById(R.id.storeNameTextView);

        /*
         * order details container linear layout
         */
        orderDetailsContainerLinerLayout = (LinearLayout) findViewById(R.id.orderDetailsContainerLinerLayout);

        /*
         * cash total linear layout
         */
        cashTotalLinearLayout = (LinearLayout) findViewById(R.id.cashTotalLinearLayout);

        /*
         * cash total text view
         */
        cashTotalTextView = (TextView) findViewById(R.id.cashTotalTextView);

        /*
         * cash total value text view
         */
        cashTotalValueTextView = (TextView) findViewById(R.id.cashTotalValueTextView);

        /*
         * cash total value container relative layout
         */
        cashTotalValueContainerRelativeLayout = (RelativeLayout)
                findViewById(R.id.cashTotalValueContainerRelativeLayout);

        /*
         * alcoholic content alert text view
         */
        alocoholContentAlertTextView = (TextView) findViewById(R.id.alocoholContentAlertTextView);

        /*
         * location alert main layout
         */
        locationAlertMainLayout = (FrameLayout) findViewById(R.id.locationAlertMainLayout);

        /*
         * location alert layout
         */
        locationAlertLayout = (RelativeLayout) findViewById(R.id.locationAlertLayout);

        /*
         * location alert title text view
         */
        locationAlertTextView = (TextView) findViewById(R.id.locationAlertTextView);

        /*
         * location alert message text view
         */
        locationAlertMessageTextView = (TextView) findViewById(R.id.locationAlertMessageTextView);

        /*
         * setting text view
         */
        settingTextView = (TextView) findViewById(R.id.settingTextView);

        /*
         * cancel text view
         */
        cancelTextView = (TextView) findViewById(R.id.cancelTextView);

        /*
         * no of guest relative layout
         */
        noOfGuestLayout = (RelativeLayout) findViewById(R.id.noOfGuestLayout);

        /*
         * no of guest title text view
         */
        noOfGuestTextView = (TextView) findViewById(R.id.noOfGuestTextView);

        /*
         * no of guest value text view
         */
        noOfGuestValueTextView = (TextView) findViewById(R.id.noOfGuestValueTextView);

        /*
         * no of guest divider view
         */
        noOfGuestDividerView = findViewById(R.id.noOfGuestDividerView);

        /*
         * catering details layout
         */
        cateringDetailsLayout = (LinearLayout) findViewById(R.id.cateringDetailsLayout);

        /*
         * order note text view
         */
        orderNoteTextView = (TextView) findViewById(R.id.orderNoteTextView);

        /*
         * order note edit text
         */
        orderNoteEditText = (EditText) findViewById(R.id.orderNoteEditText);

        /*
         * select payment type text view
         */
        selectPaymentTypeTextView = (TextView) findViewById(R.id.selectPaymentTypeTextView);

        /*
         * google pay layout
         */
        googlePayLayout = (LinearLayout) findViewById(R.id.googlePayLayout);

        /*
         * google pay image view
         */
        googlePayImageView = (ImageView) findViewById(R.id.googlePayImageView);

        /*
         * google pay text view
         */
        googlePayTextView = (TextView) findViewById(R.id.googlePayTextView);

        /*
         * google pay divider view
         */
        googlePayDividerView = findViewById(R.id.googlePayDividerView);

        /*
         * payment option recycler view
         */
        paymentOptionRecyclerView = (RecyclerView) findViewById(R.id.paymentOptionRecyclerView);

        /*
         * add new card layout
         */
        addNewCardLayout = (LinearLayout) findViewById(R.id.addNewCardLayout);

        /*
         * add new card image view
         */
        addNewCardImageView = (ImageView) findViewById(R.id.addNewCardImageView);

        /*
         * add new card text view
         */
        addNewCardTextView = (TextView) findViewById(R.id.addNewCardTextView);

        /*
         * save card alert main layout
         */
        savedCardAlertMainLayout = (FrameLayout) findViewById(R.id.savedCardAlertMainLayout);

        /*
         * saved card alert layout
         */
        savedCardAlertLayout = (RelativeLayout) findViewById(R.id.savedCardAlertLayout);

        /*
         * saved card alert message text view
         */
        savedCardAlertMessageTextView = (TextView) findViewById(R.id.savedCardAlertMessageTextView);

        /*
         * saved card yes text view
         */
        savedCardYesTextView = (TextView) findViewById(R.id.savedCardYesTextView);

        /*
         * saved card no text view
         */
        savedCardNoTextView = (TextView) findViewById(R.id.savedCardNoTextView);

        //textview for olo application instruction
        oloInstructionTextview = (TextView) findViewById(R.id.olo_instruction_textview);

        /*
         * recycler view active tax
         */
        recyclerViewActiveTax = (RecyclerView) findViewById(R.id.recyclerViewActiveTax);

        //set slide menu title
        slideMenuTitleTextView.setText(getString(R.string.place_order_title_text));

        // The adapter starts over the empty cardDetailsList; functionality and the parsers add
        // entries later.
        setAdapterForCardDetails(cardDetailsList);

        //initialize basket adapter
        basketAdapter = new BasketAdapter(this, basketProductList, false, width, height, PlaceOrderActivity.class.getSimpleName());

        //add adapter to place order recycler view
        placeOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));//Set LinearlayoutManager
        placeOrderRecyclerView.setAdapter(basketAdapter);

        //to set Scrolling disable in recycler view
        placeOrderRecyclerView.setNestedScrollingEnabled(false);
        // Together with newDesignEnabled, decides whether createProgressBar shows the gif dialog
        // or a ProgressDialog.
        isgifavailable = AppUtil.isGifAvaialble(this);

        //read from resources whether the new design is enabled
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        //this is dialog box
        gifDialog = AppUtil.showValidSelectionDialog(this);
        // this is layout progress bar
        layoutOrderProgressBar = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);

        // OD only: shows the delivery fee text saved earlier under delivery_exp_display;
        // clearDeliveryEXPPref empties it after an order is placed.
        if (isODEnabled) {
            delivery_exp_display_order_placed = (TextView) findViewById(R.id.delivery_exp_display_order_placed);

            String delivery_exp_display;
            delivery_exp_display = myPref.getStringValue("delivery_exp_display");

            if (delivery_exp_display != null && delivery_exp_display.length() > 0) {
                delivery_exp_display_order_placed.setVisibility(View.VISIBLE);
                delivery_exp_display_order_placed.setText
                        (getResources().getString(R.string.BasketDeliveryFeeExceedText) + " " + delivery_exp_display);

            }
        }

    }


    /**
     * Creates a fresh adapter over the given list each time. clearPaymentMethod passes a new empty
     * list, which empties the shown entries while the cardDetailsList field keeps its contents.
     */
    private void setAdapterForCardDetails(ArrayList<JSONObject> cardDetailsList) {
        //skip when there is no card list
        if (cardDetailsList != null) {
            // set the adapter to display the saved card details
            placeOrderCardDetailAdapter = new PlaceOrderCardDetailAdapter(this, width, height, cardDetailsList);
            placeOrderListView.setLayoutManager(new LinearLayoutManager(this));
            placeOrderListView.setAdapter(placeOrderCardDetailAdapter);
        }
    }

    // Sizes, margins and paddings are scaled from the screen dimensions.
    private void setDynamicValues() {
        // Each size is a fraction of the screen size in pixels, truncated by the int cast; on a
        // 1080 by 1920 screen, for example, headerHeight is 1920 * 0.0899 = 172 and padding is
        // 1080 * 0.0617 = 66.
        int headerHeight = (int) (height * 0.0899);
        int padding = (int) (width * 0.0617);
        int logoWidth = (int) (width * 0.0864);
        int logoHeight = logoWidth;
        int marginTop = (int) (height * 0.0149);
        int placeOrderHeight = (int) (height * 0.085);
        int padding5 = (int) (height * 0.04);
        int padding10 = (int) (width * 0.0185);
        int padding20 = (int) (height * 0.07);
        int paddingAndMargin = (int) (width * 0.0741);
        int margin10 = (int) (height * 0.0149);
        int margin8 = (int) (height * 0.012);
        int padding15 = (int) (width * 0.0494);
        int marginRight = (int) (width * 0.205);
        int settinghgt = (int) (height * 0.08);
        int layoutHeight = (int) (height * 0.276);
        int padding8 = (int) (height * 0.0109);
        int layoutheight = (int) (height * 0.2239);
        int width40 = (int) (width * 0.0494);
        int width80 = (int) (width * 0.0988);
        int width120 = (int) (width * 0.1481);
        int height8 = (int) (height * 0.0109);
        int marginbtm30 = (int) (height * 0.0224);
        int margintop10 = (int) (height * 0.0149);

        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParams.height = headerHeight;
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        LinearLayout.LayoutParams slideMenuHomeImageViewParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        slideMenuHomeImageViewParams.setMargins(padding, 0, padding, 0);
        slideMenuHomeImageViewParams.width = logoWidth;
        slideMenuHomeImageViewParams.height = logoHeight;
        slideMenuHomeImageView.setLayoutParams(slideMenuHomeImageViewParams);

        RelativeLayout.LayoutParams nestedScrollViewParams = (RelativeLayout.LayoutParams) nestedScrollView.getLayoutParams();
        nestedScrollViewParams.setMargins(padding, 0, padding, 0);
        nestedScrollView.setLayoutParams(nestedScrollViewParams);

        LinearLayout.LayoutParams orderTypeParams = (LinearLayout.LayoutParams) orderTypeLayout.getLayoutParams();
        orderTypeParams.setMargins(0, marginTop, 0, marginTop);
        orderTypeLayout.setLayoutParams(orderTypeParams);

        LinearLayout.LayoutParams billingAddressLayoutParams = (LinearLayout.LayoutParams) billingAddressLayout.getLayoutParams();
        billingAddressLayoutParams.setMargins(0, 0, 0, marginTop);
        billingAddressLayout.setLayoutParams(billingAddressLayoutParams);

        LinearLayout.LayoutParams orderTimeParams = (LinearLayout.LayoutParams) orderTimeLayout.getLayoutParams();
        orderTimeParams.setMargins(0, marginTop, 0, marginTop);
        orderTimeLayout.setLayoutParams(orderTimeParams);

        LinearLayout.LayoutParams subTotalParams = (LinearLayout.LayoutParams) subTotalLayout.getLayoutParams();
        subTotalParams.setMargins(0, marginTop, 0, marginTop);
        subTotalLayout.setLayoutParams(subTotalParams);

        LinearLayout.LayoutParams discountLayoutParams = (LinearLayout.LayoutParams) discountLayout.getLayoutParams();
        discountLayoutParams.setMargins(0, marginTop, 0, marginTop);
        discountLayout.setLayoutParams(discountLayoutParams);

        LinearLayout.LayoutParams deliveryEstimateParams = (LinearLayout.LayoutParams) deliveryEstimateLayout.getLayoutParams();
        deliveryEstimateParams.setMargins(0, marginTop, 0, marginTop);
        deliveryEstimateLayout.setLayoutParams(deliveryEstimateParams);

        LinearLayout.LayoutParams taxLayoutParams = (LinearLayout.LayoutParams) taxLayout.getLayoutParams();
        taxLayoutParams.setMargins(0, marginTop, 0, marginTop);
        taxLayout.setLayoutParams(taxLayoutParams);

        LinearLayout.LayoutParams tipLayoutParams = (LinearLayout.LayoutParams) tipLayout.getLayoutParams();
        tipLayoutParams.setMargins(0, marginTop, 0, marginTop);
        tipLayout.setLayoutParams(tipLayoutParams);

        LinearLayout.LayoutParams estimateTotalParams = (LinearLayout.LayoutParams) estimateTotalLayout.getLayoutParams();
        estimateTotalParams.setMargins(0, marginTop, 0, marginTop);
        estimateTotalLayout.setLayoutParams(estimateTotalParams);

        LinearLayout.LayoutParams orderContentParams = (LinearLayout.LayoutParams) orderContentsTextView.getLayoutParams();
        orderContentParams.setMargins(0, marginTop, 0, marginTop);
        orderContentsTextView.setLayoutParams(orderContentParams);

        RelativeLayout.LayoutParams tipValueTextViewParams = (RelativeLayout.LayoutParams) tipValueTextView.getLayoutParams();
        tipValueTextViewParams.setMargins(padding10 * 2, 0, padding10 * 2, 0);
        tipValueTextView.setLayoutParams(tipValueTextViewParams);

        RelativeLayout.LayoutParams addTipTextViewParams = (RelativeLayout.LayoutParams) addTipTextView.getLayoutParams();
        addTipTextViewParams.height = padding5;
        addTipTextView.setLayoutParams(addTipTextViewParams);
        addTipTextView.setPadding(padding10, 0, padding10, 0);

        RelativeLayout.LayoutParams placeOrderTextViewParams = (RelativeLayout.LayoutParams) placeOrderTextView.getLayoutParams();
        placeOrderTextViewParams.height = placeOrderHeight;
        placeOrderTextView.setLayoutParams(placeOrderTextViewParams);

        LinearLayout.LayoutParams cashTotalValueContainerRelativeLayoutParams = (LinearLayout.LayoutParams) cashTotalValueContainerRelativeLayout.getLayoutParams();
        cashTotalValueContainerRelativeLayoutParams.setMargins(0, marginTop, 0, marginTop);
        cashTotalValueContainerRelativeLayout.setLayoutParams(cashTotalValueContainerRelativeLayoutParams);


        LinearLayout.LayoutParams placeOrderListViewParams = (LinearLayout.LayoutParams) placeOrderListView.getLayoutParams();
        placeOrderListViewParams.setMargins(0, marginTop, 0, 0);
        placeOrderListView.setLayoutParams(placeOrderListViewParams);

        RelativeLayout.LayoutParams locationAlertMainLayoutParams = (RelativeLayout.LayoutParams) locationAlertMainLayout.getLayoutParams();
        locationAlertMainLayoutParams.setMargins(paddingAndMargin, margin10, paddingAndMargin, margin10);
        locationAlertMainLayout.setLayoutParams(locationAlertMainLayoutParams);

        FrameLayout.LayoutParams locationAlertLayoutParams = (FrameLayout.LayoutParams) locationAlertLayout.getLayoutParams();
        locationAlertLayoutParams.height = layoutHeight;
        locationAlertLayoutParams.setMargins(padding15, margin10 * 2, padding15, margin10 * 2);
        locationAlertLayout.setLayoutParams(locationAlertLayoutParams);

        RelativeLayout.LayoutParams locationAlertTextViewParams = (RelativeLayout.LayoutParams) locationAlertTextView.getLayoutParams();
        locationAlertTextViewParams.setMargins(0, margin8 * 2, padding15, margin8);
        locationAlertTextView.setLayoutParams(locationAlertTextViewParams);

        RelativeLayout.LayoutParams locationAlertMessageTextViewParams = (RelativeLayout.LayoutParams) locationAlertMessageTextView.getLayoutParams();
        locationAlertMessageTextViewParams.setMargins(padding15, 0, padding15, margin10);
        locationAlertMessageTextView.setLayoutParams(locationAlertMessageTextViewParams);

        RelativeLayout.LayoutParams settingTextViewParams = (RelativeLayout.LayoutParams) settingTextView.getLayoutParams();
        settingTextViewParams.setMargins(padding15, margin10, padding15 * 3, margin10 * 2);
        settingTextViewParams.width = marginRight;
        settingTextViewParams.height = settinghgt;
        settingTextView.setLayoutParams(settingTextViewParams);
        settingTextView.setPadding(0, padding8 / 2, 0, padding8 / 2);


        RelativeLayout.LayoutParams cancelTextViewParams = (RelativeLayout.LayoutParams) cancelTextView.getLayoutParams();
        cancelTextViewParams.setMargins(padding15 * 3, margin10, padding15, margin10 * 2);
        cancelTextViewParams.width = marginRight;
        cancelTextViewParams.height = settinghgt;
        cancelTextView.setLayoutParams(cancelTextViewParams);
        cancelTextView.setPadding(0, padding8 / 2, 0, padding8 / 2);

        if (isMMEnabled) {
            LinearLayout.LayoutParams storeNameTextViewParams = (LinearLayout.LayoutParams) storeNameTextView.getLayoutParams();
            storeNameTextViewParams.setMargins(0, 0, 0, marginTop);
            storeNameTextView.setLayoutParams(storeNameTextViewParams);
        }

        LinearLayout.LayoutParams noOfGuestLayoutParams = (LinearLayout.LayoutParams) noOfGuestLayout.getLayoutParams();
        noOfGuestLayoutParams.setMargins(0, marginTop, 0, marginTop);
        noOfGuestLayout.setLayoutParams(noOfGuestLayoutParams);

        LinearLayout.LayoutParams orderNoteTextViewParams = (LinearLayout.LayoutParams) orderNoteTextView.getLayoutParams();
        orderNoteTextViewParams.setMargins(0, marginTop, 0, marginTop);
        orderNoteTextView.setLayoutParams(orderNoteTextViewParams);

        LinearLayout.LayoutParams orderNoteEditTextParams = (LinearLayout.LayoutParams) orderNoteEditText.getLayoutParams();
        orderNoteEditTextParams.setMargins(0, marginTop, 0, marginTop);
        orderNoteEditTextParams.height = layoutheight;
        orderNoteEditText.setLayoutParams(orderNoteEditTextParams);
        orderNoteEditText.setPadding(padding / 2, marginTop, padding / 2, padding20 / 2);


        LinearLayout.LayoutParams selectpaytypeTextViewParams = (LinearLayout.LayoutParams) selectPaymentTypeTextView.getLayoutParams();
        selectpaytypeTextViewParams.setMargins(0, marginTop, 0, marginTop);
        selectPaymentTypeTextView.setLayoutParams(selectpaytypeTextViewParams);

        LinearLayout.LayoutParams googlePaylinearParams = (LinearLayout.LayoutParams) googlePayLayout.getLayoutParams();
        googlePaylinearParams.setMargins(0, 0, 0, marginTop / 2);
        googlePayLayout.setLayoutParams(googlePaylinearParams);

        LinearLayout.LayoutParams googlePayImageViewParams = (LinearLayout.LayoutParams) googlePayImageView.getLayoutParams();
        googlePayImageViewParams.width = logoWidth;
        googlePayImageViewParams.height = logoHeight;
        googlePayImageView.setLayoutParams(googlePayImageViewParams);

        LinearLayout.LayoutParams googlePayTextViewParams = (LinearLayout.LayoutParams) googlePayTextView.getLayoutParams();
        googlePayTextViewParams.setMargins(padding / 2, 0, padding, 0);
        googlePayTextView.setLayoutParams(googlePayTextViewParams);

        LinearLayout.LayoutParams addNewCardLinearParams = (LinearLayout.LayoutParams) addNewCardLayout.getLayoutParams();
        addNewCardLinearParams.setMargins(0, marginTop, 0, marginTop);
        addNewCardLayout.setLayoutParams(addNewCardLinearParams);

        LinearLayout.LayoutParams addNewCardImageViewParams = (LinearLayout.LayoutParams) addNewCardImageView.getLayoutParams();
        // Square icon: width and height both get width40, which is 1080 * 0.0494 = 53 pixels on a
        // 1080 wide screen.
        addNewCardImageViewParams.width = addNewCardImageViewParams.height = width40;
        addNewCardImageView.setLayoutParams(addNewCardImageViewParams);

        LinearLayout.LayoutParams addNewCardTextViewViewParams = (LinearLayout.LayoutParams) addNewCardTextView.getLayoutParams();
        addNewCardTextViewViewParams.setMargins(padding / 2, 0, padding, 0);
        addNewCardTextView.setLayoutParams(addNewCardTextViewViewParams);

        FrameLayout.LayoutParams savedCardAlertLayoutLayoutParams = (FrameLayout.LayoutParams) savedCardAlertLayout.getLayoutParams();
        savedCardAlertLayoutLayoutParams.setMargins(width80, 0, width80, 0);
        savedCardAlertLayout.setLayoutParams(savedCardAlertLayoutLayoutParams);
        savedCardAlertLayout.setPadding(padding * 2, 0, padding * 2, 0);

        RelativeLayout.LayoutParams savedCardAlertMessageTextViewParams = (RelativeLayout.LayoutParams) savedCardAlertMessageTextView.getLayoutParams();
        savedCardAlertMessageTextViewParams.setMargins(0, margintop10 * 2, 0, 0);
        savedCardAlertMessageTextView.setLayoutParams(savedCardAlertMessageTextViewParams);
        savedCardAlertMessageTextView.setText("Are you sure you want pay ending in " + "4111" + "?");

        RelativeLayout.LayoutParams savedCardYesTextViewParams = (RelativeLayout.LayoutParams) savedCardYesTextView.getLayoutParams();
        savedCardYesTextViewParams.setMargins(width80, margintop10 * 2, 0, marginbtm30);
        savedCardYesTextViewParams.width = width120;
        savedCardYesTextView.setLayoutParams(savedCardYesTextViewParams);
        savedCardYesTextView.setPadding(0, height8, 0, height8);

        RelativeLayout.LayoutParams savedCardNoTextViewViewParams = (RelativeLayout.LayoutParams) savedCardNoTextView.getLayoutParams();
        savedCardNoTextViewViewParams.setMargins(0, margintop10 * 2, width80, marginbtm30);
        savedCardNoTextViewViewParams.width = width120;
        savedCardNoTextView.setLayoutParams(savedCardNoTextViewViewParams);
        savedCardNoTextView.setPadding(0, height8, 0, height8);
    }

    /**
     * Every clickable view goes to onClick, which dispatches on the view id.
     */
    private void setOnClickListeners() {
        slideMenuImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        addTipTextView.setOnClickListener(this);
        placeOrderTextView.setOnClickListener(this);
        settingTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        googlePayLayout.setOnClickListener(this);
        addNewCardLayout.setOnClickListener(this);
        savedCardYesTextView.setOnClickListener(this);
        savedCardNoTextView.setOnClickListener(this);
        alocoholContentAlertTextView.setOnClickListener(this);
    }

    /**
     * A null action or label falls back to "clicked" or "label" before the analytics event is
     * sent.
     */
    public void setEventTracking(String action, String label) {
        if (action == null)
            action = "clicked";
        if (label == null)
            label = "label";

        AppUtil.setGoogleAnalyticsEventTracking(PlaceOrderActivity.this, 3, action, label);
    }

    /**
     * Returns the value of the first restaurant label whose key matches the curbside instruction
     * key, ignoring case, or an empty string when there is no restaurant, no labels or no match.
     */
    private String checkCurbsideInstructionsAvailableForOlo() {
        if (restaurant != null && restaurant.getLabels() != null && restaurant.getLabels().size() > 0) {
            for (int i = 0; i < restaurant.getLabels().size(); i++) {
                if (restaurant.getLabels().get(i).getKey().equalsIgnoreCase(getResources().getString(R.string.thanks_curbside_instructions_key))) {
                    return restaurant.getLabels().get(i).getValue();
                }
            }
        }
        return "";
    }

    @Override
    public void onClick(View view) {
        // Each branch handles one view from setOnClickListeners; home and back both go through
        // makeRemoveTipRequest, so a tip on the basket is removed before leaving.
        int id = view.getId();
        if (id == R.id.slideMenuImageView) {
            onBackPressed();

        } else if (id == R.id.slideMenuHomeImageView) {
            // Marked before the request so the tip response handler or onError opens the home
            // screen once it answers.
            isHomePressed = true;
            makeRemoveTipRequest();

        } else if (id == R.id.addTipTextView) {
            addTipFunctionality();

        } else if (id == R.id.placeOrderTextView) {
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.place_order_action), placeOrderTextView.getText().toString());
            // Placing an order: curbside orders off OD with either tracking flag on need GPS and
            // location permission first. Then the default path with a known zip geocodes it, and
            // every other case submits at once.
            if (Utils.isNetworkAvailable(this)) {
                if (!isODEnabled && !TextUtils.isEmpty(deliveryMode) &&
                        deliveryMode.equalsIgnoreCase("curbside") && (getResources().getBoolean(R.bool.olo_arrive_sdk_curbside_tracking_enable)
                        || getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable))) {
                    LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // GPS off shows the in-screen alert, whose buttons open location settings or
                    // dismiss it; nothing is sent until place order is tapped again.
                    if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                        // Stops without submitting while location permission is missing.
                        if (!Utils.isLocationPermissionsEnabled(this)) {
                            return;
                        }
                    } else {
                        locationAlertMainLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // The geocode result, or its error, calls basketSubmitMultipleRequest, so the
                // country code is known before a new credit card entry is built. The progress
                // shown here stays up until the submit response.
                if (!isMMEnabled && !isODEnabled && !TextUtils.isEmpty(zipCode)) {
                    String mapkey = getResources().getString(R.string.mapkey);
                    createProgressBar();
                    apiService.makeGooglePlaceGeocodeRequest(zipCode, mapkey);
                } else {
                    basketSubmitMultipleRequest();
                }

            } else {
                Utils.showInternetConnectionAlertMsg(this);
            }

        } else if (id == R.id.settingTextView) {
            locationAlertMainLayout.setVisibility(View.GONE);
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

        } else if (id == R.id.cancelTextView) {
            locationAlertMainLayout.setVisibility(View.GONE);

        } else if (id == R.id.googlePayLayout) {
            Utils.showDevelopmentInProgressMsg(this);

        } else if (id == R.id.addNewCardLayout) {
            // The bottom sheet is rebuilt on each tap, with this activity passed both as context
            // and as its last argument.
            addNewCardBottomSheet = new AddNewCardBottomSheet().addNewCardBottomSheet(this, width, height, this);
            addNewCardBottomSheet.show();

        } else if (id == R.id.savedCardYesTextView) {
            Utils.showDevelopmentInProgressMsg(this);
            savedCardAlertMainLayout.setVisibility(View.GONE);

        } else if (id == R.id.savedCardNoTextView) {
            savedCardAlertMainLayout.setVisibility(View.GONE);

        } else if (id == R.id.alocoholContentAlertTextView) {
            // The alert text hides once tapped and the alcohol dialog is shown in its place.
            alocoholContentAlertTextView.setVisibility(View.GONE);
            Utils.showAlcoholContentdialog(this);
        }
    }

    /**
     * Asks for a curbside code, saves it under CurbCode and in localCurbStoreCode, then submits.
     * The dialog is not cancelable and stays open when GPS is off or permission is missing, since
     * those checks return before alert.cancel runs.
     */
    private void showInputDialog_customize() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View promptView = inflater.inflate(com.jalvivio.client.android.app.R.layout.mail_cutomize_message, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault));

        builder.setView(promptView);
        builder.setCancelable(false);

        final EditText mCurbInput = (EditText) promptView.findViewById(com.jalvivio.client.android.app.R.id.edit_custommsg);
        final TextView mCurbCodeTxt = (TextView) promptView.findViewById(com.jalvivio.client.android.app.R.id.textView);
        TextView mEnterCodeTxt = (TextView) promptView.findViewById(com.jalvivio.client.android.app.R.id.textView1);

        mCurbCodeTxt.setVisibility(View.GONE);
        mEnterCodeTxt.setVisibility(View.GONE);

        final AlertDialog alert = builder.create();

        alert.show();

        Button yesbtn = (Button) promptView.findViewById(com.jalvivio.client.android.app.R.id.btn_yes);
        Button btn_no = (Button) promptView.findViewById(com.jalvivio.client.android.app.R.id.btn_no);

        yesbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The code is stored before the curbside checks, so it is kept even when
                // submitting is blocked.
                localCurbStoreCode = mCurbInput.getText().toString();
                myPref.setStringValue("CurbCode", localCurbStoreCode);

                // Curbside orders need GPS on and location permission before submitting
                if (deliveryMode.equalsIgnoreCase("curbside")) {
                    LocationManager locationManager = (LocationManager) PlaceOrderActivity.this.getSystemService(Context.LOCATION_SERVICE);
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                        locationAlertMainLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        if (!Utils.isLocationPermissionsEnabled(PlaceOrderActivity.this)) {
                            return;
                        }

                    }
                }

                basketSubmitMultipleRequest();

                alert.cancel();

            }

        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //cancel button click

                alert.cancel();


            }
        });

    }

    private void addTipFunctionality() {

        // An applied tip is removed; otherwise the add tip screen is opened
        if (!tipValue.equalsIgnoreCase("0.0") && !tipValue.equalsIgnoreCase("0")) {
            if (Utils.isNetworkAvailable(this)) {
                // MM removes the tip by resending the saved catering item request with gratuity
                // "0.0"; the delete_basket_item_tag response redraws the basket. With no saved
                // request nothing is sent.
                if (isMMEnabled) {
                    createProgressBar();
                    String tipRequest = myPref.getStringValue("catering_item_request");
                    if (tipRequest != null && !tipRequest.isEmpty()) {
                        JSONObject requestObj = null;
                        try {
                            requestObj = new JSONObject(tipRequest.toString());
                            requestObj.put("gratuity", "0.0");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        apiService.makeDeleteItemFromBasketRequest(getBasketId(), requestObj);
                    }
                } else if (isODEnabled) {
                    // OD removes the tip only locally: the old tip goes to tipRemoveValue so
                    // setUIValues takes it off the total once, and tip_applied is cleared. When
                    // the basket tip is not above zero the tip screen opens instead. The basket
                    // tip must be numeric text for parseDouble.
                    double ordedTipValue = Double.parseDouble(basket.getTip());
                    if (ordedTipValue > 0) {
                        tipRemoveValue = basket.getTip();
                        basket.setTip("0");
                        tipValue = "0";
                        myPref.setBooleanValue("tip_applied", false);
                        setUIValues(basket);
                    } else {
                        Log.d("CSUserSession", " Add tip payment type: " + Utils.getSelectedGiftCardAmount());
                        Intent tipIntent = new Intent(this, AddTipActivity.class);
                        tipIntent.putExtra("subTotal", subTotal);
                        tipIntent.putExtra("savedCardList", savedCardList);
                        tipIntent.putExtra("paymentType", paymentType);
                        startActivityForResult(tipIntent, 321);
                    }
                } else {
                    // Default path: a tip of "0.0" is posted for the stored basket id, and
                    // getAddTipResponse redraws from the returned basket.
                    createProgressBar();
                    String basketId = myPref.getStringValue("BasketID");
                    JSONObject validTip = new JSONObject();
                    try {
                        validTip.put("amount", "0.0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    apiService.makeAddTipRequest(basketId, validTip);
                }
            } else
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();

        } else {
            // The tip screen gets the subtotal, saved card suffixes and payment type; its result
            // comes back in onActivityResult with request code 321.
            Log.d("CSUserSession", " Add tip payment type: " + Utils.getSelectedGiftCardAmount());
            Intent tipIntent = new Intent(this, AddTipActivity.class);
            tipIntent.putExtra("subTotal", subTotal);
            tipIntent.putExtra("savedCardList", savedCardList);
            tipIntent.putExtra("paymentType", paymentType);
            startActivityForResult(tipIntent, 321);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MM reloads the basket saved by the tip screen. OD takes the tip string from OdTipValue;
        // onResume, which runs after this callback, refetches the basket and setUIValues adds
        // tipValue to its total. The default path does nothing here because onResume reloads the
        // basket from the server.
        if (requestCode == 321 && resultCode == RESULT_OK) {
            if (isMMEnabled) {
                basket = Utils.retriveMnCreateBasket();
                if (basket != null && basket.getProducts() != null && basket.getProducts().size() > 0) {
                    setUIValues(basket);
                }
            } else if (isODEnabled) {
                if (data.getExtras() != null) {
                    tipValue = data.getStringExtra("OdTipValue");
                    basket.setTip(tipValue);

                }
            }
        }
    }

    /**
     * The back arrow is hidden, so leaving uses the home icon or system back, and the progress bar
     * is set to the Checkout step.
     */
    private void updatedMenuVisibility() {
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        Utils.showOrderProgressBar(this, layoutOrderProgressBar, "Checkout");
    }

    /**
     * Reads the start extras for the active backend. MM uses the saved basket and a fixed card
     * list. OD and the default path parse the payment detail strings into cardDetailsList and, for
     * credit cards, record the card suffix under the Credit Card header in childList and in
     * savedCardList.
     */
    private void functionality() {
        flyBuyWorkerHelper = new FlyBuyWorkerHelper(PlaceOrderActivity.this);
        Intent mIntent = getIntent();
        if (isMMEnabled) {
            if (mIntent != null) {
                store = (Store) mIntent.getSerializableExtra("Store");

            }
            // MM draws from the basket saved on the device instead of fetching it; onResume makes
            // no MM request.
            basket = Utils.retriveMnCreateBasket();
            setUIValues(basket);

            // Only a fixed Master Card payment option is offered here
            int[] image = new int[]{R.drawable.catering_master_card_icon};
            ArrayList<String> cardNameList = new ArrayList<>();
            cardNameList.add("Master Card Ending with 4111");

            CateringSavedCardsAdapter cateringSavedCardsAdapter = new CateringSavedCardsAdapter(this, width, height, image, cardNameList);
            paymentOptionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            paymentOptionRecyclerView.setAdapter(cateringSavedCardsAdapter);
            paymentOptionRecyclerView.setNestedScrollingEnabled(false);
            paymentOptionRecyclerView.setVisibility(View.VISIBLE);
        } else if (isODEnabled) {
            if (mIntent != null) {
                store = (Store) mIntent.getSerializableExtra("Store");
                giftCardSuffixValue = mIntent.getStringExtra("giftCardSuffixValue");
                isOnlyCash = mIntent.getBooleanExtra("isOnlyCash", false);
                // OD single payment: the one payment array becomes the shown entry.
                if (isOnlyCash) {
                    SinglePaymentDetails = mIntent.getStringExtra("SinglePaymentDetails");
                    updatePaymentTypeList(SinglePaymentDetails);
                }
                screenType = mIntent.getStringExtra("ScreenType");
                // OD split payment: the second array uses the OD parser, which also counts the
                // configured credit card billing method as a credit card and appends without
                // clearing.
                if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                    paymentType = screenType;
                    multiplePaymentDetails = mIntent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = mIntent.getStringExtra("multiplePaymentDetails2");
                    updatePaymentTypeList(multiplePaymentDetails);
                    if (isODEnabled)
                        updatePaymentODTypeList(multiplePaymentDetails2);
                    else
                        updatePaymentTypeList(multiplePaymentDetails2);
                }
                isCreditCard = mIntent.getBooleanExtra("IsCreditCard", false);
                // OD credit card: IsCreditCard comes from startFromCreditCardScreenOD, which
                // always sets it true.
                if (isCreditCard) {
                    paymentType = "creditCard";
                    // payableTotal becomes the amount of the single Credit Card entry built below,
                    // appended after any entries parsed from multiplePaymentDetails.
                    totalBalance = mIntent.getDoubleExtra("payableTotal", 0);
                    store = (Store) mIntent.getSerializableExtra("Store");
                    isNewCard = mIntent.getBooleanExtra("IsNewCard", false);
                    account = (Accounts) mIntent.getSerializableExtra("Account");
                    ODCardInfo = (ODCards) mIntent.getSerializableExtra("CardInfo");
                    headerList.add("Credit Card");
                    List<String> mCardArrayList = new ArrayList<>();
                    multiplePaymentDetails = mIntent.getStringExtra("multiplePaymentDetails");
                    updatePaymentTypeList(multiplePaymentDetails);
                    try {
                        JSONObject cardPaymentObj = new JSONObject();
                        cardPaymentObj.put("cardType", "Credit Card");
                        cardPaymentObj.put("cardNumber", ODCardInfo.getDigits());
                        cardPaymentObj.put("amount", totalBalance);
                        cardDetailsList.add(cardPaymentObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A saved account supplies its own suffix; otherwise the last four digits of
                    // the card are used, for example digits 123456789 give 6789.
                    if (account != null) {
                        mCardArrayList.add(account.getCardSuffix());
                    } else
                        mCardArrayList.add(foundLastFourNumber(ODCardInfo.getDigits()));
                    childList.put(headerList.get(0), mCardArrayList);
                    // The cast holds because mCardArrayList was created as an ArrayList.
                    savedCardList = (ArrayList<String>) mCardArrayList;
                }
            }
        } else {
            // Default path: ScreenType, isOnlyCash, IsOnlyGift and IsCreditCard select which
            // detail strings are parsed for display.
            if (mIntent != null) {
                giftCardSuffixValue = mIntent.getStringExtra("giftCardSuffixValue");
                creditCardSuffixValue = mIntent.getStringExtra("creditCardSuffixValue");

                screenType = mIntent.getStringExtra("ScreenType");

                isOnlyCash = mIntent.getBooleanExtra("isOnlyCash", false);
                IsOnlyGift = mIntent.getBooleanExtra("IsOnlyGift", false);

                // Cash split: both arrays are parsed for display.
                if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                    multiplePaymentDetails = mIntent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = mIntent.getStringExtra("multiplePaymentDetails2");
                    updatePaymentTypeList(multiplePaymentDetails);
                    updatePaymentTypeList(multiplePaymentDetails2);
                }

                if (isOnlyCash) {
                    SinglePaymentDetails = mIntent.getStringExtra("SinglePaymentDetails");
                    updatePaymentTypeList(SinglePaymentDetails);
                }

                // Gift only: GiftCardDetails is parsed, and its amounts are recomputed against the
                // basket total when setUIValues runs.
                if (IsOnlyGift) {
                    GiftCardDetails = mIntent.getStringExtra("GiftCardDetails");
                    updatePaymentTypeList(GiftCardDetails);
                }

                isCreditCard = mIntent.getBooleanExtra("IsCreditCard", false);
                // Credit card: a new card's NewCreditCardDetails or a saved card's
                // OldCreditCardDetails is parsed after any multiple payment details, and the card
                // suffix becomes the single child of the Credit Card header.
                if (isCreditCard) {
                    paymentType = "creditCard";
                    store = (Store) mIntent.getSerializableExtra("Store");
                    isNewCard = mIntent.getBooleanExtra("IsNewCard", false);
                    account = (Accounts) mIntent.getSerializableExtra("Account");
                    cardInfo = (CardDetailsActivity.CardInfo) mIntent.getSerializableExtra("CardInfo");
                    headerList.add("Credit Card");
                    List<String> mCardArrayList = new ArrayList<>();
                    if (isNewCard) {

                        NewCreditCardDetails = mIntent.getStringExtra("NewCreditCardDetails");
                        multiplePaymentDetails = mIntent.getStringExtra("multiplePaymentDetails");
                        updatePaymentTypeList(multiplePaymentDetails);
                        updatePaymentTypeList(NewCreditCardDetails);
                    } else {
                        OldCreditCardDetails = mIntent.getStringExtra("OldCreditCardDetails");
                        OldCreditCardDetailsAVS = OldCreditCardDetails;
                        multiplePaymentDetails = mIntent.getStringExtra("multiplePaymentDetails");
                        updatePaymentTypeList(multiplePaymentDetails);
                        updatePaymentTypeList(OldCreditCardDetails);
                    }
                    if (account != null) {
                        mCardArrayList.add(account.getCardSuffix());
                    } else
                        mCardArrayList.add(foundLastFourNumber(cardInfo.getCardNumber()));
                    childList.put(headerList.get(0), mCardArrayList);
                    savedCardList = (ArrayList<String>) mCardArrayList;
                } else {

                    // Without a credit card, the payment type is either the gift card label with
                    // its last four digits or "cash".
                    if (IsOnlyGift) {
                        String cardLastDigits = Utils.getLastFourNumber(giftCardSuffixValue);
                        paymentType = "Gift Card Ending with ****" + cardLastDigits;
                    } else {
                        paymentType = "cash";
                    }
                    store = (Store) mIntent.getSerializableExtra("Store");
                    isNewGiftCard = mIntent.getBooleanExtra("IsNewGiftCard", false);
                    giftCradInfo = (GiftCardActivity.GiftCardInfo) mIntent.getSerializableExtra("GiftCardInfo");
                    isCreditCard = mIntent.getBooleanExtra("IsCreditCard", false);
                    totalBalance = mIntent.getDoubleExtra("payableTotal", 0);
                    giftbalance = mIntent.getDoubleExtra("giftBalance", 0);
                    giftCardNumber = mIntent.getStringExtra("GiftCardNumber");
                    // For example payableTotal 30.00 and giftBalance 12.50 give 17.50; missing
                    // extras default to 0, which gives 0.
                    creditCardBalance = totalBalance - giftbalance;
                    account = (Accounts) mIntent.getSerializableExtra("Account");
                }

            }

            // Only the default path refreshes the card list here; on OD the entries appear when
            // setUIValues notifies the adapter.
            placeOrderCardDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Parses a JSON array of payment entries into display entries with cardType, cardNumber and
     * amount, clearing the list first when the argument is non-empty. An entry counts as cash or
     * credit card when its billingmethod is cash or creditcard or it has an expiryyear; any other
     * entry becomes a Gift Card showing the gift card suffix. Null or empty input leaves the list
     * untouched, and a malformed array is only logged.
     */
    private void updatePaymentTypeList(String paymentDetail) {
        if (paymentDetail != null && !paymentDetail.isEmpty()) {
            try {
                if (cardDetailsList != null)
                    cardDetailsList.clear();
                JSONArray paymentArray = new JSONArray(paymentDetail);
                if (paymentArray.length() > 0) {
                    for (int i = 0; i < paymentArray.length(); i++) {
                        JSONObject paymentObj = paymentArray.optJSONObject(i);
                        String cardType = paymentObj.optString("billingmethod");
                        String digit = paymentObj.optString("cardnumber");
                        // Overwritten for each entry, so zipCode ends as the zip of the last one;
                        // an entry without a zip sets it to an empty string.
                        zipCode = paymentObj.optString("zip");

                        // For example an entry with billingmethod storedvalue and no expiryyear
                        // becomes "Gift Card" with giftCardSuffixValue, while billingmethod cash
                        // stays "Cash" with its own cardnumber.
                        if (cardType.equalsIgnoreCase("cash") || cardType.equalsIgnoreCase("creditcard") || !paymentObj.optString("expiryyear").equalsIgnoreCase("")) {
                            // Only entries whose method equals the configured credit card billing
                            // method are renamed "Credit Card" and show creditCardSuffixValue, or
                            // an empty number when there is no suffix.
                            if (cardType.equalsIgnoreCase(getResources().getString(R.string.native_olo_credit_card_billing_method))) {
                                cardType = "Credit Card";
                                if (creditCardSuffixValue != null && !creditCardSuffixValue.isEmpty()) {
                                    digit = creditCardSuffixValue;
                                } else {
                                    digit = "";
                                }
                            }
                        } else {
                            cardType = "Gift Card";
                            if (giftCardSuffixValue != null && !giftCardSuffixValue.isEmpty()) {
                                digit = giftCardSuffixValue;
                            } else {
                                digit = "";
                            }
                        }
                        if (cardType.equalsIgnoreCase("cash")) {
                            cardType = "Cash";
                        }
                        JSONObject cardPaymentObj = new JSONObject();
                        cardPaymentObj.put("cardType", cardType);
                        cardPaymentObj.put("cardNumber", digit);
                        cardPaymentObj.put("amount", paymentObj.optString("amount"));

                        // Entries are added only once a payment type was chosen or a tip applied,
                        // as recorded in preferences; otherwise the list stays empty after
                        // clearing.
                        if (myPref.getBooleanValue("payment_type_selected") || myPref.getBooleanValue("tip_applied"))
                            cardDetailsList.add(cardPaymentObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same mapping as updatePaymentTypeList with two differences: the list is not cleared, so
     * entries are appended, and an entry counts as cash or credit card only by its billingmethod
     * (cash, creditcard or the configured credit card method), never by an expiryyear.
     */
    private void updatePaymentODTypeList(String paymentDetail) {
        if (paymentDetail != null && !paymentDetail.isEmpty()) {
            try {
                JSONArray paymentArray = new JSONArray(paymentDetail);
                if (paymentArray.length() > 0) {
                    for (int i = 0; i < paymentArray.length(); i++) {
                        JSONObject paymentObj = paymentArray.optJSONObject(i);
                        String cardType = paymentObj.optString("billingmethod");
                        String digit = paymentObj.optString("cardnumber");
                        zipCode = paymentObj.optString("zip");

                        if (cardType.equalsIgnoreCase("cash") || cardType.equalsIgnoreCase("creditcard") || cardType.equalsIgnoreCase(getResources().getString(R.string.native_olo_credit_card_billing_method))) {
                            if (cardType.equalsIgnoreCase(getResources().getString(R.string.native_olo_credit_card_billing_method))) {
                                cardType = "Credit Card";
                                if (creditCardSuffixValue != null && !creditCardSuffixValue.isEmpty()) {
                                    digit = creditCardSuffixValue;
                                } else {
                                    digit = "";
                                }
                            }
                        } else {
                            cardType = "Gift Card";
                            if (giftCardSuffixValue != null && !giftCardSuffixValue.isEmpty()) {
                                digit = giftCardSuffixValue;
                            } else {
                                digit = "";
                            }
                        }
                        if (cardType.equalsIgnoreCase("cash")) {
                            cardType = "Cash";
                        }
                        JSONObject cardPaymentObj = new JSONObject();
                        cardPaymentObj.put("cardType", cardType);
                        cardPaymentObj.put("cardNumber", digit);
                        cardPaymentObj.put("amount", paymentObj.optString("amount"));

                        if (myPref.getBooleanValue("payment_type_selected") || myPref.getBooleanValue("tip_applied"))
                            cardDetailsList.add(cardPaymentObj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Returns the last four characters, or the whole string when it has at most three; for example
     * "123456789" gives "6789" and "123" stays "123". The argument must not be null.
     */
    private String foundLastFourNumber(String cardNumber) {
        String finalCardNumber = cardNumber;
        if (cardNumber.length() <= 3) {
            return cardNumber;
        } else
            finalCardNumber = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
        return finalCardNumber;
    }

    /**
     * Sizes an ExpandableListView so every row shows inside the scroll view, measuring each group
     * header plus the children of groups that will be open once the given group toggles. The width
     * spec uses the list's current width, so the list must already be laid out.
     */
    private void setListViewHeight(ExpandableListView listView,
                                   int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // Count children of groups that will be expanded after the toggle of the given group
            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null,
                            listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of groups; for example 3 groups of 100 pixels with 2
        // pixel dividers give 304. A result under 10 pixels, such as an empty list giving -2,
        // becomes 200.
        int height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        if (height < 10)
            height = 200;
        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();

    }


    /**
     * Shows the gif dialog when the new design is on and a gif exists, else a ProgressDialog. The
     * ProgressDialog is created only when none is held, and dismissProgressBar drops it, so each
     * show after a dismiss builds a new one; a RuntimeException while showing is only logged.
     */
    private void createProgressBar() {
        if (newDesignEnabled && isgifavailable) {
            if (gifDialog != null)
                gifDialog.show();
        } else {
            try {
                // Not cancelable, so the user cannot dismiss it while a request is running.
                if (mProgressDialog == null) {
                    mProgressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show();
                } else {
                    mProgressDialog.show();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must follow the same mode as createProgressBar, since both read the same two flags. The gif
     * dialog is reused, while the ProgressDialog is set to null after dismissal.
     */
    private void dismissProgressBar() {
        if (newDesignEnabled && isgifavailable) {
            if (gifDialog != null && gifDialog.isShowing()) {
                gifDialog.dismiss();
            }
        } else {
            try {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Clears the OD delivery fee text, fee and time saved for the basket; each success path calls
     * it right after clearPreference.
     */
    public void clearDeliveryEXPPref() {
        if (myPref != null) {
            myPref.setStringValue("delivery_exp_display", "");
            myPref.setDoubleValue("delivery_fee", 0.0d);
            myPref.setLongValue("delivery_exp", 0L);
        }
    }

	@Override
	public <T> void onResponse(T response, String tagName) {
		// Every successful ApiService result comes here with its tag. The submit cases end by
		// opening OrderPlacedActivity, the OD cases chain further requests, and the grant case
		// resumes the call named by CURRENT_API_CALL.
		Log.d("CSUserSession", " Place order response: " + response.toString()
				+ " ,tagName: " + tagName);
		SubmitOrder order = null;
		switch (tagName) {
		case "get_basket_list_tag":
			dismissProgressBar();
			getBasketListResponse(response.toString(), false);
			break;
		// Response to the single-account submit. The order and basket data go into the
		// OrderPlacedActivity intent before clearPreference empties the stored basket id that
		// getBasketId reads for the extra.
		case "submit_basket_tag":
			dismissProgressBar();

			// Clear all OD deliver extra charge preferences
			// Since basket id got once submit order
			myPref.setStringValue("basketCost", "");
			myPref.setStringValue("multiplePaymentDetails", "");
			// enableBillingParameters is overwritten with null; callSubmitAPI reads its billing
			// address map from this key.
			myPref.setStringValue("enableBillingParameters", null);
			try {
				order = SubmitOrderJSON.fromJSON(new JSONObject(response
						.toString()));
				Intent intent = new Intent(PlaceOrderActivity.this,
						OrderPlacedActivity.class);
				intent.putExtra("SubmitOrderArg", order);
				intent.putExtra("basketproduct",
						(Serializable) basketProductList);
				intent.putExtra("basket", basket);
				intent.putExtra("store", store);
				intent.putExtra("BasketID", getBasketId());
				startActivity(intent);
				clearPreference();
				clearDeliveryEXPPref();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		// Response to basketSubmitMultipleRequest on the default path. submitOrder is kept in the
		// field because the permission callback and the FlyBuy callbacks read it later.
		case "submit_basket_multiple_tag":
			dismissProgressBar();
			// The selected gift card amount and the stored basket cost are cleared for the next
			// order.
			Utils.clearSelectedGiftCardAmount();
			myPref.setStringValue("basketCost", "");
			myPref.setStringValue("enableBillingParameters", null);
			try {
				submitOrder = SubmitOrderJSON.fromJSON(new JSONObject(response
						.toString()));
				boolean arriveTrackingEnabled = getResources()
						.getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.olo_arrive_sdk_curbside_tracking_enable);
				boolean flybuyTrackingEnabled = getResources()
						.getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.olo_flybuy_curbside_tracking_enable);
				// Curbside orders start tracking before showing the placed order
				if ((arriveTrackingEnabled
						&& !TextUtils.isEmpty(getString(com.jalvivio.client.android.app.orderahead.R.string.olo_curbside_usage_token))
						|| flybuyTrackingEnabled)
						&& !TextUtils.isEmpty(deliveryMode)
						&& deliveryMode.equalsIgnoreCase("curbside")) {
					// Java binds && before ||, so the condition reads: arrive tracking on with a
					// usage token, or FlyBuy on, and in either case a curbside order. Without
					// location permission the handler returns and stays on this screen.
					if (!Utils.isLocationPermissionsEnabled(this)) {
						return;
					}
					if (submitOrder != null) {
						// FlyBuy alone: startFlybuy finishes asynchronously and opens the next
						// screen through moveNextScreen, so the handler returns early with the
						// progress shown.
						if (flybuyTrackingEnabled && !arriveTrackingEnabled) {
							createProgressBar();
							if (restaurant != null) {
								startFlybuy(restaurant.getExtRef(), 1);
							}
							return;
						}
						// Arrive tracking starts the Curbside SDK trip with the order's getOloId
						// value and ready time; when both trackers are on, this branch runs and
						// FlyBuy is not started.
						if (arriveTrackingEnabled) {
							startCurbSideTracking(
									String.valueOf(submitOrder.getOloId()),
									submitOrder.getReadyTime());
						}
					}
				}
				Intent intent = new Intent(PlaceOrderActivity.this,
						OrderPlacedActivity.class);
				intent.putExtra("SubmitOrderArg", submitOrder);
				intent.putExtra("basketproduct",
						(Serializable) basketProductList);
				intent.putExtra("basket", basket);
				intent.putExtra("store", store);
				intent.putExtra("BasketID", getBasketId());
				startActivity(intent);
				clearPreference();
				clearDeliveryEXPPref();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		// Tip removal response; getAddTipResponse also completes a pending back or home action.
		case "add_tip_tag":
			dismissProgressBar();
			getAddTipResponse(response.toString());
			break;
		// MM response after the gratuity was removed.
		case "delete_basket_item_tag":
			dismissProgressBar();
			addProductResponse(response.toString(), false);
			break;
		// OD basket list, reached from onResume either directly or after a grant.
		case "post_orders_list_tag":
			getBasketListResponse(response.toString(),
					false);
			dismissProgressBar();
			break;

		// The refreshed token info replaces the stored one, and the grant is requested again with
		// its access token.
		case "get_refresh_token_tag":
			try {
				AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI
					.getTokenInfo().getAccessToken(), myPref
					.getStringValue("emailaddress"));
			break;

		// The grant is saved under saveODAccessToken, which callSubmitAPI sends with the order,
		// then the call recorded in CURRENT_API_CALL continues. Any other value of
		// CURRENT_API_CALL stops here.
		case "get_auth_grant_tag":
			isGrantRetried = false;
			try {
				JSONObject object = new JSONObject(response.toString());
				myPref.setStringValue("saveODAccessToken",
						object.getString("authorizationGrant"));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			if (CURRENT_API_CALL
					.equalsIgnoreCase("submit_orders_multiple_tag")) {
				callSubmitAPI();
			} else if (CURRENT_API_CALL
					.equalsIgnoreCase("post_orders_display_tag")) {
				ApiProvider.getInstance().setApiCurrentProvider(
						ApiProvider.Provider.OPENDINING);
				// Init Order List API
				apiService.makeGetOrderDetilsListOD(getBasketId(), tokenValue);
			} else if (CURRENT_API_CALL
					.equalsIgnoreCase("post_orders_list_tag")) {
				ApiProvider.getInstance().setApiCurrentProvider(
						ApiProvider.Provider.OPENDINING);
				apiService.makeBasketListRequestOD(getBasketId());
			}
			break;

		// OD submit success: saved vehicle data is cleared, the response token is kept, and order
		// details are fetched, after a fresh grant when sPxAPI holds a card number.
		case "submit_orders_multiple_tag":
			try {
				VehicleManagerOD.getInstance(this).clearData();
			} catch (Exception e) {
				e.printStackTrace();
			}
			JSONObject jsobj = null;
			try {
				jsobj = new JSONObject(response.toString());
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			tokenValue = jsobj.optString("token");
			// If user entered card details that time only need to call token
			// API
			if (AppUtil.sPxAPI.getCardNumber() != null
					&& !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
				// CURRENT_API_CALL makes the grant handler call makeGetOrderDetilsListOD with
				// tokenValue.
				CURRENT_API_CALL = "post_orders_display_tag";
				String odEmail = myPref.getStringValue("emailaddress");
				String accessToken = AppUtil.sPxAPI.getTokenInfo()
						.getAccessToken();

				apiService.makeRequestAuthorizationGrant(accessToken, odEmail);
			} else {
				apiService.makeGetOrderDetilsListOD(getBasketId(), tokenValue);
			}
			break;

		// Final OD success: handled like submit_basket_tag, and in addition the saved OD basket
		// response is set to null.
		case "post_orders_display_tag":
			dismissProgressBar();

			// Clear all OD deliver extra charge preferences
			// Since basket id got once submit order
			myPref.setStringValue("basketCost", "");
			myPref.setStringValue("multiplePaymentDetails", "");
			myPref.setStringValue("enableBillingParameters", null);
			try {
				order = SubmitOrderJSON.fromJSON(new JSONObject(response
						.toString()));
				Intent intent = new Intent(PlaceOrderActivity.this,
						OrderPlacedActivity.class);
				intent.putExtra("SubmitOrderArg", order);
				intent.putExtra("basketproduct",
						(Serializable) basketProductList);
				intent.putExtra("basket", basket);
				intent.putExtra("store", store);
				intent.putExtra("BasketID", getBasketId());
				startActivity(intent);
				clearPreference();
				clearDeliveryEXPPref();
				Utils.saveOpenDiningBasketResponse(PlaceOrderActivity.this,
						null);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			break;
		// Geocode response for zipCode: Gson maps it to GeocodeResponse, the country of the first
		// result that has address components becomes ccCountryCode, which can be null when none
		// names a country, and the order is submitted.
		case "google_geocode_address":
			Gson gson = new Gson();
			GeocodeResponse geocodeResponse = gson.fromJson(
					response.toString(), GeocodeResponse.class);
			List<AddressComponentsItem> addressComponents = findAddressComponent(geocodeResponse);
			String country = findCountryFromAddress(addressComponents);
			
			ccCountryCode = country;
			Log.e("country", "Response Country code: " +ccCountryCode);
			
			basketSubmitMultipleRequest();
			break;
		default:
			break;
		}
	}

	/**
	 * Walks the results from the first until one has non-null address components and returns
	 * those; null when every result lacks them or there are no results.
	 */
	private List<AddressComponentsItem> findAddressComponent(
			GeocodeResponse response) {

		List<ResultsItem> resultsItems = response.getResults();

		if (resultsItems != null && !resultsItems.isEmpty()) {
			int i = 0;
			List<AddressComponentsItem> addressComponents = null;
			do {
				addressComponents = resultsItems.get(i).getAddressComponents();
				i++;
			} while (addressComponents == null && resultsItems.size() > i);

			return addressComponents;
		}

		return null;
	}

	/**
	 * Scans components and their types in order and returns the short name of the first component
	 * typed "country"; null when none matches or the list is null.
	 */
	private String findCountryFromAddress(
			List<AddressComponentsItem> addressComponents) {

		if (addressComponents != null) {// Address component is not null

			for (AddressComponentsItem addressComponentsItem : addressComponents) {

				for (String componentType : addressComponentsItem.getTypes()) {

					if (componentType.equals("country")) {
						return addressComponentsItem.getShortName();
					}

				}
			}
		}

		return null;
	}

	/**
	 * Builds and posts the OD order. Names and email come from guest preferences, the card token
	 * only for a "cc" payment type with a card, the phone from MobileNumber or else contactnumber,
	 * and the billing address from the enableBillingParameters map. Delivery orders send the
	 * delivery address and last instruction; other order types send empty address fields plus
	 * vehicle data when curbside applies. Nothing is posted when the basket or its order type is
	 * missing or empty.
	 */
	private void callSubmitAPI() {
		first_name = myPref.getStringValue("firstname");
		last_name = myPref.getStringValue("lastname");
		email = myPref.getStringValue("odemailaddress");
		String smsStatus = "";
		// smsStatus is "true" unless the stored boolean read here is true, in which case it is
		// "false".
		if (myPref.getBooleanValue("") == null
				|| !myPref.getBooleanValue("")) {
			smsStatus = "true";
		} else if (myPref.getBooleanValue("")) {
			smsStatus = "false";
		}
		String card_token = "";
		if (myPref.getStringValue("od_payment_type").equalsIgnoreCase("cc")
				&& ODCardInfo != null) {
			card_token = ODCardInfo.getToken();
		}

		phone = myPref.getStringValue("MobileNumber");
		if (phone.length() == 0) {
			phone = myPref.getStringValue("contactnumber");
		}

		// Form fields the user entered, passed along with the order
		List<Form> userEnteredForm = getDataFromSharedPreferences();

		String ODaddress = "";
		String ODcity = "";
		String ODzipCode = "";
		String ODstate = "";
		String ODcountry = "";
		// Missing keys give empty strings, and a null map leaves all five fields empty.
		HashMap<String, String> billingAddress_CityState = getHashMap("enableBillingParameters");
		if (billingAddress_CityState != null) {
			ODaddress = billingAddress_CityState.containsKey("billing_address") ? billingAddress_CityState
					.get("billing_address") : "";
			ODcity = billingAddress_CityState.containsKey("billing_city") ? billingAddress_CityState
					.get("billing_city") : "";
			ODzipCode = billingAddress_CityState.containsKey("billing_zip") ? billingAddress_CityState
					.get("billing_zip") : "";
			ODstate = billingAddress_CityState.containsKey("billing_state") ? billingAddress_CityState
					.get("billing_state") : "";
			ODcountry = billingAddress_CityState
					.containsKey("billing_country") ? billingAddress_CityState
					.get("billing_country") : "";
		}

		String delivery_address_id = "";
		String vmake = "";
		String vcolor = "";
		String vmodel = "";
		boolean isCurbside = false;

		if (basket != null && basket.getOrderType() != null
				&& !basket.getOrderType().equalsIgnoreCase("")
				&& !basket.getOrderType().equals("")) {
			if (basket.getOrderType().equalsIgnoreCase("delivery")) {
				String lastODInstruction = myPref
						.getStringValue("lastODInstruction");

				ApiProvider.getInstance().setApiCurrentProvider(
						ApiProvider.Provider.OPENDINING);
				apiService
						.postBasketSubmitMultipleRequestOD(
								getBasketId(),
								getResources().getString(
										com.jalvivio.client.android.app.orderahead.R.string.od_client_id),
								basket.getOrderType(), first_name, last_name,
								phone, email,
								myPref.getStringValue("od_payment_type"),
								basket.getOrderDate(), basket.getEta(),
								deliveryAddress, deliveryAddressLine,
								deliveryZipCode, tipValue,
								myPref.getStringValue("saveODAccessToken"),
								smsStatus, card_token, userEnteredForm,
								TextUtils.isEmpty(lastODInstruction) ? ""
										: lastODInstruction, ODaddress, ODcity,
								ODzipCode, ODstate, ODcountry, vmake, vcolor,
								vmodel, isCurbside);
			} else {

				ApiProvider.getInstance().setApiCurrentProvider(
						ApiProvider.Provider.OPENDINING);
				// Vehicle make, color and model are sent, and isCurbside set, only when the
				// restaurant's curbside option is on, the vehicle manager marks the order curbside
				// and OD is enabled.
				if (getRestaurantObject() != null
						&& getRestaurantObject().getCurbsideOD() != null
						&& getRestaurantObject().getCurbsideOD().isEn()
						&& VehicleManagerOD.getInstance(this).isCurbside()) {
					if (isODEnabled) {
						vmake = VehicleManagerOD.getInstance(this).getVmake();
						vcolor = VehicleManagerOD.getInstance(this).getVcolor();
						vmodel = VehicleManagerOD.getInstance(this).getVmodel();
						isCurbside = true;
					}
				}

				// Non-delivery orders send an empty delivery address id and empty address line and
				// zip.
				apiService
						.postBasketSubmitMultipleRequestOD(
								getBasketId(),
								getResources().getString(
										com.jalvivio.client.android.app.orderahead.R.string.od_client_id),
								basket.getOrderType(), first_name, last_name,
								phone, email,
								myPref.getStringValue("od_payment_type"),
								basket.getOrderDate(), basket.getEta(),
								delivery_address_id, "", "", tipValue,
								myPref.getStringValue("saveODAccessToken"),
								smsStatus, card_token, userEnteredForm, "",
								ODaddress, ODcity, ODzipCode, ODstate,
								ODcountry, vmake, vcolor, vmodel, isCurbside);
			}
		}
	}

	/**
	 * Reads the JSON object stored under key into a string map with Gson; callSubmitAPI checks the
	 * result for null.
	 */
	public HashMap<String, String> getHashMap(String key) {
		Gson gson = new Gson();
		String json = myPref.getStringValue(key);
		java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();
		HashMap<String, String> hashMap = gson.fromJson(json, type);
		return hashMap;
	}

	/**
	 * Returns the form fields stored as a JSON array under fieldform in the FieldPreference file;
	 * any failure to read or parse gives an empty list.
	 */
	private List<Form> getDataFromSharedPreferences() {
		try {
			SharedPreferences sharedPrefs = getApplicationContext()
					.getSharedPreferences("FieldPreference",
							Context.MODE_PRIVATE);
			String jsonText = sharedPrefs.getString("fieldform", "");
			JsonParser jsonParser = new JsonParser();
			JsonArray jsonArray = jsonParser.parse(jsonText).getAsJsonArray();

			return dataFromJSON(jsonArray);
		} catch (Exception e) {
			return new ArrayList<Form>();
		}
	}

	/**
	 * Turns each element into a Form from form_name and form_value; elements that are not JSON
	 * objects are logged and skipped, and missing names or values become empty strings.
	 */
	public List<Form> dataFromJSON(JsonArray arraysite) {
		List<Form> list = new ArrayList<>();
		if (arraysite != null) {
			if (arraysite.size() > 0) {
				for (int i = 0; i < arraysite.size(); i++) {
					try {
						JSONObject obj = new JSONObject(String.valueOf(arraysite
								.get(i)));
						Form form = new Form(obj.optString("form_name"),
								obj.optString("form_value"));
						form.setForm_name(obj.optString("form_name"));
						form.setForm_value(obj.optString("form_value"));
						list.add(form);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return list;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		switch (requestCode) {
			// Location permission request
			case 256: {
				// Sorting is needed before binarySearch; finding -1, the value of
				// PERMISSION_DENIED, means at least one permission was refused. When all were
				// granted and an order exists, curbside tracking starts with the submitted order's
				// id.
				Arrays.sort(grantResults);
				if (Arrays.binarySearch(grantResults, -1) >= 0) {
					Utils.showToastMessage(this,
							"Location permission is needed to curbside");
				} else {
					if (submitOrder != null) {
						startCurbSideTracking(submitOrder.getId(),
								submitOrder.getReadyTime());
					}
				}
			}
	
		}
	}

	/**
	 * Failures are routed by tag, but a pending back or home action wins: the progress is
	 * dismissed and navigation happens whichever request failed.
	 */
	@Override
	public void onError(Object response, String tagName) {
		if (isBackPressed) {
			dismissProgressBar();
			isBackPressed = false;
			super.onBackPressed();
		} else if (isHomePressed) {
			dismissProgressBar();
			isHomePressed = false;
			Utils.showHomeScreen(PlaceOrderActivity.this);
		} else {

			if (tagName.equalsIgnoreCase("post_orders_display_tag")) {
				dismissProgressBar();
				Utils.showServiceErrorMessage(PlaceOrderActivity.this, response);
			} else if (tagName.equalsIgnoreCase("post_orders_list_tag")) {
				dismissProgressBar();
				Utils.showServiceErrorMessage(PlaceOrderActivity.this, response);
			} else if (tagName.equalsIgnoreCase("get_refresh_token_tag")) {
				// A failed token refresh ends the grant retry cycle without any message.
				isGrantRetried = false;
				dismissProgressBar();
			} else if (tagName.equalsIgnoreCase("get_auth_grant_tag")) {

				// A first grant failure retries once through the guest token request with the
				// stored email, card number and refresh token; a second failure in a row only
				// dismisses the progress.
				if (!isGrantRetried) {
					isGrantRetried = true;
					apiService.makeRequestGuestToken(myPref
							.getStringValue("emailaddress"), AppUtil.sPxAPI
							.getCardNumber(), AppUtil.sPxAPI.getTokenInfo()
							.getRefreshToken());
				} else {
					isGrantRetried = false;
					dismissProgressBar();
				}

			} else if (tagName.equalsIgnoreCase("submit_orders_multiple_tag")) {
				// OD submit failure. A 400 error whose display_message array has an entry
				// containing "AVS Error" sets the AVS flag and errorMsg keeps that entry;
				// otherwise errorMsg ends as the last message checked.
				dismissProgressBar();
				String errorMsg = "";
				try {
					JSONObject jsonObj = new JSONObject(response.toString());
					if (jsonObj.has("error")) {
						JSONObject errorObj = jsonObj.getJSONObject("error");
						if (errorObj.has("code")
								&& errorObj.getString("code").equalsIgnoreCase(
										"400")) {
							JSONArray errorArray = errorObj
									.getJSONArray("display_message");
							if (errorArray != null && errorArray.length() > 0) {
								for (int i = 0; i < errorArray.length(); i++) {
									errorMsg = errorArray.getString(i);

									if (errorMsg.contains("AVS Error")) {
										isAVSErrorChecking = true;
										break;
									}
								}
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// An AVS failure shows a dialog whose OK finishes this screen and, depending on
				// sign-in, the phone number or contact info screen.
				if (isAVSErrorChecking) {
					isAVSErrorChecking = false;
					String message = getResources()
							.getString(
									com.jalvivio.client.android.app.orderahead.R.string.item_sold_out_alert_description_for_checkout);
					String title = getResources().getString(
							com.jalvivio.client.android.app.orderahead.R.string.item_sold_out_alert_title);
					String msg = errorMsg + "\n" + message;
					showDialogAVSError(title, msg);
				} else {

					// With sold-out handling on for OD, every 400 message is joined one per line
					// ahead of the checkout alert text; a non-400 error shows the standard service
					// error, and a body without an error object shows nothing.
					if (isODEnabled && isSoldoutEnabledForOpendining) {
						try {
							JSONObject jsonObj = new JSONObject(response.toString());
							if (jsonObj.has("error")) {
								JSONObject errorObj = jsonObj.getJSONObject("error");
								if (errorObj.has("code")
										&& errorObj.getString("code")
										.equalsIgnoreCase("400")) {
									JSONArray errorArray = errorObj
											.getJSONArray("display_message");
									StringBuilder stringBuilder = new StringBuilder();
									if (errorArray != null && errorArray.length() > 0) {
										for (int i = 0; i < errorArray.length(); i++) {
											stringBuilder.append(errorArray.getString(i) + "\n");
										}
										itemSoldOutErrorMessage = stringBuilder.toString();
										String message = getResources()
												.getString(
														com.jalvivio.client.android.app.orderahead.R.string.item_sold_out_alert_description_for_checkout);
										String title = getResources().getString(
												com.jalvivio.client.android.app.orderahead.R.string.item_sold_out_alert_title);
										String msg = itemSoldOutErrorMessage + "\n" + message;
										showDialog(title, msg);
									}
								} else {
									Utils.showServiceErrorMessage(
											PlaceOrderActivity.this, response);
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						Utils.showServiceErrorMessage(PlaceOrderActivity.this,
								response);
					}

				}
			} else if (tagName.equalsIgnoreCase("google_geocode_address")) {
				// A geocode failure still submits, with ccCountryCode unchanged.
				basketSubmitMultipleRequest();
			} else if (tagName.equalsIgnoreCase("submit_basket_multiple_tag")) {
				dismissProgressBar();
				// AVS errors, marked by num 204 or 205, show the AVS alert; any other error shows
				// the standard service message.
				if (checkIfAVSErrorinOLO(response)) {
					showAVSErrorAlertOLO();
				} else {
					Utils.showServiceErrorMessage(PlaceOrderActivity.this, response);
				}
			} else {
				dismissProgressBar();
				Utils.showServiceErrorMessage(PlaceOrderActivity.this, response);
			}
		}
	}

	/**
	 * Alert for an AVS error with the message captured by checkIfAVSErrorinOLO. OK sets the AVS
	 * flag and goes back, and then makeRemoveTipRequest, or getAddTipResponse after a tip removal,
	 * reopens CardDetailsActivity with the card details and isFromAvsIssue.
	 */
	private void showAVSErrorAlertOLO() {
		CustomDialogModal.newInstance(
				PlaceOrderActivity.this,
				getResources().getString(
						com.jalvivio.client.android.app.orderahead.R.string.olo_avs_error_title_text),
						avsDescriptionErrormessage, getString(com.jalvivio.client.android.app.orderahead.R.string.ok),
				CustomDialogModal.DialogType.ALERTTITLE,
				new DialogClickListner() {
					@Override
					public void onClick(int which, Dialog dialog, String editTextResult) {

						if (which == com.jalvivio.client.android.app.orderahead.R.id.okButton) {
							dialog.dismiss();

							isAVSErrorChecking = true;
							PlaceOrderActivity.this.onBackPressed();
						}

					}
				});
	}

	/**
	 * True when the error body has num 204 or 205; its message, when present, is stored for the
	 * alert. Non-JSON bodies and other codes return false.
	 */
	private boolean checkIfAVSErrorinOLO(Object response) {
		try {
			JSONObject jsonObj = new JSONObject(response.toString());
			if (jsonObj.has("num")) {
				if (jsonObj.optInt("num") == 204
						|| jsonObj.optInt("num") == 205) {
					if (jsonObj.has("message")) {
						avsDescriptionErrormessage = jsonObj
								.optString("message");
					}
					return true;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return false;
	}

    /**
     * Both branches set isFromPlaceOrderScreen and finish this activity; a signed-in user also
     * loses the phone number screen when it is open, a guest the contact info screen.
     */
    private void showDialogAVSError(String title, String msg) {
        CustomDialogModal
                .newInstance(this, title, msg, getString(R.string.ok), CustomDialogModal.DialogType.ALERTTITLE, (id, dialog, option) -> {
                    if (id == R.id.okButton) {
                        dialog.dismiss();
                        if (isSignedIn) {
                            isFromPlaceOrderScreen = true;
                            finish();
                            if (PhoneNumberActivity.phoneNumberActivity != null)
                                PhoneNumberActivity.phoneNumberActivity.finish();
                        } else {
                            isFromPlaceOrderScreen = true;
                            finish();
                            ContactInfoActivity.contactInfoScreen.finish();
                        }

                    }
                });
    }



    ////////////// Curbside SDK call listeners -- Observers////////////////////
    private void createObserverToCheckIfCanNotifyMonitoringSessionUser() {
        // Listens for the event telling whether the monitoring user at a site can be notified, and
        // only logs whether any site is ready. Each call adds a new subscription, and no reference
        // to it is kept.
        Action1<Event> canNotifyMonitoringUserObserver = event -> {

            if(event.status == Status.TRUE) {

                // getSitesToNotifyMonitoringSessionUserOfArrival gives the sites the user can be notified about
                if(CSUserSession.getInstance()
                        .getSitesToNotifyMonitoringSessionUserOfArrival().size() > 0) {
                    Log.d("CSUserSession",String.format("Can Notify Monitoring Session User Now!"));
                }
                else {
                    Log.d("CSUserSession", "User still in transit to the site");
                }
            }
        };

        CSUserSession.getInstance().getEventBus()
                .getObservable(Path.USER, Type.CAN_NOTIFY_MONITORING_USER_AT_SITE)
                .subscribe(canNotifyMonitoringUserObserver);
    }

    private void createObserverToCheckIfUserArrived() {

        // On arrival a notification is shown, a one-shot complete trip listener is attached, and
        // the trip to the arrived site is completed. Subscribing before calling
        // completeTripToSiteWithIdentifier lets the listener receive that call's result.
        Action1<Event> userArrivedAtSiteObserver = event -> {

            if(event.status == Status.TRUE) {
                Log.d("CSUserSession", "User has arrived at site");

                CSSite arrivedAtSite = (CSSite) event.object;

                // Os Arrival notification
                if(arrivedAtSite != null) {
                    Utils.showNotification(PlaceOrderActivity.this,arrivedAtSite.getSiteIdentifier(),"Arrive");

                    //Observer for handling response on complete trip response
                    Action1<Event> completeTripObserver = event13 -> {

                        if (event13.status == Status.SUCCESS) {
                            Log.d("CSUserSession", String.format("Successfully completed trip"));
                        } else if (event13.status == Status.FAILURE) {
                            CSErrorCode error = (CSErrorCode) event13.object;
                            Log.d("CSUserSession", String.format("Failure in completing trip due to: %s",error));
                        }
                        // Unsubscribes after the first result so later complete trip events do not
                        // reach this listener.
                        if (completeTripSubscription != null) {
                            completeTripSubscription.unsubscribe();
                        }
                    };
                    completeTripSubscription = CSUserSession.getInstance().getEventBus().getObservable(Path.USER,
                            Type.COMPLETE_TRIP)
                            .subscribe(completeTripObserver);
                    // Call the Completetrip to site we have arrived
                    CSUserSession.getInstance().completeTripToSiteWithIdentifier(arrivedAtSite.getSiteIdentifier(),null );


                }
            }
        };

        // Only shows an approach notification and logs the site's user status.
        Action1<Event> userApproachingSiteObserver = event -> {

            if(event.status == Status.TRUE) {
                CSSite approachingSite = (CSSite) event.object;

                if(approachingSite != null) {

                    Log.d("CSUserSession", "User site status: " + approachingSite.getUserStatus());

                    // Os Approaching notification
                    Utils.showNotification(PlaceOrderActivity.this,approachingSite.getSiteIdentifier(),"Approach");


                }

            }
        };

        // These guards keep repeated calls, such as a second successful trip start, from adding
        // duplicate arrival and approach listeners.
        if(userArrivedAtSiteSubscription == null || userArrivedAtSiteSubscription.isUnsubscribed()) {
            userArrivedAtSiteSubscription = CSUserSession.getInstance().getEventBus()
                    .getObservable(Path.USER, Type.ARRIVED_AT_SITE)
                    .subscribe(userArrivedAtSiteObserver);
        }

        if(userApproachingSiteSubscription == null || userApproachingSiteSubscription.isUnsubscribed()) {
            userApproachingSiteSubscription = CSUserSession.getInstance().getEventBus()
                    .getObservable(Path.USER, Type.APPROACHING_SITE)
                    .subscribe(userApproachingSiteObserver);
        }

    }

    /**
     * Starts a Curbside SDK trip for an order: it subscribes to the registration result, registers
     * the device's ANDROID_ID as tracking identifier, starts the trip to the site named by the
     * site prefix, an underscore and the restaurant's external reference, sets user info, and
     * subscribes to the start result. On success the arrival listeners are created and curbStart
     * is saved.
     */
    private void startCurbSideTracking(String orderId,String orderTime) {
        Log.d("CSUserSession", "Order Id: " + orderId);

        //Site identifier is built from the restaurant's external reference
        String storeExtRef = "";
        // Without a restaurant the site identifier ends with the underscore and no reference.
        if(restaurant != null)
            storeExtRef = restaurant.getExtRef();


        //Register Tracking Identifier call back
        Action1<Event> registerTrackingIdentifierObserver = event -> {
            // Registration failures are shown as a toast as well as logged.
            if (event.status == Status.SUCCESS) {
                Log.d("CSUserSession", String.format("Register Tracking Identifier successful"));
            } else if (event.status == Status.FAILURE) {
                CSErrorCode error = (CSErrorCode) event.object;
                String msg = String.format("Failure in Registering Tracking Identifier due to: %s",error);
                Log.d("CSUserSession",msg );
                Utils.showToastMessage(PlaceOrderActivity.this,msg);
            }
        };

        //Get DeviceId from system
        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);



        // Setup the user for trip tracking by registering
        CSUserSession.getInstance().getEventBus()
                .getObservable(Path.USER, Type.REGISTER_TRACKING_ID)
                .subscribe(registerTrackingIdentifierObserver);
        CSUserSession.getInstance().registerTrackingIdentifier(deviceId);
        CSUserSession.getInstance().getEventBus().getObservable(Path.USER, Type.REGISTER_TRACKING_ID);


        //Start Trip to Site with Order number from Orderahead API
        CSUserSession.getInstance().startTripToSiteWithIdentifier(
                getString(R.string.olo_curbside_site_prefix_value)+"_"+storeExtRef, orderId);

        Action1<Event> startTripObserver = event -> {
            if (event.status == Status.SUCCESS) {
                Log.d("CSUserSession", String.format("Start Trip to Site successful"));
                createObserverToCheckIfCanNotifyMonitoringSessionUser();
                createObserverToCheckIfUserArrived();
                AppUtil.saveBoolToPrefs(this, "curbStart", true);

            } else if (event.status == Status.FAILURE) {
                CSErrorCode error = (CSErrorCode) event.object;
                String msg = String.format("Failure in Start Trip to site due to: %s", error);
                Log.d("CSUserSession",msg);
                Utils.showToastMessage(PlaceOrderActivity.this,msg);
            }
        };

        String fName = "";
        String lName = "";

        // Signed-in users take their name from AppUtil preferences, guests from the names entered
        // during checkout.
        if (isSignedIn) {
            fName =AppUtil.getStringToPrefs(this, "userFirstName");
        } else {
            fName = myPref.getStringValue("firstname");
        }

        if (isSignedIn) {
            lName = AppUtil.getStringToPrefs(this, "userLastName");
        } else {
            lName = myPref.getStringValue("lastname");
        }

        // Missing parts become empty strings, so a first name alone gives that name followed by a
        // space.
        String fullName = (TextUtils.isEmpty(fName) ? "" : fName)
                + " "
                + (TextUtils.isEmpty(lName) ? "" : lName);


        // Signed-in users send the account email and phone, guests those entered at checkout;
        // vehicle make and model come from Utils.
        CSUserSession.getInstance().setUserInfo(new CSUserInfo(fullName,
                (isSignedIn) ? getEmailID() : myPref.getStringValue("emailaddress"),
                (isSignedIn) ? getMobileNumber() : myPref.getStringValue("contactnumber"),
                null,
                Utils.getVehicleMake(),
                Utils.getVehicleModel()));



        Utils.convertDate(orderTime);

        // Register to Start Trip to site response
        CSUserSession.getInstance().getEventBus()
                .getObservable(Path.USER, Type.START_TRIP)
                .subscribe(startTripObserver);
    }

    /**
     * Looks up FlyBuy sites whose partner identifier equals orderId, which the submit handler
     * passes as the restaurant's external reference, and creates a customer and order for the
     * first match. No match, an SDK error or a null id dismisses the progress and opens
     * OrderPlacedActivity with the error, if any, and a FlyBuy order id of -1.
     */
    private void startFlybuy(String orderId,int storeExtRef){
        Log.d("CSUserSession", "Order Id: " + orderId);
        if (orderId != null) {
            FlyBuyHelper.getSitesWithPartnerIdentifier(orderId, (sites, sdkError) -> {

                        // Create the customer and order for the site whose partner identifier matches
                        if (sdkError == null && sites != null && sites.size() > 0) {
                            for (Site site : sites) {
                                String partnerId = site.getPartnerIdentifier();
                                // Partner identifiers are compared ignoring case, and only the
                                // first match is used.
                                if (partnerId != null && partnerId.equalsIgnoreCase(orderId)) {
                                    createCustomerAndOrder(site.getId(), orderId);
                                    return null;
                                }
                            }
                        }
                        dismissProgressBar();
                        moveNextScreen(sdkError,-1);
                        return null;
                    }
            );
        } else {
            dismissProgressBar();
            //Open next screen
            moveNextScreen(null,-1);
        }
    }
    /**
     * Creates the FlyBuy customer from the checkout name, phone and vehicle, then in its callback
     * the FlyBuy order for siteId. Every outcome ends in moveNextScreen, carrying the FlyBuy order
     * id only on success and the SDK error when one occurred.
     */
    private void createCustomerAndOrder(int siteId, String orderId) {

        String fName = "";
        String lName = "";

        if (isSignedIn) {
            fName =AppUtil.getStringToPrefs(this, "userFirstName");
        } else {
            fName = myPref.getStringValue("firstname");
        }

        if (isSignedIn) {
            lName = AppUtil.getStringToPrefs(this, "userLastName");
        } else {
            lName = myPref.getStringValue("lastname");
        }

        String fullName = (TextUtils.isEmpty(fName) ? "" : fName)
                + " "
                + (TextUtils.isEmpty(lName) ? "" : lName);

        Log.d("CSUserSession", "Full name : " + fullName);


        //Customer is a async operation first we have to call customer and from callback we call create order
        FlyBuyHelper.insertCustomer(fullName,
                isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"),
                Utils.getVehicleMake()+" "+Utils.getVehicleModel(),
                Utils.getVehicleColor(),
                "",
                null,
                null,
                true,
                true,
                (customer, sdkError) -> {
                    // Missing car type, color or plate become empty strings in the customer info
                    // sent with the order.
                    if (sdkError == null && customer != null) {
                        // Create new order
                        if (siteId >= 0) {
                            CustomerInfo customerInfo;
                            OrderState orderState = null;

                            String carType = customer.getCarType();
                            String carColor = customer.getCarColor();
                            String lCPlate = customer.getLicensePlate();

                            customerInfo = new CustomerInfo(
                                    customer.getName(),
                                    customer.getPhone(),
                                    carType != null
                                            ? carType
                                            : "",
                                    carColor != null
                                            ? carColor
                                            : "",
                                    lCPlate != null
                                            ? lCPlate
                                            : "");


                            //Ready Now -> Ready and FutureOrder -> Created
                            if (submitOrder != null) {
                                // The order state follows the submitted order's time mode: advance
                                // gives CREATED, asap gives READY, and anything else leaves it
                                // null.
                                String timeMode = submitOrder.getTimeMode();
                                if (!TextUtils.isEmpty(timeMode))
                                    if ("advance".equalsIgnoreCase(timeMode)) {
                                        orderState = OrderState.CREATED;
                                    } else if ("asap".equalsIgnoreCase(timeMode)) {
                                        orderState = OrderState.READY;
                                    }
                            }

                            // The order number is the getOloId value as text, empty when there is
                            // no submitted order.
                            String orderNumber ="";
                            try {
                                if (submitOrder != null) {
                                    orderNumber = String.valueOf(submitOrder.getOloId());
                                }
                            }catch (Exception ex){

                            }
                             // Copied to an effectively final local so the lambda below can read
                             // it.
                             OrderState finalOrderState = orderState;
                            FlyBuyHelper.createOrder(siteId,
                                    orderNumber,
                                    customerInfo, null,
                                    orderState,
                                    (order, error) -> {
                                        if (error == null && order != null) {
                                            dismissProgressBar();
                                            int flyBuyOrderId = order.getId();
                                            // Advance orders save the FlyBuy order id with the
                                            // ready time and initialize the worker helper.
                                            if (finalOrderState == OrderState.CREATED) {
                                                String orderTime = submitOrder.getReadyTime();
                                                flyBuyWorkerHelper.saveOrder(String.valueOf(flyBuyOrderId),orderTime);
                                                flyBuyWorkerHelper.initialize();
                                            }

                                            moveNextScreen(null,flyBuyOrderId);

                                        } else if (error != null) {
                                            dismissProgressBar();
                                            //User error creating order
                                            error.userError();
                                            error.getType().name();
                                            moveNextScreen(error,-1);

                                        } else {
                                            dismissProgressBar();
                                            //Open next screen
                                            moveNextScreen(null,-1);

                                        }
                                        return null;
                                    });
                        } else {
                            dismissProgressBar();
                            //Open next screen
                            moveNextScreen(null,-1);
                        }
                    } else {
                        dismissProgressBar();
                        //User error creating customer
                        moveNextScreen(sdkError,-1);
                    }
                    return null;
                },
                isSignedIn,
                this);
    }
    /**
     * Opens OrderPlacedActivity with the submitted order, basket, products, store, basket id and
     * FlyBuy order id, -1 when none; an SDK error adds isFlybuyError and its user message. The
     * basket id is read before clearPreference empties it.
     */
    private void moveNextScreen(SdkError error,int flyBuyOrderId){
        //Open next screen
        Intent intent = new Intent(PlaceOrderActivity.this, OrderPlacedActivity.class);
        intent.putExtra("SubmitOrderArg", submitOrder);
        intent.putExtra("basketproduct", (Serializable) basketProductList);
        intent.putExtra("basket", basket);
        intent.putExtra("store", store);
        intent.putExtra("BasketID", getBasketId());
        intent.putExtra("flyBuyOrderId",flyBuyOrderId);
        if(error!= null) {
            intent.putExtra("isFlybuyError",true);
            intent.putExtra("flyBuyErrorMsg",error.userError());
        }

        startActivity(intent);
        clearPreference();

        clearDeliveryEXPPref();
    }

    // Get basket service data
    private void getBasketListResponse(String response, boolean isConnectionError) {
        // On success basket is replaced from the JSON, basketProductList refilled, with combo
        // grouping on OD, and the summary redrawn; any exception is only logged. The connection
        // error branch shows the message field as a toast, or a generic error when the body is
        // empty.
        if (!isConnectionError) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject basketListObject = new JSONObject(response);
                    Log.d("Result", response);
                    basket = CreateBasketJSON.fromJSON(basketListObject);
                    basketProductList.clear();

                    List<BasketProduct> productsFromBasket = basket.getProducts();
                    if (productsFromBasket != null && !productsFromBasket.isEmpty()) {

                        // store must be set by the start extras, since its name is shown whenever
                        // the basket has products.
                        storeNameTextView.setText(store.getName());

                        if(isODEnabled){
                            setBasketProductList(productsFromBasket);
                        }else {
                            basketProductList.addAll(productsFromBasket);
                        }

                    }
                    // Runs even when the basket has no products, so an emptied basket shows an
                    // empty list.
                    basketAdapter.notifyDataSetChanged();
                    setUIValues(basket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (response != null && response.length() > 0) {
                try {
                    JSONObject json = new JSONObject(response);
                    String msg = json.optString("message");
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Handles the tip removal response. A pending back goes to CardDetailsActivity after an AVS
     * error or back otherwise, a pending home opens the home screen, and otherwise the returned
     * basket is drawn and a zero total clears the payment methods.
     */
    private void getAddTipResponse(String response) {
        dismissProgressBar();
        if (isBackPressed) {
            isBackPressed = false;
            if (isAVSErrorChecking) {
                isAVSErrorChecking = false;
                isFromPlaceOrderScreen = true;
                Intent intent = new Intent(getApplicationContext(), CardDetailsActivity.class);
                // CLEAR_TOP with SINGLE_TOP returns to an existing CardDetailsActivity in the back
                // stack instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("addedCreditCardDetails", NewCreditCardDetails);
                intent.putExtra("isFromAvsIssue", true);
                startActivity(intent);
                finish();
            } else {
                super.onBackPressed();
            }
        } else if (isHomePressed) {
            isHomePressed = false;
            Utils.showHomeScreen(this);
        } else {
            if (!TextUtils.isEmpty(response)) {
                try {


                    JSONObject basketListObject = new JSONObject(response);
                    Log.d("Result", response);
                    basket = CreateBasketJSON.fromJSON(basketListObject);
                    setUIValues(basket);
                    if(basket!=null) {
                        // Only a total that parses as a number and equals zero clears the
                        // payment methods. A string such as "0.00" counts as zero.
                        double total = Double.parseDouble(basket.getTotal());
                        if(total ==0){
                            clearPaymentMethod();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Drops the payment detail strings so basketSubmitMultipleRequest falls through to its
     * zero-amount branch, and shows an empty card list.
     */
    private void clearPaymentMethod(){
      multiplePaymentDetails = null;
       SinglePaymentDetails = null;
       GiftCardDetails = null;
       NewCreditCardDetails = null;
       OldCreditCardDetails= null;

        ArrayList<JSONObject> listOfCardDetails = new ArrayList<>();
        setAdapterForCardDetails(listOfCardDetails);
    }

    /**
     * Plain alert with one OK button that only closes it.
     */
    private void showDialog(String title,String msg){
        CustomDialogModal
                .newInstance(this, title, msg, getString(R.string.ok), CustomDialogModal.DialogType.ALERTTITLE, (id, dialog, option) -> {
                    if (id == R.id.okButton) {
                        dialog.dismiss();
                    }
                });

    }
    /**
     * MM response after the gratuity was removed: the basket is saved as the MM basket, then a
     * pending back or home runs; otherwise the screen redraws only while MM is the current
     * provider.
     */
    private void addProductResponse(String response, boolean isConnectionError) {
        dismissProgressBar();
        if (!isConnectionError) {
            if (!TextUtils.isEmpty(response)) {
                JSONObject addPromotionJsonObject = null;
                try {
                    addPromotionJsonObject = new JSONObject(response);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                CreateBasket basket = CreateBasketJSON.fromJSON(addPromotionJsonObject);

                // Saved before the back or home check, so the stored MM basket matches the server
                // even when leaving.
                Utils.saveMmCreateBasketResponse(PlaceOrderActivity.this, basket);
                if (isBackPressed) {
                    isBackPressed = false;
                    super.onBackPressed();
                } else if (isHomePressed) {
                    isHomePressed = false;
                    Utils.showHomeScreen(this);
                } else {
                    ApiProvider.getInstance();
                    if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM)
                        setUIValues(basket);
                }


            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.error_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns 0.0 for null or non-numeric text instead of throwing; for example "12.5" gives 12.5
     * and "abc" gives 0.0.
     */
    private double parseDouble(String amountStr){
        double value = 0.0;
        try {
            value = Double.parseDouble(amountStr);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return value;
    }

    /**
     * Recomputes each shown payment amount from the basket total. With more than one entry,
     * entries that are neither Cash nor Credit Card keep their amount, a gift card capped at the
     * total, and add it to a running sum; Cash, Credit Card and a lone entry get the total minus
     * that sum. For example total 30 with Gift Card 20 then Cash 5 gives 20 and 10; a 40 gift card
     * is cut to 30 and Cash gets 0. An entry listed before the gift card sees a sum of 0.
     */
    private void updateCashInPaymentTypeList(CreateBasket basket){
        if(cardDetailsList!=null && !cardDetailsList.isEmpty()) {
            // A limit of 1 means a lone entry always takes the whole total.
            int multiplePaymentLimit = 1;
            List<JSONObject> copyPaymentList = new ArrayList<>(cardDetailsList);
            cardDetailsList.clear();
            int size = copyPaymentList.size();
            double totalAmount = 0.0;
            for (JSONObject jsonObject : copyPaymentList) {
                try {
                    String cardType = jsonObject.optString("cardType");
                    if (size != multiplePaymentLimit
                            && (TextUtils.isEmpty(cardType) || !cardType.equalsIgnoreCase("Cash"))
                            && !cardType.equalsIgnoreCase("Credit Card")) {
                        String amountStr = jsonObject.optString("amount");

                        double total = parseDouble(basket.getTotal());
                        double amount = 0.0;
                        if(!TextUtils.isEmpty(amountStr)){
                            amount = parseDouble(amountStr);
                        }
                        double giftAmount = 0.0;
                        // On OD an entry in this branch that is not a gift card is set to total
                        // minus the saved gift balance, for example 30 - 12.5 = 17.5.
                        if(isODEnabled && !cardType.equalsIgnoreCase("Gift Card")) {
                            if (!TextUtils.isEmpty(Utils.getGiftBalance()))
                                giftAmount = Double.parseDouble(Utils.getGiftBalance());

                            amount = total - giftAmount;
                            jsonObject.put("amount", amount);
                        }
                        if(cardType.equalsIgnoreCase("Gift Card")){
                            if(amount>total){
                                jsonObject.put("amount", total);
                                amount = total;
                            }
                        }
                        totalAmount = totalAmount+amount;
                    } else{
                        jsonObject.put("amount", parseDouble(basket.getTotal())-totalAmount);
                    }

                    // Entries go back in only while a payment type was chosen or a tip applied.
                    if (myPref.getBooleanValue("payment_type_selected") || myPref.getBooleanValue("tip_applied"))
                        cardDetailsList.add(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            setAdapterForCardDetails(cardDetailsList);
        }
    }

    /**
     * Redraws the whole summary from basket: order type and address, subtotal, total, fees,
     * discounts, tip, time, taxes and the card list. The basket's amount strings go through
     * Double.parseDouble, so they must be numeric text. The OD branch also folds tipValue into the
     * basket total, adding a set tip or subtracting tipRemoveValue after a removal.
     */
    private void setUIValues(CreateBasket basket) {
        if (isODEnabled) {
            // OD takeout shows as Curbside or Pickup depending on the vehicle manager.
            deliveryMode = basket.getOrderType();
            if (deliveryMode.equalsIgnoreCase("takeout")) {
                deliveryMode = VehicleManagerOD.getInstance(this).isCurbside() ?
                        "Curbside" : "Pickup";
            }
        } else {
            // When enabled, curbside orders on the default path show the restaurant's curbside
            // instruction label, hidden when it has none.
            if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
                deliveryMode = basket.getDeliveryMode();
                if (getResources().getBoolean(R.bool.is_curbside_instructions_enabled_for_olo)) {
                    if (deliveryMode != null && deliveryMode.equals("curbside")) {
                        if (checkCurbsideInstructionsAvailableForOlo().length() > 0) {
                            oloInstructionTextview.setVisibility(View.VISIBLE);
                            oloInstructionTextview.setText(checkCurbsideInstructionsAvailableForOlo());
                        } else {
                            oloInstructionTextview.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                deliveryMode = basket.getDeliveryMode();
            }
        }

        // Capitalizes the first letter: "curbside" becomes "Curbside", while null, empty or
        // one-letter values become an empty string.
        deliveryMode = TextUtils.isEmpty(deliveryMode)
                || deliveryMode.length() <= 1 ? ""
                : deliveryMode.substring(0, 1).toUpperCase() + deliveryMode.substring(1);
        orderTypeValueTextView.setText(deliveryMode);

        // OD delivery shows the delivery address and keeps it in fields for callSubmitAPI; the
        // basket's instructions take precedence over the last saved ones.
        if (isODEnabled) {
            if (basket.getOrderType().equalsIgnoreCase("Delivery")) {
                billingAddressLayout.setVisibility(View.VISIBLE);
                deliveryAddress = basket.getDeliveryAddress();
                deliveryAddressLine = basket.getAddressLine2();
                deliveryZipCode = basket.getDeliveryZipcode();

                streetBuildingTextView.setText(deliveryAddress);
                countryZipTextView.setText(deliveryAddressLine + " " + deliveryZipCode);
                String previousInstructions = myPref.getStringValue("lastODInstruction");
                if (!TextUtils.isEmpty(basket.getDeliverySpecialinstructions()) || !TextUtils.isEmpty(previousInstructions)) {
                    otherInstructionTextView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(basket.getDeliverySpecialinstructions())) {
                        otherInstructionTextView.setText(basket.getDeliverySpecialinstructions());
                    } else if (!TextUtils.isEmpty(previousInstructions)) {
                        otherInstructionTextView.setText(previousInstructions);
                    }

                } else {
                    otherInstructionTextView.setVisibility(View.GONE);
                }
            } else {
                billingAddressLayout.setVisibility(View.GONE);
            }
        } else {
            // Delivery and dispatch both show street and building, then city and zip, and dispatch
            // is also labelled Delivery; a missing building leaves the street followed by a comma.
            if (deliveryMode.equalsIgnoreCase("delivery")) {
                billingAddressLayout.setVisibility(View.VISIBLE);
                String deliveryAddress = basket.getDeliveryStreetaddress();
                if (TextUtils.isEmpty(basket.getDeliveryBuilding())) {
                    deliveryAddress = deliveryAddress + ",";
                } else {
                    deliveryAddress = deliveryAddress + ", " + basket.getDeliveryBuilding() + ",";
                }
                streetBuildingTextView.setText(deliveryAddress);
                String city = basket.getDeliveryCity();
                String countryZip = city + ", " + basket.getDeliveryZipcode();

                countryZipTextView.setText(countryZip);
                if (TextUtils.isEmpty(basket.getDeliverySpecialinstructions())) {
                    otherInstructionTextView.setVisibility(View.GONE);
                } else {
                    otherInstructionTextView.setVisibility(View.VISIBLE);
                    otherInstructionTextView.setText(basket.getDeliverySpecialinstructions());
                }
            } else {
                if (deliveryMode.equalsIgnoreCase("dispatch")) {
                    orderTypeValueTextView.setText("Delivery");
                    billingAddressLayout.setVisibility(View.VISIBLE);
                    String deliveryAddress = basket.getDeliveryStreetaddress();
                    if (TextUtils.isEmpty(basket.getDeliveryBuilding())) {
                        deliveryAddress = deliveryAddress + ",";
                    } else {
                        deliveryAddress = deliveryAddress + ", " + basket.getDeliveryBuilding() + ",";
                    }
                    streetBuildingTextView.setText(deliveryAddress);
                    String city = basket.getDeliveryCity();
                    String countryZip = city + ", " + basket.getDeliveryZipcode();

                    countryZipTextView.setText(countryZip);
                    if (TextUtils.isEmpty(basket.getDeliverySpecialinstructions())) {
                        otherInstructionTextView.setVisibility(View.GONE);
                    } else {
                        otherInstructionTextView.setVisibility(View.VISIBLE);
                        otherInstructionTextView.setText(basket.getDeliverySpecialinstructions());
                    }
                }
            }
        }
        // subTotal is kept for the tip screen's intent.
        subTotal = basket.getSubTotal();
        subTotalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(subTotal)));
        estimateTotalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getTotal())));
        // The delivery row hides when the hand-off charge is empty or zero; a positive charge
        // shows as money and any other value shows Free.
        if (TextUtils.isEmpty(basket.getCustomerHandOffCharge())
                || Double.parseDouble(basket.getCustomerHandOffCharge()) == Double.parseDouble("0")
                || Double.parseDouble(basket.getCustomerHandOffCharge()) == Double.parseDouble("0.00")) {
            deliveryEstimateLayout.setVisibility(View.GONE);
            deliveryEstimateDividerView.setVisibility(View.GONE);
        } else {
            deliveryEstimateLayout.setVisibility(View.VISIBLE);
            deliveryEstimateDividerView.setVisibility(View.VISIBLE);
            if (Double.parseDouble(basket.getCustomerHandOffCharge()) > 0) {
                deliveryEstimateValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getCustomerHandOffCharge())));
            } else {
                deliveryEstimateValueTextView.setText("Free");
            }
        }

        // OD saves total minus gift balance as the balance payable, for example 30.00 - 12.50
        // saves "17.5".
        if (isODEnabled) {
            double giftbalance = 0;
            if (!TextUtils.isEmpty(Utils.getGiftBalance())) {
                giftbalance = Double.parseDouble(Utils.getGiftBalance());
            } else {
                giftbalance = 0;
            }
            double payableBalance = Double.parseDouble(basket.getTotal()) - giftbalance;
            Utils.saveBalancePayable(String.valueOf(payableBalance));
        }
        // Flags the payment option screen for refresh each time the summary is drawn.
        Utils.saveIsNeedToRefreshPaymentOptionScreen(true);

        if (!isODEnabled) {
            if (TextUtils.isEmpty(basket.getDiscount()) || Double.parseDouble(basket.getDiscount()) == Double.parseDouble("0")) {
                discountLayout.setVisibility(View.GONE);
                discountDividerView.setVisibility(View.GONE);
            } else {
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerView.setVisibility(View.VISIBLE);
                discountValueTextView.setText("- " + Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getDiscount())));
            }
        }else {
            // OD discount: coupons with a non-zero discount are summed, and applied rewards, when
            // there are any, replace that sum; for example coupons of 2.00 and 3.00 show 5.00, but
            // with a 4.00 reward 4.00 is shown.
            double couponDiscount  = 0;
            double totalCouponDiscount = 0;
            double totalRewardsDiscount = 0;
            List<Coupon> couponList = basket.getCoupons();
            for (int i = 0; i<couponList.size(); i++){
                if (!TextUtils.isEmpty(String.valueOf(couponList.get(i).getDiscount())) && String.valueOf(couponList.get(i).getDiscount()) != null && !String.valueOf(couponList.get(i).getDiscount()).equalsIgnoreCase("0")){
                    couponDiscount = couponList.get(i).getDiscount();
                    totalCouponDiscount = totalCouponDiscount + couponDiscount;
                }
            }

            // applied rewards, when present, replace the coupon total in the shown discount
            double displayedDiscount = totalCouponDiscount;
            if (basket.getAppliedRewards()!=null && basket.getAppliedRewards().size()>0){
                double rewardDiscount = 0.0;
                List<RewardItem> rewardsList = basket.getAppliedRewards();
                for (int j = 0; j<rewardsList.size(); j++){
                    rewardDiscount = rewardsList.get(j).getAmount();
                    totalRewardsDiscount = totalRewardsDiscount + rewardDiscount;
                }
                displayedDiscount = totalRewardsDiscount;
            }

            if (totalCouponDiscount > 0 || totalRewardsDiscount > 0){
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerView.setVisibility(View.VISIBLE);
                discountValueTextView.setText(" " + Utils.convertToTwoDecimalWithDollarSymbolWithDiscount(Double.parseDouble(String.valueOf(displayedDiscount))));
            }else {
                discountLayout.setVisibility(View.GONE);
                discountDividerView.setVisibility(View.GONE);
            }
        }

        // Off OD the tip comes from the basket and the payment amounts are recomputed against the
        // total; OD handles its tip further down.
        if (!isODEnabled) {
            tipValue = basket.getTip();
            if (Double.parseDouble(basket.getTip()) != Double.parseDouble("0")) {
                tipValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(tipValue)));
                addTipTextView.setText(getString(R.string.place_order_remove_tip_text));
                updateCashInPaymentTypeList(basket);
            } else {
                tipValueTextView.setText("");
                updateCashInPaymentTypeList(basket);
                addTipTextView.setText(getString(R.string.place_order_add_tip_text));
            }
        }

        // MM catering layout: PickUp is normalized, time, guests and catering sections are shown,
        // the place order button is hidden, and tax shows only when non-zero.
        if (isMMEnabled) {
            deliveryMode = deliveryMode.equals("PickUp") ? "Pickup" : deliveryMode;
            orderTypeValueTextView.setText(deliveryMode);

            // With OD the basket time is formatted, otherwise timeWanted.
            String cateringTimeDetails = isODEnabled ?
                    Utils.getCateringTimeDetails(this, String.valueOf(basket.getTime()))
                    : Utils.getCateringTimeDetails(this, basket.getTimeWanted());
            orderTimeValueTextView.setText(cateringTimeDetails);
            String numGuests = basket.getNumberOfGuests();
            if (numGuests != null && !numGuests.isEmpty()) {
                noOfGuestValueTextView.setText(numGuests);
            }
            noOfGuestLayout.setVisibility(View.VISIBLE);
            noOfGuestDividerView.setVisibility(View.VISIBLE);
            cateringDetailsLayout.setVisibility(View.VISIBLE);
            // MM hides the place order button.
            placeOrderTextView.setVisibility(View.GONE);
            //catering order note
            if (getResources().getBoolean(R.bool.is_catering_order_note_enabled)) {
                orderNoteTextView.setVisibility(View.VISIBLE);
                orderNoteEditText.setVisibility(View.VISIBLE);
            } else {
                orderNoteTextView.setVisibility(View.GONE);
                orderNoteEditText.setVisibility(View.GONE);
            }
            //catering google pay
            if (getResources().getBoolean(R.bool.is_catering_google_pay_enabled)) {
                googlePayLayout.setVisibility(View.VISIBLE);
                googlePayDividerView.setVisibility(View.VISIBLE);
            } else {
                googlePayLayout.setVisibility(View.GONE);
                googlePayDividerView.setVisibility(View.GONE);
            }
            //catering tip
            isTipEnabled = getResources().getBoolean(R.bool.is_catering_tip_enabled);
            if (isTipEnabled) {
                tipLayout.setVisibility(View.VISIBLE);
                tipDividerView.setVisibility(View.VISIBLE);
            } else {
                tipLayout.setVisibility(View.GONE);
                tipDividerView.setVisibility(View.GONE);
            }

            List<com.jalvivio.client.android.app.orderahead.api.model.BasketProduct>
                    products = basket.getProducts();
            if (products != null && !products.isEmpty()) {
                storeNameTextView.setText(store.getName());
                basketProductList.clear();
                if (isODEnabled) {
                    setBasketProductList(products);
                } else {
                    basketProductList.addAll(products);
                }
            }

            // A null or zero sales tax hides the tax row.
            if (basket.getSalesTax() != null && Double.parseDouble(basket.getSalesTax()) != Double.parseDouble("0")) {
                taxLayout.setVisibility(View.VISIBLE);
                taxDividerView.setVisibility(View.VISIBLE);
                taxValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getSalesTax())));
            } else {
                taxLayout.setVisibility(View.GONE);
                taxDividerView.setVisibility(View.GONE);
            }
            basketAdapter.notifyDataSetChanged();
        } else {
            // Off MM the catering parts hide, then the time line follows the time mode: asap with
            // or without lead time, later or advance through setLaterTimeFormat, and OD from
            // orderingFor.
            noOfGuestLayout.setVisibility(View.GONE);
            noOfGuestDividerView.setVisibility(View.GONE);
            cateringDetailsLayout.setVisibility(View.GONE);
            googlePayLayout.setVisibility(View.GONE);
            googlePayDividerView.setVisibility(View.GONE);
            placeOrderTextView.setVisibility(View.VISIBLE);

            taxValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getSalesTax())));
            String timeMod = basket.getTimeMode();
            // For example asap with a lead time of 15 shows "ASAP (15 mins estimated)".
            if (timeMod != null && timeMod.equalsIgnoreCase("asap")) {
                String leadTimeEstimateMinutes = basket.getLeadTimeEstimateMinutes();
                if (leadTimeEstimateMinutes != null && leadTimeEstimateMinutes.length() > 0)
                    orderTimeValueTextView.setText("ASAP (" + leadTimeEstimateMinutes + " mins estimated)");
                else
                    orderTimeValueTextView.setText("ASAP");
            } else if (timeMod != null && (timeMod.equalsIgnoreCase("Later") || timeMod.equalsIgnoreCase("advance"))) {
                // Later and advance orders use timeWanted in yyyyMMdd HH:mm form; an empty value
                // clears the label.
                String time = basket.getTimeWanted();
                if (time != null && time.length() > 0)
                    setLaterTimeFormat(time);
                else
                    orderTimeValueTextView.setText("");
            } else if (isODEnabled) {
                // OD ordering time, taxes, tip and alcohol alert
                if (basket.getOrderingFor().equalsIgnoreCase("now")) {
                    String leadTime = String.valueOf(basket.getAsap_lead_time());
                    if (leadTime != null && leadTime.length() > 0) {
                        orderTimeValueTextView.setText("ASAP ("
                                + leadTime + " mins estimated)");
                    }
                } else if (basket.getOrderingFor().equalsIgnoreCase("later")) {
                    // OD later orders arrive as MM/dd/yyyy hh:mm a and are converted to yyyyMMdd
                    // HH:mm before display; a failed parse gives null and nothing is shown.
                    String orderDate = basket.getOrderDate() + " " + basket.getEta();
                    orderDate = setLaterTimeFormatOD(orderDate);
                    if (orderDate != null && !orderDate.equalsIgnoreCase("null")
                            && orderDate.length() > 0) {
                        setLaterTimeFormat(orderDate);
                    }
                }

                // The OD tax list fills recyclerViewActiveTax; the configured fee list at the end
                // of this method may replace it.
                if (basket.getTaxes().size() > 0) {
                    recyclerViewActiveTax.setVisibility(View.VISIBLE);
                    ODActiveTaxAdapter activeTaxAdapter = new ODActiveTaxAdapter(this,
                            basket.getTaxes(), width, height, false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerViewActiveTax.setLayoutManager(layoutManager);
                    recyclerViewActiveTax.setAdapter(activeTaxAdapter);
                    recyclerViewActiveTax.setNestedScrollingEnabled(false);
                } else {
                    recyclerViewActiveTax.setVisibility(View.GONE);
                }

                // The tip row shows only when the restaurant supports tips and lists the basket's
                // order type among its tip types; nothing here hides it.
                if (restaurant != null && restaurant.getSupportsTip()) {
                    if (restaurant.getTipTypes().size() > 0) {
                        for (int i = 0; i < restaurant.getTipTypes().size(); i++) {
                            if (restaurant.getTipTypes().get(i).equals(basket.getOrderType())) {
                                tipLayout.setVisibility(View.VISIBLE);
                                tipDividerView.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                }

                // A set tip is added to the basket total, for example 20.00 plus 2.50 sets "22.5";
                // then the payment entries are reparsed from the start extras and their amounts
                // recomputed against the new total.
                if (tipValue.length() > 0
                        && Double.parseDouble(tipValue) != Double.parseDouble("0")) {
                    basket.setTip(tipValue);
                    tipValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(tipValue)));
                    addTipTextView.setText(getString(R.string.place_order_remove_tip_text));
                    double total1 = Double.parseDouble(basket.getTotal()) + Double.parseDouble(basket.getTip());
                    basket.setTotal(String.valueOf(total1));
                    if (isOnlyCash){
                        updatePaymentTypeList(SinglePaymentDetails);
                    }
                    if (screenType != null && screenType.equalsIgnoreCase("Cash")) {
                        paymentType = screenType;
                        updatePaymentTypeList(multiplePaymentDetails);
                        updatePaymentODTypeList(multiplePaymentDetails2);
                    }
                    // A credit card payment shows as one entry for the payable total from the
                    // start extras.
                    if (isCreditCard) {
                        try {
                            JSONObject paymentDetails = new JSONObject();
                            paymentDetails.put("cardType", "Credit Card");
                            paymentDetails.put("cardNumber", ODCardInfo.getDigits());
                            paymentDetails.put("amount", totalBalance);
                            cardDetailsList.clear();
                            cardDetailsList.add(paymentDetails);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    updateCashInPaymentTypeList(basket);
                } else {
                    tipValueTextView.setText("");
                    // With no tip, the just-removed tip is taken off once and tipRemoveValue
                    // reset, for example 25.00 minus 3.00 sets "22.0".
                    double total1 = Double.parseDouble(basket.getTotal()) - Double.parseDouble(tipRemoveValue);
                    basket.setTotal(String.valueOf(total1));
                    tipRemoveValue = "0.0";
                    updateCashInPaymentTypeList(basket);
                    addTipTextView.setText(getString(R.string.place_order_add_tip_text));
                }

                estimateTotalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getTotal())));

                if (basket != null) {
                    if (basket.getProducts() != null && basket.getProducts().size() > 0) {
                        for (int i = 0; i < basket.getProducts().size(); i++) {
                            if (basket.getProducts().get(i).isAlcoholContent()) {
                                isAlcoholContentIteminOD = true;
                                break;
                            }
                        }
                        if (isAlcoholContentIteminOD) {
                            alocoholContentAlertTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // isTipEnabled follows the restaurant, and on the default path the tip row also needs
            // the basket to allow tips.
            if (restaurant != null) {
                isTipEnabled = restaurant.getSupportsTip() != null && restaurant.getSupportsTip() ? true : false;
            }
            if (!isODEnabled) {
                if (isTipEnabled) {
                    if (basket.isAllowsTip()) {
                        tipLayout.setVisibility(View.VISIBLE);
                        tipDividerView.setVisibility(View.VISIBLE);
                    } else {
                        tipLayout.setVisibility(View.GONE);
                        tipDividerView.setVisibility(View.GONE);
                    }
                } else {
                    tipLayout.setVisibility(View.GONE);
                    tipDividerView.setVisibility(View.GONE);
                }
            }
            boolean geminiEnable = false;
            try {
                double giftBalance = 0.0;
                if (Utils.isSelectedGiftCardAmountAvailable()) {
                    giftBalance = Double.parseDouble(Utils.getSelectedGiftCardAmount());
                }
                double respectiveValue = Double.parseDouble(basket.getTotal()) - giftBalance;
                if (respectiveValue < 0) {
                    geminiEnable = false;
                } else if (respectiveValue == 0) {
                    geminiEnable = true;
                } else if (respectiveValue > 0) {
                    geminiEnable = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            taxValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getSalesTax())));

            // Redraws the payment entries changed by the parsers above.
            placeOrderCardDetailAdapter.notifyDataSetChanged();
        }
        // When the takeout drawer setting is on, the configured fees replace whatever the tax list
        // showed, or the list hides when there are none.
        if(basket!=null && getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) {
            List<Tax> feesToShow = Utils.getFeesBasedOnConfiguration(basket.getTotalFees(),this);
            if (feesToShow != null && feesToShow.size() > 0) {
                recyclerViewActiveTax.setVisibility(View.VISIBLE);
                ODActiveTaxAdapter activeTaxAdapter = new ODActiveTaxAdapter(this, feesToShow, width, height,false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerViewActiveTax.setLayoutManager(layoutManager);
                recyclerViewActiveTax.setAdapter(activeTaxAdapter);
                recyclerViewActiveTax.setNestedScrollingEnabled(false);
            } else {
                recyclerViewActiveTax.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Formats yyyyMMdd HH:mm as MMM dd @ hh:mm a, so a time of 18:30 shows as 06:30 PM after the
     * date; text that does not parse leaves the old label.
     */
    public void setLaterTimeFormat(String time) {

        SimpleDateFormat spf = new SimpleDateFormat("yyyyMMdd HH:mm");
        SimpleDateFormat onlydate = new SimpleDateFormat("MMM dd");
        SimpleDateFormat onlytime = new SimpleDateFormat("hh:mm a");

        Date newDate = null;
        try {
            newDate = spf.parse(time);
            String date = onlydate.format(newDate);

            String s = onlytime.format(newDate);

            String actualOrderTime = date + " @ " + s;

            orderTimeValueTextView.setText(actualOrderTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts MM/dd/yyyy hh:mm a to yyyyMMdd HH:mm for setLaterTimeFormat, so 06:30 PM becomes
     * 18:30; returns null when the text does not parse.
     */
    public String setLaterTimeFormatOD(String time) {

        SimpleDateFormat spf = new SimpleDateFormat("MM/dd/yyyy hh:mm a");
        SimpleDateFormat spfTo = new SimpleDateFormat("yyyyMMdd HH:mm");

        Date newDate = null;
        String date = null;
        try {
            newDate = spf.parse(time);
            date = spfTo.format(newDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * Applies three font styles to groups of views; storeNameTextView is in both the regular and
     * bold groups, and the bold call runs last.
     */
    private void changeFontType() {
        Utils.convertTextViewFont(this,
                Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, orderTypeTitleTextView, orderTypeValueTextView,
                billingAddressTextView, orderTimeTitleTextView, orderTimeValueTextView, subTotalTitleTextView,
                subTotalValueTextView, discountTitleTextView, discountValueTextView, deliveryEstimateTitleTextView,
                deliveryEstimateValueTextView, taxTitleTextView, taxValueTextView, tipTitleTextView, addTipTextView,
                storeNameTextView, cashTotalTextView, cashTotalValueTextView, streetBuildingTextView,
                countryZipTextView, otherInstructionTextView, locationAlertMessageTextView,orderNoteEditText,
                googlePayTextView, savedCardAlertMessageTextView,alocoholContentAlertTextView,oloInstructionTextview);

        Utils.convertTextViewFont(this,
                Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, placeOrderTextView, cancelTextView,
                settingTextView, locationAlertTextView, savedCardYesTextView, savedCardNoTextView);

        Utils.convertTextViewFont(this,
                Utils.SUB_HEADLINES_BOLD_FONT_TYPE, tipValueTextView,
                estimateTotalValueTextView, estimateTotalTextView, storeNameTextView, orderContentsTextView,
                orderSummaryTextView,orderNoteTextView, selectPaymentTypeTextView, addNewCardTextView);
    }
    /**
     * Builds a single-account submit body: a saved account as creditcardonfile with its id and
     * expiry, else a new card with number, cvv, zip and expiry, else the gift card as storedvalue,
     * else cash.
     */
    private void basketSubmitRequest() {
        isBasketSubmitServiceCalled = true;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
            jsonObject.put("usertype", "user");
            jsonObject.put("emailaddress", getEmailID());
            jsonObject.put("contactnumber", getMobileNumber());

            if (account != null) {
                jsonObject.put("billingmethod", "creditcardonfile");
                jsonObject.put("billingaccountid", account.getAccountId());
                if (!TextUtils.isEmpty(account.getExpiration())) {
                    // Expiration is read as year, dash, month: the first part goes to expiryyear
                    // and the second to expirymonth.
                    String[] temp = account.getExpiration().split("-");
                    jsonObject.put("expiryyear", temp[0]);
                    jsonObject.put("expirymonth", temp[1]);
                }
            } else if (cardInfo != null) {
                jsonObject.put("billingmethod", "creditcard");
                jsonObject.put("cardnumber", cardInfo.getCardNumber());
                jsonObject.put("cvv", cardInfo.getCvv());
                jsonObject.put("zip", cardInfo.getZip());
                jsonObject.put("expiryyear", cardInfo.getExpiryYear());
                jsonObject.put("expirymonth", cardInfo.getExpiryMonth());
                jsonObject.put("saveonfile", String.valueOf(cardInfo.isSaveOnFile()));
            } else if (giftCardNumber != null) {
                // Gift card payments use billing account 0 together with the card number.
                jsonObject.put("billingaccountid", 0);
                jsonObject.put("billingmethod", "storedvalue");
                jsonObject.put("cardnumber", giftCardNumber);
            } else {
                jsonObject.put("billingmethod", "cash");
            }
            // The request holds the auth token and card data, so only the billing method is logged
            Log.d("CSUserSession", " The post request billing method: " + jsonObject.optString("billingmethod"));
            createProgressBar();
            apiService.postBasketSubmitRequest(getBasketId(), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits the order. OD goes through callSubmitAPI, after a grant when sPxAPI holds a card
     * number. The default path builds one body with contact fields, guest values when not signed
     * in, and a billingaccounts array from the first payment detail string that is set; with none
     * and a zero total it sends an empty array, otherwise it opens the payment option screen
     * instead.
     */
    private void basketSubmitMultipleRequest() {
        createProgressBar();


        if (isODEnabled) {
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
            // CURRENT_API_CALL tells the grant handler to continue with callSubmitAPI.
            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                CURRENT_API_CALL = "submit_orders_multiple_tag";
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
            } else {
                callSubmitAPI();
            }
        } else {

            // The zero total is checked before the branches but used only when no payment details
            // exist; a total of "0.00" also counts as zero.
            boolean isZeroAmount = false;
            JSONObject jsonObject = new JSONObject();
            try {
                if (!(myPref == null || basket == null)) {
                    double totalC = Double.parseDouble(basket.getTotal());
                    if (totalC == 0) {
                        isZeroAmount = true;
                    } else {
                        isZeroAmount = false;
                    }
                }
                // Split payment: the second array's entries are appended to the first and sent
                // with their own amounts.
                if (multiplePaymentDetails != null && multiplePaymentDetails2 != null) {
                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    JSONArray jsonArr = new JSONArray(multiplePaymentDetails);
                    JSONArray jsonArr2 = new JSONArray(multiplePaymentDetails2);
                    try {
                        for (int i = 0; i < jsonArr2.length(); i++) {
                            jsonArr.put(jsonArr2.getJSONObject(i));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonObject.put("billingaccounts", jsonArr);

                } else if (SinglePaymentDetails != null) {
                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    // Single payment: only the first entry is sent, with the basket total as
                    // amount and tipValue as tip portion; the array is copied through its string
                    // form before use.
                    JSONArray paymentArray = new JSONArray(SinglePaymentDetails);
                    JSONObject newOBJ = paymentArray.optJSONObject(0);
                    newOBJ.put("amount", basket.getTotal());
                    newOBJ.put("tipportion", tipValue);
                    JSONArray jsonArr = new JSONArray(paymentArray.toString());
                    jsonObject.put("billingaccounts", jsonArr);
                } else if (GiftCardDetails != null) {
                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    jsonObject.put("saveonfile", String.valueOf(true));

                    // Gift card: a new account object carries the scheme, method, total and tip. A
                    // stored card sends billingaccountid, a new one sends billingfields plus a
                    // top-level billingaccountid of "0". accounts holds the same object, so fields
                    // put after it was wrapped are still sent.
                    JSONArray paymentArray = new JSONArray(GiftCardDetails);
                    JSONObject newOBJ = paymentArray.optJSONObject(0);

                    JSONObject accountObject = new JSONObject();

                    accountObject.put("billingschemeid", newOBJ.optString("billingschemeid"));
                    accountObject.put("billingmethod", newOBJ.optString("billingmethod"));
                    accountObject.put("amount", basket.getTotal());
                    accountObject.put("tipportion", tipValue);
                    JSONArray accounts = new JSONArray().put(accountObject);
                    if (!newOBJ.isNull("billingfields")) {
                        accountObject.put("billingfields", newOBJ.optJSONArray("billingfields"));
                        jsonObject.put("billingaccountid", "0");
                    } else {
                        accountObject.put("billingaccountid", newOBJ.optString("billingaccountid"));
                    }
                    jsonObject.put("billingaccounts", accounts);
                } else if (NewCreditCardDetails != null) {
                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    // New credit card: each card entry gets the geocoded country before being
                    // appended to the multiple details, or the single entry gets total, tip and
                    // country.
                    if (multiplePaymentDetails != null) {
                        JSONArray jsonArr = new JSONArray(multiplePaymentDetails);
                        JSONArray jsonArr2 = new JSONArray(NewCreditCardDetails);
                        try {
                            for (int i = 0; i < jsonArr2.length(); i++) {
                                JSONObject jsonOBJ = jsonArr2.getJSONObject(i);
                                jsonOBJ.put("country", ccCountryCode);
                                jsonArr.put(jsonOBJ);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonObject.put("billingaccounts", jsonArr);
                    } else {
                        JSONArray paymentArray = new JSONArray(NewCreditCardDetails);
                        JSONObject newOBJ = paymentArray.optJSONObject(0);
                        newOBJ.put("amount", basket.getTotal());
                        newOBJ.put("tipportion", tipValue);
                        newOBJ.put("country", ccCountryCode);
                        JSONArray jsonArr = new JSONArray(paymentArray.toString());
                        jsonObject.put("billingaccounts", jsonArr);
                    }
                } else if (OldCreditCardDetails != null) {
                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    // Saved credit card: like the new card branch but without a country, and an
                    // empty multiple detail string counts as absent.
                    if (!TextUtils.isEmpty(multiplePaymentDetails)) {
                        Log.d("CSUserSession", " Multiple payment details present");
                        JSONArray jsonArr = new JSONArray(multiplePaymentDetails);
                        JSONArray jsonArr2 = new JSONArray(OldCreditCardDetails);
                        try {
                            for (int i = 0; i < jsonArr2.length(); i++) {
                                jsonArr.put(jsonArr2.getJSONObject(i));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonObject.put("billingaccounts", jsonArr);
                    } else {
                        JSONArray paymentArray = new JSONArray(OldCreditCardDetails);
                        JSONObject newOBJ = paymentArray.optJSONObject(0);
                        newOBJ.put("amount", basket.getTotal());
                        newOBJ.put("tipportion", tipValue);
                        JSONArray jsonArr = new JSONArray(paymentArray.toString());
                        jsonObject.put("billingaccounts", jsonArr);
                    }
                } else if (isZeroAmount) {

                    jsonObject.put("authtoken", Utils.getAuthToken(PlaceOrderActivity.this));
                    jsonObject.put("usertype", isSignedIn ? "user" : "guest");
                    jsonObject.put("firstname", isSignedIn ? "" : myPref.getStringValue("firstname"));
                    jsonObject.put("lastname", isSignedIn ? "" : myPref.getStringValue("lastname"));
                    jsonObject.put("emailaddress", isSignedIn ? getEmailID() : myPref.getStringValue("odemailaddress"));
                    jsonObject.put("contactnumber", isSignedIn ? getMobileNumber() : myPref.getStringValue("contactnumber"));

                    JSONArray jsonArr = new JSONArray();
                    jsonObject.put("billingaccounts", jsonArr);
                } else {
                    // No payment chosen and a non-zero total: the payment option screen opens and
                    // isFromPlaceOrdercreen is set to true, the reverse of the reset in onCreate.
                    PaymentOptionActivity.start(this, basket.getId(), false, basket, store);
                    if (!(myPref == null)) {
                        myPref.setBooleanValue("isFromPlaceOrdercreen", true);
                    }
                    dismissProgressBar();
                    return;
                }


                // The request holds the auth token and card data, so only the basket id is logged
                Log.e("jsonObject", " the request for basket: " + getBasketId());
                apiService.postBasketSubmitMultipleRequest(getBasketId(), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Integer difference of basket total and amount, floored at 0: total "20" with amount "5"
     * gives 15, amount "25" gives 0. Decimal text such as "12.50" fails Integer.valueOf, so the
     * catch tries the total alone and returns 0 when that also fails.
     */
    private int getTotalAmount(String amount) {
        int totalCAshAmount = 0;
        try {
            totalCAshAmount = Integer.valueOf(basket.getTotal()) - Integer.valueOf(amount);
            if (totalCAshAmount < 0) {
                totalCAshAmount = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();

            try {
                totalCAshAmount = Integer.valueOf(basket.getTotal());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return totalCAshAmount;
    }
    @Override
    public void onBackPressed() {
        // Back does nothing while the location alert is visible; otherwise it marks a pending back
        // and lets makeRemoveTipRequest remove any tip first.
        if (!locationAlertMainLayout.isShown()) {
            isBackPressed = true;
            makeRemoveTipRequest();
        }
    }

    /**
     * With no tip the pending back or home action runs at once. Otherwise the tip is removed
     * first: MM and the default path send a request and leave navigation to its response handler
     * or onError, while OD resets the tip locally and leaves at once. Without network only a toast
     * is shown.
     */
    private void makeRemoveTipRequest() {
        if (tipValue.equalsIgnoreCase("0.0") || tipValue.equalsIgnoreCase("0")) {
            if(isBackPressed) {
                isBackPressed = false;
                // After an AVS error, back returns to CardDetailsActivity with the new card
                // details and isFromAvsIssue instead of the previous screen.
                if (isAVSErrorChecking) {
                    isAVSErrorChecking = false;
                    isFromPlaceOrderScreen = true;
                    Intent intent=new Intent(getApplicationContext(), CardDetailsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("addedCreditCardDetails", NewCreditCardDetails);
                    intent.putExtra("isFromAvsIssue", true);
                    startActivity(intent);
                    finish();

                } else {
                    super.onBackPressed();
                }
            }
            else if(isHomePressed){
                isHomePressed = false;
                Utils.showHomeScreen(PlaceOrderActivity.this);
            }
        } else {
            if (Utils.isNetworkAvailable(PlaceOrderActivity.this)) {
                if (isMMEnabled) {
                    createProgressBar();
                    String data = myPref.getStringValue("catering_item_request");
                    if (data != null && !data.isEmpty()) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(data.toString());
                            jsonObject.put("gratuity", "0.0");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        apiService.makeDeleteItemFromBasketRequest(getBasketId(), jsonObject);
                    }


                } else if (isODEnabled) {
                    if(basket != null) {
                        basket.setTip("0");
                    }
                    if(isHomePressed){
                        isHomePressed = false;
                        Utils.showHomeScreen(PlaceOrderActivity.this);
                    }
                    else {
                        super.onBackPressed();
                    }
                } else {

                    createProgressBar();
                    String basketId = myPref.getStringValue("BasketID");
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("amount", "0.0");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    apiService.makeAddTipRequest(basketId, jsonObject);
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(com.jalvivio.client.android.app.orderahead.R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Refreshes the basket each time the screen shows: OD requests its basket list, after a grant
     * when sPxAPI holds a card number, and the default path requests it by basket id. MM sends
     * nothing and uses the basket saved on the device.
     */
    @Override
    protected void onResume() {
        if (isODEnabled) {
            if (Utils.isNetworkAvailable(PlaceOrderActivity.this)) {
                createProgressBar();
                // Set before the grant so its handler continues with makeBasketListRequestOD.
                CURRENT_API_CALL = "post_orders_list_tag";
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                } else {
                    apiService.makeBasketListRequestOD(getBasketId());
                }

            } else {
                Utils.showInternetConnectionAlertMsg(PlaceOrderActivity.this);
            }
        } else if (!isMMEnabled) {
            if (Utils.isNetworkAvailable(PlaceOrderActivity.this)) {
                createProgressBar();
                String basketId = getBasketId();
                apiService.makeBasketListRequest(basketId);
            } else {
                Utils.showInternetConnectionAlertMsg(PlaceOrderActivity.this);
            }
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Compared with this activity's own view, so a newer instance that already replaced the
        // static field keeps its reference.
        if (savedCardAlertMainLayout != null && savedCardAlertMainLayout == findViewById(R.id.savedCardAlertMainLayout)) {
            savedCardAlertMainLayout = null;
        }
        super.onDestroy();
    }

    /**
     * Reads the stored basket id; after clearPreference it is empty, which is why the success
     * handlers read it before clearing.
     */
    public String getBasketId() {
        return myPref.getStringValue("BasketID");
    }

    /**
     * Signed-in users use the AppUtil preference EmailId, guests the emailaddress stored in this
     * screen's preferences.
     */
    private String getEmailID() {
        String email;
        if (isSignedIn) {
            email = AppUtil.getStringToPrefs(this, "EmailId");
        } else {
            email = myPref.getStringValue("emailaddress");
        }
        return email;
    }

    /**
     * Both values come from this screen's preference helper: MobileNumber when signed in,
     * contactnumber for guests.
     */
    private String getMobileNumber() {
        String mobileNumber;
        if (isSignedIn) {
            mobileNumber = myPref.getStringValue("MobileNumber");
        } else {
            mobileNumber = myPref.getStringValue("contactnumber");
        }
        return mobileNumber;
    }

    /**
     * Empties the basket id, cost, store id and OD order type once an order is placed; getBasketId
     * returns empty afterwards.
     */
    private void clearPreference() {
        myPref.setStringValue("BasketID", "");
        myPref.setStringValue("basketCost", "");
        myPref.setStringValue("StoreId", "");


        myPref.setStringValue("ODOrderType", "");
    }

    /**
     * Opens the month and year picker; the chosen values go into AddNewCardBottomSheet's static
     * expMonth, expYear and expiry field, so that sheet's expiryEditText must exist when OK is
     * pressed.
     */
    @Override
    public void RemainderUpdate() {
        MonthYearPickerDialog pd = new MonthYearPickerDialog();

        pd.setListener(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                AddNewCardBottomSheet.expMonth = monthOfYear;
                AddNewCardBottomSheet.expYear = year;
                // The month is 1 to 12 from the picker and zero padded, so month 3 and year Y give
                // "03/Y".
                AddNewCardBottomSheet.expiryEditText.setText(String.format("%02d", monthOfYear) + "/" + year);
            }
        });
        pd.show(getSupportFragmentManager(), "MonthYearPickerDialog");
    }

    /**
     * Makes the alcohol alert visible again; tapping it hides it and opens the alcohol dialog.
     */
    @Override
    public void ShowAlcoholAlert() {
        alocoholContentAlertTextView.setVisibility(View.VISIBLE);
    }


    /**
     * On OD, rebuilds basketProductList so the products of one combo sit together at the position
     * of its first product: that one becomes parent with the summed cost and combo name, the
     * others children, the last marked last child. For example A in c1 costing 5.00, then B, then
     * C in c1 costing 3.50 give A as parent at 8.50, C as last child, then B. Later products of a
     * combo already added are skipped.
     */
    private List<BasketProduct> setBasketProductList(List<BasketProduct> marketBasketProductList) {
        /* Clear previous basket item list. */

        basketProductList.clear();

        /* actual list of products in a basket coming through API. */
        if (isODEnabled) {
            /* combo ids already added, to avoid duplicates */
            List<String> mAdded = new ArrayList<>();
            for (int i = 0; i < marketBasketProductList.size(); i++) {
                /* temporary pointer to hold basket product instance */
                BasketProduct basketProduct;
                basketProduct = marketBasketProductList.get(i);
                // A null or empty combo id marks a plain product, added as it is.
                boolean isCombo = ((basketProduct.getCombo_id() != null) && !TextUtils.isEmpty(basketProduct.getCombo_id()));
                /* if it is a combo order item */
                if (isCombo) {
                    String comboId;
                    /* combo Name to hold the combo name reference of a combo product */
                    String comboName = "";
                    /* total value of combo price tags for displaying */
                    double comboPriceTagTotal;
                    /* get all combos */
                    List<ComboDetail> comboDetails = basket.getComboDetail();
                    /* get corresponding combo detail to get combo name */
                    if (comboDetails != null && comboDetails.size() > 0) {
                        for (int c = 0; c < comboDetails.size(); c++) {
                            if (comboDetails.get(c).getId().equals(basketProduct.getCombo_id())) {
                                comboName = comboDetails.get(c).getName();
                                break;
                            }
                        }
                    }
                    if (!mAdded.contains(basketProduct.getCombo_id())) {
                        /* get this current combo id to identify products coming with this same combo id */
                        comboId = basketProduct.getCombo_id();
                        /* sum the cost of all products of this combo */
                        comboPriceTagTotal = 0.0;
                        for (int p = 0; p < marketBasketProductList.size(); p++) {
                            BasketProduct comboProduct = marketBasketProductList.get(p);
                            if (comboProduct.getCombo_id() != null && !TextUtils.isEmpty(comboProduct.getCombo_id())
                                    && comboId.equals(comboProduct.getCombo_id())) {
                                // getTotalCost must be numeric text for every member of the combo;
                                // the parent shows the sum with two decimals.
                                comboPriceTagTotal += Double.parseDouble(comboProduct.getTotalCost());
                            }
                        }
                        /* the first product of this combo becomes the parent, the rest its children */
                        for (int p = 0; p < marketBasketProductList.size(); p++) {
                            BasketProduct comboProduct = marketBasketProductList.get(p);
                            if (comboProduct.getCombo_id() != null && !TextUtils.isEmpty(comboProduct.getCombo_id())
                                    && comboId.equals(comboProduct.getCombo_id())) {
                                // mAdded already holds the id once the first member is added, so
                                // every later member becomes a child.
                                if (mAdded.contains(comboProduct.getCombo_id())) {
                                    comboProduct.setComboChild(true);
                                    comboProduct.setComboParent(false);
                                } else {
                                    comboProduct.setComboChild(false);
                                    comboProduct.setComboParent(true);
                                    comboProduct.setTotalCost(Utils.convertToTwoDecimal(comboPriceTagTotal));
                                    comboProduct.setComboName(comboName);
                                }
                                basketProductList.add(comboProduct);
                                mAdded.add(comboProduct.getCombo_id());
                            }
                        }
                        // Marks the last product added, which is this combo's last member since
                        // the loop above adds only members.
                        if (basketProductList != null && basketProductList.size() > 0) {
                            basketProduct = basketProductList.get(basketProductList.size() - 1);
                            /* Identify the last item of this combo to show a rounded bottom curve for this combo items */
                            basketProduct.setComboLastChild(true);
                            basketProductList.remove(basketProductList.size() - 1);
                            basketProductList.add(basketProduct);
                        }
                    }
                } else {
                    basketProductList.add(basketProduct);
                }
            }
        } else {
            // Off OD the field is pointed at the given list itself.
            basketProductList = marketBasketProductList;
        }
        return basketProductList;
    }


    /**
     * Dialog with month and year number pickers; OK calls the listener with the year, the month
     * from 1 to 12 and day 0, so listeners must not treat the month as zero based. setListener
     * must be called before OK is pressed.
     */
    public static class MonthYearPickerDialog extends DialogFragment {
        /**
         * Upper bound of the year picker; the lower bound is the current year.
         */
        private static final int MAX_YEAR = 2099;

        private DatePickerDialog.OnDateSetListener listener;

        @Override
        public void onAttach(Context activity) {

            super.onAttach(activity);
        }

        public void setListener(DatePickerDialog.OnDateSetListener listener) {
            this.listener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            LayoutInflater inflater = getActivity().getLayoutInflater();

            Calendar cal = Calendar.getInstance();

            View dialog = inflater.inflate(R.layout.date_picker_dialog_screen, null);
            final NumberPicker monthPicker = dialog.findViewById(R.id.pickerMonth);
            final NumberPicker yearPicker = dialog.findViewById(R.id.pickerYear);

            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            // Calendar months start at 0, so adding 1 matches the picker's 1 to 12 range.
            monthPicker.setValue(cal.get(Calendar.MONTH) + 1);

            int year = cal.get(Calendar.YEAR);
            yearPicker.setMinValue(year);
            yearPicker.setMaxValue(MAX_YEAR);
            yearPicker.setValue(year);

            builder.setView(dialog)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // The DatePicker argument is null because no DatePicker exists in this
                            // dialog.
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


}
