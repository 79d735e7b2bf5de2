/*
 * Holds a value that exists as a getPumpAuthCode delegate, a setSecurityData state, or both,
 * deriving the state lazily from the delegate and caching it. getState fills cachedState under a
 * lock with a second check, and swapDelegate clears both state fields before installing a new
 * delegate. equals compares delegates when both sides have one and states when neither does;
 * otherwise the side without a delegate gets one from the other's setContentView result.
 */
package o;

public class ResponseItem {
    private static final ExtensionRegistryLite DEFAULT = ExtensionRegistryLite.values();
    private volatile getPumpAuthCode delegate;
    private setSecurityData sourceState;
    /**
     * Volatile so the unlocked reads in getState and getStateValue see a state published by
     * another thread.
     */
    private volatile setSecurityData cachedState;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseItem)) {
            return false;
        }
        ResponseItem responseItem = (ResponseItem) obj;
        getPumpAuthCode ownDelegate = this.delegate;
        getPumpAuthCode otherDelegate = responseItem.delegate;
        if (ownDelegate == null && otherDelegate == null) {
            return getState().equals(responseItem.getState());
        }
        if (ownDelegate != null && otherDelegate != null) {
            return ownDelegate.equals(otherDelegate);
        }
        if (ownDelegate != null) {
            // This can install a delegate on the other item as a side effect of equals, if that
            // item had none yet.
            return ownDelegate.equals(responseItem.resolveDelegate(ownDelegate.setContentView()));
        }
        return resolveDelegate(otherDelegate.setContentView()).equals(otherDelegate);
    }

    /**
     * Installs candidate only while no delegate is set, checking again under the lock so
     * concurrent callers keep the first one, and sets the cached state to setSecurityData.EMPTY;
     * whichever delegate is in place afterwards is returned.
     */
    private final getPumpAuthCode resolveDelegate(getPumpAuthCode candidate) {
        if (this.delegate == null) {
            synchronized (this) {
                if (this.delegate == null) {
                    try {
                        if (false) {
                            throw (isPinRequired) null;
                        }
                        this.delegate = candidate;
                        this.cachedState = setSecurityData.EMPTY;
                    } catch (isPinRequired unused) {
                        this.delegate = candidate;
                        this.cachedState = setSecurityData.EMPTY;
                    }
                }
            }
        }
        return this.delegate;
    }

    public final getPumpAuthCode swapDelegate(getPumpAuthCode newDelegate) {
        getPumpAuthCode previous = this.delegate;
        this.sourceState = null;
        // Clearing cachedState makes the next getState rebuild it from newDelegate.
        this.cachedState = null;
        this.delegate = newDelegate;
        return previous;
    }

    /**
     * Prefers the cached state's size, falls back to the delegate's count, and returns 0 when
     * neither is set, without computing or caching state.
     */
    public final int getStateValue() {
        if (this.cachedState != null) {
            return this.cachedState.size();
        }
        if (this.delegate != null) {
            return this.delegate.removeOnMultiWindowModeChangedListener();
        }
        return 0;
    }

    public final setSecurityData getState() {
        if (this.cachedState != null) {
            return this.cachedState;
        }
        synchronized (this) {
            if (this.cachedState != null) {
                return this.cachedState;
            }
            if (this.delegate == null) {
                // With no delegate the state becomes EMPTY and later calls return it without
                // locking until swapDelegate clears it.
                this.cachedState = setSecurityData.EMPTY;
            } else {
                this.cachedState = this.delegate.onPreparePanel();
            }
            return this.cachedState;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant hash stays consistent with equals whichever representation each side holds.
        return 1;
    }
}
