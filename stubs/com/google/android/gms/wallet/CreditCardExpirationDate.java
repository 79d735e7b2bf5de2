package com.google.android.gms.wallet;

/**
 * Stand-in for Google Pay's card expiry date (play-services-wallet is not served here).
 */
public final class CreditCardExpirationDate {
    private final int month;
    private final int year;

    public CreditCardExpirationDate(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
