package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * The service type the customer picked: its restaurant and the back end (Olo, Open Dining) that serves it.
 */
public class OrderServiceTypeObj implements Serializable {

    private Restaurant restaurant;
    private String apiProvider;

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public String getApiProvider() {
        return apiProvider;
    }

    public void setApiProvider(String apiProvider) {
        this.apiProvider = apiProvider;
    }
}
