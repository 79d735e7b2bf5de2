/*
 * Sends a Volley string request whose form parameters come from a no-argument "valueOf" method on
 * the target, and whose headers come from a static "valueOf" method called with the target. Both
 * Method objects live in ReflectionRegistry.cache under keys that ReflectiveStringParamsRequest
 * and ReflectiveJsonValueRequest also use, so a lookup done by any of these classes serves the
 * others. The body content type is left to StringRequest.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ReflectiveStringRequest extends StringRequest {
    /**
     * The object that supplies the form parameters and is handed to the header method.
     */
    final Object target;

    public  ReflectiveStringRequest(final Object target, final int method, final String url, final Response.Listener listener, final Response.ErrorListener errorListener) {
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
                        // Key 1180398319 is shared with ReflectiveStringParamsRequest.getParams.
                        // The class key works out to 1996 - 0 here.
                        Object method = ReflectionRegistry.cache.get(1180398319);
                        if (method == null) {
                            int classKey = 1996 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionRegistry.resolveClass(classKey,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 40 - View.MeasureSpec.getMode(0)))
                                    .getMethod("valueOf", null);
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
                    Object current = this.target;
                    try {
                        Object method = ReflectionRegistry.cache.get(1180398319);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass(TextUtils.indexOf("", '0', 0) + 1997,
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    TextUtils.indexOf("", '0', 0, 0) + 41)).getMethod("valueOf", null);
                            ReflectionRegistry.cache.put(1180398319, method);
                        }
                        // The result is cast to Map without checking the types of its entries.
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
    public String getBodyContentType() {
        // Keeps Volley's default form content type, whose charset follows the request's params
        // encoding.
        return super.getBodyContentType();
    }
    
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        try {
            Object target = this.target;
            try {
                Object[] args = {target};
                Object method = ReflectionRegistry.cache.get(614119194);
                if (method == null) {
                    int classKey = TextUtils.lastIndexOf("", '0') + 1997;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionRegistry.resolveClass(classKey,
                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            40 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("valueOf",
                            (Class) ReflectionRegistry.resolveClass(android.os.Process.getGidForName("") + 1997,
                            (char) (KeyEvent.getMaxKeyCode() >> 16), ExpandableListView.getPackedPositionType(0L) + 40));
                    ReflectionRegistry.cache.put(614119194, method);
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
