/*
 * Runs the payment-choice step of the ordering flow. It shows the payable total, the coupon
 * discount, the gift-card amount and the balance still owed, above a two-column grid of payment
 * options. Options come from a billing-schemes request when isODEnabled is false, and from the
 * restaurant's accepted payment codes when it is true. Tapping an option opens the shared code
 * dialog, opens the card screen, or builds a cash payment JSON and moves to the next screen.
 * Server replies reach onResponse and onError by tag and update the shared basket,
 * couponDiscountt, giftBalance and balancePayableTotalValue fields, along with the balance and
 * gift values kept in Utils. In OD mode, coupon and gift-card calls for a user with a card number
 * first fetch an authorization grant, and CURRENT_API_CALL records which call to resume
 * afterwards.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.PaymentOptionGridAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.BillingSchemesJSON;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.ODGiftCardJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.BillingAccounts;
import com.jalvivio.client.android.app.orderahead.api.model.BillingSchemes;
import com.jalvivio.client.android.app.orderahead.api.model.Coupon;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.ODGiftCardInfo;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.GridSpacingItemDecoration;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the dialog and header views and as the NetworkListener for
 * every ApiService call it makes. Each reply is told apart only by its string tag, so a new
 * request type needs a matching case in both onResponse and onError.
 */
public class PaymentOptionActivity extends BaseActivity implements View.OnClickListener, NetworkListener {

    private static final String TAG = "OrderAheadApp";
    /**
     * Intent extra keys. The start methods and setDynamicValues must use the same strings, or the
     * values read back come out null or false.
     */
    public static final String BASKET_ARG = "basket";
    private static final String BASKET_ID = "BasketID";
    public static final String CARD_ID = "CardId";
    public static final String SHOW_COUPON_LAYOUT_ARG = "showCouponLayout";
    public static final String IS_MAY_WE_SUGGEST_ARG = "isMayWeSuggest";
    public static final String STORE_ARG = "Store";
    public static final String GIFT_BALANCE_ARG = "GiftBalance";
    /**
     * Option type strings. They are passed to each PaymentOptionInfo and matched by the switch in
     * the grid's item listener, so a new type needs a case there as well.
     */
    public static final String CREDIT_CARD = "creditcard";
    public static final String GIFT_CARD =  "giftcard";
    public static final String COUPON =  "coupon";
    public static final String PAY_IN_STORE =  "payinstore";
    public static final String GIFT_CARD_SUFFIX_VALUE =  "giftCardSuffixValue";
    public static final String COUPON_DISCOUNT = "couponDiscountt";
    public static final String EMPTY_VALUE = ": $ 0.00";
    public static String OD_GIFT_CARD_VALUE = "od_gift_card_value";
    /**
     * Preference key for the chosen payment code, written as "cc", "gc" or "pip", or cleared to an
     * empty string when a coupon is picked in OD mode.
     */
    public static final String OD_PAYMENT_TYPE = "od_payment_type";
    public static final String PAYABLE_TOTAL = "payableTotal";
    public static final String SUB_TOTAL = "balancePayable";
    public static final String TOTAL = "total";
    ImageView slideMenuImageView, slideMenuHomeImageView;
    TextView slideMenuTitleTextView, selectPaymentTypeTextView;
    LinearLayout payableTotalLayout, couponValueLayout, giftValueLayout, balancePayableLayout, selectPaymentLayout;
    TextView payableTotalTextView, couponTextView, giftValueTextView, balancePayableTextView, valuePayableTotalTextView, valueCouponTotalTextView, valueGiftTotalTextView, valueBalancePayableTextView;
    RecyclerView paymentOptionRecyclerView;
    RelativeLayout slideMenuLayout;
    int width, height;
    private CreateBasket basket;
    PaymentOptionGridAdapter paymentOptionGridAdapter;
    private GridLayoutManager gridLayoutManager;
    private List<PaymentOptionInfo> paymentOptionInfoList;
    /**
     * Static, so all instances share one value. setInitializeViews reads it from a boolean
     * resource, and it decides almost every OD versus non-OD branch in this class.
     */
    public static boolean isODEnabled;
    private Button continueButton; 
    Dialog gifDialog;
    LinearLayout layoutOrderProgressBar;
    // Coupon
    public FrameLayout couponAlertLayout;
    public RelativeLayout couponAlertRelativeLayout, couponAlertButtonLayout;
    public TextView couponAlertTitleTextView, couponAlertApplyTextView, couponAlertCancelTextView;
    public EditText couponAlertEditText;
    private EditText couponAlertRegCode;
    private TextView giftCardErrorText, regCardErrorText;
    // Coupon Delete
    public FrameLayout deleteCouponAlertLayout;
    public RelativeLayout deleteCouponAlertRelativeLayout;
    public LinearLayout deleteCouponAlertTitleLayout, deleteCouponAlertDeleteLayout;
    public TextView deleteCouponAlertTitleTextView, deleteCouponAlertDeleteTextView;
    public ImageView deleteCouponAlertCancelImageView, deleteCouponAlertDeleteImageView;
    ApiService apiService;
    PreferencesManager myPref;
    private PreferencesManager preferencesManager;
    private ProgressDialog mProgressDialog;
    private Restaurant restaurant;
    private Store store;
    private String balancePayable;
    private String payableTotal;
    private String total;
    private String couponDiscountt;
    private String removeCouponID;
    private JSONObject paymentJsonObject;
    private boolean isRestaurantRequiredPhoneNumber;
    private boolean isRestaurantSupportCoupons;
    private boolean isSignedIn;
    boolean isgifavailable;
    boolean newDesignEnabled;
    boolean couponLayout;
    /**
     * Boxed, so it starts as null. The coupon tap sets it to 0.00 before comparing, and
     * deleteCouponResponse resets it to 0.00. A value above zero makes the coupon tap open the
     * remove dialog.
     */
    Double couponTotal;
    Double totalAmount;
    /**
     * Gift amount chosen in functionality, set from the reset and add-gift-card replies, and
     * passed on to the card screen. Any value above zero makes giftCalculation show the gift row,
     * and in OD mode it marks a gift card as applied.
     */
    double giftBalance;
    long billingSchemeId;
    /**
     * JSON array text describing a gift-card payment. When it is null, the continue and
     * pay-in-store actions take the single cash-payment branch; otherwise they split the amount
     * between gift and remainder.
     */
    String multiplePaymentDetails;
    String basketId = "";
    boolean exit = false;
    /**
     * What is left to pay after the gift amount, set by giftCalculation. It is the payable total
     * sent to the card screen and the remaining amount in the split-payment JSON.
     */
    double balancePayableTotalValue = 0.0;
    String getGiftCardSuffixValue = "";
    private List<BillingAccounts> billingAccount = new ArrayList<>();
    /**
     * Tag of the request to send once get_auth_grant_tag succeeds. setCouponCode and
     * makeDeleteAppliedCoupon set it, and onResponse compares it without regard to case.
     */
    String CURRENT_API_CALL = "";
    /**
     * Allows one retry of the authorization grant. The first failure requests a guest token and
     * sets this flag; a second failure clears it and gives up. A grant success also clears it.
     */
    private boolean isGrantRetried;
    private boolean isODGiftCardClicked = false;
    private boolean isODGiftCardApplied = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The layout has to be inflated before setInitializeViews can find any view, so
        // setContentView must stay first after super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_option);

        paymentOptionInfoList = new ArrayList<>();
        preferencesManager = new PreferencesManager(PaymentOptionActivity.this);
        myPref = new PreferencesManager(PaymentOptionActivity.this);
        width = getWidth();
        height = getHeight();

        // This activity is passed as both the context and the listener, so every reply from this
        // service returns to onResponse or onError below.
        apiService = new ApiService(this, this, getClass().getSimpleName());
        // Signed-in state is read once here. It is not refreshed on resume, and the routing in
        // showPlaceOrderScreen and the continue action depends on it.
        isSignedIn = (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn());

