/*
 * Runs a location settings screen with two check boxes, one for a service option and one for a
 * geofence option, plus two region layouts. Most settings live outside the activity and are
 * reached through static methods looked up by reflection, each resolved once per integer key and
 * kept in ReflectionCache.methodCache. These are a two-argument lookup and a three-argument create
 * for the keys "location_service" and "location_geofence", and calls that take the key
 * "stopPopup". Lifecycle methods and click handlers combine those values, the cached GPS provider
 * state and the box states to decide whether a one-second poll timer runs; each poll tick writes
 * the settings again when GPS or the geofence box changes. A background-location prompt sends
 * request code 10 to onRequestPermissionsResult, which may then start an AsyncTask that loads
 * region definitions and shows or hides the region layouts.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import o.SwipeDismissBehavior;
import o.onPanelClosed;
import o.onRetainCustomNonConfigurationInstance;
import o.onSaveInstanceState;
import o.removeOnContextAvailableListener;

/**
 * Activity behind the location settings screen; frameLayout, titleTextView and currentPosition are
 * inherited from BaseActivity.
 */
public class LocationSettingsActivity extends BaseActivity {
    private static short[] cipherShorts;
    private static final String settingsTag;
    /**
     * Byte deltas that decodeName adds one by one to a running value. It is set once in the static
     * block and only read afterwards.
     */
    private static final byte[] nameTable;
    private static final int nameTableKey;
    /**
     * Shared static counters, each updated as (some counter + constant) % 128. Because they start
     * at 0 or 1 and only positive constants are added, they stay in 0..127. At many sites the
     * parity of the sum selects between two branches.
     */
    private static int cipherCounter;
    private static int cipherCounterMirror;
    private static int branchCounter;
    private static int branchCounterMirror;
    private static int cipherOffset;
    private static int cipherKey;
    private static int cipherSeed;
    private static byte[] cipherBytes;
    /**
     * Non-null while a poll schedule exists. startTimer creates a Timer only when this is null,
     * and stopTimer cancels it and sets it back to null, so at most one Timer is owned here.
     */
    private Timer timer;
    private LinearLayout regionLayoutAlt;
    private LinearLayout regionLayout;
    /**
     * Set in onCreate and onResume from getSystemService("location"), and by storeLocationManager
     * when dispatch routes a manager to it; the poll task reads it through getLocationManager.
     */
    private LocationManager locationManager;
    private CheckBox geofenceCheckBox;
    private CheckBox serviceCheckBox;
    /**
     * Cached state of the "gps" provider, refreshed in onCreate, onResume and on each poll tick.
     * onCheckboxClicked, syncCheckBox and onRequestPermissionsResult act on this cached value and
     * do not query the provider themselves.
     */
    private boolean gpsEnabled = false;
    /**
     * Filled once when the activity object is constructed; only onRequestPermissionsResult reads
     * it, comparing one entry with the background location permission name.
     */
    String[] permissionNames = PermissionUtilsKt.getLocationPermissions();

