/*
 * Describes one product item, covering its code, prices, labels, images, styles, unit, tax and
 * ranking data, and passes it between Android components as a Parcelable. Gson fills the annotated
 * fields from JSON by their serialized names. writeToParcel and the Parcel constructor copy every
 * field in one fixed order, which must stay identical on both sides. CREATOR is the entry point
 * Android uses to rebuild instances from a Parcel.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemDetails implements Parcelable
{
    /**
     * The product's code.
     */
    @Expose
    @SerializedName("code")
    private String code;

    /**
     * Nullable Boolean, so JSON without this key leaves it null rather than false.
     */
    @Expose
    @SerializedName("customerPriceEnabled")
    private Boolean customerPriceEnabled;

    /**
     * The base price of the item.
     */
    @Expose
    @SerializedName("initialPrice")
    private String initialPrice;

    /**
     * The type of the item.
     */
    @Expose
    @SerializedName("itemType")
    private String itemType;

    /**
     * The descriptive item name.
     */
    @Expose
    @SerializedName("label")
    private String label;

    /**
     * The plural of the item, e.g. Burgers
     */
    @Expose
    @SerializedName("plural")
    private String plural;

    /**
     * The price list.
     */
    @Expose
    @SerializedName("priceList")
    private List<String> priceList = new ArrayList<>();

    /**
     * The potential price range high.
     */
    @Expose
    @SerializedName("priceRangeHigh")
    private String priceRangeHigh;
    /**
     * The potential price range low.
     */
    @Expose
    @SerializedName("priceRangeLow")
    private String priceRangeLow;

    /**
     * The product's description.
     */
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The url of the product's thumbnail image.
     */
    @Expose
    @SerializedName("thumbnailImageUrl")
    private String thumbnailImageUrl;
    /**
     * The url of the product's detail image.
     */
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * The price of the item.
     */
    @Expose
    @SerializedName("price")
    private String price;

    /**
     * The item's styles.
     */
    @Expose
    @SerializedName("styles")
    private List<ItemStyle> styles = new ArrayList<>();

    private int sortOrder;

    /**
     * weight and maxCount are nullable wrappers, so null survives the Parcel round trip; sortOrder
     * and rank are primitives that default to 0.
     */
    private Double weight;
    private Integer maxCount;
    private String unit;
    private String unitLabel;
    private String currency;
    private String tax;
    private String taxName;
    private int rank;

    /**
     * No-arg constructor; priceList and styles start as empty lists from their field initializers.
     */
    public ItemDetails() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no names,
     * so adding, removing or reordering a read on one side only shifts every later field and
     * yields wrong values or a ClassCastException.
     */
    protected ItemDetails(Parcel in) {
        this.code = ((String) in.readValue((String.class.getClassLoader())));
        this.customerPriceEnabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.initialPrice = ((String) in.readValue((String.class.getClassLoader())));
        this.itemType = ((String) in.readValue((String.class.getClassLoader())));
        this.label = ((String) in.readValue((String.class.getClassLoader())));
        this.plural = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into the empty list made by the field initializer, so the result is a
        // fresh list holding the parceled elements.
        in.readList(this.priceList, (String.class.getClassLoader()));
        this.priceRangeHigh = ((String) in.readValue((String.class.getClassLoader())));
        this.priceRangeLow = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.thumbnailImageUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.imageUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.price = ((String) in.readValue((String.class.getClassLoader())));
        // Elements come back through ItemStyle's class loader, so ItemStyle must be a type
        // Parcel.writeValue can write, or writeToParcel throws.
        in.readList(this.styles, (ItemStyle.class.getClassLoader()));
        // writeValue boxed the int, so it comes back as an Integer and is unboxed here; for
        // example, sortOrder 3 is written as Integer 3 and restored as 3. The loader argument is
        // null for a primitive class, which readValue accepts for Integer.
        this.sortOrder = ((Integer) in.readValue((int.class.getClassLoader())));
        this.weight = (Double) in.readValue((Double.class.getClassLoader()));
        this.maxCount = (Integer) in.readValue((Integer.class.getClassLoader()));
        this.unit = (String) in.readValue((String.class.getClassLoader()));
        this.unitLabel = (String) in.readValue((String.class.getClassLoader()));
        this.currency = (String) in.readValue((String.class.getClassLoader()));
        this.tax = (String) in.readValue((String.class.getClassLoader()));
        this.taxName = (String) in.readValue((String.class.getClassLoader()));
        this.rank = ((Integer) in.readValue((int.class.getClassLoader())));
    }

    /**
     * The product's code.
     */
    public String getCode() {
        return code;
    }

    public Boolean getCustomerPriceEnabled() {
        return customerPriceEnabled;
    }

    /**
     * Returns the live list, so callers can change this item's prices in place.
     */
    public List<String> getPriceList() {
        return priceList;
    }

    public String getPriceRangeHigh() {
        return priceRangeHigh;
    }

    public String getPriceRangeLow() {
        return priceRangeLow;
    }

    public String getPrice() {
        return price;
    }


    /**
     * The item's styles.
     */
    public List<ItemStyle> getStyles() {
        return styles;
    }

    /**
     * The item's styles.
     */
    public void setStyles(List<ItemStyle> styles) {
        // Keeps the reference instead of copying it, so later changes to the passed list are
        // visible here and are parceled.
        this.styles = styles;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int value) {
        this.sortOrder = value;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitLabel() {
        return unitLabel;
    }

    public void setUnitLabel(String unitLabel) {
        this.unitLabel = unitLabel;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Writes values in the same order the Parcel constructor reads them; writeValue tags each
     * value with its type, so null Strings and null wrappers round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(customerPriceEnabled);
        dest.writeValue(initialPrice);
        dest.writeValue(itemType);
        dest.writeValue(label);
        dest.writeValue(plural);
        dest.writeList(priceList);
        dest.writeValue(priceRangeHigh);
        dest.writeValue(priceRangeLow);
        dest.writeValue(description);
        dest.writeValue(thumbnailImageUrl);
        dest.writeValue(imageUrl);
        dest.writeValue(price);
        dest.writeList(styles);
        dest.writeValue(sortOrder);
        dest.writeValue(weight);
        dest.writeValue(maxCount);
        dest.writeValue(unit);
        dest.writeValue(unitLabel);
        dest.writeValue(currency);
        dest.writeValue(tax);
        dest.writeValue(taxName);
        dest.writeValue(rank);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel ItemDetails, so it
     * must keep that name and those modifiers.
     */
    public static final Creator<ItemDetails> CREATOR
            = new Creator<ItemDetails>() {
        @Override
        public ItemDetails createFromParcel(Parcel in) {
            return new ItemDetails(in);
        }

        @Override
        public ItemDetails[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when reading
            // arrays of this type.
            return (new ItemDetails[size]);
        }

    };

}
