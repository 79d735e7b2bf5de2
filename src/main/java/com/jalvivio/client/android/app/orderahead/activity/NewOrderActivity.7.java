package com.jalvivio.client.android.app.orderahead.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.jalvivio.client.android.api.GeoCodingCitySearchStatus;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.adapter.StoreListAdapter;
import com.jalvivio.client.android.app.orderahead.api.Favorites;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.RestaurantJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.SaveMmBasket;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.json.FavoritesJSON;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.json.CitySearchDataParser;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for picking a store for a new order. It loads the store group's locations, checks
 * location settings and permissions, and creates a basket for the chosen store or transfers an
 * existing one to it.
 */
public class NewOrderActivity extends BaseActivity implements
		View.OnClickListener, NetworkListener, LocationListener,
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Static, so the last fetched store group list is shared by every instance of this activity
	 * and outlives a recreated one.
	 */
	static List<Store> storeGroupLocations;

	String[] permissions = new String[] {
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION };

	TextView noLocationFoundTextView;
	EditText locationSearchEditText;

	com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;

	StoreListAdapter storeListAdapter;
	RecyclerView locationRecyclerView;

	GoogleMap map;
	MapView supportMapFragment;

	ApiService apiService;

	List<Favorites> favorites = new ArrayList<>();
	List<Restaurant> fav_restaurants = new ArrayList<>();

	private List<Store> mStores;
	private List<Store> tempStores;

	private GoogleApiClient mGoogleApiClient;
	private LocationRequest locationRequest;
	private Location lastLocation;

	private PendingResult<LocationSettingsResult> pendingResult;
	private LocationSettingsRequest.Builder locationSettingsRequest;

	private boolean isOloEnabled = false;
	private boolean isSignedIn = false;
	boolean isFirst = false;
	JSONObject addProductObj;
	private String vendorID; // to store vendorid
	private boolean isBasketTransferIntentIsClearActivityInStack;
	private Store store;
	private boolean isSideDrawerLocationEnable;
	private boolean isMMProviderEnabled = false;
	private boolean isOpenDiningProvider = false;
	private boolean isBottomsheetApplied = true;
	private boolean isFromBasket = false;
	private boolean isBasketTransferForMM;

	private void showStoreInfoScreen(final String tmpVendorId,
			final boolean expressCheckout, final String strTransactionType,
			String deliveryMode) {

		// This clears the lowercase "storeId" key, which is a different preference from the
		// "StoreId" read by getLastStoreID.
		if (TextUtils.isEmpty(myPref.getStringValue("BasketID")))
			myPref.setStringValue("storeId", "");

		StoreInfoActivity.start(this, store, tmpVendorId, vendorID,
				isBottomsheetApplied, isSideDrawerLocationEnable,
				expressCheckout, isFromBasket, strTransactionType,
				deliveryMode);
	}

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
		// With no basket screen pending, a basket is created or the menu opened. The MM and Open
		// Dining branches use the vendorID field, not aVendorId. With a basket screen pending, the
		// existing basket is moved to aVendorId.
		if (!isShowBasketScreen()) {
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

		// Clearing the flag makes the next showNextScreen create a basket instead of transferring
		// one. Parse or save errors above are only printed; this reset and the navigation below
		// still run.
		saveIsBasketScreen(false);
		ApiProvider.getInstance();
		if (ApiProvider.isMMProvider()) {
			// For the MM provider, the stored "order_or_store_id" replaces vendorID and is written
			// into the saved MM basket before being passed to BasketActivity.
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

		// finish() does not stop the startActivity call below. CLEAR_TOP removes any activities
		// above an existing BasketActivity in the stack.
		if (isBasketTransferIntentIsClearActivityInStack) {
			basketIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
		}

		startActivity(basketIntent);
	}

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
			// The new basket replaces any saved ID. If the response has an empty ID, the old one
			// stays cleared.
			if (isBasketIdAvailable())
				clearBasketId();
			if (!TextUtils.isEmpty(basket.getId())) {
				saveBasketID(basket.getId());
			}

			Restaurant r = getRestaurantObject();
			boolean canPickup = r.getCanPickup();
			boolean canDeliver = r.getCanDeliver() || r.getSupportsDispatch();
			boolean canCurbside = r.getSupportsCurbside();

			// Curbside is set as the default mode only when the restaurant supports it and the
			// resource flag is on. The request is sent without waiting for a reply before the menu
			// opens.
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
					// Both lists are emptied before refilling, so repeated responses don't pile
					// up. fav_restaurants is refilled one entry per getRestaurantByIdResponse.
					favorites.clear();
					fav_restaurants.clear();
					for (int i = 0; i < jsonArFavAddress.length(); i++) {
						JSONObject jsonFavaddress = jsonArFavAddress
								.optJSONObject(i);
						Favorites fav_location = FavoritesJSON
								.fromJSON(jsonFavaddress);
						favorites.add(fav_location);
					}
					// With no favorites, the map and list are redrawn without fetching
					// restaurants.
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

	private void getRestaurantByIdResponse(String restaurantById,
			boolean isError) {
		// The progress bar is dismissed whatever the outcome. A parse error only drops that
		// restaurant.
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

	private void showAppRuntimePermissionDialog() {

		// Requests only the permissions not yet granted, with request code 10. Nothing is
		// requested when both are already granted.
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
		// MapView needs its lifecycle events forwarded from the host.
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

	public void showLocationPermissionDialog() {
		// Checks device location settings. If they can be resolved, the system dialog opens with
		// request code 1, and its result is handled in onActivityResult.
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
			// Settings turned on: ask for the runtime permission if it is still missing. Dialog
			// declined: fall back to the full store group list.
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

	protected void startLocationUpdates() {
		if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
			LocationServices.FusedLocationApi.requestLocationUpdates(
					mGoogleApiClient, locationRequest,
					new com.google.android.gms.location.LocationListener() {
						@Override
						public void onLocationChanged(Location location) {
							// Keeps the fix with the smaller accuracy radius, in meters. The
							// listener removes itself after the first callback, so only one update
							// is taken per call.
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

	private boolean checkIfLocationOpened() {
		LocationManager locationManager = (LocationManager) getSystemService(
				Context.LOCATION_SERVICE);
		// True if either GPS or network location is on.
		return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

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
		// LOCATION_PROVIDERS_ALLOWED is a comma-separated provider list, so this is a substring
		// test.
		return gpsString.contains("gps") || gpsString.contains("network");
	}

	/***
	 * Function to load Location data based on the GPS or location
	 */
	private void loadlocationData() {
		clearView();
		// Runs only when the search box is blank after trimming. A typed query is left to the city
		// search.
		if (TextUtils.isEmpty(locationSearchEditText.getText().toString()
				.trim())
				|| (locationSearchEditText.getText().length() == 0)) {
			// The first time location or permission is missing, permission is asked for. Later
			// calls load the full store list instead of asking again. "zipcity" is reset whenever
			// that fallback path is taken.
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
			// Cancelling here makes the isCancelled check below return null, and AsyncTask then
			// calls onCancelled instead of onPostExecute, so the progress bar is never created.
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
				// The exception is returned rather than thrown so that onPostExecute, on the main
				// thread, can show its text in a toast.
				return e;
			}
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
					// The alphabetical full list is shown only when location is off or fine
					// location is denied (-1 is PERMISSION_DENIED). Otherwise the result is kept
					// in storeGroupLocations but not shown here.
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
						// this block at once rather than posting it.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								try {
									mStores.clear();
									noLocationFoundTextView
											.setVisibility(View.GONE);
									mStores.addAll(storeGroupLocations);
									if (storeListAdapter != null) {
										// Stops scrolling and empties the recycled view pool
										// before the refresh, so no holder bound to the old list
										// is reused for the new one.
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
					// Any non-list result, including the null from a cancelled task, clears the
					// shared cached list.
					storeGroupLocations = null;
				}
				dismissProgressBar();
			}
		}
	}

	public class ListComparator implements Comparator<Store> {
		@Override
		public int compare(Store arg0, Store arg1) {

			int retval = 0;

			// Sorts by ascending distance, so the nearest store comes first (1.5 before 3.0). If
			// either store has a null distance the pair counts as equal, so stores without a
			// distance keep no fixed place in the order.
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

			// Records that the connection was lost by the time the search result arrived.
			if (!AppUtil.isConnected(NewOrderActivity.this))
				AppUtil.saveBoolToPrefs(getApplicationContext(),
						"getCitySearchStatus", true);

			GeoCodingCitySearchStatus geoCodingCitySearchStatus = new GeoCodingCitySearchStatus();
			CitySearchDataParser citySearchDataParser = new CitySearchDataParser(NewOrderActivity.this);
			geoCodingCitySearchStatus = citySearchDataParser.getCityLocation(cityLocation);
			// Continues only when the status contains "OK". A parsed status without "OK" leaves
			// the no-location text as it was. An unparsable result shows it.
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
}
