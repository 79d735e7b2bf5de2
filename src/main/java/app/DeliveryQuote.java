/*
 * Gson model of a delivery quote: each field is filled from the JSON key named in its
 * SerializedName, and toString prints the fields under those same keys.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class DeliveryQuote {

    @SerializedName("duration")
    private int duration;

    @SerializedName("success")
    private boolean success;

    @SerializedName("quote_id")
    private int quoteId;

    @SerializedName("fee")
    private double fee;

    @SerializedName("raw")
    private RawQuote raw;

    @SerializedName("exp")
    private int exp;

    @Override
    public String toString() {
        return "DeliveryQuote{duration = '" + duration + "',success = '" + success + "',quote_id = '" + quoteId + "',fee = '" + fee + "',raw = '" + raw + "',exp = '" + exp + "'}";
    }
}
