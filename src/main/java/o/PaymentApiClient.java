package o;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the payment backend. Each operation looks up a static backend method by reflection,
 * caches it in ClassResolver.methodCache under a fixed integer key, and invokes it with plain
 * strings taken from this object's configuration.
 */
public class PaymentApiClient implements PaymentApi, Parcelable {
    private static int flowState;
    private static int flowCounter;
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    /**
     * Fetches the auto-recharge status for cardNumber. On TokenExpiredException it calls
     * refreshToken once and repeats the request. The refresh uses getCardNumber(), the stored
     * card, not the cardNumber argument. A second expiry is not caught and goes out through
     * sneakyThrow. Returns null when the backend returns no JSON.
     */
    @Override
    public AutoRechargeStatus getAutoRechargeStatus(Context context, String cardNumber) throws IOException,
            PaymentApiException, RequestFailedException, TokenExpiredException, JSONException {
        try {
            int i = 2 % 2;
            new AutoRechargeStatus();
            JSONObject response;
            try {
                String url = getUrl();
                String version = getVersion();
                String accessToken = getAccessToken();
                String merchantId = getMerchantId();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                try {
                    // The order of this array must match the parameter list passed to getMethod
                    // below: Context, then seven strings.
                    Object[] args = {context, url, version, cardNumber, accessToken, merchantId, clientId, clientSecret};
                    // The backend call is resolved reflectively once and then cached.
                    Object method = ClassResolver.methodCache.get(-367737501);
                    // The same cache key is used in the first attempt and in the retry, so
                    // whichever runs first resolves the method and the other reuses it. Changing
                    // the key or the signature in only one place would cache a different method
                    // under the same key.
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 2098,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58877),
                                View.MeasureSpec.getSize(0) + 9))
                                .getMethod("values", Context.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class);
                        ClassResolver.methodCache.put(-367737501, method);
                    }
                    // The target is static, so the receiver is null. If the backend throws, the
                    // exception arrives wrapped, and the catch below unwraps it.
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrowing the cause lets the backend's own TokenExpiredException reach the
                    // retry handler instead of the reflection wrapper. With no cause, the
                    // throwable came from the lookup itself, such as NoSuchMethodException, and is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (TokenExpiredException expired) {
                // Retry once with a fresh token.
                refreshToken(context, getCardNumber());
                // The getters are read again after refreshToken so the retried call carries the
                // new access token.
                String url = getUrl();
                String version = getVersion();
                String accessToken = getAccessToken();
                String merchantId = getMerchantId();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                try {
                    Object[] args = {context, url, version, cardNumber, accessToken, merchantId, clientId, clientSecret};
                    Object method = ClassResolver.methodCache.get(-367737501);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2098,
                                (char) (58876 - TextUtils.lastIndexOf("", '0', 0)), TextUtils.indexOf("", "", 0, 0) + 9))
                                .getMethod("values", Context.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class);
                        ClassResolver.methodCache.put(-367737501, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (response == null) {
                return null;
            }
            // getString throws JSONException if "result" or "errorMessage" is missing. The
            // comparison is case-sensitive, unlike the one in getAccountInformationWithCardAuth.
            if (!response.getString("result").equals("success")) {
                String string = response.getString("errorMessage");
                // The full response body goes with the error so callers can inspect it.
                throw new PaymentApiException(string, response.toString());
            }
            int i1 = flowCounter + 87;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            AutoRechargeStatus status = AutoRechargeStatusParser.parse(response);
            int i3 = flowCounter + 19;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return status;
        } catch (Throwable throwable) {
            // Every throwable, checked or not, including the backend's exceptions, leaves through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fetches account data authenticated by cardAuth. This request passes no access token or
     * client credentials, yet a TokenExpiredException still triggers one refresh and retry.
     * RequestFailedException and JSONException are turned into PaymentApiException.
     */
    @Override
    public AccountInformation getAccountInformationWithCardAuth(Context context, String cardNumber, String cardAuth)
            throws IOException, PaymentApiException, TokenExpiredException {
        try {
            int i = 2 % 2;
            int i1 = flowState + 99;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            JSONObject response = null;
            AccountInformation accountInformation;
            try {
                if (i2 == 0) {
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    try {
                        // The argument order is context, url, version, merchantId, cardAuth,
                        // cardNumber. cardAuth comes before cardNumber, matching the backend
                        // signature.
                        Object[] args = {context, url, version, merchantId, cardAuth, cardNumber};
                        Object method = ClassResolver.methodCache.get(-787843899);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(2098 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (58876 - ExpandableListView.getPackedPositionChild(0L)),
                                    9 - Color.green(0)))
                                    .getMethod("create", Context.class, String.class, String.class, String.class,
                                    String.class, String.class);
                            ClassResolver.methodCache.put(-787843899, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    AccountInformationParser.create(response);
                    ((Object) null).hashCode();
                    throw null;
                }
                String url = getUrl();
                String version = getVersion();
                String merchantId = getMerchantId();
                try {
                    Object[] args = {context, url, version, merchantId, cardAuth, cardNumber};
                    Object method = ClassResolver.methodCache.get(-787843899);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(2146 - AndroidCharacter.getMirror('0'),
                                (char) (TextUtils.getCapsMode("", 0, 0) + 58877), 9 - View.getDefaultSize(0, 0)))
                                .getMethod("create", Context.class, String.class, String.class, String.class,
                                String.class, String.class);
                        ClassResolver.methodCache.put(-787843899, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                accountInformation = AccountInformationParser.create(response);
            } catch (TokenExpiredException expired) {
                // Retry once with a fresh token.
                try {
                    // As in getAutoRechargeStatus, the token is refreshed for the stored card
                    // number, not the cardNumber argument.
                    refreshToken(context, getCardNumber());
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    try {
                        Object[] args = {context, url, version, merchantId, cardAuth, cardNumber};
                        Object method = ClassResolver.methodCache.get(-787843899);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(2097 - MotionEvent.axisFromString(""),
                                    (char) (58877 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    View.MeasureSpec.getMode(0) + 9))
                                    .getMethod("create", Context.class, String.class, String.class, String.class,
                                    String.class, String.class);
                            ClassResolver.methodCache.put(-787843899, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    accountInformation = AccountInformationParser.create(response);
                } catch (RequestFailedException e) {
                    // A request failure during the retry reports the message of the original
                    // expiry, not that of the new failure, and carries no body.
                    throw new PaymentApiException(expired.getMessage(), null);
                } catch (JSONException e) {
                    throw new PaymentApiException(e.getMessage(), response.toString());
                }
                int i3 = flowCounter + 105;
                flowState = i3 % 128;
                int i4 = i3 % 2;
            } catch (RequestFailedException e) {
                throw new PaymentApiException(e.getMessage(), null);
            } catch (JSONException e) {
                // The response body is attached when parsing fails, because the request itself
                // succeeded.
                throw new PaymentApiException(e.getMessage(), response.toString());
            }
            // optString tolerates a missing "result". A missing or non-"success" value falls
            // through to the error path below.
            String result = JsonHelper.optString(response, "result");
            if (result != null) {
                int i3 = flowCounter + 1;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {
                    result.equalsIgnoreCase("success");
                    ((Object) null).hashCode();
                    throw null;
                }
                // Success is matched case-insensitively. Any other value is treated as a failure.
                if (result.equalsIgnoreCase("success")) {
                    return accountInformation;
                }
            }
            // errorMessage may be absent. The PaymentApiException is then built from whatever
            // optString returns for a missing key.
            String errorMessage = JsonHelper.optString(response, "errorMessage");
            String body = response.toString();
            throw new PaymentApiException(errorMessage, body);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Submits a visit code for a printed card number and returns the raw response JSON as a
     * string. Unlike the other calls, the request body is assembled here and sent as one JSON
     * string.
     */
    @Override
    public String applyVisitCode(Context context, String printedCardNumber, String code) {
        try {
            int i = 2 % 2;
            JSONObject request = new JSONObject();
            JSONObject response = null;
            try {
                // Declares OAuth authentication. The token and client id follow below.
                request.put("authentication", "oauth");
                request.put("merchantId", merchantId);
                request.put("printedCardNumber", printedCardNumber);
                request.put("code", code);
                // putOpt skips a null value, so with no access token or client id those keys are
                // left out of the request instead of being sent as null.
                request.putOpt("access_token", getAccessToken());
                request.putOpt("client_id", clientId);
                String url = getUrl();
                String version = getVersion();
                String body = request.toString();
                try {
                    Object[] args = {context, url, version, body};
                    Object method = ClassResolver.methodCache.get(-643830817);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 2098,
                                (char) (TextUtils.getOffsetAfter("", 0) + 58877), 9 - Color.red(0)))
                                .getMethod("invokeSuspend", Context.class, String.class, String.class, String.class);
                        ClassResolver.methodCache.put(-643830817, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i1 = flowState + 75;
                flowCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = 3 / 4;
                }
            } catch (Exception e) {
            }
            String result = response.toString();
            int i1 = flowState + 1;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fetches a sale configuration for a guest and returns the response JSON as a string. The
     * merchant id is read from the field directly, not through getMerchantId().
     */
    @Override
    public String saleConfigGuest(Context context, String guestId, String configId) {
        try {
            int i = 2 % 2;
            int i1 = flowState + 47;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            JSONObject response;
            if (i2 == 0) {
                try {
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = this.merchantId;
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    try {
                        Object[] args = {context, url, version, merchantId, guestId, configId, clientId, clientSecret};
                        Object method = ClassResolver.methodCache.get(1285272605);
                        if (method == null) {
                            int i3 = Color.blue(0) + 2098;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ClassResolver.resolve(i3,
                                    (char) (58878 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 9))
                                    .getMethod("MediaBrowserCompatItemReceiver", Context.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class);
                            ClassResolver.methodCache.put(1285272605, method);
                        }
                        JSONObject ignored = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Object) null).hashCode();
                    throw null;
                } catch (Exception e) {
                    response = null;
                    return response.toString();
                }
            }
            String url;
            String version;
            String merchantId;
            String clientId;
            String clientSecret;
            try {
                url = getUrl();
                version = getVersion();
                merchantId = this.merchantId;
                clientId = getClientId();
                clientSecret = getClientSecret();
            } catch (Exception e) {
                response = null;
                return response.toString();
            }
            try {
                Object[] args = {context, url, version, merchantId, guestId, configId, clientId, clientSecret};
                Object method = ClassResolver.methodCache.get(1285272605);
                if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ClassResolver.resolve(2098
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (TextUtils.getOffsetBefore("", 0) + 58877), Color.alpha(0) + 9))
                            .getMethod("MediaBrowserCompatItemReceiver", Context.class, String.class, String.class,
                            String.class, String.class, String.class, String.class, String.class);
                    ClassResolver.methodCache.put(1285272605, method);
                }
                response = (JSONObject) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Only Exception subclasses are swallowed here. An Error, or a cause that is a
                // non-Exception Throwable, escapes to the outer sneakyThrow.
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Exception ignored) {
                }
                response = null;
            }
            return response.toString();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Prices a request and returns the raw response JSON as a string. The caller's priceRequest is
     * modified: its merchant id and amount are overwritten before sending.
     */
    @Override
    public String calculatePrice(Context context, PriceRequest priceRequest, String amount) {
        try {
            int i = 2 % 2;
            int i1 = flowCounter + 53;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            JSONObject response = null;
            try {
                priceRequest.setMerchantId(merchantId);
                // Integer.valueOf throws NumberFormatException for a null, empty or non-decimal
                // amount, or one beyond the int range, for example "12.50". The catch below
                // swallows this and no request is sent.
                priceRequest.setAmount(Integer.valueOf(amount));
                String url = getUrl();
                String version = getVersion();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                try {
                    // Here the PriceRequest object itself is passed, not a serialized string, so
                    // the backend method must accept PriceRequest.class.
                    Object[] args = {context, url, version, priceRequest, clientId, clientSecret};
                    Object method = ClassResolver.methodCache.get(1619723226);
                    if (method == null) {
                        int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2098;
                        char c = (char) (58877 - Gravity.getAbsoluteGravity(0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ClassResolver.resolve(i3, c,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9))
                                .getMethod("valueOf", Context.class, String.class, String.class,
                                PriceRequest.class, String.class, String.class);
                        ClassResolver.methodCache.put(1619723226, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
            }
            String result = response.toString();
            int i3 = flowState + 65;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
}
