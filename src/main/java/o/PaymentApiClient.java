/*
 * Builds payment-account requests, sends each through a static request method found by reflection,
 * and returns the JSON reply. The requests cover a price calculation, a subscription paid with a
 * card token, and deleting a saved card. Each call first looks for its Method in a static cache
 * under a fixed int key, resolves and stores it on a miss, then invokes it with the context, url,
 * version and payload. A failure inside the invoked method is unwrapped to its cause and rethrown
 * unchecked through rethrow. In the request methods an "error" field in the reply becomes an
 * ApiException carrying that code and the full reply text.
 */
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
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import java.util.Comparator;
import java.util.Date;

/**
 * Implements PaymentApi for the request methods and Parcelable, whose describeContents here always
 * returns 0.
 */
public class PaymentApiClient implements PaymentApi, Parcelable {
    private static int flowState;
    private static int flowCounter;
    /**
     * Sent as "merchantId" in every request body that the methods below build.
     */
    private final String merchantId;
    /**
     * The subscription and card-deletion calls pass url and version straight from these fields as
     * the second and third request arguments.
     */
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    // getAccountInformationWithCardAuth, applyVisitCode and saleConfigGuest are in com.jalvivio.client.android.api.JalvivioAPI, the class they are part of; getAutoRechargeStatus and calculatePrice wait for their types.

