package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A billing scheme of the basket (e.g. credit card, gift card) and its saved accounts.
 */
public class BillingSchemes implements Serializable {

    private long id;
    private String type;
    private List<Accounts> accountsList;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public List<Accounts> getAccountsList() {
        return accountsList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAccountsList(List<Accounts> accountsList) {
        this.accountsList = accountsList;
    }
}
