package app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.text.TextUtils;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardAccount implements TokenStore, Parcelable {
    private static int sequenceA;
    private static int sequenceB;
    private final String clientId;
    private final String clientSecret;
    private Serializable tokenInfo;
    private Serializable regTokenInfo;
    private final String url;
    private final String merchantId;
    private Date expirationTime;

    private String doEditAccount(Context context, boolean isAnonymous,
                                 UserInfo userInfo, AccountFields account, List<String> uniqueFields, String cardTemplateCode) throws IOException,
            ApiException, UniquenessException, InvalidInputException, AuthException {
        try {
            Resources resources = context.getResources();
            String platform = resources.getString(R.string.platform);

            JSONObject response = null;
            try {
                JSONObject jsonParam = new JSONObject();
                // An anonymous request identifies the card by template code. An oauth request
                // sends the printed card number and the current access token instead.
                if (isAnonymous) {
                    jsonParam.putOpt("authentication", "anonymous");
                    jsonParam.putOpt("cardTemplateCode", cardTemplateCode);
                } else {
                    jsonParam.putOpt("authentication", "oauth");
                    jsonParam.putOpt("printedCardNumber", getCardNumber());
                    jsonParam.putOpt("access_token", getAccessToken());
                }

                // Client credentials are sent both as top-level fields and inside
                // integrationIdentifier.
                jsonParam.putOpt("client_id", clientId);
                jsonParam.putOpt("client_secret", clientSecret);
                jsonParam.putOpt("merchantId", merchantId);

                jsonParam.putOpt("setUserFields", UserFieldsFactory.create(userInfo));

                jsonParam.putOpt("setAccountFields", AccountFieldsFactory.valueOf(account));

                JSONObject integrationIdentifier = new JSONObject();
                integrationIdentifier.putOpt("identifier", clientId);
                integrationIdentifier.putOpt("secret", clientSecret);
                jsonParam.putOpt("integrationIdentifier", integrationIdentifier);

                JSONArray uniqueArray = new JSONArray();
                // A null list still sends "enforceUniqueFields", as an empty array.
                if (uniqueFields != null) {
                    for (String s : uniqueFields) {
                        uniqueArray.put(s);
                    }
                }
                jsonParam.put("enforceUniqueFields", uniqueArray);

                try {
                    // The request method is resolved reflectively and cached by its id
                    try {
                        // The lookup runs only once, and the retry below reads the same cached
                        // entry. The key and the lookup arguments must stay equal at both call
                        // sites.
                        Object requestMethod = ReflectionCache.methodCache.get(-1148137725);
                        if (requestMethod == null) {
                            requestMethod = ((Class) ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("MediaBrowserCompatSearchResultReceiver",
                                            Context.class, String.class, String.class, String.class);
                            ReflectionCache.methodCache.put(-1148137725, requestMethod);
                        }
                        response = (JSONObject) ((Method) requestMethod).invoke(null, context, url, platform,
                                jsonParam.toString());
                    } catch (Throwable invocationError) {
                        // Reflection wraps failures of the invoked method, so its cause is
                        // rethrown. This lets AuthException and NetworkException reach the catch
                        // blocks below as themselves; without it the retry on AuthException would
                        // never run.
                        Throwable cause = invocationError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invocationError;
                    }
                    // The username is copied into tokenInfo only when it is non-empty and a token
                    // already exists.
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.getUsername())) {
                        if (tokenInfo != null) {
                            String username = userInfo.getUsername();
                            try {
                                Object setUsername = ReflectionCache.methodCache.get(678262277);
                                if (setUsername == null) {
                                    setUsername = ((Class) ReflectionCache.loadClass(2132, (char) 50195, 11))
                                            .getMethod("setUsername", String.class);
                                    ReflectionCache.methodCache.put(678262277, setUsername);
                                }
                                ((Method) setUsername).invoke(tokenInfo, username);
                            } catch (Throwable invocationError) {
                                Throwable cause = invocationError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invocationError;
                            }
                        }
                    }
                } catch (AuthException e) {
                    // On AuthException the token is refreshed and the same request body is sent
                    // once more with the new access_token. A second AuthException is not caught
                    // here and propagates out.
                    try {
                        refreshToken(context, getCardNumber());
                        jsonParam.putOpt("access_token", getAccessToken());
                        try {
                            Object requestMethod = ReflectionCache.methodCache.get(-1148137725);
                            if (requestMethod == null) {
                                requestMethod = ((Class) ReflectionCache.loadClass(2098, (char) 58877, 9))
                                        .getMethod("MediaBrowserCompatSearchResultReceiver",
                                                Context.class, String.class, String.class, String.class);
                                ReflectionCache.methodCache.put(-1148137725, requestMethod);
                            }
                            response = (JSONObject) ((Method) requestMethod).invoke(null, context, url, platform,
                                    jsonParam.toString());
                        } catch (Throwable invocationError) {
                            Throwable cause = invocationError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invocationError;
                        }
                    } catch (NetworkException retryError) {
                        // A network failure during the retry is reported with the message of the
                        // first AuthException, not the network error.
                        throw new ApiException(e.getMessage(), null);
                    }
                } catch (NetworkException e) {
                    throw new ApiException(e.getMessage(), null);
                }

                String result = JsonHelper.stringOf(response, "result");
                // A response without "result" becomes an ApiException carrying the "error" text
                // and the full response body.
                if (result == null) {
                    String message = JsonHelper.stringOf(response, "error");
                    String data = response.toString();
                    throw new ApiException(message, data);
                }
                if (result.equals("success")) {
                    // regTokenInfo is cleared first because fillTokenInfo only sets it while it is
                    // null. This makes the newly issued token the registration token as well.
                    regTokenInfo = null;
                    fillTokenInfo(response.optJSONObject("oauthTokens"));
                    updateIdentity(context, true);
                    return getCardNumber();
                } else if (result.equals("cardCreatedSuccess")) {
                    regTokenInfo = null;
                    fillTokenInfo(response.optJSONObject("oauthTokens"));
                    updateIdentity(context, true);
                    return getCardNumber();
                } else if (result.equals("uniquenessConflict")) {
                    JSONArray jsonArray = response.getJSONArray("conflictingFields");
                    // Only the first conflicting field is reported. An empty array throws
                    // JSONException, which ends up as an ApiException.
                    String message = jsonArray.getString(0);
                    throw new UniquenessException(message);
                } else if (result.equals("invalidInputs")) {
                    Map<String, List<String>> fieldErrors = new HashMap<>();
                    JSONObject errors = response.optJSONObject("errorsByField");
                    JSONArray fieldNames = errors.names();
                    for (int i = 0; i < fieldNames.length(); ++i) {
                        String field = fieldNames.getString(i);
                        List<String> messages = new ArrayList<>();
                        fieldErrors.put(field, messages);
                        JSONArray msgArray = errors.getJSONArray(field);
                        for (int j = 0; j < msgArray.length(); ++j) {
                            String msg = msgArray.getString(j);
                            messages.add(msg);
                        }
                    }
                    throw new InvalidInputException(fieldErrors);
                } else {
                    String message = response.optString("responseMessage");
                    String data = response.toString();
                    throw new ApiException(message, data);
                }

            } catch (JSONException e) {
                String message = e.getMessage();
                String data = null;
                if (response != null) {
                    data = response.toString();
                }
                throw new ApiException(message, data);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void fillTokenInfo(JSONObject jsonToken) throws JSONException {
        Serializable tokenInfo = TokenParser.parse(jsonToken);
        // A null parse result leaves the current token, registration token and expiry unchanged.
        if (tokenInfo != null) {
            this.tokenInfo = tokenInfo;
            // regTokenInfo keeps the first token stored and is not overwritten by later ones.
            if (this.regTokenInfo == null) {
                this.regTokenInfo = tokenInfo;
            }
            // Expiry is now plus expiresIn minutes, truncated to int. For example, expiresIn 90 at
            // 10:00 gives 11:30. Without expiresIn, the previous expirationTime stays.
            if (getExpiresIn() != null) {
                Calendar localCalendar = Calendar.getInstance(CalendarSettings.valueOf().create());
                localCalendar.add(Calendar.MINUTE, getExpiresIn().intValue());
                this.expirationTime = localCalendar.getTime();
            }
        }
    }

    @Override
    public void fillTokenInfo(Serializable serializable) {
        // A null token is ignored, just as a null parse result is in the JSON overload.
        if (serializable != null) {
            this.tokenInfo = serializable;
            if (this.regTokenInfo == null) {
                this.regTokenInfo = serializable;
            }
            if (getExpiresIn() != null) {
                Calendar calendar = Calendar.getInstance(CalendarSettings.valueOf().create());
                calendar.add(Calendar.MINUTE, getExpiresIn().intValue());
                expirationTime = calendar.getTime();
            }
        }
    }

    private IdentityResult getIdentity(Context context, String string) {
        IdentityRequest identityRequest = new IdentityRequest(context);
        try {
            return identityRequest.create(null, string);
        } finally {
            identityRequest.release();
        }
    }

    @Override
    public void updateIdentity(Context context, RegistrationState registrationState) {
        // A null state is passed on as null, not as false.
        updateIdentity(context, registrationState == null ? null : registrationState.isRegistered());
    }
}
