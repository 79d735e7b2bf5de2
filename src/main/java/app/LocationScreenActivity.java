/*
 * Runs a screen that restores a stored entry on resume, queues two tasks and starts them, and
 * handles the answers to location permission requests. onResume reads a value through a static
 * method found by reflection and shows it. It then adds a PrepareTask and a RequestTask built from
 * checkLocationGeofence(currentState) to pendingTasks and calls create(). A granted request with
 * code 10 leads to requestBackgroundLocation, whose confirm button asks again with code 10. Each
 * reflected method is cached in ReflectionCache.methodCache under an int key, so later calls skip
 * the lookup. The static counters backgroundSeed and iconSeed are updated along the way, and their
 * parity picks between branches.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Queue;

public class LocationScreenActivity extends BaseActivity implements ScreenEvents.Listener {

    // Counters that steer the branch choices across the class.
    static int backgroundSeed;
    /**
     * Each update stores a non-negative sum modulo 128, so from their default of zero both
     * counters stay within 0 to 127.
     */
    static int iconSeed;
    /**
     * Set back to true on every onResume that gets past the early return for a finished permission
     * request.
     */
    private boolean newIntentPending = true;
    /**
     * Only the first element is read: onRequestPermissionsResult compares it with the background
     * location permission.
     */
    String[] permissions = HexUtilKt.invoke();
    /**
     * Cleared by both exit paths of dismissDialog; it is never assigned a task in this class.
     */
    private AsyncTask<Void, Void, Object> currentTask;
    /**
     * Set when a code 10 permission result arrives. The next onResume then clears it and returns
     * before queueing tasks, so returning from the system permission prompt does not restart the
     * screen's loading.
     */
    boolean locationRequested = false;
    boolean permissionFlag;
    boolean permissionPending;
    Dialog alertDialog;
    ImageView bannerView;
    ImageView logoView;
    ImageView iconView;
    TextView titleText;
    TextView subtitleText;
    TextView bodyText;
    TextView headerText;
    TextView labelText;
    TextView valueText;
    TextView captionText;
    Button actionButton;
    TextView footerText;
    TextView largeText;
    /**
     * This stream and fontStreamPrimary are opened only to prove the asset exists and are closed
     * at once; Typeface.createFromAsset opens the asset again by path.
     */
    InputStream fontStream;
    InputStream fontStreamPrimary;
    ScreenSettings settings;
    private ProgressDialog progressDialog;
    private Typeface bodyTypeface, headerTypeface;
    /**
     * FIFO queue: onResume adds the PrepareTask before the RequestTask, so anything that drains it
     * in order prepares before it requests.
     */
    private final Queue<AsyncTask<Void, Void, Object>> pendingTasks = new ArrayDeque<>();
    /**
     * Passed to checkLocationGeofence in onResume to build the RequestTask's argument.
     */
    int currentState = 1;
    /**
     * dismissDialog reads this flag and dismissRequested to choose between closing alertDialog and
     * closing progressDialog.
     */
    boolean dialogShowing;
    boolean dismissRequested;

    /**
     * Reads two font asset paths from string resources and applies each one that exists. The
     * primary font goes to the header, label, value and action views, and the secondary font to
     * the title, subtitle, body, caption, footer and large text views. An empty path skips that
     * group, and the views keep their current typeface.
     */
    private void loadTypefaces() {
        int i1 = iconSeed + 89;
        backgroundSeed = i1 % 128;
        String primaryFont;
        String secondaryFont;
        AssetManager assets;
        boolean hasPrimaryFont;
        if (i1 % 2 != 0) {
            primaryFont = getResources().getString(AppResources.Strings.primaryFontPath);
            secondaryFont = getResources().getString(AppResources.Strings.secondaryFontPath);
            assets = getResources().getAssets();
            hasPrimaryFont = !TextUtils.isEmpty(primaryFont);
            int i2 = 41 / 0;
        } else {
            primaryFont = getResources().getString(AppResources.Strings.primaryFontPath);
            secondaryFont = getResources().getString(AppResources.Strings.secondaryFontPath);
            assets = getResources().getAssets();
            hasPrimaryFont = !TextUtils.isEmpty(primaryFont);
        }
        // An empty primary path skips this block, but the secondary font is still tried.
        if (hasPrimaryFont) {
            try {
                // Opening the asset first makes a missing file throw here, where the catch below
                // keeps the default typeface, before any view is touched.
                fontStreamPrimary = assets.open(primaryFont);
                if (fontStreamPrimary != null) {
                    fontStreamPrimary.close();
                    int i2 = iconSeed + 81;
                    backgroundSeed = i2 % 128;
                    int i3 = i2 % 2;
                    bodyTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                    headerText.setTypeface(bodyTypeface);
                    labelText.setTypeface(bodyTypeface);
                    valueText.setTypeface(bodyTypeface);
                    actionButton.setTypeface(bodyTypeface);
                }
            } catch (Exception e) {
                // A missing font keeps the default typeface.
            }
        }
        // Secondary font handling runs on its own, so a failed primary font does not stop it.
        if (!TextUtils.isEmpty(secondaryFont)) {
            int i2 = backgroundSeed + 29;
            iconSeed = i2 % 128;
            int i3 = i2 % 2;
            boolean applied;
            try {
                if (i3 != 0) {
                    fontStream = assets.open(secondaryFont);
                    if (fontStream == null) {
                        // A null stream ends the method without setting any typeface from the
                        // secondary group.
                        return;
                    }
                    fontStream.close();
                    headerTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                    titleText.setTypeface(headerTypeface);
                    subtitleText.setTypeface(headerTypeface);
                    bodyText.setTypeface(headerTypeface);
                    captionText.setTypeface(headerTypeface);
                    footerText.setTypeface(headerTypeface);
                    largeText.setTypeface(headerTypeface);
                    applied = true;
                } else {
                    fontStream = assets.open(secondaryFont);
                    if (fontStream != null) {
                        fontStream.close();
                    }
                    applied = false;
                }
            } catch (Exception e) {
                // Any failure while opening or creating the secondary font ends the method and
                // leaves the default typeface on those views.
                return;
            }
            if (!applied) {
                ((Object) null).hashCode();
                throw null;
            }
            int i4 = backgroundSeed + 55;
            iconSeed = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 3 % 5;
            }
        }
    }

    /**
     * Static entry point that takes the activity as args[0]. It reads the string stored under
     * "location_geofence" through a static method (Context, String) found by reflection and cached
     * under one key. It then runs GeofenceSetup with enabled set to whether that string is exactly
     * "true". If nothing is stored, enabled stays true. For example, a stored "false" or "TRUE"
     * both give false, because equals is case-sensitive.
     */
    private static Object checkGeofence(Object[] args) {
        try {
            LocationScreenActivity activity = (LocationScreenActivity) args[0];
            int i1 = iconSeed + 29;
            backgroundSeed = i1 % 128;
            int i2 = i1 % 2;
            boolean enabled = true;
            try {
                if (i2 != 0) {
                    Object[] lookupArgs = {activity, "location_geofence"};
                    // The same cache key is used by all three lookups in this method, so whichever
                    // path resolves the method first fills the cache for the others.
                    Object lookup = ReflectionCache.methodCache.get(1517153021);
                    if (lookup == null) {
                        int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2083;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        lookup = ((Class) ReflectionCache.values(i3,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                14 - android.os.Process.getGidForName("")))
                                .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                String.class);
                        ReflectionCache.methodCache.put(1517153021, lookup);
                    }
                    ((Method) lookup).invoke(null, lookupArgs);
                    throw null;
                }
                Object[] lookupArgs = {activity, "location_geofence"};
                Object lookup = ReflectionCache.methodCache.get(1517153021);
                if (lookup == null) {
                    int i3 = 2083 - (android.os.Process.myTid() >> 22);
                    char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    lookup = ((Class) ReflectionCache.values(i3, c,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14))
                            .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                            String.class);
                    ReflectionCache.methodCache.put(1517153021, lookup);
                }
                // The first call only tests whether a value exists; the value itself is fetched by
                // a second call below.
                if (((Method) lookup).invoke(null, lookupArgs) != null) {
                    Object[] valueArgs = {activity, "location_geofence"};
                    Object getter = ReflectionCache.methodCache.get(1517153021);
                    if (getter == null) {
                        getter = ((Class) ReflectionCache.values(2082 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), -16777201 - Color.rgb(0, 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                String.class);
                        ReflectionCache.methodCache.put(1517153021, getter);
                    }
                    String value = (String) ((Method) getter).invoke(null, valueArgs);
                    // value is non-null here, since it came from the same call that just returned
                    // non-null.
                    enabled = value.equals("true");
                    int i3 = iconSeed + 25;
                    backgroundSeed = i3 % 128;
                }
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown to surface the real error; any other exception is rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs after the lookup even when no value is stored, in which case geofencing is set
            // up as enabled.
            new GeofenceSetup(activity, enabled).values();
            return null;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from reflection leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Handles only request code 10, the code that requestBackgroundLocation's confirm button uses.
     * There are three outcomes: a granted first result asks for background location and calls
     * invoke; a result for the background permission is checked on its own; anything else stores
     * "stopPopup" as true.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
            if (requestCode == 10) {
                // Marks the result so the onResume that follows the permission prompt returns
                // early instead of reloading.
                locationRequested = true;
                // The check on length guards against an empty grantResults, which an interrupted
                // request produces; that case falls through to the stopPopup branch below.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestBackgroundLocation();
                    // The last int argument adds the length of the current application's package
                    // name, found through ActivityThread.currentApplication by reflection, to a
                    // constant.
                    invoke(new Object[]{this}, 1896585472, -1896585469,
                            ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().length() + 1748310713);
                } else if (grantResults.length > 0
                        && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permissions[0])) {
                    int seed = iconSeed;
                    int i2 = seed + 73;
                    backgroundSeed = i2 % 128;
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        seed += 77;
                        backgroundSeed = seed % 128;
                        invoke(new Object[]{this}, 1896585472, -1896585469,
                                ((android.content.Context) Class.forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                .getPackageName().length() + 1748310713);
                    }
                } else {
                    // Reached when the first result is denied and permissions[0] is not the
                    // background permission, or when grantResults is empty. It passes the
                    // application context, the key "stopPopup" and Boolean true to a reflected
                    // static setter (Context, String, Boolean).
                    android.content.Context applicationContext = getApplicationContext();
                    Boolean stopPopup = true;
                    try {
                        Object[] args = {applicationContext, "stopPopup", stopPopup};
                        Object setter = ReflectionCache.methodCache.get(1396161449);
                        if (setter == null) {
                            setter = ((Class) ReflectionCache.values(View.resolveSize(0, 0) + 2083,
                                    (char) Color.red(0), TextUtils.getCapsMode("", 0, 0) + 15))
                                    .getMethod("invokeSuspend", android.content.Context.class, String.class,
                                    Boolean.class);
                            ReflectionCache.methodCache.put(1396161449, setter);
                        }
                        ((Method) setter).invoke(null, args);
                    } catch (Throwable e) {
                        // The wrapped cause is rethrown so a failure inside the setter is not
                        // hidden by the reflection wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            int i2 = backgroundSeed + 89;
            iconSeed = i2 % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns at once if background location is already granted. Otherwise it shows a confirmation
     * dialog built from four string resources for title, message, confirm and cancel. The confirm
     * button passes the background location permission and request code 10 to Analytics.valueOf,
     * and that code is what onRequestPermissionsResult matches.
     */
    private void requestBackgroundLocation() {
        int i1 = backgroundSeed + 9;
        iconSeed = i1 % 128;
        if (isPermissionGranted("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            int i3 = backgroundSeed + 21;
            iconSeed = i3 % 128;
            return;
        }
        AlertDialogs.invoke(this,
                getResources().getString(AppResources.Strings.backgroundLocationTitle),
                getResources().getString(AppResources.Strings.backgroundLocationMessage),
                getResources().getString(AppResources.Strings.backgroundLocationConfirm),
                getResources().getString(AppResources.Strings.backgroundLocationCancel),
                AlertDialogs.Style.ALERTCONFIRMATION, new DialogButtonListener() {
            @Override
            public void onButtonClicked(int buttonId, Dialog dialog, String text) {
                // The confirm button dismisses the dialog before the new request is made, so the
                // dialog is closed when the permission prompt appears.
                if (buttonId == AppResources.Ids.confirmButton) {
                    dialog.dismiss();
                    Analytics.valueOf(LocationScreenActivity.this,
                            new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 10);
                } else if (buttonId == AppResources.Ids.cancelButton) {
                    dialog.dismiss();
                }
                // Runs for every button id, including ids other than confirm and cancel, so any
                // click closes the dialog; dismissing an already dismissed dialog is harmless.
                dialog.dismiss();
            }
        });
        int i3 = iconSeed + 15;
        backgroundSeed = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Treats a result of 0 from SwipeDismissBehavior.valueOf as granted, matching the value of
     * PackageManager.PERMISSION_GRANTED; any other result, such as -1, gives false.
     */
    private boolean isPermissionGranted(String permission) {
        int i1 = iconSeed + 9;
        backgroundSeed = i1 % 128;
        boolean granted;
        if (SwipeDismissBehavior.valueOf(this, permission) == 0) {
            int i3 = backgroundSeed + 105;
            iconSeed = i3 % 128;
            granted = true;
        } else {
            granted = false;
        }
        return granted;
    }

    /**
     * Saves a Serializable under ImageUtilsKt.stateKey, read from the static field
     * "setHideOnContentScrollEnabled" of a class resolved through ReflectionCache.values. If that
     * field's value is not Serializable, the cast throws ClassCastException, which rethrow passes
     * on.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            int i1 = backgroundSeed + 75;
            iconSeed = i1 % 128;
            // The superclass saves its own state into the bundle first, and this entry is then
            // added beside it.
            super.onSaveInstanceState(bundle);
            String key = ImageUtilsKt.stateKey;
            long uptimeMillis = SystemClock.uptimeMillis();
            bundle.putSerializable(key,
                    (Serializable) ((Class) ReflectionCache.values(2084
                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 15 - KeyEvent.getDeadChar(0, 0)))
                    .getField("setHideOnContentScrollEnabled").get(null));
            int i3 = iconSeed + 79;
            backgroundSeed = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Calls a reflected static reader (Context, int, int) with this activity, 2 and the screen id.
     * If the reader returns something, it calls the reader again and passes that result with the
     * activity to a static method taking (Activity, String). Unless a permission result has just
     * been handled, it then resets the screen, queues the two tasks, calls invoke and starts them
     * with create().
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            int screenId = AppResources.Ints.screenId;
            try {
                Object[] args = new Object[3];
                // The array is filled from the last index down, but the order in the array matches
                // the signature (Context, int, int): activity, 2, screen id.
                args[2] = screenId;
                args[1] = 2;
                args[0] = this;
                Object reader = ReflectionCache.methodCache.get(297423948);
                if (reader == null) {
                    reader = ((Class) ReflectionCache.values(TextUtils.indexOf("", '0', 0, 0) + 2084,
                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                            14 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("valueOf", android.content.Context.class, int.class, int.class);
                    ReflectionCache.methodCache.put(297423948, reader);
                }
                // A null result means nothing is stored for this screen, and the display step is
                // skipped.
                Object stored = ((Method) reader).invoke(null, args);
                if (stored != null) {
                    Object[] readArgs = new Object[3];
                    readArgs[2] = AppResources.Ints.screenId;
                    readArgs[1] = 2;
                    readArgs[0] = this;
                    Object readerAgain = ReflectionCache.methodCache.get(297423948);
                    if (readerAgain == null) {
                        readerAgain = ((Class) ReflectionCache.values(2083 - TextUtils.getCapsMode("", 0, 0),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15))
                                .getMethod("valueOf", android.content.Context.class, int.class, int.class);
                        ReflectionCache.methodCache.put(297423948, readerAgain);
                    }
                    // The reader is called a second time rather than reusing stored. Its result
                    // must be a String, or Method.invoke rejects it for the (Activity, String)
                    // signature.
                    Object[] showArgs = {this, ((Method) readerAgain).invoke(null, readArgs)};
                    Object show = ReflectionCache.methodCache.get(918252445);
                    if (show == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        int i3 = 2083 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        show = ((Class) ReflectionCache.values(i3, c,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 15)).getMethod("MediaMetadataCompat", Activity.class, String.class);
                        ReflectionCache.methodCache.put(918252445, show);
                    }
                    ((Method) show).invoke(null, showArgs);
                    int i3 = iconSeed + 23;
                    backgroundSeed = i3 % 128;
                }
            } catch (Throwable e) {
                // Unwrapping here means an error from the reader or the display method reaches the
                // outer catch as itself, not as InvocationTargetException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both branches clear the flag and return, so only the one onResume after a permission
            // result is skipped; the next resume loads normally.
            if (locationRequested) {
                int i2 = iconSeed + 93;
                backgroundSeed = i2 % 128;
                if (i2 % 2 != 0) {
                    locationRequested = false;
                    return;
                }
                locationRequested = false;
                return;
            }
            // Resets the position field inherited from the base class before the tasks are queued.
            currentPosition = -1;
            newIntentPending = true;
            pendingTasks.add(new PrepareTask());
            // The request task's argument depends on currentState, which starts at 1.
            String checkLocationGeofence = checkLocationGeofence(currentState);
            pendingTasks.add(new RequestTask(checkLocationGeofence));
            // substring(0, 11) throws StringIndexOutOfBoundsException if the resource string is
            // shorter than 11 characters; otherwise its length is always 11, so the last argument
            // is the constant plus 11.
            invoke(new Object[]{this}, 1684883541, -1684883536,
                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing)
                    .substring(0, 11).length() + 1012572037);
            // Called after both tasks are queued, so the queue already holds PrepareTask then
            // RequestTask when it runs.
            create();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Closes one of two dialogs and always clears currentTask. When dialogShowing is set and the
     * dismissRequested test passes, it closes alertDialog if the window's decor view is shown and
     * leaves progressDialog alone. Otherwise it closes progressDialog if one exists. Whether the
     * test needs dismissRequested true or false depends on the parity of the counter sum.
     */
    private void dismissDialog() {
        if (dialogShowing) {
            int i1 = backgroundSeed + 13;
            iconSeed = i1 % 128;
            if (i1 % 2 == 0 ? !dismissRequested : dismissRequested) {
                // Dismissing only while the decor view is shown avoids closing a dialog whose
                // window has already gone; currentTask is cleared either way.
                if (getWindow().getDecorView().isShown()) {
                    int i2 = iconSeed + 43;
                    backgroundSeed = i2 % 128;
                    alertDialog.dismiss();
                    int i4 = iconSeed + 57;
                    backgroundSeed = i4 % 128;
                }
                this.currentTask = null;
                return;
            }
        }
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling the field makes a second call skip the dismiss instead of closing the same
            // dialog again.
            this.progressDialog = null;
        }
        this.currentTask = null;
    }

    /**
     * Asks a reflected static method (Activity) returning Boolean whether it handles the back
     * press. On false, the default back handling runs and finish() is called. On true, a second
     * reflected method (Activity) is called instead and the activity stays open. A null Boolean
     * would throw NullPointerException when unboxed.
     */
    @Override
    public void onBackPressed() {
        try {
            int i1 = iconSeed + 99;
            backgroundSeed = i1 % 128;
            boolean handled;
            if (i1 % 2 != 0) {
                try {
                    Object[] args = {this};
                    Object check = ReflectionCache.methodCache.get(-521158798);
                    if (check == null) {
                        int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2083;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        check = ((Class) ReflectionCache.values(i2,
                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), TextUtils.indexOf("", "") + 15))
                                .getMethod("invoke", Activity.class);
                        // Both branches use key -521158798, so whichever resolves the method first
                        // fills the cache for the other.
                        ReflectionCache.methodCache.put(-521158798, check);
                    }
                    handled = (Boolean) ((Method) check).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i2 = 12 / 0;
            } else {
                try {
                    Object[] args = {this};
                    Object check = ReflectionCache.methodCache.get(-521158798);
                    if (check == null) {
                        check = ((Class) ReflectionCache.values(2083 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) Color.green(0), Color.rgb(0, 0, 0) + 16777231))
                                .getMethod("invoke", Activity.class);
                        ReflectionCache.methodCache.put(-521158798, check);
                    }
                    handled = (Boolean) ((Method) check).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (!handled) {
                // finish() follows the default back handling, so the activity is closed even if
                // the superclass does not finish it on its own.
                super.onBackPressed();
                finish();
            } else {
                // Reached only when the check reported the press as handled; the superclass back
                // handling is skipped here.
                try {
                    Object[] args = {this};
                    Object back = ReflectionCache.methodCache.get(-1287717228);
                    if (back == null) {
                        int i2 = 2083 - (KeyEvent.getMaxKeyCode() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        back = ((Class) ReflectionCache.values(i2,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15))
                                .getMethod("addOnContextAvailableListener", Activity.class);
                        ReflectionCache.methodCache.put(-1287717228, back);
                    }
                    ((Method) back).invoke(null, args);
                } catch (Throwable e) {
                    // As elsewhere, the target's own exception is rethrown in place of the
                    // reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            int i2 = backgroundSeed + 73;
            iconSeed = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflected calls leave through rethrow, since
            // onBackPressed declares none.
            throw rethrow(undeclared);
        }
    }

}
