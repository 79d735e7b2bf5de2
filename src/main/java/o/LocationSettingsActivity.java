/*
 * Drives a location settings screen with a notification toggle row and a geofence toggle row,
 * keeping each row's check box, background drawable and accessibility text in step with GPS state,
 * runtime location permissions and two string flags, "location_service" and "location_geofence".
 * Many of its reads, writes and dialogs go through static helper methods that are resolved by
 * reflection on first use and kept in ClassLookup.cache under fixed integer keys. onCreate must
 * find the views before layout and fonts are applied, and onResume then reconciles the stored
 * flags with permissions, starting a one-second GPS polling timer while the geofence flag reads
 * "false". LoadRegionsTask fetches region definitions in the background, and its result decides
 * whether the geofence row is shown at all. Before any of this, attachBaseContext compares two
 * reflectively computed values and throws a RuntimeException when they differ.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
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
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * onClick serves both check boxes. onSettingsResult is the DetectionInfo.SettingsCallback method
 * and is also called by the settings launcher's result callback.
 */
public class LocationSettingsActivity extends BaseDrawerActivity implements View.OnClickListener, DetectionInfo.SettingsCallback {

    /**
     * decodeKey, decodeSeed, decodeBytes, decodeOffset and decodeShorts are read only by
     * decodeStringC. initDecodeData assigns the first four from the static initializer, so they
     * are set before any decode can run.
     */
    private static int decodeKey;
    private static int decodeSeed;
    private static byte[] decodeBytes;
    private static int decodeOffset;
    private static short[] decodeShorts;
    /**
     * Byte table walked by decodeStringB. Each entry is subtracted from the running value to
     * produce the next output byte.
     */
    private static final byte[] dataD = {};
    private static final int dataE;
    /**
     * counterA and counterB are advanced only inside decodeStringC and decodeChars. Their parity
     * chooses branches there and, in decodeChars, the XOR mask of the final pass.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Byte table read by decodeStringA. attachBaseContext also reads bs[4] and bs[20] from it to
     * build decodeStringA arguments.
     */
    private static final byte[] dataA;
    /**
     * attachBaseContext masks this with 6 to form a decodeStringA argument, so only bits 1 and 2
     * of the value matter there.
     */
    private static final int dataB;
    /**
     * counterC and counterD are stepped by many methods. Each update adds a small constant and
     * keeps the sum modulo 128. Several methods branch on the parity of that sum, so moving or
     * removing an update changes which branches later calls take.
     */
    private static int counterC;
    private static int counterD;
    /**
     * Grid and key for decodeChars. A helper maps each grid character and the key before use, and
     * the mapped key becomes the grid's column count.
     */
    private static char[] charTable;
    private static char charKey;
    /**
     * These view fields are null until initViews assigns them during onCreate. layoutViews,
     * applyFonts and the listeners registered in initViews all rely on that lookup having happened
     * first.
     */
    TextView headerText;
    TextView notificationText;
    TextView geofenceText;
    CheckBox geofenceCheckBox;
    TextView geofenceTitle;
    CheckBox notificationCheckBox;
    RelativeLayout geofenceRow;
    ImageView headerImage;
    RelativeLayout notificationRow;
    /**
     * Reassigned from getSystemService in onCreate, onResume, hasLocationPermission and on each
     * timer tick. It can be null when the service is unavailable, and each reader here checks for
     * null before calling isProviderEnabled.
     */
    private LocationManager locationManager;
    /**
     * Last known result of isProviderEnabled(GPS_PROVIDER). It keeps its false default when no
     * LocationManager is available, and the timer task reads it through isGpsEnabled.
     */
    private boolean gpsEnabled = false;
    /**
     * Set true at the end of onCreate and cleared during the first onResume, so the "stopPopup"
     * query and the first-run geofence setup in onResume run on the first resume only.
     */
    private boolean firstResume;
    /**
     * Filled at construction from HexUtilKt.locationPermissions(). onRequestPermissionsResult
     * compares permissions[0] from this field, not from the callback's own array, with
     * ACCESS_BACKGROUND_LOCATION.
     */
    String[] permissions = HexUtilKt.locationPermissions();
    /**
     * Non-null from startGpsTimer until stopGpsTimer. startGpsTimer returns early while it is set,
     * which keeps a single polling timer per activity.
     */
    private Timer gpsTimer;
    // Polls the GPS provider every second and keeps the stored location flags in sync.
    private TimerTask gpsCheckTask = new TimerTask() {
        @Override
        public void run() {
            // Exceptions from reflective calls arrive wrapped. Each failing branch stores its
            // Throwable in e, the code after the labeled block throws the wrapped cause when there
            // is one, and rethrow lets checked types leave run().
            try {
                LocationSettingsActivity activity = LocationSettingsActivity.this;
                // The manager is fetched from the application context on every tick and stored
                // through setLocationManager. dispatch with keys 1403532424 and -1403532423 then
                // returns that same field, because those keys sum to 1 (see dispatch).
                setLocationManager(activity, (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE));
                // dispatch hands back the value just stored, so this null test checks
                // getSystemService's result. A null manager leaves gpsEnabled at its last value
                // for the decisions below.
                if ((LocationManager) dispatch(new Object[]{LocationSettingsActivity.this}, 1403532424, -1403532423,
                        (int) System.currentTimeMillis()) != null) {
                    Object[] args = new Object[1];
                    LocationSettingsActivity current = LocationSettingsActivity.this;
                    args[0] = current;
                    setGpsEnabled(current,
                            ((LocationManager) dispatch(args, 1403532424, -1403532423,
                            (int) System.currentTimeMillis())).isProviderEnabled(LocationManager.GPS_PROVIDER));
                }
                Throwable e;
                failed: {
                    // GPS off with the geofence box unchecked: the (Context, String, String)
                    // helper cached under 430135304 is called with "location_service" and "true",
                    // and the tick ends.
                    if (!isGpsEnabled(LocationSettingsActivity.this) && !LocationSettingsActivity.this.geofenceCheckBox.isChecked()) {
                        LocationSettingsActivity current = LocationSettingsActivity.this;
                        try {
                            Object[] args = {current, "location_service", "true"};
                            Object method = ClassLookup.cache.get(430135304);
                            if (method == null) {
                                // The lookup runs only on a cache miss. The key must stay paired
                                // with the method name and parameter types, because every site
                                // using 430135304 casts the cached object to that same
                                // three-argument Method. TextUtils.lastIndexOf on an empty string
                                // returns -1, so the first argument here is 2083.
                                method = ((Class) ClassLookup.find(TextUtils.lastIndexOf("", '0') + 2084,
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15))
                                        .getMethod("create", Context.class, String.class, String.class);
                                ClassLookup.cache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                            return;
                        } catch (Throwable ex) {
                            e = ex;
                        }
                    } else {
                        // Only the combination of GPS on and an unchecked box goes further. GPS on
                        // with the box checked, or GPS off with the box checked, ends the tick
                        // without any helper call.
                        if (!isGpsEnabled(LocationSettingsActivity.this) || LocationSettingsActivity.this.geofenceCheckBox.isChecked()) {
                            return;
                        }
                        LocationSettingsActivity owner = LocationSettingsActivity.this;
                        try {
                            Object[] args = {owner, "location_service"};
                            Object method = ClassLookup.cache.get(1517153021);
                            if (method == null) {
                                method = ((Class) ClassLookup.find((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                        + 2083, (char) View.MeasureSpec.getSize(0),
                                        63 - AndroidCharacter.getMirror('0')))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                ClassLookup.cache.put(1517153021, method);
                            }
                            // A null result from the (Context, String) helper cached under
                            // 1517153021 for "location_service" ends the tick before the String
                            // read below.
                            if (((Method) method).invoke(null, args) == null) {
                                return;
                            }
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        LocationSettingsActivity target = LocationSettingsActivity.this;
                        String serviceFlag;
                        try {
                            Object[] args = {target, "location_service"};
                            Object method = ClassLookup.cache.get(1517153021);
                            if (method == null) {
                                method = ((Class) ClassLookup.find(2083 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (48 - AndroidCharacter.getMirror('0')),
                                        15 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                ClassLookup.cache.put(1517153021, method);
                            }
                            // The same helper is invoked a second time, and this result is cast to
                            // String.
                            serviceFlag = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        // trim() makes surrounding whitespace harmless, so " true\n" passes.
                        // equals stays case-sensitive, so "TRUE" ends the tick.
                        if (!serviceFlag.trim().equals("true")) {
                            return;
                        }
                        LocationSettingsActivity host = LocationSettingsActivity.this;
                        try {
                            // Once GPS is on, the box is unchecked and the service flag reads
                            // "true", "location_geofence" and "true" are passed to the
                            // three-argument helper.
                            Object[] args = {host, "location_geofence", "true"};
                            Object method = ClassLookup.cache.get(430135304);
                            if (method == null) {
                                method = ((Class) ClassLookup.find((ViewConfiguration.getScrollBarSize() >> 8) + 2083,
                                        (char) View.MeasureSpec.getMode(0), 15 - TextUtils.indexOf("", "", 0)))
                                        .getMethod("create", Context.class, String.class, String.class);
                                ClassLookup.cache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                            return;
                        } catch (Throwable ex) {
                            e = ex;
                        }
                    }
                }
                // Reached when a reflective call throws. Method.invoke wraps the callee's
                // exception, so the cause is thrown when present and the wrapper itself otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };
    /**
     * Registered during construction. The callback ignores the result data and calls
     * onSettingsResult, which rereads the notification state.
     */
    private ResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ResultContracts.StartForResult(),
            new ResultCallback<ActivityResultData>() {
                @Override
                public void onResult(ActivityResultData result) {
                    LocationSettingsActivity.this.onSettingsResult();
                }
            });

    static {
        // Runs once when the class loads. initDecodeData must run before any decodeStringC call,
        // and the counters start from fixed values so the first parity checks do not depend on
        // earlier calls.
        dataE = 29;
        counterA = 0;
        counterB = 1;
        dataA = new byte[]{};
        dataB = 189;
        counterC = 0;
        counterD = 1;
        initDecodeData();
        charTable = new char[]{};
        charKey = '\uc105';
        int step = counterD + 105;
        counterC = step % 128;
        if (step % 2 != 0) {
            int trap = 30 / 0;
        }
    }

    // Returns the location manager or shows the background location prompt, depending on the key arguments.
    public static Object dispatch(Object[] args, int key, int key2, int salt) {
        int notKey = ~key;
        int notKey2 = ~key2;
        int notSalt = ~salt;
        int notSaltOrKey = ~(salt | key);
        Object result;
        // Per bit, the weighted terms of this test reduce to the bits of key plus the bits of
        // key2, so the test is key + key2 != 1 modulo 2^32, and salt never changes the outcome.
        // For example, 1403532424 + (-1403532423) = 1 takes the else branch and returns
        // locationManager, while 1659996903 + (-1659996903) = 0 runs showBackgroundLocationPrompt.
        if (key * -519 + key2 * 521 + (~(key2 | salt) | ~(notKey | notKey2 | notSalt)) * 520
                + (~(notKey2 | notSalt) | notSaltOrKey) * -1040
                + (~(key | notKey2) | ~(notKey | notSalt) | notSaltOrKey) * 520 != 1) {
            result = showBackgroundLocationPrompt(args);
        } else {
            // In both branches args[0] must be a LocationSettingsActivity. The prompt branch
            // receives the whole array and reads the activity from it.
            LocationSettingsActivity activity = (LocationSettingsActivity) args[0];
            int step = counterD + 87;
            int next = counterC = step % 128;
            // The field is returned as it is, which may be null if getSystemService returned null.
            result = activity.locationManager;
            int nextStep = next + 1;
            counterD = nextStep % 128;
        }
        return result;
    }

    /**
     * Static accessor the timer task uses to store the manager. It returns the value it stored.
     */
    static LocationManager setLocationManager(LocationSettingsActivity activity, LocationManager manager) {
        int step = counterC + 23;
        counterD = step % 128;
        int parity = step % 2;
        activity.locationManager = manager;
        if (parity == 0) {
            throw null;
        }
        return manager;
    }

    /**
     * Static read of gpsEnabled for the timer task. The counter steps around it do not affect the
     * returned value.
     */
    static boolean isGpsEnabled(LocationSettingsActivity activity) {
        int current = counterD;
        int step = current + 79;
        counterC = step % 128;
        boolean enabled = activity.gpsEnabled;
        int nextStep = current + 81;
        counterC = nextStep % 128;
        return enabled;
    }

    /**
     * Static read of settingsLauncher for the notification row listener, which passes the launcher
     * to the launch helper.
     */
    static ResultLauncher getSettingsLauncher(LocationSettingsActivity activity) {
        int step = counterD + 15;
        int next = step % 128;
        counterC = next;
        int parity = step % 2;
        ResultLauncher<Intent> launcher = activity.settingsLauncher;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        next += 69;
        counterD = next % 128;
        if (next % 2 == 0) {
            int trap = 8 / 0;
        }
        return launcher;
    }

    /**
     * Static write of gpsEnabled for the timer task. It returns the value stored.
     */
    static boolean setGpsEnabled(LocationSettingsActivity activity, boolean enabled) {
        int current = LocationSettingsActivity.counterC;
        int step = current + 43;
        counterD = step % 128;
        activity.gpsEnabled = enabled;
        int nextStep = current + 123;
        counterD = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return enabled;
    }

    /**
     * Static bridge from the geofence row listener to onGeofenceToggled. It runs after the
     * listener has flipped the check box, so onGeofenceToggled sees the new state.
     */
    static void toggleGeofence(LocationSettingsActivity activity) {
        int step = counterC + 49;
        counterD = step % 128;
        activity.onGeofenceToggled();
        int nextStep = counterC + 53;
        counterD = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 5 / 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and added at index 0 of the inherited frameLayout, so it is
        // drawn beneath any later children of that container.
        View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.activity_location_settings, null, false);
        frameLayout.addView(inflate, 0);
        LocationManager systemService = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        this.locationManager = systemService;
        // isProviderEnabled is called only on a non-null manager. Otherwise gpsEnabled keeps its
        // false default until onResume or the timer reads it again.
        if (systemService != null) {
            int step = counterC + 7;
            counterD = step % 128;
            this.gpsEnabled = systemService.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        initViews();
        layoutViews();
        applyFonts();
        // Marks the next onResume as the first for this instance.
        this.firstResume = true;
        int step = counterD + 13;
        counterC = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Sizes are fractions of the inherited screenWidth and height. Example with screenWidth 1080
     * and height 1920: the header image becomes 491 by 491 pixels (1080 × 0.455 = 491.4,
     * truncated) and margin is 17 (17.088 truncated). That gives the image a top margin of 68, the
     * geofence title 34, the notification row 85 and the geofence row 68.
     */
    private void layoutViews() {
        int step = counterC + 27;
        counterD = step % 128;
        int imageWidth = (int) (screenWidth * 0.455);
        int imageHeight = (int) (screenWidth * 0.455);
        int margin = (int) (height * 0.0089);
        // Each cast assumes the view's parent is a ContainerLayout. In another parent type,
        // getLayoutParams returns a different class and the cast throws ClassCastException.
        ContainerLayout.LayoutParams layoutParams = (ContainerLayout.LayoutParams) this.headerImage.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        this.headerImage.setLayoutParams(layoutParams);
        // getLayoutParams returns the object just passed to setLayoutParams, so the width and
        // height set above are kept when the margins are added.
        ContainerLayout.LayoutParams layoutParams2 = (ContainerLayout.LayoutParams) this.headerImage.getLayoutParams();
        int largeMargin = margin * 4;
        layoutParams2.setMargins(0, largeMargin, 0, 0);
        this.headerImage.setLayoutParams(layoutParams2);
        ContainerLayout.LayoutParams layoutParams3 = (ContainerLayout.LayoutParams) this.geofenceTitle.getLayoutParams();
        layoutParams3.setMargins(0, margin * 2, 0, 0);
        this.geofenceTitle.setLayoutParams(layoutParams3);
        ContainerLayout.LayoutParams layoutParams4 = (ContainerLayout.LayoutParams) this.notificationRow.getLayoutParams();
        layoutParams4.setMargins(0, margin * 5, 0, 0);
        this.notificationRow.setLayoutParams(layoutParams4);
        ContainerLayout.LayoutParams layoutParams5 = (ContainerLayout.LayoutParams) this.geofenceRow.getLayoutParams();
        layoutParams5.setMargins(0, largeMargin, 0, 0);
        this.geofenceRow.setLayoutParams(layoutParams5);
        int nextStep = counterD + 29;
        counterC = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            int step = counterC + 45;
            counterD = step % 128;
            Throwable e;
            failed: {
                if (step % 2 == 0) {
                    try {
                        Object[] args = {this};
                        Object method = ClassLookup.cache.get(-521158798);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ClassLookup.find(2083
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    15 - View.getDefaultSize(0, 0))).getMethod("invoke", Activity.class);
                            ClassLookup.cache.put(-521158798, method);
                        }
                        ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    throw null;
                }
                // The (Activity) helper cached under -521158798 decides whether back is consumed.
                // True hands the activity to the helper cached under -1287717228 and the screen
                // stays open. False runs the default back handling.
                boolean handled;
                try {
                    Object[] args = {this};
                    Object method = ClassLookup.cache.get(-521158798);
                    if (method == null) {
                        int classId = View.MeasureSpec.getSize(0) + 2083;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ClassLookup.find(classId,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("invoke", Activity.class);
                        ClassLookup.cache.put(-521158798, method);
                    }
                    handled = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    // Unwraps the invocation wrapper so the helper's own exception propagates.
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                if (handled) {
                    int nextStep = counterD + 89;
                    counterC = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        try {
                            Object[] args = {this};
                            Object method = ClassLookup.cache.get(-1287717228);
                            if (method == null) {
                                int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2083;
                                float minVolume = AudioTrack.getMinVolume();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ClassLookup.find(classId,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
                                        .getMethod("addOnContextAvailableListener", Activity.class);
                                ClassLookup.cache.put(-1287717228, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    try {
                        Object[] args = {this};
                        Object method = ClassLookup.cache.get(-1287717228);
                        if (method == null) {
                            method = ((Class) ClassLookup.find(2083 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (android.os.Process.myTid() >> 22) + 15))
                                    .getMethod("addOnContextAvailableListener", Activity.class);
                            ClassLookup.cache.put(-1287717228, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                } else {
                    // finish() follows the default handling so this screen closes even if the
                    // superclass's onBackPressed does not finish the activity.
                    super.onBackPressed();
                    finish();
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
     * Finds the views, configures the drawer and action bar, sets the title and wires the
     * listeners. It then reconciles the notification and geofence rows with stored state. Helper
     * failures are unwrapped and rethrown through rethrow.
     */
    private void initViews() {
        try {
            this.headerImage = (ImageView) findViewById(R.id.header_image);
            this.headerText = (TextView) findViewById(R.id.header_text);
            this.geofenceTitle = (TextView) findViewById(R.id.geofence_title);
            this.notificationRow = (RelativeLayout) findViewById(R.id.notification_row);
            this.notificationCheckBox = (CheckBox) findViewById(R.id.notification_checkbox);
            this.notificationText = (TextView) findViewById(R.id.notification_text);
            this.geofenceRow = (RelativeLayout) findViewById(R.id.geofence_row);
            this.geofenceCheckBox = (CheckBox) findViewById(R.id.geofence_checkbox);
            this.geofenceText = (TextView) findViewById(R.id.geofence_text);
            // getActionBar returns null when the window has no action bar, so the color is applied
            // only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }
            btn_drawerIcon.setVisibility(View.GONE);
            // For a DrawerLayout, mode 1 is LOCK_MODE_LOCKED_CLOSED, so the drawer stays shut on
            // this screen. The drawer icon is hidden and the home button shown in its place.
            mDrawerLayout.setDrawerLockMode(1);
            homeButton.setVisibility(View.VISIBLE);
            // Both check boxes report clicks to onClick, which tells them apart by view id.
            this.geofenceCheckBox.setOnClickListener(this);
            this.notificationCheckBox.setOnClickListener(this);
            Intent intent = getIntent();
            char[] encoded = {};
            byte shift = (byte) (37 - (ViewConfiguration.getPressedStateDuration() >> 16));
            // The length passed to decodeChars is the code point at index 9 of the first 15
            // characters of a string resource, minus 96. substring throws
            // StringIndexOutOfBoundsException if that resource is shorter than 15 characters, and
            // editing its text changes the decoded extra name.
            int length = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, (Object[]) null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                    .substring(0, 15).codePointAt(9) - 96;
            Object[] extraName = new Object[1];
            decodeChars(encoded, shift, length, extraName);
            // The decoded name is interned before the lookup. When that extra is absent, the title
            // falls back to location_settings_title.
            if (intent.getStringExtra(((String) extraName[0]).intern()) != null) {
                char[] titleEncoded = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                byte titleShift = (byte) (37 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int titleLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5;
                Object[] titleName = new Object[1];
                decodeChars(titleEncoded, titleShift, titleLength, titleName);
                // TextUtils.isEmpty treats null and "" alike, so a missing second extra and an
                // empty one both lead to the default title.
                if (!TextUtils.isEmpty(intent.getStringExtra(((String) titleName[0]).intern()))) {
                    TitleTextView titleTextView = this.titleTextView;
                    char[] textEncoded = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    byte textShift = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 36);
                    int textLength = 4 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] textName = new Object[1];
                    decodeChars(textEncoded, textShift, textLength, textName);
                    titleTextView.setText(intent.getStringExtra(((String) textName[0]).intern()));
                } else {
                    this.titleTextView.setText(getResources().getString(R.string.location_settings_title));
                }
            } else {
                this.titleTextView.setText(getResources().getString(R.string.location_settings_title));
            }
            // Both boxes start unchecked. The notification and geofence steps below switch them on
            // only when their conditions hold.
            this.notificationCheckBox.setChecked(false);
            this.geofenceCheckBox.setChecked(false);
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Resets the inherited drawer position to -1 before leaving through a
                        // helper. The home_button_returns resource picks either the helper cached
                        // under -1287717228, which onBackPressed also uses, or the one under
                        // -768954728.
                        BaseDrawerActivity.currentPosition = -1;
                        Throwable e;
                        if (LocationSettingsActivity.this.getResources().getBoolean(R.bool.home_button_returns)) {
                            LocationSettingsActivity activity = LocationSettingsActivity.this;
                            try {
                                Object[] args = {activity};
                                Object method = ClassLookup.cache.get(-1287717228);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ClassLookup.find((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                            + 2082, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            TextUtils.lastIndexOf("", '0', 0) + 16))
                                            .getMethod("addOnContextAvailableListener", Activity.class);
                                    ClassLookup.cache.put(-1287717228, method);
                                }
                                ((Method) method).invoke(null, args);
                                return;
                            } catch (Throwable ex) {
                                e = ex;
                            }
                        } else {
                            LocationSettingsActivity activity = LocationSettingsActivity.this;
                            try {
                                Object[] args = {activity};
                                Object method = ClassLookup.cache.get(-768954728);
                                if (method == null) {
                                    method = ((Class) ClassLookup.find(TextUtils.lastIndexOf("", '0', 0) + 2084,
                                            (char) (-1 - MotionEvent.axisFromString("")),
                                            14 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("addOnConfigurationChangedListener", Activity.class);
                                    ClassLookup.cache.put(-768954728, method);
                                }
                                ((Method) method).invoke(null, args);
                                return;
                            } catch (Throwable ex) {
                                e = ex;
                            }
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
            });
            ((Class) ClassLookup.find(2083 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) ExpandableListView.getPackedPositionType(0L), 15 - (ViewConfiguration.getTapTimeout() >> 16)))
                    .getField("getViewModelStore").setInt(null, 3);
            Context applicationContext = getApplicationContext();
            Throwable e;
            failed: {
                try {
                    // The (Context, String, int) helper receives "location_settings" and 3 after
                    // the static field write just above. If it throws, every remaining setup step
                    // is skipped, including the row listeners and the geofence check.
                    Object[] args = new Object[3];
                    args[2] = 3;
                    args[1] = "location_settings";
                    args[0] = applicationContext;
                    Object method = ClassLookup.cache.get(-1118551611);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ClassLookup.find(2083
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) KeyEvent.keyCodeFromString(""),
                                15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("values", Context.class, String.class, int.class);
                        ClassLookup.cache.put(-1118551611, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break failed;
                }
                TitleTextView titleTextView = this.titleTextView;
                notificationDone: {
                    notificationOn: {
                        boolean enabled;
                        // The title view goes to the four-argument helper first, and then the
                        // notification check helper under -1240101618 runs. A true result turns
                        // the row on. A false result leads to a second call, and only a second
                        // false turns the row off.
                        try {
                            Object[] args = new Object[4];
                            args[3] = true;
                            args[2] = "";
                            args[1] = "";
                            args[0] = titleTextView;
                            Object method = ClassLookup.cache.get(-249109174);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ClassLookup.find((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                        + 2082, (char) TextUtils.getTrimmedLength(""),
                                        15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("invokeSuspend", View.class, String.class, String.class,
                                        boolean.class);
                                ClassLookup.cache.put(-249109174, method);
                            }
                            ((Method) method).invoke(null, args);
                            Object[] checkArgs = {this};
                            Object checkMethod = ClassLookup.cache.get(-1240101618);
                            if (checkMethod == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                checkMethod = ((Class) ClassLookup.find((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                        + 2082, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        15 - KeyEvent.keyCodeFromString(""))).getMethod("valueOf", Activity.class);
                                ClassLookup.cache.put(-1240101618, checkMethod);
                            }
                            if ((Boolean) ((Method) checkMethod).invoke(null, checkArgs)) {
                                break notificationOn;
                            }
                            Object[] recheckArgs = {this};
                            Object recheckMethod = ClassLookup.cache.get(-1240101618);
                            if (recheckMethod == null) {
                                recheckMethod = ((Class) ClassLookup.find((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                        + 2083, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (android.os.Process.myPid() >> 22) + 15)).getMethod("valueOf", Activity.class);
                                ClassLookup.cache.put(-1240101618, recheckMethod);
                            }
                            enabled = (Boolean) ((Method) recheckMethod).invoke(null, recheckArgs);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        // If the first call returned false and the second returns true, neither
                        // branch runs. The box stays unchecked from above, and the row keeps its
                        // inflated background.
                        if (!enabled) {
                            this.notificationCheckBox.setChecked(false);
                            this.notificationRow.setBackgroundResource(R.drawable.toggle_off);
                        }
                        break notificationDone;
                    }
                    this.notificationCheckBox.setChecked(true);
                    this.notificationRow.setBackgroundResource(R.drawable.toggle_on);
                    int step = counterC + 13;
                    counterD = step % 128;
                    int parity = step % 2;
                }
                // Focus goes to the notification row here and to the geofence row below, so the
                // geofence row ends up focused. Both descriptions start with state_off, and
                // onSettingsResult and the checked-change listener rewrite them when the states
                // change.
                this.notificationRow.requestFocus();
                this.notificationRow.setContentDescription(getResources().getString(R.string.notifications_label) + " "
                        + getString(R.string.state_off));
                this.notificationRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            LocationSettingsActivity activity = LocationSettingsActivity.this;
                            // The launcher is read through getSettingsLauncher and handed, with
                            // the activity, to the two-argument helper under 44348966. Any result
                            // delivered to that launcher reaches onSettingsResult.
                            ResultLauncher launcher = getSettingsLauncher(activity);
                            try {
                                Object[] args = {activity, launcher};
                                Object method = ClassLookup.cache.get(44348966);
                                if (method == null) {
                                    method = ((Class) ClassLookup.find((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                            + 2083, (char) View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0') + 16))
                                            .getMethod("create", Activity.class, ResultLauncher.class);
                                    ClassLookup.cache.put(44348966, method);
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
                });
                this.geofenceRow.requestFocus();
                this.geofenceRow.setContentDescription(getResources().getString(R.string.location_label) + " "
                        + getString(R.string.state_off));
                this.geofenceRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            try {
                                // The tapped view goes to the (View) helper under 38675618 first.
                                // If that call throws, the box is not flipped.
                                Object[] args = {v};
                                Object method = ClassLookup.cache.get(38675618);
                                if (method == null) {
                                    method = ((Class) ClassLookup.find(2083 - Color.blue(0),
                                            (char) View.MeasureSpec.getSize(0), View.MeasureSpec.getSize(0) + 15))
                                            .getMethod("valueOf", View.class);
                                    ClassLookup.cache.put(38675618, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // setChecked here also fires the checked-change listener registered
                            // below, which rewrites the row description. toggleGeofence then runs
                            // onGeofenceToggled with the new state.
                            if (geofenceCheckBox.isChecked()) {
                                geofenceCheckBox.setChecked(false);
                                geofenceCheckBox.setContentDescription(getResources().getString(R.string.location_label) + " "
                                        + getString(R.string.state_off));
                            } else {
                                geofenceCheckBox.setChecked(true);
                                geofenceCheckBox.setContentDescription(getResources().getString(R.string.location_label) + " "
                                        + getString(R.string.state_on));
                            }
                            toggleGeofence(LocationSettingsActivity.this);
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    }
                });
                this.geofenceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Both branches clear the check box's own description so screen readers
                        // announce only the row. They also clear accessibility focus on the row,
                        // send event type 8 (AccessibilityEvent.TYPE_VIEW_FOCUSED) and request
                        // focus, so the new on or off text is read.
                        if (!isChecked) {
                            geofenceCheckBox.setContentDescription("");
                            geofenceRow.setContentDescription(getResources().getString(R.string.location_label) + " "
                                    + getString(R.string.state_off));
                            geofenceRow.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                            geofenceRow.sendAccessibilityEvent(8);
                            geofenceRow.setFocusableInTouchMode(true);
                            geofenceRow.requestFocus();
                        } else {
                            geofenceCheckBox.setContentDescription("");
                            geofenceRow.setContentDescription(getResources().getString(R.string.location_label) + " "
                                    + getString(R.string.state_on));
                            geofenceRow.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                            geofenceRow.sendAccessibilityEvent(8);
                            geofenceRow.setFocusableInTouchMode(true);
                            geofenceRow.requestFocus();
                        }
                    }
                });
                Object geofenceValue;
                try {
                    // Reads "location_geofence". A null result skips the whole geofence block,
                    // leaving the box unchecked and the row with its inflated background.
                    Object[] args = {this, "location_geofence"};
                    Object method = ClassLookup.cache.get(1517153021);
                    if (method == null) {
                        int classId = 2083 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ClassLookup.find(classId,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                        ClassLookup.cache.put(1517153021, method);
                    }
                    geofenceValue = ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break failed;
                }
                geofenceDone: {
                    if (geofenceValue != null) {
                        int step = counterD + 67;
                        counterC = step % 128;
                        int parity = step % 2;
                        String oddValue;
                        oddBranch: {
                            String geofenceFlag;
                            try {
                                if (parity != 0) {
                                    Object[] args = {this, "location_geofence"};
                                    Object method = ClassLookup.cache.get(1517153021);
                                    if (method == null) {
                                        int classId = 2083 - (android.os.Process.myTid() >> 22);
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = ((Class) ClassLookup.find(classId,
                                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                15 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                        ClassLookup.cache.put(1517153021, method);
                                    }
                                    oddValue = (String) ((Method) method).invoke(null, args);
                                    break oddBranch;
                                }
                                Object[] args = {this, "location_geofence"};
                                Object method = ClassLookup.cache.get(1517153021);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 2083;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    float pointLength2 = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ClassLookup.find(classId,
                                            (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            15 - (pointLength2 > 0.0F ? 1 : pointLength2 == 0.0F ? 0 : -1)))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                    ClassLookup.cache.put(1517153021, method);
                                }
                                geofenceFlag = (String) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break failed;
                            }
                            // An exact match on "false" starts GPS polling, and
                            // refreshGeofenceState then settles the row. Any other non-null value
                            // stops polling and shows the box as permission allows, so a stored
                            // "true" without location permission still displays off.
                            if (geofenceFlag.equals("false")) {
                                startGpsTimer();
                                refreshGeofenceState();
                                int doneStep = counterC + 33;
                                counterD = doneStep % 128;
                                int doneParity = doneStep % 2;
                                break geofenceDone;
                            }
                            stopGpsTimer();
                            if (hasLocationPermission()) {
                                this.geofenceCheckBox.setChecked(true);
                                this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
                                break geofenceDone;
                            }
                            this.geofenceCheckBox.setChecked(false);
                            this.geofenceRow.setBackgroundResource(R.drawable.toggle_off);
                            break geofenceDone;
                        }
                        oddValue.equals("false");
                        throw null;
                    }
                }
                // Unless hide_bottom_navigation is true, the bottom navigation bar replaces the
                // home button.
                if (!getResources().getBoolean(R.bool.hide_bottom_navigation)) {
                    this.bottomNavigationView.setVisibility(View.VISIBLE);
                    this.homeButton.setVisibility(View.GONE);
                    setBottomNavigationView();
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

    // Decodes a string from the static byte or short tables into out[0].
    private static void decodeStringC(byte xorKey, int index, int seed, short shift, int lengthKey, Object[] out) {
        // The output length comes from the two-int helper under 1893880554, applied to lengthKey
        // and decodeKey. A result of -1 switches to the table path: there the length is read from
        // decodeBytes or decodeShorts, and fromTable adds 1 to the start index. A length of zero
        // or less yields an empty string.
        try {
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            int key = decodeKey;
            Throwable e;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    Object method = ClassLookup.cache.get(1893880554);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class helper = (Class) ClassLookup.find(664
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), Color.argb(0, 0, 0, 0) + 24);
                        byte nameKey = (byte) 0;
                        byte nameLength = (byte) (nameKey + 3);
                        Object[] name = new Object[1];
                        // The helper's method name comes from decodeStringB. That name, the (int,
                        // int) parameter types and cache key 1893880554 must stay consistent with
                        // the second lookup of the same key below.
                        decodeStringB(nameKey, nameLength, (byte) (nameLength - 3), name);
                        method = helper.getMethod((String) name[0], int.class, int.class);
                        ClassLookup.cache.put(1893880554, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break failed;
                }
                int fromTable;
                if (length == -1) {
                    int step = counterB + 19;
                    counterA = step % 128;
                    int parity = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int step = counterA + 35;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // When decodeBytes is set, each byte is passed through the (int) helper under
                    // -1439763724 into a fresh local array. The static field itself is not
                    // modified.
                    byte[] bs = decodeBytes;
                    if (bs != null) {
                        int count = bs.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte value = bs[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ClassLookup.cache.get(-1439763724);
                                if (method == null) {
                                    int classId = 303 - View.MeasureSpec.getSize(0);
                                    char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 51628);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class helper = (Class) ClassLookup.find(classId, classKey,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18);
                                    byte nameKey = (byte) 0;
                                    byte nameLength = (byte) nameKey;
                                    Object[] name = new Object[1];
                                    decodeStringB(nameKey, nameLength, (byte) nameLength, name);
                                    method = helper.getMethod((String) name[0], int.class);
                                    ClassLookup.cache.put(-1439763724, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break failed;
                            }
                            decoded[j] = byteValue;
                        }
                        bs = decoded;
                    }
                    if (bs != null) {
                        byte[] table = decodeBytes;
                        int offset = decodeOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = index;
                            Object method = ClassLookup.cache.get(1893880554);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class helper = (Class) ClassLookup.find((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 664,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 24 - Color.red(0));
                                byte nameKey = (byte) 0;
                                byte nameLength = (byte) (nameKey + 3);
                                Object[] name = new Object[1];
                                decodeStringB(nameKey, nameLength, (byte) (nameLength - 3), name);
                                method = helper.getMethod((String) name[0], int.class, int.class);
                                ClassLookup.cache.put(1893880554, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        // The index into decodeBytes comes from the two-int helper applied to
                        // index and decodeOffset. The stored byte and decodeKey are each XORed
                        // with the same 64-bit mask, and their sum is truncated to a byte, so
                        // lengths from this path fall within -128 to 127.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xd87365a511cbe8d0L)
                                + (int) (decodeKey ^ 0xd87365a511cbe8d0L));
                    } else {
                        // Without a byte table, the length comes from decodeShorts at index plus
                        // the masked offset and is truncated to a short.
                        length = (short) ((short) (int) (decodeShorts[index + (int) (decodeOffset ^ 0xd87365a511cbe8d0L)]
                                ^ 0xd87365a511cbe8d0L) + (int) (decodeKey ^ 0xd87365a511cbe8d0L));
                    }
                }
                if (length > 0) {
                    // The character loop walks the table backwards from this start index: index +
                    // length - 2 + masked offset + fromTable.
                    state.index = index + length - 2 + (int) (decodeOffset ^ 0xd87365a511cbe8d0L) + fromTable;
                    int seedValue = decodeSeed;
                    Object result;
                    try {
                        // The first character comes from the four-argument helper under 259316430,
                        // which receives the state, both seeds and the builder. Its result is cast
                        // back to StringBuilder, and state.current is appended to it.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ClassLookup.cache.get(259316430);
                        if (method == null) {
                            int classId = 102 - (byte) KeyEvent.getModifierMetaStateMask();
                            char classKey = (char) TextUtils.indexOf("", "", 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ClassLookup.find(classId, classKey,
                                    29 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ClassLookup.cache.put(259316430, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] bs = decodeBytes;
                    if (bs != null) {
                        int count = bs.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            int loopStep = counterA + 93;
                            counterB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            decoded[j] = (byte) (int) (bs[j] ^ 0xd87365a511cbe8d0L);
                        }
                        int doneStep = counterB + 13;
                        counterA = doneStep % 128;
                        int doneParity = doneStep % 2;
                        bs = decoded;
                    }
                    int useBytes = bs != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because the first character is already in place, so the
                    // loop adds length - 1 more. Each adds ((value + shift) ^ xorKey) to the
                    // previous character and truncates to a char. For example, previous 65, value
                    // 3, shift 2 and xorKey 1 give 65 + (5 ^ 1) = 69.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (decodeBytes[state.index--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                        } else {
                            short value = (short) (int) (decodeShorts[state.index--] ^ 0xd87365a511cbe8d0L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // On normal completion out[0] is always written, as an empty string when the
                // length was not positive.
                out[0] = builder.toString();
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

    // Decodes a pair-substituted char array with the static char table into out[0].
    private static void decodeChars(char[] input, byte shift, int length, Object[] out) {
        try {
            PairDecodeState state = new PairDecodeState();
            char[] table = charTable;
            Throwable e;
            failed: {
                // Each grid character is mapped through the (int) helper under -837624680 into a
                // copy. charTable itself is never reassigned after class loading, so each call
                // starts from the same grid.
                if (table != null) {
                    int count = table.length;
                    char[] decoded = new char[count];
                    for (int j = 0; j < count; j++) {
                        int loopStep = counterB + 93;
                        counterA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char value = table[j];
                        char decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ClassLookup.cache.get(-837624680);
                            if (method == null) {
                                Class helper = (Class) ClassLookup.find((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                        + 1563, (char) Gravity.getAbsoluteGravity(0, 0),
                                        Drawable.resolveOpacity(0, 0) + 9);
                                byte nameKey = (byte) 0;
                                byte nameLength = (byte) (nameKey + 5);
                                Object[] name = new Object[1];
                                decodeStringB(nameKey, nameLength, (byte) (nameLength - 5), name);
                                method = helper.getMethod((String) name[0], int.class);
                                ClassLookup.cache.put(-837624680, method);
                            }
                            decodedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        decoded[j] = decodedValue;
                    }
                    table = decoded;
                }
                // The same helper maps charKey to the grid's column count, which every row and
                // column computation below uses.
                char key = charKey;
                char columns;
                try {
                    Object[] args = {(int) key};
                    Object method = ClassLookup.cache.get(-837624680);
                    if (method == null) {
                        Class helper = (Class) ClassLookup.find(View.getDefaultSize(0, 0) + 1563,
                                (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 9);
                        byte nameKey = (byte) 0;
                        byte nameLength = (byte) (nameKey + 5);
                        Object[] name = new Object[1];
                        decodeStringB(nameKey, nameLength, (byte) (nameLength - 5), name);
                        method = helper.getMethod((String) name[0], int.class);
                        ClassLookup.cache.put(-837624680, method);
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break failed;
                }
                // result always has the requested length. input must hold at least length
                // characters, or the reads below throw ArrayIndexOutOfBoundsException.
                char[] result = new char[length];
                int pairEnd;
                // With an odd length, the last character stays out of the pairs and only has shift
                // subtracted. For example, length 5 decodes positions 0–3 as two pairs and
                // position 4 alone.
                if (length % 2 != 0) {
                    int step = counterA + 115;
                    counterB = step % 128;
                    int parity = step % 2;
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (input[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                // The parity of counterA + 41 decides whether pairing begins at position 0 or 1.
                if (pairEnd > 1) {
                    int step = counterA + 41;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        state.position = 1;
                    } else {
                        state.position = 0;
                    }
                    while (state.position < pairEnd) {
                        int loopStep = counterB + 125;
                        counterA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // A doubled pair such as "xx" is not looked up in the grid. Each character
                        // just has shift subtracted.
                        if (state.first == state.second) {
                            result[state.position] = (char) (state.first - shift);
                            result[state.position + 1] = (char) (state.second - shift);
                        } else {
                            int firstColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                Object method = ClassLookup.cache.get(-1897188541);
                                if (method == null) {
                                    int classId = View.resolveSize(0, 0) + 475;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class helper = (Class) ClassLookup.find(classId,
                                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            - 1), 24 - (android.os.Process.myPid() >> 22));
                                    byte nameKey = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeStringB(nameKey, (byte) (nameKey | 8), nameKey, name);
                                    method = helper.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ClassLookup.cache.put(-1897188541, method);
                                }
                                // The helper receives the state object and the column count
                                // several times, and the row and column fields read afterwards
                                // come from that state. Its result is compared with state.column2
                                // to detect the same-column case.
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break failed;
                            }
                            if (firstColumn == state.column2) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ClassLookup.cache.get(-426534006);
                                    if (method == null) {
                                        Class helper = (Class) ClassLookup.find((ViewConfiguration.getScrollBarSize() >> 8)
                                                + 446, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                29 - (android.os.Process.myTid() >> 22));
                                        byte nameKey = (byte) 0;
                                        Object[] name = new Object[1];
                                        decodeStringB(nameKey, (byte) (nameKey | 6), nameKey, name);
                                        method = helper.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ClassLookup.cache.put(-426534006, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                                // Same column: a second helper computes the first index, and the
                                // second index is row2 * columns + column2.
                                int secondIndex = state.row2 * columns + state.column2;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else if (state.row1 == state.row2) {
                                int rowStep = counterB + 123;
                                counterA = rowStep % 128;
                                int rowParity = rowStep % 2;
                                // Same row: both columns move one step left with wraparound, and
                                // adding columns - 1 before the modulo keeps the value
                                // non-negative. For example, with 5 columns, column 0 becomes (0 +
                                // 4) % 5 = 4 and column 3 becomes 2.
                                state.column1 = (state.column1 + columns - 1) % columns;
                                state.column2 = (state.column2 + columns - 1) % columns;
                                int firstIndex = state.row1 * columns + state.column1;
                                int secondIndex = state.row2 * columns + state.column2;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                // Different row and column: each character keeps its row and takes
                                // the other character's column, giving the opposite corners of
                                // their rectangle. For example, with 5 columns, (row 1, col 0) and
                                // (row 2, col 3) map to indices 1*5+3 = 8 and 2*5+0 = 10.
                                int firstIndex = state.row1 * columns + state.column2;
                                int secondIndex = state.row2 * columns + state.column1;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                                int swapStep = counterA + 91;
                                counterB = swapStep % 128;
                                int swapParity = swapStep % 2;
                            }
                        }
                        state.position += 2;
                    }
                }
                // counterB does not change inside this loop, so one choice holds for the whole
                // pass. Either every character is XORed with 0x359a, or only positions 0, 21, 42
                // and so on are XORed with 0x6087.
                int j = 0;
                while (j < length) {
                    int xorStep = counterB + 5;
                    counterA = xorStep % 128;
                    if (xorStep % 2 != 0) {
                        result[j] ^= 0x6087;
                        j += 21;
                        continue;
                    }
                    result[j] ^= 0x359a;
                    j++;
                }
                out[0] = new String(result);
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
     * Requires an enabled GPS provider plus ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION. From
     * API 29 (Build.VERSION_CODES.Q) it also requires ACCESS_BACKGROUND_LOCATION. Example: API 28
     * with GPS on and both foreground grants gives true, API 31 with the same grants but no
     * background grant gives false, and GPS off gives false on any version. It also replaces
     * locationManager as a side effect.
     */
    boolean hasLocationPermission() {
        LocationManager systemService = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        this.locationManager = systemService;
        boolean granted = false;
        boolean foregroundGranted;
        if (systemService != null && systemService.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            int step = counterD + 23;
            counterC = step % 128;
            // Analytics.checkSelfPermission results are compared with
            // PackageManager.PERMISSION_GRANTED, which is 0. Both foreground permissions must
            // pass.
            if (Analytics.checkSelfPermission((Context) this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    && Analytics.checkSelfPermission((Context) this, "android.permission.ACCESS_COARSE_LOCATION")
                    == PackageManager.PERMISSION_GRANTED) {
                int grantStep = counterC + 71;
                counterD = grantStep % 128;
                foregroundGranted = true;
            } else {
                foregroundGranted = false;
            }
        } else {
            foregroundGranted = false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // foregroundGranted is tested first, so a background grant without the foreground ones
            // never counts.
            if (foregroundGranted && Analytics.checkSelfPermission((Context) this, "android.permission.ACCESS_BACKGROUND_LOCATION")
                    == PackageManager.PERMISSION_GRANTED) {
                int step = counterD + 43;
                counterC = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                granted = true;
            }
            return granted;
        }
        return foregroundGranted;
    }

    /**
     * A fresh wrapper TimerTask is scheduled each time because java.util.Timer rejects a TimerTask
     * that was already scheduled or cancelled. The wrapper just calls gpsCheckTask.run(). The
     * first run starts at once, then repeats every 1000 ms on the Timer's own thread, not the UI
     * thread.
     */
    public void startGpsTimer() {
        int step = counterD + 45;
        counterC = step % 128;
        if (this.gpsTimer != null) {
            return;
        }
        Timer timer = this.gpsTimer = new Timer();
        try {
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    gpsCheckTask.run();
                }
            }, 0L, 1000L);
        } catch (Exception e) {
            // If scheduling throws, the new Timer stays in gpsTimer, so later calls return early
            // until stopGpsTimer clears it.
            return;
        }
        int doneStep = counterD + 101;
        counterC = doneStep % 128;
    }

    /**
     * cancel() stops future runs, and clearing the field lets startGpsTimer create a new Timer,
     * since a cancelled Timer cannot schedule again.
     */
    public void stopGpsTimer() {
        int step = counterD + 67;
        counterC = step % 128;
        Timer timer = this.gpsTimer;
        if (timer != null) {
            timer.cancel();
            this.gpsTimer = null;
            int doneStep = counterD + 77;
            counterC = doneStep % 128;
            if (doneStep % 2 != 0) {
                int filler = 2 % 3;
            }
        }
    }

    /**
     * Decides from "location_service". When it reads exactly "true", the geofence row and box
     * follow hasLocationPermission. When it is null or any other string, applyGeofencePreference
     * decides from "location_geofence" instead.
     */
    public void refreshGeofenceState() {
        try {
            Throwable e;
            failed: {
                Object serviceValue;
                try {
                    Object[] args = {this, "location_service"};
                    Object method = ClassLookup.cache.get(1517153021);
                    if (method == null) {
                        method = ((Class) ClassLookup.find(2083 - (android.os.Process.myPid() >> 22),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                ImageFormat.getBitsPerPixel(0) + 16))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                        ClassLookup.cache.put(1517153021, method);
                    }
                    serviceValue = ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break failed;
                }
                // A null value goes straight to applyGeofencePreference. Only a non-null value is
                // read again as a String.
                if (serviceValue != null) {
                    int step = counterD + 119;
                    counterC = step % 128;
                    if (step % 2 != 0) {
                        String oddValue;
                        try {
                            Object[] args = {this, "location_service"};
                            Object method = ClassLookup.cache.get(1517153021);
                            if (method == null) {
                                int classId = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2083;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ClassLookup.find(classId,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1), 14 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                ClassLookup.cache.put(1517153021, method);
                            }
                            oddValue = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        oddValue.equals("true");
                        ((Object) null).hashCode();
                        throw null;
                    }
                    String serviceFlag;
                    try {
                        Object[] args = {this, "location_service"};
                        Object method = ClassLookup.cache.get(1517153021);
                        if (method == null) {
                            int classId = 2083 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ClassLookup.find(classId,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                            ClassLookup.cache.put(1517153021, method);
                        }
                        serviceFlag = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // The match is exact and case-sensitive, and unlike the timer task there is no
                    // trim(), so " true" falls through to applyGeofencePreference.
                    if (serviceFlag.equals("true")) {
                        if (!hasLocationPermission()) {
                            this.geofenceRow.setBackgroundResource(R.drawable.toggle_off);
                        } else {
                            int onStep = counterC + 61;
                            counterD = onStep % 128;
                            if (onStep % 2 == 0) {
                                this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
                                ((Object) null).hashCode();
                                throw null;
                            }
                            this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
                        }
                        // The box follows a fresh permission check, which also refreshes
                        // locationManager.
                        this.geofenceCheckBox.setChecked(hasLocationPermission());
                    } else {
                        applyGeofencePreference();
                    }
                } else {
                    applyGeofencePreference();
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
     * Only an exact "false" in "location_geofence" turns the row off. A null value or any other
     * string checks the box and shows toggle_on. For example, null gives on, "true" gives on,
     * "False" gives on because equals is case-sensitive, and "false" gives off.
     */
    private void applyGeofencePreference() {
        try {
            int step = counterD + 55;
            counterC = step % 128;
            int parity = step % 2;
            enableGeofence: {
                Throwable e;
                failed: {
                    hasValue: {
                        Object oddValue;
                        oddBranch: {
                            Object geofenceValue;
                            try {
                                if (parity != 0) {
                                    Object[] args = {this, "location_geofence"};
                                    Object method = ClassLookup.cache.get(1517153021);
                                    if (method == null) {
                                        method = ((Class) ClassLookup.find(2082
                                                - (byte) KeyEvent.getModifierMetaStateMask(),
                                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                15 - TextUtils.indexOf("", "", 0)))
                                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                        ClassLookup.cache.put(1517153021, method);
                                    }
                                    oddValue = ((Method) method).invoke(null, args);
                                    break oddBranch;
                                }
                                Object[] args = {this, "location_geofence"};
                                Object method = ClassLookup.cache.get(1517153021);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ClassLookup.find(2084
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                    ClassLookup.cache.put(1517153021, method);
                                }
                                geofenceValue = ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break failed;
                            }
                            // A non-null value goes on to the second read below. A null value
                            // jumps straight to the enable path at the end.
                            if (geofenceValue != null) {
                                break hasValue;
                            }
                            break enableGeofence;
                        }
                        int trap = 77 / 0;
                        if (oddValue == null) {
                            break enableGeofence;
                        }
                    }
                    int valueStep = counterD + 85;
                    counterC = valueStep % 128;
                    if (valueStep % 2 != 0) {
                        String oddFlag;
                        try {
                            Object[] args = {this, "location_geofence"};
                            Object method = ClassLookup.cache.get(1517153021);
                            if (method == null) {
                                method = ((Class) ClassLookup.find((ViewConfiguration.getEdgeSlop() >> 16) + 2083,
                                        (char) TextUtils.getOffsetAfter("", 0), 15 - KeyEvent.keyCodeFromString("")))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                ClassLookup.cache.put(1517153021, method);
                            }
                            oddFlag = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        oddFlag.equals("false");
                        ((Object) null).hashCode();
                        throw null;
                    }
                    String geofenceFlag;
                    try {
                        Object[] args = {this, "location_geofence"};
                        Object method = ClassLookup.cache.get(1517153021);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ClassLookup.find((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2082,
                                    (char) Drawable.resolveOpacity(0, 0), ImageFormat.getBitsPerPixel(0) + 16))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                            ClassLookup.cache.put(1517153021, method);
                        }
                        geofenceFlag = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    if (geofenceFlag.equals("false")) {
                        this.geofenceCheckBox.setChecked(false);
                        this.geofenceRow.setBackgroundResource(R.drawable.toggle_off);
                        return;
                    }
                    this.geofenceCheckBox.setChecked(true);
                    this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
                    return;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached when the geofence value was null, so the row shows on even though no flag
            // was found.
            this.geofenceCheckBox.setChecked(true);
            this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
            int doneStep = counterC + 39;
            counterD = doneStep % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The title font goes to titleTextView and the body font to the four body texts. An empty
     * resource skips that font. A failed asset load, which makes Typeface.createFromAsset throw,
     * is ignored, and the default typeface stays.
     */
    public void applyFonts() {
        String string = getResources().getString(R.string.title_font);
        String string2 = getResources().getString(R.string.body_font);
        if (!TextUtils.isEmpty(string)) {
            try {
                Typeface typeface = Typeface.createFromAsset(getAssets(), string);
                this.titleTextView.setTypeface(typeface);
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(string2)) {
            int step = counterD + 63;
            counterC = step % 128;
            try {
                Typeface createFromAsset = Typeface.createFromAsset(getAssets(), string2);
                this.notificationText.setTypeface(createFromAsset);
                this.headerText.setTypeface(createFromAsset);
                this.geofenceTitle.setTypeface(createFromAsset);
                this.geofenceText.setTypeface(createFromAsset);
            } catch (Exception e2) {
                int errorStep = counterC + 111;
                counterD = errorStep % 128;
                return;
            }
            int doneStep = counterD + 75;
            counterC = doneStep % 128;
        }
        int endStep = counterC + 111;
        counterD = endStep % 128;
    }

    /**
     * Creates a new GeofenceUpdater for each change and calls update() with the requested state.
     * No instance is kept.
     */
    public void updateGeofencing(boolean enabled) {
        new GeofenceUpdater(this, enabled).update();
        int step = counterC + 17;
        counterD = step % 128;
        if (step % 2 == 0) {
            int trap = 77 / 0;
        }
    }

    @Override
    public void onPause() {
        try {
            int step = counterC + 111;
            counterD = step % 128;
            super.onPause();
            Context applicationContext = getApplicationContext();
            Boolean stopPopup = false;
            try {
                Object[] args = {applicationContext, "stopPopup", stopPopup};
                Object method = ClassLookup.cache.get(1396161449);
                if (method == null) {
                    int classId = 2083 - View.MeasureSpec.getMode(0);
                    char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ClassLookup.find(classId, classKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14))
                            .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                    ClassLookup.cache.put(1396161449, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int doneStep = counterC + 99;
            counterD = doneStep % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onResume() {
        try {
            // super.onResume() runs before any helper, so the superclass is resumed even if a
            // helper below throws.
            super.onResume();
            Throwable e;
            failed: {
                // First resume only: if the "stopPopup" query returns false, the (Activity) helper
                // under 1920389110 runs. Its Boolean result is not used.
                if (this.firstResume) {
                    Context applicationContext = getApplicationContext();
                    try {
                        Object[] args = {applicationContext, "stopPopup"};
                        Object method = ClassLookup.cache.get(-1464641718);
                        if (method == null) {
                            int classId = View.MeasureSpec.getMode(0) + 2083;
                            char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ClassLookup.find(classId, classKey, 15 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                    .getMethod("invoke", Context.class, String.class);
                            ClassLookup.cache.put(-1464641718, method);
                        }
                        if (!(Boolean) ((Method) method).invoke(null, args)) {
                            Object[] promptArgs = {this};
                            Object promptMethod = ClassLookup.cache.get(1920389110);
                            if (promptMethod == null) {
                                promptMethod = ((Class) ClassLookup.find(2083 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) Color.blue(0), 15 - View.getDefaultSize(0, 0)))
                                        .getMethod("create", Activity.class);
                                ClassLookup.cache.put(1920389110, promptMethod);
                            }
                            ((Boolean) ((Method) promptMethod).invoke(null, promptArgs)).booleanValue();
                        }
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                }
                resumeHandled: {
                    skipResume: {
                        // The (Activity) helper under 1802140229 gates first-run setup. True
                        // clears firstResume, starts LoadRegionsTask, sets the geofence box and
                        // row from hasLocationPermission and calls updateGeofencing, then
                        // continues to the general refresh. False just clears firstResume at the
                        // end of this block.
                        if (this.firstResume) {
                            int step = counterD + 39;
                            counterC = step % 128;
                            int parity = step % 2;
                            oddBranch: {
                                boolean ready;
                                try {
                                    if (parity != 0) {
                                        Object[] args = {this};
                                        Object method = ClassLookup.cache.get(1802140229);
                                        if (method == null) {
                                            method = ((Class) ClassLookup.find(2083
                                                    - ExpandableListView.getPackedPositionGroup(0L),
                                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    15 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                    .getMethod("write", Activity.class);
                                            ClassLookup.cache.put(1802140229, method);
                                        }
                                        ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                                        break oddBranch;
                                    }
                                    Object[] args = {this};
                                    Object method = ClassLookup.cache.get(1802140229);
                                    if (method == null) {
                                        method = ((Class) ClassLookup.find(View.combineMeasuredStates(0, 0) + 2083,
                                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                android.os.Process.getGidForName("") + 16))
                                                .getMethod("write", Activity.class);
                                        ClassLookup.cache.put(1802140229, method);
                                    }
                                    ready = (Boolean) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    e = ex;
                                    break failed;
                                }
                                if (ready) {
                                    this.firstResume = false;
                                    new LoadRegionsTask().execute(new Void[0]);
                                    if (hasLocationPermission()) {
                                        int grantStep = counterD + 99;
                                        counterC = grantStep % 128;
                                        if (grantStep % 2 != 0) {
                                            this.geofenceCheckBox.setChecked(true);
                                            this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
                                            updateGeofencing(false);
                                            break resumeHandled;
                                        }
                                        this.geofenceCheckBox.setChecked(true);
                                        this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
                                        updateGeofencing(true);
                                        break resumeHandled;
                                    }
                                    this.geofenceCheckBox.setChecked(false);
                                    this.geofenceRow.setBackgroundResource(R.drawable.toggle_off);
                                    updateGeofencing(false);
                                    break resumeHandled;
                                }
                                break skipResume;
                            }
                            throw null;
                        }
                    }
                    this.firstResume = false;
                }
                // General refresh on every resume. GPS state is read again, the box shows what
                // hasLocationPermission says, and that state goes to the three-argument helper
                // under the "location_geofence" key.
                LocationManager systemService = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                this.locationManager = systemService;
                if (systemService != null) {
                    this.gpsEnabled = systemService.isProviderEnabled(LocationManager.GPS_PROVIDER);
                }
                this.geofenceCheckBox.setChecked(hasLocationPermission());
                // String.valueOf(boolean) yields "true" or "false", the same literals the readers
                // compare against.
                String checked = String.valueOf(this.geofenceCheckBox.isChecked());
                try {
                    Object[] args = {this, "location_geofence", checked};
                    Object method = ClassLookup.cache.get(430135304);
                    if (method == null) {
                        method = ((Class) ClassLookup.find(2082 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) View.getDefaultSize(0, 0), 15 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("create", Context.class, String.class, String.class);
                        ClassLookup.cache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break failed;
                }
                if (hasLocationPermission()) {
                    this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
                } else {
                    this.geofenceRow.setBackgroundResource(R.drawable.toggle_off);
                }
                Object geofenceValue;
                try {
                    Object[] args = {this, "location_geofence"};
                    Object method = ClassLookup.cache.get(1517153021);
                    if (method == null) {
                        method = ((Class) ClassLookup.find(TextUtils.indexOf("", "", 0, 0) + 2083,
                                (char) KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                        ClassLookup.cache.put(1517153021, method);
                    }
                    geofenceValue = ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break failed;
                }
                if (geofenceValue != null) {
                    int step = counterC + 39;
                    counterD = step % 128;
                    if (step % 2 == 0) {
                        String oddFlag;
                        try {
                            Object[] args = {this, "location_geofence"};
                            Object method = ClassLookup.cache.get(1517153021);
                            if (method == null) {
                                method = ((Class) ClassLookup.find(KeyEvent.normalizeMetaState(0) + 2083,
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        AndroidCharacter.getMirror('0') - 33))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                                ClassLookup.cache.put(1517153021, method);
                            }
                            oddFlag = (String) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        oddFlag.equals("false");
                        ((Object) null).hashCode();
                        throw null;
                    }
                    String geofenceFlag;
                    try {
                        Object[] args = {this, "location_geofence"};
                        Object method = ClassLookup.cache.get(1517153021);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ClassLookup.find((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                    + 2082, (char) TextUtils.getOffsetAfter("", 0),
                                    15 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
                            ClassLookup.cache.put(1517153021, method);
                        }
                        geofenceFlag = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // With "false", polling starts if it is not already running. Otherwise polling
                    // stops and the box and row follow permission. refreshGeofenceState runs in
                    // both cases and may override them from "location_service".
                    if (geofenceFlag.equals("false")) {
                        if (this.gpsTimer == null) {
                            startGpsTimer();
                        }
                        refreshGeofenceState();
                    } else {
                        stopGpsTimer();
                        this.geofenceCheckBox.setChecked(hasLocationPermission());
                        if (hasLocationPermission()) {
                            int onStep = counterC + 45;
                            counterD = onStep % 128;
                            this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
                        } else {
                            this.geofenceRow.setBackgroundResource(R.drawable.toggle_off);
                        }
                        refreshGeofenceState();
                        int doneStep = counterC + 27;
                        counterD = doneStep % 128;
                        if (doneStep % 2 == 0) {
                            int filler = 2 % 5;
                        }
                    }
                }
                // The three-argument helper under 297423948 receives the activity, 10 and the
                // location_prompt raw resource. 10 is also the request code used by
                // onRequestPermissionsResult and showBackgroundLocationPrompt. A null result skips
                // the prompt. Otherwise the helper runs again, and its result goes to the
                // (Activity, String) helper under 918252445, so it must be a String for that
                // invoke to succeed.
                int promptResource = R.raw.location_prompt;
                noPrompt: {
                    try {
                        Object[] args = new Object[3];
                        args[2] = promptResource;
                        args[1] = 10;
                        args[0] = this;
                        Object method = ClassLookup.cache.get(297423948);
                        if (method == null) {
                            method = ((Class) ClassLookup.find(2083 - View.MeasureSpec.getMode(0),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    TextUtils.indexOf("", '0', 0) + 16))
                                    .getMethod("valueOf", Context.class, int.class, int.class);
                            ClassLookup.cache.put(297423948, method);
                        }
                        if (((Method) method).invoke(null, args) == null) {
                            break noPrompt;
                        }
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    int promptStep = counterD + 19;
                    counterC = promptStep % 128;
                    int resource = R.raw.location_prompt;
                    try {
                        Object[] args = new Object[3];
                        args[2] = resource;
                        args[1] = 10;
                        args[0] = this;
                        Object method = ClassLookup.cache.get(297423948);
                        if (method == null) {
                            method = ((Class) ClassLookup.find(Color.blue(0) + 2083,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
                                    .getMethod("valueOf", Context.class, int.class, int.class);
                            ClassLookup.cache.put(297423948, method);
                        }
                        Object[] showArgs = {this, ((Method) method).invoke(null, args)};
                        Object showMethod = ClassLookup.cache.get(918252445);
                        if (showMethod == null) {
                            int classId = 2083 - Gravity.getAbsoluteGravity(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            showMethod = ((Class) ClassLookup.find(classId,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                                    .getMethod("MediaMetadataCompat", Activity.class, String.class);
                            ClassLookup.cache.put(918252445, showMethod);
                        }
                        ((Method) showMethod).invoke(null, showArgs);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                }
                // Same two-call notification check as in initViews. True turns the row on, two
                // false results turn it off, and false followed by true leaves it as it was.
                notificationOn: {
                    boolean enabled;
                    try {
                        Object[] args = {this};
                        Object method = ClassLookup.cache.get(-1240101618);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ClassLookup.find(2084
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15))
                                    .getMethod("valueOf", Activity.class);
                            ClassLookup.cache.put(-1240101618, method);
                        }
                        if ((Boolean) ((Method) method).invoke(null, args)) {
                            break notificationOn;
                        }
                        Object[] recheckArgs = {this};
                        Object recheckMethod = ClassLookup.cache.get(-1240101618);
                        if (recheckMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            recheckMethod = ((Class) ClassLookup.find(2084
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8), View.MeasureSpec.getMode(0) + 15))
                                    .getMethod("valueOf", Activity.class);
                            ClassLookup.cache.put(-1240101618, recheckMethod);
                        }
                        enabled = (Boolean) ((Method) recheckMethod).invoke(null, recheckArgs);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    if (!enabled) {
                        this.notificationCheckBox.setChecked(false);
                        this.notificationRow.setBackgroundResource(R.drawable.toggle_off);
                    }
                    return;
                }
                this.notificationCheckBox.setChecked(true);
                this.notificationRow.setBackgroundResource(R.drawable.toggle_on);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        try {
            int step = counterD + 79;
            counterC = step % 128;
            super.onRequestPermissionsResult(requestCode, permission, grantResult);
            // Only request code 10 is handled. Other codes just reach the superclass.
            if (requestCode == 10) {
                granted: {
                    if (grantResult.length > 0) {
                        int grantStep = counterD + 81;
                        counterC = grantStep % 128;
                        // A first result of 0 (PERMISSION_GRANTED) loads regions, sets the
                        // geofence row from hasLocationPermission and calls dispatch with keys
                        // summing to 0, which shows the background prompt unless
                        // ACCESS_BACKGROUND_LOCATION is already granted. That prompt requests code
                        // 10 again, so a granted background request returns here, finds the
                        // permission granted and stops without another dialog.
                        if (grantStep % 2 != 0 ? grantResult[0] == 0 : grantResult[0] == 0) {
                            new LoadRegionsTask().execute(new Void[0]);
                            if (hasLocationPermission()) {
                                this.geofenceCheckBox.setChecked(true);
                                this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
                                updateGeofencing(true);
                                int onStep = counterC + 77;
                                counterD = onStep % 128;
                            } else {
                                this.geofenceCheckBox.setChecked(false);
                                this.geofenceRow.setBackgroundResource(R.drawable.toggle_off);
                                updateGeofencing(false);
                            }
                            dispatch(new Object[]{this}, 1659996903, -1659996903, System.identityHashCode(this));
                            break granted;
                        }
                    }
                    if (grantResult.length > 0) {
                        int backgroundStep = counterD + 59;
                        int next = backgroundStep % 128;
                        counterC = next;
                        // When the first result is not granted, permissions[0] from the field
                        // decides. If it is ACCESS_BACKGROUND_LOCATION, the grant result decides
                        // whether updateGeofencing(true) runs, and "stopPopup" is then set to
                        // true.
                        if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permissions[0])) {
                            next += 81;
                            counterD = next % 128;
                            if (next % 2 == 0 ? grantResult[1] == 0 : grantResult[0] == 0) {
                                updateGeofencing(true);
                            }
                            break granted;
                        }
                    }
                    // Any other denial, or an empty result array as delivered for an interrupted
                    // request, loads regions and returns without touching "stopPopup".
                    new LoadRegionsTask().execute(new Void[0]);
                    return;
                }
                // The granted and background paths end here, passing Boolean true for "stopPopup",
                // the opposite of onPause.
                Context applicationContext = getApplicationContext();
                Boolean stopPopup = true;
                try {
                    Object[] args = {applicationContext, "stopPopup", stopPopup};
                    Object method = ClassLookup.cache.get(1396161449);
                    if (method == null) {
                        method = ((Class) ClassLookup.find((android.os.Process.myPid() >> 22) + 2083,
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                        ClassLookup.cache.put(1396161449, method);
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
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            handled: {
                Throwable e;
                failed: {
                    // Only the two check boxes are handled, and other view ids do nothing. A
                    // CompoundButton toggles itself before its click listener runs, so isChecked()
                    // already reports the new state here.
                    if (v.getId() != R.id.notification_checkbox) {
                        if (v.getId() == R.id.geofence_checkbox) {
                            try {
                                Object[] args = {v};
                                Object method = ClassLookup.cache.get(38675618);
                                if (method == null) {
                                    int classId = 2083 - Drawable.resolveOpacity(0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ClassLookup.find(classId,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            TextUtils.lastIndexOf("", '0') + 16)).getMethod("valueOf", View.class);
                                    ClassLookup.cache.put(38675618, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break failed;
                            }
                            // The row background follows the box before onGeofenceToggled runs,
                            // and onGeofenceToggled may set it again.
                            if (this.geofenceCheckBox.isChecked()) {
                                this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
                            } else {
                                this.geofenceRow.setBackgroundResource(R.drawable.toggle_off);
                                int offStep = counterD + 55;
                                counterC = offStep % 128;
                            }
                            onGeofenceToggled();
                            int step = counterD + 59;
                            counterC = step % 128;
                            if (step % 2 != 0) {
                                int filler = 4 / 3;
                            }
                        }
                        break handled;
                    }
                    // Notification box: the background follows the new state, then the launch
                    // helper under 44348966 receives the activity and settingsLauncher. The final
                    // state comes from onSettingsResult.
                    if (this.notificationCheckBox.isChecked()) {
                        this.notificationRow.setBackgroundResource(R.drawable.toggle_on);
                    } else {
                        this.notificationRow.setBackgroundResource(R.drawable.toggle_off);
                    }
                    ResultLauncher<Intent> launcher = this.settingsLauncher;
                    try {
                        Object[] args = {this, launcher};
                        Object method = ClassLookup.cache.get(44348966);
                        if (method == null) {
                            method = ((Class) ClassLookup.find(TextUtils.lastIndexOf("", '0') + 2084,
                                    (char) View.MeasureSpec.getSize(0), (android.os.Process.myTid() >> 22) + 15))
                                    .getMethod("create", Activity.class, ResultLauncher.class);
                            ClassLookup.cache.put(44348966, method);
                        }
                        ((Method) method).invoke(null, args);
                        break handled;
                    } catch (Throwable ex) {
                        e = ex;
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int step = counterD + 105;
            counterC = step % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Acts on the box's current state, which the caller has already toggled. Unchecked disables
     * geofencing and starts GPS polling. Checked without permission shows an alert and keeps
     * geofencing disabled. Checked with permission enables geofencing and sends the new state
     * under "location_geofence".
     */
    private void onGeofenceToggled() {
        try {
            done: {
                Throwable e;
                failed: {
                    if (!this.geofenceCheckBox.isChecked()) {
                        this.geofenceRow.setBackgroundResource(R.drawable.toggle_off);
                        // The unchecked branch sends "false" under "location_geofence", then null
                        // under "location_service" through the same three-argument helper.
                        String checked = String.valueOf(this.geofenceCheckBox.isChecked());
                        try {
                            Object[] args = {this, "location_geofence", checked};
                            Object method = ClassLookup.cache.get(430135304);
                            if (method == null) {
                                int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 2083;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ClassLookup.find(classId,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        14 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("create", Context.class, String.class, String.class);
                                ClassLookup.cache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                            Object[] serviceArgs = {this, "location_service", null};
                            Object serviceMethod = ClassLookup.cache.get(430135304);
                            if (serviceMethod == null) {
                                serviceMethod = ((Class) ClassLookup.find(2083 - TextUtils.getOffsetBefore("", 0),
                                        (char) View.MeasureSpec.getMode(0),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 16))
                                        .getMethod("create", Context.class, String.class, String.class);
                                ClassLookup.cache.put(430135304, serviceMethod);
                            }
                            ((Method) serviceMethod).invoke(null, serviceArgs);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        updateGeofencing(false);
                        // Polling starts only when no timer is running, so repeated unchecks keep
                        // a single timer.
                        if (this.gpsTimer == null) {
                            startGpsTimer();
                            int step = counterD + 111;
                            counterC = step % 128;
                            if (step % 2 != 0) {
                                int filler = 4 / 4;
                            }
                        }
                        break done;
                    }
                    // Without permission the box is left checked. Only the alert's button resets
                    // it to off.
                    if (!hasLocationPermission()) {
                        int step = counterC + 91;
                        counterD = step % 128;
                        if (step % 2 == 0) {
                            getResources().getBoolean(R.bool.use_custom_alert);
                            throw null;
                        }
                        alertShown: {
                            // use_custom_alert or use_new_alert selects AlertHelper.showAlert. A
                            // plain AlertDialog is built only when both are false.
                            if (!getResources().getBoolean(R.bool.use_custom_alert)) {
                                if (!getResources().getBoolean(R.bool.use_new_alert)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                    builder.setTitle(R.string.location_alert_title);
                                    builder.setMessage(R.string.location_alert_message);
                                    // The positive button resets the box and row to off. The
                                    // dialog's own button click dismisses it.
                                    builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            geofenceCheckBox.setChecked(false);
                                            geofenceRow.setBackgroundResource(R.drawable.toggle_off);
                                        }
                                    });
                                    // show() returns at once, so updateGeofencing(false) below
                                    // runs before the user answers.
                                    builder.show();
                                    break alertShown;
                                }
                                int alertStep = counterD + 115;
                                counterC = alertStep % 128;
                            }
                            AlertHelper.showAlert(this, getResources().getString(R.string.location_alert_title),
                                    getResources().getString(R.string.location_alert_message), "",
                                    AlertHelper.AlertStyle.ALERTTITLE, new AlertButtonListener() {
                                @Override
                                public void onButtonClick(int button, Dialog dialog, String buttonType) {
                                    // Only the positive button unchecks the box, resets the row
                                    // and dismisses. Other button ids leave the box checked.
                                    if (button == R.id.alert_positive_button) {
                                        geofenceCheckBox.setChecked(false);
                                        geofenceRow.setBackgroundResource(R.drawable.toggle_off);
                                        dialog.dismiss();
                                    }
                                }
                            });
                        }
                        updateGeofencing(false);
                        break done;
                    }
                    // With permission, geofencing is enabled before the box's state is sent under
                    // "location_geofence".
                    updateGeofencing(true);
                    this.geofenceRow.setBackgroundResource(R.drawable.toggle_on);
                    String checked = String.valueOf(this.geofenceCheckBox.isChecked());
                    try {
                        Object[] args = {this, "location_geofence", checked};
                        Object method = ClassLookup.cache.get(430135304);
                        if (method == null) {
                            method = ((Class) ClassLookup.find(Color.argb(0, 0, 0, 0) + 2083,
                                    (char) View.getDefaultSize(0, 0), KeyEvent.keyCodeFromString("") + 15))
                                    .getMethod("create", Context.class, String.class, String.class);
                            ClassLookup.cache.put(430135304, method);
                        }
                        ((Method) method).invoke(null, args);
                        break done;
                    } catch (Throwable ex) {
                        e = ex;
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int step = counterC + 27;
            counterD = step % 128;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reached from dispatch when key + key2 != 1. Nothing happens when ACCESS_BACKGROUND_LOCATION
     * is granted. Otherwise a confirmation appears, and its positive button requests that
     * permission with request code 10 so the answer reaches onRequestPermissionsResult. It returns
     * null, which dispatch passes back.
     */
    private static Object showBackgroundLocationPrompt(Object[] args) {
        final LocationSettingsActivity activity = (LocationSettingsActivity) args[0];
        int step = counterC + 19;
        counterD = step % 128;
        if (step % 2 == 0) {
            boolean granted = activity.isPermissionGranted("android.permission.ACCESS_BACKGROUND_LOCATION");
            int trap = 97 / 0;
            if (granted) {
                return null;
            }
        } else if (activity.isPermissionGranted("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            return null;
        }
        AlertHelper.showConfirmation(activity,
                activity.getResources().getString(R.string.background_location_title),
                activity.getResources().getString(R.string.background_location_message),
                activity.getResources().getString(R.string.background_location_positive),
                activity.getResources().getString(R.string.background_location_negative),
                AlertHelper.AlertStyle.ALERTCONFIRMATION, new AlertButtonListener() {
                    @Override
                    public void onButtonClick(int button, Dialog dialog, String buttonType) {
                        dialog.dismiss();
                        // dismiss() runs for either button, and only the positive one requests the
                        // permission.
                        if (button == R.id.alert_positive_button) {
                            activity.requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
                        }
                    }
                });
        int doneStep = counterC + 101;
        counterD = doneStep % 128;
        if (doneStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * SwipeDismissBehavior.valueOf(this, permission) is compared with PERMISSION_GRANTED. Any
     * other value, including PERMISSION_DENIED (-1), counts as not granted.
     */
    private boolean isPermissionGranted(String permission) {
        boolean granted;
        if (SwipeDismissBehavior.valueOf(this, permission) == PackageManager.PERMISSION_GRANTED) {
            int step = counterC + 81;
            counterD = step % 128;
            granted = true;
        } else {
            granted = false;
        }
        int doneStep = counterC + 25;
        counterD = doneStep % 128;
        if (doneStep % 2 == 0) {
            throw null;
        }
        return granted;
    }

    @Override
    public void onSettingsResult() {
        try {
            int step = counterC + 33;
            counterD = step % 128;
            int parity = step % 2;
            Throwable e;
            failed: {
                notificationOff: {
                    notificationOn: {
                        boolean enabled;
                        try {
                            if (parity != 0) {
                                Object[] args = {this};
                                Object method = ClassLookup.cache.get(-1240101618);
                                if (method == null) {
                                    method = ((Class) ClassLookup.find(TextUtils.getOffsetBefore("", 0) + 2083,
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                                            .getMethod("valueOf", Activity.class);
                                    ClassLookup.cache.put(-1240101618, method);
                                }
                                if ((Boolean) ((Method) method).invoke(null, args)) {
                                    break notificationOn;
                                }
                                break notificationOff;
                            }
                            Object[] args = {this};
                            Object method = ClassLookup.cache.get(-1240101618);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classId = 2083
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ClassLookup.find(classId, classKey,
                                        15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("valueOf", Activity.class);
                                ClassLookup.cache.put(-1240101618, method);
                            }
                            enabled = (Boolean) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        int trap = 64 / 0;
                        if (!enabled) {
                            break notificationOff;
                        }
                    }
                    // For the on state, the check box, row description, accessibility focus and
                    // toggle_on background are updated together. The check box's own description
                    // is cleared so only the row is announced.
                    this.notificationCheckBox.setChecked(true);
                    this.notificationRow.setContentDescription(getResources().getString(R.string.notifications_label) + " "
                            + getString(R.string.state_on));
                    this.notificationCheckBox.setContentDescription("");
                    this.notificationRow.setContentDescription(getResources().getString(R.string.notifications_label) + " "
                            + getString(R.string.state_on));
                    this.notificationRow.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                    this.notificationRow.sendAccessibilityEvent(8);
                    this.notificationRow.setFocusableInTouchMode(true);
                    this.notificationRow.requestFocus();
                    this.notificationRow.setBackgroundResource(R.drawable.toggle_on);
                    return;
                }
                boolean enabled;
                try {
                    Object[] args = {this};
                    Object method = ClassLookup.cache.get(-1240101618);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classId = 2083
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ClassLookup.find(classId, classKey,
                                15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("valueOf", Activity.class);
                        ClassLookup.cache.put(-1240101618, method);
                    }
                    enabled = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    e = ex;
                    break failed;
                }
                // Mirror of the on path: unchecked box, state_off description, focus moved so the
                // change is announced, and toggle_off background.
                if (!enabled) {
                    this.notificationCheckBox.setChecked(false);
                    this.notificationRow.setContentDescription(getResources().getString(R.string.notifications_label) + " "
                            + getString(R.string.state_off));
                    this.notificationCheckBox.setContentDescription("");
                    this.notificationRow.setContentDescription(getResources().getString(R.string.notifications_label) + " "
                            + getString(R.string.state_off));
                    this.notificationRow.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                    this.notificationRow.sendAccessibilityEvent(8);
                    this.notificationRow.setFocusableInTouchMode(true);
                    this.notificationRow.requestFocus();
                    this.notificationRow.setBackgroundResource(R.drawable.toggle_off);
                    int offStep = counterC + 7;
                    counterD = offStep % 128;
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

    // Runs the runtime integrity check before the activity is attached.
    @Override
    public void attachBaseContext(Context base) {
        try {
            // The superclass attaches the base context before any lookup below runs.
            super.attachBaseContext(base);
            Throwable e;
            failed: {
                // First stage: a stamp is read from a static long field of a looked-up class. If
                // the stamp is not -1 and a clock reading from a looked-up static method is within
                // the fixed window after it, the stored state array is reused. Otherwise a new one
                // is built from an int computed from this activity, and it is saved together with
                // a new clock reading.
                lookupFailed: {
                    byte[] bs;
                    long stamp;
                    Exception lookupError;
                    try {
                        int classId = View.MeasureSpec.getSize(0) + 425;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stateClass = (Class) ClassLookup.find(classId,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20);
                        bs = dataA;
                        byte key = (byte) bs[4];
                        byte negKey = (byte) -key;
                        Object[] fieldName = new Object[1];
                        decodeStringA(key, negKey, (byte) negKey, fieldName);
                        // Any failure reading the stamp or the clock leads to lookupFailed, which
                        // throws a RuntimeException with no message.
                        stamp = stateClass.getField((String) fieldName[0]).getLong(null);
                    } catch (Exception ex) {
                        lookupError = ex;
                        break lookupFailed;
                    }
                    Throwable reflectError;
                    reflectFailed: {
                        Object[] state;
                        stateReady: {
                            if (stamp != -1L) {
                                int step = counterD + 37;
                                counterC = step % 128;
                                int parity = step % 2;
                                long deadline = stamp + 2027L;
                                long now;
                                try {
                                    byte key = (byte) (-100 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int index = 1601665339 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int seed = -1546982689 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    short shift = (short) ((android.os.Process.myTid() >> 22) - 28);
                                    int lengthKey = -126 - (android.os.Process.myTid() >> 22);
                                    Object[] className = new Object[1];
                                    decodeStringC(key, index, seed, shift, lengthKey, className);
                                    Class<?> clockClass = Class.forName((String) className[0]);
                                    byte methodKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 23);
                                    int methodIndex = 1601665360 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int methodSeed = -1546982685 - (KeyEvent.getMaxKeyCode() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    short methodShift = (short) ((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) - 83);
                                    int methodLengthKey = (android.os.Process.myPid() >> 22) - 126;
                                    Object[] methodName = new Object[1];
                                    decodeStringC(methodKey, methodIndex, methodSeed, methodShift, methodLengthKey, methodName);
                                    now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                                } catch (Exception ex) {
                                    lookupError = ex;
                                    break lookupFailed;
                                }
                                // Reuse is allowed while the deadline is not earlier than the
                                // current reading, so an equal value still counts as fresh.
                                if (deadline >= now) {
                                    int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 425;
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class stateClass = (Class) ClassLookup.find(classId, classKey,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 22);
                                    byte key = (byte) (dataB & 6);
                                    byte negKey = (byte) -bs[4];
                                    Object[] fieldName = new Object[1];
                                    decodeStringA(key, negKey, (byte) (negKey - 1), fieldName);
                                    Object cached = stateClass.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = 0;
                                        args[0] = -1628981975;
                                        Object method = ClassLookup.cache.get(1069438919);
                                        if (method == null) {
                                            Class helper = (Class) ClassLookup.find(TextUtils.indexOf("", '0', 0) + 426,
                                                    (char) TextUtils.indexOf("", "", 0),
                                                    21 - TextUtils.getOffsetAfter("", 0));
                                            byte nameKey = (byte) -bs[20];
                                            byte nameBase = bs[4];
                                            Object[] name = new Object[1];
                                            decodeStringA(nameKey, (byte) (nameBase + 1), (byte) -nameBase, name);
                                            method = helper.getMethod((String) name[0], int.class, int.class);
                                            ClassLookup.cache.put(1069438919, method);
                                        }
                                        // The slot index comes from the two-int helper under
                                        // 1069438919. The (Object[], int) helper under -394869006
                                        // then takes the cached array and that slot, and its
                                        // result becomes the state.
                                        int slot = (Integer) ((Method) method).invoke(null, args);
                                        Object[] readArgs = new Object[2];
                                        readArgs[1] = slot;
                                        readArgs[0] = cached;
                                        Object readMethod = ClassLookup.cache.get(-394869006);
                                        if (readMethod == null) {
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            readMethod = ((Class) ClassLookup.find((complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1) + 1760,
                                                    (char) (53466 - Color.green(0)),
                                                    KeyEvent.normalizeMetaState(0) + 13))
                                                    .getMethod("valueOf", Object[].class, int.class);
                                            ClassLookup.cache.put(-394869006, readMethod);
                                        }
                                        state = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                                        break stateReady;
                                    } catch (Throwable ex) {
                                        reflectError = ex;
                                        break reflectFailed;
                                    }
                                }
                            }
                            byte key = (byte) (-81 - Drawable.resolveOpacity(0, 0));
                            int index = TextUtils.indexOf("", "", 0, 0) + 1601665375;
                            int seed = -1563759896 - Color.rgb(0, 0, 0);
                            short shift = (short) (Color.green(0) - 84);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int lengthKey = -126 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            Object[] className = new Object[1];
                            decodeStringC(key, index, seed, shift, lengthKey, className);
                            Class<?> identityClass = Class.forName((String) className[0]);
                            byte methodKey = (byte) KeyEvent.normalizeMetaState(0);
                            int methodIndex = (ViewConfiguration.getTouchSlop() >> 8) + 1601665391;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int methodSeed = -1546982680 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            short methodShift = (short) (KeyEvent.normalizeMetaState(0) + 99);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int methodLengthKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 127;
                            Object[] methodName = new Object[1];
                            decodeStringC(methodKey, methodIndex, methodSeed, methodShift, methodLengthKey, methodName);
                            // The looked-up static method turns this activity into an int. That
                            // int seeds the three-int helper under 331232104, whose Object[]
                            // becomes the new state.
                            int identity = (Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                            try {
                                Object[] args = new Object[3];
                                args[2] = -1628981975;
                                args[1] = 0;
                                args[0] = identity;
                                Object method = ClassLookup.cache.get(331232104);
                                if (method == null) {
                                    Class helper = (Class) ClassLookup.find(TextUtils.indexOf("", "") + 425,
                                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            MotionEvent.axisFromString("") + 22);
                                    byte nameKey = (byte) bs[4];
                                    byte negNameKey = (byte) -nameKey;
                                    Object[] name = new Object[1];
                                    decodeStringA(nameKey, negNameKey, (byte) negNameKey, name);
                                    method = helper.getMethod((String) name[0], int.class, int.class, int.class);
                                    ClassLookup.cache.put(331232104, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                reflectError = ex;
                                break reflectFailed;
                            }
                            int stateClassId = 425 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char stateClassKey = (char) View.MeasureSpec.getSize(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class stateClass = (Class) ClassLookup.find(stateClassId, stateClassKey,
                                    21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte fieldKey = (byte) (dataB & 6);
                            byte negFieldKey = (byte) -bs[4];
                            Object[] fieldName = new Object[1];
                            decodeStringA(fieldKey, negFieldKey, (byte) (negFieldKey - 1), fieldName);
                            // The new state and a fresh clock reading are written back to static
                            // fields, so a later attach can reuse them within the window.
                            stateClass.getField((String) fieldName[0]).set(null, state);
                            long now;
                            try {
                                byte clockKey = (byte) (-100 - TextUtils.getTrimmedLength(""));
                                int clockIndex = 1601665338 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int clockSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        - 1546982690;
                                short clockShift = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 28);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int clockLengthKey = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        - 125;
                                Object[] clockName = new Object[1];
                                decodeStringC(clockKey, clockIndex, clockSeed, clockShift, clockLengthKey, clockName);
                                Class<?> clockClass = Class.forName((String) clockName[0]);
                                byte timeKey = (byte) (TextUtils.lastIndexOf("", '0', 0) + 24);
                                int timeIndex = 1601665359 - TextUtils.indexOf("", '0', 0, 0);
                                int timeSeed = -1546982685 - Color.blue(0);
                                short timeShift = (short) (-82 - Color.red(0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int timeLengthKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 127;
                                Object[] timeName = new Object[1];
                                decodeStringC(timeKey, timeIndex, timeSeed, timeShift, timeLengthKey, timeName);
                                now = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                            } catch (Exception ex) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                            .newInstance((Object[]) null);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break failed;
                                }
                            }
                            Long timestamp = now;
                            Class timeClass = (Class) ClassLookup.find(425 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) Color.alpha(0), 21 - TextUtils.getTrimmedLength(""));
                            byte timeFieldKey = (byte) bs[4];
                            byte negTimeFieldKey = (byte) -timeFieldKey;
                            Object[] timeFieldName = new Object[1];
                            decodeStringA(timeFieldKey, negTimeFieldKey, (byte) negTimeFieldKey, timeFieldName);
                            timeClass.getField((String) timeFieldName[0]).set(null, timestamp);
                        }
                        // state[0] and state[1] hold int arrays whose first elements are compared.
                        // A mismatch throws a RuntimeException whose message is the value from
                        // state[0]. A match moves on to the second stage.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        if (actual == expected) {
                            // state[9] holds the slot index passed to the helper pair. The element
                            // they return is not kept.
                            int slotIndex = ((int[]) state[9])[0];
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = slotIndex;
                                Object method = ClassLookup.cache.get(1069438919);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 425;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class helper = (Class) ClassLookup.find(classId,
                                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            21 - View.MeasureSpec.getMode(0));
                                    byte nameKey = (byte) -bs[20];
                                    byte nameBase = bs[4];
                                    Object[] name = new Object[1];
                                    decodeStringA(nameKey, (byte) (nameBase + 1), (byte) -nameBase, name);
                                    method = helper.getMethod((String) name[0], int.class, int.class);
                                    ClassLookup.cache.put(1069438919, method);
                                }
                                int slot = (Integer) ((Method) method).invoke(null, args);
                                Object[] readArgs = new Object[2];
                                readArgs[1] = slot;
                                readArgs[0] = state;
                                Object readMethod = ClassLookup.cache.get(-394869006);
                                if (readMethod == null) {
                                    int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 1760;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    readMethod = ((Class) ClassLookup.find(classId,
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 53465),
                                            12 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ClassLookup.cache.put(-394869006, readMethod);
                                }
                                ((Method) readMethod).invoke(null, readArgs);
                            } catch (Throwable ex) {
                                reflectError = ex;
                                break reflectFailed;
                            }
                            // The second stage mirrors the first with another class, a different
                            // window, and a checker object passed to IntegrityCheck.collect in
                            // place of the three-int helper. It stores its own state and clock
                            // reading and then returns normally.
                            secondLookupFailed: {
                                long secondStamp;
                                Exception secondError;
                                try {
                                    Class stateClass = (Class) ClassLookup.find((ViewConfiguration.getWindowTouchSlop() >> 8)
                                            + 549, (char) (View.getDefaultSize(0, 0) + 40169),
                                            10 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    byte key = (byte) bs[4];
                                    byte negKey = (byte) -key;
                                    Object[] fieldName = new Object[1];
                                    decodeStringA(key, negKey, (byte) negKey, fieldName);
                                    secondStamp = stateClass.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception ex) {
                                    secondError = ex;
                                    break secondLookupFailed;
                                }
                                Object[] secondState;
                                secondStateReady: {
                                    if (secondStamp != -1L) {
                                        int step = counterC + 37;
                                        counterD = step % 128;
                                        int parity = step % 2;
                                        long deadline = secondStamp + 4611686018427387921L;
                                        long now;
                                        try {
                                            byte key = (byte) (-100 - Color.green(0));
                                            int index = 1601665338 - TextUtils.getOffsetBefore("", 0);
                                            int seed = -1546982689 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            short shift = (short) (-28 - (ViewConfiguration.getScrollBarSize() >> 8));
                                            int lengthKey = View.resolveSizeAndState(0, 0, 0) - 126;
                                            Object[] className = new Object[1];
                                            decodeStringC(key, index, seed, shift, lengthKey, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            byte methodKey = (byte) (23 - Color.green(0));
                                            int methodIndex = 1601665359 - (byte) KeyEvent.getModifierMetaStateMask();
                                            int methodSeed = (ViewConfiguration.getTouchSlop() >> 8) - 1546982685;
                                            short methodShift = (short) (-82 - ExpandableListView.getPackedPositionGroup(0L));
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            int methodLengthKey = (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) - 125;
                                            Object[] methodName = new Object[1];
                                            decodeStringC(methodKey, methodIndex, methodSeed, methodShift, methodLengthKey, methodName);
                                            now = (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null);
                                        } catch (Exception ex) {
                                            secondError = ex;
                                            break secondLookupFailed;
                                        }
                                        if (deadline >= now) {
                                            int classId = 549 - View.getDefaultSize(0, 0);
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            Class stateClass = (Class) ClassLookup.find(classId,
                                                    (char) (40170 - (currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1)),
                                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11);
                                            byte key = (byte) (dataB & 6);
                                            byte negKey = (byte) -bs[4];
                                            Object[] fieldName = new Object[1];
                                            decodeStringA(key, negKey, (byte) (negKey - 1), fieldName);
                                            Object cached = stateClass.getField((String) fieldName[0]).get(null);
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = 11;
                                                args[1] = 0;
                                                args[0] = 1611833711;
                                                Object method = ClassLookup.cache.get(-301436969);
                                                if (method == null) {
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F,
                                                            0.0F);
                                                    Class helper = (Class) ClassLookup.find((packedPositionForGroup < 0L
                                                            ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 549,
                                                            (char) (40169 - (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1)),
                                                            11 - KeyEvent.keyCodeFromString(""));
                                                    byte nameKey = (byte) -bs[20];
                                                    byte nameBase = bs[4];
                                                    Object[] name = new Object[1];
                                                    decodeStringA(nameKey, (byte) (nameBase + 1), (byte) -nameBase, name);
                                                    method = helper.getMethod((String) name[0], int.class, int.class, int.class);
                                                    ClassLookup.cache.put(-301436969, method);
                                                }
                                                int slot = (Integer) ((Method) method).invoke(null, args);
                                                Object[] readArgs = new Object[2];
                                                readArgs[1] = slot;
                                                readArgs[0] = cached;
                                                Object readMethod = ClassLookup.cache.get(2081388787);
                                                if (readMethod == null) {
                                                    int readClassId = TextUtils.lastIndexOf("", '0', 0) + 1786;
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    readMethod = ((Class) ClassLookup.find(readClassId,
                                                            (char) (17476 - (globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                            25
                                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                                            .getMethod("invoke", Object[].class, int.class);
                                                    ClassLookup.cache.put(2081388787, readMethod);
                                                }
                                                secondState = (Object[]) ((Method) readMethod).invoke(null, readArgs);
                                                break secondStateReady;
                                            } catch (Throwable ex) {
                                                reflectError = ex;
                                                break reflectFailed;
                                            }
                                        }
                                    }
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    byte key = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 82);
                                    float maxVolume2 = AudioTrack.getMaxVolume();
                                    int index = (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 1601665374;
                                    int seed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1546982680;
                                    short shift = (short) (-36 - AndroidCharacter.getMirror('0'));
                                    int lengthKey = android.os.Process.getGidForName("") - 125;
                                    Object[] className = new Object[1];
                                    decodeStringC(key, index, seed, shift, lengthKey, className);
                                    Class<?> identityClass = Class.forName((String) className[0]);
                                    byte methodKey = (byte) TextUtils.indexOf("", "");
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int methodIndex = 1601665392
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    int methodSeed = View.MeasureSpec.getMode(0) - 1546982681;
                                    short methodShift = (short) (View.combineMeasuredStates(0, 0) + 99);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int methodLengthKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            - 127;
                                    Object[] methodName = new Object[1];
                                    decodeStringC(methodKey, methodIndex, methodSeed, methodShift, methodLengthKey, methodName);
                                    int identity = (Integer) identityClass.getMethod((String) methodName[0], Object.class)
                                            .invoke(null, this);
                                    Object checker;
                                    try {
                                        Object[] args = {-467938379};
                                        Object constructor = ClassLookup.cache.get(-33735188);
                                        if (constructor == null) {
                                            constructor = ((Class) ClassLookup.find(512 - TextUtils.indexOf("", "", 0, 0),
                                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    37 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                    .getDeclaredConstructor(int.class);
                                            ClassLookup.cache.put(-33735188, constructor);
                                        }
                                        // The checker is built through a cached one-int
                                        // constructor and passed to IntegrityCheck.collect with
                                        // the activity's int and two constants.
                                        checker = ((Constructor) constructor).newInstance(args);
                                    } catch (Throwable ex) {
                                        reflectError = ex;
                                        break reflectFailed;
                                    }
                                    secondState = IntegrityCheck.collect(identity, 512, checker, 1611833711);
                                    Class stateClass = (Class) ClassLookup.find(-16776667 - Color.rgb(0, 0, 0),
                                            (char) (Gravity.getAbsoluteGravity(0, 0) + 40169),
                                            11 - ExpandableListView.getPackedPositionType(0L));
                                    byte fieldKey = (byte) (dataB & 6);
                                    byte negFieldKey = (byte) -bs[4];
                                    Object[] fieldName = new Object[1];
                                    decodeStringA(fieldKey, negFieldKey, (byte) (negFieldKey - 1), fieldName);
                                    stateClass.getField((String) fieldName[0]).set(null, secondState);
                                    long now;
                                    try {
                                        byte clockKey = (byte) (-101 - TextUtils.lastIndexOf("", '0'));
                                        int clockIndex = 1601665338 - View.MeasureSpec.getSize(0);
                                        int clockSeed = -1546982689 - TextUtils.getTrimmedLength("");
                                        short clockShift = (short) (-29 - TextUtils.indexOf("", '0', 0));
                                        int clockLengthKey = -127 - TextUtils.indexOf("", '0');
                                        Object[] clockName = new Object[1];
                                        decodeStringC(clockKey, clockIndex, clockSeed, clockShift, clockLengthKey, clockName);
                                        Class<?> clockClass = Class.forName((String) clockName[0]);
                                        byte timeKey = (byte) (23 - (ViewConfiguration.getTapTimeout() >> 16));
                                        int timeIndex = 1601665360 + View.MeasureSpec.getMode(0);
                                        int timeSeed = -1546982685 - TextUtils.indexOf("", "");
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        short timeShift = (short) (-82 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                        int timeLengthKey = -126 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        Object[] timeName = new Object[1];
                                        decodeStringC(timeKey, timeIndex, timeSeed, timeShift, timeLengthKey, timeName);
                                        now = (Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null);
                                    } catch (Exception ex) {
                                        try {
                                            throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                                    .newInstance((Object[]) null);
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break failed;
                                        }
                                    }
                                    Long timestamp = now;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class timeClass = (Class) ClassLookup.find((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 549,
                                            (char) (TextUtils.indexOf("", "") + 40169), View.getDefaultSize(0, 0) + 11);
                                    byte timeFieldKey = (byte) bs[4];
                                    byte negTimeFieldKey = (byte) -timeFieldKey;
                                    Object[] timeFieldName = new Object[1];
                                    decodeStringA(timeFieldKey, negTimeFieldKey, (byte) negTimeFieldKey, timeFieldName);
                                    timeClass.getField((String) timeFieldName[0]).set(null, timestamp);
                                }
                                int secondExpected = ((int[]) secondState[1])[0];
                                int secondActual = ((int[]) secondState[0])[0];
                                return;
                            }
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                                        .newInstance((Object[]) null);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                        }
                        List<String> list = new ArrayList<>();
                        list.add((String) state[2]);
                        list.add((String) state[3]);
                        list.add((String) state[4]);
                        list.add((String) state[5]);
                        list.add((String) state[6]);
                        list.add((String) state[7]);
                        list.add((String) state[8]);
                        String message = String.valueOf(actual);
                        try {
                            Object[] args = {message};
                            throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class)
                                    .newInstance(args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                    }
                    // Reflective failures while building state are rethrown as their cause when
                    // they have one.
                    Throwable cause = reflectError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectError;
                }
                // Reached when reading the first stamp or clock fails. A new RuntimeException with
                // no message is created, caught into e and thrown below.
                try {
                    throw (Throwable) RuntimeException.class.getDeclaredConstructor((Class<?>[]) null)
                            .newInstance((Object[]) null);
                } catch (Throwable thrown) {
                    e = thrown;
                }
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
     * Assigns the decodeStringC inputs. The static initializer calls it, so these values are in
     * place before any decode, and no other code here changes them.
     */
    static void initDecodeData() {
        decodeOffset = -1320980970;
        decodeKey = 298576045;
        decodeSeed = 1308556626;
        decodeBytes = new byte[]{};
    }

    @Override
    public void onStart() {
        int step = counterD + 33;
        counterC = step % 128;
        super.onStart();
        int doneStep = counterC + 55;
        counterD = doneStep % 128;
        if (doneStep % 2 == 0) {
            int trap = 7 / 0;
        }
    }

    /**
     * The keys sum to 0, so dispatch takes the prompt branch, the same call
     * onRequestPermissionsResult makes.
     */
    private void requestBackgroundLocation() {
        dispatch(new Object[]{this}, 1659996903, -1659996903, System.identityHashCode(this));
    }

    /**
     * The keys sum to 1, so dispatch returns locationManager. The current-time salt has no effect
     * on the branch.
     */
    static LocationManager getLocationManager(LocationSettingsActivity activity) {
        return (LocationManager) dispatch(new Object[]{activity}, 1403532424, -1403532423,
                (int) System.currentTimeMillis());
    }

    // Builds a short string from the dataA table into out[0].
    private static void decodeStringA(int start, short base, int lengthKey, Object[] out) {
        // The output has 13 - 7 * lengthKey bytes: lengthKey 0 gives 13 and 1 gives 6, while 2 or
        // more makes the size negative and throws NegativeArraySizeException. The first byte is
        // 118 - 13 * base, and each next byte adds dataA[position] + 6 to the previous one,
        // reading from dataA[start + 5] onward.
        int value = 118 - base * 13;
        int position = start + 4;
        byte[] bs = dataA;
        int reduce = lengthKey * 7;
        byte[] result = new byte[13 - reduce];
        int last = 12 - reduce;
        int index = -1;
        if (bs == null) {
            value = position + value + 6;
        }
        while (true) {
            index++;
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char from 0 to
                // 255, its low eight bits, with no charset involved.
                out[0] = new String(result, 0);
                return;
            }
            // Sums are truncated when stored as bytes, so they wrap modulo 256.
            value = value + bs[position] + 6;
        }
    }

    // Builds a short string from the dataD table into out[0].
    private static void decodeStringB(byte start, byte base, int lengthKey, Object[] out) {
        // Produces 2 * lengthKey + 1 bytes. The first is 106 - base, and each next one subtracts
        // dataD[position] from the previous, starting at index start * 3 + 4. For example,
        // lengthKey 2 gives 5 bytes from four table entries.
        int value = 106 - base;
        byte[] bs = dataD;
        int last = lengthKey * 2;
        int position = start * 3 + 4;
        byte[] result = new byte[last + 1];
        int index;
        if (bs == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + last;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // Same byte-to-char conversion as in decodeStringA, with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = bs[position];
            position++;
            value = -delta + value;
        }
    }

    /**
     * Throws any Throwable without a throws clause. The cast to T is unchecked and erased, so
     * checked exceptions get past the compiler. The RuntimeException return type lets callers
     * write throw rethrow(t), so the compiler treats that path as ending. The method itself never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads region definitions off the UI thread. onPreExecute may show a loading dialog,
     * loadRegions fetches, and onPostExecute dismisses the dialog and shows or hides the geofence
     * title and row depending on whether regions came back. A new instance is created for each
     * load.
     */
    public class LoadRegionsTask extends AsyncTask<Void, Void, Object> {
        /**
         * Set by loadRegions on the worker thread. It stays null when the fetch throws one of the
         * caught exceptions.
         */
        private GeoRegionResponse regionResponse;
        /**
         * Set only when the ProgressDialog branch runs. onPostExecute dismisses it if present.
         */
        private ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Void... args) {
            // Runs on the AsyncTask worker thread.
            return loadRegions(args);
        }

        @Override
        protected void onPreExecute() {
            try {
                LocationSettingsActivity activity = LocationSettingsActivity.this;
                Throwable e;
                failed: {
                    online: {
                        try {
                            // A true result from the (Context) helper under 1201567428 continues
                            // to the loading dialog. False shows no_connection through the
                            // three-argument helper and returns without a dialog and without
                            // super.onPreExecute. AsyncTask still runs doInBackground afterwards,
                            // because returning from onPreExecute does not cancel the task.
                            Object[] args = {activity};
                            Object method = ClassLookup.cache.get(1201567428);
                            if (method == null) {
                                method = ((Class) ClassLookup.find(2083 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("MediaSessionCompatQueueItem", Context.class);
                                ClassLookup.cache.put(1201567428, method);
                            }
                            if ((Boolean) ((Method) method).invoke(null, args)) {
                                break online;
                            }
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        LocationSettingsActivity owner = LocationSettingsActivity.this;
                        String string = owner.getResources().getString(R.string.no_connection);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = string;
                            args[0] = owner;
                            Object method = ClassLookup.cache.get(1820556453);
                            if (method == null) {
                                method = ((Class) ClassLookup.find(View.MeasureSpec.getMode(0) + 2083,
                                        (char) Color.alpha(0), TextUtils.getOffsetBefore("", 0) + 15))
                                        .getMethod("", Activity.class, String.class, boolean.class);
                                ClassLookup.cache.put(1820556453, method);
                            }
                            ((Method) method).invoke(null, args);
                            return;
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                    }
                    // The inherited flags choose between the GIF dialog and a ProgressDialog built
                    // by the helper under 1747108287, which also receives this task.
                    if (LocationSettingsActivity.this.newDesignEnabled && LocationSettingsActivity.this.isgifavailable) {
                        LocationSettingsActivity.this.gifDialog.show();
                    } else {
                        LocationSettingsActivity owner = LocationSettingsActivity.this;
                        int titleResource = R.string.loading;
                        int messageResource = R.string.loading;
                        ProgressDialog dialog;
                        try {
                            Object[] args = new Object[4];
                            args[3] = this;
                            args[2] = messageResource;
                            args[1] = titleResource;
                            args[0] = owner;
                            Object method = ClassLookup.cache.get(1747108287);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ClassLookup.find(2084
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) TextUtils.indexOf("", "", 0), 15 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("", Context.class, int.class, int.class, AsyncTask.class);
                                ClassLookup.cache.put(1747108287, method);
                            }
                            dialog = (ProgressDialog) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        // The dialog is stored so onPostExecute can dismiss it.
                        // setCancelable(false) keeps the back key from closing it while loading.
                        progressDialog = dialog;
                        dialog.show();
                        progressDialog.setCancelable(false);
                    }
                    super.onPreExecute();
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

        protected Object loadRegions(Void... args) {
            try {
                // The service instance is read from a static field of a looked-up class.
                // IOException, RegionServiceException and RegionParseException are swallowed,
                // leaving regionResponse unchanged, which for a new task means null.
                try {
                    int classId = 2083 - (ViewConfiguration.getTapTimeout() >> 16);
                    float minVolume = AudioTrack.getMinVolume();
                    regionResponse = ((GeoRegionService) ((Class) ClassLookup.find(classId,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null)).getRegionDefinitions(LocationSettingsActivity.this);
                } catch (IOException | RegionServiceException | RegionParseException e) {
                }
                return regionResponse;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Dismisses whichever dialog onPreExecute could have shown. After the no-connection
            // path, progressDialog is still null.
            if (LocationSettingsActivity.this.newDesignEnabled && LocationSettingsActivity.this.isgifavailable) {
                LocationSettingsActivity.this.gifDialog.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // A null result from a failed fetch leaves the geofence views as they were.
            if (result != null) {
                // getGeoRegions may return null. A null list and an empty list both hide the
                // geofence title and row, while at least one region shows them.
                List<GeoRegion> regionDefs = ((GeoRegionResponse) result).getGeoRegions();
                if (regionDefs != null && regionDefs.size() > 0) {
                    geofenceTitle.setVisibility(View.VISIBLE);
                    geofenceRow.setVisibility(View.VISIBLE);
                } else {
                    geofenceTitle.setVisibility(View.GONE);
                    geofenceRow.setVisibility(View.GONE);
                }
            }
        }
    }
}
