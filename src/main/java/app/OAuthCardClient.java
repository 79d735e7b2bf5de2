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

    // getCompletedOrders is in com.jalvivio.client.android.api.JalvivioAPI, the class it is part of; the others wait for their check and payment types.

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
