package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product line of the order-ahead basket (or a placed order), with its chosen options; the basket screens mark combo parts (parent, child, last child) on it.
 */
public class BasketProduct implements Serializable {

    private long id;
    /** The menu product the line is of (the basket's "productid"). */
    private long productId;
    private String itemId;
    private String name;
    private long quantity;
    private double price;
    private String totalCost;
    private String size;
    private String specialInstructions;
    private String recipient;
    private List<Choice> choices;
    private String combo_id;
    private String comboName;
    private boolean comboParent;
    private boolean comboChild;
    private boolean comboLastChild;
    private boolean alcoholContent;
    /** The menu item the line is of (its placed order's "menuitem", as o/OrderItem's), which HomeActivityMEB$44 compares. */
    private String menuitem;

    public long getId() {
        return id;
    }

    public long getProductId() {
        return productId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public long getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getSize() {
        return size;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public String getRecipient() {
        return recipient;
    }

    public List<Choice> getChoices() {
        return choices;
    }

    public String getCombo_id() {
        return combo_id;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public boolean isComboParent() {
        return comboParent;
    }

    public void setComboParent(boolean comboParent) {
        this.comboParent = comboParent;
    }

    public boolean isComboChild() {
        return comboChild;
    }

    public void setComboChild(boolean comboChild) {
        this.comboChild = comboChild;
    }

    public boolean isComboLastChild() {
        return comboLastChild;
    }

    public void setComboLastChild(boolean comboLastChild) {
        this.comboLastChild = comboLastChild;
    }

    public boolean isAlcoholContent() {
        return alcoholContent;
    }

    public String getMenuitem() {
        return menuitem;
    }
}
