package app;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obtains access tokens and looks up stores by a card number code.
 */
public class StoreAuthClient implements StoreAuthService, Parcelable {

    /** Branch state shared by the methods of this class. */
    private static int flowCounter;

    /** Branch state shared by the methods of this class. */
    private static int flowState;

    private final String url;

    private final String merchantId;

    private final String version;

    private Date expirationTime;

    // oloSSOAccessTokenAuth is in com.jalvivio.client.android.api.JalvivioAPI, the class it is part of; getStoresByCodeNumber waits for its result type.

    /**
     * Looks up stores for the given card number code.
     *
     * @param context        application context
     * @param cardNumberCode card number code sent with the request
     * @return the parsed result, or an empty result when the response has no error message
     * @throws Exception     when the response carries an error message
     * @throws AuthException when the request or the parsing fails
     */
    @Override
    public StoreResult getStoresByCodeNumber(final Context context,
            final String cardNumberCode) throws AuthException, Exception {
        try {
            JSONObject response = null;
            String body = null;

            // response stays null if the request throws, so each handler below attaches a body
            // only when the failure happened after a response arrived.
            try {
                // This order must match the write signature: context, url, merchantId, version,
                // then the code.
                final Object[] requestArgs = {context, this.url, this.merchantId, this.version,
                        cardNumberCode};
                try {
                    Object request = ReflectionCache.methodCache.get(102167558);
                    if (request == null) {
                        request = ((Class<?>) ReflectionCache.resolveClass(
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 2098,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58877),
                                9 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("write", Context.class, String.class,
                                        String.class, String.class, String.class);
                        ReflectionCache.methodCache.put(102167558, request);
                    }
                    response = (JSONObject) ((Method) request).invoke(null, requestArgs);
                } catch (final Throwable err) {
                    final Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                StoreResult storeResult = new StoreResult();

                // optString returns an empty string for a missing key, so a response without
                // "result" never counts as success.
                if ((response != null)
                        && response.optString(
                        "result").equalsIgnoreCase("success")) {
                    storeResult = ResultParser.create(response);
                    flowCounter = (flowState + 55) % 128;
                } else if ((response != null) && !(response.optString(
                        "errorMessage").isEmpty())) {
                    flowState = (flowCounter + 111) % 128;
                    // This is a plain Exception, not one of the types caught below. It skips the
                    // AuthException wrapping and goes straight to the outer handler.
                    throw new
                            Exception(response.optString(
                                    "errorMessage").toString());
                }
                // A null response, or one that is neither a success nor carries an error message,
                // yields an empty StoreResult.
                return storeResult;
            } catch (final JSONException err) {
                final int step = flowState + 85;
                flowCounter = step % 128;
                final String cause = err.getMessage();
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
                if (response != null) {
                    body = response.toString();
                    flowState = (flowCounter + 9) % 128;
                }
                throw new AuthException(cause, body);
            } catch (final IOException err) {
                final String cause = err.getMessage();
                if (response == null) {
                    final int step = flowCounter + 3;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        throw new NullPointerException();
                    }
                } else {
                    body = response.toString();
                }
                throw new AuthException(cause, body);
            } catch (final ResponseException err) {
                // ResponseException and ServiceException are reduced to their message and wrapped
                // the same way as IOException.
                final String cause = err.getMessage();
                if (response == null) {
                    flowState = (flowCounter + 31) % 128;
                } else {
                    body = response.toString();
                }
                throw new AuthException(cause, body);
            } catch (final ServiceException err) {
                final String cause = err.getMessage();
                if (response == null) {
                    flowCounter = (flowState + 35) % 128;
                } else {
                    body = response.toString();
                }
                throw new AuthException(cause, body);
            }
        } catch (final Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

}
