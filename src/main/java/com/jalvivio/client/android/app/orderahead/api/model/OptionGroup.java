package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An option group of a menu product: its options, selection rules (min/max selects, choice and aggregate quantities) and the option the customer selected.
 */
public class OptionGroup implements Serializable {

    private String id;
    private String description;
    private List<Option> options;
    private List<OptionGroup> optionGroup;
    private List<List<OptionConditionsItem>> optionConditionsItemList;
    private List<ComboOption> comboOption;
    private String selectedOption;
    private String categoryType;
    private boolean pizzaAllowDoubling;
    private OptionLevel optionLevel;
    private int optionLevelDefaultPos;
    private boolean quantities;
    private boolean childClicked;
    private boolean mandatory;
    private boolean supportsChoiceQuantities;
    private String minSelects;
    private String maxSelects;
    private String minChoiceQuantity;
    private String maxChoiceQuantity;
    private String choicequantityincrement;
    private String minAggregateQuantity;
    private String maxAggregateQuantity;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public List<Option> getOptions() {
        return options;
    }

    public List<OptionGroup> getOptionGroup() {
        return optionGroup;
    }

    public List<List<OptionConditionsItem>> getOptionConditionsItemList() {
        return optionConditionsItemList;
    }

    public List<ComboOption> getComboOption() {
        return comboOption;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public boolean isPizzaAllowDoubling() {
        return pizzaAllowDoubling;
    }

    public OptionLevel getOptionLevel() {
        return optionLevel;
    }

    public int getOptionLevelDefaultPos() {
        return optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }

    public boolean isQuantities() {
        return quantities;
    }

    public boolean isChildClicked() {
        return childClicked;
    }

    public void setChildClicked(boolean childClicked) {
        this.childClicked = childClicked;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public boolean isSupportsChoiceQuantities() {
        return supportsChoiceQuantities;
    }

    public String getMinSelects() {
        return minSelects;
    }

    public String getMaxSelects() {
        return maxSelects;
    }

    public String getMinChoiceQuantity() {
        return minChoiceQuantity;
    }

    public String getMaxChoiceQuantity() {
        return maxChoiceQuantity;
    }

    public String getChoicequantityincrement() {
        return choicequantityincrement;
    }

    public String getMinAggregateQuantity() {
        return minAggregateQuantity;
    }

    public String getMaxAggregateQuantity() {
        return maxAggregateQuantity;
    }
}
