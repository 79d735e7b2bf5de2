/*
 * Holds the data for one order line as a mutable bean: identifiers, category and size text, price
 * and discount figures, quantity, notes, image fields, combo grouping flags and favourite or
 * recent-order markers. Every setter stores its argument as given, with no conversion, range check
 * or update of other fields, and every getter returns the stored value unchanged. Being
 * Serializable with no transient fields, all of its state travels together when an instance is
 * serialized, and the list fields must hold serializable elements at that moment.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape,
 * and adding, removing or retyping fields makes earlier serialized instances unreadable.
 */
public class OrderAheadItem implements Serializable {
    /**
     * Fields are package-private, so code in package o can read and change them without going
     * through the accessors.
     */
    String ItemId;
    String category;
    /**
     * combo_id and slot_index start as empty strings rather than null, unlike the other String
     * fields, so checks on them should not assume null for an unset value.
     */
    String combo_id = "";
    String comboName;
    List<ItemChoice> choices;
    String customData;
    List <String> imageList;

    public void setImageList(List<String> imageList) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // getImageList.
        this.imageList = imageList;
    }

    public List<String> getImageList() {
        return imageList;
    }

    long id;
    boolean isAlcoholContent;
    /**
     * The four flags are independent; setting one leaves the others unchanged, so callers must
     * keep parent, child and last-child markings consistent themselves.
     */
    boolean isFavorite, isComboChild, isComboLastChild, isComboParent;
    String slot_index = "";
    int incl_options_price;
    String menuitem;
    String order_type;
    /**
     * Prices come in three types: baseCost and totalCost are text, price is a double, and
     * total_price, opts_price and incl_options_price are ints; no method here converts between
     * them or checks that they agree.
     */
    String baseCost;
    double price;
    int total_price;
    int opts_price;
    String size;
    String name;
    long productId;
    /**
     * Stored without any check for zero or negative values.
     */
    long quantity;
    String recipient, specialInstructions, totalCost;
    String note;
    int couponDiscount;
    int orderDiscount, itemDiscount;
    boolean isTaxable;
    /**
     * Plain longs with no unit, range or ordering enforced here.
     */
    long timePlaced,recentOrderPosition;
    int itemDiscountType;
    String imageUrl;

    public OrderAheadItem() {
        // Only imageUrl is set here; every other field keeps its declaration default, such as 0,
        // false or null.
        imageUrl = "";
    }

    // The taxable flag is never stored; getIsTaxable() keeps its default.
    public void setIsTaxable(boolean isTaxable) {
    }

    public boolean isComboLastChild() {
        return isComboLastChild;
    }

    public void setComboLastChild(boolean comboLastChild) {
        isComboLastChild = comboLastChild;
    }

    public boolean isComboChild() {
        return isComboChild;
    }

    public void setComboChild(boolean comboChild) {
        isComboChild = comboChild;
    }

    public boolean isComboParent() {
        return isComboParent;
    }

    public void setComboParent(boolean comboParent) {
        isComboParent = comboParent;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getSlot_index() {
        return slot_index;
    }

    public void setSlot_index(String slot_index) {
        this.slot_index = slot_index;
    }

    public String getCombo_id() {
        return combo_id;
    }

    public void setCombo_id(String combo_id) {
        this.combo_id = combo_id;
    }

    public boolean isAlcoholContent() {
        return isAlcoholContent;
    }

    public void setAlcoholContent(boolean alcoholContent) {
        isAlcoholContent = alcoholContent;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getMenuitem() {
        return menuitem;
    }

    public void setMenuitem(String menuitem) {
        this.menuitem = menuitem;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getTotal_price() {
        return total_price;
    }

    public void setTotal_price(int total_price) {
        this.total_price = total_price;
    }

    public int getOpts_price() {
        return opts_price;
    }

    public void setOpts_price(int opts_price) {
        this.opts_price = opts_price;
    }

    public int getIncl_options_price() {
        return incl_options_price;
    }

    public void setIncl_options_price(int incl_options_price) {
        this.incl_options_price = incl_options_price;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getBaseCost() {
        return baseCost;
    }

    public void setBaseCost(String baseCost) {
        this.baseCost = baseCost;
    }

    public List<ItemChoice> getChoices() {
        return choices;
    }

    public void setChoices(List<ItemChoice> choices) {
        // Keeps the given list reference, including null, so getChoices may return null.
        this.choices = choices;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public int getOrderDiscount() {
        return orderDiscount;
    }

    public void setOrderDiscount(int orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public int getItemDiscount() {
        return itemDiscount;
    }

    public void setItemDiscount(int itemDiscount) {
        this.itemDiscount = itemDiscount;
    }

    public int getItemDiscountType() {
        return itemDiscountType;
    }

    public void setItemDiscountType(int itemDiscountType) {
        this.itemDiscountType = itemDiscountType;
    }

    /**
     * The field stays false unless code in package o assigns it directly.
     */
    public boolean getIsTaxable() {
        return isTaxable;
    }

    public long getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(long timePlaced) {
        this.timePlaced = timePlaced;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public long getRecentOrderPosition() {
        return recentOrderPosition;
    }

    public void setRecentOrderPosition(long recentOrderPosition) {
        this.recentOrderPosition = recentOrderPosition;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Accepts null, which replaces the empty string set by the constructor.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
