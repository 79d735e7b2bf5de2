package app;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card service client. Each API call goes through a method resolved by reflection and cached by key;
 * an expired token is refreshed once and the call is sent again.
 */
public class OAuthCardClient implements CardPaymentApi, Parcelable {

    /**
     * Shared by every instance and every call. Each update takes the value modulo 128, and both
     * counters start at the int default of 0, so they stay within 0..127. An addition such as
     * cursor + 91 therefore peaks at 218 and cannot overflow.
     */
    private static int marker;

    /**
     * Updated alternately with marker and kept in the same 0..127 range.
     */
    private static int cursor;

    /**
     * Final, so each value is fixed for the life of the client. payCheck puts merchantId, clientId
     * and clientSecret into the request straight from these fields, while the other calls read
     * them through the getters.
     */
    private final String merchantId;

    private final String url;

    private final String version;

    private final String clientId;

    private final String clientSecret;

    /**
     * Returns parsed details only when the server answers with result "success". A missing or
     * different result, an unavailable service or a missing "check" object all give null. An
     * expired token is refreshed once and the call is sent again. Any other failure on the first
     * attempt leaves through rethrowUnchecked.
     */
    @Override
    public CheckDetails getOpenCheckDetails(Context context, String checkNumber, String storeCode)
            throws IOException, ApiException {
        try {
            int zero = 2 % 2;
            int seed = cursor + 91;
            marker = seed % 128;
            int seedParity = seed % 2;
            // Stays null when the first attempt hits UnavailableException, which the outer catch
            // swallows.
            JSONObject response = null;
            try {
                String url = getUrl();
                String version = getVersion();
                String merchantId = getMerchantId();
                String cardNumber = getCardNumber();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                String accessToken = getAccessToken();
                try {
                    // The order must match the reflected create method: ten values, the Context
                    // first and then nine strings.
                    Object[] args = {context, url, version, merchantId, cardNumber, checkNumber, storeCode, clientId,
                            clientSecret, accessToken};
                    // This key names one reflected method and is shared with the retry branch
                    // below. getClosedCheckDetails also looks up a method named create, but with
                    // nine parameters and under a different key, so a key must never be reused for
                    // another call.
                    Object method = ReflectiveCalls.methodCache.get(-1326909491);
                    if (method == null) {
                        int classIndex = 2098 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char classKey = (char) (58877 - TextUtils.indexOf("", "", 0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // On a cache miss the class is loaded and the method looked up once, then
                        // stored so later calls skip the loading.
                        method = ((Class) ReflectiveCalls.loadClass(classIndex, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8))
                                .getMethod("create", Context.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class);
                        ReflectiveCalls.methodCache.put(-1326909491, method);
                    }
                    // The method is static, so the receiver is null.
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException. Rethrowing the cause lets TokenExpiredException
                    // and UnavailableException reach the catch clauses below. Without this
                    // unwrapping the refresh-and-resend path would never run.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (TokenExpiredException expired) {
                try {
                    // The refresh must come before the credentials are read again, so the resend
                    // carries the new access token rather than the expired one.
                    refreshToken(context, getCardNumber());
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    String cardNumber = getCardNumber();
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    String accessToken = getAccessToken();
                    try {
                        Object[] args = {context, url, version, merchantId, cardNumber, checkNumber, storeCode,
                                clientId, clientSecret, accessToken};
                        Object method = ReflectiveCalls.methodCache.get(-1326909491);
                        if (method == null) {
                            int classIndex = 2098 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char classKey = (char) (Color.green(0) + 58877);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // This stores under the same key as the first attempt, so the lookup
                            // here must resolve the same class and method.
                            method = ((Class) ReflectiveCalls.loadClass(classIndex, classKey,
                                    9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("create", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class);
                            ReflectiveCalls.methodCache.put(-1326909491, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (UnavailableException unavailable) {
                    // An unavailable service during the resend is not an error here; the call ends
                    // by returning null.
                    response = null;
                } catch (Exception e) {
                    String message;
                    try {
                        // getMessage may return null, which gives an ApiException with a null
                        // message. The original exception is not kept as the cause.
                        message = (String) Exception.class.getMethod("getMessage", null).invoke(e, null);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    throw new ApiException(message, null);
                }
            } catch (UnavailableException unavailable) {
            }
            // Leaving this block by break means no details, and the method returns null.
            notFound: {
                CheckDetails details;
                try {
                    // optString gives "" for a missing key, so an absent result counts as a
                    // failure instead of throwing.
                    if (response == null || !response.optString("result").equals("success")) {
                        break notFound;
                    }
                    // getJSONObject throws JSONException when "check" is missing or is not an
                    // object; that case returns null here.
                    details = CheckDetailsParser.create(response.getJSONObject("check"));
                } catch (JSONException e) {
                    return null;
                }
                int step = cursor + 59;
                marker = step % 128;
                int stepParity = step % 2;
                return details;
            }
            int step = marker + 19;
            cursor = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through rethrowUnchecked. The throw
            // in front lets the compiler treat this path as ending.
            throw rethrowUnchecked(thrown);
        }
    }

    // getCompletedOrders is in com.jalvivio.client.android.api.JalvivioAPI, the class it is part of; the others wait for their check and payment types.

    /**
     * The failure rule differs from getOpenCheckDetails. Only an explicit result of "failure"
     * gives null, and any other result is parsed. A missing or non-object "check" returns an empty
     * CheckDetails instead of null.
     */
    @Override
    public CheckDetails getClosedCheckDetails(Context context, String checkId) throws IOException, ApiException {
        try {
            int zero = 2 % 2;
            int seed = marker + 105;
            cursor = seed % 128;
            int seedParity = seed % 2;
            JSONObject response = null;
            fetched: {
                try {
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    String cardNumber = getCardNumber();
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    String accessToken = getAccessToken();
                    try {
                        Object[] args = {context, url, version, merchantId, cardNumber, checkId, clientId,
                                clientSecret, accessToken};
                        // This key is for the nine-parameter create method, where checkId takes
                        // the place of check number and store code. It is shared with the retry
                        // branch.
                        Object method = ReflectiveCalls.methodCache.get(-464165237);
                        if (method == null) {
                            int classIndex = 2098 - Color.argb(0, 0, 0, 0);
                            char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 58877);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectiveCalls.loadClass(classIndex, classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9))
                                    .getMethod("create", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class);
                            ReflectiveCalls.methodCache.put(-464165237, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (TokenExpiredException expired) {
                    try {
                        refreshToken(context, getCardNumber());
                        String url = getUrl();
                        String version = getVersion();
                        String merchantId = getMerchantId();
                        String cardNumber = getCardNumber();
                        String clientId = getClientId();
                        String clientSecret = getClientSecret();
                        String accessToken = getAccessToken();
                        try {
                            Object[] args = {context, url, version, merchantId, cardNumber, checkId, clientId,
                                    clientSecret, accessToken};
                            Object method = ReflectiveCalls.methodCache.get(-464165237);
                            if (method == null) {
                                int classIndex = 2098 - Gravity.getAbsoluteGravity(0, 0);
                                char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 58877);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectiveCalls.loadClass(classIndex, classKey,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8))
                                        .getMethod("create", Context.class, String.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class, String.class);
                                ReflectiveCalls.methodCache.put(-464165237, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                            // Leaves the block at once, skipping the counter update at the end of
                            // the first-attempt path.
                            break fetched;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (UnavailableException unavailable) {
                        // An unavailable service on the resend leaves response null, just as on
                        // the first attempt.
                        response = null;
                        break fetched;
                    } catch (Exception e) {
                        String message;
                        try {
                            message = (String) Exception.class.getMethod("getMessage", null).invoke(e, null);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        throw new ApiException(message, null);
                    }
                } catch (UnavailableException unavailable) {
                    // An unavailable service on the first attempt is swallowed, and response stays
                    // null.
                    break fetched;
                }
                int step = cursor + 71;
                marker = step % 128;
                int stepParity = step % 2;
            }
            CheckDetails details = null;
            failed: {
                try {
                    // Created first so that a JSONException from getJSONObject below still returns
                    // this empty object rather than null.
                    details = new CheckDetails();
                    // Only the exact string "failure" counts as failure.
                    if (JsonHelper.getString(response, "result").equals("failure")) {
                        break failed;
                    }
                    details = CheckDetailsParser.create(response.getJSONObject("check"));
                } catch (JSONException e) {
                }
                int step = marker + 97;
                cursor = step % 128;
                int stepParity = step % 2;
                return details;
            }
            int step = marker + 83;
            cursor = step % 128;
            int stepParity = step % 2;
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This method never returns null; a null response throws an ApiException. Unlike the read
     * calls, an unavailable service on either attempt is reported as an ApiException. An expired
     * token is refreshed once, and the same request body is sent again with the new token.
     */
    @Override
    public JSONObject payCheck(Context context, String shortCardNumber, String checkNumber, String storeCode,
            PaymentMethod paymentMethod, Double amount, Double tip) throws ApiException, PaymentException {
        try {
            int zero = 2 % 2;
            JSONObject request = new JSONObject();
            JSONObject response;
            received: {
                Throwable reflectionError;
                reflectionFailed: {
                    expired: {
                        UnavailableException unavailableError;
                        unavailable: {
                            Exception error;
                            failed: {
                                TokenExpiredException expiredError;
                                send: {
                                    try {
                                        // These throws are never taken. They let the compiler see
                                        // the try block as able to throw both types, which a catch
                                        // clause for a checked exception requires.
                                        if (false) {
                                            throw (TokenExpiredException) null;
                                        }
                                        if (false) {
                                            throw (UnavailableException) null;
                                        }
                                        request.put("authentication", "oauth");
                                        request.put("merchantId", merchantId);
                                        request.put("client_id", clientId);
                                        request.put("client_secret", clientSecret);
                                        // Only this field changes after a refresh; the rest of the
                                        // body is reused unchanged on the resend.
                                        request.put("access_token", getAccessToken());
                                        request.put("printedCardNumber", getCardNumber());
                                        request.put("shortCardNumber", shortCardNumber);
                                        request.put("checkNumber", checkNumber);
                                        request.put("storeCode", storeCode);
                                        request.put("paymentMethod", PaymentMethodMapper.toJsonValue(paymentMethod));
                                        // JSONObject.put rejects a NaN or infinite number by
                                        // throwing JSONException, so a non-finite amount surfaces
                                        // as an ApiException. A null value removes the key, so a
                                        // null amount sends no amount field.
                                        request.put("amount", amount);
                                        // A null tip fails on unboxing with a
                                        // NullPointerException, which the catch turns into an
                                        // ApiException. Zero, negative and NaN tips are left out
                                        // of the request.
                                        if (!(tip > 0.0)) {
                                            break send;
                                        }
                                    } catch (TokenExpiredException caughtExpired) {
                                        expiredError = caughtExpired;
                                        break expired;
                                    } catch (UnavailableException caughtUnavailable) {
                                        unavailableError = caughtUnavailable;
                                        break unavailable;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                    int seed = cursor + 87;
                                    marker = seed % 128;
                                    int seedParity = seed % 2;
                                    try {
                                        if (false) {
                                            throw (TokenExpiredException) null;
                                        }
                                        if (false) {
                                            throw (UnavailableException) null;
                                        }
                                        if (seedParity == 0) {
                                            request.put("tip", tip);
                                            break send;
                                        }
                                        request.put("tip", tip);
                                    } catch (TokenExpiredException caughtExpired) {
                                        expiredError = caughtExpired;
                                        break expired;
                                    } catch (UnavailableException caughtUnavailable) {
                                        unavailableError = caughtUnavailable;
                                        break unavailable;
                                    } catch (Exception caught) {
                                        error = caught;
                                        break failed;
                                    }
                                    try {
                                        try {
                                            if (false) {
                                                throw (TokenExpiredException) null;
                                            }
                                            if (false) {
                                                throw (UnavailableException) null;
                                            }
                                            ((Object) null).hashCode();
                                            throw null;
                                        } catch (TokenExpiredException caughtExpired) {
                                            expiredError = caughtExpired;
                                            break expired;
                                        } catch (UnavailableException caughtUnavailable) {
                                            unavailableError = caughtUnavailable;
                                            break unavailable;
                                        } catch (Exception caught) {
                                            error = caught;
                                            break failed;
                                        }
                                    } catch (Throwable caught) {
                                        throw caught;
                                    }
                                }
                                try {
                                    String url = this.url;
                                    String version = this.version;
                                    String body = request.toString();
                                    try {
                                        // Four arguments: the context, url, version and the
                                        // serialized request body.
                                        Object[] args = {context, url, version, body};
                                        // This key is shared between the first send and the
                                        // resend.
                                        Object method = ReflectiveCalls.methodCache.get(384454933);
                                        if (method == null) {
                                            method = ((Class) ReflectiveCalls.loadClass(2098
                                                    - (ViewConfiguration.getEdgeSlop() >> 16),
                                                    (char) (58877 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                                    9 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                    .getMethod("MediaBrowserCompatItemReceiver",
                                                    Context.class, String.class, String.class, String.class);
                                            ReflectiveCalls.methodCache.put(384454933, method);
                                        }
                                        response = (JSONObject) ((Method) method).invoke(null, args);
                                        break received;
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                } catch (TokenExpiredException caughtExpired) {
                                    expiredError = caughtExpired;
                                    break expired;
                                } catch (UnavailableException caughtUnavailable) {
                                    unavailableError = caughtUnavailable;
                                    break unavailable;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                            // Reached for failures other than expiry or unavailability, whether
                            // they happen while building the request or while sending it.
                            String message;
                            try {
                                message = (String) Exception.class.getMethod("getMessage", null).invoke(error, null);
                            } catch (Throwable caught) {
                                reflectionError = caught;
                                break reflectionFailed;
                            }
                            throw new ApiException(message, null);
                        }
                        // Reached when the first attempt reports the service unavailable. Unlike
                        // in the read calls, this is an error, not a null result.
                        String message;
                        try {
                            message = (String) UnavailableException.class.getMethod("getMessage", null)
                                    .invoke(unavailableError, null);
                        } catch (Throwable caught) {
                            reflectionError = caught;
                            break reflectionFailed;
                        }
                        throw new ApiException(message, null);
                    }
                    // Refresh the token and send the request once more.
                    try {
                        // Refresh first, then overwrite access_token in the request that already
                        // exists. Without the overwrite, the resend would carry the expired token.
                        refreshToken(context, getCardNumber());
                        request.put("access_token", getAccessToken());
                        String url = this.url;
                        String version = this.version;
                        String body = request.toString();
                        try {
                            Object[] args = {context, url, version, body};
                            Object method = ReflectiveCalls.methodCache.get(384454933);
                            if (method == null) {
                                method = ((Class) ReflectiveCalls.loadClass(MotionEvent.axisFromString("") + 2099,
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58877),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9))
                                        .getMethod("MediaBrowserCompatItemReceiver", Context.class,
                                        String.class, String.class, String.class);
                                ReflectiveCalls.methodCache.put(384454933, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                            break received;
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                    } catch (UnavailableException caughtUnavailable) {
                        String message;
                        try {
                            message = (String) UnavailableException.class.getMethod("getMessage", null)
                                    .invoke(caughtUnavailable, null);
                        } catch (Throwable caught) {
                            reflectionError = caught;
                            break reflectionFailed;
                        }
                        throw new ApiException(message, null);
                    } catch (Exception caught) {
                        // A second expiry from the resend lands here and is not retried.
                        String message;
                        try {
                            message = (String) Exception.class.getMethod("getMessage", null).invoke(caught, null);
                        } catch (Throwable invokeError) {
                            reflectionError = invokeError;
                            break reflectionFailed;
                        }
                        throw new ApiException(message, null);
                    }
                }
                // Reached only when the reflective getMessage call itself fails. Its underlying
                // cause is rethrown when there is one.
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            // A null reply is an error for a payment, unlike for the read calls.
            if (response == null) {
                throw new ApiException("Server responded with null.", null);
            }
            int step = marker + 21;
            cursor = step % 128;
            if (step % 2 == 0) {
                JsonHelper.getString(response, "result");
                int overflow = 97 / 0;
            } else {
                JsonHelper.getString(response, "result");
            }
            int nextStep = marker + 45;
            cursor = nextStep % 128;
            if (nextStep % 2 == 0) {
                int overflow = 65 / 0;
            }
            return response;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
