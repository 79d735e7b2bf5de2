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

/**
 * Screen, location and key state for the check-in screen; onCreate builds the layout and then
 * picks one of several status displays from primaryKey, secondaryKey, currentKey, validateStatus
 * and storeCache.
 */
public class CheckInActivity extends BaseActivity {

    private Location lastLocation;
    private LocationManager locationManager;
    private LocationListener locationListener;
    double parsedDistance = 0.0d;
    String primaryKey, secondaryKey;
    /**
     * Static, so every instance shares one map and it outlives activity recreation. onCreate
     * treats keys of one to five characters as group codes.
     */
    public static HashMap<String, CallbackEntry> storeCache;
    Dialog progressDialog;

    boolean isGpsEnabled;
    /**
     * read and autoSyncUrl are only ever assigned a sum taken % 128, so they stay in 0..127.
     */
    private static int read;
    private static int autoSyncUrl;
    private String groupCode;

    public static boolean fromLoginFlag;
    View anchorView;
    LinearLayout buttonsLayout;
    String currentKey;
    private String fromValue;

    Integer storeIndex;
    boolean accessAllowed;
    boolean featureEnabled;
    ImageView iconView;
    String dashboardTag;
    RelativeLayout headerLayout;
    int sideMargin;
    int topMargin;
    protected int layoutMode;

    private TextView titleView;
    private TextView subtitleView;
    private TextView hintViewA;
    private TextView hintViewB;
    private TextView footerView;

    private boolean fromValidateScreen;
    private String validateStatus;

    /**
     * Pairs a callback with an activity and captures the outer activity's mainHandler when it is
     * built. It is a non-static inner class, so each entry keeps its CheckInActivity reachable,
     * and its private constructor lets only code in CheckInActivity create one.
     */
    public class CallbackEntry {
        private Callback callback;
        private Activity activity;
        Handler handler;

