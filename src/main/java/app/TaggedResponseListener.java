/*
 * Adapts ResponseListener to a ResponseHandler. onResponse forwards the code, error and data
 * together with the tag fixed at construction, and drops the key and headers.
 */
package app;

import java.util.List;
import java.util.Map;

final class TaggedResponseListener implements ResponseListener {
    private final ResponseHandler callback;
    private final String tag;

    TaggedResponseListener(ResponseHandler callback, String tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onResponse(String key, int code, Throwable error, byte[] data, Map<String, List<String>> headers) {
        this.callback.handleResponse(code, error, data, this.tag);
    }
}
