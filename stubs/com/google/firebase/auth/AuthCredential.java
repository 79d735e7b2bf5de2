package com.google.firebase.auth;

/** Stand-in for firebase-auth's credential of a sign-in provider. */
public abstract class AuthCredential {
    public abstract String getProvider();
}
