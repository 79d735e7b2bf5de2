package com.jalvivio.client.android.database;

import java.util.Date;

/**
 * One row of PxDatabase's short_card_num table: the short card number a location gave a card.
 */
public class ShortCardNum {
    public int id;
    public String cardNum;
    public String locationCode;
    public String shortCardNum;
    public Date expirationTime;

    public ShortCardNum(int id, String cardNum, String locationCode, String shortCardNum, Date expirationTime) {
        this.id = id;
        this.cardNum = cardNum;
        this.locationCode = locationCode;
        this.shortCardNum = shortCardNum;
        this.expirationTime = expirationTime;
    }

    public String getShortCardNum() {
        return shortCardNum;
    }

    public Date getExpirationTime() {
        return expirationTime;
    }
}
