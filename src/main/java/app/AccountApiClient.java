package app;

import android.content.Context;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each API call is forwarded to a static method found by reflection through ClassResolver. The
 * Method is cached in ClassResolver.methodCache under a fixed integer key, so the lookup cost is
 * paid only once per key.
 */
public class AccountApiClient implements AccountService, Parcelable {

    private final String merchantId;
    private final String version;
    private final String clientId;
    private static int counter;
    private static int lastCounter;
    private final String clientSecret;
    private final String url;

    @Override
    public JSONObject transferBalances(Context context, String sourceCard, String targetCard, String transferOptions,
            String amount) throws JSONException, ApiException, IOException, RefreshException {
        try {
            int zero = 2 % 2;
            JSONObject response;
            try {
                String url = getUrl();
                String version = getVersion();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                String accessToken = getAccessToken();
                String merchantId = getMerchantId();
                try {
                    Object[] args = {context, url, version, clientId, clientSecret, accessToken, merchantId,
                            sourceCard, targetCard, transferOptions, amount};
                    // The implementation is resolved once and cached by its key
                    Object method = ClassResolver.methodCache.get(1591918355);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(2097 - TextUtils.indexOf("", '0'),
                                (char) (58876 - TextUtils.indexOf("", '0', 0, 0)),
                                TextUtils.getCapsMode("", 0, 0) + 9))
                                .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class,
                                String.class);
                        ClassResolver.methodCache.put(1591918355, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = counter + 7;
                // The % 128 keeps counter and lastCounter in 0..127.
                lastCounter = next % 128;
                int parity = next % 2;
            } catch (TokenExpiredException expired) {
                // Refresh the token once and retry; a second expiry gives no result
                try {
                    // Refreshing comes first so that getAccessToken below returns the new token,
                    // not the expired one.
                    refreshToken(context, getCardNumber());
                    String url = getUrl();
                    String version = getVersion();
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    String accessToken = getAccessToken();
                    String merchantId = getMerchantId();
                    try {
                        Object[] args = {context, url, version, clientId, clientSecret, accessToken, merchantId,
                                sourceCard, targetCard, transferOptions, amount};
                        // This uses the same cache key as the first attempt. Whichever path runs
                        // first stores the Method, and the other reuses it.
                        Object method = ClassResolver.methodCache.get(1591918355);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // The argument order in args must match the parameter list given to
                            // getMethod, or the invoke call fails.
                            int classId = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2097;
                            char classKey = (char) (58877 - ExpandableListView.getPackedPositionGroup(0L));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ClassResolver.resolve(classId, classKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8))
                                    .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class, String.class);
                            ClassResolver.methodCache.put(1591918355, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (TokenExpiredException expiredAgain) {
                    // A second expiry is not retried. It ends the call with a null result.
                    response = null;
                }
            }

            // Null only when the retry also hit an expired token.
            if (response == null) {
                return null;
            }

            // optString gives "" for a missing field. So a response without "result", or with any
            // value other than exactly "success", becomes an ApiException carrying the full
            // response text.
            if (!response.optString("result").equals("success")) {
                String errorMessage = response.optString("errorMessage");
                throw new ApiException(errorMessage, response.toString());
            }

            int next = lastCounter + 89;
            counter = next % 128;
            int parity = next % 2;
            return response;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public AccountInfo getAccountInformationFTG(Context context, String code, String partnerKey)
            throws IOException, ApiException, TokenExpiredException {
        try {
            int zero = 2 % 2;
            AccountInfo result;
            JSONObject response = null;
            try {
                String url = getUrl();
                String version = getVersion();
                String merchantId = getMerchantId();
                String cardNumber = getCardNumber();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                try {
                    Object[] args = {context, url, version, merchantId, cardNumber, code, clientId, clientSecret,
                            partnerKey};
                    Object method = ClassResolver.methodCache.get(-953604721);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0') + 2099;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class resolved = (Class) ClassResolver.resolve(classId,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58876),
                                10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        method = resolved.getMethod("invoke", Context.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class);
                        ClassResolver.methodCache.put(-953604721, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Parsing happens inside the try, so a malformed response is turned into an
                // ApiException by the JSONException handler below.
                result = AccountInfoParser.create(response);
            } catch (TokenExpiredException expired) {
                // Refresh the token once and retry with the new access token
                try {
                    // Only one retry is made. A RefreshException during it is reported with the
                    // message of the original expiry, not the refresh failure.
                    refreshToken(context, getCardNumber());
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    String cardNumber = getCardNumber();
                    String accessToken = getAccessToken();
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    try {
                        Object[] args = {context, url, version, merchantId, cardNumber, accessToken, clientId,
                                clientSecret, partnerKey};
                        Object method = ClassResolver.methodCache.get(-953604721);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(2097 - TextUtils.indexOf("", '0'),
                                    (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58877),
                                    8 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class);
                            ClassResolver.methodCache.put(-953604721, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result = AccountInfoParser.create(response);
                } catch (RefreshException e) {
                    throw new ApiException(expired.getMessage(), null);
                } catch (JSONException e) {
                    // The raw response is attached when one was received, so the caller can
                    // inspect what failed to parse.
                    throw new ApiException(e.getMessage(), response != null ? response.toString() : null);
                }
                int next = lastCounter + 51;
                counter = next % 128;
                int parity = next % 2;
            } catch (RefreshException e) {
                throw new ApiException(e.getMessage(), null);
            } catch (JSONException e) {
                throw new ApiException(e.getMessage(), response != null ? response.toString() : null);
            }

            // Unlike transferBalances, the status is compared ignoring case here. A missing
            // "result" skips straight to the error branch.
            String status = JsonFields.optStringField(response, "result");
            if (status != null) {
                int next = lastCounter + 47;
                counter = next % 128;
                int parity = next % 2;
                if (status.equalsIgnoreCase("success")) {
                    int step = counter + 57;
                    lastCounter = step % 128;
                    int stepParity = step % 2;
                    int guestStep;
                    // A tier label containing "UNREG'D" marks the account as a guest. The guest
                    // flag is updated on every successful lookup, in either direction.
                    if (result.getTierLabel().contains("UNREG'D")) {
                        updateGuestPBM(context, true);
                        guestStep = counter + 49;
                        lastCounter = guestStep % 128;
                    } else {
                        updateGuestPBM(context, false);
                        guestStep = counter + 47;
                        lastCounter = guestStep % 128;
                    }
                    int guestParity = guestStep % 2;
                    return result;
                }
            }

            String errorMessage = JsonFields.optStringField(response, "errorMessage");
            throw new ApiException(errorMessage, response.toString());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Serializable generateAccessToken(Context context, String cardTemplateCode, FieldSet fields,
            String requestClientId, String ignored, String scope) throws IOException, ApiException,
            TokenExpiredException, RefreshException, TryMethodsException, FieldErrorsException {
        try {
            int zero = 2 % 2;
            JSONObject request = new JSONObject();
            String responseText = null;
            JSONObject response = null;
            JSONException failure;
            try {
                // putOpt stores nothing when the value is null, so a null client id, scope or
                // template code is left out of the request rather than sent as null.
                request.putOpt("authentication", "anonymous");
                request.putOpt("grant_type", "http://jalvivio.com/oauth/fieldset");
                request.putOpt("client_id", requestClientId);
                request.putOpt("merchantId", this.merchantId);
                request.putOpt("scope", scope);
                request.putOpt("cardTemplateCode", cardTemplateCode);
                // The field-set key name is decoded at runtime from encodedKey. The result is
                // interned before use as the JSON key.
                char[] encodedKey = {'\uae1e', '\uae78', '\u1efb', '\u5a64', '\u7227', '\u59cd', '\ubda2', '\u02d9',
                        '\ufbae', '\u9743'};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction(0, 0, 0) returns 0, so the decode offset is 0.
                int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                Object[] decoded = new Object[1];
                decryptString(encodedKey, offset, decoded);
                request.putOpt(((String) decoded[0]).intern(), ContinuationHelper.toJson(fields));
                // The url and version come from this object's fields directly. No access token is
                // sent, since this request is anonymous.
                String url = this.url;
                String version = this.version;
                String body = request.toString();
                try {
                    Object[] args = {context, url, version, body};
                    Object method = ClassResolver.methodCache.get(322906518);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
                                + 2098, (char) (TextUtils.indexOf("", '0') + 58878),
                                9 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("access001", Context.class, String.class, String.class, String.class);
                        ClassResolver.methodCache.put(322906518, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // A response is an error only when it has an "error" field. Each error value maps
                // to its own exception type.
                String error = JsonFields.optStringField(response, "error");
                if (error != null) {
                    // The server needs more input. The alternatives it offers go back as
                    // TryMethodsException, with an empty list when "tryMethods" is absent.
                    if (error.equals("insufficient_information_to_authenticate")) {
                        List<TryMethod> tryMethods = new ArrayList<>();
                        JSONArray methods = response.optJSONArray("tryMethods");
                        if (methods != null) {
                            for (int index = 0; index < methods.length(); index++) {
                                tryMethods.add(TryMethodFactory.create(methods.getJSONObject(index)));
                            }
                        }
                        throw new TryMethodsException(tryMethods);
                    }

                    // Any error other than the two known ones is passed through as an ApiException
                    // with the raw response.
                    if (!error.equals("invalid_request")) {
                        throw new ApiException(error, response.toString());
                    }

                    // For invalid_request, each field name maps to its list of messages, in the
                    // order the server gave them.
                    Map<String, List<String>> errorsByField = new HashMap<>();
                    JSONObject fieldErrors = response.optJSONObject("errorsByField");
                    JSONArray fieldNames = fieldErrors.names();
                    for (int i = 0; i < fieldNames.length(); i++) {
                        String fieldName = fieldNames.getString(i);
                        List<String> messages = new ArrayList<>();
                        errorsByField.put(fieldName, messages);
                        JSONArray fieldMessages = fieldErrors.getJSONArray(fieldName);
                        for (int j = 0; j < fieldMessages.length(); j++) {
                            messages.add(fieldMessages.getString(j));
                        }
                    }
                    throw new FieldErrorsException(errorsByField);
                }

                // No error field means success. Only in that case does the response reach
                // ResultMapper.
                return ResultMapper.map(response);
            } catch (JSONException e) {
                // Any JSON failure while building the request or reading the response ends in the
                // ApiException below.
                failure = e;
            }

            int next = lastCounter + 39;
            counter = next % 128;
            int parity = next % 2;
            String errorMessage;
            if (parity != 0) {
                errorMessage = failure.getMessage();
            } else {
                failure.getMessage();
                throw null;
            }

            // responseText stays null when the failure happened before any response arrived.
            if (response != null) {
                responseText = response.toString();
                int step = lastCounter + 19;
                counter = step % 128;
                int stepParity = step % 2;
            }

            throw new ApiException(errorMessage, responseText);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

}
