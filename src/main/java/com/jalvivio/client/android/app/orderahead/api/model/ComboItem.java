package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An item that can fill a combo slot: the product, its size, the up-charge and the option level picked by default.
 */
public class ComboItem implements Serializable {

    private String itemId;
    private Product comboProduct;
    private List<String> size;
    private double upCharge;
    private boolean specialIns;
    private String spGroupTag;
    private int optionLevelDefaultPos;

    public String getItemId() {
        return itemId;
    }

    public Product getComboProduct() {
        return comboProduct;
    }

    public void setComboProduct(Product comboProduct) {
        this.comboProduct = comboProduct;
    }

    public List<String> getSize() {
        return size;
    }

    public double getUpCharge() {
        return upCharge;
    }

    public boolean isSpecialIns() {
        return specialIns;
    }

    public String getSpGroupTag() {
        return spGroupTag;
    }

    public int getOptionLevelDefaultPos() {
        return optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }
}
