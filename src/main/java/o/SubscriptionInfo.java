/*
 * Serializable record of one subscription that links a SubscriptionDetail plan and SavedCardInfo
 * payment data with the subscribe time, the expiration and the status, all held as strings.
 */
package o;

import java.io.Serializable;

public class SubscriptionInfo implements Serializable {
    private static final long serialVersionUID = -241703839518946973L;
    /**
     * Serializing this object serializes both nested objects too, so each must be Serializable or
     * writing fails with NotSerializableException.
     */
    private SavedCardInfo paymentInfo;
    private SubscriptionDetail subscription;
    /**
     * Dates and status are plain strings; this class does not parse or check them, so their format
     * depends on whoever sets them.
     */
    private String strExpirationDate;
    private String strSubscribeDatetime;
    private String strSubscriptionStatus;

    public String getStrExpirationDate() {
        return this.strExpirationDate;
    }

    public void setStrExpirationDate(String strExpirationDate) {
        this.strExpirationDate = strExpirationDate;
    }

    public String getStrSubscribeDatetime() {
        return this.strSubscribeDatetime;
    }

    public void setStrSubscribeDatetime(String strSubscribeDatetime) {
        this.strSubscribeDatetime = strSubscribeDatetime;
    }

    public String getStrSubscriptionStatus() {
        return this.strSubscriptionStatus;
    }

    public void setStrSubscriptionStatus(String strSubscriptionStatus) {
        this.strSubscriptionStatus = strSubscriptionStatus;
    }

    public SavedCardInfo getPaymentInfo() {
        return this.paymentInfo;
    }

    public void setPaymentInfo(SavedCardInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public SubscriptionDetail getSubscription() {
        return this.subscription;
    }

    public void setSubscription(SubscriptionDetail subscription) {
        this.subscription = subscription;
    }
}
