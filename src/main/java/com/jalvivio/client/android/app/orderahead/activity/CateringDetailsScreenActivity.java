/*
 * Collects the details of a catering order and validates them. The order can be a pickup, which
 * needs a date, a time and a guest count, or a delivery, which also needs an address. onCreate
 * finds the store's cached service data in NewOrderActivity.storeLocalResponseList, builds
 * orderGuideTypeList from it, and uses the first guide name or a previously saved SaveMmBasket to
 * choose between the pickup and delivery layouts. The continue buttons validate the fields and
 * save a SaveMmBasket through Utils. On a new order the flow then moves on to MenuActivity. When
 * an existing basket's order type is being changed, it instead sends a JSON request through
 * ApiService and closes when the NetworkListener reply arrives. State is shared across screens
 * through preferences keys such as "pickuptimevalue", "Pick Up", BASKET_ID and
 * CATERING_ITEM_REQUEST, and through many static view fields.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.activity.DateBottomSheet;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.activity.EditAccount;
import com.jalvivio.client.android.app.activity.ListBottomSheet;
import com.jalvivio.client.android.app.activity.WheelDatePicker;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.CateringDetailsViewAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.OrderServiceSelectionJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.OrderGuideType;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.SaveMmBasket;
import com.jalvivio.client.android.app.orderahead.api.model.ServiceChannel;
import com.jalvivio.client.android.app.orderahead.api.model.StoreResponseDatabase;
import com.jalvivio.client.android.app.orderahead.helper.CateringDetailsItemObjects;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements NetworkListener so that the ApiService built in onCreate with this as its listener
 * reports back through onResponse and onError. The screen runs in one of two modes, chosen by
 * isBasketOrderTypeChanged: a fresh catering order, or an edit of an existing basket.
 */
public class CateringDetailsScreenActivity extends DrawerActivity implements NetworkListener {

    private static final String TAG = EditAccount.class.getSimpleName();
    public boolean isGPSEnabled = false;
    Typeface primaryTypeface, secondaryTypeface;
    /**
     * A two-column vertical staggered grid, attached in setupUI. It holds the distribution-type
     * cards that CateringDetailsViewAdapter draws from orderGuideTypeList.
     */
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;
    RecyclerView recyclerView;
    /**
     * The display name of the chosen distribution type. On the normal path it is the first guide's
     * name; in edit mode it comes from the saved basket, where "PickUp" is mapped to "Pick Up".
     * onCreate shows the pickup layout only when this is non-empty and contains "Pick Up". A null
     * value, which is what an empty guide list leaves, falls through to the delivery layout.
     */
    String isPickup;
    /**
     * Created by createProgressDialog just before the basket request is sent.
     * dismissProgressDialog releases it when onResponse or onError arrives.
     */
    private ProgressDialog mProgressDialog;
    /**
     * These view fields are static, so each new instance of this activity overwrites them in
     * setupUI. They refer to the views of the most recently created screen.
     */
    public static LinearLayout DeliveryOrderTo_Lay;
    public static Button catering_details_continue_button;
    public static RelativeLayout delivery_layout;
    public static Button catering_details_delivery_continue_button;
    public static RelativeLayout DeliveryToAddress_lay;
    public static RelativeLayout DeliveryToOthers_lay;
    public static RelativeLayout DeliveryToCity_lay;
    /**
     * The screen height in pixels, read in initializeActivityDefaults. It is the base for
     * topBottomSpace and for the continue-button height in setupUI.
     */
    int height;
    /**
     * Copied from ApiProvider in onCreate. It is passed to every ListBottomSheet and
     * DateBottomSheet this screen creates.
     */
    private boolean isMMEnabled;
    String strMaxDistance;
    String strMaxLocations;

    /**
     * Reads the default display's pixel size into width and height. onCreate calls this before
     * computing leftRightSpace and topBottomSpace, because both scale from these values. Calling
     * it later would leave them at 0 and collapse every margin and field height set in setupUI.
     */
    private void initializeActivityDefaults() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    /**
     * Requests portrait orientation again on every configuration change that is delivered to this
     * activity.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    /**
     * Built with orderGuideTypeList either in onCreate, when the list is non-empty, or in
     * setOrderTypeChangeValues. It also receives the mode flag and the screen size.
     */
    CateringDetailsViewAdapter cateringDetailsAdapter;
    public static String getOrderGuideName;
    public static TextView pageTitleDeliveryOrderfor;
    public static RelativeLayout stateProvince_lay;
    public static RelativeLayout DeliverypostalCode_lay;
    public static EditText etnumberofGuest, etdeliveryDate, etpickupTime, etdeliverytime;
    public static EditText etDeliveryToAddress, etDeliveryToOthers, etDeliveryToCity, etstate, etDeliverypostalCode;
    public static TextView text_salutation, text_deliverydate, text_pickupTime;
    public static TextView tv_DeliveryToAddress, text_numberofGuest, tv_DeliveryToCity, tv_stateProvince, tv_DeliverypostalCode;

    PreferencesManager myPref;
    AccountInformation accInfo;

    String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Created empty in setupUI. setViewBg removes the entry keyed by the focused field's resource
     * entry name when that field's error label is hidden.
     */
    Map<String, String> errorMap;
    MyFocusListener myFocusListener;
    ArrayList<Integer> errorMessage;
    ApiService apiService;
    String optFieldsString;
    private int width;

    com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
    CreateBasket basket;
    Restaurant restaurant;
    Store store;
    OrderServiceTypeObj serviceTypeObj = new OrderServiceTypeObj();
    /**
     * One OrderGuideType per distribution type of each service channel found for the current
     * store, built in onCreate. The first entry's name sets isPickup on the normal path, and its
     * guide id is stored under the "OrderGuideID" preference when the pickup layout is shown.
     */
    public List<OrderGuideType> orderGuideTypeList = new ArrayList<>();
    /**
     * Starts as the "storeId" intent extra. onCreate then overwrites it with the restaurant id of
     * the last service-type entry that has distribution types. The saved basket records that final
     * value.
     */
    String storeId = "";
    /**
     * These keys serve twice: as field names in the catering add-item JSON built by
     * addProductToMmBasket, and as preference keys used by the save and get helpers near the end
     * of the class.
     */
    public static final String ADDRESSLINE1 = "addressLine1";
    public static final String ADDRESSLINE2 = "addressLine2";
    public static final String CITY = "addressCity";
    public static final String STATE = "addressState";
    public static final String ZIPCODE = "addressZipcode";
    public static final String DISTRIBUTION_TYPE = "distributionType";
    public static final String SERVICE_CHANNEL_ID = "serviceChannelId";
    public static final String FULL_FILLMENT_DATE_AND_TIME = "fulfillmentDateTime";
    public static final String NUMBER_OF_GUEST = "numberOfGuests";
    /**
     * Holds the same text as FULL_FILLMENT_DATE_AND_TIME. saveDeliveryDate uses it as the
     * preference key.
     */
    private static final String FUL_FILLMENT_DATE_TIME = "fulfillmentDateTime";
    /**
     * The preference key for the current basket id. A new catering order clears it. getBasketId
     * reads it for the request sent in addProductToMmBasket.
     */
    private static final String BASKET_ID = "BasketID";

    /**
     * The spacing units used for every margin, padding and field height in setupUI. They are 1.53%
     * of the screen width and 0.89% of the screen height.
     */
    int leftRightSpace;
    int topBottomSpace;
    /**
     * Used both as the intent extra and as the preference key for the saved catering add-item
     * request JSON.
     */
    private static final String CATERING_ITEM_REQUEST = "catering_item_request";
    /**
     * Filled from the intent extra in onCreate. addProductToMmBasket declares a local variable
     * with the same name, read from preferences, so that method works from the stored value and
     * not from this field.
     */
    String cateringItemRequest = "";
    /**
     * Rebuilt from the stored request in addProductToMmBasket and extended with order details.
     * After a successful reply, addProductResponse writes it back to preferences and replaces it
     * with an empty object.
     */
    JSONObject cateringAddItemObject = new JSONObject();
    /**
     * True between onPause and onResume. createProgressDialog does not show the dialog while it is
     * set.
     */
    private boolean isScreenMinimized = false;
    /**
     * Taken from the "IsCateringDeatilsAddressApplied" extra, and read only when a catering item
     * request extra is present. When true, the fields are prefilled from the saved basket, the
     * continue buttons send the basket request instead of opening the menu, and back simply
     * finishes.
     */
    boolean isBasketOrderTypeChanged;

