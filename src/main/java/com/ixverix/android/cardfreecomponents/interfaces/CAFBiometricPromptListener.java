/*
 * Host callbacks for the biometric prompt fragment: supplying user data (the flag selects
 * retrieval), receiving data to decrypt, and reporting errors, cancellation and completion.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

import com.ixverix.android.cardfreecomponents.fragments.CAFBiometricFragment;

public interface CAFBiometricPromptListener {
    CAFBiometricFragment.UserData onRetrieveEncryptionData(boolean retrieve);
    void onDecryptUserData(CAFBiometricFragment.UserData data);
    void onBiometricError(String message, int errorCode, boolean disable);
    void onCancelBiometric();
    void onBiometricFinished(boolean cancelled);
}
