package merchant;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merchant API client whose requests are sent through reflectively resolved request methods.
 */
public class MerchantClient implements ApiService, Parcelable {
    /**
     * Both counters are only ever assigned a value mod 128 of a small non-negative sum, so they
     * stay within 0..127. For example, 120 + 113 = 233, and 233 mod 128 = 105.
     */
    private static int branchCounter;
    private static int branchParity;
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    /**
     * Sends the age verification request; known request failures are swallowed and give a null result.
     */
    @Override
    public JSONObject postVerifyAgeGPM(Context context, Credentials credentials, String request)
            throws IOException {
        try {
            int i = 2 % 2;
            int next = branchCounter + 113;
            branchParity = next % 128;
            int parity = next % 2;
            JSONObject response;
            try {
                Object[] args = {context, credentials, request};
                // The resolved Method is cached under a fixed key, so the class lookup runs only
                // on the first call. The entry is stored only after getMethod succeeds, so a
                // failed lookup is retried on the next call.
                Object method = Reflector.methodCache.get(1415623398);
                if (method == null) {
                    method = ((Class<?>) Reflector.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 2098,
                            (char) (58877 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            View.combineMeasuredStates(0, 0) + 9))
                            .getMethod("invoke", Context.class, Credentials.class, String.class);
                    Reflector.methodCache.put(1415623398, method);
                }
                // The target's own exception arrives wrapped as the cause of the reflective
                // failure. It is rethrown unwrapped so the catch clause below can match the real
                // type. If it were not unwrapped, every failure would look like a reflection error
                // and none would be swallowed.
                response = (JSONObject) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                response = null;
                try {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                } catch (IOException | ApiException | RequestException | AuthException ignored) {
                    // The failure is reported as a null response.
                }
            }
            int after = branchParity + 9;
            branchCounter = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return response;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Requests a verification email for the given user, retrying once after refreshing the token.
     *
     * @return the "email" field of the response
     */
    @Override
    public String sendVerificationEmail(Context context, String username)
            throws IOException, ApiException, AuthException {
        try {
            int i = 2 % 2;
            JSONObject response;
            try {
                // org.json putOpt skips a null value, so a missing access token or username drops
                // that key instead of failing.
                JSONObject payload = new JSONObject();
                payload.putOpt("authentication", "oauth");
                payload.putOpt("access_token", getAccessToken());
                payload.putOpt("client_id", clientId);
                payload.putOpt("client_secret", clientSecret);
                payload.putOpt("merchantId", merchantId);
                payload.putOpt("username", username);
                String url = this.url;
                String version = this.version;
                String body = payload.toString();
                try {
                    Object[] args = {context, url, version, body};
                    Object method = Reflector.methodCache.get(-30936060);
                    if (method == null) {
                        method = ((Class<?>) Reflector.loadClass(AndroidCharacter.getMirror('0') + 2050,
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 58877),
                                (android.os.Process.myPid() >> 22) + 9))
                                .getMethod("PlaybackStateCompatCustomAction", Context.class,
                                        String.class, String.class, String.class);
                        Reflector.methodCache.put(-30936060, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Unwrapping the cause is what lets an AuthException from the request reach
                    // the catch below and trigger the single token refresh and retry.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int next = branchCounter + 105;
                branchParity = next % 128;
                int parity = next % 2;
            } catch (AuthException authError) {
                try {
                    // The token is refreshed before the payload is rebuilt, so the retried body
                    // carries the new access token from getAccessToken.
                    refreshToken(context, getCardNumber());
                    JSONObject payload = new JSONObject();
                    payload.putOpt("authentication", "oauth");
                    payload.putOpt("access_token", getAccessToken());
                    payload.putOpt("client_id", clientId);
                    payload.putOpt("client_secret", clientSecret);
                    payload.putOpt("merchantId", merchantId);
                    payload.putOpt("username", username);
                    String url = this.url;
                    String version = this.version;
                    String body = payload.toString();
                    try {
                        Object[] args = {context, url, version, body};
                        Object method = Reflector.methodCache.get(-30936060);
                        if (method == null) {
                            method = ((Class<?>) Reflector.loadClass(2098 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 58877),
                                    9 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("PlaybackStateCompatCustomAction", Context.class,
                                            String.class, String.class, String.class);
                            Reflector.methodCache.put(-30936060, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } catch (RequestException requestError) {
                    throw new ApiException(requestError.getMessage(), null);
                } catch (JSONException jsonError) {
                    throw new ApiException(jsonError.getMessage(), null);
                }
            } catch (RequestException requestError) {
                // Request and JSON failures from the first attempt become an ApiException with no
                // details.
                throw new ApiException(requestError.getMessage(), null);
            } catch (JSONException jsonError) {
                throw new ApiException(jsonError.getMessage(), null);
            }
            String errorMessage = JsonUtils.getStringField(response, "errorMessage");
            if (errorMessage != null) {
                if (errorMessage != "") {
                    String details = response.toString();
                    throw new ApiException(errorMessage, details);
                }
                int next = branchCounter + 103;
                branchParity = next % 128;
                int parity = next % 2;
            }
            return JsonUtils.getStringField(response, "email");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Loads the enrollment configuration, retrying once after refreshing the token.
     *
     * @return the parsed configuration, or null when the result is not "success"
     */
    @Override
    public EnrollmentConfig getEnrollmentConfig(Context context, String identifier) throws ApiException {
        try {
            int i = 2 % 2;
            JSONObject response;
            try {
                String url = this.url;
                String version = this.version;
                String merchantId = this.merchantId;
                try {
                    Object[] args = {context, url, version, merchantId, identifier};
                    Object method = Reflector.methodCache.get(-1225815263);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) Reflector.loadClass(2099 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (58877 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                9 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("invokeSuspend", Context.class, String.class,
                                        String.class, String.class, String.class);
                        Reflector.methodCache.put(-1225815263, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } catch (AuthException authError) {
                try {
                    refreshToken(context, getCardNumber());
                    String url = this.url;
                    String version = this.version;
                    String merchantId = this.merchantId;
                    try {
                        Object[] args = {context, url, version, merchantId, identifier};
                        Object method = Reflector.methodCache.get(-1225815263);
                        if (method == null) {
                            method = ((Class<?>) Reflector.loadClass(TextUtils.indexOf("", "", 0) + 2098,
                                    (char) (TextUtils.indexOf("", '0', 0) + 58878),
                                    MotionEvent.axisFromString("") + 10))
                                    .getMethod("invokeSuspend", Context.class, String.class,
                                            String.class, String.class, String.class);
                            Reflector.methodCache.put(-1225815263, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } catch (ApiException apiError) {
                    throw apiError;
                } catch (RequestException requestError) {
                    // Only a request failure during the retry keeps the server response as
                    // details. A request failure on the first attempt has its response dropped.
                    String message = requestError.getMessage();
                    String details;
                    if (requestError.getResponse() == null) {
                        details = null;
                    } else {
                        details = requestError.getResponse();
                        int next = branchParity + 107;
                        branchCounter = next % 128;
                        int parity = next % 2;
                    }
                    throw new ApiException(message, details);
                } catch (Exception error) {
                    throw new ApiException(error.getMessage(), null);
                }
            } catch (ApiException apiError) {
                throw apiError;
            } catch (IOException ioError) {
                throw new ApiException(ioError.getMessage(), null);
            } catch (RequestException requestError) {
                throw new ApiException(requestError.getMessage(), null);
            }
            boolean success;
            try {
                // A missing or non-string "result" raises a JSONException, which becomes an
                // ApiException carrying the whole response text. Any other value except "success"
                // gives a null result.
                success = response.getString("result").equals("success");
            } catch (JSONException jsonError) {
                String message = jsonError.getMessage();
                String details;
                if (response == null) {
                    int next = branchParity + 35;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    details = null;
                } else {
                    details = response.toString();
                }
                throw new ApiException(message, details);
            }
            if (!success) {
                return null;
            }
            int next = branchCounter + 77;
            branchParity = next % 128;
            int parity = next % 2;
            try {
                if (parity != 0) {
                    return ConfigParser.parse(response.getJSONObject("config"));
                }
                ConfigParser.parse(response.getJSONObject("config"));
            } catch (JSONException jsonError) {
                String details = response == null ? null : response.toString();
                throw new ApiException(jsonError.getMessage(), details);
            }
            // The even-parity path fails on purpose.
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sends a referral for the given email addresses, retrying once after refreshing the token.
     *
     * @return the response when its result is "success"
     * @throws ValidationException when the server reports "invalidInputs", with the errors per field
     */
    @Override
    public JSONObject addreferral(Context context, String referrer, List<String> emails, String extraValue,
                                  String cardTemplateCode)
            throws ApiException, ValidationException {
        try {
            int i = 2 % 2;
            JSONObject payload = new JSONObject();
            JSONArray emailArray = new JSONArray();
            // A null list sends an empty "emails" array rather than omitting the key.
            if (emails != null) {
                int next = branchParity + 35;
                branchCounter = next % 128;
                int parity = next % 2;
                for (int index = 0; index < emails.size(); index++) {
                    int step = branchCounter + 85;
                    branchParity = step % 128;
                    int stepParity = step % 2;
                    emailArray.put(emails.get(index));
                }
            }
            JSONObject response;
            try {
                payload.put("authentication", "oauth");
                payload.put("merchantId", merchantId);
                payload.put("client_id", clientId);
                payload.put("client_secret", clientSecret);
                // put, unlike putOpt, removes the key when the value is null. A null token or card
                // number is therefore simply absent from the body.
                payload.put("access_token", getAccessToken());
                payload.put("printedCardNumber", getCardNumber());
                payload.put("emails", emailArray);
                char[] encodedKey = {'\u6529', '\u6544', '\udf44', '\u9bd7', '\u93cc', '\u4f7f', '\u7690', '\uc37e',
                        '\u1a53', '\u81ee', '\u87f2'};
                int offset = View.resolveSize(0, 0);
                Object[] decoded = new Object[1];
                // The key is decoded into the one-element array, and the value passed for it is
                // extraValue.
                decodeString(encodedKey, offset, decoded);
                payload.put(((String) decoded[0]).intern(), extraValue);
                payload.put("cardTemplateCode", cardTemplateCode);
                String url = this.url;
                String version = this.version;
                String body = String.valueOf(payload);
                try {
                    Object[] args = {context, url, version, body};
                    Object method = Reflector.methodCache.get(-522723749);
                    if (method == null) {
                        method = ((Class<?>) Reflector.loadClass(2098
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (58877 - (android.os.Process.myPid() >> 22)), 9 - Color.alpha(0)))
                                .getMethod("values", Context.class, String.class, String.class, String.class);
                        Reflector.methodCache.put(-522723749, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } catch (AuthException authError) {
                try {
                    refreshToken(context, getCardNumber());
                    String url = this.url;
                    String version = this.version;
                    String body = payload.toString();
                    try {
                        Object[] args = {context, url, version, body};
                        Object method = Reflector.methodCache.get(-522723749);
                        if (method == null) {
                            method = ((Class<?>) Reflector.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 2098,
                                    (char) (58877 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    Color.argb(0, 0, 0, 0) + 9))
                                    .getMethod("values", Context.class, String.class, String.class, String.class);
                            Reflector.methodCache.put(-522723749, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } catch (RequestException requestError) {
                    throw new ApiException(requestError.getMessage(), null);
                } catch (Exception error) {
                    throw new ApiException(error.getMessage(), null);
                }
            } catch (RequestException requestError) {
                throw new ApiException(requestError.getMessage(), null);
            } catch (Exception error) {
                throw new ApiException(error.getMessage(), null);
            }
            // A null response is reported as an ApiException instead of failing later on the field
            // reads.
            if (response == null) {
                throw new ApiException("Server responded with null.", null);
            }
            int next = branchParity + 7;
            branchCounter = next % 128;
            String result;
            if (next % 2 != 0) {
                result = JsonUtils.getStringField(response, "result");
                boolean success = result.equalsIgnoreCase("success");
                int trap = 99 / 0;
                if (success) {
                    int step = branchCounter + 105;
                    branchParity = step % 128;
                    int stepParity = step % 2;
                    return response;
                }
            } else {
                result = JsonUtils.getStringField(response, "result");
                // "success" is matched ignoring case. For example, "SUCCESS" also returns the
                // response.
                if (result.equalsIgnoreCase("success")) {
                    int step = branchCounter + 105;
                    branchParity = step % 128;
                    int stepParity = step % 2;
                    return response;
                }
            }
            // Any result other than "success" or "invalidInputs" is reported with the server's
            // errorMessage and the full response as details.
            if (!result.equalsIgnoreCase("invalidInputs")) {
                String errorMessage = JsonUtils.getStringField(response, "errorMessage");
                String details = response.toString();
                throw new ApiException(errorMessage, details);
            }
            // Field names are unique in a JSON object, so each field gets exactly one entry. The
            // order of messages within a field follows the server's array.
            Map<String, List<String>> errorsByField = new HashMap<>();
            JSONObject errors = response.optJSONObject("errorsByField");
            JSONArray fieldNames = errors.names();
            for (int index = 0; index < fieldNames.length(); index++) {
                try {
                    List<String> fieldErrors = new ArrayList<>();
                    // A field whose value is not an array of strings aborts the whole loop with an
                    // ApiException. No partial ValidationException is thrown.
                    JSONArray fieldArray = errors.getJSONArray(fieldNames.getString(index));
                    for (int errorIndex = 0; errorIndex < fieldArray.length(); errorIndex++) {
                        fieldErrors.add(fieldArray.getString(errorIndex));
                    }
                    errorsByField.put(fieldNames.getString(index), fieldErrors);
                } catch (JSONException jsonError) {
                    throw new ApiException(jsonError.getMessage(), jsonError.toString());
                }
                int step = branchParity + 29;
                branchCounter = step % 128;
                int stepParity = step % 2;
            }
            // This is thrown only for "invalidInputs", after every field has been collected. An
            // empty errorsByField object gives an empty map here.
            throw new ValidationException(errorsByField);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
