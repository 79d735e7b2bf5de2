/*
 * Fetches the current key from the provider and calls the gateway with the key, the text, the
 * converted item set and the flag, returning the gateway's result.
 */
package o;

import java.util.Set;

public final class DifferenceRequest {
    private final setChronology gateway;
    private final getKeyData.valueOf keyProvider;

    @releasePointerCapture
    public DifferenceRequest(setChronology method, getKeyData.valueOf provider) {
        KotlinIntrinsics.values(method, "");
        KotlinIntrinsics.values(provider, "");
        this.gateway = method;
        this.keyProvider = provider;
    }

    public final Object compute(Set<String> items, String text, boolean flag, setOnDateChangedListener<? super fromMillisOfDay> continuation) throws getUtf8okio, hex, hmacSha256 {
        // The set is converted by setSmoothScrollbarEnabled.MediaSessionCompatQueueItem before the
        // call, and the order of the text and items is swapped relative to this method's
        // parameters.
        return this.gateway.create(this.keyProvider.valueOf(), text, setSmoothScrollbarEnabled.MediaSessionCompatQueueItem((Iterable) items), flag, continuation);
    }
}
