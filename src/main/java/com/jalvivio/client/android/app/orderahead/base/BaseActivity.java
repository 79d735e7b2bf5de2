package com.jalvivio.client.android.app.orderahead.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.json.RestaurantJSON;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the order-ahead screens share: the screen size, the chosen restaurant and store and the
 * chosen order service type (kept in the app's preferences under the keys Utils reads them by), the side
 * drawer's location-action flag and a call to the store.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String STORE_OBJECT = "ODStoreObject";
    /** The keys Utils keeps the restaurant and the service type under (Utils.getRestaurantObject, getOrderServiceTypeObject). */
    private static final String RESTAURANT = "Restaurant";
    private static final String ORDER_SERVICE_TYPE_OBJECT = "orderServiceTypeObject";

    public int getWidth() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** The restaurant saved by setRestaurantObject, read for the current provider; null if none. */
    public Restaurant getRestaurantObject() {
        String restaurant = AppUtil.getStringToPrefs(this, RESTAURANT);
        if (restaurant == null || restaurant.isEmpty())
            return null;
        try {
            return RestaurantJSON.fromJSON(String.valueOf(ApiProvider.getApiCurrentProvider()), new JSONObject(restaurant));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setRestaurantObject(JSONObject restaurant) {
        AppUtil.saveStringToPrefs(this, RESTAURANT, restaurant == null ? null : restaurant.toString());
    }

    public void saveStoreObject(Store store) {
        AppUtil.saveStringToPrefs(this, STORE_OBJECT, store == null ? null : new Gson().toJson(store));
    }

    public Store getStoreObject() {
        String store = AppUtil.getStringToPrefs(this, STORE_OBJECT);
        return store == null ? null : new Gson().fromJson(store, Store.class);
    }

    public void saveOrderServiceTypeObject(String serviceTypeObject) {
        AppUtil.saveStringToPrefs(this, ORDER_SERVICE_TYPE_OBJECT, serviceTypeObject);
    }

    public boolean doesSideDrawerMenuLocationActionFeatureEnabled() {
        return getResources().getBoolean(R.bool.olo_side_drawer_menu_location_action_feature_enabled);
    }

    public void makeCallToStore(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
