package com.jalvivio.client.android.app.orderahead.activity;
import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.MapView;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.StoreListAdapter;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Store picker that lists locations found by device location, postal code, city or state, with a
 * distance filter popup.
 */
public class NewOrderActivity extends BaseActivity implements View.OnClickListener,
  NetworkListener,
  LocationListener,
  GoogleApiClient.ConnectionCallbacks,
  GoogleApiClient.OnConnectionFailedListener {

  private enum LocationType {
    /**
     * Nearby locations.
     */
    NEAR_BY_LOCATION,

    /**
     * Postal code locations.
     */
    POSTAL_CODE
  }

  /**
   * The set checked by hasLocationPermissionEnabled; every entry must be granted.
   */
  String [] permissions =  new String[]
    {
      Manifest.permission.ACCESS_COARSE_LOCATION,
      Manifest.permission.ACCESS_FINE_LOCATION
    };
  RecyclerView locationRecyclerView;
  EditText locationSearchEditText;
  TextView slideMenuTitleTextView;

  PreferencesManager myPref;
  boolean isSearchNearByLocationEmpty;
  boolean iscitysearchenabled;
  boolean isstatecitysearchenabled;
  /**
   * Search radius passed to every nearbyLocations call.
   */
  double nearByLocationDistance = 50.0;
  Location l;
  LocationManager locationManager;
  MapView supportMapFragment;
  private List<Store> mStores;
  private String mLocationStoreGroupCode;
  String distanceValue = "";
  /**
   * Stays 0 until assigned, and it is used as a divisor in the filter popup.
   */
  int maximumFilterValue = 0;
  int height;
  int width;

  private String title = null;
  StoreListAdapter storeListAdapter;

  private boolean isSignedIn = false;
  private boolean iseekBarValueChanged = false;

  /**
   * Builds the distance filter popup. The slider maps 0..100 onto 0..maximumFilterValue miles, and
   * the starting value comes from the "locationMaxDistance" preference or the resource default.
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
    // Not cancelable, so the popup can only close through the Apply or Cancel buttons.
    dialogBuilder.setCancelable(false);

    // A transparent window background leaves only the inflated layout visible.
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
    milesValue = myPref.getStringValue("locationMaxDistance");
    if(TextUtils.isEmpty(milesValue)) {
      milesValue = String.valueOf(getResources().getInteger(R.integer.new_order_filter_alert_default_miles_value));
    }
    // The slider position is the saved distance as a percentage of maximumFilterValue. For
    // example, 25 saved miles with a maximum of 50 gives progress 50. A saved value that is not a
    // number makes parseDouble throw. While maximumFilterValue is still 0, the division gives
    // infinity, and the int cast turns that into Integer.MAX_VALUE (or 0 when the miles are also
    // 0).
    int seekBarValue = (int) (100 * (Double.parseDouble(milesValue) / Double.parseDouble(""+maximumFilterValue)));
    // The progress listener is only attached below, so this initial setProgress does not set
    // iseekBarValueChanged.
    filterAlertMilesSeekBar.setProgress(seekBarValue);
    selectedMiles = "(Selected " +
      getResources().getInteger(R.integer.new_order_filter_alert_minimum_miles_value) + " - " + milesValue +
      " miles)";
    filterAlertSelectedMilesTextView.setText(selectedMiles);
    // At full progress the maximum is used directly. Below that, the progress number itself is
    // what gets stored.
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
        iseekBarValueChanged = true;
        // Converts slider percent back to whole miles, truncated. For example, progress 37 with a
        // maximum of 50 gives 18.5, so 18. The float 100F matters: integer division would give 0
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
        // The dialog is closed before the filter is applied.
        dialogBuilder.dismiss();
        applyFilterResults();
      }
    });

    filterAlertCancelTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Cancel only closes the dialog. distanceValue and the convertStringToDouble call made on
        // opening and on every slider move stay as they are.
        dialogBuilder.dismiss();
      }
    });
  }
  private LocationListener networkLocationListener;
  private LocationListener gpsLocationListener;
  @Override
  protected void onStart() {
    // Connects only when a client was created; this happens before super.onStart.
    if (mGoogleApiClient != null) {
      mGoogleApiClient.connect();
    }
    super.onStart();
  }

  private GoogleApiClient mGoogleApiClient;
  private Location lastLocation;
  private boolean isSideDrawerLocationEnable;
  private List<Store> tempStores;

  public boolean isSideDrawerLocationEnable() {
    return isSideDrawerLocationEnable;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Recomputed on every resume. It is false whenever no API instance exists yet, including the
    // first resume, because the instance is only created further down.
    isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

    supportMapFragment.onResume();
    mLocationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
    // The adapter is told GPS is usable only when the provider is on and fine location is granted.
    if (getGPSstatus() &&
      ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      storeListAdapter.setisGpsEnabled(true);
    } else {
      storeListAdapter.setisGpsEnabled(false);
    }

    if(AppUtil.sPxAPI == null) {
      AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);

    }

    loadlocationData();
    // Routes a typed search: more than two non-digit characters is a city search (when city search
    // is on), exactly two non-digit characters is a state search, and anything else, including
    // digit strings, is a postal code search. "zipcity" is true for city and postal searches and
    // false for state and no-text cases.
    if (locationSearchEditText.getText().toString().trim().length() > 0) {
      // With state/city search off, any non-empty text is treated as a postal code.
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
      AppUtil.saveBoolToPrefs(this.getApplicationContext(), "zipcity", false);
    }
    if (AppUtil.getScreen(this, 3, R.array.screens_array) != null) {
      AppUtil.setGoogleAnalyticsScreenTracking(this,AppUtil.getScreen(this, 3, R.array.screens_array));
    }
  }

  /**
   * With fine location granted, either waits for fresh fixes or, when the best known fix is recent
   * enough, loads nearby stores at once. Results are appended to mStores without clearing it
   * first.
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
      // A stale fix is dropped, and both GPS and network listeners are registered so whichever
      // reports first drives the search.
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
          // Listeners are removed on failure too, and again just below, so no updates stay
          // registered after this branch.
          unregisterLocationListeners();
        }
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
   * Each listener handles one fix only: it unregisters all listeners first, so a GPS and a network
   * fix arriving close together do not both trigger a search.
   */
  private LocationListener createListener() {
    return new LocationListener() {

      @Override
      public void onLocationChanged(Location location) {
        unregisterLocationListeners();
        lastLocation = location;
        AppUtil.updateMyLocation(NewOrderActivity.this.getApplicationContext(), lastLocation.getLatitude(), lastLocation.getLongitude());
        try {
          // Both lists are cleared before the query. If the query throws, they stay empty and the
          // adapter is not refreshed.
          mStores.clear();
          tempStores.clear();
          mStores.addAll(AppUtil.sPxAPI.
            nearbyLocations(NewOrderActivity.this, lastLocation.getLatitude(), lastLocation.getLongitude(),
              (nearByLocationDistance), null, mLocationStoreGroupCode));
          // tempStores keeps a second copy of the same results.
          tempStores.addAll(mStores);
        } catch (Exception e) {
          return;
        }
        if (mStores != null) {
          if (mStores.size() > 0) {
            getStoreListResponse(mStores);
            // Stops scrolling and drops recycled views before the data change is signalled, so
            // views built for the old list are not reused.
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
   * Returns false when the GPS provider is off, and true only if every entry in permissions is
   * granted. With no LocationManager the provider check is skipped.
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
      // Only the first result is checked, which covers the first permission in the order it was
      // requested.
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
            // With a fresh fix, text in the search box means a postal code search; otherwise a
            // nearby search runs.
            if (!TextUtils.isEmpty(getLocationSearchEditTextValue())) {
              getStoreValuesRequest(LocationType.POSTAL_CODE);
            } else {
              searchNearByLocation();
            }
          }
          // Whether or not permission was granted, the view is cleared and store group locations
          // are loaded.
          clearView();
            new GetStoreGroupLocations().execute();
        } else {
          clearView();
          new GetStoreGroupLocations().execute();
        }
        // Set after any answer, granted or not.
        myPref.setBooleanValue("stopPopup", true);
        break;
    }
  }
  /**
   * Tries the saved last location first, then the LocationManager's best fix (also registering a
   * GPS listener), then the fused provider if the client is connected. With none of these it only
   * sets isSearchNearByLocationEmpty. Any exception just dismisses the progress bar.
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
}
