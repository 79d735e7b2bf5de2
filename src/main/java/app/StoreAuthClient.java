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

    /**
     * Requests an access token and stores the returned tokens.
     *
     * @param context      application context
     * @param clientId     client identifier
     * @param clientSecret client secret
     * @param callbackUrl  redirect uri sent with the request
     * @param file         value appended to the client id as "ctc"
     * @param forcePin     authorization code used when no derived code is available
     * @return access token
     * @throws AuthException     when the response reports an error or cannot be parsed
     * @throws IOException       propagated from the token request
     * @throws ServiceException  propagated from the token request
     * @throws ResponseException propagated from the token request
     */
    @Override
    public String oloSSOAccessTokenAuth(final Context context,
            final String clientId,
            final String clientSecret,
            final String callbackUrl,
            final String file,
            final String forcePin) throws AuthException,
            IOException, ServiceException, ResponseException {
        try {
            final SessionStore store = new SessionStore(context);
            // Read before the request. Its printed card number is what store.derive turns into the
            // authorization code.
            final Serializable tokenInfo = getTokenInfo();
            final String cardNumber;
            try {
                // The getter is resolved once and cached.
                Object getter = ReflectionCache.methodCache.get(-1972442468);
                if (getter == null) {
                    final int classKey = 2132 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    getter = ((Class<?>) ReflectionCache.resolveClass(classKey,
                            (char) (50195 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                            11 - Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("getPrintedCardNumber");
                    ReflectionCache.methodCache.put(-1972442468, getter);
                }
                cardNumber = (String) ((Method) getter).invoke(tokenInfo);
            } catch (final Throwable err) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException.
                // Unwrapping the cause lets the original IOException, ServiceException or similar
                // reach the caller. Errors without a cause, such as a missing method, are thrown
                // as they are.
                final Throwable cause = err.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw err;
            }
            final String merchantry =
                    store.derive(cardNumber);
            // Cleared before the request. This method does not set it again on any path.
            expirationTime = null;

            JSONObject response = null;
            try {
                final JSONObject jobj = new JSONObject();
                // putOpt leaves out a key whose value is null, so a null clientSecret or
                // callbackUrl is simply absent from the body. The string concatenation for
                // client_id writes "null" instead.
                jobj.putOpt("authentication", "anonymous");
                jobj.putOpt("grant_type", "authorization_code");
                // Example: clientId "app", merchantId "42" and file "7" give "app;mid=42;ctc=7".
                jobj.putOpt("client_id",
                        clientId + ";mid=" + this.merchantId + ";ctc=" + file);
                jobj.putOpt("client_secret", clientSecret);
                jobj.putOpt("merchantId", this.merchantId);
                jobj.putOpt("scope",
                        "user_read user_write account_read account_write");

                // store.derive may return null. Only then is the caller's forcePin sent as the
                // authorization code.
                if (null == merchantry) {
                    jobj.putOpt("code", forcePin);
                } else {
                    jobj.putOpt("code", merchantry);
                }
                jobj.putOpt("redirect_uri", callbackUrl);

                // This order must match the parameter list given to getMethod below: context, url,
                // version, then the JSON body as text.
                final Object[] requestArgs = {context, this.url, this.version, jobj.toString()};
                try {
                    Object request = ReflectionCache.methodCache.get(-1602099269);
                    if (request == null) {
                        final int classKey = (android.os.Process.myPid() >> 22) + 2098;
                        final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        request = ((Class<?>) ReflectionCache.resolveClass(classKey,
                                (char) (58876 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                TextUtils.getOffsetAfter("", 0) + 9))
                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                        String.class, String.class);
                        ReflectionCache.methodCache.put(-1602099269, request);
                    }
                    // The target is invoked with a null receiver, so it must be a static method.
                    response = (JSONObject) ((Method) request).invoke(null, requestArgs);
                } catch (final Throwable err) {
                    final Throwable cause = err.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw err;
                }
                final String result = JsonHelper.getString(response, "result");
                if (result != null) {
                    final int step = flowCounter + 115;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        throw new NullPointerException();
                    }
                }
                // The comparison ignores case, so "FAILURE" also counts. A missing result is
                // handled the same way as a failure.
                if ((result == null) || result.equalsIgnoreCase("failure")) {
                    final String errorMessage = JsonHelper.getString(response,
                            "errorMessage");
                    throw new AuthException(errorMessage, response.toString());
                } else {
                    // A result other than failure is still rejected when the response carries an
                    // "error" field.
                    final String error = JsonHelper.getString(response, "error");
                    if (null != error) {
                        throw new AuthException(error, response.toString());
                    } else {
                        final Serializable tokenInfo1 =
                                TokenInfoParser.getTokenInfo(response);
                        final String printedCardNumber;
                        try {
                            Object getter = ReflectionCache.methodCache.get(-1972442468);
                            if (getter == null) {
                                getter = ((Class<?>) ReflectionCache.resolveClass(
                                        2132 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50195),
                                        TextUtils.lastIndexOf("", '0') + 12))
                                        .getMethod("getPrintedCardNumber");
                                ReflectionCache.methodCache.put(-1972442468, getter);
                            }
                            printedCardNumber = (String) ((Method) getter).invoke(tokenInfo1);
                        } catch (final Throwable err) {
                            final Throwable cause = err.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw err;
                        }
                        final String refreshToken;
                        try {
                            Object getter = ReflectionCache.methodCache.get(-1272387125);
                            if (getter == null) {
                                getter = ((Class<?>) ReflectionCache.resolveClass(
                                        View.getDefaultSize(0, 0) + 2132,
                                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 50195),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 11))
                                        .getMethod("getRefreshToken");
                                ReflectionCache.methodCache.put(-1272387125, getter);
                            }
                            refreshToken = (String) ((Method) getter).invoke(tokenInfo1);
                        } catch (final Throwable err) {
                            final Throwable cause = err.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw err;
                        }
                        // Tokens are saved before the access token is read, so they stay stored
                        // even if that last lookup fails.
                        store.saveTokens(printedCardNumber, refreshToken);
                        try {
                            Object getter = ReflectionCache.methodCache.get(-694750804);
                            if (getter == null) {
                                final int classKey = TextUtils.lastIndexOf("", '0', 0) + 2133;
                                final char classSeed = (char) (50195 - KeyEvent.getDeadChar(0, 0));
                                final long cpuTime = android.os.Process.getElapsedCpuTime();
                                getter = ((Class<?>) ReflectionCache.resolveClass(classKey, classSeed,
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 10))
                                        .getMethod("getAccessToken");
                                ReflectionCache.methodCache.put(-694750804, getter);
                            }
                            // The returned token comes from the freshly parsed response, not from
                            // the token info read at the start.
                            return (String) ((Method) getter).invoke(tokenInfo1);
                        } catch (final Throwable err) {
                            final Throwable cause = err.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw err;
                        }
                    }
                }
            } catch (final JSONException err) {
                flowCounter = (flowState + 119) % 128;
                flowState = (flowCounter + 77) % 128;
                final String cause = err.getMessage();
                String body = null;
                if (response == null) {
                    flowCounter = (flowState + 53) % 128;
                } else {
                    body = response.toString();
                }
                throw new AuthException(cause, body);
            }
        } catch (final Throwable undeclared) {
            // Every throwable raised above ends here and is passed to rethrow, including checked
            // ones unwrapped from reflective calls.
            throw rethrow(undeclared);
        }
    }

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
