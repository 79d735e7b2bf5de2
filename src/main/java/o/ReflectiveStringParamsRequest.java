/*
 * Sends a Volley string request with a form-encoded body whose parameters and headers both come
 * from reflection. getParams calls a no-argument "valueOf" method on the target object, and
 * getHeaders passes the target to a static "invokeSuspend" method. Both Method objects are cached,
 * and the parameter lookup shares its cache key with ReflectiveStringRequest, so the two classes
 * reuse one resolved Method. The content type is fixed to UTF-8 form encoding to match the body
 * Volley builds from the parameters.
 */
package o;

import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ReflectiveStringParamsRequest extends StringRequest {
    /**
     * The object whose methods supply both the form parameters and the headers.
     */
    final Object target;

    public  ReflectiveStringParamsRequest(final Object target, final int method, final String url, final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = target;
    }
    
    @Override
    public Map<String, String> getParams() {
        try {
            Object target = this.target;
            noParams: {
                Throwable e;
                failed: {
                    try {
                        // Key 1180398319 is also used by ReflectiveStringRequest.getParams, so an
                        // entry cached by either class serves both.
                        Object method = ReflectionRegistry.cache.get(1180398319);
                        if (method == null) {
                            int classKey = 1996 - View.MeasureSpec.getSize(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionRegistry.resolveClass(classKey,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    40 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("valueOf", null);
                            ReflectionRegistry.cache.put(1180398319, method);
                        }
                        // Without parameters an empty map is sent.
                        if (((java.lang.reflect.Method) method).invoke(target, null) == null) {
                            break noParams;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    // The second lookup hits the entry stored just above unless the cache lost it
                    // in between.
                    Object current = this.target;
                    try {
                        Object method = ReflectionRegistry.cache.get(1180398319);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass(1995 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) View.MeasureSpec.getSize(0), 40 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("valueOf", null);
                            ReflectionRegistry.cache.put(1180398319, method);
                        }
                        // The map is cast without checking its key and value types, so the entries
                        // are only checked as Strings when Volley encodes them.
                        return (Map) ((java.lang.reflect.Method) method).invoke(current, null);
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // A failure in either invocation is unwrapped to its cause before being rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached only when the target's method returned null.
            return new HashMap<>();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
            Object target = this.target;
            try {
                Object[] args = {target};
                Object method = ReflectionRegistry.cache.get(-479496490);
                if (method == null) {
                    int classKey = 2044 - AndroidCharacter.getMirror('0');
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionRegistry.resolveClass(classKey,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            40 - View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("invokeSuspend",
                            (Class) ReflectionRegistry.resolveClass(2044 - AndroidCharacter.getMirror('0'),
                            (char) View.resolveSize(0, 0), 39 - (byte) KeyEvent.getModifierMetaStateMask()));
                    ReflectionRegistry.cache.put(-479496490, method);
                }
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
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public String getBodyContentType() {
        // Fixes the charset at UTF-8 regardless of the params encoding Volley reports.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
