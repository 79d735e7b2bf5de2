/*
 * Lets a user pick an order type and a delivery address, then either opens NewOrderActivity or
 * updates the basket and returns to the caller. onCreate binds views and listeners. onResume
 * reloads the saved addresses and rebuilds the order-type grid. Every network reply arrives in
 * onResponse or onError, keyed by a tag string. A request that needs a fresh authorization grant
 * first records its follow-up in CURRENT_API_CALL and then requests the grant, and the grant reply
 * runs that follow-up. The "editAddress" preference and the address, addressLine, city, state,
 * zipcode and specialInc fields carry the address being worked on across these asynchronous steps,
 * and saveAddress stores it as the single "DeliveryAddress" entry.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.ODDeliveryAddressItemAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.ODPickupDeliveryOrderTypeAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.ODAccounts;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.ODOrderTypeModel;
import com.jalvivio.client.android.app.orderahead.custommanagers.VehicleManagerOD;
import com.jalvivio.client.android.app.orderahead.helper.ODAddressCall;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "haveToHideOrderType" extra selects one of two modes. When it is true, the order-type grid
 * is hidden, a chosen address is validated against the restaurant in "restuarent_id", and a
 * successful basket update ends with finish(). When it is false, delivery is written as the
 * default order type and the flow continues to NewOrderActivity. The activity is also the callback
 * target for its adapters through ODAddressCall, which covers delete, edit, change address and
 * change order type.
 */
public class ODOrderTypeActivity extends DrawerActivity implements NetworkListener, ODAddressCall {

    RecyclerView recyclerViewOrderType;
    ODPickupDeliveryOrderTypeAdapter orderTypeadapter;
    List<ODOrderTypeModel> orderTypearrayList;
    /**
     * Indices into each order-type TypedArray: item 0 holds the display name and item 1 the grid
     * position. When the position item is missing, the position falls back to 0.
     */
    private static final int ORDER_TYPE_DEFAULT_POSITION_INDEX = 0;
    private static final int ORDER_TYPE_NAME_INDEX = 0;
    private static final int ORDER_TYPE_POSITION_INDEX = 1;
    private StaggeredGridLayoutManager gaggeredGridLayoutManager;
    private LinearLayout ll_order_type;
    RecyclerView recyclerViewDeliveryAddress;
    EditText etAddress, etAddressLine, etCity, etZipCode, etSpecialIns;
    Button btnContinue;
    ApiService apiService;
    public static final String isAddressAdded = "";
    ODDeliveryAddressItemAdapter odDeliveryAddressItemAdapter;
    List<ODAddress> addressList, SavedaddressList;
    RelativeLayout stateRelativeLayout, rlSavedAddress;
    TextView stateTextView, tvOrderTypeText, tvSpecialError;
    ImageView stateArrowImageView;
    TextView tvAddressError, tvAddressLineError, tvCityError, tvStateError, tvZipcodeError, pageAddDeliveryOrderfor, pageTitleDeliveryOrderfor;
    TextView tvNoAddress;
    /**
     * Index of the state last picked in the popup. It highlights that row and scrolls the list to
     * it when the popup reopens, and it starts at 0.
     */
    int mSelectedItemSate;
    /**
     * Stays true until the first pick, so the popup highlights no row even though
     * mSelectedItemSate already points at row 0.
     */
    boolean stateSelFirstTime;
    ProgressDialog mProgressDialog;
    String address, addressLine, city, state, zipcode;
    /**
     * State code (item 0 of the picked states entry), written by the popup's item click and copied
     * into state when Continue is pressed.
     */
    String stateValue;
    String specialInc = "";
    String odAddressID;
    PreferencesManager myPref;
    /**
     * Id of the saved address being edited or chosen. It is sent with update requests and used as
     * the key for locally stored special instructions.
     */
    private String addressID = "";
    /**
     * Follow-up to run when the next authorization-grant reply arrives. Only values tested in the
     * grant branch of onResponse trigger anything; any other value means the grant reply only
     * stores the token.
     */
    private String CURRENT_API_CALL = "";
    /**
     * Allows a single grant retry. The first grant failure requests a guest token and tries again,
     * and the second failure gives up and hides the progress indicator.
     */
    private boolean isGrantRetried;
    LinearLayout deliveryOrderfor_Lay;
    View contentView;
    ImageView slideMenuImageView;
    private String VALIDATE_NEW_ADDRESS = "validate_new_address";
    private String VALIDATE_ADDRESS_FOR_RESTARANT = "validate_address_for_restarant";
    /**
     * Kept in a field so that a basket update deferred until after the grant reply sends the same
     * flag that updateDeliveryaddressinBasket received.
     */
    boolean isExistingAddress = false;
    ScrollView scrollView;
    private String title=null;
    private String from=null;
    private String restuarent_id;
    private boolean haveToHideOrderType;
    /**
     * Static, so it is shared beyond this instance. It is reset in onCreate, set when a user
     * without a card number presses Continue, and read in the validation reply, where it selects a
     * basket update over adding a new address.
     */
    public static boolean shouldChangeDeleveryAddress;
    private RelativeLayout rlAddNewAddress;
    private LinearLayout titleParentLay;
    InputStream inputStreamSecondary;
    Dialog gifDialog;
    /**
     * Together these two flags decide whether createProgressBar and dismissProgressBar use
     * gifDialog or mProgressDialog.
     */
    boolean isgifavailable,newDesignEnabled;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        shouldChangeDeleveryAddress = false;
        restuarent_id = getIntent().getStringExtra("restuarent_id");

        // Inflated with no parent, then inserted at index 0 of the drawer activity's frameLayout,
        // so it draws beneath the children already there.
        contentView = layoutInflater.inflate(R.layout.activity_od_pick_or_delivery, null, false);
        frameLayout.addView(contentView, 0);
        // Must be read before initially() runs, because initially() uses it to hide or show the
        // order-type grid.
        haveToHideOrderType = getIntent().getBooleanExtra("haveToHideOrderType", false);

        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Built once here and reused by every show and dismiss, rather than recreated for each
        // request.
        gifDialog = AppUtil.showValidSelectionDialog(this);
        orderTypearrayList = new ArrayList<>();
        myPref = new PreferencesManager(this);
        addressList = new ArrayList<>();
        SavedaddressList = new ArrayList<>();
        // This activity is passed both as context and as the NetworkListener, so every reply comes
        // back to onResponse or onError. The simple class name is passed as well.
        apiService = new ApiService(this, this, getClass().getSimpleName());
        // The order matters: initially() looks up the views that setDynamicValue() resizes and
        // that functionality() attaches listeners to. Calling either of the later two first would
        // dereference null views.
        initially();
        setDynamicValue();
        functionality();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResumeonResume", "onResume");

