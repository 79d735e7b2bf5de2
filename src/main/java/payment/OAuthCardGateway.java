/*
 * Loads and adds payment cards through request methods that are looked up by reflection and cached
 * in ClassRegistry.methodCache under fixed integer keys. Each public method gathers credentials
 * such as the URL, version, client and merchant ids, card number and access token, invokes the
 * looked-up static method with them and interprets the returned JSONObject. getCardDetailsList
 * parses the reply into a PaymentResponse and removes saved cards, getCallSpreedlyAPI returns the
 * raw reply or null on failure, and postAddCardAccount builds a card-save request body and turns
 * an error field into a GatewayException. Every method rethrows whatever escapes its body through
 * sneakyThrow.
 */
package payment;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OAuthCardGateway implements Gateway, Parcelable {

    // Counters that only drive the parity checks below.
    private static int cursorA;
    /**
     * Both counters are only ever set to a non-negative sum modulo 128, so they stay within 0 to
     * 127.
     */
    private static int cursorB;
    /**
     * Fixed request settings; merchantId, url and version are read directly, while the client id
     * and secret are read through getClientId() and getClientSecret().
     */
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    /**
     * Fetches the payment methods for the card via the oauth request and returns them with every
     * SAVED_CC entry removed.
     */
    @Override
    public PaymentResponse getCardDetailsList(Context context) throws GatewayException {
        try {
            PaymentResponse response = null;
            JSONObject json = null;
            try {
                response = new PaymentResponse();
                String url = this.url;
                String version = this.version;
                String clientId = getClientId();
                String cardNumber = getCardNumber();
                String accessToken = getAccessToken();
                String merchantId = getMerchantId();
                try {
                    Object[] args = {context, url, version, clientId, cardNumber, "oauth", accessToken, merchantId};
                    // The request method is looked up reflectively once and cached.
                    Object method = ClassRegistry.methodCache.get(1255284809);
                    if (method == null) {
                        method = ((Class) ClassRegistry.load((byte) KeyEvent.getModifierMetaStateMask() + 2099,
                                (char) (58877 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                8 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("create", Context.class, String.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class);
                        ClassRegistry.methodCache.put(1255284809, method);
                    }
                    // The invoke call passes a null receiver, so the resolved create method must
                    // be static; a null return is handled just below.
                    json = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException, so the cause is rethrown to let IOException,
                    // AuthException, TokenException and JSONException reach the matching handlers
                    // below; a Throwable without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // A null reply returns the freshly built PaymentResponse with nothing set.
                if (json == null) {
                    return response;
                }
                String result = JsonFields.getStringField(json, "result");

                // The match is case-insensitive, so "FAILED" also matches; only the result string
                // is copied and no payment methods are parsed.
                if ("failed".equalsIgnoreCase(result)) {
                    response.setResult(JsonFields.getStringField(json, "result"));
                    return response;
                }

                // The parsed response replaces the placeholder; a null parse result, or one
                // without payment methods, is returned unchanged.
                response = PaymentResponseParser.parse(json);
                if (response == null) {
                    return response;
                }
                if (response.getPaymentMethodResponse() == null) {
                    return response;
                }

                int counter = cursorB + 75;
                cursorA = counter % 128;
                Iterator<PaymentMethod> iterator = response.getPaymentMethodResponse().iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        return response;
                    }

                    int step = cursorA + 121;
                    cursorB = step % 128;
                    if (iterator == null) {
                        continue;
                    }
                    PaymentMethod paymentMethod = iterator.next();
                    // Entries with a null type are kept, because the loop skips them before the
                    // type check.
                    if (paymentMethod.getType() == null) {
                        continue;
                    }

                    int nextStep = cursorA + 49;
                    cursorB = nextStep % 128;

                    // Saved cards are dropped from the list.
                    if (paymentMethod.getType().equalsIgnoreCase("SAVED_CC")) {
                        // Removing through the iterator edits the collection while it is being
                        // walked without a ConcurrentModificationException; for example, types
                        // CARD, saved_cc and null leave CARD and the null-typed entry.
                        iterator.remove();
                    }
                }
            } catch (IOException e) {
                int ioCounter = cursorB + 7;
                cursorA = ioCounter % 128;
                int ioParity = ioCounter % 2;
                String message = e.getMessage();
                if (ioParity != 0) {
                    int trap = 70 % 2;
                }
                // json is only assigned once the request returns, so an IOException thrown by the
                // request itself leaves responseText null.
                String responseText = null;
                if (json != null) {
                    responseText = json.toString();
                }

                throw new GatewayException(message, responseText);
            } catch (AuthException e) {
                String message = e.getMessage();
                String responseText = null;
                if (json != null) {
                    responseText = json.toString();
                }

                throw new GatewayException(message, responseText);
            } catch (TokenException e) {
                String message = e.getMessage();
                String responseText = null;
                if (json != null) {
                    responseText = json.toString();
                }

                throw new GatewayException(message, responseText);
            } catch (JSONException e) {
                // On bad JSON the caller gets a GatewayException with the response text, if any.
                String responseText = null;
                if (json != null) {
                    responseText = json.toString();
                }

                throw new GatewayException(e.getMessage(), responseText);
            }
        } catch (Throwable thrown) {
            // Any other Throwable, including each GatewayException built above, is passed to
            // sneakyThrow and the value it returns is thrown.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Sends the session together with the client secret and id through the reflectively resolved
     * invoke method, and returns its JSON reply unparsed.
     */
    @Override
    public JSONObject getCallSpreedlyAPI(Context context, Session session, String requestValue, String extraValue) throws IOException, GatewayException, TokenException {
        try {
            int counter = cursorB + 73;
            cursorA = counter % 128;
            JSONObject response = null;
            try {
                String clientSecret = getClientSecret();
                String clientId = getClientId();
                try {
                    Object[] args = {context, session, clientSecret, clientId};
                    Object method = ClassRegistry.methodCache.get(-803571595);
                    if (method == null) {
                        method = ((Class) ClassRegistry.load(2097 - ImageFormat.getBitsPerPixel(0),
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58877),
                                8 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("invoke", Context.class, Session.class, String.class, String.class);
                        ClassRegistry.methodCache.put(-803571595, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The cause is unwrapped for the same reason as in getCardDetailsList, so the
                    // request's own exception is what the handler below sees.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                // Any Exception from the lookup or the request, including an unwrapped cause, ends
                // in a null return instead of a throw, because response is still null at that
                // point; only Errors and other non-Exception throwables reach sneakyThrow.
                return response;
            }

            int nextCounter = cursorA + 109;
            cursorB = nextCounter % 128;
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a request to save a tokenized credit card and returns the reply JSON.
     */
    @Override
    public JSONObject postAddCardAccount(Context context, CardRequest request) throws IOException, GatewayException, TokenException {
        try {
            String responseText = null;
            JSONObject response = null;
            try {
                JSONObject body = new JSONObject();
                JSONArray usages = new JSONArray();
                // A null or empty usages list leaves defaultUsages as an empty array, which is
                // still sent because it is added with put rather than putOpt; entries are copied
                // in order.
                if (request.getDefaultUsages() != null) {
                    int counter = cursorA + 119;
                    cursorB = counter % 128;
                    if (request.getDefaultUsages().size() > 0) {
                        for (int index = 0; index < request.getDefaultUsages().size(); index++) {
                            int step = cursorB + 69;
                            cursorA = step % 128;
                            usages.put(request.getDefaultUsages().get(index));
                        }
                    }
                }

                // putOpt leaves out a key whose value is null, so a missing subscription code,
                // card number, token or nickname is dropped from the body rather than sent as
                // null.
                body.putOpt("subscriptionCode", request.getSubscriptionCode());
                body.putOpt("merchantId", merchantId);
                body.putOpt("printedCardNumber", this.getCardNumber());
                body.putOpt("authentication", "oauth");
                body.putOpt("integrationDetail", "");
                body.putOpt("access_token", this.getAccessToken());
                body.putOpt("client_id", this.getClientId());
                body.put("defaultUsages", usages);
                // The nested payment method always asks for the card to be saved and marks the
                // token as a credit-card token.
                JSONObject paymentMethod = new JSONObject();
                paymentMethod.putOpt("saveCard", true);
                paymentMethod.putOpt("paymentMethodType", "SPREEDLY_TOKEN");
                paymentMethod.putOpt("tokenType", "credit_card");
                paymentMethod.putOpt("nickname", request.getNickname());
                paymentMethod.putOpt("token", request.getToken());
                body.putOpt("paymentMethod", paymentMethod);

                String url = this.url;
                String version = this.version;
                // Only the context, URL, version and serialized body go to the request; for
                // example, nickname Home and usages [A] produce paymentMethod.nickname Home and
                // defaultUsages [A].
                String bodyText = body.toString();
                try {
                    Object[] args = {context, url, version, bodyText};
                    Object method = ClassRegistry.methodCache.get(-721476978);
                    if (method == null) {
                        method = ((Class) ClassRegistry.load((ViewConfiguration.getScrollBarSize() >> 8) + 2098,
                                (char) (58876 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 10))
                                .getMethod("createFullyDrawnExecutor", Context.class, String.class, String.class,
                                        String.class);
                        ClassRegistry.methodCache.put(-721476978, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The cause is unwrapped so that a JSONException or AuthException from the
                    // request reaches the handler below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                String error = JsonFields.getStringField(response, "error");
                // An error field turns the reply into a GatewayException carrying the full reply
                // text; the handler below does not catch this exception, so it leaves the method
                // through sneakyThrow.
                if (error != null) {
                    throw new GatewayException(error, response.toString());
                }
            } catch (JSONException | AuthException e) {
                String message = e.getMessage();
                // responseText stays null when no reply was received, and holds the reply text
                // otherwise.
                if (response == null) {
                    int failCounter = cursorA + 81;
                    cursorB = failCounter % 128;
                    if (failCounter % 2 == 0) {
                        responseText = null;
                    }
                } else {
                    responseText = response.toString();
                }

                throw new GatewayException(message, responseText);
            }

            int doneCounter = cursorA + 111;
            cursorB = doneCounter % 128;
            if (doneCounter % 2 == 0) {
                int trap = 3 % 2;
            }
            // This return is reached only when the reply had no error field.
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
