package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A loyalty reward applied to a basket or order: its label and the amount it takes off.
 */
public class RewardItem implements Serializable {

    private String label;
    private double amount;

    public String getLabel() {
        return label;
    }

    public double getAmount() {
        return amount;
    }
}