    /**
     * Parsed from the cached store response JSON by OrderServiceSelectionJSON. It is the source
     * walked to build orderGuideTypeList.
     */
    List<OrderServiceType> orderServiceTypeList = new ArrayList<>();
    JSONArray selectedRestaurantArray = new JSONArray();
    boolean isCateringSelected = false;
    /**
     * The service channel id of the last entry that has distribution types. It is stored in the
     * saved basket on submit.
     */
    String serviceChannelId = "";
    /**
     * Time-slot strings from the orderTime_array resource, with an empty first entry added. It
     * feeds both time bottom sheets.
     */
    public static List<String> salutationList;
    public static ListBottomSheet listSalutationBottomSheet;
    public BottomSheetDialog bottomSheetDeliveryTime;
    public static BottomSheetDialog bottomSheetStateDialog, bottomsalutationDialogDeliveryTIme;
    public BottomSheetDialog bottomsalutationDialog;
    DateBottomSheet myBottomSheet;
    /**
     * From the "navigate_from_menu_screen" extra. When true, a successful new-order submit
     * finishes back to the menu instead of starting MenuActivity again.
     */
    boolean isNavigateFromMenu = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScreenMinimized = false;

        strMaxDistance = getResources().getString(R.string.favoritestore_maxdistacne);
        strMaxLocations = getResources().getString(R.string.favoritestore_maxlocations);


        // Must run before the spacing calculations below, because they read width and height.
        initializeActivityDefaults();

        // Restores the shared API object from saved state when the activity is recreated. If
        // neither saved state nor an earlier screen provided one, a new one is built.
        if (savedInstanceState != null) {

            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        if (AppUtil.sPxAPI == null)
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);

        // Worked example: on a 1080 by 1920 screen, leftRightSpace is (int) 16.52 = 16 and
        // topBottomSpace is (int) 17.09 = 17.
        leftRightSpace = (int) (width * (0.0153));
        topBottomSpace = (int) (height * (0.0089));
        myPref = new PreferencesManager(this);
        // Registers this activity as the NetworkListener, tagged with the class's simple name.
        // Replies to requests made here come back to onResponse and onError.
        apiService = new ApiService(this, this, getClass().getSimpleName());
        preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(getApplicationContext());
        ApiProvider provider = ApiProvider.getInstance();
        isMMEnabled = provider.isMMProvider();


        Intent intent = getIntent();
        if (getIntent() != null) {

            // store comes from the "store" extra. The first branch below compares its code against
            // the cached entries, so that branch needs the extra to be present.
            basket = new CreateBasket();
            store = (Store) intent.getSerializableExtra("store");
            isNavigateFromMenu = intent.getBooleanExtra("navigate_from_menu_screen", false);

            storeId = intent.getStringExtra("storeId");

            // The request JSON and the edit-mode flag are only read when the catering item request
            // extra exists. Without it, isBasketOrderTypeChanged stays false and the normal path
            // runs.
            if (getIntent() != null && getIntent().getStringExtra(CATERING_ITEM_REQUEST) != null) {

                cateringItemRequest = intent.getStringExtra(CATERING_ITEM_REQUEST);
                isBasketOrderTypeChanged = intent.getBooleanExtra("IsCateringDeatilsAddressApplied", false);
                storeId = intent.getStringExtra("storeId");
            }
        }

        // Normal path. Find the first cached entry whose store id matches the store's code,
        // ignoring case, and take its response JSON and catering flag. The break keeps the first
        // match only.
        if (!isBasketOrderTypeChanged) {
            for (int i = 0; i < NewOrderActivity.storeLocalResponseList.size(); i++) {
                StoreResponseDatabase storeResponseDatabase = NewOrderActivity.storeLocalResponseList.get(i);
                if (storeResponseDatabase != null && storeResponseDatabase.getStoreId().equalsIgnoreCase(store.getCode())) {
                    selectedRestaurantArray = NewOrderActivity.storeLocalResponseList.get(i).getStoreResponse();
                    orderServiceTypeList = OrderServiceSelectionJSON.fromType(selectedRestaurantArray);
                    isCateringSelected = NewOrderActivity.storeLocalResponseList.get(i).isCateringEnabled();
                    break;
                }

            }


            // orderGuideTypeList is cleared once before the loop, so afterwards it holds the guides
            // of every entry that has a service channel and distribution types. serviceChannelId and
            // storeId keep the values from the last
            // entry that had them, and "order_or_store_id" keeps the last guide id written.
            orderGuideTypeList.clear();
            for (int i = 0; i < orderServiceTypeList.size(); i++) {
                if (orderServiceTypeList.get(i).getServiceChannel() != null && (orderServiceTypeList.get(i).getServiceChannel().getDistributionTypes() != null)) {
                    this.serviceChannelId = orderServiceTypeList.get(i).getServiceChannel().getServiceChannelId();
                    int listSize = orderServiceTypeList.get(i).getServiceChannel().getDistributionTypes().size();
                    this.storeId = orderServiceTypeList.get(i).getRestaurant().getId();
                    for (int j = 0; j < listSize; j++) {


                        String serviceType = orderServiceTypeList.get(i).getServiceChannel().getDistributionTypes().get(j).getDistributionTypeName();
                        String serviceTypeId = orderServiceTypeList.get(i).getServiceChannel().getDistributionTypes().get(j).getDistributionTypeId();
                        // Only the first order guide of each distribution type is used. Each
                        // distribution type therefore yields exactly one OrderGuideType.
                        String orderGuideId = orderServiceTypeList.get(i).getServiceChannel().getDistributionTypes().get(j).getOrderGuides().get(0).getOrderGuideId();

                        OrderGuideType orderGuideType = new OrderGuideType();
                        orderGuideType.setOrderGuideId(orderGuideId);
                        orderGuideType.setDistributionTypeId(serviceTypeId);
                        orderGuideType.setOrderGuideName(serviceType);

                        orderGuideTypeList.add(orderGuideType);
                        // Overwritten on each pass, so the preference ends up with the guide id of
                        // the last distribution type that was processed.
                        myPref.setStringValue("order_or_store_id", orderGuideId);

                    }
                }
            }
            // isPickup is set to the first entry's name on each pass, so after the loop it equals
            // orderGuideTypeList.get(0)'s name. If the list is empty the loop does not run and
            // isPickup stays null, which selects the delivery layout.
            for (int i = 0; i < orderGuideTypeList.size(); i++) {
                Integer.parseInt(orderGuideTypeList.get(i).getDistributionTypeId());
                isPickup = orderGuideTypeList.get(0).getOrderGuideName();
            }
        } else {
            // Edit path. The store is matched by the storeId extra instead of the store object,
            // and the guide list is rebuilt the same way. The layout is then driven by the
            // distribution type stored in the saved basket.
            SaveMmBasket saveMmBasket = Utils.retriveMmAddress();

            if (saveMmBasket != null) {

                for (int i = 0; i < NewOrderActivity.storeLocalResponseList.size(); i++) {
                    StoreResponseDatabase storeResponseDatabase = NewOrderActivity.storeLocalResponseList.get(i);
                    if (storeResponseDatabase != null && storeResponseDatabase.getStoreId().equalsIgnoreCase(this.storeId)) {
                        selectedRestaurantArray = NewOrderActivity.storeLocalResponseList.get(i).getStoreResponse();
                        orderServiceTypeList = OrderServiceSelectionJSON.fromType(selectedRestaurantArray);
                        isCateringSelected = NewOrderActivity.storeLocalResponseList.get(i).isCateringEnabled();
                        break;
                    }

                }

                orderGuideTypeList.clear();
                for (int i = 0; i < orderServiceTypeList.size(); i++) {

                    if (orderServiceTypeList.get(i).getServiceChannel() != null && (orderServiceTypeList.get(i).getServiceChannel().getDistributionTypes() != null)) {
                        this.serviceChannelId = orderServiceTypeList.get(i).getServiceChannel().getServiceChannelId();
                        int listSize = orderServiceTypeList.get(i).getServiceChannel().getDistributionTypes().size();
                        this.storeId = orderServiceTypeList.get(i).getRestaurant().getId();
                        for (int j = 0; j < listSize; j++) {
                            String serviceType = orderServiceTypeList.get(i).getServiceChannel().getDistributionTypes().get(j).getDistributionTypeName();
                            String serviceTypeId = orderServiceTypeList.get(i).getServiceChannel().getDistributionTypes().get(j).getDistributionTypeId();
                            String orderGuideId = orderServiceTypeList.get(i).getServiceChannel().getDistributionTypes().get(j).getOrderGuides().get(0).getOrderGuideId();

                            OrderGuideType orderGuideType = new OrderGuideType();
                            orderGuideType.setOrderGuideId(orderGuideId);
                            orderGuideType.setDistributionTypeId(serviceTypeId);
                            orderGuideType.setOrderGuideName(serviceType);

                            orderGuideTypeList.add(orderGuideType);
                            myPref.setStringValue("order_or_store_id", orderGuideId);

                        }

                    }
                }

                // "PickUp" is the value the pickup validation saves. Mapping it to "Pick Up" makes
                // the contains test below choose the pickup layout. Any other saved type, such as
                // "Delivery", is kept as is and leads to the delivery layout. The "Pick Up"
                // preference written here later picks the date sheet's title in
                // clickBottomSheetDate.
                if (saveMmBasket.getDistributionType().equalsIgnoreCase("PickUp")) {
                    isPickup = "Pick Up";
                    AppUtil.saveStringToPrefs(this, "Pick Up", "Pick Up");
                    preferencesManager.setIntValue("value", 0);
                } else {

                    isPickup = saveMmBasket.getDistributionType();
                    AppUtil.saveStringToPrefs(this, "Pick Up", "Delivery");
                    preferencesManager.setIntValue("value", 1);
                }
            }
        }

