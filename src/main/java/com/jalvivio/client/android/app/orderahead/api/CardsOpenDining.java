package com.jalvivio.client.android.app.orderahead.api;

import java.io.Serializable;

/** A card saved with Open Dining (the card details screen fills it from the card vault's answer). */
public class CardsOpenDining implements Serializable {

    private String type;
    private String digits;
    private String month;
    private String year;
    private String zip;
    private String token;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDigits() {
        return digits;
    }

    public void setDigits(String digits) {
        this.digits = digits;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
