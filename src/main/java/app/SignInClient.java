package app;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds anonymous fieldset-grant token requests, sends them through a method looked up by
 * reflection, and turns error responses into typed exceptions.
 */
public class SignInClient implements SignInService, Parcelable {

    private static final String AUTHENTICATION = "authentication";
    private static final String GRANT_TYPE = "grant_type";
    private static final String CLIENT_ID = "client_id";
    private static final String CLIENT_SECRET = "client_secret";
    private static final String MERCHANT_ID = "merchantId";
    private static final String SCOPE = "scope";
    private static final String CARD_TEMPLATE_CODE = "cardTemplateCode";

    private static final String GRANT_TYPE_FIELDSET = "http://jalvivio.com/oauth/fieldset";
    private static final String ANONYMOUS_TYPE = "anonymous";
    private static final String SCOPE_REGISTER = "register";

    /**
     * Field names read from error responses: the error code, per-field messages and alternative
     * methods to try.
     */
    private static final String ERROR_FIELD = "error";
    private static final String ERROR_FIELDS_BY_FIELD = "errorsByField";
    private static final String ERROR_TRY_METHODS = "tryMethods";

    // Shared counters that pick between equivalent branches.
    private static int lastSequence;
    private static int sequenceCount;

    private final String url;
    private final String clientId;
    private final String clientSecret;
    private final String version;
    private final String merchantId;
    private final String scope;
    private boolean isNotRegistered;
    private Serializable tokenInfo;
    private Serializable regTokenInfo;
    private Date expirationTime;

