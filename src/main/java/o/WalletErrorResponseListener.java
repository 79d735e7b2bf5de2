/*
 * Handles a failed Volley request for the owning WalletPaymentHelper by calling its access$4600
 * and then showing a message through a static invoke(Activity, String, MessageCallback) method
 * found by reflection. The message is the error's toString() when its message is null or empty,
 * the message itself otherwise, or the apiLoadFailedMessage string resource when the error is
 * null. Each branch reads the Method from DynamicLoader.methodCache under one fixed key and stores
 * it there on a miss. WalletFundingResponseListener reads and writes that same key. Any throwable
 * is unwrapped to its cause when it has one and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.lang.reflect.Method;

/**
 * Error callback tied to one WalletPaymentHelper; the owner supplies both the activity used to
 * show the message and the access$ calls.
 */
class WalletErrorResponseListener implements Response.ErrorListener {
    /**
     * Set once in the constructor; every branch of onErrorResponse reads the activity through it.
     */
    final WalletPaymentHelper owner;

    WalletErrorResponseListener(WalletPaymentHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            // Runs before any branch and before the reflective call, so it takes effect even if
            // showing the message later throws.
            WalletPaymentHelper.access$4600(this.owner);
            // WalletFundingResponseListener uses this same key for its partner-API message, so
            // whichever listener stores a Method first supplies the one both read back.
            Integer messageMethodKey = -1531397586;
            if (volleyError != null) {
                // A null or empty message falls back to toString(), so the user still sees text;
                // for a Throwable with no message that is at least the class name.
                if (volleyError.getMessage() == null || volleyError.getMessage().equals("")) {
                    Activity activity = WalletPaymentHelper.access$3200(this.owner);
                    String message = volleyError.toString();
                    try {
                        // On a cache hit the Method is reused; on a miss the class comes from
                        // DynamicLoader.values, the method is found by name and parameter types,
                        // and the result is cached for later calls.
                        Object method = DynamicLoader.methodCache.get(messageMethodKey);
                        if (method == null) {
                            method = ((Class) DynamicLoader.values(TextUtils.lastIndexOf("", '0', 0, 0) + 2084,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    KeyEvent.keyCodeFromString("") + 15))
                                    .getMethod("invoke", Activity.class, String.class, MessageCallback.class);
                            // Stored only after getMethod succeeds, so a failed lookup leaves the
                            // entry empty and the next call tries again.
                            DynamicLoader.methodCache.put(messageMethodKey, method);
                        }
                        ((Method) method).invoke(null, new Object[]{activity, message, null});
                    } catch (Throwable t) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // error; a throwable with no cause, such as a failed lookup, is rethrown
                        // unchanged.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    Activity activity = WalletPaymentHelper.access$3200(this.owner);
                    // A non-empty message is shown as it is, without the class name that
                    // toString() would add.
                    String message = volleyError.getMessage();
                    try {
                        // Resolve the static method once and keep it in the shared cache.
                        Object method = DynamicLoader.methodCache.get(messageMethodKey);
                        // Same lookup as in the empty-message branch, with arguments to
                        // DynamicLoader.values built from different platform calls; the entry it
                        // stores is shared with both other branches.
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) DynamicLoader.values(2083 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    Drawable.resolveOpacity(0, 0) + 15))
                                    .getMethod("invoke", Activity.class, String.class, MessageCallback.class);
                            DynamicLoader.methodCache.put(messageMethodKey, method);
                        }
                        ((Method) method).invoke(null, new Object[]{activity, message, null});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            } else {
                // A null error carries no detail, so a localized resource string from the owner's
                // activity is shown instead.
                Activity activity = WalletPaymentHelper.access$3200(this.owner);
                String message = WalletPaymentHelper.access$3200(this.owner).getResources().getString(R.string.apiLoadFailedMessage);
                try {
                    Object method = DynamicLoader.methodCache.get(messageMethodKey);
                    if (method == null) {
                        int loaderId = 2083 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) DynamicLoader.values(loaderId,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                ExpandableListView.getPackedPositionType(0L) + 15))
                                .getMethod("invoke", Activity.class, String.class, MessageCallback.class);
                        DynamicLoader.methodCache.put(messageMethodKey, method);
                    }
                    ((Method) method).invoke(null, new Object[]{activity, message, null});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
        } catch (Throwable th) {
            // Lets checked throwables leave onErrorResponse, which declares none, without wrapping
            // them.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
