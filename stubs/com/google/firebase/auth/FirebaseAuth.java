package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Authentication (firebase-auth, which no registry here serves). It has no
 * sign-in service to reach: no sign-in is ever pending, and every sign-in fails with a
 * FirebaseException, as the real one does when its server can't be reached.
 */
public class FirebaseAuth {
    private static final FirebaseAuth DEFAULT = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return DEFAULT;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return DEFAULT;
    }

    /** The result of a provider sign-in that an activity restart interrupted: none here. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return unavailable("sign-in with " + provider.getProviderId());
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        return unavailable("sign-in with a custom token");
    }

    private static Task<AuthResult> unavailable(String what) {
        return Tasks.forException(new FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED",
                "Firebase Authentication is not available here: " + what + " failed"));
    }
}
