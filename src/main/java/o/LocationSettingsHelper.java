/*
 * Drives the location-permission flow for an activity. invoke shows a dialog whose positive button
 * calls values, which builds and connects an API client, builds a location settings request and,
 * when asked, continues into valueOf. valueOf submits that request and reacts to the status. On a
 * satisfied status it either requests missing permissions through create or, once GPS and
 * permissions are in place, reads a location in invokeSuspend and forwards it through a
 * reflectively resolved static method. values must run before valueOf, because valueOf reads the
 * client and the settings request that values stores.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LocationSettingsHelper
        implements getAccountInformationFTG.invoke, getAccountInformationFTG.values {

    private static int counterA = 1;
    private static int counterB;
    /**
     * Mask applied to every decoded byte. It is set to -3 by create() from the static block,
     * before any instance exists.
     */
    private static byte xorKey;

    static {
        create();
    }

    public static boolean permissionsRequested = false;
    /**
     * Built after the static block has run, so xorKey is already set by the time this shared
     * instance can decode anything.
     */
    private static final LocationSettingsHelper INSTANCE = new LocationSettingsHelper();
    /**
     * Rebuilt on each values call and read by valueOf, so it is null until values has run.
     */
    public getAccountInformationFTG values;
    private LocationRequest locationRequest;
    private bottomBarLocationscreen.create locationSettingsRequest;
    private getAllMessages<access3402>
            pendingResult;
    /**
     * Lists coarse and fine location. values(Activity) requires all of them to be granted, while
     * create asks only for the missing ones.
     */
    private static final String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    // Strings marked with the "&(&&" prefix are stored as reversed, XOR-masked Base64.
    private void decode(String encoded, Object[] resultContainer) {
        // Decodes the Base64 text, then walks it backwards, so output byte i is input byte
        // length-1-i XORed with xorKey. For example, three bytes b0, b1, b2 become b2^k, b1^k,
        // b0^k.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] decrypted = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            decrypted[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        // The bytes are read as UTF-8, and the result is passed back in the one-slot array instead
        // of as a return value.
        resultContainer[0] = new String(decrypted, StandardCharsets.UTF_8);
    }

    public static LocationSettingsHelper valueOf() {
        return INSTANCE;
    }

    /**
     * The title is used as-is; only the message resource is checked for the marker prefix and
     * decoded.
     */
    public void invoke(final Activity activity, int title, int message) {
        int counter = counterB + 19;
        counterA = counter % 128;
        String str_title = activity
                .getString(title);
        String str_message = activity
                .getString(message);
        if (str_message.startsWith("&(&&")) {
            // substring(4) drops the four-character marker before Base64 decoding.
            String encoded = str_message.substring(4);
            Object[] resultContainer = new Object[1];
            decode(encoded, resultContainer);
            // intern returns the pooled canonical copy of the decoded text.
            str_message = ((String) resultContainer[0]).intern();
            int next = counterA + 27;
            counterB = next % 128;
        }
        // OK is the only button label supplied. The callback continues the flow only for the
        // AudioAttributesImplApi21 button id.
        setDetectedCard.invoke(
            activity,
            str_title, // Dialog title.
            str_message, // Dialog message.
            "OK", // Text of the positive button.
            setDetectedCard.valueOf.ALERTTITLE,
            new setHideCardIOLogo() {
                @Override
                public void onButtonClick(int which, Dialog dialog, String text) {
                    // Check which button was clicked.
                    if (which == ResourceIdAliases.MediaBrowserCompatCustomActionResultReceiver.AudioAttributesImplApi21) {
                        // Passing true makes values go straight on to valueOf, so the settings
                        // check starts as soon as the client is built.
                        LocationSettingsHelper.this.values(activity, true);
                    }
                    // Always dismiss the dialog.
                    dialog.dismiss();
                }
            }
        );
    }

    /**
     * Clearing the field first means that if the build throws, the field is left null rather than
     * holding the previous client.
     */
    public void values(Activity activity, boolean checkSettings) {
        // Build the API client with this class as its callbacks, then connect it.
        values = null;
        values = new getAccountInformationFTG.create(activity)
                .valueOf((getAccountInformationFTG.invoke) this)
                .valueOf((getAccountInformationFTG.values) this)
                .invoke(access3202.valueOf)
                .valueOf();
        // Connects the client. This class is registered for the connection callbacks, but those
        // callbacks do nothing here, and the flow does not wait for them before valueOf.
        values.create();

        // Create the location request and add it to a settings request builder.
        locationRequest = LocationRequest.invoke();
        // The request is configured with 100, 1000L and 2000L in this order, and the settings
        // request then wraps this single request.
        locationRequest.values(100);
        locationRequest.valueOf(1000L);
        locationRequest.values(2000L);

        locationSettingsRequest =
                new bottomBarLocationscreen.create()
                        .invokeSuspend(locationRequest);

        if (checkSettings) {
            valueOf(activity);
        }
    }

    /**
     * Submits the settings check asynchronously. The activity is captured so the callback can act
     * on it when the result arrives.
     */
    public void valueOf(final Activity activity) {

        // Check to make sure all the requestable settings are met before making the call.
        pendingResult =
                access3202.create.valueOf(
                        this.values,
                        locationSettingsRequest.invoke());
        pendingResult.setResultCallback(
                new getCallSpreedlyAPI() {
                    @Override
                    public void values(getCitySearch result) {
                        // Bridges the generic callback type to the typed handler. The cast assumes
                        // every result delivered here is an access3402.
                        onResult((access3402) result);
                    }

                    public void onResult(access3402 settingsResult) {
                        try {
                            try {
                                Object[] args = {activity};
                                // Before the status is read, a static
                                // getLastCustomNonConfigurationInstance is called with the
                                // activity; it is looked up once and cached by a fixed key like
                                // the other reflective calls.
                                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1124099071);
                                if (method == null) {
                                    method = ((Class) ReflectiveLookupCache.values(2083
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) TextUtils.getOffsetAfter("", 0), 15 - View.resolveSize(0, 0)))
                                            .getMethod("getLastCustomNonConfigurationInstance", Activity.class);
                                    ReflectiveLookupCache.PlaybackStateCompat.put(-1124099071, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Unwraps the invocation wrapper so the target's own exception is
                                // what propagates.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Status status = settingsResult.invokeSuspend();
                            // Only status codes 0 and 6 are acted on; any other code ends the
                            // callback silently.
                            switch (status.create()) {

                                // The current location requirements are already met.
                                case 0:
                                    // If location is not available, ask for location permissions
                                    if (!LocationSettingsHelper.values(activity)) {
                                        // values is false if GPS is off or a permission is
                                        // missing. create asks only for missing permissions, so
                                        // when GPS alone is off, nothing is requested.
                                        LocationSettingsHelper.this.create(activity);
                                    } else {
                                        // Try to send off the location update
                                        LocationSettingsHelper.invokeSuspend(activity);
                                    }
                                    break;

                                // Location settings are not satisfied, but the user can resolve them.
                                case 6:
                                    // Code 6 hands the activity to the status with request code 1.
                                    // A SendIntentException is swallowed, so the flow simply ends
                                    // there.
                                    try {
                                        // Ask the user to resolve the location settings.
                                        status.valueOf(activity, 1);
                                    } catch (IntentSender.SendIntentException e) {
                                        // Ignored.
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } catch (Throwable t) {
                            // Rethrows unchecked because the callback method declares no
                            // exceptions.
                            throw LocationSettingsHelper.sneakyThrow(t);
                        }
                    }
                });
    }

    /*
     * Verify that all the location permissions have been given,
     * and that GPS location is turned on.
     */
    public static boolean values(Activity activity) {

        // Check for GPS location turned on
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager skips the GPS check instead of failing it; only a present manager
        // with GPS disabled returns false.
        if (lm != null && !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }

        // Check the location permissions at runtime
        for (String permission : permissions) {
            // The first permission that is not granted returns false, so success needs every entry
            // granted.
            int permissionCheck =
                    SwipeDismissBehavior.valueOf(activity, permission);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        // If we've made it through all the necessary checks, we can determine that
        // location services are available.
        return true;
    }

    /*
     * Request all of the necessary permissions
     */
    public void create(Activity activity) {

        // Create a new ArrayList that we can accumulate permissions into
        List<String> activity_permissions = new ArrayList<String>();

        // go through all the permissions
        for (String permission : permissions) {
            // Determine if we already have permission
            int permissionCheck =
                    SwipeDismissBehavior.valueOf(activity, permission);
            // if we don't have permission, add it to the array of permissions we need
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // Only permissions that are not yet granted are collected, so none is asked for
                // twice.
                activity_permissions.add(permission);
            }
        }

        // if we found any permissions we need, then ask the user for them!
        if (!activity_permissions.isEmpty()) {
            // The request uses code 297, and nothing is requested when the list is empty.
            Analytics.valueOf(
                    activity,
                    activity_permissions.toArray(new String[activity_permissions.size()]),
                    297);
        }
    }

    // Try to send off the location update
    public static void invokeSuspend(Activity activity) {
        // A Boolean from the reflective MediaDescriptionCompat call, made with the activity as
        // Context, gates the rest of the method.
        try {
            boolean enabled;
            try {
                Object[] args = {activity};
                Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-1691296122);
                if (method == null) {
                    // The class and arguments for the lookup are computed from platform calls, and
                    // the Method is cached after the first resolution.
                    int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 2084;
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectiveLookupCache.values(classId, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            TextUtils.indexOf("", "", 0, 0) + 15))
                            .getMethod("MediaDescriptionCompat", Context.class);
                    ReflectiveLookupCache.PlaybackStateCompat.put(-1691296122, method);
                }
                enabled = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The method continues only if that result is true and fine location is granted;
            // coarse location alone is not enough.
            if (enabled
                    && SwipeDismissBehavior.valueOf(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                // Now that we have permission, use location
                AppDatabaseCompanionMIGRATION_23_241 location = new AppDatabaseCompanionMIGRATION_23_241(activity);
                // If the location read fails or leaves its location field null, nothing is sent
                // and no error is raised.
                if (location.invokeSuspend()) {
                    if (location.create != null) {
                        double latitude = location.create.getLatitude();
                        double longitude = location.create.getLongitude();
                        try {
                            // Latitude and longitude are boxed into the argument array, and
                            // Method.invoke unboxes them for the target's double parameters.
                            Object[] args = {activity, latitude, longitude};
                            Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-826319696);
                            if (method == null) {
                                method = ((Class) ReflectiveLookupCache.values(2083 - Color.red(0), (char) TextUtils.getOffsetAfter("", 0),
                                        14 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("invokeSuspend", Context.class, double.class, double.class);
                                ReflectiveLookupCache.PlaybackStateCompat.put(-826319696, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Surfaces any checked throwable from the reflective calls without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Supplies the XOR key used by decode; it is called once from the static block.
     */
    static void create() {
        xorKey = -3;
    }

    /**
     * These callbacks are required by the implemented interfaces and are left empty.
     */
    @Override
    public void onConnected(Bundle bundle) {}

    @Override
    public void valueOf(int code) {}

    @Override
    public void valueOf(deleteAccount result) {}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
