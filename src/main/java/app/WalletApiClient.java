package app;
import android.content.Context;
import android.os.Parcelable;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the wallet endpoints. Each request goes to a static method resolved by reflection
 * through ReflectionCache, and each result is cached under an int key. applyRewardsToCheck and
 * requestAuthGrant retry once after refreshing the token when the first call throws
 * TokenExpiredException.
 */
public class WalletApiClient implements WalletApi, Parcelable {

    private final String url;
    private final String merchantId;
    private final String clientId;
    private final String clientSecret;
    private final String version;
    /**
     * Read only through getScope and getPrintedCardNumber, which are looked up on a class loaded
     * by ReflectionCache, so its declared type stays Serializable.
     */
    private Serializable tokenInfo;
    private static int pendingIndex;
    private static int stateIndex;

    @Override
    public JSONObject applyRewardsToCheck(Context context, String checkTotal, String storeText, int storeId, double amount) throws ApiException, IOException {
        try {
            JSONObject result = null;

            JSONObject params = new JSONObject();
            try {
                params.put("authentication", "oauth");
                params.put("merchantId", merchantId);
                params.put("printedCardNumber", getCardNumber());
                params.put("client_id", getClientId());
                params.put("client_secret", clientSecret);
                params.put("shortCardNumber", checkTotal);
                params.put("storeCode", storeText);
                params.put("walletCode", storeId);
                params.put("amount", amount);
                params.put("access_token", getAccessToken());

                try {
                    Object[] args = {context, getUrl(), getVersion(), params.toString()};
                    try {
                        // the request method is looked up reflectively once and then cached
                        Object method = ReflectionCache.methods.get(-1353644475);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("invoke", Context.class, String.class, String.class, String.class);
                            ReflectionCache.methods.put(-1353644475, method);
                        }
                        result = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps the target's exception in InvocationTargetException.
                        // Throwing the cause lets TokenExpiredException reach the retry below
                        // instead of arriving wrapped. A throwable with no cause is thrown as it
                        // is.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (TokenExpiredException e) {
                    // Only one retry is made. A TokenExpiredException from the second attempt is
                    // not caught here, so it falls to the Exception catch and leaves the result
                    // null.
                    refreshToken(context, getCardNumber());

                    // put replaces the expired token under the same key. Every other parameter is
                    // reused unchanged in the retry.
                    params.put("access_token", getAccessToken());
                    Object[] args = {context, getUrl(), getVersion(), params.toString()};
                    try {
                        Object method = ReflectionCache.methods.get(-1353644475);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("invoke", Context.class, String.class, String.class, String.class);
                            ReflectionCache.methods.put(-1353644475, method);
                        }
                        result = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            } catch (Exception e) {
                // a failed request leaves the result null
            }
            int next = stateIndex + 55;
            pendingIndex = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            return result;
        } catch (Throwable failure) {
            // The value returned by rethrow is thrown here, so the compiler sees that this path
            // never completes normally.
            throw rethrow(failure);
        }
    }

    @Override
    public List<Store> getFavStores(Context context, String cardNumberText) throws ApiException {
        try {
            JSONObject jsonObject = null;
            try {
                Object[] args = {context, url, merchantId, version, cardNumberText};
                try {
                    Object method = ReflectionCache.methods.get(1476490887);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(2098, (char) 58877, 9))
                                .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                String.class);
                        ReflectionCache.methods.put(1476490887, method);
                    }
                    jsonObject = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                JSONArray array = jsonObject.optJSONArray("locations");
                if (array == null) {
                    return null;
                }
                int next = stateIndex + 93;
                pendingIndex = next % 128;
                if (array.length() != 0) {
                    List<Store> result = new ArrayList<Store>();
                    for (int i = 0; i < array.length(); i++) {
                        // getJSONObject throws JSONException for an element that is not an object.
                        // That discards the stores already mapped and reports the full response in
                        // an ApiException.
                        result.add(StoreMapper.create(array.getJSONObject(i)));
                    }
                    return result;
                }
                next = stateIndex + 121;
                pendingIndex = next % 128;
                return null;
            } catch (JSONException e) {
                int next = stateIndex + 53;
                pendingIndex = next % 128;
                if (next % 2 != 0) {
                    throw new NullPointerException();
                }
                // The response text is attached only when the request returned something.
                // jsonObject is still null when the call itself failed.
                throw new ApiException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
            } catch (IOException e) {
                int next = pendingIndex + 31;
                stateIndex = next % 128;
                String message = e.getMessage();
                String response = null;
                if (jsonObject == null) {
                    int other = stateIndex + 39;
                    pendingIndex = other % 128;
                } else {
                    response = jsonObject.toString();
                }
                throw new ApiException(message, response);
            } catch (TokenRefreshException e) {
                int next = pendingIndex + 63;
                stateIndex = next % 128;
                throw new ApiException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
            } catch (TokenExpiredException e) {
                throw new ApiException(e.getMessage(), jsonObject == null ? null : jsonObject.toString());
            }
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    @Override
    public JSONObject requestAuthGrant(Context context, String emailAddress, String referralEmail) throws ApiException, Exception {
        try {
            int next = stateIndex + 85;
            pendingIndex = next % 128;
            JSONObject result = null;

            try {
                try {
                    String accessToken = getAccessToken();
                    Object scope;
                    try {
                        Object method = ReflectionCache.methods.get(-2019732213);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(2132, (char) 50195, 11))
                                    .getMethod("getScope");
                            ReflectionCache.methods.put(-2019732213, method);
                        }
                        scope = ((Method) method).invoke(tokenInfo);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    String username = getUsername();
                    Object[] args = {context, url, version, merchantId, emailAddress, clientId, clientSecret,
                            accessToken, scope, username};
                    try {
                        Object method = ReflectionCache.methods.get(-366544153);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("values", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class);
                            ReflectionCache.methods.put(-366544153, method);
                        }
                        result = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (TokenExpiredException e) {
                    // After the refresh, the token, scope and username are all read again, not
                    // reused from the failed attempt.
                    refreshToken(context, getCardNumber());
                    String accessToken = getAccessToken();
                    Object scope;
                    try {
                        Object method = ReflectionCache.methods.get(-2019732213);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(2132, (char) 50195, 11))
                                    .getMethod("getScope");
                            ReflectionCache.methods.put(-2019732213, method);
                        }
                        scope = ((Method) method).invoke(tokenInfo);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    String username = getUsername();
                    Object[] args = {context, url, version, merchantId, emailAddress, clientId, clientSecret,
                            accessToken, scope, username};
                    try {
                        Object method = ReflectionCache.methods.get(-366544153);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("values", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class,
                                    String.class);
                            ReflectionCache.methods.put(-366544153, method);
                        }
                        result = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
            } catch (Exception e) {
                // a failed request leaves the result null and is reported below
            }
            // Failures in the request or its retry are swallowed above, so this check is the only
            // place they surface.
            String receiveAuthResult = JsonUtils.getString(result, "result");
            if (receiveAuthResult != null) {
                int check = pendingIndex + 109;
                stateIndex = check % 128;
                if (check % 2 == 0) {
                    throw new NullPointerException();
                }
                // The match ignores case, so "SUCCESS" also counts as success.
                if (receiveAuthResult.equalsIgnoreCase("success")) {
                    SessionStore sessionData = new SessionStore(context);
                    // The grant is stored under the printed card number from the current token
                    // info, not under emailAddress.
                    Serializable info = getTokenInfo();
                    String printedCardNumber;
                    try {
                        Object method = ReflectionCache.methods.get(-1972442468);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(2132, (char) 50195, 11))
                                    .getMethod("getPrintedCardNumber");
                            ReflectionCache.methods.put(-1972442468, method);
                        }
                        printedCardNumber = (String) ((Method) method).invoke(info);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // getString throws JSONException when "authorizationGrant" is missing. That
                    // exception sits outside the inner catch, so it goes to rethrow instead of
                    // becoming the ApiException below. save comes before commit, and both finish
                    // before the result is returned.
                    sessionData.save(printedCardNumber, result.getString("authorizationGrant"));
                    sessionData.commit();
                    return result;
                }
            }
            throw new ApiException(JsonUtils.getString(result, "errorMessage"), result.toString());
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

}
