/*
 * Order group mapped by Gson: a recipient, a delivery date, personalization text and a group
 * number, plus its list of OrderItem entries. Apart from the item list, every field is only
 * written from code and shows up only in the JSON from toString.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderGroup {

    @SerializedName("personalizedTo")
    @Expose
    private String personalizedTo;
    @SerializedName("recipient")
    @Expose
    private Recipient recipient;
    @SerializedName("groupNumber")
    @Expose
    private Integer groupNumber;
    @SerializedName("personalizedMessage")
    @Expose
    private String personalizedMessage;
    @SerializedName("personalizedFrom")
    @Expose
    private String personalizedFrom;
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    /**
     * Starts as an empty list, so getOrderItems gives a list that can be added to before any
     * setter call; setOrderItems replaces the reference, and after a null the getter returns null.
     */
    @SerializedName("orderItems")
    @Expose
    private List<OrderItem> orderItems = new ArrayList<OrderItem>();

    public void setGroupNumber(Integer i) {
        groupNumber = i;
    }
    public void setRecipient(Recipient recipient) {
        this.recipient = recipient;
    }
    
    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
    
    public void setPersonalizedFrom(String from) {
        personalizedFrom = from;
    }
    public void setPersonalizedTo(String to) {
        personalizedTo = to;
    }
    public void setPersonalizedMessage(String flowerMessage) {
        personalizedMessage = flowerMessage;
    }
    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    @Override
    public String toString() {
        // The nested recipient and items are serialized through Gson reflection; null fields are
        // left out.
        return new Gson().toJson(this);
    }
}
