/*
 * Wraps a getCardtypeEntry and forwards everything to its valueOf member. The array and boolean
 * queries return that member's results unchanged. create(saleConfigGuest) hands it the guest's
 * invokeSuspend() result and the inherited valueOf field, then registers the entry in the guest's
 * IconCompatParcelizer() map.
 */
package o;

import android.os.RemoteException;

public final class RegisterListenerApiCall extends setRegionEventAccessToken {
    public final getCardtypeEntry create;

    public RegisterListenerApiCall(getCardtypeEntry entry, getSubmitTime submitTime) {
        super(3, submitTime);
        this.create = entry;
    }

    @Override
    public final deleteAllIdenties[] invokeSuspend(saleConfigGuest guest) {
        return this.create.valueOf.invoke();
    }

    @Override
    public final boolean values(saleConfigGuest guest) {
        return this.create.valueOf.values();
    }

    /**
     * Intentionally empty: this call has no effect for this type.
     */
    @Override
    public final void create(getSurveyDetails details, boolean z) {
    }

    @Override
    public final void create(saleConfigGuest guest) throws RemoteException {
        this.create.valueOf.valueOf(guest.invokeSuspend(), this.valueOf);
        getOrderItems.create key = this.create.valueOf.valueOf();
        // When the wrapped member yields no key, the entry is not stored in the guest's map.
        if (key != null) {
            guest.IconCompatParcelizer().put(key, this.create);
        }
    }
}
