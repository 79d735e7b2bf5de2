package com.ixverix.android.cardfreecomponents.events;

/**
 * Posted once the SDK has initialised at start, with whether it succeeded.
 */
public class InitCompleteEvent {
    private final boolean success;

    public InitCompleteEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
