/*
 * Represents one menu entry as a serializable bean. It holds identity, a price range, quantity and
 * lead time, calorie strings, display values, and nested lists of sub-items, items, suggested
 * items, availability strings and selection groups. The fields are package-private, so classes in
 * package o can read them directly as well as through the getters and setters, which store and
 * return values without checks or copies. The copy constructor is the one place with logic: it
 * duplicates the selection-group list element by element and leaves every other list shared with
 * the source.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization walks every field, nested lists included, so writing an instance succeeds
 * only if the list contents are serializable as well.
 */
public class MenuItem implements Serializable {

    String id;

    String name;

    boolean isActive;

    String increment;

    boolean isTaxable;

    String image;

    double minimumPrice;

    double maximumPrice;

    String description;

    String frontEndDescription;

    long minQuantity;

    String alias;

    boolean availableOnline;

    int sequence;

    String optionName;

    long leadTime;

    String calorieDefault;

    String calorieMinimum;

    String calorieMaximum;

    String showOnInvoice;

    String showOnConfirmation;

    List<SuggestedItem> suggestedItems;

    String dayParts;

    /**
     * Both subItems and items hold nested MenuItem lists, so entries can form a tree. The copy
     * constructor does not descend into either list.
     */
    List<MenuItem> subItems;

    List<String> availability;

    List<MenuItem> items;

    List<SelectionGroup> selectionGroups;

    public MenuItem() {
    }

    /**
     * Requires a non-null source whose selectionGroups list is also non-null, because the loop
     * below calls size() on it and would otherwise throw a NullPointerException.
     */
    public MenuItem(MenuItem menuItem) {
        this.id = menuItem.id;
        this.name = menuItem.name;
        this.isActive = menuItem.isActive;
        this.increment = menuItem.increment;
        this.isTaxable = menuItem.isTaxable;
        this.image = menuItem.image;
        this.minimumPrice = menuItem.minimumPrice;
        this.maximumPrice = menuItem.maximumPrice;
        this.description = menuItem.description;
        this.frontEndDescription = menuItem.frontEndDescription;
        this.minQuantity = menuItem.minQuantity;
        this.alias = menuItem.alias;
        this.availableOnline = menuItem.availableOnline;
        this.sequence = menuItem.sequence;
        this.optionName = menuItem.optionName;
        this.leadTime = menuItem.leadTime;
        this.calorieDefault = menuItem.calorieDefault;
        this.calorieMinimum = menuItem.calorieMinimum;
        this.calorieMaximum = menuItem.calorieMaximum;
        this.showOnInvoice = menuItem.showOnInvoice;
        this.showOnConfirmation = menuItem.showOnConfirmation;
        // These list fields are copied by reference, so the copy and the source share the same
        // list objects. For example, adding an entry to copy.getSubItems() also changes the
        // source's sub-items.
        this.suggestedItems = menuItem.suggestedItems;
        this.dayParts = menuItem.dayParts;
        this.subItems = menuItem.subItems;
        this.availability = menuItem.availability;
        this.items = menuItem.items;
        this.selectionGroups = menuItem.selectionGroups;
        // Replaces the reference taken on the line above with a fresh list, so the copy's
        // selection groups are independent of the source's. For example, a source with 3 groups
        // yields a new list of 3 SelectionGroup objects built by SelectionGroup's copy
        // constructor. Adding a fourth group to the copy leaves the source at 3.
        this.selectionGroups = new ArrayList<>();
        for (int i = 0; i < menuItem.selectionGroups.size(); i++) {
            this.selectionGroups.add(new SelectionGroup(menuItem.selectionGroups.get(i)));
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getIncrement() {
        return increment;
    }

    public void setIncrement(String increment) {
        this.increment = increment;
    }

    public boolean isTaxable() {
        return isTaxable;
    }

    public void setTaxable(boolean taxable) {
        isTaxable = taxable;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public double getMaximumPrice() {
        return maximumPrice;
    }

    public void setMaximumPrice(double maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFrontEndDescription() {
        return frontEndDescription;
    }

    public void setFrontEndDescription(String frontEndDescription) {
        this.frontEndDescription = frontEndDescription;
    }

    public long getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(long minQuantity) {
        this.minQuantity = minQuantity;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isAvailableOnline() {
        return availableOnline;
    }

    public void setAvailableOnline(boolean availableOnline) {
        this.availableOnline = availableOnline;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public long getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(long leadTime) {
        this.leadTime = leadTime;
    }

    public String getCalorieDefault() {
        return calorieDefault;
    }

    public void setCalorieDefault(String calorieDefault) {
        this.calorieDefault = calorieDefault;
    }

    public String getCalorieMinimum() {
        return calorieMinimum;
    }

    public void setCalorieMinimum(String calorieMinimum) {
        this.calorieMinimum = calorieMinimum;
    }

    public String getCalorieMaximum() {
        return calorieMaximum;
    }

    public void setCalorieMaximum(String calorieMaximum) {
        this.calorieMaximum = calorieMaximum;
    }

    public String getShowOnInvoice() {
        return showOnInvoice;
    }

    public void setShowOnInvoice(String showOnInvoice) {
        this.showOnInvoice = showOnInvoice;
    }

    public String getShowOnConfirmation() {
        return showOnConfirmation;
    }

    public void setShowOnConfirmation(String showOnConfirmation) {
        this.showOnConfirmation = showOnConfirmation;
    }

    public String getDayParts() {
        return dayParts;
    }

    public void setDayParts(String dayParts) {
        this.dayParts = dayParts;
    }

    /**
     * Returns the live list rather than a copy, so a caller that modifies it changes this item's
     * state directly. The same holds for every other list getter in this class.
     */
    public List<MenuItem> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<MenuItem> subItems) {
        this.subItems = subItems;
    }

    public List<SelectionGroup> getSelectionGroups() {
        return selectionGroups;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to that list show up here.
     * Passing null here makes a later copy-constructor call on this item throw.
     */
    public void setSelectionGroups(List<SelectionGroup> selectionGroups) {
        this.selectionGroups = selectionGroups;
    }

    public List<String> getAvailability() {
        return availability;
    }

    public void setAvailability(List<String> availability) {
        this.availability = availability;
    }

    public List<MenuItem> getItems() {
        return items;
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
    }

    public List<SuggestedItem> getSuggestedItems() {
        return suggestedItems;
    }

    /**
     * Like the other list setters, this keeps the given list by reference without copying it.
     */
    public void setSuggestedItems(List<SuggestedItem> suggestedItems) {
        this.suggestedItems = suggestedItems;
    }
}
