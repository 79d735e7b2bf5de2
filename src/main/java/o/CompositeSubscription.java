/*
 * Groups subscription handles so that one unsubscribe call releases them all; after that, add
 * unsubscribes any new handle at once instead of storing it. The volatile flag is checked before
 * taking the lock as a cheap exit and again inside it, so each handle is either stored before
 * teardown or unsubscribed by add itself.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds a group of subscriptions that are unsubscribed together.
 */
public final class CompositeSubscription implements SubscriptionHandle {
    /**
     * Created on the first add; unsubscribe detaches it under the lock and sets it to null, so the
     * handles are unsubscribed outside the lock.
     */
    private LinkedList<SubscriptionHandle> subscriptions;
    private volatile boolean unsubscribed;

    @Override public boolean isUnsubscribed() {
        return unsubscribed;
    }

    public void add(SubscriptionHandle s) {
        // A handle that is already unsubscribed is neither stored nor unsubscribed again.
        if (s.isUnsubscribed()) {
            return;
        }
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    LinkedList<SubscriptionHandle> subs = subscriptions;
                    if (subs == null) {
                        subs = new LinkedList<SubscriptionHandle>();
                        subscriptions = subs;
                    }
                    subs.add(s);
                    return;
                }
            }
        }
        s.unsubscribe();
    }

    @Override public void unsubscribe() {
        if (!unsubscribed) {
            LinkedList<SubscriptionHandle> subscriptions;
            synchronized (this) {
                if (unsubscribed) {
                    return;
                }
                unsubscribed = true;
                subscriptions = this.subscriptions;
                this.subscriptions = null;
            }
            // we will only get here once
            unsubscribeAll(subscriptions);
        }
    }

    private static void unsubscribeAll(Collection<SubscriptionHandle> subscriptions) {
        if (subscriptions == null) {
            return;
        }
        List<Throwable> es = null;
        // Each handle is unsubscribed even if earlier ones throw; the gathered errors go to
        // ErrorCollector.throwIfAny after the loop.
        for (SubscriptionHandle s : subscriptions) {
            try {
                s.unsubscribe();
            } catch (Throwable e) {
                if (es == null) {
                    es = new ArrayList<Throwable>();
                }
                es.add(e);
            }
        }
        ErrorCollector.throwIfAny(es);
    }
}
