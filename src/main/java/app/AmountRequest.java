/*
 * Gson request model that carries a USD amount as a string under the amountUSD key.
 */
package app;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmountRequest {
    @SerializedName("amountUSD")
    @Expose
    private String amountUsd;

    public void setAmountUsd(String amountUsd) {
        this.amountUsd = amountUsd;
    }
}
