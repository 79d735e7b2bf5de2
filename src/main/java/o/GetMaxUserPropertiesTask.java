/*
 * A queued remote call that asks the outer setPhoneStatus's service for the maximum user
 * properties of the stored string, passing the getPosTransactionId as the receiver of the reply.
 * The values hook instead answers that same receiver with a null result, so the waiting side still
 * gets a reply.
 */
package o;

import android.os.RemoteException;

final class GetMaxUserPropertiesTask extends setPhoneStatus.invoke {
    private final getPosTransactionId invokeSuspend;
    private final String invoke;
    private final setPhoneStatus values;

    GetMaxUserPropertiesTask(setPhoneStatus setphonestatus, String str, getPosTransactionId getpostransactionid) {
        setphonestatus.super();
        this.values = setphonestatus;
        this.invoke = str;
        this.invokeSuspend = getpostransactionid;
    }

    @Override
    final void valueOf() throws RemoteException {
        this.values.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.getMaxUserProperties(this.invoke, this.invokeSuspend);
    }

    @Override
    protected final void values() {
        this.invokeSuspend.sendResult(null);
    }
}
