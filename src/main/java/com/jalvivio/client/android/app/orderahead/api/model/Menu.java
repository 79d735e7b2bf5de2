package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A restaurant's menu: its categories.
 */
public class Menu implements Serializable {

    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
