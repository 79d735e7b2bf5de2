package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.adapter.StoreListAdapter;
import com.jalvivio.client.android.app.orderahead.api.Favorites;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.RestaurantsJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for starting a new order: finds nearby stores from the device location, marks favorites,
 * and drives the chained token, basket and delivery-address requests through onResponse and
 * onError.
 */
public class NewOrderActivity extends BaseActivity implements View.OnClickListener, NetworkListener, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    RecyclerView locationRecyclerView;
    StoreListAdapter storeListAdapter;
    EditText locationSearchEditText;
    TextView noLocationFoundTextView;
    private List<Store> tempStores,mStores;

    Map<Marker, Store> mapMarker;
    GoogleMap map;
    ApiService apiService;
    LocationManager locationManager;
    private LocationListener gpsLocationListener;
    private LocationListener networkLocationListener;
    private Location lastLocation;
    private GoogleApiClient mGoogleApiClient;
    private boolean isBasketTransferForMM;
    private String vendorID;
    private Store store;
    private String mLocationStoreGroupCode;
    com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
    List<Favorites> favorites=new ArrayList<>();
    List<Restaurant> restaurants=new ArrayList<>();
    List<Restaurant> fav_restaurants=new ArrayList<>();
    /**
     * Search radius passed to nearbyLocations; stays 50.0 unless changed elsewhere before a fix
     * arrives.
     */
    double nearByLocationDistance=50.0;

    private boolean isOloEnabled=false;
    private boolean isSignedIn=false;
    private boolean isOlOProviderEnabled=false;
    private JSONObject ODRestaurantObj;
    private boolean isOpenDiningProvider=false;
    /**
     * Names the request to resume once an authorization grant arrives. While it is empty, a grant
     * response only saves the token.
     */
    private String CURRENT_API_CALL="";

    /**
     * Builds a one-shot listener: the first fix unregisters both listeners, so later movement
     * never reloads the store list.
     */
    private LocationListener createListener(final Activity activity){
        return  new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Unregister before doing any work so a second provider's fix cannot start another
                // reload.
                unregisterLocationListeners();
                lastLocation=location;
                AppUtil.updateMyLocation(activity.getApplicationContext(),lastLocation.getLatitude(),lastLocation.getLongitude());

                try {
                    // to get max miles to search the store
                    String locationMaxSearchDistance=myPref.getStringValue("locationMaxDistance");
                    // The return value is discarded; the radius used below is
                    // nearByLocationDistance.
                    convertStringToDouble(locationMaxSearchDistance);

                    // Both lists are refilled together. tempStores keeps the full nearby list
                    // because favoriteRestaurantList removes non-favorites from mStores in place.
                    mStores .clear();
                    tempStores.clear();

                    mStores.addAll(AppUtil.sPxAPI.nearbyLocations(activity.getApplicationContext(), lastLocation.getLatitude(), lastLocation.getLongitude(), Double.valueOf(nearByLocationDistance), null, mLocationStoreGroupCode));
                    tempStores.addAll(mStores);

                }catch (Exception e){
                    // If the lookup throws, the lists stay as they are at that point and the UI is
                    // not refreshed.
                    Log.e("Exception",""+e.getMessage());
                    return;
                }

                // An empty result returns without touching the UI, so the no-location branch of
                // getStoreListResponse is never reached from here.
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


    /**
     * Each listener is nulled after removal, so calling this again does nothing.
     */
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
        if (mStores.size() > 0) {

            // Favorites are fetched only for a signed-in user with both OLO flags on, no basket
            // transfer and no Open Dining provider. Otherwise stores are shown without favorite
            // marking.
            if(isOloEnabled && isOlOProviderEnabled && isSignedIn && !isBasketTransferForMM && !isOpenDiningProvider) {
                getFavoriteLocationRequest();
            }else {
                updateMapAndListUI();
            }

        } else {
            // An empty list clears the map and its markers and shows the no-location text.
            // storeListAdapter and mapMarker must already exist.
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
        // Clearing this makes updateMapAndListUI take the list-refresh branch on the next update.
        myPref.setStringValue("LastVisibleScreen",null);
        super.onStop();
    }


    /**
     * Server response for Create Network, Restaurants by Id, and create basket request.
     */
    @Override
    public <T> void onResponse(T response, String url_tag) {
        Log.d("Jalvivio", " New order response: "+url_tag);

        // Tags are matched case-sensitively here, but onError compares them with equalsIgnoreCase.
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
                // A refreshed token is used right away to ask for a new authorization grant, which
                // then resumes CURRENT_API_CALL.
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), myPref.getStringValue("emailaddress"));

                break;

            /**
             * Server Response for getting the Authrization Grant Token
             */
            case "get_auth_grant_tag":
                try {
                    JSONObject object=new JSONObject(response.toString());
                    myPref.setStringValue("saveODAccessToken",object.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Resume the Open Dining request that needed the grant.
                if(CURRENT_API_CALL.equalsIgnoreCase("restaurants_byref")){
                    apiService.getRestaurantsWithStoreNumberOpenDining(store.getCode());
                }else if(CURRENT_API_CALL.equalsIgnoreCase("validate_od_address_tag")){
                    validateRestaurantDeliverytheAddress();
                }else if(CURRENT_API_CALL.equalsIgnoreCase("create_open_dining_order")) {
                    if(myPref.getStringValue("ODOrderType").equalsIgnoreCase("delivery")){
                        List<ODAddress> address = myPref.getListValueOD("DeliveryAddress");
                        // For delivery without a saved address, no order is created and nothing is
                        // shown.
                        if(address != null && address.size() > 0) {
                            apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), address.get(0).getAddress(), address.get(0).getAddress_line_2(), address.get(0).getZip());
                        }
                    }else {
                        apiService.createEmptyOrderInOpenDining(vendorID, myPref.getStringValue("ODOrderType"), "", "", "");
                    }
                }else if(CURRENT_API_CALL.equalsIgnoreCase("update_delivery_address")) {
                    createProgressBar();
                    ApiProvider.getInstance();
                    // The provider is set before the request so it goes to Open Dining.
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
            case "get_restaurants":

                getCreateNetworkResponse(response.toString(), false);

                break;
            case "restaurants_byref":
                dismissProgressBar();
                getByRefResponse(response.toString(), false);
                break;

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
            case "get_new_access_token_tag":

                dismissProgressBar();
                com.jalvivio.client.android.app.orderahead.api.helper.Utils.saveMMAccessToken(response.toString());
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
                    // Both fields must be the string "true". A missing key throws, which the catch
                    // below logs without showing anything.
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

            case "update_delivery_address":
                // With a card number, get an authorization grant first and validate once it
                // arrives. Without one, validate directly.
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
                    // A null restaurant object shows the pickup-not-supported dialog. A missing
                    // "takeout" key throws and shows nothing.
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

    private void createOpenDiningBasketResponse(Object response) {
        try {
            String orderId = new JSONObject(response.toString()).optString("order_id");
            // Any earlier basket id is cleared first, so an empty order_id leaves no basket id.
            // The menu still opens.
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

        dismissProgressBar();

        // A failed token refresh is handled like a failed restaurant fetch: progress hidden, list
        // refreshed, error toast.
        if (url_tag.equalsIgnoreCase("get_refresh_token_tag")) {//refresh token

            getCreateNetworkResponse(error.toString(), true);
        }else if (url_tag.equalsIgnoreCase("get_auth_grant_tag")) {

            // If the authorization grant fails, fall back to requesting a guest token with the
            // stored email, card number and refresh token.
            apiService.makeRequestGuestToken(myPref.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());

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
        // A successful but empty response changes nothing.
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
     * Marks stores whose restaurant matches a favorite. Example: restaurant id "123" with ext ref
     * "S01" matches favorite vendor 123, then the store with code "s01" is flagged.
     * fav_restaurants is not cleared here, so matches from earlier calls stay, and flags are only
     * ever set to true.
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
                // Restaurants without an id or ext ref can never match.
                if(!TextUtils.isEmpty(rest.getId()) && !TextUtils.isEmpty(rest.getExtRef())){

                    try {
                        // A non-numeric id becomes -1 and is skipped by the check below.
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
                // Ext ref and store code are compared ignoring case.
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
        // The iterator is used so stores can be removed from mStores while walking it. tempStores
        // still holds the full list.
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
        // If a screen other than "Location" was last visible, only the first store's marker is
        // set. An empty value or "Location" refreshes the list instead.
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
}
