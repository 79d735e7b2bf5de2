package loyalty;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;
import org.json.JSONException;
import org.json.JSONObject;

// Accessors of the token info and the remote calls are resolved by reflection once and
// cached in ReflectionCache under a fixed key.
public class AuthSession
  implements AccessTokenProvider, Parcelable
{

    // Rolling counters; some checks below raise a NullPointerException when the sum is even.
    private static int branchSeed;
    private static int branchCounter;
    private Date expirationTime;
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    // SSO: exchanges an authorization code for an access token
    @Override
    public String oloSSOAccessToken(Context context, String ssoClientId, String ssoClientSecret, String redirectUri, String ctc) throws ApiException, IOException, TokenExpiredException, ClientException
    {
        // A stored token is looked up by the printed card number of the current token info. The
        // same key is read back as the "code" of the exchange below.
        try {
            TokenStore tokenStore = new TokenStore(context);
            Serializable tokenInfo = getTokenInfo();
            String cardNumber;
            try {
                // Every getPrintedCardNumber lookup in this class shares this cache key. A site
                // that used a different key would resolve the method again instead of reusing the
                // cached one.
                Object method = ReflectionCache.methods.get(-1972442468);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 2132,
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 50195),
                            11 - (android.os.Process.myTid() >> 22))).getMethod("getPrintedCardNumber");
                    ReflectionCache.methods.put(-1972442468, method);
                }
                cardNumber = (String) ((Method) method).invoke(tokenInfo);
            } catch (Throwable t) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException.
                // Rethrowing the cause lets callers see the original ApiException, IOException or
                // TokenExpiredException. A throwable without a cause, such as a failed lookup, is
                // rethrown as it is.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            String accessToken = tokenStore.get(cardNumber);
            // On a miss, the token info is fetched and read a second time before giving up. If
            // both lookups miss, accessToken stays null.
            if (accessToken == null) {
                Serializable currentTokenInfo = getTokenInfo();
                String currentCardNumber;
                try {
                    Object method = ReflectionCache.methods.get(-1972442468);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 2132,
                                (char) (-16727021 - Color.rgb(0, 0, 0)), MotionEvent.axisFromString("") + 12))
                                .getMethod("getPrintedCardNumber");
                        ReflectionCache.methods.put(-1972442468, method);
                    }
                    currentCardNumber = (String) ((Method) method).invoke(currentTokenInfo);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                accessToken = tokenStore.get(currentCardNumber);
            }
            // The expiry is cleared before the exchange and is not set again anywhere in this
            // method.
            expirationTime = null;
            JSONObject jsonResponse = null;
            try {
                JSONObject jsonRequest = new JSONObject();
                jsonRequest.putOpt("authentication", "anonymous");
                jsonRequest.putOpt("grant_type", "authorization_code");
                // The merchant and ctc values are packed into the client id. For example, "app",
                // merchant "42" and ctc "7" give "app;mid=42;ctc=7".
                jsonRequest.putOpt("client_id", ssoClientId+";mid="+merchantId+";ctc="+ctc);
                jsonRequest.putOpt("client_secret", ssoClientSecret);
                jsonRequest.putOpt("merchantId", merchantId);
                jsonRequest.putOpt("scope", "user_read user_write account_read account_write");
                // putOpt skips null values, so "code" is left out of the request when no stored
                // token was found. The same applies to redirect_uri.
                jsonRequest.putOpt("code", accessToken);
                jsonRequest.putOpt("redirect_uri", redirectUri);
                String requestBody = jsonRequest.toString();
                try {
                    Object method = ReflectionCache.methods.get(-1602099269);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                + 2098, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58877),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 9))
                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                String.class, String.class);
                        ReflectionCache.methods.put(-1602099269, method);
                    }
                    jsonResponse = (JSONObject) ((Method) method).invoke(null, context, url, version, requestBody);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String resultStr = JsonUtil.fromResultObject(jsonResponse, "result");
                // A missing result and "failure" in any letter case both count as an error. Any
                // other result still has to pass the "error" check below.
                if (resultStr == null || resultStr.equalsIgnoreCase("failure")) {
                    throw new ApiException(JsonUtil.fromResultObject(jsonResponse, "errorMessage"), jsonResponse.toString());
                } else {
                    // success
                    branchCounter = (branchSeed + 19) % 128;
                    String error = JsonUtil.fromResultObject(jsonResponse, "error");
                    if (error != null) {
                        throw new ApiException(error, jsonResponse.toString());
                    } else {
                        // The card number and refresh token are read from the response's token
                        // info, not the one used for the lookup above. The pair is therefore
                        // stored under the card number the server returned.
                        Serializable refreshedTokenInfo = TokenInfo.fromJson(jsonResponse);
                        // extract refresh token, and persist
                        String printedCardNumber;
                        try {
                            Object method = ReflectionCache.methods.get(-1972442468);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class<?>) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 2131,
                                        (char) (50195 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        10 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("getPrintedCardNumber");
                                ReflectionCache.methods.put(-1972442468, method);
                            }
                            printedCardNumber = (String) ((Method) method).invoke(refreshedTokenInfo);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        String refreshToken;
                        try {
                            Object method = ReflectionCache.methods.get(-1272387125);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                        + 2132, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 50195),
                                        11 - Color.red(0))).getMethod("getRefreshToken");
                                ReflectionCache.methods.put(-1272387125, method);
                            }
                            refreshToken = (String) ((Method) method).invoke(refreshedTokenInfo);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // The refresh token is persisted before the access token is read. It stays
                        // stored even if a later step throws.
                        tokenStore.put(printedCardNumber, refreshToken);
                        String accessToken2;
                        try {
                            Object method = ReflectionCache.methods.get(-694750804);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(2132 - View.resolveSize(0, 0),
                                        (char) (50195 - TextUtils.indexOf("", "", 0, 0)),
                                        11 - View.getDefaultSize(0, 0))).getMethod("getAccessToken");
                                ReflectionCache.methods.put(-694750804, method);
                            }
                            accessToken2 = (String) ((Method) method).invoke(refreshedTokenInfo);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        int next = branchSeed + 95;
                        branchCounter = next % 128;
                        if (next % 2 == 0) {
                            throw new NullPointerException();
                        }
                        String result = accessToken2;
                        return result;
                    }
                }
            } catch (JSONException jsonException) {
             String errMessaage = jsonException.getMessage();
             String resp = null;
             if (jsonResponse != null) resp = jsonResponse.toString();
             throw new ApiException(errMessaage, resp);
            }
        } catch (Throwable undeclared) {
            // Every throwable goes through rethrow, including causes unwrapped from the reflective
            // calls, so only one exception type comes out of this method.
            throw rethrow(undeclared);
        }
    }

    // SSO, new flow: exchanges the current access token for a new one
    @Override
    public String oloSSoAccessTokenNewFlow(Context context, String input) throws ApiException, IOException, TokenExpiredException, ClientException
    {
        try {
            JSONObject jsonResponse = null;
            try {
                JSONObject jsonRequest = new JSONObject();
                jsonRequest.putOpt("authentication", "oauth");
                jsonRequest.putOpt("merchantId", getMerchantId());
                Serializable tokenInfo = getTokenInfo();
                Object printedCardNumber;
                try {
                    Object method = ReflectionCache.methods.get(-1972442468);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(2132
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (50195 - TextUtils.getOffsetBefore("", 0)),
                                11 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("getPrintedCardNumber");
                        ReflectionCache.methods.put(-1972442468, method);
                    }
                    // The result is kept as Object and put as it is. A null card number leaves
                    // printedCardNumber out of the request.
                    printedCardNumber = ((Method) method).invoke(tokenInfo);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                jsonRequest.putOpt("printedCardNumber", printedCardNumber);
                jsonRequest.putOpt("access_token", getAccessToken());
                jsonRequest.putOpt("client_id", clientId);
                // TextUtils.isEmpty treats both null and "" as empty, so a secret is sent only
                // when it has at least one character.
                if (!TextUtils.isEmpty(clientSecret))
                {
                    jsonRequest.putOpt("client_secret", clientSecret);
                    branchSeed = (branchCounter + 101) % 128;
                }
                String requestBody = jsonRequest.toString();
                try {
                    Object method = ReflectionCache.methods.get(-1887302994);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectionCache.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2098,
                                (char) (Drawable.resolveOpacity(0, 0) + 58877),
                                8 - TextUtils.indexOf("", '0')))
                                .getMethod("MediaMetadataCompat", Context.class,
                                String.class, String.class, String.class);
                        ReflectionCache.methods.put(-1887302994, method);
                    }
                    // The endpoint URL and API version come from this session. The remote method
                    // gets the serialized request body and nothing else from the request object.
                    jsonResponse = (JSONObject) ((Method) method).invoke(null, context, url, version, requestBody);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                String resultStr = JsonUtil.fromResultObject(jsonResponse, "result");
                // Failure is detected the same way as in oloSSOAccessToken: a null result or
                // "failure" in any case fails, and a non-null "error" fails as well.
                if (resultStr == null || resultStr.equalsIgnoreCase("failure")) {
                    throw new ApiException(JsonUtil.fromResultObject(jsonResponse, "errorMessage"), jsonResponse.toString());
                }
                // success
                String error = JsonUtil.fromResultObject(jsonResponse, "error");
                if (error != null) {
                    throw new ApiException(error, jsonResponse.toString());
                } else {
                    branchSeed = (branchCounter + 101) % 128;
                    // Only the access token of the new token info is returned. Nothing is written
                    // to the token store in this flow.
                    Serializable refreshedTokenInfo = TokenInfo.fromJson(jsonResponse);
                    try {
                        // This key is shared with the getAccessToken lookup in oloSSOAccessToken.
                        Object method = ReflectionCache.methods.get(-694750804);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class<?>) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 2132,
                                    (char) (50196
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    11 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("getAccessToken");
                            ReflectionCache.methods.put(-694750804, method);
                        }
                        return (String) ((Method) method).invoke(refreshedTokenInfo);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            } catch (JSONException jsonException) {
             branchCounter = (branchSeed + 75) % 128;
             String errMessaage = jsonException.getMessage();
             String resp = null;
             if (jsonResponse != null) { resp = jsonResponse.toString(); } else { branchCounter = (branchSeed + 87) % 128; }
             throw new ApiException(errMessaage, resp);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Fetches survey details, retrying once after a token refresh if the first call reports an
     * expired token. Returns null when the remote call yields no object.
     */
    @Override
    public SurveyDetails getSurveyDetails(Context context, String surveyId) throws IOException, ApiException, TokenExpiredException, ClientException, JSONException
    {
        try {
        JSONObject object = null;
        SurveyDetails details = null;
        {

            try {
                // The argument order must match the nine-parameter signature resolved below:
                // context, then eight strings ending with the survey id.
                Object[] args = {context, getUrl(), version, getMerchantId(), getUsername(), getClientId(),
                        getClientSecret(), getAccessToken(), surveyId};
                try {
                    // Both call sites in this method share this cache key.
                    Object method = ReflectionCache.methods.get(744258213);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class<?>) ReflectionCache.loadClass(2098 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (58878 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 9))
                                .getMethod("values", Context.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class);
                        ReflectionCache.methods.put(744258213, method);
                    }
                    object = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                branchCounter = (branchSeed + 73) % 128;
            } catch (TokenExpiredException e) {
                // Refresh the token and retry again if there is an expiry
                refreshToken(context, getCardNumber());
                // The arguments are rebuilt after refreshToken so the retry carries the refreshed
                // access token, not the expired one. A second TokenExpiredException is not caught
                // and propagates.
                Object[] args = {context, getUrl(), version, getMerchantId(), getUsername(), getClientId(),
                        getClientSecret(), getAccessToken(), surveyId};
                try {
                    Object method = ReflectionCache.methods.get(744258213);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) ReflectionCache.loadClass(2098 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                + 58876), 8 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("values", Context.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class);
                        ReflectionCache.methods.put(744258213, method);
                    }
                    object = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // A null response is not treated as an error. The caller receives null instead of an
            // exception.
            if (object == null) {
                int next = branchSeed + 51;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    throw new NullPointerException();
                }
                return null;
            }

            // Here only an exact lowercase "success" passes. optString returns "" for a missing
            // result, so a missing field fails too.
            if (!object.optString("result").equals("success")) {
                throw new ApiException(object.optString("errorMessage"), object.toString());
            }

            // Process result
            details = SurveyDetailsFactory.create(object.getJSONObject("details"));
            // fromResultObject may yield null when optedInDatetime is absent. That null is passed
            // to the setter as it is.
            details.setOptedInDateTime(JsonUtil.fromResultObject(object, "optedInDatetime"));
        }
        return details;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

}
