/*
 * Serializable subscription record holding expiration and subscribe times as text, a status
 * string, the saved card payment info and the subscription detail, each exposed through plain
 * getters and setters.
 */
package app;

import java.io.Serializable;

import o.SavedCardInfo;
import o.SubscriptionDetail;

public class SubscriptionDetails implements Serializable {

    /**
     * Both date fields are Strings, so no format is enforced here.
     */
    String expirationDate;
    String subscribeDatetime;
    /**
     * Free text; nothing here limits its values.
     */
    String subscriptionStatus;
    /**
     * These fields are package-private, so code in this package can also bypass the setters.
     */
    SavedCardInfo paymentInfo;
    SubscriptionDetail subscription;

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getSubscribeDatetime() {
        return subscribeDatetime;
    }

    public void setSubscribeDatetime(String subscribeDatetime) {
        this.subscribeDatetime = subscribeDatetime;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public SubscriptionDetail getSubscription() {
        return subscription;
    }

    public void setSubscription(SubscriptionDetail subscription) {
        this.subscription = subscription;
    }

    public SavedCardInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(SavedCardInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    private static final long serialVersionUID = -616979632310540642L;
}
