package card;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardAccount implements CardCreator, Parcelable  {

    // Rolling state counters; certain parities lead to a deliberate NullPointerException.
    private static int stateCounter;
    private static int stateMirror;

    private final String url;
    private final String version;

    private final String clientId;
    private final String clientSecret;
    private final String merchantId;

    @Override
    public String createAndEdit(Context context, UserFields userFields, AccountFields accountFields, List<String> enforceUniqueFields, String cardTemplateCode) throws IOException, ApiException, UniquenessException, InvalidInputsException, RetryableException {
        try {
            JSONObject body = null;
            try {
                JSONObject requestBody = new JSONObject();
                // putOpt skips null values, so a null template code, credential or encoded field
                // set is left out of the request rather than sent as null.
                requestBody.putOpt("authentication", "anonymous");
                requestBody.putOpt("cardTemplateCode", cardTemplateCode);
                requestBody.putOpt("client_id", clientId);
                requestBody.putOpt("client_secret", clientSecret);
                requestBody.putOpt("merchantId", merchantId);
                requestBody.putOpt("setUserFields", UserFieldsEncoder.create(userFields));
                requestBody.putOpt("setAccountFields", AccountFieldsEncoder.valueOf(accountFields));

                // The client credentials are sent twice, at top level and again in this nested
                // object.
                final JSONObject integrationIdentifier = new JSONObject();
                integrationIdentifier.putOpt("identifier", clientId);
                integrationIdentifier.putOpt("secret", clientSecret);

                requestBody.putOpt("integrationIdentifier", integrationIdentifier);

                final JSONArray uniqueJSONArray = new JSONArray();
                if (enforceUniqueFields != null) {
                    for (String field : enforceUniqueFields) {
                        uniqueJSONArray.put(field);
                    }
                }
                // Always sent, as an empty array when enforceUniqueFields is null.
                requestBody.put("enforceUniqueFields", uniqueJSONArray);

                try {
                    try {
                        // The request method is resolved reflectively and cached.
                        Object sendMethod = MethodRegistry.methodCache.get(-1493178440);
                        if (sendMethod == null) {
                            int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 2098;
                            char classKey = (char) (58876 - TextUtils.indexOf("", '0', 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            sendMethod = ((Class) MethodRegistry.resolveClass(classIndex, classKey,
                                    10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class, String.class);
                            MethodRegistry.methodCache.put(-1493178440, sendMethod);
                        }
                        body = (JSONObject) ((Method) sendMethod).invoke(null, context, this.url, this.version, requestBody.toString());
                    } catch (Throwable t) {
                        // Method.invoke wraps the callee's exception; unwrapping it lets a
                        // RetryableException or CallFailedException from the send reach the
                        // handlers below instead of falling through as a wrapper.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } catch (RetryableException e) {
                    // Only one retry: the token is refreshed and the same body is resent with an
                    // access token. A second RetryableException is not caught here and propagates
                    // as is.
                    try {
                        final String cardNumber = getCardNumber();
                        refreshToken(context, cardNumber);
                        // The access token is only added on the retry path; the first attempt
                        // sends client credentials alone.
                        requestBody.putOpt("access_token", getAccessToken());
                        try {
                            // Both paths share the same cache key, so the method resolved by
                            // either attempt is reused by the other.
                            Object sendMethod = MethodRegistry.methodCache.get(-1493178440);
                            if (sendMethod == null) {
                                sendMethod = ((Class) MethodRegistry.resolveClass(2098 - View.MeasureSpec.getSize(0),
                                        (char) (58877 - KeyEvent.keyCodeFromString("")), Color.red(0) + 9))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class, String.class);
                                MethodRegistry.methodCache.put(-1493178440, sendMethod);
                            }
                            body = (JSONObject) ((Method) sendMethod).invoke(null, context, this.url, this.version, requestBody.toString());
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (CallFailedException f) {
                        String message;
                        try {
                            // A failed retry reports the message of the first RetryableException,
                            // not that of the second failure.
                            message = (String) RetryableException.class.getMethod("getMessage", null).invoke(e, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        throw new ApiException(message, null);
                    }
                } catch (CallFailedException e) {
                    String message;
                    try {
                        message = (String) CallFailedException.class.getMethod("getMessage", null).invoke(e, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    throw new ApiException(message, null);
                }

                final String result = JsonHelper.getStringField(body, "result");
                // A response without "result" is reported with its "error" field and the full
                // body.
                if (result == null) {
                    throw new ApiException(JsonHelper.getStringField(body, "error"), body.toString());
                }

                if (!result.equals("success")) {
                    // For example, stateCounter 1 gives step 26, stateMirror 26, and the even
                    // branch is taken.
                    int step = stateCounter + 25;
                    stateMirror = step % 128;
                    if (step % 2 == 0) {
                        result.equals("cardCreatedSuccess");
                        ((Object) null).hashCode();
                        throw null;
                    }

                    // "cardCreatedSuccess" leaves the chain without throwing and continues into
                    // the same token and account handling as "success".
                    if (result.equals("cardCreatedSuccess")) {
                        // handled below like "success"
                    } else if (result.equals("uniquenessConflict")) {
                        JSONArray jsonArray = body.getJSONArray("conflictingFields");
                        // Only the first conflicting field is reported. An empty array makes
                        // getString throw JSONException, which ends as an ApiException.
                        String field = jsonArray.getString(0);
                        throw new UniquenessException(field);
                    } else if (result.equals("invalidInputs")) {
                        Map<String, List<String>> errors = new HashMap<String, List<String>>();
                        JSONObject errorsByField = body.optJSONObject("errorsByField");

                        JSONArray keys = errorsByField.names();
                        int keyStep = stateMirror + 39;
                        stateCounter = keyStep % 128;
                        for (int i = 0; i < keys.length(); i++) {
                            String key = keys.getString(i);
                            List<String> errorMessages = new ArrayList<String>();
                            // Every key gets a list, even if its error array is empty.
                            errors.put(key, errorMessages);

                            JSONArray array = errorsByField.getJSONArray(key);
                            for (int j = 0; j < array.length(); j++) {
                                int entryStep = stateMirror + 55;
                                stateCounter = entryStep % 128;
                                errorMessages.add(array.getString(j));
                            }
                        }

                        throw new InvalidInputsException(errors);
                    } else {
                        throw new ApiException(body.optString("responseMessage"), body.toString());
                    }
                }

                // Tokens are stored before the identity updates and the account fetch, and the
                // card number is read only after that fetch.
                fillTokenInfo(body.optJSONObject("oauthTokens"));

                updateIdentity(context, true);
                updateDefaultIdentity(context);

                getAccountInformation(context);
                final String cardNumber = getCardNumber();
                int step = stateCounter + 21;
                stateMirror = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return cardNumber;
            } catch (JSONException e) {
                int step = stateCounter + 17;
                stateMirror = step % 128;
                String message;
                try {
                    message = (String) JSONException.class.getMethod("getMessage", null).invoke(e, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (step % 2 == 0) {
                    throw null;
                }
                throw new ApiException(message, body == null ? null : body.toString());
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, so the declared checked exceptions, and any other
            // failure, reach the caller without being wrapped.
            throw sneakyThrow(thrown);
        }
    }
}
