package com.ixverix.android.cardfreecomponents.events;

/**
 * Posted when a request or an input check fails: the message to show and the server's error code
 * (null where the error is the app's own). Screens show it in their error banner, for getDuration
 * milliseconds when that is above 0.
 */
public class ErrorEvent {
    private final String message;
    private final String code;
    private int duration = 0;

    public ErrorEvent(String message, String code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
