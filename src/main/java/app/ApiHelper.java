/*
 * Static helpers shared by the app's network calls: they keep dialog state for the current screen,
 * stage request headers, build the bearer token, refresh tokens and show or hide loading dialogs
 * and alerts. getInstance must run for an activity first, because it fills isSupported, isTablet
 * and sessionDialog, and showDialogs and dismissDialogs branch on those fields. addLocationHeaders
 * stages headers in a shared static map, and withHeaders drains that map into the next request's
 * map. Several steps go through Reflector: each one looks up a Method once, caches it in
 * Reflector.methodCache under a fixed key, and rethrows the invoked method's own exception through
 * sneakyThrow.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalvivio.client.android.app.P97.model.CommonError;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthRefreshRequest;
import com.jalvivio.client.android.app.P97.model.user_auth.P97AuthResponse;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiHelper {
    /**
     * True when the is_tablet boolean resource is set; together with isSupported it chooses the
     * session-dialog path over the progress-dialog path.
     */
    static boolean isTablet;
    /**
     * All helpers are static, so getInstance returns this shared object only after it has
     * refreshed the static fields below.
     */
    private static final ApiHelper INSTANCE = new ApiHelper();
    /**
     * Holds the Boolean result of the reflected access001 call for the last activity passed to
     * getInstance; it stays false until getInstance runs.
     */
    static boolean isSupported;
    /**
     * Dialog built for the last activity given to getInstance; the tablet path only shows and
     * hides it and never clears it, so the same dialog is reused across calls.
     */
    static Dialog sessionDialog;
    /**
     * Progress dialog of the non-tablet path; it is created anew on every showDialogs call and set
     * back to null once dismissed.
     */
    private static ProgressDialog progressDialog;
    /**
     * Entries stay here until withHeaders drains them, so a second addLocationHeaders call before
     * that overwrites the matching keys.
     */
    private static final Map<String, String> headers = new HashMap<>();

    /**
     * Refreshes the static dialog state for this activity and returns the shared instance; each
     * call replaces sessionDialog with a new dialog bound to the given activity.
     */
    public static ApiHelper getInstance(Activity activity) {
        try {
            // The Method is resolved once and cached under this key, so later calls skip the
            // lookup.
            Object supportedMethod = Reflector.methodCache.get(502519731);
            if (supportedMethod == null) {
                supportedMethod = ((Class<?>) Reflector.resolveClass(2083, (char) 0, 15))
                        .getMethod("access001", Activity.class);
                Reflector.methodCache.put(502519731, supportedMethod);
            }
            // Method.invoke wraps a failure of the invoked method in InvocationTargetException, so
            // the catch rethrows its cause to surface the original exception unchanged.
            isSupported = (Boolean) ((Method) supportedMethod).invoke(null, new Object[]{activity});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        isTablet = activity.getResources().getBoolean(R.bool.is_tablet);
        try {
            Object dialogMethod = Reflector.methodCache.get(1466409646);
            if (dialogMethod == null) {
                dialogMethod = ((Class<?>) Reflector.resolveClass(2083, (char) 0, 15))
                        .getMethod("bCn_", Context.class);
                Reflector.methodCache.put(1466409646, dialogMethod);
            }
            sessionDialog = (Dialog) ((Method) dialogMethod).invoke(null, new Object[]{activity});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        return INSTANCE;
    }

    /**
     * Returns true only when the JSON has a string Message that contains the denial text; for
     * example, {"Message":"Authorization has been denied for this request."} gives true.
     * Unparseable JSON or a missing Message key raises JSONException, which is swallowed, so the
     * result is false.
     */
    public static boolean isAuthorizationDenied(String jsonString) {
        JSONObject jsonResponse;

        try {
            jsonResponse = new JSONObject(jsonString);

            if (jsonResponse.getString("Message").contains("Authorization has been denied")) {
                return true;
            }
        } catch (JSONException e) {
            // do nothing;
        }

        return false;
    }

    /**
     * Looks up the access token stored for the card number of the CardManager held in a static
     * field reached by reflection; for a token abc the result is Bearer abc.
     */
    public static String getBearerToken(Activity activity) {
        TokenHelper mTokenHelper = new TokenHelper(activity);
        CardManager cardDetails;
        try {
            cardDetails = (CardManager) ((Class<?>) Reflector.resolveClass(2083, (char) 0, 15))
                    .getField("setHideOnContentScrollEnabled").get(null);
        } catch (Throwable e) {
            // No invoked method wraps a field-lookup failure, so the throwable itself is rethrown.
            throw sneakyThrow(e);
        }
        return "Bearer " + mTokenHelper.getAccessToken(cardDetails.getCardNumber());
    }

    /**
     * Stages device and location headers for the next withHeaders call. The passed location is
     * only a fallback: when location services are on and a last known location exists, that
     * location is used instead.
     */
    public static void addLocationHeaders(Activity activity, Location location) throws LocationException {

        LocationHelper locationHelper = new LocationHelper(activity);
        boolean enabled = locationHelper.isLocationEnabled();
        Location lastLocation = null;
        if (enabled) {
            lastLocation = locationHelper.getLastLocation();
        }
        if (lastLocation != null) {
            location = lastLocation;
        }

        try {
            // If the package cannot be found, the version header is left as it was, either absent
            // or kept from an earlier call whose headers were not yet drained.
            headers.put("x-p97-appversionnumber", activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
        headers.put("x-p97-clientosversion", Build.VERSION.RELEASE);
        headers.put("x-p97-appbundleid", activity.getPackageName());
        headers.put("x-p97-os", "android");
        try {
            // The device ID header is a name-based UUID computed from the UTF-8 bytes of
            // ANDROID_ID, so the same ANDROID_ID always yields the same value and the raw ID is
            // not sent.
            headers.put("x-p97-deviceid", UUID.nameUUIDFromBytes(Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID).getBytes("utf-8")).toString());
        } catch (UnsupportedEncodingException e) {
        }


        // Both coordinates are skipped when there is no location or it is exactly 0.0, 0.0; a
        // location at 0.0, 12.5 still sends both headers.
        if (location != null && (location.getLatitude() != 0.0 || location.getLongitude() != 0.0)) {
            headers.put("x-p97-latitude", String.valueOf(location.getLatitude()));
            headers.put("x-p97-longitude", String.valueOf(location.getLongitude()));
        }
    }

    /**
     * Hides whichever dialog the current mode uses. The tablet path only hides sessionDialog so it
     * can be shown again, while the other path dismisses progressDialog and drops it. Failures
     * while dismissing are swallowed so they do not interrupt callers inside response handlers.
     */
    public static void dismissDialogs() {
        try {
            if (isTablet && isSupported) {
                if (sessionDialog != null && sessionDialog.isShowing()) {
                    sessionDialog.dismiss();
                }
            } else {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (RuntimeException ignored) {
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void showDialogs(Activity activity) {
        // Unchecked exceptions raised while showing are swallowed; a checked cause rethrown
        // through sneakyThrow is not caught here and reaches the caller.
        try {
            if (isTablet && isSupported) {
                // Showing a dialog for a destroyed activity would fail, so the show is skipped in
                // that case.
                if (sessionDialog != null && !activity.isDestroyed()) {
                    sessionDialog.show();
                }
            } else {
                // A new progress dialog is created on every call, so dismissing first keeps at
                // most one on screen.
                dismissDialogs();
                try {
                    Object progressMethod = Reflector.methodCache.get(1747108287);
                    if (progressMethod == null) {
                        progressMethod = ((Class<?>) Reflector.resolveClass(2083, (char) 0, 15))
                                .getMethod("bCl_", Context.class, int.class, int.class, AsyncTask.class);
                        Reflector.methodCache.put(1747108287, progressMethod);
                    }
                    // Created through the reflected bCl_ method with the activity, the loading
                    // string for both text arguments, and no AsyncTask.
                    progressDialog = (ProgressDialog) ((Method) progressMethod).invoke(null, new Object[]{activity,
                            R.string.loading,
                            R.string.loading,
                            null});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }

                // The dialog cannot be closed by the back key or by touching outside it, so it
                // stays until dismissDialogs runs.
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Copies the staged headers into params, overwriting keys with the same name, then clears them
     * so they go out with only one request. For example, after one addLocationHeaders call the
     * first withHeaders adds x-p97-os and the second adds nothing. params is changed in place and
     * returned.
     */
    public static Map<String, String> withHeaders(Map<String, String> params) {
        if (!headers.isEmpty()) {
            params.putAll(headers);
            headers.clear();
        }
        return params;
    }

    /**
     * Refreshes tokens only when the reflected MediaSessionCompatQueueItem check returns true;
     * otherwise it shows the refresh_unavailable alert and calls neither listener.
     */
    public static void refreshToken(final boolean bShowIndicator, final Activity activity, final String email,
                                    final String password,
                                    final Response.Listener<P97AuthResponse> listener,
                                    final Response.ErrorListener errorListener) {
        boolean canRefresh;
        try {
            Object checkMethod = Reflector.methodCache.get(1201567428);
            if (checkMethod == null) {
                checkMethod = ((Class<?>) Reflector.resolveClass(2083, (char) 0, 15))
                        .getMethod("MediaSessionCompatQueueItem", Context.class);
                Reflector.methodCache.put(1201567428, checkMethod);
            }
            canRefresh = (Boolean) ((Method) checkMethod).invoke(null, new Object[]{activity});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        if (canRefresh) {
            final TokenHelper mTokenHelper = new TokenHelper(activity);

            P97AuthRefreshRequest request = new P97AuthRefreshRequest();
            CardManager cardManager;
            try {
                cardManager = (CardManager) ((Class<?>) Reflector.resolveClass(2083, (char) 0, 15))
                        .getField("setHideOnContentScrollEnabled").get(null);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
            // The refresh token is read for the current card number, under which the new tokens
            // below are saved.
            request.setRefreshToken(mTokenHelper.getRefreshToken(cardManager.getCardNumber()));
            request.setVersion(activity.getResources().getString(R.string.auth_version));

            new AuthService().refreshToken(activity, request, email, password, "",
                    new Response.Listener<P97AuthResponse>() {

                        @Override
                        public void onResponse(P97AuthResponse response) {
                            // Dialogs are dismissed here only when bShowIndicator is false; when
                            // it is true, any dialog is left for the caller to close.
                            if (!bShowIndicator) {
                                // dismiss indicator
                                dismissDialogs();
                            }

                            // update access token
                            if (response != null && response.getSuccess()) {

                                // Tokens are saved only for a successful response that has a body,
                                // but the listener below still gets every response, including
                                // failed or null ones.
                                if (response.getResponse() != null) {
                                    // The card number is read again when the reply arrives, so the
                                    // tokens are stored under whichever card is current at that
                                    // moment.
                                    CardManager currentCardManager;
                                    try {
                                        currentCardManager = (CardManager) ((Class<?>) Reflector.resolveClass(2083,
                                                (char) 0, 15)).getField("setHideOnContentScrollEnabled").get(null);
                                    } catch (Throwable e) {
                                        throw sneakyThrow(e);
                                    }
                                    mTokenHelper.saveTokens(response.getResponse().getAccessToken(),
                                            response.getResponse().getAccessTokenExpiresOn(),
                                            response.getResponse().getRefreshToken(),
                                            response.getResponse().getRefreshTokenExpiresOn(),
                                            currentCardManager.getCardNumber());
                                }
                            }
                            listener.onResponse(response);
                        }
                    },

                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (!bShowIndicator) {
                                // dismiss indicator
                                dismissDialogs();
                            }

                            // The error reaches the caller unchanged, after the same optional
                            // dismiss as the success path.
                            errorListener.onErrorResponse(error);
                        }
                    });

        } else {
            String message = activity.getResources().getString(R.string.refresh_unavailable);
            try {
                Object alertMethod = Reflector.methodCache.get(-1531397586);
                if (alertMethod == null) {
                    alertMethod = ((Class<?>) Reflector.resolveClass(2083, (char) 0, 15))
                            .getMethod("invoke", Activity.class, String.class, AlertCallback.class);
                    Reflector.methodCache.put(-1531397586, alertMethod);
                }
                ((Method) alertMethod).invoke(null, new Object[]{activity, message, null});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
    }

    /**
     * Shows the partner API message only when one is present, and passes callback to that alert;
     * without a message, this method does not use the callback. The loading dialog is dismissed in
     * both cases.
     */
    public static void showError(Activity activity, CommonError commonError, final AlertCallback callback) {

        if (commonError != null && !TextUtils.isEmpty(commonError.getPartnerApiMessage())) {
            String partnerApiMessage = commonError.getPartnerApiMessage();
            try {
                Object alertMethod = Reflector.methodCache.get(-1531397586);
                if (alertMethod == null) {
                    alertMethod = ((Class<?>) Reflector.resolveClass(2083, (char) 0, 15))
                            .getMethod("invoke", Activity.class, String.class, AlertCallback.class);
                    Reflector.methodCache.put(-1531397586, alertMethod);
                }
                ((Method) alertMethod).invoke(null, new Object[]{activity, partnerApiMessage, callback});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        }
        // dismiss indicator
        dismissDialogs();

    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable leaves
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e) so
        // the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
