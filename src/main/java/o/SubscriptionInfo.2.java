package o;

final class SubscriptionInfo {
    public final getSubmitTime submitTime() {
        return this.submitTime;
    }

    private getSubmitTime submitTime;

    public final getFavStores favStores() {
        return this.favStores;
    }

    private getFavStores favStores;

}
