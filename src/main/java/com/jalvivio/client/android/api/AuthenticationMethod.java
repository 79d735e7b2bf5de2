package com.jalvivio.client.android.api;

import java.util.List;

/**
 * One way the server accepts to identify an account (its type, such as "unregisteredAccount"),
 * with the fields it still needs; PxInsufficientAuthInfoException carries the list of them.
 */
public class AuthenticationMethod {

    private final String type;
    private final List<String> requiredFields;

    public AuthenticationMethod(String type, List<String> requiredFields) {
        this.type = type;
        this.requiredFields = requiredFields;
    }

    public String getType() {
        return type;
    }

    public List<String> getRequiredFields() {
        return requiredFields;
    }
}
