/*
 * Runs the check-in screen: onCreate lays out the views, may start a location lookup and a
 * check-in task, and then chooses what the title and hint views show from validateStatus, the keys
 * and the shared static storeCache. Helper code outside the class is reached through reflective
 * calls whose Method objects are cached under integer keys, and when a helper throws, the
 * exception is unwrapped from the invocation wrapper and rethrown. CheckInTask.onPostExecute turns
 * a CheckInResponse, a CheckInResult or an exception into status text and a series of stored
 * key/value writes such as short_card_number and checkin. Location work first asks for the last
 * known location and otherwise falls back to a provider lookup plus GPS updates, which onDestroy
 * unregisters. Static fields such as storeCache, checkedIn, lastCardNumber and locationUnavailable
 * are shared by every instance of the screen.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.MotionEvent;
import java.util.List;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;

/**
 * Screen, location and key state for the check-in screen; onCreate builds the layout and then
 * picks one of several status displays from primaryKey, secondaryKey, currentKey, validateStatus
 * and storeCache.
 */
// Check-in screen: sets up the title and link text, and checks and requests the device location.
public class CheckInActivity extends BaseActivity {

    /**
     * Location handed to LocationCheckInTask; it comes from the last-known lookup and, when that
     * returns null, from the provider fallback, and checkLocationAndCheckIn clears it first, so it
     * can still be null when the task starts.
     */
    private Location lastLocation;
    /**
     * Fetched again from the system location service before each use in onCreate and
     * checkLocationAndCheckIn; onDestroy uses it only together with locationListener to unregister
     * GPS updates.
     */
    private LocationManager locationManager;
    /**
     * Created only on the fallback path, when no last-known location was found, so a non-null
     * value means GPS updates may be registered and must be removed in onDestroy.
     */
    private LocationListener locationListener;
    /**
     * Parsed from the check_in_distance string resource just before LocationCheckInTask starts in
     * onCreate; it stays 0.0 when that parse fails or when the location path is not taken.
     */
    double parsedDistance = 0.0d;
    /**
     * Read by the status display in onCreate: a non-empty primaryKey with an empty secondaryKey
     * and no currentKey makes primaryKey the title text.
     */
    String primaryKey, secondaryKey;
    /**
     * Static, so every CheckInActivity instance shares one map; onCreate creates it on first use
     * and, when currentKey is empty, scans its keys for a short group code.
     */
    public static HashMap<String, CallbackEntry> storeCache;
    /**
     * Dialog returned by the reflective bCn_ call in onCreate, which is given this activity as its
     * context.
     */
    Dialog progressDialog;

    /**
     * Set from the GPS provider state only on the clickBottomCheckin path of onCreate;
     * checkLocationAndCheckIn keeps its own gpsEnabled field instead.
     */
    boolean isGpsEnabled;
    /**
     * Static counters that onCreate advances; every update stores a sum modulo 128, so both stay
     * in the range 0 to 127.
     */
    private static int read;
    private static int autoSyncUrl;
    /**
     * Starts as the GroupCode intent extra and is replaced by the first short storeCache key when
     * onCreate finds currentKey empty.
     */
    private String groupCode;

    /**
     * Static; when true, onCreate skips the location check even for a screen opened with from set
     * to clickBottomCheckin.
     */
    public static boolean fromLoginFlag;
    /**
     * Passed to CheckInStatusTask when GPS is off or the reflective create check refuses; onCreate
     * itself never assigns it.
     */
    View anchorView;
    LinearLayout buttonsLayout;
    /**
     * An empty value triggers the storeCache scan and, together with primaryKey, secondaryKey and
     * fromValidateScreen, picks which status display onCreate shows.
     */
    String currentKey;
    /**
     * Copy of the from extra; only the value clickBottomCheckin, compared without regard to case,
     * starts the location path in onCreate.
     */
    private String fromValue;

    /**
     * Result of the reflective valueOf(this, "storeindex") call; the cast expects the helper to
     * return an Integer or null.
     */
    Integer storeIndex;
    /**
     * Result of the reflective access001(this) call; unboxing it means that helper must not return
     * null.
     */
    boolean accessAllowed;
    /**
     * Read from the feature_enabled boolean resource in onCreate.
     */
    boolean featureEnabled;
    ImageView iconView;
    String dashboardTag;
    RelativeLayout headerLayout;
    /**
     * Derived from the screen size in onCreate; sideMargin is about 1.5% of the width and
     * topMargin about 0.9% of the height, both truncated to whole pixels.
     */
    int sideMargin;
    int topMargin;
    protected int layoutMode;

    private TextView titleView;
    private TextView subtitleView;
    private TextView hintViewA;
    private TextView hintViewB;
    private TextView footerView;

    /**
     * With validateStatus, these steer the status display: a non-empty validateStatus wins
     * outright, and fromValidateScreen decides between the default title and showStoreInfo when no
     * key is set.
     */
    private boolean fromValidateScreen;
    private String validateStatus;

    /**
     * Pairs a Callback with its activity and captures the enclosing screen's mainHandler when
     * built; the private constructor means only CheckInActivity code creates entries, which are
     * the value type of storeCache.
     */
    public class CallbackEntry {
        private Callback callback;
        private Activity activity;
        Handler handler;

        private CallbackEntry(Callback callback1, Activity activity1) {
            this.callback = callback1;
            this.activity = activity1;
            // The handler is copied at construction time, so an entry keeps the mainHandler value
            // it saw then even if the field later changes.
            this.handler = CheckInActivity.this.mainHandler;
        }
    }

