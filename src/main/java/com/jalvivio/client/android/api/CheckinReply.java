package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * The answer to a store check-in (CheckinReplyJSON): the card checked in (printed and short number),
 * the store and when the check-in code expires, as the QR check-in and location screens show it.
 */
public class CheckinReply implements Serializable {

    private static final long serialVersionUID = 1L;

    private String printedCardNumber;
    private String shortCardNumber;
    private String storeCode;
    private String storeName;
    private String expirationTime;

    public String getPrintedCardNumber() { return printedCardNumber; }
    public void setPrintedCardNumber(String printedCardNumber) { this.printedCardNumber = printedCardNumber; }
    public String getShortCardNumber() { return shortCardNumber; }
    public void setShortCardNumber(String shortCardNumber) { this.shortCardNumber = shortCardNumber; }
    public String getStoreCode() { return storeCode; }
    public void setStoreCode(String storeCode) { this.storeCode = storeCode; }
    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public String getExpirationTime() { return expirationTime; }
    public void setExpirationTime(String expirationTime) { this.expirationTime = expirationTime; }
}
