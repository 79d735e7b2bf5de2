package app;

/**
 * Final concrete form of ZoomInEnabledBase that adds nothing of its own.
 */
public final class ZoomInEnabled extends ZoomInEnabledBase {
}
