package o;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardOrderRequest {
    @Expose
    @SerializedName("credit_card")
    private CreditCard creditCard;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("metadata")
    private OrderMetadata metadata;

    public CreditCard getCreditCard() {
        return this.creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setMetadata(OrderMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        // Builds a new Gson on every call, so the text is the object's JSON form, using the
        // serialized names declared above.
        return new Gson().toJson(this);
    }
}
