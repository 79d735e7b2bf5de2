package com.jalvivio.client.android.app.orderahead.activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationListener;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.adapter.StoreListAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.RestaurantJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.StoreResponseDatabase;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.custommanagers.VehicleManagerOD;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class NewOrderActivity extends BaseActivity  implements View.OnClickListener,NetworkListener,  LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private Store store;
    /**
     * Slot indexes into selectedRestaurantArray for the OlO and MM responses.
     */
    public static int OLO_RESTAURANT_OBJECT = 0;
    public static int MM_RESTAURANT_OBJECT = 1;
    private JSONObject ODRestaurantObj;
    private boolean isOloEnabled = false,isSignedIn = false,isOlOProviderEnabled = false;
    private boolean isMMProviderEnabled = false;
    private boolean isOpenDiningProvider = false;


    private String CURRENT_API_CALL = "";

    /**
     * Static cache shared by all instances of this activity and kept after it is destroyed.
     */
    public static StoreResponseDatabase storeLocalResponse = new StoreResponseDatabase();
    public static List<StoreResponseDatabase> storeLocalResponseList = new ArrayList<StoreResponseDatabase>();

    ProgressDialog mProgressDialog;
    com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
    Marker markerLocal;
    Bitmap mBitMapIcon,mBitMapMarkerIcon;
    BitmapDrawable mBitMapDrawable;

    ApiService apiService;
    ImageView currentPlaceMapImageView;
    ImageView newOrderListIconImageView;
    TextView noLocationFoundTextView;
    RecyclerView locationRecyclerView;
    EditText locationSearchEditText;
    LinearLayout mapLayout;
    GoogleMap map;
    MapView supportMapFragment;
    boolean newDesignEnabled;
    private String vendorID;
    JSONArray selectedRestaurantArray = new JSONArray();
    private HashMap<Marker, Integer> mHashMap = new HashMap<>();

    private GoogleApiClient mGoogleApiClient;
    boolean isgifavailable;
    Dialog  gifDialog;


    private boolean isSideDrawerLocationEnable;

    private boolean isBasketTransferForMM;

    StoreListAdapter storeListAdapter;
    private List<Store> mStores ;
    Map<Marker, Store> mapMarker;
    private boolean isFromBasket = false;
    private boolean isMMCateringEnabled = true;

    @Override
    public void onPause() {
        super.onPause();
        locationRecyclerView.getRecycledViewPool().clear();
        if (mGoogleApiClient != null) {
            // Callbacks are removed while paused so connection results do not reach this activity.
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.unregisterConnectionFailedListener(this);
        }
        // MapView needs its lifecycle calls forwarded from the activity.
        supportMapFragment.onPause();
        unregisterLocationListeners();
        myPref.setBooleanValue("stopPopup", false);
        dismissProgressBar();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike onPause, this assumes mGoogleApiClient is non-null.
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
        // Anchoring the search field LEFT_OF the visible icon keeps it from overlapping that icon.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) locationSearchEditText.getLayoutParams();
        params.addRule(RelativeLayout.LEFT_OF, currentPlaceMapImageView.getId());
        locationSearchEditText.setLayoutParams(params);
        if (mStores != null) {
            // Scrolling stops and recycled views are dropped so every row is rebound from scratch.
            locationRecyclerView.stopScroll();
            locationRecyclerView.getRecycledViewPool().clear();
            storeListAdapter.notifyDataSetChanged();
        }
    }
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
        // The map opens centred on the first store, and only when the list has one.
        if (mStores != null && mStores.size() > 0) {
            setMarker(mStores.get(0));
            noLocationFoundTextView.setVisibility(View.GONE);
        }
    }
    /**
     * Rebuilds all markers from mStores and focuses on store's marker. mStores must be non-null; a
     * null map returns with nothing drawn.
     */
    public void setMarker(Store store) {
        if (map == null) {
            return;
        }
        // map.clear() removes every marker, so mapMarker is emptied too, keeping its keys limited
        // to markers on the map.
        map.clear();
        mapMarker.clear();
        Marker fistMarker = null;
        int counter = 0;

        mBitMapDrawable = (BitmapDrawable) ContextCompat.getDrawable(this,
                com.jalvivio.client.android.app.orderahead.R.drawable.new_order_location_icon);
        mBitMapIcon = mBitMapDrawable.getBitmap();
        // Scaled to 100x100 pixels once per call and shared by every marker.
        mBitMapMarkerIcon = Bitmap.createScaledBitmap(mBitMapIcon, 100, 100, false);
        for (final Store entry : mStores) {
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

            // Same coordinate check as above, so markerLocal here is always the marker just added
            // for entry.
            if ((entry.getLatitude() != null && entry.getLongitude() != null)) {
                mapMarker.put(markerLocal, entry);
                // counter advances only for stores with both coordinates. With mStores [A without
                // coordinates, B, C], B gets 0 and C gets 1.
                mHashMap.put(markerLocal,counter);
                try {
                    // A failure here is printed, leaves the marker with its default icon and does
                    // not stop the loop.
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

         // The camera moves only when the selected store has both coordinates; otherwise it stays
         // where it was.
         if (store.getLatitude() != null && store.getLongitude() != null) {
             final LatLng center = new LatLng(store.getLatitude(), store.getLongitude());
             map.moveCamera(CameraUpdateFactory.
                     newLatLngZoom(center, 15));
        }
        // markerObjectIsAvailable ends false exactly when the selected store got a marker, and
        // only then is its info window opened.
        boolean markerObjectIsAvailable = true;
        if (canAccessLocation()) {
            map.setMyLocationEnabled(true);
        }
        Log.d("Jalvivio", " The first marker object is: " + (fistMarker != null));
        if (fistMarker != null) {
            markerObjectIsAvailable = false;
        }
        if (!markerObjectIsAvailable) {
            final Marker finalMarkerLocal = fistMarker;
            // Opening the info window is posted 100 ms later on this thread's looper instead of
            // running inside setMarker.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finalMarkerLocal.showInfoWindow();
                }
            }, 100);
        }
    }





    /**
     * Uses the gif dialog only with the new design, an available gif and a live activity.
     * Otherwise a ProgressDialog is reused if already built. It cannot be cancelled, so it stays
     * until dismissProgressBar.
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
                    // Nulling after dismiss makes the next createProgressBar build a fresh dialog.
                    mProgressDialog = null;
                }
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Provider precedence is OlO, then OpenDining, then MM, else the plain store info screen.
     * store is assigned even when there is no network or store1 is null.
     */
    public void fetchRestaurantStoreNumber(Store store1) {

        store = store1;
        if (Utils.isNetworkAvailable(this) && store1 != null) {

            if(!isFromBasket){
                saveStoreObject(store);
            }

            if (isOloEnabled ) {
                // OlO needs guest mode ("isguest") or a signed-in user; otherwise only the store
                // info screen opens.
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
                        // With a card number, authorization is requested first, and
                        // CURRENT_API_CALL marks that the restaurant lookup follows it.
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
     * storeLocalResponseList is static, so cached lookups survive this activity. A hit reuses the
     * cached array and catering flag without any request. On a miss, catering resets to true and
     * the OlO provider is tried before MM.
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
     * Handles the restaurant lookup response for the current provider: OD parses one restaurant
     * object, OlO matches by extref, and MM merges OlO and MM results into
     * selectedRestaurantArray.
     */
    private void getByRefResponse(String result,boolean isRequestFailed) {
        Restaurant restaurant = null;
        if (Utils.isNetworkAvailable(this)) {
            if (!isRequestFailed) {
                // An empty successful result is ignored with no screen change.
                if (!TextUtils.isEmpty(result)) {
                    String vendorId = null;
                    try {
                        JSONObject restaurantObject = new JSONObject(result);
                        Log.d("Result", result);
                        JSONArray restaurantsArray = restaurantObject.optJSONArray("restaurants");
                        if ((isOloEnabled && !isMMProviderEnabled ) || isOpenDiningProvider) {
                            if (isOpenDiningProvider) {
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

                                // If parsing fails and restaurant stays null, nothing further
                                // happens for this response.
                                if(restaurant!=null){
                                    // In curbside mode, a restaurant with no curbside settings or
                                    // with isEn() false gets only a toast and skips order-type
                                    // validation.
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

                                // vendorID changes only on a case-insensitive extref match with
                                // the store code, but vendorId keeps the id of the last restaurant
                                // visited. With restaurants [id 1 extref "X", id 2 extref "Y"] and
                                // code "x", both become 1; with code "z", vendorID is unchanged
                                // and vendorId is 2.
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

                                    JSONObject restaurantObj = new JSONObject();

                                // A response with no "restaurants" array but some content is
                                // wrapped as {"restaurants":[response]}, so the MM slot has the
                                // same shape as a list response.
                                if(restaurantsArray == null && restaurantObject.length()> 0){
                                        JSONArray restaurants = new JSONArray();
                                        restaurants.put(restaurantObject);
                                        restaurantObj.put("restaurants",restaurants);
                                    }
                                    ApiProvider.getInstance();
                                if(ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO){
                                    restaurantObject.put("apiProviderType",""+ApiProvider.Provider.OlO);
                                    // JSONArray.put(index, value) pads any missing lower slots
                                    // with null, so when the MM response arrives with nothing in
                                    // slot 0 the array reads [null, mmObject]; slot 0 always holds
                                    // the OlO response and slot 1 the MM one.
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

                                // Two-step merge: after the OlO response is stored, the provider
                                // switches to MM and the same store is requested by its external
                                // number. That response returns here with MM current, and the else
                                // branch then caches and continues.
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
                                                // The cache entry is keyed by store.getCode(), which
                                                // is the key fetchRestaurentStoreNumberIfMMenabled
                                                // compares getStoreId() against, so a later visit to
                                                // this store skips both requests.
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
                                    // getJSONObject(0) throws on an empty array; the catch below
                                    // then swallows it and no store info screen is shown.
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
                // When OlO fails and MM is also enabled, any stored basket id is cleared and the
                // lookup falls back to MM by external store number instead of showing an error.
                if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO && isMMProviderEnabled) {
                    if (isBasketIdAvailable()) {
                        clearBasketId();
                    }
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                }
                else{
                    // From the basket the flow continues to service-type checks even after a
                    // failure; otherwise the store info screen opens with the error flag set.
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


    private boolean canAccessLocation() {
        // && binds tighter than ||: before Android M location is allowed, and from M both fine and
        // coarse permissions must be granted.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (checkSelfPermission(ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
                && (checkSelfPermission(ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED));
    }

}
