/*
 * Remote task that forwards a user-properties query (name, origin, internal flag) and the
 * BundleCallback to the proxy's service.
 */
package o;

import android.os.RemoteException;

/**
 * An individual GetUserProperties call.
 */
final class GetUserPropertiesCall extends MeasurementProxy.RemoteTask {

  private final MeasurementProxy proxy;
  private final String name;
  private final String origin;
  private final boolean includeInternal;
  private final BundleCallback callback;

  GetUserPropertiesCall(MeasurementProxy proxy, String name,
                                      String origin, boolean includeInternal, BundleCallback callback) {
    // The qualified superclass call binds this task to the given proxy as the enclosing instance
    // of the inner RemoteTask class.
    proxy.super();
    this.proxy = proxy;
    this.name = name;
    this.origin = origin;
    this.includeInternal = includeInternal;
    this.callback = callback;
  }

  @Override
  final void callService() throws RemoteException {
    proxy.service.getUserProperties(name, origin, includeInternal, callback);
  }

  @Override
  protected final void onFailure() {
    // On failure the callback still receives one result, null.
    callback.onResult(null);
  }
}
