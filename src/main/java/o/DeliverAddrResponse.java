/*
 * Holds a delivery-address response that Gson fills by matching each annotated JSON key to a
 * private field. Three getters expose the fee and expiry values, and toString prints every field.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class DeliverAddrResponse {
    /**
     * Gson matches on the annotation string, not the field name, so a field can be renamed freely
     * but changing this key stops it being filled.
     */
    @SerializedName("delivery_fee")
    private double deliveryFee;

    /**
     * Has no getter and is read only by toString.
     */
    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("delivery_exp_display")
    private String deliveryExpDisplay;

    @SerializedName("delivery_exp")
    private long deliveryExp;

    @SerializedName("location")
    private Location location;

    @SerializedName("time")
    private int time;

    @SerializedName("id")
    private String id;

    @SerializedName("delivery_data")
    private DeliveryData deliveryData;

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public String getDeliveryExpDisplay() {
        return deliveryExpDisplay;
    }

    public long getDeliveryExp() {
        return deliveryExp;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString and null fields print as null; each
        // value is quoted, so a fee of 2.5 shows as delivery_fee = '2.5'.
        return
                "DeliverAddrResponse{" +
                        "delivery_fee = '" + deliveryFee + '\'' +
                        ",total_amount = '" + totalAmount + '\'' +
                        ",delivery_exp_display = '" + deliveryExpDisplay + '\'' +
                        ",delivery_exp = '" + deliveryExp + '\'' +
                        ",location = '" + location + '\'' +
                        ",time = '" + time + '\'' +
                        ",id = '" + id + '\'' +
                        ",delivery_data = '" + deliveryData + '\'' +
                        "}";
    }
}
