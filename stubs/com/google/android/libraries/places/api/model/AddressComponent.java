package com.google.android.libraries.places.api.model;

import java.util.List;

/**
 * Stand-in for Google's Places SDK: one part of an address (street number, route, locality,
 * postal code, state ...), named by its types.
 */
public final class AddressComponent {
    private final String name;
    private final String shortName;
    private final List<String> types;

    public AddressComponent(String name, String shortName, List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
