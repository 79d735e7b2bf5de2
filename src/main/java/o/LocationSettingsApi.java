/*
 * Deprecated call turning a client and a request batch into a pending outcome.
 */
package o;

@Deprecated
public interface LocationSettingsApi {
PendingOutcome<LocationSettingsOutcome> createRequest(ApiClient instance, LocationRequestBatch request);
}
