/*
 * Serializable bean for one order line, holding item identity, pricing, tax and void flags, a
 * seat, and lists of categories, modifiers and discounts. Every field is written and read through
 * plain accessors, with no validation or conversion.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class OrderItem implements Serializable {

    /**
     * Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 5010614130218016710L;
    private String type;
    private String itemId;
    private String name;
    private String referenceLine;

    /**
     * Price, quantity and fullPrice are kept as strings exactly as set; no parsing or arithmetic
     * happens here.
     */
    private String price;
    private String quantity;
    /**
     * These Boolean wrappers stay null until set, unlike seat, which defaults to 0.
     */
    private Boolean isTaxable;

    private Boolean isVoided;
    private long seat;
    private List<Category> categories;
    private String fullPrice;
    private List<Modifier> modifiers;
    private List<Discount> discount;

    public void setType(String type) {
        this.type = type;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceLine(String referenceLine) {
        this.referenceLine = referenceLine;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setIsTaxable(Boolean isTaxable) {
        this.isTaxable = isTaxable;
    }

    public void setIsVoided(Boolean isVoided) {
        this.isVoided = isVoided;
    }

    public void setSeat(long seat) {
        this.seat = seat;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getCategories.
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public void setModifiers(List<Modifier> modifiers) {
        this.modifiers = modifiers;
    }

    public void setDiscount(List<Discount> discount) {
        this.discount = discount;
    }

    public String getType() {
        return type;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getReferenceLine() {
        return referenceLine;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public Boolean getIsTaxable() {
        return isTaxable;
    }

    public Boolean getIsVoided() {
        return isVoided;
    }

    public long getSeat() {
        return seat;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    /**
     * The getter's name differs from the field's, but it returns the modifiers list.
     */
    public List<Modifier> getItemModifiers() {
        return modifiers;
    }

    public List<Discount>getDiscount() {
        return discount;
    }
}
