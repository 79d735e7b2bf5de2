/*
 * Collects the customer's vehicle make, model and color, plus a licence plate when FlyBuy curbside
 * tracking is on, and then routes to the next checkout screen. onCreate sizes the views from
 * screen percentages and reads totals, store and basket from the launching intent. It pre-fills
 * fields from basket custom fields whose labels mention make, model or color. Colors come from
 * numbered resource arrays shown as a horizontal palette, with a trailing "others" entry that
 * reveals a free-text field; shown or hidden, that field holds the color that is submitted.
 * Continue checks required fields and saves the values locally, then sends make, model and color
 * to the basket one request at a time, with updatedValue tracking which one is pending, before
 * navigating on.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.VehicleColorAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.CustomField;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.VehicleColorObj;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements OnClickListener for the continue and home views, and NetworkListener so ApiService
 * can report results back by callback name.
 */
public class VehicleInfoActivity extends BaseActivity implements View.OnClickListener, NetworkListener {

    /**
     * Intent extra keys. Most are read back in functionality; the rest are only written here or
     * passed on to later checkout screens.
     */
    public static final String SHOW_COUPON_LAYOUT_ARG = "showCouponLayout";
    public static final String COUPON_DISCOUNT = "couponDiscountt";
    public static final String SUB_TOTAL = "balancePayable";
    public static final String PAYABLE_TOTAL = "payableTotal";
    public static final String TOTAL = "total";
    public static final String GIFT_BALANCE_ARG = "GiftBalance";
    /**
     * Used as the intent extra key and also as the preferences key that getBasketId reads.
     */
    private static final String BASKET_ID = "BasketID";
    public static final String IS_MAY_WE_SUGGEST_ARG = "isMayWeSuggest";
    public static final String BASKET_ARG = "basket";
    public static final String STORE_ARG = "Store";
    public static final String GIFT_CARD_SUFFIX_VALUE = "giftCardSuffixValue";

    private static final String IS_COUPON_APPLIED = "isCouponApplied";

    private TextView vehicleColorDividerTextView;
    private EditText vehicleColorEditText;
    private RecyclerView vehicleColorRecyclerView;
    private TextView vehicleColorTextView;
    private EditText vehicleLicenceEditText;
    private TextView vehicleLicenceDividerTextView;
    private EditText vehicleMakeEditText;
    private TextView vehicleMakeDividerTextView;
    private EditText vehicleModelEditText;
    private TextView vehicleModelDividerTextView;
    private TextView vehicleTypeTextView;
    private ImageView vehicleTypeImageView;
    /**
     * Built in initializeViews. dismissProgressBar sets it to null, so createProgressBar builds a
     * new one for the next request.
     */
    Dialog gifDialog;
    /**
     * Screen size in pixels, taken in onCreate. Every size in setDynamicValues and in the color
     * adapter scales from these two values.
     */
    int width,height;
    VehicleColorAdapter vehicleColorAdapter;
    /**
     * Backing list of the palette adapter. The tap handler clears and refills this same list
     * instead of replacing it, so the adapter keeps seeing it.
     */
    ArrayList<VehicleColorObj> vehicleColorList = new ArrayList<>();
    /**
     * Replaced by the basket's own custom field list when the basket has one.
     */
    ArrayList<CustomField> customFieldList = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    private RelativeLayout scrollLayout;
    private TextView continueTextView;
    private boolean isSignedIn;
    PreferencesManager myPref;
    ApiService apiService;
    ImageView slideMenuHomeImageView,slideMenuImageView;
    TextView slideMenuTitleTextView;
    RelativeLayout slideMenuLayout;
    Store store;
    boolean newDesignEnabled,isgifavailable;
    /**
     * Seeded from basket custom fields, overwritten from the trimmed edit texts on Continue, then
     * sent by the request chain. An id stays empty when no custom field label matched.
     */
    String makeValue = "",modelValue = "",colorValue = "",licenceValue = "",
            makeId = "",modelId = "",colorId = "";
    /**
     * Mandatory flags copy each matched custom field's required flag, or are all forced true when
     * FlyBuy tracking is on.
     */
    boolean isMakeUpdated = false,isModelUpdated = false,
            isColorUpdated = false,isMakeMandatory = false,
            isModelMandatory = false,isColorMandatory = false;
    /**
     * Names the field whose update request is pending ("make", "model" or "color"); onResponse
     * uses it to choose the next step.
     */
    String updatedValue = "";
    CreateBasket basket;
    /**
     * Taken from the launching intent and forwarded unchanged to the payment screens; basketId
     * falls back to the stored preference when no extra was given.
     */
    String basketId = "",payableTotal = "",balancePayable = "",couponDiscount = "";
    /**
     * Read from the show-coupon extra and forwarded under that same key to whichever screen
     * follows.
     */
    boolean isCouponApplied = false;
    private boolean isMayWeSuggestEnabled = false;
    private boolean isLicenceMandatory = false;
    private boolean isFlyBuyEnabled;

