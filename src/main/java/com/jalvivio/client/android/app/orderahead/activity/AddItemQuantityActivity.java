package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.AddItemQuantityAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.ModifiersJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.AddOdOrderItems;
import com.jalvivio.client.android.app.orderahead.api.model.Modifiers;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.LargeDataHandler;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An item's options and quantity, from the menu's item (MenuItemsActivity: its modifiers answer
 * kept as "SelectedItem", its id as "productid") or a basket line being edited (EDIT_LINE_ID):
 * the option groups on AddItemQuantityAdapter's rows (an option with options of its own opens
 * SubCategoryActivity, whose choice comes back here), the quantity within the item's minimum and
 * maximum, a recipient and special instructions. Add to order refuses while a required group has
 * no choice, else adds the line to the basket ("BasketID") at the back end the provider names, or
 * changes the edited line, and opens the basket.
 */
public class AddItemQuantityActivity extends BaseActivity implements NetworkListener {

    public static final String EDIT_LINE_ID = "EditLineId";
    public static final String EDIT_QUANTITY = "EditQuantity";

    public static boolean isEditItem;
    public static boolean isEditItemOlo;

    private PreferencesManager myPref;
    private ApiService apiService;
    private ArrayList<OptionGroup> optionGroups = new ArrayList<>();
    private AddItemQuantityAdapter adapter;
    private TextView quantityText, error;
    private EditText recipient, specialInstructions;
    private Store store;
    private long minQuantity, maxQuantity;
    private int quantity;
    private String editLineId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_item_quantity);
        myPref = new PreferencesManager(this);
        apiService = new ApiService(this, this, getClass().getSimpleName());
        Intent intent = getIntent();
        store = (Store) intent.getSerializableExtra(MenuItemsActivity.STORE_ARG);
        editLineId = intent.getStringExtra(EDIT_LINE_ID);
        boolean openDining = ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OPENDINING;
        isEditItem = editLineId != null && openDining;
        isEditItemOlo = editLineId != null && !openDining;
        minQuantity = Math.max(1, intent.getLongExtra("itemminquantity", 1));
        maxQuantity = intent.getLongExtra("itemmaxquantity", 0);
        quantity = (int) Math.max(minQuantity, intent.getLongExtra(EDIT_QUANTITY, minQuantity));

        ((TextView) findViewById(R.id.itemNameTextView)).setText(intent.getStringExtra("MenuName"));
        ((TextView) findViewById(R.id.itemDescriptionTextView)).setText(intent.getStringExtra("MenuDescription"));
        String price = intent.getStringExtra("itemprice");
        ((TextView) findViewById(R.id.itemPriceTextView)).setText(TextUtils.isEmpty(price) ? "" : Utils.convertToTwoDecimalWithDollarSymbol(price));
        quantityText = findViewById(R.id.itemQuantityTextView);
        error = findViewById(R.id.addItemErrorTextView);
        recipient = findViewById(R.id.recipientNameEditText);
        specialInstructions = findViewById(R.id.specialInstructionEditText);
        quantityText.setText(String.valueOf(quantity));

        try {
            Modifiers modifiers = ModifiersJSON.fromJSON(new JSONObject(myPref.getStringValue("SelectedItem")));
            if (modifiers != null && modifiers.getOptionGroup() != null) {
                optionGroups = new ArrayList<>(modifiers.getOptionGroup());
            }
        } catch (JSONException e) {
            showError(getString(R.string.error_text));
        }
        ExpandableListView list = findViewById(R.id.optionsExpandableListView);
        adapter = new AddItemQuantityAdapter(this, optionGroups, false, false, false, getWidth(), getHeight());
        list.setAdapter(adapter);
        for (int i = 0; i < optionGroups.size(); i++) {
            list.expandGroup(i);
        }

        findViewById(R.id.quantityMinusButton).setOnClickListener(v -> changeQuantity(-1));
        findViewById(R.id.quantityPlusButton).setOnClickListener(v -> changeQuantity(1));
        findViewById(R.id.addToOrderButton).setOnClickListener(v -> addToOrder());
    }

    private void changeQuantity(int by) {
        int next = quantity + by;
        if (next < minQuantity || (maxQuantity > 0 && next > maxQuantity)) {
            return;
        }
        quantity = next;
        quantityText.setText(String.valueOf(quantity));
    }

    public int getQuantityValue() {
        return quantity;
    }

    public String getRecipientNameEditText() {
        return recipient.getText().toString();
    }

    public String getSpecialInstructionEditText() {
        return specialInstructions.getText().toString();
    }

    public void saveQuantity(String value) {
        myPref.setStringValue("quantity", value);
    }

    public void saveRecipient(String value) {
        myPref.setStringValue("recipient", value);
    }

    public void saveSpecialInstruction(String value) {
        myPref.setStringValue("specialInstruction", value);
    }

    public Store getStore() {
        return store;
    }

    /** The option's own choices are cleared when the option is unchecked. */
    public void clearExistingItem(int groupPosition, int childPosition) {
        Option option = optionGroups.get(groupPosition).getOptions().get(childPosition);
        if (option.getModifiers() != null) {
            for (OptionGroup group : option.getModifiers()) {
                for (Option sub : group.getOptions()) {
                    sub.setChecked("false");
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1 && data != null) {
            int groupPosition = data.getIntExtra("OptionsGroupPosition", -1);
            int childPosition = data.getIntExtra("OptionsGroupChildPosition", -1);
            Object chosen = LargeDataHandler.get().getLargeData(data.getStringExtra("OptionsGroup"));
            if (groupPosition >= 0 && childPosition >= 0 && chosen instanceof List) {
                Option option = optionGroups.get(groupPosition).getOptions().get(childPosition);
                option.setModifiers((List<OptionGroup>) chosen);
                option.setChecked(String.valueOf(data.getBooleanExtra("AnyItemSelected", false)));
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** The ids of the checked options, their own choices included; null when a required group has none. */
    private List<String> chosenOptions(List<OptionGroup> groups, List<String> ids) {
        for (OptionGroup group : groups) {
            boolean any = false;
            for (Option option : group.getOptions()) {
                if ("true".equalsIgnoreCase(option.getChecked())) {
                    any = true;
                    ids.add(option.getId());
                    if (option.getModifiers() != null && chosenOptions(option.getModifiers(), ids) == null) {
                        return null;
                    }
                }
            }
            if (group.isMandatory() && !any) {
                showError(getString(R.string.add_item_required_choice, group.getDescription()));
                return null;
            }
        }
        return ids;
    }

    private void addToOrder() {
        List<String> options = chosenOptions(optionGroups, new ArrayList<>());
        if (options == null) {
            return;
        }
        error.setVisibility(View.GONE);
        String productId = myPref.getStringValue("productid");
        String basketId = myPref.getStringValue("BasketID");
        String joined = TextUtils.join(",", options);
        if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OPENDINING) {
            AddOdOrderItems items = new AddOdOrderItems();
            items.addItem(productId, quantity, joined, getSpecialInstructionEditText());
            if (isEditItem) {
                apiService.makeUpdateBasketRequestOpenDiningOrder(items, basketId, editLineId);
            } else {
                apiService.addItemToExistingOpenDiningOrder(items, basketId);
            }
        } else {
            JSONObject product = new JSONObject();
            try {
                product.put("productid", productId);
                product.put("quantity", quantity);
                product.put("options", joined);
                product.put("specialinstructions", getSpecialInstructionEditText());
                product.put("recipient", getRecipientNameEditText());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (isEditItemOlo) {
                apiService.makeUpdateProductInBasketRequest(basketId, editLineId, product);
            } else {
                apiService.makeAddProductToBasket(basketId, product);
            }
        }
    }

    private void showError(String message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        isEditItem = false;
        isEditItemOlo = false;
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