    /**
     * Builds the screen in a fixed order: reflective setup, super.onCreate, layout inflation,
     * saved-session restore, view lookups and margins, the optional location check, the status
     * display, and finally the home button and bottom navigation chosen from the launch source.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Counter update; the sum is reduced modulo 128 and stored in read.
            int i2 = autoSyncUrl + 93;
            read = i2 % 128;
            // Helper methods are looked up by reflection once and cached in ReflectiveMemberCache.methodCache
            try {
                // Each reflective helper call follows one pattern: look up the cached Method by
                // its integer key, resolve the class and method only on a cache miss, store it,
                // then invoke it statically with the argument array.
                Object[] objArr = {this};
                Object obj2 = ReflectiveMemberCache.methodCache.get(-1209076483);
                if (obj2 == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The three resolveClass arguments are computed from platform queries; which
                    // class they select is decided inside ReflectiveMemberCache.resolveClass.
                    int i4 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2082;
                    char doubleTapTimeout = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class cls = (Class) ReflectiveMemberCache.resolveClass(i4, doubleTapTimeout,
                            16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    Class[] clsArr = new Class[1];
                    clsArr[0] = Activity.class;
                    obj2 = cls.getMethod("addOnTrimMemoryListener", clsArr);
                    ReflectiveMemberCache.methodCache.put(-1209076483, obj2);
                }
                ((Method) obj2).invoke(null, objArr);
            } catch (Throwable th7) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // rethrowing getCause lets the helper's own exception reach the outer catch, while
                // a lookup failure, which has no cause, is rethrown as is.
                Throwable cause7 = th7.getCause();
                if (cause7 != null) {
                    throw cause7;
                }
                throw th7;
            }
            super.onCreate(savedInstanceState);
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
            // Inflated with no parent and attachToRoot false, then added to frameLayout at index
            // 0, ahead of any children already present there.
            View view = layoutInflater.inflate(R.layout.activity_check_in, null, false);
            this.frameLayout.addView(view, 0);
            // Only a bundle holding SAVED_STATE_KEY is restored; its SavedSession is written into
            // a static field of a reflectively resolved class, so it is shared state rather than
            // an activity field.
            if (savedInstanceState != null && savedInstanceState.containsKey(ImageUtilsKt.SAVED_STATE_KEY)) {
                SavedSession savedSession = (SavedSession) savedInstanceState.getSerializable(ImageUtilsKt.SAVED_STATE_KEY);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i5 = 2084 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char longPressTimeout2 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i6 = 14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                ((Class) ReflectiveMemberCache.resolveClass(i5, longPressTimeout2, i6)).getField("setHideOnContentScrollEnabled").set(null, savedSession);
            }
            // Lazy creation keeps entries from earlier screens, because the map is static and is
            // never replaced once it exists.
            if (CheckInActivity.storeCache == null) {
                CheckInActivity.storeCache = new HashMap<>();
            }
            // May be null when the intent has no GroupCode extra; the storeCache scan can
            // overwrite it later in onCreate.
            this.groupCode = getIntent().getStringExtra("GroupCode");
            try {
                Object[] objArr2 = {this, "storeindex"};
                Object obj3 = ReflectiveMemberCache.methodCache.get(-1437992402);
                if (obj3 == null) {
                    // Resolved through the same cache pattern, with a method taking a Context and
                    // a key string.
                    obj3 = ((Class) ReflectiveMemberCache.resolveClass(2083 - (ViewConfiguration.getTouchSlop() >> 8), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 15 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("valueOf", Context.class, String.class);
                    ReflectiveMemberCache.methodCache.put(-1437992402, obj3);
                }
                this.storeIndex = (Integer) ((Method) obj3).invoke(null, objArr2);
            } catch (Throwable th6) {
                Throwable cause6 = th6.getCause();
                if (cause6 != null) {
                    throw cause6;
                }
                throw th6;
            }
            // width and height are read right after measureScreen, so the margins depend on this
            // call coming first.
            measureScreen();
            // Example: a width of 1080 gives 1080 × 0.0153 = 16.524, truncated to 16, so header
            // and buttons later get 80 pixel side margins.
            this.sideMargin = (int) (((double) this.width) * 0.0153d);
            // Example: a height of 1920 gives 1920 × 0.0089 = 17.088, truncated to 17, which
            // becomes the subtitle top margin and 34 pixels above and below the footer.
            this.topMargin = (int) (((double) this.height) * 0.0089d);
            this.headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            this.buttonsLayout = (LinearLayout) findViewById(R.id.buttons_layout);
            this.iconView = (ImageView) findViewById(R.id.icon_view);
            // Each view is looked up only while its field is still null, so views already bound on
            // this instance are kept.
            if (this.subtitleView == null) {
                this.subtitleView = (TextView) findViewById(R.id.subtitle_view);
            }
            if (this.titleView == null) {
                this.titleView = (TextView) findViewById(R.id.title_view);
            }
            if (this.hintViewB == null) {
                int i7 = autoSyncUrl + 33;
                read = i7 % 128;
                if (i7 % 2 == 0) {
                    this.hintViewB = (TextView) findViewById(R.id.hint_view_b);
                    int i8 = 17 / 0;
                } else {
                    this.hintViewB = (TextView) findViewById(R.id.hint_view_b);
                }
            }
            if (this.hintViewA == null) {
                this.hintViewA = (TextView) findViewById(R.id.hint_view_a);
            }
            if (this.footerView == null) {
                this.footerView = (TextView) findViewById(R.id.footer_view);
            }
            // The cast requires header_layout to sit inside a LinearLayout; any other parent makes
            // it throw ClassCastException, and the same holds for buttons_layout and subtitle_view
            // below.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
            // Both side margins are five times sideMargin, so with sideMargin 16 the header is
            // inset 80 pixels on each side.
            int i9 = this.sideMargin * 5;
            layoutParams.setMargins(i9, 0, i9, 0);
            this.headerLayout.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.buttonsLayout.getLayoutParams();
            int i10 = this.sideMargin * 5;
            layoutParams2.setMargins(i10, 0, i10, 0);
            this.buttonsLayout.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.subtitleView.getLayoutParams();
            layoutParams3.setMargins(0, this.topMargin, 0, 0);
            this.subtitleView.setLayoutParams(layoutParams3);
            // The footer's parent must be a RelativeLayout for this cast; its top and bottom
            // margins are twice topMargin.
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.footerView.getLayoutParams();
            layoutParams4.setMargins(0, this.topMargin * 2, 0, this.topMargin * 2);
            this.footerView.setLayoutParams(layoutParams4);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // screenBrightness accepts 0 to 1; 1.0f asks for full brightness while this window is
            // shown and applies only to this window.
            attributes.screenBrightness = 1.0f;
            getWindow().setAttributes(attributes);
            try {
                // Static helper taking the activity and returning a Boolean that becomes
                // accessAllowed.
                Object[] objArr3 = {this};
                Object obj4 = ReflectiveMemberCache.methodCache.get(502519731);
                if (obj4 == null) {
                    long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i11 = 2082 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1);
                    char indexOf = (char) TextUtils.indexOf("", "", 0, 0);
                    float length = PointF.length(0.0f, 0.0f);
                    int i12 = 15 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1);
                    Class cls3 = (Class) ReflectiveMemberCache.resolveClass(i11, indexOf, i12);
                    Class[] clsArr2 = new Class[1];
                    clsArr2[0] = Activity.class;
                    obj4 = cls3.getMethod("access001", clsArr2);
                    ReflectiveMemberCache.methodCache.put(502519731, obj4);
                }
                this.accessAllowed = ((Boolean) ((Method) obj4).invoke(null, objArr3)).booleanValue();
            } catch (Throwable th5) {
                Throwable cause5 = th5.getCause();
                if (cause5 != null) {
                    throw cause5;
                }
                throw th5;
            }
            this.featureEnabled = getResources().getBoolean(R.bool.feature_enabled);
            try {
                // Static helper taking a Context and returning the Dialog kept in progressDialog.
                Object[] objArr4 = {this};
                Object obj5 = ReflectiveMemberCache.methodCache.get(1466409646);
                if (obj5 == null) {
                    int rgb = -16775133 - Color.rgb(0, 0, 0);
                    char mirror = (char) (48 - AndroidCharacter.getMirror('0'));
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    Class cls4 = (Class) ReflectiveMemberCache.resolveClass(rgb, mirror, offsetBefore + 15);
                    Class[] clsArr3 = new Class[1];
                    clsArr3[0] = Context.class;
                    obj5 = cls4.getMethod("bCn_", clsArr3);
                    ReflectiveMemberCache.methodCache.put(1466409646, obj5);
                }
                this.progressDialog = (Dialog) ((Method) obj5).invoke(null, objArr4);
            } catch (Throwable th4) {
                Throwable cause4 = th4.getCause();
                if (cause4 != null) {
                    throw cause4;
                }
                throw th4;
            }
            // Both conditions must hold to start the location work: the extra equals
            // clickBottomCheckin ignoring case, and fromLoginFlag is false.
            String stringExtra = getIntent().getStringExtra("from");
            this.fromValue = stringExtra;
            if (!TextUtils.isEmpty(stringExtra)) {
                if (this.fromValue.equalsIgnoreCase("clickBottomCheckin") && !fromLoginFlag) {
                    int i14 = autoSyncUrl + 45;
                    read = i14 % 128;
                    if (i14 % 2 == 0) {
                        LocationManager locationManager2 = (LocationManager) v.getContext().getSystemService("location");
                        this.locationManager = locationManager2;
                        this.isGpsEnabled = locationManager2.isProviderEnabled("gps");
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The manager is re-fetched here and its GPS state is stored in isGpsEnabled,
                    // which selects between the location branch and CheckInStatusTask.
                    this.locationManager = (LocationManager) v.getContext().getSystemService("location");
                    this.isGpsEnabled = this.locationManager.isProviderEnabled("gps");
                    if (this.isGpsEnabled) {
                        Activity activity = getActivity();
                        boolean allowed;
                        try {
                            // Reflective create(activity) returns a Boolean; false sends the
                            // screen to CheckInStatusTask instead of a location check-in.
                            Object[] objArr5 = {activity};
                            Object obj7 = ReflectiveMemberCache.methodCache.get(1920389110);
                            if (obj7 == null) {
                                long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                                int i15 = 2084 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1);
                                char mirror2 = (char) (48 - AndroidCharacter.getMirror('0'));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i16 = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 15;
                                Class cls5 = (Class) ReflectiveMemberCache.resolveClass(i15, mirror2, i16);
                                Class[] clsArr4 = new Class[1];
                                clsArr4[0] = Activity.class;
                                obj7 = cls5.getMethod("create", clsArr4);
                                ReflectiveMemberCache.methodCache.put(1920389110, obj7);
                            }
                            allowed = ((Boolean) ((Method) obj7).invoke(null, objArr5)).booleanValue();
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        if (!allowed) {
                            // Runs CheckInStatusTask with anchorView and true when the create
                            // check returns false.
                            new CheckInStatusTask(this.anchorView, true).execute(new Void[0]);
                        } else {
                            int i19 = read + 51;
                            autoSyncUrl = i19 % 128;
                            try {
                                try {
                                    // bBV_ takes a Context and returns a Location, which may be
                                    // null; null starts the provider fallback below.
                                    Object[] objArr6 = {v.getContext()};
                                    Object obj8 = ReflectiveMemberCache.methodCache.get(2000521975);
                                    if (obj8 == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                        Class cls6 = (Class) ReflectiveMemberCache.resolveClass((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 2082, (char) (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), 15 - KeyEvent.keyCodeFromString(""));
                                        Class[] clsArr5 = new Class[1];
                                        clsArr5[0] = Context.class;
                                        obj8 = cls6.getMethod("bBV_", clsArr5);
                                        ReflectiveMemberCache.methodCache.put(2000521975, obj8);
                                    }
                                    this.lastLocation = (Location) ((Method) obj8).invoke(null, objArr6);
                                } catch (Throwable th2) {
                                    Throwable cause2 = th2.getCause();
                                    if (cause2 != null) {
                                        throw cause2;
                                    }
                                    throw th2;
                                }
                                // Fallback when no last-known location exists: re-fetch the
                                // manager, ask bBS_ with the context and manager, then register
                                // for live GPS updates.
                                if (this.lastLocation == null) {
                                    this.locationManager = (LocationManager) v.getContext().getSystemService("location");
                                    try {
                                        Object[] objArr7 = {v.getContext(), this.locationManager};
                                        Object obj9 = ReflectiveMemberCache.methodCache.get(-1556480945);
                                        if (obj9 == null) {
                                            int indexOf2 = TextUtils.indexOf("", '0') + 2084;
                                            char minimumFlingVelocity = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                            int lastIndexOf = 14 - TextUtils.lastIndexOf("", '0', 0);
                                            Class cls7 = (Class) ReflectiveMemberCache.resolveClass(indexOf2, minimumFlingVelocity, lastIndexOf);
                                            Class[] clsArr6 = new Class[2];
                                            clsArr6[0] = Context.class;
                                            clsArr6[1] = LocationManager.class;
                                            obj9 = cls7.getMethod("bBS_", clsArr6);
                                            ReflectiveMemberCache.methodCache.put(-1556480945, obj9);
                                        }
                                        this.lastLocation = (Location) ((Method) obj9).invoke(null, objArr7);
                                    } catch (Throwable th) {
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw th;
                                    }
                                    // The listener is created before the permission check, so it
                                    // exists even when no updates end up registered.
                                    this.locationListener = createLocationListener(v);
                                    // Updates are requested only when both the fine and coarse
                                    // location checks return 0; if either check fails, no listener
                                    // is registered and the task below still runs.
                                    if (Analytics.checkPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0
                                            && Analytics.checkPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                                        int i23 = read + 111;
                                        autoSyncUrl = i23 % 128;
                                        // A minimum time of 0 ms and a minimum distance of 0 m ask
                                        // for every GPS fix the provider delivers.
                                        this.locationManager.requestLocationUpdates("gps", 0L, 0.0f, this.locationListener);
                                    }
                                }
                                // A non-numeric check_in_distance string throws
                                // NumberFormatException. The catch below takes it, so
                                // LocationCheckInTask never starts.
                                this.parsedDistance = Double.parseDouble(getResources().getString(R.string.check_in_distance));
                                // Starts the location check-in with lastLocation, which may still
                                // be null if both lookups returned nothing.
                                new LocationCheckInTask(this.lastLocation, v).execute(new Location[0]);
                            } catch (Exception e) {
                                // a failed location lookup skips the check-in request
                            }
                        }
                    } else {
                        // With GPS off, the status task runs instead of a location check-in.
                        new CheckInStatusTask(this.anchorView, true).execute(new Void[0]);
                    }
                }
            }
            // These three calls run before the status display because its checks read currentKey,
            // primaryKey, secondaryKey and validateStatus.
            loadGroupData();
            initViews();
            bindViews();
            // The label lets the primaryKey display leave the whole status choice early with break
            // statusDisplay.
            statusDisplay:
            if (!TextUtils.isEmpty(this.validateStatus)) {
                // Long status text gets a smaller font: a 25-character validateStatus is shown at
                // 12, a 20-character one at 18.
                if (this.validateStatus.length() > 20) {
                    this.titleView.setTextSize(12.0f);
                } else {
                    this.titleView.setTextSize(18.0f);
                }
                this.titleView.setText(this.validateStatus);
                // INVISIBLE hides the hints but keeps the space they take in the layout, unlike
                // GONE.
                this.hintViewA.setVisibility(View.INVISIBLE);
                this.hintViewB.setVisibility(View.INVISIBLE);
                this.subtitleView.setText(getResources().getString(R.string.check_in_subtitle));
                this.buttonsLayout.setBackgroundResource(R.drawable.check_in_background);
                refreshCheckInView();
            } else {
                this.titleView.setTextSize(18.0f);
                // The scan runs only when no currentKey was set and storeCache exists.
                if (TextUtils.isEmpty(this.currentKey)) {
                    HashMap<String, CallbackEntry> cache = CheckInActivity.storeCache;
                    if (cache != null) {
                        int i26 = autoSyncUrl + 97;
                        read = i26 % 128;
                        if (i26 % 2 == 0) {
                            cache.entrySet().iterator();
                            throw null;
                        }
                        // HashMap iteration order is unspecified, so when several keys qualify,
                        // which one is picked first is not fixed.
                        Iterator<Map.Entry<String, CallbackEntry>> it2 = cache.entrySet().iterator();
                        // the first short key becomes the current group code
                        while (it2.hasNext()) {
                            String key = it2.next().getKey();
                            // A key qualifies when it is non-empty and at most 5 characters long;
                            // for example A12 qualifies, while STORE01 with 7 characters is
                            // skipped.
                            if (!TextUtils.isEmpty(key) && key.length() <= 5) {
                                int i27 = autoSyncUrl + 21;
                                read = i27 % 128;
                                if (i27 % 2 == 0) {
                                    this.currentKey = key;
                                    this.groupCode = key;
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // The chosen key becomes both currentKey and groupCode, and break
                                // ends the scan at the first qualifying key.
                                this.currentKey = key;
                                this.groupCode = key;
                                break;
                            }
                        }
                    }
                }
                // primaryKey becomes the title only when currentKey is still empty after the scan
                // and secondaryKey is also empty.
                if (!TextUtils.isEmpty(this.primaryKey) && TextUtils.isEmpty(this.currentKey)) {
                    int i28 = autoSyncUrl + 93;
                    read = i28 % 128;
                    if (i28 % 2 == 0) {
                        TextUtils.isEmpty(this.secondaryKey);
                        ((Object) null).hashCode();
                        throw null;
                    } else if (TextUtils.isEmpty(this.secondaryKey)) {
                        this.titleView.setText(this.primaryKey);
                        this.hintViewA.setVisibility(View.INVISIBLE);
                        this.hintViewB.setVisibility(View.INVISIBLE);
                        this.subtitleView.setText(getResources().getString(R.string.check_in_subtitle));
                        this.buttonsLayout.setBackgroundResource(R.drawable.check_in_background);
                        refreshCheckInView();
                        // Jumps past the remaining status display code straight to the
                        // launch-source handling.
                        break statusDisplay;
                    }
                }
                // With currentKey empty, this reduces to fromValidateScreen being true and
                // secondaryKey being empty; for example fromValidateScreen true with secondaryKey
                // empty shows the default check-in title, while any set currentKey leads to
                // showStoreInfo.
                if (TextUtils.isEmpty(this.currentKey) && (!this.fromValidateScreen
                        || TextUtils.isEmpty(this.secondaryKey)
                        || !TextUtils.isEmpty(this.currentKey)) && (this.fromValidateScreen || !TextUtils.isEmpty(this.currentKey))) {
                    this.hintViewB.setVisibility(View.INVISIBLE);
                    this.hintViewA.setVisibility(View.INVISIBLE);
                    this.buttonsLayout.setBackgroundResource(R.drawable.check_in_background);
                    this.titleView.setText(getResources().getString(R.string.check_in_title));
                    refreshCheckInView();
                    // The title is re-enabled after refreshCheckInView, which leaves it enabled
                    // whatever that call set.
                    this.titleView.setEnabled(true);
                } else {
                    // Every other combination, including any non-empty currentKey, shows the store
                    // information.
                    showStoreInfo();
                }
            }
            String launchSource;
            try {
                // The no-argument static read call gives launchSource; equals is later called on
                // it, so the helper is expected to return a non-null string.
                Object obj11 = ReflectiveMemberCache.methodCache.get(1182685346);
                if (obj11 == null) {
                    int i29 = 2083 - TextUtils.indexOf("", "", 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float minVolume = AudioTrack.getMinVolume();
                    obj11 = ((Class) ReflectiveMemberCache.resolveClass(i29,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            15 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1))).getMethod("read", (Class[]) null);
                    ReflectiveMemberCache.methodCache.put(1182685346, obj11);
                }
                launchSource = (String) ((Method) obj11).invoke(null, (Object[]) null);
            } catch (Throwable th8) {
                Throwable cause8 = th8.getCause();
                if (cause8 != null) {
                    throw cause8;
                }
                throw th8;
            }
            // In standalone mode neither branch below runs, so the home button and bottom
            // navigation keep whatever state earlier code gave them.
            if (!getResources().getBoolean(R.bool.standalone_mode)) {
                int i30 = read + 11;
                autoSyncUrl = i30 % 128;
                if (i30 % 2 != 0) {
                    launchSource.equals("is_from_dashboard");
                    ((Object) null).hashCode();
                    throw null;
                }
                // Opened from the dashboard: the bottom navigation is shown and set up, and the
                // method returns before the empty-source branch.
                if (launchSource.equals("is_from_dashboard")) {
                    int i31 = read + 121;
                    autoSyncUrl = i31 % 128;
                    if (i31 % 2 != 0) {
                        this.homeButton.setVisibility(70);
                    } else {
                        // GONE removes the home button from the layout so the bottom navigation
                        // takes over.
                        this.homeButton.setVisibility(View.GONE);
                    }
                    this.bottomNavigationView.setVisibility(View.VISIBLE);
                    setBottomNavigationView();
                    return;
                }
            }
            // An empty launch source shows the home button and removes the bottom navigation, the
            // reverse of the dashboard case.
            if (!getResources().getBoolean(R.bool.standalone_mode) && launchSource.equals("")) {
                this.homeButton.setVisibility(View.VISIBLE);
                this.bottomNavigationView.setVisibility(View.GONE);
            }
        } catch (Throwable e3) {
            // Any throwable from onCreate, checked ones included, goes through rethrowUnchecked,
            // and the value it returns is thrown.
            throw rethrowUnchecked(e3);
        }
    }


    /**
     * Set by initCharTable.
     */
    private static char[] charTable;

