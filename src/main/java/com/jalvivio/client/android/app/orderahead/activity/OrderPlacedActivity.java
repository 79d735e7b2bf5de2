/*
 * Shows the confirmation screen for a just-submitted order. It fills the summary from the
 * SubmitOrder, basket products, basket, store and basket id passed in the launching intent, and
 * offers follow-up actions: modify, cancel, feedback, favorite, email receipt and curbside
 * check-in. onCreate runs a fixed sequence of setup steps, and later steps read fields that
 * earlier steps set. Two flavours, OD and OLO, are switched by resource flags and differ in which
 * order fields, ids, times, discounts and taxes are shown. Requests go through ApiService, which
 * reports back to onResponse and onError by string tag; when an authorization grant is needed
 * first, CURRENT_API_CALL records which request to send once the grant arrives.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.curbside.sdk.CSErrorCode;
import com.curbside.sdk.CSUserSession;
import com.curbside.sdk.event.Event;
import com.curbside.sdk.event.Path;
import com.curbside.sdk.event.Status;
import com.curbside.sdk.event.Type;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.SignInSignUpActivityDesign1;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.BasketAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.NeedSomeThingAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.ODActiveTaxAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.PlaceOrderCardDetailAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.SubmitOrderJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Coupon;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.CurbsideOD;
import com.jalvivio.client.android.app.orderahead.api.model.CustomFieldOD;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.api.model.SubmitOrder;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.FlyBuyHelper;
import com.jalvivio.client.android.app.util.FlyBuyWorkerHelper;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Place order response screen.
 */
public class OrderPlacedActivity extends BaseActivity implements View.OnClickListener, NetworkListener, AlcoholAlertCall {

    /**
     * Intent extra keys that functionality reads to restore the order, basket products, basket,
     * store and basket id. SUBMIT_ORDER_ARG and ORDER_ID_ARG are also written when this screen
     * opens OrderDetailsActivity or FeedbackActivity, and BASKET_ID doubles as the preference key
     * for the saved basket id.
     */
    public static final String SUBMIT_ORDER_ARG = "SubmitOrderArg";
    public static final String BASKET_PRODUCT = "basketproduct";
    /**
     * DISPATCH and DELIVERY let updateUI show an order type of dispatch as Delivery. DELIVERY is
     * also compared, ignoring case, against the OD order type to decide whether the delivery
     * address block appears.
     */
    public static final String DISPATCH = "dispatch";
    public static final String ORDER_ID_ARG = "OrderIdArg";
    public static final String BASKET_ARG = "basket";
    public static final String STORE_ARG = "store";
    public static final String BASKET_ID = "BasketID";
    ImageView slideMenuImageView, slideMenuHomeImageView;
    RelativeLayout slideMenuLayout;
    TextView slideMenuTitleTextView;
    NestedScrollView nestedScrollView;
    public FrameLayout cancelAlertMainLayout;
    public RelativeLayout cancelAlertLayout, savedAlertLayout;
    public TextView cancelAlertTextView, cancelAlertMessageTextView, cancelAlertNoTextView, cancelAlertYesTextView;
    public FrameLayout savedFavAlertLayout;
    public TextView okAlertTextView, savedFavAlertTextView;
    /**
     * Preference key for the current store id. clearPreference empties it, a modify reply sets it
     * to the restaurant id, and a cancel reply sets it to the vendor id.
     */
    private static final String STORE_ID = "StoreId";
    /**
     * Error text that isValidAllFields puts on the favorite name field when the trimmed name is
     * empty.
     */
    public static final String REQUIRED_FIELD = "Required field";
    private static final String TAG = "Jalvivio";
    public static final String DELIVERY = "Delivery";
    /** Flybuy intent extras */
    public static final String IS_FLYBUY_ERROR = "isFlybuyError";
    /**
     * FLYBUY_ERROR_MSG is read from the launching intent to show a dialog for curbside orders. It
     * is also written when a cancel whose FlyBuy update returned an SdkError opens
     * OrderDetailsActivity.
     */
    public static final String FLYBUY_ERROR_MSG = "flyBuyErrorMsg";
    /**
     * Read with a default of -1. Only a positive id makes a cancel also mark the FlyBuy order as
     * cancelled.
     */
    public static final String FLYBUY_ORDER_ID = "flyBuyOrderId";
    /**
     * Email receipt alert views
     */
    FrameLayout emailReceiptAlertFrameLayout;
    Button emailReceiptSendAlertTextView, emailReceiptCancelAlertTextView;
    RelativeLayout emailReceiptLayout;
    EditText emailReceiptAlertEditText;
    TextView emailReceiptAlertTitleTextView;
    private TextView alocoholContentAlertTextView;
    /**
     * Static, so one value is shared by all instances and is visible to other classes.
     * setInitializeViews overwrites it from the is_open_dining_enabled flag on each creation, and
     * most rendering branches in this screen split on it.
     */
    public static boolean isODEnabled = false;
    /**
     * Static flag that onCreate resets to false. When it is true and OD is on, tapping feedback
     * shows an already-submitted toast instead of opening ODFeedbackActivity.
     */
    public static boolean isODFeedbackGiven = false;
    /**
     * newDesignEnabled and isgifavailable together pick the loader. When both are true,
     * createProgressDialog shows gifDialog; otherwise it builds a ProgressDialog kept in
     * mProgressDialog.
     */
    boolean newDesignEnabled;
    boolean isgifavailable;
    Dialog gifDialog;
    ApiService apiService;
    /**
     * Screen size in pixels, read in onCreate before any layout step. Every dynamic margin,
     * padding and icon size is a fraction of these values, and the basket and tax adapters receive
     * them too.
     */
    int width;
    int height;
    ImageView storeInfoImage, reviewUsImageView, giveFeedbackImageView, modifyOrderImageView, cancelOrderImageView, emailReceiptImageView;
    /**
     * Vendor id and name from the submitted order, set in updateUI. The id is passed as storeId
     * when opening OLO store info and is saved as the store id preference after a cancel.
     */
    long vendorId;
    String vendorName;
    RelativeLayout readyAtLayout, orderNumberLayout, orderTypeLayout, nameOfFavLayout, timePlacedLayout, orderStatusLayout, subTotalLayout, discountLayout,
            taxLayout, totalLayout, deliveryChargeLayout, tipLayout;
    LinearLayout storeInfoLayout, reviewUsLayout, giveFeedbackLayout, modifyOrderLayout, cancelOrderLayout,
            modifyOrderContainerLayout, emailReceiptActionLayout, emailReceiptContainerLayout, billingAddressLayout,
            orderPlacedDetailsContainerLinearLayout, orderSpaceLinearLayout;
    EditText nameOfFavTitleTextView;
    TextView storeInfoTitleTextView, orderSummaryTextView, reviewUsTitleTextView,
            giveFeedbackTitleTextView, modifyOrderTitleTextView, cancelOrderTitleTextView, orderNumberTitleTextView,
            orderNumberValueTextView, orderTypeTitleTextView, orderTypeValueTextView, readyAtTitleTextView,
            readyAtValueTextView, timePlacedTitleTextView, timePlacedValueTextView, orderStatusTitleTextView,
            orderStatusValueTextView, subTotalTitleTextView, subTotalValueTextView, discountTitleTextView,
            discountValueTextView, deliveryChargeTitleTextView, deliveryChargeValueTextView, taxTitleTextView,
            taxValueTextView, totalTitleTextView, totalValueTextView, actionTotalTextView, saveAsFavoriteTextView,
            orderContentsTextView, streetBuildingTextView, otherInstructionTextView,
            countryZipTextView, billingAddressTextView, emailReceiptTitleTextView, tipTitleTextView, tipValueTextView;
    private View favNameDividerView;
    private CreateBasket createBasket;
    /**
     * Basket id from the launching intent, sent with the favorite name request. getStringExtra
     * leaves it null when the extra is absent.
     */
    private String basketId = "";
    /**
     * Computed once in onCreate. It decides the review, favorite, modify and feedback visibility,
     * whether OD check-in fetches a grant first, and where back navigation leads.
     */
    private boolean isSignedIn = false;
    private boolean isRestaurantSupportFeedback;
    private SubmitOrder submitOrder;
    RecyclerView placeOrderRecyclerView;
    private LinkedHashMap<String, List<String>> childList;
    private List<String> headerList;
    private Restaurant restaurant;
    private Store store;
    private List<BasketProduct> basketProductList;
    private boolean isAlcoholContentIteminOD = false;
    private BasketAdapter basketAdapter;
    PlaceOrderCardDetailAdapter placeOrderCardDetailAdapter;
    /**
     * Names the request to send after an authorization grant arrives. The get_auth_grant_tag
     * branch of onResponse compares it with four tag strings; any other value means the grant is
     * stored and nothing else is sent.
     */
    private String CURRENT_API_CALL = "";
    /**
     * Allows one retry per grant failure. The first get_auth_grant_tag error sets it and requests
     * a token, a second error clears it and gives up, and a successful grant clears it.
     */
    private boolean isGrantRetried;
    private RecyclerView recyclerViewActiveTax;
    /**
     * This is select order as favorite order
     */
    private RelativeLayout favoriteOrderLayout;
    private boolean isODFavoriteOrderEnabled = false;
    private TextView favoriteOrderTextView;
    private ImageView favoriteOrderImageView;
    private boolean isODFeedbackEnabledInOrderPlaced = false;
    private RecyclerView needSomethingRecyclerView;
    private TextView needSomethingTextView;
    private NeedSomeThingAdapter needSomeThingAdapter;
    private LinearLayout subParentLayout1;
    private LinearLayout subParentLayout2;
    View discountDividerView;
    View deliveryChargeDividerView;
    private View tipDividerView;
    private ConstraintLayout curbsideDescriptionLayout;
    /** curbside views */
    private TextView iAmHereTitleTextview;
    private EditText curbsideOptionalEditText;
    private TextView iAmHereCurbsideInstructionTextView;
    private TextView characterLimitTextView;
    private TextView iAmHereButton;
    private TextView label_text_tv;
    private TextView sublable_tv;
    private TextView curbside_instruction;
    TextView call_store_btn;
    ConstraintLayout curbside_od_description_layout;
    private TextView delivery_exp_display_order_placed;
    /**
     * While this is true, the home button for guests and the back button for guests open the
     * stay-or-skip check-in prompt instead of leaving. The curbside panel setup sets it when an
     * I-am-here form is offered. A successful check-in, a check-in error, a skip or a refreshed
     * order clears it.
     */
    private boolean isIamHereLayoutEnabled;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
    /** olo curbside instructions */
    TextView oloInstructionTextview;
    private boolean isOlOEnabled = false;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
    /** order cancel views */
    private View cancelOrderDividerView;
    private ProgressDialog mProgressDialog;
    public boolean isCancelOrderEnabled = false;
    private View reviewUsDividerView;
    private View emailReceiptDividerView;
    private View feedbackDividerView;
    private View timePlacedDividerView, orderTimeDividerView;
    private LinearLayout thankyouLayout;
    private TextView thankyou, thankyouDescription;
    private int flyBuyOrderId;
    /** Curbside SDK event-bus subscriptions, released when the screen is destroyed. */
    private Subscription cancelTripSubscription, unregisterTrackingSubscription;