        private CallbackEntry(Callback callback1, Activity activity1) {
            this.callback = callback1;
            this.activity = activity1;
            this.handler = CheckInActivity.this.mainHandler;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            int i = 2 % 2;
            int i2 = autoSyncUrl + 93;
            read = i2 % 128;
            int i3 = i2 % 2;
            // Helper methods are looked up by reflection once and cached in SystemPropertiesProxy.methodCache
            try {
                Object[] objArr = {this};
                // The Method is cached under this int key, so the class resolution and getMethod
                // lookup below run only on the first miss.
                Object obj2 = SystemPropertiesProxy.methodCache.get(-1209076483);
                if (obj2 == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i4 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2082;
                    char doubleTapTimeout = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class cls = (Class) SystemPropertiesProxy.resolveClass(i4, doubleTapTimeout,
                            16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    Class[] clsArr = new Class[1];
                    clsArr[0] = Activity.class;
                    obj2 = cls.getMethod("addOnTrimMemoryListener", clsArr);
                    SystemPropertiesProxy.methodCache.put(-1209076483, obj2);
                }
                ((Method) obj2).invoke(null, objArr);
            } catch (Throwable th7) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException;
                // rethrowing the cause surfaces the real exception. A Throwable with no cause,
                // such as a failed lookup, is rethrown as it is.
                Throwable cause7 = th7.getCause();
                if (cause7 != null) {
                    throw cause7;
                }
                throw th7;
            }
            // The reflective call above runs before super.onCreate, so it cannot depend on
            // anything the base class sets up there.
            super.onCreate(savedInstanceState);
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
            View view = layoutInflater.inflate(R.layout.activity_check_in, null, false);
            // Index 0 puts the inflated layout before any children frameLayout already holds, so
            // those are drawn over it.
            this.frameLayout.addView(view, 0);
            // A saved session is restored only when the bundle holds the key. A fresh launch
            // passes a null bundle and skips this.
            if (savedInstanceState != null && savedInstanceState.containsKey(ImageUtilsKt.SAVED_STATE_KEY)) {
                SavedSession savedSession = (SavedSession) savedInstanceState.getSerializable(ImageUtilsKt.SAVED_STATE_KEY);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i5 = 2084 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char longPressTimeout2 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int i6 = 14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                ((Class) SystemPropertiesProxy.resolveClass(i5, longPressTimeout2, i6)).getField("setHideOnContentScrollEnabled").set(null, savedSession);
            }
            // Created only once. Later instances reuse the same map and its entries.
            if (CheckInActivity.storeCache == null) {
                CheckInActivity.storeCache = new HashMap<>();
            }
            // This may be null. The store-cache scan below can replace it with a short key.
            this.groupCode = getIntent().getStringExtra("GroupCode");
            try {
                Object[] objArr2 = {this, "storeindex"};
                Object obj3 = SystemPropertiesProxy.methodCache.get(-1437992402);
                if (obj3 == null) {
                    obj3 = ((Class) SystemPropertiesProxy.resolveClass(2083 - (ViewConfiguration.getTouchSlop() >> 8), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 15 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("valueOf", Context.class, String.class);
                    SystemPropertiesProxy.methodCache.put(-1437992402, obj3);
                }
                this.storeIndex = (Integer) ((Method) obj3).invoke(null, objArr2);
            } catch (Throwable th6) {
                Throwable cause6 = th6.getCause();
                if (cause6 != null) {
                    throw cause6;
                }
                throw th6;
            }
            measureScreen();
            // Margins scale with the screen. For 1080 x 1920, sideMargin = (int) 16.52 = 16 and
            // topMargin = (int) 17.09 = 17.
            this.sideMargin = (int) (((double) this.width) * 0.0153d);
            this.topMargin = (int) (((double) this.height) * 0.0089d);
            this.headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            this.buttonsLayout = (LinearLayout) findViewById(R.id.buttons_layout);
            this.iconView = (ImageView) findViewById(R.id.icon_view);
            // Views already bound are not looked up again.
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
            // The cast assumes the header's parent is a LinearLayout. A different parent in the
            // layout throws ClassCastException. The footer below expects a RelativeLayout parent.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.headerLayout.getLayoutParams();
            // Five side margins on each side, for example 5 * 16 = 80 px.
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
            RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) this.footerView.getLayoutParams();
            // Twice the top margin above and below the footer, for example 34 px with topMargin
            // 17.
            layoutParams4.setMargins(0, this.topMargin * 2, 0, this.topMargin * 2);
            this.footerView.setLayoutParams(layoutParams4);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // 1.0f forces full brightness for this window only while it is shown. The system
            // setting is left as it is.
            attributes.screenBrightness = 1.0f;
            getWindow().setAttributes(attributes);
            try {
                Object[] objArr3 = {this};
                Object obj4 = SystemPropertiesProxy.methodCache.get(502519731);
                if (obj4 == null) {
                    long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                    int i11 = 2082 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1);
                    char indexOf = (char) TextUtils.indexOf("", "", 0, 0);
                    float length = PointF.length(0.0f, 0.0f);
                    int i12 = 15 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1);
                    Class cls3 = (Class) SystemPropertiesProxy.resolveClass(i11, indexOf, i12);
                    Class[] clsArr2 = new Class[1];
                    clsArr2[0] = Activity.class;
                    obj4 = cls3.getMethod("access001", clsArr2);
                    SystemPropertiesProxy.methodCache.put(502519731, obj4);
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
                Object[] objArr4 = {this};
                Object obj5 = SystemPropertiesProxy.methodCache.get(1466409646);
                if (obj5 == null) {
                    int rgb = -16775133 - Color.rgb(0, 0, 0);
                    char mirror = (char) (48 - AndroidCharacter.getMirror('0'));
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    Class cls4 = (Class) SystemPropertiesProxy.resolveClass(rgb, mirror, offsetBefore + 15);
                    Class[] clsArr3 = new Class[1];
                    clsArr3[0] = Context.class;
                    obj5 = cls4.getMethod("bCn_", clsArr3);
                    SystemPropertiesProxy.methodCache.put(1466409646, obj5);
                }
                this.progressDialog = (Dialog) ((Method) obj5).invoke(null, objArr4);
            } catch (Throwable th4) {
                Throwable cause4 = th4.getCause();
                if (cause4 != null) {
                    throw cause4;
                }
                throw th4;
            }
            // A null or empty "from" skips the whole location and check-in block. The match
            // ignores case, and the static fromLoginFlag also suppresses it.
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
                    this.locationManager = (LocationManager) v.getContext().getSystemService("location");
                    this.isGpsEnabled = this.locationManager.isProviderEnabled("gps");
                    // With GPS off, only the status task runs and no location is read.
                    if (this.isGpsEnabled) {
                        Activity activity = getActivity();
                        boolean allowed;
                        try {
                            Object[] objArr5 = {activity};
                            Object obj7 = SystemPropertiesProxy.methodCache.get(1920389110);
                            if (obj7 == null) {
                                long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                                int i15 = 2084 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1);
                                char mirror2 = (char) (48 - AndroidCharacter.getMirror('0'));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i16 = (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 15;
                                Class cls5 = (Class) SystemPropertiesProxy.resolveClass(i15, mirror2, i16);
                                Class[] clsArr4 = new Class[1];
                                clsArr4[0] = Activity.class;
                                obj7 = cls5.getMethod("create", clsArr4);
                                SystemPropertiesProxy.methodCache.put(1920389110, obj7);
                            }
                            allowed = ((Boolean) ((Method) obj7).invoke(null, objArr5)).booleanValue();
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        // When the reflective check returns false, the status task runs instead of
                        // a check-in.
                        if (!allowed) {
                            new CheckInStatusTask(this.anchorView, true).execute(new Void[0]);
                        } else {
                            int i19 = read + 51;
                            autoSyncUrl = i19 % 128;
                            int i20 = i19 % 2;
                            try {
                                try {
                                    Object[] objArr6 = {v.getContext()};
                                    Object obj8 = SystemPropertiesProxy.methodCache.get(2000521975);
                                    if (obj8 == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                        Class cls6 = (Class) SystemPropertiesProxy.resolveClass((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 2082, (char) (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), 15 - KeyEvent.keyCodeFromString(""));
                                        Class[] clsArr5 = new Class[1];
                                        clsArr5[0] = Context.class;
                                        obj8 = cls6.getMethod("bBV_", clsArr5);
                                        SystemPropertiesProxy.methodCache.put(2000521975, obj8);
                                    }
                                    this.lastLocation = (Location) ((Method) obj8).invoke(null, objArr6);
                                } catch (Throwable th2) {
                                    Throwable cause2 = th2.getCause();
                                    if (cause2 != null) {
                                        throw cause2;
                                    }
                                    throw th2;
                                }
                                // A second lookup through the location manager runs only when the
                                // first returned no location. In that case a live GPS listener is
                                // also registered.
                                if (this.lastLocation == null) {
                                    this.locationManager = (LocationManager) v.getContext().getSystemService("location");
                                    try {
                                        Object[] objArr7 = {v.getContext(), this.locationManager};
                                        Object obj9 = SystemPropertiesProxy.methodCache.get(-1556480945);
                                        if (obj9 == null) {
                                            int indexOf2 = TextUtils.indexOf("", '0') + 2084;
                                            char minimumFlingVelocity = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                            int lastIndexOf = 14 - TextUtils.lastIndexOf("", '0', 0);
                                            Class cls7 = (Class) SystemPropertiesProxy.resolveClass(indexOf2, minimumFlingVelocity, lastIndexOf);
                                            Class[] clsArr6 = new Class[2];
                                            clsArr6[0] = Context.class;
                                            clsArr6[1] = LocationManager.class;
                                            obj9 = cls7.getMethod("bBS_", clsArr6);
                                            SystemPropertiesProxy.methodCache.put(-1556480945, obj9);
                                        }
                                        this.lastLocation = (Location) ((Method) obj9).invoke(null, objArr7);
                                    } catch (Throwable th) {
                                        Throwable cause = th.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw th;
                                    }
                                    this.locationListener = createLocationListener(v);
                                    // Updates are requested only when both checks return 0.
                                    // Without that, the check-in still runs with whatever
                                    // lastLocation holds, which may be null.
                                    if (Analytics.checkPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0
                                            && Analytics.checkPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                                        int i23 = read + 111;
                                        autoSyncUrl = i23 % 128;
                                        int i24 = i23 % 2;
                                        // A minimum time of 0 ms and a minimum distance of 0 m ask
                                        // for every GPS fix as it arrives.
                                        this.locationManager.requestLocationUpdates("gps", 0L, 0.0f, this.locationListener);
                                    }
                                }
                                // A non-numeric check_in_distance string throws
                                // NumberFormatException. The catch below takes it, so CheckInTask
                                // never starts.
                                this.parsedDistance = Double.parseDouble(getResources().getString(R.string.check_in_distance));
                                // lastLocation can still be null here if both lookups found
                                // nothing.
                                new CheckInTask(this.lastLocation, v).execute(new Location[0]);
                            } catch (Exception e) {
                                // a failed location lookup skips the check-in request
                            }
                        }
                    } else {
                        new CheckInStatusTask(this.anchorView, true).execute(new Void[0]);
                    }
                }
            }
            loadGroupData();
            initViews();
            bindViews();
            // The labeled block lets the primary-key branch leave the whole status display,
            // skipping the generic-title logic after it.
            statusDisplay:
            if (!TextUtils.isEmpty(this.validateStatus)) {
                // Status text longer than 20 characters drops to 12 sp so it fits. Shorter text
                // uses 18 sp.
                if (this.validateStatus.length() > 20) {
                    this.titleView.setTextSize(12.0f);
                } else {
                    this.titleView.setTextSize(18.0f);
                }
                this.titleView.setText(this.validateStatus);
                // Visibility 4 is INVISIBLE, so the hints keep their space in the layout.
                this.hintViewA.setVisibility(4);
                this.hintViewB.setVisibility(4);
                this.subtitleView.setText(getResources().getString(R.string.check_in_subtitle));
                this.buttonsLayout.setBackgroundResource(R.drawable.check_in_background);
                refreshCheckInView();
            } else {
                this.titleView.setTextSize(18.0f);
                if (TextUtils.isEmpty(this.currentKey)) {
                    HashMap<String, CallbackEntry> cache = CheckInActivity.storeCache;
                    if (cache != null) {
                        int i26 = autoSyncUrl + 97;
                        read = i26 % 128;
                        if (i26 % 2 == 0) {
                            cache.entrySet().iterator();
                            throw null;
                        }
                        Iterator<Map.Entry<String, CallbackEntry>> it2 = cache.entrySet().iterator();
                        // the first short key becomes the current group code
                        while (it2.hasNext()) {
                            String key = it2.next().getKey();
                            // Only keys of 1 to 5 characters are taken. HashMap iteration order is
                            // unspecified, so with several such keys the one chosen is not fixed.
                            if (!TextUtils.isEmpty(key) && key.length() <= 5) {
                                int i27 = autoSyncUrl + 21;
                                read = i27 % 128;
                                if (i27 % 2 == 0) {
                                    this.currentKey = key;
                                    this.groupCode = key;
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                this.currentKey = key;
                                this.groupCode = key;
                                break;
                            }
                        }
                    }
                }
                // The primary key is shown as the title only when no current key was found and no
                // secondary key is set.
                if (!TextUtils.isEmpty(this.primaryKey) && TextUtils.isEmpty(this.currentKey)) {
                    int i28 = autoSyncUrl + 93;
                    read = i28 % 128;
                    if (i28 % 2 == 0) {
                        TextUtils.isEmpty(this.secondaryKey);
                        ((Object) null).hashCode();
                        throw null;
                    } else if (TextUtils.isEmpty(this.secondaryKey)) {
                        this.titleView.setText(this.primaryKey);
                        this.hintViewA.setVisibility(4);
                        this.hintViewB.setVisibility(4);
                        this.subtitleView.setText(getResources().getString(R.string.check_in_subtitle));
                        this.buttonsLayout.setBackgroundResource(R.drawable.check_in_background);
                        refreshCheckInView();
                        // This skips the remaining status branches.
                        break statusDisplay;
                    }
                }
                // With currentKey empty, this reduces to fromValidateScreen && secondaryKey empty.
                // Only that case gets the generic title. Everything else, including any found
                // currentKey, shows the store info.
                if (TextUtils.isEmpty(this.currentKey) && (!this.fromValidateScreen
                        || TextUtils.isEmpty(this.secondaryKey)
                        || !TextUtils.isEmpty(this.currentKey)) && (this.fromValidateScreen || !TextUtils.isEmpty(this.currentKey))) {
                    this.hintViewB.setVisibility(4);
                    this.hintViewA.setVisibility(4);
                    this.buttonsLayout.setBackgroundResource(R.drawable.check_in_background);
                    this.titleView.setText(getResources().getString(R.string.check_in_title));
                    refreshCheckInView();
                    this.titleView.setEnabled(true);
                } else {
                    showStoreInfo();
                }
            }
            String launchSource;
            try {
                Object obj11 = SystemPropertiesProxy.methodCache.get(1182685346);
                if (obj11 == null) {
                    int i29 = 2083 - TextUtils.indexOf("", "", 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float minVolume = AudioTrack.getMinVolume();
                    obj11 = ((Class) SystemPropertiesProxy.resolveClass(i29,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            15 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1))).getMethod("read", (Class[]) null);
                    SystemPropertiesProxy.methodCache.put(1182685346, obj11);
                }
                // This must not be null: equals is called on it below.
                launchSource = (String) ((Method) obj11).invoke(null, (Object[]) null);
            } catch (Throwable th8) {
                Throwable cause8 = th8.getCause();
                if (cause8 != null) {
                    throw cause8;
                }
                throw th8;
            }
            // Standalone mode skips both navigation adjustments.
            if (!getResources().getBoolean(R.bool.standalone_mode)) {
                int i30 = read + 11;
                autoSyncUrl = i30 % 128;
                if (i30 % 2 != 0) {
                    launchSource.equals("is_from_dashboard");
                    ((Object) null).hashCode();
                    throw null;
                }
                // Launched from the dashboard: the home button is hidden (8 = GONE), the bottom
                // navigation is shown, and onCreate returns here.
                if (launchSource.equals("is_from_dashboard")) {
                    int i31 = read + 121;
                    autoSyncUrl = i31 % 128;
                    if (i31 % 2 != 0) {
                        this.homeButton.setVisibility(70);
                    } else {
                        this.homeButton.setVisibility(8);
                    }
                    this.bottomNavigationView.setVisibility(0);
                    setBottomNavigationView();
                    return;
                }
            }
            // An empty source shows the home button and hides the bottom navigation. Any other
            // source leaves both as the layout set them.
            if (!getResources().getBoolean(R.bool.standalone_mode) && launchSource.equals("")) {
                this.homeButton.setVisibility(0);
                this.bottomNavigationView.setVisibility(8);
            }
        } catch (Throwable e3) {
            // onCreate cannot declare checked exceptions, so everything caught here leaves through
            // rethrowUnchecked, including causes unwrapped from reflective calls.
            throw rethrowUnchecked(e3);
        }
    }
}
