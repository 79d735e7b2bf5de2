package o;

import java.io.Serializable;

import app.SubscriptionDetails;

/**
 * The answer to an enrolment with a subscription (o/AccountSubscriptionParser reads it): the
 * account's subscription, its plan and the card it is paid by.
 */
public class AccountSubscriptionResponse implements Serializable {
    private SubscriptionDetails accountSubscriptionInfo;

    public SubscriptionDetails getAccountSubscriptionInfo() {
        return accountSubscriptionInfo;
    }
}