    private static char charKey;

    /**
     * Static; ProviderCheckTask.doInBackground sets it to true when GPS is off or no site is
     * stored, and to false otherwise.
     */
    public static boolean locationUnavailable = false;

    /**
     * Source bytes read by decodeString.
     */
    private static final byte[] labelBytes = {};

    /**
     * Source bytes read by unpackString.
     */
    private static final byte[] nameBytes;

    /**
     * Static counters updated in onPause and onStart, each value reduced modulo 128.
     */
    private static int branchCounter;

    private static int branchIndex;

    /**
     * When useAlertDialog and alertDialogReady are both true, ProviderCheckTask shows and
     * dismisses this dialog instead of building a ProgressDialog.
     */
    Dialog alertDialog;

    boolean alertDialogReady;

    LinearLayout layout;

    boolean useAlertDialog;

    boolean stateFlag;

    /**
     * When true, and the screen is not in site mode, ProviderCheckTask checks in with the corp
     * code even when GPS is on.
     */
    boolean allowFallback;

    /**
     * Holds a timer together with its activity and the activity's handler.
     */
    public class DialogHolder {
        /**
         * Holds a TimeoutTimer together with its activity.
         */
        private CheckInActivity.TimeoutTimer owner;
        private Activity activity;
        Handler handler;

        private DialogHolder(CheckInActivity.TimeoutTimer owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
            // Unlike CallbackEntry, which copies mainHandler, this holder copies uiHandler at
            // construction.
            this.handler = CheckInActivity.this.uiHandler;
        }

    }

    /**
     * Sets up the table used to decode strings.
     */
    static void initCharTable() {
        // Resets charTable to an empty array and charKey to a fixed character; both are static, so
        // this affects every instance.
        charTable = new char[]{};
        charKey = '\uc102';
    }

    /**
     * super.onPause runs between the two counter updates.
     */
    @Override
    public void onPause() {
        // Counter update; branchCounter takes the sum modulo 128.
        int next = branchIndex + 97;
        branchCounter = next % 128;
        int parity = next % 2;
        super.onPause();
        if (parity != 0) {
            int trap = 19 / 0;
        }
        int after = branchIndex + 93;
        branchCounter = after % 128;
    }

    /**
     * Mirrors onPause with the counters in the opposite roles: branchCounter is read and
     * branchIndex written.
     */
    @Override
    public void onStart() {
        int next = branchCounter + 95;
        branchIndex = next % 128;
        super.onStart();
        int after = branchCounter + 35;
        branchIndex = after % 128;
        if (after % 2 == 0) {
            int trap = 74 / 0;
        }
    }

    /**
     * Stops GPS updates before the activity is torn down; the listener exists only on the fallback
     * path, so both fields are checked.
     */
    @Override
    public void onDestroy() {
        if (this.locationManager != null && this.locationListener != null) {
            // Without removeUpdates, the location manager would keep the listener registered after
            // this screen is gone.
            this.locationManager.removeUpdates(this.locationListener);
        }
        super.onDestroy();
    }

