/*
 * Runnable that, when run, reports status code 2 with the text "Service disconnected" to the
 * client it was built with.
 */
package app;

final class DisconnectTask implements Runnable {
    private final ServiceClient client;

    @Override
    public final void run() {
        this.client.reportStatus(2, "Service disconnected");
    }


    DisconnectTask(ServiceClient client) {
        this.client = client;
    }
}
