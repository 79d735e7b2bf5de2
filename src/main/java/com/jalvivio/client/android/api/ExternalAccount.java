package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * An account of another service linked to the card (editExternalAccounts): the integration it
 * belongs to, the account's code there and its access token.
 */
public class ExternalAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    private String integration;
    private String accountCode;
    private String accessToken;

    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String value) {
        integration = value;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String value) {
        accountCode = value;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String value) {
        accessToken = value;
    }
}