        // Must come before the layout switch below, because setupUI is where all the static view
        // fields are bound. Without it they would still be null, or would point at a previous
        // instance's views.
        setupUI();
        // Pickup layout. It shows the pickup time field, hides every address row and relabels the
        // date and title. pickuptimevalue 0 later makes the empty-date error read as a pickup date
        // error.
        if (!TextUtils.isEmpty(isPickup) && isPickup.contains("Pick Up")) {

            AppUtil.saveStringToPrefs(getApplicationContext(), "changePickupTimeTime", "changePickupTimeTime");
            Log.e("first Item", "showing pickup");
            AppUtil.saveIntegerToPrefs(getApplicationContext(), "pickuptimevalue", 0);
            AppUtil.saveStringToPrefs(getApplicationContext(), "Pick Up", "Pick Up");

            // The first guide's id is stored as "OrderGuideID" for later screens. It is guarded so
            // that an empty guide list does not throw.
            if (orderGuideTypeList != null && orderGuideTypeList.size() > 0) {
                AppUtil.saveStringToPrefs(getApplicationContext(), "OrderGuideID", orderGuideTypeList.get(0).getOrderGuideId());
            }
            text_deliverydate.setVisibility(View.GONE);
            text_numberofGuest.setVisibility(View.GONE);
            text_salutation.setVisibility(View.GONE);
            etpickupTime.setVisibility(View.VISIBLE);
            etdeliverytime.setVisibility(View.GONE);
            etdeliveryDate.setHint(getResources().getString(R.string.hint_pickup_date));
            etpickupTime.setHint(getResources().getString(R.string.hint_pickup_time));
            pageTitleDeliveryOrderfor.setText(getResources().getString(R.string.text_pickuporderfor_title));
            DeliveryOrderTo_Lay.setVisibility(View.GONE);
            DeliverypostalCode_lay.setVisibility(View.GONE);
            DeliveryToAddress_lay.setVisibility(View.GONE);
            DeliveryToOthers_lay.setVisibility(View.GONE);
            DeliveryToCity_lay.setVisibility(View.GONE);
            stateProvince_lay.setVisibility(View.GONE);
            text_deliverydate.setText(getResources().getString(R.string.error_pickup_date));

        } else {
            // Delivery layout. pickuptimevalue 1 marks delivery for the date error text and for
            // the first submit branch of validationforPickupDeliery. The address rows are shown
            // because validationforDeliery checks them.
            AppUtil.saveIntegerToPrefs(getApplicationContext(), "pickuptimevalue", 1);
            AppUtil.saveStringToPrefs(getApplicationContext(), "changeDeliveryTimeTime", "changeDeliveryTimeTime");
            text_deliverydate.setVisibility(View.GONE);
            text_numberofGuest.setVisibility(View.GONE);
            text_salutation.setVisibility(View.GONE);
            etpickupTime.setVisibility(View.GONE);
            etdeliverytime.setVisibility(View.VISIBLE);
            etdeliveryDate.setHint(getResources().getString(R.string.hint_delivery_date));
            pageTitleDeliveryOrderfor.setText(getResources().getString(R.string.text_deliveryorderfor_title));
            DeliveryOrderTo_Lay.setVisibility(View.VISIBLE);
            DeliverypostalCode_lay.setVisibility(View.VISIBLE);
            DeliveryToAddress_lay.setVisibility(View.VISIBLE);
            DeliveryToOthers_lay.setVisibility(View.VISIBLE);
            DeliveryToCity_lay.setVisibility(View.VISIBLE);
            stateProvince_lay.setVisibility(View.VISIBLE);
            text_deliverydate.setText(getResources().getString(R.string.error_delivery_date));
        }


