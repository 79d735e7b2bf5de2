package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.ComboAddItemCustomizationAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.ModifiersJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.AddOdOrderItems;
import com.jalvivio.client.android.app.orderahead.api.model.ComboItem;
import com.jalvivio.client.android.app.orderahead.api.model.ItemSlot;
import com.jalvivio.client.android.app.orderahead.api.model.Modifiers;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An Open Dining combo (an item whose modifiers answer, kept as "SelectedItem", has item slots):
 * each slot's parts on ComboAddItemCustomizationAdapter's rows, which keep the part picked in each
 * slot, each part's size, price and combo option, and the special instructions in the maps here.
 * Add to order adds the part picked in each slot (the first where none was) to the order
 * ("BasketID") and opens the basket.
 */
public class ComboItemCustomizationActivity extends BaseActivity implements NetworkListener {

    public static HashMap<String, String> childselectedState = new HashMap<>();
    public static HashMap<String, String> childselectedPriceState = new HashMap<>();
    public static HashMap<Integer, Integer> childCheckedState = new HashMap<>();
    public static HashMap<String, String> specialInst = new HashMap<>();

    private ArrayList<ItemSlot> slots = new ArrayList<>();
    private Store store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combo_item_customization);
        childselectedState.clear();
        childselectedPriceState.clear();
        childCheckedState.clear();
        specialInst.clear();
        store = (Store) getIntent().getSerializableExtra(MenuItemsActivity.STORE_ARG);
        ((TextView) findViewById(R.id.comboNameTextView)).setText(getIntent().getStringExtra("MenuName"));
        try {
            Modifiers modifiers = ModifiersJSON.fromJSON(new JSONObject(new PreferencesManager(this).getStringValue("SelectedItem")));
            if (modifiers != null && modifiers.getItemSlots() != null) {
                slots = new ArrayList<>(modifiers.getItemSlots());
            }
        } catch (JSONException e) {
            Utils.showServiceErrorMessage(this, e.toString());
        }
        ExpandableListView list = findViewById(R.id.comboSlotsExpandableListView);
        list.setAdapter(new ComboAddItemCustomizationAdapter(this, slots, getWidth(), getHeight()));
        for (int i = 0; i < slots.size(); i++) {
            list.expandGroup(i);
        }
        findViewById(R.id.comboAddToOrderButton).setOnClickListener(v -> addToOrder());
    }

    private void addToOrder() {
        AddOdOrderItems items = new AddOdOrderItems();
        for (int slot = 0; slot < slots.size(); slot++) {
            if (slots.get(slot).getComboItem() == null || slots.get(slot).getComboItem().isEmpty()) {
                continue;
            }
            Integer picked = childCheckedState.get(slot);
            ComboItem part = slots.get(slot).getComboItem().get(picked == null ? 0 : picked);
            String instructions = specialInst.get(String.valueOf(part.getSpGroupTag()));
            items.addItem(part.getItemId(), 1, "", instructions == null ? "" : instructions);
        }
        new ApiService(this, this, getClass().getSimpleName())
                .addItemToExistingOpenDiningOrder(items, new PreferencesManager(this).getStringValue("BasketID"));
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        Intent basket = new Intent(this, BasketActivity.class);
        basket.putExtra("store", store);
        basket.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(basket);
        finish();
    }

    @Override
    public void onError(Object error, String tag) {
        Utils.showServiceErrorMessage(this, error.toString());
    }
}
