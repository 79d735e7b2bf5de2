package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * A service type (takeout, delivery, catering, ...) a store offers, with its restaurant and service channel.
 */
public class OrderServiceType implements Serializable {

    private Restaurant restaurant;
    private ServiceChannel serviceChannel;

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public ServiceChannel getServiceChannel() {
        return serviceChannel;
    }
}
