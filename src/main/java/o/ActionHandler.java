/*
 * Callback contract with one no-argument action method, handleAction.
 */
package o;

public interface ActionHandler {
    void handleAction();
}
