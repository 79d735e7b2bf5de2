/*
 * Turns the restaurants array of a response object into a list of Restaurant objects, one per
 * element, in array order. For each element it invokes two cached reflective methods and converts
 * the second one's result to text through ValueSource.Value.toString. It then passes that text
 * together with the element to RestaurantParser.parse. A missing or non-array restaurants value
 * yields an empty list.
 */
package app;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestaurantListParser {
    public static List<Restaurant> parseRestaurants(JSONObject jsonObject) {
        try {
            List<Restaurant> arrayList = new ArrayList<>();
            JSONArray optJSONArray = jsonObject.optJSONArray("restaurants");
            // The null check sits in the loop condition, so an absent array ends the loop at once.
            for (int i = 0; optJSONArray != null && i < optJSONArray.length(); i++) {
                Object value;
                // The first argument of each parsed restaurant comes from a reflective call.
                try {
                    // This uses the same cache key as valueOf in PaymentMethodParser, so whichever
                    // method runs first stores the shared Method for both.
                    Object initMethod = ReflectionRegistry.methodCache.get(-408730775);
                    if (initMethod == null) {
                        initMethod = ((Class) ReflectionRegistry.resolveClass(1964 - MotionEvent.axisFromString(""),
                                (char) (-1 - MotionEvent.axisFromString("")), 31 - View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("values", null);
                        ReflectionRegistry.methodCache.put(-408730775, initMethod);
                    }
                    ((Method) initMethod).invoke(null, null);
                    Object valueMethod = ReflectionRegistry.methodCache.get(617146369);
                    if (valueMethod == null) {
                        valueMethod = ((Class) ReflectionRegistry.resolveClass((ViewConfiguration.getTapTimeout() >> 16) + 1965,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), View.resolveSizeAndState(0, 0, 0) + 31))
                                .getMethod("invokeSuspend", null);
                        ReflectionRegistry.methodCache.put(617146369, valueMethod);
                    }
                    value = ((Method) valueMethod).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String text;
                try {
                    // toString is looked up on ValueSource.Value and invoked reflectively on the
                    // returned object; a null result from the previous call makes this invocation
                    // fail.
                    text = (String) ValueSource.Value.class.getMethod("toString", null)
                            .invoke(value, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                arrayList.add(RestaurantParser.parse(text, optJSONArray.optJSONObject(i)));
            }
            return arrayList;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Any exception from the loop, including unwrapped reflective causes, reaches the caller
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
