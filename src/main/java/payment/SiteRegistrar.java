package payment;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.view.ViewConfiguration;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SiteService implementation; every request it sends carries the url, merchant id and version held
 * here.
 */
public class SiteRegistrar implements SiteService, Parcelable {

    private final String url;
    private final String merchantId;
    private final String version;

    @Override
    public List<Site> nearbyLocationsForPostalCode(
            final android.content.Context context,
            final String postalCode,
            final Double latitude,
            final Long longitude,
            final String regionId) throws IOException, ApiException {
        try {
            // Call-sequence counters shared with the rest of the class
            int step = opCounter + 105;
            lastOpCounter = step % 128;
            JSONObject json = null;
            try {
                json = callWrapperValues(context, url, version, merchantId, postalCode, latitude, longitude, regionId);
                // A match anywhere in the body, even inside a field value, becomes an ApiException
                // carrying the full response; the ApiException catch below passes it on unchanged.
                if (json.toString().contains("invalid_postal_code")) {
                    throw new ApiException("invalid", json.toString());
                }
                step = lastOpCounter + 113;
                opCounter = step % 128;
            } catch (final AuthException authFailure) {
                // Refresh the token once and repeat the request
                json = null;
                // Only one retry is made; a second AuthException lands in the generic catch and
                // becomes an ApiException with no response body.
                try {
                    refreshToken(context, getCardNumber());
                    json = callWrapperValues(context, url, version, merchantId, postalCode, latitude, longitude, regionId);
                } catch (ApiException apiError) {
                    throw apiError;
                } catch (ServerException serverError) {
                    String message = serverError.getMessage();
                    String response;
                    // The server's response body is kept when present so callers can inspect it.
                    if (serverError.getResponse() != null) {
                        response = serverError.getResponse();
                    } else {
                        step = opCounter + 97;
                        lastOpCounter = step % 128;
                        response = null;
                    }
                    throw new ApiException(message, response);
                } catch (Exception failure) {
                    throw new ApiException(failure.getMessage(), null);
                }
            } catch (final ApiException apiError) {
                throw apiError;
            } catch (final ServerException serverError) {
                String message = serverError.getMessage();
                String response;
                if (serverError.getResponse() != null) {
                    response = serverError.getResponse();
                } else {
                    step = opCounter + 93;
                    lastOpCounter = step % 128;
                    if (step % 2 == 0) {
                        int unused = 43 / 0;
                    }
                    response = null;
                }
                throw new ApiException(message, response);
            } catch (final Exception failure) {
                throw new ApiException(failure.getMessage(), null);
            }
            try {
                JSONArray locations = json.optJSONArray("locations");
                // A missing array and an empty one both return null rather than an empty list, so
                // callers must check for null.
                if (locations == null) {
                    return null;
                }
                step = lastOpCounter + 99;
                opCounter = step % 128;
                if (locations.length() == 0) {
                    return null;
                }
                List<Site> sites = new ArrayList<>();
                for (int i = 0; i < locations.length(); ++i) {
                    // getJSONObject throws JSONException for a non-object element, which turns
                    // into an ApiException holding the whole response.
                    sites.add(SiteMapper.create(locations.getJSONObject(i)));
                }
                step = lastOpCounter + 37;
                opCounter = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return sites;
            } catch (JSONException parseError) {
                throw new ApiException(parseError.getMessage(), json == null ? null : json.toString());
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    private static JSONObject callWrapperValues(
            android.content.Context context,
            String url,
            String version,
            String merchantId,
            String postalCode,
            Double latitude,
            Long longitude,
            String regionId) throws Throwable {
        try {
            Object[] args = {context, url, version, merchantId, postalCode, latitude, longitude, regionId};
            // The reflected method is resolved on the first call only and then reused from the
            // shared cache under this fixed key.
            Object wrapperMethod = ReflectionCache.methodCache.get(-901910322);
            if (wrapperMethod == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                // The sign of the max volume maps to 1, 0 or -1 and is subtracted from 2099; a max
                // volume of 1.0 gives 2098.
                int classKey = 2099 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                // Scroll bar sizes below 256 shift to 0, leaving a seed of 58877.
                char classSeed = (char) (58877 - (ViewConfiguration.getScrollBarSize() >> 8));
                float minVolume = AudioTrack.getMinVolume();
                wrapperMethod = ((Class) ReflectionCache.lookupClass(classKey, classSeed,
                        9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("values", android.content.Context.class,
                        String.class, String.class, String.class, String.class,
                        Double.class, Long.class, String.class);
                ReflectionCache.methodCache.put(-901910322, wrapperMethod);
            }
            // A null receiver means the looked-up values method must be static.
            return (JSONObject) ((Method) wrapperMethod).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps whatever the target throws, so the cause is rethrown instead,
            // letting the callers' catch blocks see the real AuthException, ApiException or
            // ServerException.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    @Override
    public String register(
            final android.content.Context context,
            final Credentials credentials,
            final DeviceId deviceId,
            final List<String> addressLines) throws IOException, ApiException, ValidationException,
            RateLimitException, AuthException, NetworkException, QuotaException {
        int step = opCounter + 115;
        lastOpCounter = step % 128;
        // Plain registration sends false and no application id; createAndRegister is the path that
        // passes one.
        return doRegister(context, false, credentials, deviceId, addressLines, null);
    }

    @Override
    public String editAccount(
            final android.content.Context context,
            final Credentials credentials,
            final DeviceId deviceId,
            final List<String> addressLines) throws IOException, ApiException, ValidationException,
            RateLimitException, AuthException {
        int step = lastOpCounter + 61;
        opCounter = step % 128;
        String result = step % 2 != 0
                ? doEditAccount(context, true, credentials, deviceId, addressLines, null)
                : doEditAccount(context, false, credentials, deviceId, addressLines, null);
        step = opCounter + 79;
        lastOpCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public String createAndRegister(
            final android.content.Context context,
            final Credentials credentials,
            final DeviceId deviceId,
            final List<String> addressLines,
            final String applicationId) throws IOException, ApiException, ValidationException,
            RateLimitException, AuthException, NetworkException, QuotaException {
        int step = lastOpCounter + 49;
        opCounter = step % 128;
        String result = step % 2 != 0
                ? doRegister(context, false, credentials, deviceId, addressLines, applicationId)
                : doRegister(context, true, credentials, deviceId, addressLines, applicationId);
        step = lastOpCounter + 17;
        opCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static int opCounter;
    private static int lastOpCounter;
}
