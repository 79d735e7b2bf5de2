package com.jalvivio.client.android.app.orderahead.activity;
import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.orderahead.adapter.StoreListAdapter;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class NewOrderActivity extends BaseActivity implements
        View.OnClickListener, NetworkListener, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
	/**
	 * Static, so every instance of this activity filters results against the same store group
	 * list.
	 */
	static List<Store> storeGroupLocations;
	RecyclerView locationRecyclerView;
	private String mLocationStoreGroupCode;
	private List<Store> mStores;
	int height, width;
	boolean isGPSEnabled = false;
	private List<Store> tempStores;
	GoogleMap map;
	Map<Marker, Store> mapMarker;
	com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
	TextView noLocationFoundTextView;
	private Store store;
	Location l;
	private Location lastLocation;
	/**
	 * Search radius passed to the nearby and postal-code lookups; it starts at 50.0.
	 */
	double nearByLocationDistance = 50.0;
	StoreListAdapter storeListAdapter;
	private enum LocationType {
		NEAR_BY_LOCATION, POSTAL_CODE,
	}
	private boolean isOloEnabled = false;
	private List<Store> storeLocations = null;

	// Custom comparator. To compare decimal value of distance
	public class ListComparator implements Comparator<Store> {
		@Override
		public int compare(Store lhs, Store rhs) {
			// If either distance is null the pair compares as equal, so such stores keep their
			// relative order under the stable Collections.sort.
			if (lhs.getDistance() != null && rhs.getDistance() != null) {
				Double proximityLhs = lhs.getDistance().doubleValue();
				Double proximityRhs = rhs.getDistance().doubleValue();

				// Double.compareTo orders NaN after every number and -0.0 before 0.0.
				if (proximityLhs.compareTo(proximityRhs) < 0) {
					return -1;
				} else if (proximityLhs.compareTo(proximityRhs) > 0) {
					return 1;
				} else {
					return 0;
				}
			} else {
				return 0;
			}
		}
	}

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
			// Cancelling here means doInBackground and onPostExecute are skipped and onCancelled
			// runs instead; no progress bar was created on this path.
			if (!AppUtil.isConnected(NewOrderActivity.this)) {
				AppUtil.notConnectedToast(NewOrderActivity.this);
				cancel(true);

			} else {
				createProgressBar();
				location = AppUtil.getMyLastLocation(NewOrderActivity.this);

                noLocationFoundTextView.setVisibility(View.GONE);
				// Lists are cleared before the fetch starts so the adapter never shows results
				// from an earlier search.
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

						// The search is centred on the lastLocation field with at most
						// locationLiTimit results.
						storeList = AppUtil.sPxAPI.locationsForStateProvinceList(
								NewOrderActivity.this, lastLocation.getLatitude(),
										lastLocation.getLongitude(),
										(long) locationLiTimit,
										mStateProvince.toUpperCase(),
								null
						);
					} else {
                        // Without GPS or fine-location permission the state search is sent with
                        // coordinates 0.0, 0.0.
                        storeList = AppUtil.sPxAPI.locationsForStateProvinceList(NewOrderActivity.this, 0.0d, 0.0d,
                                (long) locationLiTimit,
                                mStateProvince.toUpperCase(),
                                null
                        );
					}

                    // Results go into both mStores and tempStores, which onPreExecute cleared, so
                    // each run replaces the previous list rather than appending.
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
				// Clearing the recycled pool and stopping the scroll before notifyDataSetChanged
				// keeps old rows from being rebound against the changed list.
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

				// Only stores whose trimmed code matches an entry in storeGroupLocations are kept;
				// a store matching two group entries is added twice, and a null
				// storeGroupLocations leaves the list empty.
				storeLocations = new ArrayList<Store>();
				if (storeGroupLocations != null && resultStore != null) {
					for (int j = 0; j < resultStore.size(); j++) {
						for (int i = 0; i < storeGroupLocations.size(); i++) {
							if (storeGroupLocations.get(i).getCode().trim().equals(resultStore.get(j).getCode().trim())) {
								Store store = resultStore.get(j);

								// A missing distance becomes 0.0 so the store has a value to sort
								// on and lands among the nearest.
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
				// Shown only when the result is not a List, that is when storeList came back null.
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
                // The stored maximum distance is read and converted before the lookup.
                String locationMaxDistance= myPref.getStringValue("locationMaxDistance");
                convertStringToDouble(locationMaxDistance);

				List<Store> storeList = null;
				if (AppUtil.sPxAPI!=null){
					Log.d("OrderAhead", " mStores object: " + mStores);
					// Results are limited to mLocationStoreGroupCode and to nearByLocationDistance
					// around the postal code.
					storeList = AppUtil.sPxAPI.nearbyLocationsForPostalCode(NewOrderActivity.this, searchValue, nearByLocationDistance, null, mLocationStoreGroupCode);
					if (storeList != null && !storeList.isEmpty()) {
						mStores.addAll(storeList);
						tempStores.addAll(storeList);
					}
				}

				// Returns mStores rather than storeList, so an absent API client yields the
				// emptied list and the empty-result branch runs.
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
				// The branch is picked by matching "invalid" in toString(), which includes the
				// exception class name as well as the message. Any other PxException shows
				// nothing.
				if (result.toString().contains("invalid")) {
					// isOloEnabled picks a platform AlertDialog over the app's CustomDialogModal;
					// both show the same message.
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
						// AppUtil.showToast is used for the non-OLO style.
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
					// Stores the code of the first store in the order the API returned it.
					myPref.setStringValue("FirstStoreCode", storeList.get(0).getCode());

						mStores.addAll(storeList);
					tempStores.addAll(storeList);
				}
				// A successful fetch returns null; onPostExecute then reads its results from
				// mStores, which this method filled.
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
			// onPostExecute already runs on the main thread, so runOnUiThread executes this block
			// at once rather than posting it.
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

			// Inflated once and reused, so every marker's info window is this single view,
			// re-rendered on each call.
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
			// Sizes scale with the screen: for width 1080 and height 1920, margins are 43 px,
			// vertical padding 28 px and the icon 64 px square.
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
			// The right margin is half the left one, 21 px for width 1080.
			iconTextLayoutParams.setMargins(scaleViewPixel, 0, scaleViewPixel / 2, 0);
			iconLayout.setLayoutParams(iconTextLayoutParams);

			iconImageLayoutParams = (LinearLayout.LayoutParams) iconImageView.getLayoutParams();
			iconImageLayoutParams.height = scaleIconPixel;
			iconImageLayoutParams.width = scaleIconPixel;
			iconImageView.setLayoutParams(iconImageLayoutParams);




			// With an empty list the text is left unchanged, so the view still shows whatever
			// marker was rendered last.
			if (list.size() > 0) {
				nameText.setText(list.get(index).getName());
				Utils.convertTextViewFont(NewOrderActivity.this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, nameText);


				addressText.setText(list.get(index).getAddress().getAddress1().trim());
				Utils.convertTextViewFont(NewOrderActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, addressText);

				// One optional decimal: 12.46 shows as "12.5" and 3.0 as "3".
				DecimalFormat myFormat = new DecimalFormat("#.#");

				// A null distance leaves the previous marker's distance text in place.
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
