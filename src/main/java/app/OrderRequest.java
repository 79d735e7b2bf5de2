/*
 * Order request body mapped to JSON by Gson. Each field's @SerializedName gives its JSON key,
 * setters fill the fields, and toString renders the current values as JSON using a new default
 * Gson. Only orderItemGroups can be read back through a getter.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderRequest {

    @SerializedName("metadata")
    @Expose
    private Metadata metadata;
    @SerializedName("additionalOrderInfo")
    @Expose
    private AdditionalOrderInfo additionalOrderInfo;
    @SerializedName("hasGiftBox")
    @Expose
    private Boolean hasGiftBox;
    @SerializedName("merchantId")
    @Expose
    private Integer merchantId;
    @SerializedName("cardTemplateCode")
    @Expose
    private Integer cardTemplateCode;
    @SerializedName("programType")
    @Expose
    private String programType;
    @SerializedName("billingContact")
    @Expose
    private BillingContact billingContact;
    @SerializedName("billingAddress")
    @Expose
    private BillingAddress billingAddress;
    @SerializedName("shippingSameAsBilling")
    @Expose
    private Boolean shippingSameAsBilling;
    @SerializedName("paymentMethod")
    @Expose
    private PaymentMethod paymentMethod;
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;
    @SerializedName("promotionItemCount")
    @Expose
    private Integer promotionItemCount;
    /**
     * Starts null, so getOrderItemGroups returns null until setOrderItemGroups is called.
     */
    @SerializedName("orderItemGroups")
    @Expose
    private List<OrderItemGroup> orderItemGroups = null;

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public void setAdditionalOrderInfo(AdditionalOrderInfo additionalOrderInfo) {
        this.additionalOrderInfo = additionalOrderInfo;
    }

    public void setHasGiftBox(Boolean hasGiftBox) {
        this.hasGiftBox = hasGiftBox;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setCardTemplateCode(Integer cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setBillingContact(BillingContact billingContact) {
        this.billingContact = billingContact;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setShippingSameAsBilling(Boolean shippingSameAsBilling) {
        this.shippingSameAsBilling = shippingSameAsBilling;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setPromotionItemCount(Integer promotionItemCount) {
        this.promotionItemCount = promotionItemCount;
    }

    /**
     * 
     * @return
     *     The orderItemGroups
     */
    public List<OrderItemGroup> getOrderItemGroups() {
        return orderItemGroups;
    }

    /**
     * 
     * @param orderItemGroups
     *     The orderItemGroups
     */
    public void setOrderItemGroups(List<OrderItemGroup> orderItemGroups) {
        // Keeps the caller's list itself, so later changes to that list appear in the next
        // toString output.
        this.orderItemGroups = orderItemGroups;
    }

    @Override
    public String toString() {
        // Builds a new Gson on every call. Output keys come from the @SerializedName values, for
        // example merchantId is written under "merchantId".
        return new Gson().toJson(this);
    }

}
