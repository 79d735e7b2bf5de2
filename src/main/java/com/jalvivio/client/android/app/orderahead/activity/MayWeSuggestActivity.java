package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.MenuItemsAdapter;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

import java.util.ArrayList;

/**
 * "May we suggest": the items a store suggests with the basket (createBasketIntent), before the
 * payment; Checkout goes on to PaymentOptionActivity. The screens the suggestions lead to reach
 * this one through getContext, to close it or to start checkout from it.
 */
public class MayWeSuggestActivity extends BaseActivity {

    private static Activity currentActivity;

    public static Activity getContext() {
        return currentActivity;
    }

    public static Intent createBasketIntent(Context context, String basketId, boolean showCouponLayout, Store store,
                                            CreateBasket basket, ArrayList<Product> items) {
        Intent intent = new Intent(context, MayWeSuggestActivity.class);
        intent.putExtra("basketId", basketId);
        intent.putExtra("Store", store);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("ListItemArg", items);
        intent.putExtra("basket", basket);
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_may_we_suggest);
        currentActivity = this;
        Intent intent = getIntent();
        ArrayList<Product> items = (ArrayList<Product>) intent.getSerializableExtra("ListItemArg");
        RecyclerView list = findViewById(R.id.suggestedItemsRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MenuItemsAdapter(this, items == null ? new ArrayList<>() : items, false, getWidth(), getHeight(), ""));
        findViewById(R.id.mayWeSuggestCheckoutButton).setOnClickListener(v -> PaymentOptionActivity.start(this,
                intent.getStringExtra("basketId"), intent.getBooleanExtra("showCouponLayout", false),
                (CreateBasket) intent.getSerializableExtra("basket"), (Store) intent.getSerializableExtra("Store")));
    }

    @Override
    protected void onDestroy() {
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }
}
