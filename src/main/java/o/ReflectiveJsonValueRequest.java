/*
 * Sends a Volley JSON object request whose headers come from a static method, named "valueOf",
 * found by reflection and called with the constructor argument. The JSON body and listeners go
 * straight to JsonObjectRequest. The cached Method is stored under a key that
 * ReflectiveStringRequest.getHeaders also uses, so whichever class resolves it first supplies the
 * Method the other one invokes.
 */
package o;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public class ReflectiveJsonValueRequest extends JsonObjectRequest {
    /**
     * The only input to the header provider, kept for the life of the request.
     */
    final Object argument;

    public  ReflectiveJsonValueRequest(final Object argument, final int method, final String url, final JSONObject jsonObject, final Response.Listener listener, final Response.ErrorListener errorListener) {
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
                Object method = ReflectionRegistry.cache.get(614119194);
                if (method == null) {
                    int classKey = 1996 - Drawable.resolveOpacity(0, 0);
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionRegistry.resolveClass(classKey, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 40))
                            .getMethod("valueOf",
                            (Class) ReflectionRegistry.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1996,
                            (char) TextUtils.indexOf("", ""), 40 - TextUtils.indexOf("", "", 0, 0)));
                    ReflectionRegistry.cache.put(614119194, method);
                }
                // The static "valueOf" method is called with the argument, and its return value is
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