        // Order matters: views must be bound before setDynamicValues resizes them and sets up the
        // grid, and before setOnClickListeners attaches to them. The data itself is loaded later,
        // by functionality in onResume.
        setInitializeViews();
        setDynamicValues();
        setOnClickListeners();
        updateFontUI();
        Utils.showOrderProgressBar(this,layoutOrderProgressBar,"Payment");
    }

    /**
     * Shows the subtotal as the payable total when the coupon layout is requested, and the basket
     * total otherwise. It then starts this screen and returns the intent it used.
     */
    public static Intent start(final Context ctx,
                               String basketID,
                               boolean showCouponLayout,
                               CreateBasket basket,
                               Store store) {
        Intent intent = new Intent(ctx, PaymentOptionActivity.class);
        intent.putExtra(BASKET_ID,basketID);
        if (showCouponLayout) {
            if (basket != null) {
                if (basket.getSubTotal() != null) {
                    intent.putExtra(PAYABLE_TOTAL, basket.getSubTotal());
                }
            }
        } else {
            if (basket != null) {
                if (basket.getTotal() != null) {
                    intent.putExtra(PAYABLE_TOTAL, basket.getTotal());
                }
            }
        }

        // SUB_TOTAL and TOTAL both carry the basket total. setDynamicValues reads TOTAL into the
        // balancePayable field.
        intent.putExtra(SUB_TOTAL, basket.getTotal());
        intent.putExtra(COUPON_DISCOUNT, basket.getCouponDiscount());
        intent.putExtra(TOTAL, basket.getTotal());
        intent.putExtra(SHOW_COUPON_LAYOUT_ARG,showCouponLayout);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(BASKET_ARG, basket);
        ctx.startActivity(intent);
        return intent;

    }

    /**
     * Variant that takes amounts already worked out as strings. It sets no basket id extra;
     * getBasketId reads the id from preferences in any case.
     */
    public static Intent start(final Context ctx,
                               boolean showCouponLayout,
                               boolean isMayWeSuggest,
                               String payableTotal,
                               String couponDiscount,
                               String balancePayable,
                               Store store,
                               CreateBasket basket) {
        Intent intent = new Intent(ctx, PaymentOptionActivity.class);
        intent.putExtra(PAYABLE_TOTAL, payableTotal);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(COUPON_DISCOUNT, couponDiscount);
        intent.putExtra(SUB_TOTAL, balancePayable);
        intent.putExtra(SHOW_COUPON_LAYOUT_ARG,showCouponLayout);
        intent.putExtra(IS_MAY_WE_SUGGEST_ARG, isMayWeSuggest);
        intent.putExtra(BASKET_ARG, basket);
        ctx.startActivity(intent);
        return intent;
    }

    /**
     * Starts this screen after a gift card is chosen. FLAG_ACTIVITY_CLEAR_TOP removes screens
     * above an existing instance, and the gift-card JSON travels as giftCardDetails, which
     * setDynamicValues reads into multiplePaymentDetails.
     */
    public static void start(final Context ctx,
                               String giftBalance,
                               String giftCardDetails,
                               String payableTotal,
                               Store store,
                               CreateBasket basket,String giftCardSuffixValue) {
        Intent intent = new Intent(ctx, PaymentOptionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(PAYABLE_TOTAL, payableTotal);
        intent.putExtra("giftCardDetails", giftCardDetails);
        intent.putExtra(GIFT_BALANCE_ARG, giftBalance);
        intent.putExtra(BASKET_ARG, basket);
        intent.putExtra(STORE_ARG, store);
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);

        ctx.startActivity(intent);
    }


    /**
     * Binds every view, then reads the restaurant's flags and the resource switches. It has to run
     * before setDynamicValues and setOnClickListeners, which both use these fields.
     */
    private void setInitializeViews() {
        payableTotalLayout = findViewById(R.id.payableTotalLayout);
        couponValueLayout = findViewById(R.id.couponValueLayout);
        giftValueLayout = findViewById(R.id.giftValueLayout);
        balancePayableLayout = findViewById(R.id.balancePayableLayout);
        selectPaymentLayout = findViewById(R.id.selectPaymentLayout);
        payableTotalTextView = findViewById(R.id.payableTotalTextView);
        valuePayableTotalTextView = findViewById(R.id.valuePayableTotalTextView);
        couponTextView = findViewById(R.id.couponTextView);
        giftValueTextView = findViewById(R.id.giftValueTextView);
        valueCouponTotalTextView = findViewById(R.id.valueCouponTotalTextView);
        valueGiftTotalTextView = findViewById(R.id.valueGiftTotalTextView);
        balancePayableTextView = findViewById(R.id.balancePayableTextView);
        valueBalancePayableTextView = findViewById(R.id.valueBalancePayableTextView);
        selectPaymentTypeTextView = findViewById(R.id.selectPaymentTypeTextView);
        paymentOptionRecyclerView = findViewById(R.id.paymentOptionRecyclerView);
        slideMenuLayout=  findViewById(R.id.slideMenuLayout);
        slideMenuImageView = findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
        // Coupon
        couponAlertLayout = findViewById(R.id.couponAlertLayout);
        couponAlertRelativeLayout = findViewById(R.id.couponAlertRelativeLayout);
        couponAlertTitleTextView = findViewById(R.id.couponAlertTitleTextView);
        couponAlertEditText = findViewById(R.id.couponAlertEditText);
        couponAlertRegCode = findViewById(R.id.couponAlertRegCode);
        giftCardErrorText = findViewById(R.id.giftCardErrorText);
        regCardErrorText = findViewById(R.id.regCardErrorText);
        couponAlertButtonLayout = findViewById(R.id.couponAlertButtonLayout);
        couponAlertApplyTextView = findViewById(R.id.couponAlertApplyTextView);
        couponAlertCancelTextView = findViewById(R.id.couponAlertCancelTextView);
        // Coupon Delete
        deleteCouponAlertLayout = findViewById(R.id.deleteCouponAlertLayout);
        deleteCouponAlertRelativeLayout = findViewById(R.id.deleteCouponAlertRelativeLayout);
        deleteCouponAlertTitleLayout = findViewById(R.id.deleteCouponAlertTitleLayout);
        deleteCouponAlertTitleTextView = findViewById(R.id.deleteCouponAlertTitleTextView);
        deleteCouponAlertCancelImageView = findViewById(R.id.deleteCouponAlertCancelImageView);
        deleteCouponAlertDeleteLayout = findViewById(R.id.deleteCouponAlertDeleteLayout);
        deleteCouponAlertDeleteTextView = findViewById(R.id.deleteCouponAlertDeleteTextView);
        deleteCouponAlertDeleteImageView = findViewById(R.id.deleteCouponAlertDeleteImageView);
        continueButton = findViewById(R.id.continueButton);
        slideMenuTitleTextView.setText(getString(R.string.payment_option_title_text));
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);

        restaurant = getRestaurantObject();
        if (restaurant != null) {
            // These Boolean getters may return null, so each one is checked before unboxing. A
            // missing flag counts as false, which means no coupon option and no phone-number
            // screen.
            isRestaurantSupportCoupons = restaurant.getSupportsCoupons() != null && restaurant.getSupportsCoupons();
            isRestaurantRequiredPhoneNumber = restaurant.getRequiresPhoneNumber() != null && restaurant.getRequiresPhoneNumber();
        }
        //isgifavailable returns true if the device supports gif animation
        isgifavailable = AppUtil.isGifAvaialble(this);
        // Together with isgifavailable, this flag decides whether createProgressBar and
        // dismissProgressBar use the GIF dialog or a ProgressDialog.
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);
        isODEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        layoutOrderProgressBar = findViewById(R.id.layoutOrderProgressBar);
    }

    /**
     * Sizes views as fractions of the screen width and height, reads the intent extras into
     * fields, and builds the option grid with its tap handler. Sizes are cast to int, which drops
     * the fraction.
     */
    private void setDynamicValues() {

        // Example: on a 1080 by 1920 screen, the header height is (int)(1920 * 0.0899) = 172 and
        // the side margin is (int)(1080 * 0.0370) = 39.
        int slideMenuLayoutHeight = (int) (height * 0.0899);
        int slideMenuLayoutSideMargin = (int) (width * 0.0370);
        // Each cast assumes the type of the parent layout in activity_payment_option. If a view
        // moves to another parent type, the cast throws ClassCastException when the screen opens.
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParams.height = slideMenuLayoutHeight;
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        LinearLayout.LayoutParams slideImageParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        slideImageParams.setMargins(slideMenuLayoutSideMargin, 0, slideMenuLayoutSideMargin, 0);
        // Example: width 1080 gives a home icon of (int)(1080 * 0.0864) = 93 pixels square.
        int slideMenuSize = (int) (width * 0.0864);
        slideImageParams.width = slideMenuSize;
        slideImageParams.height = slideMenuSize;
        slideMenuHomeImageView.setLayoutParams(slideImageParams);

        int paymentOptionRecyclerViewSideMargin = (int) (width*0.0247);
        int paymentOptionRecyclerViewVerticalMargin = (int) (height*0.0224);
        RelativeLayout.LayoutParams recyclerViewParams = (RelativeLayout.LayoutParams) paymentOptionRecyclerView.getLayoutParams();
        recyclerViewParams.setMargins(paymentOptionRecyclerViewSideMargin, paymentOptionRecyclerViewVerticalMargin, paymentOptionRecyclerViewSideMargin, paymentOptionRecyclerViewVerticalMargin);
        paymentOptionRecyclerView.setLayoutParams(recyclerViewParams);

        // Twice the header side margin; on a 1080-wide screen that is 78 pixels, reused as the
        // left inset for all the amount rows.
        int payableTotalLayoutSideMargin = slideMenuLayoutSideMargin * 2, payableTotalLayoutTopMargin = slideMenuLayoutSideMargin * 2;
        RelativeLayout.LayoutParams payableParams = (RelativeLayout.LayoutParams) payableTotalLayout.getLayoutParams();
        payableParams.setMargins(payableTotalLayoutSideMargin, payableTotalLayoutTopMargin, 0, 0);
        payableTotalLayout.setLayoutParams(payableParams);

        // Integer division: a side margin of 39 gives a gap of 19 between the amount rows.
        int couponValueLayoutTopMargin = slideMenuLayoutSideMargin/2;
        RelativeLayout.LayoutParams couponValueParams = (RelativeLayout.LayoutParams) couponValueLayout.getLayoutParams();
        couponValueParams.setMargins(payableTotalLayoutSideMargin, couponValueLayoutTopMargin, 0, 0);
        couponValueLayout.setLayoutParams(couponValueParams);

        RelativeLayout.LayoutParams giftValueParams = (RelativeLayout.LayoutParams) giftValueLayout.getLayoutParams();
        giftValueParams.setMargins(payableTotalLayoutSideMargin, couponValueLayoutTopMargin, 0, 0);
        giftValueLayout.setLayoutParams(giftValueParams);

        int balancePayableLayoutBottomMargin = slideMenuLayoutSideMargin;
        RelativeLayout.LayoutParams balanceParams = (RelativeLayout.LayoutParams) balancePayableLayout.getLayoutParams();
        balanceParams.setMargins(payableTotalLayoutSideMargin, couponValueLayoutTopMargin, 0, balancePayableLayoutBottomMargin);
        balancePayableLayout.setLayoutParams(balanceParams);

        int selectPaymentLayoutTopMargin = slideMenuLayoutSideMargin, selectPaymentLayoutBottomMargin = slideMenuLayoutSideMargin * 2;
        RelativeLayout.LayoutParams selectPaymentParams = (RelativeLayout.LayoutParams) selectPaymentLayout.getLayoutParams();
        selectPaymentParams.setMargins(payableTotalLayoutSideMargin, selectPaymentLayoutTopMargin, 0, selectPaymentLayoutBottomMargin);
        selectPaymentLayout.setLayoutParams(selectPaymentParams);

        // Coupon
        int couponAlertSideMargin = (int) ((width*0.0988));
        FrameLayout.LayoutParams couponParams = (FrameLayout.LayoutParams) couponAlertRelativeLayout.getLayoutParams();
        couponParams.setMargins(couponAlertSideMargin, 0, couponAlertSideMargin, 0);
        couponAlertRelativeLayout.setLayoutParams(couponParams);

        // Horizontal padding inside the coupon dialog equals the amount-row inset, so the dialog
        // content lines up with the rows behind it.
        couponAlertRelativeLayout.setPadding(payableTotalLayoutSideMargin, 0, payableTotalLayoutSideMargin, 0);

        int couponAlertTitleTextViewTopMargin = (int) ((height*0.0149));
        RelativeLayout.LayoutParams couponTextViewParams = (RelativeLayout.LayoutParams) couponAlertTitleTextView.getLayoutParams();
        couponTextViewParams.setMargins(0, couponAlertTitleTextViewTopMargin*2, 0, 0);
        couponAlertTitleTextView.setLayoutParams(couponTextViewParams);


        int couponAlertEditTextLayoutTopMargin = (int) ((height*0.0149));
        RelativeLayout.LayoutParams alertParams = (RelativeLayout.LayoutParams) couponAlertEditText.getLayoutParams();
        alertParams.setMargins(0, couponAlertEditTextLayoutTopMargin*2, 0, 0);
        couponAlertEditText.setLayoutParams(alertParams);
        // The bottom padding of 10 is a raw pixel count and does not scale with the screen, unlike
        // the right padding of 0.0247 times the width.
        couponAlertEditText.setPadding(0, 0, (int) (width*0.0247), 10);

        // alertParams is reused for each field below. Every block fetches that view's own params
        // before changing them, so no view shares another's params.
        alertParams = (RelativeLayout.LayoutParams) couponAlertRegCode.getLayoutParams();
        alertParams.setMargins(0, couponAlertEditTextLayoutTopMargin*2, 0, 0);
        couponAlertRegCode.setLayoutParams(alertParams);
        couponAlertRegCode.setPadding(0, 0, (int) (width*0.0247), 10);

        alertParams = (RelativeLayout.LayoutParams) giftCardErrorText.getLayoutParams();
        alertParams.setMargins(0, 0, 0, 0);
        giftCardErrorText.setLayoutParams(alertParams);
        giftCardErrorText.setPadding(0, 0, (int) (width*0.0247), 10);

        alertParams = (RelativeLayout.LayoutParams) regCardErrorText.getLayoutParams();
        alertParams.setMargins(0, 0, 0, 0);
        regCardErrorText.setLayoutParams(alertParams);
        regCardErrorText.setPadding(0, 0, (int) (width*0.0247), 10);

        // Apply and Cancel get the same width of 0.1481 times the width, and each is inset 0.1605
        // times the width from its own side.
        int couponAlertTextLayoutTopMargin = (int) ((height*0.0149));
        int couponAlertTextLayoutSideMargin = (int) ((width*0.1605));
        int couponAlertApplyCancelTextViewBottomMargin = (int) ((height*0.0224));
        int couponAlertTextViewVerticalPadding = (int) ((height*0.0109));
        int couponAlertTextViewWidth = (int) ((width*0.1481));
        alertParams = (RelativeLayout.LayoutParams) couponAlertApplyTextView.getLayoutParams();
        alertParams.setMargins(couponAlertTextLayoutSideMargin, couponAlertTextLayoutTopMargin*2, 0, couponAlertApplyCancelTextViewBottomMargin);
        alertParams.width = couponAlertTextViewWidth;
        couponAlertApplyTextView.setLayoutParams(alertParams);
        couponAlertApplyTextView.setPadding(0, couponAlertTextViewVerticalPadding, 0, couponAlertTextViewVerticalPadding);

        alertParams = (RelativeLayout.LayoutParams) couponAlertCancelTextView.getLayoutParams();
        alertParams.setMargins(0, couponAlertTextLayoutTopMargin*2, couponAlertTextLayoutSideMargin, couponAlertApplyCancelTextViewBottomMargin);
        alertParams.width = couponAlertTextViewWidth;
        couponAlertCancelTextView.setLayoutParams(alertParams);
        couponAlertCancelTextView.setPadding(0, couponAlertTextViewVerticalPadding, 0, couponAlertTextViewVerticalPadding);

        // Coupon Delete
        FrameLayout.LayoutParams couponDeleteParams = (FrameLayout.LayoutParams) deleteCouponAlertRelativeLayout.getLayoutParams();
        couponDeleteParams.setMargins(couponAlertSideMargin, 0, couponAlertSideMargin, 0);
        deleteCouponAlertRelativeLayout.setLayoutParams(couponDeleteParams);
        int deleteCouponAlertImageViewSideMargin = (int) ((height*0.0224));
        // Bottom padding only, so the remove dialog's last row clears the edge by 0.0224 times the
        // screen height.
        deleteCouponAlertRelativeLayout.setPadding(0, 0, 0, deleteCouponAlertImageViewSideMargin);
        int deleteCouponAlertTitleLayoutTopMargin = (int) ((height*0.0224));
        RelativeLayout.LayoutParams deleteLayoutParams = (RelativeLayout.LayoutParams) deleteCouponAlertTitleLayout.getLayoutParams();
        // The left margin is the scaled value doubled after the cast: (int)(1080 * 0.0247) * 2 =
        // 26 * 2 = 52 on a 1080-wide screen.
        deleteLayoutParams.setMargins((int) (width*0.0247) * 2, deleteCouponAlertTitleLayoutTopMargin, (int) ((width*0.0247)), deleteCouponAlertTitleLayoutTopMargin/2);
        deleteCouponAlertTitleLayout.setLayoutParams(deleteLayoutParams);
        int deleteCouponImageViewHeightWidth = (int) ((width*0.0617));
        LinearLayout.LayoutParams deleteImageViewParams = (LinearLayout.LayoutParams) deleteCouponAlertCancelImageView.getLayoutParams();
        deleteImageViewParams.width = deleteCouponImageViewHeightWidth;
        deleteImageViewParams.height = deleteCouponImageViewHeightWidth;
        deleteCouponAlertCancelImageView.setLayoutParams(deleteImageViewParams);

        RelativeLayout.LayoutParams couponDeleteButtonParams = (RelativeLayout.LayoutParams) deleteCouponAlertDeleteLayout.getLayoutParams();
        couponDeleteButtonParams.setMargins((int) (width*0.0247) * 2, deleteCouponAlertTitleLayoutTopMargin, (int) ((width*0.0247)), deleteCouponAlertTitleLayoutTopMargin/2);
        deleteCouponAlertDeleteLayout.setLayoutParams(couponDeleteButtonParams);

        LinearLayout.LayoutParams couponDeleteImageViewParams = (LinearLayout.LayoutParams) deleteCouponAlertDeleteImageView.getLayoutParams();
        couponDeleteImageViewParams.width = deleteCouponImageViewHeightWidth;
        couponDeleteImageViewParams.height = deleteCouponImageViewHeightWidth;
        deleteCouponAlertDeleteImageView.setLayoutParams(couponDeleteImageViewParams);

        // Continue Button
        int continueButtonHeight = (int) ((height*0.0821));
        // Continue button height is 0.0821 times the screen height; updatePayableTotalUI decides
        // when the button is shown.
        RelativeLayout.LayoutParams continueButtonParams = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        continueButtonParams.height = continueButtonHeight;
        continueButton.setLayoutParams(continueButtonParams);

        Intent intent = getIntent();
        if (intent != null) {
            // The payable total from the intent is saved to Utils first. giftCalculation and the
            // coupon replies later overwrite it with the amount left to pay.
            payableTotal = intent.getStringExtra(PAYABLE_TOTAL);
            Utils.savePayableValue(payableTotal);
            balancePayable = intent.getStringExtra(TOTAL);
            couponLayout = intent.getBooleanExtra(SHOW_COUPON_LAYOUT_ARG, false);
            store = (Store) intent.getSerializableExtra(STORE_ARG);
            intent.getStringExtra(GIFT_BALANCE_ARG);
            multiplePaymentDetails = intent.getStringExtra("giftCardDetails");
            // The basket is read from the intent here and replaced by each coupon or basket reply.
            // onResume runs functionality only when it is non-null.
            basket = (CreateBasket) intent.getSerializableExtra(BASKET_ARG);
            // Null when the screen was started by either of the first two start methods; a
            // successful gift-card add or a reset overwrites it.
            getGiftCardSuffixValue = intent.getStringExtra(GIFT_CARD_SUFFIX_VALUE);

        }

        // The first argument 2 matches the span count of the GridLayoutManager below.
        paymentOptionRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        paymentOptionGridAdapter = new PaymentOptionGridAdapter(this, width, height, paymentOptionInfoList);
        paymentOptionRecyclerView.setAdapter(paymentOptionGridAdapter);
        paymentOptionRecyclerView.setNestedScrollingEnabled(false);

        gridLayoutManager = new GridLayoutManager(this, 2);
        paymentOptionRecyclerView.setLayoutManager(gridLayoutManager);
        // Each tap first records that a payment type was selected. Only a view whose tag is a
        // PaymentOptionInfo is handled, and its type string picks the branch.
        paymentOptionGridAdapter.setOnItemSelect(new PaymentOptionGridAdapter.OnItemSelect() {
            @Override
            public void onItem(View view, int position) {
                myPref.setBooleanValue("payment_type_selected", true);
                if (view.getTag() instanceof PaymentOptionInfo) {
                    PaymentOptionInfo paymentOptionInfo = (PaymentOptionInfo) view.getTag();
                    switch (paymentOptionInfo.getOptionType()) {
                        case COUPON: {
                            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.may_we_suggest_continue_action), "coupon");
                            // Choosing the coupon clears the gift-card flag, so the shared
                            // dialog's Apply goes down the coupon path in setCouponCode and the
                            // remove dialog removes a coupon.
                            if (isODEnabled){
                                isODGiftCardClicked = false;
                                myPref.setStringValue(OD_PAYMENT_TYPE, "");
                            }

                            // A coupon and rewards are not combined: a basket with any applied
                            // reward shows a toast and opens no dialog.
                            if (basket.getAppliedRewards() != null && !basket.getAppliedRewards().isEmpty()){
                                Toast.makeText(PaymentOptionActivity.this,"You can apply either Coupon or Reward", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            if (couponTotal == null) {
                                couponTotal = 0.00;
                            }
                            // A discount already on record, or a visible coupon row, opens the
                            // remove dialog; otherwise the enter-code dialog opens. Example:
                            // couponTotal 2.50 opens the remove dialog.
                            if (couponTotal > 0.00 || valueCouponTotalTextView.isShown()) {
                                deleteCouponAlertLayout.setVisibility(View.VISIBLE);
                            } else {
                                couponAlertLayout.setVisibility(View.VISIBLE);
                            }
                            // Called after the dialog is made visible; it resets both dialogs'
                            // text and titles for the coupon case.
                            setCouponAlertText("coupon");
                            break;
                        }

                        case CREDIT_CARD: {
                            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.payment_option_action), "creditcard");
                            // When no balance row is shown, the full basket total is saved as the
                            // balance to pay before the card screen opens.
                            if (!valueBalancePayableTextView.isShown()) {
                                Utils.saveBalancePayable(String.valueOf(basket.getTotal()));
                            }
                            // The codes "cc", "gc" and "pip" are the same codes functionality
                            // matches in the restaurant's accepted-payment list.
                            myPref.setStringValue(OD_PAYMENT_TYPE, "cc");

                            showCardDetailsScreen(paymentOptionInfo.getId());
                            break;
                        }

                        case GIFT_CARD: {
                            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.payment_option_action), "giftcard");
                            // In OD mode a gift card is entered in the shared code dialog, or
                            // removed through the remove dialog once applied; in the other mode
                            // GiftCardActivity handles it.
                            if (isODEnabled) {
                                myPref.setStringValue(OD_PAYMENT_TYPE, "gc");
                                isODGiftCardClicked = true;
                                if (isODGiftCardApplied) {
                                    deleteCouponAlertLayout.setVisibility(View.VISIBLE);
                                } else {
                                    couponAlertLayout.setVisibility(View.VISIBLE);
                                }
                                setCouponAlertText("giftcard");
                            } else {
                                showGiftCardDetails();
                            }
                            break;
                        }

                        case PAY_IN_STORE: {
                            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.payment_option_action), "giftcard");
                            // showPlaceOrderScreen declares JSONException because it builds the
                            // payment JSON. A failure is only logged, and the screen stays where
                            // it is.
                            try {
                                if (!valueBalancePayableTextView.isShown()) {
                                    Utils.saveBalancePayable(String.valueOf(basket.getTotal()));
                                }
                                myPref.setStringValue(OD_PAYMENT_TYPE, "pip");
                                showPlaceOrderScreen();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        }

                    }
                }
            }
        });
    }

    /**
     * Null arguments are replaced with "clicked" and "label" before the event is sent; the 3 is
     * passed through as it stands.
     */
    public void setEventTracking(String value1, String value2) {
        AppUtil.setGoogleAnalyticsEventTracking(PaymentOptionActivity.this, 3, value1 == null ? "clicked" : value1, value2 == null ? "label" : value2);
    }

    /**
     * All five views share the activity's onClick, which tells them apart by view id.
     */
    private void setOnClickListeners() {
        slideMenuHomeImageView.setOnClickListener(PaymentOptionActivity.this);
        couponAlertCancelTextView.setOnClickListener(PaymentOptionActivity.this);
        couponAlertApplyTextView.setOnClickListener(PaymentOptionActivity.this);
        deleteCouponAlertCancelImageView.setOnClickListener(PaymentOptionActivity.this);
        deleteCouponAlertDeleteImageView.setOnClickListener(PaymentOptionActivity.this);

        // Any edit to the code field hides its error text, so an old message does not stay after
        // the user changes the input.
        couponAlertEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                giftCardErrorText.setVisibility(View.GONE);
            }


        });
        // Same as for the code field: editing the reg code hides its error text.
        couponAlertRegCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                regCardErrorText.setVisibility(View.GONE);
            }


        });
    }


    /**
     * Rebuilds the screen from the basket and the stored values, in this order: gift balance,
     * coupon discount, gift split, payable total, option list, then layout. It is called from
     * onResume and after a basket refresh.
     */
    private void functionality() {

        // Cleared before anything is added, so repeated calls from onResume do not duplicate
        // options.
        paymentOptionInfoList.clear();
        getIntent();
        // Source of the gift amount, in order: the stored gift balance in OD mode, then a selected
        // gift-card amount, otherwise zero. The zero case also drops any split-payment details.
        if (isODEnabled && !TextUtils.isEmpty(Utils.getGiftBalance())) {
            giftBalance = Double.parseDouble(Utils.getGiftBalance());
        } else if (Utils.isSelectedGiftCardAmountAvailable()) {
            giftBalance = Double.parseDouble(Utils.getSelectedGiftCardAmount());
        } else {
            giftBalance = 0;
            multiplePaymentDetails = null;
            if (isODEnabled) {
                preferencesManager.setStringValue("multiplePaymentDetails", "");
            }
        }
        // Written back as text, so zero is saved as "0.0"; the OD check at the top then finds a
        // non-empty balance on the next call.
        Utils.saveGiftBalance(giftBalance+"");

        Log.d(TAG," The gift balance value is: "+giftBalance);

        if (basket != null && basket.getTotal() != null && !basket.getTotal().equalsIgnoreCase("null")) {
            total = basket.getTotal();
        }
        // In OD mode the discount comes from the coupons themselves. Every coupon whose discount
        // text is not "0" overwrites couponDiscountt, so the last such coupon wins.
        if (isODEnabled) {
            List<Coupon> coupons = basket.getCoupons();
            for (int i = 0; i < coupons.size(); i++) {
                if (!TextUtils.isEmpty(String.valueOf(coupons.get(i).getDiscount())) && String.valueOf(coupons.get(i).getDiscount()) != null && !String.valueOf(coupons.get(i).getDiscount()).equalsIgnoreCase("0")) {
                    couponDiscountt = String.valueOf(coupons.get(i).getDiscount());
                    if (!TextUtils.isEmpty(String.valueOf(coupons.get(i).getDiscount())) && basket != null && String.valueOf(coupons.get(i).getDiscount()) != null) {
                        couponLayout = (!TextUtils.isEmpty(String.valueOf(coupons.get(i).getDiscount())) && !String.valueOf(coupons.get(i).getDiscount()).equalsIgnoreCase("null") && coupons.get(i).getDiscount() > 0);
                    }
                }
            }
        } else {
            // In non-OD mode the discount is the basket-level value. couponLayout is true only
            // when that value parses above zero, for example "1.50".
            if (!TextUtils.isEmpty(basket.getDiscount()) && basket != null && basket.getDiscount() != null) {
                couponDiscountt = basket.getDiscount();
            }
            if (!TextUtils.isEmpty(basket.getDiscount()) && basket != null && basket.getDiscount() != null) {
                couponLayout = (!TextUtils.isEmpty(basket.getDiscount()) && !basket.getDiscount().equalsIgnoreCase("null") && Double.parseDouble(basket.getDiscount()) > 0);
            }
        }

        valueGiftTotalTextView.setText(": $" + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(Double.parseDouble(giftBalance + ""))));
        // The coupon row is shown only for a non-empty discount other than "0". The balance row
        // then shows the basket total, which is also saved. Example: discount "2.00" and total
        // "8.00" show "2.00" and "8.00".
        if (!TextUtils.isEmpty(couponDiscountt) && !couponDiscountt.equalsIgnoreCase("0")) {
            balancePayableLayout.setVisibility(View.VISIBLE);
            couponValueLayout.setVisibility(View.VISIBLE);
            couponTotal = Double.parseDouble(couponDiscountt);
            valueCouponTotalTextView.setText(": " + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(Double.parseDouble(couponDiscountt + ""))));
            valueBalancePayableTextView.setText(": " + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(Double.parseDouble(total + ""))));
            Utils.saveBalancePayable(total);
            Utils.convertTextViewFont(PaymentOptionActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, valueCouponTotalTextView);
        }

        // With OD off, this flag is always false, which keeps the pay-in-store and coupon options
        // listed.
        if (isODEnabled && giftBalance > 0) {
            isODGiftCardApplied = true;
        } else {
            isODGiftCardApplied = false;
        }

        // Splits against the basket total, or against 0 when the total is empty.
        if (giftBalance > 0) {
            giftCalculation(basket != null && !TextUtils.isEmpty(basket.getTotal()) ? Double.parseDouble(basket.getTotal()) : 0);
        } else {
            giftValueLayout.setVisibility(View.GONE);
            // Outside OD mode, a zero coupon discount with no gift amount hides the balance row.
            if (!isODEnabled && Double.parseDouble(basket.getCouponDiscount()) == 0) {
                balancePayableLayout.setVisibility(View.GONE);
            }
        }

        updatePayableTotalUI(basket);

        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, continueButton);

        // The field is refreshed here because the non-OD coupon and delete requests use basketId
        // rather than calling getBasketId.
        basketId = getBasketId();
        // Outside OD mode, billing schemes are fetched here unless a refresh is pending. In that
        // case onResume went through the basket request, and getBasketListResponse fetches them
        // after calling this method.
        if (!getResources().getBoolean(R.bool.is_open_dining_enabled)) {
            if (!Utils.isNeedToRefreshPaymentOptionScreen()) {
                fetchGetPaymentOptionRequest();
            }
        } else {
            // OD options follow the order of the restaurant's accepted-payment codes; any code
            // other than pip, cc or gc is skipped.
            paymentOptionInfoList.clear();
            if (restaurant.getAcceptsPayment() != null && restaurant.getAcceptsPayment().size() > 0) {
                for (int i = 0; i < restaurant.getAcceptsPayment().size(); i++) {
                    if (restaurant.getAcceptsPayment().get(i).equalsIgnoreCase("pip")) {
                        // pay in store is not offered once an open dining gift card is applied
                        if (!isODEnabled || !isODGiftCardApplied) {
                            // The ids 0, 1 and 2 stand in place of billing scheme ids. The card
                            // option's 1 becomes the Billing Scheme Id extra, and 2 matches the
                            // billingschemeid in the gift-card payment JSON.
                            paymentOptionInfoList.add(new PaymentOptionInfo(0, R.drawable.payment_cash, getString(R.string.cash_type_text), "payinstore"));
                        }
                    } else if (restaurant.getAcceptsPayment().get(i).equalsIgnoreCase("cc")) {
                        paymentOptionInfoList.add(new PaymentOptionInfo(1, R.drawable.payment_credit_debit_icon, getString(R.string.credit_card_type_text), "creditcard"));
                    } else if (restaurant.getAcceptsPayment().get(i).equalsIgnoreCase("gc")) {
                        paymentOptionInfoList.add(new PaymentOptionInfo(2, R.drawable.payment_gift_card_icon, getString(R.string.gift_card_type_text), "giftcard"));
                    }
                }
            }
            // The coupon option always comes last and, like pay in store, is left out once a gift
            // card is applied.
            if (restaurant.getSupportsCoupons() != null && restaurant.getSupportsCoupons()) {
                if (!isODEnabled || !isODGiftCardApplied) {
                    paymentOptionInfoList.add(new PaymentOptionInfo(0, R.drawable.payment_coupon_icon, getString(R.string.coupon_type_text), "coupon"));
                }
            }
            paymentOptionGridAdapter.notifyDataSetChanged();
        }
        // Runs last because it reads the visibility of the coupon and balance rows set above.
        updatePayableUI();
    }

    /**
     * Returns 0 for null or unparseable text, for example "" or "abc", logging the stack trace
     * instead of throwing.
     */
    private double parseDouble(String value) {
        double finalValue = 0;
        try {
            finalValue =  Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalValue;
    }

    /**
     * Works out the payable total as subtotal plus hand-off charge plus taxes plus tip, minus OD
     * rewards, and shows it. It then decides whether Continue is visible and rebinds its click
     * handler.
     */
    private void updatePayableTotalUI(CreateBasket basket) {
        double tax2 = 0.00;
        if (basket != null) {
            if (isODEnabled) {
                // OD sums the sales tax and the amount of every tax entry, skipping empty entries
                // and entries reading "null".
                if (basket.getSalesTax() != null && !basket.getSalesTax().isEmpty()) {
                    tax2 = tax2 + Double.parseDouble(basket.getSalesTax());
                }
                if (basket.getTaxes() != null && !basket.getTaxes().isEmpty()) {
                    for (Tax tax : basket.getTaxes()) {
                        if (!TextUtils.isEmpty(tax.getAmount()) && !tax.getAmount().equalsIgnoreCase("null")) {
                            tax2 = tax2 + Double.parseDouble(tax.getAmount());
                        }
                    }
                }
            } else {
                if (basket.getTaxes() != null && !basket.getTaxes().isEmpty()) {
                    for (Tax tax : basket.getTaxes()) {
                        // Non-OD counts only taxes whose label contains "Tax", matched with case.
                        if (!TextUtils.isEmpty(tax.getTax()) && !tax.getTax().equalsIgnoreCase("null") && (!TextUtils.isEmpty(tax.getLabel()) && (tax.getLabel().contains("Tax")))) {
                            tax2 = tax2 + Double.parseDouble(tax.getTax());
                        }
                    }
                }
            }
        } else {
            tax2 = 0.00;
        }


        // Missing or "null" parts count as 0. Example: subtotal "10.00", hand-off "1.00" and taxes
        // 0.80 give 11.80.
        double subTotal = (basket != null && !TextUtils.isEmpty(basket.getSubTotal()) && !basket.getSubTotal().equalsIgnoreCase("null") ? Double.parseDouble(basket.getSubTotal()) : 0) + (basket != null && !TextUtils.isEmpty(basket.getCustomerHandOffCharge()) && !basket.getCustomerHandOffCharge().equalsIgnoreCase("null") ? Double.parseDouble(basket.getCustomerHandOffCharge()) : 0) + tax2;

        // A tip of "0" or "0.0" is skipped; any other text goes through parseDouble, so unreadable
        // text adds 0.
        if (basket != null && !TextUtils.isEmpty(basket.getTip()) && !basket.getTip().equalsIgnoreCase("0") && !basket.getTip().equalsIgnoreCase("0.0")) {
            subTotal += parseDouble(basket.getTip());
        }


        // Rewards are subtracted only in OD mode. Example: 11.80 with rewards of 2.00 leaves 9.80.
        if (isODEnabled) {
            double totalReward = 0.00;
            List<RewardItem> appliedRewards = basket != null ? basket.getAppliedRewards() : null;
            if (appliedRewards != null && appliedRewards.size() > 0){
                for (int i = 0; i < appliedRewards.size(); i++) {
                    RewardItem item = appliedRewards.get(i);
                    totalReward = totalReward + item.getAmount();
                }
            }
            if (totalReward > 0) {
                subTotal = subTotal-totalReward;
            }
        }

        Log.d(TAG, " payableTotal: " + subTotal);

        valuePayableTotalTextView.setText(": " + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(Double.parseDouble(subTotal + ""))));

        // This local hides the field of the same name; it holds the balance last saved in Utils.
        String balancePayable = Utils.getBalancePayable();
        double balance = 0;

        if (!TextUtils.isEmpty(balancePayable) && !balancePayable.equalsIgnoreCase("null")) {
            balance = Double.valueOf((balancePayable));
        }

        Log.d(TAG, " valueBalancePayableTextView: " + valuePayableTotalTextView.getText().toString());
        // Continue shows when nothing is left to pay: the payable total reads "$ 0.00", or the
        // balance row is visible and reads "$ 0.00". The match depends on Utils formatting zero
        // exactly as ": $ 0.00".
        if (!valuePayableTotalTextView.getText().toString().equalsIgnoreCase(": $ 0.00") && (valueBalancePayableTextView.getVisibility()!=View.VISIBLE || !valueBalancePayableTextView.getText().toString().equalsIgnoreCase(": $ 0.00"))) {
            continueButton.setVisibility(View.GONE);
        } else {
            continueButton.setVisibility(View.VISIBLE);
        }
        // Holds the saved balance as it stood when this method ran; later changes reach the
        // handler only when this method runs again.
        double finalBalance = balance;
        // Each call replaces the previous handler, so the most recent run of this method decides
        // what Continue does.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.payment_option_action), continueButton.getText().toString());
                try {
                    // In OD mode with no gift card applied, Continue clears the selected-type flag
                    // that grid taps set.
                    if (isODEnabled && !isODGiftCardApplied) {
                        myPref.setBooleanValue("payment_type_selected", false);
                    }
                    // A non-zero saved balance takes the split-payment details from Utils before
                    // routing.
                    if (finalBalance != 0) {
                        multiplePaymentDetails = Utils.getGiftCardDetails();
                    }
                    showPlaceOrderScreenContinueActionButton();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }



    /**
     * Applies the stored gift amount against balancePayable, capped at that amount, and saves the
     * remainder as both the balance payable and the payable value. Example: gift 10.00 on 18.40
     * leaves 8.40; gift 25.00 on 18.40 shows 18.40 and leaves 0.00.
     */
    private void giftCalculation(double balancePayable) {

        isGiftCardId();
        boolean gift_card_Str = isGiftCardId();

            double balanceValue = 0;
            try {
                // The amount used is the one stored in Utils, not the giftBalance field; the field
                // only decides below whether the gift row appears.
                if (!TextUtils.isEmpty(Utils.getGiftBalance())) {
                    balanceValue = Double.parseDouble(Utils.getGiftBalance());
                } else {
                    balanceValue = 0;
                }

                Log.d(TAG, " The balance value: " + valueBalancePayableTextView.getText().toString().trim());
                if (giftBalance > 0) {
                    giftValueLayout.setVisibility(View.VISIBLE);
                    balancePayableLayout.setVisibility(View.VISIBLE);
                    if (balanceValue > balancePayable) {
                        balanceValue = balancePayable;
                    }
                    valueGiftTotalTextView.setText(": " + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(Double.parseDouble((balanceValue + "")))));
                    balancePayableTotalValue = balancePayable - balanceValue;
                    Utils.saveBalancePayable(Utils.convertToTwoDecimal(balancePayableTotalValue));
                    valueBalancePayableTextView.setText(": " + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(Double.parseDouble((balancePayableTotalValue + "")))));
                    Utils.savePayableValue("" + balancePayableTotalValue);

                    Utils.convertTextViewFont(PaymentOptionActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, valueGiftTotalTextView, valuePayableTotalTextView);
                } else {
                    // With no gift amount, OD still shows the full balance. The balance row is
                    // hidden only when the coupon row is also hidden.
                    giftValueLayout.setVisibility(View.GONE);
                    if (isODEnabled) {
                        if (couponValueLayout.getVisibility() == View.GONE) {
                            balancePayableLayout.setVisibility(View.GONE);
                        }
                        valueBalancePayableTextView.setText(": " + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(Double.parseDouble((balancePayable + "")))));
                    }
                }

                payableTotalLayout.setVisibility(View.VISIBLE);
            } catch (NumberFormatException e) {
                System.out.println("Could not parse " + e);
            }

    }

    /**
     * Returns true when the CARD_ID preference is empty or absent, since TextUtils.isEmpty treats
     * null as empty.
     */
    public Boolean isGiftCardId(){
        return TextUtils.isEmpty(preferencesManager.getStringValue(CARD_ID));
    }
    /**
     * Apply handler for the shared code dialog. It checks the input and the network, then sends an
     * OD gift-card add, an OD coupon add or a non-OD coupon request. In OD mode, a user with a
     * card number first requests an authorization grant.
     */
    public void setCouponCode() {
        String coupon = couponAlertEditText.getText().toString().trim();
        if (coupon != null && coupon.length() > 0) {
            if (Utils.isNetworkAvailable(PaymentOptionActivity.this)) {
                if (isODEnabled) {
                    String regCode = "";
                    // The reg code is required only while its field is visible, which happens
                    // after the server replies that one is needed. When it is empty, an error
                    // shows and nothing is sent.
                    if (isODGiftCardClicked && couponAlertRegCode != null && couponAlertRegCode.getVisibility() == View.VISIBLE) {
                        regCode = couponAlertRegCode.getText().toString().trim();
                        if (TextUtils.isEmpty(regCode)) {
                            regCardErrorText.setText(getString(R.string.reg_code_empty_text));
                            regCardErrorText.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            couponAlertLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // OD coupon entry, or a gift card with no reg code field yet: the dialog
                        // closes before the request is sent.
                        couponAlertLayout.setVisibility(View.GONE);
                    }
                    createProgressBar();
                    if (isODGiftCardClicked) {
                        // The entered card code is kept as the suffix value passed to later
                        // screens; onError clears it when the add fails.
                        getGiftCardSuffixValue = coupon;
                        CURRENT_API_CALL = "post_od_add_gift_card_tag";
                    } else {
                        CURRENT_API_CALL = "add_coupons_to_order_open_dining_tag";
                    }
                    // With a card number the grant is requested first, and onResponse sends the
                    // add once it succeeds; otherwise the add goes out directly without a grant.
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        String authorizationCode = AppUtil.sPxAPI.getTokenInfo().getAccessToken();
                        apiService.makeRequestAuthorizationGrant(authorizationCode, myPref.getStringValue("emailaddress"));

                    } else {
                        if (isODGiftCardClicked) {
                            apiService.makeAddGiftCardOpenDining(getBasketId(), couponAlertEditText.getText().toString(), regCode);
                        } else {
                            apiService.addCouponToOpenDiningOrder(getBasketId(), couponAlertEditText.getText().toString());
                        }
                    }
                } else {
                    // The non-OD path uses the basketId field that functionality or
                    // fetchBasketListRequest last set.
                    createProgressBar();
                    apiService.makeApplyCouponRequest(basketId, coupon);
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (isODEnabled && isODGiftCardClicked) {
                giftCardErrorText.setText(getString(R.string.gift_Card_empty_text));
                giftCardErrorText.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.coupon_empty_text), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Removes the applied OD gift card, the first OD coupon, or the non-OD coupon, showing
     * progress first. Without a network it shows a toast and sends nothing.
     */
    private void makeDeleteAppliedCoupon() {
        if (Utils.isNetworkAvailable(PaymentOptionActivity.this)) {
            createProgressBar();
            if (isODEnabled) {
                // A gift card is reset only when the gift option was tapped and one is applied;
                // every other OD case removes a coupon.
                if (isODGiftCardClicked && isODGiftCardApplied){
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        CURRENT_API_CALL = "post_od_reset_gift_card_tag";
                        String authorizationCode = AppUtil.sPxAPI.getTokenInfo().getAccessToken();
                        apiService.makeRequestAuthorizationGrant(authorizationCode, myPref.getStringValue("emailaddress"));
                    } else {
                        apiService.makeResetGiftCardOpenDining(getBasketId());
                    }
                } else {
                    // Removes only the basket's first coupon; deleteCouponResponse then removes
                    // any coupons that remain, one per reply.
                    apiService.removeCouponToOpenDiningOrder(getBasketId(), basket.getCoupons().get(0).getId());
                }
            } else {
                apiService.makeDeleteAppliedCouponRequest(basketId);
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows progress and requests billing schemes for basketId; the reply fills the grid in
     * getPaymentOptionResponse.
     */
    public void fetchGetPaymentOptionRequest() {
        if (Utils.isNetworkAvailable(PaymentOptionActivity.this)) {
            createProgressBar();
            apiService.makeBillingSchemesOptionRequest(basketId);
        } else {
            Utils.showInternetConnectionAlertMsg(PaymentOptionActivity.this);
        }
    }

    /**
     * Applies the headline, regular and bold fonts by view group. The title's letter spacing is
     * applied only when the resource flag is on.
     */
    private void updateFontUI() {

        if (this.getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            slideMenuTitleTextView.setTextScaleX(1.2F);
        }

        Utils.convertTextViewFont(PaymentOptionActivity.this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, couponAlertApplyTextView, couponAlertCancelTextView, deleteCouponAlertTitleTextView, couponAlertTitleTextView);

        Utils.convertTextViewFont(PaymentOptionActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, payableTotalTextView, selectPaymentTypeTextView, couponTextView, balancePayableTextView, couponAlertEditText, couponAlertRegCode, giftCardErrorText, regCardErrorText, deleteCouponAlertDeleteTextView, giftValueTextView);

        Utils.convertTextViewFont(PaymentOptionActivity.this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, valuePayableTotalTextView, valueCouponTotalTextView, valueBalancePayableTextView, valueGiftTotalTextView);
    }


    /**
     * Gives the payment-type heading a bigger top margin when both the coupon and balance rows are
     * visible. Example: width 1080 gives 39, so the top margin is 117 in that case and 39
     * otherwise.
     */
    private void updatePayableUI() {

        int valuePayableTotalTextViewTopMargin = (int) ((width*0.0370));
        if(couponValueLayout.getVisibility() != View.GONE && balancePayableLayout.getVisibility() != View.GONE) {
            RelativeLayout.LayoutParams selectPaymentParams = (RelativeLayout.LayoutParams) selectPaymentLayout.getLayoutParams();
            selectPaymentParams.setMargins(valuePayableTotalTextViewTopMargin*2, valuePayableTotalTextViewTopMargin*3, 0, valuePayableTotalTextViewTopMargin);
            selectPaymentLayout.setLayoutParams(selectPaymentParams);
        } else {
            RelativeLayout.LayoutParams selectPaymentParams = (RelativeLayout.LayoutParams) selectPaymentLayout.getLayoutParams();
            selectPaymentParams.setMargins(valuePayableTotalTextViewTopMargin*2, valuePayableTotalTextViewTopMargin, 0, valuePayableTotalTextViewTopMargin);
            selectPaymentLayout.setLayoutParams(selectPaymentParams);
        }
    }

    /**
     * Dispatches taps by view id: home, cancel and apply in the code dialog, and cancel and delete
     * in the remove dialog.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(this);
        } else if (id == R.id.couponAlertCancelTextView) {
            couponAlertLayout.setVisibility(View.GONE);
        } else if (id == R.id.couponAlertApplyTextView) {
            // Apply closes the dialog, but for an OD gift card it is shown again, so it stays open
            // for a reg code or an error; a successful gift-card reply closes it.
            couponAlertLayout.setVisibility(View.GONE);
            if (isODEnabled && isODGiftCardClicked) {
                couponAlertLayout.setVisibility(View.VISIBLE);
            }
            setCouponCode();
        } else if (id == R.id.deleteCouponAlertCancelImageView) {
            deleteCouponAlertLayout.setVisibility(View.GONE);
        } else if (id == R.id.deleteCouponAlertDeleteImageView) {
            // The remove dialog closes before the request, so a failed removal reports through a
            // toast or message rather than in the dialog.
            deleteCouponAlertLayout.setVisibility(View.GONE);
            makeDeleteAppliedCoupon();
        }
    }

    /**
     * Lets the touch through first and keeps its result, then hides the keyboard when a touch ends
     * outside the text field that has focus.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (v instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates into the field's parent coordinates. Example: field
            // at screen x 100 with left 40 and a touch at raw x 90 gives 30, which is left of 40,
            // so it counts as outside.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            // hide the keyboard when the touch ends outside the focused field
            if (ev.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }


    /**
     * Handles successful replies by tag. Most tags forward the raw result text to a response
     * method; the token and grant tags run the authorization chain instead.
     */
    @Override
    public <T> void onResponse(T result, String apiTag) {

        switch (apiTag) {

            case "get_payment_option_list_tag": {
                Log.d(TAG, " Posting success rsponse: " + result.toString());

                dismissProgressBar();
                getPaymentOptionResponse(result.toString(), false);
                Log.d(TAG, " Posting success rsponse: " + result.toString());
                break;
            }

            case "put_apply_coupon_tag": {
                getApplyCouponResponse(result.toString(), false);
                break;
            }

            case "delete_coupon_tag": {
                Log.d(TAG, " Posting coupon delete rsponse: " + result.toString());
                deleteCouponResponse(result.toString(), false);
                break;
            }

            case "get_basket_list_tag": {
                dismissProgressBar();
                getBasketListResponse(result.toString());
                break;
            }

            // A refreshed token is stored and the grant is requested again with the new access
            // token; onError clears the retry flag if the refresh fails.
            case "get_refresh_token_tag": {
                try {
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(result.toString()));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String authorizationCode = AppUtil.sPxAPI.getTokenInfo().getAccessToken();
                apiService.makeRequestAuthorizationGrant(authorizationCode, myPref.getStringValue("emailaddress"));
                break;
            }

            // The grant is saved under saveODAccessToken, then the request recorded in
            // CURRENT_API_CALL is sent. The dialog's current text is read again at this point, not
            // the text from when Apply was tapped.
            case "get_auth_grant_tag": {
                isGrantRetried = false;
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    String data = jsonObject.getString("authorizationGrant");
                    myPref.setStringValue("saveODAccessToken", data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (CURRENT_API_CALL.equalsIgnoreCase("add_coupons_to_order_open_dining_tag")) {
                    apiService.addCouponToOpenDiningOrder(getBasketId(), couponAlertEditText.getText().toString());
                } else if (CURRENT_API_CALL.equalsIgnoreCase("post_od_add_gift_card_tag")){
                    String regCode = "";
                    if (couponAlertRegCode != null && couponAlertRegCode.getVisibility() == View.VISIBLE) {
                        regCode = couponAlertRegCode.getText().toString().trim();
                    }
                    apiService.makeAddGiftCardOpenDining(getBasketId(), couponAlertEditText.getText().toString(), regCode);
                } else if (CURRENT_API_CALL.equalsIgnoreCase("post_od_reset_gift_card_tag")){
                    apiService.makeResetGiftCardOpenDining(getBasketId());
                }
                break;
            }

            case "add_coupons_to_order_open_dining_tag": {
                getApplyCouponResponse(result.toString(), false); 
                break;
            }

            case "remove_coupons_from_order_open_dining_tag": {
                deleteCouponResponse(result.toString(), false);
                break;
            }
            // A gift-card add reply carries its own success flag, so success and failure are both
            // handled in getODAddGiftCardResponse.
            case "post_od_add_gift_card_tag": {
                getODAddGiftCardResponse(result.toString());
                break;
            }
            // Clears all stored gift state, recomputes the amounts with a zero gift, and rebuilds
            // the OD option list. Pay in store and coupon are added back because no gift card is
            // applied any more.
            case "post_od_reset_gift_card_tag": {
                Utils.saveGiftBalance("");
                Utils.saveBalancePayable(String.valueOf(basket.getTotal()));
                getGiftCardSuffixValue = "";
                multiplePaymentDetails = "";
                preferencesManager.setStringValue("multiplePaymentDetails", "");
                isODGiftCardApplied = false;

                if (Utils.getGiftBalance() != null) {
                    // Uses the total field last set in functionality, not the basket total from
                    // this reply.
                    double subTotal = !TextUtils.isEmpty(total) ? Double.parseDouble(total) : 0;
                    giftBalance = Double.parseDouble("0");
                    giftCalculation(subTotal);
                }

                updatePayableTotalUI(basket);
                if (isODEnabled) {
                    // Unlike functionality, this list adds pay in store and coupon without
                    // checking the gift flag, since the flag was just cleared above.
                    paymentOptionInfoList.clear();
                    if (restaurant.getAcceptsPayment() != null && restaurant.getAcceptsPayment().size() > 0) {
                        for (int i = 0; i < restaurant.getAcceptsPayment().size(); i++) {
                            if (restaurant.getAcceptsPayment().get(i).equalsIgnoreCase("pip")) {
                                paymentOptionInfoList.add(new PaymentOptionInfo(0, R.drawable.payment_cash, getString(R.string.cash_type_text), "payinstore"));
                            } else if (restaurant.getAcceptsPayment().get(i).equalsIgnoreCase("cc")) {
                                paymentOptionInfoList.add(new PaymentOptionInfo(1, R.drawable.payment_credit_debit_icon, getString(R.string.credit_card_type_text), "creditcard"));
                            } else if (restaurant.getAcceptsPayment().get(i).equalsIgnoreCase("gc")) {
                                paymentOptionInfoList.add(new PaymentOptionInfo(2, R.drawable.payment_gift_card_icon, getString(R.string.gift_card_type_text), "giftcard"));
                            }
                        }
                    }
                    if (restaurant.getSupportsCoupons() != null && restaurant.getSupportsCoupons()) {
                        paymentOptionInfoList.add(new PaymentOptionInfo(0, R.drawable.payment_coupon_icon, getString(R.string.coupon_type_text), "coupon"));
                    }
                    paymentOptionGridAdapter.notifyDataSetChanged();
                }

                dismissProgressBar();
                break;
            }
        }

    }

    /**
     * Handles failed replies by tag. Every branch except a first grant failure ends by dismissing
     * progress, either directly or in the response method it calls.
     */
    @Override
    public void onError(Object result, String apiTag) {

        switch (apiTag) {
            case "get_refresh_token_tag": {
                isGrantRetried = false;
                dismissProgressBar();
                break;
            }
            // The first grant failure requests a guest token with the stored email, the card
            // number and the refresh token; that reply returns through get_refresh_token_tag.
            case "get_auth_grant_tag": {
                if (!isGrantRetried) {
                    isGrantRetried = true;
                    apiService.makeRequestGuestToken(myPref.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(),
                            AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                } else {
                    isGrantRetried = false;
                    dismissProgressBar();
                }
                break;
            }
            case "get_payment_option_list_tag": {
                dismissProgressBar();
                getPaymentOptionResponse(result.toString(), true);
                break;
            }
            case "put_apply_coupon_tag": {
                getApplyCouponResponse(result.toString(), true);
                break;
            }

            case "delete_coupon_tag": {
                deleteCouponResponse(result.toString(), true);
                break;
            }
            case "get_basket_list_tag": {
                dismissProgressBar();
                Utils.showServiceErrorMessage(this, result);
                break;
            }

            case "remove_coupons_from_order_open_dining_tag": {
                dismissProgressBar();
                Utils.showServiceErrorMessage(this, result);
                break;
            }

            case "add_coupons_to_order_open_dining_tag": {
                dismissProgressBar();
                Utils.showServiceErrorMessage(this, result);
                break;
            }
            case "post_od_add_gift_card_tag": {
                dismissProgressBar();
                getGiftCardSuffixValue ="";
                Utils.showServiceErrorMessage(PaymentOptionActivity.this, result);
                break;
            }
            case "post_od_reset_gift_card_tag": {
                dismissProgressBar();
                Utils.showServiceErrorMessage(PaymentOptionActivity.this, result);
                break;
            }

        }

    }

    /**
     * On success it saves the amount drawn from the card, splits the total, builds a one-entry
     * Gift Card payment JSON and removes the cash and coupon options. On failure it may reveal the
     * reg code field. Progress is dismissed at the end either way.
     */
    private void getODAddGiftCardResponse(String result) {

        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                ODGiftCardInfo giftCardInfo = ODGiftCardJSON.fromJSON(jsonObject);
                if (giftCardInfo.isSuccess()) {
                    couponAlertLayout.setVisibility(View.GONE);
                    // Empty text here makes the parse below throw, which the outer catch logs; the
                    // payment JSON and option changes are then skipped.
                    String balance = !TextUtils.isEmpty(giftCardInfo.getFromGiftCard()) ? giftCardInfo.getFromGiftCard() : "";
                    Utils.saveGiftBalance(balance);
                    if (Utils.getGiftBalance() != null) {
                        double subTotal = !TextUtils.isEmpty(total) ? Double.parseDouble(total) : 0;
                        isODGiftCardApplied = true;
                        giftBalance = Double.parseDouble(balance);
                        giftCalculation(subTotal);
                    }
                    updatePayableTotalUI(basket);

                    JSONArray paymentArray = new JSONArray();
                    JSONObject paymentObject = new JSONObject();
                    paymentObject.put("billingmethod", "Gift Card");
                    // Scheme id 2 matches the id functionality gives the gift-card option in OD
                    // mode.
                    paymentObject.put("billingschemeid", 2);
                    paymentObject.put("amount", balance);
                    paymentArray.put(paymentObject);
                    multiplePaymentDetails = paymentArray.toString();

                    if (isODEnabled && paymentOptionInfoList != null && paymentOptionInfoList.size() > 0) {
                        // isCashClicked is true when the restaurant accepts "pip". Together with
                        // finding the cash option by its displayed name, it lets the cash option
                        // be removed.
                        boolean isCashClicked = false;
                        boolean isCashFound = false;
                        if (restaurant != null && restaurant.getAcceptsPayment() != null) {
                            for (String accept : restaurant.getAcceptsPayment()) {
                                if ("pip".equalsIgnoreCase(accept)) {
                                    isCashClicked = true;
                                    break;
                                }
                            }
                        }

                        PaymentOptionInfo clickedInfo = null;
                        // Options are matched by their displayed name, so this depends on the cash
                        // label string staying the same text used when the option was added.
                        for (PaymentOptionInfo info : paymentOptionInfoList) {
                            String name = info.getOptionName() == null ? "" : info.getOptionName();
                            if (name.equalsIgnoreCase(getString(R.string.cash_type_text))) {
                                isCashFound = true;
                                clickedInfo = info;
                                break;
                            }
                        }

                        if (isCashClicked && isCashFound && paymentOptionGridAdapter != null && clickedInfo != null) {
                            paymentOptionInfoList.remove(clickedInfo);
                            paymentOptionGridAdapter.notifyDataSetChanged();
                        }

                        // The coupon option is removed only if the restaurant supports coupons and
                        // an option with the coupon label is present.
                        boolean isCouponClicked = restaurant != null && restaurant.getSupportsCoupons() != null ? restaurant.getSupportsCoupons() : false;
                        boolean isCouponFound = false;
                        clickedInfo = null;
                        for (PaymentOptionInfo info : paymentOptionInfoList) {
                            String name = info.getOptionName() == null ? "" : info.getOptionName();
                            if (name.equalsIgnoreCase(getString(R.string.coupon_type_text))) {
                                isCouponFound = true;
                                clickedInfo = info;
                                break;
                            }
                        }

                        if (isCouponClicked && isCouponFound && paymentOptionGridAdapter != null && clickedInfo != null) {
                            paymentOptionInfoList.remove(clickedInfo);
                            paymentOptionGridAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    String errorMsg = giftCardInfo.getError();
                    if (!TextUtils.isEmpty(errorMsg)) {
                        // Only an error containing this exact text reveals the reg code field and
                        // retitles the dialog; other errors just show a toast.
                        if (errorMsg.contains("Please enter a reg code.")) {
                            couponAlertEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            couponAlertRegCode.setVisibility(View.VISIBLE);
                            couponAlertLayout.setVisibility(View.VISIBLE);
                            couponAlertTitleTextView.setText(getString(R.string.od_gift_card_title_text));
                            couponAlertEditText.setHint(getString(R.string.od_gift_card_hint_text));
                            deleteCouponAlertTitleTextView.setText(getString(R.string.od_gift_card_applied_text));
                            deleteCouponAlertDeleteTextView.setText(getString(R.string.od_gift_card_remove_text));
                        }
                        Utils.showToastMessage(PaymentOptionActivity.this, giftCardInfo.getError());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dismissProgressBar();
    }

    /**
     * Returns the id of the first "payinstore" billing scheme. It stays 1 when no billing-schemes
     * reply has been parsed or none matches.
     */
    private long getCashPaymentId() {
        long id = 1;
        if (paymentJsonObject == null) {
            return id;
        }
        List<BillingSchemes> billingSchemesList = BillingSchemesJSON.fromJSON(paymentJsonObject);
        if (billingSchemesList == null || billingSchemesList.isEmpty()) {
            return id;
        }
        billingAccount.clear();
        for (BillingSchemes billingScheme : billingSchemesList) {
            if (billingScheme.getType().equalsIgnoreCase("payinstore")) {
                id = billingScheme.getId();
                break;
            }
        }
        return id;
    }

    /**
     * On success, lists the options in the server's scheme order with the coupon option last, and
     * refreshes the grid even when the list is empty. On error, it shows the server's message
     * field or a generic error.
     */
    private void getPaymentOptionResponse(String result, boolean isError) {
        if (!isError) {
            if (!TextUtils.isEmpty(result)) {
                try {
                    paymentOptionInfoList.clear();
                    paymentJsonObject = new JSONObject(result);
                    List<BillingSchemes> billingSchemesList = BillingSchemesJSON.fromJSON(paymentJsonObject);
                    if (billingSchemesList != null && !billingSchemesList.isEmpty()) {
                        billingAccount.clear();

                        for (BillingSchemes billingScheme : billingSchemesList) {
                            if (billingScheme.getType().equalsIgnoreCase("creditcard")) {
                                paymentOptionInfoList.add(new PaymentOptionInfo(billingScheme.getId(), R.drawable.payment_credit_debit_icon, getString(R.string.credit_card_type_text), "creditcard"));
                            } else if (billingScheme.getType().equalsIgnoreCase("payinstore")) {
                                paymentOptionInfoList.add(new PaymentOptionInfo(billingScheme.getId(), R.drawable.payment_cash, getString(R.string.cash_type_text), "payinstore"));
                            } else if (billingScheme.getType().equalsIgnoreCase("giftcard")) {
                                // The gift-card scheme id is kept so that showGiftCardDetails can
                                // pass it to GiftCardActivity.
                                billingSchemeId = billingScheme.getId();
                                paymentOptionInfoList.add(new PaymentOptionInfo(billingScheme.getId(), R.drawable.payment_gift_card_icon, getString(R.string.gift_card_type_text), "giftcard"));
                            }
                        }
                        if (isRestaurantSupportCoupons) {
                            paymentOptionInfoList.add(new PaymentOptionInfo(0, R.drawable.payment_coupon_icon, getString(R.string.coupon_type_text), "coupon"));
                        }


                    }
                    paymentOptionGridAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (result != null && result.length() > 0) {
                try {
                    JSONObject object = new JSONObject(result);
                    String errorMessage = object.optString("message");
                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The reply is the updated basket, which replaces the field. The coupon and balance rows, the
     * saved balance, the gift split and the payable total are all refreshed from it. On error it
     * shows the server message and clears the entry.
     */
    private void getApplyCouponResponse(String result, boolean isError) {
        dismissProgressBar();
        if (!isError) {
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    basket = CreateBasketJSON.fromJSON(jsonObject);
                    String discount = basket.getCouponDiscount();
                    // This local hides the total field. Empty text here makes the parse in the
                    // balance row below throw, which the catch logs.
                    String total = !TextUtils.isEmpty(basket.getTotal()) ? basket.getTotal() : "";
                    Log.d(TAG, " Apply coupon total: " + total);
                    if (isODEnabled) {
                        List<Coupon> couponList = basket.getCoupons();
                        // OD reads active_coupons: each coupon with a non-"0" discount shows its
                        // amount. With none active, the row is hidden and an inactive coupon
                        // triggers a dialog that removes it.
                        if (jsonObject.optJSONArray("active_coupons") != null && jsonObject.optJSONArray("active_coupons").length() > 0) {
                            for (int i = 0; i < couponList.size(); i++) {
                                if (!TextUtils.isEmpty(String.valueOf(couponList.get(i).getDiscount())) && String.valueOf(couponList.get(i).getDiscount()) != null && !String.valueOf(couponList.get(i).getDiscount()).equalsIgnoreCase("0")) {
                                    String couponDiscount = String.valueOf(couponList.get(i).getDiscount());
                                    couponDiscountt = String.valueOf(couponList.get(i).getDiscount());
                                    if (!TextUtils.isEmpty(String.valueOf(couponList.get(i).getDiscount())) && basket != null && String.valueOf(couponList.get(i).getDiscount()) != null) {
                                        couponLayout = (!TextUtils.isEmpty(String.valueOf(couponList.get(i).getDiscount())) && !String.valueOf(couponList.get(i).getDiscount()).equalsIgnoreCase("null") && couponList.get(i).getDiscount() > 0);

                                        couponValueLayout.setVisibility(View.VISIBLE);
                                        valueCouponTotalTextView.setText(": " + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(Double.parseDouble((couponDiscount + "")))));
                                    }
                                }
                            }
                        } else {
                            couponValueLayout.setVisibility(View.GONE);
                            if (jsonObject.optJSONArray("inactive_coupons") != null && jsonObject.optJSONArray("inactive_coupons").length() > 0) {
                                // The coupon id is read from _id.$id, falling back to a top-level
                                // $id when that is missing or empty.
                                removeCouponID = jsonObject.optJSONArray("inactive_coupons").optJSONObject(0).optJSONObject("_id").optString("$id");
                                if(removeCouponID == null || removeCouponID.length() == 0)
                                {
                                    removeCouponID = jsonObject.optJSONArray("inactive_coupons").optJSONObject(0).optString("$id");
                                }
                                // The server's error text is appended to a fixed notice. Only the
                                // OK button removes the coupon, with progress shown during the
                                // request.
                                CustomDialogModal.newInstance(PaymentOptionActivity.this, "", "Applied coupon will be removed. " + jsonObject.optJSONArray("inactive_coupons").optJSONObject(0).optString("error"), "OK",
                                        CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                                            @Override
                                            public void onClick(int buttonId, Dialog dialog, String errorMsg) {
                                                if (buttonId == R.id.okButton) {
                                                    dialog.dismiss();
                                                    createProgressBar();
                                                    apiService.removeCouponToOpenDiningOrder(getBasketId(), removeCouponID);
                                                }
                                            }
                                        });
                            }
                        }
                        couponAlertEditText.setText("");
                    } else {
                        valueCouponTotalTextView.setText(": " + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(Double.parseDouble((discount + "")))));
                    }

                    Utils.saveBalancePayable(String.valueOf(total));

                    valueBalancePayableTextView.setText(": " + Utils.convertToTwoDecimalWithDollarSymbol(Double.valueOf(Double.parseDouble((total + "")))));
                    Utils.savePayableValue("" + total);
                    balancePayableLayout.setVisibility(View.VISIBLE);
                    Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, valueCouponTotalTextView, valuePayableTotalTextView);
                    couponAlertEditText.setText(null);
                    // Recomputes the gift split against the new total, so a coupon lowers the
                    // remainder the gift amount has to cover.
                    if (Utils.getGiftBalance() != null) {
                        double subTotal = !TextUtils.isEmpty(total) ? Double.parseDouble(total) : 0;
                        giftCalculation(subTotal);
                    }

                    updatePayableTotalUI(basket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (result != null && result.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String errorMessage = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    couponAlertEditText.setText(null);
                    couponValueLayout.setVisibility(View.GONE);
                    // The balance row stays visible only when a selected gift-card amount still
                    // has to be shown.
                    if (!Utils.isSelectedGiftCardAmountAvailable()){
                        balancePayableLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The reply is the updated basket. In OD mode each reply that still lists an active or
     * inactive coupon triggers another removal, one at a time, until none are left; then the
     * coupon and balance rows are hidden. Example: two coupons take three removal requests in all.
     */
    private void deleteCouponResponse(String result, boolean isError) {
        dismissProgressBar();
        if (!isError) {
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    basket = CreateBasketJSON.fromJSON(jsonObject);
                    couponTotal = 0.00;
                    if (isODEnabled) {
                        if (jsonObject.optJSONArray("active_coupons") != null && jsonObject.optJSONArray("active_coupons").length() > 0) {
                                // Active coupons carry their id under "id", while inactive ones
                                // use _id.$id or $id, as in getApplyCouponResponse.
                                removeCouponID = jsonObject.optJSONArray("active_coupons").optJSONObject(0).optString("id");
                                createProgressBar();
                                apiService.removeCouponToOpenDiningOrder(getBasketId(), removeCouponID);
                        } else if (jsonObject.optJSONArray("inactive_coupons") != null && jsonObject.optJSONArray("inactive_coupons").length() > 0) {
                            removeCouponID = jsonObject.optJSONArray("inactive_coupons").optJSONObject(0).optJSONObject("_id").optString("$id");
                            if(removeCouponID == null || removeCouponID.length() == 0)
                            {
                                removeCouponID = jsonObject.optJSONArray("inactive_coupons").optJSONObject(0).optString("$id");
                            }
                            createProgressBar();
                            apiService.removeCouponToOpenDiningOrder(getBasketId(), removeCouponID);
                        } else {
                            couponDiscountt = "";
                            couponValueLayout.setVisibility(View.GONE);
                            balancePayableLayout.setVisibility(View.GONE);
                        }
                    } else {
                        couponValueLayout.setVisibility(View.GONE);
                        balancePayableLayout.setVisibility(View.GONE);
                    }

                    Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, valuePayableTotalTextView);

                    // Recomputes the gift split against the new basket total once the discount is
                    // gone.
                    if (Utils.getGiftBalance() != null) {
                        double subTotal = !TextUtils.isEmpty(basket.getTotal()) ? Double.parseDouble(basket.getTotal()) : 0;
                        giftCalculation(subTotal);
                    }
                    updatePayableTotalUI(basket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (result != null && result.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String errorMessage = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                    couponValueLayout.setVisibility(View.GONE);
                    balancePayableLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A parsed basket refreshes the whole screen, then billing schemes are fetched. Progress is
     * dismissed here only on empty or failed input; on success it stays up for the schemes
     * request.
     */
    private void getBasketListResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                basket = CreateBasketJSON.fromJSON(jsonObject);
                if (basket != null) {
                    functionality();
                }

                // Needed because functionality skips this fetch while a refresh is pending, which
                // is the only case in which onResume sends the basket request.
                fetchGetPaymentOptionRequest();

            } catch (Exception e) {
                dismissProgressBar();
                e.printStackTrace();
            }
        } else {
            dismissProgressBar();
        }
    }

    /**
     * Back does nothing while either dialog is on screen, so the user must close it with its own
     * button. When leaving, the selected gift-card amount and details are cleared.
     */
    @Override
    public void onBackPressed() {
        if (!couponAlertLayout.isShown() && !deleteCouponAlertLayout.isShown()) {
            Utils.clearSelectedGiftCardAmount();
            Utils.clearGiftCardDetails();

            super.onBackPressed();
        }
    }

    /**
     * Rebuilds the screen from the current basket unless a refresh is pending. Outside OD mode a
     * pending refresh reloads the basket first; in OD mode it rebuilds at once.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!Utils.isNeedToRefreshPaymentOptionScreen()) {
            if (basket != null) {
                functionality();
            }
        } else {
            if (!isODEnabled) {
                fetchBasketListRequest();
            } else {
                functionality();
            }
        }
    }

    /**
     * Shows the GIF dialog or a ProgressDialog that cannot be cancelled. The ProgressDialog is
     * created once and reused until dismissProgressBar sets it back to null.
     */
    private void createProgressBar() {
        if (newDesignEnabled && isgifavailable){
            if (gifDialog != null){
                gifDialog.show();
            }
        }else {
            try {
                if (mProgressDialog == null) {
                    mProgressDialog = Utils.showProgressDialog(PaymentOptionActivity.this, R.string.loading_title_label, R.string.loading_text_label);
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
     * After dismissing the ProgressDialog the field is set to null, so the next createProgressBar
     * builds a new one. Calling this with nothing shown does nothing.
     */
    private void dismissProgressBar() {
        if (newDesignEnabled && isgifavailable){
            if (gifDialog !=null && gifDialog.isShowing()){
                gifDialog.dismiss();
            }
        }else {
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
     * With split-payment details, the card screen receives the remaining balance as both
     * balanceAmount and the payable total; otherwise it receives the intent's payable total. The
     * option id goes out as the billing scheme id.
     */
    private void showCardDetailsScreen(long id) {
        Intent i = new Intent(this, CardDetailsActivity.class);
        i.putExtra("Store", store);
        if (multiplePaymentDetails != null) {
            i.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            i.putExtra("balanceAmount", String.valueOf(balancePayableTotalValue));
            i.putExtra(PAYABLE_TOTAL, balancePayableTotalValue + "");
        } else {
            i.putExtra(PAYABLE_TOTAL, payableTotal + "");
        }
        i.putExtra("Billing Scheme Id", id);
        i.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
        i.putExtra("giftBalance", giftBalance);
        startActivity(i);
    }

    private void showGiftCardDetails() {
        GiftCardActivity.start(this, String.valueOf(billingSchemeId), store, basket);
    }

    /**
     * Continue-button route. It records that Continue was clicked, then builds the payment JSON
     * and chooses the phone-number, contact-info or place-order screen from the split state, the
     * sign-in state and the restaurant's phone rule.
     */
    private void showPlaceOrderScreenContinueActionButton() throws JSONException {
        Utils.saveContinueClicked(true);
        if (multiplePaymentDetails != null) {
            JSONObject paymentObject = new JSONObject();
            JSONArray paymentArray = new JSONArray();
            if (couponLayout) {
                // With a coupon, the amount is the basket total minus the remainder, which is the
                // gift-covered part. Example: total 18.40 and remainder 8.40 give "10.0".
                String total = basket != null ? String.valueOf(Double.parseDouble(basket.getTotal()) - balancePayableTotalValue) : Utils.getBalancePayable();

                paymentObject.put("amount", String.valueOf(total));
            } else {
                paymentObject.put("amount", String.valueOf(balancePayableTotalValue));
            }

            myPref = new PreferencesManager(PaymentOptionActivity.this);
            boolean isComingFromPlaceOrder = myPref.getBooleanValue("isFromPlaceOrdercreen");
            // With nothing left to pay, paymentObject is not added, so multiplePaymentDetails2 is
            // an empty array in this branch.
            if (balancePayableTotalValue == 0) {
                 if (isRestaurantRequiredPhoneNumber && isSignedIn && !isComingFromPlaceOrder) {
                    Intent intent = new Intent(PaymentOptionActivity.this, PhoneNumberActivity.class);
                    intent.putExtra(PAYABLE_TOTAL, payableTotal);
                    intent.putExtra("Store", store);
                    intent.putExtra("IsCreditCard", false);
                    intent.putExtra("IsOnlyGift", true);
                    intent.putExtra("GiftCardDetails", multiplePaymentDetails.toString());
                    intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                    startActivity(intent);
                } else if (isODEnabled) {
                    Intent intent = new Intent(PaymentOptionActivity.this, PhoneNumberActivity.class);
                    intent.putExtra("Store", store);
                    intent.putExtra("ScreenType", "Cash");
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                    intent.putExtra("multiplePaymentDetails2", paymentArray.toString());
                    intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                    startActivity(intent);
                } else if (!isSignedIn) {
                    Intent intent = new Intent(PaymentOptionActivity.this, ContactInfoActivity.class);
                    intent.putExtra(PAYABLE_TOTAL, payableTotal);
                    intent.putExtra("Store", store);
                    intent.putExtra("IsCreditCard", false);
                    intent.putExtra("IsOnlyGift", true);
                    intent.putExtra("GiftCardDetails", multiplePaymentDetails.toString());
                    intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                    startActivity(intent);
                } else {
                    PlaceOrderActivity.startFromPaymentOptionScreen(this, store, payableTotal, multiplePaymentDetails, getGiftCardSuffixValue);
                }
            } else {
                // With a balance left, the single amount entry is added and sent as
                // multiplePaymentDetails2 next to the gift-card details.
                paymentArray.put(paymentObject);
                if (isSignedIn && isRestaurantRequiredPhoneNumber && !isComingFromPlaceOrder) {
                    Intent intent = new Intent(PaymentOptionActivity.this, PhoneNumberActivity.class);
                    intent.putExtra("Store", store);
                    intent.putExtra("ScreenType", "Cash");
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                    intent.putExtra("multiplePaymentDetails2", paymentArray.toString());
                    intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                    startActivity(intent);
                } else if (!isSignedIn) {
                    Intent intent = new Intent(PaymentOptionActivity.this, ContactInfoActivity.class);
                    intent.putExtra(PAYABLE_TOTAL, payableTotal);
                    intent.putExtra("Store", store);
                    intent.putExtra("IsCreditCard", false);
                    intent.putExtra("IsOnlyGift", true);
                    intent.putExtra("GiftCardDetails", multiplePaymentDetails.toString());
                    intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                    startActivity(intent);
                } else {
                    PlaceOrderActivity.startFromMultiplePaymentOptionScreen(this, store, multiplePaymentDetails, paymentArray.toString(), getGiftCardSuffixValue);
                }
            }
        } else {
            // In OD mode a basket total of exactly "0" sets the payment type to pay in store
            // before the cash entry is built.
            if (isODEnabled && basket.getTotal() != null && basket.getTotal().equalsIgnoreCase("0") && basket.getTotal().equals("0")) {
                myPref.setStringValue(OD_PAYMENT_TYPE, "pip");
            }
            // No gift split: one cash entry for the full basket total, with the pay-in-store
            // scheme id from getCashPaymentId.
            JSONObject paymentObject = new JSONObject();
            JSONArray paymentArray = new JSONArray();
            paymentObject.put("billingmethod", "cash");
            paymentObject.put("billingschemeid", getCashPaymentId());
            paymentObject.put("amount", "" + basket.getTotal());
            paymentArray.put(paymentObject);
            // Signed-in users go to the phone-number screen, OD guests go straight to place order,
            // and other guests go to contact info.
            if (isSignedIn) {
                Intent intent = new Intent(PaymentOptionActivity.this, PhoneNumberActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("ScreenType", "Cash");
                intent.putExtra("SinglePaymentDetails", paymentArray.toString());
                intent.putExtra("isOnlyCash", true);
                intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                startActivity(intent);
            } else if (isODEnabled) {
                PlaceOrderActivity.startFromSinglePaymentOptionScreen(this, store, paymentArray.toString(), getGiftCardSuffixValue);
            } else {
                Intent intent = new Intent(PaymentOptionActivity.this, ContactInfoActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("ScreenType", "Cash");
                intent.putExtra("SinglePaymentDetails", paymentArray.toString());
                intent.putExtra("isOnlyCash", true);
                intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                startActivity(intent);
            }
        }
    }

    /**
     * Pay-in-store route. It builds a cash payment JSON, split against the gift amount when gift
     * details exist, and opens the phone-number, contact-info or place-order screen.
     */
    private void showPlaceOrderScreen() throws JSONException {
        myPref = new PreferencesManager(PaymentOptionActivity.this);

        boolean isComingFromPlaceOrder = myPref.getBooleanValue("isFromPlaceOrdercreen");

        if (multiplePaymentDetails != null) {
            JSONObject paymentObject = new JSONObject();
            JSONArray paymentArray = new JSONArray();
            paymentObject.put("billingmethod", "cash");
            paymentObject.put("billingschemeid", getCashPaymentId());


            // As in the continue action, a coupon makes the amount the basket total minus the
            // remainder; otherwise the remainder is formatted to two decimals.
            if (couponLayout) {

                String total = basket != null ? String.valueOf(Double.parseDouble(basket.getTotal()) - balancePayableTotalValue) : Utils.getBalancePayable();

                paymentObject.put("amount", String.valueOf(total));
            } else {


                paymentObject.put("amount", Utils.convertToTwoDecimal(balancePayableTotalValue));
            }

            paymentArray.put(paymentObject);
            // In OD mode, a user with a card number goes to the phone-number screen; anyone else
            // goes straight to place order with both payment parts.
            if (isODEnabled) {
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    Intent intent = new Intent(PaymentOptionActivity.this, PhoneNumberActivity.class);
                    intent.putExtra("Store", store);
                    intent.putExtra("ScreenType", "Cash");
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                    intent.putExtra("multiplePaymentDetails2", paymentArray.toString());
                    intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                    startActivity(intent);
                } else {
                    PlaceOrderActivity.startFromMultiplePaymentOptionScreen(this, store, multiplePaymentDetails, paymentArray.toString(), getGiftCardSuffixValue);
                }
            } else {
                if (isRestaurantRequiredPhoneNumber && isSignedIn && !isComingFromPlaceOrder) {
                    Intent intent = new Intent(PaymentOptionActivity.this, PhoneNumberActivity.class);
                    intent.putExtra("Store", store);
                    intent.putExtra("ScreenType", "Cash");
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                    intent.putExtra("multiplePaymentDetails2", paymentArray.toString());
                    intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                    startActivity(intent);
                } else if (!isSignedIn) {
                    Intent intent = new Intent(PaymentOptionActivity.this, ContactInfoActivity.class);
                    intent.putExtra("Store", store);
                    intent.putExtra("ScreenType", "Cash");
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                    intent.putExtra("multiplePaymentDetails2", paymentArray.toString());
                    intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                    startActivity(intent);
                } else {
                    PlaceOrderActivity.startFromMultiplePaymentOptionScreen(this, store, multiplePaymentDetails, paymentArray.toString(), getGiftCardSuffixValue);
                }
            }
        } else {
            // No gift split: one cash entry for the full basket total.
            JSONObject paymentObject = new JSONObject();
            JSONArray paymentArray = new JSONArray();
            paymentObject.put("billingmethod", "cash");
            paymentObject.put("billingschemeid", getCashPaymentId());
            paymentObject.put("amount", "" + basket.getTotal());
            paymentArray.put(paymentObject);
            Log.d(TAG, " showPlaceOrderScreen: " + isRestaurantRequiredPhoneNumber);
            // The phone screen opens here only when the user is signed in, the restaurant needs a
            // phone number, and the user did not come back from place order.
            if (isRestaurantRequiredPhoneNumber && isSignedIn && !isComingFromPlaceOrder) {
                Intent intent = new Intent(PaymentOptionActivity.this, PhoneNumberActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("ScreenType", "Cash");
                intent.putExtra("SinglePaymentDetails", paymentArray.toString());
                intent.putExtra("isOnlyCash", true);
                intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                startActivity(intent);

            } else if (isODEnabled) {
                // For OD users who do not meet the phone rule, having a card number still routes
                // to the phone-number screen.
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    Intent intent = new Intent(PaymentOptionActivity.this, PhoneNumberActivity.class);
                    intent.putExtra("Store", store);
                    intent.putExtra("ScreenType", "Cash");
                    intent.putExtra("SinglePaymentDetails", paymentArray.toString());
                    intent.putExtra("isOnlyCash", true);
                    intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                    startActivity(intent);
                } else {
                    PlaceOrderActivity.startFromSinglePaymentOptionScreen(this, store, paymentArray.toString(), getGiftCardSuffixValue);
                }
            } else if (!isSignedIn) {
                Intent intent = new Intent(PaymentOptionActivity.this, ContactInfoActivity.class);
                intent.putExtra("Store", store);
                intent.putExtra("ScreenType", "Cash");
                intent.putExtra("SinglePaymentDetails", paymentArray.toString());
                intent.putExtra("isOnlyCash", true);
                intent.putExtra("giftCardSuffixValue", getGiftCardSuffixValue);
                startActivity(intent);
            } else {
                PlaceOrderActivity.startFromSinglePaymentOptionScreen(this, store, paymentArray.toString(), getGiftCardSuffixValue);
            }
        }
    }

    /**
     * Inner class describing one grid option. The id is a billing scheme id or a fixed 0, 1 or 2,
     * imageIcon holds a drawable resource id, optionName is the displayed label used for lookups,
     * and optionType drives the tap switch.
     */
    public class PaymentOptionInfo {
        long id;
        long imageIcon;
        String optionName, optionType;

        public PaymentOptionInfo(long id, long imageIcon, String optionName, String optionType) {
            this.id = id;
            this.imageIcon = imageIcon;
            this.optionName = optionName;
            this.optionType = optionType;
        }

        public long getId() {
            return id;
        }

        public long getImageIcon() {
            return imageIcon;
        }

        public String getOptionName() {
            return optionName;
        }

        public String getOptionType() {
            return optionType;
        }
    }

    /**
     * Refreshes the basket only when a basket id is saved; with none saved, nothing happens and no
     * message is shown.
     */
    private void fetchBasketListRequest() {

        basketId = getBasketId();
        if (basketId != null && basketId.length() > 0) {
            if (Utils.isNetworkAvailable(PaymentOptionActivity.this)) {
                createProgressBar();
                apiService.makeBasketListRequest(basketId);
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clears both fields, hides the reg code and both error texts, sets the keyboard action back
     * to done, then titles both dialogs for a coupon or an OD gift card. Any other value leaves
     * the titles unchanged.
     */
    private void setCouponAlertText(String clicked) {
        couponAlertEditText.setText(""); 
        couponAlertRegCode.setText("");
        couponAlertRegCode.setVisibility(View.GONE);
        giftCardErrorText.setVisibility(View.GONE);
        regCardErrorText.setVisibility(View.GONE);
        couponAlertEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (clicked.equalsIgnoreCase("coupon")) {
            couponAlertTitleTextView.setText(getString(R.string.basket_coupon_title_text));
            couponAlertEditText.setHint(getString(R.string.basket_coupon_code_hint));
            deleteCouponAlertTitleTextView.setText(getString(R.string.basket_coupon_applied_title_text));
            deleteCouponAlertDeleteTextView.setText(getString(R.string.basket_coupon_applied_text));
        } else if (clicked.equalsIgnoreCase("giftcard")) {
            couponAlertTitleTextView.setText(getString(R.string.od_gift_card_title_text));
            couponAlertEditText.setHint(getString(R.string.od_gift_card_hint_text));
            deleteCouponAlertTitleTextView.setText(getString(R.string.od_gift_card_applied_text));
            deleteCouponAlertDeleteTextView.setText(getString(R.string.od_gift_card_remove_text));
        }
    }

    /**
     * Reads the basket id from preferences under BasketID, not from the intent extra of the same
     * key.
     */
    public String getBasketId(){
        return myPref.getStringValue(BASKET_ID);
    }
}
