/*
 * Sends a Volley string request whose headers come from a static method found by reflection and
 * called with the argument given to the constructor. The method, the URL and both listeners go
 * straight to StringRequest. The reflected Method is cached, so the lookup only happens on the
 * first getHeaders call that finds no entry.
 */
package o;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.lang.reflect.Method;
import java.util.Map;

public class ReflectiveInvokeRequest extends StringRequest {
    /**
     * The only input to the header provider. It is held for the life of the request.
     */
    final Object argument;

    public  ReflectiveInvokeRequest(final Object argument, final int method, final String url, final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.argument = argument;
    }
    
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
            Object argument = this.argument;
            try {
                Object[] args = {argument};
                // The header provider is resolved once and cached.
                Object method = ReflectionRegistry.cache.get(-1134450816);
                if (method == null) {
                    int classKey = View.resolveSizeAndState(0, 0, 0) + 1996;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ReflectionRegistry.resolveClass(classKey,
                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                            .getDeclaredMethod("invoke",
                            (Class) ReflectionRegistry.resolveClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 1996,
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            View.combineMeasuredStates(0, 0) + 40));
                    ReflectionRegistry.cache.put(-1134450816, method);
                }
                // The static method named "invoke", a declared method of the resolved class, is
                // called with the argument, and its result is cast to Map.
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
