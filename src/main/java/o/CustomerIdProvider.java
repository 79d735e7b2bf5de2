/*
 * Builds a ServiceClient for the injected Android context, configured only by the mode value taken
 * from the given ServiceMode.
 */
package o;

public final class CustomerIdProvider {
    private final android.content.Context context;

    @AutoInject
    public CustomerIdProvider(android.content.Context context) {
        Checks.checkParameter(context, "");
        this.context = context;
    }

    public final ServiceClient getCustomerId(ServiceMode mode) {
        Checks.checkParameter(mode, "");
        // Each call builds fresh options and hands them, together with the stored context, to
        // ServiceClients.create.
        ServiceClients.Options params = new ServiceClients.Options.Builder().setMode(mode.getValue$payments_core_release()).build();
        Checks.checkResult(params, "");
        ServiceClient client = ServiceClients.create(this.context, params);
        Checks.checkResult(client, "");
        return client;
    }
}
