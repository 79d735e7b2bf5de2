/*
 * Two constants naming where a check was started.
 */
package app;

public enum CheckStartEvent {
    NATIVE_CHECK_STARTED,
    WEB_VIEW_CHECK_STARTED
}
