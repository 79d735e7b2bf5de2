/*
 * Holds one menu product's data: ids, name and description, several separate price values, calorie
 * texts, hour bounds, flags, quantity limits and lists of related objects. Each getter returns its
 * field as stored and each setter stores its argument as given, with no checks or derived values.
 * No call order is needed, but any field not yet set reads as its Java default of 0, false or
 * null.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import o.ProductItem;

/**
 * Java serialization writes every non-transient field, including each list and its elements, so
 * every element type stored here must also be serializable or writing the product fails with
 * NotSerializableException.
 */
public class Product implements Serializable {

    /**
     * Starts null, as do the other lists, so callers of getImages must handle null until setImages
     * is called.
     */
    private List<String> images = null;
    /**
     * Both ids are primitive longs that start at 0, so a product whose id was never set cannot be
     * told apart from one given id 0.
     */
    long id;
    long chainProductId;
    String  name;
    String description;
    /**
     * Held as a double, so sums of costs can show binary rounding, for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    double cost;
    /**
     * Calorie values are kept as strings; nothing here parses or checks them.
     */
    String baseCalories;
    String maxCalories;
    String caloriesSeparator;
    String displayId;
    /**
     * Start and end hours are stored as given, with no range check and no check that start comes
     * before end.
     */
    long startHour;
    long endHour;
    String imageFileName;
    /**
     * These three private flags start false, and their getters use the get prefix rather than is,
     * for example getSkipSteps and getUseStepDescription.
     */
    private boolean skipSteps;
    private boolean skip_popup;
    private boolean isUseStepDescription;
    /**
     * The public flags and prices can be written directly, skipping their setters; both routes
     * change the same field.
     */
    public boolean isSoldOut;
    public boolean isAlcoholContent;
    /**
     * Unlike the other lists, this one is typed as the concrete ArrayList, so its setter accepts
     * only an ArrayList and not any List.
     */
    ArrayList<PriceTag> arrayList;
    List<ItemSlot> itemSlot;
    List<OptionGroup> optiongroup;
    private String pizzasizes;
    private String imageUrlSuffix;
    /**
     * Minimum and maximum quantity are not checked against each other, so a minimum above the
     * maximum is kept as is.
     */
    long minimumQuantity;
    long maximumQuantity;
    List<ProductItem> itemList;
    private String categoryName;
    List<Label> menuItemLabels;
    /**
     * Like the sold-out and alcohol flags, these two prices are public and can be read or written
     * without their accessors.
     */
    public String displayPrice;
    public double itemPrice;
    /**
     * Starts at 0; nothing in this class orders products by it.
     */
    int sequence;
    /**
     * This text price is separate from cost, itemPrice, displayPrice and recommendedItemCost, and
     * no setter keeps them in step.
     */
    private String price;
    private boolean isComboOnly;
    private boolean canOrder;
    private String odId;
    private double recommendedItemCost;
    String alias;
    boolean isActive;
    String abbreviation;
    /**
     * Separate from images, which holds plain strings; setting one list leaves the other
     * unchanged.
     */
    private List<Image> imageList;


    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean getSkipSteps() {
        return skipSteps;
    }

    public void setSkipSteps(boolean skipSteps) {
        this.skipSteps = skipSteps;
    }

    public boolean getSkip_popup() {
        return skip_popup;
    }

    public void setSkip_popup(boolean skip_popup) {
        this.skip_popup = skip_popup;
    }

    public boolean getUseStepDescription() {
        return isUseStepDescription;
    }

    public void setUseStepDescription(boolean useStepDescription) {
        isUseStepDescription = useStepDescription;
    }

    public List<OptionGroup> getOptiongroup() {
        return optiongroup;
    }

    public void setOptiongroup(List<OptionGroup> optiongroup) {
        this.optiongroup = optiongroup;
    }

    /**
     * The list getters return the stored list itself, not a copy, so changes a caller makes show
     * up in this product.
     */
    public List<ItemSlot> getItemSlot() {
        return itemSlot;
    }

    public void setItemSlot(List<ItemSlot> itemSlot) {
        this.itemSlot = itemSlot;
    }

