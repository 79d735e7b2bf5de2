package app;
import android.content.Context;
import android.os.Parcelable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends each request as JSON carrying the OAuth token and client credentials. An expired token
 * triggers one refresh and one retry.
 */
@SuppressWarnings("all")
public class OAuthPaymentGateway implements PaymentGateway, Parcelable {

    private static final String AUTHENTICATION = "authentication";
    private static final String AUTHENTICATION_OAUTH = "oauth";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String CLIENT_ID = "client_id";
    private static final String CLIENT_SECRET = "client_secret";
    private static final String MERCHANT_ID = "merchantId";
    private static final String USERNAME = "username";
    private static final String CARD_NUMBER = "printedCardNumber";
    private static final String RESULT = "result";

    private static int evenCounter;
    private static int oddCounter;
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    // requestEmailReceipt and getOpenCheckWithAvailableRewardsBranded are in com.jalvivio.client.android.api.JalvivioAPI, the class they are part of; storeCheckIn and getOpenCheckWithAvailableRewards wait for their check types.

    /**
     * Returns null when there is no open check, when the service fails, when the retry fails or
     * when the result is not a success.
     */
    @Override
    public OpenCheck getOpenCheckWithAvailableRewards(Context context, String storeCode, String checkNumber)
            throws IOException, ApiException {
        try {
            JSONObject response = null;

            try {
                String url = getUrl();
                String version = getVersion();
                String merchantId = getMerchantId();
                String cardNumber = getCardNumber();
                String clientId = getClientId();
                String clientSecret = getClientSecret();
                String accessToken = getAccessToken();
                try {
                    Object[] args = {context, url, version, merchantId, cardNumber, storeCode, checkNumber,
                            clientId, clientSecret, accessToken};
                    // Look up the request method by reflection, caching it for later calls
                    Object method = ClassResolver.methodCache.get(1080724587);
                    if (method == null) {
                        method = ((Class<?>) ClassResolver.resolve(2098, (char) 58877, 9))
                                .getMethod("invokeSuspend", Context.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class, String.class,
                                        String.class, String.class);
                        ClassResolver.methodCache.put(1080724587, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Rethrow the invoked method's own exception
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (TokenExpiredException e) {
                try {
                    // Every field is read again after the refresh so the retry carries the new
                    // access token.
                    refreshToken(context, getCardNumber());
                    String url = getUrl();
                    String version = getVersion();
                    String merchantId = getMerchantId();
                    String cardNumber = getCardNumber();
                    String clientId = getClientId();
                    String clientSecret = getClientSecret();
                    String accessToken = getAccessToken();
                    try {
                        Object[] args = {context, url, version, merchantId, cardNumber, storeCode, checkNumber,
                                clientId, clientSecret, accessToken};
                        Object method = ClassResolver.methodCache.get(1080724587);
                        if (method == null) {
                            method = ((Class<?>) ClassResolver.resolve(2098, (char) 58877, 9))
                                    .getMethod("invokeSuspend", Context.class, String.class, String.class,
                                            String.class, String.class, String.class, String.class,
                                            String.class, String.class, String.class);
                            ClassResolver.methodCache.put(1080724587, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } catch (Exception e1) {
                    // The retry failed - there is no open check
                    response = null;
                }
            } catch (ServiceException e) {
                // No open check is available
            }

            OpenCheck openCheck;
            try {
                // optString yields an empty string for a missing result, so a missing result also
                // returns null rather than throwing.
                if (response == null || !response.optString(RESULT).equals("success")) {
                    return null;
                }
                openCheck = OpenCheckParser.create(response);
            } catch (JSONException e) {
                // A response that can't be parsed is treated as no open check.
                return null;
            }
            return openCheck;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final String CHECK_IN_TIME = "checkinTime";
    private static final String STORE_CODE = "storeCode";
    private static final String ACCOUNT = "account";
    private static final String ERROR_CODE = "errorCode";
    private static final String ERROR_MESSAGE = "errorMessage";

}
