package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A tax or fee line of a basket or order: its label and amount as text.
 */
public class Tax implements Serializable {

    private String name;
    private String label;
    private String tax;
    private String amount;

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public String getTax() {
        return tax;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
