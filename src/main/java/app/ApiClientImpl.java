/*
 * Implements the API client by calling a static create method found through reflection and handing
 * its JSONObject result to a parser, which builds the returned token or user record. Located
 * Method objects are cached in ClassLocator.methodCache under fixed integer keys, so later calls
 * skip the lookup. The listed checked failures (API, JSON, server, token and I/O) make a call
 * return null instead of throwing. An instance carries its five connection strings across a
 * Parcel.
 */
package app;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.io.IOException;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClientImpl implements ApiClient, Parcelable {

    /**
     * Each request method advances these counters modulo 128, so both stay in 0..127. In
     * postBearerToken, the parity of the new value selects one of two branches that do the same
     * lookup and parse.
     */
    private static int sequenceA;
    private static int sequenceB;
    private final String url;
    private final String merchantId;
    private final String version;
    private final String clientId;
    private final String clientSecret;

    /**
     * Stores the five values as given, with no null or format checks. writeToParcel emits them in
     * this same order.
     */
    public ApiClientImpl(String url, String merchantId, String version, String clientId, String clientSecret) {
        this.url = url;
        this.merchantId = merchantId;
        this.version = version;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    // getUserInformation is in com.jalvivio.client.android.api.JalvivioAPI, the class it is part of; the others wait for their types.

    @Override
    public BearerToken postBearerToken(Context context) throws IOException {
        try {
            // Worked case: with sequenceA at 0, i2 is 11, sequenceB becomes 11 and i3 is 1, so the
            // else branch runs.
            int i2 = sequenceA + 11;
            sequenceB = i2 % 128;
            int i3 = i2 % 2;
            BearerToken parse = null;
            try {
                if (i3 == 0) {
                    JSONObject create;
                    try {
                        Object[] args = {context};
                        // Both branches use the same cache key, so whichever runs first stores the
                        // Method that the other later reuses.
                        Object method = ClassLocator.methodCache.get(-907450245);
                        if (method == null) {
                            method = ((Class<?>) ClassLocator.locate(2098 - TextUtils.indexOf("", "", 0, 0),
                                    (char) ((android.os.Process.myPid() >> 22) + 58877),
                                    9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("create", Context.class);
                            ClassLocator.methodCache.put(-907450245, method);
                        }
                        create = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // A failure inside the reflected call arrives wrapped, so its cause is
                        // rethrown. This lets the real API, JSON or I/O exception reach the
                        // multi-catch below rather than escaping as a reflection error.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Parsing is reached only if create returned normally. If create or the parser
                    // throws one of the caught checked types, parse stays null and null is
                    // returned.
                    parse = BearerTokenParser.parse(create);
                    int i4 = 66 / 2;
                } else {
                    JSONObject response;
                    try {
                        Object[] args = {context};
                        Object method = ClassLocator.methodCache.get(-907450245);
                        if (method == null) {
                            method = ((Class<?>) ClassLocator.locate(2098 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (TextUtils.getTrimmedLength("") + 58877),
                                    TextUtils.getCapsMode("", 0, 0) + 9))
                                    .getMethod("create", Context.class);
                            ClassLocator.methodCache.put(-907450245, method);
                        }
                        response = (JSONObject) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    parse = BearerTokenParser.parse(response);
                }
            } catch (JSONException | ApiException | IOException | ServerException | TokenException unused) {
                // A failed token request yields no token
            }
            // Runs on both the success and the swallowed-failure paths, so the counter advances
            // once per call either way.
            int i4 = sequenceA + 39;
            sequenceB = i4 % 128;
            return parse;
        } catch (Throwable undeclared) {
            // Anything the inner catch does not list, including unchecked exceptions, is passed to
            // rethrow, and whatever rethrow returns is thrown.
            throw rethrow(undeclared);
        }
    }

    @Override
    public GpmUserInfo getGPMUserInformation(Context context, String primaryId, String secondaryId) throws IOException {
        try {
            GpmUserInfo userInfo = null;
            try {
                JSONObject json;
                try {
                    // The arguments must match the (Context, String, String) signature requested
                    // from getMethod, in the same order.
                    Object[] args = {context, primaryId, secondaryId};
                    Object method = ClassLocator.methodCache.get(-1872714241);
                    if (method == null) {
                        method = ((Class<?>) ClassLocator.locate(2097 - ImageFormat.getBitsPerPixel(0),
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58877),
                                TextUtils.lastIndexOf("", '0') + 10))
                                .getMethod("create", Context.class, String.class, String.class);
                        ClassLocator.methodCache.put(-1872714241, method);
                    }
                    json = (JSONObject) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // The cause is unwrapped here as in postBearerToken, so the checked exceptions
                    // reach the catch that turns them into a null result.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The counter update after this line runs only when the lookup and parse succeed.
                userInfo = GpmUserInfoParser.parse(json);
                int i1 = sequenceB + 89;
                sequenceA = i1 % 128;
                int i2 = i1 % 2;
            } catch (IOException | ApiException | JSONException | TokenException | ServerException e) {
                // A failed lookup yields no user information
            }
            // sequenceB is set from the current sequenceA whether or not the lookup succeeded.
            int i1 = sequenceA + 45;
            sequenceB = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 17 / 2;
            }
            return userInfo;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reader must take the fields back in this order: url, merchantId, version, clientId,
        // clientSecret. A null field is written as a null string.
        dest.writeString(url);
        dest.writeString(merchantId);
        dest.writeString(version);
        dest.writeString(clientId);
        dest.writeString(clientSecret);
    }

}
