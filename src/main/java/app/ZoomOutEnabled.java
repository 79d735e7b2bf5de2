package app;

/**
 * Package-private subclass with an explicit no-argument constructor and no added behavior.
 */
class ZoomOutEnabled extends ZoomOutEnabledBase {
    public ZoomOutEnabled() {
    }
}
