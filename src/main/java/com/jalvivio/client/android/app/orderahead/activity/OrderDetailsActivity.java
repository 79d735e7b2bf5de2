/*
 * Shows one past order and the actions a customer can take on it. onCreate binds and sizes the
 * views, reads the order id and Store from the launching intent, and requests the order details.
 * In the OD flow, when a card number is stored, it first requests an authorization grant. Replies
 * come back to onResponse or onError with a tag string. After a grant succeeds, the
 * CURRENT_API_CALL field names the request to send next, so it is set alongside every grant
 * request. The parsed details are kept in orderDetails and drawn by setUIValues, which formats
 * totals, times and the curbside panels. The same screen handles order-again, favorite,
 * email-receipt and curbside check-in, writing the basket and store ids to preferences before it
 * opens the basket screen.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.NeedSomeThingAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.ODActiveTaxAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.OrderDetailActionAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.OrderDetailContentAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.OrderDetailsJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.ComboDetail;
import com.jalvivio.client.android.app.orderahead.api.model.Coupon;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.CurbsideOD;
import com.jalvivio.client.android.app.orderahead.api.model.CustomFieldOD;
import com.jalvivio.client.android.app.orderahead.api.model.Label;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.OrderDetails;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.custommanagers.VehicleManagerOD;
import com.jalvivio.client.android.app.common.DividerItemDecoration;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the header, alert and curbside buttons. It is also
 * the listener handed to ApiService, so every request result comes back here, keyed by tag.
 */
