package com.ixverix.android.cardfreecomponents.events;

/**
 * Posted when biometric sign-in was turned on or off outside the account screen, which shows the
 * new status on its switch.
 */
public class BiometricStatusChangedEvent {
    private final boolean status;

    public BiometricStatusChangedEvent(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }
}
