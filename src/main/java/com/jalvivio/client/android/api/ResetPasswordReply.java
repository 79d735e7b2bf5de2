package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * The answer to a password reset: the address the reset e-mail went to.
 */
public class ResetPasswordReply implements Serializable {

    private static final long serialVersionUID = 1L;

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        email = value;
    }
}
