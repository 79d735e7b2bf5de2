/*
 * Receives the source, state and payload of one result.
 */
package app;

public interface PaymentCallback {
    void onResult(CallbackSource source, CallbackState state, CallbackPayload payload);
}
