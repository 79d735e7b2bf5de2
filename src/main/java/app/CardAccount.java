package app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.text.TextUtils;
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

public class CardAccount implements Authenticated, Parcelable {
    private static final String ERROR = "error";
    private static final String CLIENT_SECRET = "client_secret";
    private static final String CLIENT_ID = "client_id";
    private static final String OAUTH_TOKENS = "oauthTokens";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String AUTHENTICATION = "authentication";
    private static final String RESULT = "result";
    private static final String INTEGRATION_IDENTIFIER = "integrationIdentifier";
    private static final String ENFORCE_UNIQUE_FIELDS = "enforceUniqueFields";
    private static final String PRINTED_CARD_NUMBER = "printedCardNumber";
    private static final String SET_USER_FIELDS = "setUserFields";
    private static final String SET_ACCOUNT_FIELDS = "setAccountFields";
    private static final String ERROR_MESSAGE = "errorMessage";
    private static final String RESPONSE_MESSAGE = "responseMessage";
    private static final String MERCHANT_ID = "merchantId";
    private static final String CARD_TEMPLATE_CODE = "cardTemplateCode";
    private static final String OAUTH = "oauth";
    private static final String EMAIL_VERIFICATION_REQUIRED = "emailVerificationRequired";
    private static final String SUCCESS = "success";
    private static final String ERRORS_BY_FIELD = "errorsByField";
    private static final String INVALID_INPUTS = "invalidInputs";
    private static final String ANONYMOUS = "anonymous";
    private static final String UNIQUENESS_CONFLICT = "uniquenessConflict";
    private static final String ENROLLMENT_FAILURE = "EnrollmentFailure";
    private static final String CONFLICTING_FIELDS = "conflictingFields";
    private static final String CARD_CREATED_EMAIL_VERIFICATION_REQUIRED = "cardCreatedEmailVerificationRequired";
    private static final String CARD_CREATED_SUCCESS = "cardCreatedSuccess";
    private static final String EMPTY = "";
    private final String url;
    private final String clientId;
    private final String clientSecret;
    private final String merchantId;
    private Serializable regTokenInfo;
    private static int sequenceA;
    private static int sequenceB;

