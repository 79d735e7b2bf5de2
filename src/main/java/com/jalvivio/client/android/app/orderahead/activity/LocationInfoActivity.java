/*
 * Shows one store as a pin on a Google map. When the user taps the pin's info window, it resolves
 * that store against the ordering backend chosen by boolean resources (native ordering, MM or Open
 * Dining) and then opens store info, a menu, catering, or a basket transfer. The store arrives as
 * an intent extra; getMapAsync calls back into setMarker, which wires the info-window tap to
 * fetchRestaurantStoreNumber. Requests go through ApiService, whose results come back to
 * onResponse and onError keyed by tag strings, with CURRENT_API_CALL naming the Open Dining call
 * to resume after an authorization grant. Store ID, basket ID, basket cost and order service type
 * are kept in PreferencesManager and reset when a different store is chosen, while ApiProvider's
 * global current provider is set before most requests and read back to pick the next step.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.OrderServiceSelectionJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.StoreResponseDatabase;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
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
 * Receives clicks on the home icon, and through NetworkListener receives every ApiService result
 * on this activity in onResponse or onError.
 */
public class LocationInfoActivity extends BaseActivity implements View.OnClickListener, NetworkListener {
    private static final String TAG = "Jalvivio";
    /**
     * Preference key for the last chosen restaurant ID; comparing a new selection against it
     * decides whether basket state must be reset.
     */
    private static final String STORE_ID = "StoreId";
    private static final String BASKET_ID = "BasketID";
    private static final String SELECTED_ITEM = "SelectedItem";
    /**
     * Preference flag read by isShowBasketScreen; when true, choosing a store transfers the
     * existing basket instead of opening a menu.
     */
    private static final String IS_SHOW_BASKET_SCREEN = "IsShowBasketScreen";
    private static final String VENDOR_ID = "vendorid";
    /**
     * Preference key for the stored basket total, blanked whenever the selected store changes.
     */
    public static final String BASKET_COST = "basketCost";
    /**
     * Public so callers building the intent use the same extra names that initializeViews reads
     * back.
     */
    public static final String IS_SIDE_DRAWER_LOACTION_ENABLE = "isSideDrawerLocationEnable";
    public static final String IS_STORE_INFO_PREVIOUS_SCREEN = "IsStoreInfoPreviousScreen";
    private boolean isOloEnabled = false;
    private boolean isSignedIn = false;
    /**
     * Per-provider lookup results, parsed by checkStoreServiceType; slot OLO_RESTAURANT_OBJECT
     * holds the native result and MM_RESTAURANT_OBJECT the MM result, filled in getByRefResponse
     * or copied from the store cache.
     */
    JSONArray selectedRestaurantArray = new JSONArray();
    private boolean isOlOProviderEnabled = false;
    private boolean isMMProviderEnabled = false;
    /**
     * Fixed indexes 0 and 1 into selectedRestaurantArray; JSONArray.put(index, value) pads any
     * missing lower slots with null, so storing only an MM result leaves slot 0 null.
     */
    public static int OLO_RESTAURANT_OBJECT = 0, MM_RESTAURANT_OBJECT = 1;
    private boolean isOpenDiningProvider = false;
    /**
     * Order service types parsed from selectedRestaurantArray; a null or empty list makes
     * checkStoreServiceType stop with a toast.
     */
    List<OrderServiceType> orderServiceList = new ArrayList<>();
    /**
     * Starts true, is copied from a store cache hit, reset to true on a cache miss and set false
     * when a native-ordering result is stored; it picks catering over menu in
     * checkStoreServiceType.
     */
    private boolean isMMCateringEnabled = true;
    /**
     * Names the Open Dining request to run once get_auth_grant_tag succeeds: "restaurants_byref",
     * "create_open_dining_order", "update_delivery_address", "post_update_order_tag" or
     * "validate_od_address_tag". It is not cleared afterwards, so it keeps its last value until
     * reassigned.
     */
    private String CURRENT_API_CALL = "";
    /**
     * Allows one guest-token retry after a failed authorization grant; reset on a successful grant
     * and after a second failure.
     */
    private boolean isGrantRetried;
    /**
     * Classic loader used when the GIF loader is not selected; set to null after dismissal so a
     * fresh one is built next time.
     */
    ProgressDialog mProgressDialog;
    LinearLayout locationInfoParentLinearLayout;
    RelativeLayout slideMenuLayout;
    ImageView slideMenuImageView, slideMenuHomeImageView, slideMenuFilterImageView, slideMenuCartImageView;
    private Store store;
    TextView slideMenuTitleTextView, slideMenuResetTextView;
    BottomSheetDialog orderServiceBottomSheet;
    LinearLayout mapLayout;
    Bitmap mBitMapMarkerIcon, mBitMapIcon;
    BitmapDrawable mBitMapDrawable;
    private String vendorID;
    GoogleMap map;
    /**
     * Screen size in pixels, used to scale header sizes and info-window margins.
     */
    int width, height;
    LinearLayout layoutOrderProgressBar;
    /**
     * Together with newDesignEnabled, chooses gifDialog instead of mProgressDialog in every show
     * and dismiss path.
     */
    boolean isgifavailable;
    Dialog gifDialog;
    PreferencesManager myPref;
    /**
     * Open Dining restaurant JSON from the lookup, reused later for the "delivery" and "takeout"
     * checks and when saving the restaurant object.
     */
    private JSONObject ODRestaurantObj;
    boolean newDesignEnabled;
    ApiService apiService;
    /**
     * Both permissions must be granted for hasLocationPermissionEnabled to return true.
     */
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    LocationManager locationManager;
    /**
     * The first two come from intent extras in initializeViews; isBottomSheet keeps its default
     * false in this class and is forwarded to StoreInfoActivity.
     */
    private boolean isStoreInfoPreviousScreen,isSideDrawerLocationEnable,isBottomSheet;

