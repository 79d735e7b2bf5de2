package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/** A billing account of the payment options screen (it keeps a list of them and clears it). */
public class BillingAccounts implements Serializable {
}