    private String doRegister(final Context ctx, final boolean anonymous, final UserFields userFields,
                              final AccountFields accountFields, final List<String> uqList, final String templateCode)
            throws IOException, ServerException, UniquenessException, ValidationException, AuthException,
            ResponseException, EnrollmentException {
        JSONObject enrollmentResponse = null;

        try {
            // Anonymous registration sends the card template code; otherwise the
            // printed card number and access token identify the user.
            JSONObject enrollmentRequest;
            try {
                enrollmentRequest = new JSONObject();

                if (! anonymous) {
                    // putOpt skips null values, so a missing card number or access token leaves
                    // its key out of the request.
                    enrollmentRequest.putOpt(AUTHENTICATION, OAUTH);
                    enrollmentRequest.putOpt(PRINTED_CARD_NUMBER, this.getCardNumber());
                    enrollmentRequest.putOpt(ACCESS_TOKEN, this.getAccessToken());
                } else { // anonymous
                    enrollmentRequest.putOpt(AUTHENTICATION, ANONYMOUS);
                    enrollmentRequest.putOpt(CARD_TEMPLATE_CODE, templateCode);
                }

                enrollmentRequest.putOpt(CLIENT_ID, clientId);
                enrollmentRequest.putOpt(CLIENT_SECRET, clientSecret);
                enrollmentRequest.putOpt(MERCHANT_ID, merchantId);
                enrollmentRequest.putOpt(SET_USER_FIELDS, UserFieldsWriter.create(userFields));
                enrollmentRequest.putOpt(SET_ACCOUNT_FIELDS, AccountFieldsWriter.valueOf(accountFields));

                final JSONObject integrationId = new JSONObject();
                integrationId.putOpt("identifier", clientId);
                integrationId.putOpt("secret", clientSecret);
                enrollmentRequest.putOpt(INTEGRATION_IDENTIFIER, integrationId);

                // Fields the server has to keep unique
                final JSONArray uniqFields = new JSONArray();
                if (uqList != null) {
                    for (String uq : uqList) {
                        uniqFields.put(uq);
                    }
                }
                // put, not putOpt, so the key is always sent; a null uqList sends an empty array.
                enrollmentRequest.put(ENFORCE_UNIQUE_FIELDS, uniqFields);

            } catch (JSONException acex) {
                throw new ServerException(acex.getMessage(), null);
            }

            final Resources res = ctx.getResources();
            // Only the authenticated call uses the base url and this path; the anonymous call
            // passes just the context and the body.
            final String pth = res.getString(R.string.enrollmentPath);

            // Invoke the URL API; the request client is loaded at run time and called by name
            try {

                if (anonymous) {
                    try {
                        Object[] args = {ctx, enrollmentRequest.toString()};
                        // The Method is looked up only on the first call and is then taken from
                        // the cache under this key.
                        Object method = ClassResolver.methodCache.get(-958059305);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass(2098, (char) 58877, 9))
                                    .getMethod("values", Context.class, String.class);
                            ClassResolver.methodCache.put(-958059305, method);
                        }
                        // The receiver is null, so the looked-up method must be static.
                        enrollmentResponse = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps the target's exception, so the cause is rethrown to let
                        // callers see the AuthException, RequestException or other failure itself;
                        // a throwable without a cause passes on as it is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    try {
                        try {
                            Object[] args = {ctx, url, pth, enrollmentRequest.toString()};
                            // The retry after a token refresh uses the same cache key, so the
                            // lookup made here is reused there.
                            Object method = ClassResolver.methodCache.get(-111013785);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(2098, (char) 58877, 9))
                                        .getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
                                        Context.class, String.class, String.class, String.class);
                                ClassResolver.methodCache.put(-111013785, method);
                            }
                            enrollmentResponse = (JSONObject) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (AuthException aex) {
                        try {
                            this.refreshToken(ctx, this.getCardNumber());
                            // putOpt ignores a null value, so if the refresh yields no token the
                            // request keeps the token it sent before.
                            enrollmentRequest.putOpt(ACCESS_TOKEN, this.getAccessToken());
                            try {
                                Object[] args = {ctx, url, pth, enrollmentRequest.toString()};
                                Object method = ClassResolver.methodCache.get(-111013785);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass(2098, (char) 58877, 9))
                                            .getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver",
                                            Context.class, String.class, String.class, String.class);
                                    ClassResolver.methodCache.put(-111013785, method);
                                }
                                enrollmentResponse = (JSONObject) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        } catch (RequestException rex) {
                            throw new ServerException(aex.getMessage(), null);
                        }
                    } catch (RequestException rex) {
                        throw new ServerException(rex.getMessage(), null);
                    }
                }
            } catch (JSONException aex) {
                throw new ServerException(aex.getMessage(), (enrollmentResponse != null) ?
                        enrollmentResponse.toString() : null);
            }

            final String result = JsonReader.readString(enrollmentResponse, RESULT);
            final String loyalEx = JsonReader.readString(enrollmentResponse, ERROR_MESSAGE);

            // A response without a result is reported with its error field and the raw response.
            if (result == null) {
                String err = JsonReader.readString(enrollmentResponse, ERROR);
                throw new ServerException(err, enrollmentResponse.toString());
            } else if (result.equals(SUCCESS) || result.equals(CARD_CREATED_SUCCESS)) {
                // Old registration token info is dropped before the new tokens from oauthTokens
                // are stored.
                this.regTokenInfo = null;                   // Starting anew
                this.fillTokenInfo(enrollmentResponse.optJSONObject(OAUTH_TOKENS)); // access and refresh tokens
                this.updateIdentity(ctx, true);
                return this.getCardNumber();
            }
            // Email verification required
            else if (result.equals(EMAIL_VERIFICATION_REQUIRED) ||
                    (result.equals(CARD_CREATED_EMAIL_VERIFICATION_REQUIRED))) {
                throw new ResponseException(result);
            } else if (result.equals(ENROLLMENT_FAILURE)) {
                throw new EnrollmentException(ENROLLMENT_FAILURE, loyalEx);
            }

            else if (result.equals(UNIQUENESS_CONFLICT)) {
                // Only the first conflicting field is reported. A missing or empty
                // conflictingFields array throws JSONException, which ends as a ServerException.
                String conflictingField = enrollmentResponse.getJSONArray(CONFLICTING_FIELDS).getString(0);
                throw new UniquenessException(conflictingField);
            }

            // Any other failure except invalid inputs
            else if (! result.equals(INVALID_INPUTS)) {
               // If responseMessage exists, use that. Otherwise fall back to errorMessage. If that
               // is also unavailable, keep it as an empty string.
               String responseMessage = enrollmentResponse.optString(RESPONSE_MESSAGE, EMPTY);
               responseMessage = TextUtils.isEmpty(responseMessage) ?
                   enrollmentResponse.optString(ERROR_MESSAGE, EMPTY) : responseMessage;
               throw new ServerException(responseMessage, enrollmentResponse.toString());
            }
            else {

                // Each field keeps its messages in server order, e.g. {"email":["a","b"]} gives
                // email -> [a, b].
                final Map<String, List<String>> errors = new HashMap<String, List<String>>();
                final JSONObject errorsByField = enrollmentResponse.optJSONObject(ERRORS_BY_FIELD);
                final JSONArray fieldList = errorsByField.names();

                for (int index = 0; index < fieldList.length(); index++) {
                    final String field = fieldList.getString(index);
                    final List<String> msgList = new ArrayList<String>();
                    errors.put(field, msgList);

                    final JSONArray msgArray = errorsByField.getJSONArray(field);
                    for (int msg_index = 0; msg_index < msgArray.length(); msg_index++) {
                        msgList.add(msgArray.getString(msg_index));
                    }
                }
                throw new ValidationException(errors);
            }

        } catch (JSONException jex) {
            throw new ServerException(jex.getMessage(),
                    (enrollmentResponse == null) ? null : enrollmentResponse.toString());
        } catch (ResponseException xex) {
            throw new ResponseException(xex.getResponse());
        } catch (EnrollmentException aex) {
            String message = "";
            try {
                // The message is read again from errorMessage; optString gives an empty string
                // when the key is missing.
                message = (new JSONObject(enrollmentResponse.toString())).optString(ERROR_MESSAGE);
            } catch (JSONException e) {
               // Ignore this exception. We are constructing an exception; So a failure in
               // doing that isn't going to affect the flow of the program.
            }
            throw new EnrollmentException(ENROLLMENT_FAILURE, message);
        } catch (Throwable undeclared) {
            // Passes on whatever the reflective calls threw, unchanged
            throw rethrow(undeclared);
        }
    }

}
