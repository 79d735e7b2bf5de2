package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * The OAuth token of the signed-in card that JalvivioAPI keeps (getTokenInfo): filled through its
 * setters from the token answer ("access_token", "token_type", "expires_in" in minutes,
 * "refresh_token", "scope", "username", "printedCardNumber").
 */
public class TokenInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accessToken;
    private String tokenType;
    private Long expiresIn;
    private String refreshToken;
    private String scope;
    private String username;
    private String printedCardNumber;

    public TokenInfo() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String value) {
        accessToken = value;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String value) {
        tokenType = value;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Long value) {
        expiresIn = value;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String value) {
        refreshToken = value;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String value) {
        scope = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        username = value;
    }

    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    public void setPrintedCardNumber(String value) {
        printedCardNumber = value;
    }
}
