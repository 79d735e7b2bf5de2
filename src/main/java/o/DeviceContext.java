/*
 * Gathers device state for error reports. createSnapshot and createBuilder combine fields with two
 * pending Futures (a permission flag and a usable-space value), and createBuilder also adds live
 * disk, memory and orientation queries stamped with a given time. collectMetadata builds a map of
 * battery, location, network and display values. Most probes catch their failures and yield null,
 * false or 0 instead of throwing.
 */
package o;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeviceContext {
    private android.content.Context context;
    private File dataDir;
    private String firstString;
    private latlng latLng;
    private String[] locales;
    private GeoApiContext buildInfo;
    private GaeRequestHandlerBuilder networkInfo;
    private NearestRoadsApiRequest taskExecutor;
    /**
     * Read by getOrientation, where 1 maps to portrait, 2 maps to landscape, and anything else
     * maps to null.
     */
    private AtomicInteger orientation;
    private Float pow;
    private boolean emulator;
    private Integer numRetries;
    private Map<String, Object> extras;
    private String secondString;
    private String screenResolution;
    /**
     * Holds the Boolean that hasPermission returns; a null future counts as false.
     */
    private Future<Boolean> selectedApiPath;
    /**
     * Both snapshot methods read this value, and it is separate from the fresh query made by
     * getUsableSpace.
     */
    private Future<Long> usableSpaceFuture;

    public final BugsnagDevice createSnapshot() {
        GeoApiContext entity = this.buildInfo;
        String[] locales = this.locales;
        boolean selectedApiPath = this.hasPermission();
        String firstString = this.firstString;
        String secondString = this.secondString;
        Future<Long> future = this.usableSpaceFuture;
        java.lang.Object result;
        try {
            // get blocks until the future completes, and a null future yields null. Any throwable,
            // such as an interruption or execution failure, is wrapped as a failure, which the
            // constructor call below then turns into a null Long.
            result = generateDisplayHash.constructor_impl(future != null ? future.get() : null);
        } catch (java.lang.Throwable t) {
            result = generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(t));
        }
        return new BugsnagDevice(entity, locales, selectedApiPath, firstString, secondString, (Long) (generateDisplayHash.isFailure_impl(result) ? null : result), setOnItemClickListener.create(this.extras));
    }

    public final GeoApiContextBuilder createBuilder(long millis) {
        GeoApiContext entity = this.buildInfo;
        boolean selectedApiPath = this.hasPermission();
        String firstString = this.firstString;
        String secondString = this.secondString;
        Future<Long> future = this.usableSpaceFuture;
        java.lang.Object result;
        try {
            result = generateDisplayHash.constructor_impl(future != null ? future.get() : null);
        } catch (java.lang.Throwable t) {
            result = generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(t));
        }
        // getUsableSpace runs a new query here, so the builder may carry two different disk
        // figures: the future's value and the live one. millis becomes the Date.
        return new GeoApiContextBuilder(entity, selectedApiPath, firstString, secondString, (Long) (generateDisplayHash.isFailure_impl(result) ? null : result), setOnItemClickListener.create(this.extras), this.getUsableSpace(), this.getAvailableMemory(), this.getOrientation(), new Date(millis));
    }

    public final java.util.Map<java.lang.String, java.lang.Object> collectMetadata() {
        Map<java.lang.String, java.lang.Object> metadata = new HashMap<>();
        // Battery keys are added only when a battery intent is obtained, so the map may lack them.
        genericcallback(metadata);
        metadata.put("locationStatus", this.locationStatus());
        metadata.put("networkAccess", this.networkAccess());
        metadata.put("brand", this.buildInfo.values());
        metadata.put("screenDensity", this.pow);
        metadata.put("dpi", this.numRetries);
        metadata.put("emulator", this.emulator);
        metadata.put("screenResolution", this.screenResolution);
        return metadata;
    }

    /**
     * Returns false when the future is absent or when get or the cast throws any Exception, for
     * example a non-Boolean value.
     */
    private final boolean hasPermission() {
        try {
            Future<Boolean> future = this.selectedApiPath;
            if (future != null) {
                java.lang.Object value = future.get();
                KotlinIntrinsics.valueOf(value, "");
                return ((Boolean)value).booleanValue();
            }
            return false;
        }
        catch (java.lang.Exception exception) {
            return false;
        }
    }

    private final void genericcallback(java.util.Map<java.lang.String, java.lang.Object> map) {
        try {
            IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            Intent intent = connectTimeout.adg_(this.context, null, intentFilter, this.latLng);
            if (intent != null) {
                int intExtra = intent.getIntExtra("level", -1);
                int n = intent.getIntExtra("scale", -1);
                // Level and scale form a fraction; for example, level 45 with scale 100 stores
                // 0.45. The entry is skipped when either extra is missing (-1).
                if (((intExtra != -1) && (n != -1))) {
                    map.put("batteryLevel", ((float)intExtra / (float)n));
                }
                // A missing status (-1) records charging as false.
                int n2 = intent.getIntExtra("status", -1);
                // battery status 2 = charging, 5 = full
                map.put("charging", ((n2 == 2) || (n2 == 5)));
            }
        }
        catch (java.lang.Exception exception) {}
    }

    private final java.lang.String locationStatus() {
        try {
            // A probe exception becomes null rather than "disallowed".
            return this.isLocationAllowed() ? "allowed" : "disallowed";
        }
        catch (java.lang.Exception exception) {
            return null;
        }
    }

    private final boolean isLocationAllowed() {
        // From API level S onward the location manager decides, and a null manager counts as
        // disallowed. Older versions treat a non-empty list of allowed providers in the secure
        // setting as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            LocationManager locationManager = connectTimeout.adf_(this.context);
            if (locationManager != null) {
                return locationManager.isLocationEnabled();
            }
            return false;
        }
        String string = Settings.Secure.getString(this.context.getContentResolver(), "location_providers_allowed");
        return (string != null) && (string.length() > 0);
    }

    private final java.lang.String networkAccess() {
        return this.networkInfo.invoke();
    }

    public final java.lang.String[] getLocales() {
        // A null array from buildInfo becomes an empty array, so callers never get null.
        java.lang.String[] values = this.buildInfo.invokeSuspend();
        return values == null ? new java.lang.String[0] : values;
    }

    public final long getUsableSpace() {
        java.lang.Object result;
        try {
            // The task runs through taskExecutor.create with the IO value, and this call blocks on
            // get until it finishes.
            result = generateDisplayHash.constructor_impl((java.lang.Long) this.taskExecutor.create(awaitIgnoreError.IO, new Callable<java.lang.Long>() {
                @Override
                public java.lang.Long call() {
                    return dataDir.getUsableSpace();
                }
            }).get());
        }
        catch (java.lang.Throwable t) {
            result = generateDisplayHash.constructor_impl(setDescendantFocusability.valueOf(t));
        }

        // Any failure returns 0, so 0 cannot be told apart from a full disk.
        return generateDisplayHash.isFailure_impl(result) ? 0L : ((java.lang.Number)result).longValue();
    }

    public final java.lang.Long getAvailableMemory() {
        try {
            ActivityManager activityManager = connectTimeout.ade_(this.context);
            java.lang.Long availMem = null;
            if (activityManager != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // The long availMem is boxed here and is never null. The reflective fallback below
                // therefore runs only when no ActivityManager is available.
                availMem = memoryInfo.availMem;
            }
            if (availMem != null) {
                return availMem;
            }
            // fall back to the hidden Process.getFreeMemory() through reflection
            return (java.lang.Long) android.os.Process.class.getDeclaredMethod("getFreeMemory").invoke(null);
        }
        catch (java.lang.Throwable t) {
            // Any throwable, including reflection lookup or invoke failures, gives null.
            return null;
        }
    }

    public final java.lang.String getOrientation() {
        int value = this.orientation.get();
        if (value == 1) {
            return "portrait";
        }
        if (value == 2) {
            return "landscape";
        }
        return null;
    }

}
