/*
 * Checked exception that carries a short card number and an expiration date next to its message;
 * both are stored as passed, null included, and the getters return them unchanged.
 */
package com.jalvivio.client.android.api.exception;

import java.util.Date;

public class PxAlreadyCheckedInException extends Exception {
    private static final long serialVersionUID = -1104093444426340593L;
    private Date expiration;
    private String shortCardNumber;

    /**
     * The Date is kept by reference, so a caller that changes it later also changes what
     * getExpiration returns.
     */
    public PxAlreadyCheckedInException(String message, String shortCardNumber, Date expiration) {
        super(message);
        this.shortCardNumber = shortCardNumber;
        this.expiration = expiration;
    }

    public String getShortCardNumber() {
        return this.shortCardNumber;
    }

    public Date getExpiration() {
        return this.expiration;
    }
}
