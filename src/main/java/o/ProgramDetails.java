/*
 * Gson-mapped, Parcelable program description made up of card types, delivery methods, item
 * configs, payment method types, a label and a program type. The parcel constructor and
 * writeToParcel must move the six fields in the same order: the four lists go through readList and
 * writeList, and the two strings through readValue and writeValue.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProgramDetails implements Parcelable {

    /**
     * Android uses this CREATOR to unparcel instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ProgramDetails> CREATOR = new Parcelable.Creator<ProgramDetails>() {
        @Override
        public ProgramDetails createFromParcel(Parcel source) {
            return new ProgramDetails(source);
        }

        @Override
        public ProgramDetails[] newArray(int size) {
            return new ProgramDetails[size];
        }
    };

    /**
     * Lists start empty so that readList in the Parcel constructor has a list to add to, and so
     * that a JSON reply without the key leaves an empty list rather than null.
     */
    @SerializedName("cardTypes")
    @Expose
    private List<BeaconRegion> cardTypes = new ArrayList<BeaconRegion>();
    @SerializedName("deliveryMethods")
    @Expose
    private List<String> deliveryMethods = new ArrayList<String>();
    @SerializedName("itemConfigs")
    @Expose
    private List<ItemConfig> itemConfigs = new ArrayList<ItemConfig>();
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("paymentMethodTypes")
    @Expose
    private List<PaymentMethodType> paymentMethodTypes = new ArrayList<PaymentMethodType>();
    @SerializedName("programType")
    @Expose
    private String programType;

    /**
     * With a no-argument constructor present, Gson calls it, so the field initializers above run
     * before JSON values are assigned.
     */
    public ProgramDetails() {
    }

    /**
     * 
     * @param parcel
     *     The source Parcel
     */
    protected ProgramDetails(Parcel parcel) {
        // readList adds into the existing list, which the field initializers made empty before
        // this constructor body runs.
        parcel.readList(this.cardTypes,
                BeaconRegion.class.getClassLoader());
        parcel.readList(this.deliveryMethods, String.class.getClassLoader());
        parcel.readList(this.itemConfigs, ItemConfig.class.getClassLoader());
        // writeValue accepts null, so a null label survives the round trip and comes back as null
        // here.
        this.label = ((String) parcel.readValue(String.class.getClassLoader()));
        parcel.readList(this.paymentMethodTypes, PaymentMethodType.class.getClassLoader());
        this.programType = ((String) parcel.readValue(String.class.getClassLoader()));
    }

    /**
     * Returns the live list, so changes made by the caller change this object.
     */
    public List<ItemConfig> getItemConfigs() {
        return itemConfigs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(cardTypes);
        dest.writeList(deliveryMethods);
        dest.writeList(itemConfigs);
        dest.writeValue(label);
        dest.writeList(paymentMethodTypes);
        dest.writeValue(programType);
    }
}
