/*
 * Carries a user's profile fields, primary card and an error string, each set and read directly,
 * with Java serialization storing all three.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

import o.CardNumbers;

public class UserInformation implements Serializable {

    private static final long serialVersionUID = 3013108950304841150L;
    /**
     * Stays null until setError is called, and setting it leaves fields and primaryCard as they
     * were.
     */
    private String error;
    /**
     * Java serialization needs the UserFields and CardNumbers values here to be serializable
     * or null.
     */
    private UserFields fields;
    private CardNumbers primaryCard;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public UserFields getFields() {
        return fields;
    }

    public void setFields(UserFields fields) {
        this.fields = fields;
    }

    public CardNumbers getPrimaryCard() {
        return primaryCard;
    }

    public void setPrimaryCard(CardNumbers primaryCard) {
        this.primaryCard = primaryCard;
    }
}
