package com.google.firebase.auth;

/** Stand-in for firebase-auth's OAuth credential: the provider's access token. */
public abstract class OAuthCredential extends AuthCredential {
    public abstract String getAccessToken();
}
