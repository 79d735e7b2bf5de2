package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A card saved with the ordering back end (Open Dining): its last digits and token.
 */
public class ODCards implements Serializable {

    private String digits;
    private String token;

    public String getDigits() {
        return digits;
    }

    public String getToken() {
        return token;
    }
}
