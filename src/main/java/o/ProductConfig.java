package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ProductConfig implements Parcelable, Serializable {

    @com.google.gson.annotations.SerializedName("imagepath")
    private String imagePath;

    @com.google.gson.annotations.SerializedName("optiongroups")
    private List<OptionGroup> optionGroup;

    @com.google.gson.annotations.SerializedName("item_slots")
    private List<ItemSlot> itemSlots;

    private HashMap<String, List<String>> pizzaGroup = null;

    @com.google.gson.annotations.SerializedName("odId")
    private String odId;

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    private List<String> images = null;

    @com.google.gson.annotations.SerializedName("alcohol")
    private boolean isAlcoholContent;

    @com.google.gson.annotations.SerializedName("skip_popup")
    private boolean skip_popup;

    @com.google.gson.annotations.SerializedName("skip_steps")
    private boolean skipSteps;

    @com.google.gson.annotations.SerializedName("use_step_description")
    private boolean use_step_description;



    /**
     *
     * @return
     * The imagePath
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     *
     * @param imagePath
     * The imagePath
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }


    /**
     *
     * @return
     * The Option Group
     */
    public List<OptionGroup> getOptionGroup() {
        return optionGroup;
    }

    /**
     *
     * @param optionGroup
     * The List of Option Group
     */
    public void setOptionGroup(List<OptionGroup> optionGroup) {
        this.optionGroup = optionGroup;
    }

    /**
     *
     * @return
     * The List of ItemSlots
     */
    public List<ItemSlot> getItemSlots() {
        return itemSlots;
    }

    /**
     *
     * @return
     * The skip_popup flag
     */
    public boolean getSkip_popup() {
        return skip_popup;
    }

    /**
     *
     * @param skip_popup
     * The skip_popup flag
     */
    public void setSkip_popup(boolean skip_popup) {
        this.skip_popup = skip_popup;
    }

    /**
     *
     * @return
     * The skipSteps flag
     */
    public boolean getSkipSteps() {
        return skipSteps;
    }

    /**
     *
     * @param skipSteps -> A Boolean value
     */
    public void setSkipSteps(boolean skipSteps) {
        this.skipSteps = skipSteps;
    }
    /**
     *
     * @return
     * The use_step_description flag
     */
    public boolean getUse_step_description() {
        return use_step_description;
    }

    /**
     *
     * @param use_step_description -> A Boolean value
     */
    public void setUse_step_description(boolean use_step_description) {
        this.use_step_description = use_step_description;
    }

    /**
     *
     * @param itemSlots -> A List of Item Slot
     *
     */

    public void setItemSlots(List<ItemSlot> itemSlots) {
        this.itemSlots = itemSlots;
    }

    /**
     *
     * @return
     * Returns the object of pizza groups
     */
    public HashMap<String, List<String>> getPizzaGroup() {
        return pizzaGroup;
    }

    /**
     *
     * @param pizzaGroup
     * Sets the pizza group
     *
     */
    public void setPizzaGroup(HashMap<String, List<String>> pizzaGroup) {
        this.pizzaGroup = pizzaGroup;
    }

    // ---------------------------------------------------------------------------------------------
    // PARCELABLE IMPLEMENTATION
    // ---------------------------------------------------------------------------------------------
    public ProductConfig(){}

    /**
     * Used for instantiation for android.os.Parcelable.Creator
     *
     * @param in The Parcel object to read the object data
     */
    protected ProductConfig(Parcel in) {
        this.imagePath = in.readString();
        this.optionGroup = in.createTypedArrayList(OptionGroup.CREATOR);
        this.odId = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.images = in.createStringArrayList();
        this.itemSlots = in.readArrayList(ProductConfig.class.getClassLoader());
        this.pizzaGroup = in.readHashMap(ProductConfig.class.getClassLoader());
        this.isAlcoholContent = in.readByte() != 0;
        this.skip_popup = in.readByte() != 0;
        this.skipSteps = in.readByte() != 0;
        this.use_step_description = in.readByte() != 0;
        }


    /**
     *
     * @return
     * The odId
     */
    public String getOdId() { return odId; }

    /**
     *
     * @return
     * Alcohol condition
     */
    public boolean isAlcoholContent() { return isAlcoholContent; }

    public void setAlcoholContent(boolean alchfree){ this.isAlcoholContent = alchfree;}

    /**
     *
     * @param odId
     * The odId
     */
    public void setOdId(String odId) { this.odId = odId; }

    /**
     *
     * @return
     * The name
     */
    public String getName() { return name; }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) { this.name = name; }


    /**
     *
     * @return
     * The description
     */
    public String getDescription() { return description; }

    /**
     *
     * @param description
     * The description
     */
    public void setDescription(String description) { this.description = description; }

    /**
     *
     * @param images
     * The images
     */
    public void setImages(List<String> images) {
        this.images = images;
    }


    /**
     *
     * @return
     * The images
     */
    public List<String> getImages() {
        return images;
    }



    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation
     *
     * @return Contents description
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel
     *
     * @param dest  The Parcel in which the object should be written
     * @param flags Additional flags about how the object should be written
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imagePath);
            dest.writeTypedList(this.optionGroup);
            dest.writeString(this.odId);
            dest.writeString(this.name);
            dest.writeString(this.description);
            dest.writeStringList(this.images);
            dest.writeList(this.itemSlots);
            dest.writeMap(this.pizzaGroup);
            dest.writeByte(this.isAlcoholContent ? (byte) 1 : 0);
            dest.writeByte(this.skip_popup ? (byte) 1 : 0);
            dest.writeByte(this.skipSteps ? (byte) 1 : 0);
            dest.writeByte(this.use_step_description ? (byte) 1 : 0);
        }

    /**
     * Used for creating an instance of this type from a Parcel
     *
     * @see android.os.Parcelable.Creator
     */
    public static final Parcelable.Creator<ProductConfig> CREATOR = new Parcelable.Creator<ProductConfig>() {
        /**
         * Creates a new instance of the Parcelable class, instantiating it from the given Parcel
         * whose data had previously been written by writeToParcel(Object, int)
         *
         * @param source The Parcel to read the object's data from
         * @return A new instance of the Parcelable class being created from the Parcel
         */
        @Override
        public ProductConfig createFromParcel(Parcel source) {
            return new ProductConfig(source);
        }

        /**
         * Creates a new array of the Parcelable class
         *
         * @param size Size of the array
         * @return An array of the Parcelable class, with every entry initialized to null
         */
        @Override
        public ProductConfig[] newArray(int size) {
            return new ProductConfig[size];
        }
    };
    // ---------------------------------------------------------------------------------------------
}
