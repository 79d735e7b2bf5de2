package checkin;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the check-in and saved-card calls. Each request goes through a statically invoked
 * method resolved by reflection, and a ServiceException triggers one token refresh and one retry.
 */
public class CheckInClient implements CheckInApi, Parcelable {

    // rolling counters shared with the other members of this class
    private static int branchCounter;
    private static int branchCounterMirror;

    private final String url;
    private final String version;
    private final String merchantId;
    private final String clientId;
    private final String clientSecret;

    private Date expirationTime;

    @Override
    public CheckInResult checkIn(final Context context,
            final StoreRelease store, final boolean payByMobileActive)
            throws IOException, CheckInException, CheckInRejectedException,
            ServiceException {
        try {
            JSONObject jsonResponse = null;
            try {
                final JSONObject payload = new JSONObject();

                // CUSTOMER INFO
                payload.putOpt("authentication", "oauth");
                payload.putOpt("access_token", getAccessToken());
                payload.putOpt("client_id", clientId);
                payload.putOpt("client_secret", clientSecret);
                payload.putOpt("merchantId", merchantId);

                // STORE CODE
                if (store != null && !TextUtils.isEmpty(store.toString())) {
                    payload.putOpt("storeCode", store.getCode());
                }

                payload.putOpt("username", getUsername());
                payload.putOpt("printedCardNumber", getCardNumber());

                // ADD TIMESTAMP
                final SimpleDateFormat format = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss Z", LocaleProvider.getInstance()
                                .getLocale());
                payload.putOpt("checkinTime", format.format(new Date()));

                // PRINTED CARD NUMBER
                final JSONObject accountObj = new JSONObject();
                accountObj.putOpt("printedCardNumber", getCardNumber());
                payload.putOpt("account", accountObj);

                try {
                    final Object[] args = {context, url, version,
                            payload.toString()};
                    try {
                        // resolve the request method once and cache it
                        Object method = MethodRegistry.methodCache.get(1623600963);
                        if (method == null) {
                            method = ((Class<?>) MethodRegistry.loadClass(2098,
                                    (char) 58877, 9)).getMethod(
                                    "MediaDescriptionCompat", Context.class,
                                    String.class, String.class, String.class);
                            MethodRegistry.methodCache.put(1623600963, method);
                        }
                        // The null receiver means the target is static. The args must stay in the
                        // order Context, url, version, payload to match the parameter types passed
                        // to getMethod.
                        jsonResponse = (JSONObject) ((Method) method).invoke(
                                null, args);
                    } catch (final Throwable thrown) {
                        // pass on the exception of the invoked method
                        final Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (final ServiceException e) {
                    // refresh the token and retry once
                    try {
                        // The retry happens only once. A second ServiceException is not caught
                        // here and leaves through the outer Throwable handler.
                        refreshToken(context, getCardNumber());

                        // The refreshed token replaces the old one in the payload, and the payload
                        // is serialised again below so the retry sends it.
                        payload.putOpt("access_token", getAccessToken());

                        final Object[] args = {context, url, version,
                                payload.toString()};
                        try {
                            Object method = MethodRegistry.methodCache.get(1623600963);
                            if (method == null) {
                                method = ((Class<?>) MethodRegistry.loadClass(2098,
                                        (char) 58877, 9)).getMethod(
                                        "MediaDescriptionCompat", Context.class,
                                        String.class, String.class, String.class);
                                MethodRegistry.methodCache.put(1623600963, method);
                            }
                            jsonResponse = (JSONObject) ((Method) method).invoke(
                                    null, args);
                        } catch (final Throwable thrown) {
                            final Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    } catch (final NetworkException ne) {
                        // A network failure during the retry is reported with the message of the
                        // first ServiceException.
                        throw new CheckInException(e.getMessage(), null);
                    }
                } catch (final NetworkException e) {
                    throw new CheckInException(e.getMessage(), null);
                }

                // handle json response
                if (JsonHelper.getString(jsonResponse, "result").equals("success")) {
                    // Card was checked-in. Prepare response.
                    final CheckInResult checkInResult = ResultParser
                            .parse(jsonResponse);

                    // The check-in is cached only when the server returned a short card number or
                    // no store was given.
                    if (checkInResult.getShortCardNumber() != null
                            || store == null) {
                        final CheckInCache cache = new CheckInCache(context);
                        final Calendar calendar = Calendar
                                .getInstance(LocaleProvider.getInstance()
                                        .getLocale());
                        calendar.setTime(new Date());
                        // Fallback expiry is now plus 30 minutes, so a check-in at 10:00 expires
                        // at 10:30.
                        calendar.add(Calendar.MINUTE, 30);

                        // save check-in time
                        Date timeOfExpires = null;
                        try {
                            final String expires = checkInResult
                                    .getExpirationTime();
                            final SimpleDateFormat parser = new SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss Z", LocaleProvider
                                            .getInstance().getLocale());
                            // The server expiry must use the same pattern as checkinTime,
                            // including a numeric zone offset such as +0100. Otherwise the
                            // 30-minute fallback is used.
                            timeOfExpires = parser.parse(expires);
                        } catch (final ParseException e) {
                            // if parsing fails substitute calculated expiry date
                            timeOfExpires = calendar.getTime();
                        }

                        // The check-in and the store are saved with the same expiry.
                        cache.saveCheckIn(getCardNumber(),
                                checkInResult.getStoreCode(),
                                checkInResult.getShortCardNumber(),
                                timeOfExpires);

                        // save store also
                        if (store != null) {
                            cache.saveStore(getCardNumber(),
                                    checkInResult.getStoreCode(),
                                    checkInResult.getStoreName(),
                                    checkInResult.getShortCardNumber(),
                                    timeOfExpires,
                                    store.getIsPayByMobileActive());
                        } else {
                            // Without a store, pay-by-mobile is always stored as false.
                            cache.saveStore(getCardNumber(),
                                    checkInResult.getStoreCode(),
                                    checkInResult.getStoreName(),
                                    checkInResult.getShortCardNumber(),
                                    timeOfExpires, false);
                        }
                        cache.close();
                    }
                    return checkInResult;
                } else {
                    // Check-in request was denied.
                    final String errorCode = JsonHelper.getString(jsonResponse,
                            "errorCode");
                    final String errorMessage = JsonHelper.getString(
                            jsonResponse, "errorMessage");
                    final String shortCardNumber = JsonHelper.getString(
                            jsonResponse, "shortCardNumber");

                    // Only this code (case-insensitive) becomes a CheckInRejectedException. Any
                    // other denial is a CheckInException carrying the raw response.
                    if (!errorCode.equalsIgnoreCase("checkin.already_checked_in")) {
                        // throw a proper exception for any other problem
                        throw new CheckInException(errorMessage,
                                jsonResponse.toString());
                    }

                    // Already checked in: look up the cached check-in of the card.
                    final CheckInCache cache = new CheckInCache(context);
                    CachedEntry cachedEntry;
                    // When the server returned a short card number, the store's entry is looked up
                    // first, with "corp" as the fallback key.
                    if (!TextUtils.isEmpty(shortCardNumber)) {
                        if (store != null) {
                            cachedEntry = cache.find(getCardNumber(),
                                    store.getCode());
                            if (cachedEntry == null) {
                                cachedEntry = cache.find(getCardNumber(),
                                        "corp");
                            }
                        } else {
                            cachedEntry = cache.find(getCardNumber(), "corp");
                        }
                    } else {
                        // The key is the store code when the store has a non-empty code, otherwise
                        // "corp". An expired entry found here is removed at once.
                        cachedEntry = cache.find(getCardNumber(),
                                store != null
                                        && !TextUtils.isEmpty(store.getCode()) ? store
                                        .getCode() : "corp");
                        if (cachedEntry != null
                                && cachedEntry.expirationTime.before(new Date())) {
                            // drop the expired entry
                            cache.removeCheckIn(getCardNumber(),
                                    store != null
                                            && !TextUtils.isEmpty(store
                                                    .getCode()) ? store
                                            .getCode() : "corp");
                            cachedEntry = null;
                        }
                    }

                    String digitalCardNumber = null;
                    Date expiryDate = null;
                    // An entry counts as valid until its expiry has passed, because before() is
                    // strict.
                    if (cachedEntry != null
                            && !cachedEntry.expirationTime.before(new Date())) {
                        digitalCardNumber = cachedEntry.shortCardNum;
                        expiryDate = cachedEntry.expirationTime;
                    } else if (cachedEntry != null) {
                        // Expired entries are removed, so they are never reported.
                        cache.removeCheckIn(getCardNumber(),
                                store != null
                                        && !TextUtils.isEmpty(store.getCode()) ? store
                                        .getCode() : "corp");
                    }
                    cache.close();
                    // The card number and expiry are both null when no valid cached entry exists.
                    throw new CheckInRejectedException(errorMessage,
                            digitalCardNumber, expiryDate);
                }
            } catch (final JSONException e) {
                // JSON errors include the response text when one was received.
                throw new CheckInException(e.getMessage(),
                        jsonResponse == null ? null : jsonResponse.toString());
            }
        } catch (final Throwable thrown) {
            // Every throwable leaves through rethrow$, whose result is what is thrown.
            throw rethrow$(thrown);
        }
    }

    // getsavecarddetails is in com.jalvivio.client.android.api.JalvivioAPI, the class it is part of; checkIn(3 args) waits for its check-in types.

}
