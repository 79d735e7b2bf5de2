/*
 * Gson fills each field of this promotion response from the JSON key named in its SerializedName.
 * Expose marks the field for Gson configurations that include only annotated fields. Prices stay
 * as the strings received.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionResponse implements Serializable
{
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("promotionItemCount")
    @Expose
    private Integer promotionItemCount;
    /**
     * The key promotionItems fills eGiftPromotionItems. Gson builds this class with its
     * no-argument constructor, so a missing key leaves the empty list, while an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("promotionItems")
    @Expose
    private List<EGiftPromotionItem> eGiftPromotionItems = new ArrayList<>();
    @SerializedName("saleGroups")
    @Expose
    private List<SaleGroup> saleGroups = new ArrayList<>();
    @SerializedName("subtotal")
    @Expose

    private String subtotal;
    @SerializedName("totalPrice")
    @Expose

    private String totalPrice;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Integer getPromotionItemCount() {
        return promotionItemCount;
    }

    public void setPromotionItemCount(Integer promotionItemCount) {
        this.promotionItemCount = promotionItemCount;
    }

    /**
     * Returns the stored list itself, so changes made by callers show up in this object.
     */
    public List<EGiftPromotionItem> geteGiftPromotionItems() {
        return eGiftPromotionItems;
    }

    public void seteGiftPromotionItems(List<EGiftPromotionItem> eGiftPromotionItems) {
        this.eGiftPromotionItems = eGiftPromotionItems;
    }

    public List<SaleGroup> getSaleGroups() {
        return saleGroups;
    }

    public void setSaleGroups(List<SaleGroup> saleGroups) {
        this.saleGroups = saleGroups;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

}
