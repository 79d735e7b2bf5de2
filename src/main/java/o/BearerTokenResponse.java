/*
 * Gson target for a token reply whose JSON keys are snake_case; the setters fill its three fields,
 * but only the access token can be read back, apart from toString.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class BearerTokenResponse {

    @SerializedName("access_token") private String accessToken;
    @SerializedName("expires_in") private int expiresIn;
    @SerializedName("token_type") private String tokenType;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    @Override
    public String toString() {
        // The label says RequestBearerTokenResponse, and expiresIn is quoted like the strings, so
        // 3600 prints as expires_in = '3600'.
        return "RequestBearerTokenResponse{" +
                "access_token = '" + accessToken + '\'' +
                ",token_type = '" + tokenType + '\'' +
                ",expires_in = '" + expiresIn + '\'' +
                "}";
    }
}
