package account;

import android.content.Context;
import android.os.Parcelable;
import java.io.IOException;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account source that fetches account information and region definitions, refreshing the access token and
 * trying once more when authentication fails.
 */
public class AccountConfig implements AccountSource, Parcelable {

    // opaque-predicate counters shared with the other members of this class
    private static int branchCounter;
    private static int branchParity;
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    /**
     * Follows the same request, retry and error mapping as getAccountInformation, but through a
     * different cached method. There is no "result" check, and the parsed regions are returned
     * directly.
     */
    @Override
    public RegionDefinitions getRegionDefinitions(Context context) throws IOException, ConfigException, AuthException {

        JSONObject response = null;

        try {
            Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(), getAccessToken(),
                    getClientId(), getClientSecret()};
            try {
                Method method = (Method) ReflectionCache.methods.get(927272643);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.findClass(2098, (char) 58877, 9))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class, String.class);
                    ReflectionCache.methods.put(927272643, method);
                }
                response = (JSONObject) method.invoke(null, args);
            } catch (Throwable t) {
                // rethrow what the invoked method threw
                Throwable cause = t.getCause();
                if (cause == null) {
                    cause = t;
                }
                if (cause instanceof AuthException) {
                    throw (AuthException) cause;
                }
                if (cause instanceof NetworkException) {
                    throw (NetworkException) cause;
                }
                if (cause instanceof JSONException) {
                    throw (JSONException) cause;
                }
                throw sneakyThrow(cause);
            }

            // Returning here means the second request in the AuthException branch runs only after
            // a first attempt failed authentication.
            return RegionParser.parseRegions(response);
        } catch (NetworkException e) {
            throw new ConfigException(e.getMessage(), null);
        } catch (AuthException e) {
            // authentication failed: refresh the token and try once more
            try {
                refreshToken(context, getCardNumber());
                Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(), getAccessToken(),
                        getClientId(), getClientSecret()};
                try {
                    Method method = (Method) ReflectionCache.methods.get(927272643);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.findClass(2098, (char) 58877, 9))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class, String.class);
                        ReflectionCache.methods.put(927272643, method);
                    }
                    response = (JSONObject) method.invoke(null, args);
                } catch (Throwable t) {
                    // rethrow what the invoked method threw
                    Throwable cause = t.getCause();
                    if (cause == null) {
                        cause = t;
                    }
                    if (cause instanceof AuthException) {
                        throw (AuthException) cause;
                    }
                    if (cause instanceof NetworkException) {
                        throw (NetworkException) cause;
                    }
                    if (cause instanceof JSONException) {
                        throw (JSONException) cause;
                    }
                    throw sneakyThrow(cause);
                }

                return RegionParser.parseRegions(response);
            } catch (NetworkException e1) {
                throw new ConfigException(e.getMessage(), null);
            } catch (JSONException e1) {
                throw new ConfigException(e1.getMessage(), response.toString());
            }
        } catch (JSONException e) {
            throw new ConfigException(e.getMessage(), response.toString());
        }
    }

    /**
     * Delegates unchanged to doRegionEvent. Unlike the two fetch methods, this method has no token
     * refresh or retry, and NetworkException is declared rather than mapped to ConfigException.
     */
    @Override
    public String regionEvent(Context context, String regionalEvent, OrderDao batchTicket, String objPayData, RegionEvent regionEvent, String eventDate) throws IOException, ConfigException, AuthException, NetworkException {

        return doRegionEvent(context, regionalEvent, batchTicket, objPayData, regionEvent, eventDate);
    }

}
