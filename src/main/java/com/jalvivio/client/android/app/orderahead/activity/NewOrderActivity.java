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
import com.jalvivio.client.android.app.orderahead.helper.DividerItemDecoration;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists stores and shows them on a map for a new order or the locations screen. The title, icons
 * and store info behaviour depend on whether Olo ordering is enabled and on the intent extras.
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
    Map<Marker, Store> mapMarker;
    ApiService apiService;
    com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
    private HashMap<Marker, Integer> mHashMap = new HashMap<Marker, Integer>();
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest locationRequest;
    private LocationSettingsRequest.Builder locationSettingsRequest;
    private List<Store> mStores;
    StoreListAdapter storeListAdapter;
    private String title = null, from = null;
    private boolean isOloEnabled = false;
    private boolean isSideDrawerLocationEnable, isBasketTransferIntentIsClearActivityInStack;
    boolean iscitysearchenabled, isstatecitysearchenabled;
    private boolean isSignedIn = false;
    private boolean isOlOProviderEnabled = false, isMMProviderEnabled = false, isBasketTransferForMM;
    private boolean isOpenDiningProvider = false;
    MapView supportMapFragment;
    private String selectedOrderServiceType = "";

    private boolean isFromBasket = false;

    /**
     * Binds the views and sets up the map, the store list, the title and icons for the current
     * mode, the list or map choice, and the location client. The map itself arrives later through
     * the async callback.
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


        // Maps must be initialized before the MapView below is created and used.
        MapsInitializer.initialize(NewOrderActivity.this);
        supportMapFragment = findViewById(com.jalvivio.client.android.app.orderahead.R.id.map);
        isstatecitysearchenabled = getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_citystate_search_enabled);
        iscitysearchenabled = getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_city_search_enabled);
        // A RuntimeException from the MapView's onCreate is ignored, and getMapAsync is still
        // called.
        try {
            supportMapFragment.onCreate(savedInstanceState);
        } catch (RuntimeException ex) {

        }
        supportMapFragment.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(Marker marker) {

                        // Every marker given an info window must have an entry in mHashMap,
                        // because the Integer is unboxed to int here; its value is the index of
                        // that marker's store in mStores.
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
        // mStores is handed to the adapter as it stands at this point, and the adapter receives
        // the current GPS status once, at construction.
        storeListAdapter = new StoreListAdapter(this, mStores, width, height, getGPSstatus());
        // Set in recyclerview for arriving storelist
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        locationRecyclerView.setAdapter(storeListAdapter);
        locationRecyclerView.setLayoutManager(layoutManager);
        // The observer is registered after the adapter is attached, so it sees every later data
        // change.
        storeListAdapter.registerAdapterDataObserver(emptyAdapterDataObserver);

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            from = getIntent().getStringExtra("from");
        }


        // isOloEnabled, isSignedIn, isOpenDiningProvider and isMMProviderEnabled are read here, so
        // they must be set before initializeViews runs; otherwise their false defaults apply.
        if (isOloEnabled) {
            if (getIntent() != null) {
                isSideDrawerLocationEnable = getIntent().getBooleanExtra("isSideDrawerLocationEnable", false);
                isBasketTransferIntentIsClearActivityInStack = getIntent().getBooleanExtra("IsClearActivityInStack", false);
                //receive this from for Menu Mode flow
                isBasketTransferForMM = getIntent().getBooleanExtra("isBasketTransferForMM", false);
                //receive the order type or service type name
                selectedOrderServiceType = getIntent().getStringExtra("selected_order_service_type");
            }

            // The title passed in the intent is never shown. Together with from it only picks a
            // branch, and every branch replaces it with a string resource.
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(from)) {
                title = getString(com.jalvivio.client.android.app.orderahead.R.string.new_order_title_text);

                Utils.saveDoesShowStoreInfoScreen(false);
            } else {
                // Here from must equal "locations" exactly, while the Open Dining check in the
                // other branch ignores case.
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
            // The home icon is hidden whenever the basket screen is to be shown.
            if (!isShowBasketScreen()) {
                slideMenuHomeImageView.setVisibility(View.VISIBLE);
            } else {
                slideMenuHomeImageView.setVisibility(View.GONE);
            }
            // The favorite button appears only for a signed-in user whose provider is not Open
            // Dining.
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
                createProgressBar();
                // The provider is switched to MM only for the access token request and must be MM
                // when the request is issued. Afterwards it is set to OlO whenever it was not MM
                // before, whatever provider it held.
                boolean isPrevProviderMM = ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.MM;
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                apiService.makeNewAccessTokenRequest();

                if (!isPrevProviderMM) {
                    //set the basket API provider back to Olo
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                }
            }

        } else {
            favoriteDisableIconImageView.setVisibility(View.GONE);
            // Both branches show the locations title. They differ only in whether the store info
            // screen flag is saved as true.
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
            // A missing extra counts as not coming from the basket.
            isFromBasket = mIntent.getBooleanExtra("isFromBasket", false);
        }

        Log.d("Jalvivio", " The last visible screen: " + myPref.getStringValue("LastVisibleScreen"));


        // The map is shown only when a last visible screen is stored, it is not "Location" (in any
        // case), and the screen was not opened from the basket. An empty preference or
        // isFromBasket always gives the list view.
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


        // The client is built and connected only once. setLocationSetting, and with it the
        // permission dialog, runs only on that first build.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
            mGoogleApiClient.connect();
            setLocationSetting();
        }


    }

    public void getFavoriteLocationRequest() {
        if (Utils.isNetworkAvailable(this)) {
            // While online, favorites are requested only when Olo is the enabled provider and this
            // is not a Menu Mode basket transfer; otherwise nothing happens. The provider is
            // forced to OlO before the call.
            if (!isBasketTransferForMM && isOlOProviderEnabled) {
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                apiService.getFavoriteLocationStore(Utils.getAuthToken(this));
            }
        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    /**
     * Builds a high accuracy location request and its settings request, then shows the permission
     * dialog. locationRequest is set before the settings builder that reads it.
     */
    public void setLocationSetting() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both intervals are in milliseconds: updates every 10 s, but never faster than every 2 s.
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(2 * 1000);
        locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        showLocationPermissionDialog();


    }

    /**
     * Sizes the header, icons, search bar and list margins from the screen width and height, and
     * adds the dotted divider between list rows.
     */
    private void setDynamicValues() {
        // All sizes are fractions of the screen, truncated to whole pixels. For example, width
        // 1080 gives 1080 * 0.0864 = 93.3, so 93 px for the icons, and height 1920 gives 1920 *
        // 0.0899 = 172.6, so 172 px for the menu bar. width and height must be set before this
        // runs; at 0 every size here is 0.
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
        // Uses the same width fraction as the icons, so the search bar is as tall as they are.
        int searchLayoutHeight = (int) (width * 0.0864);

        LinearLayout.LayoutParams slideMenuLayoutParam = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParam.height = (int) (slideMenuLayoutHeight);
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
                // Stops one short of the last child so no divider is drawn below the final row;
                // with zero or one child nothing is drawn.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    // The divider starts just below the child's bottom margin and is as tall as
                    // the drawable's intrinsic height.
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

        // Vertical padding is twice the base value; with height 1920 that is 14 * 2 = 28 px top
        // and bottom.
        locationFilterRelativeLayout.setPadding(locationFilterOptionLinearLayoutLeftAndRightPadding, locationFilterRelativeLayoutPadding * 2, locationFilterOptionLinearLayoutLeftAndRightPadding, locationFilterRelativeLayoutPadding * 2);

        locationFilterOptionLinearLayout.setPadding(locationFilterOptionLinearLayoutLeftAndRightPadding, 0, locationFilterOptionLinearLayoutLeftAndRightPadding, 0);

        LinearLayout.LayoutParams locationFilterImageViewParam = (LinearLayout.LayoutParams) locationFilterImageView.getLayoutParams();
        // Only half of the margin is applied on the left, and a fixed 5 px above and below.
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
        // 60 is raw pixels and does not scale with the screen like the other values here.
        locationSearchEditText.setPadding(0, 0, 60, 0);

        RelativeLayout.LayoutParams clearSearchImageViewParam = (RelativeLayout.LayoutParams) clearSearchImageView.getLayoutParams();
        clearSearchImageViewParam.setMargins(locationFilterOptionLinearLayoutLeftAndRightPadding, 0, locationFilterOptionLinearLayoutLeftAndRightPadding, 0);
        clearSearchImageViewParam.width = clearSearchImageViewWidthAndHeight;
        clearSearchImageViewParam.height = clearSearchImageViewWidthAndHeight;
        clearSearchImageView.setLayoutParams(clearSearchImageViewParam);
    }

    public void setOnClickListeners() {
        currentPlaceMapImageView.setOnClickListener(this);
        newOrderListIconImageView.setOnClickListener(this);
        locationFilterImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        clearSearchImageView.setOnClickListener(this);
        favoriteDisableIconImageView.setOnClickListener(this);
    }

    /**
     * Clears every listener set in setOnClickListeners, so the two must list the same views.
     */
    public void removeClickListeners() {
        currentPlaceMapImageView.setOnClickListener(null);
        newOrderListIconImageView.setOnClickListener(null);
        locationFilterImageView.setOnClickListener(null);
        slideMenuHomeImageView.setOnClickListener(null);
        clearSearchImageView.setOnClickListener(null);
        favoriteDisableIconImageView.setOnClickListener(null);
    }

    private void changeFontType() {
        // Title text is stretched horizontally only when the letter spacing flag is on.
        if (getResources().getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.is_letter_spacing_applied)) {
            slideMenuTitleTextView.setTextScaleX(1.2f);
        }
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView);

        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, noLocationFoundTextView);
    }

}
