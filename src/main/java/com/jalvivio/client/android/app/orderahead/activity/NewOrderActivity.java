package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.adapter.StoreListAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.common.DividerItemDecoration;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Location;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.util.AppUtil;
import java.text.DecimalFormat;
import java.util.ArrayList;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import android.app.Activity;
import android.widget.Toast;
import com.jalvivio.client.android.app.orderahead.api.model.Favorites;
import com.jalvivio.client.android.app.orderahead.api.json.RestaurantsJSON;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.json.RestaurantJSON;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.StoreResponseDatabase;
import com.jalvivio.client.android.app.orderahead.custommanagers.VehicleManagerOD;
import org.json.JSONArray;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import com.google.gson.Gson;
import com.jalvivio.client.android.app.orderahead.api.json.OrderServiceSelectionJSON;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.ServiceChannel;
import android.content.Context;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.provider.Settings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.jalvivio.client.android.api.GeoCodingCitySearchStatus;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.model.SaveMmBasket;
import com.jalvivio.client.android.app.orderahead.api.json.FavoritesJSON;
import com.jalvivio.client.android.json.CitySearchDataParser;
import java.util.Collections;
import java.util.Comparator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.jalvivio.client.android.api.exception.PxException;
import java.io.IOException;

/**
 * onClick serves the header buttons. The NetworkListener methods onResponse and onError receive
 * every ApiService reply, told apart by url tag. The LocationListener and GoogleApiClient callback
 * methods implemented here only log or do nothing; real location fixes come through the listeners
 * built by the createListener methods and startLocationUpdates.
 */