    @Override
    public String calculatePrice(Context context, PriceRequest priceRequest, String amount) {
        try {
            // These counter updates only write static fields; nothing returned by this method
            // depends on them.
            int i1 = flowCounter + 53;
            flowState = i1 % 128;
            JSONObject response = null;
            try {
                // The merchant id is copied onto the caller's request object, so the caller's
                // object is changed by this call.
                priceRequest.setMerchantId(merchantId);
                // Integer.valueOf throws NumberFormatException for a null, empty or non-decimal
                // amount, or one beyond the int range, for example "12.50". The catch below
                // rethrows this and no request is sent.
                priceRequest.setAmount(Integer.valueOf(amount));
                // The getters are used here in place of the fields that the other request methods
                // read directly.
                String url = getUrl();
                String version = getVersion();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                try {
                    // The order and types of these six values must match the parameter list passed
                    // to getMethod below, or invoke fails with IllegalArgumentException.
                    Object[] args = {context, url, version, priceRequest, clientId, clientSecret};
                    // A null entry means the method has not been resolved yet, so the lookup below
                    // runs only until one call stores it.
                    Object method = ClassResolver.methodCache.get(1619723226);
                    if (method == null) {
                        int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2098;
                        char c = (char) (58877 - Gravity.getAbsoluteGravity(0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        // The Class comes from ClassResolver.resolve, and the method is then
                        // picked by name and its exact parameter types.
                        method = ((Class) ClassResolver.resolve(i3, c,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9))
                                .getMethod("valueOf", Context.class, String.class, String.class,
                                PriceRequest.class, String.class, String.class);
                        // Later calls reuse the stored Method under the same key and skip the
                        // reflective lookup.
                        ClassResolver.methodCache.put(1619723226, method);
                    }
                    // The null receiver means the resolved method must be static; its result is
                    // cast to JSONObject.
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps any exception thrown by the target in an
                    // InvocationTargetException, so the cause is thrown instead to let callers see
                    // the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                throw e;
            }
            // The reply is returned as its JSON text rather than as the object.
            String result = response.toString();
            int i3 = flowState + 65;
            flowCounter = i3 % 128;
            return result;
        } catch (Throwable throwable) {
            // Lets checked exceptions from the reflective call leave this method even though none
            // are declared.
            throw rethrow(throwable);
        }
    }

    // ---- from PaymentApiClient.2.java
    /** Counters updated along the call paths. */
    private static int index;
    private static int otherIndex;
    /**
     * Together with the fields below, it is assigned by initKeys and initSeed.
     */
    private static byte[] keyBytes;
    private static int keyOne;
    private static int keyThree;
    private static int keyTwo;
    private static long seed;

    /** Orders stores by closing time; stores without one sort after those with one. */
    public class ClosingTimeComparator implements Comparator<Store> {
        @Override
        public int compare(Store first, Store second) {
            // When either store has no closing time, nulls are ordered last. For example, null
            // against a set time gives 1, a set time against null gives -1, and two nulls give 0.
            if (first.getClosingTime() == null || second.getClosingTime() == null) {
                return first.getClosingTime() == null ? (second.getClosingTime() == null ? 0 : 1) : -1;
            }
            if (first.getClosingTime() != null && second.getClosingTime() != null) {
                final Date firstClosingTime = first.getClosingTime();
                final Date secondClosingTime = second.getClosingTime();
                // Both dates are set here; for example, a store closing at 17:00 against one
                // closing at 21:00 gives -1, so it sorts first.
                if (firstClosingTime.compareTo(secondClosingTime) < 0) {
                    return -1;
                }
                if (firstClosingTime.compareTo(secondClosingTime) > 0) {
                    return 1;
                }
            }

            // Equal closing times compare as 0, so a stable sort keeps those stores in their input
            // order.
            return 0;
        }
    }

    @Override
    public JSONObject postSubscribeAccount(Context context, SubscribeRequest subscribe) throws IOException, ApiException,
            RequestException {
        try {
            JSONObject params = null;
            JSONObject jobjres = null;
            try {
                params = new JSONObject();
                // JSONObject.putOpt skips a null value, so a missing subscription code or card
                // number is left out of the body rather than sent as null.
                params.putOpt("subscriptionCode", subscribe.getSubscriptionCode());
                params.putOpt("merchantId", this.merchantId);
                params.putOpt("printedCardNumber", subscribe.getPrintedCardNumber());
                // Subscriptions always declare "oauth" here, while the delete calls take the
                // authentication value from their request object.
                params.putOpt("authentication", "oauth");

                // A store code is sent only when it is both non-null and non-empty.
                if (subscribe.getStoreCode() != null) {
                    int i1 = index + 73;
                    otherIndex = i1 % 128;
                    if (!subscribe.getStoreCode().isEmpty()) {
                        int i3 = index + 91;
                        otherIndex = i3 % 128;
                        int i4 = i3 % 2;
                        params.putOpt("storeCode", subscribe.getStoreCode());
                    }
                }

                JSONObject paymentMethod = new JSONObject();
                // The card is always marked to be saved, and the token is described as a
                // credit-card token of type SPREEDLY_TOKEN.
                paymentMethod.putOpt("saveCard", true);
                paymentMethod.putOpt("paymentMethodType", "SPREEDLY_TOKEN");
                paymentMethod.putOpt("tokenType", "credit_card");
                paymentMethod.putOpt("nickname", subscribe.getNickname());
                paymentMethod.putOpt("token", subscribe.getToken());
                params.putOpt("paymentMethod", paymentMethod);

                params.putOpt("integrationDetail", "");

                // The token and client id travel inside the JSON body, not as separate request
                // arguments.
                final String accessToken = this.getAccessToken();
                params.putOpt("access_token", accessToken);
                params.putOpt("client_id", this.getClientId());

                // The request method is looked up reflectively once and then cached.
                try {
                    // Unlike calculatePrice, the payload here is the serialized JSON text, so the
                    // four arguments are context, url, version and that text.
                    Object[] args = {context, this.url, this.version, params.toString()};
                    Object method = MethodRegistry.methodCache.get(1798855667);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) MethodRegistry.loadClass(2098
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (58877 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 9))
                                .getMethod("MediaSessionCompatQueueItem", Context.class,
                                String.class, String.class, String.class);
                        MethodRegistry.methodCache.put(1798855667, method);
                    }
                    jobjres = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // A reply with an "error" string is turned into an ApiException whose second
                // argument is the full reply text.
                final String errorCode = JsonHelper.getStringOrNull(jobjres, "error");
                if (errorCode != null) {
                    throw new ApiException(errorCode, jobjres.toString());
                }
                return jobjres;
            } catch (JSONException | ProcessingException e) {
                int i1 = index + 37;
                otherIndex = i1 % 128;
                String message = e.getMessage();
                String response = null;
                // On this path no reply exists yet, and both branches throw an ApiException with
                // the message and a null response.
                if (jobjres == null) {
                    int i3 = index;
                    int i4 = i3 + 93;
                    otherIndex = i4 % 128;
                    if (i4 % 2 != 0) {
                        throw new ApiException(message, response);
                    }
                    i3 += 73;
                    otherIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        int i5 = 4 / 3;
                    }
                } else {
                    response = jobjres.toString();
                }
                throw new ApiException(message, response);
            }
        } catch (Throwable t) {
            // Routes IOException, ApiException and any other throwable out unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public JSONObject postDeleteAddCard(Context context, DeleteCardRequest deleteAddCard) throws IOException,
            ApiException, RequestException {
        try {
            if (2 % 2 != 0) {
            }
            JSONObject params = null;
            JSONObject jobjres = null;
            try {
                params = new JSONObject();
                params.putOpt("merchantId", this.merchantId);
                // The card number comes from this client through getCardNumber, not from the
                // delete request.
                params.putOpt("printedCardNumber", this.getCardNumber());
                params.putOpt("authentication", deleteAddCard.getAuthentication());
                params.putOpt("integrationDetail", "");

                final String accessToken = this.getAccessToken();
                params.putOpt("access_token", accessToken);
                params.putOpt("client_id", this.getClientId());

                // Identifies the saved card to delete by its payment method type, saved card code
                // and token last four digits.
                JSONObject paymentMethod = new JSONObject();
                paymentMethod.putOpt("paymentMethodType", deleteAddCard.getPaymentMethodType());
                paymentMethod.putOpt("savedCardCode", deleteAddCard.getSavedCardCode());
                paymentMethod.putOpt("tokenLastFour", deleteAddCard.getTokenLastFour());
                params.putOpt("paymentMethod", paymentMethod);

                // The request method is looked up reflectively once and then cached.
                try {
                    Object[] args = {context, this.url, this.version, params.toString()};
                    // This key is shared with postDeleteAddCardRecharge, which resolves the same
                    // method name, so whichever call runs first fills the cache for both.
                    Object method = MethodRegistry.methodCache.get(772181074);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 2098,
                                (char) (58877 - (android.os.Process.myPid() >> 22)),
                                9 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("MediaBrowserCompatMediaItem", Context.class,
                                String.class, String.class, String.class);
                        MethodRegistry.methodCache.put(772181074, method);
                    }
                    jobjres = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                final String errorCode = JsonHelper.getStringOrNull(jobjres, "error");
                if (errorCode != null) {
                    throw new ApiException(errorCode, jobjres.toString());
                }
                // Both branches return the same reply; only the static counters change.
                int i1 = otherIndex + 43;
                index = i1 % 128;
                if (i1 % 2 == 0) {
                    return jobjres;
                }
                return jobjres;
            } catch (JSONException | ProcessingException e) {
                // The reply text is attached to the ApiException only if the call had already
                // returned.
                String response = null;
                if (jobjres == null) {
                    int i1 = index + 37;
                    otherIndex = i1 % 128;
                } else {
                    response = jobjres.toString();
                }
                throw new ApiException(e.getMessage(), response);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public JSONObject postDeleteAddCardRecharge(Context context, CardPaymentAccount cardPaymentAccount) throws IOException,
            ApiException, RequestException {
        try {
            if (2 % 2 != 0) {
            }
            JSONObject params = null;
            JSONObject jobjres = null;
            try {
                params = new JSONObject();
                params.putOpt("merchantId", this.merchantId);
                params.putOpt("printedCardNumber", this.getCardNumber());
                params.putOpt("authentication", cardPaymentAccount.getAuthentication());
                params.putOpt("integrationDetail", "");
                final String accessToken = this.getAccessToken();
                params.putOpt("access_token", accessToken);
                params.putOpt("client_id", this.getClientId());

                JSONObject paymentMethod = new JSONObject();
                paymentMethod.putOpt("paymentMethodType", cardPaymentAccount.getPaymentMethodType());
                paymentMethod.putOpt("savedCardCode", cardPaymentAccount.getSavedCardCode());
                paymentMethod.putOpt("tokenLastFour", cardPaymentAccount.getTokenLastFour());
                params.putOpt("paymentMethod", paymentMethod);

                // The request method is looked up reflectively once and then cached.
                try {
                    Object[] args = {context, this.url, this.version, params.toString()};
                    Object method = MethodRegistry.methodCache.get(772181074);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) MethodRegistry.loadClass(2098
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (58877 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                9 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("MediaBrowserCompatMediaItem", Context.class,
                                String.class, String.class, String.class);
                        MethodRegistry.methodCache.put(772181074, method);
                    }
                    jobjres = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                final String errorCode = JsonHelper.getStringOrNull(jobjres, "error");
                if (errorCode != null) {
                    throw new ApiException(errorCode, jobjres.toString());
                }
                int i1 = index + 59;
                otherIndex = i1 % 128;
                return jobjres;
            } catch (JSONException | ProcessingException e) {
                int i1 = otherIndex + 85;
                index = i1 % 128;
                // The response text is null when the error happened before a reply arrived.
                throw new ApiException(e.getMessage(), (jobjres == null ? null : jobjres.toString()));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Assigns fixed values to the static key fields and sets keyBytes to an empty array.
     */
    static void initKeys() {
        keyOne = 298576035;
        keyTwo = -1134824852;
        keyThree = 1802909819;
        keyBytes = new byte[]{};
    }

    /**
     * Assigns a fixed value to the static seed field.
     */
    static void initSeed() {
        seed = -7634022659263953039L;
    }

    @Override
    public int describeContents() {
        if (2 % 2 != 0) {
        }
        int i = otherIndex;
        int i2 = i + 113;
        index = i2 % 128;
        int i4 = i + 41;
        index = i4 % 128;
        return 0;
    }

    /** Builds a string from the encoded bytes, starting at the given offset. */
    private static void decodeString(short length, short key, int offset, Object[] dest) {
        final int len = 1 - (length * 3);
        int k = 103 + key;
        int off = (offset + 4);
        final byte[] array = encodedBytes;
        final byte[] original = new byte[len];
        int i = 0;
        if (array == null) {
            k = len + off;
        }
        while (true) {
            int next = i + 1;
            original[i] = (byte) k;
            off++;
            if (next == len) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char is the
                // unsigned value of its byte, from 0 to 255.
                dest[0] = new String(original, 0);
                return;
            }
            k += array[off];
            i = next;
        }
    }

    /** Rethrows any throwable without it having to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. Declaring RuntimeException as the return type lets callers write "throw
        // rethrow(t)" so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * The byte table that decodeString reads from when it builds strings.
     */
    private static final byte[] encodedBytes = new byte[]{};
}
