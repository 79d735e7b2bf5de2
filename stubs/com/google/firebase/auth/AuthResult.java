package com.google.firebase.auth;

/** Stand-in for firebase-auth's sign-in result: the user and the provider's credential. */
public interface AuthResult {
    FirebaseUser getUser();

    AuthCredential getCredential();
}