    /**
     * Each of these static accessors routes through dispatch with an argument array, a fixed pair
     * of int constants and the current time cut to an int, then casts the returned object;
     * unboxing here means dispatch must not return null.
     */
    static boolean readFlag(CheckInActivity listener) {
        // The same constant pair is dispatched inline in CheckInTask to decide which card data is
        // stored and whether corporate_checkin is written.
        return (Boolean) dispatch(new Object[]{listener}, -2092639418, 2092639421, (int) System.currentTimeMillis());
    }

    /**
     * ProviderCheckTask.doInBackground dispatches this same pair to get the LocationManager.
     */
    static LocationManager getLocationManager(CheckInActivity listener) {
        return (LocationManager) dispatch(new Object[]{listener}, -1859717006, 1859717010,
                (int) System.currentTimeMillis());
    }

    static List setList(CheckInActivity listener, List list) {
        return (List) dispatch(new Object[]{listener, list}, 108498392, -108498391, (int) System.currentTimeMillis());
    }

    static CheckInActivity.TimeoutTimer setTimer(CheckInActivity listener, CheckInActivity.TimeoutTimer timer) {
        return (CheckInActivity.TimeoutTimer) dispatch(new Object[]{listener, timer}, 1610565452, -1610565452,
                (int) System.currentTimeMillis());
    }

    /**
     * The setTime pair is dispatched with the remaining milliseconds until expiry in CheckInTask.
     */
    static long setTime(CheckInActivity listener, long time) {
        return ((Long) dispatch(new Object[]{listener, Long.valueOf(time)}, 2069046814, -2069046812,
                (int) System.currentTimeMillis())).longValue();
    }

    /**
     * CheckInTask dispatches this pair to get the TextView whose text is set to the retry_checkin
     * string.
     */
    static TextView getTextView(CheckInActivity listener) {
        return (TextView) dispatch(new Object[]{listener}, -1548561782, 1548561787, (int) System.currentTimeMillis());
    }