public class NewOrderActivity extends BaseActivity implements View.OnClickListener, NetworkListener, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    RelativeLayout slideMenuLayout;
    ImageView slideMenuImageView;
    TextView slideMenuTitleTextView;
    RecyclerView locationRecyclerView;
    LinearLayout mapLayout;
    ImageView slideMenuHomeImageView;
    LinearLayout locationFilterOptionLinearLayout;
    ImageView locationFilterImageView;
    ImageView currentPlaceMapImageView;
    ImageView newOrderListIconImageView;
    /**
     * Screen size in pixels, read once in onCreate. Every size in setDynamicValues, the filter
     * popup and the info window is a fraction of these two values.
     */
    int width, height;
    GoogleMap map;
    EditText locationSearchEditText;
    LinearLayout locationOptionsLinearLayout;
    ImageView clearSearchImageView;
    RelativeLayout searchLayout, locationFilterRelativeLayout;
    LinearLayout newOrderParentLinearLayout;
    TextView noLocationFoundTextView;
    FloatingActionButton favoriteDisableIconImageView;
    LinearLayout layoutOrderProgressBar;
    /**
     * Marker to store, refilled by setMarker and emptied whenever results are reset so that it
     * does not keep markers that map.clear() removed.
     */
    Map<Marker, Store> mapMarker;
    ApiService apiService;
    com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
    /**
     * Marker to the running count of placed markers at the time setMarker added it. The info
     * window click handler reads the position from here and uses it as an index into mStores.
     */
    private HashMap<Marker, Integer> mHashMap = new HashMap<Marker, Integer>();
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest.Builder locationSettingsRequest;
    /**
     * StoreListAdapter receives this exact list object in its constructor, so every search clears
     * and refills it in place instead of assigning a new list; a new list would leave the adapter
     * showing the old one.
     */
    private List<Store> mStores;
    StoreListAdapter storeListAdapter;
    private String title = null, from = null;
    private boolean isOloEnabled = false;
    /**
     * Both come from intent extras, and only when isOloEnabled. The first is passed to
     * StoreInfoActivity and chooses the store info path in getByRefResponse; the second makes
     * basketTransferResponse clear the stack and finish, and makes onBackPressed open the basket.
     */
    private boolean isSideDrawerLocationEnable, isBasketTransferIntentIsClearActivityInStack;
    boolean iscitysearchenabled, isstatecitysearchenabled;
    private boolean isSignedIn = false;
    /**
     * The first two and isOpenDiningProvider come from boolean resources in onCreate and choose
     * which backend each request goes to. isBasketTransferForMM comes from an intent extra and
     * switches checkStoreServiceType to the add-to-basket path.
     */
    private boolean isOlOProviderEnabled = false, isMMProviderEnabled = false, isBasketTransferForMM;
    private boolean isOpenDiningProvider = false;
    MapView supportMapFragment;
    /**
     * The order type passed in by the caller. checkStoreServiceType compares it, ignoring case,
     * with distribution type names after turning "pickup" into "Pick Up".
     */
    private String selectedOrderServiceType = "";

    /**
     * True when the caller set the isFromBasket extra. It keeps the map from being the start view,
     * skips saving the store object in fetchRestaurantStoreNumber, and makes failures show a
     * dialog instead of opening store info.
     */
    private boolean isFromBasket = false;

    /**
     * The settings first (provider flags, signed in), since initializeViews reads them; then the
     * views, their sizes, listeners and fonts, and the search box's behaviour. onResume loads the
     * stores.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvivio.client.android.app.orderahead.R.layout.activity_new_order);
        myPref = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        width = getWidth();
        height = getHeight();
        mStores = new ArrayList<Store>();
        tempStores = new ArrayList<Store>();
        // Sign-in is read again in onResume, because the user can sign in on another screen and
        // come back to this one.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isOlOProviderEnabled = getResources().getBoolean(R.bool.is_native_olo_enabled);
        isMMProviderEnabled = getResources().getBoolean(R.bool.is_monkey_media_enabled);
        isOpenDiningProvider = getResources().getBoolean(R.bool.is_open_dining_enabled);
        apiService = new ApiService(this, this, getClass().getSimpleName());
        // Kept for the LocationManager listeners. getStoreValuesRequest and searchNearByLocation
        // fetch it again before use.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        initializeViews(savedInstanceState);
        setDynamicValues();
        setOnClickListeners();
        changeFontType();
        functionality();
    }

    /** The no-location text follows the list: shown while it is empty, hidden once it has a store. */
    private final RecyclerView.AdapterDataObserver emptyAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            noLocationFoundTextView.setVisibility(storeListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    };

    /** Empties the shown stores, the map's markers and the no-location text before a new search. */
    private void clearView() {
        mStores.clear();
        tempStores.clear();
        mapMarker.clear();
        mHashMap.clear();
        if (map != null) {
            map.clear();
        }
        // Stopping the scroll and discarding the cached row views before notifyDataSetChanged
        // makes every visible row rebind from the now empty list. The same four-step refresh is
        // repeated after each change to mStores in this class.
        locationRecyclerView.stopScroll();
        locationRecyclerView.getRecycledViewPool().clear();
        storeListAdapter.notifyDataSetChanged();
        noLocationFoundTextView.setVisibility(View.GONE);
    }

    /** A fix from the fused provider: kept as the last location, and the stores near it searched. */
    private void updateLatestLocation() {
        // The fused callback in startLocationUpdates sets lastLocation before calling this method,
        // so the null check only guards other callers.
        if (lastLocation != null) {
            AppUtil.updateMyLocation(getApplicationContext(), lastLocation.getLatitude(), lastLocation.getLongitude());
            new GetNearbyLocations(lastLocation).execute();
        }
    }

    /**
     * Binds the views, starts the MapView and waits for its map, creates the list adapter, and
     * chooses the title, header buttons and start view from intent extras, resource flags and the
     * LastVisibleScreen preference. At the end it builds and connects the location client.
     */
    private void initializeViews(Bundle savedInstanceState) {
        Utils.setIsShowBackScreen(false);
        newOrderParentLinearLayout = findViewById(com.jalvivio.client.android.app.orderahead.R.id.newOrderParentLinearLayout);
        slideMenuLayout = findViewById(com.jalvivio.client.android.app.orderahead.R.id.slideMenuLayout);
        slideMenuImageView = findViewById(com.jalvivio.client.android.app.orderahead.R.id.slideMenuImageView);
        slideMenuTitleTextView = findViewById(com.jalvivio.client.android.app.orderahead.R.id.slideMenuTitleTextView);
        locationRecyclerView = findViewById(com.jalvivio.client.android.app.orderahead.R.id.locationRecyclerView);
        mapLayout = findViewById(com.jalvivio.client.android.app.orderahead.R.id.mapLayout);
        slideMenuHomeImageView = findViewById(com.jalvivio.client.android.app.orderahead.R.id.slideMenuHomeImageView);
        locationFilterOptionLinearLayout = findViewById(com.jalvivio.client.android.app.orderahead.R.id.locationFilterOptionLinearLayout);
        locationFilterImageView = findViewById(com.jalvivio.client.android.app.orderahead.R.id.locationFilterImageView);
        currentPlaceMapImageView = findViewById(com.jalvivio.client.android.app.orderahead.R.id.currentPlaceMapImageView);
        newOrderListIconImageView = findViewById(com.jalvivio.client.android.app.orderahead.R.id.newOrderListIconImageView);
        searchLayout = findViewById(com.jalvivio.client.android.app.orderahead.R.id.searchLayout);
        locationSearchEditText = findViewById(com.jalvivio.client.android.app.orderahead.R.id.locationSearchEditText);
        clearSearchImageView = findViewById(com.jalvivio.client.android.app.orderahead.R.id.clearSearchImageView);
        locationOptionsLinearLayout = findViewById(com.jalvivio.client.android.app.orderahead.R.id.locationOptionsLinearLayout);
        locationFilterRelativeLayout = findViewById(com.jalvivio.client.android.app.orderahead.R.id.locationFilterRelativeLayout);
        noLocationFoundTextView = findViewById(com.jalvivio.client.android.app.orderahead.R.id.noLocationFoundTextView);
        favoriteDisableIconImageView = findViewById(com.jalvivio.client.android.app.orderahead.R.id.favoriteDisableIconImageView);
        layoutOrderProgressBar = findViewById(com.jalvivio.client.android.app.orderahead.R.id.layoutOrderProgressBar);


        // The maps library has to be initialised before the MapView below creates its map or any
        // BitmapDescriptorFactory call in setMarker.
        MapsInitializer.initialize(NewOrderActivity.this);
        supportMapFragment = findViewById(com.jalvivio.client.android.app.orderahead.R.id.map);
        isstatecitysearchenabled = getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_citystate_search_enabled);
        iscitysearchenabled = getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_city_search_enabled);
        // A MapView needs the activity's lifecycle passed on by hand: onCreate here, then
        // onResume, onPause, onDestroy and onLowMemory in the matching methods. A RuntimeException
        // at this point is swallowed so that the list still opens without a map.
        try {
            supportMapFragment.onCreate(savedInstanceState);
        } catch (RuntimeException ex) {

        }
        // The map arrives some time later on this callback. Until it does, map is null, which is
        // why setMarker, clearView and the result handlers check map before clearing it or adding
        // markers.
        supportMapFragment.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(Marker marker) {

                        // Looks up the position setMarker stored for this marker and opens that
                        // store through the same path the list uses.
                        int position = mHashMap.get(marker);
                        if (mStores != null && mStores.size() > 0) {
                            fetchRestaurantStoreNumber(mStores.get(position));
                        }

                    }
                });

            }
        });
        mapMarker = new HashMap<Marker, Store>();
        locationRecyclerView.getRecycledViewPool().clear();
        // The adapter gets the GPS status once here. onResume and the search action update it
        // later through setisGpsEnabled, because the user can turn location on or off while the
        // screen is open.
        storeListAdapter = new StoreListAdapter(this, mStores, width, height, getGPSstatus());
        // Set in recyclerview for arriving storelist
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        locationRecyclerView.setAdapter(storeListAdapter);
        locationRecyclerView.setLayoutManager(layoutManager);
        // With this observer in place, every notifyDataSetChanged call shows or hides the
        // no-location text for the current item count.
        storeListAdapter.registerAdapterDataObserver(emptyAdapterDataObserver);

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            from = getIntent().getStringExtra("from");
        }


        if (isOloEnabled) {
            if (getIntent() != null) {
                isSideDrawerLocationEnable = getIntent().getBooleanExtra("isSideDrawerLocationEnable", false);
                isBasketTransferIntentIsClearActivityInStack = getIntent().getBooleanExtra("IsClearActivityInStack", false);
                //receive this from for Menu Mode flow
                isBasketTransferForMM = getIntent().getBooleanExtra("isBasketTransferForMM", false);
                //receive the order type or service type name
                selectedOrderServiceType = getIntent().getStringExtra("selected_order_service_type");
            }

            // The boolean saved with saveDoesShowStoreInfoScreen is read later by showMenuScreen
            // and checkStoreServiceType: true sends a chosen store to StoreInfoActivity instead of
            // the menu, provided the side drawer feature is also on.
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(from)) {
                title = getString(com.jalvivio.client.android.app.orderahead.R.string.new_order_title_text);

                Utils.saveDoesShowStoreInfoScreen(false);
            } else {
                // For example, from="locations" with the side drawer feature on gives the
                // locations title and turns on the store info route. Any other non-empty title or
                // from gives the new order title and the menu route.
                if (doesSideDrawerMenuLocationActionFeatureEnabled() && "locations".equals(from)) {//this from locations in side drawer
                    Utils.saveDoesShowStoreInfoScreen(true);
                    title = getString(com.jalvivio.client.android.app.orderahead.R.string.locations_list_title);
                } else {
                    title = getString(com.jalvivio.client.android.app.orderahead.R.string.new_order_title_text);
                    Utils.saveDoesShowStoreInfoScreen(false);
                }
            }
            slideMenuTitleTextView.setText(title);
            slideMenuImageView.setVisibility(View.GONE);
            // The home button is shown only when the IsShowBasketScreen preference is false, that
            // is, when the screen was not opened to choose a store for an existing basket.
            if (!isShowBasketScreen()) {
                slideMenuHomeImageView.setVisibility(View.VISIBLE);
            } else {
                slideMenuHomeImageView.setVisibility(View.GONE);
            }
            // The favorites filter button appears only for a signed-in user whose provider is not
            // isOpenDiningProvider, because getStoreListResponse loads favorites only in that
            // case.
            if (!isSignedIn) {
                favoriteDisableIconImageView.setVisibility(View.GONE);
            } else {
                if (!isOpenDiningProvider) {
                    favoriteDisableIconImageView.setVisibility(View.VISIBLE);
                } else {
                    favoriteDisableIconImageView.setVisibility(View.GONE);
                }
            }
            // Menu mode: request a new access token from the MM provider
            if (isMMProviderEnabled) {
                // The MM token request has to go out while MM is the current provider. The
                // provider is switched back to OlO straight after the request is sent, but only if
                // MM was not already current. The reply tag get_new_access_token_tag closes this
                // progress dialog.
                createProgressBar();
                boolean isPrevProviderMM = ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.MM;
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                apiService.makeNewAccessTokenRequest();

                if (!isPrevProviderMM) {
                    //set the basket API provider back to Olo
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                }
            }

        } else {
            // In this branch both title cases end with the locations list title. Only the store
            // info flag differs: it is true when from equals "locations" and either the side
            // drawer feature or is_open_dining_enabled is on.
            favoriteDisableIconImageView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(from)) {
                title = getString(com.jalvivio.client.android.app.orderahead.R.string.locations_list_title);

                Utils.saveDoesShowStoreInfoScreen(false);
            } else {
                title = getString(com.jalvivio.client.android.app.orderahead.R.string.locations_list_title);
                if (getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.olo_side_drawer_menu_location_action_feature_enabled) && "locations".equals(from)) {
                    Utils.saveDoesShowStoreInfoScreen(true);
                } else if (getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_open_dining_enabled) && "locations".equalsIgnoreCase(from)) {
                    Utils.saveDoesShowStoreInfoScreen(true);
                } else {
                    Utils.saveDoesShowStoreInfoScreen(false);
                }
            }
            slideMenuHomeImageView.setVisibility(View.VISIBLE);
            slideMenuImageView.setVisibility(View.GONE);
            slideMenuTitleTextView.setText(title);
            newOrderParentLinearLayout.setBackground(getResources().getDrawable(com.jalvivio.client.android.app.orderahead.R.drawable.background));

        }

        Intent mIntent = getIntent();
        if (mIntent != null) {
            isFromBasket = mIntent.getBooleanExtra("isFromBasket", false);
        }

        Log.d("Jalvivio", " The last visible screen: " + myPref.getStringValue("LastVisibleScreen"));


        // The map is the start view when LastVisibleScreen holds a non-empty value other than
        // "Location" and the screen was not opened from the basket. showStoreMapView writes "Map",
        // showStoreListView writes "Location", and onStop and onDestroy clear the key.
        if (!TextUtils.isEmpty(myPref.getStringValue("LastVisibleScreen")) && !myPref.getStringValue("LastVisibleScreen").equalsIgnoreCase("Location") && !isFromBasket) {
            newOrderListIconImageView.setVisibility(View.VISIBLE);
            currentPlaceMapImageView.setVisibility(View.GONE);
            mapLayout.setVisibility(View.VISIBLE);
            locationRecyclerView.setVisibility(View.GONE);
        } else {
            newOrderListIconImageView.setVisibility(View.GONE);
            currentPlaceMapImageView.setVisibility(View.VISIBLE);
            locationRecyclerView.setVisibility(View.VISIBLE);
            mapLayout.setVisibility(View.GONE);
        }


        // The client is built and connected only once per activity instance. setLocationSetting
        // comes after build because its settings check uses mGoogleApiClient.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
            mGoogleApiClient.connect();
            setLocationSetting();
        }


    }

    /**
     * Starts the favorites chain: get_favorite_location_tag, then getFavoriteLocationResponse,
     * then the restaurants list, then compareFavAndRestaurantList. It does nothing during an MM
     * basket transfer or when the OlO provider is off. Without a network it shows the connection
     * alert and sends nothing.
     */
    public void getFavoriteLocationRequest() {
        if (Utils.isNetworkAvailable(this)) {
            if (!isBasketTransferForMM && isOlOProviderEnabled) {
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                apiService.getFavoriteLocationStore(Utils.getAuthToken(this));
            }
        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    /**
     * Asks for high-accuracy fixes every 10 seconds, accepting them as often as every 2 seconds.
     * The same request is passed to the fused updates in startLocationUpdates. The builder is kept
     * so that showLocationPermissionDialog can build the settings check from it.
     */
    public void setLocationSetting() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(2 * 1000);
        locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        showLocationPermissionDialog();


    }

    /**
     * Sizes the header, list margins, filter and search controls as fractions of the screen. For
     * example, on a 1080 x 1920 screen the header is (int)(1920*0.0899)=172 px tall, the side
     * margins are (int)(1080*0.037)=39 px and the icons are (int)(1080*0.0864)=93 px square.
     */
    private void setDynamicValues() {
        int slideMenuLayoutHeight = (int) (height * 0.0899);
        int slideMenuImageViewMarginAndSize = (int) (width * 0.037);
        int slideMenuImageViewWidthAndHeight = (int) (width * 0.0617);
        int slideMenuHomeImageViewWidthAndHeight = (int) (width * 0.0864);
        int locationRecyclerViewMarginTopAndBottom = (int) (height * 0.0075);
        int locationFilterOptionLinearLayoutLeftAndRightPadding = (int) (width * 0.0123);
        int locationFilterRelativeLayoutPadding = (int) (height * 0.0075);
        int locationFilterImageViewWidthAndHeight = (int) (width * 0.0864);
        int currentPlaceMapImageViewWidthAndHeight = (int) (width * 0.0864);
        int locationFilterImageViewMargin = (int) (width * 0.037);
        int locationRecyclerViewMarginLeftAndRight = (int) (width * 0.037);
        int clearSearchImageViewWidthAndHeight = (int) (width * 0.0494);
        int searchLayoutHeight = (int) (width * 0.0864);

        LinearLayout.LayoutParams slideMenuLayoutParam = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParam.height = slideMenuLayoutHeight;
        slideMenuLayout.setLayoutParams(slideMenuLayoutParam);

        RelativeLayout.LayoutParams slideMenuImageViewParam = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
        slideMenuImageViewParam.setMargins(slideMenuImageViewMarginAndSize, 0, slideMenuImageViewMarginAndSize, 0);
        slideMenuImageViewParam.width = slideMenuImageViewWidthAndHeight;
        slideMenuImageViewParam.height = slideMenuImageViewWidthAndHeight;
        slideMenuImageView.setLayoutParams(slideMenuImageViewParam);


        LinearLayout.LayoutParams locationRecyclerViewParam = (LinearLayout.LayoutParams) locationRecyclerView.getLayoutParams();
        locationRecyclerViewParam.setMargins(locationRecyclerViewMarginLeftAndRight, locationRecyclerViewMarginTopAndBottom,
                locationRecyclerViewMarginLeftAndRight, locationRecyclerViewMarginTopAndBottom);
        locationRecyclerView.setLayoutParams(locationRecyclerViewParam);
// Recycler view dotted line divider
        locationRecyclerView.addItemDecoration(new DividerItemDecoration(NewOrderActivity.this, com.jalvivio.client.android.app.orderahead.R.drawable.order_take_out_list_dotted_line_divider) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                int childCount = parent.getChildCount();
                Log.d("Jalvivio", " Child count is: " + childCount);
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + divider.getIntrinsicHeight();

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        });


        LinearLayout.LayoutParams slideMenuHomeImageViewParam = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        slideMenuHomeImageViewParam.setMargins(slideMenuImageViewMarginAndSize, 0, slideMenuImageViewMarginAndSize, 0);
        slideMenuHomeImageViewParam.width = slideMenuHomeImageViewWidthAndHeight;
        slideMenuHomeImageViewParam.height = slideMenuHomeImageViewWidthAndHeight;
        slideMenuHomeImageView.setLayoutParams(slideMenuHomeImageViewParam);

        // The filter bar gets twice the base vertical padding: with height 1920 the base is
        // (int)(1920*0.0075)=14 px, so 28 px top and bottom.
        locationFilterRelativeLayout.setPadding(locationFilterOptionLinearLayoutLeftAndRightPadding, locationFilterRelativeLayoutPadding * 2, locationFilterOptionLinearLayoutLeftAndRightPadding, locationFilterRelativeLayoutPadding * 2);

        locationFilterOptionLinearLayout.setPadding(locationFilterOptionLinearLayoutLeftAndRightPadding, 0, locationFilterOptionLinearLayoutLeftAndRightPadding, 0);

        LinearLayout.LayoutParams locationFilterImageViewParam = (LinearLayout.LayoutParams) locationFilterImageView.getLayoutParams();
        locationFilterImageViewParam.setMargins(locationFilterImageViewMargin / 2, 5, 0, 5);
        locationFilterImageViewParam.width = locationFilterImageViewWidthAndHeight;
        locationFilterImageViewParam.height = locationFilterImageViewWidthAndHeight;
        locationFilterImageView.setLayoutParams(locationFilterImageViewParam);

        RelativeLayout.LayoutParams currentPlaceMapImageViewParam = (RelativeLayout.LayoutParams) currentPlaceMapImageView.getLayoutParams();
        currentPlaceMapImageViewParam.setMargins(locationFilterOptionLinearLayoutLeftAndRightPadding, 0, locationFilterOptionLinearLayoutLeftAndRightPadding, 0);
        currentPlaceMapImageViewParam.width = currentPlaceMapImageViewWidthAndHeight;
        currentPlaceMapImageViewParam.height = currentPlaceMapImageViewWidthAndHeight;
        currentPlaceMapImageView.setLayoutParams(currentPlaceMapImageViewParam);

        RelativeLayout.LayoutParams newOrderListIconImageViewParam = (RelativeLayout.LayoutParams) newOrderListIconImageView.getLayoutParams();
        newOrderListIconImageViewParam.setMargins(locationFilterOptionLinearLayoutLeftAndRightPadding, 0, locationFilterOptionLinearLayoutLeftAndRightPadding, 0);
        newOrderListIconImageViewParam.width = currentPlaceMapImageViewWidthAndHeight;
        newOrderListIconImageViewParam.height = currentPlaceMapImageViewWidthAndHeight;
        newOrderListIconImageView.setLayoutParams(newOrderListIconImageViewParam);


        RelativeLayout.LayoutParams searchLayoutParams = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
        searchLayoutParams.setMargins(locationRecyclerViewMarginLeftAndRight, 0, 0, 0);
        searchLayoutParams.height = searchLayoutHeight;
        searchLayout.setLayoutParams(searchLayoutParams);

        RelativeLayout.LayoutParams locationSearchEditTextParam = (RelativeLayout.LayoutParams) locationSearchEditText.getLayoutParams();
        locationSearchEditTextParam.setMargins(locationFilterOptionLinearLayoutLeftAndRightPadding, locationFilterRelativeLayoutPadding, 0, locationFilterRelativeLayoutPadding);
        locationSearchEditText.setLayoutParams(locationSearchEditTextParam);
        // A fixed 60 px right padding, not scaled with the screen like the other sizes in this
        // method.
        locationSearchEditText.setPadding(0, 0, 60, 0);

        RelativeLayout.LayoutParams clearSearchImageViewParam = (RelativeLayout.LayoutParams) clearSearchImageView.getLayoutParams();
        clearSearchImageViewParam.setMargins(locationFilterOptionLinearLayoutLeftAndRightPadding, 0, locationFilterOptionLinearLayoutLeftAndRightPadding, 0);
        clearSearchImageViewParam.width = clearSearchImageViewWidthAndHeight;
        clearSearchImageViewParam.height = clearSearchImageViewWidthAndHeight;
        clearSearchImageView.setLayoutParams(clearSearchImageViewParam);
    }

    /**
     * All six header controls share this activity's onClick, which tells them apart by view id.
     * removeClickListeners detaches the same six in onDestroy.
     */
    public void setOnClickListeners() {
        currentPlaceMapImageView.setOnClickListener(this);
        newOrderListIconImageView.setOnClickListener(this);
        locationFilterImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        clearSearchImageView.setOnClickListener(this);
        favoriteDisableIconImageView.setOnClickListener(this);
    }

    public void removeClickListeners() {
        currentPlaceMapImageView.setOnClickListener(null);
        newOrderListIconImageView.setOnClickListener(null);
        locationFilterImageView.setOnClickListener(null);
        slideMenuHomeImageView.setOnClickListener(null);
        clearSearchImageView.setOnClickListener(null);
        favoriteDisableIconImageView.setOnClickListener(null);
    }

    private void changeFontType() {
        if (getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_letter_spacing_applied)) {
            // Widens the title's glyphs horizontally by 20 percent when the
            // is_letter_spacing_applied resource is true.
            slideMenuTitleTextView.setTextScaleX(1.2f);
        }
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView);

        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, noLocationFoundTextView);
    }
    /**
     * A copy of the full result list. The favorites filter restores mStores from it when the
     * filter is switched off, so every search that refills mStores refills this list too.
     */
    private List<Store> tempStores;
    /**
     * Set from AppUtil.getMyLastLocation when the permission is granted and passed to
     * GetLocationsForState, which replaces it with a fresh value in onPreExecute.
     */
    Location l;
    LocationManager locationManager;
    boolean isGPSEnabled = false;
    boolean isSearchNearByLocationEmpty;
    /**
     * Search radius in miles for the nearby and postal queries. It starts at 50 and is replaced by
     * convertStringToDouble from the slider or the saved locationMaxDistance preference.
     */
    double nearByLocationDistance = 50;
    /**
     * The slider's miles as text. applyFilterResults saves it under locationMaxDistance only if
     * the slider was moved.
     */
    String distanceValue = "";

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.locationFilterImageView) {
            showFilterPopupScreen();
        } else if (id == R.id.currentPlaceMapImageView) {
            // The map view hides the favorites button. Returning to the list shows it again only
            // for a signed-in user with isOloEnabled.
            favoriteDisableIconImageView.setVisibility(View.GONE);
            showStoreMapView();
        } else if (id == R.id.newOrderListIconImageView) {
            if (isOloEnabled && isSignedIn) {
                favoriteDisableIconImageView.setVisibility(View.VISIBLE);
            }
            showStoreListView();
        } else if (id == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(NewOrderActivity.this);
        } else if (id == R.id.clearSearchImageView) {
            locationSearchEditText.setText("");
            clearSearchImageView.setVisibility(View.GONE);
        } else if (id == R.id.favoriteDisableIconImageView) {
            // Turns the favorites filter on or off. Turning it on copies the full list into
            // tempStores and then removes the non-favorites from mStores. Turning it off copies
            // tempStores back into mStores, so anything that cleared tempStores in between leaves
            // the restored list empty.
            if (!isFloatingButtonEnabled) {
                isFloatingButtonEnabled = true;
                favoriteDisableIconImageView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.primary_color)));
                Log.e("isFloatingButtonEnabled", "" + isFloatingButtonEnabled);
                if (tempStores == null) {
                    tempStores = new ArrayList<Store>();
                }
                tempStores.clear();
                tempStores.addAll(mStores);
                favoriteRestaurantList();
            } else {
                isFloatingButtonEnabled = false;
                favoriteDisableIconImageView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.theme_one_color_favorite_bg_unfocus)));
                mStores.clear();
                mStores.addAll(tempStores);
                if (storeListAdapter == null) {
                    storeListAdapter = new StoreListAdapter(NewOrderActivity.this, mStores, width, height, getGPSstatus());
                    locationRecyclerView.setAdapter(storeListAdapter);
                } else {
                    locationRecyclerView.stopScroll();
                    locationRecyclerView.getRecycledViewPool().clear();
                    storeListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Save the distance in preferences
     * Based on postalCode, CityAndState or radius call the api
     */
    private void applyFilterResults() {
        if (Utils.isNetworkAvailable(NewOrderActivity.this)) {
            // The slider's distance is saved only if the user moved it. The flag is reset either
            // way, so reopening the popup and pressing Apply without moving the slider keeps the
            // saved value.
            if (iseekBarValueChanged)
                myPref.setStringValue("locationMaxDistance", distanceValue);
            iseekBarValueChanged = false;
            // The text is routed the same way as in the search action. For example, with both city
            // flags on, "Springfield" goes to the city geocode, "TX" to the state lookup and
            // "62704" to the postal code query. With the state and city flag off, any text is
            // treated as a postal code.
            if (locationSearchEditText.getText().toString().trim().length() > 0) {
                if (isstatecitysearchenabled) {
                    //Based on city state
                    if (iscitysearchenabled && locationSearchEditText.getText().toString().trim().length() > 2
                            && !TextUtils.isDigitsOnly(locationSearchEditText.getText().toString().trim())) {
                        initSearchbyCity(locationSearchEditText.getText().toString(), NewOrderActivity.this);
                    }
                    //Based on state
                    else if (locationSearchEditText.getText().toString().length() == 2
                            && !TextUtils.isDigitsOnly(locationSearchEditText.getText().toString())) {
                        new GetLocationsForState(locationSearchEditText.getText().toString().trim(), l).execute();
                    }
                    //Based on postalCode or faulty city state return
                    else {
                        getStoreValuesRequest(LocationType.POSTAL_CODE);
                    }
                } else {
                    getStoreValuesRequest(LocationType.POSTAL_CODE);
                }
            }
            //Based on current location
            else if (getGPSstatus() && ContextCompat.checkSelfPermission(NewOrderActivity.this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                getStoreValuesRequest(LocationType.NEAR_BY_LOCATION);
            }
            //Store group
            else if (!getGPSstatus() || ContextCompat.checkSelfPermission(NewOrderActivity.this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                storeListAdapter.setisGpsEnabled(false);
                AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", false);
                new GetStoreGroupLocations().execute();
            }
        } else {
            if (isOloEnabled)
                Utils.showInternetConnectionAlertMsg(NewOrderActivity.this);
            else
                AppUtil.showToast(this, getResources().getString(R.string.not_connected), false);
        }
    }

    /**
     * Sets the search hint, marks "Location" as the current step in the order progress bar, and
     * installs the search-action handler and the text watcher that shows or hides the clear
     * button.
     */
    private void functionality() {
        locationSearchEditText.setHint(getString(R.string.new_order_edit_text_hint));
        Utils.showOrderProgressBar(NewOrderActivity.this, layoutOrderProgressBar, "Location");
        locationSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // On the keyboard's search key this handler clears the old results, updates the
                // adapter's GPS flag, sends the query down the same routes as applyFilterResults
                // and hides the keyboard. Other editor actions are passed through untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    clearView();
                    if (getGPSstatus() && ContextCompat.checkSelfPermission(NewOrderActivity.this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        storeListAdapter.setisGpsEnabled(true);
                    } else {
                        storeListAdapter.setisGpsEnabled(false);
                    }
                    if (locationSearchEditText.getText().toString().trim().length() > 0) {
                        if (isstatecitysearchenabled) {
                            //Based on city state
                            if (iscitysearchenabled && locationSearchEditText.getText().toString().trim().length() > 2
                                    && !TextUtils.isDigitsOnly(locationSearchEditText.getText().toString().trim())) {
                                slideMenuTitleTextView.setText(getString(R.string.new_order_choose_location_title_text));
                                // zipcity is stored as true for city and postal code searches and
                                // as false for state and store group searches.
                                AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", true);
                                initSearchbyCity(locationSearchEditText.getText().toString().trim(), NewOrderActivity.this);
                            }
                            //Based on state
                            else if (locationSearchEditText.getText().toString().trim().length() == 2
                                    && !TextUtils.isDigitsOnly(locationSearchEditText.getText().toString().trim())) {
                                slideMenuTitleTextView.setText(getString(R.string.new_order_choose_location_title_text));
                                AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", false);
                                new GetLocationsForState(locationSearchEditText.getText().toString().trim(), l).execute();
                            }
                            //Based on postalCode
                            else {
                                AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", true);
                                getStoreValuesRequest(LocationType.POSTAL_CODE);
                            }
                        } else {
                            AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", true);
                            getStoreValuesRequest(LocationType.POSTAL_CODE);
                        }
                    }
                    //Based on current location
                    else if (getGPSstatus() && ContextCompat.checkSelfPermission(NewOrderActivity.this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) {
                        getStoreValuesRequest(LocationType.NEAR_BY_LOCATION);
                    }
                    //Store group
                    else {
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", false);
                        new GetStoreGroupLocations().execute();
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                    // Returning false does not consume the action, so the editor's default
                    // handling for it still runs.
                    handled = false;
                }
                return handled;
            }
        });

        locationSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible exactly while the box has any text.
                if (locationSearchEditText.length() > 0) {
                    clearSearchImageView.setVisibility(View.VISIBLE);
                } else {
                    clearSearchImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Coarse and fine location, requested together under request code 10.
     * onRequestPermissionsResult handles that code.
     */
    String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Whether the favorites filter is currently on; the favorites button in onClick switches it.
     */
    boolean isFloatingButtonEnabled = false;
    private boolean iseekBarValueChanged = false;

    /**
     * The two kinds of request that getStoreValuesRequest accepts: a radius around the device's
     * location, or the postal code in the search box.
     */
    private enum LocationType {
        NEAR_BY_LOCATION,
        POSTAL_CODE
    }

    /**
     * Parses miles text into nearByLocationDistance. For example, "25" gives 25.0. Empty text
     * leaves the current value unchanged. Null text (length() throws) or unparseable text such as
     * "abc" sets the resource default.
     */
    private void convertStringToDouble(String seekBarValue) {
        try {
            if (seekBarValue.length() > 0) {
                String str = String.valueOf(seekBarValue);
                DecimalFormat formatter = new DecimalFormat("0.00");
                this.nearByLocationDistance = formatter.parse(str).doubleValue();
                Log.e("seekbarvalue", "" + this.nearByLocationDistance);
            }

        } catch (Exception e) {
            this.nearByLocationDistance = getResources().getInteger(R.integer.new_order_filter_alert_default_miles_value);
            e.printStackTrace();
        }
    }

    //================================================================NEAR BY LOCATION=====================================================================
    //Check permissions,GPS and call the api
    private void getStoreValuesRequest(LocationType locationType) {

        // Checks the network first, then whether the GPS or network location provider is on. A
        // NEAR_BY_LOCATION request with a provider on first asks for any missing permissions; if
        // none are missing it searches at once.
        if (Utils.isNetworkAvailable(NewOrderActivity.this)) {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            isGPSEnabled = checkIfLocationOpened();
            if (!isGPSEnabled) {
                isSearchNearByLocationEmpty = true;
            }
            if (isGPSEnabled && locationType == LocationType.NEAR_BY_LOCATION) {
                List<String> permissionsNeeded = new ArrayList<String>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(NewOrderActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionsNeeded.add(permission);
                    }
                }
                if (!permissionsNeeded.isEmpty()) {
                    // With a permission missing, the search continues in
                    // onRequestPermissionsResult under request code 10 instead of here.
                    ActivityCompat.requestPermissions(NewOrderActivity.this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 10);
                } else {
                    searchNearByLocation();
                }
            } else {
                // A postal code search does not need location, so it runs whether the providers
                // are on or off. A nearby request with both providers off clears the list and
                // shows the location-disabled message.
                if (locationType == LocationType.POSTAL_CODE) {
                    slideMenuTitleTextView.setText(getString(R.string.new_order_choose_location_title_text));
                    new GetNearbyLocationsPostalCode(locationSearchEditText.getText().toString().trim()).execute();
                } else {
                    if (mStores != null) {
                        mStores.clear();
                        tempStores.clear();
                    }
                    locationRecyclerView.stopScroll();
                    locationRecyclerView.getRecycledViewPool().clear();
                    storeListAdapter.notifyDataSetChanged();
                    if (isOloEnabled)
                        Utils.showLocationDisabledAlertMsg(NewOrderActivity.this);
                    else
                        AppUtil.showToast(this, getResources().getString(R.string.locations_disabled_error_text), false);
                }
            }

        } else {
            if (isOloEnabled)
                Utils.showInternetConnectionAlertMsg(NewOrderActivity.this);
            else
                AppUtil.showToast(this, getResources().getString(R.string.no_internet_text), true);
        }
    }
  /**
   * The store group code read from AppUtil in onResume and passed to every nearby and postal query
   * to limit the results to that group.
   */
  private String mLocationStoreGroupCode;
  /**
   * The miles at the slider's full travel (progress 100), and a divisor in the filter popup.
   */
  int maximumFilterValue = 100;

  /**
   * Opens the distance filter as a dialog the user cannot cancel. It is sized from width and
   * height, the slider starts at the saved distance, the label updates as the slider moves, and
   * Apply runs applyFilterResults with the new distance.
   */
  private void showFilterPopupScreen() {
    /**
     * Declarations
     */
    final Dialog dialogBuilder = new Dialog(this, R.style.AlertDialog); /** Creating dialog */
    /**
     * Inflating filter popup view
     */
    View alertView = this.getLayoutInflater().inflate(R.layout.filter_popup_screen, null);

    /**
     * Setting dialog alignment
     */
    dialogBuilder.getWindow().setGravity(Gravity.CENTER);
    // Back and outside touches do not close the dialog, so it closes only through Apply or Cancel.
    dialogBuilder.setCancelable(false);

    dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialogBuilder.setContentView(alertView);
    dialogBuilder.show();

    /* Margin for main layout*/
    int mainFrameMarginLRSixPercent = (int) (width * 0.0741);

    /* Margin for popup alert inner layout PaddingLR*/
    int filterPopupPaddingLRFourPercent = (int) (width * 0.0494);

    /* Margin for popup alert inner layout PaddingT*/
    int filterPopupPaddingTwoPercent = (int) (height * 0.0149);

    /* Margin for popup alert inner layout PaddingB*/
    int filterPopupMilesSeekBarPaddingThreePercent = (int) (height * 0.0224);

    /* Margin for popup alert inner UpperButton layout PaddingTB*/
    int filterUpperButtonPaddingOnePercent = (int) (height * 0.0109);

    /* Margin for popup alert inner button Width*/
    int filterPopupButtonsWidth = (int) (width * 0.1481);

    /**
     * Declaring component variables
     */
    FrameLayout filterAlertMainLayout = (FrameLayout) alertView.findViewById(R.id.filterAlertMainLayout);
    RelativeLayout filterAlertLayout = (RelativeLayout) alertView.findViewById(R.id.filterAlertLayout);
    TextView filterAlertTitleTextView = (TextView) alertView.findViewById(R.id.filterAlertTitleTextView);
    TextView filterAlertMilesTextView = (TextView) alertView.findViewById(R.id.filterAlertMilesTextView);
    DiscreteSeekBar filterAlertMilesSeekBar = (DiscreteSeekBar) alertView.findViewById(R.id.filterAlertMilesSeekBar);
    TextView filterAlertMinimumMilesTextView = (TextView) alertView.findViewById(R.id.filterAlertMinimumMilesTextView);
    TextView filterAlertMaximumMilesTextView = (TextView) alertView.findViewById(R.id.filterAlertMaximumMilesTextView);
    final TextView filterAlertSelectedMilesTextView = (TextView) alertView.findViewById(R.id.filterAlertSelectedMilesTextView);
    TextView filterAlertApplyTextView = (TextView) alertView.findViewById(R.id.filterAlertApplyTextView);
    TextView filterAlertCancelTextView = (TextView) alertView.findViewById(R.id.filterAlertCancelTextView);

    FrameLayout.LayoutParams filterAlertLayoutParams = (FrameLayout.LayoutParams) filterAlertLayout.getLayoutParams();
    filterAlertLayoutParams.setMargins(mainFrameMarginLRSixPercent, 0, mainFrameMarginLRSixPercent, 0);
    filterAlertLayout.setLayoutParams(filterAlertLayoutParams);

    RelativeLayout.LayoutParams filterAlertTitleTextViewParams = (RelativeLayout.LayoutParams) filterAlertTitleTextView.getLayoutParams();
    filterAlertTitleTextViewParams.setMargins(filterPopupPaddingLRFourPercent,
      filterPopupPaddingTwoPercent, filterPopupPaddingLRFourPercent, 0);
    filterAlertTitleTextView.setLayoutParams(filterAlertTitleTextViewParams);

    RelativeLayout.LayoutParams filterAlertMilesSeekBarParams = (RelativeLayout.LayoutParams) filterAlertMilesSeekBar.getLayoutParams();
    filterAlertMilesSeekBarParams.setMargins(filterPopupPaddingLRFourPercent,
    filterPopupMilesSeekBarPaddingThreePercent, filterPopupPaddingLRFourPercent, 0);
    filterAlertMilesSeekBar.setLayoutParams(filterAlertMilesSeekBarParams);

    RelativeLayout.LayoutParams filterAlertMinimumMilesTextViewParams = (RelativeLayout.LayoutParams) filterAlertMinimumMilesTextView.getLayoutParams();
    filterAlertMinimumMilesTextViewParams.setMargins(mainFrameMarginLRSixPercent, 0, 0, filterPopupMilesSeekBarPaddingThreePercent);
    filterAlertMinimumMilesTextView.setLayoutParams(filterAlertMinimumMilesTextViewParams);

    RelativeLayout.LayoutParams filterAlertMaximumMilesTextViewParams = (RelativeLayout.LayoutParams) filterAlertMaximumMilesTextView.getLayoutParams();
    filterAlertMaximumMilesTextViewParams.setMargins(0, 0, filterPopupPaddingLRFourPercent, filterPopupMilesSeekBarPaddingThreePercent);
    filterAlertMaximumMilesTextView.setLayoutParams(filterAlertMaximumMilesTextViewParams);

    RelativeLayout.LayoutParams filterAlertSelectedMilesTextViewParams = (RelativeLayout.LayoutParams) filterAlertSelectedMilesTextView.getLayoutParams();
    filterAlertSelectedMilesTextViewParams.setMargins(filterPopupPaddingLRFourPercent,
    0, filterPopupPaddingLRFourPercent, filterPopupPaddingTwoPercent);
    filterAlertSelectedMilesTextView.setLayoutParams(filterAlertSelectedMilesTextViewParams);

    LinearLayout.LayoutParams filterAlertCancelTextViewParams = (LinearLayout.LayoutParams) filterAlertCancelTextView.getLayoutParams();
    filterAlertCancelTextViewParams.width = filterPopupButtonsWidth;
    filterAlertCancelTextView.setLayoutParams(filterAlertCancelTextViewParams);
    filterAlertCancelTextView.setPadding(0, filterUpperButtonPaddingOnePercent,
      0, filterUpperButtonPaddingOnePercent);

    LinearLayout.LayoutParams filterAlertApplyTextViewParams = (LinearLayout.LayoutParams) filterAlertApplyTextView.getLayoutParams();
    filterAlertApplyTextViewParams.setMargins(0, filterPopupPaddingTwoPercent, filterPopupPaddingLRFourPercent,
      filterPopupPaddingTwoPercent);
    filterAlertApplyTextViewParams.width = filterPopupButtonsWidth;
    filterAlertApplyTextView.setLayoutParams(filterAlertApplyTextViewParams);
    filterAlertApplyTextView.setPadding(0, filterUpperButtonPaddingOnePercent,
      0, filterUpperButtonPaddingOnePercent);

    Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,
      filterAlertTitleTextView, filterAlertMilesTextView, filterAlertSelectedMilesTextView,
      filterAlertMinimumMilesTextView, filterAlertMaximumMilesTextView);
    Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE,
      filterAlertApplyTextView, filterAlertCancelTextView);
    String milesValue = "";
    final CharSequence selectedMiles;
    // The saved distance, or the resource default when nothing is saved yet.
    milesValue = myPref.getStringValue("locationMaxDistance");
    if(TextUtils.isEmpty(milesValue)) {
      milesValue = String.valueOf(getResources().getInteger(R.integer.new_order_filter_alert_default_miles_value));
    }
    // The slider position is the saved distance as a percentage of maximumFilterValue. For
    // example, 25 saved miles with a maximum of 100 gives progress 25. A saved value that is not a
    // number makes parseDouble throw.
    int seekBarValue = (int) (100 * (Double.parseDouble(milesValue) / Double.parseDouble(""+maximumFilterValue)));
    filterAlertMilesSeekBar.setProgress(seekBarValue);
    // The label shows the configured minimum and the current miles, for example "(Selected 1 - 25
    // miles)" when the minimum resource is 1 and 25 is saved.
    selectedMiles = "(Selected " +
      getResources().getInteger(R.integer.new_order_filter_alert_minimum_miles_value) + " - " + milesValue +
      " miles)";
    filterAlertSelectedMilesTextView.setText(selectedMiles);
    // Seeds nearByLocationDistance and distanceValue from the slider's starting position. At
    // progress 100 the maximum is used directly. distanceValue is saved only if the slider is
    // moved afterwards, so seeding alone changes nothing in the preferences.
    if(filterAlertMilesSeekBar.getProgress() == 100) {
      convertStringToDouble(String.valueOf(maximumFilterValue));
      distanceValue = String.valueOf(maximumFilterValue);
    }
    else {
      convertStringToDouble(String.valueOf(filterAlertMilesSeekBar.getProgress()));
      distanceValue = String.valueOf(filterAlertMilesSeekBar.getProgress());
    }
    filterAlertMilesSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
      @Override
      public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // Setting this flag makes applyFilterResults save distanceValue when Apply is pressed.
        iseekBarValueChanged = true;
        // Converts slider percent back to whole miles, truncated. For example, progress 37 with a
        // maximum of 100 gives 37. The float 100F matters: integer division would give 0
        // for every value below 100.
        int currentMiles = (int) ((value / 100F) * maximumFilterValue);

        convertStringToDouble(String.valueOf(currentMiles));
        distanceValue = String.valueOf(currentMiles);
        CharSequence selectedMiles = "(Selected " +
          getResources().getInteger(R.integer.new_order_filter_alert_minimum_miles_value) + " - " + String.valueOf(currentMiles) +
          " miles)";
        filterAlertSelectedMilesTextView.setText(selectedMiles);
      }

      @Override
      public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
      }
    });
    filterAlertApplyTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The dialog closes before the search starts, so that the search's progress dialog is not
        // shown behind it.
        dialogBuilder.dismiss();
        applyFilterResults();
      }
    });

    filterAlertCancelTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialogBuilder.dismiss();
      }
    });
  }
  /**
   * The LocationManager listeners built by createListener. unregisterLocationListeners removes
   * them and sets them back to null after the first fix or when the screen pauses.
   */
  private LocationListener networkLocationListener;
  private LocationListener gpsLocationListener;
  @Override
  protected void onStart() {
    if (mGoogleApiClient != null) {
      mGoogleApiClient.connect();
    }
    super.onStart();
  }
  /**
   * The newest fix, shared by the nearby searches, the listeners and GetLocationsForState. It is
   * null until one of them finds a location.
   */
  private Location lastLocation;

  public boolean isSideDrawerLocationEnable() {
    return isSideDrawerLocationEnable;
  }

  @Override
  protected void onResume() {
    super.onResume();
    isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

    supportMapFragment.onResume();
    mLocationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
    if (getGPSstatus() &&
      ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      storeListAdapter.setisGpsEnabled(true);
    } else {
      storeListAdapter.setisGpsEnabled(false);
    }

    if(AppUtil.sPxAPI == null) {
      AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);

    }

    // loadlocationData acts only when the box is empty. With location on and permission granted it
    // starts a store group fetch, and the branch below also starts a nearby search. The store
    // group result is then only kept in storeGroupLocations for the state filter, while the nearby
    // results fill the list.
    loadlocationData();
    if (locationSearchEditText.getText().toString().trim().length() > 0) {
      if (isstatecitysearchenabled) {
        if (iscitysearchenabled && locationSearchEditText.getText().toString().trim().length() > 2
          && !TextUtils.isDigitsOnly(locationSearchEditText.getText().toString().trim())) {
          slideMenuTitleTextView.setText(getString(R.string.new_order_choose_location_title_text));
          AppUtil.saveBoolToPrefs(this.getApplicationContext(), "zipcity", true);
          initSearchbyCity(locationSearchEditText.getText().toString().trim(), this);
        } else if (locationSearchEditText.getText().toString().trim().length() == 2
          && !TextUtils.isDigitsOnly(locationSearchEditText.getText().toString().trim())) {
          slideMenuTitleTextView.setText(getString(R.string.new_order_choose_location_title_text));
          AppUtil.saveBoolToPrefs(this.getApplicationContext(), "zipcity", false);
          new GetLocationsForState(locationSearchEditText.getText().toString().trim(), l).execute();
        } else {
          AppUtil.saveBoolToPrefs(this.getApplicationContext(), "zipcity", true);
          getStoreValuesRequest(LocationType.POSTAL_CODE);
        }
      } else {
        AppUtil.saveBoolToPrefs(this.getApplicationContext(), "zipcity", true);
        getStoreValuesRequest(LocationType.POSTAL_CODE);
      }
    } else if (getGPSstatus() &&
      ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) {
      Log.e("Executing_", "Nearby");
        getStoreValuesRequest(LocationType.NEAR_BY_LOCATION);
    } else {
      // Empty box and no usable location: loadlocationData has already started the store group
      // fetch, so only the zipcity preference is set here.
      AppUtil.saveBoolToPrefs(this.getApplicationContext(), "zipcity", false);
    }
    // Reports this screen to analytics under entry 3 of the screens array, if that entry exists.
    if (AppUtil.getScreen(this, 3, R.array.screens_array) != null) {
      AppUtil.setGoogleAnalyticsScreenTracking(this,AppUtil.getScreen(this, 3, R.array.screens_array));
    }
  }

  /**
   * With fine permission, this takes the best known location and listens on GPS. A fix that is too
   * old is dropped and the network provider is also used, so the first fresh fix from either
   * starts the search. A recent fix is searched at once on the calling thread and both listeners
   * are removed.
   */
  private void updateListUI() {
    if (ContextCompat.checkSelfPermission(this,
      Manifest.permission.ACCESS_FINE_LOCATION)
      == PackageManager.PERMISSION_GRANTED) {
      lastLocation = AppUtil.getBestLocation(this, locationManager);
      gpsLocationListener = createListener();
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
        0,
        0,
        gpsLocationListener);
      if (AppUtil.locationTooOld(lastLocation)) {
        // location is too old, wait for fresh updates
        lastLocation = null;
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
          0,
          0,
          gpsLocationListener);
        networkLocationListener = createListener();
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
          0,
          0,
          networkLocationListener);
      } else {
        try {
          mLocationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
          mStores.addAll(AppUtil.sPxAPI.
            nearbyLocations(this, lastLocation.getLatitude(), lastLocation.getLongitude(),
              (nearByLocationDistance), null, mLocationStoreGroupCode));
        } catch (Exception e) {
          unregisterLocationListeners();
        }
        // Listeners are removed on success and on failure, because this path never waits for a
        // fresh fix.
        unregisterLocationListeners();
        if (mStores != null) {
          if (mStores.size() != 0) {
            getStoreListResponse(mStores);
          }
        }
      }
    }
  }
  /**
   * Builds a listener that acts once: the first fix removes both listeners, is saved as the last
   * location, and refills both lists from the nearby query. If the query throws, the listener
   * returns with both lists empty and the screen not refreshed.
   */
  private LocationListener createListener() {
    return new LocationListener() {

      @Override
      public void onLocationChanged(Location location) {
        // Removing the listeners first means later fixes from the other provider do not start a
        // second query.
        unregisterLocationListeners();
        lastLocation = location;
        AppUtil.updateMyLocation(NewOrderActivity.this.getApplicationContext(), lastLocation.getLatitude(), lastLocation.getLongitude());
        try {
          mStores.clear();
          tempStores.clear();
          mStores.addAll(AppUtil.sPxAPI.
            nearbyLocations(NewOrderActivity.this, lastLocation.getLatitude(), lastLocation.getLongitude(),
              (nearByLocationDistance), null, mLocationStoreGroupCode));
          tempStores.addAll(mStores);
        } catch (Exception e) {
          return;
        }
        if (mStores != null) {
          if (mStores.size() > 0) {
            getStoreListResponse(mStores);
            locationRecyclerView.stopScroll();
            locationRecyclerView.getRecycledViewPool().clear();
            storeListAdapter.notifyDataSetChanged();
          }
        }
      }

      @Override
      public void onStatusChanged(String provider, int status, Bundle extras) {
      }

      @Override
      public void onProviderEnabled(String provider) {
      }

      @Override
      public void onProviderDisabled(String provider) {
      }
    };
  }

  /**
   * True only when the GPS provider is on and both location permissions are granted. If no
   * LocationManager is available, the provider check is skipped.
   */
  private boolean hasLocationPermissionEnabled() {
    LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
    if (lm != null &&
      !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      return false;
    }

    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      case 10:
        if (grantResults.length > 0
          && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
          }
          AppUtil.sPxAPI.getCardNumber();
          lastLocation = AppUtil.getBestLocation(this, locationManager);
          l = AppUtil.getMyLastLocation(this);
          gpsLocationListener = createListener();
          locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
            0,
            0,
            gpsLocationListener);
          if (AppUtil.locationTooOld(lastLocation)) {
            // location is too old, wait for fresh updates
            lastLocation = null;
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
              0,
              0,
              gpsLocationListener);
            networkLocationListener = createListener();
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
              0,
              0,
              networkLocationListener);
          } else {
            // A fresh fix searches the text in the box as a postal code, or, with an empty box,
            // the area around the device.
            if (!TextUtils.isEmpty(getLocationSearchEditTextValue())) {
              getStoreValuesRequest(LocationType.POSTAL_CODE);
            } else {
              searchNearByLocation();
            }
          }
          // Both outcomes then clear the screen and start a store group fetch. That fetch fills
          // the list only when location is off or fine permission is denied; otherwise it just
          // stores the group for the state filter.
          clearView();
            new GetStoreGroupLocations().execute();
        } else {
          clearView();
          new GetStoreGroupLocations().execute();
        }
        // stopPopup is set true once the permission prompt has been answered; onPause and
        // onDestroy set it back to false.
        myPref.setBooleanValue("stopPopup", true);
        break;
    }
  }
  /**
   * Looks for a location in three places in turn: the location AppUtil last saved, the best known
   * LocationManager fix (a GPS listener is also started for later fixes), and the fused provider's
   * last location if the client is connected. The first one found starts GetNearbyLocations. Any
   * exception only closes the progress dialog.
   */
  public void searchNearByLocation() {
    try {
      lastLocation = AppUtil.getMyLastLocation(this);
      if(lastLocation == null) {
        locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        lastLocation = AppUtil.getBestLocation(this, locationManager);
        gpsLocationListener = createListener(this);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
          0,
          0,
          gpsLocationListener);
      }
      slideMenuTitleTextView.setText(title);
      if (lastLocation == null && mGoogleApiClient != null) {
        if (mGoogleApiClient.isConnected()) {
          lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }
      }
      if (lastLocation == null) {
        isSearchNearByLocationEmpty = true;
      } else {
        new GetNearbyLocations(lastLocation).execute();
      }
    } catch (Exception e){
      dismissProgressBar();
    }
  }
    /**
     * The provider's restaurant id for the chosen store. Different responses set it, and it
     * travels in the storeId extra of the menu, catering and basket intents.
     */
    private String vendorID;
    /**
     * The store the user chose, set in fetchRestaurantStoreNumber and read by every later step of
     * the ordering flow.
     */
    private Store store;
    /**
     * favorites holds the user's saved vendor ids, restaurants holds the full restaurant list from
     * the provider, and fav_restaurants holds the restaurants that match a favorite. Only
     * getFavoriteLocationResponse clears fav_restaurants; the matching methods only add to it.
     */
    List<Favorites> favorites=new ArrayList<>();
    List<Restaurant> restaurants=new ArrayList<>();
    List<Restaurant> fav_restaurants=new ArrayList<>();
    /**
     * The restaurant object returned for the chosen store under isOpenDiningProvider. Its
     * "delivery" and "takeout" booleans decide whether the chosen order type is allowed.
     */
    private JSONObject ODRestaurantObj;
    /**
     * Names the request to send once the authorization grant arrives. It is set just before
     * makeRequestAuthorizationGrant and read in the get_auth_grant_tag case of onResponse.
     */
    private String CURRENT_API_CALL="";
    /**
     * True after one failed grant was retried with a guest token. A second failure resets it and
     * makes no further request.
     */
    private boolean isGrantRetried;

    /**
     * Works like the no-argument createListener, but reloads the saved locationMaxDistance before
     * the query and passes the given activity's application context. searchNearByLocation uses
     * this one.
     */
    private LocationListener createListener(final Activity activity){
        return  new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                unregisterLocationListeners();
                lastLocation=location;
                AppUtil.updateMyLocation(activity.getApplicationContext(),lastLocation.getLatitude(),lastLocation.getLongitude());

                try {
                    // to get max miles to search the store
                    String locationMaxSearchDistance=myPref.getStringValue("locationMaxDistance");
                    convertStringToDouble(locationMaxSearchDistance);

                    mStores .clear();
                    tempStores.clear();

                    mStores.addAll(AppUtil.sPxAPI.nearbyLocations(activity.getApplicationContext(), lastLocation.getLatitude(), lastLocation.getLongitude(), Double.valueOf(nearByLocationDistance), null, mLocationStoreGroupCode));
                    tempStores.addAll(mStores);

                }catch (Exception e){
                    Log.e("Exception",""+e.getMessage());
                    return;
                }

                if (mStores != null && mStores.size() > 0) {
                    getStoreListResponse(mStores);
                    if (storeListAdapter != null) {
                        locationRecyclerView.stopScroll();
                        locationRecyclerView.getRecycledViewPool().clear();
                        storeListAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
                };
    }


    private void unregisterLocationListeners() {
        if (locationManager != null) {

            if (gpsLocationListener != null) {
                locationManager.removeUpdates(gpsLocationListener);
                gpsLocationListener = null;
            }
            if (networkLocationListener != null) {
                locationManager.removeUpdates(networkLocationListener);
                networkLocationListener= null;
            }
        }
    }



    /**
     * Get Location entered in search edit Text by User
     */
    private String getLocationSearchEditTextValue() {
        return locationSearchEditText.getText().toString().trim();
    }

    /**
     * Update the Restaurants listing and Maps
     */
    private void getStoreListResponse(List<Store> mStores) {
        // A non-empty list goes either to the favorites chain, which ends in updateMapAndListUI,
        // or straight to updateMapAndListUI. An empty list shows the no-location text and clears
        // the map and the marker table.
        if (mStores.size() > 0) {

            // Favorites are marked only for a signed-in user with isOloEnabled and the OlO
            // provider, outside an MM basket transfer and not under isOpenDiningProvider.
            if(isOloEnabled && isOlOProviderEnabled && isSignedIn && !isBasketTransferForMM && !isOpenDiningProvider) {
                getFavoriteLocationRequest();
            }else {
                updateMapAndListUI();
            }

        } else {
            locationRecyclerView.stopScroll();
            locationRecyclerView.getRecycledViewPool().clear();
            storeListAdapter.notifyDataSetChanged();
            noLocationFoundTextView.setVisibility(View.VISIBLE);
            if (map != null) {
                map.clear();
            }
            mapMarker.clear();

        }
    }

    @Override
    protected void onStop() {
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        // Clearing the key means a new instance opens in the list view unless showStoreMapView
        // runs again.
        myPref.setStringValue("LastVisibleScreen",null);
        super.onStop();
    }


    /**
     * Server response for Create Network, Restaurants by Id, and create basket request.
     */
    @Override
    public <T> void onResponse(T response, String url_tag) {
        Log.d("Jalvivio", " New order response: "+url_tag);

        switch (url_tag) {
            /**
             * Server Response for Get New Token and fill values in sPxAPI
             */
            case "get_refresh_token_tag":
                try {
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));

                break;

            /**
             * Server Response for getting the Authrization Grant Token
             */
            case "get_auth_grant_tag":
                // A grant succeeded, so the retry flag is reset and the grant is saved under
                // saveODAccessToken. CURRENT_API_CALL then picks the follow-up; for example,
                // fetchRestaurantStoreNumber sets "restaurants_byref", which leads to the
                // restaurant lookup for the store's code.
                isGrantRetried = false;
                try {
                    JSONObject object=new JSONObject(response.toString());
                    myPref.setStringValue("saveODAccessToken",object.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(CURRENT_API_CALL.equalsIgnoreCase("restaurants_byref")){
                    apiService.getRestaurantsWithStoreNumberOpenDining(store.getCode());
                }else if(CURRENT_API_CALL.equalsIgnoreCase("validate_od_address_tag")){
                    validateRestaurantDeliverytheAddress();
                }else if(CURRENT_API_CALL.equalsIgnoreCase("create_open_dining_order")) {
                    // A delivery order needs an address, so only the first saved address is sent.
                    // With no saved address, no order is created.
                    if(myPref.getStringValue("ODOrderType").equalsIgnoreCase("delivery")){
                        List<ODAddress> address = myPref.getListValueOD("DeliveryAddress");
                        if(address != null && address.size() > 0) {
                            apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), address.get(0).getAddress(), address.get(0).getAddress_line_2(), address.get(0).getZip());
                        }
                    }else {
                        apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), "", "", "");
                    }
                }else if(CURRENT_API_CALL.equalsIgnoreCase("update_delivery_address")) {
                    createProgressBar();
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    List<ODAddress> address = myPref.getListValueOD("DeliveryAddress");
                        if(address != null && address.size() > 0) {
                            apiService.updateDeliveryAddressinBasket(myPref.getStringValue("BasketID"), address.get(0).getAddress(), address.get(0).getAddress_line_2(),
                                           address.get(0).getCity(), address.get(0).getState(), address.get(0).getZip(), true);
                        }
                }else if(CURRENT_API_CALL.equalsIgnoreCase("post_update_order_tag")){
                    apiService.makeOrderTypeUpdateOD(getBasketId(), myPref.getStringValue("ODOrderType"), "", "", "");
                }
                break;

            /**
             * Server response for the get network request
             */
            case "get_nearby_restaurants":
            // Both tags carry a restaurant list and are parsed the same way by
            // getCreateNetworkResponse.
            case "get_restaurants":

                getCreateNetworkResponse(response.toString(), false);

                break;
            case "restaurants_byref":
                dismissProgressBar();
                getByRefResponse(response.toString(), false);
                break;

            // The basket id is read from basket.id in the reply and saved before
            // basketTransferResponse opens the basket screen.
            case "basket_transfer_tag":
                dismissProgressBar();
                try {
                    saveBasketID(new JSONObject(response.toString()).optJSONObject("basket").optString("id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                basketTransferResponse(response.toString());
                break;
            case "post_create_basket_tag":

                dismissProgressBar();
                createBasketResponse(response, vendorID);
                break;

            case "get_favorite_location_tag":
                getFavoriteLocationResponse(response.toString(), false);
                break;
            case "get_restaurants_by_id_tag":
                getRestaurantByIdResponse(response.toString(), false);
                break;
            case "get_new_access_token_tag":

                dismissProgressBar();
                Utils.saveMMAccessToken(response.toString());
                // A new ApiService is built after the token is saved, so later requests are made
                // by a fresh instance.
                apiService= new ApiService(this, this, getClass().getSimpleName());
                break;

            case "add_product_to_basket_tag":

                dismissProgressBar();

                    basketTransferResponse(response.toString());

                break;
            case "create_open_dining_order":
                createOpenDiningBasketResponse(response);
                dismissProgressBar();
                break;
            case "validate_od_address_tag":
                dismissProgressBar();
                try {
                    JSONObject object = new JSONObject(response.toString());
                    // Delivery continues only when both "located" and "can_deliver" are the string
                    // "true". Otherwise, if an address was saved, the out-of-range message is
                    // shown, either as the modal alert when both resource flags are on or through
                    // showDialog.
                    if(object.getString("located").equalsIgnoreCase("true") && object.getString("can_deliver").equalsIgnoreCase("true")) {
                        saveRestaurantObjandID(ODRestaurantObj, vendorID);
                    }else {
                        List<ODAddress> addressList = myPref.getListValueOD("DeliveryAddress");
                        if(addressList != null && addressList.size() > 0) {
                            if (NewOrderActivity.this.getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_open_dining_enabled) &&
                                    getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_OD_show_outofrange_delivery_alert_in_location_enabled)) {
                                CustomDialogModal.newInstance(NewOrderActivity.this, NewOrderActivity.this.getResources().getString(com.jalvivio.client.android.app.orderahead.R.string.OD_delivery_out_of_range_text), "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
                                    @Override
                                    public void onClick(int buttonType, Dialog dialog, String mobileNumber) {
                                        if (buttonType == com.jalvivio.client.android.app.R.id.okButton) {
                                            dialog.dismiss();

                                        }
                                    }
                                });
                            } else {
                                showDialog("SORRY WE CAN'T DELIVER TO", addressList.get(0).getAddress() + ", " + addressList.get(0).getAddress_line_2() + ", " + addressList.get(0).getZip());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // After the address is updated in the basket, the same address is checked for
            // delivery. When a card number is present, a new grant is requested first, and its
            // reply continues with validate_od_address_tag.
            case "update_delivery_address":
                if(AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    CURRENT_API_CALL= "validate_od_address_tag";
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                }else {
                    validateRestaurantDeliverytheAddress();
                }
                break;

            case "post_update_order_tag":
                dismissProgressBar();

                try {
                    // The order type was updated, so the store is accepted only if the restaurant
                    // object marks takeout as true.
                    if(ODRestaurantObj != null && ODRestaurantObj.getBoolean("takeout")) {
                        saveRestaurantObjandID(ODRestaurantObj, vendorID);
                    }else {
                        showDialog("SORRY", this.getResources().getString(com.jalvivio.client.android.app.orderahead.R.string.restaurant_not_support_pickup));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }


    }

    /**
     * The order_id in the reply replaces any old basket id; an empty order_id leaves the basket id
     * cleared. The menu then opens for vendorID.
     */
    private void createOpenDiningBasketResponse(Object response) {
        try {
            String orderId = new JSONObject(response.toString()).optString("order_id");
            if(isBasketIdAvailable()) {
                clearBasketId();
            }
            if(!TextUtils.isEmpty(orderId)) {
                saveBasketID(orderId);
            }

           showMenuScreen(vendorID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Object error, String url_tag) {

        // Any error first closes the progress dialog, so every failed request below ends without a
        // spinner still showing.
        dismissProgressBar();

        // A failed token refresh resets the grant retry and is reported like a failed restaurant
        // load, with the generic error toast.
        if (url_tag.equalsIgnoreCase("get_refresh_token_tag")) {//refresh token
            isGrantRetried = false;

            getCreateNetworkResponse(error.toString(), true);
        }else if (url_tag.equalsIgnoreCase("get_auth_grant_tag")) {

            // The first grant failure is retried once through makeRequestGuestToken with the saved
            // email, card number and refresh token. A second failure only resets the flag, so the
            // chain stops.
            if (!isGrantRetried) {
                isGrantRetried = true;
                apiService.makeRequestGuestToken(myPref.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
            } else {
                isGrantRetried = false;
            }

        }
        else if (url_tag.equalsIgnoreCase("get_nearby_restaurants")) {
            getCreateNetworkResponse(error.toString(), true);
        }
        else if (url_tag.equalsIgnoreCase("get_restaurants")) {

            getCreateNetworkResponse(error.toString(), true);

        }else if (url_tag.equalsIgnoreCase("restaurants_byref")) {
            getByRefResponse(error.toString(), true);
        }

        else if (url_tag.equalsIgnoreCase("basket_transfer_tag")) {

            Utils.showServiceErrorMessage(this,error);

        } else if (url_tag.equalsIgnoreCase("post_create_basket_tag")) {

            Utils.showServiceErrorMessage(this,error);

        } else if (url_tag.equalsIgnoreCase("get_favorite_location_tag")) {

            Utils.showServiceErrorMessage(this,error);

        } else if (url_tag.equalsIgnoreCase("get_restaurants_by_id_tag")) {

            Utils.showServiceErrorMessage(this,error);

        } else if (url_tag.equalsIgnoreCase("get_new_access_token_tag")) {

            Utils.showServiceErrorMessage(this,error);

        }else if (url_tag.equalsIgnoreCase("add_product_to_basket_tag")) {

            Utils.showToastMessage(this,getString(com.jalvivio.client.android.app.orderahead.R.string.catering_basket_transfer_error_text));

        }else if (url_tag.equalsIgnoreCase("create_open_dining_order")) {

            Utils.showServiceErrorMessage(this,error);

        }else if (url_tag.equalsIgnoreCase("validate_od_address_tag")) {

            Utils.showServiceErrorMessage(this,error);

        }else if (url_tag.equalsIgnoreCase("update_delivery_address")) {

            Utils.showServiceErrorMessage(this,error);

        }else if (url_tag.equalsIgnoreCase("post_update_order_tag")) {

            Utils.showServiceErrorMessage(this,error);

        }
    }


    /**
     * Parse the restaurants response and mark the favorite stores, or show an error
     */
    private void getCreateNetworkResponse(String response, boolean isError) {
        // Parses the full restaurant list and passes it to the favorite matching. The finally
        // block closes the progress dialog even when parsing throws.
        if (!isError) {

            if (!TextUtils.isEmpty(response)) {

                try {
                    JSONObject data = new JSONObject(response);

                    Log.d("Result",response);
                    restaurants.clear();
                    restaurants.addAll(RestaurantsJSON.fromJSON(data));

                    compareFavAndRestaurantList();


                    dismissProgressBar();

                } catch (JSONException j) {
                    j.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {

                    dismissProgressBar();
                }

            }

        } else {
            dismissProgressBar();

            locationRecyclerView.stopScroll();
            locationRecyclerView.getRecycledViewPool().clear();
            storeListAdapter.notifyDataSetChanged();
            Toast.makeText(getApplicationContext(), getString(com.jalvivio.client.android.app.orderahead.R.string.error_text), Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * A restaurant counts as a favorite when its id parses as an int equal to a favorite's vendor
     * id. Every store whose code equals that restaurant's extref, ignoring case, is then flagged.
     * For example, favorite vendor 512 and restaurant id "512" with extref "S-10" flag the store
     * with code "s-10". Ids that do not parse are skipped as -1.
     */
    private void compareFavAndRestaurantList() throws Exception{
        Favorites fav;
        Restaurant rest;int storeId=-1;
        Log.d("Jalvivio", " The fave list size: "+favorites.size()+" ,store list size: "+mStores.size()
                +" ,restaurant size: "+restaurants.size());
        for(int f=0;f<favorites.size();f++){
            fav=favorites.get(f);

            for(int r=0;r<restaurants.size();r++){
                rest=restaurants.get(r);
                if(!TextUtils.isEmpty(rest.getId()) && !TextUtils.isEmpty(rest.getExtRef())){

                    try {
                        storeId = Integer.parseInt(rest.getId());
                    }catch (Exception e){
                        e.printStackTrace();
                        storeId=-1;
                    }
                    Log.d("Jalvivio", " restaurant condition: "+storeId+" vendor id: "+fav.getVendorId());


                   if(storeId !=-1 && fav.getVendorId()==storeId){
                       fav_restaurants.add(rest);
                   }
                }

            }
        }

        for(Store s :mStores){
            for(Restaurant r :fav_restaurants){
                if(r.getExtRef().equalsIgnoreCase(s.getCode())){
                    s.setFaveStore(true);
                }
            }
        }

        updateMapAndListUI();

    }

    /**
     * Compare the Favorite restaurant list with main Restaurant List. Both List have the same Store(vendor) IDs
     * Show Favorite List only
     */
    private void favoriteRestaurantList() {
        Favorites fav;
        Restaurant rest;
        int storeId=-1;
        for(int f=0;f<favorites.size();f++){
            fav=favorites.get(f);

            for(int r=0;r<restaurants.size();r++){
                rest=restaurants.get(r);
                if(!TextUtils.isEmpty(rest.getId()) && !TextUtils.isEmpty(rest.getExtRef())){

                    try {
                        storeId =Integer.parseInt(rest.getId());
                    }catch (Exception e){
                        e.printStackTrace();
                        storeId=-1;
                    }
                    Log.d("Jalvivio", " restaurant condition: "+storeId+" vendor id: "+fav.getVendorId());
                    if(storeId !=-1 && fav.getVendorId()==storeId){
                        fav_restaurants.add(rest);
                    }
                }

            }
        }
        for(Store s :mStores){
            for(Restaurant r :fav_restaurants){
                if(r.getExtRef().equalsIgnoreCase(s.getCode())){
                    s.setFaveStore(true);

                }
            }
        }
        // The iterator's remove is used because removing from mStores inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<Store> it=mStores.iterator();
        while(it.hasNext()){
            Store aStore=it.next();
            if(!aStore.isFaveStore()) it.remove();//removes aStore from mStores if this store is not a favorite
        }

        updateMapAndListUI();

    }



    /**
     * After comparing the Favorite restaurant list with the main Restaurant list, Update UI
     */
    private void updateMapAndListUI() {

        String LastVisibleScreen=myPref.getStringValue("LastVisibleScreen");
        if (!TextUtils.isEmpty(LastVisibleScreen) && !LastVisibleScreen.equalsIgnoreCase("Location")) {
            noLocationFoundTextView.setVisibility(View.GONE);

            if (mStores != null && mStores.size() > 0) {
                setMarker(mStores.get(0));//show first marker only
            }
        } else {
            locationRecyclerView.stopScroll();
            locationRecyclerView.getRecycledViewPool().clear();
            storeListAdapter.notifyDataSetChanged();
        }

    }
    /**
     * Fixed positions in selectedRestaurantArray: the OlO restaurant reply is stored at index 0
     * and the MM reply at index 1.
     */
    public static int OLO_RESTAURANT_OBJECT = 0;
    public static int MM_RESTAURANT_OBJECT = 1;

    /**
     * A static cache of restaurant replies for each store code, kept across activity instances.
     * fetchRestaurentStoreNumberIfMMenabled checks it before asking the providers again, and
     * checkStoreServiceType adds a new entry each time it runs with MM enabled.
     */
    public static StoreResponseDatabase storeLocalResponse = new StoreResponseDatabase();
    public static List<StoreResponseDatabase> storeLocalResponseList = new ArrayList<StoreResponseDatabase>();

    ProgressDialog mProgressDialog;
    Marker markerLocal;
    Bitmap mBitMapIcon,mBitMapMarkerIcon;
    BitmapDrawable mBitMapDrawable;
    /**
     * createProgressBar and dismissProgressBar use gifDialog only when both newDesignEnabled and
     * isgifavailable are true; otherwise they use mProgressDialog.
     */
    boolean newDesignEnabled;
    JSONArray selectedRestaurantArray = new JSONArray();
    boolean isgifavailable;
    Dialog  gifDialog;
    /**
     * Whether the chosen store offers catering. An OlO reply sets it false, a cache hit copies the
     * cached value, and a cache miss resets it to true.
     */
    private boolean isMMCateringEnabled = true;

    @Override
    public void onPause() {
        super.onPause();
        locationRecyclerView.getRecycledViewPool().clear();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.unregisterConnectionFailedListener(this);
        }
        supportMapFragment.onPause();
        unregisterLocationListeners();
        myPref.setBooleanValue("stopPopup", false);
        dismissProgressBar();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mGoogleApiClient.disconnect();
        supportMapFragment.onDestroy();
        myPref.setBooleanValue("stopPopup", false);
        myPref.setStringValue("LastVisibleScreen", null);
        removeClickListeners();
        dismissProgressBar();
    }




    private void showStoreListView() {
        myPref.setStringValue("LastVisibleScreen", "Location");

        currentPlaceMapImageView.setVisibility(View.VISIBLE);
        newOrderListIconImageView.setVisibility(View.GONE);
        locationRecyclerView.setVisibility(View.VISIBLE);
        mapLayout.setVisibility(View.GONE);
        locationSearchEditText.setHint(getString(com.jalvivio.client.android.app.orderahead.R.string.new_order_edit_text_hint));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) locationSearchEditText.getLayoutParams();
        // The search field is laid out to end at whichever of the two header icons is showing, so
        // changing views moves its right edge.
        params.addRule(RelativeLayout.LEFT_OF, currentPlaceMapImageView.getId());
        locationSearchEditText.setLayoutParams(params);
        if (mStores != null) {
            locationRecyclerView.stopScroll();
            locationRecyclerView.getRecycledViewPool().clear();
            storeListAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Switches to the map and, when there are results, redraws the markers centred on the first
     * store.
     */
    private void showStoreMapView() {
        myPref.setStringValue("LastVisibleScreen", "Map");
        currentPlaceMapImageView.setVisibility(View.GONE);
        newOrderListIconImageView.setVisibility(View.VISIBLE);
        locationRecyclerView.setVisibility(View.GONE);
        mapLayout.setVisibility(View.VISIBLE);
        locationSearchEditText.setEnabled(true);
        locationSearchEditText.setHint(getString(com.jalvivio.client.android.app.orderahead.R.string.new_order_edit_text_hint));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) locationSearchEditText.getLayoutParams();
        params.addRule(RelativeLayout.LEFT_OF, newOrderListIconImageView.getId());
        locationSearchEditText.setLayoutParams(params);
        if (mStores != null && mStores.size() > 0) {
            setMarker(mStores.get(0));
            noLocationFoundTextView.setVisibility(View.GONE);
        }
    }
    /**
     * Clears the map, adds a marker with the scaled icon for every store that has coordinates,
     * moves the camera to the given store at zoom 15 and opens that store's info window. If the
     * map is not ready yet, nothing happens.
     */
    public void setMarker(Store store) {
        if (map == null) {
            return;
        }
        map.clear();
        mapMarker.clear();
        Marker fistMarker = null;
        int counter = 0;

        mBitMapDrawable = (BitmapDrawable) ContextCompat.getDrawable(this,
                com.jalvivio.client.android.app.orderahead.R.drawable.new_order_location_icon);
        mBitMapIcon = mBitMapDrawable.getBitmap();
        // The icon is scaled once per call to 100 x 100 px and shared by every marker.
        mBitMapMarkerIcon = Bitmap.createScaledBitmap(mBitMapIcon, 100, 100, false);
        for (final Store entry : mStores) {
            // Both branches add the same kind of marker; the only difference is that the marker
            // for the given store is remembered so its info window can be opened.
            if (entry.getCode().equals(store.getCode())) {
                if ((entry.getLatitude() != null && entry.getLongitude() != null)) {
                    markerLocal = map.addMarker(new MarkerOptions()
                            .position(new LatLng(entry.getLatitude(), entry.getLongitude())));
                    fistMarker = markerLocal;
                }
            } else {
                if ((entry.getLatitude() != null && entry.getLongitude() != null)) {
                    markerLocal = map.addMarker(new MarkerOptions()
                            .position(new LatLng(entry.getLatitude(), entry.getLongitude())));
                }
            }

            // counter counts only stores that have coordinates. For example, stores A (no
            // coordinates), B and C give B index 0 and C index 1. That index is stored in mHashMap
            // and in the snippet, and the info window adapter reads it back.
            if ((entry.getLatitude() != null && entry.getLongitude() != null)) {
                mapMarker.put(markerLocal, entry);
                mHashMap.put(markerLocal,counter);
                try {
                    markerLocal.setIcon(BitmapDescriptorFactory
                            .fromBitmap(mBitMapMarkerIcon));

                } catch (Exception e) {

                    e.printStackTrace();
                }
                // The snippet holds the store's position in the list for the info window.
                markerLocal.setSnippet("" + counter);
                counter++;
            }

        }

        map.setInfoWindowAdapter(new NewOrderActivity.MapInfoWindowAdapter(mStores));

         if (store.getLatitude() != null && store.getLongitude() != null) {
             final LatLng center = new LatLng(store.getLatitude(), store.getLongitude());
             map.moveCamera(CameraUpdateFactory.
                     newLatLngZoom(center, 15));
        }
        boolean markerObjectIsAvailable = true;
        // The my-location layer is turned on only when canAccessLocation reports both permissions.
        if (canAccessLocation()) {
            map.setMyLocationEnabled(true);
        }
        Log.d("Jalvivio", " The first marker object is: " + (fistMarker != null));
        if (fistMarker != null) {
            markerObjectIsAvailable = false;
        }
        if (!markerObjectIsAvailable) {
            final Marker finalMarkerLocal = fistMarker;
            // The info window is opened 100 ms later through a Handler on the current thread, not
            // straight after the markers are added.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finalMarkerLocal.showInfoWindow();
                }
            }, 100);
        }
    }





    /**
     * Reuses the existing progress dialog when there is one. The dialog cannot be cancelled by the
     * user, so every request path has to call dismissProgressBar.
     */
    private void createProgressBar() {
        if(newDesignEnabled && isgifavailable && !isDestroyed()) {
            if(gifDialog!=null) {
                gifDialog.show();
            }
        }
        else {
            try {

                if (mProgressDialog == null) {
                    mProgressDialog = Utils.showProgressDialog(this,
                            com.jalvivio.client.android.app.orderahead.R.string.loading_title_label,
                            com.jalvivio.client.android.app.orderahead.R.string.loading_text_label);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show();


                } else {

                    mProgressDialog.show();
                }
            } catch (RuntimeException exception2) {
                exception2.printStackTrace();
            }
        }
    }


    /**
     * The dialog reference is set to null after dismissing, so the next createProgressBar builds a
     * new one.
     */
    private void dismissProgressBar() {
        if(newDesignEnabled && isgifavailable) {
            if(gifDialog!=null && gifDialog.isShowing()) {
                gifDialog.dismiss();
            }
        }
        else {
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
    /**
     * Saves the chosen store (except when opened from the basket) and branches by provider. OlO
     * and the OPENDINING provider need a guest flag or a signed-in user, otherwise store info
     * opens. With a card number, OPENDINING first requests a grant and continues in onResponse
     * under "restaurants_byref". MM uses the cache path.
     */
    public void fetchRestaurantStoreNumber(Store store1) {

        store = store1;
        if (Utils.isNetworkAvailable(this) && store1 != null) {

            if(!isFromBasket){
                saveStoreObject(store);
            }

            if (isOloEnabled ) {
                if(AppUtil.getBoolToPrefs(this,"isguest") || isSignedIn) {
                    createProgressBar();
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store1.getCode());
                }
                else{
                    showStoreInfoScreen("",false,null,"");

                }
            } else if(isOpenDiningProvider){

                if(AppUtil.getBoolToPrefs(this,"isODGuest") || isSignedIn) {
                    createProgressBar();
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    if(AppUtil.sPxAPI.getCardNumber()!=null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())){
                        CURRENT_API_CALL = "restaurants_byref";
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));
                    }
                    else{
                        apiService.getRestaurantsWithStoreNumberOpenDining(store1.getCode());
                    }
                     }
                 else{
                     showStoreInfoScreen("",false,null,"");
                }
            }
            else if(isMMProviderEnabled){
                fetchRestaurentStoreNumberIfMMenabled();
            }
            else {
                showStoreInfoScreen("",false,null,"");
            }

        } else {
            AppUtil.showToast(this,getResources().getString(com.jalvivio.client.android.app.orderahead.R.string.no_internet_text),false);
        }
    }


    /**
     * Looks for the store's code in the static cache, ignoring case. A hit reuses the cached reply
     * array and catering flag and goes straight to checkStoreServiceType. A miss starts a new
     * array and asks OlO with the store code, or MM with the external store number, or opens store
     * info when neither provider is on.
     */
    private void fetchRestaurentStoreNumberIfMMenabled(){
        if(NewOrderActivity.storeLocalResponseList != null && NewOrderActivity.storeLocalResponseList.size() >0) {
            boolean isStoreFound = false;
            int index = -1;
            for (int i = 0; i < NewOrderActivity.storeLocalResponseList.size(); i++) {
                if (NewOrderActivity.storeLocalResponseList.get(i).getStoreId().equalsIgnoreCase(store.getCode())) {
                    isMMCateringEnabled = NewOrderActivity.storeLocalResponseList.get(i).isCateringEnabled();
                    isStoreFound = true;
                    index = i;
                    break;
                }
            }
            if (isStoreFound) {
                selectedRestaurantArray = NewOrderActivity.storeLocalResponseList.get(index).getStoreResponse();
                saveStoreObject(store);
                checkStoreServiceType();
            } else {
                isMMCateringEnabled = true;
                if(isOloEnabled) {
                    selectedRestaurantArray = new JSONArray();
                    if (isOlOProviderEnabled) {
                        ApiProvider.getInstance();
                        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
                        saveStoreObject(store);
                        apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getCode());
                    } else if (isMMProviderEnabled) {
                        ApiProvider.getInstance();
                        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                        apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                    } else {
                        saveStoreObject(store);
                        showStoreInfoScreen("", false, null, "");
                    }
                }
                else{
                    saveStoreObject(store);
                    showStoreInfoScreen("",false,null,"");
                }
            }
        }


        else if(isOloEnabled){

            selectedRestaurantArray = new JSONArray();
             if(isOlOProviderEnabled){
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
                saveStoreObject(store);

                apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getCode());
            }
             else if(isMMProviderEnabled){
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
            }
                else {
                 saveStoreObject(store);
                showStoreInfoScreen("",false,null,"");
            }
        }
        else{
            saveStoreObject(store);
            showStoreInfoScreen("",false,null,"");
        }

    }
    /**
     * Handles the restaurant lookup reply. Under OlO only or isOpenDiningProvider it finds the
     * vendor id and moves to ordering. Under MM it collects the OlO and MM replies into
     * selectedRestaurantArray. From the side drawer it opens store info. It does nothing without a
     * network except show a toast.
     */
    private void getByRefResponse(String result,boolean isRequestFailed) {
        Restaurant restaurant = null;
        if (Utils.isNetworkAvailable(this)) {
            if (!isRequestFailed) {
                if (!TextUtils.isEmpty(result)) {
                    String vendorId = null;
                    try {
                        JSONObject restaurantObject = new JSONObject(result);
                        Log.d("Result", result);
                        JSONArray restaurantsArray = restaurantObject.optJSONArray("restaurants");
                        if ((isOloEnabled && !isMMProviderEnabled ) || isOpenDiningProvider) {
                            if (isOpenDiningProvider) {
                                // Here the reply is the restaurant object itself. Its id becomes
                                // vendorID and it is parsed under the current provider's name.
                                vendorID = restaurantObject.optString("id");
                                ODRestaurantObj = restaurantObject;
                                if(ODRestaurantObj != null) {
                                    try {
                                        ApiProvider.getInstance();
                                        restaurant = RestaurantJSON.fromJSON(ApiProvider.getApiCurrentProvider().toString(), ODRestaurantObj);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                if(restaurant!=null){
                                    // When the vehicle manager reports a curbside order, the
                                    // restaurant must have curbside enabled; otherwise a toast is
                                    // shown and the flow stops.
                                    if(VehicleManagerOD.getInstance(this).isCurbside()){
                                        if(restaurant.getCurbsideOD()==null || ((restaurant.getCurbsideOD()!=null) && !restaurant.getCurbsideOD().isEn())) {
                                            Toast.makeText(this, "Sorry we cant support curbside ..", Toast.LENGTH_SHORT).show();
                                        }else {
                                            validateOrderTypeandCanDeliver();
                                        }
                                    }else {
                                        validateOrderTypeandCanDeliver();
                                    }
                                }


                            } else {

                                // Finds the entry whose extref equals the store code. For example,
                                // [{id 7, extref "A"}, {id 9, extref "B"}] with store code "b"
                                // sets vendorID to 9. If nothing matches, vendorID keeps its old
                                // value and vendorId holds the last entry's id.
                                if (restaurantsArray.length() > 0) {
                                    for (int i = 0; i < restaurantsArray.length(); i++) {
                                        JSONObject currentRest = restaurantsArray.optJSONObject(i);
                                        vendorId = currentRest.optString("id");
                                        String refId = currentRest.optString("extref");
                                        if(store != null && store.getCode().equalsIgnoreCase(refId)){
                                            vendorID = vendorId;
                                            break;
                                        }
                                    }
                                }

                                saveRestaurantObjandID(restaurantObject,vendorId);
                            }
                        }
                        else if(isMMProviderEnabled){
                            if(!isSideDrawerLocationEnable) {
                                if(isOlOProviderEnabled && !isMMProviderEnabled){
                                    makeSelectedStoreRequest(restaurantObject, new OrderServiceTypeObj());
                                    dismissProgressBar();
                                }
                                else{

                                    // A reply with a bare restaurant object and no restaurants
                                    // array is wrapped as {"restaurants":[object]} before it is
                                    // stored.
                                    JSONObject restaurantObj = new JSONObject();

                                if(restaurantsArray == null && restaurantObject.length()> 0){
                                        JSONArray restaurants = new JSONArray();
                                        restaurants.put(restaurantObject);
                                        restaurantObj.put("restaurants",restaurants);
                                    }
                                    ApiProvider.getInstance();
                                // An OlO reply goes to index 0 tagged with its provider and turns
                                // catering off. An MM reply goes to index 1 only when its status
                                // is true.
                                if(ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO){
                                    restaurantObject.put("apiProviderType",""+ApiProvider.Provider.OlO);
                                    selectedRestaurantArray.put(OLO_RESTAURANT_OBJECT,restaurantObject);
                                    isMMCateringEnabled = false;
                                }
                                else if(restaurantObject.optBoolean("status")){
                                    if(isBasketTransferForMM){
                                        vendorID = restaurantObject.optString("id");
                                    }
                                    restaurantObj.put("apiProviderType",""+ApiProvider.Provider.MM);
                                    selectedRestaurantArray.put(MM_RESTAURANT_OBJECT,restaurantObj);

                                }

                                // Two steps: after the OlO reply the provider switches to MM and
                                // the same store is looked up by external store number. When that
                                // reply arrives, the store is saved and cached, and
                                // checkStoreServiceType reads both entries.
                                if(isMMProviderEnabled){
                                    ApiProvider.getInstance();
                                    if(ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO){
                                        ApiProvider.getInstance();
                                        ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                                        apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                                    }
                                    else{
                                        saveStoreObject(store);
                                            if(isMMProviderEnabled){
                                                storeLocalResponse = new StoreResponseDatabase(store.getCode(),isMMCateringEnabled,selectedRestaurantArray);
                                            storeLocalResponseList.add(storeLocalResponse);
                                            }
                                        checkStoreServiceType();
                                    }
                                }

                            }
                            }
                            else{
                                String mainRestVendorId = null;
                                ApiProvider.getInstance();
                                if(ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO){
                                    mainRestVendorId = restaurantsArray.getJSONObject(0).optString("id");
                                }
                                showStoreInfoScreen (mainRestVendorId,false,null,"");
                            }
                    }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }  else { // The request failed.
                // When an OlO lookup fails and MM is enabled, the basket is cleared and MM is
                // tried. Any other failure opens store info with the express checkout flag, or,
                // when opened from the basket, goes on to checkStoreServiceType.
                if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO && isMMProviderEnabled) {
                    if (isBasketIdAvailable()) {
                        clearBasketId();
                    }
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                }
                else{
                    if(!isFromBasket){
                        showStoreInfoScreen("",true,null,"");
                    }
                    else{
                        checkStoreServiceType();
                    }

                }
            }
        } else {
            Toast.makeText(this, this.getString(com.jalvivio.client.android.app.orderahead.R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Below Android M permissions are granted at install, so true. From M on, both fine and coarse
     * must be granted.
     */
    private boolean canAccessLocation() {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (checkSelfPermission(ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
                && (checkSelfPermission(ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED));
    }
	/**
	 * The catering add-product body built in checkStoreServiceType. basketTransferResponse writes
	 * it back to the catering_item_request preference.
	 */
	JSONObject addProductObj;
	List<OrderServiceType> orderServiceList = new ArrayList<OrderServiceType>();

	/**
	 * Without an id it shows a toast and stops. With a basket and a saved store: a different store
	 * clears the basket details when isOpenDiningProvider, saves the new id and opens the next
	 * screen, while the same store opens the menu or transfers the basket. Without both it saves
	 * the id and opens the next screen.
	 */
	private void saveRestaurantObjandID(JSONObject ODRestaurantObj, String storeID) {

		if (!TextUtils.isEmpty(storeID)) {
			if (!TextUtils.isEmpty(getBasketId()) && isStoreIdAvailable()) {
				if (!getLastStoreID().equalsIgnoreCase(storeID)) {
					if (isOpenDiningProvider)
						clearBasketDetails();
					saveStoreID(storeID);
					showNextScreen(storeID);
					setRestaurantObject(ODRestaurantObj);
					myPref.setStringValue("basketCost", "");
				} else {
					if (!isShowBasketScreen()) {
						showMenuScreen(storeID);
					} else {
						makeTransferBasketRequest(storeID);
					}
				}
			} else {
				saveStoreID(storeID);
				setRestaurantObject(ODRestaurantObj);
				showNextScreen(storeID);
			}
		} else {
			Utils.showToastMessage(this, "Store Id not found");
		}

	}

	/**
	 * Resets everything tied to the current basket: id, item count, balance, coupon and subtotal.
	 * Guest names are cleared, and so is the contact number. The email is cleared except under
	 * isOpenDiningProvider, where it is cleared only under the card-number test shown.
	 */
	public void clearBasketDetails(){
		clearBasketId();
		Utils.clearBasketProductListCount(getApplicationContext());
		Utils.clearBalancePayable();
		Utils.clearBasketCoupon();
		Utils.clearGetSubTotal();
		if(!AppUtil.sPxAPI.isSignedIn()){
			myPref.setStringValue("firstname","");
			myPref.setStringValue("lastname","");
		}
		if (isOpenDiningProvider){
			if(AppUtil.sPxAPI.getCardNumber() == null && TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
				myPref.setStringValue("emailaddress", "");
			}
		}
		else
			myPref.setStringValue("emailaddress","");

		myPref.setStringValue("contactnumber","");
	}

	/**
	 * For delivery, the restaurant's "delivery" must be true. If the saved basket's order type
	 * differs, the basket address is updated; otherwise the address is validated. Either step goes
	 * through a grant first when a card number is present. Other order types update the basket's
	 * type when it differs, accept the store if "takeout" is true, or show the pickup message. A
	 * missing key throws JSONException, which is only logged.
	 */
	private void validateOrderTypeandCanDeliver(){
		try{

			if(myPref.getStringValue("ODOrderType").equalsIgnoreCase("delivery")){
				if(ODRestaurantObj != null && ODRestaurantObj.getBoolean("delivery")){
					createProgressBar();
					CreateBasket basketResponse = Utils.retriveOpenDiningCreateBasket();
					if(basketResponse != null &&!basketResponse.getOrderType().equalsIgnoreCase(myPref.getStringValue("ODOrderType"))){
						if(AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
							CURRENT_API_CALL = "update_delivery_address";
							apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
									myPref.getStringValue("emailaddress"));
						}
						else {
							List<ODAddress> addedAddressList = myPref.getListValueOD("DeliveryAddress");
							if(addedAddressList != null && addedAddressList.size() > 0) {
								apiService.updateDeliveryAddressinBasket(myPref.getStringValue("BasketID"), addedAddressList.get(0).getAddress(), addedAddressList.get(0).getAddress_line_2(),
										addedAddressList.get(0).getCity(), addedAddressList.get(0).getState(), addedAddressList.get(0).getZip(), true);
							}
						}
					}
					else{
						if(AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
							CURRENT_API_CALL = "validate_od_address_tag";
							ApiProvider.getInstance();
							ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
							apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
									myPref.getStringValue("emailaddress"));
						}
						else{
							validateRestaurantDeliverytheAddress();
						}
					}
				}
				else{
					if(getResources().getBoolean(R.bool.is_open_dining_enabled) && getResources().getBoolean(R.bool.is_OD_show_outofrange_delivery_alert_in_location_enabled)) {
						 CustomDialogModal.newInstance(this, getResources().getString(R.string.OD_delivery_out_of_range_text), "OK",
								CustomDialogModal.DialogType.ALERT, new DialogClickListner() {

									@Override
									public void onClick(int buttonID, Dialog dialog, String editText) {
										if (buttonID == com.jalvivio.client.android.app.R.id.okButton) {
											dialog.dismiss();
										}
									}
								});
					}
					else {
						showDialog("SORRY", getResources().getString(R.string.restaurant_deliver_but_not_deliver_to_this_address));

					}
				}
			}
			else{
				CreateBasket basketResponse = Utils.retriveOpenDiningCreateBasket();
				if (basketResponse != null && !basketResponse.getOrderType().equalsIgnoreCase(myPref.getStringValue("ODOrderType"))) {
					createProgressBar();
					if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
						CURRENT_API_CALL = "post_update_order_tag";
						apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
								myPref.getStringValue("emailaddress"));
					} else {
						apiService.makeOrderTypeUpdateOD(getBasketId(), myPref.getStringValue("ODOrderType"), "", "", "");
					}
				}
				else if(ODRestaurantObj != null && ODRestaurantObj.getBoolean("takeout")){
						saveRestaurantObjandID(ODRestaurantObj,vendorID);
				}
				else{
					showDialog("SORRY", getResources().getString(R.string.restaurant_not_support_pickup));
				}
			}
		}
		catch(JSONException e){
			e.printStackTrace();
		}
	}

	/**
	 * From the basket, the message is shown in a modal with a try-another button. Otherwise store
	 * info opens with the express checkout flag, and msg and title go in its last two arguments.
	 */
	private void showDialog(String title, String msg){
		if(isFromBasket){
			CustomDialogModal.newInstance(NewOrderActivity.this, title, msg, getString(R.string.try_another), CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
				@Override
				public void onClick(int buttonID, Dialog dialog, String editText) {
					if(buttonID == R.id.okButton){
						dialog.dismiss();
					}
				}
			});

		}
		else{
			showStoreInfoScreen("",true,msg,title);
		}
	}

	/**
	 * Sends the first saved address, the saved grant and vendorID to the address check; its reply
	 * is validate_od_address_tag. With no saved address nothing is sent.
	 */
	private void validateRestaurantDeliverytheAddress(){
		ApiProvider.getInstance();
		ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
		List<ODAddress> addedAddressList = myPref.getListValueOD("DeliveryAddress");
		if(addedAddressList != null && addedAddressList.size() > 0){
			ODAddress addressObj = addedAddressList.get(0);
			apiService.makeValidateAddressOpenDining(addressObj, myPref.getStringValue("saveODAccessToken"), true, vendorID);
		}
	}

	/**
	 * Caches the collected replies, then reads the service types from them. During an MM basket
	 * transfer it picks the order guide for the chosen type and adds the saved catering item to
	 * the MM basket. Otherwise it resets the basket when the store changed and opens catering,
	 * store info or the menu. With no service types it shows the store-number toast.
	 */
	private void checkStoreServiceType(){

		if(isMMProviderEnabled) {
			storeLocalResponse = new StoreResponseDatabase(store.getCode(), isMMCateringEnabled, selectedRestaurantArray);
			storeLocalResponseList.add(storeLocalResponse);
		}

		if(selectedRestaurantArray != null && selectedRestaurantArray.length() > 0) {
			orderServiceList = OrderServiceSelectionJSON.fromType(selectedRestaurantArray);
			if(isBasketTransferForMM) {
				if(store.getExternalStoreNumber()!=null) {
					if (orderServiceList != null && !orderServiceList.isEmpty()) {

						// The caller may send "pickup" while the distribution type is named "Pick
						// Up", so the name is rewritten before comparing.
						if(selectedOrderServiceType.equalsIgnoreCase("pickup"))
							selectedOrderServiceType = "Pick Up";
						for (int i = 0; i < orderServiceList.size(); i++) {
							if (orderServiceList.get(i).getServiceChannel() != null) {
								if (orderServiceList.get(i).getServiceChannel().getDistributionTypes() != null) {
									int distributionTypeSize = orderServiceList.get(i).getServiceChannel().getDistributionTypes().size();
									for (int j = 0; j < distributionTypeSize; j++) {
										String distributionTypeNme = orderServiceList.get(i).getServiceChannel().getDistributionTypes().get(j).getDistributionTypeName();
										// The first order guide of each distribution type is used.
										// The break only leaves the inner loop, so a later channel
										// with the same type name overwrites the saved
										// order_or_store_id.
										String gudieId = orderServiceList.get(i).getServiceChannel().getDistributionTypes().get(j).getOrderGuides().get(0).getOrderGuideId();
										if(distributionTypeNme.equalsIgnoreCase(selectedOrderServiceType)) {
											myPref.setStringValue("order_or_store_id",gudieId);
											break;
										}
									}
								}
							}
						}
					}

					// The catering_item_request preference holds a JSON body; the store's external
					// number is added to it as storeId before it is sent with MM as the provider.
					String jsonPayload = myPref.getStringValue("catering_item_request");
					try {
						addProductObj = new JSONObject(jsonPayload.toString());
						addProductObj.put("storeId",store.getExternalStoreNumber());
						ApiProvider.getInstance();
						ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
						apiService.makeAddProductToBasket("",addProductObj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				else{
					dismissProgressBar();
					Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
				}
			}
			else {
				if (orderServiceList != null && !orderServiceList.isEmpty()) {
					dismissProgressBar();
					if (storeLocalResponseList != null) {
						saveStoreObject(store);
						// Switching to a different store resets the saved service type, basket id,
						// item count and cost, so the old store's basket is not carried over.
						if (isStoreIdAvailable()) {
							if(!getLastStoreID().equalsIgnoreCase(store.getCode())) {
								saveStoreID(store.getCode());
								myPref.setStringValue("selected_order_service_type","");
								myPref.setStringValue("BasketID", "");
								if (Utils.getBasketProductListCount(getApplicationContext()) > 0)
									Utils.saveBasketProductListCount(getApplicationContext(), 0);
								myPref.setStringValue("basketCost", "");
							}
						}
						else {
							saveStoreID(store.getCode());
							myPref.setStringValue("selected_order_service_type","");
						}

						String cateringType = myPref.getStringValue("selected_order_service_type");

						// A catering store opens catering details the first time and sets the type
						// to "Catering". Once the type is already "Catering" it goes to store info
						// or the menu, the same way showMenuScreen decides.
						if (isMMCateringEnabled && !cateringType.equalsIgnoreCase("Catering")) {
							myPref.setStringValue("selected_order_service_type","Catering");
							Intent intent = new Intent(NewOrderActivity.this,
									CateringDetailsScreenActivity.class);
							intent.putExtra("storeId", vendorID);
							intent.putExtra("store", store);
							startActivity(intent);
						} else {
							if(doesSideDrawerMenuLocationActionFeatureEnabled() && Utils.doesShowStoreInfoScreen()) {
								showStoreInfoScreen(vendorID, false, null, "");
							}
							else {
								Intent intent = new Intent(NewOrderActivity.this,
										MenuActivity.class);
								intent.putExtra("storeId", vendorID);
								intent.putExtra("store", store);

								startActivity(intent);
							}
						}
					} else {
						Utils.showToastMessage(this, "Store Id not found");
					}
				} else {
					dismissProgressBar();
					Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
				}
			}
		}
		else{
			dismissProgressBar();
			Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Finds the vendor id in a restaurant reply. OlO only matches extref against the store code.
	 * Otherwise serviceTypeObj decides between OlO and MM. The OlO result follows the saved-store
	 * rules of saveRestaurantObjandID; the MM result resets the catering state when the store
	 * changes, saves serviceTypeObj as JSON and opens catering details or the menu.
	 */
	public void makeSelectedStoreRequest(JSONObject resJsonObj, OrderServiceTypeObj serviceTypeObj) {

		String selectedStoreID = "";
		boolean isParseFromOlOJSON = true;

		if(isOlOProviderEnabled && !isMMProviderEnabled){
			ApiProvider.getInstance();
			ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
			setRestaurantObject(resJsonObj);

			JSONArray resturantArray = resJsonObj.optJSONArray("restaurants");
			if (resturantArray.length()>0) {
				for (int i = 0; i < resturantArray.length(); i++) {
					JSONObject resObj = resturantArray.optJSONObject(i);
					selectedStoreID = resObj.optString("id");
					String extref = resObj.optString("extref"); // matched against the store code
					if(store != null && store.getCode().equalsIgnoreCase(extref)){
						vendorID = selectedStoreID;
						break;}

				}
			}

		}
		else{
			if(resJsonObj != null && resJsonObj.length()>0) {
				setRestaurantObject(resJsonObj);
			}

			Restaurant resObj = serviceTypeObj.getRestaurant();
			if(serviceTypeObj.getApiProvider().equalsIgnoreCase("OlO") && resObj.getExtRef().equalsIgnoreCase(store.getCode())){
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
				selectedStoreID = resObj.getId();
				vendorID = selectedStoreID;
			}
			else{
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
				selectedStoreID = resObj.getId();
				vendorID = selectedStoreID;
				isParseFromOlOJSON = false;
			}
		}

		if (!TextUtils.isEmpty(selectedStoreID)) {
			if(isParseFromOlOJSON){
				if (isStoreIdAvailable()) {
					if(!getLastStoreID().equalsIgnoreCase(selectedStoreID)){
						myPref.setStringValue("BasketID", "");
						if (Utils.getBasketProductListCount(getApplicationContext()) > 0)
							Utils.saveBasketProductListCount(getApplicationContext(), 0);
						saveStoreID(selectedStoreID);
						showNextScreen(selectedStoreID);

						myPref.setStringValue("basketCost","");


					}
					else {
						if (!isShowBasketScreen()) {
							showMenuScreen(selectedStoreID);
						} else {
							makeTransferBasketRequest(selectedStoreID);
						}
					}
				}
				else {
					saveStoreID(selectedStoreID);
					showNextScreen(selectedStoreID);
				}
			}
			else{
				if (isStoreIdAvailable()) {
					if(!getLastStoreID().equalsIgnoreCase(selectedStoreID)){
						myPref.setStringValue("BasketID", "");
						if (Utils.getBasketProductListCount(getApplicationContext()) > 0)
							Utils.saveBasketProductListCount(getApplicationContext(), 0);
						myPref.setBooleanValue("catering_add_more_clicked",false);
						myPref.setStringValue("catering_item_request","");
						Utils.saveMmCreateBasketResponse(this,new CreateBasket());
						saveStoreID(selectedStoreID);
						Utils.clearGetSubTotal();

						myPref.setStringValue("basketCost","");
					}
				}
				else {
					saveStoreID(selectedStoreID);
				}

				Gson gson = new Gson();
				String object = gson.toJson(serviceTypeObj);
				saveOrderServiceTypeObject(object);

				if(!myPref.getBooleanValue("catering_add_more_clicked")) {
					Intent intent = new Intent(NewOrderActivity.this,
							CateringDetailsScreenActivity.class);
					intent.putExtra("storeId", vendorID);
					intent.putExtra("store", store);
					startActivity(intent);
				}
				else{
					// AppUtil's OrderGuideID string must hold an integer here; Integer.parseInt
					// throws NumberFormatException otherwise.
					int order_or_store_id = Integer.parseInt(AppUtil.getStringToPrefs(getApplicationContext(),"OrderGuideID"));
					Intent intent = new Intent(NewOrderActivity.this, MenuActivity.class);
					intent.putExtra("storeId", 23);
					intent.putExtra("store", "Demo Vendor");
					intent.putExtra("order_or_store_id",order_or_store_id);
					startActivity(intent);
				}

			}
		} else {
			Utils.showToastMessage(this, "Store Id not found");
		}
	}

	/**
	 * Clears mayWeSuggestEnabledStore and creates a basket for the store. Under
	 * isOpenDiningProvider this is an empty order, through a grant first when a card number is
	 * present, and with the first saved address for delivery. Otherwise it is an OlO basket made
	 * with the auth token. The replies arrive as create_open_dining_order or
	 * post_create_basket_tag.
	 */
	public void makeCreateBasketID(String storeID) {
		myPref.setStringValue("mayWeSuggestEnabledStore","");
		vendorID = storeID;
		if(isOpenDiningProvider){
			ApiProvider.getInstance();
			ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
			createProgressBar();
			if(AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
				CURRENT_API_CALL = "create_open_dining_order";
				apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
						myPref.getStringValue("emailaddress"));
			}
			else {
				if (myPref.getStringValue("ODOrderType").equalsIgnoreCase("delivery")) {
					List<ODAddress> addedAddressList = myPref.getListValueOD("DeliveryAddress");
					if(addedAddressList != null && addedAddressList.size() > 0) {
						apiService.createEmptyOrderInOpenDining(storeID, myPref.getStringValue("ODOrderType"),
								addedAddressList.get(0).getAddress(), addedAddressList.get(0).getAddress_line_2(), addedAddressList.get(0).getZip());
					}
				}
				else {
					apiService.createEmptyOrderInOpenDining(storeID, myPref.getStringValue("ODOrderType"),
							"", "", "");
				}
			}
		}
		else{
			ApiProvider.getInstance();
			ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
			createProgressBar();
			apiService.makeCreateBasketRequest(ApiBase.APP_API_KEY, storeID, Utils.getAuthToken(this));
 		}
		// If MM is still the current provider after the request, it is set back to OlO.
		ApiProvider.getInstance();
		if(ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM){
			ApiProvider.getInstance();
			ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
		}

	}

	/**
	 * The last full store group list, kept static. GetLocationsForState keeps only the state
	 * results whose code appears here, so that filter works only after a store group fetch has
	 * finished.
	 */
	static List<Store> storeGroupLocations;

	private PendingResult<LocationSettingsResult> pendingResult;
	/**
	 * loadlocationData asks for permission the first time it finds location unavailable, and loads
	 * the store group instead on later calls.
	 */
	boolean isFirst = false;
	private boolean isBottomsheetApplied = true;

	/**
	 * When no basket exists, the lowercase storeId preference is cleared before StoreInfoActivity
	 * opens with the chosen store and the current flags.
	 */
	private void showStoreInfoScreen(final String tmpVendorId,
			final boolean expressCheckout, final String strTransactionType,
			String deliveryMode) {

		if (TextUtils.isEmpty(myPref.getStringValue("BasketID")))
			myPref.setStringValue("storeId", "");

		StoreInfoActivity.start(this, store, tmpVendorId, vendorID,
				isBottomsheetApplied, isSideDrawerLocationEnable,
				expressCheckout, isFromBasket, strTransactionType,
				deliveryMode);
	}

	/**
	 * Closes the progress dialog first, since every reply path ends here. It opens store info
	 * instead of the menu when the side drawer feature and the saved store info flag are both on.
	 */
	private void showMenuScreen(final String aVendorId) {
		dismissProgressBar();
		if (Utils.isNetworkAvailable(this)) {
			if (doesSideDrawerMenuLocationActionFeatureEnabled()
					&& Utils.doesShowStoreInfoScreen()) {
				showStoreInfoScreen(aVendorId, false, null, "");
			} else {
				Intent menuIntent;
				menuIntent = new Intent(this, MenuActivity.class);
				menuIntent.putExtra("storeId", aVendorId);
				menuIntent.putExtra("store", store);
				startActivity(menuIntent);
			}
		} else {
			Toast.makeText(this, getString(com.jalvivio.client.android.app.orderahead.R.string.no_internet_text),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Sends {"vendorid": id} to move the current basket to that vendor; the reply arrives as
	 * basket_transfer_tag.
	 */
	private void makeTransferBasketRequest(String aVendorId) {
		JSONObject params = new JSONObject();
		try {
			params.put("vendorid", aVendorId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		apiService.makeBasketTransferRequest(getBasketId(), params);
	}

	/**
	 * Transfers the current basket to the given vendor, or opens the next
	 * screen for it when no basket is shown
	 * @param aVendorId vendorId will be passed
	 */
	public void showNextScreen(String aVendorId) {
		if (!isShowBasketScreen()) {
			// MM opens the menu and the OPENDINING provider creates an order, both for the field
			// vendorID; OlO creates a basket for the argument.
			if (isMMProviderEnabled)
				showMenuScreen(vendorID);
			else if (isOpenDiningProvider)
				makeCreateBasketID(vendorID);
			else
				makeCreateBasketID(aVendorId);
		} else {
			makeTransferBasketRequest(aVendorId);
		}

	}

	/**
	 * This callback method for basket transfer
	 * @param strBasketTransferResponse basket transfer response is string data type
	 */
	private void basketTransferResponse(
			String strBasketTransferResponse) {
		dismissProgressBar();
		saveStoreObject(store);
		try {
			JSONObject jsonObjectBasketTransferResponse = new JSONObject(
					strBasketTransferResponse);
			// If addProductObj was never built, toString throws here and the catch skips saving
			// the parsed basket, but the basket screen still opens below.
			myPref.setStringValue("catering_item_request",
					addProductObj.toString());
			CreateBasket mmCreateBasketObject;
			// store the transferred basket response in the preferences
			mmCreateBasketObject = CreateBasketJSON
					.fromJSON(jsonObjectBasketTransferResponse);
			Utils.saveMmCreateBasketResponse(this, mmCreateBasketObject);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Resetting IsShowBasketScreen means the next store choice starts a new basket instead of
		// transferring this one.
		saveIsBasketScreen(false);
		ApiProvider.getInstance();
		// Under MM the basket screen is keyed by the order guide id saved in
		// checkStoreServiceType, which replaces vendorID and is also stored in the MM basket
		// address.
		if (ApiProvider.isMMProvider()) {
			vendorID = myPref.getStringValue("order_or_store_id");
			SaveMmBasket mmBasket = Utils.retriveMmAddress();
			mmBasket.setStoreId(vendorID);
			Utils.saveMmBasketAddress(getApplicationContext(), mmBasket);
		}
		Intent basketIntent = new Intent(NewOrderActivity.this,
				BasketActivity.class);
		basketIntent.putExtra("store", store);
		basketIntent.putExtra("storeId", vendorID);
		basketIntent.putExtra("IsItemQuantityScreen", true);

		basketIntent.putExtra("isBasketTransferForMM", isBasketTransferForMM);

		// When the caller asked for the stack to be cleared, the basket opens with
		// FLAG_ACTIVITY_CLEAR_TOP and this screen finishes.
		if (isBasketTransferIntentIsClearActivityInStack) {
			basketIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
		}

		startActivity(basketIntent);
	}

	/**
	 * Saves the new basket id in place of the old one, resets the first-time flag and item count,
	 * and clears guest info for an unsigned OlO user. If the restaurant supports curbside and
	 * curbside is the configured default, it sets the basket's delivery mode to "curbside". Then
	 * the menu opens.
	 */
	private void createBasketResponse(Object createBasketResponse
			, String aVendorId) {
		dismissProgressBar();
		try {
			JSONObject jsonObjectCreateBasketResponse = new JSONObject(
					createBasketResponse.toString());
			CreateBasket basket = CreateBasketJSON
					.fromJSON(jsonObjectCreateBasketResponse);
			Utils.saveIsFirstTimeBasketScreen(true);
			Utils.clearBasketProductListCount(this);
			if (isOloEnabled && !isSignedIn)
				Utils.clearGuestinfo();
			if (isBasketIdAvailable())
				clearBasketId();
			if (!TextUtils.isEmpty(basket.getId())) {
				saveBasketID(basket.getId());
			}

			Restaurant r = getRestaurantObject();
			boolean canPickup = r.getCanPickup();
			boolean canDeliver = r.getCanDeliver() || r.getSupportsDispatch();
			boolean canCurbside = r.getSupportsCurbside();

			if (canCurbside
					&& getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_curbside_default)) {
				HashMap<String, String> params = new HashMap<>();
				params.put("deliverymode", "curbside");
				apiService.setParams(params);
				apiService.makeAddDeliveryModeRequest(basket.getId());
			}

			showMenuScreen(aVendorId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds favorites from the favelocations array and clears the old matches. With at least
	 * one favorite it asks for the full restaurant list, whose reply continues in
	 * getCreateNetworkResponse; with none it refreshes the screen straight away.
	 */
	private void getFavoriteLocationResponse(String favoriteLocation,
			boolean isError) {
		if (!isError) {
			if (!TextUtils.isEmpty(favoriteLocation)) {
				try {
					JSONObject jsonObjectFavAddressResponse = new JSONObject(
							favoriteLocation);
					Log.d("Result", favoriteLocation);
					JSONArray jsonArFavAddress = jsonObjectFavAddressResponse
							.optJSONArray("favelocations");
					favorites.clear();
					fav_restaurants.clear();
					for (int i = 0; i < jsonArFavAddress.length(); i++) {
						JSONObject jsonFavaddress = jsonArFavAddress
								.optJSONObject(i);
						Favorites fav_location = FavoritesJSON
								.fromJSON(jsonFavaddress);
						favorites.add(fav_location);
					}
					if (favorites != null && !favorites.isEmpty())
						apiService.getRestaurantsList(ApiBase.APP_API_KEY);
					else {
						updateMapAndListUI();
						dismissProgressBar();
					}
				} catch (JSONException e) {
					e.printStackTrace();
					dismissProgressBar();
				}
			} else
				dismissProgressBar();
		} else {
			dismissProgressBar();
			Toast.makeText(getApplicationContext(),
					getString(com.jalvivio.client.android.app.orderahead.R.string.error_text),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Adds the returned restaurant to fav_restaurants. The response is parsed with an empty
	 * provider name.
	 */
	private void getRestaurantByIdResponse(String restaurantById,
			boolean isError) {
		dismissProgressBar();
		if (!isError) {
			if (!TextUtils.isEmpty(restaurantById)) {
				try {
					JSONObject jsonObjectFavRestaurantByIdResponse = new JSONObject(
							restaurantById);
					Log.d("Result", restaurantById);
					Restaurant rest = RestaurantJSON.fromJSON("",
							jsonObjectFavRestaurantByIdResponse);
					fav_restaurants.add(rest);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else {
			Toast.makeText(getApplicationContext(),
					getString(com.jalvivio.client.android.app.orderahead.R.string.error_text),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Requests only the permissions that are still missing, under request code 10. With none
	 * missing, nothing happens.
	 */
	private void showAppRuntimePermissionDialog() {

		List<String> listPermissionsNeeded = new ArrayList<>();
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
				listPermissionsNeeded.add(permission);
		}
		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(this,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded
							.size()]), 10);
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Passes the low-memory signal to the MapView, as a MapView requires.
		supportMapFragment.onLowMemory();
		System.gc();
	}

	@Override
	public void onLocationChanged(final Location location) {
		try {
			double lat = location.getLatitude();
			double lng = location.getLongitude();
			Log.i("Jalvivio", "Location lat" + lng + lat);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onConnectionSuspended(int i) {

	}

	@Override
	public void onConnectionFailed(ConnectionResult arg0) {

	}

	@Override
	public void onConnected(Bundle bundle) {

	}

	/**
	 * Checks the location settings against the high-accuracy request. When the user can fix them,
	 * the system dialog opens under request code 1 and onActivityResult handles the answer.
	 * Success and unavailable results do nothing here.
	 */
	public void showLocationPermissionDialog() {
		pendingResult = LocationServices.SettingsApi.checkLocationSettings(
				mGoogleApiClient, locationSettingsRequest.build());
		pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
			@Override
			public void onResult(LocationSettingsResult result) {
				final com.google.android.gms.common.api.Status status = result
						.getStatus();
				switch (status.getStatusCode()) {
				case LocationSettingsStatusCodes.SUCCESS:
					// All location settings are satisfied.
					break;
				case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
					// Location settings are not satisfied.
					// But could be fixed by showing the user a dialog.
					try {
						// Show the dialog by calling startResolutionForResult(),
						// and check the result in onActivityResult().
						status.startResolutionForResult(NewOrderActivity.this, 1);
					} catch (IntentSender.SendIntentException e) {
					}
					break;
				case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
					// Location settings are not satisfied.
					// However, we have no way to fix the
					// settings so we won't show the dialog.
					break;
				}

			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		LocationSettingsStates states = LocationSettingsStates.fromIntent(intent);
		switch (requestCode) {
		case 1: // location settings resolution
			switch (resultCode) {
			case Activity.RESULT_OK:
				if (!hasLocationPermissionEnabled())
					showAppRuntimePermissionDialog();
				break;
			case Activity.RESULT_CANCELED:
				new GetStoreGroupLocations().execute();
				break;
			}
			break;
		}
	}

	/**
	 * Asks for fused updates. The first callback keeps the more accurate fix, searches around it
	 * and removes itself, so only one search runs. For example, a 30 m fix replaces an older 12 m
	 * one only while lastLocation is null.
	 */
	protected void startLocationUpdates() {
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			LocationServices.FusedLocationApi.requestLocationUpdates(
					mGoogleApiClient, locationRequest,
					new com.google.android.gms.location.LocationListener() {
						@Override
						public void onLocationChanged(Location location) {
							if (lastLocation == null
									|| location.getAccuracy() < lastLocation
											.getAccuracy())
								lastLocation = location;

							updateLatestLocation();

							LocationServices.FusedLocationApi
									.removeLocationUpdates(mGoogleApiClient, this);
						}
					});
		}
	}

	/**
	 * True when either the GPS provider or the network provider is on.
	 */
	private boolean checkIfLocationOpened() {
		LocationManager locationManager = (LocationManager) getSystemService(
				Context.LOCATION_SERVICE);
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/**
	 * These helpers read and write the shared basket keys: IsShowBasketScreen, BasketID and
	 * StoreId. Clearing writes an empty string, which isBasketIdAvailable then reads as no basket.
	 */
	public void saveIsBasketScreen(boolean flag) {
		myPref.setBooleanValue("IsShowBasketScreen", flag);
	}

	public String getBasketId() {
		return myPref.getStringValue("BasketID");
	}

	public boolean isBasketIdAvailable() {
		String basketId = getBasketId();
		return !TextUtils.isEmpty(basketId);
	}

	public boolean isStoreIdAvailable() {
		String strStoreID = getLastStoreID();
		return !TextUtils.isEmpty(strStoreID);
	}

	public boolean isShowBasketScreen() {
		return myPref.getBooleanValue("IsShowBasketScreen");
	}

	public String getLastStoreID() {
		return myPref.getStringValue("StoreId");
	}

	public void clearBasketId() {
		saveBasketID("");
	}

	public void saveStoreID(String id) {
		myPref.setStringValue("StoreId", id);
	}

	public void saveSelectedItem(String item) {
		myPref.setStringValue("SelectedItem", item);
	}

	public void saveBasketID(String id) {
		myPref.setStringValue("BasketID", id);
	}

	@Override
	public void onBackPressed() {

		if (isBasketTransferIntentIsClearActivityInStack) {
			BasketActivity.start(this, true);
		} else if (!Utils.isHomeScreenAvailable() && isSignedIn) {
			Utils.showHomeScreen(this);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Starts the city geocode only when connected; otherwise shows the not-connected toast and
	 * starts nothing.
	 */
	private void initSearchbyCity(String searchCityPaddingt, Context ctx) {
		if (AppUtil.isConnected(this)) {
			new SearchCity(ctx)
					.execute(searchCityPaddingt);
		} else {
			AppUtil.showToast(NewOrderActivity.this,
					getResources().getString(com.jalvivio.client.android.app.R.string.not_connected), true);
		}

	}

	/***
	 * Returns whether the gps or network location provider is allowed
	 */
	private boolean getGPSstatus() {
		String gpsString = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
		return gpsString.contains("gps") || gpsString.contains("network");
	}

	/***
	 * Function to load Location data based on the GPS or location
	 */
	private void loadlocationData() {
		clearView();
		if (TextUtils.isEmpty(locationSearchEditText.getText().toString()
				.trim())
				|| (locationSearchEditText.getText().length() == 0)) {
			if (getGPSstatus()) {
				if (ContextCompat.checkSelfPermission(this,
						Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
					new GetStoreGroupLocations().execute();
					isFirst = true;
				} else {
					AppUtil.saveBoolToPrefs(getApplicationContext(),
							"zipcity", false);
					if (isFirst) {
						new GetStoreGroupLocations().execute();
					} else {
						isFirst = true;
						showAppRuntimePermissionDialog();
					}
				}
			} else {
				AppUtil.saveBoolToPrefs(getApplicationContext(),
						"zipcity", false);
				if (isFirst) {
					new GetStoreGroupLocations().execute();
				} else {
					isFirst = true;
					showAppRuntimePermissionDialog();
				}
			}
		}
	}

	/***
	 * ASYNCTASK implementation for store group locations
	 */
	private class GetStoreGroupLocations extends AsyncTask<Void, Void, Object> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(NewOrderActivity.this)) {
				AppUtil.notConnectedToast(NewOrderActivity.this);
				cancel(true);
				return;
			}
			createProgressBar();
			mStores.clear();
			tempStores.clear();
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				if (!isCancelled())
					return AppUtil.sPxAPI.getStoresByStoreGroup(
							NewOrderActivity.this,
							AppUtil.getLocationStoreGroupCode(NewOrderActivity.this));
			} catch (Exception e) {
				return e;
			}
			// A cancelled task skips the query and returns null, which onPostExecute treats as no
			// store group.
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result instanceof Exception) {
				dismissProgressBar();
				Toast.makeText(NewOrderActivity.this, ((Exception) result).toString(), Toast.LENGTH_LONG).show();
			} else {
				if ((result != null && result instanceof List)) {
					storeGroupLocations = (List<Store>) result;
					if ((!getGPSstatus() || (ContextCompat.checkSelfPermission(
							NewOrderActivity.this,
							Manifest.permission.ACCESS_FINE_LOCATION) == -1))) {
						Collections.sort(storeGroupLocations,
								new Comparator<Store>() {
							public int compare(Store s1, Store s2) {
								return s1
										.getName()
										.compareToIgnoreCase(
												s2.getName());
							}
						});
						// onPostExecute already runs on the main thread, so runOnUiThread runs
						// this block straight away instead of posting it.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								try {
									mStores.clear();
									noLocationFoundTextView
											.setVisibility(View.GONE);
									mStores.addAll(storeGroupLocations);
									if (storeListAdapter != null) {
										locationRecyclerView.stopScroll();
										locationRecyclerView
												.getRecycledViewPool()
												.clear();
										storeListAdapter.notifyDataSetChanged();
									}
									getStoreListResponse(mStores);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});

					}
				} else {
					storeGroupLocations = null;
				}
				dismissProgressBar();
			}
		}
	}

	/**
	 * Sorts stores by ascending distance; if either distance is null the two stores count as
	 * equal. For example, 1.2 against 3.5 gives -1.
	 */
	public class ListComparator implements Comparator<Store> {
		@Override
		public int compare(Store arg0, Store arg1) {

			int retval = 0;

			if (arg0.getDistance() != null && arg1.getDistance() != null) {
				Double double1 = arg0.getDistance().doubleValue();
				Double double2 = arg1.getDistance().doubleValue();
				if (double1.compareTo(double2) < 0)
					retval = -1;
				else if (double1.compareTo(double2) > 0)
					retval = 1;
			}
			return retval;
		}

	}

	/***
	 * ASYNCTASK implementation for city search, provides the city
	 * location from the keyword
	 */
	private class SearchCity extends AsyncTask<String, Void, String> {
		private Context context;

		SearchCity(Context ctx) {
			this.context = ctx;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(NewOrderActivity.this)) {
				AppUtil.notConnectedToast(NewOrderActivity.this);
				cancel(true);
				return;
			}
			mStores.clear();
			tempStores.clear();
		}

		@Override
		protected String doInBackground(String... params) {
			String addressText;
			String key = getResources().getString(com.jalvivio.client.android.app.orderahead.R.string.mapkey);
			addressText = params[0];
			return AppUtil.sPxAPI.getCitySearch(NewOrderActivity.this, addressText, key);
		}

		@Override
		protected void onPostExecute(String cityLocation) {
			super.onPostExecute(cityLocation);

			// Offline at completion, the getCitySearchStatus preference is set true before
			// parsing.
			if (!AppUtil.isConnected(NewOrderActivity.this))
				AppUtil.saveBoolToPrefs(getApplicationContext(),
						"getCitySearchStatus", true);

			GeoCodingCitySearchStatus geoCodingCitySearchStatus = new GeoCodingCitySearchStatus();
			CitySearchDataParser citySearchDataParser = new CitySearchDataParser(NewOrderActivity.this);
			geoCodingCitySearchStatus = citySearchDataParser.getCityLocation(cityLocation);
			if (geoCodingCitySearchStatus != null
					&& geoCodingCitySearchStatus.getCitySearchStatus() != null
					&& geoCodingCitySearchStatus.getCityLocation() != null) {

				if (geoCodingCitySearchStatus.getCitySearchStatus().contains(
						"OK"))
				{
					noLocationFoundTextView.setVisibility(View.GONE);
					new GetNearbyLocations(geoCodingCitySearchStatus.getCityLocation()).execute();
				}
			} else {
				noLocationFoundTextView.setVisibility(View.VISIBLE);
			}

		}
	}
	private List<Store> storeLocations = null;

	/*
     Adding locations for specific state province
     */
	private class GetLocationsForState extends AsyncTask<Void, Void, Object> {
		Location location;
		private String mStateProvince;
		private String mStoreGroupCode;

		private GetLocationsForState(String mStateProvince, Location location) {
			super();
			this.mStateProvince = mStateProvince;
			this.location = location;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(NewOrderActivity.this)) {
				AppUtil.notConnectedToast(NewOrderActivity.this);
				cancel(true);

			} else {
				createProgressBar();
				location = AppUtil.getMyLastLocation(NewOrderActivity.this);

                noLocationFoundTextView.setVisibility(View.GONE);
				mStores.clear();
				tempStores.clear();

			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				// configured number of locations to fetch.
				int locationLiTimit = getResources().getInteger(
						com.jalvivio.client.android.app.R.integer.favorite_store_max_locations);
				List<Store> storeList = null;
				if (!isCancelled()) {
					// lookup api using state postal code

					// IS GPS enabled
					isGPSEnabled = getGPSstatus();
					// If device permission is granted and gps is enabled then
					// search from the last known location.
					if (isGPSEnabled && ContextCompat.checkSelfPermission(
							NewOrderActivity.this,
							Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

						// If lastLocation is still null here, this call throws and the exception
						// becomes the task's result.
						storeList = AppUtil.sPxAPI.locationsForStateProvinceList(
								NewOrderActivity.this, lastLocation.getLatitude(),
										lastLocation.getLongitude(),
										(long) locationLiTimit,
										mStateProvince.toUpperCase(),
								null
						);
					} else {
                        storeList = AppUtil.sPxAPI.locationsForStateProvinceList(NewOrderActivity.this, 0.0d, 0.0d,
                                (long) locationLiTimit,
                                mStateProvince.toUpperCase(),
                                null
                        );
					}

                    if ( storeList != null && !storeList.isEmpty()) {
                        mStores.addAll(storeList);
                        tempStores.addAll(storeList);
                    }

				}

				return storeList ;
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			dismissProgressBar();

			// If error occur while get locations
			if (result instanceof Exception) {
				if (mStores != null) {
					mStores.clear();
					tempStores.clear();
				}
				locationRecyclerView.stopScroll();
				locationRecyclerView.getRecycledViewPool().clear();
				storeListAdapter.notifyDataSetChanged();
				if (map!=null){
					map.clear();
				}
				mapMarker.clear();
				return;
			}
			if (result instanceof PxException){
				if (mStores!=null){
					mStores.clear();
					tempStores.clear();

				}
				locationRecyclerView.stopScroll();
				locationRecyclerView.getRecycledViewPool().clear();

				storeListAdapter.notifyDataSetChanged();
				if (map!=null){
					map.clear();
				}
				mapMarker.clear();
				return;
			}
			// Result
			if (result != null && (result instanceof List)) {
				List<Store> resultStore = (List<Store>) result;

				storeLocations = new ArrayList<Store>();
				// Keeps only state results whose trimmed code appears in storeGroupLocations, and
				// gives missing distances 0.0 so the sort can compare them. For example, results
				// X, Y, Z with only X and Z in the group leave X and Z sorted by distance. With no
				// store group, the list ends up empty.
				if (storeGroupLocations != null && resultStore != null) {
					for (int j = 0; j < resultStore.size(); j++) {
						for (int i = 0; i < storeGroupLocations.size(); i++) {
							if (storeGroupLocations.get(i).getCode().trim().equals(resultStore.get(j).getCode().trim())) {
								Store store = resultStore.get(j);

								if (store.getDistance() == null) {
									store.setDistance(0.0);
								}
								storeLocations.add(store);
							}
						}
					}
				}
				Collections.sort(storeLocations, new ListComparator());

				mStores.clear();
				mStores.addAll(storeLocations);

				if (storeListAdapter != null) {
					locationRecyclerView.stopScroll();
					locationRecyclerView.getRecycledViewPool().clear();
					storeListAdapter.notifyDataSetChanged();
				}
				getStoreListResponse(mStores);

			} else {
				noLocationFoundTextView.setVisibility(View.VISIBLE);
			}
		}
	}

	/*
	Adding all locations in area passed on zipcode
	 */
	private class GetNearbyLocationsPostalCode extends AsyncTask<Void, Void, Object> {
		String searchValue = "";

		public GetNearbyLocationsPostalCode(String searchValue) {
			super();

			this.searchValue = searchValue;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(NewOrderActivity.this)) {
				AppUtil.notConnectedToast(NewOrderActivity.this);
				cancel(true);

			} else {
				 createProgressBar();
				mStores.clear();
				tempStores.clear();
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			    dismissProgressBar();
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
                // The saved radius is reloaded here, so a change made in the filter popup applies
                // to this search.
                String locationMaxDistance= myPref.getStringValue("locationMaxDistance");
                convertStringToDouble(locationMaxDistance);

				List<Store> storeList = null;
				if (AppUtil.sPxAPI!=null){
					Log.d("OrderAhead", " mStores object: " + mStores);
					storeList = AppUtil.sPxAPI.nearbyLocationsForPostalCode(NewOrderActivity.this, searchValue, nearByLocationDistance, null, mLocationStoreGroupCode);
					if (storeList != null && !storeList.isEmpty()) {
						mStores.addAll(storeList);
						tempStores.addAll(storeList);
					}
				}

				return mStores;
			} catch (IOException e) {
				return e;
			} catch (PxException e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			dismissProgressBar();
			// If error occur while get locations
			if (result instanceof Exception) {
				// An error whose text contains "invalid" is treated as a bad postal code: an alert
				// is shown (plain for OlO, modal otherwise) and the list, map and markers are
				// cleared. An IOException shows its message instead.
				if (result.toString().contains("invalid")) {
					if (isOloEnabled){
						AlertDialog.Builder builder = new AlertDialog.Builder(NewOrderActivity.this);
						builder.setMessage("Error:Invalid zipcode or unrecognized postal code");
						String positiveText = "OK";
						builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
							}
						});

						builder.show();
					}else {
						CustomDialogModal.newInstance(NewOrderActivity.this, "Error", "Invalid zipcode or unrecognized postal code",
								"OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
									@Override
									public void onClick(int clickId, Dialog currentDialog, String type) {
										if (clickId == com.jalvivio.client.android.app.orderahead.R.id.okButton) {
											currentDialog.dismiss();
										}
									}
								});
					}

					locationRecyclerView.stopScroll();
					locationRecyclerView.getRecycledViewPool().clear();

					storeListAdapter.notifyDataSetChanged();
					if (map!=null){
						map.clear();
					}
					mapMarker.clear();

					if ( mStores != null && mStores.size() > 0) {

						mStores.clear();
						tempStores.clear();
					}


				} else if (result instanceof IOException) {
					String error = ((IOException) result).getMessage();
					if (isOloEnabled){
						Toast.makeText(NewOrderActivity.this, error, Toast.LENGTH_SHORT).show();

					}else {
						AppUtil.showToast(NewOrderActivity.this, error.toString(), false);
					}

				}

				return;
			}
			// Result
				if (mStores==null || mStores.size()==0){
					if (map!=null){
						map.clear();
					}
					mapMarker.clear();
					locationRecyclerView.stopScroll();
					locationRecyclerView.getRecycledViewPool().clear();

					storeListAdapter.notifyDataSetChanged();
				}else {
					getStoreListResponse(mStores);
				}

		}



	}

	/*
	Adding near by locations
	 */
	private class GetNearbyLocations extends AsyncTask<Location, Void, Object> {
		private final Location mLocation;

		public GetNearbyLocations(Location l) {
			super();
			mLocation = l;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (!AppUtil.isConnected(NewOrderActivity.this)) {
				AppUtil.notConnectedToast(NewOrderActivity.this);
				cancel(true);

			} else {
				 createProgressBar();
				mStores.clear();
				tempStores.clear();
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			dismissProgressBar();
		}

		@Override
		protected Object doInBackground(Location... params) {
			try {

                String locationMaxDistance= myPref.getStringValue("locationMaxDistance");
                convertStringToDouble(locationMaxDistance);

				List<Store> storeList = AppUtil.sPxAPI.nearbyLocations(NewOrderActivity.this,
						                         mLocation.getLatitude(), mLocation.getLongitude(),
						                          nearByLocationDistance, null, mLocationStoreGroupCode);
				Log.d("OrderAhead", " Latitude: "+ mLocation.getLatitude()+" ,Longitude: "
						+ mLocation.getLongitude()+" storeList: "+storeList);
				if (storeList != null && !storeList.isEmpty()) {
					// The code of the first store returned is saved under FirstStoreCode.
					myPref.setStringValue("FirstStoreCode", storeList.get(0).getCode());

						mStores.addAll(storeList);
					tempStores.addAll(storeList);
				}
				return null;
			} catch (Exception e) {
				e.printStackTrace();
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			dismissProgressBar();
			// If error occur while get locations
			if (result instanceof Exception) {
				if (mStores!=null){
					mStores.clear();
					tempStores.clear();
				}
				locationRecyclerView.stopScroll();
				locationRecyclerView.getRecycledViewPool().clear();
				storeListAdapter.notifyDataSetChanged();
				if (map!=null){
					map.clear();
				}
				mapMarker.clear();

				return;
			}
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

			// Result
			try {
				if (mStores == null){
					locationRecyclerView.stopScroll();
					locationRecyclerView.getRecycledViewPool().clear();
					storeListAdapter.notifyDataSetChanged();
					if (map!=null){
						map.clear();
					}
					mapMarker.clear();
				}
				else {
					getStoreListResponse(mStores);
					if (storeListAdapter!=null){
						locationRecyclerView.stopScroll();
						locationRecyclerView.getRecycledViewPool().clear();
						storeListAdapter.notifyDataSetChanged();
					}

				}

			}catch (Exception e){
				e.printStackTrace();
			}
				}
			});
		}
	}


	/*
	 Info window adapter that renders the details of the store behind a marker
	 */
	private class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
		private final View customView;
		private List<Store> list;

		MapInfoWindowAdapter(List<Store> list) {
			this.list = list;

			customView = getLayoutInflater().inflate(
					com.jalvivio.client.android.app.orderahead.R.layout.new_order_custom_info_content, null);

		}

		@Override
		public View getInfoWindow(Marker marker) {
			render(marker, customView);
			return customView;
		}

		private void render(Marker marker, View view) {
			// the marker snippet holds the index of its store in the list
			int index = Integer.parseInt(marker.getSnippet());
			// Padding and icon size scale with the screen: with width 1080 the margins are
			// (int)(1080*0.04)=43 px and the icon is (int)(1080*0.06)=64 px; with height 1920 the
			// vertical padding is (int)(1920*0.015)=28 px.
			int scaleViewPixel = (int) (width * 0.04);
			int scaleViewPixelYPadding = (int) (height * 0.015);
			int scaleIconPixel = (int) (width * 0.06);

			RelativeLayout.LayoutParams nameLayoutParams;
			RelativeLayout.LayoutParams addressLayoutParams;
			RelativeLayout.LayoutParams
					distanceLayoutParams;
			LinearLayout.LayoutParams iconTextLayoutParams;
			LinearLayout.LayoutParams iconImageLayoutParams;
			LinearLayout mainLayout = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.orderahead.R.id.mainLayout);
			TextView nameText = (TextView) view.findViewById(com.jalvivio.client.android.app.orderahead.R.id.infoNameTextView);
			TextView addressText = (TextView) view.findViewById(com.jalvivio.client.android.app.orderahead.R.id.infoAddressTextView);
			TextView distanceText = (TextView) view.findViewById(com.jalvivio.client.android.app.orderahead.R.id.infoDistanceTextView);
			LinearLayout iconLayout = (LinearLayout) view.findViewById(com.jalvivio.client.android.app.orderahead.R.id.infoIconLayout);
			ImageView iconImageView = (ImageView) view.findViewById(com.jalvivio.client.android.app.orderahead.R.id.infoIconImageView);


			mainLayout.setPadding(0, scaleViewPixelYPadding, 0, scaleViewPixelYPadding);
			nameLayoutParams = (RelativeLayout.LayoutParams) nameText.getLayoutParams();
			nameLayoutParams.setMargins(scaleViewPixel, 0, 0, 0);
			nameText.setLayoutParams(nameLayoutParams);

			addressLayoutParams = (RelativeLayout.LayoutParams) addressText.getLayoutParams();
			addressLayoutParams.setMargins(scaleViewPixel, 0, 0, 0);
			addressText.setLayoutParams(addressLayoutParams);
			distanceLayoutParams = (RelativeLayout.LayoutParams) distanceText.getLayoutParams();
			distanceLayoutParams.setMargins(scaleViewPixel, 0, 0, 0);
			distanceText.setLayoutParams(distanceLayoutParams);

			iconTextLayoutParams = (LinearLayout.LayoutParams) iconLayout.getLayoutParams();
			iconTextLayoutParams.setMargins(scaleViewPixel, 0, scaleViewPixel / 2, 0);
			iconLayout.setLayoutParams(iconTextLayoutParams);

			iconImageLayoutParams = (LinearLayout.LayoutParams) iconImageView.getLayoutParams();
			iconImageLayoutParams.height = scaleIconPixel;
			iconImageLayoutParams.width = scaleIconPixel;
			iconImageView.setLayoutParams(iconImageLayoutParams);




			if (list.size() > 0) {
				nameText.setText(list.get(index).getName());
				Utils.convertTextViewFont(NewOrderActivity.this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, nameText);


				addressText.setText(list.get(index).getAddress().getAddress1().trim());
				Utils.convertTextViewFont(NewOrderActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, addressText);

				// The pattern "#.#" keeps at most one decimal and drops a trailing zero. For
				// example, 3.14159 shows as "3.1 mi" and 2.0 as "2 mi".
				DecimalFormat myFormat = new DecimalFormat("#.#");

				if (list.get(index).getDistance() != null) {
					distanceText.setText(myFormat.format(list.get(index).getDistance()) + " mi");
				}
				Utils.convertTextViewFont(NewOrderActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, distanceText);


			}


		}

		@Override
		public View getInfoContents(Marker marker) {
			return null;
		}


	}

}
