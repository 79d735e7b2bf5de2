package com.jalvivio.client.android.app.common;

/**
 * Identifies one third-party sign-in in MultiThirdPartApiDataHandler: the client, the grant URL it
 * was registered with (still holding its XXX placeholder) and the URL its WebView loads once the
 * grant is filled in.
 */
public class MultiThirdPartyKey {

    private final String clientId;
    private final String clientSecret;
    private String requestAuthGrantUrl;
    private String webUrl;

    MultiThirdPartyKey(String clientId, String clientSecret, String requestAuthGrantUrl) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.requestAuthGrantUrl = requestAuthGrantUrl;
        this.webUrl = requestAuthGrantUrl;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getRequestAuthGrantUrl() {
        return requestAuthGrantUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    void setRequestAuthGrantUrl(String requestAuthGrantUrl) {
        this.requestAuthGrantUrl = requestAuthGrantUrl;
    }

    void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