    // Polls the GPS provider every second and writes the location preferences accordingly.
    private TimerTask locationPollTask = new TimerTask() {
        // Executes on the java.util.Timer thread, not the main thread, once a second while
        // scheduled. It first passes the activity and a fresh LocationManager through dispatch,
        // then refreshes gpsEnabled. Two cases write settings. With GPS off and the geofence box
        // unchecked, "true" is written under "location_service". With GPS on and the box
        // unchecked, a stored "location_service" of "true" is copied to "location_geofence". When
        // the box is checked, nothing is written.
        @Override
        public void run() {
            try {
                Object[] args = new Object[2];
                LocationSettingsActivity activity = LocationSettingsActivity.this;
                args[0] = activity;
                args[1] = (LocationManager) activity.getApplicationContext().getSystemService("location");
                // The handler's result is cast to LocationManager, so whichever handler dispatch
                // picks for this triple has to return a LocationManager or null for the cast to
                // succeed.
                LocationManager manager = (LocationManager) LocationSettingsActivity.dispatch(args, -199345971,
                        199345972, (int) System.currentTimeMillis());
                LocationSettingsActivity activity1 = LocationSettingsActivity.this;
                // Goes through the static accessors because this is an anonymous inner class; the
                // provider is queried on the manager stored on the activity, not on the local
                // manager above.
                LocationSettingsActivity.setGpsEnabled(activity1,
                        LocationSettingsActivity.getLocationManager(activity1).isProviderEnabled("gps"));
                boolean enabled = LocationSettingsActivity.isGpsEnabled(LocationSettingsActivity.this);
                // Cache key of the three-argument create(Context, String, String) method. Every
                // create call with a context, a key and a string value uses this same key, so
                // whichever caller resolves it first fills the cache for all of them.
                Integer createKey = 430135304;
                Throwable e;
                // Every reflective failure inside this labelled block leaves it with e set and
                // reaches the shared unwrap-and-rethrow code after it. Each successful path
                // returns from inside the block instead.
                failed: {
                    if (!enabled && !LocationSettingsActivity.getGeofenceCheckBox(LocationSettingsActivity.this).isChecked()) {
                        LocationSettingsActivity activity2 = LocationSettingsActivity.this;
                        try {
                            // Arguments for a static call with a null receiver: the context, the
                            // key "location_service" and the string value "true".
                            Object[] prefArgs = {activity2, "location_service", "true"};
                            // Looked up once in ReflectionCache.methodCache. Only a missing entry
                            // triggers the class load and getMethod lookup, and the result is
                            // stored for later ticks.
                            Object method = ReflectionCache.methodCache.get(createKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 2083,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        14 - android.os.Process.getGidForName("")))
                                        .getMethod("create", android.content.Context.class, String.class, String.class);
                                ReflectionCache.methodCache.put(createKey, method);
                            }
                            ((Method) method).invoke(null, prefArgs);
                            return;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    } else {
                        // Reached when GPS is on or the box is checked. Past this guard, only the
                        // case with GPS on and the box unchecked continues.
                        if (!LocationSettingsActivity.isGpsEnabled(LocationSettingsActivity.this)
                                || LocationSettingsActivity.getGeofenceCheckBox(LocationSettingsActivity.this).isChecked()) {
                            return;
                        }
                        LocationSettingsActivity activity2 = LocationSettingsActivity.this;
                        try {
                            // Two-argument RemoteActionCompatParcelizer(Context, String) call;
                            // cache key 1517153021 is shared with every other call to that lookup
                            // in this class.
                            Object[] prefArgs = {activity2, "location_service"};
                            Object method = ReflectionCache.methodCache.get(1517153021);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(2083 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (char) KeyEvent.getDeadChar(0, 0),
                                        15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                        String.class);
                                ReflectionCache.methodCache.put(1517153021, method);
                            }
                            // A null result for "location_service" ends the tick. The same lookup
                            // runs again below to get the value as a String, so this null check is
                            // what keeps the later trim from failing.
                            if (((Method) method).invoke(null, prefArgs) == null) {
                                return;
                            }
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        LocationSettingsActivity activity3 = LocationSettingsActivity.this;
                        String s;
                        try {
                            Object[] prefArgs = {activity3, "location_service"};
                            Object method = ReflectionCache.methodCache.get(1517153021);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 2083,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        15 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                        String.class);
                                ReflectionCache.methodCache.put(1517153021, method);
                            }
                            s = (String) ((Method) method).invoke(null, prefArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // Thanks to trim, a stored value with surrounding spaces, such as " true
                        // ", still counts as "true". Any other value, "false" included, ends the
                        // tick without writing "location_geofence".
                        if (!s.trim().equals("true")) {
                            return;
                        }
                        LocationSettingsActivity activity4 = LocationSettingsActivity.this;
                        try {
                            // Copies the service setting into the geofence setting with the value
                            // "true", using the same cached create method as the first branch.
                            Object[] prefArgs = {activity4, "location_geofence", "true"};
                            Object method = ReflectionCache.methodCache.get(createKey);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(2084
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        14 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("create", android.content.Context.class, String.class, String.class);
                                ReflectionCache.methodCache.put(createKey, method);
                            }
                            ((Method) method).invoke(null, prefArgs);
                            return;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                }
                // Method.invoke reports an exception thrown by the called method as an
                // InvocationTargetException whose cause is the real exception. Rethrowing the
                // cause gives callers the original type. A failure without a cause, such as a
                // lookup error, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable t) {
                // run declares no checked exceptions, so rethrow is used to let any Throwable out
                // unchanged instead of wrapping it.
                throw rethrow(t);
            }
        }

        // The cast to T has no effect at runtime, so the Throwable is thrown exactly as passed in,
        // while the call still type-checks as unchecked. The RuntimeException return type is only
        // there so call sites can write throw rethrow(t).
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Registered in a field initializer so that it exists before the activity starts, as
     * registerForActivityResult requires. ongcmCheckboxClicked passes this launcher to a
     * reflective create call, and the callback below adjusts the service box when a result
     * arrives.
     */
    private onRetainCustomNonConfigurationInstance<Intent> activityResultLauncher = registerForActivityResult(new removeOnContextAvailableListener.invokeSuspend(),
            new onSaveInstanceState() {
        @Override
        public void invokeSuspend(Object result) {
            // Casts the untyped result and delegates; handleResult does not read the result
            // object.
            handleResult((onPanelClosed) result);
        }

        // Calls valueOf(Activity) up to twice and sets the service box from the answers. If the
        // first call returns true, the box is checked. If it returns false and the second returns
        // false, the box is unchecked. If the second returns true, the box is left as it was.
        // setupViews applies the same rule when the screen is built.
        public void handleResult(onPanelClosed result) {
            try {
                LocationSettingsActivity activity = LocationSettingsActivity.this;
                Throwable e;
                failed: {
                    boolean enabled;
                    try {
                        Object[] args = {activity};
                        Object method = ReflectionCache.methodCache.get(-1240101618);
                        if (method == null) {
                            int i = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2083;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(i,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    Color.green(0) + 15)).getMethod("valueOf", Activity.class);
                            ReflectionCache.methodCache.put(-1240101618, method);
                        }
                        enabled = (Boolean) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    // A true first answer ends the decision; the second lookup happens only when
                    // the first answer is false.
                    if (enabled) {
                        LocationSettingsActivity.getServiceCheckBox(LocationSettingsActivity.this).setChecked(true);
                    } else {
                        LocationSettingsActivity activity1 = LocationSettingsActivity.this;
                        boolean enabled1;
                        try {
                            Object[] args = {activity1};
                            Object method = ReflectionCache.methodCache.get(-1240101618);
                            if (method == null) {
                                int i = KeyEvent.keyCodeFromString("") + 2083;
                                char c = (char) TextUtils.getOffsetBefore("", 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(i, c,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                        .getMethod("valueOf", Activity.class);
                                ReflectionCache.methodCache.put(-1240101618, method);
                            }
                            enabled1 = (Boolean) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // Unchecks only on a second false. A true here falls through to the return
                        // and leaves the box unchanged.
                        if (!enabled1) {
                            LocationSettingsActivity.getServiceCheckBox(LocationSettingsActivity.this).setChecked(false);
                        }
                    }
                    return;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    });

    static {
        // Sets the log tag and the fixed tables and keys that decodeString and decodeName read.
        // None of these values is written again anywhere in this class.
        settingsTag = "LocationSettings";
        nameTable = new byte[]{};
        nameTableKey = 193;
        cipherCounter = 0;
        cipherCounterMirror = 1;
        branchCounter = 0;
        branchCounterMirror = 1;
        cipherOffset = -1857126116;
        cipherKey = 298576110;
        cipherSeed = -1216774523;
        cipherBytes = new byte[]{};
    }

    // Routes to one of two handlers, chosen by an arithmetic predicate over the three ints.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // Builds a sum from i, i1 and i2 using bitwise NOT and OR and fixed multipliers. A result
        // other than 1 sends args to promptBackgroundLocation, and exactly 1 sends them to
        // storeLocationManager. Callers here use two triples. The poll task and
        // assignLocationManager pass (-199345971, 199345972, current time).
        // onRequestPermissionsResult and checkBackgroundLocation pass (127885332, -127885332,
        // identity hash). The args array must suit the chosen handler: storeLocationManager reads
        // two elements, promptBackgroundLocation only the first.
        int i3 = ~i;
        int i4 = ~i2;
        int i5 = ~(i | i1);
        int i6 = i3 | ~i1;
        // Because i2 enters the sum, the route can depend on the third argument as well as on the
        // two fixed ones.
        return i * -716 + i1 * 1435 + (i1 | i3) * -1434 + (~(i4 | i1) | i5 | ~(i6 | i2)) * 717
                + (i5 | ~(i6 | i4) | ~(i1 | i2)) * 717 != 1 ? promptBackgroundLocation(args) : storeLocationManager(args);
    }

    /**
     * Static accessor for geofenceCheckBox, used by the anonymous classes; around the field read
     * it also updates the shared counters.
     */
    static CheckBox getGeofenceCheckBox(LocationSettingsActivity activity) {
        int i1 = branchCounter + 59;
        int i2 = branchCounterMirror = i1 % 128;
        CheckBox checkBox = activity.geofenceCheckBox;
        int i4 = i2 + 17;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return checkBox;
    }

    /**
     * Returns the manager last stored by onCreate, onResume or storeLocationManager. The poll task
     * calls it right after dispatch so the provider check uses the stored manager.
     */
    static LocationManager getLocationManager(LocationSettingsActivity activity) {
        int i1 = branchCounterMirror;
        int i2 = i1 + 29;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // The field is read before the counter checks that follow, so a later change of counters
        // does not affect which manager is read.
        LocationManager manager = activity.locationManager;
        if (i3 != 0) {
            throw null;
        }
        i1 += 31;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i4 = 65 / 0;
        }
        return manager;
    }

    /**
     * Accessor used by LoadRegionsTask.onPostExecute to change region_layout visibility.
     */
    static LinearLayout getRegionLayout(LocationSettingsActivity activity) {
        int i1 = branchCounterMirror;
        int i2 = i1 + 61;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        LinearLayout layout = activity.regionLayout;
        if (i3 != 0) {
            int i4 = 33 / 0;
        }
        i1 += 77;
        branchCounter = i1 % 128;
        return layout;
    }

    /**
     * Accessor for region_layout_alt, which LoadRegionsTask.onPostExecute always sets to the same
     * visibility as region_layout.
     */
    static LinearLayout getRegionLayoutAlt(LocationSettingsActivity activity) {
        int i1 = branchCounter;
        int i2 = i1 + 59;
        branchCounterMirror = i2 % 128;
        LinearLayout layout = activity.regionLayoutAlt;
        int i4 = i1 + 3;
        branchCounterMirror = i4 % 128;
        return layout;
    }

    /**
     * Accessor used by the result launcher callback to check or uncheck the service box.
     */
    static CheckBox getServiceCheckBox(LocationSettingsActivity activity) {
        int i1 = branchCounterMirror + 79;
        int i2 = branchCounter = i1 % 128;
        CheckBox checkBox = activity.serviceCheckBox;
        int i4 = i2 + 71;
        branchCounterMirror = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 72 / 0;
        }
        return checkBox;
    }

    /**
     * Returns the cached GPS flag. The poll task reads it twice in a row, once after setGpsEnabled
     * writes it and once in its guard.
     */
    static boolean isGpsEnabled(LocationSettingsActivity activity) {
        int i1 = branchCounter + 23;
        branchCounterMirror = i1 % 128;
        int i2 = i1 % 2;
        boolean enabled = activity.gpsEnabled;
        if (i2 == 0) {
            int i3 = 10 / 0;
        }
        return enabled;
    }

    /**
     * The handler dispatch picks when its sum is exactly 1. It stores args[1] as the activity's
     * manager and returns that same object, which is the value the poll task casts.
     */
    private static Object storeLocationManager(Object[] args) {
        LocationSettingsActivity activity = (LocationSettingsActivity) args[0];
        LocationManager manager = (LocationManager) args[1];
        int i1 = branchCounter + 63;
        branchCounterMirror = i1 % 128;
        int i2 = i1 % 2;
        // This assignment is what later getLocationManager calls return.
        activity.locationManager = manager;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return manager;
    }

    /**
     * Writes gpsEnabled and returns the value written. It is called from the Timer thread, while
     * main-thread handlers read the same field.
     */
    static boolean setGpsEnabled(LocationSettingsActivity activity, boolean enabled) {
        int i1 = branchCounterMirror;
        int i2 = i1 + 45;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        activity.gpsEnabled = enabled;
        if (i3 != 0) {
            int i4 = 7 / 0;
        }
        i1 += 115;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Returns the constant "LocationSettings". Each failure branch in
     * LoadRegionsTask.doInBackground calls it and drops the result.
     */
    static String getSettingsTag() {
        int i1 = branchCounter + 83;
        branchCounterMirror = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return settingsTag;
    }

    /**
     * Applies an optional theme, caches the location manager and GPS state, makes two reflective
     * setup calls, restores a saved RegionDataManager into a static field, and finally builds the
     * views.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // setTheme has to run before super.onCreate and any view inflation, or the views would
            // not use the custom theme.
            if (getResources().getBoolean(Res.bool.use_custom_theme)) {
                int i1 = branchCounterMirror + 107;
                branchCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    setTheme(Res.style.custom_theme);
                    int i2 = 21 / 0;
                } else {
                    setTheme(Res.style.custom_theme);
                }
            }
            super.onCreate(bundle);
            // GPS state is cached before setupViews runs, because the syncCheckBox call it can
            // reach reads gpsEnabled.
            gpsEnabled = (locationManager = (LocationManager) getSystemService("location"))
                    .isProviderEnabled("gps");
            // Sets the static int field getViewModelStore to 3 on a class loaded by
            // ReflectionCache; the values call below also receives 3.
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ((Class) ReflectionCache.loadClass(2084 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                    15 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getField("getViewModelStore").setInt(null, 3);
            // Calls values(context, "location_settings", 3) on the application context and ignores
            // the result.
            android.content.Context applicationContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = 3;
                args[1] = "location_settings";
                args[0] = applicationContext;
                Object method = ReflectionCache.methodCache.get(-1118551611);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(Color.green(0) + 2083,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 15))
                            .getMethod("values", android.content.Context.class, String.class, int.class);
                    ReflectionCache.methodCache.put(-1118551611, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Same unwrap rule as the other reflective calls: the called method's own
                // exception is rethrown when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // On recreation, the RegionDataManager saved by onSaveInstanceState goes back into the
            // static field setHideOnContentScrollEnabled, the field LoadRegionsTask reads. On a
            // first start, or when the key is missing, the field is not touched.
            if (bundle != null) {
                int i1 = branchCounter + 57;
                branchCounterMirror = i1 % 128;
                if (bundle.containsKey(BundleKeysKt.DATA_MANAGER_KEY)) {
                    RegionDataManager dataManager = (RegionDataManager) bundle.getSerializable(BundleKeysKt.DATA_MANAGER_KEY);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2083,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            15 - (android.os.Process.myPid() >> 22))).getField("setHideOnContentScrollEnabled")
                            .set(null, dataManager);
                }
            }
            // Called last, after the GPS state is cached, because it binds the check boxes used by
            // the poll task and the click handlers and then decides whether polling starts.
            setupViews();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Adds a stripped-down header, sets the title from an intent extra, binds the boxes and
     * layouts, then sets the service box and starts or stops polling based on the stored geofence
     * setting.
     */
    public void setupViews() {
        try {
            // Inflates the header with no parent and without attaching it; the header_layout and
            // header_options parts are hidden before it is inserted.
            View view = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(Res.layout.settings_header, null, false);
            ((RelativeLayout) view.findViewById(Res.id.header_layout))
                    .setVisibility(View.GONE);
            Intent intent = getIntent();
            HeaderTextView titleTextView = this.titleTextView;
            // The five inputs to decodeString come from runtime values such as the application
            // package name length, the target SDK level and a string resource prefix, so the
            // decoded extra name depends on them.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i1 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 57;
            int i2 = 2138740238 + ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                    .length();
            float minVolume = AudioTrack.getMinVolume();
            short s = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            byte b = (byte) (((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    - 142);
            int i3 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
                    .substring(0, 3).length() + 1498245660;
            Object[] decoded = new Object[1];
            // decodeString writes its result into decoded[0]; the name is interned before it is
            // used as the extra key.
            decodeString(i1, i2, s, b, i3, decoded);
            titleTextView.setText(intent.getStringExtra(((String) decoded[0]).intern()));
            ((LinearLayout) view.findViewById(Res.id.header_options))
                    .setVisibility(View.GONE);
            // Index 0 places the header above the existing children of frameLayout.
            frameLayout.addView(view, 0);
            // Bound here and relied on by later methods. onCheckboxClicked and
            // ongcmCheckboxClicked later replace the two box fields with the clicked views.
            geofenceCheckBox = (CheckBox) findViewById(Res.id.geofence_checkbox);
            regionLayout = (LinearLayout) findViewById(Res.id.region_layout);
            regionLayoutAlt = (LinearLayout) findViewById(Res.id.region_layout_alt);
            serviceCheckBox = (CheckBox) findViewById(Res.id.service_checkbox);
            Throwable e;
            // Three nested labels pick the service box outcome. Leaving serviceEnabled checks the
            // box, leaving serviceResolved from inside skips any change, and leaving failed goes
            // to the unwrap code.
            failed: {
                serviceResolved: {
                    serviceEnabled: {
                        try {
                            Object[] args = {this};
                            Object method = ReflectionCache.methodCache.get(-1240101618);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(2083 - KeyEvent.keyCodeFromString(""),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 15))
                                        .getMethod("valueOf", Activity.class);
                                ReflectionCache.methodCache.put(-1240101618, method);
                            }
                            // A true first answer skips straight to checking the box.
                            if ((Boolean) ((Method) method).invoke(null, args)) {
                                break serviceEnabled;
                            }
                            Object[] args1 = {this};
                            Object method1 = ReflectionCache.methodCache.get(-1240101618);
                            if (method1 == null) {
                                int i4 = 2083 - KeyEvent.normalizeMetaState(0);
                                float minVolume1 = AudioTrack.getMinVolume();
                                method1 = ((Class) ReflectionCache.loadClass(i4,
                                        (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                                        ImageFormat.getBitsPerPixel(0) + 16)).getMethod("valueOf", Activity.class);
                                ReflectionCache.methodCache.put(-1240101618, method1);
                            }
                            // A true second answer after a false first one leaves the box as it
                            // was; only two false answers in a row reach the uncheck below.
                            if ((Boolean) ((Method) method1).invoke(null, args1)) {
                                break serviceResolved;
                            }
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        int i4 = branchCounterMirror + 35;
                        branchCounter = i4 % 128;
                        int i5 = i4 % 2;
                        // Unchecks the service box after two false answers, then skips the check
                        // step by leaving serviceResolved.
                        serviceCheckBox.setChecked(false);
                        break serviceResolved;
                    }
                    // Reached only by leaving serviceEnabled, that is, after a true first answer.
                    serviceCheckBox.setChecked(true);
                    int i4 = branchCounterMirror + 17;
                    branchCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        int i5 = 4 % 2;
                    }
                }
                // The geofence step runs after the service step whatever its outcome, unless a
                // reflective call failed.
                Object geofenceValue;
                try {
                    Object[] args = {this, "location_geofence"};
                    Object method = ReflectionCache.methodCache.get(1517153021);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 2083,
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 15 - TextUtils.indexOf("", "", 0)))
                                .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                        ReflectionCache.methodCache.put(1517153021, method);
                    }
                    geofenceValue = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                // When no "location_geofence" value is stored, neither the timer nor the geofence
                // box is changed here.
                if (geofenceValue != null) {
                    int i4 = branchCounter + 91;
                    branchCounterMirror = i4 % 128;
                    int i5 = i4 % 2;
                    String s1;
                    try {
                        Object[] args = {this, "location_geofence"};
                        Object method = ReflectionCache.methodCache.get(1517153021);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2082,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    15 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                    String.class);
                            ReflectionCache.methodCache.put(1517153021, method);
                        }
                        s1 = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    // equals is exact, so only the text "false" starts polling and syncs the box.
                    // Any other stored value, such as "true" or " false" with a space, stops
                    // polling and checks the box.
                    if (s1.equals("false")) {
                        int i6 = branchCounter + 39;
                        branchCounterMirror = i6 % 128;
                        int i7 = i6 % 2;
                        startTimer();
                        syncCheckBox();
                    } else {
                        stopTimer();
                        geofenceCheckBox.setChecked(true);
                    }
                }
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Click handler for the service box. It keeps the clicked view as serviceCheckBox and passes
     * this activity and activityResultLauncher to the reflective create(Activity, ...) call. The
     * box is changed in the launcher's callback, not here.
     */
    public void ongcmCheckboxClicked(View view) {
        try {
            int i1 = branchCounter + 73;
            branchCounterMirror = i1 % 128;
            // Replacing the field with the clicked view means the launcher callback updates the
            // box the user clicked.
            serviceCheckBox = (CheckBox) view;
            onRetainCustomNonConfigurationInstance<Intent> activityResultLauncher = this.activityResultLauncher;
            try {
                // Cache key 44348966 belongs to this two-argument create overload and is separate
                // from the three-argument one.
                Object[] args = {this, activityResultLauncher};
                Object method = ReflectionCache.methodCache.get(44348966);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(2083 - Color.alpha(0),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                            15 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("create", Activity.class, onRetainCustomNonConfigurationInstance.class);
                    ReflectionCache.methodCache.put(44348966, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i3 = branchCounter + 113;
            branchCounterMirror = i3 % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Click handler for the geofence box. After passing the view to valueOf(View), it follows
     * three paths. If the box is unchecked, it writes "false" under "location_geofence", passes
     * null for "location_service", refreshes the state to off and makes sure polling runs. If the
     * box is checked with GPS off, it shows a dialog whose button unchecks the box and refreshes
     * the state to off. If the box is checked with GPS on, it refreshes the state to on and writes
     * "true".
     */
    public void onCheckboxClicked(View view) {
        try {
            int i = 2 % 2;
            int i1 = branchCounterMirror + 121;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            altPath: {
                Throwable e;
                failed: {
                    try {
                        if (i2 != 0) {
                            Object[] args = {view};
                            Object method = ReflectionCache.methodCache.get(38675618);
                            if (method == null) {
                                int i3 = 2131 - AndroidCharacter.getMirror('0');
                                char c = (char) (android.os.Process.myPid() >> 22);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(i3, c,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                        .getMethod("valueOf", View.class);
                                ReflectionCache.methodCache.put(38675618, method);
                            }
                            ((Method) method).invoke(null, args);
                            break altPath;
                        }
                        Object[] args = {view};
                        Object method = ReflectionCache.methodCache.get(38675618);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(2083 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1), KeyEvent.keyCodeFromString("") + 15))
                                    .getMethod("valueOf", View.class);
                            ReflectionCache.methodCache.put(38675618, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    // The field is replaced with the clicked view before its state is read, so the
                    // rest of the handler works on the box the user clicked.
                    if (!(geofenceCheckBox = (CheckBox) view).isChecked()) {
                        // Gives "false" here because the box is unchecked; this is the same text
                        // setupViews, onResume and updateCheckbox compare with.
                        String s = String.valueOf(geofenceCheckBox.isChecked());
                        try {
                            Object[] args = {this, "location_geofence", s};
                            Object method = ReflectionCache.methodCache.get(430135304);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                        + 2082, (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        15 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("create", android.content.Context.class, String.class, String.class);
                                ReflectionCache.methodCache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        try {
                            // Passes null as the value for "location_service". The readers in this
                            // class check for a null lookup result before they compare the value.
                            Object[] args = {this, "location_service", null};
                            Object method = ReflectionCache.methodCache.get(430135304);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int i3 = 2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(i3, c,
                                        16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("create", android.content.Context.class, String.class, String.class);
                                ReflectionCache.methodCache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // Refreshes the state to off before polling restarts, so the first tick
                        // sees the box already unchecked.
                        refreshState(false);
                        // startTimer also returns early when a timer exists; this check only
                        // avoids the call.
                        if (timer == null) {
                            int i3 = branchCounter + 63;
                            branchCounterMirror = i3 % 128;
                            if (i3 % 2 == 0) {
                                startTimer();
                                ((Object) null).hashCode();
                                throw null;
                            }
                            startTimer();
                        }
                        return;
                    }
                    // Uses the cached gpsEnabled from the last onCreate, onResume or poll tick
                    // instead of asking the provider again.
                    if (!gpsEnabled) {
                        int i3 = branchCounter + 85;
                        branchCounterMirror = i3 % 128;
                        // The resource flag chooses between the app's DialogHelper dialog and a
                        // platform AlertDialog. In the DialogHelper dialog, only dialog_ok_button
                        // unchecks the box and dismisses it.
                        if (getResources().getBoolean(Res.bool.use_custom_dialogs)) {
                            DialogHelper.showDialog(this,
                                    getResources()
                                    .getString(Res.string.location_disabled_title),
                                    getResources()
                                    .getString(Res.string.location_disabled_message), "",
                                    DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
                                @Override
                                public void onButtonClicked(int i, Dialog dialog, String s) {
                                    if (i == Res.id.dialog_ok_button) {
                                        LocationSettingsActivity.getGeofenceCheckBox(LocationSettingsActivity.this)
                                                .setChecked(false);
                                        dialog.dismiss();
                                    }
                                }
                            });
                        } else {
                            // Platform dialog: its positive button unchecks the box, and the
                            // dialog closes on its own after the click.
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(Res.string.location_disabled_title);
                            builder.setMessage(Res.string.location_disabled_message);
                            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface di, int i) {
                                    LocationSettingsActivity.getGeofenceCheckBox(LocationSettingsActivity.this)
                                            .setChecked(false);
                                }
                            });
                            builder.show();
                        }
                        // The state is set to off right away, while the box stays checked until
                        // the user presses the dialog button.
                        refreshState(false);
                        return;
                    }
                    // GPS is on, so the check is kept: the state is refreshed to on and the box
                    // state, "true", is stored under "location_geofence".
                    refreshState(true);
                    String s = String.valueOf(geofenceCheckBox.isChecked());
                    try {
                        Object[] args = {this, "location_geofence", s};
                        Object method = ReflectionCache.methodCache.get(430135304);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 2084,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("create", android.content.Context.class, String.class, String.class);
                            ReflectionCache.methodCache.put(430135304, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            (geofenceCheckBox = (CheckBox) view).isChecked();
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rebuilds an encoded string from the cipher tables and stores it in result[0].
    private static void decodeString(int i, int i1, short s, byte b, int i2, Object[] result) {
        // Gets a character count from a cached reflective call on i and cipherKey. A result of -1
        // selects the table route, where the count is instead read from cipherBytes, or from
        // cipherShorts when cipherBytes is null. Otherwise the returned count is used directly.
        // The first character comes from a reflective call that receives the state and builder.
        // Each later one is the previous character plus ((entry + s) ^ b), with entries read
        // downward from state.index. A count of zero or less leaves the builder empty.
        try {
            CipherState state = new CipherState();
            StringBuilder builder = new StringBuilder();
            int i4 = cipherKey;
            Throwable e;
            failed: {
                int count;
                // Two-int reflective call whose method name is built by decodeName the first time
                // the cache has no entry for this key.
                try {
                    Object[] args = new Object[2];
                    args[1] = i4;
                    args[0] = i;
                    Object method = ReflectionCache.methodCache.get(1893880554);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class c = (Class) ReflectionCache.loadClass(664 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getTouchSlop() >> 8) + 24);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 + 1), name);
                        method = c.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(1893880554, method);
                    }
                    // -1 is the signal to derive the count from the tables instead of using this
                    // value.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                int i5;
                // i5 records the table route; it also adds 1 to the start index further down.
                if (count == -1) {
                    int i6 = cipherCounterMirror + 17;
                    cipherCounter = i6 % 128;
                    int i7 = i6 % 2;
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (i5 != 0) {
                    int i6 = cipherCounter + 23;
                    cipherCounterMirror = i6 % 128;
                    if (i6 % 2 == 0) {
                        throw null;
                    }
                    // Works on a copy of cipherBytes, transformed entry by entry through another
                    // reflective call, so the static table itself is never changed.
                    byte[] bs = cipherBytes;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        int i7 = 0;
                        while (i7 < length) {
                            int i8 = cipherCounter + 27;
                            cipherCounterMirror = i8 % 128;
                            if (i8 % 2 == 0) {
                                byte b1 = bs[i7];
                                byte decoded;
                                try {
                                    Object[] args = {(int) b1};
                                    Object method = ReflectionCache.methodCache.get(-1439763724);
                                    if (method == null) {
                                        int i9 = ExpandableListView.getPackedPositionType(0L) + 303;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class c = (Class) ReflectionCache.loadClass(i9,
                                                (char) (51629
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17);
                                        byte b2 = (byte) 0;
                                        byte b3 = (byte) b2;
                                        Object[] name = new Object[1];
                                        decodeName(b2, b3, (byte) b3, name);
                                        method = c.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(-1439763724, method);
                                    }
                                    decoded = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break failed;
                                }
                                bs1[i7] = decoded;
                                i7 %= 1;
                                continue;
                            }
                            byte b1 = bs[i7];
                            byte decoded;
                            try {
                                Object[] args = {(int) b1};
                                Object method = ReflectionCache.methodCache.get(-1439763724);
                                if (method == null) {
                                    Class c = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 303,
                                            (char) (TextUtils.indexOf("", '0', 0) + 51629),
                                            View.resolveSizeAndState(0, 0, 0) + 18);
                                    byte b2 = (byte) 0;
                                    byte b3 = (byte) b2;
                                    Object[] name = new Object[1];
                                    decodeName(b2, b3, (byte) b3, name);
                                    method = c.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(-1439763724, method);
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            bs1[i7] = decoded;
                            i7++;
                        }
                        bs = bs1;
                    }
                    // Here bs is null only when cipherBytes is null; the count then comes from
                    // cipherShorts at index i1 plus the unmasked offset.
                    if (bs != null) {
                        byte[] bs1 = cipherBytes;
                        int i7 = cipherOffset;
                        int offset;
                        try {
                            Object[] args = new Object[2];
                            args[1] = i7;
                            args[0] = i1;
                            Object method = ReflectionCache.methodCache.get(1893880554);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.loadClass(Color.alpha(0) + 664,
                                        (char) Gravity.getAbsoluteGravity(0, 0),
                                        24 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                decodeName(b1, b2, (byte) (b2 + 1), name);
                                method = c.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1893880554, method);
                            }
                            offset = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // Each entry and key is XORed with the same 64-bit constant and then
                        // narrowed, so only the constant's low bits affect the byte or short
                        // result.
                        count = (byte) ((byte) (int) (bs1[offset] ^ 0xd87365a511cbe8d0L)
                                + (int) (cipherKey ^ 0xd87365a511cbe8d0L));
                    } else {
                        count = (short) ((short) (int) (cipherShorts[i1
                                + (int) (cipherOffset ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
                                + (int) (cipherKey ^ 0xd87365a511cbe8d0L));
                    }
                }
                // Characters are produced only for a positive count, and there are count of them:
                // one from the reflective call and count - 1 from the loop. For example, a count
                // of 3 gives the first character plus loop positions 1 and 2.
                if (count > 0) {
                    // Start index is i1 + count - 2 plus the unmasked cipherOffset, plus 1 on the
                    // table route; the loop then reads toward lower indexes.
                    int i6 = i1 + count - 2 + (int) (cipherOffset ^ 0xd87365a511cbe8d0L);
                    int i7;
                    if (i5 != 0) {
                        int i8 = cipherCounterMirror + 21;
                        cipherCounter = i8 % 128;
                        int i9 = i8 % 2;
                        i7 = 1;
                    } else {
                        i7 = 0;
                    }
                    state.index = i6 + i7;
                    // The reflective call receives the state, i2, cipherSeed and the builder; the
                    // object it returns is appended to as a StringBuilder, and state.current is
                    // then the first character.
                    int i8 = cipherSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = i8;
                        args[1] = i2;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(259316430);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(103 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) TextUtils.getCapsMode("", 0, 0), (android.os.Process.myTid() >> 22) + 28))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(259316430, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous seeds the running sum: each later character adds its decoded delta
                    // to the character before it.
                    state.previous = state.current;
                    // A transformed copy of cipherBytes is built again; only whether it is null
                    // matters below, since the loop reads the static tables directly.
                    byte[] bs = cipherBytes;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        int i9 = cipherCounter + 13;
                        cipherCounterMirror = i9 % 128;
                        int i10 = i9 % 2;
                        int i11 = 0;
                        while (i11 < length) {
                            int i12 = cipherCounter + 21;
                            cipherCounterMirror = i12 % 128;
                            if (i12 % 2 == 0) {
                                bs1[i11] = (byte) (int) (bs[i11] - -2849822379552806704L);
                                continue;
                            }
                            bs1[i11] = (byte) (int) (bs[i11] ^ 0xd87365a511cbe8d0L);
                            i11++;
                        }
                        bs = bs1;
                    }
                    int i9;
                    int i10;
                    if (bs != null) {
                        int i11 = cipherCounter + 41;
                        cipherCounterMirror = i11 % 128;
                        int i12 = i11 % 2;
                        i9 = 1;
                        i10 = 1;
                    } else {
                        i10 = 0;
                        i9 = 1;
                    }
                    // state.position runs from 1 to count - 1. state.index is post-decremented, so
                    // each step reads the entry just below the one read before.
                    while (true) {
                        state.position = i9;
                        if (state.position >= count) {
                            break;
                        }
                        if (i10 != 0) {
                            // Byte route: the entry is unmasked, narrowed to a byte, shifted by s,
                            // XORed with b and added to the previous character.
                            byte b1 = (byte) (int) (cipherBytes[state.index--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                        } else {
                            // Short route: the same rule as the byte route, but on a 16-bit entry
                            // from cipherShorts.
                            short s1 = (short) (int) (cipherShorts[state.index--]
                                    ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        i9 = state.position + 1;
                    }
                }
                // The caller reads the string from result[0]; it is the only output of this
                // method.
                result[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void refreshState(boolean enabled) {
        // Builds a new GeofenceStateUpdater for this activity and flag and applies it immediately;
        // nothing is kept between calls.
        new GeofenceStateUpdater(this, enabled).apply();
        int i1 = branchCounter + 63;
        branchCounterMirror = i1 % 128;
    }

    @Override
    public void onPause() {
        // Both parity branches do the same work: call super.onPause, then pass the application
        // context, "stopPopup" and false to the cached invokeSuspend call. onResume reads
        // "stopPopup", and onRequestPermissionsResult passes true with the same key.
        try {
            int i1 = branchCounterMirror + 87;
            branchCounter = i1 % 128;
            if (i1 % 2 != 0) {
                super.onPause();
                android.content.Context applicationContext = getApplicationContext();
                Boolean b = false;
                try {
                    // The Boolean is boxed explicitly because the reflective method is looked up
                    // with a Boolean parameter, not boolean.
                    Object[] args = {applicationContext, "stopPopup", b};
                    Object method = ReflectionCache.methodCache.get(1396161449);
                    if (method == null) {
                        int i2 = Color.rgb(0, 0, 0) + 16779299;
                        char c = (char) KeyEvent.normalizeMetaState(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(i2, c, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                .getMethod("invokeSuspend", android.content.Context.class, String.class, Boolean.class);
                        ReflectionCache.methodCache.put(1396161449, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                super.onPause();
                android.content.Context applicationContext = getApplicationContext();
                Boolean b = false;
                try {
                    Object[] args = {applicationContext, "stopPopup", b};
                    Object method = ReflectionCache.methodCache.get(1396161449);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 2082,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 15))
                                .getMethod("invokeSuspend", android.content.Context.class, String.class, Boolean.class);
                        ReflectionCache.methodCache.put(1396161449, method);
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
            int i2 = branchCounterMirror + 101;
            branchCounter = i2 % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * On every resume it checks "stopPopup", re-queries GPS, mirrors GPS on the geofence box, and
     * starts or stops polling according to the stored geofence setting.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            android.content.Context applicationContext = getApplicationContext();
            Throwable e;
            failed: {
                try {
                    // invoke(Context, String) returns a Boolean for the key "stopPopup". When it
                    // is false, the activity is passed to write(Activity), and the boolean that
                    // call returns is not used.
                    Object[] args = {applicationContext, "stopPopup"};
                    Object method = ReflectionCache.methodCache.get(-1464641718);
                    if (method == null) {
                        int i1 = TextUtils.lastIndexOf("", '0') + 2084;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(i1,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("invoke", android.content.Context.class, String.class);
                        ReflectionCache.methodCache.put(-1464641718, method);
                    }
                    if (!(Boolean) ((Method) method).invoke(null, args)) {
                        Object[] args1 = {this};
                        Object method1 = ReflectionCache.methodCache.get(1802140229);
                        if (method1 == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method1 = ((Class) ReflectionCache.loadClass(2083 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1), TextUtils.lastIndexOf("", '0', 0) + 16)).getMethod("write", Activity.class);
                            ReflectionCache.methodCache.put(1802140229, method1);
                        }
                        ((Boolean) ((Method) method1).invoke(null, args1)).booleanValue();
                    }
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                // GPS is queried again on each resume, so a change made while the activity was
                // paused is picked up. The manager is fetched again as well.
                boolean enabled = gpsEnabled = (locationManager = (LocationManager) getSystemService("location"))
                        .isProviderEnabled("gps");
                // The box first mirrors GPS; the stored geofence setting below can still adjust it
                // through syncCheckBox.
                geofenceCheckBox.setChecked(enabled);
                Object geofenceValue;
                try {
                    Object[] args = {this, "location_geofence"};
                    Object method = ReflectionCache.methodCache.get(1517153021);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2083 - (android.os.Process.myTid() >> 22),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                15 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                        ReflectionCache.methodCache.put(1517153021, method);
                    }
                    geofenceValue = ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break failed;
                }
                // When no "location_geofence" value is stored, the timer is left as it is and the
                // box keeps the GPS state set above.
                if (geofenceValue != null) {
                    int i1 = branchCounterMirror + 77;
                    branchCounter = i1 % 128;
                    String s;
                    try {
                        Object[] args = {this, "location_geofence"};
                        Object method = ReflectionCache.methodCache.get(1517153021);
                        if (method == null) {
                            int i3 = TextUtils.indexOf("", "", 0) + 2083;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(i3,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                    String.class);
                            ReflectionCache.methodCache.put(1517153021, method);
                        }
                        s = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Any value other than exactly "false" stops polling, sets the box to the GPS
                    // state again and syncs. "false" makes sure a timer runs and then syncs.
                    if (!s.equals("false")) {
                        stopTimer();
                        geofenceCheckBox.setChecked(gpsEnabled);
                        syncCheckBox();
                        int i3 = branchCounter + 37;
                        branchCounterMirror = i3 % 128;
                        if (i3 % 2 == 0) {
                            int i4 = 2 / 4;
                        }
                    } else {
                        // Guards against a second Timer when the activity resumes while polling is
                        // already scheduled.
                        if (timer == null) {
                            int i3 = branchCounter + 117;
                            branchCounterMirror = i3 % 128;
                            startTimer();
                        }
                        syncCheckBox();
                        int i3 = branchCounter + 29;
                        branchCounterMirror = i3 % 128;
                    }
                }
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Keeps at most one Timer. When one exists, the call only advances the counters and returns.
     * Otherwise it schedules a new wrapper TimerTask that delegates to the shared
     * locationPollTask, because a java.util.TimerTask instance can be scheduled only once and
     * locationPollTask itself is never scheduled. The first run is immediate, and later runs
     * follow at a fixed rate of 1000 ms.
     */
    public void startTimer() {
        int i1 = branchCounter;
        int i2 = i1 + 79;
        branchCounterMirror = i2 % 128;
        if (timer != null) {
            i1 += 113;
            branchCounterMirror = i1 % 128;
            return;
        }
        // The field is set before scheduling, so a reentrant call sees a Timer and returns.
        Timer newTimer = timer = new Timer();
        try {
            // Fixed-rate scheduling keeps the one-second pace based on the start time; if a tick
            // runs late, the missed runs follow in quick succession.
            newTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    locationPollTask.run();
                }
            }, 0L, 1000L);
        } catch (Exception e) {}
    }

    public void stopTimer() {
        int i1 = branchCounter + 23;
        branchCounterMirror = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Does nothing when no timer exists, so calling it twice in a row is harmless.
        Timer currentTimer = timer;
        if (currentTimer != null) {
            // Cancelling discards the scheduled wrapper task and stops the Timer's thread; a
            // cancelled Timer cannot take new tasks.
            currentTimer.cancel();
            // Clearing the field is what lets the next startTimer create a new Timer.
            timer = null;
            int i2 = branchCounterMirror + 105;
            branchCounter = i2 % 128;
        }
    }

    /**
     * Sets the geofence box from the stored settings. When "location_service" is exactly "true",
     * the box takes the cached GPS state. Any other value, or no value at all, passes the decision
     * to updateCheckbox.
     */
    public void syncCheckBox() {
        try {
            // Looks the box up by id instead of using the geofenceCheckBox field; updateCheckbox
            // uses the field.
            CheckBox checkBox = (CheckBox) findViewById(Res.id.geofence_checkbox);
            Object serviceValue;
            try {
                Object[] args = {this, "location_service"};
                Object method = ReflectionCache.methodCache.get(1517153021);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 2083,
                            (char) (ViewConfiguration.getTapTimeout() >> 16), View.MeasureSpec.getMode(0) + 15))
                            .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                    ReflectionCache.methodCache.put(1517153021, method);
                }
                serviceValue = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null lookup result counts as no stored service value and goes straight to
            // updateCheckbox.
            if (serviceValue != null) {
                int i1 = branchCounter + 107;
                branchCounterMirror = i1 % 128;
                if (i1 % 2 == 0) {
                    String s;
                    try {
                        Object[] args = {this, "location_service"};
                        Object method = ReflectionCache.methodCache.get(1517153021);
                        if (method == null) {
                            int i2 = 2083 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(i2, c,
                                    15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                    String.class);
                            ReflectionCache.methodCache.put(1517153021, method);
                        }
                        s = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    s.equals("true");
                    ((Object) null).hashCode();
                    throw null;
                }
                String s;
                try {
                    Object[] args = {this, "location_service"};
                    Object method = ReflectionCache.methodCache.get(1517153021);
                    if (method == null) {
                        int i2 = 2083 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(i2, c,
                                15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                        ReflectionCache.methodCache.put(1517153021, method);
                    }
                    s = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Exact comparison: "TRUE" or " true" do not match and fall through to
                // updateCheckbox.
                if (s.equals("true")) {
                    checkBox.setChecked(gpsEnabled);
                } else {
                    updateCheckbox();
                }
            } else {
                updateCheckbox();
                int i1 = branchCounter + 23;
                branchCounterMirror = i1 % 128;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets geofenceCheckBox from "location_geofence". The box is unchecked only when the stored
     * value is exactly "false", and checked for any other value and when nothing is stored. For
     * example, a stored "False" leaves it checked, because equals is case-sensitive.
     */
    private void updateCheckbox() {
        try {
            int i1 = branchCounterMirror + 103;
            branchCounter = i1 % 128;
            Object geofenceValue;
            try {
                Object[] args = {this, "location_geofence"};
                Object method = ReflectionCache.methodCache.get(1517153021);
                if (method == null) {
                    int i3 = View.getDefaultSize(0, 0) + 2083;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionCache.loadClass(i3,
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                            15 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                    ReflectionCache.methodCache.put(1517153021, method);
                }
                geofenceValue = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The value is fetched twice: once to test for null, and once more as a String for the
            // comparison.
            if (geofenceValue != null) {
                int i3 = branchCounter + 7;
                branchCounterMirror = i3 % 128;
                String s;
                try {
                    Object[] args = {this, "location_geofence"};
                    Object method = ReflectionCache.methodCache.get(1517153021);
                    if (method == null) {
                        int i5 = MotionEvent.axisFromString("") + 2084;
                        char c = (char) TextUtils.getOffsetAfter("", 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(i5, c,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14))
                                .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                        ReflectionCache.methodCache.put(1517153021, method);
                    }
                    s = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!s.equals("false")) {
                    geofenceCheckBox.setChecked(true);
                } else {
                    geofenceCheckBox.setChecked(false);
                }
            } else {
                // With nothing stored, the box defaults to checked.
                geofenceCheckBox.setChecked(true);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Saves the RegionDataManager held in the static field setHideOnContentScrollEnabled so
     * onCreate can put it back after the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            int i1 = branchCounterMirror + 101;
            branchCounter = i1 % 128;
            String key = BundleKeysKt.DATA_MANAGER_KEY;
            int i3 = (android.os.Process.myPid() >> 22) + 2083;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The cast requires the stored object to be Serializable; a null value is stored as
            // null under the key.
            bundle.putSerializable(key,
                    (Serializable) ((Class) ReflectionCache.loadClass(i3,
                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    ImageFormat.getBitsPerPixel(0) + 16)).getField("setHideOnContentScrollEnabled").get(null));
            // The base class saves its own state after the data manager entry has been added.
            super.onSaveInstanceState(bundle);
            int i4 = branchCounterMirror + 103;
            branchCounter = i4 % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Resets the inherited currentPosition to -1 before the base class handles the back press.
     */
    @Override
    public void onBackPressed() {
        int i1 = branchCounterMirror + 59;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            currentPosition = -1;
            super.onBackPressed();
            throw null;
        }
        currentPosition = -1;
        super.onBackPressed();
        int i2 = branchCounter + 3;
        branchCounterMirror = i2 % 128;
    }

    /**
     * Handles the answer to a permission request. A counter parity decides whether code 51 or code
     * 10 is accepted; 10 is the code promptBackgroundLocation uses, and any other code returns
     * right after super. For an accepted code, a grant in the first result loads regions, sets the
     * geofence box and refreshes the state, then runs the background-location dispatch. Every
     * accepted code then passes true under "stopPopup".
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            int i2 = branchCounterMirror + 51;
            branchCounter = i2 % 128;
            if (i2 % 2 != 0) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                if (requestCode != 51) {
                    return;
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                if (requestCode != 10) {
                    return;
                }
            }
            // Only the first result is examined, which matches the single permission
            // promptBackgroundLocation asks for. An empty array, as on a cancelled request, skips
            // both branches but still reaches the stopPopup call.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // getRegionDefinitions runs on an AsyncTask in doInBackground, off the main
                // thread; the layouts are updated later in onPostExecute.
                new LoadRegionsTask().execute(new Void[0]);
                // With GPS on, a counter parity chooses between checking the box with the state
                // refreshed to on and unchecking it with the state refreshed to off. With GPS off,
                // the box is always unchecked.
                if (gpsEnabled) {
                    int i3 = branchCounterMirror + 39;
                    branchCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        geofenceCheckBox.setChecked(false);
                        refreshState(false);
                    } else {
                        geofenceCheckBox.setChecked(true);
                        refreshState(true);
                    }
                    int i4 = branchCounterMirror + 13;
                    branchCounter = i4 % 128;
                } else {
                    geofenceCheckBox.setChecked(false);
                    refreshState(false);
                }
                // Same triple as checkBackgroundLocation; the third input is this activity's
                // identity hash, which does not change for the object.
                dispatch(new Object[]{this}, 127885332, -127885332, System.identityHashCode(this));
            } else if (grantResults.length > 0) {
                int i3 = branchCounter + 109;
                branchCounterMirror = i3 % 128;
                if ((i3 % 2 == 0 ? "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permissionNames[1])
                        : "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permissionNames[0])) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    refreshState(true);
                }
            }
            android.content.Context applicationContext = getApplicationContext();
            Boolean b = true;
            try {
                Object[] args = {applicationContext, "stopPopup", b};
                Object method = ReflectionCache.methodCache.get(1396161449);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 2083,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            View.MeasureSpec.getSize(0) + 15))
                            .getMethod("invokeSuspend", android.content.Context.class, String.class, Boolean.class);
                    ReflectionCache.methodCache.put(1396161449, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Asks for background location access unless it is already granted.
    private static Object promptBackgroundLocation(Object[] args) {
        // Reads only args[0]. When the permission is not yet held, it shows a confirmation dialog.
        // Pressing dialog_ok_button requests ACCESS_BACKGROUND_LOCATION with request code 10, and
        // any button dismisses the dialog. It returns null in both cases, so a caller that casts
        // the result receives null.
        final LocationSettingsActivity activity = (LocationSettingsActivity) args[0];
        int i = 2 % 2;
        if (activity.hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int i1 = branchCounter + 33;
            branchCounterMirror = i1 % 128;
            return null;
        }
        DialogHelper.showDialog(activity,
                activity.getResources().getString(Res.string.background_location_title),
                activity.getResources().getString(Res.string.background_location_message),
                "", "CANCEL", DialogHelper.DialogType.ALERTCONFIRMATION, new DialogButtonListener() {
            @Override
            public void onButtonClicked(int i, Dialog dialog, String s) {
                if (i == Res.id.dialog_ok_button) {
                    // requestPermissions delivers its answer to onRequestPermissionsResult with
                    // code 10.
                    activity.requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
                }
                dialog.dismiss();
            }
        });
        int i1 = branchCounter + 9;
        branchCounterMirror = i1 % 128;
        return null;
    }

    /**
     * Reports whether a permission is held by passing this activity and the name to
     * SwipeDismissBehavior.valueOf.
     */
    private boolean hasPermission(String permission) {
        int i1 = branchCounter + 13;
        branchCounterMirror = i1 % 128;
        boolean granted;
        // A result of 0, the value of PackageManager.PERMISSION_GRANTED, counts as granted; any
        // other result counts as not granted.
        if (SwipeDismissBehavior.valueOf(this, permission) == 0) {
            int i3 = branchCounter + 71;
            branchCounterMirror = i3 % 128;
            granted = true;
        } else {
            granted = false;
        }
        return granted;
    }

    /**
     * Passes the context to the base class; the surrounding code only updates the shared counters.
     */
    @Override
    public void attachBaseContext(android.content.Context context) {
        int i1 = branchCounter + 13;
        branchCounterMirror = i1 % 128;
        int i2 = i1 % 2;
        super.attachBaseContext(context);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = branchCounterMirror + 59;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 81 / 0;
        }
    }

    /**
     * Delegates to the base onStart; the surrounding code only updates the shared counters.
     */
    @Override
    public void onStart() {
        int i1 = branchCounterMirror + 85;
        branchCounter = i1 % 128;
        super.onStart();
        int i3 = branchCounterMirror + 61;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void checkBackgroundLocation() {
        // Passes only this activity, so the handler that dispatch picks must be one that reads a
        // single argument.
        dispatch(new Object[]{this}, 127885332, -127885332, System.identityHashCode(this));
    }

    static LocationManager assignLocationManager(LocationSettingsActivity activity, LocationManager manager) {
        // Same fixed pair as the poll task, but i2 comes from the current time, so the routing
        // input changes from call to call.
        return (LocationManager) dispatch(new Object[]{activity, manager}, -199345971, 199345972,
                (int) System.currentTimeMillis());
    }

    // Builds a reflective method name from the name table and stores it in result[0].
    private static void decodeName(int i, short s, short s1, Object[] result) {
        // Builds a String from bytes. The first byte comes from s1, and each next byte adds the
        // next nameTable entry to the running value, starting at an index derived from i. The
        // array length is 1 - 4 * s. String(byte[], int) with a high byte of 0 turns each byte
        // into one char, so negative bytes become chars 128 to 255.
        int i1 = 4 - i * 3;
        int i2 = s * 4;
        int i3 = 106 - s1 * 3;
        byte[] table = nameTable;
        byte[] chars = new byte[1 - i2];
        int i4 = 0 - i2;
        int i5;
        if (table == null) {
            int i6 = i1;
            i5 = 0;
            i1++;
            i3 = i4 + i6;
        } else {
            i5 = 0;
        }
        while (true) {
            chars[i5] = (byte) i3;
            // Stops once the write index reaches -4 * s, so the array is filled exactly once
            // before it becomes the string.
            if (i5 == i4) {
                result[0] = new String(chars, 0);
                return;
            }
            i5++;
            byte b = table[i1];
            i1++;
            i3 += b;
        }
    }

    /**
     * Throws the given Throwable unchanged while the call type-checks as unchecked, which lets
     * methods without throws clauses pass on checked exceptions from reflective calls.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads region definitions on an AsyncTask. doInBackground takes the RegionDataManager from
     * the static field and asks it for definitions for this activity. onPostExecute runs on the
     * main thread and shows or hides both region layouts from the result. A new instance is
     * created for each load in onRequestPermissionsResult.
     */
    public class LoadRegionsTask extends AsyncTask<Void, Void, Object> {
        /**
         * Holds the definitions this task loaded. It stays null when loading throws one of the
         * three caught exceptions, because each task instance starts with a null field.
         */
        public RegionDefinitions regionsResult;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Returns regionsResult in both cases: with the loaded definitions after success, or with
         * null after a caught failure.
         */
        @Override
        protected Object doInBackground(Void... voids) {
            try {
                loaded: {
                    Throwable e;
                    try {
                        int i = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2083;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // Reads the static field setHideOnContentScrollEnabled, the same field
                        // onCreate restores and onSaveInstanceState saves, and casts it to
                        // RegionDataManager before asking it for definitions.
                        regionsResult = ((RegionDataManager) ((Class) ReflectionCache.loadClass(i,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                Color.argb(0, 0, 0, 0) + 15)).getField("setHideOnContentScrollEnabled").get(null))
                                .getRegionDefinitions(LocationSettingsActivity.this);
                        break loaded;
                    } catch (IOException ioException) {
                        LocationSettingsActivity.getSettingsTag();
                        try {
                            IOException.class.getMethod("getMessage", null).invoke(ioException, null);
                            break loaded;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    } catch (RegionServiceException serviceException) {
                        LocationSettingsActivity.getSettingsTag();
                        try {
                            RegionServiceException.class.getMethod("getMessage", null).invoke(serviceException, null);
                            break loaded;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    } catch (RegionDataException dataException) {
                        LocationSettingsActivity.getSettingsTag();
                        try {
                            RegionDataException.class.getMethod("getMessage", null).invoke(dataException, null);
                            break loaded;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reached after success or after an absorbed failure; the latter returns null to
                // onPostExecute.
                return regionsResult;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Runs on the main thread, where changing view visibility is allowed.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A null result, from a failed load, leaves both layouts as they were.
            if (result != null) {
                List<GeoRegion> geoRegions = ((RegionDefinitions) result).getGeoRegions();
                // Both layouts become visible when at least one region exists; a null or empty
                // region list hides both.
                if (geoRegions != null && geoRegions.size() > 0) {
                    LocationSettingsActivity.getRegionLayout(LocationSettingsActivity.this).setVisibility(View.VISIBLE);
                    LocationSettingsActivity.getRegionLayoutAlt(LocationSettingsActivity.this).setVisibility(View.VISIBLE);
                } else {
                    LocationSettingsActivity.getRegionLayout(LocationSettingsActivity.this).setVisibility(View.GONE);
                    LocationSettingsActivity.getRegionLayoutAlt(LocationSettingsActivity.this).setVisibility(View.GONE);
                }
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
