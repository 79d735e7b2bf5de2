/*
 * Registers nothing: register only logs that the breadcrumbs event handler could not be
 * registered.
 */
package o;

public class BreadcrumbHandlerRegistrar implements ClientIntegration {

    @Override
    public void register(ClientConfig config) {
        ClientLogger.getInstance().log("Could not register handler for breadcrumbs events.");
    }
}
