package app;
import android.content.Context;
import android.os.Parcelable;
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
 * Payment client that signs every request with the OAuth client id and secret, the current access
 * token and the printed card number, and sends it with the configured url and version.
 */
public class OAuthPaymentApi implements PaymentApi, Parcelable {
    private static int seed;
    private static int slot;

    private final String clientId;
    private final String clientSecret;

    private final String url;
    private final String merchantId;
    private final String version;

    @Override
    public JSONObject referral(Context context) throws PaymentException, ValidationException {
        try {
            JSONObject referral = new JSONObject();
            JSONObject body;

            try {
                referral.put("authentication", "oauth");
                referral.put("merchantId", merchantId);
                referral.put("client_id", clientId);
                referral.put("client_secret", clientSecret);
                referral.put("access_token", getAccessToken());
                referral.put("printedCardNumber", getCardNumber());

                // Reflection wraps any exception from the target in an InvocationTargetException.
                // Rethrowing its cause lets a TokenException reach the token-refresh handler below
                // and a ServiceException reach its own handler; without the unwrap every failure
                // would land in the generic Exception branch.
                try {
                    Object[] args = {context, url, version, referral.toString()};
                    // the request method is resolved by reflection once and then cached
                    Object method = ClassResolver.methodCache.get(942061963);
                    // The resolved Method is stored under an int key, so later calls skip the
                    // class and method lookup.
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolveClass(2098, (char) 58877, 9))
                                .getMethod("PlaybackStateCompat", Context.class, String.class, String.class,
                                String.class);
                        ClassResolver.methodCache.put(942061963, method);
                    }
                    // A null receiver means the target is a static method taking (Context, String,
                    // String, String); its result must be a JSONObject or the cast fails.
                    body = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (TokenException err) {
                // regenerate access token
                try {
                    // The token is refreshed before getAccessToken is read again. put replaces the
                    // old "access_token" value in the same request object, and every other field
                    // is sent unchanged.
                    refreshToken(context, getCardNumber());
                    referral.put("access_token", getAccessToken());

                    try {
                        // The request is retried once only. A second TokenException, or any other
                        // failure here, becomes a PaymentException through the catches below.
                        Object[] args = {context, url, version, referral.toString()};
                        Object method = ClassResolver.methodCache.get(1717898834);
                        if (method == null) {
                            method = ((Class<?>) ClassResolver.resolveClass(2098, (char) 58877, 9))
                                    .getMethod("ParcelableVolumeInfo", Context.class, String.class, String.class,
                                    String.class);
                            ClassResolver.methodCache.put(1717898834, method);
                        }
                        body = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                } catch (ServiceException e) {
                    // ServiceException and every other Exception keep only their message; the
                    // second PaymentException argument stays null.
                    throw new PaymentException(e.getMessage(), null);
                } catch (Exception e) {
                    throw new PaymentException(e.getMessage(), null);
                }
            } catch (ServiceException e) {
                String message = e.getMessage();
                int step = seed + 53;
                slot = step % 128;
                int parity = step % 2;
                step = slot + 105;
                seed = step % 128;
                parity = step % 2;
                throw new PaymentException(message, null);
            } catch (Exception e) {
                throw new PaymentException(e.getMessage(), null);
            }

            // A null response is treated as a failure, not as an empty success.
            if (body == null) {
                throw new PaymentException("Server responded with null.", null);
            }

            // "result" is compared ignoring case. Any value other than "success" or
            // "invalidInputs" becomes a PaymentException carrying "errorMessage" and the raw body
            // text.
            final String result = JsonUtils.getString(body, "result");

            if (!result.equalsIgnoreCase("success")) {

                if (!result.equalsIgnoreCase("invalidInputs")) {
                    throw new PaymentException(JsonUtils.getString(body, "errorMessage"), body.toString());
                }

                // For "invalidInputs", "errorsByField" is turned into a map from field name to its
                // list of messages, for example {"zip": ["required"]}, and thrown as a
                // ValidationException.
                Map<String, List<String>> map = new HashMap<>();

                JSONObject errors = body.optJSONObject("errorsByField");
                JSONArray names = errors.names();

                try {
                    for (int i = 0; i < names.length(); i++) {
                        List<String> list = new ArrayList<>();
                        JSONArray array = errors.getJSONArray(names.getString(i));
                        for (int j = 0; j < array.length(); j++) {
                            list.add(array.getString(j));
                        }

                        map.put(names.getString(i), list);
                    }
                } catch (JSONException e) {
                    // A malformed errorsByField entry gives a PaymentException instead of a
                    // ValidationException.
                    throw new PaymentException(e.getMessage(), e.toString());
                }

                throw new ValidationException(map);
            }

            return body;
        } catch (Throwable thrown) {
            // `throw cause` can throw any Throwable, so everything leaving the body passes through
            // rethrow. The method keeps its declared exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public JSONObject recharge(Context context, Double amount, PaymentMethod paymentMethod, Address address, boolean isCurrentAddress)
            throws PaymentException, ValidationException {
        try {
            JSONObject json = new JSONObject();
            JSONObject body;

            try {
                json.put("authentication", "oauth");
                json.put("merchantId", merchantId);
                json.put("client_id", clientId);
                json.put("client_secret", clientSecret);
                json.put("access_token", getAccessToken());
                json.put("printedCardNumber", getCardNumber());
                json.put("amount", amount);
                json.put("paymentMethod", PaymentMethodMapper.toJson(paymentMethod));

                // The address is sent only when the customer is not using the current address.
                // Otherwise the key is left out of the request.
                if (!isCurrentAddress) {
                    int step = seed + 41;
                    slot = step % 128;
                    int i = step % 2;
                    json.put("address", AddressMapper.valueOf(address));
                }

                try {
                    Object[] args = {context, url, version, json.toString()};
                    // the request method is resolved by reflection once and then cached
                    Object method = ClassResolver.methodCache.get(1717898834);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolveClass(2098, (char) 58877, 9))
                                .getMethod("ParcelableVolumeInfo", Context.class, String.class, String.class,
                                String.class);
                        ClassResolver.methodCache.put(1717898834, method);
                    }
                    body = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (TokenException err) {
                // regenerate access token
                try {
                    refreshToken(context, getCardNumber());
                    // Same single refresh-and-retry as in referral: the new token replaces the old
                    // one in the same JSON object.
                    json.put("access_token", getAccessToken());

                    try {
                        Object[] args = {context, url, version, json.toString()};
                        Object method = ClassResolver.methodCache.get(1717898834);
                        if (method == null) {
                            method = ((Class<?>) ClassResolver.resolveClass(2098, (char) 58877, 9))
                                    .getMethod("ParcelableVolumeInfo", Context.class, String.class, String.class,
                                    String.class);
                            ClassResolver.methodCache.put(1717898834, method);
                        }
                        body = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                } catch (ServiceException e) {
                    throw new PaymentException(e.getMessage(), null);
                } catch (Exception e) {
                    throw new PaymentException(e.getMessage(), null);
                }
            } catch (ServiceException e) {
                throw new PaymentException(e.getMessage(), null);
            } catch (Exception e) {
                throw new PaymentException(e.getMessage(), null);
            }

            // The response is checked the same way as in referral: null, then "result", then
            // per-field validation errors.
            if (body == null) {
                throw new PaymentException("Server responded with null.", null);
            }

            final String result = JsonUtils.getString(body, "result");

            if (!result.equalsIgnoreCase("success")) {

                if (!result.equalsIgnoreCase("invalidInputs")) {
                    throw new PaymentException(JsonUtils.getString(body, "errorMessage"), body.toString());
                }

                Map<String, List<String>> map = new HashMap<>();

                JSONObject errors = body.optJSONObject("errorsByField");
                JSONArray names = errors.names();
                int step = seed + 71;
                slot = step % 128;
                int i = step % 2;
                try {
                    for (int i2 = 0; i2 < names.length(); i2++) {
                        List<String> list = new ArrayList<>();
                        JSONArray array = errors.getJSONArray(names.getString(i2));
                        for (int i3 = 0; i3 < array.length(); i3++) {
                            list.add(array.getString(i3));
                        }

                        map.put(names.getString(i2), list);
                    }
                } catch (JSONException e) {
                    int next = slot + 25;
                    seed = next % 128;
                    if (next % 2 != 0) {
                        int ignored = 4 / 5;
                    }
                    throw new PaymentException(e.getMessage(), e.toString());
                }

                throw new ValidationException(map);
            }

            return body;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike referral and recharge, this method does not check the response for null or for its
     * "result" field. The body is returned as received.
     */
    @Override
    public JSONObject autoRechargeEnabled(Context context, Double amount, Double threshold, PaymentMethod paymentMethod, Address address, boolean isCurrentAddress)
            throws PaymentException {
        try {
            JSONObject json = new JSONObject();
            JSONObject body;

            try {
                json.put("authentication", "oauth");
                json.put("merchantId", merchantId);
                json.put("client_id", clientId);
                json.put("client_secret", clientSecret);
                json.put("access_token", getAccessToken());
                json.put("printedCardNumber", getCardNumber());
                // On Android's org.json, putting a null Double removes the key, so a null
                // threshold or amount is left out of the request.
                json.put("threshold", threshold);
                json.put("amount", amount);
                json.put("paymentMethod", PaymentMethodMapper.toJson(paymentMethod));
                if (!isCurrentAddress) {
                    int step = seed + 125;
                    slot = step % 128;
                    int i = step % 2;
                    json.put("address", AddressMapper.valueOf(address));
                }

                try {
                    Object[] args = {context, url, version, json.toString()};
                    // the request method is resolved by reflection once and then cached
                    Object method = ClassResolver.methodCache.get(-1116276412);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolveClass(2098, (char) 58877, 9))
                                .getMethod("write", Context.class, String.class, String.class, String.class);
                        ClassResolver.methodCache.put(-1116276412, method);
                    }
                    body = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int step = seed + 123;
                slot = step % 128;
                int parity = step % 2;
                return body;
            } catch (JSONException err) {
                throw new PaymentException(err.getMessage(), null);
            } catch (IOException err) {
                throw new PaymentException(err.getMessage(), null);
            } catch (ServiceException e) {
                throw new PaymentException(e.getMessage(), null);
            } catch (TokenException e) {
                // regenerate access token
                try {
                    // After a TokenException the token is refreshed and the request is sent once
                    // more, and that response is returned directly.
                    refreshToken(context, getCardNumber());

                    json.put("access_token", getAccessToken());
                    try {
                        Object[] args = {context, url, version, json.toString()};
                        Object method = ClassResolver.methodCache.get(-1116276412);
                        if (method == null) {
                            method = ((Class<?>) ClassResolver.resolveClass(2098, (char) 58877, 9))
                                    .getMethod("write", Context.class, String.class, String.class, String.class);
                            ClassResolver.methodCache.put(-1116276412, method);
                        }
                        return (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                } catch (Exception e1) {
                    // The message passed on is the one from the first TokenException, not the one
                    // from the failure of the retry.
                    throw new PaymentException(e.getMessage(), null);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
