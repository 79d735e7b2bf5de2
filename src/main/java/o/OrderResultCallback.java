/*
 * Handles the order result that the Flybuy SDK reports back to an OrderScreen. On success it
 * passes the order to the screen and runs a helper when the screen's stored push token is empty.
 * It then passes the view and that same object back to the screen. Otherwise it calls two screen
 * accessors, the second with the error.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;

import java.lang.reflect.Method;

class OrderResultCallback implements BinaryCallback<Order, SdkError, UnitResult> {
    final View view;
    final OrderScreen outer;

    OrderResultCallback(OrderScreen screen, View view) {
        outer = screen;
        this.view = view;
    }

    @Override
    public UnitResult invoke(Order order, SdkError error) {
        try {
            // Success needs both a null error and a non-null order; a null order with a null error
            // takes the failure path, so access$4200 then receives null.
            if (error == null && order != null) {
                OrderScreen.access$4300(outer, order);

                if (TextUtils.isEmpty(OrderScreen.access$3200(outer).getPushToken())) {
                    // The helper method is resolved reflectively once and cached in ClassResolver.methodCache
                    try {
                        // A null parameter-type array selects the no-argument method, and
                        // invoke(null, null) calls it statically. The Method is resolved once
                        // under key -1676726519 and reused.
                        Object method = ClassResolver.methodCache.get(-1676726519);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ClassResolver.values((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                    + 2083, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    15 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("MediaBrowserCompatMediaItem", null);
                            ClassResolver.methodCache.put(-1676726519, method);
                        }
                        ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the helper's own exception
                        // propagates; rethrow then passes it on unchecked from invoke.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                OrderScreen.access$4600(outer, view, OrderScreen.access$3200(outer));

                return null;
            }

            OrderScreen.access$3300(outer);
            OrderScreen.access$4200(outer, error);

            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
