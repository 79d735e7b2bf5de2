/*
 * Applies a connection status to the client connection registered under this connector's API key.
 * On success, it marks the connector connected, then either starts sign-in or asks the client for
 * its remote service with its scopes. If that request throws SecurityException, the client is
 * disconnected and failure is reported with status code 10. A failed status is passed straight to
 * the connection's failure handler.
 */
package o;

import android.util.Log;

final class ConnectionResultTask implements Runnable {
   final ServiceConnector manager;
   final ConnectionStatus status;

   @Override
   public final void run() {
      ClientConnection connection = (ClientConnection)ApiManager.getClients(this.manager.apiManager).get(ServiceConnector.getApiKey(this.manager));
      // If no connection is registered for the key, the result is dropped and nothing is reported.
      if (connection == null) {
      } else if (this.status.isSuccess()) {
         ServiceConnector.setConnected(this.manager, true);
         if (ServiceConnector.getClient(this.manager).requiresSignIn()) {
            this.manager.startSignIn();
         } else {
            try {
               ServiceConnector connector = this.manager;
               ServiceConnector.getClient(connector).getRemoteService(null, ServiceConnector.getClient(connector).getScopes());
            } catch (SecurityException e) {
               Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
               ServiceConnector.getClient(this.manager).disconnect("Failed to get service from broker.");
               connection.onConnectionFailed(new ConnectionStatus(10), null);
            }

         }
      } else {
         connection.onConnectionFailed(this.status, null);
      }
   }

   ConnectionResultTask(ServiceConnector manager, ConnectionStatus status) {
      this.manager = manager;
      this.status = status;
   }
}
