/*
 * Serializable result that holds a result string and a list of SubscriptionInfo. The list is
 * stored and returned by reference, and serializing it needs the list implementation to be
 * Serializable.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class SubscriptionResult implements Serializable {
    private static final long serialVersionUID = -3224966653002263865L;
    private String strResult;
    private List<SubscriptionInfo> subscriptions;

    public String getStrResult() {
        return this.strResult;
    }

    public void setStrResult(String strResult) {
        this.strResult = strResult;
    }

    public List<SubscriptionInfo> getSubscriptions() {
        return this.subscriptions;
    }

    public void setSubscriptions(List<SubscriptionInfo> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
