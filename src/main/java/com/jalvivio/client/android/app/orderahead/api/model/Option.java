package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An option of an option group: its price, calories, availability, the nested option groups it opens (modifiers), and what the customer picked (checked, quantity, pizza side, doubling).
 */
public class Option implements Serializable {

    private String id;
    private String name;
    private double cost;
    private double price;
    private String size;
    private String baseCalories;
    private String maxCalories;
    private String caloriesSeparator;
    private Availability availability;
    private String checked = "false";
    private List<OptionGroup> modifiers;
    private String pizzaCustomizationSide;
    private String doublingOption;
    private Integer currentQuantity;
    private int choiceQuantity;
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getCost() {
        return cost;
    }

    public double getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public String getBaseCalories() {
        return baseCalories;
    }

    public String getMaxCalories() {
        return maxCalories;
    }

    public String getCaloriesSeparator() {
        return caloriesSeparator;
    }

    public Availability getAvailability() {
        return availability;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public List<OptionGroup> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<OptionGroup> modifiers) {
        this.modifiers = modifiers;
    }

    public String getPizzaCustomizationSide() {
        return pizzaCustomizationSide;
    }

    public void setPizzaCustomizationSide(String pizzaCustomizationSide) {
        this.pizzaCustomizationSide = pizzaCustomizationSide;
    }

    public String getDoublingOption() {
        return doublingOption;
    }

    public void setDoublingOption(String doublingOption) {
        this.doublingOption = doublingOption;
    }

    public Integer getCurrentQuantity() {
        return currentQuantity;
    }

    public void setCurrentQuantity(Integer currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public int getChoiceQuantity() {
        return choiceQuantity;
    }

    public void setChoiceQuantity(int choiceQuantity) {
        this.choiceQuantity = choiceQuantity;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
