package com.jalvivio.client.android.app.util;

/**
 * One entry of FlyBuyHelper's token store: a printed card number and the FlyBuy API token saved
 * for it.
 */
public class FlyBuyToken {

    private String cardNumber;
    private String token;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
