/*
 * Holds a getSubmitTime and an ApiKey, each exposed through a getter with no setter.
 */
package o;

final class SubscriptionInfo {
    public final getSubmitTime submitTime() {
        return this.submitTime;
    }

    private getSubmitTime submitTime;

    public final ApiKey apiKey() {
        return this.apiKey;
    }

    private ApiKey apiKey;

}
