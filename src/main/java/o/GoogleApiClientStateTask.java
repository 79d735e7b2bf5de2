/*
 * Subclasses supply the work in the no-argument invoke(). The state captured at construction is
 * the one that invoke(register) compares by identity against the register's current state.
 */
package o;

import java.util.concurrent.locks.Lock;

abstract class GoogleApiClientStateTask {
    private final GoogleApiClientState action;

    protected abstract void invoke();

    protected GoogleApiClientStateTask(GoogleApiClientState postsubscribeaccount) {
        this.action = postsubscribeaccount;
    }

    // Runs the action under the register's lock, only while it is still the registered one.
    public final void invoke(register registerVar) {
        GoogleApiClientState postsubscribeaccount = this.action;
        Lock invokeSuspend = register.invokeSuspend(registerVar);
        invokeSuspend.lock();
        try {
            if (register.values(registerVar) == postsubscribeaccount) {
                invoke();
            }
        } finally {
            // Unlocking in finally releases the lock even if invoke() throws. The lock is looked
            // up again here, so register.invokeSuspend must return the same lock on each call.
            Lock invokeSuspend2 = register.invokeSuspend(registerVar);
            invokeSuspend2.unlock();
        }
    }
}
