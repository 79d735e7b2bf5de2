package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.List;

/**
 * The stores near the member on a map (the locations screen's map tab: "locations_tab" is "2"
 * while it shows), the same search as LocationsList. The map centres on the store whose code
 * came as "storeCode", else on the member. A store's marker opens its details.
 */
public class LocationsMap extends Activity implements OnMapReadyCallback {
    private static final float ZOOM = 13f;
    private MapView mapView;
    private GoogleMap map;
    private Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.locations_map_title);
        mapView = new MapView(this);
        setContentView(mapView);
        mapView.onCreate(savedInstanceState);
        location = AppUtil.getBestLocation(this, (LocationManager) getSystemService(Context.LOCATION_SERVICE));
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                Intent details = new Intent(LocationsMap.this, LocationsDetails.class);
                details.putExtra("store", (Store) marker.getTag());
                startActivity(details);
            }
        });
        if (location == null) {
            AppUtil.showToast(this, getString(R.string.locations_disabled_error_text), false);
            return;
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), ZOOM));
        new NearbyStoresTask().execute();
    }

    /** The stores near the member; the answer is the list or the exception. */
    private class NearbyStoresTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.nearbyLocations(LocationsMap.this, location.getLatitude(), location.getLongitude(),
                        Double.parseDouble(getString(R.string.favoritestore_maxdistacne)),
                        Long.parseLong(getString(R.string.favoritestore_maxlocations)),
                        AppUtil.getLocationStoreGroupCode(LocationsMap.this));
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onPostExecute(Object result) {
            if (result instanceof Exception) {
                AppUtil.showToast(LocationsMap.this, ((Exception) result).getMessage(), false);
                return;
            }
            if (result == null) {
                return;
            }
            String storeCode = getIntent().getStringExtra("storeCode");
            for (Store store : (List<Store>) result) {
                if (store.getLatitude() == null || store.getLongitude() == null) {
                    continue;
                }
                LatLng position = new LatLng(store.getLatitude(), store.getLongitude());
                Marker marker = map.addMarker(new MarkerOptions().position(position).title(store.getName()));
                marker.setTag(store);
                if (storeCode != null && storeCode.equals(store.getCode())) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM));
                    marker.showInfoWindow();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        AppUtil.saveStringToPrefs(this, "locations_tab", "2");
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }
}
