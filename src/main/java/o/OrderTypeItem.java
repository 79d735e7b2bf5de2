/*
 * Serializable holder for one order-type choice: a list position, display name and icon, an API
 * provider string, a Restaurant, a ServiceChannel and a selection flag. The full constructor sets
 * everything except the flag, which starts false. The empty constructor leaves every field at its
 * default so that setters can fill it later. No setter validates or copies its argument, so
 * objects passed in stay shared with the caller.
 */
package o;

import java.io.Serializable;

public class OrderTypeItem implements Serializable {
    String apiProvider;
    int clickPosition;
    /**
     * Neither constructor sets this, so it stays false until setOrderTypeSelected is called.
     */
    boolean isOrderTypeSelected;
    /**
     * This field is not transient, so Java serialization of an item also writes this object, and
     * it fails if the object is non-null and not serializable.
     */
    Restaurant restaurant;
    ServiceChannel serviceChannel;
    String typeIcon;
    String typeName;

    public OrderTypeItem(int clickPosition, String typeName, String typeIcon, String apiProvider, Restaurant restaurant, ServiceChannel serviceChannel) {
        this.clickPosition = clickPosition;
        this.typeName = typeName;
        this.typeIcon = typeIcon;
        this.apiProvider = apiProvider;
        this.restaurant = restaurant;
        this.serviceChannel = serviceChannel;
    }

    public OrderTypeItem() {
    }

    public int getClickPosition() {
        return this.clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeIcon() {
        return this.typeIcon;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public String getApiProvider() {
        return this.apiProvider;
    }

    public void setApiProvider(String apiProvider) {
        this.apiProvider = apiProvider;
    }

    public Restaurant getRestaurant() {
        return this.restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public ServiceChannel getServiceChannel() {
        return this.serviceChannel;
    }

    public void setServiceChannel(ServiceChannel serviceChannel) {
        this.serviceChannel = serviceChannel;
    }

    public boolean isOrderTypeSelected() {
        return this.isOrderTypeSelected;
    }

    public void setOrderTypeSelected(boolean isOrderTypeSelected) {
        this.isOrderTypeSelected = isOrderTypeSelected;
    }
}