    public ArrayList<PriceTag> getArrayList() {
        return arrayList;
    }

    /**
     * The list setters keep the caller's list, so later changes to it show up in this product.
     */
    public void setArrayList(ArrayList<PriceTag> arrayList) {
        this.arrayList = arrayList;
    }

    public String getPizzasizes() {
        return pizzasizes;
    }

    public void setPizzasizes(String pizzasizes) {
        this.pizzasizes = pizzasizes;
    }

    public boolean isAlcoholContent() {
        return isAlcoholContent;
    }

    public void setAlcoholContent(boolean alcoholContent) {
        isAlcoholContent = alcoholContent;
    }

    /**
     * The method and the public field share the name isSoldOut, which Java allows because methods
     * and fields are looked up separately; the method simply returns the field.
     */
    public boolean isSoldOut() {
        return isSoldOut;
    }

    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    /**
     * The field starts false, so a product on which setActive(true) was never called reads as
     * inactive.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Returns 0 when setSequence was never called.
     */
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public List<ProductItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<ProductItem> itemList) {
        this.itemList = itemList;
    }

    public String getImageUrlSuffix() {
        return imageUrlSuffix;
    }

    public void setImageUrlSuffix(String imageUrlSuffix) {
        this.imageUrlSuffix = imageUrlSuffix;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getChainProductId() {
        return chainProductId;
    }

    public void setChainProductId(long chainProductId) {
        this.chainProductId = chainProductId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns only the stored double; it is not derived from itemPrice, price or displayPrice, so
     * each of these may hold a different amount.
     */
    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public String getBaseCalories() {
        return baseCalories;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public String getMaxCalories() {
        return maxCalories;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public String getCaloriesSeparator() {
        return caloriesSeparator;
    }

    public void setCaloriesSeparator(String caloriesSeparator) {
        this.caloriesSeparator = caloriesSeparator;
    }

    public String getDisplayId() {
        return displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public long getStartHour() {
        return startHour;
    }

    public void setStartHour(long startHour) {
        this.startHour = startHour;
    }

    public long getEndHour() {
        return endHour;
    }

    public void setEndHour(long endHour) {
        this.endHour = endHour;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    /**
     * Starts at 0 like the minimum, so a product with neither limit set reports a maximum of 0.
     */
    public long getMaximumQuantity() {
        return maximumQuantity;
    }

    public void setMaximumQuantity(long maximumQuantity) {
        this.maximumQuantity = maximumQuantity;
    }

    public long getMinimumQuantity() {
        return minimumQuantity;
    }

    public void setMinimumQuantity(long minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public List<Label> getMenuItemLabels() {
        return menuItemLabels;
    }

    public void setMenuItemLabels(List<Label> menuItemLabels) {
        this.menuItemLabels = menuItemLabels;
    }

    public String getOdId() {
        return odId;
    }

    public void setOdId(String odId) {
        this.odId = odId;
    }

    /**
     * Returns null until setImages is called, and setImages(null) puts it back to null.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Starts false, so a product reads as not orderable until setCanOrder(true) is called.
     */
    public boolean isCanOrder() {
        return canOrder;
    }

    public void setCanOrder(boolean canOrder) {
        this.canOrder = canOrder;
    }

    /**
     * Returns the text exactly as stored; callers that need a number must parse it themselves.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Starts at 0.0, and setting cost or itemPrice does not change it.
     */
    public double getRecommendedItemCost() {
        return recommendedItemCost;
    }

    public void setRecommendedItemCost(double recommendedItemCost) {
        this.recommendedItemCost = recommendedItemCost;
    }

    public boolean isComboOnly() {
        return isComboOnly;
    }

    public void setComboOnly(boolean comboOnly) {
        isComboOnly = comboOnly;
    }

    /**
     * Because the field is public, this returns whatever value was written last, whether through
     * setItemPrice or directly to the field.
     */
    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    /**
     * Stores the text as given; it is not formatted from itemPrice or cost, so setting itemPrice
     * to 4.5 leaves this field unchanged.
     */
    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }
}
