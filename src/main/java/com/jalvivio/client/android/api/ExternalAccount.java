package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * An account of another service linked to the card (editExternalAccounts): the integration it
 * belongs to, the account's code there and its access token; a device registered for push
 * (o/DeviceRegistrationTask) adds its app identifier and integration detail.
 */
public class ExternalAccount implements Serializable {

    /**
     * The fixed serialVersionUID keeps previously serialized objects readable; changing it makes
     * reading them fail.
     */
    private static final long serialVersionUID = 2337881100165935693L;
    private String integration;
    private String accountCode;
    private String integrationDetail;
    /**
     * accessToken is not transient, so it is written out whenever this object is serialized.
     */
    private String accessToken;
    private String appIdentifier;

    public String getIntegration() {
        return integration;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAppIdentifier() {
        return appIdentifier;
    }

    public void setAppIdentifier(String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    /**
     * Accessors for integrationDetail use a lowercase "i" after get/set.
     */
    public String getintegrationDetail() {
        return integrationDetail;
    }

    public void setintegrationDetail(String integrationDetail) {
        this.integrationDetail = integrationDetail;
    }

}
