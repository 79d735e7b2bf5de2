/*
 * Holds a delivery type and a delivery method as strings for Gson to write under the annotated
 * keys; each setter stores its argument unchanged.
 */
package o;

public class DeliveryMethodPayload {
    @com.google.gson.annotations.SerializedName("deliveryType")
    @com.google.gson.annotations.Expose()
    private String deliveryType;
    @com.google.gson.annotations.SerializedName("deliveryMethod")
    @com.google.gson.annotations.Expose()
    private String deliveryMethod;

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }


}
