/*
 * Callback invoked after a two-factor verification succeeds.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

public interface TwoFactorAuthListener {
    void onVerifySuccess();
}