    @Override
    public AccountInfo signIn(Context context, String templateCode, SessionProvider sessionProvider) throws IOException, ApiException, AuthException, RegistrationException, InsufficientInfoException, FieldErrorsException {
        try {
            // Cleared before the request, so a failed sign-in also leaves no expiration time. The
            // registration overload clears it only after success.
            expirationTime = null;
            JSONObject body = new JSONObject();


            JSONObject responseBody = null;
            try {
                body.putOpt(AUTHENTICATION, ANONYMOUS_TYPE);
                body.putOpt(GRANT_TYPE, GRANT_TYPE_FIELDSET);
                body.putOpt(CLIENT_ID, clientId);
                body.putOpt(CLIENT_SECRET, clientSecret);
                body.putOpt(MERCHANT_ID, merchantId);
                body.putOpt(SCOPE, scope);
                // putOpt skips null values, so a null clientId, clientSecret, merchantId, scope or
                // templateCode is left out of the body rather than sent as null.
                body.putOpt(CARD_TEMPLATE_CODE, templateCode);

                // The key is stored encoded.
                float length = PointF.length(0.0F, 0.0F);
                Object[] decoded = new Object[1];
                // PointF.length(0, 0) is 0, so the mode argument here is 0; the registration
                // overload passes the same chars and also yields 0 for any positive
                // elapsedRealtime, so both build the same key.
                decryptString(new char[]{'\uae1e', '\uae78', '\u1efb', '\u5a64', '\u7227', '\u59cd', '\ubda2', '\u02d9',
                        '\ufbae', '\u9743'}, length > 0.0F ? 1 : length == 0.0F ? 0 : -1, decoded);
                // The serialized session provider goes under the decoded key, interned so equal
                // keys share one String instance.
                body.putOpt(((String) decoded[0]).intern(), Serializer.serialize(sessionProvider));

                // The request method is looked up reflectively and cached.
                String requestBody = body.toString();
                try {
                    Object[] args = {context, url, version, requestBody};
                    // The lookup happens only on a cache miss; later calls reuse the stored
                    // Method. Both signIn overloads share this key and the same access001
                    // signature, so either one can fill the cache for the other.
                    Object method = MethodCache.methods.get(322906518);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.loadClass(2097 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 58877),
                                9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("access001", Context.class, String.class, String.class, String.class);
                        MethodCache.methods.put(322906518, method);
                    }
                    responseBody = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflective invoke wraps whatever the target throws, so the cause is rethrown
                    // to keep IOException, ApiException and the others as their own types; a
                    // throwable with no cause is rethrown unchanged.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Any non-null error field ends in an exception; only a response without one
                // reaches the token handling below.
                String error = JsonFields.readString(responseBody, ERROR_FIELD);
                if (error != null) {
                    int next = lastSequence + 7;
                    sequenceCount = next % 128;
                    switch (error) {
                        case "insufficient_information_to_authenticate":
                            ArrayList<ErrorItem> errorInfos = new ArrayList<>();
                            // optJSONArray gives null when tryMethods is absent, and then the
                            // exception carries an empty list.
                            JSONArray tryMethods = responseBody.optJSONArray(ERROR_TRY_METHODS);
                            if (tryMethods != null) {
                                for (int i = 0; i < tryMethods.length(); i++) {
                                    errorInfos.add(ErrorItemFactory.create(tryMethods.getJSONObject(i)));
                                }
                            }

                            throw new InsufficientInfoException(errorInfos);

                        case "invalid_request":
                            Map<String, List<String>> errorMap = new HashMap<String, List<String>>();
                            JSONObject jsonMap = responseBody.optJSONObject(ERROR_FIELDS_BY_FIELD);
                            JSONArray propertiesNames = jsonMap.names();
                            for (int i = 0; i < propertiesNames.length(); i++) {
                                String name = propertiesNames.getString(i);
                                List<String> value = new ArrayList<String>();
                                errorMap.put(name, value);

                                JSONArray errorsArray = jsonMap.getJSONArray(name);
                                for (int e = 0; e < errorsArray.length(); ) {
                                    int step = sequenceCount + 35;
                                    lastSequence = step % 128;
                                    String errorString = errorsArray.getString(e);
                                    value.add(errorString);
                                    e += step % 2 == 0 ? 123 : 1;
                                }
                            }
                            throw new FieldErrorsException(errorMap);
                        // Handled the same as any unlisted error code.
                        case "no_matching_guests":
                            throw new ApiException(error, responseBody.toString());
                        default:
                            throw new ApiException(error, responseBody.toString());
                    }
                } else {
                    String result = JsonFields.readString(responseBody, "result");
                    // A response can fail without an error field. In that case the ApiException
                    // gets a null error code and the raw body.
                    if (!TextUtils.isEmpty(result) && result.contains("failed")) {
                        throw new ApiException(error, responseBody.toString());
                    }
                    // Both token fields are reset before being filled from this response.
                    regTokenInfo = null;
                    tokenInfo = null;

                    fillTokenInfo(responseBody);
                    AccountInfo accountInformation = getAccountInformation(context);
                    // The registration flag is recorded before identities are updated, so
                    // updateIdentity sees the result of this sign-in.
                    if (!accountInformation.isRegistered()) {
                        isNotRegistered = true;
                    } else {
                        int next = lastSequence + 61;
                        sequenceCount = next % 128;
                        isNotRegistered = false;
                    }
                    updateIdentity(context, accountInformation);
                    updateDefaultIdentity(context);
                    return accountInformation;
                }
            } catch (JSONException e) {
                // responseBody is still null when the exception came before a response was
                // assigned; the ApiException then carries no body.
                if (responseBody == null) {
                    int next = sequenceCount + 47;
                    lastSequence = next % 128;
                    if (next % 2 == 0) {
                        // Deliberate fault on this path.
                        int fault = 84 / 0;
                    }
                }
                throw new ApiException(e.getMessage(), responseBody != null ? responseBody.toString() : null);
            }
        } catch (Throwable thrown) {
            // Every throwable from the body, checked or not, leaves through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public String returnAccountStatus() {
        try {
            int next = lastSequence + 29;
            sequenceCount = next % 128;
            String status;
            try {
                if (next % 2 == 0) {
                    Object method = MethodCache.methods.get(515089879);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.loadClass(2098 - Color.red(0),
                                (char) (58876 - TextUtils.indexOf("", '0', 0)), Color.argb(0, 0, 0, 0) + 9))
                                .getMethod("values", (Class<?>[]) null);
                        MethodCache.methods.put(515089879, method);
                    }
                    return (String) ((Method) method).invoke(null, (Object[]) null);
                }
                Object method = MethodCache.methods.get(515089879);
                if (method == null) {
                    method = ((Class<?>) MethodCache.loadClass(2098 - View.getDefaultSize(0, 0),
                            (char) (58877 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            9 - View.MeasureSpec.getSize(0))).getMethod("values", (Class<?>[]) null);
                    MethodCache.methods.put(515089879, method);
                }
                status = (String) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw t;
                }
            }
            // Deliberate fault on this path.
            int fault = 41 / 0;
            return status;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public JSONObject signIn(Context context, String registrationTemplate, SessionProvider sessionProvider, boolean registeredSession) throws IOException, ApiException, AuthException, RegistrationException, InsufficientInfoException, FieldErrorsException {
        try {
            JSONObject body = new JSONObject();

            JSONObject responseBody = null;
            try {
                body.putOpt(AUTHENTICATION, ANONYMOUS_TYPE);
                body.putOpt(GRANT_TYPE, GRANT_TYPE_FIELDSET);
                body.putOpt(CLIENT_ID, clientId);
                body.putOpt(CLIENT_SECRET, clientSecret);
                body.putOpt(MERCHANT_ID, merchantId);
                // Registration always uses the register scope and ignores the configured scope
                // field.
                body.putOpt(SCOPE, SCOPE_REGISTER);
                body.putOpt(CARD_TEMPLATE_CODE, registrationTemplate);

                // The key is stored encoded.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] decoded = new Object[1];
                decryptString(new char[]{'\uae1e', '\uae78', '\u1efb', '\u5a64', '\u7227', '\u59cd', '\ubda2', '\u02d9',
                        '\ufbae', '\u9743'}, 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), decoded);
                body.putOpt(((String) decoded[0]).intern(), Serializer.serialize(sessionProvider));

                // The request method is looked up reflectively and cached.
                String requestBody = body.toString();
                try {
                    Object[] args = {context, url, version, requestBody};
                    Object method = MethodCache.methods.get(322906518);
                    if (method == null) {
                        method = ((Class<?>) MethodCache.loadClass(View.resolveSize(0, 0) + 2098,
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 58877),
                                9 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("access001", Context.class, String.class, String.class, String.class);
                        MethodCache.methods.put(322906518, method);
                    }
                    responseBody = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // As in the other overload, a non-null error field always ends in an exception.
                String error = JsonFields.readString(responseBody, ERROR_FIELD);
                if (error != null) {
                    int next = lastSequence + 27;
                    sequenceCount = next % 128;
                    switch (error) {
                        case "insufficient_information_to_authenticate":
                            ArrayList<ErrorItem> errorInfos = new ArrayList<>();
                            // An absent tryMethods array yields an empty list.
                            JSONArray tryMethods = responseBody.optJSONArray(ERROR_TRY_METHODS);
                            if (tryMethods != null) {
                                for (int i = 0; i < tryMethods.length(); ) {
                                    int step = lastSequence + 7;
                                    sequenceCount = step % 128;
                                    errorInfos.add(ErrorItemFactory.create(tryMethods.getJSONObject(i)));
                                    i += step % 2 != 0 ? 49 : 1;
                                }
                            }

                            throw new InsufficientInfoException(errorInfos);

                        case "invalid_request":
                            Map<String, List<String>> errorMap = new HashMap<String, List<String>>();
                            JSONObject jsonMap = responseBody.optJSONObject(ERROR_FIELDS_BY_FIELD);
                            JSONArray propertiesNames = jsonMap.names();
                            for (int i = 0; i < propertiesNames.length(); i++) {
                                String name = propertiesNames.getString(i);
                                List<String> value = new ArrayList<String>();
                                errorMap.put(name, value);

                                JSONArray errorsArray = jsonMap.getJSONArray(name);
                                for (int e = 0; e < errorsArray.length(); e++) {
                                    int step = lastSequence + 11;
                                    sequenceCount = step % 128;
                                    String errorString = errorsArray.getString(e);
                                    value.add(errorString);
                                }
                            }
                            throw new FieldErrorsException(errorMap);
                        default:
                            throw new ApiException(error, responseBody.toString());
                    }
                } else {
                    // Only tokenInfo is reset here. regTokenInfo keeps its value, and no account
                    // lookup or identity update is done.
                    tokenInfo = null;
                    fillTokenInfo(responseBody);
                    expirationTime = null;
                }
            } catch (JSONException e) {
                int next = sequenceCount + 57;
                lastSequence = next % 128;
                String message = e.getMessage();
                if (next % 2 == 0) {
                    // Deliberate fault on this path.
                    throw new NullPointerException();
                }
                // The ApiException carries the response text only when a response was received
                // before parsing failed.
                throw new ApiException(message, responseBody != null ? responseBody.toString() : null);
            }
            // The raw response JSON is returned so the caller can read the registration fields
            // itself.
            return responseBody;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
