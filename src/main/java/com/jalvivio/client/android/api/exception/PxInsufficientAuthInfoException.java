/*
 * Checked exception with no message that carries a list of AuthenticationMethod values. The list
 * reference is stored exactly as passed, so it may be null, and getAuthenticationMethods returns
 * that same reference.
 */
package com.jalvivio.client.android.api.exception;

import java.util.List;

import com.jalvivio.client.android.api.AuthenticationMethod;

public class PxInsufficientAuthInfoException extends Exception {
    private List<AuthenticationMethod> authenticationMethods;
    private static final long serialVersionUID = -2842917713469894057L;

    public PxInsufficientAuthInfoException(List<AuthenticationMethod> authenticationMethods) {
        this.authenticationMethods = authenticationMethods;
    }

    public List<AuthenticationMethod> getAuthenticationMethods() {
        return this.authenticationMethods;
    }
}
