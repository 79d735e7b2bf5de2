/*
 * Serializable menu category holding a type, id, name and its product list, each set and read
 * through plain accessors.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * Plain serializable holder. Its fields stay null until set.
 */
public class Category implements Serializable{

    private String categoryType;
    private String id;
    private String name;
    /**
     * The list reference is stored and returned as given, so changes made through it by one caller
     * are seen by every holder of this Category.
     */
    private List<Product> products;

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * Fixed stream version; changing it breaks reading earlier serialized forms.
     */
    private static final long serialVersionUID = 6094610200017593748L;

}
