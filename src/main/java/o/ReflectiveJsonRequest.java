/*
 * Sends a Volley JSON object request whose headers come from a static method, named "create",
 * found by reflection and called with the constructor argument. The JSON body, the method, the URL
 * and both listeners go straight to JsonObjectRequest. The reflected Method is cached under its
 * own key, so the lookup only happens on the first call that finds no entry.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public class ReflectiveJsonRequest extends JsonObjectRequest {
    /**
     * The only input to the header provider, kept for the life of the request.
     */
    final Object argument;

    public  ReflectiveJsonRequest(final Object argument, final int method, final String url, final JSONObject jsonObject, final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(method, url, jsonObject, listener, errorListener);
        this.argument = argument;
    }
    
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
            Object argument = this.argument;
            try {
                Object[] args = {argument};
                // The header provider is resolved once and cached.
                Object method = ReflectionRegistry.cache.get(1386171908);
                if (method == null) {
                    int classKey = KeyEvent.keyCodeFromString("") + 1996;
                    char classTag = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionRegistry.resolveClass(classKey, classTag,
                            40 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("create",
                            (Class) ReflectionRegistry.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1996,
                            (char) KeyEvent.normalizeMetaState(0), 40 - Color.argb(0, 0, 0, 0)));
                    ReflectionRegistry.cache.put(1386171908, method);
                }
                // The static "create" method is called with the argument, and its return value is
                // cast to Map.
                return (Map) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable e) {
                // A failure inside the provider arrives as an InvocationTargetException, so its
                // cause is rethrown instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Passes checked throwables through even though the override declares only
            // AuthFailureError.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
