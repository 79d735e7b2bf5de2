package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * What a guest or member signs in with: a username and password, a printed card number (with its
 * registration code), or an external account (identifier, account code and access token, as from a
 * social sign-in). The API sends the fields that are set.
 */
public class GuestAuthenticationFields implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;

    private String password;

    private String printedCardNumber;

    private String registrationCode;

    private String externalIdentifier;

    private String externalAccountCode;

    private String externalAccessToken;

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    public void setPrintedCardNumber(String value) {
        this.printedCardNumber = value;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(String value) {
        this.registrationCode = value;
    }

    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    public void setExternalIdentifier(String value) {
        this.externalIdentifier = value;
    }

    public String getExternalAccountCode() {
        return externalAccountCode;
    }

    public void setExternalAccountCode(String value) {
        this.externalAccountCode = value;
    }

    public String getExternalAccessToken() {
        return externalAccessToken;
    }

    public void setExternalAccessToken(String value) {
        this.externalAccessToken = value;
    }
}
