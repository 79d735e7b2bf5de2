/*
 * AuthApiClient sends card, sale and subscription requests for one merchant and returns the JSON
 * answers as text, as a JSONObject or as an AccountSubscription built from them. Each public
 * method collects its values from the getters or fields and calls a static method found through
 * reflection. The Method object is fetched from MethodLoader.cache under a fixed integer key; the
 * class is loaded and the method looked up by name and parameter types only when the cache has no
 * entry for that key, and the result is then stored. The static counters indexA and indexB belong
 * to the class rather than to one instance, and every method moves them modulo 128 as it runs.
 */
package app;
import android.content.Context;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthApiClient implements AuthApi, Parcelable {

    /**
     * Merchant id kept as text. executeSale parses it to an int, while getaccountsubcriptionInfo
     * passes the string from getMerchantId unchanged.
     */
    private final String merchantId;
    private final String clientId;
    private final String clientSecret;
    private final String url;
    private final String version;
    // Rolling counters advanced on every call.
    private static int indexA;
    private static int indexB;
    private Date expirationTime;

    /**
     * Sets the merchant id and printed card number on the given spot identifier. It then passes
     * the context, url, version, spot identifier and client credentials to the reflected "create"
     * method and returns that method's JSON answer as a string. A null answer makes
     * response.toString() throw a NullPointerException, which then goes through rethrow$.
     */
    @Override
    public String executeSale(final Context context, final SpotIdentifier spotIdentifier, final String printedCardNumber) {
        try {
            // indexA becomes (indexB + 109) % 128. For example, indexB = 20 gives 129 % 128 = 1.
            final int next = indexB + 109;
            indexA = next % 128;
            JSONObject response = null;
            try {
                // Integer.valueOf throws NumberFormatException for a null or non-numeric merchant
                // id or card number, and reaches the caller with no request sent.
                spotIdentifier.setMerchantId(Integer.valueOf(merchantId));
                spotIdentifier.setPrintedCardNumber(Integer.valueOf(printedCardNumber));
                final String url = getUrl();
                final String version = getVersion();
                final String clientId = getClientId();
                final String clientSecret = getClientSecret();
                try {
                    final Object[] args = {context, url, version, spotIdentifier, clientId, clientSecret};
                    // Key -253801068 holds the Method after the first lookup that succeeds, so
                    // later calls skip both class loading and getMethod.
                    Object method = MethodLoader.cache.get(-253801068);
                    if (method == null) {
                        final int resolveSizeAndState = 2098 - View.resolveSizeAndState(0, 0, 0);
                        final char c = (char) (58877 - (KeyEvent.getMaxKeyCode() >> 16));
                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // getMethod matches these exact parameter types. The args array above must
                        // keep the same order and types, or invoke throws
                        // IllegalArgumentException.
                        method = ((Class<?>) MethodLoader.loadClass(resolveSizeAndState, c,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8))
                                .getMethod("create", Context.class, String.class, String.class, SpotIdentifier.class, String.class, String.class);
                        MethodLoader.cache.put(-253801068, method);
                    }
                    // The receiver is null, so the target method must be static.
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (final Throwable t) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Throwing its cause passes the original exception to the caller, while a
                    // throwable with no cause is rethrown as it is.
                    final Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    }
                    throw cause;
                }
                final int step = indexA + 21;
                indexB = step % 128;
            } catch (final Exception e) {
                throw e;
            }
            final String result = response.toString();
            final int step = indexA + 25;
            indexB = step % 128;
            return result;
        } catch (final Throwable thrown) {
            // Any throwable that reaches this point is passed to rethrow$, and whatever that
            // returns is thrown. Because of this, the method needs no throws clause for checked
            // exceptions.
            throw rethrow$(thrown);
        }
    }

    @Override
    public String createCreditCard(final Context context, final Customer customer) {
        try {
            final int next = indexB + 43;
            indexA = next % 128;
            // The branch follows the parity of indexB + 43. indexB = 0 gives 43, which is odd, so
            // the first branch runs; indexB = 1 gives 44, which is even, so the second branch runs.
            final int parity = next % 2;
            JSONObject response = null;
            try {
                if (parity != 0) {
                    final String url = getUrl();
                    final String version = getVersion();
                    try {
                        final Object[] args = {context, url, version, customer};
                        Object method = MethodLoader.cache.get(-1820595508);
                        if (method == null) {
                            method = ((Class<?>) MethodLoader.loadClass(2098 - (android.os.Process.myTid() >> 22),
                                    (char) (58877 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    TextUtils.getOffsetBefore("", 0) + 9))
                                    .getMethod("invoke", Context.class, String.class, String.class, Customer.class);
                            MethodLoader.cache.put(-1820595508, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause == null) {
                            throw t;
                        }
                        throw cause;
                    }
                } else {
                    // Makes the same call as the first branch. Only this branch then sets indexA
                    // from indexB + 89.
                    final String url2 = getUrl();
                    final String version = getVersion();
                    try {
                        final Object[] args = {context, url2, version, customer};
                        Object method = MethodLoader.cache.get(-1820595508);
                        if (method == null) {
                            method = ((Class<?>) MethodLoader.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2098,
                                    (char) (58877 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    TextUtils.getCapsMode("", 0, 0) + 9))
                                    .getMethod("invoke", Context.class, String.class, String.class, Customer.class);
                            MethodLoader.cache.put(-1820595508, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause == null) {
                            throw t;
                        }
                        throw cause;
                    }
                    final int step = indexB + 89;
                    indexA = step % 128;
                }
            } catch (final Exception e) {
                throw e;
            }
            // If the reflected method returned null, this throws NullPointerException before any
            // counter update.
            final String jsonObject = response.toString();
            final int step = indexA + 49;
            indexB = step % 128;
            if (step % 2 == 0) {
                // Deliberate fault on this counter state.
                final int quotient = 76 / 0;
            }
            return jsonObject;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // ssoAccessTokenForLoginFinger and doUnsubscribe are in com.jalvivio.client.android.api.JalvivioAPI, the class they are part of; the others wait for their request and answer types.

    @Override
    public AccountSubscription getaccountsubcriptionInfo(final Context context) throws IOException, ApiException, NetworkException {
        try {
            final JSONObject request = new JSONObject();
            AccountSubscription accountSubscription = null;
            try {
                // put throws JSONException only for a null key or a non-finite number, so string
                // values like these go in as given, including null, which removes the key.
                request.put("authentication", "oauth");
                request.put("merchantId", this.merchantId);
                request.put("printedCardNumber", getCardNumber());
                request.put("client_id", getClientId());
                request.put("client_secret", this.clientSecret);
                request.put("access_token", getAccessToken());
                final String url = getUrl();
                final String version = getVersion();
                final String merchantId = getMerchantId();
                final String cardNumber = getCardNumber();
                final String accessToken = getAccessToken();
                final String clientId = getClientId();
                final String clientSecret = getClientSecret();
                JSONObject response;
                try {
                    // The order here must match the eight String-and-Context parameter list given
                    // to getMethod below. Three of these values come from getters, which can
                    // differ from the fields read when the request object was filled.
                    final Object[] args = {context, url, version, merchantId, cardNumber, accessToken, clientId,
                            clientSecret};
                    Object method = MethodLoader.cache.get(998134523);
                    if (method == null) {
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class<?>) MethodLoader.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                + 2097, (char) (58877 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                9 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("MediaSessionCompatQueueItem", Context.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class);
                        MethodLoader.cache.put(998134523, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    }
                    throw cause;
                }
                // The subscription is built from the raw reflected answer. If that answer is null,
                // the result depends on how SubscriptionFactory handles null.
                accountSubscription = SubscriptionFactory.create(response);
                final int step = indexA + 119;
                indexB = step % 128;
            } catch (final JSONException | StorageException | ApiException e) {
                final int step = indexB + 99;
                indexA = step % 128;
                throw e;
            }
            final int next = indexB + 5;
            indexA = next % 128;
            return accountSubscription;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public JSONObject getUpdatePaymentInfo(final Context context, final SubscriptionDetails subscriptionDetails) throws IOException, ApiException, NetworkException {
        try {
            final JSONObject request = new JSONObject();
            JSONObject response = null;
            JSONArray defaultUsages;
            try {
                defaultUsages = new JSONArray();
                // When the default usages list is null, an empty JSON array is sent instead.
                if (subscriptionDetails.getDefaultUsages() != null) {
                    final int step = indexA + 25;
                    indexB = step % 128;
                    for (int i = 0; i < subscriptionDetails.getDefaultUsages().size(); ++i) {
                        // The getter is called again on every loop test and every read. The loop
                        // relies on it returning the same list each time.
                        defaultUsages.put(subscriptionDetails.getDefaultUsages().get(i));
                    }
                }
            } catch (final Exception e) {
                // Any exception while copying the usages ends the call here and returns null,
                // because response is still null at this point, and no request is sent.
                return response;
            }

            try {
                // putOpt leaves out a key whose value is null. A missing subscription code or card
                // number is therefore left out of the request entirely rather than sent as JSON
                // null.
                request.putOpt("subscriptionCode", subscriptionDetails.getSubscriptionCode());
                request.putOpt("printedCardNumber", getCardNumber());
                request.putOpt("authentication", "oauth");
                request.putOpt("merchantId", getMerchantId());
                request.putOpt("access_token", getAccessToken());
                request.putOpt("client_id", getClientId());
                request.putOpt("defaultUsages", defaultUsages);

                final JSONObject paymentMethod = new JSONObject();
                // paymentMethod is a separate object placed under its own key. An empty code or
                // last-four value simply drops that field from the nested object.
                paymentMethod.putOpt("paymentMethodType", "SAVED_SPREEDLY_TOKEN");
                paymentMethod.putOpt("savedCardCode", subscriptionDetails.getSavedCardCode());
                paymentMethod.putOpt("tokenLastFour", subscriptionDetails.getTokenLastFour());
                request.putOpt("paymentMethod", paymentMethod);
                // This method reads the url and version fields directly, while the other methods
                // go through getUrl and getVersion.
                final String url = this.url;
                final String version = this.version;
                // The reflected call receives the serialized request text, not the JSONObject,
                // which is why its last parameter type is String.
                final String body = request.toString();
                try {
                    final Object[] args = {context, url, version, body};
                    Object method = MethodLoader.cache.get(-758604121);
                    if (method == null) {
                        method = ((Class<?>) MethodLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 2098,
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58877),
                                9 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("read", Context.class, String.class, String.class, String.class);
                        MethodLoader.cache.put(-758604121, method);
                    }
                    // The answer is returned without conversion. It is null if the reflected
                    // method returns null.
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause == null) {
                        throw t;
                    }
                    throw cause;
                }
            } catch (final Exception e) {
                throw e;
            }

            final int step = indexA + 47;
            indexB = step % 128;
            // The response can be null here, and callers must handle that case as well as the null
            // returned by the copy failure above.
            return response;
        } catch (final Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
