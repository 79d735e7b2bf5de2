/*
 * Runs a timed check-in screen. startCheckin sets or restores a check-in deadline, passes the card
 * number and check-in flags to static helpers, and starts background SyncTask runs. Those helpers
 * are looked up by reflection and cached in HiddenClassLoader.methodCache under integer keys.
 * resetCheckinTime computes and stores the deadline, and startTimer registers a CheckinTimer in
 * the static timerRegistry. The location listener forwards each fix and queries nearby locations,
 * and stopLocationUpdates detaches it.
 */
package app;

import android.app.Activity;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TimedCheckinActivity extends BaseActivity {
    /**
     * Shared by all instances. startTimer puts one entry per key, so a later put with the same key
     * replaces the earlier entry, and it reads the handler back from the entry it just stored.
     */
    public static HashMap<String, TimedCheckinActivity.TimerEntry> timerRegistry;
    public static boolean enabled;
    /**
     * Fallback registry key used when timerKey is empty. It is also the tag given to every new
     * CheckinTimer, whatever timerKey holds.
     */
    static String defaultTimerKey;
    // Counters driving the obfuscator's opaque branch checks
    private static int branchCounter;
    /**
     * Paired with branchCounter: each update reads one, adds a positive constant and stores the
     * result modulo 128 in the other. Both start at 0, so they stay between 0 and 127.
     */
    private static int branchSeed;
    Calendar checkinCalendar;
    Date checkinTime;
    LinearLayout contentLayout;
    Date currentTime;
    String cardNumber;
    /**
     * Countdown length handed to each new CheckinTimer, alongside a fixed tick interval of 1000.
     */
    private long timerDuration;
    /**
     * After startTimer, lastTimer and activeTimer refer to the same timer object.
     */
    private CheckinTimer lastTimer;
    private LocationListener locationListener;
    private LocationManager locationManager;
    /**
     * Filled lazily by startTimer from the registry entry when still null and timerKey is
     * non-null. Otherwise it is passed to setHandler as it stands.
     */
    private Handler timerHandler;
    Calendar currentCalendar;
    private String timerKey;
    private CheckinTimer activeTimer;
    boolean checkinStarted = false;
    /**
     * Together with restoredState, this decides whether startCheckin recomputes the deadline or
     * keeps the current one.
     */
    private CheckinEntry selectedEntry = null;
    private boolean restoredState = false;
    /**
     * When true, startCheckin stops after the first sync task and skips the stored-deadline and
     * corporate checks.
     */
    private boolean checkinDone = false;
    /**
     * A restored activity with a non-null list returns from startCheckin before the corporate
     * check-in lookup.
     */
    private List<CheckinEntry> entries = null;
    /**
     * Radius passed to nearbyLocations on every location fix.
     */
    double searchRadius = 0.0;
    boolean inProgress;

    /**
     * Registry value linking a timer to its activity and to that activity's mainHandler.
     * startTimer later copies the handler into timerHandler.
     */
    public class TimerEntry {
        private CheckinTimer timer;
        private Activity activity;
        Handler handler;

        private TimerEntry(CheckinTimer timer, Activity activity) {
            this.timer = timer;
            this.activity = activity;
            // Captured at construction, so the handler belongs to the activity that created the
            // entry, not to whichever activity reads it later.
            this.handler = TimedCheckinActivity.this.mainHandler;
        }
    }

    class TimerRecord {
        String tag;
        String text;
        long timestamp;
        CheckinTimer timer;

        private TimerRecord(String tag, String text, long timestamp, CheckinTimer timer) {
            this.tag = tag;
            this.text = text;
            this.timestamp = timestamp;
            this.timer = timer;
        }
    }

    /**
     * Prepares the deadline, passes the card number to a helper and starts a sync task with true.
     * Unless check-in is done, it then compares a stored deadline with the current time and may
     * start a second sync task with false. Every reflective failure is unwrapped and rethrown
     * unchecked.
     */
    public void startCheckin() {
        try {
            int i1 = branchSeed + 115;
            branchCounter = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Recomputes the deadline unless the activity was restored with an entry already
            // selected. In that case the existing checkinTime and currentTime are kept.
            if (!restoredState || selectedEntry == null) {
                resetCheckinTime();
                int i2 = branchSeed + 47;
                branchCounter = i2 % 128;
            }
            checkinStarted = true;
            android.content.Context context = this.v.getContext();
            String cardNumber = this.cardNumber;
            // Hidden helpers are resolved by reflection and cached under a fixed key
            try {
                // Hands the context, the key "printed_card_number" and the card number to a static
                // create(Context, String, String) helper. The method is resolved once and then
                // reused from the cache under 430135304, the same key the "checkin" call below
                // uses.
                Object[] os = {context, "printed_card_number", cardNumber};
                Object o1 = HiddenClassLoader.methodCache.get(430135304);
                if (o1 == null) {
                    o1 = ((Class) HiddenClassLoader.resolveClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2083,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            15 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("create", android.content.Context.class, String.class, String.class);
                    HiddenClassLoader.methodCache.put(430135304, o1);
                }
                ((Method) o1).invoke(null, os);
            } catch (Throwable e) {
                // A helper's own exception arrives wrapped by Method.invoke. Rethrowing the cause
                // surfaces the real failure, and the outer catch passes it on without a throws
                // clause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            View v = this.v;
            // The first sync task runs with true. The one started after a non-null corporate
            // lookup runs with false.
            new TimedCheckinActivity.SyncTask(v, true).execute(new Void[0]);
            if (!checkinDone) {
                int i2 = branchCounter + 39;
                branchSeed = i2 % 128;
                android.content.Context context1 = this.v.getContext();
                Throwable e;
                // Labelled block: each reflective failure inside it breaks out to the shared
                // unwrap-and-rethrow code after the block. Normal completion returns from inside
                // the block, so that code runs only after a break.
                l1: {
                    long longValue;
                    try {
                        Object[] os = {context1, "checkintime"};
                        Object o1 = HiddenClassLoader.methodCache.get(-1290502816);
                        if (o1 == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            o1 = ((Class) HiddenClassLoader.resolveClass(2083
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    AndroidCharacter.getMirror('0') - 33))
                                    .getMethod("values", android.content.Context.class, String.class);
                            HiddenClassLoader.methodCache.put(-1290502816, o1);
                        }
                        // Reads the long stored under "checkintime", the key resetCheckinTime
                        // writes, through values(Context, String). A result of 0 skips the
                        // deadline comparison.
                        longValue = (Long) ((Method) o1).invoke(null, os);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // The value is read a second time through the cached method, and that second
                    // result becomes checkinTime.
                    if (longValue != 0L) {
                        android.content.Context context2 = this.v.getContext();
                        long longValue1;
                        try {
                            Object[] os = {context2, "checkintime"};
                            Object o1 = HiddenClassLoader.methodCache.get(-1290502816);
                            if (o1 == null) {
                                int i4 = 2083 - KeyEvent.keyCodeFromString("");
                                char c = (char) TextUtils.indexOf("", "", 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                o1 = ((Class) HiddenClassLoader.resolveClass(i4, c,
                                        16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("values", android.content.Context.class, String.class);
                                HiddenClassLoader.methodCache.put(-1290502816, o1);
                            }
                            longValue1 = (Long) ((Method) o1).invoke(null, os);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        checkinTime = new Date(longValue1);
                        // currentTime comes from the last resetCheckinTime run. For example, with
                        // currentTime 10:15 and a stored deadline of 10:10, "checkin" is passed to
                        // create with a null value. With a deadline of 10:20, the call is skipped.
                        if (currentTime.getTime() > checkinTime.getTime()) {
                            android.content.Context context3 = this.v.getContext();
                            try {
                                Object[] os = {context3, "checkin", null};
                                Object o1 = HiddenClassLoader.methodCache.get(430135304);
                                if (o1 == null) {
                                    int i4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2083;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float length = PointF.length(0.0F, 0.0F);
                                    o1 = ((Class) HiddenClassLoader.resolveClass(i4,
                                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15))
                                            .getMethod("create", android.content.Context.class, String.class,
                                            String.class);
                                    HiddenClassLoader.methodCache.put(430135304, o1);
                                }
                                ((Method) o1).invoke(null, os);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            int i4 = branchCounter + 121;
                            branchSeed = i4 % 128;
                            if (i4 % 2 == 0) {
                                int i5 = 4 % 5;
                            }
                        }
                    }
                    // Restored activities that already hold entries stop here, so they never reach
                    // the corporate lookup or the second sync.
                    if (restoredState && entries != null) {
                        return;
                    }
                    android.content.Context context2 = this.v.getContext();
                    Object o1;
                    try {
                        Object[] os = {context2, "corporate_checkin"};
                        Object o2 = HiddenClassLoader.methodCache.get(1517153021);
                        if (o2 == null) {
                            o2 = ((Class) HiddenClassLoader.resolveClass(2083 - TextUtils.indexOf("", "", 0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 15))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                    String.class);
                            HiddenClassLoader.methodCache.put(1517153021, o2);
                        }
                        // Looks up "corporate_checkin" through a two-argument helper. Only a
                        // non-null result starts the second sync task.
                        o1 = ((Method) o2).invoke(null, os);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    if (o1 != null) {
                        View v1 = this.v;
                        new TimedCheckinActivity.SyncTask(v1, false).execute(new Void[0]);
                        int i4 = branchCounter + 27;
                        branchSeed = i4 % 128;
                    }
                    return;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // Lets checked throwables escape a method that declares none, keeping their original
            // type.
            throw sneakyThrow(undeclared$);
        }
    }

    /**
     * Sets checkinTime to ten minutes after now and currentTime to now, both in the
     * TimeZoneProvider zone. It then stores the deadline in epoch milliseconds under "checkintime"
     * for startCheckin to read back.
     */
    private void resetCheckinTime() {
        try {
            int i1 = branchCounter + 103;
            branchSeed = i1 % 128;
            checkinCalendar = Calendar.getInstance(TimeZoneProvider.getInstance().getTimeZone());
            currentCalendar = Calendar.getInstance(TimeZoneProvider.getInstance().getTimeZone());
            // Check-in deadline is ten minutes from now
            checkinCalendar.add(Calendar.MINUTE, 10);
            // Example: if the calendars are created at 14:55, checkinTime becomes 14:55 plus ten
            // minutes, 15:05, while currentTime stays 14:55.
            checkinTime = checkinCalendar.getTime();
            currentTime = currentCalendar.getTime();
            android.content.Context context = v.getContext();
            long time = checkinTime.getTime();
            try {
                // The array is filled from the last slot down, but the slots still match the
                // parameter order of valueOf(Context, String, long): context, key, time.
                Object[] os = new Object[3];
                os[2] = time;
                os[1] = "checkintime";
                os[0] = context;
                Object o1 = HiddenClassLoader.methodCache.get(-1229264298);
                if (o1 == null) {
                    o1 = ((Class) HiddenClassLoader.resolveClass(2083 - KeyEvent.getDeadChar(0, 0),
                            (char) (ViewConfiguration.getEdgeSlop() >> 16), View.MeasureSpec.getSize(0) + 15))
                            .getMethod("valueOf", android.content.Context.class, String.class, long.class);
                    HiddenClassLoader.methodCache.put(-1229264298, o1);
                }
                ((Method) o1).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i3 = branchCounter + 71;
            branchSeed = i3 % 128;
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    /**
     * Creates and starts a fresh countdown, registers it under this activity's key, and gives it a
     * handler. The handler must be set before start, which is why the steps run in this order.
     */
    public void startTimer() {
        // Each call makes a new timer with a tick of 1000 and replaces both timer fields. The
        // timer is always tagged with defaultTimerKey.
        lastTimer = activeTimer = new CheckinTimer(timerDuration, 1000, defaultTimerKey, this);
        HashMap<String, TimerEntry> timerRegistry = TimedCheckinActivity.timerRegistry;
        String timerKey;
        // Example: with timerKey null or "", the entry goes under defaultTimerKey. With timerKey
        // "a", it goes under "a".
        if (!TextUtils.isEmpty(this.timerKey)) {
            int i1 = branchCounter + 99;
            branchSeed = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            timerKey = this.timerKey;
        } else {
            timerKey = defaultTimerKey;
        }
        // Any entry already under this key is overwritten.
        timerRegistry.put(timerKey, new TimerEntry(activeTimer, this));
        // The handler is fetched only while timerHandler is still null and timerKey is non-null.
        // For a non-empty key, the entry read is the one just put, so the handler is this
        // activity's mainHandler.
        if (timerHandler == null) {
            String timerKey1 = this.timerKey;
            if (timerKey1 != null) {
                int i1 = branchSeed + 89;
                branchCounter = i1 % 128;
                timerHandler = TimedCheckinActivity.timerRegistry.get(timerKey1).handler;
            }
        }
        activeTimer.setHandler(timerHandler);
        activeTimer.start();
    }

    /**
     * Builds a listener that only reacts to location changes. Each fix is stored, sent to a helper
     * with its coordinates, and used for a nearby-locations query. Results are then swapped in
     * when the current list is non-empty.
     */
    private LocationListener createLocationListener(View view) {
        int i = 2 % 2;
        LocationListener o1 = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                try {
                    // Runs the change handler before the new fix is stored, so it still sees the
                    // previous location.
                    TimedCheckinActivity.handleLocationChange(TimedCheckinActivity.this);
                    TimedCheckinActivity.setLastLocation(TimedCheckinActivity.this, location);
                    android.content.Context context = view.getContext();
                    // Coordinates are read back from the stored location rather than from the
                    // parameter.
                    double latitude = TimedCheckinActivity.getLastLocation(TimedCheckinActivity.this).getLatitude();
                    double longitude = TimedCheckinActivity.getLastLocation(TimedCheckinActivity.this).getLongitude();
                    try {
                        Object[] os = new Object[3];
                        os[2] = longitude;
                        os[1] = latitude;
                        os[0] = context;
                        // The invokeSuspend(Context, double, double) helper receives latitude
                        // before longitude, matching the slot order despite the reverse filling.
                        Object o2 = HiddenClassLoader.methodCache.get(-826319696);
                        if (o2 == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            o2 = ((Class) HiddenClassLoader.resolveClass(2084
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    15 - View.resolveSize(0, 0)))
                                    .getMethod("invokeSuspend", android.content.Context.class, double.class,
                                    double.class);
                            HiddenClassLoader.methodCache.put(-826319696, o2);
                        }
                        ((Method) o2).invoke(null, os);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] os = new Object[2];
                        os[0] = TimedCheckinActivity.this;
                        // The LocationApi instance is read from a static field of a reflectively
                        // resolved class on every fix; unlike the helper methods, it is not
                        // cached.
                        LocationApi locationApi = (LocationApi) ((Class) HiddenClassLoader.resolveClass(2083
                                - ExpandableListView.getPackedPositionType(0L),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                KeyEvent.keyCodeFromString("") + 15)).getField("setHideOnContentScrollEnabled")
                                .get(null);
                        android.content.Context context1 = view.getContext();
                        double latitude1 = TimedCheckinActivity.getLastLocation(TimedCheckinActivity.this)
                                .getLatitude();
                        double longitude1 = TimedCheckinActivity.getLastLocation(TimedCheckinActivity.this)
                                .getLongitude();
                        double searchRadius = TimedCheckinActivity.this.searchRadius;
                        String s = TimedCheckinActivity.getLocationTag(TimedCheckinActivity.this);
                        // The query uses the stored fix, searchRadius and the location tag. Its
                        // result is passed, together with the activity, to invokeHidden.
                        os[1] = locationApi.nearbyLocations(context1, latitude1, longitude1,
                                searchRadius, null, s);
                        List list = (List) TimedCheckinActivity.invokeHidden(os, 108498392, -108498391,
                                (int) System.currentTimeMillis());
                    } catch (Exception e) {
                        // Any Exception from the lookup or the query is logged as a warning and
                        // ends this fix's handling, so the results below are left unchanged.
                        try {
                            Exception.class.getMethod("getMessage", null).invoke(e, null);
                            Log.w("CheckinActivity", "Nearby location query failed", e);
                            return;
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    // The result list is replaced by the pending results only when it is non-null
                    // and non-empty. A null or empty list stays as it is.
                    if (TimedCheckinActivity.getLocationResults(TimedCheckinActivity.this) != null
                            && TimedCheckinActivity.getLocationResults(TimedCheckinActivity.this).size() > 0) {
                        TimedCheckinActivity listener = TimedCheckinActivity.this;
                        TimedCheckinActivity.setLocationResults(listener, TimedCheckinActivity.getPendingResults(listener));
                    }
                } catch (Throwable undeclared$) {
                    throw sneakyThrow(undeclared$);
                }
            }

            // Provider and status changes are ignored; only location changes trigger work.
            @Override
            public void onProviderDisabled(String s) {}

            @Override
            public void onProviderEnabled(String s) {}

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {}

            // The cast to T is erased at runtime, so a checked throwable leaves unchanged and the
            // declared return value is never produced.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        int i1 = branchCounter + 65;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 67 / 0;
        }
        return o1;
    }

    /**
     * Detaches the location listener when both the manager and the listener exist.
     */
    private void stopLocationUpdates() {
        // This local copy shadows the static field, so only the write that names
        // TimedCheckinActivity.branchCounter explicitly updates the shared counter.
        int branchCounter = TimedCheckinActivity.branchCounter;
        int i1 = branchCounter + 3;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            branchCounter += 79;
            branchSeed = branchCounter % 128;
            LocationListener locationListener = this.locationListener;
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
                // Clearing the field makes a repeated call skip removeUpdates.
                this.locationListener = null;
                int i3 = branchSeed + 109;
                TimedCheckinActivity.branchCounter = i3 % 128;
            }
        }
    }
}
