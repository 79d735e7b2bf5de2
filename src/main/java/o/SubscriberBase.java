/*
 * Stores the Disposable passed to onSubscribe only if SubscriptionValidator.validate accepts it
 * against the one already held.
 */
package o;

public abstract class SubscriberBase<T> implements ResultObserver<T> {
    private Disposable subscription;

    @Override
    public final void onSubscribe(Disposable subscription) {
        if (SubscriptionValidator.validate(this.subscription, subscription, getClass())) {
            this.subscription = subscription;
        }
    }
}
