package com.google.firebase.auth;

/** Stand-in for firebase-auth's signed-in user. */
public abstract class FirebaseUser {
    public abstract String getEmail();
}
