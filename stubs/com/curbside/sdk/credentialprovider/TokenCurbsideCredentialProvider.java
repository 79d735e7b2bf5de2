/*
 * Stand-in for the Curbside (arrival tracking) SDK, which no registry serves: holds the usage token
 * the app gives it. Only the members the app calls.
 */
package com.curbside.sdk.credentialprovider;

public class TokenCurbsideCredentialProvider {

    private final String usageToken;

    public TokenCurbsideCredentialProvider(String usageToken) {
        this.usageToken = usageToken;
    }
}
