/*
 * Stand-in for the Curbside (arrival tracking) SDK, which no registry serves: init keeps one
 * session with the application context and credentials; no tracking takes place.
 */
package com.curbside.sdk;

import android.content.Context;

import com.curbside.sdk.credentialprovider.TokenCurbsideCredentialProvider;

public class CSUserSession {

    private static CSUserSession instance;

    private final Context context;
    private final TokenCurbsideCredentialProvider credentialProvider;

    private CSUserSession(Context context, TokenCurbsideCredentialProvider credentialProvider) {
        this.context = context;
        this.credentialProvider = credentialProvider;
    }

    public static synchronized CSUserSession init(Context context, TokenCurbsideCredentialProvider credentialProvider) {
        instance = new CSUserSession(context.getApplicationContext(), credentialProvider);
        return instance;
    }

    public static synchronized CSUserSession getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CSUserSession.init has not been called");
        }
        return instance;
    }
}
