/*
 * Serializable pair of a full price kept as a String and a ServiceChargeItem, set and read through
 * plain accessors.
 */
package o;

import java.io.Serializable;

public class ServiceChargeInfo implements Serializable {

    /**
     * Fixed version id; a changed value makes stored streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2552911492158377390L;
    
    private String fullPrice;
    
    /**
     * When this field is not null, ServiceChargeItem must be Serializable, or writeObject throws
     * NotSerializableException.
     */
    private ServiceChargeItem serviceChargeItem;

    public void setServiceChargeItem(ServiceChargeItem serviceChargeItem) {
        this.serviceChargeItem = serviceChargeItem;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }
    
    public ServiceChargeItem getServiceChargeItem() {
        return serviceChargeItem;
    }
    
    public String getFullPrice() {
        return fullPrice;
    }
}
