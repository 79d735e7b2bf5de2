/*
 * Holds one delivery record that Gson deserializes. Each field is bound to the snake_case JSON key
 * named in its SerializedName annotation, and toString prints every field under those same keys.
 * Two fields nest other model types, DeliveryQuote and Location.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliveryInfo {
    @SerializedName("zip")
    private String zip;
    @SerializedName("delivery_quote")
    private DeliveryQuote deliveryQuote;
    @SerializedName("address")
    private String address;
    @SerializedName("address2")
    private String address2;
    @SerializedName("delivery_fail")
    private boolean deliveryFail;
    @SerializedName("delivery_lead")
    private int deliveryLead;
    @SerializedName("type")
    private String type;
    @SerializedName("base_delivery_fee")
    private double baseDeliveryFee;
    @SerializedName("set_zip")
    private boolean setZip;
    @SerializedName("delivery_type")
    private String deliveryType;
    @SerializedName("delivery_exp")
    private int deliveryExp;
    @SerializedName("location")
    private Location location;
    @SerializedName("delivery_error")
    private Object deliveryError;

    @java.lang.Override
    public java.lang.String toString() {
        return "DeliveryData{" +
                "zip = '" + zip + '\'' +
                ",delivery_quote = '" + deliveryQuote + '\'' +
                ",address = '" + address + '\'' +
                ",address2 = '" + address2 + '\'' +
                ",delivery_fail = '" + deliveryFail + '\'' +
                ",delivery_lead = '" + deliveryLead + '\'' +
                ",type = '" + type + '\'' +
                ",base_delivery_fee = '" + baseDeliveryFee + '\'' +
                ",set_zip = '" + setZip + '\'' +
                ",delivery_type = '" + deliveryType + '\'' +
                ",delivery_exp = '" + deliveryExp + '\'' +
                ",location = '" + location + '\'' +
                ",delivery_error = '" + deliveryError + '\'' +
                "}";
    }
}