    /**
     * Configures the curbside panel, and must run after updateUI because the OD branches overwrite
     * the order type text with Curbside. It reads width, height, submitOrder and restaurant, so it
     * also depends on onCreate having set those first. getOrderDetailsRespnse runs it again with
     * the refreshed order, which lets the OLO I-am-here controls hide once the arrival status
     * changes. OD picks a call-the-store panel or an I-am-here panel from a string resource; OLO
     * picks plain instructions or an I-am-here form from two boolean resources.
     */
    private void castCurbsideDescriptionLayout() {
        /** this code used for olo curbside */
        curbsideDescriptionLayout = findViewById(R.id.curbsideDescriptionLayout);
        iAmHereTitleTextview = findViewById(R.id.iAmHereTitleTextview);
        iAmHereCurbsideInstructionTextView = findViewById(R.id.iAmHereCurbsideInstructionTextView);
        characterLimitTextView = findViewById(R.id.characterLimitTextView);
        iAmHereButton = findViewById(R.id.iAmHereButton);
        curbsideOptionalEditText = findViewById(R.id.curbsideOptionalEditText);
        iAmHereButton.setOnClickListener(this);
        /** this code used for od curbside */
        label_text_tv = findViewById(R.id.label_text_tv);
        sublable_tv = findViewById(R.id.sublable_tv);
        curbside_instruction = findViewById(R.id.curbside_instruction);
        call_store_btn = findViewById(R.id.call_store_btn);
        curbside_od_description_layout = findViewById(R.id.curbside_od_description_layout);
        AppUtil.setADALabel(iAmHereTitleTextview, getResources().getString(R.string.curbside_pickup_title_ada_label));
        AppUtil.setADALabel(characterLimitTextView, getResources().getString(R.string.curbside_pickup_character_limit_ada_label));
        if (isODEnabled) {
            AppUtil.setADALabel(iAmHereCurbsideInstructionTextView, getResources().getString(R.string.od_curbside_pickup_description_ada_label));
        }
        /** dynamic values used in the curbsideDescriptionLayout for OLO and OD  */
        int dynamicPadding = (int) (0.0149 * height);
        int dynamicHorizontalPadding = (int) (0.03 * width);
        int dynamicIconHeightWidth = (int) (0.035 * width);
        /**Font Type*/
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, iAmHereTitleTextview);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, iAmHereCurbsideInstructionTextView, characterLimitTextView, curbsideOptionalEditText);
        Utils.convertTextViewFont(this, Utils.PRIMARY_FONT_TYPE, iAmHereButton);
        /** Dynamic code start */
        LinearLayout.LayoutParams curbsideDescriptionLayoutParams = (LinearLayout.LayoutParams) curbsideDescriptionLayout.getLayoutParams();
        curbsideDescriptionLayoutParams.setMargins(0, dynamicPadding, 0, 0);
        curbsideDescriptionLayout.setLayoutParams(curbsideDescriptionLayoutParams);
        curbsideDescriptionLayout.setPadding(dynamicPadding, 0, dynamicPadding, dynamicPadding);
        ConstraintLayout.LayoutParams iAmHereTitleTextviewLayoutParams = (ConstraintLayout.LayoutParams) iAmHereTitleTextview.getLayoutParams();
        iAmHereTitleTextviewLayoutParams.setMargins(dynamicHorizontalPadding, dynamicHorizontalPadding,dynamicHorizontalPadding, dynamicHorizontalPadding);
        iAmHereTitleTextview.setLayoutParams(iAmHereTitleTextviewLayoutParams);
        ConstraintLayout.LayoutParams curbsideOptionalEditTextLayoutParams = (ConstraintLayout.LayoutParams) curbsideOptionalEditText.getLayoutParams();
        curbsideOptionalEditTextLayoutParams.setMargins(dynamicHorizontalPadding, dynamicHorizontalPadding,dynamicHorizontalPadding, dynamicHorizontalPadding);
        curbsideOptionalEditText.setLayoutParams(curbsideOptionalEditTextLayoutParams);
        ConstraintLayout.LayoutParams characterLimitTextViewLayoutParams = (ConstraintLayout.LayoutParams) characterLimitTextView.getLayoutParams();
        characterLimitTextViewLayoutParams.setMargins(dynamicHorizontalPadding, dynamicHorizontalPadding,dynamicHorizontalPadding, dynamicHorizontalPadding);
        characterLimitTextView.setLayoutParams(characterLimitTextViewLayoutParams);
        ConstraintLayout.LayoutParams iAmHereButtonLayoutParams = (ConstraintLayout.LayoutParams) iAmHereButton.getLayoutParams();
        iAmHereButtonLayoutParams.setMargins(dynamicIconHeightWidth,0, 0, dynamicIconHeightWidth);
        iAmHereButton.setLayoutParams(iAmHereButtonLayoutParams);
        iAmHereButton.setPadding(dynamicHorizontalPadding, dynamicHorizontalPadding, dynamicHorizontalPadding, dynamicHorizontalPadding);

        if(isODEnabled) {
            /** this code used for OD call store from app and i am here functionality */
            String isCallFromAppOrIamHere = getResources().getString(R.string.is_od_call_or_i_am_here_feature_for_curbside_enabled);
            if (isCallFromAppOrIamHere != null && !isCallFromAppOrIamHere.isEmpty()) {
                if (isCallFromAppOrIamHere.equalsIgnoreCase("call")) {
                    call_store_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A call is placed only when the store, its address and a non-empty
                            // phone number all exist. Otherwise the no-number alert opens instead.
                            if (store != null && store.getAddress() != null && store.getAddress().getPhone() != null &&
                                    store.getAddress().getPhone().length() > 0)
                                makeCallToStore(OrderPlacedActivity.this, store.getAddress().getPhone());
                            else {
                               showNoPhoneNumberAvailableAlert();
                            }
                        }
                    });
                    // The panel is shown only when the restaurant enables curbside and the order
                    // itself carries the Curbside=Yes custom field. A curbside-enabled store
                    // therefore still hides it for a regular pickup order.
                    if (isODEnabled && getRestaurantObject() != null && getRestaurantObject().getCurbsideOD() != null &&
                            getRestaurantObject().getCurbsideOD().isEn() && isCurbsideAvailable()) {
                        orderTypeValueTextView.setText("Curbside");
                        curbside_od_description_layout.setVisibility(View.VISIBLE);
                        CurbsideOD curbsidePickUp = getRestaurantObject().getCurbsideOD();
                        String curbSidelable = curbsidePickUp.getLabel_text();
                        // Each non-empty server label replaces the layout text and becomes the
                        // accessibility label. When a label is empty, only the accessibility label
                        // is set, from a string resource, and the layout text stays. The sub-label
                        // has no fallback at all.
                        if (curbSidelable != null && !TextUtils.isEmpty(curbSidelable)) {
                            label_text_tv.setText(curbSidelable);
                            AppUtil.setADALabel(label_text_tv, curbSidelable);
                        }else{
                            AppUtil.setADALabel(label_text_tv, getResources().getString(R.string.od_orderplaced_curbsidepickup_lable));
                        }
                        String curbSidesublable = curbsidePickUp.getLabel_help_text();
                        if (curbSidesublable !=null && !TextUtils.isEmpty(curbSidesublable)) {
                            sublable_tv.setText(curbSidesublable);
                            AppUtil.setADALabel(sublable_tv, curbSidesublable);
                        }
                        String pickUpInstructions = curbsidePickUp.getPick_up_instructions();
                        if (!TextUtils.isEmpty(pickUpInstructions)) {
                            curbside_instruction.setText(pickUpInstructions);
                            AppUtil.setADALabel(curbside_instruction, pickUpInstructions);
                        } else {
                            AppUtil.setADALabel(curbside_instruction, getResources().getString(R.string.od_curbside_pickup_instructions));
                        }
                        String curbSideCallLable = curbsidePickUp.getCall_button_label();
                        if (curbSideCallLable !=null && !TextUtils.isEmpty(curbSideCallLable)) {
                            call_store_btn.setText(curbSideCallLable);
                            AppUtil.setADALabel(call_store_btn, curbSideCallLable);
                        }else {
                            AppUtil.setADALabel(call_store_btn, getResources().getString(R.string.od_orderplaced_callstore_btn));
                        }
                        // The call button's visibility follows the restaurant's show-call-button
                        // setting, whether or not a phone number exists. The number is checked
                        // only when the button is tapped.
                        call_store_btn.setVisibility(curbsidePickUp.isShow_call_button() ? View.VISIBLE : View.GONE);
                    } else {
                        curbside_od_description_layout.setVisibility(View.GONE);
                    }
                } else if (isCallFromAppOrIamHere.equalsIgnoreCase("iamhere")) {
                    /** this code used for OD call i am here functionality from OD physical terminal */
                    if (getRestaurantObject() != null && getRestaurantObject().getCurbsideOD() != null
                            && getRestaurantObject().getCurbsideOD().isEn() && isCurbsideAvailable()) {
                        // Same eligibility test as the call mode. Here each text falls back to a
                        // string resource for both display and accessibility, and the server's
                        // call-button label is reused as the check-in button text.
                        orderTypeValueTextView.setText("Curbside");
                        curbsideDescriptionLayout.setVisibility(View.VISIBLE);
                        CurbsideOD curbsideOD = getRestaurantObject().getCurbsideOD();
                        String curbSideInstructionTitle = curbsideOD.getLabel_text();
                        if (curbSideInstructionTitle != null && !TextUtils.isEmpty(curbSideInstructionTitle)) {
                            AppUtil.setADALabel(iAmHereTitleTextview, curbSideInstructionTitle);
                            iAmHereTitleTextview.setText(curbSideInstructionTitle);
                        } else {
                            AppUtil.setADALabel(iAmHereTitleTextview, getResources().getString(R.string.od_i_am_here_title_text));
                            iAmHereTitleTextview.setText(getResources().getString(R.string.od_i_am_here_title_text));
                        }
                        String pickUpInstructions = curbsideOD.getPick_up_instructions();
                        if (!TextUtils.isEmpty(pickUpInstructions)) {
                            AppUtil.setADALabel(iAmHereCurbsideInstructionTextView, pickUpInstructions);
                            iAmHereCurbsideInstructionTextView.setText(pickUpInstructions);
                        } else {
                            AppUtil.setADALabel(iAmHereCurbsideInstructionTextView, getResources().getString(R.string.od_i_am_here_pick_up_instructions_text));
                            iAmHereCurbsideInstructionTextView.setText(getResources().getString(R.string.od_i_am_here_pick_up_instructions_text));
                        }
                        String curbSiceButtonLable = curbsideOD.getCall_button_label();
                        if (curbSiceButtonLable != null && !TextUtils.isEmpty(curbSiceButtonLable)) {
                            AppUtil.setADALabel(iAmHereButton, curbSiceButtonLable);
                            iAmHereButton.setText(curbSiceButtonLable);
                        } else {
                            AppUtil.setADALabel(iAmHereButton, getResources().getString(R.string.od_i_am_here_button_text));
                            iAmHereButton.setText(getResources().getString(R.string.od_i_am_here_button_text));
                        }
                        iAmHereButton.setVisibility(curbsideOD.isShow_call_button() ? View.VISIBLE : View.GONE);
                        // Only guests arm the leave-screen prompt in this OD mode; signed-in users
                        // leave without it.
                        if(!isSignedIn) {
                            isIamHereLayoutEnabled = true;
                        }
                    } else {
                        curbsideDescriptionLayout.setVisibility(View.GONE);
                    }
                }
            }
        }else{
            // OLO path. It runs only when the delivery mode equals curbside exactly, in lower
            // case; any other mode leaves both the instruction text and the panel as they are.
            if(submitOrder != null && submitOrder.getDeliveryMode() != null && submitOrder.getDeliveryMode().equals("curbside")){
                boolean isOLOCheckInEnabled = getResources().getBoolean(R.bool.is_curbside_instructions_enabled_for_olo);
                // With curbside instructions enabled, the restaurant label text is shown as plain
                // instructions and the I-am-here panel is hidden, even if the I-am-here feature
                // flag is also on.
                if(isOLOCheckInEnabled){
                    String curbSideMessage = "";
                    curbSideMessage = checkCurbsideInstructionsAvailableForOlo();
                    if(curbSideMessage.length() > 0){
                        oloInstructionTextview.setVisibility(View.VISIBLE);
                        oloInstructionTextview.setText(curbSideMessage);
                    }else{
                        oloInstructionTextview.setVisibility(View.GONE);
                    }
                    curbsideDescriptionLayout.setVisibility(View.GONE);
                }else {
                    /** this code used for Olo curbside i am here functionality */
                    boolean isOloIAmHereFeatureEnabled = getResources().getBoolean(R.bool.olo_is_i_am_here_feature_enabled);
                    // The I-am-here form shows the OLO title and the instructions label found in
                    // the restaurant labels. When no label key matches, it hides the instruction
                    // line.
                    if (isOloIAmHereFeatureEnabled) {
                        oloInstructionTextview.setVisibility(View.GONE);
                        curbsideDescriptionLayout.setVisibility(View.VISIBLE);
                        iAmHereTitleTextview.setText(getResources().getString(R.string.olo_i_am_here_title_text));
                        String curbsideInstructions = "";
                        // Takes the first label whose key matches the
                        // thanks_curbside_instructions_key resource, ignoring case. This is the
                        // same lookup that checkCurbsideInstructionsAvailableForOlo performs.
                        if(restaurant.getLabels() != null && restaurant.getLabels().size() > 0) {
                            for (int i = 0; i < restaurant.getLabels().size(); i++) {
                                if (restaurant.getLabels().get(i).getKey().equalsIgnoreCase(getResources().getString(R.string.thanks_curbside_instructions_key))) {
                                    curbsideInstructions = restaurant.getLabels().get(i).getValue();
                                    break;
                                }
                            }
                        }
                        if(!TextUtils.isEmpty(curbsideInstructions)) {
                            iAmHereCurbsideInstructionTextView.setText(curbsideInstructions);
                            iAmHereCurbsideInstructionTextView.setVisibility(View.VISIBLE);
                            AppUtil.setADALabel(iAmHereCurbsideInstructionTextView,curbsideInstructions);
                        }else{
                            iAmHereCurbsideInstructionTextView.setVisibility(View.GONE);
                        }
                        // The message input, character limit and button appear only while the
                        // arrival status is set and is neither Arrived nor PickedUp, compared
                        // ignoring case. An empty status, or either of those two, hides them and
                        // disarms the leave prompt.
                        if(submitOrder.getArrivalStatus() != null && !TextUtils.isEmpty(submitOrder.getArrivalStatus()) &&
                                !submitOrder.getArrivalStatus().equalsIgnoreCase("Arrived") && !submitOrder.getArrivalStatus().equalsIgnoreCase("PickedUp")){
                            curbsideOptionalEditText.setHint(getResources().getString(R.string.olo_i_am_here_optional_message_hint_text));
                            characterLimitTextView.setText(getResources().getString(R.string.olo_i_am_here_character_limit_text));
                            iAmHereButton.setText(getResources().getString(R.string.olo_i_am_here_button_text));
                            curbsideOptionalEditText.setVisibility(View.VISIBLE);
                            characterLimitTextView.setVisibility(View.VISIBLE);
                            iAmHereButton.setVisibility(View.VISIBLE);
                            isIamHereLayoutEnabled = true;
                        }else{
                            curbsideOptionalEditText.setVisibility(View.GONE);
                            characterLimitTextView.setVisibility(View.GONE);
                            iAmHereButton.setVisibility(View.GONE);
                            isIamHereLayoutEnabled = false;
                        }
                    }else{
                        oloInstructionTextview.setVisibility(View.GONE);
                        curbsideDescriptionLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * @return true if the order has the custom field Curbside set to Yes
     */
    private boolean isCurbsideAvailable() {
        // Walks the order's custom fields, skipping null entries, and stops at the first one named
        // Curbside whose value is Yes, both compared ignoring case. A field curbside=YES returns
        // true; Curbside=No, a null list or an empty list returns false.
        if (submitOrder != null && submitOrder.getFieldODS() != null && submitOrder.getFieldODS().size() > 0) {
            for (CustomFieldOD customFieldOD : submitOrder.getFieldODS()) {
                if (customFieldOD != null && customFieldOD.getName().equalsIgnoreCase("Curbside")
                        && customFieldOD.getValue().equalsIgnoreCase("Yes")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the setup steps in a fixed order. Sizes and sign-in state are read before views are
     * looked up and resized. functionality loads the order from the intent before
     * updatedMenuVisibility and updateUI read it. Preferences are cleared only after the
     * recent-order request has read the stored email. The curbside panel is built last, so its
     * Curbside label wins over the order type that updateUI wrote.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_placed);
        preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        myPref = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        isOlOEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        /**OD favorite order enabled*/
        isODFavoriteOrderEnabled = getResources().getBoolean(R.bool.od_favorite_order_enabled);
        isODFeedbackEnabledInOrderPlaced = getResources().getBoolean(R.bool.is_theme_one_od_support_order_feedback_enabled);
        width = getWidth();
        height = getHeight();
        apiService = new ApiService(this, this, this.getClass().getSimpleName());
        // Checks the static API holder for null first; a missing holder counts as a guest.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        setInitializeViews();
        setDynamicValues();
        setOnClickListeners();
        functionality();
        updatedMenuVisibility();
        updateUI();
        clearPreference();
        castCurbsideDescriptionLayout();
        changeFontType();
        // Reset here so each new confirmation allows OD feedback again.
        isODFeedbackGiven = false;
    }

    /**
     * Looks up every view and also reads several resource flags: the GIF loader, design, OD and
     * cancel-enabled flags. It must therefore run before setDynamicValues and before anything that
     * branches on isODEnabled. The header list and child map start out empty here.
     */
    private void setInitializeViews() {
        headerList = new ArrayList<>();
        childList = new LinkedHashMap<>();
        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        saveAsFavoriteTextView = (TextView) findViewById(R.id.saveAsFavoriteTextView);
        nameOfFavLayout = (RelativeLayout) findViewById(R.id.nameOfFavLayout);
        nameOfFavTitleTextView = (EditText) findViewById(R.id.nameOfFavTitleTextView);
        favNameDividerView = findViewById(R.id.favNameDividerView);
        orderSummaryTextView = (TextView) findViewById(R.id.orderSummaryTextView);
        orderNumberLayout = (RelativeLayout) findViewById(R.id.orderNumberLayout);
        orderNumberTitleTextView = (TextView) findViewById(R.id.orderNumberTitleTextView);
        orderNumberValueTextView = (TextView) findViewById(R.id.orderNumberValueTextView);
        orderTypeLayout = (RelativeLayout) findViewById(R.id.orderTypeLayout);
        orderTypeTitleTextView = (TextView) findViewById(R.id.orderTypeTitleTextView);
        orderTypeValueTextView = (TextView) findViewById(R.id.orderTypeValueTextView);
        billingAddressLayout = (LinearLayout) findViewById(R.id.billingAddressLayout);
        billingAddressTextView = (TextView) findViewById(R.id.billingAddressTextView);
        streetBuildingTextView = (TextView) findViewById(R.id.streetBuildingTextView);
        countryZipTextView = (TextView) findViewById(R.id.countryZipTextView);
        otherInstructionTextView = (TextView) findViewById(R.id.otherInstructionTextView);
        timePlacedLayout = (RelativeLayout) findViewById(R.id.timePlacedLayout);
        timePlacedTitleTextView = (TextView) findViewById(R.id.timePlacedTitleTextView);
        timePlacedValueTextView = (TextView) findViewById(R.id.timePlacedValueTextView);
        readyAtLayout = (RelativeLayout) findViewById(R.id.readyAtLayout);
        readyAtTitleTextView = (TextView) findViewById(R.id.readyAtTitleTextView);
        readyAtValueTextView = (TextView) findViewById(R.id.readyAtValueTextView);
        orderStatusLayout = (RelativeLayout) findViewById(R.id.orderStatusLayout);
        orderStatusTitleTextView = (TextView) findViewById(R.id.orderStatusTitleTextView);
        orderStatusValueTextView = (TextView) findViewById(R.id.orderStatusValueTextView);
        subTotalLayout = (RelativeLayout) findViewById(R.id.subTotalLayout);
        subTotalTitleTextView = (TextView) findViewById(R.id.subTotalTitleTextView);
        subTotalValueTextView = (TextView) findViewById(R.id.subTotalValueTextView);
        discountLayout = (RelativeLayout) findViewById(R.id.discountLayout);
        discountTitleTextView = (TextView) findViewById(R.id.discountTitleTextView);
        discountValueTextView = (TextView) findViewById(R.id.discountValueTextView);
        discountDividerView = findViewById(R.id.discountDividerView);
        deliveryChargeLayout = (RelativeLayout) findViewById(R.id.deliveryChargeLayout);
        deliveryChargeTitleTextView = (TextView) findViewById(R.id.deliveryChargeTitleTextView);
        deliveryChargeValueTextView = (TextView) findViewById(R.id.deliveryChargeValueTextView);
        deliveryChargeDividerView = findViewById(R.id.deliveryChargeDividerView);
        taxLayout = (RelativeLayout) findViewById(R.id.taxLayout);
        tipLayout = (RelativeLayout) findViewById(R.id.tiplayout);
        taxTitleTextView = (TextView) findViewById(R.id.taxTitleTextView);
        taxValueTextView = (TextView) findViewById(R.id.taxValueTextView);
        tipTitleTextView = (TextView) findViewById(R.id.tipLayoutTitleTextView);
        tipValueTextView = (TextView) findViewById(R.id.tipLayoutValueTextView);
        totalLayout = (RelativeLayout) findViewById(R.id.totalLayout);
        totalTitleTextView = (TextView) findViewById(R.id.totalTitleTextView);
        totalValueTextView = (TextView) findViewById(R.id.totalValueTextView);
        actionTotalTextView = (TextView) findViewById(R.id.actionTotalTextView);
        storeInfoLayout = (LinearLayout) findViewById(R.id.storeInfoLayout);
        storeInfoTitleTextView = (TextView) findViewById(R.id.storeInfoTitleTextView);
        reviewUsLayout = (LinearLayout) findViewById(R.id.reviewUsLayout);
        reviewUsTitleTextView = (TextView) findViewById(R.id.reviewUsTitleTextView);
        giveFeedbackLayout = (LinearLayout) findViewById(R.id.giveFeedbackLayout);
        giveFeedbackTitleTextView = (TextView) findViewById(R.id.giveFeedbackTitleTextView);
        modifyOrderLayout = (LinearLayout) findViewById(R.id.modifyOrderLayout);
        modifyOrderContainerLayout = (LinearLayout) findViewById(R.id.modifyOrderContainerLayout);
        modifyOrderTitleTextView = (TextView) findViewById(R.id.modifyOrderTitleTextView);
        cancelOrderLayout = (LinearLayout) findViewById(R.id.cancelOrderLayout);
        cancelOrderTitleTextView = (TextView) findViewById(R.id.cancelOrderTitleTextView);
        orderContentsTextView = (TextView) findViewById(R.id.orderContentsTextView);
        storeInfoImage = (ImageView) findViewById(R.id.storeInfoImage);
        reviewUsImageView = (ImageView) findViewById(R.id.reviewUsImageView);
        giveFeedbackImageView = (ImageView) findViewById(R.id.giveFeedbackImageView);
        modifyOrderImageView = (ImageView) findViewById(R.id.modifyOrderImageView);
        cancelOrderImageView = (ImageView) findViewById(R.id.cancelOrderImageView);
        emailReceiptImageView = (ImageView) findViewById(R.id.emailReceiptImageView);
        placeOrderRecyclerView = (RecyclerView) findViewById(R.id.placeOrderRecyclerView);
        orderPlacedDetailsContainerLinearLayout = (LinearLayout) findViewById(R.id.orderPlacedDetailsContainerLinearLayout);
        orderSpaceLinearLayout = (LinearLayout) findViewById(R.id.orderSpaceLinearLayout);
        emailReceiptContainerLayout = (LinearLayout) findViewById(R.id.emailReceiptContainerLayout);
        emailReceiptActionLayout = (LinearLayout) findViewById(R.id.emailReceiptActionLayout);
        emailReceiptTitleTextView = (TextView) findViewById(R.id.emailReceiptTitleTextView);
        emailReceiptDividerView = findViewById(R.id.emailReceiptDividerView);
        cancelAlertMainLayout = findViewById(R.id.cancelAlertMainLayout);
        cancelAlertLayout = (RelativeLayout) findViewById(R.id.cancelAlertLayout);
        cancelAlertTextView = (TextView) findViewById(R.id.cancelAlertTextView);
        cancelAlertMessageTextView = (TextView) findViewById(R.id.cancelAlertMessageTextView);
        cancelAlertNoTextView = (TextView) findViewById(R.id.cancelAlertNoTextView);
        cancelAlertYesTextView = (TextView) findViewById(R.id.cancelAlertYesTextView);
        savedFavAlertLayout = (FrameLayout) findViewById(R.id.savedFavAlertLayout);
        savedAlertLayout = (RelativeLayout) findViewById(R.id.savedAlertLayout);
        savedFavAlertTextView = (TextView) findViewById(R.id.savedFavAlertTextView);
        okAlertTextView = (TextView) findViewById(R.id.okAlertTextView);
        feedbackDividerView = findViewById(R.id.feedbackDividerView);
        reviewUsDividerView = findViewById(R.id.reviewUsDividerView);

        emailReceiptAlertFrameLayout = findViewById(R.id.emailReceiptLayout);
        emailReceiptLayout = (RelativeLayout) findViewById(R.id.emailReceiptRelativeLayout);
        emailReceiptSendAlertTextView = findViewById(R.id.emailReceiptSendAlertTextView);
        emailReceiptCancelAlertTextView = findViewById(R.id.emailReceiptAlertCancelTextView);
        emailReceiptAlertEditText = findViewById(R.id.emailReceiptAlertEditText);
        emailReceiptAlertTitleTextView = findViewById(R.id.emailReceiptAlertTitleTextView);
        slideMenuTitleTextView.setText(getString(R.string.order_placed_title_text));
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // The GIF dialog is created once here and reused by every createProgressDialog,
        // dismissProgressDialog and recent-order request.
        gifDialog = AppUtil.showValidSelectionDialog(this);

        /** Order Cancel views */
        cancelOrderDividerView = findViewById(R.id.cancelOrderDividerView);
        recyclerViewActiveTax = findViewById(R.id.recyclerViewActiveTax);
        timePlacedDividerView = findViewById(R.id.timePlacedDividerView);
        orderTimeDividerView = findViewById(R.id.orderTimeDividerView);
        tipDividerView = findViewById(R.id.tipDividerView);
        // isODEnabled is set here, before any later setup step reads it.
        isODEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        alocoholContentAlertTextView = findViewById(R.id.alocoholContentAlertTextView);
        thankyou = findViewById(R.id.thankyou);
        thankyouDescription = findViewById(R.id.thankyouDescription);
        thankyouLayout = findViewById(R.id.thankyouLayout);
        isCancelOrderEnabled = getResources().getBoolean(R.bool.is_cancel_order_enabled);
        needSomethingTextView = findViewById(R.id.needSomethingTextView);
        needSomethingRecyclerView = findViewById(R.id.needSomethingRecyclerView);
        oloInstructionTextview = findViewById(R.id.olo_instruction_textview);
        /**Select order as favorite order*/
        favoriteOrderLayout = findViewById(R.id.favoriteOrderLayout);
        favoriteOrderTextView = findViewById(R.id.favoriteOrderTextView);
        favoriteOrderImageView = findViewById(R.id.favoriteOrderImageView);
        subParentLayout1 = findViewById(R.id.subParentLayout1);
        subParentLayout2 = findViewById(R.id.subParentLayout2);
        AppUtil.setADALabel(favoriteOrderTextView, getResources().getString(R.string.order_favorite_text));
        AppUtil.setADALabel(slideMenuHomeImageView, getResources().getString(R.string.home_button_ada_label));
    }

    /**
     * Resizes views as fractions of the screen so the layout keeps its proportions across devices.
     * Each LayoutParams cast names the parent container's type, so each cast must match the parent
     * in activity_order_placed or a ClassCastException is thrown.
     */
    private void setDynamicValues() {
        // Worked example on a 1080 by 1920 screen: header height (int)(0.0899*1920)=172,
        // horizontal padding (int)(0.037*1080)=39, home and favorite icons (int)(0.0864*1080)=93,
        // row icons (int)(0.0617*1080)=66, and the common vertical margin (int)(0.0149*1920)=28
        // pixels.
        int dynamicPadding = (int) (0.0899 * height);
        int dynamicHorizontalPadding = (int) (0.037 * width);
        int dynamicIconHeightWidth = (int) (0.0864 * width);
        int dynamicNormalIconHeightWidth = (int) (0.0617 * width);
        int dynamicDividerHeight = (int) (0.0149 * height);
        int dynamicPaddingHeight = (int) (0.0223 * height);
        int dynamicPaddingHeight1 = (int) (0.0149 * height);
        /**Edittext padding right dynamic value*/
        int dymanicPaddingRightEdittext = (int) (0.0247 * width);
        /** this code used for Pop up alerts dynamic values */
        int dynamicAlertHorizontalMargin = (int) (0.0741 * width);
        int dynamicAlertPadding = (int) (0.0149 * height);
        int dynamicAlertMarginFromLeftToRight = (int) (0.0988 * width);
        int dynamicAlertPaddingOne = (int) (0.0494 * width);
        int dynamicAlertPaddingTwo = (int) (0.04 * height);
        // Alert heights on a 1920-pixel-tall screen: the cancel box is (int)(0.1892*1920)=363
        // pixels and the saved-favorite box is (int)(0.1392*1920)=267. Alert buttons are
        // (int)(0.1481*1080)=159 pixels wide on a 1080-wide screen.
        int dynamicAlertlayoutSize = (int) (0.1892 * height);
        int dynamicButtonLayoutSize = (int) (0.1481 * width);
        int dynamicButtonLayoutMargin = (int) (0.1605 * width);
        int dynamicAlertlayoutSizeTium = (int) (0.1392 * height);
        int dynamicPaddingButton = (int) (0.0109 * height);
        int dynamicPaddingEdittext = (int) (0.0149* height);
        /**
         * Dynamic height of slidemenu layout
         */
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParams.height = dynamicPadding;
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);
        /**
         * Dynamic margin and size of home icon
         */
        LinearLayout.LayoutParams slideMenuHomeImageViewParams = (LinearLayout.LayoutParams)slideMenuHomeImageView.getLayoutParams();
        slideMenuHomeImageViewParams.setMargins(dynamicHorizontalPadding, 0,
                dynamicHorizontalPadding, 0);
        slideMenuHomeImageViewParams.width = dynamicIconHeightWidth;
        slideMenuHomeImageViewParams.height = dynamicIconHeightWidth;
        slideMenuHomeImageView.setLayoutParams(slideMenuHomeImageViewParams);
        LinearLayout.LayoutParams subParentLayout1Params = (LinearLayout.LayoutParams) subParentLayout1.getLayoutParams();
        subParentLayout1Params.setMargins(dynamicHorizontalPadding,dynamicPaddingHeight1, dynamicHorizontalPadding,0 );
        subParentLayout1.setLayoutParams(subParentLayout1Params);
        LinearLayout.LayoutParams subParentLayout2Params = (LinearLayout.LayoutParams)subParentLayout2.getLayoutParams();
        subParentLayout2Params.setMargins(dynamicHorizontalPadding, dynamicPaddingHeight1,
                dynamicHorizontalPadding, 0);
        subParentLayout2.setLayoutParams(subParentLayout2Params);
        /**
         * nameOfFavLayout top and bottom margin
         */
        LinearLayout.LayoutParams nameOfFavLayoutParams = (LinearLayout.LayoutParams)nameOfFavLayout.getLayoutParams();
        nameOfFavLayoutParams.setMargins(0, dynamicPaddingHeight1,
                0, dynamicPaddingHeight1);
        nameOfFavLayout.setLayoutParams(nameOfFavLayoutParams);
        /**
         * Dynamic padding of ordersummarytext view
         */
        orderSummaryTextView.setPadding(0, dynamicPaddingHeight, 0,
                dynamicPaddingHeight1);
        /**
         * Dynamic margin about the top and bottom of the Order number layout
         */
        LinearLayout.LayoutParams orderNumberLayoutParams = (LinearLayout.LayoutParams)orderNumberLayout.getLayoutParams();
        orderNumberLayoutParams.setMargins(0, dynamicPaddingHeight1, 0, dynamicPaddingHeight1);
        orderNumberLayout.setLayoutParams(orderNumberLayoutParams);
        /**
         * Dynamic margin of order type relative layout
         */
        LinearLayout.LayoutParams orderTypeLayoutParams = (LinearLayout.LayoutParams)orderTypeLayout.getLayoutParams();
        orderTypeLayoutParams.setMargins(0, dynamicDividerHeight, 0, dynamicDividerHeight);
        orderTypeLayout.setLayoutParams(orderTypeLayoutParams);
        /**
         * Dynamic margin of billing address layout
         */
        LinearLayout.LayoutParams billingAddressLayoutParams = (LinearLayout.LayoutParams)billingAddressLayout.getLayoutParams();
        billingAddressLayoutParams.setMargins(0, 0, 0, dynamicPaddingHeight1);
        billingAddressLayout.setLayoutParams(billingAddressLayoutParams);
        /**
         * Dynamic margin of time placed relative layout
         */
        LinearLayout.LayoutParams timePlacedLayoutParams = (LinearLayout.LayoutParams)timePlacedLayout.getLayoutParams();
        timePlacedLayoutParams.setMargins(0, dynamicPaddingHeight1,0,
                dynamicPaddingHeight1);
        timePlacedLayout.setLayoutParams(timePlacedLayoutParams);
        /**
         * Dynamic margin of readyAtLayout relative layout
         */
        LinearLayout.LayoutParams readyAtLayoutParams = (LinearLayout.LayoutParams)readyAtLayout.getLayoutParams();
        readyAtLayoutParams.setMargins(0, dynamicPaddingHeight1, 0, dynamicPaddingHeight1);
        readyAtLayout.setLayoutParams(readyAtLayoutParams);
        /**
         * Dynamic margin of Orderstatus relativelayout
         */
        LinearLayout.LayoutParams orderStatusLayoutParams = (LinearLayout.LayoutParams)orderStatusLayout.getLayoutParams();
        orderStatusLayoutParams.setMargins(0, dynamicPaddingHeight1,0,
                dynamicPaddingHeight1);
        orderStatusLayout.setLayoutParams(orderStatusLayoutParams);
        /**
         * Dynamic margin of SubTotal layout
         */
        LinearLayout.LayoutParams subTotalLayoutParams = (LinearLayout.LayoutParams)subTotalLayout.getLayoutParams();
        subTotalLayoutParams.setMargins(0, dynamicPaddingHeight1, 0,
                dynamicPaddingHeight1);
        subTotalLayout.setLayoutParams(subTotalLayoutParams);
        /**
         * Dynamic margin of tip layout
         */
        LinearLayout.LayoutParams tipLayoutParams = (LinearLayout.LayoutParams) tipLayout.getLayoutParams();
        tipLayoutParams.setMargins(0, dynamicPaddingHeight1, 0,
                dynamicPaddingHeight1);
        tipLayout.setLayoutParams(tipLayoutParams);
        /**
         * Dynamic margin of discount layout
         */
        LinearLayout.LayoutParams discountLayoutParams = (LinearLayout.LayoutParams)discountLayout.getLayoutParams();
        discountLayoutParams.setMargins(0, dynamicPaddingHeight1,0,
                dynamicPaddingHeight1);
        discountLayout.setLayoutParams(discountLayoutParams);
        /**
         * Dynamic margin of delivery charge layout
         */
        LinearLayout.LayoutParams deliveryChargeLayoutParams = (LinearLayout.LayoutParams)deliveryChargeLayout.getLayoutParams();
        deliveryChargeLayoutParams.setMargins(0, dynamicPaddingHeight1,
                0, dynamicPaddingHeight1);
        deliveryChargeLayout.setLayoutParams(deliveryChargeLayoutParams);
        /**
         * Dynamic margin of tax layout
         */
        LinearLayout.LayoutParams taxLayoutParams = (LinearLayout.LayoutParams)taxLayout.getLayoutParams();
        taxLayoutParams.setMargins(0, dynamicPaddingHeight1,0,
                dynamicPaddingHeight1);
        taxLayout.setLayoutParams(taxLayoutParams);
        /**
         * Dynamic margin of total layout
         */
        LinearLayout.LayoutParams totalLayoutParams = (LinearLayout.LayoutParams)totalLayout.getLayoutParams();
        totalLayoutParams.setMargins(0, dynamicPaddingHeight1,0,
                dynamicPaddingHeight1);
        totalLayout.setLayoutParams(totalLayoutParams);
        /**
         * Dynamic padding of text view
         */
        actionTotalTextView.setPadding(0, dynamicPaddingHeight, 0,
                dynamicPaddingHeight1);
        /**
         * Dynamic margin of store info layout
         */
        LinearLayout.LayoutParams storeInfoLayoutParams = (LinearLayout.LayoutParams)storeInfoLayout.getLayoutParams();
        storeInfoLayoutParams.setMargins(0, 0, 0,
                dynamicPaddingHeight1);
        storeInfoLayout.setLayoutParams(storeInfoLayoutParams);
        /**
         * Dynamic margin and size of store info image
         */
        LinearLayout.LayoutParams storeInfoImageParams = (LinearLayout.LayoutParams)storeInfoImage.getLayoutParams();
        storeInfoImageParams.setMargins(0, 0, dynamicHorizontalPadding,
                0);
        storeInfoImageParams.width = dynamicNormalIconHeightWidth;
        storeInfoImageParams.height = dynamicNormalIconHeightWidth;
        storeInfoImage.setLayoutParams(storeInfoImageParams);
        /**
         * Dynamic margin of review us layout.
         */
        LinearLayout.LayoutParams reviewUsLayoutParams = (LinearLayout.LayoutParams)reviewUsLayout.getLayoutParams();
        reviewUsLayoutParams.setMargins(0, dynamicDividerHeight,0,
                dynamicDividerHeight);
        reviewUsLayout.setLayoutParams(reviewUsLayoutParams);
        /**
         * Dynamic margin and size of review us image view
         */
        LinearLayout.LayoutParams reviewUsImageViewParams = (LinearLayout.LayoutParams) reviewUsImageView.getLayoutParams();
        reviewUsImageViewParams.setMargins(0, 0, dynamicHorizontalPadding,0);
        reviewUsImageViewParams.width = dynamicNormalIconHeightWidth;
        reviewUsImageViewParams.height = dynamicNormalIconHeightWidth;
        reviewUsImageView.setLayoutParams(reviewUsImageViewParams);
        /**
         * Dynamic margin of giveFeedbackLayout layout
         */
        LinearLayout.LayoutParams giveFeedbackLayoutParams = (LinearLayout.LayoutParams)giveFeedbackLayout.getLayoutParams();
        giveFeedbackLayoutParams.setMargins(0, dynamicDividerHeight, 0,
                dynamicDividerHeight);
        giveFeedbackLayout.setLayoutParams(giveFeedbackLayoutParams);
        /**
         * Dynamic margin and size of giveFeedbackImageView image view
         */
        LinearLayout.LayoutParams giveFeedbackImageViewParams = (LinearLayout.LayoutParams) giveFeedbackImageView.getLayoutParams();
        giveFeedbackImageViewParams.setMargins(0, 0, dynamicHorizontalPadding,0);
        giveFeedbackImageViewParams.width = dynamicNormalIconHeightWidth;
        giveFeedbackImageViewParams.height = dynamicNormalIconHeightWidth;
        giveFeedbackImageView.setLayoutParams(giveFeedbackImageViewParams);
        /**
         * Dynamic margin of modifyOrderLayout  layout
         */
        LinearLayout.LayoutParams modifyOrderLayoutParams = (LinearLayout.LayoutParams)modifyOrderLayout.getLayoutParams();
        modifyOrderLayoutParams.setMargins(0, dynamicDividerHeight, 0,
                dynamicDividerHeight);
        modifyOrderLayout.setLayoutParams(modifyOrderLayoutParams);
        /**
         * Dynamic margin of email receipt action layout
         */
        LinearLayout.LayoutParams emailReceiptActionLayoutParams = (LinearLayout.LayoutParams) emailReceiptActionLayout.getLayoutParams();
        emailReceiptActionLayoutParams.setMargins(0, dynamicDividerHeight, 0,
                dynamicDividerHeight);
        emailReceiptActionLayout.setLayoutParams(emailReceiptActionLayoutParams);
        /**
         * Dynamic margin and size of modifyOrderImageView image view
         */
        LinearLayout.LayoutParams modifyOrderImageViewParams = (LinearLayout.LayoutParams) modifyOrderImageView.getLayoutParams();
        modifyOrderImageViewParams.setMargins(0, 0, dynamicHorizontalPadding,0);
        modifyOrderImageViewParams.width = dynamicNormalIconHeightWidth;
        modifyOrderImageViewParams.height = dynamicNormalIconHeightWidth;
        modifyOrderImageView.setLayoutParams(modifyOrderImageViewParams);
        modifyOrderImageViewParams.height = dynamicNormalIconHeightWidth;
        modifyOrderImageView.setLayoutParams(modifyOrderImageViewParams);
        /**
         * dynamic layout values of cancel order layout in order placed screen
         */
        LinearLayout.LayoutParams cancelOrderLayoutParams = (LinearLayout.LayoutParams)cancelOrderLayout.getLayoutParams();
        cancelOrderLayoutParams.setMargins(0, dynamicDividerHeight, 0,
                dynamicDividerHeight);
        cancelOrderLayout.setLayoutParams(cancelOrderLayoutParams);
        /**
         * Dynamic margin and size of cancelOrderImageView image view
         */
        LinearLayout.LayoutParams cancelOrderImageViewParams = (LinearLayout.LayoutParams) cancelOrderImageView.getLayoutParams();
        cancelOrderImageViewParams.setMargins(0, 0, dynamicHorizontalPadding,0);
        cancelOrderImageViewParams.width = dynamicNormalIconHeightWidth;
        cancelOrderImageViewParams.height = dynamicNormalIconHeightWidth;
        cancelOrderImageView.setLayoutParams(cancelOrderImageViewParams);
        /**
         * Dynamic padding of Textview
         */
        orderContentsTextView.setPadding(0, dynamicPaddingHeight, 0,
                dynamicPaddingHeight1);
        /**
         * Dynamic padding of order space linear layout
         */
        orderSpaceLinearLayout.setPadding(0, 0, 0, 0);
        /**Alert message dynamic values*/
        /**
         * Dynamic margin value of cancel alert main layout
         */
        RelativeLayout.LayoutParams cancelAlertMainLayoutParams = (RelativeLayout.LayoutParams) cancelAlertMainLayout.getLayoutParams();
        cancelAlertMainLayoutParams.setMargins(dynamicAlertHorizontalMargin,
                dynamicAlertPadding, dynamicAlertHorizontalMargin, dynamicAlertPadding);
        cancelAlertMainLayout.setLayoutParams(cancelAlertMainLayoutParams);
        /**
         * Dynamic height and margin of cancel alert layout
         */
        FrameLayout.LayoutParams cancelAlertLayoutParams = (FrameLayout.LayoutParams) cancelAlertLayout.getLayoutParams();
        cancelAlertLayoutParams.height = dynamicAlertlayoutSize;
        // Cancel box margins are doubled: with dynamicAlertPaddingOne at (int)(0.0494*1080)=53,
        // the box is inset 106 pixels left and right, and twice the vertical alert padding top and
        // bottom.
        cancelAlertLayoutParams.setMargins(2 * dynamicAlertPaddingOne,
                2 * dynamicAlertPadding, 2 * dynamicAlertPaddingOne, 2 * dynamicAlertPadding);
        cancelAlertLayout.setLayoutParams(cancelAlertLayoutParams);
        /**
         * Dynamic margin to cancel alert Textview
         */
        RelativeLayout.LayoutParams cancelAlertTextViewParams = (RelativeLayout.LayoutParams) cancelAlertTextView.getLayoutParams();
        cancelAlertTextViewParams.setMargins(0, 2 * dynamicAlertPadding, dynamicAlertPaddingOne, 0);
        cancelAlertTextView.setLayoutParams(cancelAlertTextViewParams);
        /**
         * Dynamic margin to cancel alert message text view
         */
        RelativeLayout.LayoutParams cancelAlertMessageTextViewParams = (RelativeLayout.LayoutParams) cancelAlertMessageTextView.getLayoutParams();
        cancelAlertMessageTextViewParams.setMargins(dynamicAlertPaddingOne, 0, dynamicAlertPaddingOne,
                dynamicAlertPadding);
        cancelAlertMessageTextView.setLayoutParams(cancelAlertMessageTextViewParams);
        /**
         * Change the margin of yes alert in cancel
         */
        RelativeLayout.LayoutParams cancelAlertYesTextViewParams = (RelativeLayout.LayoutParams) cancelAlertYesTextView.getLayoutParams();
        cancelAlertYesTextViewParams.setMargins(dynamicButtonLayoutMargin, 0, 0, 0);
        cancelAlertYesTextViewParams.width = dynamicButtonLayoutSize;
        cancelAlertYesTextView.setLayoutParams(cancelAlertYesTextViewParams);
        /**
         * alignment,size and layout of buttons
         */
        cancelAlertNoTextView.setPadding(0, dynamicPaddingButton, 0, dynamicPaddingButton);
        RelativeLayout.LayoutParams cancelAlertNoTextViewParams = (RelativeLayout.LayoutParams) cancelAlertNoTextView.getLayoutParams();
        cancelAlertNoTextViewParams.setMargins(0, 0, dynamicButtonLayoutMargin, 0);
        cancelAlertNoTextViewParams.width = dynamicButtonLayoutSize;
        cancelAlertNoTextView.setLayoutParams(cancelAlertNoTextViewParams);
        cancelAlertYesTextView.setPadding(0, dynamicPaddingButton, 0, dynamicPaddingButton);
        /**
         * margin of saved favorite alert framelayout
         */
        RelativeLayout.LayoutParams savedFavAlertLayoutParams = (RelativeLayout.LayoutParams) savedFavAlertLayout.getLayoutParams();
        savedFavAlertLayoutParams.setMargins(dynamicAlertHorizontalMargin, 0, dynamicAlertHorizontalMargin, 0);
        savedFavAlertLayout.setLayoutParams(savedFavAlertLayoutParams);
        /**
         * height and margin of saved alert layout
         */
        FrameLayout.LayoutParams savedAlertLayoutParams = (FrameLayout.LayoutParams) savedAlertLayout.getLayoutParams();
        savedAlertLayoutParams.height = dynamicAlertlayoutSizeTium;
        // The saved-favorite box uses three times the alert padding, 159 pixels per side on a
        // 1080-wide screen, so it is narrower than the cancel box.
        savedAlertLayoutParams.setMargins(3 * dynamicAlertPaddingOne, 0, 3 * dynamicAlertPaddingOne, 0);
        savedAlertLayout.setLayoutParams(savedAlertLayoutParams);
        /**
         * margin of the savefav alert text view
         */
        RelativeLayout.LayoutParams savedFavAlertTextViewParams = (RelativeLayout.LayoutParams) savedFavAlertTextView.getLayoutParams();
        savedFavAlertTextViewParams.setMargins(0, dynamicAlertPadding, dynamicAlertPaddingOne, 0);
        savedFavAlertTextView.setLayoutParams(savedFavAlertTextViewParams);
        /**
         * set margin, width and padding of the ok button
         */
        RelativeLayout.LayoutParams okAlertTextViewParams = (RelativeLayout.LayoutParams) okAlertTextView.getLayoutParams();
        okAlertTextViewParams.setMargins(dynamicButtonLayoutMargin, dynamicAlertPadding,
                dynamicButtonLayoutMargin, 0);
        okAlertTextViewParams.width = dynamicButtonLayoutSize;
        okAlertTextView.setLayoutParams(okAlertTextViewParams);
        okAlertTextView.setPadding(0, dynamicPaddingButton, 0, dynamicPaddingButton);
        /**
         * margin of email receipt in frame layout
         */
        FrameLayout.LayoutParams emailReceiptAlertFrameLayoutParams = (FrameLayout.LayoutParams) emailReceiptLayout.getLayoutParams();
        emailReceiptAlertFrameLayoutParams.setMargins(dynamicAlertMarginFromLeftToRight, 0,
                dynamicAlertMarginFromLeftToRight, 0);
        emailReceiptLayout.setLayoutParams(emailReceiptAlertFrameLayoutParams);
        /**
         * set padding in the email receipt relative layout
         */
        emailReceiptLayout.setPadding(2 * dynamicHorizontalPadding, 0, 2 * dynamicHorizontalPadding, 0);
        /**
         * set margins of the email receipt alert title text view
         */
        RelativeLayout.LayoutParams emailReceiptAlertTitleTextViewParams = (RelativeLayout.LayoutParams) emailReceiptAlertTitleTextView.getLayoutParams();
        emailReceiptAlertTitleTextViewParams.setMargins(0, 2 * dynamicAlertPadding, 0 , 0);
        emailReceiptAlertTitleTextView.setLayoutParams(emailReceiptAlertTitleTextViewParams);
        /**
         * margin of the email receipt alert edit text
         */
        RelativeLayout.LayoutParams emailReceiptAlertEditTextParams = (RelativeLayout.LayoutParams) emailReceiptAlertEditText.getLayoutParams();
        emailReceiptAlertEditTextParams.setMargins(0, 2 * dynamicPaddingEdittext,0,
                2 * dynamicPaddingEdittext);
        emailReceiptAlertEditText.setLayoutParams(emailReceiptAlertEditTextParams);
        emailReceiptAlertEditText.setPadding(0,0, dymanicPaddingRightEdittext, 10);
        /**
         * margin, height and width of email receipt image view
         */
        LinearLayout.LayoutParams emailReceiptImageViewParams = (LinearLayout.LayoutParams) emailReceiptImageView.getLayoutParams();
        emailReceiptImageViewParams.setMargins(0, 0, dynamicHorizontalPadding, 0);
        emailReceiptImageViewParams.width = dynamicNormalIconHeightWidth;
        emailReceiptImageViewParams.height = dynamicNormalIconHeightWidth;
        emailReceiptImageView.setLayoutParams(emailReceiptImageViewParams);
        emailReceiptImageViewParams.height = dynamicNormalIconHeightWidth;
        emailReceiptImageView.setLayoutParams(emailReceiptImageViewParams);
        /**
         * change alcohol content text view height
         */
        RelativeLayout.LayoutParams alocoholContentAlertTextViewParams = (RelativeLayout.LayoutParams) alocoholContentAlertTextView.getLayoutParams();
        alocoholContentAlertTextViewParams.height = dynamicAlertPaddingTwo;
        alocoholContentAlertTextView.setLayoutParams(alocoholContentAlertTextViewParams);
        /**
         * Favorite layout margin for od
         */
        LinearLayout.LayoutParams favoriteOrderTextViewParams = (LinearLayout.LayoutParams) favoriteOrderLayout.getLayoutParams();
        favoriteOrderTextViewParams.setMargins(0, dynamicPaddingHeight, 0, 0);
        favoriteOrderLayout.setLayoutParams(favoriteOrderTextViewParams);
        RelativeLayout.LayoutParams favoriteOrderImageParams = (RelativeLayout.LayoutParams) favoriteOrderImageView.getLayoutParams();
        favoriteOrderImageParams.width = dynamicIconHeightWidth;
        favoriteOrderImageParams.height = dynamicIconHeightWidth;
        favoriteOrderImageView.setLayoutParams(favoriteOrderImageParams);
    }

    /**
     * Shown when the call button is tapped without a usable phone number. The single OK button
     * only closes the dialog.
     */
    private void showNoPhoneNumberAvailableAlert() {
        CustomDialogModal.newInstance(OrderPlacedActivity.this,
                getResources().getString(R.string.od_phone_number_not_available_text), "OK",
                CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
                    @Override
                    public void onClick(int which, Dialog dialog, String value) {
                        if (which == com.jalvivio.client.android.app.R.id.okButton) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Setting on click listeners
     */
    private void setOnClickListeners() {
        // Each click target here routes to onClick, which dispatches on the view id. iAmHereButton
        // is wired in castCurbsideDescriptionLayout, and the OD call button gets its own listener
        // there.
        slideMenuImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        storeInfoLayout.setOnClickListener(this);
        modifyOrderContainerLayout.setOnClickListener(this);
        cancelOrderLayout.setOnClickListener(this);
        cancelAlertNoTextView.setOnClickListener(this);
        cancelAlertYesTextView.setOnClickListener(this);
        giveFeedbackLayout.setOnClickListener(this);
        reviewUsLayout.setOnClickListener(this);
        okAlertTextView.setOnClickListener(this);
        emailReceiptContainerLayout.setOnClickListener(this);
        emailReceiptSendAlertTextView.setOnClickListener(this);
        emailReceiptCancelAlertTextView.setOnClickListener(this);
        alocoholContentAlertTextView.setOnClickListener(this);
        favoriteOrderImageView.setOnClickListener(this);

        nameOfFavTitleTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for a hardware Enter key (when a key event is present) or the keyboard
                // Done action. The favorite name is submitted only when the device is online and
                // the trimmed name is non-empty; offline, the connection alert shows.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {

                    Log.i("Jalvivio", "Enter pressed");

                    if (Utils.isNetworkAvailable(OrderPlacedActivity.this)) {
                        if (isValidAllFields())
                            orderItemNameRequest();
                    }else {
                        Utils.showInternetConnectionAlertMsg(OrderPlacedActivity.this);
                    }
                }
                // Returning false leaves the event unconsumed, so the keyboard's own handling
                // still runs after this.
                return false;
            }
        });
    }

    /**
     * Change text views font type
     */
    private void changeFontType() {
        // Fonts are applied in groups by role. call_store_btn appears in two groups, and the later
        // PRIMARY_FONT_TYPE call is the one that remains.
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, nameOfFavTitleTextView,
                orderNumberTitleTextView, orderNumberValueTextView, orderTypeTitleTextView, orderTypeValueTextView, orderTypeTitleTextView,
                orderTypeValueTextView, timePlacedTitleTextView, timePlacedValueTextView, readyAtTitleTextView, readyAtValueTextView,
                orderStatusTitleTextView, orderStatusValueTextView, subTotalTitleTextView, subTotalValueTextView, tipTitleTextView,
                tipValueTextView,
                discountTitleTextView, discountValueTextView, deliveryChargeTitleTextView, deliveryChargeValueTextView, taxTitleTextView,
                taxValueTextView, storeInfoTitleTextView, reviewUsTitleTextView, giveFeedbackTitleTextView, modifyOrderTitleTextView,
                cancelOrderTitleTextView, cancelAlertTextView, cancelAlertMessageTextView, savedFavAlertTextView, billingAddressTextView,
                streetBuildingTextView, countryZipTextView, otherInstructionTextView, emailReceiptTitleTextView,
                alocoholContentAlertTextView, emailReceiptAlertEditText,thankyouDescription, sublable_tv, curbside_instruction, oloInstructionTextview);
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, cancelAlertYesTextView, cancelAlertNoTextView,
                okAlertTextView, emailReceiptSendAlertTextView, emailReceiptCancelAlertTextView, emailReceiptAlertTitleTextView,call_store_btn);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, saveAsFavoriteTextView, orderSummaryTextView,
                actionTotalTextView, orderContentsTextView, totalTitleTextView, totalValueTextView,thankyou,needSomethingTextView, label_text_tv);
        Utils.convertTextViewFont(this, Utils.PRIMARY_FONT_TYPE,call_store_btn);
    }


    /**
     * Shows or hides the menu actions depending on sign-in state and configuration.
     */
    private void updatedMenuVisibility() {
        // Must run after functionality, because it reads submitOrder and
        // isRestaurantSupportFeedback, which are set there. In both flavours the back arrow is
        // hidden and the home icon shown. Review-us appears only for signed-in users.
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        reviewUsLayout.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
        reviewUsDividerView.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
        // OD hides the favorite name field and cancel. Feedback (when its flag is on) and email
        // receipt are offered only when the API holder has a non-empty card number.
        if(isODEnabled){
            saveAsFavoriteTextView.setVisibility(View.GONE);
            nameOfFavLayout.setVisibility(View.GONE);
            favNameDividerView.setVisibility(View.GONE);
            /**e receipt for card holders*/
            if (AppUtil.sPxAPI.getCardNumber()!= null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                /**
                 * Feedback Enabled in order placed
                 */
                if(isODFeedbackEnabledInOrderPlaced) {
                    giveFeedbackLayout.setVisibility(View.VISIBLE);
                    feedbackDividerView.setVisibility(View.VISIBLE);
                }else{
                    giveFeedbackLayout.setVisibility(View.GONE);
                    feedbackDividerView.setVisibility(View.GONE);
                }
                emailReceiptContainerLayout.setVisibility(View.VISIBLE);
            }else{
                giveFeedbackLayout.setVisibility(View.GONE);
                feedbackDividerView.setVisibility(View.GONE);
                emailReceiptContainerLayout.setVisibility(View.GONE);
            }
            cancelOrderLayout.setVisibility(View.GONE);
            cancelOrderDividerView.setVisibility(View.GONE);
            /**show the custom fields section only when the order has custom fields*/
            if(submitOrder != null && submitOrder.getFieldODS() != null && submitOrder.getFieldODS().size() > 0) {
                // The custom-fields list appears only when the order carries at least one field;
                // it is the same list handed to NeedSomeThingAdapter in functionality.
                needSomethingTextView.setVisibility(View.VISIBLE);
                needSomethingRecyclerView.setVisibility(View.VISIBLE);
            }else{
                needSomethingTextView.setVisibility(View.GONE);
                needSomethingRecyclerView.setVisibility(View.GONE);
            }

            /**Order favorite order for od enabled*/
            if(isODFavoriteOrderEnabled && isSignedIn) {
                favoriteOrderLayout.setVisibility(View.VISIBLE);
                // The accessibility label follows the star's current activated state, which
                // onResponse flips after each confirmed favorite request.
                if(favoriteOrderImageView.isActivated()) {
                    AppUtil.setADALabel(favoriteOrderImageView, getResources().getString(R.string.select_order_as_favorite));
                }else {
                    AppUtil.setADALabel(favoriteOrderImageView, getResources().getString(R.string.unselect_order_as_favorite));
                }
            }else{
                favoriteOrderLayout.setVisibility(View.GONE);
            }
        } else {
            // OLO shows feedback only when the restaurant supports it and the user is signed in.
            // The favorite name field appears for signed-in users, and cancel appears when the
            // is_cancel_order_enabled flag is set.
            giveFeedbackLayout.setVisibility(isRestaurantSupportFeedback && isSignedIn ? View.VISIBLE : View.GONE);
            feedbackDividerView.setVisibility(isRestaurantSupportFeedback && isSignedIn ? View.VISIBLE : View.GONE);
            saveAsFavoriteTextView.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
            nameOfFavLayout.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
            favNameDividerView.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
            cancelOrderLayout.setVisibility(isCancelOrderEnabled ? View.VISIBLE : View.GONE);
            cancelOrderDividerView.setVisibility(isCancelOrderEnabled ? View.VISIBLE : View.GONE);
            favoriteOrderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the restaurant and intent extras into fields, shows the curbside and FlyBuy notices,
     * sets up the basket list, starts the recent-order request and checks for alcohol. It calls
     * submitOrder.getDeliveryMode without a null check, so the launching intent must carry
     * SUBMIT_ORDER_ARG.
     */
    private void functionality() {
        restaurant = getRestaurantObject();
        if (restaurant != null) {
            // A null supportsFeedback counts as false. The restaurant ext ref is stored under the
            // restaurantId preference.
            isRestaurantSupportFeedback = restaurant.getSupportsFeedback() != null && restaurant.getSupportsFeedback();
            AppUtil.saveStringToPrefs(this, "restaurantId", restaurant.getExtRef());
        }
        String flyBuyErrorMsg = ""; boolean isFlybuyError = false;
        if (getIntent() != null) {
            submitOrder = (SubmitOrder) getIntent().getSerializableExtra(SUBMIT_ORDER_ARG);
            basketProductList = (List<BasketProduct>) getIntent().getSerializableExtra(BASKET_PRODUCT);
            createBasket = (CreateBasket) getIntent().getSerializableExtra(BASKET_ARG);
            store = (Store) getIntent().getSerializableExtra(STORE_ARG);
            basketId = getIntent().getStringExtra(BASKET_ID);
            /* flybuy error */
            isFlybuyError = getIntent().getBooleanExtra(IS_FLYBUY_ERROR, false);
            flyBuyErrorMsg = getIntent().getStringExtra(FLYBUY_ERROR_MSG);
            flyBuyOrderId = getIntent().getIntExtra(FLYBUY_ORDER_ID, -1);
        } else {
            basketProductList = new ArrayList<>();
        }
        String deliveryMode = submitOrder.getDeliveryMode();
        if(!TextUtils.isEmpty(deliveryMode) && deliveryMode.equalsIgnoreCase("curbside")) {
            // For curbside orders with the arrive-SDK tracking flag on, an information dialog is
            // shown. The delivery mode is compared ignoring case here, but case-sensitively in the
            // OLO instruction block below.
            boolean isCurbSideTrackingEnable = getResources().getBoolean(R.bool.olo_arrive_sdk_curbside_tracking_enable);
            if(isCurbSideTrackingEnable) {
                Utils.showAppDialog(this, getString(R.string.curbside_order_title_text),
                        getString(R.string.curbside_message_content_text), getHeight(), getWidth(), false, null);
            }
        }

        // Sets the same OLO instruction text that castCurbsideDescriptionLayout sets again later
        // in onCreate for non-OD builds.
        if(isOlOEnabled){
            boolean isOLOCheckInEnabled = getResources().getBoolean(R.bool.is_curbside_instructions_enabled_for_olo);
            if(isOLOCheckInEnabled){
                if(deliveryMode != null && deliveryMode.equals("curbside")){
                    String curbSideMessage = "";
                    curbSideMessage = checkCurbsideInstructionsAvailableForOlo();
                    if(curbSideMessage.length() > 0){
                        oloInstructionTextview.setVisibility(View.VISIBLE);
                        oloInstructionTextview.setText(curbSideMessage);
                    }else{
                        oloInstructionTextview.setVisibility(View.GONE);
                    }
                }
            }
        }

        if(!TextUtils.isEmpty(deliveryMode) && deliveryMode.equalsIgnoreCase("curbside")) {
            boolean isFlybuyCurbSideTrackingEnable = getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable);
            // The FlyBuy error dialog appears only for curbside orders with the FlyBuy tracking
            // flag on, the error extra true, and a message that is not blank after trimming.
            if(isFlybuyCurbSideTrackingEnable && isFlybuyError) {
                if(flyBuyErrorMsg != null && !flyBuyErrorMsg.trim().isEmpty()) {
                    Utils.showAppDialog(this, "", flyBuyErrorMsg, getHeight(), getWidth(), false, null);
                }
            }
        }

        // Modify is offered only when the server marks the order editable and the user is signed
        // in.
        if (submitOrder != null && submitOrder.isEditable() && isSignedIn) {
            modifyOrderContainerLayout.setVisibility(View.VISIBLE);
        } else {
            modifyOrderContainerLayout.setVisibility(View.GONE);
        }
        // The basket products from the intent fill a vertical list. The false argument and this
        // class name tell the adapter how it is being hosted.
        basketAdapter = new BasketAdapter(this, basketProductList, false, width, height, OrderPlacedActivity.class.getSimpleName());
        placeOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        placeOrderRecyclerView.setAdapter(basketAdapter);
        // Stores the OLO order id as text under the orderId preference.
        if (submitOrder != null)
            AppUtil.saveStringToPrefs(this, "orderId", String.valueOf(submitOrder.getOloId()));
        getRecentOrderList();
        /**Show the alcohol alert when any ordered item contains alcohol**/
        if (isODEnabled && basketProductList != null && basketProductList.size() > 0) {
            // Stops at the first product with alcohol and then shows the tappable alcohol banner.
            // Tapping the banner hides it and opens the alcohol dialog.
            for (int j = 0; j < basketProductList.size(); j++) {
                if (basketProductList.get(j).isAlcoholContent()) {
                    isAlcoholContentIteminOD = true;
                    break;
                }
            }
            if (isAlcoholContentIteminOD) {
                alocoholContentAlertTextView.setVisibility(View.VISIBLE);
            }
        }
        // The custom-field adapter is built for OD even when the list is empty;
        // updatedMenuVisibility decides whether it is visible.
        if(isODEnabled && submitOrder != null) {
            needSomeThingAdapter = new NeedSomeThingAdapter(this, submitOrder.getFieldODS());
            needSomethingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            needSomethingRecyclerView.setAdapter(needSomeThingAdapter);
        }
    }

    /**
     * Fills the order summary views from the submitted order.
     */
    private void updateUI() {
        // Renders the order summary and must run after functionality has loaded submitOrder. OD
        // and OLO differ in where the order type comes from, which id is the order number, how the
        // discount is computed, which field is the delivery charge, how times are parsed, and
        // which list feeds the tax rows.
        String orderType = "";
        if(isODEnabled) {
            orderType = submitOrder.getOrderType();
            // OD reports takeout orders as takeout, which is shown as Pickup before
            // capitalization.
            if(orderType.equalsIgnoreCase("takeout")) {
                orderType = "Pickup";
            }
        }else {
            orderType = submitOrder.getDeliveryMode();
        }

        // Capitalizes the first letter, so delivery becomes Delivery and curbside becomes
        // Curbside; a value of one character or less becomes blank. A capitalized Dispatch then
        // matches DISPATCH ignoring case and is shown as Delivery.
        if (!TextUtils.isEmpty(orderType) && orderType.length() > 1) {
            orderType = orderType.substring(0, 1).toUpperCase() + orderType.substring(1);
        } else {
            orderType = "";
        }
        /**show dispatch as Delivery*/
        if (!TextUtils.isEmpty(orderType) && orderType.equalsIgnoreCase(DISPATCH)) {
            orderType = DELIVERY;
        }
        orderTypeValueTextView.setText(orderType);
        if(isODEnabled) {
            // The OD address block appears when the raw order type equals Delivery ignoring case.
            // The street goes on one line, and city, state and zip are joined with commas on the
            // next.
            if (submitOrder.getOrderType().equalsIgnoreCase(DELIVERY)) {
                billingAddressLayout.setVisibility(View.VISIBLE);
                streetBuildingTextView.setText(submitOrder.getDeliveryStreetaddress());
                countryZipTextView.setText(submitOrder.getDeliveryCity() + ", " + submitOrder.getDeliveryState() + ", " +
                        submitOrder.getDeliveryZipcode());
            } else {
                billingAddressLayout.setVisibility(View.GONE);
            }
            /**thank you message in the od order placed screen*/
            thankyouLayout.setVisibility(View.VISIBLE);
            // A custom thank-you text stored under ODCustomThankyouDescription is used only when
            // both the OD flag and its own feature flag are on and the stored text is non-empty.
            // Otherwise setThankMsg builds the text from the order.
            String customThankyoumsg =  AppUtil.getStringToPrefs(getApplicationContext(), "ODCustomThankyouDescription");
            boolean openDining = getResources().getBoolean(R.bool.is_open_dining_enabled);
            boolean isCustomThankyouDescriptionEnables = getResources().getBoolean(R.bool.is_OD_custom_thankyou_description_enabled);
            if(openDining && isCustomThankyouDescriptionEnables && customThankyoumsg != null && !TextUtils.isEmpty(customThankyoumsg)) {
                thankyouDescription.setText(customThankyoumsg);
            }else {
                setThankMsg();
            }
        }else {
            // OLO compares the capitalized type, so delivery and dispatch orders both show the
            // address block.
            if (orderType.equalsIgnoreCase(DELIVERY) || orderType.equalsIgnoreCase(DISPATCH)) {
                billingAddressLayout.setVisibility(View.VISIBLE);
                String sStreetValue = null;
                // The building is added only when present: street S with building B shows S, B,
                // and without a building it shows S, with a trailing comma in both cases. Special
                // instructions appear only when non-empty.
                if (TextUtils.isEmpty(submitOrder.getDeliveryBuilding())) {
                    sStreetValue = submitOrder.getDeliveryStreetaddress() + ",";
                } else {
                    sStreetValue = submitOrder.getDeliveryStreetaddress() + ", " + submitOrder.getDeliveryBuilding() + ",";
                }
                streetBuildingTextView.setText(sStreetValue);
                String sCountyCode = "";
                sCountyCode = submitOrder.getDeliveryCity() + ", " + submitOrder.getDeliveryState() + ", " + submitOrder.getDeliveryZipcode();
                countryZipTextView.setText(sCountyCode);
                if (TextUtils.isEmpty(submitOrder.getDeliverySpecialinstructions())) {
                    otherInstructionTextView.setVisibility(View.GONE);
                } else {
                    otherInstructionTextView.setVisibility(View.VISIBLE);
                    otherInstructionTextView.setText(submitOrder.getDeliverySpecialinstructions());
                }
            }
        }
        // Each amount is turned into text, parsed back to a double and formatted by Utils with a
        // dollar sign and two decimals; a subtotal of 12.5, for instance, is shown with two
        // decimals.
        String subTotalValue = "" + submitOrder.getSubTotal();
        double value = Double.parseDouble(subTotalValue);
        subTotalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(value));
        orderStatusValueTextView.setText(submitOrder.getStatus());
        String totalValue = "" + submitOrder.getTotal();
        double actualTotalValue = Double.parseDouble(totalValue);
        totalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(actualTotalValue));
        String taxValue = "" + submitOrder.getSalesTax();
        double actualTaxValue = Double.parseDouble(taxValue);
        taxValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(actualTaxValue));
        // The tip row and its divider are shown only for a positive tip; otherwise they keep their
        // layout visibility.
        if (submitOrder.getTip() > 0) {
            tipLayout.setVisibility(View.VISIBLE);
            tipDividerView.setVisibility(View.VISIBLE);
            String tipValue = "" + submitOrder.getTip();
            double actualTipValue = Double.parseDouble(tipValue);
            tipValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(actualTipValue));
        }
        /**open dining shows the short id*/
        if(isODEnabled) {
            // The order number is the OD short id or the OLO id, parsed through an int and shown
            // as a plain integer.
            String oringinalId = "" + submitOrder.getShort_id();
            int actualId = Integer.parseInt(oringinalId);
            orderNumberValueTextView.setText("" + actualId);
        }else {
            String oringinalId = "" + submitOrder.getOloId();
            int actualId = Integer.parseInt(oringinalId);
            orderNumberValueTextView.setText("" + actualId);
        }
        vendorId = submitOrder.getVendorId();
        vendorName = submitOrder.getVendorNmae();
        if(!isODEnabled) {
            // The OLO discount arrives as a string. Its row shows, with a leading minus, only when
            // the text is non-empty and parses to more than zero.
            if (!TextUtils.isEmpty(submitOrder.getDiscount()) && Double.parseDouble(submitOrder.getDiscount()) > 0) {
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerView.setVisibility(View.VISIBLE);
                String discount = submitOrder.getDiscount();
                double discountValue = Double.parseDouble(discount);
                discountValueTextView.setText("- " + Utils.convertToTwoDecimalWithDollarSymbol(discountValue));
            }
        }else {
            // The OD discount sums the coupon discounts whose text is not 0, and applied rewards,
            // when present, replace that total entirely. Example: coupons of 2.00 and 1.50 give
            // 3.50, but one reward of 5.00 makes the total 5.00. A total of zero or less hides the
            // row.
            List<Coupon> coupon = submitOrder.getCoupons();
            double totalCouponAmt = 0.0;
            if (coupon != null && coupon.size() > 0) {
                for (int i = 0; i < coupon.size(); i++) {
                    if (!TextUtils.isEmpty(String.valueOf(coupon.get(i).getDiscount())) &&
                            String.valueOf(coupon.get(i).getDiscount()) != null &&
                            !String.valueOf(coupon.get(i).getDiscount()).equalsIgnoreCase("0")) {
                        totalCouponAmt = totalCouponAmt + coupon.get(i).getDiscount();
                    }
                }
            }

            List<RewardItem> rewardItems = submitOrder.getAppliedRewards();
            if (rewardItems != null && rewardItems.size() > 0) {
                totalCouponAmt = 0.0;
                for (int i = 0; i < rewardItems.size(); i++) {
                    double amount = rewardItems.get(i).getAmount();
                    totalCouponAmt = totalCouponAmt + amount;
                }
            }
            if ((totalCouponAmt) > 0) {
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerView.setVisibility(View.VISIBLE);
                discountValueTextView.setText(" " + Utils.convertToTwoDecimalWithDollarSymbolWithDiscount(Double.parseDouble(String.valueOf(totalCouponAmt))));
            } else {
                discountLayout.setVisibility(View.GONE);
                discountDividerView.setVisibility(View.GONE);
            }
        }
        Log.e("CustomerHandOffCharge", "" + submitOrder.getCustomerHandOffCharge());
        if(isODEnabled) {
            String tempOrderType = "";
            if(submitOrder != null && submitOrder.getOrderType() != null) {
                tempOrderType = submitOrder.getOrderType();
            }
            // OD shows a delivery fee only for delivery orders with a positive fee. OLO shows the
            // customer hand-off charge whenever it is positive, whatever the mode.
            if (submitOrder != null && !TextUtils.isEmpty(tempOrderType) && tempOrderType.equalsIgnoreCase("delivery") && submitOrder.getDelivery_fee() > 0) {
                deliveryChargeLayout.setVisibility(View.VISIBLE);
                deliveryChargeDividerView.setVisibility(View.VISIBLE);
                String deliveryCharge = "" + submitOrder.getDelivery_fee();
                double actualDeliveryCharge = Double.parseDouble(deliveryCharge);
                deliveryChargeValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(actualDeliveryCharge));
            }
        }else {
            if (submitOrder != null && submitOrder.getCustomerHandOffCharge() > 0) {
                deliveryChargeLayout.setVisibility(View.VISIBLE);
                deliveryChargeDividerView.setVisibility(View.VISIBLE);
                String deliveryCharge = "" + submitOrder.getCustomerHandOffCharge();
                double actualDeliveryCharge = Double.parseDouble(deliveryCharge);
                deliveryChargeValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(actualDeliveryCharge));
            }
        }
        if(!isODEnabled) {
            // The OLO ready time arrives as yyyyMMdd HH:mm and is shown as month, day @ 12-hour
            // time, so 14:05 displays as 02:05 PM. A parse failure is logged and leaves the field
            // unchanged.
            String pickUpDateandTime = submitOrder.getReadyTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
            SimpleDateFormat formatDate = new SimpleDateFormat("MMM dd");
            SimpleDateFormat formatTime = new SimpleDateFormat("hh:mm a");
            try {
                Date date = sdf.parse(pickUpDateandTime);
                pickUpDateandTime = formatDate.format(date);
                String pickUpTime = formatTime.format(date);
                readyAtValueTextView.setText(pickUpDateandTime + " @ " + pickUpTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        String timePlacedDateandTime = submitOrder.getTimePlaced();
        // These formatters serve both flavours: OLO parses the placed time here, and OD parses it
        // below with a different pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
        SimpleDateFormat formatDate1 = new SimpleDateFormat("MMM dd");
        SimpleDateFormat formatTime1 = new SimpleDateFormat("hh:mm a");
        Date date = null;
        if(!isODEnabled){
            try {
                date = sdf.parse(timePlacedDateandTime);
                timePlacedDateandTime = formatDate1.format(date);
                String placedTime = formatTime1.format(date);
                timePlacedValueTextView.setText(timePlacedDateandTime +" @ "+ placedTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if(isODEnabled) {
            /**
             * The ready time is the placed time plus the order's time in minutes
             */
            String eta = submitOrder.getTime();
            // The OD ready time is the placed time plus submitOrder.getTime minutes: placed at
            // 10:05:00 AM with a value of 20 gives 10:25 AM. The parse pattern uses Locale.US so
            // AM and PM are read the same on any device language.
            String readyAtTime = null;
            System.out.println("the time places is " + timePlacedDateandTime);
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            // Without both a placed time and a minutes value, the placed and ready rows and their
            // dividers are hidden.
            if (timePlacedDateandTime != null && !TextUtils.isEmpty(timePlacedDateandTime) && eta != null && !TextUtils.isEmpty(eta)) {
                try {
                    date = format.parse(timePlacedDateandTime);
                    timePlacedDateandTime = formatDate1.format(date);
                    String placedTime = formatTime1.format(date);
                    timePlacedValueTextView.setText(timePlacedDateandTime + " @ " + placedTime);
                    Calendar calendar0 = Calendar.getInstance();
                    calendar0.setTime(date);
                    // The minutes value must be numeric; only ParseException is caught around this
                    // call.
                    calendar0.add(Calendar.MINUTE, Integer.parseInt(eta));
                    readyAtTime = formatTime1.format(calendar0.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                timePlacedLayout.setVisibility(View.GONE);
                timePlacedDividerView.setVisibility(View.GONE);
                readyAtLayout.setVisibility(View.GONE);
                orderTimeDividerView.setVisibility(View.GONE);
            }
            // A scheduled order date plus eta takes priority over the computed ready time.
            // setLaterTimeFormatOD converts it to yyyyMMdd HH:mm and setLaterTimeFormat shows it;
            // a null conversion leaves the ready field as it was.
            if (submitOrder.getOrder_date() != null && submitOrder.getEta() != null && !submitOrder.getOrder_date().equals("") && !submitOrder.getEta().equals("")) {
                String orderDateTime = submitOrder.getOrder_date() + " " + submitOrder.getEta();
                String laterTime = setLaterTimeFormatOD(orderDateTime);
                if (!TextUtils.isEmpty(laterTime)) {
                    if (laterTime.length() > 0) {
                        setLaterTimeFormat(laterTime);
                    }
                }
            } else {
                // The computed ready time is used only if the placed time parsed. The day shown is
                // the placed day, already formatted above.
                if (date != null) {
                    readyAtValueTextView.setText(timePlacedDateandTime + " @ " + readyAtTime);
                }
            }
            // OD tax rows come from the order's tax list; an empty or null list hides the tax
            // recycler.
            if (submitOrder.getTaxes() != null && submitOrder.getTaxes().size() > 0) {
                recyclerViewActiveTax.setVisibility(View.VISIBLE);
                ODActiveTaxAdapter activeTaxAdapter = new ODActiveTaxAdapter(this, submitOrder.getTaxes(), width, height,false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerViewActiveTax.setLayoutManager(linearLayoutManager);
                recyclerViewActiveTax.setAdapter(activeTaxAdapter);
                recyclerViewActiveTax.setNestedScrollingEnabled(false);
            } else {
                recyclerViewActiveTax.setVisibility(View.GONE);
            }
        }

        // OLO tax rows are the order's fees filtered by Utils.getFeesBasedOnConfiguration. When
        // both flags are on, this block runs after the OD one, and its result decides the
        // recycler.
        if (isOlOEnabled && submitOrder != null) {
            List<Tax> taxes = Utils.getFeesBasedOnConfiguration(submitOrder.getTotalFees(), this);
            if (taxes != null && taxes.size() > 0) {
                recyclerViewActiveTax.setVisibility(View.VISIBLE);
                ODActiveTaxAdapter activeTaxAdapter = new ODActiveTaxAdapter(this, taxes, width, height,false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerViewActiveTax.setLayoutManager(linearLayoutManager);
                recyclerViewActiveTax.setAdapter(activeTaxAdapter);
                recyclerViewActiveTax.setNestedScrollingEnabled(false);
            } else {
                recyclerViewActiveTax.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Converts a 12-hour US timestamp, a date followed by a time such as 07:45 PM, into yyyyMMdd
     * HH:mm, which gives 19:45 for the time. Returns null when the text does not match the
     * pattern; the caller then treats it as empty.
     */
    public String setLaterTimeFormatOD(String orderDateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
        SimpleDateFormat formatDate1 = new SimpleDateFormat("yyyyMMdd HH:mm");
        Date date = null;
        String changedDate = null;
        try {
            date = sdf.parse(orderDateTime);
            changedDate = formatDate1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return changedDate;
    }

    /**
     * A null key falls back to clicked or label before the event is sent with the fixed argument
     * 3.
     */
    public void setEventTracking(String key1, String key2) {
        if (key1 == null) key1 = "clicked";
        if (key2 == null) key2 = "label";
        AppUtil.setGoogleAnalyticsEventTracking(this, 3, key1, key2);
    }
    /**
     * Returns the value of the first restaurant label whose key equals the
     * thanks_curbside_instructions_key resource, ignoring case. It returns an empty string when
     * there is no restaurant, no labels or no match; callers test the length, so an empty result
     * hides the text.
     */
    private String checkCurbsideInstructionsAvailableForOlo() {
        String curbSideMessage = "";
        if(restaurant != null && restaurant.getLabels() != null && restaurant.getLabels().size() > 0) {
            for (int i = 0; i < restaurant.getLabels().size(); i++) {
                if (restaurant.getLabels().get(i).getKey().equalsIgnoreCase(getResources().getString(R.string.thanks_curbside_instructions_key))) {
                    curbSideMessage = restaurant.getLabels().get(i).getValue();
                    break;
                }
            }
        }
        return curbSideMessage;
    }
    /**
     * Single handler for every view registered with this activity, branching on view id. Actions
     * that start network work show the loader first. Actions that need an authorization grant
     * store their purpose in CURRENT_API_CALL before asking for the grant.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.slideMenuImageView) {
            onBackPressed();
        } else if (id == R.id.slideMenuHomeImageView) {
            // A guest with a pending check-in is asked to stay. Otherwise the basket count is
            // cleared, OLO guest details are cleared, and the home screen opens.
            if(!isSignedIn && isIamHereLayoutEnabled){
                CheckinGuestAlertDialog(this);
            }else{
                Utils.clearBasketProductListCount(this);
                if (isOlOEnabled && !isSignedIn){
                    Utils.clearGuestinfo();
                }
                Utils.showHomeScreen(this);
            }
        } else if (id == R.id.storeInfoLayout) {
            // Tracks the tap with the row title, clears the basket count and, for guests, the
            // guest details, and then opens store info.
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.may_we_suggest_continue_action), storeInfoTitleTextView.getText().toString());
            Utils.clearBasketProductListCount(this);
            if (!isSignedIn)
                Utils.clearGuestinfo();
            storeInfoRequest();
        } else if (id == R.id.modifyOrderContainerLayout) {
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.modify_order_action), modifyOrderTitleTextView.getText().toString());
            postEditOrderRequest();
        } else if (id == R.id.cancelOrderLayout) {
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.cancel_order_action), cancelOrderTitleTextView.getText().toString());
            // Cancel is a two-step action: this tap only reveals the confirmation overlay, and its
            // Yes button sends the request.
            cancelAlertMainLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.cancelAlertNoTextView) {
            cancelAlertMainLayout.setVisibility(View.GONE);
        } else if (id == R.id.cancelAlertYesTextView) {
            // The request is sent before the overlay hides; the reply arrives under
            // post_cancel_order_tag.
            postCancelOrderRequest();
            cancelAlertMainLayout.setVisibility(View.GONE);
        } else if (id == R.id.giveFeedbackLayout) {
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.feedback_action), giveFeedbackTitleTextView.getText().toString());
            // OD opens its own feedback screen with the order id unless isODFeedbackGiven is set.
            // OLO opens FeedbackActivity with the id under ORDER_ID_ARG.
            if(isODEnabled && !isODFeedbackGiven) {
                Intent intent = new Intent(this, ODFeedbackActivity.class);
                intent.putExtra(ODFeedbackActivity.OD_Order_ID,submitOrder.getId());
                startActivity(intent);
            }else if(isODEnabled && isODFeedbackGiven) {
                Utils.showToastMessage(this, getString(R.string.od_feedback_already_submitted_text));
            } else {
                Intent intent = new Intent(this, FeedbackActivity.class);
                intent.putExtra(ORDER_ID_ARG, submitOrder.getId());
                startActivity(intent);
            }
        } else if (id == R.id.okAlertTextView) {
            savedFavAlertLayout.setVisibility(View.GONE);
        } else if (id == R.id.reviewUsLayout) {
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.review_play_store_action), reviewUsTitleTextView.getText().toString());
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            // The review link is the review_in_play_store prefix followed by this app's package
            // name.
            intent1.setData(Uri.parse(getString(R.string.review_in_play_store) + getPackageName()));
            startActivity(intent1);
        } else if (id == R.id.emailReceiptContainerLayout) {
            emailReceiptAlertFrameLayout.setVisibility(View.VISIBLE);
            // The receipt dialog is prefilled with the stored email address, which the user may
            // edit.
            emailReceiptAlertEditText.setText(myPref.getStringValue("emailaddress"));
        } else if (id == R.id.emailReceiptSendAlertTextView) {
            if (Utils.isNetworkAvailable(this)) {
                // Checks run in order: network, then non-empty text, then the emailValidator
                // pattern. Each failure shows its own message and sends nothing.
                if (emailReceiptAlertEditText.getText().toString().length() > 0) {
                    if (emailValidator(emailReceiptAlertEditText.getText().toString())) {
                        createProgressDialog();
                        CURRENT_API_CALL = "resend_receipt_tag";
                        // The grant request uses the stored email. The receipt itself goes to the
                        // address typed in the dialog once the grant arrives under
                        // get_auth_grant_tag.
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                    } else {
                        AppUtil.showToast(this, getResources().getString(com.jalvivio.client.android.app.R.string.email_validation_text), false);
                    }
                } else
                    AppUtil.showToast(this, getResources().getString(com.jalvivio.client.android.app.R.string.validate_email_required), false);
            } else {
                Utils.showToastMessage(this, getString(R.string.not_connected));
            }
        } else if (id == R.id.emailReceiptAlertCancelTextView) {
            emailReceiptAlertFrameLayout.setVisibility(View.GONE);
        } else if (id == R.id.alocoholContentAlertTextView) {
            // The banner hides itself before the dialog opens; ShowAlcoholAlert can show it again.
            alocoholContentAlertTextView.setVisibility(View.GONE);
            Utils.showAlcoholContentdialog(this);
        } else if (id == R.id.favoriteOrderImageView) {
            /**
             * order favourite order feature
             */
            CURRENT_API_CALL = "post_od_favorite_order_tag";
            // Toggling a favorite needs a grant first; makeOdFavoriteOrder runs once the grant
            // arrives.
            if(Utils.isNetworkAvailable(this)) {
                createProgressDialog();
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
            }else {
                Utils.showInternetConnectionAlertMsg(this);
            }
        } else if (id == R.id.iAmHereButton) {
            // OD check-in goes through makeOdCheckInFunctionality, and OLO through the arrival
            // request. Both read the optional message field.
            if(isODEnabled) {
                makeOdCheckInFunctionality();
            }else{
                makeOlOIAmHereFunctionality();
            }
        }
    }

    /**
     * Sends the opposite of the star's current activated state, so an unstarred order is marked as
     * favorite. The star itself flips only after post_od_favorite_order_tag succeeds. Offline, the
     * loader from the grant step is closed.
     */
    private void makeOdFavoriteOrder() {
        if(Utils.isNetworkAvailable(this)) {
            boolean isOrderSelectedAsFavorite = favoriteOrderImageView.isActivated();
            isOrderSelectedAsFavorite = !isOrderSelectedAsFavorite;
            apiService.makeODFavoriteOrderRequest(submitOrder.getId(), isOrderSelectedAsFavorite);
        }else {
            Utils.showInternetConnectionAlertMsg(this);
            dismissProgressDialog();
        }
    }

    /**
     * Sends the order id and the optional message, then clears the field at once. Offline, it
     * shows the connection alert and closes the loader left from the grant step.
     */
    private void makeOdCheckInApiCall() {
        if(Utils.isNetworkAvailable(this)) {
            apiService.makeODCheckinRequest(submitOrder.getId(), curbsideOptionalEditText.getText().toString());
            curbsideOptionalEditText.setText(null);
        }else {
            Utils.showInternetConnectionAlertMsg(this);
            dismissProgressDialog();
        }
    }

    /**
     * Signed-in users need a grant first and continue through post_od_check_in_tag in onResponse.
     * Guests call check-in directly, without a loader.
     */
    private void makeOdCheckInFunctionality() {
        /**
         * If user is signed in then we will get auth grant otherwise directly call the od checkin api
         */
        if (isSignedIn) {
            CURRENT_API_CALL = "post_od_check_in_tag";
            if (Utils.isNetworkAvailable(this)) {
                createProgressDialog();
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                        myPref.getStringValue("emailaddress"));
            } else {
                Utils.showInternetConnectionAlertMsg(this);
            }
        } else {
            makeOdCheckInApiCall();
        }
    }

    /**
     * Parses yyyyMMdd HH:mm and shows it as month, day @ 12-hour time, so 19:45 becomes 07:45 PM.
     * Empty input is ignored, and a parse failure leaves the field unchanged.
     */
    public void setLaterTimeFormat(String orderDateTime) {
        if (!TextUtils.isEmpty(orderDateTime)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
            SimpleDateFormat formatDate1 = new SimpleDateFormat("MMM dd");
            SimpleDateFormat formatTime1 = new SimpleDateFormat("hh:mm a", Locale.US);
            Date date = null;
            try {
                date = sdf.parse(orderDateTime);
                String pickUpDateandTime1 = formatDate1.format(date);
                String pickUpTime1 = formatTime1.format(date);
                readyAtValueTextView.setText(pickUpDateandTime1 + " @ " + pickUpTime1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Editing the order
     */
    public void postEditOrderRequest() {
        // Asks the server to reopen the order for editing. The reply under post_edit_order_tag
        // carries the new basket id.
        if (Utils.isNetworkAvailable(this)) {
            createProgressDialog();
            apiService.postEditItemRequest(ApiBase.APP_API_KEY, submitOrder.getId());
        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    /**
     * Cancelling the order
     */
    public void postCancelOrderRequest() {
        // The reply arrives under post_cancel_order_tag, where curbside and FlyBuy tracking are
        // cancelled before navigating.
        if (Utils.isNetworkAvailable(this)) {
            createProgressDialog();
            apiService.postCancelItemRequest(ApiBase.APP_API_KEY, submitOrder.getId());
        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    /**
     * Opens store info with the store from the intent. The storeId extra is the restaurant id for
     * OD and the vendor id for OLO, both sent as text. Offline, a toast is shown and nothing
     * opens.
     */
    private void storeInfoRequest() {
        if (Utils.isNetworkAvailable(this)) {
            Utils.saveDoesShowStoreInfoScreen(false);
            Intent intent2 = new Intent(this, StoreInfoActivity.class);
            intent2.putExtra(STORE_ARG, store);
            intent2.putExtra("isClickedStoreInfo", true);
            if(isODEnabled) {
                intent2.putExtra("storeId", "" + restaurant.getId());
            }else {
                intent2.putExtra("storeId", "" + vendorId);
            }
            startActivity(intent2);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posting the favorite name of the order to the server
     */
    private void orderItemNameRequest() {
        // The body holds the basket id from the intent and the untrimmed name text. The reply
        // under post_favorite_item_name_tag shows the saved overlay.
        JSONObject addFavoriteJSonObject = new JSONObject();
        try {
            addFavoriteJSonObject.put("basketid", basketId);
            addFavoriteJSonObject.put("description", nameOfFavTitleTextView.getText().toString());
            createProgressDialog();
            apiService.postFavoriteItemRequest(ApiBase.APP_API_KEY, addFavoriteJSonObject, Utils.getAuthToken(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Trimmed, so a name made only of spaces counts as empty.
     */
    private String getItemName() {
        return nameOfFavTitleTextView.getText().toString().trim();
    }

    /**
     * @return Boolean Validating all fields
     */
    private boolean isValidAllFields() {
        if (TextUtils.isEmpty(getItemName())) {
            nameOfFavTitleTextView.setError(REQUIRED_FIELD);
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param oloId
     * cancelling the trip to store through curbside.
     */
    private void cancelCurbSideTracking(String oloId) {
        new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        // The site id is the curbside site prefix resource, an underscore and the restaurant ext
        // ref; the ref is empty when there is no restaurant.
        String restaurantID = getRestaurantObject() != null ? getRestaurantObject().getExtRef() : "";
        // Make a subscription to listen to the response of Cancel Trip API
        Action1<Event> eventAction1 = new Action1<Event>() {
            @Override
            public void call(Event event) {
                if (event.status == Status.SUCCESS) {
                    Log.d(TAG, String.format("Cancel Trip to Site successful"));
                } else if (event.status == Status.FAILURE) {
                    String value = String.format("Failure in Cancel Trip to site due to: %s", (CSErrorCode) event.object);
                    Log.d(TAG, value);
                    Utils.showToastMessage(OrderPlacedActivity.this, value);
                }
            }
        };
        // Old subscriptions are dropped first so repeated cancels do not stack listeners. Each
        // listener is attached before its SDK call, so the result event has a subscriber when it
        // is published.
        unsubscribeCurbsideEvents();
        cancelTripSubscription = CSUserSession.getInstance().getEventBus().getObservable(Path.USER, Type.CANCEL_TRIP).subscribe(eventAction1);
        //  Cancel Trip to Site through Curbside SDK
        CSUserSession.getInstance().cancelTripToSiteWithIdentifier(getString(R.string.olo_curbside_site_prefix_value)+ "_" +restaurantID, oloId);

        // Make a subscription to listen to the response of Unregister Tracking Identifier API
        Action1<Event> eventAction2 = new Action1<Event>() {
            @Override
            public void call(Event event) {
                if (event.status == Status.SUCCESS) {
                    Log.d(TAG, String.format("Unregister Tracking Identifier successful"));
                } else if (event.status == Status.FAILURE) {
                    String value = String.format("Failure in Unregistering Tracking Identifier due to: %s", (CSErrorCode) event.object);
                    Log.d(TAG, value);
                    Utils.showToastMessage(OrderPlacedActivity.this, value);
                }
            }
        };
        // Same pattern: subscribe to UNREGISTER_TRACKING_ID before calling
        // unregisterTrackingIdentifier. Each call of this method replaces the two subscriptions
        // held by this screen.
        unregisterTrackingSubscription = CSUserSession.getInstance().getEventBus().getObservable(Path.USER, Type.UNREGISTER_TRACKING_ID).subscribe(eventAction2);
        // Unregister Tracking Identifier API Call
        CSUserSession.getInstance().unregisterTrackingIdentifier();
    }

    /**
     * @param response
     * @param tag
     * @param <T>      Call server response
     */
    @Override
    public <T> void onResponse(T response, String tag) {
        // Dispatches each successful reply by tag. Token and grant replies chain into a follow-up
        // request and set isFollowUpPending, which keeps the ProgressDialog open at the end; the
        // other tags close it. A refresh-token reply stores the new token and requests the grant
        // again. A grant reply stores the grant under saveODAccessToken and then sends the request
        // named by CURRENT_API_CALL.
        JSONObject jsonResponse;
        boolean isFollowUpPending = false;
        switch (tag) {
            case "get_refresh_token_tag":
                try {
                    jsonResponse = new JSONObject(response.toString());
                    AppUtil.sPxAPI.fillTokenInfo(jsonResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                isFollowUpPending = true;
                break;
            case "get_auth_grant_tag":
                isGrantRetried = false;
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    myPref.setStringValue("saveODAccessToken", jsonObject.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Four follow-ups are recognised. With any other CURRENT_API_CALL value,
                // isFollowUpPending stays false, so the loader closes after the grant is stored.
                if (CURRENT_API_CALL.equalsIgnoreCase("get_recent_order_list_tag")) {
                    apiService.getRecentOrderListForOpenDining();
                    isFollowUpPending = true;
                } else if(CURRENT_API_CALL.equalsIgnoreCase("resend_receipt_tag")) {
                    apiService.resendReceiptinOpenDining(emailReceiptAlertEditText.getText().toString(), submitOrder.getId());
                    isFollowUpPending = true;
                } else if(CURRENT_API_CALL.equalsIgnoreCase("post_od_favorite_order_tag")) {
                    makeOdFavoriteOrder();
                    isFollowUpPending = true;
                } else if(CURRENT_API_CALL.equalsIgnoreCase("post_od_check_in_tag")) {
                    makeOdCheckInApiCall();
                    isFollowUpPending = true;
                }
                break;
            case "post_edit_order_tag":
                Log.d(TAG, " Posting success response: " + response.toString());
                dismissProgressDialog();
                getPostEditOrderResponse(response);
                break;
            case "post_cancel_order_tag":
                dismissProgressDialog();
                Log.d(TAG, " Posting success response: " + response.toString());
                // For curbside orders with arrive-SDK tracking on and a non-empty usage token, the
                // Curbside trip is cancelled, using the OLO id as the trip identifier.
                if (getResources().getBoolean(R.bool.olo_arrive_sdk_curbside_tracking_enable)) {
                    if (!TextUtils.isEmpty(getString(R.string.olo_curbside_usage_token)) && !TextUtils.isEmpty(submitOrder.getDeliveryMode()) &&
                            submitOrder.getDeliveryMode().equalsIgnoreCase("curbside")) {
                        if (submitOrder != null)
                            cancelCurbSideTracking(String.valueOf(submitOrder.getOloId()));
                    }
                }
                String deliveryMode = "";
                if(submitOrder != null) {
                 deliveryMode = submitOrder.getDeliveryMode();
                }

                // For OLO curbside orders with FlyBuy tracking on, a positive FlyBuy id turns the
                // cancel into an asynchronous FlyBuy update; the loader stays open and navigation
                // waits for the callback. Without such an id, or outside this case, order details
                // open at once with no SDK error.
                if(isOlOEnabled && !TextUtils.isEmpty(deliveryMode) && deliveryMode.equalsIgnoreCase("curbside") && getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable)) {
                    if(flyBuyOrderId > 0) {
                        createProgressDialog();
                        isFollowUpPending = true;
                        Log.d("FlyBuy", "Update Order : Cancel ");
                        // On success, the scheduled FlyBuy work for the returned order is
                        // cancelled. On failure, the SdkError is passed on so OrderDetailsActivity
                        // receives its text. The lambda returns null as its callback result.
                        FlyBuyHelper.updateOrder(flyBuyOrderId, OrderState.CANCELLED, (order, sdkError) -> {
                            if (sdkError == null && order != null) {
                                FlyBuyWorkerHelper flyBuyWorkerHelper = new FlyBuyWorkerHelper(OrderPlacedActivity.this);
                                flyBuyWorkerHelper.cancelOrderIfScheduled(order.getId());
                            }
                            dismissProgressDialog();
                            getPostCancelOrderResponse(response.toString(), sdkError);
                            return null;
                        });
                    }else {
                        getPostCancelOrderResponse(response.toString(), null);
                    }
                } else {
                    getPostCancelOrderResponse(response.toString(), null);
                }

                break;
            case "post_favorite_item_name_tag":
                dismissProgressDialog();
                Log.d(TAG, " Posting success response: " + response.toString());
                // The saved-favorite overlay stays until OK is tapped; back presses are ignored
                // while it shows.
                savedFavAlertLayout.setVisibility(View.VISIBLE);
                break;
            case "get_recent_order_list_tag":
                dismissProgressDialog();
                // Recent orders are stored as the raw reply text through Utils.
                Utils.saveRecentOrdersList(response.toString());
                break;
            case "resend_receipt_tag":
                dismissProgressDialog();
                emailReceiptAlertFrameLayout.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), getString(R.string.order_placed_email_receipt_success_text), Toast.LENGTH_SHORT).show();
                Log.d(TAG, " Posting success response: RESEND_RECEIPT_TAG" + response.toString());
                break;
            /** select order as favorite order */
            case "post_od_favorite_order_tag":
                // Flips the star and swaps its accessibility label only once the server has
                // confirmed.
                if(favoriteOrderImageView.isActivated()){
                    favoriteOrderImageView.setActivated(false);
                    AppUtil.setADALabel(favoriteOrderImageView, getResources().getString(R.string.unselect_order_as_favorite));
                }else {
                    favoriteOrderImageView.setActivated(true);
                    AppUtil.setADALabel(favoriteOrderImageView, getResources().getString(R.string.select_order_as_favorite));
                }
                dismissProgressDialog();
                break;
            case "post_od_check_in_tag":
                dismissProgressDialog();
                odCheckInResponse(response.toString());
                break;
            case "post_olo_im_here_arrival_tag":
                dismissProgressDialog();
                getOlOIAmHereResponse(response.toString());
                break;

        }
        //Dismiss the loader unless a follow-up request is still pending.
        if (!isFollowUpPending && mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * @param error
     * @param tag   Server error response
     */
    @Override
    public void onError(Object error, String tag) {
        // Mirrors onResponse by tag; most failures close the loader and show the service error. A
        // grant failure retries once through makeRequestGuestToken with the stored email, card
        // number and refresh token, and gives up on the second failure. A recent-order failure
        // closes the loader silently, and a check-in failure goes to odCheckInErrorResponse.
        switch (tag) {
            case "get_refresh_token_tag":
                // A failed token refresh closes the loader and reports the error.
                isGrantRetried = false;
                dismissProgressDialog();
                Utils.showServiceErrorMessage(this, error);
                break;
            case "get_auth_grant_tag":
                if (!isGrantRetried) {
                    isGrantRetried = true;
                    apiService.makeRequestGuestToken(myPref.getStringValue("emailaddress"),
                            AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                } else {
                    isGrantRetried = false;
                    dismissProgressDialog();
                }
                break;
            case "post_edit_order_tag":
                dismissProgressDialog();
                Utils.showServiceErrorMessage(this, error);
                break;
            case "post_cancel_order_tag":
                dismissProgressDialog();
                Utils.showServiceErrorMessage(this, error);
                break;
            case "post_favorite_item_name_tag":
                dismissProgressDialog();
                Utils.showServiceErrorMessage(this, error);
                break;
            case "get_recent_order_list_tag":
                dismissProgressDialog();
                break;
            case "resend_receipt_tag":
                dismissProgressDialog();
                Utils.showServiceErrorMessage(this, error);
                break;
            case "post_od_favorite_order_tag":
                dismissProgressDialog();
                Utils.showServiceErrorMessage(this, error);
                break;
            case "post_od_check_in_tag":
                dismissProgressDialog();
                odCheckInErrorResponse(error.toString());
                break;
            case "post_olo_im_here_arrival_tag":
                dismissProgressDialog();
                Utils.showServiceErrorMessage(this, error);
                break;
        }
    }

    /**
     * Stores the returned basket id as the active basket and the restaurant id as the store. It
     * then opens the basket with DoesShowHomeScreenArg and finishes this screen, so back does not
     * return here. A parse error skips the saves but still opens the basket.
     */
    private <T> void getPostEditOrderResponse(T response) {
        dismissProgressDialog();
        Log.d(TAG, " Posting failed rsponse: " + response.toString());
        try {
            JSONObject jsonObject = null;
            jsonObject = new JSONObject(response.toString());
            saveBasketId(jsonObject.optString("id"));
            if (getRestaurantObject() != null)
                preferencesManager.setStringValue(STORE_ID, getRestaurantObject().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, BasketActivity.class);
        intent.putExtra("DoesShowHomeScreenArg", true);
        startActivity(intent);
        finish();
    }

    /**
     * Does nothing when the reply text is empty. Otherwise it saves the vendor id as the store and
     * opens order details with the order, the id from the reply, the IsHomeScreen flag, the store
     * and any FlyBuy error text. This screen stays open.
     */
    private <T> void getPostCancelOrderResponse(T response, SdkError sdkError) {
        dismissProgressDialog();
        JSONObject jsonObj;
        if (!TextUtils.isEmpty(response.toString())) {
            try {
                jsonObj = new JSONObject(response.toString());
                Log.d("Result", response.toString());
                myPref.setStringValue(STORE_ID, "" + vendorId);
                String orderId = jsonObj.optString("id");
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra(SUBMIT_ORDER_ARG, submitOrder);
                intent.putExtra("orderId", orderId);
                intent.putExtra("IsHomeScreen", true);
                /*flybuy error message*/
                if(sdkError != null)
                    intent.putExtra(FLYBUY_ERROR_MSG, sdkError.userError());
                intent.putExtra(STORE_ARG, store);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only an explicit success of true counts. On success, the guest leave prompt is disarmed and
     * the success dialog shows; a false or missing flag does nothing.
     */
    private void odCheckInResponse(String response) {
        if(!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean isOdCheckInResponseSuccess = jsonObject.optBoolean("success");
                if (isOdCheckInResponseSuccess) {
                    isIamHereLayoutEnabled = false;
                    Utils.odCheckinSuccessAlertDialog(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any error object disarms the guest leave prompt. A bottom sheet appears only when both the
     * code and the display message match the configured pair, ignoring case; it shows either the
     * configurable text or the server's message.
     */
    private void odCheckInErrorResponse(String response) {
        if(!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if(jsonObject.optJSONObject("error") != null) {
                    String errorCode = jsonObject.optJSONObject("error").getString("code");
                    String errorDisplayMessage = jsonObject.optJSONObject("error").getString("display_message");
                    isIamHereLayoutEnabled = false;
                    if (errorCode.equalsIgnoreCase(getResources().getString(R.string.od_i_am_here_error_code)) && errorDisplayMessage.equalsIgnoreCase(getResources().getString(R.string.od_i_am_here_error_display_message))) {
                        boolean isConfigurableCheckInMessageEnabled = getResources().getBoolean(R.bool.od_i_am_here_configurable_check_in_alert_message_enabled);
                        if(isConfigurableCheckInMessageEnabled) {
                            String checkinAlertMessage = getResources().getString(R.string.od_i_am_here_configurable_check_in_alert_message);
                            Utils.showIAmHereBottomSheetDialog(this, checkinAlertMessage);
                        }else{
                            Utils.showIAmHereBottomSheetDialog(this, errorDisplayMessage);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pairs with dismissProgressDialog; both choose the same loader from newDesignEnabled and
     * isgifavailable. The ProgressDialog ignores back presses and outside taps.
     */
    private void createProgressDialog() {
        if (newDesignEnabled && isgifavailable) {
            if (gifDialog != null) {
                gifDialog.show();
            }
        } else {
            mProgressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }
    }

    /**
     * Only closes a loader that is showing. The ProgressDialog reference is cleared, so the check
     * at the end of onResponse finds nothing left to dismiss.
     */
    private void dismissProgressDialog() {
        if (newDesignEnabled && isgifavailable) {
            if (gifDialog != null && gifDialog.isShowing())
                gifDialog.dismiss();
        } else {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }
    }

    /**
     * Resets the basket, store and guest contact preferences once the order is placed, and sets
     * the OD order type back to takeout. OD clears the stored email only when the card number is
     * null, which keeps it for the grant requests that read it later.
     */
    private void clearPreference() {
        preferencesManager.setStringValue(BASKET_ID, "");
        preferencesManager.setStringValue("basketCost", "");
        preferencesManager.setStringValue(STORE_ID, "");
        myPref.setStringValue("firstname", "");
        myPref.setStringValue("lastname", "");
        if(isODEnabled) {
            if (AppUtil.sPxAPI.getCardNumber() == null && TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                myPref.setStringValue("emailaddress", "");
            }
        }else {
            myPref.setStringValue("emailaddress", "");
        }
        myPref.setStringValue("contactnumber", "");
        myPref.setStringValue("ODOrderType","takeout");
    }

    /**
     * Returns the basket id stored under BASKET_ID, as saved by getPostEditOrderResponse or
     * emptied by clearPreference.
     */
    public String getBasketId() {
        return preferencesManager.getStringValue(BASKET_ID);
    }

    public void saveBasketId(String basketId) {
        preferencesManager.setStringValue(BASKET_ID, basketId);
    }

    /**
     * While the cancel or saved-favorite overlay is visible, back does nothing. Signed-in users
     * return to HomeActivity with the activities above it cleared. Guests with a pending check-in
     * get the stay-or-skip prompt. Other guests are routed by flags: zipline, or design1 without
     * sign-in refresh, opens sign-in; sign-in refresh opens HomeScreen; anything else opens
     * sign-in. For example, design1 on with refresh on opens HomeScreen.
     */
    @Override
    public void onBackPressed() {
        if(cancelAlertMainLayout.isShown() || savedFavAlertLayout.isShown()){
            return;
        }
        Utils.clearBasketProductListCount(this);
        if(isSignedIn) {
            if (isOlOEnabled && !isSignedIn) {
                Utils.clearGuestinfo();
            }
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        else
        {
            if(isIamHereLayoutEnabled){
                CheckinGuestAlertDialog(this);
            }else {
                boolean isSigninRefreshEnabled = getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_Signin_refresh_enabled);
                boolean isZipline = getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_zipline_enabled);
                boolean isDesign1Enabled = getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_design1_enabled);
                if (isZipline || (isDesign1Enabled && !isSigninRefreshEnabled)) {
                    Intent intent = new Intent(this, SignInSignUpActivityDesign1.class);
                    startActivity(intent);
                } else {
                    if (isSigninRefreshEnabled) {
                        startActivity(new Intent(this, HomeScreen.class));
                    } else {
                        startActivity(new Intent(this, SignInSignUpActivityDesign1.class));
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        // The favorite name field is emptied each time the screen comes back to the foreground,
        // before the base resume runs.
        nameOfFavTitleTextView.setText(null);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the Curbside SDK listeners so their callbacks cannot reach this screen after it
        // is destroyed.
        unsubscribeCurbsideEvents();
        super.onDestroy();
    }

    /**
     * Each subscription is unsubscribed and nulled only if it is present, so a second call does
     * nothing more.
     */
    private void unsubscribeCurbsideEvents() {
        if (cancelTripSubscription != null) {
            cancelTripSubscription.unsubscribe();
            cancelTripSubscription = null;
        }
        if (unregisterTrackingSubscription != null) {
            unregisterTrackingSubscription.unsubscribe();
            unregisterTrackingSubscription = null;
        }
    }

    /**
     * this method used to call the get recentOrder List api call
     */
    private void getRecentOrderList() {
        // Runs only when the reorder popup or menu recommendation flag is on. OD card holders
        // fetch a grant first and continue through get_recent_order_list_tag. Other OD users
        // request the list directly, and OLO sends the list request with the auth token.
        // onResponse saves the reply.
        Boolean isReorderPopupEnabled = getResources().getBoolean(R.bool.is_olo_reorder_popup_enabled);
        Boolean isRecommendationEnabled = getResources().getBoolean(R.bool.is_menu_recommendation_enabled);
        if (isReorderPopupEnabled || isRecommendationEnabled) {
            /** Get the list of recent orders */
            if (Utils.isNetworkAvailable(this)) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    // This loader uses the loading title for both its title and its message, and
                    // it cannot be cancelled.
                    mProgressDialog = ProgressDialog.show(this, getString(com.jalvivio.client.android.app.R.string.loading_title_label),
                            getString(com.jalvivio.client.android.app.R.string.loading_title_label), false, false);
                    mProgressDialog.show();
                }
                if(isODEnabled) {
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        CURRENT_API_CALL = "get_recent_order_list_tag";
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                                myPref.getStringValue("emailaddress"));
                    } else {
                        apiService.getRecentOrderListForOpenDining();
                    }
                }else {
                    apiService.makeListRecentOrderRequest(Utils.getAuthToken(this));
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /*Email receipt validation for emailaddress*/
    private boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        // Local part: letters, digits, underscore or hyphen, in dot-separated runs. Domain:
        // exactly two alphanumeric labels joined by one dot. A domain with three labels or with a
        // hyphen is rejected.
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Called through AlcoholAlertCall to show the alcohol banner again.
     */
    @Override
    public void ShowAlcoholAlert() {
        alocoholContentAlertTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the two templates. With an order date and eta, readytime becomes at followed by them;
     * otherwise a lead time above 1 gives in about N minutes. order_type becomes Pick-Up unless
     * the type is Delivery. Example: takeout with lead time 15 gives Your Pick-Up order has been
     * submitted it will be ready in about 15 minutes. When readytime is left unreplaced, only the
     * first sentence is shown.
     */
    public void setThankMsg() {
        String msg = getReadyMsg();
        String thanksMsg = "";
        thanksMsg = getThankMsg();
        if (submitOrder.getOrder_date() != null && submitOrder.getEta() != null && !submitOrder.getOrder_date().equals("") && !submitOrder.getEta().equals("")) {
            String data = submitOrder.getOrder_date() + " " + submitOrder.getEta();
            msg = msg.replace("readytime", "at " + data);
        } else {
            if (submitOrder.getAsap_lead_time() > 1) {
                msg = msg.replace("readytime", "in about " + submitOrder.getAsap_lead_time() + " minutes.");
            }
        }
        thanksMsg = thanksMsg.replace("order_type", (!submitOrder.getOrderType().equalsIgnoreCase("Delivery")) ? "Pick-Up" : "Delivery");
        thanksMsg = !msg.contains("readytime") ? thanksMsg + " " + msg : thanksMsg;
        thankyouDescription.setText(thanksMsg);
    }

    /**
     * Two-button prompt for guests who have not checked in. Stay only closes it. Skip disarms the
     * prompt, clears the basket count and, for OLO guests, the guest details, then opens home.
     */
    private void CheckinGuestAlertDialog(Activity activity) {
        CustomDialogModal.newInstance(activity, activity.getResources().getString(R.string.i_am_here_alert_title),
                activity.getResources().getString(R.string.i_am_here_alert_message_for_guest_user),
                activity.getResources().getString(R.string.i_am_here_alert_stay_text),
                activity.getResources().getString(R.string.i_am_here_alert_skip_text),
                CustomDialogModal.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
                    @Override
                    public void onClick(int which, Dialog dialog, String value) {
                        if (which == com.jalvivio.client.android.app.R.id.confirm_yes_btn){
                            dialog.dismiss();
                        }else if (which == com.jalvivio.client.android.app.R.id.confirm_no_btn) {
                            dialog.dismiss();
                            isIamHereLayoutEnabled = false;
                            Utils.clearBasketProductListCount(OrderPlacedActivity.this);
                            if (isOlOEnabled && !isSignedIn){
                                Utils.clearGuestinfo();
                            }
                            Utils.showHomeScreen(OrderPlacedActivity.this);
                        }
                    }
                });
    }

    /**
     * An empty message is replaced by the checkin_api_default_message resource before the JSON
     * body with a message key is sent. The reply under post_olo_im_here_arrival_tag opens the
     * success dialog.
     */
    private void makeOlOIAmHereFunctionality() {
        String iAmHereOptionalMessageText = "";
        iAmHereOptionalMessageText = curbsideOptionalEditText.getText().toString();
        if(TextUtils.isEmpty(iAmHereOptionalMessageText)){
            iAmHereOptionalMessageText = getResources().getString(R.string.checkin_api_default_message);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message", iAmHereOptionalMessageText);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(Utils.isNetworkAvailable(this)) {
            createProgressDialog();
            apiService.makeImHereArrivalforOlORequest(submitOrder.getId(), jsonObject);
        }else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    private void getOlOIAmHereResponse(String response) {

        // The dialog appears only for a non-null reply, and the order is refreshed from that reply
        // only after OK is tapped.
        if(response != null) {
            CustomDialogModal.newInstance(this, getResources().getString(R.string.olo_i_am_here_success_title_text),
                    getResources().getString(R.string.olo_i_am_here_success_description_text),
                    getResources().getString(R.string.favorite_ok_alert_cancel_text), CustomDialogModal.DialogType.ALERTTITLE,
                    new DialogClickListner() {
                        @Override
                        public void onClick(int which, Dialog dialog, String value) {
                            if (which == R.id.okButton) {
                                dialog.dismiss();
                                getOrderDetailsRespnse(response);
                            }
                        }
                    });
        }
    }

    /**
     * Disarms the guest prompt, parses the reply as the new submitOrder and rebuilds the curbside
     * panel. A returned status of Arrived or PickedUp hides the I-am-here controls, while a
     * still-pending status arms the prompt again. A parse error keeps the old order and panel.
     */
    private void getOrderDetailsRespnse(String response) {
        isIamHereLayoutEnabled = false;
        try {
            submitOrder = SubmitOrderJSON.fromJSON(new JSONObject(response));
            castCurbsideDescriptionLayout();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Template whose readytime token setThankMsg replaces. The token must match the text that
     * method searches for.
     */
    public String getReadyMsg() {
        return "it will be ready readytime";
    }

    /**
     * Template whose order_type token setThankMsg replaces with Pick-Up or Delivery.
     */
    public String getThankMsg() {
        return "Your order_type order has been submitted";
    }
}
