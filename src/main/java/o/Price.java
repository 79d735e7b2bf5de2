/*
 * Holds a single amount as a string under the amountUSD key, with no parsing or rounding.
 */
package o;

public class Price {
    @com.google.gson.annotations.SerializedName("amountUSD")
    @com.google.gson.annotations.Expose()
    private String amountUSD;

    public void setAmountUSD(String amountUSD) {

        this.amountUSD = amountUSD;
    }
}
