package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A billing account of a billing scheme: its id, type, card type, suffix and expiry.
 */
public class Accounts implements Serializable {

    private long accountId;
    private String accountType;
    private String cardType;
    private String cardSuffix;
    private String expiration;

    public long getAccountId() {
        return accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardSuffix() {
        return cardSuffix;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardSuffix(String cardSuffix) {
        this.cardSuffix = cardSuffix;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }
}
