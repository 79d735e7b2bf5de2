/*
 * Holds a listener key that is fixed at construction and returned by create(). Subclasses
 * implement the abstract create, which receives a client and a Boolean completion source and may
 * throw RemoteException.
 */
package o;

import android.os.RemoteException;

public abstract class UnregisterListenerMethod<A extends deleteSavedCreditCard.invokeSuspend, L> {
    private final getOrderItems.create<L> listenerKey;

    protected abstract void create(A client, getSubmitTime<Boolean> completionSource) throws RemoteException;

    public getOrderItems.create<L> create() {
        return this.listenerKey;
    }

    protected UnregisterListenerMethod(getOrderItems.create<L> listenerKey) {
        this.listenerKey = listenerKey;
    }
}
