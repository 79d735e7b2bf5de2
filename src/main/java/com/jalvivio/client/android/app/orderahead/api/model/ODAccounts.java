package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/** An Open Dining customer's accounts (ODOrderTypeActivity creates one while reading the customer's addresses). */
public class ODAccounts implements Serializable {
}
