package o;

/** The events TrackingManager reports: the app coming to the front, an item added to the cart. */
public enum EventType {
    APP_ACTIVE,
    ADD_TO_CART
}
