package com.jalvivio.client.android.app.orderahead.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.BasketAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.AddOdOrderItems;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The basket of the order being built (its id kept as "BasketID"): its lines on BasketAdapter's
 * rows, which delete a line (Open Dining at once, else after a confirmation) or edit it (its
 * options again on AddItemQuantityActivity), the subtotal, tax and total the back end priced, and
 * Checkout, which opens the payment (PaymentOptionActivity).
 */
public class BasketActivity extends BaseActivity implements NetworkListener {

    private PreferencesManager myPref;
    private ApiService apiService;
    private CreateBasket basket;
    private final List<BasketProduct> lines = new ArrayList<>();
    private BasketAdapter adapter;
    private TextView message, subtotal, tax, total;
    private Button checkout;
    private BasketProduct editedLine;

    public static void start(Context context, boolean isItemQuantityScreen) {
        Intent intent = new Intent(context, BasketActivity.class);
        intent.putExtra("IsItemQuantityScreen", isItemQuantityScreen);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        myPref = new PreferencesManager(this);
        apiService = new ApiService(this, this, getClass().getSimpleName());
        message = findViewById(R.id.basketMessageTextView);
        subtotal = findViewById(R.id.basketSubtotalTextView);
        tax = findViewById(R.id.basketTaxTextView);
        total = findViewById(R.id.basketTotalTextView);
        checkout = findViewById(R.id.basketCheckoutButton);
        RecyclerView list = findViewById(R.id.basketRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BasketAdapter(this, lines, true, getWidth(), getHeight(), BasketActivity.class.getSimpleName());
        list.setAdapter(adapter);
        checkout.setOnClickListener(v -> PaymentOptionActivity.start(this, basket.getId(), false, basket, store()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBasket();
    }

    private Store store() {
        Object extra = getIntent().getSerializableExtra("store");
        return extra instanceof Store ? (Store) extra : getStoreObject();
    }

    private String basketId() {
        return myPref.getStringValue("BasketID");
    }

    private boolean isOpenDining() {
        return ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OPENDINING;
    }

    private void loadBasket() {
        if (basketId().isEmpty()) {
            showBasket(null);
            return;
        }
        if (isOpenDining()) {
            apiService.makeBasketListRequestOD(basketId());
        } else {
            apiService.makeBasketListRequest(basketId());
        }
    }

    private void showBasket(CreateBasket answer) {
        basket = answer;
        lines.clear();
        if (basket != null && basket.getProducts() != null) {
            lines.addAll(basket.getProducts());
        }
        adapter = new BasketAdapter(this, lines, true, getWidth(), getHeight(), BasketActivity.class.getSimpleName());
        ((RecyclerView) findViewById(R.id.basketRecyclerView)).setAdapter(adapter);
        Utils.saveBasketProductListCount(this, lines.size());
        boolean empty = lines.isEmpty();
        message.setText(R.string.basket_empty);
        message.setVisibility(empty ? View.VISIBLE : View.GONE);
        checkout.setEnabled(!empty);
        subtotal.setText(empty ? "" : getString(R.string.basket_subtotal, Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getSubTotal()))));
        tax.setText(empty ? "" : getString(R.string.basket_tax, Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getSalesTax()))));
        total.setText(empty ? "" : getString(R.string.basket_total, Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getTotal()))));
    }

    /** Open Dining: the line is taken off the order (its items replaced by none). */
    public void makeDeleteItemOpenDining(String itemId) {
        apiService.makeUpdateBasketRequestOpenDiningOrder(new AddOdOrderItems(), basketId(), itemId);
    }

    /** Open Dining: every line of the combo is taken off the order. */
    public void makeComboDeleteItemOpenDining(String comboId) {
        for (BasketProduct line : lines) {
            if (comboId != null && comboId.equals(line.getCombo_id())) {
                makeDeleteItemOpenDining(line.getItemId());
            }
        }
    }

    public void makeDeleteItemAlertPopup(int position) {
        BasketProduct line = lines.get(position);
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.basket_delete_item_message, line.getName()))
                .setPositiveButton(R.string.basket_delete_item_yes, (dialog, which) -> {
                    if (isOpenDining()) {
                        makeDeleteItemOpenDining(line.getItemId());
                    } else {
                        apiService.makeDeleteProductFromBasketRequest(basketId(), String.valueOf(line.getId()));
                    }
                })
                .setNegativeButton(R.string.basket_delete_item_no, null)
                .show();
    }

    public void makeEditItemOlO(BasketProduct line) {
        editLine(line);
    }

    public void makeEditItemOpenDining(String itemId, int position, BasketProduct line) {
        editLine(line);
    }

    public void callMenuAPIForEdit(int id, int position) {
        editLine(lines.get(position));
    }

    /** The line's product's options are read again, then shown on AddItemQuantityActivity to change. */
    private void editLine(BasketProduct line) {
        editedLine = line;
        if (isOpenDining()) {
            apiService.getModifiersForProductOenDining(ApiBase.APP_API_KEY, String.valueOf(line.getProductId()));
        } else {
            apiService.getModifiersForProduct(ApiBase.APP_API_KEY, String.valueOf(line.getProductId()));
        }
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        if ("get_modifiers".equals(tag)) {
            myPref.setStringValue("SelectedItem", response.toString());
            myPref.setStringValue("productid", String.valueOf(editedLine.getProductId()));
            Intent intent = new Intent(this, AddItemQuantityActivity.class);
            intent.putExtra("MenuName", editedLine.getName());
            intent.putExtra("MenuDescription", "");
            intent.putExtra(MenuItemsActivity.STORE_ARG, store());
            intent.putExtra(AddItemQuantityActivity.EDIT_LINE_ID, isOpenDining() ? editedLine.getItemId() : String.valueOf(editedLine.getId()));
            intent.putExtra(AddItemQuantityActivity.EDIT_QUANTITY, editedLine.getQuantity());
            startActivity(intent);
            return;
        }
        try {
            JSONObject answer = new JSONObject(response.toString());
            showBasket(CreateBasketJSON.fromJSON(answer.has("basket") ? answer.getJSONObject("basket") : answer));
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
