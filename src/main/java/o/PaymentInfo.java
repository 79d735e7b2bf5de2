/*
 * Wraps one PaymentMethod under the JSON key payment_method; with no setter it is filled only by
 * reflection such as Gson, and toString prints it as JSON.
 */
package o;

public class PaymentInfo {
    @com.google.gson.annotations.SerializedName("payment_method")
    @com.google.gson.annotations.Expose()
    private PaymentMethod paymentMethod;

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }


    @Override
    public String toString() {
        return new com.google.gson.Gson().toJson(this);
    }
}
