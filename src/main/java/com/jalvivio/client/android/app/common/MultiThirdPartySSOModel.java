package com.jalvivio.client.android.app.common;

import android.text.TextUtils;

/**
 * One configured third-party SSO client (a third_party_sso typed array): its OAuth client and the
 * pages it opens for a signed-in and a signed-out member.
 */
public class MultiThirdPartySSOModel {

    private final String clientId;
    private final String clientSecret;
    private final String loggedUrl;
    private final String nonLoggedUrl;

    public MultiThirdPartySSOModel(String clientId, String clientSecret, String loggedUrl, String nonLoggedUrl) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.loggedUrl = loggedUrl;
        this.nonLoggedUrl = nonLoggedUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getLoggedUrl() {
        return loggedUrl;
    }

    public String getNonLoggedUrl() {
        return nonLoggedUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiThirdPartySSOModel)) {
            return false;
        }
        MultiThirdPartySSOModel other = (MultiThirdPartySSOModel) o;
        return TextUtils.equals(clientId, other.clientId) && TextUtils.equals(clientSecret, other.clientSecret)
                && TextUtils.equals(loggedUrl, other.loggedUrl) && TextUtils.equals(nonLoggedUrl, other.nonLoggedUrl);
    }

    @Override
    public int hashCode() {
        return clientId != null ? clientId.hashCode() : 0;
    }
}
