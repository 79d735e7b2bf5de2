package com.jalvivio.client.android.app.orderahead.activity;
import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.StoreListAdapter;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing a store to order from. It lists stores found by postal code, city, state,
 * current location or the store group, and can switch between a list and a map view.
 */
public class NewOrderActivity extends BaseActivity implements View.OnClickListener,
        NetworkListener, LocationListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private List<Store> mStores;
    private List<Store> tempStores;
    StoreListAdapter storeListAdapter;
    RecyclerView locationRecyclerView;
    Location l;
    LocationManager locationManager;
    int width, height;
    boolean isGPSEnabled = false;
    boolean isSearchNearByLocationEmpty;
    FloatingActionButton favoriteDisableIconImageView;
    LinearLayout layoutOrderProgressBar;
    ImageView clearSearchImageView;
    /**
     * Search radius used for nearby searches. It starts at 50 and is replaced by
     * convertStringToDouble.
     */
    double nearByLocationDistance = 50;
    TextView slideMenuTitleTextView;
    String distanceValue = "";
    PreferencesManager myPref;
    EditText locationSearchEditText;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.locationFilterImageView) {
            showFilterPopupScreen();
        } else if (id == R.id.currentPlaceMapImageView) {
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
            // Turning favorites on copies the full list into tempStores before
            // favoriteRestaurantList runs. Turning them off puts that copy back into mStores, so
            // the copy must be taken first.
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
                    // The list contents were replaced in place. Stopping the scroll and dropping
                    // recycled holders keeps views bound to the old rows from being reused before
                    // the refresh.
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
            // The radius is saved only when the seek bar moved. The flag is reset either way, so
            // the next apply does not save it again.
            if (iseekBarValueChanged)
                myPref.setStringValue("locationMaxDistance", distanceValue);
            iseekBarValueChanged = false;
            // Routing by search text: three or more characters that are not all digits, with city
            // search on, go to the city search. Exactly two non-digit characters go to the state
            // search. Anything else, such as a postal code, goes to the postal-code search.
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
                // "zipcity" is false for state and store-group results, and true for city and
                // postal-code results.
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

    private void functionality() {
        locationSearchEditText.setHint(getString(R.string.new_order_edit_text_hint));
        Utils.showOrderProgressBar(NewOrderActivity.this, layoutOrderProgressBar, "Location");
        // Runs the same routing as applyFilterResults when the keyboard's search action is
        // pressed. The only difference is that it also sets the title and the "zipcity" flag for
        // each path.
        locationSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    clearView();
                    // The adapter's GPS flag is set before any request, so results drawn from this
                    // search use the current GPS and permission state.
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
                    // The keyboard is hidden after every search action, whichever path ran.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
                    // Returning false lets the default editor action handling run as well.
                    handled = false;
                }
                return handled;
            }
        });

        locationSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the field holds text.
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

    String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    boolean isFloatingButtonEnabled = false;
    private boolean isOloEnabled = false, isSignedIn = false;
    private boolean iseekBarValueChanged = false;

    /**
     * Kinds of request sent by getStoreValuesRequest. State, city and store-group searches do not
     * go through it.
     */
    private enum LocationType {
        NEAR_BY_LOCATION,
        POSTAL_CODE
    }

    /**
     * Parses the seek bar text into nearByLocationDistance, for example "25" gives 25.0. An empty
     * string leaves the current value unchanged. Text that cannot be parsed falls back to the
     * default miles from resources.
     */
    private void convertStringToDouble(String seekBarValue) {
        try {
            if (seekBarValue.length() > 0) {
                String str = String.valueOf(seekBarValue);
                DecimalFormat formatter = new DecimalFormat("0.00");
                // DecimalFormat.parse reads a number from the start of the text using the default
                // locale's separators. Text after the number is ignored, so "25mi" gives 25.0.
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

        if (Utils.isNetworkAvailable(NewOrderActivity.this)) {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            isGPSEnabled = checkIfLocationOpened();
            if (!isGPSEnabled) {
                // This is only ever set here, never cleared.
                isSearchNearByLocationEmpty = true;
            }
            // Only the permissions not yet granted are requested, with request code 10. When any
            // are missing, the search is not started in this method.
            if (isGPSEnabled && locationType == LocationType.NEAR_BY_LOCATION) {
                List<String> permissionsNeeded = new ArrayList<String>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(NewOrderActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionsNeeded.add(permission);
                    }
                }
                if (!permissionsNeeded.isEmpty()) {
                    ActivityCompat.requestPermissions(NewOrderActivity.this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 10);
                } else {
                    searchNearByLocation();
                }
            } else {
                if (locationType == LocationType.POSTAL_CODE) {
                    slideMenuTitleTextView.setText(getString(R.string.new_order_choose_location_title_text));
                    new GetNearbyLocationsPostalCode(locationSearchEditText.getText().toString().trim()).execute();
                } else {
                    // A nearby search without GPS empties the shown list and tells the user that
                    // location is off.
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
            // When Olo is enabled, an alert is shown; otherwise a toast is shown.
            if (isOloEnabled)
                Utils.showInternetConnectionAlertMsg(NewOrderActivity.this);
            else
                AppUtil.showToast(this, getResources().getString(R.string.no_internet_text), true);
        }
    }

    boolean isstatecitysearchenabled = false, iscitysearchenabled = false;
}
