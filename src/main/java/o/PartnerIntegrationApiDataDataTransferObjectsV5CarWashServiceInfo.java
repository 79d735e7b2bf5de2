/*
 * A callback adapter holding a getSubmitTime and an isToday. The no-argument create calls valueOf
 * on the isToday. create with a getCarWashService passes that object's invokeSuspend() value and
 * the getSubmitTime to getStoresByStoreGroup.create.
 */
package o;

import android.os.RemoteException;

final class PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo extends setServiceLevel {
    final isToday create;
    final getSubmitTime values;

    PartnerIntegrationApiDataDataTransferObjectsV5CarWashServiceInfo(getSubmitTime getsubmittime, isToday istoday) {
        this.values = getsubmittime;
        this.create = istoday;
    }

    @Override
    public final void create() throws RemoteException {
        this.create.valueOf();
    }

    @Override
    public final void create(getCarWashService getcarwashservice) {
        getStoresByStoreGroup.create(getcarwashservice.invokeSuspend(), this.values);
    }
}
