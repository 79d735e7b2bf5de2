/*
 * Runs a connection step while holding the connector's lock: it starts binding with the second
 * callback, counts the connection and logs when one already existed, then hands the wrapped task
 * to the connector's failure notification.
 */
package app;

final class ConnectTask extends ConnectionTask {
    final ClientConnector client;
    final ResultCallback callback;
    final ConnectionTask wrapped;

    ConnectTask(ClientConnector clientConnector, ResultCallback resultCallback, ResultCallback resultCallback2, ConnectionTask aTask) {
        super(resultCallback);
        this.client = clientConnector;
        this.callback = resultCallback2;
        this.wrapped = aTask;
    }
    
    @Override
    public final void execute() {
        synchronized (ClientConnector.getLock(client)) {
            ClientConnector.startBind(client, callback);
            // getAndIncrement returns the count before adding one, so the message is logged only
            // when at least one connection was already counted.
            if (ClientConnector.getConnectionCount(client).getAndIncrement() > 0) {
                ClientConnector.getLogger(client).log("Already connected to the service.");
            }
            ClientConnector.notifyFailure(client, wrapped);
        }
    }
}