    public VehicleInfoActivity() {
    }

    /**
     * Launches this screen from a basket and returns the intent it used. The payable total is the
     * basket subtotal when the coupon layout is shown, otherwise the basket total; SUB_TOTAL
     * always carries the total. No may-we-suggest extra is added, so it reads back as false.
     */
    public static Intent start(Context context, String basketId, boolean showCouponLayout, CreateBasket basket,Store store) {
        Intent starter = new Intent(context, VehicleInfoActivity.class);
        starter.putExtra(BASKET_ID, basketId);
        if (showCouponLayout){
            starter.putExtra(PAYABLE_TOTAL, basket.getSubTotal());
        }else{
            starter.putExtra(PAYABLE_TOTAL, basket.getTotal());
        }
        starter.putExtra(SUB_TOTAL, basket.getTotal());
        starter.putExtra(COUPON_DISCOUNT, basket.getCouponDiscount());
        starter.putExtra(TOTAL, basket.getTotal());
        starter.putExtra(SHOW_COUPON_LAYOUT_ARG, showCouponLayout);
        starter.putExtra(STORE_ARG, store);
        starter.putExtra(BASKET_ARG, basket);
        context.startActivity(starter);
        return starter;
    }

    /**
     * Launches with totals already worked out by the caller and sets the may-we-suggest flag. No
     * basket id extra is added, so functionality falls back to the basket id held in preferences.
     */
    public static Intent start(Context context, boolean showCouponLayout,boolean isMayWeSuggest,String payableTotal,
                               String couponDiscount,String balancedPayable, Store store,CreateBasket basket) {
        Intent starter = new Intent(context, VehicleInfoActivity.class);
        starter.putExtra(PAYABLE_TOTAL, payableTotal);
        starter.putExtra(STORE_ARG,store);
        starter.putExtra(COUPON_DISCOUNT, couponDiscount);
        starter.putExtra(SUB_TOTAL, balancedPayable);
        starter.putExtra(SHOW_COUPON_LAYOUT_ARG, showCouponLayout);
        starter.putExtra(IS_MAY_WE_SUGGEST_ARG, isMayWeSuggest);
        starter.putExtra(BASKET_ARG, basket);
        context.startActivity(starter);
        return starter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_info);
        // Size, preferences and ApiService come first because setDynamicValues, the color adapter
        // and getBasketId use them. Views must be bound before any later step touches them.
        width = getWidth();
        height = getHeight();
        myPref = new PreferencesManager(VehicleInfoActivity.this);
        apiService = new ApiService(this, this, getClass().getSimpleName());
        initializeViews();
        setDynamicValues();
        setOnclickListeners();
        changeFontType();
        functionality();
    }

    /**
     * Binds every view. The toolbar shows the title and the home icon in place of the menu icon,
     * and the flags read here choose the loading dialog style and the FlyBuy behaviour.
     */
    private void initializeViews() {
        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        slideMenuImageView = findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);

        scrollLayout = findViewById(R.id.scrollLayout);
        vehicleTypeImageView = findViewById(R.id.vehicleTypeImageView);
        vehicleTypeTextView = findViewById(R.id.vehicleTypeTextView);
        vehicleColorTextView = findViewById(R.id.vehicleColorTextView);
        vehicleColorRecyclerView = findViewById(R.id.vehicleColorRecyclerView);
        vehicleColorEditText = findViewById(R.id.vehicleColorEditText);
        vehicleColorDividerTextView = findViewById(R.id.vehicleColorDividerTextView);
        vehicleMakeEditText = findViewById(R.id.vehicleMakeEditText);
        vehicleMakeDividerTextView = findViewById(R.id.vehicleMakeDividerTextView);
        vehicleModelEditText = findViewById(R.id.vehicleModelEditText);
        vehicleModelDividerTextView = findViewById(R.id.vehicleModelDividerTextView);
        continueTextView =findViewById(R.id.continueTextView);

        vehicleLicenceEditText = findViewById(R.id.vehicleLicenceEditText);
        vehicleLicenceDividerTextView = findViewById(R.id.vehicleLicenceDividerTextView);

        slideMenuTitleTextView.setText(getString(R.string.vehicle_info_title_text));
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);
        // Decides whether the licence field is shown and whether every vehicle field becomes
        // required.
        isFlyBuyEnabled = getResources().getBoolean(R.bool.olo_flybuy_curbside_tracking_enable);
    }

    /**
     * Turns screen percentages into pixels; the int cast truncates. Example: height 1920 gives a
     * toolbar of 1920 × 8.99 / 100 = 172.6, so 172 px, and width 1080 gives a home icon of 1080 ×
     * 8.64 / 100 = 93.3, so 93 px. Each params cast must match the view's parent type in
     * activity_vehicle_info, or it throws ClassCastException.
     */
    private void setDynamicValues(){
        int toolbarHeight = (int) (height * (8.99/100));
        int horizontalMargin = (int) (width * (3.7 / 100));
        int homeIconSize = (int) (width * (8.64 / 100));
        int normalMargin = (int) (height * (3.73 / 100));
        int recyclerViewMargin = (int) (height * (2.24 / 100));
        int smallMargin = (int) (height * (1.49 / 100));
        int smallestMargin = (int) (height * (0.75 / 100));
        int customHeight = (int) (height * (8.5 / 100));
        int vehicleTypeTextMargin = (int) (height * (7.46 / 100));
        int vehicleTypeImageViewWidth = (int) (width * (37.04 / 100));
        int vehicleTypeImageViewHeight = (int) (height * (14.93 / 100));
        int scrollLayoutMargin = (int) (width * (3.7 / 100));

        //Toolbar
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        layoutParams1.height = toolbarHeight;
        slideMenuLayout.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams204 = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        layoutParams204.setMargins(horizontalMargin,0,horizontalMargin,0);
        layoutParams204.width = homeIconSize;
        layoutParams204.height = homeIconSize;
        slideMenuHomeImageView.setLayoutParams(layoutParams204);

        //Continue Button
        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) continueTextView.getLayoutParams();
        layoutParams4.height = customHeight;
        continueTextView.setLayoutParams(layoutParams4);

        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) scrollLayout.getLayoutParams();
        layoutParams2.setMargins(scrollLayoutMargin, 0, scrollLayoutMargin, 0);
        scrollLayout.setLayoutParams(layoutParams2);

        //Vehicle Type Image
        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) vehicleTypeImageView.getLayoutParams();
        layoutParams7.setMargins(0, vehicleTypeTextMargin, 0, 0);
        layoutParams7.width = vehicleTypeImageViewWidth;
        layoutParams7.height = vehicleTypeImageViewHeight;
        vehicleTypeImageView.setLayoutParams(layoutParams7);

        //Vehicle Color Text
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) vehicleColorTextView.getLayoutParams();
        layoutParams3.setMargins(0, normalMargin, 0, 0);
        vehicleColorTextView.setLayoutParams(layoutParams3);

        //Vehicle Color Recycler View
        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) vehicleColorRecyclerView.getLayoutParams();
        layoutParams5.setMargins(0, recyclerViewMargin, 0, 0);
        vehicleColorRecyclerView.setLayoutParams(layoutParams5);

        //Vehicle Color Edit Text
        RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) vehicleColorEditText.getLayoutParams();
        layoutParams8.setMargins(0, smallMargin, 0, 0);
        vehicleColorEditText.setLayoutParams(layoutParams8);

        //Vehicle Color Divider Text
        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) vehicleColorDividerTextView.getLayoutParams();
        layoutParams6.setMargins(0, smallestMargin, 0, 0);
        vehicleColorDividerTextView.setLayoutParams(layoutParams6);

        //Make Edit Text
        RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) vehicleMakeEditText.getLayoutParams();
        layoutParams9.setMargins(0, smallMargin, 0, smallestMargin);
        vehicleMakeEditText.setLayoutParams(layoutParams9);

        //Model Edit Text
        RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) vehicleModelEditText.getLayoutParams();
        layoutParams10.setMargins(0, smallMargin, 0, smallestMargin);
        vehicleModelEditText.setLayoutParams(layoutParams10);

        RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) vehicleLicenceEditText.getLayoutParams();
        layoutParams11.setMargins(0,smallMargin,0,smallestMargin);
        vehicleLicenceEditText.setLayoutParams(layoutParams11);
    }

    private void setOnclickListeners() {
        continueTextView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
    }

    /**
     * Stretches the title text horizontally by 20% when the letter-spacing flag is set, then
     * applies the headline and sub-headline fonts.
     */
    private void changeFontType() {
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied))
            slideMenuTitleTextView.setTextScaleX(1.2f);

        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView,continueTextView);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, vehicleColorTextView, vehicleColorEditText,
                vehicleMakeEditText, vehicleModelEditText,vehicleLicenceEditText);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, vehicleTypeTextView);
    }

    /**
     * Reads sign-in state and intent data, matches custom fields, and builds and preselects the
     * color palette. Finally it copies the current values into the inputs.
     */
    private void functionality() {
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        // With the licence field hidden, the model field becomes the last input, so its keyboard
        // action is switched to Done.
        if (!isFlyBuyEnabled) {
            vehicleLicenceEditText.setVisibility(View.GONE);
            vehicleLicenceDividerTextView.setVisibility(View.GONE);
            vehicleModelEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        Intent intent = getIntent();
        if (intent != null) {
            payableTotal = intent.getStringExtra(PAYABLE_TOTAL);
            Utils.savePayableValue(payableTotal);
            balancePayable = intent.getStringExtra(SUB_TOTAL);
            couponDiscount = intent.getStringExtra(COUPON_DISCOUNT);
            isMayWeSuggestEnabled = intent.getBooleanExtra(IS_MAY_WE_SUGGEST_ARG, false);
            basketId = intent.getStringExtra(BASKET_ID);
            isCouponApplied = intent.getBooleanExtra(SHOW_COUPON_LAYOUT_ARG, false);
            store = (Store) intent.getSerializableExtra(STORE_ARG);
            intent.getStringExtra(GIFT_BALANCE_ARG);
            basket = (CreateBasket) intent.getSerializableExtra(BASKET_ARG);
        }
        // Covers the second start method and any launch without a basket id extra.
        if (basketId == null || basketId.isEmpty()) {
            basketId = getBasketId();
        }

        if (basket != null) {
            // Labels are lowercased and tested as substrings in the order make, model, color. For
            // example "Vehicle Make" sets make, and a label containing both "make" and "model"
            // counts only as make. A later field that matches the same word overwrites the earlier
            // one.
            if (basket.getCustomFields() != null && basket.getCustomFields().size() > 0) {
                customFieldList = (ArrayList<CustomField>) basket.getCustomFields();
                if (customFieldList != null && !customFieldList.isEmpty()) {
                    for (int i = 0; i < customFieldList.size(); i++) {
                        CustomField customField = customFieldList.get(i);
                        long customId = customField.getId();
                        String customLabel = customField.getLabel().toLowerCase();
                        if (customLabel.contains("make")) {
                            makeId = String.valueOf(customId);
                            isMakeMandatory = customField.getRequired();
                            makeValue = customField.getValue();
                        } else if (customLabel.contains("model")) {
                            modelId = String.valueOf(customId);
                            isModelMandatory = customField.getRequired();
                            modelValue = customField.getValue();
                        } else if (customLabel.contains("color")) {
                            colorId = String.valueOf(customId);
                            isColorMandatory = customField.getRequired();
                            colorValue = customField.getValue();
                        }
                    }
                }
            }
        }

        // FlyBuy requires all four values no matter what the basket's custom fields say.
        if (isFlyBuyEnabled) {
            isMakeMandatory = true;
            isModelMandatory = true;
            isColorMandatory = true;
            isLicenceMandatory = true;
        }

        // The adapter is created over the still-empty list, which is filled from resources further
        // down.
        vehicleColorAdapter = new VehicleColorAdapter(VehicleInfoActivity.this,
                vehicleColorList, width, height);
        RecyclerView.LayoutManager recyclerViewLayoutManager2 = new LinearLayoutManager(VehicleInfoActivity.this, LinearLayoutManager.HORIZONTAL, false);
        vehicleColorRecyclerView.setLayoutManager(recyclerViewLayoutManager2);
        vehicleColorRecyclerView.setAdapter(vehicleColorAdapter);
        vehicleColorRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(VehicleInfoActivity.this, vehicleColorRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Rebuilds the list with fresh objects, flagging only the tapped position through
                // setIsBackgroundTransparent. Example: with [Red, Blue, others], tapping position
                // 1 flags Blue and unflags Red and others.
                try {
                    ArrayList<VehicleColorObj> tempVehicleColorList = new ArrayList<>(vehicleColorList);
                    vehicleColorList.clear();
                    if (tempVehicleColorList.size() > 0) {
                        VehicleColorObj colorObj;
                        VehicleColorObj addColorObj;
                        for (int i = 0; i < tempVehicleColorList.size(); i++) {
                            try {
                                colorObj = tempVehicleColorList.get(i);
                                addColorObj = new VehicleColorObj();
                                addColorObj.setColorName(colorObj.getColorName());
                                addColorObj.setColorCode(colorObj.getColorCode());
                                if (i == position) {
                                    addColorObj.setIsBackgroundTransparent(true);
                                } else {
                                    addColorObj.setIsBackgroundTransparent(false);
                                }
                                vehicleColorList.add(addColorObj);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The last entry is "others", which lets the user type a color
                        if (position == tempVehicleColorList.size()-1) {
                            // The field is revealed and cleared only when hidden, so tapping
                            // "others" again keeps what was already typed.
                            if (vehicleColorEditText.getVisibility() == View.GONE) {
                                vehicleColorEditText.setVisibility(View.VISIBLE);
                                vehicleColorEditText.getText().clear();
                                vehicleColorEditText.requestFocus();
                            }
                        } else {
                            // Picking a palette color hides the text field but writes the name
                            // into it, because updateVehicleInfoRequest reads the color only from
                            // this field.
                            String colorName = tempVehicleColorList.get(position).getColorName();
                            vehicleColorEditText.setVisibility(View.GONE);
                            vehicleColorEditText.setText(colorName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when the rebuild threw, so the palette redraws from whatever the list
                // now holds.
                vehicleColorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        Resources resources;
        TypedArray resourceId;
        String colorNameText;
        String colorCodeText;
        // Loads the palette from resources and counts the entries that match the pre-filled color.
        Integer colorCount = getResources().getInteger(R.integer.vehicle_color_count);
        int count = 0;
        vehicleColorList.clear();
        if (colorCount != null && colorCount > 0) {
            resources = getResources();
            for (int i = 0; i < colorCount; i++) {
                try {
                    // Each color is an array resource named vehicle_color_<i> with the name at
                    // index 0 and the code at index 1. A missing index makes getIdentifier return
                    // 0 and obtainTypedArray throw; the catch below skips that color and the loop
                    // goes on.
                    resourceId = resources.obtainTypedArray(resources.getIdentifier("vehicle_color_" + i, "array", getPackageName()));
                    colorNameText = resourceId.getString(0);
                    colorCodeText = resourceId.getString(1);
                    resourceId.recycle();
                    VehicleColorObj colorObj = new VehicleColorObj();
                    colorObj.setColorName(colorNameText);
                    colorObj.setColorCode(colorCodeText);
                    // Preselects the palette entry whose name equals the pre-filled color,
                    // ignoring case.
                    if (colorNameText.equalsIgnoreCase(colorValue)) {
                        colorObj.setIsBackgroundTransparent(true);
                        count++;
                    } else {
                        colorObj.setIsBackgroundTransparent(false);
                    }
                    vehicleColorList.add(colorObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // "others" is appended only when at least one color is configured, which keeps it the
            // last entry that the tap handler checks for.
            VehicleColorObj colorObj = new VehicleColorObj();
            colorObj.setColorName("others");
            colorObj.setColorCode("");
            colorObj.setIsBackgroundTransparent(false);
            vehicleColorList.add(colorObj);
        }

        // The first two branches both hide the text field. The text field stays visible only when
        // the list is empty, which happens only when the configured color count is zero.
        if (count > 0) {
            vehicleColorEditText.setVisibility(View.GONE);
            vehicleColorAdapter.notifyDataSetChanged();
        } else if (vehicleColorList != null && vehicleColorList.size() > 0 && count == 0) {
            vehicleColorEditText.setVisibility(View.GONE);
            vehicleColorAdapter.notifyDataSetChanged();
        } else {
            vehicleColorEditText.setVisibility(View.VISIBLE);
        }

        vehicleMakeEditText.setText(makeValue);
        vehicleModelEditText.setText(modelValue);
        // Writing into the hidden field keeps a pre-filled color that matched no palette entry, so
        // it is still submitted.
        vehicleColorEditText.setText(colorValue);
        // Nothing seeds licenceValue before this point, so the licence field starts empty.
        vehicleLicenceEditText.setText(licenceValue);
    }

    /**
     * Replaces a null action or label with a default before passing both, along with the fixed
     * value 3, to the analytics helper.
     */
    public void setEventTracking(String action,String label)
    {
        if (action == null) action = "clicked";
        if (label == null) label = "label";
        AppUtil.setGoogleAnalyticsEventTracking(VehicleInfoActivity.this,3,action,label);
    }

    /**
     * Continue logs an event labelled with the button's own text and then starts validation. The
     * home icon returns to the home screen.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.continueTextView) {
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.vehicle_info_continue_action), continueTextView.getText().toString());
            updateVehicleInfoRequest();
        } else if (viewId == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(this);
        }
    }

    /**
     * Copies the trimmed inputs into the shared fields that the request chain sends. Without a
     * network connection it shows an alert and saves and sends nothing.
     */
    private void updateVehicleInfoRequest() {
        colorValue = vehicleColorEditText.getText().toString().trim();
        makeValue = vehicleMakeEditText.getText().toString().trim();
        modelValue = vehicleModelEditText.getText().toString().trim();
        licenceValue = vehicleLicenceEditText.getText().toString().trim();
        if (Utils.isNetworkAvailable(this)) {
            // Checks run in the order color, make, model. Only the first failure shows a toast and
            // takes focus, and the licence is never checked here.
            if (isColorMandatory && colorValue.isEmpty()) {
                // The message depends on whether the user types the color or picks it from the
                // palette.
                if (vehicleColorEditText.getVisibility() == View.VISIBLE)
                    Utils.showToastMessage(this,getResources().getString(R.string.vehicle_info_color_empty_text));
                else
                    Utils.showToastMessage(this,getResources().getString(R.string.vehicle_info_choose_color_text));
                vehicleColorEditText.requestFocus();
            }else if (isMakeMandatory && makeValue.isEmpty()) {
                vehicleMakeEditText.requestFocus();
                Utils.showToastMessage(this,getResources().getString(R.string.vehicle_info_make_empty_text));
            }else if (isModelMandatory && modelValue.isEmpty()) {
                vehicleModelEditText.requestFocus();
                Utils.showToastMessage(this,getResources().getString(R.string.vehicle_info_model_empty_text));
            } else {
                // Starts the chain with make and saves make and model locally. Color and licence
                // are saved locally only under FlyBuy, and the licence is never sent to the
                // basket.
                if (!isMakeUpdated) {
                    updatedValue = "make";
                    Utils.saveVehicleMake(VehicleInfoActivity.this.makeValue);
                    Utils.saveVehicleModel(VehicleInfoActivity.this.modelValue);
                    if(isFlyBuyEnabled) {
                        Utils.saveVehicleColor(colorValue);
                        Utils.saveVehicleLicence(licenceValue);
                    }
                    updateVehicleInfoValues(makeId,makeValue);
                }else{
                    // Reached when isMakeUpdated is still true, so no requests are sent and the
                    // flow moves straight on.
                    navigateNextScreen();
                }
            }
        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    /**
     * Shows the loading dialog and sends one {"id", "value"} pair for the basket. If building the
     * JSON throws, the exception is printed and no request is sent.
     */
    private void updateVehicleInfoValues(String id, String value){
        // This local shadows the basketId field, so the request always uses the id stored in
        // preferences rather than the one from the intent.
        String basketId = getBasketId();
        createProgressBar();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id",id);
            jsonObject.put("value",value);
            apiService.makeUpdateVehicleInfoRequest(basketId,jsonObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The loading dialog stays up across all three requests and is dismissed only after the color
     * response. Other callback names are ignored.
     */
    @Override
    public <T> void onResponse(T responseData, String callBackName) {
        switch (callBackName){
            // Make, model and color are sent one after another
            case "put_vehicle_info_tag":
                if (updatedValue.equalsIgnoreCase("make")){
                    // isMakeUpdated is true while the chain runs. It is cleared when the chain
                    // ends or fails, so a later Continue sends every field again.
                    isMakeUpdated = true;
                    updatedValue = "model";
                    updateVehicleInfoValues(modelId,modelValue);
                }else if (updatedValue.equalsIgnoreCase("model")){
                    isModelUpdated = true;
                    updatedValue = "color";
                    updateVehicleInfoValues(colorId,colorValue);
                }else if (updatedValue.equalsIgnoreCase("color")){
                    isMakeUpdated = false;
                    dismissProgressBar();
                    navigateNextScreen();
                }
                break;
        }
    }

    @Override
    public void onError(Object errorData, String callBackName) {
        switch (callBackName){
            // Errors close the progress dialog and clear isMakeUpdated, so the user stays on this
            // screen and a later Continue sends every field again.
            case "put_vehicle_info_tag":
                isMakeUpdated = false;
                dismissProgressBar();
                break;
        }
    }

    /**
     * Chooses the next screen from two stored preference flags, the sign-in state and the
     * restaurant's phone-number rule. This activity is not finished here, so it stays on the back
     * stack.
     */
    private void navigateNextScreen(){
        PreferencesManager preferencesManager = new PreferencesManager(VehicleInfoActivity.this);
        boolean isFromPlaceOrderScreen = preferencesManager.getBooleanValue("isFromPlaceOrdercreen");
        boolean canSkipPaymentPreview = preferencesManager.getBooleanValue("estimated_total_zero");
        Restaurant restaurant = getRestaurantObject();
        boolean requiredPhoneNumber = false;
        // Without a restaurant object, no phone number is treated as required.
        if (restaurant != null) {
            requiredPhoneNumber = restaurant.getRequiresPhoneNumber();
        }
        // When the payment preview can be skipped: a signed-in user who must give a phone number
        // and did not come from the place-order screen goes to PhoneNumberActivity. A guest goes
        // to ContactInfoActivity, and anyone else goes straight to placing the order.
        if (canSkipPaymentPreview){
            if (isSignedIn && requiredPhoneNumber && !isFromPlaceOrderScreen) {
                Intent intent = new Intent(VehicleInfoActivity.this, PhoneNumberActivity.class);
                intent.putExtra(BASKET_ID, basketId);
                intent.putExtra(SHOW_COUPON_LAYOUT_ARG, isCouponApplied);
                intent.putExtra(STORE_ARG, store);
                intent.putExtra(BASKET_ARG, basket);
                intent.putExtra("IsCreditCard", false);
                intent.putExtra("IsOnlyGift", false);
                startActivity(intent);
            } else if (!isSignedIn) {
                Intent intent = new Intent(VehicleInfoActivity.this,
                        ContactInfoActivity.class);
                intent.putExtra(SHOW_COUPON_LAYOUT_ARG, isCouponApplied);
                intent.putExtra(STORE_ARG, store);
                intent.putExtra(BASKET_ARG,basket);
                intent.putExtra("IsCreditCard", false);
                intent.putExtra("IsOnlyGift", false);
                startActivity(intent);
            } else {
                startPlaceOrderActivity();
            }
        }else{
            // The may-we-suggest path forwards the string totals read from the intent; the other
            // path forwards the basket id and basket.
            if (isMayWeSuggestEnabled){
                PaymentOptionActivity.start(VehicleInfoActivity.this,isCouponApplied,true,payableTotal,couponDiscount,
                        balancePayable, store,basket);
            }else {
                PaymentOptionActivity.start(VehicleInfoActivity.this,basketId,
                        isCouponApplied, basket, store);
            }
        }
    }

    /**
     * Opens the order screen in "Cash" mode with empty card suffixes and an empty gift balance.
     */
    private void startPlaceOrderActivity() {
        getIntent();
        String creditCardSuffixValue = "";
        String giftCardSuffixValue = "";
        String balanceGift = "";
        Intent placeOrderActivityIntent = new Intent(VehicleInfoActivity.this, PlaceOrderActivity.class);
        placeOrderActivityIntent.putExtra(STORE_ARG, store);
        placeOrderActivityIntent.putExtra("ScreenType", "Cash");
        placeOrderActivityIntent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
        placeOrderActivityIntent.putExtra("giftBalance", balanceGift);
        placeOrderActivityIntent.putExtra("creditCardSuffixValue", creditCardSuffixValue);
        startActivity(placeOrderActivityIntent);
    }

    /**
     * Reads the basket id from preferences under the same BASKET_ID key used for the intent extra.
     */
    public String getBasketId() {
        return myPref.getStringValue(BASKET_ID);
    }

    /**
     * Uses the GIF dialog when the new design is on and a GIF is available, and otherwise a
     * non-cancellable ProgressDialog. Either dialog is rebuilt when earlier dismissed to null, and
     * any RuntimeException from the ProgressDialog branch is printed and ignored.
     */
    private void createProgressBar() {
        if (newDesignEnabled && isgifavailable) {
            if (gifDialog == null) {
                gifDialog = AppUtil.showValidSelectionDialog(this);
            }
            if (gifDialog != null) {
                gifDialog.show();
            }
        } else {
            try {
                if (mProgressDialog == null) {
                    mProgressDialog = Utils.showProgressDialog(VehicleInfoActivity.this, R.string.loading_title_label, R.string.loading_text_label);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show();
                } else {
                    mProgressDialog.show();
                }
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Takes the same branch as createProgressBar, since both flags are fixed after
     * initializeViews. A dialog is dismissed and set to null only while it is showing, so the next
     * create builds a new one.
     */
    private void dismissProgressBar() {
        if (newDesignEnabled && isgifavailable) {
            if (gifDialog != null && gifDialog.isShowing()){
                gifDialog.dismiss();
                gifDialog = null;
            }
        } else {
            try {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }
}
