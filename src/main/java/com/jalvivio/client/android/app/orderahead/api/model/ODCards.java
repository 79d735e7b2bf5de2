package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A card saved with the ordering back end (Open Dining): its last digits and token.
 */
public class ODCards implements Serializable {

    private String type;
    private String digits;
    private Integer year;
    private Integer month;
    private String zip;
    private String token;

    public ODCards(String type, String digits, Integer year, Integer month, String zip, String token) {
        this.type = type;
        this.digits = digits;
        this.year = year;
        this.month = month;
        this.zip = zip;
        this.token = token;
    }

    public String getDigits() {
        return digits;
    }

    public String getToken() {
        return token;
    }
}
