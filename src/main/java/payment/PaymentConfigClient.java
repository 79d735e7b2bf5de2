package payment;

import android.content.Context;
import android.os.Parcelable;
import java.io.IOException;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the merchant's payment configuration through a reflectively resolved static "write" method
 * and turns its JSON reply into a config object, an ApiException or null.
 */
public class PaymentConfigClient implements PaymentProvider, Parcelable {

    private static int parcelCounter;
    private static int receiverCounter;

    private final String merchantId;
    private final String clientId;
    private final String clientSecret;
    private final String url;
    private final String version;


    /**
     * Retries once after an expired token. Every failure reaches the caller as ApiException, and
     * an unknown "result" value yields null.
     */
    @Override
    public AppDatabase getPaymentConfig(Context context, String confNumber) throws ApiException {
        try {
            JSONObject payconfigObject;

            try {
                // the "write" call is resolved reflectively and cached
                try {
                    // getAccessToken() is read on each attempt, so the retry after a refresh sends
                    // the new token.
                    Object[] writeArgs = {context, url, version, merchantId, confNumber, getAccessToken(), clientId,
                            clientSecret};
                    Object writeMethod = ClassResolver.methodCache.get(-773904820);
                    if (writeMethod == null) {
                        writeMethod = ((Class) ClassResolver.resolveClass(2098, (char) 58877, 9))
                                .getMethod("write", Context.class, String.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class);
                        ClassResolver.methodCache.put(-773904820, writeMethod);
                    }
                    payconfigObject = (JSONObject) ((Method) writeMethod).invoke(null, writeArgs);
                } catch (Throwable invokeError) {
                    // Method.invoke wraps the callee's exception. Rethrowing the cause lets the
                    // typed catches below see the real ApiException, IOException or
                    // TokenExpiredException.
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            } catch (ApiException authorizationError) {
                // The rewrapped exception carries no response body, since none was received.
                throw new ApiException(authorizationError.getMessage(), null);
            } catch (IOException e) {
                throw new ApiException(e.getMessage(), null);
            } catch (AuthenticationException authenticationError) {
                throw new ApiException(authenticationError.getMessage(), null);
            } catch (TokenExpiredException apiError) {
                // retry if error is due to expired token
                try {
                    // Only one refresh and retry happens. A second expiry, or any failure while
                    // refreshing, surfaces as ApiException.
                    refreshToken(context, getCardNumber());
                    try {
                        Object[] writeArgs = {context, url, version, merchantId, confNumber, getAccessToken(),
                                clientId, clientSecret};
                        Object writeMethod = ClassResolver.methodCache.get(-773904820);
                        if (writeMethod == null) {
                            writeMethod = ((Class) ClassResolver.resolveClass(2098, (char) 58877, 9))
                                    .getMethod("write", Context.class, String.class, String.class, String.class,
                                            String.class, String.class, String.class, String.class);
                            ClassResolver.methodCache.put(-773904820, writeMethod);
                        }
                        payconfigObject = (JSONObject) ((Method) writeMethod).invoke(null, writeArgs);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                } catch (Exception err) {
                    throw new ApiException(err.getMessage(), null);
                }
            }

            try {
                // A reply with no "result" key throws JSONException, which the outer catch turns
                // into an ApiException carrying the raw reply.
                String result = payconfigObject.getString("result");
                if (result.equals("success")) {
                    int successCounter = parcelCounter + 57;
                    receiverCounter = successCounter % 128;
                    try {
                        JSONObject payconfigdata = payconfigObject.getJSONObject("config");
                        if (successCounter % 2 != 0) {
                            return PaymentConfigParser.create(payconfigdata);
                        }
                        PaymentConfigParser.create(payconfigdata);
                        // counter-dependent branch that always fails
                        throw new NullPointerException();
                    } catch (JSONException err) {
                        // The raw reply is attached so callers can inspect what the server sent
                        // when "config" is missing or malformed.
                        String response;
                        if (payconfigObject != null) {
                            response = payconfigObject.toString();
                            receiverCounter = (parcelCounter + 121) % 128;
                        } else {
                            receiverCounter = (parcelCounter + 13) % 128;
                            response = null;
                        }
                        throw new ApiException(err.getMessage(), response);
                    }
                } else if (payconfigObject.getString("result").equals("failure")) {
                    // org.json's getString throws when the key is absent, so a reply without
                    // "errorMessage" reaches the outer JSONException catch.
                    if (payconfigObject.getString("errorMessage") != null) {
                        throw new ApiException(payconfigObject.getString("errorMessage"), payconfigObject.toString());
                    } else {
                        return null;
                    }
                } else if (payconfigObject.getString("result").equals("failed")) {
                    int failedCounter = receiverCounter + 89;
                    parcelCounter = failedCounter % 128;
                    if (failedCounter % 2 == 0) {
                        if (payconfigObject.getString("errorMessage") != null) {
                            throw new ApiException(payconfigObject.getString("errorMessage"),
                                    payconfigObject.toString());
                        }
                    } else {
                        payconfigObject.getString("errorMessage");
                        // counter-dependent branch that always fails
                        throw new NullPointerException();
                    }
                    receiverCounter = (parcelCounter + 101) % 128;
                    return null;
                } else {
                    // Any other "result" value is not treated as an error.
                    return null;
                }
            } catch (JSONException err) {
                // The raw reply text goes into the exception when parsing fails.
                throw new ApiException(err.getMessage(), payconfigObject != null ? payconfigObject.toString() : null);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
