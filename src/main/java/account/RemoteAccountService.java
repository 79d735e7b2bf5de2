package account;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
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
 * Account service backed by a remote endpoint. Every token request sends the merchantId, url and
 * version fixed at construction. isNotRegistered and expirationTime are the only mutable instance
 * state.
 */
public class RemoteAccountService implements AccountService, Parcelable {
    // Counters stepped by the generated control flow; their parity picks the branch taken.
    private static int lastCursor;
    private static int cursor;
    private Date expirationTime;
    private Serializable regTokenInfo;
    private boolean isNotRegistered;
    private final String merchantId;
    private final String url;
    private final String version;

    /**
     * Returns null when no registration token info is held. Otherwise it reads the printed card
     * number from that object through a reflective getter.
     */
    @Override
    public String getLastRegCardnumber() {
        try {
            int i = 2 % 2;
            int i1 = cursor + 47;
            int i2 = i1 % 128;
            lastCursor = i2;
            int i3 = i1 % 2;
            Serializable serializable = this.regTokenInfo;
            // A null regTokenInfo returns null without resolving the getter.
            if (serializable != null) {
                i2 += 33;
                cursor = i2 % 128;
                int i4 = i2 % 2;
                try {
                    if (i4 != 0) {
                        // Methods are resolved reflectively once and cached by id.
                        Object method = ReflectionCache.methodCache.get(-1972442468);
                        // The getter is resolved once and stored under -1972442468. signInSSO
                        // resolves the same getter under the same id, so whichever path runs first
                        // fills the cache for both. The id must stay paired with this method.
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // For the constant inputs here this reduces to loadClass(2132, 50195,
                            // 11): 2132 - 0 for a zero minimum volume, 50195 - 0, and -1 + 12.
                            // Every token getter in this class is looked up on that same class.
                            method = ((Class) ReflectionCache.loadClass(
                                    2132 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (50195 - Color.blue(0)), TextUtils.indexOf("", '0') + 12))
                                    .getMethod("getPrintedCardNumber", null);
                            ReflectionCache.methodCache.put(-1972442468, method);
                        }
                        return (String) ((Method) method).invoke(serializable, null);
                    }
                    Object method = ReflectionCache.methodCache.get(-1972442468);
                    if (method == null) {
                        int i5 = 2131 - TextUtils.lastIndexOf("", '0', 0);
                        char c = (char) (50195 - TextUtils.indexOf("", "", 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(i5, c,
                                12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("getPrintedCardNumber", null);
                        ReflectionCache.methodCache.put(-1972442468, method);
                    }
                    String printedCardNumber = (String) ((Method) method).invoke(serializable, null);
                } catch (Throwable e) {
                    // Reflective invocation wraps a getter's exception. Rethrowing the cause
                    // surfaces the getter's own exception. A throwable with no cause is rethrown
                    // as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw null;
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The String argument is not read in this overload. The registration flag is set before
     * updateIdentity and updateDefaultIdentity run, on every path. Those two always run in that
     * order, whether or not the account is registered.
     */
    @Override
    public AccountInformation signInWithExistingCard(android.content.Context context, String str) throws ApiException,
            IOException, AccountException, TokenFingerprintException {
        int i = 2 % 2;
        int i1 = cursor + 97;
        lastCursor = i1 % 128;
        AccountInformation accountInformation;
        if (i1 % 2 != 0) {
            accountInformation = getAccountInformation(context);
            boolean registered = accountInformation.isRegistered();
            int i2 = 29 / 0;
            if (!registered) {
                this.isNotRegistered = true;
                updateIdentity(context, accountInformation);
                updateDefaultIdentity(context);
                return accountInformation;
            }
        } else {
            accountInformation = getAccountInformation(context);
            if (!accountInformation.isRegistered()) {
                this.isNotRegistered = true;
                updateIdentity(context, accountInformation);
                updateDefaultIdentity(context);
                return accountInformation;
            }
        }
        // Only a registered account reaches here, so the flag is cleared before the identity
        // updates.
        this.isNotRegistered = false;
        int i2 = lastCursor + 117;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        updateIdentity(context, accountInformation);
        updateDefaultIdentity(context);
        return accountInformation;
    }

    /**
     * Unlike the two-argument overload, the token fingerprint for str is refreshed first, before
     * account information is fetched.
     */
    @Override
    public AccountInformation signInWithExistingCard(android.content.Context context, String str, boolean z)
            throws ApiException, IOException, AccountException, TokenFingerprintException {
        int i = 2 % 2;
        refreshTokenFingerPrint(context, str);
        AccountInformation accountInformation = getAccountInformation(context);
        if (accountInformation.isRegistered()) {
            int i1 = lastCursor + 111;
            cursor = i1 % 128;
            int i2 = i1 % 2;
            this.isNotRegistered = false;
        } else {
            this.isNotRegistered = true;
            int i1 = lastCursor + 9;
            cursor = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 2 % 3;
            }
        }
        updateIdentity(context, accountInformation);
        updateDefaultIdentity(context);
        return accountInformation;
    }

    /**
     * Performs an anonymous field-set grant. A successful response is parsed into token info, and
     * its refresh token is persisted before the token info is returned.
     */
    @Override
    public Serializable signInSSO(android.content.Context context, String str, FieldSet fieldSet, String str2,
            String str3, String str4) throws IOException, ApiException, AccountException, TokenFingerprintException,
            InsufficientInformationException, FieldErrorsException {
        try {
            int i = 2 % 2;
            JSONObject jsonObject = new JSONObject();
            String str5 = null;
            JSONObject response = null;
            Serializable tokenInfo;
            try {
                // JSONObject.putOpt skips null values, so a null client_id, secret, scope or
                // template code omits that key from the body instead of sending null.
                jsonObject.putOpt("authentication", "anonymous");
                jsonObject.putOpt("grant_type", "http://auth.example/oauth/fieldset");
                jsonObject.putOpt("client_id", str2);
                jsonObject.putOpt("client_secret", str3);
                jsonObject.putOpt("merchantId", this.merchantId);
                jsonObject.putOpt("scope", str4);
                jsonObject.putOpt("cardTemplateCode", str);
                // The field set goes under a key decoded at runtime.
                char[] encodedKey = {'\uae1e', '\uae78', '\u1efb', '\u5a64', '\u7227', '\u59cd', '\ubda2', '\u02d9',
                        '\ufbae', '\u9743'};
                // Linux process ids stay below 2^22, so this shift yields 0.
                int keySeed = android.os.Process.myPid() >> 22;
                Object[] decoded = new Object[1];
                decodeString(encodedKey, keySeed, decoded);
                jsonObject.putOpt(((String) decoded[0]).intern(), FieldSetSerializer.toJson(fieldSet));
                String requestBody = jsonObject.toString();
                try {
                    Object[] args = {context, this.url, this.version, requestBody};
                    // Shared with ssoAccessToken under id 322906518. Both argument forms reduce to
                    // loadClass(2098, 58877, 9): a tap timeout under 65536 ms shifts to 0, an
                    // empty MeasureSpec is 0, and converting 0 quarter-seconds gives 0.0.
                    Object method = ReflectionCache.methodCache.get(322906518);
                    if (method == null) {
                        int i3 = 2098 - (ViewConfiguration.getTapTimeout() >> 16);
                        char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 58877);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(i3, c,
                                9 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                .getMethod("access001", android.content.Context.class, String.class, String.class,
                                String.class);
                        ReflectionCache.methodCache.put(322906518, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // An "error" field decides the outcome. "insufficient_information_to_authenticate"
                // raises InsufficientInformationException. "invalid_request" raises
                // FieldErrorsException. Any other value raises ApiException carrying the raw
                // response.
                String error = JsonHelper.getStringOrNull(response, "error");
                if (error != null) {
                    int i2 = lastCursor + 23;
                    cursor = i2 % 128;
                    int i3 = i2 % 2;
                    if (error.equals("insufficient_information_to_authenticate")) {
                        // A missing tryMethods array still throws, with an empty list.
                        List<TryMethod> tryMethods = new ArrayList<>();
                        JSONArray array = response.optJSONArray("tryMethods");
                        if (array != null) {
                            int index = 0;
                            while (index < array.length()) {
                                int i4 = lastCursor + 123;
                                cursor = i4 % 128;
                                int i5 = i4 % 2;
                                tryMethods.add(TryMethodFactory.create(array.getJSONObject(index)));
                                index++;
                                int i6 = cursor + 41;
                                lastCursor = i6 % 128;
                                int i7 = i6 % 2;
                            }
                        }
                        throw new InsufficientInformationException(tryMethods);
                    }
                    if (!error.equals("invalid_request")) {
                        throw new ApiException(error, response.toString());
                    }
                    // Each field name maps to its messages in response order. A field listed with
                    // an empty array maps to an empty list.
                    Map<String, List<String>> errorsByField = new HashMap<>();
                    JSONObject fields = response.optJSONObject("errorsByField");
                    JSONArray names = fields.names();
                    int i4 = 0;
                    while (i4 < names.length()) {
                        String name = names.getString(i4);
                        List<String> messages = new ArrayList<>();
                        errorsByField.put(name, messages);
                        JSONArray fieldErrors = fields.getJSONArray(name);
                        int i5 = 0;
                        while (i5 < fieldErrors.length()) {
                            messages.add(fieldErrors.getString(i5));
                            i5++;
                            int i6 = cursor + 95;
                            lastCursor = i6 % 128;
                            int i7 = i6 % 2;
                        }
                        i4++;
                    }
                    throw new FieldErrorsException(errorsByField);
                }
                tokenInfo = TokenInfoParser.parse(response);
            } catch (JSONException e) {
                int i1 = cursor + 105;
                lastCursor = i1 % 128;
                int i2 = i1 % 2;
                String message;
                try {
                    message = (String) JSONException.class.getMethod("getMessage", null).invoke(e, null);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                throw new ApiException(message, response != null ? response.toString() : str5);
            }
            // The refresh token is stored keyed by the printed card number. ssoAccessToken later
            // looks it up by its first string argument, so callers must pass that same number.
            RefreshTokenStore store = new RefreshTokenStore(context);
            String printedCardNumber;
            String refreshToken;
            try {
                Object method = ReflectionCache.methodCache.get(-1972442468);
                if (method == null) {
                    int i2 = KeyEvent.normalizeMetaState(0) + 2132;
                    char c = (char) (ExpandableListView.getPackedPositionType(0L) + 50195);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionCache.loadClass(i2, c,
                            12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("getPrintedCardNumber", null);
                    ReflectionCache.methodCache.put(-1972442468, method);
                }
                printedCardNumber = (String) ((Method) method).invoke(tokenInfo, null);
                Object refreshMethod = ReflectionCache.methodCache.get(-1272387125);
                if (refreshMethod == null) {
                    // Reduces to loadClass(2132, 50195, 11) when the drawing cache size is below
                    // 2^24 and the fading edge length below 2^16.
                    refreshMethod = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 2133,
                            (char) (50195 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 11))
                            .getMethod("getRefreshToken", null);
                    ReflectionCache.methodCache.put(-1272387125, refreshMethod);
                }
                refreshToken = (String) ((Method) refreshMethod).invoke(tokenInfo, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Written only after both getters succeed. If either throws, nothing is stored.
            store.write(printedCardNumber, refreshToken);
            return tokenInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Exchanges the stored refresh token for a new token pair. It persists the rotated refresh
     * token and returns the new access token.
     */
    @Override
    public String ssoAccessToken(android.content.Context context, String str, String str2, String str3)
            throws IOException, ApiException, AccountException, TokenFingerprintException {
        try {
            int i = 2 % 2;
            RefreshTokenStore store = new RefreshTokenStore(context);
            String refreshToken = store.read(str);
            String str4 = null;
            // With no stored token for str, the request is never sent.
            if (refreshToken == null) {
                throw new ApiException("SSO Refresh Token not found", null);
            }
            // Cleared before the request and not set again here, so it remains null whether the
            // refresh succeeds or fails.
            this.expirationTime = null;
            JSONObject response = null;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("authentication", "anonymous");
                jsonObject.putOpt("grant_type", "refresh_token");
                jsonObject.putOpt("client_id", str2);
                jsonObject.putOpt("client_secret", str3);
                jsonObject.putOpt("merchantId", this.merchantId);
                // The scope is fixed for refresh, unlike signInSSO, where the caller supplies it.
                jsonObject.putOpt("scope", "user_read account_read");
                jsonObject.putOpt("refresh_token", refreshToken);
                String requestBody = jsonObject.toString();
                try {
                    Object[] args = {context, this.url, this.version, requestBody};
                    Object method = ReflectionCache.methodCache.get(322906518);
                    if (method == null) {
                        // Process.myTid() >> 22 is 0. A child packed position has its top bit set
                        // and is negative, giving 58876 + 1. Then 8 - (-1) is 9. This is the same
                        // (2098, 58877, 9) as in signInSSO.
                        int classId = 2098 - (android.os.Process.myTid() >> 22);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (58876
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                8 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("access001", android.content.Context.class, String.class,
                                String.class, String.class);
                        ReflectionCache.methodCache.put(322906518, method);
                    }
                    response = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String error = JsonHelper.getStringOrNull(response, "error");
                // Any error on refresh is reported as ApiException. Field errors and try methods
                // are not parsed on this path.
                if (error != null) {
                    throw new ApiException(error, response.toString());
                }
                int i1 = lastCursor + 47;
                cursor = i1 % 128;
                int i2 = i1 % 2;
                if (i2 != 0) {
                    Serializable tokenInfo = TokenInfoParser.parse(response);
                    String newRefreshToken;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1272387125);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2132 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 50195),
                                    11 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("getRefreshToken", null);
                            ReflectionCache.methodCache.put(-1272387125, method);
                        }
                        newRefreshToken = (String) ((Method) method).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The rotated refresh token overwrites the old one before the access token is
                    // read. A failure reading the access token still leaves the new refresh token
                    // stored.
                    store.write(str, newRefreshToken);
                    try {
                        Object method = ReflectionCache.methodCache.get(-694750804);
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216. Adding
                            // 16827411 gives 50195, so this is again loadClass(2132, 50195, 11).
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 2132,
                                    (char) (Color.rgb(0, 0, 0) + 16827411),
                                    11 - KeyEvent.normalizeMetaState(0)))
                                    .getMethod("getAccessToken", null);
                            ReflectionCache.methodCache.put(-694750804, method);
                        }
                        return (String) ((Method) method).invoke(tokenInfo, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                Serializable tokenInfo = TokenInfoParser.parse(response);
                String newRefreshToken;
                try {
                    Object method = ReflectionCache.methodCache.get(-1272387125);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2131 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 50195),
                                11 - View.MeasureSpec.getSize(0))).getMethod("getRefreshToken", null);
                        ReflectionCache.methodCache.put(-1272387125, method);
                    }
                    newRefreshToken = (String) ((Method) method).invoke(tokenInfo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                store.write(str, newRefreshToken);
                try {
                    Object method = ReflectionCache.methodCache.get(-694750804);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        // A maximum volume of 1.0 gives 1 + 2131. indexOf on an empty string is
                        // -1, giving 50196 - 1. The result is loadClass(2132, 50195, 11).
                        method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 2131,
                                (char) (TextUtils.indexOf("", '0', 0) + 50196),
                                11 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("getAccessToken", null);
                        ReflectionCache.methodCache.put(-694750804, method);
                    }
                    String accessToken = (String) ((Method) method).invoke(tokenInfo, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw null;
            } catch (JSONException e) {
                int i1 = cursor;
                int i2 = i1 + 21;
                lastCursor = i2 % 128;
                int i3 = i2 % 2;
                int i4 = i1 + 49;
                lastCursor = i4 % 128;
                int i5 = i4 % 2;
                String message;
                try {
                    message = (String) JSONException.class.getMethod("getMessage", null).invoke(e, null);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                if (i5 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The response body is attached only when a response object was received before
                // parsing failed. Otherwise the ApiException carries null.
                if (response != null) {
                    str4 = response.toString();
                    int i6 = lastCursor + 113;
                    cursor = i6 % 128;
                    int i7 = i6 % 2;
                }
                throw new ApiException(message, str4);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
