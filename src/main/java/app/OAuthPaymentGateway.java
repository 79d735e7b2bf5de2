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

    /**
     * Checks the card in at the given store.
     *  @param context the context of the caller
     * @param store   the store to check in at, may be null
     */
    @Override
    public CheckInResult storeCheckIn(final Context context, final StoreInfo store)
            throws IOException, ApiException, AlreadyCheckedInException,
            TokenExpiredException {
        try {
            JSONObject response = null;

            try {
                // Build up the request

                JSONObject postData = new JSONObject();
                postData.putOpt(AUTHENTICATION, AUTHENTICATION_OAUTH);
                postData.putOpt(ACCESS_TOKEN, this.getAccessToken());
                postData.putOpt(CLIENT_ID, this.clientId);
                postData.putOpt(CLIENT_SECRET, this.clientSecret);
                postData.putOpt(MERCHANT_ID, this.merchantId);
                // The store code is sent only when a store is given; a null store still sends the
                // check-in.
                if (store != null) {
                    postData.putOpt(STORE_CODE, store.getCode());
                }
                postData.putOpt(USERNAME, this.getUsername());
                postData.putOpt(CARD_NUMBER, this.getCardNumber());
                Locale clientLocale = LocaleSource.getInstance().create();
                // The Z field adds the client's zone offset, so the server can read the local time
                // unambiguously.
                SimpleDateFormat dateFormat =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", clientLocale);
                String checkInTime = dateFormat.format(new Date());
                postData.putOpt(CHECK_IN_TIME, checkInTime);
                JSONObject account = new JSONObject();
                account.putOpt(CARD_NUMBER, this.getCardNumber());
                postData.putOpt(ACCOUNT, account);

                try {
                    try {
                        Object[] args = {context, this.url, this.version, postData.toString()};
                        // Look up the request method by reflection, caching it for later calls
                        Object method = ClassResolver.methodCache.get(1623600963);
                        if (method == null) {
                            method = ((Class<?>) ClassResolver.resolve(2098, (char) 58877, 9))
                                    .getMethod("MediaDescriptionCompat", Context.class, String.class,
                                            String.class, String.class);
                            ClassResolver.methodCache.put(1623600963, method);
                        }
                        // invoke is given a null receiver, so the looked-up method must be static;
                        // any exception it throws arrives wrapped, which is why the catch below
                        // unwraps it.
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Rethrow the invoked method's own exception
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            // Without this unwrapping, the TokenExpiredException and
                            // ServiceException catches further out would never match, because only
                            // the wrapper would reach them.
                            throw cause;
                        }
                        // A throwable with no cause, such as a failed method lookup, is rethrown
                        // unchanged.
                        throw t;
                    }
                } catch (TokenExpiredException e) {
                    // The token is refreshed and the call retried only once. An expired token on
                    // the retry is not caught by the ServiceException handler here and leaves the
                    // method.
                    try {
                        refreshToken(context, this.getCardNumber());
                        // The token has to be replaced before postData is serialised again for the
                        // retry; otherwise the retry resends the expired token. putOpt overwrites
                        // the existing key.
                        postData.putOpt(ACCESS_TOKEN, this.getAccessToken());
                        try {
                            Object[] args = {context, this.url, this.version, postData.toString()};
                            Object method = ClassResolver.methodCache.get(1623600963);
                            if (method == null) {
                                method = ((Class<?>) ClassResolver.resolve(2098, (char) 58877, 9))
                                        .getMethod("MediaDescriptionCompat", Context.class, String.class,
                                                String.class, String.class);
                                ClassResolver.methodCache.put(1623600963, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (ServiceException e1) {
                        // The message comes from the original TokenExpiredException e, not from
                        // the retry's failure e1.
                        throw new ApiException(e.getMessage(), null);
                    }
                } catch (ServiceException e) {
                    throw new ApiException(e.getMessage(), null);
                }

                // Only an exact, case-sensitive "success" counts as success. Anything else falls
                // through to the error handling below.
                if (JsonHelper.getString(response, RESULT).equals("success")) {
                    // The check-in was successful - return the store details
                    CheckInResult result = CheckInParser.parse(response);

                    // The check-in is stored locally only when the response carries a short card
                    // number; otherwise the result is returned without being saved.
                    if (result.getShortCardNumber() != null) {
                        CheckInStore checkInStore = new CheckInStore(context);

                        Date expirationDate;

                        // Determine the date/time this check expires.  If it can't be parsed, use the
                        // current
                        // client time plus 30 minutes.

                        // First, fill with current date
                        Calendar expiration = Calendar.getInstance(LocaleSource.getInstance().create());
                        // The fallback is computed before the parse is tried, for example now
                        // 12:00 gives 12:30, so it is ready if parsing fails.
                        expiration.setTime(new Date());

                        // Now add 30 minutes
                        expiration.add(Calendar.MINUTE, 30);

                        try {
                            // Parse the expiration date
                            Locale clientLocale1 = LocaleSource.getInstance().create();
                            SimpleDateFormat dateFormat1 =
                                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", clientLocale1);
                            // Uses the same pattern as the check-in time, so the server's value
                            // must include a numeric zone offset such as +0100.
                            expirationDate = dateFormat1.parse(result.getExpirationTime());
                        } catch (ParseException e) {
                            // Unable to parse the expiration time - use the calculated expiration
                            // time
                            expirationDate = expiration.getTime();
                        }

                        // Save the check-in data
                        checkInStore.save(this.getCardNumber(), result.getStoreCode(),
                                result.getStoreName(), result.getShortCardNumber(), expirationDate,
                                (store == null ? null : store.getIsPayByMobileActive()));
                        checkInStore.close();
                    }

                    return result;
                }
                // The check-in was not successful - determine the reason why
                String errorCode = JsonHelper.getString(response, ERROR_CODE);
                String errorMessage = JsonHelper.getString(response, ERROR_MESSAGE);
                if (errorCode.equalsIgnoreCase("checkin.already_checked_in")) {
                    // Already checked in - create an AlreadyCheckedInException

                    // Look up the stored check-in details
                    CheckInStore checkInStore = new CheckInStore(context);
                    CheckInRecord record = null;
                    if (store != null) {
                        // Without a store there is nothing to look up, so the exception carries
                        // null details.
                        record = checkInStore.find(this.getCardNumber(), store.getCode());
                    }
                    checkInStore.close();
                    String storeCardNumber = null;
                    Date closingTime = null;
                    // A closing time equal to now still counts as valid. An expired record leaves
                    // both details null.
                    if (record != null && !record.getClosingTime().before(new Date())) {
                        // The check record is still valid
                        storeCardNumber = record.getShortCardNumber();
                        closingTime = record.getClosingTime();
                    }
                    throw new AlreadyCheckedInException(errorMessage, storeCardNumber, closingTime);
                }
                // Any other error code keeps the raw response text for diagnosis.
                throw new ApiException(errorMessage, response.toString());
            } catch (JSONException e) {
                // The response text is attached only if a response had arrived before the JSON
                // failure.
                throw new ApiException(e.getMessage(), (response == null ? null : response.toString()));
            }
        } catch (Throwable t) {
            // Every failure passes through here, including the raw Throwables rethrown above, so
            // the method only has to declare its listed exceptions.
            throw sneakyThrow(t);
        }
    }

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
