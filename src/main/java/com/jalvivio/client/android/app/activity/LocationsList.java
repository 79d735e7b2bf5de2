package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores near the member, as a list (the locations screen's list tab: "locations_tab" is "1"
 * while it shows): each store's name and address, nearest first as the server sends them, within
 * favoritestore_maxdistacne and at most favoritestore_maxlocations, of the location store group.
 * A store opens its details. Without a location fix, or when the search fails, the list says so.
 */
public class LocationsList extends Activity {
    private ListView storeList;
    private final List<Store> stores = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.locations_list_title);
        storeList = new ListView(this);
        setContentView(storeList);
        TextView empty = new TextView(this);
        ((ViewGroup) storeList.getParent()).addView(empty);
        storeList.setEmptyView(empty);
        storeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent details = new Intent(LocationsList.this, LocationsDetails.class);
                details.putExtra("store", stores.get(position));
                startActivity(details);
            }
        });
        Location location = AppUtil.getBestLocation(this, (LocationManager) getSystemService(Context.LOCATION_SERVICE));
        if (location == null) {
            empty.setText(R.string.locations_disabled_error_text);
        } else {
            new NearbyStoresTask(location, empty).execute();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtil.saveStringToPrefs(this, "locations_tab", "1");
    }

    /** The stores near the location; the answer is the list or the exception. */
    private class NearbyStoresTask extends AsyncTask<Void, Void, Object> {
        private final Location location;
        private final TextView empty;

        NearbyStoresTask(Location location, TextView empty) {
            this.location = location;
            this.empty = empty;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                return AppUtil.sPxAPI.nearbyLocations(LocationsList.this, location.getLatitude(), location.getLongitude(),
                        Double.parseDouble(getString(R.string.favoritestore_maxdistacne)),
                        Long.parseLong(getString(R.string.favoritestore_maxlocations)),
                        AppUtil.getLocationStoreGroupCode(LocationsList.this));
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onPostExecute(Object result) {
            if (result instanceof Exception) {
                empty.setText(((Exception) result).getMessage());
                return;
            }
            stores.clear();
            if (result != null) {
                stores.addAll((List<Store>) result);
            }
            List<String> rows = new ArrayList<>();
            for (Store store : stores) {
                rows.add(store.getAddress() == null ? store.getName()
                        : store.getName() + "\n" + store.getAddress().getAddress1() + ", " + store.getAddress().getCity());
            }
            storeList.setAdapter(new ArrayAdapter<>(LocationsList.this, android.R.layout.simple_list_item_1, rows));
        }
    }
}
