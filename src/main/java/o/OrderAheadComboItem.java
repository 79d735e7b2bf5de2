/*
 * Serializable holder for one combo choice in an order: its item id, product, option groups,
 * sizes, quantity, credit amounts, upcharge, two tags and two flags. Each accessor reads or writes
 * one field directly, with no validation, copying or derived value. getSize and getOptGroup return
 * the stored lists themselves, so changing a returned list changes this item.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class OrderAheadComboItem implements Serializable {
    /**
     * Fields with no access modifier are visible to the whole package, so code in package o can
     * change them without going through the setters.
     */
    double allOptCredit;
    setShippingMethods comboProduct;
    private boolean isItemSelected;
    String itemId;
    double optCredit;
    /**
     * Both lists stay null until their setters run.
     */
    List<setPaymentMethod> optGroup;
    long optQuantity;
    List<String> size;
    /**
     * Both tags default to 0 and take any int, with no range check.
     */
    private int spChildTag;
    private int spGroupTag;
    double upCharge;
    /**
     * Starts at -1 instead of 0 until setOptionLevelDefaultPos runs; the setter accepts any int,
     * negative values included.
     */
    private int optionLevelDefaultPos = -1;
    private boolean isSpecialIns = false;

    public int getSpGroupTag() {
        return this.spGroupTag;
    }

    public void setSpGroupTag(int spGroupTag) {
        this.spGroupTag = spGroupTag;
    }

    public int getSpChildTag() {
        return this.spChildTag;
    }

    public void setSpChildTag(int spChildTag) {
        this.spChildTag = spChildTag;
    }

    public boolean isSpecialIns() {
        return this.isSpecialIns;
    }

    public void setSpecialIns(boolean specialIns) {
        this.isSpecialIns = specialIns;
    }

    public boolean isItemSelected() {
        return this.isItemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.isItemSelected = itemSelected;
    }

    public int getOptionLevelDefaultPos() {
        return this.optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }

    public setShippingMethods getComboProduct() {
        return this.comboProduct;
    }

    public void setComboProduct(setShippingMethods comboProduct) {
        this.comboProduct = comboProduct;
    }

    public String getItemId() {
        return this.itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public List<String> getSize() {
        return this.size;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public long getOptQuantity() {
        return this.optQuantity;
    }

    public void setOptQuantity(long optQuantity) {
        this.optQuantity = optQuantity;
    }

    public double getOptCredit() {
        return this.optCredit;
    }

    public void setOptCredit(double optCredit) {
        this.optCredit = optCredit;
    }

    public double getAllOptCredit() {
        return this.allOptCredit;
    }

    public void setAllOptCredit(double allOptCredit) {
        this.allOptCredit = allOptCredit;
    }

    public double getUpCharge() {
        return this.upCharge;
    }

    public void setUpCharge(double upCharge) {
        this.upCharge = upCharge;
    }

    public List<setPaymentMethod> getOptGroup() {
        return this.optGroup;
    }

    public void setOptGroup(List<setPaymentMethod> optGroup) {
        this.optGroup = optGroup;
    }
}