    /**
     * Builds a string from the encoded name bytes and stores it in out[0].
     */
    private static void unpackString(byte lengthSeed, byte offsetSeed, short valueSeed, Object[] out) {
        // Reading starts one past this index, because index is incremented before each read, so
        // the first source byte used is nameBytes[offsetSeed + 5].
        int index = offsetSeed + 4;
        byte[] source = nameBytes;
        // Output length comes from lengthSeed: lengthSeed 0 gives 6 bytes and lengthSeed 1 gives
        // 13.
        int length = lengthSeed * 7 + 6;
        // Starting value from valueSeed: valueSeed 0 gives 105 and valueSeed 1 gives 118.
        int value = valueSeed * 13 + 105;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = value + index + 6;
        } else {
            position = 0;
        }
        // Each pass writes the running value cut to a byte, then adds the next source byte plus 6;
        // the loop ends after writing the last byte, so length minus one source bytes are read.
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            if (nextPosition == length) {
                // The String(byte[], int) constructor builds each char from the high byte given (0
                // here) and the byte's low 8 bits, so each output char is in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = source[index];
            position = nextPosition;
            value = value + delta + 6;
        }
    }

    /**
     * Builds a string from the encoded label bytes and stores it in out[0].
     */
    private static void decodeString(byte lengthSeed, short valueSeed, int offsetSeed, Object[] out) {
        // Same scheme as unpackString with its own constants: the first byte read is
        // labelBytes[offsetSeed + 5], the start value is 101 minus valueSeed, and each step adds
        // the source byte with no extra 6.
        byte[] source = labelBytes;
        int index = offsetSeed + 4;
        int value = 101 - valueSeed;
        // last is the final index, so the result holds lengthSeed × 3 + 1 bytes; lengthSeed 2
        // gives 7.
        int last = lengthSeed * 3;
        byte[] result = new byte[last + 1];
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        // Unlike unpackString, the position is compared before it advances, so the loop writes
        // exactly last + 1 bytes and reads last source bytes.
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += source[index];
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception escapes without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(e) and
        // satisfy the compiler.
        throw (T) thrown;
    }

    /**
     * Checks connectivity before running, shows one of two dialogs, and in the background picks
     * between a site check-in and the corp fallback; the result object is either a CheckInResult
     * or the exception that was caught.
     */
    class ProviderCheckTask extends AsyncTask<Void, Void, Object> {

        View view;
        private ProgressDialog progressDialog;
        /**
         * Controls whether onPreExecute shows a dialog and whether onCancelled dismisses one.
         */
        private boolean showDialog;
        private boolean started = false;

        private ProviderCheckTask(View view, boolean b) {
            this.view = view;
            this.showDialog = b;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A dialog on a destroyed activity has no valid window, so showing is skipped once the
            // activity is destroyed.
            if (this.showDialog && !CheckInActivity.this.isDestroyed()) {
                if (CheckInActivity.this.useAlertDialog && CheckInActivity.this.alertDialogReady) {
                    CheckInActivity.this.alertDialog.show();
                } else {
                    int titleId = R.string.progressTitle;
                    int messageId = R.string.progressMessage;
                    ProgressDialog dialog;
                    try {
                        // The dialog builder receives this activity, the title and message string
                        // ids, and this task itself.
                        Object[] args = {CheckInActivity.this, titleId, messageId, this};
                        Object method = Reflector.methodCache.get(1747108287);
                        if (method == null) {
                            int classIndex = 2082 - TextUtils.indexOf("", '0');
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) Reflector.loadClass(classIndex,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", "") + 15))
                                    .getMethod("", Context.class, int.class, int.class, AsyncTask.class);
                            Reflector.methodCache.put(1747108287, method);
                        }
                        dialog = (ProgressDialog) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    this.progressDialog = dialog;
                    // The dialog cannot be dismissed by a touch outside or by back, so it stays
                    // until onCancelled or the result code closes it.
                    dialog.setCanceledOnTouchOutside(false);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.show();
                }
            }
            // The connectivity check takes the application context, not the activity, and returns
            // a Boolean.
            Context applicationContext = CheckInActivity.this.getApplicationContext();
            boolean connectionAvailable;
            try {
                Object[] args = {applicationContext};
                Object method = Reflector.methodCache.get(1201567428);
                if (method == null) {
                    method = ((Class) Reflector.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2083,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            Color.argb(0, 0, 0, 0) + 15))
                            .getMethod("MediaSessionCompatQueueItem", Context.class);
                    Reflector.methodCache.put(1201567428, method);
                }
                connectionAvailable = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // With no connection, a message is shown through a reflective (Activity, String,
            // boolean) helper and the task is cancelled.
            if (!connectionAvailable) {
                String message = CheckInActivity.this.getResources().getString(R.string.noConnectionMessage);
                try {
                    Object[] args = {CheckInActivity.this, message, true};
                    Object method = Reflector.methodCache.get(1820556453);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass(2083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) Color.argb(0, 0, 0, 0), 14 - MotionEvent.axisFromString("")))
                                .getMethod("", Activity.class, String.class, boolean.class);
                        Reflector.methodCache.put(1820556453, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // Cancelling here means AsyncTask calls onCancelled instead of onPostExecute,
                // which closes the dialog opened above.
                this.cancel(true);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Uses the same test as onPreExecute, so it dismisses whichever dialog was shown;
            // progressDialog is cleared so it cannot be dismissed twice.
            if (this.showDialog) {
                if (CheckInActivity.this.useAlertDialog && CheckInActivity.this.alertDialogReady) {
                    CheckInActivity.this.alertDialog.dismiss();

                } else if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                    this.progressDialog = null;
                }
            }
        }

        /**
         * Checks whether GPS is on and checks in, either with the stored site or with the "corp" fallback.
         * A failure is returned as the result instead of being thrown.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                // The manager comes from the getLocationManager dispatch pair; a null manager
                // counts as GPS being off.
                LocationManager locationManager = (LocationManager) CheckInActivity.dispatch(new Object[]{CheckInActivity.this}, -1859717006, 1859717010, (int) System.currentTimeMillis());
                boolean gpsEnabled = locationManager != null && ((LocationManager) CheckInActivity.dispatch(new Object[]{CheckInActivity.this}, -1859717006, 1859717010, (int) System.currentTimeMillis())).isProviderEnabled("gps");

                // locationUnavailable is true when GPS is off or no site is stored, for example
                // GPS on with no site gives true.
                locationUnavailable = !gpsEnabled || CheckInActivity.getSite(CheckInActivity.this) == null;
                CheckInResult response;
                // The corp fallback runs outside site mode when GPS is off or allowFallback is
                // set; site mode, or GPS on without allowFallback, uses the stored site.
                if (!CheckInActivity.isSiteMode(CheckInActivity.this) && (!gpsEnabled || CheckInActivity.this.allowFallback)) {
                    // Before the service call the site code is set to corp, and the check-in
                    // passes null for the site.
                    CheckInActivity.setSiteCode(CheckInActivity.this, "corp");
                    int classIndex = 2083 - TextUtils.getTrimmedLength("");
                    float minVolume = AudioTrack.getMinVolume();
                    // The CheckInService instance is read from a static field of a reflectively
                    // resolved class, not created here.
                    CheckInService service = (CheckInService) ((Class) Reflector.loadClass(classIndex,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    CheckInActivity this$0 = CheckInActivity.this;
                    response = service.checkIn(this$0, null, CheckInActivity.isSiteMode(this$0));
                } else {
                    CheckInActivity this$0 = CheckInActivity.this;
                    // This branch calls getCode on the stored site; a null site throws
                    // NullPointerException, which the generic catch below returns as the result.
                    CheckInActivity.setSiteCode(this$0, CheckInActivity.getSite(this$0).getCode());
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    CheckInService service = (CheckInService) ((Class) Reflector.loadClass((elapsedRealtimeNanos
                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2082,
                            (char) TextUtils.indexOf("", ""),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                            .getField("setHideOnContentScrollEnabled").get(null);
                    CheckInActivity this$01 = CheckInActivity.this;
                    response = service.checkIn(this$01, CheckInActivity.getSite(this$01), CheckInActivity.isSiteMode(CheckInActivity.this));
                }
                return response;
            } catch (CheckInException e) {
                return e;
            } catch (Exception e) {
                try {
                    // getMessage is invoked reflectively and its value discarded; only a failure
                    // of that call is rethrown, otherwise the exception is returned.
                    Exception.class.getMethod("getMessage", null).invoke(e, null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    throw sneakyThrow(cause != null ? cause : reflectionError);
                }
                return e;
            }
        }
    }


    public static boolean checkedIn;

    static String lastCardNumber;

    Dialog dialog;

    boolean dialogShown;

    LinearLayout container;

    boolean progressShown;

    String printedNumber;

    String cardNumber;

    String pendingCardNumber = null;

    boolean hasError = false;

    Boolean finished = false;

    boolean checkPending;

    boolean retryScheduled;

    public class ContextHolder
    {
        private State state;
        private Activity activity;
        Handler handler;

        private ContextHolder(State state1, Activity activity1)
        {
            state = state1;
            activity = activity1;
            handler = CheckInActivity.this.mainHandler;
        }
    }

    /**
     * Handles a check-in result on the UI thread: it may retry once, closes the progress UI,
     * stores card data under fixed keys and updates the status text, retry label and background.
     */
    class CheckInTask extends AsyncTask<Void, Void, Object>
    {
        private ProgressDialog progressDialog;
        /**
         * Set only when the result is an exception; the update section then takes the retry path.
         */
        private boolean failed = false;
        View view;
        private boolean showProgress;

        CheckInTask(View view, boolean showProgress)
        {
            this.view = view;
            this.showProgress = showProgress;
        }

        // Updates the check-in screen and the stored card data from the task result.
        @Override
        protected void onPostExecute(Object result)
        {
            try
            {
                super.onPostExecute(result);
                // A result that arrives after the check-in was cancelled, or one that is not a
                // CheckInResponse, resets retryScheduled instead of retrying.
                boolean cancelled = CheckInActivity.this.checkInCancelled;
                if (!cancelled && result != null && result instanceof CheckInResponse)
                {
                    // Retry once when the response carries no card number.
                    if (TextUtils.isEmpty(((CheckInResponse) result).getShortCardNumber())
                            && !retryScheduled)
                    {
                        // retryScheduled belongs to the activity, so it is shared by tasks: a
                        // first empty response sets it and starts one new task, and a second empty
                        // response finds it set, clears it and goes on instead of retrying again.
                        retryScheduled = true;
                        CheckInActivity activity = CheckInActivity.this;
                        // The new task shows progress and uses the activity's v; returning here
                        // leaves this task's own dialog open.
                        activity.new CheckInTask(activity.v, true).execute(new Void[0]);
                        return;
                    }
                    if (retryScheduled)
                    {
                        retryScheduled = false;
                    }
                } else
                {
                    retryScheduled = false;
                }
                if (showProgress)
                {
                    // The shared dialog is dismissed only when both flags are set; otherwise this
                    // task's own ProgressDialog is dismissed and cleared.
                    if (progressShown && dialogShown)
                    {
                        dialog.dismiss();
                    } else
                    {
                        ProgressDialog shownDialog = progressDialog;
                        if (shownDialog != null)
                        {
                            shownDialog.dismiss();
                            progressDialog = null;
                        }
                    }
                }
                StringBuilder checkInText = new StringBuilder();
                // Any hide_card_number value other than 0 hides the card number in the text built
                // below.
                Boolean hideCardNumber = !getApplicationContext()
                        .getString(R.string.hide_card_number)
                        .equalsIgnoreCase("0");
                // Three labeled blocks share one exit path: break saving stores a write failure in
                // error, break messageLookup stores a message-read failure in messageError, and
                // break handled ends result handling normally and goes on to the update section.
                Throwable error;
                saving:
                {
                    handled:
                    {
                        Throwable messageError;
                        messageLookup:
                        {
                            // A CheckInResponse is handled first; a CheckInResult or an exception
                            // follows, and any other result, null included, stores nothing and
                            // leaves the text empty.
                            if (result instanceof CheckInResponse)
                            {
                                CheckInResponse response = (CheckInResponse) result;
                                if (response.getShortCardNumber() != null && response.getShortCardNumber().length() > 0)
                                {
                                    finished = false;
                                    Object[] args = {CheckInActivity.this};
                                    // When the readFlag pair returns false, the card number is
                                    // kept as pending, last and current; when true, these fields
                                    // are left unchanged here.
                                    if (!(Boolean) dispatch(args, -2092639418, 2092639421,
                                            (int) System.currentTimeMillis()))
                                    {
                                        pendingCardNumber = response.getShortCardNumber();
                                        lastCardNumber = pendingCardNumber;
                                        cardNumber = pendingCardNumber;
                                    }
                                }
                                // minutesLeft stays a single space when there is no expiration or
                                // its parse fails.
                                String expirationTime = response.getExpirationTime();
                                String minutesLeft = " ";
                                if (expirationTime != null && !response.getExpirationTime().equals(""))
                                {
                                    finished = false;
                                    try
                                    {
                                        // The expiration must match yyyy-MM-dd HH:mm:ss Z in the
                                        // locale from LocaleHelper; the current time is subtracted
                                        // to get the remaining milliseconds.
                                        long remaining = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z",
                                                LocaleHelper.getInstance().getLocale()).parse(response.getExpirationTime())
                                                .getTime() - new Date().getTime();
                                        // Integer division gives whole minutes: 5,400,000 ms gives
                                        // 90, 59,999 ms gives 0, and an expiration in the past
                                        // gives a negative count.
                                        minutesLeft = "" + remaining / 1000L / 60L;
                                        ((Long) dispatch(new Object[]{CheckInActivity.this,
                                                Long.valueOf(remaining)}, 2069046814, -2069046812,
                                                (int) System.currentTimeMillis())).longValue();
                                    }
                                    catch (Exception parseError)
                                    {
                                        // A parse failure leaves minutesLeft as a space; only a
                                        // failure of the reflective getMessage call leaves through
                                        // messageLookup.
                                        try
                                        {
                                            Exception.class.getMethod("getMessage", null).invoke(parseError, null);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            messageError = invokeError;
                                            break messageLookup;
                                        }
                                    }
                                }
                                // A response without a card number is not applied as a
                                // check-in.
                                if (TextUtils.isEmpty(response.getShortCardNumber()))
                                {
                                    finished = true;
                                    break handled;
                                }
                                // The text is the card number, or nothing when hidden, followed by
                                // checkin_valid_for, the minutes count and the minutes string; for
                                // card 1234 with 90 minutes it begins 1234 and has 90 before the
                                // minutes text.
                                lastCardNumber = response.getShortCardNumber();
                                cardNumber = lastCardNumber;
                                checkInText.append(hideCardNumber.booleanValue() ? "" : response.getShortCardNumber());
                                checkInText.append(getApplicationContext()
                                        .getString(R.string.checkin_valid_for));
                                checkInText.append(minutesLeft);
                                checkInText.append(getApplicationContext()
                                        .getString(R.string.minutes));
                                if (response.getShortCardNumber() != null)
                                {
                                    lastCardNumber = response.getShortCardNumber();
                                    cardNumber = lastCardNumber;
                                    // The store code is saved before the card values are written.
                                    CheckInActivity.this.saveStoreCode(response.getStoreCode());
                                    // Stored values are written through a reflective (context, key, value) call.
                                    try
                                    {
                                        // Every store write uses the one Method cached under
                                        // 430135304; the first lookup fills that entry and later
                                        // writes reuse it. Passing null as the value, as for
                                        // loc_short_card_number, clears the location-bound copy.
                                        Object[] args = {CheckInActivity.this, "loc_short_card_number", null};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            method = ((Class) MethodCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 2083,
                                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                                    Color.red(0) + 15))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        // Writes run one after another, so a failure here leaves
                                        // the earlier writes in place and skips the later ones.
                                        error = invokeError;
                                        break saving;
                                    }
                                    String shortCardNumber = response.getShortCardNumber();
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "short_card_number", shortCardNumber};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            method = ((Class) MethodCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                                    >> 16) + 2083, (char) KeyEvent.normalizeMetaState(0),
                                                    (KeyEvent.getMaxKeyCode() >> 16) + 15))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    // printed_card_number receives the response's printed number,
                                    // which may be null, and loc_printed_card_number is then
                                    // cleared with null.
                                    String printedCardNumber = response.getPrintedCardNumber();
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "printed_card_number", printedCardNumber};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            method = ((Class) MethodCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 2082,
                                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                    - 1), 15 - View.combineMeasuredStates(0, 0)))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "loc_printed_card_number", null};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            int classIndex = AndroidCharacter.getMirror('0') + 2035;
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            method = ((Class) MethodCache.loadClass(classIndex,
                                                    (char) (1
                                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 15))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    // corporate_checkin is set to the string true only when the
                                    // readFlag pair returns false.
                                    if (!(Boolean) dispatch(new Object[]{CheckInActivity.this},
                                            -2092639418, 2092639421, (int) System.currentTimeMillis()))
                                    {
                                        try
                                        {
                                            Object[] args = {CheckInActivity.this, "corporate_checkin", "true"};
                                            Object method = MethodCache.cache.get(430135304);
                                            if (method == null)
                                            {
                                                method = ((Class) MethodCache.loadClass(2082 - TextUtils.indexOf("", '0'),
                                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                                        15 - TextUtils.getTrimmedLength("")))
                                                        .getMethod("create", android.content.Context.class,
                                                        String.class, String.class);
                                                MethodCache.cache.put(430135304, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                    }
                                    // This success callback runs inside the response branch;
                                    // finished was set to false above.
                                    onCheckInSucceeded();
                                }
                                break handled;
                            }
                            // A CheckInResult stores its card number under short_card_number and
                            // clears loc_short_card_number, like the response branch, but reads
                            // expiration as a Date.
                            if (result != null && result instanceof CheckInResult)
                            {
                                CheckInResult checkInResult = (CheckInResult) result;
                                if (checkInResult.getShortCardNumber() != null
                                        && checkInResult.getShortCardNumber().length() > 0)
                                {
                                    finished = false;
                                    cardNumber = checkInResult.getShortCardNumber();
                                    // Without an expiration the minutes text is a single space;
                                    // with one, it is replaced by the whole-minute count below.
                                    String minutesLeft = checkInResult.getExpiration() != null
                                            ? checkInResult.getExpiration().toString() : " ";
                                    if (checkInResult.getExpiration() != null
                                            && checkInResult.getExpiration() instanceof Date)
                                    {
                                        Object[] args = new Object[2];
                                        // Same arithmetic as the response branch: 1,800,000 ms
                                        // left gives 30 minutes.
                                        long remaining = checkInResult.getExpiration().getTime() - new Date().getTime();
                                        String minutes = "" + remaining / 1000L / 60L;
                                        args[0] = CheckInActivity.this;
                                        args[1] = remaining;
                                        ((Long) dispatch(args, 2069046814, -2069046812,
                                                (int) System.currentTimeMillis())).longValue();
                                        minutesLeft = minutes;
                                    }
                                    if ((Boolean) dispatch(new Object[]{CheckInActivity.this},
                                            -2092639418, 2092639421, (int) System.currentTimeMillis()))
                                    {
                                        // With the readFlag pair true, printed_card_number takes
                                        // the activity's printedNumber, not a value from the
                                        // result.
                                        String printed = printedNumber;
                                        try
                                        {
                                            Object[] args = {CheckInActivity.this, "printed_card_number", printed};
                                            Object method = MethodCache.cache.get(430135304);
                                            if (method == null)
                                            {
                                                int classIndex = 2083 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                method = ((Class) MethodCache.loadClass(classIndex,
                                                        (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                                        : currentThreadTimeMillis == -1L ? 0 : 1)),
                                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15))
                                                        .getMethod("create", android.content.Context.class,
                                                        String.class, String.class);
                                                MethodCache.cache.put(430135304, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                    }
                                    // The readFlag pair is dispatched again; false writes
                                    // corporate_checkin as true, so exactly one of these two
                                    // writes runs on each pass unless dispatch returns different
                                    // values.
                                    if (!(Boolean) dispatch(new Object[]{CheckInActivity.this},
                                            -2092639418, 2092639421, (int) System.currentTimeMillis()))
                                    {
                                        try
                                        {
                                            Object[] args = {CheckInActivity.this, "corporate_checkin", "true"};
                                            Object method = MethodCache.cache.get(430135304);
                                            if (method == null)
                                            {
                                                int classIndex = 2083 - ExpandableListView.getPackedPositionGroup(0L);
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                float maxVolume = AudioTrack.getMaxVolume();
                                                method = ((Class) MethodCache.loadClass(classIndex,
                                                        (char) (1 - (zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1)),
                                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                                        .getMethod("create", android.content.Context.class,
                                                        String.class, String.class);
                                                MethodCache.cache.put(430135304, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                    }
                                    // Here the hidden case is tested with the negation, giving the
                                    // same order as the response branch: card number, valid-for
                                    // text, minutes, minutes string.
                                    checkInText.append(!hideCardNumber.booleanValue() ? checkInResult.getShortCardNumber() : "");
                                    checkInText.append(getApplicationContext()
                                            .getString(R.string.checkin_valid_for)
                                            + minutesLeft + getApplicationContext()
                                            .getString(R.string.minutes));
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "loc_short_card_number", null};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            int classIndex = TextUtils.indexOf("", '0', 0, 0) + 2084;
                                            char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            method = ((Class) MethodCache.loadClass(classIndex, key,
                                                    (packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1) + 15))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    String shortCardNumber = checkInResult.getShortCardNumber();
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "short_card_number", shortCardNumber};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            method = ((Class) MethodCache.loadClass(2131 - AndroidCharacter.getMirror('0'),
                                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                    15 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    lastCardNumber = checkInResult.getShortCardNumber();
                                    break handled;
                                }
                                // A CheckInResult with no card number is a failed check-in; its
                                // message decides the text, and only when showProgress is set.
                                finished = true;
                                if (showProgress)
                                {
                                    String message;
                                    try
                                    {
                                        message = (String) CheckInResult.class.getMethod("getMessage", null)
                                                .invoke(checkInResult, null);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        messageError = invokeError;
                                        break messageLookup;
                                    }
                                    // Messages containing Already checked in are not treated as
                                    // errors: hasError is cleared and the already_checked_in text,
                                    // if defined, replaces the status.
                                    if (message != null && message.contains("Already checked in"))
                                    {
                                        hasError = false;
                                        if (!TextUtils.isEmpty(getResources()
                                                .getString(R.string.already_checked_in)))
                                        {
                                            String text = getResources()
                                                    .getString(R.string.already_checked_in);
                                            // Card number and expiry views are hidden with
                                            // INVISIBLE so the status text stands alone while the
                                            // layout keeps its size.
                                            CheckInActivity.this.statusText.setText(text);
                                            CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                            CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                            resetCheckInView();
                                            container.setBackgroundResource(R.drawable.bg_checkin_status);
                                        }
                                    } else
                                    {
                                        CharSequence errorMessage;
                                        try
                                        {
                                            errorMessage = (CharSequence) CheckInResult.class
                                                    .getMethod("getMessage", null).invoke(checkInResult, null);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            messageError = invokeError;
                                            break messageLookup;
                                        }
                                        // An empty or null message leaves the status unchanged;
                                        // otherwise the message is shown and the retry view gets
                                        // the retry_checkin text.
                                        if (!TextUtils.isEmpty(errorMessage))
                                        {
                                            CharSequence shownMessage;
                                            try
                                            {
                                                shownMessage = (CharSequence) CheckInResult.class
                                                        .getMethod("getMessage", null).invoke(checkInResult, null);
                                            }
                                            catch (Throwable invokeError)
                                            {
                                                messageError = invokeError;
                                                break messageLookup;
                                            }
                                            CheckInActivity.this.statusText.setText(shownMessage);
                                            CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                            CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                            ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                                    -1548561782, 1548561787, (int) System.currentTimeMillis()))
                                                    .setText(getResources()
                                                    .getString(R.string.retry_checkin));
                                            container.setBackgroundResource(R.drawable.bg_checkin_status);
                                        }
                                    }
                                }
                                // With the readFlag pair false, corporate_checkin is cleared on
                                // this failed result.
                                if (!(Boolean) dispatch(new Object[]{CheckInActivity.this},
                                        -2092639418, 2092639421, (int) System.currentTimeMillis()))
                                {
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "corporate_checkin", null};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2083;
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            method = ((Class) MethodCache.loadClass(classIndex,
                                                    (char) ((zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                }
                                break handled;
                            }
                            // Exceptions returned by a task mark the check-in finished and failed;
                            // showProgress decides whether any message is shown.
                            if (result != null && result instanceof Exception)
                            {
                                Exception exception = (Exception) result;
                                finished = true;
                                failed = true;
                                boolean show = showProgress;
                                if (show)
                                {
                                    // A NullPointerException shows the generic checkin_error text,
                                    // when defined, rather than its own message.
                                    if (result instanceof NullPointerException)
                                    {
                                        if (show)
                                        {
                                            hasError = false;
                                            if (!TextUtils.isEmpty(getResources()
                                                    .getString(R.string.checkin_error)))
                                            {
                                                String text = getResources()
                                                        .getString(R.string.checkin_error);
                                                CheckInActivity.this.statusText.setText(text);
                                                CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                                CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                                ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                                        -1548561782, 1548561787, (int) System.currentTimeMillis()))
                                                        .setText(getResources()
                                                        .getString(R.string.retry_checkin));
                                                container.setBackgroundResource(R.drawable.bg_checkin_status);
                                            }
                                        }
                                    } else
                                    {
                                        // Other exceptions show their own message if it is
                                        // non-empty, together with the retry label and status
                                        // background.
                                        CharSequence errorMessage;
                                        try
                                        {
                                            errorMessage = (CharSequence) Exception.class.getMethod("getMessage", null)
                                                    .invoke(exception, null);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            messageError = invokeError;
                                            break messageLookup;
                                        }
                                        if (!TextUtils.isEmpty(errorMessage))
                                        {
                                            CharSequence shownMessage;
                                            try
                                            {
                                                shownMessage = (CharSequence) Exception.class.getMethod("getMessage", null)
                                                        .invoke(exception, null);
                                            }
                                            catch (Throwable invokeError)
                                            {
                                                messageError = invokeError;
                                                break messageLookup;
                                            }
                                            CheckInActivity.this.statusText.setText(shownMessage);
                                            CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                            CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                            ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                                    -1548561782, 1548561787, (int) System.currentTimeMillis()))
                                                    .setText(getResources()
                                                    .getString(R.string.retry_checkin));
                                            container.setBackgroundResource(R.drawable.bg_checkin_status);
                                        }
                                    }
                                }
                                // As for a failed result, corporate_checkin is cleared when the
                                // readFlag pair returns false.
                                if (!(Boolean) dispatch(new Object[]{CheckInActivity.this},
                                        -2092639418, 2092639421, (int) System.currentTimeMillis()))
                                {
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "corporate_checkin", null};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            int classIndex = KeyEvent.normalizeMetaState(0) + 2083;
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            method = ((Class) MethodCache.loadClass(classIndex,
                                                    (char) (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1),
                                                    15 - (android.os.Process.myPid() >> 22)))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                }
                            }
                            // Results of any other type, null included, arrive here without
                            // changes.
                            break handled;
                        }
                        // A failed message lookup is unwrapped once and rethrown, then wrapped by
                        // the outer catch if it is checked.
                        Throwable messageCause = messageError.getCause();
                        if (messageCause != null)
                        {
                            throw messageCause;
                        }
                        throw messageError;
                    }
                    update:
                    {
                        // The screen is updated only while the activity is not stopped; otherwise
                        // only the final callback check below runs.
                        if (!CheckInActivity.this.stopped)
                        {
                            // The failure path keeps a shown valid-for message: the minutes string
                            // in the status text signals an earlier successful check-in.
                            if (failed)
                            {
                                if (CheckInActivity.this.locations != null)
                                {
                                    // Without the minutes text, the status switches to the retry
                                    // state and the stored checkin text is cleared with null.
                                    if (!CheckInActivity.this.statusText.getText()
                                            .toString()
                                            .contains(getResources()
                                            .getString(R.string.minutes)))
                                    {
                                        CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                        CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                        ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                                -1548561782, 1548561787, (int) System.currentTimeMillis()))
                                                .setText(getResources()
                                                .getString(R.string.retry_checkin));
                                        container.setBackgroundResource(R.drawable.bg_checkin_status);
                                        try
                                        {
                                            Object[] args = {CheckInActivity.this, "checkin", null};
                                            Object method = MethodCache.cache.get(430135304);
                                            if (method == null)
                                            {
                                                int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 2083;
                                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                method = ((Class) MethodCache.loadClass(classIndex,
                                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                        16 - (zoomControlsTimeout < 0L ? -1
                                                        : zoomControlsTimeout == 0L ? 0 : 1)))
                                                        .getMethod("create", android.content.Context.class,
                                                        String.class, String.class);
                                                MethodCache.cache.put(430135304, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                        // Status text stays enabled in the retry state so it can
                                        // be tapped again.
                                        CheckInActivity.this.statusText.setEnabled(true);
                                    } else
                                    {
                                        // Reads a stored value through a reflective (context, key) call.
                                        android.content.Context context = CheckInActivity.this.v.getContext();
                                        try
                                        {
                                            // Reads the stored checkin text through a reflective
                                            // (Context, key) call under its own cache key; a null
                                            // value leaves the update block with no change.
                                            Object[] args = {context, "checkin"};
                                            Object method = MethodCache.cache.get(1517153021);
                                            if (method == null)
                                            {
                                                method = ((Class) MethodCache.loadClass(View.MeasureSpec.getMode(0) + 2083,
                                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                        15 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                        .getMethod("RemoteActionCompatParcelizer",
                                                        android.content.Context.class, String.class);
                                                MethodCache.cache.put(1517153021, method);
                                            }
                                            if (((Method) method).invoke(null, args) == null)
                                            {
                                                break update;
                                            }
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                        TextView status = CheckInActivity.this.statusText;
                                        android.content.Context viewContext = CheckInActivity.this.v.getContext();
                                        CharSequence savedText;
                                        try
                                        {
                                            Object[] args = {viewContext, "checkin"};
                                            Object method = MethodCache.cache.get(1517153021);
                                            if (method == null)
                                            {
                                                int classIndex = 2083 - View.combineMeasuredStates(0, 0);
                                                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                                float minVolume = AudioTrack.getMinVolume();
                                                method = ((Class) MethodCache.loadClass(classIndex, key,
                                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15))
                                                        .getMethod("RemoteActionCompatParcelizer",
                                                        android.content.Context.class, String.class);
                                                MethodCache.cache.put(1517153021, method);
                                            }
                                            // The same read runs again to get the text that is put
                                            // into the status view.
                                            savedText = (CharSequence) ((Method) method).invoke(null, args);
                                        }
                                        catch (Throwable invokeError)
                                        {
                                            error = invokeError;
                                            break saving;
                                        }
                                        status.setText(savedText);
                                        // Restored check-in text is shown with the status view
                                        // disabled.
                                        CheckInActivity.this.statusText.setEnabled(false);
                                    }
                                } else if (!CheckInActivity.this.statusText.getText()
                                        .toString()
                                        .contains(getResources()
                                        .getString(R.string.minutes)))
                                {
                                    ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                            -1548561782, 1548561787, (int) System.currentTimeMillis()))
                                            .setText(getResources()
                                            .getString(R.string.retry_checkin));
                                    // Without locations, a failure without minutes text also
                                    // clears the stored checkin value, and the retry view is
                                    // enabled in both branches.
                                    try
                                    {
                                        Object[] args = {CheckInActivity.this, "checkin", null};
                                        Object method = MethodCache.cache.get(430135304);
                                        if (method == null)
                                        {
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                                                    0);
                                            method = ((Class) MethodCache.loadClass(2084
                                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                    (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1) + 16))
                                                    .getMethod("create", android.content.Context.class, String.class,
                                                    String.class);
                                            MethodCache.cache.put(430135304, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    }
                                    catch (Throwable invokeError)
                                    {
                                        error = invokeError;
                                        break saving;
                                    }
                                    ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                            -1548561782, 1548561787, (int) System.currentTimeMillis())).setEnabled(true);
                                } else
                                {
                                    ((TextView) dispatch(new Object[]{CheckInActivity.this},
                                            -1548561782, 1548561787, (int) System.currentTimeMillis())).setEnabled(true);
                                }
                            } else if (!checkInText.toString().equals(""))
                            {
                                // On success the built text is stored under checkin, so the
                                // failure path above can restore it later.
                                String text = checkInText.toString();
                                try
                                {
                                    Object[] args = {CheckInActivity.this, "checkin", text};
                                    Object method = MethodCache.cache.get(430135304);
                                    if (method == null)
                                    {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int classIndex = 2082 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1);
                                        char key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) MethodCache.loadClass(classIndex, key,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15))
                                                .getMethod("create", android.content.Context.class, String.class,
                                                String.class);
                                        MethodCache.cache.put(430135304, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                }
                                catch (Throwable invokeError)
                                {
                                    error = invokeError;
                                    break saving;
                                }
                            } else
                            {
                                // Success without text resets the card, expiry and background
                                // views, clears checkin and enables the status view; both branches
                                // of this check do the same steps.
                                if (CheckInActivity.this.locations != null)
                                {
                                    CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                    CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                    resetCheckInView();
                                    container.setBackgroundResource(R.drawable.bg_checkin_status);
                                } else
                                {
                                    CheckInActivity.this.expiryView.setVisibility(View.INVISIBLE);
                                    CheckInActivity.this.cardNumberView.setVisibility(View.INVISIBLE);
                                    resetCheckInView();
                                    container.setBackgroundResource(R.drawable.bg_checkin_status);
                                }
                                try
                                {
                                    Object[] args = {CheckInActivity.this, "checkin", null};
                                    Object method = MethodCache.cache.get(430135304);
                                    if (method == null)
                                    {
                                        method = ((Class) MethodCache.loadClass(2083 - Color.green(0),
                                                (char) View.resolveSize(0, 0),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15))
                                                .getMethod("create", android.content.Context.class, String.class,
                                                String.class);
                                        MethodCache.cache.put(430135304, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                }
                                catch (Throwable invokeError)
                                {
                                    error = invokeError;
                                    break saving;
                                }
                                CheckInActivity.this.statusText.setEnabled(true);
                            }
                        }
                    }
                    // Any path that leaves finished false calls onCheckInSucceeded here.
                    if (!finished)
                    {
                        onCheckInSucceeded();
                    }
                    return;
                }
                // A failed store write is unwrapped once and rethrown, then handled by the outer
                // catch.
                Throwable cause = error.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw error;
            }
            catch (Throwable thrown)
            {
                // Runtime exceptions and errors pass through unchanged; checked throwables are
                // wrapped in RuntimeException because onPostExecute cannot declare them.
                if (thrown instanceof RuntimeException)
                {
                    throw (RuntimeException) thrown;
                }
                if (thrown instanceof Error)
                {
                    throw (Error) thrown;
                }
                throw new RuntimeException(thrown);
            }
        }
    }


    /**
     * Static counters read and written by setupViews, checkLocationAndCheckIn and setupLinkText,
     * each value reduced modulo 128.
     */
    private static int guardCounter;

    private static int stateCounter;

    /**
     * Site whose code is used to look up its card number at the start of checkLocationAndCheckIn;
     * null skips that check.
     */
    private SiteLocation cardInfo = null;

    /**
     * Separate from isGpsEnabled; checkLocationAndCheckIn reads it before refreshing it, so the
     * corp check uses the value from the previous call, false on the first call.
     */
    private boolean gpsEnabled = false;

    String itemKey;

    boolean granted;

    Calendar calendar;

    String searchResult;

    /**
     * Target of setupLinkText; the text view must be bound before that method runs.
     */
    private TextView messageView;

    /**
     * Locks the drawer, shows the title passed in the intent (or the default one) and
     * replaces the drawer icon with the home button.
     */
    private void setupViews() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 1 locks the drawer closed
        mDrawerLayout.setDrawerLockMode(1);
        // The title choice depends on whether the intent carries the extra named by the key
        // decrypted below.
        Intent intent = getIntent();
        // getActionBar can return null, for example with a theme that has no action bar, so the
        // background is set only when one exists.
        if(getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(AppResources.color.actionBarBackground)));

        // The extra's key is decrypted from values read off the running application.
        int keyStart = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 12;
        int keyLength = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, null)).getApplicationContext().getResources()
                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
                .substring(0, 3).length() + 2;
        char keySeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                .substring(0, 2).codePointAt(0) - 78);
        Object[] keyHolder = new Object[1];
        decryptString(keyStart, keyLength, keySeed, keyHolder);
        // intern returns the canonical String instance; getStringExtra looks up by value, so the
        // extra is found either way.
        if (intent.getStringExtra(((String) keyHolder[0]).intern()) != null) {
            int counter = guardCounter + 29;
            stateCounter = counter % 128;
            int parity = counter % 2;

            AppTextView titleView = titleTextView;

            int titleKeyStart = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                    .substring(0, 12).codePointAt(7) - 51;
            int titleKeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
            char titleKeySeed = (char) (((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion
                    - 34);
            Object[] titleKeyHolder = new Object[1];
            decryptString(titleKeyStart, titleKeyLength, titleKeySeed, titleKeyHolder);
            // The title is the value of a second extra whose key is decrypted the same way from
            // other application values.
            titleView.setText(intent.getStringExtra(((String) titleKeyHolder[0]).intern()));
            int nextCounter = guardCounter + 63;
            stateCounter = nextCounter % 128;
            int nextParity = nextCounter % 2;
        } else {
            // Without the extra, the title is the defaultTitle resource string.
            titleTextView.setText(getResources().getString(AppResources.string.defaultTitle));
        }
        titleTextView.setTextColor(getResources().getColor(AppResources.color.titleText));
        // The home button calls a reflective helper with this activity after clearing the drawer
        // position.
        homeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // currentPosition is set to -1 before the helper runs.
                    BaseDrawerActivity.currentPosition = -1;
                    CheckInActivity activity = CheckInActivity.this;
                    try {
                        Object[] args = {activity};
                        // Reflected methods are cached under a fixed key
                        Object method = ReflectionHelper.methodCache.get(-768954728);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass(2083 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) TextUtils.indexOf("", ""), TextUtils.getOffsetAfter("", 0) + 15))
                                    .getMethod("addOnConfigurationChangedListener", Activity.class);
                            ReflectionHelper.methodCache.put(-768954728, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Returns after a successful call; any throwable is unwrapped once and
                        // rethrown through rethrow without a checked declaration.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Hiding the drawer icon and showing the home button goes with the drawer being locked
        // closed at the start.
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);

    }

    /**
     * Updates the corporate check-in state and, when GPS is on and location access was granted,
     * starts a check-in with the last known or current location.
     */
    private void checkLocationAndCheckIn() {
        // Flow: reset checkedIn when the site has no card number, clear corporate_checkin when GPS
        // was off and no corp card exists, then with GPS on reset checkintime, and if location
        // access is granted start a location check-in.
        try {
            int counter = stateCounter + 39;
            guardCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // The CardRepository comes from a static field of a reflectively resolved class; a
            // null card number for cardInfo's code sets the static checkedIn to false.
            if (cardInfo != null && ((CardRepository) ((Class) ReflectionHelper.resolveClass(Color.rgb(0, 0, 0)
                    + 16779299, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                    ExpandableListView.getPackedPositionChild(0L) + 16)).getField("setHideOnContentScrollEnabled")
                    .get(null)).getShortCardNumberForLocation(v.getContext(), cardInfo.getCode()) == null) {
                int cardCounter = stateCounter + 117;
                guardCounter = cardCounter % 128;
                checkedIn = false;
            }
            Throwable error;
            // Store write or read failures break out to invocationFailed, where they are unwrapped
            // and rethrown; corporateChecked is left early when a corp card number already exists.
            invocationFailed: {
                corporateChecked: {
                    // Reads the previous gpsEnabled; when it was false and no corp card number is
                    // stored, corporate_checkin is cleared with null.
                    if (!gpsEnabled) {
                        int corpCounter = stateCounter + 119;
                        guardCounter = corpCounter % 128;
                        if (corpCounter % 2 != 0) {
                            int classKey = KeyEvent.normalizeMetaState(0) + 2083;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float length = PointF.length(0.0F, 0.0F);
                            String shortCardNumber = ((CardRepository) ((Class) ReflectionHelper.resolveClass(classKey,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15))
                                    .getField("setHideOnContentScrollEnabled").get(null))
                                    .getShortCardNumberForLocation(v.getContext(), "corp");
                            int trap = 21 / 0;
                            if (shortCardNumber != null) {
                                break corporateChecked;
                            }
                        } else if (((CardRepository) ((Class) ReflectionHelper.resolveClass(TextUtils.getOffsetBefore("",
                                0) + 2083, (char) Color.blue(0), Color.rgb(0, 0, 0) + 16777231))
                                .getField("setHideOnContentScrollEnabled").get(null))
                                .getShortCardNumberForLocation(v.getContext(), "corp") != null) {
                            break corporateChecked;
                        }
                        int checkInCounter = stateCounter + 119;
                        guardCounter = checkInCounter % 128;
                        if (checkInCounter % 2 != 0) {
                            Context context = v.getContext();
                            try {
                                Object[] args = {context, "corporate_checkin", null};
                                Object method = ReflectionHelper.methodCache.get(430135304);
                                if (method == null) {
                                    int createClassKey = TextUtils.getOffsetAfter("", 0) + 2083;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionHelper.resolveClass(createClassKey,
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            - 1), 15 - TextUtils.getTrimmedLength("")))
                                            .getMethod("create", Context.class, String.class,
                                            String.class);
                                    ReflectionHelper.methodCache.put(430135304, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                error = invokeError;
                                break invocationFailed;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The clearing write uses the shared create method cached under 430135304;
                        // here a failure is unwrapped and rethrown at once instead of leaving by
                        // invocationFailed.
                        Context context = v.getContext();
                        try {
                            Object[] args = {context, "corporate_checkin", null};
                            Object method = ReflectionHelper.methodCache.get(430135304);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass(TextUtils.getOffsetAfter("", 0) + 2083,
                                        (char) View.resolveSizeAndState(0, 0, 0),
                                        15 - (android.os.Process.myPid() >> 22)))
                                        .getMethod("create", Context.class, String.class, String.class);
                                ReflectionHelper.methodCache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                        int doneCounter = guardCounter + 101;
                        stateCounter = doneCounter % 128;
                    }
                }
                // lastLocation is cleared before each attempt, so a stale fix is never reused.
                lastLocation = null;
                this.locationManager = (LocationManager) v.getContext().getSystemService(Context.LOCATION_SERVICE);
                boolean isProviderEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // The refreshed GPS state is stored for the next call; with GPS off the method
                // returns without a check-in.
                gpsEnabled = isProviderEnabled;
                if (!isProviderEnabled) {
                    return;
                }
                Context checkInContext = v.getContext();
                try {
                    // Resets the stored checkintime to 0 through a (Context, String, long) helper
                    // before a new check-in starts.
                    Object[] args = {checkInContext, "checkintime", 0L};
                    Object method = ReflectionHelper.methodCache.get(-1229264298);
                    if (method == null) {
                        int classKey = 2083 - Color.red(0);
                        char classSeed = (char) TextUtils.getOffsetAfter("", 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionHelper.resolveClass(classKey, classSeed,
                                15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("valueOf", Context.class, String.class, long.class);
                        ReflectionHelper.methodCache.put(-1229264298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    error = invokeError;
                    break invocationFailed;
                }
                Context applicationContext = getApplicationContext();
                boolean locationGranted;
                try {
                    // The locationgranted flag is read with the application context and unboxed,
                    // so the helper must return a non-null Boolean.
                    Object[] args = {applicationContext, "locationgranted"};
                    Object method = ReflectionHelper.methodCache.get(-1464641718);
                    if (method == null) {
                        int classKey = 2083 - Color.argb(0, 0, 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionHelper.resolveClass(classKey,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                TextUtils.lastIndexOf("", '0', 0) + 16))
                                .getMethod("invoke", Context.class, String.class);
                        ReflectionHelper.methodCache.put(-1464641718, method);
                    }
                    locationGranted = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    error = invokeError;
                    break invocationFailed;
                }
                // Without granted location access the method ends with no check-in task.
                if (locationGranted) {
                    try {
                        Context lastKnownContext = v.getContext();
                        Location location;
                        try {
                            Object[] args = {lastKnownContext};
                            Object method = ReflectionHelper.methodCache.get(2000521975);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass(2082 - ImageFormat.getBitsPerPixel(0),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        15 - Drawable.resolveOpacity(0, 0)))
                                        .getMethod("bBV_", Context.class);
                                ReflectionHelper.methodCache.put(2000521975, method);
                            }
                            // Same last-known lookup as onCreate, cached under the same key
                            // 2000521975.
                            location = (Location) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                        lastLocation = location;
                        // With no last-known fix, the provider lookup result is used and live GPS
                        // updates are requested with a new listener.
                        if (lastLocation == null) {
                            this.locationManager = (LocationManager) v.getContext().getSystemService(Context.LOCATION_SERVICE);
                            Context providerContext = v.getContext();
                            LocationManager providerManager = this.locationManager;
                            Location providerLocation;
                            try {
                                Object[] args = {providerContext, providerManager};
                                Object method = ReflectionHelper.methodCache.get(-1556480945);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.resolveClass((KeyEvent.getMaxKeyCode() >> 16) + 2083,
                                            (char) View.getDefaultSize(0, 0),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
                                            .getMethod("bBS_", Context.class, LocationManager.class);
                                    ReflectionHelper.methodCache.put(-1556480945, method);
                                }
                                providerLocation = (Location) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                Throwable cause = invokeError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeError;
                            }

                            lastLocation = providerLocation;
                            this.locationListener = createLocationListener(v);
                            // Zero time and zero distance ask for every GPS update; the listener
                            // is kept so onDestroy can remove it.
                            this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0.0f, this.locationListener);
                        }
                        // The task runs even when both lookups return null; an Exception anywhere
                        // in this block is dropped and nothing is retried.
                        new LocationCheckInTask(this.lastLocation, this.v).execute(new Location[0]);
                    } catch (Exception ignored) {
                        // location failures are ignored
                    }
                }
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Underlines part of linkMessage in the linkText colour and makes that part clickable.
     */
    public void setupLinkText() {
        SpannableString spannableString = new SpannableString(getResources().getString(AppResources.string.linkMessage));
        // updateDrawState runs for each draw of the span, so the underline and colour are applied
        // whenever the text is drawn.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setColor(CheckInActivity.this.getResources().getColor(AppResources.color.linkText));
            }

            @Override
            public void onClick(View view) {
            }
        };
        // Spans characters 1 through 13, since the end index 14 is exclusive; flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and a linkMessage shorter than 14 characters makes
        // setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(clickableSpan, 1, 14, 33);
        messageView.setText(spannableString);
        // LinkMovementMethod is what forwards taps on the text to the ClickableSpan.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight colour of 0 is fully transparent, so a tap on the link shows no highlight.
        messageView.setHighlightColor(0);
        messageView.setEnabled(true);
        // Counter update; guardCounter takes the sum modulo 128.
        int counter = stateCounter + 95;
        guardCounter = counter % 128;
    }

    /**
     * Holds a label, a name, a timestamp and the CheckInTimer they belong to; the private
     * constructor limits creation to code within CheckInActivity.
     */
    class ParamsHolder {
        String label;

        String name;

        long timestamp;
        CheckInActivity.CheckInTimer context;

        private ParamsHolder(String label, String name, long timestamp, CheckInActivity.CheckInTimer context) {
            this.label = label;
            this.name = name;
            this.timestamp = timestamp;
            this.context = context;
        }
    }
}
