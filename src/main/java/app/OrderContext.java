/*
 * Mutable holder for an order's service channel, restaurant, API provider and order service type,
 * with plain accessors and no checks.
 */
package app;

import java.io.Serializable;

public class OrderContext implements Serializable {
    /**
     * Package-private, so code in app can set these without the setters; Java serialization also
     * needs the ServiceChannel and Restaurant objects held here to be serializable.
     */
    ServiceChannel serviceChannel;
    String apiProvider;
    String orderServiceType;
    Restaurant restaurant;

    public ServiceChannel getServiceChannel() {
        return serviceChannel;
    }

    public void setServiceChannel(ServiceChannel serviceChannel) {
        this.serviceChannel = serviceChannel;
    }

    public String getApiProvider() {
        return apiProvider;
    }

    public void setApiProvider(String apiProvider) {
        this.apiProvider = apiProvider;
    }

    public String getOrderServiceType() {
        return orderServiceType;
    }

    public void setOrderServiceType(String orderServiceType) {
        this.orderServiceType = orderServiceType;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }
}
