package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The items an Open Dining order gets added or changed, as the combo screen and
 * AddItemQuantityActivity pass them to ApiService.addItemToExistingOpenDiningOrder and
 * makeUpdateBasketRequestOpenDiningOrder (sent as JSON: {"items":[{productid, quantity, options
 * (the chosen option ids, comma separated), specialinstructions}]}); none for a line taken off.
 */
public class AddOdOrderItems implements Serializable {

    private final List<Item> items = new ArrayList<>();

    public void addItem(String productId, long quantity, String options, String specialInstructions) {
        Item item = new Item();
        item.productid = productId;
        item.quantity = quantity;
        item.options = options;
        item.specialinstructions = specialInstructions;
        items.add(item);
    }

    private static class Item implements Serializable {
        String productid;
        long quantity;
        String options;
        String specialinstructions;
    }
}