    /**
     * Puts the store as the Serializable extra "store" plus the two flags; FLAG_ACTIVITY_CLEAR_TOP
     * closes any activities above an existing instance of this screen in the task instead of
     * stacking a second copy.
     */
    public static void start(Context context, Store store, boolean isStoreInfoPrevious, boolean isSideDrawerEnabled) {
        Intent starter = new Intent(context, LocationInfoActivity.class);
        starter.putExtra("store", store);
        starter.putExtra(IS_STORE_INFO_PREVIOUS_SCREEN, isStoreInfoPrevious);
        starter.putExtra(IS_SIDE_DRAWER_LOACTION_ENABLE, isSideDrawerEnabled);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_info);
        // Preferences and screen size are read before initializeViews, because setDynamicValues
        // and the info window adapter depend on width and height.
        myPref = new PreferencesManager(this);
        width = getWidth();
        height = getHeight();
        // Signed-in state is sampled once here; later routing in fetchRestaurantStoreNumber uses
        // this snapshot.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isOlOProviderEnabled = getResources().getBoolean(R.bool.is_native_olo_enabled);
        isMMProviderEnabled = getResources().getBoolean(R.bool.is_monkey_media_enabled);
        isOpenDiningProvider = getResources().getBoolean(R.bool.is_open_dining_enabled);
        // This activity is both the context and the listener, so every request made through
        // apiService reports back to onResponse or onError.
        apiService = new ApiService(this, this, getClass().getSimpleName());
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Order matters: initializeViews finds the views that changeFontType, setDynamicValues and
        // setOnClickListeners then use, and functionality shows the loader that setMarker later
        // dismisses once the map is ready.
        initializeViews();
        changeFontType();
        setDynamicValues();
        setOnClickListeners();
        functionality();
    }


    private void initializeViews() {
        locationInfoParentLinearLayout = findViewById(R.id.locationInfoParentLinearLayout);
        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        slideMenuImageView = findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
        mapLayout = findViewById(R.id.mapLayout);
        //Get Data which is passed from store Info page
        store = (Store) getIntent().getSerializableExtra("store");
        isStoreInfoPreviousScreen = getIntent().getBooleanExtra(IS_STORE_INFO_PREVIOUS_SCREEN,false);
        isSideDrawerLocationEnable = getIntent().getBooleanExtra(IS_SIDE_DRAWER_LOACTION_ENABLE,false);
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through this callback; until then the map field is null, which is
        // why setMarker is called from here and not from onCreate.
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                LocationInfoActivity.this.map = map;
                Log.e(TAG, " Lat: " + store.getName() + " ,Lon: " + store.getLongitude());
                setMarker(store);
            }
        });
        // Header title, and for the plain locations map also the background, depend on which
        // ordering provider flags are on.
        if (isOloEnabled || isOpenDiningProvider) {
            slideMenuTitleTextView.setText(getString(R.string.location_info_title_text));
        } else {
            slideMenuTitleTextView.setText(getString(R.string.locations_map_title));
            locationInfoParentLinearLayout.setBackground(getResources().getDrawable(R.drawable.background));
        }
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        // Both values together choose the loader type used by functionality, setMarker,
        // createProgressBar and dismissProgressBar.
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // Created up front but shown only in the GIF loader branches.
        gifDialog = AppUtil.showValidSelectionDialog(this);
        layoutOrderProgressBar = findViewById(R.id.layoutOrderProgressBar);
    }

    private void setDynamicValues() {
        // Sizes are fractions of the screen: header height 8.99% of height, icon size 8.64% of
        // width, side margins 3.70% of width; on a 1080x1920 screen that is a 172 px header, 93 px
        // icons and 39 px margins after truncation.
        int menuLayoutHeight = (int) (height * 0.0899);
        int menuIconMargin = (int) (width * 0.0370);
        int menuIconWidth = (int) (width * 0.0864);
        // Menu Layout Dynamic Implementation Start
        LinearLayout.LayoutParams menuParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        menuParams.height = menuLayoutHeight;
        slideMenuLayout.setLayoutParams(menuParams);
        RelativeLayout.LayoutParams imageSlideMenuParam = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
        imageSlideMenuParam.setMargins(menuIconMargin, 0, menuIconMargin, 0);
        imageSlideMenuParam.width = menuIconWidth;
        imageSlideMenuParam.height = menuIconWidth;
        slideMenuImageView.setLayoutParams(imageSlideMenuParam);
        LinearLayout.LayoutParams imageHomeMenuParam = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        imageHomeMenuParam.setMargins(menuIconMargin, 0, menuIconMargin, 0);
        imageHomeMenuParam.width = menuIconWidth;
        imageHomeMenuParam.height = menuIconWidth;
        slideMenuHomeImageView.setLayoutParams(imageHomeMenuParam);
    }

    private void setOnClickListeners() {
        // Only the home icon gets a listener, so onClick handles just that ID.
        slideMenuHomeImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(this);
        }
    }

    private void changeFontType() {
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            // Letter spacing is approximated by stretching glyphs 20% horizontally.
            slideMenuTitleTextView.setTextScaleX(1.2f);
        }
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView);
    }

    /**
     * Handles both basket-transfer and new-basket responses: parses the basket, resets the
     * first-time flag and product count, clears guest info for unsigned native-ordering users,
     * replaces the stored basket ID and opens the menu for vendorId. A JSON parse failure is only
     * logged and leaves the user on the map.
     */
    private void createBasketResponse(Object result, String vendorId) {
        CreateBasket basket = null;
        try {
            basket = CreateBasketJSON.fromJSON(new JSONObject(result.toString()));
            Utils.saveIsFirstTimeBasketScreen(true);
            Utils.clearBasketProductListCount(this);
            if (isOloEnabled) {
                if (!isSignedIn) {
                    Utils.clearGuestinfo();
                }
            }
            // Clearing first, which also blanks the selected item, means an empty returned ID
            // leaves no stale basket ID behind.
            if (isBasketIdAvailable()) {
                clearBasketId();
            }
            //save Basket id
            if (!TextUtils.isEmpty(basket.getId())) {
                saveBasketID(basket.getId());
            }
            // showMenuScreen checks the basket-screen flag again, so that flag decides whether
            // this ends in MenuActivity or another transfer request.
            showMenuScreen(vendorId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void functionality() {
        // Marks the "Location" step in the order progress indicator.
        Utils.showOrderProgressBar(this, layoutOrderProgressBar, "Location");
        // The loader stays up until setMarker dismisses it after the map loads; when offline no
        // loader is shown, only a message.
        if (Utils.isNetworkAvailable(this)) {
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else {
                mProgressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }
        } else {
            // The offline message style depends on isOloEnabled: a plain Toast or the app's own
            // toast helper.
            if (isOloEnabled) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet_text),
                        Toast.LENGTH_SHORT).show();
            } else {
                AppUtil.showToast(this, getResources().getString(R.string.no_internet_text), false);
            }
        }
    }

    /**
     * Dismisses the loader, adds a pin at the store coordinates, prepares a 100x100 px icon,
     * installs the info window, centres the camera at zoom 15, enables the my-location layer when
     * allowed and wires the info-window tap. Any exception is logged, which can leave the map
     * without a pin or tap handling.
     */
    public void setMarker(Store store) {
        try {
            if (newDesignEnabled && isgifavailable) {
                if (gifDialog != null) {
                    gifDialog.dismiss();
                }
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // The pin is first added with the default icon; the custom icon is applied after the
            // 100 ms delay below.
            final Marker markerLocal = map.addMarker(new MarkerOptions().position(new LatLng(store.getLatitude(), store.getLongitude())));
            mBitMapDrawable = (BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.new_order_location_icon);
            mBitMapIcon = mBitMapDrawable.getBitmap();
            // 50 * 2 gives a fixed 100x100 px icon regardless of screen density; filter false
            // scales with nearest-neighbour sampling.
            mBitMapMarkerIcon = Bitmap.createScaledBitmap(mBitMapIcon,
                    50 * 2, 50 * 2, false);
            map.setInfoWindowAdapter(new MapInfoWindowAdapter(store));
            LatLng sydney = new LatLng(store.getLatitude(), store.getLongitude());
            // Zoom 15 is roughly street level, centred on the store.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 15));
            boolean isLocationPermissionEnabled = hasLocationPermissionEnabled();
            boolean canAccessLocation = canAccessLocation();
            // setMyLocationEnabled throws SecurityException without location permission; both
            // checks must pass, and a disabled GPS provider also skips it.
            if (isLocationPermissionEnabled && canAccessLocation) {
                map.setMyLocationEnabled(true);
            }
            // Only a tap on the info window, not on the pin itself, starts resolving the store
            // against the ordering backend.
            map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    fetchRestaurantStoreNumber(store);
                }
            });
            if (markerLocal != null) {
                // The Handler binds to the main looper because onMapReady runs on the main thread;
                // after 100 ms it swaps in the custom icon and opens the info window so the store
                // name shows without a tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        markerLocal.setIcon(BitmapDescriptorFactory.fromBitmap(mBitMapMarkerIcon));
                        markerLocal.showInfoWindow();
                    }
                }, 100);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the GPS provider is disabled or when either permission is missing; a null
     * LocationManager skips the GPS check. It queries the service again here instead of using the
     * field.
     */
    private boolean hasLocationPermissionEnabled() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * At API 24 (N) and below it returns true without checking; above that both fine and coarse
     * permission must be granted.
     */
    private boolean canAccessLocation() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            return true;
        }
        return checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    // creating custom content for info window
    public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private final View customView;
        private Activity activity;
        private Store store;
        private TextView infoNameTextView;

        public MapInfoWindowAdapter(Store store) {
            this.store = store;
            // One view is inflated per adapter and reused on every call; inflating with a null
            // parent drops the root's XML layout params.
            customView = getLayoutInflater().inflate(R.layout.location_info_custom_content, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // A null marker returns the view without updating its text or margins.
            if (marker != null) {
                // Margins are 4% of width and 1.5% of height; on a 1080x1920 screen that is 43 px
                // sideways and 28 px vertically.
                int marginPixelsHorizontal = (int) (width * 0.04);
                int marginPixelsVertical = (int) (height * 0.015);
                LinearLayout customLinearLayout = customView.findViewById(R.id.customInfoLayout);
                TextView infoNameTextView = customView.findViewById(R.id.infoNameTextView);
                LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) infoNameTextView.getLayoutParams();
                textViewParams.setMargins(marginPixelsHorizontal, marginPixelsVertical, marginPixelsHorizontal, marginPixelsVertical);
                infoNameTextView.setLayoutParams(textViewParams);
                infoNameTextView.setText(store.getName());
                Utils.convertTextViewFont(LocationInfoActivity.this, Utils.HEADLINES_FONT_TYPE, infoNameTextView);
            }
            return customView;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    }

    /**
     * Saves the store, then picks a path by provider flags in this priority: isOloEnabled, then
     * Open Dining, then MM, otherwise the store info screen.
     */
    public void fetchRestaurantStoreNumber(Store store) {
        String storeNumber = store.getCode();
        saveStoreObject(store);
        if (isOloEnabled) {
            ApiProvider.getInstance();
            // The current provider is read here, not set, so this branch depends on whichever
            // provider was set before.
            if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO) {
                // Guests (preference "isguest") and signed-in users get a restaurant lookup;
                // everyone else is sent to store info.
                if (AppUtil.getBoolToPrefs(this, "isguest") || isSignedIn) {
                    createProgressBar();
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, storeNumber);
                } else {
                    //start store info activity
                    showStoreInfoScreen("", false, null, "");
                }
            } else {
                ApiProvider.getInstance();
                // The MM lookup uses the external store number instead of the store code; when the
                // provider is neither native nor MM, this branch makes no request.
                if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM) {
                    createProgressBar();
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                }
            }
        } else if (isOpenDiningProvider) {
            // Open Dining lookup requires the "isODGuest" preference or a signed-in user.
            if (AppUtil.getBoolToPrefs(this, "isODGuest") || isSignedIn) {
                //fetch Api's for Restaurants
                createProgressBar();
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                // A stored card number means a loyalty account, so an authorization grant is
                // requested first and onResponse resumes the lookup by store code through
                // CURRENT_API_CALL; otherwise the lookup runs directly.
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    CURRENT_API_CALL = "restaurants_byref";
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                } else {
                    apiService.getRestaurantsWithStoreNumberOpenDining(storeNumber);
                }
            } else {
                //start store info activity
                showStoreInfoScreen("", false, null, "");
            }
        } else if (isMMProviderEnabled) {
            fetchRestaurentStoreNumberIfMMenabled();
        } else {
            //start store info activity
            showStoreInfoScreen("", false, null, "");
        }
    }

    /**
     * Uses NewOrderActivity.storeLocalResponseList as a cache of earlier lookups keyed by store
     * code. A hit reuses the cached result array and catering flag and goes to
     * checkStoreServiceType with no network call; a miss or empty cache queries the native or MM
     * provider.
     */
    private void fetchRestaurentStoreNumberIfMMenabled() {
        store = store;
        // Offline or with no store, only a message is shown.
        if (!Utils.isNetworkAvailable(LocationInfoActivity.this) || store == null) {
            if (isOloEnabled) {
                Utils.showInternetConnectionAlertMsg(LocationInfoActivity.this);
            } else {
                AppUtil.showToast(this, getResources().getString(R.string.no_internet_text), false);
            }
        } else if (store != null) {
            if (NewOrderActivity.storeLocalResponseList != null && NewOrderActivity.storeLocalResponseList.size() > 0) {
                boolean isStoreNumberExist = false;
                int storePosition = -1;
                for (int i = 0; i < NewOrderActivity.storeLocalResponseList.size(); i++) {
                    // Matches the cached store ID against the store code ignoring case; the first
                    // match wins.
                    if (NewOrderActivity.storeLocalResponseList.get(i).getStoreId().equalsIgnoreCase(store.getCode())) {
                        isStoreNumberExist = true;
                        storePosition = i;
                        isMMCateringEnabled = NewOrderActivity.storeLocalResponseList.get(i).isCateringEnabled();
                        break;
                    }
                }
                if (isStoreNumberExist) {
                    selectedRestaurantArray = NewOrderActivity.storeLocalResponseList.get(storePosition).getStoreResponse();
                    saveStoreObject(store);
                    checkStoreServiceType();
                } else {
                    // On a cache miss catering is reset to true before the lookup; with
                    // isOloEnabled the result array is emptied, and the native provider is
                    // preferred over MM.
                    createProgressBar();
                    isMMCateringEnabled = true;
                    if (isOloEnabled) {
                        selectedRestaurantArray = new JSONArray();
                        if (isOlOProviderEnabled) {
                            ApiProvider.getInstance();
                            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
                            if (AppUtil.getBoolToPrefs(this, "isguest") || isSignedIn) {
                                saveStoreObject(store);
                                apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getCode());
                            } else {
                                //start store info activity
                                showStoreInfoScreen("", false, null, "");
                            }
                        } else if (isMMProviderEnabled) {
                            ApiProvider.getInstance();
                            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                            apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                        } else {
                            saveStoreObject(store);
                            //start store info activity
                            showStoreInfoScreen("", false, null, "");
                        }
                    } else {
                        //start store info activity
                        showStoreInfoScreen("", false, null, "");
                    }
                }
            } else {
                // With no cache at all the store is saved first, then the same provider choice as
                // on a miss applies.
                createProgressBar();
                saveStoreObject(store);
                if (isOloEnabled) {
                    selectedRestaurantArray = new JSONArray();
                    if (isOlOProviderEnabled) {
                        ApiProvider.getInstance();
                        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
                        apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getCode());
                    } else if (isMMProviderEnabled) {
                        ApiProvider.getInstance();
                        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                        apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                    } else {
                        //start store info activity
                        showStoreInfoScreen("", false, null, "");
                    }
                } else {
                    //start store info activity
                    showStoreInfoScreen("", false, null, "");
                }
            }
        }
    }

    /**
     * Offline or with no store shows a toast. Otherwise it shows the loader, saves the store and
     * looks the restaurant up: Open Dining through a grant for loyalty accounts or by external
     * store number, otherwise the native provider by store code.
     */
    private void fetchRestaurantStoreNumberApiCall() {
        if (!Utils.isNetworkAvailable(LocationInfoActivity.this) || store == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text),
                    Toast.LENGTH_SHORT).show();
        } else if (store != null) {
            createProgressBar();
            saveStoreObject(store);
            if (isOpenDiningProvider) {
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    CURRENT_API_CALL = "restaurants_byref";
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                } else {
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                }
            } else {
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
                apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getCode());
            }

        }
    }

    /**
     * In the GIF path the dialog is just shown. In the classic path any showing dialog is
     * dismissed first, so repeated calls such as the double call in makeCreateBasketID replace the
     * dialog instead of stacking it.
     */
    private void createProgressBar() {
        if (newDesignEnabled && isgifavailable) {
            if (gifDialog != null) {
                gifDialog.show();
            }
        } else {
            try {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = Utils.showProgressDialog(LocationInfoActivity.this, R.string.loading_title_label,
                        R.string.loading_text_label);
                // Not cancelable, so the user cannot dismiss it while a request runs; only
                // dismissProgressBar or setMarker closes it.
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();

            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when no loader is showing, so callers can invoke it more than once.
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles the restaurant lookup. When offline it shows a toast. On error it falls back from
     * the native provider to MM when MM is enabled, otherwise it opens store info in error mode.
     * On success it gathers per-provider results for MM setups, validates order type for Open
     * Dining, or takes the restaurant ID for plain native ordering.
     */
    private void getByRefResponse(String result, boolean isError) {
        if (Utils.isNetworkAvailable(this)) {
            String storeID = null;
            if (!isError) {
                if (!TextUtils.isEmpty(result)) {
                    JSONObject obj;
                    JSONArray array;
                    try {
                        obj = new JSONObject(result);
                        Log.d("Result", result);
                        array = obj.optJSONArray("restaurants");
                        // Entered when native navigation is off or MM is on, and Open Dining is
                        // off; Open Dining and plain native ordering take the else branch.
                        if ((!isOloEnabled || isMMProviderEnabled) && !isOpenDiningProvider) {
                            if (isMMProviderEnabled) {
                                // When the side-drawer location extra is set, MM results are not
                                // used here and the user goes to store info.
                                if (!isSideDrawerLocationEnable) {
                                    if (isOlOProviderEnabled && !isMMProviderEnabled) {
                                        makeSelectedStoreRequest(obj, new OrderServiceTypeObj());
                                        dismissProgressBar();
                                    } else {
                                        // Normalises the MM result into {"restaurants":[...]}: an
                                        // object with no "restaurants" array is wrapped whole, so
                                        // {"id":"7","status":true} becomes
                                        // {"restaurants":[{"id":"7","status":true}]}.
                                        JSONObject mmRestaurantObj = new JSONObject();
                                        if (array == null && obj.length() > 0) {
                                            JSONArray arr = new JSONArray();
                                            arr.put(obj);
                                            mmRestaurantObj.put("restaurants", arr);
                                        } else if (array != null) {
                                            mmRestaurantObj.put("restaurants", array);
                                        }
                                        ApiProvider.getInstance();
                                        // The provider that made this request chooses the slot: a
                                        // native result is stored whole in slot 0 and turns
                                        // catering off, and an MM result goes into slot 1 only
                                        // when its "status" is true.
                                        if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO) {
                                            obj.put("apiProviderType", ApiProvider.Provider.OlO + "");
                                            selectedRestaurantArray.put(OLO_RESTAURANT_OBJECT, obj);
                                            isMMCateringEnabled = false;
                                        } else if (obj.optBoolean("status")) {
                                            mmRestaurantObj.put("apiProviderType", ApiProvider.Provider.MM + "");
                                            selectedRestaurantArray.put(MM_RESTAURANT_OBJECT, mmRestaurantObj);
                                        }
                                        // After a native result, the provider switches to MM and a
                                        // second lookup by external store number starts; its
                                        // response comes back here with provider MM and continues
                                        // to checkStoreServiceType.
                                        if (isMMProviderEnabled) {
                                            ApiProvider.getInstance();
                                            if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO) {
                                                ApiProvider.getInstance();
                                                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                                                apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                                                return;
                                            }
                                        }
                                        checkStoreServiceType();
                                        if (isMMProviderEnabled) {
                                            // Caches this store's combined result under its code
                                            // so the next tap on the same store skips the network
                                            // in fetchRestaurentStoreNumberIfMMenabled.
                                            NewOrderActivity.storeLocalResponse = new StoreResponseDatabase(store.getCode(), isMMCateringEnabled, selectedRestaurantArray);
                                            NewOrderActivity.storeLocalResponseList.add(NewOrderActivity.storeLocalResponse);
                                        }
                                    }
                                } else {
                                    //startstoreinfoactivity
                                    showStoreInfoScreen(null, false, null, "");
                                }
                            }
                        } else {
                            if (isOpenDiningProvider) {
                                // Open Dining returns the restaurant object itself, so its "id"
                                // becomes vendorID and the object is kept for the order-type
                                // checks.
                                vendorID = obj.optString("id");
                                ODRestaurantObj = obj;
                                validateOrderTypeandCanDeliver();
                            } else {
                                // An empty array leaves storeID null, and saveRestaurantObjandID
                                // then shows "Store Id not found".
                                if (array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject temp = array.optJSONObject(0);
                                        storeID = temp.optString("id");
                                    }
                                    vendorID = storeID;
                                }
                                saveRestaurantObjandID(obj, storeID);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A failed native lookup is retried through MM when MM is enabled; otherwise store
                // info opens in error mode.
                if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO && isMMProviderEnabled) {
                    createProgressBar();
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                } else {
                    //start store info screen
                    showStoreInfoScreen("", true, null, "");
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The "ODOrderType" preference decides the path, and anything other than "delivery" (ignoring
     * case) is treated as pickup. Delivery requires the restaurant's "delivery" flag; pickup
     * requires "takeout". When a stored Open Dining basket has a different order type, the basket
     * is updated first and the response continues in onResponse.
     */
    private void validateOrderTypeandCanDeliver() {
        try {
            if (myPref.getStringValue("ODOrderType").equalsIgnoreCase("delivery")) {
                // getBoolean throws JSONException when the key is absent; it is caught at the
                // bottom and logged, leaving the user on the map.
                if (ODRestaurantObj != null && ODRestaurantObj.getBoolean("delivery")) {
                    CreateBasket basket = Utils.retriveOpenDiningCreateBasket();
                    createProgressBar();
                    // A null basket means no Open Dining basket is stored, so address validation
                    // runs directly.
                    if (basket != null && !basket.getOrderType().equalsIgnoreCase(myPref.getStringValue("ODOrderType"))) {
                        if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                            CURRENT_API_CALL = "update_delivery_address";
                            apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                        } else {
                            List<ODAddress> addressList = myPref.getListValueOD("DeliveryAddress");
                            if (addressList != null && addressList.size() > 0) {
                                // Only the first saved delivery address is sent; with no saved
                                // address no request is made.
                                apiService.updateDeliveryAddressinBasket(myPref.getStringValue("BasketID"), addressList.get(0).getAddress(), addressList.get(0).getAddress_line_2(), addressList.get(0).getCity(), addressList.get(0).getState(), addressList.get(0).getZip(), true);
                            }
                        }
                    } else {
                        //validate only restaurant address can deliver to this place
                        if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                            CURRENT_API_CALL = "validate_od_address_tag";
                            ApiProvider.getInstance();
                            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                            apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                        } else {
                            validateRestaurantDeliverytheAddress();
                        }
                    }
                } else if (getResources().getBoolean(R.bool.is_open_dining_enabled) && getResources().getBoolean(R.bool.is_OD_show_outofrange_delivery_alert_in_location_enabled)) {
                    CustomDialogModal.newInstance(LocationInfoActivity.this, getResources().getString(R.string.OD_delivery_out_of_range_text), "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
                        @Override
                        public void onClick(int action, Dialog CustomDialogModal, String userText) {
                            if (action == com.jalvivio.client.android.app.R.id.okButton) {
                                CustomDialogModal.dismiss();
                            }
                        }
                    });
                } else {
                    showDialog("SORRY", getResources().getString(R.string.restaurant_deliver_but_not_deliver_to_this_address));
                }
            } else {
                CreateBasket basket = Utils.retriveOpenDiningCreateBasket();
                if (basket != null && !basket.getOrderType().equalsIgnoreCase(myPref.getStringValue("ODOrderType"))) {
                    createProgressBar();
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        CURRENT_API_CALL = "post_update_order_tag";
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                    } else {
                        // Without a loyalty card the stored basket's order type is updated
                        // directly; the response arrives as post_update_order_tag.
                        apiService.makeOrderTypeUpdateOD(getBasketId(), myPref.getStringValue("ODOrderType"), "", "", "");
                    }
                } else {
                    // With a matching or absent basket, pickup proceeds only when the restaurant
                    // reports "takeout" true.
                    if (ODRestaurantObj != null && ODRestaurantObj.getBoolean("takeout")) {
                        saveRestaurantObjandID(ODRestaurantObj, vendorID);
                    } else {
                        showDialog("SORRY", getResources().getString(R.string.restaurant_not_support_pickup));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty ID shows a toast. A new ID different from the stored one (for example stored "101",
     * new "205") clears Open Dining basket details, saves the ID, moves on and blanks the basket
     * cost. The same ID keeps the basket and opens the menu or transfers it. With no stored ID the
     * new one is saved and the flow moves on.
     */
    private void saveRestaurantObjandID(JSONObject obj, String storeID) {
        if (!TextUtils.isEmpty(storeID)) {
            if (isStoreIdAvailable()) {
                if (!getLastStoreID().equalsIgnoreCase(storeID)) {
                    if (isOpenDiningProvider) {
                        clearBasketDetails();
                    }
                    saveStoreID(storeID);
                    showNextScreen(storeID);
                    setRestaurantObject(obj);
                    myPref.setStringValue(BASKET_COST, "");
                } else {
                    if (!isShowBasketScreen()) {
                        showMenuScreen(storeID);
                    } else {
                        makeTransferBasketRequest(storeID);
                    }
                }
            } else {
                saveStoreID(storeID);
                setRestaurantObject(obj);
                showNextScreen(storeID);
            }
        } else {
            Utils.showToastMessage(this, "Store Id not found");
        }
    }

    /**
     * Clears the basket ID and selected item, the product count, balance payable, coupon and
     * subtotal.
     */
    public void clearBasketDetails() {
        clearBasketId();
        Utils.clearBasketProductListCount(getApplicationContext());
        Utils.clearBalancePayable();
        Utils.clearBasketCoupon();
        Utils.clearGetSubTotal();
    }

    /**
     * Messages are shown on StoreInfoActivity in error mode instead of a dialog on this screen.
     */
    private void showDialog(String messageTitle, String message) {
        showStoreInfoScreen("", true, message, messageTitle);
    }


    /**
     * Parses service types from the collected results. When any exist, stored basket state is
     * reset if the store code differs from the last stored ID, then catering or the menu opens. An
     * empty or null result shows the "external store number not found" toast.
     */
    private void checkStoreServiceType() {
        if (selectedRestaurantArray != null && selectedRestaurantArray.length() > 0) {
            orderServiceList = OrderServiceSelectionJSON.fromType(selectedRestaurantArray);
            if (orderServiceList != null && !orderServiceList.isEmpty()) {
                saveStoreObject(store);
                if (isStoreIdAvailable()) {
                    if (!getLastStoreID().equalsIgnoreCase(store.getCode())) {
                        // Switching stores blanks the basket ID, product count, basket cost and
                        // chosen service type, so nothing from the previous store carries over.
                        myPref.setStringValue(BASKET_ID, "");
                        if (Utils.getBasketProductListCount(getApplicationContext()) > 0) {
                            Utils.saveBasketProductListCount(getApplicationContext(), 0);
                        }
                        myPref.setStringValue(BASKET_COST, "");
                        saveStoreID(store.getCode());
                        myPref.setStringValue("selected_order_service_type", "");
                    }
                } else {
                    saveStoreID(store.getCode());
                    myPref.setStringValue("selected_order_service_type", "");
                }
                String selectedOrderServiceType = myPref.getStringValue("selected_order_service_type");
                // Example: on a new store the type was just reset to "", so catering opens and the
                // type becomes "Catering"; a later tap on the same store finds "Catering" and
                // opens MenuActivity instead.
                if (isMMCateringEnabled && !selectedOrderServiceType.equalsIgnoreCase("Catering")) {
                    myPref.setStringValue("selected_order_service_type", "Catering");
                    Intent catering = new Intent(this, CateringDetailsScreenActivity.class);
                    catering.putExtra("storeId", vendorID);
                    catering.putExtra("store", store);
                    startActivity(catering);
                } else {
                    Intent menu = new Intent(this, MenuActivity.class);
                    menu.putExtra("storeId", vendorID);
                    menu.putExtra("store", store);
                    startActivity(menu);
                }
                dismissProgressBar();
            } else {
                dismissProgressBar();
                Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            dismissProgressBar();
            Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * In native-only mode it scans obj's "restaurants" for an "extref" matching the store code and
     * sets vendorID on a match; restaurantID then holds the matched ID, or the last scanned ID
     * when nothing matches. Otherwise selType decides: "OlO" with a matching extref goes native,
     * anything else goes to MM catering.
     */
    public void makeSelectedStoreRequest(JSONObject obj, OrderServiceTypeObj selType) {
        String restaurantID = "";
        boolean isNativeOLO = true;
        if (isOlOProviderEnabled && !isMMProviderEnabled) {
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
            setRestaurantObject(obj);
            JSONArray jsonArray = obj.optJSONArray("restaurants");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    restaurantID = object.optString("id");
                    String extRefNo = object.optString("extref");
                    if (store != null && store.getCode().equalsIgnoreCase(extRefNo)) {
                        vendorID = restaurantID;
                        break;
                    }
                }
            }
        } else {
            if (obj != null && obj.length() > 0) {
                setRestaurantObject(obj);
            }
            Restaurant restaurant = selType.getRestaurant();
            if (selType.getApiProvider().equalsIgnoreCase("OlO") && restaurant.getExtRef().equalsIgnoreCase(store.getCode())) {
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
                restaurantID = restaurant.getId();
                vendorID = restaurant.getId();
                isNativeOLO = true;
            } else {
                isNativeOLO = false;
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                restaurantID = restaurant.getId();
                vendorID = restaurant.getId();
            }
        }

        // Native: the same store keeps the basket and opens the menu or transfers it, while a new
        // store resets basket cost, ID and count. MM: a new store also clears the catering flags
        // and saved MM basket, then selType is saved as JSON and catering opens.
        if (!TextUtils.isEmpty(restaurantID)) {
            if (isNativeOLO) {
                if (isStoreIdAvailable()) {
                    if (!getLastStoreID().equalsIgnoreCase(restaurantID)) {
                        saveStoreID(restaurantID);
                        showNextScreen(restaurantID);
                        myPref.setStringValue(BASKET_COST, "");
                        myPref.setStringValue(BASKET_ID, "");
                        if (Utils.getBasketProductListCount(getApplicationContext()) > 0) {
                            Utils.saveBasketProductListCount(getApplicationContext(), 0);
                        }
                    } else {
                        if (!isShowBasketScreen()) {
                            showMenuScreen(restaurantID);
                        } else {
                            makeTransferBasketRequest(restaurantID);
                        }
                    }
                } else {
                    saveStoreID(restaurantID);
                    showNextScreen(restaurantID);
                }
            } else {
                if (isStoreIdAvailable()) {
                    if (!getLastStoreID().equalsIgnoreCase(restaurantID)) {
                        myPref.setBooleanValue("catering_add_more_clicked", false);
                        myPref.setStringValue("catering_item_request", "");
                        Utils.saveMmCreateBasketResponse(this, new CreateBasket());
                        saveStoreID(restaurantID);
                        Utils.clearGetSubTotal();
                        myPref.setStringValue(BASKET_ID, "");
                        if (Utils.getBasketProductListCount(getApplicationContext()) > 0) {
                            Utils.saveBasketProductListCount(getApplicationContext(), 0);
                        }
                        myPref.setStringValue(BASKET_COST, "");
                    }
                } else {
                    saveStoreID(restaurantID);
                }
                // Gson serialises selType so the catering screen can read the chosen service type
                // back from preferences.
                String selectedType = new Gson().toJson(selType);
                saveOrderServiceTypeObject(selectedType);
                Intent cateringScreen = new Intent(this, CateringDetailsScreenActivity.class);
                cateringScreen.putExtra("storeId", vendorID);
                cateringScreen.putExtra("store", store);
                startActivity(cateringScreen);
            }
        } else {
            Utils.showToastMessage(this, "Store Id not found");
        }
    }

    /**
     * With the basket-screen flag set, the existing basket is transferred to storeID. Otherwise MM
     * opens the menu for vendorID, Open Dining creates an order for vendorID, and native ordering
     * creates a basket for storeID.
     */
    public void showNextScreen(String storeID) {
        if (!isShowBasketScreen()) {
            if (isMMProviderEnabled) {
                showMenuScreen(vendorID);
            } else if (isOpenDiningProvider) {
                makeCreateBasketID(vendorID);
            } else {
                makeCreateBasketID(storeID);
            }
        } else {
            makeTransferBasketRequest(storeID);
        }
    }

    /**
     * Sets vendorID so createBasketResponse or createOpenDiningBasketResponse opens the menu for
     * this store. Open Dining goes through a grant for loyalty accounts, and delivery needs a
     * saved address; native ordering creates a basket with the user's auth token.
     */
    public void makeCreateBasketID(final String storeID) {
        myPref.setStringValue("mayWeSuggestEnabledStore", "");
        vendorID = storeID;
        createProgressBar();
        if (isOpenDiningProvider) {
            createProgressBar();
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                CURRENT_API_CALL = "create_open_dining_order";
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
            } else {
                // For delivery only the first saved address is sent; with no address no order is
                // created.
                if (myPref.getStringValue("ODOrderType").equalsIgnoreCase("delivery")) {
                    List<ODAddress> addressList = myPref.getListValueOD("DeliveryAddress");
                    if (addressList != null && addressList.size() > 0) {
                        apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), addressList.get(0).getAddress(), addressList.get(0).getAddress_line_2(), addressList.get(0).getZip());
                    }
                } else {
                    apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), "", "", "");
                }
            }
        } else {
            ApiProvider.getInstance();
            ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
            createProgressBar();
            apiService.makeCreateBasketRequest(ApiBase.APP_API_KEY, storeID, Utils.getAuthToken(this));
        }
    }

    /**
     * Passes both the given vendorId and the vendorID field, plus whether the store info screen
     * should show an error title and message.
     */
    private void showStoreInfoScreen(String vendorId, boolean errorMsgScreen, String errorMsg, String errorTitle) {
        StoreInfoActivity.start(this,store, vendorId, vendorID,isBottomSheet,isSideDrawerLocationEnable,errorMsgScreen,false,errorMsg,errorTitle);
    }

    /**
     * Offline shows a toast. With the basket-screen flag set, the basket is transferred. Otherwise
     * store info opens when the side-drawer feature and Utils both allow it and the
     * IsStoreInfoPreviousScreen extra was false; in every other case MenuActivity opens.
     */
    private void showMenuScreen(String vendorId) {
        if (Utils.isNetworkAvailable(this)) {
            if (isShowBasketScreen()) {
                makeTransferBasketRequest(vendorId);
            } else {
                if (doesSideDrawerMenuLocationActionFeatureEnabled() && Utils.doesShowStoreInfoScreen() && !isStoreInfoPreviousScreen) {
                    showStoreInfoScreen(vendorId,false,null, "");
                } else {
                    Intent menu = new Intent(this, MenuActivity.class);
                    menu.putExtra("storeId", vendorId);
                    menu.putExtra("store", store);
                    startActivity(menu);
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends {"vendorid": vendorId} with the stored basket ID; the response arrives as
     * basket_transfer_tag and goes to createBasketResponse.
     */
    private void makeTransferBasketRequest(String vendorId) {
        JSONObject transferBasketParam = new JSONObject();
        try {
            transferBasketParam.put(VENDOR_ID, vendorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        createProgressBar();
        apiService.makeBasketTransferRequest(getBasketId(), transferBasketParam);
    }

    private void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The loader is dismissed first for every tag, and a case that starts another request shows it
     * again.
     */
    @Override
    public <T> void onResponse(T result, String tag) {
        dismissProgressBar();
        switch (tag) {
            // The refreshed token is stored in sPxAPI and a grant is requested again, which
            // returns as get_auth_grant_tag.
            case "get_refresh_token_tag":
                try {
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(result.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                break;
            case "get_auth_grant_tag":
                // A successful grant resets the retry flag; the grant is saved under
                // "saveODAccessToken" for validateRestaurantDeliverytheAddress.
                isGrantRetried = false;
                try {
                    String accessToken = new JSONObject(result.toString()).getString("authorizationGrant");
                    myPref.setStringValue("saveODAccessToken", accessToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Resumes the Open Dining call named in CURRENT_API_CALL with the new grant in
                // place.
                if (CURRENT_API_CALL.equalsIgnoreCase("restaurants_byref")) {
                    apiService.getRestaurantsWithStoreNumberOpenDining(store.getCode());
                } else if (CURRENT_API_CALL.equalsIgnoreCase("create_open_dining_order")) {
                    if (myPref.getStringValue("ODOrderType").equalsIgnoreCase("delivery")) {
                        List<ODAddress> addressList = myPref.getListValueOD("DeliveryAddress");
                        if (addressList != null && addressList.size() > 0) {
                            apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), addressList.get(0).getAddress(), addressList.get(0).getAddress_line_2(), addressList.get(0).getZip());
                        }
                    } else {
                        apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), "", "", "");
                    }
                } else if (CURRENT_API_CALL.equalsIgnoreCase("update_delivery_address")) {
                    createProgressBar();
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    List<ODAddress> addressList = myPref.getListValueOD("DeliveryAddress");
                    if (addressList != null && addressList.size() > 0) {
                        apiService.updateDeliveryAddressinBasket(myPref.getStringValue("BasketID"), addressList.get(0).getAddress(), addressList.get(0).getAddress_line_2(),
                                addressList.get(0).getCity(), addressList.get(0).getState(), addressList.get(0).getZip(), true);
                    }
                } else if (CURRENT_API_CALL.equalsIgnoreCase("post_update_order_tag")) {
                    apiService.makeOrderTypeUpdateOD(getBasketId(), myPref.getStringValue("ODOrderType"), "", "", "");
                } else if (CURRENT_API_CALL.equalsIgnoreCase("validate_od_address_tag")) {
                    validateRestaurantDeliverytheAddress();
                }
                break;
            case "restaurants_byref":
                // Both the native and MM lookups, and the Open Dining lookup, arrive under this
                // tag.
                getByRefResponse(result.toString(), false);
                break;
            case "basket_transfer_tag":
                // vendorID was set by makeCreateBasketID or by the earlier lookup, so the menu
                // opens for that restaurant.
                createBasketResponse(result, vendorID);
                break;
            case "post_create_basket_tag":
                dismissProgressBar();
                createBasketResponse(result, vendorID);
                break;
            case "create_open_dining_order":
                createOpenDiningBasketResponse(result);
                break;
            case "update_delivery_address":
                // After the delivery address is updated, the address is validated, with a grant
                // first for loyalty accounts.
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    CURRENT_API_CALL = "validate_od_address_tag";
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                } else {
                    validateRestaurantDeliverytheAddress();
                }
                break;
            case "validate_od_address_tag":
                try {
                    JSONObject addressObj = new JSONObject(result.toString());
                    // getString turns JSON booleans into text, so both true and "true" pass; both
                    // "located" and "can_deliver" must be true to continue.
                    if (addressObj.getString("located").equalsIgnoreCase("true") && addressObj.getString("can_deliver").equalsIgnoreCase("true")) {
                        saveRestaurantObjandID(ODRestaurantObj, vendorID);
                    } else {
                        List<ODAddress> addressList = myPref.getListValueOD("DeliveryAddress");
                        if (getResources().getBoolean(R.bool.is_open_dining_enabled) && getResources().getBoolean(R.bool.is_OD_show_outofrange_delivery_alert_in_location_enabled)) {
                            CustomDialogModal.newInstance(LocationInfoActivity.this, getResources().getString(R.string.OD_delivery_out_of_range_text), "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
                                @Override
                                public void onClick(int action, Dialog CustomDialogModal, String userText) {
                                    if (action == com.jalvivio.client.android.app.R.id.okButton) {
                                        CustomDialogModal.dismiss();
                                    }
                                }
                            });

                        } else {
                            showDialog("SORRY WE CAN'T DELIVER TO", addressList.get(0).getAddress() + ", " + addressList.get(0).getAddress_line_2() + ", " + addressList.get(0).getZip());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "post_update_order_tag":
                dismissProgressBar();
                try {
                    // After the order type update, pickup proceeds only if the restaurant reports
                    // "takeout" true.
                    if (ODRestaurantObj != null && ODRestaurantObj.getBoolean("takeout")) {
                        saveRestaurantObjandID(ODRestaurantObj, vendorID);
                    } else {
                        showDialog("SORRY", getResources().getString(R.string.restaurant_not_support_pickup));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // These two tags need no action on success.
            case "add_item_to_existing_order_open_dining_tag":
                break;
            case "add_coupons_to_order_open_dining_tag":
                break;
        }
    }

    /**
     * Validates the first saved delivery address against vendorID using the stored grant; with no
     * saved address no request is made.
     */
    private void validateRestaurantDeliverytheAddress() {
        ApiProvider.getInstance();
        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
        List<ODAddress> addressList = myPref.getListValueOD("DeliveryAddress");
        if (addressList != null && addressList.size() > 0) {
            ODAddress address = addressList.get(0);
            apiService.makeValidateAddressOpenDining(address, myPref.getStringValue("saveODAccessToken"), true, vendorID);
        }
    }

    private void createOpenDiningBasketResponse(Object result) {
        try {
            JSONObject json = new JSONObject(result.toString());
            // The Open Dining "order_id" serves as the basket ID; an empty one leaves no basket ID
            // stored before the menu opens.
            String odBasketId = json.optString("order_id");
            if (isBasketIdAvailable()) {
                clearBasketId();
            }
            //save Basket id
            if (!TextUtils.isEmpty(odBasketId)) {
                saveBasketID(odBasketId);
            }
            showMenuScreen(vendorID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Object error, String tag) {
        // A refresh-token failure is dropped without a message; other tags show a service error,
        // except the lookup and the grant.
        dismissProgressBar();
        if (!tag.equalsIgnoreCase("get_refresh_token_tag")) {
            if (tag.equalsIgnoreCase("get_auth_grant_tag")) {
                //make call guest token call
                if (!isGrantRetried) {
                    isGrantRetried = true;
                    createProgressBar();
                    apiService.makeRequestGuestToken(myPref.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                } else {
                    isGrantRetried = false;
                }
            } else if (tag.equalsIgnoreCase("restaurants_byref")) {
                // Lookup errors go through getByRefResponse so the native-to-MM fallback can run.
                getByRefResponse(error.toString(), true);
            } else if (tag.equalsIgnoreCase("basket_transfer_tag")) {
                Utils.showServiceErrorMessage(this, error);
            } else if (tag.equalsIgnoreCase("post_create_basket_tag")) {
                Utils.showServiceErrorMessage(this, error);
            } else if (tag.equalsIgnoreCase("create_open_dining_order")) {
                Utils.showServiceErrorMessage(this, error);
            } else if (tag.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag")) {
                Utils.showServiceErrorMessage(this, error);
            } else if (tag.equalsIgnoreCase("add_coupons_to_order_open_dining_tag")) {
                Utils.showServiceErrorMessage(this, error);
            } else if (tag.equalsIgnoreCase("update_delivery_address")) {
                Utils.showServiceErrorMessage(this, error);
            } else if (tag.equalsIgnoreCase("validate_od_address_tag")) {
                Utils.showServiceErrorMessage(this, error);
            } else if (tag.equalsIgnoreCase("post_update_order_tag")) {
                Utils.showServiceErrorMessage(this, error);
            }
        }
    }

    public void saveStoreID(String storeID) {
        myPref.setStringValue(STORE_ID, storeID);
    }

    public void saveBasketID(String storeID) {
        myPref.setStringValue(BASKET_ID, storeID);
    }

    public boolean isShowBasketScreen() {
        return myPref.getBooleanValue(IS_SHOW_BASKET_SCREEN);
    }

    public void saveIsBasketScreen(boolean isShowBasketScreen) {
        myPref.setBooleanValue(IS_SHOW_BASKET_SCREEN, isShowBasketScreen);
    }

    public String getLastStoreID() {
        return myPref.getStringValue(STORE_ID);
    }

    /**
     * Treats null or empty as absent.
     */
    public boolean isBasketIdAvailable() {
        if (TextUtils.isEmpty(getBasketId())) {
            return false;
        } else {
            return true;
        }
    }

    public String getBasketId() {
        return myPref.getStringValue(BASKET_ID);
    }

    /**
     * Treats null or empty as absent, which is why the first selection always takes the
     * save-and-continue branch.
     */
    public boolean isStoreIdAvailable() {
        if (TextUtils.isEmpty(getLastStoreID())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Also blanks the selected item, so both values are reset together.
     */
    public void clearBasketId() {
        myPref.setStringValue(BASKET_ID, "");
        saveSelectedItem("");
    }

    public void saveSelectedItem(String selectedItemName) {
        myPref.setStringValue(SELECTED_ITEM, selectedItemName);
    }

    // when user pressed back button
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen; super still receives the key event afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
