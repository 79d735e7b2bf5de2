package com.google.android.libraries.places.api.model;

import java.util.UUID;

/**
 * Stand-in for Google's Places SDK: the token that groups the searches of one address entry.
 */
public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
