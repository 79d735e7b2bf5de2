package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * The items an Open Dining order gets added or changed, as the combo screen passes them to
 * ApiService.addItemToExistingOpenDiningOrder and makeUpdateBasketRequestOpenDiningOrder (sent as
 * JSON; the screen reads none of its members).
 */
public class AddOdOrderItems implements Serializable {
}
