package com.jalvivio.client.android.app.orderahead.api.model;

/**
 * An order type (dine in, takeout, ...) of the Open Dining order type list: its name, its place
 * in the list and whether it is the one picked.
 */
public class ODOrderTypeModel {

    private String orderTypeName;
    private int position;
    private boolean selected;

    public ODOrderTypeModel(String orderTypeName, int position, boolean selected) {
        this.orderTypeName = orderTypeName;
        this.position = position;
        this.selected = selected;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }
}
