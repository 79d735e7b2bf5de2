/*
 * Assembles an order from delivery details, recipient, account data, account owner, order type,
 * cart items and checkout time, then renders the whole tree as JSON through toString. The nested
 * AccountOwner, PersonalDetailsRequest and CartItem objects carry their own SerializedName keys,
 * so the output nests them under accountData, accountOwner and cartItems.
 */
package o;

import java.util.ArrayList;

public class OrderRequest {
    @com.google.gson.annotations.SerializedName("primaryDeliveryDetails")
    @com.google.gson.annotations.Expose()
    private DeliveryInfo primaryDeliveryDetails;
    @com.google.gson.annotations.SerializedName("primaryRecipient")
    @com.google.gson.annotations.Expose()
    private Recipient primaryRecipient;
    @com.google.gson.annotations.SerializedName("accountData")
    @com.google.gson.annotations.Expose()
    private PersonalDetailsRequest accountData;
    @com.google.gson.annotations.SerializedName("accountOwner")
    @com.google.gson.annotations.Expose()
    private AccountOwner accountOwner;
    @com.google.gson.annotations.SerializedName("orderType")
    @com.google.gson.annotations.Expose()
    private String orderType;
    @com.google.gson.annotations.SerializedName("cartItems")
    @com.google.gson.annotations.Expose()
    private java.util.ArrayList<CartItem> cartItems;
    /**
     * Primitive long, so it is always written, as 0 when setCheckoutTime was never called.
     */
    @com.google.gson.annotations.SerializedName("checkoutTime")
    @com.google.gson.annotations.Expose()
    private long checkoutTime;

    public void setAccountData(PersonalDetailsRequest accountData) {
        this.accountData = accountData;
    }

    public void setAccountOwner(AccountOwner accountOwner) {
        this.accountOwner = accountOwner;
    }

    public void setCartItems(ArrayList<CartItem> cartItems) {
        this.cartItems = cartItems;
    }

    public void setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrimaryDeliveryDetails(DeliveryInfo primaryDeliveryDetails) {
        this.primaryDeliveryDetails = primaryDeliveryDetails;
    }

    public void setPrimaryRecipient(Recipient primaryRecipient) {
        this.primaryRecipient = primaryRecipient;
    }

    @Override
    public String toString() {
        // A default Gson ignores Expose, omits null fields and keeps the list order of cart items;
        // for example, an order with only orderType and checkoutTime set prints just those two
        // keys.
        return new com.google.gson.Gson().toJson(this);
    }
}
