/*
 * Owns one RequestNetworkRequestCompleteListener, created with the object and returned by each
 * getListener call.
 */
package o;

public final class ResponseErrorListener {
    private final RequestNetworkRequestCompleteListener listener = new RequestNetworkRequestCompleteListener();

    public final RequestNetworkRequestCompleteListener getListener() {
        return this.listener;
    }
}
