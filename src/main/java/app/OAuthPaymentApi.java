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

    // referral is in com.jalvivio.client.android.api.JalvivioAPI, the class it is part of; recharge and autoRechargeEnabled wait for the payment method and address types.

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