        // In edit mode, setOrderTypeChangeValues prefills the fields and builds the adapter.
        // Otherwise the adapter is built here with "value" 0, but only when at least one guide
        // exists; with none, the grid has no adapter.
        if (isBasketOrderTypeChanged) {

            setOrderTypeChangeValues();
        } else {
            if (orderGuideTypeList != null && !orderGuideTypeList.isEmpty()) {

                preferencesManager.setIntValue("value", 0);
                cateringDetailsAdapter = new CateringDetailsViewAdapter(getApplicationContext(), orderGuideTypeList, isBasketOrderTypeChanged, width, height);
                recyclerView.setAdapter(cateringDetailsAdapter);

            }
        }

    }

    /**
     * Prefills the form from the saved basket and shows the continue button that matches its
     * distribution type. It does nothing when no basket is saved. For delivery, the delivery time
     * is also copied into etpickupTime, because validationforDeliery requires that field to be
     * non-empty even though the delivery layout hides it. For pickup, the pickup time is mirrored
     * into etdeliverytime in the same way.
     */
    private void setOrderTypeChangeValues() {
        SaveMmBasket saveMmBasket = Utils.retriveMmAddress();
        if (saveMmBasket != null) {
            if (saveMmBasket.getDistributionType().equalsIgnoreCase("Delivery")) {

                preferencesManager.setIntValue("value", 1);
                catering_details_continue_button.setVisibility(View.GONE);
                catering_details_delivery_continue_button.setVisibility(View.VISIBLE);
                etpickupTime.setText(saveMmBasket.getDeliveryTime());
                etdeliveryDate.setText(saveMmBasket.getDeliveryDate());
                etdeliverytime.setText(saveMmBasket.getDeliveryTime());
                etnumberofGuest.setText(saveMmBasket.getNoOfGuest());
                etDeliveryToAddress.setText(saveMmBasket.getDeliveryAddressLIne1());
                etDeliveryToOthers.setText(saveMmBasket.getDeliveryAddressLIne2());
                etDeliveryToCity.setText(saveMmBasket.getCity());
                etstate.setText(saveMmBasket.getState());
                etDeliverypostalCode.setText(saveMmBasket.getZipcode());
                tv_stateProvince.setVisibility(View.GONE);
            } else {
                preferencesManager.setIntValue("value", 0);
                catering_details_continue_button.setVisibility(View.VISIBLE);
                catering_details_delivery_continue_button.setVisibility(View.GONE);
                etdeliverytime.setText(saveMmBasket.getPickupTime());
                etpickupTime.setText(saveMmBasket.getPickupTime());
                etdeliveryDate.setText(saveMmBasket.getPickupDate());
                etnumberofGuest.setText(saveMmBasket.getNoOfGuest());
            }

            cateringDetailsAdapter = new CateringDetailsViewAdapter(getApplicationContext(), orderGuideTypeList, isBasketOrderTypeChanged, width, height);
            recyclerView.setAdapter(cateringDetailsAdapter);
        }
    }

    /**
     * Inflates the details layout into the drawer's frame, binds every view into its static field,
     * and sizes fields and buttons from the spacing units. It then wires the listeners, text
     * watchers and the time, state and date bottom sheets. It reads leftRightSpace, topBottomSpace
     * and height, so onCreate must have set them first.
     */
    protected void setupUI() {
        titleTextView.setText(getResources().getString(R.string.text_detailpage_title));
        btn_drawerIcon.setVisibility(View.GONE);
        titleTextView.setTextColor(ContextCompat.getColor(this, R.color.theme_one_color_navigation_bar_text));


        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.activity_detailspage_layout, null, false);
        // Inserted at index 0 of the drawer frame, so it sits beneath any later children of that
        // frame.
        frameLayout.addView(v, 0);
        homeButton.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        gaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gaggeredGridLayoutManager);

        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));


        errorMap = new HashMap<>();
        myFocusListener = new MyFocusListener();
        myTouchListener = new MyTouchListener();
        errorMessage = new ArrayList<>();

        etdeliverytime = (EditText) findViewById(R.id.deliverytime);
        etdeliverytime.setOnFocusChangeListener(myFocusListener);
        // Restores a white background when the field loses focus. This is separate from the error
        // background that validation sets.
        etdeliverytime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    etdeliverytime.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        });

        // Each input uses the same scheme: side margins of 5 units, a bottom margin of 3 units and
        // a height of 8 units. With units of 16 and 17, that gives 80-pixel side margins, a
        // 51-pixel bottom margin and a 136-pixel field.
        RelativeLayout.LayoutParams recoverPasswordEmailTextinputEditTextParms = (RelativeLayout.LayoutParams) etdeliverytime.getLayoutParams();
        recoverPasswordEmailTextinputEditTextParms.setMargins(leftRightSpace * 5, topBottomSpace * 0, leftRightSpace * 5, topBottomSpace * 3);
        etdeliverytime.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        recoverPasswordEmailTextinputEditTextParms.height = topBottomSpace * 8;
        etdeliverytime.setLayoutParams(recoverPasswordEmailTextinputEditTextParms);


        etpickupTime = (EditText) findViewById(R.id.pickupTime);
        text_pickupTime = (TextView) findViewById(R.id.text_pickupTime);
        etpickupTime.setOnFocusChangeListener(myFocusListener);

        RelativeLayout.LayoutParams recoverPasswordEmailTextinputEditTextParams = (RelativeLayout.LayoutParams) etpickupTime.getLayoutParams();
        recoverPasswordEmailTextinputEditTextParams.setMargins(leftRightSpace * 5, topBottomSpace * 0, leftRightSpace * 5, topBottomSpace * 3);
        etpickupTime.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        recoverPasswordEmailTextinputEditTextParams.height = topBottomSpace * 8;
        etpickupTime.setLayoutParams(recoverPasswordEmailTextinputEditTextParams);


        pageTitleDeliveryOrderfor = (TextView) findViewById(R.id.pageTitleDeliveryOrderfor);
        DeliveryOrderTo_Lay = (LinearLayout) findViewById(R.id.DeliveryOrderTo_Lay);
        DeliveryToAddress_lay = (RelativeLayout) findViewById(R.id.DeliveryToAddress_lay);
        DeliveryToOthers_lay = (RelativeLayout) findViewById(R.id.DeliveryToOthers_lay);
        DeliveryToCity_lay = (RelativeLayout) findViewById(R.id.DeliveryToCity_lay);
        DeliveryToCity_lay = (RelativeLayout) findViewById(R.id.DeliveryToCity_lay);
        stateProvince_lay = (RelativeLayout) findViewById(R.id.stateProvince_lay);
        DeliverypostalCode_lay = (RelativeLayout) findViewById(R.id.DeliverypostalCode_lay);
        catering_details_continue_button = (Button) findViewById(R.id.catering_details_continue_button);
        catering_details_delivery_continue_button = (Button) findViewById(R.id.catering_details_delivery_continue_button);
        // The continue buttons are 8.21% of the screen height, for example (int) 157.63 = 157
        // pixels on a 1920-pixel-tall screen.
        int originalbuttonHeight = (int) (height * (0.0821));


        RelativeLayout.LayoutParams btn = (RelativeLayout.LayoutParams) catering_details_continue_button.getLayoutParams();
        btn.height = originalbuttonHeight;

        catering_details_continue_button.setLayoutParams(btn);


        RelativeLayout.LayoutParams btn1 = (RelativeLayout.LayoutParams) catering_details_delivery_continue_button.getLayoutParams();
        btn1.height = originalbuttonHeight;

        catering_details_delivery_continue_button.setLayoutParams(btn1);

        // The pickup button runs the pickup validation. The delivery button, wired below, runs
        // validationforDeliery, which also checks the address fields. setOrderTypeChangeValues
        // chooses which of the two buttons is visible in edit mode.
        catering_details_continue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                validationforPickupDeliery();


            }
        });
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, titleTextView, catering_details_continue_button, catering_details_delivery_continue_button);

        catering_details_delivery_continue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                validationforDeliery();

            }
        });
        text_salutation = (TextView) findViewById(R.id.text_salutation);
        text_deliverydate = (TextView) findViewById(R.id.text_deliverydate);


        text_numberofGuest = (TextView) findViewById(R.id.tv_numberofGuest);
        tv_DeliveryToAddress = (TextView) findViewById(R.id.tv_DeliveryToAddress);
        tv_DeliveryToCity = (TextView) findViewById(R.id.tv_DeliveryToCity);
        tv_stateProvince = (TextView) findViewById(R.id.tv_stateProvince);
        tv_DeliverypostalCode = (TextView) findViewById(R.id.tv_DeliverypostalCode);
        etdeliveryDate = (EditText) findViewById(R.id.deliverydate);
        etdeliveryDate.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams editdeliveryDateParams = (RelativeLayout.LayoutParams) etdeliveryDate.getLayoutParams();
        editdeliveryDateParams.setMargins(leftRightSpace * 5, topBottomSpace * 2, leftRightSpace * 5, topBottomSpace * 3);
        etdeliveryDate.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        editdeliveryDateParams.height = topBottomSpace * 8;
        etdeliveryDate.setLayoutParams(editdeliveryDateParams);
        etnumberofGuest = (EditText) findViewById(R.id.numberofGuest);

        RelativeLayout.LayoutParams editnumberofGuestParams = (RelativeLayout.LayoutParams) etnumberofGuest.getLayoutParams();
        editnumberofGuestParams.setMargins(leftRightSpace * 5, topBottomSpace * 0, leftRightSpace * 5, topBottomSpace * 3);
        etnumberofGuest.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        editnumberofGuestParams.height = topBottomSpace * 8;
        etnumberofGuest.setLayoutParams(editnumberofGuestParams);


        etDeliveryToAddress = (EditText) findViewById(R.id.DeliveryToAddress);

        RelativeLayout.LayoutParams editBillingAddressAddressTextInputEditTextParams = (RelativeLayout.LayoutParams) etDeliveryToAddress.getLayoutParams();
        editBillingAddressAddressTextInputEditTextParams.setMargins(leftRightSpace * 5, topBottomSpace * 0, leftRightSpace * 5, topBottomSpace * 3);
        etDeliveryToAddress.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        editBillingAddressAddressTextInputEditTextParams.height = topBottomSpace * 8;
        etDeliveryToAddress.setLayoutParams(editBillingAddressAddressTextInputEditTextParams);


        etDeliveryToOthers = (EditText) findViewById(R.id.DeliveryToOthers);
        // Enter on the second address line moves focus to the city field. Returning true consumes
        // the key event, so no line break reaches the field.
        etDeliveryToOthers.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    etDeliveryToOthers.clearFocus();
                    etDeliveryToCity.requestFocus();
                    return true;
                }
                return false;
            }
        });
        etDeliveryToOthers.setNextFocusDownId(R.id.DeliveryToCity);

        RelativeLayout.LayoutParams editdeliverytoOthersParams = (RelativeLayout.LayoutParams) etDeliveryToOthers.getLayoutParams();
        editdeliverytoOthersParams.setMargins(leftRightSpace * 5, topBottomSpace * 0, leftRightSpace * 5, topBottomSpace * 3);
        etDeliveryToOthers.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        editdeliverytoOthersParams.height = topBottomSpace * 8;
        etDeliveryToOthers.setLayoutParams(editdeliverytoOthersParams);


        etDeliveryToCity = (EditText) findViewById(R.id.DeliveryToCity);

        RelativeLayout.LayoutParams editdeliveryToCityParams = (RelativeLayout.LayoutParams) etDeliveryToCity.getLayoutParams();
        editdeliveryToCityParams.setMargins(leftRightSpace * 5, topBottomSpace * 0, leftRightSpace * 5, topBottomSpace * 3);
        etDeliveryToCity.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        editdeliveryToCityParams.height = topBottomSpace * 8;
        etDeliveryToCity.setLayoutParams(editdeliveryToCityParams);


        etDeliverypostalCode = (EditText) findViewById(R.id.DeliverypostalCode);

        RelativeLayout.LayoutParams editdeliveryToDeliverypostalCodeParams = (RelativeLayout.LayoutParams) etDeliverypostalCode.getLayoutParams();
        editdeliveryToDeliverypostalCodeParams.setMargins(leftRightSpace * 5, topBottomSpace * 2, leftRightSpace * 5, topBottomSpace * 3);
        etDeliverypostalCode.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        editdeliveryToDeliverypostalCodeParams.height = topBottomSpace * 8;
        etDeliverypostalCode.setLayoutParams(editdeliveryToDeliverypostalCodeParams);


        etstate = (EditText) findViewById(R.id.stateProvince);
        etstate.setOnFocusChangeListener(myFocusListener);
        RelativeLayout.LayoutParams editdeliveryToStateParams = (RelativeLayout.LayoutParams) etstate.getLayoutParams();
        editdeliveryToStateParams.setMargins(leftRightSpace * 5, topBottomSpace * 0, leftRightSpace * 5, topBottomSpace * 1);
        editdeliveryToStateParams.height = topBottomSpace * 8;
        etstate.setPadding(leftRightSpace * 2, topBottomSpace * 2, 0, topBottomSpace * 2);
        etstate.setLayoutParams(editdeliveryToStateParams);

        etstate.setOnFocusChangeListener(myFocusListener);
        etnumberofGuest.setOnFocusChangeListener(myFocusListener);
        etDeliveryToAddress.setOnFocusChangeListener(myFocusListener);
        etDeliveryToOthers.setOnFocusChangeListener(myFocusListener);
        etDeliveryToCity.setOnFocusChangeListener(myFocusListener);
        etDeliverypostalCode.setOnFocusChangeListener(myFocusListener);

        // Multiple-choice list. A click recolors only the tapped row's label, according to whether
        // its position is now checked. The loop acts only when i equals the clicked position.
        listPerks = (ListView) findViewById(R.id.perks_lay);
        listPerks.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        checked = new SparseBooleanArray();

        listPerks.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {

                TextView perkLabel = (TextView) view.findViewById(R.id.perkLabel);
                int count = listPerks.getCount();

                checked = listPerks.getCheckedItemPositions();
                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        if (checked.get(i)) {
                            perkLabel.setTextColor(getResources().getColor(R.color.perks_selected_item_text_color));
                        } else {
                            perkLabel.setTextColor(getResources().getColor(R.color.perks_default_item_text_color));
                        }
                    }
                }

            }
        });

        // Each watcher resets its field's background and hides its error label once the text is
        // non-empty. Clearing the text again does not bring the error back; only the validation
        // methods show errors.
        etnumberofGuest.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etnumberofGuest.setBackgroundResource(R.drawable.register_input_field_bg_design1);


                if (s.toString().length() > 0) {

                    text_numberofGuest.setVisibility(View.GONE);
                }


            }
        });
        etDeliveryToCity.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etDeliveryToCity.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                if (s.toString().length() > 0) {
                    tv_DeliveryToCity.setVisibility(View.GONE);
                }


            }
        });

        etDeliveryToAddress.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etDeliveryToAddress.setBackgroundResource(R.drawable.register_input_field_bg_design1);


                if (s.toString().length() > 0) {
                    tv_DeliveryToAddress.setVisibility(View.GONE);
                }


            }
        });
        etDeliverypostalCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etDeliverypostalCode.setBackgroundResource(R.drawable.register_input_field_bg_design1);

                if (s.toString().length() > 0) {
                    tv_DeliverypostalCode.setVisibility(View.GONE);
                }


            }
        });


        // Passes the field-order resource, the container id and the two names from
        // getWrapperFields to AppUtil.neworder. displayFields then applies the required, optional
        // and immutable field settings from resources.
        com.jalvivio.client.android.app.util.AppUtil.neworder(this, R.string.catering_details_edit_field_order, R.id.llEditfields, getWrapperFields());
        displayFields();


        // The slot list gets an empty first entry, and so does the province list further down.
        String[] cheeseArray = getResources().getStringArray(R.array.orderTime_array);
        salutationList  = new ArrayList<>(Arrays.asList(cheeseArray));
        salutationList.add(0, "");
        listSalutationBottomSheet = new ListBottomSheet();
        Log.e("Pick Up Title ID", "" + AppUtil.getIntegerToPrefs(getApplicationContext(), "pickuptimevalue"));

        listSalutationBottomSheet.isMMEnabled(isMMEnabled);
        // Two dialogs are created from the same ListBottomSheet and differ only in their key. The
        // keys match the "changePickupTimeTime" and "changeDeliveryTimeTime" preferences that
        // onCreate writes for the active layout.
        bottomsalutationDialog = listSalutationBottomSheet.createListBottomSheet(CateringDetailsScreenActivity.this, (ArrayList<String>) salutationList, "changePickupTimeTime");
        bottomSheetDeliveryTime = listSalutationBottomSheet.createListBottomSheet(CateringDetailsScreenActivity.this, (ArrayList<String>) salutationList, "changeDeliveryTimeTime");

        // Selection listener for the time list
        listSalutationBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView picker, int index, int isSelected, String item) {

                // Puts the chosen slot into the delivery time field, shows it in a toast, and
                // clears the date and time error labels.
                etdeliverytime.setText(item);
                Toast.makeText(getApplicationContext(), "" + item, Toast.LENGTH_LONG).show();

                text_deliverydate.setVisibility(View.GONE);
                text_salutation.setVisibility(View.GONE);
                etdeliverytime.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            }
        });

        // This listener writes the chosen slot into both time fields. Either validation then finds
        // the field it checks filled.
        listSalutationBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView picker, int index, int isSelected, String item) {

                etpickupTime.setText(item);
                etdeliverytime.setText(item);
                text_pickupTime.setVisibility(View.GONE);
                text_salutation.setVisibility(View.GONE);
                etpickupTime.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            }
        });

        // The state list comes from the statefillnameProvince resource. Choosing a state fills
        // etstate, hides its error, and attaches myTouchListener, so later touches on the field
        // run setViewBg.
        String[] stateprovince = getResources().getStringArray(R.array.statefillnameProvince);

        List<String> listProvinceName= new ArrayList<>(Arrays.asList(stateprovince));
        listProvinceName.add(0, "");
        ListBottomSheet listProvincesheet = new ListBottomSheet();
        listProvincesheet.isMMEnabled(isMMEnabled);
        bottomSheetStateDialog = listProvincesheet.createListBottomSheet(CateringDetailsScreenActivity.this, (ArrayList<String>) listProvinceName, "state");

        listProvincesheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView picker, int index, int isSelected, String item) {
                etstate.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                etstate.setOnTouchListener(myTouchListener);
                etstate.setText(item);
                tv_stateProvince.setVisibility(View.GONE);
            }
        });

        // Opening the delivery-time sheet sets pickuptimevalue to 1, which switches the empty-date
        // error to its delivery wording and allows the first submit branch.
        etdeliverytime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.saveIntegerToPrefs(getApplicationContext(), "pickuptimevalue", 1);
                bottomSheetDeliveryTime.show();
            }
        });

        etpickupTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bottomsalutationDialog.show();
            }
        });

        etstate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bottomSheetStateDialog.show();
            }
        });

        etdeliveryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                clickBottomSheetDate();

            }
        });

        // Resets the drawer's currentPosition to -1 and opens the home screen through an intent
        // action built from the package name.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = -1;
                Intent intent = new Intent(getPackageName() + ".HomeActivity");
                startActivity(intent);
            }
        });


    }


    /**
     * Validates the pickup form. Each empty field gets the error background and its message, and
     * all checks run, so every problem shows at once. The pickup time, date, a guest count of at
     * least 2 and a non-empty count must all pass before anything is saved. The delivery-time
     * check only shows an error; the submit conditions below do not read etdeliverytime.
     */
    private void validationforPickupDeliery() {
        etnumberofGuest.clearFocus();
        etDeliveryToAddress.clearFocus();
        etDeliveryToOthers.clearFocus();
        etDeliveryToCity.clearFocus();
        etDeliverypostalCode.clearFocus();


        if (etdeliveryDate.getText().toString().equals("")) {
            text_deliverydate.setVisibility(View.VISIBLE);
            etdeliveryDate.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
            // The same empty-date error reads as a pickup or a delivery date, depending on the
            // pickuptimevalue preference last written by onCreate or the delivery-time click.
            if (AppUtil.getIntegerToPrefs(getApplicationContext(), "pickuptimevalue") == 0) {
                text_deliverydate.setText(getString(R.string.error_pickup_date));
            } else {
                text_deliverydate.setText(getString(R.string.error_delivery_date));
            }
        }
        if (etdeliverytime.getText().toString().equals("")) {
            text_salutation.setVisibility(View.VISIBLE);
            text_salutation.setText(getString(R.string.error_delivery_time));
            etdeliverytime.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }

        if (etnumberofGuest.getText().toString().equals("")) {
            text_numberofGuest.setVisibility(View.VISIBLE);
            text_numberofGuest.setText(getString(R.string.error_numberof_guest));
            etnumberofGuest.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));

        }

        // The layout is told apart by the hint: onCreate sets the pickup-time hint only in the
        // pickup layout, so any other hint gets the delivery-time message.
        if (etpickupTime.getText().toString().equals("")) {
            etpickupTime.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
            text_salutation.setVisibility(View.GONE);
            String hintValue = getResources().getString(R.string.hint_pickup_time);
            if (etpickupTime.getHint().toString().equals(hintValue)) {
                text_pickupTime.setVisibility(View.VISIBLE);
                text_salutation.setVisibility(View.GONE);
                text_pickupTime.setText(getResources().getString(R.string.error_pickup_time));
            } else {
                text_pickupTime.setVisibility(View.VISIBLE);
                text_pickupTime.setText(getResources().getString(R.string.error_delivery_time));
            }
        }

        if (etdeliverytime.getText().toString().trim().isEmpty()) {
            text_salutation.setVisibility(View.VISIBLE);
        }

        try {

            // getetnumberofGuest holds the count that parsed. If the text does not parse, it is
            // reset to 0, so the submit check fails.
            int numberofGuest = Integer.parseInt(etnumberofGuest.getText().toString().trim());

            getetnumberofGuest = numberofGuest;


            // Counts of 0 or 1 get the minimum-guests message. A negative entry such as "-3"
            // parses, is not flagged here, and still fails the ">= 2" submit test below.
            if (numberofGuest == 0 || numberofGuest == 1) {
                text_numberofGuest.setVisibility(View.VISIBLE);
                text_numberofGuest.setText(getString(R.string.error_min_numberofGuest));
            }
        } catch (Exception e) {
            getetnumberofGuest = 0;
        }

        // Both branches save the same "PickUp" basket and then either send the basket request or
        // reset the basket state. The first branch applies when pickuptimevalue is 1, and the
        // second otherwise. For example, with guests "12", a date and a pickup time entered, one
        // of them runs whatever the preference holds.
        if (!etdeliveryDate.getText().toString().equals("") && !etpickupTime.getText().toString().equals("") && !etnumberofGuest.getText().toString().equals("") && getetnumberofGuest >= 2 && AppUtil.getIntegerToPrefs(getApplicationContext(), "pickuptimevalue")==1) {

            // This saved basket is what onCreate reads in edit mode and what addProductToMmBasket
            // turns into the request body.
            SaveMmBasket saveMmBasket = new SaveMmBasket();
            saveMmBasket.setNoOfGuest(etnumberofGuest.getText().toString().trim());
            saveMmBasket.setPickupDate(etdeliveryDate.getText().toString().trim());
            saveMmBasket.setPickupTime(etpickupTime.getText().toString().trim());
            saveMmBasket.setDistributionType("PickUp");
            saveMmBasket.setServiceChannelid(serviceChannelId);
            saveMmBasket.setStoreId(storeId);

            Utils.saveMmBasketAddress(getApplicationContext(), saveMmBasket);


            if (isBasketOrderTypeChanged) {
                addProductToMmBasket();
            } else {

                // Starting a new catering order switches the provider to MM and clears the basket
                // id, the product count, the cost and the stored item request, so the menu begins
                // with an empty basket.
                ApiProvider apiProvider = ApiProvider.getInstance();
                apiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                myPref.setStringValue("selected_order_service_type", "Catering");
                myPref.setStringValue(BASKET_ID, "");
                int basketCount = Utils.getBasketProductListCount(getApplicationContext());
                if (basketCount > 0) {
                    Utils.saveBasketProductListCount(getApplicationContext(), 0);
                }
                myPref.setStringValue("basketCost", "");


                if (myPref.getStringValue(CATERING_ITEM_REQUEST) != null) {
                    myPref.setStringValue(CATERING_ITEM_REQUEST, "");
                }

                if (isNavigateFromMenu) {
                    finish();
                } else {
                    Intent intent;
                    intent = new Intent(CateringDetailsScreenActivity.this, MenuActivity.class);
                    // MenuActivity receives fixed store extras and the guide id from the
                    // "order_or_store_id" preference. That preference holds the last guide written
                    // in onCreate.
                    intent.putExtra("storeId", 23);
                    intent.putExtra("store", "Demo Vendor");
                    intent.putExtra("order_or_store_id", myPref.getStringValue("order_or_store_id"));
                    startActivity(intent);
                }
            }
        } else if (!etdeliveryDate.getText().toString().equals("") && !etpickupTime.getText().toString().equals("") && !etnumberofGuest.getText().toString().equals("") && getetnumberofGuest >= 2) {

            SaveMmBasket saveMmBasket = new SaveMmBasket();
            saveMmBasket.setNoOfGuest(etnumberofGuest.getText().toString().trim());
            saveMmBasket.setPickupDate(etdeliveryDate.getText().toString().trim());
            saveMmBasket.setPickupTime(etpickupTime.getText().toString().trim());
            saveMmBasket.setDistributionType("PickUp");
            saveMmBasket.setServiceChannelid(serviceChannelId);
            saveMmBasket.setStoreId(storeId);

            Utils.saveMmBasketAddress(getApplicationContext(), saveMmBasket);

            if (isBasketOrderTypeChanged) {
                addProductToMmBasket();
            } else {

                ApiProvider apiProvider = ApiProvider.getInstance();
                apiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                myPref.setStringValue("selected_order_service_type", "Catering");
                myPref.setStringValue(BASKET_ID, "");
                int basketCount = Utils.getBasketProductListCount(getApplicationContext());
                if (basketCount > 0) {
                    Utils.saveBasketProductListCount(getApplicationContext(), 0);
                }


                if (myPref.getStringValue(CATERING_ITEM_REQUEST) != null) {
                    myPref.setStringValue(CATERING_ITEM_REQUEST, "");
                }
                myPref.setStringValue("basketCost", "");

                if (isNavigateFromMenu) {
                    finish();
                } else {
                    Intent intent;
                    intent = new Intent(CateringDetailsScreenActivity.this, MenuActivity.class);
                    intent.putExtra("storeId", 23);
                    intent.putExtra("store", "Demo Vendor");
                    intent.putExtra("order_or_store_id", myPref.getStringValue("order_or_store_id"));
                    startActivity(intent);
                }
            }
        }
        // Runs whether or not validation passed, so the flag is cleared on every continue tap.
        myPref.setBooleanValue("catering_add_more_clicked", false);


    }

    /**
     * Builds the add-item request for an existing basket from the saved basket and the stored
     * request JSON, then sends it with the current basket id. The callers save the basket just
     * before calling this. If the stored JSON does not parse, the exception is printed and the
     * object from before is extended instead. If the stored request is empty, nothing is sent and
     * no dialog appears.
     */
    private void addProductToMmBasket() {

        SaveMmBasket saveMmBasket = Utils.retriveMmAddress();
        System.out.println("the mm basket is " + new Gson().toJson(saveMmBasket));

        String distributionType = saveMmBasket.getDistributionType();

        String cateringItemRequest = myPref.getStringValue(CATERING_ITEM_REQUEST);
        try {
            cateringAddItemObject = new JSONObject(cateringItemRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {

            cateringAddItemObject.put(NUMBER_OF_GUEST, saveMmBasket.getNoOfGuest());
            String fullfillmentDateTimeValue;

            // A pickup basket has both a pickup date and a pickup time, so it takes this branch. A
            // delivery basket has neither and uses the delivery fields.
            if (!TextUtils.isEmpty(saveMmBasket.getPickupDate()) && !TextUtils.isEmpty(saveMmBasket.getPickupTime())) {

                // A slot range keeps the part after the dash. For "11:00 AM-12:00 PM", the value
                // "12:00 PM" is appended to the MM-dd-yyyy date that the date sheet produced.
                String[] timeSlotArray = saveMmBasket.getPickupTime().split("-");
                String timeSlot = timeSlotArray.length > 1 ? timeSlotArray[1] : timeSlotArray[0];

                String date = saveMmBasket.getPickupDate() + " " + timeSlot;

                // Converts from the date-sheet format with a 12-hour time to a 24-hour form with a
                // T separator, so a time of 12:00 PM becomes T12:00.
                fullfillmentDateTimeValue = Utils.changeDateFormat(date, "MM-dd-yyyy hh:mm a", "yyyy-MM-dd'T'HH:mm");
            } else {
                String[] timeSlotArray = saveMmBasket.getDeliveryTime().split("-");
                String timeSlot = timeSlotArray.length > 1 ? timeSlotArray[1] : timeSlotArray[0];

                String date = saveMmBasket.getDeliveryDate() + " " + timeSlot;

                fullfillmentDateTimeValue = Utils.changeDateFormat(date, "MM-dd-yyyy hh:mm a", "yyyy-MM-dd'T'HH:mm");
            }

            cateringAddItemObject.put(FULL_FILLMENT_DATE_AND_TIME, fullfillmentDateTimeValue);
            cateringAddItemObject.put(DISTRIBUTION_TYPE, distributionType);

            // Address fields are added only for delivery, and they are read from the form fields
            // rather than from the saved basket.
            if (!TextUtils.isEmpty(distributionType) && distributionType.equalsIgnoreCase("Delivery")) {
                cateringAddItemObject.put(ADDRESSLINE1, etDeliveryToAddress.getText().toString().trim());
                cateringAddItemObject.put(ADDRESSLINE2, etDeliveryToOthers.getText().toString().trim());
                cateringAddItemObject.put(CITY, etDeliveryToCity.getText().toString().trim());
                cateringAddItemObject.put(STATE, etstate.getText().toString().trim());
                cateringAddItemObject.put(ZIPCODE, etDeliverypostalCode.getText().toString().trim());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (cateringItemRequest != null && !cateringItemRequest.isEmpty()) {

            // Both the log line and the request read the basket id from the BASKET_ID preference.
            Log.d(TAG, " Add item request: " + cateringAddItemObject + getBasketId());
            createProgressDialog();
            // onResponse and onError react only to the transaction id "delete_basket_item_tag",
            // and both dismiss the progress dialog shown here.
            apiService.makeDeleteItemFromBasketRequest(getBasketId(), cateringAddItemObject);
        }

    }

    private void validationforDeliery() {

        etnumberofGuest.clearFocus();
        etDeliveryToAddress.clearFocus();
        etDeliveryToOthers.clearFocus();
        etDeliveryToCity.clearFocus();
        etDeliverypostalCode.clearFocus();

        if (etdeliveryDate.getText().toString().equals("")) {
            text_deliverydate.setVisibility(View.VISIBLE);
            etdeliveryDate.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
            if (AppUtil.getIntegerToPrefs(getApplicationContext(), "pickuptimevalue") == 0) {
                text_deliverydate.setText(getString(R.string.error_pickup_date));
            } else {
                text_deliverydate.setText(getString(R.string.error_delivery_date));
            }
        }
        if (etdeliverytime.getText().toString().equals("")) {
            text_salutation.setVisibility(View.VISIBLE);
            text_salutation.setText(getString(R.string.error_delivery_time));
            etdeliverytime.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }

        if (etnumberofGuest.getText().toString().equals("")) {
            text_numberofGuest.setVisibility(View.VISIBLE);
            text_numberofGuest.setText(getString(R.string.error_numberof_guest));
            etnumberofGuest.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));

        }

        if (etpickupTime.getText().toString().equals("")) {
            etpickupTime.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
            text_salutation.setVisibility(View.GONE);
            String hintValue = getResources().getString(R.string.hint_pickup_time);
            if (etpickupTime.getHint().toString().equals(hintValue)) {
                text_pickupTime.setVisibility(View.VISIBLE);
                text_salutation.setVisibility(View.GONE);
                text_pickupTime.setText(getResources().getString(R.string.error_pickup_time));
            } else {
                text_pickupTime.setVisibility(View.VISIBLE);
                text_pickupTime.setText(getResources().getString(R.string.error_delivery_time));
            }
        }

        if (etdeliverytime.getText().toString().trim().isEmpty()) {
            text_salutation.setVisibility(View.VISIBLE);
        }

        try {

            int numberofGuest = Integer.parseInt(etnumberofGuest.getText().toString().trim());

            getetnumberofGuest = numberofGuest;


            if (numberofGuest == 0 || numberofGuest == 1) {
                text_numberofGuest.setVisibility(View.VISIBLE);
                text_numberofGuest.setText(getString(R.string.error_min_numberofGuest));
            }
        } catch (Exception e) {
            getetnumberofGuest = 0;
        }
        if (etDeliveryToAddress.getText().toString().equals("")) {
            tv_DeliveryToAddress.setVisibility(View.VISIBLE);
            tv_DeliveryToAddress.setText(getString(R.string.error_address));
            etDeliveryToAddress.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }
        if (etDeliveryToCity.getText().toString().equals("")) {
            tv_DeliveryToCity.setVisibility(View.VISIBLE);
            tv_DeliveryToCity.setText(getString(R.string.error_city));
            etDeliveryToCity.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }
        if (etstate.getText().toString().equals("")) {
            tv_stateProvince.setVisibility(View.VISIBLE);
            tv_stateProvince.setText(getString(R.string.error_state));
            etstate.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }

        if (etDeliverypostalCode.getText().toString().equals("")) {
            tv_DeliverypostalCode.setVisibility(View.VISIBLE);
            tv_DeliverypostalCode.setText(getString(R.string.error_postalcode));
            etDeliverypostalCode.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }

        // A postal code shorter than the catering_delivery_pincode_length resource is flagged. A
        // longer code is not flagged here but fails the equality test below. If the resource were
        // 5, then "1234" would show the error and "123456" would fail silently.
        if (etDeliverypostalCode.getText().toString().length() < getResources().getInteger(R.integer.catering_delivery_pincode_length)) {
            tv_DeliverypostalCode.setVisibility(View.VISIBLE);
            tv_DeliverypostalCode.setText(getString(R.string.error_postalcode));
            etDeliverypostalCode.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }
        if (!etdeliveryDate.getText().toString().equals("") && !etpickupTime.getText().toString().equals("") && !etnumberofGuest.getText().toString().equals("") && getetnumberofGuest >= 2 && !etDeliveryToAddress.getText().toString().equals("") && !etDeliveryToCity.getText().toString().equals("")
                && !etstate.getText().toString().equals("") && !etDeliverypostalCode.getText().toString().equals("") && (etDeliverypostalCode.getText().toString().length() == getResources().getInteger(R.integer.catering_delivery_pincode_length))) {

            // Stores the delivery date, time and full address. addProductToMmBasket and the
            // edit-mode prefill read these values back.
            SaveMmBasket saveMmBasket = new SaveMmBasket();
            saveMmBasket.setDeliveryDate(etdeliveryDate.getText().toString().trim());
            saveMmBasket.setDeliveryTime(etdeliverytime.getText().toString().trim());
            saveMmBasket.setNoOfGuest(etnumberofGuest.getText().toString().trim());
            saveMmBasket.setDeliveryAddressLIne1(etDeliveryToAddress.getText().toString().trim());
            saveMmBasket.setDeliveryAddressLIne2(etDeliveryToOthers.getText().toString().trim());
            saveMmBasket.setCity(etDeliveryToCity.getText().toString().trim());
            saveMmBasket.setState(etstate.getText().toString().trim());
            saveMmBasket.setZipcode(etDeliverypostalCode.getText().toString().trim());
            saveMmBasket.setDistributionType("Delivery");
            saveMmBasket.setServiceChannelid(serviceChannelId);
            saveMmBasket.setStoreId(storeId);

            Utils.saveMmBasketAddress(getApplicationContext(), saveMmBasket);


            if (isBasketOrderTypeChanged) {
                addProductToMmBasket();
            } else {


                ApiProvider apiProvider = ApiProvider.getInstance();
                apiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                myPref.setStringValue("selected_order_service_type", "Catering");
                myPref.setStringValue(BASKET_ID, "");
                int basketCount = Utils.getBasketProductListCount(getApplicationContext());
                if (basketCount > 0) {
                    Utils.saveBasketProductListCount(getApplicationContext(), 0);
                }


                if (myPref.getStringValue(CATERING_ITEM_REQUEST) != null) {
                    myPref.setStringValue(CATERING_ITEM_REQUEST, "");
                }
                myPref.setStringValue("basketCost", "");

                if (isNavigateFromMenu) {
                    finish();
                } else {
                    Intent intent;
                    intent = new Intent(CateringDetailsScreenActivity.this, MenuActivity.class);
                    intent.putExtra("storeId", 23);
                    intent.putExtra("store", "Demo Vendor");
                    intent.putExtra("order_or_store_id", myPref.getStringValue("order_or_store_id"));
                    startActivity(intent);
                }

            }
        }
        myPref.setBooleanValue("catering_add_more_clicked", false);
    }




    /**
     * Runs setViewBg on each touch and returns false, so the view still receives the touch for
     * focus and click handling.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            setViewBg(view);
            return false;
        }
    }


    /**
     * Returns the two fixed distribution choices, "Pick Up" and "Delivery", in that order.
     */
    private List<CateringDetailsItemObjects> getListItemData() {
        List<CateringDetailsItemObjects> listViewItems = new ArrayList<>();
        listViewItems.add(new CateringDetailsItemObjects("Pick Up"));
        listViewItems.add(new CateringDetailsItemObjects("Delivery"));
        return listViewItems;
    }

    /**
     * Marks the required fields from a resource, then turns the comma-separated optional and
     * immutable resources into trimmed lists. For example, "a, b" becomes ["a", "b"]. A blank
     * resource leaves its list null. Splitting a non-blank string gives at least one element, so
     * each length check passes whenever it is reached.
     */
    private void displayFields() {

        AppUtil.displayFields(this, R.string.catering_edit_required_fields, true);

        optFieldsString = getString(R.string.catering_edit_optional_fields);
        ArrayList<String> optFieldList = null;
        if (optFieldsString.trim().length() > 0) {
            String[] optFields = optFieldsString.split(",");
            // If any optional field available.
            if (optFields.length != 0) {
                optFieldList = new ArrayList<>();
                for (int i = 0; i < optFields.length; i++) {
                    optFieldList.add(optFields[i].trim());
                }
            }
        }
        com.jalvivio.client.android.app.util.AppUtil.displayFields(this, optFieldList);

        String immutableFieldsString = getString(R.string.immutable_fields);
        ArrayList<String> immutableFields = null;
        if (immutableFieldsString.trim().length() > 0) {
            String[] immutableF = immutableFieldsString.split(",");
            // Check if any immutable field is present.
            if (immutableF.length != 0) {
                // Adding immutable fields.
                immutableFields = new ArrayList<String>();
                for (int i = 0; i < immutableF.length; i++) {
                    immutableFields.add(immutableF[i].trim());
                }
            }
        }
        AppUtil.displayImmutableFields(this, immutableFields);
    }

    /**
     * The two names are passed to AppUtil.neworder in setupUI.
     */
    private List<String> getWrapperFields() {
        List<String> wrapperFields = new ArrayList<>();

        wrapperFields.add("dateOfBirth");
        wrapperFields.add("etanniversaryDate");
        return wrapperFields;
    }

    /**
     * Dismisses the dialog for every reply, then hands only the "delete_basket_item_tag" reply,
     * converted with toString, to addProductResponse.
     */
    @Override
    public <T> void onResponse(T response, String transactionID) {
        dismissProgressDialog();
        switch (transactionID) {
            case "delete_basket_item_tag":
                addProductResponse(response.toString(), false);
                break;
            default:
                break;
        }
    }

    /**
     * Parses the reply into a CreateBasket. Only while the MM provider is current, it saves that
     * basket, stores the sent request so a later edit starts from it, resets the request object
     * and closes the screen. A reply that fails to parse is printed and the screen stays open. An
     * empty reply does nothing.
     */
    private void addProductResponse(String orderjson, boolean isError) {
        if (!isError) {
            if (!TextUtils.isEmpty(orderjson)) {
                try {
                    JSONObject jsonResult = new JSONObject(orderjson);
                    CreateBasket createBasket = CreateBasketJSON.fromJSON(jsonResult);
                    Log.d("OLORESULT", orderjson);
                    ApiProvider apiProvider = ApiProvider.getInstance();
                    if (apiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM) {
                        Utils.saveMmCreateBasketResponse(this, createBasket);
                        myPref.setStringValue(CATERING_ITEM_REQUEST, cateringAddItemObject.toString());
                        cateringAddItemObject = new JSONObject();
                        finish();
                        onBackPressed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {

            Log.d("OLORESULT", orderjson);
            Toast.makeText(getApplicationContext(), getString(R.string.error_text), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Reports a failed basket request through Utils. Errors for other transaction ids only dismiss
     * the dialog.
     */
    @Override
    public void onError(Object error, String transactionID) {

        dismissProgressDialog();
        if (transactionID.equalsIgnoreCase("delete_basket_item_tag")) {
            Utils.showServiceErrorMessage(this, error);
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch. It is not shown while the
     * activity is finishing or paused, but it is still assigned, and dismissProgressDialog only
     * dismisses a dialog that is showing.
     */
    private void createProgressDialog() {
        mProgressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        if (!isFinishing() && !isScreenMinimized)
            mProgressDialog.show();
    }

    /**
     * Dismiss progress dialog.
     */
    private void dismissProgressDialog() {
        // Skipped while the activity is finishing. After a dismiss the reference is cleared, so a
        // second reply does not touch the same dialog.
        if (!isFinishing() && mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isScreenMinimized = false;
        // Hides the keyboard on return. When nothing has focus, a new View stands in, so the call
        // has a non-null view to read a window token from.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (v == null) {
            v = new View(this);
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isScreenMinimized = true;
    }

    /**
     * In edit mode back only finishes and leaves "selected_order_service_type" as it is. Otherwise
     * that preference is cleared before the default back handling, which undoes the "Catering"
     * value a new-order submit writes.
     */
    @Override
    public void onBackPressed() {

        if (isBasketOrderTypeChanged) {

            finish();
        } else {
            myPref.setStringValue("selected_order_service_type", "");
            super.onBackPressed();
        }
    }

    /**
     * Set by each validation from the parsed guest field and reset to 0 when parsing fails. The
     * submit conditions require it to be at least 2.
     */
    int getetnumberofGuest = 0;
    ListView listPerks;
    SparseBooleanArray checked;

    /**
     * Builds a new date sheet on each tap. Applying with a selection writes the picked date; any
     * other apply writes today's date. Both are formatted as MM-dd-yyyy, the format
     * addProductToMmBasket parses. The sheet's title follows the "Pick Up" preference and is set
     * after show.
     */
    public void clickBottomSheetDate() {

        DateBottomSheet myBottomSheet = new DateBottomSheet();
        myBottomSheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @Override
            public void OnApplyListener(WheelDatePicker picker, int which1, int which2, int which3, int day, int month, int year, boolean isSelected) {

                if (isSelected) {
                    Calendar cal = Calendar.getInstance();
                    // The picker's month is taken as 1-based and converted to Calendar's 0-based
                    // month, so month 3 becomes index 2.
                    cal.set(year, (month - 1), day);
                    SimpleDateFormat format1 = new SimpleDateFormat("MM-dd-yyyy");
                    String formatted = format1.format(cal.getTime());
                    etdeliveryDate.setText("" + formatted);
                    etdeliveryDate.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    text_deliverydate.setVisibility(View.GONE);

                } else {
                    Calendar cal = Calendar.getInstance();
                    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                    SimpleDateFormat format1 = new SimpleDateFormat("MM-dd-yyyy");
                    String formatted = format1.format(cal.getTime());
                    etdeliveryDate.setText("" + formatted);
                    text_deliverydate.setVisibility(View.GONE);
                }
                etdeliveryDate.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            }
        });
        myBottomSheet.show(this);

        String isSelectedOrderType = AppUtil.getStringToPrefs(getApplicationContext(), "Pick Up");
        myBottomSheet.isMMEnabled(isMMEnabled);
        if (!TextUtils.isEmpty(isSelectedOrderType) && isSelectedOrderType.equals("Pick Up")) {
            myBottomSheet.updateTitle("PICK UP DATE");

        } else {

            myBottomSheet.updateTitle("DELIVERY DATE");
        }

    }

    /**
     * When a field gains focus it keeps the soft keyboard visible for text fields and clears that
     * field's error state through setViewBg. Losing focus does nothing.
     */
    public class MyFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (view instanceof EditText) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                setViewBg(view);
            }
        }
    }

    /**
     * Finds the error label by naming convention. A field with id DeliveryToCity maps to
     * tv_DeliveryToCity, which is hidden, and its errorMap entry is removed. Ids without a tv_
     * sibling, such as deliverydate whose label is text_deliverydate, make getIdentifier return 0,
     * and nothing changes.
     */
    private void setViewBg(View view) {
        int resourceId = view.getId();
        String resourceName = getResources().getResourceEntryName(resourceId);
        //If EditText changes, the sibling TextViews should be set visibility as GONE (Follows convention name).
        if (!TextUtils.isEmpty(resourceName)) {
            int tvResId = getResources().getIdentifier("tv_" + resourceName, "id", getPackageName());
            if (tvResId > 0) {
                ((TextView) findViewById(tvResId)).setVisibility(View.GONE);
                errorMap.remove(resourceName);
                if (view instanceof EditText) {

                    ((EditText) view).setTextColor(getResources().getColor(R.color.secondary_color));
                    ((EditText) view).setTypeface(secondaryTypeface);
                    view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        }
    }

    MyTouchListener myTouchListener;

    /**
     * These getters return the raw text of their form fields at the moment of the call, untrimmed.
     */
    public String getDeliveryDate() {

        return etdeliveryDate.getText().toString();

    }

    public String getDeliveryTime() {

        return etdeliverytime.getText().toString();
    }

    public String getPickupTime() {

        return etpickupTime.getText().toString();
    }

    /**
     * Integer.valueOf throws NumberFormatException when the guest field is empty or not a number,
     * and there is no guard here.
     */
    public int getNumberOfGuest() {
        return Integer.valueOf(etnumberofGuest.getText().toString());
    }

    public String getAddress() {
        return etDeliveryToAddress.getText().toString();
    }

    public String getOtherAddress() {
        return etDeliveryToOthers.getText().toString();
    }

    public String getCity() {
        return etDeliveryToCity.getText().toString();
    }

    public String getState() {
        return etstate.getText().toString();
    }

    public String getZipCode() {
        return etDeliverypostalCode.getText().toString();
    }

    /**
     * The save methods write their value to preferences under the same key names used in the
     * request JSON. saveDeliveryDate stores its value under the fulfillment date-time key.
     */
    public void saveDeliveryDate(String cateringItemRequest) {
        myPref.setStringValue(FUL_FILLMENT_DATE_TIME, cateringItemRequest);
    }

    public void saveNumberOfGuest(String numberOfGuest) {
        myPref.setStringValue(NUMBER_OF_GUEST, numberOfGuest);
    }

    public void saveAddress(String address) {
        myPref.setStringValue(ADDRESSLINE1, address);
    }

    public void saveOtherAddress(String otherAddress) {
        myPref.setStringValue(ADDRESSLINE2, otherAddress);
    }

    public void saveCity(String city) {
        myPref.setStringValue(CITY, city);
    }

    public void saveState(String state) {
        myPref.setStringValue(STATE, state);
    }

    public void saveZipCode(String zipCode) {
        myPref.setStringValue(ZIPCODE, zipCode);
    }

    /**
     * Reads the value written by saveDistributionType; this is not the distribution type of the
     * saved basket.
     */
    public String getDistributionType() {

        return myPref.getStringValue(DISTRIBUTION_TYPE);
    }

    public void saveDistributionType(String distributionType) {
        myPref.setStringValue(DISTRIBUTION_TYPE, distributionType);
    }

    public String getServiceChannelId() {

        return myPref.getStringValue(SERVICE_CHANNEL_ID);
    }

    public void saveServiceChannelId(String serviceChannelId) {
        myPref.setStringValue(SERVICE_CHANNEL_ID, serviceChannelId);
    }

    /**
     * Read from the BASKET_ID preference. A new catering order clears it, and a caller that needs
     * a basket id relies on some other step having written it.
     */
    public String getBasketId() {

        return myPref.getStringValue(BASKET_ID);
    }

}
