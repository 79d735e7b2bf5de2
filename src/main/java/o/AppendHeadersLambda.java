/*
 * Invoked with a listener, it passes each key and value of its stored header map to the listener's
 * two-argument invokeSuspend, then returns setCertificate.values.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class AppendHeadersLambda extends setProgressDrawableTiled implements animateTransform {
    public final HashMap<String, String> headers;

    public AppendHeadersLambda(HashMap<String, String> hashMap) {
        super(1);
        this.headers = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        setSurfaceTextureListener listener = (setSurfaceTextureListener) obj;
        KotlinIntrinsics.values(listener, "");
        // HashMap gives no iteration order, so the listener may get the headers in any order; an
        // empty map makes no calls.
        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
            listener.invokeSuspend(entry.getKey(), entry.getValue());
        }
        return setCertificate.values;
    }
}
