/*
 * Client builder that produces a FuelPricesClient. It casts the untyped options to ApiOptions and
 * passes every other argument through unchanged.
 */
package o;

import android.content.Context;
import android.os.Looper;

/**
 * A {@link ServiceApi.ClientBuilder} for {@link FuelPricesClient}.
 */
final class FuelPricesClientFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ServiceClientSettings clientSettings,
                                                Object optionsObject, ConnectedListener connectedListener, ConnectionFailureListener connectionFailedListener) {
        // Options of any other type throw ClassCastException here.
        ApiOptions options =
                (ApiOptions) optionsObject;

        return new FuelPricesClient(
                context, looper, clientSettings, options, connectedListener, connectionFailedListener);
    }
}
