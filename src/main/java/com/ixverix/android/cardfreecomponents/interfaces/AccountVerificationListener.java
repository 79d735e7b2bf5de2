/*
 * Callbacks a host gives to account verification code: spinner control, a fragment manager,
 * status, error and message events, and string lookup.
 */
package com.ixverix.android.cardfreecomponents.interfaces;

import androidx.fragment.app.FragmentManager;

public interface AccountVerificationListener {
    void showSpinner();
    void hideSpinner();
    FragmentManager getFragManager();
    void onAccountStatusUpdated();
    void onErrorEvent(Throwable error);
    void onShowMessageEvent(String message);
    String getResString(int resId);
}
