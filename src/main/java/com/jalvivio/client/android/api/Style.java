package com.jalvivio.client.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One entry of a reward item's "styles" list (json/StylesJSON reads it): its attributes by name,
 * as the server sends them.
 */
public class Style {

    private Map<String, String> attributes = new LinkedHashMap<>();

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }
}
