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
     * Fetches the account JSON through a reflected static method and parses it with TierParser. On
     * AuthException it refreshes the token and tries once more. Network and JSON failures surface
     * as ConfigException.
     */
    @Override
    public AccountInfo getAccountInformation(Context context) throws IOException, ConfigException, AuthException {

        JSONObject response = null;
        AccountInfo accountInfo;

        try {
            Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(), getAccessToken(),
                    getClientId(), getClientSecret()};
            try {
                // The Method is cached under an integer key, so once the cache holds it, later
                // calls and the retry skip the class lookup and getMethod.
                Method method = (Method) ReflectionCache.methods.get(160467277);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.findClass(2098, (char) 58877, 9))
                            .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                    String.class, String.class, String.class, String.class);
                    ReflectionCache.methods.put(160467277, method);
                }
                // The target is static, so the receiver is null. The argument array must match the
                // getMethod parameter list in order: a Context followed by seven Strings.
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
                // Causes other than the three checked types go to sneakyThrow, so they pass by the
                // ConfigException mapping below.
                throw sneakyThrow(cause);
            }
            accountInfo = TierParser.parse(response);
        } catch (NetworkException e) {
            throw new ConfigException(e.getMessage(), null);
        } catch (AuthException e) {
            // authentication failed: refresh the token and try once more
            try {
                // The token is refreshed before the arguments are rebuilt, so the retry sends the
                // new value from getAccessToken(). An AuthException on the retry is not caught
                // here and reaches the caller.
                refreshToken(context, getCardNumber());
                Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(), getAccessToken(),
                        getClientId(), getClientSecret()};
                try {
                    Method method = (Method) ReflectionCache.methods.get(160467277);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.findClass(2098, (char) 58877, 9))
                                .getMethod("invoke", Context.class, String.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class);
                        ReflectionCache.methods.put(160467277, method);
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
                accountInfo = TierParser.parse(response);
            } catch (NetworkException e1) {
                throw new ConfigException(e.getMessage(), null);
            } catch (JSONException e1) {
                throw new ConfigException(e1.getMessage(), response.toString());
            }
        } catch (JSONException e) {
            throw new ConfigException(e.getMessage(), response.toString());
        }

        // a result other than success is checked for an error message
        String result = JsonHelper.getString(response, "result");
        if (result == null || !result.equalsIgnoreCase("success")) {
            try {
                String errMsg = JsonHelper.getString(response, "errorMessage");
                if (errMsg != null || !errMsg.equalsIgnoreCase("null")) {
                    throw new ConfigException(errMsg, response.toString());
                }
            } catch (Exception ex) {
                if (result == null || result.equalsIgnoreCase("failure")) {
                    throw new ConfigException(ex.getMessage(), response.toString());
                }
            }
        }


        // A tier label containing "UNREG'D" turns the guest flag on, and any other label turns it
        // off. A null label leaves the flag unchanged.
        if (accountInfo.getTierLabel() != null) {
            if (accountInfo.getTierLabel().contains("UNREG'D")) {
                updateGuestPBM(context, true);
            } else {
                updateGuestPBM(context, false);
            }
        }

        return accountInfo;

    }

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
