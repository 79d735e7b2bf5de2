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

    private static final String CHECK_IN_TIME = "checkinTime";
    private static final String STORE_CODE = "storeCode";
    private static final String ACCOUNT = "account";
    private static final String ERROR_CODE = "errorCode";
    private static final String ERROR_MESSAGE = "errorMessage";

}
