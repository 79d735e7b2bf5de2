/*
 * Callback interface: implementations receive a BoundReceiver through handle and act on it.
 */
package o;

public interface BoundReceiverHandler {
    void handle(BoundReceiver receiver);
}
