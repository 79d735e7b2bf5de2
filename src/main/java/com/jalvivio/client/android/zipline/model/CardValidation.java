package com.jalvivio.client.android.zipline.model;

/**
 * Zipline's answer about a member's card: its enrolment status (e.g. "ACTIVE", "UN-ENROLLED") and
 * the message that comes with it.
 */
public class CardValidation {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