public class OrderDetailsActivity extends BaseActivity implements
        NetworkListener, View.OnClickListener {

    //dimensions
    private int width, height;

    /**
     * Preferences wrapper created in onCreate. It is the shared store for screen size, the basket
     * id, the store id, the saved email address and the grant value written after a successful
     * authorization grant.
     */
    com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;

    //ui variables
    LinearLayout scrollLayout, billingAddressLayout;
    ConstraintLayout curbside_od_description_layout;
    private ConstraintLayout curbsideDescriptionLayout;
    RelativeLayout slideMenuLayout, orderTextLayout, typeLayout, timePlacedLayout, readyAtLayout,
            statusLayout, subTotalLayout, discountLayout, deliveryChargeLayout, taxLayout, orderNumberLayout, tipsLayout,
            totalLayout, favoriteAlertRelativeLayout, favoriteAlertButtonLayout, emailReceiptLayout, favoriteOrderLayout;
    /**
     * Public, like the other saved-favorite views, so it can be reached from outside the activity;
     * setDynamicValues sizes it and onClick hides its parent frame.
     */
    public RelativeLayout savedAlertLayout;
    LinearLayout storeNameLayout;

    ImageView slideMenuImageView, slideMenuHomeImageView, slideMenuCartImageView,
            slideMenuFilterImageView, storeNameImageView, favoriteOrderImageView;
    EditText favoriteAlertEditText, emailReceiptAlertEditText;

    private EditText curbsideOptionalEditText;

    TextView slideMenuTitleTextView,
            summaryTextView, orderNumberValueTextView, orderNumberTextView,
            orderNumberDividerTextView, typeValueTextView, typeTextView, typeDividerTextView, timePlacedTextView,
            timePlacedValueTextView, timePlacedDividerTextView, readyAtValueTextView, readyAtTextView,
            readyDividerTextView, statusValueTextView, statusTextView, statusDividerTextView, subtotalValueTextView,
            subtotalTextView, subtotalDividerTextView, discountValueTextView, discountTextView,
            discountDividerTextView, deliveryChargeValueTextView, deliveryChargeTextView,
            deliveryChargeDividerTextView, taxValueTextView, taxTextView, taxDividerTextView,
            totalValueTextView, totalTextView, totalDividerTextView, tipsValueTextView,
            tipsTextView, tipsDividerTextView,
            actionTextView, contentTextView, slideMenuResetTextView, favoriteOrderTextView;

    public TextView savedFavAlertTextView, okAlertTextView;

    TextView storeNameTextView,
            billingAddressTextView, streetBuildingTextView, countryZipTextView, otherInstructionTextView,
            call_store_btn, oloInstructionTextview;

    FrameLayout favoriteAlertLayout, emailReceiptAlertFrameLayout;
    public FrameLayout savedFavAlertLayout;

    TextView favoriteAlertTitleTextView;
    TextView favoriteAlertApplyTextView, favoriteAlertCancelTextView;

    TextView emailReceiptAlertTitleTextView;
    Button emailReceiptSendAlertTextView, emailReceiptCancelAlertTextView;

    RecyclerView actionsListRecyclerView, contentListRecyclerView, recyclerViewActiveTax;

    NestedScrollView scrollView;

    // need something recycler view
    private RecyclerView needSomethingRecyclerView;
    // need something recycler view adapter
    private NeedSomeThingAdapter needSomeThingAdapter;
    // need something text view
    private TextView needSomethingTextView, curbside_instruction, sublable_tv,label_text_tv, characterLimitTextView, iAmHereTitleTextview, iAmHereCurbsideInstructionTextView,  iAmHereButton;

    //data variables

    OrderDetailActionAdapter actionListAdapter;
    OrderDetailContentAdapter contentListAdapter;
    private RecyclerView.LayoutManager actionLayoutManager, contentLayoutManager;
    /**
     * Rows for the action list shown to signed-in users. functionality fills it once from the
     * configured typed arrays after dropping actions that do not apply to the current flow, and
     * the action adapter receives this same list.
     */
    private List<OrderDetailsActionInfo> orderDetailsActionInfos;
    int[] actionListImages = {R.drawable.order_details_order_again_icon,
            R.drawable.order_details_save_favorite_icon,
            R.drawable.order_details_review_icon,
            R.drawable.order_details_feedback_icon};

    /**
     * Starts empty and is replaced by the intent extra in functionality, which yields null when
     * the extra is absent. It is replaced again by the id parsed from each order details reply.
     */
    String orderId = "";
    /**
     * Filled only from the order details reply; the non-OD order-again request sends it as
     * "orderref", so it stays empty until details have loaded.
     */
    String orderRef = "";
    private Store store;

    /**
     * Read by onBackPressed: when the screen was opened from the home flow, it is finished on back
     * only if this intent flag is false.
     */
    boolean isClickedOrderDetails;
    private boolean isSignedIn = false;

    /**
     * Public extra key kept with the other keys; the shown code neither reads nor writes it.
     */
    public static final String SUBMIT_ORDER_ARG = "SubmitOrderArg";
    /**
     * Intent extra key for the serialized Store. It is used when reading this screen's intent and
     * when starting the store info and basket screens.
     */
    public static final String STROE_ARG = "store";
    /**
     * Label shown for delivery orders; setUIValues maps a "dispatch" mode to it and tests it to
     * decide whether the delivery address block and OD delivery fee are shown.
     */
    private static final String DELIVERY = "Delivery";
    private static final String DISPATCH = "dispatch";

    /**
     * Preference key written with the basket's vendor id in the non-OD order-again path. The OD
     * path writes the same "StoreId" literal directly, while clearPreference and the home button
     * clear the differently cased "storeId" key.
     */
    public static final String STORE_ID = "StoreId";
    /**
     * Preference key holding the current basket id. A non-empty value makes the favorite flow save
     * that existing basket; an empty one makes it create a basket from this order first.
     */
    private static final String BASKET_ID = "BasketID";


    /**
     * Name of the typed-array list read in functionality. Each entry holds the action name at
     * index 0, its click position at index 1 and its icon name at index 2, matching the three
     * index constants below.
     */
    private static final String ORDER_DETAILS_LIST_KEY = "order_details_action";
    private static final int ORDER_DETAILS_ICON_NAME = 2;
    private static final int ORDER_DETAILS_CLICK_POSITION_INDEX = 1;
    private static final int ORDER_DETAILS_NAME_INDEX = 0;

    // order id key
    public static final String ORDER_ID = "orderId";

    /**
     * Intent extra key. When true, the screen clears basket cost and basket count on open, and
     * clears the basket and store preferences on back or home.
     */
    public static final String IS_HOME_SCREEN = "IsHomeScreen";

    /**
     * Built lazily by createProgressBar and set back to null by dismissProgressBar, so each show
     * after a dismiss creates a fresh dialog.
     */
    private ProgressDialog mProgressDialog;

    private boolean isHomeScreen;

    private static final String TAG = "Jalvivio";

    /**
     * Single client for all requests from this screen, created in onCreate with this activity as
     * both context and listener.
     */
    ApiService apiService;

    /**
     * True from pressing Apply on the favorite alert until the favorite reply or error. It tells
     * the shared create-from-order reply to save a favorite instead of opening the basket.
     */
    boolean isOrderFavorite = false;

    /**
     * Set from a create-from-order reply. navigateToBasketScreen reads its vendor id, so it must
     * be assigned before that method runs.
     */
    CreateBasket basket;
    /**
     * Null until the first successful details reply. Order again, resend receipt, favorite and
     * both check-in calls dereference it.
     */
    OrderDetails orderDetails;

    public static final String STORE_NAME = "storeName";

    /**
     * Read from the intent extras in functionality and passed to the store info screen as
     * "storeId".
     */
    int vendorId;
    private Restaurant restaurant;
    //gif dailog
    Dialog gifDialog;
    /**
     * Read once in initializeView. When both are true, progress is shown with gifDialog instead of
     * the ProgressDialog.
     */
    boolean isgifavailable, newDesignEnabled;

    /**
     * Names the request to send once an authorization grant reply arrives. onResponse compares it,
     * ignoring case, against five tags, and sends nothing when none matches.
     */
    private String CURRENT_API_CALL = "";
    /**
     * Allows one recovery attempt after a failed grant. It is set on the first grant error and
     * cleared on grant success, on refresh-token error, or on a second grant error in a row.
     */
    private boolean isGrantRetried;
    private boolean isOlOEnabled = false;

    /**
     * Static and public, reloaded from resources in every onCreate. castCurbsideUI reads it
     * through the class name, and it decides between the OD and OlO paths throughout.
     */
    public static boolean isODEnabled = false;

    /**
     * Static flag overwritten from the order details in setUIValues each time an OD-formatted
     * order is drawn.
     */
    public static boolean isODFeedbackGiven = false;

    private boolean isODFavoriteOrderEnabled = false;
    /**
     * Stays false when no restaurant is cached or its feedback flag is null or false. In the
     * non-OD flow it is what keeps the feedback action in the list.
     */
    private boolean isRestaurantSupportFeedback;

    /**
     * Setup order matters. initializeView binds the views that setDynamicValues resizes.
     * castCurbsideUI binds the curbside views that updateFontUI restyles and that
     * setOnClickListeners attaches iAmHereButton to. functionality, which may start the first
     * request, runs before the curbside views are bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        myPref = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);

        // Screen size in pixels from preferences; every margin, padding and icon size below is a
        // fraction of these two values.
        width = myPref.getIntValue("ScreenWidth");
        height = myPref.getIntValue("ScreenHeight");

        apiService = new ApiService(this, this, getClass()
                .getSimpleName());

        // Guest if the shared API object is missing. This flag controls the action list
        // visibility, the OD favorite icon and whether OD check-in needs a grant first.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        isOlOEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);

        isODEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);

        initializeView();
        setDynamicValues();
        functionality();
        castCurbsideUI();
        updateFontUI();
        setOnClickListeners();
        // Resets the shared curbside flag for each opening; isCurbsideAvailable sets it to true
        // again only when the loaded order carries a Curbside field of Yes.
        VehicleManagerOD.getInstance(OrderDetailsActivity.this).setIsCurbside(false);

    }

    /**
     * Binds the curbside panel views, which initializeView does not, and scales their spacing. It
     * must run before updateFontUI and setOnClickListeners, which use these fields.
     */
    private void castCurbsideUI() {

        label_text_tv = findViewById(R.id.label_text_tv);
        sublable_tv = findViewById(R.id.sublable_tv);
        curbside_instruction = findViewById(R.id.curbside_instruction);
        call_store_btn = findViewById(R.id.call_store_btn);
        curbside_od_description_layout = findViewById(R.id.curbside_od_description_layout);
        curbsideDescriptionLayout  = findViewById(R.id.curbsideDescriptionLayout);
        iAmHereTitleTextview = findViewById(R.id.iAmHereTitleTextview);
        iAmHereCurbsideInstructionTextView  = findViewById(R.id.iAmHereCurbsideInstructionTextView);
        characterLimitTextView = findViewById(R.id.characterLimitTextView);
        iAmHereButton = findViewById(R.id.iAmHereButton);
        curbsideOptionalEditText = findViewById(R.id.curbsideOptionalEditText);

        AppUtil.setADALabel(iAmHereTitleTextview, getResources().getString(R.string.curbside_pickup_title_ada_label));
        AppUtil.setADALabel(characterLimitTextView, getResources().getString(R.string.curbside_pickup_character_limit_ada_label));

        // Only the OD flow gets a description label here; the OlO path sets its instruction text
        // later in updateCurbsideUI.
        if(OrderDetailsActivity.isODEnabled){

            AppUtil.setADALabel(iAmHereCurbsideInstructionTextView, getResources().getString(R.string.od_curbside_pickup_description_ada_label));
        }

        // Spacing mixes height and width. On a 1080 by 1920 screen: 1920 × 0.0149 = 28.6, giving
        // 28; 1080 × 0.03 = 32.4, giving 32; 1080 × 0.035 = 37.8, giving 37, because the int casts
        // truncate.
        int _5MarginPadding = (int) (height * 0.0149);
        int _10MarginPadding = (int) (width * 0.03);
        int _10MarginPaddingBtn = (int) (width * 0.035);

        // These casts require, in the layout, curbsideDescriptionLayout to sit in a LinearLayout
        // and the title, input, limit text and button to sit in a ConstraintLayout; any other
        // parent type throws ClassCastException.
        LinearLayout.LayoutParams curbsidelayoutParams = (LinearLayout.LayoutParams) curbsideDescriptionLayout.getLayoutParams();
        curbsidelayoutParams.setMargins(0, _5MarginPadding, 0, 0);
        curbsideDescriptionLayout.setLayoutParams(curbsidelayoutParams);
        curbsideDescriptionLayout.setPadding(_5MarginPadding, 0, _5MarginPadding, _5MarginPadding);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) iAmHereTitleTextview.getLayoutParams();
        lp.setMargins(_10MarginPadding, _10MarginPadding, _10MarginPadding, _10MarginPadding);
        iAmHereTitleTextview.setLayoutParams(lp);

        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) curbsideOptionalEditText.getLayoutParams();
        lp2.setMargins(_10MarginPadding, _10MarginPadding, _10MarginPadding, _10MarginPadding);
        curbsideOptionalEditText.setLayoutParams(lp2);

        ConstraintLayout.LayoutParams lp3 = (ConstraintLayout.LayoutParams) characterLimitTextView.getLayoutParams();
        lp3.setMargins(_10MarginPadding, _10MarginPadding, _10MarginPadding, _10MarginPadding);
        characterLimitTextView.setLayoutParams(lp3);

        ConstraintLayout.LayoutParams lp4 = (ConstraintLayout.LayoutParams) iAmHereButton.getLayoutParams();
        lp4.setMargins(_10MarginPaddingBtn, 0, 0, _10MarginPaddingBtn);
        iAmHereButton.setLayoutParams(lp4);
        iAmHereButton.setPadding(_10MarginPadding, _10MarginPadding, _10MarginPadding, _10MarginPadding);

        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, iAmHereTitleTextview);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, iAmHereCurbsideInstructionTextView,characterLimitTextView,curbsideOptionalEditText);

        Utils.convertTextViewFont(this, Utils.PRIMARY_FONT_TYPE, iAmHereButton);

    }
    /**
     * Called from setUIValues after every details parse. In the OD flow a string resource chooses
     * between a call-store panel and an I-am-here panel. Either panel is shown only when the
     * restaurant's curbside config is enabled and the order carries a Curbside field of Yes.
     * Outside OD, only orders whose delivery mode is exactly "curbside" are touched, and boolean
     * resources choose between plain instructions and the I-am-here panel.
     */
    private void updateCurbsideUI() {
        if(isODEnabled){
            // Compared ignoring case with "call" and "iamhere". An empty value, or any other
            // value, leaves both OD panels as the layout defined them.
            String odCallOrIAmHereFeature = getResources().getString(R.string.is_od_call_or_i_am_here_feature_for_curbside_enabled);

            if (odCallOrIAmHereFeature != null && !odCallOrIAmHereFeature.isEmpty()) {
                if (odCallOrIAmHereFeature.equalsIgnoreCase("call")) {
                    // The listener reads store when clicked, so the phone number comes from the
                    // Store passed in the intent. With no Store, address or non-empty phone, an
                    // OK-only alert is shown instead of dialing.
                    call_store_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (store != null && store.getAddress() != null && store.getAddress().getPhone() != null && store.getAddress().getPhone().length() > 0) {
                                makeCallToStore(OrderDetailsActivity.this, store.getAddress().getPhone());
                            } else {
                                showNoPhoneNumberAvailableAlert();
                            }
                        }
                    });

                    // isCurbsideAvailable is checked last. Because && short-circuits, the shared
                    // curbside flag is set only when the restaurant config checks before it pass.
                    if (this.getRestaurantObject() != null && this.getRestaurantObject().getCurbsideOD() != null
                                                &&  this.getRestaurantObject().getCurbsideOD().isEn() && OrderDetailsActivity.isODEnabled && isCurbsideAvailable()) {


                        // Replaces the mode text that setUIValues just wrote with a literal
                        // "Curbside".
                        typeValueTextView.setText("Curbside");
                        curbside_od_description_layout.setVisibility(View.VISIBLE);
                        CurbsideOD  curbsideODObj = this.getRestaurantObject().getCurbsideOD();

                        // A configured label replaces both the visible text and the accessibility
                        // label. Without one, only the accessibility label falls back to a
                        // resource string, and the visible text stays as the layout set it.
                        String label_textString = curbsideODObj.getLabel_text();
                        if(label_textString != null && !TextUtils.isEmpty(label_textString)){
                            label_text_tv.setText(label_textString);
                            AppUtil.setADALabel( label_text_tv,label_textString);
                        } else {
                            AppUtil.setADALabel( label_text_tv,this.getResources().getString(R.string.od_orderplaced_curbsidepickup_lable));
                        }

                        String sublable_tv_label = curbsideODObj.getLabel_help_text();

                        if(sublable_tv_label != null && !TextUtils.isEmpty(sublable_tv_label)){
                            sublable_tv.setText(sublable_tv_label);
                            AppUtil.setADALabel(sublable_tv, sublable_tv_label);
                        }

                        String curbside_instruction_label = curbsideODObj.getPick_up_instructions();

                        if(!TextUtils.isEmpty(curbside_instruction_label)){
                            curbside_instruction.setText(curbside_instruction_label);
                            AppUtil.setADALabel(  curbside_instruction,curbside_instruction_label);
                        } else {
                            AppUtil.setADALabel(  curbside_instruction,this.getResources().getString(R.string.od_curbside_pickup_instructions));
                        }

                        String call_store_btn_label = curbsideODObj.getCall_button_label();

                        if(call_store_btn_label != null && !TextUtils.isEmpty(call_store_btn_label)){
                            call_store_btn.setText(call_store_btn_label);
                            AppUtil.setADALabel(  call_store_btn,call_store_btn_label);
                        } else {
                            AppUtil.setADALabel(  call_store_btn,this.getResources().getString(R.string.od_orderplaced_callstore_btn));
                        }
                        // Button visibility follows the config's show flag alone, independent of
                        // whether a custom label was supplied.
                        call_store_btn.setVisibility(curbsideODObj.isShow_call_button() ? View.VISIBLE : View.GONE);
                    } else {
                        curbside_od_description_layout.setVisibility(View.GONE);
                    }

                } else if (odCallOrIAmHereFeature.equalsIgnoreCase("iamhere")) {

                    if(this.getRestaurantObject() != null && this.getRestaurantObject().getCurbsideOD() != null
                             &&this.getRestaurantObject().getCurbsideOD().isEn() && isCurbsideAvailable()){

                        typeValueTextView.setText("Curbside");
                        curbsideDescriptionLayout.setVisibility(View.VISIBLE);
                        CurbsideOD  curbsideODObj = this.getRestaurantObject().getCurbsideOD();

                        String label_textString = curbsideODObj.getLabel_text();
                        // Unlike the call branch, every fallback here also sets the visible text,
                        // so the I-am-here panel always shows either the configured strings or the
                        // resource defaults.
                        if(label_textString != null && !TextUtils.isEmpty(label_textString)){
                            AppUtil.setADALabel(iAmHereTitleTextview,label_textString);
                            iAmHereTitleTextview.setText(label_textString);
                        } else {
                            AppUtil.setADALabel(iAmHereTitleTextview,this.getResources().getString(R.string.od_i_am_here_title_text));
                            iAmHereTitleTextview.setText(this.getResources().getString(R.string.od_i_am_here_title_text));
                        }

                        String curbside_instruction_label = curbsideODObj.getPick_up_instructions();

                        if(!TextUtils.isEmpty(curbside_instruction_label)){
                            AppUtil.setADALabel(  iAmHereCurbsideInstructionTextView,curbside_instruction_label);
                            iAmHereCurbsideInstructionTextView.setText(curbside_instruction_label);
                        } else {
                            AppUtil.setADALabel(  iAmHereCurbsideInstructionTextView,this.getResources().getString(R.string.od_i_am_here_pick_up_instructions_text));
                            iAmHereCurbsideInstructionTextView.setText(this.getResources().getString(R.string.od_i_am_here_pick_up_instructions_text));
                        }

                        String call_store_btn_label = curbsideODObj.getCall_button_label();

                        if(call_store_btn_label != null && !TextUtils.isEmpty(call_store_btn_label)) {
                            AppUtil.setADALabel(iAmHereButton,call_store_btn_label);
                            iAmHereButton.setText(call_store_btn_label);
                        } else {
                            AppUtil.setADALabel(iAmHereButton,this.getResources().getString(R.string.od_i_am_here_button_text));
                            iAmHereButton.setText(this.getResources().getString(R.string.od_i_am_here_button_text));
                        }
                        iAmHereButton.setVisibility(curbsideODObj.isShow_call_button() ? View.VISIBLE : View.GONE);

                    }else{
                        curbsideDescriptionLayout.setVisibility(View.GONE);
                    }
                }
            }

        }else{
            // Non-OD path. Orders whose mode is anything but "curbside" leave the instruction text
            // and the I-am-here panel untouched.
            if(orderDetails != null && orderDetails.getDeliveryMode() != null && orderDetails.getDeliveryMode().equals("curbside")){

                if(getResources().getBoolean(R.bool.is_curbside_instructions_enabled_for_olo)){

                    // Instructions are the restaurant label matching the configured key. An empty
                    // result hides the text view, and the I-am-here panel is hidden in this branch
                    // either way.
                    if(checkCurbsideInstructionsAvailableForOlo().length() > 0){

                        oloInstructionTextview.setVisibility(View.VISIBLE);
                        oloInstructionTextview.setText(checkCurbsideInstructionsAvailableForOlo());

                    }else{
                        oloInstructionTextview.setVisibility(View.GONE);
                    }
                    curbsideDescriptionLayout.setVisibility(View.GONE);

                }else if(getResources().getBoolean(R.bool.olo_is_i_am_here_feature_enabled)){

                    // I-am-here mode: plain instructions are hidden and the panel is shown with
                    // the OlO title.
                    oloInstructionTextview.setVisibility(View.GONE);
                    curbsideDescriptionLayout.setVisibility(View.VISIBLE);
                    iAmHereTitleTextview.setText(getResources().getString(R.string.olo_i_am_here_title_text));

                    String thanksCurbsideInstructions = "";

                    // Takes the value of the first label whose key equals the configured key,
                    // ignoring case. This is the same search that
                    // checkCurbsideInstructionsAvailableForOlo performs.
                    if(restaurant.getLabels() != null && restaurant.getLabels().size() > 0){
                        for (int i = 0; i < restaurant.getLabels().size(); i++) {
                            if(restaurant.getLabels().get(i).getKey().equalsIgnoreCase(getResources().getString(R.string.thanks_curbside_instructions_key))){
                                thanksCurbsideInstructions = restaurant.getLabels().get(i).getValue();
                                break;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(thanksCurbsideInstructions)){
                        iAmHereCurbsideInstructionTextView.setText(thanksCurbsideInstructions);
                        iAmHereCurbsideInstructionTextView.setVisibility(View.VISIBLE);
                        AppUtil.setADALabel(iAmHereCurbsideInstructionTextView, thanksCurbsideInstructions);
                    }else {
                        iAmHereCurbsideInstructionTextView.setVisibility(View.GONE);
                    }

                    // Input and button are offered only while the arrival status is non-empty and
                    // is neither "Arrived" nor "PickedUp". For example, a status of "Arrived"
                    // hides them, so the check-in cannot be sent again from this panel.
                    if(orderDetails.getArrivalStatus() != null && !TextUtils.isEmpty(orderDetails.getArrivalStatus()) && !orderDetails.getArrivalStatus().equalsIgnoreCase("Arrived") && !orderDetails.getArrivalStatus().equalsIgnoreCase("PickedUp")){
                        curbsideOptionalEditText.setHint(getResources().getString(R.string.olo_i_am_here_optional_message_hint_text));
                        characterLimitTextView.setText(getResources().getString(R.string.olo_i_am_here_character_limit_text));
                        iAmHereButton.setText(getResources().getString(R.string.olo_i_am_here_button_text));
                        curbsideOptionalEditText.setVisibility(View.VISIBLE);
                        characterLimitTextView.setVisibility(View.VISIBLE);
                        iAmHereButton.setVisibility(View.VISIBLE);
                    }else {
                        curbsideOptionalEditText.setVisibility(View.GONE);
                        characterLimitTextView.setVisibility(View.GONE);
                        iAmHereButton.setVisibility(View.GONE);
                    }

                }else {
                    oloInstructionTextview.setVisibility(View.GONE);
                    curbsideDescriptionLayout.setVisibility(View.GONE);

                }
            }


        }
    }
    /**
     * Returns true at the first custom field named Curbside (any case) whose value is Yes, and
     * marks the shared vehicle manager as curbside on the way. With no order, no fields or no
     * match it returns false without changing that flag.
     */
    private boolean isCurbsideAvailable() {

        if (orderDetails != null && orderDetails.getFieldODS() != null && orderDetails.getFieldODS().size() > 0){
            for (CustomFieldOD customFieldODObj : orderDetails.getFieldODS()){
                if (customFieldODObj != null && customFieldODObj.getName().equalsIgnoreCase("Curbside") && customFieldODObj.getValue().equalsIgnoreCase("Yes")){
                    VehicleManagerOD.getInstance(OrderDetailsActivity.this).setIsCurbside(true);
                    return true;

                }
            }
        }
        return false;

    }
    /**
     * Shows a single-button alert when the store has no phone number; the callback dismisses only
     * when the app-module OK button id is reported.
     */
    private void showNoPhoneNumberAvailableAlert() {
        CustomDialogModal.newInstance(OrderDetailsActivity.this, this.getResources().getString(R.string.od_phone_number_not_available_text), "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
            @Override
            public void onClick(int which, Dialog dialog, String title) {
                if (which == com.jalvivio.client.android.app.R.id.okButton) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Binds every view except the curbside panel. It must run before setDynamicValues,
     * updateFontUI and setOnClickListeners, which dereference these fields. It also creates the
     * empty action list and the gif dialog used by createProgressBar.
     */
    private void initializeView() {

        orderDetailsActionInfos = new ArrayList<OrderDetailsActionInfo>();

        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);

        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        slideMenuCartImageView = (ImageView) findViewById(R.id.slideMenuCartImageView);
        slideMenuResetTextView = (TextView) findViewById(R.id.slideMenuResetTextView);
        slideMenuFilterImageView = (ImageView) findViewById(R.id.slideMenuFilterImageView);

        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        scrollLayout = (LinearLayout) findViewById(R.id.scrollLayout);

        storeNameLayout = (LinearLayout) findViewById(R.id.storeNameLayout);
        storeNameImageView = (ImageView) findViewById(R.id.storeNameImageView);
        storeNameTextView = (TextView) findViewById(R.id.storeNameTextView);

        summaryTextView = (TextView) findViewById(R.id.summaryTextView);
        //Order Number

        orderTextLayout = (RelativeLayout) findViewById(R.id.orderTextLayout);
        orderNumberLayout = (RelativeLayout) findViewById(R.id.orderNumberLayout);
        orderNumberTextView = (TextView) findViewById(R.id.orderNumberTextView);
        orderNumberValueTextView = (TextView) findViewById(R.id.orderNumberValueTextView);
        orderNumberDividerTextView = (TextView) findViewById(R.id.orderNumberDividerTextView);
        //Type
        typeLayout = (RelativeLayout) findViewById(R.id.typeLayout);
        typeTextView = (TextView) findViewById(R.id.typeTextView);
        typeValueTextView = (TextView) findViewById(R.id.typeValueTextView);
        typeDividerTextView = (TextView) findViewById(R.id.typeDividerTextView);

        // billing address
        billingAddressLayout = (LinearLayout) findViewById(R.id.billingAddressLayout);
        billingAddressTextView = (TextView) findViewById(R.id.billingAddressTextView);
        streetBuildingTextView = (TextView) findViewById(R.id.streetBuildingTextView);
        countryZipTextView = (TextView) findViewById(R.id.countryZipTextView);
        otherInstructionTextView = (TextView) findViewById(R.id.otherInstructionTextView);

        //Time Placed
        timePlacedLayout = (RelativeLayout) findViewById(R.id.timePlacedLayout);
        timePlacedTextView = (TextView) findViewById(R.id.timePlacedTextView);
        timePlacedValueTextView = (TextView) findViewById(R.id.timePlacedValueTextView);
        timePlacedDividerTextView = (TextView) findViewById(R.id.timePlacedDividerTextView);
        //Ready At
        readyAtLayout = (RelativeLayout) findViewById(R.id.readyAtLayout);
        readyAtTextView = (TextView) findViewById(R.id.readyAtTextView);
        readyAtValueTextView = (TextView) findViewById(R.id.readyAtValueTextView);
        readyDividerTextView = (TextView) findViewById(R.id.readyDividerTextView);
        //Status
        statusLayout = (RelativeLayout) findViewById(R.id.statusLayout);
        statusTextView = (TextView) findViewById(R.id.statusTextView);
        statusValueTextView = (TextView) findViewById(R.id.statusValueTextView);
        statusDividerTextView = (TextView) findViewById(R.id.statusDividerTextView);
        //Subtotal
        subTotalLayout = (RelativeLayout) findViewById(R.id.subTotalLayout);
        subtotalTextView = (TextView) findViewById(R.id.subtotalTextView);
        subtotalValueTextView = (TextView) findViewById(R.id.subtotalValueTextView);
        subtotalDividerTextView = (TextView) findViewById(R.id.subtotalDividerTextView);
        //Discount
        discountLayout = (RelativeLayout) findViewById(R.id.discountLayout);
        discountTextView = (TextView) findViewById(R.id.discountTextView);
        discountValueTextView = (TextView) findViewById(R.id.discountValueTextView);
        discountDividerTextView = (TextView) findViewById(R.id.discountDividerTextView);
        //Delivery Charge
        deliveryChargeLayout = (RelativeLayout) findViewById(R.id.deliveryChargeLayout);
        deliveryChargeTextView = (TextView) findViewById(R.id.deliveryChargeTextView);
        deliveryChargeValueTextView = (TextView) findViewById(R.id.deliveryChargeValueTextView);
        deliveryChargeDividerTextView = (TextView) findViewById(R.id.deliveryChargeDividerTextView);
        //Tax
        taxLayout = (RelativeLayout) findViewById(R.id.taxLayout);
        taxTextView = (TextView) findViewById(R.id.taxTextView);
        taxValueTextView = (TextView) findViewById(R.id.taxValueTextView);
        taxDividerTextView = (TextView) findViewById(R.id.taxDividerTextView);
        //Total
        totalLayout = (RelativeLayout) findViewById(R.id.totalLayout);
        totalTextView = (TextView) findViewById(R.id.totalTextView);
        totalValueTextView = (TextView) findViewById(R.id.totalValueTextView);
        totalDividerTextView = (TextView) findViewById(R.id.totalDividerTextView);

        //Tips
        tipsLayout = (RelativeLayout) findViewById(R.id.tipsLayout);
        tipsTextView = (TextView) findViewById(R.id.tipsTextView);
        tipsValueTextView = (TextView) findViewById(R.id.tipsValueTextView);
        tipsDividerTextView = (TextView) findViewById(R.id.tipsDividerTextView);

        //Action
        actionTextView = (TextView) findViewById(R.id.actionTextView);
        actionsListRecyclerView = (RecyclerView) findViewById(R.id.actionsListRecyclerView);
        //Content
        contentTextView = (TextView) findViewById(R.id.contentTextView);
        contentListRecyclerView = (RecyclerView) findViewById(R.id.contentListRecyclerView);

        //Favorite Alert
        favoriteAlertLayout = (FrameLayout) findViewById(R.id.favoriteAlertLayout);
        favoriteAlertRelativeLayout = (RelativeLayout) findViewById(R.id.favoriteAlertRelativeLayout);
        favoriteAlertTitleTextView = (TextView) findViewById(R.id.favoriteAlertTitleTextView);
        favoriteAlertEditText = (EditText) findViewById(R.id.favoriteAlertEditText);
        favoriteAlertButtonLayout = (RelativeLayout) findViewById(R.id.favoriteAlertButtonLayout);
        favoriteAlertApplyTextView = (TextView) findViewById(R.id.favoriteAlertApplyTextView);
        favoriteAlertCancelTextView = (TextView) findViewById(R.id.favoriteAlertCancelTextView);

        //Favorite Alert After Saved
        savedFavAlertLayout = (FrameLayout) findViewById(R.id.savedFavAlertLayout);
        savedAlertLayout = (RelativeLayout) findViewById(R.id.savedAlertLayout);
        savedFavAlertTextView = (TextView) findViewById(R.id.savedFavAlertTextView);
        okAlertTextView = (TextView) findViewById(R.id.okAlertTextView);

        //title
        slideMenuTitleTextView.setText(getString(R.string.order_details_title_text));
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        // Both gif decisions are made once here; createProgressBar and dismissProgressBar must see
        // the same values so the dialog they dismiss is the one they showed.
        isgifavailable = AppUtil.isGifAvaialble(OrderDetailsActivity.this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);

        //Email Receipt Alert
        emailReceiptAlertFrameLayout = (FrameLayout) findViewById(R.id.emailReceiptLayout);
        emailReceiptLayout = (RelativeLayout) findViewById(R.id.emailReceiptRelativeLayout);
        emailReceiptSendAlertTextView = (Button) findViewById(R.id.emailReceiptSendAlertTextView);
        emailReceiptCancelAlertTextView = (Button) findViewById(R.id.emailReceiptAlertCancelTextView);
        emailReceiptAlertEditText = (EditText) findViewById(R.id.emailReceiptAlertEditText);
        emailReceiptAlertTitleTextView = (TextView) findViewById(R.id.emailReceiptAlertTitleTextView);

        needSomethingRecyclerView = (RecyclerView) findViewById(R.id.needSomethingRecyclerView);
        needSomethingTextView = (TextView) findViewById(R.id.needSomethingTextView);
        recyclerViewActiveTax = (RecyclerView) findViewById(R.id.recyclerViewActiveTax);

        oloInstructionTextview = (TextView) findViewById(R.id.olo_instruction_textview) ;

        favoriteOrderLayout = (RelativeLayout) findViewById(R.id.favoriteOrderLayout);
        favoriteOrderTextView = (TextView)findViewById(R.id.favoriteOrderTextView);
        favoriteOrderImageView = (ImageView)findViewById(R.id.favoriteOrderImageView);

        // Accessibility labels for the favorite text and home icon are fixed here; the favorite
        // icon's own label is set later from its activated state.
        AppUtil.setADALabel(favoriteOrderTextView, getResources().getString(R.string.order_favorite_text));
        AppUtil.setADALabel(slideMenuHomeImageView, getResources().getString(R.string.home_button_ada_label));

    }

    //set the dynamic values
    private void setDynamicValues() {

        //dynamic values
        int headerHeight = (int) (height * 0.0899);
        // Header icon size and side margin. On a 1080-wide screen: 1080 × 0.0864 = 93.3, giving 93
        // px; 1080 × 0.037 = 39.96, giving 39 px.
        int headerIconWidth = (int) (width * 0.0864);
        int headerIconMargin = (int) (width * 0.037);

        // On a 1080 by 1920 screen these truncate to: 5 → 28, 10 → 43, 25 → 52, 45 → 106, 70 →
        // 173, button 10 → 43, button width → 159, 8 → 20, 10 text → 26, and favorite 10 → 42.
        // Unlike castCurbsideUI, the 10-unit margin here scales with height.
        int _5MarginPadding = (int) (height * 0.0149);
        int _10MarginPadding = (int) (height * 0.0224);
        int _25MarginPadding = (int) (width * 0.049);
        int _45MarginPadding = (int) (width * 0.0988);
        int _70MarginPadding = (int) (width * 0.1605);
        int _10MarginPaddingBtn = (int) (height * 0.0224);
        int _65BtnWidth = (int) (width * 0.1481);
        int _8TextPadding = (int) (height * 0.0109);
        int _10TextPadding = (int) (width * 0.0247);
        int _10MarginPaddingFav = (int) (height * 0.0223);

        // Header height is 1920 × 0.0899 = 172.6, giving 172 px on a 1920-high screen.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        layoutParams.height = headerHeight;
        slideMenuLayout.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams homeIconParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        homeIconParams.setMargins(headerIconMargin, 0, headerIconMargin, 0);
        homeIconParams.width = headerIconWidth;
        homeIconParams.height = headerIconWidth;
        slideMenuHomeImageView.setLayoutParams(homeIconParams);

        LinearLayout.LayoutParams storeNameLayoutParams = (LinearLayout.LayoutParams) storeNameLayout.getLayoutParams();
        // Left margin is half the right one; with _25MarginPadding at 52 the store row gets 26 on
        // the left and 52 on the right.
        storeNameLayoutParams.setMargins(_25MarginPadding / 2, _5MarginPadding, _25MarginPadding, 0);
        storeNameLayout.setLayoutParams(storeNameLayoutParams);

        LinearLayout.LayoutParams storeNameImageViewParams = (LinearLayout.LayoutParams) storeNameImageView.getLayoutParams();
        storeNameImageViewParams.setMargins(0, 0, headerIconMargin, 0);
        storeNameImageViewParams.width = headerIconWidth;
        storeNameImageViewParams.height = headerIconWidth;
        storeNameImageView.setLayoutParams(storeNameImageViewParams);

        LinearLayout.LayoutParams oloInstructionParams = (LinearLayout.LayoutParams) oloInstructionTextview.getLayoutParams();
        oloInstructionParams.setMargins(_25MarginPadding, _10MarginPadding, _25MarginPadding, _10MarginPadding);
        oloInstructionTextview.setLayoutParams(oloInstructionParams);

        LinearLayout.LayoutParams summaryTextViewParams = (LinearLayout.LayoutParams) summaryTextView.getLayoutParams();
        summaryTextViewParams.setMargins(_25MarginPadding, _10MarginPadding, _25MarginPadding, _10MarginPadding);
        summaryTextView.setLayoutParams(summaryTextViewParams);

        LinearLayout.LayoutParams orderTextLayoutParams = (LinearLayout.LayoutParams) orderTextLayout.getLayoutParams();
        orderTextLayoutParams.setMargins(_25MarginPadding, 0, _25MarginPadding, 0);
        orderTextLayout.setLayoutParams(orderTextLayoutParams);

        //Order Number Layout
        RelativeLayout.LayoutParams orderNumberLayoutParams = (RelativeLayout.LayoutParams) orderNumberLayout.getLayoutParams();
        orderNumberLayoutParams.setMargins(0, 0, 0, _5MarginPadding);
        orderNumberLayout.setLayoutParams(orderNumberLayoutParams);
        //Type Layout
        RelativeLayout.LayoutParams typeLayoutParams = (RelativeLayout.LayoutParams) typeLayout.getLayoutParams();
        typeLayoutParams.setMargins(0, _5MarginPadding, 0, _5MarginPadding);
        typeLayout.setLayoutParams(typeLayoutParams);

        //billing address
        RelativeLayout.LayoutParams billingAddressLayoutParams = (RelativeLayout.LayoutParams) billingAddressLayout.getLayoutParams();
        billingAddressLayoutParams.setMargins(0, 0, 0, _5MarginPadding);
        billingAddressLayout.setLayoutParams(billingAddressLayoutParams);

        //Time placed Layout
        RelativeLayout.LayoutParams timePlacedLayoutParams = (RelativeLayout.LayoutParams) timePlacedLayout.getLayoutParams();
        timePlacedLayoutParams.setMargins(0, _5MarginPadding, 0, _5MarginPadding);
        timePlacedLayout.setLayoutParams(timePlacedLayoutParams);
        //Ready At Layout
        RelativeLayout.LayoutParams readyAtLayoutParams = (RelativeLayout.LayoutParams) readyAtLayout.getLayoutParams();
        readyAtLayoutParams.setMargins(0, _5MarginPadding, 0, _5MarginPadding);
        readyAtLayout.setLayoutParams(readyAtLayoutParams);
        //Status Layout
        RelativeLayout.LayoutParams statusLayoutParams = (RelativeLayout.LayoutParams) statusLayout.getLayoutParams();
        statusLayoutParams.setMargins(0, _5MarginPadding, 0, _5MarginPadding);
        statusLayout.setLayoutParams(statusLayoutParams);
        //Subtotal Layout
        RelativeLayout.LayoutParams subTotalLayoutParams = (RelativeLayout.LayoutParams) subTotalLayout.getLayoutParams();
        subTotalLayoutParams.setMargins(0, _5MarginPadding, 0, _5MarginPadding);
        subTotalLayout.setLayoutParams(subTotalLayoutParams);
        //Discount
        RelativeLayout.LayoutParams discountLayoutParams = (RelativeLayout.LayoutParams) discountLayout.getLayoutParams();
        discountLayoutParams.setMargins(0, _5MarginPadding, 0, _5MarginPadding);
        discountLayout.setLayoutParams(discountLayoutParams);
        //Delivery charge
        RelativeLayout.LayoutParams deliveryChargeLayoutParams = (RelativeLayout.LayoutParams) deliveryChargeLayout.getLayoutParams();
        deliveryChargeLayoutParams.setMargins(0, _5MarginPadding, 0, _5MarginPadding);
        deliveryChargeLayout.setLayoutParams(deliveryChargeLayoutParams);
        //Tax Layout
        RelativeLayout.LayoutParams taxLayoutParams = (RelativeLayout.LayoutParams) taxLayout.getLayoutParams();
        taxLayoutParams.setMargins(0, _5MarginPadding, 0, _5MarginPadding);
        taxLayout.setLayoutParams(taxLayoutParams);
        //Tips Layout
        RelativeLayout.LayoutParams tipsLayoutParams = (RelativeLayout.LayoutParams) tipsLayout.getLayoutParams();
        tipsLayoutParams.setMargins(0, _5MarginPadding, 0, _5MarginPadding);
        tipsLayout.setLayoutParams(tipsLayoutParams);
        //Total Layout
        RelativeLayout.LayoutParams totalLayoutParams = (RelativeLayout.LayoutParams) totalLayout.getLayoutParams();
        totalLayoutParams.setMargins(0, _5MarginPadding, 0, _5MarginPadding);
        totalLayout.setLayoutParams(totalLayoutParams);

        //Action Text View
        LinearLayout.LayoutParams actionTextViewParams = (LinearLayout.LayoutParams) actionTextView.getLayoutParams();
        // Section titles get double the top margin and half the bottom margin; with
        // _10MarginPadding at 43 that is 86 above and 21 below.
        actionTextViewParams.setMargins(_25MarginPadding, _10MarginPadding * 2, _25MarginPadding, _10MarginPadding / 2);
        actionTextView.setLayoutParams(actionTextViewParams);
        //Action list recycler view
        LinearLayout.LayoutParams actionsListRecyclerViewParams = (LinearLayout.LayoutParams) actionsListRecyclerView.getLayoutParams();
        actionsListRecyclerViewParams.setMargins(_25MarginPadding, 0, _25MarginPadding, 0);
        actionsListRecyclerView.setLayoutParams(actionsListRecyclerViewParams);
        actionsListRecyclerView.addItemDecoration(
                new DividerItemDecoration(OrderDetailsActivity.this, R.drawable.order_take_out_list_dotted_line_divider));
        //Content Text View
        LinearLayout.LayoutParams contentTextViewParams = (LinearLayout.LayoutParams) contentTextView.getLayoutParams();
        contentTextViewParams.setMargins(_25MarginPadding, _10MarginPadding * 2, _25MarginPadding, _10MarginPadding / 2);
        contentTextView.setLayoutParams(contentTextViewParams);
        //Content list recycler view
        LinearLayout.LayoutParams contentListRecyclerViewParams = (LinearLayout.LayoutParams) contentListRecyclerView.getLayoutParams();
        contentListRecyclerViewParams.setMargins(_25MarginPadding, 0, _25MarginPadding, 0);
        contentListRecyclerView.setLayoutParams(contentListRecyclerViewParams);

        //favorite alert
        FrameLayout.LayoutParams favoriteAlertRelativeLayoutParams = (FrameLayout.LayoutParams) favoriteAlertRelativeLayout.getLayoutParams();
        favoriteAlertRelativeLayoutParams.setMargins(_45MarginPadding, 0, _45MarginPadding, 0);
        favoriteAlertRelativeLayout.setLayoutParams(favoriteAlertRelativeLayoutParams);
        // Inner padding is twice the header icon margin; 39 × 2 = 78 px on a 1080-wide screen.
        favoriteAlertRelativeLayout.setPadding(headerIconMargin * 2, 0, headerIconMargin * 2, 0);

        //Favorite alert title
        RelativeLayout.LayoutParams favoriteAlertTitleTextViewParams = (RelativeLayout.LayoutParams) favoriteAlertTitleTextView.getLayoutParams();
        favoriteAlertTitleTextViewParams.setMargins(0, _5MarginPadding * 2, 0, 0);
        favoriteAlertTitleTextView.setLayoutParams(favoriteAlertTitleTextViewParams);

        //Edit Text
        RelativeLayout.LayoutParams favoriteAlertEditTextParams = (RelativeLayout.LayoutParams) favoriteAlertEditText.getLayoutParams();
        favoriteAlertEditTextParams.setMargins(0, _5MarginPadding * 2, 0, _5MarginPadding * 2);
        favoriteAlertEditText.setLayoutParams(favoriteAlertEditTextParams);

        //Apply button
        RelativeLayout.LayoutParams favoriteAlertApplyTextViewParams = (RelativeLayout.LayoutParams) favoriteAlertApplyTextView.getLayoutParams();
        favoriteAlertApplyTextViewParams.setMargins(_70MarginPadding, _5MarginPadding, 0, _10MarginPaddingBtn);
        favoriteAlertApplyTextViewParams.width = _65BtnWidth;
        favoriteAlertApplyTextView.setLayoutParams(favoriteAlertApplyTextViewParams);
        favoriteAlertApplyTextView.setPadding(0, _8TextPadding, 0, _8TextPadding);
        //Cancel button
        RelativeLayout.LayoutParams favoriteAlertCancelTextViewParams = (RelativeLayout.LayoutParams) favoriteAlertCancelTextView.getLayoutParams();
        favoriteAlertCancelTextViewParams.setMargins(0, _5MarginPadding, _70MarginPadding, _10MarginPaddingBtn);
        favoriteAlertCancelTextViewParams.width = _65BtnWidth;
        favoriteAlertCancelTextView.setLayoutParams(favoriteAlertCancelTextViewParams);
        favoriteAlertCancelTextView.setPadding(0, _8TextPadding, 0, _8TextPadding);

        //favorite alert after saved
        RelativeLayout.LayoutParams savedFavAlertLayoutParams = (RelativeLayout.LayoutParams) savedFavAlertLayout.getLayoutParams();
        // Casting to RelativeLayout.LayoutParams requires savedFavAlertLayout, a FrameLayout, to
        // have a RelativeLayout parent in the layout file.
        savedFavAlertLayoutParams.setMargins(headerIconMargin * 2, 0, headerIconMargin * 2, 0);
        savedFavAlertLayout.setLayoutParams(savedFavAlertLayoutParams);
        //Saved favorite orders alert
        FrameLayout.LayoutParams savedAlertLayoutParams = (FrameLayout.LayoutParams) savedAlertLayout.getLayoutParams();
        // The saved alert box is inset three times the 25-unit margin on each side; 52 × 3 = 156
        // px at width 1080.
        savedAlertLayoutParams.setMargins(_25MarginPadding * 3, 0, _25MarginPadding * 3, 0);
        savedAlertLayout.setLayoutParams(savedAlertLayoutParams);
        //Saved Favorite orders text view
        RelativeLayout.LayoutParams savedFavAlertTextViewParams = (RelativeLayout.LayoutParams) savedFavAlertTextView.getLayoutParams();
        savedFavAlertTextViewParams.setMargins(0, _8TextPadding * 2, _25MarginPadding, 0);
        savedFavAlertTextView.setLayoutParams(savedFavAlertTextViewParams);
        //ok button
        RelativeLayout.LayoutParams okAlertTextViewParams = (RelativeLayout.LayoutParams) okAlertTextView.getLayoutParams();
        okAlertTextViewParams.setMargins(0, _5MarginPadding, _70MarginPadding, _10MarginPaddingBtn);
        okAlertTextViewParams.width = _65BtnWidth;
        okAlertTextView.setLayoutParams(okAlertTextViewParams);
        okAlertTextView.setPadding(0, _8TextPadding, 0, _8TextPadding);

        //Email Receipt Alert
        FrameLayout.LayoutParams emailReceiptAlertRelativeLayoutParams = (FrameLayout.LayoutParams) emailReceiptLayout.getLayoutParams();
        emailReceiptAlertRelativeLayoutParams.setMargins(_45MarginPadding, 0, _45MarginPadding, 0);
        emailReceiptLayout.setLayoutParams(emailReceiptAlertRelativeLayoutParams);
        emailReceiptLayout.setPadding(headerIconMargin * 2, 0, headerIconMargin * 2, 0);

        //Email Receipt alert title
        RelativeLayout.LayoutParams emailReceiptAlertTitleTextViewParams = (RelativeLayout.LayoutParams) emailReceiptAlertTitleTextView.getLayoutParams();
        emailReceiptAlertTitleTextViewParams.setMargins(0, _5MarginPadding * 2, 0, 0);
        emailReceiptAlertTitleTextView.setLayoutParams(emailReceiptAlertTitleTextViewParams);

        //Email Edit Text
        RelativeLayout.LayoutParams emailReceiptAlertEditTextParams = (RelativeLayout.LayoutParams) emailReceiptAlertEditText.getLayoutParams();
        emailReceiptAlertEditTextParams.setMargins(0, _5MarginPadding * 2, 0, _5MarginPadding * 2);
        emailReceiptAlertEditText.setLayoutParams(emailReceiptAlertEditTextParams);
        // Bottom padding is a fixed 10 px and does not scale with screen size, unlike the right
        // padding.
        emailReceiptAlertEditText.setPadding(0, 0, _10TextPadding, 10);

        // Favorite row sits below the content with the favorite-specific top margin, computed as
        // height × 0.0223.
        LinearLayout.LayoutParams favoriteOrderLayoutParams = (LinearLayout.LayoutParams) favoriteOrderLayout.getLayoutParams();
        favoriteOrderLayoutParams.setMargins(_25MarginPadding,_10MarginPaddingFav,_25MarginPadding,0);
        favoriteOrderLayout.setLayoutParams(favoriteOrderLayoutParams);

        RelativeLayout.LayoutParams favoriteLayoutParams = (RelativeLayout.LayoutParams) favoriteOrderImageView.getLayoutParams();
        // Forces a square favorite icon the same size as the header icons.
        favoriteLayoutParams.height = favoriteLayoutParams.width = headerIconWidth;
        favoriteOrderImageView.setLayoutParams(favoriteLayoutParams);

    }

    //Update the font
    private void updateFontUI() {

        // Stretches the header title 1.2 times horizontally when the letter-spacing resource is
        // on.
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            slideMenuTitleTextView.setTextScaleX(1.2f);
        }

        // Must run after castCurbsideUI, because label_text_tv, sublable_tv, curbside_instruction
        // and call_store_btn are included and would be null before it.
        Utils.convertTextViewFont(OrderDetailsActivity.this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView,
                storeNameTextView,
                favoriteAlertTitleTextView, favoriteAlertApplyTextView, favoriteAlertCancelTextView, okAlertTextView,
                emailReceiptAlertTitleTextView, emailReceiptSendAlertTextView, emailReceiptCancelAlertTextView);

        Utils.convertTextViewFont(OrderDetailsActivity.this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE,
                summaryTextView, actionTextView, contentTextView,
                totalTextView, totalValueTextView, needSomethingTextView, label_text_tv, favoriteOrderTextView);

        Utils.convertTextViewFont(OrderDetailsActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,
                orderNumberTextView, orderNumberValueTextView,
                typeTextView, typeValueTextView, timePlacedTextView, timePlacedValueTextView, readyAtTextView,
                readyAtValueTextView, statusTextView, statusValueTextView,
                subtotalTextView, subtotalValueTextView, discountTextView, discountValueTextView, deliveryChargeTextView,
                deliveryChargeValueTextView, taxTextView, taxValueTextView,
                tipsTextView, tipsValueTextView, favoriteAlertEditText, savedFavAlertTextView,
                billingAddressTextView, streetBuildingTextView,  countryZipTextView,  otherInstructionTextView, emailReceiptAlertEditText, sublable_tv, curbside_instruction, oloInstructionTextview);

        Utils.convertTextViewFont(this, Utils.PRIMARY_FONT_TYPE, call_store_btn);

    }

    //set on click listener
    private void setOnClickListeners() {
        // All of these route to onClick by view id; call_store_btn instead gets its own listener
        // in updateCurbsideUI.
        slideMenuHomeImageView.setOnClickListener(this);
        storeNameLayout.setOnClickListener(this);
        favoriteAlertApplyTextView.setOnClickListener(this);
        favoriteAlertCancelTextView.setOnClickListener(this);
        okAlertTextView.setOnClickListener(this);
        emailReceiptSendAlertTextView.setOnClickListener(this);
        emailReceiptCancelAlertTextView.setOnClickListener(this);
        favoriteOrderImageView.setOnClickListener(this);
        iAmHereButton.setOnClickListener(this);
    }

    //functionality
    private void functionality() {

        // The action section exists only for signed-in users; guests see neither its title nor its
        // list.
        actionTextView.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
        actionsListRecyclerView.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);

        // Restaurant cached by the base activity. updateCurbsideUI and the order-again path read
        // this field, and it may be null.
        restaurant = this.getRestaurantObject();

        if (restaurant != null){
            // A null feedback flag counts as false.
            isRestaurantSupportFeedback = (restaurant.getSupportsFeedback() != null && restaurant.getSupportsFeedback()) ? true : false;
        }
        // get top intent
        Intent intent = getIntent();
        // Initialised empty so a missing intent leaves it empty and skips the dialog below.
        String flyBuyErrorMsg  = "";
        // top screen intent have data
        if (intent != null) {
            // get order id
            orderId = intent.getStringExtra(ORDER_ID);
            // Store extra may be absent. Later code checks it for null before reading the name or
            // phone, but still passes it on to the store info and basket screens.
            store = (Store) getIntent().getSerializableExtra(STROE_ARG);
            // check is home screen
            isHomeScreen = getIntent().getBooleanExtra(IS_HOME_SCREEN, false);

            vendorId = intent.getExtras().getInt("vendorId");
            isClickedOrderDetails = intent.getBooleanExtra("isClickedOrderDetails", false);
            // Shown only in the OlO flow when the tracking resource is enabled and the message is
            // non-empty.
            flyBuyErrorMsg = intent.getStringExtra("flyBuyErrorMsg");
        }
        if(isOlOEnabled && getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable) && !TextUtils.isEmpty(flyBuyErrorMsg)){
            Utils.showAppDialog(this, "",flyBuyErrorMsg,
                    this.getHeight(), this.getWidth(), false, null);
        }

        // Offline, only an alert is shown; no request is sent, and the screen stays without
        // details until it is opened again.
        if (Utils.isNetworkAvailable(OrderDetailsActivity.this)) {
            if (isODEnabled){

                // Without an order id nothing is requested, and the progress dialog is never
                // shown.
                if (orderId != null && orderId.length() > 0){

                    // Sets the global provider; setUIValues tests it to choose OD number, time and
                    // discount formatting.
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

                    createProgressBar();
                    // With a stored card number the grant is requested first, and the tag set here
                    // makes the grant reply send the details request. Without a card number,
                    // details are requested directly.
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())){

                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                        CURRENT_API_CALL = "get_order_details_tag";

                    }else {
                        apiService.makeOrderDetailsRequest(orderId);
                    }

                }
            }else {

                if (orderId != null && orderId.length() > 0){
                    createProgressBar();
                    apiService.makeOrderDetailsRequest(orderId);
                }
            }

        } else {
            Utils.showInternetConnectionAlertMsg(OrderDetailsActivity.this);
        }

        // When opened from the home flow, the cached basket cost, basket item count and, for OlO
        // guests, guest info are cleared.
        if (isHomeScreen) {
            AppUtil.saveStringToPrefs(getApplicationContext(), "basketCost", "");
            Utils.clearBasketProductListCount(OrderDetailsActivity.this);
            if(isOlOEnabled && !isSignedIn)  Utils.clearGuestinfo();
        }
        // get order details_list
        List<TypedArray> orderDetailsTypedArrayList = Utils
                .getMultiTypedArray(OrderDetailsActivity.this,
                        ORDER_DETAILS_LIST_KEY);
        // get order details item count from config
        int itemCount = OrderDetailsActivity.this.getResources().getInteger(R.integer.order_details_action_item_count);
        // if order details list size is lesser than config item count
        if (itemCount > orderDetailsTypedArrayList.size()) {
            // set item count as order details list size
            itemCount = orderDetailsTypedArrayList.size();
        }

        // itemCount is capped at the list size; a configured count of 4 with 3 arrays gives 3
        // rows. Names are filtered by case-sensitive substring. "favorite" rows are dropped in OD,
        // and "Receipt" rows are dropped outside OD. "feedback" rows need the theme feedback
        // resource in OD, and restaurant feedback support outside OD.
        for (int i = 0; i < itemCount; i++) {
            // typed array for every row of ui
            TypedArray typed = orderDetailsTypedArrayList.get(i);
            // get click position from array
            int clickPosition = typed.getInt(ORDER_DETAILS_CLICK_POSITION_INDEX, -1);
            // get title from array
            String actionName = typed.getString(ORDER_DETAILS_NAME_INDEX);
            // get icon name from array
            String iconName = typed.getString(ORDER_DETAILS_ICON_NAME);

            if (!TextUtils.isEmpty(actionName) && actionName.contains("favorite") && isODEnabled) {
                continue;
            }else if ((!TextUtils.isEmpty(actionName) && actionName.contains("Receipt")) && !isODEnabled) {
                continue;
            }
            if (!TextUtils.isEmpty(actionName) && actionName.contains("feedback")) {
                if (!(isODEnabled || isRestaurantSupportFeedback)) {
                    continue;
                } else if (isODEnabled) {
                    if (!getResources().getBoolean(R.bool.is_theme_one_od_support_order_feedback_enabled)) {
                        continue;
                    }
                }
            }


            // Keeps each row's configured click position, so the adapter can act on it even when
            // earlier rows were skipped.
            orderDetailsActionInfos.add(new OrderDetailsActionInfo(clickPosition, actionName, iconName));
        }
        // Recycles every typed array, including any beyond itemCount that were never read.
        for (TypedArray typedArray : orderDetailsTypedArrayList) {
            typedArray.recycle();
        }

        actionLayoutManager = new LinearLayoutManager(this);
        actionsListRecyclerView.setLayoutManager(actionLayoutManager);
        // The adapter gets the list already filtered and the screen size used for its own scaling.
        actionListAdapter = new OrderDetailActionAdapter(OrderDetailsActivity.this, orderDetailsActionInfos, width, height);
        actionsListRecyclerView.setAdapter(actionListAdapter);
        actionsListRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id. Network branches either call the API directly or request a grant
        // and set CURRENT_API_CALL so the grant reply knows what to send.
        int id = v.getId();

        if (id == R.id.slideMenuHomeImageView) {
            // In OD with no basket id, the lower-case "storeId" preference is cleared before going
            // home.
            if (isODEnabled && TextUtils.isEmpty(getBasketId())){
                myPref.setStringValue("storeId","");
            }
            if (isHomeScreen) clearPreference();
            Utils.clearBasketProductListCount(OrderDetailsActivity.this);
            if(isOlOEnabled && !isSignedIn)  Utils.clearGuestinfo();
            Utils.showHomeScreen(OrderDetailsActivity.this);
            return;
        } else if (id == R.id.storeNameLayout) {
            // Opens the store info screen, or shows the connection alert when offline.
            storeInfoRequest();
            return;
        } else if (id == R.id.favoriteAlertApplyTextView) {
            // Marks the pending action as a favorite save so the create-from-order reply favorites
            // the new basket instead of opening it.
            isOrderFavorite = true;
            makeSaveFavoriteRequest();
            return;
        } else if (id == R.id.favoriteAlertCancelTextView) {
            // Cancel only hides the alert and clears the pending favorite mark; nothing is sent.
            isOrderFavorite = false;
            favoriteAlertLayout.setVisibility(View.GONE);
            return;
        } else if (id == R.id.okAlertTextView) {
            // OK on the saved-favorite alert only hides it.
            savedFavAlertLayout.setVisibility(View.GONE);
        } else if (id == R.id.emailReceiptSendAlertTextView) {

            if (Utils.isNetworkAvailable(OrderDetailsActivity.this)){

                // An empty field shows a required toast. Otherwise emailValidator decides, and a
                // valid address starts the grant. The grant reply reads the field again when it
                // resends the receipt, so the text at that moment is what gets sent.
                if (emailReceiptAlertEditText.getText().toString().length() > 0){

                    if (emailValidator(emailReceiptAlertEditText.getText().toString())){

                        createProgressBar();
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                        CURRENT_API_CALL = "resend_receipt_tag";

                    }else {
                        AppUtil.showToast(this, getResources().getString(com.jalvivio.client.android.app.R.string.email_validation_text), false);
                    }
                }else {
                    AppUtil.showToast(OrderDetailsActivity.this, getResources().getString(com.jalvivio.client.android.app.R.string.validate_email_required), false);
                }
            }else {
                Utils.showToastMessage(OrderDetailsActivity.this, getString(R.string.not_connected));
            }

        } else if (id == R.id.emailReceiptAlertCancelTextView) {
            emailReceiptAlertFrameLayout.setVisibility(View.GONE);
        } else if(id == R.id.favoriteOrderImageView){

            // The grant reply calls makeOdFavoriteOrder, which sends the opposite of the icon's
            // current activated state.
            CURRENT_API_CALL = "post_od_favorite_order_tag";
            if (Utils.isNetworkAvailable(OrderDetailsActivity.this)){
                createProgressBar();
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
            }else {
                Utils.showInternetConnectionAlertMsg(OrderDetailsActivity.this);
            }

        } else if (id == R.id.iAmHereButton) {

            if (Utils.isNetworkAvailable(OrderDetailsActivity.this)){
                // The OD flow checks in through makeOdCheckInFunctionality; the OlO flow posts an
                // arrival message.
                if(isODEnabled)  makeOdCheckInFunctionality();
                else makeOlOIAmHereFunctionality();
            }else {
                Utils.showInternetConnectionAlertMsg(OrderDetailsActivity.this);
            }

        }
    }

    /**
     * Signed-in users go through a grant before check-in, with progress shown. Guests call
     * check-in directly, with no grant and no progress dialog.
     */
    private void makeOdCheckInFunctionality() {

        if(isSignedIn){
            CURRENT_API_CALL = "post_od_check_in_tag";
            if (Utils.isNetworkAvailable(OrderDetailsActivity.this)){
                createProgressBar();
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
            }else {
                Utils.showInternetConnectionAlertMsg(OrderDetailsActivity.this);
            }
        }else {
            makeOdCheckInApiCall();
        }
    }

    /**
     * Returns the value of the first restaurant label whose key matches the configured key,
     * ignoring case. It returns "" when the restaurant or its labels are missing or no key
     * matches.
     */
    private String checkCurbsideInstructionsAvailableForOlo() {

        String thanksCurbsideInstructions = "";

        if(restaurant != null && restaurant.getLabels() != null && restaurant.getLabels().size() > 0){
            for (int i = 0; i < restaurant.getLabels().size(); i++) {
                if(restaurant.getLabels().get(i).getKey().equalsIgnoreCase(getResources().getString(R.string.thanks_curbside_instructions_key))){
                    thanksCurbsideInstructions = restaurant.getLabels().get(i).getValue();
                    break;
                }
            }
        }

        return thanksCurbsideInstructions;
    }

    // navigate to store info activity
    private void storeInfoRequest() {

        // Saves the show-store-info flag as false, then opens store info with this screen's Store
        // and the vendor id read from the intent.
        if (Utils.isNetworkAvailable(OrderDetailsActivity.this)) {
            // doesnt show store info screen
            Utils.saveDoesShowStoreInfoScreen(false);
            // navigate to store info
            Intent storeInfoIntent = new Intent(OrderDetailsActivity.this, StoreInfoActivity.class);

            // add store object
            storeInfoIntent.putExtra(STROE_ARG, store);
            storeInfoIntent.putExtra("isClickedStoreInfo", true);
            storeInfoIntent.putExtra("storeId", vendorId);
            startActivity(storeInfoIntent);
        } else {
            // show no internet dailog
            Utils.showInternetConnectionAlertMsg(OrderDetailsActivity.this);
        }
    }

    // make save favorite request
    private void makeSaveFavoriteRequest() {
        // The alert is hidden before validation, so an empty name shows a toast and the user must
        // reopen the alert to try again.
        favoriteAlertLayout.setVisibility(View.GONE);
        if (favoriteAlertEditText.getText().toString().trim().length() == 0) {

            Toast.makeText(getApplicationContext(), getString(R.string.order_detail_favorite_empty_alert_text), Toast.LENGTH_SHORT).show();
        } else {

            if (Utils.isNetworkAvailable(OrderDetailsActivity.this)) {

                // An existing basket id is favorited directly. Otherwise a basket is first created
                // from this order; isOrderFavorite, set in onClick, makes that reply favorite the
                // new basket.
                if (getBasketId().length() > 0) {
                    makeFavoriteOrderRequest();
                } else {
                    makeOrderAgainRequest();
                }
            } else {
                Utils.showInternetConnectionAlertMsg(OrderDetailsActivity.this);
            }
        }
    }

    /**
     * Returns the stored basket id; home, back and the favorite flow branch on whether it is
     * empty.
     */
    public String getBasketId() {
        return myPref.getStringValue(BASKET_ID);
    }

    // make order favorite request
    public void makeFavoriteOrderRequest() {
        // Posts the stored basket id and the trimmed name from the favorite alert. The
        // post_favorite_item_name_tag reply shows the saved alert, and an error shows the service
        // message.
        if (Utils.isNetworkAvailable(OrderDetailsActivity.this)) {
            String description = favoriteAlertEditText.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("basketid", getBasketId());
                jsonObject.put("description", description);
                // Progress is shown only after both JSON fields are added, so a JSONException
                // sends nothing and leaves no dialog open.
                createProgressBar();
                apiService.postFavoriteItemRequest(ApiBase.APP_API_KEY, jsonObject, Utils.getAuthToken(OrderDetailsActivity.this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utils.showInternetConnectionAlertMsg(OrderDetailsActivity.this);
        }

    }

    @Override
    public <T> void onResponse(T response, String type) {

        // Each case matches the tag string passed with the reply; a tag with no case is ignored.
        switch (type) {

            // This reply serves both order again and favorite. With isOrderFavorite set, it stores
            // the new basket id and store id, then favorites the basket. makeFavoriteOrderRequest
            // runs even if parsing failed, using whatever basket id is stored.
            case "post_create_from_order_tag":
                dismissProgressBar();
                if (isOrderFavorite) {
                    if (!TextUtils.isEmpty(response.toString())) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            Log.e("Result", response.toString());
                            basket = CreateBasketJSON.fromJSON(jsonObject);
                            Log.e("basket.getId()", basket.getId());

                            myPref.setStringValue(BASKET_ID, basket.getId());
                            myPref.setStringValue("StoreId", basket.getVendorId());
                            myPref.setStringValue("mayWeSuggestEnabledStore", "");
                            if (orderDetails != null)
                                setUIValues(orderDetails);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    makeFavoriteOrderRequest();
                } else {
                    // A plain order-again reply goes to getOrderAgainRespnse, which saves the
                    // basket and opens the basket screen.
                    getOrderAgainRespnse(response.toString(), false);
                }
                break;
            // Details are parsed and drawn before progress is dismissed.
            case "get_order_details_tag":
                getOrderDetailsRespnse(response.toString(), false);
                dismissProgressBar();
                break;

            // A refresh-token reply refills the shared token info and then asks for the grant
            // again, using the new access token.
            case "get_refresh_token_tag":
                try {
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                break;

            // Grant success clears the retry flag, saves the grant string, then sends the request
            // named by CURRENT_API_CALL. A missing "authorizationGrant" field is only printed, and
            // the pending request is still sent.
            case "get_auth_grant_tag":
                isGrantRetried = false;

                try {
                    JSONObject resultJsonObject = new JSONObject(response.toString());
                    myPref.setStringValue("saveODAccessToken", resultJsonObject.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (CURRENT_API_CALL.equalsIgnoreCase("get_order_details_tag")){
                    apiService.makeOrderDetailsRequest(orderId);
                }else if (CURRENT_API_CALL.equalsIgnoreCase("resend_receipt_tag")){
                    // Needs orderDetails loaded and sends the receipt to the address currently in
                    // the email field.
                    apiService.resendReceiptinOpenDining(emailReceiptAlertEditText.getText().toString(), orderDetails.getId());
                }else if (CURRENT_API_CALL.equalsIgnoreCase("post_create_from_order_tag")){
                    // Reorders in OD using the loaded order's vendor, delivery mode and id.
                    apiService.orderThisAgainInOpenDining(orderDetails.getVendorId(), orderDetails.getDeliveryMode(), orderDetails.getId());
                }else if (CURRENT_API_CALL.equalsIgnoreCase("post_od_favorite_order_tag")){
                    makeOdFavoriteOrder();
                } else if (CURRENT_API_CALL.equalsIgnoreCase("post_od_check_in_tag")){
                    // Check-in sends the optional message from the curbside input.
                    makeOdCheckInApiCall();
                }

                break;

            // Progress is dismissed before the reply body is checked for success.
            case "post_od_check_in_tag":
                dismissProgressBar();
                odCheckInResponse(response.toString());
                break;

            // On success the email alert is hidden and a toast confirms; the reply body is only
            // logged.
            case "resend_receipt_tag":

                dismissProgressBar();

                emailReceiptAlertFrameLayout.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), getString(R.string.order_placed_email_receipt_success_text), Toast.LENGTH_SHORT).show();
                Log.d(TAG, " Posting success response: RESEND_RECEIPT_TAG" + response.toString());
                break;

            // The basket was switched to curbside by getOrderAgainRespnse, so the basket screen
            // opens only after that update succeeds.
            case "put_add_delivery_mode_tag":
                dismissProgressBar();
                navigateToBasketScreen();
                break;

            // The favorite request is finished; the pending mark is cleared and the saved alert is
            // shown.
            case "post_favorite_item_name_tag":
                dismissProgressBar();
                isOrderFavorite = false;
                savedFavAlertLayout.setVisibility(View.VISIBLE);
                break;

            case "post_od_favorite_order_tag":

                // The request sent the inverse of the icon state, so flipping the icon here keeps
                // it in step with the server; progress is dismissed afterwards.
                if (favoriteOrderImageView.isActivated()){
                    favoriteOrderImageView.setActivated(false);
                    AppUtil.setADALabel(favoriteOrderImageView, getResources().getString(R.string.unselect_order_as_favorite));
                }else {
                    favoriteOrderImageView.setActivated(true);
                    AppUtil.setADALabel(favoriteOrderImageView, getResources().getString(R.string.select_order_as_favorite));
                }

                dismissProgressBar();

                break;

            // The arrival reply shows a success dialog, and the order is redrawn from that reply
            // once OK is pressed.
            case "post_olo_im_here_arrival_tag":
                dismissProgressBar();
                getOlOIAmHereResponse(response.toString());
                break;
        }
    }

    @Override
    public void onError(Object error, String type) {
        // Errors are matched by the same tags as replies. Most dismiss progress and show the
        // service message, and tags with no case are ignored.
        switch (type) {
            // A refresh failure ends the grant recovery: the retry flag is cleared and progress
            // closes with no message.
            case "get_refresh_token_tag":
                isGrantRetried = false;
                dismissProgressBar();
                break;
            // The first grant failure requests a guest token using the saved email, card number
            // and refresh token. A second failure in a row clears the flag and dismisses progress
            // without a message.
            case "get_auth_grant_tag":
                if (isGrantRetried) {
                    isGrantRetried = false;
                    dismissProgressBar();
                    break;
                }
                isGrantRetried = true;
                apiService.makeRequestGuestToken(myPref.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                break;
            case "resend_receipt_tag":
                dismissProgressBar();
                Utils.showServiceErrorMessage(OrderDetailsActivity.this, error);
                break;

            // Clears the pending favorite mark so a later create-from-order reply is not treated
            // as a favorite save.
            case "post_favorite_item_name_tag":
                dismissProgressBar();
                isOrderFavorite = false;
                Utils.showServiceErrorMessage(this, error);
                break;

            case "get_order_details_tag":
                dismissProgressBar();
                Utils.showServiceErrorMessage(OrderDetailsActivity.this, error);
                break;

            case "post_od_favorite_order_tag":
                dismissProgressBar();
                Utils.showServiceErrorMessage(OrderDetailsActivity.this, error);
                break;

            case "post_create_from_order_tag":
                dismissProgressBar();
                Utils.showServiceErrorMessage(OrderDetailsActivity.this, error);
                break;

            // The error object's string form is parsed as JSON to choose the check-in message.
            case "post_od_check_in_tag":
                dismissProgressBar();
                odCheckInErrorResponse(error.toString());
                break;

            case "post_olo_im_here_arrival_tag":
                dismissProgressBar();
                Utils.showServiceErrorMessage(OrderDetailsActivity.this, error);
                break;
        }
    }

    // get order detils when gets an response
    private void getOrderDetailsRespnse(String response, boolean isError) {

        // isError chooses between parsing an order and showing the "message" field of an error
        // body. An empty success body does nothing.
        if (!isError) {

            if (!TextUtils.isEmpty(response)) {
                try {
                    // make an object
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("Result", response);
                    // Replaces orderDetails, orderId and orderRef. Any exception in parsing or
                    // drawing is printed, and the screen keeps whatever was already drawn.
                    orderDetails = OrderDetailsJSON.fromJSON(jsonObject);
                    orderId = orderDetails.getId();
                    orderRef = orderDetails.getOrderRef();

                    if(isODEnabled) {
                        // need something view
                        if (orderDetails != null) {
                            // The need-something section is shown in OD only when the order has
                            // custom fields.
                            if (orderDetails.getFieldODS() != null && orderDetails.getFieldODS().size() > 0) {
                                needSomethingTextView.setVisibility(View.VISIBLE);
                                needSomethingRecyclerView.setVisibility(View.VISIBLE);

                            } else {
                                needSomethingTextView.setVisibility(View.GONE);
                                needSomethingRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Draws values, then binds a new adapter for the custom fields, with nested
                    // scrolling off so the outer NestedScrollView handles scrolling.
                    if (orderDetails != null) {
                        // set ui values
                        setUIValues(orderDetails);
                        // need something adapter
                        needSomeThingAdapter = new NeedSomeThingAdapter(OrderDetailsActivity.this, orderDetails.getFieldODS());

                        // set layout manager for need something list
                        needSomethingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                        // set adapter
                        needSomethingRecyclerView.setAdapter(needSomeThingAdapter);
                        // stop scrolling inside recycler view
                        needSomethingRecyclerView.setNestedScrollingEnabled(false);

                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else {
            // error from service
            if (response != null && response.length() > 0) {
                // Error path: shows the body's "message" field, or a generic error toast when the
                // body is null or empty.
                try {
                    JSONObject errorJsonObject = new JSONObject(response);
                    String message = errorJsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }

        }

    }

    // get order again respnse
    private void getOrderAgainRespnse(String response, boolean isError) {

        // Progress is closed before parsing; the curbside delivery-mode request below runs without
        // a dialog.
        dismissProgressBar();

        if (!isError) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.e("Result", response);
                    basket = CreateBasketJSON.fromJSON(jsonObject);
                    Log.e("basket.getId()", basket.getId());

                    if (isODEnabled){

                        // OD delivery orders save the order's address as a one-item list under
                        // "DeliveryAddress", with the city stored in address_line_2 and company
                        // and instructions left empty.
                        if (orderDetails.getDeliveryMode().equals("delivery")){
                            // save delivery address to preference
                            List<ODAddress> deliveryAddressList = new ArrayList<>();
                            ODAddress odAddress = new ODAddress();
                            odAddress.setCompany("");
                            odAddress.setZip(orderDetails.getDeliveryZipcode());
                            odAddress.setAddress_line_2(orderDetails.getDeliveryCity());
                            odAddress.setAddress(orderDetails.getDeliveryStreetaddress());
                            odAddress.setSpecial_instructions("");
                            deliveryAddressList.add(odAddress);
                            myPref.setListValue("DeliveryAddress", deliveryAddressList);

                        }
                        // pos order id is saved as the basket id
                        myPref.setStringValue(BASKET_ID, basket.getPosOrderId());
                        // OD uses the loaded order's vendor id for the store, not the basket's.
                        myPref.setStringValue("StoreId", orderDetails.getVendorId());

                    }else {
                        // Non-OD stores the new basket's own id and vendor id.
                        myPref.setStringValue(BASKET_ID, basket.getId());
                        myPref.setStringValue(STORE_ID, basket.getVendorId());
                    }

                    myPref.setStringValue("mayWeSuggestEnabledStore", "");

                    // In OlO, when the restaurant supports curbside and curbside is the default,
                    // the basket's mode is set to curbside first, and the
                    // put_add_delivery_mode_tag reply opens the basket. Otherwise the basket opens
                    // now.
                    if(isOlOEnabled) {

                        if (restaurant.getSupportsCurbside() && getResources().getBoolean(R.bool.is_curbside_default)) {
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("deliverymode", "curbside");
                            apiService.setParams(params);
                            apiService.makeAddDeliveryModeRequest(basket.getId());
                        }else {
                            navigateToBasketScreen();
                        }

                    }else {

                        navigateToBasketScreen();
                    }

                    // The order view is redrawn after navigation is started, so the new basket id
                    // is reflected if the user returns.
                    if (orderDetails != null)
                        setUIValues(orderDetails);

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else {
            // error from service
            if (response != null && response.length() > 0) {
                try {
                    JSONObject errorJsonObject = new JSONObject(response);
                    String message = errorJsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }

        }

    }

    // set ui values
    private void setUIValues(OrderDetails details) {

        // The store name comes from the intent's Store, upper-cased; without one the name view
        // keeps its layout text.
        if (store != null && store.getName() != null) {
            storeNameTextView.setText(store.getName().toUpperCase());
        }
        // Normalises the mode: "takeout" becomes "pickup", the first letter is capitalised, and
        // "Dispatch" becomes "Delivery". For example, "takeout" becomes "Pickup". An empty mode
        // throws at substring, and every caller catches it.
        String type = details.getDeliveryMode();
        if (type.equals("takeout")) type = "pickup";
        type = type.substring(0, 1).toUpperCase() + type.substring(1);

        if(!TextUtils.isEmpty(type)){
            if(type.equalsIgnoreCase(DISPATCH)) type = DELIVERY;
        }

        typeValueTextView.setText(type);

        if (type.equalsIgnoreCase(DELIVERY) || type.equalsIgnoreCase(DISPATCH)) {

            billingAddressLayout.setVisibility(View.VISIBLE);

            String streetAddress = details.getDeliveryStreetaddress();

            // Trailing commas are deliberate. A street "12 Main St" with building "Apt 4" shows
            // "12 Main St, Apt 4,", and with no building it shows "12 Main St,".
            String deliveryAddress  = TextUtils.isEmpty(details.getDeliveryBuilding()) ? streetAddress + "," : streetAddress  + ", " + details.getDeliveryBuilding() + ",";

            streetBuildingTextView.setText(deliveryAddress);

            // Second line is city and zip joined by a comma; special instructions get their own
            // line only when non-empty.
            String address  = details.getDeliveryCity() + ", " + details.getDeliveryZipcode();

            countryZipTextView.setText(address);

            if (TextUtils.isEmpty(details.getDeliverySpecialinstructions())) {
                otherInstructionTextView.setVisibility(View.GONE);
            }else {
                otherInstructionTextView.setVisibility(View.VISIBLE);
                otherInstructionTextView.setText(details.getDeliverySpecialinstructions());
            }
        }else {
            billingAddressLayout.setVisibility(View.GONE);
        }

        // Raw values are written first, so if a later date parse fails, the unformatted time
        // placed and ready time stay visible.
        timePlacedValueTextView.setText(details.getTimePlaced());
        readyAtValueTextView.setText(details.getReadyTime());
        statusValueTextView.setText(details.getStatus());
        // Amounts arrive as strings and are parsed as doubles. A value that does not parse throws,
        // skipping every step after it, and the caller's catch prints it.
        subtotalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(details.getSubTotal())));
        taxValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(details.getSalesTax())));
        totalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(details.getTotal())));

        ApiProvider.getInstance();
        // Provider set in functionality or makeOrderAgainRequest; anything other than the OD
        // provider uses the OlO branch below.
        if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OPENDINING){

            if (type.equalsIgnoreCase(DELIVERY)){
                // The delivery fee is parsed as an integer; its row appears only for a fee above
                // zero and is never hidden here.
                if (Integer.parseInt(details.getDeliveryFee()) > 0){
                    deliveryChargeLayout.setVisibility(View.VISIBLE);
                    deliveryChargeDividerTextView.setVisibility(View.VISIBLE);
                    deliveryChargeValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(details.getDeliveryFee())));
                }
            }

            //set od order number value
            orderNumberValueTextView.setText(details.getODid());
            // The OD order number is shown above; time placed arrives as "MM/dd/yyyy hh:mm:ss a"
            // in US format.
            String startTime = details.getTimePlaced();
            String endTime = details.getReadyTime();
            String orderDate = details.getOrderDate();
            String asap_lead_time = details.getAsap_lead_time();
            SimpleDateFormat format1 = new SimpleDateFormat("HH:mm a");
            SimpleDateFormat forOrderDate = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat toRequiredDate = new SimpleDateFormat("MMM dd");
            SimpleDateFormat MyFormat = new SimpleDateFormat("hh:mm a");
            // Time placed is reformatted as "MMM dd @ hh:mm a"; a placed time of 01:15:00 PM shows
            // as "<month> <day> @ 01:15 PM".
            SimpleDateFormat toTimePlacedDate = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            SimpleDateFormat toReadyDate = new SimpleDateFormat("MMM dd @ hh:mm a");

            //set od order time placed
            try {
                Date timePlacedDate = toTimePlacedDate.parse(startTime);
                timePlacedValueTextView.setText(toReadyDate.format(timePlacedDate));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With a lead time, ready is time placed plus that many minutes, formatted the same
            // way. Placed at 11:50:00 PM with a lead of 20 gives 12:10 AM, and Calendar rolls the
            // day forward.
            if(asap_lead_time != null){ // ready date is the time placed plus the asap lead time

                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                Date date = null;
                try {
                    date = formatter.parse(startTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar now = Calendar.getInstance();
                now.setTime(date);
                now.add(Calendar.MINUTE, Integer.parseInt(asap_lead_time));
                String result = formatter.format(now.getTime());

                SimpleDateFormat toReadyAtDate = new SimpleDateFormat("MMM dd @ hh:mm a");

                try {
                    Date timePlacedDate = formatter.parse(result);
                    readyAtValueTextView.setText(toReadyAtDate.format(timePlacedDate));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else{

                // Without a lead time, ready is the order date as "MMM dd", then " @ ", then the
                // raw ready string. The ready string must still parse with format1, or the raw
                // value written earlier remains.
                try {
                    Date readyAtDate = format1.parse(endTime);
                    String targetDate = toRequiredDate.format(forOrderDate.parse(orderDate));
                    String targetTime = MyFormat.format(readyAtDate);
                    String timeInTargetDate = targetDate + " @ " + endTime;
                    readyAtValueTextView.setText(timeInTargetDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // OD and other orders read different tip fields; the tip row is shown only above zero
            // and is never hidden here.
            if (isODEnabled){

                if(details.getOdTip() > 0){
                    tipsLayout.setVisibility(View.VISIBLE);
                    tipsDividerTextView.setVisibility(View.VISIBLE);
                    tipsValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(details.getOdTip() +  "")));
                }

            }else {

                if (details.getTip() > 0) {
                    tipsLayout.setVisibility(View.VISIBLE);
                    tipsDividerTextView.setVisibility(View.VISIBLE);
                    tipsValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(details.getTip() + "")));
                }
            }

            // Updates the static flag from the order's feedback state each time an OD-formatted
            // order is drawn.
            if (details.isFeedbackGiven()){
                isODFeedbackGiven = true;
            }else {
                isODFeedbackGiven = false;
            }

           
            // Adds up the coupon discounts, skipping those whose string form is "0". If any
            // applied rewards exist, their sum replaces the coupon total; coupons of 2.0 and 0
            // with one reward of 1.5 give 1.5.
            double discountTotal = 0.0;
            List<Coupon> couponsList = details.getCoupons();
            if (couponsList != null && couponsList.size() > 0) {

                for (int i = 0; i < couponsList.size(); i++){
                    if (!TextUtils.isEmpty(String.valueOf(couponsList.get(i).getDiscount())) && String.valueOf(couponsList.get(i).getDiscount()) != null  && !String.valueOf(couponsList.get(i).getDiscount()).equalsIgnoreCase("0")){
                        discountTotal = discountTotal + couponsList.get(i).getDiscount();
                    }
                }
            }

            List<RewardItem> rewardsList = details.getAppliedRewards();

            if (rewardsList != null && rewardsList.size() > 0){

                // applied rewards replace the coupon total
                discountTotal = 0.0;
                for (int i = 0; i < rewardsList.size(); i++) {
                    discountTotal = discountTotal + rewardsList.get(i).getAmount();
                }
            }

            // The discount row is shown for a positive total and hidden otherwise, with the
            // discount formatter and a leading space.
            if (discountTotal > 0) {
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerTextView.setVisibility(View.VISIBLE);
                discountValueTextView.setText(" " + Utils.convertToTwoDecimalWithDollarSymbolWithDiscount(Double.parseDouble(String.valueOf(discountTotal))));
            }else {
                discountLayout.setVisibility(View.GONE);
                discountDividerTextView.setVisibility(View.GONE);
            }

           // Runs after the totals, so it can replace the mode text with "Curbside" and set the
           // shared curbside flag.
           updateCurbsideUI();
            isODFavoriteOrderEnabled = getResources().getBoolean(R.bool.od_favorite_order_enabled);

            // The favorite row needs both the resource flag and a signed-in user. The icon's
            // activated state then mirrors the order's favorite flag, and makeOdFavoriteOrder
            // sends its inverse.
            if (isODFavoriteOrderEnabled && isSignedIn){
                favoriteOrderLayout.setVisibility(View.VISIBLE);

                if (favoriteOrderImageView.isActivated()){
                    AppUtil.setADALabel(favoriteOrderImageView, getResources().getString(R.string.select_order_as_favorite));
                }else {
                    AppUtil.setADALabel(favoriteOrderImageView, getResources().getString(R.string.unselect_order_as_favorite));

                }
                if (details.isFavoriteOrder()){
                    favoriteOrderImageView.setActivated(true);
                }else {
                    favoriteOrderImageView.setActivated(false);
                }

            }else {
                favoriteOrderLayout.setVisibility(View.GONE);
            }

        }else {
            // OlO order number; times here arrive as "yyyyMMdd HH:mm".
            orderNumberValueTextView.setText(details.getOloId());

            String startTime = details.getTimePlaced();
            String endTime = details.getReadyTime();

            updateCurbsideUI();

            // Discount is shown with a "- " prefix, and the customer handoff charge fills the
            // delivery charge row; each row appears only for a value above zero.
            if(Double.parseDouble(details.getDiscount()) > 0 && !details.getDiscount().equals("") ){
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerTextView.setVisibility(View.VISIBLE);
                discountValueTextView.setText("- " + Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(details.getDiscount())));
            }

            if(Double.parseDouble(details.getCustomerHandOffCharge()) > 0 && !details.getCustomerHandOffCharge().equals("")){
                deliveryChargeLayout.setVisibility(View.VISIBLE);
                deliveryChargeDividerTextView.setVisibility(View.VISIBLE);
                deliveryChargeValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(details.getCustomerHandOffCharge())));
            }

            // Both times are reformatted as "MMM dd @ hh:mm a"; a ready time of 18:30 becomes
            // "<month> <day> @ 06:30 PM".
            SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd HH:mm");
            SimpleDateFormat toRequiredDate = new SimpleDateFormat("MMM dd");
            SimpleDateFormat toTimePlacedDate = new SimpleDateFormat("hh:mm a");

            try {
                Date timePlacedDate = format1.parse(startTime);
                String timePlacedDateStr = toRequiredDate.format(timePlacedDate);
                String timePlacedDateStr1 = toTimePlacedDate.format(timePlacedDate);
                timePlacedValueTextView.setText(timePlacedDateStr + " @ " + timePlacedDateStr1);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                Date readyAtDate = format1.parse(endTime);
                String readyAtDateStr = toRequiredDate.format(readyAtDate);
                String readyAtDateStr1 = toTimePlacedDate.format(readyAtDate);

                readyAtValueTextView.setText(readyAtDateStr + " @ " + readyAtDateStr1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }



        // here the content value is in the API is nothing but its the basket products

        if (details.getProducts() != null && details.getProducts().size() > 0){
            // Products are regrouped into combos by setBasketProductList before display. With no
            // products the adapter is cleared so an earlier list is not left on screen.
            contentLayoutManager = new LinearLayoutManager(this);
            contentListRecyclerView.setLayoutManager(contentLayoutManager);
            contentListAdapter = new OrderDetailContentAdapter(OrderDetailsActivity.this, setBasketProductList(details.getProducts()), width, height);
            contentListRecyclerView.setAdapter(contentListAdapter);
            contentListRecyclerView.setNestedScrollingEnabled(false);
        }else {
            contentListRecyclerView.setAdapter(null);
        }

        if (isOlOEnabled && details !=null) {

            // In OlO, configured fees are taken from the order's total fees; the fee list is shown
            // when non-empty and hidden otherwise.
            List<Tax> taxList = Utils.getFeesBasedOnConfiguration(details.getTotalFees(), this);
            if (taxList != null && taxList.size() > 0) {
                recyclerViewActiveTax.setVisibility(View.VISIBLE);
                ODActiveTaxAdapter taxAdapter = new ODActiveTaxAdapter(this, taxList, width, height,false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerViewActiveTax.setLayoutManager(layoutManager);
                recyclerViewActiveTax.setAdapter(taxAdapter);
                recyclerViewActiveTax.setNestedScrollingEnabled(false);
            } else {
                recyclerViewActiveTax.setVisibility(View.GONE);
            }
        }
    }

    // show progress dailog
    private void createProgressBar() {
        // The gif dialog and the ProgressDialog are alternatives chosen by the flags from
        // initializeView; dismissProgressBar uses the same test.
        if (newDesignEnabled && isgifavailable){
            if (gifDialog != null){
                gifDialog.show();
            }
        }else {
            try {
                // Reuses an existing dialog when one is held. The dialog cannot be cancelled by
                // back or by an outside touch, so only dismissProgressBar closes it.
                if (mProgressDialog == null) {
                    mProgressDialog = Utils
                            .showProgressDialog(
                                    OrderDetailsActivity.this, R.string.loading_title_label, R.string.loading_text_label);
                    // set not cancelable
                    mProgressDialog.setCancelable(false);
                    // set not cancelable onto outside touch
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    // show progress dailog
                    mProgressDialog.show();
                } else {
                    mProgressDialog.show();
                }
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            }
        }

    }

    // close progress dailog
    private void dismissProgressBar() {

        // Dismisses only a showing dialog, and nulls the ProgressDialog so the next
        // createProgressBar builds a new one.
        if (newDesignEnabled && isgifavailable){
            if (gifDialog != null && gifDialog.isShowing()){
                gifDialog.dismiss();
            }
        }else {
            try {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            }
        }
    }

    // clear preference
    private void clearPreference() {
        // Clears the basket id, cached basket cost and the lower-case "storeId" key; "StoreId" is
        // left as is.
        myPref.setStringValue(BASKET_ID, "");
        myPref.setStringValue("basketCost", "");
        myPref.setStringValue("storeId", "");
    }

    // make order again request to service class
    public void makeOrderAgainRequest() {
        // OD with a card number goes through a grant tagged post_create_from_order_tag. OD without
        // one reorders directly from orderDetails, and other flows post orderref and id with the
        // auth token. Replies are handled in onResponse.
        if (Utils.isNetworkAvailable(OrderDetailsActivity.this)) {
            createProgressBar();

            if (isODEnabled) {

                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    CURRENT_API_CALL = "post_create_from_order_tag";
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                }else {
                    // Needs orderDetails loaded; this sends the order's vendor, delivery mode and
                    // id.
                    apiService.orderThisAgainInOpenDining(orderDetails.getVendorId(), orderDetails.getDeliveryMode() ,orderDetails.getId());
                }

            } else {

                String authToken = Utils.getAuthToken(OrderDetailsActivity.this);

                JSONObject jsonObject = new JSONObject();
                try {
                    // orderRef and orderId are empty until details load; a JSONException still
                    // sends the request with whatever fields were added.
                    jsonObject.put("orderref", orderRef);
                    jsonObject.put("id", orderId);

                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                apiService.makeOrderAgainRequest(authToken, jsonObject);
            }

        } else {
            Utils.showInternetConnectionAlertMsg(OrderDetailsActivity.this);
        }
    }

    // save favorite action once
    public void makeSaveFavoritePopup() {

        // In OD only a toast is shown; other flows clear the name field and open the favorite
        // alert.
        if (isODEnabled) {

            Utils.showToastMessage(this, "Development in Progress");

        } else {

            favoriteAlertEditText.setText("");
            favoriteAlertLayout.setVisibility(View.VISIBLE);
        }

    }

    // email receipt action
    public void makeEmailReceiptPopup() {

        // Opens the email alert prefilled with the saved email address.
        emailReceiptAlertFrameLayout.setVisibility(View.VISIBLE);
        emailReceiptAlertEditText.setText(myPref.getStringValue("emailaddress"));
    }

    /**
     * Public accessor for the current order id, which is replaced by each details reply.
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Back first clears the OD store id when no basket exists. When opened from the home flow, it
     * clears basket and store preferences and shows home instead of the normal back. This screen
     * is finished only when the isClickedOrderDetails extra was false.
     */
    @Override
    public void onBackPressed() {

        if (isODEnabled && TextUtils.isEmpty(getBasketId())){
            myPref.setStringValue("storeId","");
        }

        if (isHomeScreen) {
            clearPreference();
            Utils.showHomeScreen(this);
            if (!isClickedOrderDetails)
                finish();
        } else {
            super.onBackPressed();
        }
    }

    // navigate to basket screen
    private void navigateToBasketScreen() {
        // make does show store info screeen
        Utils.saveDoesShowStoreInfoScreen(false);
        // navigate to basket screen
        Intent basketIntent = new Intent(this, BasketActivity.class);
        // add store object
        basketIntent.putExtra(STROE_ARG, store);
        // send store id
        basketIntent.putExtra("storeId", basket.getVendorId());
        // send does show home screen flag
        basketIntent.putExtra("DoesShowHomeScreenArg",
                true);
        // basket must already be set, since the store id extra is read from its vendor id; the
        // intent also carries the Store and two true flags.
        basketIntent.putExtra("isClickedBasket", true);
        startActivity(basketIntent);

    }

    //validate the email address
    private boolean emailValidator(String email) {
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    // order details action info
    public class OrderDetailsActionInfo {
        /**
         * One action row's click position, name and icon name, assigned only by the constructor
         * and read by the action adapter.
         */
        int clickPosition;
        String actionName;
        String iconName;

        public int getClickPosition() {
            return clickPosition;
        }

        public String getActionName() {
            return actionName;
        }

        public String getIconName() {
            return iconName;
        }

        public OrderDetailsActionInfo(int clickPosition, String actionName, String iconName) {
            this.clickPosition = clickPosition;
            this.actionName = actionName;
            this.iconName = iconName;
        }

    }

    /**
     * In OD, each combo's items are grouped where its first item appears, and items without a
     * combo id keep their place. The first item of a combo becomes the parent, carrying the summed
     * cost and combo name, later ones become children, and the last is marked last child. Products
     * A(combo 7, 3.00), B(none), C(combo 7, 1.50) become A "4.50", C, B. The given objects are
     * changed in place; outside OD the input list is returned unchanged.
     */
    private List<BasketProduct> setBasketProductList(List<BasketProduct> basketProductList) {

        List<BasketProduct> orderedProductList = new ArrayList<>();
        if(isODEnabled) {

            List<String> comboIdList = new ArrayList<>();

            for (int i = 0; i < basketProductList.size(); i++) {

                BasketProduct basketproduct = basketProductList.get(i);
                if (basketproduct.getCombo_id() != null && !TextUtils.isEmpty(basketproduct.getCombo_id())) {

                    String combo_name = "";
                    List<ComboDetail> comboDetailList = orderDetails.getComboDetail();
                    if (comboDetailList != null && comboDetailList.size() > 0) {
                        for (int j = 0; j < comboDetailList.size(); j++) {
                            // Combo name comes from the order's combo details by matching id; when
                            // none matches, the parent gets an empty name.
                            if (comboDetailList.get(j).getId().equals(basketproduct.getCombo_id())) {
                                combo_name = comboDetailList.get(j).getName();
                                break;
                            }
                        }
                    }

                    // Later items of a combo that is already grouped are skipped, since the first
                    // pass over that id added them all.
                    if (!comboIdList.contains(basketproduct.getCombo_id())) {

                        double totalVaOfCombo = 0.0;

                        String combo_id = basketproduct.getCombo_id();

                        // First pass sums every item cost in this combo, so the parent shows the
                        // combo's total.
                        for (int r = 0; r < basketProductList.size(); r++) {
                            BasketProduct basketProduct1 = basketProductList.get(r);

                            if (basketProduct1.getCombo_id() != null && !TextUtils.isEmpty(basketProduct1.getCombo_id())) {

                                if (combo_id.equals(basketProduct1.getCombo_id())) {
                                    totalVaOfCombo = totalVaOfCombo + Double.parseDouble(basketProduct1.getTotalCost());
                                }
                            }
                        }

                        for (int j = 0; j < basketProductList.size(); j++) {

                            BasketProduct basketProduct1 = basketProductList.get(j);

                            if (basketProduct1.getCombo_id() != null && !TextUtils.isEmpty(basketProduct1.getCombo_id())) {

                                if (combo_id.equals(basketProduct1.getCombo_id())) {

                                    // The first matching item is not yet in comboIdList, so it
                                    // becomes the parent; each one after it finds the id and
                                    // becomes a child.
                                    boolean isComboDuplicate = comboIdList.contains(basketProduct1.getCombo_id());
                                    if (isComboDuplicate) {
                                        basketProduct1.setComboChild(true);
                                        basketProduct1.setComboParent(false);
                                    } else {
                                        basketProduct1.setComboChild(false);
                                        basketProduct1.setComboParent(true);

                                        basketProduct1.setTotalCost(Utils.convertToTwoDecimal(totalVaOfCombo));
                                        basketProduct1.setComboName(combo_name);
                                    }
                                    orderedProductList.add(basketProduct1);
                                    comboIdList.add(basketProduct1.getCombo_id());
                                }
                            }
                        }

                        // The combo's items were just appended, so the current last element is
                        // this combo's final item.
                        if (orderedProductList.size() > 0) {
                            BasketProduct newProduct = orderedProductList.get(orderedProductList.size() - 1);
                            newProduct.setComboLastChild(true);
                            orderedProductList.remove(orderedProductList.size() - 1);
                            orderedProductList.add(newProduct);
                        }
                    }

                } else { // for regular
                    orderedProductList.add(basketproduct);
                }

            }
        }else {
            return basketProductList;
        }
        return orderedProductList;
    }

    /**
     * Sends the opposite of the icon's current state; the reply flips the icon to match. Offline,
     * it closes the progress opened in onClick.
     */
    private void makeOdFavoriteOrder() {

        if (Utils.isNetworkAvailable(OrderDetailsActivity.this)) {
            boolean isFavorite = false;
            isFavorite = !favoriteOrderImageView.isActivated();
            apiService.makeODFavoriteOrderRequest(orderDetails.getId(), isFavorite);
        } else {
            Utils.showInternetConnectionAlertMsg(OrderDetailsActivity.this);
            dismissProgressBar();
        }

    }

    /**
     * Sends the order id with the optional curbside message, which may be empty. Offline, it
     * closes any progress opened for the grant.
     */
    private void makeOdCheckInApiCall() {
        if (Utils.isNetworkAvailable(OrderDetailsActivity.this)) {
            apiService.makeODCheckinRequest(orderDetails.getId(), curbsideOptionalEditText.getText().toString());
        }else {
            Utils.showInternetConnectionAlertMsg(OrderDetailsActivity.this);
            dismissProgressBar();
        }
    }

    /**
     * No connectivity check here; onClick checks before calling. An empty message is replaced by
     * the default check-in text from resources.
     */
    private void makeOlOIAmHereFunctionality() {
        createProgressBar();

        String message = curbsideOptionalEditText.getText().toString();
        if(TextUtils.isEmpty(message)) message = getResources().getString(R.string.checkin_api_default_message);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message", message);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Needs orderDetails loaded, since the arrival request uses the order id.
        apiService.makeImHereArrivalforOlORequest(orderDetails.getId(), jsonObject);
    }

    private void getOlOIAmHereResponse(String response) {

        // Any non-null body shows the success dialog; pressing OK parses that body as order
        // details and redraws the screen, including the arrival status that controls the check-in
        // input.
        if (response != null) {
            CustomDialogModal.newInstance(this, getResources().getString(R.string.olo_i_am_here_success_title_text), getResources().getString(R.string.olo_i_am_here_success_description_text), getResources().getString(R.string.favorite_ok_alert_cancel_text), CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                @Override
                public void onClick(int which, Dialog dialog, String title) {
                    if (which == R.id.okButton) {
                        dialog.dismiss();
                        getOrderDetailsRespnse(response, false);
                    }
                }
            });
        }
    }

    /**
     * Shows the success dialog only when the reply has "success" true. A false or missing flag, or
     * an unparsable body, shows nothing.
     */
    private void odCheckInResponse(String response) {

        if (!TextUtils.isEmpty(response)){
            try {
                JSONObject resultJsonObject = new JSONObject(response);
                boolean isSuccessfullyCheckedIn = resultJsonObject.optBoolean("success");

                if (isSuccessfullyCheckedIn){
                    Utils.odCheckinSuccessAlertDialog(OrderDetailsActivity.this);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only an error whose code and display message both equal the configured pair opens the bottom
     * sheet. Its text is either the configured alert message or the server's message, depending on
     * a resource flag. Other errors, or a body missing those fields, show nothing.
     */
    private void odCheckInErrorResponse(String response) {

        if (!TextUtils.isEmpty(response)){
            try {
                JSONObject responseObject = new JSONObject(response);

                if (responseObject.optJSONObject("error") != null){
                    String errorCode = responseObject.optJSONObject("error").getString("code");
                    String errorMsg = responseObject.optJSONObject("error").getString("display_message");

                    if (errorCode.equalsIgnoreCase(getResources().getString(R.string.od_i_am_here_error_code)) && errorMsg.equalsIgnoreCase(getResources().getString(R.string.od_i_am_here_error_display_message))){
                        if (getResources().getBoolean(R.bool.od_i_am_here_configurable_check_in_alert_message_enabled)){
                            Utils.showIAmHereBottomSheetDialog(OrderDetailsActivity.this, getResources().getString(R.string.od_i_am_here_configurable_check_in_alert_message));
                        }else {
                            Utils.showIAmHereBottomSheetDialog(OrderDetailsActivity.this, errorMsg);
                        }

                    }
                }


            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
