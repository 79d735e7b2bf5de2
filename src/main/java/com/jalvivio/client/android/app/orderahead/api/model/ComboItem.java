package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An item that can fill a combo slot: the product, its size, the up-charge and the option level and combo option picked by default.
 */
public class ComboItem implements Serializable {

    private String itemId;
    private Product comboProduct;
    private List<String> size;
    private double upCharge;
    private boolean specialIns;
    private int spGroupTag;
    private int spChildTag;
    private int optionLevelDefaultPos;
    private int comboOptionDefaultPos;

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

    public int getSpGroupTag() {
        return spGroupTag;
    }

    public void setSpGroupTag(int spGroupTag) {
        this.spGroupTag = spGroupTag;
    }

    public void setSpChildTag(int spChildTag) {
        this.spChildTag = spChildTag;
    }

    public void setSpecialIns(boolean specialIns) {
        this.specialIns = specialIns;
    }

    public int getOptionLevelDefaultPos() {
        return optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }

    public int getComboOptionDefaultPos() {
        return comboOptionDefaultPos;
    }

    public void setComboOptionDefaultPos(int comboOptionDefaultPos) {
        this.comboOptionDefaultPos = comboOptionDefaultPos;
    }
}
