package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.MenuJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Category;
import com.jalvivio.client.android.app.orderahead.api.model.Menu;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's menu (the "storeId" and "store" extras, from the store list or the store's info):
 * its categories, read from the ordering back end the provider names (Open Dining's menu tier,
 * else the restaurant's menu); a category opens its items (MenuItemsActivity), and the basket
 * button the basket.
 */
public class MenuActivity extends BaseActivity implements NetworkListener {

    public static final String STORE_ID = "storeId";
    public static final String STORE = "store";
    public static final String ORDER_OR_STORE_ID = "order_or_store_id";

    private Store store;
    private TextView message;
    private Button basketButton;
    private final List<Category> categories = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static void start(Activity activity, Store store, String vendorId, int orderOrStoreId, boolean clearTop) {
        Intent intent = new Intent(activity, MenuActivity.class);
        intent.putExtra(STORE_ID, vendorId);
        intent.putExtra(STORE, store);
        intent.putExtra(ORDER_OR_STORE_ID, orderOrStoreId);
        if (clearTop) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        Object extra = getIntent().getSerializableExtra(STORE);
        store = extra instanceof Store ? (Store) extra : getStoreObject();
        message = findViewById(R.id.menuMessageTextView);
        basketButton = findViewById(R.id.menuBasketButton);
        ((TextView) findViewById(R.id.menuStoreNameTextView)).setText(store == null ? "" : store.getName());
        ListView list = findViewById(R.id.menuCategoriesListView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, MenuItemsActivity.class);
            intent.putExtra("category", categories.get(position));
            intent.putExtra("baseImageUrl", "");
            intent.putExtra(MenuItemsActivity.STORE_ARG, store);
            startActivity(intent);
        });
        basketButton.setOnClickListener(v -> BasketActivity.start(this, false));
        ApiService apiService = new ApiService(this, this, getClass().getSimpleName());
        String vendorId = getIntent().getStringExtra(STORE_ID);
        if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OPENDINING) {
            apiService.getMenuTierForRestaurantOD(ApiBase.APP_API_KEY, vendorId);
        } else {
            apiService.getRestaurantMenu(ApiBase.APP_API_KEY, vendorId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        int count = Utils.getBasketProductListCount(this);
        basketButton.setText(count > 0 ? getString(R.string.menu_basket_button_count, count) : getString(R.string.menu_basket_button));
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        try {
            Menu menu = MenuJSON.fromJSON(new JSONObject(response.toString()), Utils.MOBILE_APP_GROUP_NAME);
            categories.clear();
            adapter.clear();
            if (menu != null && menu.getCategories() != null) {
                for (Category category : menu.getCategories()) {
                    categories.add(category);
                    adapter.add(category.getName());
                }
            }
            message.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
            message.setText(R.string.menu_no_categories);
        } catch (JSONException e) {
            onError(e, tag);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        message.setVisibility(View.VISIBLE);
        message.setText(R.string.error_text);
    }
}