        // Only a user with a non-empty card number has saved addresses to fetch. The fetch runs on
        // every resume, so the list is reloaded whenever the screen returns to the foreground.
        if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
            getAddressApi();
        }
        // setUI appends to this list, so clearing it first keeps repeated resumes from duplicating
        // the order-type tiles.
        orderTypearrayList.clear();
        setUI();
    }

    private void functionality() {

        // Resets currentPosition to -1 and clears the home adapter before returning to the home
        // screen.
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                currentPosition= -1;
                HomeActivity.clearHomeAdapter();
                Utils.showHomeScreen(ODOrderTypeActivity.this);
            }
        });
        // Touching a field that shows an error hides the message and restores the normal
        // background. Returning false lets the EditText still handle the touch, placing the cursor
        // and opening the keyboard. The four listeners below follow the same pattern for their own
        // field.
        etAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (tvAddressError.getVisibility() == View.VISIBLE) {
                    tvAddressError.setVisibility(View.GONE);
                    etAddress.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);

                }

                return false;
            }
        });
        etAddressLine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (tvAddressLineError.getVisibility() == View.VISIBLE) {
                    tvAddressLineError.setVisibility(View.GONE);
                    etAddressLine.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
                }
                return false;
            }
        });

        etCity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (tvCityError.getVisibility() == View.VISIBLE) {
                    tvCityError.setVisibility(View.GONE);
                    etCity.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
                }

                return false;
            }
        });
        etZipCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (tvZipcodeError.getVisibility() == View.VISIBLE) {
                    tvZipcodeError.setVisibility(View.GONE);
                    etZipCode.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
                }
                return false;
            }
        });

        etSpecialIns.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (tvSpecialError.getVisibility() == View.VISIBLE) {
                    tvSpecialError.setVisibility(View.GONE);
                    etSpecialIns.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
                }
                return false;
            }
        });

        // A focus change fires on both gaining and losing focus. Moving between fields with the
        // keyboard therefore also clears a field's error, even without a touch.
        etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (tvAddressError.getVisibility() == View.VISIBLE) {
                    tvAddressError.setVisibility(View.GONE);
                    etAddress.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
                }

            }
        });
        etAddressLine.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (tvAddressLineError.getVisibility() == View.VISIBLE) {
                    tvAddressLineError.setVisibility(View.GONE);
                    etAddressLine.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
                }
            }
        });
        etCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (tvCityError.getVisibility() == View.VISIBLE) {
                    tvCityError.setVisibility(View.GONE);
                    etCity.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
                }
            }
        });
        etZipCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (tvZipcodeError.getVisibility() == View.VISIBLE) {
                    tvZipcodeError.setVisibility(View.GONE);
                    etZipCode.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
                }
            }
        });
        etSpecialIns.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (tvSpecialError.getVisibility() == View.VISIBLE) {
                    tvSpecialError.setVisibility(View.GONE);
                    etSpecialIns.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
                }
            }
        });

    }

    private void setUI() {
        // In restaurant mode the title asks the user to choose an address, because the order-type
        // grid is hidden.
        if(haveToHideOrderType){
            titleTextView.setText(getResources().getString(R.string.od_pickup_delivery_choose_address));
        }else {
            titleTextView.setText(getResources().getString(R.string.od_pickup_delivery_title));
        }
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);
        recyclerViewOrderType.setHasFixedSize(true);
        // One TypedArray per order type, read from the "od_order_type_action" resource family.
        // Each must be recycled after use, which is done below.
        List<TypedArray> multiTypedArray = Utils.getMultiTypedArray(this, "od_order_type_action");
        // Units are fractions of the screen size. On a 1080x1920 screen, horizontalUnit =
        // (int)(1080 * 0.0153) = 16 and vertical_Unit = (int)(1920 * 0.0089) = 17.
        int horizontalUnit = (int) (width * 0.0153);
        int vertical_Unit = (int) (height * 0.0089);

        int screenWidth = width;
        RelativeLayout.LayoutParams orderTypeParams;
        int orderTypeSize = getResources().getInteger(R.integer.od_order_type_size);
        // A configured size of 3 gives three columns with one-unit side margins. Any other value
        // gives two columns with side margins of 8 units, which is 128 px on the example screen
        // and narrows the grid.
        if (orderTypeSize == 3) {
            gaggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            orderTypeParams = (RelativeLayout.LayoutParams) ll_order_type.getLayoutParams();
            orderTypeParams.setMargins(horizontalUnit, vertical_Unit, horizontalUnit, vertical_Unit);
            ll_order_type.setLayoutParams(orderTypeParams);

        } else {
            gaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            orderTypeParams = (RelativeLayout.LayoutParams) ll_order_type.getLayoutParams();
            orderTypeParams.setMargins(horizontalUnit * 8, vertical_Unit, horizontalUnit * 8, vertical_Unit);
            ll_order_type.setLayoutParams(orderTypeParams);
        }
        recyclerViewOrderType.setLayoutManager(gaggeredGridLayoutManager);
        // The count is clamped to the arrays actually present. For example, a configured size of 3
        // with only two arrays builds two tiles and avoids an index error.
        int count = orderTypeSize;
        if (count > multiTypedArray.size()) {
            count = multiTypedArray.size();
        }
        for (int i = 0; i < count; i++) {
            TypedArray arr = multiTypedArray.get(i);
            int position = arr.getInt(ORDER_TYPE_POSITION_INDEX, ORDER_TYPE_DEFAULT_POSITION_INDEX);
            String orderTypeName = arr.getString(ORDER_TYPE_NAME_INDEX);
            // Only an entry named exactly "Delivery" gets true as the third constructor argument.
            // This is the same order type that initially() writes as the default.
            if(orderTypeName.equals("Delivery")){
                orderTypearrayList.add(new ODOrderTypeModel(orderTypeName, position, true));
            }else{
                orderTypearrayList.add(new ODOrderTypeModel(orderTypeName, position, false));

            }

         }
        // All arrays are recycled only after every read, because reading a TypedArray after
        // recycle is not allowed.
        for (TypedArray typedArray : multiTypedArray) {
            typedArray.recycle();
        }
        orderTypeadapter = new ODPickupDeliveryOrderTypeAdapter(ODOrderTypeActivity.this,
                getApplicationContext(),
                orderTypearrayList,
                false, width, height);
        recyclerViewOrderType.setAdapter(orderTypeadapter);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        recyclerViewDeliveryAddress.setLayoutManager(manager);

        // Form fields and error labels use the sub-headline font; the button and the headings use
        // the primary font.
        Utils.convertTextViewFont(getApplicationContext(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, etAddress, etAddressLine, etCity, stateTextView, etSpecialIns, etZipCode, tvAddressError, tvAddressLineError, tvCityError, tvStateError, tvZipcodeError);
        Utils.convertTextViewFont(getApplicationContext(), Utils.PRIMARY_FONT_TYPE, btnContinue, titleTextView, tvOrderTypeText, pageTitleDeliveryOrderfor);

        // Reset on every resume. Only a pick in the state popup sets it again.
        stateValue = "";

    }

    private void initially() {
        recyclerViewOrderType = (RecyclerView) contentView.findViewById(R.id.recyclerViewOrderType);
        tvOrderTypeText = (TextView) contentView.findViewById(R.id.tvOrderTypeText);
        pageTitleDeliveryOrderfor = (TextView) contentView.findViewById(R.id.pageTitleDeliveryOrderfor);
        deliveryOrderfor_Lay = (LinearLayout) contentView.findViewById(R.id.deliveryOrderfor_Lay);
        recyclerViewDeliveryAddress = (RecyclerView) contentView.findViewById(R.id.recyclerViewDeliveryAddress);
        rlAddNewAddress = (RelativeLayout) contentView.findViewById(R.id.rlAddNewAddress);
        rlSavedAddress = (RelativeLayout) contentView.findViewById(R.id.rlSavedAddress);
        etAddress = (EditText) contentView.findViewById(R.id.address);
        etAddressLine = (EditText) contentView.findViewById(R.id.addressLine);
        etCity = (EditText) contentView.findViewById(R.id.city);
        stateTextView = (TextView) contentView.findViewById(R.id.stateTextView);
        stateRelativeLayout = (RelativeLayout) contentView.findViewById(R.id.stateRelativeLayout);
        stateArrowImageView = (ImageView) contentView.findViewById(R.id.stateArrowImageView);
        etZipCode = (EditText) contentView.findViewById(R.id.zipcode);
        etSpecialIns = (EditText) contentView.findViewById(R.id.specialIns);
        btnContinue = (Button) contentView.findViewById(R.id.btnContinue);
        pageAddDeliveryOrderfor = (TextView) contentView.findViewById(R.id.pageAddDeliveryOrderfor);
        slideMenuImageView = (ImageView) contentView.findViewById(R.id.slideMenuImageView);

        tvAddressError = (TextView) contentView.findViewById(R.id.tvAddressError);
        tvAddressLineError = (TextView) contentView.findViewById(R.id.tvAddressLineError);
        tvCityError = (TextView) contentView.findViewById(R.id.tvCityError);
        tvStateError = (TextView) contentView.findViewById(R.id.tvStateError);
        tvZipcodeError = (TextView) contentView.findViewById(R.id.tvZipcodeError);
        tvSpecialError = (TextView) contentView.findViewById(R.id.tvSpecialError);
        tvNoAddress = (TextView) contentView.findViewById(R.id.tvNoAddress);
        scrollView = (ScrollView) contentView.findViewById(R.id.scrollView);
        ll_order_type=(LinearLayout)contentView.findViewById(R.id.ll_order_type);
        titleParentLay=(LinearLayout)contentView.findViewById(R.id.titleParentLay);
        // In restaurant mode both the grid and its title row are hidden. Otherwise delivery is
        // stored as the order type before the user taps any tile.
        if(haveToHideOrderType){
            ll_order_type.setVisibility(View.GONE);
            titleParentLay.setVisibility(View.GONE);
        }else {
            ll_order_type.setVisibility(View.VISIBLE);
            titleParentLay.setVisibility(View.VISIBLE);
            myPref.setStringValue("ODOrderType","delivery");
        }
        // The drawer is locked closed and the menu icon hidden, so the only way out is the home
        // button or the normal back navigation.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        slideMenuImageView.setVisibility(View.GONE);
        // A user without a card number has no saved list, so the entry form is shown at once and
        // the button gets the Continue label. A user with a card number sees the saved-address
        // section and keeps the label set in the layout.
        if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
            rlSavedAddress.setVisibility(View.VISIBLE);
        } else {
            rlSavedAddress.setVisibility(View.GONE);
            rlAddNewAddress.setVisibility(View.VISIBLE);
            btnContinue.setText(getResources().getString(R.string.od_pick_up_continue));
        }
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(com.jalvivio.client.android.app.R.color.transparent_color)));
        }
        if(getIntent()!=null){
            title=getIntent().getStringExtra("title");
            from=getIntent().getStringExtra("from");
        }
        // The button's label acts as its state. The "add new address" label opens an empty form
        // and switches the label to Continue; the Continue label validates the form and submits
        // it. Both tests compare case-insensitively against string resources, so the two labels
        // must stay distinct.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnContinue.getText().toString().equalsIgnoreCase(getResources().getString(R.string.od_pick_up_add_new_address))) {
                    // Scrolls to the bottom first, then scrollToView below moves to the exact
                    // offset of the form once it is visible.
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    etAddress.requestFocus();
                    rlAddNewAddress.setVisibility(View.VISIBLE);
                    clearValue();
                    btnContinue.setText(getResources().getString(R.string.od_pick_up_continue));
                    if (tvNoAddress.getVisibility() == View.VISIBLE) {
                        tvNoAddress.setVisibility(View.GONE);
                    }
                    scrollToView(scrollView, rlAddNewAddress);
                } else if (btnContinue.getText().toString().equalsIgnoreCase(getResources().getString(R.string.od_pick_up_continue))) {

                    // Marks every empty required field and returns false if any is empty. In that
                    // case nothing is read or sent.
                    boolean fieldRequired = checkFieldRequired();

                    if (fieldRequired) {
                        // A new address is being entered, not an edit, so the replies take the add
                        // path.
                        myPref.setBooleanValue("editAddress",false);
                        address = etAddress.getText().toString();
                        addressLine = etAddressLine.getText().toString();
                        city = etCity.getText().toString();
                        // state takes the code chosen in the popup, not the displayed name in
                        // stateTextView.
                        state = stateValue;
                        zipcode = etZipCode.getText().toString();
                        specialInc = etSpecialIns.getText().toString();

                        if (Utils.isNetworkAvailable(ODOrderTypeActivity.this)) {
                            createProgressBar();
                            // A user with a card number needs a fresh grant first:
                            // VALIDATE_NEW_ADDRESS makes the grant reply call validateAddress. The
                            // other path validates at once with the token already stored under
                            // "saveODAccessToken".
                            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                                CURRENT_API_CALL = VALIDATE_NEW_ADDRESS;
                                ApiProvider.getInstance();
                                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));

                            } else {
                                if (AppUtil.sPxAPI.getCardNumber() == null && TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                                    shouldChangeDeleveryAddress = true;
                                }
                                validateAddress();
                            }
                        } else {
                            Utils.showToastMessage(ODOrderTypeActivity.this, getString(R.string.not_connected));
                        }
                    }

                }
            }
        });

        stateSelFirstTime = true;

        // Each entry of the states array points to a string array whose item 0 is the code and
        // item 1 is the display name. The two lists are filled in step, so a name and its code
        // share an index.
        TypedArray statesTypedArray = getResources().obtainTypedArray(R.array.states);
        final List<String> stateNames = new ArrayList<String>();
        final List<String> stateCodes = new ArrayList<String>();
        int statesArraySize = statesTypedArray.length();
        for (int i = 0; i < statesArraySize; i++) {
            int key = statesTypedArray.getResourceId(i, 0);
            stateCodes.add(getResources().getStringArray(key)[0]);
            stateNames.add(getResources().getStringArray(key)[1]);
        }
        // Recycled once every id has been read; only the two lists built above are used
        // afterwards.
        statesTypedArray.recycle();

        stateRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the state popup anchored under this row. Opening it also clears any state
                // error, because a value is about to be chosen.
                showListPopupScreen(stateRelativeLayout, stateTextView, "State", stateNames, stateCodes);
                if (tvStateError.getVisibility() == View.VISIBLE) {
                    tvStateError.setVisibility(View.GONE);
                }
                stateRelativeLayout.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.register_input_field_bg_design1);
            }
        });

    }

    /**
     * Builds an address from the current fields and sends it for validation; the reply arrives as
     * "validate_od_address_tag". Restaurant-specific validation is used only when in restaurant
     * mode and an id was given. Otherwise general validation is sent with an empty id.
     */
    private void validateAddress() {
        createProgressBar();
        ApiProvider.getInstance();
        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

        ODAddress odAddress = new ODAddress();
        odAddress.setAddress(address);
        odAddress.setAddress_line_2(addressLine);
        odAddress.setCity(city);
        odAddress.setState(state);
        odAddress.setZip(zipcode);
        odAddress.setSpecial_instructions(specialInc);
        if (haveToHideOrderType && restuarent_id != null) {
            apiService.makeValidateAddressOpenDining(odAddress, myPref.getStringValue("saveODAccessToken"), true, restuarent_id);
        } else {
            apiService.makeValidateAddressOpenDining(odAddress, myPref.getStringValue("saveODAccessToken"), false, "");
        }

    }
    /**
     * Same request as validateAddress, but always restaurant-specific with the given id. The grant
     * reply calls it when CURRENT_API_CALL is VALIDATE_ADDRESS_FOR_RESTARANT.
     */
    private void validateAddressForRestuarent(String id) {
        createProgressBar();
        ApiProvider.getInstance();
        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

        ODAddress odAddress = new ODAddress();
        odAddress.setAddress(address);
        odAddress.setAddress_line_2(addressLine);
        odAddress.setCity(city);
        odAddress.setState(state);
        odAddress.setZip(zipcode);
        odAddress.setSpecial_instructions(specialInc);
        apiService.makeValidateAddressOpenDining(odAddress, myPref.getStringValue("saveODAccessToken"), true, id);

    }

    /**
     * Scrolls vertically to the view's offset measured from the scroll view's top. The target must
     * be a descendant of scrollList.
     */
    private void scrollToView(final ScrollView scrollList, final RelativeLayout view) {
        // Get deepChild for it's absolute position
        Point child = new Point();
        getDeepChildOffset(scrollList, view.getParent(), view, child);
        scrollList.smoothScrollTo(0, child.y);
    }

    /**
     * Adds the child's left and top to the running point, then moves up one level until the parent
     * is mainParent. For ScrollView > content (top 0) > container (top 50) > view (top 300), the
     * sum is 300 + 50 + 0 = 350. If mainParent is never reached, the cast of the window's root
     * parent to ViewGroup throws.
     */
    private void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    private void focusOnView(final ScrollView scroll, final EditText target) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                int vLeft = target.getLeft();
                int vRight = target.getRight();
                int sWidth = scroll.getWidth();
                scroll.smoothScrollTo(((vLeft + vRight - sWidth) / 2), 0);
            }
        });
    }

    /**
     * Empties every entry field and the displayed state name before a new address is typed.
     */
    private void clearValue() {
        etAddress.setText("");
        etAddressLine.setText("");
        etCity.setText("");
        stateTextView.setText("");
        etZipCode.setText("");
        etSpecialIns.setText("");
        etAddress.setFocusable(true);
    }

    private void focusOnView() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, etAddress.getBottom());
            }
        });
    }

    /**
     * Adds the current fields to the account of the user with the card number, labelled "Primary
     * Address". The value stored in CURRENT_API_CALL matches no branch of the grant handler, so a
     * later grant reply triggers no follow-up.
     */
    private void callAddAddress() {
        createProgressBar();
        ApiProvider.getInstance();
        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
        CURRENT_API_CALL = "POST_OD_ADD_ADDRESS_TAG";
        apiService.makeAddAddressOpenDiningInJalvivio(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber(), address, addressLine, city, state, zipcode,"Primary Address");
    }

    private void setDynamicValue() {

        // Uses the same screen-fraction units as setUI. Most margins below are multiples of
        // verticalUnit, even for horizontal sides.
        int horizontalUnit = (int) (width * 0.0153);
        int verticalUnit = (int) (height * 0.0089);

        // The special-instructions box is 25.5% of the screen width tall, for example (int)(1080 *
        // 0.255) = 275 px.
        int specialInsLayoutHeight = (int) (width * 0.255);

        RelativeLayout.LayoutParams rlDeliveryParams = (RelativeLayout.LayoutParams) recyclerViewDeliveryAddress.getLayoutParams();
        rlDeliveryParams.setMargins(verticalUnit * 4, verticalUnit * 3, verticalUnit * 4, 0);
        recyclerViewDeliveryAddress.setLayoutParams(rlDeliveryParams);

        RelativeLayout.LayoutParams rlAddAddressParams = (RelativeLayout.LayoutParams) rlAddNewAddress.getLayoutParams();
        rlAddAddressParams.setMargins(verticalUnit * 2, verticalUnit * 4, verticalUnit * 2, verticalUnit * 5);
        rlAddNewAddress.setLayoutParams(rlAddAddressParams);

        RelativeLayout.LayoutParams deliveryOrderForParams = (RelativeLayout.LayoutParams) deliveryOrderfor_Lay.getLayoutParams();
        deliveryOrderForParams.setMargins(0, verticalUnit * 2, 0, 0);
        deliveryOrderfor_Lay.setLayoutParams(deliveryOrderForParams);

        RelativeLayout.LayoutParams etAddressParams = (RelativeLayout.LayoutParams) etAddress.getLayoutParams();
        etAddressParams.setMargins(0, verticalUnit * 4, 0, 0);
        etAddress.setLayoutParams(etAddressParams);

        RelativeLayout.LayoutParams etAddressLineParams = (RelativeLayout.LayoutParams) etAddressLine.getLayoutParams();
        etAddressLineParams.setMargins(0, verticalUnit * 2, 0, 0);
        etAddressLine.setLayoutParams(etAddressLineParams);

        RelativeLayout.LayoutParams etCityParams = (RelativeLayout.LayoutParams) etCity.getLayoutParams();
        etCityParams.setMargins(0, verticalUnit * 2, 0, 0);
        etCity.setLayoutParams(etCityParams);

        RelativeLayout.LayoutParams stateRLParams = (RelativeLayout.LayoutParams) stateRelativeLayout.getLayoutParams();
        stateRLParams.setMargins(0, verticalUnit * 2, 0, 0);
        stateRelativeLayout.setLayoutParams(stateRLParams);

        RelativeLayout.LayoutParams stateIconParams = (RelativeLayout.LayoutParams) stateArrowImageView.getLayoutParams();
        // The arrow icon is a square two horizontal units wide, 32 px on a 1080-wide screen, inset
        // by the same amount from the right.
        stateIconParams.setMargins(0, 0, horizontalUnit * 2, 0);
        stateIconParams.width = horizontalUnit * 2;
        stateIconParams.height = horizontalUnit * 2;
        stateArrowImageView.setLayoutParams(stateIconParams);

        RelativeLayout.LayoutParams etZipCodeParams = (RelativeLayout.LayoutParams) etZipCode.getLayoutParams();
        etZipCodeParams.setMargins(0, verticalUnit * 2, 0, 0);
        etZipCode.setLayoutParams(etZipCodeParams);

        RelativeLayout.LayoutParams etSpecialInsParams = (RelativeLayout.LayoutParams) etSpecialIns.getLayoutParams();
        etSpecialInsParams.height = specialInsLayoutHeight;
        etSpecialInsParams.setMargins(0, verticalUnit * 2, 0, 0);
        etSpecialIns.setLayoutParams(etSpecialInsParams);

        // Each field gets the same left inset of three units and one unit top and bottom, so text
        // lines up across the form.
        etAddress.setPadding(verticalUnit * 3, verticalUnit, 0, verticalUnit);
        etAddressLine.setPadding(verticalUnit * 3, verticalUnit, 0, verticalUnit);
        etCity.setPadding(verticalUnit * 3, verticalUnit, 0, verticalUnit);
        stateTextView.setPadding(verticalUnit * 3, verticalUnit, 0, verticalUnit);
        etZipCode.setPadding(verticalUnit * 3, verticalUnit, 0, verticalUnit);
        etSpecialIns.setPadding(verticalUnit * 3, verticalUnit, 0, verticalUnit);

    }

    private boolean checkFieldRequired() {

        // Three parallel arrays of resource entry names. The i-th field pairs with the i-th error
        // view and the i-th message, so all three must have the same length and order.
        String[] input_field_ids = getResources().getStringArray(R.array.od_address_field_required);
        String[] input_field_error_ids = getResources().getStringArray(R.array.od_address_error_field_required);
        String[] input_field_error_text = getResources().getStringArray(R.array.od_address_error_field_text_required);

        boolean result = false;
        try {
            result = inputFieldRequiredValidation(this, input_field_ids, input_field_error_ids, input_field_error_text);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception", "Mis configured" + e);
        }
        return result;
    }

    /**
     * Resolves each name to a view id in the activity's package with getIdentifier, then finds the
     * view. Every field is checked without stopping early, so all error messages appear together.
     * Text made only of spaces counts as empty.
     */
    public static boolean inputFieldRequiredValidation(Activity currentActivity, String[] fields, String[] fieldTextViewError, String[] fieldTextViewErrorValues) throws Exception {
        boolean flag = true;
        try {
            for (int i = 0; i < fields.length; i++) {
                TextView currentTextView = (TextView) currentActivity.findViewById(currentActivity.getResources().getIdentifier(fields[i], "id", currentActivity.getPackageName()));
                String currentText = currentTextView.getText().toString();

                if (currentText.trim().length() == 0) {
                    flag = false;
                    currentTextView.setBackgroundResource(com.jalvivio.client.android.app.R.drawable.input_field_error_bg_design1);
                    TextView errorTextView = (TextView) currentActivity.findViewById(currentActivity.getResources().getIdentifier(fieldTextViewError[i], "id", currentActivity.getPackageName()));
                    errorTextView.setVisibility(View.VISIBLE);
                    errorTextView.setText(fieldTextViewErrorValues[i]);
                    flag = false;
                }
            }

        } catch (Exception e) {
            Log.e("execption", "inputFieldRequiredValidation: ", e);
        }
        return flag;
    }

    @Override
    public <T> void onResponse(T result, String tag) {

        // Dispatches on the reply tag set by ApiService. Tags not listed are ignored.
        switch (tag) {
            // Reply to the guest-token request made from onError. It refreshes the stored token
            // info, then asks for the grant again, which is the second attempt of the single
            // retry.
            case "get_refresh_token_tag": {

                try {
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(result.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));

            }

            break;

            // The grant is stored under "saveODAccessToken", which the address calls below use as
            // their token. The retry flag is cleared so a later failure gets its own retry.
            case "get_auth_grant_tag": {
                isGrantRetried = false;
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    myPref.setStringValue("saveODAccessToken", jsonObject.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Each branch runs the request that was deferred until a grant was available.
                // VALIDATE_NEW_ADDRESS covers both Continue and editCall;
                // VALIDATE_ADDRESS_FOR_RESTARANT comes from changeAddress.
                if (CURRENT_API_CALL.equalsIgnoreCase("get_od_account_info_tag")) {
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    apiService.makeGetAccountInfoForJalvivio(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber());
                } else if (CURRENT_API_CALL.equalsIgnoreCase("delete_od_address_tag")) {
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    apiService.makeDeleteAddressOpenDining(addressID, myPref.getStringValue("saveODAccessToken"));
                } else if (CURRENT_API_CALL.equalsIgnoreCase("update_delivery_address")) {
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    // Sends isExistingAddress as recorded by updateDeliveryaddressinBasket before
                    // the grant was requested.
                    apiService.updateDeliveryAddressinBasket(myPref.getStringValue("BasketID"), address, addressLine, city, state, zipcode,isExistingAddress);
                } else if (CURRENT_API_CALL.equalsIgnoreCase("add_od_address_tag")){
                    ODAddress address1 = new ODAddress();
                    address1.setAddress(address);
                    address1.setAddress_line_2(addressLine);
                    address1.setCity(city);
                    address1.setState(state);
                    address1.setZip(zipcode);
                    address1.setSpecial_instructions(specialInc);
                    apiService.makeAddAddressOpenDining(address1,myPref.getStringValue("saveODAccessToken"));
                }else if (CURRENT_API_CALL.equalsIgnoreCase(VALIDATE_NEW_ADDRESS)) {
                    validateAddress();
                } else if (CURRENT_API_CALL.equalsIgnoreCase(VALIDATE_ADDRESS_FOR_RESTARANT)) {
                    validateAddressForRestuarent(restuarent_id);
                }

            }
            break;
            // The account reply carries both cards and addresses; setAddressValue parses both and
            // rebuilds the list.
            case "get_od_account_info_tag":{
                Log.e("GET_ACCOUNT_INFO_TAG", result.toString());
                dismissProgressBar();
                setAddressValue(result.toString());
            }
            break;
            case "delete_od_address_tag":
            {
                Log.e("DELETE_OD_ADDRESS", result.toString());
                // While an edit is in progress, the current fields are added next with
                // callAddAddress; otherwise the list is simply reloaded.
                if (myPref.getBooleanValue("editAddress")) {
                    callAddAddress();
                } else {
                    getAddressApi();
                }
            }
            break;

            case "put_od_address_tag":{
                dismissProgressBar();
                Log.e("PUT_OD_ADDRESS", result.toString());
            }
            break;
            case "add_od_address_tag":{
            Log.e("ADD_OD_ADDRESS", result.toString());
            dismissProgressBar();
            // For a new address, it is stored locally, delivery is selected, the form is hidden
            // and reset, and the button goes back to the add-new label. Then either the basket is
            // updated (restaurant mode) or the menu screen opens. For an edit, edit mode ends and
            // the list reloads.
            if (!myPref.getBooleanValue("editAddress")) {
                saveAddress();
                myPref.setStringValue("ODOrderType", "delivery");
                rlAddNewAddress.setVisibility(View.GONE);
                btnContinue.setText(getResources().getString(R.string.od_pick_up_add_new_address));
                clearValue();
                myPref.setBooleanValue(isAddressAdded,true);
                if (haveToHideOrderType) {
                    updateDeliveryaddressinBasket(false);
                } else {
                    startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class).putExtra("from", from).putExtra("title", title));
                }
            } else {
                myPref.setBooleanValue("editAddress", false);
                getAddressApi();
            }
        }
        break;
        case "validate_od_address_tag":{
            try {
                JSONObject jsonObject = new JSONObject(result.toString());
                myPref.setStringValue("ODOrderType", "delivery");
                // "located" is read as a string, so both a JSON boolean true and the text "true"
                // pass.
                if (jsonObject.getString("located").equalsIgnoreCase("true")) {
                    createProgressBar();

                    // The service's normalised form replaces what was typed. For example,
                    // house_number "12" and street "Oak St" become "12 Oak St". City is replaced
                    // only when a second address line was entered, and state keeps the code the
                    // user picked.
                    address = jsonObject.getString("house_number") + " " + jsonObject.getString("street");
                    if (!TextUtils.isEmpty(addressLine)) {
                        city = jsonObject.getString("city");
                    }
                    zipcode = jsonObject.getString("zip");
                    // Editing a saved address outside restaurant mode updates that address on the
                    // account, labelled "Secondary Address", instead of adding a new one.
                    if ((restuarent_id==null) && myPref.getBooleanValue("editAddress")) {
                        apiService.makeUpdateAddressOpenDiningInJalvivio(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber(),
                                address, addressLine, city, state, zipcode, addressID,"Secondary Address");
                    }else {
                        // All other paths end edit mode, so the add reply treats the address as
                        // new.
                        myPref.setBooleanValue("editAddress", false);
                        if (haveToHideOrderType) {
                            // In restaurant mode nothing proceeds unless the restaurant can
                            // deliver. A pending address change updates the basket as an existing
                            // address and consumes the flag. Otherwise a user with a card number
                            // adds the address to the account, whose reply then updates the
                            // basket, and a user without one saves it locally and goes to the menu
                            // screen.
                            if (jsonObject.getBoolean("can_deliver")) {
                                if (shouldChangeDeleveryAddress) {
                                    updateDeliveryaddressinBasket(true);
                                    shouldChangeDeleveryAddress=false;

                                } else {
                                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                                        callAddAddress();
                                    } else {
                                        saveAddress();
                                        startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class).putExtra("from", from).putExtra("title", title));
                                    }
                                }
                            } else {
                                Utils.showToastMessage(this, "Can't deliver on this location");
                                dismissProgressBar();
                            }

                        }else {
                            // Outside restaurant mode there is no basket step: the address is
                            // either added to the account or saved locally before the menu screen
                            // opens.
                            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                                callAddAddress();
                            } else {
                                saveAddress();
                                dismissProgressBar();
                                startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class).putExtra("from", from).putExtra("title", title));
                            }
                        }
                    }

                } else {
                    Utils.showToastMessage(this, "Invalid Address");
                    dismissProgressBar();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        break;
        // Basket update reply. It stores the address, copies any locally stored instructions for
        // addressID into "lastODInstruction", then closes this screen and returns to the caller.
        case"update_delivery_address":{
            saveAddress();
            String lastInstuction= Utils.getODSpecialInstructions(this,addressID);
            if(lastInstuction!=null ){
                myPref.setStringValue("lastODInstruction", lastInstuction);

            }
            dismissProgressBar();
            finish();
        }
        break;
        case "GET_OD_USER_INFORMATION_TAG":{
            Log.e("GET_INFORMATION_TAG", result.toString());
            dismissProgressBar();
            setAddressValue(result.toString());

        }
        break;

        // A body with "result" equal to "failure" shows its "errorMessage" (or the word "failure")
        // and leaves the switch with the form untouched.
        case "POST_OD_ADD_ADDRESS_TAG":{
            Log.e("OD_ADD_ADDRESS_RESPONSE", result.toString());
            dismissProgressBar();
            if (result != null) {
                String jsonString = result.toString();
                JSONObject rootJsonObject = null;
                try {
                    rootJsonObject = new JSONObject(jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (rootJsonObject != null) {
                    String resultValue = rootJsonObject.optString("result", "");
                    if ("failure".equalsIgnoreCase(resultValue)) {
                        String erroMessage = rootJsonObject.optString("errorMessage", "failure");
                        Utils.showToastMessage(this, erroMessage);
                        break;
                    }
                }
            }
            // On success for a new address, the same steps as the lowercase add reply run, plus
            // the special instructions being stored under the id returned by the server.
            if (!myPref.getBooleanValue("editAddress")) {
                saveAddress();
                myPref.setStringValue("ODOrderType", "delivery");
                rlAddNewAddress.setVisibility(View.GONE);
                btnContinue.setText(getResources().getString(R.string.od_pick_up_add_new_address));
                clearValue();
                myPref.setBooleanValue(isAddressAdded,true);

                if (result != null) {
                    String jsonString = result.toString();
                    JSONObject rootJsonObject = null;
                    try {
                        rootJsonObject = new JSONObject(jsonString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (rootJsonObject != null) {
                        JSONObject mAddressJsonObject = null;
                        try {
                            mAddressJsonObject = rootJsonObject.getJSONObject("address");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        if (mAddressJsonObject != null) {
                            // A missing id becomes "0". For example, {"address":{"addressId":42}}
                            // stores specialInc under "42".
                            String addressId = String.valueOf(mAddressJsonObject.optInt("addressId", 0));
                            Utils.saveODSpecialInstructions(ODOrderTypeActivity.this,addressId,specialInc);
                            myPref.setStringValue("lastODInstruction", specialInc);

                        }
                    }
                }
                if (haveToHideOrderType) {
                    updateDeliveryaddressinBasket(false);
                } else {
                    startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class).putExtra("from", from).putExtra("title", title));
                }
            } else {
                myPref.setBooleanValue("editAddress", false);
                getAddressApi();
            }
        }
        break;
        // Reply to the update made when an edited address validates. A failure body is handled as
        // in the add reply above.
        case "POST_OD_UPDATE_ADDRESS_TAG":
            dismissProgressBar();
            if (result != null) {
                String jsonString = result.toString();
                JSONObject rootJsonObject = null;
                try {
                    rootJsonObject = new JSONObject(jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (rootJsonObject != null) {
                    String resultValue = rootJsonObject.optString("result", "");
                    if ("failure".equalsIgnoreCase(resultValue)) {
                        String erroMessage = rootJsonObject.optString("errorMessage", "failure");
                        Utils.showToastMessage(this, erroMessage);
                        break;
                    }
                }
            }
            // Stores the validated fields as the current delivery address before the list entry is
            // refreshed.
            saveAddress();
            if (result != null) {
                String jsonString = result.toString();
                JSONObject rootJsonObject = null;
                try {
                    rootJsonObject = new JSONObject(jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (rootJsonObject != null) {
                    JSONObject mAddressJsonObject = null;
                    try {
                        mAddressJsonObject = rootJsonObject.getJSONObject("address");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    if (mAddressJsonObject != null) {
                        ODAddress mAddressResponse = new ODAddress();
                        String addressId = String.valueOf(mAddressJsonObject.optInt("addressId", 0));
                        String address1 = mAddressJsonObject.optString("address1", "");
                        String address2 = mAddressJsonObject.optString("address2", "");
                        String city = mAddressJsonObject.optString("city", "");
                        String state = mAddressJsonObject.optString("stateProvince", "");
                        String odBasketId = mAddressJsonObject.optString("label", "");
                        String zipCode = mAddressJsonObject.optString("postalCode", "");

                        mAddressResponse.setAddress(address1);
                        mAddressResponse.setAddress_line_2(address2);
                        mAddressResponse.setCity(city);
                        mAddressResponse.setState(state);
                        mAddressResponse.setLabel(odBasketId);
                        mAddressResponse.setZip(zipCode);
                        mAddressResponse.setId(addressId);

                        if(addressList!=null) {
                            // only the first matching saved address is updated; the list is refreshed only on a match
                            for (ODAddress mAddress : addressList) {
                                if (addressId.equalsIgnoreCase(mAddress.getId())) {
                                    mAddress.setAddress(address1);
                                    mAddress.setAddress_line_2(address2);
                                    mAddress.setCity(city);
                                    mAddress.setState(state);
                                    mAddress.setLabel(odBasketId);
                                    mAddress.setZip(zipCode);
                                    mAddress.setId(addressId);
                                    // Empty instructions do not overwrite what is already stored
                                    // for this address.
                                    if(!TextUtils.isEmpty(specialInc)) {
                                        mAddress.setSpecial_instructions(specialInc);
                                        Utils.saveODSpecialInstructions(ODOrderTypeActivity.this, addressId, specialInc);
                                    }
                                    if(odDeliveryAddressItemAdapter!=null){
                                        odDeliveryAddressItemAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }


            break;
        // Same handling as the lowercase delete reply, with the progress indicator hidden first.
        case "DELETE_OD_ADDRESS_TAG":
            Log.e("DELETE_OD_ADDRESS", result.toString());
            dismissProgressBar();
            if (myPref.getBooleanValue("editAddress")) {
                callAddAddress();
            } else {
                getAddressApi();
            }
            break;

        }


    }

    /**
     * method to save addresses
     */
    public void saveAddress() {
        // The stored list always holds exactly one entry, the current address. Both branches write
        // the same list; the first clears the old entry first. Company is always blank.
        SavedaddressList.clear();
        ODAddress addressObj = new ODAddress();
        addressObj.setCompany("");
        addressObj.setZip(zipcode);
        addressObj.setAddress_line_2(addressLine);
        addressObj.setCity(city);
        addressObj.setState(state);
        addressObj.setAddress(address);
        addressObj.setSpecial_instructions(specialInc);
        SavedaddressList.add(addressObj);
        List<ODAddress> odAddresses = myPref.getListValueOD("DeliveryAddress");
        if (odAddresses != null && odAddresses.size() > 0) {
            myPref.remove("DeliveryAddress");
            myPref.setListValue("DeliveryAddress", SavedaddressList);
        } else {
            myPref.setListValue("DeliveryAddress", SavedaddressList);
        }
    }


    @Override
    public void onError(Object result, String tag) {

        // A failed guest-token request ends the retry cycle.
        if (tag.equalsIgnoreCase("get_refresh_token_tag")) {
            isGrantRetried = false;
            dismissProgressBar();
        } else if (tag.equalsIgnoreCase("get_auth_grant_tag")) {
            // On the first grant failure, a guest token is requested with the refresh token; its
            // reply asks for the grant again. A second failure ends the attempt.
            if (!isGrantRetried) {
                isGrantRetried = true;
                apiService.makeRequestGuestToken(myPref.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
            } else {
                isGrantRetried = false;
                dismissProgressBar();
            }
        } else if (tag.equalsIgnoreCase("get_od_account_info_tag")) {
            dismissProgressBar();
            Utils.showServiceErrorMessage(this, result);
        } else if (tag.equalsIgnoreCase("delete_od_address_tag")) {
            dismissProgressBar();
            Utils.showServiceErrorMessage(this, result);
        } else if (tag.equalsIgnoreCase("add_od_address_tag")) {
            dismissProgressBar();
            Utils.showServiceErrorMessage(this, result);
        } else if (tag.equalsIgnoreCase("put_od_address_tag")) {
            dismissProgressBar();
            Utils.showServiceErrorMessage(this, result);
        } else if (tag.equalsIgnoreCase("validate_od_address_tag")) {
            dismissProgressBar();
            if (haveToHideOrderType) {
                showDialog(getResources().getString(R.string.restaurant_not_support_delivery));
            } else {
                Utils.showServiceErrorMessage(this, result);
            }
        }else if (tag.equalsIgnoreCase("update_delivery_address")) {
            dismissProgressBar();
            Utils.showServiceErrorMessage(this, result);
        } else if (tag.equalsIgnoreCase("POST_OD_ADD_ADDRESS_TAG")) {
            dismissProgressBar();
            Utils.showServiceErrorMessage(this, result);
        } else if (tag.equalsIgnoreCase("POST_OD_UPDATE_ADDRESS_TAG")) {
            dismissProgressBar();
            Utils.showServiceErrorMessage(this, result);
        } else if (tag.equalsIgnoreCase("DELETE_OD_ADDRESS_TAG")) {
            dismissProgressBar();
            Utils.showServiceErrorMessage(this, result);
        }else if (tag.equalsIgnoreCase("GET_OD_USER_INFORMATION_TAG")) {

        dismissProgressBar();
        Utils.showServiceErrorMessage(this, result);
    }


    }

    /**
     * Shows a titled alert with a single button; pressing the okButton only closes it.
     */
    private void showDialog( String message) {
        CustomDialogModal.newInstance(this, "SORRY",
                message,
                getString(R.string.try_another),
                CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                    @Override
                    public void onClick(int which, Dialog dialog, String inputText) {
                        if (which == R.id.okButton) {
                            dialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Public so callers outside this class can reload the list. The grant is requested first, and
     * its reply fetches account info, which ends in setAddressValue.
     */
    public void getAddressApi() {

        createProgressBar();
        CURRENT_API_CALL = "get_od_account_info_tag";
        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));

    }

    //method to create progress popup
    private void createProgressBar() {
        // The animated dialog is used only when both flags are set and the activity is not
        // destroyed. Otherwise a non-cancellable ProgressDialog is created on first use and
        // reused. Errors from showing it are logged and ignored.
        if(newDesignEnabled&&isgifavailable&&!isDestroyed()){
            if((gifDialog!=null))
                gifDialog.show();

        }else {
            try {
                if (mProgressDialog == null) {
                    mProgressDialog = Utils.showProgressDialog(this, R.string.loading_title_label,
                            R.string.loading_text_label);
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

    //method to dismiss progress popup
    private void dismissProgressBar() {
        // Setting the ProgressDialog to null after dismissing means the next createProgressBar
        // builds a fresh one.
        if(newDesignEnabled&&isgifavailable) {
            if((gifDialog!=null)) {
                if (gifDialog.isShowing())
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

    private void setAddressValue(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                try {
                    // The card array is stored as raw JSON under "od_card_list_data" only when it
                    // is non-empty. A missing "cards" key throws, but the error is caught here so
                    // the addresses are still parsed.
                    if (jsonObject.getJSONArray("cards") != null && jsonObject.getJSONArray("cards").length()>0) {

                        myPref.setStringValue("od_card_list_data",jsonObject.getJSONArray("cards").toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ODAccounts odAccounts = new ODAccounts();
                // The list is cleared in place so any adapter built earlier is not left holding
                // stale entries.
                if (addressList != null) {
                    addressList.clear();
                } else {
                    addressList = new ArrayList<>();
                }
                JSONArray mAddressesArray = jsonObject.optJSONArray("addresses");
                if (mAddressesArray != null && mAddressesArray.length() > 0) {
                    for (int index = 0; index < mAddressesArray.length(); index++) {
                        JSONObject mAddressJsonObject = mAddressesArray.getJSONObject(index);
                        if (mAddressJsonObject != null) {
                            ODAddress mAddress = new ODAddress();
                            String address1 = mAddressJsonObject.optString("address1", "");
                            String address2 = mAddressJsonObject.optString("address2", "");
                            String city = mAddressJsonObject.optString("city", "");
                            String state = mAddressJsonObject.optString("stateProvince", "");
                            String label = mAddressJsonObject.optString("label", "");
                            String zipCode = mAddressJsonObject.optString("postalCode", "");
                            int addressId=mAddressJsonObject.optInt("addressId", 0);
                            mAddress.setAddress(address1);
                            mAddress.setAddress_line_2(address2);
                            mAddress.setCity(city);
                            mAddress.setState(state);
                            mAddress.setLabel(label);
                            mAddress.setZip(zipCode);
                            mAddress.setId(String.valueOf(addressId));
                            if (index == 0) {

                                mAddress.setPrimary(true);
                                if(TextUtils.isEmpty(address1)||TextUtils.isEmpty(zipCode)){

                                    continue;
                                }
                            } else {
                                mAddress.setPrimary(false);
                            }
                            addressList.add(mAddress);

                        }

                    }
                }
                if (addressList != null && addressList.size() > 0) {
                    tvNoAddress.setVisibility(View.GONE);
                    recyclerViewDeliveryAddress.setVisibility(View.VISIBLE);
                    deliveryOrderfor_Lay.setVisibility(View.VISIBLE);
                    if (addressList.size() > 0) {
                        for (ODAddress mAddress : addressList) {
                            if (mAddress != null) {
                                // Special instructions come from local storage keyed by address
                                // id, because the server entries parsed above carry none.
                                mAddress.setSpecial_instructions(Utils.getODSpecialInstructions(this,mAddress.getId()));
                            }
                        }
                    }
                    odDeliveryAddressItemAdapter = new ODDeliveryAddressItemAdapter(ODOrderTypeActivity.this, ODOrderTypeActivity.this, addressList, width, height,haveToHideOrderType);
                    recyclerViewDeliveryAddress.setAdapter(odDeliveryAddressItemAdapter);
                    recyclerViewDeliveryAddress.setNestedScrollingEnabled(false);
                    odDeliveryAddressItemAdapter.notifyDataSetChanged();
                } else {
                    // The "no address" message appears only when the entry form is hidden, so it
                    // never shows under an open form.
                    if (rlAddNewAddress.getVisibility() == View.GONE)
                        tvNoAddress.setVisibility(View.VISIBLE);
                    recyclerViewDeliveryAddress.setVisibility(View.GONE);
                    deliveryOrderfor_Lay.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clearing edit mode makes the delete reply reload the list instead of adding an address.
     */
    @Override
    public void deleteCall(String addressId) {

        createProgressBar();
        myPref.setBooleanValue("editAddress", false);
        apiService.makeDeleteAddressOpenDiningInJalvivio(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber(), addressId);
    }

    /**
     * Copies the chosen address into the working fields and enters edit mode. It then gets a grant
     * whose reply validates the address. Outside restaurant mode, the validation reply updates the
     * saved address instead of adding a new one.
     */
    @Override
    public void editCall(String addressID, ODAddress address) {
        createProgressBar();
        myPref.setBooleanValue("editAddress", true);
        this.address = address.getAddress();
        addressLine = address.getAddress_line_2();
        city = address.getCity();
        state = address.getState();
        zipcode = address.getZip();
        specialInc = address.getSpecial_instructions();
        this.addressID = addressID;
        CURRENT_API_CALL = VALIDATE_NEW_ADDRESS;
        ApiProvider.getInstance();
        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));

    }

    @Override
    public void changeOrderType(String orderType) {
        // Any label containing "Pick" or "Curbside" switches to takeout and clears the stored
        // delivery address. The curbside flag is set only for the exact label "Curbside" (ignoring
        // case). Other labels, such as "Delivery", change nothing here.
        if (orderType.contains("Pick")||orderType.contains("Curbside") ) {
            startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class).putExtra("from", from).putExtra("title", title));
            myPref.setStringValue("ODOrderType", "takeout");
            SavedaddressList.clear();
            myPref.remove("DeliveryAddress");
            VehicleManagerOD.getInstance(ODOrderTypeActivity.this).setIsCurbside(orderType.equalsIgnoreCase("Curbside"));
        }

    }

    @Override
    public void changeAddress(ODAddress address) {
        // Copies the tapped address into the working fields and stores it as the current delivery
        // address.
        addressID=address.getId();
        this.address=address.getAddress();
        addressLine=address.getAddress_line_2();
        city=address.getCity();
        state=address.getState();
        zipcode=address.getZip();
        specialInc=address.getSpecial_instructions();
        saveAddress();
        myPref.setStringValue("ODOrderType", "delivery");
        ODAddress isDelverable=myPref.getListValueOD("DeliveryAddress").get(0);
        String aa= isDelverable.getAddress();
        // In restaurant mode the address is checked against the restaurant after a fresh grant,
        // and the validation reply decides whether to update the basket. Otherwise its
        // instructions become the last used ones and the menu screen opens.
        if (haveToHideOrderType) {
            createProgressBar();
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
            CURRENT_API_CALL = VALIDATE_ADDRESS_FOR_RESTARANT;
            apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
        }else {
            myPref.setStringValue("lastODInstruction", specialInc);
            startActivity(new Intent(ODOrderTypeActivity.this, NewOrderActivity.class).putExtra("from", from).putExtra("title", title));
        }

    }

    /**
     * A user with a card number needs a grant first, so the update is deferred to the grant reply
     * through CURRENT_API_CALL. Otherwise the basket is updated directly, using the basket id
     * stored under "BasketID".
     */
    private void updateDeliveryaddressinBasket(boolean isExisting) {
        createProgressBar();
        isExistingAddress = isExisting;
        if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
            CURRENT_API_CALL = "update_delivery_address";
            apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
        } else {
            apiService.updateDeliveryAddressinBasket(myPref.getStringValue("BasketID"), address, addressLine, city, state, zipcode,isExistingAddress);
        }
    }
    /**
     * Shows a dropdown of names under refView. Picking a row sets updateNameTextView and, for
     * "State", records the code and index.
     */
    private void showListPopupScreen(View refView, final TextView updateNameTextView, final String selectionItem, final List<String> list, final List<String> codeList)
            {
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.spinner_popup_screen, null);
        PopupWindow dropdownPopup;
        final int horizontalUnit = (int) (width * 0.0153);
        final int vertical_Unit = (int) (height * 0.0089);
        // The state popup has a fixed size of 49 by 40 units, 784 x 680 px on a 1080x1920 screen.
        // Other lists keep the width but wrap their height.
        if (selectionItem.equalsIgnoreCase("State")) {
            dropdownPopup = new PopupWindow(layout, 49 * horizontalUnit, 40 * vertical_Unit);
        } else {
            dropdownPopup = new PopupWindow(layout, 49 * horizontalUnit, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ListView listView = (ListView) layout.findViewById(R.id.listItemListView);
        final PopupWindow popupWindow = dropdownPopup;


        final ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.state_od_dropdown_textview, list) {
            @Override
            public View getView(final int position, final View convertView, final ViewGroup parent) {
                // Passing null instead of convertView builds a fresh row each time, so colours set
                // on one row never carry over to another.
                final View view = super.getView(position, null, parent);

                final TextView textView = (TextView) view;
                if (selectionItem.equalsIgnoreCase("State")) {
                    if (position == mSelectedItemSate) {
                        view.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        textView.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    } else {
                        view.setBackgroundColor(getResources().getColor(R.color.high_contrast_color));
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }

                    //This is to fix the first time background and test color
                    if (stateSelFirstTime == true) {
                        view.setBackgroundColor(getResources().getColor(R.color.high_contrast_color));
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                }
                // Opening the asset first confirms the font file exists. If it is missing, the
                // exception is caught and the row keeps its default typeface.
                final AssetManager am = getContext().getResources().getAssets();
                String typefacePath = getContext().getResources().getString(R.string.secondary_font);

                if (!TextUtils.isEmpty(typefacePath)) {
                    try {
                        inputStreamSecondary = am.open(typefacePath);
                        if (inputStreamSecondary != null) {
                            inputStreamSecondary.close();
                            textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), typefacePath));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                return view;
            }
        };
        listView.setAdapter(spinnerAdapter);
        if (selectionItem.equalsIgnoreCase("State")) {
            // Reopening the popup scrolls to the last picked state.
            listView.setSelection(mSelectedItemSate);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes before the values are applied, and the code is taken from
                // codeList at the same index as the chosen name.
                popupWindow.dismiss();
                String name = list.get(position);
                int i = list.indexOf(name);
                String code = codeList.get(i);

                Log.e("spinn", "Selected state code: " + code + "Selected state: " + name);

                updateNameTextView.setText(name);
                updateNameTextView.setTextColor(getResources().getColor(R.color.secondary_color));

                // Only the state selection updates the stored code and index and ends the
                // first-time display mode.
                if (selectionItem.equalsIgnoreCase("State")) {
                    stateValue = code;
                    mSelectedItemSate = position;
                    stateSelFirstTime = false;
                }
            }
        });

        dropdownPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Touching outside the popup closes it without changing the current selection.
        dropdownPopup.setOutsideTouchable(true);
        dropdownPopup.showAsDropDown(refView);

    }
}
