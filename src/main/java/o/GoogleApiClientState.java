package o;

import android.os.Bundle;

/**
 * GoogleApiClientStateTask compares instances of this type by identity against the registered one.
 */
public interface GoogleApiClientState {
    void handleBundle(Bundle bundle);

    getGPMUserInformation.valueOf create(getGPMUserInformation.valueOf value);

    void create();

    void invoke();

    getGPMUserInformation.valueOf valueOf(getGPMUserInformation.valueOf value);

    void valueOf(int i);

    boolean valueOf();

    void values(deleteAccount deleteaccount, deleteSavedCreditCard deletesavedcreditcard, boolean z);
}
