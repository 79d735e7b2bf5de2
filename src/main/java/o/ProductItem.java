/*
 * Holds one product entry whose string fields map to JSON keys through Gson annotations, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same six fields in the same order: image URL, item code, label, price, promotion
 * label and quantity.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductItem implements Parcelable
{
    /**
     * SerializedName fixes each field's JSON key, and Expose includes the field when Gson is set
     * to serialize only exposed fields.
     */
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("itemCode")
    @Expose
    private String itemCode;
    @SerializedName("itemLabel")
    @Expose
    private String itemLabel;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("promotionLabel")
    @Expose
    private String promotionLabel;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * CREATOR is the static field Android looks up to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ProductItem> CREATOR = new Creator<ProductItem>() {


        @SuppressWarnings({
                "unchecked"
        })
        public ProductItem createFromParcel(Parcel in) {
            return new ProductItem(in);
        }

        public ProductItem[] newArray(int size) {
            return (new ProductItem[size]);
        }

    }
    ;

    /**
     * Reads must follow the write order in writeToParcel exactly, or fields would land in the
     * wrong members. readValue carries nulls, so absent fields round-trip as null.
     */
    protected ProductItem(Parcel in) {
        this.imageUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.itemCode = ((String) in.readValue((String.class.getClassLoader())));
        this.itemLabel = ((String) in.readValue((String.class.getClassLoader())));
        this.price = ((String) in.readValue((String.class.getClassLoader())));
        this.promotionLabel = ((String) in.readValue((String.class.getClassLoader())));
        this.quantity = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ProductItem() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public String getQuantity() {
        return quantity;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(imageUrl);
        dest.writeValue(itemCode);
        dest.writeValue(itemLabel);
        dest.writeValue(price);
        dest.writeValue(promotionLabel);
        dest.writeValue(quantity);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

}
