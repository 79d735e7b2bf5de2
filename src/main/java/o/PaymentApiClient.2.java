package o;
import android.content.Context;
import android.os.Parcelable;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Allows the interaction with the payment API.
 */
public class PaymentApiClient implements PaymentApi, Parcelable {

    /** The identifier of the merchant. */
    private final String merchantId;

    /** The base url used to connect to the API. */
    private final String url;

    /** The version of the API we want to use. */
    private final String version;

    /** The client ID. */
    private final String clientId;

    /** The client secret key. */
    private final String clientSecret;

    /** Counters updated along the call paths. */
    private static int index;
    private static int otherIndex;
    private static byte[] keyBytes;
    private static int keyOne;
    private static int keyThree;
    private static int keyTwo;
    private static long seed;

    /** Orders stores by closing time; stores without one compare as equal. */
    public class ClosingTimeComparator implements Comparator<Store> {
        @Override
        public int compare(Store first, Store second) {
            if (first.getClosingTime() != null && second.getClosingTime() != null) {
                final Date firstClosingTime = first.getClosingTime();
                final Date secondClosingTime = second.getClosingTime();
                if (firstClosingTime.compareTo(secondClosingTime) < 0) {
                    return -1;
                }
                if (firstClosingTime.compareTo(secondClosingTime) > 0) {
                    return 1;
                }
            }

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
                params.putOpt("subscriptionCode", subscribe.getSubscriptionCode());
                params.putOpt("merchantId", this.merchantId);
                params.putOpt("printedCardNumber", subscribe.getPrintedCardNumber());
                params.putOpt("authentication", "oauth");

                if (subscribe.getStoreCode() != null) {
                    int i1 = index + 73;
                    otherIndex = i1 % 128;
                    int i2 = i1 % 2;
                    if (!subscribe.getStoreCode().isEmpty()) {
                        int i3 = index + 91;
                        otherIndex = i3 % 128;
                        int i4 = i3 % 2;
                        params.putOpt("storeCode", subscribe.getStoreCode());
                    }
                }

                JSONObject paymentMethod = new JSONObject();
                paymentMethod.putOpt("saveCard", true);
                paymentMethod.putOpt("paymentMethodType", "SPREEDLY_TOKEN");
                paymentMethod.putOpt("tokenType", "credit_card");
                paymentMethod.putOpt("nickname", subscribe.getNickname());
                paymentMethod.putOpt("token", subscribe.getToken());
                params.putOpt("paymentMethod", paymentMethod);

                params.putOpt("integrationDetail", "");

                final String accessToken = this.getAccessToken();
                params.putOpt("access_token", accessToken);
                params.putOpt("client_id", this.getClientId());

                // The request method is looked up reflectively once and then cached.
                try {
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

                final String errorCode = JsonHelper.getStringOrNull(jobjres, "error");
                if (errorCode != null) {
                    throw new ApiException(errorCode, jobjres.toString());
                }
                return jobjres;
            } catch (JSONException | ProcessingException e) {
                int i1 = index + 37;
                otherIndex = i1 % 128;
                int i2 = i1 % 2;
                String message = e.getMessage();
                String response = null;
                if (jobjres == null) {
                    int i3 = index;
                    int i4 = i3 + 93;
                    otherIndex = i4 % 128;
                    if (i4 % 2 != 0) {
                        throw null;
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
                params.putOpt("printedCardNumber", this.getCardNumber());
                params.putOpt("authentication", deleteAddCard.getAuthentication());
                params.putOpt("integrationDetail", "");

                final String accessToken = this.getAccessToken();
                params.putOpt("access_token", accessToken);
                params.putOpt("client_id", this.getClientId());

                JSONObject paymentMethod = new JSONObject();
                paymentMethod.putOpt("paymentMethodType", deleteAddCard.getPaymentMethodType());
                paymentMethod.putOpt("savedCardCode", deleteAddCard.getSavedCardCode());
                paymentMethod.putOpt("tokenLastFour", deleteAddCard.getTokenLastFour());
                params.putOpt("paymentMethod", paymentMethod);

                // The request method is looked up reflectively once and then cached.
                try {
                    Object[] args = {context, this.url, this.version, params.toString()};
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
                int i1 = otherIndex + 43;
                index = i1 % 128;
                if (i1 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return jobjres;
            } catch (JSONException | ProcessingException e) {
                String response = null;
                if (jobjres == null) {
                    int i1 = index + 37;
                    otherIndex = i1 % 128;
                    int i2 = i1 % 2;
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
                int i2 = i1 % 2;
                return jobjres;
            } catch (JSONException | ProcessingException e) {
                int i1 = otherIndex + 85;
                index = i1 % 128;
                int i2 = i1 % 2;
                throw new ApiException(e.getMessage(), (jobjres == null ? null : jobjres.toString()));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public JSONObject deleteAccount(Context context, String accountId) throws ApiException {
        try {
            if (2 % 2 != 0) {
            }
            int i1 = index + 61;
            otherIndex = i1 % 128;
            int i2 = i1 % 2;
            String oAuthToken = this.getAccessToken();
            JSONObject jobj = null;
            try {
                String URL = this.url;
                String merchantId = this.merchantId;
                String version = this.getVersion();
                String client_id = this.clientId;
                String client_secret = this.clientSecret;
                String accessToken = oAuthToken;
                // The request method is looked up reflectively once and then cached.
                try {
                    Object[] args = {context, URL, merchantId, accountId, version, client_id, client_secret, accessToken};
                    Object method = MethodRegistry.methodCache.get(1349227043);
                    if (method == null) {
                        method = ((Class) MethodRegistry.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2098,
                                (char) (58877 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                9 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("valueOf", Context.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class);
                        MethodRegistry.methodCache.put(1349227043, method);
                    }
                    jobj = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (RequestException e) {
                // Null is returned in this case.
            } catch (IOException e2) {
                throw new ApiException(e2.getMessage(), null);
            } catch (ProcessingException e3) {
                throw new ApiException(e3.getMessage(), null);
            } catch (Exception e4) {
                throw e4;
            }
            int i3 = index + 99;
            otherIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 90 / 0;
            }
            return jobj;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void deleteFingerPrintData(Context context) {
        if (2 % 2 != 0) {
        }
        LocalDataStore store = new LocalDataStore(context);
        try {
            store.deleteFingerprintData();
        } finally {
            store.close();
        }
        int i1 = otherIndex + 55;
        index = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void deleteP97Data(Context context, String visualFingerPrint) {
        if (2 % 2 != 0) {
        }
        LocalDataStore store = new LocalDataStore(context);
        try {
            store.deleteData(visualFingerPrint);
        } finally {
            store.close();
        }
        int i1 = otherIndex + 41;
        index = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void deleteP97DataAll(Context context) {
        if (2 % 2 != 0) {
        }
        LocalDataStore store = new LocalDataStore(context);
        try {
            store.deleteAllData();
        } finally {
            store.close();
        }
        int i1 = otherIndex + 119;
        index = i1 % 128;
        int i2 = i1 % 2;
    }

    static void initKeys() {
        keyOne = 298576035;
        keyTwo = -1134824852;
        keyThree = 1802909819;
        keyBytes = new byte[]{};
    }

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
        int i3 = i2 % 2;
        int i4 = i + 41;
        index = i4 % 128;
        int i5 = i4 % 2;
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
        throw (T) thrown;
    }

    private static final byte[] encodedBytes = new byte[]{};
}
