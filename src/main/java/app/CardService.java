package app;
import android.content.Context;
import android.os.Parcelable;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Registers cards and looks up locations against the remote card service, refreshing the
// access token once when the service reports it as expired.
public class CardService implements CardServiceApi, Parcelable {
    // Rolling branch counters; their parity selects between alternate code paths.
    private static int flowIndex;
    private static int flowState;
    private Serializable tokenInfo;
    private final String merchantId;
    private final String url;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    /**
     * Builds the registration body, sends it anonymously or with OAuth, and maps the service
     * result to a card number or a typed exception. On success it replaces the stored tokens and
     * identities.
     */
    private String doRegister(Context context, boolean anonymous, UserFields userFields, AccountFields accountFields, List<String> list, String cardTemplateCode, boolean storeIdentity) throws IOException, ApiException, UniquenessConflictException, InvalidInputsException, TokenExpiredException {
        try {
            JSONObject response = null;
            try {
                JSONObject body = new JSONObject();
                if (anonymous) {
                    flowState = (flowIndex + 69) % 128;
                    // The anonymous body carries the card template code. The OAuth body instead
                    // carries the current card number and access token.
                    body.putOpt("authentication", "anonymous");
                    body.putOpt("cardTemplateCode", cardTemplateCode);
                } else {
                    body.putOpt("authentication", "oauth");
                    body.putOpt("printedCardNumber", getCardNumber());
                    body.putOpt("access_token", getAccessToken());
                    flowState = (flowIndex + 47) % 128;
                }
                // putOpt leaves out any key whose value is null. For example, a null
                // cardTemplateCode is simply not sent.
                body.putOpt("client_id", this.clientId);
                body.putOpt("client_secret", this.clientSecret);
                body.putOpt("merchantId", this.merchantId);
                body.putOpt("setUserFields", FieldJson.create(userFields));
                body.putOpt("setAccountFields", AccountFieldJson.valueOf(accountFields));
                JSONObject integrationIdentifier = new JSONObject();
                integrationIdentifier.putOpt("identifier", this.clientId);
                integrationIdentifier.putOpt("secret", this.clientSecret);
                body.putOpt("integrationIdentifier", integrationIdentifier);
                JSONArray uniqueFields = new JSONArray();
                // A null list still sends an empty array.
                if (list != null) {
                    for (String field : list) {
                        uniqueFields.put(field);
                    }
                }
                // put rather than putOpt, so enforceUniqueFields is always present.
                body.put("enforceUniqueFields", uniqueFields);
                String path = context.getResources().getString(ResourceKeys.strings.ENDPOINT_PATH_RES);
                // The anonymous call receives only the context and payload, no url or path. It
                // also has no token, so it has no expiry retry.
                if (anonymous) {
                    String payload = body.toString();
                    // Reflective call; invocation failures are unwrapped so the callee's own exception surfaces.
                    try {
                        Object[] args = {context, payload};
                        // The resolved method is cached under this key, so only the first call
                        // pays for the lookup.
                        Object method = ReflectionCache.methods.get(-958059305);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2098, (char) 58877, 9))
                                    .getMethod("values", Context.class, String.class);
                            ReflectionCache.methods.put(-958059305, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                } else {
                    try {
                        String payload = body.toString();
                        try {
                            Object[] args = {context, this.url, path, payload};
                            Object method = ReflectionCache.methods.get(-111013785);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(2098, (char) 58877, 9))
                                        .getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
                                        Context.class, String.class, String.class, String.class);
                                ReflectionCache.methods.put(-111013785, method);
                            }
                            response = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        flowState = (flowIndex + 115) % 128;
                    } catch (TokenExpiredException expired) {
                        try {
                            refreshToken(context, getCardNumber());
                            // Only the access token is replaced, so the retry sends the same body
                            // otherwise.
                            body.putOpt("access_token", getAccessToken());
                            String payload = body.toString();
                            try {
                                Object[] args = {context, this.url, path, payload};
                                Object method = ReflectionCache.methods.get(-111013785);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(2098, (char) 58877, 9))
                                            .getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
                                            Context.class, String.class, String.class, String.class);
                                    ReflectionCache.methods.put(-111013785, method);
                                }
                                response = (JSONObject) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw th;
                                }
                                throw cause;
                            }
                        } catch (ApiResponseException e) {
                            // A failed refresh is reported with the original expiry message, not
                            // the refresh error.
                            throw new ApiException(expired.getMessage(), null);
                        }
                    } catch (ApiResponseException e2) {
                        throw new ApiException(e2.getMessage(), null);
                    }
                }
                String result = JsonUtil.getStringField(response, "result");
                // A response without "result" is treated as an error, keeping the raw response for
                // diagnosis.
                if (result == null) {
                    throw new ApiException(JsonUtil.getStringField(response, "error"), response.toString());
                }
                // Both "success" and "cardCreatedSuccess" count as success. "uniquenessConflict"
                // and "invalidInputs" map to their own exceptions, and any other result becomes an
                // ApiException with the service's message.
                if (!result.equals("success") && !result.equals("cardCreatedSuccess")) {
                    if (!result.equals("uniquenessConflict")) {
                        flowIndex = (flowState + 69) % 128;
                        if (!result.equals("invalidInputs")) {
                            throw new ApiException(response.optString("responseMessage"), response.toString());
                        }
                        // Each field name maps to all of its messages, in the order the service
                        // sent them.
                        Map<String, List<String>> errors = new HashMap<>();
                        JSONObject errorsByField = response.optJSONObject("errorsByField");
                        JSONArray names = errorsByField.names();
                        for (int i = 0; i < names.length(); i++) {
                            String field = names.getString(i);
                            List<String> messages = new ArrayList<>();
                            errors.put(field, messages);
                            JSONArray fieldErrors = errorsByField.getJSONArray(field);
                            flowIndex = (flowState + 23) % 128;
                            for (int i2 = 0; i2 < fieldErrors.length(); i2++) {
                                messages.add(fieldErrors.getString(i2));
                            }
                        }
                        throw new InvalidInputsException(errors);
                    }
                    // Only the first conflicting field is reported.
                    throw new UniquenessConflictException(response.getJSONArray("conflictingFields").getString(0));
                }
                // Order matters here. Old token info and stored identities are cleared before the
                // response's tokens are filled in, so nothing from a previous card survives a
                // successful registration.
                this.tokenInfo = null;
                deleteAllIdenties(context);
                fillTokenInfo(response.optJSONObject("oauthTokens"));
                if (storeIdentity) {
                    flowIndex = (flowState + 43) % 128;
                    updateIdentity(context, true);
                }
                // Read after the token info is replaced, so it comes from this registration's
                // response.
                return getCardNumber();
            } catch (JSONException e3) {
                throw new ApiException(e3.getMessage(), response == null ? null : response.toString());
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    /**
     * Always registers through OAuth without a card template code.
     */
    @Override
    public String register(Context context, UserFields userFields, AccountFields accountFields, List<String> uniquenessFields, boolean storeIdentity) throws IOException, ApiException, InvalidInputsException, UniquenessConflictException, TokenExpiredException {
        flowIndex = (flowState + 45) % 128;
        String cardNumber = doRegister(context, false, userFields, accountFields, uniquenessFields, null, storeIdentity);
        flowState = (flowIndex + 21) % 128;
        return cardNumber;
    }

    // locationsForStateProvince is in com.jalvivio.client.android.api.JalvivioAPI, the class it is part of; register(5 args) repeats app/CardAccount's doRegister and has no caller.

}
