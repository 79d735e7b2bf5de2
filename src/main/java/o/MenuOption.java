/*
 * Holds one selectable menu option, filled from JSON by Gson through the @SerializedName keys and
 * moved between Android components as a Parcelable. Most members are plain getters and setters
 * over per-option values such as cost, calories, quantities and selection state. Parcelling writes
 * and reads a subset of the fields in one fixed sequence. The copy constructor copies a different
 * subset by reference. Only getChecked holds logic: on first read it turns a default option's
 * empty checked value into "true".
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuOption implements Parcelable, Serializable {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel hands off to the
     * Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<MenuOption> CREATOR = new Parcelable.Creator<MenuOption>() {
        @Override
        public MenuOption createFromParcel(Parcel source) {
            return new MenuOption(source);
        }

        @Override
        public MenuOption[] newArray(int size) {
            return new MenuOption[size];
        }
    };
    @SerializedName("adjustsparentcalories")
    private boolean adjustParentCalories;
    @SerializedName("adjustsparentprice")
    private boolean adjustsParentPrice;
    @SerializedName("availability")
    private Availability availability;
    @SerializedName("basecalories")
    private String baseCalories;
    /**
     * The JSON key "options" fills caloriesSeparator, so the field name does not match the key.
     */
    @SerializedName("options")
    private String caloriesSeparator;
    /**
     * Starts as the empty string, which getChecked treats as unset. Parcelling overwrites it with
     * whatever string was written, possibly null.
     */
    private String checked = "";
    /**
     * These four display strings are never parcelled, and neither are isLevelChanged,
     * isCreditChecked, isSelected, optionLevelDefaultPos, price, size or
     * currentSeekBarOptionQuantity, so a Parcel round trip resets all of them to their defaults.
     */
    private String checkedDoubleString;
    private String checkedPriceMandatoryString;
    private String checkedPriceString;
    private String checkedSelectedString;
    private int choiceQuantity;
    @SerializedName("children")
    private boolean children;
    /**
     * cost is mapped from the JSON key "cost" and is parcelled. price, a separate field, is not
     * parcelled, and only the copy constructor carries both.
     */
    @SerializedName("cost")
    private double cost;
    private int currentQuantity;
    /**
     * Package-private, unlike the other fields, so code in package o can set it directly without
     * the setter.
     */
    int currentSeekBarOptionQuantity;
    @SerializedName("displayid")
    private String displayId;
    private String doublingOption;
    @SerializedName("is_disabled")
    private boolean isDisabled;
    @SerializedName("isdefault")
    private boolean isDefault;
    private String isLevelChanged;
    private boolean isCreditChecked;
    /**
     * A boxed Boolean that stays null until setSelected is called, so callers of isSelected see
     * three states: null, true or false.
     */
    private Boolean isSelected;
    @SerializedName("id")
    private long id;
    @SerializedName("fields")
    private List<MenuField> fields;

    @SerializedName("menuitemlabels")
    private List<MenuItemLabel> menuItemLabels;

    @SerializedName("modifiers")
    private List<MenuModifier> modifiers;
    @SerializedName("maxcalories")
    private String maxCalories;
    @SerializedName("name")
    private String name;
    /**
     * -1 marks that no default level position is set; the copy and Parcel constructors leave it at
     * -1.
     */
    private int optionLevelDefaultPos = -1;
    private String pizzaCustomizationSide = "";
    private double price;

    @SerializedName("size")
    private String size;

    /**
     * Gson uses this no-argument constructor. Values missing from the JSON therefore keep checked
     * = "", optionLevelDefaultPos = -1, pizzaCustomizationSide = "" and zero quantities.
     */
    public MenuOption() {
        this.isLevelChanged = "";
        this.choiceQuantity = 0;
        this.currentQuantity = 0;
        this.currentSeekBarOptionQuantity = 0;
    }

    /**
     * Reads values in exactly the sequence writeToParcel writes them. Adding, removing or
     * reordering a field on one side but not the other shifts every later read onto the wrong
     * bytes.
     */
    protected MenuOption(Parcel in) {
        this.isLevelChanged = "";
        this.choiceQuantity = 0;
        this.currentQuantity = 0;
        this.currentSeekBarOptionQuantity = 0;
        this.id = in.readLong();
        this.displayId = in.readString();
        this.name = in.readString();
        // Booleans travel as one byte, and any non-zero byte reads as true.
        this.isDefault = in.readByte() != 0;
        this.cost = in.readDouble();
        this.children = in.readByte() != 0;
        // fields and menuItemLabels are created as ArrayLists before readList fills them, so
        // readList has a list to append to. The class loaders let the Parcel resolve those element
        // types.
        this.fields = new ArrayList();
        in.readList(this.fields, MenuField.class.getClassLoader());
        this.menuItemLabels = new ArrayList();
        in.readList(this.menuItemLabels, MenuItemLabel.class.getClassLoader());
        this.baseCalories = in.readString();
        this.maxCalories = in.readString();
        this.caloriesSeparator = in.readString();
        this.adjustsParentPrice = in.readByte() != 0;
        // modifiers is read with MenuModifier.CREATOR to match writeTypedList on the write side.
        this.modifiers = in.createTypedArrayList(MenuModifier.CREATOR);
        this.adjustParentCalories = in.readByte() != 0;
        // availability crosses the Parcel through Java serialization, matching writeSerializable.
        this.availability = (Availability) in.readSerializable();
        this.checked = in.readString();
        this.pizzaCustomizationSide = in.readString();
        this.doublingOption = in.readString();
        this.currentQuantity = in.readInt();
        this.isDisabled = in.readByte() != 0;
        this.choiceQuantity = in.readInt();
    }

    /**
     * Shallow copy: fields, menuItemLabels, modifiers and availability refer to the same objects
     * as the source, so changing a list through one option changes it for the other. Unlike the
     * Parcel constructor it also copies price and size. It leaves isSelected, isCreditChecked,
     * optionLevelDefaultPos, currentSeekBarOptionQuantity, isLevelChanged and the four checked
     * display strings at their defaults.
     */
    public MenuOption(MenuOption menuOption) {
        this.isLevelChanged = "";
        this.choiceQuantity = 0;
        this.currentQuantity = 0;
        this.currentSeekBarOptionQuantity = 0;
        this.id = menuOption.id;
        this.displayId = menuOption.displayId;
        this.name = menuOption.name;
        this.isDefault = menuOption.isDefault;
        this.cost = menuOption.cost;
        this.children = menuOption.children;
        this.fields = menuOption.fields;
        this.menuItemLabels = menuOption.menuItemLabels;
        this.baseCalories = menuOption.baseCalories;
        this.maxCalories = menuOption.maxCalories;
        this.caloriesSeparator = menuOption.caloriesSeparator;
        this.adjustsParentPrice = menuOption.adjustsParentPrice;
        this.modifiers = menuOption.modifiers;
        this.adjustParentCalories = menuOption.adjustParentCalories;
        this.availability = menuOption.availability;
        this.checked = menuOption.checked;
        this.price = menuOption.price;
        this.pizzaCustomizationSide = menuOption.pizzaCustomizationSide;
        this.doublingOption = menuOption.doublingOption;
        this.currentQuantity = menuOption.currentQuantity;
        this.isDisabled = menuOption.isDisabled;
        this.size = menuOption.size;
        this.choiceQuantity = menuOption.choiceQuantity;
    }

    public String getCheckedPriceMandatoryString() {
        return this.checkedPriceMandatoryString;
    }

    public void setCheckedPriceMandatoryString(String checkedPriceMandatoryString) {
        this.checkedPriceMandatoryString = checkedPriceMandatoryString;
    }

    public String getCheckedPriceString() {
        return this.checkedPriceString;
    }

    public void setCheckedPriceString(String checkedPriceString) {
        this.checkedPriceString = checkedPriceString;
    }

    public String getCheckedDoubleString() {
        return this.checkedDoubleString;
    }

    public void setCheckedDoubleString(String checkedDoubleString) {
        this.checkedDoubleString = checkedDoubleString;
    }

    public String getCheckedSelectedString() {
        return this.checkedSelectedString;
    }

    public void setCheckedSelectedString(String checkedSelectedString) {
        this.checkedSelectedString = checkedSelectedString;
    }

    public boolean isCreditChecked() {
        return this.isCreditChecked;
    }

    public void setCreditChecked(boolean isCreditChecked) {
        this.isCreditChecked = isCreditChecked;
    }

    public String getIsLevelChanged() {
        return this.isLevelChanged;
    }

    public void setIsLevelChanged(String isLevelChanged) {
        this.isLevelChanged = isLevelChanged;
    }

    public int getOptionLevelDefaultPos() {
        return this.optionLevelDefaultPos;
    }

    public void setOptionLevelDefaultPos(int optionLevelDefaultPos) {
        this.optionLevelDefaultPos = optionLevelDefaultPos;
    }

    public String getSize() {
        return this.size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public double getPrice() {
        return this.price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Lazily defaults the selection: when isDefault is true and checked is null or empty, it
     * stores "true" and returns it. For example, a default option with checked = "" returns "true"
     * and keeps it even if setDefault(false) follows. An option with checked = "false" gets that
     * value back untouched, whatever isDefault says.
     */
    public String getChecked() {
        if (this.isDefault && TextUtils.isEmpty(this.checked)) {
            this.checked = "true";
        }
        return this.checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public Boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Availability getAvailability() {
        return this.availability;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    public List<MenuModifier> getModifiers() {
        return this.modifiers;
    }

    public void setModifiers(List<MenuModifier> modifiers) {
        this.modifiers = modifiers;
    }

    public long getId() {
        return this.id;
    }

    public int getCurrentSeekBarOptionQuantity() {
        return this.currentSeekBarOptionQuantity;
    }

    public void setCurrentSeekBarOptionQuantity(int currentSeekBarOptionQuantity) {
        this.currentSeekBarOptionQuantity = currentSeekBarOptionQuantity;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDisplayId() {
        return this.displayId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDefault() {
        return this.isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public double getCost() {
        return this.cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public boolean isChildren() {
        return this.children;
    }

    public void setChildren(boolean children) {
        this.children = children;
    }

    public List<MenuField> getFields() {
        return this.fields;
    }

    public void setFields(List<MenuField> fields) {
        this.fields = fields;
    }

    public List<MenuItemLabel> getMenuItemLabels() {
        return this.menuItemLabels;
    }

    public void setMenuItemLabels(List<MenuItemLabel> menuItemLabels) {
        this.menuItemLabels = menuItemLabels;
    }

    public String getBaseCalories() {
        return this.baseCalories;
    }

    public void setBaseCalories(String baseCalories) {
        this.baseCalories = baseCalories;
    }

    public String getMaxCalories() {
        return this.maxCalories;
    }

    public void setMaxCalories(String maxCalories) {
        this.maxCalories = maxCalories;
    }

    public String getCaloriesSeparator() {
        return this.caloriesSeparator;
    }

    public void setCaloriesSeparator(String caloriesSeparator) {
        this.caloriesSeparator = caloriesSeparator;
    }

    public boolean isAdjustsParentPrice() {
        return this.adjustsParentPrice;
    }

    public void setAdjustsParentPrice(boolean adjustsParentPrice) {
        this.adjustsParentPrice = adjustsParentPrice;
    }

    public boolean isAdjustParentCalories() {
        return this.adjustParentCalories;
    }

    public void setAdjustParentCalories(boolean adjustParentCalories) {
        this.adjustParentCalories = adjustParentCalories;
    }

    public String getPizzaCustomizationSide() {
        return this.pizzaCustomizationSide;
    }

    public void setPizzaCustomizationSide(String pizzaCustomizationSide) {
        this.pizzaCustomizationSide = pizzaCustomizationSide;
    }

    public String getDoublingOption() {
        return this.doublingOption;
    }

    public void setDoublingOption(String doublingOption) {
        this.doublingOption = doublingOption;
    }

    public int getCurrentQuantity() {
        return this.currentQuantity;
    }

    public void setCurrentQuantity(int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    public boolean isDisabled() {
        return this.isDisabled;
    }

    public void setIsDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public int getChoiceQuantity() {
        return this.choiceQuantity;
    }

    public void setChoiceQuantity(int choiceQuantity) {
        this.choiceQuantity = choiceQuantity;
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. Each value is written in the order the Parcel constructor
     * reads it back, with booleans stored as byte 1 or 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.displayId);
        dest.writeString(this.name);
        dest.writeByte(this.isDefault ? (byte) 1 : 0);
        dest.writeDouble(this.cost);
        dest.writeByte(this.children ? (byte) 1 : 0);
        dest.writeList(this.fields);
        dest.writeList(this.menuItemLabels);
        dest.writeString(this.baseCalories);
        dest.writeString(this.maxCalories);
        dest.writeString(this.caloriesSeparator);
        dest.writeByte(this.adjustsParentPrice ? (byte) 1 : 0);
        dest.writeTypedList(this.modifiers);
        dest.writeByte(this.adjustParentCalories ? (byte) 1 : 0);
        dest.writeSerializable(this.availability);
        dest.writeString(this.checked);
        dest.writeString(this.pizzaCustomizationSide);
        dest.writeString(this.doublingOption);
        dest.writeInt(this.currentQuantity);
        dest.writeByte(this.isDisabled ? (byte) 1 : 0);
        dest.writeInt(this.choiceQuantity);
    }
}
